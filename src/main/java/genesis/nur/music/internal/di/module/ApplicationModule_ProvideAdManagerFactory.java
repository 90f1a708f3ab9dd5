/*
 * Supplies an AdManager to the Dagger graph by passing a Context and an AdInteractor, each taken
 * from its provider, to ApplicationModule.provideAdManager. The component builds this factory once
 * through create and then calls get whenever an AdManager is needed. The static proxy reaches the
 * same module method with arguments the caller already holds.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.ad.AdManager;
import genesis.nur.music.domain.interactor.AdInteractor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdInteractor> adInteractorProvider;

  public ApplicationModule_ProvideAdManagerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AdInteractor> adInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adInteractorProvider = adInteractorProvider;
  }

  @Override
  public AdManager get() {
    // Every call reads both providers again, the context before the ad interactor by Java's
    // left-to-right argument order, and calls the module once more. A null result makes
    // checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdManager(contextProvider.get(), adInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdManager> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AdInteractor> adInteractorProvider) {
    return new ApplicationModule_ProvideAdManagerFactory(
        module, contextProvider, adInteractorProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideAdManager(Context, AdInteractor)}.
   */
  public static AdManager proxyProvideAdManager(
      ApplicationModule instance, Context context, AdInteractor adInteractor) {
    // No null check happens on this path, unlike get.
    return instance.provideAdManager(context, adInteractor);
  }
}
