/*
 * Collects filters and orders for one entity class in a fluent chain, and turns them into a
 * Hibernate Criteria only when toCriteria is given a session. Filters keep the order they were
 * added in and are all combined with AND; orders follow, also in the order added. resolve turns
 * dotted attribute paths into left-join aliases, shared by the filters and orders of one call.
 * toCriterion then maps each filter to a Restrictions expression.
 */
package mentorcore.finder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;

import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

/**
 * A search on one entity class built from filters and orders:
 * BaseCriteria.create(Pedido.class).and().equal("empresa", emp).descend("dataEmissao").
 * Dotted paths ("pessoa.complemento.cnpj") join the associations on the way (left joins).
 */
public class BaseCriteria {

    private final Class voClass;
    private final List<BaseFilter> filters = new ArrayList<>();
    private final List<BaseOrder> orders = new ArrayList<>();
    /**
     * Null means no limit; it stays null until the setter runs, and toCriteria then applies
     * nothing.
     */
    private Integer maxResults;
    private Integer firstResult;

    private BaseCriteria(Class voClass) {
        this.voClass = voClass;
    }

    public static BaseCriteria create(Class voClass) {
        return new BaseCriteria(voClass);
    }

    public Class getVoClass() {
        return voClass;
    }

    /** Filters are all combined with "and"; this only reads well in a chain. */
    public BaseCriteria and() {
        return this;
    }

    public BaseCriteria add(BaseFilter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * A null value becomes an is-null test in toCriterion instead of "= null", which SQL never
     * matches.
     */
    public BaseCriteria equal(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.EQUAL, value));
    }

    public BaseCriteria notEqual(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.NOT_EQUAL, value));
    }

    public BaseCriteria greater(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.GREATER, value));
    }

    public BaseCriteria greaterEqual(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.GREATER_EQUAL, value));
    }

    public BaseCriteria less(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.LESS, value));
    }

    public BaseCriteria lessEqual(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.LESS_EQUAL, value));
    }

    /**
     * Both bounds are stored; toCriterion hands them to Restrictions.between, which includes both
     * ends.
     */
    public BaseCriteria between(String attr, Object start, Object end) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.BETWEEN, start, end));
    }

    /** Contains the text anywhere. */
    public BaseCriteria like(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.LIKE, value));
    }

    /** Starts with the text. */
    public BaseCriteria likeRight(String attr, Object value) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.LIKE_RIGHT, value));
    }

    public BaseCriteria isNull(String attr) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.IS_NULL));
    }

    public BaseCriteria isNotNull(String attr) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.IS_NOT_NULL));
    }

    /**
     * The collection is not copied, so later changes to it show up when the criteria is built.
     */
    public BaseCriteria in(String attr, Collection values) {
        return add(new BaseFilter(attr, EnumConstantsCriteria.IN, values));
    }

    public BaseCriteria ascend(String attr) {
        orders.add(new BaseOrder(attr, true));
        return this;
    }

    public BaseCriteria descend(String attr) {
        orders.add(new BaseOrder(attr, false));
        return this;
    }

    public BaseCriteria setMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public BaseCriteria setFirstResult(int firstResult) {
        this.firstResult = firstResult;
        return this;
    }

    /**
     * Returns the live list, so changes made by the caller affect the next toCriteria.
     */
    public List<BaseFilter> getFilters() {
        return filters;
    }

    public List<BaseOrder> getOrders() {
        return orders;
    }

    /** The Hibernate Criteria of this search on the session. */
    public Criteria toCriteria(Session session) {
        Criteria c = session.createCriteria(voClass);
        Map<String, String> aliases = new HashMap<>();
        for (BaseFilter f : filters) {
            c.add(toCriterion(f, resolve(c, aliases, f.getAttr())));
        }
        for (BaseOrder o : orders) {
            String path = resolve(c, aliases, o.getAttr());
            c.addOrder(o.isAscending() ? Order.asc(path) : Order.desc(path));
        }
        if (maxResults != null) {
            c.setMaxResults(maxResults);
        }
        if (firstResult != null) {
            c.setFirstResult(firstResult);
        }
        return c;
    }

    /**
     * Creates the aliases a dotted path needs and returns the path to use in the criteria. The
     * last segment is a property of the last association; "x.identificador" needs no join.
     */
    static String resolve(Criteria c, Map<String, String> aliases, String attr) {
        // Worked example: "pessoa.complemento.cnpj" splits into three parts. "pessoa" gets alias
        // a_0, then "a_0.complemento" gets a_1, and the result is "a_1.cnpj". A later
        // "pessoa.nome" finds "pessoa" in the map, adds no join and returns "a_0.nome".
        String[] parts = attr.split("\\.");
        // A foreign key id lives on the owning table, so "pessoa.identificador" is used as is,
        // without a join.
        if (parts.length == 1 || (parts.length == 2 && "identificador".equals(parts[1]))) {
            return attr;
        }
        String current = null;
        for (int i = 0; i < parts.length - 1; i++) {
            String assocPath = current == null ? parts[i] : current + "." + parts[i];
            String alias = aliases.get(assocPath);
            if (alias == null) {
                // Naming aliases by map size keeps them unique within one toCriteria call.
                alias = "a_" + aliases.size();
                aliases.put(assocPath, alias);
                // A left outer join keeps rows whose association is null, which matters when the
                // path is used only for ordering.
                c.createAlias(assocPath, alias, JoinType.LEFT_OUTER_JOIN);
            }
            current = alias;
        }
        return current + "." + parts[parts.length - 1];
    }

    static Criterion toCriterion(BaseFilter f, String path) {
        Object v = f.getValue();
        switch (f.getCriteria()) {
            case EQUAL:
                return v == null ? Restrictions.isNull(path) : Restrictions.eq(path, v);
            case NOT_EQUAL:
                return v == null ? Restrictions.isNotNull(path) : Restrictions.ne(path, v);
            case LIKE:
                // Case-insensitive match anywhere: "sil" matches "Silva"; the value is turned into
                // text by String.valueOf.
                return Restrictions.ilike(path, String.valueOf(v), MatchMode.ANYWHERE);
            case LIKE_RIGHT:
                // Matches only at the start: "sil" matches "Silva" but not "Brasil".
                return Restrictions.ilike(path, String.valueOf(v), MatchMode.START);
            case GREATER:
                return Restrictions.gt(path, v);
            case GREATER_EQUAL:
                return Restrictions.ge(path, v);
            case LESS:
                return Restrictions.lt(path, v);
            case LESS_EQUAL:
                return Restrictions.le(path, v);
            case BETWEEN:
                return Restrictions.between(path, v, f.getValue2());
            case IS_NULL:
                return Restrictions.isNull(path);
            case IS_NOT_NULL:
                return Restrictions.isNotNull(path);
            case IN:
                // The value must be a Collection, or the cast throws ClassCastException.
                return Restrictions.in(path, (Collection) v);
            default:
                // Reached only for a criteria constant not handled above.
                throw new IllegalArgumentException("Criterio nao suportado: " + f.getCriteria());
        }
    }

    /** Builds the criteria of a list of filters on the class (used by the DAO helpers). */
    public static Criteria toCriteria(Session session, Class voClass, List<BaseFilter> filters, List<BaseOrder> orders) {
        BaseCriteria b = create(voClass);
        if (filters != null) {
            b.filters.addAll(filters);
        }
        if (orders != null) {
            b.orders.addAll(orders);
        }
        return b.toCriteria(session);
    }
}
