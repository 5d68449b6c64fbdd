package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCePreAbastecimento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaPropria;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorlogger.TLogger;
import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoConfirmButton;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import com.touchcomp.basementor.constants.enums.cfop.EnumConstCfopCodigo;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.utilities.planocontagerencial.PlanoContaGerencialUtilities;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialNotFoundException;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialSinteticoException;
import mentorcore.exceptions.ExceptionService;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import contatocore.util.ContatoFormatterUtil;
import java.util.ArrayList;
import java.util.Arrays;
import mentor.dao.DAOFactory;
import mentor.service.StaticObjects;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaAnaliseLeite;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import javax.swing.DefaultComboBoxModel;
import java.util.List;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.model.vo.ItemNotaExportacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import mentor.dao.BaseDAO;
import mentor.validation.text.TextValidation;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.unidademedida.UnidadeMedidaFrameMigWEB;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaPropriaTableModel;
import mentor.gui.frame.vendas.classificacaovendas.ClassificacaoVendasFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.utilities.classificacaovendas.ClassificacaoVendasUtilities;
import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;
import mentor.utilities.notafiscalpropria.UtilNotaFiscalPropria;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.utilities.produto.exceptions.ProdutoNotFoundException;
import mentorcore.service.CoreService;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperItemNotaPropria;
import com.touchcomp.basementorspringcontext.Context;
import contato.util.ContatoClearUtil;
import mentor.gui.controller.ManageComponents;
import mentor.service.ServiceFactory;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentorcore.exceptions.ExceptionCFOPNotFound;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercColunmModel;
import mentor.gui.frame.estoque.componentesestnota.model.GradeEstNotaSaldoTercTableModel;
import mentor.gui.frame.fiscal.notafiscal.EscolherItemTerceirosFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropColunmModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropTableModel;
import mentor.utilities.pessoa.PessoaUtilities;
import mentor.utilities.saldoestoqueterceiros.SaldoEstoqueTerceirosUtilities;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import contato.manage.ContatoManageComponents;
import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;
import com.touchcomp.basementor.model.vo.AjusteEstoque;
import com.touchcomp.basementor.model.vo.ApuracaoAnaliseLeite;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaCbs;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaIS;
import com.touchcomp.basementor.model.vo.ItemNotaPropriaIbs;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNotaPropriaAdapter;
import mentor.gui.frame.fiscal.cbsibs.is.IsItemNotaPropriaAdapter;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.ParamNomeclaturaProdutoXML;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
import java.util.Iterator;
import javax.swing.JOptionPane;
import mentorcore.tools.ContatoFormatUtil;
import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementor.model.vo.AdicoesImportacao;
import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import mentorcore.service.CoreServiceFactory;
import com.touchcomp.basementor.model.vo.FichaTecnicaLoteFabricacao;
import com.touchcomp.basementor.model.vo.ItemAnaliseLeite;
import com.touchcomp.basementor.model.vo.ItemApuracaoAnaliseLeite;
import com.touchcomp.basementor.model.vo.ItemParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.helpers.impl.unidadefatcliente.HelperUnidadeFatCliente;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFaturamentoOp;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaContribuinte;
import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaFisco;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento.HelperOpcoesFaturamento;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import java.util.Optional;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaExportacaoColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaExportacaoTableModel;

import static mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame.addCampo;
import static mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame.addRotulado;
import static mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame.linha;
import static mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame.percentualOuValor;

/**
 * This panel acts as its own focus, action, item and entity-change listener, and also answers the
 * contato controller hooks for new, edit, before-edit, before-confirm, cancel and after-delete. A
 * single instance can therefore be registered in every one of these roles. Removing an interface
 * from this list breaks, at compile time, every place that passes the panel as that type.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    //Atributos
    private UnidadeFatCliente unidadeFatCliente;

    /**
     * A single static logger is shared by every instance of this panel and tagged with this class.
     */
    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);

    /**
     * Values picked elsewhere are held in fields rather than widgets. They are copied into the
     * item, and the cfop into its book record, when the screen is read.
     */
    private Cfop cfop;

    /**
     * This field is null until it is assigned. Any use before then throws NullPointerException.
     */
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;

    /**
     * Identifier of the fiscal-book record. It is kept separately because that record is recreated
     * on every read of the screen.
     */
    private Long idenficadorLf;

    private NaturezaOperacao naturezaOperacao;

    /**
     * The credit and debit accounts are copied as they stand onto the item when the screen is
     * read.
     */
    private PlanoConta planoContaCred;

    private PlanoConta planoContaDeb;

    private Date dataMovimentacao;

    /**
     * This flag starts false for every new panel, and only an explicit assignment turns it on.
     */
    private boolean notaManual = false;

    private PlanoContaGerencial planoContaGerencial;

    /**
     * This flag starts false for every new panel, and only an explicit assignment turns it on.
     */
    private boolean liberarTodosItens = false;

    /**
     * This is a raw map with no type parameters, visible to the whole package. It accepts any key
     * and value type, and reads need casts, so a wrong type fails only at the cast at run time,
     * never at compile time.
     */
    HashMap h = new HashMap();

    /**
     * This boxed Double starts at 0.0 rather than null. Unboxing it in arithmetic does not throw
     * until something assigns null to it.
     */
    Double valor = 0.0;

    private ItemUnidadeMedida item;

    private IncidenciaIcms incidenciaIcms;

    private IncidenciaIpi incidenciaIpi;

    private IncidenciaPisCofins incidenciaPisCofins;

    private ModalidadeIcms modalidadeIcms;

    private ModalidadeIcmsSt modalidadeIcmsSt;

    private ItemNotaImportacao itemNotaImportacao;

    /**
     * Instance field initializers run after the BasePanel constructor returns and before this
     * class's constructor body. So these subpanels already exist when the constructor body runs,
     * but they are still null if anything runs during the superclass constructor.
     */
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();

    private SituacaoDocumento situacaoDocumento;

    private Pessoa parceiroTemp;

    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;

    /**
     * This is a boxed Short, so null can mean unset. Compare it with equals, since == on boxed
     * values outside -128..127 compares object identity rather than value.
     */
    private Short consumidorFinal;

    /**
     * Passed through to the item unchanged. No widget on this panel edits it.
     */
    private NFCePreAbastecimento preAbastecimento;

    private CategoriaPessoa categoriaPessoa;

    /**
     * This enum field is null until it is assigned. A switch on it while it is null throws
     * NullPointerException.
     */
    private EnumConstNFeIndicadorPresConsumidor indicadorPresencaConsumidor;

    /**
     * Kept between reads so an existing marketing link is updated instead of recreated.
     */
    private RelacionamentoPessoaItemNotaPropria relacionamentoPessoa;

    /**
     * This panel is created eagerly with the instance, as pnlDetImportacao is, so it is never null
     * once the constructor body starts.
     */
    private ObsItemNotaPropriaContribuinteFrame pnlObservacaoEstnota = new ObsItemNotaPropriaContribuinteFrame();

    /**
     * This panel is created eagerly together with the one above, so both exist before the
     * constructor body runs.
     */
    private ObsItemNotaPropriaFiscoFrame pnlObservacaoIntFisco = new ObsItemNotaPropriaFiscoFrame();

    /**
     * Widget fields carry no initializer, so each is null until assigned. Reading one before that
     * throws NullPointerException.
     */
    private ContatoButton btnAdicionarItemExportacao;

    private ContatoButton btnAtualizar;

    private ContatoButton btnAtualizar1;

    private ContatoButton btnCalcularAnalise;

    private ContatoConfirmButton btnConfirmItem;

    private ContatoButton btnDepurarContabil;

    private ContatoSearchButton btnDepurarEstoqueTerceiros;

    private ContatoButton btnDepurarParametrizacao;

    private ContatoButton btnInfApuracaoAnalise;

    private ContatoButton btnLimparAnalise;

    private ContatoSearchButton btnPesqCodBarras;

    private ContatoButton btnPesquisarPCG;

    /**
     * Unlike most widgets here, this field is protected. Subclasses and classes in this package
     * can reach it, so renaming, retyping or narrowing it affects them too.
     */
    protected ContatoSearchButton btnPesquisarParceiro;

    private ContatoSearchButton btnPesquisarProdutoTerceiros;

    private ContatoButton btnRecarregar;

    private ContatoDeleteButton btnRemoveGrades;

    private ContatoButton btnRemoverItemExportacao;

    private ContatoSearchButton btnSearchGrades;

    /**
     * These button groups have no initializer, so they are null until assigned, just like the
     * widgets above.
     */
    private ContatoButtonGroup buttonGroupDesconto;

    private ContatoButtonGroup buttonGroupDespAcess;

    private ContatoButtonGroup buttonGroupFrete;

    private ContatoButtonGroup buttonGroupSeguro;

    private ContatoCheckBox chcIndicadorTotalizador;

    private ContatoCheckBox chcInfPeriodoManualAnaliseLeite;

    private ContatoCheckBox chcInfVrCustoManual;

    private ContatoCheckBox chcInformarDesconto;

    private ContatoCheckBox chcInformarDespesas;

    private ContatoCheckBox chcInformarFrete;

    private ContatoCheckBox chcInformarSeguro;

    private ContatoCheckBox chcIpiTribQtde;

    private ContatoCheckBox chcMovimentaEstoqueFisico;

    private ContatoCheckBox chcNaoCalcularII;

    private ContatoCheckBox chcNaoCalcularIcms;

    private ContatoCheckBox chcNaoCalcularIpi;

    private ContatoCheckBox chcNaoCalcularPisCofins;

    private ContatoCheckBox chcPisCofinsTribQtde;

    private ContatoCheckBox chkDesativarMovimento;

    private ContatoComboBox cmbClassificacaoVendas;

    /**
     * This combo box is protected, so subclasses and same-package classes can reach it. Changing
     * its name or type affects them as well.
     */
    protected ContatoComboBox cmbModeloFiscal;

    /**
     * This field is protected like the model combo above, so it is reachable outside this class
     * within the package and from subclasses.
     */
    protected ContatoComboBox cmbParametrizacaoCbsIbs;

    private ContatoComboBox cmbTipoServicoReinf;

    private ContatoComboBox cmbUFconsumo;

    /**
     * This field is protected, so subclasses and same-package classes may read or replace the unit
     * combo directly.
     */
    protected ContatoComboBox cmbUnidadeMedida;

    private ContatoComboBox cmbUnidadeMedidaCom;

    private ContatoComboBox cmbUnidadeMedidaTrib;

    private ContatoButtonGroup contatoButtonGroup1;

    private ContatoLabel contatoLabel1;

    private ContatoLabel contatoLabel10;

    private ContatoLabel contatoLabel11;

    private ContatoLabel contatoLabel18;

    private ContatoLabel contatoLabel19;

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel20;

    private ContatoLabel contatoLabel21;

    private ContatoLabel contatoLabel22;

    private ContatoLabel contatoLabel23;

    private ContatoLabel contatoLabel24;

    private ContatoLabel contatoLabel25;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel34;

    private ContatoLabel contatoLabel35;

    private ContatoLabel contatoLabel36;

    private ContatoLabel contatoLabel37;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel44;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel8;

    private ContatoLabel contatoLabel9;

    private ContatoLongTextField contatoLongTextField2;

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

    private ContatoPanel contatoPanel39;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel40;

    private ContatoPanel contatoPanel41;

    private ContatoPanel contatoPanel42;

    private ContatoPanel contatoPanel43;

    private ContatoPanel contatoPanel44;

    private ContatoPanel contatoPanel45;

    private ContatoPanel contatoPanel46;

    private ContatoPanel contatoPanel47;

    private ContatoPanel contatoPanel48;

    private ContatoPanel contatoPanel49;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel50;

    private ContatoPanel contatoPanel51;

    private ContatoPanel contatoPanel52;

    private ContatoPanel contatoPanel53;

    private ContatoPanel contatoPanel55;

    private ContatoPanel contatoPanel56;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel62;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane3;

    private ContatoTabbedPane contatoTabbedPane4;

    private ContatoToolbarItens contatoToolbarItens1;

    private ContatoButtonGroup groupEntradaSaida;

    private ContatoButtonGroup groupFinanceiro;

    private ContatoButtonGroup groupIss;

    private ContatoButtonGroup groupTipoEstoque;

    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane2;

    private JScrollPane jScrollPane3;

    private ContatoLabel lblAbatimentoSuframa1;

    private ContatoLabel lblAbatimentoSuframa2;

    private ContatoLabel lblAbatimentoSuframa3;

    private ContatoLabel lblAliquotaFCP;

    private ContatoLabel lblAliquotaFCPST;

    private ContatoLabel lblAliquotaFCPSTRetido;

    private ContatoLabel lblAliquotaFunrural1;

    private ContatoLabel lblAliquotaFunrural2;

    private ContatoLabel lblAliquotaICMS;

    private ContatoLabel lblAliquotaICMSST;

    private ContatoLabel lblAliquotaINSS;

    private ContatoLabel lblAliquotaINSS1;

    private ContatoLabel lblAliquotaINSS2;

    private ContatoLabel lblAliquotaINSS3;

    private ContatoLabel lblAliquotaINSS4;

    private ContatoLabel lblAliquotaINSS5;

    private ContatoLabel lblAliquotaINSS6;

    private ContatoLabel lblAliquotaIPI;

    private ContatoLabel lblAliquotaIPI2;

    private ContatoLabel lblAliquotaIRRF;

    private ContatoLabel lblAliquotaIRRF10;

    private ContatoLabel lblAliquotaIRRF11;

    private ContatoLabel lblAliquotaIRRF12;

    private ContatoLabel lblAliquotaIRRF13;

    private ContatoLabel lblAliquotaIRRF14;

    private ContatoLabel lblAliquotaIRRF15;

    private ContatoLabel lblAliquotaIRRF16;

    private ContatoLabel lblAliquotaIRRF17;

    private ContatoLabel lblAliquotaIRRF18;

    private ContatoLabel lblAliquotaIRRF19;

    private ContatoLabel lblAliquotaIRRF20;

    private ContatoLabel lblAliquotaIRRF21;

    private ContatoLabel lblAliquotaIRRF22;

    private ContatoLabel lblAliquotaIRRF23;

    private ContatoLabel lblAliquotaIRRF24;

    private ContatoLabel lblAliquotaIRRF3;

    private ContatoLabel lblAliquotaIRRF4;

    private ContatoLabel lblAliquotaIRRF5;

    private ContatoLabel lblAliquotaIRRF6;

    private ContatoLabel lblAliquotaIRRF7;

    private ContatoLabel lblAliquotaIRRF8;

    private ContatoLabel lblAliquotaIRRF9;

    private ContatoLabel lblAliquotaISS;

    private ContatoLabel lblAliquotaISS1;

    private ContatoLabel lblAliquotaISS2;

    private ContatoLabel lblAliquotaLei10833;

    private ContatoLabel lblAliquotaLei10834;

    private ContatoLabel lblAliquotaLei10835;

    private ContatoLabel lblAliquotaOutro;

    private ContatoLabel lblAliquotaOutro1;

    private ContatoLabel lblAliquotaOutro3;

    private ContatoLabel lblAliquotaOutro4;

    private ContatoLabel lblBaseCalculo;

    private ContatoLabel lblBaseCalculoIcmsSt;

    private ContatoLabel lblBaseCalculoIcmsSt1;

    private ContatoLabel lblBaseCalculoIcmsSt2;

    private ContatoLabel lblBaseCalculoIcmsSt3;

    private ContatoLabel lblBaseCalculoIcmsSt4;

    private ContatoLabel lblBaseCalculoIcmsSt5;

    private ContatoLabel lblBaseCalculoIcmsSt9;

    private ContatoLabel lblCFOP1;

    private ContatoLabel lblChaveNFE;

    private ContatoLabel lblClassificacaoVendas;

    private ContatoLabel lblClassificacaoVendas1;

    private ContatoLabel lblClassificacaoVendas2;

    private ContatoLabel lblDescontoPadraoICMSST;

    private ContatoLabel lblFatorConversao1;

    private ContatoLabel lblIdEstoqueTerceiro;

    private ContatoLabel lblIdEstoqueTerceiro1;

    private ContatoLabel lblIdentificador;

    private ContatoLabel lblIdentificador1;

    private ContatoLabel lblIdentificador2;

    private ContatoLabel lblIdentificador3;

    private ContatoLabel lblIdentificador4;

    /**
     * This label is protected, together with the partner search button and lblParceiro1, so code
     * outside this class can reach all three.
     */
    protected ContatoLabel lblIdentificadorParceiro1;

    private ContatoLabel lblIdentificadorProdutoTerceiros1;

    private ContatoLabel lblIncidenciaICMS;

    private ContatoLabel lblIncidenciaIPI;

    private ContatoLabel lblIncidenciaIPI1;

    private ContatoLabel lblIndiceAlteracaoICMSST;

    private ContatoLabel lblIpiIndustria;

    private ContatoLabel lblIpiTributado;

    private ContatoLabel lblIpiTributado2;

    private ContatoLabel lblModalidadeBCICMSST;

    private ContatoLabel lblModalidadeBaseCalulo1;

    private ContatoLabel lblModeloFiscal;

    private ContatoLabel lblModeloFiscal1;

    private ContatoLabel lblMotivoDesoneracaoIcms;

    /**
     * This field is protected, so subclasses and same-package classes can reach it. Renaming it
     * affects them.
     */
    protected ContatoLabel lblParceiro1;

    private ContatoLabel lblPercDesconto;

    private ContatoLabel lblPercDesconto1;

    private ContatoLabel lblPercDescontoInf;

    private ContatoLabel lblPercDescontoPromo;

    private ContatoLabel lblPercDescontoRateado;

    private ContatoLabel lblPercDescontoTrib;

    private ContatoLabel lblPercDespAcessInf;

    private ContatoLabel lblPercDespAcessRateado;

    private ContatoLabel lblPercDespAcessorias;

    private ContatoLabel lblPercFrete;

    private ContatoLabel lblPercFreteInf;

    private ContatoLabel lblPercFreteRateado;

    private ContatoLabel lblPercRedBCICMS;

    private ContatoLabel lblPercSeguro;

    private ContatoLabel lblPercSeguroInf;

    private ContatoLabel lblPercSeguroRateado;

    private ContatoLabel lblProduto1;

    private ContatoLabel lblProduto2;

    private ContatoLabel lblProdutoTerceiros1;

    private ContatoLabel lblQtdTotal;

    private ContatoLabel lblUnidadeMedida1;

    private ContatoLabel lblVAlorICMSST;

    private ContatoLabel lblVAlorICMSST1;

    private ContatoLabel lblVAlorICMSST11;

    private ContatoLabel lblVAlorICMSST2;

    private ContatoLabel lblVAlorICMSST3;

    private ContatoLabel lblVAlorICMSST4;

    private ContatoLabel lblVAlorICMSST5;

    private ContatoLabel lblVAlorICMSST6;

    private ContatoLabel lblVAlorICMSST7;

    private ContatoLabel lblValorBaseCalculoFCP;

    private ContatoLabel lblValorBaseCalculoFCPST;

    private ContatoLabel lblValorBaseCalculoFCPSTRetido;

    private ContatoLabel lblValorCusto;

    private ContatoLabel lblValorDesconto;

    private ContatoLabel lblValorDesconto1;

    private ContatoLabel lblValorDescontoInf;

    private ContatoLabel lblValorDescontoPromo;

    private ContatoLabel lblValorDescontoRateado;

    private ContatoLabel lblValorDescontoTrib;

    private ContatoLabel lblValorDespAcessInf;

    private ContatoLabel lblValorDespAcessRateado;

    private ContatoLabel lblValorDespAcessorias;

    private ContatoLabel lblValorDespAcessorias1;

    private ContatoLabel lblValorFCP;

    private ContatoLabel lblValorFCPST;

    private ContatoLabel lblValorFCPSTRetido;

    private ContatoLabel lblValorFrete1;

    private ContatoLabel lblValorFrete2;

    private ContatoLabel lblValorFrete3;

    private ContatoLabel lblValorFreteInf;

    private ContatoLabel lblValorFreteRateado;

    private ContatoLabel lblValorFunrural1;

    private ContatoLabel lblValorFunrural2;

    private ContatoLabel lblValorICMS;

    private ContatoLabel lblValorICMS1;

    private ContatoLabel lblValorICMS2;

    private ContatoLabel lblValorICMS7;

    private ContatoLabel lblValorICMSIsento;

    private ContatoLabel lblValorICMSOutros;

    private ContatoLabel lblValorICMSOutros1;

    private ContatoLabel lblValorICMSTributado;

    private ContatoLabel lblValorINSS;

    private ContatoLabel lblValorINSS1;

    private ContatoLabel lblValorINSS2;

    private ContatoLabel lblValorIPI;

    private ContatoLabel lblValorIRRF;

    private ContatoLabel lblValorISS;

    private ContatoLabel lblValorISS1;

    private ContatoLabel lblValorIcmsDesonerado;

    private ContatoLabel lblValorIpiOutros;

    private ContatoLabel lblValorLei10833;

    private ContatoLabel lblValorLei10834;

    private ContatoLabel lblValorLei10835;

    private ContatoLabel lblValorLei10836;

    private ContatoLabel lblValorOutro;

    private ContatoLabel lblValorOutro1;

    private ContatoLabel lblValorOutro3;

    private ContatoLabel lblValorOutro4;

    private ContatoLabel lblValorProduto;

    private ContatoLabel lblValorSeguro;

    private ContatoLabel lblValorSeguro1;

    private ContatoLabel lblValorSeguroInf;

    private ContatoLabel lblValorSeguroRateado;

    private ContatoLabel lblValorServico;

    private ContatoLabel lblValorTotal1;

    private ContatoLabel lblValorTotal2;

    private ContatoLabel lblValorUnitario;

    /**
     * These search panels have no initializer and are null until assigned, so registering
     * listeners on them must wait until they exist.
     */
    private SearchEntityFrame pnlAjusteEstoque;

    private SearchEntityFrame pnlApuracaoAnaliseLeite;

    /**
     * This panel has no initializer, unlike the observation panels, so it stays null until it is
     * assigned.
     */
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;

    private SearchEntityFrame pnlCentroEstoque;

    private SearchEntityFrame pnlCentroEstoqueGrade;

    private SearchEntityFrame pnlCestItem;

    private ContatoPanel pnlCide;

    private SearchEntityFrame pnlClasseEnqIpi;

    private ContatoPanel pnlContSoc;

    private ContatoPanel pnlDadosFiscaisEstoque;

    private ContatoPanel pnlDescontos;

    private ContatoPanel pnlDespesasAcessorias;

    private ContatoPanel pnlEntradaSaida;

    private ContatoPanel pnlEstoqueTerceiros;

    private ContatoPanel pnlFinanceiro;

    private ContatoPanel pnlFrete;

    private ContatoPanel pnlFunrural;

    private ContatoPanel pnlFunrural1;

    private ContatoPanel pnlFunrural2;

    private ContatoPanel pnlFunrural3;

    private ContatoPanel pnlICMS;

    private ContatoPanel pnlICMSSt;

    private ContatoPanel pnlINSS;

    private ContatoPanel pnlIPI;

    private ContatoPanel pnlIRRF;

    private ContatoPanel pnlISS;

    private ContatoPanel pnlIcmsInterno;

    private ContatoPanel pnlImportacao;

    private ContatoPanel pnlImpostoEstimado;

    private ContatoPanel pnlImpostoImp;

    private ContatoPanel pnlIpiInterno;

    private ContatoPanel pnlItemEstoque;

    private ContatoPanel pnlLei10833;

    private SearchEntityFrame pnlMarketing;

    private ContatoTabbedPane pnlMedicamentos;

    private SearchEntityFrame pnlNatReceitaPisCofins;

    private SearchEntityFrame pnlNcmItem;

    private ContatoPanel pnlOutro;

    private ContatoPanel pnlOutros;

    private ContatoPanel pnlOutrosST;

    private ContatoPanel pnlPartilhaIcms;

    protected ContatoPanel pnlPessoa1;

    private ContatoPanel pnlPisCofinsPrev;

    private ContatoPanel pnlPlanos;

    private ContatoPanel pnlProduto;

    private ProdutoSearchFrame pnlProdutoPesq;

    private ContatoPanel pnlProdutoTerceiros;

    private ContatoPanel pnlRecarregarAtualizar;

    private SearchEntityFrame pnlRepresentante;

    private ContatoPanel pnlSeguro;

    private ContatoPanel pnlSestSenat;

    private ContatoPanel pnlTipoEstoque;

    private ContatoPanel pnlValoresAcessorios1;

    private ContatoPanel pnlValoresItem;

    private ContatoRadioButton rdbCentroEstoquePorGrade;

    private ContatoRadioButton rdbCentroEstoquePorItem;

    private ContatoRadioButton rdbEntrada;

    private ContatoRadioButton rdbEntradaIndustrializacao;

    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbEstoqueProprio;

    private ContatoRadioButton rdbFaturamentoEntrada;

    private ContatoRadioButton rdbFaturamentoSaida;

    private ContatoRadioButton rdbGerarTitulo;

    private ContatoRadioButton rdbIssNaoRetido;

    private ContatoRadioButton rdbIssRetido;

    private ContatoRadioButton rdbNaoGerarFinanceiro;

    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbSaidaIndustrializacao;

    private ContatoRadioButton rdbSaidaRetornoTerceiros;

    private ContatoRadioButton rdbTipoDescontoPercentual;

    private ContatoRadioButton rdbTipoDescontoValor;

    private ContatoRadioButton rdbTipoDespPercentual;

    private ContatoRadioButton rdbTipoDespValor;

    private ContatoRadioButton rdbTipoFretePercentual;

    private ContatoRadioButton rdbTipoFreteValor;

    private ContatoRadioButton rdbTipoSeguroPercentual;

    private ContatoRadioButton rdbTipoSeguroValor;

    private ContatoTabbedPane tabDados;

    private ContatoTabbedPane tabICMSST;

    private ContatoTabbedPane tabObservacoes;

    private ContatoTable tblGradesProduto;

    private ContatoTable tblItens;

    private ContatoTable tblItensExportacao;

    private ContatoDoubleTextField txtAliquotaCIDE;

    private ContatoDoubleTextField txtAliquotaCofins;

    private ContatoDoubleTextField txtAliquotaCofinsQtde;

    private ContatoDoubleTextField txtAliquotaCofinsST;

    private ContatoDoubleTextField txtAliquotaContSoc;

    private ContatoDoubleTextField txtAliquotaEstimada;

    private ContatoDoubleTextField txtAliquotaFCP;

    private ContatoDoubleTextField txtAliquotaFCPST;

    private ContatoDoubleTextField txtAliquotaFCPSTRetido;

    private ContatoDoubleTextField txtAliquotaFundoPobreza;

    private ContatoDoubleTextField txtAliquotaFunrural;

    private ContatoDoubleTextField txtAliquotaICMS;

    private ContatoDoubleTextField txtAliquotaICMSST;

    private ContatoDoubleTextField txtAliquotaICMSSimples;

    private ContatoDoubleTextField txtAliquotaINSS;

    private ContatoDoubleTextField txtAliquotaIPI;

    private ContatoDoubleTextField txtAliquotaIRRF;

    private ContatoDoubleTextField txtAliquotaISS;

    private ContatoDoubleTextField txtAliquotaImportacao;

    private ContatoDoubleTextField txtAliquotaInterestadual;

    private ContatoDoubleTextField txtAliquotaInternaUf;

    private ContatoDoubleTextField txtAliquotaLei10833;

    private ContatoDoubleTextField txtAliquotaOutro;

    private ContatoDoubleTextField txtAliquotaPis;

    private ContatoDoubleTextField txtAliquotaPisQtde;

    private ContatoDoubleTextField txtAliquotaPisST;

    private ContatoDoubleTextField txtAliquotaRAt;

    private ContatoDoubleTextField txtAliquotaSenar;

    private ContatoDoubleTextField txtAliquotaSestSenat;

    private ContatoDoubleTextField txtBCCalculoICMS;

    private ContatoDoubleTextField txtBCCalculoICMSST;

    private ContatoDoubleTextField txtBCCalculoICMSSTDest;

    private ContatoDoubleTextField txtBCCalculoICMSSTDev;

    private ContatoDoubleTextField txtBCCalculoICMSSTRet;

    private ContatoDoubleTextField txtBCCide;

    private ContatoDoubleTextField txtBCCofins;

    private ContatoDoubleTextField txtBCCofinsST;

    private ContatoDoubleTextField txtBCIcmsUFDestinatario;

    private ContatoDoubleTextField txtBCPis;

    private ContatoDoubleTextField txtBCPisST;

    private ContatoDoubleTextField txtBaseCalcTaxaSanidadeAnimal;

    private ContatoTextField txtCFOP;

    protected ContatoTextField txtChaveNFeRef;

    private ContatoMaskTextField txtCodigoContaCredito;

    private ContatoMaskTextField txtCodigoContaDebito;

    private ContatoTextField txtContaGerencial;

    private ContatoDateTextField txtDataFabricacao;

    private ContatoDateTextField txtDataValidade;

    private ContatoTextField txtDescCFOP;

    private ContatoTextField txtDescContaGerencial;

    private ContatoDoubleTextField txtDescontoPadraoICMSST;

    private ContatoTextField txtDescricaoContaCredito;

    private ContatoTextField txtDescricaoContaDebito;

    private ContatoTextField txtDescricaoItemTerceiros;

    private ContatoDoubleTextField txtFatorConversao;

    private ContatoDoubleTextField txtFatorTaxaSanidadeAnimal;

    private ContatoLongTextField txtIdContaGerencial;

    private ContatoLongTextField txtIdEstoqueTerceiros;

    private ContatoLongTextField txtIdItemAnaliseLeite;

    private ContatoLongTextField txtIdentificador;

    protected IdentificadorTextField txtIdentificadorParceiro;

    private ContatoLongTextField txtIdentificadorProdutoTerceiros;

    private ContatoTextField txtIncidenciaICMS;

    private ContatoTextField txtIncidenciaIPI;

    private ContatoTextField txtIncidenciaPisCofins;

    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;

    private ContatoDoubleTextField txtIndiceCalcBC;

    private ContatoTextField txtInfAdItem;

    private ContatoTextField txtInfAdItemSistema;

    private ContatoTextField txtModalidadeBCICMSST;

    private ContatoTextField txtModalidadeBaseCalculo;

    private ContatoTextField txtMotivoDesoneracaoIcms;

    protected ContatoTextField txtNomeParceiro;

    private ContatoIntegerTextField txtNrItem;

    private ContatoTextField txtNrItemPedido;

    private ContatoIntegerTextField txtNrItemRef;

    private ContatoTextField txtNrPedido;

    private ContatoTextField txtNumeroLoteFabricacao;

    private ContatoDoubleTextField txtPercComissao;

    private ContatoDoubleTextField txtPercDesconto;

    private ContatoDoubleTextField txtPercDescontoInf;

    private ContatoDoubleTextField txtPercDescontoPromo;

    private ContatoDoubleTextField txtPercDescontoRateado;

    private ContatoDoubleTextField txtPercDescontoTrib;

    private ContatoDoubleTextField txtPercDespAcessorias;

    private ContatoDoubleTextField txtPercDespAcessoriasInf;

    private ContatoDoubleTextField txtPercDespAcessoriasRateado;

    private ContatoDoubleTextField txtPercDiferimento;

    private ContatoDoubleTextField txtPercFrete;

    private ContatoDoubleTextField txtPercFreteInf;

    private ContatoDoubleTextField txtPercFreteRateado;

    private ContatoDoubleTextField txtPercIpiDevol;

    private ContatoDoubleTextField txtPercPartilhaIcms;

    private ContatoDoubleTextField txtPercRedBCICMS;

    private ContatoDoubleTextField txtPercRedContSoc;

    private ContatoDoubleTextField txtPercRedFunrural;

    private ContatoDoubleTextField txtPercRedIRRF;

    private ContatoDoubleTextField txtPercRedInss;

    private ContatoDoubleTextField txtPercRedLei10833;

    private ContatoDoubleTextField txtPercRedOutros;

    private ContatoDoubleTextField txtPercSeguro;

    private ContatoDoubleTextField txtPercSeguroInf;

    private ContatoDoubleTextField txtPercSeguroRateado;

    private ContatoDoubleTextField txtPercSestSenat;

    private ContatoDoubleTextField txtQtdCombTempAmbiente;

    private ContatoDoubleTextField txtQuantidadeAnalise;

    private ContatoDoubleTextField txtQuantidadeTotal;

    private ContatoDoubleTextField txtQuantidadeTotalCom;

    private ContatoDoubleTextField txtQuantidadeTotalTrib;

    private ContatoDoubleTextField txtTaxaSanidadeAnimal;

    private ContatoDoubleTextField txtVRImpostoImportacao;

    private ContatoDoubleTextField txtValorAbSuframa;

    private ContatoDoubleTextField txtValorAcrescimoAnalise;

    private ContatoDoubleTextField txtValorBCNaoTribIcms;

    private ContatoDoubleTextField txtValorBaseCalculoFCP;

    private ContatoDoubleTextField txtValorBaseCalculoFCPST;

    private ContatoDoubleTextField txtValorBaseCalculoFCPSTRetido;

    private ContatoDoubleTextField txtValorCIDe;

    private ContatoDoubleTextField txtValorContSoc;

    private ContatoDoubleTextField txtValorCusto;

    private ContatoDoubleTextField txtValorDesconto;

    private ContatoDoubleTextField txtValorDescontoAnalise;

    private ContatoDoubleTextField txtValorDescontoInf;

    private ContatoDoubleTextField txtValorDescontoNaoDestacado;

    private ContatoDoubleTextField txtValorDescontoPromo;

    private ContatoDoubleTextField txtValorDescontoRateado;

    private ContatoDoubleTextField txtValorDescontoTrib;

    private ContatoDoubleTextField txtValorDespAcessorias;

    private ContatoDoubleTextField txtValorDespAcessoriasInf;

    private ContatoDoubleTextField txtValorDespAcessoriasNaoDestacado;

    private ContatoDoubleTextField txtValorDespAcessoriasRateado;

    private ContatoDoubleTextField txtValorFCP;

    private ContatoDoubleTextField txtValorFCPST;

    private ContatoDoubleTextField txtValorFCPSTRetido;

    private ContatoDoubleTextField txtValorFrete;

    private ContatoDoubleTextField txtValorFreteCTe;

    private ContatoDoubleTextField txtValorFreteInf;

    private ContatoDoubleTextField txtValorFreteNaoDestacado;

    private ContatoDoubleTextField txtValorFreteRateado;

    private ContatoDoubleTextField txtValorFundoPobreza;

    private ContatoDoubleTextField txtValorFunrural;

    private ContatoDoubleTextField txtValorICMS;

    private ContatoDoubleTextField txtValorICMSIsento;

    private ContatoDoubleTextField txtValorICMSOutros;

    private ContatoDoubleTextField txtValorICMSST;

    private ContatoDoubleTextField txtValorICMSSTDev;

    private ContatoDoubleTextField txtValorICMSSimples;

    private ContatoDoubleTextField txtValorICMSTributado;

    private ContatoDoubleTextField txtValorINSS;

    private ContatoDoubleTextField txtValorINSSNaoRetido;

    private ContatoDoubleTextField txtValorIPIIsento;

    private ContatoDoubleTextField txtValorIRRF;

    private ContatoDoubleTextField txtValorISS;

    private ContatoDoubleTextField txtValorIcmsDesonerado;

    private ContatoDoubleTextField txtValorIcmsDiferimento;

    private ContatoDoubleTextField txtValorIcmsSA;

    private ContatoDoubleTextField txtValorIpiDevol;

    private ContatoDoubleTextField txtValorIpiIndustria;

    private ContatoDoubleTextField txtValorIpiOutros;

    private ContatoDoubleTextField txtValorIpiTributado;

    private ContatoDoubleTextField txtValorLei10833;

    private ContatoDoubleTextField txtValorOutro;

    private ContatoDoubleTextField txtValorPartida;

    private ContatoDoubleTextField txtValorProduto;

    private ContatoDoubleTextField txtValorRAt;

    private ContatoDoubleTextField txtValorSeguro;

    private ContatoDoubleTextField txtValorSeguroInf;

    private ContatoDoubleTextField txtValorSeguroNaoDestacado;

    private ContatoDoubleTextField txtValorSeguroRateado;

    private ContatoDoubleTextField txtValorSenar;

    private ContatoDoubleTextField txtValorServico;

    private ContatoDoubleTextField txtValorSestSenat;

    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTotalItemDoc;

    private ContatoDoubleTextField txtValorTransfFiscal;

    private ContatoDoubleTextField txtValorUnitario;

    private ContatoDoubleTextField txtValorUnitarioAnalise;

    private ContatoDoubleTextField txtValorUnitarioCom;

    private ContatoDoubleTextField txtValorUnitarioOriginalAnalise;

    private ContatoDoubleTextField txtValorUnitarioTrib;

    private ContatoDoubleTextField txtVlrIcmsSTDest;

    private ContatoDoubleTextField txtVlrIcmsSTRet;

    private ContatoDoubleTextField txtVrBCImpImportacao;

    private ContatoDoubleTextField txtVrCofins;

    private ContatoDoubleTextField txtVrCofinsST;

    private ContatoDoubleTextField txtVrDespAduaneiraImportacao;

    private ContatoDoubleTextField txtVrIOFImp;

    private ContatoDoubleTextField txtVrIcmsDestinatario;

    private ContatoDoubleTextField txtVrIcmsRemetente;

    private ContatoDoubleTextField txtVrPis;

    private ContatoDoubleTextField txtVrPisST;

    private ContatoDoubleTextField txtvalorEstimado;

    /**
     * Constructor with no parent frame. pnlDetImportacao gets no observation panel or parent here,
     * so anything in it that needs them is left unset.
     */
    public ItemNotaPropriaFrame() {
        // Must come first. chkDesativarMovimento and pnlFinanceiro have no initialiser, so the
        // calls below would throw NullPointerException if initComponents had not assigned them
        // yet.
        initComponents();
        initEvents();
        initPropertiesComponents();
        initTableGrades();
        initTableItens();
        initTableItemExportacao();
        // The movement-disable checkbox and the financial panel are always read-only in this
        // panel, whichever constructor is used. Both setEnabled(false) and setReadOnly are applied
        // to the checkbox.
        chkDesativarMovimento.setEnabled(false);
        chkDesativarMovimento.setReadOnly();
        pnlFinanceiro.setReadOnly();
    }

    /**
     * Same set-up as the no-argument constructor, plus the links to the parent frame. The parent
     * is stored before initComponents, so it is already available to the init methods.
     */
    public ItemNotaPropriaFrame(NotaFiscalPropriaFrame notaFiscalFrame) {
        setNotaFiscalFrame(notaFiscalFrame);
        initComponents();
        initEvents();
        initPropertiesComponents();
        initTableGrades();
        initTableItens();
        initTableItemExportacao();
        chkDesativarMovimento.setEnabled(false);
        chkDesativarMovimento.setReadOnly();
        pnlFinanceiro.setReadOnly();
        // Depends on the parent set above. With a null notaFiscalFrame, getPnlObservacaoEstnota
        // would throw here if the getter returns what was stored. Sharing the parent's observation
        // panel lets the import-detail panel work on the same panel the note uses.
        pnlDetImportacao.setPnlObservacaoEstnota(getNotaFiscalFrame().getPnlObservacaoEstnota());
        pnlDetImportacao.setNotaFiscalPropriaFrame(getNotaFiscalFrame());
    }

    /**
     * Copies the cached cfop to the screen, or clears everything when it is null. The
     * symbolic-return test reads txtCFOP after it has been set, so it compares against the code
     * just shown, not any text typed before.
     */
    private void cfopToScreen() {
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
            // Symbolic warehouse returns look up the stock adjustment of each grade's lot
            if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue())
                    || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                // One lookup per grade row, in table order. A lot shared by several grades is
                // looked up once for each of them, and an empty grade table triggers no lookup.
                for (GradeItemNotaFiscalPropria g : (List<GradeItemNotaFiscalPropria>) tblGradesProduto.getObjects()) {
                    pesquisarAjusteEstoque(g.getLoteFabricacao());
                }
            }
        } else {
            // A null cfop also resets the text fields, so stale code and description never stay
            // visible next to a missing CFOP.
            clearCFOP();
        }
    }

    /**
     * Clears both CFOP text fields and the cached value together, so the screen and the field
     * cannot disagree.
     */
    private void clearCFOP() {
        txtCFOP.clear();
        txtDescCFOP.clear();
        cfop = null;
    }

    /**
     * Resolves the management account for the given identifier through
     * findPlanoContaGerencialAnalitico. On success the account is stored and shown. On any of the
     * three handled failures the account is cleared and focus goes back to txtIdContaGerencial so
     * the user can type another id.
     */
    private void findPlanoContaGerencial(java.lang.Long identificador) {
        try {
            setPlanoContaGerencial(PlanoContaGerencialUtilities.findPlanoContaGerencialAnalitico(identificador));
            // Runs only after setPlanoContaGerencial has succeeded. If the lookup throws, nothing
            // is shown, and the catch blocks clear what was there.
            planoContaGerencialToScreen();
        } catch (PlanoContaGerencialNotFoundException ex) {
            // Not-found path: the error is logged with its class, the exception message is shown
            // to the user, the account is cleared and the id field is refocused. The two blocks
            // below do the same, so a change here should be mirrored there.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (PlanoContaGerencialSinteticoException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();
        } catch (ExceptionService ex) {
            // Any other service failure during the lookup gets the same handling. The message
            // shown is whatever the exception carries.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearPlanoContaGerencial();
            txtIdContaGerencial.requestFocus();

        }
    }

    /**
     * The account is initialized through the DAO before its code and description are read. The
     * getters then work on a loaded object. A null account clears both the fields and the
     * reference instead.
     */
    private void planoContaCredToScreen() {
        if (planoContaCred != null) {
            initializeObject(getDAO(), planoContaCred, 1);
            txtCodigoContaCredito.setText(planoContaCred.getCodigo());
            txtDescricaoContaCredito.setText(planoContaCred.getDescricao());
        } else {
            clearPlanoContaCred();
        }
    }

    /**
     * The reference is nulled together with the text fields, so screen and state stay in
     * agreement.
     */
    private void clearPlanoContaCred() {
        txtCodigoContaCredito.clear();
        txtDescricaoContaCredito.clear();
        planoContaCred = null;
    }

    /**
     * Same rule as the credit account: initialize first, then read. Null clears.
     */
    private void planoContaDebToScreen() {
        if (planoContaDeb != null) {
            initializeObject(getDAO(), planoContaDeb, 1);
            txtCodigoContaDebito.setText(planoContaDeb.getCodigo());
            txtDescricaoContaDebito.setText(planoContaDeb.getDescricao());
        } else {
            clearPlanoContaDeb();
        }
    }

    /**
     * The identifier, code and description are shown together. Null clears all three and the
     * reference.
     */
    private void planoContaGerencialToScreen() {
        if (getPlanoContaGerencial() != null) {
            txtIdContaGerencial.setLong(getPlanoContaGerencial().getIdentificador());
            txtContaGerencial.setText(getPlanoContaGerencial().getCodigo());
            txtDescContaGerencial.setText(getPlanoContaGerencial().getDescricao());
        } else {
            clearPlanoContaGerencial();
        }
    }

    /**
     * Clears the inherited fields first, then the state this panel keeps outside them, so nothing
     * from the previous item carries into the next one.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        // The identifier field is read-only, so it is reset explicitly here.
        getTxtIdentificador().setLong(null);
        uptadeTableItens();
        mostrarNaturezaOperacao();
        // These cached entities back the screen fields. Leaving any of them set would let a stale
        // value reach the next item.
        idenficadorLf = null;
        incidenciaIcms = null;
        incidenciaIpi = null;
        incidenciaPisCofins = null;
        modalidadeIcms = null;
        modalidadeIcmsSt = null;
        planoContaCred = null;
        planoContaDeb = null;
        planoContaGerencial = null;
        preAbastecimento = null;
        relacionamentoPessoa = null;
        // The contributor observations panel gets a fresh empty list and no current object before
        // its own clear. This way it neither shows nor edits rows from the previous item.
        pnlObservacaoEstnota.setList(new ArrayList());
        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.clearScreen();
    }

    private void initTableGrades() {
        setModelInTable(false);
    }

    private void clearPlanoContaGerencial() {
        txtContaGerencial.clear();
        txtIdContaGerencial.clear();
        txtDescContaGerencial.clear();
        setPlanoContaGerencial(null);
    }

    private void clearPlanoContaDeb() {
        txtCodigoContaDebito.clear();
        txtDescricaoContaDebito.clear();
        planoContaDeb = null;
    }

    /**
     * Sums the quantity of every row in the grade table and shows the total. Every row must be a
     * GradeItemNotaFiscalPropria, or the cast fails. An empty table gives 0.0. A row with a null
     * quantity throws NullPointerException when it is unboxed. Example: rows of 2.5 and 1.5 give
     * 4.0.
     */
    private void calcularQuantidadeTotal() {
        Double result = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
            result = g.getQuantidade() + result;
        }
        txtQuantidadeTotal.setDouble(result);
    }

    /**
     * Registers listeners only. How each event is handled lives in this panel's listener methods.
     */
    private void initEvents() {
        cmbUnidadeMedida.addActionListener(this);
        // The focus listeners on unit value and on the informed percentage and value fields fire
        // when the user leaves one of these fields.
        txtValorUnitario.addFocusListener(this);
        cmbModeloFiscal.addItemListener(this);
        cmbParametrizacaoCbsIbs.addItemListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriasInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        txtValorDescontoInf.addFocusListener(this);
        txtValorDespAcessoriasInf.addFocusListener(this);
        txtValorFreteInf.addFocusListener(this);
        txtValorSeguroInf.addFocusListener(this);

        btnRecarregar.addActionListener(this);
        btnAtualizar.addActionListener(this);

        // Each charge (discount, freight, insurance, expenses) has a percentage/value radio pair.
        // Both buttons of every pair report here.
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);

        btnDepurarEstoqueTerceiros.addActionListener(this);
        btnAdicionarItemExportacao.addActionListener(this);
        btnRemoverItemExportacao.addActionListener(this);

        // The representative search only offers records whose "ativo" equals the SIM constant,
        // passed as a Short to match the filter value type.
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))));
        pnlProdutoPesq.addEntityChangedListener(this);
        pnlAjusteEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOAjusteEstoque());

        // The "informar" checkboxes report here. The informed fields they relate to start disabled
        // in initPropertiesComponents.
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chcInformarFrete.addActionListener(this);
        txtIdContaGerencial.addFocusListener(this);
        btnPesquisarPCG.addActionListener(this::btnPesquisarPCGActionPerformed);
        chcNaoCalcularIcms.addActionListener(this::chcNaoCalcularIcmsActionPerformed);
        chcNaoCalcularIpi.addActionListener(this::chcNaoCalcularIpiActionPerformed);
        chcNaoCalcularPisCofins.addActionListener(this::chcNaoCalcularPisCofinsActionPerformed);
        chcNaoCalcularII.addActionListener(this::chcNaoCalcularIIActionPerformed);
        btnPesqCodBarras.addActionListener(this::btnPesqCodBarrasActionPerformed);
        btnSearchGrades.addActionListener(this::btnSearchGradesActionPerformed);
        btnRemoveGrades.addActionListener(this::btnRemoveGradesActionPerformed);
        btnAtualizar1.addActionListener(this::btnAtualizar1ActionPerformed);
        btnCalcularAnalise.addActionListener(this::btnCalcularAnaliseActionPerformed);
        btnInfApuracaoAnalise.addActionListener(this::btnInfApuracaoAnaliseActionPerformed);
        btnLimparAnalise.addActionListener(this::btnLimparAnaliseActionPerformed);
        btnConfirmItem.addActionListener(this::btnConfirmItemActionPerformed);
        btnDepurarParametrizacao.addActionListener(this::btnDepurarParametrizacaoActionPerformed);
        btnDepurarContabil.addActionListener(this::btnDepurarContabilActionPerformed);
    }

    /**
     * Sets read-only states, formatters and lookups once. It also adds the import details and
     * observation tabs, so calling it again would add them twice.
     */
    private void initPropertiesComponents() {
        txtValorTotalItemDoc.setReadOnly();
        tblGradesProduto.setReadWrite();
        getTxtIdentificador().setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtCFOP.setReadOnly();
        txtDescCFOP.setReadOnly();
        txtValorTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        getContatoToolbarItens1().setBasePanel(this);
        txtValorServico.setReadOnly();
        // These panels are tagged with the "ACCESS" client property set to 0. pnlPartilhaIcms gets
        // 1 further down.
        pnlPlanos.putClientProperty("ACCESS", 0);
        pnlTipoEstoque.putClientProperty("ACCESS", 0);
        pnlEntradaSaida.putClientProperty("ACCESS", 0);
        pnlIcmsInterno.putClientProperty("ACCESS", 0);
        pnlImpostoEstimado.putClientProperty("ACCESS", 0);
        pnlImpostoImp.putClientProperty("ACCESS", 0);
        txtModalidadeBCICMSST.setReadOnly();
        txtBCCalculoICMSST.setReadOnly();
        txtIndiceAlteracaoICMSST.setReadOnly();
        txtDescontoPadraoICMSST.setReadOnly();
        txtAliquotaICMSST.setReadOnly();
        txtValorICMSST.setReadOnly();
        pnlINSS.putClientProperty("ACCESS", 0);
        pnlIpiInterno.putClientProperty("ACCESS", 0);
        pnlISS.putClientProperty("ACCESS", 0);
        pnlIRRF.putClientProperty("ACCESS", 0);
        // The ICMS ST change index and the unit value use a six-decimal formatter. The other
        // double fields keep their default formatting.
        txtIndiceAlteracaoICMSST.setFormatterFactory(ContatoFormatterUtil.getDoubleFormatterDecimalSize(6));
        txtValorUnitario.setFormatterFactory(ContatoFormatterUtil.getDoubleFormatterDecimalSize(6));
        txtIncidenciaPisCofins.setReadOnly();
        txtVrCofins.setReadOnly();
        txtVrPis.setReadOnly();
        btnPesquisarParceiro.addActionListener(this);
        btnPesquisarProdutoTerceiros.addActionListener(this);
        txtIdentificadorParceiro.addFocusListener(this);
        pnlEstoqueTerceiros.setVisible(false);
        txtIdentificadorProdutoTerceiros.setReadOnly();
        txtDescricaoItemTerceiros.setReadOnly();
        txtNomeParceiro.setReadOnly();
        txtValorBCNaoTribIcms.setReadOnly();
        chcIndicadorTotalizador.setReadWrite();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaCofinsST.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtAliquotaPisST.setReadOnly();
        txtBCCofins.setReadOnly();
        txtBCCofinsST.setReadOnly();
        txtBCPis.setReadOnly();
        txtBCPisST.setReadOnly();
        pnlLei10833.putClientProperty("ACCESS", 0);
        txtAliquotaCIDE.setReadOnly();
        txtValorCIDe.setReadOnly();
        txtBCCide.setReadOnly();
        pnlFunrural.putClientProperty("ACCESS", 0);
        pnlContSoc.putClientProperty("ACCESS", 0);
        pnlOutro.putClientProperty("ACCESS", 0);
        txtVrCofinsST.setReadOnly();
        txtVrPisST.setReadOnly();
        tabDados.addTab("Dados Importação", pnlDetImportacao);
        txtInfAdItem.setColuns(500);
        txtInfAdItemSistema.setColuns(500);
        txtInfAdItemSistema.setReadOnly();
        // Sales classification is shown only when the billing options exist and their flag is
        // exactly 1. Null options, a null flag or any other value hide the label and the combo.
        if (StaticObjects.getOpcoesFaturamento() == null
                || StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == null
                || StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas().shortValue() != 1) {
            lblClassificacaoVendas.setVisible(false);
            cmbClassificacaoVendas.setVisible(false);
        } else {
            lblClassificacaoVendas.setVisible(true);
            cmbClassificacaoVendas.setVisible(true);
        }
        pnlCentroEstoque.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoqueGrade.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        // pnlCentroEstoque gets a fixed state and this panel as its entity listener. Changes to
        // the stock center therefore report here.
        pnlCentroEstoque.setCurrentState(1 + 1);
        pnlCentroEstoque.addEntityChangedListener(this);
        chcPisCofinsTribQtde.setReadOnly();
        chcIpiTribQtde.setReadOnly();
        txtAliquotaPisQtde.setReadOnly();
        txtAliquotaCofinsQtde.setReadOnly();
        pnlMarketing.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());
        txtMotivoDesoneracaoIcms.setReadOnly();
        txtValorIcmsDesonerado.setReadOnly();
        txtIdEstoqueTerceiros.setReadOnly();
        txtNrItem.setReadOnly();
        pnlPartilhaIcms.putClientProperty("ACCESS", 1);
        pnlClasseEnqIpi.setBaseDAO(DAOFactory.getInstance().getClasseEnquadramentoIpiDAO());
        pnlNatReceitaPisCofins.setBaseDAO(DAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        txtValorDescontoNaoDestacado.setReadOnly();
        txtValorDespAcessoriasNaoDestacado.setReadOnly();
        txtValorSeguroNaoDestacado.setReadOnly();
        txtValorFreteNaoDestacado.setReadOnly();
        // Each radio button controls the visibility of its own stock center lookup, per item or
        // per grade. Only the lookup matching the selected option is shown.
        rdbCentroEstoquePorItem.addComponentToControlVisibility(pnlCentroEstoque);
        rdbCentroEstoquePorGrade.addComponentToControlVisibility(pnlCentroEstoqueGrade);
        pnlCentroEstoqueGrade.addEntityChangedListener(this);
        btnDepurarContabil.setDontController();
        btnDepurarEstoqueTerceiros.setDontController();
        pnlApuracaoAnaliseLeite.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracaoAnaliseLeite());
        pnlApuracaoAnaliseLeite.setReadOnly();
        txtValorUnitarioAnalise.setReadOnly();
        txtValorUnitarioOriginalAnalise.setReadOnly();
        txtQuantidadeAnalise.setReadOnly();
        txtValorDescontoAnalise.setReadOnly();
        txtValorAcrescimoAnalise.setReadOnly();
        txtIdItemAnaliseLeite.setReadOnly();
        chcInfPeriodoManualAnaliseLeite.setReadOnly();
        txtValorFreteCTe.setReadOnly();
        // The cost field is enabled only while manual cost entry is checked.
        chcInfVrCustoManual.addComponentToControlEnable(txtValorCusto);
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());
        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());
        txtValorTransfFiscal.setReadOnly();
        // Inserting at indexes 0 and 1 puts the contributor and fiscal observation tabs first, in
        // that order, ahead of any existing tabs.
        tabObservacoes.insertTab("Observações Item Contribuinte", null, pnlObservacaoEstnota, null, 0);
        tabObservacoes.insertTab("Observações Item Fisco", null, pnlObservacaoIntFisco, null, 1);
        txtValorDesconto.setReadOnly();
        txtValorDescontoNaoDestacado.setReadOnly();
        txtValorFrete.setReadOnly();
        txtValorFreteNaoDestacado.setReadOnly();
        txtValorSeguro.setReadOnly();
        txtValorSeguroNaoDestacado.setReadOnly();
        txtValorDespAcessorias.setReadOnly();
        txtValorDespAcessoriasNaoDestacado.setReadOnly();
        txtPercDesconto.setReadOnly();
        txtPercFrete.setReadOnly();
        txtPercSeguro.setReadOnly();
        txtPercDespAcessorias.setReadOnly();
        // The informed discount, freight, insurance and expense fields start disabled. They are
        // the inputs for these charges, while the plain value and percentage fields are read-only
        // results.
        txtValorDescontoInf.setEnabled(false);
        txtValorFreteInf.setEnabled(false);
        txtValorSeguroInf.setEnabled(false);
        txtValorDespAcessoriasInf.setEnabled(false);
        txtPercDescontoInf.setEnabled(false);
        txtPercFreteInf.setEnabled(false);
        txtPercSeguroInf.setEnabled(false);
        txtPercDespAcessoriasInf.setEnabled(false);
        txtValorDescontoPromo.setEnabled(false);
        txtPercDescontoPromo.setEnabled(false);
        txtValorDescontoRateado.setReadOnly();
        txtValorFreteRateado.setReadOnly();
        txtValorSeguroRateado.setReadOnly();
        txtValorDespAcessoriasRateado.setReadOnly();
        txtPercDescontoRateado.setReadOnly();
        txtPercFreteRateado.setReadOnly();
        txtPercSeguroRateado.setReadOnly();
        txtPercDespAcessoriasRateado.setReadOnly();
        txtValorDescontoTrib.setReadOnly();
        txtPercDescontoTrib.setReadOnly();
        // The order item number field is sized to 6 columns, and both additional information
        // fields to 500.
        txtNrItemPedido.setColuns(6);
        btnConfirmItem.setFocusable(true);
    }

	/**
	 * An identifier of zero or less clears the management account instead of searching for it.
	 */
	private void txtIdContaGerencialFocusLost() {
		if ((txtIdContaGerencial.getLong() > 0L) && (txtIdContaGerencial != null)) {
			findPlanoContaGerencial(txtIdContaGerencial.getLong());
		} else {
			clearPlanoContaGerencial();
		}
	}

	private void txtIdContaGerencialFocusLost(FocusEvent evt) {
		txtIdContaGerencialFocusLost();
	}

	private void btnPesquisarPCGActionPerformed(ActionEvent evt) {
		btnPesquisarPlanoContaGerencialActionPerformed();
	}

    private void chcNaoCalcularIpiActionPerformed(ActionEvent evt) {
        chcNaoCalcularIpiActionPerformed();
    }

    private void chcNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        chcNaoCalcularIcmsActionPerformed();
    }

    private void btnPesqCodBarrasActionPerformed(ActionEvent evt) {
        btnPesqCodBarrasActionPerformed();
    }

    private void btnRemoveGradesActionPerformed(ActionEvent evt) {
        tblGradesProduto.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnSearchGradesActionPerformed(ActionEvent evt) {
        btnSearchGradesActionPerformed();
    }

    private void chcPisCofinsTribQtdeActionPerformed(ActionEvent evt) {
    }

    private void chcIpiTribQtdeActionPerformed(ActionEvent evt) {
    }

    private void chcNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        chcNaoCalcularPisCofinsActionPerformed();
    }

    private void chcNaoCalcularIIActionPerformed(ActionEvent evt) {
        chcInformarManualmenteIIActionPerformed();
    }

    private void btnAtualizar1ActionPerformed(ActionEvent evt) {
        findProdutoPorTicketFiscal();
    }

    private void btnCalcularAnaliseActionPerformed(ActionEvent evt) {
        calcularAnaliseLeite(null);
    }

    private void btnInfApuracaoAnaliseActionPerformed(ActionEvent evt) {
        calcularAnaliseLeiteInfData();
    }

    private void btnLimparAnaliseActionPerformed(ActionEvent evt) {
        limparAnaliseLeite();
    }

    /**
     * A new item is started only when the confirm succeeds, so a rejected item stays on screen for
     * correction.
     */
    private void btnConfirmItemActionPerformed(ActionEvent evt) {
        if (contatoToolbarItens1.confirmAction()) {
            contatoToolbarItens1.newAction();
        }
    }

    private void btnDepurarParametrizacaoActionPerformed(ActionEvent evt) {
        btnDepurarParametrizacaoActionPerformed();
    }

    /**
     * Copies the current ItemNotaFiscalPropria into the fields. When there is no current object,
     * only relacionamentoPessoa is cleared and every field keeps its old content.
     */
    @Override
    public void currentObjectToScreen() {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) currentObject;
        // Assigned before the null check so a missing item also clears the held relationship.
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;
        if (vo != null) {
            getTxtIdentificador().setLong(vo.getIdentificador());
            pnlProdutoPesq.setAndShowCurrentObject(vo.getProduto());
            // Runs right after the product is set on the search panel and before any stored item
            // value is written.
            produtoToScreen();
            txtInfAdItem.setText(vo.getInfAdicionalItem());
            txtInfAdItemSistema.setText(vo.getInfAdicionalItemSistema());
            // Each combo gets a fresh model holding only the stored value, so it shows the item's
            // own fiscal model and CBS/IBS parametrization.
            DefaultComboBoxModel d = new DefaultComboBoxModel();
            d.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(d);
            d = new DefaultComboBoxModel();
            d.addElement(vo.getParamTribCbsIbsClass());
            cmbParametrizacaoCbsIbs.setModel(d);
            cmbParametrizacaoCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());
            setSelectedUM(vo);
            // Conversion factor, cost, fiscal transfer value and physical-stock flag are shown
            // only when the item has grades. The grade-level values come from the first grade
            // alone. For example, with grades A and B, only A's cost is shown.
            if (vo.getGradesNotaFiscalPropria() != null && !vo.getGradesNotaFiscalPropria().isEmpty()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0);
                txtFatorConversao.setDouble(vo.getFatorConversao());
                txtValorCusto.setDouble(g.getValorCusto());
                txtValorTransfFiscal.setDouble(g.getValorTransfFiscal());
                chcMovimentaEstoqueFisico.setSelectedFlag(g.getMovimentacaoFisica());
            }
            planoContaCred = vo.getPlanoContaCred();
            planoContaDeb = vo.getPlanoContaDeb();
            tblGradesProduto.addRows(vo.getGradesNotaFiscalPropria(), false);
            pnlCentroEstoque.setAndShowCurrentObject(vo.getCentroEstoque());
            setPlanoContaGerencial(vo.getPlanoContaGerencial());
            planoContaCredToScreen();
            planoContaDebToScreen();
            planoContaGerencialToScreen();
            // The total quantity is computed after the grade rows are added to the table.
            valoresItemToScreen(vo);
            calcularQuantidadeTotal();
            // The partner is taken from the first grade's third-party stock. It is set before that
            // stock is shown so the stock display can use it. The partner stays unchanged when the
            // first grade has no third-party stock.
            if(!vo.getGradesNotaFiscalPropria().isEmpty()){
                EstoqueTerceiros estoqueTerceiros = ((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getEstoqueTerceiros();
                if(estoqueTerceiros!=null){
                    setParceiroTemp(estoqueTerceiros.getPessoaParceiro());
                }
                estoqueTerceirosToScreen(false);
            }
            processNaturezaOperacao();
            incidenciaIcms = vo.getIncidenciaIcms();
            incidenciaIcmsToScreen();
            motivoDesoneracaoIcms = vo.getMotivoDesoneracaoIcms();
            motivoDesoneracaoIcmsToScreen();
            incidenciaIpi = vo.getIncidenciaIpi();
            incidenciaIpiToScreen();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            // A modality the panel already holds takes precedence. The stored ICMS modality is
            // loaded only when none is held.
            if (modalidadeIcms == null) {
                modalidadeIcms = vo.getModalidadeIcms();
                modalidadeIcmsToScreen();
            }
            pnlClasseEnqIpi.setCurrentObject(vo.getClasseEnquadramentoIpi());
            pnlClasseEnqIpi.currentObjectToScreen();
            modalidadeIcmsSt = vo.getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
            chcNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chcNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chcNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());
            chcNaoCalcularII.setSelectedFlag(vo.getNaoCalcularII());
            chcIndicadorTotalizador.setSelectedFlag(vo.getIndicadorTotal());
            // A stored item's partner cannot be changed here.
            txtIdentificadorParceiro.setEnabled(false);
            btnPesquisarParceiro.setEnabled(false);
            itemNotaImportacao = vo.getItemNotaImportacao();
            if (itemNotaImportacao != null) {
                pnlDetImportacao.setList(itemNotaImportacao.getDetimportacaoItem());
                pnlDetImportacao.first();
            }
            if (vo.getGradesNotaFiscalPropria() != null && vo.getGradesNotaFiscalPropria().size() > 0) {
                chcMovimentaEstoqueFisico.setSelectedFlag(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getMovimentacaoFisica());
            }
            chkDesativarMovimento.setSelectedFlag(vo.getDesativaMovimento());
            cmbClassificacaoVendas.setSelectedItem(vo.getClassificacaoVendas());
            // Type 0 selects percentage and any other value selects amount. For example, a stored
            // 1 shows the amount option. The same rule applies to freight, insurance and accessory
            // expenses.
            if (vo.getTipoDesconto().shortValue() == 0) {
                rdbTipoDescontoPercentual.setSelected(true);
            } else {
                rdbTipoDescontoValor.setSelected(true);
            }
            if (vo.getTipoFrete().shortValue() == 0) {
                rdbTipoFretePercentual.setSelected(true);
            } else {
                rdbTipoFreteValor.setSelected(true);
            }
            if (vo.getTipoSeguro().shortValue() == 0) {
                rdbTipoSeguroPercentual.setSelected(true);
            } else {
                rdbTipoSeguroValor.setSelected(true);
            }
            if (vo.getTipoDespAcessoria().shortValue() == 0) {
                rdbTipoDespPercentual.setSelected(true);
            } else {
                rdbTipoDespValor.setSelected(true);
            }
            chcInfVrCustoManual.setSelectedFlag(vo.getInfVrCustoManual());
            txtNrItemPedido.setText(vo.getNrItemPedido());
            txtNrPedido.setText(vo.getNrPedido());
            // The marketing panel receives a new object only when the item has a relationship. It
            // is refreshed either way.
            if (vo.getRelacionamentoPessoa() != null) {
                pnlMarketing.setCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            pnlMarketing.currentObjectToScreen();
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            txtPercComissao.setDouble(vo.getPercComissao());
            // Only the value 1 selects title generation. Every other value selects no financial
            // entry.
            if (vo.getGerarFinanceiro().shortValue() == 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
            txtValorDescontoNaoDestacado.setDouble(vo.getVrDescontoNaoDest());
            txtValorFreteNaoDestacado.setDouble(vo.getVrFreteNaoDest());
            txtValorSeguroNaoDestacado.setDouble(vo.getVrSeguroNaoDest());
            txtValorDespAcessoriasNaoDestacado.setDouble(vo.getVrDespAcessoriaNaoDest());
            // A null or any value other than 1 means stock centre per item. Only 1 selects per
            // grade.
            if (vo.getTipoCentroEstoque() != null && vo.getTipoCentroEstoque().shortValue() == 1) {
                rdbCentroEstoquePorGrade.setSelected(true);
            } else {
                rdbCentroEstoquePorItem.setSelected(true);
            }
            pnlRepresentante.setCurrentObject(vo.getRepresentante());
            pnlRepresentante.currentObjectToScreen();
            txtValorUnitarioTrib.setDouble(vo.getValorUnitarioTrib());
            txtQuantidadeTotalTrib.setDouble(vo.getQuantidadeTotalTrib());
            cmbUnidadeMedidaTrib.setSelectedItem(vo.getUnidadeMedidaTrib());
            txtValorUnitarioCom.setDouble(vo.getValorUnitarioCom());
            txtQuantidadeTotalCom.setDouble(vo.getQuantidadeTotalCom());
            cmbUnidadeMedidaCom.setSelectedItem(vo.getUnidadeMedidaCom());
            cmbTipoServicoReinf.setSelectedItem(vo.getTipoServicoReinf());
            // Only the value 1 marks ISS as withheld. A null value shows it as not withheld.
            if (vo.getIssRetido() != null && vo.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
            // The milk-analysis fields are filled only when the item has an analysis record.
            // Otherwise they keep what was on screen.
            if (vo.getItemNotaPropriaAnaliseLeite() != null) {
                ItemNotaPropriaAnaliseLeite i = vo.getItemNotaPropriaAnaliseLeite();
                txtIdItemAnaliseLeite.setLong(i.getIdentificador());
                pnlApuracaoAnaliseLeite.setAndShowCurrentObject(i.getApuracaoAnaliseLeite());
                txtQuantidadeAnalise.setDouble(i.getQuantidade());
                txtValorUnitarioAnalise.setDouble(i.getValorUnitario());
                txtValorUnitarioOriginalAnalise.setDouble(i.getValorUnitariInf());
                txtValorDescontoAnalise.setDouble(i.getValorDesconto());
                txtValorAcrescimoAnalise.setDouble(i.getValorAcrescimo());
                chcInfPeriodoManualAnaliseLeite.setSelectedFlag(i.getInfPeriodoManual());
            }
            pnlNatReceitaPisCofins.setAndShowCurrentObject(vo.getNatReceitaPisCofins());
            txtValorFreteCTe.setDouble(vo.getValorFreteCTe());
            preAbastecimento = vo.getPreAbastecimento();
            pnlAjusteEstoque.setAndShowCurrentObject(vo.getAjusteEstoque());
            // Each observation list is moved to its first entry right after it is loaded, so the
            // panel opens on the first observation.
            pnlObservacaoEstnota.setList(vo.getObsItemNotaPropriaContribuinte());
            pnlObservacaoEstnota.first();
            pnlObservacaoIntFisco.setList(vo.getObsItemNotaPropriaFisco());
            pnlObservacaoIntFisco.first();
            txtNumeroLoteFabricacao.setText(vo.getNrLoteFabricacao());
            txtDataValidade.setCurrentDate(vo.getDataValidade());
            txtDataFabricacao.setCurrentDate(vo.getDataFabricacao());
            tblItensExportacao.addRows(vo.getItensExportacao(), false);
            txtNrItemRef.setInteger(vo.getNumeroItemRef());
            txtChaveNFeRef.setText(vo.getChaveNFeRef());
            txtNrItem.setInteger(vo.getNumeroItem());
        }
    }

	private void cmbUnidadeMedidaItemStateChanged(ItemEvent evt) {
		
	}

	private void cmbUnidadeMedidaActionPerformed(ActionEvent evt) {
		
	}

	private void btnDepurarContabilActionPerformed(ActionEvent evt) {
		depurarContabil();
	}

    /**
     * Copies the item's values into the screen fields. The item must not be null. Its grades may
     * be null or empty; then only the cost fields are skipped.
     */
    private void valoresItemToScreen(ItemNotaFiscalPropria vo) {
        // Only the first grade is read for cost and fiscal transfer value. Other grades never
        // affect these two fields.
        if (vo.getGradesNotaFiscalPropria() != null && vo.getGradesNotaFiscalPropria().size() >= 1) {
            // If the first grade's cost is null, zero or negative, neither field is set, so both
            // keep their previous contents. The transfer value is copied whatever it holds,
            // because only the cost is tested.
            if (((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto()!=null && ((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto()>0d) {
                txtValorCusto.setDouble(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorCusto());
                txtValorTransfFiscal.setDouble(((GradeItemNotaFiscalPropria) vo.getGradesNotaFiscalPropria().get(0)).getValorTransfFiscal());
            }
        }
        txtPercDesconto.setDouble(vo.getPercDesconto());
        txtPercDescontoPromo.setDouble(vo.getPercDescontoPromocional());
        txtPercDespAcessorias.setDouble(vo.getPercDespAcessoria());
        txtPercFrete.setDouble(vo.getPercFrete());
        txtPercSeguro.setDouble(vo.getPercSeguro());

        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDescontoPromo.setDouble(vo.getValorDescontoPromocional());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorSeguro.setDouble(vo.getVrSeguro());

        txtPercDescontoInf.setDouble(vo.getPercDescontoItemInf());
        txtPercDespAcessoriasInf.setDouble(vo.getPercDespAcessItemInf());
        txtPercFreteInf.setDouble(vo.getPercFreteItemInf());
        txtPercSeguroInf.setDouble(vo.getPercSeguroItemInf());

        txtValorDescontoInf.setDouble(vo.getValorDescontoItemInf());
        txtValorDespAcessoriasInf.setDouble(vo.getValorDespAcessItemInf());
        txtValorFreteInf.setDouble(vo.getValorFreteItemInf());
        txtValorSeguroInf.setDouble(vo.getValorSeguroItemInf());

        txtPercDescontoRateado.setDouble(vo.getPercDescontoRateado());
        txtPercDespAcessoriasRateado.setDouble(vo.getPercDespAcessRateado());
        txtPercFreteRateado.setDouble(vo.getPercFreteRateado());
        txtPercSeguroRateado.setDouble(vo.getPercSeguroRateado());

        txtValorDescontoRateado.setDouble(vo.getValorDescontoRateado());
        txtValorDespAcessoriasRateado.setDouble(vo.getValorDespAcessRateado());
        txtValorFreteRateado.setDouble(vo.getValorFreteRateado());
        txtValorSeguroRateado.setDouble(vo.getValorSeguroRateado());

        txtPercDescontoTrib.setDouble(vo.getPercDescontoTrib());
        txtValorDescontoTrib.setDouble(vo.getValorDescontoTrib());

        txtValorAbSuframa.setDouble(vo.getAbatimentoSuframa());

        txtValorUnitario.setDouble(vo.getValorUnitario());
        txtValorProduto.setDouble(vo.getVrProduto());
        txtValorServico.setDouble(vo.getVrServico());

        // The panel shows the entity only after currentObjectToScreen, so setCurrentObject must
        // come first.
        pnlCestItem.setCurrentObject(vo.getCest());
        pnlCestItem.currentObjectToScreen();

        pnlNcmItem.setCurrentObject(vo.getNcm());
        pnlNcmItem.currentObjectToScreen();

        // Fiscal values are filled last, after the item values above.
        valoresItemFiscalToScreen(vo);
    }

    /**
     * Updates the given grade objects in place and returns them in a new list. An empty input
     * gives an empty list. The input list must not be null.
     */
    public List<GradeItemNotaFiscalPropria> getGradesProduto(List grades, ItemNotaFiscalPropria vo) {
        List dados = new ArrayList();
        GradeItemNotaFiscalPropria g;
        for (Object o : grades) {
            g = (GradeItemNotaFiscalPropria) o;
            g.setItemNotaFiscalPropria(vo);
            // Every grade gets the same cost, read from the screen, which replaces any cost the
            // grade held.
            g.setValorCusto(txtValorCusto.getDouble());
            // Without a fiscal model, the grade keeps its current physical-movement value.
            if (vo.getModeloFiscal() != null) {
                g.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
            }
            g.setCentroEstoque(vo.getCentroEstoque());
            g.setFatorConversao(vo.getFatorConversao());
            dados.add(g);
        }
        return dados;
    }

    @Override
    public void screenToCurrentObject() {
        // Recalculation runs before the item is built from the screen.
        calcularValores();
        this.currentObject = getItemScreenToCurrent();
    }

    @Override
    public boolean isValidBeforeSave() {
        // The current object must be an ItemNotaFiscalPropria, or the cast throws
        // ClassCastException.
        return isValidBeforeSave((ItemNotaFiscalPropria) this.currentObject);
    }

    public boolean isValidBeforeSave(ItemNotaFiscalPropria vo) {
        // Só serão salvas as linhas as quais foram informadas os quantitativos
        removerGradesZeradas(vo);
        // Zero-quantity grades are already removed here, so the grade checks below see only lines
        // with quantities. An item whose grades were all zero fails the non-empty grade check when
        // the note is not manual.
        boolean retValue = false;
        retValue = TextValidation.validateRequired(vo.getProduto());
        if(ToolMethods.isNotNull(vo.getProduto()) && ToolMethods.isNotNull(vo.getProduto().getTipoMedicamento()) && !isStrWithData(vo.getProduto().getCodAnvisa())){
            DialogsHelper.showError("Produto sem o codigo ANVISA informado!");
        }

        // A stock-center type of 0 requires one stock center on the item itself. Type 1 instead
        // requires a stock center on every grade, which is checked in the grade loop below.
        if (vo.getTipoCentroEstoque() != null && vo.getTipoCentroEstoque().shortValue() == (short) 0) {
            retValue = TextValidation.validateRequired(vo.getCentroEstoque());
            if (!retValue) {
                DialogsHelper.showError("Campo centro estoque é obrigatório.");
                pnlCentroEstoque.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(vo.getModeloFiscal());
        if (!retValue) {
            DialogsHelper.showError("Campo modelo fiscal é obrigatório.");
            cmbModeloFiscal.requestFocus();
            return false;
        }
        if (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) {
            retValue = TextValidation.validateRequired(vo.getClassificacaoVendas());
            if (!retValue) {
                DialogsHelper.showError("Selecione a Classificação de Vendas!");
                cmbClassificacaoVendas.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(vo.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Campo Plano de Conta Gerencial é obrigatório.");
            txtIdContaGerencial.requestFocus();
            return false;
        }
        // Grade, unit value, lot and conversion rules apply only to notes that are not manual.
        // Manual notes skip straight to the general checks.
        if (!isNotaManual()) {
            retValue = (vo.getGradesNotaFiscalPropria() != null) && (!vo.getGradesNotaFiscalPropria().isEmpty());
            if (!retValue) {
                DialogsHelper.showError("Informe as quantidades das grades do produto.");
                return false;
            }
            retValue = ((vo.getValorUnitario() > 0.));
            if (!retValue) {
                DialogsHelper.showError("Campo valor unitário é obrigatório.");
                txtValorUnitario.requestFocus();
                return false;
            }
            // Per-grade lot and stock-center rules apply only when the fiscal model flags physical
            // stock movement.
            if (vo.getModeloFiscal().getMovimentacaoFisica() != null && vo.getModeloFiscal().getMovimentacaoFisica() == (short) 1) {
                for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
                    retValue = TextValidation.validateRequired(g.getLoteFabricacao());
                    if (!retValue) {
                        DialogsHelper.showError("Campo Lote de Fabricação é obrigatório.");
                        return false;
                    }
                    if (vo.getTipoCentroEstoque() == (short) 1) {
                        retValue = TextValidation.validateRequired(g.getCentroEstoque());
                        if (!retValue) {
                            DialogsHelper.showError("Campo Centro de estoque é obrigatório.");
                            return false;
                        }
                    }
                    retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
                    if (!retValue) {
                        DialogsHelper.showError("Informe a unidade de medida de entrada para o item " + vo.getProduto().getNome());
                        return false;
                    }
                    // A conversion factor is needed only when the item's unit differs from the
                    // product's own unit. With equal units, the factor is not checked.
                    retValue = vo.getUnidadeMedida().equals(vo.getProduto().getUnidadeMedida());
                    if (!retValue) {
                        retValue = vo.getFatorConversao() > 0;
                        if (!retValue) {
                            DialogsHelper.showError("Campo fator de conversão é obrigatório.");
                            txtFatorConversao.requestFocus();
                            return false;
                        }
                    }
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getModeloFiscal());
        if (!retValue) {
            DialogsHelper.showError("Campo modelo fiscal é obrigatório.");
            cmbModeloFiscal.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getUnidadeMedida());
        if (!retValue) {
            DialogsHelper.showError("Campo unidade de medida é obrigatório.");
            cmbUnidadeMedida.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getItemNotaLivroFiscal().getCfop());
        if (!retValue) {
            DialogsHelper.showError("Campo CFOP é obrigatório.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaIcms());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidencia de Icms é obrigatório.");
            txtIncidenciaICMS.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaIpi());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidência de Ipi é obrigatório.");
            txtIncidenciaIPI.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getIncidenciaPisCofins());
        if (!retValue) {
            DialogsHelper.showError("Campo Incidência de Pis/Cofins é obrigatório.");
            txtIncidenciaPisCofins.requestFocus();
            return false;
        }
        retValue = validarIncidenciaPisCofins(vo);
        if (!retValue) {
            txtIncidenciaPisCofins.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getPlanoContaGerencial());
        if (!retValue) {
            DialogsHelper.showError("Campo Plano Conta Gerencial é obrigatório.");
            txtIdContaGerencial.requestFocus();
            return false;
        }
        retValue = validarLoteFabricacao(vo.getGradesNotaFiscalPropria());
        if (!retValue)
            return false;

        // Only the first nature of operation linked to the fiscal model is examined.
        if (vo.getModeloFiscal().getNaturezaOperacao() != null && !vo.getModeloFiscal().getNaturezaOperacao().isEmpty()) {
            NaturezaOperacaoModFiscal n = vo.getModeloFiscal().getNaturezaOperacao().get(0);

            if (n.getNaturezaOperacao().getEntradaSaida() == 2) {
                if (vo.getItemNotaLivroFiscal().getCfop() != null && vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() != null
                    && vo.getItemNotaLivroFiscal().getCfop().getCfopDevolucaoVenda() == (short) 1 && (vo.getGradesNotaFiscalPropria().get(0).getValorCusto() <= 0.)) {
                    DialogsHelper.showError("O CFOP utilizado é de devolução de venda, porém não foi possível pesquisar um valor de custo válido para a devolução."
                        + "Informe este valor manualmente.");
                    txtValorCusto.requestFocus();
                    return false;
                }
            }
        }
        // Tratativa para nota fiscal contendo cfop de devolução
        retValue = getCFOPDevolucao(vo.getItemNotaLivroFiscal().getCfop());
        EnumConstNFeFinalidadeEmissao tipo = EnumConstNFeFinalidadeEmissao.get(getNaturezaOperacao().getFinalidadeEmNFe().getCodigo());
        if (tipo.isDevolucao() && !retValue) {
            DialogsHelper.showError("O CFOP informado não contempla notas de Devolução.");
            return false;
        }
        if (!tipo.isDevolucao() && retValue) {
            DialogsHelper.showError("O CFOP informado é usado somente em notas de Devolução.");
            return false;
        }
        // Returned IPI, whether as a percentage or an amount, is accepted only when the issuing
        // purpose is a return.
        if (!tipo.isDevolucao() && ((vo.getItemNotaLivroFiscal().getPercIpiDevolucao() > 0.) || (vo.getItemNotaLivroFiscal().getValorIpiDevolucao() > 0.))) {
            DialogsHelper.showError("O valor/percentual de IPI Devolvido só pode ser informado caso a finalidade de emissão da nota seja Devolução!");
            return false;
        }
        if (getNaturezaOperacao().getTipoMovimento() != null
            && getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() != null
            && getNaturezaOperacao().getTipoMovimento().getObrigarVincCRM() == (short) 1
            && vo.getRelacionamentoPessoa() == null) {
            DialogsHelper.showError("Informe o relacionamento/marketing vinculado a este movimento!");
            pnlMarketing.requestFocus();
            return false;
        }

        // The NCM is valid up to and including its end date. Only a movement date strictly after
        // that date is rejected.
        if (getDataMovimentacao() != null
            && vo.getProduto().getNcm() != null
            && vo.getProduto().getNcm().getDataFinal() != null
            && getDataMovimentacao().after(vo.getProduto().getNcm().getDataFinal())) {
            DialogsHelper.showError("O NCM do produto " + vo.getProduto().getIdentificador() + " - " + vo.getProduto().getNome()
                + " só pode ser utilizado até a data: " + DateUtil.dateToStr(vo.getProduto().getNcm().getDataFinal())
                + ". Verifique o cadastro do produto e altere seu NCM!");
            return false;
        }

        // For normal notes, a medicine product marked as a single lot must carry a lot number, a
        // manufacture date and an expiry date on the item.
        if(tipo.isNormal() && !ToolMethods.isNull(vo.getProduto().getTipoMedicamento()) && ToolMethods.isAffirmative(vo.getProduto().getLoteUnico())
            && (!ToolMethods.isStrWithData(vo.getNrLoteFabricacao()) || ToolMethods.isNull(vo.getDataFabricacao()) || ToolMethods.isNull(vo.getDataValidade()))){
            DialogsHelper.showError("Produtos de medicamento que são lotes únicos no sistema, devem ser informados os dados do lote de fabricação " +
                "na aba Outros/Medicamentos!");
            return false;

        }
        if (vo.getItemNotaLivroFiscal().getPercIpiDevolucao() > 100.0) {
            DialogsHelper.showError("O percentual de IPI Devolvido não pode ser maior que 100%!");
            return false;
        }
        if((vo.getItemNotaLivroFiscal().getValorIpiDevolucao() > 0.0) && !ToolMethods.isStrWithData(vo.getInfAdicionalItem())){
            DialogsHelper.showError("Se informado Valor de Ipi de Devolução, deverá ser informado o motivo da devolução no campo Inf. Adicional do Item!");
            txtInfAdItem.requestFocus();
            return false;
        }
        // Together with the next check, this keeps the ICMS ST change index above zero exactly
        // when the ICMS ST modality code is "4". Any other modality, or none, requires an index of
        // 0.
        if(vo.getModalidadeIcmsSt() != null && vo.getModalidadeIcmsSt().getCodigo().equals("4") && vo.getItemNotaLivroFiscal().getIndiceAlteracaoIcmsST() <= 0){
            DialogsHelper.showError("Se informado a Modalidade de Icms ST igual a 4-Margem de Valor Agregado (%), o indice de alteração deve ser maior que zero!");
            txtIndiceAlteracaoICMSST.requestFocus();
            return false;
        }
        if((vo.getModalidadeIcmsSt() == null || !vo.getModalidadeIcmsSt().getCodigo().equals("4")) && (vo.getItemNotaLivroFiscal().getIndiceAlteracaoIcmsST() > 0)){
            DialogsHelper.showError("Se informado a Modalidade de Icms ST diferente 4-Margem de Valor Agregado (%), o indice de alteração deve ser igual a zero!");
            txtIndiceAlteracaoICMSST.requestFocus();
            return false;
        }
        // This is an exact equality test. Any difference from the milk-analysis unit value,
        // however small, forces the analysis to be recalculated before saving.
        if(vo.getItemNotaPropriaAnaliseLeite() != null && !vo.getValorUnitario().equals(vo.getItemNotaPropriaAnaliseLeite().getValorUnitario())){
            DialogsHelper.showError("O valor unitário informado não está igual ao valor unitário da análise do leite. Recalcule a análise do leite!");
            btnCalcularAnalise.requestFocus();
            return false;
        }
        // An inventory adjustment is required only when three things hold together: the movement
        // type demands a ticket link, no adjustment is set, and the CFOP is one of the two
        // symbolic warehouse-return codes.
        if(getNaturezaOperacao().getTipoMovimento() != null
            && isEquals(getNaturezaOperacao().getTipoMovimento().getObrigarVincTicket(), EnumConstantsMentorSimNao.SIM.getValue())
            && !TextValidation.validateRequired(vo.getAjusteEstoque())
            && (vo.getItemNotaLivroFiscal().getCfop().getCodigo().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue())
            || vo.getItemNotaLivroFiscal().getCfop().getCodigo().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue()))){
            DialogsHelper.showError("Ajuste de Estoque é obrigatório!");
            pnlAjusteEstoque.getTxtIdentificadorCodigo().requestFocus();
            return false;
        }
        if (!validarObservacoesContribuinte(vo.getObsItemNotaPropriaContribuinte())) {
            DialogsHelper.showError("Complete os valores dinamicos das observações de contribuintes dos itens da nota.");
            return false;
        }
        if (!validarObservacoesIntFisco(vo.getObsItemNotaPropriaFisco())) {
            DialogsHelper.showError("Complete os valores dinamicos das observações de interesse do fisco dos itens da nota.");
            return false;
        }
        // Each export line needs two things. Its received NFe key must have exactly 44 characters
        // after trimming. Its export registration number is required, with at most 12 characters.
        // The drawback act is optional, but is limited to 11 characters. For example, " 123 "
        // counts as 3 characters.
        for(ItemNotaExportacao i : vo.getItensExportacao()){
            if(i.getChaveNFeRecExportacao() == null || i.getChaveNFeRecExportacao().trim().length() != 44){
                DialogsHelper.showError("O campo chave de acesso da NFe recebida para exportação deve ser informado e conter 44 caracteres!");
                return false;
            }
            if(i.getNrRegistroExportacao() == null || i.getNrRegistroExportacao().trim().length() > 12){
                DialogsHelper.showError("O campo Nr. Registro Exportação deve ser informado e conter até 12 caracteres!");
                return false;
            }
            if(i.getNrAtoConcessorioDrawback() != null && i.getNrAtoConcessorioDrawback().trim().length() > 11){
                DialogsHelper.showError("O campo Ato Concessorio de Drawback deve conter até 11 caracteres!");
                return false;
            }
        }
        // A missing CBS/IBS tax parameter blocks the save only under the billing option that
        // demands an error when no parameter exists.
        if(vo.getParamTribCbsIbsClass() == null && isEquals(EnumConstOpFatInfCbsIbs.INFORMAR_DAR_ERRO_SEM_PARAM.getValue(), StaticObjects.getOpcoesFaturamento().getInformarDadosReformaTributaria())){
            DialogsHelper.showError("Parametrizacao Tributaria CBS IBS nao informada!");
            return false;
        }
        // The referenced NFe key is optional. When it has text, it must have exactly 44 characters
        // after trimming.
        if(ToolMethods.isStrWithData(vo.getChaveNFeRef()) && vo.getChaveNFeRef().trim().length() != 44){
            DialogsHelper.showError("Campo Chave NFe do documento referenciado deve conter 44 caracteres!");
            return false;
        }
        return true;
    }

    @Override
    public BaseDAO getDAO() {
        return null;
    }

    @Override
    public void getFirstFocus() {
        if (!isLiberarTodosItens()){
            if (getNaturezaOperacao() != null && getNaturezaOperacao().getTipoEstoque() == (short) 0) {
                pnlCentroEstoque.requestFocus();
            }
         }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlDetImportacao.afterShow();
        // Sales classification is loaded only when the option is exactly 1; a null option counts
        // as off.
        if ((StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null)
          && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1)) {
            try {
                List aux = ClassificacaoVendasUtilities.getClassificacaoVendasAtivas();
                if ((aux == null) || (aux.isEmpty())) {
                    // An empty active list blocks the frame and links to the classification
                    // registration.
                    throw new FrameDependenceException(LinkClass.newInstance(ClassificacaoVendasFrame.class).setTexto("Primeiro cadastre as classificações de vendas."));
                }
                cmbClassificacaoVendas.setModel(new DefaultComboBoxModel<>(aux.toArray()));
            } catch (ExceptionService ex) {
                logger.error(ex);
                throw new FrameDependenceException(ex.getMessage());
            }
        }

        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(LinkClass.newInstance(UnidadeFederativaFrame.class).setTexto("Primeiro cadastre as UFs."));
            }
            cmbUFconsumo.setModel(new DefaultComboBoxModel<>(aux.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new FrameDependenceException(ex.getMessage());
        }

        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeMedidaDAO());
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(LinkClass.newInstance(UnidadeMedidaFrameMigWEB.class).setTexto("Primeiro cadastre as Unidades de Medidas."));
            }
            // Each unit combo gets its own model because a Swing combo model holds the selection,
            // and a shared model would make both combos show the same unit.
            cmbUnidadeMedidaTrib.setModel(new DefaultComboBoxModel<>(aux.toArray()));
            cmbUnidadeMedidaCom.setModel(new DefaultComboBoxModel<>(aux.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new FrameDependenceException(ex.getMessage());
        }

        // Unlike the lists above, a failure loading Reinf service types only shows the error and
        // does not block the frame.
        try {
            List lista = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfTipoServico());
            cmbTipoServicoReinf.setModel(new DefaultComboBoxModel<>(lista.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Returning false from the duplicate-item check must abort the confirm, so it is raised as
        // an exception with a fixed message instead of returning quietly.
        boolean retValue = validarItemJaDigitado((ItemNotaFiscalPropria) currentObject);
        if (!retValue) {
            throw new ExceptionService("Operação Cancelada!");
        }
        // Once an item is confirmed, the note header and the grade table are locked so the item's
        // data cannot drift from the note it was built for.
        getNotaFiscalFrame().enableDisableDados(false);
        tblGradesProduto.setEnabled(false);
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtPercDescontoInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercDespAcessoriasInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercFreteInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtPercSeguroInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorDescontoInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorDespAcessoriasInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorFreteInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorSeguroInf)) {
            calcularValoresInformados();
        } else if (e.getSource().equals(txtValorUnitario)) {
            calcularValoresInformados();
            setUnidadeQtdeValorTributavel();
        } else if ((e.getSource().equals(txtIdentificadorParceiro))
          && (txtIdentificadorParceiro.getLong() != null)
          && (txtIdentificadorParceiro.getLong() > 0)
          && (!txtIdentificadorParceiro.getLong().equals(parceiroTemp.getIdentificador()))) {
            findParceiro(txtIdentificadorParceiro.getLong());
            // The third-party product fields, the fiscal model and the product search are cleared
            // because they were chosen for the previous partner.
            txtIdentificadorProdutoTerceiros.clear();
            txtDescricaoItemTerceiros.clear();
            cmbModeloFiscal.clear();
            pnlProdutoPesq.clearScreen();
        } else if (e.getSource().equals(txtIdContaGerencial)) {
            txtIdContaGerencialFocusLost(e);
        }
    }

    /**
     * The order matters: fiscal models and CBS/IBS parameters are loaded into their combos first,
     * because the display and calculation steps that follow read the selected entries.
     */
    private void processProduto() {
        if (getProduto() != null) {
            procurarModelosFiscais();
            procurarModelosCbsIbs();
            produtoToScreen();
            planoContaGerencial = getProduto().getPlanoContaGerencial();
            planoContaGerencialToScreen();
            mostrarDadosModeloFiscal();
            mostrarCbsIbs();
            calcularValores();
            // Grades are searched with an empty list here, so a product change always reloads the
            // grades from scratch.
            findGradesProduto(new ArrayList<>());
            atualizaCombo();
            validaFatorConversao();
            habilitarCampos();
            setInfAdicionalItemParaANP();
            setVrUnitarioItemTransferenciaDevolucao();
            gerenciarEstoqueTerceiros();
        } else {
            clearProduto();
        }
    }

    /**
     * All three lookup failures are handled the same way: the product is cleared and the message
     * is shown, so the form never keeps a product that failed to load.
     */
    private void findProduto(String identificador) {
        try {
            Produto produto = ProdutoUtilities.findProduto(identificador);
            pnlProdutoPesq.setAndShowCurrentObject(produto);
            processProduto();
        } catch (ProdutoNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void findGradesProduto(List grades) {
        if (getProduto() != null) {
            try {
                CentroEstoque centroEstoque = null;
                // The stock centre comes from the grade-level search when that option is selected,
                // otherwise from the item-level search; either one may be null.
                if (rdbCentroEstoquePorGrade.isSelected()) {
                    centroEstoque = (CentroEstoque) pnlCentroEstoqueGrade.getCurrentObject();
                } else {
                    centroEstoque = (CentroEstoque) pnlCentroEstoque.getCurrentObject();
                }
                List gradesPesq = UtilNotaFiscalPropria.findGradesNotaFiscalPropriaExlusive(getProduto(), grades, true, StaticObjects.getLogedEmpresa(), centroEstoque);
                // Retorno simbolico de armazem: pesquisa os ajustes de estoque de cada lote
                if ((txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()))
                  || (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue()))) {
                    for (GradeItemNotaFiscalPropria g : (List<GradeItemNotaFiscalPropria>) gradesPesq) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                }
                // The grade table is replaced, not appended to, so grades from a previous search
                // never stay alongside the new ones.
                tblGradesProduto.clear();
                tblGradesProduto.addRows(gradesPesq, false);
                // The physical-movement flag is set only after the table holds the new grades.
                setMovimentacaoFisica();
            } catch (ProdutoSemGradesException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearProduto();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void initTableItens() {
        tblItens.setDontController();
        // With no sorter, view rows match model rows, so the selected row can be used directly as
        // the current index.
        tblItens.setRowSorter(null);
        tblItens.setModel(new ItemNotaPropriaTableModel(null));
        tblItens.setColumnModel(new ItemNotaPropriaColumnModel());
        tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) tblItens.getSelectedObject();
                // A row click loads the item only while the item toolbar is in state 0; in any
                // other state the form keeps what is being edited.
                if ((i != null) && (getContatoToolbarItens1().getState() == 0)) {
                    setCurrentObject(i);
                    setCurrentIndex(tblItens.getSelectedRow());
                    getContatoToolbarItens1().manageItemNavigationButtons();
                    currentObjectToScreen();
                }
            }
        });
    }

    /**
     * Shows the nature of operation and every tax block in a fixed order from IPI to other rates.
     */
    private void mostrarDados() {
        mostrarNaturezaOperacao();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
    }

    /**
     * CBS/IBS errors are shown, not thrown, so the product processing that called this goes on
     * with the remaining steps.
     */
    private void mostrarCbsIbs() {
        try {
            pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((ItemNotaFiscalPropria) currentObject,
                    dataMovimentacao, naturezaOperacao, unidadeFatCliente, getProduto(),
                    (ParamTribCbsIbsClass) cmbParametrizacaoCbsIbs.getSelectedItem(), cfop, getModeloFiscal());
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getMessage());
        }
    }

    /**
     * Returns null when no fiscal model is selected; every caller checks for that.
     */
    ModeloFiscal getModeloFiscal() {
        return (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
    }

    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIpi = modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi();
            incidenciaIpiToScreen();
            // With "do not calculate IPI" checked, the rate field keeps its current value instead
            // of taking the rate from the product and fiscal model.
            if (!chcNaoCalcularIpi.isSelected()) {
                Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(getProduto(), modeloFiscal.getModeloFiscalIpi());
                txtAliquotaIPI.setDouble(aliquotaIpi);
            }
        }
    }

    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if ((getProduto() != null) && (modeloFiscal != null)) {
            incidenciaIcms = modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms();
            modalidadeIcms = modeloFiscal.getModeloFiscalIcms().getModalidadeIcms();
            motivoDesoneracaoIcms = modeloFiscal.getModeloFiscalIcms().getMotivoDesoneracaoIcms();
            incidenciaIcmsToScreen();
            modalidadeIcmsToScreen();
            motivoDesoneracaoIcmsToScreen();
        }
    }

    /**
     * Unlike ICMS, the ICMS ST modality needs only a selected fiscal model, not a product.
     */
    private void mostrarDadosIcmsSt() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        if (modeloFiscal != null) {
            modalidadeIcmsSt = modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt();
            modalidadeIcmsStToScreen();
        }
    }

    private void mostrarDadosModeloFiscal() {
        ModeloFiscal modeloFiscal = getModeloFiscal();
        // This step runs even when no fiscal model is selected; the stock flag and accounting data
        // are set only when one is.
        processarModeloFiscal();
        if (modeloFiscal != null) {
            chcMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
            setDadosContabeis();
        }
    }

    /**
     * A stock type outside 0 to 5 or a movement type outside 0 to 2 selects no radio button, so
     * the previous selection stays on screen.
     */
    private void mostrarNaturezaOperacao() {
        if ((naturezaOperacao != null) && (naturezaOperacao != null)) {
            // Tipo Estoque
            if (naturezaOperacao.getTipoEstoque().equals((short) 0)) {
                rdbEstoqueProprio.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 1)) {
                rdbSaidaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 2)) {
                rdbSaidaRetornoTerceiros.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 3)) {
                rdbSaidaEnvioIndustrializacaoContaOrdem.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 4)) {
                rdbEntradaIndustrializacao.setSelected(true);
            } else if (naturezaOperacao.getTipoEstoque().equals((short) 5)) {
                rdbEntradaIndustrializacaoContaOrdem.setSelected(true);
            }

            // Tipo Movimentacao
            if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                rdbEntrada.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                rdbFaturamentoSaida.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                rdbFaturamentoEntrada.setSelected(true);
            }
        }
    }

    /**
     * Looks up the CFOP only when both a fiscal model and an operation nature are set. The client
     * unit must already be set, because its city's state is read without a null check.
     */
    private void procurarCFOP() {
        if ((getModeloFiscal() != null) && (naturezaOperacao != null)) {
            UnidadeFederativa ufOrigem = StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf();
            UnidadeFederativa ufDestino = unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf();
            try {
                // A value of 1 takes the outgoing lookup, which also uses the consumer presence
                // indicator. Any other value takes the incoming lookup, which ignores it.
                if (naturezaOperacao.getEntradaSaida().shortValue() == 1) {
                    cfop = CoreUtilityFactory.getUtilityCFOP().findCfopSaida(ufOrigem, ufDestino, getModeloFiscal(), getIndicadorPresencaConsumidor());
                } else {
                    cfop = CoreUtilityFactory.getUtilityCFOP().findCfopEntrada(ufOrigem, ufDestino, getModeloFiscal());
                }
                cfopToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                clearCFOP();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (ExceptionCFOPNotFound ex) {
                DialogsHelper.showError(ex.getMessage());
                clearCFOP();
            }
        }
    }

    private void procurarAliquotaICMS() {
        // The Simples rate always comes from the company tax options and falls back to 0 when
        // unset, so later calculations never read null here.
        txtAliquotaICMSSimples.setDouble(StaticObjects.getOpcoesImpostosEmp().getAliquotaICMSSimples());
        if (txtAliquotaICMSSimples.getDouble() == null) {
            txtAliquotaICMSSimples.setDouble((double) 0);
        }

        ModeloFiscal m = getModeloFiscal();
        // The plain & evaluates both sides, but reading the checkbox has no side effect. When "do
        // not calculate ICMS" is checked, the ICMS rate field is left with whatever value it
        // already had.
        boolean procurar = (m != null & !chcNaoCalcularIcms.isSelected());
        if (procurar) {
            txtAliquotaICMS.setDouble(((new HelperItemNotaPropria())
                    .findAliquotaIcms(this.naturezaOperacao, m,
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(),
                    getProduto())));
        }
    }

    private void procurarAliquotaPrevImpostos() {
        try {
            // Without a product or an ICMS incidence, the estimated rate field keeps its previous
            // value instead of being cleared.
            if (getProduto() == null) return;

            if (incidenciaIcms == null) return;

            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("incidenciaIcms", this.incidenciaIcms);
            c.setAttribute("produto", getProduto());
            c.setAttribute("uf", StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf());
            // The operation name is passed as a string, so it must match the service's method name
            // exactly.
            Double aliq = ((Double) ServiceFactory.getServicePrevisaoImpostosNCMNBM().execute(c, "pesquisarAliquotaPrevistaImpostos"));
            txtAliquotaEstimada.setDouble(aliq);

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao procurar a alíquota estimada de impostos.");
            txtAliquotaEstimada.clear();
        }
    }

    /**
     * Unlike the overload above, this one checks neither the model for null nor the "do not
     * calculate ICMS" box; the caller must handle both.
     */
    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        txtAliquotaICMS.setDouble(((new HelperItemNotaPropria())
                .findAliquotaIcms(this.naturezaOperacao, modelo,
                StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(),
                getProduto())));
    }

    private void procurarPercRedBC() {
        if (getModeloFiscal() != null) {
            ModeloFiscal modelo = getModeloFiscal();
            // Reduction type 2 takes the percentage from the fiscal model; any other type,
            // including null, takes it from the product, which must then be set.
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercReducaoBaseCalcIcms(), ((short) 2))) {
                txtPercRedBCICMS.setDouble(modelo.getModeloFiscalIcms().getReducaoBaseCalcIcms());
            } else {
                txtPercRedBCICMS.setDouble(getProduto().getReducaoBaseCalcIcms());
            }
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

    private void procurarModelosFiscais() {
        // Runs only outside toolbar state 0 and only when nature, product and client unit are all
        // known.
        if ((this.getContatoToolbarItens1().getState() != 0) && (getNaturezaOperacao() != null) && (getProduto() != null) && (unidadeFatCliente != null)) {
            // These two values are only used by the debug path below. They stay "" and null when
            // the client person has no complement.
            String cnpjCPF = "";
            Short contribuinteEstado = null;
            if (getCliente().getCliente().getPessoa().getComplemento() != null)
            {
                cnpjCPF = getCpfCnpjPessoa() != null ? getCpfCnpjPessoa() : "";
                contribuinteEstado = getContribuinteEstado(getCliente());
            }

            try {
                HelperModeloFiscal helper = (HelperModeloFiscal) Context.get(HelperModeloFiscal.class);
                List dados = helper.getModelosFiscais(getProduto(), unidadeFatCliente, getNaturezaOperacao(), StaticObjects.getLogedEmpresa());

                // The combo is refilled before the dependent lookups run. The order CFOP, ICMS
                // rate, base reduction, then validation, financial and ISS settings matches the
                // sequence used when the user changes the model.
                cmbModeloFiscal.setModel(new DefaultComboBoxModel(dados.toArray()));
                procurarCFOP();
                procurarAliquotaICMS();
                procurarPercRedBC();
                atualizarValidacao();
                setFinanceiro();
                setTipoIss();
            } catch (ExceptionObjNotFound ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                cmbModeloFiscal.setModel(new DefaultComboBoxModel());
                depurarModeloFiscal(cnpjCPF, contribuinteEstado, naturezaOperacao);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void depurarModeloFiscal(String cnpjCPF, Short contribuinteEstado, NaturezaOperacao naturezaOperacao) {
        int op = DialogsHelper.showQuestion("Nenhum modelo fiscal encontrado de acordo com os parametros informados. Deseja depurar algum modelo para verificar o problema?");
        // 0 is the answer that starts debugging. Debugging needs the person category because it is
        // passed on as a filter.
        if (op == 0) {
            if (getCliente().getCategoriaPessoa() != null) {
                try {
                    DepurarModeloFiscalUtilities.procurarModelosFiscais(naturezaOperacao, getProduto(),
                            getCliente().getPessoa().getEndereco().getCidade().getUf(), cnpjCPF, contribuinteEstado, getCliente().getCategoriaPessoa(),
                            getCliente().getCliente().getPessoa().getComplemento().getHabilitarSuframa(),
                            StaticObjects.getLogedEmpresa());
                } catch (ExceptionModeloFiscalNotFound ex) {
                    DialogsHelper.showInfo(ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Informe a categoria de pessoa para a unidade de faturamento selecionada para o cliente!");
            }
        }
    }

    private void produtoToScreen() {
        if (getProduto() != null) {
            atualizaCombo();
            txtAliquotaIRRF.setDouble(getProduto().getAliquotaIrrf());
            txtAliquotaSestSenat.setDouble(getProduto().getPercSestSenat());
            txtAliquotaINSS.setDouble(getProduto().getAliquotaInss());
            txtAliquotaISS.setDouble(getProduto().getAliquotaIss());
            cmbUnidadeMedida.setSelectedItem(getProduto().getUnidadeMedida());
            chcPisCofinsTribQtde.setSelectedFlag(getProduto().getPisCofinsTributadoQuantidade());
            chcIpiTribQtde.setSelectedFlag(getProduto().getIpiTributadoQuantidade());
            setClassicacaoIPI();
        } else {
            clearProduto();
        }
    }

    /**
     * The product's IPI class is applied first and overridden by the fiscal model's class when the
     * model defines one.
     */
    private void setClassicacaoIPI() {
        if (getProduto() != null) {
            pnlClasseEnqIpi.setCurrentObject(getProduto().getClasseEnqIpi());
        }

        ModeloFiscal mod = getModeloFiscal();
        if (mod != null)
            if (mod.getModeloFiscalIpi().getClasseEnquadramentoIpi() != null) {
                pnlClasseEnqIpi.setCurrentObject(mod.getModeloFiscalIpi().getClasseEnquadramentoIpi());
            }

        pnlClasseEnqIpi.currentObjectToScreen();
    }

    private void clearProduto() {
        pnlProdutoPesq.clearScreen();
        ContatoClearUtil.clearContainerContatoComponents(pnlProduto);
        tblGradesProduto.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaSestSenat.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorISS.clear();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (this.getContatoToolbarItens1().getState() != 0) {
            if (e.getSource().equals(cmbModeloFiscal)) {
                // While all items are being released, changes to these combos do not trigger the
                // recalculation chain.
                if (!liberarTodosItens) {
                    procurarCFOP();
                    procurarAliquotaICMS();
                    procurarPercRedBC();
                    mostrarDadosModeloFiscal();
                    // Must run after the CFOP, rate and reduction fields are filled, because it
                    // rebuilds the item from the screen values.
                    calcularValores();
                    atualizarValidacao();
                    habilitarCampos();
                    setMovimentacaoFisica();
                    setFinanceiro();
                    setarTipoServico();
                    setTipoIss();
                }
            } else if (e.getSource().equals(cmbParametrizacaoCbsIbs)) {
                if (!liberarTodosItens) {
                    mostrarCbsIbs();
                }
            }
        }
    }

    private void calcularValores() {
        calcularQuantidadeTotal();
        mostrarDados();
        ItemNotaFiscalPropria vo = getItemScreenToCurrent();
        // Manual notes keep the values typed by the user, so proration is skipped.
        if ((vo.getProduto() != null) && (vo.getModeloFiscal() != null) && (!isNotaManual())) {
            this.currentObject = vo;
            // Prorates over a copy of the note's items. The item being edited is added only if it
            // is not already in the list, so it is counted exactly once and the note's own list is
            // not modified.
            List its = new ArrayList(getList());
            if (!getList().contains(vo)) {
                its.add(vo);
            }
            notaFiscalPropriaFrame.ratearValoresAcessorios(its);
            valoresItemToScreen(vo);
        }
    }

    /**
     * Values typed for accessory charges are applied first; the full calculation then always runs,
     * even when the item is incomplete.
     */
    private void calcularValoresInformados() {
        ItemNotaFiscalPropria vo = getItemScreenToCurrent();
        if ((vo.getProduto() != null) && (vo.getModeloFiscal() != null) && (!isNotaManual())) {
            this.currentObject = vo;
            (new HelperItemNotaPropria()).calcularValoresAcessoriosInformados(vo);
            currentObjectToScreen();
        }
        calcularValores();
    }

    public UnidadeFatCliente getCliente() {
        return unidadeFatCliente;
    }

    public void setCliente(UnidadeFatCliente cliente, Boolean changeParceiro) {
        this.unidadeFatCliente = cliente;
        if (cliente != null) {
            // When the caller does not ask to change the partner and a temporary partner exists,
            // that partner is kept; otherwise the client's person becomes the partner. A null
            // client leaves the partner untouched. changeParceiro must not be null.
            if ((getParceiroTemp() != null) && ((!changeParceiro) || (unidadeFatCliente == null))) {
                setParceiro(getParceiroTemp());
            } else {
                setParceiro(unidadeFatCliente.getPessoa());
            }
        }
    }

    @Override
    public void newAction() throws ExceptionService {

        // Checked in this order, so the user sees only the first missing header field.
        if (getNaturezaOperacao() == null) {
            throw new ExceptionService("Primeiro, selecione uma natureza de operação!");
        }

        if (getSituacaoDocumento() == null) {
            throw new ExceptionService("Primeiro, informe a situação do documento!");
        }

        if (getCliente() == null) {
            throw new ExceptionService("Primeiro, informe o cliente!");
        }

        if (getDataMovimentacao() == null) {
            throw new ExceptionService("Primeiro, informe a data de movimentação!");
        }

        // New items start with discount, freight, insurance and other expenses entered as values.
        rdbTipoDescontoValor.setSelected(true);
        rdbTipoFreteValor.setSelected(true);
        rdbTipoSeguroValor.setSelected(true);
        rdbTipoDespValor.setSelected(true);
        setPercentualDescontoValoresAcessorios();
        getNotaFiscalFrame().enableDisableDados(false);
        cmbModeloFiscal.setModel(new DefaultComboBoxModel());
        tblGradesProduto.setEnabled(true);
        processNotaManual();
        processNaturezaOperacao();
        habilitarCampos();
        chcIndicadorTotalizador.setSelected(true);
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();
        pnlProdutoPesq.requestFocus();
        // Safe to dereference because the client was checked for null above; the consumption state
        // defaults to the client's state.
        cmbUFconsumo.setSelectedItem(getCliente().getPessoa().getEndereco().getCidade().getUf());
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();
        rdbCentroEstoquePorItem.setSelected(true);
    }

    //Regras para os parceiros de acordo com o tipo de estoque da nota fiscal do item
    private void processNaturezaOperacao() {
        if (getNaturezaOperacao() != null) {
            // Stock types 1, 3 and 4 show third-party stock with the item panel disabled. Type 2
            // enables it and the grid table. Type 10 shows partners without third-party data.
            // Types 11 and 9 also allow disabling the movement. Type 6 leaves product management
            // as is. Type 0 hides and clears the third-party panel. Any other type clears the
            // product and disables partners.
            if (getNaturezaOperacao().getTipoEstoque().shortValue() == 1
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 3
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 4
                    ) {
                estoqueTerceirosToScreen(true);
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                manageProduto(true);
                setModelInTable(false);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 2) {
                enableItem(true);
                enableParceiros(true);
                estoqueTerceirosToScreen(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);
                manageProduto(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 10) {
                enableItem(false);
                estoqueTerceirosToScreen(false);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                manageProduto(true);
                setModelInTable(false);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 11
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 9
                    ) {
                chkDesativarMovimento.setEnabled(true);
                enableParceiros(true);
                estoqueTerceirosToScreen(false);
                enableItem(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 6) {
                estoqueTerceirosToScreen(false);
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 0) {
                pnlEstoqueTerceiros.setVisible(false);
                clearEstoqueTerceiros();
                clearEstoqueTerceiros();
                setModelInTable(false);

            } else {
                pnlEstoqueTerceiros.setVisible(false);
                clearEstoqueTerceiros();
                clearEstoqueTerceiros();
                clearProduto();
                enableItem(false);
                enableParceiros(false);
                manageProduto(true);
                setModelInTable(false);
            }
        }
    }

    private void manageProduto(boolean enable) {
        // Does nothing in toolbar state 0; otherwise enable maps to component state 1 and disable
        // to 0.
        if (this.getContatoToolbarItens1().getState() == 0) {
            return;
        }
        int state = 0;
        if (enable) {
            state = 1;
        }
        ManageComponents.manageComponentsState(pnlItemEstoque, state, false);
    }

    private void setModelInTable(boolean isEstoqueTerc) {
        tblGradesProduto.setProcessFocusFirstCell(false);
        if (isEstoqueTerc) {
            // The current rows are read before the model is replaced, so swapping models keeps the
            // grades already entered. This branch dereferences the operation nature, so it must be
            // set.
            List data = tblGradesProduto.getObjects();
            tblGradesProduto.setModel(new GradeEstNotaSaldoTercTableModel(data, naturezaOperacao.getTipoEstoque().intValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), getParceiroTemp(), getDataMovimentacao()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // Every cell edit recomputes the total quantity and the entered values. For
                    // the two symbolic storage-return CFOPs it then looks up the stock adjustment
                    // for the edited row's lot. The repaint shows the recomputed cells.
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    updateQuantidade();
                    calcularValoresInformados();
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(rowIndex);
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()) || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                    tblGradesProduto.repaint();
                }
            });
            tblGradesProduto.setColumnModel(new GradeEstNotaSaldoTercColunmModel());
        } else if (!isEstoqueTerc) {
            List data = tblGradesProduto.getObjects();
            // Stock is moved only when a fiscal model exists and its physical-movement flag is 1.
            // A missing model means no movement.
            boolean movEstoque = false;
            if (getModeloFiscal() != null) {
                ModeloFiscal mod = getModeloFiscal();
                if (mod.getMovimentacaoFisica().shortValue() == (short) 1) {
                    movEstoque = true;
                }
            }
            tblGradesProduto.setModel(new GradeNotaFiscalPropriaSaldoPropTableModel(data, dataMovimentacao, getNaturezaOperacao(), movEstoque, (CentroEstoque) pnlCentroEstoque.getCurrentObject()) {

                @Override
                public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                    // Same recomputation as the third-party model: quantity, values, then the lot
                    // adjustment for the storage-return CFOPs.
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    updateQuantidade();
                    calcularValoresInformados();
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(rowIndex);
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue()) || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }
                    tblGradesProduto.repaint();
                }
            });
            // Only open lots are listed when the operation nature's entry/exit flag is 1. A null
            // nature lists all lots.
            boolean listarSomenteLotesAbertos = (naturezaOperacao != null) && (naturezaOperacao.getEntradaSaida().shortValue() == (short) 1);
            tblGradesProduto.setColumnModel(new GradeNotaFiscalPropriaSaldoPropColunmModel(listarSomenteLotesAbertos, (CentroEstoque) pnlCentroEstoque.getCurrentObject()));
            // Selecting a grade row shows that grade's stock center.
            tblGradesProduto.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    showCentroEstoqueGrade();
                }
            });
        }
    }

    /**
     * Only the first row's third-party stock drives the header. The parceiro fields are enabled as
     * requested only when that stock exists.
     */
    private void estoqueTerceirosToScreen(Boolean enable) {
        EstoqueTerceiros estoqueTerceiros = null;
        if (tblGradesProduto.getObjects() != null && !tblGradesProduto.getObjects().isEmpty()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) tblGradesProduto.getObject(0);
            estoqueTerceiros = g.getEstoqueTerceiros();
        }
        if (estoqueTerceiros != null) {
            txtIdentificadorParceiro.setEnabled(enable);
            btnPesquisarParceiro.setEnabled(enable);
            txtIdentificadorParceiro.setLong(estoqueTerceiros.getPessoaParceiro().getIdentificador());
            txtNomeParceiro.setText(estoqueTerceiros.getPessoaParceiro().getNome());
            txtIdEstoqueTerceiros.setLong(estoqueTerceiros.getIdentificador());
            // The description says which kind of note the parent stock came from, third-party or
            // own, with its series and number. A parent with neither leaves the item fields
            // untouched.
            if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getIdentificador());
                String toStr = "NF Terceiros.";
                toStr = toStr + " Série: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getSerie();
                toStr = toStr + " Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getNotaFiscalTerceiros().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
            } else if (estoqueTerceiros.getEstoqueTerceirosMae() != null && estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria() != null) {
                txtIdentificadorProdutoTerceiros.setLong(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getIdentificador());
                String toStr = "NF Propria.";
                toStr = toStr + " Série: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getSerie();
                toStr = toStr + " Nr. Nota: " + estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getNotaFiscalPropria().getNumeroNota();
                txtDescricaoItemTerceiros.setText(toStr);
            }
        } else {
            // With no third-party stock the temporary partner is shown if one is set. Otherwise
            // all third-party fields are cleared.
            if (getParceiroTemp() != null) {
                txtIdentificadorParceiro.setLong(getParceiroTemp().getIdentificador());
                txtNomeParceiro.setText(getParceiroTemp().getNome());
            } else {
                clearEstoqueTerceiros();
            }
        }
    }

    private void procurarItemTerceiro() throws ExceptionService {
        // With no operation nature the method returns with no message. The movement type and
        // partner are checked next because the selection dialog is opened with both.
        if (getNaturezaOperacao() == null) {
            return;
        }
        if (getNaturezaOperacao().getTipoMovimento() == null) {
            DialogsHelper.showError("Primeiro informe o tipo de movimento na natureza de operação.");
            return;
        }
        if (getParceiroTemp() == null) {
            DialogsHelper.showError("Primeiro informe o parceiro.");
            return;
        }
        List lista = (List) EscolherItemTerceirosFrame.openDialog(getNaturezaOperacao().getTipoMovimento().getIdentificador().intValue(), getNaturezaOperacao().getTipoEstoque().shortValue(), getParceiroTemp(), getDataMovimentacao(), null);
        // A cancelled or empty selection changes nothing on the screen.
        if ((lista != null) && (!lista.isEmpty())) {
            for (Object ob : lista) {
                Object o = ob;
                if (o instanceof GradeItemNotaTerceiros) {
                    GradeItemNotaTerceiros gr = (GradeItemNotaTerceiros) o;
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(gr.getEstoqueTerceiros());
                    pnlProdutoPesq.setAndShowCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getProduto());
                    pnlCentroEstoque.setCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getCentroEstoque());
                    pnlCentroEstoque.currentObjectToScreen();
                    txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getValorUnitario());
                    produtoToScreen();
                    Double saldo = SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gr.getGradeCor(), naturezaOperacao.getTipoEstoque().shortValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), estoqueTerceiros.getPessoaParceiro(), gr, getDataMovimentacao());
                    GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                    g.setDataEntradaSaida(new Date());
                    g.setGradeCor(gr.getGradeCor());
                    g.setLoteFabricacao(gr.getLoteFabricacao());

                    // The lot is copied just above, so the adjustment lookup sees this grade's
                    // lot.
                    if (txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM.getValue())
                            || txtCFOP.getText().equals(EnumConstCfopCodigo.RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM.getValue())) {
                        pesquisarAjusteEstoque(g.getLoteFabricacao());
                    }

                    // The quantity starts at the remaining third-party balance found above for
                    // this grade, partner and movement date.
                    g.setQuantidade(saldo);
                    g.setValorCusto(gr.getValorCusto());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                    // The grade and the stock record point at each other. The stock quantity
                    // copies the grade quantity only at creation, so a later table edit doesn't
                    // update it.
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    tblGradesProduto.addRow(g);
                    setMovimentacaoFisica();
                    // The product value comes from this row alone, e.g. unit 12.50 × balance 4 =
                    // 50.00. The total-quantity field is also set to this row's quantity, not to
                    // the sum of the table.
                    txtValorProduto.setDouble(txtValorUnitario.getDouble() * g.getQuantidade());
                    txtQuantidadeTotal.setDouble(g.getQuantidade());
                    // The discount is copied from the origin item only when its percentage is
                    // positive. A zero leaves whatever the discount fields already held.
                    if (estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getPercDesconto() > 0.0d) {
                        chcInformarDesconto.setSelected(true);
                        rdbTipoDescontoPercentual.setSelected(true);
                        txtPercDescontoInf.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaTerceiros().getItemNotaTerceiros().getPercDesconto());
                    }
                } else if (o instanceof GradeItemNotaFiscalPropria) {
                    GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) o;
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setEstoqueTerceirosMae(gr.getEstoqueTerceiros());
                    pnlProdutoPesq.setAndShowCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getProduto());
                    pnlCentroEstoque.setCurrentObject(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getCentroEstoque());
                    pnlCentroEstoque.currentObjectToScreen();
                    txtValorUnitario.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getValorUnitario());
                    produtoToScreen();
                    Double saldo = SaldoEstoqueTerceirosUtilities.findSaldoEstoqueTerceirosGradeCor(gr.getGradeCor(), naturezaOperacao.getTipoEstoque().shortValue(), naturezaOperacao.getTipoMovimento().getIdentificador().intValue(), estoqueTerceiros.getPessoaParceiro(), gr, getDataMovimentacao());
                    GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
                    // Unlike the third-party branch, the grade date here is the movement date.
                    g.setDataEntradaSaida(getDataMovimentacao());
                    g.setGradeCor(gr.getGradeCor());
                    g.setLoteFabricacao(gr.getLoteFabricacao());
                    g.setQuantidade(saldo);
                    g.setValorCusto(gr.getValorCusto());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    // Only this branch clears the table first, so of several own-note selections
                    // only the last survives. Third-party-note selections are appended instead.
                    tblGradesProduto.clear();
                    tblGradesProduto.addRow(g);
                    setMovimentacaoFisica();
                    txtValorProduto.setDouble(txtValorUnitario.getDouble() * g.getQuantidade());
                    txtQuantidadeTotal.setDouble(g.getQuantidade());
                    if (estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getPercDesconto() > 0.0d) {
                        chcInformarDesconto.setSelected(true);
                        rdbTipoDescontoPercentual.setSelected(true);
                        txtPercDescontoInf.setDouble(estoqueTerceiros.getEstoqueTerceirosMae().getGradeItemNotaPropria().getItemNotaFiscalPropria().getPercDesconto());
                    }
                }

                for (Object obj : tblGradesProduto.getObjects()) {
                    GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
                    // Applied after each chosen item. It keeps a row only if it has third-party
                    // stock and either the stock type isn't 2 or that stock has a parent record.
                    // Rows without third-party stock are always dropped.
                    if ((g.getEstoqueTerceiros() != null) && (!ToolMethods.isEquals(this.getNaturezaOperacao().getTipoEstoque(), Short.valueOf((short) 2)) || (g.getEstoqueTerceiros().getEstoqueTerceirosMae() != null))) {
                        continue;
                    }
                    tblGradesProduto.removeRow(g);
                }
            }
            // Runs once, after every selection is placed in the table. It refreshes the partner
            // header, then the fiscal models, CFOP and base reduction. The values are recalculated
            // last so they see the CFOP and models just chosen.
            estoqueTerceirosToScreen(true);
            procurarModelosFiscais();
            procurarModelosCbsIbs();
            mostrarDadosModeloFiscal();
            mostrarCbsIbs();
            procurarCFOP();
            procurarPercRedBC();
            calcularValoresInformados();
            enableItemTerceirosRetorno();
        }

    }

    /**
     * Every lookup failure clears the third-party fields, logs the exception and shows its own
     * message, so no partial partner stays on screen.
     */
    private void findParceiro(Long identificador) {
        try {
            setParceiro(PessoaUtilities.findPessoa(identificador));
            estoqueTerceirosToScreen(true);
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            clearEstoqueTerceiros();
            DialogsHelper.showError("Pessoa não encontrada!");
        } catch (ExceptionNotActive ex) {
            clearEstoqueTerceiros();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Pessoa inativa!");
        } catch (ExceptionService ex) {
            clearEstoqueTerceiros();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Pessoa!");
        }
    }

    private void enableItem(boolean enable) {
        // In toolbar state 0 the enable flags are left exactly as they are.
        if (getContatoToolbarItens1().getState() == 0) {
            return;
        }
        btnPesquisarProdutoTerceiros.setEnabled(enable);
        tblGradesProduto.setEnabled(enable);
        tblGradesProduto.setEnabled(enable);
        // The product value is editable exactly when the item search and grade table are not.
        txtValorProduto.setEnabled(!enable);
    }

    /**
     * Only the partner id field and its search button change; the name field is left alone.
     */
    private void enableParceiros(boolean enable) {
        txtIdentificadorParceiro.setEnabled(enable);
        btnPesquisarParceiro.setEnabled(enable);
    }

    @Override
    public void setCurrentObject(Object currentObject) {
        super.setCurrentObject(currentObject);
    }

    public void editAction() throws ExceptionService {
        // A client and a movement date are required before any item can be edited. Both checks
        // throw before the header is locked.
        if (getCliente() == null) {
            throw new ExceptionService("Primeiro, informe o cliente!");
        }
        if (dataMovimentacao == null) {
            throw new ExceptionService("Primeiro, informe a data de movimentação!");
        }
        // Editing is blocked only when the billing option equals 1 and the current note came from
        // an expedition that has an order; notes with no current object, no expedition or no order
        // remain editable under that option.
        if (StaticObjects.getOpcoesFaturamento().getBloquearEdicaoItemNotaPropria().equals((short) 1)) {
            NotaFiscalPropria vo = (NotaFiscalPropria) getNotaFiscalFrame().getCurrentObject();
            if (vo != null && vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null) {
                throw new ExceptionService("Não é permitido editar um item da nota gerado através de um Pedido!");
            }
        }
        // Locks the note header while an item is being edited. Cancel and delete unlock it again
        // only when the item list is empty.
        getNotaFiscalFrame().enableDisableDados(false);
        tblGradesProduto.setEnabled(true);
        processNotaManual();
        tblGradesProduto.requestFocus();
        setPercentualDescontoValoresAcessorios();
    }

    public void uptadeTableItens() {
        tblItens.addRows(getList(), false);
        tblItens.setEnabled(true);
    }

    /**
     * Validation of the maximum item quantity runs first, so a failing check throws before the
     * table or the note totals change. The totals are then recomputed from the whole item list.
     */
    public void confirmBeforeAction() throws ExceptionService {
        validarQtdMaximaItensPedidoNotaFiscal();
        uptadeTableItens();
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        getNotaFiscalFrame().atualizarObservacoes(true);
    }

    /**
     * After a removal the note header is unlocked only when no items remain. While any item is
     * left, it stays locked.
     */
    public void deleteBeforeAction() throws ExceptionService {
        uptadeTableItens();
        getNotaFiscalFrame().calcularTotalizadoresItens(getList());
        if (getList() != null && getList().size() > 0){
            notaFiscalPropriaFrame.enableDisableDados(false);
        }else{
            notaFiscalPropriaFrame.enableDisableDados(true);
        }
    }

    /**
     * Every list replacement refreshes the item table, so the table always reflects the current
     * list.
     */
    @Override
    public void setList(List list) {
        super.setList(list);
        uptadeTableItens();
    }

    public ContatoLongTextField getTxtIdentificador() {
        return txtIdentificador;
    }

    public String getCpfCnpjPessoa() {
        // Requires unidadeFatCliente and its client, person and complement to be non-null. A null
        // anywhere in the chain throws.
        return unidadeFatCliente.getCliente().getPessoa().getComplemento().getCnpj();
    }

    public String getInscricaoEstadual() {
        // Reads the person of the billing unit itself, not the client's person. This requires
        // unidadeFatCliente, its person and complement to be non-null.
        return unidadeFatCliente.getPessoa().getComplemento().getInscEst();
    }

    public NotaFiscalPropriaFrame getNotaFiscalFrame() {
        return notaFiscalPropriaFrame;
    }

    public void setNotaFiscalFrame(NotaFiscalPropriaFrame notaFiscalFrame) {
        this.notaFiscalPropriaFrame = notaFiscalFrame;
    }

    /**
     * Uses the same lock rule as delete: the header is locked while at least one item exists and
     * unlocked for an empty or null list. Values are recalculated in both cases.
     */
    public void cancelAction() {
        if (getList() != null && getList().size() > 0){
            notaFiscalPropriaFrame.enableDisableDados(false);
        }else{
            notaFiscalPropriaFrame.enableDisableDados(true);
        }
        calcularValores();
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
        mostrarNaturezaOperacao();
        // The operation nature is passed to the grade table only when its model is the saldo-prop
        // model. Any other model does not receive it.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel) {
            GradeNotaFiscalPropriaSaldoPropTableModel g = (GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel();
            g.setNaturezaOperacao(getNaturezaOperacao());
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarParceiro)) {
            findParceiro(null);
        } else if (e.getSource().equals(btnPesquisarProdutoTerceiros)) {
            try {
                procurarItemTerceiro();
            } catch (ExceptionService ex) {
                // The error is logged and shown to the user, so a failed third-party item lookup
                // does not stop the frame.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao carregar o item de terceiros.");
            }
        } else if (e.getSource().equals(btnRecarregar)) {
            // The fiscal and CBS/IBS models are reloaded before their data is shown. The popups
            // then open so the user can pick from the refreshed lists.
            procurarModelosFiscais();
            mostrarDadosModeloFiscal();
            procurarModelosCbsIbs();
            mostrarCbsIbs();
            DialogsHelper.showInfo("Os modelos foram recarregados.");
            cmbModeloFiscal.showPopup();
            cmbParametrizacaoCbsIbs.showPopup();
            setFinanceiro();
            setTipoIss();
        } else if (e.getSource().equals(btnAtualizar)) {
            // The current fiscal model is reapplied and the CBS/IBS and tax data shown again. This
            // does not reload the model lists, so changed models need a reload first.
            processarModeloFiscal();
            mostrarCbsIbs();
            mostrarDadosImpModelo();
            DialogsHelper.showInfo("Os dados foram atualizados com sucesso. Se tiver modificado o modelo, já com a nota carregada, recarregue-os antes.");
        } else if (e.getSource().equals(rdbTipoDescontoPercentual)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoDescontoValor)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoFretePercentual)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoFreteValor)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoSeguroPercentual)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoSeguroValor)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoDespPercentual)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(rdbTipoDespValor)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(btnDepurarEstoqueTerceiros)) {
            depurarEstoqueTerceiros();
        } else if ((e.getSource().equals(cmbUnidadeMedida))) {
            // The conversion factor is checked only while the unit combo is enabled. Selections
            // made while it is disabled skip the check.
            if (cmbUnidadeMedida.isEnabled()) {
                validaFatorConversao();
            }
        } else if (e.getSource().equals(chcInformarDesconto)) {
            habilitaDesabilitaDescontoInformado();
        } else if (e.getSource().equals(chcInformarDespesas)) {
            habilitaDesabilitaDespAcessInformado();
        } else if (e.getSource().equals(chcInformarFrete)) {
            habilitaDesabilitaFreteInformado();
        } else if (e.getSource().equals(chcInformarSeguro)) {
            habilitaDesabilitaSeguroInformado();
        } else if (e.getSource().equals(btnAdicionarItemExportacao)) {
            adicionarItemExportacao();
        } else if (e.getSource().equals(btnRemoverItemExportacao)) {
            removerItemExportacao();
        }
    }

    private void mostrarDadosImpModelo() {
        procurarCFOP();
        mostrarDadosModeloFiscal();
        procurarPercRedBC();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
        habilitarCampos();
        procurarAliquotaICMS(getModeloFiscal());
        mostrarDadosIpi();
        processarModeloFiscal();
    }

    public void beforeEdit() throws ExceptionService {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) currentObject;
        // When all items are released, the component and button states are forced before the grade
        // search and remove buttons are enabled.
        if (isLiberarTodosItens()) {
            ContatoManageComponents.manageComponentsState(this, 0, false, 1);
            ContatoManageComponents.manageButtonsState(1, getContatoToolbarItens1());
            btnSearchGrades.setEnabled(true);
            btnRemoveGrades.setEnabled(true);
        }
        processNaturezaOperacao();
        habilitarCampos();
        processNotaManual();
        // Each flag counts as set only when it is exactly 1. A null flag is treated the same as 0,
        // so the enableX call receives false.
        enableIpi(vo.getNaoCalcularIpi() != null && vo.getNaoCalcularIpi().shortValue() == (short) 1);
        enableIcms(vo.getNaoCalcularIcms() != null && vo.getNaoCalcularIcms().shortValue() == (short) 1);
        enablePisCofins(vo.getNaoCalcularPisCofins() != null && vo.getNaoCalcularPisCofins().shortValue() == (short) 1);
        enableII(vo.getNaoCalcularII() != null && vo.getNaoCalcularII().shortValue() == (short) 1);
        tblGradesProduto.setEnabled(true);
        // Items with a positive identificador keep the stock-centre finder read-only (ACCESS 0,
        // state 2). A null, zero or negative identificador makes it editable, and also enables the
        // marketing finder, the account field and the account search.
        if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
            pnlCentroEstoque.putClientProperty("ACCESS", 0);
            pnlCentroEstoque.setCurrentState(2);
        } else {
            pnlCentroEstoque.putClientProperty("ACCESS", 1);
            pnlCentroEstoque.setCurrentState(1);
            pnlCentroEstoque.manageStateComponents();
            pnlMarketing.setEnabled(true);
            txtIdContaGerencial.setEnabled(true);
            btnPesquisarPCG.setEnabled(true);
        }
        // The export and conversion panel is released on every edit, whatever the identificador
        // value.
        liberarPnlExportacaoConversao(true);
        setPercentualDescontoValoresAcessorios();
        pnlCbsIbsPanelFrame.editAction();
    }

    public Date getDataMovimentacao() {
        return dataMovimentacao;
    }

    public void setDataMovimentacao(Date dataMovimentacao) {
        this.dataMovimentacao = dataMovimentacao;
        // The movement date is passed to the grade table only when its model is the saldo-prop
        // model, matching how the operation nature is handled.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel) {
            ((GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel()).setDataMovimentacao(dataMovimentacao);
        }
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    private void btnPesquisarPlanoContaGerencialActionPerformed() {
        findPlanoContaGerencial(null);
    }

    public boolean isLiberarTodosItens() {
        return liberarTodosItens;
    }

    public void deleteAction() throws ExceptionService {     
    }

    public void setLiberarTodosItens(boolean liberarTodosItens) {
        this.liberarTodosItens = liberarTodosItens;
        // Only hides New and Delete. Passing false later does not show them again.
        if (liberarTodosItens) {
            getContatoToolbarItens1().getBtnNew().setVisible(false);
            getContatoToolbarItens1().getBtnDelete().setVisible(false);
        }
    }

    private void processNotaManual() {
        // Every tax, total and DIFAL field is editable only on a manual note. Otherwise the whole
        // set is disabled.
        boolean b = isNotaManual();
        // IPI
        txtAliquotaIPI.setEnabled(b);
        txtValorIPIIsento.setEnabled(b);
        txtValorIpiIndustria.setEnabled(b);
        txtValorIpiOutros.setEnabled(b);
        txtValorIpiTributado.setEnabled(b);

        // ICMS
        txtBCCalculoICMS.setEnabled(b);
        txtAliquotaICMS.setEnabled(b);
        txtPercRedBCICMS.setEnabled(b);
        txtValorICMS.setEnabled(b);
        txtValorICMSIsento.setEnabled(b);
        txtValorIcmsDesonerado.setEnabled(b);
        txtValorICMSOutros.setEnabled(b);
        txtValorICMSTributado.setEnabled(b);
        txtValorIcmsSA.setEnabled(b);
        txtValorICMS.setEnabled(b);

        txtAliquotaICMSSimples.setEnabled(b);
        txtValorICMSSimples.setEnabled(b);

        // ICMS ST
        txtValorICMSST.setEnabled(b);
        txtBCCalculoICMSST.setEnabled(b);
        txtIndiceAlteracaoICMSST.setEnabled(b);
        txtAliquotaICMSST.setEnabled(b);
        txtValorICMSST.setEnabled(b);

        //PIS COFINS
        txtVrCofins.setEnabled(b);
        txtVrPis.setEnabled(b);

        //TOTALIZADORES
        txtValorTotal.setEnabled(b);
        txtValorServico.setEnabled(b);
        txtValorProduto.setEnabled(b);

        //DIFAL
        txtBCIcmsUFDestinatario.setEnabled(b);
        txtVrIcmsDestinatario.setEnabled(b);
        txtVrIcmsRemetente.setEnabled(b);
        txtPercPartilhaIcms.setEnabled(b);
        txtAliquotaInternaUf.setEnabled(b);
        txtAliquotaInterestadual.setEnabled(b);
        txtAliquotaFundoPobreza.setEnabled(b);
        txtValorFundoPobreza.setEnabled(b);
    }

    /**
     * Ao clonar um item, o usuario divide a quantidade das grades do item original com o novo item,
     * e as informacoes adicionais do item original sao reescritas.
     */
    @Override public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            ItemNotaFiscalPropria old = (ItemNotaFiscalPropria) toClone;
            ItemNotaFiscalPropria vo = new ItemNotaFiscalPropria();
            //Produto Novo
            vo.setProduto(old.getProduto());
            vo.setCentroEstoque(old.getCentroEstoque());
            vo.setModeloFiscal(old.getModeloFiscal());
            vo.setParamTribCbsIbsClass(old.getParamTribCbsIbsClass());
            vo.setGerarFinanceiro(old.getGerarFinanceiro());
            // This list comes from the grade table. informarGrades below replaces it with the
            // split grades whenever the user confirms the dialog.
            vo.setGradesNotaFiscalPropria(getGradesProduto(this.tblGradesProduto.getObjects(), vo));
            vo.setPlanoContaCred(old.getPlanoContaCred());
            vo.setPlanoContaDeb(old.getPlanoContaDeb());
            vo.setPlanoContaGerencial(old.getPlanoContaGerencial());
            vo.setUnidadeMedida(old.getUnidadeMedida());
            vo.setValorUnitario(old.getValorUnitario());
            vo.setVrServico(old.getVrServico());
            vo.setVrProduto(old.getVrProduto());
            vo.setPercDesconto(old.getPercDesconto());
            vo.setValorDesconto(old.getValorDesconto());
            vo.setPercFrete(old.getPercFrete());
            vo.setValorFrete(old.getValorFrete());
            vo.setPercSeguro(old.getPercSeguro());
            vo.setVrSeguro(old.getVrSeguro());
            vo.setIndicadorTotal(old.getIndicadorTotal());
            vo.setPercDespAcessoria(old.getPercDespAcessoria());
            vo.setValorDespAcessoria(old.getValorDespAcessoria());
            vo.setAbatimentoSuframa(old.getAbatimentoSuframa());
            vo.setIncidenciaIcms(old.getIncidenciaIcms());
            vo.setMotivoDesoneracaoIcms(old.getMotivoDesoneracaoIcms());
            vo.setIncidenciaIpi(old.getIncidenciaIpi());
            vo.setClasseEnquadramentoIpi(old.getClasseEnquadramentoIpi());
            vo.setIncidenciaPisCofins(old.getIncidenciaPisCofins());
            vo.setModalidadeIcms(old.getModalidadeIcms());
            vo.setModalidadeIcmsSt(old.getModalidadeIcmsSt());
            vo.setTipoDesconto(old.getTipoDesconto());
            vo.setTipoDespAcessoria(old.getTipoDespAcessoria());
            vo.setTipoFrete(old.getTipoFrete());
            vo.setTipoSeguro(old.getTipoSeguro());
            vo.setInfVrCustoManual(old.getInfVrCustoManual());
            vo.setNcm(old.getNcm());
            vo.setCest(old.getCest());
             
            ItemNotaLivroFiscal livroFiscal = new ItemNotaLivroFiscal();
            // The original item must already have its livro fiscal record, or the copy below
            // throws a NullPointerException.
            ItemNotaLivroFiscal itemLivro = old.getItemNotaLivroFiscal();
            livroFiscal.setAliquotaIcms(itemLivro.getAliquotaIcms());
            livroFiscal.setAliquotaIpi(itemLivro.getAliquotaIpi());
            livroFiscal.setCfop(itemLivro.getCfop());
            livroFiscal.setPercReducaoBCIcms(itemLivro.getPercReducaoBCIcms());
            // The apuration period indicator is always reset to 0.0 for the clone rather than
            // copied.
            livroFiscal.setIndPeriodoApuracao(0.0);
            livroFiscal.setValorTotal(itemLivro.getValorTotal());
            livroFiscal.setVrBcCalculoIcmsSt(itemLivro.getVrBcCalculoIcmsSt());
            livroFiscal.setVrCofins(itemLivro.getVrCofins());
            livroFiscal.setVrCofinsSt(itemLivro.getVrCofinsSt());
            livroFiscal.setVrDespAduaneira(itemLivro.getVrDespAduaneira());
            livroFiscal.setVrDifAliquota(itemLivro.getVrDifAliquota());
            livroFiscal.setVrFunrural(itemLivro.getVrFunrural());
            livroFiscal.setVrIcms(itemLivro.getVrIcms());
            livroFiscal.setVrIcmsIsento(itemLivro.getVrIcmsIsento());
            livroFiscal.setVrIcmsOutros(itemLivro.getVrIcmsOutros());
            livroFiscal.setVrIcmsSemAprov(itemLivro.getVrIcmsSemAprov());
            livroFiscal.setVrIcmsTributado(itemLivro.getVrIcmsTributado());
            livroFiscal.setVrIcmsDesonerado(itemLivro.getVrIcmsDesonerado());
            livroFiscal.setVrImpostoImportacao(itemLivro.getVrImpostoImportacao());
            livroFiscal.setVrInss(itemLivro.getVrInss());
            livroFiscal.setVrInssNaoRetido(itemLivro.getVrInssNaoRetido());
            livroFiscal.setVrIof(itemLivro.getVrIof());
            livroFiscal.setVrIpiComercio(itemLivro.getVrIpiComercio());
            livroFiscal.setVrIpiIndustria(itemLivro.getVrIpiIndustria());
            livroFiscal.setVrIpiIsento(itemLivro.getVrIpiIsento());
            livroFiscal.setVrIpiObservacao(itemLivro.getVrIpiObservacao());
            livroFiscal.setVrIpiOutros(itemLivro.getVrIpiOutros());
            livroFiscal.setVrIrrf(itemLivro.getVrIrrf());
            livroFiscal.setVrIss(itemLivro.getVrIss());
            livroFiscal.setVrLei10833(itemLivro.getVrLei10833());
            livroFiscal.setVrOutros(itemLivro.getVrOutros());
            livroFiscal.setVrPis(itemLivro.getVrPis());
            livroFiscal.setVrPisSt(itemLivro.getVrPisSt());
            livroFiscal.setVrIcmsSt(itemLivro.getVrIcmsSt());
            livroFiscal.setVrIpiTributado(itemLivro.getVrIpiTributado());
            livroFiscal.setVrBcCalculoIcms(itemLivro.getVrBcCalculoIcms());
            livroFiscal.setIndiceAlteracaoIcmsST(itemLivro.getIndiceAlteracaoIcmsST());
            livroFiscal.setAliquotaIcmsST(itemLivro.getAliquotaIcmsST());
            livroFiscal.setDescontoPadraoIcmsST(itemLivro.getDescontoPadraoIcmsST());
            livroFiscal.setVrPis(itemLivro.getVrPis());
            livroFiscal.setVrCofins(itemLivro.getVrCofins());
            livroFiscal.setItemNotaFiscalPropria(vo);
            vo.setItemNotaLivroFiscal(livroFiscal);
            // This must run after the modelo fiscal is set above, because each new grade reads its
            // movimentação física from it. It also lowers the original item's grade quantities and
            // total before taxes are calculated. If the calculation then fails, the original keeps
            // those lowered values. Cancelling the split dialog throws an ExceptionService, which
            // the generic handler below reports with its own message.
            informarGrades(vo, old.getGradesNotaFiscalPropria(), old);

            // Manual notes keep the copied livro fiscal values. Other notes recalculate taxes for
            // the clone's new quantities.
            if (!this.isNotaManual()) {

                new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(vo,
                        StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        unidadeFatCliente, getSituacaoDocumento(),
                        StaticObjects.getLogedEmpresa(), getConsumidorFinal(),
                        StaticObjects.getOpcoesFaturamento(),
                        new Date(),
                        StaticObjects.getEmpresaContabil(),
                        StaticObjects.getOpcoesImpostosEmp(),
                        getNaturezaOperacao());

            }

            //Informacoes adicionais
            old.setInfAdicionalItemSistema(getInfAdSistema(old));
            // The original item's additional info has just been rebuilt, so it reflects its
            // reduced quantities.
            return vo;
        } catch (ExceptionCalculoIPI | ExceptionCalculoPisCofins | ExceptionCategoriaSTNotFound ex) {
            logger.error(ex);
            throw new ExceptionService(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new ExceptionService("Erro ao calcular os impostos dos itens.");
        } catch (ExceptionCalculoICMS ex) {logger.error(ex.getClass(), ex);throw new ExceptionService(ex.getMessage());}
    }

    /**
     * Reloads the panel for the original item and repaints the grade table so the reduced
     * quantities show.
     */
    @Override public void cloneObject() {
        try {
            beforeEdit();
            tblGradesProduto.repaint();
        } catch (ExceptionService ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Splits each grade of the original item between the original and the clone. The dialog
     * returns pairs of {grade, quantity to move}, and each pair starts at 0.0. A null or empty
     * result counts as a cancel. Example: a grade of 10 with 4 moved gives the clone 4 and leaves
     * 6 on the original.
     */
    private void informarGrades(ItemNotaFiscalPropria vo, List<GradeItemNotaFiscalPropria> grade, ItemNotaFiscalPropria itemOld) throws ExceptionService {
        //Dividir a quantidade de cada grade
        List dividido = new ArrayList();
        for (Object elem : grade) {
            Object par[] = new Object[2];
            par[0] = elem;
            par[1] = 0.0;
            dividido.add(par);
        }
        // The second element of each returned pair must be a Double, or the cast below fails.
        dividido = DividirItemNotaPropriaFrame.showDialog(dividido);

        if ((dividido != null) && !dividido.isEmpty()) {
            List resultado = new ArrayList();
            Double qtdeTotalOld = 0.0;
            for (Object elem : dividido) {
                Object par[] = (Object[]) elem;
                GradeItemNotaFiscalPropria gradeOld = (GradeItemNotaFiscalPropria) par[0];
                GradeItemNotaFiscalPropria novaGrade = new GradeItemNotaFiscalPropria();
                novaGrade.setGradeCor(gradeOld.getGradeCor());
                novaGrade.setItemNotaFiscalPropria(vo);
                novaGrade.setLoteFabricacao(gradeOld.getLoteFabricacao());
                novaGrade.setMovimentacaoFisica(vo.getModeloFiscal().getMovimentacaoFisica());
                novaGrade.setQuantidade((Double) par[1]);

                gradeOld.setQuantidade(gradeOld.getQuantidade() - novaGrade.getQuantidade());
                qtdeTotalOld += gradeOld.getQuantidade();
                resultado.add(novaGrade);
            }
            // The original's total is the sum of its remaining grade quantities. The clone's total
            // is not set here.
            itemOld.setQuantidadeTotal(qtdeTotalOld);
            vo.setGradesNotaFiscalPropria(resultado);
        } else {
            throw new ExceptionService("Operação Cancelada.");
        }
    }

    /**
     * Only the third-party balance table model needs the partner. Other models ignore it.
     */
    public void setParceiro(Pessoa parceiro) {
        this.setParceiroTemp(parceiro);
        if (this.tblGradesProduto.getModel() instanceof GradeEstNotaSaldoTercTableModel) {

            ((GradeEstNotaSaldoTercTableModel) this.tblGradesProduto.getModel()).setParceiro(parceiro);

        }
    }

    /**
     * Builds the item from the screen. It reuses the item being edited when there is one, so its
     * identity and any fields the screen does not cover are kept. Call it only after every widget
     * below is initialised.
     */
    private ItemNotaFiscalPropria getItemScreenToCurrent() {
        ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) this.currentObject;

        // With no item loaded, a new one is created and attached to the note currently shown in
        // the parent note frame.
        if (vo == null) {
            vo = new ItemNotaFiscalPropria();
            vo.setNotaFiscalPropria((NotaFiscalPropria) getNotaFiscalFrame().getCurrentObject());
        }
        vo.setDesativaMovimento(chkDesativarMovimento.isSelectedFlag());
        vo.setClassificacaoVendas((ClassificacaoVendas) this.cmbClassificacaoVendas.getSelectedItem());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setIdentificador(getTxtIdentificador().getLong());
        vo.setProduto(getProduto());
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setModeloFiscal(getModeloFiscal());
        vo.setCentroEstoque((CentroEstoque) this.pnlCentroEstoque.getCurrentObject());
        // The grades are built against vo so each grade can refer to the item that owns it.
        vo.setGradesNotaFiscalPropria(getGradesProduto(this.tblGradesProduto.getObjects(), vo));
        vo.setPlanoContaCred(planoContaCred);
        vo.setPlanoContaDeb(planoContaDeb);
        vo.setPlanoContaGerencial(getPlanoContaGerencial());

        // Each combo entry pairs a unit with its conversion factor. With nothing selected, the
        // unit and factor already on the item stay as they were; on a new item they stay unset.
        ItemUnidadeMedida item = (ItemUnidadeMedida) this.cmbUnidadeMedida.getSelectedItem();
        if (item != null) {
            vo.setUnidadeMedida(item.getUnidadeMedida());
            vo.setFatorConversao(item.getFatorConversao());
        }
        vo.setValorUnitario(txtValorUnitario.getDouble());
        vo.setVrServico(txtValorServico.getDouble());
        vo.setVrProduto(txtValorProduto.getDouble());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setValorDescontoPromocional(txtValorDescontoPromo.getDouble());
        vo.setPercDescontoPromocional(txtPercDescontoPromo.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setVrSeguro(txtValorSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessorias.getDouble());
        vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());

        vo.setPercDescontoItemInf(txtPercDescontoInf.getDouble());
        vo.setValorDescontoItemInf(txtValorDescontoInf.getDouble());

        vo.setPercFreteItemInf(txtPercFreteInf.getDouble());
        vo.setValorFreteItemInf(txtValorFreteInf.getDouble());

        vo.setPercSeguroItemInf(txtPercSeguroInf.getDouble());
        vo.setValorSeguroItemInf(txtValorSeguroInf.getDouble());

        vo.setPercDespAcessItemInf(txtPercDespAcessoriasInf.getDouble());
        vo.setValorDespAcessItemInf(txtValorDespAcessoriasInf.getDouble());

        vo.setPercDescontoRateado(txtPercDescontoRateado.getDouble());
        vo.setValorDescontoRateado(txtValorDescontoRateado.getDouble());

        vo.setPercFreteRateado(txtPercFreteRateado.getDouble());
        vo.setValorFreteRateado(txtValorFreteRateado.getDouble());

        vo.setPercSeguroRateado(txtPercSeguroRateado.getDouble());
        vo.setValorSeguroRateado(txtValorSeguroRateado.getDouble());

        vo.setPercDespAcessRateado(txtPercDespAcessoriasRateado.getDouble());
        vo.setValorDespAcessRateado(txtValorDespAcessoriasRateado.getDouble());

        vo.setPercDescontoTrib(txtPercDescontoTrib.getDouble());
        vo.setValorDescontoTrib(txtValorDescontoTrib.getDouble());

        vo.setAbatimentoSuframa(txtValorAbSuframa.getDouble());
        vo.setQuantidadeTotal(txtQuantidadeTotal.getDouble());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setNaoCalcularII(chcNaoCalcularII.isSelectedFlag());
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());

        // The fiscal-book record is rebuilt from scratch on every call. Only idenficadorLf carries
        // its identity over, and any value not copied from the screen here starts empty on the new
        // object.
        ItemNotaLivroFiscal lv = new ItemNotaLivroFiscal();
        lv.setIdentificador(idenficadorLf);
        lv.setUfConsumoComb((UnidadeFederativa) this.cmbUFconsumo.getSelectedItem());
        lv.setQtdCombTempAmb(txtQtdCombTempAmbiente.getDouble());
        lv.setAliquotaIcms(txtAliquotaICMS.getDouble());
        lv.setCfop(cfop);
        lv.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
        // These book fields are always stored as zero from this screen.
        lv.setIndPeriodoApuracao(0.0);
        lv.setValorTotal(txtValorTotal.getDouble());
        lv.setVrBcCalculoIcmsSt(txtBCCalculoICMSST.getDouble());
        // Placeholder. The import field further down overwrites it, and that later value is the
        // one kept.
        lv.setVrDespAduaneira(0.0);
        lv.setVrDifAliquota(0.0);
        lv.setVrIcms(txtValorICMS.getDouble());
        lv.setVrIcmsIsento(txtValorICMSIsento.getDouble());
        lv.setVrIcmsOutros(txtValorICMSOutros.getDouble());
        lv.setVrIcmsSemAprov(txtValorIcmsSA.getDouble());
        lv.setVrIcmsTributado(txtValorICMSTributado.getDouble());
        lv.setVrIcmsDesonerado(txtValorIcmsDesonerado.getDouble());
        lv.setVrNaoTribICMS(txtValorBCNaoTribIcms.getDouble());
        lv.setAliquotaICMSSimples(txtAliquotaICMSSimples.getDouble());
        lv.setValorICMSSimples(txtValorICMSSimples.getDouble());
        // Placeholder as well. The import IOF field below overwrites it.
        lv.setVrIof(0.0);
        lv.setAliquotaIpi(txtAliquotaIPI.getDouble());
        lv.setVrIpiComercio(0.0);
        lv.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
        lv.setVrIpiIsento(txtValorIPIIsento.getDouble());
        lv.setVrIpiObservacao(0.0);
        lv.setVrIpiOutros(txtValorIpiOutros.getDouble());
        lv.setValorIpiDevolucao(txtValorIpiDevol.getDouble());
        lv.setPercIpiDevolucao(txtPercIpiDevol.getDouble());
        lv.setVrIcmsSt(txtValorICMSST.getDouble());
        lv.setVrIpiTributado(txtValorIpiTributado.getDouble());
        lv.setVrBcCalculoIcms(txtBCCalculoICMS.getDouble());
        lv.setIndiceAlteracaoIcmsST(txtIndiceAlteracaoICMSST.getDouble());
        lv.setAliquotaIcmsST(txtAliquotaICMSST.getDouble());
        lv.setDescontoPadraoIcmsST(txtDescontoPadraoICMSST.getDouble());
        lv.setAliquotaIss(txtAliquotaISS.getDouble());
        lv.setVrIss(txtValorISS.getDouble());
        lv.setVrBCImpostoImp(txtVrBCImpImportacao.getDouble());
        lv.setVrDespAduaneira(txtVrDespAduaneiraImportacao.getDouble());
        lv.setVrImpostoImportacao(txtVRImpostoImportacao.getDouble());
        lv.setAliquotaImpostoImportacao(txtAliquotaImportacao.getDouble());
        lv.setIndiceICMSCalcImportacao(txtIndiceCalcBC.getDouble());
        lv.setVrIof(txtVrIOFImp.getDouble());
        lv.setAliquotaCofins(txtAliquotaCofins.getDouble());
        lv.setAliquotaCofinsSt(txtAliquotaCofinsST.getDouble());
        lv.setVrCofinsSt(txtVrCofinsST.getDouble());
        lv.setVrCofins(txtVrCofins.getDouble());
        lv.setAliquotaCofinsQtde(txtAliquotaCofinsQtde.getDouble());
        lv.setVrBCCofins(txtBCCofins.getDouble());
        lv.setVrBCCofinsSt(txtBCCofinsST.getDouble());
        lv.setAliquotaPis(txtAliquotaPis.getDouble());
        lv.setAliquotaPisSt(txtAliquotaPisST.getDouble());
        lv.setVrPisSt(txtVrPisST.getDouble());
        lv.setVrPis(txtVrPis.getDouble());
        lv.setVrBCPis(txtBCPis.getDouble());
        lv.setVrBCPisSt(txtBCPisST.getDouble());
        lv.setAliquotaPisQtde(txtAliquotaPisQtde.getDouble());
        lv.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
        lv.setVrIrrf(txtValorIRRF.getDouble());
        lv.setPercRedIrrf(txtPercRedIRRF.getDouble());
        lv.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
        lv.setValorSestSenat(txtValorSestSenat.getDouble());
        lv.setPercRedSestSenat(txtPercSestSenat.getDouble());
        lv.setVrInss(txtValorINSS.getDouble());
        lv.setVrInssNaoRetido(txtValorINSSNaoRetido.getDouble());
        lv.setAliquotaInss(txtAliquotaINSS.getDouble());
        lv.setPercRedBcInss(txtPercRedInss.getDouble());
        lv.setVrContSoc(txtValorContSoc.getDouble());
        lv.setAliquotaContSoc(txtAliquotaContSoc.getDouble());
        lv.setPercRedContSoc(txtPercRedContSoc.getDouble());
        lv.setAliquotaLei10833(txtAliquotaLei10833.getDouble());
        lv.setVrLei10833(txtValorLei10833.getDouble());
        lv.setPercRedLei10833(txtPercRedLei10833.getDouble());
        lv.setAliquotaCIDE(txtAliquotaCIDE.getDouble());
        lv.setValorCIDE(txtValorCIDe.getDouble());
        lv.setQuantidadeBCCIDE(txtBCCide.getDouble());
        lv.setPercRedFunrural(txtPercRedFunrural.getDouble());
        lv.setAliquotaFunrural(txtAliquotaFunrural.getDouble());
        lv.setVrFunrural(txtValorFunrural.getDouble());
        lv.setAliquotaOutros(txtAliquotaOutro.getDouble());
        lv.setPercRedOutros(txtPercRedOutros.getDouble());
        lv.setVrOutros(txtValorOutro.getDouble());
        lv.setAliquotaSenar(txtAliquotaSenar.getDouble());
        lv.setValorSenar(txtValorSenar.getDouble());
        lv.setAliquotaRat(txtAliquotaRAt.getDouble());
        lv.setValorRat(txtValorRAt.getDouble());
        lv.setTaxaSanidadeAnimal(txtTaxaSanidadeAnimal.getDouble());
        lv.setFatorTaxaSanidadeAnimal(txtFatorTaxaSanidadeAnimal.getDouble());
        lv.setValorTaxaSanidadeAnimal(txtValorTaxaSanidadeAnimal.getDouble());
        lv.setBcTaxaSanidadeAnimal(txtBaseCalcTaxaSanidadeAnimal.getDouble());
        lv.setAliqImpostosEstimada(txtAliquotaEstimada.getDouble());
        lv.setVlrImpostosEstimado(txtvalorEstimado.getDouble());
        lv.setVrDevICMSST(txtValorICMSSTDev.getDouble());
        lv.setVrBCDevICMSST(txtBCCalculoICMSSTDev.getDouble());
        lv.setVrICMSSTRet(txtVlrIcmsSTRet.getDouble());
        lv.setVrBCICMSSTRet(txtBCCalculoICMSSTRet.getDouble());
        lv.setVrICMSSTDest(txtVlrIcmsSTDest.getDouble());
        lv.setVrBCICMSSTDest(txtBCCalculoICMSSTDest.getDouble());
        lv.setValorPartida(txtValorPartida.getDouble());
        lv.setValorBcIcmsUfDest(txtBCIcmsUFDestinatario.getDouble());
        lv.setAliquotaInternaUFDest(txtAliquotaInternaUf.getDouble());
        lv.setAliquotaInterestadual(txtAliquotaInterestadual.getDouble());
        lv.setPercPartilhaIcms(txtPercPartilhaIcms.getDouble());
        lv.setValorIcmsPartilhaDest(txtVrIcmsDestinatario.getDouble());
        lv.setValorIcmsPartilhaRem(txtVrIcmsRemetente.getDouble());
        lv.setAliquotaFundoPobreza(txtAliquotaFundoPobreza.getDouble());
        lv.setValorFundoPobreza(txtValorFundoPobreza.getDouble());
        lv.setValorFCP(txtValorFCP.getDouble());
        lv.setValorBCFCP(txtValorBaseCalculoFCP.getDouble());
        lv.setAliquotaFCP(txtAliquotaFCP.getDouble());
        lv.setValorFCPSt(txtValorFCPST.getDouble());
        lv.setValorBCFCPSt(txtValorBaseCalculoFCPST.getDouble());
        lv.setAliquotaFCPSt(txtAliquotaFCPST.getDouble());
        lv.setValorFCPStRetido(txtValorFCPSTRetido.getDouble());
        lv.setValorBCFCPStRetido(txtValorBaseCalculoFCPSTRetido.getDouble());
        lv.setAliquotaFCPStRetido(txtAliquotaFCPSTRetido.getDouble());
        lv.setValorIcmsDiferimento(txtValorIcmsDiferimento.getDouble());
        lv.setPercentualDiferimento(txtPercDiferimento.getDouble());
        // Links both ways so the book record points back at the item that owns it.
        lv.setItemNotaFiscalPropria(vo);

        vo.setItemNotaLivroFiscal(lv);

        // Side effect on the parent note: its operation nature is replaced by the one held in this
        // panel.
        if (vo.getNotaFiscalPropria() != null) {
            vo.getNotaFiscalPropria().setNaturezaOperacao(naturezaOperacao);
        }

        // Only grades tied to third-party stock are touched here. Each one gets the item's
        // quantity, movement flag and stock centre, the factor from txtFatorConversao and the
        // entry/exit direction of the current operation nature. This loop must run after the
        // grades are set on vo above, or it would see the old list.
        for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
            if (g.getEstoqueTerceiros() != null) {
                g.getEstoqueTerceiros().setDesativaMovTerceiros(chkDesativarMovimento.isSelectedFlag());
                g.getEstoqueTerceiros().setQuantidade(g.getQuantidade());
                g.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
                g.setFatorConversao(txtFatorConversao.getDouble());
                g.setEntradaSaida(getNaturezaOperacao().getEntradaSaida());
            }
        }
        vo.setNaoCalcularIcms(chcNaoCalcularIcms.isSelectedFlag());
        vo.setNaoCalcularIpi(chcNaoCalcularIpi.isSelectedFlag());
        vo.setNaoCalcularPisCofins(chcNaoCalcularPisCofins.isSelectedFlag());
        vo.setProduto(getProduto());
        vo.setIncidenciaIcms(this.incidenciaIcms);
        vo.setIncidenciaIpi(this.incidenciaIpi);
        vo.setIncidenciaPisCofins(this.incidenciaPisCofins);
        vo.setMotivoDesoneracaoIcms(this.motivoDesoneracaoIcms);
        vo.setModalidadeIcms(this.modalidadeIcms);
        vo.setModalidadeIcmsSt(this.modalidadeIcmsSt);
        vo.setIndicadorTotal(this.chcIndicadorTotalizador.isSelectedFlag());

        // An import record exists only while the import detail panel lists at least one row. With
        // an empty list the field is cleared, so the item is stored without one.
        if (pnlDetImportacao.getList().size() > 0) {
            // Reuses the held instance so an existing import record keeps its identity instead of
            // being duplicated.
            if (this.itemNotaImportacao == null) {
                this.itemNotaImportacao = new ItemNotaImportacao();
            }
            this.itemNotaImportacao.setDetimportacaoItem(
                    getDetImportacaoItem(this.itemNotaImportacao));
            this.itemNotaImportacao.setItemNotaFiscalPropria(vo);
        } else {
            this.itemNotaImportacao = null;
        }
        vo.setItemNotaImportacao(itemNotaImportacao);
        vo.setInfAdicionalItem(txtInfAdItem.getTextComEspacos());
        // The system-generated additional info is computed only when a product is set. Otherwise
        // the value already on the item is left as it was.
        if (!ToolMethods.isNull(vo.getProduto())) {
            vo.setInfAdicionalItemSistema(getInfAdSistema(vo));
        }
        vo.setDesativaMovimento(chkDesativarMovimento.isSelectedFlag());
        // Discount, freight, insurance and other expenses share one encoding. 0 means the
        // percentage radio is selected and 1 means any other choice.
        if (this.rdbTipoDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (this.rdbTipoFretePercentual.isSelected()) {
            vo.setTipoFrete((short) 0);
        } else {
            vo.setTipoFrete((short) 1);
        }
        // Stock centre mode is 1 for per-grade stock centres and 0 for one centre for the whole
        // item.
        if (this.rdbCentroEstoquePorGrade.isSelected()) {
            vo.setTipoCentroEstoque((short) 1);
        } else {
            vo.setTipoCentroEstoque((short) 0);
        }
        if (this.rdbTipoSeguroPercentual.isSelected()) {
            vo.setTipoSeguro((short) 0);
        } else {
            vo.setTipoSeguro((short) 1);
        }
        if (this.rdbTipoDespPercentual.isSelected()) {
            vo.setTipoDespAcessoria((short) 0);
        } else {
            vo.setTipoDespAcessoria((short) 1);
        }
        if (this.rdbCentroEstoquePorGrade.isSelected()) {
            vo.setTipoCentroEstoque((short) 1);
        } else {
            vo.setTipoCentroEstoque((short) 0);
        }
        vo.setInfVrCustoManual(chcInfVrCustoManual.isSelectedFlag());
        vo.setNrItemPedido(txtNrItemPedido.getText());
        vo.setNrPedido(txtNrPedido.getText());
        // The marketing link follows the marketing panel. An existing link is updated in place, or
        // dropped when the panel is empty. A new link is created only when there was none and the
        // panel has a value.
        if (this.relacionamentoPessoa != null) {
            if (this.pnlMarketing.getCurrentObject() == null) {
                this.relacionamentoPessoa = null;
            } else {
                this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) this.pnlMarketing.getCurrentObject());
            }
        } else if (this.pnlMarketing.getCurrentObject() != null) {
            this.relacionamentoPessoa = new RelacionamentoPessoaItemNotaPropria();
            this.relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) this.pnlMarketing.getCurrentObject());
            this.relacionamentoPessoa.setItemNotaPropria(vo);
        }
        vo.setRelacionamentoPessoa(this.relacionamentoPessoa);
        vo.setFreteItem(chcInformarFrete.isSelectedFlag());
        vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
        vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
        vo.setSeguroItem(this.chcInformarSeguro.isSelectedFlag());
        vo.setPercComissao(txtPercComissao.getDouble());
        setClassicacaoIPI();
        vo.setClasseEnquadramentoIpi((ClasseEnquadramentoIPI) pnlClasseEnqIpi.getCurrentObject());

        // 1 generates a receivable and 0 does not. If neither radio is selected, the item keeps
        // whatever value it already had.
        if (this.rdbGerarTitulo.isSelected()) {
            vo.setGerarFinanceiro((short) 1);
        } else if (this.rdbNaoGerarFinanceiro.isSelected()) {
            vo.setGerarFinanceiro((short) 0);
        }

        vo.setVrFreteNaoDest(txtValorFreteNaoDestacado.getDouble());
        vo.setVrDescontoNaoDest(txtValorDescontoNaoDestacado.getDouble());
        vo.setVrSeguroNaoDest(txtValorSeguroNaoDestacado.getDouble());
        vo.setVrDespAcessoriaNaoDest(txtValorDespAcessoriasNaoDestacado.getDouble());
        vo.setValorUnitarioTrib(txtValorUnitarioTrib.getDouble());
        vo.setQuantidadeTotalTrib(txtQuantidadeTotalTrib.getDouble());
        vo.setUnidadeMedidaTrib((UnidadeMedida) cmbUnidadeMedidaTrib.getSelectedItem());
        vo.setTipoServicoReinf((ReinfTipoServico) cmbTipoServicoReinf.getSelectedItem());

        // ISS withheld is stored as 1 when the radio is selected and 0 otherwise.
        if (this.rdbIssRetido.isSelected()) {
            vo.setIssRetido((short) 1);
        } else {
            vo.setIssRetido((short) 0);
        }

        // A milk-analysis link is rebuilt only when an apuração is chosen. The id from
        // txtIdItemAnaliseLeite ties it to an existing row. With no apuração chosen, any link
        // already on the item is not removed here.
        if (pnlApuracaoAnaliseLeite.getCurrentObject() != null) {
            ItemNotaPropriaAnaliseLeite i = new ItemNotaPropriaAnaliseLeite();
            if (txtIdItemAnaliseLeite.getLong() != null) {
                i.setIdentificador(txtIdItemAnaliseLeite.getLong());
            }
            i.setItemNotaPropria(vo);
            i.setApuracaoAnaliseLeite((ApuracaoAnaliseLeite) pnlApuracaoAnaliseLeite.getCurrentObject());
            i.setQuantidade(txtQuantidadeAnalise.getDouble());
            i.setValorUnitariInf(txtValorUnitarioOriginalAnalise.getDouble());
            i.setValorUnitario(txtValorUnitarioAnalise.getDouble());
            i.setValorDesconto(txtValorDescontoAnalise.getDouble());
            i.setValorAcrescimo(txtValorAcrescimoAnalise.getDouble());
            i.setInfPeriodoManual(this.chcInfPeriodoManualAnaliseLeite.isSelectedFlag());
            vo.setItemNotaPropriaAnaliseLeite(i);
        }
        vo.setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNatReceitaPisCofins.getCurrentObject());
        vo.setValorUnitarioCom(txtValorUnitarioCom.getDouble());
        vo.setQuantidadeTotalCom(txtQuantidadeTotalCom.getDouble());
        vo.setUnidadeMedidaCom((UnidadeMedida) cmbUnidadeMedidaCom.getSelectedItem());
        vo.setValorFreteCTe(txtValorFreteCTe.getDouble());
        vo.setPreAbastecimento(preAbastecimento);
        // Taken as selected in the panel. A null clears any stock adjustment the item had.
        vo.setAjusteEstoque((AjusteEstoque) pnlAjusteEstoque.getCurrentObject());
        // The observation lists are derived from vo, so they are read only after the item fields
        // above are filled.
        vo.setObsItemNotaPropriaFisco(getObservacoesIntFisco(vo));
        vo.setObsItemNotaPropriaContribuinte(getObservacoesIntContribuinte(vo));
        vo.setNrLoteFabricacao(txtNumeroLoteFabricacao.getText());
        vo.setDataValidade(txtDataValidade.getCurrentDate());
        vo.setDataFabricacao(txtDataFabricacao.getCurrentDate());
        vo.setItensExportacao(getItensExportacao(vo));
        // CBS, IBS and IS are replaced by fresh objects on every call and then filled by the panel
        // through adapters. The new object must be set on vo before its getter is wrapped, or the
        // adapter would wrap the old object or null.
        vo.setImpostoCBS(new ItemNotaPropriaCbs());
        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsItemNotaPropriaAdapter(vo.getImpostoCBS()));
        vo.setImpostoIBS(new ItemNotaPropriaIbs());
        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsItemNotaPropriaAdapter(vo.getImpostoIBS()));
        vo.setImpostoSeletivo(new ItemNotaPropriaIS());
        pnlCbsIbsPanelFrame.getImpostoIS(new IsItemNotaPropriaAdapter(vo.getImpostoSeletivo()));
        // Written on the book record created above, so it has to come after that record is set on
        // vo.
        vo.getItemNotaLivroFiscal().setValorTotalItemDoc(txtValorTotalItemDoc.getDouble());
        // The CBS/IBS classification is whatever the combo holds, and null when nothing is
        // selected.
        vo.setParamTribCbsIbsClass((ParamTribCbsIbsClass) cmbParametrizacaoCbsIbs.getSelectedItem());
        vo.setNumeroItemRef(txtNrItemRef.getInteger());
        vo.setChaveNFeRef(txtChaveNFeRef.getText());
        vo.setNumeroItem(txtNrItem.getInteger());
        return vo;
    }

    private void atualizarValidacao() {
        // Stock movement is flagged only for the saldo grade model with a fiscal model whose
        // physical movement is 1. A null movement counts as no movement.
        if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel && getModeloFiscal() != null) {
            ModeloFiscal m = getModeloFiscal();
            ((GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel()).setMovEstoque(m.getMovimentacaoFisica() != null && m.getMovimentacaoFisica().shortValue() == 1);
        }
    }

    private void atualizaCombo() {
        List aux = new ArrayList();
        // The combo is always emptied first, so with no product it stays empty instead of keeping
        // the previous product's units.
        cmbUnidadeMedida.clearData();
        if (getProduto() != null) {
            aux.addAll(new HelperProduto().build(getProduto()).getItensUnidMedidasAtivoUnProd());
            DefaultComboBoxModel model = new DefaultComboBoxModel(aux.toArray());
            cmbUnidadeMedida.setModel(model);
        }
    }

    /**
     * Without a selected unit, or without a product, the factor falls back to 1.0.
     */
    private void validaFatorConversao() {
        ItemUnidadeMedida medida = new ItemUnidadeMedida();
        medida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (medida != null) {
            if (getProduto() != null) {
                item = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
                if (item != null) {
                    txtFatorConversao.setDouble(item.getFatorConversao());
                }
            } else {
                txtFatorConversao.setDouble(1.0);
            }
        } else {
            txtFatorConversao.setDouble(1.0);
        }
        // Must run after the factor is set, because the taxable quantity is derived from
        // txtFatorConversao.
        setUnidadeQtdeValorTributavel();
    }

    // Fills the taxable quantity, unit value and unit, either from the client's billing options
    // or by converting the selected unit of measure of the product.
    private void setUnidadeQtdeValorTributavel() {
        OpcoesFaturamentoCliente opFatCliente = StaticObjects.getOpcoesFaturamentoCliente();
        Boolean achouTrib = false;
        if (opFatCliente != null) {
            if (!ToolMethods.isEquals(opFatCliente.getAplicarTodoCliente(), (short) 1)) {
                // Only the first entry whose client matches the billing client is applied.
                // unidadeFatCliente must be set before this runs.
                for (Iterator iterator = opFatCliente.getProdutos().iterator(); iterator.hasNext();) {
                    ParamNomeclaturaProdutoXML p = (ParamNomeclaturaProdutoXML) iterator.next();
                    if (unidadeFatCliente.getCliente().equals(p.getCliente())) {
                        achouTrib = recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
                        break;
                    }
                }
            } else {
                // When the options apply to every client, only the first product entry is used, so
                // the list is expected to hold at least one entry.
                ParamNomeclaturaProdutoXML p = (ParamNomeclaturaProdutoXML) opFatCliente.getProdutos().get(0);
                achouTrib = recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
            }
        }
        // Falls back to converting the selected unit only when no billing-option rule filled the
        // taxable values.
        if (!achouTrib) {
            Produto prod = (Produto) pnlProdutoPesq.getCurrentObject();
            ItemUnidadeMedida unid = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
            // Conversion runs only for units marked for output conversion that differ from the
            // product's own unit.
            if (unid != null && unid.getUtilizarConversaoSaida().equals((short) 1)) {
                if (prod != null && !unid.getUnidadeMedida().equals(prod.getUnidadeMedida())) {
                    // Taxable quantity is the quantity times the conversion factor, rounded to 4
                    // places: 10 units with factor 12 give 120.
                    Double qtdeTrib = ContatoFormatUtil.arrredondarNumero(txtQuantidadeTotal.getDouble() * txtFatorConversao.getDouble(), 4);
                    // A zero or negative taxable quantity returns before dividing by it and leaves
                    // the previous taxable fields and entity values as they were.
                    if (qtdeTrib <= 0) {
                        return;
                    }
                    // Keeps the line total unchanged: 10 units at 24.00 with factor 12 give 120
                    // taxable units at 24.00 / 120 * 10 = 2.00, and 120 * 2.00 = 240 = 10 * 24.00.
                    // Rounded to 6 places.
                    Double valorTrib = ContatoFormatUtil.arrredondarNumero(txtValorUnitario.getDouble() / qtdeTrib * txtQuantidadeTotal.getDouble(), 6);
                    txtQuantidadeTotalTrib.setDouble(qtdeTrib);
                    txtValorUnitarioTrib.setDouble(valorTrib);
                    cmbUnidadeMedidaTrib.setSelectedItem(unid.getUnidadeMedida());
                    // Mirrors the screen values into the item being edited, so the entity matches
                    // the form without waiting for a screen-to-entity pass.
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalTrib(qtdeTrib);
                        i.setValorUnitarioTrib(valorTrib);
                        i.setUnidadeMedidaTrib(unid.getUnidadeMedida());
                    }
                } else {
                    // With the product's own unit or no product, the taxable fields are reset only
                    // when billing options exist. Otherwise they keep their current values.
                    if (opFatCliente != null) {
                        txtQuantidadeTotalTrib.setDouble(0.0);
                        txtValorUnitarioTrib.setDouble(0.0);
                        cmbUnidadeMedidaTrib.setSelectedItem(null);
                        if (currentObject != null) {
                            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                            i.setQuantidadeTotalTrib(0.0);
                            i.setValorUnitarioTrib(0.0);
                            i.setUnidadeMedidaTrib(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each *ToScreen method shows "code - description". A null value clears both the field and the
     * stored object, so screen and state stay in step.
     */
    private void incidenciaIcmsToScreen() {
        if (incidenciaIcms != null) {
            txtIncidenciaICMS.setText(incidenciaIcms.getCodigo() + " - " + incidenciaIcms.getDescricao());
        } else {
            clearIncidenciaIcms();
        }
    }

    private void clearIncidenciaIcms() {
        incidenciaIcms = null;
        txtIncidenciaICMS.clear();
    }

    private void motivoDesoneracaoIcmsToScreen() {
        if (motivoDesoneracaoIcms != null) {
            txtMotivoDesoneracaoIcms.setText(motivoDesoneracaoIcms.getCodigo() + " - " + motivoDesoneracaoIcms.getDescricao());
        } else {
            clearMotivoDesoneracaoIcms();
        }
    }

    private void clearMotivoDesoneracaoIcms() {
        motivoDesoneracaoIcms = null;
        txtMotivoDesoneracaoIcms.clear();
    }

    private void incidenciaIpiToScreen() {
        if (incidenciaIpi != null) {
            txtIncidenciaIPI.setText(incidenciaIpi.getCodigo() + " - " + incidenciaIpi.getDescricao());
        } else {
            clearIncidenciaIpi();
        }
    }

    private void clearIncidenciaIpi() {
        incidenciaIpi = null;
        txtIncidenciaIPI.clear();
    }

    private void incidenciaPisCofinsToScreen() {
        if (incidenciaPisCofins != null) {
            txtIncidenciaPisCofins.setText(incidenciaPisCofins.getCodigo() + " - " + incidenciaPisCofins.getDescricao());
        } else {
            clearIncidenciaPisCofins();
        }
    }

    private void clearIncidenciaPisCofins() {
        incidenciaPisCofins = null;
        txtIncidenciaPisCofins.clear();
        // The revenue nature is looked up from the incidence, so it is cleared together with it.
        pnlNatReceitaPisCofins.setAndShowCurrentObject(null);
    }

    private void modalidadeIcmsToScreen() {
        if (modalidadeIcms != null) {
            txtModalidadeBaseCalculo.setText(modalidadeIcms.getCodigo() + " - " + modalidadeIcms.getDescricao());
        } else {
            clearModalidadeIcms();
        }
    }

    private void clearModalidadeIcms() {
        modalidadeIcms = null;
        txtModalidadeBaseCalculo.clear();
    }

    private void modalidadeIcmsStToScreen() {
        if (modalidadeIcmsSt != null) {
            txtModalidadeBCICMSST.setText(modalidadeIcmsSt.getCodigo() + " - " + modalidadeIcmsSt.getDescricao());
        } else {
            clearModalidadeIcmsSt();
        }
    }

    private void clearModalidadeIcmsSt() {
        modalidadeIcmsSt = null;
        txtModalidadeBCICMSST.clear();
    }

    private void mostrarDadosPisCofins() {
        ModeloFiscal m = getModeloFiscal();
        if (m != null) {
            // Assumes the fiscal model has a PIS/COFINS part with an incidence set, since both are
            // dereferenced without checks.
            incidenciaPisCofins = m.getModeloFiscalPisCofins().getIncidenciaPisCofins();
            txtIncidenciaPisCofins.setText(m.getModeloFiscalPisCofins().getIncidenciaPisCofins().getCodigo() + " - " + m.getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
            setNatReceitaPisCofins(getProduto(), m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
        }
        if (getProduto() != null) {
            // Rates are copied from the product only while "não calcular" is unchecked. Otherwise
            // the values already on screen are kept.
            if (chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
            }
        }
    }

    public void setNatReceitaPisCofins(Produto produto, IncidenciaPisCofins incidenciaPisCofins) {
        // Replaces the shown revenue nature with the one the product defines for this incidence.
        NaturezaReceitaPisCofins nat = new HelperProduto().build(produto).getNaturezaReceitaPisCofins(incidenciaPisCofins);
        pnlNatReceitaPisCofins.setAndShowCurrentObject(nat);
    }

    private boolean validarItemJaDigitado(ItemNotaFiscalPropria vo) {
        boolean achou = false;
        int count = 0;
        // In toolbar state 2 the count starts at 1, so a single list entry with the same product
        // already passes the threshold.
        if (getContatoToolbarItens1().getState() == 2) {
            count = 1;
        }
        for (Object o : getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            if (i.getProduto().equals(vo.getProduto())) {
                count++;
            }
        }
        if (count > 1) {
            // The second pass ignores vo itself, so only another item with the same product
            // triggers the question.
            for (Object o : getList()) {
                ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
                if (i.getProduto().equals(vo.getProduto()) && !i.equals(vo)) {
                    achou = true;
                }
            }
        }
        if (achou) {
            int op = DialogsHelper.showQuestion("Já existe um item digitado com este produto, continuar?");
            // The item is accepted only if the user picks OK. Answering anything else blocks it.
            return op == JOptionPane.OK_OPTION;
        } else {
            return true;
        }
    }

    // Enables the tax fields whose type in the fiscal model is "informed manually"
    private void habilitarCampos() {
        // With no fiscal model nothing is changed, so each field keeps its previous enabled state.
        // A null type counts as "not manual" and disables the group.
        ModeloFiscal mod = getModeloFiscal();
        if (mod != null) {
            // Code 2 means manual entry for IRRF and for every tax below except ISS and ICMS. Any
            // other value, including 0 and 1, disables the whole group.
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 2)) {
                txtAliquotaIRRF.setEnabled(true);
                txtValorIRRF.setEnabled(true);
                txtPercRedIRRF.setEnabled(true);
            } else {
                txtAliquotaIRRF.setEnabled(false);
                txtValorIRRF.setEnabled(false);
                txtPercRedIRRF.setEnabled(false);
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 2)) {
                txtAliquotaSestSenat.setEnabled(true);
                txtValorSestSenat.setEnabled(true);
                txtPercSestSenat.setEnabled(true);
            } else {
                txtAliquotaSestSenat.setEnabled(false);
                txtValorSestSenat.setEnabled(false);
                txtPercSestSenat.setEnabled(false);
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 2)) {
                txtAliquotaINSS.setEnabled(true);
                txtPercRedInss.setEnabled(true);
                txtValorINSS.setEnabled(true);
                txtValorINSSNaoRetido.setEnabled(true);
            } else {
                txtAliquotaINSS.setEnabled(false);
                txtPercRedInss.setEnabled(false);
                txtValorINSS.setEnabled(false);
                txtValorINSSNaoRetido.setEnabled(false);
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 2)) {
                txtAliquotaFunrural.setEnabled(true);
                txtValorFunrural.setEnabled(true);
                txtPercRedFunrural.setEnabled(true);
            } else {
                txtAliquotaFunrural.setEnabled(false);
                txtValorFunrural.setEnabled(false);
                txtPercRedFunrural.setEnabled(false);
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 2)) {
                txtAliquotaLei10833.setEnabled(true);
                txtValorLei10833.setEnabled(true);
                txtPercRedLei10833.setEnabled(true);
            } else {
                txtAliquotaLei10833.setEnabled(false);
                txtValorLei10833.setEnabled(false);
                txtPercRedLei10833.setEnabled(false);
            }
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 2)) {
                txtAliquotaCIDE.setEnabled(true);
                txtValorCIDe.setEnabled(true);
                txtBCCide.setEnabled(true);
            } else {
                txtAliquotaCIDE.setEnabled(false);
                txtValorCIDe.setEnabled(false);
                txtBCCide.setEnabled(false);
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 2)) {
                txtAliquotaOutro.setEnabled(true);
                txtValorOutro.setEnabled(true);
                txtPercRedOutros.setEnabled(true);
            } else {
                txtAliquotaOutro.setEnabled(false);
                txtValorOutro.setEnabled(false);
                txtPercRedOutros.setEnabled(false);
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 2)) {
                txtAliquotaContSoc.setEnabled(true);
                txtValorContSoc.setEnabled(true);
                txtPercRedContSoc.setEnabled(true);
            } else {
                txtAliquotaContSoc.setEnabled(false);
                txtValorContSoc.setEnabled(false);
                txtPercRedContSoc.setEnabled(false);
            }
            // ISS is enabled on code 3 rather than 2, and it unlocks the retained/not-retained
            // radio buttons along with the rate and value.
            if ((mod.getIssRetido() != null) && (mod.getIssRetido() == 3)) {
                txtAliquotaISS.setEnabled(true);
                txtValorISS.setEnabled(true);
                rdbIssNaoRetido.setEnabled(true);
                rdbIssRetido.setEnabled(true);
            } else {
                txtAliquotaISS.setEnabled(false);
                txtValorISS.setEnabled(false);
                rdbIssNaoRetido.setEnabled(false);
                rdbIssRetido.setEnabled(false);
            }
            // ICMS has no manual type code. The rate is editable only when the model sets
            // HabilitarAliqIcms to 1 and the toolbar currently allows actions, so a read-only
            // screen keeps it disabled.
            if ((mod.getModeloFiscalIcms().getHabilitarAliqIcms() != null)
                    && (mod.getModeloFiscalIcms().getHabilitarAliqIcms() == 1) && (getContatoToolbarItens1().isAllowAction())) {
                txtAliquotaICMS.setEnabled(true);
            } else {
                txtAliquotaICMS.setEnabled(false);
            }
            // RAT and Senar have no reduction field, so only the rate and value are toggled.
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 2)) {
                txtAliquotaRAt.setEnabled(true);
                txtValorRAt.setEnabled(true);
            } else {
                txtAliquotaRAt.setEnabled(false);
                txtValorRAt.setEnabled(false);
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 2)) {
                txtAliquotaSenar.setEnabled(true);
                txtValorSenar.setEnabled(true);
            } else {
                txtAliquotaSenar.setEnabled(false);
                txtValorSenar.setEnabled(false);
            }
            // The animal health fee toggles four fields, including the factor and the base, so all
            // of them can be typed by hand together.
            if ((mod.getTipoTaxaAnimal()!= null) && (mod.getTipoTaxaAnimal() == 2)) {
                txtTaxaSanidadeAnimal.setEnabled(true);
                txtValorTaxaSanidadeAnimal.setEnabled(true);
                txtFatorTaxaSanidadeAnimal.setEnabled(true);
                txtBaseCalcTaxaSanidadeAnimal.setEnabled(true);
            } else {
                txtTaxaSanidadeAnimal.setEnabled(false);
                txtValorTaxaSanidadeAnimal.setEnabled(false);
                txtFatorTaxaSanidadeAnimal.setEnabled(false);
                txtBaseCalcTaxaSanidadeAnimal.setEnabled(false);
            }
        }
    }

    // Fills the tax rates from the product or the fiscal model, clearing those the model does not calculate
    private void mostrarOutrasAliquotas() {
        // Fields whose type is 2 are never touched here: only 1 loads the product's value and only
        // null or 0 clears it. A value typed by hand under the manual type therefore survives a
        // change of product or model.
        ModeloFiscal mod = getModeloFiscal();
        // Both a product and a fiscal model are required. If either is null the method does
        // nothing and all fields keep their values.
        if ((getProduto() != null) && (mod != null)) {
            if ((mod.getTipoIRRF() != null) && (mod.getTipoIRRF() == 1)) {
                txtAliquotaIRRF.setDouble(getProduto().getAliquotaIrrf());
                txtPercRedIRRF.setDouble(getProduto().getPercRedIrrf());
            } else if ((mod.getTipoIRRF() == null) || (mod.getTipoIRRF() == 0)) {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }
            if ((mod.getTipoSestSenat() != null) && (mod.getTipoSestSenat() == 1)) {
                txtAliquotaSestSenat.setDouble(getProduto().getPercSestSenat());
                txtPercSestSenat.setDouble(getProduto().getPercRedSestSenat());
            } else if ((mod.getTipoSestSenat() == null) || (mod.getTipoSestSenat() == 0)) {
                txtAliquotaSestSenat.clear();
                txtPercSestSenat.clear();
            }
            if ((mod.getTipoINSS() != null) && (mod.getTipoINSS() == 1)) {
                txtAliquotaINSS.setDouble(getProduto().getAliquotaInss());
                txtPercRedInss.setDouble(getProduto().getPercRedBCINSS());
            } else if ((mod.getTipoINSS() == null) || (mod.getTipoINSS() == 0)) {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }
            if ((mod.getTipoFunrural() != null) && (mod.getTipoFunrural() == 1)) {
                txtAliquotaFunrural.setDouble(getProduto().getAliquotaFunrural());
                txtPercRedFunrural.setDouble(getProduto().getPercRedFunrural());
            } else if ((mod.getTipoFunrural() == null) || (mod.getTipoFunrural() == 0)) {
                txtAliquotaFunrural.clear();
                txtPercRedFunrural.clear();
            }
            if ((mod.getTipoLei10833() != null) && (mod.getTipoLei10833() == 1)) {
                txtAliquotaLei10833.setDouble(getProduto().getAliquotaLei10833());
                txtPercRedLei10833.setDouble(getProduto().getPercRedLei10833());
            } else if ((mod.getTipoLei10833() == null) || (mod.getTipoLei10833() == 0)) {
                txtAliquotaLei10833.clear();
                txtPercRedLei10833.clear();
            }
            // CIDE only loads or clears its rate. The base and value fields are left alone in both
            // branches.
            if ((mod.getTipoCalculoCide() != null) && (mod.getTipoCalculoCide() == 1)) {// TODO:fazer calculo para buscar a aliquota regra no produto
                txtAliquotaCIDE.setDouble(getProduto().getAliquotaCide());
            } else if ((mod.getTipoCalculoCide() == null) || (mod.getTipoCalculoCide() == 0)) {
                txtAliquotaCIDE.clear();
            }
            if ((mod.getTipoOutros() != null) && (mod.getTipoOutros() == 1)) {
                txtAliquotaOutro.setDouble(getProduto().getAliquotaOutros());
                txtPercRedOutros.setDouble(getProduto().getPercRedOutros());
            } else if ((mod.getTipoOutros() == null) || (mod.getTipoOutros() == 0)) {
                txtAliquotaOutro.clear();
                txtPercRedOutros.clear();
            }
            if ((mod.getTipoContSoc() != null) && (mod.getTipoContSoc() == 1)) {
                txtAliquotaContSoc.setDouble(getProduto().getAliquotaContSoc());
                txtPercRedContSoc.setDouble(getProduto().getPercRedContSoc());
            } else if ((mod.getTipoContSoc() == null) || (mod.getTipoContSoc() == 0)) {
                txtAliquotaContSoc.clear();
                txtPercRedContSoc.clear();
            }
            // ISS uses its own codes. 0 or 1 takes the product rate, null or 2 clears it, and 3
            // (the code habilitarCampos treats as manual) leaves the typed rate in place.
            if ((mod.getIssRetido() != null) && ((mod.getIssRetido() == 0) || (mod.getIssRetido() == 1))) {
                txtAliquotaISS.setDouble(getProduto().getAliquotaIss());
            } else if ((mod.getIssRetido() == null) || (mod.getIssRetido() == 2)) {
                txtAliquotaISS.clear();
            }
            // When "do not calculate PIS/COFINS" is ticked, the PIS fields are neither loaded nor
            // cleared, so whatever they held is kept.
            if (this.chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                // The literal is cast to short so it boxes as a Short. An Integer 1 never equals a
                // Short, so without the cast this test would always be false.
                if (mod.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                    // Under ALIQUOTA_INFORMADA the rate comes from the model's PIS/COFINS
                    // settings. Any other type takes the product's rate. Normal PIS reads
                    // getTipoAliquotaPisCofins and ST PIS reads getTipoAliquotaPisCofinsSt, so the
                    // two can come from different sources.
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPis.setDouble(mod.getModeloFiscalPisCofins().getAliquotaPis());
                    } else {
                        txtAliquotaPis.setDouble(getProduto().getAliquotaPis());
                    }
                } else {
                    txtAliquotaPis.clear();
                }
                if (mod.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPisST.setDouble(mod.getModeloFiscalPisCofins().getAliquotaPisSt());
                    } else {
                        txtAliquotaPisST.setDouble(getProduto().getAliquotaPisSt());
                    }
                } else {
                    txtAliquotaPisST.clear();
                }
            }
            // Same guard as the PIS block, repeated so COFINS is also left untouched while the
            // checkbox is ticked.
            if (this.chcNaoCalcularPisCofins.isSelectedFlag() == 0) {
                if (mod.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCofins.setDouble(mod.getModeloFiscalPisCofins().getAliquotaCofins());
                    } else {
                        txtAliquotaCofins.setDouble(getProduto().getAliquotaCofins());
                    }
                } else {
                    txtAliquotaCofins.clear();
                }
                if (mod.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1)) {
                    if (ToolMethods.isEquals(mod.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCofinsST.setDouble(mod.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                    } else {
                        txtAliquotaCofinsST.setDouble(getProduto().getAliquotaCofinsSt());
                    }
                } else {
                    txtAliquotaCofinsST.clear();
                }
            }

            procurarAliquotaPrevImpostos();
            // The import rate and the base index are refilled only while "do not calculate II" is
            // unticked. When it is ticked, their current values are left as they are.
            if (!this.chcNaoCalcularII.isSelected()) {
                txtAliquotaImportacao.setDouble(getProduto().getAliquotaImportacao());
                // The base index is read from the model's ICMS part, not from the product.
                txtIndiceCalcBC.setDouble(mod.getModeloFiscalIcms().getIndiceCalcImportacao());
            }
            if ((mod.getTipoSenar() != null) && (mod.getTipoSenar() == 1)) {
                txtAliquotaSenar.setDouble(getProduto().getAliquotaSenar());
            } else if ((mod.getTipoSenar() == null) || (mod.getTipoSenar() == 0)) {
                txtAliquotaSenar.clear();
                txtValorSenar.clear();
            }
            if ((mod.getTipoRat() != null) && (mod.getTipoRat() == 1)) {
                txtAliquotaRAt.setDouble(getProduto().getAliquotaRat());
            } else if ((mod.getTipoRat() == null) || (mod.getTipoRat() == 0)) {
                txtAliquotaRAt.clear();
                txtValorRAt.clear();
            }
            if ((mod.getTipoTaxaAnimal() != null) && (mod.getTipoTaxaAnimal() == 1)) {
                txtTaxaSanidadeAnimal.setDouble(getProduto().getTaxaSanidadeAnimal());
                txtFatorTaxaSanidadeAnimal.setDouble(getProduto().getFatorTaxaSanidadeAnimal());
            } else if ((mod.getTipoTaxaAnimal() == null) || (mod.getTipoTaxaAnimal() == 0)) {
                txtTaxaSanidadeAnimal.clear();
                txtFatorTaxaSanidadeAnimal.clear();
                txtValorTaxaSanidadeAnimal.clear();
                txtBaseCalcTaxaSanidadeAnimal.clear();
            }
        }
    }

    /**
     * Switches every ICMS-related field as one block. This covers ST, Simples, deferral,
     * interstate sharing and poverty-fund fields, so they cannot be left half editable.
     */
    private void enableIcms(final boolean enabled) {
        txtBCCalculoICMS.setEnabled(enabled);
        txtAliquotaICMS.setEnabled(enabled);
        txtValorICMSIsento.setEnabled(enabled);
        txtValorIcmsDesonerado.setEnabled(enabled);
        txtValorICMSOutros.setEnabled(enabled);
        txtValorICMSTributado.setEnabled(enabled);
        txtValorICMS.setEnabled(enabled);
        txtValorBCNaoTribIcms.setEnabled(enabled);
        txtBCCalculoICMSST.setEnabled(enabled);
        txtIndiceAlteracaoICMSST.setEnabled(enabled);
        txtDescontoPadraoICMSST.setEnabled(enabled);
        txtAliquotaICMSST.setEnabled(enabled);
        txtValorICMSST.setEnabled(enabled);
        txtPercRedBCICMS.setEnabled(enabled);
        txtValorIcmsSA.setEnabled(enabled);
        txtAliquotaICMSSimples.setEnabled(enabled);
        txtValorICMSSimples.setEnabled(enabled);
        txtValorIcmsDiferimento.setEnabled(enabled);
        txtPercDiferimento.setEnabled(enabled);
        txtBCIcmsUFDestinatario.setEnabled(enabled);
        txtVrIcmsDestinatario.setEnabled(enabled);
        txtVrIcmsRemetente.setEnabled(enabled);
        txtPercPartilhaIcms.setEnabled(enabled);
        txtAliquotaInternaUf.setEnabled(enabled);
        txtAliquotaInterestadual.setEnabled(enabled);
        txtAliquotaFundoPobreza.setEnabled(enabled);
        txtValorFundoPobreza.setEnabled(enabled);
    }

    private void enableIpi(final boolean enabled) {
        txtAliquotaIPI.setEnabled(enabled);
        txtValorIPIIsento.setEnabled(enabled);
        txtValorIpiIndustria.setEnabled(enabled);
        txtValorIpiOutros.setEnabled(enabled);
        txtValorIpiTributado.setEnabled(enabled);
    }

    /**
     * The IPI fields are enabled exactly when this box is checked and locked again when it is
     * cleared.
     */
    private void chcNaoCalcularIpiActionPerformed() {
        enableIpi(chcNaoCalcularIpi.isSelected());
    }

    /**
     * The ICMS fields follow this box the same way: enabled while checked, locked when cleared.
     */
    private void chcNaoCalcularIcmsActionPerformed() {
        enableIcms(chcNaoCalcularIcms.isSelected());
    }

    /**
     * Both failure paths clear the product, so a failed barcode lookup never leaves a half-loaded
     * product on screen.
     */
    private void btnPesqCodBarrasActionPerformed() {
        try {
            pnlProdutoPesq.setAndShowCurrentObject(ProdutoUtilities.findProdutoPorCodigoBarras());
            processProduto();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        } catch (ProdutoNotActiveException ex) {
            logger.error(ex.getClass(), ex);
            clearProduto();
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Selects the unit entry that matches both the item's unit and its conversion factor, compared
     * as double values. If the item has no factor, nothing matches.
     */
    private void setSelectedUM(ItemNotaFiscalPropria vo) {
        boolean achou = false;
        DefaultComboBoxModel d = (DefaultComboBoxModel) cmbUnidadeMedida.getModel();
        for (int i = 0; i < d.getSize(); i++) {
            ItemUnidadeMedida it = (ItemUnidadeMedida) d.getElementAt(i);
            if (it.getUnidadeMedida().equals(vo.getUnidadeMedida())
                    && vo.getFatorConversao() != null
                    && it.getFatorConversao().doubleValue() == vo.getFatorConversao().doubleValue()) {
                cmbUnidadeMedida.setSelectedIndex(i);
                achou = true;
                break;
            }
        }
        
        // With no match, an entry is built from the item itself and appended to the combo. This
        // lets a saved item show a unit/factor pair the product no longer lists.
        if (!achou) {
            ItemUnidadeMedida i = new ItemUnidadeMedida();
            i.setFatorConversao(vo.getFatorConversao());
            i.setProduto(vo.getProduto());
            i.setUnidadeMedida(vo.getUnidadeMedida());
            
            d.addElement(i);
            cmbUnidadeMedida.setSelectedItem(i);
        }
    }

    /**
     * Sets the back-references at both levels, detail to import item and addition to detail,
     * before the list is returned. The returned list is the panel's own list.
     */
    private List<DetImportacaoItem> getDetImportacaoItem(final ItemNotaImportacao vo) {

        for (Object o : pnlDetImportacao.getList()) {
            DetImportacaoItem d = (DetImportacaoItem) o;
            d.setItemNotaImportacao(vo);

            for (Object ob : d.getAdicoesImportacao()) {
                AdicoesImportacao a = (AdicoesImportacao) ob;
                a.setDetImportacaoItem(d);
            }
        }

        return pnlDetImportacao.getList();
    }

    void processarModeloFiscal() {
        ModeloFiscal m = getModeloFiscal();
        // Only the first nature of operation of the fiscal model is examined.
        if (m != null && m.getNaturezaOperacao() != null && !m.getNaturezaOperacao().isEmpty()) {
            NaturezaOperacaoModFiscal n = (NaturezaOperacaoModFiscal) m.getNaturezaOperacao().get(0);
            // Cost becomes editable only for an EntradaSaida value of 2, and only if the toolbar
            // currently allows actions. Otherwise it is locked and the manual-cost flag is cleared
            // so a stale manual value is not kept.
            if (m != null && n.getNaturezaOperacao().getEntradaSaida() == 2) {
                txtValorCusto.setReadWrite();
                if (getContatoToolbarItens1().isAllowAction()) {
                    txtValorCusto.setEnabled(true);
                    chcInfVrCustoManual.setEnabled(true);
                }
            } else {
                txtValorCusto.setReadOnly();
                txtValorCusto.setEnabled(false);
                chcInfVrCustoManual.setSelected(false);
                chcInfVrCustoManual.setEnabled(false);
            }
        }
        // These two steps run even when there is no fiscal model.
        processSituacaoDocumento();
        setarTipoServico();
    }

    /**
     * Only acts on manual notes, where it opens value, tax and cost fields for typing. For other
     * notes it changes nothing, so fields keep the state earlier steps gave them.
     */
    private void processSituacaoDocumento() {
        boolean b = isNotaManual();
        if (b) {
            txtAliquotaIPI.setEnabled(b);
            txtValorIPIIsento.setEnabled(b);
            txtValorIpiIndustria.setEnabled(b);
            txtValorIpiOutros.setEnabled(b);
            txtValorIpiTributado.setEnabled(b);
            txtAliquotaICMS.setEnabled(b);
            txtAliquotaCofins.setEnabled(b);
            txtAliquotaCofinsST.setEnabled(b);
            txtAliquotaPis.setEnabled(b);
            txtAliquotaPisST.setEnabled(b);
            txtBCCofins.setEnabled(b);
            txtBCCofinsST.setEnabled(b);
            txtBCPis.setEnabled(b);
            txtBCPisST.setEnabled(b);
            txtBCCalculoICMS.setEnabled(b);
            txtAliquotaICMS.setEnabled(b);
            txtPercRedBCICMS.setEnabled(b);
            txtValorICMS.setEnabled(b);
            txtValorICMSIsento.setEnabled(b);
            txtValorIcmsDesonerado.setEnabled(b);
            txtValorICMSOutros.setEnabled(b);
            txtValorICMSTributado.setEnabled(b);
            txtValorTotal.setEnabled(b);
            txtValorServico.setEnabled(b);
            txtValorProduto.setEnabled(b);
            txtValorUnitario.setEnabled(b);
            txtValorCusto.setEnabled(b);
            chcInfVrCustoManual.setEnabled(b);
            txtVrCofins.setEnabled(b);
            txtVrPis.setEnabled(b);
            txtVrCofinsST.setEnabled(b);
            txtVrPisST.setEnabled(b);
            txtValorISS.setEnabled(b);

        }
    }

    private void setDadosContabeis() {
        try {
            CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
            // The explicit category wins; the client's category is used only when none is set.
            CategoriaPessoa categoria = getCategoriaPessoa() != null ? getCategoriaPessoa() : getCliente().getCategoriaPessoa();
            CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfPropria(getModeloFiscal(), getProduto(), getCliente(), naturezaOperacao, StaticObjects.getLogedEmpresa(), categoria, StaticObjects.getOpcoesContabeis(),cfop);
            setPlanoContaGerencial(dados.getPcGerencial());
            // The accounts are assigned only after the lookup returns. On a parametrization or
            // invalid-data error, the previous accounts stay and only a message is shown.
            planoContaCred = dados.getPlanoContaCred();
            planoContaDeb = dados.getPlanoContaDeb();
            planoContaCredToScreen();
            planoContaDebToScreen();
            planoContaGerencialToScreen();
        } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
            TLogger.get(e.getClass()).error(e);
            DialogsHelper.showError(e.getMessage());
        }
    }

    private void btnSearchGradesActionPerformed() {
        if (getProduto() != null) {
            try {
                // Grades are looked up for the selected product within the chosen stock center.
                // Third-party stock is refreshed only after they are loaded into the table.
                List grades = UtilNotaFiscalPropria.findGradesNotaPropriaProduto(getProduto(), (CentroEstoque) pnlCentroEstoque.getCurrentObject());
                tblGradesProduto.addRows(grades, true);
                gerenciarEstoqueTerceiros();
            } catch (NotFoundLotesException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Nenhum lote encontrado:\n" + ex.getMessage());
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os lotes de fabricação:\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione um produto.");
        }
    }

    /**
     * Copies the fiscal model's physical-movement value onto every grade in the table. Without a
     * model, the grades are left as they are.
     */
    private void setMovimentacaoFisica() {
        if (getModeloFiscal() != null) {
            ModeloFiscal m = getModeloFiscal();
            for (Object o : tblGradesProduto.getObjects()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                g.setMovimentacaoFisica(m.getMovimentacaoFisica());
            }
        }
    }

    private void setFinanceiro() {
        if (getModeloFiscal() != null) {
            ModeloFiscal m = getModeloFiscal();
            // Only the value 1 selects title generation. Any other value selects no financial
            // entry.
            if (m.getGerarFinanceiro() == 1) {
                rdbGerarTitulo.setSelected(true);
            } else {
                rdbNaoGerarFinanceiro.setSelected(true);
            }
        }
    }

    /**
     * Grades are checked in order. The first grade whose physical movement is 0 ends the check
     * with true, and grades after it are not examined. Before that, a grade without a
     * manufacturing lot stops the check with an error message and false.
     */
    private boolean validarLoteFabricacao(List<GradeItemNotaFiscalPropria> grade) {
        for (Object o : grade) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
            if (ToolMethods.isEquals(g.getMovimentacaoFisica(), (short) 0)) {
                return true;
            }
            if (g.getLoteFabricacao() == null) {
                DialogsHelper.showError("Informe o Lote de Fabricação para a grade: " + g.getGradeCor());
                return false;
            }
        }
        return true;
    }

    private String getInfAdSistema(ItemNotaFiscalPropria i) {

        try {
            // Issuer UF comes from the logged company's address and recipient UF from the client's
            // address. Any failure along these chains, or in the helper, is logged and rethrown
            // unchecked.
            UnidadeFederativa ufEmitente = StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf();
            UnidadeFederativa ufDestinatario = getCliente().getPessoa().getEndereco().getCidade().getUf();

            return new HelperItemNotaPropria(i).getInfAdItemSistema(ufEmitente, ufDestinatario, i, StaticObjects.getOpcoesFaturamento());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new RuntimeException(ex);
        }
    }

    public boolean isNotaManual() {
        return notaManual;
    }

    public void setNotaManual(boolean notaManual) {
        this.notaManual = notaManual;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    private void clearEstoqueTerceiros() {

        ContatoManageComponents.clearContainer(pnlEstoqueTerceiros);

    }

    /**
     * The partner is the temporary partner when set. Otherwise it is the person of
     * unidadeFatCliente, which must then be non-null.
     */
    private EstoqueTerceiros criaEstoqueTerceiros() {

        EstoqueTerceiros estoqueTerceiros = new EstoqueTerceiros();

        if (getParceiroTemp() != null) {
            estoqueTerceiros.setPessoaParceiro(getParceiroTemp());
        } else {
            estoqueTerceiros.setPessoaParceiro(unidadeFatCliente.getPessoa());
        }
        estoqueTerceiros.setNaturezaOperacao(getNotaFiscalFrame().getNaturezaOperacao());
        estoqueTerceiros.setData(getDataMovimentacao());
        estoqueTerceiros.setEmpresa(StaticObjects.getLogedEmpresa());

        return estoqueTerceiros;
    }

    /**
     * Locks the product and item-value panels first and then re-enables the manual-cost box. The
     * order keeps that box editable after the panel-wide change.
     */
    private void enableItemTerceirosRetorno(){
    
        ContatoManageComponents.manageComponentsState(pnlProduto, 0, false, 1);
        ContatoManageComponents.manageComponentsState(pnlValoresItem, 0, false, 1);
        chcInfVrCustoManual.setEnabled(true);
    }

    @Override
    public void objectChanged(Object change, Object source) {
        // A stock-center change is passed on only when the grade table uses the own-balance model.
        // Other table models ignore it.
        if (source.equals(pnlCentroEstoque)) {
            if (tblGradesProduto.getModel() instanceof GradeNotaFiscalPropriaSaldoPropTableModel) {
                ((GradeNotaFiscalPropriaSaldoPropTableModel) tblGradesProduto.getModel()).setCentroEstoque((CentroEstoque) change);
            }
        } else if (source.equals(pnlProdutoPesq)) {
            // A product change refreshes the item's NCM and CEST.
            preencherNcmAndCestItem();
        }
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlProdutoPesq)) {
            Produto produto = ((Produto) pnlProdutoPesq.getCurrentObject());
            // The output-only product rule is skipped when no operation nature is chosen yet, or
            // when the nature's NF-e purpose is a return, so returned goods may be any product.
            if ((this.getNaturezaOperacao() != null) && (!EnumConstNFeFinalidadeEmissao.get(this.getNaturezaOperacao().getFinalidadeEmNFe().getCodigo()).isDevolucao())) {
                // A rejected product clears the search panel and returns before processProduto, so
                // no tax or stock data is loaded for it.
                if ((isEquals(StaticObjects.getOpcoesVendas().getPermitirApenasProdutosSaida(), (short) 1)) && (!isEquals(produto.getEntradaSaida(), 1))) {
                    DialogsHelper.showError("O Produto informado não é do tipo SAIDA!");
                    pnlProdutoPesq.clear();
                    return;
                }
            }
            processProduto();
            // Runs after processProduto so the stock centre shown matches the product just loaded.
            setAndShowCentroEstoque(produto);
        }
        // A change in the stock centre panel is pushed into the currently selected grade row.
        if (source.equals(pnlCentroEstoqueGrade)) {
            setarCentroEstoqueGrade();
        }
    }

    private void habilitaDesabilitaDesconto() {
        // Percentage and value inputs are mutually exclusive. When "inform" is unchecked, the
        // enabled state of both fields is left as it is here; the same pattern applies to freight,
        // insurance and accessory expenses below.
        if (chcInformarDesconto.isSelected()) {
            if (rdbTipoDescontoPercentual.isSelected()) {
                txtPercDescontoInf.setEnabled(true);
                txtValorDescontoInf.setEnabled(false);
            } else {
                txtPercDescontoInf.setEnabled(false);
                txtValorDescontoInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaFrete() {
        if (chcInformarFrete.isSelected()) {
            if (rdbTipoFretePercentual.isSelected()) {
                txtPercFreteInf.setEnabled(true);
                txtValorFreteInf.setEnabled(false);
            } else {
                txtPercFreteInf.setEnabled(false);
                txtValorFreteInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (chcInformarSeguro.isSelected()) {
            if (rdbTipoSeguroPercentual.isSelected()) {
                txtPercSeguroInf.setEnabled(true);
                txtValorSeguroInf.setEnabled(false);
            } else {
                txtPercSeguroInf.setEnabled(false);
                txtValorSeguroInf.setEnabled(true);
            }
        }
    }

    private void habilitaDesabilitaDespAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            if (rdbTipoDespPercentual.isSelected()) {
                txtPercDespAcessoriasInf.setEnabled(true);
                txtValorDespAcessoriasInf.setEnabled(false);
            } else {
                txtPercDespAcessoriasInf.setEnabled(false);
                txtValorDespAcessoriasInf.setEnabled(true);
            }
        }
    }

    /**
     * Applies the informed discount, freight, insurance and accessory-expense values in that
     * order.
     */
    private void setPercentualDescontoValoresAcessorios() {
        habilitaDesabilitaDescontoInformado();
        habilitaDesabilitaFreteInformado();
        habilitaDesabilitaSeguroInformado();
        habilitaDesabilitaDespAcessInformado();
    }

    private void chcNaoCalcularPisCofinsActionPerformed() {
        enablePisCofins(chcNaoCalcularPisCofins.isSelected());
    }

    /**
     * Callers pass the "do not calculate PIS/COFINS" checkbox state, so turning automatic
     * calculation off enables these fields for manual entry of rate, base and value, and turning
     * it back on locks them.
     */
    private void enablePisCofins(boolean selected) {
        txtAliquotaPis.setEnabled(selected);
        txtAliquotaPisST.setEnabled(selected);
        txtAliquotaCofins.setEnabled(selected);
        txtAliquotaCofinsST.setEnabled(selected);

        txtVrPis.setEnabled(selected);
        txtVrPisST.setEnabled(selected);
        txtVrCofins.setEnabled(selected);
        txtVrCofinsST.setEnabled(selected);

        txtBCPis.setEnabled(selected);
        txtBCPisST.setEnabled(selected);
        txtBCCofins.setEnabled(selected);
        txtBCCofinsST.setEnabled(selected);
    }

    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, Produto prod) throws ExceptionService {
        if (prod == null) {
            // With no product there is no rate to look up, so the rate is 0.0 rather than null.
            return 0.0;
        }
        // ufDestino must not be null. Within one state the product's own ICMS rate applies;
        // between states the interstate table is consulted instead.
        if (ufDestino.equals(ufOrigem)) {
            return prod.getAliquotaIcms();
        } else {
            return getAliquotaICMS(ufOrigem, ufDestino);
        }
    }

    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino) throws ExceptionService {
        CoreRequestContext h = new CoreRequestContext();
        h.setAttribute("ufOrigem", ufOrigem);
        h.setAttribute("ufDestino", ufDestino);

        // The lookup is keyed on the ordered origin/destination pair. When no row exists the rate
        // falls back to 0.0, which leaves the item with no ICMS rather than raising an error.
        UnidadeFederativaOrigDest found = (UnidadeFederativaOrigDest) CoreServiceFactory.getServiceUF().execute(h, "findAliquotaIcmsInterUF");
        if (found != null) {
            return found.getAliquotaICMS();
        }

        return 0.0;
    }

    /**
     * Resets every field tied to the current item: product, fiscal model, CFOP, tax modes and
     * incidences, accounts, third-party stock and all tax values.
     */
    private void clearDadosItem() {
        clearProduto();
        cmbModeloFiscal.clearData();
        clearCFOP();
        clearModalidadeIcms();
        clearModalidadeIcmsSt();
        clearIncidenciaIpi();
        clearIncidenciaIcms();
        clearIncidenciaPisCofins();

        clearPlanoContaCred();
        clearPlanoContaDeb();
        clearPlanoContaGerencial();
        clearEstoqueTerceiros();
        clearValoresImpostos();
    }

    private void clearValoresImpostos() {
        txtVRImpostoImportacao.clear();
        txtValorAbSuframa.clear();
        txtValorBCNaoTribIcms.clear();
        txtValorCIDe.clear();
        txtValorContSoc.clear();
        txtValorCusto.clear();
        txtValorFunrural.clear();
        txtValorICMS.clear();
        txtValorIcmsDesonerado.clear();
        txtValorICMSIsento.clear();
        txtValorICMSOutros.clear();
        txtValorICMSST.clear();
        txtValorICMSSTDev.clear();
        txtValorICMSSimples.clear();
        txtValorICMSTributado.clear();
        txtValorIcmsSA.clear();
        txtValorINSS.clear();
        txtValorIPIIsento.clear();
        txtValorIpiIndustria.clear();
        txtValorIpiOutros.clear();
        txtValorIpiTributado.clear();
        txtValorIRRF.clear();
        txtValorISS.clear();
        txtValorLei10833.clear();
        txtValorOutro.clear();
        txtValorProduto.clear();
        txtValorServico.clear();
        txtValorTotal.clear();
        txtValorUnitario.clear();
        txtvalorEstimado.clear();
        txtVRImpostoImportacao.clear();
        txtVrBCImpImportacao.clear();
        txtVrCofins.clear();
        txtVrCofinsST.clear();
        txtVrDespAduaneiraImportacao.clear();
        txtVrIOFImp.clear();
        txtVrPis.clear();
        txtVrPisST.clear();

        txtValorSenar.clear();
        txtValorRAt.clear();
        txtValorTaxaSanidadeAnimal.clear();

        txtAliquotaCIDE.clear();
        txtAliquotaContSoc.clear();
        txtAliquotaCofins.clear();
        txtAliquotaCofinsST.clear();
        txtAliquotaCofinsQtde.clear();
        txtAliquotaEstimada.clear();
        txtAliquotaFunrural.clear();
        txtAliquotaICMS.clear();
        txtAliquotaICMSST.clear();
        txtAliquotaICMSSimples.clear();
        txtAliquotaINSS.clear();
        txtAliquotaIPI.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaSestSenat.clear();
        txtAliquotaISS.clear();
        txtAliquotaLei10833.clear();
        txtAliquotaOutro.clear();
        txtAliquotaPis.clear();
        txtAliquotaPisST.clear();
        txtAliquotaPisQtde.clear();

        txtAliquotaSenar.clear();
        txtAliquotaRAt.clear();
        txtTaxaSanidadeAnimal.clear();
        txtFatorTaxaSanidadeAnimal.clear();
        txtBaseCalcTaxaSanidadeAnimal.clear();

        txtBCCalculoICMS.clear();
        txtBCCalculoICMSST.clear();
        txtBCCalculoICMSSTDev.clear();
        txtBCCalculoICMSSTRet.clear();
        txtBCCide.clear();
        txtBCCofins.clear();
        txtBCCofinsST.clear();
        txtBCPis.clear();
        txtBCPisST.clear();

        txtValorDesconto.clear();
        txtValorDespAcessorias.clear();
        txtValorSeguro.clear();
        txtValorFrete.clear();

        txtPercDesconto.clear();
        txtPercDespAcessorias.clear();
        txtPercSeguro.clear();
        txtPercFrete.clear();

        txtValorDescontoInf.clear();
        txtValorDespAcessoriasInf.clear();
        txtValorSeguroInf.clear();
        txtValorFreteInf.clear();

        txtPercDescontoInf.clear();
        txtPercDespAcessoriasInf.clear();
        txtPercSeguroInf.clear();
        txtPercFreteInf.clear();

        txtValorDescontoRateado.clear();
        txtValorDespAcessoriasRateado.clear();
        txtValorSeguroRateado.clear();
        txtValorFreteRateado.clear();

        txtPercDescontoRateado.clear();
        txtPercDespAcessoriasRateado.clear();
        txtPercSeguroRateado.clear();
        txtPercFreteRateado.clear();

        txtValorDescontoTrib.clear();
        txtPercDescontoTrib.clear();

        // The discount, freight, insurance and expense type selections are cleared together with
        // their values, so a new item starts with no type chosen.
        buttonGroupFrete.clear();
        buttonGroupDesconto.clear();
        buttonGroupDespAcess.clear();
        buttonGroupSeguro.clear();
    }

    private void chcInformarManualmenteIIActionPerformed() {
        // As with PIS/COFINS, checking "do not calculate II" enables the import tax fields for
        // manual entry.
        enableII(chcNaoCalcularII.isSelected());
    }

    private void enableII(boolean enable) {
        txtAliquotaImportacao.setEnabled(enable);
        txtIndiceCalcBC.setEnabled(enable);
        txtVrBCImpImportacao.setEnabled(enable);
        txtVRImpostoImportacao.setEnabled(enable);
    }

    private boolean getCFOPDevolucao(Cfop cfop) {
        // The && pairs bind tighter than ||, so this reads as (sale-return flag is 1) or
        // (purchase-return flag is 1). A null flag counts as not set, and either flag alone makes
        // the CFOP a return.
        if ((cfop.getCfopDevolucaoVenda() != null) && (cfop.getCfopDevolucaoVenda().equals((short) 1))
                || (cfop.getCfopDevolucaoCompra() != null) && (cfop.getCfopDevolucaoCompra().equals((short) 1))) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only grades whose quantity is above zero; zero and negative entries are dropped. The
     * item gets a new list, which is empty when no grade had a quantity.
     */
    private void removerGradesZeradas(ItemNotaFiscalPropria vo) {
        List<GradeItemNotaFiscalPropria> grades = new ArrayList<>();
        for (GradeItemNotaFiscalPropria g : vo.getGradesNotaFiscalPropria()) {
            if (g.getQuantidade() > 0) {
                grades.add(g);
            }
        }
        vo.setGradesNotaFiscalPropria(grades);
    }

    private void setInfAdicionalItemParaANP() {
        // Only products with an ANP classification get their name copied into the item's
        // additional information, replacing any text already typed there.
        if (getProduto() != null) {
            if (getProduto().getClassificacaoProdutoANP() != null) {
                txtInfAdItem.setText(getProduto().getNome());
            }
        }
    }

    public Short getConsumidorFinal() {
        return consumidorFinal;
    }

    public void setConsumidorFinal(Short consumidorFinal) {
        this.consumidorFinal = consumidorFinal;
    }

    private void depurarEstoqueTerceiros() {
        // Preconditions are checked in this order: partner, then issue date, then operation
        // nature. Only the first one missing is reported.
        if (getParceiroTemp() == null) {
            DialogsHelper.showError("Primeiro, informe o parceiro!");
            return;
        } else if (getDataMovimentacao() == null) {
            DialogsHelper.showError("Primeiro, informe a data de emissão da nota!");
            return;
        } else if (getNaturezaOperacao() == null) {
            DialogsHelper.showError("Primeiro, informe a natureza de operação!");
            return;
        }
        try {
            // The nature supplies both the movement type and the stock type that the third-party
            // stock dialog filters by.
            DepurarEstoqueTerceirosFrame.openDialog(getParceiroTemp(), dataMovimentacao, getNaturezaOperacao().getTipoMovimento(), getNaturezaOperacao().getTipoEstoque());
        } catch (FrameDependenceException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private boolean validarIncidenciaPisCofins(ItemNotaFiscalPropria vo) {
        // Incidence code "01" requires both PIS and COFINS rates on the fiscal book item to be
        // non-zero; if either is 0 the item is rejected with a message and false is returned.
        if (vo.getIncidenciaPisCofins().getCodigo().equals("01")) {
            if ((vo.getItemNotaLivroFiscal().getAliquotaPis().doubleValue() == 0) || (vo.getItemNotaLivroFiscal().getAliquotaCofins().doubleValue() == 0)) {
                DialogsHelper.showError("Para operações tributadas de Pis/Cofins deve ser informadas as alíquotas de Pis/Cofins!");
                return false;
            }
        }
        return true;
    }

    /**
     * The chosen stock centre applies only to the grade row selected in the table. With no
     * selection it is not applied and the user is asked to pick one. A cleared panel sets a null
     * centre.
     */
    private void setarCentroEstoqueGrade() {
        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) tblGradesProduto.getSelectedObject();
        if (gr == null) {
            DialogsHelper.showInfo("Selecione uma grade.");
            return;
        }
        gr.setCentroEstoque((CentroEstoque) pnlCentroEstoqueGrade.getCurrentObject());
    }

    private void showCentroEstoqueGrade() {
        // With no grade selected the centre panel keeps whatever it last showed.
        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) tblGradesProduto.getSelectedObject();
        if (gr == null) {
            return;
        }
        pnlCentroEstoqueGrade.setAndShowCurrentObject(gr.getCentroEstoque());

    }

    private void setVrUnitarioItemTransferenciaDevolucao() {
        try {
            ModeloFiscal modeloFiscal = this.getModeloFiscal();
            Double vlr = ((HelperNaturezaOperacao) Context.get(HelperNaturezaOperacao.class)).getValorSugConfNatOperacaoNFe(modeloFiscal, naturezaOperacao, getProduto(), StaticObjects.getLogedEmpresa());
            // The unit value is overwritten only when the nature's configuration yields a value;
            // otherwise the user's entry stays.
            if (ToolMethods.isWithData(vlr)) {
                txtValorUnitario.setDouble(vlr);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os valores de sugestão para o item: " + ex.getMessage());
        }

    }

    /**
     * Null while no product is chosen in the search panel.
     */
    public Produto getProduto() {
        return (Produto) pnlProdutoPesq.getCurrentObject();
    }

    /**
     * Enables or disables the commercial and the taxable unit, price and quantity fields together,
     * so the two groups never differ in state. The Boolean is unboxed by setEnabled, so null would
     * throw.
     */
    public void liberarPnlExportacaoConversao(Boolean b) {
	cmbUnidadeMedidaTrib.setEnabled(b);
	txtValorUnitarioTrib.setEnabled(b);
	txtQuantidadeTotalTrib.setEnabled(b);
	cmbUnidadeMedidaCom.setEnabled(b);
	txtValorUnitarioCom.setEnabled(b);
	txtQuantidadeTotalCom.setEnabled(b);
    }

    /**
     * Copies every value of the item's ItemNotaLivroFiscal into its field. The item must already
     * have that entry, because lv is dereferenced at once.
     */
    private void valoresItemFiscalToScreen(ItemNotaFiscalPropria item) {
        ItemNotaLivroFiscal lv = item.getItemNotaLivroFiscal();
        //Aba dados fiscais
        idenficadorLf = lv.getIdentificador();
        txtAliquotaICMS.setDouble(lv.getAliquotaIcms());
        txtAliquotaIPI.setDouble(lv.getAliquotaIpi());
        txtQtdCombTempAmbiente.setDouble(lv.getQtdCombTempAmb());
        cmbUFconsumo.setSelectedItem(lv.getUfConsumoComb());
        cfop = lv.getCfop();
        // With no CFOP, the CFOP code and description fields are not touched and keep the text
        // they already had.
        if (cfop != null) {
            txtCFOP.setText(cfop.getCodigo());
            txtDescCFOP.setText(cfop.getDescricao());
        }

        txtBCCalculoICMSST.setDouble(lv.getVrBcCalculoIcmsSt());
        txtPercRedBCICMS.setDouble(lv.getPercReducaoBCIcms());
        txtValorICMSST.setDouble(lv.getVrIcmsSt());
        txtValorICMS.setDouble(lv.getVrIcms());
        txtAliquotaICMSSimples.setDouble(lv.getAliquotaICMSSimples());
        txtValorICMSSimples.setDouble(lv.getValorICMSSimples());
        txtValorICMSIsento.setDouble(lv.getVrIcmsIsento());
        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtValorICMSOutros.setDouble(lv.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(lv.getVrIcmsTributado());
        txtValorIcmsSA.setDouble(lv.getVrIcmsSemAprov());
        txtValorBCNaoTribIcms.setDouble(lv.getVrNaoTribICMS());
        txtValorIpiTributado.setDouble(lv.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(lv.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(lv.getVrIpiIsento());
        txtValorIpiOutros.setDouble(lv.getVrIpiOutros());
        txtBCCalculoICMS.setDouble(lv.getVrBcCalculoIcms());
        txtDescontoPadraoICMSST.setDouble(lv.getDescontoPadraoIcmsST());
        txtIndiceAlteracaoICMSST.setDouble(lv.getIndiceAlteracaoIcmsST());
        txtAliquotaICMSST.setDouble(lv.getAliquotaIcmsST());
        txtValorTotal.setDouble(lv.getValorTotal());
        txtValorTotalItemDoc.setDouble(lv.getValorTotalItemDoc());

        txtAliquotaFunrural.setDouble(lv.getAliquotaFunrural());
        txtPercRedFunrural.setDouble(lv.getPercRedFunrural());
        txtValorFunrural.setDouble(lv.getVrFunrural());
        txtPercRedLei10833.setDouble(lv.getPercRedLei10833());
        txtAliquotaLei10833.setDouble(lv.getAliquotaLei10833());
        txtValorLei10833.setDouble(lv.getVrLei10833());
        txtBCCide.setDouble(lv.getQuantidadeBCCIDE());
        txtAliquotaCIDE.setDouble(lv.getAliquotaCIDE());
        txtValorCIDe.setDouble(lv.getValorCIDE());
        txtAliquotaOutro.setDouble(lv.getAliquotaOutros());
        txtPercRedOutros.setDouble(lv.getPercRedOutros());
        txtValorOutro.setDouble(lv.getVrOutros());

        txtPercRedContSoc.setDouble(lv.getPercRedContSoc());
        txtValorContSoc.setDouble(lv.getVrContSoc());
        txtAliquotaContSoc.setDouble(lv.getAliquotaContSoc());

        //INSS
        txtValorINSS.setDouble(lv.getVrInss());
        txtValorINSSNaoRetido.setDouble(lv.getVrInssNaoRetido());
        txtPercRedInss.setDouble(lv.getPercRedBcInss());
        txtAliquotaINSS.setDouble(lv.getAliquotaInss());

        //COFINS
        txtAliquotaCofins.setDouble(lv.getAliquotaCofins());
        txtAliquotaCofinsST.setDouble(lv.getAliquotaCofinsSt());
        txtVrCofins.setDouble(lv.getVrCofins());
        txtVrCofinsST.setDouble(lv.getVrCofinsSt());
        txtBCCofins.setDouble(lv.getVrBCCofins());
        txtBCCofinsST.setDouble(lv.getVrBCCofinsSt());
        txtAliquotaCofinsQtde.setDouble(lv.getAliquotaCofinsQtde());

        //PIS
        txtAliquotaPis.setDouble(lv.getAliquotaPis());
        txtAliquotaPisST.setDouble(lv.getAliquotaPisSt());
        txtVrPisST.setDouble(lv.getVrPisSt());
        txtVrPis.setDouble(lv.getVrPis());
        txtBCPis.setDouble(lv.getVrBCPis());
        txtBCPisST.setDouble(lv.getVrBCPisSt());
        txtAliquotaPisQtde.setDouble(lv.getAliquotaPisQtde());

        //ISS
        txtAliquotaISS.setDouble(lv.getAliquotaIss());
        txtValorISS.setDouble(lv.getVrIss());

        //IRRF
        txtAliquotaIRRF.setDouble(lv.getAliquotaIrrf());
        txtValorIRRF.setDouble(lv.getVrIrrf());
        txtPercRedIRRF.setDouble(lv.getPercRedIrrf());
        txtAliquotaSestSenat.setDouble(lv.getAliquotaSestSenat());
        txtValorSestSenat.setDouble(lv.getValorSestSenat());
        txtPercSestSenat.setDouble(lv.getPercRedSestSenat());
        txtValorSenar.setDouble(lv.getValorSenar());
        txtAliquotaSenar.setDouble(lv.getAliquotaSenar());
        txtValorRAt.setDouble(lv.getValorRat());
        txtAliquotaRAt.setDouble(lv.getAliquotaRat());
        txtTaxaSanidadeAnimal.setDouble(lv.getTaxaSanidadeAnimal());
        txtFatorTaxaSanidadeAnimal.setDouble(lv.getFatorTaxaSanidadeAnimal());
        txtValorTaxaSanidadeAnimal.setDouble(lv.getValorTaxaSanidadeAnimal());
        txtBaseCalcTaxaSanidadeAnimal.setDouble(lv.getBcTaxaSanidadeAnimal());
        //Importação
        txtVrBCImpImportacao.setDouble(lv.getVrBCImpostoImp());
        txtVrDespAduaneiraImportacao.setDouble(lv.getVrDespAduaneira());
        txtVRImpostoImportacao.setDouble(lv.getVrImpostoImportacao());
        txtVrIOFImp.setDouble(lv.getVrIof());
        txtAliquotaImportacao.setDouble(lv.getAliquotaImpostoImportacao());
        txtIndiceCalcBC.setDouble(lv.getIndiceICMSCalcImportacao());

        txtValorIcmsDesonerado.setDouble(lv.getVrIcmsDesonerado());
        txtValorICMSSTDev.setDouble(lv.getVrDevICMSST());
        txtBCCalculoICMSSTDev.setDouble(lv.getVrBCDevICMSST());
        txtVlrIcmsSTRet.setDouble(lv.getVrICMSSTRet());
        txtBCCalculoICMSSTRet.setDouble(lv.getVrBCICMSSTRet());
        txtVlrIcmsSTDest.setDouble(lv.getVrICMSSTDest());
        txtBCCalculoICMSSTDest.setDouble(lv.getVrBCICMSSTDest());

        txtAliquotaEstimada.setDouble(lv.getAliqImpostosEstimada());
        txtvalorEstimado.setDouble(lv.getVlrImpostosEstimado());
        txtBCIcmsUFDestinatario.setDouble(lv.getValorBcIcmsUfDest());
        txtAliquotaInternaUf.setDouble(lv.getAliquotaInternaUFDest());
        txtAliquotaInterestadual.setDouble(lv.getAliquotaInterestadual());
        txtPercPartilhaIcms.setDouble(lv.getPercPartilhaIcms());
        txtVrIcmsDestinatario.setDouble(lv.getValorIcmsPartilhaDest());
        txtVrIcmsRemetente.setDouble(lv.getValorIcmsPartilhaRem());
        txtAliquotaFundoPobreza.setDouble(lv.getAliquotaFundoPobreza());
        txtValorFundoPobreza.setDouble(lv.getValorFundoPobreza());
        txtValorFCP.setDouble(lv.getValorFCP());
        txtValorBaseCalculoFCP.setDouble(lv.getValorBCFCP());
        txtAliquotaFCP.setDouble(lv.getAliquotaFCP());
        txtValorFCPST.setDouble(lv.getValorFCPSt());
        txtValorBaseCalculoFCPST.setDouble(lv.getValorBCFCPSt());
        txtAliquotaFCPST.setDouble(lv.getAliquotaFCPSt());
        txtValorFCPSTRetido.setDouble(lv.getValorFCPStRetido());
        txtValorBaseCalculoFCPSTRetido.setDouble(lv.getValorBCFCPStRetido());
        txtAliquotaFCPSTRetido.setDouble(lv.getAliquotaFCPStRetido());
        txtValorPartida.setDouble(lv.getValorPartida());
        txtPercIpiDevol.setDouble(lv.getPercIpiDevolucao());
        txtValorIpiDevol.setDouble(lv.getValorIpiDevolucao());
        txtValorIcmsDiferimento.setDouble(lv.getValorIcmsDiferimento());
        txtPercDiferimento.setDouble(lv.getPercentualDiferimento());
        // The adapters wrap the item's CBS, IBS and selective taxes so the shared panel can show
        // all three through one call.
        pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsItemNotaPropriaAdapter(item.getImpostoCBS()), new IbsItemNotaPropriaAdapter(item.getImpostoIBS()), new IsItemNotaPropriaAdapter(item.getImpostoSeletivo()));
    }

    /**
     * Gives every grade row an EstoqueTerceiros record, but only when the operation's stock type
     * is 1, 2, 3, 4, 6, 10 or 11. Any other type, or no operation nature, leaves the rows
     * unchanged.
     */
    private void gerenciarEstoqueTerceiros() {
        if (getNaturezaOperacao() != null &&
                (getNaturezaOperacao().getTipoEstoque() == (short) 1
                        || getNaturezaOperacao().getTipoEstoque() == (short) 3
                        || getNaturezaOperacao().getTipoEstoque() == (short) 4
                        || getNaturezaOperacao().getTipoEstoque() == (short) 2
                        || getNaturezaOperacao().getTipoEstoque() == (short) 10
                        || getNaturezaOperacao().getTipoEstoque() == (short) 11
                        || getNaturezaOperacao().getTipoEstoque() == (short) 6)
        ) {
            // Every row in the grade table is cast to GradeItemNotaFiscalPropria. A row of any
            // other type would throw ClassCastException.
            for (Object obj : tblGradesProduto.getObjects()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
                // Rows that already have a record keep it, so calling this again neither
                // duplicates nor resets existing third-party stock.
                if (g.getEstoqueTerceiros() == null) {
                    EstoqueTerceiros estoqueTerceiros = criaEstoqueTerceiros();
                    estoqueTerceiros.setGradeItemNotaPropria(g);
                    // The quantity is copied only when the record is created. A later change to
                    // the grade quantity is not carried over by this method.
                    estoqueTerceiros.setQuantidade(g.getQuantidade());
                    g.setEstoqueTerceiros(estoqueTerceiros);
                }
            }
        }
    }

    /**
     * Checks whether a grade row may be added. All rows in the table must belong to one product.
     * Returns true to allow the row. Returns false only after an error dialog has been shown.
     */
    private boolean verificarGrade(Object obj) {
        Produto p = null;
        // Both grade types are accepted, and each must have its item set. A row of any other type
        // leaves p null and passes the check below.
        if (obj instanceof GradeItemNotaTerceiros) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) obj;
            p = g.getItemNotaTerceiros().getProduto();
        } else if (obj instanceof GradeItemNotaFiscalPropria) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) obj;
            p = g.getItemNotaFiscalPropria().getProduto();
        }

        // With no product selected there is nothing to compare against, so the row is allowed.
        if (pnlProdutoPesq.getCurrentObject() == null) {
            return true;
        } else if (tblGradesProduto.getObjects() == null || tblGradesProduto.getObjects().isEmpty()) {
            return true;
        } else if (p == null || p.equals((Produto) pnlProdutoPesq.getCurrentObject())) {
            return true;
        } else {
            DialogsHelper.showError("Somente é possível inserir outra grade/lote se o produto for o mesmo do que já foi adicionado anteriormente!");
            return false;
        }
    }

    /**
     * Sets the Reinf service type from the fiscal model. The combo is left as it is when there is
     * no model or the model has no service type.
     */
    private void setarTipoServico() {
        ModeloFiscal m = getModeloFiscal();
        if (m != null) {
            if (m.getTipoServico() != null) {
                cmbTipoServicoReinf.setSelectedItem(m.getTipoServico());
            }
        }
    }

    /**
     * Selects the ISS radio button from the fiscal model's issRetido flag. Without a model neither
     * button is changed.
     */
    private void setTipoIss() {
        if (getModeloFiscal() != null) {
            ModeloFiscal m = getModeloFiscal();
            // Only the value 1 selects "retained", and every other value selects "not retained".
            // getIssRetido() must not return null, since equals is called on it.
            if (m.getIssRetido().equals((short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }
        }
    }

    /**
     * Shows which fiscal-model accounting parameterization would be used. Modelo Fiscal and
     * Produto are required first. If no parameterization is found, nothing is shown.
     */
    private void depurarContabil() {
        if (getModeloFiscal() == null) {
            DialogsHelper.showError("Primeiro, informe o Modelo Fiscal!");
            return;
        }
        if (getProduto() == null) {
            DialogsHelper.showError("Primeiro, informe o Produto!");
            return;
        }
        try {
            CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
            // The category set on this frame takes precedence over the customer's own category.
            CategoriaPessoa categoria = getCategoriaPessoa() != null ? getCategoriaPessoa() : this.getCliente().getCategoriaPessoa();
            CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfPropria(getModeloFiscal(), getProduto(), getCliente(), this.naturezaOperacao, StaticObjects.getLogedEmpresa(), categoria, StaticObjects.getOpcoesContabeis(), cfop);
            if (dados != null && dados.getParametrizacaoCtbModFiscal() != null) {
                DialogsHelper.showInfo("Parametrização Contábil Modelo Fiscal encontrada: " + dados.getParametrizacaoCtbModFiscal().getIdentificador() + " - " + dados.getParametrizacaoCtbModFiscal().getDescricao());
            }
        } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError(e.getMessage());
        }

    }

    /**
     * Builds the item from the note's tickets. All tickets must share one product. The quantity is
     * the sum of their net weights. The unit value and order number come from the linked order,
     * but only when exactly one distinct order is linked.
     */
    private void findProdutoPorTicketFiscal() {
        List<TicketFiscal> tickets = notaFiscalPropriaFrame.getTicketFiscais();
        if (tickets.isEmpty()) {
            DialogsHelper.showError("Primeiro informe os tickets!");
            return;
        }
        Double quantidade = 0.0;
        Double valorUnitario = 0.0;
        int count = 0;
        List<Produto> produtos = new ArrayList<>();
        List<Pedido> pedidos = new ArrayList<>();
        String xPed = "";
        for (TicketFiscal t : tickets) {
            if (!produtos.contains(t.getProduto())) {
                produtos.add(t.getProduto());
            }
            for (PedidoTicketFiscal pt : t.getPedidoTicketFiscal()) {
                if (!pedidos.contains(pt.getPedido())) {
                    pedidos.add(pt.getPedido());
                    // When several distinct orders are linked, each new one overwrites xPed and
                    // valorUnitario. That does not matter, because both are reset below when more
                    // than one order is found.
                    xPed = pt.getPedido().getNrPedidoCliente();
                    // The counter starts at 0, so an item whose nrSequencial is 0 or lower is
                    // never picked. If every item is like that, valorUnitario keeps its previous
                    // value. Example: items with sequence 1 at 10.00 and sequence 3 at 12.00 give
                    // 12.00.
                    Integer i = 0;
                    //Pega o valor do item do PEdido de maior nr Sequencial 
                    for (ItemPedido item : pt.getPedido().getItemPedido()) {
                        if (item.getNrSequencial() > i) {
                            valorUnitario = item.getValorUnitario();
                            i = item.getNrSequencial();
                        }
                    }
                }
            }
            quantidade = quantidade + t.getPesoLiquidoTotal();
        }
        if (produtos.size() > 1) {
            DialogsHelper.showError("Os tickets informados contém produtos diferentes!");
            return;

        }
        // Unlike the product check, this one does not abort. The item is still filled, with a zero
        // unit value and an empty order number.
        if (pedidos.size() > 1) {
            DialogsHelper.showError("Os pedidos vinculados ao tickets informados não são os mesmos. Não será possivel calcular o valor unitário do item automaticamente!");
            valorUnitario = 0.0;
            xPed = "";
        }
        // The list holds at least one entry here, because tickets is not empty and every ticket
        // adds its product once.
        Produto produto = produtos.get(0);
        pnlProdutoPesq.setCurrentObject(produto);

        // The grade table is read only after processProduto runs, so the loop below sees the rows
        // present at that point.
        processProduto();

        //Setar a Grade
        List<GradeItemNotaFiscalPropria> grades = new ArrayList<>();

        //Seta o centro de Estoque de acordo com a OF
        CentroEstoque centroEstoque = null;

        // Seta a grade para o Item
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;

            for (OpcoesFaturamentoTickeFiscalProduto op : StaticObjects.getOpcoesFaturamento().getTicketsProduto()) {
                // A grade is matched by product, grade colour and lot identifier. The lot null
                // check must stay before getIdentificador. Every matching grade receives the full
                // summed quantity, not a share of it. The stock centre comes from the last
                // matching option.
                if (produto.equals(op.getProduto())
                        && g.getGradeCor().equals(op.getGradeCor())
                        && g.getLoteFabricacao() != null
                        && g.getLoteFabricacao().getIdentificador().equals(op.getLoteFabricacao().getIdentificador())) {
                    g.setQuantidade(quantidade);
                    grades.add(g);
                    centroEstoque = op.getCentroEstoque();
                    break;
                }
            }
        }
        tblGradesProduto.addRows(grades, false);

        txtValorUnitario.setDouble(valorUnitario);
        txtNrPedido.setText(xPed);
        pnlCentroEstoque.setAndShowCurrentObject(centroEstoque);
    }

    /**
     * Retorna o indicador de contribuinte do estado da unidade de faturamento.
     */
    private Short getContribuinteEstado(UnidadeFatCliente unidade) {
        // The helper builds the data from the billing unit before the state contributor indicator
        // is read.
        return ((HelperUnidadeFatCliente) Context.get(HelperUnidadeFatCliente.class)).build(unidade).getContribuinteEstado();
    }

    /**
     * Seta e mostra o centro de estoque do sistema
     */
    private void setAndShowCentroEstoque(Produto produto) {
        CentroEstoque cc = ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class)).getCentroEstoque(StaticObjects.getOpcoesEstoque(false), StaticObjects.getLogedEmpresa(), produto, StaticObjects.getUsuario(), getNaturezaOperacao(), getCliente(), getParceiroTemp());
        pnlCentroEstoque.setAndShowCurrentObject(cc);
        // The component state is refreshed after the new centre is set.
        pnlCentroEstoque.manageStateComponents();
    }

    public Pessoa getParceiroTemp() {
        return parceiroTemp;
    }

    public void setParceiroTemp(Pessoa parceiroTemp) {
        this.parceiroTemp = parceiroTemp;
    }

    /**
     * Looks up the milk analysis assessment for the customer unit and date, then adjusts the unit
     * value by the summed discounts and surcharges. Unit value and quantity must both be non-zero
     * first.
     */
    private void calcularAnaliseLeite(Date dataApuracao) {
        try {
            if (txtValorUnitario.getDouble() == 0.00) {
                DialogsHelper.showError("Primeiro informe o valor unitário do produto!");
                return;
            }
            if (txtQuantidadeTotal.getDouble() == 0.00) {
                DialogsHelper.showError("Primeiro informe a quantidade do produto!");
                return;
            }

            Double quantidade = txtQuantidadeTotal.getDouble();
            Double valorUnitario = txtValorUnitario.getDouble();

            // Without an explicit date, the month before the movement date is used and the
            // manual-period flag is cleared. An explicit date marks the period as manual.
            if (dataApuracao == null) {
                dataApuracao = ToolDate.nextMonth(getDataMovimentacao(), -1);
                chcInfPeriodoManualAnaliseLeite.setSelected(false);
            } else {
                chcInfPeriodoManualAnaliseLeite.setSelected(true);
            }
            ApuracaoAnaliseLeite apuracao = null;

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            r.setAttribute("unidadeFatCliente", this.unidadeFatCliente);
            r.setAttribute("dataApuracao", dataApuracao);

            apuracao = (ApuracaoAnaliseLeite) CoreServiceFactory.getServiceApuracaoAnaliseLeite().execute(r, "findApuracaoPorDataClienteEmpresa");
            if (apuracao != null) {
                pnlApuracaoAnaliseLeite.setAndShowCurrentObject(apuracao);
                Double valorDesconto = 0.00;
                Double valorAcrescimo = 0.00;
                for (ItemApuracaoAnaliseLeite itemAp : apuracao.getItensApuracao()) {
                    Double valor = itemAp.getValor();
                    for (ItemAnaliseLeite i : itemAp.getPontoAnaliseLeite().getItemAnaliseLeite()) {
                        // Ranges are inclusive on both ends. Only the first range containing the
                        // value counts, so overlapping ranges are never added twice.
                        if (valor >= i.getValorInicial() && valor <= i.getValorFinal()) {
                            valorDesconto += i.getValorDesconto();
                            valorAcrescimo += i.getValorAcrescimo();
                            break;
                        }
                    }
                }

                // The unadjusted unit value is kept so that limparAnaliseLeite can restore it.
                txtValorUnitarioOriginalAnalise.setDouble(valorUnitario);
                txtQuantidadeAnalise.setDouble(quantidade);
                txtValorDescontoAnalise.setDouble(valorDesconto);
                txtValorAcrescimoAnalise.setDouble(valorAcrescimo);
                // Example: unit 2.00, surcharge 0.05 and discount 0.10 give 2.00 + 0.05 - 0.10 =
                // 1.95.
                txtValorUnitarioAnalise.setDouble((valorUnitario + valorAcrescimo) - valorDesconto);
                txtValorUnitario.setDouble((valorUnitario + valorAcrescimo) - valorDesconto);
                this.calcularValores();
            } else {
                DialogsHelper.showError("Nenhuma apuração de análise do leite encontrada para o período: " + ToolDate.dateToStr(dataApuracao) + ", Cliente: " + unidadeFatCliente.toString() + " e Empresa: " + StaticObjects.getLogedEmpresa().toString());
                clearItemApuracaoLeite();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Apuração de Análise do Leite. \n" + ex.getMessage());
            clearItemApuracaoLeite();
        }
    }

    private void clearItemApuracaoLeite() {
        pnlApuracaoAnaliseLeite.setAndShowCurrentObject(null);
        txtQuantidadeAnalise.clear();
        txtValorUnitarioAnalise.clear();
        txtValorUnitarioOriginalAnalise.clear();
        txtValorDescontoAnalise.clear();
        txtValorAcrescimoAnalise.clear();
        txtIdItemAnaliseLeite.clear();
        chcInfPeriodoManualAnaliseLeite.clear();
    }

    private void calcularAnaliseLeiteInfData() {
        // Any day inside the assessment's monthly interval finds the same assessment.
        Date data = DialogsHelper.showInputDate("Informe a data da análise realizada (Qualquer dia no intervalo mensal da apuração)");
        if (data != null) {
            calcularAnaliseLeite(data);
        } else {
            DialogsHelper.showError("Informe a data da análise a ser pesquisada!");
        }
    }

    /**
     * Does nothing unless an assessment is shown.
     */
    private void limparAnaliseLeite() {
        if (pnlApuracaoAnaliseLeite.getCurrentObject() != null) {
            // The original value must be restored before clearItemApuracaoLeite, because that call
            // clears the field holding it.
            txtValorUnitario.setDouble(txtValorUnitarioOriginalAnalise.getDouble());
            this.calcularValores();
            this.clearItemApuracaoLeite();
            ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) this.currentObject;
            if (vo != null) {
                vo.setItemNotaPropriaAnaliseLeite(null);
            }
        }
    }

    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    public void setContatoToolbarItens1(ContatoToolbarItens contatoToolbarItens1) {
        this.contatoToolbarItens1 = contatoToolbarItens1;
    }

    /**
     * Applies the customer's XML nomenclature conversion for the current product. It returns true
     * if the commercial or taxable quantity was converted.
     */
    private Boolean recalcularValoresItensConversaoOpcoesFaturamentoCliente(ParamNomeclaturaProdutoXML param) {
        Boolean achouTrib = false;
        for (ItemParamNomeclaturaProdutoXML item : param.getItens()) {
            if (ToolMethods.isEquals(item.getProduto(), this.getProduto()) && item.getUnidadeMedida() != null) {
                List unidades = cmbUnidadeMedida.getObjects();
                for (Object ob : unidades) {
                    ItemUnidadeMedida ii = (ItemUnidadeMedida) ob;
                    if (ToolMethods.isEquals(item.getUnidadeMedida(), ii.getUnidadeMedida())) {
                        // A unit that is already selected is skipped, so the combo and the
                        // conversion factor are not set again.
                        ItemUnidadeMedida old = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
                        if (old != null && old.equals(ii)) {
                            continue;
                        }
                        cmbUnidadeMedida.setSelectedItem(ii);
                        this.txtFatorConversao.setDouble(ii.getFatorConversao());
                    }
                }
                // The converted quantity is rounded to 4 decimals. For products flagged as
                // non-fractional (1), it is rounded to a whole number.
                Double qtde = ContatoFormatUtil.arrredondarNumero(txtQuantidadeTotal.getDouble() * item.getFatorConversao(), 4);
                if (getProduto().getQtdeNaoFracionada() != null && getProduto().getQtdeNaoFracionada().equals((short) 1)) {
                    qtde = ContatoFormatUtil.arrredondarNumero(qtde, 0);
                }
                Double valor = 0.0;
                // Guards against division by zero. The unit value is spread so that the total
                // stays the same: a quantity of 10 with factor 12 gives 120, and a unit value of
                // 6.00 becomes 6.00 / 120 * 10 = 0.5, so both totals are 60.00.
                if (qtde > 0) {
                    valor = ContatoFormatUtil.arrredondarNumero(((txtValorUnitario.getDouble() / qtde) * txtQuantidadeTotal.getDouble()), 6);
                }
                if (ToolMethods.isEquals(item.getUtilizaConversaoQtdeComercial(), (short) 1)) {
                    this.txtQuantidadeTotalCom.setDouble(qtde);
                    this.txtValorUnitarioCom.setDouble(valor);
                    this.cmbUnidadeMedidaCom.setSelectedItem(item.getUnidadeMedida());
                    // Also written to the item being edited, so the values persist without waiting
                    // for a screen-to-object transfer.
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalCom(qtde);
                        i.setValorUnitarioCom(valor);
                        i.setUnidadeMedidaCom(item.getUnidadeMedida());

                    }
                    achouTrib = true;
                }
                if (ToolMethods.isEquals(item.getUtilizaConversaoQtdeTributada(), (short) 1)) {
                    this.txtQuantidadeTotalTrib.setDouble(qtde);
                    this.txtValorUnitarioTrib.setDouble(valor);
                    this.cmbUnidadeMedidaTrib.setSelectedItem(item.getUnidadeMedida());
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalTrib(qtde);
                        i.setValorUnitarioTrib(valor);
                        i.setUnidadeMedidaTrib(item.getUnidadeMedida());

                    }
                    achouTrib = true;
                }
            }
        }
        return achouTrib;
    }

    /**
     * Preenche o campo NCM/CEST a partir dos dados parametrizados no cadastro de produto.
     */
    private void preencherNcmAndCestItem() {
        Produto produto = (Produto) pnlProdutoPesq.getCurrentObject();
        if (!isEquals(produto, null)) {
            pnlCestItem.setCurrentObject(produto.getCest());
            pnlNcmItem.setCurrentObject(produto.getNcm());
        } else {
            pnlCestItem.setCurrentObject(null);
            pnlNcmItem.setCurrentObject(null);
        }
        // The refresh runs in both branches, so a cleared product also empties the NCM and CEST
        // fields on screen.
        pnlCestItem.currentObjectToScreen();
        pnlNcmItem.currentObjectToScreen();
    }

    /**
     * Pesquisa o ajuste de estoque nas fichas técnicas do lote de fabricação, exibindo o da última ficha.
     */
    private void pesquisarAjusteEstoque(LoteFabricacao loteFabricacao) {
        if (loteFabricacao != null) {
            for (FichaTecnicaLoteFabricacao f : loteFabricacao.getFichaTecnica()) {
                pnlAjusteEstoque.setAndShowCurrentObject(f.getAjusteEstoque());
            }
        } else {
            pnlAjusteEstoque.clear();
        }
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    /**
     * Points every fiscal observation back to the item before returning the panel's list, so the
     * entries belong to this item when it is saved.
     */
    private List<ObsItemNotaPropriaFisco> getObservacoesIntFisco(ItemNotaFiscalPropria vo) {
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObsItemNotaPropriaFisco ob = (ObsItemNotaPropriaFisco) o;
            ob.setItemNotaFiscalPropria(vo);
        }
        return pnlObservacaoIntFisco.getList();
    }

    /**
     * Points every contributor observation back to the item before returning the panel's list, for
     * the same reason.
     */
    private List<ObsItemNotaPropriaContribuinte> getObservacoesIntContribuinte(ItemNotaFiscalPropria vo) {
        for (Object o : pnlObservacaoEstnota.getList()) {
            ObsItemNotaPropriaContribuinte ob = (ObsItemNotaPropriaContribuinte) o;
            ob.setItemNotaFiscalPropria(vo);
        }
        return pnlObservacaoEstnota.getList();
    }

    /**
     * Returns true when the list is null or empty, or when every entry's content is empty after
     * token replacement. Any other entry makes it false, and a null content also counts as false
     * here.
     */
    private boolean validarObservacoesContribuinte(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObsItemNotaPropriaContribuinte ob = (ObsItemNotaPropriaContribuinte) o;
            if ((ob.getConteudo() != null) && ToolString.getReplaceTokens(ob.getConteudo()).isEmpty()) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Same rule as the contributor check, except content is passed to token replacement without a
     * null check first.
     */
    private boolean validarObservacoesIntFisco(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObsItemNotaPropriaFisco ob = (ObsItemNotaPropriaFisco) o;
            if (ToolString.getReplaceTokens(ob.getConteudo()).isEmpty()) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * When unchecked, both fields are cleared before being disabled so no stale discount stays on
     * the item; when checked, the regular discount toggle decides which field is editable.
     */
    private void habilitaDesabilitaDescontoInformado() {
        if (chcInformarDesconto.isSelected()) {
            habilitaDesabilitaDesconto();
        } else {
            txtPercDescontoInf.clear();
            txtValorDescontoInf.clear();
            txtPercDescontoInf.setEnabled(false);
            txtValorDescontoInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for freight: unchecking clears and locks both fields.
     */
    private void habilitaDesabilitaFreteInformado() {
        if (chcInformarFrete.isSelected()) {
            habilitaDesabilitaFrete();
        } else {
            txtPercFreteInf.clear();
            txtValorFreteInf.clear();
            txtPercFreteInf.setEnabled(false);
            txtValorFreteInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for insurance.
     */
    private void habilitaDesabilitaSeguroInformado() {
        if (chcInformarSeguro.isSelected()) {
            habilitaDesabilitaSeguro();
        } else {
            txtPercSeguroInf.clear();
            txtValorSeguroInf.clear();
            txtPercSeguroInf.setEnabled(false);
            txtValorSeguroInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for accessory expenses.
     */
    private void habilitaDesabilitaDespAcessInformado() {
        if (chcInformarDespesas.isSelected()) {
            habilitaDesabilitaDespAcessoria();
        } else {
            txtPercDespAcessoriasInf.clear();
            txtValorDespAcessoriasInf.clear();
            txtPercDespAcessoriasInf.setEnabled(false);
            txtValorDespAcessoriasInf.setEnabled(false);
        }
    }

    public EnumConstNFeIndicadorPresConsumidor getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(EnumConstNFeIndicadorPresConsumidor indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    /**
     * The table starts empty and editable so export rows can be typed in directly.
     */
    private void initTableItemExportacao() {
        tblItensExportacao.setModel(new ItemNotaExportacaoTableModel(new ArrayList<>()));
        tblItensExportacao.setColumnModel(new ItemNotaExportacaoColumnModel());
        tblItensExportacao.setReadWrite();
    }

    /**
     * Builds a new list from the table rows and sets each row's parent item, so the export entries
     * are linked to this item.
     */
    private List<ItemNotaExportacao> getItensExportacao(ItemNotaFiscalPropria vo) {
        List<ItemNotaExportacao> itens = new ArrayList<>();
        for (Object ob : tblItensExportacao.getObjects()) {
            ItemNotaExportacao item = (ItemNotaExportacao) ob;
            item.setItemNotaFiscalPropria(vo);
            itens.add(item);
        }
        return itens;
    }

    private void adicionarItemExportacao() {
        ItemNotaExportacao item = new ItemNotaExportacao();
        tblItensExportacao.addRow(item);
    }

    private void removerItemExportacao() {
        tblItensExportacao.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Total quantity is the sum of the grade rows, for example grades of 2.5 and 3 give 5.5; an
     * empty grade table gives 0.
     */
    public void updateQuantidade() {
        double qtd = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
            qtd += g.getQuantidade();
        }
        txtQuantidadeTotal.setDouble(qtd);
    }

    Cfop getCfop() {
        return cfop;
    }

    private void procurarModelosCbsIbs() {
        // Searching is skipped in toolbar state 0 and until CFOP, billing unit and product are all
        // set, since the service query needs every one of them.
        if (getContatoToolbarItens1().getState() == 0) {
            return;
        }
        if (cfop == null) {
            return;
        }
        if (unidadeFatCliente == null) {
            return;
        }
        if (getProduto() == null) {
            return;
        }
        // Old options are cleared before the query, so after a failed lookup the combo stays empty
        // instead of showing options for a previous CFOP or product.
        cmbParametrizacaoCbsIbs.clearData();
        try {
            ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
            List<ParamTribCbsIbsClass> params = service.getParametrizacoes(getDataMovimentacao(), StaticObjects.getLogedEmpresa(),
                    unidadeFatCliente, getProduto(), EnumConstModDocFiscal.get(getNaturezaOperacao().getModeloDocFiscal().getCodigo()), getCfop()
            );
            cmbParametrizacaoCbsIbs.setModel(new DefaultComboBoxModel<>(params.toArray()));
            cmbParametrizacaoCbsIbs.setSelectedIndex(0);
            mostrarCbsIbs();
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributarias: " + ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getMessage());
        }
    }

    /**
     * Runs the parameter chosen in the finder against the same date, company, billing unit,
     * product, document model and CFOP that the automatic search uses, and shows the resulting
     * trace.
     */
    private void btnDepurarParametrizacaoActionPerformed() {
        ParamTribCbsIbsClass sel = (ParamTribCbsIbsClass) finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());
        HelperParamTribCbsIbs helper = new HelperParamTribCbsIbs();
        String res = helper.depurarParamNFe(
                sel, getDataMovimentacao(), StaticObjects.getLogedEmpresa(),
                unidadeFatCliente, getProduto(),
                EnumConstModDocFiscal.get(getNaturezaOperacao().getModeloDocFiscal().getCodigo()), getCfop()
        );
        DialogsHelper.showBigInfo(res);
    }

    public void validarQtdMaximaItensPedidoNotaFiscal() throws ExceptionService {

        List<ModelOpDinamicasInterface> list = getBean(HelperOpcoesFaturamento.class).build(StaticObjects.getOpcoesFaturamento()).getItens();
        if (!ToolMethods.isWithData(list)) {
            return;
        }

        Optional<ModelOpDinamicasInterface> found = list.stream().filter(i -> TMethods.isEquals(EnumConstOpFaturamentoOp.QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL.getCodigo(), i.getChave())).findFirst();
        // without the option configured there is no limit to check
        String value = found.isPresent() ? found.get().getValor() : null;

        // The limit is enforced only when the option holds a positive number; blank or zero means
        // no limit. Short.parseShort throws NumberFormatException for text that is not a whole
        // number or is above 32767, and that exception is not an ExceptionService.
        if (ToolMethods.isStrWithData(value) && Short.parseShort(value) > 0) {

            Short qtdMaximaItensPedidoNotaFiscal = (Short) CompOpcoes.getOption(list, EnumConstOpFaturamentoOp.QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL, Short.class);

            // The limit is exclusive of equality: with a maximum of 10, ten items pass and eleven
            // throw.
            if (this.getList().size() > qtdMaximaItensPedidoNotaFiscal) {
                throw new ExceptionService("Quantidade de itens excede a quantidade máxima informada em Opções Faturamento.");
            }

        }

    }

    /**
     * Creates the screen's components (their fields are declared above) and lays them out:
     * the input fields, labelled after their names, on the "Dados" tab, and each table, tab
     * group, scroll area and sub-panel on a tab of its own. Radio buttons join the button
     * group whose name they share. Every component is named after its field.
     */
    private void initComponents() {
        contatoToolbarItens1 = new ContatoToolbarItens();
        txtIdentificadorParceiro = new IdentificadorTextField();
        txtIdentificadorParceiro.setName("txtIdentificadorParceiro");
        btnPesquisarParceiro = new ContatoSearchButton();
        btnPesquisarParceiro.setName("btnPesquisarParceiro");
        cmbModeloFiscal = new ContatoComboBox();
        cmbModeloFiscal.setName("cmbModeloFiscal");
        cmbParametrizacaoCbsIbs = new ContatoComboBox();
        cmbParametrizacaoCbsIbs.setName("cmbParametrizacaoCbsIbs");
        cmbUnidadeMedida = new ContatoComboBox();
        cmbUnidadeMedida.setName("cmbUnidadeMedida");
        lblIdentificadorParceiro1 = new ContatoLabel();
        lblIdentificadorParceiro1.setName("lblIdentificadorParceiro1");
        lblParceiro1 = new ContatoLabel();
        lblParceiro1.setName("lblParceiro1");
        pnlPessoa1 = new ContatoPanel();
        pnlPessoa1.setName("pnlPessoa1");
        txtChaveNFeRef = new ContatoTextField();
        txtChaveNFeRef.setName("txtChaveNFeRef");
        txtNomeParceiro = new ContatoTextField();
        txtNomeParceiro.setName("txtNomeParceiro");
        btnAdicionarItemExportacao = new ContatoButton();
        btnAtualizar = new ContatoButton();
        btnAtualizar1 = new ContatoButton();
        btnCalcularAnalise = new ContatoButton();
        btnConfirmItem = new ContatoConfirmButton();
        btnDepurarContabil = new ContatoButton();
        btnDepurarEstoqueTerceiros = new ContatoSearchButton();
        btnDepurarParametrizacao = new ContatoButton();
        btnInfApuracaoAnalise = new ContatoButton();
        btnLimparAnalise = new ContatoButton();
        btnPesqCodBarras = new ContatoSearchButton();
        btnPesquisarPCG = new ContatoButton();
        btnPesquisarProdutoTerceiros = new ContatoSearchButton();
        btnRecarregar = new ContatoButton();
        btnRemoveGrades = new ContatoDeleteButton();
        btnRemoverItemExportacao = new ContatoButton();
        btnSearchGrades = new ContatoSearchButton();
        buttonGroupDesconto = new ContatoButtonGroup();
        buttonGroupDespAcess = new ContatoButtonGroup();
        buttonGroupFrete = new ContatoButtonGroup();
        buttonGroupSeguro = new ContatoButtonGroup();
        chcIndicadorTotalizador = new ContatoCheckBox();
        chcInfPeriodoManualAnaliseLeite = new ContatoCheckBox();
        chcInfVrCustoManual = new ContatoCheckBox();
        chcInformarDesconto = new ContatoCheckBox();
        chcInformarDespesas = new ContatoCheckBox();
        chcInformarFrete = new ContatoCheckBox();
        chcInformarSeguro = new ContatoCheckBox();
        chcIpiTribQtde = new ContatoCheckBox();
        chcMovimentaEstoqueFisico = new ContatoCheckBox();
        chcNaoCalcularII = new ContatoCheckBox();
        chcNaoCalcularIcms = new ContatoCheckBox();
        chcNaoCalcularIpi = new ContatoCheckBox();
        chcNaoCalcularPisCofins = new ContatoCheckBox();
        chcPisCofinsTribQtde = new ContatoCheckBox();
        chkDesativarMovimento = new ContatoCheckBox();
        cmbClassificacaoVendas = new ContatoComboBox();
        cmbTipoServicoReinf = new ContatoComboBox();
        cmbUFconsumo = new ContatoComboBox();
        cmbUnidadeMedidaCom = new ContatoComboBox();
        cmbUnidadeMedidaTrib = new ContatoComboBox();
        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoLabel1 = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel20 = new ContatoLabel();
        contatoLabel21 = new ContatoLabel();
        contatoLabel22 = new ContatoLabel();
        contatoLabel23 = new ContatoLabel();
        contatoLabel24 = new ContatoLabel();
        contatoLabel25 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        contatoLabel34 = new ContatoLabel();
        contatoLabel35 = new ContatoLabel();
        contatoLabel36 = new ContatoLabel();
        contatoLabel37 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel44 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        contatoLabel8 = new ContatoLabel();
        contatoLabel9 = new ContatoLabel();
        contatoLongTextField2 = new ContatoLongTextField();
        contatoPanel1 = new ContatoPanel();
        contatoPanel10 = new ContatoPanel();
        contatoPanel11 = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        contatoPanel14 = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        contatoPanel16 = new ContatoPanel();
        contatoPanel17 = new ContatoPanel();
        contatoPanel18 = new ContatoPanel();
        contatoPanel19 = new ContatoPanel();
        contatoPanel2 = new ContatoPanel();
        contatoPanel20 = new ContatoPanel();
        contatoPanel21 = new ContatoPanel();
        contatoPanel22 = new ContatoPanel();
        contatoPanel23 = new ContatoPanel();
        contatoPanel24 = new ContatoPanel();
        contatoPanel25 = new ContatoPanel();
        contatoPanel26 = new ContatoPanel();
        contatoPanel27 = new ContatoPanel();
        contatoPanel28 = new ContatoPanel();
        contatoPanel29 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        contatoPanel30 = new ContatoPanel();
        contatoPanel31 = new ContatoPanel();
        contatoPanel32 = new ContatoPanel();
        contatoPanel33 = new ContatoPanel();
        contatoPanel34 = new ContatoPanel();
        contatoPanel35 = new ContatoPanel();
        contatoPanel36 = new ContatoPanel();
        contatoPanel37 = new ContatoPanel();
        contatoPanel38 = new ContatoPanel();
        contatoPanel39 = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        contatoPanel40 = new ContatoPanel();
        contatoPanel41 = new ContatoPanel();
        contatoPanel42 = new ContatoPanel();
        contatoPanel43 = new ContatoPanel();
        contatoPanel44 = new ContatoPanel();
        contatoPanel45 = new ContatoPanel();
        contatoPanel46 = new ContatoPanel();
        contatoPanel47 = new ContatoPanel();
        contatoPanel48 = new ContatoPanel();
        contatoPanel49 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        contatoPanel50 = new ContatoPanel();
        contatoPanel51 = new ContatoPanel();
        contatoPanel52 = new ContatoPanel();
        contatoPanel53 = new ContatoPanel();
        contatoPanel55 = new ContatoPanel();
        contatoPanel56 = new ContatoPanel();
        contatoPanel6 = new ContatoPanel();
        contatoPanel62 = new ContatoPanel();
        contatoPanel7 = new ContatoPanel();
        contatoPanel8 = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoTabbedPane4 = new ContatoTabbedPane();
        groupEntradaSaida = new ContatoButtonGroup();
        groupFinanceiro = new ContatoButtonGroup();
        groupIss = new ContatoButtonGroup();
        groupTipoEstoque = new ContatoButtonGroup();
        jScrollPane1 = new JScrollPane();
        jScrollPane2 = new JScrollPane();
        jScrollPane3 = new JScrollPane();
        lblAbatimentoSuframa1 = new ContatoLabel();
        lblAbatimentoSuframa2 = new ContatoLabel();
        lblAbatimentoSuframa3 = new ContatoLabel();
        lblAliquotaFCP = new ContatoLabel();
        lblAliquotaFCPST = new ContatoLabel();
        lblAliquotaFCPSTRetido = new ContatoLabel();
        lblAliquotaFunrural1 = new ContatoLabel();
        lblAliquotaFunrural2 = new ContatoLabel();
        lblAliquotaICMS = new ContatoLabel();
        lblAliquotaICMSST = new ContatoLabel();
        lblAliquotaINSS = new ContatoLabel();
        lblAliquotaINSS1 = new ContatoLabel();
        lblAliquotaINSS2 = new ContatoLabel();
        lblAliquotaINSS3 = new ContatoLabel();
        lblAliquotaINSS4 = new ContatoLabel();
        lblAliquotaINSS5 = new ContatoLabel();
        lblAliquotaINSS6 = new ContatoLabel();
        lblAliquotaIPI = new ContatoLabel();
        lblAliquotaIPI2 = new ContatoLabel();
        lblAliquotaIRRF = new ContatoLabel();
        lblAliquotaIRRF10 = new ContatoLabel();
        lblAliquotaIRRF11 = new ContatoLabel();
        lblAliquotaIRRF12 = new ContatoLabel();
        lblAliquotaIRRF13 = new ContatoLabel();
        lblAliquotaIRRF14 = new ContatoLabel();
        lblAliquotaIRRF15 = new ContatoLabel();
        lblAliquotaIRRF16 = new ContatoLabel();
        lblAliquotaIRRF17 = new ContatoLabel();
        lblAliquotaIRRF18 = new ContatoLabel();
        lblAliquotaIRRF19 = new ContatoLabel();
        lblAliquotaIRRF20 = new ContatoLabel();
        lblAliquotaIRRF21 = new ContatoLabel();
        lblAliquotaIRRF22 = new ContatoLabel();
        lblAliquotaIRRF23 = new ContatoLabel();
        lblAliquotaIRRF24 = new ContatoLabel();
        lblAliquotaIRRF3 = new ContatoLabel();
        lblAliquotaIRRF4 = new ContatoLabel();
        lblAliquotaIRRF5 = new ContatoLabel();
        lblAliquotaIRRF6 = new ContatoLabel();
        lblAliquotaIRRF7 = new ContatoLabel();
        lblAliquotaIRRF8 = new ContatoLabel();
        lblAliquotaIRRF9 = new ContatoLabel();
        lblAliquotaISS = new ContatoLabel();
        lblAliquotaISS1 = new ContatoLabel();
        lblAliquotaISS2 = new ContatoLabel();
        lblAliquotaLei10833 = new ContatoLabel();
        lblAliquotaLei10834 = new ContatoLabel();
        lblAliquotaLei10835 = new ContatoLabel();
        lblAliquotaOutro = new ContatoLabel();
        lblAliquotaOutro1 = new ContatoLabel();
        lblAliquotaOutro3 = new ContatoLabel();
        lblAliquotaOutro4 = new ContatoLabel();
        lblBaseCalculo = new ContatoLabel();
        lblBaseCalculoIcmsSt = new ContatoLabel();
        lblBaseCalculoIcmsSt1 = new ContatoLabel();
        lblBaseCalculoIcmsSt2 = new ContatoLabel();
        lblBaseCalculoIcmsSt3 = new ContatoLabel();
        lblBaseCalculoIcmsSt4 = new ContatoLabel();
        lblBaseCalculoIcmsSt5 = new ContatoLabel();
        lblBaseCalculoIcmsSt9 = new ContatoLabel();
        lblCFOP1 = new ContatoLabel();
        lblChaveNFE = new ContatoLabel();
        lblClassificacaoVendas = new ContatoLabel();
        lblClassificacaoVendas1 = new ContatoLabel();
        lblClassificacaoVendas2 = new ContatoLabel();
        lblDescontoPadraoICMSST = new ContatoLabel();
        lblFatorConversao1 = new ContatoLabel();
        lblIdEstoqueTerceiro = new ContatoLabel();
        lblIdEstoqueTerceiro1 = new ContatoLabel();
        lblIdentificador = new ContatoLabel();
        lblIdentificador1 = new ContatoLabel();
        lblIdentificador2 = new ContatoLabel();
        lblIdentificador3 = new ContatoLabel();
        lblIdentificador4 = new ContatoLabel();
        lblIdentificadorProdutoTerceiros1 = new ContatoLabel();
        lblIncidenciaICMS = new ContatoLabel();
        lblIncidenciaIPI = new ContatoLabel();
        lblIncidenciaIPI1 = new ContatoLabel();
        lblIndiceAlteracaoICMSST = new ContatoLabel();
        lblIpiIndustria = new ContatoLabel();
        lblIpiTributado = new ContatoLabel();
        lblIpiTributado2 = new ContatoLabel();
        lblModalidadeBCICMSST = new ContatoLabel();
        lblModalidadeBaseCalulo1 = new ContatoLabel();
        lblModeloFiscal = new ContatoLabel();
        lblModeloFiscal1 = new ContatoLabel();
        lblMotivoDesoneracaoIcms = new ContatoLabel();
        lblPercDesconto = new ContatoLabel();
        lblPercDesconto1 = new ContatoLabel();
        lblPercDescontoInf = new ContatoLabel();
        lblPercDescontoPromo = new ContatoLabel();
        lblPercDescontoRateado = new ContatoLabel();
        lblPercDescontoTrib = new ContatoLabel();
        lblPercDespAcessInf = new ContatoLabel();
        lblPercDespAcessRateado = new ContatoLabel();
        lblPercDespAcessorias = new ContatoLabel();
        lblPercFrete = new ContatoLabel();
        lblPercFreteInf = new ContatoLabel();
        lblPercFreteRateado = new ContatoLabel();
        lblPercRedBCICMS = new ContatoLabel();
        lblPercSeguro = new ContatoLabel();
        lblPercSeguroInf = new ContatoLabel();
        lblPercSeguroRateado = new ContatoLabel();
        lblProduto1 = new ContatoLabel();
        lblProduto2 = new ContatoLabel();
        lblProdutoTerceiros1 = new ContatoLabel();
        lblQtdTotal = new ContatoLabel();
        lblUnidadeMedida1 = new ContatoLabel();
        lblVAlorICMSST = new ContatoLabel();
        lblVAlorICMSST1 = new ContatoLabel();
        lblVAlorICMSST11 = new ContatoLabel();
        lblVAlorICMSST2 = new ContatoLabel();
        lblVAlorICMSST3 = new ContatoLabel();
        lblVAlorICMSST4 = new ContatoLabel();
        lblVAlorICMSST5 = new ContatoLabel();
        lblVAlorICMSST6 = new ContatoLabel();
        lblVAlorICMSST7 = new ContatoLabel();
        lblValorBaseCalculoFCP = new ContatoLabel();
        lblValorBaseCalculoFCPST = new ContatoLabel();
        lblValorBaseCalculoFCPSTRetido = new ContatoLabel();
        lblValorCusto = new ContatoLabel();
        lblValorDesconto = new ContatoLabel();
        lblValorDesconto1 = new ContatoLabel();
        lblValorDescontoInf = new ContatoLabel();
        lblValorDescontoPromo = new ContatoLabel();
        lblValorDescontoRateado = new ContatoLabel();
        lblValorDescontoTrib = new ContatoLabel();
        lblValorDespAcessInf = new ContatoLabel();
        lblValorDespAcessRateado = new ContatoLabel();
        lblValorDespAcessorias = new ContatoLabel();
        lblValorDespAcessorias1 = new ContatoLabel();
        lblValorFCP = new ContatoLabel();
        lblValorFCPST = new ContatoLabel();
        lblValorFCPSTRetido = new ContatoLabel();
        lblValorFrete1 = new ContatoLabel();
        lblValorFrete2 = new ContatoLabel();
        lblValorFrete3 = new ContatoLabel();
        lblValorFreteInf = new ContatoLabel();
        lblValorFreteRateado = new ContatoLabel();
        lblValorFunrural1 = new ContatoLabel();
        lblValorFunrural2 = new ContatoLabel();
        lblValorICMS = new ContatoLabel();
        lblValorICMS1 = new ContatoLabel();
        lblValorICMS2 = new ContatoLabel();
        lblValorICMS7 = new ContatoLabel();
        lblValorICMSIsento = new ContatoLabel();
        lblValorICMSOutros = new ContatoLabel();
        lblValorICMSOutros1 = new ContatoLabel();
        lblValorICMSTributado = new ContatoLabel();
        lblValorINSS = new ContatoLabel();
        lblValorINSS1 = new ContatoLabel();
        lblValorINSS2 = new ContatoLabel();
        lblValorIPI = new ContatoLabel();
        lblValorIRRF = new ContatoLabel();
        lblValorISS = new ContatoLabel();
        lblValorISS1 = new ContatoLabel();
        lblValorIcmsDesonerado = new ContatoLabel();
        lblValorIpiOutros = new ContatoLabel();
        lblValorLei10833 = new ContatoLabel();
        lblValorLei10834 = new ContatoLabel();
        lblValorLei10835 = new ContatoLabel();
        lblValorLei10836 = new ContatoLabel();
        lblValorOutro = new ContatoLabel();
        lblValorOutro1 = new ContatoLabel();
        lblValorOutro3 = new ContatoLabel();
        lblValorOutro4 = new ContatoLabel();
        lblValorProduto = new ContatoLabel();
        lblValorSeguro = new ContatoLabel();
        lblValorSeguro1 = new ContatoLabel();
        lblValorSeguroInf = new ContatoLabel();
        lblValorSeguroRateado = new ContatoLabel();
        lblValorServico = new ContatoLabel();
        lblValorTotal1 = new ContatoLabel();
        lblValorTotal2 = new ContatoLabel();
        lblValorUnitario = new ContatoLabel();
        pnlAjusteEstoque = new SearchEntityFrame();
        pnlApuracaoAnaliseLeite = new SearchEntityFrame();
        pnlCbsIbsPanelFrame = new CbsIbsPanelFrame();
        pnlCentroEstoque = new SearchEntityFrame();
        pnlCentroEstoqueGrade = new SearchEntityFrame();
        pnlCestItem = new SearchEntityFrame();
        pnlCide = new ContatoPanel();
        pnlClasseEnqIpi = new SearchEntityFrame();
        pnlContSoc = new ContatoPanel();
        pnlDadosFiscaisEstoque = new ContatoPanel();
        pnlDescontos = new ContatoPanel();
        pnlDespesasAcessorias = new ContatoPanel();
        pnlEntradaSaida = new ContatoPanel();
        pnlEstoqueTerceiros = new ContatoPanel();
        pnlFinanceiro = new ContatoPanel();
        pnlFrete = new ContatoPanel();
        pnlFunrural = new ContatoPanel();
        pnlFunrural1 = new ContatoPanel();
        pnlFunrural2 = new ContatoPanel();
        pnlFunrural3 = new ContatoPanel();
        pnlICMS = new ContatoPanel();
        pnlICMSSt = new ContatoPanel();
        pnlINSS = new ContatoPanel();
        pnlIPI = new ContatoPanel();
        pnlIRRF = new ContatoPanel();
        pnlISS = new ContatoPanel();
        pnlIcmsInterno = new ContatoPanel();
        pnlImportacao = new ContatoPanel();
        pnlImpostoEstimado = new ContatoPanel();
        pnlImpostoImp = new ContatoPanel();
        pnlIpiInterno = new ContatoPanel();
        pnlItemEstoque = new ContatoPanel();
        pnlLei10833 = new ContatoPanel();
        pnlMarketing = new SearchEntityFrame();
        pnlMedicamentos = new ContatoTabbedPane();
        pnlNatReceitaPisCofins = new SearchEntityFrame();
        pnlNcmItem = new SearchEntityFrame();
        pnlOutro = new ContatoPanel();
        pnlOutros = new ContatoPanel();
        pnlOutrosST = new ContatoPanel();
        pnlPartilhaIcms = new ContatoPanel();
        pnlPisCofinsPrev = new ContatoPanel();
        pnlPlanos = new ContatoPanel();
        pnlProduto = new ContatoPanel();
        pnlProdutoPesq = new ProdutoSearchFrame();
        pnlProdutoTerceiros = new ContatoPanel();
        pnlRecarregarAtualizar = new ContatoPanel();
        pnlRepresentante = new SearchEntityFrame();
        pnlSeguro = new ContatoPanel();
        pnlSestSenat = new ContatoPanel();
        pnlTipoEstoque = new ContatoPanel();
        pnlValoresAcessorios1 = new ContatoPanel();
        pnlValoresItem = new ContatoPanel();
        rdbCentroEstoquePorGrade = new ContatoRadioButton();
        rdbCentroEstoquePorItem = new ContatoRadioButton();
        rdbEntrada = new ContatoRadioButton();
        rdbEntradaIndustrializacao = new ContatoRadioButton();
        rdbEntradaIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbFaturamentoEntrada = new ContatoRadioButton();
        rdbFaturamentoSaida = new ContatoRadioButton();
        rdbGerarTitulo = new ContatoRadioButton();
        rdbIssNaoRetido = new ContatoRadioButton();
        rdbIssRetido = new ContatoRadioButton();
        rdbNaoGerarFinanceiro = new ContatoRadioButton();
        rdbSaidaEnvioIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbSaidaIndustrializacao = new ContatoRadioButton();
        rdbSaidaRetornoTerceiros = new ContatoRadioButton();
        rdbTipoDescontoPercentual = new ContatoRadioButton();
        rdbTipoDescontoValor = new ContatoRadioButton();
        rdbTipoDespPercentual = new ContatoRadioButton();
        rdbTipoDespValor = new ContatoRadioButton();
        rdbTipoFretePercentual = new ContatoRadioButton();
        rdbTipoFreteValor = new ContatoRadioButton();
        rdbTipoSeguroPercentual = new ContatoRadioButton();
        rdbTipoSeguroValor = new ContatoRadioButton();
        tabDados = new ContatoTabbedPane();
        tabICMSST = new ContatoTabbedPane();
        tabObservacoes = new ContatoTabbedPane();
        tblGradesProduto = new ContatoTable();
        tblItens = new ContatoTable();
        tblItensExportacao = new ContatoTable();
        txtAliquotaCIDE = new ContatoDoubleTextField();
        txtAliquotaCofins = new ContatoDoubleTextField();
        txtAliquotaCofinsQtde = new ContatoDoubleTextField();
        txtAliquotaCofinsST = new ContatoDoubleTextField();
        txtAliquotaContSoc = new ContatoDoubleTextField();
        txtAliquotaEstimada = new ContatoDoubleTextField();
        txtAliquotaFCP = new ContatoDoubleTextField();
        txtAliquotaFCPST = new ContatoDoubleTextField();
        txtAliquotaFCPSTRetido = new ContatoDoubleTextField();
        txtAliquotaFundoPobreza = new ContatoDoubleTextField();
        txtAliquotaFunrural = new ContatoDoubleTextField();
        txtAliquotaICMS = new ContatoDoubleTextField();
        txtAliquotaICMSST = new ContatoDoubleTextField();
        txtAliquotaICMSSimples = new ContatoDoubleTextField();
        txtAliquotaINSS = new ContatoDoubleTextField();
        txtAliquotaIPI = new ContatoDoubleTextField();
        txtAliquotaIRRF = new ContatoDoubleTextField();
        txtAliquotaISS = new ContatoDoubleTextField();
        txtAliquotaImportacao = new ContatoDoubleTextField();
        txtAliquotaInterestadual = new ContatoDoubleTextField();
        txtAliquotaInternaUf = new ContatoDoubleTextField();
        txtAliquotaLei10833 = new ContatoDoubleTextField();
        txtAliquotaOutro = new ContatoDoubleTextField();
        txtAliquotaPis = new ContatoDoubleTextField();
        txtAliquotaPisQtde = new ContatoDoubleTextField();
        txtAliquotaPisST = new ContatoDoubleTextField();
        txtAliquotaRAt = new ContatoDoubleTextField();
        txtAliquotaSenar = new ContatoDoubleTextField();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        txtBCCalculoICMS = new ContatoDoubleTextField();
        txtBCCalculoICMSST = new ContatoDoubleTextField();
        txtBCCalculoICMSSTDest = new ContatoDoubleTextField();
        txtBCCalculoICMSSTDev = new ContatoDoubleTextField();
        txtBCCalculoICMSSTRet = new ContatoDoubleTextField();
        txtBCCide = new ContatoDoubleTextField();
        txtBCCofins = new ContatoDoubleTextField();
        txtBCCofinsST = new ContatoDoubleTextField();
        txtBCIcmsUFDestinatario = new ContatoDoubleTextField();
        txtBCPis = new ContatoDoubleTextField();
        txtBCPisST = new ContatoDoubleTextField();
        txtBaseCalcTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtCFOP = new ContatoTextField();
        txtCodigoContaCredito = new ContatoMaskTextField();
        txtCodigoContaDebito = new ContatoMaskTextField();
        txtContaGerencial = new ContatoTextField();
        txtDataFabricacao = new ContatoDateTextField();
        txtDataValidade = new ContatoDateTextField();
        txtDescCFOP = new ContatoTextField();
        txtDescContaGerencial = new ContatoTextField();
        txtDescontoPadraoICMSST = new ContatoDoubleTextField();
        txtDescricaoContaCredito = new ContatoTextField();
        txtDescricaoContaDebito = new ContatoTextField();
        txtDescricaoItemTerceiros = new ContatoTextField();
        txtFatorConversao = new ContatoDoubleTextField();
        txtFatorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtIdContaGerencial = new ContatoLongTextField();
        txtIdEstoqueTerceiros = new ContatoLongTextField();
        txtIdItemAnaliseLeite = new ContatoLongTextField();
        txtIdentificador = new ContatoLongTextField();
        txtIdentificadorProdutoTerceiros = new ContatoLongTextField();
        txtIncidenciaICMS = new ContatoTextField();
        txtIncidenciaIPI = new ContatoTextField();
        txtIncidenciaPisCofins = new ContatoTextField();
        txtIndiceAlteracaoICMSST = new ContatoDoubleTextField();
        txtIndiceCalcBC = new ContatoDoubleTextField();
        txtInfAdItem = new ContatoTextField();
        txtInfAdItemSistema = new ContatoTextField();
        txtModalidadeBCICMSST = new ContatoTextField();
        txtModalidadeBaseCalculo = new ContatoTextField();
        txtMotivoDesoneracaoIcms = new ContatoTextField();
        txtNrItem = new ContatoIntegerTextField();
        txtNrItemPedido = new ContatoTextField();
        txtNrItemRef = new ContatoIntegerTextField();
        txtNrPedido = new ContatoTextField();
        txtNumeroLoteFabricacao = new ContatoTextField();
        txtPercComissao = new ContatoDoubleTextField();
        txtPercDesconto = new ContatoDoubleTextField();
        txtPercDescontoInf = new ContatoDoubleTextField();
        txtPercDescontoPromo = new ContatoDoubleTextField();
        txtPercDescontoRateado = new ContatoDoubleTextField();
        txtPercDescontoTrib = new ContatoDoubleTextField();
        txtPercDespAcessorias = new ContatoDoubleTextField();
        txtPercDespAcessoriasInf = new ContatoDoubleTextField();
        txtPercDespAcessoriasRateado = new ContatoDoubleTextField();
        txtPercDiferimento = new ContatoDoubleTextField();
        txtPercFrete = new ContatoDoubleTextField();
        txtPercFreteInf = new ContatoDoubleTextField();
        txtPercFreteRateado = new ContatoDoubleTextField();
        txtPercIpiDevol = new ContatoDoubleTextField();
        txtPercPartilhaIcms = new ContatoDoubleTextField();
        txtPercRedBCICMS = new ContatoDoubleTextField();
        txtPercRedContSoc = new ContatoDoubleTextField();
        txtPercRedFunrural = new ContatoDoubleTextField();
        txtPercRedIRRF = new ContatoDoubleTextField();
        txtPercRedInss = new ContatoDoubleTextField();
        txtPercRedLei10833 = new ContatoDoubleTextField();
        txtPercRedOutros = new ContatoDoubleTextField();
        txtPercSeguro = new ContatoDoubleTextField();
        txtPercSeguroInf = new ContatoDoubleTextField();
        txtPercSeguroRateado = new ContatoDoubleTextField();
        txtPercSestSenat = new ContatoDoubleTextField();
        txtQtdCombTempAmbiente = new ContatoDoubleTextField();
        txtQuantidadeAnalise = new ContatoDoubleTextField();
        txtQuantidadeTotal = new ContatoDoubleTextField();
        txtQuantidadeTotalCom = new ContatoDoubleTextField();
        txtQuantidadeTotalTrib = new ContatoDoubleTextField();
        txtTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtVRImpostoImportacao = new ContatoDoubleTextField();
        txtValorAbSuframa = new ContatoDoubleTextField();
        txtValorAcrescimoAnalise = new ContatoDoubleTextField();
        txtValorBCNaoTribIcms = new ContatoDoubleTextField();
        txtValorBaseCalculoFCP = new ContatoDoubleTextField();
        txtValorBaseCalculoFCPST = new ContatoDoubleTextField();
        txtValorBaseCalculoFCPSTRetido = new ContatoDoubleTextField();
        txtValorCIDe = new ContatoDoubleTextField();
        txtValorContSoc = new ContatoDoubleTextField();
        txtValorCusto = new ContatoDoubleTextField();
        txtValorDesconto = new ContatoDoubleTextField();
        txtValorDescontoAnalise = new ContatoDoubleTextField();
        txtValorDescontoInf = new ContatoDoubleTextField();
        txtValorDescontoNaoDestacado = new ContatoDoubleTextField();
        txtValorDescontoPromo = new ContatoDoubleTextField();
        txtValorDescontoRateado = new ContatoDoubleTextField();
        txtValorDescontoTrib = new ContatoDoubleTextField();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        txtValorDespAcessoriasInf = new ContatoDoubleTextField();
        txtValorDespAcessoriasNaoDestacado = new ContatoDoubleTextField();
        txtValorDespAcessoriasRateado = new ContatoDoubleTextField();
        txtValorFCP = new ContatoDoubleTextField();
        txtValorFCPST = new ContatoDoubleTextField();
        txtValorFCPSTRetido = new ContatoDoubleTextField();
        txtValorFrete = new ContatoDoubleTextField();
        txtValorFreteCTe = new ContatoDoubleTextField();
        txtValorFreteInf = new ContatoDoubleTextField();
        txtValorFreteNaoDestacado = new ContatoDoubleTextField();
        txtValorFreteRateado = new ContatoDoubleTextField();
        txtValorFundoPobreza = new ContatoDoubleTextField();
        txtValorFunrural = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        txtValorICMSIsento = new ContatoDoubleTextField();
        txtValorICMSOutros = new ContatoDoubleTextField();
        txtValorICMSST = new ContatoDoubleTextField();
        txtValorICMSSTDev = new ContatoDoubleTextField();
        txtValorICMSSimples = new ContatoDoubleTextField();
        txtValorICMSTributado = new ContatoDoubleTextField();
        txtValorINSS = new ContatoDoubleTextField();
        txtValorINSSNaoRetido = new ContatoDoubleTextField();
        txtValorIPIIsento = new ContatoDoubleTextField();
        txtValorIRRF = new ContatoDoubleTextField();
        txtValorISS = new ContatoDoubleTextField();
        txtValorIcmsDesonerado = new ContatoDoubleTextField();
        txtValorIcmsDiferimento = new ContatoDoubleTextField();
        txtValorIcmsSA = new ContatoDoubleTextField();
        txtValorIpiDevol = new ContatoDoubleTextField();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        txtValorIpiOutros = new ContatoDoubleTextField();
        txtValorIpiTributado = new ContatoDoubleTextField();
        txtValorLei10833 = new ContatoDoubleTextField();
        txtValorOutro = new ContatoDoubleTextField();
        txtValorPartida = new ContatoDoubleTextField();
        txtValorProduto = new ContatoDoubleTextField();
        txtValorRAt = new ContatoDoubleTextField();
        txtValorSeguro = new ContatoDoubleTextField();
        txtValorSeguroInf = new ContatoDoubleTextField();
        txtValorSeguroNaoDestacado = new ContatoDoubleTextField();
        txtValorSeguroRateado = new ContatoDoubleTextField();
        txtValorSenar = new ContatoDoubleTextField();
        txtValorServico = new ContatoDoubleTextField();
        txtValorSestSenat = new ContatoDoubleTextField();
        txtValorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtValorTotal = new ContatoDoubleTextField();
        txtValorTotalItemDoc = new ContatoDoubleTextField();
        txtValorTransfFiscal = new ContatoDoubleTextField();
        txtValorUnitario = new ContatoDoubleTextField();
        txtValorUnitarioAnalise = new ContatoDoubleTextField();
        txtValorUnitarioCom = new ContatoDoubleTextField();
        txtValorUnitarioOriginalAnalise = new ContatoDoubleTextField();
        txtValorUnitarioTrib = new ContatoDoubleTextField();
        txtVlrIcmsSTDest = new ContatoDoubleTextField();
        txtVlrIcmsSTRet = new ContatoDoubleTextField();
        txtVrBCImpImportacao = new ContatoDoubleTextField();
        txtVrCofins = new ContatoDoubleTextField();
        txtVrCofinsST = new ContatoDoubleTextField();
        txtVrDespAduaneiraImportacao = new ContatoDoubleTextField();
        txtVrIOFImp = new ContatoDoubleTextField();
        txtVrIcmsDestinatario = new ContatoDoubleTextField();
        txtVrIcmsRemetente = new ContatoDoubleTextField();
        txtVrPis = new ContatoDoubleTextField();
        txtVrPisST = new ContatoDoubleTextField();
        txtvalorEstimado = new ContatoDoubleTextField();
        if (pnlDetImportacao != null) {
            pnlDetImportacao.setName("pnlDetImportacao");
        }
        if (pnlObservacaoEstnota != null) {
            pnlObservacaoEstnota.setName("pnlObservacaoEstnota");
        }
        if (pnlObservacaoIntFisco != null) {
            pnlObservacaoIntFisco.setName("pnlObservacaoIntFisco");
        }
        btnAdicionarItemExportacao.setName("btnAdicionarItemExportacao");
        btnAtualizar.setName("btnAtualizar");
        btnAtualizar1.setName("btnAtualizar1");
        btnCalcularAnalise.setName("btnCalcularAnalise");
        btnConfirmItem.setName("btnConfirmItem");
        btnDepurarContabil.setName("btnDepurarContabil");
        btnDepurarEstoqueTerceiros.setName("btnDepurarEstoqueTerceiros");
        btnDepurarParametrizacao.setName("btnDepurarParametrizacao");
        btnInfApuracaoAnalise.setName("btnInfApuracaoAnalise");
        btnLimparAnalise.setName("btnLimparAnalise");
        btnPesqCodBarras.setName("btnPesqCodBarras");
        btnPesquisarPCG.setName("btnPesquisarPCG");
        btnPesquisarProdutoTerceiros.setName("btnPesquisarProdutoTerceiros");
        btnRecarregar.setName("btnRecarregar");
        btnRemoveGrades.setName("btnRemoveGrades");
        btnRemoverItemExportacao.setName("btnRemoverItemExportacao");
        btnSearchGrades.setName("btnSearchGrades");
        chcIndicadorTotalizador.setName("chcIndicadorTotalizador");
        chcInfPeriodoManualAnaliseLeite.setName("chcInfPeriodoManualAnaliseLeite");
        chcInfVrCustoManual.setName("chcInfVrCustoManual");
        chcInformarDesconto.setName("chcInformarDesconto");
        chcInformarDespesas.setName("chcInformarDespesas");
        chcInformarFrete.setName("chcInformarFrete");
        chcInformarSeguro.setName("chcInformarSeguro");
        chcIpiTribQtde.setName("chcIpiTribQtde");
        chcMovimentaEstoqueFisico.setName("chcMovimentaEstoqueFisico");
        chcNaoCalcularII.setName("chcNaoCalcularII");
        chcNaoCalcularIcms.setName("chcNaoCalcularIcms");
        chcNaoCalcularIpi.setName("chcNaoCalcularIpi");
        chcNaoCalcularPisCofins.setName("chcNaoCalcularPisCofins");
        chcPisCofinsTribQtde.setName("chcPisCofinsTribQtde");
        chkDesativarMovimento.setName("chkDesativarMovimento");
        cmbClassificacaoVendas.setName("cmbClassificacaoVendas");
        cmbTipoServicoReinf.setName("cmbTipoServicoReinf");
        cmbUFconsumo.setName("cmbUFconsumo");
        cmbUnidadeMedidaCom.setName("cmbUnidadeMedidaCom");
        cmbUnidadeMedidaTrib.setName("cmbUnidadeMedidaTrib");
        contatoLabel1.setName("contatoLabel1");
        contatoLabel10.setName("contatoLabel10");
        contatoLabel11.setName("contatoLabel11");
        contatoLabel18.setName("contatoLabel18");
        contatoLabel19.setName("contatoLabel19");
        contatoLabel2.setName("contatoLabel2");
        contatoLabel20.setName("contatoLabel20");
        contatoLabel21.setName("contatoLabel21");
        contatoLabel22.setName("contatoLabel22");
        contatoLabel23.setName("contatoLabel23");
        contatoLabel24.setName("contatoLabel24");
        contatoLabel25.setName("contatoLabel25");
        contatoLabel3.setName("contatoLabel3");
        contatoLabel34.setName("contatoLabel34");
        contatoLabel35.setName("contatoLabel35");
        contatoLabel36.setName("contatoLabel36");
        contatoLabel37.setName("contatoLabel37");
        contatoLabel4.setName("contatoLabel4");
        contatoLabel44.setName("contatoLabel44");
        contatoLabel5.setName("contatoLabel5");
        contatoLabel6.setName("contatoLabel6");
        contatoLabel7.setName("contatoLabel7");
        contatoLabel8.setName("contatoLabel8");
        contatoLabel9.setName("contatoLabel9");
        contatoLongTextField2.setName("contatoLongTextField2");
        contatoPanel1.setName("contatoPanel1");
        contatoPanel10.setName("contatoPanel10");
        contatoPanel11.setName("contatoPanel11");
        contatoPanel12.setName("contatoPanel12");
        contatoPanel13.setName("contatoPanel13");
        contatoPanel14.setName("contatoPanel14");
        contatoPanel15.setName("contatoPanel15");
        contatoPanel16.setName("contatoPanel16");
        contatoPanel17.setName("contatoPanel17");
        contatoPanel18.setName("contatoPanel18");
        contatoPanel19.setName("contatoPanel19");
        contatoPanel2.setName("contatoPanel2");
        contatoPanel20.setName("contatoPanel20");
        contatoPanel21.setName("contatoPanel21");
        contatoPanel22.setName("contatoPanel22");
        contatoPanel23.setName("contatoPanel23");
        contatoPanel24.setName("contatoPanel24");
        contatoPanel25.setName("contatoPanel25");
        contatoPanel26.setName("contatoPanel26");
        contatoPanel27.setName("contatoPanel27");
        contatoPanel28.setName("contatoPanel28");
        contatoPanel29.setName("contatoPanel29");
        contatoPanel3.setName("contatoPanel3");
        contatoPanel30.setName("contatoPanel30");
        contatoPanel31.setName("contatoPanel31");
        contatoPanel32.setName("contatoPanel32");
        contatoPanel33.setName("contatoPanel33");
        contatoPanel34.setName("contatoPanel34");
        contatoPanel35.setName("contatoPanel35");
        contatoPanel36.setName("contatoPanel36");
        contatoPanel37.setName("contatoPanel37");
        contatoPanel38.setName("contatoPanel38");
        contatoPanel39.setName("contatoPanel39");
        contatoPanel4.setName("contatoPanel4");
        contatoPanel40.setName("contatoPanel40");
        contatoPanel41.setName("contatoPanel41");
        contatoPanel42.setName("contatoPanel42");
        contatoPanel43.setName("contatoPanel43");
        contatoPanel44.setName("contatoPanel44");
        contatoPanel45.setName("contatoPanel45");
        contatoPanel46.setName("contatoPanel46");
        contatoPanel47.setName("contatoPanel47");
        contatoPanel48.setName("contatoPanel48");
        contatoPanel49.setName("contatoPanel49");
        contatoPanel5.setName("contatoPanel5");
        contatoPanel50.setName("contatoPanel50");
        contatoPanel51.setName("contatoPanel51");
        contatoPanel52.setName("contatoPanel52");
        contatoPanel53.setName("contatoPanel53");
        contatoPanel55.setName("contatoPanel55");
        contatoPanel56.setName("contatoPanel56");
        contatoPanel6.setName("contatoPanel6");
        contatoPanel62.setName("contatoPanel62");
        contatoPanel7.setName("contatoPanel7");
        contatoPanel8.setName("contatoPanel8");
        contatoPanel9.setName("contatoPanel9");
        contatoTabbedPane1.setName("contatoTabbedPane1");
        contatoTabbedPane3.setName("contatoTabbedPane3");
        contatoTabbedPane4.setName("contatoTabbedPane4");
        jScrollPane1.setName("jScrollPane1");
        jScrollPane2.setName("jScrollPane2");
        jScrollPane3.setName("jScrollPane3");
        lblAbatimentoSuframa1.setName("lblAbatimentoSuframa1");
        lblAbatimentoSuframa2.setName("lblAbatimentoSuframa2");
        lblAbatimentoSuframa3.setName("lblAbatimentoSuframa3");
        lblAliquotaFCP.setName("lblAliquotaFCP");
        lblAliquotaFCPST.setName("lblAliquotaFCPST");
        lblAliquotaFCPSTRetido.setName("lblAliquotaFCPSTRetido");
        lblAliquotaFunrural1.setName("lblAliquotaFunrural1");
        lblAliquotaFunrural2.setName("lblAliquotaFunrural2");
        lblAliquotaICMS.setName("lblAliquotaICMS");
        lblAliquotaICMSST.setName("lblAliquotaICMSST");
        lblAliquotaINSS.setName("lblAliquotaINSS");
        lblAliquotaINSS1.setName("lblAliquotaINSS1");
        lblAliquotaINSS2.setName("lblAliquotaINSS2");
        lblAliquotaINSS3.setName("lblAliquotaINSS3");
        lblAliquotaINSS4.setName("lblAliquotaINSS4");
        lblAliquotaINSS5.setName("lblAliquotaINSS5");
        lblAliquotaINSS6.setName("lblAliquotaINSS6");
        lblAliquotaIPI.setName("lblAliquotaIPI");
        lblAliquotaIPI2.setName("lblAliquotaIPI2");
        lblAliquotaIRRF.setName("lblAliquotaIRRF");
        lblAliquotaIRRF10.setName("lblAliquotaIRRF10");
        lblAliquotaIRRF11.setName("lblAliquotaIRRF11");
        lblAliquotaIRRF12.setName("lblAliquotaIRRF12");
        lblAliquotaIRRF13.setName("lblAliquotaIRRF13");
        lblAliquotaIRRF14.setName("lblAliquotaIRRF14");
        lblAliquotaIRRF15.setName("lblAliquotaIRRF15");
        lblAliquotaIRRF16.setName("lblAliquotaIRRF16");
        lblAliquotaIRRF17.setName("lblAliquotaIRRF17");
        lblAliquotaIRRF18.setName("lblAliquotaIRRF18");
        lblAliquotaIRRF19.setName("lblAliquotaIRRF19");
        lblAliquotaIRRF20.setName("lblAliquotaIRRF20");
        lblAliquotaIRRF21.setName("lblAliquotaIRRF21");
        lblAliquotaIRRF22.setName("lblAliquotaIRRF22");
        lblAliquotaIRRF23.setName("lblAliquotaIRRF23");
        lblAliquotaIRRF24.setName("lblAliquotaIRRF24");
        lblAliquotaIRRF3.setName("lblAliquotaIRRF3");
        lblAliquotaIRRF4.setName("lblAliquotaIRRF4");
        lblAliquotaIRRF5.setName("lblAliquotaIRRF5");
        lblAliquotaIRRF6.setName("lblAliquotaIRRF6");
        lblAliquotaIRRF7.setName("lblAliquotaIRRF7");
        lblAliquotaIRRF8.setName("lblAliquotaIRRF8");
        lblAliquotaIRRF9.setName("lblAliquotaIRRF9");
        lblAliquotaISS.setName("lblAliquotaISS");
        lblAliquotaISS1.setName("lblAliquotaISS1");
        lblAliquotaISS2.setName("lblAliquotaISS2");
        lblAliquotaLei10833.setName("lblAliquotaLei10833");
        lblAliquotaLei10834.setName("lblAliquotaLei10834");
        lblAliquotaLei10835.setName("lblAliquotaLei10835");
        lblAliquotaOutro.setName("lblAliquotaOutro");
        lblAliquotaOutro1.setName("lblAliquotaOutro1");
        lblAliquotaOutro3.setName("lblAliquotaOutro3");
        lblAliquotaOutro4.setName("lblAliquotaOutro4");
        lblBaseCalculo.setName("lblBaseCalculo");
        lblBaseCalculoIcmsSt.setName("lblBaseCalculoIcmsSt");
        lblBaseCalculoIcmsSt1.setName("lblBaseCalculoIcmsSt1");
        lblBaseCalculoIcmsSt2.setName("lblBaseCalculoIcmsSt2");
        lblBaseCalculoIcmsSt3.setName("lblBaseCalculoIcmsSt3");
        lblBaseCalculoIcmsSt4.setName("lblBaseCalculoIcmsSt4");
        lblBaseCalculoIcmsSt5.setName("lblBaseCalculoIcmsSt5");
        lblBaseCalculoIcmsSt9.setName("lblBaseCalculoIcmsSt9");
        lblCFOP1.setName("lblCFOP1");
        lblChaveNFE.setName("lblChaveNFE");
        lblClassificacaoVendas.setName("lblClassificacaoVendas");
        lblClassificacaoVendas1.setName("lblClassificacaoVendas1");
        lblClassificacaoVendas2.setName("lblClassificacaoVendas2");
        lblDescontoPadraoICMSST.setName("lblDescontoPadraoICMSST");
        lblFatorConversao1.setName("lblFatorConversao1");
        lblIdEstoqueTerceiro.setName("lblIdEstoqueTerceiro");
        lblIdEstoqueTerceiro1.setName("lblIdEstoqueTerceiro1");
        lblIdentificador.setName("lblIdentificador");
        lblIdentificador1.setName("lblIdentificador1");
        lblIdentificador2.setName("lblIdentificador2");
        lblIdentificador3.setName("lblIdentificador3");
        lblIdentificador4.setName("lblIdentificador4");
        lblIdentificadorProdutoTerceiros1.setName("lblIdentificadorProdutoTerceiros1");
        lblIncidenciaICMS.setName("lblIncidenciaICMS");
        lblIncidenciaIPI.setName("lblIncidenciaIPI");
        lblIncidenciaIPI1.setName("lblIncidenciaIPI1");
        lblIndiceAlteracaoICMSST.setName("lblIndiceAlteracaoICMSST");
        lblIpiIndustria.setName("lblIpiIndustria");
        lblIpiTributado.setName("lblIpiTributado");
        lblIpiTributado2.setName("lblIpiTributado2");
        lblModalidadeBCICMSST.setName("lblModalidadeBCICMSST");
        lblModalidadeBaseCalulo1.setName("lblModalidadeBaseCalulo1");
        lblModeloFiscal.setName("lblModeloFiscal");
        lblModeloFiscal1.setName("lblModeloFiscal1");
        lblMotivoDesoneracaoIcms.setName("lblMotivoDesoneracaoIcms");
        lblPercDesconto.setName("lblPercDesconto");
        lblPercDesconto1.setName("lblPercDesconto1");
        lblPercDescontoInf.setName("lblPercDescontoInf");
        lblPercDescontoPromo.setName("lblPercDescontoPromo");
        lblPercDescontoRateado.setName("lblPercDescontoRateado");
        lblPercDescontoTrib.setName("lblPercDescontoTrib");
        lblPercDespAcessInf.setName("lblPercDespAcessInf");
        lblPercDespAcessRateado.setName("lblPercDespAcessRateado");
        lblPercDespAcessorias.setName("lblPercDespAcessorias");
        lblPercFrete.setName("lblPercFrete");
        lblPercFreteInf.setName("lblPercFreteInf");
        lblPercFreteRateado.setName("lblPercFreteRateado");
        lblPercRedBCICMS.setName("lblPercRedBCICMS");
        lblPercSeguro.setName("lblPercSeguro");
        lblPercSeguroInf.setName("lblPercSeguroInf");
        lblPercSeguroRateado.setName("lblPercSeguroRateado");
        lblProduto1.setName("lblProduto1");
        lblProduto2.setName("lblProduto2");
        lblProdutoTerceiros1.setName("lblProdutoTerceiros1");
        lblQtdTotal.setName("lblQtdTotal");
        lblUnidadeMedida1.setName("lblUnidadeMedida1");
        lblVAlorICMSST.setName("lblVAlorICMSST");
        lblVAlorICMSST1.setName("lblVAlorICMSST1");
        lblVAlorICMSST11.setName("lblVAlorICMSST11");
        lblVAlorICMSST2.setName("lblVAlorICMSST2");
        lblVAlorICMSST3.setName("lblVAlorICMSST3");
        lblVAlorICMSST4.setName("lblVAlorICMSST4");
        lblVAlorICMSST5.setName("lblVAlorICMSST5");
        lblVAlorICMSST6.setName("lblVAlorICMSST6");
        lblVAlorICMSST7.setName("lblVAlorICMSST7");
        lblValorBaseCalculoFCP.setName("lblValorBaseCalculoFCP");
        lblValorBaseCalculoFCPST.setName("lblValorBaseCalculoFCPST");
        lblValorBaseCalculoFCPSTRetido.setName("lblValorBaseCalculoFCPSTRetido");
        lblValorCusto.setName("lblValorCusto");
        lblValorDesconto.setName("lblValorDesconto");
        lblValorDesconto1.setName("lblValorDesconto1");
        lblValorDescontoInf.setName("lblValorDescontoInf");
        lblValorDescontoPromo.setName("lblValorDescontoPromo");
        lblValorDescontoRateado.setName("lblValorDescontoRateado");
        lblValorDescontoTrib.setName("lblValorDescontoTrib");
        lblValorDespAcessInf.setName("lblValorDespAcessInf");
        lblValorDespAcessRateado.setName("lblValorDespAcessRateado");
        lblValorDespAcessorias.setName("lblValorDespAcessorias");
        lblValorDespAcessorias1.setName("lblValorDespAcessorias1");
        lblValorFCP.setName("lblValorFCP");
        lblValorFCPST.setName("lblValorFCPST");
        lblValorFCPSTRetido.setName("lblValorFCPSTRetido");
        lblValorFrete1.setName("lblValorFrete1");
        lblValorFrete2.setName("lblValorFrete2");
        lblValorFrete3.setName("lblValorFrete3");
        lblValorFreteInf.setName("lblValorFreteInf");
        lblValorFreteRateado.setName("lblValorFreteRateado");
        lblValorFunrural1.setName("lblValorFunrural1");
        lblValorFunrural2.setName("lblValorFunrural2");
        lblValorICMS.setName("lblValorICMS");
        lblValorICMS1.setName("lblValorICMS1");
        lblValorICMS2.setName("lblValorICMS2");
        lblValorICMS7.setName("lblValorICMS7");
        lblValorICMSIsento.setName("lblValorICMSIsento");
        lblValorICMSOutros.setName("lblValorICMSOutros");
        lblValorICMSOutros1.setName("lblValorICMSOutros1");
        lblValorICMSTributado.setName("lblValorICMSTributado");
        lblValorINSS.setName("lblValorINSS");
        lblValorINSS1.setName("lblValorINSS1");
        lblValorINSS2.setName("lblValorINSS2");
        lblValorIPI.setName("lblValorIPI");
        lblValorIRRF.setName("lblValorIRRF");
        lblValorISS.setName("lblValorISS");
        lblValorISS1.setName("lblValorISS1");
        lblValorIcmsDesonerado.setName("lblValorIcmsDesonerado");
        lblValorIpiOutros.setName("lblValorIpiOutros");
        lblValorLei10833.setName("lblValorLei10833");
        lblValorLei10834.setName("lblValorLei10834");
        lblValorLei10835.setName("lblValorLei10835");
        lblValorLei10836.setName("lblValorLei10836");
        lblValorOutro.setName("lblValorOutro");
        lblValorOutro1.setName("lblValorOutro1");
        lblValorOutro3.setName("lblValorOutro3");
        lblValorOutro4.setName("lblValorOutro4");
        lblValorProduto.setName("lblValorProduto");
        lblValorSeguro.setName("lblValorSeguro");
        lblValorSeguro1.setName("lblValorSeguro1");
        lblValorSeguroInf.setName("lblValorSeguroInf");
        lblValorSeguroRateado.setName("lblValorSeguroRateado");
        lblValorServico.setName("lblValorServico");
        lblValorTotal1.setName("lblValorTotal1");
        lblValorTotal2.setName("lblValorTotal2");
        lblValorUnitario.setName("lblValorUnitario");
        pnlAjusteEstoque.setName("pnlAjusteEstoque");
        pnlApuracaoAnaliseLeite.setName("pnlApuracaoAnaliseLeite");
        pnlCbsIbsPanelFrame.setName("pnlCbsIbsPanelFrame");
        pnlCentroEstoque.setName("pnlCentroEstoque");
        pnlCentroEstoqueGrade.setName("pnlCentroEstoqueGrade");
        pnlCestItem.setName("pnlCestItem");
        pnlCide.setName("pnlCide");
        pnlClasseEnqIpi.setName("pnlClasseEnqIpi");
        pnlContSoc.setName("pnlContSoc");
        pnlDadosFiscaisEstoque.setName("pnlDadosFiscaisEstoque");
        pnlDescontos.setName("pnlDescontos");
        pnlDespesasAcessorias.setName("pnlDespesasAcessorias");
        pnlEntradaSaida.setName("pnlEntradaSaida");
        pnlEstoqueTerceiros.setName("pnlEstoqueTerceiros");
        pnlFinanceiro.setName("pnlFinanceiro");
        pnlFrete.setName("pnlFrete");
        pnlFunrural.setName("pnlFunrural");
        pnlFunrural1.setName("pnlFunrural1");
        pnlFunrural2.setName("pnlFunrural2");
        pnlFunrural3.setName("pnlFunrural3");
        pnlICMS.setName("pnlICMS");
        pnlICMSSt.setName("pnlICMSSt");
        pnlINSS.setName("pnlINSS");
        pnlIPI.setName("pnlIPI");
        pnlIRRF.setName("pnlIRRF");
        pnlISS.setName("pnlISS");
        pnlIcmsInterno.setName("pnlIcmsInterno");
        pnlImportacao.setName("pnlImportacao");
        pnlImpostoEstimado.setName("pnlImpostoEstimado");
        pnlImpostoImp.setName("pnlImpostoImp");
        pnlIpiInterno.setName("pnlIpiInterno");
        pnlItemEstoque.setName("pnlItemEstoque");
        pnlLei10833.setName("pnlLei10833");
        pnlMarketing.setName("pnlMarketing");
        pnlMedicamentos.setName("pnlMedicamentos");
        pnlNatReceitaPisCofins.setName("pnlNatReceitaPisCofins");
        pnlNcmItem.setName("pnlNcmItem");
        pnlOutro.setName("pnlOutro");
        pnlOutros.setName("pnlOutros");
        pnlOutrosST.setName("pnlOutrosST");
        pnlPartilhaIcms.setName("pnlPartilhaIcms");
        pnlPisCofinsPrev.setName("pnlPisCofinsPrev");
        pnlPlanos.setName("pnlPlanos");
        pnlProduto.setName("pnlProduto");
        pnlProdutoPesq.setName("pnlProdutoPesq");
        pnlProdutoTerceiros.setName("pnlProdutoTerceiros");
        pnlRecarregarAtualizar.setName("pnlRecarregarAtualizar");
        pnlRepresentante.setName("pnlRepresentante");
        pnlSeguro.setName("pnlSeguro");
        pnlSestSenat.setName("pnlSestSenat");
        pnlTipoEstoque.setName("pnlTipoEstoque");
        pnlValoresAcessorios1.setName("pnlValoresAcessorios1");
        pnlValoresItem.setName("pnlValoresItem");
        rdbCentroEstoquePorGrade.setName("rdbCentroEstoquePorGrade");
        rdbCentroEstoquePorItem.setName("rdbCentroEstoquePorItem");
        rdbEntrada.setName("rdbEntrada");
        rdbEntradaIndustrializacao.setName("rdbEntradaIndustrializacao");
        rdbEntradaIndustrializacaoContaOrdem.setName("rdbEntradaIndustrializacaoContaOrdem");
        rdbEstoqueProprio.setName("rdbEstoqueProprio");
        rdbFaturamentoEntrada.setName("rdbFaturamentoEntrada");
        rdbFaturamentoSaida.setName("rdbFaturamentoSaida");
        rdbGerarTitulo.setName("rdbGerarTitulo");
        rdbIssNaoRetido.setName("rdbIssNaoRetido");
        rdbIssRetido.setName("rdbIssRetido");
        rdbNaoGerarFinanceiro.setName("rdbNaoGerarFinanceiro");
        rdbSaidaEnvioIndustrializacaoContaOrdem.setName("rdbSaidaEnvioIndustrializacaoContaOrdem");
        rdbSaidaIndustrializacao.setName("rdbSaidaIndustrializacao");
        rdbSaidaRetornoTerceiros.setName("rdbSaidaRetornoTerceiros");
        rdbTipoDescontoPercentual.setName("rdbTipoDescontoPercentual");
        rdbTipoDescontoValor.setName("rdbTipoDescontoValor");
        rdbTipoDespPercentual.setName("rdbTipoDespPercentual");
        rdbTipoDespValor.setName("rdbTipoDespValor");
        rdbTipoFretePercentual.setName("rdbTipoFretePercentual");
        rdbTipoFreteValor.setName("rdbTipoFreteValor");
        rdbTipoSeguroPercentual.setName("rdbTipoSeguroPercentual");
        rdbTipoSeguroValor.setName("rdbTipoSeguroValor");
        tabDados.setName("tabDados");
        tabICMSST.setName("tabICMSST");
        tabObservacoes.setName("tabObservacoes");
        tblGradesProduto.setName("tblGradesProduto");
        tblItens.setName("tblItens");
        tblItensExportacao.setName("tblItensExportacao");
        txtAliquotaCIDE.setName("txtAliquotaCIDE");
        txtAliquotaCofins.setName("txtAliquotaCofins");
        txtAliquotaCofinsQtde.setName("txtAliquotaCofinsQtde");
        txtAliquotaCofinsST.setName("txtAliquotaCofinsST");
        txtAliquotaContSoc.setName("txtAliquotaContSoc");
        txtAliquotaEstimada.setName("txtAliquotaEstimada");
        txtAliquotaFCP.setName("txtAliquotaFCP");
        txtAliquotaFCPST.setName("txtAliquotaFCPST");
        txtAliquotaFCPSTRetido.setName("txtAliquotaFCPSTRetido");
        txtAliquotaFundoPobreza.setName("txtAliquotaFundoPobreza");
        txtAliquotaFunrural.setName("txtAliquotaFunrural");
        txtAliquotaICMS.setName("txtAliquotaICMS");
        txtAliquotaICMSST.setName("txtAliquotaICMSST");
        txtAliquotaICMSSimples.setName("txtAliquotaICMSSimples");
        txtAliquotaINSS.setName("txtAliquotaINSS");
        txtAliquotaIPI.setName("txtAliquotaIPI");
        txtAliquotaIRRF.setName("txtAliquotaIRRF");
        txtAliquotaISS.setName("txtAliquotaISS");
        txtAliquotaImportacao.setName("txtAliquotaImportacao");
        txtAliquotaInterestadual.setName("txtAliquotaInterestadual");
        txtAliquotaInternaUf.setName("txtAliquotaInternaUf");
        txtAliquotaLei10833.setName("txtAliquotaLei10833");
        txtAliquotaOutro.setName("txtAliquotaOutro");
        txtAliquotaPis.setName("txtAliquotaPis");
        txtAliquotaPisQtde.setName("txtAliquotaPisQtde");
        txtAliquotaPisST.setName("txtAliquotaPisST");
        txtAliquotaRAt.setName("txtAliquotaRAt");
        txtAliquotaSenar.setName("txtAliquotaSenar");
        txtAliquotaSestSenat.setName("txtAliquotaSestSenat");
        txtBCCalculoICMS.setName("txtBCCalculoICMS");
        txtBCCalculoICMSST.setName("txtBCCalculoICMSST");
        txtBCCalculoICMSSTDest.setName("txtBCCalculoICMSSTDest");
        txtBCCalculoICMSSTDev.setName("txtBCCalculoICMSSTDev");
        txtBCCalculoICMSSTRet.setName("txtBCCalculoICMSSTRet");
        txtBCCide.setName("txtBCCide");
        txtBCCofins.setName("txtBCCofins");
        txtBCCofinsST.setName("txtBCCofinsST");
        txtBCIcmsUFDestinatario.setName("txtBCIcmsUFDestinatario");
        txtBCPis.setName("txtBCPis");
        txtBCPisST.setName("txtBCPisST");
        txtBaseCalcTaxaSanidadeAnimal.setName("txtBaseCalcTaxaSanidadeAnimal");
        txtCFOP.setName("txtCFOP");
        txtCodigoContaCredito.setName("txtCodigoContaCredito");
        txtCodigoContaDebito.setName("txtCodigoContaDebito");
        txtContaGerencial.setName("txtContaGerencial");
        txtDataFabricacao.setName("txtDataFabricacao");
        txtDataValidade.setName("txtDataValidade");
        txtDescCFOP.setName("txtDescCFOP");
        txtDescContaGerencial.setName("txtDescContaGerencial");
        txtDescontoPadraoICMSST.setName("txtDescontoPadraoICMSST");
        txtDescricaoContaCredito.setName("txtDescricaoContaCredito");
        txtDescricaoContaDebito.setName("txtDescricaoContaDebito");
        txtDescricaoItemTerceiros.setName("txtDescricaoItemTerceiros");
        txtFatorConversao.setName("txtFatorConversao");
        txtFatorTaxaSanidadeAnimal.setName("txtFatorTaxaSanidadeAnimal");
        txtIdContaGerencial.setName("txtIdContaGerencial");
        txtIdEstoqueTerceiros.setName("txtIdEstoqueTerceiros");
        txtIdItemAnaliseLeite.setName("txtIdItemAnaliseLeite");
        txtIdentificador.setName("txtIdentificador");
        txtIdentificadorProdutoTerceiros.setName("txtIdentificadorProdutoTerceiros");
        txtIncidenciaICMS.setName("txtIncidenciaICMS");
        txtIncidenciaIPI.setName("txtIncidenciaIPI");
        txtIncidenciaPisCofins.setName("txtIncidenciaPisCofins");
        txtIndiceAlteracaoICMSST.setName("txtIndiceAlteracaoICMSST");
        txtIndiceCalcBC.setName("txtIndiceCalcBC");
        txtInfAdItem.setName("txtInfAdItem");
        txtInfAdItemSistema.setName("txtInfAdItemSistema");
        txtModalidadeBCICMSST.setName("txtModalidadeBCICMSST");
        txtModalidadeBaseCalculo.setName("txtModalidadeBaseCalculo");
        txtMotivoDesoneracaoIcms.setName("txtMotivoDesoneracaoIcms");
        txtNrItem.setName("txtNrItem");
        txtNrItemPedido.setName("txtNrItemPedido");
        txtNrItemRef.setName("txtNrItemRef");
        txtNrPedido.setName("txtNrPedido");
        txtNumeroLoteFabricacao.setName("txtNumeroLoteFabricacao");
        txtPercComissao.setName("txtPercComissao");
        txtPercDesconto.setName("txtPercDesconto");
        txtPercDescontoInf.setName("txtPercDescontoInf");
        txtPercDescontoPromo.setName("txtPercDescontoPromo");
        txtPercDescontoRateado.setName("txtPercDescontoRateado");
        txtPercDescontoTrib.setName("txtPercDescontoTrib");
        txtPercDespAcessorias.setName("txtPercDespAcessorias");
        txtPercDespAcessoriasInf.setName("txtPercDespAcessoriasInf");
        txtPercDespAcessoriasRateado.setName("txtPercDespAcessoriasRateado");
        txtPercDiferimento.setName("txtPercDiferimento");
        txtPercFrete.setName("txtPercFrete");
        txtPercFreteInf.setName("txtPercFreteInf");
        txtPercFreteRateado.setName("txtPercFreteRateado");
        txtPercIpiDevol.setName("txtPercIpiDevol");
        txtPercPartilhaIcms.setName("txtPercPartilhaIcms");
        txtPercRedBCICMS.setName("txtPercRedBCICMS");
        txtPercRedContSoc.setName("txtPercRedContSoc");
        txtPercRedFunrural.setName("txtPercRedFunrural");
        txtPercRedIRRF.setName("txtPercRedIRRF");
        txtPercRedInss.setName("txtPercRedInss");
        txtPercRedLei10833.setName("txtPercRedLei10833");
        txtPercRedOutros.setName("txtPercRedOutros");
        txtPercSeguro.setName("txtPercSeguro");
        txtPercSeguroInf.setName("txtPercSeguroInf");
        txtPercSeguroRateado.setName("txtPercSeguroRateado");
        txtPercSestSenat.setName("txtPercSestSenat");
        txtQtdCombTempAmbiente.setName("txtQtdCombTempAmbiente");
        txtQuantidadeAnalise.setName("txtQuantidadeAnalise");
        txtQuantidadeTotal.setName("txtQuantidadeTotal");
        txtQuantidadeTotalCom.setName("txtQuantidadeTotalCom");
        txtQuantidadeTotalTrib.setName("txtQuantidadeTotalTrib");
        txtTaxaSanidadeAnimal.setName("txtTaxaSanidadeAnimal");
        txtVRImpostoImportacao.setName("txtVRImpostoImportacao");
        txtValorAbSuframa.setName("txtValorAbSuframa");
        txtValorAcrescimoAnalise.setName("txtValorAcrescimoAnalise");
        txtValorBCNaoTribIcms.setName("txtValorBCNaoTribIcms");
        txtValorBaseCalculoFCP.setName("txtValorBaseCalculoFCP");
        txtValorBaseCalculoFCPST.setName("txtValorBaseCalculoFCPST");
        txtValorBaseCalculoFCPSTRetido.setName("txtValorBaseCalculoFCPSTRetido");
        txtValorCIDe.setName("txtValorCIDe");
        txtValorContSoc.setName("txtValorContSoc");
        txtValorCusto.setName("txtValorCusto");
        txtValorDesconto.setName("txtValorDesconto");
        txtValorDescontoAnalise.setName("txtValorDescontoAnalise");
        txtValorDescontoInf.setName("txtValorDescontoInf");
        txtValorDescontoNaoDestacado.setName("txtValorDescontoNaoDestacado");
        txtValorDescontoPromo.setName("txtValorDescontoPromo");
        txtValorDescontoRateado.setName("txtValorDescontoRateado");
        txtValorDescontoTrib.setName("txtValorDescontoTrib");
        txtValorDespAcessorias.setName("txtValorDespAcessorias");
        txtValorDespAcessoriasInf.setName("txtValorDespAcessoriasInf");
        txtValorDespAcessoriasNaoDestacado.setName("txtValorDespAcessoriasNaoDestacado");
        txtValorDespAcessoriasRateado.setName("txtValorDespAcessoriasRateado");
        txtValorFCP.setName("txtValorFCP");
        txtValorFCPST.setName("txtValorFCPST");
        txtValorFCPSTRetido.setName("txtValorFCPSTRetido");
        txtValorFrete.setName("txtValorFrete");
        txtValorFreteCTe.setName("txtValorFreteCTe");
        txtValorFreteInf.setName("txtValorFreteInf");
        txtValorFreteNaoDestacado.setName("txtValorFreteNaoDestacado");
        txtValorFreteRateado.setName("txtValorFreteRateado");
        txtValorFundoPobreza.setName("txtValorFundoPobreza");
        txtValorFunrural.setName("txtValorFunrural");
        txtValorICMS.setName("txtValorICMS");
        txtValorICMSIsento.setName("txtValorICMSIsento");
        txtValorICMSOutros.setName("txtValorICMSOutros");
        txtValorICMSST.setName("txtValorICMSST");
        txtValorICMSSTDev.setName("txtValorICMSSTDev");
        txtValorICMSSimples.setName("txtValorICMSSimples");
        txtValorICMSTributado.setName("txtValorICMSTributado");
        txtValorINSS.setName("txtValorINSS");
        txtValorINSSNaoRetido.setName("txtValorINSSNaoRetido");
        txtValorIPIIsento.setName("txtValorIPIIsento");
        txtValorIRRF.setName("txtValorIRRF");
        txtValorISS.setName("txtValorISS");
        txtValorIcmsDesonerado.setName("txtValorIcmsDesonerado");
        txtValorIcmsDiferimento.setName("txtValorIcmsDiferimento");
        txtValorIcmsSA.setName("txtValorIcmsSA");
        txtValorIpiDevol.setName("txtValorIpiDevol");
        txtValorIpiIndustria.setName("txtValorIpiIndustria");
        txtValorIpiOutros.setName("txtValorIpiOutros");
        txtValorIpiTributado.setName("txtValorIpiTributado");
        txtValorLei10833.setName("txtValorLei10833");
        txtValorOutro.setName("txtValorOutro");
        txtValorPartida.setName("txtValorPartida");
        txtValorProduto.setName("txtValorProduto");
        txtValorRAt.setName("txtValorRAt");
        txtValorSeguro.setName("txtValorSeguro");
        txtValorSeguroInf.setName("txtValorSeguroInf");
        txtValorSeguroNaoDestacado.setName("txtValorSeguroNaoDestacado");
        txtValorSeguroRateado.setName("txtValorSeguroRateado");
        txtValorSenar.setName("txtValorSenar");
        txtValorServico.setName("txtValorServico");
        txtValorSestSenat.setName("txtValorSestSenat");
        txtValorTaxaSanidadeAnimal.setName("txtValorTaxaSanidadeAnimal");
        txtValorTotal.setName("txtValorTotal");
        txtValorTotalItemDoc.setName("txtValorTotalItemDoc");
        txtValorTransfFiscal.setName("txtValorTransfFiscal");
        txtValorUnitario.setName("txtValorUnitario");
        txtValorUnitarioAnalise.setName("txtValorUnitarioAnalise");
        txtValorUnitarioCom.setName("txtValorUnitarioCom");
        txtValorUnitarioOriginalAnalise.setName("txtValorUnitarioOriginalAnalise");
        txtValorUnitarioTrib.setName("txtValorUnitarioTrib");
        txtVlrIcmsSTDest.setName("txtVlrIcmsSTDest");
        txtVlrIcmsSTRet.setName("txtVlrIcmsSTRet");
        txtVrBCImpImportacao.setName("txtVrBCImpImportacao");
        txtVrCofins.setName("txtVrCofins");
        txtVrCofinsST.setName("txtVrCofinsST");
        txtVrDespAduaneiraImportacao.setName("txtVrDespAduaneiraImportacao");
        txtVrIOFImp.setName("txtVrIOFImp");
        txtVrIcmsDestinatario.setName("txtVrIcmsDestinatario");
        txtVrIcmsRemetente.setName("txtVrIcmsRemetente");
        txtVrPis.setName("txtVrPis");
        txtVrPisST.setName("txtVrPisST");
        txtvalorEstimado.setName("txtvalorEstimado");
        buttonGroupDesconto.add(rdbTipoDescontoPercentual);
        buttonGroupDesconto.add(rdbTipoDescontoValor);
        buttonGroupFrete.add(rdbTipoFretePercentual);
        buttonGroupFrete.add(rdbTipoFreteValor);
        buttonGroupSeguro.add(rdbTipoSeguroPercentual);
        buttonGroupSeguro.add(rdbTipoSeguroValor);
        groupFinanceiro.add(rdbNaoGerarFinanceiro);
        groupIss.add(rdbIssNaoRetido);
        groupIss.add(rdbIssRetido);
        javax.swing.ButtonGroup rdbCentroEstoquePorGrupo = new javax.swing.ButtonGroup();
        rdbCentroEstoquePorGrupo.add(rdbCentroEstoquePorGrade);
        rdbCentroEstoquePorGrupo.add(rdbCentroEstoquePorItem);
        javax.swing.ButtonGroup rdbFaturamentoGrupo = new javax.swing.ButtonGroup();
        rdbFaturamentoGrupo.add(rdbFaturamentoEntrada);
        rdbFaturamentoGrupo.add(rdbFaturamentoSaida);
        javax.swing.ButtonGroup rdbTipoDespGrupo = new javax.swing.ButtonGroup();
        rdbTipoDespGrupo.add(rdbTipoDespPercentual);
        rdbTipoDespGrupo.add(rdbTipoDespValor);
        java.awt.Container dados = new javax.swing.JPanel(new java.awt.GridBagLayout());
        javax.swing.JPanel botoes = new javax.swing.JPanel(new java.awt.GridLayout(0, 5, 4, 4));
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        c.insets = new java.awt.Insets(2, 4, 2, 4);
        btnConfirmItem.setText("Confirmar e Novo Item");
        botoes.add(btnConfirmItem);
        btnSearchGrades.setText("Pesquisar Grades");
        botoes.add(btnSearchGrades);
        btnRemoveGrades.setText("Remover Grades");
        botoes.add(btnRemoveGrades);
        btnPesqCodBarras.setText("Produto por Cód. Barras");
        botoes.add(btnPesqCodBarras);
        btnAtualizar1.setText("Produto dos Tickets Fiscais");
        botoes.add(btnAtualizar1);
        btnRecarregar.setText("Recarregar Modelos");
        botoes.add(btnRecarregar);
        btnAtualizar.setText("Reaplicar Modelo Fiscal");
        botoes.add(btnAtualizar);
        btnDepurarParametrizacao.setText("Depurar CBS/IBS");
        botoes.add(btnDepurarParametrizacao);
        btnDepurarContabil.setText("Depurar Contábil");
        botoes.add(btnDepurarContabil);
        btnDepurarEstoqueTerceiros.setText("Depurar Estoque Terceiros");
        botoes.add(btnDepurarEstoqueTerceiros);
        btnCalcularAnalise.setText("Calcular Análise Leite");
        botoes.add(btnCalcularAnalise);
        btnInfApuracaoAnalise.setText("Análise Leite por Data");
        botoes.add(btnInfApuracaoAnalise);
        btnLimparAnalise.setText("Limpar Análise Leite");
        botoes.add(btnLimparAnalise);
        btnAdicionarItemExportacao.setText("Adicionar Item Exportação");
        botoes.add(btnAdicionarItemExportacao);
        btnRemoverItemExportacao.setText("Remover Item Exportação");
        botoes.add(btnRemoverItemExportacao);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 4;
        dados.add(botoes, c);
        c.gridwidth = 1;
        int pos = 0;
        pos = addCampo(dados, c, pos, "Identificador", txtIdentificador);
        pos = addCampo(dados, c, pos, "Nº Item", txtNrItem);
        pos = addCampo(dados, c, pos, "Produto", pnlProdutoPesq);
        pos = addCampo(dados, c, pos, "Centro de Estoque", pnlCentroEstoque);
        rdbCentroEstoquePorItem.setText("Por Item");
        rdbCentroEstoquePorGrade.setText("Por Grade");
        pos = addCampo(dados, c, pos, "Centro de Estoque informado", linha(rdbCentroEstoquePorItem, rdbCentroEstoquePorGrade));
        pos = addCampo(dados, c, pos, "Centro de Estoque da Grade", pnlCentroEstoqueGrade);
        pos = addCampo(dados, c, pos, "Modelo Fiscal", cmbModeloFiscal);
        pos = addCampo(dados, c, pos, "Parametrização CBS/IBS", cmbParametrizacaoCbsIbs);
        pos = addCampo(dados, c, pos, "CFOP", txtCFOP);
        txtDescCFOP.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição CFOP", txtDescCFOP);
        pos = addCampo(dados, c, pos, "Unidade Medida", cmbUnidadeMedida);
        pos = addCampo(dados, c, pos, "Fator Conversão", txtFatorConversao);
        pos = addCampo(dados, c, pos, "Quantidade Total", txtQuantidadeTotal);
        txtValorUnitario.setColumns(10);
        pos = addCampo(dados, c, pos, "Valor Unitário", txtValorUnitario);
        pos = addCampo(dados, c, pos, "Valor Produto", txtValorProduto);
        pos = addCampo(dados, c, pos, "Valor Total", txtValorTotal);
        pos = addCampo(dados, c, pos, "Parceiro", linha(txtIdentificadorParceiro, btnPesquisarParceiro));
        txtNomeParceiro.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Parceiro", txtNomeParceiro);
        btnPesquisarProdutoTerceiros.setText("Pesquisar");
        pos = addCampo(dados, c, pos, "Item de Terceiros", linha(txtIdentificadorProdutoTerceiros, btnPesquisarProdutoTerceiros));
        txtDescricaoItemTerceiros.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição Item Terceiros", txtDescricaoItemTerceiros);
        btnPesquisarPCG.setText("Pesquisar");
        pos = addCampo(dados, c, pos, "Plano de Conta Gerencial", linha(txtIdContaGerencial, btnPesquisarPCG));
        txtContaGerencial.setColumns(20);
        pos = addCampo(dados, c, pos, "Conta Gerencial", txtContaGerencial);
        txtDescContaGerencial.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição Conta Gerencial", txtDescContaGerencial);
        lblClassificacaoVendas.setText("Classificação Vendas");
        pos = addRotulado(dados, c, pos, lblClassificacaoVendas, cmbClassificacaoVendas);
        rdbEstoqueProprio.setText("Próprio");
        rdbSaidaIndustrializacao.setText("Saída Industrialização");
        rdbSaidaRetornoTerceiros.setText("Saída Retorno Terceiros");
        rdbSaidaEnvioIndustrializacaoContaOrdem.setText("Saída Industr. Conta e Ordem");
        pos = addCampo(dados, c, pos, "Tipo de Estoque", linha(rdbEstoqueProprio, rdbSaidaIndustrializacao, rdbSaidaRetornoTerceiros,
                rdbSaidaEnvioIndustrializacaoContaOrdem));
        rdbEntradaIndustrializacao.setText("Entrada Industrialização");
        rdbEntradaIndustrializacaoContaOrdem.setText("Entrada Industr. Conta e Ordem");
        pos = addCampo(dados, c, pos, null, linha(rdbEntradaIndustrializacao, rdbEntradaIndustrializacaoContaOrdem));
        rdbEntrada.setText("Entrada");
        rdbFaturamentoSaida.setText("Faturamento Saída");
        rdbFaturamentoEntrada.setText("Faturamento Entrada");
        pos = addCampo(dados, c, pos, "Movimento", linha(rdbEntrada, rdbFaturamentoSaida, rdbFaturamentoEntrada));
        rdbGerarTitulo.setText("Gerar Título");
        rdbNaoGerarFinanceiro.setText("Não Gerar Financeiro");
        pos = addCampo(dados, c, pos, "Financeiro", linha(rdbGerarTitulo, rdbNaoGerarFinanceiro));
        rdbIssRetido.setText("Retido");
        rdbIssNaoRetido.setText("Não Retido");
        pos = addCampo(dados, c, pos, "ISS", linha(rdbIssRetido, rdbIssNaoRetido));
        pos = addCampo(dados, c, pos, "Desconto em", percentualOuValor(rdbTipoDescontoPercentual, rdbTipoDescontoValor));
        pos = addCampo(dados, c, pos, "Frete em", percentualOuValor(rdbTipoFretePercentual, rdbTipoFreteValor));
        pos = addCampo(dados, c, pos, "Seguro em", percentualOuValor(rdbTipoSeguroPercentual, rdbTipoSeguroValor));
        pos = addCampo(dados, c, pos, "Desp. Acessórias em", percentualOuValor(rdbTipoDespPercentual, rdbTipoDespValor));
        pos = addCampo(dados, c, pos, "Chave NF-e Referenciada", txtChaveNFeRef);
        chcIndicadorTotalizador.setText("Indicador Totalizador");
        pos = addCampo(dados, c, pos, null, chcIndicadorTotalizador);
        chcInfPeriodoManualAnaliseLeite.setText("Informar Período Análise Leite");
        pos = addCampo(dados, c, pos, null, chcInfPeriodoManualAnaliseLeite);
        chcInfVrCustoManual.setText("Informar Valor Custo");
        pos = addCampo(dados, c, pos, null, chcInfVrCustoManual);
        chcInformarDesconto.setText("Informar Desconto");
        pos = addCampo(dados, c, pos, null, chcInformarDesconto);
        chcInformarDespesas.setText("Informar Despesas");
        pos = addCampo(dados, c, pos, null, chcInformarDespesas);
        chcInformarFrete.setText("Informar Frete");
        pos = addCampo(dados, c, pos, null, chcInformarFrete);
        chcInformarSeguro.setText("Informar Seguro");
        pos = addCampo(dados, c, pos, null, chcInformarSeguro);
        chcIpiTribQtde.setText("IPI Tributado por Quantidade");
        pos = addCampo(dados, c, pos, null, chcIpiTribQtde);
        chcMovimentaEstoqueFisico.setText("Movimenta Estoque Físico");
        pos = addCampo(dados, c, pos, null, chcMovimentaEstoqueFisico);
        chcNaoCalcularII.setText("Não Calcular II");
        pos = addCampo(dados, c, pos, null, chcNaoCalcularII);
        chcNaoCalcularIcms.setText("Não Calcular ICMS");
        pos = addCampo(dados, c, pos, null, chcNaoCalcularIcms);
        chcNaoCalcularIpi.setText("Não Calcular IPI");
        pos = addCampo(dados, c, pos, null, chcNaoCalcularIpi);
        chcNaoCalcularPisCofins.setText("Não Calcular PIS/COFINS");
        pos = addCampo(dados, c, pos, null, chcNaoCalcularPisCofins);
        chcPisCofinsTribQtde.setText("PIS/COFINS Tributados por Quantidade");
        pos = addCampo(dados, c, pos, null, chcPisCofinsTribQtde);
        chkDesativarMovimento.setText("Desativar Movimento");
        pos = addCampo(dados, c, pos, null, chkDesativarMovimento);
        pos = addCampo(dados, c, pos, "Tipo Serviço Reinf", cmbTipoServicoReinf);
        pos = addCampo(dados, c, pos, "UF Consumo", cmbUFconsumo);
        pos = addCampo(dados, c, pos, "Unidade Medida Comercial", cmbUnidadeMedidaCom);
        pos = addCampo(dados, c, pos, "Unidade Medida Tributável", cmbUnidadeMedidaTrib);
        pos = addCampo(dados, c, pos, "Ajuste Estoque", pnlAjusteEstoque);
        pos = addCampo(dados, c, pos, "Apuração Análise Leite", pnlApuracaoAnaliseLeite);
        pos = addCampo(dados, c, pos, "CEST Item", pnlCestItem);
        pos = addCampo(dados, c, pos, "Classe Enquadramento IPI", pnlClasseEnqIpi);
        pos = addCampo(dados, c, pos, "Marketing", pnlMarketing);
        pos = addCampo(dados, c, pos, "Natureza Receita PIS COFINS", pnlNatReceitaPisCofins);
        pos = addCampo(dados, c, pos, "NCM Item", pnlNcmItem);
        pos = addCampo(dados, c, pos, "Representante", pnlRepresentante);
        pos = addCampo(dados, c, pos, "Alíquota CIDE", txtAliquotaCIDE);
        pos = addCampo(dados, c, pos, "Alíquota COFINS", txtAliquotaCofins);
        pos = addCampo(dados, c, pos, "Alíquota COFINS Qtde", txtAliquotaCofinsQtde);
        pos = addCampo(dados, c, pos, "Alíquota COFINS ST", txtAliquotaCofinsST);
        pos = addCampo(dados, c, pos, "Alíquota Contribuição Social", txtAliquotaContSoc);
        pos = addCampo(dados, c, pos, "Alíquota Estimada", txtAliquotaEstimada);
        pos = addCampo(dados, c, pos, "Alíquota FCP", txtAliquotaFCP);
        pos = addCampo(dados, c, pos, "Alíquota FCP ST", txtAliquotaFCPST);
        pos = addCampo(dados, c, pos, "Alíquota FCP ST Retido", txtAliquotaFCPSTRetido);
        pos = addCampo(dados, c, pos, "Alíquota Fundo Pobreza", txtAliquotaFundoPobreza);
        pos = addCampo(dados, c, pos, "Alíquota Funrural", txtAliquotaFunrural);
        pos = addCampo(dados, c, pos, "Alíquota ICMS", txtAliquotaICMS);
        pos = addCampo(dados, c, pos, "Alíquota ICMS ST", txtAliquotaICMSST);
        pos = addCampo(dados, c, pos, "Alíquota ICMS Simples", txtAliquotaICMSSimples);
        pos = addCampo(dados, c, pos, "Alíquota INSS", txtAliquotaINSS);
        pos = addCampo(dados, c, pos, "Alíquota IPI", txtAliquotaIPI);
        pos = addCampo(dados, c, pos, "Alíquota IRRF", txtAliquotaIRRF);
        pos = addCampo(dados, c, pos, "Alíquota ISS", txtAliquotaISS);
        pos = addCampo(dados, c, pos, "Alíquota Importação", txtAliquotaImportacao);
        pos = addCampo(dados, c, pos, "Alíquota Interestadual", txtAliquotaInterestadual);
        pos = addCampo(dados, c, pos, "Alíquota Interna UF", txtAliquotaInternaUf);
        pos = addCampo(dados, c, pos, "Alíquota Lei 10.833", txtAliquotaLei10833);
        pos = addCampo(dados, c, pos, "Alíquota Outro", txtAliquotaOutro);
        pos = addCampo(dados, c, pos, "Alíquota PIS", txtAliquotaPis);
        pos = addCampo(dados, c, pos, "Alíquota PIS Qtde", txtAliquotaPisQtde);
        pos = addCampo(dados, c, pos, "Alíquota PIS ST", txtAliquotaPisST);
        pos = addCampo(dados, c, pos, "Alíquota RAT", txtAliquotaRAt);
        pos = addCampo(dados, c, pos, "Alíquota SENAR", txtAliquotaSenar);
        pos = addCampo(dados, c, pos, "Alíquota SEST/SENAT", txtAliquotaSestSenat);
        pos = addCampo(dados, c, pos, "BC Cálculo ICMS", txtBCCalculoICMS);
        pos = addCampo(dados, c, pos, "BC Cálculo ICMS ST", txtBCCalculoICMSST);
        pos = addCampo(dados, c, pos, "BC Cálculo ICMS ST Destinatário", txtBCCalculoICMSSTDest);
        pos = addCampo(dados, c, pos, "BC Cálculo ICMS ST Devolução", txtBCCalculoICMSSTDev);
        pos = addCampo(dados, c, pos, "BC Cálculo ICMS ST Retido", txtBCCalculoICMSSTRet);
        pos = addCampo(dados, c, pos, "BC CIDE", txtBCCide);
        pos = addCampo(dados, c, pos, "BC COFINS", txtBCCofins);
        pos = addCampo(dados, c, pos, "BC COFINS ST", txtBCCofinsST);
        pos = addCampo(dados, c, pos, "BC ICMS UF Destinatário", txtBCIcmsUFDestinatario);
        pos = addCampo(dados, c, pos, "BC PIS", txtBCPis);
        pos = addCampo(dados, c, pos, "BC PIS ST", txtBCPisST);
        pos = addCampo(dados, c, pos, "Base Cálc. Taxa Sanidade Animal", txtBaseCalcTaxaSanidadeAnimal);
        pos = addCampo(dados, c, pos, "Código Conta Crédito", txtCodigoContaCredito);
        pos = addCampo(dados, c, pos, "Código Conta Débito", txtCodigoContaDebito);
        pos = addCampo(dados, c, pos, "Data Fabricação", txtDataFabricacao);
        pos = addCampo(dados, c, pos, "Data Validade", txtDataValidade);
        pos = addCampo(dados, c, pos, "Desconto Padrão ICMS ST", txtDescontoPadraoICMSST);
        txtDescricaoContaCredito.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição Conta Crédito", txtDescricaoContaCredito);
        txtDescricaoContaDebito.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição Conta Débito", txtDescricaoContaDebito);
        pos = addCampo(dados, c, pos, "Fator Taxa Sanidade Animal", txtFatorTaxaSanidadeAnimal);
        pos = addCampo(dados, c, pos, "Id. Estoque Terceiros", txtIdEstoqueTerceiros);
        pos = addCampo(dados, c, pos, "Id. Item Análise Leite", txtIdItemAnaliseLeite);
        txtIncidenciaICMS.setColumns(40);
        pos = addCampo(dados, c, pos, "Incidência ICMS", txtIncidenciaICMS);
        txtIncidenciaIPI.setColumns(40);
        pos = addCampo(dados, c, pos, "Incidência IPI", txtIncidenciaIPI);
        txtIncidenciaPisCofins.setColumns(40);
        pos = addCampo(dados, c, pos, "Incidência PIS COFINS", txtIncidenciaPisCofins);
        pos = addCampo(dados, c, pos, "Índice Alteração ICMS ST", txtIndiceAlteracaoICMSST);
        pos = addCampo(dados, c, pos, "Índice Cálc. BC", txtIndiceCalcBC);
        pos = addCampo(dados, c, pos, "Inf. Adicionais Item", txtInfAdItem);
        pos = addCampo(dados, c, pos, "Inf. Adicionais Item (Sistema)", txtInfAdItemSistema);
        pos = addCampo(dados, c, pos, "Modalidade BC ICMS ST", txtModalidadeBCICMSST);
        pos = addCampo(dados, c, pos, "Modalidade Base Cálculo", txtModalidadeBaseCalculo);
        pos = addCampo(dados, c, pos, "Motivo Desoneração ICMS", txtMotivoDesoneracaoIcms);
        pos = addCampo(dados, c, pos, "Nº Item Pedido", txtNrItemPedido);
        pos = addCampo(dados, c, pos, "Nº Item Referenciado", txtNrItemRef);
        pos = addCampo(dados, c, pos, "Nº Pedido", txtNrPedido);
        pos = addCampo(dados, c, pos, "Número Lote Fabricação", txtNumeroLoteFabricacao);
        pos = addCampo(dados, c, pos, "% Comissão", txtPercComissao);
        pos = addCampo(dados, c, pos, "% Desconto", txtPercDesconto);
        pos = addCampo(dados, c, pos, "% Desconto Informado", txtPercDescontoInf);
        pos = addCampo(dados, c, pos, "% Desconto Promocional", txtPercDescontoPromo);
        pos = addCampo(dados, c, pos, "% Desconto Rateado", txtPercDescontoRateado);
        pos = addCampo(dados, c, pos, "% Desconto Tributável", txtPercDescontoTrib);
        pos = addCampo(dados, c, pos, "% Desp. Acessórias", txtPercDespAcessorias);
        pos = addCampo(dados, c, pos, "% Desp. Acessórias Informado", txtPercDespAcessoriasInf);
        pos = addCampo(dados, c, pos, "% Desp. Acessórias Rateado", txtPercDespAcessoriasRateado);
        pos = addCampo(dados, c, pos, "% Diferimento", txtPercDiferimento);
        pos = addCampo(dados, c, pos, "% Frete", txtPercFrete);
        pos = addCampo(dados, c, pos, "% Frete Informado", txtPercFreteInf);
        pos = addCampo(dados, c, pos, "% Frete Rateado", txtPercFreteRateado);
        pos = addCampo(dados, c, pos, "% IPI Devolução", txtPercIpiDevol);
        pos = addCampo(dados, c, pos, "% Partilha ICMS", txtPercPartilhaIcms);
        pos = addCampo(dados, c, pos, "% Red. BC ICMS", txtPercRedBCICMS);
        pos = addCampo(dados, c, pos, "% Red. Contribuição Social", txtPercRedContSoc);
        pos = addCampo(dados, c, pos, "% Red. Funrural", txtPercRedFunrural);
        pos = addCampo(dados, c, pos, "% Red. IRRF", txtPercRedIRRF);
        pos = addCampo(dados, c, pos, "% Red. INSS", txtPercRedInss);
        pos = addCampo(dados, c, pos, "% Red. Lei 10.833", txtPercRedLei10833);
        pos = addCampo(dados, c, pos, "% Red. Outros", txtPercRedOutros);
        pos = addCampo(dados, c, pos, "% Seguro", txtPercSeguro);
        pos = addCampo(dados, c, pos, "% Seguro Informado", txtPercSeguroInf);
        pos = addCampo(dados, c, pos, "% Seguro Rateado", txtPercSeguroRateado);
        pos = addCampo(dados, c, pos, "% SEST/SENAT", txtPercSestSenat);
        pos = addCampo(dados, c, pos, "Qtd. Combustível Temperatura Ambiente", txtQtdCombTempAmbiente);
        pos = addCampo(dados, c, pos, "Quantidade Análise", txtQuantidadeAnalise);
        pos = addCampo(dados, c, pos, "Quantidade Total Comercial", txtQuantidadeTotalCom);
        pos = addCampo(dados, c, pos, "Quantidade Total Tributável", txtQuantidadeTotalTrib);
        pos = addCampo(dados, c, pos, "Taxa Sanidade Animal", txtTaxaSanidadeAnimal);
        pos = addCampo(dados, c, pos, "Valor Imposto Importação", txtVRImpostoImportacao);
        pos = addCampo(dados, c, pos, "Valor Abatimento SUFRAMA", txtValorAbSuframa);
        pos = addCampo(dados, c, pos, "Valor Acréscimo Análise", txtValorAcrescimoAnalise);
        pos = addCampo(dados, c, pos, "BC Não Tributada ICMS", txtValorBCNaoTribIcms);
        pos = addCampo(dados, c, pos, "Valor Base Cálculo FCP", txtValorBaseCalculoFCP);
        pos = addCampo(dados, c, pos, "Valor Base Cálculo FCP ST", txtValorBaseCalculoFCPST);
        pos = addCampo(dados, c, pos, "Valor Base Cálculo FCP ST Retido", txtValorBaseCalculoFCPSTRetido);
        pos = addCampo(dados, c, pos, "Valor CIDE", txtValorCIDe);
        pos = addCampo(dados, c, pos, "Valor Contribuição Social", txtValorContSoc);
        pos = addCampo(dados, c, pos, "Valor Custo", txtValorCusto);
        pos = addCampo(dados, c, pos, "Valor Desconto", txtValorDesconto);
        pos = addCampo(dados, c, pos, "Valor Desconto Análise", txtValorDescontoAnalise);
        pos = addCampo(dados, c, pos, "Valor Desconto Informado", txtValorDescontoInf);
        pos = addCampo(dados, c, pos, "Valor Desconto Não Destacado", txtValorDescontoNaoDestacado);
        pos = addCampo(dados, c, pos, "Valor Desconto Promocional", txtValorDescontoPromo);
        pos = addCampo(dados, c, pos, "Valor Desconto Rateado", txtValorDescontoRateado);
        pos = addCampo(dados, c, pos, "Valor Desconto Tributável", txtValorDescontoTrib);
        pos = addCampo(dados, c, pos, "Valor Desp. Acessórias", txtValorDespAcessorias);
        pos = addCampo(dados, c, pos, "Valor Desp. Acessórias Informado", txtValorDespAcessoriasInf);
        pos = addCampo(dados, c, pos, "Valor Desp. Acessórias Não Destacado", txtValorDespAcessoriasNaoDestacado);
        pos = addCampo(dados, c, pos, "Valor Desp. Acessórias Rateado", txtValorDespAcessoriasRateado);
        pos = addCampo(dados, c, pos, "Valor FCP", txtValorFCP);
        pos = addCampo(dados, c, pos, "Valor FCP ST", txtValorFCPST);
        pos = addCampo(dados, c, pos, "Valor FCP ST Retido", txtValorFCPSTRetido);
        pos = addCampo(dados, c, pos, "Valor Frete", txtValorFrete);
        pos = addCampo(dados, c, pos, "Valor Frete CT-e", txtValorFreteCTe);
        pos = addCampo(dados, c, pos, "Valor Frete Informado", txtValorFreteInf);
        pos = addCampo(dados, c, pos, "Valor Frete Não Destacado", txtValorFreteNaoDestacado);
        pos = addCampo(dados, c, pos, "Valor Frete Rateado", txtValorFreteRateado);
        pos = addCampo(dados, c, pos, "Valor Fundo Pobreza", txtValorFundoPobreza);
        pos = addCampo(dados, c, pos, "Valor Funrural", txtValorFunrural);
        pos = addCampo(dados, c, pos, "Valor ICMS", txtValorICMS);
        pos = addCampo(dados, c, pos, "Valor ICMS Isento", txtValorICMSIsento);
        pos = addCampo(dados, c, pos, "Valor ICMS Outros", txtValorICMSOutros);
        pos = addCampo(dados, c, pos, "Valor ICMS ST", txtValorICMSST);
        pos = addCampo(dados, c, pos, "Valor ICMS ST Devolução", txtValorICMSSTDev);
        pos = addCampo(dados, c, pos, "Valor ICMS Simples", txtValorICMSSimples);
        pos = addCampo(dados, c, pos, "Valor ICMS Tributado", txtValorICMSTributado);
        pos = addCampo(dados, c, pos, "Valor INSS", txtValorINSS);
        pos = addCampo(dados, c, pos, "Valor INSS Não Retido", txtValorINSSNaoRetido);
        pos = addCampo(dados, c, pos, "Valor IPI Isento", txtValorIPIIsento);
        pos = addCampo(dados, c, pos, "Valor IRRF", txtValorIRRF);
        pos = addCampo(dados, c, pos, "Valor ISS", txtValorISS);
        pos = addCampo(dados, c, pos, "Valor ICMS Desonerado", txtValorIcmsDesonerado);
        pos = addCampo(dados, c, pos, "Valor ICMS Diferimento", txtValorIcmsDiferimento);
        pos = addCampo(dados, c, pos, "Valor ICMS SA", txtValorIcmsSA);
        pos = addCampo(dados, c, pos, "Valor IPI Devolução", txtValorIpiDevol);
        pos = addCampo(dados, c, pos, "Valor IPI Indústria", txtValorIpiIndustria);
        pos = addCampo(dados, c, pos, "Valor IPI Outros", txtValorIpiOutros);
        pos = addCampo(dados, c, pos, "Valor IPI Tributado", txtValorIpiTributado);
        pos = addCampo(dados, c, pos, "Valor Lei 10.833", txtValorLei10833);
        pos = addCampo(dados, c, pos, "Valor Outro", txtValorOutro);
        pos = addCampo(dados, c, pos, "Valor Partida", txtValorPartida);
        pos = addCampo(dados, c, pos, "Valor RAT", txtValorRAt);
        pos = addCampo(dados, c, pos, "Valor Seguro", txtValorSeguro);
        pos = addCampo(dados, c, pos, "Valor Seguro Informado", txtValorSeguroInf);
        pos = addCampo(dados, c, pos, "Valor Seguro Não Destacado", txtValorSeguroNaoDestacado);
        pos = addCampo(dados, c, pos, "Valor Seguro Rateado", txtValorSeguroRateado);
        pos = addCampo(dados, c, pos, "Valor SENAR", txtValorSenar);
        pos = addCampo(dados, c, pos, "Valor Serviço", txtValorServico);
        pos = addCampo(dados, c, pos, "Valor SEST/SENAT", txtValorSestSenat);
        pos = addCampo(dados, c, pos, "Valor Taxa Sanidade Animal", txtValorTaxaSanidadeAnimal);
        pos = addCampo(dados, c, pos, "Valor Total Item Documento", txtValorTotalItemDoc);
        pos = addCampo(dados, c, pos, "Valor Transferência Fiscal", txtValorTransfFiscal);
        pos = addCampo(dados, c, pos, "Valor Unitário Análise", txtValorUnitarioAnalise);
        pos = addCampo(dados, c, pos, "Valor Unitário Comercial", txtValorUnitarioCom);
        pos = addCampo(dados, c, pos, "Valor Unitário Original Análise", txtValorUnitarioOriginalAnalise);
        pos = addCampo(dados, c, pos, "Valor Unitário Tributável", txtValorUnitarioTrib);
        pos = addCampo(dados, c, pos, "Valor ICMS ST Destinatário", txtVlrIcmsSTDest);
        pos = addCampo(dados, c, pos, "Valor ICMS ST Retido", txtVlrIcmsSTRet);
        pos = addCampo(dados, c, pos, "BC Imposto Importação", txtVrBCImpImportacao);
        pos = addCampo(dados, c, pos, "Valor COFINS", txtVrCofins);
        pos = addCampo(dados, c, pos, "Valor COFINS ST", txtVrCofinsST);
        pos = addCampo(dados, c, pos, "Valor Desp. Aduaneira Importação", txtVrDespAduaneiraImportacao);
        pos = addCampo(dados, c, pos, "Valor IOF Importação", txtVrIOFImp);
        pos = addCampo(dados, c, pos, "Valor ICMS Destinatário", txtVrIcmsDestinatario);
        pos = addCampo(dados, c, pos, "Valor ICMS Remetente", txtVrIcmsRemetente);
        pos = addCampo(dados, c, pos, "Valor PIS", txtVrPis);
        pos = addCampo(dados, c, pos, "Valor PIS ST", txtVrPisST);
        pos = addCampo(dados, c, pos, "Valor Estimado", txtvalorEstimado);
        ContatoTabbedPane abas = new ContatoTabbedPane();
        abas.setName("tabPrincipal");
        abas.addTab("Dados", new javax.swing.JScrollPane(dados));
        if (pnlDetImportacao != null && pnlDetImportacao.getParent() == null) {
            abas.addTab("Detalhes Importação", pnlDetImportacao);
        }
        if (pnlObservacaoEstnota != null && pnlObservacaoEstnota.getParent() == null) {
            abas.addTab("Observação Contribuinte", pnlObservacaoEstnota);
        }
        if (pnlObservacaoIntFisco != null && pnlObservacaoIntFisco.getParent() == null) {
            abas.addTab("Observação Int. Fisco", pnlObservacaoIntFisco);
        }
        if (pnlCbsIbsPanelFrame != null && pnlCbsIbsPanelFrame.getParent() == null) {
            abas.addTab("CBS/IBS", pnlCbsIbsPanelFrame);
        }
        abas.addTab("Importação", tabDados);
        abas.addTab("Observações", tabObservacoes);
        abas.addTab("Grades Produto", new javax.swing.JScrollPane(tblGradesProduto));
        abas.addTab("Itens", new javax.swing.JScrollPane(tblItens));
        abas.addTab("Itens Exportação", new javax.swing.JScrollPane(tblItensExportacao));
        setLayout(new java.awt.BorderLayout());
        add(contatoToolbarItens1, java.awt.BorderLayout.NORTH);
        add(abas, java.awt.BorderLayout.CENTER);
    }
}
