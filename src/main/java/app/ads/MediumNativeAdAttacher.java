/*
 * When a native ad loads, inflates the ad_medmed layout, fills it through
 * AdHelper.populateNativeAdView and makes it the container's only child.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seldavio.videoeditor.musicvideo.R;

public final class MediumNativeAdAttacher implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The layout is inflated with no parent, so addView below is what attaches it. The cast
        // fails unless the layout's root is a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_medmed, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Clearing the container first makes each later load replace the previous ad rather than
        // stack under it.
        container.removeAllViews();
        container.addView(adView);
    }

    public MediumNativeAdAttacher(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
