/*
 * Declares a single parameterless void operation, addCategoriesPage, with no inherited members.
 */
package genesis.nur.music.view;

public interface ShowAllCategoriesView {
    void addCategoriesPage();
}
