/*
 * Lists the product grid colors linked to a production route as a read-only table of product id,
 * product name and color. Each row is a RoteiroProducaoGrCor, and the product is reached through
 * its grid color and product grid. Any missing link along that path gives blank cells rather than
 * an exception.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao.model;

import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RoteiroProducaoGrCor;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class RotProdGrCorTableModel extends StandardTableModel {

    public RotProdGrCorTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        RoteiroProducaoGrCor vo = (RoteiroProducaoGrCor) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // produto is called twice per cell; it is a cheap null-safe walk, so the repeat
                // only costs getter calls.
                return produto(vo) != null ? produto(vo).getIdentificador() : null;
            case 1:
                return produto(vo) != null ? produto(vo).getNome() : null;
            case 2:
                // The color cell needs both a grid color and a color; the color is shown through
                // its toString text.
                return vo.getGradeCor() != null && vo.getGradeCor().getCor() != null ? vo.getGradeCor().getCor().toString() : null;
            default:
                return null;
        }
    }

    /**
     * Follows gradeCor, then produtoGrade, then produto, and returns null at the first missing
     * link. A row with a grid color but no product grid therefore shows only its color.
     */
    private static Produto produto(RoteiroProducaoGrCor vo) {
        return vo.getGradeCor() != null && vo.getGradeCor().getProdutoGrade() != null ? vo.getGradeCor().getProdutoGrade().getProduto() : null;
    }
}
