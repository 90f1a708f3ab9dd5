package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class EditEmailPresenter_MembersInjector implements MembersInjector<EditEmailPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public EditEmailPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<EditEmailPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new EditEmailPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(EditEmailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
