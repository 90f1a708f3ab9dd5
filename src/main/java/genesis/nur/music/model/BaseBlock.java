/*
 * Serializable description of one content block: its block type, view type, title, a list of items
 * of any element type, an optional Selection, a parent id and type, a screen string and a list of
 * Track. The VIEW_TYPE constants hold fixed view type strings.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseBlock implements Serializable {

    private String blockType;
    private String viewType;
    private String title;
    /**
     * Raw list so one block can carry elements of any type; it starts empty, while tracks starts
     * null.
     */
    private List items = new ArrayList();
    private Selection selection;
    private String parentId;
    private String parentType;
    private String screen;
    private List<Track> tracks;


    public static final String VIEW_TYPE_LIST_VERTICAL = "vertical_list";
    public static final String VIEW_TYPE_LIST = "list";
    public static final String VIEW_TYPE_HOR_GRID_LIST = "horizontal_grid_list";
    public static final String VIEW_TYPE_GRID = "grid";
    public static final String VIEW_TYPE_CARD = "card";

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list as is; the type parameter only eases calls and is not checked or
     * kept.
     */
    public <T> void setItems(List<? extends T> items) {
        this.items = items;
    }

    /**
     * Casts the raw list to List<T> for whatever T the caller picks, without a check; a T that
     * does not match the stored elements throws ClassCastException only where an element is read
     * as T.
     */
    public <T> List<T> getItems() {
        return items;
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return screen;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentType() {
        return parentType;
    }
}
