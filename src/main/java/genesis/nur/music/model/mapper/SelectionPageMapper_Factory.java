/*
 * Provides SelectionPageMapper objects for injection. On each get, it fetches a SelectionMapper
 * and a BaseBlockMapper from the stored providers, passes them to the page mapper's
 * package-private constructor, and then runs the members injector. create builds a factory from
 * the three sources.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionPageMapper_Factory implements Factory<SelectionPageMapper> {
  private final MembersInjector<SelectionPageMapper> selectionPageMapperMembersInjector;

  /**
   * Supplies the selection mapper that each new page mapper delegates single selections to.
   */
  private final Provider<SelectionMapper> selectionMapperProvider;

  /**
   * Supplies the block mapper that each new page mapper uses for the page's block list.
   */
  private final Provider<BaseBlockMapper> baseBlockMapperProvider;

  public SelectionPageMapper_Factory(
      MembersInjector<SelectionPageMapper> selectionPageMapperMembersInjector,
      Provider<SelectionMapper> selectionMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {  
    this.selectionPageMapperMembersInjector = selectionPageMapperMembersInjector;
    this.selectionMapperProvider = selectionMapperProvider;
    this.baseBlockMapperProvider = baseBlockMapperProvider;
  }

  @Override
  public SelectionPageMapper get() {  
    // The providers are called in argument order on every get, and the member injection step
    // follows construction.
    return MembersInjectors.injectMembers(
        selectionPageMapperMembersInjector,
        new SelectionPageMapper(selectionMapperProvider.get(), baseBlockMapperProvider.get()));
  }

  public static Factory<SelectionPageMapper> create(
      MembersInjector<SelectionPageMapper> selectionPageMapperMembersInjector,
      Provider<SelectionMapper> selectionMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {  
    return new SelectionPageMapper_Factory(
        selectionPageMapperMembersInjector, selectionMapperProvider, baseBlockMapperProvider);
  }
}
