package app.database.internal;

import teldeto.statusdownloader.videoimagesaver.dpDownload.database.DatabaseApp;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for delete statements; it adds nothing to the shared statement built on the given database.
 */
public abstract class EntityDeletionAdapter<T> extends SharedSqliteStatement {

    public EntityDeletionAdapter(DatabaseApp database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
