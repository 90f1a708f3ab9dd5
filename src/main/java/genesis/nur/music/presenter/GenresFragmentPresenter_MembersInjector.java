/*
 * Fills the dependency fields of an existing GenresFragmentPresenter from five providers. A caller
 * builds the injector with create or the constructor, then calls injectMembers, which asks each
 * provider for a value and writes it straight into the matching presenter field. The static inject
 * methods set a single field from a provider passed in, with no injector instance. The presenter
 * fields are assigned directly, so they must be visible from this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.mapper.GenreMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class GenresFragmentPresenter_MembersInjector
    implements MembersInjector<GenresFragmentPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again at injection
   * time; the same holds for the four providers below.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<GenreMapper> mGenreMapperProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers or a static inject
   * method runs.
   */
  public GenresFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<GenreMapper> mGenreMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mGenreMapperProvider = mGenreMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as its interface
   * type.
   */
  public static MembersInjector<GenresFragmentPresenter> create(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<GenreInteractor> genreInteractorProvider,
      Provider<GenreMapper> genreMapperProvider) {
    return new GenresFragmentPresenter_MembersInjector(
        pageContentInteractorProvider,
        analyticsManagerProvider,
        userAuthenticatorProvider,
        genreInteractorProvider,
        genreMapperProvider);
  }

  @Override
  public void injectMembers(GenresFragmentPresenter instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order: page content, analytics, authenticator, genre interactor,
    // mapper. If one provider throws, the fields before it keep their new values and the ones
    // after it are left unchanged.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mGenreMapper = mGenreMapperProvider.get();
  }

  /**
   * Sets only the analytics field from a single provider call and leaves the other fields as they
   * are; the three methods below work the same way for their own field.
   */
  public static void injectMAnalyticsManager(
      GenresFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      GenresFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMGenreInteractor(
      GenresFragmentPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMGenreMapper(
      GenresFragmentPresenter instance, Provider<GenreMapper> mGenreMapperProvider) {
    instance.mGenreMapper = mGenreMapperProvider.get();
  }
}
