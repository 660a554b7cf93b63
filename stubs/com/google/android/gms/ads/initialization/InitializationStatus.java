/*
 * Stand-in for the ads SDK's initialisation status (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads.initialization;

/**
 * A class here; the SDK declares it as an interface with getAdapterStatusMap.
 */
public class InitializationStatus {
}
