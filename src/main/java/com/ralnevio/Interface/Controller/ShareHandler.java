/*
 * Configures Umeng sharing and opens a share board offering WeChat, WeChat Moments, QQ and QZone.
 * init registers the platform keys from Constant and should run before any board is shown.
 * displayShareboard builds the share image from either a file path or the bundled icon. It hands
 * the content to a ShareBoardListener, then opens the board on the UI thread.
 */
package com.ralnevio.Interface.Controller;

import android.app.Activity;

import com.ralnevio.Interface.Utils.Constant;
import com.ralnevio.Interface.Utils.Tools;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ShareHandler {
    private static ShareHandler mShareInstance = null;
    private UMShareAPI mShareAPI;
    public static ShareHandler getShareInstance() {
        if (mShareInstance==null) {
            mShareInstance = new ShareHandler();
        }
        return mShareInstance;
    }

    public void init() {

        // Platform keys are registered globally here, before any ShareAction is created.
        PlatformConfig.setWeixin(Constant.WEIXIN_APP_ID, Constant.WEIXIN_APP_SECRET);
        PlatformConfig.setQQZone(Constant.QQ_APP_ID, Constant.QQ_APP_SECRET);
        Log.LOG = true;
        Config.IsToastTip = true;
        mShareAPI = UMShareAPI.get(Cocos2dxActivity.getContext());
    }

    public void displayShareboard(final String mText, final String mUrl) {
        // Passing an empty image path makes the three-argument version fall back to the app icon.
        displayShareboard(mText,mUrl,"");
    }

    public void displayShareboard(final String mText, final String mUrl,final String mImage) {
        final ShareBoardListener shareBoardlistener;
        // Only these four platforms appear on the board, in this order.
        final SHARE_MEDIA[] displaylist =new SHARE_MEDIA[]
                { SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE
                        ,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE
                };
        UMImage image;
        // A null path would throw here, because equals is called on mImage itself.
        if (mImage.equals("")){
            image = new UMImage(Cocos2dxActivity.getContext(), Tools.getBitmapRes("icon"));
        } else {
            // Any non-empty value is treated as a path on the device file system.
            File fImage = new File(mImage);
            image = new UMImage(Cocos2dxActivity.getContext(), fImage);
        }

        // The listener gets the same text, image and URL, so the click on a platform shares
        // exactly what the board was opened with.
        shareBoardlistener = new ShareBoardListener(mUrl,mText,image);
        final Activity mActivity = (Activity) Cocos2dxActivity.getContext();
        // The image and listener are built on the calling thread; only opening the board runs on
        // the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new ShareAction(mActivity).setDisplayList(displaylist)
                        .withText(mText)
                        .withMedia(image)
                        .setShareboardclickCallback(shareBoardlistener)
                        .withTargetUrl(mUrl)
                        .open();
            }
        });
    }
}
