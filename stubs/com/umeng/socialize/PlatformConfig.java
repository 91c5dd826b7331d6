package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Umeng share SDK's key registry: app id and secret per platform. */
public class PlatformConfig {
    public static final Map<SHARE_MEDIA, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put(SHARE_MEDIA.WEIXIN, new String[] {appId, appSecret});
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, new String[] {appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put(SHARE_MEDIA.QQ, new String[] {appId, appKey});
        configs.put(SHARE_MEDIA.QZONE, new String[] {appId, appKey});
    }
}
