/*
 * Converts a playing item between domain and entity form by copying its entity id and type. Both
 * directions build a fresh object, and neither checks for a null argument.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.PlayingEntity;
import genesis.nur.music.domain.PlayingItemDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayingEntityMapper extends Mapper<PlayingItemDTO, PlayingEntity> {

    @Inject
    PlayingEntityMapper() {

    }

    @Override
    public PlayingEntity map(PlayingItemDTO dto) {
        PlayingEntity entity = new PlayingEntity();
        entity.setEntityId(dto.getEntityId());
        entity.setType(dto.getType());
        return entity;
    }

    /**
     * Inverse of map over the same two fields, so a map followed by reverseMap keeps the entity id
     * and type.
     */
    @Override
    public PlayingItemDTO reverseMap(PlayingEntity entity) {
        PlayingItemDTO dto = new PlayingItemDTO();
        dto.setEntityId(entity.getEntityId());
        dto.setType(entity.getType());
        return dto;
    }
}
