/*
 * Declares the Dagger component for the launch and login screens. It takes objects from
 * ApplicationComponent and LauncherModule, and its inject methods fill the fields of the launcher
 * activity and of eight splash, welcome and login presenters.
 */
package genesis.nur.music.internal.di.component;

import dagger.Component;

import genesis.nur.music.internal.di.PerLauncher;
import genesis.nur.music.internal.di.module.LauncherModule;
import genesis.nur.music.presenter.AddEmailLoginPresenter;
import genesis.nur.music.presenter.AlternativeLoginPresenter;
import genesis.nur.music.presenter.EmailLoginPresenter;
import genesis.nur.music.presenter.PhoneLoginErrorPresenter;
import genesis.nur.music.presenter.PhoneLoginPresenter;
import genesis.nur.music.presenter.PhoneVerificationPresenter;
import genesis.nur.music.presenter.SplashPresenter;
import genesis.nur.music.presenter.WelcomeFragmentPresenter;
import genesis.nur.music.ui.activity.NurMusicLauncher;

/**
 * Bindings marked with the PerLauncher scope are kept once per instance of this component.
 */
@PerLauncher
@Component(
    dependencies = ApplicationComponent.class,
    modules = {LauncherModule.class}
)
public interface LauncherComponent {

  void inject(NurMusicLauncher launcher);

  void inject(SplashPresenter presenter);

  void inject(AlternativeLoginPresenter presenter);

  void inject(WelcomeFragmentPresenter presenter);

  void inject(AddEmailLoginPresenter presenter);

  void inject(EmailLoginPresenter presenter);

  void inject(PhoneVerificationPresenter presenter);

  void inject(PhoneLoginPresenter presenter);

  void inject(PhoneLoginErrorPresenter presenter);
}
