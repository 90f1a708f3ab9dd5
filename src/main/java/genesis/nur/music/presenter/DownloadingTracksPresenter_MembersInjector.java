/*
 * Fills the dependency fields of a DownloadingTracksPresenter through Dagger's MembersInjector
 * interface. It holds five Provider objects. injectMembers calls get() on each provider once and
 * assigns the results in a fixed order. The static injectM… methods set one field from a given
 * provider.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadingTracksPresenter_MembersInjector implements MembersInjector<DownloadingTracksPresenter> {
  /**
   * mPageContentInteractor is not declared in DownloadingTracksPresenter, so this fills a field
   * the presenter inherits from its superclass.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  /**
   * Arguments are stored without checks; a null provider fails only when injectMembers calls get()
   * on it.
   */
  public DownloadingTracksPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
  }

  /**
   * Static factory matching the constructor's argument order, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DownloadingTracksPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider) {
    return new DownloadingTracksPresenter_MembersInjector(mPageContentInteractorProvider, mDownloadManagerProvider, mTrackInteractorProvider, mUserInteractorProvider, mTrackMapperProvider);
  }

  @Override
  public void injectMembers(DownloadingTracksPresenter instance) {
    // A null target is rejected before any provider's get() runs, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written in this order; if a get() throws, the fields already assigned stay set and the rest
    // keep their old values.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Sets only mDownloadManager, which handleDiscardDownloading relies on; instance is not
   * null-checked, and get() runs before the NullPointerException from the field write.
   */
  public static void injectMDownloadManager(DownloadingTracksPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadingTracksPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Sets only mUserInteractor, which supplies the user id for both the first fetch and the flow
   * subscription.
   */
  public static void injectMUserInteractor(DownloadingTracksPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets only mTrackMapper.
   */
  public static void injectMTrackMapper(DownloadingTracksPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }
}
