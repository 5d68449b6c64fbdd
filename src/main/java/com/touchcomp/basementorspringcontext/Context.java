/*
 * Holds one shared instance per class in a concurrent map, so reads need no lock. Creation and
 * interface resolution run under the class lock, so two threads never create two instances of one
 * class. register places an instance beforehand, which is how an interface gets an answer, and
 * clear empties the map so later requests create new instances.
 */
package com.touchcomp.basementorspringcontext;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The application's bean registry: one instance per class, created by its no-arg constructor on
 * first request. An interface or abstract class is answered by the instance registered for it,
 * or by a registered bean that implements it.
 */
public class Context {

    private static final Map<Class, Object> beans = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> clazz) {
        Object bean = beans.get(clazz);
        if (bean != null) {
            return (T) bean;
        }
        // Checked again under the lock because another thread may have stored the bean between the
        // first read and here.
        synchronized (Context.class) {
            bean = beans.get(clazz);
            if (bean != null) {
                return (T) bean;
            }
            if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
                // The first registered bean of the asked type wins, in the map's iteration order,
                // and is cached under that type so later requests skip the scan.
                for (Object o : beans.values()) {
                    if (clazz.isInstance(o)) {
                        beans.put(clazz, o);
                        return (T) o;
                    }
                }
                throw new IllegalStateException("Nenhuma implementacao registrada para " + clazz.getName());
            }
            try {
                Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                T created = c.newInstance();
                beans.put(clazz, created);
                return created;
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Nao foi possivel criar " + clazz.getName(), ex);
            }
        }
    }

    /** Registers the instance answered for the class (and for the interfaces asked later). */
    public static <T> void register(Class<T> clazz, T bean) {
        beans.put(clazz, bean);
    }

    public static void clear() {
        beans.clear();
    }
}
