/*
 * Edits the SQL text of one BusinessIntConsSQL in a text area. showConsultas binds an object and
 * copies its query into the area, getBusinessIntConsSQL writes the area's text back into that same
 * bound object, and clearScreen drops the binding. Call showConsultas or clearScreen before
 * editing another BI, or a later read writes the text into the previous BI's object.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntConsSQL;

import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

/**
 * Data source of a BI read with SQL: the query of the BI (parameters written as :NAME). The
 * sub-consultations of a loaded BI are kept as they are.
 */
public class BusinessIntConsSQLFrame extends ContatoPanel {

    private final ContatoTextArea txtQuery = new ContatoTextArea();
    /**
     * The bound object. When it is null, getBusinessIntConsSQL creates a new one and keeps it, so
     * later reads return that same instance.
     */
    private BusinessIntConsSQL consulta;

    public BusinessIntConsSQLFrame() {
        setLayout(new BorderLayout());
        add(new ContatoLabel("Consulta SQL (parâmetros como :NOME_PARAMETRO)"), BorderLayout.NORTH);
        add(new JScrollPane(txtQuery), BorderLayout.CENTER);
    }

    public void showConsultas(BusinessIntConsSQL consulta) {
        this.consulta = consulta;
        // A null consulta shows an empty text area and also clears any earlier binding.
        txtQuery.setText(consulta != null ? consulta.getQuery() : "");
    }

    public BusinessIntConsSQL getBusinessIntConsSQL() {
        if (consulta == null) {
            consulta = new BusinessIntConsSQL();
        }
        // Only the query is overwritten; every other field of the bound object keeps the value it
        // was loaded with.
        consulta.setQuery(txtQuery.getText());
        return consulta;
    }

    public void clearScreen() {
        consulta = null;
        txtQuery.clear();
    }
}
