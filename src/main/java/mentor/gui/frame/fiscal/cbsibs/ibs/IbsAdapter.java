/*
 * Getter and setter pairs for ten properties, which the CBS/IBS panel reads when showing an item
 * and writes when reading values back.
 */
package mentor.gui.frame.fiscal.cbsibs.ibs;

/**
 * The IBS (state and municipal goods and services tax) of one document item, whatever entity
 * keeps it: one base, the state part and the municipal part, each with its rate, reduction and
 * value, and the total. A view over no record reads as empty and ignores writes.
 */
public interface IbsAdapter {

    String getCst();

    void setCst(String cst);

    String getClassificacaoTributaria();

    void setClassificacaoTributaria(String classificacao);

    Double getBaseCalculo();

    void setBaseCalculo(Double baseCalculo);

    Double getAliquotaUf();

    void setAliquotaUf(Double aliquota);

    /**
     * The panel writes the same reduction into both this and the municipal reduction.
     */
    Double getPercentualReducaoUf();

    void setPercentualReducaoUf(Double percentual);

    Double getValorUf();

    void setValorUf(Double valor);

    Double getAliquotaMunicipal();

    void setAliquotaMunicipal(Double aliquota);

    Double getPercentualReducaoMunicipal();

    void setPercentualReducaoMunicipal(Double percentual);

    Double getValorMunicipal();

    void setValorMunicipal(Double valor);

    /**
     * The panel sets this to the sum of the UF and municipal values after each has been rounded.
     */
    Double getValor();

    void setValor(Double valor);
}
