/*
 * Serves search data from three sources. Remote block results come through NurApi, downloaded
 * tracks, albums and selections through NurDatabase DAOs, and the current query and result blocks
 * through the in-memory Cache. Each source's entities are turned into domain DTOs by a dedicated
 * mapper, and the three persistence queries wrap their results in a BaseBlockDTO shaped as a
 * vertical list. Search tag history is written with a deferred Completable and read as a Flowable.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.SearchTagEntityMapper;
import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SearchTagDTO;
import genesis.nur.music.domain.repository.ISearchRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchRepository implements ISearchRepository {

    private static final String TAG = "SearchRepository";

    private Cache cache;
    private NurDatabase database;
    private NurApi api;
    private BaseBlockEntityMapper baseBlockEntityMapper;
    private SearchTagEntityMapper searchTagEntityMapper;
    private DownloadTrackEntityMapper downloadTrackEntityMapper;
    private DownloadAlbumEntityMapper downloadAlbumEntityMapper;
    private DownloadSelectionEntityMapper downloadSelectionEntityMapper;

    @Inject
    SearchRepository(Cache cache, NurDatabase database, NurApi api,
                     BaseBlockEntityMapper baseBlockEntityMapper,
                     SearchTagEntityMapper searchTagEntityMapper,
                     DownloadTrackEntityMapper downloadTrackEntityMapper,
                     DownloadAlbumEntityMapper downloadAlbumEntityMapper,
                     DownloadSelectionEntityMapper downloadSelectionEntityMapper) {
        this.cache = cache;
        this.database = database;
        this.api = api;
        this.baseBlockEntityMapper = baseBlockEntityMapper;
        this.searchTagEntityMapper = searchTagEntityMapper;
        this.downloadTrackEntityMapper = downloadTrackEntityMapper;
        this.downloadAlbumEntityMapper = downloadAlbumEntityMapper;
        this.downloadSelectionEntityMapper = downloadSelectionEntityMapper;
    }

    @Override
    public Observable<List<BaseBlockDTO>> getSearchResultsRemote(String query) {
        Logger.d(TAG + " getSearchResultsRemote");
        // Only the blocks list of the response is kept; the rest of the response object is dropped
        // while mapping.
        return api.getSearchResults(query).map(mainPageBlockRequest -> baseBlockEntityMapper.reverseMap(mainPageBlockRequest.getBlocks()));
    }

    @Override
    public BaseBlockDTO getTracksBlockByQueryPersistence(String mediaTypeQuery, String msg, int limit) {
        Logger.d(TAG + " getTracksBlockByQueryPersistence");
        // The block is assembled by hand with fixed view and block type strings, so the result
        // always renders as a vertical track list whatever the query.
        BaseBlockDTO baseBlockDTO = new BaseBlockDTO();
        baseBlockDTO.setViewType("vertical_list");
        baseBlockDTO.setBlockType("track");

        // This is a plain synchronous DAO call, so it runs on whichever thread calls this method.
        // limit is passed to the DAO as is.
        List<DownloadTrack> downloadTrackList = database.downloadTrackDao().getDownloadTracks(mediaTypeQuery, msg, limit);
        baseBlockDTO.setItemDTOS(downloadTrackEntityMapper.reverseMap(downloadTrackList));
        return baseBlockDTO;
    }

    @Override
    public BaseBlockDTO getAlbumsBlockByQueryPersistence(String mediaTypeQuery, String msg, String sort, int limit) {
        Logger.d(TAG + " getAlbumsBlockByQueryPersistence");
        BaseBlockDTO baseBlockDTO = new BaseBlockDTO();
        baseBlockDTO.setViewType("vertical_list");
        baseBlockDTO.setBlockType("album");

        // Same pattern for albums, with a sort argument also passed through. Rows come as
        // DownloadMedia and go through the album mapper.
        List<DownloadMedia> downloadTrackList = database.downloadMediaDao().getDownloadAlbums(mediaTypeQuery, msg, sort, limit);
        baseBlockDTO.setItemDTOS(downloadAlbumEntityMapper.reverseMap(downloadTrackList));
        return baseBlockDTO;
    }

    @Override
    public BaseBlockDTO getSelectionsBlockByQueryPersistence(String mediaType, String msg, String sort, int limit) {
        Logger.d(TAG + " getSelectionsBlockByQueryPersistence");
        BaseBlockDTO baseBlockDTO = new BaseBlockDTO();
        baseBlockDTO.setViewType("vertical_list");
        baseBlockDTO.setBlockType("selection");

        // Selections also come back as DownloadMedia, so the DAO method and mapper used here are
        // what keep them apart from albums.
        List<DownloadMedia> downloadTrackList = database.downloadMediaDao().getDownloadSelections(mediaType, msg, sort, limit);
        baseBlockDTO.setItemDTOS(downloadSelectionEntityMapper.reverseMap(downloadTrackList));
        return baseBlockDTO;
    }

    @Override
    public Flowable<List<SearchTagDTO>> getSearchTagsFlow() {
        Logger.d(TAG + " getSearchTagsPersistence");
        // Each list of tags the DAO emits is mapped to DTOs, so subscribers get updates for as
        // long as the DAO's Flowable emits.
        return database.searchRequestTagDao().getTags().map(searchTagEntityMapper::reverseMap);
    }

    @Override
    public Completable insertSearchQuery(SearchTagDTO searchTagDTO) {
        Logger.d(TAG + " insertSearchQuery");
        // Mapping and insert both run inside the action, so nothing is written until the
        // Completable is subscribed.
        return Completable.fromAction(() -> database.searchRequestTagDao().insertTag(searchTagEntityMapper.map(searchTagDTO)));
    }

    @Override
    public void cacheCurrentQuery(String query) {
        Logger.d(TAG + " cacheCurrentQuery");
        // The query string is stored in the Cache unchanged, with no mapping.
        cache.setCurrentSearchTag(query);
    }

    @Override
    public String getCurrentQuery() {
        Logger.d(TAG + " getCurrentQuery");
        return cache.getCurrentSearchTag();
    }

    @Override
    public void cacheSearchBlocks(List<BaseBlockDTO> searchBlocks) {
        Logger.d(TAG + " cacheSearchBlocks");
        // Blocks are stored as entities, so getSearchBlocks has to reverse-map them on each read.
        cache.setCurrentSearchBlocks(baseBlockEntityMapper.map(searchBlocks));
    }

    @Override
    public List<BaseBlockDTO> getSearchBlocks() {
        Logger.d(TAG + " getSearchResults");
        // Builds a DTO list from the cached entities on every call.
        return baseBlockEntityMapper.reverseMap(cache.getCurrentSearchBlocks());
    }

    @Override
    public void removeSearchBlock(int blockPosition) {
        Logger.d(TAG + " removeSearchBlock");
        // Removes from the cached entity list itself, not from a mapped copy, so the next
        // getSearchBlocks no longer includes that block. blockPosition must be a valid index in
        // that list.
        cache.getCurrentSearchBlocks().remove(blockPosition);
    }

}
