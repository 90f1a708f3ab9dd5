/*
 * Converts between FavoriteItemDTO and the stored Favorite record by copying the same five values
 * both ways: type, entity id, creation time, and the remote and dislike flags. A field added to
 * one side needs a matching line in both methods to survive a round trip.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.Favorite;
import genesis.nur.music.domain.FavoriteItemDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalFavoriteEntityMapper extends Mapper<FavoriteItemDTO, Favorite> {

    @Inject
    LocalFavoriteEntityMapper() {
    }

    @Override
    public Favorite map(FavoriteItemDTO favoriteItemDTO) {
        Favorite favorite = new Favorite();
        favorite.setType(favoriteItemDTO.getType());
        favorite.setEntityId(favoriteItemDTO.getEntityId());
        favorite.setCreatedTime(favoriteItemDTO.getCreatedTime());
        // Both boolean flags are read with is-style getters and written with plain setters on
        // either type.
        favorite.setRemote(favoriteItemDTO.isRemote());
        favorite.setDislike(favoriteItemDTO.isDislike());
        return favorite;
    }

    @Override
    public FavoriteItemDTO reverseMap(Favorite favorite) {
        FavoriteItemDTO favoriteItemDTO = new FavoriteItemDTO();
        favoriteItemDTO.setType(favorite.getType());
        favoriteItemDTO.setEntityId(favorite.getEntityId());
        favoriteItemDTO.setCreatedTime(favorite.getCreatedTime());
        favoriteItemDTO.setRemote(favorite.isRemote());
        favoriteItemDTO.setDislike(favorite.isDislike());
        return favoriteItemDTO;
    }
}
