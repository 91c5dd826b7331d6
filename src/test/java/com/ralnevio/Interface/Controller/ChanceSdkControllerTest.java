/*
 * Robolectric tests that drive ChanceSdkController against the stub SDKs. Each test builds a
 * Cocos2dxActivity first, so the static context the controller reads is set. The tests then check
 * three things: what reaches Lua through the "Lua" log tag, which dialogs and toasts appear, and
 * which intents start. Dialog answers are pressed through the shadow, and the main looper is
 * idled, so work posted to the UI thread or the GL thread has run before the asserts.
 */
package com.ralnevio.Interface.Controller;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import cn.egame.terminal.paysdk.*;
import com.ralnevio.Interface.Utils.Constant;
import com.ralnevio.Interface.wxapi.WXEntryActivity;
import com.umeng.socialize.*;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;
import java.io.File;
import java.util.*;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ChanceSdkControllerTest {
    private final Cocos2dxActivity game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

    @Before
    public void initIap() {
        // EgamePay is readied before every test. In the stub, pay without init answers payFailed
        // with -1 at once and shows no dialog.
        ChanceSdkController.initIap();
    }

    private static List<String> lua() {
        // The bridge stub logs each call and each release under "Lua". This list is therefore the
        // order Lua would see them, for example "function 1 <- 0000" followed by "function 1
        // released".
        return ShadowLog.getLogsForTag("Lua").stream().map(item -> item.msg).toList();
    }

    public static AlertDialog dialog() {
        // This returns the latest dialog of any kind, or null when none has been shown.
        // LuaHostExample shares this helper.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    public static void press(int button) {
        dialog().getButton(button).performClick();
        // Idling runs whatever the click posted. That includes Lua callbacks, because the stub's
        // runOnGLThread posts to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fromGLThread(Runnable call) throws InterruptedException {
        // This thread plays the engine's GL thread.
        Thread gl = new Thread(call);
        gl.start();
        gl.join();
        // Right after join nothing may be on screen yet. The controller has to post its dialog or
        // toast to the main looper, and only the idle below runs it.
        assertNull(dialog());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initIapHandsTheGameToBilling() {
        // The static mock lasts only inside the try. verify checks that init got the very activity
        // built for this test.
        try (MockedStatic<EgamePay> pay = mockStatic(EgamePay.class)) {
            ChanceSdkController.initIap();
            pay.verify(() -> EgamePay.init(game));
        }
    }

    @Test
    public void doPayNamesTheProductAndSendsOneCodePerAnswer() {
        ChanceSdkController.doPay("100 Gold", "6", "order1", 1);
        // The title comes from the "toolsAlias" param, so the product name passed to doPay must
        // land under that key.
        assertEquals("100 Gold", shadowOf(dialog()).getTitle());
        // In the stub, the Pay button calls payFailed. The expected codes are 9990 for this
        // failure, 9991 for Cancel and 0000 for a paid order, each followed by a release of that
        // callback id.
        press(AlertDialog.BUTTON_POSITIVE);
        ChanceSdkController.doPay("100 Gold", "6", "order2", 2);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("function 1 <- 9990", "function 1 released", "function 2 <- 9991",
                "function 2 released"), lua());
    }

    @Test
    public void aPaidPaySendsSuccessThenLogsTheParams() {
        try (MockedStatic<EgamePay> pay = mockStatic(EgamePay.class)) {
            pay.when(() -> EgamePay.pay(any(), any(), any())).thenAnswer(call -> {
                // paySuccess is called synchronously with the params map, which is argument 1.
                // Called from the test's main thread, runOnUiThread runs at once, so no idle is
                // needed before the asserts.
                call.<EgamePayListener>getArgument(2).paySuccess(call.getArgument(1));
                return null;
            });
            ChanceSdkController.doPay("100 Gold", "6", "order1", 1);
        }
        assertEquals(List.of("function 1 <- 0000", "function 1 released"), lua());
        // The logged map holds only toolsAlias. Neither "6" nor "order1" is expected in it.
        assertEquals("{toolsAlias=100 Gold}", ShadowLog.getLogsForTag("<IAP_IPLAYPAYMENT>").get(0).msg);
    }

    @Test
    public void exitGameAsksOnTheUiThreadAndCancelKeepsTheGame() throws InterruptedException {
        fromGLThread(ChanceSdkController::exitGame);
        press(AlertDialog.BUTTON_NEGATIVE);
        // Cancel must close the dialog and leave the activity running.
        assertFalse(dialog().isShowing() || game.isFinishing());
    }

    @Test
    public void moreGameShowsOnTheUiThread() throws InterruptedException {
        fromGLThread(ChanceSdkController::moreGame);
        assertEquals("More games", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initShareRegistersTheKeysAndTurnsOnLogsAndTips() {
        // The registry and the switches are static. Resetting them here means the asserts see only
        // what initShare sets.
        PlatformConfig.configs.clear();
        Log.LOG = Config.IsToastTip = false;
        ChanceSdkController.initShare();
        String[] weixin = {Constant.WEIXIN_APP_ID, Constant.WEIXIN_APP_SECRET};
        String[] qq = {Constant.QQ_APP_ID, Constant.QQ_APP_SECRET};
        // SHARE_MEDIA.values() runs in the order WEIXIN, WEIXIN_CIRCLE, QQ, QZONE. Each setter
        // fills two entries, and assertArrayEquals compares the nested key pairs element by
        // element.
        assertArrayEquals(new Object[] {weixin, weixin, qq, qq},
                Arrays.stream(SHARE_MEDIA.values()).map(PlatformConfig.configs::get).toArray());
        assertTrue(Log.LOG && Config.IsToastTip);
    }

    @Test
    public void shareImgOffersFourPlatformsWithTheGameIcon() {
        List<Object> images = new ArrayList<>();
        // This records the second constructor argument of every UMImage built: the Bitmap, or the
        // File for the other overload.
        try (var built = mockConstruction(UMImage.class, (image, context) -> images.add(context.arguments().get(1)))) {
            ChanceSdkController.shareImg("Play", "http://game");
        }
        assertEquals(16, ((Bitmap) images.get(0)).getWidth());
        // The board lists the enum names in the order of the display list.
        assertArrayEquals(new String[] {"WEIXIN", "WEIXIN_CIRCLE", "QQ", "QZONE"}, shadowOf(dialog()).getItems());
    }

    @Test
    public void shareImgWithAFileSharesItToThePickedPlatform() {
        ChanceSdkController.initShare();
        ChanceSdkController.shareImg("Play", "a.png", "http://game");
        // Item 2 is QQ. The stub then starts a chooser titled with the platform name, and sends
        // text and URL joined by a space. The file goes in as the stream because the image was
        // built from a File. The success toast follows from onResult.
        shadowOf(dialog()).clickOnItem(2);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("QQ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Play http://game", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File("a.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("QQ 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareBeforeInitShareToastsTheFailure() {
        PlatformConfig.configs.clear();
        ChanceSdkController.shareImg("Play", "http://game");
        shadowOf(dialog()).clickOnItem(0);
        // With no keys the stub's share calls onError before any intent is built, so nothing
        // starts and the failure toast shows.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatReturnsThroughWXEntryActivityWhichCloses() {
        Intent weChat = new Intent().setClassName(game, WXEntryActivity.class.getName());
        // WXEntryActivity has to be declared in the manifest, or this resolve gives null.
        assertNotNull(game.getPackageManager().resolveActivity(weChat, 0));
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, weChat).setup().get().isFinishing());
    }

    @Test
    public void getIMEIHandsTheDeviceIdToLua() {
        // getIMEI needs READ_PHONE_STATE and a device id, both faked here through the shadows.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(game.getSystemService(TelephonyManager.class)).setDeviceId("865123456789012");
        ChanceSdkController.getIMEI(9);
        assertEquals(List.of("function 9 <- 865123456789012", "function 9 released"), lua());
    }
}
