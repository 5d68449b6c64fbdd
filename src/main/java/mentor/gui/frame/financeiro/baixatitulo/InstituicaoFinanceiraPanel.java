/*
 * Shows the ContaValores of one payment form in a combo loaded with all accounts. The
 * controlaContaFormaPagamento flag, fixed at construction, decides whether the combo is enabled.
 * It also decides whether the listener writes the choice onto the current GrupoDeBaixaFormas.
 * setCurrentObjecToScreen switches which form that is.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.swing.ContatoLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Account (bank or cash) through which a "financial institution" payment form moves the money.
 * When the payment form controls the account, the user picks it and it is written on the form;
 * otherwise it comes from the titles' collection wallet and is only shown.
 */
public class InstituicaoFinanceiraPanel extends JPanel {

    private final BaixaTituloFrame baixaTituloFrame;
    private final boolean controlaContaFormaPagamento;
    private GrupoDeBaixaFormas grupoDeBaixaFormas;
    private final JComboBox<ContaValores> cmbContaValor = new JComboBox<>();

    public InstituicaoFinanceiraPanel(BaixaTituloFrame baixaTituloFrame, boolean controlaContaFormaPagamento, GrupoDeBaixaFormas gbf) {
        super(new GridBagLayout());
        this.baixaTituloFrame = baixaTituloFrame;
        this.controlaContaFormaPagamento = controlaContaFormaPagamento;
        this.grupoDeBaixaFormas = gbf;
        // The null entry stands for no account and is written as null when chosen.
        cmbContaValor.addItem(null);
        for (ContaValores c : CoreBdUtil.getInstance().getSession()
                .createQuery("from ContaValores c order by c.identificador", ContaValores.class).list()) {
            cmbContaValor.addItem(c);
        }
        cmbContaValor.setEnabled(controlaContaFormaPagamento);
        // Registered before the initial selection below, so in controlling mode the constructor
        // writes the form's own account back onto it.
        cmbContaValor.addActionListener(e -> {
            if (this.controlaContaFormaPagamento && grupoDeBaixaFormas != null) {
                grupoDeBaixaFormas.setContaValor((ContaValores) cmbContaValor.getSelectedItem());
            }
        });
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        add(new ContatoLabel("Conta Valor"), c);
        c.gridy = 1;
        c.weightx = 1;
        c.weighty = 1;
        add(cmbContaValor, c);
        if (gbf != null && gbf.getContaValor() != null) {
            cmbContaValor.setSelectedItem(gbf.getContaValor());
        }
    }

    /**
     * In controlling mode this also writes the account onto the current form through the listener.
     * An account missing from the combo leaves the selection unchanged, as an uneditable JComboBox
     * does.
     */
    public void setContaValor(ContaValores contaValor) {
        cmbContaValor.setSelectedItem(contaValor);
    }

    /**
     * Shows the account of the given payment form and follows it from now on.
     */
    public void setCurrentObjecToScreen(GrupoDeBaixaFormas gbf) {
        // The form is swapped before the selection, so the listener, when active, writes to the
        // new form and not to the previous one.
        this.grupoDeBaixaFormas = gbf;
        cmbContaValor.setSelectedItem(gbf != null ? gbf.getContaValor() : null);
    }

    public BaixaTituloFrame getBaixaTituloFrame() {
        return baixaTituloFrame;
    }
}
