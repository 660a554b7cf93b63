/*
 * Checks how AdHelper picks ad unit ids and ad formats from network state and adMode, and how the
 * start and creation screens react. A connectivity broadcast drives the fetch. The tests then read
 * the ids from static fields on AdHelper and Ads and inspect what the start screen puts in its
 * native ad container.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adsinit.Ads;
import com.seldavio.videoeditor.musicvideo.R;
import com.seldavio.videoeditor.musicvideo.StartAcivity;
import com.seldavio.videoeditor.musicvideo.mycreation.AD_CreationACtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Broadcasts a connectivity change, then drains the main looper so the receiver and any work
     * it posts finish before the test asserts.
     */
    void networkChanges() {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh start screen through its full lifecycle and returns the container that ad
     * loading fills.
     */
    static LinearLayout startScreenAds() {
        return Robolectric.buildActivity(StartAcivity.class).setup().get().findViewById(R.id.native_ad_container);
    }

    @Test
    public void connectedFetchGivesSettingsIdsAndNativeAd() {
        AdHelper.adMode = "0";
        networkChanges();
        assertEquals("ca-app-pub-0000000000000000/1000000003", Ads.interstitialUnitId);
        TextView headline = startScreenAds().getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals("ca-app-pub-0000000000000000/1000000005", headline.getText().toString());
    }

    @Test
    public void offlineFetchGivesFallbackIdsAndBanner() {
        // A null active network makes the device look offline. That selects the fallback native id
        // and a banner instead of a native ad.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdHelper.adMode = "1";
        networkChanges();
        assertEquals("ca-app-pub-3940256099942544/2247696110", AdHelper.admobNativeId);
        assertTrue(startScreenAds().getChildAt(0) instanceof Ads.Banner);
    }

    @Test
    public void initGivesAdInitListener() {
        AdHelper.initAds(context);
        assertSame(AdInitListener.INSTANCE, Ads.initListener);
    }

    @Test
    public void secondNativeLoadLeavesOneAd() {
        AdHelper.adMode = "1";
        StartAcivity screen = Robolectric.buildActivity(StartAcivity.class).setup().get();
        LinearLayout container = screen.findViewById(R.id.native_ad_container);
        AdHelper.loadNative(screen, container);
        // Setup already loaded one native ad. A count of 1 after the second load shows the
        // container is emptied before the new ad goes in.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void exitButtonClosesApp() {
        AD_CreationACtivity screen = Robolectric.buildActivity(AD_CreationACtivity.class).setup().get();
        screen.findViewById(R.id.iv_back).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
