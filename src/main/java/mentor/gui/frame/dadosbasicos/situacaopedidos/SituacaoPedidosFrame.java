/*
 * Reuses the generic description register screen, handing it the SituacaoPedidos entity class to
 * work on.
 */
package mentor.gui.frame.dadosbasicos.situacaopedidos;

import com.touchcomp.basementor.model.vo.SituacaoPedidos;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the order situations (description and active flag).
 */
public class SituacaoPedidosFrame extends CadastroDescricaoFrame {

    public SituacaoPedidosFrame() {
        super(SituacaoPedidos.class);
    }
}
