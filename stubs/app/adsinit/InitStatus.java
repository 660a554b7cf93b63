/*
 * Stand-in for the ads SDK's initialisation status (an ad service is not rebuilt here).
 */
package app.adsinit;

public class InitStatus {
}
