/*
 * Maps each material of the selected cell onto twelve columns and doubles as the click listener of
 * the button column. Cell edits write single measures into the material object. A button click
 * derives volume, quantity, total and value from the measures and announces the row by routing the
 * volume through setValueAt.
 */
package mentor.gui.frame.vendas.analiseprecovendanovo.model;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelMatEnc;

import contato.swing.table.column.ContatoButtonColumnListener;

import java.util.List;

import mentor.gui.components.table.StandardTableModel;

/**
 * Measures of the selected cell's materials (the same rows as the material table): auxiliary
 * code, description, unit, reference quantity, length, width, height, volume, gross and net
 * weight, note, and a "Converter" button (11) that turns the measures into the quantity:
 * volume = the product of the measures informed, quantity = reference quantity x volume, total =
 * quantity x unit value.
 */
public class AnalPrecoVendaPRDadosCelMatModel extends StandardTableModel implements ContatoButtonColumnListener {

    /**
     * Column types by index; index 11 is String because that column's value is the button label.
     */
    private final Class[] types = {String.class, String.class, String.class, Double.class, Double.class, Double.class, Double.class,
        Double.class, Double.class, Double.class, String.class, String.class};

    public AnalPrecoVendaPRDadosCelMatModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 12;
    }

    @Override
    public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Code, description and unit (0 to 2) are read-only; every index from 3 up is editable,
        // the button column 11 included.
        return columnIndex >= 3;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEnc m = (AnalisePrVendaProdCelMatEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return m.getCodAuxiliarGrade();
            case 1:
                // Shows the grade description first, then the grade colour's String.valueOf, and
                // empty text when neither exists.
                return m.getDescricaoGrade() != null ? m.getDescricaoGrade() : (m.getGradeCor() != null ? String.valueOf(m.getGradeCor()) : "");
            case 2:
                return m.getUnidMedidaGrade();
            case 3:
                return m.getQuantidadeRef();
            case 4:
                return m.getComprimento();
            case 5:
                return m.getLargura();
            case 6:
                return m.getAltura();
            case 7:
                return m.getVolume();
            case 8:
                return m.getPesoBruto();
            case 9:
                return m.getPesoLiquido();
            case 10:
                return m.getObservacao();
            default:
                // Index 11 (and any index past it) always shows the fixed label "Converter".
                return "Converter";
        }
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        AnalisePrVendaProdCelMatEnc m = (AnalisePrVendaProdCelMatEnc) getObject(rowIndex);
        switch (columnIndex) {
            case 3:
                m.setQuantidadeRef((Double) value);
                break;
            case 4:
                m.setComprimento((Double) value);
                break;
            case 5:
                m.setLargura((Double) value);
                break;
            case 6:
                m.setAltura((Double) value);
                break;
            case 7:
                m.setVolume((Double) value);
                break;
            case 8:
                m.setPesoBruto((Double) value);
                break;
            case 9:
                m.setPesoLiquido((Double) value);
                break;
            case 10:
                m.setObservacao((String) value);
                break;
            // Writes to columns 0 to 2 and 11 return without changing anything or firing an event.
            default:
                return;
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    @Override
    public void buttonClick(int row, int column) {
        AnalisePrVendaProdCelMatEnc m = (AnalisePrVendaProdCelMatEnc) getObject(row);
        double volume = 1.0;
        boolean medida = false;
        // Multiplies only the measures that are present and positive. For example, length 2, width
        // 0.5 and height null give 2 × 0.5 = 1.0.
        for (Double d : new Double[]{m.getComprimento(), m.getLargura(), m.getAltura()}) {
            if (d != null && d > 0) {
                volume *= d;
                medida = true;
            }
        }
        // When no measure is positive, the row is left untouched; otherwise the starting 1.0 would
        // be stored as a volume.
        if (!medida) {
            return;
        }
        m.setVolume(volume);
        // A missing or non-positive reference quantity counts as 1. For example, reference 3 with
        // volume 1.0 gives quantity 3.0.
        double qtd = (m.getQuantidadeRef() != null && m.getQuantidadeRef() > 0 ? m.getQuantidadeRef() : 1.0) * volume;
        m.setQuantidade(qtd);
        // Rounds to cents, and a missing unit value counts as 0. For example, quantity 2.5 at
        // 1.333 gives 3.3325, and round(333.25) / 100 = 3.33.
        m.setValorTotal(Math.round(qtd * (m.getValorUnitario() != null ? m.getValorUnitario() : 0.0) * 100.0) / 100.0);
        // The value takes the already rounded total.
        m.setValor(m.getValorTotal());
        // Going through setValueAt for column 7 rewrites the same volume but fires the row update,
        // so every derived field repaints.
        setValueAt(m.getVolume(), row, 7);
    }
}
