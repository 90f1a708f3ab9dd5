/*
 * Builds the object graph for the onboarding flow: the activity, the three fragments and the three
 * view holders each get a presenter, and those presenters get app-wide objects from providers that
 * forward to the ApplicationComponent given to Builder. initialize wires everything in dependency
 * order. App-level providers come first, then each presenter's MembersInjector, then the presenter
 * Factory built on that injector, then the injector of the UI class that receives the presenter.
 * Each inject method only runs the matching injector on the instance passed in. The forwarding
 * providers hold no cached value, so each get call asks the ApplicationComponent again.
 */
package genesis.nur.music.internal.di.component;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.presenter.OnBoardingArtistPresenter;
import genesis.nur.music.presenter.OnBoardingArtistPresenter_Factory;
import genesis.nur.music.presenter.OnBoardingArtistPresenter_MembersInjector;
import genesis.nur.music.presenter.OnBoardingArtistsPresenter;
import genesis.nur.music.presenter.OnBoardingArtistsPresenter_Factory;
import genesis.nur.music.presenter.OnBoardingArtistsPresenter_MembersInjector;
import genesis.nur.music.presenter.OnBoardingDonePresenter;
import genesis.nur.music.presenter.OnBoardingDonePresenter_Factory;
import genesis.nur.music.presenter.OnBoardingDonePresenter_MembersInjector;
import genesis.nur.music.presenter.OnBoardingGenrePresenter;
import genesis.nur.music.presenter.OnBoardingGenrePresenter_Factory;
import genesis.nur.music.presenter.OnBoardingGenrePresenter_MembersInjector;
import genesis.nur.music.presenter.OnBoardingGenresPresenter;
import genesis.nur.music.presenter.OnBoardingGenresPresenter_Factory;
import genesis.nur.music.presenter.OnBoardingGenresPresenter_MembersInjector;
import genesis.nur.music.presenter.OnBoardingHeaderPresenter;
import genesis.nur.music.presenter.OnBoardingHeaderPresenter_Factory;
import genesis.nur.music.presenter.OnBoardingPresenter;
import genesis.nur.music.presenter.OnBoardingPresenter_Factory;
import genesis.nur.music.presenter.OnBoardingPresenter_MembersInjector;
import genesis.nur.music.ui.activity.OnBoardingActivity;
import genesis.nur.music.ui.activity.OnBoardingActivity_MembersInjector;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingArtistHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingArtistHolder_MembersInjector;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingGenreHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingGenreHolder_MembersInjector;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingHeaderHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingHeaderHolder_MembersInjector;
import genesis.nur.music.ui.fragment.OnBoardingArtistsFragment;
import genesis.nur.music.ui.fragment.OnBoardingArtistsFragment_MembersInjector;
import genesis.nur.music.ui.fragment.OnBoardingDoneFragment;
import genesis.nur.music.ui.fragment.OnBoardingDoneFragment_MembersInjector;
import genesis.nur.music.ui.fragment.OnBoardingGenresFragment;
import genesis.nur.music.ui.fragment.OnBoardingGenresFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerOnBoardingComponent implements OnBoardingComponent {
  /**
   * Forwarding provider for an app-wide object, set in initialize as an anonymous Factory that
   * calls the ApplicationComponent on every get; the three providers below and
   * provideRemoteConfigProvider follow the same pattern.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<GenreInteractor> provideGenreInteractorProvider;

  private Provider<ArtistInteractor> provideArtistInteractorProvider;

  /**
   * For each presenter there is a pair: a MembersInjector that fills its fields, and a Provider
   * created from that injector, which the injector of the owning UI class draws on.
   */
  private MembersInjector<OnBoardingPresenter> onBoardingPresenterMembersInjector;

  private Provider<OnBoardingPresenter> onBoardingPresenterProvider;

  private MembersInjector<OnBoardingActivity> onBoardingActivityMembersInjector;

  private MembersInjector<OnBoardingGenresPresenter>
      onBoardingGenresPresenterMembersInjector;

  private Provider<OnBoardingGenresPresenter> onBoardingGenresPresenterProvider;

  private MembersInjector<OnBoardingGenresFragment>
      onBoardingGenresFragmentMembersInjector;

  private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

  private MembersInjector<OnBoardingArtistsPresenter>
      onBoardingArtistsPresenterMembersInjector;

  private Provider<OnBoardingArtistsPresenter> onBoardingArtistsPresenterProvider;

  private MembersInjector<OnBoardingArtistsFragment>
      onBoardingArtistsFragmentMembersInjector;

  private MembersInjector<OnBoardingDonePresenter> onBoardingDonePresenterMembersInjector;

  private Provider<OnBoardingDonePresenter> onBoardingDonePresenterProvider;

  private MembersInjector<OnBoardingDoneFragment>
      onBoardingDoneFragmentMembersInjector;

  private MembersInjector<OnBoardingGenrePresenter>
      onBoardingGenrePresenterMembersInjector;

  private Provider<OnBoardingGenrePresenter> onBoardingGenrePresenterProvider;

  private MembersInjector<OnBoardingGenreHolder> onBoardingGenreHolderMembersInjector;

  private MembersInjector<OnBoardingArtistPresenter>
      onBoardingArtistPresenterMembersInjector;

  private Provider<OnBoardingArtistPresenter> onBoardingArtistPresenterProvider;

  private MembersInjector<OnBoardingArtistHolder>
      onBoardingArtistHolderMembersInjector;

  private Provider<OnBoardingHeaderPresenter> onBoardingHeaderPresenterProvider;

  private MembersInjector<OnBoardingHeaderHolder>
      onBoardingHeaderHolderMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that an
   * ApplicationComponent was set.
   */
  private DaggerOnBoardingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the fields it is passed, so
   * moving a line above the assignment of a provider it uses would hand it null.
   */
  private void initialize(final Builder builder) {

    this.provideAnalyticsManagerProvider =
        new Factory<AnalyticsManager>() {
          // Copied when the anonymous Factory is constructed, so this provider keeps the component
          // the Builder held at build time.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @SuppressWarnings("NullableProblems") // Providers can't return null
          @Override
          public AnalyticsManager get() {
            // A null from the ApplicationComponent throws here with this message, before it can be
            // stored in an injected field.
            return Preconditions.checkNotNull(
                applicationComponent.provideAnalyticsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideUserInteractorProvider =
        new Factory<UserInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @SuppressWarnings("NullableProblems") // Providers can't return null
          @Override
          public UserInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideUserInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideGenreInteractorProvider =
        new Factory<GenreInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @SuppressWarnings("NullableProblems") // Providers can't return null
          @Override
          public GenreInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideGenreInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideArtistInteractorProvider =
        new Factory<ArtistInteractor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @SuppressWarnings("NullableProblems") // Providers can't return null
          @Override
          public ArtistInteractor get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideArtistInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // OnBoardingPresenter is the only presenter in this graph that receives the UserInteractor
    // provider.
    this.onBoardingPresenterMembersInjector =
        OnBoardingPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideUserInteractorProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    this.onBoardingPresenterProvider =
        OnBoardingPresenter_Factory.create(onBoardingPresenterMembersInjector);

    // The activity's injector takes the presenter Provider, not an instance, so a presenter is
    // obtained when inject runs, not during initialize.
    this.onBoardingActivityMembersInjector =
        OnBoardingActivity_MembersInjector.create(onBoardingPresenterProvider);

    this.onBoardingGenresPresenterMembersInjector =
        OnBoardingGenresPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    this.onBoardingGenresPresenterProvider =
        OnBoardingGenresPresenter_Factory.create(onBoardingGenresPresenterMembersInjector);

    this.onBoardingGenresFragmentMembersInjector =
        OnBoardingGenresFragment_MembersInjector.create(onBoardingGenresPresenterProvider);

    // Assigned only here, just before its single user, the artists presenter injector.
    this.provideRemoteConfigProvider =
        new Factory<FirebaseRemoteConfig>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @SuppressWarnings("NullableProblems") // Providers can't return null
          @Override
          public FirebaseRemoteConfig get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideRemoteConfig(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Of all the presenters here, only the artists presenter also receives FirebaseRemoteConfig,
    // alongside analytics and both interactors.
    this.onBoardingArtistsPresenterMembersInjector =
        OnBoardingArtistsPresenter_MembersInjector.create(
            provideRemoteConfigProvider,
            provideAnalyticsManagerProvider,
            provideGenreInteractorProvider,
            provideArtistInteractorProvider);

    this.onBoardingArtistsPresenterProvider =
        OnBoardingArtistsPresenter_Factory.create(onBoardingArtistsPresenterMembersInjector);

    this.onBoardingArtistsFragmentMembersInjector =
        OnBoardingArtistsFragment_MembersInjector.create(onBoardingArtistsPresenterProvider);

    // The done screen's presenter needs nothing but analytics.
    this.onBoardingDonePresenterMembersInjector =
        OnBoardingDonePresenter_MembersInjector.create(provideAnalyticsManagerProvider);

    this.onBoardingDonePresenterProvider =
        OnBoardingDonePresenter_Factory.create(onBoardingDonePresenterMembersInjector);

    this.onBoardingDoneFragmentMembersInjector =
        OnBoardingDoneFragment_MembersInjector.create(onBoardingDonePresenterProvider);

    // The per-item presenters used by the view holders take analytics plus one interactor: the
    // genre interactor here, the artist interactor for the artist presenter below.
    this.onBoardingGenrePresenterMembersInjector =
        OnBoardingGenrePresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, provideGenreInteractorProvider);

    this.onBoardingGenrePresenterProvider =
        OnBoardingGenrePresenter_Factory.create(onBoardingGenrePresenterMembersInjector);

    this.onBoardingGenreHolderMembersInjector =
        OnBoardingGenreHolder_MembersInjector.create(onBoardingGenrePresenterProvider);

    this.onBoardingArtistPresenterMembersInjector =
        OnBoardingArtistPresenter_MembersInjector.create(
            provideAnalyticsManagerProvider, provideArtistInteractorProvider);

    this.onBoardingArtistPresenterProvider =
        OnBoardingArtistPresenter_Factory.create(onBoardingArtistPresenterMembersInjector);

    this.onBoardingArtistHolderMembersInjector =
        OnBoardingArtistHolder_MembersInjector.create(onBoardingArtistPresenterProvider);

    // OnBoardingHeaderPresenter has no injected fields, so its Factory gets a no-op
    // MembersInjector and uses none of the app-level providers.
    this.onBoardingHeaderPresenterProvider =
        OnBoardingHeaderPresenter_Factory.create(MembersInjectors.<OnBoardingHeaderPresenter>noOp());

    this.onBoardingHeaderHolderMembersInjector =
        OnBoardingHeaderHolder_MembersInjector.create(onBoardingHeaderPresenterProvider);
  }

  /**
   * The inject overloads only delegate to the injectors prepared in initialize; an object's
   * injected fields are set only after its overload has been called on it.
   */
  @Override
  public void inject(OnBoardingActivity onBoardingActivity) {
    onBoardingActivityMembersInjector.injectMembers(onBoardingActivity);
  }

  @Override
  public void inject(OnBoardingGenresFragment onBoardingGenresFragment) {
    onBoardingGenresFragmentMembersInjector.injectMembers(onBoardingGenresFragment);
  }

  @Override
  public void inject(OnBoardingArtistsFragment onBoardingArtistsFragment) {
    onBoardingArtistsFragmentMembersInjector.injectMembers(onBoardingArtistsFragment);
  }

  @Override
  public void inject(OnBoardingDoneFragment onBoardingDoneFragment) {
    onBoardingDoneFragmentMembersInjector.injectMembers(onBoardingDoneFragment);
  }

  @Override
  public void inject(OnBoardingGenreHolder onBoardingGenreHolder) {
    onBoardingGenreHolderMembersInjector.injectMembers(onBoardingGenreHolder);
  }

  @Override
  public void inject(OnBoardingArtistHolder onBoardingArtistHolder) {
    onBoardingArtistHolderMembersInjector.injectMembers(onBoardingArtistHolder);
  }

  @Override
  public void inject(OnBoardingHeaderHolder onBoardingHeaderHolder) {
    onBoardingHeaderHolderMembersInjector.injectMembers(onBoardingHeaderHolder);
  }

  /**
   * Holds the one required dependency of this component; a Builder is obtained only through
   * DaggerOnBoardingComponent.builder().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OnBoardingComponent build() {
      // Catches a Builder on which applicationComponent was never called; a null argument has
      // already been rejected by that setter.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnBoardingComponent(this);
    }

    /**
     * Throws at once on null through checkNotNull. Calling it again replaces the earlier
     * component, and the last value set before build is the one used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
