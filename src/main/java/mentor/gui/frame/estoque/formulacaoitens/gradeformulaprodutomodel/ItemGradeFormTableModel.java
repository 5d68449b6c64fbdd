/*
 * Reads and writes ItemGradeFormulaProduto rows in place, reaching the product through GradeCor
 * and its ProdutoGrade. Picking a substitute only records it in a side map, not on the item.
 * Nothing changes on the item until buttonClick, the ContatoButtonColumnListener callback this
 * model implements. All 15 model columns are always answered, whichever ones the column model
 * shows.
 */
package mentor.gui.frame.estoque.formulacaoitens.gradeformulaprodutomodel;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.Produto;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;

/**
 * Items of a formulation. Column 6 is the quantity per unit of the formulation's reference
 * quantity, column 13 the volume (length x height x width). The substitute chosen in column 7 is
 * kept for the row until its "Converter" button (column 8) replaces the item's product by it.
 */
public class ItemGradeFormTableModel extends StandardTableModel implements ContatoButtonColumnListener {

    /**
     * Keyed by the item object itself rather than by equals, so two items that compare equal still
     * keep separate pending substitutes. Entries exist only in this model and are lost if the
     * model is replaced.
     */
    private final Map<Object, GradeCor> substitutos = new IdentityHashMap<>();

    public ItemGradeFormTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 15;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Short.class;
            case 1:
                return Long.class;
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return Double.class;
            case 14:
                return Boolean.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Editable columns are quantity, substitute, the converter button, the percentage, the
        // three measures and the weighing flag. The reference quantity and the volume are derived,
        // so they stay read-only.
        return columnIndex == 5 || columnIndex == 7 || columnIndex == 8 || (columnIndex >= 9 && columnIndex <= 12) || columnIndex == 14;
    }

    private static Produto produto(ItemGradeFormulaProduto vo) {
        // Returns null unless both the grade and its product grade exist, so the product columns
        // show blank instead of failing.
        return vo.getGradeCor() != null && vo.getGradeCor().getProdutoGrade() != null ? vo.getGradeCor().getProdutoGrade().getProduto() : null;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemGradeFormulaProduto vo = (ItemGradeFormulaProduto) getObject(rowIndex);
        Produto p = produto(vo);
        switch (columnIndex) {
            case 0:
                return vo.getIndice();
            case 1:
                return p != null ? p.getIdentificador() : null;
            case 2:
                return p != null ? p.getNome() : null;
            case 3:
                return vo.getGradeCor() != null ? vo.getGradeCor().getCor() : null;
            case 4:
                return p != null && p.getUnidadeMedida() != null ? p.getUnidadeMedida().getSigla() : null;
            case 5:
                return vo.getQuantidade();
            case 6:
                Double ref = vo.getGradeFormulaProduto() != null ? vo.getGradeFormulaProduto().getQuantidadeReferenciaProd() : null;
                // Example: a quantity of 5 with a reference quantity of 2 shows 2.5. With no
                // formulation, or a reference of 0 or less, the raw quantity is shown.
                return vo.getQuantidade() != null && ref != null && ref > 0 ? vo.getQuantidade() / ref : vo.getQuantidade();
            case 7:
                return substitutos.get(vo);
            case 8:
                return "Converter";
            case 9:
                return vo.getPercAdicional();
            case 10:
                return vo.getComprimento();
            case 11:
                return vo.getAltura();
            case 12:
                return vo.getLargura();
            case 13:
                // Example: measures 2, 3 and 4 show 24. The value is recomputed on each read, so
                // editing any measure updates it when the row repaints.
                return vo.getComprimento() * vo.getAltura() * vo.getLargura();
            case 14:
                // Stored as a Short flag, and only 1 reads as checked.
                return vo.getNaoUtilizarPesagem() != null && vo.getNaoUtilizarPesagem() == 1;
            default:
                return null;
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        ItemGradeFormulaProduto vo = (ItemGradeFormulaProduto) getObject(rowIndex);
        // Every numeric column accepts any Number; anything else, including null, becomes 0.0.
        double d = value instanceof Number ? ((Number) value).doubleValue() : 0.0;
        switch (columnIndex) {
            case 5:
                vo.setQuantidade(d);
                break;
            case 7:
                // Only the side map changes, and the item keeps its grade until converted. A null
                // choice is stored too, and is later treated as having no substitute.
                substitutos.put(vo, (GradeCor) value);
                break;
            case 9:
                vo.setPercAdicional(d);
                break;
            case 10:
                vo.setComprimento(d);
                break;
            case 11:
                vo.setAltura(d);
                break;
            case 12:
                vo.setLargura(d);
                break;
            case 14:
                vo.setNaoUtilizarPesagem(Boolean.TRUE.equals(value) ? (short) 1 : (short) 0);
                break;
            default:
                // Unknown or read-only columns return early without firing an update.
                return;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        ItemGradeFormulaProduto vo = (ItemGradeFormulaProduto) getObject(row);
        // A row lookup that yields null counts as having no substitute.
        GradeCor substituto = vo != null ? substitutos.get(vo) : null;
        if (substituto == null) {
            DialogsHelper.showError("Selecione o produto substituto do item antes de converter.");
            return;
        }
        // Replaces the item's grade, which changes what columns 1 to 4 show. The pending choice is
        // then dropped, so column 7 empties.
        vo.setGradeCor(substituto);
        substitutos.remove(vo);
        fireTableRowsUpdated(row, row);
    }
}
