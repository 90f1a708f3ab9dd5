/*
 * Flattens an AuthDataDTO, which nests its token details in a TokenDTO, into the flat AuthData
 * record, and rebuilds that nesting on the way back.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.AuthData;
import genesis.nur.music.domain.AuthDataDTO;
import genesis.nur.music.domain.TokenDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalAuthDataEntityMapper extends Mapper<AuthDataDTO, AuthData> {

    @Inject
    LocalAuthDataEntityMapper() {
    }

    @Override
    public AuthData map(AuthDataDTO authDataDTO) {
        AuthData authData = new AuthData();
        authData.setClientId(authDataDTO.getClientId());
        // The token DTO must be present: all three token fields are read through it, and a null
        // one ends in a NullPointerException here.
        authData.setAccessToken(authDataDTO.getAccessTokenDTO().getToken());
        authData.setAccessTokenType(authDataDTO.getAccessTokenDTO().getType());
        authData.setRefreshToken(authDataDTO.getAccessTokenDTO().getRefreshToken());
        return authData;
    }

    @Override
    public AuthDataDTO reverseMap(AuthData authData) {
        AuthDataDTO authDataDTO = new AuthDataDTO();
        // A new TokenDTO is always built, so the returned DTO carries a token object even when the
        // stored token fields are null.
        TokenDTO tokenDTO = new TokenDTO();
        tokenDTO.setType(authData.getAccessTokenType());
        tokenDTO.setToken(authData.getAccessToken());
        tokenDTO.setRefreshToken(authData.getRefreshToken());
        authDataDTO.setAccessTokenDTO(tokenDTO);
        authDataDTO.setClientId(authData.getClientId());
        return authDataDTO;
    }
}
