/*
 * Dagger-generated factory that wraps AdicAPIModule's provider method; get pulls a Retrofit from
 * its provider and passes it to the module on every call, so any caching happens in whatever wraps
 * this factory.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.network.AdicApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdicAPIModule_ProvideAdicApiServiceFactory implements Factory<AdicApi> {
  private final AdicAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdicAPIModule_ProvideAdicApiServiceFactory(AdicAPIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdicApi get() {
    // A null from the module becomes a NullPointerException with this message here, whereas the
    // proxy below calls the module with no such check.
    return Preconditions.checkNotNull(
        module.provideAdicApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdicApi> create(AdicAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new AdicAPIModule_ProvideAdicApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link AdicAPIModule#provideAdicApiService(Retrofit)}. */
  public static AdicApi proxyProvideAdicApiService(AdicAPIModule instance, Retrofit retrofit) {
    return instance.provideAdicApiService(retrofit);
  }
}
