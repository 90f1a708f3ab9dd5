/*
 * Shows progress while tracks are downloading. It first counts the tracks in states 0 to 2 and
 * keeps that count as the total. A download-track flow then reports each new remaining count, and
 * the view gets total minus remaining as progress. Discarding hands off to DownloadManager, and
 * destroy ends the flow subscription.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadingTracksView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DownloadingTracksPresenter extends BasePagePresenter<DownloadingTracksView> {

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    TrackInteractor mTrackInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    TrackMapper mTrackMapper;

    /**
     * The total taken from the first count; it is only set when that count is above zero.
     */
    private int mMaxNumber;
    private Disposable mTrackFlowDisposable;

    public void init(String title) {
        getView().initTitle(title);
        loadTracks();
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOADING_TRACKS.toString();
    }

    //----------------------------------------Downloading progress----------------------------------------------------------------------------

    private void loadTracks() {
        mTrackInteractor.fetchDownloadTracks(0, 2,
                mUserInteractor.getUserId(), tracks -> onGetLoadingTracksNumber(tracks.size()));
    }

    private void onGetLoadingTracksNumber(int tracksNumber) {
        // With nothing downloading, the empty state is shown at once, but the flow is still
        // subscribed below.
        if (tracksNumber == 0) {
            getView().hideDownloadingContainer();
            getView().showEmptyState();
        } else {
            mMaxNumber = tracksNumber;
            getView().initProgress(mMaxNumber);
        }
        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(mUserInteractor.getUserId(),
                tracks -> onGetLoadingTracksNumberFlow(tracks.size()),
                new int[]{0, 2});
    }

    private void onGetLoadingTracksNumberFlow(int tracksNumber) {
        if (tracksNumber == 0) {
            getView().setEmptyStateDescription();
        }
        // Progress is the number finished so far; for example, with a total of 5 and 2 still
        // downloading, both the bar and the counter show 3.
        getView().setProgress(mMaxNumber - tracksNumber);
        getView().updateTracksNumber(mMaxNumber - tracksNumber);
    }

    public void handleProgressFinished() {
        getView().hideDownloadingContainer();
        getView().showEmptyState();
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleDiscardDownloading() {
        // Delegates entirely to DownloadManager; this presenter changes no view state here.
        mDownloadManager.saveStatesAndStopAllDownloads();
    }

    @Override
    public void destroy() {
        // The same dispose-then-clear pattern as the other presenters, so repeated destroy calls
        // are harmless.
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }
}
