/*
 * Produces selection-page DTOs from two sources: the network API, whose response goes through the
 * page mapper, and the local database, where a downloaded selection and its stored tracks are
 * assembled into a page. All five collaborators are injected as fields after construction, so
 * neither public method works before injection. The database path is wrapped in a Single so its
 * blocking queries run only at subscription.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.SelectionPageEntityMapper;
import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.SelectionPageDTO;
import genesis.nur.music.domain.repository.ISelectionPageRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SelectionPageRepository implements ISelectionPageRepository {
    private static final String TAG = SelectionPageRepository.class.getSimpleName();

    @Inject
    NurApi api;

    @Inject
    NurDatabase database;

    @Inject
    SelectionPageEntityMapper selectionPageEntityMapper;

    @Inject
    DownloadSelectionEntityMapper downloadSelectionEntityMapper;

    @Inject
    DownloadTrackEntityMapper downloadTrackEntityMapper;

    @Inject
    SelectionPageRepository() {
    }

    @Override
    public Observable<SelectionPageDTO> getSelectionPageRemote(String id) {
        Logger.d(TAG + " getSelectionPageRemote");
        return api.getSelectionPage(id).map(selectionPageEntityMapper::reverseMap);
    }

    @Override
    public Single<SelectionPageDTO> getSelectionPagePersistence(String id, String clientId) {
        Logger.d(TAG + " getSelectionPagePersistence");
        // Deferred: the queries run at subscription, and the exception for a missing media reaches
        // the subscriber as onError.
        return Single.fromCallable(() -> getSelectionPagePersistenceSync(id, clientId));
    }

    private SelectionPageDTO getSelectionPagePersistenceSync(String id, String clientId) {
        SelectionPageDTO dto = new SelectionPageDTO();
        DownloadMedia downloadMedia = database.downloadMediaDao().getDownloadMediaSync(id, clientId);
        if (downloadMedia != null) {
            dto.setSelectionDTO(downloadSelectionEntityMapper.reverseMap(downloadMedia));
        } else {
            // No stored media means no page, and the track query below is skipped.
            throw new NullPointerException("Empty result");
        }
        // Local pages get exactly one block, a vertical track list of the tracks stored for this
        // id and client; it is added even when no tracks are found.
        BaseBlockDTO blockDTO = new BaseBlockDTO();
        blockDTO.setBlockType("track");
        blockDTO.setViewType("vertical_list");
        List<DownloadTrack> downloadTracks = database.trackMediaDao().getDownloadTracksByMediaIdSync(id, clientId);
        blockDTO.setItemDTOS(downloadTrackEntityMapper.reverseMap(downloadTracks));
        dto.getBlocks().add(blockDTO);
        return dto;
    }
}
