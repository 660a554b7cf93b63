/*
 * Persists a failed-fetch count and a backoff end time in shared preferences. Both values are read
 * and written together under stateLock.
 */
package app.store;

import android.content.SharedPreferences;

import java.util.Date;

public class BackoffStore {
    public static final Date UNSET_BACKOFF_TIME = new Date(-1L);
    public static final Date UNSET_DATE = new Date(-1L);
    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public final Object stateLock = new Object();

    public BackoffStore(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    public BackoffState readState() {
        synchronized (stateLock) {
            // Missing keys give zero failures and an end date of -1 milliseconds, which equals
            // UNSET_DATE.
            return new BackoffState(
                    prefs.getInt("num_failed_fetches", 0),
                    new Date(prefs.getLong("backoff_end_time_in_millis", BackoffStore.UNSET_DATE.getTime()))
            );
        }
    }

    public void writeState(int i, Date date) {
        synchronized (stateLock) {
            // Both keys go into one edit committed by apply. The date must be non-null.
            prefs.edit()
                    .putInt("num_failed_fetches", i)
                    .putLong("backoff_end_time_in_millis",
                            date.getTime())
                    .apply();
        }
    }

    /**
     * Holds one snapshot of the stored state. Changing it does not touch the preferences until
     * writeState is called.
     */
    public static class BackoffState {
        public int failedFetches;

        public BackoffState(int failedFetches, Date backoffEnd) {
            this.failedFetches = failedFetches;
            this.backoffEnd = backoffEnd;
        }

        public Date backoffEnd;
    }
}
