/*
 * Dagger-generated factory for the adverts OkHttpClient: each get fetches both interceptors from
 * their providers and passes them to AdicAPIModule.provideOkHttpClient, throwing
 * NullPointerException if that returns null.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AdicAPIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AdicAPIModule module;

  /**
   * The two interceptor providers have the same type and are told apart only by position; swapping
   * them in create or the constructor would swap which interceptor runs at application level and
   * which at network level.
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<Interceptor> responseInterceptorProvider;

  public AdicAPIModule_ProvideOkHttpClientFactory(
      AdicAPIModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The request interceptor is fetched before the response one; no result is kept, so caching
    // must come from outside this factory.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            requestInterceptorProvider.get(), responseInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      AdicAPIModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    return new AdicAPIModule_ProvideOkHttpClientFactory(
        module, requestInterceptorProvider, responseInterceptorProvider);
  }

  /** Proxies {@link AdicAPIModule#provideOkHttpClient(Interceptor, Interceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      AdicAPIModule instance, Interceptor requestInterceptor, Interceptor responseInterceptor) {
    return instance.provideOkHttpClient(requestInterceptor, responseInterceptor);
  }
}
