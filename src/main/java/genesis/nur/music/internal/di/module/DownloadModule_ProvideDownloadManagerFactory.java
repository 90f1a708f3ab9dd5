/*
 * Wraps DownloadModule's provideDownloadManager in a Dagger Factory that gathers all eight
 * dependencies from their own providers and passes them to the module. The providers are fixed at
 * construction and read anew on every get(), so the new DownloadManager receives whatever each
 * provider returns at that moment. This class keeps no built DownloadManager, so each get()
 * reaches the module again, and DownloadModule's method constructs with new each time it runs.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
    private final DownloadModule module;

    /**
     * Each provider field here matches one provideDownloadManager parameter, in the same order.
     */
    private final Provider<Context> contextProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<TrackInteractor> trackInteractorProvider;

    private final Provider<AlbumInteractor> albumInteractorProvider;

    private final Provider<SelectionInteractor> selectionInteractorProvider;

    private final Provider<TrackMapper> trackMapperProvider;

    private final Provider<AlbumMapper> albumMapperProvider;

    private final Provider<SelectionMapper> selectionMapperProvider;

    /**
     * The module and providers are stored as given and nothing is resolved until get() runs, so no
     * dependency is created at construction time.
     */
    public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module, Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider, Provider<TrackInteractor> trackInteractorProvider, Provider<AlbumInteractor> albumInteractorProvider, Provider<SelectionInteractor> selectionInteractorProvider, Provider<TrackMapper> trackMapperProvider, Provider<AlbumMapper> albumMapperProvider, Provider<SelectionMapper> selectionMapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.trackInteractorProvider = trackInteractorProvider;
        this.albumInteractorProvider = albumInteractorProvider;
        this.selectionInteractorProvider = selectionInteractorProvider;
        this.trackMapperProvider = trackMapperProvider;
        this.albumMapperProvider = albumMapperProvider;
        this.selectionMapperProvider = selectionMapperProvider;
    }

    @Override
    public DownloadManager get() {
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order: context, then the user, track, album and selection interactors, then the three
        // mappers. A null return from the module then throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideDownloadManager(contextProvider.get(), userInteractorProvider.get(), trackInteractorProvider.get(), albumInteractorProvider.get(), selectionInteractorProvider.get(), trackMapperProvider.get(), albumMapperProvider.get(), selectionMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, taking the same nine arguments in the same order.
     */
    public static Factory<DownloadManager> create(DownloadModule module, Provider<Context> contextProvider, Provider<UserInteractor> userInteractorProvider, Provider<TrackInteractor> trackInteractorProvider, Provider<AlbumInteractor> albumInteractorProvider, Provider<SelectionInteractor> selectionInteractorProvider, Provider<TrackMapper> trackMapperProvider, Provider<AlbumMapper> albumMapperProvider, Provider<SelectionMapper> selectionMapperProvider) {
        return new DownloadModule_ProvideDownloadManagerFactory(module, contextProvider, userInteractorProvider, trackInteractorProvider, albumInteractorProvider, selectionInteractorProvider, trackMapperProvider, albumMapperProvider, selectionMapperProvider);
    }
}
