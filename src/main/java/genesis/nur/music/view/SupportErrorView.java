/*
 * Adds no members of its own and only carries the inherited Back action under a distinct type.
 */
package genesis.nur.music.view;

public interface SupportErrorView extends BaseViewActions.Back {
}
