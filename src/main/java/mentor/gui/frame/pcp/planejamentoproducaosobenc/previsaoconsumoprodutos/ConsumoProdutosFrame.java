/*
 * Panel that computes a material forecast on demand. The calculate button first asks the listener
 * whether it may run. The listener then fills a request context with the service orders under
 * OS_TEMP. Each order's formula items are scaled to the planned quantity and summed per grade
 * colour, and each sum becomes a PlanejProdSobEncPrevConsProd row with the stock balance at the
 * chosen date and the amount to buy. Clearing the read-only table also tells the listener to clear
 * its own data.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.previsaoconsumoprodutos;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.PlanejProdSobEncPrevConsProd;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Forecast of the materials the planned service orders consume: for each order, its formulation's
 * items times the order quantity over the reference quantity (plus the additional percentage),
 * summed per grade; the stock balance at the consultation date is set against it and the quantity
 * to buy is the shortfall.
 */
public class ConsumoProdutosFrame extends JPanel {

    /** The screen that owns the forecast: supplies the orders and decides whether it may run. */
    public interface AtualizarConsumosListener {

        /**
         * Must put the list of OrdemServicoProdSobEnc into the context under OS_TEMP; the
         * calculation reads nothing else from the context.
         */
        void atualizarConsumos(CoreRequestContext contexto);

        /**
         * Checked first; false stops the calculation without any message from this panel.
         */
        boolean isValidAtualizaValores();

        /**
         * Called every time this panel clears its table, including from newAction.
         */
        void limparDados();
    }

    private static final TLogger logger = TLogger.get(ConsumoProdutosFrame.class);
    private final ContatoDateTextField txtDataConsulta = new ContatoDateTextField();
    private final ContatoTable tblItens = new ContatoTable();
    /**
     * Null until setListener is called; while null, the calculate button does nothing and clearing
     * touches only the table.
     */
    private AtualizarConsumosListener listener;

    public ConsumoProdutosFrame() {
        super(new BorderLayout());
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topo.add(new ContatoLabel("Data consulta estoque"));
        topo.add(txtDataConsulta);
        ContatoButton btnAtualizar = new ContatoButton();
        btnAtualizar.setText("Calcular previsão");
        btnAtualizar.addActionListener(e -> atualizar());
        topo.add(btnAtualizar);
        ContatoButton btnLimpar = new ContatoButton();
        btnLimpar.setText("Limpar");
        btnLimpar.addActionListener(e -> clearDados());
        topo.add(btnLimpar);
        add(topo, BorderLayout.NORTH);
        // Read-only model: columns 0 and 1 come from the grade colour (product name, colour), and
        // columns 2 to 4 are the stored quantities.
        tblItens.setModel(new StandardTableModel(new ArrayList()) {
            @Override
            public int getColumnCount() {
                return 5;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                PlanejProdSobEncPrevConsProd p = (PlanejProdSobEncPrevConsProd) getObject(row);
                switch (column) {
                    case 0:
                        return p.getGradeCor() != null ? p.getGradeCor().getProdutoGrade().getProduto().getNome() : null;
                    case 1:
                        return p.getGradeCor() != null ? p.getGradeCor().getCor() : null;
                    case 2:
                        return p.getQuantidadeNecessaria();
                    case 3:
                        return p.getQuantidadeEstoque();
                    default:
                        return p.getQuantidadeComprar();
                }
            }
        });
        StandardColumnModel cols = new StandardColumnModel();
        cols.addColumn(cols.criaColuna(0, 25, true, "Produto"));
        cols.addColumn(cols.criaColuna(1, 10, true, "Cor"));
        cols.addColumn(cols.criaColuna(2, 10, true, "Necessário"));
        cols.addColumn(cols.criaColuna(3, 10, true, "Estoque"));
        cols.addColumn(cols.criaColuna(4, 10, true, "Comprar"));
        tblItens.setColumnModel(cols);
        add(new JScrollPane(tblItens), BorderLayout.CENTER);
    }

    public void setListener(AtualizarConsumosListener listener) {
        this.listener = listener;
    }

    public Date getDataConsultaEstoque() {
        return txtDataConsulta.getCurrentDate();
    }

    public void setDataConsulta(Date data) {
        txtDataConsulta.setCurrentDate(data);
    }

    public List getItens() {
        return tblItens.getObjects();
    }

    /**
     * Shows a copy of the given list, or an empty table for null, so later changes to the caller's
     * list don't alter the rows.
     */
    public void showItens(List itens) {
        ((StandardTableModel) tblItens.getModel()).setObjects(itens != null ? new ArrayList(itens) : new ArrayList());
    }

    /**
     * Resets the consultation date to the current moment and clears both the table and the
     * listener's data.
     */
    public void newAction() {
        txtDataConsulta.setCurrentDate(new Date());
        clearDados();
    }

    public void clearDados() {
        ((StandardTableModel) tblItens.getModel()).clearRows();
        if (listener != null) {
            listener.limparDados();
        }
    }

    private void atualizar() {
        if (listener == null || !listener.isValidAtualizaValores()) {
            return;
        }
        CoreRequestContext ctx = new CoreRequestContext();
        listener.atualizarConsumos(ctx);
        // The orders come back only through the context attribute; a missing or empty list stops
        // here with a prompt to generate them first.
        List<OrdemServicoProdSobEnc> ordens = (List<OrdemServicoProdSobEnc>) ctx.getAttribute("OS_TEMP");
        if (ordens == null || ordens.isEmpty()) {
            DialogsHelper.showInfo("Gere as ordens de serviço do planejamento antes de calcular a previsão.");
            return;
        }
        // The linked map keeps grades in the order they are first met, which becomes the row
        // order.
        Map<GradeCor, Double> necessario = new LinkedHashMap<>();
        for (OrdemServicoProdSobEnc os : ordens) {
            if (os.getGradeFormulaProduto() == null || os.getQuantidadePrevProd() == null) {
                continue;
            }
            Double ref = os.getGradeFormulaProduto().getQuantidadeReferenciaProd();
            // Scale factor is the planned quantity over the formula's reference quantity, with 1
            // used when the reference is missing or not positive; planned 50 with reference 10
            // gives 5, while planned 50 with no reference gives 50.
            double fator = os.getQuantidadePrevProd() / (ref != null && ref > 0 ? ref : 1.0);
            for (ItemGradeFormulaProduto i : os.getGradeFormulaProduto().getItemGradeFormulaProduto()) {
                if (i.getGradeCor() != null && i.getQuantidade() != null) {
                    double adicional = i.getPercAdicional() != null ? i.getPercAdicional() : 0.0;
                    // Item need = quantity × factor × (1 + percentage/100), added to any amount
                    // already held for the same key; e.g. 2 × 5 × 1.10 = 11.
                    necessario.merge(i.getGradeCor(), i.getQuantidade() * fator * (1 + adicional / 100.0), Double::sum);
                }
            }
        }
        // With no date in the field, the balance is taken at the current moment.
        Date data = txtDataConsulta.getCurrentDate() != null ? txtDataConsulta.getCurrentDate() : new Date();
        List itens = new ArrayList();
        for (Map.Entry<GradeCor, Double> e : necessario.entrySet()) {
            PlanejProdSobEncPrevConsProd p = new PlanejProdSobEncPrevConsProd();
            p.setGradeCor(e.getKey());
            p.setQuantidadeNecessaria(e.getValue());
            p.setQuantidadeEstoque(saldo(e.getKey(), data));
            // Only the shortfall is bought, never a negative amount: a need of 11 against stock 4
            // gives 7, and against stock 15 gives 0.
            p.setQuantidadeComprar(Math.max(0.0, e.getValue() - p.getQuantidadeEstoque()));
            itens.add(p);
        }
        showItens(itens);
    }

    /** Stock of the grade at the date: own invoices' entries minus issues. */
    private double saldo(GradeCor gradeCor, Date data) {
        // Entries sum GradeItemNotaTerceiros and issues sum GradeItemNotaFiscalPropria, both
        // limited to the grade, to movimentacaoFisica = 1 and to dates up to the given one;
        // coalesce turns an empty set into 0.
        try {
            Number entradas = (Number) CoreBdUtil.getInstance().getSession().createQuery(
                    "select coalesce(sum(g.quantidade), 0) from GradeItemNotaTerceiros g where g.gradeCor = :gc and g.movimentacaoFisica = 1 and g.dataEntradaSaida <= :data")
                    .setParameter("gc", gradeCor).setParameter("data", data).uniqueResult();
            Number saidas = (Number) CoreBdUtil.getInstance().getSession().createQuery(
                    "select coalesce(sum(g.quantidade), 0) from GradeItemNotaFiscalPropria g where g.gradeCor = :gc and g.movimentacaoFisica = 1 and g.dataEntradaSaida <= :data")
                    .setParameter("gc", gradeCor).setParameter("data", data).uniqueResult();
            // The balance goes negative when issues exceed entries, and a negative stock raises
            // the amount to buy.
            return (entradas != null ? entradas.doubleValue() : 0.0) - (saidas != null ? saidas.doubleValue() : 0.0);
        } catch (RuntimeException ex) {
            // Any query failure is logged and counted as zero stock, so the whole need shows as to
            // buy.
            logger.error(ex.getMessage(), ex);
            return 0.0;
        }
    }
}
