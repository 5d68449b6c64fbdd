/*
 * Panel that edits one Pessoa across three tabs: its own fields, an address panel and a complement
 * panel. Loading pushes the person's Endereco and Complemento into those panels and asks each to
 * fill itself. Saving runs the reverse, collecting the fields and the panel-built address and
 * complement, then reassigning currentObject, which also turns a fresh person into the current
 * one. Validation, edit start and afterShow are passed on to the complement panel.
 */
package mentor.gui.frame.pessoas.pessoa;

import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.Pessoa;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.complemento.ComplementoFrame;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

/**
 * A person's data: name, trade name, contact, active flag, address (EnderecoFrame) and complement
 * data (ComplementoFrame: documents, phones, e-mails). Hosted by the user and client screens,
 * which show the person of their record and save it with that record.
 */
public class PessoaFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtNome = new ContatoTextField();
    private final ContatoTextField txtNomeFantasia = new ContatoTextField();
    private final ContatoTextField txtPessoaContato = new ContatoTextField();
    private final ContatoCheckBox chcAtivo = new ContatoCheckBox();
    private final EnderecoFrame pnlEndereco = new EnderecoFrame();
    private final ComplementoFrame pnlComplemento = new ComplementoFrame();

    public PessoaFrame() {
        setLayout(new GridBagLayout());
        JPanel pnlDados = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        // The identifier is only displayed.
        txtIdentificador.setReadOnly();
        // Minimum and preferred sizes are both fixed, so GridBag keeps the fields at this width
        // even when space is short.
        txtNome.setMinimumSize(new Dimension(500, 18));
        txtNome.setPreferredSize(new Dimension(500, 18));
        txtNomeFantasia.setMinimumSize(new Dimension(500, 18));
        txtNomeFantasia.setPreferredSize(new Dimension(500, 18));
        txtPessoaContato.setMinimumSize(new Dimension(300, 18));
        txtPessoaContato.setPreferredSize(new Dimension(300, 18));
        chcAtivo.setText("Ativo");
        String[] titulos = {"Identificador", "Nome", "Nome Fantasia", "Pessoa Contato"};
        JComponent[] campos = {txtIdentificador, txtNome, txtNomeFantasia, txtPessoaContato};
        // gridx stays 0 and gridy is left relative, so each label sits above its field in a single
        // column.
        for (int i = 0; i < campos.length; i++) {
            pnlDados.add(new JLabel(titulos[i]), c);
            pnlDados.add(campos[i], c);
        }
        // the last row takes the space left, so the form stays at the top left
        c.weightx = 1;
        c.weighty = 1;
        pnlDados.add(chcAtivo, c);
        ContatoTabbedPane tab = new ContatoTabbedPane();
        tab.addTab("Dados", pnlDados);
        tab.addTab("Endereço", pnlEndereco);
        tab.addTab("Complemento", pnlComplemento);
        // The same constraints are reused for the tab pane, so it keeps weight 1 in both
        // directions and the insets, and now also fills its cell.
        c.fill = GridBagConstraints.BOTH;
        add(tab, c);
    }

    @Override
    public void currentObjectToScreen() {
        Pessoa p = (Pessoa) currentObject;
        if (p == null) {
            // With no person nothing changes, and the previous values stay on screen.
            return;
        }
        txtIdentificador.setLong(p.getIdentificador());
        txtNome.setText(p.getNome());
        txtNomeFantasia.setText(p.getNomeFantasia());
        txtPessoaContato.setText(p.getPessoaContato());
        chcAtivo.setSelectedFlag(p.getAtivo());
        pnlEndereco.setCurrentObject(p.getEndereco());
        // Each sub-panel is given its object before being asked to fill itself from it.
        pnlEndereco.callCurrentObjectToScreen();
        pnlComplemento.setCurrentObject(p.getComplemento());
        pnlComplemento.callCurrentObjectToScreen();
    }

    /**
     * Updates the shown person (a new one when none is shown) from the fields; the complement panel
     * builds a new Complemento, which keeps the id of the one it replaces.
     */
    @Override
    public void screenToCurrentObject() {
        Pessoa p = currentObject != null ? (Pessoa) currentObject : new Pessoa();
        p.setNome(txtNome.getText());
        p.setNomeFantasia(txtNomeFantasia.getText());
        p.setPessoaContato(txtPessoaContato.getText());
        p.setAtivo(chcAtivo.isSelectedFlag());
        if (p.getDataCadastro() == null) {
            // The registration date is set once, on the first save from this screen, and kept
            // afterwards.
            p.setDataCadastro(new Date());
        }
        // The address panel is handed the person's current address before its fields are read;
        // whatever object it then holds becomes the person's address.
        pnlEndereco.setCurrentObject(p.getEndereco());
        pnlEndereco.screenToCurrentObject();
        p.setEndereco((Endereco) pnlEndereco.getCurrentObject());
        // Taken before the complement panel builds its replacement, so the old id can still be
        // read.
        Complemento anterior = p.getComplemento();
        pnlComplemento.screenToCurrentObject();
        Complemento comp = (Complemento) pnlComplemento.getCurrentObject();
        if (anterior != null) {
            comp.setIdentificador(anterior.getIdentificador());
        }
        p.setComplemento(comp);
        // Assigning the person back makes a newly created person the current object.
        currentObject = p;
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        txtIdentificador.clear();
        txtNome.clear();
        txtNomeFantasia.clear();
        txtPessoaContato.clear();
        chcAtivo.setSelected(false);
        // The sub-panels are detached from their objects as well as cleared.
        pnlEndereco.setCurrentObject(null);
        pnlEndereco.clearScreen();
        pnlComplemento.setCurrentObject(null);
        pnlComplemento.clearScreen();
    }

    @Override
    public void newAction() {
        currentObject = null;
        clearScreen();
        // A new person starts active.
        chcAtivo.setSelected(true);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlComplemento.afterShow();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOPessoa();
    }

    @Override
    public boolean isValidBeforeSave() {
        Pessoa p = (Pessoa) currentObject;
        // A blank name, or no person at all, fails and moves focus to the name field.
        if (p == null || !isStrWithData(p.getNome())) {
            DialogsHelper.showError("Campo Nome é obrigatório.");
            txtNome.requestFocus();
            return false;
        }
        // The complement panel validates the person's own complement, so its rules decide the
        // rest.
        pnlComplemento.setCurrentObject(p.getComplemento());
        return pnlComplemento.isValidBeforeSave();
    }

    @Override
    public void editAction() throws ExceptionService {
        // Only the complement panel reacts to the start of editing.
        pnlComplemento.editAction();
    }

    /**
     * The person's fields stay editable while the host edits its own record (the host saves the
     * person with it).
     */
    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }

    @Override
    public void getFirstFocus() {
        txtNome.requestFocus();
    }
}
