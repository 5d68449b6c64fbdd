/*
 * Keeps the Empresa together with its displayed text; the getter falls back to the logged company
 * while none is set.
 */
package mentor.gui.components.swing;

import com.touchcomp.basementor.model.vo.Empresa;

import contato.swing.ContatoTextField;

import mentor.service.StaticObjects;

/**
 * Shows the company a record belongs to (its person's name) and keeps the Empresa itself.
 */
public class EmpresaTextField extends ContatoTextField {

    private Empresa empresa;

    public EmpresaTextField() {
        setColumns(30);
        setReadOnly();
    }

    /** The record's company; a new record (none shown yet) belongs to the logged company. */
    public Empresa getEmpresa() {
        return empresa != null ? empresa : StaticObjects.getLogedEmpresa();
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
        // Shows the person's name, or the company's toString when it has no person; null shows an
        // empty field.
        setText(empresa == null ? "" : empresa.getPessoa() != null ? empresa.getPessoa().getNome() : String.valueOf(empresa));
    }

    @Override
    public void clear() {
        // Dropping the kept company as well keeps getEmpresa from answering a company whose text
        // has been cleared.
        empresa = null;
        super.clear();
    }
}
