package com.umeng.socialize.bean;

/** Stand-in for the Umeng share SDK's platforms: the four this game shares to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
