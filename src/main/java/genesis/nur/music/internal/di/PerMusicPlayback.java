/*
 * Dagger scope annotation with runtime retention for component-scoped bindings.
 */
package genesis.nur.music.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerMusicPlayback {
}
