/*
 * Declares a category tile that takes an id for its cover and title, a color string for its
 * layers, and navigation to a selections page.
 */
package genesis.nur.music.view;

public interface GridListCategoryView {

    void initCover(String id);
    void setLayersColor(String color);
    void initTitle(String id);
    void addSelectionsPage(String id, String title, String subtitle);

}
