/*
 * Turns a remote auth data entity into an AuthDataDTO, using TokenEntityMapper for the nested
 * access token; the opposite direction, map, is not supported and throws.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.AuthDataEntity;
import genesis.nur.music.domain.AuthDataDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthDataEntityMapper extends Mapper<AuthDataDTO, AuthDataEntity> {
    private TokenEntityMapper tokenEntityMapper;

    @Inject
    AuthDataEntityMapper(TokenEntityMapper tokenEntityMapper) {
        this.tokenEntityMapper = tokenEntityMapper;
    }

    @Override
    public AuthDataEntity map(AuthDataDTO authDataDTO) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AuthDataDTO reverseMap(AuthDataEntity authDataEntity) {
        AuthDataDTO authDataDTO = new AuthDataDTO();
        // The token conversion is delegated, so any change to token fields belongs in
        // TokenEntityMapper.
        authDataDTO.setAccessTokenDTO(tokenEntityMapper.reverseMap(authDataEntity.getAccessTokenEntity()));
        authDataDTO.setClientId(authDataEntity.getClientId());
        return authDataDTO;
    }
}
