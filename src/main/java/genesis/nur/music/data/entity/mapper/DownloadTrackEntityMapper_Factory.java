/*
 * Produces DownloadTrackEntityMapper instances for the injector: get() calls the public
 * constructor and runs the stored MembersInjector over the new mapper before returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadTrackEntityMapper_Factory implements Factory<DownloadTrackEntityMapper> {
  private final MembersInjector<DownloadTrackEntityMapper> downloadTrackEntityMapperMembersInjector;

  public DownloadTrackEntityMapper_Factory(
      MembersInjector<DownloadTrackEntityMapper> downloadTrackEntityMapperMembersInjector) {
    this.downloadTrackEntityMapperMembersInjector = downloadTrackEntityMapperMembersInjector;
  }

  @Override
  public DownloadTrackEntityMapper get() {
    // Nothing is cached, so each call yields a fresh mapper, each with its own state.
    return MembersInjectors.injectMembers(
        downloadTrackEntityMapperMembersInjector, new DownloadTrackEntityMapper());
  }

  public static Factory<DownloadTrackEntityMapper> create(
      MembersInjector<DownloadTrackEntityMapper> downloadTrackEntityMapperMembersInjector) {
    return new DownloadTrackEntityMapper_Factory(downloadTrackEntityMapperMembersInjector);
  }
}
