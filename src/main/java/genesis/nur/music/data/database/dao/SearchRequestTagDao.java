/*
 * Gives access to the searchrequesttag table of saved search tags: add one tag, clear them all, or
 * watch the full list as it changes.
 */
package genesis.nur.music.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import genesis.nur.music.data.entity.orm.SearchRequestTag;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SearchRequestTagDao {

    /**
     * REPLACE means a tag that conflicts on a key overwrites the existing row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTag(SearchRequestTag requestTag);

    @Query("DELETE FROM searchrequesttag")
    void deleteTags();

    @Query("SELECT * FROM searchrequesttag")
    Flowable<List<SearchRequestTag>> getTags();
}
