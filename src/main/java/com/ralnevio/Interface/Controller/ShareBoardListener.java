/*
 * Handles a click on one platform of the Umeng share board by starting a share of the stored text,
 * image and target URL to that platform. It shows a short toast on success, failure or
 * cancellation. The activity is captured when the listener is built, so the same activity serves
 * the share action and the toasts.
 */
package com.ralnevio.Interface.Controller;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ShareBoardListener implements ShareBoardlistener  {
    private String mTargetUrl;
    private String mShareText;
    private UMImage mShareImg;
    /**
     * Taken from Cocos2dxActivity in the constructor; the toast callbacks below depend on it being
     * set.
     */
    private Activity mShareActivity = null;
    /**
     * The platform name is prefixed to each message, giving for example a WEIXIN share-success
     * toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(mShareActivity,platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mShareActivity,platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mShareActivity,platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public ShareBoardListener(String targetUrl,String shareText,UMImage shareImage) {
        this.mTargetUrl = targetUrl;
        this.mShareText = shareText;
        this.mShareImg = shareImage;
        this.mShareActivity = (Activity) Cocos2dxActivity.getContext();
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        new ShareAction(this.mShareActivity).setPlatform(share_media)
                .setCallback(umShareListener)
                .withText(mShareText)
                .withMedia(mShareImg)
                .withTargetUrl(mTargetUrl)
                .share();
    }
}
