/*
 * Same behaviour as SmallNativeAdAttacher: each loaded native ad is inflated into ad_smallsmall,
 * filled by AdHelper and placed alone in the given container.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.seldavio.videoeditor.musicvideo.R;

public final class SmallNativeAdAttacherAlt implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final LinearLayout container;

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // No parent is passed, so addView below is the only attachment. The layout root must be a
        // UnifiedNativeAdView for the cast to succeed.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_smallsmall, null);
        AdHelper.populateNativeAdView(nativeAd, adView);
        // Old children are removed before adding, so repeated loads swap the ad instead of piling
        // up views.
        container.removeAllViews();
        container.addView(adView);
    }

    public SmallNativeAdAttacherAlt(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }
}
