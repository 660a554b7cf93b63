/*
 * Stand-in for the ads SDK's loaded native ad (an ad service is not rebuilt here): the texts of
 * one ad, made from its request.
 */
package app.nativeads;

public class LoadedNativeAd {
    public final String headline;

    public LoadedNativeAd(String headline) {
        this.headline = headline;
    }

    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd nativeAd);
    }
}
