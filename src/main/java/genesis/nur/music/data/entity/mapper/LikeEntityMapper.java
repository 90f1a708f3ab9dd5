/*
 * Reads the result value out of a remote LikeEntity into a new LikeDTO; only this entity-to-DTO
 * direction is implemented.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.LikeEntity;
import genesis.nur.music.domain.LikeDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LikeEntityMapper extends Mapper<LikeDTO, LikeEntity> {
    @Inject
    LikeEntityMapper() {
    }

    @Override
    public LikeEntity map(LikeDTO likeDTO) {
        // Any attempt to map a LikeDTO back to an entity fails with this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public LikeDTO reverseMap(LikeEntity likeEntity) {
        LikeDTO likeDTO = new LikeDTO();
        likeDTO.setResult(likeEntity.getResult());
        return likeDTO;
    }
}
