/*
 * Assigns the six dependency fields of a GenreRepository from one provider each.
 * GenreRepository_Factory calls injectMembers right after construction, and that call sets every
 * field in declaration order. The static helpers each set one field, for callers that need a
 * single field refreshed.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.GenreEntityMapper;
import genesis.nur.music.data.entity.mapper.GenrePageEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingGenreEntityMapper;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class GenreRepository_MembersInjector implements MembersInjector<GenreRepository> {
  /**
   * There is one provider per injected field of GenreRepository, and each is queried again on
   * every injection.
   */
  private final Provider<NurApi> apiProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  private final Provider<GenrePageEntityMapper> genrePageEntityMapperProvider;

  private final Provider<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperProvider;

  private final Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider;

  /**
   * The parameter order here, in create and in the field list must line up. Swapping two providers
   * of the same type would go unnoticed until a method used the wrong object.
   */
  public GenreRepository_MembersInjector(
      Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<GenrePageEntityMapper> genrePageEntityMapperProvider,
      Provider<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperProvider,
      Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
    this.genrePageEntityMapperProvider = genrePageEntityMapperProvider;
    this.onBoardingGenreEntityMapperProvider = onBoardingGenreEntityMapperProvider;
    this.saveOnBoardingEntityMapperProvider = saveOnBoardingEntityMapperProvider;
  }

  @Override
  public void injectMembers(GenreRepository instance) {
    // The null check comes first, so a null instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injected instance. Two repositories built from this injector
    // receive whatever values the providers return on those separate calls.
    instance.api = apiProvider.get();
    instance.cache = cacheProvider.get();
    instance.genreEntityMapper = genreEntityMapperProvider.get();
    instance.genrePageEntityMapper = genrePageEntityMapperProvider.get();
    instance.onBoardingGenreEntityMapper = onBoardingGenreEntityMapperProvider.get();
    instance.saveOnBoardingEntityMapper = saveOnBoardingEntityMapperProvider.get();
  }

  /**
   * Static entry point with the same parameters as the constructor, returning the injector as its
   * interface type.
   */
  public static MembersInjector<GenreRepository> create(
      Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<GenrePageEntityMapper> genrePageEntityMapperProvider,
      Provider<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperProvider,
      Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
    return new GenreRepository_MembersInjector(
        apiProvider,
        cacheProvider,
        genreEntityMapperProvider,
        genrePageEntityMapperProvider,
        onBoardingGenreEntityMapperProvider,
        saveOnBoardingEntityMapperProvider);
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check, so a null instance throws
   * on the field write.
   */
  public static void injectApi(GenreRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  /**
   * The Cache assigned here is the one the onboarding methods and the liked-genres flow read and
   * observe.
   */
  public static void injectCache(GenreRepository instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectGenreEntityMapper(
      GenreRepository instance, Provider<GenreEntityMapper> genreEntityMapperProvider) {
    instance.genreEntityMapper = genreEntityMapperProvider.get();
  }

  public static void injectGenrePageEntityMapper(
      GenreRepository instance, Provider<GenrePageEntityMapper> genrePageEntityMapperProvider) {
    instance.genrePageEntityMapper = genrePageEntityMapperProvider.get();
  }

  /**
   * This mapper converts onboarding genres in both directions, both for cache storage and for the
   * liked-genres flow.
   */
  public static void injectOnBoardingGenreEntityMapper(
      GenreRepository instance,
      Provider<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperProvider) {
    instance.onBoardingGenreEntityMapper = onBoardingGenreEntityMapperProvider.get();
  }

  public static void injectSaveOnBoardingEntityMapper(
      GenreRepository instance,
      Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider) {
    instance.saveOnBoardingEntityMapper = saveOnBoardingEntityMapperProvider.get();
  }
}
