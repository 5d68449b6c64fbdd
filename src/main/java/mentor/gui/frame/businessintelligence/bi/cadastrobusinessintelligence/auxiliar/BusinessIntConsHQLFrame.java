/*
 * Swing panel with a text area for a BI's HQL query. showConsultas binds a BusinessIntConsHQL and
 * shows its query. getBusinessIntConsHQL writes the text back into it, creating one when none is
 * bound, and clearScreen unbinds it.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.BusinessIntConsHQL;

import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

/**
 * Data source of a BI read with HQL (over the entities): the query of the BI.
 */
public class BusinessIntConsHQLFrame extends ContatoPanel {

    private final ContatoTextArea txtQuery = new ContatoTextArea();
    private BusinessIntConsHQL consulta;

    public BusinessIntConsHQLFrame() {
        setLayout(new BorderLayout());
        add(new ContatoLabel("Consulta HQL (parâmetros como :NOME_PARAMETRO)"), BorderLayout.NORTH);
        add(new JScrollPane(txtQuery), BorderLayout.CENTER);
    }

    public void showConsultas(BusinessIntConsHQL consulta) {
        this.consulta = consulta;
        txtQuery.setText(consulta != null ? consulta.getQuery() : "");
    }

    /**
     * Returns the bound instance itself, so the edit changes the entity given to showConsultas
     * rather than a copy.
     */
    public BusinessIntConsHQL getBusinessIntConsHQL() {
        if (consulta == null) {
            consulta = new BusinessIntConsHQL();
        }
        consulta.setQuery(txtQuery.getText());
        return consulta;
    }

    public void clearScreen() {
        consulta = null;
        txtQuery.clear();
    }
}
