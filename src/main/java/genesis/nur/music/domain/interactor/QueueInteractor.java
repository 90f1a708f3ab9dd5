/*
 * Front for the playback queue repository. The playing and buffering items are cached and read
 * synchronously, while the plain and shuffled track queues are stored, read, watched and deleted
 * through the inherited execute helpers. Those helpers take the repository's reactive sources and
 * deliver results to the given consumers or actions. Most queue operations come in pairs, one for
 * the normal order and one for the shuffled order, and the caller picks which to use. Only the two
 * flow methods return a Disposable, which the caller keeps to stop the updates.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IQueueRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QueueInteractor extends Interactor {

    private final IQueueRepository queueRepository;

    @Inject
    public QueueInteractor(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           IQueueRepository queueRepository) {
        super(threadExecutor, postExecutionThread);
        this.queueRepository = queueRepository;
    }

    public void cachePlayingItem(PlayingItemDTO playingItem) {
        // Synchronous, with no executor involved, so fetchPlayingItem sees the item as soon as
        // this call returns.
        queueRepository.putPlayingItem(playingItem);
    }

    public PlayingItemDTO fetchPlayingItem() {
        return queueRepository.getPlayingItem();
    }

    public void cacheBufferingItem(BufferingItemDTO bufferingItem) {
        // Synchronous like cachePlayingItem; the buffering item is held separately from the
        // playing item.
        queueRepository.cacheBufferingItem(bufferingItem);
    }

    public BufferingItemDTO fetchBufferingItem() {
        return queueRepository.getBufferingItem();
    }

    public void saveAudioQueue(List<TrackDTO> audioList, Action completeAction) {
        // completeAction is passed to executeDataStore along with the repository's store
        // operation.
        executeDataStore(queueRepository.putAudioQueuePersistence(audioList), completeAction);
    }

    public void fetchAudioQueue(Consumer<List<TrackDTO>> responseConsumer) {
        // Uses the retrieve overload without an error consumer; fetchAudioTrack and the track-id
        // lookups pass one.
        executeDataRetrieve(queueRepository.getAudioQueuePersistence(), responseConsumer);
    }

    public Disposable fetchAudioQueueFlow(Consumer<List<TrackDTO>> responseConsumer) {
        // Unlike fetchAudioQueue, the subscription is returned, so the caller must dispose it to
        // stop receiving queue updates.
        return executeDataFlow(queueRepository.getAudioQueueFlow(), responseConsumer);
    }

    public void fetchShuffledAudioQueue(Consumer<List<TrackDTO>> responseConsumer) {
        // Reads the shuffled queue, which the repository keeps apart from the normal queue read by
        // fetchAudioQueue.
        executeDataRetrieve(queueRepository.getShuffledAudioQueuePersistence(), responseConsumer);
    }

    public Disposable fetchShuffledAudioQueueFlow(Consumer<List<TrackDTO>> responseConsumer) {
        return executeDataFlow(queueRepository.getShuffledAudioQueueFlow(), responseConsumer);
    }

    public void fetchAudioTrack(final String trackIdEncoded,
                                Consumer<TrackDTO> responseConsumer,
                                Consumer<Throwable> errorConsumer) {
        // The encoded track id is forwarded unchanged; failures of the lookup go to errorConsumer.
        executeDataRetrieve(queueRepository.fetchAudioTrack(trackIdEncoded), responseConsumer, errorConsumer);
    }

    public void fetchAudioTrackId(String recordId,
                                  Consumer<Integer> responseConsumer,
                                  Consumer<Throwable> errorConsumer) {
        // Resolves recordId to an Integer against the normal queue; fetchShuffledAudioTrackId does
        // the same against the shuffled queue.
        executeDataRetrieve(queueRepository.getAudioTrackId(recordId), responseConsumer, errorConsumer);
    }

    public void fetchShuffledAudioTrackId(String recordId,
                                          Consumer<Integer> responseConsumer,
                                          Consumer<Throwable> errorConsumer) {
        executeDataRetrieve(queueRepository.getShuffledAudioTrackId(recordId), responseConsumer, errorConsumer);
    }

    public void deletePersistenceQueue() {
        // No callback is accepted, so callers cannot tell when the deletion has finished.
        executeDataDelete(queueRepository.deletePersistenceQueue());
    }

    public void deletePersistenceShuffledQueue() {
        executeDataDelete(queueRepository.deletePersistenceShuffledQueue());
    }

    public void saveToPersistenceQueue(List<TrackDTO> audios, Action responseConsumer) {
        // The Action parameter is a completion callback despite its name; it is passed to
        // executeDataStore like completeAction in saveAudioQueue.
        executeDataStore(queueRepository.saveToPersistenceQueue(audios), responseConsumer);
    }

    public void saveToShuffledPersistenceQueue(List<TrackDTO> audios, Action responseConsumer) {
        // Same as saveToPersistenceQueue but writes through the repository's shuffled-queue call.
        executeDataStore(queueRepository.saveToShuffledPersistenceQueue(audios), responseConsumer);
    }
}
