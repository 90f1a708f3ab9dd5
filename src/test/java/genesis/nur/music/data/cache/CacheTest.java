/*
 * Checks that Cache passes each connection-mode change to its observers, and that clean() resets
 * the user id and premium flag while leaving the observer list and the connectivity type intact.
 */
package genesis.nur.music.data.cache;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheTest {

    @Test
    public void connectionModeReachesObserversAndCleanKeepsThemAndTheConnectivityType() {
        Cache cache = new Cache();
        List<Integer> modes = new ArrayList<>();
        cache.addOnConnectionModeObserver(new Cache.OnConnectionModeObserver() {
            @Override
            public void onModeChanged(int modeType) {
                modes.add(modeType);
            }
        });
        cache.setUserId("c1");
        cache.setPremium(true);
        cache.setCurrentConnectivityType(1);

        // The observer sees 2 before clean() and 1 after it, so the recorded list reads [2, 1].
        cache.setConnectionMode(2);
        cache.clean();
        cache.setConnectionMode(1);

        assertEquals("[2, 1]", modes.toString());
        // clean() leaves an empty user id rather than null.
        assertEquals("", cache.getUserId());
        assertFalse(cache.isPremium());
        assertEquals(1, cache.getCurrentConnectivityType());
    }
}
