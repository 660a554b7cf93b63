/*
 * Registers one NetworkChangeReceiver at application start, so connectivity broadcasts are heard
 * for the whole life of the process.
 */
package com.seldavio.videoeditor.musicvideo.Global;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

/**
 * The application: fetches the remote ad settings whenever the network changes.
 */
public class MyApplication extends Application {
    public static int initialValue;

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The RECEIVER_NOT_EXPORTED flag exists from API 33, so older levels use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new NetworkChangeReceiver(), filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new NetworkChangeReceiver(), filter);
        }
    }
}
