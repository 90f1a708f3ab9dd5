/*
 * Sets BaseBlockMapper's six injected mapper fields from their providers. injectMembers fills all
 * six in one pass, while each static helper sets a single field. The constructor and create take
 * the providers in a fixed order: album, selection, category, artist, genre, track.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBlockMapper_MembersInjector implements MembersInjector<BaseBlockMapper> {
  /**
   * There is one provider per injected field; each is kept for the injector's lifetime and queried
   * again on every injection.
   */
  private final Provider<AlbumMapper> albumMapperProvider;
  private final Provider<SelectionMapper> selectionMapperProvider;
  private final Provider<CategoryMapper> categoryMapperProvider;
  private final Provider<ArtistMapper> artistMapperProvider;
  private final Provider<GenreMapper> genreMapperProvider;
  private final Provider<TrackMapper> trackMapperProvider;

  public BaseBlockMapper_MembersInjector(
      Provider<AlbumMapper> albumMapperProvider,
      Provider<SelectionMapper> selectionMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<ArtistMapper> artistMapperProvider,
      Provider<GenreMapper> genreMapperProvider,
      Provider<TrackMapper> trackMapperProvider) {
    this.albumMapperProvider = albumMapperProvider;
    this.selectionMapperProvider = selectionMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.artistMapperProvider = artistMapperProvider;
    this.genreMapperProvider = genreMapperProvider;
    this.trackMapperProvider = trackMapperProvider;
  }

  /**
   * Takes the six providers in the same order as the constructor and returns a new injector built
   * from them.
   */
  public static MembersInjector<BaseBlockMapper> create(
      Provider<AlbumMapper> albumMapperProvider,
      Provider<SelectionMapper> selectionMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<ArtistMapper> artistMapperProvider,
      Provider<GenreMapper> genreMapperProvider,
      Provider<TrackMapper> trackMapperProvider) {
    return new BaseBlockMapper_MembersInjector(
        albumMapperProvider,
        selectionMapperProvider,
        categoryMapperProvider,
        artistMapperProvider,
        genreMapperProvider,
        trackMapperProvider);
  }

  @Override
  public void injectMembers(BaseBlockMapper instance) {
    // A null instance is rejected before any provider is queried, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields before it stay
    // set and the rest keep their previous values.
    instance.albumMapper = albumMapperProvider.get();
    instance.selectionMapper = selectionMapperProvider.get();
    instance.categoryMapper = categoryMapperProvider.get();
    instance.artistMapper = artistMapperProvider.get();
    instance.genreMapper = genreMapperProvider.get();
    instance.trackMapper = trackMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails on the
   * assignment.
   */
  public static void injectAlbumMapper(
      BaseBlockMapper instance, Provider<AlbumMapper> albumMapperProvider) {
    instance.albumMapper = albumMapperProvider.get();
  }

  public static void injectSelectionMapper(
      BaseBlockMapper instance, Provider<SelectionMapper> selectionMapperProvider) {
    instance.selectionMapper = selectionMapperProvider.get();
  }

  public static void injectCategoryMapper(
      BaseBlockMapper instance, Provider<CategoryMapper> categoryMapperProvider) {
    instance.categoryMapper = categoryMapperProvider.get();
  }

  public static void injectArtistMapper(
      BaseBlockMapper instance, Provider<ArtistMapper> artistMapperProvider) {
    instance.artistMapper = artistMapperProvider.get();
  }

  public static void injectGenreMapper(
      BaseBlockMapper instance, Provider<GenreMapper> genreMapperProvider) {
    instance.genreMapper = genreMapperProvider.get();
  }

  /**
   * Each helper calls its provider once per call. Repeating a helper may assign a different
   * instance, depending on what the provider returns.
   */
  public static void injectTrackMapper(
      BaseBlockMapper instance, Provider<TrackMapper> trackMapperProvider) {
    instance.trackMapper = trackMapperProvider.get();
  }
}
