/*
 * Copies favorite entries between FavoriteItemDTO and FavoriteItem in both directions, moving the
 * type, entity id, creation time and the remote and dislike flags. Both directions copy the same
 * five fields, so a round trip keeps all of them.
 */
package genesis.nur.music.model.mapper;

import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.FavoriteItem;

import javax.inject.Inject;

@PerMainActivity
public class FavoriteItemMapper extends Mapper<FavoriteItemDTO, FavoriteItem> {

    @Inject
    public FavoriteItemMapper() {
    }


    @Override
    public FavoriteItem map(final FavoriteItemDTO toMap) {

        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setType(toMap.getType());
        favoriteItem.setEntityId(toMap.getEntityId());
        favoriteItem.setCreatedTime(toMap.getCreatedTime());
        favoriteItem.setRemote(toMap.isRemote());
        favoriteItem.setDislike(toMap.isDislike());

        return favoriteItem;
    }

    /**
     * Mirrors map field for field. A field added to only one direction is lost on a round trip.
     */
    @Override
    public FavoriteItemDTO reverseMap(final FavoriteItem toReverseMap) {

        FavoriteItemDTO favoriteItemDTO = new FavoriteItemDTO();
        favoriteItemDTO.setType(toReverseMap.getType());
        favoriteItemDTO.setEntityId(toReverseMap.getEntityId());
        favoriteItemDTO.setCreatedTime(toReverseMap.getCreatedTime());
        favoriteItemDTO.setRemote(toReverseMap.isRemote());
        favoriteItemDTO.setDislike(toReverseMap.isDislike());

        return favoriteItemDTO;
    }
}
