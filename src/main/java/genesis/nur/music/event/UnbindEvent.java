/*
 * Base event type with many nested subclasses, so handlers can take UnbindEvent as a whole or tell
 * the variants apart by their class. All the subclasses but one are empty and differ only by type.
 * VkImportEvent's nested events also extend this class.
 */
package genesis.nur.music.event;

public class UnbindEvent {

    /**
     * The only variant carrying data: a bindType int, which is 0 unless setBindType is called.
     */
    public static class TrackEvent extends UnbindEvent {

        private int bindType;

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }

        public int getBindType() {
            return bindType;
        }
    }

    public static class QueueTrackEvent extends UnbindEvent {

    }

    public static class DownloadsAppBarEvent extends UnbindEvent {

    }

    public static class FavoritesAppBarEvent extends UnbindEvent {

    }

    public static class AppBarEvent extends UnbindEvent {

    }

    public static class DownloadGridAlbumEvent extends UnbindEvent {

    }

    public static class GridPlayableAlbumEvent extends UnbindEvent {

    }

    public static class DownloadVerSelectionEvent extends UnbindEvent {

    }

    public static class VerTrackEvent extends UnbindEvent {

    }

    public static class VerSelectionEvent extends UnbindEvent {

    }

    public static class HorArtistEvent extends UnbindEvent {

    }

    public static class HorGridCategoryEvent extends UnbindEvent {

    }

    public static class HorSelectionEvent extends UnbindEvent {

    }

    public static class GridAlbumEvent extends UnbindEvent {

    }

    public static class MainFeedEvent extends UnbindEvent {

    }
}
