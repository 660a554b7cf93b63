/*
 * Starts a remote config fetch on every connectivity broadcast it receives, reusing one
 * RemoteConfig for each receiver instance.
 */
package com.seldavio.videoeditor.musicvideo.Global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.RemoteAdConfigListener;
import app.config.RemoteConfig;

/**
 * Fetches the remote ad settings when the network changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public RemoteConfig remoteConfig = new RemoteConfig();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast starts a new fetch; the listener gets this receiver and the context of
        // the broadcast.
        remoteConfig.fetch(context, new RemoteAdConfigListener(this, context));
    }
}
