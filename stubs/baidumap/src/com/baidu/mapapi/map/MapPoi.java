// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

/**
 * A labelled place of the base map. The stand-in's placeholder map has none, so this is only a
 * parameter type.
 */
public class MapPoi {
}
