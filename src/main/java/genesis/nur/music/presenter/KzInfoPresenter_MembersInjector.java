/*
 * Injects the page-content interactor into KzInfoPresenter by calling get() on a stored provider
 * when injectMembers runs, after a null check.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class KzInfoPresenter_MembersInjector implements MembersInjector<KzInfoPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public KzInfoPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
  }

  public static MembersInjector<KzInfoPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    return new KzInfoPresenter_MembersInjector(mPageContentInteractorProvider);
  }

  @Override
  public void injectMembers(KzInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // KzInfoPresenter does not declare this field itself, so it comes from its superclass chain.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
