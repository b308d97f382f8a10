package app.database.internal;

public abstract class EntityInsertionAdapter<T> extends SharedSqliteStatement {
    public EntityInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
        ld.f_2.f(roomDatabase, "database");
    }

    /**
     * Called on every insert with the acquired statement, before h0 runs it.
     */
    public abstract void bind(s1.f_2 statement, T entity);

    public final void insert(T entity) {
        // The statement is released even when bind or h0 throws, so the shared statement stays
        // reusable.
        s1.f_2 acquire = acquire();
        try {
            bind(acquire, entity);
            acquire.h0();
        } finally {
            release(acquire);
        }
    }
}
