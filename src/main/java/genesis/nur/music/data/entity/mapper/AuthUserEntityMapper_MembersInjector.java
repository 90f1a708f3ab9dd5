/*
 * Dagger members injector that fills the four field-injected helper mappers of an
 * AuthUserEntityMapper from the providers it was created with. injectMembers sets all four at once
 * after rejecting a null target, while each static inject method sets a single field from a
 * provider passed in by the caller. The factory calls injectMembers right after it runs the
 * no-argument constructor, so the fields are set before reverseMap is ever used.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthUserEntityMapper_MembersInjector
    implements MembersInjector<AuthUserEntityMapper> {
  private final Provider<AuthDataEntityMapper> authDataEntityMapperProvider;

  private final Provider<UserDataEntityMapper> userDataEntityMapperProvider;

  private final Provider<SocialDataEntityMapper> socialDataEntityMapperProvider;

  private final Provider<ErrorEntityMapper> errorEntityMapperProvider;

  public AuthUserEntityMapper_MembersInjector(
      Provider<AuthDataEntityMapper> authDataEntityMapperProvider,
      Provider<UserDataEntityMapper> userDataEntityMapperProvider,
      Provider<SocialDataEntityMapper> socialDataEntityMapperProvider,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    this.authDataEntityMapperProvider = authDataEntityMapperProvider;
    this.userDataEntityMapperProvider = userDataEntityMapperProvider;
    this.socialDataEntityMapperProvider = socialDataEntityMapperProvider;
    this.errorEntityMapperProvider = errorEntityMapperProvider;
  }

  /**
   * Only stores the providers; no provider is asked for a value until injection runs.
   */
  public static MembersInjector<AuthUserEntityMapper> create(
      Provider<AuthDataEntityMapper> authDataEntityMapperProvider,
      Provider<UserDataEntityMapper> userDataEntityMapperProvider,
      Provider<SocialDataEntityMapper> socialDataEntityMapperProvider,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    return new AuthUserEntityMapper_MembersInjector(
        authDataEntityMapperProvider,
        userDataEntityMapperProvider,
        socialDataEntityMapperProvider,
        errorEntityMapperProvider);
  }

  @Override
  public void injectMembers(AuthUserEntityMapper instance) {
    // Fails fast on a null target instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so each injected instance gets whatever the providers
    // return at that moment.
    instance.authDataEntityMapper = authDataEntityMapperProvider.get();
    instance.userDataEntityMapper = userDataEntityMapperProvider.get();
    instance.socialDataEntityMapper = socialDataEntityMapperProvider.get();
    instance.errorEntityMapper = errorEntityMapperProvider.get();
  }

  /**
   * Sets only authDataEntityMapper; the other three fields stay as they were.
   */
  public static void injectAuthDataEntityMapper(
      AuthUserEntityMapper instance, Provider<AuthDataEntityMapper> authDataEntityMapperProvider) {
    instance.authDataEntityMapper = authDataEntityMapperProvider.get();
  }

  /**
   * Sets only userDataEntityMapper from the given provider.
   */
  public static void injectUserDataEntityMapper(
      AuthUserEntityMapper instance, Provider<UserDataEntityMapper> userDataEntityMapperProvider) {
    instance.userDataEntityMapper = userDataEntityMapperProvider.get();
  }

  /**
   * Sets only socialDataEntityMapper from the given provider.
   */
  public static void injectSocialDataEntityMapper(
      AuthUserEntityMapper instance,
      Provider<SocialDataEntityMapper> socialDataEntityMapperProvider) {
    instance.socialDataEntityMapper = socialDataEntityMapperProvider.get();
  }

  /**
   * Sets only errorEntityMapper from the given provider.
   */
  public static void injectErrorEntityMapper(
      AuthUserEntityMapper instance, Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    instance.errorEntityMapper = errorEntityMapperProvider.get();
  }
}
