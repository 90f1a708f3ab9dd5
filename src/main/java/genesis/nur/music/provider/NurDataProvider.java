/*
 * Exposes the app's track tables to other components as a ContentProvider under one authority.
 * Each operation runs the request URI through a shared UriMatcher, sends the matched code to a DAO
 * on the injected NurDatabase, and throws IllegalArgumentException for any code it doesn't handle.
 * Row conversion is done by ContentValuesUtils. Only some URI and operation pairs are handled:
 * both queues can be queried and bulk-inserted, audio and shuffled tracks inserted or deleted one
 * at a time, history tracks inserted, and download tracks queried. onCreate injects the database,
 * which every other operation depends on.
 */
package genesis.nur.music.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.orm.AudioTrack;
import genesis.nur.music.data.entity.orm.HistoryTrack;
import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;

import java.util.List;

import javax.inject.Inject;

public class NurDataProvider extends ContentProvider {

    public static final String AUTHORITY = "genesis.nur.music.provider";
    /**
     * The audio and shuffled track URIs reach the item codes used by insert and delete only with
     * one extra path segment appended, e.g. .../audioTrack/abc.
     */
    public static final Uri URI_AUDIO_TRACK =
            Uri.parse("content://" + AUTHORITY + "/audioTrack");
    public static final Uri URI_AUDIO_QUEUE =
            Uri.parse("content://" + AUTHORITY + "/audioQueue");
    public static final Uri URI_SHUFFLED_AUDIO_TRACK =
            Uri.parse("content://" + AUTHORITY + "/shuffledAudioTrack");
    public static final Uri URI_SHUFFLED_AUDIO_QUEUE =
            Uri.parse("content://" + AUTHORITY + "/shuffledAudioQueue");
    public static final Uri URI_HISTORY_TRACK =
            Uri.parse("content://" + AUTHORITY + "/historyTrack");
    public static final Uri URI_DOWNLOAD_TRACK =
            Uri.parse("content://" + AUTHORITY + "/downloadTrack");

    /**
     * Codes returned by MATCHER; an unmatched URI returns UriMatcher.NO_MATCH, which no switch
     * handles, so it hits the default branch.
     */
    private static final int CODE_AUDIO_TRACK_ITEM = 1;
    private static final int CODE_AUDIO_TRACK_DIR = 2;
    private static final int CODE_AUDIO_QUEUE = 3;
    private static final int CODE_SHUFFLED_AUDIO_TRACK_ITEM = 4;
    private static final int CODE_SHUFFLED_AUDIO_TRACK_DIR = 5;
    private static final int CODE_SHUFFLED_AUDIO_QUEUE = 6;
    private static final int CODE_HISTORY_TRACK_ITEM = 7;
    private static final int CODE_DOWNLOAD_TRACK_ITEM = 8;

    private static final String AUDIO_TRACK = "audioTrack";
    private static final String AUDIO_QUEUE = "audioQueue";
    private static final String SHUFFLED_AUDIO_TRACK = "shuffledAudioTrack";
    private static final String SHUFFLED_AUDIO_QUEUE = "shuffledAudioQueue";
    private static final String HISTORY_TRACK = "historyTrack";
    private static final String DOWNLOAD_TRACK = "downloadTrack";

    /**
     * Shared by all instances and filled once in the static block below.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    @Inject
    NurDatabase database;

    static {
        MATCHER.addURI(AUTHORITY, AUDIO_TRACK + "/*", CODE_AUDIO_TRACK_ITEM);
        MATCHER.addURI(AUTHORITY, AUDIO_TRACK, CODE_AUDIO_TRACK_DIR);
        MATCHER.addURI(AUTHORITY, AUDIO_QUEUE, CODE_AUDIO_QUEUE);
        MATCHER.addURI(AUTHORITY, SHUFFLED_AUDIO_TRACK + "/*", CODE_SHUFFLED_AUDIO_TRACK_ITEM);
        MATCHER.addURI(AUTHORITY, SHUFFLED_AUDIO_TRACK, CODE_SHUFFLED_AUDIO_TRACK_DIR);
        MATCHER.addURI(AUTHORITY, SHUFFLED_AUDIO_QUEUE, CODE_SHUFFLED_AUDIO_QUEUE);
        // These two patterns have no wildcard, so only the bare path matches, yet getType reports
        // both as single items.
        MATCHER.addURI(AUTHORITY, HISTORY_TRACK, CODE_HISTORY_TRACK_ITEM);
        MATCHER.addURI(AUTHORITY, DOWNLOAD_TRACK, CODE_DOWNLOAD_TRACK_ITEM);
    }

    /**
     * The context is cast to NurMusicApp to reach its component, so any other context type would
     * throw ClassCastException; returning true reports a successful start.
     */
    @Override
    public boolean onCreate() {
        ((NurMusicApp) getContext()).getApplicationComponent().inject(this);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // projection, selection and sortOrder are not used; the DAO decides columns, filter and
        // order.
        switch (MATCHER.match(uri)) {
            case CODE_AUDIO_QUEUE:
                return database.audioTrackDao().selectQueue();
            case CODE_SHUFFLED_AUDIO_QUEUE:
                return database.shuffledAudioTrackDao().selectQueue();
            case CODE_DOWNLOAD_TRACK_ITEM:
                // selectionArgs must hold at least two values, passed by position; a null or
                // shorter array throws.
                return database.downloadTrackDao().selectTrack(selectionArgs[0], selectionArgs[1]);
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Types are a vnd.android.cursor item or dir base type plus authority and path, e.g.
        // vnd.android.cursor.item/genesis.nur.music.provider.audioTrack for an audioTrack/abc URI.
        switch (MATCHER.match(uri)) {
            case CODE_AUDIO_TRACK_ITEM:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "." + AUDIO_TRACK;
            case CODE_AUDIO_TRACK_DIR:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "." + AUDIO_TRACK;
            case CODE_AUDIO_QUEUE:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "." + AUDIO_QUEUE;
            case CODE_SHUFFLED_AUDIO_TRACK_ITEM:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "." + SHUFFLED_AUDIO_TRACK;
            case CODE_SHUFFLED_AUDIO_TRACK_DIR:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "." + SHUFFLED_AUDIO_TRACK;
            case CODE_SHUFFLED_AUDIO_QUEUE:
                return ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "." + SHUFFLED_AUDIO_QUEUE;
            case CODE_HISTORY_TRACK_ITEM:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "." + HISTORY_TRACK;
            case CODE_DOWNLOAD_TRACK_ITEM:
                return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "." + DOWNLOAD_TRACK;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        switch (MATCHER.match(uri)) {
            case CODE_AUDIO_TRACK_ITEM:
                AudioTrack audioTrack = ContentValuesUtils.fromContentValuesToAudioTrack(values);
                // The caller's id is replaced by the table's current maximum id plus one, so with
                // a maximum of 41 the row gets 42; the request URI itself is returned, not one for
                // the new row.
                audioTrack.setId(database.audioTrackDao().getMaxAudioTrackId() + 1);
                database.audioTrackDao().insertTrack(audioTrack);
                return uri;
            case CODE_SHUFFLED_AUDIO_TRACK_ITEM:
                ShuffledAudioTrack shuffledAudioTrack = ContentValuesUtils.fromContentValuesToSATrack(values);
                shuffledAudioTrack.setId(database.shuffledAudioTrackDao().getMaxAudioTrackId() + 1);
                database.shuffledAudioTrackDao().insertTrack(shuffledAudioTrack);
                return uri;
            case CODE_HISTORY_TRACK_ITEM:
                HistoryTrack historyTrack = ContentValuesUtils.fromContentValuesToHistoryTrack(values);
                database.historyTrackDao().insertHistoryTrack(100, historyTrack);
                return uri;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        switch (MATCHER.match(uri)) {
            case CODE_AUDIO_TRACK_ITEM:
                // The track id is the last path segment, so audioTrack/abc deletes by track id
                // abc; selection is not used and the DAO's count is returned.
                return database.audioTrackDao().deleteByTrackId(uri.getLastPathSegment());
            case CODE_SHUFFLED_AUDIO_TRACK_ITEM:
                return database.shuffledAudioTrackDao().deleteByTrackId(uri.getLastPathSegment());
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // No URI supports update, so every call throws.
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        switch (MATCHER.match(uri)) {
            // The whole array is converted first and handed to the DAO in one call; the length of
            // the array it returns becomes the reported count.
            case CODE_AUDIO_QUEUE:
                List<AudioTrack> audioTracks = ContentValuesUtils.fromContentValuesToAudioTracks(values);
                return database.audioTrackDao().replaceQueue(audioTracks).length;
            case CODE_SHUFFLED_AUDIO_QUEUE:
                List<ShuffledAudioTrack> shuffledAudioTracks = ContentValuesUtils.fromContentValuesToSATracks(values);
                return database.shuffledAudioTrackDao().replaceQueue(shuffledAudioTracks).length;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }
}
