/*
 * Wraps the EgamePay SDK for one shared instance: SDK initialisation, the exit dialog, the
 * more-games page and a purchase whose outcome is reported back to Lua. Each call looks up the
 * current Cocos2dx activity itself, so the handler keeps no activity state. exit and more post
 * their SDK calls to the UI thread, while init and doPay call the SDK on whatever thread invokes
 * them. init should run before the other SDK calls.
 */
package com.ralnevio.Interface.Controller;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.ralnevio.Interface.Utils.Constant;
import com.ralnevio.Interface.Utils.Tools;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class IapHandler {

    private static String TAG = "<IAP_IPLAYPAYMENT>";
    /**
     * Created on the first getShareInstance call and reused afterwards.
     */
    private static IapHandler mShareInstance= null;
    public static IapHandler getShareInstance() {
        if (mShareInstance==null) {
            mShareInstance = new IapHandler();
        }
        return mShareInstance;
    }

    public void init() {
        // Runs on the caller's thread, unlike exit and more, which hop to the UI thread.
        final Activity mActivity = (Activity) Cocos2dxActivity.getContext();
        EgamePay.init(mActivity);
    }

    public void exit() {
        final Activity mActivity = (Activity) Cocos2dxActivity.getContext();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.exit(mActivity, new EgameExitListener() {
                    @Override
                    public void exit() {
                        // Confirming the exit dialog ends the whole process with status 0.
                        System.exit(0);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    public void more() {
        final Activity mActivity = (Activity) Cocos2dxActivity.getContext();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.moreGame(mActivity);
            }
        });
    }

    public void doPay(String mProductName, String mPaymentAmount, String mOrderNumber, final int callback) {
        // The map sent to the SDK carries the product name under the key toolsAlias.
        HashMap<String, String> payParams = new HashMap<String, String>();
        // 必填参数
        payParams.put("toolsAlias", mProductName);
        final Activity mActivity = (Activity) Cocos2dxActivity.getContext();
        EgamePayListener mListener = new EgamePayListener() {
            // 用户取消计费请求
            @Override
            public void payCancel(Map<String, String> params) {
                Tools.callbackToLua(callback,Constant.CALLBACK_PAY_CANCEL);
            }

            // 计费失败
            @Override
            public void payFailed(Map<String, String> params, int errorInt) {
                // errorInt is not passed on; Lua only receives the generic failure code "9990".
                Tools.callbackToLua(callback,Constant.CALLBACK_PAY_FAIL);
            }

            // 计费成功
            @Override
            public void paySuccess(Map<String, String> params) {
                // Lua is notified with "0000" before the SDK's result map is logged.
                Tools.callbackToLua(callback,Constant.CALLBACK_SUCCESS);
                Tools.logDebug(TAG, params.toString());
            }
        };
        // The listener above is the only path back to Lua; each outcome sends exactly one code to
        // the same callback handle.
        EgamePay.pay(mActivity, payParams, mListener);


    }
}
