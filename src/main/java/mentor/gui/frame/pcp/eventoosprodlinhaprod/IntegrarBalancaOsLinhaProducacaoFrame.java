/*
 * Lets the user write a scale reading into the quantity of one grade line of a requisition.
 * showDialog puts a GradeItemRequisicaoTableModel over the given lines and shows this panel in a
 * modal dialog. The apply button calls aplicarPeso, which checks the selection, reads the scale
 * unless it is in manual mode, and writes the weight into column 4. Through that column, the table
 * model also recomputes the parent item's total.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import com.touchcomp.basementor.model.vo.GradeItemRequisicao;

import contato.swing.ContatoButton;
import contato.swing.ContatoDialog;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.swing.contatoleitorbalanca.ContatoLeitorBalanca;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar.GradeItemRequisicaoTableModel;

/**
 * Weighs the materials consumed by an event on the scale: the user selects a requisition line and
 * reads the weight, which becomes that line's quantity.
 */
public class IntegrarBalancaOsLinhaProducacaoFrame extends JPanel {

    private final ContatoTable tblGrades = new ContatoTable();
    private final ContatoLeitorBalanca leitor = new ContatoLeitorBalanca();

    public IntegrarBalancaOsLinhaProducacaoFrame() {
        super(new BorderLayout());
        add(new JScrollPane(tblGrades), BorderLayout.CENTER);
        JPanel sul = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sul.add(leitor);
        ContatoButton btnAplicar = new ContatoButton();
        btnAplicar.setText("Aplicar peso na linha selecionada");
        btnAplicar.addActionListener(e -> aplicarPeso());
        sul.add(btnAplicar);
        add(sul, BorderLayout.SOUTH);
    }

    private void aplicarPeso() {
        int row = tblGrades.getSelectedRow();
        if (row < 0) {
            DialogsHelper.showError("Selecione a linha a pesar.");
            return;
        }
        // In manual mode the reader's current value is used as it stands. Otherwise, when lerPeso
        // returns false, nothing is written and no message is shown here.
        if (!leitor.isManual() && !leitor.lerPeso()) {
            return;
        }
        Double peso = leitor.getPeso();
        // Null, zero and negative readings are rejected, so a line's quantity is only overwritten
        // by a positive weight.
        if (peso == null || peso <= 0) {
            DialogsHelper.showError("Peso inválido.");
            return;
        }
        // The selected row is a view index. Converting it keeps the right object when the table is
        // sorted or filtered. Column 4 is the quantity column, whose setValueAt also updates the
        // item's total.
        tblGrades.getModel().setValueAt(peso, tblGrades.convertRowIndexToModel(row), 4);
    }

    /**
     * Blocks until the modal dialog closes. Weights are set on the GradeItemRequisicao objects of
     * the passed list, so the caller sees them afterwards.
     */
    public void showDialog(List<GradeItemRequisicao> grades) {
        tblGrades.setModel(new GradeItemRequisicaoTableModel(grades));
        tblGrades.setColumnModel(GradeItemRequisicaoTableModel.colunas());
        tblGrades.setReadWrite();
        ContatoDialog d = new ContatoDialog();
        d.setModal(true);
        d.setTitle("Integrar balança - itens consumidos");
        d.setContentPane(this);
        d.setSize(750, 400);
        d.setLocationRelativeTo(null);
        d.setVisible(true);
    }
}
