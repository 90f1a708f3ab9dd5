/*
 * Checked IOException subtype with no fields; only its class carries meaning.
 */
package genesis.nur.music.download.task;

import java.io.IOException;

public class ENOSPCException extends IOException {
}
