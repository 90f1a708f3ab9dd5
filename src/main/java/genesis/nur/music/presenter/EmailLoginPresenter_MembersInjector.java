/*
 * Sets the six injected fields of EmailLoginPresenter from Dagger Providers kept since
 * construction. injectMembers rejects a null target and then calls get() on every provider, so
 * each injection draws its values at that moment, and sharing depends on provider scope. The
 * static helpers each assign one field from a given provider, and they skip the null check. The
 * remote config field is set first, so it is populated before the presenter's init reads it.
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

/**
 * Provider references only; each value is resolved again on every injection call.
 */
public final class EmailLoginPresenter_MembersInjector implements MembersInjector<EmailLoginPresenter> {
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  private final Provider<ErrorMapper> mErrorMapperProvider;

  /**
   * Just stores the providers, and nothing is instantiated until injectMembers or a static helper
   * runs.
   */
  public EmailLoginPresenter_MembersInjector(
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
   * Static factory that takes the same providers in the same order as the constructor and returns
   * them wrapped as a MembersInjector.
   */
  public static MembersInjector<EmailLoginPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    return new EmailLoginPresenter_MembersInjector(
        mRemoteConfigProvider,
        mAnalyticsManagerProvider,
        mUserInteractorProvider,
        mGenreInteractorProvider,
        mArtistInteractorProvider,
        mErrorMapperProvider);
  }

  @Override
  public void injectMembers(EmailLoginPresenter instance) {
    // Failing here means no provider is consulted and no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. A provider that throws leaves the later fields
    // unset.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
    instance.mErrorMapper = mErrorMapperProvider.get();
  }

  /**
   * Each static helper overwrites one field from its provider without checking the instance, so a
   * null instance fails on the assignment itself.
   */
  public static void injectMRemoteConfig(
      EmailLoginPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(
      EmailLoginPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      EmailLoginPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMGenreInteractor(
      EmailLoginPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(
      EmailLoginPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  public static void injectMErrorMapper(
      EmailLoginPresenter instance, Provider<ErrorMapper> mErrorMapperProvider) {
    instance.mErrorMapper = mErrorMapperProvider.get();
  }
}
