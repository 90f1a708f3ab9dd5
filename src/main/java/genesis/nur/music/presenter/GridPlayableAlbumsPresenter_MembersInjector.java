/*
 * Fills the analytics manager and page content interactor fields of a playable album grid
 * presenter from providers. `injectMembers` sets both fields in one call. The two static helpers
 * each set one field, taking their provider as an argument rather than using the stored ones.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class GridPlayableAlbumsPresenter_MembersInjector
    implements MembersInjector<GridPlayableAlbumsPresenter> {
  /**
   * Each field holds the provider given at construction; injectMembers asks it for a value on
   * every injection rather than caching one.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public GridPlayableAlbumsPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<GridPlayableAlbumsPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new GridPlayableAlbumsPresenter_MembersInjector(
        mAnalyticsManagerProvider, mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(GridPlayableAlbumsPresenter instance) {
    // Throws before touching any provider, so injecting into null has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  /**
   * Uses the provider passed in, not the instance's stored providers, and overwrites only this
   * field.
   */
  public static void injectMAnalyticsManager(
      GridPlayableAlbumsPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Same pattern for the interactor, which the presenter reads to decide whether to post the
   * curated albums event.
   */
  public static void injectMPageContentInteractor(
      GridPlayableAlbumsPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
