/*
 * Supplies the NurNotificationManager binding by passing a Context from its provider to
 * ApplicationModule.provideFCMNotificationManager. create builds the factory once for the
 * component, and get performs the module call whenever a manager is requested. The static proxy
 * calls the module with a context the caller passes in.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.notification.NurNotificationManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFCMNotificationManagerFactory
    implements Factory<NurNotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFCMNotificationManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NurNotificationManager get() {
    // Each call reads the context provider and calls the module again. A null manager is refused
    // with a NullPointerException bearing the message below.
    return Preconditions.checkNotNull(
        module.provideFCMNotificationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurNotificationManager> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFCMNotificationManagerFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideFCMNotificationManager(Context)}.
   */
  public static NurNotificationManager proxyProvideFCMNotificationManager(
      ApplicationModule instance, Context context) {
    // Skips the null check that get applies.
    return instance.provideFCMNotificationManager(context);
  }
}
