/*
 * Provides SelectionMapper objects for injection: get constructs a mapper with the public
 * no-argument constructor and runs the stored members injector on it, and create wraps a given
 * injector in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectionMapper_Factory implements Factory<SelectionMapper> {
  private final MembersInjector<SelectionMapper> selectionMapperMembersInjector;

  public SelectionMapper_Factory(MembersInjector<SelectionMapper> selectionMapperMembersInjector) {  
    this.selectionMapperMembersInjector = selectionMapperMembersInjector;
  }

  @Override
  public SelectionMapper get() {  
    return MembersInjectors.injectMembers(selectionMapperMembersInjector, new SelectionMapper());
  }

  public static Factory<SelectionMapper> create(
      MembersInjector<SelectionMapper> selectionMapperMembersInjector) {  
    return new SelectionMapper_Factory(selectionMapperMembersInjector);
  }
}
