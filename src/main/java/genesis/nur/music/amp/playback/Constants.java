/*
 * String names and keys shared by the playback code: command names, event names, Bundle extra
 * keys, one integer interval and the separator used inside media ids. Only constants live here,
 * with no behaviour; AudioQueue, for one, reads KEY_FORCE_PLAY, KEY_STOP_ERR_DESC,
 * KEY_RESTORE_PLAYBACK and MEDIA_ID_SEPARATOR.
 */
package genesis.nur.music.amp.playback;

public class Constants {

    /**
     * Command names, each a distinct string, so matching a received name by value picks exactly
     * one command.
     */
    public static final String COMMAND_SEND_USER_PROPERTIES = "sendUserProperties";
    public static final String COMMAND_SHUFFLE_QUEUE = "shuffleQueue";
    public static final String COMMAND_UPDATE_QUEUE = "updateQueue";
    public static final String COMMAND_SAVE_TRACK_PROGRESS_POSITION = "saveTrackProgressPosition";
    public static final String COMMAND_GET_TRACK_PROGRESS_POSITION = "getTrackProgressPosition";
    public static final String COMMAND_PLAY_AGAIN = "playAgain";
    public static final String COMMAND_DELETE_TRACK = "deleteTrack";
    public static final String COMMAND_DELETE_FROM_QUEUE = "deleteFromQueue";
    public static final String COMMAND_CLEAR_METADATA = "clearMetadata";
    public static final String COMMAND_RESTORE_QUEUE = "restoreQueue";
    public static final String COMMAND_SHUFFLE_QUEUE_AND_PLAY = "shuffleQueueAndPlay";
    public static final String COMMAND_SWAP_QUEUE = "swapQueue";
    public static final String COMMAND_CONFIGURE_NEW_QUEUE = "configureNewQueue";
    public static final String COMMAND_SWITCH_TO_QUEUE = "switchToQueue";
    public static final String COMMAND_ADD_TRACK = "addTrack";
    public static final String COMMAND_LOGOUT = "logout";

    public static final String EVENT_TRACK_PLAY = "trackPlay";
    /**
     * Same string as COMMAND_RESTORE_QUEUE, so an event and a command with this name cannot be
     * told apart by value alone.
     */
    public static final String EVENT_RESTORE_QUEUE = "restoreQueue";
    public static final String EVENT_TRIGGER_NEW_PAGE = "triggerNewPage";
    public static final String EVENT_CONNECTION_RESTRICTED_POPUP = "connectionRestrictedPopup";
    public static final String EVENT_MEDIA_PANEL = "mediaPanel";
    public static final String EVENT_TRACK_PLAYBACK_ERROR = "trackPlaybackError";

    /**
     * Keys for values carried in Bundle extras.
     */
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_PROGRESS_POSITION = "progressPosition";
    public static final String KEY_RESTORE_PLAYBACK = "restorePlayback";
    public static final String KEY_QUEUE_DATA = "queueData";
    public static final String KEY_POSITION_PREV = "positionPrev";
    public static final String KEY_POSITION_TO_PLAY = "positionToPlay";
    /**
     * AudioQueue sets this true when the deleted item was the playing one and play is requested
     * again.
     */
    public static final String KEY_FORCE_PLAY = "forcePlay";
    /**
     * Carries the reason text attached to a stop request, such as the one AudioQueue sends when no
     * item can be skipped to.
     */
    public static final String KEY_STOP_ERR_DESC = "stopErrorDesc";
    public static final String KEY_CONNECTION_MODE = "connectionMode";
    public static final String KEY_TRACK_DATA = "trackData";
    public static final String KEY_TRACK_PLAYBACK_IS_DOWNLOADED = "trackPlaybackIsDownloaded";
    public static final String KEY_TRACK_PLAY_NAME = "trackPlayName";
    public static final String KEY_TRACK_PLAY_ARTIST_NAME = "trackPlayArtistName";
    public static final String KEY_POSITION_TO_DELETE = "positionToDelete";
    public static final String KEY_POSITION_SWAP_FROM = "positionSwapFrom";
    public static final String KEY_POSITION_SWAP_TO = "positionSwapTo";
    public static final String KEY_TRACK_PLAYBACK_ERROR_DESC = "trackPlaybackErrorDesc";

    public final static int TIME_INTERVAL_TO_LAY_PREV = 7000;

    /**
     * Joins track id and audio track id in the media id that AudioQueue builds, e.g. "abc" and 3
     * give "abc_3".
     */
    public static final String MEDIA_ID_SEPARATOR = "_";
}
