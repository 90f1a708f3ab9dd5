/*
 * Converts an artist between DTO and entity, copying id, name, album and track counts, about text
 * and cover directly and delegating the genre list to genreEntityMapper in each direction. Unlike
 * the ad and album page mappers, its dependency arrives through the constructor, so an instance is
 * usable as soon as it is built.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.ArtistEntity;
import genesis.nur.music.domain.ArtistDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArtistEntityMapper extends Mapper<ArtistDTO, ArtistEntity>{

    private GenreEntityMapper genreEntityMapper;

    @Inject
    public ArtistEntityMapper(GenreEntityMapper genreEntityMapper) {
        this.genreEntityMapper = genreEntityMapper;
    }

    @Override
    public ArtistEntity map(ArtistDTO value) {
        final ArtistEntity entity = new ArtistEntity();
        // A null DTO throws NullPointerException here, after the empty entity is created but
        // before it is returned.
        entity.setId(value.getId());
        entity.setArtistName(value.getArtistName());
        entity.setAlbumsNum(value.getAlbumsNum());
        entity.setTracksNum(value.getTracksNum());
        entity.setAboutArtist(value.getAboutArtist());
        entity.setCover(value.getCover());
        entity.setGenreEntities(genreEntityMapper.map(value.getGenresDTOS()));
        return entity;
    }

    @Override
    public ArtistDTO reverseMap(ArtistEntity value) {
        final ArtistDTO dto = new ArtistDTO();
        dto.setId(value.getId());
        dto.setArtistName(value.getArtistName());
        dto.setAlbumsNum(value.getAlbumsNum());
        dto.setTracksNum(value.getTracksNum());
        dto.setAboutArtist(value.getAboutArtist());
        dto.setCover(value.getCover());
        dto.setGenreDTOS(genreEntityMapper.reverseMap(value.getGenreEntities()));
        return dto;
    }
}
