/*
 * Supplies the request interceptor for injection by passing a Context and a Cache, each taken from
 * its provider, to NurAPIModule.provideRequestInterceptor. get() rejects a null result, while the
 * proxy method forwards ready values without that check.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.cache.Cache;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NurAPIModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final NurAPIModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public NurAPIModule_ProvideRequestInterceptorFactory(NurAPIModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Each call resolves both providers again and asks the module for a new interceptor;
   * checkNotNull throws NullPointerException with the message if none is returned.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideRequestInterceptor(
            contextProvider.get(),
            cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NurAPIModule module, Provider<Context> contextProvider,
      Provider<Cache> cacheProvider) {
    return new NurAPIModule_ProvideRequestInterceptorFactory(module, contextProvider, cacheProvider);
  }

  /**
   * Calls the module directly with the given Context and Cache; a null return is not checked.
   */
  public static Interceptor proxyProvideRequestInterceptor(NurAPIModule instance, Context context,
      Cache cache) {
    return instance.provideRequestInterceptor(context, cache);
  }
}
