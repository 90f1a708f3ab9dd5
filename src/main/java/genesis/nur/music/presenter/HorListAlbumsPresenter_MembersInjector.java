/*
 * Implements Dagger's MembersInjector for HorListAlbumsPresenter by filling its five @Inject
 * fields from javax.inject Providers. The constructor or create only stores the providers. Each
 * injectMembers call asks every provider again through get(), so each provider's scoping decides
 * whether instances are shared between presenters. The static inject methods set a single field
 * from a provider supplied by the caller. The class lives in the presenter's package because the
 * target fields are package-private.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;

import javax.inject.Provider;

public final class HorListAlbumsPresenter_MembersInjector implements MembersInjector<HorListAlbumsPresenter> {
  /**
   * Only the providers are kept; values are fetched when injection runs.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  public HorListAlbumsPresenter_MembersInjector(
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
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<HorListAlbumsPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new HorListAlbumsPresenter_MembersInjector(
        mAnalyticsManagerProvider, mUserInteractorProvider, mAdInteractorProvider, mPageContentInteractorProvider, mAdUnitMapperProvider);
  }

  @Override
  public void injectMembers(HorListAlbumsPresenter instance) {
    // A null target is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order. A provider that throws leaves the earlier fields set and the
    // later ones null.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * Each helper writes one field without a null check on instance, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectMAnalyticsManager(HorListAlbumsPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(HorListAlbumsPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAdInteractor(HorListAlbumsPresenter instance,
      Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(HorListAlbumsPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMAdUnitMapper(HorListAlbumsPresenter instance,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
