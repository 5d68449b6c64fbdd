/*
 * Walks the class graph breadth-first, using a queue of classes still to visit and an
 * insertion-ordered set of accepted entities. The set removes duplicates and becomes the returned
 * array. For each accepted entity, its own fields and those of its entity or mapped superclasses
 * are scanned for association and element-collection fields, and their target classes are queued
 * in turn. Classes without @Entity are dropped when dequeued, so a String element collection or an
 * embeddable target adds nothing.
 */
package com.touchcomp.basementorspringcontext;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

/**
 * Works out which entity classes a session factory must map so that the given ones are complete:
 * the given classes plus every @Entity they reach through their associations, transitively.
 */
public class ToolDynamicClassSessionFactory {

    public static Class[] getAnnotatedClassFrom(Class[] classes) {
        Set<Class> result = new LinkedHashSet<>();
        Deque<Class> pending = new ArrayDeque<>();
        for (Class c : classes) {
            if (c != null) {
                pending.add(c);
            }
        }
        while (!pending.isEmpty()) {
            Class c = pending.poll();
            // A class is skipped when it is not an entity or was already accepted; add returns
            // false on the second visit, which ends cycles between entities.
            if (!c.isAnnotationPresent(Entity.class) || !result.add(c)) {
                continue;
            }
            for (Class k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                if (k != c && k.isAnnotationPresent(Entity.class)) {
                    pending.add(k);
                }
                // The climb stops at the first ancestor that is neither an entity nor a mapped
                // superclass, since JPA does not map the fields of such a class.
                if (k != c && !k.isAnnotationPresent(Entity.class) && !k.isAnnotationPresent(MappedSuperclass.class)) {
                    break;
                }
                for (Field f : k.getDeclaredFields()) {
                    if (f.isAnnotationPresent(ManyToOne.class) || f.isAnnotationPresent(OneToOne.class)
                            || f.isAnnotationPresent(OneToMany.class) || f.isAnnotationPresent(ManyToMany.class)
                            || f.isAnnotationPresent(ElementCollection.class)) {
                        Class target = getTargetClass(f);
                        if (target != null && !result.contains(target)) {
                            pending.add(target);
                        }
                    }
                }
            }
        }
        return result.toArray(new Class[0]);
    }

    private static Class getTargetClass(Field f) {
        OneToMany otm = f.getAnnotation(OneToMany.class);
        if (otm != null && otm.targetEntity() != void.class) {
            return otm.targetEntity();
        }
        ManyToMany mtm = f.getAnnotation(ManyToMany.class);
        if (mtm != null && mtm.targetEntity() != void.class) {
            return mtm.targetEntity();
        }
        ManyToOne mto = f.getAnnotation(ManyToOne.class);
        if (mto != null && mto.targetEntity() != void.class) {
            return mto.targetEntity();
        }
        // Without an explicit target the type comes from the field itself. It is the last generic
        // argument, so List<Item> gives Item and Map<String, Item> gives Item; a wildcard or type
        // variable gives null, and a plain field gives its declared type.
        Type type = f.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            Type last = args[args.length - 1];
            return last instanceof Class ? (Class) last : null;
        }
        return f.getType();
    }
}
