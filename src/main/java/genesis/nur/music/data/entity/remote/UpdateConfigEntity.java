/*
 * Holds two update flags from keys force_update and need_update; each reads false when its key is
 * missing.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateConfigEntity implements Serializable {

    @SerializedName("force_update")
    private boolean forceUpdate;
    @SerializedName("need_update")
    private boolean needUpdate;

    public boolean isForceUpdate() { return  forceUpdate; }

    public boolean isNeedUpdate() { return needUpdate; }
}
