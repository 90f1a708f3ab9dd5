/*
 * Declares one operation that hands a raw, untyped list to a popup, plus the inherited Back
 * action.
 */
package genesis.nur.music.view;

import java.util.List;

public interface RegionsPopupView extends BaseViewActions.Back {
    void initList(List list);
}
