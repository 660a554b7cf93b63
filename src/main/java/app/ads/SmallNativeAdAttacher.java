/*
 * When a native ad loads, inflates the ad_smallsmall layout, populates it via
 * AdHelper.populateNativeAdView and shows it as the container's sole child.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seldavio.videoeditor.musicvideo.R;

public final class SmallNativeAdAttacher implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated with no parent, so it is attached only by addView below. The cast fails if the
        // layout root is not a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_smallsmall, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps one ad in the container, so a later load replaces the earlier one.
        container.removeAllViews();
        container.addView(adView);
    }

    public SmallNativeAdAttacher(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
