/*
 * Dagger injector for the single PageContentInteractor field of any BasePagePresenter. It is
 * generic in the view type V, so one class serves every subclass. injectMembers rejects a null
 * instance and then takes a value from the provider. The static injectMPageContentInteractor sets
 * the same field with no explicit null check.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Provider;

public final class BasePagePresenter_MembersInjector<V> implements MembersInjector<BasePagePresenter<V>> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  public BasePagePresenter_MembersInjector(
      Provider<PageContentInteractor> pageContentInteractorProvider) {
    this.mPageContentInteractorProvider = pageContentInteractorProvider;
  }

  public static <V> MembersInjector<BasePagePresenter<V>> create(
      Provider<PageContentInteractor> pageContentInteractorProvider) {
    return new BasePagePresenter_MembersInjector<V>(pageContentInteractorProvider);
  }

  @Override
  public void injectMembers(BasePagePresenter<V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static <V> void injectMPageContentInteractor(
      BasePagePresenter<V> instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }
}
