/*
 * Pairs a context with a name. The static instances map is shared process-wide and keys instances
 * by string.
 */
package app.store;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CacheInstance {
  public static final Map<String, CacheInstance> instances = new HashMap<>();
  public final Context context;
  public final String name;

  public CacheInstance(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
