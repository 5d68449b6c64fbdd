/*
 * Panel that lays out four labelled fields and two buttons, loads the status choices when it is
 * built, and is shown by showDialog inside a modal dialog that showDialog creates. Because the
 * dialog is modal, setVisible blocks until confirmar or fechar disposes it. Only a confirm that
 * passes validation fills the lote field, so closing the dialog in any other way leaves it null.
 * The dialog reference is set after construction, so a panel built on its own has no window to
 * close.
 */
package mentor.utilities.lotefabricacao;

import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDialog;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JPanel;

import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;

import mentorcore.dao.DAOResolver;

/**
 * Modal dialog asking the data of a new manufacturing lot (lot code, manufacture and expiry
 * dates, status); showDialog answers the unsaved lot, or null when the user cancels.
 */
public class InformarDadosLoteFabFrame extends JPanel {

    private final ContatoTextField txtLote = new ContatoTextField();
    private final ContatoDateTextField txtDataFabricacao = new ContatoDateTextField();
    private final ContatoDateTextField txtDataValidade = new ContatoDateTextField();
    private final ContatoComboBox cmbStatus = new ContatoComboBox();
    /**
     * Filled only by a successful confirm, and read by showDialog once the dialog has closed.
     */
    private LoteFabricacao lote;
    /**
     * Set only by showDialog; while it is null, fechar does nothing.
     */
    private ContatoDialog dialog;

    public InformarDadosLoteFabFrame() {
        super(new BorderLayout());
        JPanel campos = new JPanel(new GridLayout(4, 2, 4, 4));
        campos.add(new ContatoLabel("Lote de Fabricação"));
        campos.add(txtLote);
        campos.add(new ContatoLabel("Data Fabricação"));
        campos.add(txtDataFabricacao);
        campos.add(new ContatoLabel("Data Validade"));
        campos.add(txtDataValidade);
        campos.add(new ContatoLabel("Status"));
        campos.add(cmbStatus);
        add(campos, BorderLayout.CENTER);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        ContatoButton btnConfirmar = new ContatoButton();
        btnConfirmar.setText("Confirmar");
        btnConfirmar.addActionListener(e -> confirmar());
        ContatoButton btnCancelar = new ContatoButton();
        btnCancelar.setText("Cancelar");
        btnCancelar.addActionListener(e -> fechar());
        botoes.add(btnConfirmar);
        botoes.add(btnCancelar);
        add(botoes, BorderLayout.SOUTH);
        // The manufacture date is pre-filled with today's date.
        txtDataFabricacao.setCurrentDate(new Date());
        try {
            cmbStatus.setObjects(Service.simpleFindAll(DAOResolver.get("StatusLoteFabricacao")));
            // Nothing is preselected, so a lot can be confirmed with a null status.
            cmbStatus.setSelectedItem(null);
        } catch (Exception ex) {
            // A failed status load only shows an error; the exception does not leave the
            // constructor, so the panel is still built.
            DialogsHelper.showError("Erro ao pesquisar os status de lote de fabricação: " + ex.getMessage());
        }
    }

    private void confirmar() {
        // A blank code keeps the dialog open with focus on the field. Each failed check returns
        // before any lot is built, so an earlier lot is not replaced.
        if (txtLote.getText() == null || txtLote.getText().trim().isEmpty()) {
            DialogsHelper.showError("Informe o lote de fabricação.");
            txtLote.requestFocus();
            return;
        }
        Date fab = txtDataFabricacao.getCurrentDate();
        Date val = txtDataValidade.getCurrentDate();
        if (fab == null) {
            DialogsHelper.showError("Informe a data de fabricação.");
            txtDataFabricacao.requestFocus();
            return;
        }
        // Expiry is optional, but when given it must not fall before manufacture; the same day is
        // accepted because before is strict.
        if (val != null && val.before(fab)) {
            DialogsHelper.showError("A data de validade deve ser maior ou igual à data de fabricação.");
            txtDataValidade.requestFocus();
            return;
        }
        lote = new LoteFabricacao();
        // The code is trimmed and upper-cased, so ' ab12 ' is stored as 'AB12'.
        lote.setLoteFabricacao(txtLote.getText().trim().toUpperCase());
        lote.setDataFabricacao(fab);
        lote.setDataValidade(val);
        // The registration date is the moment of confirmation, not the moment the dialog opened.
        lote.setDataCadastro(new Date());
        lote.setStatusLoteFabricacao((StatusLoteFabricacao) cmbStatus.getSelectedItem());
        fechar();
    }

    private void fechar() {
        if (dialog != null) {
            dialog.dispose();
        }
    }

    public static LoteFabricacao showDialog() {
        InformarDadosLoteFabFrame panel = new InformarDadosLoteFabFrame();
        panel.dialog = new ContatoDialog();
        panel.dialog.setModal(true);
        panel.dialog.setTitle("Informar dados do Lote de Fabricação");
        panel.dialog.setContentPane(panel);
        panel.dialog.setSize(460, 200);
        panel.dialog.setLocationRelativeTo(null);
        panel.dialog.setVisible(true);
        // Reached only after the modal dialog has closed. The lot is not saved here, so the caller
        // must persist it.
        return panel.lote;
    }
}
