package mentor.gui.frame.dadosbasicos.opcoesfaturamento;

import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDescontoMaster;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;

public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    private ContatoCheckBox chkPesqHistVendasUltPedidos;
    private ContatoLabel lblNumeroPedidosAvaliados;
    private ContatoIntegerTextField txtNumeroPedidosAvaliados;
    private ContatoLabel lblMargemToleranciaPedidos;
    private ContatoIntegerTextField txtMargemToleranciaPedidos;

    private ContatoCheckBox chcBloquearAlteracaoVrUnitario;
    private ContatoCheckBox chcLiberarOpcaoDescontoSobreDesconto;
    private ContatoTable tblProdutoTicket;

    private ContatoComboBox cmbIndicadorPresenca;
    private MentorTable tblGrupoUsuarioDescontosMaster;

    /**
     * Adds one new discount-master row for each chosen group not already in the table; duplicates
     * are skipped and reported once in a single message after the loop.
     */
    private void adicionarGrupoUsuarioDescontoMaster() {
        List grupos = FinderFrame.find(DAOFactory.getInstance().getDAOGrupo());
        boolean show = false;
        // A null result from the finder adds nothing and shows no message.
        if (grupos != null) {
            for (Object o : grupos) {
                Grupo grupo = (Grupo) o;
                if (!this.existsGrupoUsuarioDescontoMaster(grupo)) {
                    OpcoesPedidoOtimizadoGrupoDescontoMaster obsCupomDesc = new OpcoesPedidoOtimizadoGrupoDescontoMaster();
                    obsCupomDesc.setGrupo(grupo);
                    tblGrupoUsuarioDescontosMaster.addRow(obsCupomDesc);
                } else {
                    show = true;
                }
            }
            if (show) {
                DialogsHelper.showInfo("Alguns Grupos nao foram adicionados pois ja se encontram na tabela!");
            }
        }
    }

    /**
     * Matching uses Grupo.equals on each row's group, so a row whose group is null would throw
     * here.
     */
    private boolean existsGrupoUsuarioDescontoMaster(Grupo grupo) {
        List objectsTable = this.tblGrupoUsuarioDescontosMaster.getObjects();
        if (objectsTable != null) {
            for (Object o : this.tblGrupoUsuarioDescontosMaster.getObjects()) {
                OpcoesPedidoOtimizadoGrupoDescontoMaster obsCupomDesc = (OpcoesPedidoOtimizadoGrupoDescontoMaster) o;
                if (obsCupomDesc.getGrupo().equals(grupo)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void removerGrupoUsuarioDescontoMaster() {
        this.tblGrupoUsuarioDescontosMaster.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Blocking changes to the unit value also clears and locks the discount-on-discount option;
     * unblocking only re-enables it and leaves it unchecked.
     */
    private void habilitarOpcaoDescontoSobreDesconto() {
        if (chcBloquearAlteracaoVrUnitario.isSelected()) {
            chcLiberarOpcaoDescontoSobreDesconto.setSelected(false);
            chcLiberarOpcaoDescontoSobreDesconto.setEnabled(false);
        } else {
            chcLiberarOpcaoDescontoSobreDesconto.setEnabled(true);
        }
    }

    /**
     * Adds a blank row to be filled in the table; no duplicate check is made.
     */
    private void adicionarProdutoTicket() {
        OpcoesFaturamentoTickeFiscalProduto op = new OpcoesFaturamentoTickeFiscalProduto();
        tblProdutoTicket.addRow(op);
    }

    private void removerProdutoTicket() {
        tblProdutoTicket.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Maps the combo selection to the stored code; with nothing selected it falls back to
     * OPERACAO_NAO_PRESENCIAL_OUTROS, so the value saved is never null.
     */
    private Short getIndicadorPresencaConsumidor() {
        ConstNFeIndicadorPresenca sel = (ConstNFeIndicadorPresenca) cmbIndicadorPresenca.getSelectedItem();
        if (sel != null) {
            return Short.valueOf(sel.getCodigo());
        } else {
            return Short.valueOf(ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_OUTROS.getCodigo());
        }
    }

    /**
     * Reverse of getIndicadorPresencaConsumidor: the Short is turned into its decimal text to look
     * up the constant, so a null argument is searched for as the text "null".
     */
    private void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        cmbIndicadorPresenca.setSelectedItem(ConstNFeIndicadorPresenca.valueOfCodigo(String.valueOf(indicadorPresencaConsumidor)));
    }

    /**
     * Both fields and their labels follow the checkbox together, so they are shown and editable
     * only while it is selected.
     */
    private void avaliarCampoPesqHistVendasUltPedidos() {
        if (chkPesqHistVendasUltPedidos.isSelected()) {
            txtNumeroPedidosAvaliados.setEnabled(true);
            txtMargemToleranciaPedidos.setEnabled(true);
            //PEDIDOS AVALIADOS
            lblNumeroPedidosAvaliados.setVisible(true);
            txtNumeroPedidosAvaliados.setVisible(true);
            //MARGEM TOLERANCIA
            lblMargemToleranciaPedidos.setVisible(true);
            txtMargemToleranciaPedidos.setVisible(true);
        } else {
            txtNumeroPedidosAvaliados.setEnabled(false);
            txtMargemToleranciaPedidos.setEnabled(false);
            //PEDIDOS AVALIADOS
            lblNumeroPedidosAvaliados.setVisible(false);
            txtNumeroPedidosAvaliados.setVisible(false);
            //MARGEM TOLERANCIA
            lblMargemToleranciaPedidos.setVisible(false);
            txtMargemToleranciaPedidos.setVisible(false);

            // Zeroing the hidden fields keeps stale counts and margins from being saved while the
            // history search is off.
            txtNumeroPedidosAvaliados.setInteger(0);
            txtMargemToleranciaPedidos.setInteger(0);
        }
    }

}
