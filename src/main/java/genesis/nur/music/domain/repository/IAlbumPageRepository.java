/*
 * Declares album page lookups: a remote Observable keyed by album id, and a stored Single that
 * also needs a user id.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.AlbumPageDTO;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface IAlbumPageRepository {

    Observable<AlbumPageDTO> getAlbumPageRemote(String albumId);

    Single<AlbumPageDTO> getAlbumPagePersistence(String albumId, String userId);
}
