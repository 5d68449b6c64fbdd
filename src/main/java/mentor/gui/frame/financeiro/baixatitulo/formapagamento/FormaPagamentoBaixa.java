/*
 * Immutable pair of a payment type code and its label; toString returns the label, so combos show
 * it, and tipo, boxed from a primitive, is never null.
 */
package mentor.gui.frame.financeiro.baixatitulo.formapagamento;

/**
 * A way of paying a write-off, shown in combos by its description.
 */
public class FormaPagamentoBaixa {

    private final Short tipo;
    private final String descricao;

    public FormaPagamentoBaixa(short tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public Short getTipo() {
        return tipo;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
