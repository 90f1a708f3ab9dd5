/*
 * Callbacks that fill an album header with cover, names and about text, and set like, dislike,
 * queue, favorite and download controls with a progress value. They also reflect play, buffering
 * and pause state and open artist, genre, premium and delete screens. Back and text-viewer actions
 * come from BaseViewActions.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;

import java.io.File;
import java.util.List;

public interface AlbumAppBarView extends BaseViewActions.Back,
        BaseViewActions.OpenTextViewer {

    void initHeaderPlaceholder();

    void initCover(String url);

    /**
     * This overload takes a File rather than a String, so the caller picks the overload by which
     * of the two it holds.
     */
    void initCover(File file);

    void initName(String text);

    void initTracksNameTv(String text);

    void initSubName(String text);

    void initAboutAlbum(String text);

    void initActionLike();

    void initActionDislike();

    void initActionAddToQueue();

    void initFavoriteOn();

    void initFavoriteOff();

    void hideDownloadedBtn();

    void showDownloadedBtn();

    void hideStartDownloadBtn();

    void showStartDownloadBtn();

    void showDownloadProgress();

    void hideDownloadProgress();

    void setProgress(int progress);

    void setProgressMax(int progress);

    void hideAboutAlbum();

    void hideGenresContainer();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    /**
     * The album and its track list travel together in one call.
     */
    void addAlbumMenu(Album album, List<Track> tracks);

    void addArtistPage(String artistId);

    void addGenre(String genreId, String genreName);

    void addGenrePage(String genreId);

    void showArtistBtn();

    void addGoPremiumScreen(String alert);

    void showDeletePopUp(String title, String deleteType);

    void showNetworkConnectionPopUp(int type);

    void showToolBar();

    void logout();
}
