/*
 * Static entry points that forward each call to the shared IapHandler or ShareHandler instance, or
 * to Tools for the device identifier.
 */
package com.ralnevio.Interface.Controller;

import com.ralnevio.Interface.Utils.Tools;

public class ChanceSdkController {

    public static void initIap() {
        IapHandler.getShareInstance().init();
    }

    public static void initShare() {
        ShareHandler.getShareInstance().init();
    }

    public static void exitGame() {
        IapHandler.getShareInstance().exit();
    }

    public static void moreGame() {
        IapHandler.getShareInstance().more();
    }

    /**
     * The int callback is passed through untouched and later given to Tools.callbackToLua together
     * with one of the Constant result codes.
     */
    public static void doPay(String mProductName, String mPaymentAmount,String mOrderNumber, final int callback) {
        IapHandler.getShareInstance().doPay(mProductName, mPaymentAmount,mOrderNumber, callback);
    }

    public static void shareImg(String mText, String mUrl) {
        ShareHandler.getShareInstance().displayShareboard(mText, mUrl);
    }

    /**
     * The image argument comes second here but is passed last to displayShareboard, which takes
     * text, URL, then image.
     */
    public static void shareImg(String mText, String mImage, String mUrl) {
        ShareHandler.getShareInstance().displayShareboard(mText, mUrl, mImage);
    }

    public static void getIMEI(final int callback) {
        Tools.getIMEItoLua(callback);
    }
}
