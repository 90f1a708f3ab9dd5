/*
 * Loads the playback queue into a list view and keeps a local copy of it in step with edits made
 * in that view. init asks the queue interactor for either the shuffled or the plain queue,
 * depending on the media controller's shuffle mode. The callback maps the result into mTracks and
 * shows either a premium (editable) list or a basic list. removeItem and swapItems change mTracks
 * first, then update the view, and then send a custom command so the player's queue follows the
 * same positions.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.QueueView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class QueuePresenter extends BasePagePresenter<QueueView> {

    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    /**
     * This list mirrors what the view shows. Positions given to removeItem and swapItems index
     * into it and are forwarded unchanged to the player, so all three must agree.
     */
    private List<Track> mTracks = new ArrayList<>();


    public void init() {
        getView().initSharedElementName();
        // Only SHUFFLE_MODE_ALL loads the shuffled queue; every other mode, including group
        // shuffle, loads the plain order.
        if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mQueueInteractor.fetchShuffledAudioQueue(this::onFetchAudioQueue);
        } else {
            mQueueInteractor.fetchAudioQueue(this::onFetchAudioQueue);
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.QUEUE.toString();
    }

    private void onFetchAudioQueue(List<TrackDTO> tracks) {
        mTracks = mTrackMapper.map(tracks);

        if (mUserInteractor.isPremium()) {
            getView().initPremiumList(mTracks);

            // When exactly one track is shown, the view is told to stop dragging and swiping. An
            // empty list does not match, so those gestures stay on.
            if (mTracks.size() == 1) {
                getView().disableDragAndSwipe();
            }
        } else {
            getView().initList(mTracks);
        }
    }

    public void removeItem(int position) {
        mTracks.remove(position);
        getView().removeItem(position);

        if (mTracks.size() == 1) {
            getView().disableDragAndSwipe();
        }

        sendDeleteFromQueueCommand(position);
    }

    private void sendDeleteFromQueueCommand(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("positionToDelete", position);
        mMediaController.sendCommand("deleteFromQueue", bundle, null);
    }

    public void swapItems(int fromPosition, int toPosition) {
        // Each track's audio track id is set to the position it is about to take. For example,
        // swapping 1 and 3 gives the track at 1 id 3 and the track at 3 id 1. QueueTrackPresenter
        // matches these ids against the playing media id.
        mTracks.get(fromPosition).setAudioTrackId(toPosition);
        mTracks.get(toPosition).setAudioTrackId(fromPosition);
        Collections.swap(mTracks, fromPosition, toPosition);
        getView().moveItem(fromPosition, toPosition);
        sendSwapQueueCommand(fromPosition, toPosition);
    }

    private void sendSwapQueueCommand(int fromPosition, int toPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("positionSwapFrom", fromPosition);
        bundle.putInt("positionSwapTo", toPosition);
        mMediaController.sendCommand("swapQueue", bundle, null);
    }


    @Override
    public void destroy() {

    }

    public void handleClose() {
        getView().popFromStack();
    }
}
