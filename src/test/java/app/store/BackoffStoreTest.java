/*
 * Round-trips backoff state through a SharedPreferences file. With nothing written, the store
 * reads 0 failed fetches and UNSET_DATE; after writeState(3, 5000 ms) it reads those values back.
 */
package app.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackoffStoreTest {

    @Test
    public void readsUnsetStateThenWhatWasWritten() {
        BackoffStore store = new BackoffStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("backoff", Context.MODE_PRIVATE));
        assertEquals(0, store.readState().failedFetches);
        assertEquals(BackoffStore.UNSET_DATE, store.readState().backoffEnd);
        // Each assertion calls readState again, so every value comes from a new read.
        store.writeState(3, new Date(5000L));
        assertEquals(3, store.readState().failedFetches);
        assertEquals(new Date(5000L), store.readState().backoffEnd);
    }
}
