/*
 * Generic data access for one entity class on the shared application session: saves, deletes,
 * primary-key and criteria searches, and deep loading of lazy associations. Every write goes
 * through executeInTransaction, which serialises writers and either joins an already active
 * transaction or opens its own. On failure it rolls back and renews the session only when it
 * opened the transaction. Searches build Criteria through BaseCriteria and run without a
 * transaction.
 */
package mentorcore.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.Type;

import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

/**
 * Generic Hibernate DAO of one entity class, on the application's long-lived session. Reads run
 * directly; writes run in a transaction that is rolled back on error (then the session is
 * renewed, as Hibernate requires) and reported as ExceptionDatabase.
 */
public class CoreBaseDAO {

    private static final TLogger logger = TLogger.get(CoreBaseDAO.class);

    /**
     * Entity class for every search and for the error message; the no-argument constructor leaves
     * it null.
     */
    private Class voClass;

    public CoreBaseDAO() {
    }

    public CoreBaseDAO(Class voClass) {
        this.voClass = voClass;
    }

    public Class getVOClass() {
        return voClass;
    }

    protected Session getSession() {
        return CoreBdUtil.getInstance().getSession();
    }

    /** A unit of work run in a transaction of the application session. */
    protected interface TransactionWork<T> {

        T run(Session session);
    }

    protected <T> T executeInTransaction(TransactionWork<T> work) throws ExceptionDatabase {
        // Locks on the CoreBdUtil singleton so two writers never run on the shared session at
        // once.
        synchronized (CoreBdUtil.getInstance()) {
            Session s = getSession();
            // When a transaction is already active, this call joins it: t stays null, so the call
            // neither commits nor rolls back and leaves that to the transaction's owner.
            Transaction t = s.getTransaction().isActive() ? null : s.beginTransaction();
            try {
                T ret = work.run(s);
                // Flushing inside the try makes SQL errors appear here, where they are wrapped,
                // and rolled back when owned, even in a joined transaction.
                s.flush();
                if (t != null) {
                    t.commit();
                }
                return ret;
            } catch (RuntimeException ex) {
                logger.error("Erro ao gravar " + (getVOClass() == null ? "" : getVOClass().getSimpleName()), ex);
                if (t != null) {
                    try {
                        // A rollback failure is only logged, so the error reported is the original
                        // one.
                        t.rollback();
                    } catch (RuntimeException rb) {
                        logger.error("Erro ao desfazer a transacao", rb);
                    }
                    // The session is renewed only when this call owned the transaction; a joined
                    // transaction keeps its session.
                    CoreBdUtil.getInstance().resetSession();
                }
                // A null message is replaced by the exception class name, so ExceptionDatabase
                // always carries text.
                throw new ExceptionDatabase(ex.getMessage() != null ? ex.getMessage() : ex.getClass().getName(), ex);
            }
        }
    }

    /**
     * Saves a new object or updates an existing one and returns the persistent instance (the same
     * object unless another copy with its id was already in the session, then the merged copy).
     */
    public Object saveOrUpdate(Object vo) throws ExceptionDatabase {
        return executeInTransaction(s -> saveOrUpdateIn(s, vo));
    }

    /**
     * Returns the instance the caller must use from then on.
     */
    private Object saveOrUpdateIn(Session s, Object vo) {
        // An object already attached is saved directly and returned as is.
        if (s.contains(vo)) {
            s.saveOrUpdate(vo);
            return vo;
        }
        try {
            s.saveOrUpdate(vo);
            return vo;
        } catch (NonUniqueObjectException ex) {
            // A detached copy whose id is already attached in the session is rejected by
            // saveOrUpdate; merge instead copies its state onto the attached instance and returns
            // that one, not vo.
            return s.merge(vo);
        }
    }

    public Object update(Object vo) throws ExceptionDatabase {
        return saveOrUpdate(vo);
    }

    /** Saves all objects of the collection in one transaction, returning the persistent ones. */
    public List saveOrUpdateCollection(Collection list) throws ExceptionDatabase {
        // All objects share one transaction, so when this call owns it a failure undoes every
        // save; results keep the collection's order.
        return executeInTransaction(s -> {
            List ret = new ArrayList();
            for (Object o : list) {
                ret.add(saveOrUpdateIn(s, o));
            }
            return ret;
        });
    }

    public boolean delete(Object vo) throws ExceptionDatabase {
        return executeInTransaction(s -> {
            Object target = vo;
            // A detached object is deleted through an attached instance: it is reloaded by id when
            // a row exists, and merged first otherwise.
            if (!s.contains(vo)) {
                Serializable id = getIdentifier(vo);
                Object loaded = id == null ? null : s.get(vo.getClass(), id);
                target = loaded == null ? s.merge(vo) : loaded;
            }
            s.delete(target);
            // Always true; a failure is thrown instead of returning false.
            return Boolean.TRUE;
        });
    }

    public void deleteCollection(Collection list) throws ExceptionDatabase {
        // Each delete runs its own transaction, so deletes done before a failing one stay
        // committed unless an outer transaction is active.
        for (Object o : list) {
            delete(o);
        }
    }

    protected Serializable getIdentifier(Object vo) {
        // Hibernate.getClass resolves a proxy to its entity class; an unmapped class gives a null
        // id.
        ClassMetadata md = getSession().getSessionFactory().getClassMetadata(Hibernate.getClass(vo));
        return md == null ? null : md.getIdentifier(vo, (org.hibernate.engine.spi.SharedSessionContractImplementor) getSession());
    }

    public Object findByPrimaryKey(Serializable id) {
        // A null id returns null without touching the session.
        if (id == null) {
            return null;
        }
        return getSession().get(getVOClass(), id);
    }

    /** The object of that id when it also satisfies the restrictions, otherwise null. */
    public Object findByPrimaryKey(Serializable id, List<BaseFilter> restrictions) {
        if (id == null) {
            return null;
        }
        if (restrictions == null || restrictions.isEmpty()) {
            return findByPrimaryKey(id);
        }
        // Copies the list so the caller's restrictions are not modified, then adds an equality
        // filter on the id property.
        List<BaseFilter> all = new ArrayList<>(restrictions);
        all.add(new BaseFilter(getIdPropertyName(), EnumConstantsCriteria.EQUAL, id));
        return BaseCriteria.toCriteria(getSession(), getVOClass(), all, null).uniqueResult();
    }

    protected String getIdPropertyName() {
        ClassMetadata md = getSession().getSessionFactory().getClassMetadata(getVOClass());
        // Falls back to "identificador" when the class has no mapping.
        return md == null ? "identificador" : md.getIdentifierPropertyName();
    }

    public List getAll() {
        return getAll(null);
    }

    public List getAll(String orderField) {
        Criteria c = getSession().createCriteria(getVOClass());
        if (orderField != null) {
            c.addOrder(Order.asc(orderField));
        }
        // Removes the duplicate root objects that joined associations can repeat in the result.
        c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        return c.list();
    }

    /**
     * Objects whose attribute compares to the value (criteria: EnumConstantsCriteria code,
     * 0 = equal), ordered by orderField when given.
     */
    public List findByCriteria(String attr, Object value, int criteria, String orderField, boolean ascending) {
        List<BaseOrder> orders = new ArrayList<>();
        // ascending has effect only when an order field is given.
        if (orderField != null) {
            orders.add(new BaseOrder(orderField, ascending));
        }
        List<BaseFilter> filters = new ArrayList<>();
        filters.add(new BaseFilter(attr, EnumConstantsCriteria.get(criteria), value));
        return BaseCriteria.toCriteria(getSession(), getVOClass(), filters, orders).list();
    }

    /** The first object whose attribute compares to the value, or null. */
    public Object findByCriteriaUniqueResult(String attr, Object value, int criteria) {
        List<BaseFilter> filters = new ArrayList<>();
        filters.add(new BaseFilter(attr, EnumConstantsCriteria.get(criteria), value));
        Criteria c = BaseCriteria.toCriteria(getSession(), getVOClass(), filters, null);
        // Limiting the result to one row keeps uniqueResult from failing on several matches; with
        // no order, which match comes back is not fixed.
        c.setMaxResults(1);
        return c.uniqueResult();
    }

    public List findByFilters(List<BaseFilter> filters, List<BaseOrder> orders) {
        return BaseCriteria.toCriteria(getSession(), getVOClass(), filters, orders).list();
    }

    public List executeSearch(BaseCriteria criteria) {
        return criteria.toCriteria(getSession()).list();
    }

    public Object executeSearchUniqueResult(BaseCriteria criteria) {
        Criteria c = criteria.toCriteria(getSession());
        // As in findByCriteriaUniqueResult, only the first row is kept, in whatever order the
        // criteria define.
        c.setMaxResults(1);
        return c.uniqueResult();
    }

    /**
     * Loads the lazy associations of the object (or of each object of a collection) down to the
     * given depth, so they can be read after the session changed.
     */
    public void initialize(Object obj, int depth) {
        initialize(obj, depth, new HashMap<>());
    }

    private void initialize(Object obj, int depth, Map<Object, Boolean> seen) {
        // The seen map stops cycles, such as A referring to B and B back to A, and visits each
        // object once.
        if (obj == null || seen.containsKey(obj)) {
            return;
        }
        seen.put(obj, Boolean.TRUE);
        Hibernate.initialize(obj);
        // A collection does not use up depth: its elements are visited with the same depth as the
        // collection itself.
        if (obj instanceof Collection) {
            for (Object o : (Collection) obj) {
                initialize(o, depth, seen);
            }
            return;
        }
        // Depth 0 loads only the object itself. With depth 1 on A, A's association B is loaded at
        // depth 0 and the walk stops there, while each element of a collection of A is loaded at
        // depth 0.
        if (depth <= 0) {
            return;
        }
        // Classes without a mapping are loaded but not walked.
        ClassMetadata md = getSession().getSessionFactory().getClassMetadata(Hibernate.getClass(obj));
        if (md == null) {
            return;
        }
        String[] names = md.getPropertyNames();
        Type[] types = md.getPropertyTypes();
        for (int i = 0; i < names.length; i++) {
            // Only association properties are followed; plain columns need no loading.
            if (types[i].isAssociationType()) {
                Object value = md.getPropertyValue(obj, names[i]);
                initialize(value, depth - 1, seen);
            }
        }
    }
}
