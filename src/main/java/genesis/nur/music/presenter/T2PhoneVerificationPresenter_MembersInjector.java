/*
 * Fills the two injectable fields of a T2PhoneVerificationPresenter from providers held since
 * construction. Callers build the injector through create or the constructor, then call
 * injectMembers on each presenter instance. The static inject methods each set one field from a
 * provider passed in.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class T2PhoneVerificationPresenter_MembersInjector 
    implements MembersInjector<T2PhoneVerificationPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public T2PhoneVerificationPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {  
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<T2PhoneVerificationPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {  
      return new T2PhoneVerificationPresenter_MembersInjector(
      mAnalyticsManagerProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(T2PhoneVerificationPresenter instance) {  
    // A null instance fails fast with a NullPointerException before any provider is asked, so no
    // field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so whether two presenters share an object depends on how
    // the provider is scoped, not on this class.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAnalyticsManager(
      T2PhoneVerificationPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {   instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      T2PhoneVerificationPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {   instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
