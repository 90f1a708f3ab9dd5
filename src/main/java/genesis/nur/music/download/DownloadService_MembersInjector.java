/*
 * Fills DownloadService's injected notification-manager field from a Provider. injectMembers
 * throws NullPointerException on a null instance before assigning. The static helper does the same
 * assignment with no null check. Each injection calls Provider.get() once per target.
 */
package genesis.nur.music.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DownloadsNotificationManager> mDownloadsNotificationManagerProvider;

  public DownloadService_MembersInjector(
      Provider<DownloadsNotificationManager> mDownloadsNotificationManagerProvider) {
    this.mDownloadsNotificationManagerProvider = mDownloadsNotificationManagerProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<DownloadsNotificationManager> mDownloadsNotificationManagerProvider) {
    return new DownloadService_MembersInjector(mDownloadsNotificationManagerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDownloadsNotificationManager = mDownloadsNotificationManagerProvider.get();
  }

  public static void injectMDownloadsNotificationManager(DownloadService instance,
      Provider<DownloadsNotificationManager> mDownloadsNotificationManagerProvider) {
    instance.mDownloadsNotificationManager = mDownloadsNotificationManagerProvider.get();
  }
}
