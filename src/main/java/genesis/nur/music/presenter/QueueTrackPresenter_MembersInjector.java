/*
 * Fills a QueueTrackPresenter's five dependency fields from javax.inject Providers. create wraps
 * the constructor, which only stores the Providers. injectMembers later calls get on each Provider
 * and writes each result into the presenter's same-named field. The static methods set one field
 * at a time from a caller-supplied Provider and do not touch the stored ones. Every target field
 * must stay visible from this package for these direct writes.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

/**
 * The injector holds only final Provider references, so one injector can fill every row presenter
 * the list creates.
 */
public final class QueueTrackPresenter_MembersInjector implements MembersInjector<QueueTrackPresenter> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;
    private final Provider<MediaController> mMediaControllerProvider;
    private final Provider<TrackInteractor> mTrackInteractorProvider;
    private final Provider<UserInteractor> mUserInteractorProvider;

    /**
     * Only stores the Providers. Nothing is obtained from them until injectMembers is called.
     */
    public QueueTrackPresenter_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<MediaController> mMediaControllerProvider, Provider<TrackInteractor> mTrackInteractorProvider, Provider<UserInteractor> mUserInteractorProvider) {

        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mMediaControllerProvider = mMediaControllerProvider;
        this.mTrackInteractorProvider = mTrackInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
    }

    /**
     * Each Provider type argument differs, so the compiler rejects arguments passed in the wrong
     * position.
     */
    public static MembersInjector<QueueTrackPresenter> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<PageContentInteractor> mPageContentInteractorProvider, Provider<MediaController> mMediaControllerProvider, Provider<TrackInteractor> mTrackInteractorProvider, Provider<UserInteractor> mUserInteractorProvider) {
        return new QueueTrackPresenter_MembersInjector(mAnalyticsManagerProvider, mPageContentInteractorProvider, mMediaControllerProvider, mTrackInteractorProvider, mUserInteractorProvider);
    }

    @Override
    public void injectMembers(QueueTrackPresenter instance) {
  
        // Null is refused before any get call, so a bad call creates no dependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are asked in this order on every injection. If one throws, the fields before
        // it are already filled and the rest keep their old values.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mMediaController = mMediaControllerProvider.get();
        instance.mTrackInteractor = mTrackInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    public static void injectMAnalyticsManager(QueueTrackPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMPageContentInteractor(QueueTrackPresenter instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    }

    /**
     * The media controller must be set before QueueTrackPresenter.init runs, because init
     * registers callbacks on it right away.
     */
    public static void injectMMediaController(QueueTrackPresenter instance, Provider<MediaController> mMediaControllerProvider) {
        instance.mMediaController = mMediaControllerProvider.get();
    }

    public static void injectMTrackInteractor(QueueTrackPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
        instance.mTrackInteractor = mTrackInteractorProvider.get();
    }

    /**
     * Single-field setter. It has no null check on instance, so a null presenter fails at the
     * assignment.
     */
    public static void injectMUserInteractor(QueueTrackPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }
}
