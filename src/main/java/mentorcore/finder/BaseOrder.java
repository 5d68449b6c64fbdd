/*
 * Pairs an attribute path with a direction; BaseCriteria.toCriteria resolves the path and turns it
 * into Order.asc or Order.desc.
 */
package mentorcore.finder;

/**
 * Ordering of a search by an attribute path, ascending unless told otherwise.
 */
public class BaseOrder {

    private String attr;
    private boolean ascending;

    public BaseOrder(String attr) {
        this(attr, true);
    }

    public BaseOrder(String attr, boolean ascending) {
        this.attr = attr;
        this.ascending = ascending;
    }

    public String getAttr() {
        return attr;
    }

    public boolean isAscending() {
        return ascending;
    }
}
