/*
 * Abstract SupportSQLiteOpenHelper that also implements Room's DelegatingOpenHelper. Its nested
 * DatabaseConnection leaves every SupportSQLiteDatabase method except close to subclasses.
 */
package app.database.internal;

import java.io.IOException;
import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class FrameworkOpenHelper implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    public abstract static class DatabaseConnection implements SupportSQLiteDatabase {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        // Null here means there is no wrapped helper to unwrap to.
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
    public final SupportSQLiteDatabase getWritableDatabase() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
