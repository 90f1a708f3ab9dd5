/*
 * Dagger members injector for SearchResFragmentPresenter that sets four fields: the presenter's
 * three @Inject fields plus mPageContentInteractor, which the presenter inherits because it does
 * not declare it. injectMembers fills all four from providers taken in constructor order. The
 * static methods cover only the three fields the presenter declares.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.model.mapper.BaseBlockMapper;

import javax.inject.Provider;

public final class SearchResFragmentPresenter_MembersInjector
    implements MembersInjector<SearchResFragmentPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SearchInteractor> mSearchInteractorProvider;

  private final Provider<BaseBlockMapper> mBaseBlockMapperProvider;

  /**
   * The argument order is page content, analytics, search, mapper, which matches the assignment
   * order in injectMembers.
   */
  public SearchResFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SearchInteractor> mSearchInteractorProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mSearchInteractorProvider = mSearchInteractorProvider;
    this.mBaseBlockMapperProvider = mBaseBlockMapperProvider;
  }

  public static MembersInjector<SearchResFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SearchInteractor> mSearchInteractorProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    return new SearchResFragmentPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mSearchInteractorProvider,
        mBaseBlockMapperProvider);
  }

  @Override
  public void injectMembers(SearchResFragmentPresenter instance) {
    // Fails fast on a null instance, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, before the presenter's own dependencies.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    // This is the same SearchInteractor type that SearchFragmentPresenter uses to cache blocks, so
    // whether both presenters see the same cached results depends on the provider's scope.
    instance.mSearchInteractor = mSearchInteractorProvider.get();
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
  }

  /**
   * Sets only the analytics field and leaves the other three, including the inherited one, as they
   * are.
   */
  public static void injectMAnalyticsManager(
      SearchResFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMSearchInteractor(
      SearchResFragmentPresenter instance, Provider<SearchInteractor> mSearchInteractorProvider) {
    instance.mSearchInteractor = mSearchInteractorProvider.get();
  }

  /**
   * Sets the mapper that init() uses to turn cached DTOs into blocks.
   */
  public static void injectMBaseBlockMapper(
      SearchResFragmentPresenter instance, Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
  }
}
