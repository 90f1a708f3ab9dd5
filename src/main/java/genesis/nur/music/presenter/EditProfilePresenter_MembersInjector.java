/*
 * Fills EditProfilePresenter's injected fields from Dagger Providers captured at construction.
 * injectMembers pulls one value from each provider and assigns all four fields, including
 * mPageContentInteractor, which the presenter does not declare itself and so inherits from a
 * supertype. The static helpers each set a single field from a provider. Every assignment calls
 * get() at that moment, so whether instances are shared depends on each provider's scope.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.UserDataMapper;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<UserDataMapper> mUserDataMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until injection runs.
   */
  public EditProfilePresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mUserDataMapperProvider = mUserDataMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditProfilePresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    return new EditProfilePresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserInteractorProvider,
        mUserDataMapperProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // The null check runs before any provider is touched, so a null target resolves no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set first, then the presenter's own fields. Each line calls get()
    // separately, so injecting two presenters can yield different instances unless a provider is
    // scoped.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }

  /**
   * Sets only this field, without the null check that injectMembers performs; a null instance
   * fails on the assignment instead.
   */
  public static void injectMAnalyticsManager(
      EditProfilePresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      EditProfilePresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMUserDataMapper(
      EditProfilePresenter instance, Provider<UserDataMapper> mUserDataMapperProvider) {
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }
}
