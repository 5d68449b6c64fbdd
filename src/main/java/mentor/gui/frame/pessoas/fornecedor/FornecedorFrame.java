/*
 * Supplier screen that mostly displays data. The person's name, document, registration date and
 * the names of its billing units are shown read-only. The EPP checkbox is the only value written
 * back to the Fornecedor. Saving goes through the supplier DAO and requires a person and at least
 * one billing unit.
 */
package mentor.gui.frame.pessoas.fornecedor;

import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;

/**
 * Supplier record: the person it is, its small-business (EPP) flag and its billing units (the
 * person of each unit).
 */
public class FornecedorFrame extends BasePanel {

    private final ContatoTextField txtPessoa = new ContatoTextField();
    private final ContatoTextField txtCnpj = new ContatoTextField();
    private final ContatoTextField txtDataCadastro = new ContatoTextField();
    private final ContatoCheckBox chkEpp = new ContatoCheckBox();
    /**
     * Holds the billing units' person names, joined with "; ".
     */
    private final ContatoTextField txtUnidades = new ContatoTextField();

    public FornecedorFrame() {
        setLayout(new GridBagLayout());
        chkEpp.setText("Empresa de pequeno porte (EPP / Simples Nacional)");
        txtPessoa.setColumns(40);
        txtUnidades.setColumns(40);
        txtPessoa.setEditable(false);
        txtCnpj.setEditable(false);
        txtDataCadastro.setEditable(false);
        // All text fields are display-only; currentObjectToScreen fills them and nothing reads
        // them back.
        txtUnidades.setEditable(false);
        linha(0, "Pessoa", txtPessoa);
        linha(1, "CNPJ/CPF", txtCnpj);
        linha(2, "Data cadastro", txtDataCadastro);
        linha(3, "Unidades de faturamento", txtUnidades);
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 4;
        c.anchor = GridBagConstraints.WEST;
        c.weightx = 1;
        // The checkbox is the last cell and takes the leftover space, keeping the form at the top
        // left.
        c.weighty = 1;
        add(chkEpp, c);
    }

    /**
     * Adds a label in column 0 and the field in column 1 of row y, with the field stretched
     * horizontally; both share 3-pixel insets.
     */
    private void linha(int y, String rotulo, java.awt.Component campo) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = y;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        add(new ContatoLabel(rotulo), c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        add(campo, c);
    }

    @Override
    public void currentObjectToScreen() {
        Fornecedor f = (Fornecedor) getCurrentObject();
        // With no supplier, the screen is cleared instead of filled.
        if (f == null) {
            clearScreen();
            return;
        }
        txtPessoa.setText(f.getPessoa() != null ? f.getPessoa().getNome() : "");
        txtCnpj.setText(f.getPessoa() != null && f.getPessoa().getComplemento() != null ? f.getPessoa().getComplemento().getCnpj() : "");
        // The registration date is shown as dd/MM/yyyy text, and is empty when unset.
        txtDataCadastro.setText(f.getDataCadastro() != null ? new SimpleDateFormat("dd/MM/yyyy").format(f.getDataCadastro()) : "");
        chkEpp.setSelectedFlag(f.getTipoEpp());
        StringBuilder sb = new StringBuilder();
        for (Object o : f.getUnidadesFatForn()) {
            UnidadeFatFornecedor u = (UnidadeFatFornecedor) o;
            // The separator goes before every name but the first, and a unit without a person
            // shows as "?"; units A, none and B give "A; ?; B".
            sb.append(sb.length() > 0 ? "; " : "").append(u.getPessoa() != null ? u.getPessoa().getNome() : "?");
        }
        txtUnidades.setText(sb.toString());
    }

    @Override
    public void screenToCurrentObject() {
        Fornecedor f = (Fornecedor) getCurrentObject();
        if (f != null) {
            // Only the EPP flag is copied back; the other fields are never read.
            f.setTipoEpp(chkEpp.isSelectedFlag());
        }
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOFornecedor();
    }

    @Override
    public boolean isValidBeforeSave() {
        Fornecedor f = (Fornecedor) getCurrentObject();
        // A person is required first, then at least one billing unit; the first rule that fails
        // shows its error and blocks the save.
        if (f == null || f.getPessoa() == null) {
            DialogsHelper.showError("Informe a pessoa do fornecedor.");
            return false;
        }
        if (f.getUnidadesFatForn() == null || f.getUnidadesFatForn().isEmpty()) {
            DialogsHelper.showError("O fornecedor precisa de ao menos uma unidade de faturamento.");
            return false;
        }
        return true;
    }
}
