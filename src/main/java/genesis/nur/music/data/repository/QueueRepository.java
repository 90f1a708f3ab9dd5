/*
 * Keeps the player's queue state in three stores: the playing item goes through PreferenceHelper,
 * the buffering item through the in-memory Cache, and the normal and shuffled track queues through
 * two DAOs of NurDatabase. Each method converts domain DTOs to stored entities with the matching
 * mapper on the way in, and uses reverseMap on the way out. Database writes are wrapped in
 * Completable.fromAction, so they run only when subscribed, while reads return the DAOs' Single or
 * Flowable streams.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AudioTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.BufferingEntityMapper;
import genesis.nur.music.data.entity.mapper.PlayingEntityMapper;
import genesis.nur.music.data.entity.mapper.ShuffledAudioTrackEntityMapper;
import genesis.nur.music.data.preference.PreferenceHelper;
import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.repository.IQueueRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QueueRepository implements IQueueRepository {

    private static final String TAG = "QueueRepository";

    private Cache cache;
    private PreferenceHelper preferenceHelper;
    private NurDatabase database;
    private AudioTrackEntityMapper audioTrackEntityMapper;
    private ShuffledAudioTrackEntityMapper shuffledAudioTrackEntityMapper;
    private PlayingEntityMapper playingEntityMapper;
    private BufferingEntityMapper bufferingEntityMapper;

    @Inject
    QueueRepository(Cache cache, PreferenceHelper preferenceHelper,
                    NurDatabase database, AudioTrackEntityMapper audioTrackEntityMapper,
                    ShuffledAudioTrackEntityMapper shuffledAudioTrackEntityMapper,
                    PlayingEntityMapper playingEntityMapper,
                    BufferingEntityMapper bufferingEntityMapper) {
        this.cache = cache;
        this.preferenceHelper = preferenceHelper;
        this.database = database;
        this.audioTrackEntityMapper = audioTrackEntityMapper;
        this.shuffledAudioTrackEntityMapper = shuffledAudioTrackEntityMapper;
        this.playingEntityMapper = playingEntityMapper;
        this.bufferingEntityMapper = bufferingEntityMapper;
    }

    @Override
    public void putPlayingItem(PlayingItemDTO playingItemDTO) {
        Logger.d(TAG + " putPlayingItem");
        // The DTO is converted to its entity form before saving, and getPlayingItem reverses the
        // same mapper, so map and reverseMap must stay symmetric.
        preferenceHelper.putPlayingItem(playingEntityMapper.map(playingItemDTO));
    }

    @Override
    public PlayingItemDTO getPlayingItem() {
        Logger.d(TAG + " getPlayingItem");
        return playingEntityMapper.reverseMap(preferenceHelper.getPlayingItem());
    }

    @Override
    public void cacheBufferingItem(BufferingItemDTO bufferingItemDTO) {
        Logger.d(TAG + " cacheBufferingItem");
        // The buffering item is held only in the Cache, not in preferences, unlike the playing
        // item.
        cache.setCurrentBufferingItem(bufferingEntityMapper.map(bufferingItemDTO));
    }

    @Override
    public BufferingItemDTO getBufferingItem() {
        Logger.d(TAG + " getBufferingItem");
        return bufferingEntityMapper.reverseMap(cache.getCurrentBufferingItem());
    }

    @Override
    public Completable putAudioQueuePersistence(List<TrackDTO> trackDTOList) {
        Logger.d(TAG + " putAudioQueuePersistence");
        // The log line is written when the Completable is built, but the replace runs only on
        // subscription. Passing 0 starts numbering at zero, the same start argument that
        // insertToPersistenceQueue derives from the current maximum.
        return Completable.fromAction(() -> database.audioTrackDao()
                .replaceQueue(audioTrackEntityMapper.map(trackDTOList, 0)));
    }

    @Override
    public Completable putShuffledAudioQueuePersistence(List<TrackDTO> trackDTOList) {
        Logger.d(TAG + " putShuffledAudioQueuePersistence");
        // Same as putAudioQueuePersistence but for the shuffled table and its own mapper, again
        // numbered from 0.
        return Completable.fromAction(() -> database.shuffledAudioTrackDao()
                .replaceQueue(shuffledAudioTrackEntityMapper.map(trackDTOList, 0)));
    }

    @Override
    public Single<List<TrackDTO>> getAudioQueuePersistence() {
        Logger.d(TAG + " getAudioQueuePersistence");
        // Reads the whole stored queue once and converts the entity list back to TrackDTOs.
        return database.audioTrackDao().getQueue().map(audioTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getAudioQueueFlow() {
        Logger.d(TAG + " getAudioQueueFlow");
        // Unlike getAudioQueuePersistence, this stays open as a Flowable and converts every list
        // the DAO emits.
        return database.audioTrackDao().getQueueFlow().map(audioTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<List<TrackDTO>> getShuffledAudioQueuePersistence() {
        Logger.d(TAG + " getShuffledAudioQueuePersistence");
        return database.shuffledAudioTrackDao().getQueue().map(shuffledAudioTrackEntityMapper::reverseMap);
    }

    @Override
    public Flowable<List<TrackDTO>> getShuffledAudioQueueFlow() {
        Logger.d(TAG + " getShuffledAudioQueueFlow");
        return database.shuffledAudioTrackDao().getQueueFlow().map(shuffledAudioTrackEntityMapper::reverseMap);
    }

    @Override
    public Completable deletePersistenceQueue() {
        Logger.d(TAG + " deletePersistenceQueue");
        // Only the normal queue is cleared; the shuffled table needs
        // deletePersistenceShuffledQueue.
        return Completable.fromAction(() -> database.audioTrackDao().deleteQueue());
    }

    @Override
    public Completable deletePersistenceShuffledQueue() {
        Logger.d(TAG + " deletePersistenceShuffledQueue");
        return Completable.fromAction(() -> database.shuffledAudioTrackDao().deleteQueue());
    }

    @Override
    public Single<TrackDTO> fetchAudioTrack(String receipt) {
        Logger.d(TAG + " fetchAudioTrack");
        // Looks up one stored track by its receipt string and maps it back to a TrackDTO.
        return database.audioTrackDao().getAudioTrack(receipt).map(audioTrackEntityMapper::reverseMap);
    }

    @Override
    public Single<Integer> getAudioTrackId(String currentPlaying) {
        Logger.d(TAG + " getAudioTrackId");
        // Returns the DAO's stored id for the given track in the normal queue only; the shuffled
        // table is asked through getShuffledAudioTrackId.
        return database.audioTrackDao().getAudioTrackId(currentPlaying);
    }

    @Override
    public Single<Integer> getShuffledAudioTrackId(String currentPlaying) {
        Logger.d(TAG + " getShuffledAudioTrackId");
        return database.shuffledAudioTrackDao().getAudioTrackId(currentPlaying);
    }

    @Override
    public Completable saveToPersistenceQueue(List<TrackDTO> queue) {
        Logger.d(TAG + " saveToPersistenceQueue");
        // Appends instead of replacing. The work is deferred into insertToPersistenceQueue, so
        // both the max-id read and the insert run on subscription.
        return Completable.fromAction(() -> insertToPersistenceQueue(queue));
    }

    private void insertToPersistenceQueue(List<TrackDTO> queue) {
        // New tracks are numbered after the highest existing id so they follow the stored queue.
        // For example, with a maximum id of 4 and three new tracks, numbering starts at 5.
        int startIndex = database.audioTrackDao().getMaxAudioTrackId() + 1;
        database.audioTrackDao().insertQueue(audioTrackEntityMapper.map(queue, startIndex));
    }

    @Override
    public Completable saveToShuffledPersistenceQueue(List<TrackDTO> queue) {
        Logger.d(TAG + " saveToShuffledPersistenceQueue");
        // Shuffled counterpart of saveToPersistenceQueue, deferred the same way.
        return Completable.fromAction(() -> insertToShuffledPersistenceQueue(queue));
    }

    private void insertToShuffledPersistenceQueue(List<TrackDTO> queue) {
        // Same numbering rule as insertToPersistenceQueue, but the maximum is read from the
        // shuffled table, so the two queues are numbered independently.
        int startIndex = database.shuffledAudioTrackDao().getMaxAudioTrackId() + 1;
        database.shuffledAudioTrackDao().insertQueue(shuffledAudioTrackEntityMapper.map(queue, startIndex));
    }
}
