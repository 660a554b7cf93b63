package app.store;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import h7.a_2;

public class KeyValueCache {
  /**
   * Each single call is locked. Iterating over the map still needs a synchronized block on it.
   */
  public final Map<String, String> entries = Collections.synchronizedMap(new HashMap<>());
  public final a_2 provider;

  public KeyValueCache(a_2 provider) {
    this.provider = provider;
  }
}
