/*
 * Records reach the screen from the finder or from a primary key as a list. setList resets the
 * position, and first, next and prior move through showIndex, which clears the fields and fills
 * them from the chosen record. Every state change goes through setCurrentState, which enables or
 * disables the fields through ContatoManageComponents and fires PROPERTY_STATE. Saving reads the
 * fields into currentObject, validates it, persists it and writes the result into the list, either
 * at the current position or at its end. Cloning copies an entity by reflection over its mapped
 * fields.
 */
package mentor.gui.frame;

import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorvalidator.crud.ValidGenericCrud;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoClearComponent;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoToolbarItens;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Version;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

import mentor.exception.FrameDependenceException;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

/**
 * Base of every register screen. It holds the record shown (currentObject), the list of records
 * found (navigated with first/prior/next/last) and the state of the screen: view (0), edit (1) or
 * new (2). The main window's toolbar (or, for a sub-resource panel, its ContatoToolbarItens) calls
 * doNew/doEdit/doSave/doDelete/doCancel/doFind; these call the hooks the screens override
 * (clearScreen, newAction, screenToCurrentObject, isValidBeforeSave, confirmAction, ...).
 */
public class BasePanel extends JPanel {

    public static final int STATE_VIEW = 0;
    public static final int STATE_EDIT = 1;
    public static final int STATE_NEW = 2;
    /** Bound property fired when the state or the shown record changes (the toolbar listens). */
    public static final String PROPERTY_STATE = "currentState";

    protected TLogger logger = TLogger.get(getClass());
    /**
     * This may hold a record that is not in list, such as a new or cloned one not yet saved;
     * subclasses read and replace it directly.
     */
    protected Object currentObject;
    /**
     * Never null: setList swaps a null for an empty list, and clear starts a new one.
     */
    private List list = new ArrayList();
    /**
     * -1 means no position; setCurrentIndex accepts any number, so every reader checks it against
     * the list size.
     */
    private int currentIndex = -1;
    private int currentState = STATE_VIEW;

    // ------------------------------------------------------------------ hooks of the screens

    /** Shows currentObject in the fields. */
    public void currentObjectToScreen() {
    }

    /** Builds currentObject from the fields. */
    public void screenToCurrentObject() {
    }

    /** Loads what the screen needs each time it is shown. */
    public void afterShow() throws FrameDependenceException {
    }

    /** The DAO of the screen's entity; null for a screen that saves nothing. */
    public CoreBaseDAO getDAO() {
        // When this is null, confirmAction, deleteAction and findAction refuse with a message
        // instead of calling a DAO.
        return null;
    }

    public boolean isValidBeforeSave() {
        // A false answer ends doSave silently with the state and the fields unchanged, so an
        // override must show its own message.
        return true;
    }

    /** Runs after the screen was cleared for a new record. */
    public void newAction() throws ExceptionService {
        // With no record set, doSave appends the new one; currentIndex still points at the record
        // shown before, which doCancel brings back.
        currentObject = null;
    }

    /** Runs when the shown record goes into edit; refuses when nothing is shown. */
    public void editAction() throws ExceptionService {
        if (currentObject == null) {
            throw new ExceptionService("Primeiro, pesquise ou selecione um registro.");
        }
    }

    /**
     * Saves currentObject through the screen's DAO and keeps the saved instance. A sub-resource
     * panel does not save: its record goes into the host screen's list.
     */
    public void confirmAction() throws ExceptionService {
        // The check comes before the DAO check, so a sub-resource needs no DAO; doSave then puts
        // the record built from the fields into the panel's list.
        if (this instanceof ContatoControllerSubResourceInterface) {
            return;
        }
        if (getDAO() == null) {
            throw new ExceptionService("Esta tela não grava registros.");
        }
        // Whatever simpleSave returns replaces currentObject, and that instance is the one doSave
        // stores in the list.
        currentObject = Service.simpleSave(getDAO(), currentObject);
    }

    /** Deletes currentObject through the screen's DAO (a sub-resource only leaves the list). */
    public void deleteAction() throws ExceptionService {
        if (this instanceof ContatoControllerSubResourceInterface) {
            return;
        }
        if (getDAO() == null) {
            throw new ExceptionService("Esta tela não exclui registros.");
        }
        Service.simpleDelete(getDAO(), currentObject);
    }

    /** Runs when an edit or a new record is cancelled, before the last record is shown again. */
    public void cancelAction() {
    }

    /** Empties the fields: texts, combos, check boxes, tables and clearable components. */
    public void clearScreen() {
        clearContainer(this);
    }

    /** Puts the focus in the first field that accepts it. */
    public void getFirstFocus() {
        // Finds nothing until the panel is showing, since firstFocusable requires isShowing, so
        // calling it before display does nothing.
        Component c = firstFocusable(this);
        if (c != null) {
            c.requestFocus();
        }
    }

    public void print() throws ExceptionService {
        throw new ExceptionService("Esta tela não possui impressão.");
    }

    // ------------------------------------------------------------------ controller

    public Integer getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        // currentState is assigned before manageComponents because that method reads it to choose
        // between new and edit mode.
        int old = currentState;
        currentState = state;
        manageComponents(state != STATE_VIEW);
        // The int form of firePropertyChange fires only when the old and new values differ, so
        // setting the same state again notifies no listener.
        firePropertyChange(PROPERTY_STATE, old, state);
    }

    /** Whether the screen is in edit or new state, when its fields may be changed. */
    public boolean isAllowAction() {
        return currentState != STATE_VIEW;
    }

    public void doNew() {
        try {
            // Clearing comes first so newAction can put defaults into empty fields. Focus comes
            // last because firstFocusable only takes enabled fields, and the new state is what
            // enables them.
            clearScreen();
            newAction();
            setCurrentState(STATE_NEW);
            getFirstFocus();
        } catch (RuntimeException ex) {
            // A refused new shows again the record the screen held.
            callCurrentObjectToScreen();
            showException(ex);
        }
    }

    public void doEdit() {
        try {
            // Checked here as well as in editAction so the user gets the message without it being
            // logged as an exception.
            if (currentObject == null) {
                DialogsHelper.showError("Primeiro, pesquise ou selecione um registro.");
                return;
            }
            // An exception from beforeEdit stops the edit before editAction runs, which leaves the
            // screen in view state.
            if (this instanceof ContatoBeforeEdit) {
                ((ContatoBeforeEdit) this).beforeEdit();
            }
            editAction();
            setCurrentState(STATE_EDIT);
            getFirstFocus();
        } catch (Exception ex) {
            showException(ex);
        }
    }

    /**
     * Saves: reads the fields, validates, saves and shows the saved record. Answers whether it was
     * saved; on an error the screen stays in its state with what the user typed.
     */
    public boolean doSave() {
        if (currentState == STATE_VIEW) {
            return false;
        }
        // The state is taken before the hooks run, so the list update below follows the mode the
        // save started in.
        int state = currentState;
        try {
            // confirmBeforeAction runs before the fields are read, and an exception from it ends
            // the save like any other.
            if (this instanceof ContatoBeforeConfirm) {
                ((ContatoBeforeConfirm) this).confirmBeforeAction();
            }
            screenToCurrentObject();
            if (!isValidBeforeSave()) {
                return false;
            }
            confirmAction();
            if (state == STATE_EDIT && currentIndex >= 0 && currentIndex < list.size()) {
                // Editing the record at index 1 of 3 replaces index 1. A new record, or an edit
                // with no valid position, is appended instead, and with 3 records the index
                // becomes 3.
                list.set(currentIndex, currentObject);
            } else {
                list.add(currentObject);
                currentIndex = list.size() - 1;
            }
            setCurrentState(STATE_VIEW);
            // the fields already hold what was saved: the saved record is shown over them
            currentObjectToScreen();
            return true;
        } catch (Exception ex) {
            // The screen stays in its state with what the user typed; Cancel shows the last record.
            showException(ex);
            return false;
        }
    }

    public boolean doDelete() {
        // Only a record shown in view state can be deleted; during an edit or a new record this
        // refuses.
        if (currentObject == null || currentState != STATE_VIEW) {
            DialogsHelper.showError("Primeiro, selecione um registro.");
            return false;
        }
        // For record 15 the question reads 'Deseja realmente excluir o registro 15?'; without an
        // identifier no number appears.
        Long id = getChavePrimaria();
        // Only YES_OPTION (0) goes on; No, or closing the dialog, returns false with nothing
        // changed.
        if (DialogsHelper.showQuestion("Deseja realmente excluir o registro" + (id != null ? " " + id : "") + "?") != 0) {
            return false;
        }
        try {
            deleteAction();
            list.remove(currentObject);
            if (this instanceof ContatoAfterDelete) {
                ((ContatoAfterDelete) this).deleteBeforeAction();
            }
            // Keeps the position when it can: deleting index 2 of 3 leaves 2 records and moves to
            // index 1, while deleting the only record gives -1 and an empty screen.
            currentIndex = Math.min(currentIndex, list.size() - 1);
            currentObject = currentIndex >= 0 ? list.get(currentIndex) : null;
            callCurrentObjectToScreen();
            // The old value -1 never equals a state, so the event fires even though the state did
            // not change, and listeners refresh.
            firePropertyChange(PROPERTY_STATE, -1, currentState);
            return true;
        } catch (RuntimeException ex) {
            showException(ex);
            return false;
        }
    }

    public void doCancel() {
        // emptied before cancelAction, so what cancelAction shows stays
        clearScreen();
        cancelAction();
        // Brings back the record at the saved position: cancelling a new record opened from index
        // 1 shows list element 1 again, and with no valid position nothing is shown.
        currentObject = currentIndex >= 0 && currentIndex < list.size() ? list.get(currentIndex) : null;
        setCurrentState(STATE_VIEW);
        if (currentObject != null) {
            currentObjectToScreen();
        }
    }

    /** Deletes every record of the list found, one by one through deleteAction. */
    public void deleteMultipleAction() throws Exception {
        // Loops over a copy because removing from the list being iterated would break the
        // iteration. If deleteAction fails, the records already deleted are out of the list and
        // clear is not reached.
        for (Object o : new ArrayList(list)) {
            currentObject = o;
            deleteAction();
            list.remove(o);
        }
        clear();
    }

    /** Empties the screen and forgets the records found. */
    public void clear() {
        // A new list is made rather than emptying the old one, so a list handed in through setList
        // is not emptied for whoever else holds it.
        list = new ArrayList();
        currentIndex = -1;
        currentObject = null;
        setCurrentState(STATE_VIEW);
        clearScreen();
    }

    /** The toolbar's Clone: a copy of the record shown becomes a new record to be saved. */
    public void doClone() {
        try {
            cloneObject();
        } catch (Exception ex) {
            showException(ex);
        }
    }

    /**
     * Shows a copy of the record (made by cloneObject(Object)) in new state; the screens then
     * clear what may not be copied.
     */
    public void cloneObject() throws Exception {
        if (currentObject == null || currentState != STATE_VIEW) {
            throw new ExceptionService("Primeiro, pesquise ou selecione um registro.");
        }
        // The copy is made before anything is cleared, so a failed copy leaves the shown record on
        // the screen.
        Object copy = cloneObject(currentObject);
        clearScreen();
        currentObject = copy;
        // New state makes doSave append the copy instead of replacing the original at its
        // position.
        setCurrentState(STATE_NEW);
        currentObjectToScreen();
        getFirstFocus();
    }

    /**
     * A copy of the record not yet saved: no identifier or version, its own lists (their items
     * copied too, pointing back at the copy) and the same references to other records.
     */
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            // A fresh identity map is made for each clone, keyed by the original objects, so
            // records that are equal but distinct are copied separately.
            return copyEntity(toClone, new IdentityHashMap<>());
        } catch (ReflectiveOperationException | RuntimeException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao clonar o registro: " + ex.getMessage(), ex);
        }
    }

    /**
     * Copies the record with a cloner of its entity (a bean with a public cloneEntity method taking
     * the record, such as ClonePedido), which knows what the copy keeps.
     */
    public <T> T cloneEntity(T vo, Object cloner) throws ExceptionBase {
        // getMethods lists the public methods, inherited ones included; the first one named
        // cloneEntity with a single parameter that accepts vo is invoked.
        for (Method m : cloner.getClass().getMethods()) {
            if (m.getName().equals("cloneEntity") && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isInstance(vo)) {
                try {
                    return (T) m.invoke(cloner, vo);
                } catch (java.lang.reflect.InvocationTargetException ex) {
                    // An unchecked exception from the cloner is rethrown as itself; a checked one
                    // becomes an ExceptionBase carrying the cause's text.
                    if (ex.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) ex.getCause();
                    }
                    throw new ExceptionBase("Erro ao clonar o registro: " + ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new ExceptionBase("Erro ao clonar o registro: " + ex.getMessage());
                }
            }
        }
        // Reached when no method matched; vo must be non-null, since its class is named in the
        // message.
        throw new ExceptionBase(cloner.getClass().getSimpleName() + " não clona " + vo.getClass().getSimpleName());
    }

    private Object copyEntity(Object vo, Map<Object, Object> copies) throws ReflectiveOperationException {
        if (vo == null) {
            return null;
        }
        // Unproxying first makes getClass the entity's own class, and makes the original rather
        // than its proxy the key in copies.
        vo = org.hibernate.Hibernate.unproxy(vo);
        // Already copied, for example through a cycle of references: the same copy is returned, so
        // references that were shared stay shared.
        if (copies.containsKey(vo)) {
            return copies.get(vo);
        }
        // Needs an accessible no-argument constructor; without one, a ReflectiveOperationException
        // ends the clone.
        Object copy = vo.getClass().getDeclaredConstructor().newInstance();
        // Registered before the fields are copied, so a child that points back at this record
        // resolves to the copy.
        copies.put(vo, copy);
        // Walks up the superclasses so that fields declared in parent entity classes are copied
        // too.
        for (Class c = vo.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(vo);
                if (f.isAnnotationPresent(Id.class) || f.isAnnotationPresent(Version.class)) {
                    // A null identifier and version leave the copy looking unsaved.
                    value = null;
                } else if (value instanceof Collection && f.isAnnotationPresent(OneToMany.class)) {
                    // A new collection of the same kind, HashSet for a Set and ArrayList
                    // otherwise, so the copy never shares the original's. An order with three
                    // items gets three copied items, each with its reference to the order pointing
                    // at the order's copy. A null collection stays null.
                    Collection items = value instanceof Set ? new HashSet() : new ArrayList();
                    for (Object item : (Collection) value) {
                        items.add(copyEntity(item, copies));
                    }
                    value = items;
                } else if (value != null && f.isAnnotationPresent(OneToOne.class)
                        && f.getAnnotation(OneToOne.class).cascade().length > 0) {
                    // A one-to-one with cascade is copied along with the record; without cascade
                    // it stays shared.
                    value = copyEntity(value, copies);
                } else if (value != null && copies.containsKey(value)) {
                    // a reference back to a record being copied points at its copy
                    value = copies.get(value);
                }
                // Every other field keeps the original value, so references to other records are
                // shared by the copy.
                f.set(copy, value);
            }
        }
        return copy;
    }

    /** Opens the finder for the screen's entity; the chosen records become the list. */
    public boolean doFind() {
        try {
            return findAction();
        } catch (RuntimeException ex) {
            showException(ex);
            return false;
        }
    }

    public boolean findAction() throws ExceptionService {
        return findAction(true);
    }

    /**
     * With useClassFilter the finder applies its fixed restriction (an entity of a company shows
     * only the logged company's records); screens of shared registers pass false.
     */
    public boolean findAction(boolean useClassFilter) throws ExceptionService {
        if (getDAO() == null) {
            throw new ExceptionService("Esta tela não possui pesquisa.");
        }
        // A null or empty pick returns false and leaves the list and the shown record as they
        // were.
        List found = useClassFilter ? FinderFrame.find(getDAO()) : FinderFrame.findWithouFixedRest(getDAO());
        if (found == null || found.isEmpty()) {
            return false;
        }
        setList(found);
        // setList has just set the index to -1; first shows element 0, but only in view state.
        first();
        return true;
    }

    /** Loads the record of the given id and shows it as the only one of the list. */
    public void findFromPrimaryKey(Object id) {
        findFromPrimaryKey(id, true);
    }

    /** As findAction(boolean): with useClassFilter the record must pass the fixed restriction. */
    public void findFromPrimaryKey(Object id, boolean useClassFilter) {
        try {
            if (getDAO() == null || id == null) {
                return;
            }
            // The id goes through toLong, so '42' and 42 both load record 42; text that is not a
            // number throws NumberFormatException, which the catch below shows.
            Object found = useClassFilter
                    ? getDAO().findByPrimaryKey(toLong(id), FinderFrame.getFixedRestrictions(getDAO(), null))
                    : Service.simpleFindByPrimaryKey(getDAO(), toLong(id));
            if (found == null) {
                DialogsHelper.showInfo("Registro não encontrado: " + id);
                return;
            }
            List l = new ArrayList();
            l.add(found);
            setList(l);
            first();
        } catch (RuntimeException ex) {
            showException(ex);
        }
    }

    /** Lets the user pick one record of the DAO's entity; null when nothing was picked. */
    public Object finder(Object dao) {
        List l = FinderFrame.find((CoreBaseDAO) dao);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Lets the user pick records of the DAO's entity; an empty list when nothing was picked. */
    public List finderLista(Object dao) {
        List l = FinderFrame.find((CoreBaseDAO) dao);
        return l != null ? l : new ArrayList();
    }

    // ------------------------------------------------------------------ list and navigation

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list != null ? list : new ArrayList();
        // currentObject is left alone: the old record stays shown until first or another move
        // picks from the new list.
        this.currentIndex = -1;
    }

    public Object getCurrentObject() {
        return currentObject;
    }

    public void setCurrentObject(Object currentObject) {
        this.currentObject = currentObject;
        // indexOf uses equals, so a record not in the list, such as a new one, keeps the previous
        // index.
        int index = list.indexOf(currentObject);
        if (index >= 0) {
            currentIndex = index;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Only moves the index: the screens that pick a row show its record themselves. */
    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public boolean first() {
        return showIndex(0);
    }

    public boolean prior() {
        // From -1, prior asks for -2 and is refused, while next right after setList asks for 0 and
        // shows the first record.
        return showIndex(currentIndex - 1);
    }

    public boolean next() {
        return showIndex(currentIndex + 1);
    }

    public boolean last() {
        return showIndex(list.size() - 1);
    }

    private boolean showIndex(int index) {
        // Refused during edit or new state so a move never replaces fields the user is typing in;
        // an out-of-range index changes nothing.
        if (currentState != STATE_VIEW || index < 0 || index >= list.size()) {
            return false;
        }
        currentIndex = index;
        currentObject = list.get(index);
        callCurrentObjectToScreen();
        // When no ContatoToolbarItens is found, the button update is skipped.
        ContatoToolbarItens toolbar = ContatoToolbarItens.getToolbar(this);
        if (toolbar != null) {
            toolbar.manageItemNavigationButtons();
        }
        firePropertyChange(PROPERTY_STATE, -1, currentState);
        return true;
    }

    /** Clears the fields and shows currentObject (the screens' currentObjectToScreen only fill). */
    public void callCurrentObjectToScreen() {
        clearScreen();
        if (currentObject != null) {
            currentObjectToScreen();
        }
    }

    // ------------------------------------------------------------------ helpers of the screens

    /** Loads the lazy parts of a record (to depth levels of its references) through the DAO. */
    public void initializeObject(Object dao, Object object, int depth) {
        if (object != null) {
            ((CoreBaseDAO) dao).initialize(object, depth);
        }
    }

    public void initializeObject(Object object) {
        org.hibernate.Hibernate.initialize(object);
    }

    public <T> T getBean(Class<T> clazz) {
        return Context.get(clazz);
    }

    /** The identifier of the record shown (null when there is none or it is not saved yet). */
    protected Long getChavePrimaria() {
        if (currentObject == null) {
            return null;
        }
        try {
            // Read by reflection so that any entity with getIdentificador works: an Integer 7
            // gives 7L, while a non-number or a missing method gives null.
            Object id = currentObject.getClass().getMethod("getIdentificador").invoke(currentObject);
            return id instanceof Number ? ((Number) id).longValue() : null;
        } catch (ReflectiveOperationException ex) {
            return null;
        }
    }

    public OpcoesContabeis getOpcoesContabeis() {
        return StaticObjects.getOpcoesContabeis();
    }

    // ------------------------------------------------------------------ validation

    /** Runs the validator on the record shown; shows its messages and answers false when it fails. */
    public boolean isValidBefore(ValidGenericEntitiesImpl valid) {
        return isValidBefore(valid, currentObject);
    }

    public boolean isValidBefore(ValidGenericEntitiesImpl valid, Object object) {
        // hasErrors is asked only when isValidData passed, since && stops at the first false.
        boolean ok = valid.isValidData(object) && !valid.hasErrors();
        if (!ok) {
            String erros = valid.getErros();
            DialogsHelper.showError(erros != null && !erros.isEmpty() ? erros : "Registro inválido.");
        }
        return ok;
    }

    /** Runs the CRUD validator of that class (a bean) for the operation on the record. */
    public ValidGenericCrud isValidCrud(Class<? extends ValidGenericCrud> validClass, Object object, EnumConstCRUD operation) {
        ValidGenericCrud valid = Context.get(validClass);
        valid.isValid(object, operation);
        return valid;
    }

    /** As isValidCrud, showing the messages when the operation is not allowed. */
    public boolean isValidCrudShowMessages(Class<? extends ValidGenericCrud> validClass, Object object, EnumConstCRUD operation) {
        ValidGenericCrud valid = isValidCrud(validClass, object, operation);
        if (valid.hasErrors()) {
            DialogsHelper.showError(valid.getContainer().asString());
            return false;
        }
        return true;
    }

    /** False, after showing the message, when the value is missing (null or blank text). */
    public boolean validAndShowInfo(Object value, String message) {
        // Only null and blank text fail: '  ' fails, while a number such as 0 passes.
        if (value == null || value instanceof String && ((String) value).trim().isEmpty()) {
            DialogsHelper.showInfo(message);
            return false;
        }
        return true;
    }

    public Empresa getLogedEmpresa() {
        return StaticObjects.getLogedEmpresa();
    }

    public Empresa getLoggedEmpresa() {
        return StaticObjects.getLogedEmpresa();
    }

    public Usuario getLoggedUsuario() {
        return StaticObjects.getUsuario();
    }

    public void registerStartMentorRunnable(MentorRunnable runnable) {
        MainFrame.getInstance().registerStartMentorRunnable(runnable);
    }

    public void showError(String message) {
        DialogsHelper.showError(message);
    }

    public void showInfo(String message) {
        DialogsHelper.showInfo(message);
    }

    /** Equality that also matches numbers of different types (Short 1 equals Integer 1). */
    public boolean isEquals(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Compared as doubles, so Double 1.0 and Long 1 are equal too.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    public boolean isStrWithData(Object value) {
        // Works on any object through toString: 0 has data and '  ' has none.
        return value != null && value.toString().trim().length() > 0;
    }

    /** Whether date a is before date b (false when one is missing). */
    public boolean isBefore(Object a, Object b) {
        return a instanceof Date && b instanceof Date && ((Date) a).before((Date) b);
    }

    /** Whether date a is after date b (false when one is missing). */
    public boolean isAfter(Object a, Object b) {
        return a instanceof Date && b instanceof Date && ((Date) a).after((Date) b);
    }

    protected void showException(Exception ex) {
        // The exception is logged in full before it is shown; one with no message, such as a bare
        // NullPointerException, shows 'Erro ao executar a operação: NullPointerException'.
        logger.error(ex.getClass(), ex);
        String msg = ex.getMessage();
        DialogsHelper.showError(msg != null && !msg.isEmpty() ? msg : "Erro ao executar a operação: " + ex.getClass().getSimpleName());
    }

    private static Long toLong(Object id) {
        return id instanceof Number ? ((Number) id).longValue() : Long.valueOf(id.toString().trim());
    }

    // ------------------------------------------------------------------ components

    /**
     * Enables the input fields in edit/new state and disables them in view state, through
     * ContatoManageComponents (which keeps read-only fields disabled and hands sub-resource panels
     * to their own toolbar). Its state numbers differ from ours, so the state is passed by meaning.
     */
    protected void manageComponents(boolean enabled) {
        // setCurrentState has already set currentState: entering new state maps to
        // ContatoManageComponents.STATE_NEW, edit to its STATE_EDIT, and disabling to its
        // STATE_VIEW.
        int state = !enabled ? ContatoManageComponents.STATE_VIEW
                : currentState == STATE_NEW ? ContatoManageComponents.STATE_NEW : ContatoManageComponents.STATE_EDIT;
        ContatoManageComponents.manageComponentsState(this, state, false, 1);
    }

    private void clearContainer(Container container) {
        for (Component c : container.getComponents()) {
            // Nested register panels keep their fields, except sub-resources, whose list, record
            // and fields are emptied.
            if (c instanceof BasePanel) {
                if (c instanceof ContatoControllerSubResourceInterface) {
                    // a sub-resource's records belong to the record being cleared
                    ((BasePanel) c).setList(new ArrayList());
                    ((BasePanel) c).setCurrentObject(null);
                    ((BasePanel) c).clearScreen();
                }
                continue;
            }
            // Checked first, so a custom clearable component is cleared its own way even if it is
            // also a text field or a container; combos lose their selection, and check and toggle
            // buttons are unselected while radio buttons keep theirs.
            if (c instanceof ContatoClearComponent) {
                ((ContatoClearComponent) c).clear();
            } else if (c instanceof JTextComponent) {
                if (((JTextComponent) c).getDocument() != null) {
                    ((JTextComponent) c).setText("");
                }
            } else if (c instanceof JComboBox) {
                ((JComboBox) c).setSelectedIndex(-1);
            } else if (c instanceof JToggleButton && !(c instanceof JRadioButton)) {
                ((AbstractButton) c).setSelected(false);
            } else if (c instanceof JTable) {
                // Only tables with a StandardTableModel are emptied; any other table keeps its
                // rows and is not searched further.
                if (((JTable) c).getModel() instanceof StandardTableModel) {
                    ((StandardTableModel) ((JTable) c).getModel()).clearRows();
                }
            } else if (c instanceof Container) {
                // Plain containers are searched recursively; components matched by the branches
                // above are never descended into.
                clearContainer((Container) c);
            }
        }
    }

    private Component firstFocusable(Container container) {
        for (Component c : container.getComponents()) {
            // The first editable text field or combo that is enabled and showing, taken in
            // component order, depth first.
            if ((c instanceof JTextComponent && ((JTextComponent) c).isEditable() || c instanceof JComboBox)
                    && c.isEnabled() && c.isShowing()) {
                return c;
            }
            // Tables are not searched, so cell editors never get the focus; nested register panels
            // are searched.
            if (c instanceof Container && !(c instanceof JTable)) {
                Component found = firstFocusable((Container) c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
