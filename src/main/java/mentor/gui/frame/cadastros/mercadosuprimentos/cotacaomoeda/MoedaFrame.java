/*
 * Edits one currency record through the BasePanel life cycle. currentObjectToScreen fills the
 * fields from currentObject, and screenToCurrentObject builds or updates a Moeda from them.
 * isValidBeforeSave then checks that Moeda, and getDAO supplies the DAO the base class persists it
 * with. The identifier and registration date are shown read-only; the user edits only the
 * description and the symbol.
 */
package mentor.gui.frame.cadastros.mercadosuprimentos.cotacaomoeda;

import com.touchcomp.basementor.model.vo.Moeda;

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
 * Register of currencies (Moeda): description and symbol, used by the currency quotations of
 * purchase order items.
 */
public class MoedaFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final DataCadastroTextField txtDataCadastro = new DataCadastroTextField();
    private final ContatoTextField txtDescricao = new ContatoTextField();
    private final ContatoTextField txtSigla = new ContatoTextField();

    public MoedaFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtDescricao.setColumns(40);
        txtSigla.setColumns(6);
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Data Cadastro", txtDataCadastro);
        addCampo(2, "Descrição", txtDescricao);
        addCampo(3, "Sigla", txtSigla);
    }

    /**
     * Puts a label in column 0 and its field in column 1 of the given row, both anchored to the
     * top-left with small insets.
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
        // Only row 3 takes the spare space, which keeps all fields packed at the top-left. A new
        // row added below it must take over these weights.
        gbc.weightx = linha == 3 ? 1 : 0;
        gbc.weighty = linha == 3 ? 1 : 0;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    @Override
    public void currentObjectToScreen() {
        Moeda vo = (Moeda) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDescricao.setText(vo.getDescricao());
            txtSigla.setText(vo.getSigla());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // The instanceof test also covers a null currentObject, so a new record starts as a fresh
        // Moeda.
        Moeda vo = currentObject instanceof Moeda ? (Moeda) currentObject : new Moeda();
        vo.setIdentificador(txtIdentificador.getLong());
        // An empty date field falls back to the current date, so every saved currency has a
        // registration date.
        vo.setDataCadastro(txtDataCadastro.getCurrentDate() != null ? txtDataCadastro.getCurrentDate() : new Date());
        vo.setDescricao(txtDescricao.getText());
        // The symbol is stored trimmed and in upper case, so " usd " becomes "USD"; a null text
        // stays null.
        vo.setSigla(txtSigla.getText() != null ? txtSigla.getText().trim().toUpperCase() : null);
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads the Moeda built by screenToCurrentObject, so that method must run first.
        Moeda vo = (Moeda) currentObject;
        // The description is trimmed only for this check, so a blank one is rejected but a valid
        // one is stored as typed.
        if (vo.getDescricao() == null || vo.getDescricao().trim().isEmpty()) {
            ContatoDialogsHelper.showError("Informe a descrição da moeda!");
            txtDescricao.requestFocus();
            return false;
        }
        // The symbol was already trimmed when stored, so a symbol of only spaces arrives here
        // empty and is rejected.
        if (vo.getSigla() == null || vo.getSigla().isEmpty()) {
            ContatoDialogsHelper.showError("Informe a sigla da moeda!");
            txtSigla.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOMoeda();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }
}
