/*
 * Converts the remote login response entity into an AuthUserDTO. The success flag picks what gets
 * filled in: on success the auth data, user data and social data are each converted by their own
 * mapper, and otherwise only the error is converted. The four helper mappers arrive by field
 * injection, not through the constructor.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AuthUserEntity;
import genesis.nur.music.domain.AuthUserDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthUserEntityMapper extends Mapper<AuthUserDTO, AuthUserEntity> {
    /**
     * These fields are filled by AuthUserEntityMapper_MembersInjector after construction, so an
     * instance made with a bare new has them all null.
     */
    @Inject
    AuthDataEntityMapper authDataEntityMapper;
    @Inject
    UserDataEntityMapper userDataEntityMapper;
    @Inject
    SocialDataEntityMapper socialDataEntityMapper;
    @Inject
    ErrorEntityMapper errorEntityMapper;

    @Inject
    AuthUserEntityMapper() {
    }

    @Override
    public AuthUserEntity map(AuthUserDTO authUserDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AuthUserDTO reverseMap(AuthUserEntity authUserEntity) {
        AuthUserDTO authUserDTO = new AuthUserDTO();
        authUserDTO.setSuccess(authUserEntity.isSuccess());
        // On success the error DTO stays unset, and on failure the three data DTOs stay unset, so
        // callers must check the success flag before reading either side.
        if (authUserEntity.isSuccess()) {
            authUserDTO.setAuthDataDTO(authDataEntityMapper.reverseMap(authUserEntity.getData()));
            authUserDTO.setUserDataDTO(userDataEntityMapper.reverseMap(authUserEntity.getUserDataEntity()));
            authUserDTO.setSocialDataDTO(socialDataEntityMapper.reverseMap(authUserEntity.getSocialDataEntity()));
        } else {
            authUserDTO.setErrorDTO(errorEntityMapper.reverseMap(authUserEntity.getErrorEntity()));
        }
        return authUserDTO;
    }
}
