/*
 * Sets a frame's width to half the screen width minus the large padding after the normal measure.
 * The height is left as it came from the layout. The context must be an Activity.
 */
package genesis.nur.music.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import genesis.nur.music.R;

public class NADHorGridView extends FrameLayout {

    public NADHorGridView(Context context) {
        this(context, null);
    }

    public NADHorGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NADHorGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Example: a 1080 px screen with a 48 px large padding gives a 492 px wide frame.
        getLayoutParams().width = (int) ((displayMetrics.widthPixels >> 1)
                - getResources().getDimension(R.dimen.common_padding_large));
    }
}
