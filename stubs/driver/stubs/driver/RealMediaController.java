/*
 * Part of the phone stand-in: MediaController runs its own code (robolectric.properties names this
 * shadow in place of Robolectric's, which keeps a controller apart from any session), so it reaches
 * its session through the media session service stand-in (MediaSessionService).
 */
package stubs.driver;

import android.media.session.MediaController;

import org.robolectric.annotation.Implements;

@Implements(MediaController.class)
public class RealMediaController {
}
