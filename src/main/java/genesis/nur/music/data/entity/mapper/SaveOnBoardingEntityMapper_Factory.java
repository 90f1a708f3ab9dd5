/*
 * Builds SaveOnBoardingEntityMapper instances: get calls the no-argument constructor, runs the
 * stored members injector over the new mapper and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link SaveOnBoardingEntityMapper} class.
 */
public final class SaveOnBoardingEntityMapper_Factory
    implements Factory<SaveOnBoardingEntityMapper> {
  /**
   * Supplied at construction and used by every get.
   */
  private final MembersInjector<SaveOnBoardingEntityMapper>
      saveOnBoardingEntityMapperMembersInjector;

  public SaveOnBoardingEntityMapper_Factory(
      MembersInjector<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperMembersInjector) {
    this.saveOnBoardingEntityMapperMembersInjector = saveOnBoardingEntityMapperMembersInjector;
  }

  @Override
  public SaveOnBoardingEntityMapper get() {
    // Each call creates its own mapper, so repeated gets never return the same object.
    return MembersInjectors.injectMembers(
        saveOnBoardingEntityMapperMembersInjector, new SaveOnBoardingEntityMapper());
  }

  /**
   * Static creation helper that wraps the given injector in a new factory.
   */
  public static Factory<SaveOnBoardingEntityMapper> create(
      MembersInjector<SaveOnBoardingEntityMapper> saveOnBoardingEntityMapperMembersInjector) {
    return new SaveOnBoardingEntityMapper_Factory(saveOnBoardingEntityMapperMembersInjector);
  }
}
