/*
 * Injects the single PageContentInteractor dependency into a SupportErrorPresenter from a Provider
 * held since construction; create is a static factory for the same object.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class SupportErrorPresenter_MembersInjector implements MembersInjector<SupportErrorPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public SupportErrorPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<SupportErrorPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new SupportErrorPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(SupportErrorPresenter instance) {
    // A null target fails before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the binding's scope decides whether presenters share one
    // interactor.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
