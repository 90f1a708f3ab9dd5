/*
 * Callbacks that fill an artist header with name, counts, cover and about text, set like, dislike
 * and favorite controls, and reflect play, buffering and pause state. They also add genres and
 * open a genre page, with back and text-viewer actions inherited.
 */
package genesis.nur.music.view;

public interface ArtistAppBarView extends BaseViewActions.Back,
        BaseViewActions.OpenTextViewer {

    void initHeaderPlaceholder();

    void initName(String text);

    /**
     * Track count comes first and album count second; initTracksNumber is the single-count
     * variant.
     */
    void initAlbumsTracksNumber(int tracksNumber,
                                int albumsNumber);

    void initTracksNumber(int tracksNumber);

    void initCover(String url);

    void initAboutArtist(String text);

    void initActionLike();

    void initActionDislike();

    void initFavoriteOn();

    void initFavoriteOff();

    void hideTracksTitle();

    void hideAboutArtist();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void hideGenresContainer();

    void addGenre(String genreId,
                  String genreName);

    void addGenrePage(String genreId);

    void logout();
}
