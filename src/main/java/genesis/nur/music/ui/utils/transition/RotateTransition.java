/*
 * A transition that rotates a view a quarter turn, either 0° to 90° or back from 90° to 0°, chosen
 * by a styled attribute. Start and end capture both record the view under one key, so each
 * captured view gets an entry in both sets. The animator sets absolute rotation values and ignores
 * any rotation the view already has.
 */
package genesis.nur.music.ui.utils.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import genesis.nur.music.R;

public class RotateTransition extends Transition {

    /**
     * The value stored is the view itself, not a rotation angle, so nothing is compared between
     * start and end.
     */
    private static final String PROPNAME_ROTATE = "genesis.nur.music.ui.utils.transition:RotateTransition:rotate";

    private boolean mClockWise = true;

    public RotateTransition(Context context) {
        this(context, null);
    }

    public RotateTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RotateTransition);
        // Index 0 of the RotateTransition styleable sets the direction. When it is unset, the
        // direction is clockwise (0° to 90°).
        mClockWise = array.getBoolean(0x00000000, true);
        array.recycle();
    }

    private void captureValues(TransitionValues transitionValues) {
        transitionValues.values.put(PROPNAME_ROTATE, transitionValues.view);
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {

        // The end view is used first. If the view exists only at the start, the start view is
        // rotated instead.
        if (endValues != null) {
            return mClockWise ? ObjectAnimator.ofFloat(endValues.view, View.ROTATION, 0f, 90f) :
                    ObjectAnimator.ofFloat(endValues.view, View.ROTATION, 90f, 0f);
        } else if (startValues != null) {
            return mClockWise ? ObjectAnimator.ofFloat(startValues.view, View.ROTATION, 0f, 90f) :
                    ObjectAnimator.ofFloat(startValues.view, View.ROTATION, 90f, 0f);
        }

        // With neither set captured, no animator is created for this view.
        return null;
    }

}
