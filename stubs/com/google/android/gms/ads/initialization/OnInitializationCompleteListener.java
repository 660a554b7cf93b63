/*
 * Stand-in for the ads SDK's initialisation listener (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
