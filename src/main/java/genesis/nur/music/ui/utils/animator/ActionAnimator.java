/*
 * Plays a short tap feedback on a view and, optionally, on a background view, each as a chain of
 * steps that share one ViewPropertyAnimator per view. Each step sets a new listener whose
 * onAnimationEnd starts the next step. The foreground runs scale to 1.1 (250 ms), back to 1 (150
 * ms), hold (300 ms), fade out (150 ms), then a reset. The background runs fade in (400 ms), hold
 * (300 ms) and fade out (150 ms). Both chains total 850 ms, so they finish together.
 */
package genesis.nur.music.ui.utils.animator;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

public class ActionAnimator {

    /**
     * These hold the animators of the latest run, so a new run can cancel the old one.
     */
    private ViewPropertyAnimator viewAnimator;
    private ViewPropertyAnimator backgroundAnimator;

    public void animateAction(View view, View backgroundView) {
        // Cancelling fires the current step's onAnimationCancel, which resets the view at once
        // before the new chain starts from that state.
        if (viewAnimator != null) {
            viewAnimator.cancel();
        }
        if (backgroundAnimator != null) {
            backgroundAnimator.cancel();
        }

        viewAnimator = view.animate();
        scaleUpAnim(view);

        // With no background view, only the foreground chain runs and backgroundAnimator keeps its
        // earlier value.
        if (backgroundView != null) {
            backgroundAnimator = backgroundView.animate();
            fadeBackgroundIn(backgroundView);
        }
    }

    /**
     * Growth starts from the view's current scale, which is 0 after a previous reset.
     */
    private void scaleUpAnim(final View view) {
        viewAnimator.scaleX(1.1f)
                .scaleY(1.1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        scaleDownAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancelled step skips the rest of the chain and goes straight to the
                        // reset state.
                        hideView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(250);
    }

    private void scaleDownAnim(final View view) {
        viewAnimator.scaleX(1f)
                .scaleY(1f)
                .setInterpolator(new DecelerateInterpolator(1))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        idleAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hideView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(150);
    }

    /**
     * Scale is already 1, so this step only holds the view still for 300 ms before fading.
     */
    private void idleAnim(final View view) {
        viewAnimator.scaleX(1f)
                .scaleY(1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hideView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(300);
    }

    private void fadeAnim(final View view) {
        viewAnimator.alpha(0f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideView(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        hideView(view);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(150);
    }

    /**
     * Scale 0 hides the view, and alpha goes back to 1 so the next run starts fully opaque after
     * the fade left it at 0.
     */
    private void hideView(View view) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setAlpha(1f);
    }

    /**
     * The fade starts from whatever alpha the background has, which is 0 after an earlier run ends
     * or is cancelled.
     */
    private void fadeBackgroundIn(final View view) {
        backgroundAnimator.alpha(1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        idleBackgroundAnim(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        view.setAlpha(0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(400);
    }

    /**
     * Alpha is already 1 here, so this is a 300 ms hold that matches the foreground's idle step.
     */
    private void idleBackgroundAnim(final View view) {
        backgroundAnimator.alpha(1f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeBackgroundOut(view);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        view.setAlpha(0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(300);
    }

    private void fadeBackgroundOut(final View view) {
        backgroundAnimator.alpha(0f)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The background ends at alpha 0 whether the fade completes or is
                        // cancelled.
                        view.setAlpha(0f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        view.setAlpha(0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                })
                .setDuration(150);
    }
}
