/*
 * Robolectric tests of native ads. Scrolling the home feed collects which demo ad ids show up. A
 * category page checks that a failed ad load falls back to the next item or hides its slot, and
 * after becomePremium the same page shows its content with no ad.
 */
package genesis.nur.music;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import genesis.nur.music.ui.adapter.viewholder.NADVerLargeHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AdsTest extends BesideScreensTest {

    @Test
    public void theAdApisPlacesFillTheFeedsWithNativeAds() {
        signUpToMain();
        Set<String> ads = new HashSet<>();
        // Scrolls to positions 0 through 11 in turn, waiting 500 each time so ads can load; the
        // set keeps each ad id once however often it is seen.
        for (int i = 0; i < 12; i++) {
            phone.scroll("main_feeds", i);
            phone.run(500);
            for (String ad : new String[]{"demo-native-home", "demo-native-moods", "demo-native-new-albums", "demo-native-feed"}) {
                if (phone.find(ad) != null) ads.add(ad);
            }
        }
        // Selections (large), categories (grid), new albums (small) and the feed itself (vertical large).
        assertEquals(4, ads.size());
    }

    @Test
    public void aFailedLoadFallsBackToTheNextItemOrLeavesTheSlotHiddenAndPremiumHasNoAds() {
        signUpToMain();
        assertTrue(scrollTo("main_feeds", "Mood"));
        phone.tap("Mood");
        phone.run(1000);
        // The category page's first unit: its first item finds no ad, the next one shows;
        // the second unit's only item finds none and its slot stays hidden.
        RecyclerView list = (RecyclerView) phone.find("recycle_view");
        // Adapter positions 1 and 2 hold this page's first and second ad units.
        RecyclerView.ViewHolder fallback = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder failed = list.findViewHolderForAdapterPosition(2);
        // The first unit is still visible because its next item supplied the ad.
        assertTrue(fallback instanceof NADVerLargeHolder && fallback.itemView.getVisibility() == View.VISIBLE);
        assertNotNull(phone.find("demo-native-collections"));
        // The failed unit keeps its NADVerLargeHolder in the list; only its view is set to GONE.
        assertTrue(failed instanceof NADVerLargeHolder && failed.itemView.getVisibility() == View.GONE);

        phone.back();
        becomePremium();
        assertTrue(scrollTo("main_feeds", "Mood"));
        phone.tap("Mood");
        phone.run(1000);
        assertNotNull(phone.find("Late Night Jazz"));
        // As premium, the page content is there but the demo-native-collections ad is not.
        assertNull(phone.find("demo-native-collections"));
    }
}
