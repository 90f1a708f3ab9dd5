/*
 * Shared constants: trial and discount limits, subscription ids, content and error type strings,
 * network restriction modes, feature-flag keys, tab ids, storage types and timing values.
 * Durations are in milliseconds, built from day or hour counts with a long literal at the end.
 */
package genesis.nur.music.utils;

public class UtilsConstants {
    public static final int TRIAL_DAYS_LIMIT = 7;
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the trailing 1000L makes the last step long, which
     * keeps the result right past 24 days, where an int product would overflow.
     */
    public static final long TRIAL_DURATION_LIMIT = TRIAL_DAYS_LIMIT * 24 * 60 * 60 * 1000L;
    public static final int REMIND_PERIOD = 3;
    public static final int REMIND_PERIOD_DEBUG = 5;
    public static final int DEFAULT = 0;
    public static final int THREE_MONTH_DISCOUNT_DAYS_LIMIT = 10;
    /**
     * 3 days = 259,200,000 ms.
     */
    public static final long DISCOUNT_DURATION_AFTER_TRIAL = 3 * 24 * 60* 60 * 1000L ;
    /**
     * Subscription ids, matched as exact strings.
     */
    public static final String SUB_ID_TRIAL_7 = "trial_7";
    public static final String SUB_ID_MONTH = "premium02";
    public static final String SUB_ID_YEAR = "year_premium";
    public static final String SUB_ID_MONTH_DISCOUNT = "monthly_premium_3mo_discount";
    public static final int BIND_TYPE_GENERAL = 0;
    public static final int BIND_TYPE_MAIN_CONTENT = 1;
    public static final int BIND_TYPE_SEARCH = 2;
    /**
     * Standard HTTP status codes for bad request, unauthorized and not found.
     */
    public static final int BAD_REQUEST_CODE = 400;
    public static final int TOKEN_EXPIRED_CODE = 401;
    public static final int BAD_SOURCE_CODE = 404;
    public static final int HISTORY_TRACKS_LIMIT = 100;


    /**
     * Content type keys are compared as exact strings, and their spelling is mixed:
     * selection_category is snake case while downloadedSelection is camel case.
     */
    public static final String TYPE_TRACK = "track";
    public static final String TYPE_QUERY = "query";
    public static final String TYPE_GENRE = "genre";
    public static final String TYPE_TRIAL = "trial";
    public static final String TYPE_HISTORY = "history";
    public static final String TYPE_FAVORITES = "favorites";
    public static final String TYPE_DOWNLOADS = "downloads";
    public static final String TYPE_ALBUM = "album";
    public static final String TYPE_ARTIST = "artist";
    public static final String TYPE_SELECTION = "selection";
    public static final String TYPE_SELECTION_CATEGORY = "selection_category";
    public static final String TYPE_ALL = "all";
    public static final String TYPE_DOWNLOADED_SELECTION = "downloadedSelection";
    public static final String TYPE_DOWNLOADED_ALBUM = "downloadedAlbum";
    /**
     * Action codes 0 to 2.
     */
    public static final int ACTION_LISTEN = 0;
    public static final int ACTION_DOWNLOAD = 1;
    public static final int ACTION_ADD_TO_QUEUE = 2;
    public static final String PROMO_PARENT_TYPE = "parent_type";
    public static final String PROMO_PARENT_ID = "parent_id";
    public static final String PROMO_TYPE = "type";
    public static final String PROMO_UNIQUE_ID = "uid";

    /**
     * Error type strings; the two restricted ones line up with the Wi-Fi and offline modes below.
     */
    public static final String ERROR_TYPE_WIFI_CONNECTIVITY = "restrictedWifiConnectivity";
    public static final String ERROR_TYPE_OFFLINE_CONNECTIVITY = "restrictedOfflineConnectivity";
    public static final String ERROR_TYPE_CONNECTIVITY = "connectivity";
    public static final String ERROR_TYPE_NO_RESULT = "noResult";
    public static final String ERROR_TYPE_UNKNOWN = "unknown";
    /**
     * Field, popup and full_screen name how an error is shown; email, password, info and sale name
     * what it concerns.
     */
    public static final String ERROR_FIELD_TYPE = "field";
    public static final String ERROR_POPUP_TYPE = "popup";
    public static final String ERROR_EMAIL_CONTENT_TYPE = "email";
    public static final String ERROR_PASSWORD_CONTENT_TYPE = "password";
    public static final String ERROR_INFO_CONTENT_TYPE = "info";
    public static final String ERROR_SALE_CONTENT_TYPE = "sale";
    public static final String ERROR_FULLSCREEN_TYPE = "full_screen";

    /**
     * Modes read by Utils: 0 restricts mobile data for content not downloaded, 1 allows only
     * Wi-Fi, and 2 blocks all connections.
     */
    public static final int JUST_WIFI_MODE = 1;
    public static final int OFFLINE_MODE = 2;
    public static final int USE_LTE_3G_MODE = 0;
    public static final String POLICY_URL = "file:///android_res/raw/policy.html";
    public static final String TERMS_URL = "file:///android_res/raw/tos.html";
    /**
     * Tab ids 1 to 4.
     */
    public static final int MAIN_CONTENT = 1;
    public static final int SEARCH = 2;
    public static final int FAVORITES = 3;
    public static final int PROFILE = 4;

    public static final String ALTEL_T2_ACTIVATION_NUMBER = "*201#";

    public static final String OPEN_POWER_SAVE_WIZARD = "open_power_save_wizard";

    public static final String PREMIUM_OPTION_ALL = "premiumAll";
    public static final String PREMIUM_OPTION_LISTEN = "premiumListen";
    public static final String PREMIUM_OPTION_DOWNLOAD = "premiumDownload";
    public static final String PREMIUM_OPTION_QUALITY = "premiumQuality";
    public static final String PREMIUM_OPTION_AD = "premiumAd";
    /**
     * Feature-flag key names.
     */
    public static final String VK_IMPORT_ENABLED = "vk_import_enabled";
    public static final String SMS_SERVICE_ENABLED = "sms_service_enabled";
    public static final String ADS_ENABLED = "ads_enabled";
    public static final String TRIAL_ENABLED = "trial_enabled";
    /**
     * Tap limit and toast threshold within a one-hour period: 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final int TAP_TRACK_TRIAL_LIMIT = 6;
    public static final int TAP_TRACK_TRIAL_TOAST_LIMIT = 3;
    public static final long TAP_TRACK_TRIAL_PERIOD = 60 * 60 * 1000L;
    public static final String TEST_VK_IMPORT = "test_vk_import";
    public static final String TEST_EMAIL_REG = "test_email_reg";
    public static final String TYPE_ALTEL_T2_BADGE = "altelT2Badge";

    /**
     * A package id is appended after id= to form a store page link.
     */
    public static final String MARKET_COMMON_URL = "https://play.google.com/store/apps/details?id=";

    public static final int SEARCH_TAG_COUNT = 5;

    public static final String PMW_FILE_NAME = "power_mode_wizard.html";

    /**
     * The vk value equals the social_source string that VkUserManager writes.
     */
    public static final String SOCIAL_GOOGLE = "google";
    public static final String SOCIAL_VK = "vk";

    public static final String USER_TYPE_OAUTH = "oauthUser";
    public static final String USER_TYPE_ANONYMOUS = "anonymous";

    /**
     * Billing source ids.
     */
    public static final String SUBSCRIPTION_TYPE_GOOGLE = "google_billing";
    public static final String SUBSCRIPTION_TYPE_IOS = "ios_billing";
    public static final String SUBSCRIPTION_TYPE_KZ = "kz_telecom";
    public static final String SUBSCRIPTION_TYPE_TELE2 = "tele2";
    public static final String SUBSCRIPTION_NUR = "nur";

    public static final String SUB_EXTRA_OPERATOR = "operator";
    public static final String SUB_EXTRA_OPERATOR_TELE2 = "tele2";
    public static final String SUB_EXTRA_OPERATOR_ALTEL = "altel";

    public static final String MOPUB_LARGE_RV_ID = "YOUR_MOPUB_LARGE_RV_AD_UNIT_ID";
    public static final String MOPUB_CARD_ID = "YOUR_MOPUB_CARD_AD_UNIT_ID";

    /**
     * Scroll target names in settings.
     */
    public static final String SETTINGS_SCROLL_TOP = "top";
    public static final String SETTINGS_SCROLL_MC_DOWNLOAD = "mobileConnectionDownloadContainer";
    public static final String SETTINGS_SCROLL_ICC = "internetConnectionContainer";

    public static final String KZ_PHONE_MASK = "+7 7[00] [000]-[00]-[00]";


    /**
     * Storage types: 0 for phone, 1 for card.
     */
    public static final int STORAGE_TYPE_PHONE = 0;
    public static final int STORAGE_TYPE_CARD = 1;

    public static final int SPLASH_DURATION = 1500;
}
