/*
 * Sets up the application's dependency graph and then initializes the VK SDK when the process
 * starts. The graph is built lazily and cached, so every caller shares one component.
 */
package genesis.nur.music;

import android.app.Application;

import com.vk.sdk.VKSdk;

import genesis.nur.music.internal.di.component.ApplicationComponent;
import genesis.nur.music.internal.di.component.DaggerApplicationComponent;
import genesis.nur.music.internal.di.module.ApplicationModule;

public class NurMusicApp extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs before VKSdk.initialize, so fields filled by the graph are already set
        // when the SDK starts.
        getApplicationComponent().inject(this);
        VKSdk.initialize(this);
    }

    /**
     * Built on first use: content providers ask for it before onCreate runs.
     */
    public ApplicationComponent getApplicationComponent() {
        // The null check keeps one component per process; later calls return the cached instance.
        if (mApplicationComponent == null) {
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return mApplicationComponent;
    }
}
