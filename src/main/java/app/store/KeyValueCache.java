/*
 * Holds string entries in a map wrapped so that each single call is synchronized, alongside a
 * provider passed to the constructor.
 */
package app.store;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.inject.Provider;

public class KeyValueCache {
  public final Map<String, String> entries = Collections.synchronizedMap(new HashMap<>());
  public final Provider provider;

  public KeyValueCache(Provider provider) {
    this.provider = provider;
  }
}
