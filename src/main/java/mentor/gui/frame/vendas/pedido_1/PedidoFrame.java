package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Sincronizacao;
import com.touchcomp.basementor.model.vo.UnificacaoPedido;
import com.touchcomp.basementorlogger.TLogger;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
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
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;

/**
 * Sales order screen, with its panels, buttons, tables, combo boxes and
 * text inputs.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    /**
     * Stays null until assigned, so any reader must handle the null case.
     */
    private Timestamp dataAtualizacao;
    /**
     * The three sub-panels are built when the frame is constructed, so they already exist when the
     * layout code adds them, and each PedidoFrame owns its own instances.
     */
    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();
    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();
    private ObservacaoFaturamentoPedidoFrame pnlObservacao = new ObservacaoFaturamentoPedidoFrame();
    /**
     * Static and final, so one logger is shared by all PedidoFrame instances and cannot be
     * reassigned.
     */
    private final static TLogger logger = TLogger.get(PedidoFrame.class);
    /**
     * Raw List with no element type, so reads need casts. It starts empty rather than null, and
     * stays non-null unless the field is reassigned.
     */
    private List listaTabela = new ArrayList();
    /**
     * The fields up to sincronizacao hold the state of the order being edited. Each one is null
     * until something assigns it.
     */
    private Pedido pedidoPai;
    private List<Expedicao> expedicoes;
    private String nrPedido;
    private Moeda moeda;
    private ArquivamentoDoc arquivamentoDoc;
    private UnificacaoPedido unificacaoPedido;
    private String serialForSync;
    private Sincronizacao sincronizacao;
    private ContatoButtonGroup bgpTipoFrete;
    private ContatoButton btnAdicionarPagamento;
    private ContatoButton btnAtualizarItensReservaEstoque;
    private ContatoButton btnCalcularFrete;
    private ContatoButton btnCarregarLancFrete;
    private ContatoButton btnConsultarCadastro;
    private ContatoButton btnExcluirPagamento;
    private ContatoButton btnExcluirVarios;
    private ContatoButton btnGerarTitulos;
    /**
     * A ButtonGroup lets at most one of its radio buttons be selected. Adding a button to a group
     * turns off the others in it when it is chosen.
     */
    private ContatoButtonGroup btnGroupDesconto;
    private ContatoButtonGroup btnGroupDespAcess;
    private ContatoButtonGroup btnGroupFrete;
    private ContatoButtonGroup btnGroupSeguro;
    private ContatoButton btnMudarItem;
    private ContatoButton btnOrdenar;
    private ContatoSearchButton btnPesqNotasProprias;
    private ContatoButton btnProcurarPedidoFilhos;
    private ContatoButton btnRecalcularDatas;
    private ContatoDeleteButton btnRemoverNotasProprias;
    private ContatoButtonGroup buttonTabela;
    private ContatoCheckBox chcDestacarDesconto;
    private ContatoCheckBox chcDestacarDespAcessoria;
    private ContatoCheckBox chcDestacarFrete;
    private ContatoCheckBox chcDestacarSeguro;
    private ContatoCheckBox chcInfEnderecoEntrega;
    private ContatoCheckBox chcReservarEstoque;
    private ContatoCheckBox chkBloqueado;
    private ContatoCheckBox chkExibirCodAux;
    private ContatoCheckBox chkExibirComissao;
    private ContatoCheckBox chkExibirId;
    private ContatoCheckBox chkExibirNrItem;
    private ContatoCheckBox chkExibirNrSeq;
    private ContatoCheckBox chkExibirProduto;
    private ContatoCheckBox chkExibirQtd;
    private ContatoCheckBox chkExibirTotalImpostos;
    private ContatoCheckBox chkExibirVolume;
    private ContatoCheckBox chkExibirVrTotal;
    private ContatoCheckBox chkExibirVrUnit;
    private ContatoCheckBox chkTitulosGerados;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbIndicadorIntermediador;
    private ContatoComboBox cmbIndicadorPresenca;
    private ContatoComboBox cmbMeioPagamento;
    /**
     * A MentorComboBox rather than the ContatoComboBox used by the other combo boxes, so it is
     * typed and filled differently.
     */
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbPessoasAutorizadas;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoComboBox cmbSituacaoPedidoAnt;
    private ContatoComboBox cmbTipoFrete;
    private ContatoComboBox cmbUFEmbarque;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoLabel contatoLabel14;
    private ContatoLabel contatoLabel15;
    private ContatoLabel contatoLabel16;
    private ContatoLabel contatoLabel17;
    private ContatoLabel contatoLabel18;
    private ContatoLabel contatoLabel19;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel22;
    private ContatoLabel contatoLabel23;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel45;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel15;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel18;
    private ContatoPanel contatoPanel19;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel20;
    private ContatoPanel contatoPanel21;
    private ContatoPanel contatoPanel22;
    private ContatoPanel contatoPanel23;
    private ContatoPanel contatoPanel24;
    private ContatoPanel contatoPanel25;
    private ContatoPanel contatoPanel26;
    private ContatoPanel contatoPanel27;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel33;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoScrollPane contatoScrollPane1;
    private ContatoScrollPane contatoScrollPane2;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoSplitPane contatoSplitPane2;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTable contatoTable1;
    private ContatoButtonGroup groupConsumidorFinal;
    private ContatoButtonGroup groupModoReservaEstoque;
    private ContatoButtonGroup groupStatusPedido;
    private ContatoButtonGroup groupTipoDataTitulos;
    private ContatoLabel jLabel2;
    private ContatoLabel jLabel3;
    private ContatoLabel jLabel7;
    /**
     * The plain JScrollPane fields are separate from the ContatoScrollPane ones. Swapping a field
     * between the two types means changing its declaration and its construction together.
     */
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane11;
    private JScrollPane jScrollPane18;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private ContatoLabel lblBancoCredito1;
    private ContatoLabel lblBancoCredito2;
    private ContatoLabel lblBancoCredito3;
    private ContatoLabel lblBancoCredito4;
    private ContatoLabel lblCodSincronizacao;
    private ContatoLabel lblCodigo;
    private ContatoLabel lblCodigo1;
    private ContatoLabel lblCondicoesPagamento;
    private ContatoLabel lblCondicoesPagamento1;
    private ContatoLabel lblCondicoesPagamento2;
    private ContatoLabel lblCondicoesPagamento3;
    private ContatoLabel lblDataEmissao;
    private ContatoLabel lblDataPrevisaoFaturamento;
    private ContatoLabel lblDataSaida;
    private ContatoLabel lblIpiIndustria;
    private ContatoLabel lblIpiTributado;
    private ContatoLabel lblNumPedido;
    private ContatoLabel lblObservacao;
    private ContatoLabel lblObservacao1;
    private ContatoLabel lblObservacao2;
    private ContatoLabel lblObservacao3;
    private ContatoLabel lblParcelas;
    private ContatoLabel lblPercDesconto;
    private ContatoLabel lblPercDesconto1;
    private ContatoLabel lblPercDesconto2;
    private ContatoLabel lblPercDesconto3;
    private ContatoLabel lblPercDesconto5;
    private ContatoLabel lblPercDesconto6;
    private ContatoLabel lblPercDesconto7;
    private ContatoLabel lblPercFrete;
    private ContatoLabel lblPercFrete1;
    private ContatoLabel lblPessoaAutorizada;
    private ContatoLabel lblRedespacho3;
    private ContatoLabel lblSerialForSync;
    private ContatoLabel lblSincronizacao;
    private ContatoLabel lblTipoFrete;
    private ContatoLabel lblTipoFrete1;
    private ContatoLabel lblTipoFrete2;
    private ContatoLabel lblTotalCusto;
    private ContatoLabel lblTotalItens;
    private ContatoLabel lblUltSincronizacao;
    private ContatoLabel lblVAlorICMSST1;
    private ContatoLabel lblValorFCP;
    private ContatoLabel lblValorICMS;
    private ContatoLabel lblValorICMS1;
    private ContatoLabel lblValorICMSIsento;
    private ContatoLabel lblValorICMSOutros1;
    private ContatoLabel lblValorICMSTributado;
    private ContatoLabel lblValorIPI;
    private ContatoLabel lblValorIpiOutros;
    private ContatoLabel lblValorNaoFaturado;
    private ContatoLabel lblValorNaoFaturado1;
    private ContatoLabel lblValorNaoFaturado3;
    private ContatoLabel lblVlrDesconto;
    private ContatoLabel lblVlrDesconto1;
    private ContatoLabel lblVlrDesconto2;
    private ContatoLabel lblVlrDesconto3;
    private ContatoLabel lblVlrDesconto4;
    private ContatoLabel lblVlrFaturado;
    private ContatoLabel lblVlrFrete;
    private ContatoLabel lblVlrFrete1;
    /**
     * SearchEntityFrame fields each show an entity lookup. Their selection changes can reach this
     * frame through EntityChangedListener, which this class implements.
     */
    private SearchEntityFrame pnlAgenteLoja;
    private SearchEntityFrame pnlCentroEstoqueFat;
    private SearchEntityFrame pnlCentroEstoqueReserva;
    private SearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlCotacao;
    private SearchEntityFrame pnlCotacaoMoeda;
    private ContatoPanel pnlDefensivoAgricola;
    private EnderecoFrame pnlEnderecoEntrega;
    private ContatoPanel pnlEntrega;
    private ContatoPanel pnlExportacao;
    private ContatoPanel pnlFechamento;
    private ContatoPanel pnlFechamentoPedido;
    private SearchEntityFrame pnlIndicante;
    private ContatoPanel pnlInfCancelamento;
    private SearchEntityFrame pnlIntermediador;
    private ContatoPanel pnlItem;
    private SearchEntityFrame pnlLancamentoFrete;
    private SearchEntityFrame pnlLiberacaoPedidos;
    private SubLogPedidoFrame pnlLogsOBS;
    private ContatoPanel pnlMunicipo1;
    private SearchEntityFrame pnlNFCe;
    private ContatoPanel pnlNecessidades;
    private SearchEntityFrame pnlNotaFiscalPropria;
    private ContatoPanel pnlOrgaoPublico;
    private ContatoPanel pnlOutros;
    private ContatoPanel pnlPedido;
    private SearchEntityFrame pnlPedidoBonificacao;
    private SearchEntityFrame pnlPedidoPai;
    private ContatoPanel pnlReferencias;
    private SearchEntityFrame pnlRepresentante;
    private ContatoPanel pnlReservaEstoque;
    private ContatoPanel pnlTitulos;
    private ContatoPanel pnlTotalizadores;
    private ContatoPanel pnlTotalizadoresImpostos;
    private SearchEntityFrame pnlTransportador;
    private SearchEntityFrame pnlTransportadorRedespacho;
    /**
     * Uses UnidadeFatClienteSearchFrame, a specific lookup type, instead of the generic
     * SearchEntityFrame.
     */
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private SearchEntityFrame pnlUnificacaoPedido;
    private SearchEntityFrame pnlUsuario;
    private SearchEntityFrame pnlUsuarioCancelamento;
    private SearchEntityFrame pnlUsuarioUltMod;
    private ContatoPanel pnlbuttonsSubprojetos;
    private ContatoRadioButton rdbDescontoPercentual;
    private ContatoRadioButton rdbDescontoValor;
    private ContatoRadioButton rdbDespAcessPercentual;
    private ContatoRadioButton rdbDespAcessValor;
    private ContatoRadioButton rdbFretePercentual;
    private ContatoRadioButton rdbFreteValor;
    private ContatoRadioButton rdbNaoConsumidorFinal;
    private ContatoRadioButton rdbReservaEstBaixa;
    private ContatoRadioButton rdbReservaEstTransferencia;
    private ContatoRadioButton rdbSeguroPercentual;
    private ContatoRadioButton rdbSeguroValor;
    private ContatoRadioButton rdbSimConsumidorFinal;
    private ContatoRadioButton rdbTitulosDataEmissao;
    private ContatoRadioButton rdbTitulosDataPrevSaida;
    private ContatoScrollPane scrollObsIntCont;
    private ContatoScrollPane scrollObsIntFisco;
    private ContatoTabbedPane tabPagePedido;
    private ContatoTable tblExpedicao;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblItem;
    private ContatoTable tblItensTransferencia;
    private ContatoTable tblNecessidades;
    private ContatoTable tblNotasPropriasReferenciadas;
    /**
     * The only table declared as MentorTable; every other table is a ContatoTable.
     */
    private MentorTable tblPedidoFilhos;
    private ContatoTable tblReceitasAgronomicas;
    private ContatoTable tblTitulosGerados;
    private ContatoTable tblTransferencias;
    private ContatoDoubleTextField txtBancoCredito;
    /**
     * Long-typed field. Code that writes it must supply a value that fits this type.
     */
    private ContatoLongTextField txtCodPedido;
    private ContatoTextField txtCodSincronizacao;
    private ContatoTextField txtContratoOrgaoPub;
    private ContatoDoubleTextField txtCustoMedioPeso;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTimeTextField txtDataCancelamento;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataPrevisaoFaturamento;
    private ContatoDateTimeTextField txtDataSaida;
    /**
     * Typed as a short field, unlike the other numeric inputs, which are Long, Integer or Double
     * fields.
     */
    private ContatoShortTextField txtDiasMedios;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdLiberacao;
    private ContatoLongTextField txtIdPedidoMobile;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtLimiteCredito;
    private ContatoTextField txtLocalEmbarque;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoTextField txtNotaEmpenhoOrgaoPub;
    /**
     * Integer-typed fields. They hold whole numbers only, unlike the Double fields used for
     * amounts.
     */
    private ContatoIntegerTextField txtNrSequencial;
    private ContatoIntegerTextField txtNriItens;
    private ContatoTextField txtNumPedido;
    private ContatoTextComponent txtObservacao;
    private ContatoTextField txtObservacaoSistema;
    private ContatoTextComponent txtObservacaoUsoInterno;
    private ContatoTextField txtParcelas;
    private ContatoDoubleTextField txtPercComissao;
    /**
     * Many amounts come in pairs: one field without the Inf suffix and one with it, for example
     * txtPercDesconto and txtPercDescontoInf. Keep each pair in step when renaming or retyping
     * either field.
     */
    private ContatoDoubleTextField txtPercDescFinanceiroInf;
    private ContatoDoubleTextField txtPercDescTributado;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDescontoSuframa;
    private ContatoDoubleTextField txtPercDespAcessoria;
    private ContatoDoubleTextField txtPercDespAcessoriaInf;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtPesoTotal;
    private ContatoDoubleTextField txtPrecoMedioPeso;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoTextField txtSerialForSync;
    private ContatoTextField txtSincronizacao;
    private ContatoDoubleTextField txtTotalCompras;
    private ContatoDoubleTextField txtTotalItens;
    private ContatoDoubleTextField txtTotalPedido;
    private ContatoDoubleTextField txtTotalPedidoComImpostos;
    private ContatoDoubleTextField txtTotalPedidoSemDesconto;
    private ContatoDateTimeTextField txtUltSincronizacao;
    private ContatoDoubleTextField txtValorComissao;
    private ContatoDoubleTextField txtValorDescFinanceiro;
    private ContatoDoubleTextField txtValorDescTributado;
    private ContatoDoubleTextField txtValorFCPSt;
    private ContatoDoubleTextField txtValorFaturado;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIcmsSA;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorNaoFaturado;
    private ContatoDoubleTextField txtValorTotalCusto;
    private ContatoDoubleTextField txtVlrDesconto;
    private ContatoDoubleTextField txtVlrDescontoInf;
    private ContatoDoubleTextField txtVlrDespAcessoria;
    private ContatoDoubleTextField txtVlrDespAcessoriaInf;
    private ContatoDoubleTextField txtVlrFrete;
    private ContatoDoubleTextField txtVlrFreteInf;
    private ContatoDoubleTextField txtVlrSeguro;
    private ContatoDoubleTextField txtVlrSeguroInf;
    private ContatoDoubleTextField txtVolumeCalculado;
    private ContatoDoubleTextField txtVolumeTotal;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrLimiteAntesVenda;
    private ContatoDoubleTextField txtVrLimitePosVenda;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;
}
