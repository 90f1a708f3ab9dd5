/*
 * Fills MediaPanelPresenter's seven injected fields from Dagger providers. Callers build one
 * injector through create, passing one provider per dependency, and call injectMembers on each
 * presenter; this pulls a value from every provider in field order. The static injectX methods
 * each set one field from a given provider. The assignments compile only because the presenter's
 * fields are package-private and this class shares its package, so making one of those fields
 * private would break it.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class MediaPanelPresenter_MembersInjector implements MembersInjector<MediaPanelPresenter> {
    /**
     * One provider per injected field. get() is called on every injection, so whether instances
     * are shared depends on each provider's scope.
     */
    private final Provider<MediaController> mMediaControllerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<UserAuthenticator> mUserAuthenticatorProvider;
    private final Provider<QueueInteractor> mQueueInteractorProvider;
    private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;
    private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;
    private final Provider<TrackMapper> mTrackMapperProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public MediaPanelPresenter_MembersInjector(
            Provider<MediaController> mMediaControllerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserAuthenticator> mUserAuthenticatorProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<FavoriteInteractor> mFavoriteInteractorProvider,
            Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider) {
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
        this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
        this.mTrackMapperProvider = mTrackMapperProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<MediaPanelPresenter> create(
            Provider<MediaController> mMediaControllerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<UserAuthenticator> mUserAuthenticatorProvider,
            Provider<QueueInteractor> mQueueInteractorProvider,
            Provider<FavoriteInteractor> mFavoriteInteractorProvider,
            Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
            Provider<TrackMapper> mTrackMapperProvider) {
        return new MediaPanelPresenter_MembersInjector(
                mMediaControllerProvider,
                mAnalyticsManagerProvider,
                mUserAuthenticatorProvider,
                mQueueInteractorProvider,
                mFavoriteInteractorProvider,
                mFavoriteItemMapperProvider,
                mTrackMapperProvider);
    }

    @Override
    public void injectMembers(MediaPanelPresenter instance) {
        // A null target fails at once with a message, instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs at injection time, after the presenter's constructor has finished, so
        // the constructor cannot use these fields, while init and the callbacks can.
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
        instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
        instance.mTrackMapper = mTrackMapperProvider.get();
    }

    /**
     * Sets only the controller field and leaves the other fields as they are. The sibling methods
     * below follow the same pattern, one field each, and none checks the instance for null.
     */
    public static void injectMMediaController(MediaPanelPresenter instance, Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMAnalyticsManager(MediaPanelPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMUserAuthenticator(MediaPanelPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
        instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    }

    public static void injectMQueueInteractor(MediaPanelPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    public static void injectMFavoriteInteractor(MediaPanelPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
        instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    }

    public static void injectMFavoriteItemMapper(MediaPanelPresenter instance, Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
        instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
    }

    public static void injectMTrackMapper(MediaPanelPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
        instance.mTrackMapper = mTrackMapperProvider.get();
    }
}
