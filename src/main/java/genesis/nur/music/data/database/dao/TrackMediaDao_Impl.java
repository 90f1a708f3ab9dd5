/*
 * Implements the abstract TrackMediaDao on a Room database, storing downloaded tracks
 * (downloadtrack), downloaded media (downloadmedia) and a link table (trackmedia) that ties a
 * trackId to a mediaId under a clientId. Three insertion adapters write rows with INSERT OR
 * IGNORE, and one reusable DELETE statement removes link rows. The read methods bind arguments
 * into parameterized SELECTs and map cursor rows onto DownloadTrack or DownloadMedia setters, and
 * every SELECT and the DELETE filter by clientId. Blocking methods query right away on the
 * caller's thread, Single methods bind now but query only when subscribed, and the Flowable
 * re-queries when either joined table changes. The sync methods run superclass logic inside one
 * transaction.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.entity.orm.TrackMedia;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warning is suppressed because the adapter fields are declared with the raw
 * EntityInsertionAdapter type, while the instances assigned to them are typed anonymous
 * subclasses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackMediaDao_Impl extends TrackMediaDao {
  // The database every method queries and opens transactions on. It is also passed to each adapter
  // and to the shared statement so that they compile and run against this same database.
  private final RoomDatabase __db;

  // Writes DownloadTrack rows. Because its SQL is INSERT OR IGNORE, a row that would break a
  // uniqueness constraint is skipped silently, and the stored row keeps its old values. Inserting
  // a track that is already present therefore changes nothing.
  private final EntityInsertionAdapter __insertionAdapterOfDownloadTrack;

  // Writes DownloadMedia rows with the same INSERT OR IGNORE rule, so an existing media row is
  // never overwritten through this adapter.
  private final EntityInsertionAdapter __insertionAdapterOfDownloadMedia;

  // Writes trackmedia link rows with INSERT OR IGNORE. A link that conflicts with a stored one is
  // dropped rather than raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfTrackMedia;

  // A DELETE statement that is compiled once and then reused. Each use must be paired as acquire()
  // and then release(), which deleteTrackMedia does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackMedia;

  // Only builds the adapters and the shared statement here. No SQL runs until a DAO method is
  // called.
  public TrackMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadTrack = new EntityInsertionAdapter<DownloadTrack>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the meaning of placeholders 1 to 18, and bind() below
        // must fill them in exactly this order. Adding or moving a column means renumbering every
        // later bind call.
        return "INSERT OR IGNORE INTO `DownloadTrack`(`id`,`clientId`,`artistId`,`localCoverUrl`,`coverUrl`,`trackName`,`artistName`,`albumName`,`duration`,`mediaType`,`hlsUrl`,`manifestFile`,`chunkUrls`,`chunks`,`state`,`progress`,`progressRate`,`maxProgress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadTrack value) {
        // Each nullable String field is checked first, and a null value is bound with bindNull so
        // it is stored as SQL NULL rather than passed to bindString.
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
        // duration is a primitive long, so it can never be null and is bound directly at position
        // 9.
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
        // The remaining fields (chunks, state, progress, progressRate, maxProgress) are primitive
        // ints. They are widened to long for bindLong and take positions 14 to 18.
        stmt.bindLong(14, value.getChunks());
        stmt.bindLong(15, value.getState());
        stmt.bindLong(16, value.getProgress());
        stmt.bindLong(17, value.getProgressRate());
        stmt.bindLong(18, value.getMaxProgress());
      }
    };
    this.__insertionAdapterOfDownloadMedia = new EntityInsertionAdapter<DownloadMedia>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns. Strings and ints are mixed in the list, and bind() follows this column
        // order, not grouping by type.
        return "INSERT OR IGNORE INTO `DownloadMedia`(`id`,`clientId`,`type`,`state`,`progress`,`maxProgress`,`coverUrl`,`localCoverUrl`,`artistName`,`title`,`description`,`year`,`tracksNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadMedia value) {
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
        // The primitive state, progress and maxProgress values sit at positions 4 to 6, between
        // the string columns, matching where they appear in the column list.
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
        // year is stored as a nullable String, not a number, so a missing year becomes NULL.
        if (value.getYear() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYear());
        }
        // tracksNumber is the only primitive after the strings, and it fills the last placeholder,
        // 13.
        stmt.bindLong(13, value.getTracksNumber());
      }
    };
    this.__insertionAdapterOfTrackMedia = new EntityInsertionAdapter<TrackMedia>(__db) {
      @Override
      public String createQuery() {
        // A link row holds only the three key strings. Any of them may be bound as NULL if the
        // entity field is null.
        return "INSERT OR IGNORE INTO `TrackMedia`(`trackId`,`clientId`,`mediaId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackMedia value) {
        // Positions 1 to 3 follow the column order trackId, clientId, mediaId.
        if (value.getTrackId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackId());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
      }
    };
    this.__preparedStmtOfDeleteTrackMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link of one track for one client, whatever its mediaId. If a track is
        // linked to media m1 and m2, both rows go. The placeholder order is trackId first, then
        // clientId.
        String _query = "DELETE FROM trackmedia WHERE trackId =? AND clientId = ?";
        return _query;
      }
    };
  }

  @Override
  void insertDownloadTrack(final DownloadTrack downloadTrack) {
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls back. When this is called inside an open transaction, it
    // nests in that one and its work is kept only if the outer transaction also succeeds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadTrack.insert(downloadTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertDownloadMedia(final DownloadMedia downloadMedia) {
    __db.beginTransaction();
    try {
      // Because of INSERT OR IGNORE, a conflicting media row does not throw here, so this call
      // returns normally even when nothing was written.
      __insertionAdapterOfDownloadMedia.insert(downloadMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertDownloadTracks(final List<DownloadTrack> downloadTracks) {
    __db.beginTransaction();
    try {
      // All tracks in the list are inserted inside one transaction, so an exception on any row
      // rolls back the rows inserted before it. Rows skipped by OR IGNORE are not failures and do
      // not cause a rollback.
      __insertionAdapterOfDownloadTrack.insert(downloadTracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertTrackMedias(final List<TrackMedia> trackMedias) {
    __db.beginTransaction();
    try {
      // All links in the list are written together in one transaction. One failing row undoes the
      // whole batch, while ignored duplicates are skipped quietly.
      __insertionAdapterOfTrackMedia.insert(trackMedias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadTrack syncDownloadTrackWithRepo(final DownloadTrack downloadTrack) {
    // Wraps the superclass logic in one transaction so that the reads and writes it makes commit
    // together. The result is returned only after the transaction is marked successful. An
    // exception skips that step, propagates to the caller, and rolls everything back in finally.
    __db.beginTransaction();
    try {
      DownloadTrack _result = super.syncDownloadTrackWithRepo(downloadTrack);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadMedia syncDownloadMediaWithRepo(final DownloadMedia downloadMedia) {
    __db.beginTransaction();
    try {
      // As for tracks, the superclass result is kept and committed as one unit. If the superclass
      // throws, nothing it wrote remains.
      DownloadMedia _result = super.syncDownloadMediaWithRepo(downloadMedia);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadTrack> syncDTsWithRepoByMediaId(final String mediaId, final String clientId,
      final List<DownloadTrack> downloadTracks, final List<TrackMedia> tracksMedias) {
    __db.beginTransaction();
    try {
      // The superclass receives the media id, the client id, and both lists. Whatever it inserts,
      // deletes or reads for this media happens as one atomic step.
      List<DownloadTrack> _result = super.syncDTsWithRepoByMediaId(mediaId, clientId, downloadTracks, tracksMedias);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteTrackMedia(final String trackId, final String clientId) {
    // The shared statement is acquired before the transaction starts. It is released in finally
    // only after endTransaction, so it goes back for reuse even if binding or execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackMedia.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound by position: trackId at 1, clientId at 2. A null argument binds NULL,
      // and in SQL "= NULL" matches no rows, so a null id deletes nothing.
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
      // The count of deleted rows is discarded. Deleting a link that does not exist is not an
      // error, and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrackMedia.release(_stmt);
    }
  }

  @Override
  public int hasTrackMedia(final String trackId, final String clientId) {
    // COUNT(*) without GROUP BY yields exactly one row, and LIMIT 1 only caps that single row, not
    // the count. With three matching links the method returns 3, not 1, so a non-zero value means
    // "at least one link".
    final String _sql = "SELECT COUNT(*) FROM trackmedia WHERE trackId = ? AND clientId = ? LIMIT 1";
    // Takes a pooled query object with two argument slots. It must be released in the finally
    // block below, or the pool entry is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null trackId or clientId binds NULL. An equality test against NULL never matches, so the
    // count is then 0.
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
    try {
      final int _result;
      // The else branch returns 0 if the cursor is unexpectedly empty. An empty match still
      // produces a count row holding 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the success path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadTrack getDownloadTrack(final String trackId, final String clientId) {
    // If several rows share this id and clientId, only the first row the cursor returns is used.
    // Nothing in the query fixes which row that is.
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
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing from the result, for example when the table lacks a field
      // this mapping expects.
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
      // moveToFirst is false when nothing matches, and the method then returns null rather than an
      // empty object, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTrack();
        final String _tmpId;
        // getString gives null for a NULL column, so nullable fields round-trip as null. Integer
        // columns read with getInt or getLong come back as 0 when NULL.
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
        // duration is read with getLong to match the long written by bindLong. The other numeric
        // fields use getInt, matching their int setters.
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
        // No matching row gives a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  DownloadMedia getDownloadMedia(final String albumId, final String clientId) {
    // The albumId argument is matched against the id column of downloadmedia, together with
    // clientId.
    final String _sql = "SELECT * FROM downloadmedia WHERE id = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (albumId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, albumId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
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
      // Returns null when no media row exists for this id and client, and otherwise the first
      // matching row.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<DownloadTrack> getDTsByMediaId(final String mediaId, final String clientId) {
    // Joins tracks to their links. clientId is matched on the link row only, and each track row is
    // matched by id alone. A track appears once for each matching link row, so two link rows with
    // the same mediaId, trackId and clientId would return that track twice.
    final String _sql = "SELECT d_t.* FROM downloadtrack AS d_t INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId WHERE t_m.mediaId = ? AND t_m.clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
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
      // The list is sized to the row count in advance. When nothing matches, the loop never runs
      // and an empty list is returned, never null.
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row in turn and returns
      // false after the last.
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
        // Each row becomes a new DownloadTrack, so the list holds separate objects even when two
        // rows describe the same track.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<String>> getTrackMediaIds(final String trackId, final String clientId) {
    // Lists the media ids a track is linked to for one client. The result can be empty, and the
    // order is whatever SQLite returns.
    final String _sql = "SELECT mediaId FROM trackmedia WHERE trackId = ? AND clientId = ?";
    // Arguments are bound here at call time, so later changes to the caller's variables do not
    // affect the query.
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
    // Single.fromCallable runs call() only on subscription, and again on each new subscription,
    // reusing the already bound statement. The query therefore runs on whatever scheduler the
    // subscriber chooses, not inside this method.
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Unlike the blocking methods, the statement is not released after the query. That is left
        // to finalize, so the same bound statement stays valid for repeated subscriptions.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the single selected column, mediaId. A NULL mediaId would be added to
            // the list as null.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when this callable object is finalized by the
        // garbage collector, not when the Single completes.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> getDTIdsByMediaId(final String mediaId, final String clientId) {
    // Works in the reverse direction of getTrackMediaIds: it returns the track ids linked to one
    // media item for one client, with no join to downloadtrack, so ids of tracks that have no
    // downloadtrack row are included too.
    final String _sql = "SELECT trackId FROM trackmedia WHERE mediaId = ? AND clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Runs the query on each subscription. The emitted list is empty, not an error, when there are
    // no links.
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is trackId, the only selected column.
            _item = _cursor.getString(0);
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
  public Single<List<String>> getDTIds(final List<String> trackIds, final String clientId) {
    // Builds the IN list with one placeholder per id. For trackIds [a, b, c] the SQL ends in
    // "trackId IN(?,?,?)" and takes 4 arguments: clientId at 1, then a, b and c at 2 to 4.
    // trackIds must be non-null, since size() is called on it.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT collapses several links of the same track into one id. With links a→m1, a→m2 and
    // c→m1, the input [a, b, c] yields [a, c]. Ids without a link, like b, are left out.
    _stringBuilder.append("SELECT DISTINCT trackId FROM trackmedia WHERE clientId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND trackId IN(");
    final int _inputSize = trackIds.size();
    // For an empty list no placeholders are added, giving "IN()". SQLite accepts an empty IN list
    // and it matches nothing, so the Single emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for clientId plus one for each id. This count must equal the number of
    // placeholders, or the acquired statement would have the wrong number of argument slots.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Binding of ids starts at position 2, because position 1 already holds clientId. The loop
    // advances the index once per element, including null elements, which bind NULL and never
    // match.
    _argIndex = 2;
    for (String _item : trackIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            // Reads the one selected column for each distinct trackId. The order of the ids is not
            // defined by the query.
            _item_1 = _cursor.getString(0);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other Single queries, the pooled statement with all its bound ids is kept
        // until garbage collection finalizes the callable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DownloadTrack>> getDownloadTracksByMediaId(final String mediaId,
      final String clientId) {
    // The same join as getDTsByMediaId, but deferred: nothing is read until a subscriber arrives,
    // and each subscription reads the current rows afresh.
    final String _sql = "SELECT d_t.* FROM downloadtrack AS d_t INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId WHERE t_m.mediaId = ? AND t_m.clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    return Single.fromCallable(new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        // Column indexes are looked up again on every run, because each subscription opens a new
        // cursor.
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
          // Emits an empty list, not an error, when the media has no linked tracks for this
          // client.
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DownloadTrack> getDownloadTracksByMediaIdSync(final String mediaId,
      final String clientId) {
    // A blocking twin of the Single variant with identical SQL. It runs on the caller's thread,
    // and its statement is released in finally as soon as the rows are read.
    final String _sql = "SELECT d_t.* FROM downloadtrack AS d_t INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId WHERE t_m.mediaId = ? AND t_m.clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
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
      // The result is presized to the cursor's row count. Zero matching links give an empty list.
      final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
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
      // The list is returned before the finally block closes the cursor and frees the statement,
      // since all values have already been copied into new objects.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<DownloadTrack>> getDownloadTracksByMediaId(final String mediaId,
      final int state, final String clientId) {
    // The unqualified state resolves to downloadtrack.state, because trackmedia has only trackId,
    // clientId and mediaId. So this keeps only linked tracks whose stored state equals the
    // argument.
    final String _sql = "SELECT d_t.* FROM downloadtrack AS d_t INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId WHERE t_m.mediaId = ? AND state = ? AND t_m.clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    // state is a primitive int, bound with bindLong at position 2. This sits between mediaId and
    // clientId because the placeholders appear in that order in the SQL.
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // Deferred like the other Single queries: the state filter is fixed now, but the rows are read
    // at subscription time.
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
          // When no linked track has the requested state, the Single emits an empty list.
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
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
        }
      }

      @Override
      protected void finalize() {
        // Releases the three-argument statement only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<DownloadTrack>> getDownloadTracksByMediaIdFlow(final String mediaId,
      final int state, final String clientId) {
    // The same filtered join as the Single variant above, with mediaId, state and clientId in
    // placeholder positions 1 to 3.
    final String _sql = "SELECT d_t.* FROM downloadtrack AS d_t INNER JOIN trackmedia AS t_m ON d_t.id = t_m.trackId WHERE t_m.mediaId = ? AND state = ? AND t_m.clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, state);
    _argIndex = 3;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    // RxRoom.createFlowable runs the query when subscribed and again whenever Room marks
    // downloadtrack or trackmedia as changed. Any write to either table, even one for another
    // media item or client, causes a re-query and a new list, which may equal the previous one.
    return RxRoom.createFlowable(__db, new String[]{"downloadtrack","trackmedia"}, new Callable<List<DownloadTrack>>() {
      @Override
      public List<DownloadTrack> call() throws Exception {
        // Each re-query reuses the same bound statement, so the mediaId, state and clientId
        // filters never change for the life of this Flowable.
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
          // An empty list is emitted when nothing matches, so subscribers see transitions to and
          // from "no tracks in this state".
          final List<DownloadTrack> _result = new ArrayList<DownloadTrack>(_cursor.getCount());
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
            // Each emission builds new DownloadTrack objects, so an earlier emitted list is not
            // changed by later updates.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive every re-query, so it is released only when the callable is
        // finalized, not when a subscriber cancels.
        _statement.release();
      }
    });
  }
}
