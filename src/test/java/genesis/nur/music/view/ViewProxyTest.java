/*
 * Checks that ViewProxy.of gives a SampleView whose void call does nothing and whose other calls
 * return their type's default value: false, 0 and null.
 */
package genesis.nur.music.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewProxyTest {

    /**
     * Has one void method and one method each returning boolean, int and an object type.
     */
    interface SampleView {
        void render(String text);

        boolean isShown();

        int count();

        String title();
    }

    @Test
    public void callsDoNothingAndReturnDefaults() {
        SampleView view = ViewProxy.of(SampleView.class);

        view.render("x");
        assertFalse(view.isShown());
        assertEquals(0, view.count());
        assertNull(view.title());
    }
}
