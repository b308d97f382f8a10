package s1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Alias: androidx.sqlite.db.SupportSQLiteOpenHelper. */
public interface c_2 extends SupportSQLiteOpenHelper {
}
