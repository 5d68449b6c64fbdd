/*
 * Editable table over ItemConfiguracaoCnab rows. getValueAt and setValueAt translate between the
 * row's fields and the cells, turning the short numeric and required flags into Boolean checkboxes
 * and back.
 */
package mentor.gui.frame.cnabnovo.configuracoes.model;

import com.touchcomp.basementor.model.vo.ItemConfiguracaoCnab;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Each row is an ItemConfiguracaoCnab: one field of the CNAB layout. The sequence is set by the
 * screen from the row order, every other column is edited in place.
 */
public class ItemConfiguracaoCnabMasterTableModel extends StandardTableModel {

    /**
     * Indexed by column, so the order must match getValueAt and the column model; getColumnClass
     * throws ArrayIndexOutOfBoundsException past index 7.
     */
    private final Class[] types = new Class[]{
        Integer.class, String.class, String.class, Integer.class, Boolean.class, Boolean.class, String.class, String.class};

    public ItemConfiguracaoCnabMasterTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Column 0 is the only read-only column; setValueAt would ignore writes to it in any case.
        return columnIndex > 0;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ItemConfiguracaoCnab item = (ItemConfiguracaoCnab) getObjects().get(rowIndex);
        switch (columnIndex) {
            case 0:
                // With no stored sequence, the cell shows the 1-based row position; for example,
                // the row at index 2 shows 3.
                return item.getSequencia() != null ? item.getSequencia() : rowIndex + 1;
            case 1:
                return item.getCampo();
            case 2:
                return item.getPosicaoInicialFinal();
            case 3:
                return item.getTamanho();
            case 4:
                // A flag shows as true only when it is stored as 1; null and any other value show
                // unchecked.
                return item.getIsNumerico() != null && item.getIsNumerico() == 1;
            case 5:
                return item.getObrigatorio() != null && item.getObrigatorio() == 1;
            case 6:
                return item.getChave();
            case 7:
                return item.getConteudo();
        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        ItemConfiguracaoCnab item = (ItemConfiguracaoCnab) getObjects().get(rowIndex);
        // Column 0 and any index past 7 fall through the switch and leave the row unchanged.
        switch (columnIndex) {
            case 1:
                item.setCampo((String) aValue);
                break;
            case 2:
                item.setPosicaoInicialFinal((String) aValue);
                break;
            case 3:
                item.setTamanho((Integer) aValue);
                break;
            case 4:
                // Boolean.TRUE.equals maps both false and null to 0, so a null value from the
                // editor never throws here.
                item.setIsNumerico(Boolean.TRUE.equals(aValue) ? (short) 1 : (short) 0);
                break;
            case 5:
                item.setObrigatorio(Boolean.TRUE.equals(aValue) ? (short) 1 : (short) 0);
                break;
            case 6:
                item.setChave((String) aValue);
                break;
            case 7:
                item.setConteudo((String) aValue);
                break;
        }
    }
}
