package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.impl.ComissaoItemPedido;
import com.touchcomp.basementor.model.impl.ValoresPrecoItemPedido;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.LogPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.impl.pedido.ValidPedido;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.InfPagamentoPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.InfPagamentoPedidoTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.PedidoFilhosColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.PedidoFilhosTableModel;
import mentor.gui.frame.vendas.pedido_1.util.UtilValoresProdutoTabPrecos;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoCheckBox chcReservarEstoque;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbMeioPagamento;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SubLogPedidoFrame pnlLogsOBS;
    private ContatoTable tblInfPagamento;
    private MentorTable tblPedidoFilhos;
    private ContatoTable tblTitulosGerados;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataPrevisaoFaturamento;
    private ContatoDateTimeTextField txtDataSaida;   
    private ContatoShortTextField txtDiasMedios;
    private ContatoLongTextField txtIdentificador;   
    private ContatoTextField txtParcelas;
    
    private void procurarPedidoFilhos() {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("idPedido", txtIdentificador.getLong());
            List filhos = (List) ServiceFactory.getServicePedido().execute(r, "findPedidoFilhos");
            // The rows are loaded from the current identifier's children with false as the second
            // argument.
            tblPedidoFilhos.addRows(filhos, false);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void initTblDivisoes() {

        tblPedidoFilhos.setModel(new PedidoFilhosTableModel(null));

        tblPedidoFilhos.setColumnModel(new PedidoFilhosColumnModel());

        tblPedidoFilhos.setReadWrite();

    }

    private void desvincularPedido() {
        // State 0 is the state in which unlinking is allowed; any other state shows an error.
        if (getCurrentState()
                == 0) {
            try {
                Pedido vo = (Pedido) currentObject;
                if (vo == null) {
                    DialogsHelper.showInfo("Informe o pedido");
                    return;
                }
                if (vo.getPedidoPai() != null) {
                    if (ContatoDialogsHelper.showQuestion("Tem certeza que quer desvincular o Pedido de seu Pedido Pai?") == JOptionPane.YES_OPTION) {
                        // The parent link is cleared and the order saved at once, and the saved
                        // copy becomes the current object before the screen is refreshed.
                        vo.setPedidoPai(null);
                        currentObject = Service.simpleSave(getDAO(), vo);
                        callCurrentObjectToScreen();
                        DialogsHelper.showInfo("Pedido desvinculado com sucesso.");
                    }
                } else {
                    DialogsHelper.showInfo("Nao existe pedido pai vinculado a este pedido.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }

    /**
     * Returns false and shows the message when the client's IMA has expired; only that exception
     * is caught here.
     */
    private boolean validarIMA(UnidadeFatCliente unFatCliente) {
        try {
            ClienteUtilities.validarIMA(unFatCliente.getCliente());
            return Boolean.TRUE;
        } catch (ClienteImaVencidoException ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError(ex.getMessage());
            return Boolean.FALSE;
        }
    }

    @Override
    public void caretUpdate(CaretEvent e) {
        // Every caret move in the instalments field recalculates the average days, so the value
        // follows typing keystroke by keystroke.
        if (e.getSource().equals(txtParcelas)) {
            calcularNrDiasMedios();
        }
    }

    private void calcularNrDiasMedios() {
        String text = txtParcelas.getText();
        CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        // With no payment condition selected the average-days field keeps its previous value.
        if (cond == null) {
            return;
        }
        // The text is passed as typed; the helper works out the average days from the selected
        // condition, and the int result is narrowed to short for the field.
        int ret = Context.get(HelperCondicoesPagamento.class).calcularNrDiasMedios(cond, text);
        txtDiasMedios.setShort((short) ret);
    }

    private void recalcularValoresSugeridos(
            Pedido vo) {
        // A null recalculation option means prices are never recalculated on save; only the value
        // 1 turns it on.
        if (StaticObjects.getOpcoesFaturamento().getRecalcPrecoSalvarPedido() == null) {
            return;
        }
        if (StaticObjects.getOpcoesFaturamento().getRecalcPrecoSalvarPedido() == (short) 1) {

            try {
                // For each item, price limits and the suggested value are refreshed first, and
                // commission is evaluated afterward using those new minimum and maximum values, so
                // the order of these steps matters.
                for (ItemPedido itemPedido : vo.getItemPedido()) {
                    ValoresPrecoItemPedido val;
                    val = UtilValoresProdutoTabPrecos.
                            getValoresPreco(
                                    vo.getCondicoesPagamento(), vo.getCondPagMut(),
                                    vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                                    vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                                    vo.getNaturezaOperacao(), null);

                    itemPedido.setValorMaximo(val.getValorMaximo());
                    itemPedido.setValorMinimo(val.getValorMinimo());
                    itemPedido.setValorSugerido(val.getValorSugerido());
                    itemPedido.setValorCusto(val.getValorCusto());
                    itemPedido.setFormTabDinCalcPreco(val.getAvaliadorExpFormulasCalPreco());
                    ComissaoItemPedido ret;

                    ret = UtilValoresProdutoTabPrecos.avaliarCalcPercComissao(
                            vo.getCondicoesPagamento(), vo.getCondPagMut(),
                            vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                            vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                            itemPedido.getValorUnitario(), itemPedido.getValorMinimo(), itemPedido.getValorMaximo(),
                            itemPedido.getPercComissao(), itemPedido.getPercDesconto(), vo.getNaturezaOperacao());
                    itemPedido.setPercComissao(ret.getPercComissao());
                    itemPedido.setFormTabDinCalcComissao(ret.getAvaliadorExpFormulasCalComissao());
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                // The checked service failure is rethrown unchecked, so the caller's save stops
                // instead of going on with partly updated items.
                throw new RuntimeException("Erro ao recalcular os valores do pedido.\n" + ex.getMessage());
            }
        }
    }

    private boolean verificaSituacaoPedido(Pedido p) {
        if (p == null) {
            DialogsHelper.showError("Primeiro, selecione um Pedido!");
            return false;
        }

        // State 1 is the edit state here; the check refuses to run while the order is being
        // edited.
        if (getCurrentState() == 1) {
            DialogsHelper.showError("Primeiro, verifique se o Pedido nao esta em modo de edicao!");
            return false;
        }

        // An order whose situation cancels titles is rejected before the release check.
        if (p.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
            DialogsHelper.showError("Pedido Cancelado!");
            return false;
        }

        // Only an order with a release record whose liberado flag is non-zero passes; a missing
        // record counts as blocked.
        if (p.getLiberacaoPedidoPed() != null && !p.getLiberacaoPedidoPed().getLiberado().equals((short) 0)) {
            return true;
        }

        DialogsHelper.showError("Pedido Bloqueado!");
        return false;
    }

    private void recalcularPedido() {
        if (getCurrentState() == 0) {
            try {
                StringBuilder s = new StringBuilder();
                List<Pedido> pedidos = new ArrayList<>();
                // An empty list does nothing and shows no message.
                if (!getList().isEmpty()) {
                    for (Pedido pedidoAtual : (List<Pedido>) getList()) {
                        // An order that fails validation is skipped, with its reason written into
                        // s; the rest are still recalculated.
                        if (validarPedidoRecalcular(pedidoAtual, s) == false) {
                            continue;
                        }

                        // Values are calculated before titles are created, since the titles are
                        // built from the order's calculated values.
                        CoreUtilityFactory.getUtilityPedido().calcularValoresPedido(pedidoAtual, StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcaoFinanceira());
                        CoreUtilityFactory.getUtilityTitulos().criarTitulos(pedidoAtual, StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
                        pedidos.add(pedidoAtual);
                    }

                    // Only orders that passed validation are saved. The saved copies returned by
                    // the service replace the local list, so the missing-fiscal-model check below
                    // reads the persisted state.
                    pedidos = (List) Service.simpleSaveCollection(getDAO(), pedidos);

                    // Items without a fiscal model do not stop the save; they are only gathered
                    // into the message shown afterward.
                    for (Pedido pedido : pedidos) {
                        for (ItemPedido i : pedido.getItemPedido()) {
                            if (ToolMethods.isNull(i.getModeloFiscal())) {
                                s.append("Pedido: " + pedido.getIdentificador() + " Id. Produto: " + i.getProduto().getIdentificador() + " sem modelo fiscal. ");
                            }
                        }
                    }
                    if (ToolMethods.isStrWithData(s.toString())) {
                        DialogsHelper.showBigInfo(s.toString());
                    }

                    callCurrentObjectToScreen();

                    // Worked example: two saved orders give the plural "Pedidos recalculados com
                    // sucesso."; one or none gives the singular.
                    String msg = (pedidos.size() > 1 ? "Pedidos recalculados" : "Pedido recalculado") + " com sucesso.";
                    DialogsHelper.showInfo(msg);
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao calcular os valores.\n" + ex.getMessage());
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao calcular os titulos.\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }

    private List<LogPedido> getLogsPedido(Pedido vo) {
        // Each log entry is pointed at the given order before the same list is returned, so the
        // entries are changed in place.
        for (Object obj : pnlLogsOBS.getList()) {
            ((LogPedido) obj).setPedido(vo);
        }
        return pnlLogsOBS.getList();
    }

    private boolean isValidBeforeSave(boolean naoValidarPag) {
        ValidPedido valid = Context.get(ValidPedido.class);
        valid.setUsuario(StaticObjects.getUsuario());
        valid.setNaoValidarPagamentos(naoValidarPag);
        return isValidBefore(valid);
    }

    private void findPedidoPorRotaCliente() {
        if (getCurrentState() == 0) {

            RotaClientePedido rotaClientePed = (RotaClientePedido) finder(DAOFactory.getInstance().getDAORotaClientePedido());
            List<Pedido> listPedidos = new ArrayList<>();

            if (rotaClientePed != null) {

                for (RotaClientePedidoPedido rota : rotaClientePed.getRotaClientePedidoPedido()) {
                    // Null entries, and entries without an order, are skipped.
                    if (rota != null && rota.getPedido() != null) {
                        listPedidos.add(rota.getPedido());
                    }
                }

                // An empty route shows an empty list and a cleared screen, so no order from an
                // earlier search stays on display.
                if (!listPedidos.isEmpty()) {
                    setList(listPedidos);
                    first();
                    currentObjectToScreen();
                } else {
                    setList(new ArrayList<>());
                    currentObjectToScreen();
                    clearScreen();
                    DialogsHelper.showError("A Rota Cliente Pedido nao possui nenhum Pedido!");
                }

            } else {
                DialogsHelper.showError("Primeiro informe um Titulo para pesquisa!");
            }

        } else {
            DialogsHelper.showError("O status da tela nao permite esta operacao!");
        }
    }

    private List findPedidosNaoFaturados(UnidadeFatCliente unidadeFatCliente) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("unidadeFatCliente", unidadeFatCliente);
            List aux = (List) ServiceFactory.getServicePedido().execute(r, "findPedidosNaoFaturadosCliente");
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao consultar Pedidos nao Faturados.\n" + ex.getMessage());
        }
        // On a service error this returns null, after showing the error, rather than an empty
        // list, so callers must check for null.
        return null;
    }


    public void habilitarCondicoesPagamento() {
        txtParcelas.setEnabled(true);
        cmbCondicoesPagamento.setEnabled(true);
        cmbMeioPagamento.setEnabled(true);
        // Re-runs the condition-change handler so the fields that depend on the condition match
        // the newly enabled combo.
        cmbCondicoesPagamentoItemStateChanged();
    }

    public void habilitarDataPrevSaidaFat() {
        txtDataPrevisaoFaturamento.setEnabled(true);
        txtDataSaida.setEnabled(true);
        txtDataEmissao.setEnabled(true);
    }

    private void carregarCentroEstoqueReserva() {
        if (chcReservarEstoque.isSelected()) {
            if (StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva() != null) {
                pnlCentroEstoqueReserva.setCurrentObject(StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva());
                pnlCentroEstoqueReserva.currentObjectToScreen();
            } else {
                DialogsHelper.showError("Primeiro cadastre o Centro de Estoque Reserva no cadastro das Opcoes de Faturamento!");
                // Reserving stock needs a reserve stock centre in the billing options; without one
                // the checkbox is turned back off.
                chcReservarEstoque.setSelected(false);
            }
        }
    }

    private void recalcularComissaoRepresentante() {

        // The orders come from a separate finder selection, not the frame's current list; a null
        // or empty selection does nothing.
        final List<Pedido> listPedidos = finderLista(CoreDAOFactory.getInstance().getDAOPedido());

        if (listPedidos != null && !listPedidos.isEmpty()) {

            // The recalculation and save run inside ExecuteWithWait, under a waiting message, and
            // the frame is reached through PedidoFrame.this from the anonymous class.
            ExecuteWithWait e = new ExecuteWithWait() {

                @Override
                public void execute() {

                    // A failure on one item shows an error and moves on to the next item, so the
                    // list is still sent to be saved even when some commissions were not
                    // recalculated.
                    for (Pedido vo : listPedidos) {

                        for (ItemPedido itemPedido : vo.getItemPedido()) {

                            try {
                                ComissaoItemPedido ret;

                                ret = UtilValoresProdutoTabPrecos.avaliarCalcPercComissao(
                                        vo.getCondicoesPagamento(), vo.getCondPagMut(),
                                        vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                                        vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                                        itemPedido.getValorUnitario(), itemPedido.getValorMinimo(), itemPedido.getValorMaximo(),
                                        itemPedido.getPercComissao(), itemPedido.getPercDesconto(), vo.getNaturezaOperacao());
                                itemPedido.setPercComissao(ret.getPercComissao());
                                itemPedido.setFormTabDinCalcComissao(ret.getAvaliadorExpFormulasCalComissao());

                            } catch (ExceptionService ex) {
                                logger.error(ex.getCause(), ex);
                                DialogsHelper.showError("Erro ao recalcular Comissao do Representante.\n" + ex.getMessage());
                            }
                        }
                    }

                    CoreRequestContext cq = new CoreRequestContext();
                    cq.setAttribute("pedidos", listPedidos);
                    cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                    cq.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                    try {
                        Boolean flag;
                        flag = (Boolean) ServiceFactory.getServiceApuracaoComissaoRep().execute(cq, "salvarRecalcPedidosComissao");

                        // The service result is unboxed directly, so a null return throws
                        // NullPointerException here rather than showing the error dialog.
                        if (flag) {
                            DialogsHelper.showInfo("Pedidos atualizados com sucesso.");
                            PedidoFrame.this.setList(listPedidos);
                            PedidoFrame.this.first();
                            PedidoFrame.this.currentObjectToScreen();
                        } else {
                            DialogsHelper.showError("Erro ao atualizar e salvar os pedidos.");
                        }
                    } catch (ExceptionService ex) {
                        logger.error(ex.getClass(), ex);
                        DialogsHelper.showError("Erro ao salvar os pedidos." + ex.getMessage());
                    }

                }
            };

            ThreadExecuteWithWait.execute(e, "Recalculando Comissao Representante...!");  

        }

    }

    private void setMeioPagamento(CondicoesPagamento cp) {
        if (cp != null) {
            // A condition with no payment method leaves the current selection unchanged.
            if (cp.getMeioPagamento() != null) {
                cmbMeioPagamento.setSelectedItem(cp.getMeioPagamento());
            }
        }
    }

    private void initTableInfPagamentoNfPropria() {
        tblInfPagamento.setModel(new InfPagamentoPedidoTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // Every edit in a payment row fires a full data-changed event, so listeners and
                // renderers see the whole table as changed, not just the one cell. The super call
                // must stay first so the stored value is already updated when the event fires.
                super.setValueAt(aValue, row, column);
                ((StandardTableModel) tblInfPagamento.getModel()).fireTableDataChanged();
            }
        });
        tblInfPagamento.setColumnModel(new InfPagamentoPedidoColumnModel());
        tblInfPagamento.setReadWrite();
        tblInfPagamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblInfPagamento.getSelectedRow();
                // A selection index of -1 means no row is selected, which clears the
                // generated-titles table instead of reading a selected object.
                if (index > -1) {
                    InfPagamentoPedido inf = (InfPagamentoPedido) tblInfPagamento.getSelectedObject();
                    List dados = inf.getTitulos();
                    tblTitulosGerados.addRows(dados, false);
                } else {
                    tblTitulosGerados.clear();
                }
            }
        });
        // Column 10 of the payment table becomes a "Pesquisar" button column; the index must match
        // a column defined by InfPagamentoPedidoColumnModel.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblInfPagamento, 10, "Pesquisar");
        // The table model itself is cast to the button listener, so whatever model is installed
        // above must implement ContatoButtonColumnListener or this line throws ClassCastException.
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblInfPagamento.getModel());
    }
}
