/*
 * Declares four parameterless void operations for a splash screen; the interface itself imposes no
 * order among them.
 */
package genesis.nur.music.view;

public interface SplashView {
    void showLogo();

    void hideLogoAndSetWelcomeFragment();

    void hideLogoAndStartMainScreen();

    void initDynamicLinkHandler();
}
