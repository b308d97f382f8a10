/*
 * Room database exposing UserDao; callers build it once and share it through the static instance.
 */
package teldeto.statusdownloader.videoimagesaver.dpDownload.database;

import mf.UserDao;

import androidx.room.RoomDatabase;

public abstract class DatabaseApp extends RoomDatabase {

    public static DatabaseApp instance;

    public abstract UserDao userDao();
}
