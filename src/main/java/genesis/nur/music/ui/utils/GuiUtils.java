package genesis.nur.music.ui.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import genesis.nur.music.R;

public class GuiUtils {

    /**
     * Scales by the logical display density (densityDpi over 160, DENSITY_DEFAULT) and rounds. For example,
     * densityDpi 320 gives a factor of 2, so 10 dp becomes 20 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Inverse of dpToPx with the same density factor, so round trips can be off by one. For example,
     * at factor 2, 31 px becomes 16 dp.
     */
    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(px / displayMetrics.density);
    }

    public static String createUrlForPlaceholder(String baseUrl, int width, int height) {
        return baseUrl + "?w=" + width + "&h=" + height;
    }

    public static String createUrlForPlaceholder(Context context, String baseUrl, int width, int height) {
        return baseUrl + "?w=" + width + "&h=" + height;
    }

    /**
     * Lifts the toast by the media panel height plus common padding so it sits above the bottom
     * media panel instead of covering it.
     */
    public static Toast makeAlignedToast(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, context.getResources().getDimensionPixelOffset(R.dimen.media_panel_height)
                        + context.getResources().getDimensionPixelOffset(R.dimen.common_padding));
        return toast;
    }

    public static Toast makeAlignedToast(Context context, int resourceId, int duration) {
        Toast toast = Toast.makeText(context, resourceId, duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, context.getResources().getDimensionPixelOffset(R.dimen.media_panel_height)
                        + context.getResources().getDimensionPixelOffset(R.dimen.common_padding));
        return toast;
    }

}
