/*
 * Fills the track and user interactor fields of DownloadsNotificationManager from their Providers.
 * The manager needs both before startNotification runs, since that method fetches the user id and
 * subscribes to the track flow. injectMembers rejects a null instance with NullPointerException,
 * then sets the track interactor followed by the user interactor. The two static helpers each set
 * one field alone, with no null check, for callers that inject the fields separately. Each
 * assignment calls Provider.get() once.
 */
package genesis.nur.music.download;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class DownloadsNotificationManager_MembersInjector implements MembersInjector<DownloadsNotificationManager> {
  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public DownloadsNotificationManager_MembersInjector(
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<DownloadsNotificationManager> create(
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new DownloadsNotificationManager_MembersInjector(mTrackInteractorProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(DownloadsNotificationManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackInteractor(DownloadsNotificationManager instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadsNotificationManager instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
