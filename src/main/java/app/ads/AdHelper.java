/*
 * Keeps ad unit ids and the ad mode in static fields and routes each screen's ad requests to the
 * Ads class. loadAd is the one switch between native and banner. It reads adMode on each call, so
 * a mode change affects only screens that load afterwards.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adsinit.Ads;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seldavio.videoeditor.musicvideo.R;

/**
 * Ad unit ids and mode, as remote config sets them, and the calls that load ads into screens.
 */
public class AdHelper {
    /** "1" shows native ads, anything else banners. */
    public static String adMode = "0";
    /**
     * Static and null until assigned; loads issued before then pass null as the unit id.
     */
    public static String admobInterstitialId, facebookInterstitialId, admobNativeId, facebookNativeId, admobAppOpenId;

    public static void loadBanner(Activity activity, LinearLayout container) {
        container.addView(new Ads.Banner(activity));
    }

    /** The ad slot of a screen: the native ad in mode "1", a banner otherwise. */
    public static void loadAd(Activity activity, LinearLayout container) {
        if (adMode.equals("1")) {
            loadNative(activity, container);
        } else {
            loadBanner(activity, container);
        }
    }

    public static void loadNative(Activity activity, LinearLayout container) {
        Ads.loadNative(activity, admobNativeId, new SmallNativeAdAttacher(activity, container));
    }

    /**
     * Fills only the headline view of the native ad layout; the layout's other views are left as
     * they are.
     */
    public static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
    }

    public static void preloadAds(Context context) {
        Ads.loadInterstitial(context, admobInterstitialId);
    }

    public static void initAds(Context context) {
        Ads.initialize(context, AdInitListener.INSTANCE);
    }
}
