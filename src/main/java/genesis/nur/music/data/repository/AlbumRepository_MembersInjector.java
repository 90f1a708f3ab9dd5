/*
 * Fills the four injected fields of an AlbumRepository from providers held since construction.
 * injectMembers rejects a null target and then sets all four in one pass. Each static injectX
 * method sets a single field from a provider passed in at the call. It writes the package-private
 * fields directly, which only works because it sits in the repository's package.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class AlbumRepository_MembersInjector
        implements MembersInjector<AlbumRepository> {

    /**
     * Providers are stored rather than their values, so each injectMembers call asks every
     * provider again; whether that returns the same object each time is up to the provider.
     */
    private final Provider<NurApi> apiProvider;
    private final Provider<NurDatabase> databaseProvider;
    private final Provider<AlbumEntityMapper> albumEntityMapperProvider;
    private final Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider;

    public AlbumRepository_MembersInjector(
            Provider<NurApi> apiProvider,
            Provider<NurDatabase> databaseProvider,
            Provider<AlbumEntityMapper> albumEntityMapperProvider,
            Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider) {
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.albumEntityMapperProvider = albumEntityMapperProvider;
        this.downloadAlbumEntityMapperProvider = downloadAlbumEntityMapperProvider;
    }

    public static MembersInjector<AlbumRepository> create(
            Provider<NurApi> apiProvider,
            Provider<NurDatabase> databaseProvider,
            Provider<AlbumEntityMapper> albumEntityMapperProvider,
            Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider) {
        return new AlbumRepository_MembersInjector(
                apiProvider,
                databaseProvider,
                albumEntityMapperProvider,
                downloadAlbumEntityMapperProvider);
    }

    @Override
    public void injectMembers(AlbumRepository instance) {
        // Checked explicitly so a null target fails with a clear message before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in declaration order, one provider read each; if a provider throws,
        // fields set earlier keep their values and later ones stay null.
        instance.api = apiProvider.get();
        instance.database = databaseProvider.get();
        instance.albumEntityMapper = albumEntityMapperProvider.get();
        instance.downloadAlbumEntityMapper = downloadAlbumEntityMapperProvider.get();
    }

    /**
     * The static helpers have no null check. With a null instance, Java evaluates the provider
     * first and only then throws a plain NullPointerException on the field write.
     */
    public static void injectApi(AlbumRepository instance, Provider<NurApi> apiProvider) {
        instance.api = apiProvider.get();
    }

    public static void injectDatabase(AlbumRepository instance, Provider<NurDatabase> databaseProvider) {
        instance.database = databaseProvider.get();
    }

    public static void injectAlbumEntityMapper(AlbumRepository instance, Provider<AlbumEntityMapper> albumEntityMapperProvider) {
        instance.albumEntityMapper = albumEntityMapperProvider.get();
    }

    public static void injectDownloadAlbumEntityMapper(AlbumRepository instance, Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider) {
        instance.downloadAlbumEntityMapper = downloadAlbumEntityMapperProvider.get();
    }
}
