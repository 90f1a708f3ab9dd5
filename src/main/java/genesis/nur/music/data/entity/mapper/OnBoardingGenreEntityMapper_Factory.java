/*
 * Produces OnBoardingGenreEntityMapper objects: get calls the no-argument constructor, passes the
 * new object through the members injector kept from construction and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link OnBoardingGenreEntityMapper} class.
 */
public final class OnBoardingGenreEntityMapper_Factory
    implements Factory<OnBoardingGenreEntityMapper> {
  /**
   * Holds the injector that get applies to each newly built mapper.
   */
  private final MembersInjector<OnBoardingGenreEntityMapper>
      onBoardingGenreEntityMapperMembersInjector;

  public OnBoardingGenreEntityMapper_Factory(
      MembersInjector<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperMembersInjector) {
    this.onBoardingGenreEntityMapperMembersInjector = onBoardingGenreEntityMapperMembersInjector;
  }

  @Override
  public OnBoardingGenreEntityMapper get() {
    // No instance is kept between calls, so every get yields a new mapper.
    return MembersInjectors.injectMembers(
        onBoardingGenreEntityMapperMembersInjector, new OnBoardingGenreEntityMapper());
  }

  /**
   * Static helper that builds the factory from the injector it is given.
   */
  public static Factory<OnBoardingGenreEntityMapper> create(
      MembersInjector<OnBoardingGenreEntityMapper> onBoardingGenreEntityMapperMembersInjector) {
    return new OnBoardingGenreEntityMapper_Factory(onBoardingGenreEntityMapperMembersInjector);
  }
}
