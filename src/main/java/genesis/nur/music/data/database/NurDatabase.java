/*
 * Defines the Room database over thirteen entity tables at schema version 11, with one abstract
 * DAO getter per table, and holds the step migrations that carry an existing database from version
 * 3 up to 11. Migrations add columns, create tables, or rebuild a table: they create a *_new copy,
 * move the rows across, drop the old table and rename the copy. The 4-to-5 step also reads values
 * from SharedPreferences, so it is a NurDbMigration whose context has to be set before Room runs
 * it. The other steps are plain Migration objects that touch only the database.
 */
package genesis.nur.music.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import java.util.List;

import genesis.nur.music.data.database.dao.AudioTrackDao;
import genesis.nur.music.data.database.dao.AuthDataDao;
import genesis.nur.music.data.database.dao.DownloadMediaDao;
import genesis.nur.music.data.database.dao.DownloadTrackDao;
import genesis.nur.music.data.database.dao.FavoriteDao;
import genesis.nur.music.data.database.dao.GlobalInfoDao;
import genesis.nur.music.data.database.dao.HistoryTrackDao;
import genesis.nur.music.data.database.dao.SearchRequestTagDao;
import genesis.nur.music.data.database.dao.ShuffledAudioTrackDao;
import genesis.nur.music.data.database.dao.SocialDataDao;
import genesis.nur.music.data.database.dao.SubscriptionDao;
import genesis.nur.music.data.database.dao.TrackMediaDao;
import genesis.nur.music.data.database.dao.UserDataDao;
import genesis.nur.music.data.entity.orm.AudioTrack;
import genesis.nur.music.data.entity.orm.AuthData;
import genesis.nur.music.data.entity.orm.DownloadMedia;
import genesis.nur.music.data.entity.orm.DownloadTrack;
import genesis.nur.music.data.entity.orm.Favorite;
import genesis.nur.music.data.entity.orm.GlobalInfo;
import genesis.nur.music.data.entity.orm.HistoryTrack;
import genesis.nur.music.data.entity.orm.SearchRequestTag;
import genesis.nur.music.data.entity.orm.ShuffledAudioTrack;
import genesis.nur.music.data.entity.orm.SocialData;
import genesis.nur.music.data.entity.orm.Subscription;
import genesis.nur.music.data.entity.orm.TrackMedia;
import genesis.nur.music.data.entity.orm.UserData;
import genesis.nur.music.data.entity.remote.PremiumEntity;
import genesis.nur.music.data.entity.remote.SubscriptionEntity;
import genesis.nur.music.data.entity.remote.UserDataEntity;

/**
 * exportSchema is off, so Room writes no schema file. Raising VERSION after an entity changes
 * needs a matching Migration, or Room cannot upgrade databases already on the device.
 */
@Database(entities = {AudioTrack.class, ShuffledAudioTrack.class, SearchRequestTag.class, Favorite.class, DownloadTrack.class,
        DownloadMedia.class, TrackMedia.class, AuthData.class, UserData.class, SocialData.class, GlobalInfo.class, Subscription.class,
        HistoryTrack.class}, version = NurDatabase.VERSION,exportSchema = false)
public abstract class NurDatabase extends RoomDatabase {
    static final int VERSION = 11;
    public static final String NAME = "NurDatabase";

    // Rebuilds favorite with a composite key and two new flag columns. Rebuilds audiotrack around
    // an integer id key, then creates shuffledaudiotrack from the rebuilt audiotrack rows.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        /*create favorite_new and copy data of favorite to it*/
            database.execSQL("CREATE TABLE favorite_new (type TEXT NOT NULL," +
                    "entityId TEXT NOT NULL,createdTime INTEGER NOT NULL DEFAULT 0," +
                    "remote INTEGER NOT NULL DEFAULT 1,dislike INTEGER NOT NULL DEFAULT 0," +
                    "PRIMARY KEY(entityId, type))");
            // Only the three old columns are copied, so every migrated favorite gets remote = 1
            // and dislike = 0 from the column defaults. Two old rows with the same (entityId,
            // type) would break the new primary key and abort this insert.
            database.execSQL("INSERT INTO favorite_new (type, entityId, createdTime) "
                    + "SELECT type, entityId, createdTime FROM favorite");

        /*drop favorite table and rename to favorite_new to favorite*/
            database.execSQL("DROP TABLE favorite");
            // The old table has to be dropped first; otherwise the rename would clash with the
            // existing name favorite.
            database.execSQL("ALTER TABLE favorite_new RENAME TO favorite");

            // A single INTEGER PRIMARY KEY column is an alias for SQLite's rowid. The insert that
            // follows leaves id out, so SQLite assigns one to each row, and the old id values land
            // in the trackId column.
            database.execSQL("CREATE TABLE audiotrack_new (id INTEGER NOT NULL," +
                    "trackId TEXT,trackUrls TEXT,trackName TEXT," +
                    "duration INTEGER NOT NULL DEFAULT 0,artistName TEXT," +
                    "artistId TEXT,albumName TEXT,albumArtUrl TEXT," +
                    "PRIMARY KEY(id))");
        /*copy audiotrack to audiotrack_new without id*/
            database.execSQL("INSERT INTO audiotrack_new (trackId, trackUrls," +
                    " trackName, duration, artistName, albumName, albumArtUrl) "
                    + "SELECT id, trackUrls, trackName, duration, artistName, " +
                    "albumName, albumArtUrl FROM audiotrack");

        /*fill id in audiotrack_new*/
            Cursor query = database.query("SELECT * FROM audiotrack_new");
            // The finally block closes the cursor even if an update throws partway through the
            // loop.
            try {
                // On an empty table moveToFirst is false, so no row is renumbered and the swap
                // below still runs.
                if (query.moveToFirst()) {
                    // Ids are reassigned from 0 in cursor order. Three rows become 0, 1 and 2,
                    // whatever ids SQLite gave them on insert.
                    int id = 0;
                    while (!query.isAfterLast()) {
                        ContentValues cv = new ContentValues();
                        String trackId = query.getString(query.getColumnIndex("trackId"));
                        cv.put("id", id);
                        // The WHERE clause matches on trackId, so every row with that trackId gets
                        // this id. With CONFLICT_REPLACE, if another row already holds the new id,
                        // SQLite deletes that row instead of failing the update.
                        database.update("audiotrack_new", SQLiteDatabase.CONFLICT_REPLACE, cv, "trackId=?", new Object[]{trackId});
                        id++;
                        query.moveToNext();
                    }
                }
            } finally {
                query.close();
            }
            // Only after renumbering is the old table dropped and the copy renamed to audiotrack.
            database.execSQL("DROP TABLE audiotrack");
            database.execSQL("ALTER TABLE audiotrack_new RENAME TO audiotrack");

            // Uses the same column layout as audiotrack, so shuffled rows can carry the same track
            // fields.
            database.execSQL("CREATE TABLE shuffledaudiotrack (id INTEGER NOT NULL," +
                    "trackId TEXT,trackUrls TEXT,trackName TEXT," +
                    "duration INTEGER NOT NULL DEFAULT 0,artistName TEXT," +
                    "artistId TEXT,albumName TEXT,albumArtUrl TEXT," +
                    "PRIMARY KEY(id))");
            // Reads from audiotrack after the rename, so it copies the migrated rows. id is left
            // out again, so SQLite numbers these rows itself and does not reuse the ids assigned
            // above.
            database.execSQL("INSERT INTO shuffledaudiotrack (trackId, trackUrls," +
                    " trackName, duration, artistName, albumName, albumArtUrl) "
                    + "SELECT trackId, trackUrls, trackName, duration, artistName, " +
                    "albumName, albumArtUrl FROM audiotrack");
        }
    };


    // Creates the four per-client tables and fills them from SharedPreferences. The field context
    // is read without a null check, so setContext must be called before Room runs this step.
    public static final NurDbMigration MIGRATION_4_5 = new NurDbMigration(4, 5) {

        // Name of the preference file and the keys the values are read from during this step.
        private static final String PREF_NAME = "genesis.nur.music";
        private static final String CLIENT_ID_KEY = "clientIdKey";
        private static final String PREMIUM_KEY = "premiumKey";
        private static final String USER_DATA_KEY = "userDataKey";
        private static final String USER_TYPE_KEY = "userTypeKey";
        private static final String PURCHASE_TOKEN_KEY = "purchaseTokenKey";

        private static final String STORAGE_TYPE_KEY = "storageTypeKey";
        private static final String CONNECTION_MODE_KEY = "connectionModeKey";
        private static final String LTE_DOWNLOAD_KEY = "lteDownloadKey";

        private static final String ACCESS_TOKEN_KEY = "accessTokenKey";
        private static final String ACCESS_TOKEN_TYPE_KEY = "accessTokenTypeKey";
        private static final String REFRESH_TOKEN_KEY = "refreshTokenKey";

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each of these tables is keyed by clientId, so a client has at most one row in each.
            database.execSQL("CREATE TABLE authdata (" +
                    "clientId TEXT NOT NULL," +
                    "accessToken TEXT NOT NULL," +
                    "accessTokenType TEXT NOT NULL," +
                    "refreshToken TEXT," +
                    "PRIMARY KEY(clientId)" +
                    ")");
            database.execSQL("CREATE TABLE userdata (" +
                    "clientId TEXT NOT NULL," +
                    "name TEXT," +
                    "email TEXT," +
                    "photo TEXT," +
                    "PRIMARY KEY(clientId)" +
                    ")");
            database.execSQL("CREATE TABLE globalinfo (" +
                    "clientId TEXT NOT NULL," +
                    "userType TEXT NOT NULL," +
                    "purchaseToken TEXT NOT NULL," +
                    "storageType INTEGER NOT NULL DEFAULT 0," +
                    "connectionMode INTEGER NOT NULL DEFAULT 0," +
                    "lteDownload INTEGER NOT NULL DEFAULT 0," +
                    "sessionCount INTEGER NOT NULL DEFAULT 0," +
                    "createdTime INTEGER NOT NULL DEFAULT 0," +
                    "listenedTracks INTEGER NOT NULL DEFAULT 0," +
                    "PRIMARY KEY(clientId)" +
                    ")");
            // Keyed by (clientId, type): one row per subscription type for each client.
            database.execSQL("CREATE TABLE subscription (" +
                    "clientId TEXT NOT NULL," +
                    "type TEXT NOT NULL," +
                    "timeExpire INTEGER NOT NULL DEFAULT 0," +
                    "isActive INTEGER NOT NULL DEFAULT 0," +
                    "extraDataLogin TEXT," +
                    "PRIMARY KEY(clientId, type)" +
                    ")");

            // context comes from NurDbMigration.setContext, which stores the application context.
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME,
                    Context.MODE_PRIVATE);
            String clientId = sharedPreferences.getString(CLIENT_ID_KEY, "");
            // With no stored client id the method returns here, so the new tables stay empty and
            // no preference values are read.
            if (clientId.isEmpty()) return;

            /*putting auth data*/
            ContentValues authCv = new ContentValues();
            authCv.put("clientId", clientId);
            // A missing key gives an empty string, which still satisfies the NOT NULL token
            // columns.
            authCv.put("accessToken", sharedPreferences.getString(ACCESS_TOKEN_KEY, ""));
            authCv.put("accessTokenType", sharedPreferences.getString(ACCESS_TOKEN_TYPE_KEY, ""));
            authCv.put("refreshToken", sharedPreferences.getString(REFRESH_TOKEN_KEY, ""));
            // CONFLICT_REPLACE overwrites any row that already has this clientId instead of
            // failing.
            database.insert("authdata", SQLiteDatabase.CONFLICT_REPLACE, authCv);

            /*putting userdata*/
            ContentValues userCv = new ContentValues();
            userCv.put("clientId", clientId);
            String userDataJson = sharedPreferences.getString(USER_DATA_KEY, "");
            // Gson returns null for an empty string. In that case the row below is inserted with
            // only clientId, and name, email and photo stay NULL.
            UserDataEntity userDataEntity = new Gson().fromJson(userDataJson, UserDataEntity.class);
            if (userDataEntity != null) {
                userCv.put("name", userDataEntity.getName());
                userCv.put("email", userDataEntity.getEmail());
                userCv.put("photo", userDataEntity.getPhoto());
            }
            // The userdata row is written even when no user JSON was stored.
            database.insert("userdata", SQLiteDatabase.CONFLICT_REPLACE, userCv);

            /*putting globalInfo*/
            ContentValues globalInfoCv = new ContentValues();
            globalInfoCv.put("clientId", clientId);
            globalInfoCv.put("userType", sharedPreferences.getString(USER_TYPE_KEY, ""));
            globalInfoCv.put("purchaseToken", sharedPreferences.getString(PURCHASE_TOKEN_KEY, ""));
            // These three columns are INTEGER but receive strings. SQLite's integer affinity
            // stores numeric text as a number, so "2" is kept as 2.
            globalInfoCv.put("storageType", sharedPreferences.getString(STORAGE_TYPE_KEY, ""));
            globalInfoCv.put("connectionMode", sharedPreferences.getString(CONNECTION_MODE_KEY, ""));
            globalInfoCv.put("lteDownload", sharedPreferences.getString(LTE_DOWNLOAD_KEY, ""));
            database.insert("globalinfo", SQLiteDatabase.CONFLICT_REPLACE, globalInfoCv);

            /*putting subscription*/
            ContentValues subscriptionCv = new ContentValues();
            String premiumJson = sharedPreferences.getString(PREMIUM_KEY, "");
            // If no premium JSON is stored, Gson returns null and no subscription rows are
            // written.
            PremiumEntity premiumEntity = new Gson().fromJson(premiumJson, PremiumEntity.class);
            if (premiumEntity != null) {
                List<SubscriptionEntity> subscriptionEntities =
                        premiumEntity.getSubscriptionsEntities();
                // Inserts one row per subscription entity. The single ContentValues is reused, and
                // all five keys are overwritten on each pass.
                for (SubscriptionEntity subscriptionEntity : subscriptionEntities) {
                    subscriptionCv.put("clientId", clientId);
                    subscriptionCv.put("type", subscriptionEntity.getType());
                    subscriptionCv.put("timeExpire", subscriptionEntity.getTimeExpire());
                    // The boolean is written to the INTEGER column as 1 or 0.
                    subscriptionCv.put("isActive", subscriptionEntity.isActive());
                    subscriptionCv.put("extraDataLogin",
                            (String) subscriptionEntity.getExtraData().get("login"));
                    database.insert("subscription", SQLiteDatabase.CONFLICT_REPLACE, subscriptionCv);
                }
            }
        }
    };


    // SQLite needs a default to add a NOT NULL column, so existing GlobalInfo rows get
    // hasOnBoarding = 0.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE GlobalInfo " +
                    " ADD COLUMN hasOnBoarding INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing downloads get tracksNumber = 0 until the app writes a real count.
            database.execSQL("ALTER TABLE DownloadMedia " +
                    " ADD COLUMN tracksNumber INTEGER NOT NULL DEFAULT 0");
        }
    };
    // Rebuilds subscription so that subscriptionId becomes part of the key, creates historytrack,
    // and adds a GlobalInfo column.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE subscription_new (" +
                    "clientId TEXT NOT NULL," +
                    "type TEXT NOT NULL," +
                    "subscriptionId TEXT NOT NULL," +
                    "timeExpire INTEGER NOT NULL DEFAULT 0," +
                    "isActive INTEGER NOT NULL DEFAULT 0," +
                    "extraDataLogin TEXT," +
                    "PRIMARY KEY(clientId, type, subscriptionId)" +
                    ")");

            // The copy runs row by row in Java because subscriptionId is derived from each row's
            // type, which a plain INSERT ... SELECT would not do.
            Cursor query = database.query("SELECT * FROM subscription");
            try {
                if (query.moveToFirst()) {
                    while (!query.isAfterLast()) {
                        ContentValues cv = new ContentValues();
                        String type = query.getString(query.getColumnIndex("type"));
                        cv.put("clientId", query.getString(
                                query.getColumnIndex("clientId")));
                        cv.put("type", type);
                        // Each of the four known type strings maps to one fixed subscriptionId;
                        // for example, a row of type nur gets nur_test.
                        switch (type) {
                            case "nur":
                                cv.put("subscriptionId", "nur_test");
                                break;
                            case "google_billing":
                                cv.put("subscriptionId", "premium02");
                                break;
                            case "ios_billing":
                                cv.put("subscriptionId", "premium01");
                                break;
                            case "kz_telecom":
                                cv.put("subscriptionId", "kzt_extra");
                                break;
                        }
                        cv.put("timeExpire", query.getLong(
                                query.getColumnIndex("timeExpire")));
                        cv.put("isActive", query.getInt(
                                query.getColumnIndex("isActive")));
                        cv.put("extraDataLogin", query.getString(
                                query.getColumnIndex("extraDataLogin")));
                        // CONFLICT_REPLACE keeps the last row seen for any (clientId, type,
                        // subscriptionId) that repeats.
                        database.insert("subscription_new",
                                SQLiteDatabase.CONFLICT_REPLACE, cv);
                        query.moveToNext();
                    }
                }
            } finally {
                query.close();
            }
            // The old table is dropped only after every row has been copied, and then the copy
            // takes over the name subscription.
            database.execSQL("DROP TABLE subscription");
            database.execSQL("ALTER TABLE subscription_new RENAME TO subscription");


            // timeStamp is part of the key, so the same track can be stored many times for one
            // client, once per recorded time.
            database.execSQL("CREATE TABLE historytrack (" +
                    "id TEXT NOT NULL," +
                    "clientId TEXT NOT NULL," +
                    "trackUrls TEXT," +
                    "trackName TEXT," +
                    "duration INTEGER NOT NULL DEFAULT 0," +
                    "artistName TEXT," +
                    "artistId TEXT," +
                    "albumName TEXT," +
                    "coverUrl TEXT," +
                    "timeStamp INTEGER NOT NULL DEFAULT 0," +
                    "PRIMARY KEY(id, clientId, timeStamp)" +
                    ")");

            // Existing rows get trialPopupDisabledDay = 0 from the column default.
            database.execSQL("ALTER TABLE GlobalInfo " +
                    " ADD COLUMN trialPopupDisabledDay INTEGER NOT NULL DEFAULT 0");

        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // phone is nullable, so it needs no default, and existing users get NULL.
            database.execSQL("ALTER TABLE UserData " +
                    "ADD COLUMN phone TEXT");
        }
    };
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // A nullable column, so existing subscriptions get NULL extraData.
            database.execSQL("ALTER TABLE Subscription " +
                    "ADD COLUMN extraData TEXT");
        }
    };
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by clientId alone, so a client has at most one social row.
            database.execSQL("CREATE TABLE socialdata (" +
                    "clientId TEXT NOT NULL," +
                    "socialId TEXT," +
                    "source TEXT," +
                    "PRIMARY KEY(clientId)" +
                    ")");
        }
    };


    // Room generates the implementations of these getters, each returning the DAO for one of the
    // entity tables listed above.
    public abstract AudioTrackDao audioTrackDao();

    public abstract ShuffledAudioTrackDao shuffledAudioTrackDao();

    public abstract SearchRequestTagDao searchRequestTagDao();

    public abstract FavoriteDao favoriteDao();

    public abstract DownloadTrackDao downloadTrackDao();

    public abstract DownloadMediaDao downloadMediaDao();

    public abstract TrackMediaDao trackMediaDao();

    public abstract AuthDataDao authDataDao();

    public abstract UserDataDao userDataDao();

    public abstract SocialDataDao socialDataDao();

    public abstract GlobalInfoDao globalInfoDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract HistoryTrackDao historyTrackDao();
}
