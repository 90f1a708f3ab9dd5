/*
 * Two launch paths are covered. The first start after sign-up lands on onboarding. In the later
 * start, a signed-up user starts a new Phone through the launcher and lands on the main screen
 * with its four bottom-menu tabs.
 */
package genesis.nur.music;

import org.junit.Test;

import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.activity.OnBoardingActivity;
import stubs.driver.Phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends AppTest {

    @Test
    public void firstStartSignsUpAndOpensOnBoarding() {
        signUpToOnBoarding();
        assertTrue(phone.current() instanceof OnBoardingActivity);
    }

    @Test
    public void laterStartOpensMainScreenWithItsBottomMenu() {
        signUpToMain();
        // The app is closed and started again: the signed-in user skips welcome and onboarding.
        phone = new Phone();
        phone.launch(NurMusicLauncher.class);
        assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity, 6000));
        phone.run(1000);
        // Each tab id is also the assertion message, so a failure names the missing tab.
        for (String tab : new String[]{"main_content_tv", "search_tv", "favorites_tv", "profile_tv"}) {
            assertNotNull(tab, phone.find(tab));
        }
    }
}
