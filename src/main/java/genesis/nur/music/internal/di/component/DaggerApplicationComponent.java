/*
 * Wires the application's object graph: the constructor fills one Provider or MembersInjector
 * field per binding, and the public methods either hand out objects from those providers or push
 * dependencies into objects built elsewhere. Wiring runs in two passes, initialize and then
 * initialize2, and each assignment may only read fields assigned above it, so statement order is
 * dependency order. Most providers are wrapped in Dagger's DoubleCheck, which runs its factory on
 * the first get() and returns that same object afterwards, so repositories, interactors, mappers,
 * HTTP clients and the database are shared within one component. No dependency is created during
 * wiring; objects appear lazily on the first accessor or inject call that needs them. Components
 * come from Builder, which requires an ApplicationModule and supplies default instances of the
 * other three modules.
 */
package genesis.nur.music.internal.di.component;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.ad.AdManager;
import genesis.nur.music.amp.playback.MusicService;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.analytics.AnalyticsManager_Factory;
import genesis.nur.music.analytics.AnalyticsManager_MembersInjector;
import genesis.nur.music.data.cache.AdCache;
import genesis.nur.music.data.cache.AdCache_Factory;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.cache.Cache_Factory;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AdItemEntityMapper;
import genesis.nur.music.data.entity.mapper.AdItemEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AdPagePlaceEntityMapper;
import genesis.nur.music.data.entity.mapper.AdPagePlaceEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AdPagePlaceEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.AdUnitEntityMapper;
import genesis.nur.music.data.entity.mapper.AdUnitEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AdUnitEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.AlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.AlbumEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AlbumPageEntityMapper;
import genesis.nur.music.data.entity.mapper.AlbumPageEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AlbumPageEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.ArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.ArtistEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.ArtistPageEntityMapper;
import genesis.nur.music.data.entity.mapper.ArtistPageEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AudioTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.AudioTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AuthDataEntityMapper;
import genesis.nur.music.data.entity.mapper.AuthDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AuthPremiumKzEntityMapper;
import genesis.nur.music.data.entity.mapper.AuthPremiumKzEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AuthPremiumT2EntityMapper;
import genesis.nur.music.data.entity.mapper.AuthPremiumT2EntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AuthUserEntityMapper;
import genesis.nur.music.data.entity.mapper.AuthUserEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.AuthUserEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.BufferingEntityMapper;
import genesis.nur.music.data.entity.mapper.BufferingEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.CategoryEntityMapper;
import genesis.nur.music.data.entity.mapper.CategoryEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.CreateTrialEntityMapper;
import genesis.nur.music.data.entity.mapper.CreateTrialEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.ErrorEntityMapper;
import genesis.nur.music.data.entity.mapper.ErrorEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.FavoriteEntityMapper;
import genesis.nur.music.data.entity.mapper.FavoriteEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.FilialEntityMapper;
import genesis.nur.music.data.entity.mapper.FilialEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.GenreEntityMapper;
import genesis.nur.music.data.entity.mapper.GenreEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.GenrePageEntityMapper;
import genesis.nur.music.data.entity.mapper.GenrePageEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.GlobalInfoEntityMapper;
import genesis.nur.music.data.entity.mapper.GlobalInfoEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.HistoryTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.HistoryTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LikeEntityMapper;
import genesis.nur.music.data.entity.mapper.LikeEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalAuthDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalAuthDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalFavoriteEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalFavoriteEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalSocialDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSocialDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalSubscriptionEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSubscriptionEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LocalUserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalUserDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LoginPhoneEntityMapper;
import genesis.nur.music.data.entity.mapper.LoginPhoneEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.LoginPhoneEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.NADEntityMapper;
import genesis.nur.music.data.entity.mapper.NADEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.OnBoardingArtistEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingArtistEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.OnBoardingGenreEntityMapper;
import genesis.nur.music.data.entity.mapper.OnBoardingGenreEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.PlayingEntityMapper;
import genesis.nur.music.data.entity.mapper.PlayingEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.PremiumEntityMapper;
import genesis.nur.music.data.entity.mapper.PremiumEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.PromoDataMapper;
import genesis.nur.music.data.entity.mapper.PromoDataMapper_Factory;
import genesis.nur.music.data.entity.mapper.ResetPasswordSuccessEntityMapper;
import genesis.nur.music.data.entity.mapper.ResetPasswordSuccessEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper;
import genesis.nur.music.data.entity.mapper.SaveOnBoardingEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SearchTagEntityMapper;
import genesis.nur.music.data.entity.mapper.SearchTagEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.ShuffledAudioTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.ShuffledAudioTrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SocialDataEntityMapper;
import genesis.nur.music.data.entity.mapper.SocialDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.SubscriptionEntityMapper;
import genesis.nur.music.data.entity.mapper.SubscriptionEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.TokenEntityMapper;
import genesis.nur.music.data.entity.mapper.TokenEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.TrackEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.TrackMediaEntityMapper;
import genesis.nur.music.data.entity.mapper.TrackMediaEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.UpdateConfigEntityMapper;
import genesis.nur.music.data.entity.mapper.UpdateConfigEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.UserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.UserDataEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.VkImportDataMapper;
import genesis.nur.music.data.entity.mapper.VkImportDataMapper_Factory;
import genesis.nur.music.data.entity.mapper.VkImportEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportEntityMapper_Factory;
import genesis.nur.music.data.entity.mapper.VkImportEntityMapper_MembersInjector;
import genesis.nur.music.data.entity.mapper.VkImportStatusEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportStatusEntityMapper_Factory;
import genesis.nur.music.data.executor.JobExecutor;
import genesis.nur.music.data.executor.JobExecutor_Factory;
import genesis.nur.music.data.network.AdicApi;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.data.preference.PreferenceHelper;
import genesis.nur.music.data.repository.AdRepository;
import genesis.nur.music.data.repository.AdRepository_Factory;
import genesis.nur.music.data.repository.AdRepository_MembersInjector;
import genesis.nur.music.data.repository.AlbumPageRepository;
import genesis.nur.music.data.repository.AlbumPageRepository_Factory;
import genesis.nur.music.data.repository.AlbumPageRepository_MembersInjector;
import genesis.nur.music.data.repository.AlbumRepository;
import genesis.nur.music.data.repository.AlbumRepository_Factory;
import genesis.nur.music.data.repository.AlbumRepository_MembersInjector;
import genesis.nur.music.data.repository.ArtistRepository;
import genesis.nur.music.data.repository.ArtistRepository_Factory;
import genesis.nur.music.data.repository.ArtistRepository_MembersInjector;
import genesis.nur.music.data.repository.CategoryRepository;
import genesis.nur.music.data.repository.CategoryRepository_Factory;
import genesis.nur.music.data.repository.CategoryRepository_MembersInjector;
import genesis.nur.music.data.repository.FavoriteRepository;
import genesis.nur.music.data.repository.FavoriteRepository_Factory;
import genesis.nur.music.data.repository.GenreRepository;
import genesis.nur.music.data.repository.GenreRepository_Factory;
import genesis.nur.music.data.repository.GenreRepository_MembersInjector;
import genesis.nur.music.data.repository.MainBlocksRepository;
import genesis.nur.music.data.repository.MainBlocksRepository_Factory;
import genesis.nur.music.data.repository.PageContentRepository;
import genesis.nur.music.data.repository.PageContentRepository_Factory;
import genesis.nur.music.data.repository.QueueRepository;
import genesis.nur.music.data.repository.QueueRepository_Factory;
import genesis.nur.music.data.repository.SearchRepository;
import genesis.nur.music.data.repository.SearchRepository_Factory;
import genesis.nur.music.data.repository.SelectionPageRepository;
import genesis.nur.music.data.repository.SelectionPageRepository_Factory;
import genesis.nur.music.data.repository.SelectionPageRepository_MembersInjector;
import genesis.nur.music.data.repository.SelectionRepository;
import genesis.nur.music.data.repository.SelectionRepository_Factory;
import genesis.nur.music.data.repository.SelectionRepository_MembersInjector;
import genesis.nur.music.data.repository.TrackRepository;
import genesis.nur.music.data.repository.TrackRepository_Factory;
import genesis.nur.music.data.repository.TrackRepository_MembersInjector;
import genesis.nur.music.data.repository.UserRepository;
import genesis.nur.music.data.repository.UserRepository_Factory;
import genesis.nur.music.data.repository.UserRepository_MembersInjector;
import genesis.nur.music.dl.DLManager;
import genesis.nur.music.dl.DLManager_Factory;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.AdInteractor_Factory;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.AlbumInteractor_Factory;
import genesis.nur.music.domain.interactor.AlbumPageInteractor;
import genesis.nur.music.domain.interactor.AlbumPageInteractor_Factory;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.ArtistInteractor_Factory;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.CategoryInteractor_Factory;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor_Factory;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor_Factory;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor_Factory;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor_Factory;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor_Factory;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.SearchInteractor_Factory;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor_Factory;
import genesis.nur.music.domain.interactor.SelectionPageInteractor;
import genesis.nur.music.domain.interactor.SelectionPageInteractor_Factory;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor_Factory;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.domain.interactor.UserInteractor_Factory;
import genesis.nur.music.domain.repository.IAdRepository;
import genesis.nur.music.domain.repository.IAlbumPageRepository;
import genesis.nur.music.domain.repository.IAlbumRepository;
import genesis.nur.music.domain.repository.IArtistRepository;
import genesis.nur.music.domain.repository.ICategoryRepository;
import genesis.nur.music.domain.repository.IFavoriteRepository;
import genesis.nur.music.domain.repository.IGenreRepository;
import genesis.nur.music.domain.repository.IMainBlocksRepository;
import genesis.nur.music.domain.repository.IPageContentRepository;
import genesis.nur.music.domain.repository.IQueueRepository;
import genesis.nur.music.domain.repository.ISearchRepository;
import genesis.nur.music.domain.repository.ISelectionPageRepository;
import genesis.nur.music.domain.repository.ISelectionRepository;
import genesis.nur.music.domain.repository.ITrackRepository;
import genesis.nur.music.domain.repository.IUserRepository;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.download.DownloadsNotificationManager;
import genesis.nur.music.download.DownloadsNotificationManager_MembersInjector;
import genesis.nur.music.fcm.FCMManager;
import genesis.nur.music.fcm.FCMManager_Factory;
import genesis.nur.music.fcm.FCMService;
import genesis.nur.music.fcm.FCMService_MembersInjector;
import genesis.nur.music.internal.di.module.AdicAPIModule;
import genesis.nur.music.internal.di.module.AdicAPIModule_ProvideAdicApiServiceFactory;
import genesis.nur.music.internal.di.module.AdicAPIModule_ProvideOkHttpClientFactory;
import genesis.nur.music.internal.di.module.AdicAPIModule_ProvideRetrofitFactory;
import genesis.nur.music.internal.di.module.ApplicationModule;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideAdManagerFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideAdRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideAlbumPageRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideAlbumRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideArtistRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideCategoryRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideContextFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideFCMNotificationManagerFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideFavoriteRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideGenreRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideMainBlocksRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideNurDatabaseFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvidePageContentRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvidePreferenceHelperFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideQueueRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideRemoteConfigFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideSearchRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideSelectionPageRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideSelectionRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideTrackRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideUserRepositoryFactory;
import genesis.nur.music.internal.di.module.ApplicationModule_ProvideVkUserManagerFactory;
import genesis.nur.music.internal.di.module.DownloadModule;
import genesis.nur.music.internal.di.module.DownloadModule_ProvideDownloadManagerFactory;
import genesis.nur.music.internal.di.module.NurAPIModule;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideNetworkRequestInterceptorFactory;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideNurApiServiceFactory;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideOkHttpClientFactory;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideRequestInterceptorFactory;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideResponseInterceptorFactory;
import genesis.nur.music.internal.di.module.NurAPIModule_ProvideRetrofitFactory;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.AlbumMapper_Factory;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.model.mapper.ErrorMapper_Factory;
import genesis.nur.music.model.mapper.GenreMapper;
import genesis.nur.music.model.mapper.GenreMapper_Factory;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.SelectionMapper_Factory;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.model.mapper.TrackMapper_Factory;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.presenter.AddEmailLoginPresenter;
import genesis.nur.music.presenter.AddEmailLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.ResetPasswordPresenter;
import genesis.nur.music.presenter.ResetPasswordPresenter_Factory;
import genesis.nur.music.presenter.ResetPasswordPresenter_MembersInjector;
import genesis.nur.music.presenter.VkImportPresenter;
import genesis.nur.music.presenter.VkImportPresenter_Factory;
import genesis.nur.music.presenter.VkImportPresenter_MembersInjector;
import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.provider.NurDataProvider_MembersInjector;
import genesis.nur.music.ui.fragment.ResetPasswordFragment;
import genesis.nur.music.ui.fragment.ResetPasswordFragment_MembersInjector;
import genesis.nur.music.ui.fragment.VkImportFragment;
import genesis.nur.music.ui.fragment.VkImportFragment_MembersInjector;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.UserAuthenticator_Factory;
import genesis.nur.music.user.VkImportManager;
import genesis.nur.music.user.VkImportManager_Factory;
import genesis.nur.music.user.VkImportManager_MembersInjector;
import genesis.nur.music.user.VkUserManager;
import genesis.nur.music.utils.UIThread;
import genesis.nur.music.utils.UIThread_Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping the whole wired graph in private fields. One instance
 * is one scope: two components built separately keep separate DoubleCheck caches, even when given
 * the same module objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {


  /**
   * Concrete executor behind the ThreadExecutor binding; the application module receives this
   * provider and adapts the JobExecutor to the domain interface.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Passed to every interactor factory in this class as the worker-side executor; being
   * DoubleCheck-wrapped, all interactors from one component share a single ThreadExecutor.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  /**
   * Paired with the thread executor in every interactor factory call; the application module
   * adapts the cached UIThread to the PostExecutionThread interface.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * One Cache shared by the Nur request and network request interceptors and by the user, genre,
   * artist, main blocks, queue, search and page content repositories.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Root of most Android-facing bindings: the request interceptor, database, preferences, VK user
   * manager, analytics, notification manager, download manager and ad manager all resolve through
   * it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * A single request interceptor instance goes into both HTTP clients, the Nur one and the Adic
   * one, and is also handed out by provideRequestInterceptor.
   */
  private Provider<Interceptor> provideRequestInterceptorProvider;

  /**
   * Database shared by the network request interceptor, the data provider and the track, user,
   * favorite, album, album page, queue, search, selection and selection page repositories.
   */
  private Provider<NurDatabase> provideNurDatabaseProvider;

  private Provider<PreferenceHelper> providePreferenceHelperProvider;

  /**
   * Only the Nur HTTP client takes this interceptor; the Adic client is built without it.
   */
  private Provider<Interceptor> provideNetworkRequestInterceptorProvider;

  /**
   * Like the request interceptor, one instance of this is placed into both HTTP clients.
   */
  private Provider<Interceptor> provideResponseInterceptorProvider;

  /**
   * Client for the Nur API; provideOkHttpClientProvider2 and provideRetrofitProvider2 further down
   * form a separate chain for the Adic API, and the suffix is all that tells the two apart.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Retrofit service used by the track, user, genre, artist, favorite, album, album page, main
   * blocks, search, selection, selection page and category repositories; queue and page content
   * repositories do not take it.
   */
  private Provider<NurApi> provideNurApiServiceProvider;

  /**
   * Entity mappers for tracks; the track repository takes all four, and the download track mapper
   * is reused by the album page, search and selection page repositories.
   */
  private Provider<TrackEntityMapper> trackEntityMapperProvider;

  private Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider;

  private Provider<HistoryTrackEntityMapper> historyTrackEntityMapperProvider;

  private Provider<TrackMediaEntityMapper> trackMediaEntityMapperProvider;

  /**
   * Field injector for TrackRepository; the repository factory receives it instead of constructor
   * arguments and applies it to the instance it creates, setting the API, database and four
   * mappers.
   */
  private MembersInjector<TrackRepository> trackRepositoryMembersInjector;

  private Provider<TrackRepository> trackRepositoryProvider;

  /**
   * Interface-typed binding of the track repository made through the application module;
   * interactors depend on this rather than on the concrete class.
   */
  private Provider<ITrackRepository> provideTrackRepositoryProvider;

  private Provider<TrackInteractor> trackInteractorProvider;

  private Provider<PromoDataMapper> promoDataMapperProvider;

  private Provider<TokenEntityMapper> tokenEntityMapperProvider;

  private Provider<ErrorEntityMapper> errorEntityMapperProvider;

  /**
   * Gives LoginPhoneEntityMapper its ErrorEntityMapper through field injection.
   */
  private MembersInjector<LoginPhoneEntityMapper> loginPhoneEntityMapperMembersInjector;

  private Provider<LoginPhoneEntityMapper> loginPhoneEntityMapperProvider;

  private Provider<AuthDataEntityMapper> authDataEntityMapperProvider;

  private Provider<UserDataEntityMapper> userDataEntityMapperProvider;

  private Provider<SocialDataEntityMapper> socialDataEntityMapperProvider;

  /**
   * Injects the auth data, user data, social data and error mappers into AuthUserEntityMapper,
   * which the user repository then takes as one mapper.
   */
  private MembersInjector<AuthUserEntityMapper> authUserEntityMapperMembersInjector;

  private Provider<AuthUserEntityMapper> authUserEntityMapperProvider;

  private Provider<LocalAuthDataEntityMapper> localAuthDataEntityMapperProvider;

  private Provider<LocalUserDataEntityMapper> localUserDataEntityMapperProvider;

  private Provider<LocalSocialDataEntityMapper> localSocialDataEntityMapperProvider;

  private Provider<SubscriptionEntityMapper> subscriptionEntityMapperProvider;

  private Provider<PremiumEntityMapper> premiumEntityMapperProvider;

  private Provider<UpdateConfigEntityMapper> updateConfigEntityMapperProvider;

  private Provider<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperProvider;

  private Provider<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches it; each get() reaches its
   * factory.
   */
  private Provider<GlobalInfoEntityMapper> globalInfoEntityMapperProvider;

  private Provider<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperProvider;

  private Provider<ResetPasswordSuccessEntityMapper> resetPasswordSuccessEntityMapperProvider;

  private Provider<CreateTrialEntityMapper> createTrialEntityMapperProvider;

  private Provider<FilialEntityMapper> filialEntityMapperProvider;

  private Provider<VkImportDataMapper> vkImportDataMapperProvider;

  private MembersInjector<VkImportEntityMapper> vkImportEntityMapperMembersInjector;

  private Provider<VkImportEntityMapper> vkImportEntityMapperProvider;

  private Provider<VkImportStatusEntityMapper> vkImportStatusEntityMapperProvider;

  /**
   * Takes twenty-three providers, the most of any injector here, gathering the API, cache,
   * database, preferences and every auth, profile, subscription, promo and VK import mapper into
   * UserRepository.
   */
  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IUserRepository> provideUserRepositoryProvider;

  private Provider<UserInteractor> userInteractorProvider;

  /**
   * Used only by inject(DownloadsNotificationManager); this component never constructs that class,
   * it only sets the track and user interactors on instances passed in.
   */
  private MembersInjector<DownloadsNotificationManager> downloadsNotificationManagerMembersInjector;

  private MembersInjector<NurDataProvider> nurDataProviderMembersInjector;

  /**
   * Firebase remote config from the application module; it reaches AddEmailLoginPresenter
   * injection and the provideRemoteConfig accessor and nothing else here.
   */
  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private MembersInjector<AnalyticsManager> analyticsManagerMembersInjector;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * VK user manager from the application module, shared by AddEmailLoginPresenter and
   * VkImportPresenter.
   */
  private Provider<VkUserManager> provideVkUserManagerProvider;

  private Provider<GenreEntityMapper> genreEntityMapperProvider;

  private Provider<AlbumEntityMapper> albumEntityMapperProvider;

  private Provider<SelectionEntityMapper> selectionEntityMapperProvider;

  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private Provider<ArtistEntityMapper> artistEntityMapperProvider;

  /**
   * BaseBlockEntityMapper composes the album, selection, category, artist, genre and track entity
   * mappers; the genre page, artist page, album page, selection page, main blocks and search paths
   * all reuse the one cached instance.
   */
  private MembersInjector<BaseBlockEntityMapper> baseBlockEntityMapperMembersInjector;

  private Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  private Provider<GenrePageEntityMapper> genrePageEntityMapperProvider;

  private Provider<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperProvider;

  private Provider<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperProvider;

  private MembersInjector<GenreRepository> genreRepositoryMembersInjector;

  private Provider<GenreRepository> genreRepositoryProvider;

  private Provider<IGenreRepository> provideGenreRepositoryProvider;

  private Provider<GenreInteractor> genreInteractorProvider;

  private Provider<ArtistPageEntityMapper> artistPageEntityMapperProvider;

  private Provider<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperProvider;

  private MembersInjector<ArtistRepository> artistRepositoryMembersInjector;

  private Provider<ArtistRepository> artistRepositoryProvider;

  private Provider<IArtistRepository> provideArtistRepositoryProvider;

  private Provider<ArtistInteractor> artistInteractorProvider;

  /**
   * AddEmailLoginPresenter has no provider here; it is only filled in by inject(), with remote
   * config, analytics, the VK user manager and the user, genre and artist interactors.
   */
  private MembersInjector<AddEmailLoginPresenter> addEmailLoginPresenterMembersInjector;

  private MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;

  /**
   * Not DoubleCheck-wrapped, so ResetPasswordFragment injection takes a presenter directly from
   * the factory on each injection instead of a component-wide shared one.
   */
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private Provider<LocalFavoriteEntityMapper> localFavoriteEntityMapperProvider;

  private Provider<FavoriteEntityMapper> favoriteEntityMapperProvider;

  private Provider<LikeEntityMapper> likeEntityMapperProvider;

  /**
   * FavoriteRepository takes its dependencies as factory arguments rather than through a members
   * injector, which is why no matching injector field exists.
   */
  private Provider<FavoriteRepository> favoriteRepositoryProvider;

  private Provider<IFavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<FavoriteInteractor> favoriteInteractorProvider;

  /**
   * VkImportManager is field-injected with the user and favorite interactors and then cached, so
   * the presenter and provideVkImportManager see the same manager.
   */
  private MembersInjector<VkImportManager> vkImportManagerMembersInjector;

  private Provider<VkImportManager> vkImportManagerProvider;

  private MembersInjector<VkImportPresenter> vkImportPresenterMembersInjector;

  private Provider<VkImportPresenter> vkImportPresenterProvider;

  /**
   * Supplies the DoubleCheck-wrapped VkImportPresenter, so every VkImportFragment injected by one
   * component receives the same presenter instance, unlike ResetPasswordFragment.
   */
  private MembersInjector<VkImportFragment> vkImportFragmentMembersInjector;

  /**
   * Depends on analytics and the user interactor; reachable only through provideUserAuthenticator.
   */
  private Provider<UserAuthenticator> userAuthenticatorProvider;

  /**
   * Adic API chain of client, Retrofit and service, parallel to the Nur chain but built from
   * AdicAPIModule.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider2;

  private Provider<Retrofit> provideRetrofitProvider2;

  private Provider<AdicApi> provideAdicApiServiceProvider;

  /**
   * Ad-specific cache, separate from the Cache used by the Nur-side interceptors and repositories.
   */
  private Provider<AdCache> adCacheProvider;

  private Provider<AdItemEntityMapper> adItemEntityMapperProvider;

  private MembersInjector<AdUnitEntityMapper> adUnitEntityMapperMembersInjector;

  /**
   * Middle level of the ad mapping chain: built from the ad item mapper and itself feeding the
   * page place mapper.
   */
  private Provider<AdUnitEntityMapper> adUnitEntityMapperProvider;

  private MembersInjector<AdPagePlaceEntityMapper> adPagePlaceEntityMapperMembersInjector;

  private Provider<AdPagePlaceEntityMapper> adPagePlaceEntityMapperProvider;

  private Provider<NADEntityMapper> nADEntityMapperProvider;

  private MembersInjector<AdRepository> adRepositoryMembersInjector;

  private Provider<AdRepository> adRepositoryProvider;

  private Provider<IAdRepository> provideAdRepositoryProvider;

  private Provider<AdInteractor> adInteractorProvider;

  private Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider;

  private MembersInjector<AlbumRepository> albumRepositoryMembersInjector;

  private Provider<AlbumRepository> albumRepositoryProvider;

  private Provider<IAlbumRepository> provideAlbumRepositoryProvider;

  private Provider<AlbumInteractor> albumInteractorProvider;

  private MembersInjector<AlbumPageEntityMapper> albumPageEntityMapperMembersInjector;

  private Provider<AlbumPageEntityMapper> albumPageEntityMapperProvider;

  private MembersInjector<AlbumPageRepository> albumPageRepositoryMembersInjector;

  private Provider<AlbumPageRepository> albumPageRepositoryProvider;

  private Provider<IAlbumPageRepository> provideAlbumPageRepositoryProvider;

  private Provider<AlbumPageInteractor> albumPageInteractorProvider;

  /**
   * MainBlocksRepository is built with factory arguments for the API, cache and base block mapper,
   * without a members injector.
   */
  private Provider<MainBlocksRepository> mainBlocksRepositoryProvider;

  private Provider<IMainBlocksRepository> provideMainBlocksRepositoryProvider;

  private Provider<MainBlocksInteractor> mainBlocksInteractorProvider;

  private Provider<AudioTrackEntityMapper> audioTrackEntityMapperProvider;

  private Provider<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperProvider;

  private Provider<PlayingEntityMapper> playingEntityMapperProvider;

  private Provider<BufferingEntityMapper> bufferingEntityMapperProvider;

  /**
   * One of two repositories here with no API service, the other being page content; it works from
   * cache, preferences, database and four playback-state mappers.
   */
  private Provider<QueueRepository> queueRepositoryProvider;

  private Provider<IQueueRepository> provideQueueRepositoryProvider;

  private Provider<QueueInteractor> queueInteractorProvider;

  private Provider<SearchTagEntityMapper> searchTagEntityMapperProvider;

  private Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<ISearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchInteractor> searchInteractorProvider;

  private Provider<SelectionPageEntityMapper> selectionPageEntityMapperProvider;

  private MembersInjector<SelectionRepository> selectionRepositoryMembersInjector;

  private Provider<SelectionRepository> selectionRepositoryProvider;

  private Provider<ISelectionRepository> provideSelectionRepositoryProvider;

  private Provider<SelectionInteractor> selectionInteractorProvider;

  private MembersInjector<SelectionPageRepository> selectionPageRepositoryMembersInjector;

  /**
   * Concrete provider left uncached; caching for this repository happens at the interface binding
   * declared next.
   */
  private Provider<SelectionPageRepository> selectionPageRepositoryProvider;

  private Provider<ISelectionPageRepository> provideSelectionPageRepositoryProvider;

  /**
   * Uncached: provideSelectionPageInteractor returns whatever its factory yields, with no stored
   * instance between calls.
   */
  private Provider<SelectionPageInteractor> selectionPageInteractorProvider;

  /**
   * Uncached concrete repository depending only on the cache; consumers see it through the cached
   * interface binding.
   */
  private Provider<PageContentRepository> pageContentRepositoryProvider;

  private Provider<IPageContentRepository> providePageContentRepositoryProvider;

  private Provider<PageContentInteractor> pageContentInteractorProvider;

  private MembersInjector<CategoryRepository> categoryRepositoryMembersInjector;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<ICategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CategoryInteractor> categoryInteractorProvider;

  /**
   * Presentation mappers exposed through accessors; the track, album and selection mappers also
   * feed the download manager, and the album mapper builds on the genre mapper.
   */
  private Provider<TrackMapper> trackMapperProvider;

  private Provider<GenreMapper> genreMapperProvider;

  private Provider<AlbumMapper> albumMapperProvider;

  private Provider<SelectionMapper> selectionMapperProvider;

  /**
   * Download manager from DownloadModule; it depends on context, the user, track, album and
   * selection interactors and three presentation mappers, so its first get() pulls a large part of
   * the graph.
   */
  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<AdManager> provideAdManagerProvider;

  /**
   * DLManager and FCMManager take no inputs and are reachable only through their accessors.
   */
  private Provider<DLManager> dLManagerProvider;

  private Provider<FCMManager> fCMManagerProvider;

  /**
   * Bound by the module method named after FCM; the same cached instance is injected into
   * FCMService and returned by provideNurNotificationManager.
   */
  private Provider<NurNotificationManager> provideFCMNotificationManagerProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  /**
   * Injects the notification manager into FCMService; wired early because it needs nothing beyond
   * the context chain.
   */
  private MembersInjector<FCMService> fCMServiceMembersInjector;

  /**
   * Private so components come only from Builder.build(). The two passes must run in this order:
   * initialize2 reads fields assigned by initialize, such as the executors, cache, database,
   * preferences, both API services and several entity mappers, and would otherwise hand null
   * fields to the factories.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Starting point for callers; the returned Builder needs an ApplicationModule before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass: context and notifications, executors, the Nur HTTP stack, then the track,
   * user, genre, artist, favorite and VK import graphs, ending with the Adic HTTP stack. Each
   * statement only stores a provider; no dependency object is created while it runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the notification manager, database, preferences, request interceptor
    // and several managers below take it as input.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Depends on the context alone, which is why the FCMService injector can be wired straight
    // after it.
    this.provideFCMNotificationManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideFCMNotificationManagerFactory.create(builder.applicationModule, provideContextProvider));

    this.fCMServiceMembersInjector =
        FCMService_MembersInjector.create(provideFCMNotificationManagerProvider);

    // DoubleCheck makes each of these a per-component singleton: the first get() runs the factory
    // and stores the result, and later calls return the stored object without reaching the factory
    // again.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    // The module adapts the cached JobExecutor to the ThreadExecutor interface, and the outer
    // DoubleCheck also caches the adapted value.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));

    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));

    // Cache has no inputs; it must exist before the interceptors that take it.
    this.cacheProvider = DoubleCheck.provider(Cache_Factory.create());

    // The request interceptor needs the context and the cache, so both must be assigned above this
    // statement.
    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(NurAPIModule_ProvideRequestInterceptorFactory.create(builder.nurAPIModule, provideContextProvider, cacheProvider));

    this.provideNurDatabaseProvider =
        DoubleCheck.provider(ApplicationModule_ProvideNurDatabaseFactory.create(builder.applicationModule, provideContextProvider));

    this.providePreferenceHelperProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePreferenceHelperFactory.create(builder.applicationModule, provideContextProvider));

    // Needs cache, database and preferences; moving it above any of those three assignments would
    // capture a null field.
    this.provideNetworkRequestInterceptorProvider =
        DoubleCheck.provider(NurAPIModule_ProvideNetworkRequestInterceptorFactory.create(builder.nurAPIModule, cacheProvider, provideNurDatabaseProvider, providePreferenceHelperProvider));

    this.provideResponseInterceptorProvider =
        DoubleCheck.provider(NurAPIModule_ProvideResponseInterceptorFactory.create(builder.nurAPIModule));

    // Combines the three interceptors into the Nur client; Retrofit and the API service below are
    // derived from it, so the API depends transitively on context, cache, database and
    // preferences.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(NurAPIModule_ProvideOkHttpClientFactory.create(builder.nurAPIModule, provideRequestInterceptorProvider, provideNetworkRequestInterceptorProvider, provideResponseInterceptorProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(NurAPIModule_ProvideRetrofitFactory.create(builder.nurAPIModule, provideOkHttpClientProvider));

    // Worked trace of the first get() here: Retrofit is resolved, then OkHttp, then the request
    // interceptor (building context and cache), the network request interceptor (reusing that
    // cache, building database and preferences) and the response interceptor; every later get()
    // returns the stored service.
    this.provideNurApiServiceProvider =
        DoubleCheck.provider(NurAPIModule_ProvideNurApiServiceFactory.create(builder.nurAPIModule, provideRetrofitProvider));

    // Mappers with nothing to inject get a no-op members injector, so their factory only
    // constructs them; DoubleCheck then keeps one instance.
    this.trackEntityMapperProvider =
        DoubleCheck.provider(TrackEntityMapper_Factory.create(MembersInjectors.<TrackEntityMapper>noOp()));

    this.downloadTrackEntityMapperProvider =
        DoubleCheck.provider(DownloadTrackEntityMapper_Factory.create(MembersInjectors.<DownloadTrackEntityMapper>noOp()));

    this.historyTrackEntityMapperProvider =
        DoubleCheck.provider(HistoryTrackEntityMapper_Factory.create(MembersInjectors.<HistoryTrackEntityMapper>noOp()));

    this.trackMediaEntityMapperProvider =
        DoubleCheck.provider(TrackMediaEntityMapper_Factory.create(MembersInjectors.<TrackMediaEntityMapper>noOp()));

    // Collects the API, database and four track mappers; the factory below applies this injector
    // to each TrackRepository it creates, and the DoubleCheck around it keeps that to one
    // repository.
    this.trackRepositoryMembersInjector =
        TrackRepository_MembersInjector.create(provideNurApiServiceProvider, provideNurDatabaseProvider, trackEntityMapperProvider, downloadTrackEntityMapperProvider, historyTrackEntityMapperProvider, trackMediaEntityMapperProvider);

    this.trackRepositoryProvider =
        DoubleCheck.provider(TrackRepository_Factory.create(trackRepositoryMembersInjector));

    // The module turns the concrete repository into ITrackRepository; interactors depend on this
    // interface binding, not on TrackRepository.
    this.provideTrackRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideTrackRepositoryFactory.create(builder.applicationModule, trackRepositoryProvider));

    // Interactor pattern used for every domain area: no fields to inject, then the shared thread
    // executor, the shared post-execution thread and the repository interface as factory
    // arguments.
    this.trackInteractorProvider =
        DoubleCheck.provider(TrackInteractor_Factory.create(MembersInjectors.<TrackInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideTrackRepositoryProvider));

    this.promoDataMapperProvider =
        DoubleCheck.provider(PromoDataMapper_Factory.create(MembersInjectors.<PromoDataMapper>noOp()));

    this.tokenEntityMapperProvider =
        DoubleCheck.provider(TokenEntityMapper_Factory.create(MembersInjectors.<TokenEntityMapper>noOp()));

    this.errorEntityMapperProvider =
        DoubleCheck.provider(ErrorEntityMapper_Factory.create(MembersInjectors.<ErrorEntityMapper>noOp()));

    // LoginPhoneEntityMapper needs the error mapper on a field, so it gets a real injector instead
    // of noOp.
    this.loginPhoneEntityMapperMembersInjector =
        LoginPhoneEntityMapper_MembersInjector.create(errorEntityMapperProvider);

    this.loginPhoneEntityMapperProvider =
        DoubleCheck.provider(LoginPhoneEntityMapper_Factory.create(loginPhoneEntityMapperMembersInjector));

    // AuthDataEntityMapper takes the token mapper as a factory argument, which is why the token
    // mapper is assigned above.
    this.authDataEntityMapperProvider =
        DoubleCheck.provider(AuthDataEntityMapper_Factory.create(MembersInjectors.<AuthDataEntityMapper>noOp(), tokenEntityMapperProvider));

    this.userDataEntityMapperProvider =
        DoubleCheck.provider(UserDataEntityMapper_Factory.create(MembersInjectors.<UserDataEntityMapper>noOp()));

    this.socialDataEntityMapperProvider =
        DoubleCheck.provider(SocialDataEntityMapper_Factory.create(MembersInjectors.<SocialDataEntityMapper>noOp()));

    // The error mapper passed here is the same cached one given to the login phone, premium auth
    // and VK import mappers.
    this.authUserEntityMapperMembersInjector =
        AuthUserEntityMapper_MembersInjector.create(authDataEntityMapperProvider, userDataEntityMapperProvider, socialDataEntityMapperProvider, errorEntityMapperProvider);

    this.authUserEntityMapperProvider =
        DoubleCheck.provider(AuthUserEntityMapper_Factory.create(authUserEntityMapperMembersInjector));

    this.localAuthDataEntityMapperProvider =
        DoubleCheck.provider(LocalAuthDataEntityMapper_Factory.create(MembersInjectors.<LocalAuthDataEntityMapper>noOp()));

    this.localUserDataEntityMapperProvider =
        DoubleCheck.provider(LocalUserDataEntityMapper_Factory.create(MembersInjectors.<LocalUserDataEntityMapper>noOp()));

    this.localSocialDataEntityMapperProvider =
        DoubleCheck.provider(LocalSocialDataEntityMapper_Factory.create(MembersInjectors.<LocalSocialDataEntityMapper>noOp()));

    this.subscriptionEntityMapperProvider =
        DoubleCheck.provider(SubscriptionEntityMapper_Factory.create(MembersInjectors.<SubscriptionEntityMapper>noOp()));

    // Premium mapping builds on subscription mapping, so subscriptionEntityMapperProvider must be
    // assigned before this line.
    this.premiumEntityMapperProvider =
        DoubleCheck.provider(PremiumEntityMapper_Factory.create(MembersInjectors.<PremiumEntityMapper>noOp(), subscriptionEntityMapperProvider));

    this.updateConfigEntityMapperProvider =
        DoubleCheck.provider(UpdateConfigEntityMapper_Factory.create(MembersInjectors.<UpdateConfigEntityMapper>noOp()));

    // Both premium auth mappers receive the single cached error mapper.
    this.authPremiumKzEntityMapperProvider =
        DoubleCheck.provider(AuthPremiumKzEntityMapper_Factory.create(MembersInjectors.<AuthPremiumKzEntityMapper>noOp(), errorEntityMapperProvider));

    this.authPremiumT2EntityMapperProvider =
        DoubleCheck.provider(AuthPremiumT2EntityMapper_Factory.create(MembersInjectors.<AuthPremiumT2EntityMapper>noOp(), errorEntityMapperProvider));

    // Unlike its neighbours this mapper is not wrapped in DoubleCheck, so each get() reaches the
    // factory; the user repository injector is its only consumer here.
    this.globalInfoEntityMapperProvider = GlobalInfoEntityMapper_Factory.create(MembersInjectors.<GlobalInfoEntityMapper>noOp());

    this.localSubscriptionEntityMapperProvider =
        DoubleCheck.provider(LocalSubscriptionEntityMapper_Factory.create(MembersInjectors.<LocalSubscriptionEntityMapper>noOp()));

    this.resetPasswordSuccessEntityMapperProvider =
        DoubleCheck.provider(ResetPasswordSuccessEntityMapper_Factory.create(MembersInjectors.<ResetPasswordSuccessEntityMapper>noOp()));

    this.createTrialEntityMapperProvider =
        DoubleCheck.provider(CreateTrialEntityMapper_Factory.create(MembersInjectors.<CreateTrialEntityMapper>noOp()));

    this.filialEntityMapperProvider =
        DoubleCheck.provider(FilialEntityMapper_Factory.create(MembersInjectors.<FilialEntityMapper>noOp()));

    this.vkImportDataMapperProvider =
        DoubleCheck.provider(VkImportDataMapper_Factory.create(MembersInjectors.<VkImportDataMapper>noOp()));

    // VkImportDataMapper feeds VkImportEntityMapper together with the error mapper, so the data
    // mapper is assigned first.
    this.vkImportEntityMapperMembersInjector =
        VkImportEntityMapper_MembersInjector.create(vkImportDataMapperProvider, errorEntityMapperProvider);

    this.vkImportEntityMapperProvider =
        DoubleCheck.provider(VkImportEntityMapper_Factory.create(vkImportEntityMapperMembersInjector));

    this.vkImportStatusEntityMapperProvider =
        DoubleCheck.provider(VkImportStatusEntityMapper_Factory.create(MembersInjectors.<VkImportStatusEntityMapper>noOp()));

    // Because the user repository takes every auth-related mapper, the first get() of the user
    // interactor builds this whole mapper set plus the Nur API stack, database, preferences and
    // cache.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(providePreferenceHelperProvider, provideNurApiServiceProvider, cacheProvider, provideNurDatabaseProvider, promoDataMapperProvider, tokenEntityMapperProvider, loginPhoneEntityMapperProvider, authUserEntityMapperProvider, localAuthDataEntityMapperProvider, localUserDataEntityMapperProvider, localSocialDataEntityMapperProvider, userDataEntityMapperProvider, premiumEntityMapperProvider, updateConfigEntityMapperProvider, authPremiumKzEntityMapperProvider, authPremiumT2EntityMapperProvider, globalInfoEntityMapperProvider, localSubscriptionEntityMapperProvider, resetPasswordSuccessEntityMapperProvider, createTrialEntityMapperProvider, filialEntityMapperProvider, vkImportEntityMapperProvider, vkImportStatusEntityMapperProvider);

    this.userRepositoryProvider =
        DoubleCheck.provider(UserRepository_Factory.create(userRepositoryMembersInjector));

    // The module binds the concrete user repository to IUserRepository, which the user interactor
    // below takes.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userRepositoryProvider));

    // The user interactor is the most shared service in this file: notifications, analytics,
    // presenters, VK import, the authenticator and the download manager all take it.
    this.userInteractorProvider =
        DoubleCheck.provider(UserInteractor_Factory.create(MembersInjectors.<UserInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideUserRepositoryProvider));

    // The notifications manager gets the track and user interactors, so this injector can only be
    // wired after both interactor providers exist.
    this.downloadsNotificationManagerMembersInjector =
        DownloadsNotificationManager_MembersInjector.create(trackInteractorProvider, userInteractorProvider);

    // Data provider injection needs only the database.
    this.nurDataProviderMembersInjector =
        NurDataProvider_MembersInjector.create(provideNurDatabaseProvider);

    // Remote config comes from the application module with no other inputs.
    this.provideRemoteConfigProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRemoteConfigFactory.create(builder.applicationModule));

    // AnalyticsManager needs the user interactor, which is why analytics is wired after the user
    // graph.
    this.analyticsManagerMembersInjector =
        AnalyticsManager_MembersInjector.create(provideContextProvider, userInteractorProvider);

    this.analyticsManagerProvider =
        DoubleCheck.provider(AnalyticsManager_Factory.create(analyticsManagerMembersInjector));

    // Built from the application module and the context only.
    this.provideVkUserManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideVkUserManagerFactory.create(builder.applicationModule, provideContextProvider));

    this.genreEntityMapperProvider =
        DoubleCheck.provider(GenreEntityMapper_Factory.create(MembersInjectors.<GenreEntityMapper>noOp()));

    // Album, selection and artist entity mappers each build on the one cached genre mapper, so it
    // is assigned first.
    this.albumEntityMapperProvider =
        DoubleCheck.provider(AlbumEntityMapper_Factory.create(MembersInjectors.<AlbumEntityMapper>noOp(), genreEntityMapperProvider));

    this.selectionEntityMapperProvider =
        DoubleCheck.provider(SelectionEntityMapper_Factory.create(MembersInjectors.<SelectionEntityMapper>noOp(), genreEntityMapperProvider));

    // The category mapper is not wrapped in DoubleCheck; its two consumers, the base block mapper
    // and category repository injectors, each draw from the factory directly.
    this.categoryEntityMapperProvider =
        CategoryEntityMapper_Factory.create(MembersInjectors.<CategoryEntityMapper>noOp());

    this.artistEntityMapperProvider =
        DoubleCheck.provider(ArtistEntityMapper_Factory.create(MembersInjectors.<ArtistEntityMapper>noOp(), genreEntityMapperProvider));

    // Needs six mappers, including the track entity mapper from the track section, so the block
    // mapper must follow both the track mappers and the genre-based mappers.
    this.baseBlockEntityMapperMembersInjector =
        BaseBlockEntityMapper_MembersInjector.create(albumEntityMapperProvider, selectionEntityMapperProvider, categoryEntityMapperProvider, artistEntityMapperProvider, genreEntityMapperProvider, trackEntityMapperProvider);

    this.baseBlockEntityMapperProvider =
        DoubleCheck.provider(BaseBlockEntityMapper_Factory.create(baseBlockEntityMapperMembersInjector));

    // Genre pages map both the genre itself and its content blocks.
    this.genrePageEntityMapperProvider =
        DoubleCheck.provider(GenrePageEntityMapper_Factory.create(MembersInjectors.<GenrePageEntityMapper>noOp(), genreEntityMapperProvider, baseBlockEntityMapperProvider));

    this.onBoardingGenreEntityMapperProvider =
        DoubleCheck.provider(OnBoardingGenreEntityMapper_Factory.create(MembersInjectors.<OnBoardingGenreEntityMapper>noOp()));

    // Uncached, and taken by both the genre and artist repository injectors.
    this.saveOnBoardingEntityMapperProvider =
        SaveOnBoardingEntityMapper_Factory.create(MembersInjectors.<SaveOnBoardingEntityMapper>noOp());

    // Genre repository uses the API and cache plus four genre and onboarding mappers.
    this.genreRepositoryMembersInjector =
        GenreRepository_MembersInjector.create(provideNurApiServiceProvider, cacheProvider, genreEntityMapperProvider, genrePageEntityMapperProvider, onBoardingGenreEntityMapperProvider, saveOnBoardingEntityMapperProvider);

    this.genreRepositoryProvider =
        DoubleCheck.provider(GenreRepository_Factory.create(genreRepositoryMembersInjector));

    this.provideGenreRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGenreRepositoryFactory.create(builder.applicationModule, genreRepositoryProvider));

    this.genreInteractorProvider =
        DoubleCheck.provider(GenreInteractor_Factory.create(MembersInjectors.<GenreInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideGenreRepositoryProvider));

    // Artist pages combine the artist mapper with the shared block mapper, mirroring genre pages.
    this.artistPageEntityMapperProvider =
        DoubleCheck.provider(ArtistPageEntityMapper_Factory.create(MembersInjectors.<ArtistPageEntityMapper>noOp(), artistEntityMapperProvider, baseBlockEntityMapperProvider));

    this.onBoardingArtistEntityMapperProvider =
        DoubleCheck.provider(OnBoardingArtistEntityMapper_Factory.create(MembersInjectors.<OnBoardingArtistEntityMapper>noOp()));

    // Artist repository shares the save onboarding mapper with the genre repository.
    this.artistRepositoryMembersInjector =
        ArtistRepository_MembersInjector.create(provideNurApiServiceProvider, cacheProvider, artistEntityMapperProvider, artistPageEntityMapperProvider, onBoardingArtistEntityMapperProvider, saveOnBoardingEntityMapperProvider);

    this.artistRepositoryProvider =
        DoubleCheck.provider(ArtistRepository_Factory.create(artistRepositoryMembersInjector));

    this.provideArtistRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideArtistRepositoryFactory.create(builder.applicationModule, artistRepositoryProvider));

    this.artistInteractorProvider =
        DoubleCheck.provider(ArtistInteractor_Factory.create(MembersInjectors.<ArtistInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideArtistRepositoryProvider));

    // Six providers from across the graph meet here; the presenter is never constructed by this
    // component, only filled in by inject().
    this.addEmailLoginPresenterMembersInjector =
        AddEmailLoginPresenter_MembersInjector.create(provideRemoteConfigProvider, analyticsManagerProvider, provideVkUserManagerProvider, userInteractorProvider, genreInteractorProvider, artistInteractorProvider);

    this.resetPasswordPresenterMembersInjector =
        ResetPasswordPresenter_MembersInjector.create(analyticsManagerProvider, userInteractorProvider);

    // Uncached, so ResetPasswordFragment injection gets a presenter from the factory each time
    // rather than a stored one.
    this.resetPasswordPresenterProvider =
        ResetPasswordPresenter_Factory.create(resetPasswordPresenterMembersInjector);

    this.resetPasswordFragmentMembersInjector =
        ResetPasswordFragment_MembersInjector.create(resetPasswordPresenterProvider);

    this.localFavoriteEntityMapperProvider =
        DoubleCheck.provider(LocalFavoriteEntityMapper_Factory.create(MembersInjectors.<LocalFavoriteEntityMapper>noOp()));

    this.favoriteEntityMapperProvider =
        DoubleCheck.provider(FavoriteEntityMapper_Factory.create(MembersInjectors.<FavoriteEntityMapper>noOp()));

    this.likeEntityMapperProvider =
        DoubleCheck.provider(LikeEntityMapper_Factory.create(MembersInjectors.<LikeEntityMapper>noOp()));

    // FavoriteRepository receives the API, database and three favorite mappers as factory
    // arguments.
    this.favoriteRepositoryProvider =
        DoubleCheck.provider(FavoriteRepository_Factory.create(provideNurApiServiceProvider, provideNurDatabaseProvider, localFavoriteEntityMapperProvider, favoriteEntityMapperProvider, likeEntityMapperProvider));

    this.provideFavoriteRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideFavoriteRepositoryFactory.create(builder.applicationModule, favoriteRepositoryProvider));

    this.favoriteInteractorProvider =
        DoubleCheck.provider(FavoriteInteractor_Factory.create(MembersInjectors.<FavoriteInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideFavoriteRepositoryProvider));

    // VkImportManager combines the user and favorite interactors, so the favorite graph is wired
    // just above.
    this.vkImportManagerMembersInjector =
        VkImportManager_MembersInjector.create(userInteractorProvider, favoriteInteractorProvider);

    this.vkImportManagerProvider =
        DoubleCheck.provider(VkImportManager_Factory.create(vkImportManagerMembersInjector));

    // The presenter receives the cached VkImportManager, so the manager it drives is the one
    // provideVkImportManager returns.
    this.vkImportPresenterMembersInjector =
        VkImportPresenter_MembersInjector.create(analyticsManagerProvider, vkImportManagerProvider, provideVkUserManagerProvider, userInteractorProvider);

    // Cached, so every VkImportFragment injected by this component shares one presenter instance.
    this.vkImportPresenterProvider =
        DoubleCheck.provider(VkImportPresenter_Factory.create(vkImportPresenterMembersInjector));

    this.vkImportFragmentMembersInjector =
        VkImportFragment_MembersInjector.create(vkImportPresenterProvider);

    // Depends on analytics and the user interactor, both wired above.
    this.userAuthenticatorProvider =
        DoubleCheck.provider(UserAuthenticator_Factory.create(analyticsManagerProvider, userInteractorProvider));

    // Adic client reuses the Nur request and response interceptor instances but not the network
    // request interceptor.
    this.provideOkHttpClientProvider2 =
        DoubleCheck.provider(AdicAPIModule_ProvideOkHttpClientFactory.create(builder.adicAPIModule, provideRequestInterceptorProvider, provideResponseInterceptorProvider));

    this.provideRetrofitProvider2 =
        DoubleCheck.provider(AdicAPIModule_ProvideRetrofitFactory.create(builder.adicAPIModule, provideOkHttpClientProvider2));

    // Last step of the first pass; initialize2 starts with the ad repository, which needs this
    // service.
    this.provideAdicApiServiceProvider =
        DoubleCheck.provider(AdicAPIModule_ProvideAdicApiServiceFactory.create(builder.adicAPIModule, provideRetrofitProvider2));
  }

  /**
   * Second wiring pass: ad, album, album page, main blocks, queue, search, selection, selection
   * page, page content and category graphs, then presentation mappers and managers. It relies on
   * fields from initialize, including the executors, cache, database, preferences, both API
   * services, the genre-based mappers and the base block mapper.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Ad cache has no inputs and serves only the ad repository.
    this.adCacheProvider =
        DoubleCheck.provider(AdCache_Factory.create());

    this.adItemEntityMapperProvider =
        DoubleCheck.provider(AdItemEntityMapper_Factory.create(MembersInjectors.<AdItemEntityMapper>noOp()));

    // Ad mapping nests three levels, AdItemEntityMapper inside AdUnitEntityMapper inside
    // AdPagePlaceEntityMapper, each injected through its own members injector, so they must be
    // wired in this order.
    this.adUnitEntityMapperMembersInjector =
        AdUnitEntityMapper_MembersInjector.create(adItemEntityMapperProvider);

    this.adUnitEntityMapperProvider =
        DoubleCheck.provider(AdUnitEntityMapper_Factory.create(adUnitEntityMapperMembersInjector));

    this.adPagePlaceEntityMapperMembersInjector =
        AdPagePlaceEntityMapper_MembersInjector.create(adUnitEntityMapperProvider);

    this.adPagePlaceEntityMapperProvider =
        DoubleCheck.provider(AdPagePlaceEntityMapper_Factory.create(adPagePlaceEntityMapperMembersInjector));

    this.nADEntityMapperProvider =
        DoubleCheck.provider(NADEntityMapper_Factory.create(MembersInjectors.<NADEntityMapper>noOp()));

    // AdRepository draws on the Adic service and the ad cache, not on the Nur API or shared Cache.
    this.adRepositoryMembersInjector =
        AdRepository_MembersInjector.create(provideAdicApiServiceProvider, adCacheProvider, adPagePlaceEntityMapperProvider, nADEntityMapperProvider);

    this.adRepositoryProvider =
        DoubleCheck.provider(AdRepository_Factory.create(adRepositoryMembersInjector));

    this.provideAdRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAdRepositoryFactory.create(builder.applicationModule, adRepositoryProvider));

    // Same interactor pattern as the others; the ad interactor also feeds the ad manager near the
    // end of this pass.
    this.adInteractorProvider =
        DoubleCheck.provider(AdInteractor_Factory.create(MembersInjectors.<AdInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideAdRepositoryProvider));

    this.downloadAlbumEntityMapperProvider =
        DoubleCheck.provider(DownloadAlbumEntityMapper_Factory.create(MembersInjectors.<DownloadAlbumEntityMapper>noOp()));

    // Album repository reuses the album entity mapper from initialize, which itself depends on the
    // genre mapper.
    this.albumRepositoryMembersInjector =
        AlbumRepository_MembersInjector.create(provideNurApiServiceProvider, provideNurDatabaseProvider, albumEntityMapperProvider, downloadAlbumEntityMapperProvider);

    this.albumRepositoryProvider =
        DoubleCheck.provider(AlbumRepository_Factory.create(albumRepositoryMembersInjector));

    this.provideAlbumRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAlbumRepositoryFactory.create(builder.applicationModule, albumRepositoryProvider));

    this.albumInteractorProvider =
        DoubleCheck.provider(AlbumInteractor_Factory.create(MembersInjectors.<AlbumInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideAlbumRepositoryProvider));

    // Album pages combine the album mapper with the shared block mapper.
    this.albumPageEntityMapperMembersInjector =
        AlbumPageEntityMapper_MembersInjector.create(albumEntityMapperProvider, baseBlockEntityMapperProvider);

    this.albumPageEntityMapperProvider =
        DoubleCheck.provider(AlbumPageEntityMapper_Factory.create(albumPageEntityMapperMembersInjector));

    // Also takes the download album and download track mappers, both of which are shared with
    // other repositories.
    this.albumPageRepositoryMembersInjector =
        AlbumPageRepository_MembersInjector.create(provideNurApiServiceProvider, provideNurDatabaseProvider, albumPageEntityMapperProvider, downloadAlbumEntityMapperProvider, downloadTrackEntityMapperProvider);

    this.albumPageRepositoryProvider =
        DoubleCheck.provider(AlbumPageRepository_Factory.create(albumPageRepositoryMembersInjector));

    this.provideAlbumPageRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAlbumPageRepositoryFactory.create(builder.applicationModule, albumPageRepositoryProvider));

    // Not wrapped in DoubleCheck: unlike most interactors, provideAlbumPageInteractor reaches the
    // factory on every call, though the repository behind it is the cached interface binding.
    this.albumPageInteractorProvider =
        AlbumPageInteractor_Factory.create(MembersInjectors.<AlbumPageInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideAlbumPageRepositoryProvider);

    // Main blocks repository takes the API, cache and base block mapper as plain factory
    // arguments.
    this.mainBlocksRepositoryProvider =
        DoubleCheck.provider(MainBlocksRepository_Factory.create(provideNurApiServiceProvider, cacheProvider, baseBlockEntityMapperProvider));

    this.provideMainBlocksRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideMainBlocksRepositoryFactory.create(builder.applicationModule, mainBlocksRepositoryProvider));

    this.mainBlocksInteractorProvider =
        DoubleCheck.provider(MainBlocksInteractor_Factory.create(MembersInjectors.<MainBlocksInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideMainBlocksRepositoryProvider));

    // Four mappers for queue playback state; only the queue repository takes them.
    this.audioTrackEntityMapperProvider =
        DoubleCheck.provider(AudioTrackEntityMapper_Factory.create(MembersInjectors.<AudioTrackEntityMapper>noOp()));

    this.shuffledAudioTrackEntityMapperProvider =
        DoubleCheck.provider(ShuffledAudioTrackEntityMapper_Factory.create(MembersInjectors.<ShuffledAudioTrackEntityMapper>noOp()));

    this.playingEntityMapperProvider =
        DoubleCheck.provider(PlayingEntityMapper_Factory.create(MembersInjectors.<PlayingEntityMapper>noOp()));

    this.bufferingEntityMapperProvider =
        DoubleCheck.provider(BufferingEntityMapper_Factory.create(MembersInjectors.<BufferingEntityMapper>noOp()));

    // Queue repository works without any API service: cache, preferences and database plus the
    // four playback mappers.
    this.queueRepositoryProvider =
        DoubleCheck.provider(QueueRepository_Factory.create(cacheProvider, providePreferenceHelperProvider, provideNurDatabaseProvider, audioTrackEntityMapperProvider, shuffledAudioTrackEntityMapperProvider, playingEntityMapperProvider, bufferingEntityMapperProvider));

    this.provideQueueRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideQueueRepositoryFactory.create(builder.applicationModule, queueRepositoryProvider));

    this.queueInteractorProvider =
        DoubleCheck.provider(QueueInteractor_Factory.create(MembersInjectors.<QueueInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideQueueRepositoryProvider));

    this.searchTagEntityMapperProvider =
        DoubleCheck.provider(SearchTagEntityMapper_Factory.create(MembersInjectors.<SearchTagEntityMapper>noOp()));

    this.downloadSelectionEntityMapperProvider =
        DoubleCheck.provider(DownloadSelectionEntityMapper_Factory.create(MembersInjectors.<DownloadSelectionEntityMapper>noOp()));

    // Search repository takes eight inputs: cache, database, API, the block and tag mappers and
    // all three download mappers.
    this.searchRepositoryProvider =
        DoubleCheck.provider(SearchRepository_Factory.create(cacheProvider, provideNurDatabaseProvider, provideNurApiServiceProvider, baseBlockEntityMapperProvider, searchTagEntityMapperProvider, downloadTrackEntityMapperProvider, downloadAlbumEntityMapperProvider, downloadSelectionEntityMapperProvider));

    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSearchRepositoryFactory.create(builder.applicationModule, searchRepositoryProvider));

    this.searchInteractorProvider =
        DoubleCheck.provider(SearchInteractor_Factory.create(MembersInjectors.<SearchInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideSearchRepositoryProvider));

    // Selection pages combine the selection mapper with the shared block mapper.
    this.selectionPageEntityMapperProvider =
        DoubleCheck.provider(SelectionPageEntityMapper_Factory.create(MembersInjectors.<SelectionPageEntityMapper>noOp(), selectionEntityMapperProvider, baseBlockEntityMapperProvider));

    // Selection repository takes the API, database and three selection mappers, including the page
    // mapper just assigned.
    this.selectionRepositoryMembersInjector =
        SelectionRepository_MembersInjector.create(provideNurApiServiceProvider, provideNurDatabaseProvider, selectionEntityMapperProvider, selectionPageEntityMapperProvider, downloadSelectionEntityMapperProvider);

    this.selectionRepositoryProvider =
        DoubleCheck.provider(SelectionRepository_Factory.create(selectionRepositoryMembersInjector));

    this.provideSelectionRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSelectionRepositoryFactory.create(builder.applicationModule, selectionRepositoryProvider));

    this.selectionInteractorProvider =
        DoubleCheck.provider(SelectionInteractor_Factory.create(MembersInjectors.<SelectionInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideSelectionRepositoryProvider));

    this.selectionPageRepositoryMembersInjector =
        SelectionPageRepository_MembersInjector.create(provideNurApiServiceProvider, provideNurDatabaseProvider, selectionPageEntityMapperProvider, downloadSelectionEntityMapperProvider, downloadTrackEntityMapperProvider);

    // The concrete selection page repository is uncached, but the interface binding on the next
    // statement is DoubleCheck-wrapped, so whatever the module returns on first use is reused.
    this.selectionPageRepositoryProvider =
        SelectionPageRepository_Factory.create(selectionPageRepositoryMembersInjector);

    this.provideSelectionPageRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSelectionPageRepositoryFactory.create(builder.applicationModule, selectionPageRepositoryProvider));

    // Also uncached, like the album page interactor; each provideSelectionPageInteractor call
    // reaches the factory.
    this.selectionPageInteractorProvider =
        SelectionPageInteractor_Factory.create(MembersInjectors.<SelectionPageInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideSelectionPageRepositoryProvider);

    // Page content repository depends on the cache alone; caching happens only at the interface
    // binding below.
    this.pageContentRepositoryProvider =
        PageContentRepository_Factory.create(cacheProvider);

    this.providePageContentRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvidePageContentRepositoryFactory.create(builder.applicationModule, pageContentRepositoryProvider));

    this.pageContentInteractorProvider =
        DoubleCheck.provider(PageContentInteractor_Factory.create(MembersInjectors.<PageContentInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, providePageContentRepositoryProvider));

    // Category repository takes the uncached category mapper and the shared selection mapper.
    this.categoryRepositoryMembersInjector =
        CategoryRepository_MembersInjector.create(provideNurApiServiceProvider, categoryEntityMapperProvider, selectionEntityMapperProvider);

    this.categoryRepositoryProvider =
        DoubleCheck.provider(CategoryRepository_Factory.create(categoryRepositoryMembersInjector));

    this.provideCategoryRepositoryProvider =
        DoubleCheck.provider(ApplicationModule_ProvideCategoryRepositoryFactory.create(builder.applicationModule, categoryRepositoryProvider));

    this.categoryInteractorProvider =
        DoubleCheck.provider(CategoryInteractor_Factory.create(MembersInjectors.<CategoryInteractor>noOp(), provideThreadExecutorProvider, providePostExecutionThreadProvider, provideCategoryRepositoryProvider));

    // Presentation mappers, separate from the entity mappers above; track and selection mappers
    // take no inputs.
    this.trackMapperProvider =
        DoubleCheck.provider(TrackMapper_Factory.create(MembersInjectors.<TrackMapper>noOp()));

    this.genreMapperProvider =
        DoubleCheck.provider(GenreMapper_Factory.create(MembersInjectors.<GenreMapper>noOp()));

    // Album mapper wraps the genre mapper, so genreMapperProvider is assigned first.
    this.albumMapperProvider =
        DoubleCheck.provider(AlbumMapper_Factory.create(MembersInjectors.<AlbumMapper>noOp(), genreMapperProvider));

    this.selectionMapperProvider =
        DoubleCheck.provider(SelectionMapper_Factory.create(MembersInjectors.<SelectionMapper>noOp()));

    // Most inputs of any module binding here: context, four interactors and three mappers; a first
    // get() therefore builds the user, track, album and selection graphs.
    this.provideDownloadManagerProvider =
        DoubleCheck.provider(DownloadModule_ProvideDownloadManagerFactory.create(builder.downloadModule, provideContextProvider, userInteractorProvider, trackInteractorProvider, albumInteractorProvider, selectionInteractorProvider, trackMapperProvider, albumMapperProvider, selectionMapperProvider));

    // Ad manager needs context and the ad interactor, so its first get() builds the Adic chain and
    // ad mappers.
    this.provideAdManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAdManagerFactory.create(builder.applicationModule, provideContextProvider, adInteractorProvider));

    // These two managers take no inputs.
    this.dLManagerProvider =
        DoubleCheck.provider(DLManager_Factory.create());

    this.fCMManagerProvider =
        DoubleCheck.provider(FCMManager_Factory.create());

    // Presentation error mapper, separate from the ErrorEntityMapper used inside the data mappers.
    this.errorMapperProvider =
        DoubleCheck.provider(ErrorMapper_Factory.create(MembersInjectors.<ErrorMapper>noOp()));
  }

  /**
   * The no-op injector leaves the application object unchanged; this component sets nothing on it.
   */
  @Override
  public void inject(NurMusicApp app) {
    MembersInjectors.<NurMusicApp>noOp().injectMembers(app);
  }

  /**
   * Likewise a no-op: the playback service gets no fields from this component.
   */
  @Override
  public void inject(MusicService musicPlaybackService) {
    MembersInjectors.<MusicService>noOp().injectMembers(musicPlaybackService);
  }

  /**
   * Sets the notification manager on the service; it is the same instance
   * provideNurNotificationManager returns.
   */
  @Override
  public void inject(FCMService fCMService) {
    fCMServiceMembersInjector.injectMembers(fCMService);
  }

  /**
   * Sets the track and user interactors; the first call builds both graphs if nothing has yet.
   */
  @Override
  public void inject(DownloadsNotificationManager downloadsNotificationManager) {
    downloadsNotificationManagerMembersInjector.injectMembers(downloadsNotificationManager);
  }

  /**
   * Sets only the database on the data provider.
   */
  @Override
  public void inject(NurDataProvider nurDataProvider) {
    nurDataProviderMembersInjector.injectMembers(nurDataProvider);
  }

  /**
   * Fills all six presenter fields; remote config, analytics, VK user manager and three
   * interactors are the cached instances shared with the rest of the graph.
   */
  @Override
  public void inject(AddEmailLoginPresenter addEmailLoginPresenter) {
    addEmailLoginPresenterMembersInjector.injectMembers(addEmailLoginPresenter);
  }

  /**
   * The fragment's presenter comes from the uncached presenter provider, while the analytics and
   * user interactor inside it are the shared cached ones.
   */
  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
  }

  /**
   * Every fragment injected here gets the one cached VkImportPresenter.
   */
  @Override
  public void inject(VkImportFragment vkImportFragment) {
    vkImportFragmentMembersInjector.injectMembers(vkImportFragment);
  }

  /**
   * Accessors return the cached instance, building it on the first call; the same object is what
   * the inject methods place into fields.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  /**
   * First call builds analytics and the user graph, including the Nur HTTP stack and database.
   */
  @Override
  public UserAuthenticator provideUserAuthenticator() {
    return userAuthenticatorProvider.get();
  }

  /**
   * First call builds the Adic HTTP chain, the ad cache and the three-level ad mapper chain.
   */
  @Override
  public AdInteractor provideAdInteractor() {
    return adInteractorProvider.get();
  }

  @Override
  public AlbumInteractor provideAlbumInteractor() {
    return albumInteractorProvider.get();
  }

  /**
   * Returns a factory result each call, since this provider has no DoubleCheck.
   */
  @Override
  public AlbumPageInteractor provideAlbumPageInteractor() {
    return albumPageInteractorProvider.get();
  }

  @Override
  public ArtistInteractor provideArtistInteractor() {
    // First call also builds the artist page mapper, which pulls in the shared block mapper and
    // its six sub-mappers.
    return artistInteractorProvider.get();
  }

  @Override
  public FavoriteInteractor provideFavoriteInteractor() {
    return favoriteInteractorProvider.get();
  }

  @Override
  public GenreInteractor provideGenreInteractor() {
    return genreInteractorProvider.get();
  }

  @Override
  public MainBlocksInteractor provideMainBlocksInteractor() {
    return mainBlocksInteractorProvider.get();
  }

  @Override
  public QueueInteractor provideQueueInteractor() {
    return queueInteractorProvider.get();
  }

  @Override
  public SearchInteractor provideSearchInteractor() {
    return searchInteractorProvider.get();
  }

  @Override
  public SelectionInteractor provideSelectionInteractor() {
    return selectionInteractorProvider.get();
  }

  @Override
  public SelectionPageInteractor provideSelectionPageInteractor() {
    // Returns a factory result each call, since this provider has no DoubleCheck; the repository
    // behind it is cached.
    return selectionPageInteractorProvider.get();
  }

  @Override
  public TrackInteractor provideTrackInteractor() {
    // Same interactor instance that DownloadsNotificationManager injection and the download
    // manager receive.
    return trackInteractorProvider.get();
  }

  @Override
  public PageContentInteractor providePageContentInteractor() {
    // Backed by the cache-only page content repository.
    return pageContentInteractorProvider.get();
  }

  @Override
  public CategoryInteractor provideCategoryInteractor() {
    return categoryInteractorProvider.get();
  }

  @Override
  public TrackMapper provideTrackMapper() {
    return trackMapperProvider.get();
  }

  @Override
  public AlbumMapper provideAlbumMapper() {
    return albumMapperProvider.get();
  }

  @Override
  public SelectionMapper provideSelectionMapper() {
    return selectionMapperProvider.get();
  }

  @Override
  public GenreMapper provideGenreMapper() {
    return genreMapperProvider.get();
  }

  @Override
  public UserInteractor provideUserInteractor() {
    // Same instance injected into presenters, analytics, VK import and notifications.
    return userInteractorProvider.get();
  }

  @Override
  public DownloadManager provideDownloadManager() {
    // First call builds the user, track, album and selection interactors and three presentation
    // mappers.
    return provideDownloadManagerProvider.get();
  }

  @Override
  public AdManager provideAdManager() {
    return provideAdManagerProvider.get();
  }

  @Override
  public Interceptor provideRequestInterceptor() {
    // The interceptor installed in both HTTP clients, not a separate copy.
    return provideRequestInterceptorProvider.get();
  }

  @Override
  public AnalyticsManager provideAnalyticsManager() {
    return analyticsManagerProvider.get();
  }

  @Override
  public NurDatabase provideNurDatabase() {
    // Same database object used by the repositories and the network request interceptor.
    return provideNurDatabaseProvider.get();
  }

  @Override
  public DLManager provideDLManager() {
    return dLManagerProvider.get();
  }

  @Override
  public FCMManager provideFCMManager() {
    return fCMManagerProvider.get();
  }

  @Override
  public FirebaseRemoteConfig provideRemoteConfig() {
    return provideRemoteConfigProvider.get();
  }

  @Override
  public ErrorMapper provideErrorMapper() {
    return errorMapperProvider.get();
  }

  @Override
  public VkImportManager provideVkImportManager() {
    return vkImportManagerProvider.get();
  }

  @Override
  public NurNotificationManager provideNurNotificationManager() {
    // Same instance FCMService receives through inject.
    return provideFCMNotificationManagerProvider.get();
  }

  /**
   * Collects the four modules; ApplicationModule is the only one with no default.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException when it is still null.
     */
    private ApplicationModule applicationModule;

    private DownloadModule downloadModule;

    private NurAPIModule nurAPIModule;

    private AdicAPIModule adicAPIModule;

    /**
     * Private; obtain instances through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills each missing optional module with a default instance, then constructs the component.
     * Calling build() again yields a second component that shares these module objects but keeps
     * its own caches.
     */
    public ApplicationComponent build() {
      // Checked first, so a missing ApplicationModule fails before any defaults are created.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are created with no-argument constructors and stored in the builder, so a later
      // build() reuses them.
      if (nurAPIModule == null) {
        this.nurAPIModule = new NurAPIModule();
      }
      if (adicAPIModule == null) {
        this.adicAPIModule = new AdicAPIModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a null module is reported here
     * rather than in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Replaces any earlier value; passing null is rejected here, not treated as asking for the
     * default.
     */
    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    /**
     * Overrides the default NurAPIModule that build() would otherwise create.
     */
    public Builder nurAPIModule(NurAPIModule nurAPIModule) {
      this.nurAPIModule = Preconditions.checkNotNull(nurAPIModule);
      return this;
    }

    /**
     * Overrides the default AdicAPIModule that build() would otherwise create.
     */
    public Builder adicAPIModule(AdicAPIModule adicAPIModule) {
      this.adicAPIModule = Preconditions.checkNotNull(adicAPIModule);
      return this;
    }
  }
}
