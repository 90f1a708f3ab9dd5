/*
 * Converts between the domain FilialDTO and the remote FilialEntity by copying the same two
 * fields, filial and id, in each direction, so a value mapped one way and back keeps equal fields.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.FilialEntity;
import genesis.nur.music.domain.FilialDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FilialEntityMapper extends Mapper<FilialDTO, FilialEntity> {

    @Inject
    FilialEntityMapper() {
    }

    @Override
    public FilialEntity map(FilialDTO filialDTO) {
        // Always builds a new object; the input is only read and never changed.
        FilialEntity filialEntity = new FilialEntity();
        filialEntity.setFilial(filialDTO.getFilial());
        filialEntity.setId(filialDTO.getId());
        return filialEntity;
    }

    @Override
    public FilialDTO reverseMap(FilialEntity filialEntity) {
        FilialDTO filialDTO = new FilialDTO();
        filialDTO.setFilial(filialEntity.getFilial());
        filialDTO.setId(filialEntity.getId());
        return filialDTO;
    }
}
