/*
 * Holds one restriction with a fixed path and comparison, read by BaseCriteria.toCriterion, which
 * uses value2 only for BETWEEN.
 */
package mentorcore.finder;

import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

/**
 * One restriction of a search: attribute path (e.g. "pessoa.nome"), comparison and value(s).
 */
public class BaseFilter {

    private String attr;
    private EnumConstantsCriteria criteria;
    private Object value;
    private Object value2;

    /**
     * Value stays null, which suits IS_NULL and IS_NOT_NULL and turns EQUAL into an is-null test.
     */
    public BaseFilter(String attr, EnumConstantsCriteria criteria) {
        this(attr, criteria, null);
    }

    public BaseFilter(String attr, EnumConstantsCriteria criteria, Object value) {
        this.attr = attr;
        this.criteria = criteria;
        this.value = value;
    }

    public BaseFilter(String attr, EnumConstantsCriteria criteria, Object value, Object value2) {
        this(attr, criteria, value);
        this.value2 = value2;
    }

    public String getAttr() {
        return attr;
    }

    public EnumConstantsCriteria getCriteria() {
        return criteria;
    }

    public Object getValue() {
        return value;
    }

    public Object getValue2() {
        return value2;
    }

    /**
     * Only the value can change after construction; the attribute path and comparison stay fixed.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
