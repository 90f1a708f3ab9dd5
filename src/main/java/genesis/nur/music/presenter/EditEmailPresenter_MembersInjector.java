/*
 * Fills the two dependency fields of an EditEmailPresenter: the inherited mPageContentInteractor
 * and its own mUserInteractor. Both Providers are stored at construction or through the static
 * create factory, and injectMembers calls get() on each in that order after refusing a null
 * presenter with a NullPointerException. There are no per-field static inject methods, so
 * injection goes through injectMembers only.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class EditEmailPresenter_MembersInjector implements MembersInjector<EditEmailPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public EditEmailPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<EditEmailPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new EditEmailPresenter_MembersInjector(mPageContentInteractorProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(EditEmailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
