/*
 * Supplies SelectionPageEntityMapper objects for Dagger. get() takes one SelectionEntityMapper and
 * then one BaseBlockEntityMapper from their providers and passes both to the package-private
 * constructor. It then runs the members injector on the result before returning it. The static
 * create method builds the same factory as the public constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionPageEntityMapper_Factory implements Factory<SelectionPageEntityMapper> {
  /**
   * The members injector runs after construction, so it sees a mapper whose constructor
   * dependencies are already set.
   */
  private final MembersInjector<SelectionPageEntityMapper> selectionPageEntityMapperMembersInjector;

  private final Provider<SelectionEntityMapper> selectionEntityMapperProvider;

  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  public SelectionPageEntityMapper_Factory(
      MembersInjector<SelectionPageEntityMapper> selectionPageEntityMapperMembersInjector,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    this.selectionPageEntityMapperMembersInjector = selectionPageEntityMapperMembersInjector;
    this.selectionEntityMapperProvider = selectionEntityMapperProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
  }

  /**
   * A new mapper is built on every call, and every call asks both providers again. Whether
   * dependencies are shared therefore depends on the providers' own scoping.
   */
  @Override
  public SelectionPageEntityMapper get() {
    return MembersInjectors.injectMembers(
        selectionPageEntityMapperMembersInjector,
        new SelectionPageEntityMapper(
            selectionEntityMapperProvider.get(), baseBlockEntityMapperProvider.get()));
  }

  public static Factory<SelectionPageEntityMapper> create(
      MembersInjector<SelectionPageEntityMapper> selectionPageEntityMapperMembersInjector,
      Provider<SelectionEntityMapper> selectionEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    return new SelectionPageEntityMapper_Factory(
        selectionPageEntityMapperMembersInjector,
        selectionEntityMapperProvider,
        baseBlockEntityMapperProvider);
  }
}
