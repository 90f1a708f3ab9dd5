/*
 * Converts album DTOs to Album models and back by copying identity, owner, state, progress, cover,
 * artist, title, description and year one by one. In map, the genre list is converted with the
 * GenreMapper supplied to the constructor.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.model.Album;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumMapper extends Mapper<AlbumDTO, Album> {

    /**
     * Supplied once through the constructor and used only for the genre list in map.
     */
    private GenreMapper genreMapper;

    @Inject
    public AlbumMapper(final GenreMapper genreMapper) {
        this.genreMapper = genreMapper;
    }

    @Override
    public Album map(final AlbumDTO albumDTO) {
        Album album = new Album();
        album.setId(albumDTO.getId());
        album.setUserId(albumDTO.getUserId());
        album.setState(albumDTO.getState());
        // Progress and max progress are copied unchanged, with no check of one against the other.
        album.setProgress(albumDTO.getProgress());
        album.setMaxProgress(albumDTO.getMaxProgress());
        album.setCover(albumDTO.getCover());
        album.setLocalCover(albumDTO.getLocalCover());
        album.setArtistId(albumDTO.getArtistId());
        album.setArtistName(albumDTO.getArtistName());
        album.setTitle(albumDTO.getTitle());
        album.setDescription(albumDTO.getDescription());
        album.setYear(albumDTO.getYear());
        // The genre DTO list goes to GenreMapper's list overload from the Mapper base. What an
        // empty or null list yields depends on that overload.
        album.setGenres(genreMapper.map(albumDTO.getGenreDTOS()));
        return album;
    }

    @Override
    public AlbumDTO reverseMap(final Album album) {
        // Each call makes a new DTO, and a null album fails with NullPointerException at the first
        // getter.
        AlbumDTO albumDTO = new AlbumDTO();
        albumDTO.setId(album.getId());
        albumDTO.setUserId(album.getUserId());
        albumDTO.setState(album.getState());
        albumDTO.setProgress(album.getProgress());
        albumDTO.setMaxProgress(album.getMaxProgress());
        albumDTO.setCover(album.getCover());
        albumDTO.setLocalCover(album.getLocalCover());
        albumDTO.setArtistId(album.getArtistId());
        albumDTO.setArtistName(album.getArtistName());
        albumDTO.setTitle(album.getTitle());
        albumDTO.setDescription(album.getDescription());
        albumDTO.setYear(album.getYear());
        return albumDTO;
    }
}
