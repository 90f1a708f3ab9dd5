/*
 * Sets the page content interactor field of a TextViewerPresenter from a provider stored at
 * construction; create and the constructor build the same injector.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class TextViewerPresenter_MembersInjector 
    implements MembersInjector<TextViewerPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public TextViewerPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {  
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<TextViewerPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {  
      return new TextViewerPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(TextViewerPresenter instance) {  
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh get on every call, so the object handed over depends on how the provider is
    // scoped.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
