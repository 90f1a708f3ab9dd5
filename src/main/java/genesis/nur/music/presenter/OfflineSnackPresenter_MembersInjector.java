/*
 * Fills the four injected fields of an OfflineSnackPresenter from providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on a presenter that already exists. Each field gets the result of a fresh get() on
 * its provider at that moment, so any scoping or caching the provider applies decides whether
 * instances are shared. The static inject methods set one field at a time from a provider passed
 * in, and need no injector instance.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;

import javax.inject.Provider;

public final class OfflineSnackPresenter_MembersInjector implements MembersInjector<OfflineSnackPresenter> {
  /**
   * Each provider is stored as given and is read only during injection; none is checked for null
   * here, so a null provider only throws when get() is called on it.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  public OfflineSnackPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
  }

  public static MembersInjector<OfflineSnackPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    return new OfflineSnackPresenter_MembersInjector(
        mMediaControllerProvider,
        mDownloadManagerProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider);
  }

  @Override
  public void injectMembers(OfflineSnackPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this fixed order; if one provider throws, the fields set before it
    // keep their new values and the later ones keep their old ones.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  /**
   * These static helpers skip the null check; with a null instance the provider's get() still runs
   * and the assignment then throws a NullPointerException.
   */
  public static void injectMMediaController(
      OfflineSnackPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMDownloadManager(
      OfflineSnackPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserInteractor(
      OfflineSnackPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      OfflineSnackPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }
}
