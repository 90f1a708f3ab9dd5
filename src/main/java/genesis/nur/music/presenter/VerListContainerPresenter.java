/*
 * Drives a search-results list that shows one block of stored search results, rendered as tracks,
 * albums, artists or selections according to the type passed to init. init records that type,
 * prepares the list and renders the matching block. The click handlers then open a detail page or
 * a "show all" page for the current query and pass that query to saveSearchQuery. A track click
 * either jumps within the queue that is already playing or builds a new audio queue. mType and
 * mTracks are shared by all of these calls, so injection and init must happen before any handler
 * runs.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Artist;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.VerListContainerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VerListContainerPresenter extends BasePresenter<VerListContainerView> {

    private static final String TAG = VerListContainerPresenter.class.getSimpleName();

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    MediaController mMediaController;

    @Inject
    QueueInteractor mQueueInteractor;

    @Inject
    SearchInteractor mSearchInteractor;

    @Inject
    AlbumInteractor mAlbumInteractor;

    @Inject
    SelectionInteractor mSelectionInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    PageContentInteractor mPageContentInteractor;

    @Inject
    BaseBlockMapper mBaseBlockMapper;

    @Inject
    TrackMapper mTrackMapper;

    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Read by renderResult, renderBlock, handlePlayClick and makePlayingItem; it stays null until
     * init, and handlePlayClick calls mType.equals on it.
     */
    private String mType;

    /**
     * Starts as an empty list rather than null, so Utils.isValidQueue and indexOf have a list to
     * work on before a track block has been rendered.
     */
    private List<Track> mTracks = new ArrayList<>();

    @Override
    public void destroy() {

    }

    /**
     * The type is stored before renderResult because both the block matching and renderBlock's
     * branch choice read mType.
     */
    public void init(String type) {
        mType = type;
        getView().initRecyclerView();
        renderResult();
    }

    /**
     * Renders at most one block: the first block that is either the best-result block or has a
     * block type equal to mType; if none matches, nothing is rendered. The best-result test comes
     * first, so with blocks [album, best result, track] and mType "track", the block at index 1 is
     * the one shown. renderBlock still branches on mType, not on that block's own type.
     */
    private void renderResult() {
        List<BaseBlock> blocks = mBaseBlockMapper.map(mSearchInteractor.getSearchBlocks());
        for (int i = 0; i < blocks.size(); i++) {
            // The "best result" block is shown once and then dropped from the stored search blocks
            if ("Лучший результат".equals(blocks.get(i).getTitle())) {
                renderBlock(blocks.get(i), false);
                // This runs after renderBlock so it overrides any show-all button that renderBlock
                // enabled for a list of more than one item.
                getView().hideShowAllBtn();
                // i indexes the mapped list, so this removal assumes the mapper keeps the
                // interactor's block order and count.
                mSearchInteractor.removeSearchBlock(i);
                // The loop has to stop here, because the removal shifts every later block down by
                // one index.
                break;
            } else {
                if (blocks.get(i).getBlockType().equals(mType)) {
                    renderBlock(blocks.get(i), true);
                    break;
                }
            }
        }
    }

    /**
     * custom is true only for blocks matched by type, and only those lose the separator. Each
     * branch shows a show-all button only when there is more than one item: 2 items show it, while
     * 1 or 0 hide it. The track, album and selection branches fall back to a default title when
     * the block's title is null.
     */
    private void renderBlock(BaseBlock block, boolean custom) {
        getView().initTitle(block.getTitle());
        if (custom) {
            getView().hideSeparator();
        }
        if ("track".equals(mType)) {
            // mTracks now holds the block's items, and handlePlayClick and prepareAudioQueue later
            // work on these Track objects.
            mTracks = block.getItems();
            for (Track track : mTracks) {
                // Bind type 2 is the same value that handleOnDestroyView puts in its unbind event.
                track.setBindType(2);
            }
            getView().initTrackList(mTracks);
            if (mTracks.size() > 1) {
                getView().initTrackShowAllBtn();
            } else {
                getView().hideShowAllBtn();
            }
            if (block.getTitle() == null) {
                getView().initTracksTitle();
            }
        } else if ("album".equals(mType)) {
            getView().initAlbumList(block.getItems());
            if (block.getItems().size() > 1) {
                getView().initAlbumShowAllBtn();
            } else {
                getView().hideShowAllBtn();
            }
            if (block.getTitle() == null) {
                getView().initAlbumsTitle();
            }
        } else if ("artist".equals(mType)) {
            getView().initArtistList(block.getItems());
            if (block.getItems().size() > 1) {
                getView().initArtistShowAllBtn();
            } else {
                getView().hideShowAllBtn();
            }
        } else if ("selection".equals(mType)) {
            getView().initSelectionList(block.getItems());
            if (block.getItems().size() > 1) {
                getView().initSelectionShowAllBtn();
            } else {
                getView().hideShowAllBtn();
            }
            if (block.getTitle() == null) {
                getView().initSelectionsTitle();
            }
        }
    }

    /**
     * The item must be a Track; any other object fails the cast before playback or the query save
     * happens.
     */
    public void handleTrackClick(Object item) {
        handlePlayClick((Track) item);
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    /**
     * When the cached playing item has this type and its entity id equals the current query, it
     * matches what makePlayingItem caches for this list. In that case the code only skips to the
     * track, looking up its queue position in shuffled order when shuffle mode is 1. If that
     * lookup fails, a new queue is built at the track's index. Example: type "track", query
     * "abba", cached item ("track", "abba") leads to a skip. A different query leads to a rebuild.
     */
    private void handlePlayClick(Track track) {
        // An invalid list makes the click a no-op, and no playing item is fetched.
        if (!Utils.isValidQueue(mTracks)) {
            return;
        }
        PlayingItem curPlayingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        if (mType.equals(curPlayingItem.getType()) &&
                mSearchInteractor.getCurrentQuery().equals(curPlayingItem.getEntityId())){
            if (mMediaController.getShuffleMode() == 1) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
                        trackNumber -> mMediaController.getAudioControls().skipToQueueItem(trackNumber.intValue()),
                        e -> prepareAudioQueue(mTracks.indexOf(track)));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(),
                        trackNumber -> mMediaController.getAudioControls().skipToQueueItem(trackNumber.intValue()),
                        e -> prepareAudioQueue(mTracks.indexOf(track)));
            }
        } else {
            int positionToPlay = mTracks.indexOf(track);
            prepareAudioQueue(positionToPlay);
        }
    }

    /**
     * The playing item is cached before the queue is saved, so the next click's comparison in
     * handlePlayClick sees this list. "configureNewQueue" is sent only in the save callback, which
     * means the media controller is told about the queue after it has been stored, with the start
     * index in the extras.
     */
    private void prepareAudioQueue(int positionToPlay) {
        mQueueInteractor.cachePlayingItem(makePlayingItem());
        Bundle extras = new Bundle();
        extras.putInt("positionToPlay", positionToPlay);
        mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mTracks),
                () -> mMediaController.sendCommand("configureNewQueue", extras, null));
    }

    /**
     * The entity id is the query text rather than a track id, which is the value handlePlayClick
     * compares against getCurrentQuery.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mSearchInteractor.getCurrentQuery());
        playingItem.setType(mType);
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    /**
     * The page title is the query wrapped in double quotes: the query abba gives the title "abba"
     * with its quotes. The raw query and the source "query" are passed alongside it. The album,
     * artist and selection variants below follow the same pattern.
     */
    public void handleTracksClick() {
        getView().removeKeyBoard();
        getView().addTracksPage("\"" + mSearchInteractor.getCurrentQuery() + "\"",
                mSearchInteractor.getCurrentQuery(), "query");
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    /**
     * Like the other item handlers, this removes the keyboard before navigating and saves the
     * query afterwards.
     */
    public void handleAlbumClick(Object item) {
        getView().removeKeyBoard();
        Album album = (Album) item;
        addAlbumPage(album);
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    private void addAlbumPage(Album album) {
        getView().addAlbumPage(album.getId());
    }

    public void handleAlbumsClick() {
        getView().removeKeyBoard();
        getView().addAlbumsPage("\"" + mSearchInteractor.getCurrentQuery() + "\"",
                mSearchInteractor.getCurrentQuery(), "query");
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    public void handleArtistClick(Object item) {
        getView().removeKeyBoard();
        Artist artist = (Artist) item;
        getView().addArtistPage(artist.getId());
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
        // The analytics event is posted after navigation and carries the artist's name and the
        // page reported by mPageContentInteractor.
        mAnalyticsManager.postArtistOpenTapEvent(artist.getArtistName(), mPageContentInteractor.getCurrentPage());
    }

    public void handleArtistsClick() {
        getView().removeKeyBoard();
        getView().addArtistsPage("\"" + mSearchInteractor.getCurrentQuery() + "\"",
                mSearchInteractor.getCurrentQuery(), "query");
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    public void handleSelectionClick(Object item) {
        getView().removeKeyBoard();
        Selection selection = (Selection) item;
        addSelectionPage(selection);
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    private void addSelectionPage(Selection selection) {
        getView().addSelectionPage(selection.getId());
    }

    public void handleSelectionsClick() {
        getView().removeKeyBoard();
        getView().addSelectionsPage("\"" + mSearchInteractor.getCurrentQuery() + "\"",
                mSearchInteractor.getCurrentQuery(), "query");
        mSearchInteractor.saveSearchQuery(mSearchInteractor.getCurrentQuery());
    }

    /**
     * Only track lists post an event, and it uses the bind type 2 that renderBlock set on every
     * track of this list.
     */
    public void handleOnDestroyView() {
        if ("track".equals(mType)) {
            UnbindEvent.TrackEvent unbindEvent = new UnbindEvent.TrackEvent();
            unbindEvent.setBindType(2);
            EventBus.getDefault().post(unbindEvent);
        }
    }
}
