/*
 * Singleton access to the shared database connection; reload resets its session.
 */
package com.touchcomp.basementorservice.database.interceptors;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Access point of the database connection used by the screens. Reloading it opens a fresh
 * session on the current settings.
 */
public class DatabaseInterceptor {

    private static final DatabaseInterceptor INSTANCE = new DatabaseInterceptor();

    public static DatabaseInterceptor getInstance() {
        return INSTANCE;
    }

    public void reload() {
        // Before the connection has been loaded, a call to reload does nothing.
        if (CoreBdUtil.getInstance().isLoaded()) {
            CoreBdUtil.getInstance().resetSession();
        }
    }
}
