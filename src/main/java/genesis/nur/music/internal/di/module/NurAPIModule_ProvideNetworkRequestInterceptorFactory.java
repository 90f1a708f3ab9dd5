/*
 * Supplies the interceptor that adds auth headers to network requests. It hands a cache, database
 * and preference helper, each taken from its provider, to
 * NurAPIModule.provideNetworkRequestInterceptor. get() queries the providers in order, calls the
 * module, and rejects a null result. proxyProvideNetworkRequestInterceptor forwards ready values
 * without that null check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.preference.PreferenceHelper;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NurAPIModule_ProvideNetworkRequestInterceptorFactory implements Factory<Interceptor> {
  private final NurAPIModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Only stores its arguments; providers are first queried in get().
   */
  public NurAPIModule_ProvideNetworkRequestInterceptorFactory(NurAPIModule module,
      Provider<Cache> cacheProvider, Provider<NurDatabase> databaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Each call builds a new interceptor from freshly resolved dependencies, since this factory
   * caches nothing; checkNotNull throws NullPointerException with the message on a null result.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideNetworkRequestInterceptor(
            cacheProvider.get(),
            databaseProvider.get(),
            preferenceHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NurAPIModule module, Provider<Cache> cacheProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NurAPIModule_ProvideNetworkRequestInterceptorFactory(module, cacheProvider, databaseProvider, preferenceHelperProvider);
  }

  /**
   * Direct call into the module with concrete values; a null return is passed back unchecked.
   */
  public static Interceptor proxyProvideNetworkRequestInterceptor(NurAPIModule instance,
      Cache cache, NurDatabase database, PreferenceHelper preferenceHelper) {
    return instance.provideNetworkRequestInterceptor(cache, database, preferenceHelper);
  }
}
