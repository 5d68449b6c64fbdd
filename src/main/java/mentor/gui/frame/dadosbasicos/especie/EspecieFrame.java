/*
 * Product species register; CadastroDescricaoFrame builds the form and persistence from the
 * Especie class.
 */
package mentor.gui.frame.dadosbasicos.especie;

import com.touchcomp.basementor.model.vo.Especie;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Espécies de produtos.
 */
public class EspecieFrame extends CadastroDescricaoFrame {

    public EspecieFrame() {
        super(Especie.class);
    }
}
