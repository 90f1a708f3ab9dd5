/*
 * Shows a logo that keeps flipping between the app logo and a partner logo. onBind creates a
 * NurHeaderPresenter, attaches this holder as its view, injects it through the
 * MainActivityComponent and calls init. The presenter then calls back one of the partner-logo
 * methods and initAnim. initAnim builds an AnimatorSet that restarts itself from its own end
 * listener, and the ImageView tag records which drawable is on screen. The main-thread
 * MainFeedEvent subscriber calls unbind(), and onUnbind stops the loop and releases the presenter.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindAnim;
import butterknife.BindDrawable;
import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.NurHeaderPresenter;
import genesis.nur.music.view.NurHeaderView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NurHeaderHolder extends BaseViewHolder implements NurHeaderView{

    @BindView(R.id.logo_iv) ImageView mLogo;

    // Image resources
    @BindDrawable(R.drawable.nur_logo) Drawable mNurLogo;
    /**
     * Set by one of the two partner-logo methods below. The first swap happens 3000 + 400 = 3400
     * ms after initAnim starts, so it needs a value by then.
     */
    private Drawable mPartnerLogo;

    // Animation
    @BindAnim(R.anim.swinging) Animation mSwingAnim;
    /**
     * Kept in a field so onUnbind can strip its listeners and cancel the loop.
     */
    private AnimatorSet mLogoAnimSet;

    // Presenter
    private NurHeaderPresenter mNurHeaderPresenter;

    public NurHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object data) {
        mNurHeaderPresenter = new NurHeaderPresenter();
        mNurHeaderPresenter.attachView(this);
        getComponent(MainActivityComponent.class).inject(mNurHeaderPresenter);
        mNurHeaderPresenter.init();
    }

    @Override
    public void initTele2Logo() {
        mPartnerLogo = ContextCompat.getDrawable(mContext, R.drawable.ic_logo_tele2);
    }

    @Override
    public void initAltelLogo() {
        mPartnerLogo = ContextCompat.getDrawable(mContext,R.drawable.ic_altelplus);
    }

    @Override
    public void initAnim() {
        // Tagging the app logo first makes the first swap show the partner logo.
        mLogo.setTag(mNurLogo);
        // Turns the logo edge-on. Both halves decrease the angle, 0 to -90 and then 90 to 0, so
        // the flip keeps one direction, and the jump from -90 to 90 is not seen because both
        // angles are edge-on.
        ObjectAnimator rotationOut = ObjectAnimator.ofFloat(mLogo, "rotationX", 0f, -90f);
        rotationOut.setDuration(400);
        rotationOut.setInterpolator(new AccelerateDecelerateInterpolator());

        rotationOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view binding's unbind nulls mLogo, so an end callback that arrives after it
                // stops here.
                if(mLogo == null) return;
                // Logo
                if (mNurLogo.equals(mLogo.getTag())) {
                    // The drawable changes while the view is edge-on, and the tag changes with it
                    // so the next pass picks the other drawable.
                    mLogo.setImageDrawable(mPartnerLogo);
                    mLogo.setTag(mPartnerLogo);
                } else {
                    mLogo.setImageDrawable(mNurLogo);
                    mLogo.setTag(mNurLogo);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        ObjectAnimator rotationIn = ObjectAnimator.ofFloat(mLogo, "rotationX", 90f, 0f);
        rotationIn.setDuration(400);
        rotationIn.setInterpolator(new AccelerateDecelerateInterpolator());

        mLogoAnimSet = new AnimatorSet();
        // The order is rotate out, swap, rotate in. With the 3000 ms delay each cycle lasts 3000 +
        // 400 + 400 = 3800 ms, so each logo stays still for about 3 s.
        mLogoAnimSet.play(rotationOut).before(rotationIn);
        mLogoAnimSet.setStartDelay(3000);
        mLogoAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting from the end listener makes the set loop; each start() applies the
                // 3000 ms delay again.
                NurHeaderHolder.this.mLogoAnimSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        mLogoAnimSet.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnbindEvent(UnbindEvent.MainFeedEvent event) { unbind(); }

    @Override
    public void onUnbind() {
        if (mLogoAnimSet != null) {
            // Listeners go first, since cancel() also fires onAnimationEnd, which would restart the loop
            mLogoAnimSet.removeAllListeners();
            mLogoAnimSet.cancel();
        }
        // This needs onBind to have run first, since the presenter is only created there.
        mNurHeaderPresenter.detachView();
        mNurHeaderPresenter.destroy();
    }
}
