/*
 * Asks the user for a collection wallet and assigns it to the titles of given settlement lines.
 * showBaixas is the only entry point: it builds the panel, whose private constructor loads all
 * CarteiraCobranca records ordered by identifier into a combo. It then shows the panel in an
 * OK/Cancel dialog and, on OK, sets the chosen wallet on each line's title in place.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Moves the titles of the settlement lines to another collection wallet (and so to its collection
 * situation: normal, discounted, protested...).
 */
public class AlterarSituacaoTitulolPanel extends JPanel {

    private final JComboBox<CarteiraCobranca> cmbCarteira = new JComboBox<>();

    private AlterarSituacaoTitulolPanel() {
        super(new BorderLayout(5, 5));
        // Every wallet is queried each time the dialog opens; the combo preselects the first one
        // added.
        List<CarteiraCobranca> carteiras = CoreBdUtil.getInstance().getSession()
                .createQuery("from CarteiraCobranca c order by c.identificador", CarteiraCobranca.class).list();
        for (CarteiraCobranca c : carteiras) {
            cmbCarteira.addItem(c);
        }
        add(new JLabel("Nova carteira de cobrança dos títulos"), BorderLayout.NORTH);
        add(cmbCarteira, BorderLayout.CENTER);
    }

    /**
     * Asks for the new wallet and sets it on the title of every line. Returns the lines, or null
     * when the user cancels or picks none.
     */
    public static List<BaixaTitulo> showBaixas(List<BaixaTitulo> baixas) {
        // Null or empty input returns null before any query runs.
        if (baixas == null || baixas.isEmpty()) {
            return null;
        }
        AlterarSituacaoTitulolPanel p = new AlterarSituacaoTitulolPanel();
        int op = JOptionPane.showConfirmDialog(MainFrame.getInstance(), p, "Alterar Situação dos Títulos",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Read before the button is checked but used only on OK; an empty wallet list leaves it
        // null, which also returns null.
        CarteiraCobranca c = (CarteiraCobranca) p.cmbCarteira.getSelectedItem();
        if (op != JOptionPane.OK_OPTION || c == null) {
            return null;
        }
        for (BaixaTitulo b : baixas) {
            // The titles are changed in place; the caller gets back the same list it passed.
            b.getTitulo().setCarteiraCobranca(c);
        }
        return baixas;
    }
}
