/*
 * Stand-in for the ads SDK's entry points (an ad service is not rebuilt here): initialisation,
 * interstitial and native loads, and a banner view.
 */
package app.adsinit;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Ads {
    /** The listener given at the last initialisation, the unit id of the last interstitial load. */
    public static OnInitializationCompleteListener initListener;
    public static String interstitialUnitId;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initListener = listener;
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void loadInterstitial(Context context, String unitId) {
        interstitialUnitId = unitId;
    }

    /** Answers with an ad made from the request: its unit id is the headline. */
    public static void loadNative(Context context, String unitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(unitId));
    }

    /** A banner ad's view. */
    public static class Banner extends TextView {
        public Banner(Context context) {
            super(context);
            setText("Banner");
        }
    }
}
