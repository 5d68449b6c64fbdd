/*
 * Asks for a liquidation date range in a dialog, then runs one aggregate query over the logged
 * company's PIS/COFINS settlement records. It lists the results with a totals row in a second
 * dialog. Nothing is stored, and the session comes from CoreBdUtil on each call.
 */
package mentor.gui.frame.financeiro.baixatitulo.provisaopiscofins;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.gui.frame.framework.main.MainFrame;
import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Shows the PIS/COFINS provisioned by the settlements of the logged company in a liquidation
 * period, one row per settled title, with the totals in the last row.
 */
public class ProvisaoBaixaTituloPisCofinsFrame {

    /**
     * Runs entirely as a modal flow: the range dialog, then the query, then the result dialog.
     */
    public static void showDialog() {
        ContatoDateTextField txtInicial = new ContatoDateTextField();
        ContatoDateTextField txtFinal = new ContatoDateTextField();
        JPanel p = new JPanel(new GridLayout(2, 2, 5, 5));
        p.add(new ContatoLabel("Liquidação inicial"));
        p.add(new ContatoLabel("Liquidação final"));
        p.add(txtInicial);
        p.add(txtFinal);
        int op = JOptionPane.showConfirmDialog(MainFrame.getInstance(), p, "Provisão PIS/COFINS das Baixas",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Cancelling, closing, or leaving either date empty ends here without querying.
        if (op != JOptionPane.OK_OPTION || txtInicial.getCurrentDate() == null || txtFinal.getCurrentDate() == null) {
            return;
        }
        // Groups by title identifier and liquidation date. A title settled on two dates gives two
        // rows, and several records of one title on one date are summed. BETWEEN includes both
        // ends, and rows are ordered by date, then title.
        List<Object[]> rows = CoreBdUtil.getInstance().getSession()
                .createQuery("select b.baixaTitulo.titulo.identificador, b.baixaTitulo.grupoDeBaixaFormas.grupoDeBaixa.dataLiquidacao,"
                        + " sum(b.valorBCPis), sum(b.valorPis), sum(b.valorBCCofins), sum(b.valorCofins)"
                        + " from BaixaTituloPisCofins b"
                        + " where b.baixaTitulo.grupoDeBaixaFormas.grupoDeBaixa.empresa = :empresa"
                        + " and b.baixaTitulo.grupoDeBaixaFormas.grupoDeBaixa.dataLiquidacao between :inicial and :final"
                        + " group by b.baixaTitulo.titulo.identificador, b.baixaTitulo.grupoDeBaixaFormas.grupoDeBaixa.dataLiquidacao"
                        + " order by 2, 1", Object[].class)
                .setParameter("empresa", StaticObjects.getLogedEmpresa())
                .setParameter("inicial", txtInicial.getCurrentDate())
                .setParameter("final", txtFinal.getCurrentDate())
                .list();
        // The six headings match the six query columns by position.
        DefaultTableModel model = new DefaultTableModel(new Object[]{"Título", "Liquidação", "BC PIS", "PIS", "BC COFINS", "COFINS"}, 0);
        // Running sums of the four aggregates; tot[i] holds query column i+2.
        double[] tot = new double[4];
        for (Object[] r : rows) {
            // The query row is added as it is, unrounded.
            model.addRow(r);
            for (int i = 0; i < 4; i++) {
                // A null sum counts as zero. The cast to Number accepts whatever numeric type the
                // aggregate returns.
                tot[i] += r[i + 2] != null ? ((Number) r[i + 2]).doubleValue() : 0.0;
            }
        }
        // The totals row is always appended. With no results it holds four zeros, rounded to
        // cents.
        model.addRow(new Object[]{"Total", null, round(tot[0]), round(tot[1]), round(tot[2]), round(tot[3])});
        JTable table = new JTable(model);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(700, 350));
        JOptionPane.showMessageDialog(MainFrame.getInstance(), scroll, "Provisão PIS/COFINS das Baixas", JOptionPane.PLAIN_MESSAGE);
    }

    private static double round(double v) {
        // For example, 1234.5678 becomes 123456.78, rounds to 123457, and returns 1234.57.
        return Math.round(v * 100.0) / 100.0;
    }
}
