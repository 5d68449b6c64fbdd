/*
 * Checked exception carrying only an optional message, so every caller must catch or declare it;
 * built with no arguments, getMessage answers null.
 */
package mentor.gui.frame.vendas.tabelaprecobase.exceptions;

/**
 * Thrown when a product has no price in the price table used by the order.
 */
public class ProdutoSemTabPrecoException extends Exception {

    public ProdutoSemTabPrecoException() {
        super();
    }

    public ProdutoSemTabPrecoException(String message) {
        super(message);
    }
}
