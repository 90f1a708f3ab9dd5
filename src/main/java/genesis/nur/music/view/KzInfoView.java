/*
 * Adds nothing beyond the inherited back action, so an implementation needs only
 * BaseViewActions.Back.
 */
package genesis.nur.music.view;

public interface KzInfoView extends BaseViewActions.Back {
}
