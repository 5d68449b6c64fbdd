/*
 * Lays out three rows: a title row, a label row, and a row holding the identifier field, the
 * search button and the description label. Both ways of finding a record end in changeByUser.
 * changeByUser lets the ValidateEntityInterface checker veto the record, sets it through
 * setCurrentObject (which sends objectChanged only on an actual change), redraws, and then sends
 * objectFindChanged. setBaseDAO must run before any search, because every lookup returns early
 * while dao is null. The currentState set from outside and the read-only flag decide, through
 * manageStateComponents, whether the user can search.
 */
package mentor.gui.components.swing.entityfinder;

import com.touchcomp.basementorlogger.TLogger;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.finder.BaseFilter;

/**
 * Small panel that picks one record of a DAO's entity: the user types its identifier (Enter or
 * leaving the field loads it) or searches it with the finder, and the record's description is
 * shown beside. The listeners are told when the record changes.
 */
public class SearchEntityFrame extends ContatoPanel implements ContatoClearComponent {

    private static final TLogger logger = TLogger.get(SearchEntityFrame.class);

    private final LblCustom lblCustom = new LblCustom("Pesquisar");
    private final ContatoLabel lblIdentificador = new ContatoLabel("Identificador");
    private final IdentificadorTextField txtIdentificadorCodigo = new IdentificadorTextField();
    private final ContatoButton btnPesquisar = new ContatoButton();
    private final ContatoLabel lblDescricao = new ContatoLabel("");
    private final List<EntityChangedListener> listeners = new ArrayList<>();
    private CoreBaseDAO dao;
    /**
     * Never null: setBaseDAO replaces null with an empty list, and a list passed in is kept as it
     * is, not copied.
     */
    private List<BaseFilter> filters = new ArrayList<>();
    private Object currentObject;
    private ValidateEntityInterface validadeEntity;
    /**
     * Starts in view, so the first manageStateComponents call disables typing and searching until
     * another state is set.
     */
    private int currentState = BasePanel.STATE_VIEW;

    public SearchEntityFrame() {
        setLayout(new GridBagLayout());
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.setName("btnPesquisarEntity");
        txtIdentificadorCodigo.setName("txtIdentificadorEntity");
        lblDescricao.setPreferredSize(new Dimension(350, 18));
        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = 3;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(2, 2, 0, 2);
        add(lblCustom, c);
        c = new GridBagConstraints();
        c.gridy = 1;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 2, 0, 2);
        add(lblIdentificador, c);
        c = new GridBagConstraints();
        c.gridy = 2;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 2, 2, 2);
        add(txtIdentificadorCodigo, c);
        c.gridx = 1;
        add(btnPesquisar, c);
        c.gridx = 2;
        c.weightx = 1;
        add(lblDescricao, c);
        btnPesquisar.addActionListener(e -> findAction());
        // Enter and losing focus both lead to findTyped. A temporary focus loss, such as one to a
        // popup, is ignored so that it does not trigger a lookup.
        txtIdentificadorCodigo.addActionListener(e -> findTyped());
        txtIdentificadorCodigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary()) {
                    findTyped();
                }
            }
        });
    }

    public void setBaseDAO(Object dao) {
        setBaseDAO(dao, (List) null);
    }

    /** The DAO of the entity searched and the filters every search applies. */
    public void setBaseDAO(Object dao, List filters) {
        this.dao = (CoreBaseDAO) dao;
        this.filters = filters != null ? filters : new ArrayList<>();
    }

    public CoreBaseDAO getDAO() {
        return dao;
    }

    /** The filters every search applies. */
    public List<BaseFilter> getFilters() {
        return filters;
    }

    /** Opens the finder; the record picked becomes the current one. */
    public boolean findAction() {
        if (dao == null) {
            return false;
        }
        // The filters are passed so the finder offers only records they allow; cancelling the
        // finder gives null, which keeps the current record.
        Object found = FinderFrame.findOne(dao, filters);
        if (found != null) {
            changeByUser(found);
            return true;
        }
        return false;
    }

    /** Loads the record of the identifier typed; an empty field clears the record. */
    private void findTyped() {
        Long id = txtIdentificadorCodigo.getLong();
        if (id == null) {
            // Clearing the field drops the record only when one is set, so leaving an already
            // empty field notifies no listener.
            if (currentObject != null) {
                changeByUser(null);
            }
            return;
        }
        // When the typed identifier matches the record shown, nothing is reloaded, so tabbing out
        // of an untouched field does not query again.
        if (currentObject != null && Objects.equals(id, identificador(currentObject))) {
            return;
        }
        findFromPrimaryKey(id, true);
    }

    public void findFromPrimaryKey(Object id, boolean showNotFound) {
        if (dao == null || id == null) {
            return;
        }
        try {
            // The id is converted through its text, so a Long, an Integer or "15" all work. Text
            // that is not a number throws NumberFormatException, which is caught below as a
            // RuntimeException.
            Object found = dao.findByPrimaryKey(Long.valueOf(id.toString()), FinderFrame.getFixedRestrictions(dao, filters));
            // A record not found still reaches changeByUser as null and clears the previous
            // record; showNotFound only controls the message.
            if (found == null && showNotFound) {
                DialogsHelper.showError("Registro não encontrado: " + id);
            }
            changeByUser(found);
        } catch (RuntimeException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o registro " + id + ": " + ex.getMessage());
        }
    }

    /** Takes the record chosen by the user (after the checker) and tells the listeners. */
    protected void changeByUser(Object object) {
        // A vetoed record is replaced by null, so the listeners are told that the selection was
        // cleared.
        if (object != null && validadeEntity != null && !validadeEntity.isValidEntity(object, this)) {
            object = null;
        }
        setCurrentObject(object);
        currentObjectToScreen();
        // Iterates over a copy, so a listener may add listeners while it is being notified.
        for (EntityChangedListener l : new ArrayList<>(listeners)) {
            l.objectFindChanged(object, this);
        }
    }

    /**
     * The cast is unchecked; a caller assigning the result to the wrong type gets a
     * ClassCastException at that assignment.
     */
    public <T> T getCurrentObject() {
        return (T) currentObject;
    }

    public void setCurrentObject(Object currentObject) {
        // Compared with equals, so setting an equal record again notifies no listener: null to
        // null, or A to A, sends nothing.
        boolean changed = !Objects.equals(this.currentObject, currentObject);
        this.currentObject = currentObject;
        if (changed) {
            for (EntityChangedListener l : new ArrayList<>(listeners)) {
                l.objectChanged(currentObject, this);
            }
        }
    }

    /**
     * Meant for calls from code rather than the user: no checker runs and objectFindChanged is
     * never sent, only objectChanged when the value differs.
     */
    public void setAndShowCurrentObject(Object currentObject) {
        setCurrentObject(currentObject);
        currentObjectToScreen();
    }

    /** Shows the record's identifier and description (empty fields when there is none). */
    public void currentObjectToScreen() {
        if (currentObject == null) {
            txtIdentificadorCodigo.clear();
            lblDescricao.setText("");
        } else {
            // The identifier comes from reflection, so an entity without getIdentificador passes
            // null to setLong beside its description.
            txtIdentificadorCodigo.setLong(identificador(currentObject));
            lblDescricao.setText(String.valueOf(currentObject));
        }
    }

    private static Object identificador(Object vo) {
        try {
            // Reflection lets the panel serve any VO with a public getIdentificador; a missing
            // getter, or one that throws, gives null.
            return vo.getClass().getMethod("getIdentificador").invoke(vo);
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }

    @Override
    public void clear() {
        // Bypasses setCurrentObject, so clearing the screen notifies no listener.
        currentObject = null;
        currentObjectToScreen();
    }

    public void clearScreen() {
        clear();
    }

    /** The checker asked before a record found by the user is taken. */
    public void setValidadeEntity(ValidateEntityInterface validadeEntity) {
        this.validadeEntity = validadeEntity;
    }

    public void addEntityChangedListener(EntityChangedListener listener) {
        listeners.add(listener);
    }

    public void setCurrentState(int state) {
        this.currentState = state;
    }

    /** Enables typing and searching when the state set is not view. */
    public void manageStateComponents() {
        // Editing needs both a non-view state and a panel that ContatoManageComponents does not
        // mark read only.
        boolean editable = currentState != BasePanel.STATE_VIEW && !ContatoManageComponents.isReadOnly(this);
        txtIdentificadorCodigo.setEnabled(editable);
        btnPesquisar.setEnabled(editable);
    }

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }

    @Override
    public void requestFocus() {
        // Focus is sent to the identifier field rather than to the panel itself.
        txtIdentificadorCodigo.requestFocus();
    }

    public LblCustom getLblCustom() {
        return lblCustom;
    }

    public ContatoLabel getLblIdentificador() {
        return lblIdentificador;
    }

    public ContatoLabel getLblDescricao() {
        return lblDescricao;
    }

    public IdentificadorTextField getTxtIdentificadorCodigo() {
        return txtIdentificadorCodigo;
    }

    public ContatoButton getBtnPesquisar() {
        return btnPesquisar;
    }
}
