/*
 * Implements UserDataDao on a RoomDatabase. insertUserData writes through an INSERT OR REPLACE
 * adapter inside a transaction. getUserData builds a pooled one-argument query that runs only when
 * its Single is subscribed, then maps the five string columns into a UserData. A missing row
 * reaches the subscriber as an EmptyResultSetException error, never as null.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.UserData;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDataDao_Impl implements UserDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserData;

  public UserDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint is replaced whole, so any field left
        // null in the new object becomes NULL rather than keeping its old value.
        return "INSERT OR REPLACE INTO `UserData`(`clientId`,`name`,`email`,`phone`,`photo`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserData value) {
        // Each field is checked for null because bindString does not take null; null fields are
        // bound as SQL NULL.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoto());
        }
      }
    };
  }

  @Override
  public void insertUserData(UserData userData) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<UserData> getUserData(String clientId) {
    final String _sql = "SELECT * FROM userdata WHERE clientId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId is bound as NULL, which never equals any row in SQL, so the Single fails
    // with EmptyResultSetException.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The query is deferred to subscription and runs again for each subscriber, on the
    // subscriber's scheduler.
    return Single.fromCallable(new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
          final UserData _result;
          // Only the first matching row is mapped; any extra rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserData();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            _result.setPhoto(_tmpPhoto);
          } else {
            _result = null;
          }
          // An empty result is turned into an error whose message includes the SQL text, so
          // subscribers must handle onError for "no user data".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is finalized, so it stays bound
        // for repeated subscriptions until then.
        _statement.release();
      }
    });
  }
}
