/*
 * Maps an entity name, or a '#'-prefixed key for a specialised DAO, to one cached BaseDAO shared
 * by all DAO factories. get resolves the class reflectively and wraps it in a generic BaseDAO,
 * while getSpecific runs the caller's constructor; both create at most once per key.
 */
package mentorcore.dao;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import mentor.dao.BaseDAO;

import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;
import mentorcore.exceptions.ExceptionDatabase;

/**
 * Finds and caches the DAO of an entity for the DAO factories: the entity is looked up by its
 * simple name in the entity package (exact name first, then ignoring case).
 */
public class DAOResolver {

    private static final Map<String, BaseDAO> daos = new ConcurrentHashMap<>();
    /**
     * Built on the first exact-name miss and only read afterwards, always under the method's lock.
     */
    private static Map<String, Class> byLowerName;

    public static BaseDAO get(String entityName) {
        return daos.computeIfAbsent(entityName, n -> new BaseDAO(getVOClass(n)));
    }

    public static BaseDAO getSpecific(String key, Supplier<? extends BaseDAO> creator) {
        // The '#' keeps these keys apart from entity names, since class names cannot contain it.
        return daos.computeIfAbsent("#" + key, k -> creator.get());
    }

    public static Class getVOClass(String entityName) {
        try {
            return Class.forName(ConfSpringVoClassProviderAll.VO_PACKAGE + "." + entityName);
        } catch (ClassNotFoundException ex) {
            // For example, a request for CNAE when the class is Cnae fails Class.forName, then
            // matches the key cnae.
            Class c = getEntitiesByLowerName().get(entityName.toLowerCase());
            if (c == null) {
                throw new ExceptionDatabase("Entidade nao encontrada: " + entityName, ex);
            }
            return c;
        }
    }

    private static synchronized Map<String, Class> getEntitiesByLowerName() {
        if (byLowerName == null) {
            Map<String, Class> map = new HashMap<>();
            for (Class c : new ConfSpringVoClassProviderAll().getVOClasses()) {
                map.put(c.getSimpleName().toLowerCase(), c);
            }
            byLowerName = map;
        }
        return byLowerName;
    }
}
