/*
 * Copies the result field from an onboarding-save response entity into its domain object; the
 * domain-to-entity direction throws.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.SaveOnBoardingEntity;
import genesis.nur.music.domain.SaveOnBoardingDTO;

import javax.inject.Inject;

/**
 * Carries no scope annotation, so whether instances are shared is left to the injection setup that
 * requests it.
 */
public class SaveOnBoardingEntityMapper extends Mapper<SaveOnBoardingDTO, SaveOnBoardingEntity> {

    @Inject
    SaveOnBoardingEntityMapper() {

    }

    @Override
    public SaveOnBoardingEntity map(SaveOnBoardingDTO dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SaveOnBoardingDTO reverseMap(SaveOnBoardingEntity entity) {
        SaveOnBoardingDTO dto = new SaveOnBoardingDTO();
        dto.setResult(entity.getResult());
        return dto;
    }
}
