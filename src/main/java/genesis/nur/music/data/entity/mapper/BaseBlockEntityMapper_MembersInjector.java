/*
 * Fills the six mapper fields of an existing BaseBlockEntityMapper from injected providers, so the
 * block mapper can hand albums, selections, categories, artists, genres and tracks to their own
 * mappers. The providers are captured once by the constructor or create. injectMembers then asks
 * each provider for a value on every call and writes it straight into the instance's fields. Those
 * fields must therefore be at least package-visible. Whether get() returns a shared mapper or a
 * new one depends on how each provider is bound.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBlockEntityMapper_MembersInjector implements MembersInjector<BaseBlockEntityMapper> {
  /**
   * One provider per target field; each is only read through get() during injection, never
   * replaced after construction.
   */
  private final Provider<AlbumEntityMapper> albumEntityMapperProvider;

  private final Provider<SelectionEntityMapper> selectionEntityMapperProvider;

  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private final Provider<ArtistEntityMapper> artistEntityMapperProvider;

  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  private final Provider<TrackEntityMapper> trackEntityMapperProvider;

  public BaseBlockEntityMapper_MembersInjector(
      Provider<AlbumEntityMapper> albumEntityMapperProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<ArtistEntityMapper> artistEntityMapperProvider,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<TrackEntityMapper> trackEntityMapperProvider) {
    this.albumEntityMapperProvider = albumEntityMapperProvider;
    this.selectionEntityMapperProvider = selectionEntityMapperProvider;
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.artistEntityMapperProvider = artistEntityMapperProvider;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
    this.trackEntityMapperProvider = trackEntityMapperProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseBlockEntityMapper> create(
      Provider<AlbumEntityMapper> albumEntityMapperProvider,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<ArtistEntityMapper> artistEntityMapperProvider,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<TrackEntityMapper> trackEntityMapperProvider) {
    return new BaseBlockEntityMapper_MembersInjector(
        albumEntityMapperProvider,
        selectionEntityMapperProvider,
        categoryEntityMapperProvider,
        artistEntityMapperProvider,
        genreEntityMapperProvider,
        trackEntityMapperProvider);
  }

  @Override
  public void injectMembers(BaseBlockEntityMapper instance) {
    // Fails before any field is written, so a null target never leaves a half-injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields already set keep
    // their new values and the later ones stay as they were.
    instance.albumEntityMapper = albumEntityMapperProvider.get();
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
    instance.categoryEntityMapper = categoryEntityMapperProvider.get();
    instance.artistEntityMapper = artistEntityMapperProvider.get();
    instance.genreEntityMapper = genreEntityMapperProvider.get();
    instance.trackEntityMapper = trackEntityMapperProvider.get();
  }

  /**
   * Per-field helper that injects a single mapper without touching the other five fields; it has
   * no null check, so a null instance fails on the assignment instead.
   */
  public static void injectAlbumEntityMapper(BaseBlockEntityMapper instance,
      Provider<AlbumEntityMapper> albumEntityMapperProvider) {
    instance.albumEntityMapper = albumEntityMapperProvider.get();
  }

  public static void injectSelectionEntityMapper(BaseBlockEntityMapper instance,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider) {
    instance.selectionEntityMapper = selectionEntityMapperProvider.get();
  }

  public static void injectCategoryEntityMapper(BaseBlockEntityMapper instance,
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    instance.categoryEntityMapper = categoryEntityMapperProvider.get();
  }

  public static void injectArtistEntityMapper(BaseBlockEntityMapper instance,
      Provider<ArtistEntityMapper> artistEntityMapperProvider) {
    instance.artistEntityMapper = artistEntityMapperProvider.get();
  }

  public static void injectGenreEntityMapper(BaseBlockEntityMapper instance,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    instance.genreEntityMapper = genreEntityMapperProvider.get();
  }

  public static void injectTrackEntityMapper(BaseBlockEntityMapper instance,
      Provider<TrackEntityMapper> trackEntityMapperProvider) {
    instance.trackEntityMapper = trackEntityMapperProvider.get();
  }
}
