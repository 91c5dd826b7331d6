/*
 * Holds the shared constants used by the interface classes: ad type and action codes, preference
 * names and keys, game switch values, result codes sent back to Lua, and the social platform
 * credentials read by ShareHandler.init.
 */
package com.ralnevio.Interface.Utils;

public class Constant {
    public static final String CHANCE_CHANNEL_ID = "";
    public static final String CHANCE_GAME_ID = "";
    /**
     * Ad type codes run from 1 to 5.
     */
    public final static int AD_TYPE_BANNER = 1;
    public final static int AD_TYPE_FULLSCREEN = 2;
    public final static int AD_TYPE_WALL = 3;
    public final static int AD_TYPE_LAUNCHSCREEN = 4;
    public final static int AD_TYPE_VIDEO = 5;
    /**
     * Ad action codes run from 0 to 2.
     */
    public final static int AD_ACTION_INITONLY = 0;
    public final static int AD_ACTION_PRELOAD_FS = 1;
    public final static int AD_ACTION_DISPLAY = 2;

    /**
     * Preference file name followed by the keys stored inside it.
     */
    public static final String PREFERENCE_NAME_USER = "USERINFO";
    public static final String PREFERENCE_KEY_TOKEN = "user_token";
    public static final String PREFERENCE_KEY_GAMESWITCH = "game_switch";
    public static final String GAME_SWITCH_ON = "on";
    public static final String GAME_SWITCH_OFF = "off";
    /**
     * Strings sent to Lua by IapHandler: success, cancel and failure.
     */
    public static final String CALLBACK_SUCCESS = "0000";
    public static final String CALLBACK_PAY_CANCEL = "9991";
    public static final String CALLBACK_PAY_FAIL = "9990";
    //友盟
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    /**
     * Read only by ShareHandler.init through PlatformConfig.
     */
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
}
