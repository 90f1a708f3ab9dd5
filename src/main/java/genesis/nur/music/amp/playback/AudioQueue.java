/*
 * Keeps the in-memory play queue and its current position, mirrors it into two content-provider
 * tables (a plain order and a shuffled order), and pushes the current track's metadata to a
 * listener. Loaders read one of those tables, replace mPlayingQueue, pick an index with
 * setCurrentQueueIndex and then call updateMetadata. Editing methods change the list, move
 * mCurrentIndex so it follows the same track where they can, and write the result back to storage.
 * Follow-up steps such as prepare, play or stop are requested through the ActionDispatcher passed
 * into each call rather than performed here. A Track's audio track id is its identity for
 * getQueueItemIndex and is renumbered to match positions after swaps and shuffles.
 */
package genesis.nur.music.amp.playback;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.amp.playback.listener.MetadataUpdateListener;
import genesis.nur.music.model.Track;
import genesis.nur.music.provider.ContentValuesUtils;
import genesis.nur.music.provider.NurDataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AudioQueue {

    /**
     * Live list used for playback; depending on the last loader it holds either the plain or the
     * shuffled order, and getCurrentQueue hands out this same list object.
     */
    private List<Track> mPlayingQueue;
    /**
     * Position of the current track in mPlayingQueue; it is only assigned by setCurrentQueueIndex
     * and skipQueuePosition, and both refuse values outside the list.
     */
    private int mCurrentIndex;
    private ContentResolver mContentResolver;
    /**
     * Receives new metadata or an error from updateMetadata, and empty metadata from
     * clearMetadata.
     */
    private MetadataUpdateListener mMetadataUpdateListener;

    AudioQueue(ContentResolver contentResolver, MetadataUpdateListener updateListener) {
        mContentResolver = contentResolver;
        mMetadataUpdateListener = updateListener;
        mPlayingQueue = new ArrayList<>();
    }

    /**
     * Returns false and keeps the old index for anything outside 0..size-1, including the -1 that
     * indexOf gives for a missing track; callers use the result to decide whether to refresh
     * metadata or dispatch actions.
     */
    boolean setCurrentQueueIndex(int index) {
        if (index >= 0 && index < mPlayingQueue.size()) {
            mCurrentIndex = index;
            return true;
        }
        return false;
    }

    /**
     * Moves by amount, wrapping only in repeat-all mode: with 5 tracks at index 3, amount 3 gives
     * 6, which becomes 1 in repeat-all and fails otherwise. An amount of 0 re-checks the index
     * after removals, e.g. index 3 in a list shrunk to 3 wraps to 0 or fails.
     */
    boolean skipQueuePosition(int amount, int repeatMode) {
        if (mPlayingQueue.isEmpty()) {
            return false;
        }
        int index = mCurrentIndex + amount;
        if (index < 0) {
            // skipping back before the first item wraps to the last one only in repeat-all mode
            if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                // Any negative target lands on the last track whatever the amount, so -3 from
                // index 0 in 5 tracks gives 4, not 2.
                index = mPlayingQueue.size() - 1;
            } else {
                return false;
            }
        } else {
            if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                index %= mPlayingQueue.size();
            } else if (index >= mPlayingQueue.size()) {
                return false;
            }
        }
        mCurrentIndex = index;
        return true;
    }

    List<Track> getCurrentQueue() {
        return mPlayingQueue;
    }

    /**
     * Null only for an empty queue; otherwise the track at mCurrentIndex.
     */
    Track getCurrentMusic() {
        return mPlayingQueue.isEmpty() ? null : mPlayingQueue.get(mCurrentIndex);
    }

    int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Matches on the track's audio track id rather than its position, returning the first match or
     * -1 when none matches.
     */
    int getQueueItemIndex(final int queueItemId) {
        int result = -1;

        for (int i = 0; i < mPlayingQueue.size(); i++) {
            if (mPlayingQueue.get(i).getAudioTrackId() == queueItemId) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * An empty queue produces the error callback instead of metadata, so listeners must handle
     * both.
     */
    void updateMetadata() {
        if (getCurrentMusic() == null) {
            mMetadataUpdateListener.onMetadataRetrieveError();
            return;
        }
        mMetadataUpdateListener.onMetadataChanged(getMetadata(getCurrentMusic()));
    }

    /**
     * Sends an empty metadata object rather than an error, so listeners see the current track
     * cleared.
     */
    void clearMetadata() {
        mMetadataUpdateListener.onMetadataChanged(new MediaMetadataCompat.Builder().build());
    }

    /**
     * The media id joins track id and audio track id with MEDIA_ID_SEPARATOR, e.g. "abc" and 3
     * give "abc_3"; a local cover wins over the remote one; duration is multiplied by 1000, so 215
     * becomes 215000; and the track number is the zero-based mCurrentIndex, not a value stored on
     * the track.
     */
    private MediaMetadataCompat getMetadata(@NonNull Track track) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, track.getId() + Constants.MEDIA_ID_SEPARATOR + track.getAudioTrackId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.getTrackName())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.getAlbumName())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.getArtistName())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, track.getLocalCover() != null ? track.getLocalCover() : track.getCover())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, track.getDuration() * 1000L)
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, mCurrentIndex)
                .build();
    }

    /**
     * After the swap, audio track ids are rewritten to equal list positions, and the current index
     * follows the current track if it moved: with current 2, swapping 2 and 5 makes it 5. Only the
     * table matching the shuffle mode is rewritten.
     */
    void updateQueueWhenSwap(int shuffleMode, int firstPosition, int secondPosition) {
        Collections.swap(mPlayingQueue, firstPosition, secondPosition);
        for (int i = 0; i < mPlayingQueue.size(); i++) {
            mPlayingQueue.get(i).setAudioTrackId(i);
        }
        if (firstPosition == getCurrentIndex()) {
            setCurrentQueueIndex(secondPosition);
        } else if (secondPosition == getCurrentIndex()) {
            setCurrentQueueIndex(firstPosition);
        }
        updateMetadata();
        if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mContentResolver.bulkInsert(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        } else {
            mContentResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        }
    }

    /**
     * Removes the item at the given position and keeps mCurrentIndex on the same track where
     * possible.
     */
    void updateQueueWhenDelete(int queuePositionToDelete, int repeatMode, boolean shouldPlayDeletingItem, int shuffleMode, ActionDispatcher actionDispatcher) {
        Track trackToDelete = mPlayingQueue.get(queuePositionToDelete);
        mPlayingQueue.remove(queuePositionToDelete);

        // Deleting before the current track shifts it down one slot, so the index drops by one to
        // keep pointing at it.
        if (queuePositionToDelete < getCurrentIndex()) {
            setCurrentQueueIndex(getCurrentIndex() - 1);
        } else if (queuePositionToDelete == getCurrentIndex()) {
            // Deleting the current track leaves the next one at the same index; if it was the
            // last, the index wraps to 0 in repeat-all or steps back one, e.g. deleting index 4 of
            // 5 gives 0 or 3. If the queue becomes empty, both calls fail and the index stays put.
            if (queuePositionToDelete == mPlayingQueue.size()) {
                if (repeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                    setCurrentQueueIndex(0);
                } else {
                    setCurrentQueueIndex(getCurrentIndex() - 1);
                }
            }
            // The forced play request is only sent when the deleted item was the current one.
            if (shouldPlayDeletingItem) {
                Bundle extras = new Bundle();
                extras.putBoolean(Constants.KEY_FORCE_PLAY, true);
                actionDispatcher.dispatchAction(PlaybackStateCompat.ACTION_PLAY, extras);
            }
        }
        updateMetadata();
        // In shuffle mode mPlayingQueue holds the shuffled order, so the plain table is reloaded
        // and the deleted track removed from it via Track.equals; otherwise the in-memory list
        // already is the plain order. The shuffled table is rewritten from mPlayingQueue in both
        // cases.
        if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            List<Track> initQueue = getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
            initQueue.remove(trackToDelete);
            mContentResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, toContentValuesArray(initQueue));
        } else {
            mContentResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        }
        mContentResolver.bulkInsert(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
    }

    /**
     * Removes every equal copy of the track, then skipQueuePosition(0) pulls an index that now
     * points past the end back into range, wrapping to 0 only in repeat-all. Because it runs
     * before shouldPlayNext is checked, the index is corrected even when stop is sent; stop is
     * dispatched whenever play is not, including when shouldPlayNext is false. The track's rows
     * are then deleted from both per-track tables.
     */
    void deletePlayingItem(Track trackSongToDelete, int repeatMode, boolean shouldPlayNext, ActionDispatcher actionDispatcher) {
        while (mPlayingQueue.contains(trackSongToDelete)) {
            mPlayingQueue.remove(trackSongToDelete);
        }
        if (skipQueuePosition(0, repeatMode) && shouldPlayNext) {
            actionDispatcher.dispatchAction(PlaybackStateCompat.ACTION_PLAY, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.KEY_STOP_ERR_DESC, "Cannot skip to item");
            actionDispatcher.dispatchAction(PlaybackStateCompat.ACTION_STOP, bundle);
        }
        // Avoids updateMetadata's error callback when the queue is now empty.
        if (!mPlayingQueue.isEmpty()) {
            updateMetadata();
        }

        mContentResolver.delete(Uri.withAppendedPath(NurDataProvider.URI_AUDIO_TRACK, trackSongToDelete.getId()), null, null);
        mContentResolver.delete(Uri.withAppendedPath(NurDataProvider.URI_SHUFFLED_AUDIO_TRACK, trackSongToDelete.getId()), null, null);
    }

    /**
     * Remembers the current track before removal and finds it again with indexOf: with [A,B,C] and
     * C current, deleting A leaves [B,C] and index 1. If the current track was itself removed,
     * indexOf gives -1 and the old index is kept.
     */
    void deleteNonPlayingItem(@NonNull Track trackToDelete) {
        Track activePlayingItem = getCurrentMusic();
        while (mPlayingQueue.contains(trackToDelete)) {
            mPlayingQueue.remove(trackToDelete);
        }
        setCurrentQueueIndex(mPlayingQueue.indexOf(activePlayingItem));
        if (!mPlayingQueue.isEmpty()) {
            updateMetadata();
        }

        mContentResolver.delete(Uri.withAppendedPath(NurDataProvider.URI_AUDIO_TRACK, trackToDelete.getId()), null, null);
        mContentResolver.delete(Uri.withAppendedPath(NurDataProvider.URI_SHUFFLED_AUDIO_TRACK, trackToDelete.getId()), null, null);
    }

    /**
     * Gives the new track an audio track id one above the largest in the queue, counting from 0,
     * so an empty queue gives 1 and ids 0,1,2 give 3. It then appends the track and inserts the
     * same values into both per-track tables.
     */
    void addNewTrack(@NonNull Track track) {
        int audioTrackId = 0;
        for (Track t : mPlayingQueue) {
            if (t.getAudioTrackId() > audioTrackId) {
                audioTrackId = t.getAudioTrackId();
            }
        }
        // Increase for new audio track id.
        audioTrackId += 1;
        track.setAudioTrackId(audioTrackId);
        mPlayingQueue.add(mPlayingQueue.size(), track);
        updateMetadata();

        ContentValues values = toContentValues(track);
        mContentResolver.insert(Uri.withAppendedPath(NurDataProvider.URI_AUDIO_TRACK, track.getId()), values);
        mContentResolver.insert(Uri.withAppendedPath(NurDataProvider.URI_SHUFFLED_AUDIO_TRACK, track.getId()), values);
    }

    /**
     * Maps a Track to the queue table columns; the url list is flattened to one string by
     * ContentValuesUtils and the audio track id goes in the "id" column.
     */
    @NonNull
    private ContentValues toContentValues(@NonNull Track track) {
        final ContentValues values = new ContentValues();
        values.put("trackID", track.getId());
        values.put("clientID", track.getUserId());
        values.put("trackUrls", ContentValuesUtils.listToString(track.getTrackUrls()));
        values.put("artistId", track.getArtistId());
        values.put("albumArtUrl", track.getCover());
        values.put("trackName", track.getTrackName());
        values.put("artistName", track.getArtistName());
        values.put("albumName", track.getAlbumName());
        values.put("duration", track.getDuration());
        values.put("id", track.getAudioTrackId());
        return values;
    }

    /**
     * Reloads the table for the current shuffle mode and adopts it only when it holds more tracks
     * than memory, so an equal or smaller stored queue leaves everything unchanged; mCurrentIndex
     * is not touched.
     */
    void updateQueue(int shuffleMode) {
        List<Track> queueFromStorage = shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL ? getQueueFromStorage(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE) : getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        if (mPlayingQueue.size() >= queueFromStorage.size()) {
            return;
        }
        mPlayingQueue = queueFromStorage;
        updateMetadata();

        if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mContentResolver.bulkInsert(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        } else {
            mContentResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        }
    }

    /**
     * Builds the playing queue from the plain table. In shuffle mode a copy is shuffled with the
     * chosen track moved to the front, so playback starts at index 0; otherwise the index is the
     * given position. When shuffling, queuePosition must be valid for the stored queue because
     * shuffleQueue removes at it.
     */
    void configureNewQueue(int queuePosition, int shuffleMode, ActionDispatcher actionDispatcher) {
        List<Track> initQueue = getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        List<Track> shuffledQueue = new ArrayList<>(initQueue);
        int index = queuePosition;

        if (shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            shuffleQueue(shuffledQueue, queuePosition);
            index = 0;
        }

        mPlayingQueue = shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL ? shuffledQueue : initQueue;

        /*
          Notify client that a new queue has been configured.
         */
        if (setCurrentQueueIndex(index)) {
            // Prepare is only requested when the index is in range, so never for an empty table.
            actionDispatcher.dispatchAction(PlaybackStateCompat.ACTION_PREPARE, null);
        }
        // The shuffled table receives whichever order is now playing, in either mode.
        mContentResolver.bulkInsert(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
    }

    /**
     * With shuffle on, the already shuffled table is reshuffled; otherwise the plain table is the
     * source.
     */
    void shuffleAudioQueue(int shuffleMode, int queuePosition) {
        List<Track> queue = shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL ? getQueueFromStorage(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE) : getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        shuffleAudioQueue(queue, queuePosition);
    }

    /**
     * Always starts from the plain table, whatever the shuffle mode.
     */
    void shuffleAudioQueue(int queuePosition) {
        List<Track> queue = getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        shuffleAudioQueue(queue, queuePosition);
    }

    /**
     * Empty queues are ignored; otherwise the list becomes the playing queue with the chosen track
     * at index 0, which is then accepted because the list is non-empty.
     */
    private void shuffleAudioQueue(List<Track> queue, int queuePosition) {
        if (!queue.isEmpty()) {
            shuffleQueue(queue, queuePosition);
            mPlayingQueue = queue;

            if (setCurrentQueueIndex(0)) {
                updateMetadata();
                mContentResolver.bulkInsert(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
            }
        }
    }

    /**
     * Reorders the list in place around one track: it is removed, the rest is shuffled, it is put
     * back first, and audio track ids are set to positions. For [A,B,C,D] and position 2 the
     * result starts with C, such as [C,D,A,B] with ids 0 to 3. An out-of-range position makes
     * remove throw.
     */
    private void shuffleQueue(List<Track> queue, int queuePosition) {
        Track activeTrack = queue.remove(queuePosition);
        Collections.shuffle(queue);
        queue.add(0, activeTrack);
        for (int i = 0; i < queue.size(); i++) {
            queue.get(i).setAudioTrackId(i);
        }
    }

    /**
     * Returns to the plain order while staying on the same track, found with indexOf. The queue
     * must be non-empty with a valid index or the first get throws; if the track is missing from
     * the table, the list is still replaced but metadata and storage are left alone and the old
     * index stays.
     */
    void switchToQueue() {
        Track activeTrack = mPlayingQueue.get(mCurrentIndex);
        mPlayingQueue = getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        if (setCurrentQueueIndex(mPlayingQueue.indexOf(activeTrack))) {
            updateMetadata();
            mContentResolver.bulkInsert(NurDataProvider.URI_AUDIO_QUEUE, toContentValuesArray(mPlayingQueue));
        }
    }

    /**
     * One ContentValues per track, in list order.
     */
    @NonNull
    private ContentValues[] toContentValuesArray(List<Track> queue) {
        ContentValues[] valuesArray = new ContentValues[queue.size()];
        for (int i = 0; i < queue.size(); i++) {
            valuesArray[i] = toContentValues(queue.get(i));
        }
        return valuesArray;
    }

    /**
     * Loads the table for the shuffle mode and, if it has rows, makes it the playing queue.
     * Metadata and a prepare request flagged with KEY_RESTORE_PLAYBACK follow only if
     * queuePosition fits; otherwise the queue is replaced without either.
     */
    void restoreQueue(int shuffleMode, int queuePosition, ActionDispatcher actionDispatcher) {
        List<Track> queueFromStorage = shuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL ? getQueueFromStorage(NurDataProvider.URI_SHUFFLED_AUDIO_QUEUE) : getQueueFromStorage(NurDataProvider.URI_AUDIO_QUEUE);
        if (!queueFromStorage.isEmpty()) {
            mPlayingQueue = queueFromStorage;
            if (setCurrentQueueIndex(queuePosition)) {
                updateMetadata();

                Bundle bundle = new Bundle();
                bundle.putBoolean(Constants.KEY_RESTORE_PLAYBACK, true);
                actionDispatcher.dispatchAction(PlaybackStateCompat.ACTION_PREPARE, bundle);
            }
        }
    }

    /**
     * Reads rows in cursor order into new Track objects, giving an empty list when the query
     * yields null or no rows; the cursor is closed in both cases.
     */
    @NonNull
    private List<Track> getQueueFromStorage(@NonNull Uri uri) {
        List<Track> res = new ArrayList<>();
        Cursor cursor = getCursor(uri);
        if (hasData(cursor)) {
            while (!cursor.isAfterLast()) {
                res.add(fromCursor(cursor));
                cursor.moveToNext();
            }
        }
        closeCursor(cursor);
        return res;
    }

    @Nullable
    private Cursor getCursor(@NonNull Uri uri) {
        return mContentResolver.query(uri, null, null, null, null);
    }

    /**
     * Short-circuits on null and also moves to the first row, which the read loop depends on.
     */
    private boolean hasData(@Nullable Cursor cursor) {
        return cursor != null && cursor.getCount() != 0 && cursor.moveToFirst();
    }

    /**
     * Reads only the current row without moving the cursor; getQueueFromStorage advances it.
     */
    @NonNull
    private Track fromCursor(@NonNull Cursor cursor) {
        Track track = new Track();
        track.setId(cursor.getString(cursor.getColumnIndex("trackId")));
        track.setTrackUrls(ContentValuesUtils.stringToList(cursor.getString(cursor.getColumnIndex("trackUrls"))));
        track.setArtistId(cursor.getString(cursor.getColumnIndex("artistId")));
        track.setCover(cursor.getString(cursor.getColumnIndex("albumArtUrl")));
        track.setTrackName(cursor.getString(cursor.getColumnIndex("trackName")));
        track.setArtistName(cursor.getString(cursor.getColumnIndex("artistName")));
        track.setAlbumName(cursor.getString(cursor.getColumnIndex("albumName")));
        track.setDuration(cursor.getLong(cursor.getColumnIndex("duration")));
        track.setAudioTrackId(cursor.getInt(cursor.getColumnIndex("id")));
        return track;
    }

    /**
     * Accepts null because a content query may return no cursor.
     */
    private void closeCursor(@Nullable Cursor cursor) {
        if (cursor != null) cursor.close();
    }
}
