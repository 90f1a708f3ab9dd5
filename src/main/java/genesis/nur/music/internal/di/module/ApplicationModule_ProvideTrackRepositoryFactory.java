/*
 * Supplies an ITrackRepository to the Dagger graph by routing a TrackRepository through
 * ApplicationModule's provideTrackRepository. The factory keeps no instance of its own: every
 * get() asks the provider again and calls the module again.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.TrackRepository;
import genesis.nur.music.domain.repository.ITrackRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrackRepositoryFactory implements Factory<ITrackRepository> {
    private final ApplicationModule module;

    private final Provider<TrackRepository> trackRepositoryProvider;

    public ApplicationModule_ProvideTrackRepositoryFactory(ApplicationModule module, Provider<TrackRepository> trackRepositoryProvider) {
        this.module = module;
        this.trackRepositoryProvider = trackRepositoryProvider;
    }

    @Override
    public ITrackRepository get() {
        // The provider is queried before the module call, and a null from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTrackRepository(trackRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ITrackRepository> create(ApplicationModule module, Provider<TrackRepository> trackRepositoryProvider) {
        return new ApplicationModule_ProvideTrackRepositoryFactory(module, trackRepositoryProvider);
    }

    /**
     * Proxies {@link ApplicationModule#provideTrackRepository(TrackRepository)}.
     */
    public static ITrackRepository proxyProvideTrackRepository(ApplicationModule instance, TrackRepository trackRepository) {
        // Calls the module directly with a repository the caller supplies and, unlike get(), skips
        // the null check.
        return instance.provideTrackRepository(trackRepository);
    }
}
