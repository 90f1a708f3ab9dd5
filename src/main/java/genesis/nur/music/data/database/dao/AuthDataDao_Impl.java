/*
 * Implements AuthDataDao on a RoomDatabase. insertAuthData writes through an INSERT OR REPLACE
 * adapter inside a transaction. Both lookups bind clientId to the same SELECT and map the first
 * row's four string columns onto a new AuthData. They differ in thread and failure handling.
 * getAuthData queries on the calling thread and returns null when nothing matches.
 * getAuthDataAsync defers the query to subscription and fails with EmptyResultSetException
 * instead.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.AuthData;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class AuthDataDao_Impl implements AuthDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAuthData;

  public AuthDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthData = new EntityInsertionAdapter<AuthData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that would violate a uniqueness constraint and inserts the new
        // one, so saving again overwrites instead of throwing.
        return "INSERT OR REPLACE INTO `AuthData`(`clientId`,`accessToken`,`accessTokenType`,`refreshToken`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthData value) {
        // Columns bind in the order listed in createQuery; null fields go through bindNull.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccessTokenType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccessTokenType());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
      }
    };
  }

  @Override
  public void insertAuthData(AuthData authToken) {
    // The transaction commits only if insert returns without throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthData.insert(authToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AuthData getAuthData(String clientId) {
    final String _sql = "SELECT * FROM authdata WHERE clientId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL, which matches no row, so the method returns null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
      final int _cursorIndexOfAccessTokenType = _cursor.getColumnIndexOrThrow("accessTokenType");
      final int _cursorIndexOfRefreshToken = _cursor.getColumnIndexOrThrow("refreshToken");
      final AuthData _result;
      // Only the first row is read. No row yields null, which the caller must handle.
      if(_cursor.moveToFirst()) {
        _result = new AuthData();
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _result.setAccessToken(_tmpAccessToken);
        final String _tmpAccessTokenType;
        _tmpAccessTokenType = _cursor.getString(_cursorIndexOfAccessTokenType);
        _result.setAccessTokenType(_tmpAccessTokenType);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        _result.setRefreshToken(_tmpRefreshToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because the query has already finished; no deferred work
      // still needs it.
      _statement.release();
    }
  }

  @Override
  public Single<AuthData> getAuthDataAsync(String clientId) {
    final String _sql = "SELECT * FROM authdata WHERE clientId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Binding happens now, but the query runs on subscription and again for each later
    // subscription.
    return Single.fromCallable(new Callable<AuthData>() {
      @Override
      public AuthData call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfAccessToken = _cursor.getColumnIndexOrThrow("accessToken");
          final int _cursorIndexOfAccessTokenType = _cursor.getColumnIndexOrThrow("accessTokenType");
          final int _cursorIndexOfRefreshToken = _cursor.getColumnIndexOrThrow("refreshToken");
          final AuthData _result;
          if(_cursor.moveToFirst()) {
            _result = new AuthData();
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _result.setAccessToken(_tmpAccessToken);
            final String _tmpAccessTokenType;
            _tmpAccessTokenType = _cursor.getString(_cursorIndexOfAccessTokenType);
            _result.setAccessTokenType(_tmpAccessTokenType);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _result.setRefreshToken(_tmpRefreshToken);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing clientId surfaces as an error instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at garbage collection because the Callable may still be called by a new
      // subscriber.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
