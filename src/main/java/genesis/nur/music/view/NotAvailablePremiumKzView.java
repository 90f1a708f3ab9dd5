/*
 * Declares a back-capable error screen: a title from a sale string, a message from a price string,
 * a sale button and a sale screen opener.
 */
package genesis.nur.music.view;

public interface NotAvailablePremiumKzView extends BaseViewActions.Back {

    void initErrorTitle(String sale);
    void initErrorMsg(String price);
    void initSaleBtn();
    void openSaleScreen(String sale);

}
