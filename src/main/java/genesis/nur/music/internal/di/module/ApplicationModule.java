/*
 * Supplies the application-wide singletons: the application Context, notification manager, Room
 * database, preferences, Firebase Remote Config with local defaults, ad manager and sign-in
 * managers. It also binds each repository and executor interface to its concrete class. Each
 * binding is marked @Singleton, so a component installing this module keeps one instance per type.
 * Every Context handed to these methods traces back to the Application passed to the constructor.
 */
package genesis.nur.music.internal.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Module;
import dagger.Provides;

import genesis.nur.music.ad.AdManager;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.executor.JobExecutor;
import genesis.nur.music.data.preference.PreferenceHelper;
import genesis.nur.music.data.repository.AdRepository;
import genesis.nur.music.data.repository.AlbumPageRepository;
import genesis.nur.music.data.repository.AlbumRepository;
import genesis.nur.music.data.repository.ArtistRepository;
import genesis.nur.music.data.repository.CategoryRepository;
import genesis.nur.music.data.repository.FavoriteRepository;
import genesis.nur.music.data.repository.GenreRepository;
import genesis.nur.music.data.repository.MainBlocksRepository;
import genesis.nur.music.data.repository.PageContentRepository;
import genesis.nur.music.data.repository.QueueRepository;
import genesis.nur.music.data.repository.SearchRepository;
import genesis.nur.music.data.repository.SelectionPageRepository;
import genesis.nur.music.data.repository.SelectionRepository;
import genesis.nur.music.data.repository.TrackRepository;
import genesis.nur.music.data.repository.UserRepository;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.interactor.AdInteractor;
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
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.user.GoogleUserManager;
import genesis.nur.music.user.VkUserManager;
import genesis.nur.music.utils.UIThread;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    /**
     * The only state the module holds; every Context binding is derived from it.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Uses the application context rather than any activity, so the singletons that keep this
        // Context do not hold a screen alive after it closes.
        return mApplication.getApplicationContext();
    }

    @Provides
    @Singleton
    NurNotificationManager provideFCMNotificationManager(Context context) {
        return new NurNotificationManager(context);
    }

    @Provides
    @Singleton
    NurDatabase provideNurDatabase(Context context) {
        // The 4-to-5 migration is a static object that needs a Context, so it receives one before
        // the builder is set up; Room runs migrations only when the database is opened, which
        // comes after this point.
        NurDatabase.MIGRATION_4_5.setContext(context);
        // Room walks the migration chain from the version stored on the device, so a version-7
        // file runs 7_8, then 8_9 and so on in order; a file older than version 3, or a gap in the
        // chain, leaves no path, and Room throws on opening because no destructive fallback is
        // set.
        return Room.databaseBuilder(context, NurDatabase.class, "NurDatabase")
                .addMigrations(NurDatabase.MIGRATION_3_4,
                        NurDatabase.MIGRATION_4_5,
                        NurDatabase.MIGRATION_5_6,
                        NurDatabase.MIGRATION_6_7,
                        NurDatabase.MIGRATION_7_8,
                        NurDatabase.MIGRATION_8_9,
                        NurDatabase.MIGRATION_9_10,
                        NurDatabase.MIGRATION_10_11)
                .build();
    }

    @Provides
    @Singleton
    PreferenceHelper providePreferenceHelper(Context context) {
        return new PreferenceHelper(context);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // 12 * 60 * 60 = 43,200 seconds, so a fetch is served from cache if the last successful
        // one is less than twelve hours old.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(12 * 60 * 60)
                .build();
        // Both setters are asynchronous and their tasks are not awaited, so the instance can be
        // returned before the settings and defaults apply; a read made straight away may see the
        // library's built-in value, such as false for a boolean, instead of the defaults below.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(createDefaults());
        return firebaseRemoteConfig;
    }

    /**
     * Values used for these keys until a fetched config has been activated; the keys must match
     * the remote parameter names exactly for a server value to replace them.
     */
    private Map<String, Object> createDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("trial_enabled", false);
        defaults.put("sms_service_enabled", true);
        defaults.put("vk_import_enabled", true);
        defaults.put("test_email_reg", true);
        defaults.put("test_vk_import", true);
        defaults.put("ads_enabled", true);
        return defaults;
    }

    @Provides
    @Singleton
    AdManager provideAdManager(Context context,
                                      AdInteractor adInteractor) {
        // AdInteractor is not built in this module, so it must be available elsewhere in the same
        // graph.
        return new AdManager(context, adInteractor);
    }

    @Provides
    @Singleton
    VkUserManager provideVkUserManager(Context context) {
        return new VkUserManager(context);
    }

    @Provides
    @Singleton
    GoogleUserManager provideGoogleUserManager() {
        return new GoogleUserManager();
    }

    @Provides
    @Singleton
    IAdRepository provideAdRepository(AdRepository adRepository) {
        return adRepository;
    }

    @Provides
    @Singleton
    IAlbumPageRepository provideAlbumPageRepository(AlbumPageRepository albumPageRepository) {
        return albumPageRepository;
    }

    @Provides
    @Singleton
    IAlbumRepository provideAlbumRepository(AlbumRepository albumRepository) {
        return albumRepository;
    }

    @Provides
    @Singleton
    IArtistRepository provideArtistRepository(ArtistRepository artistRepository) {
        return artistRepository;
    }

    @Provides
    @Singleton
    ICategoryRepository provideCategoryRepository(CategoryRepository categoryRepository) {
        return categoryRepository;
    }

    @Provides
    @Singleton
    IFavoriteRepository provideFavoriteRepository(FavoriteRepository favoriteRepository) {
        return favoriteRepository;
    }

    @Provides
    @Singleton
    IGenreRepository provideGenreRepository(GenreRepository genreRepository) {
        return genreRepository;
    }

    @Provides
    @Singleton
    IMainBlocksRepository provideMainBlocksRepository(MainBlocksRepository mainBlocksRepository) {
        return mainBlocksRepository;
    }

    @Provides
    @Singleton
    IPageContentRepository providePageContentRepository(PageContentRepository pageContentRepository) {
        return pageContentRepository;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    IQueueRepository provideQueueRepository(QueueRepository queueRepository) {
        return queueRepository;
    }


    @Provides
    @Singleton
    ISearchRepository provideSearchRepository(SearchRepository searchRepository) {
        return searchRepository;
    }

    @Provides
    @Singleton
    ISelectionPageRepository provideSelectionPageRepository(SelectionPageRepository selectionPageRepository) {
        return selectionPageRepository;
    }

    @Provides
    @Singleton
    ISelectionRepository provideSelectionRepository(SelectionRepository selectionRepository) {
        return selectionRepository;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides
    @Singleton
    ITrackRepository provideTrackRepository(TrackRepository trackRepository) {
        return trackRepository;
    }

    @Provides
    @Singleton
    IUserRepository provideUserRepository(UserRepository userRepository) {
        return userRepository;
    }

}
