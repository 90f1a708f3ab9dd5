/*
 * Dagger factory for FCMManager: create() hands out one shared stateless INSTANCE, while each
 * get() or newFCMManager() call builds a new FCMManager.
 */
package genesis.nur.music.fcm;

import dagger.internal.Factory;

public final class FCMManager_Factory implements Factory<FCMManager> {

  private static final FCMManager_Factory INSTANCE = new FCMManager_Factory();

  @Override
  public FCMManager get() {
    return new FCMManager();
  }

  public static Factory<FCMManager> create() {
    return INSTANCE;
  }

  /** Proxies {@link FCMManager#FCMManager()}. */
  public static FCMManager newFCMManager() {
    return new FCMManager();
  }
}
