/*
 * Fills the six @Inject fields of PhoneVerificationPresenter from javax.inject Providers. create
 * and the constructor only store the providers, and nothing is obtained until injectMembers runs.
 * Each injectMembers call then asks every provider once and assigns the results directly to the
 * presenter's package-visible fields. The static inject methods set one field at a time from a
 * single provider.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.ErrorMapper;

import javax.inject.Provider;

public final class PhoneVerificationPresenter_MembersInjector
    implements MembersInjector<PhoneVerificationPresenter> {

  /**
   * One provider per injected field; they are kept final and reused on every injection.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  private final Provider<ErrorMapper> mErrorMapperProvider;

  /**
   * Stores the providers without calling get, so no dependency is created when the injector itself
   * is built.
   */
  public PhoneVerificationPresenter_MembersInjector(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
    this.mErrorMapperProvider = mErrorMapperProvider;
  }

  /**
   * Static factory that takes the same six providers, in the same order as the constructor.
   */
  public static MembersInjector<PhoneVerificationPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    return new PhoneVerificationPresenter_MembersInjector(
        mRemoteConfigProvider, 
        mAnalyticsManagerProvider, 
        mUserInteractorProvider, 
        mGenreInteractorProvider, 
        mArtistInteractorProvider, 
        mErrorMapperProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationPresenter instance) {
    // Rejects a null target before any provider is touched, so no dependency is obtained for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns now; whether that is a new object or a
    // shared one depends on the provider, and repeated injection asks again each time.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
    instance.mErrorMapper = mErrorMapperProvider.get();
  }

  /**
   * Sets only mRemoteConfig, calling get on the given provider once; the static methods below do
   * the same for each of their fields.
   */
  public static void injectMRemoteConfig(PhoneVerificationPresenter instance,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(PhoneVerificationPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(PhoneVerificationPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMGenreInteractor(PhoneVerificationPresenter instance,
      Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(PhoneVerificationPresenter instance,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  public static void injectMErrorMapper(PhoneVerificationPresenter instance,
      Provider<ErrorMapper> mErrorMapperProvider) {
    instance.mErrorMapper = mErrorMapperProvider.get();
  }
}
