/*
 * Evicts every second-level cache region of the session factory and clears the current session. It
 * does this only once CoreBdUtil reports it is loaded; an earlier call does nothing.
 */
package com.touchcomp.basementorservice.cache;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * The data cached by the persistence layer. Reloading it drops the cached entities, so the next
 * reads come from the database.
 */
public class CacheManagerUtil {

    public void reloadCache() {
        if (CoreBdUtil.getInstance().isLoaded()) {
            CoreBdUtil.getInstance().getSessionFactory().getCache().evictAllRegions();
            // Clearing detaches the entities the session had loaded.
            CoreBdUtil.getInstance().getSession().clear();
        }
    }
}
