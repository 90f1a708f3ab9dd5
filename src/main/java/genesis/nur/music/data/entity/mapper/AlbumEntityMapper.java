/*
 * Converts albums in both directions between the domain AlbumDTO and the remote AlbumEntity,
 * copying id, title, description, year, cover, artist id and artist name field by field into a new
 * object. Genres are handed to the injected GenreEntityMapper, so album and genre conversion
 * follow the same rules.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AlbumEntity;
import genesis.nur.music.domain.AlbumDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumEntityMapper extends Mapper<AlbumDTO, AlbumEntity> {

    private GenreEntityMapper genreEntityMapper;

    @Inject
    public AlbumEntityMapper(GenreEntityMapper genreEntityMapper) {
        this.genreEntityMapper = genreEntityMapper;
    }

    @Override
    public AlbumEntity map(AlbumDTO value) {
        final AlbumEntity entity = new AlbumEntity();
        entity.setId(value.getId());
        entity.setTitle(value.getTitle());
        entity.setDescription(value.getDescription());
        entity.setYear(value.getYear());
        entity.setCover(value.getCover());
        entity.setArtistId(value.getArtistId());
        entity.setArtistName(value.getArtistName());
        // The genre list goes through the genre mapper rather than being copied, so the entity
        // receives GenreEntity objects instead of the DTO objects.
        entity.setGenreEntities(genreEntityMapper.map(value.getGenreDTOS()));
        return entity;
    }

    @Override
    public AlbumDTO reverseMap(AlbumEntity value) {
        final AlbumDTO dto = new AlbumDTO();
        dto.setId(value.getId());
        dto.setTitle(value.getTitle());
        dto.setDescription(value.getDescription());
        dto.setYear(value.getYear());
        dto.setCover(value.getCover());
        dto.setArtistId(value.getArtistId());
        dto.setArtistName(value.getArtistName());
        // This is the reverse genre conversion, which turns the entity's genres back into GenreDTO
        // objects.
        dto.setGenreDTOS(genreEntityMapper.reverseMap(value.getGenreEntities()));
        return dto;
    }
}
