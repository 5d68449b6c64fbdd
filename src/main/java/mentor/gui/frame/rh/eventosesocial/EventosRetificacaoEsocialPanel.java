/*
 * Asks the user to confirm, then generates an eSocial rectification pre-event for the given saved
 * record and reports its identifier.
 */
package mentor.gui.frame.rh.eventosesocial;

import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.EsocPreEvento;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Rectification of a record already sent to eSocial: after the user confirms, a rectifying
 * pre-event of the given record type replaces the current one.
 */
public class EventosRetificacaoEsocialPanel extends JPanel {

    /**
     * Returns without doing anything when the record has no identifier yet, because only a record
     * that has been saved can be rectified.
     */
    public static void panelRetificacaoEventos(InterfaceVOEsocial vo, Object registro) {
        if (vo == null || vo.getIdentificador() == null) {
            DialogsHelper.showInfo("Primeiro, selecione um registro salvo.");
            return;
        }
        // The registro value is shown in the question by its toString, so the user sees which
        // record type is meant.
        int resp = DialogsHelper.showQuestion("Gerar o evento de retificação " + registro + " do eSocial?");
        if (resp != JOptionPane.YES_OPTION) {
            return;
        }
        // The record type is passed as text and the operation as RETIFICACAO, and the new
        // pre-event's identifier is shown.
        EsocPreEvento pre = EsocPreEventoUtil.gerar(vo, String.valueOf(registro), "RETIFICACAO");
        DialogsHelper.showInfo("Evento de retificação gerado: " + pre.getIdentificador());
    }
}
