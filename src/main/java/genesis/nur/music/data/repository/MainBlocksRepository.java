/*
 * Loads the main-screen blocks from the API and keeps the latest list in the shared Cache.
 * Fetching and caching are separate steps: getMainBlocksRemote only fetches and maps.
 * getMainBlocks returns what cacheMainBlocks last stored. The cache holds entities, so each write
 * maps DTOs to entities and each read maps them back.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.repository.IMainBlocksRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Класс, действующий как посредник между получателями (activity, fragment, etc.) и источниками данных.
 */
@Singleton
public class MainBlocksRepository implements IMainBlocksRepository {

    private static final String TAG = "MainBlocksRepository";

    private NurApi api;

    private Cache cache;

    private BaseBlockEntityMapper baseBlockEntityMapper;

    /**
     * All three collaborators are passed in through this package-private constructor.
     */
    @Inject
    MainBlocksRepository(NurApi api,
                         Cache cache,
                         BaseBlockEntityMapper baseBlockEntityMapper) {
        this.api = api;
        this.cache = cache;
        this.baseBlockEntityMapper = baseBlockEntityMapper;
    }

    /**
     * Получение блоков для главного экрана.
     */
    @Override
    public Observable<List<BaseBlockDTO>> getMainBlocksRemote() {
        Logger.d(TAG + " getMainBlocksRemote");
        // Takes the blocks list out of the response envelope. The result is not cached here; the
        // caller decides when to call cacheMainBlocks.
        return api.getMainBlocks().map(blocksEntity -> baseBlockEntityMapper.reverseMap(blocksEntity.getBlocks()));
    }

    /**
     * Кэширование блоков.
     */
    @Override
    public void cacheMainBlocks(List<BaseBlockDTO> blockDTOS) {
        Logger.d(TAG + " cacheMainBlocks");
        // Replaces the cached blocks with this list, stored as entities.
        cache.setCurrentBlocks(baseBlockEntityMapper.map(blockDTOS));
    }

    /**
     * Получение блоков из кэша.
     */
    @Override
    public List<BaseBlockDTO> getMainBlocks() {
        Logger.d(TAG + " getMainBlocks");
        // Reads back whatever cacheMainBlocks last stored, mapped again to new DTOs on each call.
        return baseBlockEntityMapper.reverseMap(cache.getCurrentBlocks());
    }
}
