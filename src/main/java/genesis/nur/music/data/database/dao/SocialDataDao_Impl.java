/*
 * Room's implementation of SocialDataDao. It writes SocialData rows with INSERT OR REPLACE, each
 * insert in its own transaction. It reads one row by clientId through a Single that binds its
 * argument immediately but queries only on subscription. The read maps the three string columns
 * into a new SocialData and fails the Single when no row matches.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.SocialData;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class SocialDataDao_Impl implements SocialDataDao {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter __insertionAdapterOfSocialData;
  
  public SocialDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters follow the column order clientId, socialId, source; absent strings bind NULL
    // explicitly because bindString rejects null.
    this.__insertionAdapterOfSocialData = new EntityInsertionAdapter<SocialData>(__db) {
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key before
        // inserting, so saving twice with the same key keeps only the latest values.
        return "INSERT OR REPLACE INTO `SocialData`(`clientId`,`socialId`,`source`) VALUES (?,?,?)";
      }
      
      public void bind(SupportSQLiteStatement stmt, SocialData value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        } 
        if (value.getSocialId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSocialId());
        } 
        if (value.getSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSource());
        } 
      }
    };
  }
  
  /**
   * A failing insert throws before setTransactionSuccessful, so endTransaction rolls it back.
   */
  public void insertSocialData(SocialData socialData) {
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSocialData.insert(socialData);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  public Single<SocialData> getSocialData(String clientId) {
    final String _sql = "SELECT * FROM socialdata WHERE clientId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (clientId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, clientId);
    } 
    return Single.fromCallable(new Callable<SocialData>() {
          // Released only when the Callable is garbage collected, because every subscription
          // reruns call() against this same bound statement.
          protected void finalize() {
            _statement.release();
          }
          
          public SocialData call() throws Exception {
            Cursor _cursor = SocialDataDao_Impl.this.__db.query(_statement);
            try {
              int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
              int _cursorIndexOfSocialId = _cursor.getColumnIndexOrThrow("socialId");
              int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
              SocialData _result = null;
              // Only the first row is mapped; any further matches are ignored.
              if (_cursor.moveToFirst()) {
                String _tmpClientId;
                _result = new SocialData();
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                } 
                _result.setClientId(_tmpClientId);
                String _tmpSocialId;
                if (_cursor.isNull(_cursorIndexOfSocialId)) {
                  _tmpSocialId = null;
                } else {
                  _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
                } 
                _result.setSocialId(_tmpSocialId);
                String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                  _tmpSource = null;
                } else {
                  _tmpSource = _cursor.getString(_cursorIndexOfSource);
                } 
                _result.setSource(_tmpSource);
              } 
              // A null clientId binds NULL, which equals nothing in SQL, so it ends here as well.
              // The exception replaces a null result, which a Single cannot emit.
              if (_result == null)
                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql()); 
              return _result;
            } finally {
              _cursor.close();
            } 
          }
        });
  }
}
