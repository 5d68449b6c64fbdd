/*
 * Panel that edits the DetImportacaoItem records of an invoice item one at a time, with six
 * fields, navigation buttons and a position label. The BasePanel list and current object hold the
 * state. currentObjectToScreen and screenToCurrentObject copy values between the current record
 * and the fields, and guardar must run before moving away so typed values are kept. getList also
 * copies the fields into the current record whenever the list is read, and guardar adds an
 * observation to the linked panel when a number is typed into a record that had none.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.DetImportacaoItem;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import mentor.gui.frame.BasePanel;

/**
 * Import declarations (DI) of an invoice item: number, registration date, customs clearance
 * place, state and date, exporter code. "Nova DI" adds one, the arrows move between them; each
 * field edit goes into the DI shown. When a DI is added its number is noted in the invoice's
 * observation panel, which the NF-e prints.
 */
public class DetImportacaoItemFrame extends BasePanel {

    private final ContatoTextField txtNumeroDI = new ContatoTextField();
    private final ContatoDateTextField txtDataRegistro = new ContatoDateTextField();
    private final ContatoTextField txtLocalDesembaraco = new ContatoTextField();
    private final ContatoTextField txtUfDesembaraco = new ContatoTextField();
    private final ContatoDateTextField txtDataDesembaraco = new ContatoDateTextField();
    private final ContatoTextField txtCodigoExportador = new ContatoTextField();
    private final ContatoLabel lblPosicao = new ContatoLabel();
    /**
     * While this is null, guardar adds no observation.
     */
    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota;
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;

    public DetImportacaoItemFrame() {
        setLayout(new GridBagLayout());
        txtNumeroDI.setName("txtNumeroDI");
        txtNumeroDI.setColumns(15);
        txtLocalDesembaraco.setColumns(30);
        txtUfDesembaraco.setColumns(3);
        txtCodigoExportador.setColumns(15);
        addCampo(0, "Número DI", txtNumeroDI);
        addCampo(1, "Data Registro", txtDataRegistro);
        addCampo(2, "Local Desembaraço", txtLocalDesembaraco);
        addCampo(3, "UF Desembaraço", txtUfDesembaraco);
        addCampo(4, "Data Desembaraço", txtDataDesembaraco);
        addCampo(5, "Código Exportador", txtCodigoExportador);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        botoes.add(botao("Nova DI", "btnNovaDI", () -> nova()));
        // Previous and next run guardar first, so the record being left keeps its edits and may
        // add its observation.
        botoes.add(botao("<", "btnDIAnterior", () -> {
            guardar();
            prior();
        }));
        botoes.add(botao(">", "btnDIProxima", () -> {
            guardar();
            next();
        }));
        botoes.add(botao("Remover DI", "btnRemoverDI", () -> remover()));
        botoes.add(lblPosicao);
        // The button row sits on grid row 6, the row addCampo gives the spare space.
        addCampo(6, "", botoes);
    }

    private ContatoButton botao(String texto, String nome, Runnable acao) {
        ContatoButton b = new ContatoButton();
        b.setText(texto);
        b.setName(nome);
        b.addActionListener(e -> acao.run());
        return b;
    }

    /**
     * Puts the label in grid column 0 and the field in column 1 of the given row. Only row 6 gets
     * weight, so it absorbs the spare space and keeps the fields packed at the top left.
     */
    private void addCampo(int linha, String titulo, Component campo) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(titulo);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(3, 5, 0, 5);
        add(lbl, gbc);
        gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = linha;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = linha == 6 ? 1 : 0;
        gbc.weighty = linha == 6 ? 1 : 0;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    private void nova() {
        // Saves the record being left before the new one becomes current; otherwise its unsaved
        // fields would be lost.
        guardar();
        DetImportacaoItem d = new DetImportacaoItem();
        getList().add(d);
        setCurrentObject(d);
        callCurrentObjectToScreen();
        txtNumeroDI.requestFocus();
    }

    private void remover() {
        if (getCurrentObject() != null) {
            // getList first copies the fields into the record being removed, then the record
            // leaves the list; first then shows the first remaining one.
            getList().remove(getCurrentObject());
            setCurrentObject(null);
            clearScreen();
            first();
        }
    }

    /** Writes the fields into the DI shown and notes a new DI number in the invoice observations. */
    private void guardar() {
        DetImportacaoItem d = (DetImportacaoItem) getCurrentObject();
        if (d == null) {
            return;
        }
        // Worked out before screenToCurrentObject, because afterwards the record already holds the
        // typed number. For example, a record with no number and "1234" typed gives true. The
        // observation then reads DI 1234, followed by " - " and the clearance place when that is
        // not null.
        boolean numeroNovo = (d.getNumeroDI() == null || d.getNumeroDI().trim().isEmpty()) && txtNumeroDI.getText() != null && !txtNumeroDI.getText().trim().isEmpty();
        screenToCurrentObject();
        if (numeroNovo && pnlObservacaoEstnota != null) {
            com.touchcomp.basementor.model.vo.ObservacaoNotaPropria o = new com.touchcomp.basementor.model.vo.ObservacaoNotaPropria();
            o.setConteudo("DI " + d.getNumeroDI() + (d.getLocalDesembaraco() != null ? " - " + d.getLocalDesembaraco() : ""));
            pnlObservacaoEstnota.getList().add(o);
            pnlObservacaoEstnota.first();
        }
    }

    @Override
    public void currentObjectToScreen() {
        DetImportacaoItem d = (DetImportacaoItem) getCurrentObject();
        if (d != null) {
            txtNumeroDI.setText(d.getNumeroDI());
            txtDataRegistro.setCurrentDate(d.getDataRegistro());
            txtLocalDesembaraco.setText(d.getLocalDesembaraco());
            txtUfDesembaraco.setText(d.getUfDesembaraco());
            txtDataDesembaraco.setCurrentDate(d.getDataDesembaraco());
            txtCodigoExportador.setText(d.getCodigoExportador());
        }
        // The position is 1-based: index 0 of three records shows 1/3. The getList call here also
        // writes the just-loaded fields back, which changes nothing.
        lblPosicao.setText((getCurrentIndex() + 1) + "/" + getList().size());
    }

    @Override
    public void screenToCurrentObject() {
        DetImportacaoItem d = (DetImportacaoItem) getCurrentObject();
        if (d != null) {
            d.setNumeroDI(txtNumeroDI.getText());
            d.setDataRegistro(txtDataRegistro.getCurrentDate());
            d.setLocalDesembaraco(txtLocalDesembaraco.getText());
            d.setUfDesembaraco(txtUfDesembaraco.getText());
            d.setDataDesembaraco(txtDataDesembaraco.getCurrentDate());
            d.setCodigoExportador(txtCodigoExportador.getText());
        }
    }

    @Override
    public java.util.List getList() {
        // Any reader of the list sees the values on screen even if no button was pressed. This
        // path never adds an observation.
        guardarSemNota();
        return super.getList();
    }

    private void guardarSemNota() {
        // Uses super.getList to avoid re-entering the override. The contains check keeps a record
        // no longer in the list from being overwritten by the fields.
        if (getCurrentObject() != null && super.getList().contains(getCurrentObject())) {
            screenToCurrentObject();
        }
    }

    @Override
    public void clearScreen() {
        // Clears only the widgets; the current record is not changed.
        txtNumeroDI.setText("");
        txtDataRegistro.setCurrentDate(null);
        txtLocalDesembaraco.setText("");
        txtUfDesembaraco.setText("");
        txtDataDesembaraco.setCurrentDate(null);
        txtCodigoExportador.setText("");
        lblPosicao.setText("");
    }

    public void setPnlObservacaoEstnota(ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota) {
        this.pnlObservacaoEstnota = pnlObservacaoEstnota;
    }

    public void setNotaFiscalPropriaFrame(NotaFiscalPropriaFrame notaFiscalPropriaFrame) {
        this.notaFiscalPropriaFrame = notaFiscalPropriaFrame;
    }

    public NotaFiscalPropriaFrame getNotaFiscalPropriaFrame() {
        return notaFiscalPropriaFrame;
    }
}
