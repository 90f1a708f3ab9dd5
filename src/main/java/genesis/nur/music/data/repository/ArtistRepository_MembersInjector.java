/*
 * Fills the six injected fields of an ArtistRepository: the API, the cache and four mappers.
 * Providers are captured once at construction, either directly or through the static create
 * method. injectMembers checks the target for null and then sets every field in one pass. The
 * static injectX methods each set a single field from a provider given at the call, for callers
 * that need only one field. All writes go straight to the repository's package-private fields.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.ArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.ArtistPageEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class ArtistRepository_MembersInjector
        implements MembersInjector<ArtistRepository> {

    /**
     * Each field holds a provider rather than a value, so every injectMembers call reads all six
     * again; whether repeated reads return the same object is up to each provider.
     */
    private final Provider<NurApi> apiProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<ArtistEntityMapper> artistEntityMapperProvider;
    private final Provider<ArtistPageEntityMapper> artistPageEntityMapperProvider;
    private final Provider<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperProvider;
    private final Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider;

    public ArtistRepository_MembersInjector(
            Provider<NurApi> apiProvider,
            Provider<Cache> cacheProvider,
            Provider<ArtistEntityMapper> artistEntityMapperProvider,
            Provider<ArtistPageEntityMapper> artistPageEntityMapperProvider,
            Provider<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperProvider,
            Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.artistEntityMapperProvider = artistEntityMapperProvider;
        this.artistPageEntityMapperProvider = artistPageEntityMapperProvider;
        this.onBoardingArtistEntityMapperProvider = onBoardingArtistEntityMapperProvider;
        this.saveOnBoardingEntityMapperProvider = saveOnBoardingEntityMapperProvider;
    }

    public static MembersInjector<ArtistRepository> create(
            Provider<NurApi> apiProvider,
            Provider<Cache> cacheProvider,
            Provider<ArtistEntityMapper> artistEntityMapperProvider,
            Provider<ArtistPageEntityMapper> artistPageEntityMapperProvider,
            Provider<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperProvider,
            Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
        return new ArtistRepository_MembersInjector(
                apiProvider,
                cacheProvider,
                artistEntityMapperProvider,
                artistPageEntityMapperProvider,
                onBoardingArtistEntityMapperProvider,
                saveOnBoardingEntityMapperProvider);
    }

    @Override
    public void injectMembers(ArtistRepository instance) {
        // The explicit check makes a null target fail with a descriptive message before any
        // provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment follows declaration order; if a provider throws partway, the fields already
        // set keep their values and the rest stay null.
        instance.api = apiProvider.get();
        instance.cache = cacheProvider.get();
        instance.artistEntityMapper = artistEntityMapperProvider.get();
        instance.artistPageEntityMapper = artistPageEntityMapperProvider.get();
        instance.onBoardingArtistEntityMapper = onBoardingArtistEntityMapperProvider.get();
        instance.saveOnBoardingEntityMapper = saveOnBoardingEntityMapperProvider.get();
    }

    /**
     * No null check here. With a null instance, the provider is still called before Java throws a
     * NullPointerException on the field write.
     */
    public static void injectApi(ArtistRepository instance, Provider<NurApi> apiProvider) {
        instance.api = apiProvider.get();
    }

    public static void injectCache(ArtistRepository instance, Provider<Cache> cacheProvider) {
        instance.cache = cacheProvider.get();
    }

    public static void injectArtistEntityMapper(ArtistRepository instance, Provider<ArtistEntityMapper> artistEntityMapperProvider) {
        instance.artistEntityMapper = artistEntityMapperProvider.get();
    }

    public static void injectArtistPageEntityMapper(ArtistRepository instance, Provider<ArtistPageEntityMapper> artistPageEntityMapperProvider) {
        instance.artistPageEntityMapper = artistPageEntityMapperProvider.get();
    }

    public static void injectOnBoardingArtistEntityMapper(ArtistRepository instance, Provider<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperProvider) {
        instance.onBoardingArtistEntityMapper = onBoardingArtistEntityMapperProvider.get();
    }

    public static void injectSaveOnBoardingEntityMapper(ArtistRepository instance, Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
        instance.saveOnBoardingEntityMapper = saveOnBoardingEntityMapperProvider.get();
    }
}
