/*
 * Builds the dependency graph for the main activity and its presenters. It takes shared services,
 * interactors and mappers from an ApplicationComponent, and creates activity-wide objects through
 * MainActivityModule and local factories. It wires all of these into one members injector per
 * injectable class. Setup runs in a fixed order: Builder, then the constructor, then initialize,
 * then initialize2, and it only stores providers. Real objects are built later, when an inject
 * method calls a provider's get(). Providers wrapped in DoubleCheck keep one instance per
 * component, so every presenter injected through the same component shares them, including
 * MediaController, SubscriptionManager, the main activity presenter and most mappers made here.
 */
package genesis.nur.music.internal.di.component;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import genesis.nur.music.ad.AdManager;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.MediaController_Factory;
import genesis.nur.music.audio.MediaController_MembersInjector;
import genesis.nur.music.dl.DLManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.AlbumPageInteractor;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.CategoryInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.SelectionPageInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.internal.di.module.MainActivityModule;
import genesis.nur.music.internal.di.module.MainActivityModule_ProvideActivityFactory;
import genesis.nur.music.internal.di.module.MainActivityModule_ProvideMainActivityPresenterFactory;
import genesis.nur.music.internal.di.module.MainActivityModule_ProvideSubscriptionManagerFactory;
import genesis.nur.music.model.mapper.AdItemMapper;
import genesis.nur.music.model.mapper.AdItemMapper_Factory;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.AdUnitMapper_Factory;
import genesis.nur.music.model.mapper.AdUnitMapper_MembersInjector;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.AlbumPageMapper;
import genesis.nur.music.model.mapper.AlbumPageMapper_Factory;
import genesis.nur.music.model.mapper.ArtistMapper;
import genesis.nur.music.model.mapper.ArtistMapper_Factory;
import genesis.nur.music.model.mapper.ArtistPageMapper;
import genesis.nur.music.model.mapper.ArtistPageMapper_Factory;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.model.mapper.BaseBlockMapper_Factory;
import genesis.nur.music.model.mapper.BaseBlockMapper_MembersInjector;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.BufferingItemMapper_Factory;
import genesis.nur.music.model.mapper.CategoryMapper;
import genesis.nur.music.model.mapper.CategoryMapper_Factory;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper_Factory;
import genesis.nur.music.model.mapper.GenreMapper;
import genesis.nur.music.model.mapper.GenrePageMapper;
import genesis.nur.music.model.mapper.GenrePageMapper_Factory;
import genesis.nur.music.model.mapper.PlayerPageMapper;
import genesis.nur.music.model.mapper.PlayerPageMapper_Factory;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper_Factory;
import genesis.nur.music.model.mapper.SearchTagMapper;
import genesis.nur.music.model.mapper.SearchTagMapper_Factory;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.SelectionPageMapper;
import genesis.nur.music.model.mapper.SelectionPageMapper_Factory;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.model.mapper.UserDataMapper_Factory;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.presenter.AlbumAppBarPresenter;
import genesis.nur.music.presenter.AlbumAppBarPresenter_MembersInjector;
import genesis.nur.music.presenter.AlbumFragmentPresenter;
import genesis.nur.music.presenter.AlbumFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.AlbumMenuPresenter;
import genesis.nur.music.presenter.AlbumMenuPresenter_MembersInjector;
import genesis.nur.music.presenter.AlbumTrackPresenter;
import genesis.nur.music.presenter.AlbumTrackPresenter_MembersInjector;
import genesis.nur.music.presenter.AlbumsFragmentPresenter;
import genesis.nur.music.presenter.AlbumsFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.ArtistAppBarPresenter;
import genesis.nur.music.presenter.ArtistAppBarPresenter_MembersInjector;
import genesis.nur.music.presenter.ArtistFragmentPresenter;
import genesis.nur.music.presenter.ArtistFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.ArtistsFragmentPresenter;
import genesis.nur.music.presenter.ArtistsFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.CardSelectionPresenter;
import genesis.nur.music.presenter.CardSelectionPresenter_MembersInjector;
import genesis.nur.music.presenter.CategoriesFragmentPresenter;
import genesis.nur.music.presenter.CategoriesFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.DeletePopUpPresenter;
import genesis.nur.music.presenter.DeletePopUpPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadAlbumPresenter;
import genesis.nur.music.presenter.DownloadAlbumPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadAlbumsPresenter;
import genesis.nur.music.presenter.DownloadAlbumsPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadGridAlbumPresenter;
import genesis.nur.music.presenter.DownloadGridAlbumPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadSelectionPresenter;
import genesis.nur.music.presenter.DownloadSelectionPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadSelectionsPresenter;
import genesis.nur.music.presenter.DownloadSelectionsPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadSettingsPresenter;
import genesis.nur.music.presenter.DownloadSettingsPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadVerListSelectionPresenter;
import genesis.nur.music.presenter.DownloadVerListSelectionPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadedTracksPresenter;
import genesis.nur.music.presenter.DownloadedTracksPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadingTracksPresenter;
import genesis.nur.music.presenter.DownloadingTracksPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadsAppBarPresenter;
import genesis.nur.music.presenter.DownloadsAppBarPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadsEditPresenter;
import genesis.nur.music.presenter.DownloadsEditPresenter_MembersInjector;
import genesis.nur.music.presenter.DownloadsFragmentPresenter;
import genesis.nur.music.presenter.DownloadsFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.ENOSPCPopUpPresenter;
import genesis.nur.music.presenter.ENOSPCPopUpPresenter_MembersInjector;
import genesis.nur.music.presenter.EditEmailPresenter;
import genesis.nur.music.presenter.EditEmailPresenter_MembersInjector;
import genesis.nur.music.presenter.EditNamePresenter;
import genesis.nur.music.presenter.EditNamePresenter_MembersInjector;
import genesis.nur.music.presenter.EditPasswordPresenter;
import genesis.nur.music.presenter.EditPasswordPresenter_MembersInjector;
import genesis.nur.music.presenter.EditProfilePresenter;
import genesis.nur.music.presenter.EditProfilePresenter_MembersInjector;
import genesis.nur.music.presenter.FavoriteAlbumsPresenter;
import genesis.nur.music.presenter.FavoriteAlbumsPresenter_MembersInjector;
import genesis.nur.music.presenter.FavoriteSelectionsPresenter;
import genesis.nur.music.presenter.FavoriteSelectionsPresenter_MembersInjector;
import genesis.nur.music.presenter.FavoriteTracksPresenter;
import genesis.nur.music.presenter.FavoriteTracksPresenter_MembersInjector;
import genesis.nur.music.presenter.FavoritesAppBarPresenter;
import genesis.nur.music.presenter.FavoritesAppBarPresenter_MembersInjector;
import genesis.nur.music.presenter.FavoritesFragmentPresenter;
import genesis.nur.music.presenter.FavoritesFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.GenreFragmentPresenter;
import genesis.nur.music.presenter.GenreFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.GenresFragmentPresenter;
import genesis.nur.music.presenter.GenresFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.GetSubscriptionPresenter;
import genesis.nur.music.presenter.GetSubscriptionPresenter_MembersInjector;
import genesis.nur.music.presenter.GoPremiumPresenter;
import genesis.nur.music.presenter.GoPremiumPresenter_MembersInjector;
import genesis.nur.music.presenter.GridAlbumsPresenter;
import genesis.nur.music.presenter.GridAlbumsPresenter_MembersInjector;
import genesis.nur.music.presenter.GridListCategoryPresenter;
import genesis.nur.music.presenter.GridPlayableAlbumsPresenter;
import genesis.nur.music.presenter.GridPlayableAlbumsPresenter_MembersInjector;
import genesis.nur.music.presenter.HTMLViewerPresenter;
import genesis.nur.music.presenter.HTMLViewerPresenter_MembersInjector;
import genesis.nur.music.presenter.HistoryPresenter;
import genesis.nur.music.presenter.HistoryPresenter_MembersInjector;
import genesis.nur.music.presenter.HorGridListCategoriesPresenter;
import genesis.nur.music.presenter.HorGridListCategoriesPresenter_MembersInjector;
import genesis.nur.music.presenter.HorListAlbumsPresenter;
import genesis.nur.music.presenter.HorListAlbumsPresenter_MembersInjector;
import genesis.nur.music.presenter.HorListArtistsPresenter;
import genesis.nur.music.presenter.HorListArtistsPresenter_MembersInjector;
import genesis.nur.music.presenter.HorListSelectionPresenter;
import genesis.nur.music.presenter.HorListSelectionPresenter_MembersInjector;
import genesis.nur.music.presenter.HorListSelectionsPresenter;
import genesis.nur.music.presenter.HorListSelectionsPresenter_MembersInjector;
import genesis.nur.music.presenter.KzInfoPresenter;
import genesis.nur.music.presenter.KzInfoPresenter_MembersInjector;
import genesis.nur.music.presenter.KzLoginPresenter;
import genesis.nur.music.presenter.KzLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.MainActivityPresenter;
import genesis.nur.music.presenter.MainContentPresenter;
import genesis.nur.music.presenter.MainContentPresenter_MembersInjector;
import genesis.nur.music.presenter.MediaPanelPresenter;
import genesis.nur.music.presenter.MediaPanelPresenter_MembersInjector;
import genesis.nur.music.presenter.MyMusicPresenter;
import genesis.nur.music.presenter.MyMusicPresenter_MembersInjector;
import genesis.nur.music.presenter.NADPresenter;
import genesis.nur.music.presenter.NADPresenter_MembersInjector;
import genesis.nur.music.presenter.NetworkConnectionPopUpPresenter;
import genesis.nur.music.presenter.NetworkConnectionPopUpPresenter_MembersInjector;
import genesis.nur.music.presenter.NetworkConnectionSnackPresenter;
import genesis.nur.music.presenter.NetworkConnectionSnackPresenter_MembersInjector;
import genesis.nur.music.presenter.NotAvailablePremiumKzPresenter;
import genesis.nur.music.presenter.NotAvailablePremiumKzPresenter_MembersInjector;
import genesis.nur.music.presenter.NurHeaderPresenter;
import genesis.nur.music.presenter.NurHeaderPresenter_MembersInjector;
import genesis.nur.music.presenter.OfflinePopUpPresenter;
import genesis.nur.music.presenter.OfflinePopUpPresenter_MembersInjector;
import genesis.nur.music.presenter.OfflineSnackPresenter;
import genesis.nur.music.presenter.OfflineSnackPresenter_MembersInjector;
import genesis.nur.music.presenter.PlayableGridAlbumPresenter;
import genesis.nur.music.presenter.PlayableGridAlbumPresenter_MembersInjector;
import genesis.nur.music.presenter.PlayableHorAlbumPresenter;
import genesis.nur.music.presenter.PlayableHorAlbumPresenter_MembersInjector;
import genesis.nur.music.presenter.PlayerPagePresenter;
import genesis.nur.music.presenter.PlayerPagePresenter_MembersInjector;
import genesis.nur.music.presenter.PlayerPresenter;
import genesis.nur.music.presenter.PlayerPresenter_MembersInjector;
import genesis.nur.music.presenter.ProfileFragmentPresenter;
import genesis.nur.music.presenter.ProfileFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.QueuePresenter;
import genesis.nur.music.presenter.QueuePresenter_MembersInjector;
import genesis.nur.music.presenter.QueueTrackPresenter;
import genesis.nur.music.presenter.QueueTrackPresenter_MembersInjector;
import genesis.nur.music.presenter.RegionsPopupPresenter;
import genesis.nur.music.presenter.RegionsPopupPresenter_MembersInjector;
import genesis.nur.music.presenter.RestartDownloadsPresenter;
import genesis.nur.music.presenter.RestartDownloadsPresenter_MembersInjector;
import genesis.nur.music.presenter.SearchFragmentPresenter;
import genesis.nur.music.presenter.SearchFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.SearchResFragmentPresenter;
import genesis.nur.music.presenter.SearchResFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.SelectionAppBarPresenter;
import genesis.nur.music.presenter.SelectionAppBarPresenter_MembersInjector;
import genesis.nur.music.presenter.SelectionFragmentPresenter;
import genesis.nur.music.presenter.SelectionFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.SelectionMenuPresenter;
import genesis.nur.music.presenter.SelectionMenuPresenter_MembersInjector;
import genesis.nur.music.presenter.SelectionsFragmentPresenter;
import genesis.nur.music.presenter.SelectionsFragmentPresenter_MembersInjector;
import genesis.nur.music.presenter.SupportErrorPresenter;
import genesis.nur.music.presenter.SupportErrorPresenter_MembersInjector;
import genesis.nur.music.presenter.SupportPresenter;
import genesis.nur.music.presenter.SupportPresenter_MembersInjector;
import genesis.nur.music.presenter.SwitchStoragePresenter;
import genesis.nur.music.presenter.SwitchStoragePresenter_MembersInjector;
import genesis.nur.music.presenter.T2LoginPresenter;
import genesis.nur.music.presenter.T2LoginPresenter_MembersInjector;
import genesis.nur.music.presenter.T2PhoneVerificationPresenter;
import genesis.nur.music.presenter.T2PhoneVerificationPresenter_MembersInjector;
import genesis.nur.music.presenter.TextViewerPresenter;
import genesis.nur.music.presenter.TextViewerPresenter_MembersInjector;
import genesis.nur.music.presenter.TrackMenuPresenter;
import genesis.nur.music.presenter.TrackMenuPresenter_MembersInjector;
import genesis.nur.music.presenter.TrackPresenter;
import genesis.nur.music.presenter.TrackPresenter_MembersInjector;
import genesis.nur.music.presenter.TracksPresenter;
import genesis.nur.music.presenter.TracksPresenter_MembersInjector;
import genesis.nur.music.presenter.TrialHolderPresenter;
import genesis.nur.music.presenter.TrialHolderPresenter_MembersInjector;
import genesis.nur.music.presenter.TrialPopupPresenter;
import genesis.nur.music.presenter.TrialPopupPresenter_MembersInjector;
import genesis.nur.music.presenter.VerListContainerPresenter;
import genesis.nur.music.presenter.VerListContainerPresenter_MembersInjector;
import genesis.nur.music.presenter.VerListSelectionPresenter;
import genesis.nur.music.presenter.VerListSelectionPresenter_MembersInjector;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.subscription.inapp.BillingManager;
import genesis.nur.music.subscription.inapp.BillingManager_Factory;
import genesis.nur.music.subscription.inapp.BillingManager_MembersInjector;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.activity.MainActivity_MembersInjector;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.VkImportManager;

import javax.inject.Provider;

/**
 * Implements MainActivityComponent by keeping one provider or members injector in a field for each
 * dependency, and each inject method passes its argument to the matching injector. All fields are
 * set once, by the constructor, and are never reassigned afterwards. Scoped instances belong to
 * this object, so two components built by two build calls do not share a MediaController or a main
 * activity presenter.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Unscoped bridge to the application component's context. It is read when BillingManager is
   * built and when the main activity presenter is built.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Remote config from the application component, fetched again on each get. The main activity
   * presenter and several list, favorites and artist presenters read it.
   */
  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  /**
   * The only activity-level provider taken from MainActivityModule besides the subscription
   * manager and the main presenter. It is scoped here, and its sole consumer is the
   * MediaController members injector.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * UserInteractor bridge, passed to more injectors than any other provider. A null from the
   * parent surfaces as a NullPointerException at injection time, not at build time.
   */
  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<TrackInteractor> provideTrackInteractorProvider;

  private Provider<QueueInteractor> provideQueueInteractorProvider;

  private Provider<TrackMapper> provideTrackMapperProvider;

  /**
   * Scoped MediaController. Its first get() builds the controller and fills its fields. Every
   * later get(), whether from the main activity presenter or from a track, album, selection or
   * queue presenter, returns that same object.
   */
  private Provider<MediaController> mediaControllerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<UserAuthenticator> provideUserAuthenticatorProvider;

  private Provider<DLManager> provideDLManagerProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  /**
   * Fills BillingManager's UserInteractor field after the factory has constructed the instance
   * with a context.
   */
  private MembersInjector<BillingManager> billingManagerMembersInjector;

  /**
   * Scoped BillingManager. The subscription manager provider is its only consumer in this class,
   * so at most one billing manager exists per component.
   */
  private Provider<BillingManager> billingManagerProvider;

  /**
   * Scoped SubscriptionManager from MainActivityModule. It is shared by the main presenter and the
   * premium, trial, login and subscription presenters, so their subscription state comes from one
   * object.
   */
  private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

  private Provider<AdInteractor> provideAdInteractorProvider;

  private Provider<PageContentInteractor> providePageContentInteractorProvider;

  private Provider<FavoriteInteractor> provideFavoriteInteractorProvider;

  private Provider<AlbumInteractor> provideAlbumInteractorProvider;

  private Provider<SelectionInteractor> provideSelectionInteractorProvider;

  private Provider<MainBlocksInteractor> provideMainBlocksInteractorProvider;

  private Provider<NurNotificationManager> provideNurNotificationManagerProvider;

  /**
   * Scoped main activity presenter. Its first get() triggers building MediaController,
   * BillingManager and SubscriptionManager too, because those scoped providers are among its
   * inputs.
   */
  private Provider<MainActivityPresenter> provideMainActivityPresenterProvider;

  /**
   * Injector that sets MediaController's activity, user, track, queue and track mapper fields. It
   * is kept as a field because mediaControllerProvider is built from it.
   */
  private MembersInjector<MediaController> mediaControllerMembersInjector;

  /**
   * Injector for MainActivity. It holds only the main presenter provider, so injecting the
   * activity twice hands it the same presenter.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Scoped mapper with no injected members. It is shared by the media panel, the menus, the app
   * bars and the track presenters that show favorite state.
   */
  private Provider<FavoriteItemMapper> favoriteItemMapperProvider;

  private MembersInjector<MediaPanelPresenter> mediaPanelPresenterMembersInjector;

  private Provider<AlbumMapper> provideAlbumMapperProvider;

  private Provider<SelectionMapper> provideSelectionMapperProvider;

  /**
   * CategoryMapper is not wrapped in DoubleCheck, unlike the other mappers this class builds
   * locally. This component therefore keeps no single instance of it, and each get goes through
   * the factory again.
   */
  private Provider<CategoryMapper> categoryMapperProvider;

  private Provider<GenreMapper> provideGenreMapperProvider;

  private Provider<ArtistMapper> artistMapperProvider;

  private MembersInjector<BaseBlockMapper> baseBlockMapperMembersInjector;

  /**
   * Scoped block mapper that aggregates the album, selection, category, artist, genre and track
   * mappers. The four page mappers and several list and search presenters reuse it.
   */
  private Provider<BaseBlockMapper> baseBlockMapperProvider;

  private Provider<AdItemMapper> adItemMapperProvider;

  private MembersInjector<AdUnitMapper> adUnitMapperMembersInjector;

  /**
   * Scoped ad unit mapper. Its only injected member is the ad item mapper, and it serves every
   * presenter that mixes ads into a list.
   */
  private Provider<AdUnitMapper> adUnitMapperProvider;

  private MembersInjector<MainContentPresenter> mainContentPresenterMembersInjector;

  private MembersInjector<TextViewerPresenter> textViewerPresenterMembersInjector;

  private MembersInjector<NurHeaderPresenter> nurHeaderPresenterMembersInjector;

  private MembersInjector<HorListSelectionsPresenter> horListSelectionsPresenterMembersInjector;

  /**
   * Scoped mapper shared by most presenters that mark the current track. It has no injected
   * members.
   */
  private Provider<PlayingItemMapper> playingItemMapperProvider;

  /**
   * Scoped mapper with no injected members. It is passed only to presenters that also take
   * playingItemMapperProvider.
   */
  private Provider<BufferingItemMapper> bufferingItemMapperProvider;

  private MembersInjector<HorListSelectionPresenter> horListSelectionPresenterMembersInjector;

  private MembersInjector<HorGridListCategoriesPresenter> horGridListCategoriesPresenterMembersInjector;

  private Provider<CategoryInteractor> provideCategoryInteractorProvider;

  private MembersInjector<CategoriesFragmentPresenter> categoriesFragmentPresenterMembersInjector;

  private MembersInjector<HorListArtistsPresenter> horListArtistsPresenterMembersInjector;

  private MembersInjector<HorListAlbumsPresenter> horListAlbumsPresenterMembersInjector;

  private MembersInjector<VerListSelectionPresenter> verListSelectionPresenterMembersInjector;

  private MembersInjector<DownloadVerListSelectionPresenter> downloadVerListSelectionPresenterMembersInjector;

  private Provider<SearchInteractor> provideSearchInteractorProvider;

  private MembersInjector<VerListContainerPresenter> verListContainerPresenterMembersInjector;

  private MembersInjector<GridAlbumsPresenter> gridAlbumsPresenterMembersInjector;

  private MembersInjector<GridPlayableAlbumsPresenter> gridPlayableAlbumsPresenterMembersInjector;

  private MembersInjector<PlayableHorAlbumPresenter> playableHorAlbumPresenterMembersInjector;

  private MembersInjector<PlayableGridAlbumPresenter> playableGridAlbumPresenterMembersInjector;

  private MembersInjector<DownloadGridAlbumPresenter> downloadGridAlbumPresenterMembersInjector;

  private MembersInjector<TrialHolderPresenter> trialHolderPresenterMembersInjector;

  private MembersInjector<CardSelectionPresenter> cardSelectionPresenterMembersInjector;

  private Provider<SearchTagMapper> searchTagMapperProvider;

  private MembersInjector<SearchFragmentPresenter> searchFragmentPresenterMembersInjector;

  private MembersInjector<SearchResFragmentPresenter> searchResFragmentPresenterMembersInjector;

  private MembersInjector<MyMusicPresenter> myMusicPresenterMembersInjector;

  /**
   * Import manager bridge from the application component. Only the favorites fragment presenter
   * and the favorites app bar presenter receive it.
   */
  private Provider<VkImportManager> provideVkImportManagerProvider;

  private MembersInjector<FavoritesFragmentPresenter> favoritesFragmentPresenterMembersInjector;

  private MembersInjector<DownloadsFragmentPresenter> downloadsFragmentPresenterMembersInjector;

  private MembersInjector<DownloadAlbumsPresenter> downloadAlbumsPresenterMembersInjector;

  private MembersInjector<FavoriteAlbumsPresenter> favoriteAlbumsPresenterMembersInjector;

  private MembersInjector<FavoriteTracksPresenter> favoriteTracksPresenterMembersInjector;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private MembersInjector<DownloadedTracksPresenter> downloadedTracksPresenterMembersInjector;

  private MembersInjector<DownloadAlbumPresenter> downloadAlbumPresenterMembersInjector;

  private MembersInjector<DownloadSelectionPresenter> downloadSelectionPresenterMembersInjector;

  private Provider<UserDataMapper> userDataMapperProvider;

  private MembersInjector<ProfileFragmentPresenter> profileFragmentPresenterMembersInjector;

  private MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  private MembersInjector<EditNamePresenter> editNamePresenterMembersInjector;

  private MembersInjector<EditEmailPresenter> editEmailPresenterMembersInjector;

  private MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

  private MembersInjector<GoPremiumPresenter> goPremiumPresenterMembersInjector;

  private MembersInjector<GetSubscriptionPresenter> getSubscriptionPresenterMembersInjector;

  private MembersInjector<DownloadSettingsPresenter> downloadSettingsPresenterMembersInjector;

  private MembersInjector<SwitchStoragePresenter> switchStoragePresenterMembersInjector;

  private MembersInjector<SupportPresenter> supportPresenterMembersInjector;

  private Provider<ArtistInteractor> provideArtistInteractorProvider;

  private MembersInjector<ArtistsFragmentPresenter> artistsFragmentPresenterMembersInjector;

  private Provider<ArtistPageMapper> artistPageMapperProvider;

  private MembersInjector<ArtistFragmentPresenter> artistFragmentPresenterMembersInjector;

  private Provider<GenreInteractor> provideGenreInteractorProvider;

  private MembersInjector<GenresFragmentPresenter> genresFragmentPresenterMembersInjector;

  private Provider<GenrePageMapper> genrePageMapperProvider;

  private MembersInjector<GenreFragmentPresenter> genreFragmentPresenterMembersInjector;

  private Provider<AlbumPageInteractor> provideAlbumPageInteractorProvider;

  private Provider<AlbumPageMapper> albumPageMapperProvider;

  private MembersInjector<AlbumFragmentPresenter> albumFragmentPresenterMembersInjector;

  private MembersInjector<AlbumMenuPresenter> albumMenuPresenterMembersInjector;

  private MembersInjector<AlbumsFragmentPresenter> albumsFragmentPresenterMembersInjector;

  private Provider<SelectionPageInteractor> provideSelectionPageInteractorProvider;

  private Provider<SelectionPageMapper> selectionPageMapperProvider;

  private MembersInjector<SelectionFragmentPresenter> selectionFragmentPresenterMembersInjector;

  private MembersInjector<SelectionMenuPresenter> selectionMenuPresenterMembersInjector;

  private MembersInjector<SelectionsFragmentPresenter> selectionsFragmentPresenterMembersInjector;

  private MembersInjector<FavoriteSelectionsPresenter> favoriteSelectionsPresenterMembersInjector;

  private MembersInjector<DownloadSelectionsPresenter> downloadSelectionsPresenterMembersInjector;

  private MembersInjector<TracksPresenter> tracksPresenterMembersInjector;

  private MembersInjector<TrackMenuPresenter> trackMenuPresenterMembersInjector;

  private Provider<PlayerPageMapper> playerPageMapperProvider;

  private MembersInjector<PlayerPresenter> playerPresenterMembersInjector;

  private MembersInjector<PlayerPagePresenter> playerPagePresenterMembersInjector;

  private MembersInjector<SelectionAppBarPresenter> selectionAppBarPresenterMembersInjector;

  private MembersInjector<AlbumTrackPresenter> albumTrackPresenterMembersInjector;

  private MembersInjector<TrackPresenter> trackPresenterMembersInjector;

  private MembersInjector<AlbumAppBarPresenter> albumAppBarPresenterMembersInjector;

  private MembersInjector<ArtistAppBarPresenter> artistAppBarPresenterMembersInjector;

  private MembersInjector<DownloadingTracksPresenter> downloadingTracksPresenterMembersInjector;

  private MembersInjector<DownloadsAppBarPresenter> downloadsAppBarPresenterMembersInjector;

  private MembersInjector<FavoritesAppBarPresenter> favoritesAppBarPresenterMembersInjector;

  private MembersInjector<RestartDownloadsPresenter> restartDownloadsPresenterMembersInjector;

  private MembersInjector<NetworkConnectionSnackPresenter> networkConnectionSnackPresenterMembersInjector;

  private MembersInjector<OfflineSnackPresenter> offlineSnackPresenterMembersInjector;

  private MembersInjector<DeletePopUpPresenter> deletePopUpPresenterMembersInjector;

  private MembersInjector<NetworkConnectionPopUpPresenter> networkConnectionPopUpPresenterMembersInjector;

  private MembersInjector<OfflinePopUpPresenter> offlinePopUpPresenterMembersInjector;

  private MembersInjector<DownloadsEditPresenter> downloadsEditPresenterMembersInjector;

  private MembersInjector<QueuePresenter> queuePresenterMembersInjector;

  private MembersInjector<QueueTrackPresenter> queueTrackPresenterMembersInjector;

  private MembersInjector<ENOSPCPopUpPresenter> eNOSPCPopUpPresenterMembersInjector;

  private MembersInjector<NotAvailablePremiumKzPresenter> notAvailablePremiumKzPresenterMembersInjector;

  /**
   * Error mapper bridge. The KzLoginPresenter injector is its only user, and it is created in
   * initialize2 right before that injector.
   */
  private Provider<ErrorMapper> provideErrorMapperProvider;

  private MembersInjector<KzLoginPresenter> kzLoginPresenterMembersInjector;

  private MembersInjector<SupportErrorPresenter> supportErrorPresenterMembersInjector;

  private MembersInjector<HTMLViewerPresenter> hTMLViewerPresenterMembersInjector;

  private MembersInjector<TrialPopupPresenter> trialPopupPresenterMembersInjector;

  private MembersInjector<RegionsPopupPresenter> regionsPopupPresenterMembersInjector;

  private MembersInjector<KzInfoPresenter> kzInfoPresenterMembersInjector;

  private MembersInjector<T2LoginPresenter> t2LoginPresenterMembersInjector;

  private MembersInjector<T2PhoneVerificationPresenter> t2PhoneVerificationPresenterMembersInjector;

  /**
   * Ad manager bridge. Its only consumer is the NADPresenter injector, the last field this class
   * assigns.
   */
  private Provider<AdManager> provideAdManagerProvider;

  /**
   * Injector for NADPresenter. It holds a single AdManager provider.
   */
  private MembersInjector<NADPresenter> nADPresenterMembersInjector;

  /**
   * Reachable only through Builder.build, so both builder inputs are non-null here. initialize
   * must run before initialize2, because the second method passes fields the first one sets, such
   * as mediaControllerProvider, baseBlockMapperProvider and selectionPageMapperProvider. Reversing
   * the calls would hand null providers to those injectors.
   */
  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for building a component. Both mainActivityModule and applicationComponent must be
   * supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the current value of the
   * fields passed to it, so a field must be assigned above any line that passes it; otherwise the
   * consumer would capture null. The typed Provider parameters make a wrong argument type a
   * compile error. Two providers of the same type would not be caught this way.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory in this class follows this shape. It copies the application component
    // reference once and calls the matching provide method on every get(), with no caching here.
    // Whether the parent returns a shared or a fresh object is up to the application component.
    this.provideContextProvider =
        new Factory<Context>() {
          // The reference is copied from the builder when the factory is created. Setting a
          // different application component on the builder later does not affect a component
          // already built.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            // A null from the parent makes Preconditions.checkNotNull throw a NullPointerException
            // with this message. That happens only when something calls get(), which is during
            // injection or during construction of a dependent object.
            return Preconditions.checkNotNull(
                applicationComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Remote config bridge, built like the context bridge above. It is consumed by the main
    // presenter and by a few presenters set up later.
    this.provideRemoteConfigProvider =
        new Factory<FirebaseRemoteConfig>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public FirebaseRemoteConfig get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRemoteConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The module method is reached through its factory, and DoubleCheck caches the returned
    // Activity. Later gets never call the module again for this component.
    this.provideActivityProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideActivityFactory.create(builder.mainActivityModule));

    // Declared before any injector that passes it. Both the MediaController and BillingManager
    // injectors take it, and so do most presenter injectors.
    this.provideUserInteractorProvider =
        new Factory<UserInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideUserInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Track interactor bridge. It must exist before the MediaController injector on the next lines
    // is created, since that injector receives it.
    this.provideTrackInteractorProvider =
        new Factory<TrackInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TrackInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideTrackInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Queue interactor bridge, needed by MediaController and by every presenter that edits or
    // reads the play queue.
    this.provideQueueInteractorProvider =
        new Factory<QueueInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public QueueInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideQueueInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // TrackMapper comes from the application component rather than a local factory, so this
    // component does not control how many instances exist.
    this.provideTrackMapperProvider =
        new Factory<TrackMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TrackMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideTrackMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses field injection rather than constructor arguments. The factory below builds
    // MediaController and then this injector sets the activity, user, track and queue interactors
    // and the track mapper. All five providers are assigned above, so none is null when captured.
    this.mediaControllerMembersInjector =
        MediaController_MembersInjector.create(
            provideActivityProvider,
            provideUserInteractorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideTrackMapperProvider);

    // Scoping here makes the MediaController a single instance within the component. Without
    // DoubleCheck each presenter injection would get its own controller.
    this.mediaControllerProvider =
        DoubleCheck.provider(MediaController_Factory.create(mediaControllerMembersInjector));

    // Analytics bridge, assigned before the subscription manager and the main presenter that take
    // it.
    this.provideAnalyticsManagerProvider =
        new Factory<AnalyticsManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AnalyticsManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAnalyticsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // User authenticator bridge. MediaController does not use it, but the main presenter and most
    // screen presenters do.
    this.provideUserAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideUserAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DLManager bridge. The main activity presenter is its only consumer in this class.
    this.provideDLManagerProvider =
        new Factory<DLManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DLManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideDLManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Download manager bridge, needed by the subscription manager below and by every download,
    // album and selection presenter.
    this.provideDownloadManagerProvider =
        new Factory<DownloadManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DownloadManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideDownloadManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // BillingManager receives its UserInteractor through a field, and its Context through the
    // factory below.
    this.billingManagerMembersInjector =
        BillingManager_MembersInjector.create(provideUserInteractorProvider);

    // The factory takes both the members injector and the context provider. DoubleCheck then turns
    // the result into one BillingManager per component.
    this.billingManagerProvider =
        DoubleCheck.provider(
            BillingManager_Factory.create(billingManagerMembersInjector, provideContextProvider));

    // MainActivityModule's subscription manager method receives the billing manager, analytics,
    // download manager and user interactor. The result is cached, so the module method runs at
    // most once for each component.
    this.provideSubscriptionManagerProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideSubscriptionManagerFactory.create(
                builder.mainActivityModule,
                billingManagerProvider,
                provideAnalyticsManagerProvider,
                provideDownloadManagerProvider,
                provideUserInteractorProvider));

    // Ad interactor bridge, shared by the main presenter and the list presenters that show ads.
    this.provideAdInteractorProvider =
        new Factory<AdInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AdInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAdInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Page content interactor bridge. It is passed to more presenter injectors than most other
    // providers, including several dialog and viewer presenters that take nothing else.
    this.providePageContentInteractorProvider =
        new Factory<PageContentInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PageContentInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.providePageContentInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Favorite interactor bridge, consumed by the main presenter, the media panel and all
    // favorites, menu and app bar presenters.
    this.provideFavoriteInteractorProvider =
        new Factory<FavoriteInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public FavoriteInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideFavoriteInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Album interactor bridge, used by the main presenter and by the album list, album page and
    // download album presenters.
    this.provideAlbumInteractorProvider =
        new Factory<AlbumInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AlbumInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAlbumInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Selection interactor bridge, used by the main presenter and by the selection page, list,
    // menu and download presenters.
    this.provideSelectionInteractorProvider =
        new Factory<SelectionInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SelectionInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSelectionInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Main blocks interactor bridge. It goes to the main presenter, the main content presenter and
    // the categories fragment presenter.
    this.provideMainBlocksInteractorProvider =
        new Factory<MainBlocksInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MainBlocksInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideMainBlocksInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Notification manager bridge. The main activity presenter is its only consumer here.
    this.provideNurNotificationManagerProvider =
        new Factory<NurNotificationManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public NurNotificationManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideNurNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assembles the main activity presenter from the module and 19 providers. Every argument is a
    // provider rather than a value, so nothing here is resolved until the first get(). That first
    // get() comes from injecting MainActivity, and from then on DoubleCheck returns the same
    // presenter.
    this.provideMainActivityPresenterProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideMainActivityPresenterFactory.create(
                builder.mainActivityModule,
                provideContextProvider,
                provideRemoteConfigProvider,
                mediaControllerProvider,
                provideAnalyticsManagerProvider,
                provideUserAuthenticatorProvider,
                provideDLManagerProvider,
                provideDownloadManagerProvider,
                provideSubscriptionManagerProvider,
                provideAdInteractorProvider,
                providePageContentInteractorProvider,
                provideQueueInteractorProvider,
                provideUserInteractorProvider,
                provideFavoriteInteractorProvider,
                provideTrackInteractorProvider,
                provideTrackMapperProvider,
                provideAlbumInteractorProvider,
                provideSelectionInteractorProvider,
                provideMainBlocksInteractorProvider,
                provideNurNotificationManagerProvider));

    // The activity's only injected dependency is the scoped presenter, so the activity and
    // anything else reading this provider see one presenter.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideMainActivityPresenterProvider);

    // MembersInjectors.noOp() means FavoriteItemMapper has no fields to fill. The factory only
    // constructs it, and DoubleCheck caches that single instance.
    this.favoriteItemMapperProvider =
        DoubleCheck.provider(
            FavoriteItemMapper_Factory.create(MembersInjectors.<FavoriteItemMapper>noOp()));

    // Media panel injector. It shares the scoped MediaController and the favorite item mapper with
    // the main presenter and the track presenters.
    this.mediaPanelPresenterMembersInjector =
        MediaPanelPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            favoriteItemMapperProvider,
            provideTrackMapperProvider);

    // Album mapper bridge. It feeds the block mapper, the album page mapper and several album
    // presenters.
    this.provideAlbumMapperProvider =
        new Factory<AlbumMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AlbumMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAlbumMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Selection mapper bridge. It is consumed by the block mapper, the selection page mapper and
    // the selection presenters.
    this.provideSelectionMapperProvider =
        new Factory<SelectionMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SelectionMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSelectionMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left unscoped, so the block mapper and the categories fragment presenter may receive
    // separate CategoryMapper objects.
    this.categoryMapperProvider =
        CategoryMapper_Factory.create(MembersInjectors.<CategoryMapper>noOp());

    // Genre mapper bridge. It must be assigned before artistMapperProvider, whose factory takes it
    // as a constructor argument.
    this.provideGenreMapperProvider =
        new Factory<GenreMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GenreMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideGenreMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Artist mapper built locally with the genre mapper as its input and cached. The block mapper,
    // the artist page mapper and the artist presenters share it.
    this.artistMapperProvider =
        DoubleCheck.provider(
            ArtistMapper_Factory.create(
                MembersInjectors.<ArtistMapper>noOp(), provideGenreMapperProvider));

    // The block mapper receives six item mappers as fields. Of these, categoryMapperProvider is
    // unscoped, while the album, selection, genre and track mappers come unscoped from the parent.
    this.baseBlockMapperMembersInjector =
        BaseBlockMapper_MembersInjector.create(
            provideAlbumMapperProvider,
            provideSelectionMapperProvider,
            categoryMapperProvider,
            artistMapperProvider,
            provideGenreMapperProvider,
            provideTrackMapperProvider);

    // Cached block mapper. The page mappers created later take this provider, so they all reuse
    // the same aggregated instance.
    this.baseBlockMapperProvider =
        DoubleCheck.provider(BaseBlockMapper_Factory.create(baseBlockMapperMembersInjector));

    // Ad item mapper with no injected members. It is cached so that the ad unit mapper always
    // receives the same one.
    this.adItemMapperProvider =
        DoubleCheck.provider(AdItemMapper_Factory.create(MembersInjectors.<AdItemMapper>noOp()));

    // The ad unit mapper's only field is the ad item mapper. Its provider is assigned just above,
    // so the injector does not capture null.
    this.adUnitMapperMembersInjector = AdUnitMapper_MembersInjector.create(adItemMapperProvider);

    // Scoped ad unit mapper, shared by the main content, list and selection presenters that show
    // ad units.
    this.adUnitMapperProvider =
        DoubleCheck.provider(AdUnitMapper_Factory.create(adUnitMapperMembersInjector));

    // Main content presenter injector. It combines analytics, ads, user and page data with the
    // cached block and ad unit mappers.
    this.mainContentPresenterMembersInjector =
        MainContentPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideAdInteractorProvider,
            provideUserInteractorProvider,
            provideMainBlocksInteractorProvider,
            providePageContentInteractorProvider,
            baseBlockMapperProvider,
            adUnitMapperProvider);

    // Injector for the text viewer, which needs only page content access.
    this.textViewerPresenterMembersInjector =
        TextViewerPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // Header presenter injector. It needs only the user interactor.
    this.nurHeaderPresenterMembersInjector =
        NurHeaderPresenter_MembersInjector.create(provideUserInteractorProvider);

    // Horizontal selections list injector. It receives the ad interactor together with the ad unit
    // mapper.
    this.horListSelectionsPresenterMembersInjector =
        HorListSelectionsPresenter_MembersInjector.create(
            provideUserInteractorProvider,
            provideAdInteractorProvider,
            providePageContentInteractorProvider,
            adUnitMapperProvider);

    // Cached playing-item mapper. Sharing one instance keeps the mapping identical across every
    // list that highlights the current track.
    this.playingItemMapperProvider =
        DoubleCheck.provider(
            PlayingItemMapper_Factory.create(MembersInjectors.<PlayingItemMapper>noOp()));

    // Cached buffering-item mapper. It is shared in the same way as the playing-item mapper.
    this.bufferingItemMapperProvider =
        DoubleCheck.provider(
            BufferingItemMapper_Factory.create(MembersInjectors.<BufferingItemMapper>noOp()));

    // This injector gives a horizontal selection row the scoped MediaController, so playback
    // started from the row drives the same controller as the rest of the screen.
    this.horListSelectionPresenterMembersInjector =
        HorListSelectionPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Category grid row injector. It takes the same ad-related providers as the album and
    // selections rows.
    this.horGridListCategoriesPresenterMembersInjector =
        HorGridListCategoriesPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideAdInteractorProvider,
            providePageContentInteractorProvider,
            adUnitMapperProvider);

    // Category interactor bridge, assigned here because the categories fragment injector below is
    // its first consumer.
    this.provideCategoryInteractorProvider =
        new Factory<CategoryInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public CategoryInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideCategoryInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This injector receives the unscoped category mapper. Unlike most presenters, this one may
    // hold a CategoryMapper object of its own.
    this.categoriesFragmentPresenterMembersInjector =
        CategoriesFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideCategoryInteractorProvider,
            provideMainBlocksInteractorProvider,
            provideUserInteractorProvider,
            categoryMapperProvider);

    // Artist row injector. It needs only analytics and page content.
    this.horListArtistsPresenterMembersInjector =
        HorListArtistsPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, providePageContentInteractorProvider);

    // Album row injector with ad support, built from the same five providers as the category grid
    // row.
    this.horListAlbumsPresenterMembersInjector =
        HorListAlbumsPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideAdInteractorProvider,
            providePageContentInteractorProvider,
            adUnitMapperProvider);

    // Vertical selection list injector. It takes eleven providers, including selection and
    // favorite interactors and both playback item mappers.
    this.verListSelectionPresenterMembersInjector =
        VerListSelectionPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            provideTrackInteractorProvider,
            provideSelectionInteractorProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Download variant of the vertical list. It adds analytics, and drops the authenticator, the
    // selection interactor and the favorite interactor.
    this.downloadVerListSelectionPresenterMembersInjector =
        DownloadVerListSelectionPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Search interactor bridge, first used by the vertical list container injector just below.
    this.provideSearchInteractorProvider =
        new Factory<SearchInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SearchInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSearchInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The container presenter takes the search, album and selection interactors along with the
    // block mapper. The same presenter class is therefore fed with all three content sources.
    this.verListContainerPresenterMembersInjector =
        VerListContainerPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideQueueInteractorProvider,
            provideSearchInteractorProvider,
            provideAlbumInteractorProvider,
            provideSelectionInteractorProvider,
            provideUserInteractorProvider,
            providePageContentInteractorProvider,
            baseBlockMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Album grid injector. It needs only analytics and page content.
    this.gridAlbumsPresenterMembersInjector =
        GridAlbumsPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, providePageContentInteractorProvider);

    // Playable album grid injector. It is set up with the same two providers as the plain grid.
    this.gridPlayableAlbumsPresenterMembersInjector =
        GridPlayableAlbumsPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, providePageContentInteractorProvider);

    // Horizontal playable album injector. It gets the shared controller and both playback item
    // mappers.
    this.playableHorAlbumPresenterMembersInjector =
        PlayableHorAlbumPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Grid counterpart of the horizontal playable album. It takes the same ten providers in the
    // same order.
    this.playableGridAlbumPresenterMembersInjector =
        PlayableGridAlbumPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Downloaded album grid injector. It needs the user interactor but neither the authenticator
    // nor favorites.
    this.downloadGridAlbumPresenterMembersInjector =
        DownloadGridAlbumPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            providePageContentInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Trial holder injector. It receives the scoped SubscriptionManager, so it shares subscription
    // state with the main presenter.
    this.trialHolderPresenterMembersInjector =
        TrialHolderPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideSubscriptionManagerProvider,
            provideUserInteractorProvider);

    // Card selection injector. It takes the same playback set as the horizontal rows, minus
    // favorites and page content.
    this.cardSelectionPresenterMembersInjector =
        CardSelectionPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideQueueInteractorProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            bufferingItemMapperProvider);

    // Search tag mapper with no injected members, cached for the search fragment presenter.
    this.searchTagMapperProvider =
        DoubleCheck.provider(
            SearchTagMapper_Factory.create(MembersInjectors.<SearchTagMapper>noOp()));

    // Search fragment injector. It combines the search tag mapper with the shared block mapper.
    this.searchFragmentPresenterMembersInjector =
        SearchFragmentPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            provideSearchInteractorProvider,
            searchTagMapperProvider,
            baseBlockMapperProvider);

    // Search results injector. It reuses the block mapper instead of a dedicated results mapper.
    this.searchResFragmentPresenterMembersInjector =
        SearchResFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideSearchInteractorProvider,
            baseBlockMapperProvider);

    // My music injector. It needs only analytics, page content and user data.
    this.myMusicPresenterMembersInjector =
        MyMusicPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            providePageContentInteractorProvider,
            provideUserInteractorProvider);

    // Import manager bridge, assigned just before its first consumer, the favorites fragment
    // injector.
    this.provideVkImportManagerProvider =
        new Factory<VkImportManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public VkImportManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideVkImportManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Favorites fragment injector. It is one of the few that receive remote config and the import
    // manager together.
    this.favoritesFragmentPresenterMembersInjector =
        FavoritesFragmentPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideVkImportManagerProvider,
            mediaControllerProvider,
            provideFavoriteInteractorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Downloads fragment injector. It gets the shared controller and the playing-item mapper.
    this.downloadsFragmentPresenterMembersInjector =
        DownloadsFragmentPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Downloaded albums injector. It maps with the parent's album mapper.
    this.downloadAlbumsPresenterMembersInjector =
        DownloadAlbumsPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAlbumInteractorProvider,
            provideUserInteractorProvider,
            provideAlbumMapperProvider);

    // Favorite albums injector. It needs the authenticator but not the user interactor.
    this.favoriteAlbumsPresenterMembersInjector =
        FavoriteAlbumsPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideUserAuthenticatorProvider,
            provideFavoriteInteractorProvider,
            provideAlbumInteractorProvider,
            provideAlbumMapperProvider);

    // Favorite tracks injector. It takes the same playback providers as the history and downloaded
    // tracks presenters, plus favorites.
    this.favoriteTracksPresenterMembersInjector =
        FavoriteTracksPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideFavoriteInteractorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // History injector. It receives the shared controller, so replaying an item goes through the
    // same controller.
    this.historyPresenterMembersInjector =
        HistoryPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Downloaded tracks injector, set up like history but without analytics.
    this.downloadedTracksPresenterMembersInjector =
        DownloadedTracksPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Single downloaded album injector. It combines the download manager with album and track
    // mapping.
    this.downloadAlbumPresenterMembersInjector =
        DownloadAlbumPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideDownloadManagerProvider,
            provideAlbumInteractorProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideAlbumMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Single downloaded selection injector. It mirrors the album version, with selection
    // interactor and mapper in place of the album ones.
    this.downloadSelectionPresenterMembersInjector =
        DownloadSelectionPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideDownloadManagerProvider,
            provideSelectionInteractorProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideSelectionMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // User data mapper with no injected members, cached and shared by the profile, edit and
    // support presenters.
    this.userDataMapperProvider =
        DoubleCheck.provider(
            UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp()));

    // Profile injector. It receives the download manager and the controller along with user data
    // mapping.
    this.profileFragmentPresenterMembersInjector =
        ProfileFragmentPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideDownloadManagerProvider,
            provideAnalyticsManagerProvider,
            providePageContentInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            provideTrackInteractorProvider,
            userDataMapperProvider);

    // Profile editor injector. It reuses the shared user data mapper.
    this.editProfilePresenterMembersInjector =
        EditProfilePresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            userDataMapperProvider);

    // Name editor injector. It adds the authenticator to the profile editor's set.
    this.editNamePresenterMembersInjector =
        EditNamePresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            userDataMapperProvider);

    // Email editor injector. It needs only page content and the user interactor.
    this.editEmailPresenterMembersInjector =
        EditEmailPresenter_MembersInjector.create(
            providePageContentInteractorProvider, provideUserInteractorProvider);

    // Password editor injector. It uses the authenticator but no mapper.
    this.editPasswordPresenterMembersInjector =
        EditPasswordPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider);

    // Premium offer injector. It receives the scoped SubscriptionManager and the download manager.
    this.goPremiumPresenterMembersInjector =
        GoPremiumPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideSubscriptionManagerProvider,
            provideDownloadManagerProvider,
            provideUserInteractorProvider);

    // Subscription screen injector. It takes the same providers as the premium offer, with
    // download and subscription managers in swapped order.
    this.getSubscriptionPresenterMembersInjector =
        GetSubscriptionPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            provideSubscriptionManagerProvider,
            provideUserInteractorProvider);

    // Download settings injector. It reads tracks and user data through their interactors.
    this.downloadSettingsPresenterMembersInjector =
        DownloadSettingsPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideDownloadManagerProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider);

    // Storage switch injector. It is limited to page content, downloads and the user interactor.
    this.switchStoragePresenterMembersInjector =
        SwitchStoragePresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideDownloadManagerProvider,
            provideUserInteractorProvider);

    // Support injector. It maps user data for display with the shared user data mapper.
    this.supportPresenterMembersInjector =
        SupportPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            userDataMapperProvider);

    // Artist interactor bridge. It feeds the artists list, the artist page and the artist app bar.
    this.provideArtistInteractorProvider =
        new Factory<ArtistInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ArtistInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideArtistInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Artists list injector. It uses the locally cached artist mapper.
    this.artistsFragmentPresenterMembersInjector =
        ArtistsFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideArtistInteractorProvider,
            artistMapperProvider);

    // Page mapper built from the artist mapper and the block mapper. Both are cached, so it reuses
    // those instances and is cached itself.
    this.artistPageMapperProvider =
        DoubleCheck.provider(
            ArtistPageMapper_Factory.create(
                MembersInjectors.<ArtistPageMapper>noOp(),
                artistMapperProvider,
                baseBlockMapperProvider));

    // Artist page injector with fourteen providers, the widest set in initialize. It combines
    // remote config, ads, playback and the artist page mapper.
    this.artistFragmentPresenterMembersInjector =
        ArtistFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideRemoteConfigProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideAdInteractorProvider,
            provideArtistInteractorProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            artistPageMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider,
            adUnitMapperProvider);

    // Genre interactor bridge. It is consumed by the genres list and the genre page injectors
    // below.
    this.provideGenreInteractorProvider =
        new Factory<GenreInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public GenreInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideGenreInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Genres list injector. It maps with the parent's genre mapper.
    this.genresFragmentPresenterMembersInjector =
        GenresFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideGenreInteractorProvider,
            provideGenreMapperProvider);

    // Genre page mapper built from the genre mapper and the shared block mapper, then cached.
    this.genrePageMapperProvider =
        DoubleCheck.provider(
            GenrePageMapper_Factory.create(
                MembersInjectors.<GenrePageMapper>noOp(),
                provideGenreMapperProvider,
                baseBlockMapperProvider));

    // Genre page injector. It gets the shared controller and the genre page mapper.
    this.genreFragmentPresenterMembersInjector =
        GenreFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideGenreInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideTrackInteractorProvider,
            genrePageMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Album page interactor bridge. The album fragment injector is its only consumer.
    this.provideAlbumPageInteractorProvider =
        new Factory<AlbumPageInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AlbumPageInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAlbumPageInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Album page mapper built from the album mapper and the shared block mapper, then cached.
    this.albumPageMapperProvider =
        DoubleCheck.provider(
            AlbumPageMapper_Factory.create(
                MembersInjectors.<AlbumPageMapper>noOp(),
                provideAlbumMapperProvider,
                baseBlockMapperProvider));

    // Album page injector. It takes both the album page interactor and the plain album interactor.
    this.albumFragmentPresenterMembersInjector =
        AlbumFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            provideAlbumPageInteractorProvider,
            provideAlbumInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            albumPageMapperProvider,
            playingItemMapperProvider,
            provideTrackMapperProvider);

    // Album menu injector. It receives the favorite item mapper so the menu can show favorite
    // state.
    this.albumMenuPresenterMembersInjector =
        AlbumMenuPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            providePageContentInteractorProvider,
            provideQueueInteractorProvider,
            provideAlbumInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideAlbumMapperProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider);

    // Albums list injector. It maps entries with the parent's album mapper.
    this.albumsFragmentPresenterMembersInjector =
        AlbumsFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideAlbumInteractorProvider,
            provideUserInteractorProvider,
            provideAlbumMapperProvider);

    // Selection page interactor bridge. It must exist before initialize2 builds the selection
    // fragment injector.
    this.provideSelectionPageInteractorProvider =
        new Factory<SelectionPageInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SelectionPageInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideSelectionPageInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Last assignment in initialize, needed by the selection fragment injector at the start of
    // initialize2.
    this.selectionPageMapperProvider =
        DoubleCheck.provider(
            SelectionPageMapper_Factory.create(
                MembersInjectors.<SelectionPageMapper>noOp(),
                provideSelectionMapperProvider,
                baseBlockMapperProvider));
  }

  /**
   * Continues the wiring in the same dependency order. It reads many fields set by initialize, so
   * it is valid only after initialize has completed.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Selection page injector. It relies on selectionPageMapperProvider and
    // provideSelectionPageInteractorProvider, both set in initialize.
    this.selectionFragmentPresenterMembersInjector =
        SelectionFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideSelectionPageInteractorProvider,
            provideSelectionInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideDownloadManagerProvider,
            selectionPageMapperProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Selection menu injector. It is the selection counterpart of the album menu and takes the
    // same providers in the same order.
    this.selectionMenuPresenterMembersInjector =
        SelectionMenuPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            providePageContentInteractorProvider,
            provideQueueInteractorProvider,
            provideSelectionInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideSelectionMapperProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider);

    // Selections list injector. It combines remote config, ads and category data with the
    // selection mapper.
    this.selectionsFragmentPresenterMembersInjector =
        SelectionsFragmentPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            provideAdInteractorProvider,
            provideSelectionInteractorProvider,
            provideCategoryInteractorProvider,
            provideSelectionMapperProvider,
            adUnitMapperProvider);

    // Favorite selections injector. It is like the selections list, with favorites in place of
    // analytics and categories.
    this.favoriteSelectionsPresenterMembersInjector =
        FavoriteSelectionsPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideRemoteConfigProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            provideAdInteractorProvider,
            provideFavoriteInteractorProvider,
            provideSelectionInteractorProvider,
            provideSelectionMapperProvider,
            adUnitMapperProvider);

    // Downloaded selections injector. It takes only page content, the selection and user
    // interactors, and the selection mapper.
    this.downloadSelectionsPresenterMembersInjector =
        DownloadSelectionsPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideSelectionInteractorProvider,
            provideUserInteractorProvider,
            provideSelectionMapperProvider);

    // Generic tracks list injector. It has the standard playback set without analytics.
    this.tracksPresenterMembersInjector =
        TracksPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Track menu injector. It gets download, favorite and mapping providers for actions on a
    // single track.
    this.trackMenuPresenterMembersInjector =
        TrackMenuPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            providePageContentInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider);

    // Player page mapper with no injected members, cached for the player presenter.
    this.playerPageMapperProvider =
        DoubleCheck.provider(
            PlayerPageMapper_Factory.create(MembersInjectors.<PlayerPageMapper>noOp()));

    // Full player injector. It combines the shared controller with the favorite item mapper and
    // the player page mapper.
    this.playerPresenterMembersInjector =
        PlayerPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideDownloadManagerProvider,
            provideQueueInteractorProvider,
            provideFavoriteInteractorProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            favoriteItemMapperProvider,
            provideTrackMapperProvider,
            playerPageMapperProvider);

    // Player page injector. It needs only the track and user interactors.
    this.playerPagePresenterMembersInjector =
        PlayerPagePresenter_MembersInjector.create(
            provideTrackInteractorProvider, provideUserInteractorProvider);

    // Selection app bar injector. It takes fourteen providers, including both the favorite item
    // and playing-item mappers.
    this.selectionAppBarPresenterMembersInjector =
        SelectionAppBarPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideDownloadManagerProvider,
            provideUserAuthenticatorProvider,
            providePageContentInteractorProvider,
            provideSelectionInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideSelectionMapperProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider,
            playingItemMapperProvider);

    // Injector for a track row inside an album. It has no queue or download providers.
    this.albumTrackPresenterMembersInjector =
        AlbumTrackPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideUserAuthenticatorProvider,
            providePageContentInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider);

    // General track row injector. It adds the download manager to the album track set.
    this.trackPresenterMembersInjector =
        TrackPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            mediaControllerProvider,
            provideDownloadManagerProvider,
            provideUserAuthenticatorProvider,
            providePageContentInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider);

    // Album app bar injector. It mirrors the selection app bar with album interactor and mapper.
    this.albumAppBarPresenterMembersInjector =
        AlbumAppBarPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideDownloadManagerProvider,
            provideUserAuthenticatorProvider,
            providePageContentInteractorProvider,
            provideAlbumInteractorProvider,
            provideTrackInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideAlbumMapperProvider,
            provideTrackMapperProvider,
            favoriteItemMapperProvider,
            playingItemMapperProvider);

    // Artist app bar injector. It uses the cached artist mapper and no download manager.
    this.artistAppBarPresenterMembersInjector =
        ArtistAppBarPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideArtistInteractorProvider,
            provideFavoriteInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            artistMapperProvider,
            favoriteItemMapperProvider,
            playingItemMapperProvider);

    // Downloading tracks injector. It needs no controller, only downloads and track data.
    this.downloadingTracksPresenterMembersInjector =
        DownloadingTracksPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideDownloadManagerProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider);

    // Downloads app bar injector. It is limited to playback and queue providers.
    this.downloadsAppBarPresenterMembersInjector =
        DownloadsAppBarPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            playingItemMapperProvider);

    // Favorites app bar injector. Like the favorites fragment, it receives remote config and the
    // import manager.
    this.favoritesAppBarPresenterMembersInjector =
        FavoritesAppBarPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideRemoteConfigProvider,
            provideVkImportManagerProvider,
            provideFavoriteInteractorProvider,
            provideQueueInteractorProvider,
            playingItemMapperProvider);

    // Restart downloads injector. It takes a single download manager provider.
    this.restartDownloadsPresenterMembersInjector =
        RestartDownloadsPresenter_MembersInjector.create(provideDownloadManagerProvider);

    // Snack injector that needs only the user interactor.
    this.networkConnectionSnackPresenterMembersInjector =
        NetworkConnectionSnackPresenter_MembersInjector.create(provideUserInteractorProvider);

    // Offline snack injector. It receives the controller and the queue as well as downloads.
    this.offlineSnackPresenterMembersInjector =
        OfflineSnackPresenter_MembersInjector.create(
            mediaControllerProvider,
            provideDownloadManagerProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider);

    // Delete dialog injector. It takes page content and the download manager.
    this.deletePopUpPresenterMembersInjector =
        DeletePopUpPresenter_MembersInjector.create(
            providePageContentInteractorProvider, provideDownloadManagerProvider);

    // Network dialog injector, with only the user interactor.
    this.networkConnectionPopUpPresenterMembersInjector =
        NetworkConnectionPopUpPresenter_MembersInjector.create(provideUserInteractorProvider);

    // Offline dialog injector, wired the same way as the network dialog.
    this.offlinePopUpPresenterMembersInjector =
        OfflinePopUpPresenter_MembersInjector.create(provideUserInteractorProvider);

    // Downloads edit injector. It combines download, track and queue access with the playing-item
    // mapper.
    this.downloadsEditPresenterMembersInjector =
        DownloadsEditPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideDownloadManagerProvider,
            provideTrackInteractorProvider,
            provideQueueInteractorProvider,
            provideUserInteractorProvider,
            provideTrackMapperProvider,
            playingItemMapperProvider);

    // Queue screen injector. It shares the controller and queue interactor with the media panel.
    this.queuePresenterMembersInjector =
        QueuePresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideQueueInteractorProvider,
            provideTrackMapperProvider);

    // Queue row injector. It has no queue interactor of its own and reaches playback through the
    // shared controller.
    this.queueTrackPresenterMembersInjector =
        QueueTrackPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            providePageContentInteractorProvider,
            mediaControllerProvider,
            provideTrackInteractorProvider,
            provideUserInteractorProvider);

    // Injector for this popup. It needs only page content.
    this.eNOSPCPopUpPresenterMembersInjector =
        ENOSPCPopUpPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // Injector for this presenter. It receives only page content access.
    this.notAvailablePremiumKzPresenterMembersInjector =
        NotAvailablePremiumKzPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // Error mapper bridge, assigned directly above its single consumer.
    this.provideErrorMapperProvider =
        new Factory<ErrorMapper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ErrorMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideErrorMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // KzLoginPresenter injector. It receives the scoped SubscriptionManager and the error mapper.
    this.kzLoginPresenterMembersInjector =
        KzLoginPresenter_MembersInjector.create(
            providePageContentInteractorProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideSubscriptionManagerProvider,
            provideDownloadManagerProvider,
            provideUserInteractorProvider,
            provideErrorMapperProvider);

    // Support error injector, with only page content.
    this.supportErrorPresenterMembersInjector =
        SupportErrorPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // HTML viewer injector. It is wired like the text viewer, with only page content.
    this.hTMLViewerPresenterMembersInjector =
        HTMLViewerPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // Trial popup injector. It shares the scoped SubscriptionManager with the trial holder and the
    // premium screens.
    this.trialPopupPresenterMembersInjector =
        TrialPopupPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideSubscriptionManagerProvider,
            provideUserInteractorProvider);

    // Regions popup injector. It takes page content and the user interactor.
    this.regionsPopupPresenterMembersInjector =
        RegionsPopupPresenter_MembersInjector.create(
            providePageContentInteractorProvider, provideUserInteractorProvider);

    // KzInfoPresenter injector. It receives only page content.
    this.kzInfoPresenterMembersInjector =
        KzInfoPresenter_MembersInjector.create(providePageContentInteractorProvider);

    // T2LoginPresenter injector. It takes the same three providers as the trial popup.
    this.t2LoginPresenterMembersInjector =
        T2LoginPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideSubscriptionManagerProvider,
            provideUserInteractorProvider);

    // T2PhoneVerificationPresenter injector. It takes analytics and the user interactor.
    this.t2PhoneVerificationPresenterMembersInjector =
        T2PhoneVerificationPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, provideUserInteractorProvider);

    // Ad manager bridge. It is created last because its only consumer is the injector on the next
    // line.
    this.provideAdManagerProvider =
        new Factory<AdManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AdManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideAdManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.nADPresenterMembersInjector = NADPresenter_MembersInjector.create(provideAdManagerProvider);
  }

  /**
   * Injecting the activity calls the scoped presenter provider. The first call builds the main
   * presenter, and with it the MediaController, BillingManager and SubscriptionManager, pulling
   * the needed services from the application component at that moment.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Fills the media panel's fields. Scoped values are the same objects the activity's presenter
   * holds, while parent-provided ones are fetched again from the application component.
   */
  @Override
  public void inject(MediaPanelPresenter mediaPanelPresenter) {
    mediaPanelPresenterMembersInjector.injectMembers(mediaPanelPresenter);
  }

  /**
   * Each call resolves the main content presenter's seven providers anew. Injecting the same
   * presenter twice reassigns its fields, with unchanged scoped mappers.
   */
  @Override
  public void inject(MainContentPresenter mainContentPresenter) {
    mainContentPresenterMembersInjector.injectMembers(mainContentPresenter);
  }

  @Override
  public void inject(TextViewerPresenter textViewerPresenter) {
    textViewerPresenterMembersInjector.injectMembers(textViewerPresenter);
  }

  @Override
  public void inject(NurHeaderPresenter nurHeaderPresenter) {
    nurHeaderPresenterMembersInjector.injectMembers(nurHeaderPresenter);
  }

  @Override
  public void inject(HorListSelectionsPresenter horListSelectionsPresenter) {
    horListSelectionsPresenterMembersInjector.injectMembers(horListSelectionsPresenter);
  }

  @Override
  public void inject(HorListSelectionPresenter horListSelectionPresenter) {
    horListSelectionPresenterMembersInjector.injectMembers(horListSelectionPresenter);
  }

  @Override
  public void inject(HorGridListCategoriesPresenter horGridListCategoriesPresenter) {
    horGridListCategoriesPresenterMembersInjector.injectMembers(horGridListCategoriesPresenter);
  }

  /**
   * GridListCategoryPresenter has no injectable members in this graph, so this call leaves the
   * argument untouched.
   */
  @Override
  public void inject(GridListCategoryPresenter gridListCategoryPresenter) {
    MembersInjectors.<GridListCategoryPresenter>noOp().injectMembers(gridListCategoryPresenter);
  }

  @Override
  public void inject(CategoriesFragmentPresenter categoriesFragmentPresenter) {
    categoriesFragmentPresenterMembersInjector.injectMembers(categoriesFragmentPresenter);
  }

  @Override
  public void inject(HorListArtistsPresenter horListArtistsPresenter) {
    horListArtistsPresenterMembersInjector.injectMembers(horListArtistsPresenter);
  }

  @Override
  public void inject(HorListAlbumsPresenter horListAlbumsPresenter) {
    horListAlbumsPresenterMembersInjector.injectMembers(horListAlbumsPresenter);
  }

  @Override
  public void inject(VerListSelectionPresenter verListSelectionPresenter) {
    verListSelectionPresenterMembersInjector.injectMembers(verListSelectionPresenter);
  }

  /**
   * Delegates to the download vertical list injector. Its scoped mappers and controller are shared
   * with the non-download list.
   */
  @Override
  public void inject(DownloadVerListSelectionPresenter downloadVerListSelectionPresenter) {
    downloadVerListSelectionPresenterMembersInjector.injectMembers(downloadVerListSelectionPresenter);
  }

  @Override
  public void inject(VerListContainerPresenter verListContainerPresenter) {
    verListContainerPresenterMembersInjector.injectMembers(verListContainerPresenter);
  }

  @Override
  public void inject(GridAlbumsPresenter gridAlbumsPresenter) {
    gridAlbumsPresenterMembersInjector.injectMembers(gridAlbumsPresenter);
  }

  @Override
  public void inject(GridPlayableAlbumsPresenter gridPlayableAlbumsPresenter) {
    gridPlayableAlbumsPresenterMembersInjector.injectMembers(gridPlayableAlbumsPresenter);
  }

  @Override
  public void inject(PlayableHorAlbumPresenter playableHorAlbumPresenter) {
    playableHorAlbumPresenterMembersInjector.injectMembers(playableHorAlbumPresenter);
  }

  @Override
  public void inject(PlayableGridAlbumPresenter playableGridAlbumPresenter) {
    playableGridAlbumPresenterMembersInjector.injectMembers(playableGridAlbumPresenter);
  }

  @Override
  public void inject(DownloadGridAlbumPresenter downloadGridAlbumPresenter) {
    downloadGridAlbumPresenterMembersInjector.injectMembers(downloadGridAlbumPresenter);
  }

  @Override
  public void inject(TrialHolderPresenter trialHolderPresenter) {
    trialHolderPresenterMembersInjector.injectMembers(trialHolderPresenter);
  }

  @Override
  public void inject(CardSelectionPresenter cardSelectionPresenter) {
    cardSelectionPresenterMembersInjector.injectMembers(cardSelectionPresenter);
  }

  @Override
  public void inject(SearchFragmentPresenter searchFragmentPresenter) {
    searchFragmentPresenterMembersInjector.injectMembers(searchFragmentPresenter);
  }

  @Override
  public void inject(SearchResFragmentPresenter searchResFragmentPresenter) {
    searchResFragmentPresenterMembersInjector.injectMembers(searchResFragmentPresenter);
  }

  @Override
  public void inject(MyMusicPresenter myMusicPresenter) {
    myMusicPresenterMembersInjector.injectMembers(myMusicPresenter);
  }

  /**
   * The favorites presenter receives remote config and the import manager fresh from the
   * application component on each injection.
   */
  @Override
  public void inject(FavoritesFragmentPresenter favoritesFragmentPresenter) {
    favoritesFragmentPresenterMembersInjector.injectMembers(favoritesFragmentPresenter);
  }

  @Override
  public void inject(DownloadsFragmentPresenter downloadsFragmentPresenter) {
    downloadsFragmentPresenterMembersInjector.injectMembers(downloadsFragmentPresenter);
  }

  @Override
  public void inject(DownloadAlbumsPresenter downloadAlbumsPresenter) {
    downloadAlbumsPresenterMembersInjector.injectMembers(downloadAlbumsPresenter);
  }

  @Override
  public void inject(FavoriteAlbumsPresenter favoriteAlbumsPresenter) {
    favoriteAlbumsPresenterMembersInjector.injectMembers(favoriteAlbumsPresenter);
  }

  @Override
  public void inject(FavoriteTracksPresenter favoriteTracksPresenter) {
    favoriteTracksPresenterMembersInjector.injectMembers(favoriteTracksPresenter);
  }

  @Override
  public void inject(HistoryPresenter historyPresenter) {
    historyPresenterMembersInjector.injectMembers(historyPresenter);
  }

  @Override
  public void inject(DownloadedTracksPresenter downloadedTracksPresenter) {
    downloadedTracksPresenterMembersInjector.injectMembers(downloadedTracksPresenter);
  }

  @Override
  public void inject(DownloadAlbumPresenter downloadAlbumPresenter) {
    downloadAlbumPresenterMembersInjector.injectMembers(downloadAlbumPresenter);
  }

  @Override
  public void inject(DownloadSelectionPresenter downloadSelectionPresenter) {
    downloadSelectionPresenterMembersInjector.injectMembers(downloadSelectionPresenter);
  }

  /**
   * The profile presenter gets the shared controller and user data mapper. The remaining providers
   * resolve through the application component.
   */
  @Override
  public void inject(ProfileFragmentPresenter profileFragmentPresenter) {
    profileFragmentPresenterMembersInjector.injectMembers(profileFragmentPresenter);
  }

  @Override
  public void inject(EditProfilePresenter editProfilePresenter) {
    editProfilePresenterMembersInjector.injectMembers(editProfilePresenter);
  }

  @Override
  public void inject(EditNamePresenter editNamePresenter) {
    editNamePresenterMembersInjector.injectMembers(editNamePresenter);
  }

  @Override
  public void inject(EditEmailPresenter editEmailPresenter) {
    editEmailPresenterMembersInjector.injectMembers(editEmailPresenter);
  }

  @Override
  public void inject(EditPasswordPresenter editPasswordPresenter) {
    editPasswordPresenterMembersInjector.injectMembers(editPasswordPresenter);
  }

  @Override
  public void inject(GoPremiumPresenter goPremiumPresenter) {
    goPremiumPresenterMembersInjector.injectMembers(goPremiumPresenter);
  }

  @Override
  public void inject(GetSubscriptionPresenter getSubscriptionPresenter) {
    getSubscriptionPresenterMembersInjector.injectMembers(getSubscriptionPresenter);
  }

  @Override
  public void inject(DownloadSettingsPresenter downloadSettingsPresenter) {
    downloadSettingsPresenterMembersInjector.injectMembers(downloadSettingsPresenter);
  }

  @Override
  public void inject(SwitchStoragePresenter switchStoragePresenter) {
    switchStoragePresenterMembersInjector.injectMembers(switchStoragePresenter);
  }

  @Override
  public void inject(SupportPresenter supportPresenter) {
    supportPresenterMembersInjector.injectMembers(supportPresenter);
  }

  @Override
  public void inject(ArtistsFragmentPresenter artistsFragmentPresenter) {
    artistsFragmentPresenterMembersInjector.injectMembers(artistsFragmentPresenter);
  }

  @Override
  public void inject(ArtistFragmentPresenter artistFragmentPresenter) {
    artistFragmentPresenterMembersInjector.injectMembers(artistFragmentPresenter);
  }

  @Override
  public void inject(GenresFragmentPresenter genresFragmentPresenter) {
    genresFragmentPresenterMembersInjector.injectMembers(genresFragmentPresenter);
  }

  @Override
  public void inject(GenreFragmentPresenter genreFragmentPresenter) {
    genreFragmentPresenterMembersInjector.injectMembers(genreFragmentPresenter);
  }

  @Override
  public void inject(AlbumFragmentPresenter albumFragmentPresenter) {
    albumFragmentPresenterMembersInjector.injectMembers(albumFragmentPresenter);
  }

  @Override
  public void inject(AlbumMenuPresenter albumMenuPresenter) {
    albumMenuPresenterMembersInjector.injectMembers(albumMenuPresenter);
  }

  @Override
  public void inject(AlbumsFragmentPresenter albumsFragmentPresenter) {
    albumsFragmentPresenterMembersInjector.injectMembers(albumsFragmentPresenter);
  }

  /**
   * The selection page injector was built in initialize2 but uses providers from initialize, which
   * is why the constructor's call order matters.
   */
  @Override
  public void inject(SelectionFragmentPresenter selectionFragmentPresenter) {
    selectionFragmentPresenterMembersInjector.injectMembers(selectionFragmentPresenter);
  }

  @Override
  public void inject(SelectionMenuPresenter selectionMenuPresenter) {
    selectionMenuPresenterMembersInjector.injectMembers(selectionMenuPresenter);
  }

  @Override
  public void inject(SelectionsFragmentPresenter selectionsFragmentPresenter) {
    selectionsFragmentPresenterMembersInjector.injectMembers(selectionsFragmentPresenter);
  }

  @Override
  public void inject(FavoriteSelectionsPresenter favoriteSelectionsPresenter) {
    favoriteSelectionsPresenterMembersInjector.injectMembers(favoriteSelectionsPresenter);
  }

  @Override
  public void inject(DownloadSelectionsPresenter downloadSelectionsPresenter) {
    downloadSelectionsPresenterMembersInjector.injectMembers(downloadSelectionsPresenter);
  }

  @Override
  public void inject(TracksPresenter tracksPresenter) {
    tracksPresenterMembersInjector.injectMembers(tracksPresenter);
  }

  @Override
  public void inject(TrackMenuPresenter trackMenuPresenter) {
    trackMenuPresenterMembersInjector.injectMembers(trackMenuPresenter);
  }

  /**
   * The player presenter receives the same MediaController as the media panel and the queue, so
   * all of them control one playback state.
   */
  @Override
  public void inject(PlayerPresenter playerPresenter) {
    playerPresenterMembersInjector.injectMembers(playerPresenter);
  }

  @Override
  public void inject(PlayerPagePresenter playerPagePresenter) {
    playerPagePresenterMembersInjector.injectMembers(playerPagePresenter);
  }

  @Override
  public void inject(SelectionAppBarPresenter selectionAppBarPresenter) {
    selectionAppBarPresenterMembersInjector.injectMembers(selectionAppBarPresenter);
  }

  /**
   * TrackInteractor has nothing to inject in this graph. The call does nothing to the interactor
   * passed in.
   */
  @Override
  public void inject(TrackInteractor interactor) {
    MembersInjectors.<TrackInteractor>noOp().injectMembers(interactor);
  }

  @Override
  public void inject(AlbumTrackPresenter albumTrackPresenter) {
    albumTrackPresenterMembersInjector.injectMembers(albumTrackPresenter);
  }

  @Override
  public void inject(TrackPresenter trackPresenter) {
    trackPresenterMembersInjector.injectMembers(trackPresenter);
  }

  @Override
  public void inject(AlbumAppBarPresenter albumAppBarPresenter) {
    albumAppBarPresenterMembersInjector.injectMembers(albumAppBarPresenter);
  }

  @Override
  public void inject(ArtistAppBarPresenter artistAppBarPresenter) {
    artistAppBarPresenterMembersInjector.injectMembers(artistAppBarPresenter);
  }

  @Override
  public void inject(DownloadingTracksPresenter downloadingTracksPresenter) {
    downloadingTracksPresenterMembersInjector.injectMembers(downloadingTracksPresenter);
  }

  @Override
  public void inject(DownloadsAppBarPresenter downloadsAppBarPresenter) {
    downloadsAppBarPresenterMembersInjector.injectMembers(downloadsAppBarPresenter);
  }

  @Override
  public void inject(FavoritesAppBarPresenter favoritesAppBarPresenter) {
    favoritesAppBarPresenterMembersInjector.injectMembers(favoritesAppBarPresenter);
  }

  /**
   * Supplies only the download manager, obtained from the application component at call time.
   */
  @Override
  public void inject(RestartDownloadsPresenter restartDownloadsPresenter) {
    restartDownloadsPresenterMembersInjector.injectMembers(restartDownloadsPresenter);
  }

  @Override
  public void inject(NetworkConnectionSnackPresenter networkConnectionSnackPresenter) {
    networkConnectionSnackPresenterMembersInjector.injectMembers(networkConnectionSnackPresenter);
  }

  @Override
  public void inject(OfflineSnackPresenter offlineSnackPresenter) {
    offlineSnackPresenterMembersInjector.injectMembers(offlineSnackPresenter);
  }

  @Override
  public void inject(DeletePopUpPresenter deletePopUpPresenter) {
    deletePopUpPresenterMembersInjector.injectMembers(deletePopUpPresenter);
  }

  @Override
  public void inject(NetworkConnectionPopUpPresenter networkConnectionPopUpPresenter) {
    networkConnectionPopUpPresenterMembersInjector.injectMembers(networkConnectionPopUpPresenter);
  }

  @Override
  public void inject(OfflinePopUpPresenter offlinePopUpPresenter) {
    offlinePopUpPresenterMembersInjector.injectMembers(offlinePopUpPresenter);
  }

  @Override
  public void inject(DownloadsEditPresenter downloadsEditPresenter) {
    downloadsEditPresenterMembersInjector.injectMembers(downloadsEditPresenter);
  }

  @Override
  public void inject(QueuePresenter queuePresenter) {
    queuePresenterMembersInjector.injectMembers(queuePresenter);
  }

  @Override
  public void inject(QueueTrackPresenter queueTrackPresenter) {
    queueTrackPresenterMembersInjector.injectMembers(queueTrackPresenter);
  }

  @Override
  public void inject(ENOSPCPopUpPresenter eNOSPCPopUpPresenter) {
    eNOSPCPopUpPresenterMembersInjector.injectMembers(eNOSPCPopUpPresenter);
  }

  @Override
  public void inject(NotAvailablePremiumKzPresenter notAvailablePremiumKzPresenter) {
    notAvailablePremiumKzPresenterMembersInjector.injectMembers(notAvailablePremiumKzPresenter);
  }

  /**
   * The KzLoginPresenter receives the scoped SubscriptionManager and an error mapper fetched from
   * the parent.
   */
  @Override
  public void inject(KzLoginPresenter kzLoginPresenter) {
    kzLoginPresenterMembersInjector.injectMembers(kzLoginPresenter);
  }

  @Override
  public void inject(SupportErrorPresenter supportErrorPresenter) {
    supportErrorPresenterMembersInjector.injectMembers(supportErrorPresenter);
  }

  @Override
  public void inject(HTMLViewerPresenter hTMLViewerPresenter) {
    hTMLViewerPresenterMembersInjector.injectMembers(hTMLViewerPresenter);
  }

  @Override
  public void inject(TrialPopupPresenter trialPopupPresenter) {
    trialPopupPresenterMembersInjector.injectMembers(trialPopupPresenter);
  }

  @Override
  public void inject(RegionsPopupPresenter regionsPopupPresenter) {
    regionsPopupPresenterMembersInjector.injectMembers(regionsPopupPresenter);
  }

  @Override
  public void inject(KzInfoPresenter kzInfoPresenter) {
    kzInfoPresenterMembersInjector.injectMembers(kzInfoPresenter);
  }

  @Override
  public void inject(T2LoginPresenter t2LoginPresenter) {
    t2LoginPresenterMembersInjector.injectMembers(t2LoginPresenter);
  }

  @Override
  public void inject(T2PhoneVerificationPresenter t2PhoneVerificationPresenter) {
    t2PhoneVerificationPresenterMembersInjector.injectMembers(t2PhoneVerificationPresenter);
  }

  /**
   * Last inject method. It hands the NAD presenter an AdManager from the application component on
   * each call.
   */
  @Override
  public void inject(NADPresenter nADPresenter) {
    nADPresenterMembersInjector.injectMembers(nADPresenter);
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeatedly, with the
   * last non-null value winning.
   */
  public static final class Builder {
    /**
     * Source of the activity, subscription manager and main presenter provisions. It must be set
     * before build.
     */
    private MainActivityModule mainActivityModule;

    /**
     * Parent graph from which every anonymous Factory bridge reads. It must be set before build.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException, naming the missing type, if either input was never set. This
     * is checked before the constructor runs, so no partly wired component is created. Each call
     * returns a new component with its own scoped instances.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Rejects null at once with a NullPointerException, so build only has to detect the unset
      // case.
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Also rejects null immediately. The value is copied into each bridge factory when the
      // component is built.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
