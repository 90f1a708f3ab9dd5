/*
 * Room table with a single column, where each search tag string is its own primary key. The table
 * therefore holds at most one row per distinct tag.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SearchRequestTag {
    @PrimaryKey
    @NonNull
    private String searchTag = "";

    public void setSearchTag(@NonNull String searchTag) {
        this.searchTag = searchTag;
    }

    @NonNull
    public String getSearchTag() {
        return this.searchTag;
    }
}
