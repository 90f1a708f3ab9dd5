/*
 * Draws a circular progress ring. Each draw first strokes a full circle in the background colour,
 * then strokes an arc in the progress colour that starts at the top and sweeps by an angle
 * proportional to progress/max. setProgress cancels any running animation and animates the sweep
 * from its current angle to the new target; every animation frame stores the angle and calls
 * invalidate, and onDraw reads the view size again on each pass. When the sweep reaches exactly
 * 360 degrees, the animator is cancelled and the listener is notified.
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
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import genesis.nur.music.R;

public class CircularProgressBar extends View {

    private final static float MAX_SWEEP_ANGLE = 360f;
    /**
     * In Canvas angles, -90 degrees is the 12 o'clock position, and a positive sweep runs
     * clockwise, so progress grows clockwise from the top.
     */
    private final static float START_ANGLE = -90f;
    private final Paint mPaint;

    private int mViewWidth;
    private int mViewHeight;
    private float mSweepAngle;
    private int mStrokeWidth;
    private int mProgressColor;
    private int mBackgroundColor;
    private boolean mRoundCap;

    private int mMaxProgress;
    private ProgressFinishListener mCallback;
    /**
     * Kept so that a new setProgress or stopProgress can cancel the animation that is running.
     */
    private ValueAnimator mAnimator;
    private float mTargetAngle;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes below are read by index into R.styleable.CircularProgressBar, so each
        // index must match the position of that attribute in the styleable.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        mStrokeWidth = (int) ta.getDimension(4, 20f);
        mProgressColor = ta.getColor(3, ContextCompat.getColor(context, R.color.colorPrimary));
        mBackgroundColor = ta.getColor(0, ContextCompat.getColor(context, R.color.pale_grey));
        mRoundCap = ta.getBoolean(5, false);
        mMaxProgress = ta.getInteger(1, 1);
        // The starting sweep comes from the initial progress attribute; for example, max 4 and
        // progress 1 give 360/4*1 = 90 degrees. The max must be nonzero, because float division by
        // zero yields infinity here.
        mSweepAngle = (MAX_SWEEP_ANGLE / mMaxProgress) * ta.getInteger(2, 0);
        ta.recycle();
        mPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initMeasurments();
        drawBackground(canvas);
        drawOutlineArc(canvas);
    }

    private void initMeasurments() {
        mViewWidth = getWidth();
        mViewHeight = getHeight();
    }

    private void drawBackground(@NonNull Canvas canvas) {
        // The arc is inset by half the stroke width because a stroke is centred on its path. For
        // example, stroke 20 in a 200x300 view gives bounds 10..190, a square fitted to the
        // smaller side and anchored at the top-left.
        final int px = mStrokeWidth >> 1;
        final int bound = Math.min(mViewWidth, mViewHeight) - px;
        final RectF bounds = new RectF(px, px, bound, bound);
        mPaint.setColor(mBackgroundColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawOval(bounds, mPaint);
    }

    private void drawOutlineArc(@NonNull Canvas canvas) {
        final int px = mStrokeWidth >> 1;
        final int bound = Math.min(mViewWidth, mViewHeight) - px;
        final RectF bounds = new RectF(px, px, bound, bound);
        mPaint.setColor(mProgressColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        if (mRoundCap) mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(bounds, START_ANGLE, mSweepAngle, false, mPaint);
    }

    public void setProgress(
            int newProgress, Interpolator timeInterpolator, long duration
    ) {
        if (mAnimator != null) mAnimator.cancel();
        mTargetAngle = calculateSweepAngle(newProgress);
        // The animation starts from the angle currently drawn, so a cancelled or interrupted
        // animation continues from where it stopped instead of jumping.
        mAnimator = ValueAnimator.ofFloat(mSweepAngle, mTargetAngle);
        mAnimator.setInterpolator(timeInterpolator);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(this::onAnimationUpdate);
        mAnimator.start();
    }

    private float calculateSweepAngle(int progress) {
        return (MAX_SWEEP_ANGLE / mMaxProgress) * progress;
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        mSweepAngle = (Float) valueAnimator.getAnimatedValue();
        // On the last frame the sweep is snapped to the exact target, so that the float comparison
        // with 360 below can succeed.
        if (valueAnimator.getAnimatedFraction() == 1f) mSweepAngle = mTargetAngle;
        invalidate();
        // Only a full circle counts as finished; an animation to any smaller target never notifies
        // the listener.
        if (mSweepAngle == MAX_SWEEP_ANGLE && mAnimator != null) {
            mAnimator.cancel();
            if (mCallback != null) mCallback.onProgressAnimationFinish();
        }
    }

    public void stopProgress() {
        if (mAnimator != null) mAnimator.cancel();
    }

    public void setMax(int max) {
        // The current sweep is not recomputed; the new max only affects the next setProgress call.
        mMaxProgress = max;
    }

    public void setProgressAnimatedListener(ProgressFinishListener callback) {
        mCallback = callback;
    }
}
