/*
 * Asks the user to confirm, then has EsocPreEventoUtil make an exclusion rubric pre-event for each
 * calculation type of the event shown, and reports how many it made.
 */
package mentor.gui.frame.rh.eventosesocial;

import javax.swing.JOptionPane;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Generates, after the user confirms, the eSocial exclusão events of the rubric table for the
 * calculation types of the event shown.
 */
public class EventosExclusaoEsocialPane {

    public static void panelExclusaoEventos(Object currentObject) {
        int resp = DialogsHelper.showQuestion("Gerar os eventos de exclusão do eSocial para os tipos de cálculo deste evento?");
        // Any answer but yes, closing the dialog included, saves nothing.
        if (resp != JOptionPane.YES_OPTION) {
            return;
        }
        // Throws an ExceptionService when the screen is not showing an event.
        int n = EsocPreEventoUtil.gerarEvento(currentObject, "EXCLUSAO");
        DialogsHelper.showInfo(n + " evento(s) de exclusão gerado(s).");
    }
}
