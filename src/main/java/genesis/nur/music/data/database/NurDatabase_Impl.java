/*
 * Defines the concrete Room database class: it creates, checks and opens a SQLite schema of
 * thirteen tables and hands out one DAO object per table group. When the database is opened,
 * createOpenHelper's delegate either creates the tables for a fresh file or checks the migrated
 * tables against an expected layout. On every open it turns on foreign keys and starts
 * invalidation tracking before any user callback runs. The DAO getters build their objects lazily
 * under the database's own lock, so every DAO shares this instance. clearAllTables wipes all rows
 * in one transaction, then checkpoints and compacts the file.
 */
package genesis.nur.music.data.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import genesis.nur.music.data.database.dao.AudioTrackDao;
import genesis.nur.music.data.database.dao.AudioTrackDao_Impl;
import genesis.nur.music.data.database.dao.AuthDataDao;
import genesis.nur.music.data.database.dao.AuthDataDao_Impl;
import genesis.nur.music.data.database.dao.DownloadMediaDao;
import genesis.nur.music.data.database.dao.DownloadMediaDao_Impl;
import genesis.nur.music.data.database.dao.DownloadTrackDao;
import genesis.nur.music.data.database.dao.DownloadTrackDao_Impl;
import genesis.nur.music.data.database.dao.FavoriteDao;
import genesis.nur.music.data.database.dao.FavoriteDao_Impl;
import genesis.nur.music.data.database.dao.GlobalInfoDao;
import genesis.nur.music.data.database.dao.GlobalInfoDao_Impl;
import genesis.nur.music.data.database.dao.HistoryTrackDao;
import genesis.nur.music.data.database.dao.HistoryTrackDao_Impl;
import genesis.nur.music.data.database.dao.SearchRequestTagDao;
import genesis.nur.music.data.database.dao.SearchRequestTagDao_Impl;
import genesis.nur.music.data.database.dao.ShuffledAudioTrackDao;
import genesis.nur.music.data.database.dao.ShuffledAudioTrackDao_Impl;
import genesis.nur.music.data.database.dao.SocialDataDao;
import genesis.nur.music.data.database.dao.SocialDataDao_Impl;
import genesis.nur.music.data.database.dao.SubscriptionDao;
import genesis.nur.music.data.database.dao.SubscriptionDao_Impl;
import genesis.nur.music.data.database.dao.TrackMediaDao;
import genesis.nur.music.data.database.dao.TrackMediaDao_Impl;
import genesis.nur.music.data.database.dao.UserDataDao;
import genesis.nur.music.data.database.dao.UserDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Extends NurDatabase, whose abstract DAO getters are implemented below, and relies on
 * RoomDatabase for transactions, the open helper and the invalidation tracker.
 */
public final class NurDatabase_Impl extends NurDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter. It is volatile so that a
   * thread reading it outside the lock sees a fully built object.
   */
  private volatile AudioTrackDao _audioTrackDao;

  private volatile ShuffledAudioTrackDao _shuffledAudioTrackDao;

  private volatile SearchRequestTagDao _searchRequestTagDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile DownloadTrackDao _downloadTrackDao;

  private volatile HistoryTrackDao _historyTrackDao;

  private volatile DownloadMediaDao _downloadMediaDao;

  private volatile TrackMediaDao _trackMediaDao;

  private volatile AuthDataDao _authDataDao;

  private volatile UserDataDao _userDataDao;

  private volatile SocialDataDao _socialDataDao;

  private volatile GlobalInfoDao _globalInfoDao;

  private volatile SubscriptionDao _subscriptionDao;

  /**
   * Called by Room while the database is being built. The returned helper opens nothing yet; the
   * delegate below runs when a connection is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 11. It also gets two hash strings at its end, and the
    // first of these is the same value that createAllTables writes into room_master_table. On
    // open, Room compares the stored hash with the expected one, so any change to the tables below
    // must come with a matching new hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs only for a new, empty database. Every statement uses IF NOT EXISTS except the index,
      // so each table appears exactly once.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // An INTEGER PRIMARY KEY becomes SQLite's rowid alias. Each id therefore maps to one row,
        // and inserting an existing id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioTrack` (`id` INTEGER NOT NULL, `trackId` TEXT, `trackUrls` TEXT, `trackName` TEXT, `duration` INTEGER NOT NULL, `artistName` TEXT, `artistId` TEXT, `albumName` TEXT, `albumArtUrl` TEXT, PRIMARY KEY(`id`))");
        // The column list is identical to AudioTrack, but the rows live in a separate table, so
        // the two hold independent sets of tracks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShuffledAudioTrack` (`id` INTEGER NOT NULL, `trackId` TEXT, `trackUrls` TEXT, `trackName` TEXT, `duration` INTEGER NOT NULL, `artistName` TEXT, `artistId` TEXT, `albumName` TEXT, `albumArtUrl` TEXT, PRIMARY KEY(`id`))");
        // The whole row is its key, so the same searchTag string can be stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchRequestTag` (`searchTag` TEXT NOT NULL, PRIMARY KEY(`searchTag`))");
        // The composite key allows one entityId to appear under several types. For example,
        // ("42","track") and ("42","album") are two rows, while a second ("42","track") conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`entityId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdTime` INTEGER NOT NULL, `remote` INTEGER NOT NULL, `dislike` INTEGER NOT NULL, PRIMARY KEY(`entityId`, `type`))");
        // Keyed by (id, clientId), so the same track id can be stored once per client. TrackMedia
        // points at exactly this column pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadTrack` (`id` TEXT NOT NULL, `clientId` TEXT NOT NULL, `artistId` TEXT, `localCoverUrl` TEXT, `coverUrl` TEXT, `trackName` TEXT, `artistName` TEXT, `albumName` TEXT, `duration` INTEGER NOT NULL, `mediaType` TEXT, `hlsUrl` TEXT, `manifestFile` TEXT, `chunkUrls` TEXT, `chunks` INTEGER NOT NULL, `state` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `progressRate` INTEGER NOT NULL, `maxProgress` INTEGER NOT NULL, PRIMARY KEY(`id`, `clientId`))");
        // Uses the same (id, clientId) key shape as DownloadTrack, which is what TrackMedia's
        // second foreign key refers to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadMedia` (`id` TEXT NOT NULL, `clientId` TEXT NOT NULL, `type` TEXT, `state` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `maxProgress` INTEGER NOT NULL, `coverUrl` TEXT, `localCoverUrl` TEXT, `artistName` TEXT, `title` TEXT, `description` TEXT, `year` TEXT, `tracksNumber` INTEGER NOT NULL, PRIMARY KEY(`id`, `clientId`))");
        // Links tracks to media per client. Deleting a DownloadTrack or DownloadMedia row also
        // deletes its TrackMedia rows through ON DELETE CASCADE, but only while foreign keys are
        // enabled, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackMedia` (`trackId` TEXT NOT NULL, `clientId` TEXT NOT NULL, `mediaId` TEXT NOT NULL, PRIMARY KEY(`trackId`, `clientId`, `mediaId`), FOREIGN KEY(`trackId`, `clientId`) REFERENCES `DownloadTrack`(`id`, `clientId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`mediaId`, `clientId`) REFERENCES `DownloadMedia`(`id`, `clientId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The primary key starts with trackId, so lookups by media cannot use it. This non-unique
        // index serves queries filtered by (mediaId, clientId). Unlike the tables, it has no IF
        // NOT EXISTS.
        _db.execSQL("CREATE  INDEX `index_TrackMedia_mediaId_clientId` ON `TrackMedia` (`mediaId`, `clientId`)");
        // One row per clientId. accessToken and accessTokenType are NOT NULL, while refreshToken
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthData` (`clientId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `accessTokenType` TEXT NOT NULL, `refreshToken` TEXT, PRIMARY KEY(`clientId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`clientId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `photo` TEXT, PRIMARY KEY(`clientId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SocialData` (`clientId` TEXT NOT NULL, `socialId` TEXT, `source` TEXT, PRIMARY KEY(`clientId`))");
        // One row per clientId. Every column except the key and the two text fields is a NOT NULL
        // integer, so writes must supply a value for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalInfo` (`clientId` TEXT NOT NULL, `userType` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `storageType` INTEGER NOT NULL, `connectionMode` INTEGER NOT NULL, `lteDownload` INTEGER NOT NULL, `sessionCount` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `listenedTracks` INTEGER NOT NULL, `hasOnBoarding` INTEGER NOT NULL, `trialPopupDisabledDay` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        // The three-part key lets one client hold several rows of the same type as long as their
        // subscriptionId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`clientId` TEXT NOT NULL, `type` TEXT NOT NULL, `subscriptionId` TEXT NOT NULL, `timeExpire` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `extraDataLogin` TEXT, `extraData` TEXT, PRIMARY KEY(`clientId`, `type`, `subscriptionId`))");
        // timeStamp is part of the key, so the same track can be recorded many times for one
        // client. For example, ("t1","c1",1000) and ("t1","c1",2000) are both kept, while a repeat
        // at 1000 conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTrack` (`id` TEXT NOT NULL, `clientId` TEXT NOT NULL, `trackUrls` TEXT, `artistId` TEXT, `coverUrl` TEXT, `trackName` TEXT, `artistName` TEXT, `albumName` TEXT, `duration` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `clientId`, `timeStamp`))");
        // Room's bookkeeping table. It is created here with the user tables so that the hash check
        // on the next open finds it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is a fixed key, and INSERT OR REPLACE overwrites it, so the table never holds
        // more than one hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1e23c2ad02ee1afef0cbdf2db8ef0780\")");
      }

      // Room calls this when it rebuilds the schema destructively; createAllTables then runs
      // again. room_master_table is left in place, and its row is replaced on recreate.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AudioTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `ShuffledAudioTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchRequestTag`");
        _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadMedia`");
        // Dropping TrackMedia also removes its mediaId/clientId index, so no separate DROP INDEX
        // is needed.
        _db.execSQL("DROP TABLE IF EXISTS `TrackMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthData`");
        _db.execSQL("DROP TABLE IF EXISTS `UserData`");
        _db.execSQL("DROP TABLE IF EXISTS `SocialData`");
        _db.execSQL("DROP TABLE IF EXISTS `GlobalInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryTrack`");
      }

      // Runs after createAllTables on a brand-new database. It only forwards to callbacks the app
      // registered, iterating by index over the list held by RoomDatabase.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder was given no callbacks, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, fresh or migrated. The order matters: the connection is stored and
      // configured before any app callback can touch it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the RoomDatabase field that the rest of the class reads.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so that observers of the tables listed in
        // createInvalidationTracker are notified after writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room runs this after migrations to confirm the result matches the expected schema. For
      // each table it builds the expected TableInfo, reads the real one from the file, and throws
      // IllegalStateException on the first mismatch, listing both layouts.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each HashMap is sized to the column count. A Column takes name, type, NOT NULL flag and
        // the column's position in the primary key, where 0 means it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAudioTrack = new HashMap<String, TableInfo.Column>(9);
        // Position 1 marks id as the sole key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsAudioTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAudioTrack.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0));
        _columnsAudioTrack.put("trackUrls", new TableInfo.Column("trackUrls", "TEXT", false, 0));
        _columnsAudioTrack.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0));
        _columnsAudioTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsAudioTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsAudioTrack.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0));
        _columnsAudioTrack.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsAudioTrack.put("albumArtUrl", new TableInfo.Column("albumArtUrl", "TEXT", false, 0));
        // Empty sets mean the table must have no foreign keys or indices. An extra index left in
        // the file by a migration would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioTrack = new TableInfo("AudioTrack", _columnsAudioTrack, _foreignKeysAudioTrack, _indicesAudioTrack);
        // TableInfo.read inspects the live table's columns, foreign keys and indices. A missing
        // table reads back as different, so the check fails.
        final TableInfo _existingAudioTrack = TableInfo.read(_db, "AudioTrack");
        // The comparison covers columns, keys and indices together, so a single differing NOT NULL
        // flag is enough to throw.
        if (! _infoAudioTrack.equals(_existingAudioTrack)) {
          throw new IllegalStateException("Migration didn't properly handle AudioTrack(genesis.nur.music.data.entity.orm.AudioTrack).\n"
                  + " Expected:\n" + _infoAudioTrack + "\n"
                  + " Found:\n" + _existingAudioTrack);
        }
        // The expected layout repeats AudioTrack's column for column, and it must stay in step
        // with the CREATE statement for ShuffledAudioTrack.
        final HashMap<String, TableInfo.Column> _columnsShuffledAudioTrack = new HashMap<String, TableInfo.Column>(9);
        _columnsShuffledAudioTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShuffledAudioTrack.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("trackUrls", new TableInfo.Column("trackUrls", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsShuffledAudioTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsShuffledAudioTrack.put("albumArtUrl", new TableInfo.Column("albumArtUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShuffledAudioTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShuffledAudioTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShuffledAudioTrack = new TableInfo("ShuffledAudioTrack", _columnsShuffledAudioTrack, _foreignKeysShuffledAudioTrack, _indicesShuffledAudioTrack);
        final TableInfo _existingShuffledAudioTrack = TableInfo.read(_db, "ShuffledAudioTrack");
        if (! _infoShuffledAudioTrack.equals(_existingShuffledAudioTrack)) {
          throw new IllegalStateException("Migration didn't properly handle ShuffledAudioTrack(genesis.nur.music.data.entity.orm.ShuffledAudioTrack).\n"
                  + " Expected:\n" + _infoShuffledAudioTrack + "\n"
                  + " Found:\n" + _existingShuffledAudioTrack);
        }
        // A one-column table whose only column is also the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsSearchRequestTag = new HashMap<String, TableInfo.Column>(1);
        _columnsSearchRequestTag.put("searchTag", new TableInfo.Column("searchTag", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRequestTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRequestTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRequestTag = new TableInfo("SearchRequestTag", _columnsSearchRequestTag, _foreignKeysSearchRequestTag, _indicesSearchRequestTag);
        final TableInfo _existingSearchRequestTag = TableInfo.read(_db, "SearchRequestTag");
        if (! _infoSearchRequestTag.equals(_existingSearchRequestTag)) {
          throw new IllegalStateException("Migration didn't properly handle SearchRequestTag(genesis.nur.music.data.entity.orm.SearchRequestTag).\n"
                  + " Expected:\n" + _infoSearchRequestTag + "\n"
                  + " Found:\n" + _existingSearchRequestTag);
        }
        // Key positions 1 and 2 encode the order in PRIMARY KEY(`entityId`, `type`). Swapping them
        // would describe a different key and fail the check.
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(5);
        _columnsFavorite.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1));
        _columnsFavorite.put("type", new TableInfo.Column("type", "TEXT", true, 2));
        _columnsFavorite.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0));
        _columnsFavorite.put("remote", new TableInfo.Column("remote", "INTEGER", true, 0));
        _columnsFavorite.put("dislike", new TableInfo.Column("dislike", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
        if (! _infoFavorite.equals(_existingFavorite)) {
          throw new IllegalStateException("Migration didn't properly handle Favorite(genesis.nur.music.data.entity.orm.Favorite).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // The map holds all 18 DownloadTrack columns. Key positions 1 and 2 cover id and clientId,
        // and the remaining columns carry position 0.
        final HashMap<String, TableInfo.Column> _columnsDownloadTrack = new HashMap<String, TableInfo.Column>(18);
        _columnsDownloadTrack.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDownloadTrack.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 2));
        _columnsDownloadTrack.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0));
        _columnsDownloadTrack.put("localCoverUrl", new TableInfo.Column("localCoverUrl", "TEXT", false, 0));
        _columnsDownloadTrack.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsDownloadTrack.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0));
        _columnsDownloadTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsDownloadTrack.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsDownloadTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsDownloadTrack.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0));
        _columnsDownloadTrack.put("hlsUrl", new TableInfo.Column("hlsUrl", "TEXT", false, 0));
        _columnsDownloadTrack.put("manifestFile", new TableInfo.Column("manifestFile", "TEXT", false, 0));
        _columnsDownloadTrack.put("chunkUrls", new TableInfo.Column("chunkUrls", "TEXT", false, 0));
        _columnsDownloadTrack.put("chunks", new TableInfo.Column("chunks", "INTEGER", true, 0));
        _columnsDownloadTrack.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsDownloadTrack.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsDownloadTrack.put("progressRate", new TableInfo.Column("progressRate", "INTEGER", true, 0));
        _columnsDownloadTrack.put("maxProgress", new TableInfo.Column("maxProgress", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTrack = new TableInfo("DownloadTrack", _columnsDownloadTrack, _foreignKeysDownloadTrack, _indicesDownloadTrack);
        final TableInfo _existingDownloadTrack = TableInfo.read(_db, "DownloadTrack");
        if (! _infoDownloadTrack.equals(_existingDownloadTrack)) {
          throw new IllegalStateException("Migration didn't properly handle DownloadTrack(genesis.nur.music.data.entity.orm.DownloadTrack).\n"
                  + " Expected:\n" + _infoDownloadTrack + "\n"
                  + " Found:\n" + _existingDownloadTrack);
        }
        // Mirrors the DownloadMedia CREATE statement, including its two-part key at positions 1
        // and 2.
        final HashMap<String, TableInfo.Column> _columnsDownloadMedia = new HashMap<String, TableInfo.Column>(13);
        _columnsDownloadMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDownloadMedia.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 2));
        _columnsDownloadMedia.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsDownloadMedia.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsDownloadMedia.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsDownloadMedia.put("maxProgress", new TableInfo.Column("maxProgress", "INTEGER", true, 0));
        _columnsDownloadMedia.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsDownloadMedia.put("localCoverUrl", new TableInfo.Column("localCoverUrl", "TEXT", false, 0));
        _columnsDownloadMedia.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsDownloadMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDownloadMedia.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDownloadMedia.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsDownloadMedia.put("tracksNumber", new TableInfo.Column("tracksNumber", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadMedia = new TableInfo("DownloadMedia", _columnsDownloadMedia, _foreignKeysDownloadMedia, _indicesDownloadMedia);
        final TableInfo _existingDownloadMedia = TableInfo.read(_db, "DownloadMedia");
        if (! _infoDownloadMedia.equals(_existingDownloadMedia)) {
          throw new IllegalStateException("Migration didn't properly handle DownloadMedia(genesis.nur.music.data.entity.orm.DownloadMedia).\n"
                  + " Expected:\n" + _infoDownloadMedia + "\n"
                  + " Found:\n" + _existingDownloadMedia);
        }
        // All three TrackMedia columns are NOT NULL and form the key in the order trackId,
        // clientId, mediaId.
        final HashMap<String, TableInfo.Column> _columnsTrackMedia = new HashMap<String, TableInfo.Column>(3);
        _columnsTrackMedia.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 1));
        _columnsTrackMedia.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 2));
        _columnsTrackMedia.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 3));
        // Each ForeignKey lists the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, in that order. These must match the CASCADE / NO
        // ACTION clauses in createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackMedia = new HashSet<TableInfo.ForeignKey>(2);
        // (trackId, clientId) maps positionally onto DownloadTrack's (id, clientId).
        _foreignKeysTrackMedia.add(new TableInfo.ForeignKey("DownloadTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId", "clientId"), Arrays.asList("id", "clientId")));
        // (mediaId, clientId) maps positionally onto DownloadMedia's (id, clientId). clientId
        // appears in both keys, so one link row can only join a track and a media item of the same
        // client.
        _foreignKeysTrackMedia.add(new TableInfo.ForeignKey("DownloadMedia", "CASCADE", "NO ACTION", Arrays.asList("mediaId", "clientId"), Arrays.asList("id", "clientId")));
        final HashSet<TableInfo.Index> _indicesTrackMedia = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique. The name and column order must equal the CREATE
        // INDEX statement exactly.
        _indicesTrackMedia.add(new TableInfo.Index("index_TrackMedia_mediaId_clientId", false, Arrays.asList("mediaId", "clientId")));
        final TableInfo _infoTrackMedia = new TableInfo("TrackMedia", _columnsTrackMedia, _foreignKeysTrackMedia, _indicesTrackMedia);
        final TableInfo _existingTrackMedia = TableInfo.read(_db, "TrackMedia");
        if (! _infoTrackMedia.equals(_existingTrackMedia)) {
          throw new IllegalStateException("Migration didn't properly handle TrackMedia(genesis.nur.music.data.entity.orm.TrackMedia).\n"
                  + " Expected:\n" + _infoTrackMedia + "\n"
                  + " Found:\n" + _existingTrackMedia);
        }
        // AuthData expects four columns: the key, two required token fields and one nullable
        // field.
        final HashMap<String, TableInfo.Column> _columnsAuthData = new HashMap<String, TableInfo.Column>(4);
        _columnsAuthData.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1));
        _columnsAuthData.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0));
        _columnsAuthData.put("accessTokenType", new TableInfo.Column("accessTokenType", "TEXT", true, 0));
        _columnsAuthData.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthData = new TableInfo("AuthData", _columnsAuthData, _foreignKeysAuthData, _indicesAuthData);
        final TableInfo _existingAuthData = TableInfo.read(_db, "AuthData");
        if (! _infoAuthData.equals(_existingAuthData)) {
          throw new IllegalStateException("Migration didn't properly handle AuthData(genesis.nur.music.data.entity.orm.AuthData).\n"
                  + " Expected:\n" + _infoAuthData + "\n"
                  + " Found:\n" + _existingAuthData);
        }
        // Apart from the clientId key, every UserData column is nullable text.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(5);
        _columnsUserData.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1));
        _columnsUserData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("UserData", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final TableInfo _existingUserData = TableInfo.read(_db, "UserData");
        if (! _infoUserData.equals(_existingUserData)) {
          throw new IllegalStateException("Migration didn't properly handle UserData(genesis.nur.music.data.entity.orm.UserData).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // SocialData has one key column and two nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsSocialData = new HashMap<String, TableInfo.Column>(3);
        _columnsSocialData.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1));
        _columnsSocialData.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0));
        _columnsSocialData.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialData = new TableInfo("SocialData", _columnsSocialData, _foreignKeysSocialData, _indicesSocialData);
        final TableInfo _existingSocialData = TableInfo.read(_db, "SocialData");
        if (! _infoSocialData.equals(_existingSocialData)) {
          throw new IllegalStateException("Migration didn't properly handle SocialData(genesis.nur.music.data.entity.orm.SocialData).\n"
                  + " Expected:\n" + _infoSocialData + "\n"
                  + " Found:\n" + _existingSocialData);
        }
        // All eleven GlobalInfo columns are NOT NULL, and only clientId is in the key.
        final HashMap<String, TableInfo.Column> _columnsGlobalInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsGlobalInfo.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1));
        _columnsGlobalInfo.put("userType", new TableInfo.Column("userType", "TEXT", true, 0));
        _columnsGlobalInfo.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0));
        _columnsGlobalInfo.put("storageType", new TableInfo.Column("storageType", "INTEGER", true, 0));
        _columnsGlobalInfo.put("connectionMode", new TableInfo.Column("connectionMode", "INTEGER", true, 0));
        _columnsGlobalInfo.put("lteDownload", new TableInfo.Column("lteDownload", "INTEGER", true, 0));
        _columnsGlobalInfo.put("sessionCount", new TableInfo.Column("sessionCount", "INTEGER", true, 0));
        _columnsGlobalInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0));
        _columnsGlobalInfo.put("listenedTracks", new TableInfo.Column("listenedTracks", "INTEGER", true, 0));
        _columnsGlobalInfo.put("hasOnBoarding", new TableInfo.Column("hasOnBoarding", "INTEGER", true, 0));
        _columnsGlobalInfo.put("trialPopupDisabledDay", new TableInfo.Column("trialPopupDisabledDay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalInfo = new TableInfo("GlobalInfo", _columnsGlobalInfo, _foreignKeysGlobalInfo, _indicesGlobalInfo);
        final TableInfo _existingGlobalInfo = TableInfo.read(_db, "GlobalInfo");
        if (! _infoGlobalInfo.equals(_existingGlobalInfo)) {
          throw new IllegalStateException("Migration didn't properly handle GlobalInfo(genesis.nur.music.data.entity.orm.GlobalInfo).\n"
                  + " Expected:\n" + _infoGlobalInfo + "\n"
                  + " Found:\n" + _existingGlobalInfo);
        }
        // Positions 1 to 3 follow PRIMARY KEY(`clientId`, `type`, `subscriptionId`).
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(7);
        _columnsSubscription.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 1));
        _columnsSubscription.put("type", new TableInfo.Column("type", "TEXT", true, 2));
        _columnsSubscription.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 3));
        _columnsSubscription.put("timeExpire", new TableInfo.Column("timeExpire", "INTEGER", true, 0));
        _columnsSubscription.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsSubscription.put("extraDataLogin", new TableInfo.Column("extraDataLogin", "TEXT", false, 0));
        _columnsSubscription.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle Subscription(genesis.nur.music.data.entity.orm.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // HistoryTrack is checked last, matching its place last in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsHistoryTrack = new HashMap<String, TableInfo.Column>(10);
        _columnsHistoryTrack.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHistoryTrack.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 2));
        _columnsHistoryTrack.put("trackUrls", new TableInfo.Column("trackUrls", "TEXT", false, 0));
        _columnsHistoryTrack.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0));
        _columnsHistoryTrack.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0));
        _columnsHistoryTrack.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0));
        _columnsHistoryTrack.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0));
        _columnsHistoryTrack.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsHistoryTrack.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        // timeStamp is declared last among the columns but holds key position 3, after id and
        // clientId, as in the CREATE statement.
        _columnsHistoryTrack.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryTrack = new TableInfo("HistoryTrack", _columnsHistoryTrack, _foreignKeysHistoryTrack, _indicesHistoryTrack);
        final TableInfo _existingHistoryTrack = TableInfo.read(_db, "HistoryTrack");
        if (! _infoHistoryTrack.equals(_existingHistoryTrack)) {
          throw new IllegalStateException("Migration didn't properly handle HistoryTrack(genesis.nur.music.data.entity.orm.HistoryTrack).\n"
                  + " Expected:\n" + _infoHistoryTrack + "\n"
                  + " Found:\n" + _existingHistoryTrack);
        }
      }
    }, "1e23c2ad02ee1afef0cbdf2db8ef0780", "bf2805557057c89d270e5282e8a3f87e");
    // Only the file name and the open callback above are passed on. The helper factory from the
    // builder's configuration decides how the SQLite file is actually opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so swapping it changes the SQLite
    // implementation without touching the schema code here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room calls this once while setting up the database. The table names given here are the only
   * ones whose writes notify observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all thirteen tables created above. A table added to the schema must also be added
    // here, or queries observing it will not refresh.
    return new InvalidationTracker(this, "AudioTrack","ShuffledAudioTrack","SearchRequestTag","Favorite","DownloadTrack","DownloadMedia","TrackMedia","AuthData","UserData","SocialData","GlobalInfo","Subscription","HistoryTrack");
  }

  /**
   * Deletes every row in every table but keeps the schema and the room_master_table row. The work
   * happens in one transaction, so an exception during the deletes rolls back all of them.
   */
  @Override
  public void clearAllTables() {
    // Clearing is blocking work, so RoomDatabase's assertion rejects calls from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign-key checks are used from LOLLIPOP (API 21) on. Older versions take the path
    // that switches enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks until commit and resets itself when the
      // transaction ends. That lets the deletes run in any order because, by commit, every table
      // is empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `AudioTrack`");
      _db.execSQL("DELETE FROM `ShuffledAudioTrack`");
      _db.execSQL("DELETE FROM `SearchRequestTag`");
      _db.execSQL("DELETE FROM `Favorite`");
      // DownloadTrack and DownloadMedia are cleared before TrackMedia. Their cascades may already
      // remove the link rows, and the later DELETE removes whatever is left.
      _db.execSQL("DELETE FROM `DownloadTrack`");
      _db.execSQL("DELETE FROM `DownloadMedia`");
      _db.execSQL("DELETE FROM `TrackMedia`");
      _db.execSQL("DELETE FROM `AuthData`");
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `SocialData`");
      _db.execSQL("DELETE FROM `GlobalInfo`");
      _db.execSQL("DELETE FROM `Subscription`");
      _db.execSQL("DELETE FROM `HistoryTrack`");
      // Reached only if every DELETE succeeded. If this line is skipped, endTransaction rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is never left open.
      super.endTransaction();
      // Turns enforcement back on for older versions. The connection would otherwise keep ignoring
      // foreign keys for later work.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint writes the write-ahead log back into the main database file. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one AudioTrackDao for this database, creating it on first use. Later calls take
   * the unlocked fast path.
   */
  @Override
  public AudioTrackDao audioTrackDao() {
    // Fast path: after first creation the volatile read is enough, and no lock is taken.
    if (_audioTrackDao != null) {
      return _audioTrackDao;
    } else {
      // Locks on the database object itself. All thirteen getters share this lock, so creating one
      // DAO briefly blocks first-time creation of the others.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock. Without this check, two instances could be
        // built.
        if(_audioTrackDao == null) {
          // The DAO receives this database, so all its queries run through this instance's
          // connection and invalidation tracker.
          _audioTrackDao = new AudioTrackDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the value this thread either created or
        // found.
        return _audioTrackDao;
      }
    }
  }

  /**
   * Uses the same double-checked creation as audioTrackDao, with its own field, so each DAO type
   * is built at most once per database instance.
   */
  @Override
  public ShuffledAudioTrackDao shuffledAudioTrackDao() {
    if (_shuffledAudioTrackDao != null) {
      return _shuffledAudioTrackDao;
    } else {
      synchronized(this) {
        if(_shuffledAudioTrackDao == null) {
          _shuffledAudioTrackDao = new ShuffledAudioTrackDao_Impl(this);
        }
        return _shuffledAudioTrackDao;
      }
    }
  }

  /**
   * Built at most once, under the shared lock, on the first call that finds the field null.
   */
  @Override
  public SearchRequestTagDao searchRequestTagDao() {
    if (_searchRequestTagDao != null) {
      return _searchRequestTagDao;
    } else {
      synchronized(this) {
        if(_searchRequestTagDao == null) {
          _searchRequestTagDao = new SearchRequestTagDao_Impl(this);
        }
        return _searchRequestTagDao;
      }
    }
  }

  /**
   * Lazily creates the FavoriteDao. Concurrent first calls get the same object because of the
   * second null check inside the lock.
   */
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  /**
   * Creation is deferred until first requested, so opening the database does not build this DAO.
   */
  @Override
  public DownloadTrackDao downloadTrackDao() {
    if (_downloadTrackDao != null) {
      return _downloadTrackDao;
    } else {
      synchronized(this) {
        if(_downloadTrackDao == null) {
          _downloadTrackDao = new DownloadTrackDao_Impl(this);
        }
        return _downloadTrackDao;
      }
    }
  }

  /**
   * Uses the same double-checked lazy creation, backed by the volatile _historyTrackDao field.
   */
  @Override
  public HistoryTrackDao historyTrackDao() {
    if (_historyTrackDao != null) {
      return _historyTrackDao;
    } else {
      synchronized(this) {
        if(_historyTrackDao == null) {
          _historyTrackDao = new HistoryTrackDao_Impl(this);
        }
        return _historyTrackDao;
      }
    }
  }

  /**
   * Returns the single DownloadMediaDao bound to this database, constructing it on the first call.
   */
  @Override
  public DownloadMediaDao downloadMediaDao() {
    if (_downloadMediaDao != null) {
      return _downloadMediaDao;
    } else {
      synchronized(this) {
        if(_downloadMediaDao == null) {
          _downloadMediaDao = new DownloadMediaDao_Impl(this);
        }
        return _downloadMediaDao;
      }
    }
  }

  /**
   * Lazily creates the TrackMediaDao, with the locking pattern shared by every getter here.
   */
  @Override
  public TrackMediaDao trackMediaDao() {
    if (_trackMediaDao != null) {
      return _trackMediaDao;
    } else {
      synchronized(this) {
        if(_trackMediaDao == null) {
          _trackMediaDao = new TrackMediaDao_Impl(this);
        }
        return _trackMediaDao;
      }
    }
  }

  /**
   * The fast path avoids the lock once _authDataDao has been published through the volatile field.
   */
  @Override
  public AuthDataDao authDataDao() {
    if (_authDataDao != null) {
      return _authDataDao;
    } else {
      synchronized(this) {
        if(_authDataDao == null) {
          _authDataDao = new AuthDataDao_Impl(this);
        }
        return _authDataDao;
      }
    }
  }

  /**
   * At most one UserDataDao is ever constructed per database instance.
   */
  @Override
  public UserDataDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDataDao_Impl(this);
        }
        return _userDataDao;
      }
    }
  }

  /**
   * Lazily creates the SocialDataDao, checking the field once without the lock and once with it.
   */
  @Override
  public SocialDataDao socialDataDao() {
    if (_socialDataDao != null) {
      return _socialDataDao;
    } else {
      synchronized(this) {
        if(_socialDataDao == null) {
          _socialDataDao = new SocialDataDao_Impl(this);
        }
        return _socialDataDao;
      }
    }
  }

  /**
   * Returns the cached GlobalInfoDao, or builds it under the database lock on first use.
   */
  @Override
  public GlobalInfoDao globalInfoDao() {
    if (_globalInfoDao != null) {
      return _globalInfoDao;
    } else {
      synchronized(this) {
        if(_globalInfoDao == null) {
          _globalInfoDao = new GlobalInfoDao_Impl(this);
        }
        return _globalInfoDao;
      }
    }
  }

  /**
   * The last of the thirteen getters, following the same lazy, double-checked creation as the
   * others.
   */
  @Override
  public SubscriptionDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
