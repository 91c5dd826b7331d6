/*
 * The chained setters store values that open and share read later.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;

/** Stand-in for the Umeng share SDK's share action: a list dialog board, the system chooser. */
public class ShareAction {
    private Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList;
    private UMShareListener mCallback;
    private ShareBoardlistener mBoardListener;
    private String mText, mTargetUrl;
    private UMImage mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) { mPlatform = platform; return this; }

    public ShareAction setDisplayList(SHARE_MEDIA... list) { mDisplayList = list; return this; }

    public ShareAction setCallback(UMShareListener listener) { mCallback = listener; return this; }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) { mBoardListener = listener; return this; }

    public ShareAction withText(String text) { mText = text; return this; }

    public ShareAction withTargetUrl(String url) { mTargetUrl = url; return this; }

    public ShareAction withMedia(UMImage media) { mMedia = media; return this; }

    public void open() {
        String[] names = Arrays.stream(mDisplayList).map(Enum::name).toArray(String[]::new);
        new AlertDialog.Builder(mActivity).setItems(names,
                (dialog, which) -> mBoardListener.onclick(new SnsPlatform(), mDisplayList[which])).show();
    }

    public void share() {
        if (!PlatformConfig.configs.containsKey(mPlatform)) {
            mCallback.onError(mPlatform, new IllegalStateException("no key for " + mPlatform));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mText + " " + mTargetUrl);
        if (mMedia.file != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mMedia.file));
        }
        mActivity.startActivity(Intent.createChooser(send, mPlatform.toString()));
        // Success is reported as soon as the chooser starts, whether or not anything was sent,
        // unlike the Umeng SDK, which reports after the platform answers.
        mCallback.onResult(mPlatform);
    }
}
