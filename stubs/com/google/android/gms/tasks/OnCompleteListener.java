/*
 * Stand-in for the remote config client's task completion listener (a server is not rebuilt here).
 */
package com.google.android.gms.tasks;

/**
 * Not generic here, unlike Play services, where onComplete takes a Task<TResult>.
 */
public interface OnCompleteListener {
    void onComplete(Task result);
}
