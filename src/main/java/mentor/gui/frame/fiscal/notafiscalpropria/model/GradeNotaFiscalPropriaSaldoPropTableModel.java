/*
 * Lists the grades of one item and lets the user type a quantity for each, while column 4 shows
 * the stock balance. That balance is queried live on every read: entries of third-party invoices
 * minus exits of own invoices for the same grade, centre and date limit. The fields set through
 * the constructor and setters are shared by getValueAt, setValueAt and saldo, so changing them
 * alters the next balance shown.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.model;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;

import java.util.Date;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Grades of an own-invoice item with the own stock balance of each grade in its stock centre
 * (entries of third-party invoices less exits of own invoices that move stock, up to the
 * movement date). Only the quantity is edited.
 */
public class GradeNotaFiscalPropriaSaldoPropTableModel extends StandardTableModel {

    private Date dataMovimentacao;
    private NaturezaOperacao naturezaOperacao;
    /**
     * When false the balance column is left blank and no queries are run.
     */
    private boolean movEstoque;
    /**
     * Default centre, used for a grade that has no centre of its own, both when computing the
     * balance and when a quantity is typed.
     */
    private CentroEstoque centroEstoque;

    public GradeNotaFiscalPropriaSaldoPropTableModel(List objects, Date dataMovimentacao, NaturezaOperacao naturezaOperacao, boolean movEstoque,
            CentroEstoque centroEstoque) {
        super(objects);
        this.dataMovimentacao = dataMovimentacao;
        this.naturezaOperacao = naturezaOperacao;
        this.movEstoque = movEstoque;
        this.centroEstoque = centroEstoque;
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Quantity and balance are numeric; the grade, lot and centre columns are shown as text.
        return columnIndex >= 3 ? Double.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // Null grade, lot or centre is shown as an empty string instead of "null".
                return g.getGradeCor() != null ? String.valueOf(g.getGradeCor()) : "";
            case 1:
                return g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : "";
            case 2:
                return g.getCentroEstoque() != null ? String.valueOf(g.getCentroEstoque()) : "";
            case 3:
                return g.getQuantidade();
            case 4:
                // Each repaint of this cell runs the two queries in saldo again, so the value
                // follows saved movements without any cached state.
                return movEstoque ? saldo(g) : null;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 3) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) getObject(rowIndex);
            // A cleared cell is stored as zero rather than null.
            g.setQuantidade(value != null ? ((Number) value).doubleValue() : 0.0);
            // Assigns the default centre only to a grade without one, so a centre already chosen
            // is never replaced.
            if (g.getCentroEstoque() == null) {
                g.setCentroEstoque(centroEstoque);
            }
            fireTableRowsUpdated(rowIndex, rowIndex);
        }
    }

    /**
     * Returns entries minus exits for the grade up to the date. For example, 50 units entered and
     * 20 left on other own invoices gives a balance of 30.
     */
    private Double saldo(GradeItemNotaFiscalPropria g) {
        // A row without a grade has nothing to look up and shows 0.
        if (g.getGradeCor() == null) {
            return 0.0;
        }
        CentroEstoque c = g.getCentroEstoque() != null ? g.getCentroEstoque() : centroEstoque;
        // With no movement date the balance is taken up to the current moment.
        Date d = dataMovimentacao != null ? dataMovimentacao : new Date();
        // Without any centre, the filter is dropped and the balance covers the grade in all
        // centres.
        String filtro = c != null ? " and x.centroEstoque = :c" : "";
        org.hibernate.query.Query qe = CoreBdUtil.getInstance().getSession().createQuery("select coalesce(sum(x.quantidade), 0)"
                + " from GradeItemNotaTerceiros x where x.gradeCor = :g and x.movimentacaoFisica = 1 and x.dataEntradaSaida <= :d" + filtro)
                .setParameter("g", g.getGradeCor()).setParameter("d", d);
        // The row's own saved record is excluded by id, so its stored quantity is not subtracted
        // from the balance it is being compared with; a new row has no id and no exclusion.
        org.hibernate.query.Query qs = CoreBdUtil.getInstance().getSession().createQuery("select coalesce(sum(x.quantidade), 0)"
                + " from GradeItemNotaFiscalPropria x where x.gradeCor = :g and x.movimentacaoFisica = 1 and x.dataEntradaSaida <= :d"
                + (g.getIdentificador() != null ? " and x.identificador <> :id" : "") + filtro)
                .setParameter("g", g.getGradeCor()).setParameter("d", d);
        // Parameters are bound only when their placeholder was added to the query text above;
        // binding one that is absent would make Hibernate reject the query.
        if (g.getIdentificador() != null) {
            qs.setParameter("id", g.getIdentificador());
        }
        if (c != null) {
            qe.setParameter("c", c);
            qs.setParameter("c", c);
        }
        // coalesce makes each sum 0 when no rows match, so uniqueResult is never null here.
        return ((Number) qe.uniqueResult()).doubleValue() - ((Number) qs.uniqueResult()).doubleValue();
    }

    /**
     * These setters only store the value; the table is not repainted, so the caller must refresh
     * it to show the new balances.
     */
    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public void setMovEstoque(boolean movEstoque) {
        this.movEstoque = movEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }
}
