/*
 * Event class with no fields, so it signals through its type alone.
 */
package genesis.nur.music.event;

public class LoginFromSalesSuccessEvent {
}
