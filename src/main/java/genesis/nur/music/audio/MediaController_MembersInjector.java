/*
 * Fills MediaController's five injected fields from one provider each: the activity, the user,
 * track and queue interactors, and the track mapper. injectMembers rejects null and then sets all
 * five. Each of the five static methods sets a single field from a provider passed at call time,
 * with no null check. Every assignment takes a new value from its provider, so sharing depends on
 * the provider's scope.
 */
package genesis.nur.music.audio;

import android.app.Activity;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class MediaController_MembersInjector implements MembersInjector<MediaController> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  /**
   * Stores the providers without calling them, and values are drawn only when injection happens.
   */
  public MediaController_MembersInjector(
      Provider<Activity> mActivityProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider) {
    this.mActivityProvider = mActivityProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
  }

  public static MembersInjector<MediaController> create(
      Provider<Activity> mActivityProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider) {
    return new MediaController_MembersInjector(
        mActivityProvider,
        mUserInteractorProvider,
        mTrackInteractorProvider,
        mQueueInteractorProvider,
        mTrackMapperProvider);
  }

  @Override
  public void injectMembers(MediaController instance) {
    // A null instance fails at once with a NullPointerException that names the cause, before any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MediaController reads the activity in every controller lookup, so this field has to be set
    // before register or any state query.
    instance.mActivity = mActivityProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    // MediaController reads the mapper only in onFetchDownloadTrackFlow, when it builds a
    // deleteTrack command.
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Sets only the activity field and leaves the others as they were.
   */
  public static void injectMActivity(MediaController instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMUserInteractor(
      MediaController instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Each call asks the provider again, so a repeated call replaces the field with the provider's
   * current value.
   */
  public static void injectMTrackInteractor(
      MediaController instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      MediaController instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      MediaController instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }
}
