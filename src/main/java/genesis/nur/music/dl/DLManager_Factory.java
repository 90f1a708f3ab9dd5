/*
 * Supplies DLManager objects to Dagger: get() and newDLManager() each construct a new instance,
 * while create() always returns the same stateless factory.
 */
package genesis.nur.music.dl;

import dagger.internal.Factory;

public final class DLManager_Factory implements Factory<DLManager> {
  private static final DLManager_Factory INSTANCE = new DLManager_Factory();

  @Override
  public DLManager get() {
    return new DLManager();
  }

  public static Factory<DLManager> create() {
    return INSTANCE;
  }

  /** Proxies {@link DLManager#DLManager()} */
  public static DLManager newDLManager() {
    return new DLManager();
  }
}
