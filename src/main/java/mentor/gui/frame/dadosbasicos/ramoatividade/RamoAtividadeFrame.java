/*
 * All screen behaviour comes from CadastroDescricaoFrame, bound here to the RamoAtividade entity
 * class.
 */
package mentor.gui.frame.dadosbasicos.ramoatividade;

import com.touchcomp.basementor.model.vo.RamoAtividade;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Register of the clients' lines of business (ramos de atividade).
 */
public class RamoAtividadeFrame extends CadastroDescricaoFrame {

    public RamoAtividadeFrame() {
        super(RamoAtividade.class);
    }
}
