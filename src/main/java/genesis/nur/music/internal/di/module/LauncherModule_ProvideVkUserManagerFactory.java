/*
 * Adapts LauncherModule's provideVkUserManager to a Dagger Factory, so launcher-scoped code can
 * obtain a VkUserManager built from the graph's Context. Each get() reads the Context provider,
 * calls the module and refuses null.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class LauncherModule_ProvideVkUserManagerFactory implements Factory<VkUserManager> {
    private final LauncherModule module;

    private final Provider<Context> contextProvider;

    public LauncherModule_ProvideVkUserManagerFactory(LauncherModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public VkUserManager get() {
        // The module method constructs a new VkUserManager with the Context, so every call made
        // here yields a fresh object.
        return Preconditions.checkNotNull(
                module.provideVkUserManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VkUserManager> create(LauncherModule module, Provider<Context> contextProvider) {
        return new LauncherModule_ProvideVkUserManagerFactory(module, contextProvider);
    }

    /**
     * Proxies {@link LauncherModule#provideVkUserManager(Context)}.
     */
    public static VkUserManager proxyProvideVkUserManager(LauncherModule instance, Context context) {
        return instance.provideVkUserManager(context);
    }
}
