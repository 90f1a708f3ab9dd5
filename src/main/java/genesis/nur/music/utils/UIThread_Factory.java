/*
 * Dagger factory for UIThread that keeps one shared stateless instance, and each get() builds a
 * new UIThread.
 */
package genesis.nur.music.utils;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
