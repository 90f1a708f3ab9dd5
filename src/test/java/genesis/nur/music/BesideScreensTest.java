package genesis.nur.music;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import java.util.List;

/** Helpers for the tests of the jobs that run beside the screens. */
public abstract class BesideScreensTest extends AppTest {

    /** Whether a fragment of this class is added and shown in the current activity. */
    protected boolean shows(Class<? extends Fragment> cls) {
        return phone.current() instanceof FragmentActivity
                && find(((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments(), cls);
    }

    private static boolean find(List<Fragment> fragments, Class<? extends Fragment> cls) {
        for (Fragment f : fragments) {
            if (f.isAdded() && !f.isHidden() && (cls.isInstance(f) || find(f.getChildFragmentManager().getFragments(), cls))) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the list item by item until the text shows; returns whether it does. */
    protected boolean scrollTo(String list, String text) {
        for (int i = 0; i < 15 && phone.find(text) == null; i++) phone.scroll(list, i);
        return phone.find(text) != null;
    }

    /** From the main screen: a month's subscription bought in the app (the test billing token makes it paid). */
    protected void becomePremium() {
        BillingClient.testPurchaseToken = "test-purchase";
        try {
            phone.tap("profile_ib");
            phone.tap("profile_premium_btn");
            phone.tap("launch_month_inapp_btn");
            phone.run(1000);
            phone.tap("enjoy_btn");
        } finally {
            BillingClient.testPurchaseToken = null;
        }
        phone.tap("main_content_ib");
    }
}
