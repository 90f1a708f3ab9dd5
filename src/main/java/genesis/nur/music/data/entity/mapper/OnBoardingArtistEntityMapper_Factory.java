/*
 * Supplies OnBoardingArtistEntityMapper instances. The constructor stores a members injector, and
 * each get creates a mapper with the no-argument constructor, runs that injector over it and
 * returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link OnBoardingArtistEntityMapper} class.
 */
public final class OnBoardingArtistEntityMapper_Factory
    implements Factory<OnBoardingArtistEntityMapper> {
  /**
   * Applied to every instance that get creates, after construction.
   */
  private final MembersInjector<OnBoardingArtistEntityMapper>
      onBoardingArtistEntityMapperMembersInjector;

  public OnBoardingArtistEntityMapper_Factory(
      MembersInjector<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperMembersInjector) {
    this.onBoardingArtistEntityMapperMembersInjector = onBoardingArtistEntityMapperMembersInjector;
  }

  @Override
  public OnBoardingArtistEntityMapper get() {
    // A fresh mapper is created on every call; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        onBoardingArtistEntityMapperMembersInjector, new OnBoardingArtistEntityMapper());
  }

  /**
   * Static creation helper that wraps the given injector in a new factory.
   */
  public static Factory<OnBoardingArtistEntityMapper> create(
      MembersInjector<OnBoardingArtistEntityMapper> onBoardingArtistEntityMapperMembersInjector) {
    return new OnBoardingArtistEntityMapper_Factory(onBoardingArtistEntityMapperMembersInjector);
  }
}
