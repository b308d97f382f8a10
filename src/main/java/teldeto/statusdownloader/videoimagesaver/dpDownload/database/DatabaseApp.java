package teldeto.statusdownloader.videoimagesaver.dpDownload.database;

import mf.UserDao;

import app.database.internal.q_2;

public abstract class DatabaseApp extends q_2 {

    /**
     * One shared instance for the whole process. The first screen that finds it null fills it in.
     */
    public static DatabaseApp instance;

    public abstract UserDao userDao();
}
