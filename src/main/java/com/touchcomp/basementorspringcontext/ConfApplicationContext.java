/*
 * Builds the session factory from the provider's entity classes, widened by
 * ToolDynamicClassSessionFactory to every entity they reach. A volatile flag tells other threads
 * whether the build has ended, and bean lookups are handed to Context.
 */
package com.touchcomp.basementorspringcontext;

import com.touchcomp.basementorlogger.TLogger;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.database.mentor.spring.ConfSpringVoClassProvider;

/**
 * Starts the application context: maps the entity classes given by the provider (plus every
 * entity they reach) into the session factory. Until that ends isSpringFullyLoaded() is false;
 * the login window polls it.
 */
public class ConfApplicationContext {

    private static final TLogger logger = TLogger.get(ConfApplicationContext.class);
    private static volatile boolean springFullyLoaded = false;

    public static synchronized void initialize(ConfSpringVoClassProvider provider) {
        // Cleared first so a repeated call reads as not loaded while it runs; if the build throws,
        // the flag stays false.
        springFullyLoaded = false;
        Class[] classes = ToolDynamicClassSessionFactory.getAnnotatedClassFrom(provider.getVOClasses());
        CoreBdUtil.getInstance().buildSessionFactory(classes);
        springFullyLoaded = true;
        logger.info("Contexto iniciado com " + classes.length + " entidades.");
    }

    public static boolean isSpringFullyLoaded() {
        return springFullyLoaded;
    }

    public static <T> T getBean(Class<T> clazz) {
        return Context.get(clazz);
    }
}
