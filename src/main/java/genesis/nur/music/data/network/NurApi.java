/*
 * Declares the app's REST calls as a Retrofit interface, and Retrofit generates its
 * implementation. Each method pairs an HTTP verb with a path from Constants. Retrofit fills braces
 * from @Path arguments, adds @Query arguments to the URL, and encodes @FieldMap or @Body arguments
 * as the request body. Every method except uploadSupportData returns an RxJava Observable of the
 * parsed entity, so no request is sent until something subscribes.
 */
package genesis.nur.music.data.network;

import static genesis.nur.music.data.network.Constants.*;

import genesis.nur.music.data.entity.remote.AlbumPageEntity;
import genesis.nur.music.data.entity.remote.AlbumsEntity;
import genesis.nur.music.data.entity.remote.ArtistPageEntity;
import genesis.nur.music.data.entity.remote.ArtistsEntity;
import genesis.nur.music.data.entity.remote.AuthPremiumKzEntity;
import genesis.nur.music.data.entity.remote.AuthPremiumT2Entity;
import genesis.nur.music.data.entity.remote.AuthUserEntity;
import genesis.nur.music.data.entity.remote.BlocksEntity;
import genesis.nur.music.data.entity.remote.CategoriesEntity;
import genesis.nur.music.data.entity.remote.CategoryPageEntity;
import genesis.nur.music.data.entity.remote.CreatePremiumGoogleEntity;
import genesis.nur.music.data.entity.remote.CreateTrialEntity;
import genesis.nur.music.data.entity.remote.FavoritesEntity;
import genesis.nur.music.data.entity.remote.FilialsEntity;
import genesis.nur.music.data.entity.remote.GenrePageEntity;
import genesis.nur.music.data.entity.remote.GenresEntity;
import genesis.nur.music.data.entity.remote.LikeEntity;
import genesis.nur.music.data.entity.remote.LoginPhoneEntity;
import genesis.nur.music.data.entity.remote.OnBoardingArtistsEntity;
import genesis.nur.music.data.entity.remote.OnBoardingGenresEntity;
import genesis.nur.music.data.entity.remote.PremiumEntity;
import genesis.nur.music.data.entity.remote.ResetPasswordSuccessEntity;
import genesis.nur.music.data.entity.remote.SaveOnBoardingEntity;
import genesis.nur.music.data.entity.remote.SelectionPageEntity;
import genesis.nur.music.data.entity.remote.SelectionsEntity;
import genesis.nur.music.data.entity.remote.TokenEntity;
import genesis.nur.music.data.entity.remote.TracksEntity;
import genesis.nur.music.data.entity.remote.UpdateConfigEntity;
import genesis.nur.music.data.entity.remote.VkImportEntity;
import genesis.nur.music.data.entity.remote.VkImportStatusEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NurApi {

    @GET(CHECK_UPDATE)
    Observable<UpdateConfigEntity> getUpdateConfig(@Path("v") String version);

    @GET(GET_ALBUMS)
    Observable<AlbumsEntity> getAlbums();

    /**
     * Retrofit omits a null ids value from the query, so the request then matches getAlbums.
     */
    @GET(GET_ALBUMS)
    Observable<AlbumsEntity> getAlbumsByIds(@Query("ids") String ids);

    @GET(GET_ARTISTS)
    Observable<ArtistsEntity> getArtists();

    @GET(GET_GENRE_PAGE)
    Observable<GenrePageEntity> getGenrePage(@Path("id") String id);

    @GET(GET_GENRES)
    Observable<GenresEntity> getGenres();

    /**
     * Sends an empty POST; the new identity comes back in the AuthUserEntity.
     */
    @POST(POST_CLIENT_ID)
    Observable<AuthUserEntity> generateUserId();

    @FormUrlEncoded
    @POST()
    Observable<TokenEntity> generateToken(@Url String url, @Header("Authorization") String authorization, @FieldMap Map<String, String> tokenAuthMap);

    /**
     * Has the same shape as generateToken; only the caller's url, header and fields differ.
     */
    @FormUrlEncoded
    @POST()
    Observable<TokenEntity> refreshToken(@Url String url, @Header("Authorization") String authorization, @FieldMap Map<String, String> tokenAuthMap);

    @GET(GET_MAIN_BLOCKS)
    Observable<BlocksEntity> getMainBlocks();

    @GET(GET_GENRE_TRACKS)
    Observable<TracksEntity> getGenreTracks(@Path("id") String id);

    @GET(GET_GENRE_SELECTIONS)
    Observable<SelectionsEntity> getGenreSelections(@Path("id") String id);

    @GET(GET_GENRE_ALBUMS)
    Observable<AlbumsEntity> getGenreAlbums(@Path("id") String id);

    @GET(GET_GENRE_ARTISTS)
    Observable<ArtistsEntity> getGenreArtists(@Path("id") String id);

    @GET(GET_CATEGORIES)
    Observable<CategoriesEntity> getCategories();

    @GET(GET_CATEGORY_PAGE)
    Observable<CategoryPageEntity> getCategorySelections(@Path("id") String id);

    @GET(GET_ARTIST_PAGE)
    Observable<ArtistPageEntity> getArtistPage(@Path("id") String id);

    @GET(GET_ARTIST_TRACKS)
    Observable<TracksEntity> getArtistTracks(@Path("id") String id);

    @GET(GET_ARTIST_ALBUMS)
    Observable<AlbumsEntity> getArtistAlbums(@Path("id") String id);

    @GET(GET_ALBUM_PAGE)
    Observable<AlbumPageEntity> getAlbumPage(@Path("id") String id);

    @GET(GET_ALBUM_TRACKS)
    Observable<TracksEntity> getAlbumTracks(@Path("id") String id);

    @GET(GET_SELECTION_PAGE)
    Observable<SelectionPageEntity> getSelectionPage(@Path("id") String id);

    @GET(GET_SELECTION_TRACKS)
    Observable<TracksEntity> getSelectionTracks(@Path("id") String id);

    @GET(GET_SELECTION_ALBUMS)
    Observable<AlbumsEntity> getSelectionAlbums(@Path("id") String id);

    /**
     * The register and login calls send their map as form fields and carry no per-call header.
     */
    @FormUrlEncoded
    @POST(POST_REGISTER)
    Observable<AuthUserEntity> registerUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_REGISTER_SOCIAL)
    Observable<AuthUserEntity> registerSocialUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_LOGIN)
    Observable<AuthUserEntity> loginUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_LOGIN_SOCIAL)
    Observable<AuthUserEntity> loginSocialUser(@FieldMap Map<String, String> params);

    /**
     * This upgrade call takes an explicit Authorization header, while updateSocialToFullUser does
     * not.
     */
    @FormUrlEncoded
    @POST(POST_UPDATE_TO_FULL)
    Observable<AuthUserEntity> updateToFullUser(@Header("Authorization") String token, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_UPDATE_TO_FULL_SOCIAL)
    Observable<AuthUserEntity> updateSocialToFullUser(@FieldMap Map<String, String> params);

    /**
     * makeLike and makeDislike share the FAVORITE path and send type and ids as query parameters;
     * only the verb differs.
     */
    @POST(FAVORITE)
    Observable<LikeEntity> makeLike(@Query("type") String type, @Query("ids") String ids);

    @DELETE(FAVORITE)
    Observable<LikeEntity> makeDislike(@Query("type") String type, @Query("ids") String ids);

    @GET(FAVORITE)
    Observable<FavoritesEntity> getUserFavorites();

    /**
     * Returns BlocksEntity, the same type as getMainBlocks, rather than a per-type list.
     */
    @GET(GET_SEARCH)
    Observable<BlocksEntity> getSearchResults(@Query("q") String query);

    @GET(GET_ON_BOARDING_TOP_ARTISTS)
    Observable<OnBoardingArtistsEntity> getOnBoardingTopArtists();

    @GET(GET_ON_BOARDING_ARTISTS_BY_IDS)
    Observable<OnBoardingArtistsEntity> getOnBoardingArtistsByIds(@Query("ids") String ids);

    @GET(GET_ON_BOARDING_GENRES)
    Observable<OnBoardingGenresEntity> getOnBoardingGenres();

    /**
     * The map is serialized as the request body by the configured converter, not as form fields.
     */
    @POST(POST_ONBOARDING_GENRES)
    Observable<SaveOnBoardingEntity> saveOnBoardingGenres(@Body Map<String, List<String>> ids);

    @POST(POST_ONBOARDING_ARTISTS)
    Observable<SaveOnBoardingEntity> saveOnBoardingArtists(@Body Map<String, List<String>> ids);

    @GET(GET_FAVORITE_ALBUMS)
    Observable<AlbumsEntity> getFavoriteAlbums();

    /**
     * limit is sent as a string query value; passing null drops it from the URL.
     */
    @GET(GET_FAVORITE_TRACKS)
    Observable<TracksEntity> getFavoriteTracks(@Query("limit") String limit);

    @GET(GET_FAVORITE_SELECTIONS)
    Observable<SelectionsEntity> getFavoriteSelections();

    /**
     * First step of phone login, which returns a LoginPhoneEntity. verifyUserByCode then posts the
     * code and returns the authenticated user.
     */
    @FormUrlEncoded
    @POST(POST_LOGIN_PHONE)
    Observable<LoginPhoneEntity> loginUserWithPhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_LOGIN_PHONE_VERIFICATION)
    Observable<AuthUserEntity> verifyUserByCode(@FieldMap Map<String, String> params);

    @POST(POST_CREATE_TRIAL)
    Observable<CreateTrialEntity> createTrial();

    @GET(GET_PREMIUM)
    Observable<PremiumEntity> getPremium();

    /**
     * The profile update is the only PUT, and it is form-encoded like the POSTs.
     */
    @FormUrlEncoded
    @PUT(PUT_UPDATE_PROFILE)
    Observable<AuthUserEntity> updateProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_RESET_PASSWORD)
    Observable<ResetPasswordSuccessEntity> resetPassword(@FieldMap Map<String, String> params);

    @GET(GET_SEARCH_ALBUMS)
    Observable<AlbumsEntity> getQueryAlbums(@Query("q") String query);

    @GET(GET_SEARCH_SELECTIONS)
    Observable<SelectionsEntity> getQuerySelections(@Query("q") String query);

    @GET(GET_SEARCH_ARTISTS)
    Observable<ArtistsEntity> getQueryArtists(@Query("q") String query);

    @GET(GET_SEARCH_TRACKS)
    Observable<TracksEntity> getQueryTracks(@Query("q") String query);

    @GET(GET_FILIALS)
    Observable<FilialsEntity> getFilials();

    @FormUrlEncoded
    @POST(POST_AUTH_PREMIUM_T2)
    Observable<AuthPremiumT2Entity> authPremiumT2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(POST_AUTH_PREMIUM_KZ)
    Observable<AuthPremiumKzEntity> authPremiumKz(@FieldMap Map<String, String> params);

    /**
     * The body is sent as given, with its own content type. The Completable only signals
     * completion or error and ignores any response body.
     */
    @POST(POST_SUPPORT)
    Completable uploadSupportData(@Body RequestBody logFile);

    @FormUrlEncoded
    @POST(POST_VK_IMPORT)
    Observable<VkImportEntity> postVkImport(@FieldMap Map<String, String> params);

    @GET(GET_VK_IMPORT_STATUS)
    Observable<VkImportStatusEntity> getVkImportStatus();

    /**
     * Each ids lookup reuses a collection path, with the ids passed as one query string.
     */
    @GET(GET_IDS_TRACKS)
    Observable<TracksEntity> getTracksByIds(@Query("ids") String ids);

    @GET(GET_IDS_SELECTIONS)
    Observable<SelectionsEntity> getSelectionsByIds(@Query("ids") String ids);

    /**
     * Posts the purchase details as form fields and returns the created premium entity.
     */
    @FormUrlEncoded
    @POST(POST_CREATE_PREMIUM_GOOGLE)
    Observable<CreatePremiumGoogleEntity> createPremiumGoogle(@FieldMap Map<String, String> params);
}
