/*
 * Declares an empty class with no annotation, fields or methods.
 */
package genesis.nur.music.internal.di.module;

public class OnBoardingModule {
}
