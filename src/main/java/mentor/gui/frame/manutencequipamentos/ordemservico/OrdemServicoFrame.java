/*
 * Read-only panel that shows one service order. addCampo adds each label and field as a grid row
 * and makes the text fields non-editable. setCurrentObject only stores the order, so callers must
 * then call currentObjectToScreen, which clears every field and fills in the order's values.
 * afterShow drops the order and leaves the panel blank.
 */
package mentor.gui.frame.manutencequipamentos.ordemservico;

import com.touchcomp.basementor.constants.enums.ordemservico.EnumConstStatusOrdemServico;
import com.touchcomp.basementor.model.vo.OrdemServico;

import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JScrollPane;

/**
 * Read-only view of a service order (OrdemServico), shown inside the service request control
 * screen for the order generated from the selected request.
 */
public class OrdemServicoFrame extends ContatoPanel {

    private final ContatoTextField txtCodigo = new ContatoTextField();
    private final ContatoTextField txtStatus = new ContatoTextField();
    private final ContatoTextField txtDataEmissao = new ContatoTextField();
    private final ContatoTextField txtDataProgramada = new ContatoTextField();
    private final ContatoTextField txtDataPrevisao = new ContatoTextField();
    private final ContatoTextField txtAtivo = new ContatoTextField();
    private final ContatoTextField txtCentroCusto = new ContatoTextField();
    private final ContatoTextField txtSetorExecutante = new ContatoTextField();
    private final ContatoTextField txtFornecedor = new ContatoTextField();
    private final ContatoTextField txtResponsavel = new ContatoTextField();
    private final ContatoTextField txtSolicitante = new ContatoTextField();
    private final ContatoTextField txtPrioridade = new ContatoTextField();
    private final ContatoTextArea txtDescricaoServico = new ContatoTextArea();
    /**
     * The order being shown; the panel never writes it back or saves it.
     */
    private OrdemServico currentObject;

    public OrdemServicoFrame() {
        setLayout(new GridBagLayout());
        // Incremented after each call, so every field gets its own grid row and the description
        // takes the last one.
        int linha = 0;
        addCampo(linha++, "Código", txtCodigo);
        addCampo(linha++, "Status", txtStatus);
        addCampo(linha++, "Data Emissão", txtDataEmissao);
        addCampo(linha++, "Data/Hora Programada", txtDataProgramada);
        addCampo(linha++, "Data/Hora Previsão", txtDataPrevisao);
        addCampo(linha++, "Ativo", txtAtivo);
        addCampo(linha++, "Centro de Custo", txtCentroCusto);
        addCampo(linha++, "Setor Executante", txtSetorExecutante);
        addCampo(linha++, "Fornecedor", txtFornecedor);
        addCampo(linha++, "Responsável", txtResponsavel);
        addCampo(linha++, "Solicitante", txtSolicitante);
        addCampo(linha++, "Prioridade", txtPrioridade);
        // addCampo only adjusts ContatoTextField, so the text area is sized and made read-only
        // here; what gets added is its scroll pane.
        txtDescricaoServico.setRows(4);
        txtDescricaoServico.setColumns(40);
        txtDescricaoServico.setEditable(false);
        addCampo(linha, "Descrição do Serviço", new JScrollPane(txtDescricaoServico));
    }

    private void addCampo(int linha, String titulo, Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(lbl, gbc);
        // Text fields get 30 columns and cannot be edited; any other component is added as it is.
        if (campo instanceof ContatoTextField) {
            ((ContatoTextField) campo).setColumns(30);
            ((ContatoTextField) campo).setEditable(false);
        }
        // New constraints for the field cell, in column 1 of the same row as its label.
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    public void setCurrentObject(OrdemServico currentObject) {
        this.currentObject = currentObject;
    }

    public OrdemServico getCurrentObject() {
        return currentObject;
    }

    public void currentObjectToScreen() {
        // Clearing first means values from a previously shown order do not remain when this order
        // has nulls or is null.
        clearScreen();
        OrdemServico vo = currentObject;
        if (vo == null) {
            return;
        }
        txtCodigo.setText(vo.getCodigo());
        // When EnumConstStatusOrdemServico.get gives no constant, the status field stays empty.
        EnumConstStatusOrdemServico status = EnumConstStatusOrdemServico.get(vo.getStatus());
        txtStatus.setText(status != null ? status.name() : "");
        txtDataEmissao.setText(data(vo.getDataEmissao()));
        txtDataProgramada.setText(data(vo.getDataProgramada()));
        txtDataPrevisao.setText(data(vo.getDataPrevisao()));
        txtAtivo.setText(vo.getEquipamento() != null ? vo.getEquipamento().getIdentificador() + " - " + vo.getEquipamento().getNome() : "");
        txtCentroCusto.setText(vo.getCentroCusto() != null ? vo.getCentroCusto().getNome() : "");
        // String.valueOf shows these objects through their own toString.
        txtSetorExecutante.setText(vo.getSetorExecutante() != null ? String.valueOf(vo.getSetorExecutante()) : "");
        txtFornecedor.setText(vo.getFornecedor() != null ? String.valueOf(vo.getFornecedor()) : "");
        txtResponsavel.setText(vo.getResponsavel() != null ? vo.getResponsavel().getNome() : "");
        txtSolicitante.setText(vo.getSolicitante() != null ? vo.getSolicitante().getNome() : "");
        txtPrioridade.setText(vo.getPrioridade());
        txtDescricaoServico.setText(vo.getDescricaoServico());
        // The caret goes to the start so that a long description is shown from its beginning in
        // the scroll pane.
        txtDescricaoServico.setCaretPosition(0);
    }

    private static String data(Date d) {
        // Shows day/month/year with a 24-hour time. A new formatter is made on each call, so no
        // SimpleDateFormat instance is shared between calls.
        return d != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm").format(d) : "";
    }

    public void clearScreen() {
        // The text area is not in this array; it is cleared separately below.
        for (ContatoTextField t : new ContatoTextField[]{txtCodigo, txtStatus, txtDataEmissao, txtDataProgramada, txtDataPrevisao,
            txtAtivo, txtCentroCusto, txtSetorExecutante, txtFornecedor, txtResponsavel, txtSolicitante, txtPrioridade}) {
            t.setText("");
        }
        txtDescricaoServico.setText("");
    }

    public void afterShow() {
        // The stored order is dropped along with the screen, so a later currentObjectToScreen
        // shows a blank panel until setCurrentObject is called again.
        currentObject = null;
        clearScreen();
    }
}
