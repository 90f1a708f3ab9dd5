/*
 * Plays the launcher logo animation and then hands over to either the main screen or
 * WelcomeFragment, as SplashPresenter decides. In lifecycle order, the presenter is created and
 * injected from the launcher component, attached once the view is bound, and started with
 * initSplash. It then calls showLogo, initDynamicLinkHandler and one of the two hide methods. Each
 * hide method shrinks the logo and acts on the host activity only when the animation ends.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.SplashPresenter;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.view.SplashView;

/**
 * Fragment with an animated logo.
 * Passes the user on to {@link WelcomeFragment} or to the main screen.
 */
public class SplashFragment extends BaseFragment implements SplashView {

    private SplashPresenter mSplashPresenter;

    @BindView(R.id.logo_iv)
    ImageView mLogo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSplashPresenter = new SplashPresenter();
        // The presenter is built and injected before super.onCreate, and the host must supply a
        // LauncherComponent.
        getComponent(LauncherComponent.class).inject(mSplashPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_splash, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mSplashPresenter.attachView(this);
        // The root view is returned directly rather than through super.onCreateView.
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initSplash waits until the activity exists, since its callbacks reach the activity and
        // its intent.
        mSplashPresenter.initSplash();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showLogo() {
        // Animates to full opacity and natural size over 100 ms, starting from whatever alpha and
        // scale the logo already has.
        ViewCompat.animate(mLogo)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start();
    }

    @Override
    public void initDynamicLinkHandler() {
        // Resolves any dynamic link in the launching intent and sends the result to
        // handleDLSuccess or handleDLError. Passing the activity scopes both listeners to it, so
        // Play Services drops them when the activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getActivity().getIntent())
                .addOnSuccessListener(getActivity(), mSplashPresenter::handleDLSuccess)
                .addOnFailureListener(getActivity(), mSplashPresenter::handleDLError);
    }

    @Override
    public void hideLogoAndStartMainScreen() {
        // Shrinks to zero scale at half opacity over 100 ms; the switch to the main screen waits
        // for the end callback.
        ViewCompat.animate(mLogo)
                .alpha(0.5f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(100)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The fragment can be detached before the animation ends, in which case
                        // getBaseActivity is null and nothing starts. Otherwise the host must be a
                        // NurMusicLauncher.
                        if (getBaseActivity() != null) {
                            ((NurMusicLauncher) getBaseActivity()).startMainScreen();
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .start();
    }

    @Override
    public void hideLogoAndSetWelcomeFragment() {
        ViewCompat.animate(mLogo)
                .alpha(0.5f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(100)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // Same null guard as above, because the animation can outlast the
                        // fragment's attachment.
                        if (getBaseActivity() != null) {
                            // Replaces whatever occupies content_frame, this fragment included.
                            getBaseActivity().replaceFragment(new WelcomeFragment(), R.id.content_frame);
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                })
                .start();
    }

    @Override
    public void onDestroyView() {
        mLogo.clearAnimation();
        // The presenter is detached before the base class releases the bound views, so late
        // callbacks no longer reach them.
        mSplashPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSplashPresenter.destroy();
        super.onDestroy();
    }
}
