/*
 * Panel that asks for an emission period and produces a PDF summary of the logged company's RPS in
 * that period. The button runs gerar, which validates the dates, queries the RPS, hands them to
 * PdfRps.resumo and opens the returned file through ContatoOpenToolsUtilities.
 */
package mentor.gui.frame.fiscal.nfeservico.relatorios;

import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.util.ContatoOpenToolsUtilities;
import java.awt.FlowLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

/**
 * Summary of the company's service invoices issued in a period: one line per RPS and the totals
 * of the ones not cancelled.
 */
public class IndividualRpsNFSeBIFrame extends JPanel {

    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();

    public IndividualRpsNFSeBIFrame() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Emissão de"));
        add(txtDataInicial);
        add(new JLabel("até"));
        add(txtDataFinal);
        ContatoButton btnGerar = new ContatoButton();
        btnGerar.setText("Gerar");
        btnGerar.addActionListener(e -> gerar());
        add(btnGerar);
    }

    private void gerar() {
        Date inicio = txtDataInicial.getCurrentDate();
        Date fim = txtDataFinal.getCurrentDate();
        // A missing date or an end before the start stops here. Equal dates are allowed and cover
        // a single day.
        if (inicio == null || fim == null || fim.before(inicio)) {
            DialogsHelper.showError("Informe um período válido.");
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(fim);
        // The end bound is exclusive and one day later, so every emission on the final day is
        // included whatever its time. For example, an end of 31/03 queries dataEmissao < 01/04.
        c.add(Calendar.DAY_OF_MONTH, 1);
        List<Rps> lista = ServiceTx.list("from Rps r where r.empresa = :empresa and r.dataEmissao >= :inicio and r.dataEmissao < :fim order by r.dataEmissao, r.numero",
                "empresa", StaticObjects.getLogedEmpresa(), "inicio", inicio, "fim", c.getTime());
        if (lista.isEmpty()) {
            DialogsHelper.showInfo("Nenhuma nota de serviço no período.");
            return;
        }
        try {
            // The title uses the typed end date, not the shifted one. Any failure while writing or
            // opening the PDF is reported as a message rather than thrown.
            ContatoOpenToolsUtilities.openFile(PdfRps.resumo(lista, inicio, fim).getAbsolutePath());
        } catch (Exception ex) {
            DialogsHelper.showError("Erro ao gerar o relatório: " + ex.getMessage());
        }
    }
}
