/*
 * Means of payment register, handled entirely by CadastroDescricaoFrame through the MeioPagamento
 * class's properties and DAO.
 */
package mentor.gui.frame.dadosbasicos.meiopagamento;

import com.touchcomp.basementor.model.vo.MeioPagamento;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the means of payment (description and active flag).
 */
public class MeioPagamentoFrame extends CadastroDescricaoFrame {

    public MeioPagamentoFrame() {
        super(MeioPagamento.class);
    }
}
