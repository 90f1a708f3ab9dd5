/*
 * Builds album pages either from the remote NurApi or from downloaded data in NurDatabase, mapping
 * both into AlbumPageDTO. The remote path maps each API emission directly. The persistence path
 * reads the downloaded album and its tracks inside a Single. It packs the tracks into one track
 * block, so an offline page has the same block shape as a remote page that lists tracks.
 */
package genesis.nur.music.data.repository;

import genesis.nur.music.data.Logger;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AlbumPageEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.domain.AlbumPageDTO;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.repository.IAlbumPageRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumPageRepository implements IAlbumPageRepository {
    private static final String TAG = "AlbumPageRepository";

    @Inject
    NurDatabase database;
    @Inject
    NurApi api;
    @Inject
    AlbumPageEntityMapper albumPageEntityMapper;
    @Inject
    DownloadAlbumEntityMapper downloadAlbumEntityMapper;
    @Inject
    DownloadTrackEntityMapper downloadTrackEntityMapper;

    @Inject
    AlbumPageRepository() {
    }

    @Override
    public Observable<AlbumPageDTO> getAlbumPageRemote(String albumId) {
        Logger.d(TAG + " getAlbumPageRemote");

        return api.getAlbumPage(albumId)
                .map(albumPageEntityMapper::reverseMap);
    }

    @Override
    public Single<AlbumPageDTO> getAlbumPagePersistence(String albumId, String ownerId) {
        Logger.d(TAG + " getAlbumPagePersistence");
        // fromCallable delays the database reads until subscription. Any exception thrown by the
        // sync method, including the empty-result case, becomes onError. The reads run on whatever
        // scheduler the subscriber chooses.
        return Single.fromCallable(() -> getAlbumPagePersistenceSync(albumId, ownerId));
    }

    private AlbumPageDTO getAlbumPagePersistenceSync(String albumId, String ownerId) {
        AlbumPageDTO albumPageDTO = new AlbumPageDTO();

        DownloadMedia downloadAlbum = database.downloadMediaDao().getDownloadMediaSync(albumId, ownerId);
        // A missing download row aborts the whole page: callers get the NullPointerException as an
        // error, not a page without album data.
        if (null == downloadAlbum) {
            throw new NullPointerException("Empty result");
        }
        albumPageDTO.setAlbumDTO(downloadAlbumEntityMapper.reverseMap(downloadAlbum));

        BaseBlockDTO baseBlockDTO = new BaseBlockDTO();
        // These two strings label the only block of an offline page. The track query uses the same
        // albumId and ownerId pair as the album query.
        baseBlockDTO.setBlockType("track");
        baseBlockDTO.setViewType("vertical_list");
        List<DownloadTrack> downloadTracks = database.trackMediaDao()
                .getDownloadTracksByMediaIdSync(albumId, ownerId);
        baseBlockDTO.setItemDTOS(downloadTrackEntityMapper.reverseMap(downloadTracks));

        // The block is added even when no downloaded tracks are found.
        albumPageDTO.getBlockDTOS().add(baseBlockDTO);

        return albumPageDTO;
    }
}
