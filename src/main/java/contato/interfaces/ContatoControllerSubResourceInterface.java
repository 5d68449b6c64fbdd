/*
 * Contract only, with no code. The list is a raw List, so its items are plain Objects. Every
 * action may throw ExceptionService except cancelAction, which declares none.
 */
package contato.interfaces;

import java.util.List;

import mentorcore.exceptions.ExceptionService;

/**
 * A panel whose records are items of a list held by another screen (a sub-resource). Its
 * ContatoToolbarItens drives New, Edit, Confirm, Delete, Cancel and navigation over that list
 * through these methods; BasePanel supplies most of them.
 */
public interface ContatoControllerSubResourceInterface {

    List getList();

    void setList(List list);

    Object getCurrentObject();

    void setCurrentObject(Object currentObject);

    void clearScreen();

    void currentObjectToScreen();

    void screenToCurrentObject();

    /**
     * Returns only a flag; what counts as valid is left to the implementing panel.
     */
    boolean isValidBeforeSave();

    void getFirstFocus();

    void newAction() throws ExceptionService;

    void editAction() throws ExceptionService;

    void confirmAction() throws ExceptionService;

    void deleteAction() throws ExceptionService;

    void cancelAction();
}
