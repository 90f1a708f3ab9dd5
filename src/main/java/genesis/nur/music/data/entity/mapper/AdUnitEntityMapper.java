/*
 * Converts an ad unit between DTO and entity: items go through adItemEntityMapper, while format
 * type, repeated flag, position and interval are copied unchanged. AdPagePlaceEntityMapper
 * delegates its units to this class.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AdUnitEntity;
import genesis.nur.music.domain.AdUnitDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdUnitEntityMapper extends Mapper<AdUnitDTO, AdUnitEntity>{

    /**
     * Set by field injection, not by the constructor, so a mapper created with new and never
     * injected fails on the first call to map or reverseMap.
     */
    @Inject
    AdItemEntityMapper adItemEntityMapper;

    @Inject
    AdUnitEntityMapper() {
    }

    @Override
    public AdUnitEntity map(AdUnitDTO value) {
        final AdUnitEntity entity = new AdUnitEntity();
        entity.setItems(adItemEntityMapper.map(value.getItems()));
        entity.setFormatType(value.getFormatType());
        entity.setRepeated(value.isRepeated());
        entity.setPosition(value.getPosition());
        entity.setInterval(value.getInterval());
        return entity;
    }

    @Override
    public AdUnitDTO reverseMap(AdUnitEntity value) {
        final AdUnitDTO dto = new AdUnitDTO();
        dto.setItems(adItemEntityMapper.reverseMap(value.getItems()));
        dto.setFormatType(value.getFormatType());
        dto.setRepeated(value.isRepeated());
        dto.setPosition(value.getPosition());
        dto.setInterval(value.getInterval());
        return dto;
    }
}
