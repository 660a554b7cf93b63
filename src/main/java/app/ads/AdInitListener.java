package app.ads;

import app.adsinit.InitCompleteListener;
import app.adsinit.InitStatus;
import com.seldavio.videoeditor.musicvideo.Global.MyApplication;

public final class AdInitListener implements InitCompleteListener {
    /**
     * Shared stateless instance, so one listener object serves every registration.
     */
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void onInitComplete(InitStatus status) {
        int unused = MyApplication.initialValue;
    }
}
