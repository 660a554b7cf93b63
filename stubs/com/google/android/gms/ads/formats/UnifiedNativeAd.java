/*
 * Stand-in for the ads SDK's loaded native ad (an ad service is not rebuilt here): the texts of
 * one ad, made from its request.
 */
package com.google.android.gms.ads.formats;

/**
 * Concrete here and built from a headline; the SDK's class is abstract and filled in by its ad
 * loader.
 */
public class UnifiedNativeAd {
    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
