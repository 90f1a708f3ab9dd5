/*
 * Builds an AuthPremiumT2DTO from the remote premium-status entity: it copies the premium flag and
 * result and converts both the list of errors and the single error through ErrorEntityMapper.
 * Converting back to an entity is not supported.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AuthPremiumT2Entity;
import genesis.nur.music.domain.AuthPremiumT2DTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthPremiumT2EntityMapper extends Mapper<AuthPremiumT2DTO, AuthPremiumT2Entity> {
    private ErrorEntityMapper errorEntityMapper;


    @Inject
    AuthPremiumT2EntityMapper(ErrorEntityMapper errorEntityMapper) {
        this.errorEntityMapper = errorEntityMapper;
    }

    @Override
    public AuthPremiumT2Entity map(AuthPremiumT2DTO authPremiumT2DTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AuthPremiumT2DTO reverseMap(AuthPremiumT2Entity authPremiumT2Entity) {
        AuthPremiumT2DTO authPremiumT2DTO = new AuthPremiumT2DTO();
        authPremiumT2DTO.setT2Premium(authPremiumT2Entity.isT2Premium());
        authPremiumT2DTO.setResult(authPremiumT2Entity.getResult());
        // The error list goes through reverseMapToErrors and the single error goes through
        // reverseMap, so the DTO carries both forms side by side.
        authPremiumT2DTO.setErrors(errorEntityMapper.reverseMapToErrors(authPremiumT2Entity.getErrors()));
        authPremiumT2DTO.setErrorDTO(errorEntityMapper.reverseMap(authPremiumT2Entity.getError()));
        return authPremiumT2DTO;
    }
}
