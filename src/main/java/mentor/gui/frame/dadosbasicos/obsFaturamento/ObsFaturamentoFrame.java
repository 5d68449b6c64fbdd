/*
 * Edits a billing observation: a read-only id and the observation text, which is stored in the
 * entity's nome property. screenToCurrentObject rebuilds the ObsFaturamento from the form each
 * time, and isValidBeforeSave requires the text.
 */
package mentor.gui.frame.dadosbasicos.obsFaturamento;

import com.touchcomp.basementor.model.vo.ObsFaturamento;

import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;

/**
 * Register of billing notes (the texts printed as observations on invoices).
 */
public class ObsFaturamentoFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtNome = new ContatoTextField();

    public ObsFaturamentoFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtNome.setColumns(50);
        add(new ContatoLabel("Identificador"), constraints(0));
        add(txtIdentificador, constraints(1));
        add(new ContatoLabel("Observação"), constraints(2));
        GridBagConstraints c = constraints(3);
        // The text row takes the spare height, so the form stays at the top.
        c.weighty = 1;
        add(txtNome, c);
    }

    /**
     * Every row shares column 0 and the same insets, with labels and fields on alternating rows.
     */
    private static GridBagConstraints constraints(int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = y;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        return c;
    }

    @Override
    public void currentObjectToScreen() {
        ObsFaturamento vo = (ObsFaturamento) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtNome.setText(vo.getNome());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // A new object is built each time, holding only the id and text from the form rather than
        // the loaded instance.
        ObsFaturamento vo = new ObsFaturamento();
        vo.setIdentificador(txtIdentificador.getIdentificador());
        vo.setNome(txtNome.getText());
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOObservacaoFaturamento();
    }

    @Override
    public boolean isValidBeforeSave() {
        ObsFaturamento vo = (ObsFaturamento) currentObject;
        // TextValidation.validateRequired decides what counts as filled; on failure the text field
        // gets the focus.
        if (!TextValidation.validateRequired(vo.getNome())) {
            DialogsHelper.showError("Informe a Observação.");
            txtNome.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        txtNome.requestFocus();
    }
}
