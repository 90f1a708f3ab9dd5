/*
 * Dagger MembersInjector that completes an AlbumPageEntityMapper by writing its album and block
 * mapper fields from two Providers. injectMembers null-checks the target and sets both fields; the
 * two static helpers each set one field and skip the null check, letting a caller inject them
 * separately.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumPageEntityMapper_MembersInjector
    implements MembersInjector<AlbumPageEntityMapper> {
  /**
   * Both Providers are held for the injector's lifetime and queried again on every injection.
   */
  private final Provider<AlbumEntityMapper> albumEntityMapperProvider;
  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  public AlbumPageEntityMapper_MembersInjector(
      Provider<AlbumEntityMapper> albumEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    this.albumEntityMapperProvider = albumEntityMapperProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
  }

  public static MembersInjector<AlbumPageEntityMapper> create(
      Provider<AlbumEntityMapper> albumEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    return new AlbumPageEntityMapper_MembersInjector(
        albumEntityMapperProvider, baseBlockEntityMapperProvider);
  }

  @Override
  public void injectMembers(AlbumPageEntityMapper instance) {
    // The explicit check turns a null target into a NullPointerException with a message before
    // either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.albumEntityMapper = albumEntityMapperProvider.get();
    // After this line both fields are set, which reverseMap needs because it uses both mappers on
    // every call.
    instance.baseBlockEntityMapper = baseBlockEntityMapperProvider.get();
  }

  public static void injectAlbumEntityMapper(
      AlbumPageEntityMapper instance, Provider<AlbumEntityMapper> albumEntityMapperProvider) {
    instance.albumEntityMapper = albumEntityMapperProvider.get();
  }

  public static void injectBaseBlockEntityMapper(
      AlbumPageEntityMapper instance,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    instance.baseBlockEntityMapper = baseBlockEntityMapperProvider.get();
  }
}
