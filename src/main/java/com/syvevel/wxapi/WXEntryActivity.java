/*
 * Declares an empty activity, so all callback handling is inherited from WXCallbackActivity.
 */
package com.syvevel.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
