/*
 * Builds an AuthPremiumKzDTO from the remote premium-status entity by copying the premium flag and
 * result and converting the nested error through ErrorEntityMapper. Only this direction works; map
 * throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AuthPremiumKzEntity;
import genesis.nur.music.domain.AuthPremiumKzDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthPremiumKzEntityMapper extends Mapper<AuthPremiumKzDTO, AuthPremiumKzEntity> {
    private ErrorEntityMapper errorEntityMapper;

    @Inject
    AuthPremiumKzEntityMapper(ErrorEntityMapper errorEntityMapper) {
        this.errorEntityMapper = errorEntityMapper;
    }

    @Override
    public AuthPremiumKzEntity map(AuthPremiumKzDTO authPremiumKzDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AuthPremiumKzDTO reverseMap(AuthPremiumKzEntity authPremiumKzEntity) {
        AuthPremiumKzDTO authPremiumKzDTO = new AuthPremiumKzDTO();
        authPremiumKzDTO.setKzPremium(authPremiumKzEntity.isKzPremium());
        authPremiumKzDTO.setResult(authPremiumKzEntity.getResult());
        // The error is always passed through, whatever the result value; its handling of a missing
        // error is up to ErrorEntityMapper.
        authPremiumKzDTO.setErrorDTO(errorEntityMapper.reverseMap(authPremiumKzEntity.getError()));
        return authPremiumKzDTO;
    }
}
