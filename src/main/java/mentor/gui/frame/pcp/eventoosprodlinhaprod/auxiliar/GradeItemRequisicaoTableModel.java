/*
 * Table model that shows GradeItemRequisicao lines in five columns, with only the quantity in
 * column 4 editable. colunas builds the matching column model, whose indexes must follow
 * getValueAt. Editing a quantity also rewrites the owning ItemRequisicao's quantity as the sum of
 * all its grade lines, so item and lines stay consistent.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar;

import com.touchcomp.basementor.model.vo.GradeItemRequisicao;

import contato.swing.ContatoDoubleTextField;

import java.util.List;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;

/**
 * Grade lines of requisitions (materials consumed): product, colour, lot, stock centre and the
 * quantity, which can be typed.
 */
public class GradeItemRequisicaoTableModel extends StandardTableModel {

    public GradeItemRequisicaoTableModel(List objects) {
        super(objects);
    }

    public static StandardColumnModel colunas() {
        StandardColumnModel c = new StandardColumnModel();
        c.addColumn(c.criaColuna(0, 30, true, "Produto"));
        c.addColumn(c.criaColuna(1, 10, true, "Cor"));
        c.addColumn(c.criaColuna(2, 10, true, "Lote"));
        c.addColumn(c.criaColuna(3, 15, true, "Centro de Estoque"));
        c.addColumn(c.criaColuna(4, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
        return c;
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Declaring Double for column 4 lets the table render and edit the quantity as a number;
        // the other columns use the generic renderer.
        return columnIndex == 4 ? Double.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        GradeItemRequisicao g = (GradeItemRequisicao) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // A line without a colour grade gives an empty product cell. The rest of the chain
                // (product grade, product) is read without null checks.
                return g.getGradeCor() != null ? g.getGradeCor().getProdutoGrade().getProduto().getNome() : null;
            case 1:
                return g.getGradeCor() != null ? g.getGradeCor().getCor() : null;
            case 2:
                return g.getLoteFabricacao() != null ? g.getLoteFabricacao().getLoteFabricacao() : null;
            case 3:
                return g.getCentroEstoque();
            case 4:
                return g.getQuantidade();
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        if (columnIndex == 4) {
            GradeItemRequisicao g = (GradeItemRequisicao) getObject(rowIndex);
            // Any non-numeric value, null included, sets the quantity to 0.0 instead of failing.
            g.setQuantidade(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
            if (g.getItemRequisicao() != null) {
                double total = 0.0;
                // Re-sums every line in the item's list, counting null quantities as zero. For
                // example, lines of 2.5, null and 1.5 give the item 4.0.
                for (GradeItemRequisicao o : g.getItemRequisicao().getGradeItemRequisicao()) {
                    total += o.getQuantidade() != null ? o.getQuantidade() : 0.0;
                }
                g.getItemRequisicao().setQuantidade(total);
            }
            // Only the edited cell is repainted. The item total is not a column here.
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }
}
