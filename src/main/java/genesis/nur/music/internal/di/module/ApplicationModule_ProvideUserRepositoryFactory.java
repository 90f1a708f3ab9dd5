/*
 * Lets the Dagger graph obtain an IUserRepository by handing a UserRepository from its provider to
 * ApplicationModule's provideUserRepository. get() does that lookup and module call on each
 * invocation. create() constructs the factory, and the static proxy invokes the module method
 * without a factory.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.UserRepository;
import genesis.nur.music.domain.repository.IUserRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<IUserRepository> {
    private final ApplicationModule module;

    private final Provider<UserRepository> userRepositoryProvider;

    public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public IUserRepository get() {
        // Rejects a null module result with a NullPointerException, so consumers of
        // IUserRepository can rely on a non-null value.
        return Preconditions.checkNotNull(
                module.provideUserRepository(userRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IUserRepository> create(ApplicationModule module, Provider<UserRepository> userRepositoryProvider) {
        return new ApplicationModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
    }

    /**
     * Proxies {@link ApplicationModule#provideUserRepository(UserRepository)}.
     */
    public static IUserRepository proxyProvideUserRepository(ApplicationModule instance, UserRepository userRepository) {
        return instance.provideUserRepository(userRepository);
    }
}
