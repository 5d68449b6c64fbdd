/*
 * Payment conditions register whose fields, saving and searching all come from
 * CadastroDescricaoFrame, driven by the CondicoesPagamento class.
 */
package mentor.gui.frame.dadosbasicos.condicoespagamento;

import com.touchcomp.basementor.model.vo.CondicoesPagamento;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the payment conditions (description and active flag).
 */
public class CondicoesPagamentoFrame extends CadastroDescricaoFrame {

    public CondicoesPagamentoFrame() {
        super(CondicoesPagamento.class);
    }
}
