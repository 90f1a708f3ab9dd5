/*
 * Fills the four injected fields of a DownloadSelectionsPresenter from providers supplied once at
 * construction. injectMembers sets all four from fresh get calls in declaration order. Each of the
 * three static helpers sets one field from a provider passed in directly. The page content
 * interactor has no static helper and is set only by injectMembers.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.SelectionMapper;

import javax.inject.Provider;

public final class DownloadSelectionsPresenter_MembersInjector
    implements MembersInjector<DownloadSelectionsPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get is first called on it.
   */
  public DownloadSelectionsPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
  }

  public static MembersInjector<DownloadSelectionsPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider) {
    // Same as calling the constructor with the same four providers in the same order.
    return new DownloadSelectionsPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mSelectionInteractorProvider,
        mUserInteractorProvider,
        mSelectionMapperProvider);
  }

  @Override
  public void injectMembers(DownloadSelectionsPresenter instance) {
    // The check comes before any provider is queried, so a null instance leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get calls happen on every injection, so injecting two presenters asks each provider
    // twice. Whether the values are shared depends on the providers themselves.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  /**
   * These helpers skip the null check done in injectMembers.
   */
  public static void injectMSelectionInteractor(
      DownloadSelectionsPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      DownloadSelectionsPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMSelectionMapper(
      DownloadSelectionsPresenter instance, Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }
}
