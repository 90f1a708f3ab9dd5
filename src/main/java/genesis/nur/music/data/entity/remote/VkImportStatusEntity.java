/*
 * Holds import progress: a success flag from result, a finished flag, and the imported and total
 * track counts.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VkImportStatusEntity implements Serializable{

    @SerializedName("result")
    private boolean success;
    @SerializedName("is_finished")
    private boolean finished;
    /**
     * Both counts are ints that read as 0 when their keys are absent.
     */
    @SerializedName("imported_tracks")
    private int importedTracks;
    @SerializedName("total_tracks")
    private int totalTracks;

    public boolean isSuccess() { return success; }

    public boolean isFinished() { return finished; }

    public int getImportedTracks() { return  importedTracks; }

    public int getTotalTracks() { return totalTracks; }

}
