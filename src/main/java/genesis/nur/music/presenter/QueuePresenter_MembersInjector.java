/*
 * Fills a QueuePresenter's six dependency fields from javax.inject Providers. create wraps the
 * constructor, which only stores the Providers. injectMembers later calls get on each Provider and
 * writes each result directly into the matching presenter field. The static single-field methods
 * set one field from a Provider the caller supplies. Since these are plain field writes, every
 * target field must remain accessible from this package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

/**
 * The injector is immutable after construction and can fill any number of presenters. Each one
 * gets whatever its Provider returns when injectMembers runs.
 */
public final class QueuePresenter_MembersInjector implements MembersInjector<QueuePresenter> {
    /**
     * QueuePresenter does not declare mPageContentInteractor itself, so the field this Provider
     * fills is inherited from its superclass. It must still be visible here for the direct write
     * to compile.
     */
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;
    private final Provider<MediaController> mMediaControllerProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<UserInteractor> mUserInteractorProvider;
    private final Provider<QueueInteractor> mQueueInteractorProvider;
    private final Provider<TrackMapper> mTrackMapperProvider;

    /**
     * Stores the six Providers without calling them, so no dependency is created until
     * injectMembers runs.
     */
    public QueuePresenter_MembersInjector(Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<MediaController> mMediaControllerProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<QueueInteractor> mQueueInteractorProvider, Provider<TrackMapper> mTrackMapperProvider) {

        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
        this.mQueueInteractorProvider = mQueueInteractorProvider;
        this.mTrackMapperProvider = mTrackMapperProvider;
    }

    /**
     * Positional arguments are passed straight to the constructor, and the distinct Provider type
     * arguments keep the order checked at compile time.
     */
    public static MembersInjector<QueuePresenter> create(Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<MediaController> mMediaControllerProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserInteractor> mUserInteractorProvider, Provider<QueueInteractor> mQueueInteractorProvider, Provider<TrackMapper> mTrackMapperProvider) {
        return new QueuePresenter_MembersInjector(mPageContentInteractorProvider, mMediaControllerProvider, mAnalyticsManagerProvider, mUserInteractorProvider, mQueueInteractorProvider, mTrackMapperProvider);
    }

    @Override
    public void injectMembers(QueuePresenter instance) {
  
        // Null is rejected before any Provider is called, so nothing is created for a failed call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled one by one in this order. If a Provider throws, the earlier fields are
        // already set and the later ones keep their previous values.
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
        instance.mQueueInteractor = mQueueInteractorProvider.get();
        instance.mTrackMapper = mTrackMapperProvider.get();
    }

    /**
     * Sets just this field from the caller's Provider and ignores stored state. A null instance
     * fails at the field write.
     */
    public static void injectMMediaController(QueuePresenter instance, Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMAnalyticsManager(QueuePresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMUserInteractor(QueuePresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    public static void injectMQueueInteractor(QueuePresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
        instance.mQueueInteractor = mQueueInteractorProvider.get();
    }

    /**
     * The mapper set here is what turns fetched TrackDTO lists into the Track list the presenter
     * edits.
     */
    public static void injectMTrackMapper(QueuePresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
        instance.mTrackMapper = mTrackMapperProvider.get();
    }
}
