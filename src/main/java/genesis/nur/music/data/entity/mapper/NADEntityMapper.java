/*
 * Copies timestamp, provider and nad between NADDTO and NADEntity in both directions, one field at
 * a time, with no null guard on the input object.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.NADEntity;
import genesis.nur.music.domain.NADDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NADEntityMapper extends Mapper<NADDTO, NADEntity> {
    @Inject
    NADEntityMapper() {

    }

    /**
     * Builds a new entity on each call and only reads from the source object.
     */
    @Override
    public NADEntity map(NADDTO nadDTO) {
        NADEntity nadEntity = new NADEntity();
        nadEntity.setTimestamp(nadDTO.getTimestamp());
        nadEntity.setProvider(nadDTO.getProvider());
        nadEntity.setNad(nadDTO.getNad());
        return nadEntity;
    }

    /**
     * Mirrors map over the same three fields, so a round trip keeps them.
     */
    @Override
    public NADDTO reverseMap(NADEntity nadEntity) {
        NADDTO nad = new NADDTO();
        nad.setTimestamp(nadEntity.getTimestamp());
        nad.setProvider(nadEntity.getProvider());
        nad.setNad(nadEntity.getNad());
        return nad;
    }
}
