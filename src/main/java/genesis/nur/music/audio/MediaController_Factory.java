/*
 * Dagger factory that creates a MediaController with its no-argument constructor, then injects its
 * five fields through the given members injector, returning a new instance on each get call.
 */
package genesis.nur.music.audio;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MediaController_Factory implements Factory<MediaController> {
  private final MembersInjector<MediaController> mediaControllerMembersInjector;

  public MediaController_Factory(MembersInjector<MediaController> mediaControllerMembersInjector) {
    this.mediaControllerMembersInjector = mediaControllerMembersInjector;
  }

  @Override
  public MediaController get() {
    return MembersInjectors.injectMembers(
        mediaControllerMembersInjector, new MediaController());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MediaController> create(
      MembersInjector<MediaController> mediaControllerMembersInjector) {
    return new MediaController_Factory(mediaControllerMembersInjector);
  }
}
