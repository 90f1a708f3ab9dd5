/*
 * Sizes a card to half the screen width minus the large padding, with a 3:2 width-to-height ratio.
 * The size is written into the layout params after the normal measure, and the context must be an
 * Activity or the cast fails.
 */
package genesis.nur.music.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import genesis.nur.music.R;

public class NADHorGridCardView extends CardView {

    public NADHorGridCardView(Context context) {
        this(context, null);
    }

    public NADHorGridCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NADHorGridCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Example: a 1080 px wide screen and a 48 px large padding give 540 − 48 = 492 px of
        // width.
        int triplePadding = (int) ((displayMetrics.widthPixels >> 1)
                - getResources().getDimension(R.dimen.common_padding_large));

        getLayoutParams().width = triplePadding;
        // Continuing the example, the height is 492 / 1.5 = 328 px.
        getLayoutParams().height = (int) (triplePadding / 1.5f);
    }
}
