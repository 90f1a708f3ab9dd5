package genesis.nur.music;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.GenreMapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Albums, selections and tracks download, show, stop and delete. */
public class DownloadsJobTest extends PremiumTest {

    /** Drawn as the start command draws, so the Downloaded tab's entries have their real widths. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumSelectionAndTrackDownloadStopAndDelete() throws Exception {
        premiumToMain();
        search("City", "City Echoes");
        // While the server holds its answers the download runs: rows started, a notification, the downloading list.
        synchronized (server) {
            phone.tap("appbar_download");
            assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("0,0"), 3000));
            assertFalse(shadowOf(notifications()).getAllNotifications().isEmpty());
            phone.tap("favorites_tv");
            phone.tap("downloading_holder");
            assertTrue(phone.runUntil(() -> shows("DownloadingTracksFragment", "Out of downloading: 2"), 3000));
            phone.tap("discard_downloading");
        }
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("1,1") && media("al-2").getState() == 1, 4000));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // Started again, it runs to the end: the manifest parsed to local chunk files.
        search("City", "City Echoes");
        phone.tap("appbar_download");
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("3,3") && media("al-2").getState() == 3, 8000));
        assertLocalManifest(track("t-3"));
        // One album's state writes land in the order made, as its task reports them: progress, then completed.
        AlbumInteractor albums = ((NurMusicApp) phone.app()).getApplicationComponent().provideAlbumInteractor();
        AlbumDTO[] row = {null};
        albums.fetchAlbum("al-2", state().userId(), a -> row[0] = a, e -> { });
        assertTrue(phone.runUntil(() -> row[0] != null, 2000));
        AlbumMapper mapper = new AlbumMapper(new GenreMapper());
        Album album = mapper.map(row[0]);
        for (int i = 0; i < 10; i++) {
            album.setState(2);
            albums.updateAlbum(mapper.reverseMap(album));
            album.setState(3);
            albums.updateAlbum(mapper.reverseMap(album));
            phone.run(500);
            assertEquals(3, media("al-2").getState());
        }
        search("Rock Classics", "selection_tv");
        phone.tap("appbar_download");
        assertTrue(phone.runUntil(() -> states("t-5", "t-6", "t-7").equals("3,3,3"), 8000));
        search("Morning Tide", "menu_btn");
        phone.tap("download_btn");
        assertTrue(phone.runUntil(() -> states("t-1").equals("3"), 6000));
        assertEquals(track("t-1").getMaxProgress(), track("t-1").getProgress());
        // No late progress write takes the finished album or selection back to downloading.
        assertEquals(3, media("al-2").getState());
        assertEquals(3, media("s-2").getState());
        assertLocalManifest(track("t-1"));
        phone.back();

        // The downloaded lists.
        phone.tap("favorites_tv");
        phone.tap("Downloaded");
        phone.tap("downloaded_tracks_item");
        assertTrue(phone.runUntil(() -> shows("DownloadedTracksFragment", "6 tracks"), 3000));
        phone.back();
        assertTrue(phone.tap("downloaded_collections_item"));
        phone.tap("Rock Classics");
        assertTrue(phone.runUntil(() -> shows("DownloadSelectionFragment", "Guitar songs."), 3000));
        phone.back();
        phone.back();
        phone.tap("downloaded_albums_item");
        phone.tap("City Echoes");
        assertTrue(phone.runUntil(() -> shows("DownloadAlbumFragment", "Second album."), 3000));
        // The album deleted through its pop-up: rows and files gone.
        File albumTrackDir = new File(track("t-3").getManifestFile()).getParentFile();
        phone.tap("appbar_downloaded");
        assertTrue(state().tapIn("DeletePopUp", "delete_btn"));
        assertTrue(phone.runUntil(() -> media("al-2") == null && track("t-3") == null && !albumTrackDir.exists(), 4000));
        // The edit screen deletes the checked tracks.
        phone.tap("favorites_tv");
        phone.tap("Downloaded");
        phone.tap("downloaded_tracks_item");
        phone.tap("appbar_edit_btn");
        phone.tap("select_all_btn");
        phone.tap("delete_checked");
        assertTrue(phone.runUntil(() -> track("t-1") == null && states("t-5", "t-6", "t-7").equals("4,4,4"), 4000));
    }


    /** With the app in offline mode and the server holding every answer, a downloaded track plays. */
    @Test
    public void aDownloadedTrackPlaysFromItsFilesInOfflineMode() {
        premiumToMain();
        search("City", "City Echoes");
        phone.tap("appbar_download");
        assertTrue(phone.runUntil(() -> states("t-3", "t-4").equals("3,3"), 8000));
        phone.tap("profile_tv");
        phone.tap("offline_mode_background");
        phone.tap("favorites_tv");
        phone.tap("Downloaded");
        phone.tap("downloaded_tracks_item");
        MediaControllerCompat[] controller = {null};
        synchronized (server) {
            phone.tap("Neon Avenue");
            controller[0] = MediaControllerCompat.getMediaController(phone.current());
            assertTrue(phone.runUntil(() -> controller[0].getPlaybackState() != null
                    && controller[0].getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING
                    && "Neon Avenue".equals(String.valueOf(controller[0].getMetadata().getDescription().getTitle())), 6000));
            long at = controller[0].getPlaybackState().getPosition();
            phone.run(2000);
            assertTrue(controller[0].getPlaybackState().getPosition() >= at + 1500);
        }
    }
}
