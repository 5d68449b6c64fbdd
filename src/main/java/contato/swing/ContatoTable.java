/*
 * Table that treats its rows as objects. When the model has a public getObjects, found by
 * reflection, that list is the row store: rows are added, replaced, removed and swapped in it
 * directly, and fireChanged then notifies the model and repaints; otherwise a DefaultTableModel's
 * own rows are used. Whether a cell is editable combines the readWrite flag or the uncontrolled
 * mark, the screen's editable state, the enabled state and the model. Every structural change
 * first ends any open edit through stopEditing, which committingEdit keeps from re-entering a
 * commit already under way. Keyboard navigation and header totals are opt-in.
 */
package contato.swing;

import contato.dialog.ContatoDialogsHelper;
import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * A table that shows a list of objects, one per row. When its model holds objects (a model with a
 * public getObjects() returning its live List, such as the framework's StandardTableModel), the
 * rows are that list: rows are added, removed and read here as objects, and the model is told
 * with fireTableDataChanged. With any other model (DefaultTableModel) the rows are Object[] rows.
 *
 * Cells can be edited only after setReadWrite() and only while the screen state allows editing
 * (see ContatoManageComponents); the model's isCellEditable has the last word. A table marked with
 * setDontController() is left to its model.
 */
public class ContatoTable extends JTable implements ContatoClearComponent {

    /**
     * Set only by the two-argument constructor, setReadWrite and setReadOnly; false by default, so
     * a table from the no-argument constructor edits nothing until setReadWrite or the
     * uncontrolled mark.
     */
    private boolean readWrite;
    /**
     * Starts true, so only setEditableState(false) blocks editing from this side.
     */
    private boolean editableState = true;
    /**
     * Read by nextCell when the move passes the last row.
     */
    private boolean getOutTableLastCell = true;
    /**
     * Read by processFocusEvent; true by default.
     */
    private boolean processFocusFirstCell = true;
    /**
     * True only while editingStopped runs, so a stopEditing triggered from inside the commit does
     * nothing.
     */
    private boolean committingEdit;

    public ContatoTable() {
        // Typing into a cell hands the focus to that cell's editor.
        setSurrendersFocusOnKeystroke(true);
        // Client property read by JTable: an open edit stops when the focus moves out of the
        // table.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // dates as the date fields show them
        setDefaultRenderer(Date.class, new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                // Dates use the date field's pattern and null shows as blank.
                setText(value == null ? "" : new SimpleDateFormat(ContatoDateTextField.PATTERN).format(value));
            }
        });
    }

    /**
     * @param readWrite whether cells can be edited
     * @param model the table model, or null to keep the default one
     */
    public ContatoTable(boolean readWrite, Object model) {
        this();
        this.readWrite = readWrite;
        // A null or non-TableModel argument is ignored and the default model stays.
        if (model instanceof TableModel) {
            setModel((TableModel) model);
        }
    }

    @Override
    protected ListSelectionModel createDefaultSelectionModel() {
        // getSelectionModel casts to SelectionModel, so any selection model set later must be of
        // that type too.
        return new SelectionModel();
    }

    @Override
    public SelectionModel getSelectionModel() {
        return (SelectionModel) super.getSelectionModel();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // Example: after setReadWrite, with editableState true and the table enabled, the model's
        // isCellEditable still decides; a read-only table marked uncontrolled passes the first
        // test as well.
        return (readWrite || ContatoManageComponents.isDontController(this)) && editableState && isEnabled()
                && super.isCellEditable(row, column);
    }

    public void setReadWrite() {
        readWrite = true;
        // Clearing the CONTROL client property removes the read-only mark that setReadOnly stores
        // there.
        putClientProperty(ContatoManageComponents.CONTROL, null);
    }

    public void setReadOnly() {
        // An open edit is committed, or cancelled if invalid, before editing is switched off.
        stopEditing();
        readWrite = false;
        putClientProperty(ContatoManageComponents.CONTROL, ContatoManageComponents.READ_ONLY);
    }

    public void setDontController() {
        ContatoManageComponents.setDontController(this);
    }

    /**
     * With totals on, hovering a numeric column's header shows the sum of that column over the
     * rows shown.
     */
    public void setExibirTotalizadores(boolean exibir) {
        // The flag is read on every mouse move, so turning totals off later only stops the
        // tooltip; the listener stays installed.
        putClientProperty("exibirTotalizadores", exibir);
        // The header's "totalizador" property marks the listener as installed, so repeated calls
        // add it only once.
        if (!exibir || getTableHeader() == null || getTableHeader().getClientProperty("totalizador") != null) {
            return;
        }
        getTableHeader().putClientProperty("totalizador", Boolean.TRUE);
        getTableHeader().addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent e) {
                // Sums over the rows and column as shown, so sorting and filtering decide which
                // rows count; cells that are not numbers are skipped.
                int col = getTableHeader().columnAtPoint(e.getPoint());
                String texto = null;
                if (col >= 0 && Boolean.TRUE.equals(getClientProperty("exibirTotalizadores"))) {
                    double total = 0.0;
                    boolean numerico = false;
                    for (int row = 0; row < getRowCount(); row++) {
                        Object v = getValueAt(row, col);
                        if (v instanceof Number) {
                            total += ((Number) v).doubleValue();
                            numerico = true;
                        }
                    }
                    if (numerico) {
                        // Formatted for Brazilian Portuguese: cells 1.5, "x" and 2 give "Total:
                        // 3,5".
                        texto = "Total: " + java.text.NumberFormat.getNumberInstance(new java.util.Locale("pt", "BR")).format(total);
                    }
                }
                // null removes the tooltip when totals are off or the column holds no numbers.
                getTableHeader().setToolTipText(texto);
            }
        });
    }

    /**
     * Set by the state manager: false while the screen is only being viewed. Rows stay selectable.
     */
    public void setEditableState(boolean editable) {
        // An open edit is committed, or cancelled if invalid, before editing is turned off.
        if (!editable) {
            stopEditing();
        }
        this.editableState = editable;
    }

    /**
     * Whether Tab/Enter on the last cell leaves the table (true) or wraps to the first cell.
     */
    public void setGetOutTableLastCell(boolean getOutTableLastCell) {
        this.getOutTableLastCell = getOutTableLastCell;
    }

    /**
     * Whether the first cell gets the focus (and starts editing) when the table gains focus.
     */
    public void setProcessFocusFirstCell(boolean processFocusFirstCell) {
        this.processFocusFirstCell = processFocusFirstCell;
    }

    @Override
    protected void processFocusEvent(java.awt.event.FocusEvent e) {
        super.processFocusEvent(e);
        // Only a permanent focus gain on a non-empty table with no selection moves to the first
        // cell; focus that returns to a table with a selection keeps it.
        if (e.getID() == java.awt.event.FocusEvent.FOCUS_GAINED && processFocusFirstCell && !e.isTemporary()
                && getRowCount() > 0 && getColumnCount() > 0 && getSelectedRow() < 0) {
            changeSelection(0, 0, false, false);
        }
    }

    /**
     * With auto key events, Enter and Tab move to the next cell and start editing it; on the last
     * cell the focus leaves the table unless setGetOutTableLastCell(false).
     */
    public void setAutoKeyEventListener(boolean auto) {
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
        if (!auto) {
            // Only the Enter and Tab entries of this map are removed; the action stays registered
            // in the action map.
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(enter);
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).remove(tab);
            return;
        }
        // The ancestor-of-focused map makes the keys work also while a cell editor inside the
        // table has the focus.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(enter, "contatoNextCell");
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(tab, "contatoNextCell");
        getActionMap().put("contatoNextCell", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                nextCell();
            }
        });
    }

    private void nextCell() {
        // The open edit is committed first so its value is not lost when the selection moves.
        stopEditing();
        // With no selection the move starts at row 0 and column 0, since getSelectedColumn gives
        // -1. With 3 columns and 2 rows, from row 1 column 2 the column wraps to 0 and the row
        // becomes 2, past the end, so the focus leaves or the move wraps to row 0.
        int row = Math.max(getSelectedRow(), 0);
        int col = getSelectedColumn() + 1;
        if (col >= getColumnCount()) {
            col = 0;
            row++;
        }
        if (row >= getRowCount()) {
            if (getOutTableLastCell) {
                transferFocus();
                return;
            }
            row = 0;
        }
        changeSelection(row, col, false, false);
        // Cells that cannot be edited are only selected, without opening an editor.
        if (isCellEditable(row, col)) {
            editCellAt(row, col);
        }
    }

    /**
     * Commits the edited value to the model; the model may show the rows again meanwhile (addRows),
     * which must not commit the same edit a second time.
     */
    @Override
    public void editingStopped(javax.swing.event.ChangeEvent e) {
        // Raised for the whole commit so stopEditing called during it does nothing; the finally
        // block lowers it even when setting the value throws.
        committingEdit = true;
        try {
            super.editingStopped(e);
        } finally {
            committingEdit = false;
        }
    }

    private void stopEditing() {
        // A value the editor rejects is cancelled, so the change that follows never waits on an
        // invalid edit; during a commit nothing is done.
        if (!committingEdit && isEditing() && getCellEditor() != null && !getCellEditor().stopCellEditing()) {
            getCellEditor().cancelCellEditing();
        }
    }

    /**
     * The live object list of an object-holding model, or null for other models.
     */
    private List modelObjects(boolean create) {
        TableModel model = getModel();
        try {
            // getMethod finds only public methods, so a model without a public getObjects takes
            // the DefaultTableModel path.
            Method get = model.getClass().getMethod("getObjects");
            Object list = get.invoke(model);
            // With create, a model whose list is still null gets a new ArrayList through
            // setObjects, so adding rows always has a list to add to.
            if (list == null && create) {
                list = new ArrayList();
                model.getClass().getMethod("setObjects", List.class).invoke(model, list);
            }
            return (List) list;
        } catch (NoSuchMethodException ex) {
            // Also reached when create is true, the list is null and the model has no setObjects,
            // so such a model is treated as not holding objects.
            return null;
        } catch (ReflectiveOperationException ex) {
            // Access or invocation failures become unchecked, keeping the cause.
            throw new IllegalStateException("Modelo da tabela sem lista de objetos acessivel: " + ex.getMessage(), ex);
        }
    }

    /**
     * Gives the model a new empty list: the list shown until now may be held by a record (a
     * screen sets tbl.getObjects() as the record's items) and must keep its rows. A model that
     * cannot take a new list has its own one emptied.
     */
    private List newModelObjects(List objects) {
        try {
            List novos = new ArrayList();
            // The new rows go into this fresh list, so a record that holds the old list keeps its
            // rows.
            getModel().getClass().getMethod("setObjects", List.class).invoke(getModel(), novos);
            return novos;
        } catch (ReflectiveOperationException ex) {
            // Without a usable setObjects the old list is emptied in place, and whoever holds it
            // sees it empty too.
            objects.clear();
            return objects;
        }
    }

    private void fireChanged() {
        // Only AbstractTableModel subclasses are notified; other models are only revalidated and
        // repainted.
        if (getModel() instanceof AbstractTableModel) {
            ((AbstractTableModel) getModel()).fireTableDataChanged();
        }
        revalidate();
        repaint();
    }

    /**
     * The objects shown, in model order (the model's own list when it holds objects; an empty list
     * when there are none).
     */
    public List getObjects() {
        // An object-holding model returns its live list, so changing the result changes the rows,
        // which show after the next fireChanged.
        List objects = modelObjects(false);
        if (objects != null) {
            return objects;
        }
        List rows = new ArrayList();
        if (getModel() instanceof DefaultTableModel) {
            // A DefaultTableModel's row Vectors are copied into a new list, so adding to or
            // removing from the result leaves the model unchanged.
            rows.addAll(((DefaultTableModel) getModel()).getDataVector());
        }
        return rows;
    }

    public Object getObject(int modelRow) {
        List objects = getObjects();
        // modelRow is a model index; negative or past the end gives null instead of an exception.
        return modelRow >= 0 && modelRow < objects.size() ? objects.get(modelRow) : null;
    }

    public void addRow(Object object) {
        stopEditing();
        // create=true gives an object-holding model a list when it has none. For a
        // DefaultTableModel an Object[] becomes the row's cells and any other object a one-cell
        // row; other models ignore the call.
        List objects = modelObjects(true);
        if (objects != null) {
            objects.add(object);
            fireChanged();
        } else if (getModel() instanceof DefaultTableModel) {
            ((DefaultTableModel) getModel()).addRow(object instanceof Object[] ? (Object[]) object : new Object[]{object});
        }
    }

    /**
     * Shows rows: with append they go after the rows already shown, otherwise they replace them.
     */
    public void addRows(Collection rows, boolean append) {
        stopEditing();
        // null counts as no rows, which is how clear empties the table; the copy keeps the rows
        // when the caller passes getObjects() itself and the old list is emptied in place.
        List toAdd = rows == null ? new ArrayList() : new ArrayList(rows);
        List objects = modelObjects(true);
        if (objects != null) {
            if (!append) {
                // Replacing rather than clearing keeps the previous list, and any record holding
                // it, unchanged.
                objects = newModelObjects(objects);
            }
            objects.addAll(toAdd);
            fireChanged();
        } else if (getModel() instanceof DefaultTableModel) {
            // Existing rows are dropped first, then each row is added through addRow.
            if (!append) {
                ((DefaultTableModel) getModel()).setRowCount(0);
            }
            for (Object o : toAdd) {
                addRow(o);
            }
        }
    }

    public void removeRow(Object object) {
        stopEditing();
        List objects = modelObjects(false);
        // remove uses equals and takes only the first equal object; an absent object fires
        // nothing, and a DefaultTableModel is left unchanged.
        if (objects != null && objects.remove(object)) {
            fireChanged();
        }
    }

    public Object getSelectedObject() {
        int row = getSelectedRow();
        // The view index is converted to the model index so sorting and filtering do not pick the
        // wrong object.
        return row < 0 ? null : getObject(convertRowIndexToModel(row));
    }

    public List getSelectedObjects() {
        List selected = new ArrayList();
        for (int row : getSelectedRows()) {
            Object o = getObject(convertRowIndexToModel(row));
            // Rows for which getObject gives null are left out of the result.
            if (o != null) {
                selected.add(o);
            }
        }
        return selected;
    }

    /**
     * Removes the selected rows.
     */
    public void deleteSelectedRowsFromStandardTableModel() {
        stopEditing();
        int[] rows = getSelectedRows();
        if (rows.length == 0) {
            return;
        }
        List objects = modelObjects(false);
        if (objects != null) {
            // removeAll uses equals, so every row equal to a selected object goes, even an
            // unselected duplicate.
            objects.removeAll(getSelectedObjects());
            fireChanged();
        } else if (getModel() instanceof DefaultTableModel) {
            List<Integer> modelRows = new ArrayList<>();
            for (int row : rows) {
                modelRows.add(convertRowIndexToModel(row));
            }
            // Removing from the highest model index down keeps the lower indexes valid while rows
            // shift up.
            Collections.sort(modelRows, Collections.reverseOrder());
            for (int row : modelRows) {
                ((DefaultTableModel) getModel()).removeRow(row);
            }
        }
        // The selection is cleared because its indexes no longer point at the removed rows.
        clearSelection();
    }

    /**
     * Removes the selected rows; with confirm the user is asked first.
     */
    public void deleteSelectedRowsFromStandardTableModel(boolean confirm) {
        // An empty selection returns before any question is asked.
        if (getSelectedRowCount() == 0) {
            return;
        }
        // Only an answer of 0 from showQuestion lets the removal go ahead.
        if (confirm && ContatoDialogsHelper.showQuestion("Deseja realmente remover os registros selecionados?") != 0) {
            return;
        }
        deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Removes every row.
     */
    @Override
    public void clear() {
        // An object-holding model gets a fresh empty list, a DefaultTableModel has its row count
        // set to zero.
        addRows(null, false);
        clearSelection();
    }

    public void clearTable() {
        clear();
    }

    /**
     * Selects the rows from index0 to index1 (view indexes) and scrolls to the first.
     */
    public void setSelectRows(int index0, int index1) {
        if (getRowCount() == 0) {
            return;
        }
        // Both ends are clamped to the rows: with 5 rows, (-2, 9) selects 0 to 4.
        int from = Math.max(0, Math.min(index0, getRowCount() - 1));
        int to = Math.max(0, Math.min(index1, getRowCount() - 1));
        getSelectionModel().setSelectionInterval(from, to);
        scrollRectToVisible(getCellRect(from, 0, true));
    }

    public void moveUpSelectedRow() {
        moveSelectedRow(-1);
    }

    public void moveDownSelectedRow() {
        moveSelectedRow(1);
    }

    private void moveSelectedRow(int delta) {
        stopEditing();
        List objects = modelObjects(false);
        int row = getSelectedRow();
        // Only object-holding models can move rows, and only with a selected row.
        if (objects == null || row < 0) {
            return;
        }
        int from = convertRowIndexToModel(row);
        int to = from + delta;
        // Moving the first row up or the last row down is ignored.
        if (to < 0 || to >= objects.size()) {
            return;
        }
        Collections.swap(objects, from, to);
        fireChanged();
        // The swapped row is found again in view order and selected, so the selection follows the
        // moved object.
        int view = convertRowIndexToView(to);
        setSelectRows(view, view);
    }

    /**
     * Sum of the numeric values shown in a column (model column index), over every row.
     */
    public Double getValorTotalFromColumn(int column) {
        double total = 0.0;
        // Reads the model directly, so column is a model index and every row counts whatever the
        // sorting or filtering; with no numbers the total is 0.0.
        for (int row = 0; row < getModel().getRowCount(); row++) {
            Object value = getModel().getValueAt(row, column);
            if (value instanceof Number) {
                total += ((Number) value).doubleValue();
            }
        }
        return total;
    }
}
