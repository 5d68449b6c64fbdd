package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GradeItemPedidoLoteFab;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdLinProdGrPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;
import com.touchcomp.basementorspringcontext.Context;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.marketing.relacionamentopessoa.RelacionamentoPessoaFrame;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass,
        EntityChangedListener, ItemListener, CaretListener {

    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private ObservacaoFaturamentoPedidoFrame pnlObservacao = new ObservacaoFaturamentoPedidoFrame();
    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAtualizarItensReservaEstoque;
    private ContatoButton btnCarregarLancFrete;
    private ContatoButton btnConsultarCadastro;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnExcluirVarios;
    private ContatoButton btnGerarTitulos;
    private ContatoButton btnMudarItem;
    private ContatoButton btnOrdenar;
    private ContatoSearchButton btnPesqNotasProprias;
    private ContatoButton btnProcurarPedidoFilhos;
    private ContatoDeleteButton btnRemoverNotasProprias;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbTipoFrete;
    private ContatoPanel pnlFechamento;
    private SearchEntityFrame pnlTransportador;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoTable tblItem;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTimeTextField txtDataSaida;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtNumPedido;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtTotalPedido;
    private ContatoDoubleTextField txtTotalPedidoComImpostos;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;


    @Override
    public void focusLost(FocusEvent e) {
        Object source = e.getSource();
        if (source.equals(txtVlrDescontoInf) || source.equals(txtPercDescontoInf) ||
                source.equals(txtVlrDespAcessoriaInf) || source.equals(txtPercDespAcessoriaInf) ||
                source.equals(txtPercFreteInf) || source.equals(txtVlrFreteInf) ||
                source.equals(txtPercSeguroInf) || source.equals(txtVlrSeguroInf)) {
            if (source.equals(txtVlrDescontoInf)) {
                txtPercDescontoInf.setDouble(0d);
            } else if (source.equals(txtPercDescontoInf)) {
                txtVlrDescontoInf.setDouble(0d);
            } else if (source.equals(txtVlrDespAcessoriaInf)) {
                txtPercDespAcessoriaInf.setDouble(0d);
            } else if (source.equals(txtPercDespAcessoriaInf)) {
                txtVlrDespAcessoriaInf.setDouble(0d);
            } else if (source.equals(txtVlrSeguroInf)) {
                txtPercSeguroInf.setDouble(0d);
            } else if (source.equals(txtPercSeguroInf)) {
                txtVlrSeguroInf.setDouble(0d);
            } else if (source.equals(txtVlrFreteInf)) {
                txtPercFreteInf.setDouble(0d);
            } else if (source.equals(txtPercFreteInf)) {
                txtVlrFreteInf.setDouble(0d);
            }
            // Re-apportionment runs on every focus loss from these eight fields, even when the
            // value did not change, so the item amounts are recomputed each time.
            ratearValoresAcessorios(pnlItensPedidos.getList());
        } else if (source.equals(getTxtDataSaida())) {
            verificarData();
        } else if (source.equals(txtParcelas)) {
            // Blank installment text is ignored so that leaving the field empty does not show an
            // invalid condition message.
            if (txtParcelas.getText() != null && txtParcelas.getText().trim().length() > 0) {
                verificarParcelasInformadas(txtParcelas.getText());
            }
        } else if (source.equals(getTxtNumPedido())) {
            if (getTxtNumPedido().getText() != null && getTxtNumPedido().getText().length() > 0) {
                // Checking the order number is pointless without a selected client, because the
                // duplicate search filters on the billing unit; the method returns quietly in that
                // case.
                if (pnlUnidadeFatCliente.getCurrentObject() == null) {
                    return;
                }
                verificaPedido();
            }
        } else if (source.equals(txtDataEmissao)) {
            getPnlItensPedidos().setDataMovimentacao(txtDataEmissao.getCurrentDate());
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnGerarTitulos)) {
            btnGerarTitulosActionPerformed();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            enableItensPedido();
        } else if (e.getSource().equals(cmbTipoFrete)) {
            enableItensPedido();
        } else if (e.getSource().equals(rdbDescontoPercentual)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbDescontoValor)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbFretePercentual)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbFreteValor)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbSeguroPercentual)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbSeguroValor)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbDespAcessPercentual)) {
            habilitaDesabilitaDespAcess();
        } else if (e.getSource().equals(rdbDespAcessValor)) {
            habilitaDesabilitaDespAcess();
        } else if (e.getSource().equals(btnMudarItem)) {
            mudarItem();
        } else if (e.getSource().equals(btnExcluirVarios)) {
            excluirVarios();
        } else if (e.getSource().equals(btnOrdenar)) {
            ordenarItens();
        } else if (e.getSource().equals(btnProcurarPedidoFilhos)) {
            procurarPedidoFilhos();
        } else if (e.getSource().equals(chcReservarEstoque)) {
            carregarCentroEstoqueReserva();
        } else if (e.getSource().equals(btnExcluirPagamento)) {
            excluirPagamento();
        } else if (e.getSource().equals(btnAdicionarPagamento)) {
            adicionarPagamento();
        } else if (e.getSource().equals(btnPesqNotasProprias)) {
            adicionarNotasProprias();
        } else if (e.getSource().equals(btnRemoverNotasProprias)) {
            removerNotasProprias();
        } else if (e.getSource().equals(btnAtualizarItensReservaEstoque)) {
            atualizarReservaItens();
        } else if (e.getSource().equals(btnCarregarLancFrete)) {
            carregarLancFrete();
        } else if (e.getSource().equals(btnConsultarCadastro)) {
            consultarCadastro();
        }
    }

    /**
     * Moves one item to another position in the table. Both indices are 1-based, as the user sees
     * them. Example: with 5 items, origin 2 and destination 4 remove the element at index 1 and
     * insert it at index 3, then the sequence numbers are rewritten.
     */
    private void mudarItem() {
        // Reordering is only allowed while the items toolbar is in state 0.
        if (pnlItensPedidos.getContatoToolbarItens1().getState() != 0) {
            return;
        }
        //Metodo para mudar o itens de Posicao, retirando e atribuindo alem de atualizar o numero de sequencia dos itens
        String origem = DialogsHelper.showInputDialog("Informe o indice de origem", "");
        String destino = DialogsHelper.showInputDialog("Informe o indice de destino", "");
        // Non-numeric or empty input, or a cancelled dialog, makes this conversion throw; the code
        // has no handling for it.
        Integer origemNr = new Integer(origem);
        Integer destinoNr = new Integer(destino);
        Integer size = tblItem.getObjects().size();
        // Only the upper bound is checked. Zero or negative indices pass this test and reach the
        // list calls below.
        if (origemNr > size) {
            DialogsHelper.showInfo("Origem e maior que o numero de itens.");
            return;
        }
        if (destinoNr > size) {
            DialogsHelper.showInfo("Destino e maior que o numero de itens.");
            return;
        }
        List itens = tblItem.getObjects();
        // The removal happens before the insert, so the destination index refers to the list after
        // removal, which is one element shorter.
        Object ob = itens.remove(origemNr - 1);
        itens.add(destinoNr - 1, ob);
        // Sequence numbers must be rewritten after the move so they match the new table order.
        new UtilPedido().setarNrSequencial(itens);
        tblItem.updateUI();
    }

    public ContatoComboBox getCmbTipoFrete() {
        return cmbTipoFrete;
    }

    public void setCmbTipoFrete(ContatoComboBox cmbTipoFrete) {
        this.cmbTipoFrete = cmbTipoFrete;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
    }

    /**
     * The argument is not read. Transporter editing depends only on the billing option: with the
     * flag at 1 the panel goes to state 2 and can be changed, otherwise it goes to state 0.
     */
    private void enableDisableAcordoOpFat(Boolean b) {
        habilitarDesabilitarRepresentante();
        if (StaticObjects.getOpcoesFaturamento().getPermitirAlterarTranspPed() != null && StaticObjects.getOpcoesFaturamento().getPermitirAlterarTranspPed() == (short) 1) {
            pnlTransportador.setCurrentState(2);
            pnlTransportador.manageStateComponents();
        } else {
            pnlTransportador.setCurrentState(0);
            pnlTransportador.manageStateComponents();
        }
    }

    /**
     * Only conditions with the mutable flag at 1 take free-text installments and need validation.
     * Every other condition goes straight to building the default payment.
     */
    private void verificarParcelasInformadas(String parcelas) {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        if (condicao.getCondMutante() == 1) {
            // After an invalid text, the field is cleared but execution continues to the
            // average-days check below with the original string.
            if (!verificarTextoCondMutante(parcelas)) {
                DialogsHelper.showInfo("Condicao invalida!");
                txtParcelas.clear();
                txtParcelas.requestFocus();
            }
            // The default payment is created only when the average days fit the condition's
            // maximum; on failure focus returns to the field and no payment is generated.
            if (!Context.get(HelperCondicoesPagamento.class).validaNrDiasMedios(condicao, parcelas)) {
                DialogsHelper.showInfo("Numero maximo de dias medios deve ser menor ou igual a " + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
            } else {
                criarMeioPagamentoPadrao();
            }
        } else {
            criarMeioPagamentoPadrao();
        }
    }

    /**
     * Before the list is returned, each item, grade and child record gets its parent
     * back-reference set, so the whole graph points to this order. The list object returned is the
     * panel's own list, not a copy.
     */
    private List<ItemPedido> getItensPedido(Pedido vo) {
        // When the panel list is null, the linking is skipped and null is returned.
        if (getPnlItensPedidos().getList() != null) {
            for (Object o : getPnlItensPedidos().getList()) {
                ItemPedido item = (ItemPedido) o;
                item.setPedido(vo);
                for (Object ob : item.getGradeItemPedido()) {
                    GradeItemPedido g = (GradeItemPedido) ob;
                    g.setItemPedido(item);
                    for (ItemPlanProdLinProdGrPedido aux : g.getItensPlanProdLinProd()) {
                        aux.setGradeItemPedido(g);
                    }
                    for (ItemPlanProdEncProdGrPedido aux : g.getItensPlanProdEncProd()) {
                        aux.setGradeItemPedido(g);
                    }
                    for (GradeItemPedidoLoteFab aux : g.getLotesFabricacao()) {
                        aux.setGradeItemPedido(g);
                    }
                }
            }
        }
        return getPnlItensPedidos().getList();
    }

    /**
     * Looks for another order with the same client order number and billing unit. The current
     * order's own identifier is excluded when it has one, so editing a saved order does not match
     * itself.
     */
    private boolean verificaPedido() {
        if (pnlUnidadeFatCliente.getCurrentObject() != null
                && getTxtNumPedido().getText() != null && getTxtNumPedido().getText().length() > 0) {
            try {
                BaseCriteria b = BaseCriteria.create(getDAO().getVOClass());
                b.and().equal("nrPedidoCliente", getTxtNumPedido().getText());
                b.and().equal("unidadeFatCliente", pnlUnidadeFatCliente.getCurrentObject());
                if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
                    b.and().notEqual("identificador", txtIdentificador.getLong());
                }

                // Expects at most one match; this call fails if several earlier orders share the
                // number.
                Object ret = Service.executeSearchUniqueResult(b);
                if (ret != null) {
                    int op = ContatoDialogsHelper.showQuestion("Ja existe um Pedido cadastrado para esse Cliente com esse mesmo Numero, deseja continuar?");
                    // If the user declines, the client selection is cleared and false is returned,
                    // so the user must pick the client again.
                    if (op != JOptionPane.YES_OPTION) {
                        pnlUnidadeFatCliente.setCurrentObject(null);
                        pnlUnidadeFatCliente.clearScreen();
                        return false;
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showQuestionNotFocusable("Erro ao validar o numero do pedido do cliente. Verifique manualmente.");
            }
            setNrPedido((getTxtNumPedido().getText()));
        }
        return true;
    }

    public ItemPedidoFrame getPnlItensPedidos() {
        return pnlItensPedidos;
    }

    public ObservacaoFaturamentoPedidoFrame getPnlObservacao() {
        return pnlObservacao;
    }

    public ContatoPanel getPnlTitulos() {
        return pnlFechamento;
    }

    public ContatoDateTimeTextField getTxtDataSaida() {
        return txtDataSaida;
    }

    public ContatoTextField getTxtNumPedido() {
        return txtNumPedido;
    }

    /**
     * Each prerequisite is checked in order and only the first one missing is reported. On
     * success, the helper fills freight value, freight percentage and both totals on the order
     * object, and they are copied back to the screen.
     */
    private void btnCalcularFreteActionPerformed() {
        Pedido p = getScreenToCurrentPedido();

        if (p.getUnidadeFatCliente() == null) {
            DialogsHelper.showError("Primeiro, informe o cliente.");
            return;
        }

        if (p.getTransportador() == null) {
            DialogsHelper.showError("Primeiro, informe o transportador.");
            return;
        }

        if (p.getCondicoesPagamento() == null) {
            DialogsHelper.showError("Primeiro, informe as Condicoes de Pagamento.");
            return;
        }

        if (p.getItemPedido() == null || p.getItemPedido().isEmpty()) {
            DialogsHelper.showError("Primeiro, informe os Itens do Pedido.");
            return;
        }

        try {
            Context.get(HelperPedido.class).calcularFrete(p);

            txtVlrFreteInf.setDouble(p.getValorFrete());
            txtPercFreteInf.setDouble(p.getPercFrete());
            txtTotalPedido.setDouble(p.getValorTotal());
            txtTotalPedidoComImpostos.setDouble(p.getValorTotalComImpostos());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Builds the extra-actions menu. The option ids are fixed numbers that selection handling
     * depends on, so they must not be renumbered; id 8 is not used.
     */
    @Override
    public List getOptions() {
        List<OptionMenu> options = new ArrayList();

        // Billing orders is offered only when the billing type is 0.
        if (StaticObjects.getOpcoesFaturamento() != null && StaticObjects.getOpcoesFaturamento().getTipoFaturamento() == (short) 0) {
            options.add(OptionMenu.newInstance().setIdOption(0).setTexto("Faturar Pedidos"
            ));
        }
        if (MenuDispatcher.canAcess(RelacionamentoPessoaFrame.class)) {
            options.add(OptionMenu.newInstance().setIdOption(1).setTexto("Visualizar estatiticas do Cliente"
            ));
        }
        options.add(OptionMenu.newInstance().setIdOption(2).setTexto("Atualizar Observacao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(3).setTexto("Atualizar Centro de Estoque"
        ));
        options.add(OptionMenu.newInstance().setIdOption(4).setTexto("Importar Pedido Planilha"
        ));
        options.add(OptionMenu.newInstance().setIdOption(5).setTexto("Desvincular Pedido Bonificacao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(6).setTexto("Pesquisar Pedidos Representante Logado"
        ));
        options.add(OptionMenu.newInstance().setIdOption(7).setTexto("Atualizar Comissao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(9).setTexto("Desvincular Pedido"
        ));
        options.add(OptionMenu.newInstance().setIdOption(10).setTexto("Recalcular Pedido"
        ));
        options.add(OptionMenu.newInstance().setIdOption(11).setTexto("Pesquisar P/ Rota Cliente Ped."
        ));
        options.add(OptionMenu.newInstance().setIdOption(12).setTexto("Recalcular Comissao Representante"
        ));
        //Verifica se a opcao esta setada como true
        if (StaticObjects.getOpcoesFaturamento().getLiberarOpcaoDescontoSobreDescontoPedido() != null
                && StaticObjects.getOpcoesFaturamento().getLiberarOpcaoDescontoSobreDescontoPedido().equals((short) 1)) {
            options.add(OptionMenu.newInstance().setIdOption(13).setTexto("Aplicar desconto sobre desconto"
            ));
        }
        options.add(OptionMenu.newInstance().setIdOption(14).setTexto("Atualizar Classificacao de Venda"
        ));
        options.add(OptionMenu.newInstance().setIdOption(15).setTexto("Recalcular Valor Custo"
        ));
        options.add(OptionMenu.newInstance().setIdOption(16).setTexto("Pedidos Reservados"
        ));
        options.add(OptionMenu.newInstance().setIdOption(17).setTexto("Alterar rastreabilidade"
        ));
        options.add(OptionMenu.newInstance().setIdOption(18).setTexto("Gerar RPS"));
        return options;
    }


}
