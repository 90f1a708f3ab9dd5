/*
 * Supplies DownloadSettingsPresenter with its four injected fields. The injector keeps the
 * providers given to its constructor or to create. injectMembers reads one value from each
 * provider per call and stores it in the matching field. The three static helpers set a single
 * field each, leaving the page content interactor to injectMembers alone.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;

import javax.inject.Provider;

public final class DownloadSettingsPresenter_MembersInjector
    implements MembersInjector<DownloadSettingsPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * Providers are kept as given, and nothing here checks them for null.
   */
  public DownloadSettingsPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<DownloadSettingsPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    // Forwards to the constructor with the providers in the same order.
    return new DownloadSettingsPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mDownloadManagerProvider,
        mTrackInteractorProvider,
        mUserInteractorProvider);
  }

  @Override
  public void injectMembers(DownloadSettingsPresenter instance) {
    // A null instance is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so the presenter gets whatever each provider returns at
    // that moment.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * The static helpers assign without checking instance for null and leave the other fields as
   * they are.
   */
  public static void injectMDownloadManager(
      DownloadSettingsPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMTrackInteractor(
      DownloadSettingsPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      DownloadSettingsPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
