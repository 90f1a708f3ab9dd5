/*
 * Holds HTTP status codes and the relative endpoint paths that the Retrofit interfaces in this
 * package use in their annotations. The paths have no leading slash, so Retrofit resolves them
 * against the base URL's path instead of replacing it. Segments in braces are template slots that
 * Retrofit fills from the method argument carrying the matching @Path name.
 */
package genesis.nur.music.data.network;

public class Constants {

    /**
     * The status codes are public so that code outside this package can compare responses with
     * them. The path constants have no modifier, so only this package can see them.
     */
    public static final int BAD_REQUEST_CODE = 400;

    public static final int TOKEN_EXPIRED_CODE = 401;

    public static final int BAD_SOURCE_CODE = 404;

    public static final int MEDIA_HASH_EXPIRED_CODE = 403;

    /**
     * {v} is filled by the version argument of NurApi.getUpdateConfig.
     */
    static final String CHECK_UPDATE = "app/check_update/{v}";

    /**
     * NurApi.getAlbums and NurApi.getAlbumsByIds both use this path; the second only adds an ids
     * query parameter.
     */
    static final String GET_ALBUMS = "albums";
    static final String GET_ARTISTS = "artists";

    /**
     * Unlike the other paths this one is public, so code outside the package can refer to it.
     */
    public static final String OAUTH = "oauth/token";

    /**
     * One path serves three calls, told apart by HTTP method: POST adds favorites, DELETE removes
     * them and GET lists them.
     */
    static final String FAVORITE = "me/favorite";

    static final String GET_MAIN_BLOCKS = "home-page";

    static final String GET_PREMIUM = "premium";

    static final String GET_GENRES = "genres";
    static final String GET_GENRE_PAGE = "genres/{id}/page";
    static final String GET_GENRE_TRACKS = "genres/{id}/tracks";
    static final String GET_GENRE_SELECTIONS = "genres/{id}/selections";
    static final String GET_GENRE_ALBUMS = "genres/{id}/albums";
    static final String GET_GENRE_ARTISTS = "genres/{id}/artists";

    static final String GET_CATEGORIES = "selections/categories";

    static final String GET_CATEGORY_PAGE = "selections/category/{id}";

    static final String GET_ARTIST_PAGE = "artists/{id}/page";
    static final String GET_ARTIST_TRACKS = "artists/{id}/tracks";
    static final String GET_ARTIST_ALBUMS = "artists/{id}/albums";

    static final String GET_SELECTION_PAGE = "selections/{id}/page";
    static final String GET_SELECTION_TRACKS = "selections/{id}/tracks";
    static final String GET_SELECTION_ALBUMS = "selections/{id}/albums";

    static final String GET_ALBUM_PAGE = "albums/{id}/page";
    static final String GET_ALBUM_TRACKS = "albums/{id}/tracks";

    /**
     * The registration, login and upgrade paths below are all posted as form-encoded fields by
     * NurApi.
     */
    static final String POST_REGISTER = "me/full";
    static final String POST_REGISTER_SOCIAL = "me/from-social-network";

    static final String POST_LOGIN = "me/form/signin";
    static final String POST_LOGIN_SOCIAL = "me/login/from-social-network";
    static final String POST_UPDATE_TO_FULL = "me/update-to-full";
    static final String POST_UPDATE_TO_FULL_SOCIAL = "me/social/update-to-full";
    static final String POST_CLIENT_ID = "me/anonymous";
    /**
     * The plain search path returns grouped blocks, while the search/... paths further down each
     * return one entity type.
     */
    static final String GET_SEARCH = "search";

    static final String GET_ON_BOARDING_TOP_ARTISTS = "onboarding/top-artists";
    static final String GET_ON_BOARDING_ARTISTS_BY_IDS = "onboarding/genres/artists";
    static final String GET_ON_BOARDING_GENRES = "onboarding/genres";
    static final String POST_ONBOARDING_GENRES = "onboarding/user-choice/genres";
    static final String POST_ONBOARDING_ARTISTS = "onboarding/user-choice/artists";

    static final String GET_FAVORITE_ALBUMS = "me/favorite-albums";
    static final String GET_FAVORITE_SELECTIONS = "me/favorite-selections";
    static final String GET_FAVORITE_TRACKS = "me/favorite-tracks";

    /**
     * Phone sign-in uses two steps, and the verification path extends the first step's path.
     */
    static final String POST_LOGIN_PHONE = "me/phone/signin";
    static final String POST_LOGIN_PHONE_VERIFICATION = "me/phone/signin/verification";

    static final String POST_CREATE_TRIAL = "premium/create-trial";

    static final String PUT_UPDATE_PROFILE = "me/profile";

    static final String POST_RESET_PASSWORD = "me/profile/password/reset";

    static final String GET_SEARCH_TRACKS = "search/tracks";
    static final String GET_SEARCH_ARTISTS = "search/artists";
    static final String GET_SEARCH_ALBUMS = "search/albums";
    static final String GET_SEARCH_SELECTIONS = "search/selections";

    /**
     * Filials and KZ auth share the premium/kz-telecom prefix; Tele2 auth has its own prefix.
     */
    static final String GET_FILIALS = "premium/kz-telecom/filials";
    static final String POST_AUTH_PREMIUM_KZ = "premium/kz-telecom/auth-account";
    static final String POST_AUTH_PREMIUM_T2 = "premium/tele2/auth-account";

    static final String POST_SUPPORT = "app/support";

    static final String POST_VK_IMPORT = "me/import/vk/tracks";
    static final String GET_VK_IMPORT_STATUS = "me/import/vk/tracks/status";

    static final String POST_CREATE_PREMIUM_GOOGLE = "premium/create/google-purchase";
    /**
     * The three ids paths are the plain collection paths; NurApi sends the wanted ids as a query
     * parameter.
     */
    static final String GET_IDS_ALBUMS = "albums";
    static final String GET_IDS_TRACKS = "tracks";
    static final String GET_IDS_SELECTIONS = "selections";
    static final String GET_AD_PLACES = "projects/nur/platforms/android/places";
    /**
     * {page} is filled by the page argument of AdicApi.getAdPagePlaces.
     */
    static final String GET_AD_PAGE_PLACES = "projects/nur/platforms/android/pages/{page}/places";

}
