/*
 * Implements AudioTrackDao on a RoomDatabase. Inserts go through one insertion adapter that binds
 * the nine AudioTrack columns, deletes reuse two shared prepared statements, and each select
 * builds a RoomSQLiteQuery and maps cursor rows onto new AudioTrack objects. Every write runs
 * between beginTransaction and endTransaction and commits only if setTransactionSuccessful was
 * reached first. Single-returning reads bind their arguments at once but query only when
 * subscribed. The Flowable runs its query again whenever the audiotrack table is reported changed.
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

import genesis.nur.music.data.entity.orm.AudioTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AudioTrackDao_Impl extends AudioTrackDao {
  /**
   * Database that every method queries and opens transactions on; the adapter and shared
   * statements are built against it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT shared by insertTrack and insertQueue, so both bind columns in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAudioTrack;

  /**
   * Shared statements are acquired before each use and released afterwards, so the compiled
   * statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteQueue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTrackId;

  public AudioTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioTrack = new EntityInsertionAdapter<AudioTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `AudioTrack`(`id`,`trackId`,`trackUrls`,`trackName`,`duration`,`artistName`,`artistId`,`albumName`,`albumArtUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioTrack value) {
        // Positions 1 to 9 follow the column list in createQuery. id and duration are primitives
        // and are bound directly. Each String goes through bindNull when it is null instead of
        // being passed to bindString.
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
    // Takes no arguments, so acquire hands back a ready statement without any binding.
    this.__preparedStmtOfDeleteQueue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audiotrack";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM audiotrack WHERE trackId = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertQueue(List<AudioTrack> audioTracks) {
    // The whole list is written in one transaction, so either every row lands or, if any insert
    // throws, none do. The returned array holds one row id per list item, in list order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfAudioTrack.insertAndReturnIdsArray(audioTracks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTrack(AudioTrack audioTrack) {
    // A single insert is still wrapped in a transaction, so a failure leaves nothing committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioTrack.insert(audioTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] replaceQueue(final List<AudioTrack> audioTracks) {
    __db.beginTransaction();
    try {
      // Runs the abstract class's replaceQueue, whose deleteQueue and insertQueue each open a
      // nested transaction inside this one. Nothing is committed until this outer transaction ends
      // successfully.
      long[] _result = super.replaceQueue(audioTracks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQueue() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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

  @Override
  public int deleteByTrackId(String trackId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTrackId.acquire();
    __db.beginTransaction();
    try {
      // A null trackId is bound as NULL, and trackId = NULL matches no row in SQL, so nothing is
      // deleted and 0 is returned.
      int _argIndex = 1;
      if (trackId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trackId);
      }
      // Number of rows removed; for example, 2 when two queue entries carry the same trackId.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTrackId.release(_stmt);
    }
  }

  @Override
  public Cursor selectQueue() {
    final String _sql = "SELECT * FROM audiotrack";
    // Runs on the calling thread and hands the open Cursor to the caller, who must close it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Single<List<AudioTrack>> getQueue() {
    final String _sql = "SELECT * FROM audiotrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only on subscription, and each subscription runs it again with the same
    // statement.
    return Single.fromCallable(new Callable<List<AudioTrack>>() {
      @Override
      public List<AudioTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once before the loop, so the mapping does not
          // depend on the column order of SELECT *. A missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("trackId");
          final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfAlbumArtUrl = _cursor.getColumnIndexOrThrow("albumArtUrl");
          // The list is presized to the row count. An empty table yields an empty list rather than
          // an error, unlike getAudioTrack.
          final List<AudioTrack> _result = new ArrayList<AudioTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioTrack _item;
            _item = new AudioTrack();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            _item.setTrackUrls(_tmpTrackUrls);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _item.setTrackName(_tmpTrackName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpAlbumArtUrl;
            _tmpAlbumArtUrl = _cursor.getString(_cursorIndexOfAlbumArtUrl);
            _item.setAlbumArtUrl(_tmpAlbumArtUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Callable may run once per subscription, so the statement is released only when the
      // Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<AudioTrack>> getQueueFlow() {
    final String _sql = "SELECT * FROM audiotrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the current list on subscription and a fresh list after writes that touch the
    // audiotrack table, so an observer of the queue sees replaceQueue and deletes without polling.
    return RxRoom.createFlowable(__db, new String[]{"audiotrack"}, new Callable<List<AudioTrack>>() {
      @Override
      public List<AudioTrack> call() throws Exception {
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
          final List<AudioTrack> _result = new ArrayList<AudioTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioTrack _item;
            _item = new AudioTrack();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _item.setTrackId(_tmpTrackId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            _item.setTrackUrls(_tmpTrackUrls);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _item.setTrackName(_tmpTrackName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final String _tmpAlbumArtUrl;
            _tmpAlbumArtUrl = _cursor.getString(_cursorIndexOfAlbumArtUrl);
            _item.setAlbumArtUrl(_tmpAlbumArtUrl);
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
  public Single<AudioTrack> getAudioTrack(String trackId) {
    // trackId is bound when this method is called, so later subscriptions query the value passed
    // here.
    final String _sql = "SELECT * FROM audiotrack WHERE trackId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    return Single.fromCallable(new Callable<AudioTrack>() {
      @Override
      public AudioTrack call() throws Exception {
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
          final AudioTrack _result;
          // Only the first matching row is mapped; if several rows share the trackId, the others
          // are ignored.
          if(_cursor.moveToFirst()) {
            _result = new AudioTrack();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTrackId;
            _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            _result.setTrackId(_tmpTrackId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            _result.setTrackUrls(_tmpTrackUrls);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _result.setTrackName(_tmpTrackName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.setAlbumName(_tmpAlbumName);
            final String _tmpAlbumArtUrl;
            _tmpAlbumArtUrl = _cursor.getString(_cursorIndexOfAlbumArtUrl);
            _result.setAlbumArtUrl(_tmpAlbumArtUrl);
          } else {
            _result = null;
          }
          // RxJava's Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // error for the subscriber.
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
  public int getMaxAudioTrackId() {
    final String _sql = "SELECT MAX(id) FROM audiotrack ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously, so the statement is released in finally together with the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Because MAX always returns one row, an empty table reaches getInt on a NULL value; the
      // else branch covers a cursor with no rows. With ids 3, 7 and 12 the result is 12.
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

  @Override
  public Single<Integer> getAudioTrackId(String trackId) {
    final String _sql = "SELECT id FROM audiotrack WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // A NULL id is handled like a missing row: both end in EmptyResultSetException.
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
}
