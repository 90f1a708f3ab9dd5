package genesis.nur.music;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import stubs.driver.Driver;
import stubs.driver.Phone;
import stubs.server.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the tests that run the app from its start: the backend stand-in on a free loopback port,
 * the app's address settings pointing at it, and a phone that starts the launcher and taps through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    private static final AtomicInteger USERS = new AtomicInteger();
    protected static BackendServer server;
    protected Phone phone;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        Driver.pointAppAt(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newPhone() {
        phone = new Phone();
    }

    /** A first start: splash, welcome, sign-up by e-mail, then the onboarding screen. */
    protected String signUpToOnBoarding() {
        String email = "user" + USERS.incrementAndGet() + "@mail.kz";
        phone.launch(NurMusicLauncher.class);
        assertTrue(phone.runUntil(() -> phone.find("open_auth_btn") != null, 5000));
        phone.tap("open_auth_btn");
        phone.tap("email_login_btn");
        phone.type("email_et", email);
        phone.type("password_et", "secret123");
        phone.tap("sign_in_btn");
        assertTrue(phone.runUntil(() -> phone.find("Onboarding genres title") != null, 5000));
        return email;
    }

    /**
     * Presses a button of the go-premium screen: its buttons lie below the screen (its holder takes the
     * screen's height and its layout doesn't scroll), out of the phone's taps.
     */
    protected void pressOnGoPremium(String id) {
        new AppState(phone).tapIn("GoPremiumFragment", id);
    }

    /** A first start through onboarding (three genres, three artists, no VK import) to the main screen. */
    protected String signUpToMain() {
        String email = signUpToOnBoarding();
        for (String genre : new String[]{"Pop", "Rock", "Jazz"}) phone.tap(genre);
        phone.tap("next_btn");
        for (String artist : new String[]{"Aurora Lane", "Blue Meridian", "Nova Pulse"}) phone.tap(artist);
        phone.tap("next_btn");
        phone.tap("skip_btn");
        assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity && phone.find("main_content_tv") != null, 8000));
        phone.run(1500);
        return email;
    }
}
