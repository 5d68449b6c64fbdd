/*
 * Sets up the simple description register for SetorUsuario by passing its class to
 * CadastroDescricaoFrame, which builds the screen.
 */
package mentor.gui.frame.configuracoes.setorusuario;

import com.touchcomp.basementor.model.vo.SetorUsuario;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the users' sectors.
 */
public class SetorUsuarioFrame extends CadastroDescricaoFrame {

    public SetorUsuarioFrame() {
        super(SetorUsuario.class);
    }
}
