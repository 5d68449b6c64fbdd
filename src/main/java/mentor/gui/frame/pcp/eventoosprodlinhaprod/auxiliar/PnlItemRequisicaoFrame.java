/*
 * Panel that lists the grade lines of all items of a requisition in one editable table, backed by
 * GradeItemRequisicaoTableModel. mostrar replaces the rows. setDataMovimentacao stamps a date on
 * the rows currently shown and keeps it for later reads, for example by
 * ReqEvtOSLinhaProdFrame.setQtdApontada.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar;

import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.Requisicao;

import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardTableModel;

/**
 * The grade lines of a requisition's items (what is consumed), with the quantities editable; the
 * movement date of every line follows the event's date.
 */
public class PnlItemRequisicaoFrame extends JPanel {

    private final ContatoTable tblGrades = new ContatoTable();
    /**
     * Last date set. Rows shown later by mostrar do not receive it automatically.
     */
    private Date dataMovimentacao;

    public PnlItemRequisicaoFrame() {
        super(new BorderLayout());
        tblGrades.setModel(new GradeItemRequisicaoTableModel(new ArrayList()));
        tblGrades.setColumnModel(GradeItemRequisicaoTableModel.colunas());
        tblGrades.setReadWrite();
        add(new JScrollPane(tblGrades), BorderLayout.CENTER);
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
        // Only rows present at this moment are updated, so call this after mostrar if new lines
        // must carry the date.
        for (Object o : tblGrades.getObjects()) {
            ((GradeItemRequisicao) o).setDataMovimentacao(dataMovimentacao);
        }
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    /** Shows the grade lines of all the items of the requisition (none for null). */
    public void mostrar(Requisicao requisicao) {
        // Flattens the items in their order, keeping each item's lines together. A null
        // requisition empties the table.
        List grades = new ArrayList();
        if (requisicao != null) {
            for (ItemRequisicao i : requisicao.getItensRequisicao()) {
                grades.addAll(i.getGradeItemRequisicao());
            }
        }
        ((StandardTableModel) tblGrades.getModel()).setObjects(grades);
    }
}
