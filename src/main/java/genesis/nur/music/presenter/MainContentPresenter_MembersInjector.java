/*
 * Implements Dagger's MembersInjector for MainContentPresenter. It holds one Provider for each of
 * the presenter's seven injected fields. injectMembers rejects a null target and then pulls a
 * fresh get() from every provider, assigning the fields in their declaration order. Each of the
 * seven static helpers sets exactly one field, so a single dependency can be replaced without
 * re-injecting the rest.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.BaseBlockMapper;

import javax.inject.Provider;

public final class MainContentPresenter_MembersInjector implements MembersInjector<MainContentPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AdInteractor> mAdInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<MainBlocksInteractor> mMainBlocksInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<BaseBlockMapper> mBaseBlockMapperProvider;

  private final Provider<AdUnitMapper> mAdUnitMapperProvider;

  /**
   * Only keeps the providers. Nothing is resolved until injection, so a provider can be built
   * before its dependency is ready.
   */
  public MainContentPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<MainBlocksInteractor> mMainBlocksInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAdInteractorProvider = mAdInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mMainBlocksInteractorProvider = mMainBlocksInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mBaseBlockMapperProvider = mBaseBlockMapperProvider;
    this.mAdUnitMapperProvider = mAdUnitMapperProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor. Callers must keep that
   * order, because several providers share no type and a swap fails only at compile time.
   */
  public static MembersInjector<MainContentPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdInteractor> mAdInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<MainBlocksInteractor> mMainBlocksInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<BaseBlockMapper> mBaseBlockMapperProvider,
      Provider<AdUnitMapper> mAdUnitMapperProvider) {
    return new MainContentPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mAdInteractorProvider,
        mUserInteractorProvider,
        mMainBlocksInteractorProvider,
        mPageContentInteractorProvider,
        mBaseBlockMapperProvider,
        mAdUnitMapperProvider);
  }

  @Override
  public void injectMembers(MainContentPresenter instance) {
    // The null check comes before any get(), so rejecting a null target calls no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call resolves every provider again. Two presenters share an instance only if its
    // Provider returns the same object each time.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mAdInteractor = mAdInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    // The block cache set here is read by init, update and handleOnFetchMainBlocksEvent. It must
    // be set before any of them is called.
    instance.mMainBlocksInteractor = mMainBlocksInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }

  /**
   * Each static helper calls get() once and assigns one field, with no null check on instance.
   */
  public static void injectMAnalyticsManager(
      MainContentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAdInteractor(
      MainContentPresenter instance, Provider<AdInteractor> mAdInteractorProvider) {
    instance.mAdInteractor = mAdInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      MainContentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMMainBlocksInteractor(
      MainContentPresenter instance, Provider<MainBlocksInteractor> mMainBlocksInteractorProvider) {
    instance.mMainBlocksInteractor = mMainBlocksInteractorProvider.get();
  }

  /**
   * The page-content interactor set here provides the current page reported with the sale screen
   * analytics event in init.
   */
  public static void injectMPageContentInteractor(
      MainContentPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMBaseBlockMapper(
      MainContentPresenter instance, Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
    instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
  }

  /**
   * Sets the mapper that turns the first ad place's units into feed items in onFetchAdPagePlaces.
   */
  public static void injectMAdUnitMapper(
      MainContentPresenter instance, Provider<AdUnitMapper> mAdUnitMapperProvider) {
    instance.mAdUnitMapper = mAdUnitMapperProvider.get();
  }
}
