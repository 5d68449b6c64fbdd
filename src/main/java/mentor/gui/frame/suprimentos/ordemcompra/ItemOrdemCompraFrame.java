/*
 * Edits the items of a purchase order inside a parent OrdemCompraFrame: it lays out the item form,
 * fills tax and fiscal fields from the chosen product, nature of operation and fiscal model, and
 * moves values between the screen and an ItemOrdemCompra with its ItemOrdemCompraLivroFiscal.
 * Control enters through listener callbacks. Choosing a product runs showDadosProduto, which
 * searches fiscal models, grades and units, and choosing a fiscal model runs
 * processarExibirModFiscal, which fills CFOP, accounts and rates. getScreenToCurrentItem reads the
 * screen back, and totals go to the parent through ratearValoresAcessorios and
 * calcularTotalizadoresItens. setOrdemCompraFrame has to run before those handlers, since they
 * read the supplier through ordemCompraFrame without a null check.
 */
package mentor.gui.frame.suprimentos.ordemcompra;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mentor.dao.DAOFactory;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.GradeItemOrdemCompraColumnModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.GradeItemOrdemCompraTableModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.ItemOrdemCompraColumnModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.ItemOrdemCompraTableModel;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Marca;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProjetoPCP;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import java.sql.Timestamp;
import com.touchcomp.basementor.constants.enums.piscofins.EnumConstTipoAliquotaPisCofins;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.calculovalores.BaseCalculoValores;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.ServiceFactory;
import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;
import javax.swing.JOptionPane;
import mentor.service.StaticObjects;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentorcore.exceptions.ExceptionCFOPNotFound;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;
import com.touchcomp.basementorservice.service.impl.naturezarequisicao.ServiceNaturezaRequisicaoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.ordemcompra.ValidOrdemCompraItem;
import javax.swing.DefaultComboBoxModel;
import mentor.dao.BaseDAO;
import mentorcore.service.CoreServiceFactory;
import contato.manage.ContatoManageComponents;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.cadastros.mercadosuprimentos.cotacaomoeda.MoedaFrame;
import mentor.gui.frame.dadosbasicos.marcaproduto.MarcaProdutoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.model.LinkClass;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.exceptions.ExceptionNotFound;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import contatocore.util.ContatoFormatUtil;
import java.awt.event.FocusEvent;
import javax.swing.event.ListSelectionEvent;
import com.touchcomp.basementorservice.components.cotacaomoedabancocentral.CompCotacaoMoedaBancoCentral;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
import com.touchcomp.basementorservice.helpers.impl.unidadefatfornecedor.HelperUnidadeFatFornecedor;
import com.touchcomp.basementorservice.service.interfaces.ServiceCotacaoMoeda;
import java.util.Date;
import java.util.HashMap;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.impl.ordemcompra.OrdemCompraService;

/**
 * Implements the item, focus, list-selection, action and entity-change listener interfaces itself.
 * initListeners registers this one object on many components, and each callback (itemStateChanged,
 * focusLost, valueChanged, actionPerformed, objectFindChanged) tells its sources apart by calling
 * equals on the event source. The Contato* interfaces hook the panel into the item toolbar's
 * confirm, delete and edit cycle through confirmBeforeAction, deleteBeforeAction and beforeEdit.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    /**
     * Reruns processarExibirModFiscal for the model already selected, without a new search; wired
     * in initComponents through btnAtualizarActionPerformed.
     */
    private ContatoButton btnAtualizar;

    private ContatoButton btnCotacaoAtual;

    private ContatoButton btnPesquisarCotacao;

    /**
     * Searches the fiscal models again through procurarModelosFiscais, which replaces the contents
     * of cmbModeloFiscal and then processes the first model found.
     */
    private ContatoButton btnRecarregar;

    /**
     * Opens the cost breakdown built by findComposicaoValorCusto. It has no anonymous listener;
     * initListeners adds this panel as its ActionListener, so the click arrives in
     * actionPerformed.
     */
    private ContatoButton btnVerificarValorCusto;

    /**
     * The four Informar checkboxes switch their accessory value on or off per item; unchecking one
     * disables its panel and writes 0.0 into both its percentage and its value field, so nothing
     * of that kind reaches the prorating.
     */
    private ContatoCheckBox chcInformarDesconto;

    private ContatoCheckBox chcInformarDespesas;

    private ContatoCheckBox chcInformarFrete;

    private ContatoCheckBox chcInformarSeguro;

    /**
     * Saved in the fiscal record as ValorStCustoCompTotOC and loaded back by valoresItemToScreen;
     * no handler in this panel reacts to its changes.
     */
    private ContatoCheckBox chcValorStCustoCompoeTotalNota;

    /**
     * Checking it runs mostrarDadosIcmsSt through actionPerformed; unchecking triggers nothing,
     * and the flag is only saved as CalcularIcmsST.
     */
    private ContatoCheckBox chkCalcularIcmsST;

    /**
     * Decides whether txtValorUnitarioMoeda can be typed in: the mouse handler
     * onOffDolarNegocioado and editAction both set the field's state from this box.
     */
    private ContatoCheckBox chkDolarNegociado;

    /**
     * Saved as the FreteST flag of the fiscal record; the panel loads and stores it without using
     * it in any calculation here.
     */
    private ContatoCheckBox chkFreteIcmsST;

    /**
     * Set from the nature of operation's GerarOCAutGerarReq flag in mostrarNaturezaOperacao, and
     * from the stored item in currentObjectToScreen.
     */
    private ContatoCheckBox chkGerarRequisicaoLancarNota;

    /**
     * Mirrors the selected model's MovimentacaoFisica flag; mostrarDadosModeloFiscal and
     * currentObjectToScreen set it, the latter with 0 when the item has no model.
     */
    private ContatoCheckBox chkMovimentaEstoqueFisico;

    /**
     * The three manual-entry boxes move a tax to typed input: selecting one enables its rate
     * field, and the automatic fills (procurarAliquotaICMS, mostrarAliquotaIpi and the normal
     * PIS/COFINS branch of mostrarOutrasAliquotas) leave that tax alone while it is selected.
     */
    private ContatoCheckBox chkNaoCalcularIcms;

    private ContatoCheckBox chkNaoCalcularIpi;

    private ContatoCheckBox chkNaoCalcularPisCofins;

    /**
     * A selection change here or in cmbUfSubstituto reruns mostrarDadosIcmsSt. When both combos
     * hold a value they key the ST rate lookup; otherwise the product's ST category and the
     * supplier's state are used and then written back into these combos.
     */
    private MentorComboBox cmbCategoriaIcmsSt;

    private MentorComboBox cmbMarcaProduto;

    /**
     * Loaded in afterShow; mostrarDadosIcmsSt copies the model's ST modality in only while this
     * combo is still empty, so a value already chosen stays.
     */
    private MentorComboBox cmbModalidadeBCIcmsSt;

    /**
     * Holds the models returned by HelperModeloFiscal for the current product, supplier and
     * nature; each item event that leaves a non-null selection runs processarExibirModFiscal. When
     * a stored item is shown it holds that item's model alone.
     */
    private ContatoComboBox cmbModeloFiscal;

    private MentorComboBox cmbMoeda;

    /**
     * Loaded in afterShow with active entry natures and active billing-entry natures; its item
     * events pass through the naturezaItemCount counter before the model search runs.
     */
    private ContatoComboBox cmbNaturezaOperacao;

    /**
     * Its choices come from ServiceNaturezaRequisicaoImpl for the current product in
     * setNaturezasRequisicao, so the list has to be reloaded before an item's stored nature can be
     * selected.
     */
    private MentorComboBox cmbNaturezaRequisicao;

    /**
     * Defaults to the supplier's state in newAction; its item events rerun mostrarDadosIcmsSt.
     */
    private MentorComboBox cmbUfSubstituto;

    /**
     * Holds ItemUnidadeMedida entries built from the product by fatoresConversaoToScreen;
     * getScreenToCurrentItem takes both the unit and the conversion factor from the selected
     * entry.
     */
    private MentorComboBox cmbUnidadeMedida;

    private ContatoLabel contatoLabel1;

    private ContatoLabel contatoLabel2;

    private ContatoLongTextField contatoLongTextField2;

    private ContatoPanel contatoPanel1;

    private ContatoPanel contatoPanel12;

    private ContatoPanel contatoPanel2;

    private ContatoPanel contatoPanel3;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoTabbedPane contatoTabbedPane1;

    /**
     * Filled by procurarCFOP from the company's and the supplier's states plus the model, or from
     * the stored fiscal record when an item is shown.
     */
    private SearchEntityFrame entityCFOP;

    private CentroCustoSearchFrame entityCentroCusto;

    /**
     * Search restricted in initDAOs to accounts whose ativo is 1; mostrarDadosModeloFiscal
     * proposes its value from the accounting parametrization.
     */
    private SearchEntityFrame entityContaDebito;

    /**
     * Search restricted to active managerial accounts; mostrarDadosModeloFiscal fills it from the
     * parametrization, or from the product's own managerial account when the parametrization
     * returns none.
     */
    private PlanoContaGerencialSearchFrame entityPlanoContaGerencial;

    /**
     * Choosing a product fires objectFindChanged, which starts showDadosProduto and
     * pesquisarValorUnitario; most lookups read the product from this finder rather than from
     * currentObject.
     */
    private ProdutoSearchFrame entityProduto;

    /**
     * Each group makes its Percentual and Valor radio buttons exclusive; getScreenToCurrentItem
     * stores Percentual as 0 and any other state, including no selection, as 1.
     */
    private ContatoButtonGroup groupDesconto;

    private ContatoButtonGroup groupDespAcess;

    private ContatoButtonGroup groupFrete;

    private ContatoButtonGroup groupSeguro;

    private JScrollPane jScrollPane1;

    private ContatoLabel lblAliquotaCOFINS;

    private ContatoLabel lblAliquotaContSoc;

    private ContatoLabel lblAliquotaFunrural;

    private ContatoLabel lblAliquotaICMS;

    private ContatoLabel lblAliquotaICMSST;

    private ContatoLabel lblAliquotaINSS;

    private ContatoLabel lblAliquotaINSS1;

    private ContatoLabel lblAliquotaIPI;

    private ContatoLabel lblAliquotaIRRF;

    private ContatoLabel lblAliquotaIRRF1;

    private ContatoLabel lblAliquotaISS;

    private ContatoLabel lblAliquotaLei10833;

    private ContatoLabel lblAliquotaOutro;

    private ContatoLabel lblAliquotaPIS;

    private ContatoLabel lblAliquotaPIS1;

    private ContatoLabel lblAliquotaPIS2;

    private ContatoLabel lblAliquotaSestSenat;

    private ContatoLabel lblBaseCalculoCOFINS;

    private ContatoLabel lblBaseCalculoCOFINS1;

    private ContatoLabel lblBaseCalculoICMS;

    private ContatoLabel lblBaseCalculoICMSST;

    private ContatoLabel lblBaseCalculoIcmsSt1;

    private ContatoLabel lblBaseCalculoPIS;

    private ContatoLabel lblBaseCalculoPIS1;

    private ContatoLabel lblCategoriaIcmsSt;

    private ContatoLabel lblDescPadraoICMSST;

    private ContatoLabel lblDifAliquotaICMS;

    private ContatoLabel lblFatorConversao;

    private ContatoLabel lblIdentificador;

    private ContatoLabel lblIdentificador4;

    private ContatoLabel lblIncidenciaICMS;

    private ContatoLabel lblIncidenciaIPI;

    private ContatoLabel lblIncidenciaPisCofins;

    private ContatoLabel lblIndiceAlteracaoICMSST;

    private ContatoLabel lblIpiComercio;

    private ContatoLabel lblIpiIndustria;

    private ContatoLabel lblIpiObservacao;

    private ContatoLabel lblIpiTributado;

    private ContatoLabel lblMarcaProduto;

    private ContatoLabel lblModalidadeBCICMSST;

    private ContatoLabel lblModalidadeBaseCalulo;

    private ContatoLabel lblModeloFiscal;

    private ContatoPanel pnlCategoriaST, pnlContSoc, pnlDadosFiscaisItemCotacaoCompra, pnlDadosICMS,
            pnlDadosICMSSTValores, pnlDadosICMSSt, pnlDadosICMSValores, pnlDadosIPI, pnlDadosItemOrdemCompra,
            pnlDadosPISCOFINSValores, pnlDadosRequisicaoLancamentoNota, pnlEntradaSaida, pnlEstoque, pnlFunrural,
            pnlGradesItemOrdemCompra, pnlHeader, pnlINSS, pnlIRRF, pnlISS, pnlIncidenciaIPIValores,
            pnlItensOrdemCompra, pnlLei10833, pnlMarcaProduto, pnlModalidadeBaseCalculo, pnlMovimentaEstoqueFisico,
            pnlNaturezaOperacao, pnlObservacoes, pnlOutro, pnlPisCofins, pnlRequisicaoItemOrdemCompra, pnlSestSenat,
            pnlTipoEstoque, pnlUFSubstituto, pnlUnidadeMedida, pnlValoresAcessorios1, pnlValoresItemOrdemCompra;

    private ContatoLabel lblNaturezaOperacao, lblNaturezaRequisicao, lblPercDesconto, lblPercDespAcessorias,
            lblPercFrete, lblPercRedBCICMS, lblPercSeguro, lblPercentualReducaoContSoc,
            lblPercentualReducaoFunrural, lblPercentualReducaoLei10833, lblPercentualReducaoOutros,
            lblPercentualSestSenat, lblQtdTotal, lblUfSubstituto, lblUnidadeMedida, lblVAlorICMSST1, lblValorCOFINS,
            lblValorCOFINSST, lblValorContSoc, lblValorCusto, lblValorCusto4, lblValorDesconto,
            lblValorDespAcessorias, lblValorDespAcessorias1, lblValorFrete2, lblValorFunrural, lblValorICMS,
            lblValorICMS1, lblValorICMS2, lblValorICMSDispensado, lblValorICMSIsento, lblValorICMSOutros,
            lblValorICMSST, lblValorICMSSemAprov, lblValorICMSTributado, lblValorINSS, lblValorIPI, lblValorIRRF,
            lblValorISS, lblValorIpiOutros, lblValorLei10833, lblValorOutro, lblValorPIS, lblValorPISST,
            lblValorProduto, lblValorSeguro, lblValorServico, lblValorSestSenat, lblValorTotal1, lblValorUnitario,
            lblValorUnitario1, lblValorUnitario2;

    /**
     * Tabs for fiscal data, accessory values, currency and each tax. initFields calls setReadOnly
     * on their host panel, and habilitarCampos, habilitarDadosFornecedorEPP and the manual-entry
     * handlers enable single fields afterwards.
     */
    private ContatoTabbedPane tabbedDadosFiscaisImpostos, tabbedOutros;

    private JScrollPane scrollGradesItemOrdemCompra, scrollItensOrdemCompra;

    /**
     * The init steps run in dependency order: components first, then table models, field states,
     * DAOs, and listeners last, once every field the handlers read has been created and
     * configured.
     */
    public ItemOrdemCompraFrame() {
        initComponents();
        initTables();
        initFields();
        initDAOs();
        initListeners();
    }

    // Creates the components of the item form and lays them out in their tabs.
    private void initComponents() {
        // Every component is constructed before any is configured, so the layout code below can
        // nest panels in any order; fields declared further down the class are assigned here as
        // well.
        contatoLongTextField2 = new ContatoLongTextField();
        groupDesconto = new ContatoButtonGroup();
        groupFrete = new ContatoButtonGroup();
        groupSeguro = new ContatoButtonGroup();
        groupDespAcess = new ContatoButtonGroup();
        // The toolbar built here is what getToolBarItemOrdemCompra returns unless
        // setToolBarItemOrdemCompra replaces it; its state gates procurarModelosFiscais,
        // valueChanged and getFirstFocus.
        toolBarItemOrdemCompra = new ContatoToolbarItens();
        tabbedOutros = new ContatoTabbedPane();
        pnlDadosItemOrdemCompra = new ContatoPanel();
        pnlHeaderHost = new ContatoPanel();
        pnlHeader = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        pnlModeloFiscal = new ContatoPanel();
        pnlGradesItemOrdemCompra = new ContatoPanel();
        scrollGradesItemOrdemCompra = new JScrollPane();
        tblGradesItemOrdemCompra = new ContatoTable(false, null);
        pnlValoresItemOrdemCompra = new ContatoPanel();
        // Quantity and money fields are built with the argument 4 and the unit-price fields with
        // 6; the totals among them become read-only in initFields.
        txtValorTotal = new ContatoDoubleTextField(4);
        lblValorServico = new ContatoLabel();
        txtValorProduto = new ContatoDoubleTextField(4);
        lblValorProduto = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField(6);
        lblValorUnitario = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField(4);
        lblQtdTotal = new ContatoLabel();
        lblValorTotal1 = new ContatoLabel();
        txtValorServico = new ContatoDoubleTextField(4);
        txtValorCusto = new ContatoDoubleTextField(4);
        lblValorCusto = new ContatoLabel();
        btnVerificarValorCusto = new ContatoButton();
        // The product finder; once initListeners registers this panel, its change events reach
        // objectFindChanged.
        entityProduto = new ProdutoSearchFrame();
        pnlNaturezaOperacao = new ContatoPanel();
        lblNaturezaOperacao = new ContatoLabel();
        cmbNaturezaOperacao = new ContatoComboBox();
        txtNrSequencial = new ContatoIntegerTextField();
        lblIdentificador4 = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        btnAtualizar = new ContatoButton();
        btnRecarregar = new ContatoButton();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        pnlItensOrdemCompra = new ContatoPanel();
        scrollItensOrdemCompra = new JScrollPane();
        // Lists the order's items; while the toolbar state is 0, selecting a row loads that item
        // into the form through valueChanged.
        tblItensOrdemCompra = new ContatoTable();
        pnlUnidadeMedida = new ContatoPanel();
        lblUnidadeMedida = new ContatoLabel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(6);
        cmbUnidadeMedida = new MentorComboBox();
        contatoLabel1 = new ContatoLabel();
        txtPrazoEntrega = new ContatoLongTextField();
        contatoLabel2 = new ContatoLabel();
        txtDataEntrega = new ContatoDateTextField();
        pnlMarcaProduto = new ContatoPanel();
        lblMarcaProduto = new ContatoLabel();
        cmbMarcaProduto = new MentorComboBox();
        pnlRequisicaoItemOrdemCompra = new ContatoPanel();
        chkGerarRequisicaoLancarNota = new ContatoCheckBox();
        pnlDadosRequisicaoLancamentoNota = new ContatoPanel();
        entityCentroCusto = new CentroCustoSearchFrame();
        cmbNaturezaRequisicao = new MentorComboBox();
        lblNaturezaRequisicao = new ContatoLabel();
        // Equipment search; picking one copies its cost center into entityCentroCusto through
        // buscarCentroCustoAtivo, and initDAOs sets its label text.
        pnlAtivo = new SearchEntityFrame();
        pnlDadosFiscaisImpostosItemOrdemCompra = new ContatoPanel();
        tabbedDadosFiscaisImpostos = new ContatoTabbedPane();
        pnlDadosFiscaisItemCotacaoCompra = new ContatoPanel();
        pnlMovimentaEstoqueFisico = new ContatoPanel();
        chkMovimentaEstoqueFisico = new ContatoCheckBox();
        entityPlanoContaGerencial = new PlanoContaGerencialSearchFrame();
        pnlEstoque = new ContatoPanel();
        pnlTipoEstoque = new ContatoPanel();
        rdbEstoqueProprio = new ContatoRadioButton();
        rdbSaidaIndustrializacao = new ContatoRadioButton();
        rdbSaidaRetornoTerceiros = new ContatoRadioButton();
        rdbSaidaEnvioIndustrializacaoContaOrdem = new ContatoRadioButton();
        rdbEntradaIndustrializacao = new ContatoRadioButton();
        rdbEntradaIndustrializacaoContaOrdem = new ContatoRadioButton();
        pnlEntradaSaida = new ContatoPanel();
        rdbEntrada = new ContatoRadioButton();
        rdbFaturamentoSaida = new ContatoRadioButton();
        rdbFaturamentoEntrada = new ContatoRadioButton();
        entityCFOP = new SearchEntityFrame();
        entityContaDebito = new SearchEntityFrame();
        pnlValoresAcessorios1 = new ContatoPanel();
        lblValorDespAcessorias = new ContatoLabel();
        txtValorAgregado = new ContatoDoubleTextField();
        chcInformarDesconto = new ContatoCheckBox();
        pnlDescontos = new ContatoPanel();
        lblPercDesconto = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblValorDesconto = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        rdbTipoDescontoPercentual = new ContatoRadioButton();
        rdbTipoDescontoValor = new ContatoRadioButton();
        contatoPanel12 = new ContatoPanel();
        chcInformarFrete = new ContatoCheckBox();
        pnlFrete = new ContatoPanel();
        lblPercFrete = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblValorFrete2 = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        rdbTipoFreteValor = new ContatoRadioButton();
        rdbTipoFretePercentual = new ContatoRadioButton();
        chcInformarSeguro = new ContatoCheckBox();
        pnlSeguro = new ContatoPanel();
        lblPercSeguro = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblValorSeguro = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        rdbTipoSeguroPercentual = new ContatoRadioButton();
        rdbTipoSeguroValor = new ContatoRadioButton();
        pnlDespesasAcessorias = new ContatoPanel();
        lblPercDespAcessorias = new ContatoLabel();
        txtPercDespAcessorias = new ContatoDoubleTextField(4);
        lblValorDespAcessorias1 = new ContatoLabel();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        rdbTipoDespPercentual = new ContatoRadioButton();
        rdbTipoDespValor = new ContatoRadioButton();
        chcInformarDespesas = new ContatoCheckBox();
        contatoPanel4 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        lblValorCusto4 = new ContatoLabel();
        cmbMoeda = new MentorComboBox();
        // Shows the chosen exchange-rate record. initDAOs disables it, so only the two quote
        // buttons or a stored item fill it.
        pnlCotacaoMoeda = new SearchEntityFrame();
        txtValorUnitarioMoeda = new ContatoDoubleTextField(6);
        lblValorUnitario1 = new ContatoLabel();
        btnCotacaoAtual = new ContatoButton();
        btnPesquisarCotacao = new ContatoButton();
        txtValorTotalConvertido = new ContatoDoubleTextField(6);
        lblValorUnitario2 = new ContatoLabel();
        chkDolarNegociado = new ContatoCheckBox();
        pnlDadosIPI = new ContatoPanel();
        pnlIncidenciaIPIHeader = new ContatoPanel();
        lblIncidenciaIPI = new ContatoLabel();
        txtIncidenciaIPI = new ContatoTextField();
        pnlIncidenciaIPIValores = new ContatoPanel();
        lblAliquotaIPI = new ContatoLabel();
        txtAliquotaIPI = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblValorIPI = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtValorIpiComercio = new ContatoDoubleTextField();
        lblIpiObservacao = new ContatoLabel();
        txtValorIpiObservacao = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        chkNaoCalcularIpi = new ContatoCheckBox();
        pnlDadosICMS = new ContatoPanel();
        chkFreteIcmsST = new ContatoCheckBox();
        pnlIncidenciaICMS = new ContatoPanel();
        lblIncidenciaICMS = new ContatoLabel();
        txtIncidenciaICMS = new ContatoTextField();
        pnlModalidadeICMS = new ContatoPanel();
        lblModalidadeBaseCalulo = new ContatoLabel();
        txtModalidadeBaseCalculo = new ContatoTextField();
        pnlDadosICMSValores = new ContatoPanel();
        lblBaseCalculoICMS = new ContatoLabel();
        txtBaseCalculoICMS = new ContatoDoubleTextField();
        lblAliquotaICMS = new ContatoLabel();
        txtAliquotaICMS = new ContatoDoubleTextField();
        lblDifAliquotaICMS = new ContatoLabel();
        txtDifAliquotaICMS = new ContatoDoubleTextField();
        lblPercRedBCICMS = new ContatoLabel();
        txtPercRedBCICMS = new ContatoDoubleTextField();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        lblValorICMSOutros = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSSemAprov = new ContatoLabel();
        txtValorICMSSemAprov = new ContatoDoubleTextField();
        lblValorICMSDispensado = new ContatoLabel();
        txtValorICMSDispensado = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        txtAliquotaICMSSimples = new ContatoDoubleTextField();
        lblValorICMS2 = new ContatoLabel();
        txtValorICMSSimples = new ContatoDoubleTextField();
        chkNaoCalcularIcms = new ContatoCheckBox();
        pnlDadosICMSSt = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        pnlDadosICMSSTValores = new ContatoPanel();
        lblAliquotaICMSST = new ContatoLabel();
        txtAliquotaICMSST = new ContatoDoubleTextField(4);
        lblDescPadraoICMSST = new ContatoLabel();
        txtDescPadraoICMSST = new ContatoDoubleTextField();
        lblIndiceAlteracaoICMSST = new ContatoLabel();
        txtIndiceAlteracaoICMSST = new ContatoDoubleTextField(4);
        lblBaseCalculoICMSST = new ContatoLabel();
        txtBaseCalculoICMSST = new ContatoDoubleTextField();
        lblValorICMSST = new ContatoLabel();
        txtValorICMSST = new ContatoDoubleTextField();
        pnlUFSubstituto = new ContatoPanel();
        lblUfSubstituto = new ContatoLabel();
        cmbUfSubstituto = new MentorComboBox();
        pnlCategoriaST = new ContatoPanel();
        lblCategoriaIcmsSt = new ContatoLabel();
        cmbCategoriaIcmsSt = new MentorComboBox();
        pnlModalidadeBaseCalculo = new ContatoPanel();
        lblModalidadeBCICMSST = new ContatoLabel();
        cmbModalidadeBCIcmsSt = new MentorComboBox();
        chkCalcularIcmsST = new ContatoCheckBox();
        contatoPanel6 = new ContatoPanel();
        chcValorStCustoCompoeTotalNota = new ContatoCheckBox();
        lblBaseCalculoIcmsSt1 = new ContatoLabel();
        txtBCCustoICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        txtValorCustoICMSST = new ContatoDoubleTextField();
        pnlIRRF = new ContatoPanel();
        lblAliquotaIRRF1 = new ContatoLabel();
        txtPercRedIRRF = new ContatoDoubleTextField();
        lblAliquotaIRRF = new ContatoLabel();
        txtAliquotaIRRF = new ContatoDoubleTextField();
        lblValorIRRF = new ContatoLabel();
        txtValorIRRF = new ContatoDoubleTextField();
        pnlINSS = new ContatoPanel();
        lblAliquotaINSS = new ContatoLabel();
        txtPercRedInss = new ContatoDoubleTextField();
        lblAliquotaINSS1 = new ContatoLabel();
        txtAliquotaINSS = new ContatoDoubleTextField();
        lblValorINSS = new ContatoLabel();
        txtValorINSS = new ContatoDoubleTextField();
        pnlISS = new ContatoPanel();
        lblAliquotaISS = new ContatoLabel();
        txtAliquotaISS = new ContatoDoubleTextField();
        lblValorISS = new ContatoLabel();
        txtValorISS = new ContatoDoubleTextField();
        pnlLei10833 = new ContatoPanel();
        lblPercentualReducaoLei10833 = new ContatoLabel();
        txtPercentualReducaoLei10833 = new ContatoDoubleTextField();
        lblAliquotaLei10833 = new ContatoLabel();
        txtAliquotaLei10833 = new ContatoDoubleTextField();
        lblValorLei10833 = new ContatoLabel();
        txtValorLei10833 = new ContatoDoubleTextField();
        pnlFunrural = new ContatoPanel();
        lblPercentualReducaoFunrural = new ContatoLabel();
        txtPercentualReducaoFunrural = new ContatoDoubleTextField();
        lblAliquotaFunrural = new ContatoLabel();
        txtAliquotaFunrural = new ContatoDoubleTextField();
        lblValorFunrural = new ContatoLabel();
        txtValorFunrural = new ContatoDoubleTextField();
        pnlOutro = new ContatoPanel();
        lblPercentualReducaoOutros = new ContatoLabel();
        txtPercentualReducaoOutros = new ContatoDoubleTextField();
        lblAliquotaOutro = new ContatoLabel();
        txtAliquotaOutro = new ContatoDoubleTextField();
        lblValorOutro = new ContatoLabel();
        txtValorOutro = new ContatoDoubleTextField();
        pnlPisCofins = new ContatoPanel();
        pnlDadosPISCOFINSIncidencia = new ContatoPanel();
        lblIncidenciaPisCofins = new ContatoLabel();
        txtIncidenciaPisCofins = new ContatoTextField();
        pnlDadosPISCOFINSValores = new ContatoPanel();
        lblAliquotaPIS = new ContatoLabel();
        txtAliquotaPis = new ContatoDoubleTextField(4);
        lblAliquotaCOFINS = new ContatoLabel();
        txtAliquotaCOFINS = new ContatoDoubleTextField(4);
        lblBaseCalculoPIS = new ContatoLabel();
        txtBaseCalculoPIS = new ContatoDoubleTextField();
        lblBaseCalculoCOFINS = new ContatoLabel();
        txtBaseCalculoCOFINS = new ContatoDoubleTextField();
        lblValorPIS = new ContatoLabel();
        txtValorPIS = new ContatoDoubleTextField();
        lblValorCOFINS = new ContatoLabel();
        txtValorCOFINS = new ContatoDoubleTextField();
        contatoPanel2 = new ContatoPanel();
        lblValorPISST = new ContatoLabel();
        txtValorPISST = new ContatoDoubleTextField();
        lblValorCOFINSST = new ContatoLabel();
        txtValorCOFINSST = new ContatoDoubleTextField();
        txtAliquotaCOFINSST = new ContatoDoubleTextField(4);
        lblBaseCalculoPIS1 = new ContatoLabel();
        txtBaseCalculoPISST = new ContatoDoubleTextField();
        lblAliquotaPIS1 = new ContatoLabel();
        txtAliquotaPisST = new ContatoDoubleTextField(4);
        lblBaseCalculoCOFINS1 = new ContatoLabel();
        txtBaseCalculoCOFINSST = new ContatoDoubleTextField();
        lblAliquotaPIS2 = new ContatoLabel();
        chkNaoCalcularPisCofins = new ContatoCheckBox();
        pnlSestSenat = new ContatoPanel();
        lblAliquotaSestSenat = new ContatoLabel();
        txtAliquotaSestSenat = new ContatoDoubleTextField();
        lblPercentualSestSenat = new ContatoLabel();
        txtPercentualSestSenat = new ContatoDoubleTextField();
        lblValorSestSenat = new ContatoLabel();
        txtValorSestSenat = new ContatoDoubleTextField();
        pnlContSoc = new ContatoPanel();
        lblPercentualReducaoContSoc = new ContatoLabel();
        txtPercentualReducaoContSoc = new ContatoDoubleTextField();
        lblAliquotaContSoc = new ContatoLabel();
        txtAliquotaContSoc = new ContatoDoubleTextField();
        lblValorContSoc = new ContatoLabel();
        txtValorContSoc = new ContatoDoubleTextField();
        pnlObservacoes = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        txtObservacoes = new ContatoTextComponent();
        contatoPanel7 = new ContatoPanel();
        pnlProjetoPCP = new SearchEntityFrame();

        // The panel has two rows: the item toolbar first, then tabbedOutros, which takes the spare
        // space through fill BOTH and weights of 1.0.
        setLayout(new GridBagLayout());

        toolBarItemOrdemCompra.setRollover(true);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;

        add(toolBarItemOrdemCompra, gridBagConstraints1);

        lblIdentificador.setText("Identificador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlHeader.add(lblIdentificador, gridBagConstraints1);

        txtIdentificador.setMaximumSize(new Dimension(100, 18));
        txtIdentificador.setMinimumSize(new Dimension(100, 18));
        txtIdentificador.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlHeader.add(txtIdentificador, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        // pnlHeader spans four columns and two rows of pnlHeaderHost, so the sequence-number label
        // and field at gridx 4 sit to the right of the identifier.
        pnlHeaderHost.add(pnlHeader, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 27;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlHeaderHost.add(pnlModeloFiscal, gridBagConstraints1);

        scrollGradesItemOrdemCompra.setMinimumSize(new Dimension(400, 215));
        scrollGradesItemOrdemCompra.setPreferredSize(new Dimension(400, 215));

        // The four-by-four placeholder model is replaced by GradeItemOrdemCompraTableModel in
        // initTables, which the constructor runs right after this method.
        tblGradesItemOrdemCompra.setModel(new DefaultTableModel(
                new Object [][] {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String [] {
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
));

        scrollGradesItemOrdemCompra.setViewportView(tblGradesItemOrdemCompra);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlGradesItemOrdemCompra.add(scrollGradesItemOrdemCompra, gridBagConstraints1);

        // The values column sits to the right of the grade table inside pnlGradesItemOrdemCompra;
        // rows 0 to 12 alternate label and field and end with the cost button.
        pnlValoresItemOrdemCompra.setBorder(BorderFactory.createTitledBorder(""));

        // txtValorTotal is written by focusLost on the unit price and by valoresItemToScreen;
        // getScreenToCurrentItem copies it into the fiscal record's ValorTotal.
        txtValorTotal.setToolTipText("Valor total");
        txtValorTotal.setMaximumSize(new Dimension(130, 18));
        txtValorTotal.setMinimumSize(new Dimension(130, 18));
        txtValorTotal.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorTotal, gridBagConstraints1);

        lblValorServico.setText("Valor Servi\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorServico, gridBagConstraints1);

        txtValorProduto.setToolTipText("Valor do produto");
        txtValorProduto.setMaximumSize(new Dimension(130, 18));
        txtValorProduto.setMinimumSize(new Dimension(130, 18));
        txtValorProduto.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorProduto, gridBagConstraints1);

        lblValorProduto.setText("Valor Produto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorProduto, gridBagConstraints1);

        // The unit price is the main editable amount of this column: losing focus recomputes the
        // total and starts the prorating, and the quote buttons multiply it by an exchange rate.
        txtValorUnitario.setToolTipText("Informe o valor unit\u00ef\u00bf\u00bdrio do item");
        txtValorUnitario.setMaximumSize(new Dimension(130, 18));
        txtValorUnitario.setMinimumSize(new Dimension(130, 18));
        txtValorUnitario.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorUnitario, gridBagConstraints1);

        lblValorUnitario.setText("Valor Unit\u00ef\u00bf\u00bdrio");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorUnitario, gridBagConstraints1);

        // The quantity is the sum of the grade quantities, recomputed by calcularQuantidadeTotal
        // after every grade cell edit.
        txtQuantidadeTotal.setToolTipText("Quantidade total dos itens");
        txtQuantidadeTotal.setMaximumSize(new Dimension(130, 18));
        txtQuantidadeTotal.setMinimumSize(new Dimension(130, 18));
        txtQuantidadeTotal.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtQuantidadeTotal, gridBagConstraints1);

        lblQtdTotal.setText("Qtd. Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblQtdTotal, gridBagConstraints1);

        lblValorTotal1.setText("Valor Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorTotal1, gridBagConstraints1);

        txtValorServico.setToolTipText("Valor do Servi\u00ef\u00bf\u00bdo");
        txtValorServico.setMaximumSize(new Dimension(130, 18));
        txtValorServico.setMinimumSize(new Dimension(130, 18));
        txtValorServico.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(txtValorServico, gridBagConstraints1);

        // txtValorCusto only displays the item's ValorCusto; getScreenToCurrentItem writes it back
        // only when it is non-null.
        txtValorCusto.setToolTipText("Valor do Servi\u00ef\u00bf\u00bdo");
        txtValorCusto.setMaximumSize(new Dimension(130, 18));
        txtValorCusto.setMinimumSize(new Dimension(130, 18));
        txtValorCusto.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 5, 5);
        pnlValoresItemOrdemCompra.add(txtValorCusto, gridBagConstraints1);

        lblValorCusto.setText("Valor Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 5);
        pnlValoresItemOrdemCompra.add(lblValorCusto, gridBagConstraints1);

        // The click on this button is handled in actionPerformed, registered by initListeners, not
        // by an anonymous listener like the other buttons of the header.
        btnVerificarValorCusto.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnVerificarValorCusto.setText(" Vr. Custo");
        btnVerificarValorCusto.setMinimumSize(new Dimension(130, 20));
        btnVerificarValorCusto.setPreferredSize(new Dimension(130, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlValoresItemOrdemCompra.add(btnVerificarValorCusto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlGradesItemOrdemCompra.add(pnlValoresItemOrdemCompra, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(1, 5, 0, 0);
        pnlHeaderHost.add(pnlGradesItemOrdemCompra, gridBagConstraints1);

        // The product finder spans the header's full width in row 3, above the model and grade
        // rows.
        entityProduto.setBorder(BorderFactory.createTitledBorder("Produto"));

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlHeaderHost.add(entityProduto, gridBagConstraints1);

        lblNaturezaOperacao.setText("Natureza de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlNaturezaOperacao.add(lblNaturezaOperacao, gridBagConstraints1);

        cmbNaturezaOperacao.setMinimumSize(new Dimension(350, 25));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(350, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        pnlNaturezaOperacao.add(cmbNaturezaOperacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlHeaderHost.add(pnlNaturezaOperacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 35, 0, 0);
        pnlHeaderHost.add(txtNrSequencial, gridBagConstraints1);

        lblIdentificador4.setText("Nr Sequencial");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 35, 0, 0);
        pnlHeaderHost.add(lblIdentificador4, gridBagConstraints1);

        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setText("Atualizar ");
        btnAtualizar.setMinimumSize(new Dimension(130, 20));
        btnAtualizar.setPreferredSize(new Dimension(120, 20));
        // The generated anonymous listeners forward to private handler methods further down; this
        // one ends in processarExibirModFiscal.
        btnAtualizar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAtualizarActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel1.add(btnAtualizar, gridBagConstraints1);

        btnRecarregar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnRecarregar.setText("Recarregar");
        btnRecarregar.setMinimumSize(new Dimension(120, 20));
        btnRecarregar.setPreferredSize(new Dimension(120, 20));
        // Ends in procurarModelosFiscais, which searches again and selects the first model found.
        btnRecarregar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(btnRecarregar, gridBagConstraints1);

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel1.add(lblModeloFiscal, gridBagConstraints1);

        // The model combo spans six columns of row 5, so the Recarregar and Atualizar buttons at
        // columns 6 and 7 sit on its right.
        cmbModeloFiscal.setMinimumSize(new Dimension(400, 25));
        cmbModeloFiscal.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel1.add(cmbModeloFiscal, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 33;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        pnlHeaderHost.add(contatoPanel1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // pnlHeaderHost sits in column 0 of the items tab; the item list in column 1 takes the
        // extra width through weightx 2.0 and spans four rows.
        pnlDadosItemOrdemCompra.add(pnlHeaderHost, gridBagConstraints1);

        // The item list panel keeps a minimum size, so the table stays visible when the tab is
        // narrow.
        pnlItensOrdemCompra.setBorder(BorderFactory.createEtchedBorder());
        pnlItensOrdemCompra.setMinimumSize(new Dimension(456, 406));

        tblItensOrdemCompra.setModel(new DefaultTableModel(
                new Object [][] {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String [] {
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
));

        scrollItensOrdemCompra.setViewportView(tblItensOrdemCompra);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(1, 1, 2, 2);
        pnlItensOrdemCompra.add(scrollItensOrdemCompra, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 2.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlItensOrdemCompra, gridBagConstraints1);

        lblUnidadeMedida.setText("Unidade de Medida");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlUnidadeMedida.add(lblUnidadeMedida, gridBagConstraints1);

        lblFatorConversao.setText("Fator de Convers\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(lblFatorConversao, gridBagConstraints1);

        txtFatorConversao.setToolTipText("");
        // The conversion factor is display only; it comes from the selected ItemUnidadeMedida
        // through mostrarFatorConversao, selectUnidadeMedida or showDadosProduto.
        txtFatorConversao.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtFatorConversao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlUnidadeMedida.add(cmbUnidadeMedida, gridBagConstraints1);

        contatoLabel1.setText("Prazo Entrega (Dias)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(contatoLabel1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtPrazoEntrega, gridBagConstraints1);

        contatoLabel2.setText("Data de Entrega");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(contatoLabel2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlUnidadeMedida.add(txtDataEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlUnidadeMedida, gridBagConstraints1);

        lblMarcaProduto.setText("Marca");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlMarcaProduto.add(lblMarcaProduto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlMarcaProduto.add(cmbMarcaProduto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlMarcaProduto, gridBagConstraints1);

        // Holds the requisition options of the item: the checkbox, and under it the equipment,
        // cost center and requisition nature.
        pnlRequisicaoItemOrdemCompra.setBorder(BorderFactory.createTitledBorder(""));
        pnlRequisicaoItemOrdemCompra.setMinimumSize(new Dimension(657, 312));
        pnlRequisicaoItemOrdemCompra.setPreferredSize(new Dimension(657, 312));

        // Its selection follows the nature of operation in mostrarNaturezaOperacao and the stored
        // item in currentObjectToScreen, and is saved as GerarReqLancarNota.
        chkGerarRequisicaoLancarNota.setText("Gerar Requisi\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo ao Lan\u00ef\u00bf\u00bdar a Nota");
        chkGerarRequisicaoLancarNota.setMaximumSize(new Dimension(300, 23));
        chkGerarRequisicaoLancarNota.setMinimumSize(new Dimension(300, 23));
        chkGerarRequisicaoLancarNota.setPreferredSize(new Dimension(300, 23));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlRequisicaoItemOrdemCompra.add(chkGerarRequisicaoLancarNota, gridBagConstraints1);

        entityCentroCusto.setBorder(BorderFactory.createTitledBorder("Centro de Custo"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(entityCentroCusto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosRequisicaoLancamentoNota.add(cmbNaturezaRequisicao, gridBagConstraints1);

        lblNaturezaRequisicao.setText("Natureza Requisi\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(lblNaturezaRequisicao, gridBagConstraints1);

        // Equipment search heading the requisition data; its selection fills the cost center
        // through objectFindChanged.
        pnlAtivo.setBorder(BorderFactory.createTitledBorder("Ativo"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDadosRequisicaoLancamentoNota.add(pnlAtivo, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlRequisicaoItemOrdemCompra.add(pnlDadosRequisicaoLancamentoNota, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosItemOrdemCompra.add(pnlRequisicaoItemOrdemCompra, gridBagConstraints1);

        // First tab: header, unit, brand and requisition data for one item, beside the list of all
        // items.
        tabbedOutros.addTab("Itens Ordem de Compra", pnlDadosItemOrdemCompra);

        // Display of the model's MovimentacaoFisica flag; getScreenToCurrentItem does not read it
        // back.
        chkMovimentaEstoqueFisico.setText("Movimenta Estoque F\u00ef\u00bf\u00bdsico");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlMovimentaEstoqueFisico.add(chkMovimentaEstoqueFisico, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(pnlMovimentaEstoqueFisico, gridBagConstraints1);

        entityPlanoContaGerencial.setBorder(BorderFactory.createTitledBorder("Plano Conta Gerencial"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityPlanoContaGerencial, gridBagConstraints1);

        // The stock-type and entry/exit radio buttons are not added to any ContatoButtonGroup
        // here; mostrarNaturezaOperacao selects them from the nature's numeric codes.
        pnlTipoEstoque.setBorder(BorderFactory.createTitledBorder("Tipo de Estoque"));

        rdbEstoqueProprio.setText("Estoque pr\u00ef\u00bf\u00bdprio");
        rdbEstoqueProprio.setToolTipText("Tipo de Estoque - Estoque Pr\u00ef\u00bf\u00bdprio");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbEstoqueProprio, gridBagConstraints1);

        rdbSaidaIndustrializacao.setText("Sa\u00ef\u00bf\u00bdda - Para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        rdbSaidaIndustrializacao.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaIndustrializacao, gridBagConstraints1);

        rdbSaidaRetornoTerceiros.setText("Sa\u00ef\u00bf\u00bdda - Retorno de Material de Terceiros");
        rdbSaidaRetornoTerceiros.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, Retorno de Material de Terceiros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaRetornoTerceiros, gridBagConstraints1);

        rdbSaidaEnvioIndustrializacaoContaOrdem.setText("Sa\u00ef\u00bf\u00bdda - Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        rdbSaidaEnvioIndustrializacaoContaOrdem.setToolTipText("Tipo de Estoque - Sa\u00ef\u00bf\u00bdda, Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbSaidaEnvioIndustrializacaoContaOrdem, gridBagConstraints1);

        rdbEntradaIndustrializacao.setText("Tipo de Estoque -  Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlTipoEstoque.add(rdbEntradaIndustrializacao, gridBagConstraints1);

        rdbEntradaIndustrializacaoContaOrdem.setText("Entrada - Envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        rdbEntradaIndustrializacaoContaOrdem.setToolTipText("Tipo de Estoque - Entrada, envio para Industrializa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo por conta e ordem");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlTipoEstoque.add(rdbEntradaIndustrializacaoContaOrdem, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlEstoque.add(pnlTipoEstoque, gridBagConstraints1);

        pnlEntradaSaida.setBorder(BorderFactory.createTitledBorder("Entrada / Sa\u00ef\u00bf\u00bdda"));

        rdbEntrada.setText("Entrada");
        rdbEntrada.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Entrada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlEntradaSaida.add(rdbEntrada, gridBagConstraints1);

        rdbFaturamentoSaida.setText("Faturamento Sa\u00ef\u00bf\u00bdda");
        rdbFaturamentoSaida.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Faturamento Sa\u00ef\u00bf\u00bdda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlEntradaSaida.add(rdbFaturamentoSaida, gridBagConstraints1);

        rdbFaturamentoEntrada.setText("Faturamento Entrada");
        rdbFaturamentoEntrada.setToolTipText("Entrada/Sa\u00ef\u00bf\u00bdda - Faturamento Entrada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 11.0;
        gridBagConstraints1.weighty = 11.0;
        pnlEntradaSaida.add(rdbFaturamentoEntrada, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlEstoque.add(pnlEntradaSaida, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(pnlEstoque, gridBagConstraints1);

        // The CFOP finder goes in the first cell of the fiscal tab, above the debit account,
        // managerial account and stock panels.
        entityCFOP.setBorder(BorderFactory.createTitledBorder("CFOP"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityCFOP, gridBagConstraints1);

        entityContaDebito.setBorder(BorderFactory.createTitledBorder("Conta Debito"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosFiscaisItemCotacaoCompra.add(entityContaDebito, gridBagConstraints1);

        // Fiscal data and stock tab: CFOP, accounts, physical stock flag and the nature's stock
        // type.
        tabbedDadosFiscaisImpostos.addTab("Dados Fiscais / Estoque", pnlDadosFiscaisItemCotacaoCompra);

        // The aggregated value is saved as ValorAgregado and added to the cost by
        // getValorTotalCusto.
        lblValorDespAcessorias.setText("Valor Agregado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios1.add(lblValorDespAcessorias, gridBagConstraints1);

        txtValorAgregado.setMaximumSize(new Dimension(130, 18));
        txtValorAgregado.setMinimumSize(new Dimension(130, 18));
        txtValorAgregado.setPreferredSize(new Dimension(130, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 1;
        gridBagConstraints1.ipady = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios1.add(txtValorAgregado, gridBagConstraints1);

        chcInformarDesconto.setText("Informar desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios1.add(chcInformarDesconto, gridBagConstraints1);

        pnlDescontos.setBorder(BorderFactory.createTitledBorder("Descontos"));

        lblPercDesconto.setText("Perc. Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 3);
        pnlDescontos.add(lblPercDesconto, gridBagConstraints1);

        txtPercDesconto.setToolTipText("Informe o percentual de desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 3);
        pnlDescontos.add(txtPercDesconto, gridBagConstraints1);

        lblValorDesconto.setText("Valor Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlDescontos.add(lblValorDesconto, gridBagConstraints1);

        txtValorDesconto.setToolTipText("Valor do Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlDescontos.add(txtValorDesconto, gridBagConstraints1);

        // The radios share groupDesconto, so only one is selected; a click reaches
        // actionPerformed, which calls habilitaDesabilitaDesconto to enable just the matching
        // field.
        groupDesconto.add(rdbTipoDescontoPercentual);
        rdbTipoDescontoPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoPercentual, gridBagConstraints1);

        groupDesconto.add(rdbTipoDescontoValor);
        rdbTipoDescontoValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDescontos.add(rdbTipoDescontoValor, gridBagConstraints1);

        pnlDescontos.add(contatoPanel12, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios1.add(pnlDescontos, gridBagConstraints1);

        chcInformarFrete.setText("Informar Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios1.add(chcInformarFrete, gridBagConstraints1);

        pnlFrete.setBorder(BorderFactory.createTitledBorder("Frete"));

        lblPercFrete.setText("Perc. Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblPercFrete, gridBagConstraints1);

        txtPercFrete.setToolTipText("Informe o percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtPercFrete, gridBagConstraints1);

        lblValorFrete2.setText("Valor Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlFrete.add(lblValorFrete2, gridBagConstraints1);

        txtValorFrete.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlFrete.add(txtValorFrete, gridBagConstraints1);

        // Same pattern for freight: groupFrete keeps one radio selected, and
        // habilitaDesabilitaFrete enables either the percentage or the value field.
        groupFrete.add(rdbTipoFreteValor);
        rdbTipoFreteValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFreteValor, gridBagConstraints1);

        groupFrete.add(rdbTipoFretePercentual);
        rdbTipoFretePercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlFrete.add(rdbTipoFretePercentual, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridheight = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios1.add(pnlFrete, gridBagConstraints1);

        chcInformarSeguro.setText("Informar Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(7, 0, 0, 0);
        pnlValoresAcessorios1.add(chcInformarSeguro, gridBagConstraints1);

        pnlSeguro.setBorder(BorderFactory.createTitledBorder("Seguro"));

        lblPercSeguro.setText("Perc. Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblPercSeguro, gridBagConstraints1);

        txtPercSeguro.setToolTipText("Informe o percentual do seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtPercSeguro, gridBagConstraints1);

        lblValorSeguro.setText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlSeguro.add(lblValorSeguro, gridBagConstraints1);

        txtValorSeguro.setToolTipText("Valor do Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlSeguro.add(txtValorSeguro, gridBagConstraints1);

        // Same pattern for insurance through groupSeguro and habilitaDesabilitaSeguro.
        groupSeguro.add(rdbTipoSeguroPercentual);
        rdbTipoSeguroPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroPercentual, gridBagConstraints1);

        groupSeguro.add(rdbTipoSeguroValor);
        rdbTipoSeguroValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlSeguro.add(rdbTipoSeguroValor, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios1.add(pnlSeguro, gridBagConstraints1);

        pnlDespesasAcessorias.setBorder(BorderFactory.createTitledBorder("Desp. Acess\u00ef\u00bf\u00bdrias"));

        lblPercDespAcessorias.setText("Perc. Desp. Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 3);
        pnlDespesasAcessorias.add(lblPercDespAcessorias, gridBagConstraints1);

        txtPercDespAcessorias.setToolTipText("Informe o percentual de Depesas Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        pnlDespesasAcessorias.add(txtPercDespAcessorias, gridBagConstraints1);

        lblValorDespAcessorias1.setText("Valor Desp. Acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlDespesasAcessorias.add(lblValorDespAcessorias1, gridBagConstraints1);

        txtValorDespAcessorias.setToolTipText("Valor das despesas acess\u00ef\u00bf\u00bdrias");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDespesasAcessorias.add(txtValorDespAcessorias, gridBagConstraints1);

        // Same pattern for accessory expenses through groupDespAcess and
        // habilitaDesabilitaDespAcessoria.
        groupDespAcess.add(rdbTipoDespPercentual);
        rdbTipoDespPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespPercentual, gridBagConstraints1);

        groupDespAcess.add(rdbTipoDespValor);
        rdbTipoDespValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesasAcessorias.add(rdbTipoDespValor, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 7, 0, 0);
        pnlValoresAcessorios1.add(pnlDespesasAcessorias, gridBagConstraints1);

        chcInformarDespesas.setText("Informar Despesas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlValoresAcessorios1.add(chcInformarDespesas, gridBagConstraints1);

        // Accessory values tab: aggregated value, discount, freight, insurance and expenses, each
        // switched on by its Informar checkbox.
        tabbedDadosFiscaisImpostos.addTab("Valores Acess\u00ef\u00bf\u00bdrios", pnlValoresAcessorios1);

        // Currency panel: currency, rate record, unit rate and converted total, with the two quote
        // buttons and the negotiated-dollar box.
        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo com outra moeda"));

        lblValorCusto4.setText("Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorCusto4, gridBagConstraints1);

        cmbMoeda.setMaximumSize(new Dimension(100, 20));
        cmbMoeda.setMinimumSize(new Dimension(200, 20));
        cmbMoeda.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(cmbMoeda, gridBagConstraints1);

        pnlCotacaoMoeda.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel3.add(pnlCotacaoMoeda, gridBagConstraints1);

        txtValorUnitarioMoeda.setMaximumSize(new Dimension(120, 18));
        txtValorUnitarioMoeda.setMinimumSize(new Dimension(120, 18));
        txtValorUnitarioMoeda.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtValorUnitarioMoeda, gridBagConstraints1);

        lblValorUnitario1.setText("Valor Total Convertido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorUnitario1, gridBagConstraints1);

        // Handled in actionPerformed, which calls pesquisarCotacaoAtualMoeda to look up the rate
        // for today's date.
        btnCotacaoAtual.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnCotacaoAtual.setText("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Atual");
        btnCotacaoAtual.setMinimumSize(new Dimension(159, 25));
        btnCotacaoAtual.setPreferredSize(new Dimension(159, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnCotacaoAtual, gridBagConstraints1);

        // Handled in actionPerformed, which calls pesquisarCotacaoMoeda to let the user pick any
        // stored rate.
        btnPesquisarCotacao.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarCotacao.setText("Pesquisar Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnPesquisarCotacao, gridBagConstraints1);

        // Disabled here and read-only from initFields; its value comes from
        // calcularValorTotalConvertido, run by screenToCurrentObject.
        txtValorTotalConvertido.setEnabled(false);
        txtValorTotalConvertido.setMaximumSize(new Dimension(120, 18));
        txtValorTotalConvertido.setMinimumSize(new Dimension(120, 18));
        txtValorTotalConvertido.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtValorTotalConvertido, gridBagConstraints1);

        lblValorUnitario2.setText("Valor Unit\u00ef\u00bf\u00bdrio Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(4, 5, 0, 0);
        contatoPanel3.add(lblValorUnitario2, gridBagConstraints1);

        chkDolarNegociado.setText("D\u00ef\u00bf\u00bdlar Negociado");
        // The checkbox uses a mouse listener instead of an action listener; a click calls
        // onOffDolarNegocioado, which sets the unit-rate field's enabled state from the box.
        chkDolarNegociado.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                chkDolarNegociadoMouseClicked(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        contatoPanel3.add(chkDolarNegociado, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 38;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel4.add(contatoPanel3, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Moeda", contatoPanel4);

        // The IPI incidence text is filled by mostrarDadosIpi from the model's IPI incidence
        // description.
        lblIncidenciaIPI.setText("Incid\u00ef\u00bf\u00bdncia IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIHeader.add(lblIncidenciaIPI, gridBagConstraints1);

        txtIncidenciaIPI.setMinimumSize(new Dimension(400, 25));
        txtIncidenciaIPI.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlIncidenciaIPIHeader.add(txtIncidenciaIPI, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(pnlIncidenciaIPIHeader, gridBagConstraints1);

        lblAliquotaIPI.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIValores.add(lblAliquotaIPI, gridBagConstraints1);

        txtAliquotaIPI.setToolTipText("Al\u00ef\u00bf\u00bdquota do IPI");
        txtAliquotaIPI.setMaximumSize(new Dimension(100, 18));
        txtAliquotaIPI.setMinimumSize(new Dimension(100, 18));
        txtAliquotaIPI.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlIncidenciaIPIValores.add(txtAliquotaIPI, gridBagConstraints1);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiTributado, gridBagConstraints1);

        txtValorIpiTributado.setToolTipText("Valor do IPI");
        txtValorIpiTributado.setMaximumSize(new Dimension(100, 18));
        txtValorIpiTributado.setMinimumSize(new Dimension(100, 18));
        txtValorIpiTributado.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiTributado, gridBagConstraints1);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblValorIPI, gridBagConstraints1);

        txtValorIPIIsento.setToolTipText("Valor do IPI");
        txtValorIPIIsento.setMaximumSize(new Dimension(100, 18));
        txtValorIPIIsento.setMinimumSize(new Dimension(100, 18));
        txtValorIPIIsento.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIPIIsento, gridBagConstraints1);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaIPIValores.add(lblValorIpiOutros, gridBagConstraints1);

        txtValorIpiOutros.setToolTipText("Valor do IPI");
        txtValorIpiOutros.setMaximumSize(new Dimension(100, 18));
        txtValorIpiOutros.setMinimumSize(new Dimension(100, 18));
        txtValorIpiOutros.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlIncidenciaIPIValores.add(txtValorIpiOutros, gridBagConstraints1);

        lblIpiComercio.setText("IPI Com\u00ef\u00bf\u00bdrcio");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiComercio, gridBagConstraints1);

        txtValorIpiComercio.setToolTipText("Valor do IPI");
        txtValorIpiComercio.setMaximumSize(new Dimension(100, 18));
        txtValorIpiComercio.setMinimumSize(new Dimension(100, 18));
        txtValorIpiComercio.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiComercio, gridBagConstraints1);

        lblIpiObservacao.setText("IPI SA (Obs.)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiObservacao, gridBagConstraints1);

        txtValorIpiObservacao.setToolTipText("Valor do IPI");
        txtValorIpiObservacao.setMaximumSize(new Dimension(100, 18));
        txtValorIpiObservacao.setMinimumSize(new Dimension(100, 18));
        txtValorIpiObservacao.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiObservacao, gridBagConstraints1);

        lblIpiIndustria.setText("IPI Ind\u00ef\u00bf\u00bdstria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(lblIpiIndustria, gridBagConstraints1);

        txtValorIpiIndustria.setToolTipText("Valor do IPI");
        txtValorIpiIndustria.setMaximumSize(new Dimension(100, 18));
        txtValorIpiIndustria.setMinimumSize(new Dimension(100, 18));
        txtValorIpiIndustria.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIncidenciaIPIValores.add(txtValorIpiIndustria, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(pnlIncidenciaIPIValores, gridBagConstraints1);

        chkNaoCalcularIpi.setText("N\u00ef\u00bf\u00bdo Calcular Ipi, informar manualmente");
        chkNaoCalcularIpi.setActionCommand("");
        // Routes to chkNaoCalcularIpiActionPerformed, which enables or disables txtAliquotaIPI to
        // match the box.
        chkNaoCalcularIpi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularIpiActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosIPI.add(chkNaoCalcularIpi, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("IPI", pnlDadosIPI);

        // The freight ST flag is saved as FreteST; its label limits the effect to transport
        // documents, which this panel does not check.
        chkFreteIcmsST.setText("ICMS ST Frete (S\u00ef\u00bf\u00bd ter\u00ef\u00bf\u00bd efeito se o modelo de doc. Fiscal for conhecimento de transporte)");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(chkFreteIcmsST, gridBagConstraints1);

        lblIncidenciaICMS.setText("Incid\u00ef\u00bf\u00bdncia");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlIncidenciaICMS.add(lblIncidenciaICMS, gridBagConstraints1);

        // Filled by mostrarDadosIcms from the model's ICMS incidence description.
        txtIncidenciaICMS.setMinimumSize(new Dimension(400, 25));
        txtIncidenciaICMS.setPreferredSize(new Dimension(400, 25));
        txtIncidenciaICMS.setToolTipText("Incid\u00ef\u00bf\u00bdncia de ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlIncidenciaICMS.add(txtIncidenciaICMS, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlIncidenciaICMS, gridBagConstraints1);

        lblModalidadeBaseCalulo.setText("Modalidade Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlModalidadeICMS.add(lblModalidadeBaseCalulo, gridBagConstraints1);

        txtModalidadeBaseCalculo.setToolTipText("Modalidade da base de c\u00ef\u00bf\u00bdlculo do ICMS");
        txtModalidadeBaseCalculo.setMinimumSize(new Dimension(400, 25));
        txtModalidadeBaseCalculo.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlModalidadeICMS.add(txtModalidadeBaseCalculo, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlModalidadeICMS, gridBagConstraints1);

        lblBaseCalculoICMS.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblBaseCalculoICMS, gridBagConstraints1);

        txtBaseCalculoICMS.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMS");
        txtBaseCalculoICMS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoICMS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtBaseCalculoICMS, gridBagConstraints1);

        lblAliquotaICMS.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblAliquotaICMS, gridBagConstraints1);

        txtAliquotaICMS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ICMS");
        txtAliquotaICMS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtAliquotaICMS, gridBagConstraints1);

        lblDifAliquotaICMS.setText("Dif. Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblDifAliquotaICMS, gridBagConstraints1);

        txtDifAliquotaICMS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ICMS");
        txtDifAliquotaICMS.setMaximumSize(new Dimension(110, 18));
        txtDifAliquotaICMS.setMinimumSize(new Dimension(110, 18));
        txtDifAliquotaICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtDifAliquotaICMS, gridBagConstraints1);

        lblPercRedBCICMS.setText("Perc. Red. BC");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblPercRedBCICMS, gridBagConstraints1);

        txtPercRedBCICMS.setToolTipText("Precentual de Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo de Base C\u00ef\u00bf\u00bdlculo ICMS");
        txtPercRedBCICMS.setMaximumSize(new Dimension(110, 18));
        txtPercRedBCICMS.setMinimumSize(new Dimension(110, 18));
        txtPercRedBCICMS.setPreferredSize(new Dimension(110, 18));
        txtPercRedBCICMS.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txtPercRedBCICMSActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtPercRedBCICMS, gridBagConstraints1);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSTributado, gridBagConstraints1);

        txtValorICMSTributado.setToolTipText("Valor do ICMS");
        txtValorICMSTributado.setMaximumSize(new Dimension(110, 18));
        txtValorICMSTributado.setMinimumSize(new Dimension(110, 18));
        txtValorICMSTributado.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSTributado, gridBagConstraints1);

        lblValorICMSOutros.setText("ICMS Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSOutros, gridBagConstraints1);

        txtValorICMSOutros.setToolTipText("Valor do ICMS");
        txtValorICMSOutros.setMaximumSize(new Dimension(110, 18));
        txtValorICMSOutros.setMinimumSize(new Dimension(110, 18));
        txtValorICMSOutros.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSOutros, gridBagConstraints1);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblValorICMSIsento, gridBagConstraints1);

        txtValorICMSIsento.setToolTipText("Valor do ICMS");
        txtValorICMSIsento.setMaximumSize(new Dimension(110, 18));
        txtValorICMSIsento.setMinimumSize(new Dimension(110, 18));
        txtValorICMSIsento.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtValorICMSIsento, gridBagConstraints1);

        lblValorICMSSemAprov.setText("ICMS Sem Aprov.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSSemAprov, gridBagConstraints1);

        txtValorICMSSemAprov.setToolTipText("Valor do ICMS");
        txtValorICMSSemAprov.setMaximumSize(new Dimension(110, 18));
        txtValorICMSSemAprov.setMinimumSize(new Dimension(110, 18));
        txtValorICMSSemAprov.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSSemAprov, gridBagConstraints1);

        // The field shown under this label is saved as VrIcmsDispensado of the fiscal record.
        lblValorICMSDispensado.setText("Vlr Icms Desonerado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMSDispensado, gridBagConstraints1);

        txtValorICMSDispensado.setToolTipText("Valor do ICMS");
        txtValorICMSDispensado.setMaximumSize(new Dimension(110, 18));
        txtValorICMSDispensado.setMinimumSize(new Dimension(110, 18));
        txtValorICMSDispensado.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSDispensado, gridBagConstraints1);

        lblValorICMS.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSValores.add(lblValorICMS, gridBagConstraints1);

        txtValorICMS.setToolTipText("Valor do ICMS");
        txtValorICMS.setMaximumSize(new Dimension(110, 18));
        txtValorICMS.setMinimumSize(new Dimension(110, 18));
        txtValorICMS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSValores.add(txtValorICMS, gridBagConstraints1);

        // The Simples rate and value are loaded from and saved to the fiscal record;
        // initTabDadosIcms makes both read-only.
        lblValorICMS1.setText("Aliq. ICMS Simples");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMS1, gridBagConstraints1);

        txtAliquotaICMSSimples.setToolTipText("Valor do ICMS");
        txtAliquotaICMSSimples.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMSSimples.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMSSimples.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtAliquotaICMSSimples, gridBagConstraints1);

        lblValorICMS2.setText("Valor ICMS Simples");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(lblValorICMS2, gridBagConstraints1);

        txtValorICMSSimples.setToolTipText("Valor do ICMS");
        txtValorICMSSimples.setMaximumSize(new Dimension(110, 18));
        txtValorICMSSimples.setMinimumSize(new Dimension(110, 18));
        txtValorICMSSimples.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSValores.add(txtValorICMSSimples, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(pnlDadosICMSValores, gridBagConstraints1);

        chkNaoCalcularIcms.setText("N\u00ef\u00bf\u00bdo Calcular ICMS, informar manualmente");
        chkNaoCalcularIcms.setActionCommand("");
        // Routes to chkNaoCalcularIcmsActionPerformed, which enables or disables txtAliquotaICMS
        // to match the box.
        chkNaoCalcularIcms.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularIcmsActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosICMS.add(chkNaoCalcularIcms, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ICMS", pnlDadosICMS);

        // The ST rate, default discount and change index are filled by mostrarDadosIcmsSt from an
        // AliquotaSt or a ModeloFiscalICMSSTItem.
        lblAliquotaICMSST.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(lblAliquotaICMSST, gridBagConstraints1);

        txtAliquotaICMSST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaICMSST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(txtAliquotaICMSST, gridBagConstraints1);

        lblDescPadraoICMSST.setText("Desc. Padr\u00ef\u00bf\u00bdo ");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblDescPadraoICMSST, gridBagConstraints1);

        txtDescPadraoICMSST.setMaximumSize(new Dimension(110, 18));
        txtDescPadraoICMSST.setMinimumSize(new Dimension(110, 18));
        txtDescPadraoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtDescPadraoICMSST, gridBagConstraints1);

        lblIndiceAlteracaoICMSST.setText("\u00ef\u00bf\u00bdndice de Altera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblIndiceAlteracaoICMSST, gridBagConstraints1);

        txtIndiceAlteracaoICMSST.setMaximumSize(new Dimension(110, 18));
        txtIndiceAlteracaoICMSST.setMinimumSize(new Dimension(110, 18));
        txtIndiceAlteracaoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtIndiceAlteracaoICMSST, gridBagConstraints1);

        lblBaseCalculoICMSST.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosICMSSTValores.add(lblBaseCalculoICMSST, gridBagConstraints1);

        txtBaseCalculoICMSST.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMSST");
        txtBaseCalculoICMSST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoICMSST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSSTValores.add(txtBaseCalculoICMSST, gridBagConstraints1);

        lblValorICMSST.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(lblValorICMSST, gridBagConstraints1);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        txtValorICMSST.setMaximumSize(new Dimension(110, 18));
        txtValorICMSST.setMinimumSize(new Dimension(110, 18));
        txtValorICMSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosICMSSTValores.add(txtValorICMSST, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlDadosICMSSTValores, gridBagConstraints1);

        lblUfSubstituto.setText("UF Substituto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlUFSubstituto.add(lblUfSubstituto, gridBagConstraints1);

        cmbUfSubstituto.setMinimumSize(new Dimension(400, 25));
        cmbUfSubstituto.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlUFSubstituto.add(cmbUfSubstituto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlUFSubstituto, gridBagConstraints1);

        lblCategoriaIcmsSt.setText("Categoria St");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlCategoriaST.add(lblCategoriaIcmsSt, gridBagConstraints1);

        cmbCategoriaIcmsSt.setMinimumSize(new Dimension(400, 25));
        cmbCategoriaIcmsSt.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlCategoriaST.add(cmbCategoriaIcmsSt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlCategoriaST, gridBagConstraints1);

        lblModalidadeBCICMSST.setText("Modalidade Base C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlModalidadeBaseCalculo.add(lblModalidadeBCICMSST, gridBagConstraints1);

        cmbModalidadeBCIcmsSt.setMinimumSize(new Dimension(400, 25));
        cmbModalidadeBCIcmsSt.setPreferredSize(new Dimension(400, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlModalidadeBaseCalculo.add(cmbModalidadeBCIcmsSt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(pnlModalidadeBaseCalculo, gridBagConstraints1);

        chkCalcularIcmsST.setText("Marque para que o Mentor calcule o valor ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(chkCalcularIcmsST, gridBagConstraints1);

        // The second sub-tab holds the cost-only ST base and value, saved as VrBCCustoICMSST and
        // VrCustoICMSST, plus the flag saying whether that ST enters the order total.
        contatoTabbedPane1.addTab("ST Fiscal", contatoPanel5);

        chcValorStCustoCompoeTotalNota.setText("Marque, se o valor do ICMSST comp\u00ef\u00bf\u00bde o valor total da nota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(chcValorStCustoCompoeTotalNota, gridBagConstraints1);

        lblBaseCalculoIcmsSt1.setText("Base de C\u00ef\u00bf\u00bdlculo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 3);
        contatoPanel6.add(lblBaseCalculoIcmsSt1, gridBagConstraints1);

        txtBCCustoICMSST.setToolTipText("Base de C\u00ef\u00bf\u00bdlculo do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 3);
        contatoPanel6.add(txtBCCustoICMSST, gridBagConstraints1);

        lblVAlorICMSST1.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        contatoPanel6.add(lblVAlorICMSST1, gridBagConstraints1);

        txtValorCustoICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel6.add(txtValorCustoICMSST, gridBagConstraints1);

        contatoTabbedPane1.addTab("Somente Custo", contatoPanel6);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosICMSSt.add(contatoTabbedPane1, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ICMSST", pnlDadosICMSSt);

        // IRRF fields: filled from the product when the model's tipoIRRF is 1, and editable only
        // when it is 2, through mostrarOutrasAliquotas and habilitarCampos.
        lblAliquotaIRRF1.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblAliquotaIRRF1, gridBagConstraints1);

        txtPercRedIRRF.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercRedIRRF.setMaximumSize(new Dimension(110, 18));
        txtPercRedIRRF.setMinimumSize(new Dimension(110, 18));
        txtPercRedIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtPercRedIRRF, gridBagConstraints1);

        lblAliquotaIRRF.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblAliquotaIRRF, gridBagConstraints1);

        txtAliquotaIRRF.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtAliquotaIRRF.setMaximumSize(new Dimension(110, 18));
        txtAliquotaIRRF.setMinimumSize(new Dimension(110, 18));
        txtAliquotaIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtAliquotaIRRF, gridBagConstraints1);

        lblValorIRRF.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlIRRF.add(lblValorIRRF, gridBagConstraints1);

        txtValorIRRF.setToolTipText("Valor do IRRF");
        txtValorIRRF.setMaximumSize(new Dimension(110, 18));
        txtValorIRRF.setMinimumSize(new Dimension(110, 18));
        txtValorIRRF.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlIRRF.add(txtValorIRRF, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("IRRF", pnlIRRF);

        // INSS fields follow the same rule with the model's tipoINSS: value 1 copies the product's
        // rate and reduction, value 2 unlocks the fields.
        lblAliquotaINSS.setText("Perc. Red. INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblAliquotaINSS, gridBagConstraints1);

        txtPercRedInss.setToolTipText("Al\u00ef\u00bf\u00bdquota do INSS");
        txtPercRedInss.setMaximumSize(new Dimension(110, 18));
        txtPercRedInss.setMinimumSize(new Dimension(110, 18));
        txtPercRedInss.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtPercRedInss, gridBagConstraints1);

        lblAliquotaINSS1.setText("Al\u00ef\u00bf\u00bdquota INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblAliquotaINSS1, gridBagConstraints1);

        txtAliquotaINSS.setToolTipText("Al\u00ef\u00bf\u00bdquota do INSS");
        txtAliquotaINSS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaINSS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaINSS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtAliquotaINSS, gridBagConstraints1);

        lblValorINSS.setText("Valor INSS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlINSS.add(lblValorINSS, gridBagConstraints1);

        txtValorINSS.setToolTipText("Valor do INSS");
        txtValorINSS.setMaximumSize(new Dimension(110, 18));
        txtValorINSS.setMinimumSize(new Dimension(110, 18));
        txtValorINSS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlINSS.add(txtValorINSS, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("INSS", pnlINSS);

        // The ISS rate comes from the product unless the model's IssRetido is null or 2;
        // habilitarDadosFornecedorEPP decides whether it is editable.
        lblAliquotaISS.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlISS.add(lblAliquotaISS, gridBagConstraints1);

        txtAliquotaISS.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaISS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaISS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaISS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlISS.add(txtAliquotaISS, gridBagConstraints1);

        lblValorISS.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlISS.add(lblValorISS, gridBagConstraints1);

        txtValorISS.setMaximumSize(new Dimension(110, 18));
        txtValorISS.setMinimumSize(new Dimension(110, 18));
        txtValorISS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlISS.add(txtValorISS, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("ISS", pnlISS);

        // Lei 10833 fields follow the tipo rule with the model's tipoLei10833.
        lblPercentualReducaoLei10833.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblPercentualReducaoLei10833, gridBagConstraints1);

        txtPercentualReducaoLei10833.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoLei10833.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoLei10833.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtPercentualReducaoLei10833, gridBagConstraints1);

        lblAliquotaLei10833.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblAliquotaLei10833, gridBagConstraints1);

        txtAliquotaLei10833.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaLei10833.setMaximumSize(new Dimension(110, 18));
        txtAliquotaLei10833.setMinimumSize(new Dimension(110, 18));
        txtAliquotaLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtAliquotaLei10833, gridBagConstraints1);

        lblValorLei10833.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlLei10833.add(lblValorLei10833, gridBagConstraints1);

        txtValorLei10833.setMaximumSize(new Dimension(110, 18));
        txtValorLei10833.setMinimumSize(new Dimension(110, 18));
        txtValorLei10833.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlLei10833.add(txtValorLei10833, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Lei 10833", pnlLei10833);

        // Funrural fields follow the tipo rule with the model's tipoFunrural.
        lblPercentualReducaoFunrural.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblPercentualReducaoFunrural, gridBagConstraints1);

        txtPercentualReducaoFunrural.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoFunrural.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoFunrural.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtPercentualReducaoFunrural, gridBagConstraints1);

        lblAliquotaFunrural.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblAliquotaFunrural, gridBagConstraints1);

        txtAliquotaFunrural.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaFunrural.setMaximumSize(new Dimension(110, 18));
        txtAliquotaFunrural.setMinimumSize(new Dimension(110, 18));
        txtAliquotaFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtAliquotaFunrural, gridBagConstraints1);

        lblValorFunrural.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlFunrural.add(lblValorFunrural, gridBagConstraints1);

        txtValorFunrural.setMaximumSize(new Dimension(110, 18));
        txtValorFunrural.setMinimumSize(new Dimension(110, 18));
        txtValorFunrural.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlFunrural.add(txtValorFunrural, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Funrural", pnlFunrural);

        // The Outro fields follow the tipo rule with the model's tipoOutros.
        lblPercentualReducaoOutros.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblPercentualReducaoOutros, gridBagConstraints1);

        txtPercentualReducaoOutros.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoOutros.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoOutros.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoOutros.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtPercentualReducaoOutros, gridBagConstraints1);

        lblAliquotaOutro.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblAliquotaOutro, gridBagConstraints1);

        txtAliquotaOutro.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaOutro.setMaximumSize(new Dimension(110, 18));
        txtAliquotaOutro.setMinimumSize(new Dimension(110, 18));
        txtAliquotaOutro.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtAliquotaOutro, gridBagConstraints1);

        lblValorOutro.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlOutro.add(lblValorOutro, gridBagConstraints1);

        txtValorOutro.setMaximumSize(new Dimension(110, 18));
        txtValorOutro.setMinimumSize(new Dimension(110, 18));
        txtValorOutro.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOutro.add(txtValorOutro, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Outro", pnlOutro);

        // Filled by mostrarDadosPisCofins, and by valoresItemToScreen from the stored item's
        // model.
        lblIncidenciaPisCofins.setText("Incid\u00ef\u00bf\u00bdncia Pis/Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSIncidencia.add(lblIncidenciaPisCofins, gridBagConstraints1);

        txtIncidenciaPisCofins.setMinimumSize(new Dimension(450, 25));
        txtIncidenciaPisCofins.setPreferredSize(new Dimension(450, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        pnlDadosPISCOFINSIncidencia.add(txtIncidenciaPisCofins, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(pnlDadosPISCOFINSIncidencia, gridBagConstraints1);

        pnlDadosPISCOFINSValores.setBorder(BorderFactory.createTitledBorder("Normal"));

        lblAliquotaPIS.setText("Al\u00ef\u00bf\u00bdquota  Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSValores.add(lblAliquotaPIS, gridBagConstraints1);

        txtAliquotaPis.setToolTipText("Valor Pis");
        txtAliquotaPis.setMaximumSize(new Dimension(110, 18));
        txtAliquotaPis.setMinimumSize(new Dimension(110, 18));
        txtAliquotaPis.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlDadosPISCOFINSValores.add(txtAliquotaPis, gridBagConstraints1);

        lblAliquotaCOFINS.setText("Al\u00ef\u00bf\u00bdquota Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblAliquotaCOFINS, gridBagConstraints1);

        txtAliquotaCOFINS.setToolTipText("Valor Cofins");
        txtAliquotaCOFINS.setMaximumSize(new Dimension(110, 18));
        txtAliquotaCOFINS.setMinimumSize(new Dimension(110, 18));
        txtAliquotaCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtAliquotaCOFINS, gridBagConstraints1);

        lblBaseCalculoPIS.setText("BC  Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblBaseCalculoPIS, gridBagConstraints1);

        txtBaseCalculoPIS.setToolTipText("Valor Pis");
        txtBaseCalculoPIS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoPIS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoPIS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtBaseCalculoPIS, gridBagConstraints1);

        lblBaseCalculoCOFINS.setText("BC Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblBaseCalculoCOFINS, gridBagConstraints1);

        txtBaseCalculoCOFINS.setToolTipText("Valor Pis");
        txtBaseCalculoCOFINS.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINS.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtBaseCalculoCOFINS, gridBagConstraints1);

        lblValorPIS.setText("Valor Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblValorPIS, gridBagConstraints1);

        txtValorPIS.setToolTipText("Valor Pis");
        txtValorPIS.setMaximumSize(new Dimension(110, 18));
        txtValorPIS.setMinimumSize(new Dimension(110, 18));
        txtValorPIS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtValorPIS, gridBagConstraints1);

        lblValorCOFINS.setText("Valor Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(lblValorCOFINS, gridBagConstraints1);

        txtValorCOFINS.setToolTipText("Valor Cofins");
        txtValorCOFINS.setMaximumSize(new Dimension(110, 18));
        txtValorCOFINS.setMinimumSize(new Dimension(110, 18));
        txtValorCOFINS.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlDadosPISCOFINSValores.add(txtValorCOFINS, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(pnlDadosPISCOFINSValores, gridBagConstraints1);

        // The ST part is made read-only by initTabDadosPisCofins; mostrarOutrasAliquotas fills its
        // rates whether or not the manual box is selected.
        contatoPanel2.setBorder(BorderFactory.createTitledBorder("ST (Retido)"));

        lblValorPISST.setText("Valor Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblValorPISST, gridBagConstraints1);

        txtValorPISST.setToolTipText("Valor Pis");
        txtValorPISST.setMaximumSize(new Dimension(110, 18));
        txtValorPISST.setMinimumSize(new Dimension(110, 18));
        txtValorPISST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtValorPISST, gridBagConstraints1);

        lblValorCOFINSST.setText("Valor Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblValorCOFINSST, gridBagConstraints1);

        txtValorCOFINSST.setToolTipText("Valor Cofins");
        txtValorCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtValorCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtValorCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtValorCOFINSST, gridBagConstraints1);

        txtAliquotaCOFINSST.setToolTipText("Valor Cofins");
        txtAliquotaCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtAliquotaCOFINSST, gridBagConstraints1);

        lblBaseCalculoPIS1.setText("BC  Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblBaseCalculoPIS1, gridBagConstraints1);

        txtBaseCalculoPISST.setToolTipText("Valor Pis");
        txtBaseCalculoPISST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoPISST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoPISST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtBaseCalculoPISST, gridBagConstraints1);

        lblAliquotaPIS1.setText("Al\u00ef\u00bf\u00bdquota Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel2.add(lblAliquotaPIS1, gridBagConstraints1);

        txtAliquotaPisST.setToolTipText("Valor Pis");
        txtAliquotaPisST.setMaximumSize(new Dimension(110, 18));
        txtAliquotaPisST.setMinimumSize(new Dimension(110, 18));
        txtAliquotaPisST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel2.add(txtAliquotaPisST, gridBagConstraints1);

        lblBaseCalculoCOFINS1.setText("BC Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(lblBaseCalculoCOFINS1, gridBagConstraints1);

        txtBaseCalculoCOFINSST.setToolTipText("Valor Pis");
        txtBaseCalculoCOFINSST.setMaximumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINSST.setMinimumSize(new Dimension(110, 18));
        txtBaseCalculoCOFINSST.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtBaseCalculoCOFINSST, gridBagConstraints1);

        lblAliquotaPIS2.setText("Al\u00ef\u00bf\u00bdquota  Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel2.add(lblAliquotaPIS2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPisCofins.add(contatoPanel2, gridBagConstraints1);

        chkNaoCalcularPisCofins.setText("N\u00ef\u00bf\u00bdo Calcular Pis/Cofins, informar manualmente");
        chkNaoCalcularPisCofins.setActionCommand("");
        // Routes to chkNaoCalcularPisCofinsActionPerformed, which enables or disables both the PIS
        // and the COFINS rate fields.
        chkNaoCalcularPisCofins.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkNaoCalcularPisCofinsActionPerformed(evt);
            }
        });
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPisCofins.add(chkNaoCalcularPisCofins, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Pis/Cofins", pnlPisCofins);

        // mostrarOutrasAliquotas puts the product's PercSestSenat into the rate field and its
        // PercRedSestSenat into the percentage field when the model's tipoSestSenat is 1.
        lblAliquotaSestSenat.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblAliquotaSestSenat, gridBagConstraints1);

        txtAliquotaSestSenat.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtAliquotaSestSenat.setMaximumSize(new Dimension(110, 18));
        txtAliquotaSestSenat.setMinimumSize(new Dimension(110, 18));
        txtAliquotaSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtAliquotaSestSenat, gridBagConstraints1);

        lblPercentualSestSenat.setText("Perc. Sest Senat");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblPercentualSestSenat, gridBagConstraints1);

        txtPercentualSestSenat.setToolTipText("Al\u00ef\u00bf\u00bdquota do ISS");
        txtPercentualSestSenat.setMaximumSize(new Dimension(110, 18));
        txtPercentualSestSenat.setMinimumSize(new Dimension(110, 18));
        txtPercentualSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtPercentualSestSenat, gridBagConstraints1);

        lblValorSestSenat.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlSestSenat.add(lblValorSestSenat, gridBagConstraints1);

        txtValorSestSenat.setToolTipText("Valor do ISS");
        txtValorSestSenat.setMaximumSize(new Dimension(110, 18));
        txtValorSestSenat.setMinimumSize(new Dimension(110, 18));
        txtValorSestSenat.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlSestSenat.add(txtValorSestSenat, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Sest/Senat", pnlSestSenat);

        // Social contribution fields follow the tipo rule with the model's tipoContSoc.
        lblPercentualReducaoContSoc.setText("Perc. Redu\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblPercentualReducaoContSoc, gridBagConstraints1);

        txtPercentualReducaoContSoc.setToolTipText("Al\u00ef\u00bf\u00bdquota IRRF");
        txtPercentualReducaoContSoc.setMaximumSize(new Dimension(110, 18));
        txtPercentualReducaoContSoc.setMinimumSize(new Dimension(110, 18));
        txtPercentualReducaoContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtPercentualReducaoContSoc, gridBagConstraints1);

        lblAliquotaContSoc.setText("Al\u00ef\u00bf\u00bdquota");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblAliquotaContSoc, gridBagConstraints1);

        txtAliquotaContSoc.setToolTipText("Al\u00ef\u00bf\u00bdquota do Funrural");
        txtAliquotaContSoc.setMaximumSize(new Dimension(110, 18));
        txtAliquotaContSoc.setMinimumSize(new Dimension(110, 18));
        txtAliquotaContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtAliquotaContSoc, gridBagConstraints1);

        lblValorContSoc.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlContSoc.add(lblValorContSoc, gridBagConstraints1);

        txtValorContSoc.setToolTipText("Valor Funrural");
        txtValorContSoc.setMaximumSize(new Dimension(110, 18));
        txtValorContSoc.setMinimumSize(new Dimension(110, 18));
        txtValorContSoc.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlContSoc.add(txtValorContSoc, gridBagConstraints1);

        tabbedDadosFiscaisImpostos.addTab("Cont. Social", pnlContSoc);

        // The tax tabs fill their host panel, which becomes the second tab of tabbedOutros.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDadosFiscaisImpostosItemOrdemCompra.add(tabbedDadosFiscaisImpostos, gridBagConstraints1);

        tabbedOutros.addTab("Dados Fiscais/Impostos", pnlDadosFiscaisImpostosItemOrdemCompra);

        jScrollPane1.setViewportView(txtObservacoes);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        pnlObservacoes.add(jScrollPane1, gridBagConstraints1);

        tabbedOutros.addTab("Observa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes", pnlObservacoes);

        // The PCP project search sits alone on the Outros tab; initDAOs sets its DAO and label.
        pnlProjetoPCP.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel7.add(pnlProjetoPCP, gridBagConstraints1);

        tabbedOutros.addTab("Outros", contatoPanel7);

        // tabbedOutros takes the second row of the panel, under the toolbar, and grows in both
        // directions.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        add(tabbedOutros, gridBagConstraints1);
    }

    /**
     * Frame que possue o sub frame
     */
    private OrdemCompraFrame ordemCompraFrame;

    private IdentificadorTextField txtIdentificador;

    private ContatoTextComponent txtObservacoes;

    private ContatoDoubleTextField txtQuantidadeTotal;

    private ContatoDoubleTextField txtPercDesconto;

    private ContatoDoubleTextField txtPercFrete;

    private ContatoDoubleTextField txtPercSeguro;

    private ContatoDoubleTextField txtPercDespAcessorias;

    private ContatoDoubleTextField txtValorDesconto;

    private ContatoDoubleTextField txtValorFrete;

    private ContatoDoubleTextField txtValorSeguro;

    private ContatoDoubleTextField txtValorDespAcessorias;

    private ContatoDoubleTextField txtValorProduto;

    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorServico;

    private ContatoDoubleTextField txtValorCusto;

    private ContatoDoubleTextField txtValorUnitario;

    private ContatoPanel pnlIncidenciaIPIHeader;

    private ContatoDoubleTextField txtValorIPIIsento;

    private ContatoDoubleTextField txtValorIpiTributado;

    private ContatoDoubleTextField txtValorIpiOutros;

    private ContatoDoubleTextField txtAliquotaIPI;

    private ContatoDoubleTextField txtValorIpiObservacao;

    private ContatoDoubleTextField txtValorIpiIndustria;

    private ContatoDoubleTextField txtValorIpiComercio;

    private ContatoPanel pnlModalidadeICMS;

    private ContatoDoubleTextField txtValorICMS;

    private ContatoDoubleTextField txtPercRedBCICMS;

    private ContatoDoubleTextField txtAliquotaICMS;

    private ContatoDoubleTextField txtDifAliquotaICMS;

    private ContatoDoubleTextField txtValorICMSSemAprov;

    private ContatoDoubleTextField txtValorICMSIsento;

    private ContatoDoubleTextField txtValorICMSTributado;

    private ContatoDoubleTextField txtValorICMSOutros;

    private ContatoDoubleTextField txtValorICMSDispensado;

    private ContatoTable tblItensOrdemCompra;

    private ContatoPanel pnlDadosPISCOFINSIncidencia;

    private ContatoDoubleTextField txtAliquotaCOFINS;

    private ContatoDoubleTextField txtAliquotaPis;

    private ContatoDoubleTextField txtBaseCalculoCOFINS;

    private ContatoDoubleTextField txtBaseCalculoPIS;

    private ContatoDoubleTextField txtValorCOFINS;

    private ContatoDoubleTextField txtValorPIS;

    private SearchEntityFrame pnlAtivo;

    private ContatoDoubleTextField txtValorUnitarioMoeda;

    private ContatoDoubleTextField txtValorTotalConvertido;

    private ContatoTable tblGradesItemOrdemCompra;

    private ContatoRadioButton rdbTipoDescontoPercentual;

    private ContatoRadioButton rdbTipoDescontoValor;

    private ContatoRadioButton rdbTipoFretePercentual;

    private ContatoRadioButton rdbTipoFreteValor;

    private ContatoRadioButton rdbTipoSeguroPercentual;

    private ContatoRadioButton rdbTipoSeguroValor;

    private ContatoRadioButton rdbTipoDespPercentual;

    private ContatoRadioButton rdbTipoDespValor;

    private ContatoPanel pnlIncidenciaICMS;

    private ContatoIntegerTextField txtNrSequencial;

    private ContatoDoubleTextField txtValorICMSSimples;

    private ContatoDoubleTextField txtAliquotaICMSSimples;

    private ContatoPanel pnlDadosFiscaisImpostosItemOrdemCompra;

    /**
     * Searches the fiscal models again instead of reusing the combo's current list.
     */
    private void btnRecarregarActionPerformed(ActionEvent evt) {
        procurarModelosFiscais();
    }

    /**
     * Reapplies the selected model's CFOP, accounts and rates without a new search.
     */
    private void btnAtualizarActionPerformed(ActionEvent evt) {
        processarExibirModFiscal();
    }

    /**
     * Reads the box's selection after the click has toggled it, so the unit-rate field ends up in
     * the same state as the box.
     */
    private void chkDolarNegociadoMouseClicked(MouseEvent evt) {
        onOffDolarNegocioado();
    }

    /**
     * Selecting the box makes the ICMS rate typeable; unselecting disables the field again and
     * keeps the typed value until procurarAliquotaICMS refills it at the next model processing.
     */
    private void chkNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularIcms.isSelected()) {
            txtAliquotaICMS.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
        }
    }

    /**
     * Same switch for IPI; after unselecting, mostrarAliquotaIpi refills the rate on the next
     * model processing.
     */
    private void chkNaoCalcularIpiActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularIpi.isSelected()) {
            txtAliquotaIPI.setEnabled(true);
        } else {
            txtAliquotaIPI.setEnabled(false);
        }
    }

    /**
     * One box controls both PIS and COFINS rates; while it is selected mostrarOutrasAliquotas
     * skips only the normal rates, not the ST ones.
     */
    private void chkNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularPisCofins.isSelected()) {
            txtAliquotaPis.setEnabled(true);
            txtAliquotaCOFINS.setEnabled(true);
        } else {
            txtAliquotaPis.setEnabled(false);
            txtAliquotaCOFINS.setEnabled(false);
        }
    }

    /**
     * Registered on txtPercRedBCICMS in initComponents and left without any action.
     */
    private void txtPercRedBCICMSActionPerformed(ActionEvent evt) {
    }

    /**
     * Has to run before the panel handles product, model or toolbar events, since those paths read
     * the supplier through ordemCompraFrame.getUnidadeFatFornecedor() without checking this field
     * for null.
     */
    public void setOrdemCompraFrame(OrdemCompraFrame ordemCompraFrame) {
        this.ordemCompraFrame = ordemCompraFrame;
    }

    /**
     * Wires this panel as listener of its own components; the focus listener on txtValorUnitario
     * makes leaving the unit price recompute the total and start the prorating in focusLost.
     */
    private void initListeners() {
        //Focus Listeners

        txtValorUnitario.addFocusListener(this);
        //Listeners Combo Box
        cmbModeloFiscal.addItemListener(this);
        // Combo selections reach itemStateChanged; cmbModeloFiscal and cmbNaturezaOperacao start
        // the heavy lookups there, the ST combos rerun mostrarDadosIcmsSt.
        cmbUnidadeMedida.addItemListener(this);
        cmbNaturezaOperacao.addItemListener(this);

        cmbCategoriaIcmsSt.addItemListener(this);
        cmbUfSubstituto.addItemListener(this);

        // Action sources end in actionPerformed, which branches on the source object.
        btnVerificarValorCusto.addActionListener(this);

        // The product finder reports through objectFindChanged, and the item table's selection
        // model through valueChanged.
        entityProduto.addEntityChangedListener(this);
        tblItensOrdemCompra.getSelectionModel().addListSelectionListener(this);
        // Losing focus on any discount, expense, freight, insurance or tax-rate field reruns
        // calcularValores(false), so the parent prorates with the edited value.
        txtPercDesconto.addFocusListener(this);
        txtPercDespAcessorias.addFocusListener(this);
        txtAliquotaCOFINS.addFocusListener(this);
        txtAliquotaPis.addFocusListener(this);
        txtAliquotaICMS.addFocusListener(this);
        txtAliquotaIPI.addFocusListener(this);
        txtPercFrete.addFocusListener(this);
        txtPercSeguro.addFocusListener(this);
        txtValorDesconto.addFocusListener(this);
        txtValorDespAcessorias.addFocusListener(this);
        txtValorFrete.addFocusListener(this);
        txtValorSeguro.addFocusListener(this);
        //Listeners Botões Chc's os Rdb's
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarFrete.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chkCalcularIcmsST.addActionListener(this);

        btnCotacaoAtual.addActionListener(this);
        btnPesquisarCotacao.addActionListener(this);

        // Picking equipment reaches objectFindChanged, which copies its cost center.
        pnlAtivo.addEntityChangedListener(this);
        
        txtValorUnitarioMoeda.addFocusListener(this);
    }

    /**
     * Marks computed fields read-only, prepares the two tables and the tax tabs, and binds the ST
     * combos to their DAOs.
     */
    private void initFields() {
        txtIdentificador.setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        txtValorTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        txtValorServico.setReadOnly();
        txtValorCusto.setReadOnly();
        txtValorUnitarioMoeda.setReadOnly();
        txtValorTotalConvertido.setReadOnly();
        txtObservacoes.setColumns(2000);
        pnlDadosFiscaisImpostosItemOrdemCompra.setReadOnly();
        tblGradesItemOrdemCompra.setReadWrite();
        // With the sorter removed, view row indexes equal model indexes, which valueChanged relies
        // on when it passes getSelectedRow to getObject.
        tblItensOrdemCompra.setDontController();
        // Links the toolbar to this panel; its state, read through
        // getToolBarItemOrdemCompra().getState(), gates several lookups.
        getToolBarItemOrdemCompra().setBasePanel(this);
        tblItensOrdemCompra.setRowSorter(null);

        // The tax tabs start read-only; the manual-entry boxes, habilitarCampos,
        // habilitarDadosFornecedorEPP and currentObjectToScreen turn single fields back on later.
        bloquearDadosPanelIcms();
        initTabDadosIpi();
        initTabDadosPisCofins();
        initTabDadosIcms();
        txtNrSequencial.setReadOnly();

        // These combos get their DAOs here but are loaded in afterShow through updateComboBox,
        // where an empty result stops the frame with a FrameDependenceException.
        cmbCategoriaIcmsSt.setCoreBaseDAO(DAOFactory.getInstance().getCategoriaStDAO());
        cmbModalidadeBCIcmsSt.setCoreBaseDAO(DAOFactory.getInstance().getModalidadeIcmsStDAO());
        cmbUfSubstituto.setCoreBaseDAO(DAOFactory.getInstance().getDAOUnidadeFederativa());
    }

    /**
     * The ICMS fields are output only by default; the rate is the one field that other code
     * re-enables, depending on the manual box, the model's HabilitarAliqIcms and the supplier's
     * EPP type.
     */
    private void initTabDadosIcms() {
        txtAliquotaICMS.setReadOnly();
        pnlIncidenciaICMS.setReadOnly();
        pnlModalidadeICMS.setReadOnly();
        txtDifAliquotaICMS.setReadOnly();
        txtPercRedBCICMS.setReadOnly();
        txtValorICMSTributado.setReadOnly();
        txtValorICMSOutros.setReadOnly();
        txtValorICMSIsento.setReadOnly();
        txtValorICMSSemAprov.setReadOnly();
        txtValorICMSDispensado.setReadOnly();
        txtValorICMS.setReadOnly();
        //--
        txtAliquotaICMSSimples.setReadOnly();
        txtValorICMSSimples.setReadOnly();
    }

    /**
     * PIS/COFINS rates, bases and values start read-only; only chkNaoCalcularPisCofins and
     * currentObjectToScreen enable the two rates again.
     */
    private void initTabDadosPisCofins() {
        pnlDadosPISCOFINSIncidencia.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtAliquotaCOFINS.setReadOnly();
        txtBaseCalculoPIS.setReadOnly();
        txtBaseCalculoCOFINS.setReadOnly();
        txtValorPIS.setReadOnly();
        txtValorCOFINS.setReadOnly();
        contatoPanel2.setReadOnly();
    }

    /**
     * The IPI incidence and all IPI amounts start read-only; chkNaoCalcularIpi is what re-enables
     * the rate.
     */
    private void initTabDadosIpi() {
        pnlIncidenciaIPIHeader.setReadOnly();
        txtAliquotaIPI.setReadOnly();
        txtValorIpiTributado.setReadOnly();
        txtValorIPIIsento.setReadOnly();
        txtValorIpiOutros.setReadOnly();
        txtValorIpiComercio.setReadOnly();
        txtValorIpiObservacao.setReadOnly();
        txtValorIpiIndustria.setReadOnly();
    }

    /**
     * Installs the real table and column models in place of the placeholders from initComponents.
     */
    private void initTables() {
        tblItensOrdemCompra.setModel(new ItemOrdemCompraTableModel(null));
        tblItensOrdemCompra.setColumnModel(new ItemOrdemCompraColumnModel());
        tblItensOrdemCompra.setGetOutTableLastCell(false);
        tblItensOrdemCompra.setProcessFocusFirstCell(false);

        // The grade model is subclassed so every cell edit also refreshes the total quantity shown
        // in txtQuantidadeTotal.
        tblGradesItemOrdemCompra.setModel(new GradeItemOrdemCompraTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // super.setValueAt runs first, so the grade object already holds the new quantity
                // when calcularQuantidadeTotal sums the rows.
                super.setValueAt(aValue, rowIndex, columnIndex);
                ItemOrdemCompraFrame.this.calcularQuantidadeTotal();
            }

        });
        tblGradesItemOrdemCompra.setColumnModel(new GradeItemOrdemCompraColumnModel());
    }

    /**
     * Binds each finder and combo to its DAO, with filters where only active records may be
     * picked.
     */
    private void initDAOs() {
        entityCFOP.setBaseDAO(DAOFactory.getInstance().getDAOCfop());
        
        entityProduto.setBaseDAO(DAOFactory.getInstance().getProdutoDAO());
        // Debit accounts are filtered to ativo equal to 1; the managerial chart uses the yes/no
        // enum's SIM value for the same filter.
        entityContaDebito.setBaseDAO(DAOFactory.getInstance().getDAOPlanoConta(), ToolMethods.toList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1))
        ));
        entityPlanoContaGerencial.setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO(), ToolMethods.toList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))
        ));
        pnlAtivo.setBaseDAO(CoreDAOFactory.getInstance().getDAOEquipamento());
        pnlAtivo.getLblCustom().setText("Ativo");
        // Brands are ordered by descricao; they are loaded in afterShow.
        cmbMarcaProduto.setCoreBaseDAO(DAOFactory.getInstance().getMarcaDAO(), null, Arrays.asList(new BaseOrder("descricao")));
        cmbMoeda.setCoreBaseDAO(DAOFactory.getInstance().getDAOMoeda());
        pnlProjetoPCP.setBaseDAO(CoreDAOFactory.getInstance().getDAOProjetoPCP());
        pnlProjetoPCP.getLblCustom().setText("Projeto PCP");
        pnlCotacaoMoeda.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoMoeda());
        // The rate record cannot be searched directly; pesquisarCotacaoAtualMoeda,
        // pesquisarCotacaoMoeda and currentObjectToScreen set it.
        pnlCotacaoMoeda.setEnabled(false);
    }

    /**
     * Refills the item table from the panel's list; it runs after list changes (setList,
     * clearScreen, confirm, delete) to keep the table matching getList().
     */
    private void uptadeTableItens() {
        tblItensOrdemCompra.addRows(getList(), false);
    }

    /**
     * Follows supplier, person and complement to the CNPJ; procurarModelosFiscais checks that the
     * complement is non-null before calling it.
     */
    private String getCpfCnpjPessoa() {
        return ordemCompraFrame.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj();
    }

    /**
     * Same chain as getCpfCnpjPessoa, ending at the state registration.
     */
    private String getInscricaoEstadual() {
        return ordemCompraFrame.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getInscEst();
    }

    /**
     * Keeps only grades with a positive quantity and points each kept grade back at the item; with
     * quantities 5, 0 and 2 two grades remain. The list returned is new, and the grade objects are
     * the same ones shown in the table.
     */
    private List<GradeItemOrdemCompra> getGradesProduto(List<GradeItemOrdemCompra> gradesItemOrdemCompra, ItemOrdemCompra itemOrdemCompra) {
        List<GradeItemOrdemCompra> novasGrades = new ArrayList<>();
        for (GradeItemOrdemCompra g : gradesItemOrdemCompra) {
            if (g.getQuantidade() > 0.0) {
                novasGrades.add(g);
            }
        }
        // The back-reference is set on the kept grades only; grades with zero quantity are left
        // out of the item.
        for (GradeItemOrdemCompra gradeItemOrdemCompra : novasGrades) {
            gradeItemOrdemCompra.setItemOrdemCompra(itemOrdemCompra);
        }
        return novasGrades;
    }

    private ContatoTextField txtIncidenciaPisCofins;

	/**
	 * Keeps the fiscal record's identifier across edits: getScreenToCurrentItem builds a new
	 * ItemOrdemCompraLivroFiscal on every call, and this value ties it to the stored record.
	 * valoresItemToScreen sets it and clearScreen resets it.
	 */
	private Long idenficadorLf;

    private ContatoDoubleTextField txtValorCustoICMSST;

    private ContatoDoubleTextField txtBCCustoICMSST;

    private ContatoDoubleTextField txtPercRedInss;

    private ContatoDoubleTextField txtAliquotaINSS;

    private ContatoDoubleTextField txtValorINSS;

    private ContatoDoubleTextField txtAliquotaSestSenat;

    private ContatoDoubleTextField txtValorSestSenat;

    private ContatoDoubleTextField txtPercentualSestSenat;

    private ContatoDoubleTextField txtAliquotaIRRF;

    private ContatoDoubleTextField txtValorIRRF;

    private ContatoDoubleTextField txtPercRedIRRF;

    private ContatoDoubleTextField txtValorCOFINSST;

    private ContatoDoubleTextField txtAliquotaPisST;

    private ContatoDoubleTextField txtBaseCalculoPISST;

    private ContatoDoubleTextField txtValorPISST;

    private ContatoDoubleTextField txtAliquotaISS;

    private ContatoDoubleTextField txtValorISS;

    private ContatoDoubleTextField txtBaseCalculoICMS;

    private ContatoDoubleTextField txtValorAgregado;

    private ContatoDoubleTextField txtDescPadraoICMSST;

    private ContatoDoubleTextField txtAliquotaICMSST;

    private ContatoDoubleTextField txtValorICMSST;

    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;

    private ContatoDoubleTextField txtBaseCalculoICMSST;

    private ContatoDoubleTextField txtAliquotaContSoc;

    private ContatoDoubleTextField txtValorContSoc;

    private ContatoDoubleTextField txtPercentualReducaoContSoc;

    private ContatoDoubleTextField txtAliquotaFunrural;

    private ContatoDoubleTextField txtValorFunrural;

    private ContatoDoubleTextField txtPercentualReducaoFunrural;

    private ContatoDoubleTextField txtAliquotaLei10833;

    private ContatoDoubleTextField txtValorLei10833;

    private ContatoDoubleTextField txtPercentualReducaoLei10833;

    private ContatoDoubleTextField txtAliquotaOutro;

    private ContatoDoubleTextField txtValorOutro;

    private ContatoDoubleTextField txtPercentualReducaoOutros;

    private ContatoDateTextField txtDataEntrega;

    /**
     * Copies every tax rate, base and amount from the item's fiscal record to the screen, then the
     * item's accessory values, prices and delivery date. currentObjectToScreen runs it after
     * mostrarDados, so the stored values replace the rates the model lookups just filled in.
     */
    private void valoresItemToScreen(ItemOrdemCompra vo) {
        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscal = vo.getItemOrdemCompraLF();
        // The identifier is remembered here because the screen-to-object path creates a new fiscal
        // record each time.
        idenficadorLf = itemOrdemCompraLivroFiscal.getIdentificador();
        entityCFOP.setCurrentObject(itemOrdemCompraLivroFiscal.getCfop());
        entityCFOP.currentObjectToScreen();
        txtAliquotaICMS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcms());
        txtPercRedBCICMS.setDouble(itemOrdemCompraLivroFiscal.getPercReducaoBCIcms());
        txtValorICMS.setDouble(itemOrdemCompraLivroFiscal.getVrIcms());
        txtValorICMSIsento.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsIsento());
        txtBaseCalculoICMS.setDouble(itemOrdemCompraLivroFiscal.getVrBcCalculoIcms());
        txtValorICMSOutros.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsOutros());
        txtValorICMSTributado.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsTributado());
        txtDifAliquotaICMS.setDouble(itemOrdemCompraLivroFiscal.getVrDifAliquota());
        txtValorICMSSemAprov.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsSemAprov());
        txtValorICMSDispensado.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsDispensado());
        txtValorICMSSimples.setDouble(itemOrdemCompraLivroFiscal.getValorIcmsSimples());
        txtAliquotaICMSSimples.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcmsSimples());

        txtAliquotaFunrural.setDouble(itemOrdemCompraLivroFiscal.getAliquotaFunrural());
        txtPercentualReducaoFunrural.setDouble(itemOrdemCompraLivroFiscal.getPercRedFunrural());
        txtValorFunrural.setDouble(itemOrdemCompraLivroFiscal.getVrFunrural());

        txtPercentualReducaoLei10833.setDouble(itemOrdemCompraLivroFiscal.getPercRedLei10833());
        txtAliquotaLei10833.setDouble(itemOrdemCompraLivroFiscal.getAliquotaLei10833());
        txtValorLei10833.setDouble(itemOrdemCompraLivroFiscal.getVrLei10833());

        txtAliquotaOutro.setDouble(itemOrdemCompraLivroFiscal.getAliquotaOutros());
        txtPercentualReducaoOutros.setDouble(itemOrdemCompraLivroFiscal.getPercRedOutros());
        txtValorOutro.setDouble(itemOrdemCompraLivroFiscal.getVrOutros());

        txtPercentualReducaoContSoc.setDouble(itemOrdemCompraLivroFiscal.getPercRedContSoc());
        txtValorContSoc.setDouble(itemOrdemCompraLivroFiscal.getVrContSoc());
        txtAliquotaContSoc.setDouble(itemOrdemCompraLivroFiscal.getAliquotaContSoc());


        //INSS
        txtValorINSS.setDouble(itemOrdemCompraLivroFiscal.getVrInss());
        txtPercRedInss.setDouble(itemOrdemCompraLivroFiscal.getPercRedBcInss());
        txtAliquotaINSS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaInss());
        //Fim INSS

        //SEST E SENAT
        txtValorSestSenat.setDouble(itemOrdemCompraLivroFiscal.getValorSestSenat());
        txtAliquotaSestSenat.setDouble(itemOrdemCompraLivroFiscal.getAliquotaSestSenat());

        txtAliquotaIPI.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIpi());
        txtValorIpiTributado.setDouble(itemOrdemCompraLivroFiscal.getVrIpiTributado());
        txtValorIpiIndustria.setDouble(itemOrdemCompraLivroFiscal.getVrIpiIndustria());
        txtValorIPIIsento.setDouble(itemOrdemCompraLivroFiscal.getVrIpiIsento());
        txtValorIpiOutros.setDouble(itemOrdemCompraLivroFiscal.getVrIpiOutros());
        txtValorIpiComercio.setDouble(itemOrdemCompraLivroFiscal.getVrIpiComercio());
        txtValorIpiObservacao.setDouble(itemOrdemCompraLivroFiscal.getVrIpiObservacao());
        txtAliquotaIRRF.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIrrf());
        txtValorIRRF.setDouble(itemOrdemCompraLivroFiscal.getVrIrrf());
        txtPercRedIRRF.setDouble(itemOrdemCompraLivroFiscal.getPercRedIrrf());
        // PIS/COFINS incidence is shown only when the item's model, its PIS/COFINS part and the
        // incidence all exist; otherwise the field keeps its previous text.
        if (vo.getModeloFiscal() != null && vo.getModeloFiscal().getModeloFiscalPisCofins() != null && vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins() != null) {
            txtIncidenciaPisCofins.setText(vo.getModeloFiscal().getModeloFiscalPisCofins().getIncidenciaPisCofins().getDescricao());
        }
        txtAliquotaCOFINS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaCofins());
        txtValorCOFINSST.setDouble(itemOrdemCompraLivroFiscal.getVrCofinsSt());
        txtBaseCalculoCOFINS.setDouble(itemOrdemCompraLivroFiscal.getVrBCCofins());
        txtValorCOFINS.setDouble(itemOrdemCompraLivroFiscal.getVrCofins());
        txtAliquotaPis.setDouble(itemOrdemCompraLivroFiscal.getAliquotaPis());
        txtBaseCalculoPIS.setDouble(itemOrdemCompraLivroFiscal.getVrBCPis());
        txtValorPIS.setDouble(itemOrdemCompraLivroFiscal.getVrPis());
        txtAliquotaPisST.setDouble(itemOrdemCompraLivroFiscal.getAliquotaPisSt());
        txtBaseCalculoPISST.setDouble(itemOrdemCompraLivroFiscal.getVrBCPisSt());
        txtValorPISST.setDouble(itemOrdemCompraLivroFiscal.getVrPisSt());
        txtAliquotaISS.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIss());
        txtValorISS.setDouble(itemOrdemCompraLivroFiscal.getVrIss());
        txtValorAgregado.setDouble(vo.getValorAgregado());
        txtValorDesconto.setDouble(vo.getValorDesconto());
        txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
        txtValorFrete.setDouble(vo.getValorFrete());
        txtValorSeguro.setDouble(vo.getVrSeguro());
        txtValorUnitario.setDouble(vo.getValorUnitario());
        txtValorProduto.setDouble(vo.getVrProduto());
        // The total is read from the fiscal record's ValorTotal, which is where
        // getScreenToCurrentItem stores it.
        txtValorTotal.setDouble(vo.getItemOrdemCompraLF().getValorTotal());
        txtValorServico.setDouble(vo.getVrServico());
        txtPercentualSestSenat.setDouble(vo.getItemOrdemCompraLF().getPercRedSestSenat());
        txtBaseCalculoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrBcCalculoIcmsSt());
        txtValorICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrIcmsSt());
        txtIndiceAlteracaoICMSST.setDouble(itemOrdemCompraLivroFiscal.getIndiceAlteracaoIcmsST());
        txtDescPadraoICMSST.setDouble(itemOrdemCompraLivroFiscal.getDescontoPadraoIcmsST());
        txtAliquotaICMSST.setDouble(itemOrdemCompraLivroFiscal.getAliquotaIcmsST());
        // Changing the ST category or substitute state fires itemStateChanged, which reruns
        // mostrarDadosIcmsSt with the combos as they stand at that moment.
        cmbModalidadeBCIcmsSt.setSelectedItem(itemOrdemCompraLivroFiscal.getModalidadeIcmsSt());
        cmbCategoriaIcmsSt.setSelectedItem(itemOrdemCompraLivroFiscal.getCategoriaSt());
        cmbUfSubstituto.setSelectedItem(itemOrdemCompraLivroFiscal.getUfIcmsSt());
        chkFreteIcmsST.setSelectedFlag(itemOrdemCompraLivroFiscal.getFreteST());
        chkCalcularIcmsST.setSelectedFlag(itemOrdemCompraLivroFiscal.getCalcularIcmsST());
        cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
        txtValorCusto.setDouble(vo.getValorCusto());
        txtValorCustoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrCustoICMSST());
        txtBCCustoICMSST.setDouble(itemOrdemCompraLivroFiscal.getVrBCCustoICMSST());
        chcValorStCustoCompoeTotalNota.setSelectedFlag(itemOrdemCompraLivroFiscal.getValorStCustoCompTotOC());
        txtValorTotalConvertido.setDouble(vo.getValorTotalConvertido());
        // The delivery date goes back to the screen through setCurrentDate, the counterpart of the
        // getCurrentDate used when saving.
        txtDataEntrega.setCurrentDate(vo.getDataEntrega());
    }

	/**
	 * Last-update timestamp of the item, copied out by currentObjectToScreen and written back
	 * unchanged by getScreenToCurrentItem, so an edit carries the stored value; clearScreen resets
	 * it.
	 */
	private Timestamp dataAtualizacao;

	/**
	 * Writes the screen into currentObject, creating a new ItemOrdemCompra when there is none, and
	 * attaches a newly built fiscal record holding every tax field. The fixed fields of the fiscal
	 * record (IndPeriodoApuracao, VrDespAduaneira, VrImpostoImportacao, VrIof) are set to 0.0 each
	 * time.
	 */
	private ItemOrdemCompra getScreenToCurrentItem() {
		if (currentObject == null) {
			currentObject = new ItemOrdemCompra();
		}
		ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
		// The identifier is copied only when it is positive, so a new item keeps a null
		// identifier.
		if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
			vo.setIdentificador(txtIdentificador.getLong());
		}
		vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
		vo.setProduto((Produto) entityProduto.getCurrentObject());
		// Grades come through getGradesProduto, so the item keeps only grades with a quantity
		// above zero.
		vo.setGradeItemOrdemCompra(getGradesProduto(tblGradesItemOrdemCompra.getObjects(), vo));
		vo.setValorUnitario(txtValorUnitario.getDouble());
		vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
		// With a selected unit entry both unit and factor come from it; with none, the product's
		// own unit is used with a factor of 1.0; with neither, the item keeps what it had.
		ItemUnidadeMedida itemUnidadeMedida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
		if (itemUnidadeMedida != null) {
			vo.setUnidadeMedida(itemUnidadeMedida.getUnidadeMedida());
			vo.setFatorConversao(itemUnidadeMedida.getFatorConversao());
		} else if (vo.getProduto() != null) {
			vo.setUnidadeMedida(vo.getProduto().getUnidadeMedida());
			vo.setFatorConversao(1.0);
		}
		vo.setObservacoes(txtObservacoes.getText());
		vo.setValorUnitario(txtValorUnitario.getDouble());
		vo.setVrServico(txtValorServico.getDouble());
		vo.setVrProduto(txtValorProduto.getDouble());
		vo.setMarca((Marca) cmbMarcaProduto.getSelectedItem());
		vo.setPlanoContaDeb((PlanoConta) entityContaDebito.getCurrentObject());
		vo.setPlanoContaGerencial((PlanoContaGerencial) entityPlanoContaGerencial.getCurrentObject());

		vo.setValorDesconto(txtValorDesconto.getDouble());
		vo.setValorAgregado(txtValorAgregado.getDouble());
		vo.setValorFrete(txtValorFrete.getDouble());
		vo.setVrSeguro(txtValorSeguro.getDouble());
		vo.setValorDespAcessoria(txtValorDespAcessorias.getDouble());

		// The timestamp kept in dataAtualizacao is copied back so the stored update time goes with
		// the saved item.
		vo.setDataAtualizacao(dataAtualizacao);
		vo.setQuantidadeTotal(txtQuantidadeTotal.getDouble());
		vo.setNaoCalcularIcms(chkNaoCalcularIcms.isSelectedFlag());
		vo.setNaoCalcularPisCofins(chkNaoCalcularPisCofins.isSelectedFlag());
		vo.setNaoCalcularIpi(chkNaoCalcularIpi.isSelectedFlag());

		// A new fiscal record is built on every call; idenficadorLf carries the stored record's
		// identity.
		ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscal = new ItemOrdemCompraLivroFiscal();
		itemOrdemCompraLivroFiscal.setIdentificador(idenficadorLf);
		itemOrdemCompraLivroFiscal.setCfop((Cfop) entityCFOP.getCurrentObject());
		itemOrdemCompraLivroFiscal.setIndPeriodoApuracao(0.0);
		itemOrdemCompraLivroFiscal.setValorTotal(txtValorTotal.getDouble());
		itemOrdemCompraLivroFiscal.setVrDespAduaneira(0.0);

		//ISS
		itemOrdemCompraLivroFiscal.setAliquotaIss(txtAliquotaISS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIss(txtValorISS.getDouble());

		//COFINS
		itemOrdemCompraLivroFiscal.setAliquotaCofins(txtAliquotaCOFINS.getDouble());
		itemOrdemCompraLivroFiscal.setVrCofins(txtValorCOFINS.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCofins(txtBaseCalculoCOFINS.getDouble());

		//COFINS ST
		itemOrdemCompraLivroFiscal.setAliquotaCofinsSt(txtAliquotaCOFINSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCofinsSt(txtBaseCalculoCOFINSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrCofinsSt(txtValorCOFINSST.getDouble());

		//PIS
		itemOrdemCompraLivroFiscal.setAliquotaPis(txtAliquotaPis.getDouble());
		itemOrdemCompraLivroFiscal.setVrPis(txtValorPIS.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCPis(txtBaseCalculoPIS.getDouble());

		//PIS ST
		itemOrdemCompraLivroFiscal.setAliquotaPisSt(txtAliquotaPisST.getDouble());
		itemOrdemCompraLivroFiscal.setVrPisSt(txtValorPISST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCPisSt(txtBaseCalculoPISST.getDouble());

		//IRRF
		itemOrdemCompraLivroFiscal.setAliquotaIrrf(txtAliquotaIRRF.getDouble());
		itemOrdemCompraLivroFiscal.setVrIrrf(txtValorIRRF.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedIrrf(txtPercRedIRRF.getDouble());

		//INSS
		itemOrdemCompraLivroFiscal.setVrInss(txtValorINSS.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaInss(txtAliquotaINSS.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedBcInss(txtPercRedInss.getDouble());

		//SEST SENAT
		itemOrdemCompraLivroFiscal.setAliquotaSestSenat(txtAliquotaSestSenat.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedSestSenat(txtPercentualSestSenat.getDouble());
		itemOrdemCompraLivroFiscal.setValorSestSenat(txtValorSestSenat.getDouble());

		//CONT SOCIAL
		itemOrdemCompraLivroFiscal.setVrContSoc(txtValorContSoc.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaContSoc(txtAliquotaContSoc.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedContSoc(txtPercentualReducaoContSoc.getDouble());

		//Lei 10833
		itemOrdemCompraLivroFiscal.setAliquotaLei10833(txtAliquotaLei10833.getDouble());
		itemOrdemCompraLivroFiscal.setVrLei10833(txtValorLei10833.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedLei10833(txtPercentualReducaoLei10833.getDouble());

		//Funrural
		itemOrdemCompraLivroFiscal.setPercRedFunrural(txtPercentualReducaoFunrural.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaFunrural(txtAliquotaFunrural.getDouble());
		itemOrdemCompraLivroFiscal.setVrFunrural(txtValorFunrural.getDouble());

		//Outros
		itemOrdemCompraLivroFiscal.setAliquotaOutros(txtAliquotaOutro.getDouble());
		itemOrdemCompraLivroFiscal.setPercRedOutros(txtPercentualReducaoOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrOutros(txtValorOutro.getDouble());

		//ICMS
		itemOrdemCompraLivroFiscal.setAliquotaIcms(txtAliquotaICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrDifAliquota(txtDifAliquotaICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcms(txtValorICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsIsento(txtValorICMSIsento.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsOutros(txtValorICMSOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSemAprov(txtValorICMSSemAprov.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsTributado(txtValorICMSTributado.getDouble());
		itemOrdemCompraLivroFiscal.setVrBcCalculoIcms(txtBaseCalculoICMS.getDouble());
		itemOrdemCompraLivroFiscal.setPercReducaoBCIcms(txtPercRedBCICMS.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsDispensado(txtValorICMSDispensado.getDouble());
		itemOrdemCompraLivroFiscal.setValorIcmsSimples(txtValorICMSSimples.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaIcmsSimples(txtAliquotaICMSSimples.getDouble());

		//ICMS ST
		itemOrdemCompraLivroFiscal.setVrBcCalculoIcmsSt(txtBaseCalculoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSt(txtValorICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setIndiceAlteracaoIcmsST(txtIndiceAlteracaoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setDescontoPadraoIcmsST(txtDescPadraoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setAliquotaIcmsST(txtAliquotaICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrIcmsSt(txtValorICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setModalidadeIcmsSt((ModalidadeIcmsSt) cmbModalidadeBCIcmsSt.getSelectedItem());
		itemOrdemCompraLivroFiscal.setUfIcmsSt((UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
		itemOrdemCompraLivroFiscal.setCategoriaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem());
		itemOrdemCompraLivroFiscal.setFreteST(chkFreteIcmsST.isSelectedFlag());
		itemOrdemCompraLivroFiscal.setCalcularIcmsST(chkCalcularIcmsST.isSelectedFlag());

		itemOrdemCompraLivroFiscal.setValorStCustoCompTotOC(chcValorStCustoCompoeTotalNota.isSelectedFlag());
		itemOrdemCompraLivroFiscal.setVrCustoICMSST(txtValorCustoICMSST.getDouble());
		itemOrdemCompraLivroFiscal.setVrBCCustoICMSST(txtBCCustoICMSST.getDouble());

		//IPI
		itemOrdemCompraLivroFiscal.setAliquotaIpi(txtAliquotaIPI.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiComercio(txtValorIpiComercio.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiIndustria(txtValorIpiIndustria.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiIsento(txtValorIPIIsento.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiObservacao(txtValorIpiObservacao.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiOutros(txtValorIpiOutros.getDouble());
		itemOrdemCompraLivroFiscal.setVrIpiTributado(txtValorIpiTributado.getDouble());

		itemOrdemCompraLivroFiscal.setVrImpostoImportacao(0.0);
		itemOrdemCompraLivroFiscal.setVrIof(0.0);

		vo.setItemOrdemCompraLF(itemOrdemCompraLivroFiscal);

		vo.setAtivo((Equipamento) pnlAtivo.getCurrentObject());
		vo.setCentroCustoReq((CentroCusto) entityCentroCusto.getCurrentObject());
		vo.setGerarReqLancarNota(chkGerarRequisicaoLancarNota.isSelectedFlag());
		vo.setNaturezaRequisicao((NaturezaRequisicao) cmbNaturezaRequisicao.getSelectedItem());

		// ValorCusto is overwritten only when the field holds a number, so an empty field leaves
		// the item's previous cost in place.
		if (txtValorCusto.getDouble() != null) {
		vo.setValorCusto(txtValorCusto.getDouble());
		}
		vo.setPrazoEntrega(txtPrazoEntrega.getLong());
		vo.setFreteItem(chcInformarFrete.isSelectedFlag());
		vo.setDespAcessItem(chcInformarDespesas.isSelectedFlag());
		vo.setDescontoItem(chcInformarDesconto.isSelectedFlag());
		vo.setSeguroItem(chcInformarSeguro.isSelectedFlag());
		// Each percent/value choice is stored as a short: 0 when the Percentual radio is selected,
		// 1 otherwise; currentObjectToScreen reads the same codes back.
		if (rdbTipoDescontoPercentual.isSelected()) {
			vo.setTipoDesconto((short) 0);
		} else {
			vo.setTipoDesconto((short) 1);
		}

		if (rdbTipoFretePercentual.isSelected()) {
			vo.setTipoFrete((short) 0);
		} else {
			vo.setTipoFrete((short) 1);
		}

		if (rdbTipoSeguroPercentual.isSelected()) {
			vo.setTipoSeguro((short) 0);
		} else {
			vo.setTipoSeguro((short) 1);
		}

		if (rdbTipoDespPercentual.isSelected()) {
			vo.setTipoDespAcessoria((short) 0);
		} else {
			vo.setTipoDespAcessoria((short) 1);
		}

		// Percentages are stored whether or not their Percentual radio is selected;
		// habilitaDesabilitaPnl* sets them to 0.0 when the Informar box is off.
		vo.setPercDesconto(txtPercDesconto.getDouble());
		vo.setPercDespesaAcessoria(txtPercDespAcessorias.getDouble());
		vo.setPercFrete(txtPercFrete.getDouble());
		vo.setPercSeguro(txtPercSeguro.getDouble());
		vo.setNrSequencial(txtNrSequencial.getInteger());
		
		// Currency data: the selected currency, the rate record, the unit rate, the converted
		// total computed by screenToCurrentObject, and the negotiated flag.
		vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
		vo.setCotacaoMoeda((CotacaoMoeda) pnlCotacaoMoeda.getCurrentObject());
		vo.setValorUnitarioMoeda(txtValorUnitarioMoeda.getDouble());
		vo.setProjetoPCP((ProjetoPCP) pnlProjetoPCP.getCurrentObject());
		vo.setValorTotalConvertido(txtValorTotalConvertido.getDouble());
		vo.setDolarNegociado(chkDolarNegociado.isSelectedFlag());
		vo.setDataEntrega(txtDataEntrega.getCurrentDate());
		return vo;
	}

	private SearchEntityFrame pnlCotacaoMoeda;

	private ContatoLongTextField txtPrazoEntrega;

	private ContatoDoubleTextField txtAliquotaCOFINSST;

	private ContatoDoubleTextField txtBaseCalculoCOFINSST;

	private SearchEntityFrame pnlProjetoPCP;

    /**
     * Shared by the static helpers and the instance methods; catch blocks log the exception here
     * before showing a dialog or rethrowing.
     */
    private static final TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);

    private ContatoTextField txtIncidenciaICMS;

    private ContatoTextField txtIncidenciaIPI;

    private ContatoTextField txtModalidadeBaseCalculo;

    /**
     * Asks the grade service for the product's grades, passing the product, the given grades and
     * the setLote flag as request attributes. A null product yields an empty list; a null or empty
     * service result throws ProdutoSemGradesException naming the product.
     */
    public static List findGradesOrdemCompraExlusive(Produto produto, List grades, boolean setLote) throws ProdutoSemGradesException, ExceptionService {
        try {
            // The null-product check runs before the request is built, so callers can pass the
            // finder's value directly.
            if (produto == null) {
                return new ArrayList();
            }

            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("produto", produto);
            request.setAttribute("grades", grades);
            request.setAttribute("setLote", setLote);

            // The operation is chosen by the name findGradeItemOrdemCompraByProdutoExc inside the
            // generic execute call.
            List lista = (List) ServiceFactory.getGradeItemOrdemCompraService().execute(request, "findGradeItemOrdemCompraByProdutoExc");

            if (lista == null || lista.isEmpty()) {
                throw new ProdutoSemGradesException("Produto" + produto.getIdentificador() + " - " + produto.getNome() + " sem grades!");
            }

            return lista;

        } catch (ExceptionService ex) {
            // The service exception is logged, then replaced by a new ExceptionService naming the
            // product's identifier and name.
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar as grades do Produto " + produto.getIdentificador() + " - " + produto.getNome());
        }
    }

    /**
     * Loads the current product's grades into the grade table, carrying over quantities already
     * typed. A product without grades shows an error and clears the product; a service error shows
     * its message and leaves the product in place.
     */
    private void findGradesProduto(List<GradeItemOrdemCompra> grades) {

        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null) {
            try {
                List<GradeItemOrdemCompra> gradesItemOrdemCompra = findGradesOrdemCompraExlusive(produto, grades, false);
                //se a grade já constar, pegar a quantidade da anterior
                for (GradeItemOrdemCompra gradeItemOrdemCompra : ((List<GradeItemOrdemCompra>) tblGradesItemOrdemCompra.getObjects())) {
                    for (GradeItemOrdemCompra newGradeItemOrdemCompra : gradesItemOrdemCompra) {
                        // Grades are matched by the GradeCor identifier: if the table holds colour
                        // 7 with 4 units and the service returns colours 7 and 8, the new row for
                        // 7 gets 4 and the row for 8 keeps the service's quantity.
                        if (newGradeItemOrdemCompra.getGradeCor().getIdentificador().equals(gradeItemOrdemCompra.getGradeCor().getIdentificador())) {
                            newGradeItemOrdemCompra.setQuantidade(gradeItemOrdemCompra.getQuantidade());
                        }
                    }
                }
                // The merged list replaces the table contents, so grades no longer returned by the
                // service disappear from the table.
                tblGradesItemOrdemCompra.addRows(gradesItemOrdemCompra, false);
            } catch (ProdutoSemGradesException ex) {
                // A product without grades is removed from the form through clearProduto, which
                // also empties the grade table and the withholding fields.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("N"+'\u00EF'+'\u00BF'+'\u00BD'+"o foram encontradas grades para o produto: " + produto.getIdentificador() + " - " + produto.getNome());
                clearProduto();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao buscar as grades do produto! " + ex.getMessage());
            }
        }
    }

    /**
     * Refreshes the nature, IPI, ICMS, ICMS ST, PIS/COFINS and other-rate displays, then sets
     * which fields are editable. habilitarCampos runs last, so the enabled states follow the
     * selected model after all values are written.
     */
    private void mostrarDados() {
        mostrarNaturezaOperacao();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        mostrarOutrasAliquotas();
        habilitarCampos();
    }

    /**
     * For each withholding tax, a model tipo of 2 makes its rate, reduction and value fields
     * editable and any other value, null included, disables them. With no model selected nothing
     * changes.
     */
    private void habilitarCampos() {
        ModeloFiscal mod = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        if (mod != null) {

            if (mod.getTipoIRRF() != null && mod.getTipoIRRF() == (short) 2) {
                txtAliquotaIRRF.setEnabled(true);
                txtValorIRRF.setEnabled(true);
                txtPercRedIRRF.setEnabled(true);
            } else {
                txtAliquotaIRRF.setEnabled(false);
                txtValorIRRF.setEnabled(false);
                txtPercRedIRRF.setEnabled(false);
            }

            if (mod.getTipoINSS() != null && mod.getTipoINSS() == (short) 2) {
                txtAliquotaINSS.setEnabled(true);
                txtPercRedInss.setEnabled(true);
                txtValorINSS.setEnabled(true);
            } else {
                txtAliquotaINSS.setEnabled(false);
                txtPercRedInss.setEnabled(false);
                txtValorINSS.setEnabled(false);
            }

            if (mod.getTipoSestSenat() != null && mod.getTipoSestSenat() == (short) 2) {
                txtAliquotaSestSenat.setEnabled(true);
                txtPercentualSestSenat.setEnabled(true);
                txtValorSestSenat.setEnabled(true);
            } else {
                txtAliquotaSestSenat.setEnabled(false);
                txtPercentualSestSenat.setEnabled(false);
                txtValorSestSenat.setEnabled(false);
            }

            if (mod.getTipoFunrural() != null && mod.getTipoFunrural() == (short) 2) {
                txtAliquotaFunrural.setEnabled(true);
                txtValorFunrural.setEnabled(true);
                txtPercentualReducaoFunrural.setEnabled(true);
            } else {
                txtAliquotaFunrural.setEnabled(false);
                txtValorFunrural.setEnabled(false);
                txtPercentualReducaoFunrural.setEnabled(false);
            }

            if (mod.getTipoLei10833() != null && mod.getTipoLei10833() == (short) 2) {
                txtAliquotaLei10833.setEnabled(true);
                txtValorLei10833.setEnabled(true);
                txtPercentualReducaoLei10833.setEnabled(true);
            } else {
                txtAliquotaLei10833.setEnabled(false);
                txtValorLei10833.setEnabled(false);
                txtPercentualReducaoLei10833.setEnabled(false);
            }

            if (mod.getTipoOutros() != null && mod.getTipoOutros() == (short) 2) {
                txtAliquotaOutro.setEnabled(true);
                txtValorOutro.setEnabled(true);
                txtPercentualReducaoOutros.setEnabled(true);
            } else {
                txtAliquotaOutro.setEnabled(false);
                txtValorOutro.setEnabled(false);
                txtPercentualReducaoOutros.setEnabled(false);
            }

            if (mod.getTipoContSoc() != null && mod.getTipoContSoc() == (short) 2) {
                txtAliquotaContSoc.setEnabled(true);
                txtValorContSoc.setEnabled(true);
                txtPercentualReducaoContSoc.setEnabled(true);
            } else {
                txtAliquotaContSoc.setEnabled(false);
                txtValorContSoc.setEnabled(false);
                txtPercentualReducaoContSoc.setEnabled(false);
            }

            // The ICMS rate is unlocked when the model's ICMS part has HabilitarAliqIcms equal to
            // 1; habilitarDadosFornecedorEPP, called next, sets the same field again from the
            // supplier.
            if (mod.getModeloFiscalIcms() != null && mod.getModeloFiscalIcms().getHabilitarAliqIcms() != null
                    && mod.getModeloFiscalIcms().getHabilitarAliqIcms() == (short) 1) {
                txtAliquotaICMS.setEnabled(true);
            } else {
                txtAliquotaICMS.setEnabled(false);
            }

            // Runs last, so the ICMS rate's final state follows the supplier's EPP type rather
            // than the model's HabilitarAliqIcms.
            habilitarDadosFornecedorEPP();
        }
    }

    /**
     * Fills the withholding, ISS and PIS/COFINS rates from the product or the model; it does
     * nothing unless both product and model are set. A tipo of 1 copies the product's rate and
     * reduction; any other value clears them.
     */
    private void mostrarOutrasAliquotas() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null) {
            if (modeloFiscal.getTipoIRRF() != null && modeloFiscal.getTipoIRRF() == (short) 1) {
                txtAliquotaIRRF.setDouble(produto.getAliquotaIrrf());
                txtPercRedIRRF.setDouble(produto.getPercRedIrrf());
            } else {
                txtAliquotaIRRF.clear();
                txtPercRedIRRF.clear();
            }

            if (modeloFiscal.getTipoINSS() != null && modeloFiscal.getTipoINSS() == (short) 1) {
                txtAliquotaINSS.setDouble(produto.getAliquotaInss());
                txtPercRedInss.setDouble(produto.getPercRedBCINSS());
            } else {
                txtAliquotaINSS.clear();
                txtPercRedInss.clear();
            }

            if (modeloFiscal.getTipoSestSenat() != null && modeloFiscal.getTipoSestSenat() == (short) 1) {
                txtAliquotaSestSenat.setDouble(produto.getPercSestSenat());
                txtPercentualSestSenat.setDouble(produto.getPercRedSestSenat());
            } else {
                txtAliquotaSestSenat.clear();
                txtPercentualSestSenat.clear();
            }

            if (modeloFiscal.getTipoFunrural() != null && modeloFiscal.getTipoFunrural() == (short) 1) {
                txtAliquotaFunrural.setDouble(produto.getAliquotaFunrural());
                txtPercentualReducaoFunrural.setDouble(produto.getPercRedFunrural());
            } else {
                txtAliquotaFunrural.clear();
                txtPercentualReducaoFunrural.clear();
            }

            if (modeloFiscal.getTipoLei10833() != null && modeloFiscal.getTipoLei10833() == (short) 1) {
                txtAliquotaLei10833.setDouble(produto.getAliquotaLei10833());
                txtPercentualReducaoLei10833.setDouble(produto.getPercRedLei10833());
            } else {
                txtAliquotaLei10833.clear();
                txtPercentualReducaoLei10833.clear();
            }

            if (modeloFiscal.getTipoOutros() != null && modeloFiscal.getTipoOutros() == (short) 1) {
                txtAliquotaOutro.setDouble(produto.getAliquotaOutros());
                txtPercentualReducaoOutros.setDouble(produto.getPercRedOutros());
            } else {
                txtAliquotaOutro.clear();
                txtPercentualReducaoOutros.clear();
            }

            if (modeloFiscal.getTipoContSoc() != null && modeloFiscal.getTipoContSoc() == (short) 1) {
                txtAliquotaContSoc.setDouble(produto.getAliquotaContSoc());
                txtPercentualReducaoContSoc.setDouble(produto.getPercRedContSoc());
            } else {
                txtAliquotaContSoc.clear();
                txtPercentualReducaoContSoc.clear();
            }

            // ISS comes from the product unless IssRetido is null or 2, in which case the rate is
            // cleared.
            if ((modeloFiscal.getIssRetido() != null) && (modeloFiscal.getIssRetido() != (short) 2)) {
                txtAliquotaISS.setDouble(produto.getAliquotaIss());
            } else {
                txtAliquotaISS.clear();
            }

            // The normal PIS and COFINS rates are refreshed only while the manual box is off, so
            // typed rates survive a model change.
            if (!chkNaoCalcularPisCofins.isSelected()) {
                // CalcularPisNormal equal to 1 keeps PIS; with the ALIQUOTA_INFORMADA type the
                // model's own rate wins, otherwise the product's. The model's PIS/COFINS part is
                // dereferenced here without a null check.
                if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisNormal().equals((short) 1)) {
                    if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaPis.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPis());
                    } else {
                        txtAliquotaPis.setDouble(produto.getAliquotaPis());
                    }
                } else {
                    txtAliquotaPis.clear();
                }

                if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsNormal().equals((short) 1)) {
                    if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofins(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                        txtAliquotaCOFINS.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofins());
                    } else {
                        txtAliquotaCOFINS.setDouble(produto.getAliquotaCofins());
                    }
                } else {
                    txtAliquotaCOFINS.clear();
                }
            }

            // The ST rates follow the same rule with CalcularPisSt, CalcularCofinsSt and
            // TipoAliquotaPisCofinsSt, whether or not the manual box is selected.
            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularPisSt().equals((short) 1)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                    txtAliquotaPisST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaPisSt());
                } else {
                    txtAliquotaPisST.setDouble(produto.getAliquotaPisSt());
                }
            } else {
                txtAliquotaPisST.clear();
            }

            if (modeloFiscal.getModeloFiscalPisCofins().getCalcularCofinsSt().equals((short) 1)) {
                if (ToolMethods.isEquals(modeloFiscal.getModeloFiscalPisCofins().getTipoAliquotaPisCofinsSt(), Short.valueOf(EnumConstTipoAliquotaPisCofins.ALIQUOTA_INFORMADA.getValue()))) {
                    txtAliquotaCOFINSST.setDouble(modeloFiscal.getModeloFiscalPisCofins().getAliquotaCofinsSt());
                } else {
                    txtAliquotaCOFINSST.setDouble(produto.getAliquotaCofinsSt());
                }
            } else {
                txtAliquotaCOFINSST.clear();
            }
        }
    }

    /**
     * Fills the IPI rate from BaseCalculoValores.getAliquotaIpi for the product and the model's
     * IPI part; it is skipped while chkNaoCalcularIpi is selected or while the product or model is
     * missing.
     */
    private void mostrarAliquotaIpi() {
        if (!chkNaoCalcularIpi.isSelected()) {
            ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            Produto produto = (Produto) entityProduto.getCurrentObject();
            if (produto != null
                    && modeloFiscal != null) {
                Double aliquotaIpi = BaseCalculoValores.getAliquotaIpi(produto, modeloFiscal.getModeloFiscalIpi());
                txtAliquotaIPI.setDouble(aliquotaIpi);
            }
        }
    }

    /**
     * Shows the IPI incidence and then the rate, but only when product, model, IPI part and
     * incidence all exist; otherwise both fields keep their previous contents.
     */
    private void mostrarDadosIpi() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalIpi() != null
                && modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi() != null) {
            txtIncidenciaIPI.setText(modeloFiscal.getModeloFiscalIpi().getIncidenciaIpi().getDescricao());
            mostrarAliquotaIpi();
        }
    }

    /**
     * Shows the PIS/COFINS incidence text under the same kind of guard; the rates are left to
     * mostrarOutrasAliquotas.
     */
    private void mostrarDadosPisCofins() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalPisCofins() != null
                && modeloFiscal.getModeloFiscalPisCofins().getIncidenciaPisCofins() != null) {
            txtIncidenciaPisCofins.setText(modeloFiscal.getModeloFiscalPisCofins()
                .getIncidenciaPisCofins().getDescricao());
        }
    }

    /**
     * Shows the ICMS incidence and the base modality only when both exist, so a model with just
     * one of them leaves both fields unchanged.
     */
    private void mostrarDadosIcms() {
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null
                && modeloFiscal != null
                && modeloFiscal.getModeloFiscalIcms() != null
                && modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null
                && modeloFiscal.getModeloFiscalIcms().getModalidadeIcms() != null) {
            txtIncidenciaICMS.setText(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getDescricao());
            txtModalidadeBaseCalculo.setText(modeloFiscal.getModeloFiscalIcms().getModalidadeIcms().getDescricao());
        }
    }

    /**
     * Computes the ST base as ICMS base times change index minus the default discount percentage
     * of that base, then ST as base times ST rate minus ICMS. Base 1000, index 1.4, discount 10,
     * rate 18 and ICMS 120 give base 1300 and ST 114.
     */
    private void valoresDadosIcmsSt() {
        txtBaseCalculoICMSST.setDouble((txtBaseCalculoICMS.getDouble() * txtIndiceAlteracaoICMSST.getDouble()) - (txtBaseCalculoICMS.getDouble() * (txtDescPadraoICMSST.getDouble() / 100)));
        txtValorICMSST.setDouble((txtBaseCalculoICMSST.getDouble() * (txtAliquotaICMSST.getDouble() / 100)) - txtValorICMS.getDouble());
        // A negative result, when own ICMS exceeds the ST tax, is cleared instead of shown.
        if (txtValorICMSST.getDouble() < 0) {
            txtValorICMSST.clear();
        }
    }

    /**
     * Fills the ST change index, default discount and rate from one of two sources, chosen by the
     * billing options. It needs a selected model, and any lookup failure clears the three fields
     * after logging.
     */
    private void mostrarDadosIcmsSt() {
        ModeloFiscal modeloFiscal = ((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        Produto produto = (Produto) entityProduto.getCurrentObject();
        // The supplier is read before the model check, so the parent must already hold one.
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (modeloFiscal != null) {
            // The model's ST modality is copied only while the modality combo is empty.
            if ((cmbModalidadeBCIcmsSt.getSelectedItem() == null) && (modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt() != null)) {
                cmbModalidadeBCIcmsSt.setSelectedItem(modeloFiscal.getModeloFiscalIcms().getModalidadeIcmsSt());
            }
            try {
                // TipoCalculoST 0 uses the AliquotaSt table by category and state; any other value
                // uses ModeloFiscalICMSSTItem entries from putValoresSTModeloFiscalST.
                if (StaticObjects.getOpcoesFaturamento().getTipoCalculoST() == (short) 0) {
                    AliquotaSt aliquotaSt = null;
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null) && (cmbUfSubstituto.getSelectedItem() != null)) {
                        // Category and state chosen on screen take priority; otherwise the
                        // product's ST category and the supplier's state are used, provided the
                        // model's ICMS incidence has IcmsSt equal to 1.
                        aliquotaSt = procurarAliquotaSt((CategoriaSt) cmbCategoriaIcmsSt.getSelectedItem(), (UnidadeFederativa) cmbUfSubstituto.getSelectedItem());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == (short) 1) && (produto != null) && (produto.getCategoriaSutr() != null)) {
                        aliquotaSt = procurarAliquotaSt(produto.getCategoriaSutr(), unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf());
                        // Writing the fallback category and state into the combos fires
                        // itemStateChanged, which calls this method again, now with both combos
                        // set.
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    if (aliquotaSt != null) {
                        txtIndiceAlteracaoICMSST.setDouble(aliquotaSt.getIndiceAlteracao());
                        txtDescPadraoICMSST.setDouble(aliquotaSt.getDescontoPadrao());
                        txtAliquotaICMSST.setDouble(aliquotaSt.getAliquotaIcms());
                    }
                } else {
                    ModeloFiscalICMSSTItem modeloFiscalICMSSTItem = null;
                    if ((cmbCategoriaIcmsSt.getSelectedItem() != null) && (cmbUfSubstituto.getSelectedItem() != null)) {
                        // In the model-based branch the consumer-final and contributor flags are
                        // passed as null, while the company and the supplier's person category are
                        // passed through.
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, (UnidadeFederativa) cmbUfSubstituto.getSelectedItem(), modeloFiscal, null, null, StaticObjects.getLogedEmpresa(), unidadeFatFornecedor.getCategoriaPessoa());
                    } else if ((modeloFiscal.getModeloFiscalIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() != null) && (modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getIcmsSt() == (short) 1) && (produto != null) && (produto.getCategoriaSutr() != null)) {
                        modeloFiscalICMSSTItem = putValoresSTModeloFiscalST(produto, unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), modeloFiscal, null, null, StaticObjects.getLogedEmpresa(), unidadeFatFornecedor.getCategoriaPessoa());
                        cmbCategoriaIcmsSt.setSelectedItem(produto.getCategoriaSutr());
                        cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getFornecedor().getPessoa().getEndereco().getCidade().getUf());
                    }
                    // Only a found item overwrites the three ST fields; a null result leaves them
                    // as they were.
                    if (modeloFiscalICMSSTItem != null) {
                        txtIndiceAlteracaoICMSST.setDouble(modeloFiscalICMSSTItem.getIndiceAlteracao());
                        txtDescPadraoICMSST.setDouble(modeloFiscalICMSSTItem.getDescontoPadrao());
                        txtAliquotaICMSST.setDouble(modeloFiscalICMSSTItem.getAliquotaIcms());
                    }
                }
            } catch (ExceptionService | ExceptionCategoriaSTNotFound ex) {
                // A missing category or failed service clears the ST index, discount and rate, so
                // stale values from another product do not remain.
                logger.error(ex.getClass(), ex);
                txtIndiceAlteracaoICMSST.clear();
                txtDescPadraoICMSST.clear();
                txtAliquotaICMSST.clear();
            }
        }
    }

    /**
     * Sets the physical stock flag from the model and asks CompParametrizacaoContabilNF for the
     * debit and managerial accounts that fit model, product, supplier, nature and company.
     * Parametrization or data errors show their message and leave the account fields as they were.
     */
    private void mostrarDadosModeloFiscal() {
        Produto produto = (Produto) entityProduto.getCurrentObject();
        ModeloFiscal modeloFiscal = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        NaturezaOperacao natOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (modeloFiscal != null) {
            try {
                chkMovimentaEstoqueFisico.setSelectedFlag(modeloFiscal.getMovimentacaoFisica());
                CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
                CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfTerceiros(modeloFiscal, produto, unidadeFatFornecedor, natOperacao, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
                entityContaDebito.setAndShowCurrentObject(dados.getPlanoContaDeb());
                // When the parametrization gives no managerial account, the product's own
                // managerial account is shown instead.
                if (dados.getPcGerencial() != null) {
                    entityPlanoContaGerencial.setAndShowCurrentObject(dados.getPcGerencial());
                } else {
                    entityPlanoContaGerencial.setAndShowCurrentObject(produto.getPlanoContaGerencial());
                }
            } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
                logger.error(e.getMessage(), e);
                DialogsHelper.showError(e.getMessage());
            }
        }
    }

    /**
     * Selects the stock-type and entry/exit radios from the nature's numeric codes and sets the
     * requisition box from its GerarOCAutGerarReq flag. Nothing changes unless the nature and both
     * codes are non-null.
     */
    private void mostrarNaturezaOperacao() {
        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if ((naturezaOperacao != null) && (naturezaOperacao.getTipoEstoque() != null) && (naturezaOperacao.getEntradaSaida() != null)) {
            // Stock-type codes 0 to 5 select the six radios in their layout order; any other code
            // leaves the radios as they are.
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
            // Entry/exit codes 0, 1 and 2 select Entrada, Faturamento Saida and Faturamento
            // Entrada.
            if (naturezaOperacao.getEntradaSaida().equals((short) 0)) {
                rdbEntrada.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 1)) {
                rdbFaturamentoSaida.setSelected(true);
            } else if (naturezaOperacao.getEntradaSaida().equals((short) 2)) {
                rdbFaturamentoEntrada.setSelected(true);
            }
            // The requisition box is checked only when the flag equals the yes/no enum's SIM
            // value.
            if (isEquals(naturezaOperacao.getGerarOCAutGerarReq(), EnumConstantsMentorSimNao.SIM.getValue())) {
                chkGerarRequisicaoLancarNota.setSelected(true);
            } else {
                chkGerarRequisicaoLancarNota.setSelected(false);
            }
        }
    }

    /**
     * Finds the entry CFOP from the company's state, the supplier's state and the selected model,
     * and shows it. It needs a model and a supplier; a service error or a missing CFOP clears the
     * finder and shows a message.
     */
    private void procurarCFOP() {
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if ((cmbModeloFiscal.getSelectedItem() != null) && (unidadeFatFornecedor != null)) {
            try {
                // The company's state is the first argument and the supplier's state the second.
                Cfop cfop = CoreUtilityFactory.getUtilityCFOP().findCfopEntrada(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), (ModeloFiscal) cmbModeloFiscal.getSelectedItem());
                entityCFOP.setAndShowCurrentObject(cfop);
                entityCFOP.currentObjectToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                entityCFOP.clearScreen();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (ExceptionCFOPNotFound ex) {
                DialogsHelper.showError(ex.getMessage());
                entityCFOP.clearScreen();
            }
        }
    }

    /**
     * Fills the ICMS rate for the given model from the supplier's state, the company's state and
     * the product. The whole lookup is skipped while chkNaoCalcularIcms is selected, and the field
     * then keeps its value. Any exception clears the field after showing an error.
     */
    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        if (!chkNaoCalcularIcms.isSelected()) {
            Produto produto = (Produto) entityProduto.getCurrentObject();
            UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
            try {
                // The supplier's state comes first and the company's state second, together with
                // the product and the model passed in.
                Double aliquotaICMS = ((HelperModeloFiscal) Context.get(HelperModeloFiscal.class)).getAliquotaICMS(unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), produto, modelo);
                txtAliquotaICMS.setDouble(aliquotaICMS);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao procurar a al\u00ef\u00bf\u00bdquota de ICMS.");
                txtAliquotaICMS.clear();
            }
        }
    }

    /**
     * Offers the user a diagnosis when no fiscal model matched: on yes,
     * DepurarModeloFiscalUtilities searches again with nature, product, supplier state, CNPJ,
     * contributor status, person category and Suframa flag. Its not-found message is shown as
     * information.
     */
    private void depurarModeloFiscal(String cnpjCPF, String inscEstadual, NaturezaOperacao naturezaOperacao) {
        Produto produto = (Produto) entityProduto.getCurrentObject();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        String message = "Nenhum modelo fiscal encontrado de acordo com os par\u00ef\u00bf\u00bdmetros informados. Deseja depurar algum modelo para verificar o problema?";
        // Only a YES answer starts the diagnosis; any other answer returns with nothing changed.
        if (DialogsHelper.showQuestion(message) == JOptionPane.YES_OPTION) {
            try {
                DepurarModeloFiscalUtilities.procurarModelosFiscais(naturezaOperacao, produto, unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf(), cnpjCPF, getContribuinteEstado(unidadeFatFornecedor), unidadeFatFornecedor.getCategoriaPessoa(), unidadeFatFornecedor.getFornecedor().getPessoa().getComplemento().getHabilitarSuframa(), StaticObjects.getLogedEmpresa());
            } catch (ExceptionModeloFiscalNotFound ex) {
                DialogsHelper.showInfo(ex.getMessage());
            }
        }
    }

    /**
     * Removes the product from the finder and clears the model panel, the grade table and the
     * IRRF, INSS and ISS rates and values.
     */
    private void clearProduto() {
        entityProduto.setCurrentObject(null);
        entityProduto.currentObjectToScreen();
        pnlModeloFiscal.clear();
        tblGradesItemOrdemCompra.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorISS.clear();
    }

    /**
     * Shows the selected unit entry's conversion factor; with no selection the field keeps its
     * previous value.
     */
    private void mostrarFatorConversao() {
        ItemUnidadeMedida itemUnidadeMedida = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (itemUnidadeMedida != null) {
            txtFatorConversao.setDouble(itemUnidadeMedida.getFatorConversao());
        }
    }

    /**
     * Prorates the accessory values across all items, the one being edited included, and
     * redisplays it. The list is copied first, so adding the current item does not change
     * getList(); with isDelete set, the current item is not added.
     */
    private void calcularValores(boolean isDelete) {
        List its = new ArrayList(getList());
        // The screen is written into currentObject first, so the parent prorates with the values
        // just typed.
        screenToCurrentObject();
        // contains relies on the item's equals; an item already listed is not added a second time.
        if ((!isDelete) && (!its.contains(currentObject))) {
            its.add(currentObject);
        }
        calcularValores(its);
        // Redisplays the item so the prorated discount, freight, insurance and expense amounts
        // show on screen.
        currentObjectToScreen();
    }

    /**
     * Hands the list to the parent frame's ratearValoresAcessorios.
     */
    private void calcularValores(List itens) {
        ordemCompraFrame.ratearValoresAcessorios(itens);
    }

    /**
     * Sums the quantities of every grade row; rows with 2, 0 and 5 give 7.
     */
    private void calcularQuantidadeTotal() {
        Double quantidadeTotal = 0.0;
        for (GradeItemOrdemCompra gradeItemOrdemCompra : (List<GradeItemOrdemCompra>) tblGradesItemOrdemCompra.getObjects()) {
            quantidadeTotal += gradeItemOrdemCompra.getQuantidade();
        }
        txtQuantidadeTotal.setDouble(quantidadeTotal);
    }

    /**
     * Fills the ICMS base reduction from the model when its TipoPercReducaoBaseCalcIcms is 2,
     * otherwise from the product; it needs a selected model.
     */
    private void procurarPercRedBC() {
        if (cmbModeloFiscal.getSelectedItem() != null) {
            ModeloFiscal modelo = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            Produto produto = (Produto) entityProduto.getCurrentObject();
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercReducaoBaseCalcIcms(), (short) 2)) {
                txtPercRedBCICMS.setDouble(modelo.getModeloFiscalIcms().getReducaoBaseCalcIcms());
            } else {
                txtPercRedBCICMS.setDouble(produto.getReducaoBaseCalcIcms());
            }
        }
    }

    /**
     * Habilitar dados do fornecedor com caracteristica EPP
     */
    private void habilitarDadosFornecedorEPP() {
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        // A TipoEpp of 1 unlocks the ICMS and ISS rates; any other value, or null, locks both,
        // also undoing any ICMS unlocking done by habilitarCampos.
        if ((unidadeFatFornecedor.getFornecedor().getTipoEpp() != null) && (unidadeFatFornecedor.getFornecedor().getTipoEpp() == 1)) {
            txtAliquotaICMS.setEnabled(true);
            txtAliquotaISS.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
            txtAliquotaISS.setEnabled(false);
        }
    }

    /**
     * Model panel of the header; clearProduto clears it together with the product.
     */
    private ContatoPanel pnlModeloFiscal;

    private ContatoRadioButton rdbEntrada;

    private ContatoRadioButton rdbEntradaIndustrializacao;

    private ContatoRadioButton rdbEntradaIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbEstoqueProprio;

    private ContatoRadioButton rdbFaturamentoEntrada;

    private ContatoRadioButton rdbFaturamentoSaida;

    private ContatoRadioButton rdbSaidaEnvioIndustrializacaoContaOrdem;

    private ContatoRadioButton rdbSaidaIndustrializacao;

    private ContatoRadioButton rdbSaidaRetornoTerceiros;

    private ContatoDoubleTextField txtFatorConversao;

    /**
     * Asks the ST rate service for the rate of a category in a state; a null result throws
     * ExceptionCategoriaSTNotFound naming the category, or empty text when there is none, and the
     * state's abbreviation.
     */
    private static AliquotaSt procurarAliquotaSt(CategoriaSt categoriaSt, UnidadeFederativa unidadeFederativaCliente) throws ExceptionCategoriaSTNotFound, ExceptionService {
        CoreRequestContext requestContext = new CoreRequestContext();
        requestContext.setAttribute("categoriaSt", categoriaSt);
        requestContext.setAttribute("unidadeFederativa", unidadeFederativaCliente);

        AliquotaSt aliquotaSt = (AliquotaSt) CoreServiceFactory.getServiceAliquotaSt().execute(requestContext, "procurarAliquotaSt");
        if (aliquotaSt == null) {
            throw new ExceptionCategoriaSTNotFound("Alï¿½quota de Substituiï¿½ï¿½o Tributï¿½ria nï¿½o encontrada para a Categoria " + (categoriaSt != null ? categoriaSt.getNome() : "") + " e UF " + unidadeFederativaCliente.getSigla());
        }
        return aliquotaSt;
    }

    /**
     * Selects the unit entry whose unit and factor both equal the item's and shows its factor. If
     * the item has unit CX with factor 12 and the entries are UN×1 and CX×12, index 1 is selected.
     * With no match the loop ends at the model size and the selection stays.
     */
    private void selectUnidadeMedida(ItemOrdemCompra vo) {
        ItemUnidadeMedida item;
        DefaultComboBoxModel comboModel = (DefaultComboBoxModel) cmbUnidadeMedida.getModel();
        int index = 0;
        for (index = 0; index < comboModel.getSize(); index++) {
            item = (ItemUnidadeMedida) comboModel.getElementAt(index);
            if (vo.getUnidadeMedida().equals(item.getUnidadeMedida())
                    && vo.getFatorConversao().equals(item.getFatorConversao())) {
                txtFatorConversao.setDouble(item.getFatorConversao());
                break;
            }
        }
        // The index equals the model size only when the loop ran to the end without a match.
        if (index < comboModel.getSize()) {
            cmbUnidadeMedida.setSelectedIndex(index);
        }
    }

    /**
     * Loads the fiscal models fitting product, supplier, nature and company into cmbModeloFiscal,
     * selects the first and processes it. With no match the combo is emptied and the user may
     * start a diagnosis.
     */
    private void procurarModelosFiscais() {
        List dados;
        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();

        // Without nature, product or supplier there is nothing to match, so the search is skipped.
        if ((naturezaOperacao == null) || (produto == null) || (unidadeFatFornecedor == null)) {
            return;
        }
        // When the simplified-order option is 1 the search is skipped and the combo keeps its
        // contents.
        if (StaticObjects.getOpcoesCompraSuprimentos() != null && StaticObjects.getOpcoesCompraSuprimentos().getOrdemCompraSimp() != null && StaticObjects.getOpcoesCompraSuprimentos().getOrdemCompraSimp() == 1) {
            return;
        }
        // Toolbar state 0 is the state in which valueChanged loads rows into the form; no search
        // happens then, so viewing an item does not replace its model.
        if (getToolBarItemOrdemCompra().getState() == 0) {
            return;
        }

        String cnpjCPF = "";
        String inscEstadual = "";

        // CNPJ and state registration default to empty text when the supplier's person has no
        // complement.
        if (unidadeFatFornecedor.getFornecedor().getPessoa().getComplemento() != null) {
            cnpjCPF = (getCpfCnpjPessoa() != null ? getCpfCnpjPessoa() : "");
            inscEstadual = (getInscricaoEstadual() != null ? getInscricaoEstadual() : "");
        }

        try {
            HelperModeloFiscal helper = (HelperModeloFiscal) ConfApplicationContext.getBean(HelperModeloFiscal.class);
            dados = helper.getModelosFiscais(produto, unidadeFatFornecedor, naturezaOperacao, StaticObjects.getLogedEmpresa());

            cmbModeloFiscal.setObjects(dados);
            // The first model is selected only when the helper returned some;
            // processarExibirModFiscal runs either way.
            if ((dados != null) && (!dados.isEmpty())) {
                cmbModeloFiscal.setSelectedIndex(0);
            }
            processarExibirModFiscal();
        } catch (ExceptionObjNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            // An empty model is installed so no model from the previous product remains
            // selectable.
            cmbModeloFiscal.setModel(new DefaultComboBoxModel<>());
            depurarModeloFiscal(cnpjCPF, inscEstadual, naturezaOperacao);
        }
    }

    /**
     * Reloads the requisition natures allowed for the current product and company and selects the
     * first. A parametrization error is only logged, and the combo keeps its previous contents.
     */
    private void setNaturezasRequisicao() {
        Produto produto = (Produto) entityProduto.getCurrentObject();
        if (produto != null) {
            try {
                ServiceNaturezaRequisicaoImpl service = (ServiceNaturezaRequisicaoImpl) ConfApplicationContext.getBean(ServiceNaturezaRequisicaoImpl.class);
                List found = service.getOrThrow(produto, getLoggedEmpresa());
                cmbNaturezaRequisicao.setObjects(found);
                if (found != null && !found.isEmpty()) {
                    cmbNaturezaRequisicao.setSelectedIndex(0);
                }
            } catch (ExceptionParamCtbRequisicao ex) {
                logger.error(ex.getClass(), ex);
            }
        }
    }

    /**
     * Clears the form after the base class, redisplays the item list and nature, and forgets the
     * stored fiscal identifier and timestamp, so the next item cannot inherit them.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        uptadeTableItens();
        mostrarNaturezaOperacao();
        idenficadorLf = null;
        dataAtualizacao = null;
        // clearProduto also empties the grade table and the withholding fields left from the last
        // item.
        clearProduto();
    }

    /**
     * Shows a stored item. Product and grades come first, so the lookups that follow see them; the
     * unit list is built before selectUnidadeMedida scans it; mostrarDados fills model rates
     * before valoresItemToScreen overwrites them with the stored ones. Nothing happens for a null
     * item.
     */
    @Override
    public void currentObjectToScreen() {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            // Selecting the nature and the single model below can fire itemStateChanged, so their
            // lookups run before the stored values are copied in.
            entityProduto.setAndShowCurrentObject(vo.getProduto());
            tblGradesItemOrdemCompra.addRows(vo.getGradeItemOrdemCompra(), false);
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            txtValorUnitario.setDouble(vo.getValorUnitario());
            txtValorProduto.setDouble(vo.getVrProduto());
            txtValorServico.setDouble(vo.getVrServico());
            txtObservacoes.setText(vo.getObservacoes());
            // The model combo is narrowed to the item's own model, so showing an item does not
            // depend on a new search.
            cmbModeloFiscal.setObjects(Arrays.asList(vo.getModeloFiscal()));
            cmbModeloFiscal.setSelectedItem(vo.getModeloFiscal());
            // The unit entries have to exist before selectUnidadeMedida looks for the item's unit
            // among them.
            fatoresConversaoToScreen(vo.getProduto());
            selectUnidadeMedida(vo);
            entityCFOP.setAndShowCurrentObject(vo.getItemOrdemCompraLF().getCfop());
            entityContaDebito.setAndShowCurrentObject(vo.getPlanoContaDeb());
            chkMovimentaEstoqueFisico.setSelectedFlag((vo.getModeloFiscal() != null) ? vo.getModeloFiscal().getMovimentacaoFisica() : 0);
            entityPlanoContaGerencial.setAndShowCurrentObject(vo.getPlanoContaGerencial());
            cmbMarcaProduto.setSelectedItem(vo.getMarca());
            mostrarDados();
            // Runs after mostrarDados, so the rates saved with the item replace the ones the
            // lookups just produced.
            valoresItemToScreen(vo);
            calcularQuantidadeTotal();
            pnlAtivo.setAndShowCurrentObject(vo.getAtivo());
            entityCentroCusto.setAndShowCurrentObject(vo.getCentroCustoReq());
            chkGerarRequisicaoLancarNota.setSelectedFlag(vo.getGerarReqLancarNota());
            // The requisition natures are reloaded for this product first, otherwise the stored
            // nature might not be among the choices.
            setNaturezasRequisicao();
            cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
            txtPrazoEntrega.setLong(vo.getPrazoEntrega());
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            // Code 0 selects the Percentual radio and any other code the Valor radio, the inverse
            // of the encoding in getScreenToCurrentItem.
            if (vo.getTipoDesconto() == 0) {
                rdbTipoDescontoPercentual.setSelected(true);
            } else {
                rdbTipoDescontoValor.setSelected(true);
            }
            if (vo.getTipoFrete() == 0) {
                rdbTipoFretePercentual.setSelected(true);
            } else {
                rdbTipoFreteValor.setSelected(true);
            }
            if (vo.getTipoSeguro() == 0) {
                rdbTipoSeguroPercentual.setSelected(true);
            } else {
                rdbTipoSeguroValor.setSelected(true);
            }
            if (vo.getTipoDespAcessoria() == 0) {
                rdbTipoDespPercentual.setSelected(true);
            } else {
                rdbTipoDespValor.setSelected(true);
            }
            txtValorFrete.setDouble(vo.getValorFrete());
            txtPercFrete.setDouble(vo.getPercFrete());
            txtValorDesconto.setDouble(vo.getValorDesconto());
            txtPercDesconto.setDouble(vo.getPercDesconto());
            txtValorDespAcessorias.setDouble(vo.getValorDespAcessoria());
            txtPercDespAcessorias.setDouble(vo.getPercDespesaAcessoria());
            txtValorSeguro.setDouble(vo.getVrSeguro());
            txtPercSeguro.setDouble(vo.getPercSeguro());
            txtNrSequencial.setInteger(vo.getNrSequencial());
            // The stored timestamp is kept so getScreenToCurrentItem can write it back on save.
            dataAtualizacao = vo.getDataAtualizacao();
            cmbMoeda.setSelectedItem(vo.getMoeda());
            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            txtValorUnitarioMoeda.setDouble(vo.getValorUnitarioMoeda());
            pnlProjetoPCP.setAndShowCurrentObject(vo.getProjetoPCP());
            chkDolarNegociado.setSelectedFlag(vo.getDolarNegociado());

            // The manual-entry flags are restored before their fields are unlocked below.
            chkNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chkNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chkNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());

            // A manual tax gets an enabled rate field, an automatic one a read-only field,
            // matching what the checkbox handlers do.
            if (!chkNaoCalcularIcms.isSelected()) {
                txtAliquotaICMS.setReadOnly();
            } else {
                txtAliquotaICMS.setEnabled(true);
            }

            if (!chkNaoCalcularIpi.isSelected()) {
                txtAliquotaIPI.setReadOnly();
            } else {
                txtAliquotaIPI.setEnabled(true);
            }

            if (!chkNaoCalcularPisCofins.isSelected()) {
                txtAliquotaPis.setReadOnly();
                txtAliquotaCOFINS.setReadOnly();
            } else {
                txtAliquotaPis.setEnabled(true);
                txtAliquotaCOFINS.setEnabled(true);
            }
        }
    }

    /**
     * The converted total is refreshed first, so getScreenToCurrentItem copies a value based on
     * the current price, rate and quantity.
     */
    @Override
    public void screenToCurrentObject() {
        calcularValorTotalConvertido();
        currentObject = getScreenToCurrentItem();
    }

    /**
     * Runs the item validator bean first, then checks that accounts can be derived for the item's
     * model; either failure stops the save.
     */
    @Override
    public boolean isValidBeforeSave() {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        if (!isValidBefore((ValidGenericEntitiesImpl) getBean(ValidOrdemCompraItem.class))) {
            return false;
        }
        if (!validarParametrizacaoModeloFiscal(vo)) {
            return false;
        }
        return true;
    }

    /**
     * Checks that the accounting parametrization yields accounts for the item's model, product,
     * supplier and nature, and shows the error and returns false when it throws. The check is
     * skipped when SalvarCotacaoCompraSemModeloFiscal is 1.
     */
    private Boolean validarParametrizacaoModeloFiscal(ItemOrdemCompra vo) {
        if (isEquals(StaticObjects.getOpcoesCompraSuprimentos().getSalvarCotacaoCompraSemModeloFiscal(), (short) 1)) {
            return true;
        }

        Produto produto = vo.getProduto();
        ModeloFiscal modeloFiscal = vo.getModeloFiscal();
        NaturezaOperacao natOperacao = vo.getNaturezaOperacao();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();

        CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
        try {
            // The accounts returned are not used; a successful call is what passes the check.
            comp.getPlanoContasNfTerceiros(modeloFiscal, produto, unidadeFatFornecedor, natOperacao, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
            return true;
        } catch (ExceptionBase ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        return false;
    }

    /**
     * Items are stored through the item DAO from DAOFactory.
     */
    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getItemOrdemCompraDAO();
    }

    /**
     * Toolbar state 1 puts focus on the grade table; any other state puts it on the product
     * finder.
     */
    @Override
    public void getFirstFocus() {
        if (getToolBarItemOrdemCompra().getState() == 1) {
            tblGradesItemOrdemCompra.requestFocus();
        } else {
            entityProduto.requestFocus();
        }
    }

    //Variável utilizado para considerar só a 1ª execução do itemStateChanged
    private Integer naturezaItemCount = 0;

    private ContatoPanel pnlHeaderHost;

    /**
     * Loads the nature, ST modality, ST category, state, brand and currency combos. Each missing
     * source throws FrameDependenceException, with a link to its registration frame where one is
     * set, and the later combos are not loaded after a failure.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        List objects = new ArrayList();
        try {
            // The natures are active entry natures followed by active billing-entry natures of the
            // logged company.
            objects.addAll(NaturezaOperacaoUtilities.procurarNatOpEntAtiva(StaticObjects.getLogedEmpresa()));
            objects.addAll(NaturezaOperacaoUtilities.procurarNatOpFatEntradaAtiva(StaticObjects.getLogedEmpresa()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo." + ex.getMessage());
        }
        if ((objects != null) && (!objects.isEmpty())) {
            // The natures go into a fresh combo model built from the collected list.
            cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(objects.toArray()));
            try {
                cmbModalidadeBCIcmsSt.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Modalidade ICMS ST!");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException("Primeiro, cadastre uma Modalidade de ICMS ST!");
            }
            try {
                cmbCategoriaIcmsSt.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Categoria St.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException("Primeiro, cadastre uma Categoria de ICMS ST!");
            }
            try {
                cmbUfSubstituto.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as UFs.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(UnidadeFederativaFrame.class)
                        .setTexto("Primeiro, cadastre uma Unidade Federativa!"));
            }
            try {
                cmbMarcaProduto.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as Marcas dos Produtos.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(MarcaProdutoFrame.class)
                        .setTexto("Primeiro, cadastre uma Marca!"));
            }
            try {
                cmbMoeda.updateComboBox();
                // No currency is selected at first, so an item is not tied to a currency unless
                // the user picks one.
                cmbMoeda.setSelectedIndex(-1);
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as Moedas.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(MoedaFrame.class)
                        .setTexto("Primeiro, cadastre uma Moeda!"));
            }
        } else {
            // Without any nature of operation the panel cannot work, so the frame points the user
            // to the natures registration.
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class)
                    .setTexto("Primeiro, cadastre as Naturezas de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo"));
        }
    }

    /**
     * Tells the parent frame to disable its fields after a confirm.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        ordemCompraFrame.enableDisableFields(false);
    }

    /**
     * Once no item is left, the parent's fields are enabled again and its titulos cleared.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        if (getList().size() <= 0) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    @Override
    public void initializeObject(Object valueObject) {
    }

    /**
     * Dispatches combo events. A model selection reprocesses the model, a unit selection shows its
     * factor, a nature selection reruns nature, model search and displays, and an ST category or
     * state reruns the ST lookup.
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbModeloFiscal)
                && cmbModeloFiscal.getSelectedItem() != null) {
            processarExibirModFiscal();
        } else if (evt.getSource().equals(cmbUnidadeMedida)) {
            mostrarFatorConversao();
        } else if (evt.getSource().equals(cmbNaturezaOperacao)
                && cmbNaturezaOperacao.getSelectedItem() != null) {
            // JComboBox sends a DESELECTED and a SELECTED event for each change between two items,
            // and both report the new item. The counter alternates between 0 and 1, so for such a
            // change the lookups run on exactly one of the two events.
            if (naturezaItemCount < 1) {
                mostrarNaturezaOperacao();
                procurarModelosFiscais();
                mostrarDados();
                naturezaItemCount++;
            } else {
                naturezaItemCount = 0;
            }
        } else if (evt.getSource().equals(cmbCategoriaIcmsSt)
                || evt.getSource().equals(cmbUfSubstituto)) {
            mostrarDadosIcmsSt();
        }
    }

    /**
     * Prepares a new item: the supplier must be chosen first, otherwise an ExceptionService stops
     * the action. It clears the models, selects the default nature from the purchase options, sets
     * every accessory type to Valor and the ST state to the supplier's.
     */
    @Override
    public void newAction() throws ExceptionService {
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (unidadeFatFornecedor == null) {
            throw new ExceptionService("Primeiro, informe o Fornecedor da Ordem de Compra!");
        } else {
            ordemCompraFrame.enableDisableFields(false);
            // An empty model list forces a new model search for the new item's product.
            cmbModeloFiscal.setModel(new DefaultComboBoxModel());
            // Selecting the default nature fires itemStateChanged, which starts the nature and
            // model lookups.
            cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacao());
            // All four accessory types start as Valor; the panel calls below then enable only the
            // value fields of the switched-on panels.
            rdbTipoDescontoValor.setSelected(true);
            rdbTipoFreteValor.setSelected(true);
            rdbTipoSeguroValor.setSelected(true);
            rdbTipoDespValor.setSelected(true);
            habilitaDesabilitaPnlDesconto();
            habilitaDesabilitaPnlDespesaAcessoria();
            habilitaDesabilitaPnlFrete();
            habilitaDesabilitaPnlSeguro();
            habilitarDadosFornecedorEPP();
            // The substitute state starts as the supplier's, which mostrarDadosIcmsSt uses for the
            // ST lookup.
            cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf());
        }
    }

    /**
     * Prepares an existing item for editing: it needs a supplier, disables the parent's fields,
     * reloads the requisition natures and restores the item's choice.
     */
    @Override
    public void editAction() throws ExceptionService {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (unidadeFatFornecedor == null) {
            throw new ExceptionService("Primeiro, informe o Fornecedor da Ordem de Compra!");
        } else {
            ordemCompraFrame.enableDisableFields(false);
            cmbModeloFiscal.requestFocus();
            setNaturezasRequisicao();
            cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
            // For a saved item whose order came from a quotation, and when LiberarOCGeradaCotacao
            // is 0, the component state of the whole panel and the header is changed through
            // ContatoManageComponents.
            if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)
                    && (vo.getOrdemCompra() != null) && (vo.getOrdemCompra().getCotacaoCompra() != null)
                    && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() != null)
                    && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() == 0)) {
                ContatoManageComponents.manageComponentsState(this, 0, true, 1);
                ContatoManageComponents.manageComponentsState(pnlHeaderHost, 0, true, 1);
            }
            // The unit-rate field is editable only when the negotiated-dollar box is checked.
            if (chkDolarNegociado.isSelected()) {
                txtValorUnitarioMoeda.setReadWrite();
            } else {
                txtValorUnitarioMoeda.setReadOnly();
            }
        }
    }

    /**
     * Before confirming: redisplays the list, prorates without appending the current item,
     * recomputes the parent's totals, renumbers the items and reapplies the EPP field rules.
     */
    @Override
    public void confirmBeforeAction() throws ExceptionService {
        uptadeTableItens();
        // With true, calcularValores does not add the current item, so only items already in
        // getList() take part.
        calcularValores(true);
        ordemCompraFrame.calcularTotalizadoresItens(getList());
        // UtilOrdemCompra renumbers the items of the list through setarNrSequencial.
        new UtilOrdemCompra().setarNrSequencial(getList());
        habilitarDadosFornecedorEPP();

    }

    /**
     * After a delete the totals and sequence numbers are recomputed over the remaining items; an
     * empty list re-enables the parent's fields and clears its titulos.
     */
    @Override
    public void deleteBeforeAction() throws ExceptionService {
        uptadeTableItens();
        ordemCompraFrame.calcularTotalizadoresItens(getList());
        new UtilOrdemCompra().setarNrSequencial(getList());
        if (getList() == null || getList().isEmpty()) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    /**
     * Keeps the item table in step with every list the base class receives.
     */
    @Override
    public void setList(final List list) {
        super.setList(list);
        uptadeTableItens();
    }

    /**
     * A cancel on an empty list re-enables the parent's fields and clears its titulos.
     */
    @Override
    public void cancelAction() {
        if (getList() == null || getList().isEmpty()) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    /**
     * Before editing: applies the EPP and model field rules, the accessory radios, focuses the
     * model combo, and changes the component state for items from a quotation when
     * LiberarOCGeradaCotacao is 0.
     */
    @Override
    public void beforeEdit() throws ExceptionService {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        habilitarDadosFornecedorEPP();
        habilitarCampos();
        setPercentualDescontoValoresAcessorios();
        cmbModeloFiscal.requestFocus();
        if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)
                && (vo.getOrdemCompra() != null) && (vo.getOrdemCompra().getCotacaoCompra() != null)
                && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() != null)
                && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() == 0)) {
            ContatoManageComponents.manageComponentsState(this, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlHeaderHost, 0, true, 1);
        }
    }

    /**
     * Copies an item for reuse: product, units, model, nature, accounts, prices, accessory values
     * and grades are copied, and the fiscal record gets only rates, reductions, ST data and CFOP.
     * Identifier, sequence number, observations, currency and delivery data are not copied, and
     * the tax amounts come only from the calculation below.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        ItemOrdemCompra itemOrdemCompraOld = (ItemOrdemCompra) toClone;
        ItemOrdemCompra itemOrdemCompraNew = new ItemOrdemCompra();

        itemOrdemCompraNew.setCentroCustoReq(itemOrdemCompraOld.getCentroCustoReq());
        itemOrdemCompraNew.setComplemento(itemOrdemCompraOld.getComplemento());
        itemOrdemCompraNew.setOrdemCompra(itemOrdemCompraOld.getOrdemCompra());
        itemOrdemCompraNew.setFatorConversao(itemOrdemCompraOld.getFatorConversao());
        itemOrdemCompraNew.setFechado(itemOrdemCompraOld.getFechado());
        itemOrdemCompraNew.setGerarReqLancarNota(itemOrdemCompraOld.getGerarReqLancarNota());
        itemOrdemCompraNew.setItemUnidadeMedida(itemOrdemCompraOld.getItemUnidadeMedida());
        itemOrdemCompraNew.setMarca(itemOrdemCompraOld.getMarca());
        itemOrdemCompraNew.setModeloFiscal(itemOrdemCompraOld.getModeloFiscal());
        itemOrdemCompraNew.setNaturezaOperacao(itemOrdemCompraOld.getNaturezaOperacao());
        itemOrdemCompraNew.setPlanoContaDeb(itemOrdemCompraOld.getPlanoContaDeb());
        itemOrdemCompraNew.setPlanoContaGerencial(itemOrdemCompraOld.getPlanoContaGerencial());
        itemOrdemCompraNew.setNaturezaRequisicao(itemOrdemCompraOld.getNaturezaRequisicao());
        itemOrdemCompraNew.setProduto(itemOrdemCompraOld.getProduto());
        itemOrdemCompraNew.setUnidadeMedida(itemOrdemCompraOld.getUnidadeMedida());
        itemOrdemCompraNew.setValorDesconto(itemOrdemCompraOld.getValorDesconto());
        itemOrdemCompraNew.setValorDespAcessoria(itemOrdemCompraOld.getValorDespAcessoria());
        itemOrdemCompraNew.setValorFrete(itemOrdemCompraOld.getValorFrete());
        itemOrdemCompraNew.setValorUnitario(itemOrdemCompraOld.getValorUnitario());
        itemOrdemCompraNew.setVrProduto(itemOrdemCompraOld.getVrProduto());
        itemOrdemCompraNew.setVrSeguro(itemOrdemCompraOld.getVrSeguro());
        itemOrdemCompraNew.setVrServico(itemOrdemCompraOld.getVrServico());

        GradeItemOrdemCompra gradeItemOrdemCompraOld;
        GradeItemOrdemCompra gradeItemOrdemCompraNew;
        // Each grade gets a new object with the same colour and quantity, so the copy does not
        // share grade objects with the original.
        for (Iterator iter = itemOrdemCompraOld.getGradeItemOrdemCompra().iterator();iter.hasNext();) {
            gradeItemOrdemCompraOld = (GradeItemOrdemCompra)iter.next();
            gradeItemOrdemCompraNew = new GradeItemOrdemCompra();

            gradeItemOrdemCompraNew.setGradeCor(gradeItemOrdemCompraOld.getGradeCor());
            gradeItemOrdemCompraNew.setQuantidade(gradeItemOrdemCompraOld.getQuantidade());

            itemOrdemCompraNew.getGradeItemOrdemCompra().add(gradeItemOrdemCompraNew);
        }

        // The new fiscal record starts with no identifier, so saving the copy creates its own
        // record.
        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscalNew = new ItemOrdemCompraLivroFiscal();
        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscalOld = itemOrdemCompraOld.getItemOrdemCompraLF();

        itemOrdemCompraLivroFiscalNew.setAliquotaCofins(itemOrdemCompraLivroFiscalOld.getAliquotaCofins());
        itemOrdemCompraLivroFiscalNew.setAliquotaCofinsSt(itemOrdemCompraLivroFiscalOld.getAliquotaCofinsSt());
        itemOrdemCompraLivroFiscalNew.setAliquotaContSoc(itemOrdemCompraLivroFiscalOld.getAliquotaContSoc());
        itemOrdemCompraLivroFiscalNew.setAliquotaFunrural(itemOrdemCompraLivroFiscalOld.getAliquotaFunrural());
        itemOrdemCompraLivroFiscalNew.setAliquotaIcms(itemOrdemCompraLivroFiscalOld.getAliquotaIcms());
        itemOrdemCompraLivroFiscalNew.setAliquotaIcmsST(itemOrdemCompraLivroFiscalOld.getAliquotaIcmsST());
        itemOrdemCompraLivroFiscalNew.setAliquotaInss(itemOrdemCompraLivroFiscalOld.getAliquotaInss());
        itemOrdemCompraLivroFiscalNew.setAliquotaIpi(itemOrdemCompraLivroFiscalOld.getAliquotaIpi());
        itemOrdemCompraLivroFiscalNew.setAliquotaIrrf(itemOrdemCompraLivroFiscalOld.getAliquotaIrrf());
        itemOrdemCompraLivroFiscalNew.setAliquotaIss(itemOrdemCompraLivroFiscalOld.getAliquotaIss());
        itemOrdemCompraLivroFiscalNew.setAliquotaLei10833(itemOrdemCompraLivroFiscalOld.getAliquotaLei10833());
        itemOrdemCompraLivroFiscalNew.setAliquotaOutros(itemOrdemCompraLivroFiscalOld.getAliquotaOutros());
        itemOrdemCompraLivroFiscalNew.setAliquotaPis(itemOrdemCompraLivroFiscalOld.getAliquotaPis());
        itemOrdemCompraLivroFiscalNew.setAliquotaPisSt(itemOrdemCompraLivroFiscalOld.getAliquotaPisSt());
        itemOrdemCompraLivroFiscalNew.setAliquotaSestSenat(itemOrdemCompraLivroFiscalOld.getAliquotaSestSenat());
        itemOrdemCompraLivroFiscalNew.setCalcularIcmsST(itemOrdemCompraLivroFiscalOld.getCalcularIcmsST());
        itemOrdemCompraLivroFiscalNew.setCategoriaSt(itemOrdemCompraLivroFiscalOld.getCategoriaSt());
        itemOrdemCompraLivroFiscalNew.setCfop(itemOrdemCompraLivroFiscalOld.getCfop());
        itemOrdemCompraLivroFiscalNew.setDescontoPadraoIcmsST(itemOrdemCompraLivroFiscalOld.getDescontoPadraoIcmsST());
        itemOrdemCompraLivroFiscalNew.setIndiceAlteracaoIcmsST(itemOrdemCompraLivroFiscalOld.getIndiceAlteracaoIcmsST());
        itemOrdemCompraLivroFiscalNew.setModalidadeIcmsSt(itemOrdemCompraLivroFiscalOld.getModalidadeIcmsSt());
        itemOrdemCompraLivroFiscalNew.setPercRedBcInss(itemOrdemCompraLivroFiscalOld.getPercRedBcInss());
        itemOrdemCompraLivroFiscalNew.setPercRedContSoc(itemOrdemCompraLivroFiscalOld.getPercRedContSoc());
        itemOrdemCompraLivroFiscalNew.setPercRedFunrural(itemOrdemCompraLivroFiscalOld.getPercRedFunrural());
        itemOrdemCompraLivroFiscalNew.setPercRedIrrf(itemOrdemCompraLivroFiscalOld.getPercRedIrrf());
        itemOrdemCompraLivroFiscalNew.setPercRedLei10833(itemOrdemCompraLivroFiscalOld.getPercRedLei10833());
        itemOrdemCompraLivroFiscalNew.setPercRedOutros(itemOrdemCompraLivroFiscalOld.getPercRedOutros());
        itemOrdemCompraLivroFiscalNew.setPercRedSestSenat(itemOrdemCompraLivroFiscalOld.getPercRedSestSenat());
        itemOrdemCompraLivroFiscalNew.setPercReducaoBCIcms(itemOrdemCompraLivroFiscalOld.getPercReducaoBCIcms());
        itemOrdemCompraLivroFiscalNew.setUfIcmsSt(itemOrdemCompraLivroFiscalOld.getUfIcmsSt());

        itemOrdemCompraNew.setItemOrdemCompraLF(itemOrdemCompraLivroFiscalNew);
        // The taxes are recalculated for the supplier, the company's state and the accounting
        // company.
        try {
            UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
            CoreUtilityFactory.getUtilityOrdemCompra().calcularImpostosFiscaisItOrdemCompra(itemOrdemCompraNew, unidadeFatFornecedor, StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), StaticObjects.getEmpresaContabil());
        } catch (Exception e) {
            // A failed calculation is only logged, and the copy is returned with the amounts it
            // has.
            logger.error(e.getClass(), e);
        }

        return itemOrdemCompraNew;
    }

    private ContatoPanel pnlDescontos;

    private ContatoPanel pnlFrete;

    private ContatoPanel pnlSeguro;

    private ContatoPanel pnlDespesasAcessorias;

    /**
     * Nothing happens on focus gain; all field work happens in focusLost.
     */
    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * Recomputes after a field is left. The unit price first rebuilds the total, then every listed
     * field reruns calcularValores(false), and the unit price and rate fields move focus to the
     * confirm button.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtValorUnitario)) {
            // Total equals quantity times unit price minus discount plus freight, insurance and
            // expenses: 10 × 12.5 − 5 + 3 + 1 + 2 gives 126.
            txtValorTotal.setDouble(
                    (txtQuantidadeTotal.getDouble() * txtValorUnitario.getDouble()) - txtValorDesconto.getDouble()
                            + txtValorFrete.getDouble() + txtValorSeguro.getDouble()
                            + txtValorDespAcessorias.getDouble());
            calcularValores(false);
            // Focus moves to the confirm button, so the next key press confirms the item.
            getToolBarItemOrdemCompra().getBtnConfirm().requestFocus();
        } else if (e.getSource().equals(txtPercDesconto)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercDespAcessorias)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercFrete)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercSeguro)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorDesconto)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorDespAcessorias)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorFrete)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorSeguro)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtAliquotaCOFINS)
                || e.getSource().equals(txtAliquotaPis)
                || e.getSource().equals(txtAliquotaICMS)
                || e.getSource().equals(txtAliquotaIPI)) {
            // Changing a manual tax rate reprorates and then moves focus to confirm, like the unit
            // price.
            calcularValores(false);
            getToolBarItemOrdemCompra().getBtnConfirm().requestFocus();
        }
    }

    /**
     * Loads the clicked row into the form while the toolbar state is 0, then updates the current
     * index and the navigation buttons; in other states a selection change is ignored.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource().equals(tblItensOrdemCompra.getSelectionModel())) {

            int index = tblItensOrdemCompra.getSelectedRow();

            // Index -1 means no row is selected.
            if (index > -1
                    && getToolBarItemOrdemCompra().getState() == 0) {

                setCurrentObject(tblItensOrdemCompra.getObject(index));
                currentObjectToScreen();
                setCurrentIndex(index);
                getToolBarItemOrdemCompra().manageItemNavigationButtons();
            }
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * Reacts to finder selections: equipment fills the cost center, and a non-null product fills
     * the product data and may propose a last purchase price.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlAtivo)) {
            buscarCentroCustoAtivo();
        } else if (source.equals(entityProduto) && change != null) {
            showDadosProduto();
            pesquisarValorUnitario();
        }
    }

    /**
     * Routes button, radio and checkbox actions to their handlers by comparing the event source.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnVerificarValorCusto)) {
            findComposicaoValorCusto();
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
        } else if (e.getSource().equals(chcInformarDesconto)) {
            habilitaDesabilitaPnlDesconto();
        } else if (e.getSource().equals(chcInformarDespesas)) {
            habilitaDesabilitaPnlDespesaAcessoria();
        } else if (e.getSource().equals(chcInformarFrete)) {
            habilitaDesabilitaPnlFrete();
        } else if (e.getSource().equals(chcInformarSeguro)) {
            habilitaDesabilitaPnlSeguro();
        } else if (e.getSource().equals(chkCalcularIcmsST)) {
            // Only checking the box runs the ST lookup; unchecking leaves the ST fields as they
            // are.
            if (chkCalcularIcmsST.isSelected()) {
                mostrarDadosIcmsSt();
            }
        } else if (e.getSource().equals(btnCotacaoAtual)) {
            pesquisarCotacaoAtualMoeda();
        } else if (e.getSource().equals(btnPesquisarCotacao)) {
            pesquisarCotacaoMoeda();
        }
    }

    /**
     * Writes the screen into the item, validates it, and shows each cost component with its sign,
     * the total, the quantity and total divided by quantity. When validation fails nothing is
     * shown.
     */
    private void findComposicaoValorCusto() {
        screenToCurrentObject();
        if (isValidBeforeSave()) {
            ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;

            if (vo != null) {
                StringBuilder sb = new StringBuilder();

                sb.append("\n(+) Valor Produto: " + ContatoFormatUtil.formataNumero(vo.getVrProduto(), 2));
                sb.append("\n(+) Valor Servi\u00ef\u00bf\u00bdo: " + ContatoFormatUtil.formataNumero(vo.getVrServico(), 2));
                sb.append("\n(-) Valor Desconto: " + ContatoFormatUtil.formataNumero(vo.getValorDesconto(), 2));
                sb.append("\n(+) Valor Frete: " + ContatoFormatUtil.formataNumero(vo.getValorFrete(), 2));
                sb.append("\n(+) Valor Seguro: " + ContatoFormatUtil.formataNumero(vo.getVrSeguro(), 2));
                sb.append("\n(+) Valor Despesas Acess\u00ef\u00bf\u00bdrias: " + ContatoFormatUtil.formataNumero(vo.getValorDespAcessoria(), 2));
                sb.append("\n(+) Valor Icms ST: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIcmsSt(), 2));
                sb.append("\n(+) Valor Diferen\u00ef\u00bf\u00bda Aliquota: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrDifAliquota(), 2));
                sb.append("\n(+) Valor Frete Externo: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrFreteExterno(), 2));

                sb.append("\n(-) Valor Pis: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrPis(), 2));
                sb.append("\n(-) Valor Cofins: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrCofins(), 2));
                sb.append("\n(-) Valor Ipi Com\u00ef\u00bf\u00bdrcio: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIpiComercio(), 2));

                sb.append("\n(+) Valor Agregado: " + ContatoFormatUtil.formataNumero(vo.getValorAgregado(), 2));
                // ICMS is listed as a deduction only when the model's RecuperarTributosIcms is 1,
                // matching getValorTotalCusto.
                if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms().shortValue() == (short) 1) {
                    sb.append("\n(-) Valor Icms: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIcms(), 2));
                }
                sb.append("\n(+) Valor Ipi Observa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo:   " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIpiObservacao(), 2));

                Double valorTotalCusto = getValorTotalCusto(vo);

                sb.append("\n\nTotal: " + ContatoFormatUtil.formataNumero(valorTotalCusto, 2));
                sb.append("\nQuantidade: " + ContatoFormatUtil.formataNumero(vo.getQuantidadeTotal(), 2));
                // With a quantity of 0 the Double division gives Infinity or NaN, which is what
                // the dialog shows.
                sb.append("\n\nVALOR CUSTO FINAL: Total / Quantidade: " + ContatoFormatUtil.formataNumero(valorTotalCusto / (vo.getQuantidadeTotal()), 6));

                DialogsHelper.showBigInfo(sb.toString(), "Valores que comp\u00ef\u00bf\u00bdem Valor de Custo");

            }

        }
    }

    /**
     * Adds product, service, freight, insurance, expenses, ICMS ST, rate difference, external
     * freight, aggregated value and IPI observacao, and subtracts discount, PIS, COFINS and IPI
     * comercio. Product 1000, discount 50, freight 30, insurance 10, expenses 5, ST 40, COFINS 76
     * and PIS 16.5 give 942.5.
     */
    private Double getValorTotalCusto(ItemOrdemCompra vo) {
        Double valorCusto = vo.getVrProduto() + vo.getVrServico() - vo.getValorDesconto() + vo.getValorFrete() + vo.getVrSeguro()
                + vo.getValorDespAcessoria() + vo.getItemOrdemCompraLF().getVrIcmsSt() + vo.getItemOrdemCompraLF().getVrDifAliquota()
                + vo.getItemOrdemCompraLF().getVrFreteExterno() - vo.getItemOrdemCompraLF().getVrCofins() - vo.getItemOrdemCompraLF().getVrPis()
                - vo.getItemOrdemCompraLF().getVrIpiComercio() + vo.getValorAgregado();

        // When the model recovers ICMS, its value is also subtracted: 942.5 with ICMS 120 becomes
        // 822.5.
        if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms().shortValue() == (short) 1) {
            valorCusto = valorCusto - vo.getItemOrdemCompraLF().getVrIcms();
        }

        valorCusto = valorCusto + vo.getItemOrdemCompraLF().getVrIpiObservacao();
        return valorCusto;
    }

    /**
     * Enables either the percentage or the value field of the discount, never both, according to
     * the radio selected.
     */
    private void habilitaDesabilitaDesconto() {
        if (rdbTipoDescontoPercentual.isSelected()) {
            txtPercDesconto.setEnabled(true);
            txtValorDesconto.setEnabled(false);
        } else {
            txtPercDesconto.setEnabled(false);
            txtValorDesconto.setEnabled(true);
        }
    }

    /**
     * Freight counterpart of habilitaDesabilitaDesconto.
     */
    private void habilitaDesabilitaFrete() {
        if (rdbTipoFretePercentual.isSelected()) {
            txtPercFrete.setEnabled(true);
            txtValorFrete.setEnabled(false);
        } else {
            txtPercFrete.setEnabled(false);
            txtValorFrete.setEnabled(true);
        }
    }

    /**
     * Insurance counterpart of habilitaDesabilitaDesconto.
     */
    private void habilitaDesabilitaSeguro() {
        if (rdbTipoSeguroPercentual.isSelected()) {
            txtPercSeguro.setEnabled(true);
            txtValorSeguro.setEnabled(false);
        } else {
            txtPercSeguro.setEnabled(false);
            txtValorSeguro.setEnabled(true);
        }
    }

    /**
     * Accessory-expense counterpart of habilitaDesabilitaDesconto.
     */
    private void habilitaDesabilitaDespAcessoria() {
        if (rdbTipoDespPercentual.isSelected()) {
            txtPercDespAcessorias.setEnabled(true);
            txtValorDespAcessorias.setEnabled(false);
        } else {
            txtPercDespAcessorias.setEnabled(false);
            txtValorDespAcessorias.setEnabled(true);
        }
    }

    /**
     * Reapplies all four percent/value choices, so the enabled fields match the loaded item before
     * editing.
     */
    private void setPercentualDescontoValoresAcessorios() {
        habilitaDesabilitaDesconto();
        habilitaDesabilitaFrete();
        habilitaDesabilitaSeguro();
        habilitaDesabilitaDespAcessoria();
    }

    /**
     * A checked box enables the discount panel and one of its fields; an unchecked box disables it
     * and zeroes both values, so no discount reaches the prorating.
     */
    private void habilitaDesabilitaPnlDesconto() {
        if (chcInformarDesconto.isSelected()) {
            pnlDescontos.setEnabled(true);
            habilitaDesabilitaDesconto();
        } else {
            pnlDescontos.setEnabled(false);
            txtValorDesconto.setDouble(0.0);
            txtPercDesconto.setDouble(0.0);
        }
    }

    /**
     * Insurance version of the Informar switch: unchecking zeroes both insurance fields.
     */
    private void habilitaDesabilitaPnlSeguro() {
        if (chcInformarSeguro.isSelected()) {
            pnlSeguro.setEnabled(true);
            habilitaDesabilitaSeguro();
        } else {
            pnlSeguro.setEnabled(false);
            txtValorSeguro.setDouble(0.0);
            txtPercSeguro.setDouble(0.0);
        }
    }

    /**
     * Freight version of the Informar switch: unchecking zeroes both freight fields.
     */
    private void habilitaDesabilitaPnlFrete() {
        if (chcInformarFrete.isSelected()) {
            pnlFrete.setEnabled(true);
            habilitaDesabilitaFrete();
        } else {
            pnlFrete.setEnabled(false);
            txtValorFrete.setDouble(0.0);
            txtPercFrete.setDouble(0.0);
        }
    }

    /**
     * Accessory-expense version of the Informar switch: unchecking zeroes both expense fields.
     */
    private void habilitaDesabilitaPnlDespesaAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            pnlDespesasAcessorias.setEnabled(true);
            habilitaDesabilitaDespAcessoria();
        } else {
            pnlDespesasAcessorias.setEnabled(false);
            txtValorDespAcessorias.setDouble(0.0);
            txtPercDespAcessorias.setDouble(0.0);
        }
    }

    /**
     * Fills everything that depends on a newly chosen product: nature radios, model search,
     * displays, grades, requisition natures and unit entries, then selects the product's unit and
     * shows its factor.
     */
    private void showDadosProduto() {
        mostrarNaturezaOperacao();
        procurarModelosFiscais();
        mostrarDados();
        // The empty list is passed to the service as its grades attribute; quantities already in
        // the table are still carried over inside findGradesProduto.
        findGradesProduto(new ArrayList<>());
        setNaturezasRequisicao();
        fatoresConversaoToScreen((Produto) entityProduto.getCurrentObject());
        // The product's unit is passed to a combo of ItemUnidadeMedida entries; when nothing ends
        // up selected, the factor shown is 1.0.
        cmbUnidadeMedida.setSelectedItem(((Produto) entityProduto.getCurrentObject()).getUnidadeMedida());
        ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (i != null) {
            txtFatorConversao.setDouble(i.getFatorConversao());
        } else {
            txtFatorConversao.setDouble(1.0);
        }
    }

    /**
     * Looks up the ICMS ST item for product, state and model. The model's ST category, when set,
     * replaces the product's. A missing item throws a detailed ExceptionCategoriaSTNotFound unless
     * the incidence code is 90, 190, 290 or 900, which return null.
     */
    private ModeloFiscalICMSSTItem putValoresSTModeloFiscalST(Produto produto, UnidadeFederativa uf, ModeloFiscal modeloFiscal, final Short consumidorFinal, final Short contribuinteEstado, final Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionCategoriaSTNotFound, ExceptionService {
        ModeloFiscalICMSSTItem mod;

        CategoriaSt cat = produto.getCategoriaSutr();
        if (modeloFiscal != null && modeloFiscal.getModeloFiscalIcms().getCategoriaST() != null) {
            cat = modeloFiscal.getModeloFiscalIcms().getCategoriaST();
        }

        // The model's ICMS part is dereferenced here, so a model without one fails before the
        // lookup.
        mod = getModeloFiscalItem(produto, uf, modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms(), cat, consumidorFinal, contribuinteEstado, empresa, categoriaPessoa);

        if (mod == null) {
            Integer codigo = new Integer(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getCodigo());

            // For the four listed codes a null result passes through, and the caller then leaves
            // the ST fields unchanged.
            if (!(codigo == 90) && !(codigo == 190) && !(codigo == 290) && !(codigo == 900)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Modelo Fiscal ICMS ST n\u00ef\u00bf\u00bdo encontrado para:\n");
                if (cat != null) {
                    sb.append("Categoria ST:").append(cat.getNome()).append("\n");
                } else {
                    sb.append("Categoria ST:").append("N\u00ef\u00bf\u00bdo informado no cadastro do modelo fiscal/produto").append("\n");
                }
                if (produto != null && produto.getNcm() != null) {
                    sb.append("NCM:").append(produto.getNcm().getCodigo()).append("\n");
                } else {
                    sb.append("NCM:").append("N\u00ef\u00bf\u00bdo informado no cadastro do produto").append("\n");
                }
                sb.append("UF:").append(uf.getSigla()).append("\n");
                sb.append("Empresa:").append(empresa.getPessoa().getNome()).append("\n");
                sb.append("Incidencia ICMS:").append(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getCodigo()).append("\n");
                throw new ExceptionCategoriaSTNotFound(sb.toString());
            }
        }

        return mod;

    }

    /**
     * Packs NCM, state, company, ICMS incidence, contributor flag, ST category, consumer flag and
     * person category into a request and runs getModelosFiscaisIcmsSTItem on the ICMS ST service.
     */
    private ModeloFiscalICMSSTItem getModeloFiscalItem(Produto produto, UnidadeFederativa uf, IncidenciaIcms inc, CategoriaSt cat, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("ncm", produto.getNcm());
        cq.setAttribute("uf", uf);
        cq.setAttribute("empresa", empresa);
        cq.setAttribute("incidenciaIcms", inc);
        cq.setAttribute("contribuinteEstado", contribuinteEstado);
        // Whether category ST and person category take part in the match comes from the billing
        // options, read here each time.
        cq.setAttribute("usarCategoriaST", StaticObjects.getOpcoesFaturamento().getUsarCategoriaST());
        cq.setAttribute("categoriaST", cat);
        cq.setAttribute("consumidorFinal", consumidorFinal);
        cq.setAttribute("usarCategoriaPessoa", StaticObjects.getOpcoesFaturamento().getUsarCategoriaPessoa());
        cq.setAttribute("categoriaPessoa", categoriaPessoa);
        return (ModeloFiscalICMSSTItem) CoreServiceFactory.getServiceModeloFiscalICMSST().execute(cq, "getModelosFiscaisIcmsSTItem");
    }

    /**
     * Toolbar driving this panel; created in initComponents and replaceable through
     * setToolBarItemOrdemCompra.
     */
    private ContatoToolbarItens toolBarItemOrdemCompra;

    /**
     * Applies the selected model: accounts, CFOP, base reduction, incidence displays, ICMS ST,
     * ICMS rate, other rates and IPI rate, then field enabling last so editability matches the
     * model after all values are set.
     */
    private void processarExibirModFiscal() {
        mostrarDadosModeloFiscal();
        procurarCFOP();
        procurarPercRedBC();
        mostrarDadosIpi();
        mostrarDadosIcms();
        mostrarDadosIcmsSt();
        mostrarDadosPisCofins();
        procurarAliquotaICMS((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        mostrarOutrasAliquotas();
        mostrarAliquotaIpi();
        habilitarCampos();
    }

    /**
     * Sets the ICMS fields' editability in initFields: the incidence text is left writable and the
     * modality, base, rates and amounts read-only.
     */
    private void bloquearDadosPanelIcms() {
        txtIncidenciaICMS.setReadWrite();
        txtModalidadeBaseCalculo.setReadOnly();
        txtBaseCalculoICMS.setReadOnly();
        txtAliquotaICMS.setReadOnly();
        txtDifAliquotaICMS.setReadOnly();
        txtValorICMS.setReadOnly();

        txtValorICMSIsento.setReadOnly();
        txtValorICMSOutros.setReadOnly();
        txtValorICMSTributado.setReadOnly();
        txtValorICMSSemAprov.setReadOnly();
        txtPercRedBCICMS.setReadOnly();
        txtValorICMSDispensado.setReadOnly();
    }

    /**
     * Copies the chosen equipment's cost center into the requisition cost center; clearing the
     * equipment leaves the cost center as it is.
     */
    private void buscarCentroCustoAtivo() {
        Equipamento ativo = (Equipamento) pnlAtivo.getCurrentObject();
        if (ativo != null) {
            entityCentroCusto.setAndShowCurrentObject(ativo.getCentroCusto());
        }
    }

    /**
     * Offers recent purchase prices for the product when PesquisarUltimoPrecoCompra is 1 and the
     * configured count is above zero; the price picked in the dialog becomes the unit price.
     */
    private void pesquisarValorUnitario() {
        if (entityProduto.getCurrentObject() != null && StaticObjects.getOpcoesCompraSuprimentos().getPesquisarUltimoPrecoCompra().equals((short) 1) && StaticObjects.getOpcoesCompraSuprimentos().getQtdePesquisaUltimoPrecoCompra() > 0) {
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("produto", entityProduto.getCurrentObject());
                r.setAttribute("qtdeItensPesquisados", StaticObjects.getOpcoesCompraSuprimentos().getQtdePesquisaUltimoPrecoCompra());
                r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                List<HashMap> lista = (List<HashMap>) ServiceFactory.getOrdemCompraService().execute(r, OrdemCompraService.PESQUISAR_ULTIMOS_PRECOS_COMPRA);
                if (lista != null && !lista.isEmpty()) {
                    // The dialog returns the chosen row as a map, or null when none is chosen, and
                    // VALOR_UNITARIO holds its price.
                    HashMap h = mentor.gui.frame.suprimentos.ordemcompra.ExibirUltimosPrecoCompraPanel.showDados(lista, (Produto) entityProduto.getCurrentObject());
                    if (h != null) {
                        txtValorUnitario.setDouble((Double) h.get("VALOR_UNITARIO"));
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar os \u00ef\u00bf\u00bdltimos pre\u00ef\u00bf\u00bdos de compras!");
            }
        }

    }

    /**
     * Accessor used throughout to read the toolbar's state and its confirm button.
     */
    public ContatoToolbarItens getToolBarItemOrdemCompra() {
        return toolBarItemOrdemCompra;
    }

    /**
     * Replaces the toolbar created in initComponents.
     */
    public void setToolBarItemOrdemCompra(ContatoToolbarItens toolBarItemOrdemCompra) {
        this.toolBarItemOrdemCompra = toolBarItemOrdemCompra;
    }

    /**
     * Gets the rate of the selected currency for today's date, falling back to a query at the
     * central bank, and after confirmation multiplies the unit price by it: 10 at rate 5.2 becomes
     * 52. Without a currency it stops with an error.
     */
    private void pesquisarCotacaoAtualMoeda() {
        Moeda moeda = (Moeda) cmbMoeda.getSelectedItem();

        if (moeda == null) {
            DialogsHelper.showError("Primeiro, informe a moeda!");
            return;
        }

        ServiceCotacaoMoeda serviceCotacaoMoeda = (ServiceCotacaoMoeda) ConfApplicationContext.getBean(ServiceCotacaoMoeda.class);

        CotacaoMoeda cotacao = serviceCotacaoMoeda.get(moeda, new Date());

        if (cotacao == null) {
            try {
                //Realiza a consulta da moeda no banco central.
                CompCotacaoMoedaBancoCentral comp = (CompCotacaoMoedaBancoCentral) ConfApplicationContext.getBean(CompCotacaoMoedaBancoCentral.class);
                cotacao = comp.consultarCotacao(moeda);
            } catch (Exception ex) {
                // A failed central bank query shows its message, and with no rate nothing else
                // happens.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao consultar a moeda.\n" + ex.getMessage());
            }
        }

        if (cotacao != null) {
            // The price multiplies whatever the unit price field holds when the user confirms.
            int op = DialogsHelper.showQuestion("O valor unit\u00ef\u00bf\u00bdrio do item ser\u00ef\u00bf\u00bd alterado de acordo com a cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo de moeda. Deseja continuar?");
            if (op == JOptionPane.YES_OPTION) {
                pnlCotacaoMoeda.setAndShowCurrentObject(cotacao);
                txtValorUnitarioMoeda.setDouble(cotacao.getValor());
                txtValorUnitario.setDouble(txtValorUnitario.getDouble() * txtValorUnitarioMoeda.getDouble());
            } else {
                // Declining clears the rate record and sets the unit rate to 0.0, so
                // calcularValorTotalConvertido falls back to a factor of 1.
                pnlCotacaoMoeda.setAndShowCurrentObject(null);
                txtValorUnitarioMoeda.setDouble(0.0);
            }
        }

    }

    /**
     * Lets the user pick any stored rate, then works like pesquisarCotacaoAtualMoeda and also
     * selects the rate's currency in cmbMoeda.
     */
    private void pesquisarCotacaoMoeda() {
        // A null result, when the finder is closed without a choice, leaves the form unchanged.
        CotacaoMoeda cotacao = (CotacaoMoeda) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOCotacaoMoeda());
        if (cotacao != null) {
            int op = DialogsHelper.showQuestion("O valor unit\u00ef\u00bf\u00bdrio do item ser\u00ef\u00bf\u00bd alterado de acordo com a cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo de moeda. Deseja continuar?");
            if (op == JOptionPane.YES_OPTION) {
                pnlCotacaoMoeda.setAndShowCurrentObject(cotacao);
                txtValorUnitarioMoeda.setDouble(cotacao.getValor());
                txtValorUnitario.setDouble(txtValorUnitario.getDouble() * txtValorUnitarioMoeda.getDouble());
                cmbMoeda.setSelectedItem(cotacao.getMoeda());
            } else {
                pnlCotacaoMoeda.setAndShowCurrentObject(null);
                txtValorUnitarioMoeda.setDouble(0.0);
            }
        }
    }

    /**
     * Asks HelperUnidadeFatFornecedor for the supplier's contributor status, used by
     * depurarModeloFiscal.
     */
    private Short getContribuinteEstado(UnidadeFatFornecedor unidade) {
        return getBean(HelperUnidadeFatFornecedor.class).build(unidade).getContribuinteEstado();
    }

    /**
     * Replaces the unit combo's model with the product's active unit entries from HelperProduto;
     * this runs before any unit is selected.
     */
    private void fatoresConversaoToScreen(Produto produto) {
        cmbUnidadeMedida.setModel(new DefaultComboBoxModel(new HelperProduto().build(produto).getItensUnidMedidasAtivoUnProd().toArray()));
    }

    /**
     * Converted total is rate times unit price times quantity, with a missing or zero rate counted
     * as 1. Rate 5, price 2 and quantity 10 give 100; without a rate the same item gives 20.
     */
    private void calcularValorTotalConvertido() {
        Double taxaConversao = txtValorUnitarioMoeda.getDouble();
        Double valorUnitario = txtValorUnitario.getDouble();
        Double quantidade = txtQuantidadeTotal.getDouble();
        Double valorCalculado = (!ToolMethods.isNull(taxaConversao).booleanValue() && !isEquals(taxaConversao, 0.0)) ? taxaConversao : 1.0;
        valorCalculado = valorCalculado * valorUnitario * quantidade;
        txtValorTotalConvertido.setDouble(valorCalculado);
    }

    /**
     * Enables the unit-rate field exactly when the negotiated-dollar box is selected.
     */
    private void onOffDolarNegocioado() {
        txtValorUnitarioMoeda.setEnabled(chkDolarNegociado.isSelected());
    }
}
