package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;

import javax.inject.Provider;

public final class HorListSelectionsPresenter_MembersInjector implements MembersInjector<HorListSelectionsPresenter> {
  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until injection.
   */
  public HorListSelectionsPresenter_MembersInjector(
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAdUnitMapperProvider = mAdUnitMapperProvider;
  }

  /**
   * Static factory; the argument order matches the constructor and the fields.
   */
  public static MembersInjector<HorListSelectionsPresenter> create(
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new HorListSelectionsPresenter_MembersInjector(mUserInteractorProvider, mAdInteractorProvider, mPageContentInteractorProvider, mAdUnitMapperProvider);
  }

  /**
   * Calls get() on each provider at every injection, so the presenter holds whatever instances the
   * bindings supply at that moment.
   */
  @Override
  public void injectMembers(HorListSelectionsPresenter instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * The static single-field setters leave the other three fields unchanged.
   */
  public static void injectMUserInteractor(HorListSelectionsPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAdInteractor(HorListSelectionsPresenter instance,
      Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(HorListSelectionsPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMAdUnitMapper(HorListSelectionsPresenter instance,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
