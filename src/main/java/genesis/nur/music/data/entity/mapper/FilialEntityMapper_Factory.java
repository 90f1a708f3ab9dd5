/*
 * Supplies FilialEntityMapper instances for dependency injection. The static create method wraps a
 * members injector in a factory. Each get call constructs a new mapper with its no-argument
 * constructor, passes it through that injector and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FilialEntityMapper_Factory implements Factory<FilialEntityMapper> {
  private final MembersInjector<FilialEntityMapper> filialEntityMapperMembersInjector;

  public FilialEntityMapper_Factory(
      MembersInjector<FilialEntityMapper> filialEntityMapperMembersInjector) {
    this.filialEntityMapperMembersInjector = filialEntityMapperMembersInjector;
  }

  @Override
  public FilialEntityMapper get() {
    // get keeps no cache, so two calls yield two distinct mappers.
    return MembersInjectors.injectMembers(
        filialEntityMapperMembersInjector, new FilialEntityMapper());
  }

  public static Factory<FilialEntityMapper> create(
      MembersInjector<FilialEntityMapper> filialEntityMapperMembersInjector) {
    return new FilialEntityMapper_Factory(filialEntityMapperMembersInjector);
  }
}
