/*
 * Builds the two lists from a full item set and a chosen subset, then moves selected items between
 * them. Each move re-sorts the receiving list with the order last passed to constructLists.
 */
package contato.swing.list;

import contato.swing.ContatoList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Two lists side by side, "available" (list1) and "chosen" (list2), with the moves between them.
 */
public class ContatoListBehavior {

    /**
     * Sort mode of constructLists: keep the order given.
     */
    public static final int ORDER_AS_GIVEN = 1;
    /**
     * Sort mode of constructLists: sort both lists by their text.
     */
    public static final int ORDER_BY_TEXT = 2;

    private final ContatoList list1;
    private final ContatoList list2;
    /**
     * Remembered from the last constructLists call and reused by every transfer.
     */
    private int order = ORDER_AS_GIVEN;

    private ContatoListBehavior(ContatoList list1, ContatoList list2) {
        this.list1 = list1;
        this.list2 = list2;
    }

    public static ContatoListBehavior initBehavior(ContatoList list1, ContatoList list2) {
        return new ContatoListBehavior(list1, list2);
    }

    /**
     * Offers every item in list1 and empties list2.
     */
    public void constructLists(List all, int order) {
        constructLists(all, null, true, order);
    }

    /**
     * Puts the chosen items in list2 and the others of all in list1; without removeChosen list1
     * keeps every item.
     */
    public void constructLists(List all, Object chosen, boolean removeChosen, int order) {
        this.order = order;
        // Only a Collection counts as chosen; any other object, or null, gives an empty list2.
        List selected = chosen instanceof Collection ? new ArrayList((Collection) chosen) : new ArrayList();
        List available = all == null ? new ArrayList() : new ArrayList(all);
        if (removeChosen) {
            // removeAll matches by equals, so an item equal to a chosen one is also left out of
            // list1.
            available.removeAll(selected);
        }
        list1.addObjects(sorted(available), false);
        list2.addObjects(sorted(selected), false);
    }

    private List sorted(List items) {
        if (order == ORDER_BY_TEXT) {
            // Sorts by String.valueOf, that is, by each item's toString; a null item sorts as
            // "null".
            items.sort(Comparator.comparing(String::valueOf));
        }
        return items;
    }

    public void transferSelectItensList1ToList2() {
        transfer(list1, list2);
    }

    public void transferSelectItensList2ToList1() {
        transfer(list2, list1);
    }

    private void transfer(ContatoList from, ContatoList to) {
        // Copied before removeSelectedObject so the moved items survive their removal from the
        // source list.
        List moving = new ArrayList(from.getSelectedValuesList());
        if (moving.isEmpty()) {
            return;
        }
        from.removeSelectedObject();
        List target = to.getObjects();
        target.addAll(moving);
        // The whole target list is rewritten (append false), so a text-sorted list stays sorted
        // after the move.
        to.addObjects(sorted(target), false);
    }
}
