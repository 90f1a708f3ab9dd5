/*
 * Declares a tabbed screen: toolbar, two tabs, tab layout and pager setup, switching tabs by
 * index, premium navigation and an offline popup.
 */
package genesis.nur.music.view;

public interface MyMusicView {

    void initToolbar();
    void initFavoritesTab();
    void initDownloadedTab();
    void initTabLayout();
    void initPager();
    void moveToTab(int position);
    void showGoPremiumScreen(String page);
    void showOfflinePopUp();

}
