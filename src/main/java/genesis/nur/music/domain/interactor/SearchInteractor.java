/*
 * Runs searches either remotely or against local persistence and keeps at most one search in
 * flight. Each new search disposes the previous one through the shared mCurrentDisposable before
 * storing its own. A local search combines track, album and selection blocks inside a deferred
 * Single and drops empty blocks. Saved search tags are streamed in the reverse of the repository's
 * order and capped at a given size. The current query and result blocks are cached in the
 * repository for synchronous reads.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SearchTagDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISearchRepository;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchInteractor extends Interactor {
    private final ISearchRepository searchRepository;
    /**
     * Holds the subscription of the latest search from either fetch method; both cancel it before
     * replacing it, so a superseded query's results are disposed rather than delivered.
     */
    private Disposable mCurrentDisposable;

    @Inject
    SearchInteractor(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ISearchRepository searchRepository) {
        super(threadExecutor, postExecutionThread);
        this.searchRepository = searchRepository;
    }

    public void fetchSearchResults(String query, Consumer<List<BaseBlockDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        cancelCurrentRequest();
        mCurrentDisposable = executeApiCallDisposable(searchRepository.getSearchResultsRemote(query), responseConsumer, errorConsumer);
    }

    public void fetchSearchResultsLocally(String query, String genreId, String artistId, String myId, int trackLimit, Consumer<List<BaseBlockDTO>> responseConsumer) {
        cancelCurrentRequest();
        // fromCallable defers the three repository reads until executeDataRetrieveDisposable
        // subscribes, so they do not run on the calling thread at this point.
        mCurrentDisposable = executeDataRetrieveDisposable(Single.fromCallable(() -> getSearchResultsPersistence(query, genreId, artistId, myId, trackLimit)), responseConsumer);
    }

    private List<BaseBlockDTO> getSearchResultsPersistence(String query, String genreId, String artistId, String myId, int trackLimit) {
        // Block order is fixed as tracks, albums, selections, and trackLimit is passed to all
        // three queries.
        List<BaseBlockDTO> dtoList = new ArrayList<>();
        addBaseBlockDTO(searchRepository.getTracksBlockByQueryPersistence(query, myId, trackLimit), dtoList);
        addBaseBlockDTO(searchRepository.getAlbumsBlockByQueryPersistence(query, genreId, myId, trackLimit), dtoList);
        addBaseBlockDTO(searchRepository.getSelectionsBlockByQueryPersistence(query, artistId, myId, trackLimit), dtoList);
        return dtoList;
    }

    private void addBaseBlockDTO(BaseBlockDTO blockDTO, List<BaseBlockDTO> dtoList) {
        // A block with no items is left out, so the result list can be empty when all three
        // queries find nothing.
        if (!blockDTO.getItemDTOS().isEmpty()) {
            dtoList.add(blockDTO);
        }
    }

    public void cancelCurrentRequest() {
        // The null check covers the state before the first search, and the isDisposed check skips
        // disposing a search that has already ended or been cancelled.
        if (mCurrentDisposable != null && !mCurrentDisposable.isDisposed()) {
            mCurrentDisposable.dispose();
        }
    }

    public Disposable fetchPersistenceSearchTagsFlow(int maxSize, Consumer<List<SearchTagDTO>> responseConsumer) {
        // map runs on every emission, so each update of the stored tags is trimmed and reversed
        // again before reaching responseConsumer.
        return executeDataFlow(searchRepository.getSearchTagsFlow().map(searchTagDTOS -> mapTags(searchTagDTOS, maxSize)),
                responseConsumer);
    }

    private List<SearchTagDTO> mapTags(List<SearchTagDTO> searchTagDTOS, int maxSize) {
        // Example with five tags and maxSize 3: the loop runs for i = 4, 3, 2 and stops at i = 1
        // because 1 > 5 - 3 - 1 fails, so the last three tags come back in reverse. When maxSize
        // is 0 or less, the loop body never runs and an empty list is returned.
        if (searchTagDTOS.size() > maxSize) {
            List<SearchTagDTO> reverseList = new ArrayList<>();
            for (int i = searchTagDTOS.size() - 1; i > searchTagDTOS.size() - maxSize - 1; i--) {
                reverseList.add(searchTagDTOS.get(i));
            }
            return reverseList;
        } else {
            // Reverses the emitted list in place and returns that same list object instead of a
            // copy.
            Collections.reverse(searchTagDTOS);
            return searchTagDTOS;
        }
    }

    public void saveSearchQuery(String query) {
        SearchTagDTO searchTagDTO = new SearchTagDTO();
        searchTagDTO.setTag(query);
        // No completion callback is passed, so callers are not told when the query has been
        // stored.
        executeDataStore(searchRepository.insertSearchQuery(searchTagDTO));
    }

    public void cacheCurrentQuery(String query) {
        searchRepository.cacheCurrentQuery(query);
    }

    public String getCurrentQuery() {
        return searchRepository.getCurrentQuery();
    }

    public void cacheSearchBlocks(List<BaseBlockDTO> blocks) {
        searchRepository.cacheSearchBlocks(blocks);
    }

    public List<BaseBlockDTO> getSearchBlocks() {
        return searchRepository.getSearchBlocks();
    }

    public void removeSearchBlock(int blockIndex) {
        // blockIndex is forwarded as is, so range checking is left to the repository.
        searchRepository.removeSearchBlock(blockIndex);
    }
}
