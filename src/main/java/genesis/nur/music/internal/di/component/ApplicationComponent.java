/*
 * Declares the @Singleton Dagger graph assembled from four modules, so scoped bindings are shared
 * by everything resolved through it. The inject methods fill @Inject fields of objects that Dagger
 * does not construct itself, such as the app class, services, a presenter, a content provider and
 * fragments. The provision methods publish bindings to dependent components, which can use only
 * what is listed here; DaggerLauncherComponent, for example, wraps nine of them in Factory
 * adapters.
 */
package genesis.nur.music.internal.di.component;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Component;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.ad.AdManager;
import genesis.nur.music.amp.playback.MusicService;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.data.database.NurDatabase;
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
import genesis.nur.music.download.DownloadsNotificationManager;
import genesis.nur.music.fcm.FCMManager;
import genesis.nur.music.fcm.FCMService;
import genesis.nur.music.internal.di.module.AdicAPIModule;
import genesis.nur.music.internal.di.module.ApplicationModule;
import genesis.nur.music.internal.di.module.DownloadModule;
import genesis.nur.music.internal.di.module.NurAPIModule;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.model.mapper.GenreMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.presenter.AddEmailLoginPresenter;
import genesis.nur.music.provider.NurDataProvider;
import genesis.nur.music.ui.fragment.ResetPasswordFragment;
import genesis.nur.music.ui.fragment.VkImportFragment;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.VkImportManager;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton
@Component(modules = {ApplicationModule.class, DownloadModule.class, NurAPIModule.class, AdicAPIModule.class})
public interface ApplicationComponent {

    // Each inject overload is picked by the argument's static type, so passing a subclass fills
    // only the fields the declared type knows about.
    void inject(NurMusicApp nurMusicApp);

    void inject(MusicService musicService);

    void inject(DownloadsNotificationManager downloadsNotificationManager);

    void inject(FCMService fcmService);

    void inject(AddEmailLoginPresenter addEmailLoginPresenter);

    void inject(NurDataProvider nurDataProvider);

    void inject(ResetPasswordFragment fragment);

    void inject(VkImportFragment fragment);

    //Exposed to sub-graphs.

    NurNotificationManager provideNurNotificationManager();

    // Dependent components see only these provision methods, so removing one breaks any child that
    // requests that type.
    TrackInteractor provideTrackInteractor();

    TrackMapper provideTrackMapper();

    UserInteractor provideUserInteractor();

    ErrorMapper provideErrorMapper();

    AlbumInteractor provideAlbumInteractor();

    AlbumMapper provideAlbumMapper();

    DownloadManager provideDownloadManager();

    GenreInteractor provideGenreInteractor();

    GenreMapper provideGenreMapper();

    SearchInteractor provideSearchInteractor();

    AnalyticsManager provideAnalyticsManager();

    SelectionInteractor provideSelectionInteractor();

    SelectionMapper provideSelectionMapper();

    ArtistInteractor provideArtistInteractor();

    VkImportManager provideVkImportManager();

    NurDatabase provideNurDatabase();

    DLManager provideDLManager();

    // FCMManager is @Singleton with an @Inject constructor, so this returns one shared instance
    // for the life of this component.
    FCMManager provideFCMManager();

    SelectionPageInteractor provideSelectionPageInteractor();

    UserAuthenticator provideUserAuthenticator();

    // The qualifier must match the module's binding exactly; a request for a plain Interceptor
    // would not resolve to this one.
    @Named("request_interceptor")
    Interceptor provideRequestInterceptor();

    AdManager provideAdManager();

    // Context is exposed so child modules can build Android-bound objects, such as the launcher's
    // VK user manager.
    Context provideContext();

    PageContentInteractor providePageContentInteractor();

    AlbumPageInteractor provideAlbumPageInteractor();

    MainBlocksInteractor provideMainBlocksInteractor();

    CategoryInteractor provideCategoryInteractor();

    FavoriteInteractor provideFavoriteInteractor();

    QueueInteractor provideQueueInteractor();

    FirebaseRemoteConfig provideRemoteConfig();

    AdInteractor provideAdInteractor();
}
