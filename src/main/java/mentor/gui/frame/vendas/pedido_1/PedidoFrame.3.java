package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.event.CaretListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoAntecipadoColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoAntecipadoTableModel;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;

/**
 * Main panel of the order (pedido) screen. It acts as its own listener for focus, action, item,
 * caret and entity-change events, so every control registered in initFields reports back to this
 * one instance.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();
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
    private ContatoCheckBox chkExibirCodAux;
    private ContatoCheckBox chkExibirComissao;
    private ContatoCheckBox chkExibirId;
    private ContatoCheckBox chkExibirNrItem;
    private ContatoCheckBox chkExibirNrSeq;
    private ContatoCheckBox chkExibirProduto;
    private ContatoCheckBox chkExibirQtd;
    private ContatoCheckBox chkExibirVolume;
    private ContatoCheckBox chkExibirVrTotal;
    private ContatoCheckBox chkExibirVrUnit;
    private ContatoComboBox cmbCondicoesPagamento;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoComboBox cmbSituacaoPedidoAnt;
    private ContatoComboBox cmbTipoFrete;
    private ContatoLabel lblParcelas;
    private SearchEntityFrame pnlAgenteLoja;
    private SearchEntityFrame pnlCentroEstoqueFat;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlCotacao;
    private SearchEntityFrame pnlCotacaoMoeda;
    private SearchEntityFrame pnlIndicante;
    private ContatoPanel pnlInfCancelamento;
    private SearchEntityFrame pnlIntermediador;
    private ContatoPanel pnlItem;
    private SearchEntityFrame pnlLancamentoFrete;
    private SearchEntityFrame pnlLiberacaoPedidos;
    private SearchEntityFrame pnlNFCe;
    private SearchEntityFrame pnlNotaFiscalPropria;
    private SearchEntityFrame pnlPedidoBonificacao;
    private SearchEntityFrame pnlPedidoPai;
    private SearchEntityFrame pnlRepresentante;
    private ContatoPanel pnlTotalizadores;
    private SearchEntityFrame pnlTransportador;
    private SearchEntityFrame pnlTransportadorRedespacho;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private SearchEntityFrame pnlUnificacaoPedido;
    private SearchEntityFrame pnlUsuario;
    private SearchEntityFrame pnlUsuarioCancelamento;
    private SearchEntityFrame pnlUsuarioUltMod;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbReservaEstBaixa;
    private ContatoRadioButton rdbReservaEstTransferencia;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoRadioButton rdbTitulosDataPrevSaida;
    private ContatoScrollPane scrollObsIntCont;
    private ContatoScrollPane scrollObsIntFisco;
    private ContatoTable tblItem;
    private ContatoTextField txtCodSincronizacao;
    private ContatoTextField txtContratoOrgaoPub;
    private ContatoDoubleTextField txtCustoMedioPeso;
    private ContatoDateTimeTextField txtDataCancelamento;
    private ContatoDateTextField txtDataEmissao;
    private ContatoLongTextField txtIdPedidoMobile;
    private ContatoDoubleTextField txtLimiteCredito;
    private ContatoTextField txtNotaEmpenhoOrgaoPub;
    private ContatoIntegerTextField txtNrSequencial;
    private ContatoTextComponent txtObservacao;
    private ContatoTextField txtObservacaoSistema;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercComissao;

    private void initFields() {
        pnlNotaFiscalPropria.setReadOnly();
        pnlNotaFiscalPropria.setBaseDAO(CoreDAOFactory.getInstance().getDAONotaFiscalPropria());
        pnlIntermediador.setBaseDAO(DAOFactory.getInstance().getDaoIntermediadorComercial());
        // Gives the items panel a back reference to this frame, which it needs before it can work
        // with the order.
        pnlItensPedidos.setPedido(this);
        // Focus loss on the dates and on the informed discount, expense, freight and insurance
        // fields is handled in this class, where the dependent values are recalculated.
        getTxtDataSaida().addFocusListener(this);
        txtDataEmissao.addFocusListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriaInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        txtVlrDescontoInf.addFocusListener(this);
        txtVlrDespAcessoriaInf.addFocusListener(this);
        txtVlrFreteInf.addFocusListener(this);
        txtVlrSeguroInf.addFocusListener(this);
        btnGerarTitulos.addActionListener(this);
        cmbCondicoesPagamento.addActionListener(this);
        cmbTipoFrete.addActionListener(this);
        // Sets the field's column count through setColuns as the component defines it. The same
        // call is used for the parcel, note and contract fields below.
        getTxtNumPedido().setColuns(15);
        txtParcelas.addFocusListener(this);
        txtPesoTotal.setReadOnly();
        txtValorComissao.setReadOnly();
        txtPercComissao.setReadOnly();
        txtNrSequencial.setReadOnly();
        rdbReservaEstBaixa.setReadOnly();
        rdbReservaEstTransferencia.setReadOnly();
        txtVolumeCalculado.setReadOnly();

        // Each percentage/value radio pair chooses how its amount is entered, and a change of
        // choice is handled by actionPerformed in this class.
        rdbDescontoPercentual.addActionListener(this);
        rdbDescontoValor.addActionListener(this);
        rdbSeguroPercentual.addActionListener(this);
        rdbSeguroValor.addActionListener(this);
        rdbFretePercentual.addActionListener(this);
        rdbFreteValor.addActionListener(this);
        rdbDespAcessPercentual.addActionListener(this);
        rdbDespAcessValor.addActionListener(this);
        btnExcluirVarios.addActionListener(this);
        chcReservarEstoque.addActionListener(this);
        btnCarregarLancFrete.addActionListener(this);
        // setDontController is also applied to the items table and the child-order search button.
        // These controls are kept out of the generic enable and read-only handling, so they
        // respond independently of the screen's edit state.
        btnCarregarLancFrete.setDontController();
        btnConsultarCadastro.addActionListener(this);
        tblItem.setDontController();
        btnMudarItem.addActionListener(this);

        btnOrdenar.addActionListener(this);
        // Each "Exibir" checkbox toggles a column of the item list, and the change reaches
        // itemStateChanged in this class.
        chkExibirNrSeq.addItemListener(this);
        chkExibirNrItem.addItemListener(this);
        chkExibirId.addItemListener(this);
        chkExibirCodAux.addItemListener(this);
        chkExibirProduto.addItemListener(this);
        chkExibirComissao.addItemListener(this);
        chkExibirQtd.addItemListener(this);
        chkExibirVrUnit.addItemListener(this);
        chkExibirVrTotal.addItemListener(this);
        chkExibirVolume.addItemListener(this);
        txtParcelas.setColuns(100);

        // The parcel field takes a semicolon-separated list of day offsets. For example,
        // "30;60;90;" means three instalments due 30, 60 and 90 days out.
        lblParcelas.setText("Parcelas (Ex: 30;60;90;)");

        scrollObsIntCont.setViewportView(pnlObservacao);
        scrollObsIntFisco.setViewportView(pnlObservacaoIntFisco);
        txtObservacao.setColumns(2000);

        // A value of 1 in this faturamento option locks the percentage discount field, so the
        // discount on the order can only be entered as a value.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirVrDescPedido().shortValue() == 1)) {
            txtPercDescontoInf.setEnabled(false);
            txtPercDescontoInf.setReadOnly();
        }

        // Hides the informed financial discount field when the financial discount option equals 1.
        // The null check is needed because this option may be unset.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirDescFinanceiro() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirDescFinanceiro().shortValue() == 1)) {
            txtPercDescFinanceiroInf.setVisible(false);
        }
        txtObservacaoSistema.setReadOnly();
        // The "ACCESS" client property with a value of 0 is read by the access-control layer for
        // the synchronization fields, the quotation panel and the cash control panel.
        txtCodSincronizacao.putClientProperty("ACCESS", 0);
        txtUltSincronizacao.putClientProperty("ACCESS", 0);
        txtSincronizacao.putClientProperty("ACCESS", 0);
        pnlCotacao.putClientProperty("ACCESS", 0);
        pnlCotacao.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoVendas());
        pnlAgenteLoja.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        pnlIndicante.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        pnlLancamentoFrete.setBaseDAO(DAOFactory.getInstance().getDAOLancamentoFrete());
        // When this option is 1, the billing-unit search is limited to clients of the active
        // representative linked to the logged-in user's person. If no such representative is
        // found, or the lookup fails, no DAO or filter is set here at all, unlike the else branch.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog() != null) && StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog().equals((short) 1)) {
            try {
                Representante rep = null;
                // The search must return a single result, so the criteria combine the user's
                // person with ativo = SIM.
                BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORepresentante().getVOClass());
                b.and().equal("pessoa", StaticObjects.getUsuario().getUsuarioBasico().getPessoa());
                b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                rep = (Representante) Service.executeSearchUniqueResult(b);
                if (rep != null) {
                    pnlUnidadeFatCliente.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                        Arrays.asList(
                            new BaseFilter("cliente.faturamento.representante", EnumConstantsCriteria.EQUAL, rep),
                            new BaseFilter("cliente.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                            new BaseFilter("cliente.pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                            new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1)
                        ));
                }
            } catch (ExceptionService ex) {
                // A failed representative lookup is only logged. The frame still opens, but the
                // billing-unit search keeps whatever setup it already had.
                logger.error(ex.getMessage(), ex);
            }
        } else {
            // With the option off or unset, every active billing unit is searchable, as long as
            // the client, the client's person and the unit's person are all active.
            pnlUnidadeFatCliente.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                Arrays.asList(
                    new BaseFilter("cliente.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("cliente.pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1)
                ));
        }
        // Only active representatives and carriers can be picked. The "ativo" filter takes a
        // Short, so the SIM value is boxed before comparison.
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(),
            Arrays.asList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))
            ));
        pnlTransportador.setBaseDAO(DAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        pnlTransportadorRedespacho.setBaseDAO(DAOFactory.getInstance().getTransportadorRedespachoDAO());
        // Changing the billing unit triggers entityChanged on this frame, where the client-related
        // data is refreshed.
        pnlUnidadeFatCliente.addEntityChangedListener(this);
        pnlCotacao.setReadOnly();
        pnlLiberacaoPedidos.setBaseDAO(DAOFactory.getInstance().getDAOLiberacaoPedidoPed());
        pnlLiberacaoPedidos.setReadOnly();
        // The parent order and bonus order both come from the same order DAO, and both are shown
        // read-only.
        pnlPedidoPai.setBaseDAO(DAOFactory.getInstance().getPedidoDAO());
        pnlPedidoBonificacao.setBaseDAO(DAOFactory.getInstance().getPedidoDAO());
        pnlPedidoPai.setReadOnly();
        pnlPedidoBonificacao.setReadOnly();
        pnlUnificacaoPedido.setBaseDAO(DAOFactory.getInstance().getDAOUnificacaoPedido());
        pnlUnificacaoPedido.setReadOnly();
        pnlNFCe.setBaseDAO(DAOFactory.getInstance().getDAONFCe());

        pnlNFCe.setReadOnly();
        // The NFC-e link is hidden by default. Other code in this frame has to make it visible.
        pnlNFCe.setVisible(false);

        // The items panel fills the whole item tab cell, so it grows in both directions with the
        // window.
        pnlItem.setLayout(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        cons.gridx = 0;
        cons.gridy = 0;
        cons.fill = GridBagConstraints.BOTH;
        cons.anchor = GridBagConstraints.NORTHWEST;
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        pnlItem.add(pnlItensPedidos, cons);

        pnlCentroEstoqueReserva.setReadOnly();
        pnlTotalizadores.setReadOnly();
        // Selected by default, so titles follow the expected departure date unless the user picks
        // otherwise.
        rdbTitulosDataPrevSaida.setSelected(true);
        txtVolumeTotal.setReadOnly();
        pnlUsuario.setReadOnly();
        txtIdPedidoMobile.setReadOnly();
        pnlUsuario.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlCentroEstoqueReserva.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoqueFat.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCotacaoMoeda.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoMoeda());

        cmbMoeda.setCoreBaseDAO(DAOFactory.getInstance().getDAOMoeda());
        pnlUsuarioCancelamento.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        // A change of currency reaches itemStateChanged, and so does a change of order status two
        // lines below.
        cmbMoeda.addItemListener(this);

        txtPercDescontoSuframa.setReadOnly();
        btnProcurarPedidoFilhos.addActionListener(this);
        // A caret listener on the parcel field lets the parcel text be handled while it is being
        // typed, not only when the field loses focus.
        txtParcelas.addCaretListener(this);
        cmbSituacaoPedidoAnt.setReadOnly();
        btnProcurarPedidoFilhos.setDontController();
        cmbSituacaoPedido.addItemListener(this);
        pnlUsuarioUltMod.setReadOnly();
        pnlUsuarioUltMod.setBaseDAO(CoreDAOFactory.getInstance().getDAOUsuario());
        btnAdicionarPagamento.addActionListener(this);
        btnExcluirPagamento.addActionListener(this);
        txtNotaEmpenhoOrgaoPub.setColuns(17);
        txtContratoOrgaoPub.setColuns(60);
        btnPesqNotasProprias.addActionListener(this);
        btnRemoverNotasProprias.addActionListener(this);
        btnAtualizarItensReservaEstoque.addActionListener(this);
        pnlUsuarioCancelamento.setReadOnly();
        txtDataCancelamento.setReadOnly();
        // The cancellation info panel starts hidden, and its fields are always read-only.
        pnlInfCancelamento.setVisible(false);

        txtVrLimiteAntesVenda.setReadOnly();
        txtVrLimitePosVenda.setReadOnly();
        txtLimiteCredito.setReadOnly();
        txtTotalCompras.setReadOnly();
        txtPrecoMedioPeso.setReadOnly();
        txtCustoMedioPeso.setReadOnly();
        pnlControleCaixa.putClientProperty("ACCESS", 0);
        pnlControleCaixa.setBaseDAO(DAOFactory.getInstance().getDAONFCeControleCaixa());
    }

    /**
     * Starts the generated titles table with an empty model. It stays editable because
     * setReadWrite is called on it.
     */
    private void initTblTitulos() {
        tblTitulosGerados.setModel(new TituloGeradoAntecipadoTableModel(new ArrayList<>()));
        tblTitulosGerados.setColumnModel(new TituloGeradoAntecipadoColumnModel());
        tblTitulosGerados.setFocusCycleRoot(false);
        tblTitulosGerados.setReadWrite();
    }

}
