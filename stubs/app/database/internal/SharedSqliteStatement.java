package app.database.internal;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Alias: androidx.room.SharedSQLiteStatement. */
public abstract class SharedSqliteStatement extends SharedSQLiteStatement {
    public SharedSqliteStatement(RoomDatabase database) {
        super(database);
    }
}
