/*
 * Builds the Retrofit binding: each get() takes an OkHttpClient from its provider and passes it to
 * NurAPIModule.provideRetrofit, throwing NullPointerException if that returns null. The static
 * proxy lets callers pass their own client and gets no null check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NurAPIModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NurAPIModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NurAPIModule_ProvideRetrofitFactory(NurAPIModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // get() keeps no instance, so whether a new Retrofit is built per call depends on
    // provideRetrofit and on the scoping applied around this factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NurAPIModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NurAPIModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NurAPIModule instance, OkHttpClient client) {
    return instance.provideRetrofit(client);
  }
}
