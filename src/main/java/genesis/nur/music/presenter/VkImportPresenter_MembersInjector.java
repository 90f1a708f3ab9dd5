/*
 * Fills the four injectable fields of a VkImportPresenter from Dagger providers. The constructor
 * or create stores one Provider per field, and injectMembers later calls get() on each and writes
 * the result straight into the presenter's package-visible fields, so the presenter must already
 * exist and its constructor has already run. The static inject methods set a single field from a
 * provider passed in, for callers that need one field at a time.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.user.VkImportManager;
import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class VkImportPresenter_MembersInjector implements MembersInjector<VkImportPresenter> {
  /**
   * One provider per injected field; none is asked for a value until injection runs, not when this
   * object is built.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<VkImportManager> mVkImportManagerProvider;

  private final Provider<VkUserManager> mVkUserManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public VkImportPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<VkUserManager> mVkUserManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mVkImportManagerProvider = mVkImportManagerProvider;
    this.mVkUserManagerProvider = mVkUserManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Builds the same object as the constructor, but returns it typed as the MembersInjector
   * interface for wiring code.
   */
  public static MembersInjector<VkImportPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<VkUserManager> mVkUserManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new VkImportPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mVkImportManagerProvider,
        mVkUserManagerProvider,
        mUserInteractorProvider);
  }

  @Override
  public void injectMembers(VkImportPresenter instance) {
    // A null target fails fast here, before any provider is queried, so no provider side effects
    // happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, and each injectMembers call asks every provider again,
    // so whether the same instance comes back depends on how that provider is scoped.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mVkImportManager = mVkImportManagerProvider.get();
    instance.mVkUserManager = mVkUserManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check; with a null instance the
   * provider's get() still runs before the NullPointerException from the field write.
   */
  public static void injectMAnalyticsManager(
      VkImportPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMVkImportManager(
      VkImportPresenter instance, Provider<VkImportManager> mVkImportManagerProvider) {
    instance.mVkImportManager = mVkImportManagerProvider.get();
  }

  public static void injectMVkUserManager(
      VkImportPresenter instance, Provider<VkUserManager> mVkUserManagerProvider) {
    instance.mVkUserManager = mVkUserManagerProvider.get();
  }

  public static void injectMUserInteractor(
      VkImportPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
