/*
 * Provides CreateTrialEntityMapper objects to the injector by constructing one with the
 * package-visible constructor and running the stored MembersInjector over it in get().
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateTrialEntityMapper_Factory implements Factory<CreateTrialEntityMapper> {
  private final MembersInjector<CreateTrialEntityMapper> createTrialEntityMapperMembersInjector;

  public CreateTrialEntityMapper_Factory(
      MembersInjector<CreateTrialEntityMapper> createTrialEntityMapperMembersInjector) {
    this.createTrialEntityMapperMembersInjector = createTrialEntityMapperMembersInjector;
  }

  @Override
  public CreateTrialEntityMapper get() {
    // Each call builds a separate mapper; any reuse across injections has to come from the
    // injector's scoping, because this factory holds only the members injector.
    return MembersInjectors.injectMembers(
        createTrialEntityMapperMembersInjector, new CreateTrialEntityMapper());
  }

  public static Factory<CreateTrialEntityMapper> create(
      MembersInjector<CreateTrialEntityMapper> createTrialEntityMapperMembersInjector) {
    return new CreateTrialEntityMapper_Factory(createTrialEntityMapperMembersInjector);
  }
}
