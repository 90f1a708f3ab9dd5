/*
 * Analytics context keys, each bound to a string literal that toString returns and equalsName
 * compares case-sensitively. Code that matches incoming strings should use equalsName or toString
 * rather than name() or valueOf, because several strings differ from the constant names.
 */
package genesis.nur.music.utils.analytics;

import androidx.annotation.NonNull;

public enum EventsContext {

    MAIN("main"),
    SEARCH("search"),
    MY_MUSIC("my_music"),
    PROFILE("profile"),
    COLLECTION("collection"),
    ALBUM("album"),
    ARTIST("artist"),
    GENRE("genre"),
    TRACKS("tracks"),
    COLLECTIONS("collections"),
    ALBUMS("albums"),
    ARTISTS("artists"),
    GENRES("genres"),
    CATEGORIES("categories"),
    FAVORITE_TRACKS("favorite_tracks"),
    HISTORY_TRACKS("history_tracks"),
    FAVORITE_COLLECTIONS("favorite_collections"),
    FAVORITE_ALBUMS("favorite_albums"),
    DOWNLOAD_TRACKS("download_tracks"),
    DOWNLOAD_COLLECTION("download_collection"),
    DOWNLOAD_COLLECTIONS("download_collections"),
    DOWNLOAD_ALBUM("download_album"),
    DOWNLOAD_ALBUMS("download_albums"),
    DOWNLOADS_EDIT("downloads_edit"),
    DOWNLOADING_TRACKS("downloading_tracks"),
    QUEUE("queue"),
    TEXT_VIEWER("text_viewer"),
    SALE_SCREEN("sale_screen"),
    DELETE_POPUP("delete_popup"),
    ENOSPC_POPUP("enospc_popup"),
    REGIONS_POPUP("regions_popup"),
    EDIT_PROFILE("edit_profile"),
    EDIT_NAME_POPUP("edit_name_popup"),
    EDIT_EMAIL_POPUP("edit_email_popup"),
    EDIT_PASSWORD_POPUP("edit_password_popup"),
    SUBSCRIPTION("subscription"),
    AUTH_POPUP("auth_popup"),
    KZ_LOGIN("kz_login"),
    NOT_AVAILABLE_PREMIUM_KZ_POPUP("not_available_premium_kz_popup"),
    KZ_INFO_POPUP("kz_info_popup"),
    DOWNLOAD_SETTINGS("download_settings"),
    SWITCH_STORAGE_POPUP("switch_storage_popup"),
    HTML_VIEWER("html_viewer"),
    SUPPORT("support"),
    SUPPORT_ERROR_POPUP("support_error_popup"),
    /**
     * From here the strings no longer follow the constant names: FULL_SCREEN_PLAYER yields
     * "full_player", MEDIA_PANEL yields "mini_player" and MAIN_SCREEN_POPULAR yields "popular", so
     * renaming a constant leaves its logged string unchanged.
     */
    FULL_SCREEN_PLAYER("full_player"),
    MEDIA_PANEL("mini_player"),
    MAIN_SCREEN_POPULAR("popular");

    private final String name;

    EventsContext(String indexValue) {
        this.name = indexValue;
    }

    /**
     * Uses String.equals on the stored value, so for MAIN the input "Main" or null returns false
     * and only "main" matches.
     */
    public boolean equalsName(String anotherValue) {
        return name.equals(anotherValue);
    }

    @Override
    @NonNull
    public String toString() {
        return name;
    }
}
