/*
 * Supplies a PreferenceHelper by passing a Context from its provider to
 * ApplicationModule.providePreferenceHelper. create builds the factory for the component, get runs
 * the module call per request, and the static proxy calls the module with a context the caller
 * already has.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.preference.PreferenceHelper;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferenceHelperFactory
    implements Factory<PreferenceHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferenceHelperFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceHelper get() {
    // The context provider is read and the module called on every get. If the module returns null,
    // a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.providePreferenceHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceHelper> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferenceHelperFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePreferenceHelper(Context)}.
   */
  public static PreferenceHelper proxyProvidePreferenceHelper(
      ApplicationModule instance, Context context) {
    // No null check is applied on this path.
    return instance.providePreferenceHelper(context);
  }
}
