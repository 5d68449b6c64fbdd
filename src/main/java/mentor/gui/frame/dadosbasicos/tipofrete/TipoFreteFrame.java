/*
 * Freight-type register that reuses the generic description-only register screen and just binds it
 * to the TipoFrete entity.
 */
package mentor.gui.frame.dadosbasicos.tipofrete;

import com.touchcomp.basementor.model.vo.TipoFrete;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the freight types.
 */
public class TipoFreteFrame extends CadastroDescricaoFrame {

    public TipoFreteFrame() {
        super(TipoFrete.class);
    }
}
