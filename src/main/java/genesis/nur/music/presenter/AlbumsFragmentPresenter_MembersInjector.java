/*
 * Fills the six dependency fields of an AlbumsFragmentPresenter from Dagger Provider instances.
 * The providers are captured once, through the constructor or the static create factory. Each
 * injectMembers call then asks every provider for a value and writes it straight into the
 * presenter's non-private fields. The static inject helpers set one field at a time from a
 * provider the caller passes in, with no injector instance needed.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class AlbumsFragmentPresenter_MembersInjector
    implements MembersInjector<AlbumsFragmentPresenter> {
  /**
   * Held for the injector's lifetime and queried again on every injectMembers call, so whether
   * presenters share one object or each get a fresh one depends on how the provider is bound.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<AlbumInteractor> mAlbumInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AlbumMapper> mAlbumMapperProvider;

  /**
   * The argument order fixes which provider feeds which field, and create passes them through in
   * the same order.
   */
  public AlbumsFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mAlbumInteractorProvider = mAlbumInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAlbumMapperProvider = mAlbumMapperProvider;
  }

  /**
   * Equivalent to calling the constructor, but returned as the MembersInjector interface so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<AlbumsFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    return new AlbumsFragmentPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mAlbumInteractorProvider,
        mUserInteractorProvider,
        mAlbumMapperProvider);
  }

  @Override
  public void injectMembers(AlbumsFragmentPresenter instance) {
    // Rejects a null target before any provider is queried, so no get() call runs for a bad
    // argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one by one in declaration order; if a provider's get() throws, the fields
    // already written stay set and the later ones stay untouched.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }

  /**
   * Sets only mAnalyticsManager. Unlike injectMembers it makes no null check of its own, and it
   * calls get() once per call.
   */
  public static void injectMAnalyticsManager(
      AlbumsFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      AlbumsFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  /**
   * Like the other static helpers, this replaces whatever value the field already held.
   */
  public static void injectMAlbumInteractor(
      AlbumsFragmentPresenter instance, Provider<AlbumInteractor> mAlbumInteractorProvider) {
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      AlbumsFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAlbumMapper(
      AlbumsFragmentPresenter instance, Provider<AlbumMapper> mAlbumMapperProvider) {
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }
}
