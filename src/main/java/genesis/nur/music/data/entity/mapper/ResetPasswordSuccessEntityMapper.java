/*
 * Reads a password-reset response entity into its domain object by copying the result field. The
 * domain-to-entity direction is not supported.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.ResetPasswordSuccessEntity;
import genesis.nur.music.domain.ResetPasswordSuccessDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResetPasswordSuccessEntityMapper extends Mapper<ResetPasswordSuccessDTO, ResetPasswordSuccessEntity> {

    @Inject
    ResetPasswordSuccessEntityMapper() {

    }

    @Override
    public ResetPasswordSuccessEntity map(ResetPasswordSuccessDTO dto) {
        // A non-empty list passed to the inherited list map throws here too, since that method
        // calls this one for each element.
        throw new UnsupportedOperationException();
    }

    @Override
    public ResetPasswordSuccessDTO reverseMap(ResetPasswordSuccessEntity entity) {
        ResetPasswordSuccessDTO dto = new ResetPasswordSuccessDTO();
        dto.setResult(entity.getResult());
        return dto;
    }
}
