/*
 * Supplies the objects scoped to the main activity: the Activity itself, a SubscriptionManager and
 * the MainActivityPresenter. The Activity comes in through the constructor and is handed back
 * unchanged, while the other two are constructed from dependencies the graph resolves. The
 * SubscriptionManager built by provideSubscriptionManager is one of the presenter's inputs.
 * Because it is PerMainActivity-scoped, the presenter and other consumers in one component share
 * that instance.
 */
package genesis.nur.music.internal.di.module;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.dl.DLManager;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.presenter.MainActivityPresenter;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.subscription.inapp.BillingManager;
import genesis.nur.music.user.UserAuthenticator;

/**
 * Dagger module.
 */
@dagger.Module
public class MainActivityModule {

    /**
     * Held for the lifetime of this module and returned by provideActivity.
     */
    private final Activity mActivity;

    /**
     * The module must be constructed with the activity because the graph cannot create it, and
     * Dagger requires such modules to be passed to the component builder.
     */
    public MainActivityModule(Activity activity) {
        mActivity = activity;
    }

    /**
     * @return Activity.
     */
    @Provides
    @PerMainActivity
    Activity provideActivity() {
        // Returns the same reference given to the constructor on every call.
        return mActivity;
    }


    /**
     * Combines billing, analytics, downloads and user state into a single SubscriptionManager for
     * the activity scope.
     */
    @Provides
    @PerMainActivity
    SubscriptionManager provideSubscriptionManager(BillingManager billingManager,
                                                   AnalyticsManager analyticsManager,
                                                   DownloadManager downloadManager,
                                                   UserInteractor userInteractor){
        return new SubscriptionManager(billingManager, analyticsManager, downloadManager, userInteractor);
    }

    /**
     * This Context is resolved from the graph separately from the Activity bound above, so it may
     * be a different object.
     */
    @Provides
    @PerMainActivity
    MainActivityPresenter provideMainActivityPresenter(Context context,
                                                       FirebaseRemoteConfig firebaseRemoteConfig,
                                                       MediaController mediaController,
                                                       AnalyticsManager analyticsManager,
                                                       UserAuthenticator userAuthenticator,
                                                       DLManager dlManager,
                                                       DownloadManager downloadManager,
                                                       SubscriptionManager subscriptionManager,
                                                       AdInteractor adInteractor,
                                                       PageContentInteractor pageContentInteractor,
                                                       QueueInteractor queueInteractor,
                                                       UserInteractor userInteractor,
                                                       FavoriteInteractor favoriteInteractor,
                                                       TrackInteractor trackInteractor,
                                                       TrackMapper trackMapper,
                                                       AlbumInteractor albumInteractor,
                                                       SelectionInteractor selectionInteractor,
                                                       MainBlocksInteractor mainBlocksInteractor,
                                                       NurNotificationManager nurNotificationManager) {

        // Arguments are forwarded in the same order as this method's parameters, and the method
        // does nothing beyond construction, so any change to the presenter's constructor must be
        // mirrored in both lists.
        return new MainActivityPresenter (context,
                firebaseRemoteConfig,
                mediaController,
                analyticsManager,
                userAuthenticator,
                dlManager,
                downloadManager,
                subscriptionManager,
                adInteractor,
                pageContentInteractor,
                queueInteractor,
                userInteractor,
                favoriteInteractor,
                trackInteractor,
                trackMapper,
                albumInteractor,
                selectionInteractor,
                mainBlocksInteractor,
                nurNotificationManager);
    }
}
