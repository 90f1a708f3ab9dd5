/*
 * Holds a login reply: the success flag from JSON key result, the auth data, the user and social
 * data, and an error.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthUserEntity implements Serializable {

    @SerializedName("result")
    private boolean success;
    private AuthDataEntity data;
    @SerializedName("user_data")
    private UserDataEntity userData;
    @SerializedName("social_data")
    private SocialDataEntity socialData;
    /**
     * No constructor sets defaults here, so each object field is null when its key is absent.
     */
    private ErrorEntity error;

    public boolean isSuccess() { return success; }

    public AuthDataEntity getData() { return data; }

    public UserDataEntity getUserDataEntity() { return userData; }

    public SocialDataEntity getSocialDataEntity() { return socialData; }

    public ErrorEntity getErrorEntity() { return error; }
}
