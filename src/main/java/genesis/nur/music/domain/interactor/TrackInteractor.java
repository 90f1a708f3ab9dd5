/*
 * Exposes track operations on an ITrackRepository. Each public method gets a reactive source from
 * the repository, optionally reshapes it, and passes it with the caller's callbacks to an
 * Interactor base helper. Repository calls named Remote go to executeApiCall, and other reads and
 * syncs go to executeDataRetrieve. Writes go to executeDataStore or executeDataDelete, and
 * Flowable sources go to executeDataFlow, whose Disposable is returned to the caller. The
 * reshaping helpers form a chain: sortHistoryTracks orders lists newest first, scan keeps a
 * two-list window, and filterHistoryTracks or filterDownloadTracks compare that pair so only new
 * or changed tracks reach the consumer.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.TrackMediaDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ITrackRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackInteractor extends Interactor {

    private final ITrackRepository trackRepository;

    @Inject
    TrackInteractor(final ThreadExecutor threadExecutor,
                    final PostExecutionThread postExecutionThread,
                    final ITrackRepository trackRepository) {
        super(threadExecutor, postExecutionThread);
        this.trackRepository = trackRepository;
    }

    /**
     * This and the next six fetches pass a remote repository source through unchanged; they differ
     * only in which query method receives the id or query string.
     */
    public void fetchArtistTracks(final String artistId,
                                  final Consumer<List<TrackDTO>> result,
                                  final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getArtistTracksRemote(artistId), result, error);
    }

    public void fetchAlbumTracks(final String albumId,
                                 final Consumer<List<TrackDTO>> result,
                                 final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getAlbumTracksRemote(albumId), result, error);
    }

    public void fetchGenreTracks(final String genreId,
                                 final Consumer<List<TrackDTO>> result,
                                 final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getGenreTracksRemote(genreId), result, error);
    }

    public void fetchSelectionTracks(final String selectionId,
                                     final Consumer<List<TrackDTO>> result,
                                     final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getSelectionTracksRemote(selectionId), result, error);
    }

    public void fetchQueryTracks(final String query,
                                 final Consumer<List<TrackDTO>> result,
                                 final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getQueryTracksRemote(query), result, error);
    }

    public void fetchFavoriteTracks(final String userId,
                                    final Consumer<List<TrackDTO>> result,
                                    final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getFavoriteTracksRemote(userId), result, error);
    }

    public void fetchTracksById(final String query,
                                final Consumer<List<TrackDTO>> result,
                                final Consumer<Throwable> error) {
        executeApiCall(trackRepository.getTracksByIdRemote(query), result, error);
    }

    /**
     * The download fetches are overloaded by parameter types. A leading int selects by mediaType,
     * a leading String selects by parentId through getDownloadTracksByMediaId, and an extra int
     * adds a state filter. No error consumer is passed here, so failures are left to the base
     * helper.
     */
    public void fetchDownloadTracks(final int mediaType,
                                    final String userId,
                                    final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.getDownloadTracks(mediaType, userId), result);
    }

    public void fetchDownloadTracks(final int mediaType,
                                    final int state,
                                    final String userId,
                                    final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.getDownloadTracks(mediaType, state, userId), result);
    }

    public void fetchTrackIdsByParentId(final String parentId,
                                        final String userId,
                                        final Consumer<List<String>> result) {
        executeDataRetrieve(trackRepository.getTrackIdsByParentId(parentId, userId), result);
    }

    public void fetchTrackIdByParentId(final String parentId,
                                       final String userId,
                                       final Consumer<String> result) {
        // flattenAsObservable turns the single list into one emission per id, so result is called
        // once for each id and never when the list is empty.
        executeDataRetrieve(trackRepository.getTrackIdsByParentId(parentId, userId).flattenAsObservable(trackDTOS -> trackDTOS), result);
    }

    public void fetchDownloadTracksWithoutParent(int mediaType,
                                                 final String userId,
                                                 final Consumer<TrackDTO> result) {
        // Asks the repository once per track inside the filter and keeps only tracks for which
        // hasTrackMedia is false; each surviving track reaches result on its own.
        executeDataRetrieve(trackRepository.getDownloadTracks(mediaType, userId)
                .flattenAsObservable(trackDTOS -> trackDTOS)
                .filter(trackDTO -> !trackRepository.hasTrackMedia(trackDTO.getId(), trackDTO.getUserId())), result);
    }

    public void fetchDownloadTracks(final String parentId,
                                    final String userId,
                                    final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.getDownloadTracksByMediaId(parentId, userId), result);
    }

    public void fetchDownloadTracks(final String parentId,
                                    final int state,
                                    final String userId,
                                    final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.getDownloadTracksByMediaId(parentId, state, userId), result);
    }

    public void fetchDownloadTracksByQuery(final String query,
                                           final String userId,
                                           final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.getDownloadTracksByQuery(query, userId), result);
    }

    public void fetchHistoryTracks(final String userId,
                                   final Consumer<List<TrackDTO>> result) {
        // Sorting happens inside map, so result receives the list already ordered.
        executeDataRetrieve(trackRepository.getHistoryTracks(userId)
                .map(this::sortHistoryTracks), result);
    }

    // newest history entries first
    private List<TrackDTO> sortHistoryTracks(final List<TrackDTO> trackDTOS) {
        // Sorts the given list in place and returns it. Swapping the arguments to Long.compare
        // gives descending order without the overflow that subtracting timestamps could cause; for
        // example, stamps 100, 300, 200 become 300, 200, 100.
        Collections.sort(trackDTOS, (t1, t2) -> Long.compare(t2.getHistoryTimeStamp(), t1.getHistoryTimeStamp()));
        return trackDTOS;
    }

    public Disposable fetchDownloadTracksFlow(final int mediaType,
                                              final String userId,
                                              final Consumer<List<TrackDTO>> result) {
        return executeDataFlow(trackRepository.getDownloadTracksFlow(mediaType, userId), result);
    }

    public Disposable fetchDownloadTracksFlow(final String userId,
                                              final Consumer<List<TrackDTO>> result,
                                              final int ... states) {
        // Tracks are compared in order, by TrackDTO.equals and state. An emission is dropped only
        // when it matches the previous one, so [A, B] followed by [A, C] reaches result twice.
        return executeDataFlow(trackRepository.getDownloadTracksFlow(userId, states)
                .distinctUntilChanged(this::sameTracks), result);
    }

    /**
     * Checking sizes first also keeps get(i) from running past the end of list2 when list1 is
     * longer.
     */
    private boolean sameTracks(List<TrackDTO> list1, List<TrackDTO> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).equals(list2.get(i))
                    || list1.get(i).getState() != list2.get(i).getState()) {
                return false;
            }
        }
        return true;
    }

    public Disposable fetchDownloadTracksFlow(final String parentId,
                                              final int state,
                                              final String userId,
                                              final Consumer<List<TrackDTO>> result) {
        return executeDataFlow(trackRepository.getDownloadTracksByMediaIdFlow(parentId, state, userId), result);
    }

    public Disposable fetchHistoryTracksFlow(final String userId,
                                             final Consumer<List<TrackDTO>> result) {
        // Every emitted list is sorted newest first before result receives it.
        return executeDataFlow(trackRepository.getHistoryTracksFlow(userId)
                .map(this::sortHistoryTracks), result);
    }

    public Disposable fetchHistoryTrackFlow(final String userId,
                                            final Consumer<TrackDTO> result) {
        // scan first emits its empty seed, then a window holding the previous and current sorted
        // lists. filterHistoryTracks reduces each window to zero or one track, and flatMap unwraps
        // it so result gets single tracks. For the first list the window holds only that list, so
        // first equals last and nothing is emitted. Later heads stamped 500 then 500 emit nothing,
        // while 500 then 700 emit the track stamped 700.
        return executeDataFlow(trackRepository.getHistoryTracksFlow(userId)
                .map(this::sortHistoryTracks)
                .scan(new LinkedList<>(), this::scan)
                .map(this::filterHistoryTracks)
                .flatMap(Flowable::fromIterable), result);
    }

    // emits the newest history track when it differs from the newest one of the previous emission
    private List<TrackDTO> filterHistoryTracks(LinkedList<List<TrackDTO>> lists) {
        List<TrackDTO> filteredList = new ArrayList<>();
        // Covers the empty seed that scan emits before any list arrives.
        if (lists.isEmpty()) {
            return filteredList;
        }
        // An empty current list emits nothing, even when the previous list had tracks.
        if (lists.getLast().size() > 0) {
            TrackDTO trackDTO = lists.getLast().get(0);
            // Only the head timestamps are compared, so a different head track carrying the same
            // timestamp is not emitted. An empty previous list always lets the current head
            // through.
            if(!lists.getFirst().isEmpty()
                    && trackDTO.getHistoryTimeStamp() == lists.getFirst().get(0).getHistoryTimeStamp()) {
                return filteredList;
            }
            filteredList.add(trackDTO);
        }
        return filteredList;
    }

    public void fetchTrack(final String trackId,
                           final String userId,
                           final Consumer<TrackDTO> result,
                           final Consumer<Throwable> error) {
        executeDataRetrieve(trackRepository.getTrackPersistence(trackId, userId), result, error);
    }

    public void fetchTrack(final String trackId,
                           int type,
                           final String userId,
                           final Consumer<TrackDTO> result,
                           final Consumer<Throwable> error) {
        executeDataRetrieve(trackRepository.getTrackPersistence(trackId, type, userId), result, error);
    }

    public Disposable fetchTrackFlow(final String trackId,
                                     final String userId,
                                     final Consumer<TrackDTO> result) {
        // Consecutive items count as the same when state and progress both match, so changes to
        // any other field never reach result. For example, progress 40 then 40 with the same state
        // is dropped, while 40 then 41 passes.
        return executeDataFlow(trackRepository.getTrackPersistenceFlow(trackId, userId)
                .distinctUntilChanged((prevItem, currentItem) -> prevItem.getState() == currentItem.getState() && prevItem.getProgress() == currentItem.getProgress()), result);
    }

    public Disposable fetchTrackFlow(final String userId,
                                     final Consumer<TrackDTO> result,
                                     final int ... states) {

        // Uses the same two-list scan window without sorting; filterDownloadTracks then emits, one
        // at a time, each track that is new or has a changed state compared with the previous
        // emission. Tracks that disappear are never reported, and the first list emits nothing
        // because it is compared with itself.
        return executeDataFlow(trackRepository.getDownloadTracksFlow(userId, states)
                .scan(new LinkedList<>(), this::scan)
                .map(this::filterDownloadTracks)
                .flatMap(Flowable::fromIterable), result);
    }

    // keeps only the previous and the current emission
    private LinkedList<List<TrackDTO>> scan(LinkedList<List<TrackDTO>> lists, List<TrackDTO> list) {
        // Once two lists are held, getFirst is the previous emission and getLast is the current
        // one. Before that, both point to the same list, which is why the filters emit nothing for
        // the first list.
        lists.addLast(list);
        if(lists.size() > 2) {
            lists.removeFirst();
        }
        return lists;
    }

    private List<TrackDTO> filterDownloadTracks(LinkedList<List<TrackDTO>> lists) {
        List<TrackDTO> filteredTracks = new ArrayList<>();
        if (lists.isEmpty()) {
            return filteredTracks;
        }
        for (TrackDTO trackDTO : lists.getLast()) {
            // indexOf relies on TrackDTO.equals, so a track counts as present if an equal one
            // appears anywhere in the previous list; with duplicates, only the first match's state
            // is compared. Example: previous [A state 1, B state 1] and current [A state 2, B
            // state 1, C] emit A and C.
            int foundPos = lists.getFirst().indexOf(trackDTO);
            if( foundPos == -1
                    || trackDTO.getState() != lists.getFirst().get(foundPos).getState()) {
                filteredTracks.add(trackDTO);
            }
        }
        return filteredTracks;
    }

    public void fetchDownloadTrackCover(final String trackId,
                                        final String userId,
                                        final Consumer<String> result,
                                        final Consumer<Throwable> error) {
        executeDataRetrieve(trackRepository.getTrackCoverPersistence(trackId, userId), result, error);
    }

    public void syncTrackWithRepo(final TrackDTO trackDTO,
                                  final Consumer<TrackDTO> result) {
        executeDataRetrieve(trackRepository.syncTrackWithRepo(trackDTO), result);
    }

    public void syncTracksWithRepo(final String mediaId,
                                   final String parentId,
                                   final List<TrackDTO> trackResponseDTOS,
                                   final List<TrackMediaDTO> trackMediaDTOS,
                                   final Consumer<List<TrackDTO>> result) {
        executeDataRetrieve(trackRepository.syncTracksWithRepo(mediaId, parentId, trackResponseDTOS, trackMediaDTOS), result);
    }

    public void updateTrack(final TrackDTO trackDTO) {
        // The overloads that take an Action pass it to executeDataStore along with the write;
        // those without one just start the write.
        executeDataStore(trackRepository.updateTrack(trackDTO));
    }

    public void updateTrack(final TrackDTO trackDTO,
                            final Action result) {
        executeDataStore(trackRepository.updateTrack(trackDTO), result);
    }

    public void updateTrackState(final int state,
                                 final String trackId,
                                 final String userId) {
        executeDataStore(trackRepository.updateTrackState(state, trackId, userId));
    }

    public void updateTrackState(final int state,
                                 final String trackId,
                                 final String userId,
                                 final Action result) {
        executeDataStore(trackRepository.updateTrackState(state, trackId, userId), result);
    }

    public void updateTrackState(final String trackId,
                                 final String userId,
                                 final int newState,
                                 final int ... notState) {
        // newState comes before the notState varargs so it is not absorbed into them; notState is
        // forwarded unchanged.
        executeDataStore(trackRepository.updateTrackState(trackId, userId, newState, notState));
    }

    public void updateTracksState(final String parentId,
                                  final int newState,
                                  final int ... notState) {
        executeDataStore(trackRepository.updateTracksState(parentId, newState, notState));
    }

    /**
     * notState is a plain array here because a varargs parameter must come last and this overload
     * ends with the Action.
     */
    public void updateTracksState(final String parentId,
                                  final int newState,
                                  final int[] notState,
                                  final Action result) {
        executeDataStore(trackRepository.updateTracksState(parentId, newState, notState), result);
    }

    public void updateTrackMedias(final List<String> trackIds,
                                  final String parentId,
                                  int oldState,
                                  int newState) {
        executeDataStore(trackRepository.updateTrackMedias(trackIds, parentId, oldState, newState));
    }

    public void fetchTrackMediaIds(final String trackId,
                                   final String parentId,
                                   final Consumer<List<String>> result) {
        executeDataRetrieve(trackRepository.getTrackMediaIds(trackId, parentId), result);
    }

    public void fetchTrackProgress(final String trackId,
                                   final String parentId,
                                   final Consumer<Integer> result) {
        executeDataRetrieve(trackRepository.getTrackProgress(trackId, parentId), result);
    }

    public void fetchTrackIdsToDelete(final List<String> trackIds,
                                      final String parentId,
                                      final Consumer<String> result) {
        // Emits, one by one, each id in trackIds that the repository did not return for parentId.
        // For example, trackIds [a, b, c] with [b] present emit a, then c.
        executeDataRetrieve(trackRepository.getTrackIds(trackIds, parentId).flattenAsObservable(trackIdPresent -> filterMediaTracks(trackIds, trackIdPresent)), result);
    }

    private List<String> filterMediaTracks(List<String> trackIds, List<String> tracksIdPresent) {
        // removeAll changes the caller's list, so trackIds must be mutable and afterwards holds
        // only the absent ids.
        trackIds.removeAll(tracksIdPresent);
        return trackIds;
    }

    public void deleteTrack(final String trackId,
                            final String parentId) {
        executeDataDelete(trackRepository.deleteTrack(trackId, parentId));
    }

    public void deleteTracks(final String parentId) {
        executeDataDelete(trackRepository.deleteTracks(parentId));
    }

    public void insertHistoryTrack(final TrackDTO trackDTO,
                                   final int type) {
        executeDataStore(trackRepository.insertHistoryTrack(trackDTO, type));
    }

}
