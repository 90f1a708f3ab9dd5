/*
 * Fills the four @Inject fields of OnBoardingPresenter from Dagger Providers. The providers are
 * held from construction; injectMembers takes one value from each and assigns every field, while
 * each static inject method sets a single field from the provider it is given. The fields are
 * written directly, so in the presenter they must stay non-private and in this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class OnBoardingPresenter_MembersInjector implements MembersInjector<OnBoardingPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  public OnBoardingPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  public static MembersInjector<OnBoardingPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new OnBoardingPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mUserInteractorProvider,
        mGenreInteractorProvider,
        mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingPresenter instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked anew for every injection, so whether presenters share an instance
    // depends on that provider's scope.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * Sets only the named field and leaves the others as they are; a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectMAnalyticsManager(
      OnBoardingPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      OnBoardingPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMGenreInteractor(
      OnBoardingPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(
      OnBoardingPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
