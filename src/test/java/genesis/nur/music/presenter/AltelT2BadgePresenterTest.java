/*
 * Drives AltelT2BadgePresenter with a view that records the intents it is asked to launch. It
 * checks that a request click builds a dial intent only while a view is attached, and that the
 * remove click passes the remove_badge id as the position.
 */
package genesis.nur.music.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import genesis.nur.music.R;
import genesis.nur.music.view.AltelT2BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AltelT2BadgePresenterTest {

    private static class RecordingView implements AltelT2BadgeView {
        final List<Intent> mIntents = new ArrayList<>();

        @Override
        public void launchCallActivity(Intent intent) {
            mIntents.add(intent);
        }
    }

    @Test
    public void requestDialsTheActivationCodeUntilTheViewIsDetached() {
        AltelT2BadgePresenter presenter = new AltelT2BadgePresenter();
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.handleRequestT2AltelClick();
        // After detaching, the second click must launch nothing, which is why exactly one intent
        // is expected.
        presenter.detachView();
        presenter.handleRequestT2AltelClick();

        assertEquals(1, view.mIntents.size());
        assertEquals(Intent.ACTION_DIAL, view.mIntents.get(0).getAction());
        // The '#' of the code appears as %23, its percent-encoded form, in the URI's data string.
        assertEquals("tel:*201%23", view.mIntents.get(0).getDataString());
    }

    @Test
    public void removeReportsTheRemoveBadgeId() {
        int[] clicked = {0};
        // The listener receives the view id as its position argument; it is kept in an array
        // because a lambda can only capture effectively final locals.
        new AltelT2BadgePresenter().handleRemoveBadgeClick((position, item) -> clicked[0] = position);

        assertEquals(R.id.remove_badge, clicked[0]);
    }
}
