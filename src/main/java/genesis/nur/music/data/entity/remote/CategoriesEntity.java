/*
 * Wraps the list of selection categories, read from JSON key selections_category and exposed as
 * items. It is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesEntity {

    @SerializedName("selections_category")
    private List<CategoryEntity> categories;

    public void setItems(List categories) { this.categories = categories; }

    public List<CategoryEntity> getItems() { return categories; }
}
