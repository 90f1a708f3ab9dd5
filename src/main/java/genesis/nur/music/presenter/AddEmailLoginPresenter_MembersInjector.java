/*
 * Fills the six injected fields of AddEmailLoginPresenter from javax.inject Providers. The
 * constructor or create stores one provider per field. injectMembers then pulls a value from every
 * provider and assigns it straight to the field, so those fields need package access rather than
 * private. The static inject methods set a single field from a given provider, for callers that
 * inject fields one at a time.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class AddEmailLoginPresenter_MembersInjector implements MembersInjector<AddEmailLoginPresenter> {
  /**
   * Each provider is held rather than its value, so every injectMembers call asks it again;
   * whether that yields a shared or a new object depends on how the provider was built.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<VkUserManager> mVkUserManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  public AddEmailLoginPresenter_MembersInjector(Provider<FirebaseRemoteConfig> mRemoteConfigProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<VkUserManager> mVkUserManagerProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<GenreInteractor> mGenreInteractorProvider, Provider<ArtistInteractor> mArtistInteractorProvider) {  
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mVkUserManagerProvider = mVkUserManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  /**
   * Static factory equal to calling the constructor; arguments keep the same order, remote config
   * first and artist interactor last.
   */
  public static MembersInjector<AddEmailLoginPresenter> create(Provider<FirebaseRemoteConfig> mRemoteConfigProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<VkUserManager> mVkUserManagerProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<GenreInteractor> mGenreInteractorProvider, Provider<ArtistInteractor> mArtistInteractorProvider) {  
      return new AddEmailLoginPresenter_MembersInjector(mRemoteConfigProvider, mAnalyticsManagerProvider, mVkUserManagerProvider, mUserInteractorProvider, mGenreInteractorProvider, mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(AddEmailLoginPresenter instance) {
    // Fails fast with a clear message rather than leaving a later field write to throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field is read here, so the assignment order only decides which provider is asked first.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mVkUserManager = mVkUserManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * Sets only mRemoteConfig, asking the provider once; unlike injectMembers there is no null
   * check, so a null instance throws on the field write.
   */
  public static void injectMRemoteConfig(AddEmailLoginPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(AddEmailLoginPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMVkUserManager(AddEmailLoginPresenter instance, Provider<VkUserManager> mVkUserManagerProvider) {
    instance.mVkUserManager = mVkUserManagerProvider.get();
  }

  public static void injectMUserInteractor(AddEmailLoginPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMGenreInteractor(AddEmailLoginPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(AddEmailLoginPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
