/*
 * Callbacks for editing downloads with back. It fills the list, shows a checked count, toggles the
 * delete control, updates or removes items by position, and enables or disables the all-checked
 * control.
 */
package genesis.nur.music.view;

import java.util.List;

public interface DownloadsEditView extends BaseViewActions.Back {

    void initList(List originalList);

    void initChecksNumber(int number);

    void showDeleteChecks();

    void hideDeleteChecks();

    void updateItem(int position);

    void removeItem(int position);

    void setAllCheckedDisabled();

    void setAllCheckedEnabled();

}
