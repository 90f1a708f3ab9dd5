/*
 * Provides SearchTagMapper objects for injection: get calls the mapper's package-private
 * constructor and then applies the stored members injector to the new object, and create wraps a
 * given injector in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchTagMapper_Factory implements Factory<SearchTagMapper> {
  private final MembersInjector<SearchTagMapper> searchTagMapperMembersInjector;

  public SearchTagMapper_Factory(MembersInjector<SearchTagMapper> searchTagMapperMembersInjector) {  
    this.searchTagMapperMembersInjector = searchTagMapperMembersInjector;
  }

  @Override
  public SearchTagMapper get() {  
    return MembersInjectors.injectMembers(searchTagMapperMembersInjector, new SearchTagMapper());
  }

  public static Factory<SearchTagMapper> create(
      MembersInjector<SearchTagMapper> searchTagMapperMembersInjector) {  
    return new SearchTagMapper_Factory(searchTagMapperMembersInjector);
  }
}
