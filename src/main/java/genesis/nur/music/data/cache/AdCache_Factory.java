/*
 * Hands out AdCache instances for dagger injection. create() returns one shared factory, and each
 * get() builds a fresh AdCache through the package-private constructor.
 */
package genesis.nur.music.data.cache;

import dagger.internal.Factory;

public final class AdCache_Factory implements Factory<AdCache> {
  private static final AdCache_Factory INSTANCE = new AdCache_Factory();

  @Override
  public AdCache get() {
    return newAdCache();
  }

  public static Factory<AdCache> create() {
    return INSTANCE;
  }

  public static AdCache newAdCache() {
    return new AdCache();
  }
}
