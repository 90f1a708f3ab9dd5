/*
 * Exercises PreferenceHelper over Robolectric's application. One test checks that the playing item
 * reads back as an object with a null type before anything is stored, and returns the stored
 * entity id afterwards. The other checks that clearPreferences() empties the client id but keeps
 * the first-launch flag and the trial tap timestamp and count.
 */
package genesis.nur.music.data.preference;

import android.app.Application;

import genesis.nur.music.data.entity.PlayingEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceHelperTest {
    /**
     * JUnit creates a new instance for each test, so this helper is built again each time.
     */
    private final PreferenceHelper preferences = new PreferenceHelper(RuntimeEnvironment.getApplication());

    @Test
    public void playingItemIsEmptyUntilStoredThenReadBack() {
        // Nothing stored yet: getPlayingItem returns an object, not null, whose type is null.
        assertNull(preferences.getPlayingItem().getType());

        PlayingEntity playing = new PlayingEntity();
        playing.setEntityId("al1");
        playing.setType("album");
        preferences.putPlayingItem(playing);
        assertEquals("al1", preferences.getPlayingItem().getEntityId());
    }

    @Test
    public void clearingKeepsFirstLaunchAndTrialCounters() {
        preferences.putClientId("c1");
        preferences.putFirstLaunch(false);
        preferences.putTrialTapTrackTimestamp(1234L);
        preferences.putTrialTapTrackCount(3);

        preferences.clearPreferences();

        assertEquals("", preferences.getClientId());
        // The false written before clearing survives, so clearing does not reset the first-launch
        // flag.
        assertFalse(preferences.getFirstLaunch());
        assertEquals(1234L, preferences.getTrialTapTrackTimestamp());
        assertEquals(3, preferences.getTrialTapTrackCount());
    }
}
