/*
 * Converts ad unit DTOs to AdUnit models and back, copying format type, repeat flag, position and
 * interval. Nested ad items are handed to the injected AdItemMapper. Only the placeId overloads
 * map items forward, so callers that need items must pass a placement id.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.data.entity.mapper.Mapper;
import genesis.nur.music.domain.AdUnitDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.AdUnit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerMainActivity
public class AdUnitMapper extends Mapper<AdUnitDTO, AdUnit> {

    /**
     * Set by field injection after construction. map(type, placeId) and reverseMap dereference it,
     * so an instance made with new and never injected fails there.
     */
    @Inject
    AdItemMapper adItemMapper;

    @Inject
    AdUnitMapper() {
    }

    @Override
    public AdUnit map(final AdUnitDTO type) {
        // Items stay unset here; map(type, placeId) fills them.
        AdUnit adUnit = new AdUnit();
        adUnit.setFormatType(type.getFormatType());
        adUnit.setRepeated(type.isRepeated());
        adUnit.setPosition(type.getPosition());
        adUnit.setInterval(type.getInterval());
        return adUnit;
    }

    public AdUnit map(final AdUnitDTO type, final String placeId) {
        AdUnit adUnit = map(type);
        adUnit.setItems(adItemMapper.map(type.getItems(), placeId));
        return adUnit;
    }

    @Override
    public AdUnitDTO reverseMap(final AdUnit domain) {
        AdUnitDTO adUnitDTO = new AdUnitDTO();
        adUnitDTO.setItems(adItemMapper.reverseMap(domain.getItems()));
        adUnitDTO.setFormatType(domain.getFormatType());
        adUnitDTO.setRepeated(domain.isRepeated());
        adUnitDTO.setPosition(domain.getPosition());
        adUnitDTO.setInterval(domain.getInterval());
        return adUnitDTO;
    }

    /**
     * Example: two DTOs with placeId "p" give two AdUnits in the same order, and every nested
     * AdItem carries "p". An empty input gives an empty list.
     */
    public List<AdUnit> map(final List<AdUnitDTO> type, final String placeId) {
        List<AdUnit> adUnits = new ArrayList<>(type.size());
        for (int index = 0; index < type.size(); index++) {
            adUnits.add(map(type.get(index), placeId));
        }
        return adUnits;
    }
}
