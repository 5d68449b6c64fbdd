/*
 * Generic register form for an entity class given by the subclass, read and written by property
 * name through Commons BeanUtils. The constructor probes fresh instances for writable ativo and
 * entradaSaida properties and builds the matching fields only when they exist. The same flags then
 * gate the copying in currentObjectToScreen and screenToCurrentObject. The DAO is resolved from
 * the class's simple name, and validation demands only a non-blank description.
 */
package mentor.gui.frame.dadosbasicos.cadastrosimples;

import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;

import contato.swing.ContatoComboBox;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;

import javax.swing.JLabel;

import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Register screen of an entity known by its description (code, description and, when the entity
 * has them, entry or exit and the active flag): the framework saves, finds and deletes it through
 * the entity's DAO. The screens that other screens link to when such a register is empty extend it.
 */
public abstract class CadastroDescricaoFrame extends BasePanel {

    /**
     * Needs an accessible no-argument constructor and identificador and descricao properties, or
     * the reflective helpers throw IllegalStateException.
     */
    private final Class voClass;
    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtDescricao = new ContatoTextField();
    private final ContatoComboBox cmbEntradaSaida = new ContatoComboBox();
    private final ContatoCheckBox chcAtivo = new ContatoCheckBox();
    private final boolean temAtivo;
    private final boolean temEntradaSaida;

    protected CadastroDescricaoFrame(Class voClass) {
        this.voClass = voClass;
        // Each probe builds a throwaway instance; an entity lacking the property simply leaves
        // that field off the form.
        temAtivo = PropertyUtils.isWriteable(newVO(), "ativo");
        temEntradaSaida = PropertyUtils.isWriteable(newVO(), "entradaSaida");
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridx = 0;
        add(new JLabel("Identificador"), c);
        add(txtIdentificador, c);
        txtIdentificador.setReadOnly();
        add(new JLabel("Descrição"), c);
        txtDescricao.setMinimumSize(new Dimension(500, 18));
        txtDescricao.setPreferredSize(new Dimension(500, 18));
        add(txtDescricao, c);
        if (temEntradaSaida) {
            // the screens that ask for such a register offer only the records of their direction
            add(new JLabel("Entrada/Saída"), c);
            cmbEntradaSaida.setObjects(Arrays.asList(EnumConstEntSaida.values()));
            add(cmbEntradaSaida, c);
        }
        chcAtivo.setText("Ativo");
        // the last row takes the space left, so the form stays at the top left; an empty one without the flag
        c.weightx = 1;
        c.weighty = 1;
        add(temAtivo ? chcAtivo : new JLabel(), c);
    }

    /**
     * Wraps any reflection failure in IllegalStateException so callers handle no checked
     * exceptions; get, getType and set do the same.
     */
    private Object newVO() {
        try {
            return voClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Object get(Object vo, String prop) {
        try {
            return PropertyUtils.getProperty(vo, prop);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private Class getType(Object vo, String prop) {
        try {
            return PropertyUtils.getPropertyType(vo, prop);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void set(Object vo, String prop, Object value) {
        try {
            PropertyUtils.setProperty(vo, prop, value);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            // The casts assume identificador is a Long and descricao a String; any other type
            // throws ClassCastException.
            txtIdentificador.setLong((Long) get(currentObject, "identificador"));
            txtDescricao.setText((String) get(currentObject, "descricao"));
            if (temAtivo) {
                chcAtivo.setSelectedFlag(get(currentObject, "ativo"));
            }
            if (temEntradaSaida) {
                // The stored value is turned into its enum constant by EnumConstEntSaida.get
                // before it is selected.
                cmbEntradaSaida.setSelectedItem(EnumConstEntSaida.get(get(currentObject, "entradaSaida")));
            }
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Updates the current object in place when there is one; otherwise a new instance is
        // filled and becomes current at the end.
        Object vo = currentObject != null ? currentObject : newVO();
        set(vo, "identificador", txtIdentificador.getLong());
        set(vo, "descricao", txtDescricao.getText());
        if (temAtivo) {
            set(vo, "ativo", chcAtivo.isSelectedFlag());
        }
        if (temEntradaSaida) {
            EnumConstEntSaida es = (EnumConstEntSaida) cmbEntradaSaida.getSelectedItem();
            // For an Integer property, getValue is cast to int and boxed; otherwise it goes in its
            // own type, because PropertyUtils.setProperty does no type conversion. No selection
            // stores null.
            boolean inteiro = Integer.class.equals(getType(vo, "entradaSaida"));
            set(vo, "entradaSaida", es == null ? null : inteiro ? (Object) (int) es.getValue() : es.getValue());
        }
        currentObject = vo;
    }

    @Override
    public void newAction() {
        // With currentObject cleared, the next screenToCurrentObject creates a new instance; the
        // active box starts checked even for entities without that flag, where it is not shown.
        currentObject = null;
        chcAtivo.setSelected(true);
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The entity's simple class name, for example CategoriaSt, is the key handed to
        // DAOResolver.
        return DAOResolver.get(voClass.getSimpleName());
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads currentObject, which screenToCurrentObject fills from the field; null, empty or
        // all-space text fails.
        String desc = (String) get(currentObject, "descricao");
        if (desc == null || desc.trim().isEmpty()) {
            DialogsHelper.showError("Campo Descrição é obrigatório.");
            txtDescricao.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }
}
