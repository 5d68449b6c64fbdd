/*
 * A query screen: the user picks a product and a date, then presses Consultar. preencherProduto
 * asks ServiceSaldoEstoque for that product's balances at that date, split by grade colour, lot
 * and stock centre, for the logged company. The result replaces the rows of an inline table model
 * that cannot be edited, and the summed quantity goes into the total label. setProduto preselects
 * a product without running the query.
 */
package mentor.gui.frame.suprimentos.consultaposicaoestoque;

import com.touchcomp.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.touchcomp.basementor.model.impl.SaldoEstoqueGeral;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.service.interfaces.ServiceSaldoEstoque;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * Stock position of a product at a date: balance per grade, lot and stock centre of the logged
 * company, and the total.
 */
public class ConsultaPosicaoEstoqueFrame extends BasePanel {

    private final ProdutoSearchFrame pnlProduto = new ProdutoSearchFrame();
    private final ContatoDateTextField txtData = new ContatoDateTextField();
    private final ContatoTable tblSaldos = new ContatoTable();
    private final ContatoLabel lblTotal = new ContatoLabel("Total: 0");
    /**
     * Holds the last product set or queried; it is only written, and the query uses its argument
     * instead.
     */
    private Produto produto;

    public ConsultaPosicaoEstoqueFrame() {
        setLayout(new BorderLayout());
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.LEFT));
        topo.add(pnlProduto);
        topo.add(new ContatoLabel("Data"));
        topo.add(txtData);
        ContatoButton btnConsultar = new ContatoButton();
        btnConsultar.setText("Consultar");
        // The button passes the search panel's current object, so an empty panel leads to the
        // Informe o produto error.
        btnConsultar.addActionListener(e -> preencherProduto((Produto) pnlProduto.getCurrentObject()));
        topo.add(btnConsultar);
        add(topo, BorderLayout.NORTH);
        tblSaldos.setModel(new StandardTableModel(new java.util.ArrayList()) {
            @Override
            public int getColumnCount() {
                // These four columns must match the four added to cols below.
                return 4;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }

            @Override
            public Object getValueAt(int row, int column) {
                SaldoEstoqueGeral s = (SaldoEstoqueGeral) getObject(row);
                switch (column) {
                    case 0:
                        return s.getGradeCor() != null ? s.getGradeCor().getCor() : null;
                    case 1:
                        return s.getLoteFabricacao() != null ? s.getLoteFabricacao().getLoteFabricacao() : null;
                    case 2:
                        return s.getCentroEstoque();
                    default:
                        // Column 3 and any higher index fall through to the quantity.
                        return s.getQuantidade();
                }
            }
        });
        StandardColumnModel cols = new StandardColumnModel();
        // Indexes 0 to 3 line up with the getValueAt cases above.
        cols.addColumn(cols.criaColuna(0, 12, true, "Cor"));
        cols.addColumn(cols.criaColuna(1, 12, true, "Lote"));
        cols.addColumn(cols.criaColuna(2, 20, true, "Centro de Estoque"));
        cols.addColumn(cols.criaColuna(3, 10, true, "Saldo"));
        tblSaldos.setColumnModel(cols);
        add(new JScrollPane(tblSaldos), BorderLayout.CENTER);
        add(lblTotal, BorderLayout.SOUTH);
        // The date starts as today; preencherProduto also falls back to today if the field is
        // cleared.
        txtData.setCurrentDate(new Date());
        pnlProduto.setReadWrite();
    }

    /**
     * Stores the product and shows it in the search panel, but runs no query; the user still
     * presses Consultar.
     */
    public void setProduto(Produto produto) {
        this.produto = produto;
        pnlProduto.setAndShowCurrentObject(produto);
    }

    public void preencherProduto(Produto produto) {
        if (produto == null) {
            DialogsHelper.showError("Informe o produto.");
            return;
        }
        this.produto = produto;
        Date data = txtData.getCurrentDate() != null ? txtData.getCurrentDate() : new Date();
        // The product and the logged company are each passed twice, the other filters are null,
        // and TIPO_SALDO_LOTE_FABRICACAO is the balance type.
        List<SaldoEstoqueGeral> saldos = getBean(ServiceSaldoEstoque.class).findSaldoGradeCentroEstoqueLoteLista(produto, produto, null, null, data,
                getLoggedEmpresa(), getLoggedEmpresa(), null, null, null, null, null, null,
                EnumConstSaldoEstTipoSaldo.TIPO_SALDO_LOTE_FABRICACAO, null, null);
        ((StandardTableModel) tblSaldos.getModel()).setObjects(saldos);
        // Null quantities count as zero: rows of 5.0, null and 2.5 give Total: 7.5, and an empty
        // result gives Total: 0.0 instead of the initial Total: 0.
        double total = 0.0;
        for (SaldoEstoqueGeral s : saldos) {
            total += s.getQuantidade() != null ? s.getQuantidade() : 0.0;
        }
        lblTotal.setText("Total: " + total);
    }
}
