/*
 * Pairs a client id with its TokenDTO. Both start null and are set independently, so either may be
 * missing when read.
 */
package genesis.nur.music.domain;

public class AuthDataDTO {
    private String clientId;
    private TokenDTO accessTokenDTO;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setAccessTokenDTO(TokenDTO accessTokenDTO) {
        this.accessTokenDTO = accessTokenDTO;
    }

    public TokenDTO getAccessTokenDTO() {
        return accessTokenDTO;
    }
}
