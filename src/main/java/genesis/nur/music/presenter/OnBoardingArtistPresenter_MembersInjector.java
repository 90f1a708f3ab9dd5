/*
 * Sets the analytics manager and artist interactor fields of an OnBoardingArtistPresenter from two
 * providers captured at construction. injectMembers rejects a null presenter first and then pulls
 * one value from each provider per call. The static inject methods do the same for a single field,
 * using a provider passed in. The factory for this presenter runs injectMembers right after it
 * constructs the presenter.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;

import javax.inject.Provider;

public final class OnBoardingArtistPresenter_MembersInjector
    implements MembersInjector<OnBoardingArtistPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  public OnBoardingArtistPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  public static MembersInjector<OnBoardingArtistPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new OnBoardingArtistPresenter_MembersInjector(
        mAnalyticsManagerProvider, mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingArtistPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager is set before the artist interactor; if its provider throws, the
    // interactor field is left untouched.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  public static void injectMAnalyticsManager(
      OnBoardingArtistPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMArtistInteractor(
      OnBoardingArtistPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
