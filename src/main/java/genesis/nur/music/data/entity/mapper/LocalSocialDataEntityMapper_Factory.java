/*
 * Supplies LocalSocialDataEntityMapper objects for dependency injection. create puts the members
 * injector into a new factory. Each get call builds a mapper with the empty constructor, runs that
 * injector over it and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalSocialDataEntityMapper_Factory
    implements Factory<LocalSocialDataEntityMapper> {
  private final MembersInjector<LocalSocialDataEntityMapper>
      localSocialDataEntityMapperMembersInjector;

  public LocalSocialDataEntityMapper_Factory(
      MembersInjector<LocalSocialDataEntityMapper> localSocialDataEntityMapperMembersInjector) {
    this.localSocialDataEntityMapperMembersInjector = localSocialDataEntityMapperMembersInjector;
  }

  @Override
  public LocalSocialDataEntityMapper get() {
    // No instance is kept by the factory, so separate calls give separate mappers.
    return MembersInjectors.injectMembers(
        localSocialDataEntityMapperMembersInjector, new LocalSocialDataEntityMapper());
  }

  public static Factory<LocalSocialDataEntityMapper> create(
      MembersInjector<LocalSocialDataEntityMapper> localSocialDataEntityMapperMembersInjector) {
    return new LocalSocialDataEntityMapper_Factory(localSocialDataEntityMapperMembersInjector);
  }
}
