/*
 * Injects one dependency into an ENOSPCPopUpPresenter: the PageContentInteractor field, which the
 * presenter inherits since it declares no fields of its own. The Provider is kept from
 * construction, and every injectMembers call reads it anew via get(), after rejecting a null
 * presenter with a NullPointerException.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class ENOSPCPopUpPresenter_MembersInjector implements MembersInjector<ENOSPCPopUpPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public ENOSPCPopUpPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<ENOSPCPopUpPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new ENOSPCPopUpPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(ENOSPCPopUpPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
