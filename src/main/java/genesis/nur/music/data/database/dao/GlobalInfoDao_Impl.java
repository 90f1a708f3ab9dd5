/*
 * Stores and reads a single settings-and-counters row for each client in the SQLite table
 * GlobalInfo through Room, with every write and lookup keyed by clientId. All work runs against
 * one RoomDatabase held in __db. Inserts bind every column of a GlobalInfo through one insertion
 * adapter. Each update borrows a reusable UPDATE statement, binds it, runs it inside a
 * transaction, and hands it back. Reads bind their query when the method is called but only run it
 * when the returned RxJava Single or Flowable is subscribed.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.GlobalInfo;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Needed because the insertion adapter field below is declared with a raw type while its instance
 * is typed to GlobalInfo.
 */
@SuppressWarnings("unchecked")
public final class GlobalInfoDao_Impl implements GlobalInfoDao {
  /**
   * The one database that every transaction, update statement and read query in this class goes
   * through.
   */
  private final RoomDatabase __db;

  /**
   * Turns a GlobalInfo into a row. Because the insert is INSERT OR IGNORE, a row that breaks a
   * table constraint is dropped without an error, and the row already stored is left as it was.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGlobalInfo;

  /**
   * Each SharedSQLiteStatement field wraps one UPDATE. acquire() lends out a compiled statement
   * and release() hands it back for reuse, so every update method must call release in its finally
   * block, or the statement is never returned.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithClientId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithUserType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithStorageType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithConnectionMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithLteDownload;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithPurchaseToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithSessionCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithListenedTracks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithOnBoarding;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGlobalInfoWithTrialPopupDisabledDay;

  /**
   * Only sets up the query text of the adapter and the shared statements. Nothing is read from or
   * written to the database here.
   */
  public GlobalInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalInfo = new EntityInsertionAdapter<GlobalInfo>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list is what the bind indices below rely on. Column 1 is
        // clientId and column 11 is trialPopupDisabledDay, so reordering the list means
        // renumbering every bind call.
        return "INSERT OR IGNORE INTO `GlobalInfo`(`clientId`,`userType`,`purchaseToken`,`storageType`,`connectionMode`,`lteDownload`,`sessionCount`,`createdTime`,`listenedTracks`,`hasOnBoarding`,`trialPopupDisabledDay`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalInfo value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserType());
        }
        if (value.getPurchaseToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseToken());
        }
        stmt.bindLong(4, value.getStorageType());
        stmt.bindLong(5, value.getConnectionMode());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read methods turn
        // the value back with "!= 0", so any non-zero stored value reads as true.
        _tmp = value.isLteDownload() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getSessionCount());
        // createdTime is bound as a long, and the read path gets it back with getLong rather than
        // getInt.
        stmt.bindLong(8, value.getCreatedTime());
        stmt.bindLong(9, value.getListenedTracks());
        final int _tmp_1;
        _tmp_1 = value.hasOnBoarding() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getTrialPopupDisabledDay());
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithClientId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the key itself on rows whose clientId equals the old value. Later calls must
        // then pass the new id to reach the row.
        final String _query = "UPDATE globalinfo SET clientId = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithUserType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET userType = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithStorageType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET storageType = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithConnectionMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET connectionMode = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithLteDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET lteDownload = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithPurchaseToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET purchaseToken = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithSessionCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQL, so no read-then-write round trip is needed and a
        // concurrent increment cannot be lost between the two steps. For example, a stored
        // sessionCount of 4 becomes 5. If no row matches, nothing changes.
        final String _query = "UPDATE globalinfo SET sessionCount = sessionCount + 1 WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithListenedTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works the same way as the session counter: listenedTracks goes up by exactly one for the
        // matching row per call.
        final String _query = "UPDATE globalinfo SET listenedTracks = listenedTracks + 1 WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithOnBoarding = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET hasOnBoarding = ? WHERE clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGlobalInfoWithTrialPopupDisabledDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE globalinfo SET trialPopupDisabledDay = ? WHERE clientId = ?";
        return _query;
      }
    };
  }

  /**
   * The insert runs inside a transaction. If insert throws, setTransactionSuccessful is skipped
   * and endTransaction in the finally block rolls the work back.
   */
  @Override
  public void insertGlobalInfo(GlobalInfo info) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same pattern as every update method below. The statement is acquired before the
   * transaction starts, both arguments are bound, the update runs, and the transaction is marked
   * successful. The finally block ends the transaction first and then releases the statement. The
   * affected-row count from executeUpdateDelete is thrown away, so the caller cannot tell whether
   * any row matched.
   */
  @Override
  public void updateGlobalInfoWithClientId(String newClientId, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithClientId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds SQL NULL. In the WHERE clause, "clientId = NULL" is never true in
      // SQL, so a null clientId updates no rows.
      if (newClientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newClientId);
      }
      // The placeholders are numbered from 1 in the order they appear in the SQL. Index 2 is
      // therefore the clientId in the WHERE clause.
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithClientId.release(_stmt);
    }
  }

  /**
   * Replaces userType on the matching row. Passing null for newUserType stores NULL. getUserType
   * and getUserTypeFlow then see that NULL as no value.
   */
  @Override
  public void updateGlobalInfoWithUserType(String newUserType, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithUserType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newUserType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newUserType);
      }
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithUserType.release(_stmt);
    }
  }

  /**
   * storageType is a primitive int, so it is bound directly with no null branch.
   */
  @Override
  public void updateGlobalInfoWithStorageType(int storageType, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithStorageType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, storageType);
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithStorageType.release(_stmt);
    }
  }

  /**
   * Same shape as the storage-type update: the int mode is bound at index 1 and the key at index
   * 2.
   */
  @Override
  public void updateGlobalInfoWithConnectionMode(int connectionMode, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithConnectionMode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, connectionMode);
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithConnectionMode.release(_stmt);
    }
  }

  @Override
  public void updateGlobalInfoWithLteDownload(boolean lteDownload, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithLteDownload.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Same boolean encoding as the insert: true becomes 1 and false becomes 0.
      _tmp = lteDownload ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithLteDownload.release(_stmt);
    }
  }

  /**
   * Replaces purchaseToken on the matching row. A null token stores NULL.
   */
  @Override
  public void updateGlobalInfoWithPurchaseToken(String newPurchaseToken, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithPurchaseToken.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newPurchaseToken == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newPurchaseToken);
      }
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithPurchaseToken.release(_stmt);
    }
  }

  /**
   * The only argument is the key, because the new value is computed in SQL from the current
   * column.
   */
  @Override
  public void updateGlobalInfoWithSessionCount(String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithSessionCount.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      // If no row has this clientId, nothing is inserted, and the counter simply stays missing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithSessionCount.release(_stmt);
    }
  }

  /**
   * Adds one to listenedTracks for the matching row, the same way updateGlobalInfoWithSessionCount
   * works.
   */
  @Override
  public void updateGlobalInfoWithListenedTracks(String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithListenedTracks.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithListenedTracks.release(_stmt);
    }
  }

  /**
   * Takes a boxed Boolean, so the stored column can be set to NULL as well as to true or false.
   */
  @Override
  public void updateGlobalInfoWithOnBoarding(Boolean hasOnBoarding, String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithOnBoarding.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final Integer _tmp;
      // Maps three input states to three stored values. TRUE stores 1, FALSE stores 0, and null
      // stores NULL. A stored NULL later makes getOnBoarding fail with EmptyResultSetException.
      _tmp = hasOnBoarding == null ? null : (hasOnBoarding ? 1 : 0);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithOnBoarding.release(_stmt);
    }
  }

  /**
   * The int argument is bound directly at index 1, and the key is bound at index 2.
   */
  @Override
  public void updateGlobalInfoWithTrialPopupDisabledDay(int trialPopupDisabledDay,
      String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGlobalInfoWithTrialPopupDisabledDay.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, trialPopupDisabledDay);
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGlobalInfoWithTrialPopupDisabledDay.release(_stmt);
    }
  }

  /**
   * The query is taken from Room's pool and bound as soon as this method is called. It runs only
   * when the Single is subscribed, on the subscribing thread, and each new subscription runs it
   * again with the same bound argument.
   */
  @Override
  public Single<GlobalInfo> getGlobalInfoByClientId(String clientId) {
    final String _sql = "SELECT * FROM globalinfo WHERE clientId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<GlobalInfo>() {
      @Override
      public GlobalInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the table has no such column.
          // It is called once, before the row is read, so the lookups are not repeated per field.
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
          final int _cursorIndexOfPurchaseToken = _cursor.getColumnIndexOrThrow("purchaseToken");
          final int _cursorIndexOfStorageType = _cursor.getColumnIndexOrThrow("storageType");
          final int _cursorIndexOfConnectionMode = _cursor.getColumnIndexOrThrow("connectionMode");
          final int _cursorIndexOfLteDownload = _cursor.getColumnIndexOrThrow("lteDownload");
          final int _cursorIndexOfSessionCount = _cursor.getColumnIndexOrThrow("sessionCount");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
          final int _cursorIndexOfListenedTracks = _cursor.getColumnIndexOrThrow("listenedTracks");
          final int _cursorIndexOfHasOnBoarding = _cursor.getColumnIndexOrThrow("hasOnBoarding");
          final int _cursorIndexOfTrialPopupDisabledDay = _cursor.getColumnIndexOrThrow("trialPopupDisabledDay");
          final GlobalInfo _result;
          // Only the first cursor row is copied into the result. Any further matching rows are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new GlobalInfo();
            final String _tmpClientId;
            // The String columns are copied through as they are, so a NULL in the table becomes a
            // null field.
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _result.setUserType(_tmpUserType);
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            _result.setPurchaseToken(_tmpPurchaseToken);
            final int _tmpStorageType;
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _result.setStorageType(_tmpStorageType);
            final int _tmpConnectionMode;
            _tmpConnectionMode = _cursor.getInt(_cursorIndexOfConnectionMode);
            _result.setConnectionMode(_tmpConnectionMode);
            final boolean _tmpLteDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLteDownload);
            // An int of 0 becomes false and any other value becomes true. A NULL column reads as 0
            // through getInt, so it also becomes false.
            _tmpLteDownload = _tmp != 0;
            _result.setLteDownload(_tmpLteDownload);
            final int _tmpSessionCount;
            _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
            _result.setSessionCount(_tmpSessionCount);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            _result.setCreatedTime(_tmpCreatedTime);
            final int _tmpListenedTracks;
            _tmpListenedTracks = _cursor.getInt(_cursorIndexOfListenedTracks);
            _result.setListenedTracks(_tmpListenedTracks);
            final boolean _tmpHasOnBoarding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasOnBoarding);
            _tmpHasOnBoarding = _tmp_1 != 0;
            _result.setHasOnBoarding(_tmpHasOnBoarding);
            final int _tmpTrialPopupDisabledDay;
            _tmpTrialPopupDisabledDay = _cursor.getInt(_cursorIndexOfTrialPopupDisabledDay);
            _result.setTrialPopupDisabledDay(_tmpTrialPopupDisabledDay);
          } else {
            _result = null;
          }
          // When no row matches, the Single does not emit null. It fails with
          // EmptyResultSetException, which reaches the subscriber's onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, so it is closed both after a successful
          // read and after the empty-result exception.
          _cursor.close();
        }
      }

      // The pooled query is handed back to Room only when this callable is garbage-collected, so
      // one bound statement serves every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up by userType instead of clientId. Several rows can share a userType, and the query has
   * no ORDER BY, so which row comes first and gets returned is left to SQLite.
   */
  @Override
  public Single<GlobalInfo> getGlobalInfoByUserType(String userType) {
    final String _sql = "SELECT * FROM globalinfo WHERE userType = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    return Single.fromCallable(new Callable<GlobalInfo>() {
      @Override
      public GlobalInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
          final int _cursorIndexOfPurchaseToken = _cursor.getColumnIndexOrThrow("purchaseToken");
          final int _cursorIndexOfStorageType = _cursor.getColumnIndexOrThrow("storageType");
          final int _cursorIndexOfConnectionMode = _cursor.getColumnIndexOrThrow("connectionMode");
          final int _cursorIndexOfLteDownload = _cursor.getColumnIndexOrThrow("lteDownload");
          final int _cursorIndexOfSessionCount = _cursor.getColumnIndexOrThrow("sessionCount");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
          final int _cursorIndexOfListenedTracks = _cursor.getColumnIndexOrThrow("listenedTracks");
          final int _cursorIndexOfHasOnBoarding = _cursor.getColumnIndexOrThrow("hasOnBoarding");
          final int _cursorIndexOfTrialPopupDisabledDay = _cursor.getColumnIndexOrThrow("trialPopupDisabledDay");
          final GlobalInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new GlobalInfo();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _result.setUserType(_tmpUserType);
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            _result.setPurchaseToken(_tmpPurchaseToken);
            final int _tmpStorageType;
            _tmpStorageType = _cursor.getInt(_cursorIndexOfStorageType);
            _result.setStorageType(_tmpStorageType);
            final int _tmpConnectionMode;
            _tmpConnectionMode = _cursor.getInt(_cursorIndexOfConnectionMode);
            _result.setConnectionMode(_tmpConnectionMode);
            final boolean _tmpLteDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLteDownload);
            _tmpLteDownload = _tmp != 0;
            _result.setLteDownload(_tmpLteDownload);
            final int _tmpSessionCount;
            _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
            _result.setSessionCount(_tmpSessionCount);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            _result.setCreatedTime(_tmpCreatedTime);
            final int _tmpListenedTracks;
            _tmpListenedTracks = _cursor.getInt(_cursorIndexOfListenedTracks);
            _result.setListenedTracks(_tmpListenedTracks);
            final boolean _tmpHasOnBoarding;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasOnBoarding);
            _tmpHasOnBoarding = _tmp_1 != 0;
            _result.setHasOnBoarding(_tmpHasOnBoarding);
            final int _tmpTrialPopupDisabledDay;
            _tmpTrialPopupDisabledDay = _cursor.getInt(_cursorIndexOfTrialPopupDisabledDay);
            _result.setTrialPopupDisabledDay(_tmpTrialPopupDisabledDay);
          } else {
            _result = null;
          }
          // Behaves the same as the clientId lookup: no matching row means EmptyResultSetException
          // instead of a value.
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

  /**
   * Reads one column, by index 0, since only userType is selected.
   */
  @Override
  public Single<String> getUserType(String clientId) {
    final String _sql = "SELECT userType FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // getString returns null for a NULL column. That null takes the same path as a missing
            // row, so the caller cannot tell a NULL userType apart from an unknown clientId.
            _result = _cursor.getString(0);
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

  /**
   * Watches the same column as getUserType but returns a Flowable. The String array names the
   * table to observe, so the query runs again after writes that touch globalinfo, such as any
   * update method in this class.
   */
  @Override
  public Flowable<String> getUserTypeFlow(String clientId) {
    final String _sql = "SELECT userType FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return RxRoom.createFlowable(__db, new String[]{"globalinfo"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // Unlike the Single variants, this callable never throws on an empty result. A missing
          // row or a NULL userType comes back from the callable as null.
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

  /**
   * Reads the onboarding flag as a boxed Boolean. A stored 1 yields true, a stored 0 yields false,
   * and a NULL or missing row makes the Single fail.
   */
  @Override
  public Single<Boolean> getOnBoarding(String clientId) {
    final String _sql = "SELECT hasOnBoarding FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // isNull is checked first because getInt would return 0 for NULL and silently turn it
            // into false.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, a column value of 2 gives _tmp 2, and "2 != 0" gives true.
            _result = _tmp == null ? null : _tmp != 0;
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

  /**
   * Reads only storageType and boxes it as an Integer, so a NULL column can be told apart from 0.
   */
  @Override
  public Single<Integer> getStorageType(String clientId) {
    final String _sql = "SELECT storageType FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL storageType gives a null result, which is then reported the same way as a
            // missing row.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  /**
   * Returns the counter that updateGlobalInfoWithSessionCount increments. A row inserted with
   * sessionCount 0 and then incremented twice yields 2.
   */
  @Override
  public Single<Integer> getUserSessionsCount(String clientId) {
    final String _sql = "SELECT sessionCount FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            // A missing row, or a NULL sessionCount, ends the Single with EmptyResultSetException
            // and not with 0.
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

  /**
   * Returns the value stored by updateGlobalInfoWithTrialPopupDisabledDay, or by the insert, for
   * this clientId.
   */
  @Override
  public Single<Integer> getTrialPopupDisabledDay(String clientId) {
    final String _sql = "SELECT trialPopupDisabledDay FROM globalinfo WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL column gives null here, so the check below turns it into
            // EmptyResultSetException.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

      // Returns the pooled query to Room once the callable is collected, matching the other read
      // methods.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
