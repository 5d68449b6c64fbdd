/*
 * Edits one ModeloEmail through the usual BasePanel cycle. currentObjectToScreen fills the
 * identifier, subject and body fields, and screenToCurrentObject writes them back into the current
 * record or a new one. isValidBeforeSave requires a subject, and getDAO supplies the DAO the base
 * panel saves with.
 */
package mentor.gui.frame.marketing.modeloemail;

import com.touchcomp.basementor.model.vo.ModeloEmail;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoLabel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;

/**
 * Register of e-mail templates: the subject and the body of the e-mails sent with them (users'
 * e-mails, mass boletos).
 */
public class ModeloEmailFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtTituloEmail = new ContatoTextField();
    private final ContatoTextArea txtModelo = new ContatoTextArea();

    public ModeloEmailFrame() {
        setLayout(new GridBagLayout());
        // The identifier is shown but never typed: a new template has none until it is saved.
        txtIdentificador.setReadOnly();
        txtTituloEmail.setName("txtTituloEmail");
        txtTituloEmail.setColumns(50);
        txtModelo.setName("txtModelo");
        txtModelo.setFixedSize(4000);
        ContatoScrollPane corpo = new ContatoScrollPane(txtModelo);
        corpo.setPreferredSize(new Dimension(600, 300));
        // gridy is left at its relative default, so each add with gridx 0 stacks the next
        // component below the previous one in a single column.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        add(new ContatoLabel("Identificador"), c);
        add(txtIdentificador, c);
        add(new ContatoLabel("Título do e-mail"), c);
        add(txtTituloEmail, c);
        add(new ContatoLabel("Modelo"), c);
        // the last row takes the space left, so the form stays at the top left
        c.weightx = 1;
        c.weighty = 1;
        add(corpo, c);
    }

    @Override
    public void currentObjectToScreen() {
        ModeloEmail vo = (ModeloEmail) currentObject;
        // A null record leaves the fields as they are.
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtTituloEmail.setText(vo.getTituloEmail());
            txtModelo.setText(vo.getModelo());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Reuses the loaded record, so its other properties survive the save; a fresh ModeloEmail
        // is created only when there is none.
        ModeloEmail vo = currentObject instanceof ModeloEmail ? (ModeloEmail) currentObject : new ModeloEmail();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setTituloEmail(txtTituloEmail.getText());
        vo.setModelo(txtModelo.getText());
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // A subject made only of spaces counts as missing. Focus then returns to that field for
        // correction.
        if (((ModeloEmail) currentObject).getTituloEmail().trim().isEmpty()) {
            ContatoDialogsHelper.showError("Informe o campo Título do e-mail!");
            txtTituloEmail.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOModeloEmail();
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the subject because the identifier field above it is read-only.
        txtTituloEmail.requestFocus();
    }
}
