/*
 * Fills SwitchStoragePresenter's injected fields from Dagger providers. injectMembers sets all
 * three fields, including the page-content interactor inherited from the superclass, while the
 * static methods each set one field. Each injection queries the providers afresh.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;

import javax.inject.Provider;

public final class SwitchStoragePresenter_MembersInjector implements MembersInjector<SwitchStoragePresenter> {
  /**
   * Feeds the inherited page-content field; only injectMembers sets it.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public SwitchStoragePresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<SwitchStoragePresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new SwitchStoragePresenter_MembersInjector(
        mPageContentInteractorProvider, mDownloadManagerProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(SwitchStoragePresenter instance) {
    // Checked first, so a null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call; whether instances are shared depends on the binding's
    // scope.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets a single field without a null check on the instance.
   */
  public static void injectMDownloadManager(SwitchStoragePresenter instance,
      Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserInteractor(SwitchStoragePresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
