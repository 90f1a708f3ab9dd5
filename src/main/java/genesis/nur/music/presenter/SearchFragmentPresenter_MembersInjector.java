/*
 * Dagger members injector for SearchFragmentPresenter that sets its six @Inject fields. The
 * constructor and create() take the providers in the order the fields are declared in the
 * presenter, and injectMembers assigns them in that same order. Each static inject method sets one
 * field from a provider given at call time.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.model.mapper.SearchTagMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SearchFragmentPresenter_MembersInjector
    implements MembersInjector<SearchFragmentPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<SearchInteractor> mSearchInteractorProvider;

  private final Provider<SearchTagMapper> mSearchTagMapperProvider;

  private final Provider<BaseBlockMapper> mBaseBlockMapperProvider;

  /**
   * Every argument is a Provider with a different type parameter, so passing two of them out of
   * order fails to type-check.
   */
  public SearchFragmentPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SearchInteractor> mSearchInteractorProvider,
      Provider<SearchTagMapper> mSearchTagMapperProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mSearchInteractorProvider = mSearchInteractorProvider;
    this.mSearchTagMapperProvider = mSearchTagMapperProvider;
    this.mBaseBlockMapperProvider = mBaseBlockMapperProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and only forwards to the constructor.
   */
  public static MembersInjector<SearchFragmentPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SearchInteractor> mSearchInteractorProvider,
      Provider<SearchTagMapper> mSearchTagMapperProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    return new SearchFragmentPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider,
        mSearchInteractorProvider,
        mSearchTagMapperProvider,
        mBaseBlockMapperProvider);
  }

  @Override
  public void injectMembers(SearchFragmentPresenter instance) {
    // Fails fast on a null instance, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so a provider without a scope yields fresh objects for
    // every presenter injected.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mSearchInteractor = mSearchInteractorProvider.get();
    instance.mSearchTagMapper = mSearchTagMapperProvider.get();
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
  }

  /**
   * Sets only the analytics field and leaves the other five as they are.
   */
  public static void injectMAnalyticsManager(
      SearchFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Sets the authenticator that handleRequestError uses to refresh the token after a 401.
   */
  public static void injectMUserAuthenticator(
      SearchFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(
      SearchFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMSearchInteractor(
      SearchFragmentPresenter instance, Provider<SearchInteractor> mSearchInteractorProvider) {
    instance.mSearchInteractor = mSearchInteractorProvider.get();
  }

  public static void injectMSearchTagMapper(
      SearchFragmentPresenter instance, Provider<SearchTagMapper> mSearchTagMapperProvider) {
    instance.mSearchTagMapper = mSearchTagMapperProvider.get();
  }

  /**
   * Sets the mapper that turns result DTOs into the blocks posted in SearchBlocksEvent.
   */
  public static void injectMBaseBlockMapper(
      SearchFragmentPresenter instance, Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
  }
}
