package teldeto.statusdownloader.videoimagesaver.dpDownload.database;

import android.content.Context;

import bd.n_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import mf.UserDao;
import mf.UserDao_Impl;

import app.database.internal.h_2;
import app.database.internal.r;

/**
 * Concrete database holding the single User table.
 */
public class DatabaseApp_Impl extends DatabaseApp {
    public volatile UserDao_Impl _userDao;

    @Override
    public final s1.c_2 e(o1.b_2 databaseConfiguration) {
        s1.c_2.c_3 factory = databaseConfiguration.c;
        Context context = databaseConfiguration.a;
        String name = databaseConfiguration.b;
        r _openCallback = new r(databaseConfiguration, new r.a_2(8) {
            @Override
            public final void a(t1.c_2 db) {
                // This column set has to match the schema checked in h, or opening the database
                // throws.
                db.l("CREATE TABLE IF NOT EXISTS `User` (`description` TEXT, `dp` TEXT, `hd_dp` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_private` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `name` TEXT, `user_id` TEXT, `username` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This string must equal the last argument passed to r below.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f312b79bf3260ccf9f1354659b94ab88\")");
            }

            @Override
            public final void b(t1.c_2 db) {
                // Dropping the table discards every stored user.
                db.l("DROP TABLE IF EXISTS `User`");
            }

            @Override
            public final void c(t1.c_2 db) {
                List callbacks = DatabaseApp_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseApp_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(t1.c_2 db) {
                // The open db is stored in field a before j(db) and the callbacks run, and that
                // order is kept.
                DatabaseApp_Impl.this.a = db;
                DatabaseApp_Impl.this.j(db);
                List callbacks = DatabaseApp_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatabaseApp_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            public final void h(t1.c_2 db) {
                // Expected User schema: 9 columns and empty sets for the last two arguments. Any
                // difference from the existing table throws IllegalStateException, and the message
                // shows both descriptions.
                HashMap _columnsUser = new HashMap(9);
                _columnsUser.put("description", new q1.a_2.a_3("description", 0, "TEXT", false));
                _columnsUser.put("dp", new q1.a_2.a_3("dp", 0, "TEXT", false));
                _columnsUser.put("hd_dp", new q1.a_2.a_3("hd_dp", 0, "TEXT", false));
                // The arguments follow the CREATE statement. id is the only primary key column.
                // id, is_private and is_verified are the NOT NULL columns.
                _columnsUser.put("id", new q1.a_2.a_3("id", 1, "INTEGER", true));
                _columnsUser.put("is_private", new q1.a_2.a_3("is_private", 0, "INTEGER", true));
                _columnsUser.put("is_verified", new q1.a_2.a_3("is_verified", 0, "INTEGER", true));
                _columnsUser.put("name", new q1.a_2.a_3("name", 0, "TEXT", false));
                _columnsUser.put("user_id", new q1.a_2.a_3("user_id", 0, "TEXT", false));
                _columnsUser.put("username", new q1.a_2.a_3("username", 0, "TEXT", false));
                q1.a_2 _infoUser = new q1.a_2("User", _columnsUser, new HashSet(0), new HashSet(0));
                q1.a_2 _existingUser = q1.a_2.a(db, "User");
                if (!_infoUser.equals(_existingUser)) {
                    throw new IllegalStateException("Migration didn't properly handle User(com.candy.instaprofile.models.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
            }
        }, "", "f312b79bf3260ccf9f1354659b94ab88");
        return factory.b(new s1.c_2.b_2(context, name, _openCallback, false));
    }

    @Override
    public final h_2 d() {
        Object trackerStatic = h_2.n;
        String[] tableNames = {"User"};
        n_2 tableMap = n_2.s;
        // The copy gives h_2 its own array, separate from the local one.
        String[] tableNamesCopy = Arrays.copyOf(tableNames, 1);
        return new h_2(this, tableMap, tableMap, tableNamesCopy);
    }

    @Override
    public final UserDao userDao() {
        // Fast path reads the volatile field without locking. Creation happens under the lock, so
        // only one UserDao_Impl is ever built per database.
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
