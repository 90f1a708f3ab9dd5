/*
 * Sets an FCMService's mNurNotificationManager from a provider. The instance method injectMembers
 * rejects a null target first, while the static helper writes the field without that check.
 */
package genesis.nur.music.fcm;

import dagger.MembersInjector;

import genesis.nur.music.notification.NurNotificationManager;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<NurNotificationManager> mNurNotificationManagerProvider;

  public FCMService_MembersInjector(
      Provider<NurNotificationManager> mNurNotificationManagerProvider) {
    this.mNurNotificationManagerProvider = mNurNotificationManagerProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<NurNotificationManager> mNurNotificationManagerProvider) {
    return new FCMService_MembersInjector(mNurNotificationManagerProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether two services share one manager depends
    // only on how that provider was built.
    instance.mNurNotificationManager = mNurNotificationManagerProvider.get();
  }

  public static void injectMNurNotificationManager(
      FCMService instance, Provider<NurNotificationManager> mNurNotificationManagerProvider) {
    instance.mNurNotificationManager = mNurNotificationManagerProvider.get();
  }
}
