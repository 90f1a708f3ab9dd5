/*
 * Loads album pages either from the remote API by id or from local storage by id and user. On the
 * remote path a mapping step stamps the given user id onto the page's album and onto each track in
 * blocks whose block type equals the given type, before the result reaches onNext.
 */
package genesis.nur.music.domain.interactor;

import genesis.nur.music.domain.AlbumPageDTO;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAlbumPageRepository;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import javax.inject.Inject;

public class AlbumPageInteractor extends Interactor {
    private final IAlbumPageRepository albumPageRepository;

    @Inject
    AlbumPageInteractor(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        IAlbumPageRepository albumPageRepository) {
        super(threadExecutor, postExecutionThread);
        this.albumPageRepository = albumPageRepository;
    }

    public void fetchAlbumPage(String id, String userId, String type,
                               Consumer<AlbumPageDTO> onNext, Consumer<Throwable> onError) {
        executeApiCall(albumPageRepository.getAlbumPageRemote(id).map(albumPageDTO ->
                setUserId(albumPageDTO, userId, type)), onNext, onError);
    }

    /**
     * Mutates the page in place and returns the same object. Items in a matching block are cast to
     * TrackDTO, so such a block holding any other item type throws ClassCastException; type must
     * not be null since equals is called on it.
     */
    private AlbumPageDTO setUserId(AlbumPageDTO albumPageDTO, String userId, String type) {
        albumPageDTO.getAlbumDTO().setUserId(userId);

        for (BaseBlockDTO baseBlockDTO : albumPageDTO.getBlockDTOS()) {
            if (type.equals(baseBlockDTO.getBlockType())) {
                // blocks of the given type hold tracks
                for (Iterator iterator = baseBlockDTO.getItemDTOS().iterator(); iterator.hasNext();) {
                    TrackDTO trackDTO = (TrackDTO) iterator.next();
                    trackDTO.setUserId(userId);
                }
            }
        }

        return albumPageDTO;
    }

    public void fetchDownloadAlbumPage(String id, String userId, Consumer<AlbumPageDTO> onNext,
                                       Consumer<Throwable> onError) {
        executeDataRetrieve(albumPageRepository.getAlbumPagePersistence(id, userId), onNext,
                onError);
    }
}
