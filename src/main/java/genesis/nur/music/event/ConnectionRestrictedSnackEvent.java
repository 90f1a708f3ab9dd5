/*
 * Event carrying a downloading flag that stays false unless setDownloading is called before
 * posting.
 */
package genesis.nur.music.event;

public class ConnectionRestrictedSnackEvent {

    private boolean downloading;

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
