/*
 * Holder class whose nested Start, Success and Fail events all extend UnbindEvent rather than
 * VkImportEvent; only SuccessEvent carries data, an imported track count.
 */
package genesis.nur.music.event;

public class VkImportEvent {

    public static class StartEvent extends UnbindEvent {

    }

    public static class SuccessEvent extends UnbindEvent {

        private int importedTracks;

        public void setImportedTracks(int importedTracks) {
            this.importedTracks = importedTracks;
        }

        public int getImportedTracks() {
            return importedTracks;
        }
    }

    public static class FailEvent extends UnbindEvent {

    }
}
