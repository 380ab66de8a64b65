// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

/**
 * Base of the things that can be added to a map. MarkerOptions is the only kind here.
 */
public abstract class OverlayOptions {
}
