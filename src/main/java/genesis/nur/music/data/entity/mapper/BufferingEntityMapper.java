/*
 * Converts buffering-state items between the domain BufferingItemDTO and the data-layer
 * BufferingEntity, copying entity id, type and buffering flag in both directions so a round trip
 * keeps all three values.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.BufferingEntity;
import genesis.nur.music.domain.BufferingItemDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BufferingEntityMapper extends Mapper<BufferingItemDTO, BufferingEntity> {

    @Inject
    BufferingEntityMapper() {
    }

    @Override
    public BufferingEntity map(BufferingItemDTO data) {
        BufferingEntity entity = new BufferingEntity();
        entity.setEntityId(data.getEntityId());
        entity.setType(data.getType());
        entity.setBuffering(data.isBuffering());
        return entity;
    }

    @Override
    public BufferingItemDTO reverseMap(BufferingEntity data) {
        BufferingItemDTO bufferingItemDTO = new BufferingItemDTO();
        bufferingItemDTO.setEntityId(data.getEntityId());
        bufferingItemDTO.setType(data.getType());
        bufferingItemDTO.setBuffering(data.isBuffering());
        return bufferingItemDTO;
    }
}
