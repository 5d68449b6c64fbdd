/*
 * Register of fiscal ticket operation natures; CadastroDescricaoFrame builds its fields,
 * validation and DAO lookup from the NaturezaOperacaoTicketFiscal class.
 */
package mentor.gui.frame.dadosbasicos.naturezaoperacaoticketfiscal;

import com.touchcomp.basementor.model.vo.NaturezaOperacaoTicketFiscal;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the operation natures of fiscal tickets (description).
 */
public class NaturezaOperacaoTicketFiscalFrame extends CadastroDescricaoFrame {

    public NaturezaOperacaoTicketFiscalFrame() {
        super(NaturezaOperacaoTicketFiscal.class);
    }
}
