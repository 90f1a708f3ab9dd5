/*
 * Declares no methods of its own; it only inherits popFromStack from BaseViewActions.Back.
 */
package genesis.nur.music.view;

public interface ENOSPCPopUpView extends BaseViewActions.Back {

}
