/*
 * A modal dialog wraps this panel. showDialog blocks on setVisible until either button disposes
 * the dialog, then returns whatever confirmar stored in resultado. Cancelling or closing the
 * window leaves resultado null, so callers must treat null as an abort. The stock-centre list is
 * loaded from the database once, in the constructor; if loading fails the error is only logged and
 * the combo stays empty. Only the date is checked, so cost centre, stock centre and product may
 * each come back null.
 */
package mentor.gui.frame.estoque.comunicadoproducao;

import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDialog;
import contato.swing.ContatoLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;

import mentorcore.dao.DAOResolver;

/**
 * Asks the filters of the import of produced packages / pre-events: processing date (required),
 * cost centre, stock centre and product. showDialog answers them under DATA_PROCESSAMENTO,
 * CENTRO_CUSTO, CENTRO_ESTOQUE and PRODUTO, or null when cancelled.
 */
public class PesquisarEmbalagemProduzidasFrame extends JPanel {

    private static final TLogger logger = TLogger.get(PesquisarEmbalagemProduzidasFrame.class);
    /**
     * Starts at today's date, which is set at the end of the constructor.
     */
    private final ContatoDateTextField txtData = new ContatoDateTextField();
    private final CentroCustoSearchFrame pnlCentroCusto = new CentroCustoSearchFrame();
    private final ContatoComboBox cmbCentroEstoque = new ContatoComboBox();
    private final ProdutoSearchFrame pnlProduto = new ProdutoSearchFrame();
    /**
     * Stays null until confirmar succeeds; this is how showDialog tells a cancel from a
     * confirmation.
     */
    private HashMap<String, Object> resultado;
    /**
     * Assigned only in showDialog, after the constructor has wired the buttons that dispose it.
     */
    private ContatoDialog dialog;

    public PesquisarEmbalagemProduzidasFrame() {
        super(new BorderLayout());
        JPanel campos = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(4, 5, 0, 5);
        // gridx stays 0 and gridy keeps its default, so each component added below is placed under
        // the previous one in a single column.
        c.gridx = 0;
        campos.add(new ContatoLabel("Data de processamento"), c);
        campos.add(txtData, c);
        campos.add(pnlCentroCusto, c);
        campos.add(new ContatoLabel("Centro de estoque"), c);
        campos.add(cmbCentroEstoque, c);
        campos.add(pnlProduto, c);
        add(campos, BorderLayout.CENTER);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        ContatoButton btnOk = new ContatoButton();
        btnOk.setText("Confirmar");
        btnOk.addActionListener(e -> confirmar());
        ContatoButton btnCancelar = new ContatoButton();
        btnCancelar.setText("Cancelar");
        // Closes without touching resultado, so the caller receives null.
        btnCancelar.addActionListener(e -> dialog.dispose());
        botoes.add(btnOk);
        botoes.add(btnCancelar);
        add(botoes, BorderLayout.SOUTH);
        txtData.setCurrentDate(new Date());
        pnlCentroCusto.setReadWrite();
        pnlProduto.setReadWrite();
        try {
            // Loads every CentroEstoque record through the generic DAO lookup and offers them as
            // the combo's items.
            cmbCentroEstoque.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("CentroEstoque")).toArray()));
            // The array-based model selects its first item by default. Clearing the selection
            // means no stock centre is sent unless the user picks one.
            cmbCentroEstoque.setSelectedItem(null);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private void confirmar() {
        // The date is the only required field; on failure the dialog stays open for correction.
        if (txtData.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a data de processamento.");
            txtData.requestFocus();
            return;
        }
        // A new map is built on each successful confirmation, keyed by the strings that callers
        // read.
        resultado = new HashMap<>();
        resultado.put("DATA_PROCESSAMENTO", txtData.getCurrentDate());
        resultado.put("CENTRO_CUSTO", pnlCentroCusto.getCurrentObject());
        resultado.put("CENTRO_ESTOQUE", cmbCentroEstoque.getSelectedItem());
        resultado.put("PRODUTO", pnlProduto.getCurrentObject());
        dialog.dispose();
    }

    public static HashMap<String, Object> showDialog() {
        PesquisarEmbalagemProduzidasFrame p = new PesquisarEmbalagemProduzidasFrame();
        p.dialog = new ContatoDialog();
        p.dialog.setModal(true);
        p.dialog.setTitle("Importar produção");
        p.dialog.setContentPane(p);
        p.dialog.pack();
        p.dialog.setLocationRelativeTo(null);
        // Blocks here because the dialog is modal; execution resumes once a button disposes it.
        p.dialog.setVisible(true);
        return p.resultado;
    }
}
