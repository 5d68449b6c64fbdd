/*
 * Plain mutable holder with no checks; every field starts null and changes only through its
 * setter. ImportacaoXMLNFeTerceirosFrame.getDePara makes one per det element and sets the item
 * number, de-para line, first fiscal model and purchase nature, then hands the list to
 * UtilImportarNotaTerceiros.importarNota. getDePara never sets the cost centre, so it stays null
 * unless other code sets it.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;

/**
 * One item of an imported NF-e (by its item number) with the supplier's product de-para chosen
 * for it and the fiscal model, operation nature and cost centre it enters with.
 */
public class ItemXMLDePara {

    /**
     * The det element's nItem attribute, which links this entry to its XML item.
     */
    private Integer nrItem;
    private DeParaFornecedorItem deParaFornecedorItem;
    private ModeloFiscal modeloFiscal;
    private NaturezaOperacao naturezaOperacao;
    private CentroCusto centroCusto;

    public Integer getNrItem() {
        return nrItem;
    }

    public void setNrItem(Integer nrItem) {
        this.nrItem = nrItem;
    }

    public DeParaFornecedorItem getDeParaFornecedorItem() {
        return deParaFornecedorItem;
    }

    public void setDeParaFornecedorItem(DeParaFornecedorItem deParaFornecedorItem) {
        this.deParaFornecedorItem = deParaFornecedorItem;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }
}
