/*
 * Edits the own-cheque data of a payment form: the account picked from all ContaValores ordered by
 * identifier, the grouping flag and the payee name. The grouping checkbox pushes its state to the
 * frame at once through setAgrupa, while the account and the flag can also be read back through
 * the getters. currentObjecToScreen fills all three fields from a GrupoDeBaixaFormas. The payee
 * field starts read only and is opened by desbloquearFavorecido.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Own cheque payment: the account the cheque is drawn on, whether the titles are paid with one
 * grouped cheque (one movement for all of them) and the payee, filled from the first title's
 * person and editable.
 */
public class ChequePanel extends JPanel {

    private BaixaTituloFrame baixaTituloFrame;
    private final JComboBox<ContaValores> cmbConta = new JComboBox<>();
    private final ContatoCheckBox chkAgrupado = new ContatoCheckBox();
    private final ContatoTextField txtFavorecido = new ContatoTextField();

    public ChequePanel(BaixaTituloFrame baixaTituloFrame) {
        super(new GridBagLayout());
        this.baixaTituloFrame = baixaTituloFrame;
        // A null first entry means no account is chosen; getConta then returns null.
        cmbConta.addItem(null);
        // Accounts are loaded with the current session when the panel is built, so accounts
        // created later appear only in a new panel.
        for (ContaValores c : CoreBdUtil.getInstance().getSession()
                .createQuery("from ContaValores c order by c.identificador", ContaValores.class).list()) {
            cmbConta.addItem(c);
        }
        chkAgrupado.setText("Agrupar títulos em um único cheque");
        chkAgrupado.addActionListener(e -> {
            if (this.baixaTituloFrame != null) {
                this.baixaTituloFrame.setAgrupa(chkAgrupado.isSelected());
            }
        });
        txtFavorecido.setColumns(40);
        txtFavorecido.setReadOnly();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(5, 5, 0, 0);
        c.gridx = 0;
        add(new ContatoLabel("Conta"), c);
        add(cmbConta, c);
        add(chkAgrupado, c);
        add(new ContatoLabel("Favorecido"), c);
        c.weightx = 1;
        c.weighty = 1;
        add(txtFavorecido, c);
    }

    public ContaValores getConta() {
        return (ContaValores) cmbConta.getSelectedItem();
    }

    public boolean getAgrupado() {
        return chkAgrupado.isSelected();
    }

    public void currentObjecToScreen(GrupoDeBaixaFormas gbf) {
        cmbConta.setSelectedItem(gbf.getContaValor());
        // The grouping flag is stored as a number: only 1 ticks the box, while null or any other
        // value leaves it clear.
        chkAgrupado.setSelected(gbf.getAgrupamento() != null && gbf.getAgrupamento() == 1);
        // Takes the payee from the person on the first settlement line's title; with no lines or
        // no person, the field keeps its previous text.
        if (!gbf.getBaixaTitulo().isEmpty() && gbf.getBaixaTitulo().get(0).getTitulo().getPessoa() != null) {
            txtFavorecido.setText(gbf.getBaixaTitulo().get(0).getTitulo().getPessoa().getNome());
        }
    }

    /**
     * The payee may be typed in; it starts as the person of the first title on screen.
     */
    public void desbloquearFavorecido() {
        txtFavorecido.setReadWrite();
        // Fills the payee from the frame's customer only when the field is blank, so a name
        // already shown or typed is kept.
        if ((txtFavorecido.getText() == null || txtFavorecido.getText().isEmpty()) && baixaTituloFrame != null
                && baixaTituloFrame.getCliente() != null) {
            txtFavorecido.setText(baixaTituloFrame.getCliente().getNome());
        }
    }

    public void setBaixaTituloFrame(BaixaTituloFrame baixaTituloFrame) {
        this.baixaTituloFrame = baixaTituloFrame;
    }
}
