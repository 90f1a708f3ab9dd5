/*
 * Sets the analytics manager and genre interactor fields of an OnBoardingGenrePresenter from two
 * providers captured at construction. injectMembers rejects a null presenter first and then pulls
 * one value from each provider per call. The static inject methods do the same for a single field,
 * using a provider passed in. The factory for this presenter runs injectMembers right after it
 * constructs the presenter.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.GenreInteractor;

import javax.inject.Provider;

public final class OnBoardingGenrePresenter_MembersInjector
    implements MembersInjector<OnBoardingGenrePresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  public OnBoardingGenrePresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
  }

  public static MembersInjector<OnBoardingGenrePresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider) {
    return new OnBoardingGenrePresenter_MembersInjector(
        mAnalyticsManagerProvider, mGenreInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingGenrePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager is set before the genre interactor; if its provider throws, the
    // interactor field is left untouched.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMAnalyticsManager(
      OnBoardingGenrePresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMGenreInteractor(
      OnBoardingGenrePresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }
}
