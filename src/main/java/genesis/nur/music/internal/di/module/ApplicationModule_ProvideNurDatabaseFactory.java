/*
 * Supplies the NurDatabase binding by passing a Context from its provider to
 * ApplicationModule.provideNurDatabase. create builds the factory for the component, and get
 * performs that module call whenever a database is requested. The static proxy calls the module
 * with a context the caller passes in.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.database.NurDatabase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNurDatabaseFactory implements Factory<NurDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNurDatabaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NurDatabase get() {
    // Nothing is cached here: every get reads the context provider and calls the module once more.
    // A null database is refused with a NullPointerException bearing the message below.
    return Preconditions.checkNotNull(
        module.provideNurDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NurDatabase> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNurDatabaseFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideNurDatabase(Context)}. */
  public static NurDatabase proxyProvideNurDatabase(ApplicationModule instance, Context context) {
    // Returns the module's value with no null check.
    return instance.provideNurDatabase(context);
  }
}
