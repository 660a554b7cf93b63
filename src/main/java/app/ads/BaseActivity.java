package app.ads;

import android.content.Intent;

import w0.p_2;

/**
 * Base of every screen: opens other screens and shows the exit dialog.
 */
public class BaseActivity extends p_2 {
    public final ExitHelper exitHelper = new ExitHelper();

    public void openScreen(Intent intent) {
        startActivity(intent);
    }

    /** The exit dialog's button: closes the app. */
    public void onExitConfirmed() {
        finishAffinity();
    }

    public class ExitHelper {
        /** Shows the exit dialog. */
        public void exit() {
        }
    }
}
