/*
 * Fills the dependency fields of a UserRepository from javax.inject Providers, through Dagger's
 * MembersInjector interface. There are 23 fields: a preference helper, a network API, a cache, a
 * database and 19 entity mappers. The constructor, or the static create factory, stores one
 * Provider per field. injectMembers then calls get() on each Provider in turn and writes the
 * result straight into the matching field of the repository. The static inject methods set one
 * field from one Provider without building an injector, so a caller can refresh or replace a
 * single dependency.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AuthPremiumKzEntityMapper;
import genesis.nur.music.data.entity.mapper.AuthPremiumT2EntityMapper;
import genesis.nur.music.data.entity.mapper.AuthUserEntityMapper;
import genesis.nur.music.data.entity.mapper.CreateTrialEntityMapper;
import genesis.nur.music.data.entity.mapper.FilialEntityMapper;
import genesis.nur.music.data.entity.mapper.GlobalInfoEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalAuthDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSocialDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalSubscriptionEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalUserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.LoginPhoneEntityMapper;
import genesis.nur.music.data.entity.mapper.PremiumEntityMapper;
import genesis.nur.music.data.entity.mapper.PromoDataMapper;
import genesis.nur.music.data.entity.mapper.ResetPasswordSuccessEntityMapper;
import genesis.nur.music.data.entity.mapper.TokenEntityMapper;
import genesis.nur.music.data.entity.mapper.UpdateConfigEntityMapper;
import genesis.nur.music.data.entity.mapper.UserDataEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportEntityMapper;
import genesis.nur.music.data.entity.mapper.VkImportStatusEntityMapper;
import genesis.nur.music.data.network.NurApi;
import genesis.nur.music.data.preference.PreferenceHelper;

import javax.inject.Provider;

/**
 * Holds no injected values, only the Providers that make them. Each injection reads fresh from
 * get(), so one injector can fill many repositories. Whether those repositories share an object or
 * get a new one depends on how each Provider is bound, not on this class.
 */
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  /**
   * Each Provider field pairs with exactly one field of UserRepository. All are final, so the set
   * of sources is fixed once the injector is built.
   */
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<NurApi> apiProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * The database Provider is stored like every other one, so nothing about the database is touched
   * until injectMembers or injectDatabase calls get().
   */
  private final Provider<NurDatabase> databaseProvider;

  /**
   * From here on the Providers supply entity mappers, 19 in all. Each one's type argument is a
   * distinct mapper class.
   */
  private final Provider<PromoDataMapper> promoDataMapperProvider;

  private final Provider<TokenEntityMapper> tokenEntityMapperProvider;

  private final Provider<LoginPhoneEntityMapper> loginPhoneEntityMapperProvider;

  private final Provider<AuthUserEntityMapper> authUserEntityMapperProvider;

  private final Provider<LocalAuthDataEntityMapper> localAuthDataEntityMapperProvider;

  private final Provider<LocalUserDataEntityMapper> localUserDataEntityMapperProvider;

  private final Provider<LocalSocialDataEntityMapper> localSocialDataEntityMapperProvider;

  private final Provider<UserDataEntityMapper> userDataEntityMapperProvider;

  private final Provider<PremiumEntityMapper> premiumEntityMapperProvider;

  private final Provider<UpdateConfigEntityMapper> updateConfigEntityMapperProvider;

  private final Provider<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperProvider;

  private final Provider<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperProvider;

  private final Provider<GlobalInfoEntityMapper> globalInfoEntityMapperProvider;

  private final Provider<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperProvider;

  private final Provider<ResetPasswordSuccessEntityMapper> resetPasswordSuccessEntityMapperProvider;

  private final Provider<CreateTrialEntityMapper> createTrialEntityMapperProvider;

  private final Provider<FilialEntityMapper> filialEntityMapperProvider;

  private final Provider<VkImportEntityMapper> vkImportEntityMapperProvider;

  private final Provider<VkImportStatusEntityMapper> vkImportStatusEntityMapperProvider;

  /**
   * Stores each argument as given, with no null checks. A null Provider is not caught here; it
   * fails with a NullPointerException only when its get() is first called during injection.
   */
  public UserRepository_MembersInjector(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider, Provider<NurDatabase> databaseProvider,
      Provider<PromoDataMapper> promoDataMapperProvider,
      Provider<TokenEntityMapper> tokenEntityMapperProvider,
      Provider<LoginPhoneEntityMapper> loginPhoneEntityMapperProvider,
      Provider<AuthUserEntityMapper> authUserEntityMapperProvider,
      Provider<LocalAuthDataEntityMapper> localAuthDataEntityMapperProvider,
      Provider<LocalUserDataEntityMapper> localUserDataEntityMapperProvider,
      Provider<LocalSocialDataEntityMapper> localSocialDataEntityMapperProvider,
      Provider<UserDataEntityMapper> userDataEntityMapperProvider,
      Provider<PremiumEntityMapper> premiumEntityMapperProvider,
      Provider<UpdateConfigEntityMapper> updateConfigEntityMapperProvider,
      Provider<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperProvider,
      Provider<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperProvider,
      Provider<GlobalInfoEntityMapper> globalInfoEntityMapperProvider,
      Provider<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperProvider,
      Provider<ResetPasswordSuccessEntityMapper> resetPasswordSuccessEntityMapperProvider,
      Provider<CreateTrialEntityMapper> createTrialEntityMapperProvider,
      Provider<FilialEntityMapper> filialEntityMapperProvider,
      Provider<VkImportEntityMapper> vkImportEntityMapperProvider,
      Provider<VkImportStatusEntityMapper> vkImportStatusEntityMapperProvider) {
    // Plain field copies with no side effects, so building the injector never calls get() and
    // never triggers creation of any dependency.
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.promoDataMapperProvider = promoDataMapperProvider;
    this.tokenEntityMapperProvider = tokenEntityMapperProvider;
    this.loginPhoneEntityMapperProvider = loginPhoneEntityMapperProvider;
    this.authUserEntityMapperProvider = authUserEntityMapperProvider;
    this.localAuthDataEntityMapperProvider = localAuthDataEntityMapperProvider;
    this.localUserDataEntityMapperProvider = localUserDataEntityMapperProvider;
    this.localSocialDataEntityMapperProvider = localSocialDataEntityMapperProvider;
    this.userDataEntityMapperProvider = userDataEntityMapperProvider;
    this.premiumEntityMapperProvider = premiumEntityMapperProvider;
    this.updateConfigEntityMapperProvider = updateConfigEntityMapperProvider;
    this.authPremiumKzEntityMapperProvider = authPremiumKzEntityMapperProvider;
    this.authPremiumT2EntityMapperProvider = authPremiumT2EntityMapperProvider;
    this.globalInfoEntityMapperProvider = globalInfoEntityMapperProvider;
    this.localSubscriptionEntityMapperProvider = localSubscriptionEntityMapperProvider;
    this.resetPasswordSuccessEntityMapperProvider = resetPasswordSuccessEntityMapperProvider;
    this.createTrialEntityMapperProvider = createTrialEntityMapperProvider;
    this.filialEntityMapperProvider = filialEntityMapperProvider;
    this.vkImportEntityMapperProvider = vkImportEntityMapperProvider;
    this.vkImportStatusEntityMapperProvider = vkImportStatusEntityMapperProvider;
  }

  /**
   * Static factory that the Dagger wiring code calls instead of the constructor. Every parameter
   * has a distinct Provider type argument, so passing two of them in swapped positions fails type
   * checking rather than silently miswiring a field.
   */
  public static MembersInjector<UserRepository> create(
      Provider<PreferenceHelper> preferenceHelperProvider, Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider, Provider<NurDatabase> databaseProvider,
      Provider<PromoDataMapper> promoDataMapperProvider,
      Provider<TokenEntityMapper> tokenEntityMapperProvider,
      Provider<LoginPhoneEntityMapper> loginPhoneEntityMapperProvider,
      Provider<AuthUserEntityMapper> authUserEntityMapperProvider,
      Provider<LocalAuthDataEntityMapper> localAuthDataEntityMapperProvider,
      Provider<LocalUserDataEntityMapper> localUserDataEntityMapperProvider,
      Provider<LocalSocialDataEntityMapper> localSocialDataEntityMapperProvider,
      Provider<UserDataEntityMapper> userDataEntityMapperProvider,
      Provider<PremiumEntityMapper> premiumEntityMapperProvider,
      Provider<UpdateConfigEntityMapper> updateConfigEntityMapperProvider,
      Provider<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperProvider,
      Provider<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperProvider,
      Provider<GlobalInfoEntityMapper> globalInfoEntityMapperProvider,
      Provider<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperProvider,
      Provider<ResetPasswordSuccessEntityMapper> resetPasswordSuccessEntityMapperProvider,
      Provider<CreateTrialEntityMapper> createTrialEntityMapperProvider,
      Provider<FilialEntityMapper> filialEntityMapperProvider,
      Provider<VkImportEntityMapper> vkImportEntityMapperProvider,
      Provider<VkImportStatusEntityMapper> vkImportStatusEntityMapperProvider) {
    // Passes all 23 Providers through in the same positional order as the constructor signature.
    return new UserRepository_MembersInjector(preferenceHelperProvider, apiProvider, cacheProvider, databaseProvider, promoDataMapperProvider, tokenEntityMapperProvider, loginPhoneEntityMapperProvider, authUserEntityMapperProvider, localAuthDataEntityMapperProvider, localUserDataEntityMapperProvider, localSocialDataEntityMapperProvider, userDataEntityMapperProvider, premiumEntityMapperProvider, updateConfigEntityMapperProvider, authPremiumKzEntityMapperProvider, authPremiumT2EntityMapperProvider, globalInfoEntityMapperProvider, localSubscriptionEntityMapperProvider, resetPasswordSuccessEntityMapperProvider, createTrialEntityMapperProvider, filialEntityMapperProvider, vkImportEntityMapperProvider, vkImportStatusEntityMapperProvider);
  }

  /**
   * Assigns every injectable field in one pass. The repository must already be constructed, and
   * any value its constructor gave these fields is overwritten.
   */
  @Override
  public void injectMembers(UserRepository instance) {
    // The null check runs before any Provider is asked for a value. A null repository therefore
    // throws at once, without creating any dependency as a side effect.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled top to bottom, and nothing is rolled back if a get() call throws. For
    // example, if cacheProvider.get() fails, preferenceHelper and api are already set, while
    // database and all 19 mappers keep their previous values.
    instance.preferenceHelper = preferenceHelperProvider.get();
    // api receives whatever NurApi instance the Provider returns at this moment. Calling
    // injectMembers again may swap it if the binding is not shared.
    instance.api = apiProvider.get();
    instance.cache = cacheProvider.get();
    // The database is obtained after the cache, so any setup done inside databaseProvider.get()
    // happens after cacheProvider.get() has returned.
    instance.database = databaseProvider.get();
    // The mapper assignments below follow the same one-line pattern. Each one's value comes only
    // from its own Provider, so a mapper can be replaced by changing just its binding.
    instance.promoDataMapper = promoDataMapperProvider.get();
    instance.tokenEntityMapper = tokenEntityMapperProvider.get();
    instance.loginPhoneEntityMapper = loginPhoneEntityMapperProvider.get();
    instance.authUserEntityMapper = authUserEntityMapperProvider.get();
    instance.localAuthDataEntityMapper = localAuthDataEntityMapperProvider.get();
    instance.localUserDataEntityMapper = localUserDataEntityMapperProvider.get();
    instance.localSocialDataEntityMapper = localSocialDataEntityMapperProvider.get();
    instance.userDataEntityMapper = userDataEntityMapperProvider.get();
    instance.premiumEntityMapper = premiumEntityMapperProvider.get();
    instance.updateConfigEntityMapper = updateConfigEntityMapperProvider.get();
    // The two auth-premium mappers come from separate Providers with distinct types, so each field
    // gets its own binding even though they sit side by side.
    instance.authPremiumKzEntityMapper = authPremiumKzEntityMapperProvider.get();
    instance.authPremiumT2EntityMapper = authPremiumT2EntityMapperProvider.get();
    instance.globalInfoEntityMapper = globalInfoEntityMapperProvider.get();
    instance.localSubscriptionEntityMapper = localSubscriptionEntityMapperProvider.get();
    instance.resetPasswordSuccessEntityMapper = resetPasswordSuccessEntityMapperProvider.get();
    instance.createTrialEntityMapper = createTrialEntityMapperProvider.get();
    instance.filialEntityMapper = filialEntityMapperProvider.get();
    instance.vkImportEntityMapper = vkImportEntityMapperProvider.get();
    // This is the last assignment. Once it returns, all 23 fields hold values from their
    // Providers, unless one of the Providers itself returned null.
    instance.vkImportStatusEntityMapper = vkImportStatusEntityMapperProvider.get();
  }

  /**
   * Static single-field setter. It skips the null check that injectMembers makes. With a null
   * instance, Java still evaluates preferenceHelperProvider.get() first and only then throws
   * NullPointerException on the assignment, so the Provider's side effects happen anyway.
   */
  public static void injectPreferenceHelper(UserRepository instance,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    instance.preferenceHelper = preferenceHelperProvider.get();
  }

  /**
   * Replaces only api and leaves every other field as it is. This is useful when one dependency
   * must be set on a repository that was filled earlier.
   */
  public static void injectApi(UserRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  /**
   * Calls get() once per invocation. Calling this twice with an unscoped Provider can leave cache
   * pointing at a different object than before.
   */
  public static void injectCache(UserRepository instance, Provider<Cache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  /**
   * Same pattern for the database field. It assumes the field is reachable from this package,
   * because the assignment is direct rather than through a setter.
   */
  public static void injectDatabase(UserRepository instance,
      Provider<NurDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  /**
   * Sets promoDataMapper alone. None of these static helpers read or change any other field of the
   * repository.
   */
  public static void injectPromoDataMapper(UserRepository instance,
      Provider<PromoDataMapper> promoDataMapperProvider) {
    instance.promoDataMapper = promoDataMapperProvider.get();
  }

  /**
   * tokenEntityMapper is set independently of any auth-related mapper. Nothing here keeps it
   * consistent with the others when only one is reinjected.
   */
  public static void injectTokenEntityMapper(UserRepository instance,
      Provider<TokenEntityMapper> tokenEntityMapperProvider) {
    instance.tokenEntityMapper = tokenEntityMapperProvider.get();
  }

  public static void injectLoginPhoneEntityMapper(UserRepository instance,
      Provider<LoginPhoneEntityMapper> loginPhoneEntityMapperProvider) {
    instance.loginPhoneEntityMapper = loginPhoneEntityMapperProvider.get();
  }

  public static void injectAuthUserEntityMapper(UserRepository instance,
      Provider<AuthUserEntityMapper> authUserEntityMapperProvider) {
    instance.authUserEntityMapper = authUserEntityMapperProvider.get();
  }

  /**
   * The local auth, user and social data mappers each have their own helper. Updating one leaves
   * the other two unchanged.
   */
  public static void injectLocalAuthDataEntityMapper(UserRepository instance,
      Provider<LocalAuthDataEntityMapper> localAuthDataEntityMapperProvider) {
    instance.localAuthDataEntityMapper = localAuthDataEntityMapperProvider.get();
  }

  public static void injectLocalUserDataEntityMapper(UserRepository instance,
      Provider<LocalUserDataEntityMapper> localUserDataEntityMapperProvider) {
    instance.localUserDataEntityMapper = localUserDataEntityMapperProvider.get();
  }

  public static void injectLocalSocialDataEntityMapper(UserRepository instance,
      Provider<LocalSocialDataEntityMapper> localSocialDataEntityMapperProvider) {
    instance.localSocialDataEntityMapper = localSocialDataEntityMapperProvider.get();
  }

  public static void injectUserDataEntityMapper(UserRepository instance,
      Provider<UserDataEntityMapper> userDataEntityMapperProvider) {
    instance.userDataEntityMapper = userDataEntityMapperProvider.get();
  }

  public static void injectPremiumEntityMapper(UserRepository instance,
      Provider<PremiumEntityMapper> premiumEntityMapperProvider) {
    instance.premiumEntityMapper = premiumEntityMapperProvider.get();
  }

  /**
   * Sets updateConfigEntityMapper from the given Provider, overwriting any earlier value with no
   * comparison or check.
   */
  public static void injectUpdateConfigEntityMapper(UserRepository instance,
      Provider<UpdateConfigEntityMapper> updateConfigEntityMapperProvider) {
    instance.updateConfigEntityMapper = updateConfigEntityMapperProvider.get();
  }

  public static void injectAuthPremiumKzEntityMapper(UserRepository instance,
      Provider<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperProvider) {
    instance.authPremiumKzEntityMapper = authPremiumKzEntityMapperProvider.get();
  }

  public static void injectAuthPremiumT2EntityMapper(UserRepository instance,
      Provider<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperProvider) {
    instance.authPremiumT2EntityMapper = authPremiumT2EntityMapperProvider.get();
  }

  public static void injectGlobalInfoEntityMapper(UserRepository instance,
      Provider<GlobalInfoEntityMapper> globalInfoEntityMapperProvider) {
    instance.globalInfoEntityMapper = globalInfoEntityMapperProvider.get();
  }

  /**
   * localSubscriptionEntityMapper can be replaced on its own, without touching premiumEntityMapper
   * or the auth-premium mappers.
   */
  public static void injectLocalSubscriptionEntityMapper(UserRepository instance,
      Provider<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperProvider) {
    instance.localSubscriptionEntityMapper = localSubscriptionEntityMapperProvider.get();
  }

  public static void injectResetPasswordSuccessEntityMapper(UserRepository instance,
      Provider<ResetPasswordSuccessEntityMapper> resetPasswordSuccessEntityMapperProvider) {
    instance.resetPasswordSuccessEntityMapper = resetPasswordSuccessEntityMapperProvider.get();
  }

  /**
   * Same single-field pattern. A Provider that throws leaves createTrialEntityMapper at its
   * previous value, because the assignment never happens.
   */
  public static void injectCreateTrialEntityMapper(UserRepository instance,
      Provider<CreateTrialEntityMapper> createTrialEntityMapperProvider) {
    instance.createTrialEntityMapper = createTrialEntityMapperProvider.get();
  }

  public static void injectFilialEntityMapper(UserRepository instance,
      Provider<FilialEntityMapper> filialEntityMapperProvider) {
    instance.filialEntityMapper = filialEntityMapperProvider.get();
  }

  /**
   * The two import mappers below have separate setters. They can point at objects from different
   * bindings unless the caller keeps them in step.
   */
  public static void injectVkImportEntityMapper(UserRepository instance,
      Provider<VkImportEntityMapper> vkImportEntityMapperProvider) {
    instance.vkImportEntityMapper = vkImportEntityMapperProvider.get();
  }

  /**
   * Last single-field helper. Like the others it is static and stateless, so it works without any
   * UserRepository_MembersInjector instance.
   */
  public static void injectVkImportStatusEntityMapper(UserRepository instance,
      Provider<VkImportStatusEntityMapper> vkImportStatusEntityMapperProvider) {
    instance.vkImportStatusEntityMapper = vkImportStatusEntityMapperProvider.get();
  }
}
