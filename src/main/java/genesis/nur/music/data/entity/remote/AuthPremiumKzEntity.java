/*
 * Holds the reply to a premium check: an overall result, the kz_premium flag and an error.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthPremiumKzEntity implements Serializable {

    private boolean result;
    @SerializedName("kz_premium")
    private boolean kzPremium;
    private ErrorEntity error;

    /**
     * The error starts as a fresh object, so getError is not null when the reply has no error key.
     */
    public AuthPremiumKzEntity() {
        error = new ErrorEntity();
    }

    public boolean getResult() { return result; }

    public boolean isKzPremium() { return kzPremium; }

    public ErrorEntity getError() { return error; }
}
