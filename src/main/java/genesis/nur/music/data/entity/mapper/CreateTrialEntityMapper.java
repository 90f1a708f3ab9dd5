/*
 * Supports only the response direction: reverseMap copies the result from a remote
 * CreateTrialEntity into a new CreateTrialDTO.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.CreateTrialEntity;
import genesis.nur.music.domain.CreateTrialDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CreateTrialEntityMapper extends Mapper<CreateTrialDTO, CreateTrialEntity> {

    @Inject
    CreateTrialEntityMapper() {
    }

    @Override
    public CreateTrialEntity map(CreateTrialDTO data) {
        // Always throws, so no code path may convert a CreateTrialDTO into the entity through this
        // mapper.
        throw new UnsupportedOperationException();
    }

    @Override
    public CreateTrialDTO reverseMap(CreateTrialEntity data) {
        CreateTrialDTO dto = new CreateTrialDTO();
        dto.setResult(data.getResult());
        return dto;
    }
}
