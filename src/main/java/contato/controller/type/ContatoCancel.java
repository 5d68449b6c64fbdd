/*
 * Its only method declares no checked exception, unlike the other item hooks.
 */
package contato.controller.type;


/**
 * Implemented by a sub-resource panel that runs its own code when the item toolbar cancels an edit.
 */
public interface ContatoCancel {

    void cancelAction();
}
