package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import app.nativeads.LoadedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Ad unit ids and mode, as remote config sets them, and the calls that load ads into screens.
 */
public class AdHelper {
    /** "1" shows native ads, anything else banners. */
    public static String adMode = "0";
    public static String admobInterstitialId, facebookInterstitialId, admobNativeId, facebookNativeId, admobAppOpenId;

    public static void loadBanner(Activity activity, LinearLayout container) {
    }

    public static void loadNative(Activity activity, LinearLayout container) {
    }

    public static void populateNativeAdView(LoadedNativeAd ad, UnifiedNativeAdView adView) {
    }

    public static void preloadAds(Context context) {
    }

    public static void initAds(Context context) {
    }
}
