/*
 * Shows one service request as read-only label and field rows. The constructor builds eight rows.
 * setCurrentObject only stores the record, and the fields change only when currentObjectToScreen
 * copies it in after blanking them. A null record therefore leaves every field empty. afterShow
 * drops the record and blanks the fields, so nothing from an earlier selection is still shown when
 * the panel appears again.
 */
package mentor.gui.frame.manutencequipamentos.solicitacaoservicos;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.SolicitacaoServico;

import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;

import javax.swing.JScrollPane;

/**
 * Read-only view of a service request (SolicitacaoServico), shown inside the service request
 * control screen for the selected row.
 */
public class SolicitacaoServicoFrame extends ContatoPanel {

    private final ContatoTextField txtIdentificador = new ContatoTextField();
    private final ContatoTextField txtAtivo = new ContatoTextField();
    private final ContatoTextField txtUsuario = new ContatoTextField();
    private final ContatoTextField txtPrioridade = new ContatoTextField();
    private final ContatoTextField txtTipoServico = new ContatoTextField();
    private final ContatoTextField txtAtivoParado = new ContatoTextField();
    private final ContatoTextField txtDataHoraParada = new ContatoTextField();
    private final ContatoTextArea txtDescricao = new ContatoTextArea();
    /**
     * Changed only by setCurrentObject and afterShow; the fields reflect it only after
     * currentObjectToScreen runs.
     */
    private SolicitacaoServico currentObject;

    public SolicitacaoServicoFrame() {
        setLayout(new GridBagLayout());
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Ativo", txtAtivo);
        addCampo(2, "Usuário", txtUsuario);
        addCampo(3, "Prioridade", txtPrioridade);
        addCampo(4, "Tipo de Serviço", txtTipoServico);
        addCampo(5, "Ativo Parado", txtAtivoParado);
        addCampo(6, "Data/Hora Parada", txtDataHoraParada);
        // The description area is set up here because addCampo makes only text fields read-only.
        // The area reaches addCampo wrapped in a JScrollPane, so that method never touches it.
        txtDescricao.setRows(4);
        txtDescricao.setColumns(40);
        txtDescricao.setEditable(false);
        addCampo(7, "Descrição", new JScrollPane(txtDescricao));
    }

    /**
     * Puts the label in grid column 0 and the component in column 1 of the same row, both anchored
     * top-left. The component's left inset is 0 so it sits close to its label.
     */
    private void addCampo(int linha, String titulo, java.awt.Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(lbl, gbc);
        // Only plain text fields get 30 columns and are locked against editing; other components
        // are added unchanged.
        if (campo instanceof ContatoTextField) {
            ((ContatoTextField) campo).setColumns(30);
            ((ContatoTextField) campo).setEditable(false);
        }
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    public void setCurrentObject(SolicitacaoServico currentObject) {
        this.currentObject = currentObject;
    }

    public SolicitacaoServico getCurrentObject() {
        return currentObject;
    }

    public void currentObjectToScreen() {
        // Blanking first matters when the record is null: the early return below would otherwise
        // leave the previous request's values on screen.
        clearScreen();
        SolicitacaoServico vo = currentObject;
        if (vo == null) {
            return;
        }
        txtIdentificador.setText(vo.getIdentificador() != null ? vo.getIdentificador().toString() : "");
        // The asset is shown as its identifier, a dash and its name; for example, identifier 12
        // gives "12 - " followed by the name.
        txtAtivo.setText(vo.getAtivo() != null ? vo.getAtivo().getIdentificador() + " - " + vo.getAtivo().getNome() : "");
        txtUsuario.setText(vo.getUsuario() != null ? String.valueOf(vo.getUsuario()) : "");
        txtPrioridade.setText(vo.getPrioridade());
        txtTipoServico.setText(vo.getTipoServico() != null ? vo.getTipoServico().toString() : "");
        // Only the SIM constant's value reads as yes; null or any other stored value shows "Não".
        txtAtivoParado.setText(EnumConstantsMentorSimNao.SIM.getValue().equals(vo.getAtivoParado()) ? "Sim" : "Não");
        txtDataHoraParada.setText(vo.getDataHoraParada() != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm").format(vo.getDataHoraParada()) : "");
        txtDescricao.setText(vo.getDescricao());
        // setText leaves the caret at the end of the text, which would scroll a long description
        // to its bottom. Moving it to 0 keeps the start visible.
        txtDescricao.setCaretPosition(0);
    }

    public void clearScreen() {
        // Clears the seven one-line fields and the description area, but leaves currentObject
        // untouched.
        for (ContatoTextField t : new ContatoTextField[]{txtIdentificador, txtAtivo, txtUsuario, txtPrioridade, txtTipoServico, txtAtivoParado, txtDataHoraParada}) {
            t.setText("");
        }
        txtDescricao.setText("");
    }

    /**
     * Forgets the record as well as blanking the fields, so a later currentObjectToScreen shows
     * nothing until setCurrentObject is called again.
     */
    public void afterShow() {
        currentObject = null;
        clearScreen();
    }
}
