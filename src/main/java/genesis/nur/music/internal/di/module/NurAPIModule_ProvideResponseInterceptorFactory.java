/*
 * Supplies the response interceptor for injection from NurAPIModule.provideResponseInterceptor,
 * which needs no dependencies. get() rejects a null result, while the proxy method returns the
 * module's value unchecked.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NurAPIModule_ProvideResponseInterceptorFactory implements Factory<Interceptor> {
  private final NurAPIModule module;

  public NurAPIModule_ProvideResponseInterceptorFactory(NurAPIModule module) {
    this.module = module;
  }

  /**
   * Asks the module for a new interceptor on each call, since nothing is cached here.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NurAPIModule module) {
    return new NurAPIModule_ProvideResponseInterceptorFactory(module);
  }

  public static Interceptor proxyProvideResponseInterceptor(NurAPIModule instance) {
    return instance.provideResponseInterceptor();
  }
}
