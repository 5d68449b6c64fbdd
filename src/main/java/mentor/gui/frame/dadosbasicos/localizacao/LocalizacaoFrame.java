/*
 * Stock location register that hands the Localizacao class to CadastroDescricaoFrame, which builds
 * all of its behaviour.
 */
package mentor.gui.frame.dadosbasicos.localizacao;

import com.touchcomp.basementor.model.vo.Localizacao;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Localizações de produtos no estoque.
 */
public class LocalizacaoFrame extends CadastroDescricaoFrame {

    public LocalizacaoFrame() {
        super(Localizacao.class);
    }
}
