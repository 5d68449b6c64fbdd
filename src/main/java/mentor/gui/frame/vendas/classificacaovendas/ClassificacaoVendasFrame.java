/*
 * Register screen for ClassificacaoVendas, built entirely on CadastroDescricaoFrame with the
 * entity class passed to it.
 */
package mentor.gui.frame.vendas.classificacaovendas;

import com.touchcomp.basementor.model.vo.ClassificacaoVendas;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of sales classifications (description and active flag), chosen on invoice items.
 */
public class ClassificacaoVendasFrame extends CadastroDescricaoFrame {

    public ClassificacaoVendasFrame() {
        super(ClassificacaoVendas.class);
    }
}
