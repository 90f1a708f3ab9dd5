/*
 * Provides HistoryTrackEntityMapper objects through dependency injection. The static create method
 * wraps a members injector. Each get call makes a new mapper via its public no-argument
 * constructor, runs the injector over it and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryTrackEntityMapper_Factory implements Factory<HistoryTrackEntityMapper> {
  private final MembersInjector<HistoryTrackEntityMapper> historyTrackEntityMapperMembersInjector;

  public HistoryTrackEntityMapper_Factory(
      MembersInjector<HistoryTrackEntityMapper> historyTrackEntityMapperMembersInjector) {
    this.historyTrackEntityMapperMembersInjector = historyTrackEntityMapperMembersInjector;
  }

  @Override
  public HistoryTrackEntityMapper get() {
    // No instance is cached here; every call yields a different object.
    return MembersInjectors.injectMembers(
        historyTrackEntityMapperMembersInjector, new HistoryTrackEntityMapper());
  }

  public static Factory<HistoryTrackEntityMapper> create(
      MembersInjector<HistoryTrackEntityMapper> historyTrackEntityMapperMembersInjector) {
    return new HistoryTrackEntityMapper_Factory(historyTrackEntityMapperMembersInjector);
  }
}
