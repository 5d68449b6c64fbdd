/*
 * Backs a DefaultTableModel with a list the caller supplies, not its internal vector: every read
 * and change acts on that list and fires the matching event. The list is shared, so editing it
 * elsewhere without an event leaves the view stale.
 */
package mentor.gui.components.table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose rows are objects of a list (one object a row). Subclasses say how many columns
 * there are and what getValueAt/setValueAt read and write on the row object.
 */
public class StandardTableModel extends DefaultTableModel {

    private List objects;

    public StandardTableModel(List objects) {
        this.objects = objects != null ? objects : new ArrayList();
    }

    @Override
    public int getRowCount() {
        // DefaultTableModel's constructor asks for the row count before objects is assigned.
        return objects == null ? 0 : objects.size();
    }

    @Override
    public Object getValueAt(int row, int column) {
        // Every column yields the row object itself until a subclass overrides this.
        return getObject(row);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        // Stores nothing here and only notifies the view.
        fireTableCellUpdated(row, column);
    }

    public List getObjects() {
        return objects;
    }

    public void setObjects(List objects) {
        this.objects = objects != null ? objects : new ArrayList();
        fireTableDataChanged();
    }

    public Object getObject(int row) {
        // Rows out of range, negatives included, give null rather than an exception.
        if (row < 0 || row >= getRowCount()) {
            return null;
        }
        return objects.get(row);
    }

    public void addRow(Object object) {
        objects.add(object);
        fireTableRowsInserted(objects.size() - 1, objects.size() - 1);
    }

    /**
     * Appends the given objects after the rows shown (the objects themselves, not copies). With
     * dataChanged true the whole table is refreshed (the selection is reset); with false only the
     * inserted rows are announced and the selection is kept.
     */
    public void addRows(Collection rows, boolean dataChanged) {
        if (rows == null || rows.isEmpty()) {
            return;
        }
        int first = objects.size();
        objects.addAll(rows);
        if (dataChanged) {
            fireTableDataChanged();
        } else {
            fireTableRowsInserted(first, objects.size() - 1);
        }
    }

    @Override
    public void removeRow(int row) {
        // Unlike getObject, an index out of range makes the list throw.
        objects.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void removeRow(Object object) {
        // Removes only the first equal object.
        int row = objects.indexOf(object);
        if (row >= 0) {
            removeRow(row);
        }
    }

    /**
     * Removes the rows at the given model indexes (in any order).
     */
    public void removeRows(int[] rows) {
        // Sorted and removed from the highest index down, so that earlier removals don't shift the
        // indexes still to come; [3,1] removes 3 and then 1. Indexes out of range are skipped, and
        // the caller's array stays unsorted.
        int[] sorted = rows.clone();
        java.util.Arrays.sort(sorted);
        for (int i = sorted.length - 1; i >= 0; i--) {
            if (sorted[i] >= 0 && sorted[i] < objects.size()) {
                objects.remove(sorted[i]);
            }
        }
        fireTableDataChanged();
    }

    public void clearRows() {
        // A new list replaces the old one, so a list the caller passed in keeps its objects.
        objects = new ArrayList();
        fireTableDataChanged();
    }
}
