/*
 * Hosts the onboarding flow. It builds its dependency component, gets the presenter injected,
 * attaches itself as the view and lets the presenter choose which fragment fills the content
 * frame. The presenter calls back to show the genres screen, to show the done screen with a fade,
 * or to open the main screen and finish. Back presses and success results go to the presenter,
 * except that back uses default handling while the VK import fragment is current.
 */
package genesis.nur.music.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.HasComponent;
import genesis.nur.music.internal.di.component.DaggerOnBoardingComponent;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingPresenter;
import genesis.nur.music.ui.fragment.OnBoardingDoneFragment;
import genesis.nur.music.ui.fragment.OnBoardingGenresFragment;
import genesis.nur.music.ui.fragment.VkImportFragment;
import genesis.nur.music.view.OnBoardingView;

import javax.inject.Inject;

public class OnBoardingActivity extends BaseActivity implements OnBoardingView, HasComponent<OnBoardingComponent> {

    @Inject
    OnBoardingPresenter mOnBoardingPresenter;

    private OnBoardingComponent mOnBoardingComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is not passed on, so the base class restores nothing from it.
        super.onCreate(null);
        initializeInjector();
        // Injection must follow initializeInjector and come before attachView, which uses the
        // presenter.
        mOnBoardingComponent.inject(this);
        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);
        mOnBoardingPresenter.attachView(this);
        mOnBoardingPresenter.init();
    }

    @Override
    public OnBoardingComponent getComponent() {
        return mOnBoardingComponent;
    }

    private void initializeInjector() {
        mOnBoardingComponent = DaggerOnBoardingComponent.builder()
                .applicationComponent(getApplicationComponent()).build();
    }

    @Override
    public void addOnBoardingGenresScreen() {
        replaceFragment(new OnBoardingGenresFragment(), R.id.content_frame);
    }

    @Override
    public void startMainScreen() {
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        // Finished so back from the main screen does not reopen onboarding.
        finish();
    }

    @Override
    public void addOnBoardingDoneScreen() {
        replaceFragmentWithFadeAnim(new OnBoardingDoneFragment(), R.id.content_frame);
    }

    @Override
    public void sendSuccessEvent(int errorCode) {
        // Tells the presenter, along with the code it got, whether a VkImportFragment, looked up
        // by its simple class name, is present.
        mOnBoardingPresenter.handleSendSuccessEvent(
                errorCode,
                hasFragment(VkImportFragment.class.getSimpleName())
        );
    }

    @Override
    public void onBackPressed() {
        // With the import fragment current, default back handling applies; in every other state
        // the presenter decides what back does.
        if (isCurrentFragment(VkImportFragment.class.getSimpleName())) {
            super.onBackPressed();
        } else {
            mOnBoardingPresenter.handleBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFullScreen();
    }

    @Override
    protected void onDestroy() {
        // Detached before destroy so the presenter stops calling back into a dying view.
        mOnBoardingPresenter.detachView();
        mOnBoardingPresenter.destroy();
        super.onDestroy();
    }
}
