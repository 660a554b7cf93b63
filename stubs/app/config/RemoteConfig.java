/*
 * Stand-in for the remote config client (its server is not rebuilt here): a fetch reads the values
 * from remote_config.properties in the app's assets, and fails while the phone is offline.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RemoteConfig {
    public final Properties values = new Properties();

    /** Fetches the values and tells listener whether that worked. */
    public void fetch(Context context, OnCompleteListener listener) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean fetched = network != null && network.isConnected();
        if (fetched) {
            try (InputStream in = context.getAssets().open("remote_config.properties")) {
                values.load(in);
            } catch (IOException e) {
                fetched = false;
            }
        }
        listener.onComplete(new Task(fetched));
    }

    public String getString(String key) {
        return values.getProperty(key, "");
    }
}
