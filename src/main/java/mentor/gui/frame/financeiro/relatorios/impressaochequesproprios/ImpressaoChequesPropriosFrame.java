/*
 * Lists the settlement payment forms of the logged company whose settlement was liquidated in the
 * chosen period, one row per form, and prints that table with JTable.print. Pesquisar runs an HQL
 * query on the session from CoreBdUtil and rebuilds the rows. Imprimir prints what is listed,
 * searching first when the table is empty.
 */
package mentor.gui.frame.financeiro.relatorios.impressaochequesproprios;

import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.print.PrinterException;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Own cheques issued by the settlements (cheque payment form) of the logged company in a
 * liquidation period: payee, account and amount of each, printed with the system print dialog.
 */
public class ImpressaoChequesPropriosFrame extends JPanel {

    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();
    /**
     * A plain DefaultTableModel with no column classes, so every cell renders as text and can be
     * edited in place before printing.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[]{"Baixa", "Liquidação", "Favorecido", "Conta", "Valor"}, 0);
    private final JTable tblCheques = new JTable(model);

    public ImpressaoChequesPropriosFrame() {
        super(new BorderLayout());
        txtDataInicial.setCurrentDate(new Date());
        txtDataFinal.setCurrentDate(new Date());
        ContatoButton btnPesquisar = new ContatoButton();
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.addActionListener(e -> pesquisar());
        ContatoButton btnImprimir = new ContatoButton();
        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(e -> imprimir());
        JPanel filtros = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filtros.add(new ContatoLabel("Liquidação de"));
        filtros.add(txtDataInicial);
        filtros.add(new ContatoLabel("até"));
        filtros.add(txtDataFinal);
        filtros.add(btnPesquisar);
        filtros.add(btnImprimir);
        add(filtros, BorderLayout.NORTH);
        add(new JScrollPane(tblCheques), BorderLayout.CENTER);
    }

    private void pesquisar() {
        // Rows are cleared before the period is checked, so a rejected period leaves an empty
        // table rather than stale rows.
        model.setRowCount(0);
        if (txtDataInicial.getCurrentDate() == null || txtDataFinal.getCurrentDate() == null) {
            DialogsHelper.showError("Informe o período.");
            return;
        }
        // Only forms whose formaPagamento is 0 are selected. Both bounds of between are inclusive,
        // so an initial date after the final one matches nothing. Results come ordered by
        // liquidation date.
        List<GrupoDeBaixaFormas> formas = CoreBdUtil.getInstance().getSession()
                .createQuery("from GrupoDeBaixaFormas g where g.formaPagamento = 0 and g.grupoDeBaixa.empresa = :empresa"
                        + " and g.grupoDeBaixa.dataLiquidacao between :inicial and :final order by g.grupoDeBaixa.dataLiquidacao",
                        GrupoDeBaixaFormas.class)
                .setParameter("empresa", StaticObjects.getLogedEmpresa())
                .setParameter("inicial", txtDataInicial.getCurrentDate())
                .setParameter("final", txtDataFinal.getCurrentDate())
                .list();
        for (GrupoDeBaixaFormas g : formas) {
            // The form's amount is the sum of totalOperacao over its settled titles. A null total
            // counts as zero, and an empty list gives 0.0.
            double valor = g.getBaixaTitulo().stream().mapToDouble(b -> b.getTotalOperacao() != null ? b.getTotalOperacao() : 0.0).sum();
            // The payee comes from the first settled title only. No titles, or no person on that
            // title, gives an empty name.
            String favorecido = g.getBaixaTitulo().isEmpty() || g.getBaixaTitulo().get(0).getTitulo().getPessoa() == null
                    ? "" : g.getBaixaTitulo().get(0).getTitulo().getPessoa().getNome();
            // Rounds to cents. For example, 1234.5678 becomes round(123456.78) = 123457, which
            // divided by 100 gives 1234.57.
            model.addRow(new Object[]{g.getGrupoDeBaixa().getIdentificador(), g.getGrupoDeBaixa().getDataLiquidacao(),
                favorecido, g.getContaValor(), Math.round(valor * 100.0) / 100.0});
        }
    }

    private void imprimir() {
        // An empty table triggers a search first. Printing still goes ahead even if that search
        // finds nothing or rejects the period.
        if (model.getRowCount() == 0) {
            pesquisar();
        }
        try {
            // print waits on the system print dialog. A printer failure is shown as an error
            // instead of being thrown on.
            tblCheques.print();
        } catch (PrinterException ex) {
            DialogsHelper.showError("Erro ao imprimir os cheques: " + ex.getMessage());
        }
    }
}
