/*
 * Converts a selection in both directions between SelectionDTO and SelectionEntity by copying id,
 * title, description, cover and track count into a new object. Only these five fields are copied,
 * and unlike the album mapper this one converts no genre data.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.SelectionEntity;
import genesis.nur.music.domain.SelectionDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelectionEntityMapper extends Mapper<SelectionDTO, SelectionEntity> {

    private GenreEntityMapper genreEntityMapper;

    @Inject
    public SelectionEntityMapper(GenreEntityMapper genreEntityMapper) {
        this.genreEntityMapper = genreEntityMapper;
    }

    @Override
    public SelectionEntity map(SelectionDTO value) {
        final SelectionEntity entity = new SelectionEntity();
        entity.setId(value.getId());
        entity.setTitle(value.getTitle());
        entity.setDescription(value.getDescription());
        entity.setCover(value.getCover());
        // The track count is copied as given; it is not derived from any track list.
        entity.setTracksNumber(value.getTracksNumber());
        return entity;
    }

    @Override
    public SelectionDTO reverseMap(SelectionEntity value) {
        final SelectionDTO dto = new SelectionDTO();
        dto.setId(value.getId());
        dto.setTitle(value.getTitle());
        dto.setDescription(value.getDescription());
        dto.setCover(value.getCover());
        dto.setTracksNumber(value.getTracksNumber());
        return dto;
    }
}
