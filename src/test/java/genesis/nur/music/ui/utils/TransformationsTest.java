/*
 * Runs both bitmap transformations on a solid red 100x60 bitmap under Robolectric's native
 * graphics mode, so pixels are really drawn. It then checks the output size, the transparent
 * corners and the red interior.
 */
package genesis.nur.music.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformationsTest {

    private static Bitmap red(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void roundedKeepsTheSizeAndClearsTheCorners() {
        Bitmap result = new RoundedTransformation(20).transform(red(100, 60));

        assertEquals(100, result.getWidth());
        assertEquals(60, result.getHeight());
        // With radius 20, the corners (0,0) and (99,59) fall outside the rounded outline and are
        // fully transparent. The top-edge pixel (50,0) lies on the straight part and stays red.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(99, 59)));
        assertEquals(Color.RED, result.getPixel(50, 30));
        assertEquals(Color.RED, result.getPixel(50, 0));
        // Different radii must give different keys, so a cache keyed on them keeps the two results
        // apart.
        assertNotEquals(new RoundedTransformation(20).key(), new RoundedTransformation(8).key());
    }

    @Test
    public void circleCropsTheCentreSquare() {
        Bitmap result = new CircleTransformation().transform(red(100, 60));

        // The circle uses the shorter side, so 100x60 becomes 60x60 with its centre at (30,30).
        // (2,2) lies about 39.6 from the centre, outside radius 30, while (30,1) lies 29 away,
        // just inside.
        assertEquals(60, result.getWidth());
        assertEquals(60, result.getHeight());
        assertEquals(0, Color.alpha(result.getPixel(2, 2)));
        assertEquals(Color.RED, result.getPixel(30, 30));
        assertEquals(Color.RED, result.getPixel(30, 1));
    }
}
