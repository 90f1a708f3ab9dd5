/*
 * Supplies SocialDataEntityMapper objects for Dagger. get() calls the no-argument constructor and
 * passes the new mapper through the members injector, which returns it. The static create method
 * and the public constructor produce equivalent factories.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SocialDataEntityMapper_Factory implements Factory<SocialDataEntityMapper> {
  private final MembersInjector<SocialDataEntityMapper> socialDataEntityMapperMembersInjector;

  public SocialDataEntityMapper_Factory(
      MembersInjector<SocialDataEntityMapper> socialDataEntityMapperMembersInjector) {
    this.socialDataEntityMapperMembersInjector = socialDataEntityMapperMembersInjector;
  }

  /**
   * Builds a separate mapper on every call.
   */
  @Override
  public SocialDataEntityMapper get() {
    return MembersInjectors.injectMembers(
        socialDataEntityMapperMembersInjector, new SocialDataEntityMapper());
  }

  public static Factory<SocialDataEntityMapper> create(
      MembersInjector<SocialDataEntityMapper> socialDataEntityMapperMembersInjector) {
    return new SocialDataEntityMapper_Factory(socialDataEntityMapperMembersInjector);
  }
}
