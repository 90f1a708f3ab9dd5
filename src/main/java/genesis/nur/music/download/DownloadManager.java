/*
 * Binds to DownloadService and drives downloads of single tracks, albums and selections, storing
 * their state through the interactors and converting between DTOs and models with the mappers.
 * Callers first call start(); onServiceConnected then stores the service, sets mStarted and
 * notifies the listener, and most public methods throw until that has happened. A startDownload
 * call syncs the item with the repository, marks it STARTED, sizes the executor pool for the
 * current network and hands it to the service with callbacks that route state changes into the
 * handle*StateChanged methods. Deletion runs as a chain of interactor callbacks that marks rows
 * DELETED, removes rows and removes directories under mDownloadsDir/md5Hex(userId)/mediaId.
 * mDownloadsDir is set only in the fetchStorageType callback and in setDownloadDataDir.
 */
package genesis.nur.music.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.TrackMediaDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.listener.DownloadManagerListener;
import genesis.nur.music.download.task.ENOSPCException;
import genesis.nur.music.event.ConnectionRestrictedSnackEvent;
import genesis.nur.music.event.ENOSPCEvent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ServiceConnection so that the binder requested by start() comes back through
 * onServiceConnected.
 */
public class DownloadManager implements ServiceConnection {

    private static final String TAG = DownloadManager.class.getSimpleName();

    private Context mContext;
    /**
     * Null before the binding completes and again after stop() or onServiceDisconnected.
     */
    private DownloadService mService;
    private DownloadManagerListener mListener;
    /**
     * Root of all downloaded files; each user's files sit in a subdirectory named by
     * md5Hex(userId).
     */
    private File mDownloadsDir;
    /**
     * True only between onServiceConnected and stop() or onServiceDisconnected; every call on
     * mService in the state handlers is gated by it.
     */
    private boolean mStarted;

    private UserInteractor mUserInteractor;
    private TrackInteractor mTrackInteractor;
    private AlbumInteractor mAlbumInteractor;
    private SelectionInteractor mSelectionInteractor;

    private TrackMapper mTrackMapper;
    private AlbumMapper mAlbumMapper;
    private SelectionMapper mSelectionMapper;

    public DownloadManager(Context context, UserInteractor userInteractor,
            TrackInteractor trackInteractor, AlbumInteractor albumInteractor,
            SelectionInteractor selectionInteractor, TrackMapper trackMapper,
            AlbumMapper albumMapper, SelectionMapper selectionMapper) {
        mContext = context;
        mUserInteractor = userInteractor;
        mTrackInteractor = trackInteractor;
        mAlbumInteractor = albumInteractor;
        mSelectionInteractor = selectionInteractor;
        mTrackMapper = trackMapper;
        mAlbumMapper = albumMapper;
        mSelectionMapper = selectionMapper;
        // The user's stored storage type picks the root directory; until this callback runs,
        // mDownloadsDir stays null.
        mUserInteractor.fetchStorageType(mUserInteractor.getUserIdPersistence(),
                storageType -> initDataDir(((int) storageType)));
    }

    /**
     * Value 1 selects the second entry of getExternalFilesDirs (a removable card) when that entry
     * exists and is non-null; otherwise, and for any other value, the internal files directory is
     * used. Example: dataDir 1 on a device with one external dir falls back to internal storage.
     */
    private void initDataDir(int dataDir) {
        File[] dirs = mContext.getExternalFilesDirs(null);
        if (dataDir == 1) {
            if (dirs.length > 1 && dirs[1] != null) {
                mDownloadsDir = new File(dirs[1].getAbsolutePath());
            } else {
                mDownloadsDir = new File(mContext.getFilesDir().getAbsolutePath());
            }
        } else {
            mDownloadsDir = new File(mContext.getFilesDir().getAbsolutePath());
        }
        DownloadUtils.makeDirs(mDownloadsDir, "provider downloads");
    }

    /**
     * A null mediaId removes the user's whole tree; otherwise only md5Hex(userId)/mediaId is
     * removed.
     */
    private void deleteDir(String userId, String mediaId) {
        if (mediaId == null) {
            deleteRecursive(new File(mDownloadsDir, DownloadUtils.md5Hex(userId)));
        } else {
            deleteRecursive(new File(mDownloadsDir, DownloadUtils.md5Hex(userId) + "/" + mediaId));
        }
    }

    /**
     * Children are removed before their directory because File.delete does not remove a non-empty
     * directory.
     */
    private void deleteRecursive(File dir) {
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteRecursive(child);
            }
        }
        dir.delete();
    }

    /**
     * Free space of the volume that holds the current downloads directory, so it follows the
     * storage choice.
     */
    private long getAvailableMemoryInBytes() {
        return mDownloadsDir.getFreeSpace();
    }

    private long getAvailablePhoneMemoryInBytes() {
        return new File(mContext.getFilesDir().getAbsolutePath()).getFreeSpace();
    }

    /**
     * Returns 0 when no second external directory is available.
     */
    private long getAvailableCardMemoryInBytes() {
        File[] dirs = mContext.getExternalFilesDirs(null);
        if (dirs.length > 1 && dirs[1] != null) {
            return new File(dirs[1].getAbsolutePath()).getFreeSpace();
        }
        return 0;
    }

    private long getDownloadsSize(String userId) {
        File userDir = new File(mDownloadsDir, DownloadUtils.md5Hex(userId));
        return getDownloadsSizeRecursive(userDir);
    }

    /**
     * Sums file lengths depth-first; a missing path or a plain file gives listFiles() == null and
     * counts as 0.
     */
    private long getDownloadsSizeRecursive(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                size += file.length();
            else
                size += getDownloadsSizeRecursive(file);
        }
        return size;
    }

    /**
     * Receives every state change of a single-track download from the service. STARTED only raises
     * the notification, PROGRESS and COMPLETED persist the track, COMPLETED also drops the task
     * and then lets stopForeground choose between stopping and updating the notification, and
     * ERROR persists and delegates to handleErrorState. STOPPED and DELETED match no case and are
     * ignored here.
     */
    private void handleTrackStateChanged(Track track, Exception error) {
        switch (track.getState()) {
            case DownloadConstants.STATE_STARTED:
                if (mStarted)
                    mService.startNotification(1, "track", track.getTrackName());
                break;
            case DownloadConstants.STATE_PROGRESS:
                mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track));
                break;
            case DownloadConstants.STATE_COMPLETED:
                mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track));
                if (mStarted)
                    mService.removeTask(track.getId());
                stopForeground("track", track.getTrackName());
                break;
            case DownloadConstants.STATE_ERROR:
                mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track));
                handleErrorState(track.getId(), "track",
                        track.getTrackName(), error);
                break;
        }
    }

    /**
     * Same routing as for tracks, but the STARTED notification shows how many of the album's
     * tracks still need loading, and ERROR also pushes the error state onto every unfinished
     * track.
     */
    private void handleAlbumStateChanged(Album album, List<Track> tracks, Exception error) {
        switch (album.getState()) {
            case DownloadConstants.STATE_STARTED:
                if (mStarted)
                    mService.startNotification(loadingTrackNumber(tracks), "album",
                            album.getTitle());
                break;
            case DownloadConstants.STATE_PROGRESS:
                mAlbumInteractor.updateAlbum(mAlbumMapper.reverseMap(album));
                break;
            case DownloadConstants.STATE_COMPLETED:
                mAlbumInteractor.updateAlbum(mAlbumMapper.reverseMap(album));
                if (mStarted)
                    mService.removeTask(album.getId());
                stopForeground("album", album.getTitle());
                break;
            case DownloadConstants.STATE_ERROR:
                mAlbumInteractor.updateAlbum(mAlbumMapper.reverseMap(album));
                updateTracksState(album.getState(), tracks);
                handleErrorState(album.getId(), "album",
                        album.getTitle(), error);
                break;
        }
    }

    /**
     * Same routing as for albums, applied to a selection and its tracks.
     */
    private void handleSelectionStateChanged(Selection selection, List<Track> tracks,
            Exception error) {
        switch (selection.getState()) {
            case DownloadConstants.STATE_STARTED:
                if (mStarted)
                    mService.startNotification(loadingTrackNumber(tracks),
                            "selection", selection.getTitle());
                break;
            case DownloadConstants.STATE_PROGRESS:
                mSelectionInteractor.updateSelection(mSelectionMapper.reverseMap(selection));
                break;
            case DownloadConstants.STATE_COMPLETED:
                mSelectionInteractor.updateSelection(mSelectionMapper.reverseMap(selection));
                if (mStarted)
                    mService.removeTask(selection.getId());
                stopForeground("selection", selection.getTitle());
                break;
            case DownloadConstants.STATE_ERROR:
                mSelectionInteractor.updateSelection(mSelectionMapper.reverseMap(selection));
                updateTracksState(selection.getState(), tracks);
                handleErrorState(selection.getId(), "selection",
                        selection.getTitle(), error);
                break;
        }
    }

    /**
     * Counts tracks not yet COMPLETED; for example 10 tracks with 3 completed gives 7.
     */
    private int loadingTrackNumber(List<Track> tracks) {
        int loadingNumber = 0;
        for (Track track : tracks) {
            if (track.getState() != DownloadConstants.STATE_COMPLETED) {
                loadingNumber++;
            }
        }
        return loadingNumber;
    }

    /**
     * Does nothing while unbound. A storage-full error posts ENOSPCEvent only when no other cached
     * task remains, so one event follows the last failing task. An I/O error while on a mobile
     * connection that the user's settings restrict cancels every download and posts a snack event
     * flagged as downloading. Every case, including unhandled error types, ends by refreshing the
     * notification.
     */
    private void handleErrorState(String mediaId, String mediaType, String title, Exception error) {
        if (!mStarted)
            return;
        // The failed task is dropped first, so the count below is of the other downloads.
        mService.removeTask(mediaId);
        if (error instanceof ENOSPCException) {
            if (mService.getCachedTaskSize() == 0) {
                // Storage is full (ENOSPC)
                EventBus.getDefault().post(new ENOSPCEvent());
            }
        } else if (error instanceof IOException) {
            // Connection has been lost
            if (mUserInteractor.getCurrentConnectivityType() == ConnectivityManager.TYPE_MOBILE &&
                    Utils.isConnectionRestricted(mContext,
                            mUserInteractor.getConnectionMode(),
                            mUserInteractor.getLteDownload())) {
                cancelDownloads();
                ConnectionRestrictedSnackEvent snackEvent = new ConnectionRestrictedSnackEvent();
                snackEvent.setDownloading(true);
                EventBus.getDefault().post(snackEvent);
            }
        }
        stopForeground(mediaType, title);
    }

    /**
     * With no cached tasks left the service leaves the foreground; otherwise the notification is
     * updated to show this item as stopped while the others continue.
     */
    private void stopForeground(String mediaType, String title) {
        if (mStarted) {
            if (mService.getCachedTaskSize() == 0) {
                mService.stopForeground();
            } else {
                mService.updateNotificationWithStoppedDownload(mediaType, title);
            }
        }
    }

    /**
     * Completed tracks are left untouched so a finished file is never marked as started or failed
     * again.
     */
    private void updateTracksState(int state, List<Track> tracks) {
        for (Track track : tracks) {
            if (track.getState() != DownloadConstants.STATE_COMPLETED) {
                track.setState(state);
                mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track));
            }
        }
    }

    private void checkServiceStarted() {
        if (!mStarted) {
            throw new IllegalStateException("Service was not started.");
        }
    }

    /**
     * Reads mService without checkServiceStarted, so it relies on the caller having waited for the
     * connection.
     */
    public boolean hasDownloadTasks() {
        return mService.getCachedTaskSize() != 0;
    }

    /**
     * When not yet bound, the listener is stored and notified from onServiceConnected; when
     * already bound it is notified at once. A second call before the connection arrives replaces
     * the stored listener, so only the last one is notified.
     */
    public void start(DownloadManagerListener listener) {
        if (!mStarted) {
            Intent intent = new Intent(mContext, DownloadService.class);
            mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            mListener = listener;
        } else {
            listener.downloadManagerReady();
        }
    }

    /**
     * Clears the connection state only when bound.
     */
    public void stop() {
        if (mStarted) {
            mContext.unbindService(this);
            mStarted = false;
            mService = null;
            mListener = null;
        }
    }

    /**
     * An id that the service already holds as a task is ignored, which prevents duplicate
     * downloads. The track is stamped with the current user before the repository sync, whose
     * result continues in onGetTrack.
     */
    public void startDownload(Track track) {
        checkServiceStarted();
        if (mService.hasTask(track.getId())) {
            return;
        }
        track.setUserId(mUserInteractor.getUserId());
        mTrackInteractor.syncTrackWithRepo(mTrackMapper.reverseMap(track),
                track1 -> onGetTrack(track1));
    }

    /**
     * STARTED is persisted before the download is handed over, and the pool size is recalculated
     * from the current network before each new download.
     */
    private void onGetTrack(TrackDTO trackDTO) {
        mTrackInteractor.updateTrackState(DownloadConstants.STATE_STARTED, trackDTO.getId(),
                trackDTO.getUserId());
        Track t = mTrackMapper.map(trackDTO);
        manageExecutorPoolSize();
        mService.startDownload(t.getUserId(), mDownloadsDir, t,
                (track, error) -> handleTrackStateChanged(track, error));
    }

    /**
     * Same duplicate check and user stamping as for a track; onGetAlbum continues with the synced
     * album.
     */
    public void startDownload(Album album, List<Track> tracks) {
        checkServiceStarted();
        if (mService.hasTask(album.getId())) {
            return;
        }
        album.setUserId(mUserInteractor.getUserId());
        mAlbumInteractor.syncAlbumWithRepo(mAlbumMapper.reverseMap(album),
                dto -> onGetAlbum(dto, tracks));
    }

    /**
     * Marks the album STARTED, then syncs its tracks together with one link row per track tying it
     * to this album and user.
     */
    private void onGetAlbum(AlbumDTO dto, List<Track> tracks) {
        mAlbumInteractor.updateAlbumState(DownloadConstants.STATE_STARTED, dto.getId(),
                dto.getUserId());
        mTrackInteractor.syncTracksWithRepo(dto.getId(), dto.getUserId(),
                mTrackMapper.reverseMap(tracks),
                createTrackMediaDTOS(dto.getUserId(), dto.getId(), tracks),
                dtos -> onGetAlbumTracks(dto, dtos));
    }

    /**
     * Tracks come back as DTOs from the sync; unfinished ones are marked STARTED before the
     * service starts. The album callback runs the full state handling, while the per-track
     * callback only persists each track.
     */
    private void onGetAlbumTracks(AlbumDTO dto, List<TrackDTO> tDTOS) {
        List<Track> ts = mTrackMapper.map(tDTOS);
        updateTracksState(DownloadConstants.STATE_STARTED, ts);
        manageExecutorPoolSize();
        mService.startDownload(mUserInteractor.getUserId(), mDownloadsDir,
                mAlbumMapper.map(dto), ts,
                (album1, tracks1, error) -> handleAlbumStateChanged(album1, tracks1, error),
                (track, error) -> mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track)));
    }

    /**
     * Same duplicate check and user stamping as for albums; onGetSelection continues with the
     * synced selection.
     */
    public void startDownload(Selection selection, List<Track> tracks) {
        checkServiceStarted();
        if (mService.hasTask(selection.getId())) {
            return;
        }
        selection.setUserId(mUserInteractor.getUserId());
        mSelectionInteractor.syncSelectionWithRepo(mSelectionMapper.reverseMap(selection),
                dto -> onGetSelection(dto, tracks));
    }

    /**
     * Marks the selection STARTED and syncs its tracks with their selection links, as for albums.
     */
    private void onGetSelection(SelectionDTO dto, List<Track> tracks) {
        mSelectionInteractor.updateSelectionState(DownloadConstants.STATE_STARTED, dto.getId(),
                dto.getUserId());
        mTrackInteractor.syncTracksWithRepo(dto.getId(), dto.getUserId(),
                mTrackMapper.reverseMap(tracks),
                createTrackMediaDTOS(dto.getUserId(), dto.getId(), tracks),
                dtos -> onGetSelectionTracks(dto, dtos));
    }

    /**
     * Mirrors onGetAlbumTracks for a selection.
     */
    private void onGetSelectionTracks(SelectionDTO dto, List<TrackDTO> tDTOS) {
        List<Track> ts = mTrackMapper.map(tDTOS);
        updateTracksState(DownloadConstants.STATE_STARTED, ts);
        manageExecutorPoolSize();
        mService.startDownload(mUserInteractor.getUserId(), mDownloadsDir,
                mSelectionMapper.map(dto), ts,
                (selection1, tracks1, error) ->
                        handleSelectionStateChanged(selection1, tracks1, error),
                (track, error) -> mTrackInteractor.updateTrack(mTrackMapper.reverseMap(track)));
    }

    /**
     * Wi-Fi allows MAX_DOWNLOADS_NUM (3) parallel downloads and mobile DOWNLOADS_NUM (1); no
     * network, any other network type or an unbound service leaves the pool unchanged.
     */
    private void manageExecutorPoolSize() {
        NetworkInfo info = Utils.getNetworkInfo(mContext);
        if (!mStarted || info == null) {
            return;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            mService.setExecutorPoolSize(DownloadConstants.MAX_DOWNLOADS_NUM);
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            mService.setExecutorPoolSize(DownloadConstants.DOWNLOADS_NUM);
        }
    }

    /**
     * Builds one link DTO per track, each holding the user, the parent album or selection id, and
     * the track id.
     */
    private List<TrackMediaDTO> createTrackMediaDTOS(String userId, String parentId,
            List<Track> tracks) {
        List<TrackMediaDTO> tDTOS = new ArrayList<>();
        for (Track track : tracks) {
            TrackMediaDTO tDTO = new TrackMediaDTO();
            tDTO.setUserId(userId);
            tDTO.setMediaId(parentId);
            tDTO.setTrackId(track.getId());
            tDTOS.add(tDTO);
        }
        return tDTOS;
    }

    /**
     * The stored state is set to STOPPED before the service task is stopped, then the notification
     * is refreshed.
     */
    public void stopDownloadTrack(Track track) {
        checkServiceStarted();
        mTrackInteractor.updateTrackState(DownloadConstants.STATE_STOPPED, track.getId(),
                mUserInteractor.getUserId());
        mService.stopDownload(track.getId());
        stopForeground("track", track.getTrackName());
    }

    public void stopDownloadAlbum(Album album) {
        checkServiceStarted();
        String userId = mUserInteractor.getUserId();
        mAlbumInteractor.updateAlbumState(DownloadConstants.STATE_STOPPED, album.getId(), userId);
        // Each child track id is updated to STOPPED with STARTED and PROGRESS passed as the states
        // being replaced.
        mTrackInteractor.fetchTrackIdByParentId(album.getId(), userId,
                trackId -> mTrackInteractor.updateTrackState(trackId,
                        userId, DownloadConstants.STATE_STOPPED, DownloadConstants.STATE_STARTED,
                        DownloadConstants.STATE_PROGRESS));
        mService.stopDownload(album.getId());
        stopForeground("album", album.getTitle());
    }

    /**
     * Same sequence as stopDownloadAlbum, applied to a selection and its tracks.
     */
    public void stopDownloadSelection(Selection selection) {
        checkServiceStarted();
        String userId = mUserInteractor.getUserId();
        mSelectionInteractor.updateSelectionState(DownloadConstants.STATE_STOPPED, selection.getId(),
                userId);
        mTrackInteractor.fetchTrackIdByParentId(selection.getId(), userId,
                trackId -> mTrackInteractor.updateTrackState(trackId,
                        userId, DownloadConstants.STATE_STOPPED, DownloadConstants.STATE_STARTED,
                        DownloadConstants.STATE_PROGRESS));
        mService.stopDownload(selection.getId());
        stopForeground("selection", selection.getTitle());
    }

    /**
     * Stored states of tracks, albums and selections in STARTED or PROGRESS become STOPPED first;
     * stopAllDownloads then throws if the service is not bound, after those updates are already
     * written.
     */
    public void saveStatesAndStopAllDownloads() {
        String userId = mUserInteractor.getUserId();
        // Mark running downloads as stopped
        mTrackInteractor.updateTracksState(userId, DownloadConstants.STATE_STOPPED,
                new int[] {DownloadConstants.STATE_STARTED, DownloadConstants.STATE_PROGRESS});
        mAlbumInteractor.updateAlbumsState(userId, "album",
                DownloadConstants.STATE_STOPPED,
                new int[] {DownloadConstants.STATE_STARTED, DownloadConstants.STATE_PROGRESS});
        mSelectionInteractor.updateSelectionsState(userId, "selection",
                DownloadConstants.STATE_STOPPED,
                new int[] {DownloadConstants.STATE_STARTED, DownloadConstants.STATE_PROGRESS});
        stopAllDownloads();
    }

    /**
     * Leaves the foreground before stopping the service's downloads.
     */
    private void stopAllDownloads() {
        checkServiceStarted();
        mService.stopForeground();
        mService.stopAllDownloads();
    }

    /**
     * Also reached from handleErrorState when a mobile connection is restricted.
     */
    public void cancelDownloads() {
        checkServiceStarted();
        mService.stopForeground();
        mService.cancelAllDownloads();
    }

    /**
     * Re-queues stored downloads: loose tracks through onGetTrack, and each stored album or
     * selection through its on*Tracks handler with tracks fetched from storage, skipping the
     * repository sync that startDownload performs. No hasTask check is made here.
     */
    public void restartDownloads() {
        checkServiceStarted();
        String userId = mUserInteractor.getUserId();
        // Tracks
        mTrackInteractor.fetchDownloadTracksWithoutParent(-1, userId, track -> onGetTrack(track));
        mAlbumInteractor.fetchDownloadAlbumsIterable(userId, -1, "album",
                album -> mTrackInteractor.fetchDownloadTracks(album.getId(), album.getUserId(),
                        tracks -> onGetAlbumTracks(album, tracks)));
        mSelectionInteractor.fetchDownloadSelectionsIterable(userId, -1,
                "selection",
                selection -> mTrackInteractor.fetchDownloadTracks(selection.getId(),
                        selection.getUserId(),
                        tracks -> onGetSelectionTracks(selection, tracks)));
    }

    /**
     * Starts the delete chain: fetch the track, reset it to DELETED, save it, look up which albums
     * or selections still link to it, then remove its files and either its row or its link data. A
     * failed fetch is only logged.
     */
    public void deleteTrack(String trackId) {
        String userId = mUserInteractor.getUserId();
        mTrackInteractor.fetchTrack(trackId, userId,
                trackDTO -> onFetchTrackForDelete(trackDTO),
                throwable -> Logger.e(TAG + " " + throwable.toString()));
    }

    /**
     * maxProgress is read before it is zeroed because onFetchTrackMediaIds passes it to
     * updateTrackMedias.
     */
    private void onFetchTrackForDelete(TrackDTO trackDTO) {
        int maxProgress = trackDTO.getMaxProgress();
        trackDTO.setState(DownloadConstants.STATE_DELETED);
        trackDTO.setLocalCover(null);
        trackDTO.setProgress(0);
        trackDTO.setMaxProgress(0);
        trackDTO.setChunksToDownload(new ArrayList<>());
        trackDTO.setManifestFile(null);
        trackDTO.setLocalUrl(null);
        mTrackInteractor.updateTrack(trackDTO,
                () -> onUpdateTrack(trackDTO.getId(), trackDTO.getUserId(), maxProgress));
    }

    private void onUpdateTrack(String trackId, String userId, int maxProgress) {
        mTrackInteractor.fetchTrackMediaIds(trackId, userId,
                ids -> onFetchTrackMediaIds(trackId, userId, maxProgress, ids));
    }

    /**
     * The files are removed in both branches; the row itself is removed only when no album or
     * selection links to the track.
     */
    private void onFetchTrackMediaIds(String trackId, String userId, int maxProgress,
            List<String> ids) {
        deleteDir(mUserInteractor.getUserId(), trackId);
        if (ids.isEmpty()) {
            mTrackInteractor.deleteTrack(trackId, userId);
        } else {
            mTrackInteractor.updateTrackMedias(ids, userId, maxProgress, 1);
        }
    }

    /**
     * Chain: mark the album DELETED, fetch its track ids, delete the album row, then onDeleteMedia
     * removes its directory and tracks.
     */
    public void deleteAlbum(String albumId) {
        mAlbumInteractor.updateAlbumState(DownloadConstants.STATE_DELETED, albumId,
                mUserInteractor.getUserId(), () -> onUpdateAlbumStateDeleted(albumId));
    }

    private void onUpdateAlbumStateDeleted(String albumId) {
        mTrackInteractor.fetchTrackIdsByParentId(albumId, mUserInteractor.getUserId(),
                trackIds -> onFetchAlbumTracksIds(albumId, trackIds));
    }

    private void onFetchAlbumTracksIds(String albumId, List<String> trackIds) {
        mAlbumInteractor.deleteAlbum(albumId, mUserInteractor.getUserId(),
                () -> onDeleteMedia(albumId, trackIds));
    }

    /**
     * Same chain as deleteAlbum, applied to a selection.
     */
    public void deleteSelection(String selectionId) {
        String userId = mUserInteractor.getUserId();
        mSelectionInteractor.updateSelectionState(DownloadConstants.STATE_DELETED, selectionId,
                userId, () -> onUpdateSelectionStateDeleted(selectionId));
    }

    private void onUpdateSelectionStateDeleted(String selectionId) {
        mTrackInteractor.fetchTrackIdsByParentId(selectionId, mUserInteractor.getUserId(),
                trackIds -> onFetchSelectionTracksIds(selectionId, trackIds));
    }

    private void onFetchSelectionTracksIds(String selectionId, List<String> trackIds) {
        mSelectionInteractor.deleteSelection(selectionId, mUserInteractor.getUserId(),
                () -> onDeleteMedia(selectionId, trackIds));
    }

    /**
     * Removes the parent's directory, then handles only the track ids that fetchTrackIdsToDelete
     * returns, one callback per id.
     */
    private void onDeleteMedia(String mediaId, List<String> trackIds) {
        deleteDir(mUserInteractor.getUserId(), mediaId);
        mTrackInteractor.fetchTrackIdsToDelete(trackIds, mUserInteractor.getUserId(),
                trackId -> onFetchTrackIdsToDelete(trackId));
    }

    /**
     * Each track is marked DELETED before its directory and row are removed.
     */
    private void onFetchTrackIdsToDelete(String trackId) {
        mTrackInteractor.updateTrackState(DownloadConstants.STATE_DELETED, trackId,
                mUserInteractor.getUserId(), () -> onDeleteMediaTrackState(trackId));
    }

    private void onDeleteMediaTrackState(String trackId) {
        deleteDir(mUserInteractor.getUserId(), trackId);
        mTrackInteractor.deleteTrack(trackId, mUserInteractor.getUserId());
    }

    /**
     * Stopping comes first and throws when unbound, before anything is deleted; then the user's
     * whole directory tree and all of the user's track, album and selection rows are removed.
     */
    public void removeAll() {
        stopAllDownloads();
        String userId = mUserInteractor.getUserId();
        deleteDir(userId, null);
        mTrackInteractor.deleteTracks(userId);
        mAlbumInteractor.deleteAlbums(userId);
        mSelectionInteractor.deleteSelections(userId);
    }

    /**
     * Only changes where later downloads go; the shown code moves no existing files.
     */
    public void setDownloadDataDir(int dataDir) {
        initDataDir(dataDir);
    }

    /**
     * True when a second external files directory exists and is non-null, the same test
     * initDataDir uses for value 1.
     */
    public boolean isExternalMounted() {
        File[] dirs = mContext.getExternalFilesDirs(null);
        if (dirs.length > 1 && dirs[1] != null) {
            return true;
        }
        return false;
    }

    public long getAvailableMemory() {
        return getAvailableMemoryInBytes();
    }

    public long getAvailablePhoneMemory() {
        return getAvailablePhoneMemoryInBytes();
    }

    public long getAvailableCardMemory() {
        return getAvailableCardMemoryInBytes();
    }

    /**
     * Bytes used by the current user's subtree of the current downloads directory.
     */
    public long getUsedMemory() {
        return getDownloadsSize(mUserInteractor.getUserId());
    }

    /**
     * The cast to LocalBinder expects the service to run in this process. mStarted is set before
     * the listener runs so it can start downloads at once.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mService = ((DownloadService.LocalBinder) service).getService();
        mStarted = true;
        if (mListener != null) {
            mListener.downloadManagerReady();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mStarted = false;
        mService = null;
    }
}
