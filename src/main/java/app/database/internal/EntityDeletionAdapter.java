package app.database.internal;

import teldeto.statusdownloader.videoimagesaver.dpDownload.database.DatabaseApp;

/**
 * Base for delete statements; it adds nothing to the shared statement built on the given database.
 */
public abstract class EntityDeletionAdapter<T> extends SharedSqliteStatement {

    public EntityDeletionAdapter(DatabaseApp database) {
        super(database);
        ld.f_2.f(database, "database");
    }
}
