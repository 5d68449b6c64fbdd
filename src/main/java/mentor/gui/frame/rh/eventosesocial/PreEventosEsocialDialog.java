/*
 * Builds a modal, read-only table of a record's eSocial pre-events, one row per pre-event taken
 * from the record's own list. Each row is filled once, when the dialog is built, so it does not
 * refresh while open. The sent event, when present, supplies the status and receipt columns.
 * showDialog is the entry point: it checks for a record and then opens the dialog, which blocks
 * until it is closed.
 */
package mentor.gui.frame.rh.eventosesocial;

import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.EsocPreEvento;

import java.awt.BorderLayout;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;

/**
 * Lists the eSocial pre-events of a record: record type, operation, date, environment, the event
 * replacing it, status and receipt of the sent event.
 */
public class PreEventosEsocialDialog extends JDialog {

    /**
     * The dialog is modal and owned by the main frame, so the screen behind it waits until
     * "Fechar" disposes it.
     */
    private PreEventosEsocialDialog(InterfaceVOEsocial vo) {
        super(MainFrame.getInstance(), "Eventos eSocial", true);
        setName("preEventosEsocialDialog");
        // Cells are made non-editable, so the table can only be read and copied from.
        DefaultTableModel model = new DefaultTableModel(new Object[]{"Id.", "Registro", "Operação", "Data", "Ambiente",
            "Substituído por", "Status", "Recibo"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // One formatter serves every row; a null registration date leaves the cell empty.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (EsocPreEvento p : vo.getPreEventosEsocial()) {
            // Column values follow the header order. The environment shows "Produção" only when
            // the flag is exactly "1"; any other value, null included, shows "Produção restrita".
            // A pre-event with no sent event shows "Não enviado" and an empty receipt.
            model.addRow(new Object[]{p.getIdentificador(), p.getRegistro(), p.getOperacao(),
                p.getDataCadastro() != null ? f.format(p.getDataCadastro()) : "",
                "1".equals(p.getEventoProdRestritaProducao()) ? "Produção" : "Produção restrita", p.getEventoPosterior(),
                p.getEsocEvento() != null ? p.getEsocEvento().getStatus() + " - " + p.getEsocEvento().getDescricaoStatus() : "Não enviado",
                p.getEsocEvento() != null ? p.getEsocEvento().getNrRecibo() : ""});
        }
        JTable table = new JTable(model);
        table.setName("tblPreEventosEsocial");
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        JButton fechar = new JButton("Fechar");
        fechar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel();
        botoes.add(fechar);
        getContentPane().add(botoes, BorderLayout.SOUTH);
        setSize(800, 300);
        setLocationRelativeTo(MainFrame.getInstance());
    }

    /**
     * A null record only shows a message. Otherwise the dialog is built and setVisible(true)
     * blocks until the modal dialog is closed.
     */
    public static void showDialog(InterfaceVOEsocial vo) {
        if (vo == null) {
            DialogsHelper.showInfo("Primeiro, selecione um registro.");
            return;
        }
        new PreEventosEsocialDialog(vo).setVisible(true);
    }
}
