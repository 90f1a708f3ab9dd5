/*
 * Implements HistoryTrackDao on a RoomDatabase. Inserts go through a cached INSERT OR REPLACE
 * adapter, eviction goes through one shared prepared DELETE, and the three reads map each cursor
 * row to a new HistoryTrack column by column. insertHistoryTrack(limit, track) opens a transaction
 * and runs the abstract class's logic, whose delete and insert open nested transactions on the
 * same database, so all of them commit or roll back together. The Single read queries on each
 * subscription, the Flowable queries again whenever historytrack changes, and the synchronous read
 * runs at once on the caller's thread.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.HistoryTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistoryTrackDao_Impl extends HistoryTrackDao {
  /**
   * The database that every statement and transaction here runs on. It is set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement so that repeated inserts reuse it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHistoryTrack;

  /**
   * One DELETE statement shared across calls. Each acquire must be paired with a release so it can
   * be used again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryTrack;

  public HistoryTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryTrack = new EntityInsertionAdapter<HistoryTrack>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are positional: bind below fills 1 with id through 10 with
        // timeStamp, so adding or reordering a column means changing both lists together.
        return "INSERT OR REPLACE INTO `HistoryTrack`(`id`,`clientId`,`trackUrls`,`artistId`,`coverUrl`,`trackName`,`artistName`,`albumName`,`duration`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryTrack value) {
        // Each String column binds SQL NULL when its getter returns null, because bindString does
        // not take null.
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
        if (value.getTrackUrls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackUrls());
        }
        if (value.getArtistId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtistId());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverUrl());
        }
        if (value.getTrackName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrackName());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtistName());
        }
        if (value.getAlbumName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlbumName());
        }
        // duration and timeStamp go through bindLong with no null branch, unlike the String
        // columns.
        stmt.bindLong(9, value.getDuration());
        stmt.bindLong(10, value.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteHistoryTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // clientId appears twice, once in the outer match and once in the MIN subquery, so it is
        // bound at both indexes.
        String _query = "DELETE FROM historytrack WHERE clientId = ? AND timeStamp = (SELECT MIN(timeStamp) FROM historytrack WHERE clientId = ?)";
        return _query;
      }
    };
  }

  @Override
  void insertHistoryTrack(HistoryTrack historyTrack) {
    // Even a single-row insert opens a transaction, so that inside insertHistoryTrack(limit,
    // track) it nests in the outer transaction and shares its commit or rollback.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryTrack.insert(historyTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public synchronized void insertHistoryTrack(int limit, HistoryTrack track) {
    __db.beginTransaction();
    try {
      // Runs HistoryTrackDao's count, evict and insert logic. Its calls back into this class open
      // nested transactions that commit only when this outer one does. An exception skips
      // setTransactionSuccessful, so an eviction that already ran is rolled back as well.
      super.insertHistoryTrack(limit, track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteHistoryTrack(String clientId) {
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so it is released whether the delete succeeds or fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryTrack.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null clientId binds NULL, and clientId = NULL is never true in SQL, so nothing is
      // deleted.
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      _argIndex = 2;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      // The number of deleted rows is ignored; zero rows, as with an empty history, is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistoryTrack.release(_stmt);
    }
  }

  @Override
  public Single<List<HistoryTrack>> getAllHistoryTracks(String clientId) {
    final String _sql = "SELECT * FROM historytrack WHERE clientId = ?";
    // Taken from Room's pool with one argument slot and bound now, before anyone subscribes, so
    // the Single always queries the clientId given here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // fromCallable delays the query until subscription and runs it on the subscriber's scheduler.
    // Each new subscription queries again with the same bound statement.
    return Single.fromCallable(new Callable<List<HistoryTrack>>() {
      @Override
      public List<HistoryTrack> call() throws Exception {
        Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          // The list is sized from the row count. An empty result gives an empty list, not an
          // error.
          final List<HistoryTrack> _result = new ArrayList<HistoryTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryTrack _item;
            _item = new HistoryTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            _item.setTrackUrls(_tmpTrackUrls);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _item.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every subscription reuses this bound statement, so it goes back to the pool only when
        // the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<HistoryTrack>> getAllHistoryTracksFlow(String clientId) {
    final String _sql = "SELECT * FROM historytrack WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Because the Flowable watches historytrack, it runs the callable again after any commit that
    // touches the table and emits the new list. That includes inserts and evictions made for other
    // clients.
    return RxRoom.createFlowable(__db, new String[]{"historytrack"}, new Callable<List<HistoryTrack>>() {
      @Override
      public List<HistoryTrack> call() throws Exception {
        // The mapping is the same as in getAllHistoryTracks, so a column change must be made in
        // all three readers.
        Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
          final List<HistoryTrack> _result = new ArrayList<HistoryTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryTrack _item;
            _item = new HistoryTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpTrackUrls;
            _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
            _item.setTrackUrls(_tmpTrackUrls);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _item.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection, because every query the table triggers reuses this
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  List<HistoryTrack> getAllHistoryTracksSync(String clientId) {
    final String _sql = "SELECT * FROM historytrack WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Queries at once, because there is no subscriber to wait for.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfTrackUrls = _cursor.getColumnIndexOrThrow("trackUrls");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfTimeStamp = _cursor.getColumnIndexOrThrow("timeStamp");
      final List<HistoryTrack> _result = new ArrayList<HistoryTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryTrack _item;
        _item = new HistoryTrack();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpTrackUrls;
        _tmpTrackUrls = _cursor.getString(_cursorIndexOfTrackUrls);
        _item.setTrackUrls(_tmpTrackUrls);
        final String _tmpArtistId;
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        _item.setArtistId(_tmpArtistId);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final String _tmpTrackName;
        _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
        _item.setTrackName(_tmpTrackName);
        final String _tmpArtistName;
        _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        _item.setArtistName(_tmpArtistName);
        final String _tmpAlbumName;
        _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
        _item.setAlbumName(_tmpAlbumName);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item.setTimeStamp(_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the reactive readers, the statement is used only once, so it goes back to the
      // pool as soon as the cursor is closed.
      _statement.release();
    }
  }
}
