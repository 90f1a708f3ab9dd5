/*
 * Fills VkImportManager's two package-visible @Inject fields from providers. This works only
 * because the class shares the manager's package. injectMembers sets both fields and rejects a
 * null instance, while each static helper sets one field from a single provider.
 */
package genesis.nur.music.user;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class VkImportManager_MembersInjector implements MembersInjector<VkImportManager> {
  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  public VkImportManager_MembersInjector(
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
  }

  public static MembersInjector<VkImportManager> create(
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    return new VkImportManager_MembersInjector(mUserInteractorProvider, mFavoriteInteractorProvider);
  }

  @Override
  public void injectMembers(VkImportManager instance) {
    // A null instance fails fast with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again, so a provider that is not scoped may supply fresh
    // interactor instances.
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  /**
   * The static helpers skip the null check, so a null instance fails on the field write.
   */
  public static void injectMUserInteractor(
      VkImportManager instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      VkImportManager instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }
}
