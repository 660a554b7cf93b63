/*
 * Handles the ad SDK's initialization-complete callback without inspecting the status.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.seldavio.videoeditor.musicvideo.Global.MyApplication;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * The listener has no state, so this one shared object can serve every caller.
     */
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Reading this static field runs MyApplication's class initialization if it has not run
        // yet.
        int unused = MyApplication.initialValue;
    }
}
