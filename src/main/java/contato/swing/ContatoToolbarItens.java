/*
 * Drives one sub-resource panel through ContatoControllerSubResourceInterface calls. It keeps the
 * toolbar's own state in state, the position of the shown item in index, and the owner screen's
 * state in ownerState. Every action ends in manageButtons, which enables the buttons and sets the
 * panel's other components from both states. A static weak map lets any code find the toolbar that
 * drives a given panel.
 */
package contato.swing;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.dialog.ContatoDialogsHelper;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;

import java.awt.Component;
import java.awt.Container;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Toolbar of a sub-resource panel: New, Edit, Delete, Confirm and Cancel of one item of the
 * panel's list (getList()), plus navigation over that list.
 *
 * States: 0 = browsing items, 1 = editing the shown item, 2 = new item. The panel's fields are
 * editable only in 1 and 2, and only while the screen that owns the panel is being edited (owner
 * state, set by ContatoManageComponents).
 *
 * Confirm: screenToCurrentObject, isValidBeforeSave, the panel's confirmAction, the item is put in
 * the list (added when new, replaced when edited), then ContatoBeforeConfirm.confirmBeforeAction
 * (the panel refreshes what depends on the list). Delete: the panel's deleteAction, the item leaves
 * the list, then ContatoAfterDelete.deleteBeforeAction.
 */
public class ContatoToolbarItens extends JToolBar {

    /**
     * Keys are weak, so an entry goes away when its panel is collected. The value is a
     * WeakReference because a strong one would keep the toolbar alive and, through basePanel, the
     * key itself.
     */
    private static final Map<Object, WeakReference<ContatoToolbarItens>> TOOLBARS = new WeakHashMap<>();

    private final ContatoButton btnNew = button("Novo", "Novo item");
    private final ContatoButton btnEdit = button("Editar", "Editar o item");
    private final ContatoButton btnDelete = button("Excluir", "Excluir o item");
    private final ContatoButton btnConfirm = button("Confirmar", "Confirmar o item");
    private final ContatoButton btnCancel = button("Cancelar", "Cancelar a edicao do item");
    private final ContatoButton btnFirst = button("<<", "Primeiro item");
    private final ContatoButton btnPrior = button("<", "Item anterior");
    private final ContatoButton btnNext = button(">", "Proximo item");
    private final ContatoButton btnLast = button(">>", "Ultimo item");

    private ContatoControllerSubResourceInterface basePanel;
    private int state;
    /**
     * Starts as editing, so a toolbar that the state manager never informs behaves as if its owner
     * were being edited.
     */
    private int ownerState = ContatoManageComponents.STATE_EDIT;
    /**
     * Position in getList() of the item shown, or -1 when there is none. It changes only when an
     * item is shown, confirmed or deleted, or when the current object is found in the list.
     */
    private int index = -1;

    public ContatoToolbarItens() {
        setFloatable(false);
        ContatoManageComponents.setDontController(this);
        add(btnNew);
        add(btnEdit);
        add(btnDelete);
        add(btnConfirm);
        add(btnCancel);
        addSeparator();
        add(btnFirst);
        add(btnPrior);
        add(btnNext);
        add(btnLast);
        btnNew.addActionListener(e -> newAction());
        btnEdit.addActionListener(e -> editAction());
        btnDelete.addActionListener(e -> deleteAction());
        btnConfirm.addActionListener(e -> confirmAction());
        btnCancel.addActionListener(e -> cancelAction());
        btnFirst.addActionListener(e -> show(0));
        btnPrior.addActionListener(e -> show(index - 1));
        btnNext.addActionListener(e -> show(index + 1));
        // All navigation goes through show, which ignores positions outside the list, so Prior at
        // 0 or Next at the end does nothing.
        btnLast.addActionListener(e -> show(getItems().size() - 1));
        manageButtons(0);
    }

    public ContatoToolbarItens(ContatoControllerSubResourceInterface basePanel) {
        this();
        setBasePanel(basePanel);
    }

    private static ContatoButton button(String text, String tip) {
        ContatoButton b = new ContatoButton();
        b.setText(text);
        b.setToolTipText(tip);
        b.setFocusable(false);
        ContatoManageComponents.setDontController(b);
        return b;
    }

    /**
     * The toolbar that drives panel, or null.
     */
    public static ContatoToolbarItens getToolbar(Component panel) {
        WeakReference<ContatoToolbarItens> ref = TOOLBARS.get(panel);
        return ref == null ? null : ref.get();
    }

    public void setBasePanel(ContatoControllerSubResourceInterface basePanel) {
        this.basePanel = basePanel;
        TOOLBARS.put(basePanel, new WeakReference<>(this));
        manageButtons(0);
    }

    public ContatoControllerSubResourceInterface getBasePanel() {
        return basePanel;
    }

    public int getState() {
        return state;
    }

    /**
     * Whether the item shown may be changed now (a new item or an item being edited).
     */
    public boolean isAllowAction() {
        return state != 0;
    }

    public JButton getBtnNew() {
        return btnNew;
    }

    public JButton getBtnDelete() {
        return btnDelete;
    }

    public JButton getBtnConfirm() {
        return btnConfirm;
    }

    private List getItems() {
        List list = basePanel == null ? null : basePanel.getList();
        // Never null: with no panel or no list, an empty throwaway list is returned and changes to
        // it are not kept.
        return list == null ? new ArrayList() : list;
    }

    /**
     * Told by the state manager the state of the screen that owns the panel.
     */
    public void manageOwnerState(int ownerState) {
        this.ownerState = ownerState;
        // When the owner screen leaves editing, an item still being entered or edited is dropped
        // through cancelAction instead of being kept half-edited.
        if (ownerState == ContatoManageComponents.STATE_VIEW && state != 0) {
            cancelAction();
        }
        manageButtons(state);
    }

    /**
     * Sets the buttons and the panel's fields for state.
     */
    public void manageButtons(int state) {
        this.state = state;
        boolean owner = ownerEditing();
        boolean browsing = state == 0;
        btnNew.setEnabled(owner && browsing);
        btnConfirm.setEnabled(owner && !browsing);
        btnCancel.setEnabled(owner && !browsing);
        manageItemNavigationButtons();
        if (basePanel instanceof Container) {
            // Fields are editable only when the owner is being edited and an item is new or under
            // edit; otherwise they are set to view. The toolbar itself is skipped so its buttons
            // keep the states set above.
            int fieldsState = owner && !browsing ? state : ContatoManageComponents.STATE_VIEW;
            for (Component c : ((Container) basePanel).getComponents()) {
                if (c != this) {
                    ContatoManageComponents.manageComponentsState((Container) c, fieldsState, false, 1);
                }
            }
        }
    }

    /**
     * Enables the navigation buttons for the position of the shown item in the list, and Edit and
     * Delete for the shown item.
     */
    public void manageItemNavigationButtons() {
        List items = getItems();
        Object current = basePanel == null ? null : basePanel.getCurrentObject();
        // If the current object is not in the list, for example a new item not yet confirmed,
        // index keeps its previous value.
        int pos = current == null ? -1 : indexOf(items, current);
        if (pos >= 0) {
            index = pos;
        }
        boolean browsing = state == 0;
        boolean owner = ownerEditing();
        btnEdit.setEnabled(owner && browsing && current != null);
        btnDelete.setEnabled(owner && browsing && current != null);
        // Example with 3 items: index 0 enables only Next and Last, index 2 enables only First and
        // Prior, and index -1 enables First, Next and Last. All navigation is off while an item is
        // being edited.
        btnFirst.setEnabled(browsing && !items.isEmpty() && index != 0);
        btnPrior.setEnabled(browsing && index > 0);
        btnNext.setEnabled(browsing && index < items.size() - 1);
        btnLast.setEnabled(browsing && !items.isEmpty() && index != items.size() - 1);
    }

    /** Whether the record that owns the items is being entered or edited. */
    private boolean ownerEditing() {
        return ownerState == ContatoManageComponents.STATE_NEW || ownerState == ContatoManageComponents.STATE_EDIT;
    }

    private static int indexOf(List items, Object o) {
        for (int i = 0; i < items.size(); i++) {
            // Identity is tried first so that, among equal items, the very object shown is found;
            // equals is only the fallback.
            if (items.get(i) == o) {
                return i;
            }
        }
        return items.indexOf(o);
    }

    private void show(int position) {
        List items = getItems();
        if (basePanel == null || state != 0 || position < 0 || position >= items.size()) {
            return;
        }
        index = position;
        // Order matters here: the screen is emptied, the item is set, then it is copied to the
        // screen, and manageButtons refreshes navigation for the new index.
        basePanel.clearScreen();
        basePanel.setCurrentObject(items.get(position));
        basePanel.currentObjectToScreen();
        manageButtons(0);
    }

    public void newAction() {
        if (basePanel == null || state != 0) {
            return;
        }
        try {
            basePanel.clearScreen();
            basePanel.setCurrentObject(null);
            // The state changes before the panel's newAction, so the fields are already editable
            // when the panel fills them in. Any failure goes to failed, which cancels back to
            // browsing.
            manageButtons(ContatoManageComponents.STATE_NEW);
            basePanel.newAction();
            basePanel.getFirstFocus();
        } catch (Exception ex) {
            failed(ex);
        }
    }

    public void editAction() {
        if (basePanel == null || state != 0 || basePanel.getCurrentObject() == null) {
            return;
        }
        // As in newAction, an exception shows its message and returns the toolbar to browsing
        // through failed.
        try {
            manageButtons(ContatoManageComponents.STATE_EDIT);
            if (basePanel instanceof ContatoBeforeEdit) {
                ((ContatoBeforeEdit) basePanel).beforeEdit();
            }
            basePanel.editAction();
            basePanel.getFirstFocus();
        } catch (Exception ex) {
            failed(ex);
        }
    }

    /**
     * Validates and stores the item. False when it is not valid or the store failed; the edit then
     * goes on.
     */
    public boolean confirmAction() {
        if (basePanel == null || state == 0) {
            return false;
        }
        try {
            basePanel.screenToCurrentObject();
            if (!basePanel.isValidBeforeSave()) {
                // An invalid item leaves the state unchanged, so the user can correct it and
                // confirm again.
                return false;
            }
            basePanel.confirmAction();
            Object current = basePanel.getCurrentObject();
            List items = basePanel.getList();
            if (items == null) {
                items = new ArrayList();
                basePanel.setList(items);
                // Read back after setList so the item goes into the list the panel actually holds.
                items = basePanel.getList();
            }
            // An edited item replaces its entry at index. A new item, or an edit whose index is
            // out of range, is appended. Example: a list of 2 plus a new item gives size 3 and
            // index 2.
            if (state == ContatoManageComponents.STATE_EDIT && index >= 0 && index < items.size()) {
                items.set(index, current);
            } else {
                items.add(current);
                index = items.size() - 1;
            }
            if (basePanel instanceof ContatoBeforeConfirm) {
                ((ContatoBeforeConfirm) basePanel).confirmBeforeAction();
            }
            basePanel.setCurrentObject(current);
            manageButtons(0);
            basePanel.currentObjectToScreen();
            return true;
        } catch (Exception ex) {
            // Unlike failed, no cancel follows here, so the edit stays open with the typed values.
            ContatoDialogsHelper.showError("Erro ao confirmar o item: " + ex.getMessage());
            return false;
        }
    }

    public void deleteAction() {
        Object current = basePanel == null ? null : basePanel.getCurrentObject();
        if (current == null || state != 0) {
            return;
        }
        // Any answer other than 0 from the question dialog leaves the item in place.
        if (ContatoDialogsHelper.showQuestion("Deseja realmente excluir o item?") != 0) {
            return;
        }
        try {
            basePanel.deleteAction();
            List items = getItems();
            int pos = indexOf(items, current);
            if (pos >= 0) {
                items.remove(pos);
            }
            if (basePanel instanceof ContatoAfterDelete) {
                ((ContatoAfterDelete) basePanel).deleteBeforeAction();
            }
            basePanel.clearScreen();
            basePanel.setCurrentObject(null);
            index = -1;
            if (!items.isEmpty()) {
                // The item now at the deleted position is shown, or the last one if that position
                // is gone. Example: with 3 items, deleting position 2 shows position 1, and
                // deleting position 0 shows the former second item. When the item was not found,
                // pos is -1 and position 0 is shown.
                show(Math.min(Math.max(pos, 0), items.size() - 1));
            } else {
                manageButtons(0);
            }
        } catch (Exception ex) {
            failed(ex);
        }
    }

    public void cancelAction() {
        if (basePanel == null || state == 0) {
            return;
        }
        basePanel.cancelAction();
        // Back in state 0 before the panel is cleared: its listeners then leave the item alone.
        manageButtons(0);
        basePanel.clearScreen();
        List items = getItems();
        // The item shown before the edit is restored from index. For a cancelled new item this is
        // the previously shown item, or nothing if none was shown.
        Object shown = index >= 0 && index < items.size() ? items.get(index) : null;
        basePanel.setCurrentObject(shown);
        // Run again because manageButtons ran before the current object was reset, so Edit and
        // Delete must be re-evaluated for the restored item.
        manageItemNavigationButtons();
        if (shown != null) {
            basePanel.currentObjectToScreen();
        }
    }

    private void failed(Exception ex) {
        // Falls back to toString when the exception has no message. cancelAction does nothing if
        // the toolbar is already browsing.
        ContatoDialogsHelper.showError(ex.getMessage() == null ? ex.toString() : ex.getMessage());
        cancelAction();
    }
}
