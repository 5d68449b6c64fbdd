/*
 * Lays out the three header fields in a two-row grid, with each title above its field, and
 * forwards the getters and setters to those fields. The company and date getters fall back to the
 * logged company and the current time while their field is empty. The identifier has no fallback,
 * so a new record answers null. clear empties all three fields, after which the fallbacks apply
 * again.
 */
package mentor.gui.components.swing;

import com.touchcomp.basementor.model.vo.Empresa;

import contato.interfaces.ContatoClearComponent;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import mentor.service.StaticObjects;

/**
 * Standard header of a register screen: the record's identifier, its company and registration
 * date. A record not saved yet belongs to the logged company and is registered today, so the
 * getters answer those while the fields are empty.
 */
public class ContatoCabecalhoPadrao extends ContatoPanel implements ContatoClearComponent {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final EmpresaTextField txtEmpresa = new EmpresaTextField();
    private final DataCadastroTextField txtDataCadastro = new DataCadastroTextField();

    public ContatoCabecalhoPadrao() {
        setLayout(new GridBagLayout());
        txtIdentificador.setName("txtIdentificador");
        // Made read only here, because IdentificadorTextField itself leaves the field editable.
        txtIdentificador.setReadOnly();
        txtEmpresa.setName("txtEmpresa");
        txtDataCadastro.setName("txtDataCadastro");
        addField("Identificador", txtIdentificador, 0);
        addField("Data Cadastro", txtDataCadastro, 1);
        addField("Empresa", txtEmpresa, 2);
    }

    /**
     * Each call fills column x with the title on top and the field below it in row 1. The calls
     * with 0, 1 and 2 order the columns as Identificador, Data Cadastro and Empresa from left to
     * right.
     */
    private void addField(String title, java.awt.Component field, int x) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(2, 3, 0, 3);
        add(new ContatoLabel(title), c);
        c.gridy = 1;
        c.insets = new Insets(0, 3, 2, 3);
        add(field, c);
    }

    public Long getIdentificador() {
        return txtIdentificador.getLong();
    }

    public void setIdentificador(Long identificador) {
        txtIdentificador.setLong(identificador);
    }

    /** The company shown, or the logged one for a new record. */
    public Empresa getEmpresa() {
        // EmpresaTextField.getEmpresa already falls back to the logged company, so this second
        // fallback only changes the result when that value is null too.
        return txtEmpresa.getEmpresa() != null ? txtEmpresa.getEmpresa() : StaticObjects.getLogedEmpresa();
    }

    public void setEmpresa(Empresa empresa) {
        txtEmpresa.setEmpresa(empresa);
    }

    /** The registration date shown, or today for a new record. */
    public Date getDataCadastro() {
        // new Date() is taken at each call, so two calls on an empty field can return different
        // times.
        return txtDataCadastro.getCurrentDate() != null ? txtDataCadastro.getCurrentDate() : new Date();
    }

    public void setDataCadastro(Date dataCadastro) {
        txtDataCadastro.setCurrentDate(dataCadastro);
    }

    @Override
    public void clear() {
        txtIdentificador.clear();
        txtEmpresa.clear();
        txtDataCadastro.clear();
    }
}
