/*
 * Dagger members injector for RestartDownloadsPresenter. It sets only the DownloadManager field,
 * either through injectMembers with the provider held since construction or through the static
 * method with a provider passed in.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.download.DownloadManager;

import javax.inject.Provider;

public final class RestartDownloadsPresenter_MembersInjector
    implements MembersInjector<RestartDownloadsPresenter> {
  private final Provider<DownloadManager> mDownloadManagerProvider;

  public RestartDownloadsPresenter_MembersInjector(
      Provider<DownloadManager> mDownloadManagerProvider) {
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  public static MembersInjector<RestartDownloadsPresenter> create(
      Provider<DownloadManager> mDownloadManagerProvider) {
    return new RestartDownloadsPresenter_MembersInjector(mDownloadManagerProvider);
  }

  @Override
  public void injectMembers(RestartDownloadsPresenter instance) {
    // Fails fast on a null instance, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs on an already constructed presenter, so its auto-close timer is already pending when
    // this field is set.
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMDownloadManager(
      RestartDownloadsPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }
}
