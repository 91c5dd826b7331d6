/*
 * Uses the Umeng WeChat callback activity and adds no behaviour of its own.
 */
package com.ralnevio.Interface.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
