/*
 * Two date fields side by side under their labels in a two-by-two grid; the getters return each
 * field's current date and clear empties both.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;

import javax.swing.JPanel;

/**
 * A pair of date fields, "Data Inicial" and "Data Final", for a range of dates.
 */
public class ContatoRangeDateField extends JPanel implements ContatoClearComponent {

    private final ContatoDateTextField txtDataInicial = new ContatoDateTextField();
    private final ContatoDateTextField txtDataFinal = new ContatoDateTextField();

    public ContatoRangeDateField() {
        super(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        // Five pixels on the right keep the start column apart from the end column.
        c.insets = new Insets(0, 0, 0, 5);
        add(new ContatoLabel("Data Inicial"), c);
        c.gridx = 1;
        add(new ContatoLabel("Data Final"), c);
        // Row 1 puts each field under its label; gridx goes back to 0 because it was left at 1.
        c.gridy = 1;
        c.gridx = 0;
        add(txtDataInicial, c);
        c.gridx = 1;
        add(txtDataFinal, c);
    }

    public Date getDataInicial() {
        return txtDataInicial.getCurrentDate();
    }

    public Date getDataFinal() {
        return txtDataFinal.getCurrentDate();
    }

    @Override
    public void clear() {
        txtDataInicial.clear();
        txtDataFinal.clear();
    }
}
