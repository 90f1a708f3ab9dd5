/*
 * Converts ad item DTOs to AdItem models and back by copying provider name, priority, param and ad
 * id field by field. The placeId overloads call map(type) first and then tag each result with the
 * placement it came from. The list overload is the one AdUnitMapper calls for a unit's items.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.AdItemDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.AdItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerMainActivity
public class AdItemMapper extends Mapper<AdItemDTO, AdItem> {

    @Inject
    AdItemMapper() {
    }

    @Override
    public AdItem map(final AdItemDTO type) {
        // Each call makes a fresh AdItem, so results share no object with one another. A null DTO
        // fails with NullPointerException at the first getter.
        AdItem adItem = new AdItem();
        adItem.setProviderName(type.getProviderName());
        adItem.setPriority(type.getPriority());
        adItem.setParam(type.getParam());
        adItem.setAdId(type.getAdId());
        return adItem;
    }

    /**
     * Calling map(type) first means the four copied fields are already set when placeId is added.
     */
    public AdItem map(final AdItemDTO type, final String placeId) {
        AdItem adItem = map(type);
        adItem.setPlaceId(placeId);
        return adItem;
    }

    @Override
    public AdItemDTO reverseMap(final AdItem domain) {
        AdItemDTO adItemDTO = new AdItemDTO();
        adItemDTO.setProviderName(domain.getProviderName());
        adItemDTO.setPriority(domain.getPriority());
        adItemDTO.setParam(domain.getParam());
        adItemDTO.setAdId(domain.getAdId());
        return adItemDTO;
    }

    public List<AdItem> map(final List<AdItemDTO> type, final String placeId) {
        // The list is presized to the input size and keeps input order by index. An empty list
        // gives an empty list, and every element gets the same placeId.
        List<AdItem> adItems = new ArrayList<>(type.size());
        for (int index = 0; index < type.size(); index++) {
            adItems.add(map(type.get(index), placeId));
        }
        return adItems;
    }
}
