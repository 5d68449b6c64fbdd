/*
 * Declares paired getters and setters for the CST, tax classification, calculation base, rate and
 * value of an item's IS, which each implementation forwards to its own entity.
 */
package mentor.gui.frame.fiscal.cbsibs.is;

/**
 * The IS (selective tax) of one document item, whatever entity keeps it. A view over no record
 * reads as empty and ignores writes.
 */
public interface IsAdapter {

    String getCst();

    void setCst(String cst);

    String getClassificacaoTributaria();

    void setClassificacaoTributaria(String classificacao);

    Double getBaseCalculo();

    void setBaseCalculo(Double baseCalculo);

    Double getAliquota();

    void setAliquota(Double aliquota);

    Double getValor();

    void setValor(Double valor);
}
