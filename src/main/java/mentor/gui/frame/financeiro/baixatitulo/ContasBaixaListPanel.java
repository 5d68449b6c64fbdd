/*
 * Modal chooser for the ContasBaixa set applied to a group of settlement lines. The private
 * constructor loads every set ordered by identifier and preselects the current one.
 * showContasBaixas builds the panel and shows it as a confirm dialog. When allowed, it copies the
 * choice onto each BaixaTitulo in the list it was given and returns that same list.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.ContasBaixa;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Chooses the set of accounts (ContasBaixa: interest, fine, discount... accounts) used by the
 * settlement lines.
 */
public class ContasBaixaListPanel extends JPanel {

    private final JComboBox<ContasBaixa> cmbContas = new JComboBox<>();

    private ContasBaixaListPanel(ContasBaixa atual) {
        super(new BorderLayout(5, 5));
        List<ContasBaixa> contas = CoreBdUtil.getInstance().getSession()
                .createQuery("from ContasBaixa c order by c.identificador", ContasBaixa.class).list();
        // No null entry is added, so the selection is null only when no set exists.
        for (ContasBaixa c : contas) {
            cmbContas.addItem(c);
        }
        if (atual != null) {
            cmbContas.setSelectedItem(atual);
        }
        add(new JLabel("Contas da baixa"), BorderLayout.NORTH);
        add(cmbContas, BorderLayout.CENTER);
    }

    /**
     * Shows the accounts of the first line; while the screen is being edited the chosen set is
     * written on every line and the lines are returned. Otherwise (or on cancel) null.
     */
    public static List<BaixaTitulo> showContasBaixas(List<BaixaTitulo> baixas, Integer estado) {
        // The list must hold at least one line, because the first line's set is the one
        // preselected.
        ContasBaixaListPanel p = new ContasBaixaListPanel(baixas.get(0).getContasBaixa());
        // A null state counts as view mode, like STATE_VIEW; the combo is then disabled and the
        // dialog offers only OK.
        boolean editavel = estado != null && estado != BasePanel.STATE_VIEW;
        p.cmbContas.setEnabled(editavel);
        int op = JOptionPane.showConfirmDialog(MainFrame.getInstance(), p, "Contas da Baixa",
                editavel ? JOptionPane.OK_CANCEL_OPTION : JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE);
        ContasBaixa c = (ContasBaixa) p.cmbContas.getSelectedItem();
        if (!editavel || op != JOptionPane.OK_OPTION || c == null) {
            return null;
        }
        // Writes the same set onto every line in place, so the caller's objects change even if the
        // return value is ignored.
        for (BaixaTitulo b : baixas) {
            b.setContasBaixa(c);
        }
        return baixas;
    }
}
