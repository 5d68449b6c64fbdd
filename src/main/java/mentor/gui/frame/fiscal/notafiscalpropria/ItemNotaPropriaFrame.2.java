package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.constants.enums.cfop.EnumConstCfopCodigo;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.utilities.planocontagerencial.PlanoContaGerencialUtilities;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialNotFoundException;
import mentor.utilities.planocontagerencial.exceptions.PlanoContaGerencialSinteticoException;
import mentorcore.exceptions.ExceptionService;

/**
 * Panel for editing one item of a NotaFiscalPropriaFrame. It implements the contato controller
 * hooks and the focus, action, item and entity-change listeners, so the same instance handles its
 * own field events and the controller's new, edit, confirm, delete and cancel steps.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    /**
     * The CFOP currently chosen for the item. Null means none; cfopToScreen and clearCFOP keep
     * this field and the two CFOP text fields in step.
     */
    private Cfop cfop;
    /**
     * Built when the field is initialised, so it already exists before either constructor runs.
     * Only the constructor that takes a parent frame links it to that parent.
     */
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private ContatoCheckBox chkDesativarMovimento;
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
                for (GradeItemNotaFiscalPropria g : tblGradesProduto.getObjects()) {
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
}
