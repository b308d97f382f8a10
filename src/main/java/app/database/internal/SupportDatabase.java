package app.database.internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Declares no members of its own beyond the SupportSQLiteDatabase contract.
 */
public abstract class SupportDatabase implements SupportSQLiteDatabase {
}
