package app.database.internal;

import java.io.IOException;

/**
 * getDelegate returns null and every other member throws when called, so nothing should route real
 * database work through this class.
 */
public abstract class FrameworkOpenHelper implements s1.c_2, OpenHelperDelegate {

    public abstract static class DatabaseConnection implements s1.b_2 {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    @Override
    public final s1.c_2 getDelegate() {
        return null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final s1.b_2 getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
