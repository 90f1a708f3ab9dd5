/*
 * Lets the Dagger graph build the launcher presenter by feeding an AnalyticsManager and a
 * UserInteractor, each taken from its provider, into LauncherModule's provideLauncherPresenter.
 * Every get() reads both providers, calls the module again and then rejects a null result.
 * create() builds the factory, and the proxy calls the module directly.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.presenter.NurMusicLauncherPresenter;

import javax.inject.Provider;

public final class LauncherModule_ProvideLauncherPresenterFactory implements Factory<NurMusicLauncherPresenter> {
    private final LauncherModule module;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Despite its shorter name, this provider supplies the UserInteractor argument.
     */
    private final Provider<UserInteractor> interactorProvider;

    public LauncherModule_ProvideLauncherPresenterFactory(LauncherModule module, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserInteractor> interactorProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public NurMusicLauncherPresenter get() {
        // The analytics provider is read first and then the interactor provider, following Java's
        // left-to-right argument evaluation.
        return Preconditions.checkNotNull(
                module.provideLauncherPresenter(analyticsManagerProvider.get(), interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NurMusicLauncherPresenter> create(LauncherModule module, Provider<AnalyticsManager> analyticsManagerProvider, Provider<UserInteractor> interactorProvider) {
        return new LauncherModule_ProvideLauncherPresenterFactory(module, analyticsManagerProvider, interactorProvider);
    }

    /**
     * Proxies {@link LauncherModule#provideLauncherPresenter(AnalyticsManager, UserInteractor)}.
     */
    public static NurMusicLauncherPresenter proxyProvideLauncherPresenter(LauncherModule instance, AnalyticsManager analyticsManager, UserInteractor userInteractor) {
        // The caller supplies both dependencies here, and the result is returned without a null
        // check.
        return instance.provideLauncherPresenter(analyticsManager, userInteractor);
    }
}
