package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the engine's bridge to the Lua VM: what would reach Lua is logged under "Lua". */
public class Cocos2dxLuaJavaBridge {
    /**
     * In cocos2d-x this is a native method that returns an int.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Lua", "function " + luaFunctionId + " <- " + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        Log.i("Lua", "function " + luaFunctionId + " released");
    }
}
