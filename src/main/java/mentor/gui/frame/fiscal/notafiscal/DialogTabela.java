/*
 * Generic modal table dialog. The caller supplies the row objects, the headers, a function
 * producing each row's cell values, the index and class of the single editable column, and a
 * setter that writes an edit back into the row object. abrir shows the dialog and blocks until it
 * is closed, then reports whether Confirmar was pressed.
 */
package mentor.gui.frame.fiscal.notafiscal;

import contato.swing.ContatoButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Modal dialog with a table of rows (one object each): the columns are read through a function,
 * one column may be edited (a check box or a number), and the user confirms or cancels.
 */
public class DialogTabela extends JDialog {

    /**
     * Set only by Confirmar. Cancelar or closing the window leaves it false.
     */
    private boolean confirmado;
    private final JTable tabela;

    public DialogTabela(String titulo, List linhas, String[] colunas, Function<Object, Object[]> valores, int colunaEditavel,
            Class tipoEditavel, BiConsumer<Object, Object> alterar) {
        setTitle(titulo);
        setModal(true);
        setLayout(new BorderLayout());
        tabela = new JTable(new AbstractTableModel() {
            public int getRowCount() {
                return linhas.size();
            }

            public int getColumnCount() {
                return colunas.length;
            }

            @Override
            public String getColumnName(int c) {
                return colunas[c];
            }

            @Override
            public Class<?> getColumnClass(int c) {
                // Giving the editable column its class, such as Boolean, makes JTable draw and
                // edit it as a check box. Other columns render as plain objects.
                return c == colunaEditavel ? tipoEditavel : Object.class;
            }

            @Override
            public boolean isCellEditable(int r, int c) {
                return c == colunaEditavel;
            }

            public Object getValueAt(int r, int c) {
                // The value function runs once per cell, building the whole row array each time
                // and taking the entry at the column index.
                return valores.apply(linhas.get(r))[c];
            }

            @Override
            public void setValueAt(Object v, int r, int c) {
                // Edits go to the caller's setter along with the row object. The row is then
                // repainted so the recomputed cells show the new value.
                alterar.accept(linhas.get(r), v);
                fireTableRowsUpdated(r, r);
            }
        });
        tabela.setName("tblDialog");
        add(new JScrollPane(tabela), BorderLayout.CENTER);
        ContatoButton ok = new ContatoButton();
        ok.setText("Confirmar");
        ok.setName("btnConfirmar");
        ok.addActionListener(e -> {
            if (tabela.isEditing()) {
                // A cell still being edited is committed first; otherwise a value typed but not
                // yet accepted would be lost.
                tabela.getCellEditor().stopCellEditing();
            }
            confirmado = true;
            dispose();
        });
        ContatoButton cancelar = new ContatoButton();
        cancelar.setText("Cancelar");
        cancelar.setName("btnCancelar");
        cancelar.addActionListener(e -> dispose());
        JPanel botoes = new JPanel();
        botoes.add(ok);
        botoes.add(cancelar);
        add(botoes, BorderLayout.SOUTH);
        setSize(new Dimension(700, 400));
        setLocationRelativeTo(null);
    }

    /** Shows the dialog and answers whether the user confirmed. */
    public boolean abrir() {
        setVisible(true);
        return confirmado;
    }
}
