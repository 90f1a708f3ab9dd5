/*
 * Draws a horizontal bar with rounded ends: a background rounded rectangle fills the whole view,
 * and a progress rounded rectangle grows from the left edge. The progress width is the animated
 * value times width/max. setProgress records the target at once and animates the drawn value
 * toward it from the previous target; each frame calls invalidate, and the last frame notifies the
 * listener when the target equals max. Values that depend on the size are recomputed in every
 * onDraw, so a setMax call takes effect at the next draw.
 */
package genesis.nur.music.ui.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import genesis.nur.music.R;

public class HorProgressBar extends View {

    private static final int MAX_PROGRESS = 100;
    /**
     * The duration is 10 ms, so each progress change is close to instant.
     */
    public static final int ANIMATION_DURATION = 10;

    private final Paint mPaint;

    private int mViewWidth;
    private int mViewHeight;
    private int mProgressColor;
    private int mBackgroundColor;
    private int mCornerRadius;
    private float mSweepProgress;
    private int mMaxProgress;
    private int mCurrentProgress;
    private float mProgressRate;

    private ProgressFinishListener mCallback;

    public HorProgressBar(Context context) {
        this(context, null);
    }

    public HorProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorProgressBar);
        // The max is read with getDimension and truncated to int; it is 100 when the attribute is
        // absent.
        mMaxProgress = (int) ta.getDimension(2, MAX_PROGRESS);
        mProgressColor = ta.getColor(1, ContextCompat.getColor(context, android.R.color.white));
        mBackgroundColor = ta.getColor(0, ContextCompat.getColor(context, R.color.hor_progress_background));
        ta.recycle();
        mPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initMeasurments();
        drawBackground(canvas);
        drawProgress(canvas);
    }

    private void initMeasurments() {
        mViewWidth = getWidth();
        mViewHeight = getHeight();
        // A corner radius of half the height gives semicircular ends; for example, height 8 gives
        // radius 4.
        mCornerRadius = mViewHeight >> 1;
        // This is pixels per progress unit. For example, width 300 and max 100 give 3 px per unit,
        // so progress 50 ends at x = 150.
        mProgressRate = (float) mViewWidth / mMaxProgress;
    }

    private void drawBackground(@NonNull Canvas canvas) {
        final RectF bounds = new RectF(0, 0, mViewWidth, mViewHeight);
        mPaint.setColor(mBackgroundColor);
        mPaint.setAntiAlias(true);
        canvas.drawRoundRect(bounds, mCornerRadius, mCornerRadius, mPaint);
    }

    private void drawProgress(@NonNull Canvas canvas) {
        final RectF bounds = new RectF(0, 0, mSweepProgress * mProgressRate, mViewHeight);
        mPaint.setColor(mProgressColor);
        mPaint.setAntiAlias(true);
        canvas.drawRoundRect(bounds, mCornerRadius, mCornerRadius, mPaint);
    }

    public void setProgress(int newProgress) {
        // The animation starts from the last requested target, not from the value currently drawn.
        final ValueAnimator animator = ValueAnimator.ofFloat(mCurrentProgress, newProgress);
        // The target is stored before the animation runs, so getCurrentProgress reports it
        // immediately and the finish check compares against it.
        mCurrentProgress = newProgress;
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        mSweepProgress = (Float) valueAnimator.getAnimatedValue();
        invalidate();
        // Fires once, on the last animation frame, when the target equals max.
        if (mCallback != null && mCurrentProgress == mMaxProgress
                && valueAnimator.getAnimatedFraction() >= 1f)
            mCallback.onProgressAnimationFinish();
    }

    public void setMax(int max) {
        // No redraw is requested here; the bar picks up the new max at its next onDraw.
        mMaxProgress = max;
    }

    public int getMax() {
        return mMaxProgress;
    }

    public int getCurrentProgress() {
        return mCurrentProgress;
    }

    public void setProgressAnimatedListener(ProgressFinishListener callback) {
        mCallback = callback;
    }
}
