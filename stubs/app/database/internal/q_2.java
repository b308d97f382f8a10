package app.database.internal;

import androidx.room.RoomDatabase;

/** Alias: androidx.room.RoomDatabase. */
public abstract class q_2 extends RoomDatabase {
}
