package s1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Alias: androidx.sqlite.db.SupportSQLiteStatement. */
public interface f_2 extends SupportSQLiteStatement {
}
