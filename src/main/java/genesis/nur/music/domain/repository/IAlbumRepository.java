/*
 * Declares album data access in two groups. Observable lists are fetched by id, artist, genre,
 * selection, favorites or query. User-scoped Single, Flowable and Completable calls read, update
 * state, delete or sync stored albums.
 */
package genesis.nur.music.domain.repository;

import genesis.nur.music.domain.AlbumDTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IAlbumRepository {

    Observable<List<AlbumDTO>> getAlbumsRemote();

    Observable<List<AlbumDTO>> getArtistAlbumsRemote(String artistId);

    Observable<List<AlbumDTO>> getGenreAlbumsRemote(String genreId);

    Observable<List<AlbumDTO>> getSelectionAlbumsRemote(String selectionId);

    Observable<List<AlbumDTO>> getFavoriteAlbumsRemote();

    Observable<List<AlbumDTO>> getQueryAlbumsRemote(String query);

    /**
     * albumIds is one String, so several ids must be packed into that single argument.
     */
    Observable<List<AlbumDTO>> getAlbumsByIdRemote(String albumIds);

    Single<AlbumDTO> getAlbumPersistence(String albumId, String userId);

    /**
     * Unlike getAlbumPersistence's Single, this Flowable can emit more than once until the
     * subscriber disposes.
     */
    Flowable<AlbumDTO> getAlbumPersistenceFlow(String albumId, String userId);

    Single<List<AlbumDTO>> getDownloadAlbumsByQuery(String query, String userId, String lang);

    /**
     * The two getDownloadAlbums overloads differ only by signature: one filters by owner id, the
     * other by int quality and language.
     */
    Single<List<AlbumDTO>> getDownloadAlbums(String ownerId, String userId);

    Single<List<AlbumDTO>> getDownloadAlbums(String userId, int quality, String lang);

    Completable updateAlbum(AlbumDTO albumDTO);

    Completable updateAlbumState(int state, String ownerId, String userId);

    /**
     * The album ids here are an int array, while the other lookups take String ids.
     */
    Completable updateAlbumsState(String ownerId, String userId, int state, int[] albumIds);

    Completable deleteAlbum(String albumId, String userId);

    Completable deleteAlbums(String userId);

    Single<AlbumDTO> syncAlbumWithRepo(AlbumDTO snapshot);
}
