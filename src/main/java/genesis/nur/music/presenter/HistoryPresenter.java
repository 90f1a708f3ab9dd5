/*
 * Lists the user's recently played tracks and keeps the list updated live. `init` resets state and
 * asks the track interactor for the user's history. Its callback maps the DTOs to tracks and shows
 * either an empty state or the list. It then subscribes to a flow of newly played tracks, each put
 * at the top, and posts the loaded count to analytics. Tapping a track saves the list as the
 * playback queue and starts it at that track. `destroy` sets a flag and disposes the flow so late
 * results are dropped.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.DateHeader;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.HistoryView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HistoryPresenter extends BasePagePresenter<HistoryView> {

  private static final String TAG = "HistoryPresenter";

  @Inject
  TrackInteractor mTrackInteractor;
  @Inject
  MediaController mMediaController;
  @Inject
  AnalyticsManager mAnalyticsManager;
  @Inject
  QueueInteractor mQueueInteractor;
  @Inject
  UserInteractor mUserInteractor;
  @Inject
  TrackMapper mTrackMapper;
  @Inject
  PlayingItemMapper mPlayingItemMapper;

  /**
   * Only the live track flow is held here; the initial history fetch returns nothing to cancel,
   * which is why mDestroyed exists.
   */
  private Disposable mTrackFlowDisposable;
  /**
   * Set by destroy and cleared by init; checked in onGetHistoryTracks to ignore a history result
   * that arrives after destroy.
   */
  private boolean mDestroyed;

  /**
   * mModels interleaves DateHeader and Track objects, built by fillModels; mTracks holds only
   * tracks, newest first after live updates.
   */
  private List<Object> mModels = new ArrayList<>();
  private List<Track> mTracks = new ArrayList<>();

  /**
   * Indexes into mHeaderTitles, one per date bucket, tested in this order by addHeader.
   */
  private static final int TODAY = 0;
  private static final int YESTERDAY = 1;
  private static final int THIS_WEEK = 2;
  private static final int LAST_WEEK = 3;
  private static final int EARLIER = 4;
  private String[] mHeaderTitles;

  public void init() {
    // Disposing first means calling init again does not leave two live track flows adding to the
    // same list.
    disposeFlowables();
    mDestroyed = false;
    mTracks.clear();
    getView().initToolbarTitle();
    renderPage();
  }

  @Override
  protected String currentPageContext() {
    return EventsContext.HISTORY_TRACKS.toString();
  }

  public void handleOpenAnimationFinished() {
    //empty
  }

  private void renderPage() {
    String uid = mUserInteractor.getUserId();
    mTrackInteractor.fetchHistoryTracks(uid, this::onGetHistoryTracks);
  }

  private void onGetHistoryTracks(List<TrackDTO> tracks) {
    if (mDestroyed) {
      return;
    }
    // The mapped list replaces mTracks, and onFetchTrackFlow later inserts into and removes from
    // it in place.
    mTracks = mTrackMapper.map(tracks);
    if (mTracks.isEmpty()) {
      getView().showNoHistoryTracks();
    } else {
      renderTracks();
    }
    String uid = mUserInteractor.getUserId();
    // The live flow starts only after the initial load, so new tracks land on top of the loaded
    // list; the disposable is kept for disposeFlowables.
    mTrackFlowDisposable = mTrackInteractor.fetchHistoryTrackFlow(uid, this::onFetchTrackFlow);
    // The count is the history size at load time, before any live additions.
    mAnalyticsManager.postHistoryScreenOpenEvent(mTracks.size());
  }

  private void renderTracks() {
    getView().initList(mTracks);
  }

  /**
   * For each track in list order, a bucket header goes in before it unless an equal header is
   * already in mModels, then the track is added. With tracks sorted newest first, each bucket's
   * header therefore appears once, above its first track.
   */
  private void fillModels() {
    for (Track track : mTracks) {
      long timeStamp = track.getHistoryTimeStamp();
      addHeader(timeStamp);
      mModels.add(track);
    }
  }

  /**
   * The first matching bucket wins. For example, a track from yesterday that also falls in this
   * week gets the yesterday title. Deduplication relies on DateHeader equality through contains.
   */
  private void addHeader(long trackTimeStamp) {
    DateHeader header = new DateHeader();
    if (isToday(trackTimeStamp)) {
      header.setHeader(mHeaderTitles[TODAY]);
    } else if (isYesterday(trackTimeStamp)) {
      header.setHeader(mHeaderTitles[YESTERDAY]);
    } else if (isThisWeek(trackTimeStamp)) {
      header.setHeader(mHeaderTitles[THIS_WEEK]);
    } else if (isLastWeek(trackTimeStamp)) {
      header.setHeader(mHeaderTitles[LAST_WEEK]);
    } else {
      header.setHeader(mHeaderTitles[EARLIER]);
    }
    if (!mModels.contains(header)) {
      mModels.add(header);
    }
  }

  /**
   * Compares year and day of year in the default time zone, so any time on the current calendar
   * day matches.
   */
  private boolean isToday(long timeMillis) {
    Calendar todayCalendar = Calendar.getInstance();
    Calendar trackCalendar = Calendar.getInstance();
    trackCalendar.setTime(new Date(timeMillis));
    return todayCalendar.get(Calendar.YEAR) == trackCalendar.get(Calendar.YEAR) &&
        todayCalendar.get(Calendar.DAY_OF_YEAR) == trackCalendar.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Moving the copy of now back one day before comparing keeps year changes right: on 1 January it
   * matches 31 December of the previous year.
   */
  private boolean isYesterday(long timeMillis) {
    Calendar todayCalendar = Calendar.getInstance();
    todayCalendar.add(Calendar.DAY_OF_YEAR, -1);
    Calendar trackCalendar = Calendar.getInstance();
    trackCalendar.setTime(new Date(timeMillis));
    return todayCalendar.get(Calendar.YEAR) == trackCalendar.get(Calendar.YEAR) &&
        todayCalendar.get(Calendar.DAY_OF_YEAR) == trackCalendar.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Moves now back to the first weekday number while keeping the current time of day. The track
   * must be strictly later, so on Wednesday at 15:00 the cutoff is Sunday at 15:00.
   */
  private boolean isThisWeek(long timeMillis) {
    Calendar todayCalendar = Calendar.getInstance();
    todayCalendar.set(Calendar.DAY_OF_WEEK, todayCalendar.getActualMinimum(Calendar.DAY_OF_WEEK));
    return timeMillis > todayCalendar.getTimeInMillis();
  }

  /**
   * Matches the year and week number of a date one week ago, so the whole previous calendar week
   * counts.
   */
  private boolean isLastWeek(long timeMillis) {
    Calendar lastWeek = Calendar.getInstance();
    lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
    Calendar trackCalendar = Calendar.getInstance();
    trackCalendar.setTime(new Date(timeMillis));
    return lastWeek.get(Calendar.YEAR) == trackCalendar.get(Calendar.YEAR) &&
        lastWeek.get(Calendar.WEEK_OF_YEAR) == trackCalendar.get(Calendar.WEEK_OF_YEAR);
  }


  /**
   * On an empty list the track is added and the whole list re-initialised. Otherwise, at exactly
   * 10 tracks the last is removed and the view told its old index: size 10 drops index 9, and size
   * is then 9. The new track is then inserted at 0. Lists shorter than 10 just grow.
   */
  private void onFetchTrackFlow(TrackDTO trackDTO) {
    final Track track = mTrackMapper.map(trackDTO);
    if (mTracks.isEmpty()) {
      mTracks.add(0, track);
      renderTracks();
      return;
    }
    if (mTracks.size() == 10) {
      mTracks.remove(mTracks.size() - 1);
      getView().removeItem(mTracks.size());
    }
    mTracks.add(0, track);
    getView().addItem(0);

  }

  public void handleTrackClick(Object o) {
    final Track track = (Track) o;
    // indexOf relies on Track equality and gives -1 when the clicked object is not in mTracks.
    prepareAudioQueue(mTracks.indexOf(track));
  }


  /**
   * Caches a "history" playing item, then stores the whole list as the queue. The
   * "configureNewQueue" command with positionToPlay is sent from the save callback, only after the
   * queue is stored.
   */
  private void prepareAudioQueue(int position) {
    mQueueInteractor.cachePlayingItem(makePlayingItem());
    Bundle bundle = new Bundle();
    bundle.putInt("positionToPlay", position);
    mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mTracks),
        () -> mMediaController.sendCommand("configureNewQueue", bundle, null));
  }

  private PlayingItemDTO makePlayingItem() {
    PlayingItem playingItem = new PlayingItem();
    playingItem.setType("history");
    return mPlayingItemMapper.reverseMap(playingItem);
  }

  public void handleBack() {
    getView().popFromStack();
  }

  /**
   * Does nothing when the controller has no audio state yet; any state outside the listed ones
   * only logs.
   */
  public void handlePlayPause() {
    if (mMediaController.getAudioState() != null) {
      // playback states: 0 none, 1 stopped, 2 paused, 3 playing, 6 buffering
      switch (mMediaController.getAudioState().getState()) {
        case 3:
        case 6:
          mMediaController.getAudioControls().pause();
          break;
        case 0:
        case 1:
        case 2:
          mMediaController.getAudioControls().play();
          break;
        default:
          Logger.d("onClick with state " + mMediaController.getAudioState().getState());
          break;
      }
    }
  }


  /**
   * Null-safe and idempotent; the reference is always cleared so a later init starts fresh.
   */
  private void disposeFlowables() {
    if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
      mTrackFlowDisposable.dispose();
    }
    mTrackFlowDisposable = null;
  }

  @Override
  public void destroy() {
    // The flag is set before disposal so a history fetch still in flight is ignored when it
    // completes.
    mDestroyed = true;
    disposeFlowables();
  }

}
