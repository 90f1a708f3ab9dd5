/*
 * Sets the presenter's mPageContentInteractor field from a Provider when injectMembers runs, and
 * first throws NullPointerException for a null presenter. create is a static factory equivalent to
 * the constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class NotAvailablePremiumKzPresenter_MembersInjector implements MembersInjector<NotAvailablePremiumKzPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public NotAvailablePremiumKzPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<NotAvailablePremiumKzPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new NotAvailablePremiumKzPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(NotAvailablePremiumKzPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a fresh get() from the provider, so the provider decides whether the
    // interactor is shared.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
