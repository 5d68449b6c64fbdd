package com.touchcomp.basementortools.tools.clone;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Version;

import org.hibernate.Hibernate;

import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

/**
 * Copies of entities for the "clone" action: a new unsaved object (no id) with the same values.
 * Owned parts (@OneToMany lists and @OneToOne) are copied in depth, the children pointing back
 * to the new parent; references to other entities (@ManyToOne, @ManyToMany) stay shared. The
 * properties named in the restrictions are not copied in depth: the clone keeps the same value.
 */
public class ToolClone {

    public static Object cloneEntity(Object entity) throws ExceptionReflection {
        return cloneEntity(entity, Collections.emptyList());
    }

    public static Object cloneEntity(Object entity, List restrictions) throws ExceptionReflection {
        try {
            return cloneObject(Hibernate.unproxy(entity), restrictions == null ? Collections.emptyList() : restrictions,
                    new IdentityHashMap<>());
        } catch (ReflectiveOperationException ex) {
            throw new ExceptionReflection("Erro ao clonar " + entity + ": " + ex.getMessage(), ex);
        }
    }

    private static Object cloneObject(Object source, List restrictions, Map<Object, Object> clones) throws ReflectiveOperationException {
        if (source == null) {
            return null;
        }
        Object done = clones.get(source);
        if (done != null) {
            return done;
        }
        Class c = Hibernate.getClass(source);
        java.lang.reflect.Constructor ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object target = ctor.newInstance();
        clones.put(source, target);
        for (Class k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                if (f.isAnnotationPresent(Id.class) || f.isAnnotationPresent(Version.class)) {
                    continue;
                }
                Object value = f.get(source);
                boolean restricted = restrictions.contains(f.getName());
                if (value == null || restricted) {
                    f.set(target, value);
                } else if (f.isAnnotationPresent(OneToMany.class) && value instanceof Collection) {
                    Collection copy = value instanceof Set ? new HashSet() : new ArrayList();
                    for (Object o : (Collection) value) {
                        copy.add(cloneObject(Hibernate.unproxy(o), restrictions, clones));
                    }
                    f.set(target, copy);
                } else if (f.isAnnotationPresent(ManyToMany.class) && value instanceof Collection) {
                    Collection copy = value instanceof Set ? new HashSet((Collection) value) : new ArrayList((Collection) value);
                    f.set(target, copy);
                } else if (f.isAnnotationPresent(OneToOne.class)) {
                    f.set(target, cloneObject(Hibernate.unproxy(value), restrictions, clones));
                } else {
                    // A reference to an object copied in this clone (the parent of a child) points to its copy.
                    Object copied = clones.get(Hibernate.unproxy(value));
                    f.set(target, copied != null ? copied : value);
                }
            }
        }
        return target;
    }
}
