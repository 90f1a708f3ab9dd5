/*
 * Holds a category page: the category from JSON key selection_category and its list of selections.
 * The list starts empty, so a missing key yields none.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryPageEntity {

    @SerializedName("selection_category")
    private CategoryEntity category;
    private List<SelectionEntity> items;

    public CategoryPageEntity() {
        items = new ArrayList<>();
    }

    public List<SelectionEntity> getItems() { return items; }
}
