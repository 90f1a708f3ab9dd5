/*
 * Sizes an image to half the screen width minus the large padding, then takes the common padding
 * off the width only. The height stays at the pre-subtraction width / 1.5. The context must be an
 * Activity for the cast to succeed.
 */
package genesis.nur.music.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import genesis.nur.music.R;

public class NADHorGridImageView extends AppCompatImageView {

    public NADHorGridImageView(Context context) {
        this(context, null);
    }

    public NADHorGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NADHorGridImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Example: a 1080 px screen with a 48 px large padding gives 540 − 48 = 492.
        float tripplePadding = (displayMetrics.widthPixels >> 1) - getResources().getDimension(R.dimen.common_padding_large);

        // With a 16 px common padding the width becomes 476 px, while the height below uses 492 /
        // 1.5 = 328 px.
        getLayoutParams().width = (int) (tripplePadding - getResources().getDimension(R.dimen.common_padding));
        getLayoutParams().height = (int) (tripplePadding / 1.5f);

        // The placeholder background is set again on every measure pass.
        setBackground(getResources().getDrawable(R.drawable.background_placeholder));
    }
}
