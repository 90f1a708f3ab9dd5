/*
 * Declares horizontal selections whose ad-aware initializer pairs the block list with a typed
 * List<AdUnit>, while the plain initializer takes only blocks.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.AdUnit;

import java.util.List;

public interface HorListSelectionsView {

    void initRecyclerView();
    void attachAdapter();
    void initSelectionList(List blockList);
    void initAdsSelectionList(List blockList, List<AdUnit> adsSelectionList);
    void initTitle(String id);

}
