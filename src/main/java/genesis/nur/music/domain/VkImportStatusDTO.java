/*
 * Reports the state of an import as two flags, success and finished, and two counts, tracks
 * imported so far against the total, all set and read through plain accessors.
 */
package genesis.nur.music.domain;

public class VkImportStatusDTO {
    private boolean success;
    private boolean finished;
    /**
     * The counts are independent ints; nothing here keeps importedTracks at or below totalTracks.
     */
    private int importedTracks;
    private int totalTracks;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setImportedTracks(int importedTracks) {
        this.importedTracks = importedTracks;
    }

    public int getImportedTracks() {
        return importedTracks;
    }

    public void setTotalTracks(int totalTracks) {
        this.totalTracks = totalTracks;
    }

    public int getTotalTracks() {
        return totalTracks;
    }
}
