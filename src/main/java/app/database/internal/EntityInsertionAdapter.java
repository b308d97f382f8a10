package app.database.internal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.SharedSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
        Intrinsics.checkNotNullParameter(roomDatabase, "database");
    }

    /**
     * Called on every insert with the acquired statement, before executeInsert runs it.
     */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        // The statement is released even when bind or executeInsert throws, so the shared statement stays
        // reusable.
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, entity);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }
}
