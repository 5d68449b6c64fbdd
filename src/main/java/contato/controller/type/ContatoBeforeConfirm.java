package contato.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * Called by the item toolbar before the screen values are read and validated on confirm.
 */
public interface ContatoBeforeConfirm {

    void confirmBeforeAction() throws ExceptionService;
}
