/*
 * Concrete CoreBaseDAO subclass: built with an entity class, or subclassed with getVOClass
 * overridden.
 */
package mentor.dao;

import mentorcore.dao.CoreBaseDAO;

/**
 * DAO of one entity class (see CoreBaseDAO). Specific DAOs extend it and override getVOClass().
 * GENERIC_DAO serves helpers that need no entity class (initialize, saveOrUpdate of any object).
 */
public class BaseDAO extends CoreBaseDAO {

    /**
     * Built once, when the class loads, with Object.class as its entity class.
     */
    public static final BaseDAO GENERIC_DAO = new BaseDAO(Object.class);

    public BaseDAO() {
    }

    public BaseDAO(Class voClass) {
        super(voClass);
    }
}
