/*
 * Edits work shifts through the generic description form of CadastroDescricaoFrame, bound to
 * TurnoDeTrabalho.
 */
package mentor.gui.frame.manufatura.turnodetrabalho;

import com.touchcomp.basementor.model.vo.TurnoDeTrabalho;

import mentor.gui.frame.dadosbasicos.cadastrosimples.CadastroDescricaoFrame;

/**
 * Turnos de trabalho da produção.
 */
public class TurnoDeTrabalhoFrame extends CadastroDescricaoFrame {

    public TurnoDeTrabalhoFrame() {
        super(TurnoDeTrabalho.class);
    }
}
