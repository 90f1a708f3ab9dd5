/*
 * Fills the @Inject fields of OnBoardingGenresPresenter from Dagger Providers. The three providers
 * are held from construction; injectMembers takes one value from each and assigns all three
 * fields, while each static inject method sets a single field from the provider it is given. The
 * fields are written directly, so in the presenter they must stay non-private and in this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;

import javax.inject.Provider;

public final class OnBoardingGenresPresenter_MembersInjector
    implements MembersInjector<OnBoardingGenresPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  public OnBoardingGenresPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  public static MembersInjector<OnBoardingGenresPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new OnBoardingGenresPresenter_MembersInjector(
        mAnalyticsManagerProvider, mGenreInteractorProvider, mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingGenresPresenter instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked anew for every injection, so whether two presenters share an instance
    // depends on that provider's scope.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * Sets only the analytics field and leaves the others as they are; a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectMAnalyticsManager(
      OnBoardingGenresPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMGenreInteractor(
      OnBoardingGenresPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(
      OnBoardingGenresPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
