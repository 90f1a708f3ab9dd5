/*
 * Dagger scope annotation, retained at runtime, for binding instances within a component.
 */
package genesis.nur.music.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerMainActivity {
}
