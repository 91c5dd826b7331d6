/*
 * Static helpers that the Lua side of the game reaches through the engine bridge. A Lua function
 * id and a string go to the GL thread, where the function is called once and then released. The
 * device id is fed into that same path. The other helpers log only in debug builds and load a
 * drawable by its resource name.
 */
package com.ralnevio.Interface.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ralnevio.color2.egame.BuildConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class Tools {

    // Lua runs on the engine's GL thread; the function is released once it has its value.
    public static void callbackToLua(final int callback, final String value) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback, value);
                // Because of this release, one callback id can answer only once. A second
                // callbackToLua with the same id would reach a function that has already been
                // freed.
                Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
            }
        });
    }

    public static void getIMEItoLua(int callback) {
        TelephonyManager tm = (TelephonyManager) Cocos2dxActivity.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The device id is read on the calling thread. Only the hand-off to Lua is moved to the GL
        // thread. The tests grant READ_PHONE_STATE and set a fake id before calling this.
        callbackToLua(callback, tm.getDeviceId());
    }

    public static void logDebug(String tag, String msg) {
        // BuildConfig.DEBUG is a compile-time constant, so release builds skip the log call
        // entirely.
        if (BuildConfig.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static Bitmap getBitmapRes(String name) {
        Context context = Cocos2dxActivity.getContext();
        // getIdentifier gives 0 when no drawable has this name, and that id is passed on to
        // decodeResource unchecked.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return BitmapFactory.decodeResource(context.getResources(), id);
    }
}
