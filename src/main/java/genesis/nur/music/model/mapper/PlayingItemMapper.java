/*
 * Converts playing entries between PlayingItemDTO and PlayingItem in both directions by copying
 * only the entity id and the type. Both directions carry the same two fields, so a round trip
 * preserves them.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.PlayingItem;

import javax.inject.Inject;

@PerMainActivity
public class PlayingItemMapper extends Mapper<PlayingItemDTO, PlayingItem> {

    @Inject
    public PlayingItemMapper() {
    }

    @Override
    public PlayingItem map(final PlayingItemDTO toMap) {

        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(toMap.getEntityId());
        playingItem.setType(toMap.getType());

        return playingItem;
    }

    @Override
    public PlayingItemDTO reverseMap(final PlayingItem toReverseMap) {

        // Builds a new DTO on each call, so changing the returned DTO leaves the source item's
        // fields in place.
        PlayingItemDTO playingItemDTO = new PlayingItemDTO();
        playingItemDTO.setEntityId(toReverseMap.getEntityId());
        playingItemDTO.setType(toReverseMap.getType());

        return playingItemDTO;
    }
}
