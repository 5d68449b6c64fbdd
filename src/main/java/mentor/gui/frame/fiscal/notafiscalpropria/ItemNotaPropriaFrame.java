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

/**
 * This panel acts as its own focus, action, item and entity-change listener, and also answers the
 * contato controller hooks for new, edit, before-edit, before-confirm, cancel and after-delete. A
 * single instance can therefore be registered in every one of these roles. Removing an interface
 * from this list breaks, at compile time, every place that passes the panel as that type.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private UnidadeFatCliente unidadeFatCliente;
    /**
     * A single static logger is shared by every instance of this panel and tagged with this class.
     */
    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private Cfop cfop;
    /**
     * This field is null until it is assigned. Any use before then throws NullPointerException.
     */
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;

    /**
     * This is a boxed Long, so null stands for no value yet. Unboxing it while it is null throws
     * NullPointerException.
     */
    private Long idenficadorLf;
    private NaturezaOperacao naturezaOperacao;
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
    private NFCePreAbastecimento preAbastecimento;
    private CategoriaPessoa categoriaPessoa;
    /**
     * This enum field is null until it is assigned. A switch on it while it is null throws
     * NullPointerException.
     */
    private EnumConstNFeIndicadorPresConsumidor indicadorPresencaConsumidor;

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

}
