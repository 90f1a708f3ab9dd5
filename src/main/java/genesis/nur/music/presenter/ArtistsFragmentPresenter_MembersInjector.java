/*
 * Dagger MembersInjector that fills the five @Inject fields of ArtistsFragmentPresenter from the
 * Providers given at construction, including the PageContentInteractor field inherited from
 * BasePagePresenter. injectMembers takes a value from each Provider on every call, so whether
 * instances are shared depends on the providers' scope. The static inject methods each set one
 * field, for callers that inject field by field.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.mapper.ArtistMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class ArtistsFragmentPresenter_MembersInjector
    implements MembersInjector<ArtistsFragmentPresenter> {
  /**
   * There is one Provider per injected field. The constructor and create take them in the same
   * order, and callers must pass them in that order.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  private final Provider<ArtistMapper> mArtistMapperProvider;

  public ArtistsFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<ArtistInteractor> artistInteractorProvider,
      Provider<ArtistMapper> artistMapperProvider) {
    this.mPageContentInteractorProvider = pageContentInteractorProvider;
    this.mAnalyticsManagerProvider = analyticsManagerProvider;
    this.mUserAuthenticatorProvider = userAuthenticatorProvider;
    this.mArtistInteractorProvider = artistInteractorProvider;
    this.mArtistMapperProvider = artistMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ArtistsFragmentPresenter> create(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<ArtistInteractor> artistInteractorProvider,
      Provider<ArtistMapper> artistMapperProvider) {
    return new ArtistsFragmentPresenter_MembersInjector(
        pageContentInteractorProvider,
        analyticsManagerProvider,
        userAuthenticatorProvider,
        artistInteractorProvider,
        artistMapperProvider);
  }

  @Override
  public void injectMembers(ArtistsFragmentPresenter instance) {
    // A null instance fails at once with NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
    instance.mArtistMapper = mArtistMapperProvider.get();
  }

  /**
   * Each helper sets one field from its provider. The helper for the inherited
   * mPageContentInteractor is BasePagePresenter_MembersInjector.injectMPageContentInteractor.
   */
  public static void injectMAnalyticsManager(
      ArtistsFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      ArtistsFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMArtistInteractor(
      ArtistsFragmentPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  public static void injectMArtistMapper(
      ArtistsFragmentPresenter instance, Provider<ArtistMapper> mArtistMapperProvider) {
    instance.mArtistMapper = mArtistMapperProvider.get();
  }
}
