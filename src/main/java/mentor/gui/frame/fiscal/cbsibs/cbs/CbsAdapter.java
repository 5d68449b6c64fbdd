/*
 * Seven properties, each with a getter the CBS/IBS panel displays and a setter it fills on
 * read-back; CST, classification and base are shared with the IBS view.
 */
package mentor.gui.frame.fiscal.cbsibs.cbs;

/**
 * The CBS (federal goods and services contribution) of one document item, whatever entity keeps
 * it: the CBS/IBS panel shows and fills it through this view. A view over no record reads as
 * empty and ignores writes.
 */
public interface CbsAdapter {

    String getCst();

    void setCst(String cst);

    String getClassificacaoTributaria();

    void setClassificacaoTributaria(String classificacao);

    Double getBaseCalculo();

    void setBaseCalculo(Double baseCalculo);

    Double getAliquota();

    void setAliquota(Double aliquota);

    Double getPercentualReducao();

    void setPercentualReducao(Double percentual);

    /**
     * The panel derives this as aliquota x (100 - reduction) / 100.
     */
    Double getAliquotaEfetiva();

    void setAliquotaEfetiva(Double aliquota);

    Double getValor();

    void setValor(Double valor);
}
