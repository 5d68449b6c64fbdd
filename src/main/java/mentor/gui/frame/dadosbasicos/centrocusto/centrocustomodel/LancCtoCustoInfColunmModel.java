/*
 * Lays out six columns for cost-centre entries and makes the grade column edit through a shared
 * combo whose choices setProduto reloads.
 */
package mentor.gui.frame.dadosbasicos.centrocusto.centrocustomodel;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;

import contato.swing.ContatoDoubleTextField;

import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import mentor.gui.components.table.StandardColumnModel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Columns of LancCtoCustoInfTableModel. The grade column edits with a combo holding the grades
 * of the product set by setProduto.
 */
public class LancCtoCustoInfColunmModel extends StandardColumnModel {

    /**
     * One combo serves every row, so its list reflects only the last product passed to setProduto.
     */
    private final JComboBox<GradeCor> cmbGrades = new JComboBox<>();

    public LancCtoCustoInfColunmModel() {
        addColumn(criaColuna(0, 5, true, "Id."));
        addColumn(criaColuna(1, 15, true, "Grade"));
        getColumn(1).setCellEditor(new DefaultCellEditor(cmbGrades));
        addColumn(criaColuna(2, 8, true, "Quantidade", new ContatoDoubleTextField(6)));
        addColumn(criaColuna(3, 25, true, "Centro de Custo"));
        addColumn(criaColuna(4, 8, true, "Pesquisar Cto"));
        addColumn(criaColuna(5, 6, true, "Gerar Requisição"));
    }

    public void setProduto(Produto produto) {
        DefaultComboBoxModel<GradeCor> model = new DefaultComboBoxModel<>();
        // A null product, or one without an identifier, gets an empty list and runs no query.
        if (produto != null && produto.getIdentificador() != null) {
            // Queries the open session for the product's grades through the produtoGrade link, in
            // identifier order.
            List<GradeCor> grades = CoreBdUtil.getInstance().getSession()
                    .createQuery("from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador", GradeCor.class)
                    .setParameter("produto", produto).list();
            for (GradeCor g : grades) {
                model.addElement(g);
            }
        }
        // A new model replaces the old one, which drops the previous product's grades.
        cmbGrades.setModel(model);
    }
}
