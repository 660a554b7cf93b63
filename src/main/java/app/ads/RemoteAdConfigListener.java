/*
 * When a remote config fetch completes, fills AdHelper's static ad unit ids and ad mode, from the
 * receiver's remoteConfig on success or from fixed fallback strings on failure. It then starts
 * AdHelper.preloadAds and AdHelper.initAds with the stored context. Because these fields are
 * static, code running after this callback sees whichever values were chosen here.
 */
package app.ads;

import android.content.Context;

import com.seldavio.videoeditor.musicvideo.Global.NetworkChangeReceiver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteAdConfigListener implements OnCompleteListener {
    public final Context context;
    public final NetworkChangeReceiver receiver;

    // Takes the ad unit ids from remote config, or falls back to test ids when fetching failed.
    @Override
    public final void onComplete(Task config) {
        // This dereferences receiver before either branch, so a null receiver throws
        // NullPointerException here rather than partway through the updates.
        receiver.getClass();
        if (config.isSuccessful()) {
            receiver.remoteConfig.getString("Admob_banner");
            receiver.remoteConfig.getString("Facebook_banner");
            // Both branches assign the same six AdHelper fields. Afterwards each field holds
            // either a remote value or its fixed fallback, never a mix left over from an earlier
            // run.
            AdHelper.admobInterstitialId = receiver.remoteConfig.getString("Admob_interstitial");
            AdHelper.facebookInterstitialId = receiver.remoteConfig.getString("Facebook_interstitial");
            AdHelper.admobNativeId = receiver.remoteConfig.getString("Admob_native");
            AdHelper.facebookNativeId = receiver.remoteConfig.getString("Facebook_native");
            AdHelper.admobAppOpenId = receiver.remoteConfig.getString("Admob_appopen");
            AdHelper.adMode = receiver.remoteConfig.getString("type_ads");
        } else {
            AdHelper.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
            AdHelper.facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
            AdHelper.admobNativeId = "ca-app-pub-3940256099942544/2247696110";
            AdHelper.facebookNativeId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
            AdHelper.admobAppOpenId = "ca-app-pub-3940256099942544/3419835294";
            // Mode is stored as the string "0", the same type that type_ads supplies in the
            // success branch.
            AdHelper.adMode = "0";
        }
        // This runs after both branches, so preloading reads the ids just assigned. In either case
        // preloadAds is called before initAds.
        AdHelper.preloadAds(context);
        AdHelper.initAds(context);
    }

    public RemoteAdConfigListener(NetworkChangeReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
}
