/*
 * Tax substitution category register, built entirely by CadastroDescricaoFrame from the
 * CategoriaSt class and its properties.
 */
package mentor.gui.frame.dadosbasicos.categoriast;

import com.touchcomp.basementor.model.vo.CategoriaSt;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Categorias de Substituição Tributária.
 */
public class CategoriaStFrame extends CadastroDescricaoFrame {

    public CategoriaStFrame() {
        super(CategoriaSt.class);
    }
}
