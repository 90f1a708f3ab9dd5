/*
 * Supplies a GoogleUserManager by calling ApplicationModule.provideGoogleUserManager, which takes
 * no arguments, so the factory holds only the module. create builds it for the component, get
 * calls the module per request, and the static proxy calls the module directly.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.user.GoogleUserManager;

public final class ApplicationModule_ProvideGoogleUserManagerFactory
    implements Factory<GoogleUserManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGoogleUserManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GoogleUserManager get() {
    // The module is called on every get; a null result raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGoogleUserManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleUserManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGoogleUserManagerFactory(module);
  }

  /**
   * Proxies {@link ApplicationModule#provideGoogleUserManager()}.
   */
  public static GoogleUserManager proxyProvideGoogleUserManager(ApplicationModule instance) {
    return instance.provideGoogleUserManager();
  }
}
