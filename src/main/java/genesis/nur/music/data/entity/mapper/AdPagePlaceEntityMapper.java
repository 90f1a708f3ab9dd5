/*
 * Converts an ad page placement between DTO and entity, copying page, place key and view type
 * directly and passing the units to adUnitEntityMapper, which in turn passes the items to
 * AdItemEntityMapper, so one call maps the whole nested structure.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AdPagePlaceEntity;
import genesis.nur.music.domain.AdPagePlaceDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdPagePlaceEntityMapper extends Mapper<AdPagePlaceDTO, AdPagePlaceEntity>{

    /**
     * Field-injected after construction; until the members injector sets it, map and reverseMap
     * throw NullPointerException.
     */
    @Inject
    AdUnitEntityMapper adUnitEntityMapper;

    @Inject
    AdPagePlaceEntityMapper() {
    }

    @Override
    public AdPagePlaceEntity map(AdPagePlaceDTO value) {
        final AdPagePlaceEntity entity = new AdPagePlaceEntity();
        entity.setPage(value.getPage());
        entity.setPlaceKey(value.getPlaceKey());
        entity.setViewType(value.getViewType());
        entity.setUnits(adUnitEntityMapper.map(value.getUnits()));
        return entity;
    }

    @Override
    public AdPagePlaceDTO reverseMap(AdPagePlaceEntity value) {
        final AdPagePlaceDTO dto = new AdPagePlaceDTO();
        dto.setPage(value.getPage());
        dto.setPlaceKey(value.getPlaceKey());
        dto.setViewType(value.getViewType());
        dto.setUnits(adUnitEntityMapper.reverseMap(value.getUnits()));
        return dto;
    }
}
