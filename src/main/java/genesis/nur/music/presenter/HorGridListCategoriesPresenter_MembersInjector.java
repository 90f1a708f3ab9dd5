/*
 * Implements Dagger's MembersInjector for HorGridListCategoriesPresenter by copying values from
 * five javax.inject Providers into the presenter's @Inject fields. The constructor or create
 * stores the providers. injectMembers then calls get() on each provider and assigns the result, so
 * every injection asks the providers afresh. Whether instances are shared therefore depends on
 * each provider's own scoping. The static inject methods each fill one field from a provider
 * passed in. The class sits in the presenter's package because the fields it writes have no access
 * modifier and are package-private.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;

import javax.inject.Provider;

public final class HorGridListCategoriesPresenter_MembersInjector implements MembersInjector<HorGridListCategoriesPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers or a static
   * inject method runs.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  public HorGridListCategoriesPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAdUnitMapperProvider = mAdUnitMapperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<HorGridListCategoriesPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new HorGridListCategoriesPresenter_MembersInjector(
        mAnalyticsManagerProvider, mUserInteractorProvider, mAdInteractorProvider, mPageContentInteractorProvider, mAdUnitMapperProvider);
  }

  @Override
  public void injectMembers(HorGridListCategoriesPresenter instance) {
    // A null target is rejected before any provider is queried, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields before it are already set and
    // the ones after it stay null.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * The static helpers set one field each, separately from injectMembers, and do not null-check
   * instance; a null instance ends in a NullPointerException.
   */
  public static void injectMAnalyticsManager(HorGridListCategoriesPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(HorGridListCategoriesPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAdInteractor(HorGridListCategoriesPresenter instance,
      Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(HorGridListCategoriesPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMAdUnitMapper(HorGridListCategoriesPresenter instance,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
