/*
 * Back-capable popup with two setup calls, one for the album type and one for the selection type.
 */
package genesis.nur.music.view;

public interface DeletePopUpView extends BaseViewActions.Back{

    void initAlbumType();

    void initSelectionType();

}
