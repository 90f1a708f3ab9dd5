/*
 * Dagger factory that builds a Retrofit instance by handing an OkHttpClient from its provider to
 * AdicAPIModule.provideRetrofit.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AdicAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AdicAPIModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AdicAPIModule_ProvideRetrofitFactory(AdicAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Asks the provider for a client on each call, then throws NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AdicAPIModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AdicAPIModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static Retrofit proxyProvideRetrofit(AdicAPIModule instance, OkHttpClient okHttpClient) {
    return instance.provideRetrofit(okHttpClient);
  }
}
