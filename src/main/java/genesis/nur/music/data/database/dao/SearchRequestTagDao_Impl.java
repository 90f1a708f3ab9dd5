/*
 * Implements SearchRequestTagDao on a RoomDatabase with three parts: a cached INSERT OR REPLACE
 * adapter for the single searchTag column, one shared DELETE statement that empties the table, and
 * a Flowable read. Each write runs in its own transaction. Because the Flowable watches
 * searchrequesttag, a commit from insertTag or deleteTags makes it emit the new list, which is
 * empty after deleteTags.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.SearchRequestTag;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SearchRequestTagDao_Impl implements SearchRequestTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchRequestTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTags;

  public SearchRequestTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRequestTag = new EntityInsertionAdapter<SearchRequestTag>(__db) {
      @Override
      public String createQuery() {
        // Only searchTag is written, so a row holds nothing else.
        return "INSERT OR REPLACE INTO `SearchRequestTag`(`searchTag`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRequestTag value) {
        // A null tag binds SQL NULL, because bindString does not take null.
        if (value.getSearchTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchTag());
        }
      }
    };
    this.__preparedStmtOfDeleteTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM searchrequesttag";
        return _query;
      }
    };
  }

  @Override
  public void insertTag(SearchRequestTag requestTag) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchRequestTag.insert(requestTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTags() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is available again even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTags.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SearchRequestTag>> getTags() {
    final String _sql = "SELECT * FROM searchrequesttag";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"searchrequesttag"}, new Callable<List<SearchRequestTag>>() {
      @Override
      public List<SearchRequestTag> call() throws Exception {
        // Runs after each change notification for the table, using the same statement.
        Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSearchTag = _cursor.getColumnIndexOrThrow("searchTag");
          final List<SearchRequestTag> _result = new ArrayList<SearchRequestTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchRequestTag _item;
            _item = new SearchRequestTag();
            final String _tmpSearchTag;
            _tmpSearchTag = _cursor.getString(_cursorIndexOfSearchTag);
            _item.setSearchTag(_tmpSearchTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, since every later query needs this
        // statement.
        _statement.release();
      }
    });
  }
}
