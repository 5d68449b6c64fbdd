/*
 * Runs two prompts. The first takes the ticket id, which is loaded by primary key; the second
 * takes the invoice id, loaded the same way. The ticket is then saved with that invoice or with
 * none. Cancelling either prompt, or a blank ticket id, does nothing. An unknown id shows an error
 * and saves nothing, and a non-numeric id is caught as invalid.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import mentor.gui.dialogs.DialogsHelper;

/**
 * Links an own invoice to a fiscal ticket, or unlinks it: the user types the ticket id and then
 * the invoice id (blank unlinks the ticket from its invoice).
 */
public class VincDesvNotasTicketFiscalFrame {

    public static void showDialog() {
        String idTicket = DialogsHelper.showInputDialog("Identificador do ticket fiscal", "");
        if (idTicket == null || idTicket.trim().isEmpty()) {
            return;
        }
        try {
            TicketFiscal t = (TicketFiscal) ServiceTx.session().get(TicketFiscal.class, Long.valueOf(idTicket.trim()));
            if (t == null) {
                DialogsHelper.showError("Ticket fiscal não encontrado: " + idTicket);
                return;
            }
            // The prompt names the currently linked invoice number, so the user sees what a blank
            // answer would unlink.
            String idNota = DialogsHelper.showInputDialog("Identificador da nota fiscal a vincular ao ticket " + t.getIdentificador()
                    + " (em branco desvincula" + (t.getNotaFiscalPropria() != null ? " a nota " + t.getNotaFiscalPropria().getNumeroNota() : "") + ")", "");
            // Cancel returns null and stops here. An empty answer continues and unlinks.
            if (idNota == null) {
                return;
            }
            NotaFiscalPropria nf = null;
            if (!idNota.trim().isEmpty()) {
                nf = (NotaFiscalPropria) ServiceTx.session().get(NotaFiscalPropria.class, Long.valueOf(idNota.trim()));
                if (nf == null) {
                    DialogsHelper.showError("Nota fiscal não encontrada: " + idNota);
                    return;
                }
            }
            // nf stays null after a blank answer, which clears the link.
            t.setNotaFiscalPropria(nf);
            ServiceTx.save(t);
            DialogsHelper.showInfo(nf != null ? "Nota fiscal " + nf.getNumeroNota() + " vinculada ao ticket " + t.getIdentificador() + "."
                    : "Ticket " + t.getIdentificador() + " desvinculado da nota fiscal.");
        } catch (NumberFormatException ex) {
            DialogsHelper.showError("Identificador inválido.");
        }
    }
}
