/*
 * Edit screen for an RPA receipt that shows the read-only identifier and lets the user edit only
 * the RPA value. The framework moves data between currentObject and the fields through
 * currentObjectToScreen and screenToCurrentObject, and stores it through the DAO returned by
 * getDAO.
 */
package mentor.gui.frame.rh.geracaoreciborpa;

import com.touchcomp.basementor.model.vo.GeracaoReciboRpa;

import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;

import java.awt.FlowLayout;

import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.frame.BasePanel;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Autonomous-worker payment receipts (RPA) whose value freight invoices use: identifier and the
 * receipt's value.
 */
public class GeracaoReciboRPAFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoDoubleTextField txtValorRpa = new ContatoDoubleTextField();

    public GeracaoReciboRPAFrame() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        // The identifier is display-only; screenToCurrentObject never writes it back.
        txtIdentificador.setReadOnly();
        txtValorRpa.setName("txtValorRpa");
        ContatoLabel l1 = new ContatoLabel();
        l1.setText("Identificador");
        ContatoLabel l2 = new ContatoLabel();
        l2.setText("Valor RPA");
        add(l1);
        add(txtIdentificador);
        add(l2);
        add(txtValorRpa);
    }

    @Override
    public void currentObjectToScreen() {
        // With no current object, the fields keep whatever they showed before.
        GeracaoReciboRpa vo = (GeracaoReciboRpa) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtValorRpa.setDouble(vo.getValorRpa());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Edits an existing receipt in place, or starts a new one. Only the value is copied from
        // the screen.
        GeracaoReciboRpa vo = currentObject instanceof GeracaoReciboRpa ? (GeracaoReciboRpa) currentObject : new GeracaoReciboRpa();
        vo.setValorRpa(txtValorRpa.getDouble());
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // The DAO is looked up by the entity name.
        return DAOResolver.get("GeracaoReciboRpa");
    }
}
