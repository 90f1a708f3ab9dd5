/*
 * Supplies SearchTagEntityMapper objects: get constructs one with no arguments, applies the
 * members injector held since construction and returns the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link SearchTagEntityMapper} class.
 */
public final class SearchTagEntityMapper_Factory implements Factory<SearchTagEntityMapper> {
  private final MembersInjector<SearchTagEntityMapper> searchTagEntityMapperMembersInjector;

  public SearchTagEntityMapper_Factory(
      MembersInjector<SearchTagEntityMapper> searchTagEntityMapperMembersInjector) {
    this.searchTagEntityMapperMembersInjector = searchTagEntityMapperMembersInjector;
  }

  @Override
  public SearchTagEntityMapper get() {
    // A new mapper is built and injected on every call.
    return MembersInjectors.injectMembers(
        searchTagEntityMapperMembersInjector, new SearchTagEntityMapper());
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same injector.
   */
  public static Factory<SearchTagEntityMapper> create(
      MembersInjector<SearchTagEntityMapper> searchTagEntityMapperMembersInjector) {
    return new SearchTagEntityMapper_Factory(searchTagEntityMapperMembersInjector);
  }
}
