/*
 * Behaves like MediumNativeAdAttacher: a loaded native ad is inflated into ad_medmed, populated by
 * AdHelper and shown alone in the container.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seldavio.videoeditor.musicvideo.R;

public final class MediumNativeAdAttacherAlt implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Inflated without a parent, so only addView attaches it. The cast requires the layout
        // root to be a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_medmed, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Removing old children first means a second load replaces the first ad instead of adding
        // beside it.
        container.removeAllViews();
        container.addView(adView);
    }

    public MediumNativeAdAttacherAlt(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
