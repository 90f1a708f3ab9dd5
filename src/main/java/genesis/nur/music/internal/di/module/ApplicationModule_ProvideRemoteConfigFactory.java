/*
 * Supplies the FirebaseRemoteConfig binding by calling ApplicationModule.provideRemoteConfig,
 * which takes no arguments, so only the module is held. create builds the factory, get calls the
 * module per request, and the static proxy calls it directly.
 */
package genesis.nur.music.internal.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRemoteConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Calls the module on every get and throws a NullPointerException with the message if it
    // returns null.
    return Preconditions.checkNotNull(
        module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteConfigFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRemoteConfig()}. */
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(ApplicationModule instance) {
    return instance.provideRemoteConfig();
  }
}
