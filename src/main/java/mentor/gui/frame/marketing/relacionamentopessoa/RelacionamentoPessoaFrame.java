/*
 * Edits one person relationship record. The constructor stacks all fields in one GridBag column.
 * currentObjectToScreen fills the fields from the record, and screenToCurrentObject writes them
 * back into that record or into a new one. isValidBeforeSave then checks the record that
 * screenToCurrentObject produced. pessoaToScreen lets a caller prefill the person on a blank form
 * and default its date.
 */
package mentor.gui.frame.marketing.relacionamentopessoa;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoTextArea;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Relationships with a person (contacts, visits, calls): person, date and what was talked about.
 * Other screens open it on a new record for a person (pessoaToScreen).
 */
public class RelacionamentoPessoaFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final SearchEntityFrame pnlPessoa = new SearchEntityFrame();
    private final ContatoDateTextField txtData = new ContatoDateTextField();
    private final ContatoTextArea txtDescricao = new ContatoTextArea();

    public RelacionamentoPessoaFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // All rows use gridx 0 and the default RELATIVE gridy, so each add goes on the next row of
        // the single column; GridBagLayout copies the constraints on add, so the fill and weights
        // set later affect only the description row.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        txtIdentificador.setReadOnly();
        add(new JLabel("Identificador"), c);
        add(txtIdentificador, c);
        add(pnlPessoa, c);
        add(new JLabel("Data"), c);
        add(txtData, c);
        add(new JLabel("Descrição"), c);
        // Only the description row gets weight and BOTH fill, so it takes all extra space and the
        // fields above stay at their preferred size at the top left.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        txtDescricao.setRows(8);
        add(new JScrollPane(txtDescricao), c);
        // The person finder searches through the person DAO.
        pnlPessoa.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
    }

    /** Starts the relationship of the person (on a new record). */
    public void pessoaToScreen(Pessoa pessoa) {
        pnlPessoa.setAndShowCurrentObject(pessoa);
        // A date already on the form is kept; only an empty date becomes today.
        if (txtData.getCurrentDate() == null) {
            txtData.setCurrentDate(new Date());
        }
    }

    @Override
    public void currentObjectToScreen() {
        RelacionamentoPessoa r = (RelacionamentoPessoa) currentObject;
        if (r != null) {
            txtIdentificador.setLong(r.getIdentificador());
            pnlPessoa.setAndShowCurrentObject(r.getPessoa());
            txtData.setCurrentDate(r.getDataRelacionamento());
            txtDescricao.setText(r.getDescricao());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Reusing the loaded record keeps its identifier and its other fields through the edit; a
        // null current object means a new record.
        RelacionamentoPessoa r = currentObject != null ? (RelacionamentoPessoa) currentObject : new RelacionamentoPessoa();
        r.setPessoa((Pessoa) pnlPessoa.getCurrentObject());
        r.setDataRelacionamento(txtData.getCurrentDate());
        r.setDescricao(txtDescricao.getText());
        currentObject = r;
    }

    @Override
    public void newAction() {
        // With no current object, the next screenToCurrentObject builds a new record; today is the
        // default date.
        currentObject = null;
        txtData.setCurrentDate(new Date());
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("RelacionamentoPessoa");
    }

    @Override
    public boolean isValidBeforeSave() {
        // Checks person, then date, then description; the first missing one shows its message and
        // stops the save.
        RelacionamentoPessoa r = (RelacionamentoPessoa) currentObject;
        if (r.getPessoa() == null) {
            DialogsHelper.showError("Informe a pessoa.");
            return false;
        }
        if (r.getDataRelacionamento() == null) {
            DialogsHelper.showError("Informe a data do relacionamento.");
            return false;
        }
        // The description must pass the inherited isStrWithData test.
        if (!isStrWithData(r.getDescricao())) {
            DialogsHelper.showError("Informe a descrição do relacionamento.");
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the person finder, the first field the user fills.
        pnlPessoa.requestFocus();
    }
}
