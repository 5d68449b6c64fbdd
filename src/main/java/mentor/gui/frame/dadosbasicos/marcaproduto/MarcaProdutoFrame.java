/*
 * Edits a brand through a read-only id, a read-only registration date and an editable description,
 * laid out as label-and-field rows. screenToCurrentObject builds or updates the Marca,
 * isValidBeforeSave demands a description, and getDAO supplies the brand DAO.
 */
package mentor.gui.frame.dadosbasicos.marcaproduto;

import com.touchcomp.basementor.model.vo.Marca;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;

/**
 * Register of product brands (Marca).
 */
public class MarcaProdutoFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final DataCadastroTextField txtDataCadastro = new DataCadastroTextField();
    private final ContatoTextField txtDescricao = new ContatoTextField();

    public MarcaProdutoFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtDescricao.setColumns(40);
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Data Cadastro", txtDataCadastro);
        addCampo(2, "Descrição", txtDescricao);
    }

    /**
     * Puts the label in column 0 and the field in column 1 of the given row; only row 2, the last,
     * takes the spare space and keeps the form at the top left, so a new row below would need that
     * test changed.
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
        gbc.weightx = linha == 2 ? 1 : 0;
        gbc.weighty = linha == 2 ? 1 : 0;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    @Override
    public void currentObjectToScreen() {
        Marca vo = (Marca) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDescricao.setText(vo.getDescricao());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // A current object of any other type, or none at all, is replaced by a fresh Marca.
        Marca vo = currentObject instanceof Marca ? (Marca) currentObject : new Marca();
        vo.setIdentificador(txtIdentificador.getLong());
        // An empty date field, as for a new brand, is filled with the current moment, so the
        // object always leaves here with a registration date.
        vo.setDataCadastro(txtDataCadastro.getCurrentDate() != null ? txtDataCadastro.getCurrentDate() : new Date());
        vo.setDescricao(txtDescricao.getText());
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        Marca vo = (Marca) currentObject;
        // Checks the object, not the field, so it relies on screenToCurrentObject having filled
        // it; a description of only spaces is refused.
        if (vo.getDescricao() == null || vo.getDescricao().trim().isEmpty()) {
            ContatoDialogsHelper.showError("Informe a descrição da marca!");
            txtDescricao.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getMarcaDAO();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }
}
