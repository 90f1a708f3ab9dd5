/*
 * Fills the dependency fields of a FavoriteAlbumsPresenter from five javax.inject Providers held
 * by one injector object. A caller builds the injector through create or the constructor, then
 * passes each presenter to injectMembers. That method checks for null, calls get on every provider
 * in a fixed order and stores each result straight into the presenter's fields. The static inject
 * methods each set one field from a provider passed in, so they need no injector instance.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class FavoriteAlbumsPresenter_MembersInjector
    implements MembersInjector<FavoriteAlbumsPresenter> {
  /**
   * One provider per injected field; they are stored once and read on every injectMembers call, so
   * a single injector can serve many presenters.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<AlbumInteractor> mAlbumInteractorProvider;

  private final Provider<AlbumMapper> mAlbumMapperProvider;

  public FavoriteAlbumsPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mAlbumInteractorProvider = mAlbumInteractorProvider;
    this.mAlbumMapperProvider = mAlbumMapperProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FavoriteAlbumsPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    return new FavoriteAlbumsPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mUserAuthenticatorProvider,
        mFavoriteInteractorProvider,
        mAlbumInteractorProvider,
        mAlbumMapperProvider);
  }

  @Override
  public void injectMembers(FavoriteAlbumsPresenter instance) {
    // Rejects null before any provider is called, so no get runs for a bad argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call happens once per injection. Whether two presenters end up sharing an object
    // depends on how each provider is bound.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }

  /**
   * Sets only the authenticator field and leaves the instance's other fields as they are. There is
   * no null check on instance here.
   */
  public static void injectMUserAuthenticator(
      FavoriteAlbumsPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      FavoriteAlbumsPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMAlbumInteractor(
      FavoriteAlbumsPresenter instance,
      Provider<AlbumInteractor> mAlbumInteractorProvider) {
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
  }

  public static void injectMAlbumMapper(
      FavoriteAlbumsPresenter instance,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }
}
