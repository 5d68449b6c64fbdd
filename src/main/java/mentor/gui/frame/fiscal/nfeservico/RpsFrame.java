package mentor.gui.frame.fiscal.nfeservico;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.GrupoApuracaoLocacao;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import com.touchcomp.basementor.model.vo.TipoRps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.rps.HelperRPS;
import com.touchcomp.basementorservice.service.impl.rps.SCompTransmissaoRPS;
import com.touchcomp.basementorservice.service.impl.rps.ServiceRpsImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceConjuntoTransportador;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;

import contato.controller.type.ContatoBeforeEdit;
import contato.exception.ContatoCPFException;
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
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosComercioExteriorFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosCompraGovFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosEventoFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosNFSeNacionalFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosObrasFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosPedidoCompraFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosSubstituicaoFrame;

/**
 * RPS fiscal service screen. Holds the service and helper references, the RPS
 * data holders and the Swing components that make up the screen's layout.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener
    , ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    /**
     * Resolved once while each frame is being constructed, so the service has to be registered in
     * Context before any RpsFrame is created. If the object registered under this class is not a
     * ServiceConjuntoTransportador, the cast throws ClassCastException during construction.
     */
    private final ServiceConjuntoTransportador serviceConjuntoTransportador = (ServiceConjuntoTransportador) Context.get(ServiceConjuntoTransportador.class);
    /**
     * Same lookup as above, but the cast is to the concrete ServiceRpsImpl rather than an
     * interface. The registered object must be that class or a subclass, or the frame cannot be
     * built.
     */
    private final ServiceRpsImpl serviceRps = (ServiceRpsImpl) Context.get(ServiceRpsImpl.class);
    /**
     * Fetched through ConfApplicationContext instead of Context. getBean is typed by class, so no
     * cast is needed, but the bean must already exist when the frame is constructed.
     */
    private final SCompTransmissaoRPS scompTransmissaoRPS = ConfApplicationContext.getBean(SCompTransmissaoRPS.class);
    /**
     * Final like the other service references, so each frame keeps the same helper for its whole
     * life. These four references are filled by field initializers, which run in declaration order
     * before any constructor body.
     */
    private final HelperRPS helperRps = ConfApplicationContext.getBean(HelperRPS.class);
    /**
     * Starts as null and holds nothing until code assigns it. As a java.sql.Timestamp it keeps the
     * time of day as well as the date.
     */
    private Timestamp dataAtualizacao;
    /**
     * These entity holders have no initializer, so each one is null until something assigns it.
     * Any read has to allow for null.
     */
    private UnidadeFatTomPrestRPS unidadeFatTomPrestRPS;
    private LoteRps loteRps;
    /**
     * Static, so every RpsFrame instance shares one logger. The field is not final, so assigning
     * it anywhere changes the logger for all instances.
     */
    private static TLogger logger = TLogger.get(RpsFrame.class);
    private LoteContabil loteContabil;
    private TipoRps tipoRPS;

    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ConjuntoTransportador conjuntoTransportador;
    private GrupoApuracaoLocacao grupoApuracao;
    private RelacionamentoPessoaRps relacionamentoPessoa;
    /**
     * The component fields from here on are declared without initializers, so each stays null
     * until assigned. A listener or method that touches one earlier gets a NullPointerException.
     */
    private ContatoTextField TxtNomeCliente;
    private ContatoButton btnAdicionar;
    private ContatoSearchButton btnAdicionarItemServico;
    private ContatoSearchButton btnAdicionarReferencia;
    private ContatoButton btnConsultarRPS;
    private ContatoButton btnDepurarParametrizacao;
    private ContatoButton btnGerarDanfe;
    private ContatoButton btnGerarTitulos;
    private ContatoButton btnIrPara;
    private ContatoButton btnNovoLancGer;
    private ContatoButton btnPesquisar;
    private ContatoSearchButton btnPesquisarCjTransportador;
    private ContatoButton btnPesquisarCliente;
    private ContatoButton btnProcurarPedido;
    private ContatoSearchButton btnProcurarRepresentante;
    private ContatoButton btnRemovePedido;
    private ContatoButton btnRemoveRepresentante;
    private ContatoButton btnRemover;
    private ContatoButton btnRemover1;
    private ContatoDeleteButton btnRemoverItemServico;
    private ContatoButton btnRemoverLanc;
    private ContatoDeleteButton btnRemoverReferencia;
    private ContatoCheckBox chcCancelarRPS;
    private ContatoCheckBox chcGerarFinanceiro;
    private ContatoCheckBox chcRPSImportado;
    private ContatoCheckBox chcRegimeEspRecol;
    private ContatoCheckBox chkIncentivoFiscal;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbConsumidorFinal;
    private ContatoComboBox cmbExibilidadeIss;
    private ContatoComboBox cmbFinalidadeEmissao;
    private ContatoComboBox cmbIndicadorOperacao;
    private ContatoComboBox cmbMeioPagamento;
    private ContatoComboBox cmbModeloFiscal;
    private ContatoComboBox cmbNaturezaBCCredito;
    private ContatoComboBox cmbParamTribCbsIbs;
    private ContatoComboBox cmbRegimeEspecialTrib;
    private ContatoComboBox cmbTipoOperacao;
    private ContatoComboBox cmbTipoServico;
    private ContatoCPFException contatoCPFException1;
    private ContatoLabel contatoLabel1;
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
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel22;
    private ContatoLabel contatoLabel23;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel28;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel34;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel36;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel39;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel40;
    private ContatoLabel contatoLabel46;
    private ContatoLabel contatoLabel47;
    private ContatoLabel contatoLabel48;
    private ContatoLabel contatoLabel49;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel50;
    private ContatoLabel contatoLabel51;
    private ContatoLabel contatoLabel52;
    private ContatoLabel contatoLabel53;
    private ContatoLabel contatoLabel54;
    private ContatoLabel contatoLabel55;
    private ContatoLabel contatoLabel56;
    private ContatoLabel contatoLabel57;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel60;
    private ContatoLabel contatoLabel61;
    private ContatoLabel contatoLabel62;
    private ContatoLabel contatoLabel63;
    private ContatoLabel contatoLabel64;
    private ContatoLabel contatoLabel65;
    private ContatoLabel contatoLabel66;
    private ContatoLabel contatoLabel67;
    private ContatoLabel contatoLabel68;
    private ContatoLabel contatoLabel69;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel70;
    private ContatoLabel contatoLabel71;
    private ContatoLabel contatoLabel72;
    private ContatoLabel contatoLabel73;
    private ContatoLabel contatoLabel74;
    private ContatoLabel contatoLabel75;
    private ContatoLabel contatoLabel76;
    private ContatoLabel contatoLabel77;
    private ContatoLabel contatoLabel78;
    private ContatoLabel contatoLabel79;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel80;
    private ContatoLabel contatoLabel81;
    private ContatoLabel contatoLabel82;
    private ContatoLabel contatoLabel83;
    private ContatoLabel contatoLabel84;
    private ContatoLabel contatoLabel85;
    private ContatoLabel contatoLabel86;
    private ContatoLabel contatoLabel87;
    private ContatoLabel contatoLabel88;
    private ContatoLabel contatoLabel89;
    private ContatoLabel contatoLabel9;
    private ContatoLabel contatoLabel90;
    private ContatoLabel contatoLabel91;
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
    private ContatoPanel contatoPanel28;
    private ContatoPanel contatoPanel29;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel30;
    private ContatoPanel contatoPanel31;
    private ContatoPanel contatoPanel32;
    private ContatoPanel contatoPanel33;
    private ContatoPanel contatoPanel34;
    private ContatoPanel contatoPanel35;
    private ContatoPanel contatoPanel36;
    private ContatoPanel contatoPanel37;
    private ContatoPanel contatoPanel38;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoPanel contatoPanel9;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoTabbedPane contatoTabbedPane3;
    private ContatoTabbedPane contatoTabbedPane4;
    private ContatoTabbedPane contatoTabbedPane5;
    private ContatoTabbedPane contatoTabbedPane6;
    private ContatoButtonGroup groupFormaCalcCofins;
    private ContatoButtonGroup groupFormaCalcPis;
    private ContatoButtonGroup groupMovEstoque;
    private ContatoButtonGroup groupTipoCalculo;
    private ContatoButtonGroup groupTipoDocumento;
    private ContatoButtonGroup groupTipoIss;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane12;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private JScrollPane jScrollPane9;
    private ContatoLabel lblDescricao;
    private ContatoLabel lblMotivoCancelamento;
    private ContatoLabel lblMotorista;
    private ContatoLabel lblParcelas;
    private ContatoLabel lblPlacaVeiculo;
    private ContatoLabel lblRPSSubstituto;
    private ContatoLabel lblTipoOperacao;
    private ContatoLabel lblTransportadorAgregado;
    private ContatoLabel lblValorTotal1;
    private SearchEntityFrame pnlApuracaoLocacaoContrato;
    private ContatoPanel pnlBotoes;
    private ContatoPanel pnlButtonsTable;
    private SearchEntityFrame pnlCategoriaPessoa;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private AutoCompleteSearchEntityFrame pnlCidade;
    private SearchEntityFrame pnlClassificacaoPessoa;
    private ContatoPanel pnlCnaeTributacao;
    private ContatoPanel pnlCondicaoPagamento;
    private ContatoPanel pnlConjuntoTransportador;
    private ContatoPanel pnlContabilizar1;
    private ContatoPanel pnlContainerImpostos;
    private DadosComercioExteriorFrame pnlDadosComercioExterior;
    private DadosCompraGovFrame pnlDadosCompraGoverno;
    private DadosEventoFrame pnlDadosEventos;
    private ContatoPanel pnlDadosFiscaisImpostos;
    private DadosNFSeNacionalFrame pnlDadosNFSeNacional;
    private DadosObrasFrame pnlDadosObra;
    private DadosPedidoCompraFrame pnlDadosPedidoCompra;
    private ContatoPanel pnlDadosRPS;
    private DadosSubstituicaoFrame pnlDadosSubstituicao;
    private SearchEntityFrame pnlDestinatario;
    private ContatoPanel pnlDiscriminacaoProduto;
    private ContatoPanel pnlEmpresa;
    private ContatoPanel pnlFormaCalcCofins;
    private ContatoPanel pnlFormaCalcPis;
    private SearchEntityFrame pnlIntermediario;
    private SearchEntityFrame pnlNbs;
    private ContatoPanel pnlNomeroNota;
    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;
    private ContatoPanel pnlPedidos;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private ContatoPanel pnlPreRps;
    private SearchEntityFrame pnlPrestador;
    private SearchEntityFrame pnlRelacionamentoPessoa;
    private ContatoPanel pnlRepresentante;
    private SearchEntityFrame pnlServicoRPS;
    private SearchEntityFrame pnlSituacaoDocumento;
    private ContatoPanel pnlTableTitulo;
    private ContatoRadioButton rdbCofinsNormal;
    private ContatoRadioButton rdbCofinsST;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoRadioButton rdbModo1;
    private ContatoRadioButton rdbModo2;
    private ContatoRadioButton rdbModo3;
    private ContatoRadioButton rdbModoSempreAlto;
    private ContatoRadioButton rdbModoSempreBaixo;
    private ContatoRadioButton rdbNaoCalcularCofins;
    private ContatoRadioButton rdbNaoCalcularPis;
    private ContatoRadioButton rdbPisNormal;
    private ContatoRadioButton rdbPisST;
    private ContatoRadioButton rdbSaida;
    private JScrollPane scrollTituloRepresentante;
    private JScrollPane scrollTituloRepresentante1;
    private ContatoTabbedPane tagItemValores;
    private ContatoTable tblChavesReferencias;
    private ContatoTable tblItensNF;
    private ContatoTable tblItensServicos;
    /**
     * Declared as MentorTable rather than ContatoTable, like tblPedidos, tblRepresentantes and
     * tblTituloRepresentante. Only a MentorTable can be assigned to these four fields.
     */
    private MentorTable tblLancamentoCtbGerencial;
    private ContatoTable tblLancamentos;
    private ContatoTable tblPedidoOrigem;
    private MentorTable tblPedidos;
    private ContatoTable tblPreRps;
    private MentorTable tblRepresentantes;
    private MentorTable tblTituloRepresentante;
    private ContatoTable tblTitulos;
    private ContatoTable tblVeiculos;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBCCSLL;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCISS;
    private ContatoDoubleTextField txtBCInss;
    private ContatoDoubleTextField txtBCIr;
    private ContatoDoubleTextField txtBCOutros;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBaseCalculo;
    private ContatoTextField txtCNAE;
    private ContatoMaskTextField txtChave;
    private ContatoTextField txtChaveNFSe;
    private ContatoTextField txtCodigoControle1;
    private ContatoTextField txtCodigoTributacaoMunicipal;
    private ContatoTextField txtCodigoTributacaoNacional;
    private ContatoTextField txtCodigoVerificacao;
    private ContatoDateTextField txtDataCadastro;
    /**
     * This is a date-and-time field, while txtDataCompetenciaRps below holds only a date. Copying
     * a value between the two drops or adds the time part.
     */
    private ContatoDateTimeTextField txtDataCompetencia;
    private ContatoDateTextField txtDataCompetenciaRps;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataEmissaoNfe;
    private ContatoDateTextField txtDataExecucaoServico;
    private ContatoDoubleTextField txtDescCond;
    private ContatoTextField txtDescricaoTrubutos;
    private ContatoTextArea txtDiscriminacaoProduto;
    private ContatoTextField txtEmail;
    private ContatoTextField txtEmpresa;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoLongTextField txtIdCliente;
    private ContatoLongTextField txtIdFaturaCTe;
    private ContatoLongTextField txtIdMotorista;
    private ContatoLongTextField txtIdPagtoTranspAgregado;
    private ContatoLongTextField txtIdTransoAgregado;
    private ContatoLongTextField txtIdentificador;
    private IdentificadorTextField txtIdentificadorNfeOrigem;
    private ContatoTextField txtIncidenciaPISCOFINS;
    private ContatoLongTextField txtLoteRps;
    private ContatoTextField txtMotivoCancelamento;
    private ContatoTextField txtMotorista;
    private ContatoTextField txtNaturezaOperacaoRPS;
    /**
     * This field is an integer field, whereas txtNumeroNFse and txtNumeroNFseAuxiliar are long
     * fields. A number above Integer.MAX_VALUE (2147483647) cannot be held here.
     */
    private ContatoIntegerTextField txtNrNotaNfe;
    private ContatoLongTextField txtNumeroNFse;
    private ContatoLongTextField txtNumeroNFseAuxiliar;
    private ContatoLongTextField txtNumeroRps;
    private ContatoTextField txtParcelas;

}
