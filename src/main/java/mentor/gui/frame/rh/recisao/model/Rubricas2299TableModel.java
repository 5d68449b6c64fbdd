/*
 * Presents Rubricas2299 rows as a five-column grid in which no cell can be edited. Code and
 * description come through the row's tipoCalculo and its evento. The rubric type is the
 * tipoCalculo's eSocial type converted to text. Reference and value come from the row itself.
 */
package mentor.gui.frame.rh.recisao.model;

import com.touchcomp.basementor.model.vo.Rubricas2299;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Rubrics of the eSocial S-2299 event of the termination (read only): event, rubric type,
 * reference and value.
 */
public class Rubricas2299TableModel extends StandardTableModel {

    private final Class[] types = {Long.class, String.class, String.class, Double.class, Double.class};

    public Rubricas2299TableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return types.length;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Rubricas2299 o = (Rubricas2299) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                // When tipoCalculo is null, the code is null and the description empty; when it is
                // set, its evento is assumed to be non-null.
                return o.getTipoCalculo() != null ? o.getTipoCalculo().getEvento().getCodigo() : null;
            case 1:
                return o.getTipoCalculo() != null ? o.getTipoCalculo().getEvento().getDescricao() : "";
            case 2:
                // String.valueOf converts whatever getEsocTipoRubrica returns; a missing
                // tipoCalculo or a missing type gives an empty string.
                return o.getTipoCalculo() != null && o.getTipoCalculo().getEsocTipoRubrica() != null ? String.valueOf(o.getTipoCalculo().getEsocTipoRubrica()) : "";
            case 3:
                return o.getReferencia();
            case 4:
                return o.getValor();
            default:
                return null;
        }
    }
}
