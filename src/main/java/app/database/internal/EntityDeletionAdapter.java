/*
 * Base for Room shared statements bound to a DatabaseApp. It adds only a non-null check, which
 * runs after the database has already been passed to SharedSQLiteStatement.
 */
package app.database.internal;

import teldeto.statusdownloader.videoimagesaver.dpDownload.database.DatabaseApp;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.SharedSQLiteStatement;

public abstract class EntityDeletionAdapter<T> extends SharedSQLiteStatement {

    public EntityDeletionAdapter(DatabaseApp database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
