/*
 * Shows an invoice's agronomic prescriptions as an HTML table in a window opened through
 * DocumentoHtml. When there are none, an info dialog appears instead of the table; otherwise a
 * heading with the invoice number is followed by one row per prescription.
 */
package mentor.gui.frame.agronegocio.receitaagronomica;

import com.touchcomp.basementor.model.vo.DadosRecAgrNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.notafiscal.DocumentoHtml;

import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.data;
import static mentor.gui.frame.fiscal.notafiscal.DocumentoHtml.esc;

/**
 * Opens the agronomic prescriptions (receituário) tied to an invoice of agricultural inputs:
 * number, date and the responsible agronomist's CPF of each prescription.
 */
public class OpenReceitaAgronomicaFrame {

    public void openReceitasAgronomicas(NotaFiscalPropria nf) {
        // A null list and an empty list both stop here, so DocumentoHtml.mostrar is only reached
        // with at least one row to show.
        if (nf.getReceitasAgronomicas() == null || nf.getReceitasAgronomicas().isEmpty()) {
            DialogsHelper.showInfo("A nota nao possui receitas agronomicas.");
            return;
        }
        StringBuilder sb = new StringBuilder("<h3>Receitas agronômicas - NF ").append(DocumentoHtml.numero(nf)).append("</h3>")
                .append("<table border='1' cellspacing='0' cellpadding='3'><tr><th>Número</th><th>Data</th><th>CPF responsável</th></tr>");
        for (Object o : nf.getReceitasAgronomicas()) {
            DadosRecAgrNfPropria r = (DadosRecAgrNfPropria) o;
            // The number and CPF go through esc and the date through data, both from
            // DocumentoHtml, before entering their cells.
            sb.append("<tr><td>").append(esc(r.getNumeroReceita())).append("</td><td>").append(data(r.getDataReceita()))
                    .append("</td><td>").append(esc(r.getCpfResponsavel())).append("</td></tr>");
        }
        // The closing table tag is appended only after the loop, so the HTML is complete when it
        // is shown.
        DocumentoHtml.mostrar("Receitas agronômicas", sb.append("</table>").toString());
    }
}
