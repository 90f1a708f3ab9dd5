/*
 * Implements FavoriteDao on Room's SQLite layer for a favorite table whose rows hold an entityId,
 * a type, a createdTime and two flags, remote and dislike, stored as 0 or 1. The constructor
 * builds one insert adapter, one update adapter and five reusable write statements. Each write
 * method borrows one of these inside its own transaction and returns it afterwards. Read methods
 * bind their arguments at once and hand a Callable to RxJava: Single variants run the query on
 * each subscription, while Flowable variants rerun it whenever Room reports that the favorite
 * table changed. Every read maps cursor rows to Favorite objects in the same column-by-column way.
 */
package genesis.nur.music.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import genesis.nur.music.data.entity.orm.Favorite;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set in the constructor, so one instance can serve any number of calls.
 * The shared statements are the only objects reused between calls. Room's SharedSQLiteStatement
 * hands out a fresh statement from acquire when the shared one is already in use, so concurrent
 * callers do not bind into the same object.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
    /**
     * Database that every adapter, statement and query here runs against. It also supplies the
     * transactions used by the writes and the table-change notifications used by the Flowable
     * reads.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole Favorite objects with INSERT OR REPLACE; shared by insertFavorite and
     * insertFavorites.
     */
    private final EntityInsertionAdapter __insertionAdapterOfFavorite;

    /**
     * Writes a whole Favorite back to the row matched by its own entityId and type; used only by
     * updateFavorite.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfFavorite;

    /**
     * Reused statement that sets remote on the rows matching one entityId and type pair; backs
     * updateRemote(boolean, String, String).
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRemote;

    /**
     * Reused statement that sets remote on every row with a given dislike flag and type; backs
     * updateRemote(boolean, boolean, String).
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateRemote_1;

    /**
     * Reused statement that empties the table; backs deleteFavorites().
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites;

    /**
     * Reused statement that deletes the rows matching a remote flag, a dislike flag and a type.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites_1;

    /**
     * Reused statement that deletes the rows matching one entityId and type pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

    /**
     * Only builds the adapter and statement objects. Their SQL is compiled lazily, when a
     * statement is first acquired, so constructing the DAO does not touch the database.
     */
    public FavoriteDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // OR REPLACE means that when an inserted favorite conflicts with an existing row's key,
        // the old row is removed and the new one written. Re-adding an item therefore refreshes
        // its createdTime and flags instead of failing.
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Favorite`(`entityId`,`type`,`createdTime`,`remote`,`dislike`) VALUES (?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column list in createQuery: entityId, type,
            // createdTime, remote, dislike. Reordering that list requires renumbering these binds.
            // Null strings go through bindNull because Android's bindString rejects null.
            public void bind(SupportSQLiteStatement stmt, Favorite value) {
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                // createdTime is a primitive long, so it needs no null check.
                stmt.bindLong(3, value.getCreatedTime());
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. Every read
                // path below turns any nonzero value back into true.
                _tmp = value.isRemote() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDislike() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
            }
        };
        this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
            public String createQuery() {
                // SET rewrites entityId and type with the same values the WHERE clause matches, so
                // only createdTime, remote and dislike actually change. OR ABORT cancels this
                // statement's change if a constraint fails. A favorite with no matching row
                // updates nothing and raises no error.
                return "UPDATE OR ABORT `Favorite` SET `entityId` = ?,`type` = ?,`createdTime` = ?,`remote` = ?,`dislike` = ? WHERE `entityId` = ? AND `type` = ?";
            }

            // Binds 1 to 5 for the SET clause, then repeats entityId and type at 6 and 7 for the
            // WHERE clause. All seven must stay in step with the SQL above.
            public void bind(SupportSQLiteStatement stmt, Favorite value) {
                if (value.getEntityId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntityId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                stmt.bindLong(3, value.getCreatedTime());
                final int _tmp;
                _tmp = value.isRemote() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDislike() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                // With a null entityId or type, the WHERE comparison against NULL is never true in
                // SQL, so no row is updated.
                if (value.getEntityId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEntityId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
            }
        };
        this.__preparedStmtOfUpdateRemote = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Addresses rows by entityId and type, the same pair the update adapter and
                // getFavorite use.
                final String _query = "UPDATE favorite SET remote = ? WHERE entityId = ? AND type =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRemote_1 = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Bulk form of the statement above. For example, updateRemote(true, false, t)
                // marks every non-disliked favorite of type t as remote in one statement.
                final String _query = "UPDATE favorite SET remote = ? WHERE dislike =? AND type =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFavorites = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // No WHERE clause, so this removes every favorite of every type, whatever its
                // flags.
                final String _query = "DELETE FROM favorite";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFavorites_1 = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Deletes only rows matching all three conditions. For example, remote=false,
                // dislike=true and type t remove the disliked, non-remote rows of type t and keep
                // every other row.
                final String _query = "DELETE FROM favorite WHERE remote = ? AND dislike =? AND type =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Uses the same row addressing as updateRemote(boolean, String, String) and
                // getFavorite.
                final String _query = "DELETE FROM favorite WHERE entityId = ? AND type = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertFavorites(List<Favorite> favorites) {
        // One transaction around the whole list makes the batch all-or-nothing. If any row throws,
        // endTransaction runs without setTransactionSuccessful and rolls back the rows already
        // inserted. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.insert(favorites);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertFavorite(Favorite favorite) {
        // Wrapped in a transaction like the batch version, so a failed insert leaves the table
        // unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFavorite.insert(favorite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFavorite(Favorite favorite) {
        __db.beginTransaction();
        try {
            // handle binds the favorite and runs the UPDATE. The affected-row count it returns is
            // discarded, so callers cannot tell whether any row matched.
            __updateAdapterOfFavorite.handle(favorite);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateRemote(boolean remote, String entityId, String type) {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction, so it goes back even when binding or execution throws. Releasing it
        // before execution finished would let another caller rebind it mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemote.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = remote ? 1 : 0;
            // Every placeholder is bound again on each call, because the same statement object
            // serves every caller of this method.
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            if (entityId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, entityId);
            }
            _argIndex = 3;
            // A null type binds NULL, and type = NULL is never true, so the update then touches no
            // rows.
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            // executeUpdateDelete returns the affected row count, which is ignored here. Zero
            // matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRemote.release(_stmt);
        }
    }

    @Override
    public void updateRemote(boolean remote, boolean dislike, String type) {
        // Follows the same acquire, transaction and release order as the overload above.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemote_1.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = remote ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            final int _tmp_1;
            _tmp_1 = dislike ? 1 : 0;
            // Both flags become 0 or 1 so they compare equal to the integers the insert adapter
            // stores.
            _stmt.bindLong(_argIndex, _tmp_1);
            _argIndex = 3;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            // Can change many rows at once. It commits together with the rest of the transaction,
            // so a failure rolls back every row it changed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRemote_1.release(_stmt);
        }
    }

    @Override
    public void deleteFavorites() {
        // Even this argument-free delete uses the acquire, transaction and release pattern, so the
        // shared statement is returned in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites.acquire();
        __db.beginTransaction();
        try {
            // The deleted row count is not reported; on an empty table this simply deletes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFavorites.release(_stmt);
        }
    }

    @Override
    public void deleteFavorites(boolean remote, boolean dislike, String type) {
        // Same acquire, transaction and release order as the other shared-statement writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites_1.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            final int _tmp;
            _tmp = remote ? 1 : 0;
            // Binding order follows the SQL text, which names remote before dislike. The read
            // queries below name dislike first, so the two flags must not be swapped when editing
            // either one.
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            final int _tmp_1;
            _tmp_1 = dislike ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp_1);
            _argIndex = 3;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            // Rows of other types, or with other flag combinations, are left untouched. A null
            // type deletes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFavorites_1.release(_stmt);
        }
    }

    @Override
    public void deleteFavorite(String entityId, String type) {
        // Same acquire, transaction and release order as the other shared-statement writes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null entityId or type binds NULL, which matches no row, so the call then deletes
            // nothing.
            if (entityId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, entityId);
            }
            _argIndex = 2;
            if (type == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, type);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFavorite.release(_stmt);
        }
    }

    @Override
    public Single<List<Favorite>> getFavorites(boolean dislike) {
        // Arguments are bound here, when the Single is built, not at subscription. Every
        // subscription to the returned Single reruns this same bound query.
        final String _sql = "SELECT * FROM favorite WHERE dislike = ?";
        // acquire takes a pooled query object sized for one argument. It goes back to the pool
        // only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = dislike ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // fromCallable defers the query until subscription and runs it on the subscribing thread,
        // so choosing the scheduler is left to the caller.
        return Single.fromCallable(new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are looked up once, before the loop. getColumnIndexOrThrow
                    // throws if a column is missing, and that exception reaches the Single's
                    // subscriber as an error.
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    // Capacity is the row count. With no matching rows the result is an empty
                    // list, not an error.
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        _item = new Favorite();
                        final String _tmpEntityId;
                        // getString returns null for a NULL column, so entityId or type can come
                        // back null.
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _item.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        // Any nonzero stored value reads as true, matching the 1 and 0 written by
                        // the adapters.
                        _tmpRemote = _tmp != 0;
                        _item.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _item.setDislike(_tmpDislike);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once this Callable is garbage-collected. Releasing it
                // after the first run would break later subscriptions, which reuse the same bound
                // query.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Favorite>> getFavorites(boolean dislike, String type) {
        // Filters by dislike flag and type. A null type matches nothing, because type = NULL is
        // never true.
        final String _sql = "SELECT * FROM favorite WHERE dislike = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp;
        _tmp = dislike ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Same deferred execution as the one-argument overload: the query runs on each
        // subscription, on the subscriber's thread.
        return Single.fromCallable(new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    // An empty result yields an empty list, never an error.
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        _item = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _item.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _item.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _item.setDislike(_tmpDislike);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled two-argument query once this Callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Favorite>> getFavorites(boolean dislike, boolean remote, String type) {
        // Placeholder order is dislike, then remote, then type. This is the reverse of the flag
        // order in the delete statement, so the bindings below must follow this text.
        final String _sql = "SELECT * FROM favorite WHERE dislike = ? AND remote =? AND type = ?";
        // Pooled query sized for three arguments, matching the three placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp;
        _tmp = dislike ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = remote ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Runs the bound query on each subscription; it reads once and does not watch for later
        // table changes.
        return Single.fromCallable(new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        _item = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _item.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _item.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _item.setDislike(_tmpDislike);
                        _result.add(_item);
                    }
                    // Holds every row that matched all three filters, in cursor order, or an empty
                    // list when none did.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled three-argument query once this Callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Favorite> getFavorite(String entityId, String type) {
        // Looks up a single favorite by entityId and type.
        final String _sql = "SELECT * FROM favorite WHERE entityId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // The Single runs the lookup on subscription. It succeeds with one Favorite or fails with
        // an error; it never succeeds with null.
        return Single.fromCallable(new Callable<Favorite>() {
            @Override
            public Favorite call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    final Favorite _result;
                    // Only the first row is read. If several rows matched, the rest would be
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _result.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _result.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _result.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _result.setDislike(_tmpDislike);
                    } else {
                        _result = null;
                    }
                    // A Single cannot succeed with null, so an absent row becomes
                    // EmptyResultSetException. It is delivered to onError with the SQL text in its
                    // message.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once this Callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<Favorite> getFavoriteFlow(String entityId, String type) {
        // Same lookup as getFavorite, but exposed as a stream that repeats whenever the table
        // changes.
        final String _sql = "SELECT * FROM favorite WHERE entityId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (entityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entityId);
        }
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // createFlowable runs the Callable on subscription and again each time Room marks the
        // favorite table as changed. Any write to that table made through Room therefore triggers
        // a fresh read, while writes to other tables do not.
        return RxRoom.createFlowable(__db, new String[]{"favorite"}, new Callable<Favorite>() {
            @Override
            public Favorite call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    final Favorite _result;
                    // Only the first matching row is mapped, exactly as in getFavorite.
                    if(_cursor.moveToFirst()) {
                        _result = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _result.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _result.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _result.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _result.setDislike(_tmpDislike);
                    } else {
                        _result = null;
                    }
                    // Unlike getFavorite, an absent row returns null instead of throwing, so a
                    // missing favorite does not end the stream with an error.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once this Callable is collected. It is kept until then
                // because every table change reruns it.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Favorite>> getFavoriteFlow(boolean dislike, String type) {
        // Streaming form of getFavorites(boolean, String).
        final String _sql = "SELECT * FROM favorite WHERE dislike = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp;
        _tmp = dislike ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Each change anywhere in the favorite table reruns the query and emits the full list
        // again, even when the rows under this filter did not change.
        return RxRoom.createFlowable(__db, new String[]{"favorite"}, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    // With no matching rows each emission is an empty list, so subscribers still
                    // receive a value.
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        _item = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _item.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _item.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _item.setDislike(_tmpDislike);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled two-argument query once this Callable is collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Favorite>> getFavoriteFlow(boolean dislike, boolean remote, String type) {
        // Streaming form of getFavorites(boolean, boolean, String), with the same dislike, remote,
        // type placeholder order.
        final String _sql = "SELECT * FROM favorite WHERE dislike = ? AND remote =? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp;
        _tmp = dislike ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = remote ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // Re-emits the filtered list after every change to the favorite table, including a remote
        // flag changed by either updateRemote overload.
        return RxRoom.createFlowable(__db, new String[]{"favorite"}, new Callable<List<Favorite>>() {
            @Override
            public List<Favorite> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("createdTime");
                    final int _cursorIndexOfRemote = _cursor.getColumnIndexOrThrow("remote");
                    final int _cursorIndexOfDislike = _cursor.getColumnIndexOrThrow("dislike");
                    final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Favorite _item;
                        _item = new Favorite();
                        final String _tmpEntityId;
                        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                        _item.setEntityId(_tmpEntityId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        _item.setCreatedTime(_tmpCreatedTime);
                        final boolean _tmpRemote;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfRemote);
                        _tmpRemote = _tmp != 0;
                        _item.setRemote(_tmpRemote);
                        final boolean _tmpDislike;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDislike);
                        _tmpDislike = _tmp_1 != 0;
                        _item.setDislike(_tmpDislike);
                        _result.add(_item);
                    }
                    // The list is rebuilt from the cursor on each run, so every emission is a new
                    // list.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled three-argument query once this Callable is collected.
                _statement.release();
            }
        });
    }
}
