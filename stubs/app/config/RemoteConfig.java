/*
 * Stand-in for the remote config client (its server is not rebuilt here).
 */
package app.config;

public class RemoteConfig {
    public String getString(String key) {
        return "";
    }
}
