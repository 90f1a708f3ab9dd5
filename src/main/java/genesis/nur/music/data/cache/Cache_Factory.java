/*
 * Shared dagger factory that constructs a new Cache on every get(); create() always returns the
 * same factory instance.
 */
package genesis.nur.music.data.cache;

import dagger.internal.Factory;

public final class Cache_Factory implements Factory<Cache> {
  private static final Cache_Factory INSTANCE = new Cache_Factory();

  @Override
  public Cache get() {
    return new Cache();
  }

  public static Factory<Cache> create() {
    return INSTANCE;
  }
}
