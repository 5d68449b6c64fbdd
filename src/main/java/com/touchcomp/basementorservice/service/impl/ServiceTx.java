/*
 * All calls share the one session obtained from CoreBdUtil. save decides on each call whether it
 * owns the transaction, while list and unique only read and build their query through the same
 * parameter binder.
 */
package com.touchcomp.basementorservice.service.impl;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Session and transaction plumbing shared by the sales services: a write joins the transaction
 * already open on the application's session, or opens (and commits) its own.
 */
public final class ServiceTx {

    private ServiceTx() {
    }

    public static Session session() {
        return CoreBdUtil.getInstance().getSession();
    }

    /**
     * Saves or updates the object and returns the persistent instance.
     */
    public static <T> T save(T vo) {
        Session s = session();
        Transaction t = s.getTransaction();
        // The call owns the transaction only when none is active; a joined call neither commits
        // nor rolls back and leaves that to whoever opened it.
        boolean own = !t.isActive();
        if (own) {
            t = s.beginTransaction();
        }
        try {
            T saved = (T) s.merge(vo);
            // Flushing sends the changes now, so constraint errors surface inside this try even
            // when the transaction is joined.
            s.flush();
            if (own) {
                t.commit();
            }
            return saved;
        } catch (RuntimeException ex) {
            if (own && t.isActive()) {
                t.rollback();
            }
            throw ex;
        }
    }

    /**
     * Runs an HQL query with positional-free named parameters given as name/value pairs.
     */
    public static List list(String hql, Object... params) {
        return query(hql, params).list();
    }

    public static Object unique(String hql, Object... params) {
        Query q = query(hql, params);
        // With more than one match, uniqueResult would throw; the limit makes it return the first
        // row, or null when nothing matches.
        q.setMaxResults(1);
        return q.uniqueResult();
    }

    private static Query query(String hql, Object... params) {
        Query q = session().createQuery(hql);
        // Parameters come as name/value pairs, and a trailing name without a value is ignored.
        for (int i = 0; i + 1 < params.length; i += 2) {
            Object v = params[i + 1];
            // Collections are bound as lists, for clauses such as "in (:name)".
            if (v instanceof java.util.Collection) {
                q.setParameterList((String) params[i], (java.util.Collection) v);
            } else {
                q.setParameter((String) params[i], v);
            }
        }
        return q;
    }
}
