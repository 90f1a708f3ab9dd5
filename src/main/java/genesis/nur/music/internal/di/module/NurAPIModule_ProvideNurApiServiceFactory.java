/*
 * Supplies the NurApi service for injection by passing the Retrofit instance from its provider to
 * NurAPIModule.provideNurApiService. get() rejects a null result, while the proxy method forwards
 * a ready Retrofit without that check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NurAPIModule_ProvideNurApiServiceFactory implements Factory<NurApi> {
  private final NurAPIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NurAPIModule_ProvideNurApiServiceFactory(NurAPIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit on every call and calls the module again, because this factory keeps no
   * service instance.
   */
  @Override
  public NurApi get() {
    return Preconditions.checkNotNull(
        module.provideNurApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurApi> create(NurAPIModule module, Provider<Retrofit> retrofitProvider) {
    return new NurAPIModule_ProvideNurApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly; a null return is not checked.
   */
  public static NurApi proxyProvideNurApiService(NurAPIModule instance, Retrofit retrofit) {
    return instance.provideNurApiService(retrofit);
  }
}
