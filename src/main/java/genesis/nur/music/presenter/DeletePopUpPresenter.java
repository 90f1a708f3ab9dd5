/*
 * Backs a confirmation popup that deletes either an album or a selection through the
 * DownloadManager and then closes itself; the type string passed to init decides which, both for
 * the view setup and for the delete.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DeletePopUpView;

import javax.inject.Inject;

public class DeletePopUpPresenter extends BasePagePresenter<DeletePopUpView> {

    @Inject DownloadManager mDownloadManager;

    private String mId;
    private String mType;

    public void init(String id, String type) {
        mId = id;
        mType = type;

        // Only the exact string "album" selects album handling; any other value, null included, is
        // handled as a selection.
        if ("album".equals(mType)) {
            getView().initAlbumType();
        } else {
            getView().initSelectionType();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DELETE_POPUP.toString();
    }

    /**
     * Relies on init having run, since mId and mType stay null until then.
     */
    public void handleDelete() {
        if ("album".equals(mType)) {
            mDownloadManager.deleteAlbum(mId);
        } else {
            mDownloadManager.deleteSelection(mId);
        }
        getView().popFromStack();
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {
    }
}
