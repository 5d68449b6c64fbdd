/*
 * Edits the DadoAdicionalBI rows of a BI in a two-column table. The Add button appends a blank
 * object and Remove deletes the selected rows. Cell edits go through DadosTableModel.setValueAt,
 * which normalizes the text and writes it straight into the row object. getDadosAdicionais reads
 * the objects back from the table. The model starts with no list and is filled by
 * buildDadosAdicionais.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.touchcomp.basementor.model.vo.DadoAdicionalBI;

import contato.swing.ContatoButton;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;

/**
 * Additional data of a BI: the parameters the user is asked for when the BI runs (name and
 * default value), handed to its query and its layouts.
 */
public class DadosAdicionaisBIFrame extends ContatoPanel {

    private final ContatoTable tblDados = new ContatoTable();
    private final ContatoButton btnAdicionar = new ContatoButton();
    private final ContatoButton btnRemover = new ContatoButton();

    public DadosAdicionaisBIFrame() {
        setLayout(new BorderLayout());
        btnAdicionar.setText("Adicionar");
        btnRemover.setText("Remover");
        // The new row has no parameter name, so getDadosAdicionais leaves it out until the user
        // types a name.
        btnAdicionar.addActionListener(e -> tblDados.addRow(new DadoAdicionalBI()));
        btnRemover.addActionListener(e -> tblDados.deleteSelectedRowsFromStandardTableModel());
        ContatoPanel botoes = new ContatoPanel(new FlowLayout(FlowLayout.LEFT));
        botoes.add(btnAdicionar);
        botoes.add(btnRemover);
        add(botoes, BorderLayout.NORTH);
        add(new JScrollPane(tblDados), BorderLayout.CENTER);
        tblDados.setModel(new DadosTableModel(null));
        StandardColumnModel cm = new StandardColumnModel();
        // Column indexes 0 and 1 must match the branches of DadosTableModel.getValueAt and
        // setValueAt, or the headers label the wrong values.
        cm.addColumn(cm.criaColuna(0, 200, true, "Parâmetro"));
        cm.addColumn(cm.criaColuna(1, 200, true, "Valor padrão"));
        tblDados.setColumnModel(cm);
        tblDados.setReadWrite();
    }

    public void afterShow() {
        tblDados.setReadWrite();
    }

    public void buildDadosAdicionais(List dados) {
        // A null list becomes an empty one. The list is copied, but the element objects are
        // shared, so edits in the table change the caller's objects.
        tblDados.addRows(dados != null ? new ArrayList(dados) : new ArrayList(), false);
    }

    /** The additional data informed; rows without a parameter name are left out. */
    public List<DadoAdicionalBI> getDadosAdicionais() {
        List<DadoAdicionalBI> ret = new ArrayList<>();
        for (Object o : tblDados.getObjects()) {
            DadoAdicionalBI d = (DadoAdicionalBI) o;
            // A name made only of spaces, such as "   ", also counts as blank and is dropped.
            if (d.getDescricaoParametro() != null && !d.getDescricaoParametro().trim().isEmpty()) {
                ret.add(d);
            }
        }
        return ret;
    }

    private static class DadosTableModel extends StandardTableModel {

        DadosTableModel(List objects) {
            super(objects);
        }

        @Override
        public int getColumnCount() {
            return 2;
        }

        @Override
        public Class getColumnClass(int columnIndex) {
            return String.class;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return true;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            DadoAdicionalBI d = (DadoAdicionalBI) getObject(rowIndex);
            // Column 0 shows the parameter name and any other column shows the default value.
            return columnIndex == 0 ? d.getDescricaoParametro() : d.getValorPadrao();
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            DadoAdicionalBI d = (DadoAdicionalBI) getObject(rowIndex);
            // The text is trimmed before it is stored, and null stays null.
            String v = value != null ? value.toString().trim() : null;
            if (columnIndex == 0) {
                // The name is upper-cased and each space becomes an underscore. For example, "
                // data inicio " becomes "DATA_INICIO". Tabs and other characters are kept as they
                // are.
                d.setDescricaoParametro(v != null ? v.toUpperCase().replace(' ', '_') : null);
            } else {
                // The default value is stored trimmed, with its case kept.
                d.setValorPadrao(v);
            }
            // super receives the raw, untrimmed value, not the normalized one already written to
            // the object.
            super.setValueAt(value, rowIndex, columnIndex);
        }
    }
}
