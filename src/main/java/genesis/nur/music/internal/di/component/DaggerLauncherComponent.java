/*
 * Dagger-generated implementation of LauncherComponent, a component dependent on
 * ApplicationComponent that injects the launcher activity and its login, welcome, splash and
 * phone-verification presenters. Its Builder requires the parent and supplies a default
 * LauncherModule if none is given. The constructor then runs initialize once to wire every
 * provider and members injector before any inject call. Parent bindings are reached through
 * Factory adapters that ask the parent on each get and reject null. The three LauncherModule
 * bindings are wrapped in DoubleCheck, so each one is created once per component.
 */
package genesis.nur.music.internal.di.component;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.fcm.FCMManager;
import genesis.nur.music.internal.di.module.LauncherModule;
import genesis.nur.music.internal.di.module.LauncherModule_ProvideGoogleUserManagerFactory;
import genesis.nur.music.internal.di.module.LauncherModule_ProvideLauncherPresenterFactory;
import genesis.nur.music.internal.di.module.LauncherModule_ProvideVkUserManagerFactory;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.presenter.AddEmailLoginPresenter;
import genesis.nur.music.presenter.AddEmailLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.AlternativeLoginPresenter;
import genesis.nur.music.presenter.AlternativeLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.EmailLoginPresenter;
import genesis.nur.music.presenter.EmailLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.NurMusicLauncherPresenter;
import genesis.nur.music.presenter.PhoneLoginErrorPresenter;
import genesis.nur.music.presenter.PhoneLoginPresenter;
import genesis.nur.music.presenter.PhoneLoginPresenter_MembersInjector;
import genesis.nur.music.presenter.PhoneVerificationPresenter;
import genesis.nur.music.presenter.PhoneVerificationPresenter_MembersInjector;
import genesis.nur.music.presenter.SplashPresenter;
import genesis.nur.music.presenter.SplashPresenter_MembersInjector;
import genesis.nur.music.presenter.WelcomeFragmentPresenter;
import genesis.nur.music.presenter.WelcomeFragmentPresenter_MembersInjector;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.activity.NurMusicLauncher_MembersInjector;
import genesis.nur.music.user.GoogleUserManager;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * These fields are assigned once in initialize and afterwards only read by the inject methods.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<NurMusicLauncherPresenter> provideLauncherPresenterProvider;

  private MembersInjector<NurMusicLauncher> nurMusicLauncherMembersInjector;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private MembersInjector<WelcomeFragmentPresenter> welcomeFragmentPresenterMembersInjector;

  private Provider<ErrorMapper> provideErrorMapperProvider;

  private MembersInjector<PhoneLoginPresenter> phoneLoginPresenterMembersInjector;

  private Provider<GenreInteractor> provideGenreInteractorProvider;

  private Provider<ArtistInteractor> provideArtistInteractorProvider;

  private MembersInjector<EmailLoginPresenter> emailLoginPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<VkUserManager> provideVkUserManagerProvider;

  private MembersInjector<AddEmailLoginPresenter> addEmailLoginPresenterMembersInjector;

  private Provider<GoogleUserManager> provideGoogleUserManagerProvider;

  private MembersInjector<AlternativeLoginPresenter> alternativeLoginPresenterMembersInjector;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private Provider<FCMManager> provideFCMManagerProvider;

  private Provider<UserAuthenticator> provideUserAuthenticatorProvider;

  private MembersInjector<PhoneVerificationPresenter> phoneVerificationPresenterMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already verified that the parent
   * component is set.
   */
  private DaggerLauncherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to an injector or
   * module factory, because Java passes the field's current value. A field still null at that
   * point would be captured as null.
   */
  private void initialize(final Builder builder) {

    // The adapter copies builder.applicationComponent in its instance initializer and forwards
    // every get to the parent, so nothing is cached at this level.
    this.provideAnalyticsManagerProvider =
        new Factory<AnalyticsManager>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public AnalyticsManager get() {
            // checkNotNull turns a null from the parent into a NullPointerException carrying this
            // message, instead of injecting null.
            return Preconditions.checkNotNull(
                applicationComponent.provideAnalyticsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideUserInteractorProvider =
        new Factory<UserInteractor>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public UserInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideUserInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the module factory. The first get builds the presenter from the
    // analytics and user providers, and every later get returns that same presenter for as long as
    // this component lives.
    this.provideLauncherPresenterProvider =
        DoubleCheck.provider(
            LauncherModule_ProvideLauncherPresenterFactory.create(
                builder.launcherModule, provideAnalyticsManagerProvider, provideUserInteractorProvider));

    // The activity injector pulls the presenter from the memoized provider at inject time, not
    // here.
    this.nurMusicLauncherMembersInjector =
        NurMusicLauncher_MembersInjector.create(provideLauncherPresenterProvider);

    // Remote config feeds six of the presenter injectors below; like the other parent adapters, it
    // holds no instance itself.
    this.provideRemoteConfigProvider =
        new Factory<FirebaseRemoteConfig>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public FirebaseRemoteConfig get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRemoteConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The welcome presenter receives only analytics and remote config.
    this.welcomeFragmentPresenterMembersInjector =
        WelcomeFragmentPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, provideRemoteConfigProvider);

    this.provideErrorMapperProvider =
        new Factory<ErrorMapper>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public ErrorMapper get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideErrorMapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.phoneLoginPresenterMembersInjector =
        PhoneLoginPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, provideUserInteractorProvider, provideErrorMapperProvider);

    this.provideGenreInteractorProvider =
        new Factory<GenreInteractor>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public GenreInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideGenreInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideArtistInteractorProvider =
        new Factory<ArtistInteractor>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public ArtistInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideArtistInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments are positional and must follow the parameter order of
    // EmailLoginPresenter_MembersInjector.create.
    this.emailLoginPresenterMembersInjector =
        EmailLoginPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider,
            provideErrorMapperProvider);

    // Within this component, Context is used only by the VK user manager binding below.
    this.provideContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The VK user manager is built once per component from the launcher module and the parent's
    // Context. The add-email and alternative login injectors then share that one instance.
    this.provideVkUserManagerProvider =
        DoubleCheck.provider(
            LauncherModule_ProvideVkUserManagerFactory.create(
                builder.launcherModule, provideContextProvider));

    this.addEmailLoginPresenterMembersInjector =
        AddEmailLoginPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideVkUserManagerProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    // The Google user manager needs only the module and is memoized the same way; only the
    // alternative login presenter receives it.
    this.provideGoogleUserManagerProvider =
        DoubleCheck.provider(LauncherModule_ProvideGoogleUserManagerFactory.create(builder.launcherModule));

    this.alternativeLoginPresenterMembersInjector =
        AlternativeLoginPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideVkUserManagerProvider,
            provideGoogleUserManagerProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    // FCMManager is @Singleton in the parent, so every get through this adapter yields the
    // parent's single shared instance.
    this.provideFCMManagerProvider =
        new Factory<FCMManager>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public FCMManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideFCMManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideUserAuthenticatorProvider =
        new Factory<UserAuthenticator>() {
          private final ApplicationComponent applicationComponent;

          {
            this.applicationComponent = builder.applicationComponent;
          }

          @Override
          public UserAuthenticator get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideUserAuthenticator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Among the launcher targets, only the splash presenter receives FCMManager and
    // UserAuthenticator.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideFCMManagerProvider,
            provideAnalyticsManagerProvider,
            provideUserAuthenticatorProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    this.phoneVerificationPresenterMembersInjector =
        PhoneVerificationPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider,
            provideErrorMapperProvider);
  }

  /**
   * Each inject override forwards to the injector prebuilt in initialize. Injecting the same
   * object twice fetches from the providers again, but memoized launcher bindings still return
   * their first instance.
   */
  @Override
  public void inject(NurMusicLauncher nurMusicLauncher) {
    nurMusicLauncherMembersInjector.injectMembers(nurMusicLauncher);
  }

  @Override
  public void inject(WelcomeFragmentPresenter welcomeFragmentPresenter) {
    welcomeFragmentPresenterMembersInjector.injectMembers(welcomeFragmentPresenter);
  }

  @Override
  public void inject(PhoneLoginPresenter phoneLoginPresenter) {
    phoneLoginPresenterMembersInjector.injectMembers(phoneLoginPresenter);
  }

  @Override
  public void inject(PhoneLoginErrorPresenter presenter) {
    // A no-op injector is used here, so this call leaves the presenter unchanged.
    MembersInjectors.<PhoneLoginErrorPresenter>noOp().injectMembers(presenter);
  }

  @Override
  public void inject(EmailLoginPresenter emailLoginPresenter) {
    emailLoginPresenterMembersInjector.injectMembers(emailLoginPresenter);
  }

  @Override
  public void inject(AddEmailLoginPresenter addEmailLoginPresenter) {
    addEmailLoginPresenterMembersInjector.injectMembers(addEmailLoginPresenter);
  }

  @Override
  public void inject(AlternativeLoginPresenter alternativeLoginPresenter) {
    alternativeLoginPresenterMembersInjector.injectMembers(alternativeLoginPresenter);
  }

  @Override
  public void inject(SplashPresenter splashPresenter) {
    splashPresenterMembersInjector.injectMembers(splashPresenter);
  }

  @Override
  public void inject(PhoneVerificationPresenter phoneVerificationPresenter) {
    phoneVerificationPresenterMembersInjector.injectMembers(phoneVerificationPresenter);
  }

  /**
   * Collects the module and the parent before build; each setter rejects null and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private LauncherModule launcherModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(app).build() succeeds with a fresh LauncherModule,
     * while builder().build() throws IllegalStateException because no parent was set.
     */
    public LauncherComponent build() {
      if (launcherModule == null) {
        this.launcherModule = new LauncherModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherComponent(this);
    }

    public Builder launcherModule(LauncherModule launcherModule) {
      // A null argument throws at once, so the default module created in build applies only when
      // this setter was never called.
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
