/*
 * Fills the three @Inject fields of PhoneLoginPresenter from Dagger Providers. The providers are
 * held from construction; injectMembers takes one value from each and assigns every field, while
 * each static inject method sets a single field from the provider it is given. The fields are
 * written directly, so in the presenter they must stay non-private and in this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.ErrorMapper;

import javax.inject.Provider;

public final class PhoneLoginPresenter_MembersInjector implements MembersInjector<PhoneLoginPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<ErrorMapper> mErrorMapperProvider;

  public PhoneLoginPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mErrorMapperProvider = mErrorMapperProvider;
  }

  public static MembersInjector<PhoneLoginPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    return new PhoneLoginPresenter_MembersInjector(
        mAnalyticsManagerProvider, mUserInteractorProvider, mErrorMapperProvider);
  }

  @Override
  public void injectMembers(PhoneLoginPresenter instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked anew for every injection, so sharing between presenters depends on
    // that provider's scope.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mErrorMapper = mErrorMapperProvider.get();
  }

  /**
   * Sets only the named field and leaves the others as they are; a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectMAnalyticsManager(
      PhoneLoginPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      PhoneLoginPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMErrorMapper(
      PhoneLoginPresenter instance, Provider<ErrorMapper> mErrorMapperProvider) {
    instance.mErrorMapper = mErrorMapperProvider.get();
  }
}
