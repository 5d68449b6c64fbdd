package mentor.gui.frame.vendas.pedido_1;
import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.touchcomp.basementor.model.impl.ValidacaoPedidoItem;
import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Sincronizacao;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnificacaoPedido;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.crud.impl.ValidCrudPedidoImpl;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTextField;
import contato.util.ContatoClearUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import javax.swing.event.CaretListener;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.tools.DateUtil;
import mentorcore.util.ExceptionUtilities;

/**
 * Swing editing panel for a Pedido. It implements the AfterShow, New, Edit and Confirm callbacks
 * and also acts as the listener for its own focus, action, item, caret and entity-change events.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private Timestamp dataAtualizacao;
    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();

    private static final TLogger logger = TLogger.get(PedidoFrame.class);

    private Pedido pedidoPai;
    private ArquivamentoDoc arquivamentoDoc;
    private UnificacaoPedido unificacaoPedido;
    private String serialForSync;
    private Sincronizacao sincronizacao;

    private ContatoButton btnGerarTitulos;

    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessoria;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoCheckBox chkBloqueado;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbPessoasAutorizadas;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCentroEstoqueReserva;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlLancamentoFrete;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlUsuario;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbReservaEstBaixa;
    private ContatoRadioButton rdbReservaEstTransferencia;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoRadioButton rdbTitulosDataEmissao;
    private ContatoRadioButton rdbTitulosDataPrevSaida;

    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataPrevisaoFaturamento;
    private ContatoDateTimeTextField txtDataSaida;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdPedidoMobile;
    private ContatoIntegerTextField txtNrSequencial;
    private ContatoTextField txtParcelas;

    @Override
    public void clearScreen() {
        super.clearScreen();
        getPnlItensPedidos().clearScreen();
        // A fresh list is given to each panel so the previous pedido's items and observations do
        // not linger.
        getPnlItensPedidos().setList(new LinkedList());
        getPnlObservacao().setList(new ArrayList());
        getPnlObservacao().clearScreen();
        getPnlObservacao().setCurrentObject(null);
        pnlObservacaoIntFisco.setList(new ArrayList());
        pnlObservacaoIntFisco.clearScreen();
        pnlObservacaoIntFisco.setCurrentObject(null);
        getPnlItensPedidos().setCurrentObject(null);
        // The registration date is reset to today and the company name to the logged-in company on
        // every clear. This requires a logged-in company.
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        sincronizacao = null;
        pedidoPai = null;
        // All per-pedido references are cleared. This keeps sync, parent, unification and archive
        // data from carrying over to the next pedido.
        setExpedicoes(null);
        setNrPedido(null);
        arquivamentoDoc = null;
        unificacaoPedido = null;
        visibilidadePessoaAutorizada(false);
        habilitarCamposTabelaItem();
        serialForSync = null;
        this.pnlLancamentoFrete.setAndShowCurrentObject(null);
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getPedidoDAO();
    }

    @Override
    public void initializeObject(Object o) {
        Pedido vo = (Pedido) o;
    }

    @Override
    public void newAction() throws ExceptionService {
        this.txtDataEmissao.setCurrentDate(new Date());
        // The exit date starts at the first hour of today, not at the current time.
        this.getTxtDataSaida().setCurrentDate(ToolDate.dataPrimHora(new Date()));
        this.chkBloqueado.setSelected(false);
        enableDisableClienteNatOpInternal(true);
        this.cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesFaturamento().getNatPrefFaturamento());
        this.getCmbSituacaoPedido().setSelectedItem(StaticObjects.getOpcoesFaturamento().getSituacaoPedidos());
        this.cmbMeioPagamento.setSelectedItem(StaticObjects.getOpcaoFinanceira().getMeioPagamento());
        enableDisableCondMutante(false, null);
        ManageComponents.manageComponentsState(this.getPnlItensPedidos(), 0, false);
        ContatoClearUtil.clearContainerContatoComponents(this.getPnlItensPedidos());
        this.getPnlItensPedidos().setDataMovimentacao(new Date());
        enableItensPedido();
        enableDisableDados(true);
        this.rdbDescontoValor.setSelected(true);
        this.rdbFreteValor.setSelected(true);
        this.rdbSeguroValor.setSelected(true);
        this.rdbDespAcessValor.setSelected(true);
        habilitarDemaisCampos();
        this.chcDestacarDesconto.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarDesconto());
        this.chcDestacarDespAcessoria.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarDespAcessoria());
        this.chcDestacarSeguro.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarSeguro());
        this.chcDestacarFrete.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarFrete());
        enableDisableAcordoOpFat(true);
        // A new pedido always starts at sequence 1.
        this.txtNrSequencial.setInteger(new Integer(1));

        // The stock-reservation checkbox is shown only when the invoicing options use reservation.
        // It is pre-checked for both effective-deduction and transfer modes.
        this.chcReservarEstoque.setVisible(EnumConstOpFatResEstoquePed.isReservarEstoque(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed()));
        this.pnlCentroEstoqueReserva.setCurrentObject(StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva());
        this.pnlCentroEstoqueReserva.currentObjectToScreen();

        if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA)
                || ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE)) {
            chcReservarEstoque.setSelected(true);
        } else {
            chcReservarEstoque.setSelected(false);
        }

        // Only option value 1 lets the user change the reservation choice. This line throws if
        // that option is null.
        if (!StaticObjects.getOpcoesFaturamento().getAlterarReservaEstoquePedido().equals((short) 1)) {
            chcReservarEstoque.setEnabled(false);
        } else {
            chcReservarEstoque.setEnabled(true);
        }

        this.txtIdPedidoMobile.setLong(null);
        habilitaDesabilitaDadosPedidoParcial(true);

        this.cmbMoeda.setSelectedItem(StaticObjects.getOpcoesFaturamento().getMoeda());

        // Title dates follow the emission date only for option 1. Any other value selects the
        // expected exit date.
        if (StaticObjects.getOpcoesFaturamento().getTipoDataTituloPedido().equals((short) 1)) {
            rdbTitulosDataEmissao.setSelected(true);
        } else {
            rdbTitulosDataPrevSaida.setSelected(true);
        }

        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());
        cmbPessoasAutorizadas.clearData();
        visibilidadePessoaAutorizada(false);

        // The reservation type defaults to transfer unless the mode is effective deduction. This
        // includes modes with no reservation at all.
        if (isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue())) {
            rdbReservaEstBaixa.setSelected(true);
        } else {
            rdbReservaEstTransferencia.setSelected(true);
        }
        // With no configured presence indicator, the default is a presential operation outside the
        // establishment. The intermediary combo is left untouched when it has no default.
        if (StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor() != null) {
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor()));
        } else {
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO);
        }
        if (StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial() != null) {
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial()));
        }
        habilitarDesabilitarRepresentante();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        Pedido p = (Pedido) currentObject;
        // Pedidos carrying a sync serial came from a PDV terminal and are read-only here. An empty
        // serial does not count as set.
        if (p != null && ToolMethods.isStrWithData(p.getSerialForSync())) {
            throw new ExceptionService("Esse pedido foi gerado por terminal PDV. O mesmo so pode ser visualizado!");
        }
        if (p != null && p.getUnificacaoPedido() != null) {
            throw new ExceptionService("Esse pedido ja foi unificado, nao se pode faturar, alterar ou excluir um pedido unificado!");
        }
        // A situation flagged with 1 in its exclusion block forbids deletion. A pedido with no
        // situation skips this check entirely.
        if (p != null && p.getSituacaoPedido() != null && p.getSituacaoPedido().getBloqueioExclusaoPedidoPorSituacao().equals((short) 1)) {
            throw new ExceptionService("Nao epermitido a exclusio de um pedido com a situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
        }

        // This loop runs only after the null checks above, but it still dereferences p. A delete
        // with no current object therefore fails here instead of at the earlier guards.
        for (ItemPedido i : p.getItemPedido()) {
            for (GradeItemPedido g : i.getGradeItemPedido()) {
                // Any grade linked to a production plan, through either the line list or the order
                // list, blocks the whole delete. A null list and an empty list are treated alike.
                if ((g.getItensPlanProdLinProd() != null && g.getItensPlanProdLinProd().size() > 0)
                        || (g.getItensPlanProdEncProd() != null && g.getItensPlanProdEncProd().size() > 0)) {
                    throw new ExceptionService("Nao e permitido editar/excluir, pois o pedido ja esta vinculado a um Planejamento de producao. Retire o pedido do planejamento caso deseje excluir o mesmo.");
                }
            }
        }

        // The object is reloaded by primary key before the delete. The base delete then acts on
        // the stored state, not on whatever the screen has edited in memory.
        this.currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOPedido(), p.getIdentificador());
        super.deleteAction();
    }

    @Override
    public void editAction() throws ExceptionService {
        Pedido p = (Pedido) currentObject;
        //valida regras pedido -> CRUD
        if (!isValidCrudShowMessages(ValidCrudPedidoImpl.class, p, EnumConstCRUD.UPDATE)) {
            throw new ExceptionService("Operacao nao permitida");
        }
        // A true result means the user lacks permission for the current situation, so true blocks
        // the edit.
        if (this.validarSituaPedidoUsuarioPermissao(p)) {
            throw new ExceptionService("Operacao nao permitida. O usuario nao possui permissao para alterar o pedido na situacao atual em que ele se encontra.");
        }

        this.btnGerarTitulos.setEnabled(true);
        enableDisableAcordoOpFat(false);
        enableDisableCliente();
        enableDisableDados(false);
        habilitarDemaisCampos();

        this.chcReservarEstoque.setVisible(EnumConstOpFatResEstoquePed.isReservarEstoque(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed()));

        if (!StaticObjects.getOpcoesFaturamento().getAlterarReservaEstoquePedido().equals((short) 1)) {
            chcReservarEstoque.setEnabled(false);
        } else {
            chcReservarEstoque.setEnabled(true);
        }

        // When the pedido is partially invoiced, the partial-order fields are locked. Otherwise
        // they keep whatever state they already had.
        if (pedidoFaturadoParcialmente(p)) {
            habilitaDesabilitaDadosPedidoParcial(false);
        }
        habilitarDesabilitarRepresentante();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // The item-count limit per invoice is checked before any other validation. An overflow
            // aborts the confirm before anything is saved.
            pnlItensPedidos.validarQtdMaximaItensPedidoNotaFiscal();
            boolean retValue = verificaPedido();
            if (!retValue) {
                throw new ExceptionService("Operacao cancelada.");
            }
            Pedido vo = (Pedido) currentObject;
            try {
                // The situation log is written, and its mandatory rules are checked, before the
                // save request. A failure is rethrown with only its message.
                SubLogPedidoFrame.novoLogPedidosAvaliarObrigSituacao(vo, vo.getSituacaoPedido());
            } catch (ExceptionService ex) {
                throw new ExceptionService(ex.getMessage());
            }

            // The situation's cancel flag equal to 1 triggers reversal of the physical movements
            // before saving. The situation must be non-null here, otherwise this line throws.
            if (isEquals(vo.getSituacaoPedido().getCancelarTitulos(), (short) 1)) {
                cancelaMovimentacaoFisicaByStatus(vo);
            }

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("pedido", vo);
            r.setAttribute("usuario", StaticObjects.getUsuario());
            r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            r.setAttribute("opcoesRelacionamento", StaticObjects.getOpcoesRelacionamento());
            r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
            r.setAttribute("opcoesCompras", StaticObjects.getOpcoesCompraSuprimentos());
            r.setAttribute("validarPedido", EnumValidacaoPedido.PEDIDO);
            r.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());

            // The service returns the saved pedido inside a validation wrapper. A null result
            // leaves currentObject unchanged.
            ValidacaoPedidoItem val = (ValidacaoPedidoItem) ServiceFactory.getServicePedido().execute(r, "salvarPedido");
            if (val != null) {
                mensagemDeNecessidade(val.getPedido());
                // currentObject is replaced by the saved instance so that later edits work on the
                // persisted state.
                currentObject = val.getPedido();
            }
            // Errors of type 1 are reported to the user, but the save is not rolled back here.
            if (val != null && val.contemErro((short) 1)) {
                DialogsHelper.showBigInfo(val.getProblemasEncontrados());
            }
            return;
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            // A unique-constraint violation on expedition is turned into a friendlier error. The
            // ticket-quantity error shows a dialog and then still rethrows the original exception.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_EXPEDICAO")) {
                throw new ExceptionService("Pedido ja Expedido!");
            } else if (ExceptionUtilities.findMessage(ex, "EXC_QUANTIDADE_MENOR_TICKET")) {
                DialogsHelper.showError("Quantidade menor que as saidas ja feitas em ticket fiscal!");
            }
            throw ex;
        }
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave(false);
    }

    private void verificarData() {
        Date dataAux = txtDataSaida.getCurrentDate();

        // Only an exit date strictly before today triggers the message. This is a warning only,
        // and nothing is blocked.
        if (dataAux != null && (!DateUtil.getCurrentDate().equals(dataAux) && DateUtil.getCurrentDate().after(dataAux))) {
            ContatoDialogsHelper.showError("Data de Previsao de Saida e menor que a Data Atual");
        }
        // A missing invoicing forecast date defaults to the exit date. An existing forecast date
        // is never overwritten.
        if (((txtDataPrevisaoFaturamento.getCurrentDate()) == null) && (dataAux != null)) {
            txtDataPrevisaoFaturamento.setCurrentDate(txtDataSaida.getCurrentDate());
        }

    }

    @Override
    public void getFirstFocus() {
        txtDataEmissao.requestFocus();
    }

    @Override
    public void focusGained(FocusEvent e) {
    }


    void enableDisableCliente() {

        // Customer and natureza fields stay locked while the item toolbar is in a non-zero state
        // or while items exist. They unlock only with an idle toolbar and an empty list.
        int state = getPnlItensPedidos().getContatoToolbarItens1().getState();

        if (state != 0) {

            enableDisableClienteNatOpInternal(false);

        } else if (!pnlItensPedidos.getList().isEmpty()) {

            enableDisableClienteNatOpInternal(false);

        } else {

            enableDisableClienteNatOpInternal(true);

        }
    }

    public TipoFrete getTipoFrete() {
        return (TipoFrete) getCmbTipoFrete().getSelectedItem();
    }

    /**
     * b controls the agreement fields and a free-entry installment field. A fixed mutant payment
     * condition always locks the installments to its own count, regardless of b.
     */
    private void enableDisableClienteNatOpInternal(boolean b) {

        enableDisableAcordoOpFat(b);

        // With no payment condition selected, the installment field keeps its current enabled
        // state.
        if (cmbCondicoesPagamento.getSelectedItem() != null) {
            CondicoesPagamento cp = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            // Flags are Short values, and a null flag counts as off.
            if (cp.getCondMutante() != null && cp.getCondMutante() == (short) 1) {
                if (cp.getMutanteFixa() != null && cp.getMutanteFixa() == (short) 1) {
                    txtParcelas.setEnabled(false);
                    txtParcelas.setText(cp.getParcelasMutante());
                } else {
                    txtParcelas.setEnabled(b);
                }
            } else {
                txtParcelas.setEnabled(false);
            }
        }

    }

}
