/*
 * Copies buffering state between BufferingItemDTO and BufferingItem in both directions: entity id,
 * type and buffering flag.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.BufferingItem;

import javax.inject.Inject;

@PerMainActivity
public class BufferingItemMapper extends Mapper<BufferingItemDTO, BufferingItem> {

    @Inject
    public BufferingItemMapper() {
    }

    @Override
    public BufferingItem map(final BufferingItemDTO dto) {
        // Each call returns a new item, and a null DTO fails with NullPointerException at the
        // first getter.
        BufferingItem item = new BufferingItem();
        item.setEntityId(dto.getEntityId());
        item.setType(dto.getType());
        item.setBuffering(dto.isBuffering());
        return item;
    }

    @Override
    public BufferingItemDTO reverseMap(final BufferingItem domain) {
        // Copies the same three fields back, so map and reverseMap stay field-for-field mirrors. A
        // field added to one must also be added to the other.
        BufferingItemDTO dto = new BufferingItemDTO();
        dto.setEntityId(domain.getEntityId());
        dto.setType(domain.getType());
        dto.setBuffering(domain.isBuffering());
        return dto;
    }
}
