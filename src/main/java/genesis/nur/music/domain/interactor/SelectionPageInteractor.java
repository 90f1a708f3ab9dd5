/*
 * Loads a selection page from the repository's remote source or its persistence source and hands
 * it to caller-supplied consumers through the Interactor base helpers. On the remote path, the
 * caller's user id is written onto the selection and onto every track of the blocks whose type
 * matches blockType before result sees the page.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SelectionPageDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISelectionPageRepository;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SelectionPageInteractor extends Interactor {

    /**
     * Supplies both sources and is set once at construction; the class keeps no other state.
     */
    private final ISelectionPageRepository selectionPageRepository;

    @Inject
    SelectionPageInteractor(final ThreadExecutor threadExecutor,
                            final PostExecutionThread postExecutionThread,
                            final ISelectionPageRepository selectionPageRepository) {
        super(threadExecutor, postExecutionThread);
        this.selectionPageRepository = selectionPageRepository;
    }

    /**
     * selectionId comes before userId here, while fetchDownloadSelectionPage takes them in the
     * opposite order, so swapped arguments still compile.
     */
    public void fetchSelectionPage(final String selectionId,
                                   final String userId,
                                   final String blockType,
                                   final Consumer<SelectionPageDTO> result,
                                   final Consumer<Throwable> errorConsumer) {

        // Only selectionId goes to the repository; userId and blockType are used solely by the map
        // step, which runs on each emitted page before result.
        executeApiCall(selectionPageRepository.getSelectionPageRemote(selectionId)
                .map(dto -> setUserId(dto, userId, blockType)), result, errorConsumer);
    }

    /**
     * Mutates the page in place and returns the same instance. blockType must be non-null because
     * equals is called on it. If an item in a matching block is not a TrackDTO, the cast throws,
     * and RxJava's map turns that into an error that ends the stream. Example: with blocks of
     * types "a" and "b" and blockType "a", only the tracks of block "a" receive userId.
     */
    private SelectionPageDTO setUserId(final SelectionPageDTO dto, final String userId, final String blockType) {
        dto.getSelectionDTO().setUserId(userId);
        for(BaseBlockDTO baseBlockDTO : dto.getBlocks()) {
            if (blockType.equals(baseBlockDTO.getBlockType())) {
                // items of a block of the given type are tracks
                for (Object item : baseBlockDTO.getItemDTOS()) {
                    TrackDTO trackDTO = (TrackDTO) item;
                    trackDTO.setUserId(userId);
                }
            }
        }
        return dto;
    }

    public void fetchDownloadSelectionPage(final String userId,
                                           final String selectionId,
                                           final Consumer<SelectionPageDTO> result,
                                           final Consumer<Throwable> errorConsumer) {
        executeDataRetrieve(selectionPageRepository.getSelectionPagePersistence(userId, selectionId), result, errorConsumer);
    }

}
