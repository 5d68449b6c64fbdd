/*
 * Keeps Hibernate-loaded orphan-removal lists in place when the setter of their owner is called.
 */
package com.touchcomp.basementor.model.vo;

import java.util.List;

import org.hibernate.collection.spi.PersistentCollection;

/**
 * Setters of the orphan-removal lists: a list loaded by Hibernate stays the entity's list and is
 * refilled with the given items (Hibernate refuses a loaded orphan-removal list that the entity no
 * longer refers to); any other list is taken as given.
 */
final class ColecaoPersistente {

    private ColecaoPersistente() {
    }

    /**
     * Passing the same list returns it unchanged, because clearing it first would empty it.
     * Passing null to a loaded list leaves that list empty rather than null.
     */
    static <T> List<T> repor(List<T> atual, List<T> nova) {
        if (!(atual instanceof PersistentCollection) || atual == nova) {
            return nova;
        }
        atual.clear();
        if (nova != null) {
            atual.addAll(nova);
        }
        return atual;
    }
}
