/*
 * Register screen for TipoEvento records, built entirely by the generic description register from
 * the entity class passed to it.
 */
package mentor.gui.frame.pcp.tipoeventoosprod;

import com.touchcomp.basementor.model.vo.TipoEvento;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Tipos de evento das ordens de serviço de produção.
 */
public class TipoEventoFrame extends CadastroDescricaoFrame {

    public TipoEventoFrame() {
        super(TipoEvento.class);
    }
}
