/*
 * Mutable holder pairing a grade and a manufacturing batch with a Double quantity, read row by row
 * by the totals table model.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.vo;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;

/**
 * Weight total of the weighing tickets of one grade and batch.
 */
public class TotalizadorTicketFiscal {

    private GradeCor gradeCor;
    private LoteFabricacao loteFabricacao;
    /**
     * Starts at 0.0 so callers can add to it without a null check; setQuantidade can still store
     * null, which getQuantidade then returns.
     */
    private Double quantidade = 0.0;

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }
}
