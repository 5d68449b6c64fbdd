/*
 * A single hook with no arguments, declared to throw any checked Exception.
 */
package contato.controller.type;

/**
 * Called by the item toolbar (and the screen controller) before a record goes into the edit state.
 * Implementations may throw any exception to refuse the edit.
 */
public interface ContatoBeforeEdit {

    void beforeEdit() throws Exception;
}
