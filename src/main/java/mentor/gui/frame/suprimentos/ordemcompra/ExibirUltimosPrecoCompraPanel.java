/*
 * Builds a read-only table of a product's past purchase prices from a list of maps and runs it in
 * a modal dialog, so the caller gets back the map behind the chosen row. The constructor copies
 * each map's values into table rows in CHAVES order and preselects the first row. showDados wires
 * the Select and Cancel buttons and a double-click, blocks while the dialog is open, and then
 * returns the result field that the Select action wrote.
 */
package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.model.vo.Produto;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import mentor.gui.frame.framework.main.MainFrame;

/**
 * Lists a product's last purchase prices (maps with ORDEM_COMPRA, DATA_EMISSAO, FORNECEDOR,
 * QUANTIDADE and VALOR_UNITARIO) and lets the user pick one.
 */
public class ExibirUltimosPrecoCompraPanel extends JPanel {

    /**
     * COLUNAS and CHAVES are paired by index: header i shows the value stored under key i. Both
     * arrays must keep the same length and order; a key missing from a map just leaves that cell
     * null.
     */
    private static final String[] COLUNAS = {"Ordem Compra", "Data Emissão", "Fornecedor", "Quantidade", "Vr. Unitário"};
    private static final String[] CHAVES = {"ORDEM_COMPRA", "DATA_EMISSAO", "FORNECEDOR", "QUANTIDADE", "VALOR_UNITARIO"};

    private final JTable table;
    /**
     * Written only by the Select button's listener. It stays null when the dialog is cancelled or
     * closed from the window, and showDados then returns null.
     */
    private HashMap result;

    public ExibirUltimosPrecoCompraPanel(List<HashMap> dados, Produto produto) {
        super(new BorderLayout());
        DefaultTableModel model = new DefaultTableModel(COLUNAS, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (HashMap h : dados) {
            Object[] row = new Object[CHAVES.length];
            for (int i = 0; i < CHAVES.length; i++) {
                row[i] = h.get(CHAVES[i]);
            }
            model.addRow(row);
        }
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // setRowSelectionInterval would reject row 0 on an empty table, hence the guard. With rows
        // present, the first one is preselected, so Select works without a click.
        if (!dados.isEmpty()) {
            table.setRowSelectionInterval(0, 0);
        }
        add(new JLabel("Últimos preços de compra do produto " + produto.getIdentificador() + " - " + produto.getNome()), BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Shows the prices and waits; answers the chosen map, or null when none is chosen. */
    public static HashMap showDados(List<HashMap> dados, Produto produto) {
        ExibirUltimosPrecoCompraPanel panel = new ExibirUltimosPrecoCompraPanel(dados, produto);
        JDialog dialog = new JDialog(MainFrame.getInstance(), "Últimos Preços de Compra", true);
        JButton btnSelecionar = new JButton("Selecionar");
        JButton btnCancelar = new JButton("Cancelar");
        btnSelecionar.addActionListener(e -> {
            int row = panel.table.getSelectedRow();
            // convertRowIndexToModel turns the view row into the model row. That index equals the
            // position in dados, because the rows were added in list order.
            panel.result = row >= 0 ? dados.get(panel.table.convertRowIndexToModel(row)) : null;
            dialog.dispose();
        });
        btnCancelar.addActionListener(e -> dialog.dispose());
        panel.table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    // A double-click reuses the Select action, so both paths set the result and
                    // close the dialog the same way.
                    btnSelecionar.doClick();
                }
            }
        });
        JPanel botoes = new JPanel();
        botoes.add(btnSelecionar);
        botoes.add(btnCancelar);
        panel.add(botoes, BorderLayout.SOUTH);
        dialog.setContentPane(panel);
        dialog.setSize(700, 300);
        dialog.setLocationRelativeTo(null);
        // The dialog is modal, so this call blocks until dispose runs, and the return below reads
        // the value the listener stored.
        dialog.setVisible(true);
        return panel.result;
    }
}
