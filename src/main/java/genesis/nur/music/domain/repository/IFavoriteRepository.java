/*
 * Declares favorite-track data access. The remote fetch and the like and dislike posts return
 * Observables. Stored favorites are read once as a Single or continuously as a Flowable, and most
 * writes return a Completable.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.LikeDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IFavoriteRepository {

    Observable<List<FavoriteItemDTO>> fetchUserFavoritesRemote();

    Observable<LikeDTO> postLike(String trackId, String userId);

    Observable<LikeDTO> postDislike(String trackId, String userId);

    /**
     * Unlike insertFavorite, this returns void, so callers get no Completable to observe for
     * completion or errors.
     */
    void insertFavorites(List<FavoriteItemDTO> favorites);

    Completable insertFavorite(FavoriteItemDTO favorite);

    Completable updateFavorite(FavoriteItemDTO favorites);

    Completable updateRemote(boolean isLike, String trackId, String userId);

    Completable deleteFavorite(String trackId, String userId);

    Completable deleteFavorites();

    /**
     * The two booleans select which stored favorites are removed for the user; the no-argument
     * overload takes no user id at all.
     */
    Completable deleteFavorites(boolean likesOnly, boolean dislikesOnly, String userId);

    Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean isLiked);

    /**
     * Overloads add a user id and then an isDisliked flag; the single-argument form has no user
     * scope.
     */
    Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean isLiked, String userId);

    Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean isLiked, boolean isDisliked, String userId);

    Flowable<List<FavoriteItemDTO>> getLikedFavoriteFlow(boolean isLiked, String userId);

    Flowable<List<FavoriteItemDTO>> getLikedFavoriteFlow(boolean isLiked, boolean isDisliked, String userId);

    Single<FavoriteItemDTO> getFavoritePersistence(String itemId, String userId);

    Flowable<FavoriteItemDTO> getFavoritePersistenceFlow(String itemId, String userId);

    /**
     * Unlike the other updateRemote, this form passes both flags and no track id.
     */
    Completable updateRemote(boolean isLiked, boolean isDisliked, String userId);
}
