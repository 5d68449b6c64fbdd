/*
 * Operation nature register whose whole screen and persistence come from CadastroDescricaoFrame
 * for the NaturezaOperacao class.
 */
package mentor.gui.frame.dadosbasicos.naturezaoperacao;

import com.touchcomp.basementor.model.vo.NaturezaOperacao;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the operation natures (description).
 */
public class NaturezaOperacaoFrame extends CadastroDescricaoFrame {

    public NaturezaOperacaoFrame() {
        super(NaturezaOperacao.class);
    }
}
