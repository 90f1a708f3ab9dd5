/*
 * Sits between callers and two data sources: the remote API for likes, dislikes and the user's
 * favorites, and the local database favorites table reached through favoriteDao(). Network results
 * are converted from entities to domain DTOs with reverseMap. Database writes go the other way,
 * turning DTOs into local entities with localFavoriteEntityMapper.map. Reads return Single or
 * Flowable streams and map each emission back to DTOs. Most writes are wrapped in
 * Completable.fromAction, so nothing touches the database until the caller subscribes. The only
 * state kept is the set of collaborators passed to the constructor.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.FavoriteEntityMapper;
import genesis.nur.music.data.entity.mapper.LikeEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalFavoriteEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.LikeDTO;
import genesis.nur.music.domain.repository.IFavoriteRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Класс, действующий как посредник между получателями (activity, fragment, etc.) и источниками данных.
 */
@Singleton
public class FavoriteRepository implements IFavoriteRepository {

    /**
     * Prefix for every Logger.d message, so log lines can be traced to this repository.
     */
    private static final String TAG = "FavoriteRepository";

    private NurApi api;

    private NurDatabase database;

    private LocalFavoriteEntityMapper localFavoriteEntityMapper;

    private FavoriteEntityMapper favoriteEntityMapper;

    private LikeEntityMapper likeEntityMapper;

    /**
     * Package-private constructor injection. FavoriteRepository_Factory in the same package calls
     * it with one value per collaborator.
     */
    @Inject
    FavoriteRepository(NurApi api,
                       NurDatabase database,
                       LocalFavoriteEntityMapper localFavoriteEntityMapper,
                       FavoriteEntityMapper favoriteEntityMapper,
                       LikeEntityMapper likeEntityMapper) {
        this.api = api;
        this.database = database;
        this.localFavoriteEntityMapper = localFavoriteEntityMapper;
        this.favoriteEntityMapper = favoriteEntityMapper;
        this.likeEntityMapper = likeEntityMapper;
    }

    /**
     * Отправка лайка в сеть.
     */
    @Override
    public Observable<LikeDTO> postLike(String entityId, String entityType) {
        Logger.d(TAG + " postLike");
        // The server's like response is converted into a LikeDTO via reverseMap, the entity-to-DTO
        // direction used throughout this class. postDislike follows the same path through
        // makeDislike.
        return api.makeLike(entityId, entityType).map(likeEntityMapper::reverseMap);
    }

    /**
     * Отправка дизлайка в сеть.
     */
    @Override
    public Observable<LikeDTO> postDislike(String entityId, String entityType) {
        Logger.d(TAG + " postDislike");
        return api.makeDislike(entityId, entityType).map(likeEntityMapper::reverseMap);
    }

    /**
     * Получение избранного пользователя из сети.
     */
    @Override
    public Observable<List<FavoriteItemDTO>> fetchUserFavoritesRemote() {
        Logger.d(TAG + " fetchUserFavoritesRemote");
        // The response is an envelope, so the favorites list is taken out with getFavorites()
        // before the list is mapped.
        return api.getUserFavorites().map(favoritesEntity -> favoriteEntityMapper.reverseMap(favoritesEntity.getFavorites()));
    }

    /**
     * Вставка списка избранного.
     */
    @Override
    public void insertFavorites(List<FavoriteItemDTO> favoriteItemDTOS) {
        Logger.d(TAG + " insertFavorites");
        // Unlike the Completable writes below, this runs the DAO insert immediately on the calling
        // thread. It also returns nothing to subscribe to, so errors surface as exceptions at the
        // call site.
        database.favoriteDao().insertFavorites(localFavoriteEntityMapper.map(favoriteItemDTOS));
    }

    /**
     * Вставка элемента избранного.
     */
    @Override
    public Completable insertFavorite(FavoriteItemDTO favoriteItemDTO) {
        Logger.d(TAG + " insertFavorite");
        // fromAction defers both the mapping and the insert until subscription. Each new
        // subscription repeats the insert.
        return Completable.fromAction(() ->
                database.favoriteDao().insertFavorite(localFavoriteEntityMapper.map(favoriteItemDTO))
        );
    }

    /**
     * Получение элемента избранного из базы.
     */
    @Override
    public Single<FavoriteItemDTO> getFavoritePersistence(String entityId, String entityType) {
        Logger.d(TAG + " getFavoritePersistence");
        // Looks up one stored favorite by its id and type pair and maps the single result to a
        // DTO.
        return database.favoriteDao().getFavorite(entityId, entityType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Получение списка избранного из базы.
     */
    @Override
    public Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean onlineFlag) {
        Logger.d(TAG + " getFavoritesPersistence ");
        // This overload and the two below narrow the same query by more columns: first onlineFlag,
        // then also itemType, then also dislike. Each result list is mapped element by element.
        return database.favoriteDao().getFavorites(onlineFlag).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Получение списка по типу.
     */
    @Override
    public Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean onlineFlag, String itemType) {
        Logger.d(TAG + " getFavoritesPersistence by type");
        return database.favoriteDao().getFavorites(onlineFlag, itemType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Получение списка по типу и состояние синхронизации.
     */
    @Override
    public Single<List<FavoriteItemDTO>> getFavoritesPersistence(boolean onlineFlag, boolean dislike, String itemType) {
        Logger.d(TAG + " getFavoritesPersistence by remote flag and type");
        return database.favoriteDao().getFavorites(onlineFlag, dislike, itemType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Поток элементов избранного.
     */
    @Override
    public Flowable<FavoriteItemDTO> getFavoritePersistenceFlow(String entityId, String entityType) {
        Logger.d(TAG + " getFavoritePersistenceFlow");
        // A Flowable keeps delivering whenever the DAO emits, and the mapper is applied to each
        // emission rather than once.
        return database.favoriteDao().getFavoriteFlow(entityId, entityType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Поток лайкнутых элементов по типу.
     */
    @Override
    public Flowable<List<FavoriteItemDTO>> getLikedFavoriteFlow(boolean dislike, String itemType) {
        Logger.d(TAG + " getLikedFavoriteFlow");
        // Filters only by dislike and itemType. The overload below adds onlineFlag, which the
        // existing comments describe as the sync state.
        return database.favoriteDao().getFavoriteFlow(dislike, itemType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Поток лайкнутых в зависимости от их состояние синхронизации (remote флаг).
     */
    @Override
    public Flowable<List<FavoriteItemDTO>> getLikedFavoriteFlow(boolean onlineFlag, boolean dislike, String itemType) {
        Logger.d(TAG + " getLikedFavoriteFlow by remote");
        return database.favoriteDao().getFavoriteFlow(onlineFlag, dislike, itemType).map(localFavoriteEntityMapper::reverseMap);
    }

    /**
     * Обновление элемента избранного.
     */
    @Override
    public Completable updateFavorite(FavoriteItemDTO favoriteItemDTO) {
        Logger.d(TAG + " updateFavorite");
        return Completable.fromAction(() ->
                database.favoriteDao().updateFavorite(localFavoriteEntityMapper.map(favoriteItemDTO))
        );
    }

    /**
     * Обновление состояние синхронизации.
     */
    @Override
    public Completable updateRemote(boolean onlineFlag, String entityId, String entityType) {
        Logger.d(TAG + " updateRemote");
        // Targets a single row by entityId and entityType. The overload below changes every row
        // matching the dislike and itemType pair.
        return Completable.fromAction(() ->
                database.favoriteDao().updateRemote(onlineFlag, entityId, entityType)
        );
    }

    /**
     * Обновление стостояния синхронизации.
     */
    @Override
    public Completable updateRemote(boolean onlineFlag, boolean dislike, String itemType) {
        Logger.d(TAG + " updateRemote by dislike");
        return Completable.fromAction(() ->
                database.favoriteDao().updateRemote(onlineFlag, dislike, itemType)
        );
    }

    /**
     * Удаление элемента из избранного.
     */
    @Override
    public Completable deleteFavorite(String entityId, String entityType) {
        Logger.d(TAG + " deleteFavorite");
        // Removal is keyed by the same entityId and entityType pair used for the single-item
        // lookups above.
        return Completable.fromAction(() ->
                database.favoriteDao().deleteFavorite(entityId, entityType)
        );
    }

    /**
     * Удаление списка избранного.
     */
    @Override
    public Completable deleteFavorites(boolean onlineFlag, boolean dislike, String itemType) {
        Logger.d(TAG + " deleteFavorites by remote, dislike, type");
        // Bulk delete limited to rows matching all three filters together.
        return Completable.fromAction(() ->
                database.favoriteDao().deleteFavorites(onlineFlag, dislike, itemType)
        );
    }

    /**
     * Удаление всех элементов из избранного из базы.
     */
    @Override
    public Completable deleteFavorites() {
        Logger.d(TAG + " deleteFavorites");
        // The no-argument overload passes no filter to the DAO and, by its doc comment, clears
        // every stored favorite.
        return Completable.fromAction(() ->
                database.favoriteDao().deleteFavorites()
        );
    }
}
