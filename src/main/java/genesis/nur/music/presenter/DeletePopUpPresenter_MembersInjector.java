/*
 * Fills DeletePopUpPresenter's two dependency fields from two Providers. injectMembers checks the
 * presenter for null, then assigns the page content interactor and then the download manager.
 * DeletePopUpPresenter does not declare mPageContentInteractor, so that is an inherited field set
 * alongside the presenter's own. The one static setter fills mDownloadManager alone.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.download.DownloadManager;

import javax.inject.Provider;

public final class DeletePopUpPresenter_MembersInjector
    implements MembersInjector<DeletePopUpPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  public DeletePopUpPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  public static MembersInjector<DeletePopUpPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    return new DeletePopUpPresenter_MembersInjector(
        mPageContentInteractorProvider, mDownloadManagerProvider);
  }

  @Override
  public void injectMembers(DeletePopUpPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection; if the first one throws, mDownloadManager keeps its
    // previous value.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  /**
   * Does not check instance, so a null presenter fails with a plain NullPointerException at the
   * field write.
   */
  public static void injectMDownloadManager(
      DeletePopUpPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }
}
