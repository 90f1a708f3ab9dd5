/*
 * Reads a remote TokenEntity into a TokenDTO by copying the token, refresh token and type. map,
 * the other direction, throws UnsupportedOperationException.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.remote.TokenEntity;
import genesis.nur.music.domain.TokenDTO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TokenEntityMapper extends Mapper<TokenDTO, TokenEntity> {

    @Inject
    public TokenEntityMapper() {
    }

    @Override
    public TokenEntity map(TokenDTO input) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TokenDTO reverseMap(TokenEntity output) {
        // A null entity throws NullPointerException at the first getter.
        TokenDTO result = new TokenDTO();
        result.setRefreshToken(output.getRefreshToken());
        result.setToken(output.getToken());
        result.setType(output.getType());
        return result;
    }
}
