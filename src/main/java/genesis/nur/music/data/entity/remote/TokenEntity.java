package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Token response whose fields Gson fills from access_token, token_type and refresh_token. It has
 * no setters and is Serializable.
 */
public class TokenEntity implements Serializable {

    @SerializedName("access_token")
    private String token;
    @SerializedName("token_type")
    private String type;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getToken() { return token; }

    public String getType() { return type; }

    public String getRefreshToken() { return refreshToken; }
}
