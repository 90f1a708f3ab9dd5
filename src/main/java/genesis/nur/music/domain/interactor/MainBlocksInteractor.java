/*
 * Fetches the main blocks from the remote repository and hands each received list to the
 * repository's cache before the caller's consumer sees it. It also returns the cached list
 * synchronously. Scheduling and error routing are left to the inherited executeApiCall, which
 * works with the thread executor and post-execution thread passed to the base constructor.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IMainBlocksRepository;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainBlocksInteractor extends Interactor {

    private final IMainBlocksRepository mainBlocksRepository;

    @Inject
    MainBlocksInteractor(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         IMainBlocksRepository mainBlocksRepository) {
        super(threadExecutor, postExecutionThread);
        this.mainBlocksRepository = mainBlocksRepository;
    }

    public void fetchMainBlocks(Consumer<List<BaseBlockDTO>> responseConsumer, Consumer<Throwable> errorConsumer) {
        // doOnNext makes the cache write a side effect that runs ahead of responseConsumer for
        // every emitted list; on an error it does not fire, so a failed fetch writes nothing to
        // the cache and only errorConsumer is called.
        executeApiCall(mainBlocksRepository.getMainBlocksRemote().doOnNext(mainBlocksRepository::cacheMainBlocks), responseConsumer, errorConsumer);
    }

    /**
     * Reads straight from the repository on the caller's thread without going through the
     * executor, so it returns only what an earlier successful fetchMainBlocks has cached there.
     */
    public List<BaseBlockDTO> getMainBlocks() {
        return mainBlocksRepository.getMainBlocks();
    }
}
