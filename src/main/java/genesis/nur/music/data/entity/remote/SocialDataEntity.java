/*
 * Holds the social account data carried in a login reply: the source and the user id, from keys
 * social_source and social_user_id.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialDataEntity implements Serializable {

    @SerializedName("social_source")
    private String source;
    @SerializedName("social_user_id")
    private String socialId;

    public String getSource() { return source; }

    public String getSocialId(){ return socialId; }

}
