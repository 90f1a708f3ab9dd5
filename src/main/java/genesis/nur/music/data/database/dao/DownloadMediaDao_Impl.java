/*
 * Stores and reads DownloadMedia rows in the downloadmedia table for the abstract
 * DownloadMediaDao, and nearly every call identifies rows by an id plus clientId pair or filters
 * by clientId. The constructor builds one update adapter and three reusable prepared statements.
 * Writes whose IN list varies in length compile a new statement on each call instead. Each write
 * runs in its own transaction, which commits only if execution finishes without throwing. Reads
 * bind their arguments eagerly and map each cursor row to a DownloadMedia column by column, either
 * directly on the calling thread or inside an RxJava Single or Flowable that runs the query on
 * subscription. A null key or filter argument is bound as SQL NULL, and since a comparison with
 * NULL is never true, such a call touches or returns no row.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.DownloadMedia;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO whose methods each bind arguments by fixed 1-based position, so the order of bind
 * calls must match the order of the ? marks in the SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadMediaDao_Impl extends DownloadMediaDao {
  // Database that runs every statement and query here; it also supplies the transaction calls and
  // the table invalidation tracking that drives the Flowable read.
  private final RoomDatabase __db;

  // Writes a whole DownloadMedia over the stored row with the same id and clientId; only
  // updateDownloadMedia(DownloadMedia) uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadMedia;

  // Shared statements are compiled once and handed out by acquire(); each user calls release()
  // when done so the next call can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteClientDownloadMedias;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadMedia;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadMedia;

  // Builds the adapter and the three shared statements once per DAO; each createQuery only
  // supplies the SQL text that is compiled when the statement is first used.
  public DownloadMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The key columns id and clientId appear both in SET and in WHERE, so they are rewritten with
    // their own values. If the object's id or clientId differ from the stored row, the WHERE
    // matches nothing and no row changes.
    this.__updateAdapterOfDownloadMedia = new EntityDeletionOrUpdateAdapter<DownloadMedia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this one statement and throw, rather than
        // skipping the row or replacing another one.
        return "UPDATE OR ABORT `DownloadMedia` SET `id` = ?,`clientId` = ?,`type` = ?,`state` = ?,`progress` = ?,`maxProgress` = ?,`coverUrl` = ?,`localCoverUrl` = ?,`artistName` = ?,`title` = ?,`description` = ?,`year` = ?,`tracksNumber` = ? WHERE `id` = ? AND `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadMedia value) {
        // Positions 1 to 13 follow the SET list order. A null String field is bound as NULL rather
        // than skipped, so every position always receives a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // state, progress and maxProgress are bound straight as numbers with no null check, unlike
        // the String fields around them.
        stmt.bindLong(4, value.getState());
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getMaxProgress());
        if (value.getCoverUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverUrl());
        }
        if (value.getLocalCoverUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocalCoverUrl());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtistName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getYear() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYear());
        }
        // tracksNumber fills position 13, the last SET column, before the two WHERE positions.
        stmt.bindLong(13, value.getTracksNumber());
        // Positions 14 and 15 repeat id and clientId for the WHERE clause. They come from the same
        // getters as positions 1 and 2, so the row is found by the key the object currently holds.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClientId());
        }
      }
    };
    // Removes every download row of one client in one statement; the same compiled statement
    // serves every call.
    this.__preparedStmtOfDeleteClientDownloadMedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadmedia WHERE clientId = ?";
        return _query;
      }
    };
    // Removes the single row that matches both key parts.
    this.__preparedStmtOfDeleteDownloadMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloadmedia WHERE id = ? AND clientId = ?";
        return _query;
      }
    };
    // Changes only the state column, leaving progress and all other stored fields untouched.
    this.__preparedStmtOfUpdateDownloadMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DownloadMedia SET state = ? WHERE id = ? AND clientId = ?";
        return _query;
      }
    };
  }

  // handle() binds the entity through the adapter and runs the UPDATE. If it throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public void updateDownloadMedia(final DownloadMedia downloadMedia) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadMedia.handle(downloadMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClientDownloadMedias(final String clientId) {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to reuse even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClientDownloadMedias.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null clientId binds NULL, and clientId = NULL matches nothing, so nothing is deleted.
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      // executeUpdateDelete returns the affected row count, but the count is discarded and callers
      // get no feedback on how many rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClientDownloadMedias.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadMedia(final String mediaId, final String clientId) {
    // Both arguments are needed to pick a row; a null in either binds NULL and the DELETE matches
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadMedia.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mediaId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mediaId);
      }
      // The indices are fixed to the order of the ? marks: 1 is id, 2 is clientId.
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
      __preparedStmtOfDeleteDownloadMedia.release(_stmt);
    }
  }

  @Override
  public void updateDownloadMedia(final int state, final String id, final String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadMedia.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // State goes first because its ? comes before the WHERE placeholders in the SQL text.
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 3;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      // The write shares the transaction pattern of the other writes: it commits only if this line
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadMedia.release(_stmt);
    }
  }

  @Override
  public Single<List<DownloadMedia>> getDownloadMedias(final String clientId, final int state, final String type) {
    final String _sql = "SELECT * FROM downloadmedia WHERE clientId = ? AND state =? AND type = ?";
    // acquire reserves a pooled query with three argument slots. It is bound here, before
    // subscription, so later subscriptions reuse the same arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The query runs each time the Single is subscribed, on whatever scheduler the subscriber
    // chose, and reads fresh data on every run.
    return Single.fromCallable(new Callable<List<DownloadMedia>>() {
      @Override
      public List<DownloadMedia> call() throws Exception {
        // The column indices are looked up by name, so the mapping does not depend on the column
        // order that SELECT * returns.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from
          // the result, which fails the Single instead of mapping a partial object.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          // Sizing the list by the cursor's row count lets it hold every row without growing.
          final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once; on an
          // empty result the loop body never runs.
          while(_cursor.moveToNext()) {
            final DownloadMedia _item;
            // Each row gets a fresh DownloadMedia, filled through its setters in the same column
            // order as the table.
            _item = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _item.setTracksNumber(_tmpTracksNumber);
            // Rows are added in the order the cursor returns them; the SQL has no ORDER BY, so
            // that order is not fixed by this query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, whether the mapping completes or a column lookup
          // throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, because the
      // Single may be subscribed again and still needs its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<DownloadMedia> getDownloadMediaFlow(final String id, final String clientId) {
    final String _sql = "SELECT * FROM downloadmedia WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Room watches only the tables named in this array; writes that touch other tables do not
    // trigger a re-query.
    return RxRoom.createFlowable(__db, new String[]{"downloadmedia"}, new Callable<DownloadMedia>() {
      @Override
      public DownloadMedia call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          final DownloadMedia _result;
          // Only the first row is read; if the id and clientId pair matched several rows, the rest
          // would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _result.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _result.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _result.setTracksNumber(_tmpTracksNumber);
          } else {
            // With no matching row the callable returns null. RxRoom runs it through a Maybe, so
            // that pass emits nothing rather than failing, and subscribers see no item until a
            // matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must outlive single runs because every invalidation re-executes it, so it
      // is released only on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DownloadMedia getDownloadMediaSync(final String id, final String clientId) {
    final String _sql = "SELECT * FROM downloadmedia WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Nothing is deferred here, so the cursor is opened right away instead of inside a Callable.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
      final DownloadMedia _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadMedia();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
        _result.setMaxProgress(_tmpMaxProgress);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _result.setCoverUrl(_tmpCoverUrl);
        final String _tmpLocalCoverUrl;
        _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
        _result.setLocalCoverUrl(_tmpLocalCoverUrl);
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _result.setArtistName(_tmpArtistName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final int _tmpTracksNumber;
        _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
        _result.setTracksNumber(_tmpTracksNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both happen in finally, so the pooled query
      // is returned as soon as this call ends.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<DownloadMedia> getDownloadMedia(final String id, final String clientId) {
    final String _sql = "SELECT * FROM downloadmedia WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<DownloadMedia>() {
      @Override
      public DownloadMedia call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          final DownloadMedia _result;
          if(_cursor.moveToFirst()) {
            _result = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _result.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _result.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _result.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _result.setTracksNumber(_tmpTracksNumber);
          } else {
            _result = null;
          }
          // A missing row fails the Single with EmptyResultSetException, whose message carries the
          // SQL text; subscribers must handle onError for absent rows.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes even on the empty-result path, because the throw happens inside the
          // try.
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
  public Single<List<DownloadMedia>> getDownloadMedias(final String clientId, final String type) {
    final String _sql = "SELECT * FROM downloadmedia WHERE clientId = ? AND type = ?";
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
    return Single.fromCallable(new Callable<List<DownloadMedia>>() {
      @Override
      public List<DownloadMedia> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          // Capacity again comes from getCount, which counts every row matching clientId and type.
          final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadMedia _item;
            _item = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _item.setTracksNumber(_tmpTracksNumber);
            _result.add(_item);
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
  public Single<List<DownloadMedia>> getDownloadSelections(final String query, final String type, final String clientId) {
    final String _sql = "SELECT * FROM downloadmedia WHERE type = ? AND clientId = ? AND (title LIKE ? OR description LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Positions 3 and 4 both receive query, once for the title test and once for the description
    // test; the parentheses in the SQL keep the OR from overriding the type and clientId
    // conditions.
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Like the other Single list queries, a search with no hits succeeds with an empty list rather
    // than an error.
    return Single.fromCallable(new Callable<List<DownloadMedia>>() {
      @Override
      public List<DownloadMedia> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          // The mapping is identical to the other list queries; only the WHERE clause differs.
          final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadMedia _item;
            _item = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _item.setTracksNumber(_tmpTracksNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement keeps its bound search text for repeat subscriptions until garbage
      // collection releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DownloadMedia> getDownloadSelections(final String query, final String type, final String clientId, final int limit) {
    final String _sql = "SELECT * FROM downloadmedia WHERE type = ? AND clientId = ? AND (title LIKE ? OR description LIKE ?) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    // The limit binds to the trailing ?. In SQLite, 0 returns no rows and a negative value means
    // no cap. Without ORDER BY, which matches survive the cap follows SQLite's scan order; for
    // example, a limit of 5 with 12 matches keeps 5 of them.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
      // The list never exceeds limit entries, because the cursor count already reflects the LIMIT.
      final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadMedia _item;
        _item = new DownloadMedia();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
        _item.setMaxProgress(_tmpMaxProgress);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final String _tmpLocalCoverUrl;
        _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
        _item.setLocalCoverUrl(_tmpLocalCoverUrl);
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _item.setArtistName(_tmpArtistName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpTracksNumber;
        _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
        _item.setTracksNumber(_tmpTracksNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, since no later subscriber needs
      // it.
      _statement.release();
    }
  }

  @Override
  public Single<List<DownloadMedia>> getDownloadAlbums(final String query, final String type, final String clientId) {
    final String _sql = "SELECT * FROM downloadmedia WHERE type = ? AND clientId = ? AND (title LIKE ? OR artistName LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Position 4 repeats query for the artistName comparison.
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return Single.fromCallable(new Callable<List<DownloadMedia>>() {
      @Override
      public List<DownloadMedia> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
          final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadMedia _item;
            _item = new DownloadMedia();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpTracksNumber;
            _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
            _item.setTracksNumber(_tmpTracksNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor cleanup mirrors the other Single queries; the statement itself waits for
          // garbage collection.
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
  public List<DownloadMedia> getDownloadAlbums(final String query, final String type, final String clientId, final int limit) {
    final String _sql = "SELECT * FROM downloadmedia WHERE type = ? AND clientId = ? AND (title LIKE ? OR artistName LIKE ?) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 5;
    // Binding limit last matches the position of LIMIT ? at the end of the SQL text.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
      final int _cursorIndexOfTracksNumber = _cursor.getColumnIndexOrThrow("tracksNumber");
      final List<DownloadMedia> _result = new ArrayList<DownloadMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadMedia _item;
        _item = new DownloadMedia();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
        _item.setMaxProgress(_tmpMaxProgress);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final String _tmpLocalCoverUrl;
        _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
        _item.setLocalCoverUrl(_tmpLocalCoverUrl);
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _item.setArtistName(_tmpArtistName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpTracksNumber;
        _tmpTracksNumber = _cursor.getInt(_cursorIndexOfTracksNumber);
        _item.setTracksNumber(_tmpTracksNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returned to the pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void updateMedias(List<String> mediaIds, String clientId, int progress, int state) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Progress is lowered by the argument rather than set to it. A stored 10 with progress 3
    // becomes 7, a stored 2 becomes -1 since no lower bound is applied, and a negative argument
    // raises progress.
    _stringBuilder.append("UPDATE DownloadMedia SET progress = progress - ");
    _stringBuilder.append("?");
    _stringBuilder.append(", state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN(");
    // A null list throws NullPointerException here, before anything is compiled. An empty list
    // produces IN(), which SQLite accepts and which matches no row.
    final int _inputSize = mediaIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly rather than taken from a shared statement, since its SQL
    // text changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // The binding order follows the ? marks: progress at 1, state at 2, clientId at 3, then the
    // ids from 4 upward.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 3;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    _argIndex = 4;
    // Each id takes the next slot, so ids ["a","b"] bind at positions 4 and 5. A null entry binds
    // NULL, which matches no id.
    for (String _item : mediaIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction opens only after all binding succeeds, so a binding failure leaves no
    // transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDownloadMedias(String clientId, String type, int state, int[] statesToUpdate) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE DownloadMedia SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN(");
    // A null array throws NullPointerException. An empty array leaves IN() with no placeholders,
    // so nothing is updated.
    final int _inputSize = statesToUpdate.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The new state goes in position 1 because SET comes before WHERE in the SQL text; the filter
    // states start at position 4.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 4;
    // The loop binds each filter state in array order. Repeated values just repeat a placeholder
    // and do not change which rows match.
    for (int _item : statesToUpdate) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // As in updateMedias, the single statement commits only if executeUpdateDelete returns without
    // throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
