/*
 * Reads a remote UpdateConfigEntity into an UpdateConfigDTO by copying its force-update and
 * need-update flags. map throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.UpdateConfigEntity;
import genesis.nur.music.domain.UpdateConfigDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UpdateConfigEntityMapper extends Mapper<UpdateConfigDTO, UpdateConfigEntity> {

    @Inject
    public UpdateConfigEntityMapper() {
    }

    @Override
    public UpdateConfigEntity map(UpdateConfigDTO input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UpdateConfigDTO reverseMap(UpdateConfigEntity output) {
        // The two flags are copied independently, so the DTO holds whatever combination the entity
        // reports. A null entity throws NullPointerException.
        UpdateConfigDTO result = new UpdateConfigDTO();
        result.setForceUpdate(output.isForceUpdate());
        result.setNeedUpdate(output.isNeedUpdate());
        return result;
    }
}
