/*
 * Supplies a FavoriteSelectionsPresenter with its nine dependencies from javax.inject Providers
 * kept in one injector object. The injector is built once through create or the constructor.
 * injectMembers then checks the target for null and assigns every field from its provider's get,
 * in the order the providers were passed. The static inject methods each fill a single field from
 * a provider given as an argument, so a caller can set one dependency without an injector.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class FavoriteSelectionsPresenter_MembersInjector
    implements MembersInjector<FavoriteSelectionsPresenter> {
  /**
   * Provider fields are final and read on every injectMembers call, so the same injector can be
   * reused for many presenters.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers or a static inject
   * method calls get.
   */
  public FavoriteSelectionsPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
    this.mAdUnitMapperProvider = mAdUnitMapperProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<FavoriteSelectionsPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new FavoriteSelectionsPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mRemoteConfigProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider,
        mAdInteractorProvider,
        mFavoriteInteractorProvider,
        mSelectionInteractorProvider,
        mSelectionMapperProvider,
        mAdUnitMapperProvider);
  }

  @Override
  public void injectMembers(FavoriteSelectionsPresenter instance) {
    // The null check comes first, so no provider is touched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time. If a provider's get throws, fields earlier in this list
    // are already set and later ones keep their old values.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * Fills only the remote config field. There is no null check here: Java evaluates the provider's
   * get before the assignment fails with a NullPointerException on a null instance.
   */
  public static void injectMRemoteConfig(
      FavoriteSelectionsPresenter instance,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMUserAuthenticator(
      FavoriteSelectionsPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(
      FavoriteSelectionsPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAdInteractor(
      FavoriteSelectionsPresenter instance,
      Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      FavoriteSelectionsPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMSelectionInteractor(
      FavoriteSelectionsPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMSelectionMapper(
      FavoriteSelectionsPresenter instance,
      Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  /**
   * Like the other single-field setters, this calls get on each call, so calling it twice replaces
   * the field with the second result.
   */
  public static void injectMAdUnitMapper(
      FavoriteSelectionsPresenter instance,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
