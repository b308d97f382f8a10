/*
 * Insert side of the User table: the adapter built in the constructor supplies the INSERT text and
 * binds one UserModel's nine fields to its placeholders in column order, with bindText turning
 * null strings into SQL NULL.
 */
package mf;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import teldeto.statusdownloader.videoimagesaver.dpDownload.models.UserModel;

/**
 * Writes UserModel rows into the User table. An id of 0 is bound as NULL, so SQLite assigns the
 * next autoincrement id.
 */
public final class UserDao_Impl implements UserDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<UserModel> insertionAdapter;

    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserModel>(database) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint conflict, such as a duplicate id, fails this statement
                // and undoes its own changes instead of replacing the row.
                return "INSERT OR ABORT INTO `User` (`description`,`dp`,`hd_dp`,`id`,`is_private`,`is_verified`,`name`,`user_id`,`username`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserModel user) {
                bindText(statement, 1, user.getDescription());
                bindText(statement, 2, user.getDp());
                bindText(statement, 3, user.getHd_dp());
                // Placeholder 4 sits inside nullif, so id 0 becomes NULL while id 7 is stored as
                // 7.
                statement.bindLong(4, user.getId());
                // SQLite has no boolean type, so both flags are stored as 1 or 0.
                statement.bindLong(5, user.isIs_private() ? 1 : 0);
                statement.bindLong(6, user.isIs_verified() ? 1 : 0);
                bindText(statement, 7, user.getName());
                bindText(statement, 8, user.getUser_id());
                bindText(statement, 9, user.getUsername());
            }
        };
    }

    /**
     * Null goes through bindNull and any other value through bindString, which keeps the nullable
     * text columns NULL instead of storing text.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
