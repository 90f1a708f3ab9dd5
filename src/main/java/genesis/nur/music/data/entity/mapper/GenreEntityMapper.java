/*
 * Converts a single genre between GenreDTO and GenreEntity in either direction by copying id,
 * name, description, cover and parent id into a new object. It keeps no state, so one injected
 * singleton can be shared, as the album mapper does.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.GenreEntity;
import genesis.nur.music.domain.GenreDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenreEntityMapper extends Mapper<GenreDTO, GenreEntity> {

    /**
     * The constructor is package-private, so instances are obtained through injection.
     */
    @Inject
    GenreEntityMapper() {
    }

    @Override
    public GenreEntity map(GenreDTO value) {
        final GenreEntity entity = new GenreEntity();
        entity.setId(value.getId());
        entity.setName(value.getName());
        entity.setDescription(value.getDescription());
        entity.setCover(value.getCover());
        entity.setParentId(value.getParentId());
        return entity;
    }

    @Override
    public GenreDTO reverseMap(GenreEntity value) {
        final GenreDTO dto = new GenreDTO();
        dto.setId(value.getId());
        dto.setName(value.getName());
        dto.setDescription(value.getDescription());
        dto.setCover(value.getCover());
        dto.setParentId(value.getParentId());
        return dto;
    }
}
