/*
 * Start-up activity that shows a splash fragment and then sends the user either to the main screen
 * or to onboarding, as a presenter decides. The activity builds its dependency component, gets the
 * presenter injected, attaches itself as the presenter's view and passes it the launch intent; the
 * presenter calls back through the view methods. Screen-switch events from the default EventBus
 * and system UI visibility changes are routed to the presenter. Both navigation methods finish
 * this activity so it does not stay behind the next screen.
 */
package genesis.nur.music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.event.StartMainScreenEvent;
import genesis.nur.music.event.StartOnBoardingScreenEvent;
import genesis.nur.music.internal.di.HasComponent;
import genesis.nur.music.internal.di.component.DaggerLauncherComponent;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.internal.di.module.LauncherModule;
import genesis.nur.music.presenter.NurMusicLauncherPresenter;
import genesis.nur.music.ui.fragment.SplashFragment;
import genesis.nur.music.view.LauncherActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NurMusicLauncher extends BaseActivity implements LauncherActivityView, HasComponent<LauncherComponent> {

    @Inject
    NurMusicLauncherPresenter mLauncherPresenter;

    private LauncherComponent mLauncherComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Null is passed instead of the saved state, so the base class restores nothing from it.
        super.onCreate(null);
        // The component must exist before inject, and injection must happen before any presenter
        // call below.
        initializeInjector();
        mLauncherComponent.inject(this);
        setContentView(R.layout.activity_launcher);
        // Binding needs the layout set on the previous line.
        ButterKnife.bind(this);
        // The view is attached before init so the presenter can call back into it during init.
        mLauncherPresenter.attachView(this);
        mLauncherPresenter.init(getIntent());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered after init, so an event posted before this point is not delivered here.
        EventBus.getDefault().register(this);

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                mLauncherPresenter::handleSystemUiVisibilityChange
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent that reaches the already running instance also goes to the presenter, not only
        // the first launch intent.
        mLauncherPresenter.handleIntent(intent);
    }

    private void initializeInjector() {
        // Built on top of the application-wide component and kept so fragments can fetch it
        // through getComponent.
        mLauncherComponent = DaggerLauncherComponent.builder()
                .applicationComponent(getApplicationComponent())
                .launcherModule(new LauncherModule())
                .build();
    }

    @Override
    public LauncherComponent getComponent() {
        return mLauncherComponent;
    }

    @Override
    public void initFullScreen() {
        setFullScreen();
    }

    @Override
    public void showSplash() {
        replaceFragment(new SplashFragment(), R.id.content_frame);
    }

    @Override
    public void startMainScreen() {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        // Finishing removes the launcher, so back from the next screen does not return here.
        finish();
    }

    @Override
    public void startOnBoardingScreen() {
        Intent onBoardingActivityIntent = new Intent(this, OnBoardingActivity.class);
        startActivity(onBoardingActivityIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full screen is applied again on each resume, in addition to the window flag set in
        // onCreate.
        setFullScreen();
    }

    /**
     * Handlers run on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMainScreenEvent(StartMainScreenEvent startMainScreenEvent) {
        mLauncherPresenter.handleStartMainScreenEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartOnBoardingScreenEvent(StartOnBoardingScreenEvent startOnBoardingScreenEvent) {
        mLauncherPresenter.handleStartOnBoardingScreenEvent();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching the presenter after it is detached and
        // destroyed.
        EventBus.getDefault().unregister(this);
        mLauncherPresenter.detachView();
        mLauncherPresenter.destroy();
        super.onDestroy();
    }
}
