/*
 * Modal dialog asking what a subdivision produced. The constructor builds the rows: first the
 * subdivision's own product with its planned quantity, then one row per leftover of its formula
 * grade that has a colour grade. Only the quantity column is editable, and an edit sets both the
 * real and the reference quantity. confirmar requires a stock centre and at least one positive
 * quantity, stamps the centre on the rows it keeps and stores them as the result before closing.
 * showDialog blocks on the modal dialog and returns that result, which stays null when the user
 * cancels.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import com.touchcomp.basementor.constants.enums.tipoproducao.EnumConstTipoProducao;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.TipoProducao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaResultado;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDialog;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.components.table.StandardColumnModel;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Asks what a phase of a service order subdivision produced: the subdivision's product (with the
 * planned quantity suggested) and the leftovers of its formulation, each with the quantity made,
 * and the stock centre that receives them. Answers the lines with a positive quantity, or null when
 * cancelled.
 */
public class InformarItensProdFrame extends JPanel {

    private static final TLogger logger = TLogger.get(InformarItensProdFrame.class);
    private final ContatoTable tblItens = new ContatoTable();
    private final ContatoComboBox cmbCentroEstoque = new ContatoComboBox();
    /**
     * Filled only by confirmar, so it stays null when the dialog is cancelled or closed.
     */
    private TempOSLinhaResultado resultado;
    /**
     * Set by showDialog before display; both buttons use it, so the panel works only when shown
     * through showDialog.
     */
    private ContatoDialog dialog;

    private InformarItensProdFrame(SubdivisaoOSProdLinhaProd sub) {
        super(new BorderLayout());
        List<TempOSLinhaProducao> linhas = new ArrayList<>();
        TempOSLinhaProducao principal = new TempOSLinhaProducao();
        principal.setGradeCor(sub.getGradeCor());
        principal.setGradeFormulaProduto(sub.getGradeFormulaProduto());
        principal.setLoteFabricacao(sub.getLoteFabricacao());
        principal.setTipoProducao(tipoProducao(EnumConstTipoProducao.PRODUCAO));
        // A missing planned quantity becomes 0.0, and the reference starts equal to the real one,
        // e.g. a planned 120 gives 120 in both.
        principal.setQuantidadeReal(sub.getQuantidadePrevista() != null ? sub.getQuantidadePrevista() : 0.0);
        principal.setQuantidadeReferencia(principal.getQuantidadeReal());
        linhas.add(principal);
        // Leftover rows exist only when the subdivision has a formula grade; leftovers without a
        // colour grade are skipped.
        if (sub.getGradeFormulaProduto() != null) {
            for (ItemSobraFormProduto s : sub.getGradeFormulaProduto().getItemSobra()) {
                if (s.getGradeCor() != null) {
                    TempOSLinhaProducao t = new TempOSLinhaProducao();
                    t.setGradeCor(s.getGradeCor());
                    t.setGradeFormulaProduto(sub.getGradeFormulaProduto());
                    // A leftover's own production type wins; otherwise the first type with the
                    // SOBRA value is used.
                    t.setTipoProducao(s.getTipoProducao() != null ? s.getTipoProducao() : tipoProducao(EnumConstTipoProducao.SOBRA));
                    // A missing cost percentage becomes 0.0.
                    t.setPercentualCustoDesmanche(s.getPercentualCustoDesmanche() != null ? s.getPercentualCustoDesmanche() : 0.0);
                    linhas.add(t);
                }
            }
        }
        tblItens.setModel(new LinhasTableModel(linhas));
        StandardColumnModel cols = new StandardColumnModel();
        cols.addColumn(cols.criaColuna(0, 30, true, "Produto"));
        cols.addColumn(cols.criaColuna(1, 10, true, "Cor"));
        cols.addColumn(cols.criaColuna(2, 12, true, "Tipo de Produção"));
        cols.addColumn(cols.criaColuna(3, 10, true, "Quantidade", new ContatoDoubleTextField(4)));
        tblItens.setColumnModel(cols);
        tblItens.setReadWrite();
        add(new JScrollPane(tblItens), BorderLayout.CENTER);
        JPanel sul = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        sul.add(new ContatoLabel("Centro de estoque"));
        sul.add(cmbCentroEstoque);
        ContatoButton btnOk = new ContatoButton();
        btnOk.setText("Confirmar");
        btnOk.addActionListener(e -> confirmar());
        ContatoButton btnCancelar = new ContatoButton();
        btnCancelar.setText("Cancelar");
        // Cancel only closes the dialog, so resultado stays null.
        btnCancelar.addActionListener(e -> dialog.dispose());
        sul.add(btnOk);
        sul.add(btnCancelar);
        add(sul, BorderLayout.SOUTH);
        try {
            cmbCentroEstoque.setModel(new DefaultComboBoxModel(Service.simpleFindAll(DAOResolver.get("CentroEstoque")).toArray()));
            // The default stock centre comes from the PCP options when they exist; otherwise
            // nothing is selected and confirmar asks for a centre.
            CentroEstoque padrao = StaticObjects.getOpcoesPCP() != null ? StaticObjects.getOpcoesPCP().getCentroEstoqueSE() : null;
            cmbCentroEstoque.setSelectedItem(padrao);
        } catch (Exception ex) {
            // Load errors are only logged; the dialog still opens, and confirming stays blocked
            // until a centre is selected.
            logger.error(ex.getMessage(), ex);
        }
    }

    private static TipoProducao tipoProducao(EnumConstTipoProducao tipo) {
        // Picks the TipoProducao whose type matches the given value and that has the lowest
        // identifier; none gives null.
        List l = CoreBdUtil.getInstance().getSession().createQuery("from TipoProducao t where t.tipo = :tipo order by t.identificador")
                .setParameter("tipo", tipo.getValue()).setMaxResults(1).list();
        return l.isEmpty() ? null : (TipoProducao) l.get(0);
    }

    private void confirmar() {
        // Stops an edit in progress so that a quantity still being typed reaches setValueAt before
        // the rows are read.
        if (tblItens.isEditing()) {
            tblItens.getCellEditor().stopCellEditing();
        }
        CentroEstoque centro = (CentroEstoque) cmbCentroEstoque.getSelectedItem();
        if (centro == null) {
            DialogsHelper.showError("Informe o centro de estoque.");
            return;
        }
        TempOSLinhaResultado r = new TempOSLinhaResultado();
        for (Object o : tblItens.getObjects()) {
            TempOSLinhaProducao t = (TempOSLinhaProducao) o;
            // Rows with a null, zero or negative quantity are left out, e.g. a main row of 50 and
            // a leftover of 0 keep only the main row.
            if (t.getQuantidadeReal() != null && t.getQuantidadeReal() > 0) {
                t.setCentroEstoque(centro);
                r.getProducao().add(t);
            }
        }
        if (r.getProducao().isEmpty()) {
            DialogsHelper.showError("Informe a quantidade produzida.");
            return;
        }
        // The result is set only after all checks pass, so a failed check leaves it null and the
        // dialog open.
        resultado = r;
        // Disposing ends the modal wait in showDialog, which then reads resultado.
        dialog.dispose();
    }

    public static TempOSLinhaResultado showDialog(SubdivisaoOSProdLinhaProd sub, FaseProdutiva fase, Date dataFechamento) {
        // Without a subdivision no dialog is built.
        if (sub == null) {
            DialogsHelper.showError("Informe a Ordem de Serviço de Produção.");
            return null;
        }
        InformarItensProdFrame p = new InformarItensProdFrame(sub);
        p.dialog = new ContatoDialog();
        p.dialog.setModal(true);
        // The title adds the phase's auxiliary description when a phase is given.
        p.dialog.setTitle("Itens produzidos" + (fase != null ? " - " + fase.getDescricaoAuxiliar() : ""));
        p.dialog.setContentPane(p);
        p.dialog.setSize(700, 350);
        p.dialog.setLocationRelativeTo(null);
        // Blocks here until confirmar or Cancel disposes the modal dialog.
        p.dialog.setVisible(true);
        return p.resultado;
    }

    private static class LinhasTableModel extends StandardTableModel {

        LinhasTableModel(List objects) {
            super(objects);
        }

        @Override
        public int getColumnCount() {
            return 4;
        }

        @Override
        public Class<?> getColumnClass(int columnIndex) {
            // Only the quantity column reports Double, the type its editor works with.
            return columnIndex == 3 ? Double.class : Object.class;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return columnIndex == 3;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            TempOSLinhaProducao t = (TempOSLinhaProducao) getObject(rowIndex);
            switch (columnIndex) {
                case 0:
                    return t.getGradeCor() != null ? t.getGradeCor().getProdutoGrade().getProduto().getNome() : null;
                case 1:
                    return t.getGradeCor() != null ? t.getGradeCor().getCor() : null;
                case 2:
                    return t.getTipoProducao();
                case 3:
                    return t.getQuantidadeReal();
                default:
                    return null;
            }
        }

        @Override
        public void setValueAt(Object value, int rowIndex, int columnIndex) {
            if (columnIndex == 3) {
                TempOSLinhaProducao t = (TempOSLinhaProducao) getObject(rowIndex);
                // A value that is not a Number becomes 0.0, which confirmar then leaves out.
                double q = value instanceof Number ? ((Number) value).doubleValue() : 0.0;
                t.setQuantidadeReal(q);
                // The reference quantity follows the real one on every edit.
                t.setQuantidadeReferencia(q);
                // Notifies the table so the edited cell redraws.
                fireTableCellUpdated(rowIndex, columnIndex);
            }
        }
    }
}
