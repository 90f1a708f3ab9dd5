/*
 * Declares list operations for a queue screen, on top of the inherited Back action.
 */
package genesis.nur.music.view;

import java.util.List;

public interface QueueView extends BaseViewActions.Back {

    void initList(List trackList);

    void initPremiumList(List trackList);

    void removeItem(int position);

    /**
     * Both positions are plain ints; no bound check exists at this level.
     */
    void moveItem(int from, int to);

    void disableDragAndSwipe();

    void initSharedElementName();
}
