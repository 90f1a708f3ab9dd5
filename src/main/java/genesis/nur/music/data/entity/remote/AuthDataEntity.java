/*
 * Holds the client id and the access token object from the JSON keys client_id and access_token.
 * It has getters only and is filled by deserialization.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthDataEntity implements Serializable {

    @SerializedName("client_id")
    private String clientId;
    @SerializedName("access_token")
    private TokenEntity accessToken;

    public String getClientId() { return clientId; }

    public TokenEntity getAccessTokenEntity() { return accessToken; }
}
