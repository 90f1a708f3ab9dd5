/*
 * Declares playback queue storage in two parallel forms, ordered and shuffled. Each form is
 * readable as a Flowable or a Single and is written or deleted through Completables. The playing
 * and buffering items are read and written synchronously.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface IQueueRepository {

    Flowable<List<TrackDTO>> getAudioQueueFlow();

    Single<List<TrackDTO>> getAudioQueuePersistence();

    Flowable<List<TrackDTO>> getShuffledAudioQueueFlow();

    Single<List<TrackDTO>> getShuffledAudioQueuePersistence();

    Single<TrackDTO> fetchAudioTrack(String thisTrackId);

    /**
     * Maps a String track id to an Integer; getShuffledAudioTrackId does the same for the shuffled
     * queue.
     */
    Single<Integer> getAudioTrackId(String trackId);

    Single<Integer> getShuffledAudioTrackId(String trackId);

    Completable saveToPersistenceQueue(List<TrackDTO> tracks);

    Completable saveToShuffledPersistenceQueue(List<TrackDTO> tracks);

    Completable deletePersistenceQueue();

    Completable deletePersistenceShuffledQueue();

    Completable putAudioQueuePersistence(List<TrackDTO> tracks);

    Completable putShuffledAudioQueuePersistence(List<TrackDTO> tracks);

    /**
     * The playing and buffering items are returned directly, not wrapped in Rx types, so the
     * caller waits for them on its own thread.
     */
    PlayingItemDTO getPlayingItem();

    BufferingItemDTO getBufferingItem();

    void cacheBufferingItem(BufferingItemDTO bufferingItemDTO);

    void putPlayingItem(PlayingItemDTO playingItemDTO);
}
