/*
 * Stand-in for the ads SDK's initialisation listener (an ad service is not rebuilt here).
 */
package app.adsinit;

public interface InitCompleteListener {
    void onInitComplete(InitStatus status);
}
