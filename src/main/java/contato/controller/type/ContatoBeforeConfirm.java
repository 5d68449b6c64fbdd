/*
 * A single hook without arguments; implementations can throw ExceptionService, which reaches
 * whichever caller ran the confirm.
 */
package contato.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * Called on confirm: by a screen's save before its values are read and validated, and by the item
 * toolbar once the confirmed item is in the list (the panel refreshes what depends on the list).
 */
public interface ContatoBeforeConfirm {

    void confirmBeforeAction() throws ExceptionService;
}
