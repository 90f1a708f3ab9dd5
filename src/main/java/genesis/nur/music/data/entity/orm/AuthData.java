/*
 * Room entity that stores one credential row per client id: the access token, its type, and an
 * optional refresh token. The three non-null columns start as empty strings, so a freshly built
 * instance never writes null into them. refreshToken is the only column allowed to hold null.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AuthData {
    /**
     * Primary key on clientId, so saving credentials for the same client targets a single row.
     */
    @PrimaryKey
    @NonNull
    private String clientId = "";
    @NonNull
    private String accessToken = "";
    @NonNull
    private String accessTokenType = "";
    /**
     * This is the one nullable credential column, and getRefreshToken is annotated to match.
     */
    private String refreshToken;

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setAccessToken(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @NonNull
    public String getAccessToken() {
        return this.accessToken;
    }

    public void setAccessTokenType(@NonNull String accessTokenType) {
        this.accessTokenType = accessTokenType;
    }

    @NonNull
    public String getAccessTokenType() {
        return this.accessTokenType;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Nullable
    public String getRefreshToken() {
        return this.refreshToken;
    }
}
