/*
 * Lets a holder expose its dependency component, typed as C, to callers.
 */
package genesis.nur.music.internal.di;

public interface HasComponent<C> {
    C getComponent();
}
