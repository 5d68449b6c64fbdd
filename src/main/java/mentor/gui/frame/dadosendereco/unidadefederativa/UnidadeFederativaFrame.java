/*
 * Edits one UnidadeFederativa: identifier, abbreviation, name and a country combo bound to the
 * Pais DAO and ordered by description. The combo is filled in afterShow rather than in the
 * constructor, and a lookup failure there surfaces as a FrameDependenceException. Values move
 * between the entity and the fields in currentObjectToScreen and screenToCurrentObject.
 * isValidBeforeSave blocks a save whose abbreviation is blank.
 */
package mentor.gui.frame.dadosendereco.unidadefederativa;

import com.touchcomp.basementor.model.vo.Pais;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseOrder;

/**
 * Register of federative units (states): abbreviation, name and the country picked among the
 * registered ones; a state saved without one takes the country of the logged company's address.
 */
public class UnidadeFederativaFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtSigla = new ContatoTextField();
    private final ContatoTextField txtDescricao = new ContatoTextField();
    private final MentorComboBox cmbPais = new MentorComboBox();

    public UnidadeFederativaFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        txtSigla.setName("txtSigla");
        txtDescricao.setName("txtDescricao");
        txtSigla.setColumns(10);
        txtDescricao.setColumns(30);
        addCampo(0, "Identificador", txtIdentificador);
        addCampo(1, "Sigla", txtSigla);
        addCampo(2, "Descrição", txtDescricao);
        cmbPais.setName("cmbPais");
        // Binds the combo to the Pais DAO, ordered by descricao; nothing is read until
        // updateComboBox runs in afterShow.
        cmbPais.setCoreBaseDAO(DAOResolver.get("Pais"), null, Arrays.asList(new BaseOrder("descricao")));
        addCampo(3, "País", cmbPais);
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // The superclass step runs first, and only then is the country list loaded.
        super.afterShow();
        try {
            cmbPais.updateComboBox();
        } catch (ExceptionService | ExceptionNotFound ex) {
            // Both lookup failures are wrapped behind the same Portuguese message prefix, keeping
            // the original message text after it.
            throw new FrameDependenceException("Erro ao pesquisar os países. " + ex.getMessage());
        }
    }

    /**
     * Puts the label in column 0 and the field in column 1 of the given row. Only the last row (3,
     * the country) gets weight, so the spare space goes below and to the right of it.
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
        gbc.weightx = linha == 3 ? 1 : 0;
        gbc.weighty = linha == 3 ? 1 : 0;
        gbc.insets = new Insets(3, 0, 0, 5);
        add(campo, gbc);
    }

    @Override
    public void currentObjectToScreen() {
        UnidadeFederativa vo = (UnidadeFederativa) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtSigla.setText(vo.getSigla());
            txtDescricao.setText(vo.getDescricao());
            cmbPais.setSelectedItem(vo.getPais());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Reuses the loaded entity so that data not on this screen is kept; otherwise it starts a
        // new one.
        UnidadeFederativa vo = currentObject instanceof UnidadeFederativa ? (UnidadeFederativa) currentObject : new UnidadeFederativa();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setSigla(txtSigla.getText());
        vo.setDescricao(txtDescricao.getText());
        vo.setPais((Pais) cmbPais.getSelectedItem());
        // With no country picked, the country falls back to the one of the state of the logged
        // company's address city. Each link up to the city is checked for null first, so with no
        // logged company, address or city the country stays null.
        if (vo.getPais() == null && StaticObjects.getLogedEmpresa() != null && StaticObjects.getLogedEmpresa().getPessoa().getEndereco() != null
                && StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade() != null) {
            vo.setPais(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais());
        }
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        UnidadeFederativa vo = (UnidadeFederativa) currentObject;
        // Blank after trimming counts as missing. The country is not checked here.
        if (vo.getSigla() == null || vo.getSigla().trim().isEmpty()) {
            ContatoDialogsHelper.showError("Informe o campo Sigla!");
            txtSigla.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getUnidadeFederativaDAO();
    }

    @Override
    public void getFirstFocus() {
        txtSigla.requestFocus();
    }
}
