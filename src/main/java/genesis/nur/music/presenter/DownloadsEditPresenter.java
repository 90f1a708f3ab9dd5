/*
 * Backs the screen for picking downloaded tracks to delete. init loads the user's downloaded
 * tracks, maps them into mTracks and shows them, then subscribes to track changes: a track
 * reaching state 3 is appended, one reaching state 4 is removed, and removing the last one closes
 * the screen. Item clicks and select-all flip each Track's delete flag and keep mCheckedCount in
 * step, with the delete controls shown while the count is above zero. handleDelete asks
 * DownloadManager to delete each flagged track; the list only shrinks when the flow later reports
 * state 4.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadsEditView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadsEditPresenter extends BasePagePresenter<DownloadsEditView> {

    private static final String TAG = "DownloadsEditPresenter";

    /**
     * Shared by the view and the flow callbacks; every position passed to updateItem and
     * removeItem is an index into this list.
     */
    private List<Track> mTracks = new ArrayList<>();
    @Inject
    DownloadManager mDownloadManager;

    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    UserInteractor mUserInteractor;

    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Number of tracks currently flagged for deletion; it feeds the counter and decides when the
     * delete controls show or hide.
     */
    private int mCheckedCount;
    /**
     * Select-all toggle, flipped on every handleSelectAll call however many items were flagged by
     * hand.
     */
    private boolean mCheckedAll;

    private Disposable mTrackFlowDisposable;


    public DownloadsEditPresenter() {
        super();
    }

    public void init() {
        String userId = mUserInteractor.getUserId();
        mTrackInteractor.fetchDownloadTracks(3, userId, tracks
                -> getDownloadedTracksSuccess(tracks, userId));
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOADS_EDIT.toString();
    }

    private void getDownloadedTracksSuccess(List<TrackDTO> tracks, String userId) {
        mTracks = mTrackMapper.map(tracks);
        getView().initList(mTracks);

        // Opened only after the first list arrives, so flow events always act on a filled mTracks;
        // states 3 and 4 are requested.
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(userId, trackDTO -> onFetchTrackFlow(trackDTO),
                new int[]{3, 4});
    }

    private void onFetchTrackFlow(TrackDTO trackDTO) {
        Track track = mTrackMapper.map(trackDTO);
        if(3 == track.getState()){
            onNewDownloadedTrack(track);
        } else if(4 == track.getState()){
            onDeleteDownloadedTrack(track);
        }
    }

    private void onNewDownloadedTrack(Track track) {
        mTracks.add(track);
        getView().updateItem(mTracks.size() - 1);
    }

    private void onDeleteDownloadedTrack(Track track) {
        // The index is taken before removal so the view can be told which row went; the lookup
        // relies on Track equality.
        int position = mTracks.indexOf(track);
        mTracks.remove(position);

        // An empty list leaves nothing to edit, so the screen is popped instead of removing a row.
        if(mTracks.isEmpty()) {
            getView().popFromStack();
        } else {
            getView().removeItem(position);
        }
    }

    public void handleItemClick(Object track) {
        ((Track)track).setCheckedToDelete(!((Track)track).isCheckedToDelete());

        if (((Track)track).isCheckedToDelete()) {
            mCheckedCount++;
            getView().initChecksNumber(mCheckedCount);
            // The controls appear only on the step from zero to one flagged track; later checks
            // just update the counter.
            if (mCheckedCount == 1) getView().showDeleteChecks();
        } else {
            mCheckedCount--;
            getView().initChecksNumber(mCheckedCount);
        }

        // Example: flagging one track makes the count 1 and shows the controls; unflagging it
        // makes 0 and hides them.
        if (mCheckedCount == 0) {
            getView().hideDeleteChecks();
        }
        getView().updateItem(mTracks.indexOf(track));
    }

    public void handleClose() {
        getView().popFromStack();
    }

    public void handleSelectAll() {
        mCheckedAll = !mCheckedAll;
        selectAll();
    }


    private void selectAll() {
        if (mCheckedAll) {
            getView().setAllCheckedEnabled();

            for (Track track : mTracks) {
                // Only tracks not yet flagged add to the count, so with 5 tracks and 2 already
                // flagged the count goes from 2 to 5, not 7.
                if (track.isCheckedToDelete() != true)
                    mCheckedCount++;
                track.setCheckedToDelete(true);
                getView().updateItem(mTracks.indexOf(track));
            }

            getView().initChecksNumber(mCheckedCount);
            getView().showDeleteChecks();
        } else {
            getView().setAllCheckedDisabled();
            // Every track is about to be unflagged, so the count is reset to zero directly rather
            // than decremented.
            mCheckedCount = 0;

            for (Track track : mTracks) {
                track.setCheckedToDelete(false);
                getView().updateItem(mTracks.indexOf(track));
            }

            getView().hideDeleteChecks();
        }
    }

    public void handleDelete() {
        // Deletion is requested per flagged track; the flags and mTracks stay as they are until
        // state-4 events arrive from the flow.
        for (Track track : mTracks) {
            if (track.isCheckedToDelete() == true) {
                mDownloadManager.deleteTrack(track.getId());
                mCheckedCount--;
            }
        }
        getView().hideDeleteChecks();
    }

    @Override
    public void destroy() {
        // Only the flow subscription needs closing; the one-shot fetch from init holds no
        // disposable here.
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }
}
