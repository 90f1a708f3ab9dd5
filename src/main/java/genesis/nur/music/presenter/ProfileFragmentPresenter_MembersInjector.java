/*
 * Fills the nine dependency fields of a ProfileFragmentPresenter from javax.inject Providers. The
 * constructor, or the static create factory that wraps it, only stores one Provider per
 * dependency. injectMembers later calls get on each stored Provider in a fixed order and writes
 * each result straight into the presenter's field of the same name. The static inject methods set
 * a single field from a Provider the caller passes in, without using any stored state. Because
 * every assignment is a direct field write, each target field must stay non-private and reachable
 * from this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.UserDataMapper;

import javax.inject.Provider;

/**
 * Nothing changes after construction, so one injector can fill any number of presenters. Each
 * presenter receives whatever its Provider returns at that moment, which may be a shared or a
 * fresh object depending on how the Provider is bound.
 */
public final class ProfileFragmentPresenter_MembersInjector implements MembersInjector<ProfileFragmentPresenter> {
    /**
     * These Providers are asked for values only inside injectMembers, never in the constructor, so
     * building the injector does not create any dependency.
     */
    private final Provider<MediaController> mMediaControllerProvider;
    private final Provider<DownloadManager> mDownloadManagerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;
    private final Provider<UserInteractor> mUserInteractorProvider;
    private final Provider<QueueInteractor> mQueueInteractorProvider;
    private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;
    private final Provider<TrackInteractor> mTrackInteractorProvider;
    private final Provider<UserDataMapper> mUserDataMapperProvider;

    /**
     * Each parameter has a distinct Provider type argument, so passing them in the wrong order
     * fails to compile rather than wiring the wrong dependency into a field.
     */
    public ProfileFragmentPresenter_MembersInjector(Provider<MediaController> mMediaControllerProvider, Provider<DownloadManager> mDownloadManagerProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<QueueInteractor> mQueueInteractorProvider, Provider<FavoriteInteractor> mFavoriteInteractorProvider, Provider<TrackInteractor> mTrackInteractorProvider, Provider<UserDataMapper> mUserDataMapperProvider) {

        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
        this.mTrackInteractorProvider = mTrackInteractorProvider;
        this.mUserDataMapperProvider = mUserDataMapperProvider;
    }

    /**
     * Callers get the injector only through the MembersInjector interface and depend on nothing
     * else of this class.
     */
    public static MembersInjector<ProfileFragmentPresenter> create(Provider<MediaController> mMediaControllerProvider, Provider<DownloadManager> mDownloadManagerProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<QueueInteractor> mQueueInteractorProvider, Provider<FavoriteInteractor> mFavoriteInteractorProvider, Provider<TrackInteractor> mTrackInteractorProvider, Provider<UserDataMapper> mUserDataMapperProvider) {
        return new ProfileFragmentPresenter_MembersInjector(mMediaControllerProvider, mDownloadManagerProvider, mAnalyticsManagerProvider, mPageContentInteractorProvider, mUserInteractorProvider, mQueueInteractorProvider, mFavoriteInteractorProvider, mTrackInteractorProvider, mUserDataMapperProvider);
    }

    @Override
    public void injectMembers(ProfileFragmentPresenter instance) {
        // A null instance is rejected with a descriptive NullPointerException before any Provider
        // is called, so a failed call creates no dependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are called fresh on every injection. If one of them throws, the fields before
        // it are already set and the rest keep their old values, which leaves the presenter partly
        // filled.
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mDownloadManager = mDownloadManagerProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
        instance.mTrackInteractor = mTrackInteractorProvider.get();
        instance.mUserDataMapper = mUserDataMapperProvider.get();
    }

    /**
     * Sets only this one field. It ignores the injector's stored Providers and has no null check,
     * so a null instance fails with a NullPointerException at the field write.
     */
    public static void injectMMediaController(ProfileFragmentPresenter instance, Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMDownloadManager(ProfileFragmentPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
        instance.mDownloadManager = mDownloadManagerProvider.get();
    }

    public static void injectMAnalyticsManager(ProfileFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMPageContentInteractor(ProfileFragmentPresenter instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    }

    public static void injectMUserInteractor(ProfileFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    public static void injectMQueueInteractor(ProfileFragmentPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    public static void injectMFavoriteInteractor(ProfileFragmentPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
        instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    }

    public static void injectMTrackInteractor(ProfileFragmentPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
        instance.mTrackInteractor = mTrackInteractorProvider.get();
    }

    public static void injectMUserDataMapper(ProfileFragmentPresenter instance, Provider<UserDataMapper> mUserDataMapperProvider) {
        instance.mUserDataMapper = mUserDataMapperProvider.get();
    }
}
