/*
 * Fills the seven dependency fields of a CategoriesFragmentPresenter from seven Providers captured
 * at construction. injectMembers rejects a null presenter, then calls get() on each provider once,
 * in declaration order. It assigns the results directly to the presenter's fields, which must
 * therefore be visible from this package. The static per-field methods each set one field from a
 * provider the caller supplies.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.CategoryMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class CategoriesFragmentPresenter_MembersInjector
    implements MembersInjector<CategoriesFragmentPresenter> {
  /**
   * CategoriesFragmentPresenter does not declare mPageContentInteractor, so this provider fills an
   * inherited field; it comes first in every parameter list and in injectMembers, ahead of the
   * presenter's own fields.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<CategoryInteractor> mCategoryInteractorProvider;

  private final Provider<MainBlocksInteractor> mMainBlocksInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<CategoryMapper> mCategoryMapperProvider;

  /**
   * Argument order is fixed: page content, analytics, authenticator, category, main blocks, user,
   * mapper. Since every Provider type differs, a swapped pair does not compile.
   */
  public CategoriesFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<MainBlocksInteractor> mMainBlocksInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<CategoryMapper> mCategoryMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mCategoryInteractorProvider = mCategoryInteractorProvider;
    this.mMainBlocksInteractorProvider = mMainBlocksInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mCategoryMapperProvider = mCategoryMapperProvider;
  }

  /**
   * Only forwards to the constructor, returning the injector as the MembersInjector interface
   * type.
   */
  public static MembersInjector<CategoriesFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<MainBlocksInteractor> mMainBlocksInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<CategoryMapper> mCategoryMapperProvider) {
    return new CategoriesFragmentPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mCategoryInteractorProvider,
        mMainBlocksInteractorProvider,
        mUserInteractorProvider,
        mCategoryMapperProvider);
  }

  @Override
  public void injectMembers(CategoriesFragmentPresenter instance) {
    // Checked before any get() call, so a null presenter leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set before the presenter's own; if any get() throws, earlier fields
    // stay set and later ones keep their previous values.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mCategoryInteractor = mCategoryInteractorProvider.get();
    instance.mMainBlocksInteractor = mMainBlocksInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mCategoryMapper = mCategoryMapperProvider.get();
  }

  /**
   * The static setters cover the six fields CategoriesFragmentPresenter declares itself. They skip
   * the null check, so a null instance fails with a plain NullPointerException at the field write.
   */
  public static void injectMAnalyticsManager(
      CategoriesFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      CategoriesFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMCategoryInteractor(
      CategoriesFragmentPresenter instance,
      Provider<CategoryInteractor> mCategoryInteractorProvider) {
    instance.mCategoryInteractor = mCategoryInteractorProvider.get();
  }

  public static void injectMMainBlocksInteractor(
      CategoriesFragmentPresenter instance,
      Provider<MainBlocksInteractor> mMainBlocksInteractorProvider) {
    instance.mMainBlocksInteractor = mMainBlocksInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      CategoriesFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * A setter asks its provider again on every call, so calling one after injectMembers replaces
   * just that field with whatever get() now returns.
   */
  public static void injectMCategoryMapper(
      CategoriesFragmentPresenter instance, Provider<CategoryMapper> mCategoryMapperProvider) {
    instance.mCategoryMapper = mCategoryMapperProvider.get();
  }
}
