/*
 * Implements Dagger's MembersInjector for HorListArtistsPresenter by setting its two @Inject
 * fields from javax.inject Providers. The constructor or create only keeps the providers.
 * injectMembers calls get() on each provider every time it runs, so each provider's scoping
 * decides whether instances are shared. The two static methods fill one field each from a provider
 * passed in.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class HorListArtistsPresenter_MembersInjector implements MembersInjector<HorListArtistsPresenter> {
  /**
   * Holding providers defers resolution to each injection call.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public HorListArtistsPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<HorListArtistsPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new HorListArtistsPresenter_MembersInjector(
        mAnalyticsManagerProvider, mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(HorListArtistsPresenter instance) {
    // A null target is refused before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the second provider throws, mAnalyticsManager is already set and mPageContentInteractor
    // stays null.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  /**
   * There is no null check here, so a null instance ends in a NullPointerException.
   */
  public static void injectMAnalyticsManager(HorListArtistsPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMPageContentInteractor(HorListArtistsPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
