/*
 * Walks through a typical session that Lua would drive. It asserts nothing; it sets up the
 * activity, the phone permission and the device id as the tests do. Each call is then made in
 * turn, and every dialog choice, board pick and toast is printed. Through ShadowLog.stream, every
 * value delivered to Lua is printed as well, so the output reads as a transcript.
 */
package com.ralnevio.Interface;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.telephony.TelephonyManager;
import com.ralnevio.Interface.Controller.ChanceSdkController;
import com.ralnevio.Interface.Controller.ChanceSdkControllerTest;
import java.util.Arrays;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start: plays the engine's part for the game's Lua code and prints what Lua receives. */
@RunWith(RobolectricTestRunner.class)
public class LuaHostExample {

    private static void answer(int button) {
        AlertDialog dialog = ChanceSdkControllerTest.dialog();
        // The title and button label are printed before the press, giving output such as "100
        // Gold: player presses Pay".
        System.out.println(shadowOf(dialog).getTitle() + ": player presses " + dialog.getButton(button).getText());
        ChanceSdkControllerTest.press(button);
    }

    private static void pick(int item) {
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        System.out.println(Arrays.toString(board.getItems()) + ": player picks " + board.getItems()[item]);
        board.clickOnItem(item);
        // The stub's share answers synchronously, so the toast for this pick is already the latest
        // one.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void play() {
        // Every Log call goes to standard out, including the "Lua" lines from the bridge stub.
        ShadowLog.stream = System.out;
        Cocos2dxActivity game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(game.getSystemService(TelephonyManager.class)).setDeviceId("865123456789012");

        ChanceSdkController.initIap();
        ChanceSdkController.initShare();
        ChanceSdkController.doPay("100 Gold", "6", "order1", 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        ChanceSdkController.shareImg("Come and play", "http://localhost/game");
        // Item 0 is WEIXIN. This share carries the game icon, not a file.
        pick(0);
        ChanceSdkController.shareImg("My best score", "/sdcard/score.png", "http://localhost/game");
        // Item 2 is QQ. This share carries the score file as its stream.
        pick(2);
        ChanceSdkController.getIMEI(2);
        ChanceSdkController.moreGame();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ChanceSdkController.exitGame();
        // Cancel is pressed, so the line below should print true.
        answer(AlertDialog.BUTTON_NEGATIVE);
        System.out.println("game still running: " + !game.isFinishing());
    }
}
