/*
 * Checked exception that a wizard step throws to block a move; it carries the message to show.
 */
package contato.swing.wizard;

/**
 * Raised by a wizard step to stop moving to another step; its message is shown to the user.
 */
public class ContatoWizardException extends Exception {

    public ContatoWizardException(String message) {
        super(message);
    }
}
