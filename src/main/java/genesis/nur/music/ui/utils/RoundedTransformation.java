/*
 * Picasso transformation that draws the source bitmap into a new ARGB_8888 bitmap of the same size
 * as a rounded rectangle. The fill comes from the source through a clamped shader, so pixels
 * outside the rounded corners stay transparent.
 */
package genesis.nur.music.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds the image's corners with the given radius in pixels.
 */
public class RoundedTransformation implements Transformation {

    private final int mRadius;

    public RoundedTransformation(int radius) {
        mRadius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                mRadius, mRadius, paint);
        // Picasso requires the input to be recycled when the transformation returns a different
        // bitmap, and result is always a new one here.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches transformed images under this key, so it must change with the radius;
        // radius 8 gives rounded(radius=8).
        return "rounded(radius=" + mRadius + ")";
    }
}
