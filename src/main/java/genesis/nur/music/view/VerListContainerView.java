/*
 * Declares void operations for a results block that can hold tracks, albums, artists or
 * selections, plus the inherited DismissKeyBoard action. Each kind has its own show-all button,
 * list setter and page-opening calls.
 */
package genesis.nur.music.view;

import java.util.List;

public interface VerListContainerView extends BaseViewActions.DismissKeyBoard {
    void initRecyclerView();

    void initTrackShowAllBtn();

    void initAlbumShowAllBtn();

    void initArtistShowAllBtn();

    void initSelectionShowAllBtn();

    void initTitle(String title);

    void initTracksTitle();

    void initAlbumsTitle();

    void initSelectionsTitle();

    /**
     * The four list setters take raw lists, so element types are not checked at compile time.
     */
    void initTrackList(List recyclerViewItems);

    void initAlbumList(List recyclerViewItems);

    void initArtistList(List recyclerViewItems);

    void initSelectionList(List actionItems);

    /**
     * The count arrives as a String, not a number. Since title, query and count are all Strings, a
     * reordered call still compiles.
     */
    void addTracksPage(String title, String query, String tracksCount);

    void addSelectionsPage(String title, String query, String selectionCount);

    void addAlbumsPage(String title, String query, String albumCount);

    void addArtistsPage(String title, String query, String artistCount);

    /**
     * In all three page-opening methods the single argument is named trackTransitionName.
     */
    void addSelectionPage(String trackTransitionName);

    void addAlbumPage(String trackTransitionName);

    void addArtistPage(String trackTransitionName);

    void hideShowAllBtn();

    void hideSeparator();

}
