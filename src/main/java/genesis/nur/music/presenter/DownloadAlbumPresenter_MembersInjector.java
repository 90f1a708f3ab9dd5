/*
 * Dagger members injector for DownloadAlbumPresenter. It keeps one Provider per dependency, and
 * injectMembers calls get on each provider and writes the results straight into the presenter's
 * fields; this works because those fields are package-private in the same package. create is a
 * static factory that passes its arguments to the constructor in the same order. The static inject
 * methods each set a single field, and there is one for every dependency except the page content
 * interactor, which only injectMembers writes. Injection has to finish before the presenter's init
 * or handlers run, since they dereference these fields.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadAlbumPresenter_MembersInjector
        implements MembersInjector<DownloadAlbumPresenter> {
    /**
     * Feeds a field the presenter does not declare itself, so it belongs to its superclass.
     */
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;

    private final Provider<MediaController> mMediaControllerProvider;

    private final Provider<DownloadManager> mDownloadManagerProvider;

    private final Provider<AlbumInteractor> mAlbumInteractorProvider;

    private final Provider<TrackInteractor> mTrackInteractorProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    private final Provider<QueueInteractor> mQueueInteractorProvider;

    private final Provider<AlbumMapper> mAlbumMapperProvider;

    private final Provider<TrackMapper> mTrackMapperProvider;

    private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

    /**
     * The providers are only stored here; no dependency is resolved until injectMembers or one of
     * the static inject methods calls get.
     */
    public DownloadAlbumPresenter_MembersInjector(
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<MediaController> mMediaControllerProvider,
            Provider<DownloadManager> mDownloadManagerProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<TrackInteractor> mTrackInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<AlbumMapper> mAlbumMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mDownloadManagerProvider = mDownloadManagerProvider;
        this.mAlbumInteractorProvider = mAlbumInteractorProvider;
        this.mTrackInteractorProvider = mTrackInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mAlbumMapperProvider = mAlbumMapperProvider;
        this.mTrackMapperProvider = mTrackMapperProvider;
        this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    }

    /**
     * Returns the injector under its MembersInjector interface, with arguments forwarded unchanged
     * and in the same order.
     */
    public static MembersInjector<DownloadAlbumPresenter> create(
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<MediaController> mMediaControllerProvider,
            Provider<DownloadManager> mDownloadManagerProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<TrackInteractor> mTrackInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<AlbumMapper> mAlbumMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        return new DownloadAlbumPresenter_MembersInjector(
                mPageContentInteractorProvider,
                mMediaControllerProvider,
                mDownloadManagerProvider,
                mAlbumInteractorProvider,
                mTrackInteractorProvider,
                mUserInteractorProvider,
                mQueueInteractorProvider,
                mAlbumMapperProvider,
                mTrackMapperProvider,
                mPlayingItemMapperProvider);
    }

    @Override
    public void injectMembers(DownloadAlbumPresenter instance) {
        // Rejecting a null instance before any assignment means a null reference fails fast
        // instead of failing partway through the assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each assignment uses whatever its provider returns at this moment, and no assignment
        // depends on another, so their order is free; injecting the same instance again replaces
        // every value.
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mDownloadManager = mDownloadManagerProvider.get();
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
        instance.mTrackInteractor = mTrackInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mAlbumMapper = mAlbumMapperProvider.get();
        instance.mTrackMapper = mTrackMapperProvider.get();
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    }

    /**
     * Sets only the media controller from its provider, so a caller can inject one dependency
     * without building the whole injector; the methods below follow the same pattern for each
     * remaining field.
     */
    public static void injectMMediaController(
            DownloadAlbumPresenter instance,
            Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMDownloadManager(
            DownloadAlbumPresenter instance,
            Provider<DownloadManager> mDownloadManagerProvider) {
        instance.mDownloadManager = mDownloadManagerProvider.get();
    }

    public static void injectMAlbumInteractor(
            DownloadAlbumPresenter instance,
            Provider<AlbumInteractor> mAlbumInteractorProvider) {
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    }

    public static void injectMTrackInteractor(
            DownloadAlbumPresenter instance,
            Provider<TrackInteractor> mTrackInteractorProvider) {
        instance.mTrackInteractor = mTrackInteractorProvider.get();
    }

    public static void injectMUserInteractor(
            DownloadAlbumPresenter instance,
            Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    public static void injectMQueueInteractor(
            DownloadAlbumPresenter instance,
            Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    public static void injectMAlbumMapper(
            DownloadAlbumPresenter instance,
            Provider<AlbumMapper> mAlbumMapperProvider) {
        instance.mAlbumMapper = mAlbumMapperProvider.get();
    }

    public static void injectMTrackMapper(
            DownloadAlbumPresenter instance,
            Provider<TrackMapper> mTrackMapperProvider) {
        instance.mTrackMapper = mTrackMapperProvider.get();
    }

    /**
     * Last single-field setter; none of them covers the page content interactor.
     */
    public static void injectMPlayingItemMapper(
            DownloadAlbumPresenter instance,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    }
}
