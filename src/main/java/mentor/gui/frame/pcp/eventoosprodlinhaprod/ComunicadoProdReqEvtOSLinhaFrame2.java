/*
 * Shows what a production notice moved. The upper table lists the grade lines of all its items,
 * and the lower one the grade lines of every requisition of those items. Setting the notice, or
 * afterShow, rebuilds both lists from the notice. updateDataComReq writes one date through the
 * notice, its grade lines and its requisitions, then repaints. The event frame, phase and
 * subdivision setters only store references.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.Requisicao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;

import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar.GradeItemRequisicaoTableModel;

/**
 * Production notice of an event: the grade lines it puts in stock (product, colour, lot, stock
 * centre, quantity) and the requisition lines linked to its items.
 */
public class ComunicadoProdReqEvtOSLinhaFrame2 extends JPanel {

    private final ContatoTable tblGradesItemComunicado = new ContatoTable();
    private final ContatoTable tblGradesItemRequisicao = new ContatoTable();
    private ComunicadoProducao comunicadoProducao;
    private EventoOsProdLinhaProdFrame eventoOsProdLinhaProdFrame;
    private FaseProdutiva faseProdutiva;
    private SubdivisaoOSProdLinhaProd subdivisao;

    public ComunicadoProdReqEvtOSLinhaFrame2() {
        // Four equal rows: label, table, label, table.
        super(new GridLayout(4, 1));
        tblGradesItemComunicado.setModel(new GradesComunicadoTableModel());
        StandardColumnModel c = new StandardColumnModel();
        // Column indexes 0 to 4 match the cases of GradesComunicadoTableModel.getValueAt.
        c.addColumn(c.criaColuna(0, 30, true, "Produto"));
        c.addColumn(c.criaColuna(1, 10, true, "Cor"));
        c.addColumn(c.criaColuna(2, 10, true, "Lote"));
        c.addColumn(c.criaColuna(3, 15, true, "Centro de Estoque"));
        c.addColumn(c.criaColuna(4, 10, true, "Quantidade"));
        tblGradesItemComunicado.setColumnModel(c);
        // Starts with an empty list that mostrar replaces.
        tblGradesItemRequisicao.setModel(new GradeItemRequisicaoTableModel(new ArrayList()));
        tblGradesItemRequisicao.setColumnModel(GradeItemRequisicaoTableModel.colunas());
        // Only the requisition table is set read-write.
        tblGradesItemRequisicao.setReadWrite();
        add(new ContatoLabel("Itens produzidos (comunicado de produção)"));
        add(new JScrollPane(tblGradesItemComunicado));
        add(new ContatoLabel("Itens consumidos (requisições do comunicado)"));
        add(new JScrollPane(tblGradesItemRequisicao));
    }

    public void afterShow() {
        mostrar();
    }

    private void mostrar() {
        // Fresh lists each time, so a null notice empties both tables.
        List grades = new ArrayList();
        List reqs = new ArrayList();
        if (comunicadoProducao != null) {
            // Flattens the notice: two items, each with one requisition of three items holding one
            // grade each, give 6 rows in the lower table.
            for (ItemComunicadoProducao i : comunicadoProducao.getItemComunicadoProducao()) {
                grades.addAll(i.getGradeItemComunicadoProducao());
                for (Requisicao r : i.getRequisicoes()) {
                    for (ItemRequisicao ir : r.getItensRequisicao()) {
                        reqs.addAll(ir.getGradeItemRequisicao());
                    }
                }
            }
        }
        ((StandardTableModel) tblGradesItemComunicado.getModel()).setObjects(grades);
        ((StandardTableModel) tblGradesItemRequisicao.getModel()).setObjects(reqs);
    }

    public ComunicadoProducao getComunicadoProducao() {
        return comunicadoProducao;
    }

    public void setComunicadoProducao(ComunicadoProducao comunicadoProducao) {
        this.comunicadoProducao = comunicadoProducao;
        // Setting the notice redraws both tables at once.
        mostrar();
    }

    public ContatoTable getTblGradesItemComunicado() {
        return tblGradesItemComunicado;
    }

    public ContatoTable getTblGradesItemRequisicao() {
        return tblGradesItemRequisicao;
    }

    public void setEventoOsProdLinhaProdFrame(EventoOsProdLinhaProdFrame eventoOsProdLinhaProdFrame) {
        this.eventoOsProdLinhaProdFrame = eventoOsProdLinhaProdFrame;
    }

    public void setFaseProdutiva(Object faseProdutiva) {
        // Takes Object and casts it, so any value but a FaseProdutiva or null throws
        // ClassCastException.
        this.faseProdutiva = (FaseProdutiva) faseProdutiva;
    }

    public void setSubdivisao(Object subdivisao) {
        this.subdivisao = (SubdivisaoOSProdLinhaProd) subdivisao;
    }

    /** Moves the notice and its requisitions to the event's closing date. */
    public void updateDataComReq(Date data) {
        // A null notice or date leaves everything unchanged.
        if (comunicadoProducao == null || data == null) {
            return;
        }
        // The notice's dates, each grade line's movement date, each requisition's date and its
        // grade lines' dates all become the one date.
        comunicadoProducao.setDataEntradaSaida(data);
        comunicadoProducao.setDataFinal(data);
        for (ItemComunicadoProducao i : comunicadoProducao.getItemComunicadoProducao()) {
            for (GradeItemComunicadoProducao g : i.getGradeItemComunicadoProducao()) {
                g.setDataMovimentacao(data);
            }
            for (Requisicao r : i.getRequisicoes()) {
                r.setDataRequisicao(data);
                for (ItemRequisicao ir : r.getItensRequisicao()) {
                    for (GradeItemRequisicao g : ir.getGradeItemRequisicao()) {
                        g.setDataMovimentacao(data);
                    }
                }
            }
        }
        // Repaints rather than rebuilds, since the rows are the same objects that were just
        // changed.
        tblGradesItemComunicado.repaint();
        tblGradesItemRequisicao.repaint();
    }

    /**
     * Read-only model of the notice's grade lines; its columns match the column model built in the
     * constructor.
     */
    private static class GradesComunicadoTableModel extends StandardTableModel {

        GradesComunicadoTableModel() {
            super(new ArrayList());
        }

        @Override
        public int getColumnCount() {
            return 5;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            GradeItemComunicadoProducao g = (GradeItemComunicadoProducao) getObject(rowIndex);
            switch (columnIndex) {
                case 0:
                    // The product name is read through the grade, the product grade and the
                    // product; it is null when the line has no grade.
                    return g.getGradeCor() != null ? g.getGradeCor().getProdutoGrade().getProduto().getNome() : null;
                case 1:
                    return g.getGradeCor() != null ? g.getGradeCor().getCor() : null;
                case 2:
                    return g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : null;
                case 3:
                    // The stock centre comes from the line's item, not from the line.
                    return g.getItemComunicadoProducao() != null ? g.getItemComunicadoProducao().getCentroEstoque() : null;
                case 4:
                    return g.getQuantidade();
                default:
                    return null;
            }
        }
    }
}
