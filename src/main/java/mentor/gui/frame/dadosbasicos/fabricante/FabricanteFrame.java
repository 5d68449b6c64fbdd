/*
 * Manufacturer register, with form, validation and DAO supplied by CadastroDescricaoFrame for the
 * Fabricante class.
 */
package mentor.gui.frame.dadosbasicos.fabricante;

import com.touchcomp.basementor.model.vo.Fabricante;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Fabricantes de produtos.
 */
public class FabricanteFrame extends CadastroDescricaoFrame {

    public FabricanteFrame() {
        super(Fabricante.class);
    }
}
