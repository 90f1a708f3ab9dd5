/*
 * Room entity that links a client id to a social account id and its source, with one row per
 * client. Both socialId and source are nullable. A row can exist for a client even when neither
 * value is set.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SocialData {
    @PrimaryKey
    @NonNull
    private String clientId = "";
    /**
     * socialId and source have no NonNull annotation, so callers must handle null when reading
     * them.
     */
    private String socialId;
    private String source;

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getSocialId() {
        return this.socialId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return this.source;
    }
}
