/*
 * Holds the third-party cheques of one payment form in a table whose rows are ChequeTerceiros
 * objects. setPagRec must be called before currentObjectToScreen and before the user presses
 * Adicionar. The mode decides which cheque list of the form is loaded, whether rows are editable,
 * and whether Adicionar creates a blank cheque or pulls free cheques from the database. Removal of
 * saved cheques is reported to the BaixaTituloFrame, which must be set for that to happen.
 * getChequesTerceiros returns the rows for saving.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;

import contato.swing.ContatoButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;

import mentor.gui.components.table.StandardTableModel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Third-party cheques of a payment form. On a receipt (pagRec 1) the cheques handed over by the
 * customer are typed in; on a payment (pagRec 0) cheques received earlier and not passed on yet
 * are taken from the portfolio. Removing a saved cheque puts it in the frame's removal list.
 */
public class ChequeTerceirosPanel extends JPanel {

    private BaixaTituloFrame baixaTituloFrame;
    private GrupoDeBaixaFormas grupoFormas;
    /**
     * Defaults to 0, so a panel whose mode was never set behaves as a payment: rows are read only
     * and Adicionar queries the portfolio.
     */
    private int pagRec;
    private final ContatoTable tblCheques = new ContatoTable();
    private final ContatoButton btnAdicionar = new ContatoButton();
    private final ContatoButton btnRemover = new ContatoButton();

    public ChequeTerceirosPanel() {
        super(new BorderLayout());
        tblCheques.setModel(new StandardTableModel(new ArrayList()) {
            private final String[] titulos = {"Número", "Banco", "Emitente", "Vencimento", "Valor"};
            private final Class[] types = {String.class, String.class, String.class, Date.class, Double.class};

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
                // Only cheques typed in on a receipt and not yet saved (no identifier) can be
                // edited; saved cheques and portfolio cheques stay fixed.
                return pagRec == 1 && ((ChequeTerceiros) getObject(row)).getIdentificador() == null;
            }

            @Override
            public Object getValueAt(int row, int column) {
                ChequeTerceiros c = (ChequeTerceiros) getObject(row);
                switch (column) {
                    case 0:
                        return c.getNumero();
                    case 1:
                        return c.getBanco();
                    case 2:
                        return c.getEmitente();
                    case 3:
                        return c.getDataVencimento();
                    default:
                        return c.getValor();
                }
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                ChequeTerceiros c = (ChequeTerceiros) getObject(row);
                switch (column) {
                    case 0:
                        c.setNumero((String) value);
                        break;
                    case 1:
                        c.setBanco((String) value);
                        break;
                    case 2:
                        c.setEmitente((String) value);
                        break;
                    case 3:
                        c.setDataVencimento((Date) value);
                        break;
                    default:
                        // A cleared value cell is stored as 0.0 rather than null, and any Number
                        // coming from the editor is converted to double.
                        c.setValor(value != null ? ((Number) value).doubleValue() : 0.0);
                }
                // Tells the table the row changed so it redraws the edited values.
                fireTableRowsUpdated(row, row);
            }
        });
        btnAdicionar.setText("Adicionar");
        btnRemover.setText("Remover");
        btnAdicionar.addActionListener(e -> adicionar());
        btnRemover.addActionListener(e -> remover());
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        botoes.add(btnAdicionar);
        botoes.add(btnRemover);
        add(botoes, BorderLayout.NORTH);
        add(new ContatoScrollPane(tblCheques), BorderLayout.CENTER);
    }

    private void adicionar() {
        if (pagRec == 1) {
            ChequeTerceiros c = new ChequeTerceiros();
            // A new cheque starts due today with value 0.0, ready to be filled in the table.
            c.setDataVencimento(new Date());
            c.setValor(0.0);
            tblCheques.addRow(c);
        } else {
            // Free cheques are those that came in on a receipt (grupoDeBaixaFormasRec set) and
            // have not yet been spent on a payment (grupoDeBaixaFormasPag null), oldest due date
            // first.
            List<ChequeTerceiros> disponiveis = CoreBdUtil.getInstance().getSession()
                    .createQuery("from ChequeTerceiros c where c.grupoDeBaixaFormasRec is not null and c.grupoDeBaixaFormasPag is null"
                            + " order by c.dataVencimento", ChequeTerceiros.class)
                    .list();
            List atuais = tblCheques.getObjects();
            List novos = new ArrayList();
            for (ChequeTerceiros c : disponiveis) {
                // Skips cheques already in the table, compared with List.contains, so pressing
                // Adicionar twice does not duplicate rows.
                if (!atuais.contains(c)) {
                    novos.add(c);
                }
            }
            tblCheques.addRows(novos, true);
        }
    }

    private void remover() {
        // Saved cheques (with an identifier) are queued on the frame's removal list before the
        // rows are deleted; unsaved new cheques are dropped with no trace. This loop must run
        // before the delete, which removes the very rows it reads.
        for (Object o : tblCheques.getSelectedObjects()) {
            ChequeTerceiros c = (ChequeTerceiros) o;
            if (c.getIdentificador() != null && baixaTituloFrame != null) {
                baixaTituloFrame.getListChequeRemover().add(c);
            }
        }
        tblCheques.deleteSelectedRowsFromStandardTableModel(true);
    }

    public List<ChequeTerceiros> getChequesTerceiros() {
        // Returns a copy of the table's list, so adding to or removing from the result leaves the
        // rows alone; the cheque objects themselves are shared.
        return new ArrayList<>(tblCheques.getObjects());
    }

    public void currentObjectToScreen(GrupoDeBaixaFormas gbf) {
        this.grupoFormas = gbf;
        // Receipts show the cheques the form received, and payments show the ones it paid with.
        tblCheques.addRows(pagRec == 1 ? gbf.getChequeTerceirosRec() : gbf.getChequeTerceirosPag(), false);
    }

    /**
     * Lets the user add and remove cheques again (a new or edited settlement).
     */
    public void desbloqueiaInstituicao() {
        btnAdicionar.setEnabled(true);
        btnRemover.setEnabled(true);
        tblCheques.setReadWrite();
    }

    public void setBaixaTituloFrame(BaixaTituloFrame baixaTituloFrame) {
        this.baixaTituloFrame = baixaTituloFrame;
    }

    public void setGrupoFormas(GrupoDeBaixaFormas grupoFormas) {
        this.grupoFormas = grupoFormas;
    }

    public void setPagRec(int pagRec) {
        this.pagRec = pagRec;
    }
}
