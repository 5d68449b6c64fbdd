/*
 * Every query and write here goes through the session that CoreBdUtil hands out, so all subclasses
 * share that session and any transaction open on it.
 */
package com.touchcomp.basementorxml.service.interfaces;

import java.util.List;
import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.query.Query;

/**
 * Storage of the electronic documents' XML texts: queries and writes on the application's
 * session, each write in its own transaction unless one is already open.
 */
public abstract class ServiceXMLBase {

    protected Session session() {
        return CoreBdUtil.getInstance().getSession();
    }

    /**
     * params alternate name and value: ("id", 5L) binds :id to 5. Only the first row is fetched
     * and null comes back when none match; with several matches the database's row order decides
     * which one is returned.
     */
    protected <T> T first(String hql, Object... params) {
        Query q = session().createQuery(hql);
        for (int i = 0; i < params.length; i += 2) {
            q.setParameter((String) params[i], params[i + 1]);
        }
        q.setMaxResults(1);
        List l = q.list();
        return l.isEmpty() ? null : (T) l.get(0);
    }

    protected void write(Object obj, boolean delete) {
        Session s = session();
        // If the caller already opened a transaction, this joins it and leaves commit or rollback
        // to that caller. Otherwise it opens its own, commits it, and rolls it back on a
        // RuntimeException before rethrowing.
        Transaction t = s.getTransaction().isActive() ? null : s.beginTransaction();
        try {
            if (delete) {
                s.delete(obj);
            } else {
                s.saveOrUpdate(obj);
            }
            if (t != null) {
                t.commit();
            }
        } catch (RuntimeException ex) {
            if (t != null) {
                t.rollback();
            }
            throw ex;
        }
    }
}
