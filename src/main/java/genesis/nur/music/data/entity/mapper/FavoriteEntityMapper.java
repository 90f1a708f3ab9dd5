/*
 * Reads remote FavoriteEntity objects into FavoriteItemDTO, copying type, entity id and creation
 * time. Only this direction is implemented.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.FavoriteEntity;
import genesis.nur.music.domain.FavoriteItemDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteEntityMapper extends Mapper<FavoriteItemDTO, FavoriteEntity> {

    @Inject
    public FavoriteEntityMapper() {
    }

    @Override
    public FavoriteEntity map(FavoriteItemDTO data) {
        // Always throws UnsupportedOperationException, so favorites cannot be turned back into
        // entities here.
        throw new UnsupportedOperationException();
    }

    @Override
    public FavoriteItemDTO reverseMap(FavoriteEntity data) {
        FavoriteItemDTO dto = new FavoriteItemDTO();
        dto.setType(data.getType());
        dto.setEntityId(data.getEntityId());
        dto.setCreatedTime(data.getCreatedTime());
        return dto;
    }
}
