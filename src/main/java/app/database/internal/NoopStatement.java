package app.database.internal;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Declares no members of its own beyond the SupportSQLiteStatement contract.
 */
public abstract class NoopStatement implements SupportSQLiteStatement {
}
