/*
 * init only sets the flag pay checks; before init, pay fails at once with -1.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import java.util.Map;

/**
 * Stand-in for the Egame billing SDK. Nothing can be charged here: a pay is answered as failed
 * or cancelled, never as paid.
 */
public class EgamePay {
    private static boolean sReady;

    public static void init(Activity activity) {
        sReady = true;
    }

    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        if (!sReady) {
            listener.payFailed(params, -1);
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(params.get("toolsAlias")).setCancelable(false)
                .setPositiveButton("Pay", (dialog, which) -> listener.payFailed(params, -1))
                .setNegativeButton("Cancel", (dialog, which) -> listener.payCancel(params)).show());
    }

    public static void exit(Activity activity, EgameExitListener listener) {
        new AlertDialog.Builder(activity).setTitle("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.exit())
                .setNegativeButton("Cancel", (dialog, which) -> listener.cancel()).show();
    }

    public static void moreGame(Activity activity) {
        Toast.makeText(activity, "More games", Toast.LENGTH_SHORT).show();
    }
}
