/*
 * Turns user actions across the music app into named analytics events and user properties, and
 * fans each event out to four tracker classes. Most public post methods build an optional Bundle
 * of parameters keyed by the string constants and hand it to logEvent, which forwards the same
 * name and Bundle to the Amplitude, Facebook, Firebase and AppsFlyer trackers in turn. Some posts
 * also refresh user properties: logUserProperties fetches user data and then global info through
 * the injected UserInteractor, and only when both fetches succeed does it build a property map,
 * which goes to Amplitude alone. User identity is pushed to all four trackers on auth success and
 * replaced with null on logout.
 */
package genesis.nur.music.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;

import genesis.nur.music.domain.GlobalInfoDTO;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.LogoutEvent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Held as one shared instance by the injector, so every caller reaches the same two injected
 * fields, which are the only instance state this class keeps.
 */
@Singleton
public class AnalyticsManager {

    /**
     * Event names and parameter keys, sent verbatim to the trackers. A constant ending in _EVENT
     * is an event name; the rest are Bundle or user-property keys. Changing a value renames that
     * event or key in everything the trackers receive, and several keys share one value.
     */
    private static final String CREATED_EVENT = "launch_first_time";
    /**
     * User property written only from postFirstLaunchEvent, through the Once variant of the
     * Amplitude property call.
     */
    private static final String COHORT_WEEK = "cohort_week";
    private static final String LAUNCH_EVENT = "launch";
    private static final String SESSION_COUNT = "session_count";
    private static final String PROVIDER_TYPE = "provider_type";
    private static final String PRODUCT_ID = "product_id";
    private static final String WELCOME_SCREEN_OPEN_EVENT = "welcome_screen_open";
    private static final String PREV_SCREEN = "prev_screen";
    private static final String AUTH_SCREEN_OPEN_EVENT = "auth_screen_open";
    private static final String AUTH_SOCIAL_TAP_EVENT = "auth_social_tap";
    private static final String METHOD = "method";
    private static final String AUTH_SMS_SCREEN_OPEN_EVENT = "auth_sms_screen_open";
    private static final String AUTH_EMAIL_SCREEN_OPEN_EVENT = "auth_email_screen_open";
    private static final String AUTH_SUCCESS_EVENT = "auth_success";
    private static final String USER_ID = "user_id";
    private static final String IS_NEW = "is_new";
    private static final String AUTH_ERROR_EVENT = "auth_error";
    private static final String ERROR_DESCRIPTION = "error_description";
    private static final String INPUT = "input";
    private static final String PASS_RECOVER_SCREEN_OPEN_EVENT = "pass_recover_screen_open";
    private static final String PASS_RECOVER_ERROR_EVENT = "pass_recover_error";
    private static final String PASS_RECOVER_EMAIL_SENT_EVENT = "pass_recover_email_sent";
    private static final String ONBOARDING_GENRE_SCREEN_OPEN_EVENT = "onboarding_genre_screen_open";
    private static final String ONBOARDING_GENRE_SELECT_TAP_EVENT = "onboarding_genre_select_tap";
    private static final String NAME = "name";
    private static final String ONBOARDING_GENRE_COMPLETE_TAP_EVENT = "onboarding_genre_complete_tap";
    private static final String GENRES_SELECTED = "genres_selected";
    private static final String ONBOARDING_ARTIST_SCREEN_OPEN_EVENT = "onboarding_artist_screen_open";
    private static final String ONBOARDING_ARTIST_SELECT_TAP_EVENT = "onboarding_artist_select_tap";
    private static final String ARTIST_NAME = "artist";
    private static final String ONBOARDING_ARTIST_COMPLETE_TAP_EVENT = "onboarding_artist_complete_tap";
    private static final String ARTISTS_SELECTED = "artists_selected";
    private static final String ONBOARDING_COMPLETE_SCREEN_OPEN_EVENT = "onboarding_complete_screen_open";
    private static final String MAIN_SCREEN_OPEN_EVENT = "main_screen_open";
    /**
     * Used both as a user-property key and as a selector passed to logUserProperties by the
     * main-screen and subscription-success posts.
     */
    private static final String DAYS_SINCE_FIRST_LAUNCH = "days_since_first_launch";
    private static final String SEARCH_SCREEN_OPEN_EVENT = "search_screen_open";
    private static final String SEARCH_KEYWORD_ENTER_EVENT = "search_keyword_enter";
    private static final String SEARCH_KEYWORD = "search_keyword";
    /**
     * Three constants hold the value "type": this one, SUBSCRIPTION_SCREEN_TYPE and SHARE_TYPE.
     * Each is put into a different event's Bundle, so they never collide within one Bundle.
     */
    private static final String SEARCH_KEYWORD_TYPE = "type";
    private static final String SEARCH_RESULTS_GET_EVENT = "search_results_get";
    private static final String SEARCH_RESULTS_FOUND = "results_found";
    private static final String PROFILE_SCREEN_OPEN_EVENT = "profile_screen_open";
    private static final String FAVORITE_MUSIC_TAB_OPEN_EVENT = "favorite_music_tab_open";
    private static final String FAVORITE_TRACKS_COUNT = "favorite_tracks_count";
    private static final String DOWNLOADED_MUSIC_TAB_OPEN_EVENT = "downloaded_music_tab_open";
    private static final String ACTION_LIMITED = "action_limited";
    private static final String DOWNLOADED_TRACKS_COUNT = "downloaded_tracks_count";
    private static final String LIMIT_TOAST_OPEN_EVENT = "limit_toast_open";
    private static final String FEATURE_LIMITED = "feature_limited";
    private static final String CONTEXT = "context";
    private static final String TRACK_SELECTION_LIMITED_OPEN_EVENT = "track_selection_limited_open";
    private static final String TRACK_SELECTIONS_PER_HOUR = "selections_per_hour";
    private static final String SALE_SCREEN_OPEN_EVENT = "sale_screen_open";
    private static final String FEATURES_SELECTED = "features_selected";
    private static final String ACTION = "action";
    private static final String SUBSCRIPTION_START_TAP_EVENT = "subscription_start_tap";
    private static final String SUBSCRIPTION_SUCCESS_OPEN_EVENT = "subscription_success_open";
    private static final String SUBSCRIPTION_SCREEN_OPEN_EVENT = "subscription_screen_open";
    private static final String SUBSCRIPTION_SCREEN_TYPE = "type";
    private static final String TRIAL_END_POPUP_OPEN_EVENT = "trial_end_popup_open";
    private static final String TRIAL_DAY = "trial_day";
    private static final String KZ_SCREEN_OPEN_EVENT = "kzt_screen_open";
    private static final String KZ_PREMIUM_AUTH_SUCCESS_EVENT = "kzt_premium_auth_success";
    private static final String KZ_PREMIUM_AUTH_ERROR_EVENT = "kzt_premium_auth_error";
    private static final String SUBSCRIPTION_RESTORE_TAP_EVENT = "subscription_restore_tap";
    private static final String TRACK_PLAY_TAP_EVENT = "track_play_tap";
    private static final String FULL_TRACK_NAME = "full_track_name";
    private static final String TRACK_LIKE_TAP_EVENT = "track_like_tap";
    private static final String TRACK_DOWNLOAD_TAP_EVENT = "track_download_tap";
    private static final String TRACK_QUEUE_TAP_EVENT = "track_queue_tap";
    private static final String COLLECTION_FROM_MAIN_TAP_EVENT = "collection_from_main_tap";
    /**
     * Same value as NAME. No Bundle built here contains both, so the shared key never overwrites
     * another entry.
     */
    private static final String COLLECTION_NAME = "name";
    private static final String COLLECTION_FROM_CATEGORY_TAP_EVENT = "collection_from_category_tap";
    private static final String COLLECTION_SCREEN_OPEN_EVENT = "collection_screen_open";
    private static final String TRACKS_COUNT = "tracks_count";
    private static final String COLLECTION_DOWNLOAD_TAP_EVENT = "collection_download_tap";
    private static final String POPULAR_COLLECTION_TAP_EVENT = "popular_collection_tap";
    private static final String POPULAR_TRACKS_TAP_EVENT = "popular_tracks_list_tap";
    private static final String ARTIST_SCREEN_OPEN_EVENT = "artist_screen_open";
    private static final String ARTIST_OPEN_TAP_EVENT = "artist_open_tap";
    private static final String NEW_ALBUM_TAP_EVENT = "new_album_tap";
    private static final String FULL_ALBUM_NAME = "full_album_name";
    private static final String CURATED_ALBUM_TAP_EVENT = "curated_album_tap";
    private static final String NEW_ALBUMS_TAP_EVENT = "new_albums_list_tap";
    private static final String CURATED_ALBUMS_TAP_EVENT = "curated_albums_list_tap";
    private static final String ALBUM_SCREEN_OPEN_EVENT = "album_screen_open";
    private static final String ALBUM_DOWNLOAD_TAP_EVENT = "album_download_tap";
    private static final String GENRE_SCREEN_OPEN_EVENT = "genre_screen_open";
    private static final String ALL_GENRES_SCREEN_OPEN_EVENT = "all_genres_screen_open";
    private static final String COLLECTION_CATEGORY_SCREEN_OPEN_EVENT = "collection_category_screen_open";
    private static final String COLLECTION_CATEGORY_LIST_SCREEN_OPEN_EVENT = "collection_category_list_screen_open";
    private static final String PROFILE_LOGOUT_EVENT = "profile_logout";
    private static final String SUPPORT_FORM_OPEN_EVENT = "support_form_open";
    private static final String SUPPORT_FORM_SUBMIT_TAP_EVENT = "support_form_submit_tap";
    private static final String PROFILE_EDIT_OPEN_EVENT = "profile_edit_open";
    private static final String PROFILE_NAME_SAVE_TAP_EVENT = "profile_name_save_tap";
    private static final String PROFILE_PASSWORD_SAVE_TAP_EVENT = "profile_password_save_tap";
    private static final String DOWNLOADS_SCREEN_OPEN_EVENT = "downloads_screen_open";
    private static final String DOWNLOADED_MB = "downloaded_mb";
    private static final String FREE_STORAGE_MB = "free_storage_mb";
    private static final String DOWNLOADS_DELETE_TAP_EVENT = "downloads_delete_tap";
    private static final String CONNECTION_MOBILE_TAP_EVENT = "connection_mobile_tap";
    private static final String CONNECTION_WIFI_EVENT = "connection_wifi_tap";
    private static final String CONNECTION_OFFLINE_EVENT = "connection_offline_tap";
    private static final String HISTORY_SCREEN_OPEN_EVENT = "history_screen_open";
    private static final String HISTORY_TRACKS_COUNT = "history_tracks_count";
    private static final String COLLECTION_SHARE_TAP_EVENT = "collection_share_tap";
    private static final String ALBUM_SHARE_TAP_EVENT = "album_share_tap";
    private static final String ARTIST_SHARE_TAP_EVENT = "artist_share_tap";
    private static final String TRACK_SHARE_TAP_EVENT = "track_share_tap";
    private static final String SHARE_TYPE = "type";
    private static final String PUSH_OPEN_EVENT = "push_open";
    private static final String PUSH_TITLE = "title";
    private static final String SHARE_LINK_OPEN_EVENT = "share_link_open";
    private static final String FULL_PLAYER_OPEN_EVENT = "full_player_open";
    private static final String ONBOARDING_VK_IMPORT_SCREEN_OPEN_EVENT = "onboarding_vk_import_screen_open";
    private static final String ONBOARDING_VK_IMPORT_TAP_EVENT = "onboarding_vk_import_tap";
    private static final String VK_IMPORT_SCREEN_OPEN_EVENT = "vk_import_screen_open";
    private static final String VK_IMPORT_TAP_EVENT = "vk_import_tap";
    private static final String VK_IMPORT_INPROGRESS_SCREEN_OPEN_EVENT = "vk_import_inprogress_screen_open";
    private static final String SONGS_TO_IMPORT = "songs_to_import";
    private static final String VK_IMPORT_ERROR_EVENT = "vk_import_error";
    private static final String VK_IMPORT_SUCCESS_EVENT = "vk_import_success";
    private static final String SONGS_ADDED = "songs_added";
    private static final String TRACK_PLAYBACK_ERROR_EVENT = "track_playback_error";
    private static final String IS_DOWNLOADED = "is_downloaded";
    private static final String PLAYBACK_ISSUE_PUSH_EVENT = "playback_issue_push";
    private static final String PLAYBACK_ISSUE_SCREEN_OPEN_EVENT = "playback_issue_screen_open";
    private static final String COMPLETE_SCREEN_OPEN = "complete_screen_open";
    /**
     * USER_ID, EMAIL, PHONE, GENDER, STATUS, CONNECTION_TYPE, DAYS_SINCE_FIRST_LAUNCH and
     * TRACKS_PLAYED are the property keys that setUserProperty understands. Any other key passed
     * to logUserProperties adds nothing to the map.
     */
    private static final String EMAIL = "email";
    private static final String PHONE = "phone";
    private static final String GENDER = "gender";
    private static final String STATUS = "status";
    private static final String CONNECTION_TYPE = "connection_type";
    private static final String TRIAL_MODE = "trial_mode";
    private static final String AGE = "age";
    private static final String TRACKS_PLAYED = "tracks_played";

    /**
     * Context passed to the Facebook, Firebase and AppsFlyer calls in logEvent and to the Firebase
     * call in postUserId; only field injection sets it.
     */
    @Inject
    Context mContext;
    /**
     * Source of the user id, session count, user data, global info and premium flag that this
     * class reads; it is never replaced after construction or injection.
     */
    @Inject
    UserInteractor mUserInteractor;

    /**
     * Constructor used by the injector, which fills both fields afterwards.
     */
    @Inject
    AnalyticsManager() {
    }

    /**
     * Sets only the interactor and leaves mContext null, so the context-taking tracker calls
     * receive null unless the field is set some other way.
     */
    public AnalyticsManager(UserInteractor userInteractor) {
        mUserInteractor = userInteractor;
    }

    /**
     * Sends one event to the four trackers in a fixed order, with the same Bundle instance for all
     * of them. A null params value stands for an event without parameters. Because the calls run
     * in sequence, a tracker call that throws stops the trackers after it from receiving the
     * event.
     */
    private void logEvent(String eventName, Bundle params) {
        AmplitudeTracker.logEvent(eventName, params);
        FacebookTracker.logEvent(mContext, eventName, params);
        FirebaseTracker.logEvent(mContext, eventName, params);
        AppsFlyerTracker.logEvent(mContext, eventName, params);
    }

    /**
     * Logs launch_first_time with no parameters to every tracker and sets cohort_week on Amplitude
     * only, through the same Once variant that logTrialMode uses.
     */
    public void postFirstLaunchEvent() {
        // UTC fixes which day it is, while the week-numbering rules (first day of week, minimal
        // days in week one) still come from the default locale that Calendar.getInstance uses.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Map<String, Object> userProperties = new HashMap<>();
        // Cohort is the UTC week-based year followed by the week of year padded to two digits: week 7 gives
        // the year then "07", so cohort values sort correctly as text.
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // Near the year boundary, WEEK_OF_YEAR can belong to the neighbouring year. A
        // late-December day numbered week 1 has its year raised by one, so it reads as the next
        // year followed by "01". An early-January day still numbered 52 or 53 has its year
        // lowered, so it stays with the previous year's last week.
        if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            year++;
        } else if (week >= 52 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            year--;
        }
        userProperties.put(COHORT_WEEK, year + String.format(Locale.getDefault(), "%02d", week));

        // The event carries no parameters, and the cohort property is sent after the event has
        // gone to all four trackers.
        logEvent(CREATED_EVENT, null);
        AmplitudeTracker.logUserPropertiesOnce(userProperties);
    }

    /**
     * The session count arrives asynchronously. The launch event is logged only from the success
     * callback, and a failed fetch posts a LogoutEvent on the default EventBus instead of logging
     * anything.
     */
    public void postLaunchEvent(String userId) {
        mUserInteractor.fetchUserSessionsCount(userId, this::onFetchUserSessionsCount, e -> {
            EventBus.getDefault().post(new LogoutEvent());
        });
    }

    /**
     * Success callback for postLaunchEvent; the count travels as an int under session_count, for
     * example 5 for a user whose fifth session this is.
     */
    private void onFetchUserSessionsCount(int sessionCount) {
        Bundle params = new Bundle();
        params.putInt(SESSION_COUNT, sessionCount);
        logEvent(LAUNCH_EVENT, params);
    }


    /**
     * prevScreen is passed through unchanged; the same PREV_SCREEN key is reused by
     * postMainScreenOpenEvent.
     */
    public void postWelcomeScreenOpenEvent(String prevScreen) {
        Bundle params = new Bundle();
        params.putString(PREV_SCREEN, prevScreen);
        logEvent(WELCOME_SCREEN_OPEN_EVENT, params);
    }

    public void postAuthScreenOpenEvent(String method) {
        Bundle params = new Bundle();
        params.putString(METHOD, method);
        logEvent(AUTH_SCREEN_OPEN_EVENT, params);
    }

    /**
     * Uses the same method key as the auth screen open, but a separate event name, so screen opens
     * and social button taps stay distinguishable.
     */
    public void postAuthSocialTapEvent(String method) {
        Bundle params = new Bundle();
        params.putString(METHOD, method);
        logEvent(AUTH_SOCIAL_TAP_EVENT, params);
    }

    public void postAuthSmsScreenOpenEvent() {
        logEvent(AUTH_SMS_SCREEN_OPEN_EVENT, null);
    }

    public void postAuthEmailScreenOpenEvent() {
        logEvent(AUTH_EMAIL_SCREEN_OPEN_EVENT, null);
    }

    /**
     * Order matters here. The user id goes to every tracker before auth_success is sent, so each
     * tracker already holds the new id when the event reaches it. Afterwards, logUserProperties is
     * called with no keys, which refreshes the full property set on Amplitude.
     */
    public void postAuthSuccessEvent(String method, boolean isNew) {
        postUserId(mUserInteractor.getUserId());

        Bundle params = new Bundle();
        params.putString(METHOD, method);
        params.putBoolean(IS_NEW, isNew);
        logEvent(AUTH_SUCCESS_EVENT, params);

        logUserProperties(mUserInteractor.getUserId());
    }

    /**
     * All three strings are forwarded unchanged to every tracker, including the user's input under
     * the input key.
     */
    public void postAuthErrorEvent(String method, String errorDescription, String input) {
        Bundle params = new Bundle();
        params.putString(METHOD, method);
        params.putString(ERROR_DESCRIPTION, errorDescription);
        params.putString(INPUT, input);
        logEvent(AUTH_ERROR_EVENT, params);
    }

    public void postPassRecoverScreenOpenEvent() {
        logEvent(PASS_RECOVER_SCREEN_OPEN_EVENT, null);
    }

    /**
     * Only the error text is sent; there is no method key, unlike the auth error.
     */
    public void postPassRecoverErrorEvent(String errorDescription) {
        Bundle params = new Bundle();
        params.putString(ERROR_DESCRIPTION, errorDescription);
        logEvent(PASS_RECOVER_ERROR_EVENT, params);
    }

    public void postPassRecoverEmailSentEvent() {
        logEvent(PASS_RECOVER_EMAIL_SENT_EVENT, null);
    }

    public void postOnboardingGenreScreenOpenEvent() {
        logEvent(ONBOARDING_GENRE_SCREEN_OPEN_EVENT, null);
    }

    /**
     * One event per selected genre, carrying its name; the completion event below carries only the
     * total count.
     */
    public void postOnboardingGenreSelectTapEvent(String name) {
        Bundle params = new Bundle();
        params.putString(NAME, name);
        logEvent(ONBOARDING_GENRE_SELECT_TAP_EVENT, params);
    }

    /**
     * genresSelected is the number chosen when the user finishes, sent as an int, for example 3
     * after three genre taps.
     */
    public void postOnboardingGenreCompleteTapEvent(int genresSelected) {
        Bundle params = new Bundle();
        params.putInt(GENRES_SELECTED, genresSelected);
        logEvent(ONBOARDING_GENRE_COMPLETE_TAP_EVENT, params);
    }

    public void postOnboardingArtistScreenOpenEvent() {
        logEvent(ONBOARDING_ARTIST_SCREEN_OPEN_EVENT, null);
    }

    /**
     * The artist string goes under the key artist (ARTIST_NAME), the same key that the track and
     * album events use for the performer.
     */
    public void postOnboardingArtistSelectTapEvent(String artist) {
        Bundle params = new Bundle();
        params.putString(ARTIST_NAME, artist);
        logEvent(ONBOARDING_ARTIST_SELECT_TAP_EVENT, params);
    }

    /**
     * Count of artists chosen, mirroring the genre completion event.
     */
    public void postOnboardingArtistCompleteTapEvent(int artistsSelected) {
        Bundle params = new Bundle();
        params.putInt(ARTISTS_SELECTED, artistsSelected);
        logEvent(ONBOARDING_ARTIST_COMPLETE_TAP_EVENT, params);
    }

    public void postOnboardingCompleteScreenOpenEvent() {
        logEvent(ONBOARDING_COMPLETE_SCREEN_OPEN_EVENT, null);
    }

    /**
     * After the event, only days_since_first_launch is refreshed, so each main-screen visit keeps
     * that one property current without resending the others.
     */
    public void postMainScreenOpenEvent(String prevScreen) {
        Bundle params = new Bundle();
        params.putString(PREV_SCREEN, prevScreen);
        logEvent(MAIN_SCREEN_OPEN_EVENT, params);

        logUserProperties(mUserInteractor.getUserId(), DAYS_SINCE_FIRST_LAUNCH);
    }

    public void postSearchScreenOpenEvent() {
        logEvent(SEARCH_SCREEN_OPEN_EVENT, null);
    }

    /**
     * The keyword is sent again on the results event, so an entry and its outcome can be matched
     * by keyword value.
     */
    public void postSearchKeywordEnterEvent(String keyword, String type) {
        Bundle params = new Bundle();
        params.putString(SEARCH_KEYWORD, keyword);
        params.putString(SEARCH_KEYWORD_TYPE, type);
        logEvent(SEARCH_KEYWORD_ENTER_EVENT, params);
    }

    /**
     * resultsFound is a boolean, not a count of results.
     */
    public void postSearchResultsGetEvent(String keyword, boolean resultsFound) {
        Bundle params = new Bundle();
        params.putString(SEARCH_KEYWORD, keyword);
        params.putBoolean(SEARCH_RESULTS_FOUND, resultsFound);
        logEvent(SEARCH_RESULTS_GET_EVENT, params);
    }

    public void postProfileScreenOpenEvent() {
        logEvent(PROFILE_SCREEN_OPEN_EVENT, null);
    }

    /**
     * favoriteTracksCount is sent as given, with no check on its range.
     */
    public void postFavoriteMusicTabOpenEvent(int favoriteTracksCount) {
        Bundle params = new Bundle();
        params.putInt(FAVORITE_TRACKS_COUNT, favoriteTracksCount);
        logEvent(FAVORITE_MUSIC_TAB_OPEN_EVENT, params);
    }

    /**
     * actionLimited and the count are independent keys; the same ACTION_LIMITED key appears on the
     * track, collection and album download taps.
     */
    public void postDownloadedMusicTabOpenEvent(boolean actionLimited, int downloadedTracksCount) {
        Bundle params = new Bundle();
        params.putBoolean(ACTION_LIMITED, actionLimited);
        params.putInt(DOWNLOADED_TRACKS_COUNT, downloadedTracksCount);
        logEvent(DOWNLOADED_MUSIC_TAB_OPEN_EVENT, params);
    }

    /**
     * The context key is shared with the sale, restore, track and artist events.
     */
    public void postLimitToastOpenEvent(String featureLimited, String context) {
        Bundle params = new Bundle();
        params.putString(FEATURE_LIMITED, featureLimited);
        params.putString(CONTEXT, context);
        logEvent(LIMIT_TOAST_OPEN_EVENT, params);
    }

    /**
     * selectionsPerHour is passed through as an int under selections_per_hour.
     */
    public void postTrackSelectionLimitedOpenEvent(int selectionsPerHour) {
        Bundle params = new Bundle();
        params.putInt(TRACK_SELECTIONS_PER_HOUR, selectionsPerHour);
        logEvent(TRACK_SELECTION_LIMITED_OPEN_EVENT, params);
    }

    /**
     * All three values are free-form strings chosen by the caller.
     */
    public void postSaleScreenOpenEvent(String featuresSelected, String context, String action) {
        Bundle params = new Bundle();
        params.putString(FEATURES_SELECTED, featuresSelected);
        params.putString(CONTEXT, context);
        params.putString(ACTION, action);
        logEvent(SALE_SCREEN_OPEN_EVENT, params);
    }

    /**
     * The provider, product and method strings go to every tracker exactly as given.
     */
    public void postSubscriptionStartTapEvent(String providerType, String productId, String method) {
        Bundle params = new Bundle();
        params.putString(PROVIDER_TYPE, providerType);
        params.putString(PRODUCT_ID, productId);
        params.putString(METHOD, method);
        logEvent(SUBSCRIPTION_START_TAP_EVENT, params);
    }

    /**
     * Both overloads send subscription_success_open and then refresh status and
     * days_since_first_launch. This one leaves out the product_id key entirely rather than sending
     * an empty value.
     */
    public void postSubscriptionSuccessOpenEvent(String providerType) {
        Bundle params = new Bundle();
        params.putString(PROVIDER_TYPE, providerType);
        logEvent(SUBSCRIPTION_SUCCESS_OPEN_EVENT, params);

        logUserProperties(mUserInteractor.getUserId(), STATUS, DAYS_SINCE_FIRST_LAUNCH);
    }

    /**
     * Same as the overload above, with product_id added to the Bundle.
     */
    public void postSubscriptionSuccessOpenEvent(String providerType, String productId) {
        Bundle params = new Bundle();
        params.putString(PROVIDER_TYPE, providerType);
        params.putString(PRODUCT_ID, productId);
        logEvent(SUBSCRIPTION_SUCCESS_OPEN_EVENT, params);

        logUserProperties(mUserInteractor.getUserId(), STATUS, DAYS_SINCE_FIRST_LAUNCH);
    }

    public void postSubscriptionScreenOpenEvent(String type) {
        Bundle params = new Bundle();
        params.putString(SUBSCRIPTION_SCREEN_TYPE, type);
        logEvent(SUBSCRIPTION_SCREEN_OPEN_EVENT, params);
    }

    /**
     * The trial day number is sent as an int under trial_day.
     */
    public void postTrialEndPopupOpenEvent(int trial) {
        Bundle params = new Bundle();
        params.putInt(TRIAL_DAY, trial);
        logEvent(TRIAL_END_POPUP_OPEN_EVENT, params);
    }

    public void postKzScreenOpenEventEvent() {
        logEvent(KZ_SCREEN_OPEN_EVENT, null);
    }

    public void postT2ScreenOpenEventEvent() {
    }

    /**
     * Both overloads send the same event name; the one without arguments sends no parameters.
     */
    public void postKzPremiumAuthSuccessEvent(String method) {
        Bundle params = new Bundle();
        params.putString(METHOD, method);
        logEvent(KZ_PREMIUM_AUTH_SUCCESS_EVENT, params);
    }

    public void postKzPremiumAuthSuccessEvent() {
        logEvent(KZ_PREMIUM_AUTH_SUCCESS_EVENT, null);
    }

    public void postKzPremiumAuthErrorEvent(String errorDescription) {
        Bundle params = new Bundle();
        params.putString(ERROR_DESCRIPTION, errorDescription);
        logEvent(KZ_PREMIUM_AUTH_ERROR_EVENT, params);
    }

    public void postT2PremiumAuthSuccessEvent() {
        logEvent(KZ_PREMIUM_AUTH_SUCCESS_EVENT, null);
    }

    /**
     * context records where the restore tap happened, using the shared context key.
     */
    public void postSubscriptionRestoreTapEvent(String context) {
        Bundle params = new Bundle();
        params.putString(CONTEXT, context);
        logEvent(SUBSCRIPTION_RESTORE_TAP_EVENT, params);
    }

    /**
     * FULL_TRACK_NAME joins track and artist with " - ": "Song" and "Band" give "Song - Band", and
     * a null part appears as the text "null" through string concatenation. After the event,
     * tracks_played is refreshed from the fetched global info.
     */
    public void postTrackPlayTapEvent(String trackName, String artistName, String context) {
        Bundle params = new Bundle();
        params.putString(NAME, trackName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_TRACK_NAME, trackName + " - " + artistName);
        params.putString(CONTEXT, context);
        logEvent(TRACK_PLAY_TAP_EVENT, params);

        logUserProperties(mUserInteractor.getUserId(), TRACKS_PLAYED);
    }

    /**
     * Carries the same name, artist and joined name keys as the play event, plus method, but does
     * not refresh any property.
     */
    public void postTrackLikeTapEvent(String trackName, String artistName, String method, String context) {
        Bundle params = new Bundle();
        params.putString(NAME, trackName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_TRACK_NAME, trackName + " - " + artistName);
        params.putString(METHOD, method);
        params.putString(CONTEXT, context);
        logEvent(TRACK_LIKE_TAP_EVENT, params);
    }

    /**
     * actionLimited is a boxed Boolean that putBoolean unboxes, so the caller must not pass null
     * or a NullPointerException is thrown before any tracker is called.
     */
    public void postTrackDownloadTapEvent(String trackName, String artistName, String method, Boolean actionLimited, String context) {
        Bundle params = new Bundle();
        params.putString(NAME, trackName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_TRACK_NAME, trackName + " - " + artistName);
        params.putString(METHOD, method);
        params.putBoolean(ACTION_LIMITED, actionLimited);
        params.putString(CONTEXT, context);
        logEvent(TRACK_DOWNLOAD_TAP_EVENT, params);
    }

    /**
     * Same key layout as the like event, under a separate event name.
     */
    public void postTrackQueueTapEvent(String trackName, String artistName, String method, String context) {
        Bundle params = new Bundle();
        params.putString(NAME, trackName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_TRACK_NAME, trackName + " - " + artistName);
        params.putString(METHOD, method);
        params.putString(CONTEXT, context);
        logEvent(TRACK_QUEUE_TAP_EVENT, params);
    }

    /**
     * The main-screen and category taps share the name key and differ only in event name.
     */
    public void postCollectionFromMainTapEvent(String collectionName) {
        Bundle params = new Bundle();
        params.putString(COLLECTION_NAME, collectionName);
        logEvent(COLLECTION_FROM_MAIN_TAP_EVENT, params);
    }

    public void postCollectionFromCategoryTapEvent(String collectionName) {
        Bundle params = new Bundle();
        params.putString(COLLECTION_NAME, collectionName);
        logEvent(COLLECTION_FROM_CATEGORY_TAP_EVENT, params);
    }

    /**
     * tracksCount is sent alongside the name so a screen open can be sized.
     */
    public void postCollectionScreenOpenEvent(String collectionName, int tracksCount) {
        Bundle params = new Bundle();
        params.putString(COLLECTION_NAME, collectionName);
        params.putInt(TRACKS_COUNT, tracksCount);
        logEvent(COLLECTION_SCREEN_OPEN_EVENT, params);
    }

    /**
     * Same collection keys as the screen open, plus the download method and whether the action was
     * limited.
     */
    public void postCollectionDownloadTapEvent(String collectionName, int tracksCount, String method, boolean actionLimited) {
        Bundle params = new Bundle();
        params.putString(COLLECTION_NAME, collectionName);
        params.putInt(TRACKS_COUNT, tracksCount);
        params.putString(METHOD, method);
        params.putBoolean(ACTION_LIMITED, actionLimited);
        logEvent(COLLECTION_DOWNLOAD_TAP_EVENT, params);
    }

    /**
     * The category name goes under the generic name key.
     */
    public void postPopularCollectionTapEvent(String categoryName) {
        Bundle params = new Bundle();
        params.putString(NAME, categoryName);
        logEvent(POPULAR_COLLECTION_TAP_EVENT, params);
    }

    public void postPopularTracksTapEvent() {
        logEvent(POPULAR_TRACKS_TAP_EVENT, null);
    }

    /**
     * The overload below omits the method key, and both send artist_open_tap.
     */
    public void postArtistOpenTapEvent(String artistName, String method, String context) {
        Bundle params = new Bundle();
        params.putString(ARTIST_NAME, artistName);
        params.putString(METHOD, method);
        params.putString(CONTEXT, context);
        logEvent(ARTIST_OPEN_TAP_EVENT, params);
    }

    public void postArtistOpenTapEvent(String artistName, String context) {
        Bundle params = new Bundle();
        params.putString(ARTIST_NAME, artistName);
        params.putString(CONTEXT, context);
        logEvent(ARTIST_OPEN_TAP_EVENT, params);
    }

    public void postArtistScreenOpenEvent(String artistName) {
        Bundle params = new Bundle();
        params.putString(ARTIST_NAME, artistName);
        logEvent(ARTIST_SCREEN_OPEN_EVENT, params);
    }

    /**
     * FULL_ALBUM_NAME is built like the track version: "Album" and "Band" give "Album - Band".
     */
    public void postNewAlbumTapEvent(String albumName, String artistName) {
        Bundle params = new Bundle();
        params.putString(NAME, albumName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_ALBUM_NAME, albumName + " - " + artistName);
        logEvent(NEW_ALBUM_TAP_EVENT, params);
    }

    public void postCuratedAlbumTapEvent(String albumName, String artistName) {
        Bundle params = new Bundle();
        params.putString(NAME, albumName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_ALBUM_NAME, albumName + " - " + artistName);
        logEvent(CURATED_ALBUM_TAP_EVENT, params);
    }

    public void postNewAlbumsTapEvent() {
        logEvent(NEW_ALBUMS_TAP_EVENT, null);
    }

    public void postCuratedAlbumsTapEvent() {
        logEvent(CURATED_ALBUMS_TAP_EVENT, null);
    }

    /**
     * Album screen opens send the same three name keys as the album tap events.
     */
    public void postAlbumScreenOpenEvent(String albumName, String artistName) {
        Bundle params = new Bundle();
        params.putString(NAME, albumName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_ALBUM_NAME, albumName + " - " + artistName);
        logEvent(ALBUM_SCREEN_OPEN_EVENT, params);
    }

    /**
     * Album download adds method and actionLimited to the album name keys; actionLimited is a
     * primitive here, unlike the track download.
     */
    public void postAlbumDownloadTapEvent(String name, String artistName, String method, boolean actionLimited) {
        Bundle params = new Bundle();
        params.putString(NAME, name);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_ALBUM_NAME, name + " - " + artistName);
        params.putString(METHOD, method);
        params.putBoolean(ACTION_LIMITED, actionLimited);
        logEvent(ALBUM_DOWNLOAD_TAP_EVENT, params);
    }

    /**
     * The genre name is sent under the shared name key.
     */
    public void postGenreScreenOpenEvent(String genreName) {
        Bundle params = new Bundle();
        params.putString(NAME, genreName);
        logEvent(GENRE_SCREEN_OPEN_EVENT, params);
    }

    public void postAllGenresScreenOpenEvent() {
        logEvent(ALL_GENRES_SCREEN_OPEN_EVENT, null);
    }

    /**
     * The category name goes under name, the same key as the genre screen.
     */
    public void postCollectionCategoryScreenOpenEvent(String categoryName) {
        Bundle params = new Bundle();
        params.putString(NAME, categoryName);
        logEvent(COLLECTION_CATEGORY_SCREEN_OPEN_EVENT, params);
    }

    public void postCollectionCategoryListScreenOpenEvent() {
        logEvent(COLLECTION_CATEGORY_LIST_SCREEN_OPEN_EVENT, null);
    }

    /**
     * The event is sent before the id is replaced, so the trackers still hold the user's id when
     * profile_logout reaches them. postUserId then hands null to each tracker in place of the id.
     */
    public void postLogoutEvent(String method) {
        Bundle params = new Bundle();
        params.putString(METHOD, method);
        logEvent(PROFILE_LOGOUT_EVENT, params);

        postUserId(null);
    }

    public void postSupportFormOpenEvent() {
        logEvent(SUPPORT_FORM_OPEN_EVENT, null);
    }

    public void postSupportFormSubmitTapEvent() {
        logEvent(SUPPORT_FORM_SUBMIT_TAP_EVENT, null);
    }

    public void postProfileEditOpenEvent() {
        logEvent(PROFILE_EDIT_OPEN_EVENT, null);
    }

    public void postProfileNameSaveTapEvent() {
        logEvent(PROFILE_NAME_SAVE_TAP_EVENT, null);
    }

    public void postProfilePasswordSaveTapEvent() {
        logEvent(PROFILE_PASSWORD_SAVE_TAP_EVENT, null);
    }

    /**
     * Both sizes are caller-computed megabyte counts sent as ints.
     */
    public void postDownloadsScreenOpenEvent(int downloadedMb, int freeStorageMb) {
        Bundle params = new Bundle();
        params.putInt(DOWNLOADED_MB, downloadedMb);
        params.putInt(FREE_STORAGE_MB, freeStorageMb);
        logEvent(DOWNLOADS_SCREEN_OPEN_EVENT, params);
    }

    /**
     * Only the downloaded size at delete time is sent, with no free-storage figure.
     */
    public void postDownloadsDeleteTapEvent(int downloadedMb) {
        Bundle params = new Bundle();
        params.putInt(DOWNLOADED_MB, downloadedMb);
        logEvent(DOWNLOADS_DELETE_TAP_EVENT, params);
    }

    public void postConnectionMobileTapEvent() {
        logEvent(CONNECTION_MOBILE_TAP_EVENT, null);
    }

    /**
     * Sends connection_wifi_tap; the three connection taps carry no parameters.
     */
    public void postConnectionWifTapEvent() {
        logEvent(CONNECTION_WIFI_EVENT, null);
    }

    public void postConnectionOfflineTapEvent() {
        logEvent(CONNECTION_OFFLINE_EVENT, null);
    }

    /**
     * historyTracksCount is sent unchanged under history_tracks_count.
     */
    public void postHistoryScreenOpenEvent(int historyTracksCount) {
        Bundle params = new Bundle();
        params.putInt(HISTORY_TRACKS_COUNT, historyTracksCount);
        logEvent(HISTORY_SCREEN_OPEN_EVENT, params);
    }

    /**
     * Uses NAME rather than COLLECTION_NAME; both hold the same string, so the key on the wire is
     * identical.
     */
    public void postCollectionShareTapEvent(String name, int tracksCount) {
        Bundle params = new Bundle();
        params.putString(NAME, name);
        params.putInt(TRACKS_COUNT, tracksCount);
        logEvent(COLLECTION_SHARE_TAP_EVENT, params);
    }

    /**
     * Same album key layout as the album tap events.
     */
    public void postAlbumShareTapEvent(String name, String artistName) {
        Bundle params = new Bundle();
        params.putString(NAME, name);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_ALBUM_NAME, name + " - " + artistName);
        logEvent(ALBUM_SHARE_TAP_EVENT, params);
    }

    /**
     * The artist name goes under the artist key, not under name.
     */
    public void postArtistShareTapEvent(String name) {
        Bundle params = new Bundle();
        params.putString(ARTIST_NAME, name);
        logEvent(ARTIST_SHARE_TAP_EVENT, params);
    }

    public void postTrackShareTapEvent(String trackName, String artistName, String context) {
        Bundle params = new Bundle();
        params.putString(NAME, trackName);
        params.putString(ARTIST_NAME, artistName);
        params.putString(FULL_TRACK_NAME, trackName + " - " + artistName);
        params.putString(CONTEXT, context);
        logEvent(TRACK_SHARE_TAP_EVENT, params);
    }

    /**
     * The push title is sent under title.
     */
    public void postPushOpenEvent(String name) {
        Bundle params = new Bundle();
        params.putString(PUSH_TITLE, name);
        logEvent(PUSH_OPEN_EVENT, params);
    }

    /**
     * type describes what kind of shared link was opened, using one of the three "type" keys.
     */
    public void postShareLinkOpenEvent(String type) {
        Bundle params = new Bundle();
        params.putString(SHARE_TYPE, type);
        logEvent(SHARE_LINK_OPEN_EVENT, params);
    }

    public void postFullPlayerOpenEvent() {
        logEvent(FULL_PLAYER_OPEN_EVENT, null);
    }

    public void postOnboardingVkImportScreenOpenEvent() {
        logEvent(ONBOARDING_VK_IMPORT_SCREEN_OPEN_EVENT, null);
    }

    public void postOnboardingVkImportTapEvent() {
        logEvent(ONBOARDING_VK_IMPORT_TAP_EVENT, null);
    }

    public void postVkImportScreenOpenEvent() {
        logEvent(VK_IMPORT_SCREEN_OPEN_EVENT, null);
    }

    public void postVkImportTapEvent() {
        logEvent(VK_IMPORT_TAP_EVENT, null);
    }

    /**
     * songsToImport is the count shown on the in-progress screen, sent as an int.
     */
    public void postVkImportInProgressScreenOpenEvent(int songsToImport) {
        Bundle params = new Bundle();
        params.putInt(SONGS_TO_IMPORT, songsToImport);
        logEvent(VK_IMPORT_INPROGRESS_SCREEN_OPEN_EVENT, params);
    }

    public void postVkImportErrorEvent(String errorDescription) {
        Bundle params = new Bundle();
        params.putString(ERROR_DESCRIPTION, errorDescription);
        logEvent(VK_IMPORT_ERROR_EVENT, params);
    }

    /**
     * songsAdded and the complete-screen flag travel together in one Bundle.
     */
    public void postVkImportSuccessEvent(int songsAdded, boolean isCompleteScreenOpen) {
        Bundle params = new Bundle();
        params.putInt(SONGS_ADDED, songsAdded);
        params.putBoolean(COMPLETE_SCREEN_OPEN, isCompleteScreenOpen);
        logEvent(VK_IMPORT_SUCCESS_EVENT, params);
    }

    /**
     * This overload adds is_downloaded; the one below leaves that key out rather than defaulting
     * it.
     */
    public void postTrackPlaybackErrorEvent(String errorDescription, boolean isDownloaded) {
        Bundle params = new Bundle();
        params.putString(ERROR_DESCRIPTION, errorDescription);
        params.putBoolean(IS_DOWNLOADED, isDownloaded);
        logEvent(TRACK_PLAYBACK_ERROR_EVENT, params);
    }

    public void postTrackPlaybackErrorEvent(String errorDescription) {
        Bundle params = new Bundle();
        params.putString(ERROR_DESCRIPTION, errorDescription);
        logEvent(TRACK_PLAYBACK_ERROR_EVENT, params);
    }

    public void postPlaybackIssuePushEvent() {
        logEvent(PLAYBACK_ISSUE_PUSH_EVENT, null);
    }

    public void postPlaybackIssueScreenOpenEvent() {
        logEvent(PLAYBACK_ISSUE_SCREEN_OPEN_EVENT, null);
    }

    /**
     * Hands the id, or null on logout, to each tracker in the same order as logEvent; only the
     * Firebase call needs the context.
     */
    private void postUserId(String userId) {
        AmplitudeTracker.logUserId(userId);
        FacebookTracker.logUserId(userId);
        FirebaseTracker.logUserId(mContext, userId);
        AppsFlyerTracker.logUserId(userId);
    }

    /**
     * Sets status straight from the caller's string on Amplitude only, bypassing the not_auth,
     * premium or free derivation in setUserStatus.
     */
    public void logStatus(String status) {
        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put(STATUS, status);

        AmplitudeTracker.logUserProperties(userProperties);
    }

    /**
     * Uses the Once variant, like the cohort property, rather than the plain call that logStatus
     * uses.
     */
    public void logTrialMode(String trialMode) {
        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put(TRIAL_MODE, trialMode);

        AmplitudeTracker.logUserPropertiesOnce(userProperties);
    }

    /**
     * The two fetches run in sequence: global info is requested only after user data arrives. Both
     * error callbacks are empty, so a failure at either step drops the update with no event and no
     * retry. With no keys every property is sent; otherwise only the named ones are.
     */
    public void logUserProperties(String userId, String... propertyKeys) {
        mUserInteractor.fetchUserData(userId, userData -> mUserInteractor.fetchGlobalInfoByID(userId, globalInfo -> {
            logUserProperties(userData, globalInfo, propertyKeys);
        }, error -> {
        }), error -> {
        });
    }

    /**
     * An empty varargs array selects the full snapshot. Otherwise a map holding only the requested
     * keys is built and sent, and if no key matches, an empty map is still sent to Amplitude.
     */
    private void logUserProperties(UserDataDTO userData, GlobalInfoDTO globalInfo, String... propertyKeys) {
        if (propertyKeys.length == 0) {
            logAllUserProperties(userData, globalInfo);
        } else {
            HashMap<String, Object> userProperties = new HashMap<>();
            for (String propertyKey : propertyKeys) {
                setUserProperty(userProperties, userData, globalInfo, propertyKey);
            }
            AmplitudeTracker.logUserProperties(userProperties);
        }
    }

    /**
     * Full snapshot of eight properties. Gender is always the literal undefined, status is always
     * present, and connection_type is missing when the mode is not 0, 1 or 2.
     */
    private void logAllUserProperties(UserDataDTO userData, GlobalInfoDTO globalInfo) {
        Map<String, Object> userProperties = new HashMap<>();
        userProperties.put(USER_ID, globalInfo.getUserId());
        userProperties.put(EMAIL, userData.getEmail());
        userProperties.put(PHONE, userData.getPhone());
        userProperties.put(GENDER, "undefined");
        setUserStatus(globalInfo, userProperties);
        setConnectionType(globalInfo, userProperties);
        setDaysSinceFirstLaunch(globalInfo, userProperties);
        userProperties.put(TRACKS_PLAYED, globalInfo.getListenedTracks());

        AmplitudeTracker.logUserProperties(userProperties);
    }

    /**
     * A string switch on the key constants; the labels compile because the constants are
     * compile-time strings. There is no default branch, so an unknown key leaves the map
     * untouched, and a key repeated in the varargs just writes the same entry again.
     */
    private void setUserProperty(Map<String, Object> userProperties, UserDataDTO userData, GlobalInfoDTO globalInfo, String propertyKey) {
        switch (propertyKey) {
            case USER_ID:
                userProperties.put(USER_ID, globalInfo.getUserId());
                break;
            case EMAIL:
                userProperties.put(EMAIL, userData.getEmail());
                break;
            case PHONE:
                userProperties.put(PHONE, userData.getPhone());
                break;
            case GENDER:
                userProperties.put(GENDER, "undefined");
                break;
            case STATUS:
                setUserStatus(globalInfo, userProperties);
                break;
            case CONNECTION_TYPE:
                setConnectionType(globalInfo, userProperties);
                break;
            case DAYS_SINCE_FIRST_LAUNCH:
                setDaysSinceFirstLaunch(globalInfo, userProperties);
                break;
            case TRACKS_PLAYED:
                userProperties.put(TRACKS_PLAYED, globalInfo.getListenedTracks());
                break;
        }
    }

    /**
     * Account type decides first: a user type equal to anonymous gives not_auth regardless of
     * premium. Any other type, including null, which equals treats as a mismatch, is split by the
     * interactor's premium flag, read when this runs rather than taken from globalInfo.
     */
    private void setUserStatus(GlobalInfoDTO globalInfo, Map<String, Object> userProperties) {
        if ("anonymous".equals(globalInfo.getUserType())) {
            userProperties.put(STATUS, "not_auth");
        } else {
            if (mUserInteractor.isPremium()) {
                userProperties.put(STATUS, "premium");
            } else {
                userProperties.put(STATUS, "free");
            }
        }
    }

    /**
     * Modes 0, 1 and 2 map to mobile, wifi and offline; any other mode adds no connection_type
     * entry, and any existing value on the map is left alone.
     */
    private void setConnectionType(GlobalInfoDTO globalInfo, Map<String, Object> userProperties) {
        switch (globalInfo.getConnectionMode()) {
            case 0:
                userProperties.put(CONNECTION_TYPE, "mobile");
                break;
            case 1:
                userProperties.put(CONNECTION_TYPE, "wifi");
                break;
            case 2:
                userProperties.put(CONNECTION_TYPE, "offline");
                break;
        }
    }

    /**
     * Whole days elapsed: current epoch milliseconds minus getCreatedTime, divided by
     * DAY_IN_MILLIS (86,400,000) with integer truncation, so 129,600,000 ms (36 hours) gives 1.
     * The UTC zone does not affect getTimeInMillis, and a creation time later than now yields zero
     * or a negative count.
     */
    private void setDaysSinceFirstLaunch(GlobalInfoDTO globalInfo, Map<String, Object> userProperties) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int daysSinceFirstLaunch = (int) ((calendar.getTimeInMillis() - globalInfo.getCreatedTime()) / DateUtils.DAY_IN_MILLIS);
        userProperties.put(DAYS_SINCE_FIRST_LAUNCH, daysSinceFirstLaunch);
    }
}
