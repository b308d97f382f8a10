/*
 * Room's concrete database for DatabaseApp, with the single User table at schema version 8. When
 * the database is built, Room calls createOpenHelper and createInvalidationTracker. The helper's
 * delegate creates or drops the table, stamps the identity hash and checks the schema after a
 * migration; on open it stores the connection and starts change tracking. userDao hands out one
 * shared UserDao_Impl, and clearAllTables empties User.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.database;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import mf.UserDao;
import mf.UserDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public class DatabaseApp_Impl extends DatabaseApp {
    /**
     * volatile lets the unlocked first read in userDao see a DAO published inside its synchronized
     * block.
     */
    public volatile UserDao_Impl _userDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        SupportSQLiteOpenHelper.Factory factory = databaseConfiguration.sqliteOpenHelperFactory;
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // 8 is the schema version. If the file holds another version, Room runs the matching
        // migrations and then validateMigration, or with destructive fallback calls dropAllTables
        // then createAllTables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(8) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // id is an auto-assigned integer key; is_private and is_verified are NOT NULL
                // integers, and the six other columns are nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`description` TEXT, `dp` TEXT, `hd_dp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `name` TEXT, `user_id` TEXT, `username` TEXT)");
                // room_master_table keeps one row, id 42, whose hash Room compares on open to
                // reject a file whose schema does not match this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the last argument passed to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f312b79bf3260ccf9f1354659b94ab88\")");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `User`");
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List callbacks = DatabaseApp_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseApp_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and tracking is initialized before any registered
                // callback's onOpen runs, so those callbacks see a ready database.
                DatabaseApp_Impl.this.mDatabase = db;
                DatabaseApp_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = DatabaseApp_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseApp_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void validateMigration(SupportSQLiteDatabase db) {
                // Rebuilds the expected User schema, giving each column its name, type, NOT NULL
                // flag and primary-key position; only id has position 1. No foreign keys or
                // indices are expected, so any difference from the table read from disk, such as a
                // missing column or changed nullability, throws with both schemas in the message.
                HashMap _columnsUser = new HashMap(9);
                _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsUser.put("dp", new TableInfo.Column("dp", "TEXT", false, 0));
                _columnsUser.put("hd_dp", new TableInfo.Column("hd_dp", "TEXT", false, 0));
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsUser.put("is_private", new TableInfo.Column("is_private", "INTEGER", true, 0));
                _columnsUser.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
                TableInfo _infoUser = new TableInfo("User", _columnsUser, new HashSet(0), new HashSet(0));
                TableInfo _existingUser = TableInfo.read(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    throw new IllegalStateException("Migration didn't properly handle User(com.candy.instaprofile.models.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
            }
        }, "", "f312b79bf3260ccf9f1354659b94ab88");
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Object trackerStatic = InvalidationTracker.Companion;
        String[] tableNames = {"User"};
        // Used as both the shadow-table map and the view-table map; empty means no table is
        // shadowed and no view depends on User.
        HashMap tableMap = new HashMap(0);
        // The copy gives InvalidationTracker its own array, separate from the local one.
        String[] tableNamesCopy = Arrays.copyOf(tableNames, 1);
        return new InvalidationTracker(this, tableMap, tableMap, tableNamesCopy);
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `User`");
    }

    @Override
    public final UserDao userDao() {
        // Double-checked: the fast path skips locking. Threads that both see null serialize on
        // this, and the later one finds the DAO the first created, so only one is built.
        UserDao_Impl userDao = this._userDao;
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if (this._userDao == null) {
                    this._userDao = new UserDao_Impl(this);
                }
                return this._userDao;
            }
        }
    }
}
