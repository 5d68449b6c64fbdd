package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NFCeOpcoes;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementorservice.clones.impl.ClonePedido;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextComponent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.event.CaretListener;
import mentor.dao.DAOFactory;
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
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.marketing.relacionamentopessoa.RelacionamentoPessoaFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.faturamentonfe.FaturamentoNFeUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoComboBox cmbTipoFrete;
    private EnderecoFrame pnlEnderecoEntrega;
    private SearchEntityFrame pnlRepresentante;
    private SearchEntityFrame pnlTransportador;
    private SearchEntityFrame pnlTransportadorRedespacho;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbNaoConsumidorFinal;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSimConsumidorFinal;
    private ContatoTextComponent txtObservacao;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguroInf;

    /**
     * Sends each menu option id to its action. The comments inside name each option.
     */
    @Override
    public void processOption(OptionMenu option) {
        /**
         * Faturar Pedido
         */
        if (option.getIdOption() == 0) {
            goToFatPedido();
        } /**
         * Estatisticas de Cliente
         */
        else if (option.getIdOption() == 1) {
            goToMarketing();
        }/**
         * Atualizar Observacao
         */
        else if (option.getIdOption() == 2) {
            // Options that change the pedido need the editar flag of the selected group node to be
            // SIM. Options 0, 1, 6, 11 and 18 skip this check, and option 8 is not handled.
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarObservacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Atualizar Centro de Estoque
         */
        else if (option.getIdOption() == 3) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarCentroEstoque();
            } else {
                DialogsHelper.showError("Voca nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Importar Pedido de Planilha
         */
        else if (option.getIdOption() == 4) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarPedidoPlanilha();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Desvincular Pedido Original da Bonificacao
         */
        else if (option.getIdOption() == 5) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desvincularPedidoBonificacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Pesquisar Pedidos Por Usuario Logado
         */
        else if (option.getIdOption() == 6) {
            pesquisarPedidosPorUsuarioLogado();
        } /**
         * Atualizar Comissao
         */
        else if (option.getIdOption() == 7) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarComissao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Desvincular Pedido
         */
        else if (option.getIdOption() == 9) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desvincularPedido();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Recalcular Pedido
         */
        else if (option.getIdOption() == 10) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularPedido();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Pesquisar Pedido por Rota/Cliente
         */
        else if (option.getIdOption() == 11) {
            findPedidoPorRotaCliente();
        } /**
         * Recalcular Comissao do Repres
         */
        else if (option.getIdOption() == 12) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularComissaoRepresentante();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Aplicar Desconto nos itens
         */
        else if (option.getIdOption() == 13) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                aplicarDesconto();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         *
         * Alterar Classificacao de Venda
         */
        else if (option.getIdOption() == 14) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarClassificacaoVenda();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Recalcular Valor Custo Estoque
         */
        else if (option.getIdOption() == 15) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularValorCusto();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 16) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                showDialogPedidosVendaFinanceira();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 17) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarDadosRastreabilidade();
            } else {
                DialogsHelper.showError("Voce na tem privilegios para realizar esta operacao");
            }
        } else if (isEquals(option.getIdOption(), 18)) {
            gerarRps();
        }
    }

    /**
     * Ira faturar o pedido.
     */
    private void goToFatPedido() {
        final Pedido p = (Pedido) currentObject;
        // A unified pedido is rejected before any other check. Note that p may be null here, yet
        // the expedicao stream further down dereferences it without a null guard.
        if (p != null && p.getUnificacaoPedido() != null) {
            DialogsHelper.showError("Esse pedido ja foi unificado, nao se pode faturar, alterar ou excluir um pedido unificado!");
            return;
        }
        NFCeOpcoes opNFCe = StaticObjects.getOpcoesNFCe();
        if (p != null && ToolMethods.isStrWithData(p.getSerialForSync()) && opNFCe != null && ToolMethods.isEquals(opNFCe.getPermitirFaturarPedidoERP(), (short) 0)) {
            DialogsHelper.showError("Esse pedido foi gerado por terminal PDV. O mesmo so pode ser visualizado!");
            return;
        }
        // Only a pedido whose serialForSync holds text is blocked here, and only when NFCe options
        // exist and forbid invoicing PDV orders in the ERP (flag 0); a null option set lets the
        // order through.
        boolean pedidoFaturado = p.getExpedicao().stream()
                .anyMatch(e -> ToolMethods.isNotNull(e.getNotaFiscalPropria()));
        if (pedidoFaturado) {
            DialogsHelper.showError(MessagesBaseMentor.getMsg("E.ERP.1180.003"));
            return;
        }
        // Faturamento runs only when verificaSituacaoPedido accepts the pedido; otherwise nothing
        // changes and no message comes from this method.
        try {
            if (verificaSituacaoPedido(p)) {
                Expedicao expedicao = getExpedicaoNaoFaturada(p);
                // The faturamento call returns the updated pedido, which replaces currentObject
                // before the screen is refreshed; refreshing first would show stale data.
                currentObject = FaturamentoNFeUtilities.faturarEnviarPedidoAbrirTelaLote(p, expedicao);
                callCurrentObjectToScreen();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showBigInfo("Erro ao gerar a nota fiscal.\n" + ex.getMessage());

            try {
                // When invoicing fails, the pedido is reloaded by primary key so the screen no
                // longer shows the state that was partly changed by the failed call. A failure on
                // this reload is only logged, so the old object stays on screen.
                setCurrentObject(Service.simpleFindByPrimaryKey(getDAO(), p.getIdentificador()));
                callCurrentObjectToScreen();
            } catch (ExceptionService ex1) {
                logger.error(ex1.getClass(), ex1);
            }

        }
    }

    /**
     * Opens the relationship screen and loads the client's person into it. This needs a unidade
     * chosen first.
     */
    private void goToMarketing() {
        Pedido p = (Pedido) currentObject;
        if (getUnidadeFatCliente() != null) {
            MenuDispatcher.processLinkGoToResource(LinkClass.newInstance(RelacionamentoPessoaFrame.class).setIdLink(0).setState(2).setTexto("Visualizar estatasticas do Cliente."));
            RelacionamentoPessoaFrame r = (RelacionamentoPessoaFrame) MainFrame.getInstance().getBodyPanel().getContent();
            initializeObject(DAOFactory.getInstance().getPessoaDAO(), getUnidadeFatCliente().getCliente().getPessoa(), 1);
            r.pessoaToScreen(getUnidadeFatCliente().getCliente().getPessoa());
        } else {
            DialogsHelper.showError("Primeiro selecione um Cliente.");
        }
    }

    /**
     * The items panel is enabled only when client, payment terms, freight type and representative
     * are all set and the form is in edit mode, which is read from txtObservacao being enabled.
     */
    private void enableItensPedido() {
        if ((getUnidadeFatCliente() != null)
                && (cmbCondicoesPagamento.getSelectedItem() != null)
                && (cmbTipoFrete.getSelectedItem() != null)
                && (pnlRepresentante.getCurrentObject() != null)
                && (txtObservacao.isEnabled())) {
            ContatoManageComponents.manageComponentsStateExternal(getPnlItensPedidos(), 0, false, 0);
        }
    }

    public ContatoComboBox getCmbSituacaoPedido() {
        return cmbSituacaoPedido;
    }

    public void setCmbSituacaoPedido(ContatoComboBox cmbSituacaoPedido) {
        this.cmbSituacaoPedido = cmbSituacaoPedido;
    }

    /**
     * Only items whose tipoCondicao is 0 get a fiscal model, and only when a unidade is chosen. A
     * failure on one item shows its message and goes on with the next. Afterwards the items panel
     * returns to its first record.
     */
    private void verificaModeloFiscalItens() {
        for (Object o : pnlItensPedidos.getList()) {
            ItemPedido i = (ItemPedido) o;
            // shortValue() throws when tipoCondicao is null.
            if ((i.getTipoCondicao().shortValue() == 0)
                    && (getUnidadeFatCliente() != null)) {
                try {
                    Context.get(HelperPedido.class).setModeloFiscal(i, StaticObjects.getLogedEmpresa(), getUnidadeFatCliente(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
                } catch (ExceptionBase ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        }
        pnlItensPedidos.first();
    }

    @Override
    public void cancelAction() {
        super.cancelAction();
    }

    /**
     * Cloning goes through the ClonePedido bean with the logged user set. An ExceptionBase is
     * wrapped in an ExceptionService for the caller.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            ClonePedido clonePedido = getBean(ClonePedido.class);
            clonePedido.setLoggedUser(getLoggedUsuario());
            return cloneEntity((Pedido) toClone, clonePedido);
        } catch (ExceptionBase ex) {
            logger.error(ex);
            throw new ExceptionService(ex);
        }
    }

    /**
     * The percent field and the value field exclude each other: exactly one is enabled, chosen by
     * the percentual radio button. The three methods below follow the same rule for freight,
     * insurance and accessory expenses.
     */
    private void habilitaDesabilitaDesconto() {
        if (rdbDescontoPercentual.isSelected()) {
            txtPercDescontoInf.setEnabled(true);
            txtVlrDescontoInf.setEnabled(false);
        } else {
            txtPercDescontoInf.setEnabled(false);
            txtVlrDescontoInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaFrete() {
        if (rdbFretePercentual.isSelected()) {
            txtPercFreteInf.setEnabled(true);
            txtVlrFreteInf.setEnabled(false);
        } else {
            txtPercFreteInf.setEnabled(false);
            txtVlrFreteInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (rdbSeguroPercentual.isSelected()) {
            txtPercSeguroInf.setEnabled(true);
            txtVlrSeguroInf.setEnabled(false);
        } else {
            txtPercSeguroInf.setEnabled(false);
            txtVlrSeguroInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaDespAcess() {
        if (rdbDespAcessPercentual.isSelected()) {
            txtPercDespAcessoriaInf.setEnabled(true);
            txtVlrDespAcessoriaInf.setEnabled(false);
        } else {
            txtPercDespAcessoriaInf.setEnabled(false);
            txtVlrDespAcessoriaInf.setEnabled(true);
        }
    }

    /**
     * When the delivery address is unchecked, the panel is emptied and its null object pushed to
     * the screen, so an old address is not saved. The observations are rebuilt in both cases.
     */
    private void enabledDisablePnlEnderecoEntrega() {
        if (chcInfEnderecoEntrega.isSelected()) {
            pnlEnderecoEntrega.setEnabled(true);
        } else {
            pnlEnderecoEntrega.setEnabled(false);
            pnlEnderecoEntrega.setCurrentObject(null);
            pnlEnderecoEntrega.clearScreen();
            pnlEnderecoEntrega.currentObjectToScreen();
        }
        atualizarObservacoes(false);
    }

    @Override
    public void objectChanged(Object change, Object source) {

    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // Only a change in the unidade de faturamento field triggers reloading of the client data;
        // other finders are ignored here.
        if (source.equals(pnlUnidadeFatCliente)) {
            showDadosCliente();
        }
    }

    /**
     * Runs when a unidade de faturamento is picked. It checks the pedido, the IMA and the client's
     * credit, then fills representative, carriers, observation, payment terms, freight, delivery
     * address and consumer type from the client's billing data.
     */
    private void showDadosCliente() {
        if (isAllowAction()) {
            if ((verificaPedido())
                    && (getUnidadeFatCliente() != null)
                    && (validarIMA(getUnidadeFatCliente()))) {
                CoreRequestContext r = new CoreRequestContext();

                r.setAttribute("unidadeFatCliente", getUnidadeFatCliente());

                r.setAttribute("grupoPessoas", getUnidadeFatCliente().getCliente().getPessoa().getGrupoPessoas());
                r.setAttribute("verificaLimiteCredito", StaticObjects.getOpcaoFinanceira().getVerificaLimitePedido());
                r.setAttribute("valorAdicional", 0.0D);
                r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());

                try {
                    // Credit is checked per group of persons only when the analysis type is not 0
                    // and the client's person has a group; in every other case it is checked per
                    // client.
                    if ((!StaticObjects.getOpcaoFinanceira().getTipoAnaliseCreditoCliente().equals((short) 0))
                            && (getUnidadeFatCliente().getCliente().getPessoa().getGrupoPessoas() != null)) {
                        CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoGrupoPessoas");
                    } else {
                        CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoCliente");
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    // The error is matched by the simple class name of its cause. An
                    // ExceptionClienteInabilitadoAviso is only a warning: the message is shown and
                    // the client data still loads. Any other error clears the chosen unidade and
                    // stops here. If getCause() returns null, this line throws.
                    if (!ex.getCause().getClass().getSimpleName().equals("ExceptionClienteInabilitadoAviso")) {
                        DialogsHelper.showError(ex.getMessage());
                        pnlUnidadeFatCliente.setCurrentObject(null);
                        pnlUnidadeFatCliente.clearScreen();
                        return;
                    }
                    DialogsHelper.showError(ex.getMessage());
                }
                // Fiscal models of the items are refreshed before the client's billing defaults
                // fill the form, so the items use the newly chosen unidade.
                verificaModeloFiscalItens();
                Cliente cliente = getUnidadeFatCliente().getCliente();
                pnlRepresentante.setCurrentObject(cliente.getFaturamento().getRepresentante());
                pnlRepresentante.currentObjectToScreen();

                habilitarDesabilitarRepresentante();
                pnlTransportador.setCurrentObject(cliente.getFaturamento().getTransportadora());
                pnlTransportador.currentObjectToScreen();
                pnlTransportadorRedespacho.setCurrentObject(cliente.getFaturamento().getTransportadoraRedespacho());
                pnlTransportadorRedespacho.currentObjectToScreen();

                txtObservacao.setText(cliente.getFaturamento().getObservacaoPedido());

                cmbCondicoesPagamento.setSelectedItem(cliente.getFaturamento().getCondicaoPagamento());

                // The tipo de frete is set twice with the same value; the second call has no
                // further effect.
                cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());

                cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());

                chcInfEnderecoEntrega.setSelectedFlag(getUnidadeFatCliente().getUsarComoEnderecoEnt());
                if (chcInfEnderecoEntrega.isSelected()) {
                    pnlEnderecoEntrega.setCurrentObject(getEndereco(getUnidadeFatCliente().getEnderecoEntrega()));
                    pnlEnderecoEntrega.currentObjectToScreen();
                    // The delivery address notice shows only when the option equals 1 and an
                    // address was actually loaded into the panel.
                    if ((StaticObjects.getOpcoesFaturamento().getExibirMensagemEnderecoEntrega() != null)
                            && (StaticObjects.getOpcoesFaturamento().getExibirMensagemEnderecoEntrega().equals((short) 1))
                            && (pnlEnderecoEntrega.getCurrentObject() != null)) {
                        DialogsHelper.showInfo("Cliente possui Endereco de Entrega!");
                    }
                }
                if ((cliente.getFinanceiro().getObservacao() != null)
                        && (cliente.getFinanceiro().getObservacao().trim().length() > 0)) {
                    DialogsHelper.showInfo(cliente.getFinanceiro().getObservacao());
                }
                // A null tipoConsumidor counts as not a final consumer; only the value 1 selects
                // "Sim".
                if ((cliente.getFaturamento().getTipoConsumidor() != null)
                        && (cliente.getFaturamento().getTipoConsumidor() == 1)) {
                    rdbSimConsumidorFinal.setSelected(true);
                } else {
                    rdbNaoConsumidorFinal.setSelected(true);
                }

                // Open pedidos are looked up only when findPedidoNaoFatClie is 1; a null option
                // set or null flag skips the lookup.
                if ((StaticObjects.getOpcoesFaturamento() != null)
                        && (StaticObjects.getOpcoesFaturamento().getFindPedidoNaoFatClie() != null)
                        && (StaticObjects.getOpcoesFaturamento().getFindPedidoNaoFatClie().equals((short) 1))) {
                    List pedidosNaoFaturados = findPedidosNaoFaturados(getUnidadeFatCliente());
                    if ((pedidosNaoFaturados != null)
                            && (!pedidosNaoFaturados.isEmpty())) {
                        int op = DialogsHelper.showQuestion("Deseja visualizar Pedidos nao Faturados?");
                        // 0 is the first button of the question dialog, taken as the yes answer.
                        if (op == 0) {
                            StringBuilder msg = new StringBuilder();
                            msg.append("Abaixo, Pedidos que ainda nao foram Faturados para o Cliente: ").append(getUnidadeFatCliente().getCliente().getPessoa().getNome()).append(" ! \n\n");
                            for (Object o : pedidosNaoFaturados) {
                                Pedido p = (Pedido) o;
                                msg.append("Identificador: ").append(p.getIdentificador()).append("   Nr. Pedido: ").append(p.getNrPedidoCliente());
                                msg.append("  Situacao Pedido Atual: ").append(p.getSituacaoPedido().toString());
                                msg.append("  Data Emissao: ").append(DateUtil.dateToStr(p.getDataEmissao())).append("   Valor Total: ").append(p.getValorTotal().toString()).append("\n");
                            }
                            DialogsHelper.showBigInfo(msg.toString());
                        }
                    }
                }
            } else {
                // A failed verification, a missing unidade or an IMA rejection clears the client
                // search field so no half-filled client is kept.
                pnlUnidadeFatCliente.setCurrentObject(null);
                pnlUnidadeFatCliente.clearScreen();
            }
            // Authorized persons are looked up whenever the action is allowed, even when the
            // client was just cleared above.
            findPessoasAutorizadas();
        }
    }
}
