/*
 * Dispatches a named call by reflection to a public method of the concrete subclass and turns
 * failures into ExceptionService, leaving ExceptionService and ExceptionBase unchanged. The static
 * helpers accept the DAO as Object, check it with dao and forward to CoreBaseDAO. The save and
 * delete helpers wrap runtime errors, while the find, search and initialize helpers pass them
 * through.
 */
package mentorcore.service;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorspringcontext.Context;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;

/**
 * Base of the services. execute(request, "name") calls the public method of that name of the
 * service (taking the CoreRequestContext, or nothing). The static helpers run the usual DAO
 * operations and report database errors as ExceptionService.
 */
public class CoreService {

    /**
     * The request is ignored when the chosen method takes no parameter.
     */
    public Object execute(CoreRequestContext request, String methodName) throws ExceptionService {
        Method method = findMethod(methodName);
        try {
            if (method.getParameterCount() == 0) {
                return method.invoke(this);
            }
            return method.invoke(this, request);
        } catch (InvocationTargetException ex) {
            // The method's own exception is unwrapped. ExceptionService and ExceptionBase are
            // rethrown as they are; anything else is wrapped with its message, or with its class
            // name when the message is null.
            Throwable cause = ex.getCause();
            if (cause instanceof ExceptionService || cause instanceof ExceptionBase) {
                throw (RuntimeException) cause;
            }
            throw new ExceptionService(cause.getMessage() != null ? cause.getMessage() : cause.getClass().getName(), cause);
        } catch (IllegalAccessException ex) {
            throw new ExceptionService("Metodo inacessivel: " + methodName, ex);
        }
    }

    /**
     * getMethods lists only public methods, inherited ones included. A one-parameter method whose
     * type accepts a CoreRequestContext wins at once, so with both run() and
     * run(CoreRequestContext) the latter is used; overloads with other parameters are skipped.
     */
    private Method findMethod(String methodName) {
        Method noArg = null;
        for (Method m : getClass().getMethods()) {
            if (!m.getName().equals(methodName)) {
                continue;
            }
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0].isAssignableFrom(CoreRequestContext.class)) {
                return m;
            }
            if (m.getParameterCount() == 0) {
                noArg = m;
            }
        }
        if (noArg == null) {
            // Thrown before anything is invoked when neither form exists.
            throw new ExceptionService("Metodo " + methodName + " nao encontrado em " + getClass().getSimpleName());
        }
        return noArg;
    }

    protected static CoreBaseDAO dao(Object dao) {
        // Null also fails instanceof, giving "DAO invalido: null".
        if (!(dao instanceof CoreBaseDAO)) {
            throw new ExceptionService("DAO invalido: " + dao);
        }
        return (CoreBaseDAO) dao;
    }

    public static <T> T getBean(Class<T> clazz) {
        return Context.get(clazz);
    }

    public static List simpleFindAll(Object dao) throws ExceptionService {
        return dao(dao).getAll();
    }

    public static List simpleFindAll(Object dao, String orderField) throws ExceptionService {
        return dao(dao).getAll(orderField);
    }

    public static <T> T simpleFindByPrimaryKey(Object dao, Object id) throws ExceptionService {
        // The id is cast to Serializable and the result to T unchecked, so a wrong type fails at
        // the caller's assignment.
        return (T) dao(dao).findByPrimaryKey((Serializable) id);
    }

    /** The object of that id if it also passes the restrictions (e.g. "ativo" = 1), else null. */
    public static <T> T simpleFindByPrimaryKey(Object dao, Object id, Object repoObjects, List<BaseFilter> restrictions)
            throws ExceptionService {
        return (T) dao(dao).findByPrimaryKey((Serializable) id, restrictions);
    }

    public static <T> T simpleFindByPrimaryKeyRest(Object dao, Object id, Object repoObjects) throws ExceptionService {
        return (T) dao(dao).findByPrimaryKey((Serializable) id);
    }

    public static List simpleFindByCriteria(Object dao, String attr, Object value, int criteria, String orderField,
            boolean ascending) throws ExceptionService {
        return dao(dao).findByCriteria(attr, value, criteria, orderField, ascending);
    }

    public static <T> T simpleFindByCriteriaUniqueResult(Object dao, String attr, Object value, int criteria)
            throws ExceptionService {
        return (T) dao(dao).findByCriteriaUniqueResult(attr, value, criteria);
    }

    public static <T> T simpleSave(Object dao, Object vo) throws ExceptionService {
        try {
            // Catches any RuntimeException, including the ExceptionService thrown by dao, and
            // wraps it once more.
            return (T) dao(dao).saveOrUpdate(vo);
        } catch (RuntimeException ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    public static List simpleSaveCollection(Object dao, Collection list) throws ExceptionService {
        try {
            return dao(dao).saveOrUpdateCollection(list);
        } catch (RuntimeException ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /** Saves objects of any entity class in one transaction. */
    public static List saveOrUpdateCollection(Collection list) throws ExceptionService {
        return simpleSaveCollection(new CoreBaseDAO(), list);
    }

    public static void simpleDelete(Object dao, Object vo) throws ExceptionService {
        try {
            dao(dao).delete(vo);
        } catch (RuntimeException ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    public static List executeSearch(BaseCriteria criteria) throws ExceptionService {
        // A new DAO is built for the criteria's entity class on every call.
        return new CoreBaseDAO(criteria.getVoClass()).executeSearch(criteria);
    }

    public static <T> T executeSearchUniqueResult(BaseCriteria criteria) throws ExceptionService {
        return (T) new CoreBaseDAO(criteria.getVoClass()).executeSearchUniqueResult(criteria);
    }

    /** Loads the lazy associations of the object(s) down to the depth given. */
    public static void initialize(Object dao, Object objects, int depth) throws ExceptionService {
        // Unlike the save helpers, this passes DAO errors through unwrapped.
        dao(dao).initialize(objects, depth);
    }
}
