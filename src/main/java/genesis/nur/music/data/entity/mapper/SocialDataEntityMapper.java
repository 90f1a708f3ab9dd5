/*
 * Builds a SocialDataDTO from a remote SocialDataEntity by copying its source and social id. The
 * reverse direction, map, throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.SocialDataEntity;
import genesis.nur.music.domain.SocialDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SocialDataEntityMapper extends Mapper<SocialDataDTO, SocialDataEntity> {

    @Inject
    SocialDataEntityMapper() {
    }

    @Override
    public SocialDataEntity map(SocialDataDTO input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SocialDataDTO reverseMap(SocialDataEntity output) {
        // A missing entity maps to a null DTO rather than an empty one, so callers must check the
        // result.
        if (output == null) {
            return null;
        }
        SocialDataDTO result = new SocialDataDTO();
        result.setSource(output.getSource());
        result.setSocialId(output.getSocialId());
        return result;
    }
}
