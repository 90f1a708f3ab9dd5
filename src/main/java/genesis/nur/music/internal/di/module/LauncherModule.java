/*
 * Binds the objects used by the launcher flow under the PerLauncher scope: two user managers and
 * the launcher presenter, each created with new from the arguments the graph supplies.
 */
package genesis.nur.music.internal.di.module;

import android.content.Context;

import dagger.Provides;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.internal.di.PerLauncher;
import genesis.nur.music.presenter.NurMusicLauncherPresenter;
import genesis.nur.music.user.GoogleUserManager;
import genesis.nur.music.user.VkUserManager;

@dagger.Module
public class LauncherModule {
    /**
     * Scoped with PerLauncher, so within one such component the same VkUserManager is reused. This
     * binding is separate from ApplicationModule's provideVkUserManager.
     */
    @PerLauncher
    @Provides
    VkUserManager provideVkUserManager(Context context) {
        return new VkUserManager(context);
    }

    @PerLauncher
    @Provides
    GoogleUserManager provideGoogleUserManager() {
        return new GoogleUserManager();
    }

    @PerLauncher
    @Provides
    NurMusicLauncherPresenter provideLauncherPresenter(AnalyticsManager analyticsManager,
                                                       UserInteractor userInteractor) {
        return new NurMusicLauncherPresenter(analyticsManager, userInteractor);
    }
}
