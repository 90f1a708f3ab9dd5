/*
 * Maps promo data between domain and entity form by copying type, id, parent id and parent type.
 * Both directions pass a null input straight through as a null result.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.PromoData;
import genesis.nur.music.domain.PromoDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromoDataMapper extends Mapper<PromoDataDTO, PromoData> {

    @Inject
    PromoDataMapper() {

    }

    @Override
    public PromoData map(PromoDataDTO dto) {
        // A null input yields null instead of an exception, so the base class's list mapping puts
        // a null entry wherever the input list had one.
        if (dto == null) {
            return null;
        }
        PromoData entity = new PromoData();
        entity.setType(dto.getType());
        entity.setId(dto.getId());
        entity.setParentId(dto.getParentId());
        entity.setParentType(dto.getParentType());
        return entity;
    }

    @Override
    public PromoDataDTO reverseMap(PromoData entity) {
        // Same null pass-through as map, so a null entity gives a null DTO.
        if (entity == null) {
            return null;
        }
        PromoDataDTO dto = new PromoDataDTO();
        dto.setType(entity.getType());
        dto.setId(entity.getId());
        dto.setParentId(entity.getParentId());
        dto.setParentType(entity.getParentType());
        return dto;
    }
}
