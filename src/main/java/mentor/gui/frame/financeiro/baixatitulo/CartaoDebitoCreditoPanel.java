/*
 * Shows and edits the card part of one payment form of a settlement. A combo of card payment forms
 * writes its selection straight onto the GrupoDeBaixaFormas given at construction, and a read-only
 * table lists that form's TituloBaixaCartao rows. The constructor fills the combo, wires the
 * listener and then loads the form's current card form and titles, so the screen starts in step
 * with the data. The no-argument constructor gives an empty panel with no form to write to. The
 * BaixaTituloFrame is only stored and returned.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.FormasPagCupomFiscal;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;

import contato.swing.ContatoLabel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import mentor.gui.components.table.StandardTableModel;

/**
 * Debit/credit card settlement: the card payment form (operator, its cost centre and management
 * account) chosen for the payment form of the settlement, and the titles against the card
 * operator generated for it.
 */
public class CartaoDebitoCreditoPanel extends JPanel {

    private BaixaTituloFrame baixaFrame;
    private GrupoDeBaixaFormas grupoFormas;
    private final JComboBox<FormasPagCupomFiscal> cmbForma = new JComboBox<>();
    private final ContatoTable tblTitulos = new ContatoTable();

    public CartaoDebitoCreditoPanel() {
        this(null, null);
    }

    public CartaoDebitoCreditoPanel(GrupoDeBaixaFormas grupoFormas, List formasPagamento) {
        super(new BorderLayout());
        this.grupoFormas = grupoFormas;
        // The leading null entry lets the user clear the card form; choosing it writes null onto
        // the payment form.
        cmbForma.addItem(null);
        if (formasPagamento != null) {
            for (Object f : formasPagamento) {
                cmbForma.addItem((FormasPagCupomFiscal) f);
            }
        }
        // Registered before the initial setFormas call below, so building the panel writes the
        // form's own card form back onto it; the listener runs on construction-time selections as
        // well as on user ones.
        cmbForma.addActionListener(e -> {
            if (this.grupoFormas != null) {
                this.grupoFormas.setFormaPagamentoCartao((FormasPagCupomFiscal) cmbForma.getSelectedItem());
            }
        });
        tblTitulos.setModel(new StandardTableModel(new ArrayList()) {
            private final String[] titulos = {"Título", "Vencimento", "Valor"};
            private final Class[] types = {Long.class, Date.class, Double.class};

            @Override
            public int getColumnCount() {
                return titulos.length;
            }

            @Override
            public String getColumnName(int column) {
                return titulos[column];
            }

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                // Column 0 shows the linked title's identifier, or an empty cell when the row has
                // no title; every column past 1 falls to the value.
                TituloBaixaCartao t = (TituloBaixaCartao) getObject(row);
                switch (column) {
                    case 0:
                        return t.getTitulo() != null ? t.getTitulo().getIdentificador() : null;
                    case 1:
                        return t.getDataVencimento();
                    default:
                        return t.getValor();
                }
            }
        });
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topo.add(new ContatoLabel("Forma de Pagamento do Cartão"));
        topo.add(cmbForma);
        add(topo, BorderLayout.NORTH);
        add(new ContatoScrollPane(tblTitulos), BorderLayout.CENTER);
        if (grupoFormas != null) {
            setFormas(grupoFormas.getFormaPagamentoCartao());
            setTitulo(grupoFormas.getTitulos());
        }
    }

    public void setBaixaFrame(BaixaTituloFrame baixaFrame) {
        this.baixaFrame = baixaFrame;
    }

    /**
     * Selects the card payment form (adding it to the choices when it is not among them).
     */
    public void setFormas(FormasPagCupomFiscal forma) {
        // An uneditable JComboBox ignores setSelectedItem for an object not in its list, so a form
        // missing from the list given at construction is added first; otherwise the selection
        // would silently stay where it was.
        if (forma != null && ((javax.swing.DefaultComboBoxModel) cmbForma.getModel()).getIndexOf(forma) < 0) {
            cmbForma.addItem(forma);
        }
        cmbForma.setSelectedItem(forma);
    }

    public void setTitulo(List<TituloBaixaCartao> titulos) {
        // A null list is replaced by an empty one, so addRows never receives null.
        tblTitulos.addRows(titulos != null ? titulos : new ArrayList(), false);
    }

    public BaixaTituloFrame getBaixaFrame() {
        return baixaFrame;
    }
}
