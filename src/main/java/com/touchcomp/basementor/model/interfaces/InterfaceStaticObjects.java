/*
 * Contract for objects that cache company data in memory and can be told to reload it.
 */
package com.touchcomp.basementor.model.interfaces;

/**
 * The logged company's data kept in memory (options, settings); reloadCache drops it so it is
 * read again from the database.
 */
public interface InterfaceStaticObjects {

    void reloadCache();
}
