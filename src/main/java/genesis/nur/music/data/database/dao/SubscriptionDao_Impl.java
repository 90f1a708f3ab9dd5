/*
 * Implements SubscriptionDao on a RoomDatabase. Writes go through one INSERT OR REPLACE adapter
 * that the constructor builds, inside a transaction on the shared database. Reads take a pooled
 * RoomSQLiteQuery and bind the arguments at call time, but the SQL runs only when the returned
 * Single is subscribed. Every read maps the seven Subscription columns the same way: strings as
 * they are, timeExpire as a long, and isActive as an int where non-zero means true. The list read
 * returns an empty list when nothing matches, while the two single-row reads emit an
 * EmptyResultSetException error instead of null.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.Subscription;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubscriptionDao_Impl implements SubscriptionDao {
  /**
   * Shared database handle; the insert methods use it for transactions and the read callables use
   * it to run their queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so the INSERT statement text
   * lives in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubscription;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is deleted and the new
        // row inserted, so every column is overwritten. The column order here fixes the bind
        // indices 1 to 7 used below.
        return "INSERT OR REPLACE INTO `Subscription`(`clientId`,`type`,`subscriptionId`,`timeExpire`,`isActive`,`extraDataLogin`,`extraData`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subscription value) {
        // Each nullable string is checked first because SupportSQLiteStatement.bindString does not
        // take null; a null field is stored as SQL NULL instead.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getSubscriptionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubscriptionId());
        }
        // timeExpire is a primitive long, so it needs no null check.
        stmt.bindLong(4, value.getTimeExpire());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the reads turn it back with
        // != 0.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getExtraDataLogin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraDataLogin());
        }
        if (value.getExtraData() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtraData());
        }
      }
    };
  }

  @Override
  public void insertSubscription(Subscription subscription) {
    // Order matters: begin, insert, mark successful, then end in finally. If insert throws,
    // endTransaction runs without the success mark and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubscriptions(List<Subscription> subscriptions) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row also rolls back the
      // rows before it in the same call.
      __insertionAdapterOfSubscription.insert(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Subscription>> getSubscriptions(String clientId) {
    // SQLite matches table names without regard to case, so this reads the same table the adapter
    // writes as `Subscription`.
    final String _sql = "SELECT * FROM subscription WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId is bound as NULL, and `clientId = NULL` is never true in SQL. So
    // getSubscriptions(null) yields an empty list and the single-row reads below fail with
    // EmptyResultSetException.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // fromCallable defers the query until subscription, so it runs on whatever scheduler
    // subscribes, and each subscription runs it again.
    return Single.fromCallable(new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once, before the loop, so the column order of SELECT *
          // does not matter. A missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSubscriptionId = _cursor.getColumnIndexOrThrow("subscriptionId");
          final int _cursorIndexOfTimeExpire = _cursor.getColumnIndexOrThrow("timeExpire");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
          final int _cursorIndexOfExtraDataLogin = _cursor.getColumnIndexOrThrow("extraDataLogin");
          final int _cursorIndexOfExtraData = _cursor.getColumnIndexOrThrow("extraData");
          // The list is sized from the row count. With no matching rows the loop never runs and an
          // empty list is returned, not an error.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Subscription _item;
            _item = new Subscription();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _item.setSubscriptionId(_tmpSubscriptionId);
            final long _tmpTimeExpire;
            _tmpTimeExpire = _cursor.getLong(_cursorIndexOfTimeExpire);
            _item.setTimeExpire(_tmpTimeExpire);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // For example, a stored 1 gives true and 0 gives false; any other non-zero value also
            // reads as true.
            _tmpIsActive = _tmp != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpExtraDataLogin;
            _tmpExtraDataLogin = _cursor.getString(_cursorIndexOfExtraDataLogin);
            _item.setExtraDataLogin(_tmpExtraDataLogin);
            final String _tmpExtraData;
            _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            _item.setExtraData(_tmpExtraData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed read does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is finalized, not after
        // call(). Subscribing to the same Single again therefore reuses the already bound
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Subscription> getSubscription(String clientId, String id) {
    // Both arguments are bound before the Single is built. A null in either slot matches no row,
    // so the Single errors.
    final String _sql = "SELECT * FROM subscription WHERE clientId = ? AND subscriptionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSubscriptionId = _cursor.getColumnIndexOrThrow("subscriptionId");
          final int _cursorIndexOfTimeExpire = _cursor.getColumnIndexOrThrow("timeExpire");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
          final int _cursorIndexOfExtraDataLogin = _cursor.getColumnIndexOrThrow("extraDataLogin");
          final int _cursorIndexOfExtraData = _cursor.getColumnIndexOrThrow("extraData");
          final Subscription _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Subscription();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _result.setSubscriptionId(_tmpSubscriptionId);
            final long _tmpTimeExpire;
            _tmpTimeExpire = _cursor.getLong(_cursorIndexOfTimeExpire);
            _result.setTimeExpire(_tmpTimeExpire);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpExtraDataLogin;
            _tmpExtraDataLogin = _cursor.getString(_cursorIndexOfExtraDataLogin);
            _result.setExtraDataLogin(_tmpExtraDataLogin);
            final String _tmpExtraData;
            _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            _result.setExtraData(_tmpExtraData);
          } else {
            _result = null;
          }
          // No row becomes an error on the Single. For example, no row for ("c1", "s9") yields
          // onError with EmptyResultSetException whose message carries this SQL text.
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
        _statement.release();
      }
    });
  }

  @Override
  public Single<Subscription> getSubscriptionByType(String clientId, String type) {
    // With no ORDER BY, if a client has several subscriptions of the same type, the one returned
    // is whichever SQLite yields first.
    final String _sql = "SELECT * FROM subscription WHERE clientId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return Single.fromCallable(new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSubscriptionId = _cursor.getColumnIndexOrThrow("subscriptionId");
          final int _cursorIndexOfTimeExpire = _cursor.getColumnIndexOrThrow("timeExpire");
          final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
          final int _cursorIndexOfExtraDataLogin = _cursor.getColumnIndexOrThrow("extraDataLogin");
          final int _cursorIndexOfExtraData = _cursor.getColumnIndexOrThrow("extraData");
          final Subscription _result;
          if(_cursor.moveToFirst()) {
            _result = new Subscription();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpSubscriptionId;
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            _result.setSubscriptionId(_tmpSubscriptionId);
            final long _tmpTimeExpire;
            _tmpTimeExpire = _cursor.getLong(_cursorIndexOfTimeExpire);
            _result.setTimeExpire(_tmpTimeExpire);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            _result.setActive(_tmpIsActive);
            final String _tmpExtraDataLogin;
            _tmpExtraDataLogin = _cursor.getString(_cursorIndexOfExtraDataLogin);
            _result.setExtraDataLogin(_tmpExtraDataLogin);
            final String _tmpExtraData;
            _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
            _result.setExtraData(_tmpExtraData);
          } else {
            _result = null;
          }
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
        _statement.release();
      }
    });
  }
}
