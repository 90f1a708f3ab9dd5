/*
 * Turns ApplicationModule's provideVkUserManager into a Dagger Factory that builds a VkUserManager
 * from the Context the graph supplies. On each get() the Context provider is read, the module
 * method is called with it, and a null result is refused.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVkUserManagerFactory implements Factory<VkUserManager> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideVkUserManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public VkUserManager get() {
        return Preconditions.checkNotNull(
                module.provideVkUserManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VkUserManager> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideVkUserManagerFactory(module, contextProvider);
    }

    /**
     * Proxies {@link ApplicationModule#provideVkUserManager(Context)}.
     */
    public static VkUserManager proxyProvideVkUserManager(ApplicationModule instance, Context context) {
        // The caller passes the Context here, and no null check is applied to the returned
        // manager.
        return instance.provideVkUserManager(context);
    }
}
