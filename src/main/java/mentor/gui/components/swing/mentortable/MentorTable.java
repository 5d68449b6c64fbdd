/*
 * Sends every insertion through addRows. Finder picks and single addRow calls are wrapped in
 * lists, accepted filters them by validation and duplicates, and addRowsChecked hands the rows
 * that remain to ContatoTable with bypassChecks raised. That flag is the only state the paths
 * share; addRowsWithoutValidation reuses it to skip every check. With no DAO set, the insert
 * button does nothing.
 */
package mentor.gui.components.swing.mentortable;

import contato.swing.ContatoTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractButton;

import mentor.gui.components.swing.mentortable.interfaces.TableObjectDeleteAction;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.components.swing.mentortable.interfaces.TableValidationListener;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;

import mentorcore.dao.CoreBaseDAO;

/**
 * Object table with its own insert and remove buttons: the insert button opens the finder of the
 * DAO set (with its filters), the records picked go through the transformer (which makes rows of
 * them), the validation listener and the duplicate check, then become rows; the remove button
 * removes the selected rows (after the delete action chose which). Rows added by the screen
 * (addRow/addRows) are checked for duplicates too; addRowsWithoutValidation adds as they are.
 */
public class MentorTable extends ContatoTable {

    private CoreBaseDAO dao;
    private List filters = new ArrayList();
    /**
     * Off until set, so repeated rows are added unless a screen turns this on.
     */
    private boolean checkDuplicateObjects;
    private boolean showDuplicateMessage = true;
    private TableObjectTransformer tableObjectTransformer;
    private TableValidationListener tableValidationListener;
    private TableObjectDeleteAction tableObjectDeleteAction;
    /**
     * True only while addRowsChecked runs, which makes addRow defer straight to ContatoTable.
     */
    private boolean bypassChecks;

    public void setCoreBaseDAO(Object dao) {
        setCoreBaseDAO(dao, null);
    }

    public void setCoreBaseDAO(Object dao, List filters) {
        this.dao = (CoreBaseDAO) dao;
        this.filters = filters != null ? new ArrayList(filters) : new ArrayList();
    }

    public void setCheckDuplicateObjects(boolean check) {
        setCheckDuplicateObjects(check, true);
    }

    /** With showMessage the user is told which rows were left out as repeated. */
    public void setCheckDuplicateObjects(boolean check, boolean showMessage) {
        this.checkDuplicateObjects = check;
        this.showDuplicateMessage = showMessage;
    }

    /** The transformer; when it also validates rows (TableValidationListener) it does that too. */
    public void setTableObjectTransformer(TableObjectTransformer transformer) {
        this.tableObjectTransformer = transformer;
        // A transformer that is also a validation listener replaces any listener set before it; a
        // setTableValidationListener call made later wins.
        if (transformer instanceof TableValidationListener) {
            this.tableValidationListener = (TableValidationListener) transformer;
        }
    }

    public void setTableValidationListener(TableValidationListener listener) {
        this.tableValidationListener = listener;
    }

    public void setTableObjectDeleteAction(TableObjectDeleteAction deleteAction) {
        this.tableObjectDeleteAction = deleteAction;
    }

    public void addInsertButton(AbstractButton button) {
        // Each call adds another listener, so registering the same button twice opens the finder
        // twice per click.
        button.addActionListener(e -> insertFromFinder());
    }

    public void addRemoveButton(AbstractButton button) {
        button.addActionListener(e -> removeSelectedRows());
    }

    /** Opens the finder of the DAO and adds the records picked. */
    public void insertFromFinder() {
        if (dao == null) {
            return;
        }
        List found = FinderFrame.find(dao, filters);
        // A null or empty result from the finder adds nothing.
        if (found == null || found.isEmpty()) {
            return;
        }
        // Without a transformer, the picked records themselves become rows; a null answer from the
        // transformer adds nothing.
        List rows = tableObjectTransformer != null ? tableObjectTransformer.transformObject(this, found) : found;
        if (rows != null) {
            addRows(rows, true);
        }
    }

    /** Removes the selected rows, those the delete action answers when there is one. */
    public void removeSelectedRows() {
        List selected = getSelectedObjects();
        if (selected.isEmpty()) {
            return;
        }
        List toRemove = tableObjectDeleteAction != null
                ? tableObjectDeleteAction.deleteBeforeAction(selected, this) : selected;
        if (toRemove == null || toRemove.isEmpty()) {
            return;
        }
        // Equal lists, in the same order, use the table's own removal of the selected rows;
        // otherwise each object is removed by equality and the selection is cleared.
        if (toRemove.equals(selected)) {
            deleteSelectedRowsFromStandardTableModel();
        } else {
            for (Object o : new ArrayList(toRemove)) {
                removeRow(o);
            }
            clearSelection();
        }
    }

    @Override
    public void addRow(Object object) {
        // Reached from inside addRowsChecked, where the rows were already checked.
        if (bypassChecks) {
            super.addRow(object);
            return;
        }
        // A single row takes the same list path as many, so the duplicate check compares it
        // against the current rows.
        List rows = new ArrayList();
        rows.add(object);
        addRows(rows, true);
    }

    /** Adds the rows accepted by the validation listener and the duplicate check. */
    @Override
    public void addRows(Collection rows, boolean append) {
        addRowsChecked(rows == null ? null : accepted(rows, append), append);
    }

    private List accepted(Collection rows, boolean append) {
        // Works on a copy, so the caller's collection is never altered.
        List accepted = new ArrayList(rows);
        if (tableValidationListener != null) {
            // The listener gets its own copy; removeAll drops every occurrence equal to a rejected
            // object.
            List rejected = tableValidationListener.validateObjects(this, new ArrayList(accepted));
            if (rejected != null) {
                accepted.removeAll(rejected);
            }
        }
        if (checkDuplicateObjects) {
            // Compared against the current rows only when appending; with append false, only
            // repeats within the incoming batch count. Example: rows [A,B] shown and [B,C,C]
            // incoming add C once and report B and C.
            List present = append ? new ArrayList(getObjects()) : new ArrayList();
            List repeated = new ArrayList();
            List unique = new ArrayList();
            for (Object o : accepted) {
                if (present.contains(o)) {
                    repeated.add(o);
                } else {
                    present.add(o);
                    unique.add(o);
                }
            }
            accepted = unique;
            // The message lists the repeated objects through their toString.
            if (!repeated.isEmpty() && showDuplicateMessage) {
                DialogsHelper.showInfo("Registro(s) já informado(s) na tabela: " + repeated);
            }
        }
        return accepted;
    }

    /** Hands the rows to ContatoTable, whose own per-row addRow calls are not checked again. */
    private void addRowsChecked(List rows, boolean append) {
        // Reset in finally, so an exception from the superclass can't leave addRow unchecked for
        // good.
        bypassChecks = true;
        try {
            super.addRows(rows, append);
        } finally {
            bypassChecks = false;
        }
    }

    /** Adds the row(s) with no check: a collection adds its elements, anything else one row. */
    public void addRowsWithoutValidation(Object rows, boolean append) {
        List list = new ArrayList();
        // A null argument adds nothing but still reaches the superclass as an empty list.
        if (rows instanceof Collection) {
            list.addAll((Collection) rows);
        } else if (rows != null) {
            list.add(rows);
        }
        addRowsChecked(list, append);
    }
}
