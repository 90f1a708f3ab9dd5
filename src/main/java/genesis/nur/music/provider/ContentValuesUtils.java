/*
 * Converts ContentValues rows into the track entities stored by the data provider, and converts
 * between comma-joined strings and string lists. Each of the three single-row converters reads
 * fixed keys into an AudioTrack, ShuffledAudioTrack or HistoryTrack, and the list versions run
 * arrays of rows through them in order. The key constants must match whatever code builds the
 * ContentValues, since a mismatched key simply reads as null here. stringToList and listToString
 * undo each other only for items that contain no comma.
 */
package genesis.nur.music.provider;

import android.content.ContentValues;

import genesis.nur.music.data.entity.orm.AudioTrack;
import genesis.nur.music.data.entity.orm.HistoryTrack;
import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContentValuesUtils {

    // ContentValues keys
    public static final String KEY_TRACK_NAME = "trackName";
    public static final String KEY_DOWNLOAD_STATE = "state";
    public static final String KEY_LOCAL_COVER_URL = "localCoverUrl";
    public static final String KEY_COVER_URL = "coverUrl";
    public static final String KEY_ARTIST_NAME = "artistName";
    public static final String KEY_ALBUM_NAME = "albumName";
    public static final String KEY_ALBUM_ART_URL = "albumArtUrl";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_ARTIST_ID = "artistId";
    /**
     * trackID carries the track's string identifier, separate from the integer row id stored under
     * id.
     */
    public static final String KEY_TRACK_ID = "trackID";
    public static final String KEY_CLIENT_ID = "clientID";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_TRACK_URLS = "trackUrls";
    public static final String KEY_AUDIO_TRACK_ID = "id";
    public static final String KEY_MANIFEST_FILE = "manifestFile";

    /**
     * Each getAs call returns null when its key is absent or its value can't be converted, and
     * that null is passed straight on to the setter.
     */
    static AudioTrack fromContentValuesToAudioTrack(ContentValues values) {
        AudioTrack result = new AudioTrack();
        // For single-row inserts NurDataProvider.insert overwrites this id with one it computes.
        result.setId(values.getAsInteger(KEY_AUDIO_TRACK_ID));
        result.setTrackId(values.getAsString(KEY_TRACK_ID));
        result.setTrackUrls(values.getAsString(KEY_TRACK_URLS));
        result.setArtistId(values.getAsString(KEY_ARTIST_ID));
        result.setAlbumArtUrl(values.getAsString(KEY_ALBUM_ART_URL));
        result.setTrackName(values.getAsString(KEY_TRACK_NAME));
        result.setArtistName(values.getAsString(KEY_ARTIST_NAME));
        result.setAlbumName(values.getAsString(KEY_ALBUM_NAME));
        result.setDuration(values.getAsLong(KEY_DURATION));
        return result;
    }

    /**
     * Keeps input order with one entity per row; an empty array gives an empty list.
     */
    static List<AudioTrack> fromContentValuesToAudioTracks(ContentValues[] values) {
        List<AudioTrack> result = new ArrayList<>(values.length);
        for (ContentValues v : values) {
            result.add(fromContentValuesToAudioTrack(v));
        }
        return result;
    }

    /**
     * Reads exactly the same keys as fromContentValuesToAudioTrack, but into the shuffled-queue
     * entity.
     */
    static ShuffledAudioTrack fromContentValuesToSATrack(ContentValues values) {
        ShuffledAudioTrack result = new ShuffledAudioTrack();
        result.setId(values.getAsInteger(KEY_AUDIO_TRACK_ID));
        result.setTrackId(values.getAsString(KEY_TRACK_ID));
        result.setTrackUrls(values.getAsString(KEY_TRACK_URLS));
        result.setArtistId(values.getAsString(KEY_ARTIST_ID));
        result.setAlbumArtUrl(values.getAsString(KEY_ALBUM_ART_URL));
        result.setTrackName(values.getAsString(KEY_TRACK_NAME));
        result.setArtistName(values.getAsString(KEY_ARTIST_NAME));
        result.setAlbumName(values.getAsString(KEY_ALBUM_NAME));
        result.setDuration(values.getAsLong(KEY_DURATION));
        return result;
    }

    static List<ShuffledAudioTrack> fromContentValuesToSATracks(ContentValues[] values) {
        List<ShuffledAudioTrack> result = new ArrayList<>(values.length);
        for (ContentValues v : values) {
            result.add(fromContentValuesToSATrack(v));
        }
        return result;
    }

    /**
     * History rows map differently: the trackID key fills the entity's id, the cover comes from
     * coverUrl instead of albumArtUrl, clientID and timestamp are added, and no integer row id is
     * read.
     */
    static HistoryTrack fromContentValuesToHistoryTrack(ContentValues values) {
        HistoryTrack result = new HistoryTrack();
        result.setId(values.getAsString(KEY_TRACK_ID));
        result.setClientId(values.getAsString(KEY_CLIENT_ID));
        result.setTrackUrls(values.getAsString(KEY_TRACK_URLS));
        result.setArtistId(values.getAsString(KEY_ARTIST_ID));
        result.setCoverUrl(values.getAsString(KEY_COVER_URL));
        result.setTrackName(values.getAsString(KEY_TRACK_NAME));
        result.setArtistName(values.getAsString(KEY_ARTIST_NAME));
        result.setAlbumName(values.getAsString(KEY_ALBUM_NAME));
        result.setDuration(values.getAsLong(KEY_DURATION));
        result.setTimeStamp(values.getAsLong(KEY_TIMESTAMP));
        return result;
    }

    /**
     * Null or empty input gives an empty list, not a list with one empty item. split drops
     * trailing empty strings, so "a,b," gives [a, b], while "a,,b" keeps an empty middle item.
     */
    public static List<String> stringToList(String value) {
        List<String> result = new ArrayList<>();
        if (value == null || value.isEmpty()) return result;
        Collections.addAll(result, value.split(","));
        return result;
    }

    /**
     * A comma follows every item and the regex then strips only the final one: [a, b] builds
     * "a,b," and returns "a,b". An empty list gives an empty string.
     */
    public static String listToString(List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String s : values) {
            sb.append(s);
            sb.append(",");
        }
        return sb.toString().replaceAll(",$", "");
    }
}
