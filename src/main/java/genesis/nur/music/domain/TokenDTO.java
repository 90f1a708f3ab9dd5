/*
 * Domain token with its value, type and refresh token, the mutable counterpart of TokenEntity. All
 * three are nullable Strings set separately.
 */
package genesis.nur.music.domain;

public class TokenDTO {
    private String token;
    private String type;
    private String refreshToken;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
