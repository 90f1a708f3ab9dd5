/*
 * Reads and writes DownloadTrack rows in the downloadtrack table through one RoomDatabase, where a
 * row is addressed by the pair of id and clientId and every statement filters on clientId. Writes
 * run synchronously inside a transaction, using either shared statements built in the constructor
 * or statements compiled per call when a variable-length IN list is needed. Reads come in three
 * forms: Singles that query once per subscription, Flowables that query again whenever the
 * downloadtrack table changes, and plain synchronous calls that return a list or a raw Cursor.
 * Every full-row reader copies the same eighteen columns into a new DownloadTrack, looking the
 * columns up by name.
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

import genesis.nur.music.data.entity.orm.DownloadTrack;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked suppression covers the raw EntityDeletionOrUpdateAdapter field below, whose handle
 * call receives a DownloadTrack through an untyped reference.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadTrackDao_Impl extends DownloadTrackDao {
  // Database handle shared by every statement and query in this class. Each write begins and ends
  // its transaction on it within one method, with endTransaction in a finally block, so no
  // transaction is left open when a method returns or throws.
  private final RoomDatabase __db;

  // Writes a whole DownloadTrack over the row with the same id and clientId. It is built once in
  // the constructor and reused by every updateDownloadTrack(DownloadTrack) call.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDownloadTrack;

  // Cached statement for the single-row state change. acquire hands out the cached statement and
  // release returns it, so every user must release it in a finally block or later callers cannot
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadTrack;

  // Cached statement for deleting one row by id and clientId, with the same acquire and release
  // rule as the state update.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadTrack;

  // Cached statement for deleting all rows of one client, with the same acquire and release rule
  // as the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteClientDownloadTracks;

  // Builds only statement holders whose SQL comes from their createQuery methods. Nothing here
  // touches the database; the statements are compiled later, when they are first used.
  public DownloadTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfDownloadTrack = new EntityDeletionOrUpdateAdapter<DownloadTrack>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw, rather than
        // replace or skip the row. The twenty placeholders are the eighteen columns in SET order,
        // followed by id and clientId for the WHERE clause. bind must fill exactly positions 1 to
        // 20 in that order: if columns are reordered here without matching bind, values are stored
        // in the wrong columns without any error.
        return "UPDATE OR ABORT `DownloadTrack` SET `id` = ?,`clientId` = ?,`artistId` = ?,`localCoverUrl` = ?,`coverUrl` = ?,`trackName` = ?,`artistName` = ?,`albumName` = ?,`duration` = ?,`mediaType` = ?,`hlsUrl` = ?,`manifestFile` = ?,`chunkUrls` = ?,`chunks` = ?,`state` = ?,`progress` = ?,`progressRate` = ?,`maxProgress` = ? WHERE `id` = ? AND `clientId` = ?";
      }

      // Fills the twenty placeholders from one entity. String getters that return null bind SQL
      // NULL. The primitive columns (duration, chunks, state, progress, progressRate, maxProgress)
      // go through bindLong and have no null case.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTrack value) {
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
        if (value.getArtistId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtistId());
        }
        if (value.getLocalCoverUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalCoverUrl());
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
        // duration is a long and is bound directly at position 9, between albumName and mediaType,
        // which matches its place in the SET list.
        stmt.bindLong(9, value.getDuration());
        if (value.getMediaType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaType());
        }
        if (value.getHlsUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHlsUrl());
        }
        if (value.getManifestFile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManifestFile());
        }
        if (value.getChunkUrls() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChunkUrls());
        }
        // Positions 14 to 18 come from int getters widened to long by bindLong; SQLite stores them
        // as integers.
        stmt.bindLong(14, value.getChunks());
        stmt.bindLong(15, value.getState());
        stmt.bindLong(16, value.getProgress());
        stmt.bindLong(17, value.getProgressRate());
        stmt.bindLong(18, value.getMaxProgress());
        // Positions 19 and 20 repeat id and clientId for the WHERE clause. Because SET writes the
        // same values the row is matched on, this update never changes a row's key, and an entity
        // whose key pair matches no row updates nothing. A null id or clientId binds NULL, and
        // NULL = NULL is not true in SQL, so such an entity also matches no row.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClientId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the state column of one client's track. The placeholders are, in order, the
        // new state, the id and the clientId, and the matching method binds them in that order.
        final String _query = "UPDATE DownloadTrack SET state = ? WHERE id = ? AND clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in lower case here and as DownloadTrack in the UPDATE
        // statements. SQLite table names are case-insensitive, so both refer to the same table.
        final String _query = "DELETE FROM downloadtrack WHERE id = ? AND clientId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClientDownloadTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one client in a single statement, whatever state each row is in.
        final String _query = "DELETE FROM downloadtrack WHERE clientId = ?";
        return _query;
      }
    };
  }

  // Overwrites every column of the row keyed by downloadTrack's id and clientId. The adapter's
  // write runs inside a transaction: if handle throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back. A missing row is not an error; nothing changes.
  @Override
  public void updateDownloadTrack(DownloadTrack downloadTrack) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadTrack.handle(downloadTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets state to newState for the row that matches both trackId and clientId, whatever its
  // current state. The shared statement is acquired before the transaction begins and released
  // after endTransaction in the finally block, so it goes back to the holder even when binding or
  // execution throws.
  @Override
  public void updateDownloadTrack(final int newState, final String trackId, final String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadTrack.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are 1-based. Position 1 is the new state, 2 the track id and 3 the client id,
      // following their order in the query text.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newState);
      _argIndex = 2;
      // A null trackId binds NULL, so id = NULL is never true and the update touches no rows. The
      // same applies to a null clientId below.
      if (trackId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trackId);
      }
      _argIndex = 3;
      if (clientId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, clientId);
      }
      // executeUpdateDelete returns the number of changed rows, and that number is discarded here,
      // so callers cannot tell whether a matching track existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadTrack.release(_stmt);
    }
  }

  // Deletes the single row with this id and clientId. It follows the same order as the state
  // update: acquire, transaction, then release in finally. A missing row or a null argument
  // deletes nothing and raises no error.
  @Override
  public void deleteDownloadTrack(final String trackId, final String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadTrack.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (trackId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trackId);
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
      __preparedStmtOfDeleteDownloadTrack.release(_stmt);
    }
  }

  // Deletes all of one client's rows in one statement. With a null clientId the comparison
  // clientId = NULL is never true, so nothing is deleted; it does not delete every row.
  @Override
  public void deleteClientDownloadTracks(final String clientId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClientDownloadTracks.acquire();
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
      __preparedStmtOfDeleteClientDownloadTracks.release(_stmt);
    }
  }

  // Returns a Single that lists the client's tracks in the given state each time it is subscribed.
  // The arguments are bound now, when this method is called, so every later subscription uses
  // these same values. The pooled RoomSQLiteQuery is released from the callable's finalize, so it
  // stays bound as long as the Single holds the callable.
  @Override
  public Single<List<DownloadTrack>> getDownloadTracks(final int state, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE state =? AND clientId = ?";
    // Takes a pooled query object sized for two arguments. The count passed here must equal the
    // number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        // The database is queried on the subscribing thread, once per subscription, so subscribing
        // again reads the table again.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query, before the row loop, so the
          // mapping does not depend on the table's column order. getColumnIndexOrThrow throws
          // IllegalArgumentException if a named column is missing from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          // The list is presized to the row count. An empty result gives an empty list, not an
          // error.
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTrack _item;
            _item = new DownloadTrack();
            final String _tmpId;
            // String columns that hold NULL come back as null from getString and are stored on the
            // entity as-is.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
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
            // duration is read with getLong, matching its bindLong in the update adapter. The
            // other numeric columns are read with getInt.
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _item.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _item.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _item.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _item.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _item.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned when the garbage collector finalizes this callable, not
      // when a query finishes, because every subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists, once per subscription, the client's tracks whose state equals either state or
  // secondState. Passing the same value twice gives the same rows as the single-state overload.
  @Override
  public Single<List<DownloadTrack>> getDownloadTracks(final int state, final int secondState, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE clientId = ? AND (state = ? OR state = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions follow the SQL, where clientId comes first: clientId at 1, state at 2 and
    // secondState at 3. This differs from the method's parameter order, so keep the two in step if
    // either changes.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    _statement.bindLong(_argIndex, secondState);
    return Single.fromCallable(new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
          // Uses the same column-to-setter mapping as the other list readers. A change to
          // DownloadTrack's columns has to be made in each of these mapping blocks and in the
          // update adapter.
          while (_cursor.moveToNext()) {
            final DownloadTrack _item;
            _item = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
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
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _item.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _item.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _item.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _item.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _item.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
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

  // Searches the client's tracks whose trackName or artistName matches query as a SQL LIKE
  // pattern. query is bound exactly as given, so the caller supplies any wildcards. For example,
  // "%rock%" matches names that contain rock, while "rock" matches only names equal to rock;
  // SQLite's LIKE ignores ASCII case by default.
  @Override
  public Single<List<DownloadTrack>> getDownloadTracks(final String query, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE clientId = ? AND (trackName LIKE ? OR artistName LIKE ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // The same query string is bound twice: at 2 for trackName and at 3 for artistName. A null
    // query binds NULL to both, and LIKE NULL matches nothing, so the result is an empty list.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return Single.fromCallable(new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          // A search with no matches gives an empty list. The single-row Singles in this class
          // fail instead of returning nothing.
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTrack _item;
            _item = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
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
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _item.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _item.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _item.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _item.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _item.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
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

  // Synchronous form of the search that returns at most limit rows. It queries on the calling
  // thread and returns the list directly. SQLite treats a negative LIMIT as no limit, and a limit
  // of 0 gives an empty list.
  @Override
  public List<DownloadTrack> getDownloadTracks(String query, final String clientId, int limit) {
    final String _sql = "SELECT * FROM downloadtrack WHERE clientId = ? AND (trackName LIKE ? OR artistName LIKE ?) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 4;
    // limit is bound last, at 4, for the LIMIT placeholder. With no ORDER BY, which rows fall
    // inside the limit is up to SQLite.
    _statement.bindLong(_argIndex, limit);
    // The query runs immediately, so the read happens on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
      final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
      final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
      final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
      final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
      final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
      final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
      final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
      final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
      final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
      final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
      final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
      // Rows arrive in whatever order SQLite scans them, because the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final DownloadTrack _item;
        _item = new DownloadTrack();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final String _tmpArtistId;
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        _item.setArtistId(_tmpArtistId);
        final String _tmpLocalCoverUrl;
        _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
        _item.setLocalCoverUrl(_tmpLocalCoverUrl);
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
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final String _tmpHlsUrl;
        _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
        _item.setHlsUrl(_tmpHlsUrl);
        final String _tmpManifestFile;
        _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
        _item.setManifestFile(_tmpManifestFile);
        final String _tmpChunkUrls;
        _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
        _item.setChunkUrls(_tmpChunkUrls);
        final int _tmpChunks;
        _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
        _item.setChunks(_tmpChunks);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpProgressRate;
        _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
        _item.setProgressRate(_tmpProgressRate);
        final int _tmpMaxProgress;
        _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
        _item.setMaxProgress(_tmpMaxProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because it is used only within
      // this call and nothing refers to it afterwards.
      _statement.release();
    }
  }

  // Fetches the row keyed by trackId and clientId as a Single. When no row matches, the Single
  // fails with EmptyResultSetException instead of emitting null, because an RxJava Single cannot
  // carry null.
  @Override
  public Single<DownloadTrack> getDownloadTrack(final String trackId, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<DownloadTrack>() {
      @Override
      public DownloadTrack call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final DownloadTrack _result;
          // Only the first matching row is read; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _result.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _result.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _result.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _result.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _result.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _result.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _result.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _result.setMaxProgress(_tmpMaxProgress);
          } else {
            _result = null;
          }
          // A null _result here means the cursor was empty. The exception message holds the SQL
          // text but not the bound values, so it does not show which track was missing.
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

  // Returns the raw Cursor over the matching row without reading it. The query runs synchronously
  // on the calling thread. The caller owns the cursor, must close it, and reads its columns by
  // name or position.
  @Override
  public Cursor selectTrack(String trackId, String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Like getDownloadTrack, but the row's state must also equal state. A row that exists in another
  // state fails the Single with EmptyResultSetException just as a missing row does; for example, a
  // row in state 2 queried with state 1 fails.
  @Override
  public Single<DownloadTrack> getDownloadTrack(final String trackId, final int state, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE id = ? AND state =? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    // state is bound at 2 because its placeholder sits between id and clientId in the SQL.
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<DownloadTrack>() {
      @Override
      public DownloadTrack call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final DownloadTrack _result;
          if(_cursor.moveToFirst()) {
            _result = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _result.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _result.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _result.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _result.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _result.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _result.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _result.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _result.setMaxProgress(_tmpMaxProgress);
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

  // Observes one track. RxRoom.createFlowable runs the callable again each time the downloadtrack
  // table is invalidated by a write, so the Flowable emits the current row after every change to
  // that table, including changes to other tracks. Unlike getDownloadTrack, a missing row makes
  // the callable return null instead of throwing. Room's Flowable skips null results, so deleting
  // the track stops emissions without an error.
  @Override
  public Flowable<DownloadTrack> getDownloadTrackFlow(final String trackId, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // This table list drives invalidation. A query that also read other tables would have to list
    // them here to see changes to them.
    return RxRoom.createFlowable(__db, new String[]{"downloadtrack"}, new Callable<DownloadTrack>() {
      @Override
      public DownloadTrack call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final DownloadTrack _result;
          if(_cursor.moveToFirst()) {
            _result = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _result.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _result.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _result.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _result.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _result.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _result.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _result.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _result.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _result.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _result.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _result.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _result.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _result.setMaxProgress(_tmpMaxProgress);
          } else {
            _result = null;
          }
          // A null here, for a row that does not exist yet or was deleted, produces no emission
          // and no error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement lives as long as the callable, because every invalidation runs the query
      // again with the same bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads only the localCoverUrl of one track. A matching row whose localCoverUrl is NULL fails
  // the Single with EmptyResultSetException exactly like a missing row, so callers cannot tell the
  // two cases apart from the error.
  @Override
  public Single<String> getDownloadTrackLocalCover(final String trackId, final String clientId) {
    final String _sql = "SELECT localCoverUrl FROM downloadtrack WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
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
            // Column 0 is read by position because localCoverUrl is the only selected column.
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

  // Observing form of getDownloadTracks(state, clientId), with the same SQL and mapping. The list
  // is read and emitted again after every write to downloadtrack. An empty list is still emitted,
  // since only null results are skipped.
  @Override
  public Flowable<List<DownloadTrack>> getDownloadTracksFlow(final int state, final String clientId) {
    final String _sql = "SELECT * FROM downloadtrack WHERE state = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return RxRoom.createFlowable(__db, new String[]{"downloadtrack"}, new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTrack _item;
            _item = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item.setLocalCoverUrl(_tmpLocalCoverUrl);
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
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _item.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _item.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _item.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _item.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _item.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item.setMaxProgress(_tmpMaxProgress);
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

  // Observes the client's tracks whose state is any value in states, building the IN list with one
  // placeholder per element. For example, states {1, 3} gives IN(?,?) with three arguments:
  // clientId at 1, 1 at 2 and 3 at 3. A null array throws NullPointerException at states.length.
  // An empty array gives IN(), which SQLite accepts and which matches no rows, so the Flowable
  // emits empty lists.
  @Override
  public Flowable<List<DownloadTrack>> getDownloadTracksFlow(final String clientId, final int[] states) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT drops rows that are identical in every column. Repeated values in states add no
    // rows, because IN only tests membership.
    _stringBuilder.append("SELECT DISTINCT * FROM downloadtrack WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN(");
    final int _inputSize = states.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for clientId plus one per state, and it must match the
    // placeholders appendPlaceholders wrote.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    // States are bound in array order, starting at position 2, right after clientId.
    for (int _item : states) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Every invalidation runs the query with the values bound above, so a different set of states
    // needs a new call to this method.
    return RxRoom.createFlowable(__db, new String[]{"downloadtrack"}, new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("clientId");
          final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
          final int _cursorIndexOfLocalCoverUrl = _cursor.getColumnIndexOrThrow("localCoverUrl");
          final int _cursorIndexOfCoverUrl = _cursor.getColumnIndexOrThrow("coverUrl");
          final int _cursorIndexOfTrackName = _cursor.getColumnIndexOrThrow("trackName");
          final int _cursorIndexOfArtistName = _cursor.getColumnIndexOrThrow("artistName");
          final int _cursorIndexOfAlbumName = _cursor.getColumnIndexOrThrow("albumName");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
          final int _cursorIndexOfHlsUrl = _cursor.getColumnIndexOrThrow("hlsUrl");
          final int _cursorIndexOfManifestFile = _cursor.getColumnIndexOrThrow("manifestFile");
          final int _cursorIndexOfChunkUrls = _cursor.getColumnIndexOrThrow("chunkUrls");
          final int _cursorIndexOfChunks = _cursor.getColumnIndexOrThrow("chunks");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
          final int _cursorIndexOfProgressRate = _cursor.getColumnIndexOrThrow("progressRate");
          final int _cursorIndexOfMaxProgress = _cursor.getColumnIndexOrThrow("maxProgress");
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadTrack _item_1;
            _item_1 = new DownloadTrack();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item_1.setClientId(_tmpClientId);
            final String _tmpArtistId;
            _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
            _item_1.setArtistId(_tmpArtistId);
            final String _tmpLocalCoverUrl;
            _tmpLocalCoverUrl = _cursor.getString(_cursorIndexOfLocalCoverUrl);
            _item_1.setLocalCoverUrl(_tmpLocalCoverUrl);
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            _item_1.setCoverUrl(_tmpCoverUrl);
            final String _tmpTrackName;
            _tmpTrackName = _cursor.getString(_cursorIndexOfTrackName);
            _item_1.setTrackName(_tmpTrackName);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            _item_1.setArtistName(_tmpArtistName);
            final String _tmpAlbumName;
            _tmpAlbumName = _cursor.getString(_cursorIndexOfAlbumName);
            _item_1.setAlbumName(_tmpAlbumName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item_1.setDuration(_tmpDuration);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item_1.setMediaType(_tmpMediaType);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            _item_1.setHlsUrl(_tmpHlsUrl);
            final String _tmpManifestFile;
            _tmpManifestFile = _cursor.getString(_cursorIndexOfManifestFile);
            _item_1.setManifestFile(_tmpManifestFile);
            final String _tmpChunkUrls;
            _tmpChunkUrls = _cursor.getString(_cursorIndexOfChunkUrls);
            _item_1.setChunkUrls(_tmpChunkUrls);
            final int _tmpChunks;
            _tmpChunks = _cursor.getInt(_cursorIndexOfChunks);
            _item_1.setChunks(_tmpChunks);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item_1.setState(_tmpState);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item_1.setProgress(_tmpProgress);
            final int _tmpProgressRate;
            _tmpProgressRate = _cursor.getInt(_cursorIndexOfProgressRate);
            _item_1.setProgressRate(_tmpProgressRate);
            final int _tmpMaxProgress;
            _tmpMaxProgress = _cursor.getInt(_cursorIndexOfMaxProgress);
            _item_1.setMaxProgress(_tmpMaxProgress);
            _result.add(_item_1);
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

  // Reads the progress column of one track as a Single<Integer>. A NULL progress is turned into
  // null and then fails the Single with EmptyResultSetException, just as a missing row does. A
  // stored 0 is returned as 0.
  @Override
  public Single<Integer> getTrackProgress(final String trackId, final String clientId) {
    final String _sql = "SELECT progress FROM downloadtrack WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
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
            // isNull is checked first because getInt has no distinct value for NULL.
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

  // Moves one track to newState only if its current state is one of oldState, so a row in any
  // other state is left unchanged rather than overwritten. For example, newState 2 with oldState
  // {0, 1} builds IN(?,?) and binds 2, trackId, clientId, 0 and 1 at positions 1 to 5; a row in
  // state 3 stays in state 3. An empty oldState gives IN(), which matches nothing.
  @Override
  public void updateDownloadTrack(String trackId, String clientId, int newState, int... oldState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE DownloadTrack SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN(");
    final int _inputSize = oldState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its text depends on oldState.length, so it
    // cannot be a shared statement. Its arguments are bound before the transaction starts.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    if (trackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackId);
    }
    _argIndex = 3;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    // oldState values start at position 4, after newState, trackId and clientId.
    _argIndex = 4;
    for (int _item : oldState) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Only the execution is inside the transaction. If it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Bulk form of the state change with a required current state: every one of the client's tracks
  // whose state is in oldState moves to newState in one statement. For example, newState 0 with
  // oldState {1, 2} binds 0, clientId, 1 and 2 at positions 1 to 4, and moves all of that client's
  // tracks in state 1 or 2 to 0 at once.
  @Override
  public void updateDownloadTracks(String clientId, int newState, int[] oldState) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE DownloadTrack SET state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND state IN(");
    final int _inputSize = oldState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    // oldState values start at position 3 here, because this statement has no track id
    // placeholder.
    _argIndex = 3;
    for (int _item : oldState) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the listed tracks of one client in a single statement, with one placeholder per id.
  // For example, ids [a, b] give IN(?,?), binding clientId at 1, a at 2 and b at 3. A null element
  // binds NULL and matches no row. An empty list matches nothing. A null list throws
  // NullPointerException at trackIds.size(). SQLite caps how many variables one statement may
  // bind, so a very long list can fail to compile.
  @Override
  public void deleteDownloadTracks(List<String> trackIds, String clientId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM downloadtrack WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN(");
    final int _inputSize = trackIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (clientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clientId);
    }
    _argIndex = 2;
    // Ids are bound in the list's iteration order, starting at position 2. The order does not
    // change which rows are deleted.
    for (String _item : trackIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction, so on failure none of the listed rows are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
