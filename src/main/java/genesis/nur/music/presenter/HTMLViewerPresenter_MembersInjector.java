/*
 * Gives an HTML viewer presenter its one injected dependency, the page content interactor, through
 * Dagger's MembersInjector contract. Unlike the other injectors beside it, this one offers only
 * the bulk `injectMembers` path, with no per-field static helper.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class HTMLViewerPresenter_MembersInjector
    implements MembersInjector<HTMLViewerPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public HTMLViewerPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<HTMLViewerPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new HTMLViewerPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(HTMLViewerPresenter instance) {
    // Null is refused with an explicit message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
