/*
 * Exposes LauncherModule's provideGoogleUserManager as a Dagger Factory. It needs no providers
 * because the module method takes no arguments, and each get() calls the module and refuses a null
 * result.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.user.GoogleUserManager;

public final class LauncherModule_ProvideGoogleUserManagerFactory implements Factory<GoogleUserManager> {
    private final LauncherModule module;

    public LauncherModule_ProvideGoogleUserManagerFactory(LauncherModule module) {
        this.module = module;
    }

    @Override
    public GoogleUserManager get() {
        return Preconditions.checkNotNull(
                module.provideGoogleUserManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GoogleUserManager> create(LauncherModule module) {
        return new LauncherModule_ProvideGoogleUserManagerFactory(module);
    }

    /**
     * Proxies {@link LauncherModule#provideGoogleUserManager()}.
     */
    public static GoogleUserManager proxyProvideGoogleUserManager(LauncherModule instance) {
        // Calls the module method on the given instance without the null check that get() applies.
        return instance.provideGoogleUserManager();
    }
}
