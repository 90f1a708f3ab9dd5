/*
 * Declares search data access. Remote results come back as an Observable, and the cached block
 * list is read, written and trimmed by position synchronously. Stored track, selection or album
 * blocks are built for a query, search tags are observed as a Flowable, and the current query
 * string is kept.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SearchTagDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public interface ISearchRepository {

    Observable<List<BaseBlockDTO>> getSearchResultsRemote(String query);

    List<BaseBlockDTO> getSearchBlocks();

    void cacheSearchBlocks(List<BaseBlockDTO> searchBlocks);

    void removeSearchBlock(int position);

    /**
     * Returns a BaseBlockDTO directly rather than an Rx type, so the caller waits for the result
     * on its own thread.
     */
    BaseBlockDTO getTracksBlockByQueryPersistence(String query, String lang, int total);

    /**
     * The selection and album variants also take an order string that the track variant lacks.
     */
    BaseBlockDTO getSelectionsBlockByQueryPersistence(String query, String lang, String order, int total);

    BaseBlockDTO getAlbumsBlockByQueryPersistence(String query, String lang, String order, int total);

    Flowable<List<SearchTagDTO>> getSearchTagsFlow();

    Completable insertSearchQuery(SearchTagDTO searchTag);

    String getCurrentQuery();

    void cacheCurrentQuery(String query);
}
