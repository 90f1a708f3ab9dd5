/*
 * Fills the ten injected fields of a SelectionsFragmentPresenter from Providers kept since
 * construction. injectMembers rejects a null target, then sets mPageContentInteractor followed by
 * the nine fields the presenter declares, in declaration order. Each static inject method instead
 * sets one field from a Provider passed in. create is a static factory that hands its arguments
 * straight to the constructor.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SelectionsFragmentPresenter_MembersInjector implements MembersInjector<SelectionsFragmentPresenter> {
  /**
   * Supplies mPageContentInteractor, which the presenter does not declare itself and so gets from
   * BasePagePresenter.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<CategoryInteractor> mCategoryInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  /**
   * Stores the ten providers only; nothing is fetched from them until injection.
   */
  public SelectionsFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mCategoryInteractorProvider = mCategoryInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
    this.mAdUnitMapperProvider = mAdUnitMapperProvider;
  }

  /**
   * Passes all ten providers positionally, in the same order the constructor expects.
   */
  public static MembersInjector<SelectionsFragmentPresenter> create(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new SelectionsFragmentPresenter_MembersInjector(
      pageContentInteractorProvider, mRemoteConfigProvider, mAnalyticsManagerProvider,
          mUserAuthenticatorProvider, mUserInteractorProvider, mAdInteractorProvider,
          mSelectionInteractorProvider, mCategoryInteractorProvider, mSelectionMapperProvider,
          mAdUnitMapperProvider);
  }

  /**
   * Runs on an already constructed presenter and overwrites whatever its fields hold, so calling
   * it again replaces every dependency.
   */
  @Override
  public void injectMembers(SelectionsFragmentPresenter instance) {
    // A null target fails here, before any provider is queried, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two presenters share an instance depends on how
    // each binding is scoped.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mCategoryInteractor = mCategoryInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * Sets only mRemoteConfig and queries only its provider; there is no null check, so a null
   * instance fails on the field write.
   */
  public static void injectMRemoteConfig(SelectionsFragmentPresenter instance,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(SelectionsFragmentPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(SelectionsFragmentPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(SelectionsFragmentPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Used alone, this leaves the other fields untouched; fetchSelections and renderContent both
   * read mAdInteractor.
   */
  public static void injectMAdInteractor(SelectionsFragmentPresenter instance,
      Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMSelectionInteractor(SelectionsFragmentPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMCategoryInteractor(SelectionsFragmentPresenter instance,
      Provider<CategoryInteractor> mCategoryInteractorProvider) {
    instance.mCategoryInteractor = mCategoryInteractorProvider.get();
  }

  /**
   * mSelectionMapper is what renderContent uses to turn DTOs into the cached Selection list.
   */
  public static void injectMSelectionMapper(SelectionsFragmentPresenter instance,
      Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  /**
   * mAdUnitMapper maps the first ad place's units with the page-plus-place key in
   * onFetchAdPagePlaces.
   */
  public static void injectMAdUnitMapper(SelectionsFragmentPresenter instance,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
