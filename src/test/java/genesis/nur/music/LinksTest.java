package genesis.nur.music;

import android.net.Uri;

import org.junit.Test;

import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.FullScreenPlayer;
import genesis.nur.music.ui.fragment.SelectionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LinksTest extends BesideScreensTest {

    private static Uri deepLink(String shared) {
        return Uri.parse(Uri.parse(shared).getQueryParameter("link"));
    }

    @Test
    public void aSharedLinkOpensTheAppOnWhatWasShared() {
        signUpToMain();
        // The album menu's link names the album.
        assertTrue(scrollTo("main_feeds", "Stone and Static"));
        phone.tap("Stone and Static");
        phone.tap("appbar_menu");
        phone.tap("share_btn");
        String album = phone.shared();
        assertEquals("al-3", deepLink(album).getQueryParameter("uid"));
        phone.tap("main_content_ib");
        phone.scroll("main_feeds", 0);

        // The track menu's link names the track and the playlist it was played from.
        phone.tap("menu_btn");
        phone.tap("share_btn");
        String trackLink = phone.shared();
        Uri track = deepLink(trackLink);
        assertEquals("track", track.getQueryParameter("type"));
        assertEquals("t-1", track.getQueryParameter("uid"));
        assertEquals("s-1", track.getQueryParameter("parent_id"));

        assertTrue(phone.openLink(album));
        assertTrue(phone.runUntil(() -> shows(AlbumFragment.class) && phone.find("Stone and Static") != null, 5000));

        // The track's link opens its playlist; a track link without a parent plays the track alone.
        phone.tap("main_content_ib");
        assertTrue(phone.openLink(trackLink));
        assertTrue(phone.runUntil(() -> shows(SelectionFragment.class) && phone.find("Morning Mix") != null, 5000));
        phone.tap("main_content_ib");
        // With an expired access token the track's fetch gets a 401 and is sent again after the refresh.
        new AppState(phone).expireAccessToken();
        assertTrue(phone.openLink("https://links.example/?link=" + Uri.encode("http://musicapp.example?type=track&uid=t-5")));
        assertTrue(phone.runUntil(() -> shows(FullScreenPlayer.class) && phone.find("Granite") != null, 5000));
    }
}
