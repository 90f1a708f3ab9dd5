/*
 * Converts a single ad item between its domain DTO and its entity form by copying provider name,
 * priority, param and ad id field by field in both directions; it has no dependencies, so its
 * injected constructor is empty.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AdItemEntity;
import genesis.nur.music.domain.AdItemDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdItemEntityMapper extends Mapper<AdItemDTO, AdItemEntity>{

    @Inject
    AdItemEntityMapper() {
    }

    @Override
    public AdItemEntity map(AdItemDTO value) {
        // A new object is built on each call, so the result never shares identity with the input;
        // a null input fails on the first getter.
        final AdItemEntity entity = new AdItemEntity();
        entity.setProviderName(value.getProviderName());
        entity.setPriority(value.getPriority());
        entity.setParam(value.getParam());
        entity.setAdId(value.getAdId());
        return entity;
    }

    @Override
    public AdItemDTO reverseMap(AdItemEntity value) {
        final AdItemDTO dto = new AdItemDTO();
        dto.setProviderName(value.getProviderName());
        dto.setPriority(value.getPriority());
        dto.setParam(value.getParam());
        dto.setAdId(value.getAdId());
        return dto;
    }
}
