/*
 * Turns a phone-login response entity into its domain object by copying result and identifier and
 * delegating the nested error to the injected error mapper. Converting in the other direction is
 * not supported and throws.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.LoginPhoneEntity;
import genesis.nur.music.domain.LoginPhoneDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginPhoneEntityMapper extends Mapper<LoginPhoneDTO, LoginPhoneEntity> {

    /**
     * Filled by field injection after construction, so reverseMap can run only once injection has
     * set it.
     */
    @Inject
    ErrorEntityMapper errorMapper;

    @Inject
    LoginPhoneEntityMapper() {

    }

    @Override
    public LoginPhoneEntity map(LoginPhoneDTO dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LoginPhoneDTO reverseMap(LoginPhoneEntity entity) {
        LoginPhoneDTO dto = new LoginPhoneDTO();
        dto.setResult(entity.getResult());
        dto.setIdentifier(entity.getIdentifier());
        dto.setErrorDTO(errorMapper.reverseMap(entity.getError()));
        return dto;
    }
}
