/*
 * Declares void operations for a track block: set up the list, fill it, set its title and show-all
 * button, and open a full tracks page.
 */
package genesis.nur.music.view;

import java.util.List;

public interface VerListTracksView {
    void initRecyclerView();

    void initTrackList(List trackList);

    /**
     * The count is a String here, matching the String count that addTracksPage takes.
     */
    void initTrackShowAllBtn(String count);

    void initTitle(String title);

    void addTracksPage(String title, String id, String count);
}
