/*
 * Coordinates favourites, which are likes and dislikes of entities, between a remote API and local
 * persistence, all through the favourite repository. Remote calls go through executeApiCall, and
 * the fetched favourites list is marked remote and written locally before it reaches the caller.
 * Local reads use executeDataRetrieve for one-shot results and executeDataFlow for streams that
 * can keep emitting. Writes and deletes are fire-and-forget completables, and every path inherits
 * the base class threading: work runs on the executor and callbacks run on the post-execution
 * scheduler.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.LikeDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IFavoriteRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteInteractor extends Interactor {

    private final IFavoriteRepository favoriteRepository;

    @Inject
    public FavoriteInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              IFavoriteRepository favoriteRepository) {

        super(threadExecutor, postExecutionThread);
        this.favoriteRepository = favoriteRepository;
    }
    /*-----------------------------remote calls---------------------------------*/

    public void postLike(String entityId, String entityType, Consumer<LikeDTO> onSuccess,
                         Consumer<Throwable> onError) {

        // Only the remote call runs; this method writes no local row.
        executeApiCall(favoriteRepository.postLike(entityId, entityType), onSuccess, onError);
    }

    public void postDislike(String entityId, String entityType, Consumer<LikeDTO> onSuccess,
                            Consumer<Throwable> onError) {

        executeApiCall(favoriteRepository.postDislike(entityId, entityType), onSuccess, onError);
    }

    public void fetchUserFavoritesRemote(Consumer<List<FavoriteItemDTO>> onSuccess,
                                         Consumer<Throwable> onError) {
        // doOnNext sits before the base class's observeOn, so the flags are set and the list is
        // inserted on the executor thread before onSuccess sees it. The caller receives the same
        // objects, already marked remote.
        executeApiCall(favoriteRepository.fetchUserFavoritesRemote()
                               .doOnNext(list -> FavoriteInteractor.this.setRemoteAndCache(list)),
                       onSuccess, onError);
    }

    /**
     * Mutates the given DTOs in place, then passes the whole list to the repository in one insert
     * call; an empty list is passed on as is.
     */
    private void setRemoteAndCache(List<FavoriteItemDTO> favoriteItemDTOS) {

        for (FavoriteItemDTO item : favoriteItemDTOS) {
            item.setRemote(true);
        }
        favoriteRepository.insertFavorites(favoriteItemDTOS);
    }
    /*---------------------------local-calls------------------------------------*/

    public void fetchFavorite(String entityId, String entityType,
                              Consumer<FavoriteItemDTO> onSuccess,
                              Consumer<Throwable> onError) {
        // The three-argument executeDataRetrieve accepts only a Single, so this lookup ends in one
        // value or in an error sent to onError.
        executeDataRetrieve(favoriteRepository.getFavoritePersistence(entityId, entityType),
                            onSuccess, onError);
    }

    public void fetchFavorites(boolean isLike,
                               Consumer<List<FavoriteItemDTO>> onSuccess) {

        executeDataRetrieve(favoriteRepository.getFavoritesPersistence(isLike), onSuccess);
    }

    public void fetchFavorites(boolean isLike, String entityType,
                               Consumer<List<FavoriteItemDTO>> onSuccess) {

        executeDataRetrieve(favoriteRepository.getFavoritesPersistence(isLike, entityType),
                            onSuccess);
    }

    public void fetchFavorites(boolean isLike, boolean isRemote, String entityType,
                               Consumer<List<FavoriteItemDTO>> onSuccess) {

        executeDataRetrieve(favoriteRepository.getFavoritesPersistence(isLike, isRemote, entityType),
                            onSuccess);
    }

    public void fetchFavoritesIds(boolean isLike, boolean isRemote, String entityType,
                                  Consumer<String> onSuccess) {
        // filter drops the empty string, so when no favourites match, onSuccess is not called at
        // all rather than receiving an empty string.
        executeDataRetrieve(
                favoriteRepository.getFavoritesPersistence(isLike, isRemote, entityType)
                        .map(favoriteItemDTOS -> FavoriteInteractor.this.mapToIds(favoriteItemDTOS))
                        .filter(s -> !s.isEmpty()), onSuccess);
    }

    /**
     * Joins entity ids with commas and strips the trailing one: ids 7 and 9 give "7,9," and then
     * "7,9". An empty list gives an empty string.
     */
    private String mapToIds(List<FavoriteItemDTO> favoriteItemDTOS) {

        StringBuilder stringBuilder = new StringBuilder();
        for (FavoriteItemDTO item : favoriteItemDTOS) {
            stringBuilder.append(item.getEntityId());
            stringBuilder.append(",");
        }

        return stringBuilder.toString().replaceAll(",$", "");
    }
    /*------------------------------reactive-calls------------------------------*/

    public Disposable fetchFavoriteFlow(String entityId, String entityType,
                                        Consumer<FavoriteItemDTO> onSuccess) {

        // The comparator treats consecutive emissions as equal when their isDislike flags match,
        // so only a flip between like and dislike reaches onSuccess. Other field changes with the
        // same flag are suppressed, and the first emission always passes.
        return executeDataFlow(favoriteRepository.getFavoritePersistenceFlow(entityId, entityType)
                                       .distinctUntilChanged((favoriteItemDTO, t1) -> favoriteItemDTO.isDislike() == t1.isDislike()),
                               onSuccess);
    }

    public Disposable fetchFavoriteFlow(boolean isLiked, String entityType,
                                        Consumer<List<FavoriteItemDTO>> onSuccess) {

        return executeDataFlow(favoriteRepository.getLikedFavoriteFlow(isLiked, entityType),
                               onSuccess);
    }

    public Disposable fetchFavoriteFlow(boolean isLiked, boolean isRemote, String entityType,
                                        Consumer<List<FavoriteItemDTO>> onSuccess) {

        return executeDataFlow(favoriteRepository.getLikedFavoriteFlow(isLiked, isRemote,
                                                                       entityType), onSuccess);
    }


    /*-------------------------------------------------
     * Emits, one by one, the items of each new list that were not in the previous list
     *--------------------------------------------------*/
    public Disposable fetchFavoritesFlow(boolean isLiked, boolean hasRemote, String entityType,
                                         Consumer<FavoriteItemDTO> onLoadFavorite) {

        // scan keeps a sliding window of the last two lists, filter emits the difference, and
        // flatMap delivers those items one at a time. Trace: scan first emits its empty seed,
        // which filter turns into nothing. For the first list L1 the window is [L1], so first and
        // last are the same list and nothing is emitted. For L2, which is L1 plus item C, the
        // window is [L1, L2] and only C is delivered.
        return executeDataFlow(favoriteRepository.getLikedFavoriteFlow(isLiked, hasRemote, entityType)
                               .scan(new LinkedList<List<FavoriteItemDTO>>(), (identityList, list) -> FavoriteInteractor.this.scan(identityList, list))
                               .map(list -> FavoriteInteractor.this.filter(list))
                               .flatMap(Flowable::fromIterable), onLoadFavorite);

    }

    /**
     * Mutates and returns the same LinkedList each time, capping it at two entries by dropping the
     * oldest. The seed is created per fetchFavoritesFlow call, so windows are not shared between
     * calls.
     */
    private LinkedList<List<FavoriteItemDTO>> scan(LinkedList<List<FavoriteItemDTO>> identityList,
                                                   List<FavoriteItemDTO> list) {

        identityList.addLast(list);
        if (identityList.size() > 2) {
            identityList.removeFirst();
        }
        return identityList;
    }

    private List<FavoriteItemDTO> filter(LinkedList<List<FavoriteItemDTO>> list) {

        List<FavoriteItemDTO> unique = new ArrayList<>();
        if (list.isEmpty()) return unique;
        // Membership is checked with List.contains, so FavoriteItemDTO equality decides what
        // counts as new. The check is one-way: items removed since the previous list are never
        // reported.
        for (FavoriteItemDTO item : list.getLast()) {
            if (!list.getFirst().contains(item)) {
                unique.add(item);
            }
        }
        return unique;
    }
    /*
------------------------------data updates------------------------------*/

    public void insertFavorite(FavoriteItemDTO favoriteItemDTO, Action onInsertFavorite) {

        // onInsertFavorite runs on the post-execution scheduler once the insert completes. No
        // error consumer is given, so a failed insert goes to RxJava's global error handler
        // instead of the caller.
        executeDataStore(favoriteRepository.insertFavorite(favoriteItemDTO), onInsertFavorite);
    }

    public void updateFavorite(FavoriteItemDTO favoriteItemDTO) {

        executeDataStore(favoriteRepository.updateFavorite(favoriteItemDTO));
    }

    public void updateRemote(boolean isLiked, String entityId, String entityType) {

        executeDataStore(favoriteRepository.updateRemote(isLiked, entityId, entityType));
    }

    public void updateRemote(boolean isLiked, boolean hasRemote, String entityType) {

        executeDataStore(favoriteRepository.updateRemote(isLiked, hasRemote, entityType));
    }
    /*-----------------------------data deletes-------------------------------*/

    public void deleteFavorite(String entityId, String entityType) {

        // Deletes are fire-and-forget: the caller gets no completion signal and no Disposable.
        executeDataDelete(favoriteRepository.deleteFavorite(entityId, entityType));
    }

    public void deleteFavorites(boolean isLiked, boolean hasRemote, String entityType) {

        executeDataDelete(favoriteRepository.deleteFavorites(isLiked, hasRemote, entityType));
    }

    public void deleteFavorites() {

        executeDataDelete(favoriteRepository.deleteFavorites());
    }
}
