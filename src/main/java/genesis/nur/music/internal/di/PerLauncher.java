/*
 * Dagger scope annotation, kept at runtime, for marking shared bindings.
 */
package genesis.nur.music.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerLauncher {
}
