/*
 * Declares a header with one animation init and two logo initializers, all parameterless.
 */
package genesis.nur.music.view;

public interface NurHeaderView {

    void initAnim();
    void initAltelLogo();
    void initTele2Logo();

}
