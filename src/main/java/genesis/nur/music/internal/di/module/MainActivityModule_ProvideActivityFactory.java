/*
 * Supplies the Activity held by MainActivityModule to injection sites. It calls provideActivity()
 * on each get() and throws NullPointerException if that returns null, while the static proxy makes
 * the same call without the check.
 */
package genesis.nur.music.internal.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // A null from the module fails here, at injection, rather than later where the Activity is
    // first used.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(MainActivityModule module) {
    return new MainActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link MainActivityModule#provideActivity()}. */
  public static Activity proxyProvideActivity(MainActivityModule instance) {
    return instance.provideActivity();
  }
}
