/*
 * Room's SQL implementation of the shuffled queue DAO, storing each ShuffledAudioTrack as a
 * nine-column row of the shuffledaudiotrack table. Writes go through one insertion adapter and two
 * reusable delete statements. Each write is wrapped in its own transaction, which commits only if
 * no exception escapes before setTransactionSuccessful. Reads come in three forms: a raw Cursor, a
 * one-shot Single list, and a Flowable that re-queries whenever the table changes; the two list
 * forms map rows to entities identically. Id lookups give the largest stored id synchronously, or
 * one row's id for a trackId through a Single.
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

import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShuffledAudioTrackDao_Impl extends ShuffledAudioTrackDao {
  /**
   * Database that every statement and query here runs against; its transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR ABORT for ShuffledAudioTrack rows: if a row breaks a table constraint such
   * as a duplicate key, SQLite aborts the statement and an exception is thrown instead of the row
   * being overwritten.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShuffledAudioTrack;

  /**
   * Compiled once and then acquired and released on each call, so the SQL is not recompiled on
   * every delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTrackId;

  public ShuffledAudioTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShuffledAudioTrack = new EntityInsertionAdapter<ShuffledAudioTrack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ShuffledAudioTrack`(`id`,`trackId`,`trackUrls`,`trackName`,`duration`,`artistName`,`artistId`,`albumName`,`albumArtUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShuffledAudioTrack value) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 trackId, 3 trackUrls,
        // 4 trackName, 5 duration, and so on up to 9 albumArtUrl. The primitive id and duration
        // bind directly, while each nullable string binds NULL explicitly because bindString
        // rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getTrackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrackId());
        }
        if (value.getTrackUrls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackUrls());
        }
        if (value.getTrackName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackName());
        }
        stmt.bindLong(5, value.getDuration());
        if (value.getArtistName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArtistName());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtistId());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlbumName());
        }
        if (value.getAlbumArtUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlbumArtUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shuffledaudiotrack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shuffledaudiotrack WHERE trackId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every track in one transaction and returns the new row ids in list order. If any
   * insert aborts, the exception skips setTransactionSuccessful, so endTransaction rolls back the
   * whole batch; an empty list commits nothing and returns an empty array.
   */
  @Override
  public long[] insertQueue(List<ShuffledAudioTrack> toList) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfShuffledAudioTrack.insertAndReturnIdsArray(toList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A constraint failure propagates as an exception and leaves the table unchanged, because the
   * transaction is never marked successful.
   */
  @Override
  public void insertTrack(ShuffledAudioTrack track) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfShuffledAudioTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's replaceQueue body inside one transaction, so whatever statements it
   * issues through this DAO commit or roll back together.
   */
  @Override
  public long[] replaceQueue(List<ShuffledAudioTrack> toList) {
    __db.beginTransaction();
    try {
      long[] _result = super.replaceQueue(toList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table. The shared statement is released after endTransaction in the finally
   * block, so it returns to reuse even when the delete throws.
   */
  @Override
  public void deleteQueue() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQueue.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQueue.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed. A null trackId binds NULL, and because trackId = NULL is
   * never true in SQL, nothing is deleted and 0 is returned.
   */
  @Override
  public int deleteByTrackId(String trackId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTrackId.acquire();
    __db.beginTransaction();
    try {
      if (trackId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, trackId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTrackId.release(_stmt);
    }
  }

  /**
   * Hands the caller an open Cursor over all rows without mapping them to entities; the caller is
   * responsible for closing it.
   */
  @Override
  public Cursor selectQueue() {
    final String _sql = "SELECT * FROM shuffledaudiotrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  /**
   * The statement is prepared now, but the query runs only when the Single is subscribed, on
   * whatever thread subscribes.
   */
  @Override
  public Single<List<ShuffledAudioTrack>> getQueue() {
    final String _sql = "SELECT * FROM shuffledaudiotrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ShuffledAudioTrack>>() {
      @Override
      public List<ShuffledAudioTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
          final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfAlbumArtUrl = _cursor.getColumnIndexOrThrow("albumArtUrl");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<ShuffledAudioTrack> _result = new ArrayList<ShuffledAudioTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShuffledAudioTrack _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            final String _tmpAlbumArtUrl;
            _tmpAlbumArtUrl = _cursor.getString(_cursorIndexOfAlbumArtUrl);
            _item = new ShuffledAudioTrack();
            _item.setId(_tmpId);
            _item.setTrackId(_tmpTrackId);
            _item.setTrackUrls(_tmpTrackUrls);
            _item.setTrackName(_tmpTrackName);
            _item.setDuration(_tmpDuration);
            _item.setArtistName(_tmpArtistName);
            _item.setArtistId(_tmpArtistId);
            _item.setAlbumName(_tmpAlbumName);
            _item.setAlbumArtUrl(_tmpAlbumArtUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected. Each subscription
      // reruns call() against the same statement, so releasing it after the first query would
      // return it to the pool while it is still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits a list on subscription and again after each committed change to shuffledaudiotrack,
   * because RxRoom re-invokes the callable whenever that table is invalidated.
   */
  @Override
  public Flowable<List<ShuffledAudioTrack>> getQueueFlow() {
    final String _sql = "SELECT * FROM shuffledaudiotrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"shuffledaudiotrack"}, new Callable<List<ShuffledAudioTrack>>() {
      @Override
      public List<ShuffledAudioTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
          final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfAlbumArtUrl = _cursor.getColumnIndexOrThrow("albumArtUrl");
          final List<ShuffledAudioTrack> _result = new ArrayList<ShuffledAudioTrack>(_cursor.getCount());
          // Rows are mapped exactly as in getQueue: one new entity per row, with duration read as
          // a long and the other text columns read as strings.
          while(_cursor.moveToNext()) {
            final ShuffledAudioTrack _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            final String _tmpAlbumArtUrl;
            _tmpAlbumArtUrl = _cursor.getString(_cursorIndexOfAlbumArtUrl);
            _item = new ShuffledAudioTrack();
            _item.setId(_tmpId);
            _item.setTrackId(_tmpTrackId);
            _item.setTrackUrls(_tmpTrackUrls);
            _item.setTrackName(_tmpTrackName);
            _item.setDuration(_tmpDuration);
            _item.setArtistName(_tmpArtistName);
            _item.setArtistId(_tmpArtistId);
            _item.setAlbumName(_tmpAlbumName);
            _item.setAlbumArtUrl(_tmpAlbumArtUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection for the same reason as in getQueue: the callable runs again on
      // every table change for as long as the Flowable lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread, so the statement is released right away in the
   * finally block.
   */
  @Override
  public int getMaxAudioTrackId() {
    final String _sql = "SELECT MAX(id) FROM shuffledaudiotrack ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // MAX always returns one row, so the else branch is only a fallback. On an empty table that
      // row holds NULL, which Android's cursor reads back as 0, so an empty queue also gives 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds trackId now and defers the query to subscription. Only the first matching row is read.
   * If no row matches, the id is NULL, or trackId is null (which matches nothing), the Single
   * fails with EmptyResultSetException, because a Single cannot emit null.
   */
  @Override
  public Single<Integer> getAudioTrackId(String trackId) {
    final String _sql = "SELECT id FROM shuffledaudiotrack WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (trackId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, trackId);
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
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection so that resubscribing can rerun the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
