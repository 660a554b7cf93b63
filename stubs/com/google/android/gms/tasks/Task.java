/*
 * Stand-in for the remote config client's task result (a server is not rebuilt here).
 */
package com.google.android.gms.tasks;

/**
 * Concrete and fixed at construction here; Play services' Task is abstract, generic and completes
 * asynchronously.
 */
public class Task {
    public final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
