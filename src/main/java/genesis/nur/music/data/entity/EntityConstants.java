/*
 * String constants in two groups, VIEW_TYPE_* and TYPE_*, with no methods or instance state.
 */
package genesis.nur.music.data.entity;

public class EntityConstants {
    /**
     * Layout keys; each value is a distinct lowercase string, so no two constants in this group
     * are equal.
     */
    public static final String VIEW_TYPE_LIST_VERTICAL = "vertical_list";
    public static final String VIEW_TYPE_LIST = "list";
    public static final String VIEW_TYPE_GRID = "grid";
    public static final String VIEW_TYPE_CARD = "card";
    public static final String VIEW_TYPE_HOR_GRID_LIST = "horizontal_grid_list";

    /**
     * Content-kind keys; TYPE_SELECTION and TYPE_SELECTION_CATEGORY are separate values, so a
     * check for one does not match the other.
     */
    public static final String TYPE_ARTIST = "artist";
    public static final String TYPE_ALBUM = "album";
    public static final String TYPE_SELECTION = "selection";
    public static final String TYPE_SELECTION_CATEGORY = "selection_category";
    public static final String TYPE_GENRE = "genre";
    public static final String TYPE_TRACK = "track";
}
