/*
 * One test follows a single signed-up user through every way of liking and unliking. It likes a
 * track from its menu, an album and a selection from their app bars, and checks the server, the
 * Favorite rows and the My Music lists. It then sends a like that was stored while offline through
 * a sync, and finally signs out and back in to check that the server's likes are pulled down
 * again. The steps depend on each other: each one relies on the rows and screens left by the steps
 * before it. The helpers read the rows through a fresh AppState over the shared phone.
 */
package genesis.nur.music;

import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.orm.Favorite;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.event.SyncFavoritesEvent;
import genesis.nur.music.ui.activity.MainActivity;

import static genesis.nur.music.AppState.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Likes from the track menu and the app bars reach the server, the Favorite rows and My Music. */
public class FavoritesJobTest extends AppTest {

    @Test
    public void likesReachTheServerTheRowsAndMyMusicAndSyncBack() throws Exception {
        // The returned address is typed again when signing back in at the end, so the same
        // account's server favorites are restored.
        String email = signUpToMain();
        phone.tap("menu_btn");
        phone.tap("add_to_favorite_btn");
        // The number passed to runUntil is the wait limit in milliseconds. synced needs the row to
        // exist, be marked remote and not be a dislike.
        assertTrue(phone.runUntil(() -> synced("t-1", "track"), 4000));
        search("City", "City Echoes");
        phone.tap("appbar_favorite");
        assertTrue(phone.runUntil(() -> synced("al-2", "album"), 4000));
        // The heart is checked through the resource its drawable was created from, so a liked
        // album must show the active small icon.
        assertEquals(R.drawable.ic_like_small_active, heart());
        phone.back();
        search("Rock Classics", "selection_tv");
        // An expired access token: the like gets a 401, the token is refreshed and the like sent again.
        state().expireAccessToken();
        phone.tap("appbar_favorite");
        assertTrue(phone.runUntil(() -> synced("s-2", "selection"), 6000));

        // My Music lists what the server holds.
        phone.tap("favorites_tv");
        assertTrue(phone.runUntil(() -> shows("FavoritesFragment", "1 track"), 3000));
        phone.tap("favorite_holder");
        assertTrue(phone.runUntil(() -> shows("FavoriteTracksFragment", "Morning Tide"), 4000));
        phone.back();
        phone.tap("favorites_collections_holder");
        assertTrue(phone.runUntil(() -> shows("FavoriteSelectionsFragment", "Rock Classics"), 4000));
        phone.back();
        phone.tap("favorites_albums_holder");
        assertTrue(phone.runUntil(() -> shows("FavoriteAlbumsFragment", "City Echoes"), 4000));
        // Unliked from the list's album (its menu): gone from the rows and, reopened, from the list.
        phone.tap("City Echoes");
        phone.tap("appbar_menu");
        phone.tap("add_to_favorite_btn");
        // An unlike deletes the row instead of flagging it, so the wait is for row to find
        // nothing.
        assertTrue(phone.runUntil(() -> row("al-2", "album") == null, 4000));
        phone.back();
        phone.back();
        phone.tap("favorites_albums_holder");
        // This is a fixed run and not runUntil, because the check is for an absence and a false
        // condition cannot end the wait early.
        phone.run(1500);
        assertFalse(shows("FavoriteAlbumsFragment", "City Echoes"));

        // Likes made while the server could not be told are sent by the next sync.
        FavoriteItemDTO pending = new FavoriteItemDTO();
        pending.setEntityId("t-5");
        pending.setType("track");
        // The row is written through the interactor with an empty completion callback, so no
        // screen or tap is involved.
        state().app().provideFavoriteInteractor().insertFavorite(pending, () -> { });
        phone.setOnline(true);
        // The phone is set online before the event is posted so the sync it starts can reach the
        // server.
        EventBus.getDefault().post(new SyncFavoritesEvent());
        assertTrue(phone.runUntil(() -> synced("t-5", "track"), 5000));

        // Signed out and in again: the start pulls the server's favorites into the emptied rows.
        phone.tap("profile_tv");
        phone.tap("logout_iv");
        assertTrue(phone.runUntil(() -> phone.find("open_auth_btn") != null, 5000));
        // Logging out empties the Favorite rows, so the track liked first can no longer be found.
        assertNull(row("t-1", "track"));
        phone.tap("open_auth_btn");
        phone.tap("email_login_btn");
        phone.type("email_et", email);
        phone.type("password_et", "secret123");
        phone.tap("sign_in_btn");
        assertTrue(phone.runUntil(() -> phone.current() instanceof MainActivity, 8000));
        // All three likes must come back as synced rows, while the album unliked earlier must stay
        // absent.
        assertTrue(phone.runUntil(() -> synced("t-1", "track") && synced("t-5", "track")
                && synced("s-2", "selection") && row("al-2", "album") == null, 8000));
    }

    /**
     * Types the query, runs for a second so results can appear, taps the result by its text or id,
     * then runs again for the opened screen.
     */
    private void search(String query, String result) {
        phone.tap("search_tv");
        phone.type("search_et", query);
        phone.run(1000);
        phone.tap(result);
        phone.run(1500);
    }

    private int heart() {
        ImageView heart = (ImageView) phone.find("appbar_favorite");
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private AppState state() {
        return new AppState(phone);
    }

    private NurDatabase db() {
        return state().db();
    }

    /**
     * The DAO's single result is turned into a Maybe with errors completed as empty, so a missing
     * row makes blockingGet return null instead of throwing.
     */
    private Favorite row(String id, String type) {
        return bg(() -> db().favoriteDao().getFavorite(id, type).toMaybe().onErrorComplete().blockingGet());
    }

    private boolean synced(String id, String type) {
        Favorite f = row(id, type);
        return f != null && f.isRemote() && !f.isDislike();
    }

    private boolean shows(String fragment, String text) {
        return state().shows(fragment, text);
    }
}
