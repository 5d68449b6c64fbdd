/*
 * Asks for a start and an end issue date and loads the logged company's orders in that range,
 * ordered by date and then id. It fills a read-only table by applying the caller's extractor for
 * each column to every order. One numeric column is summed into a final totals row. The table is
 * shown in a modal dialog whose button prints it.
 */
package mentor.gui.frame.vendas.pedido_1.util;

import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;

/**
 * Orders of the logged company issued in a period the user types, shown in a table with the
 * columns the caller gives and a totals line; the table can be printed.
 */
public class ConsultaPedidosPeriodo {

    /**
     * valores needs an entry for every header. colunaSoma must be a valid column other than 0,
     * because column 0 of the totals row holds the label.
     */
    public static void show(String titulo, String[] colunas, Function<Pedido, Object>[] valores, int colunaSoma) {
        Date inicio = DialogsHelper.showInputDate("Data de emissão inicial");
        // Cancelling either prompt ends the method with nothing queried or shown.
        if (inicio == null) {
            return;
        }
        Date fim = DialogsHelper.showInputDate("Data de emissão final");
        if (fim == null) {
            return;
        }
        // The end is pushed 86,399,999 ms, one day less a millisecond, so an end date at midnight
        // includes orders issued up to the last millisecond of that day.
        List<Pedido> pedidos = ServiceTx.list("from Pedido p where p.empresa = :empresa and p.dataEmissao between :inicio and :fim"
                + " order by p.dataEmissao, p.identificador", "empresa", StaticObjects.getLogedEmpresa(), "inicio", inicio, "fim", new Date(fim.getTime() + 86399999L));
        DefaultTableModel model = new DefaultTableModel(colunas, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        double soma = 0.0;
        for (Pedido p : pedidos) {
            Object[] linha = new Object[colunas.length];
            for (int c = 0; c < colunas.length; c++) {
                linha[c] = valores[c].apply(p);
            }
            // Only Number values add to the sum. Null or other types are skipped.
            if (linha[colunaSoma] instanceof Number) {
                soma += ((Number) linha[colunaSoma]).doubleValue();
            }
            model.addRow(linha);
        }
        Object[] total = new Object[colunas.length];
        // The totals row leaves every other cell null and labels the order count, for example
        // "Total (12 pedidos)".
        total[0] = "Total (" + pedidos.size() + " pedidos)";
        total[colunaSoma] = Math.round(soma * 100.0) / 100.0;
        model.addRow(total);
        JTable table = new JTable(model);
        JPanel panel = new JPanel(new BorderLayout());
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(900, 400));
        panel.add(scroll, BorderLayout.CENTER);
        JButton imprimir = new JButton("Imprimir");
        imprimir.addActionListener(e -> {
            try {
                // Prints scaled to the page width, with the title as the header and the page
                // number as the footer. A printer failure is reported in a dialog instead of
                // propagating.
                table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(titulo), new MessageFormat("Página {0}"));
            } catch (PrinterException ex) {
                DialogsHelper.showError("Erro ao imprimir: " + ex.getMessage());
            }
        });
        panel.add(imprimir, BorderLayout.SOUTH);
        // Blocks until the user closes the dialog.
        JOptionPane.showMessageDialog(null, panel, titulo, JOptionPane.PLAIN_MESSAGE);
    }
}
