/*
 * Builds ErrorMapper objects for injection by calling the mapper's package-private constructor,
 * which is reachable because both classes share a package. The stored members injector then runs
 * on the new object. Use create to get a factory from an injector.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final MembersInjector<ErrorMapper> errorMapperMembersInjector;

  public ErrorMapper_Factory(MembersInjector<ErrorMapper> errorMapperMembersInjector) {  
    this.errorMapperMembersInjector = errorMapperMembersInjector;
  }

  @Override
  public ErrorMapper get() {  
    return MembersInjectors.injectMembers(errorMapperMembersInjector, new ErrorMapper());
  }

  public static Factory<ErrorMapper> create(
      MembersInjector<ErrorMapper> errorMapperMembersInjector) {  
    return new ErrorMapper_Factory(errorMapperMembersInjector);
  }
}
