/*
 * Robolectric tests that start the app from its launcher and drive phone, e-mail, VK and Google
 * sign-in, profile edits and logout, premium purchases and operator offers, support uploads and VK
 * import. They check shown fragments, view texts, toasts and what the backend recorded. Taps and
 * typing go through the inherited phone, and the backend is the class-wide server. Several tests
 * steer that server through system properties, or steer billing through BillingClient's test
 * token, and clear them afterwards so later tests start with the defaults.
 */
package genesis.nur.music;

import android.view.View;
import android.widget.TextView;


import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.activity.OnBoardingActivity;
import stubs.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Account, premium screens, support and VK import, each from the app's start. */
public class AccountJobsTest extends AppTest {

    /**
     * Returns null both when no view has the id and when the match is not a TextView, so the
     * comparisons put the literal first ("x".equals(text(...))) to stay null-safe.
     */
    private String text(String id) {
        View v = phone.find(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private boolean shows(String fragment) {
        // The leading space and trailing newline make it match a whole name only: "
        // LoginFragment\n" cannot match inside " PhoneLoginFragment\n".
        return phone.screen().contains(" " + fragment + "\n");
    }

    private void openAuth() {
        phone.launch(NurMusicLauncher.class);
        // Waits up to 5000 for the welcome screen's button, since tapping before it exists would
        // find no view.
        assertTrue(phone.runUntil(() -> phone.find("open_auth_btn") != null, 5000));
        phone.tap("open_auth_btn");
    }

    private void toProfile() {
        // signUpToMain creates a new numbered e-mail account each time, so every caller starts on
        // a fresh user.
        signUpToMain();
        phone.tap("profile_tv");
        assertTrue(phone.runUntil(() -> shows("ProfileFragment"), 3000));
    }

    /** Jobs 1 and 3: the welcome pager, then phone login through the mask; a wrong code, a refused number. */
    @Test
    public void welcomeAndPhoneLogin() {
        phone.launch(NurMusicLauncher.class);
        assertTrue(phone.runUntil(() -> phone.find("Welcome title 1") != null, 5000));
        // The pager's dot indicator must have one child per entry of R.array.welcome_titles.
        assertEquals(phone.app().getResources().getStringArray(R.array.welcome_titles).length,
                ((android.view.ViewGroup) phone.find("pager_pointers")).getChildCount());
        phone.tap("open_auth_btn");
        assertTrue(shows("PhoneLoginFragment") && shows("AlternativeLoginFragment"));

        phone.tap("next_btn"); // no number: the server refuses it with a pop-up
        assertTrue(phone.runUntil(() -> shows("PhoneLoginErrorFragment"), 3000));
        assertEquals("Invalid phone number", text("error_title_tv"));
        phone.tap("close_btn");

        phone.type("phone_et", "7071234567");
        // Ten typed digits come back masked: 7071234567 becomes +7 707 123-45-67, and that masked
        // form is also the key the server's SMS code is looked up by.
        assertEquals("+7 707 123-45-67", text("phone_et"));
        phone.tap("next_btn");
        assertTrue(phone.runUntil(() -> shows("PhoneVerificationFragment"), 3000));
        String code = server.smsCode("+7 707 123-45-67");
        // Picks a code that is sure to differ from the real one: 0000, unless the real code is
        // 0000, in which case 1111.
        String wrong = code.equals("0000") ? "1111" : "0000";
        // Each digit goes into its own field, et_1 to et_4; substring(i, i + 1) is digit i.
        for (int i = 0; i < 4; i++) phone.type("et_" + (i + 1), wrong.substring(i, i + 1));
        assertTrue(phone.runUntil(() -> "The code is not correct.".equals(text("code_error_tv")), 3000));
        // Typing the right digits over the wrong ones must finish verification, so the fields must
        // still accept input after the error.
        for (int i = 0; i < 4; i++) phone.type("et_" + (i + 1), code.substring(i, i + 1));
        assertTrue(phone.runUntil(() -> phone.current() instanceof OnBoardingActivity, 5000));
    }

    /** The e-mail field checks the presenter and the server make, a wrong password, and the reset. */
    @Test
    public void emailChecksLoginAndReset() {
        openAuth();
        phone.tap("email_login_btn");
        phone.type("email_et", "not-an-email");
        // The button only needs text in both fields; the bad address format is rejected only once
        // sign-in is tapped.
        assertFalse(phone.find("sign_in_btn").isEnabled());
        phone.type("password_et", "secret123");
        assertTrue(phone.find("sign_in_btn").isEnabled());
        phone.tap("sign_in_btn");
        assertTrue(phone.runUntil(() -> "Enter a valid email address.".equals(text("email_error_tv")), 3000));
        phone.type("email_et", "short@mail.kz");
        // A valid address with a three-character password trips the six-character minimum instead.
        phone.type("password_et", "123");
        phone.tap("sign_in_btn");
        assertTrue(phone.runUntil(() -> "The password needs at least 6 characters.".equals(text("password_error_tv")), 3000));

        phone.type("email_et", "nobody@mail.kz");
        phone.tap("forget_password_btn");
        assertTrue(phone.runUntil(() -> shows("ResetPasswordFragment"), 3000));
        // The reset screen's own field is filled again, so the test does not depend on the address
        // carrying over from the login form.
        phone.type("email_et", "nobody@mail.kz");
        phone.tap("reset_password_btn");
        assertTrue(phone.runUntil(() -> "No account uses this email.".equals(text("email_error_tv")), 3000));
    }

    /** VK sign-in; its token has no e-mail, so AddEmailLoginFragment asks for one. */
    @Test
    public void vkSignIn() {
        openAuth();
        phone.tap("vk_login_btn");
        assertTrue(phone.runUntil(() -> shows("AddEmailLoginFragment"), 3000));
        phone.type("email_et", "vk.fan@mail.kz");
        phone.tap("save_btn");
        assertTrue(phone.runUntil(() -> phone.current() instanceof OnBoardingActivity, 5000));
    }

    /** Google sign-in. */
    @Test
    public void googleSignIn() {
        openAuth();
        phone.tap("google_login_btn");
        assertTrue(phone.runUntil(() -> phone.current() instanceof OnBoardingActivity, 5000));
    }

    /** Edit name, e-mail and password (a short one refused), an expired token refreshed, then log out. */
    @Test
    public void profileEditTokenAndLogout() {
        // The short token lifetime is read while toProfile signs up, then cleared in finally, so
        // only this account gets it; the later phone.run(4000) wait is what lets that token run
        // out.
        System.setProperty("stub.server.token.ttl", "4");
        try {
            toProfile();
        } finally {
            System.clearProperty("stub.server.token.ttl");
        }
        phone.tap("edit_profile_iv");
        // Entries in the edit menu are tapped by their shown text, not by an id.
        phone.tap("Edit password");
        phone.type("password_et", "abc");
        phone.tap("save_btn");
        assertTrue(phone.runUntil(() -> "The password needs at least 6 characters.".equals(text("password_error_tv")), 3000));
        // Back leaves the refused password edit without saving anything.
        phone.back();
        phone.run(4000); // the access token expires: the next save refreshes it and goes through
        phone.tap("Edit name");
        phone.type("name_et", "Aigerim");
        phone.tap("save_btn");
        // Both conditions must hold in the same poll: the edit screen has closed and the profile
        // already shows the new name.
        assertTrue(phone.runUntil(() -> !shows("EditNameFragment") && "Aigerim".equals(text("user_name")), 5000));
        phone.tap("Edit email");
        // An address with no domain suffix is refused before anything is saved.
        phone.type("email_et", "new.me@mail");
        phone.tap("save_btn");
        assertTrue(phone.runUntil(() -> "Enter a valid email address.".equals(text("email_error_tv")), 3000));
        phone.type("email_et", "new.me@mail.kz");
        phone.tap("save_btn");
        assertTrue(phone.runUntil(() -> !shows("EditEmailFragment"), 5000));
        phone.back();
        phone.tap("edit_profile_iv");
        // Reopening the edit screen must show the saved address, so the change reached the stored
        // profile and not only the form.
        assertTrue(phone.runUntil(() -> phone.find("new.me@mail.kz") != null, 3000));
        phone.back();
        // A signed-in profile has no authorise button.
        assertNull(phone.find("authorise_btn"));

        phone.tap("logout_iv");
        assertTrue(phone.runUntil(() -> phone.find("open_auth_btn") != null, 6000));
        phone = new stubs.driver.Phone(); // the next start is a signed-out one again
        phone.launch(NurMusicLauncher.class);
        // Reaching the auth screen on a fresh launch shows that logout cleared the stored session,
        // not only the screen.
        assertTrue(phone.runUntil(() -> phone.find("open_auth_btn") != null, 6000));
        assertFalse(phone.current() instanceof MainActivity);
    }

    private UserInteractor userInteractor() {
        // Reads the premium flag straight from the app's Dagger component, without going through
        // any screen.
        return ((NurMusicApp) phone.app()).getApplicationComponent().provideUserInteractor();
    }

    /** Purchases answer unpaid, restore finds nothing, the operators refuse; paid only in a test. */
    @Test
    public void premiumChecks() {
        toProfile();
        phone.tap("profile_premium_btn");
        assertTrue(shows("GoPremiumFragment"));
        // All three in-app offers are tapped; with no test token set, none of them makes the user
        // premium.
        for (String buy : new String[]{"launch_month_inapp_btn", "launch_three_month_discount_inapp_btn", "launch_year_inapp_btn"}) {
            phone.tap(buy);
        }
        assertFalse(userInteractor().isPremium());
        phone.back();

        phone.tap("subscription_container");
        phone.tap("restore_subscription_container");
        String none = phone.app().getString(R.string.no_restored_subscription);
        // Restore reports through a toast, and the expected text comes from resources so it
        // follows whatever the string holds.
        assertTrue(phone.runUntil(() -> none.equals(ShadowToast.getTextOfLatestToast()), 3000));
        phone.back();

        phone.tap("altel_t2_container"); // the Altel/Tele2 offer: the operator's number instead of the purchases
        // The operator variant of GoPremiumFragment shows the operator button and hides the yearly
        // in-app offer.
        assertTrue(shows("GoPremiumFragment") && phone.find("altel_t2_btn") != null && phone.find("launch_year_inapp_btn") == null);
        phone.back();

        phone.tap("kz_premium_tv");
        phone.tap("region_tv");
        assertTrue(shows("RegionsPopupFragment"));
        // Regions in the popup are picked by their shown name.
        phone.tap("Astana");
        phone.type("license_number_et", "1234567");
        phone.tap("activate_btn");
        assertTrue(phone.runUntil(() -> shows("NotAvailablePremiumKzFragment"), 3000));
        assertEquals("Operator subscriptions are not available here.", text("error_msg_tv"));
        phone.back();
        phone.back();

        phone.tap("tele2_premium_tv");
        phone.type("phone_et", "7071234567");
        phone.tap("activate_btn");
        // A fixed wait, because the check is that the verification screen does not appear once the
        // operator refuses.
        phone.run(1500);
        assertFalse(shows("T2PhoneVerificationFragment"));
        phone.back();
        assertFalse(userInteractor().isPremium());

        // While set, BillingClient.testPurchaseToken makes a purchase come back paid; it is reset
        // in finally so other tests see unpaid purchases.
        BillingClient.testPurchaseToken = "test-token";
        try {
            phone.tap("profile_premium_btn");
            phone.tap("launch_year_inapp_btn");
            assertTrue(phone.runUntil(() -> userInteractor().isPremium(), 3000));
        } finally {
            BillingClient.testPurchaseToken = null;
        }
    }

    /** Support with text and a screenshot: a bad e-mail stays, it uploads, without the backend it fails; the texts open. */
    @Test
    public void supportAndTexts() throws Exception {
        // Each form the server receives is written as a file into this fresh temp directory, so
        // counting files counts uploads.
        File dir = Files.createTempDirectory("support").toFile();
        System.setProperty("stub.server.support.dir", dir.getPath());
        toProfile();
        phone.tap("support_container");
        assertTrue(shows("SupportFragment"));
        phone.type("support_text_et", "Playback stops");
        phone.tap("attach_photo_iv");
        phone.type("email_et", "me@mail");
        phone.tap("send_iv");
        // The invalid address blocks sending, so nothing arrives.
        assertEquals(0, dir.list().length);
        phone.type("email_et", "me@mail.kz");
        phone.tap("send_iv");
        assertTrue(phone.runUntil(() -> dir.list().length == 1, 5000));
        // ISO-8859-1 maps every byte to one char, so the body, image bytes included, reads without
        // decoding errors.
        String form = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), StandardCharsets.ISO_8859_1);
        // The upload must carry the message, the address and the attached screenshot as
        // image0.jpeg.
        assertTrue(form.contains("Playback stops") && form.contains("me@mail.kz") && form.contains("image0.jpeg"));
        int port = server.port();
        server.stop(); // the backend is gone: the upload fails
        phone.tap("send_iv");
        assertTrue(phone.runUntil(() -> shows("SupportErrorFragment"), 5000));
        // Restarted on the same port, because the app's address settings, set once for the class,
        // still point there.
        server = BackendServer.start(port);
        phone.tap("close_btn");
        phone.back();

        // Terms and the power-mode wizard both open in the HTML viewer.
        phone.tap("Terms");
        assertTrue(shows("HTMLViewerFragment"));
        phone.back();
        phone.tap("power_mode_wizard");
        assertTrue(shows("HTMLViewerFragment"));
        phone.back();
        System.clearProperty("stub.server.support.dir");
    }

    /** VK import from onboarding: VK sign-in, the import, its status polled until done, the badge. */
    @Test
    public void vkImport() {
        // Steers the server's import-status polling for this test only; cleared in finally.
        System.setProperty("stub.server.vk.polls", "1");
        try {
            signUpToOnBoarding();
            for (String genre : new String[]{"Pop", "Rock", "Jazz"}) phone.tap(genre);
            phone.tap("next_btn");
            for (String artist : new String[]{"Aurora Lane", "Blue Meridian", "Nova Pulse"}) phone.tap(artist);
            phone.tap("next_btn");
            assertTrue(shows("VkImportFragment"));
            phone.tap("start_import_btn");
            // text() is called twice, and the null check skips the polls made before the progress
            // view exists.
            assertTrue(phone.runUntil(() -> text("vk_import_progress_tv") != null && text("vk_import_progress_tv").startsWith("3"), 15000));
            phone.tap("inprogress_continue_btn");
            assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity && phone.find("main_content_tv") != null, 8000));
            // After the import, the main screen carries the VK import badge.
            assertNotNull(phone.find("vk_import_badge_iv"));
        } finally {
            System.clearProperty("stub.server.vk.polls");
        }
    }
}
