/*
 * Checked exception, so callers must catch or declare it; the no-argument form carries a fixed
 * message.
 */
package contato.exception;

/**
 * Thrown when a CPF/CNPJ typed in a field is not valid.
 */
public class ContatoCPFException extends Exception {

    public ContatoCPFException() {
        super("CPF/CNPJ invalido.");
    }

    public ContatoCPFException(String message) {
        super(message);
    }
}
