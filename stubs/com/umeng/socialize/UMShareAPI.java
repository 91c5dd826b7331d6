package com.umeng.socialize;

import android.content.Context;

/** Stand-in for the Umeng share SDK's entry object: one instance. */
public class UMShareAPI {
    private static UMShareAPI sInstance;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }
}
