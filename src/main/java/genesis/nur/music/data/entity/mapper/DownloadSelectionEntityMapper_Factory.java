/*
 * Creates DownloadSelectionEntityMapper objects for the injector: each get() calls the public
 * constructor, injects members through the stored MembersInjector and returns that same mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadSelectionEntityMapper_Factory implements Factory<DownloadSelectionEntityMapper> {
  private final MembersInjector<DownloadSelectionEntityMapper> downloadSelectionEntityMapperMembersInjector;

  public DownloadSelectionEntityMapper_Factory(
      MembersInjector<DownloadSelectionEntityMapper> downloadSelectionEntityMapperMembersInjector) {
    this.downloadSelectionEntityMapperMembersInjector = downloadSelectionEntityMapperMembersInjector;
  }

  @Override
  public DownloadSelectionEntityMapper get() {
    // Constructs on every call. Sharing one mapper as its Singleton annotation suggests depends on
    // the injector scoping the binding, not on this factory.
    return MembersInjectors.injectMembers(
        downloadSelectionEntityMapperMembersInjector, new DownloadSelectionEntityMapper());
  }

  public static Factory<DownloadSelectionEntityMapper> create(
      MembersInjector<DownloadSelectionEntityMapper> downloadSelectionEntityMapperMembersInjector) {
    return new DownloadSelectionEntityMapper_Factory(downloadSelectionEntityMapperMembersInjector);
  }
}
