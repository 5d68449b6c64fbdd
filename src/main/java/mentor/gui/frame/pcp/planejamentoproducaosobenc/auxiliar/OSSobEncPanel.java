/*
 * Base editor for made-to-order service orders. The top fields map to the order's quantity and
 * dates, and the table maps to its subdivision list. currentObjectToScreen fills both.
 * screenToCurrentObject copies only the top fields, because table edits already land on the
 * subdivision objects through setValueAt. aplicar writes the fields, validates, copies the
 * quantity to the production row and redisplays. Subclasses hide pnlDados or lock the table with
 * enableDisableDadosSubOS.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar;

import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdSobEnc;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

/**
 * Editing of a made-to-order service order: quantity, start and expected closing dates, and its
 * subdivisions (one per phase) with their quantity and dates. "Aplicar" writes the fields into the
 * order shown; the subdivision cells are written as they are typed.
 */
public class OSSobEncPanel extends BasePanel {

    protected final ContatoDoubleTextField txtQuantidade = new ContatoDoubleTextField(4);
    protected final ContatoDateTextField txtDataInicio = new ContatoDateTextField();
    protected final ContatoDateTextField txtDataPrevFechamento = new ContatoDateTextField();
    protected final ContatoLabel lblProduto = new ContatoLabel();
    protected final ContatoTable tblSubOS = new ContatoTable();
    protected final ContatoButton btnAplicar = new ContatoButton();
    protected final JPanel pnlDados = new JPanel(new FlowLayout(FlowLayout.LEFT));
    /**
     * Read by SubOSTableModel.isCellEditable. Together with tblSubOS.setEnabled it blocks editing
     * at both the model and the component.
     */
    private boolean subOSEditavel = true;

    public OSSobEncPanel() {
        setLayout(new BorderLayout());
        pnlDados.add(lblProduto);
        pnlDados.add(new ContatoLabel("Quantidade"));
        pnlDados.add(txtQuantidade);
        pnlDados.add(new ContatoLabel("Início"));
        pnlDados.add(txtDataInicio);
        pnlDados.add(new ContatoLabel("Prev. fechamento"));
        pnlDados.add(txtDataPrevFechamento);
        btnAplicar.setText("Aplicar");
        btnAplicar.addActionListener(e -> aplicar());
        pnlDados.add(btnAplicar);
        add(pnlDados, BorderLayout.NORTH);
        tblSubOS.setModel(new SubOSTableModel());
        StandardColumnModel cols = new StandardColumnModel();
        cols.addColumn(cols.criaColuna(0, 4, true, "Nr."));
        cols.addColumn(cols.criaColuna(1, 25, true, "Descrição"));
        cols.addColumn(cols.criaColuna(2, 10, true, "Quantidade"));
        cols.addColumn(cols.criaColuna(3, 10, true, "Início"));
        cols.addColumn(cols.criaColuna(4, 10, true, "Fim"));
        tblSubOS.setColumnModel(cols);
        tblSubOS.setReadWrite();
        add(new JScrollPane(tblSubOS), BorderLayout.CENTER);
    }

    public void enableDisableDadosSubOS(boolean enable) {
        subOSEditavel = enable;
        tblSubOS.setEnabled(enable);
    }

    @Override
    public void currentObjectToScreen() {
        OrdemServicoProdSobEnc os = (OrdemServicoProdSobEnc) currentObject;
        // A null order clears every field and empties the table, so the previous order's values do
        // not linger.
        if (os == null) {
            clearScreen();
            return;
        }
        // The product label is empty when the order has no grade color.
        lblProduto.setText(os.getGradeCor() != null ? os.getGradeCor().getProdutoGrade().getProduto().getNome() : "");
        txtQuantidade.setDouble(os.getQuantidadePrevProd());
        txtDataInicio.setCurrentDate(os.getDataInicio());
        txtDataPrevFechamento.setCurrentDate(os.getDataPrevFechamento());
        ((StandardTableModel) tblSubOS.getModel()).setObjects(os.getSubDivisoesOS());
    }

    @Override
    public void clearScreen() {
        lblProduto.setText("");
        txtQuantidade.clear();
        txtDataInicio.clear();
        txtDataPrevFechamento.clear();
        ((StandardTableModel) tblSubOS.getModel()).setObjects(new ArrayList());
    }

    @Override
    public void screenToCurrentObject() {
        OrdemServicoProdSobEnc os = (OrdemServicoProdSobEnc) currentObject;
        // With no current order nothing is written.
        if (os != null) {
            os.setQuantidadePrevProd(txtQuantidade.getDouble());
            os.setDataInicio(txtDataInicio.getCurrentDate());
            os.setDataPrevFechamento(txtDataPrevFechamento.getCurrentDate());
        }
    }

    protected void aplicar() {
        OrdemServicoProdSobEnc os = (OrdemServicoProdSobEnc) currentObject;
        if (os == null) {
            DialogsHelper.showError("Nenhuma ordem de serviço selecionada.");
            return;
        }
        // The fields are written before validation, so a rejected value stays in the order object.
        // The screen is not refreshed on failure, so the typed values remain visible for
        // correction.
        screenToCurrentObject();
        if (isValidBeforeSave(os)) {
            // On success the production row's quantity follows the order's: typing 250 makes both
            // 250.
            if (os.getItemPlanProducaoOSSobEnc() != null) {
                os.getItemPlanProducaoOSSobEnc().setQuantidade(os.getQuantidadePrevProd());
            }
            // Redisplaying shows the stored values as the fields now read them back.
            currentObjectToScreen();
        }
    }

    /** Quantity, dates in order, and subdivisions inside the order's dates. */
    public boolean isValidBeforeSave(OrdemServicoProdSobEnc os) {
        // A null order passes, so callers with nothing selected are not blocked.
        if (os == null) {
            return true;
        }
        String prod = os.getGradeCor() != null ? " (" + os.getGradeCor().getProdutoGrade().getProduto().getNome() + ")" : "";
        // A missing, zero or negative quantity is rejected. The message names the product when a
        // grade color is known.
        if (os.getQuantidadePrevProd() == null || os.getQuantidadePrevProd() <= 0) {
            DialogsHelper.showError("Informe a quantidade da ordem de serviço" + prod + ".");
            return false;
        }
        // Missing dates skip the check, and equal dates pass because before is strict.
        if (os.getDataInicio() != null && os.getDataPrevFechamento() != null && os.getDataPrevFechamento().before(os.getDataInicio())) {
            DialogsHelper.showError("A previsão de fechamento da ordem de serviço" + prod + " é anterior ao início.");
            return false;
        }
        // Each subdivision's end is compared only with its own start. The first failure stops the
        // loop and reports that subdivision's number.
        for (SubdivisaoOSProdSobEnc s : os.getSubDivisoesOS()) {
            if (s.getDataInicio() != null && s.getDataFim() != null && s.getDataFim().before(s.getDataInicio())) {
                DialogsHelper.showError("A SubOS " + s.getNrOrdem() + " da ordem de serviço" + prod + " termina antes de começar.");
                return false;
            }
        }
        return true;
    }

    private class SubOSTableModel extends StandardTableModel {

        SubOSTableModel() {
            super(new ArrayList());
        }

        @Override
        public int getColumnCount() {
            return 5;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Number and description are never editable. Quantity and dates are editable only
            // while subOSEditavel is true.
            return subOSEditavel && column >= 2;
        }

        @Override
        public Object getValueAt(int row, int column) {
            SubdivisaoOSProdSobEnc s = (SubdivisaoOSProdSobEnc) getObject(row);
            // Dates are shown as dd/MM/yyyy text, the same pattern setValueAt parses, so a shown
            // value can be typed back as is.
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            switch (column) {
                case 0:
                    return s.getNrOrdem();
                case 1:
                    return s.getDescricao();
                case 2:
                    return s.getQuantidade();
                case 3:
                    return s.getDataInicio() != null ? f.format(s.getDataInicio()) : null;
                default:
                    return s.getDataFim() != null ? f.format(s.getDataFim()) : null;
            }
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            SubdivisaoOSProdSobEnc s = (SubdivisaoOSProdSobEnc) getObject(row);
            try {
                if (column == 2) {
                    // A comma is accepted as the decimal separator, so "2,5" becomes 2.5. Empty or
                    // non-numeric text throws NumberFormatException, and the old quantity is kept.
                    s.setQuantidade(value == null ? null : Double.valueOf(value.toString().replace(',', '.')));
                } else if (column == 3 || column == 4) {
                    // Blank text clears the date. Text that cannot be parsed shows an error and
                    // keeps the previous date.
                    Date d = value == null || value.toString().trim().isEmpty() ? null : new SimpleDateFormat("dd/MM/yyyy").parse(value.toString());
                    if (column == 3) {
                        s.setDataInicio(d);
                    } else {
                        s.setDataFim(d);
                    }
                }
            } catch (ParseException | NumberFormatException ex) {
                DialogsHelper.showError("Valor inválido: " + value);
            }
            // The update event fires even after an error, so the cell redraws with the value the
            // subdivision still holds.
            fireTableCellUpdated(row, column);
        }
    }
}
