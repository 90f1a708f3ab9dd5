/*
 * Fills MyMusicPresenter's three injected fields from providers. injectMembers sets all three in
 * field order, and each static injectX method sets one. The fields must stay non-private because
 * this class assigns them directly from the same package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class MyMusicPresenter_MembersInjector implements MembersInjector<MyMusicPresenter> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<PageContentInteractor> mPageContentInteractorProvider;
    private final Provider<UserInteractor> mUserInteractorProvider;

    /**
     * Keeps the providers unresolved; values are produced only during injection.
     */
    public MyMusicPresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mPageContentInteractorProvider = mPageContentInteractorProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
    }

    public static MembersInjector<MyMusicPresenter> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<PageContentInteractor> mPageContentInteractorProvider,
            Provider<UserInteractor> mUserInteractorProvider) {
        return new MyMusicPresenter_MembersInjector(
                mAnalyticsManagerProvider,
                mPageContentInteractorProvider,
                mUserInteractorProvider);
    }

    @Override
    public void injectMembers(MyMusicPresenter instance) {
        // Rejects a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs after the presenter's constructor, so the presenter can use these fields only from
        // init onward.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    /**
     * Each static setter calls get() once and overwrites a single field; none checks the instance
     * for null.
     */
    public static void injectMAnalyticsManager(MyMusicPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMPageContentInteractor(MyMusicPresenter instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
        instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    }

    public static void injectMUserInteractor(MyMusicPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }
}
