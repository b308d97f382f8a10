package s1;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Alias: androidx.sqlite.db.SupportSQLiteDatabase. */
public interface b_2 extends SupportSQLiteDatabase {
}
