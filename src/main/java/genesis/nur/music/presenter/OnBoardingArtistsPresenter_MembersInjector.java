/*
 * Supplies the remote config, analytics manager, genre interactor and artist interactor fields of
 * an OnBoardingArtistsPresenter from four providers kept since construction. injectMembers checks
 * the target for null and then assigns each field from a fresh get() on its provider. The static
 * inject methods do this for one field with a provider the caller passes in. The presenter reads
 * the remote config flag in handleNextClick, so that field must be set before a click is handled.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;

import javax.inject.Provider;

public final class OnBoardingArtistsPresenter_MembersInjector
    implements MembersInjector<OnBoardingArtistsPresenter> {
  /**
   * Providers are kept as given and are asked for values only during injection, so building this
   * injector does not create any of the dependencies.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  public OnBoardingArtistsPresenter_MembersInjector(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  public static MembersInjector<OnBoardingArtistsPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new OnBoardingArtistsPresenter_MembersInjector(
        mRemoteConfigProvider,
        mAnalyticsManagerProvider,
        mGenreInteractorProvider,
        mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(OnBoardingArtistsPresenter instance) {
    // A null presenter throws here before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs in this order; if a provider throws, the fields after it keep their previous
    // values.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * These helpers skip the null check on the instance that injectMembers performs.
   */
  public static void injectMRemoteConfig(
      OnBoardingArtistsPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(
      OnBoardingArtistsPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMGenreInteractor(
      OnBoardingArtistsPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(
      OnBoardingArtistsPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
