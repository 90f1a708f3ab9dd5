/*
 * Dagger members injector for ArtistFragmentPresenter that keeps one Provider for each injected
 * field. injectMembers takes a value from every provider and writes it straight into the
 * presenter's fields, which must therefore stay non-private and in this package. The static
 * injectM helpers each set one field from a single provider, for code that injects fields one at a
 * time. The constructor, create and injectMembers all list the providers in the same order, and
 * any new injected field must be added to all three.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.ArtistPageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Final and stateless apart from its providers, so one instance can inject any number of
 * presenters; each injection calls get on every provider again.
 */
public final class ArtistFragmentPresenter_MembersInjector implements MembersInjector<ArtistFragmentPresenter> {
    /**
     * Feeds instance.mPageContentInteractor. It is the only provider with no matching static
     * helper, so that field is set only by injectMembers.
     */
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;

    /**
     * Feeds mRemoteConfig, which loadPage reads for the "ads_enabled" flag.
     */
    private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

    /**
     * Feeds mMediaController, which the presenter uses for playback commands, shuffle mode and
     * state callbacks.
     */
    private final Provider<MediaController> mMediaControllerProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

    private final Provider<AdInteractor> mAdInteractorProvider;

    private final Provider<ArtistInteractor> mArtistInteractorProvider;

    private final Provider<TrackInteractor> mTrackInteractorProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    private final Provider<QueueInteractor> mQueueInteractorProvider;

    private final Provider<ArtistPageMapper> mArtistPageMapperProvider;

    private final Provider<TrackMapper> mTrackMapperProvider;

    private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

    private final Provider<AdUnitMapper> mAdUnitMapperProvider;

    /**
     * Only stores the providers; none is called until injectMembers, so creating the injector
     * resolves no dependency. The order of the fourteen parameters is the order create passes them
     * in.
     */
    public ArtistFragmentPresenter_MembersInjector(Provider<PageContentInteractor> mPageContentInteractorProvider,
                                                   Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
                                                   Provider<MediaController> mMediaControllerProvider,
                                                   Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                   Provider<UserAuthenticator> mUserAuthenticatorProvider,
                                                   Provider<AdInteractor> mAdInteractorProvider,
                                                   Provider<ArtistInteractor> mArtistInteractorProvider,
                                                   Provider<TrackInteractor> mTrackInteractorProvider,
                                                   Provider<UserInteractor> mUserInteractorProvider,
                                                   Provider<QueueInteractor> mQueueInteractorProvider,
                                                   Provider<ArtistPageMapper> mArtistPageMapperProvider,
                                                   Provider<TrackMapper> mTrackMapperProvider,
                                                   Provider<PlayingItemMapper> mPlayingItemMapperProvider,
                                                   Provider<AdUnitMapper> mAdUnitMapperProvider) {
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mRemoteConfigProvider = mRemoteConfigProvider;
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
        this.mAdInteractorProvider = mAdInteractorProvider;
        this.mArtistInteractorProvider = mArtistInteractorProvider;
        this.mTrackInteractorProvider = mTrackInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mArtistPageMapperProvider = mArtistPageMapperProvider;
        this.mTrackMapperProvider = mTrackMapperProvider;
        this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
        this.mAdUnitMapperProvider = mAdUnitMapperProvider;
    }

    /**
     * Static factory that returns a new injector with the providers in the same positional order;
     * swapping two arguments of the same type would go unnoticed.
     */
    public static MembersInjector<ArtistFragmentPresenter> create(Provider<PageContentInteractor> mPageContentInteractorProvider,
                                                                  Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
                                                                  Provider<MediaController> mMediaControllerProvider,
                                                                  Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                                  Provider<UserAuthenticator> mUserAuthenticatorProvider,
                                                                  Provider<AdInteractor> mAdInteractorProvider,
                                                                  Provider<ArtistInteractor> mArtistInteractorProvider,
                                                                  Provider<TrackInteractor> mTrackInteractorProvider,
                                                                  Provider<UserInteractor> mUserInteractorProvider,
                                                                  Provider<QueueInteractor> mQueueInteractorProvider,
                                                                  Provider<ArtistPageMapper> mArtistPageMapperProvider,
                                                                  Provider<TrackMapper> mTrackMapperProvider,
                                                                  Provider<PlayingItemMapper> mPlayingItemMapperProvider,
                                                                  Provider<AdUnitMapper> mAdUnitMapperProvider) {
        return new ArtistFragmentPresenter_MembersInjector(
                mPageContentInteractorProvider, 
                mRemoteConfigProvider, 
                mMediaControllerProvider, 
                mAnalyticsManagerProvider, 
                mUserAuthenticatorProvider, 
                mAdInteractorProvider, 
                mArtistInteractorProvider, 
                mTrackInteractorProvider, 
                mUserInteractorProvider, 
                mQueueInteractorProvider, 
                mArtistPageMapperProvider, 
                mTrackMapperProvider, 
                mPlayingItemMapperProvider, 
                mAdUnitMapperProvider);
    }

    /**
     * Rejects a null instance with NullPointerException before any provider is called, so no
     * provider work happens for a null target. The fields are then set in a fixed order; if a
     * provider throws partway, the fields already set stay set and the rest keep their previous
     * values.
     */
    @Override
    public void injectMembers(ArtistFragmentPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get may return a shared or a new object, depending on how that provider is scoped;
        // this class does not cache the value.
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mRemoteConfig = mRemoteConfigProvider.get();
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
        instance.mAdInteractor = mAdInteractorProvider.get();
        instance.mArtistInteractor = mArtistInteractorProvider.get();
        instance.mTrackInteractor = mTrackInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mArtistPageMapper = mArtistPageMapperProvider.get();
        instance.mTrackMapper = mTrackMapperProvider.get();
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
        instance.mAdUnitMapper = mAdUnitMapperProvider.get();
    }

    /**
     * Sets only mRemoteConfig and leaves the other fields as they were; like every helper below,
     * it calls get once per call.
     */
    public static void injectMRemoteConfig(ArtistFragmentPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
        instance.mRemoteConfig = mRemoteConfigProvider.get();
    }

    /**
     * Replacing the media controller this way does not move callbacks that start already added to
     * the old controller.
     */
    public static void injectMMediaController(ArtistFragmentPresenter instance, Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMAnalyticsManager(ArtistFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMUserAuthenticator(ArtistFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
        instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    }

    /**
     * Sets the ad interactor that loadPage and initBlocks use for ad place requests.
     */
    public static void injectMAdInteractor(ArtistFragmentPresenter instance, Provider<AdInteractor> mAdInteractorProvider) {
        instance.mAdInteractor = mAdInteractorProvider.get();
    }

    public static void injectMArtistInteractor(ArtistFragmentPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
        instance.mArtistInteractor = mArtistInteractorProvider.get();
    }

    public static void injectMTrackInteractor(ArtistFragmentPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
        instance.mTrackInteractor = mTrackInteractorProvider.get();
    }

    public static void injectMUserInteractor(ArtistFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    /**
     * Sets the queue interactor that checkPlayingItem, playTrack and the queue setup all read, so
     * it should be set before any of those run.
     */
    public static void injectMQueueInteractor(ArtistFragmentPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    public static void injectMArtistPageMapper(ArtistFragmentPresenter instance, Provider<ArtistPageMapper> mArtistPageMapperProvider) {
        instance.mArtistPageMapper = mArtistPageMapperProvider.get();
    }

    public static void injectMTrackMapper(ArtistFragmentPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
        instance.mTrackMapper = mTrackMapperProvider.get();
    }

    public static void injectMPlayingItemMapper(ArtistFragmentPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
        instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    }

    /**
     * Sets the mapper that onFetchAdPagePlaces uses to turn ad place units into view units.
     */
    public static void injectMAdUnitMapper(ArtistFragmentPresenter instance, Provider<AdUnitMapper> mAdUnitMapperProvider) {
        instance.mAdUnitMapper = mAdUnitMapperProvider.get();
    }
}
