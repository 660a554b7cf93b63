/*
 * Base activity that gives every screen one way to start screens and an exit dialog that carries a
 * native ad. Each activity gets its own ExitHelper, because the inner class is bound to the
 * activity it builds dialogs for.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;

import app.adsinit.Ads;
import com.seldavio.videoeditor.musicvideo.R;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen: opens other screens and shows the exit dialog.
 */
public class BaseActivity extends FragmentActivity {
    public final ExitHelper exitHelper = new ExitHelper();

    public void openScreen(Intent intent) {
        startActivity(intent);
    }

    /** The exit dialog's button: closes the app. */
    public void onExitConfirmed() {
        // Finishes this activity and the activities below it in the task that share its affinity,
        // not just this screen.
        finishAffinity();
    }

    public class ExitHelper {
        /** Shows the exit dialog. */
        public void exit() {
            // The container is made before the load starts so that the attacher has a view to
            // fill; it then becomes the dialog's body.
            LinearLayout adContainer = new LinearLayout(BaseActivity.this);
            Ads.loadNative(BaseActivity.this, AdHelper.admobNativeId,
                    new MediumNativeAdAttacher(BaseActivity.this, adContainer));
            new AlertDialog.Builder(BaseActivity.this).setTitle(R.string.exit_title).setView(adContainer)
                    .setPositiveButton(R.string.exit, new ExitDialogClickListener(BaseActivity.this)).show();
        }
    }
}
