/*
 * Declares the Dagger component for the onboarding screens, injecting its activity, fragments and
 * list view holders under their own scope. With no modules, every type these classes request must
 * come from ApplicationComponent's exposed bindings or from an @Inject constructor, and scoped
 * bindings are shared only within one built component object.
 */
package genesis.nur.music.internal.di.component;

import dagger.Component;

import genesis.nur.music.internal.di.PerOnBoarding;
import genesis.nur.music.ui.activity.OnBoardingActivity;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingArtistHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingGenreHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingHeaderHolder;
import genesis.nur.music.ui.fragment.OnBoardingArtistsFragment;
import genesis.nur.music.ui.fragment.OnBoardingDoneFragment;
import genesis.nur.music.ui.fragment.OnBoardingGenresFragment;

@PerOnBoarding
@Component(dependencies = ApplicationComponent.class)
public interface OnBoardingComponent {
    void inject(OnBoardingActivity activity);
    void inject(OnBoardingArtistHolder holder);
    void inject(OnBoardingGenreHolder holder);
    void inject(OnBoardingHeaderHolder holder);
    void inject(OnBoardingArtistsFragment fragment);
    void inject(OnBoardingDoneFragment fragment);
    void inject(OnBoardingGenresFragment fragment);
}
