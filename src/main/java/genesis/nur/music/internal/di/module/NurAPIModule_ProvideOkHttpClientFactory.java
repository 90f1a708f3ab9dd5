/*
 * Supplies the OkHttpClient for injection from three interceptor providers and
 * NurAPIModule.provideOkHttpClient. get() queries the providers in order, passes the interceptors
 * to the module, and rejects a null result. proxyProvideOkHttpClient forwards ready interceptors
 * without that check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NurAPIModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NurAPIModule module;

  /**
   * All three fields share the type Provider<Interceptor>, so only their position tells them
   * apart. Swapping two arguments in the constructor or create would compile but put the
   * interceptors in the wrong roles on the client.
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<Interceptor> networkRequestInterceptorProvider;

  private final Provider<Interceptor> responseInterceptorProvider;

  public NurAPIModule_ProvideOkHttpClientFactory(NurAPIModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> networkRequestInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    this.module = module;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.networkRequestInterceptorProvider = networkRequestInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  /**
   * Arguments follow the module's parameter order: request, network request, then response
   * interceptor. The client adds them in that order, so a mix-up changes which checks run before
   * the connection is opened.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            requestInterceptorProvider.get(),
            networkRequestInterceptorProvider.get(),
            responseInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NurAPIModule module,
      Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> networkRequestInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    return new NurAPIModule_ProvideOkHttpClientFactory(module, requestInterceptorProvider, networkRequestInterceptorProvider, responseInterceptorProvider);
  }

  /**
   * Calls the module directly with the three interceptors; a null return is not checked.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NurAPIModule instance,
      Interceptor requestInterceptor, Interceptor networkRequestInterceptor,
      Interceptor responseInterceptor) {
    return instance.provideOkHttpClient(requestInterceptor, networkRequestInterceptor, responseInterceptor);
  }
}
