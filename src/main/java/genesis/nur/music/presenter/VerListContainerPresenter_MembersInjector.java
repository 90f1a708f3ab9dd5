/*
 * Fills the eleven @Inject fields of VerListContainerPresenter from Dagger providers. The provider
 * references are fixed when the injector is built, through the constructor or create.
 * injectMembers then draws a value from every provider on each call and writes the fields in the
 * presenter's declaration order. The static per-field methods do the same for one field, using a
 * provider the caller passes in. Injection has to finish before the presenter's init runs, because
 * init immediately reaches renderResult, which reads mBaseBlockMapper and mSearchInteractor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

/**
 * The class keeps providers, not injected values, so a single injector can fill any number of
 * presenters. It sits in the presenter's package because the target fields have no access modifier
 * and are therefore package-private.
 */
public final class VerListContainerPresenter_MembersInjector
        implements MembersInjector<VerListContainerPresenter> {
    /**
     * Each provider field feeds the presenter field with the same name minus the Provider suffix.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<MediaController> mMediaControllerProvider;

    private final Provider<QueueInteractor> mQueueInteractorProvider;

    private final Provider<SearchInteractor> mSearchInteractorProvider;

    private final Provider<AlbumInteractor> mAlbumInteractorProvider;

    private final Provider<SelectionInteractor> mSelectionInteractorProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    private final Provider<PageContentInteractor> mPageContentInteractorProvider;

    private final Provider<BaseBlockMapper> mBaseBlockMapperProvider;

    private final Provider<TrackMapper> mTrackMapperProvider;

    private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

    /**
     * Each parameter has a different type argument, so passing the providers in the wrong order
     * fails to compile instead of wiring the wrong dependency.
     */
    public VerListContainerPresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<MediaController> mMediaControllerProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<SearchInteractor> mSearchInteractorProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<SelectionInteractor> mSelectionInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<BaseBlockMapper> mBaseBlockMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mSearchInteractorProvider = mSearchInteractorProvider;
        this.mAlbumInteractorProvider = mAlbumInteractorProvider;
        this.mSelectionInteractorProvider = mSelectionInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mBaseBlockMapperProvider = mBaseBlockMapperProvider;
        this.mTrackMapperProvider = mTrackMapperProvider;
        this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    }

    /**
     * Builds the same injector as the constructor but returns it as the MembersInjector interface.
     */
    public static MembersInjector<VerListContainerPresenter> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<MediaController> mMediaControllerProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<SearchInteractor> mSearchInteractorProvider,
            Provider<AlbumInteractor> mAlbumInteractorProvider,
            Provider<SelectionInteractor> mSelectionInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider,
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<BaseBlockMapper> mBaseBlockMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        return new VerListContainerPresenter_MembersInjector(
                mAnalyticsManagerProvider,
                mMediaControllerProvider,
                mQueueInteractorProvider,
                mSearchInteractorProvider,
                mAlbumInteractorProvider,
                mSelectionInteractorProvider,
                mUserInteractorProvider,
                mPageContentInteractorProvider,
                mBaseBlockMapperProvider,
                mTrackMapperProvider,
                mPlayingItemMapperProvider);
    }

    @Override
    public void injectMembers(VerListContainerPresenter instance) {
        // The null check runs before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every get() asks the provider again, so whether the presenter receives a shared or a new
        // instance depends on the provider's binding.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mSearchInteractor = mSearchInteractorProvider.get();
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
        instance.mSelectionInteractor = mSelectionInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
        instance.mTrackMapper = mTrackMapperProvider.get();
        // Once this line runs, every field the presenter reads in renderResult and its click
        // handlers has been set.
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    }

    /**
     * Each static method writes one field and leaves the other ten as they were; none of them
     * checks for a null instance.
     */
    public static void injectMAnalyticsManager(
            VerListContainerPresenter instance,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    /**
     * The presenter uses this controller in handlePlayClick, to read the shuffle mode and skip to
     * a queue item, and in prepareAudioQueue, to send "configureNewQueue".
     */
    public static void injectMMediaController(
            VerListContainerPresenter instance,
            Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    /**
     * handlePlayClick and prepareAudioQueue depend on this interactor to fetch and cache the
     * playing item, look up track positions and save the queue.
     */
    public static void injectMQueueInteractor(
            VerListContainerPresenter instance,
            Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    /**
     * The search interactor is read by renderResult, by makePlayingItem and by nearly every click
     * handler for the current query.
     */
    public static void injectMSearchInteractor(
            VerListContainerPresenter instance,
            Provider<SearchInteractor> mSearchInteractorProvider) {
        instance.mSearchInteractor = mSearchInteractorProvider.get();
    }

    public static void injectMAlbumInteractor(
            VerListContainerPresenter instance,
            Provider<AlbumInteractor> mAlbumInteractorProvider) {
        instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    }

    public static void injectMSelectionInteractor(
            VerListContainerPresenter instance,
            Provider<SelectionInteractor> mSelectionInteractorProvider) {
        instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    }

    public static void injectMUserInteractor(
            VerListContainerPresenter instance,
            Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    /**
     * Only handleArtistClick reads this field, to attach the current page to its analytics event.
     */
    public static void injectMPageContentInteractor(
            VerListContainerPresenter instance,
            Provider<PageContentInteractor> mPageContentInteractorProvider) {
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    }

    /**
     * renderResult calls this mapper at once during init, so the field must be set before init.
     */
    public static void injectMBaseBlockMapper(
            VerListContainerPresenter instance,
            Provider<BaseBlockMapper> mBaseBlockMapperProvider) {
        instance.mBaseBlockMapper = mBaseBlockMapperProvider.get();
    }

    /**
     * prepareAudioQueue uses this mapper to turn mTracks back into the form saveAudioQueue takes.
     */
    public static void injectMTrackMapper(
            VerListContainerPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
        instance.mTrackMapper = mTrackMapperProvider.get();
    }

    /**
     * handlePlayClick uses this mapper to read the cached playing item, and makePlayingItem uses
     * it to build the item that gets cached.
     */
    public static void injectMPlayingItemMapper(
            VerListContainerPresenter instance,
            Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    }
}
