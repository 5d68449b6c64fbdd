package mentor.gui.frame.fiscal.notafiscalpropria;
import com.touchcomp.basementor.model.vo.AdicoesImportacao;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoModFiscal;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperItemNotaPropria;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.GradeNotaFiscalPropriaSaldoPropTableModel;
import mentor.service.StaticObjects;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import mentor.utilities.notafiscalpropria.UtilNotaFiscalPropria;
import mentor.utilities.produto.ProdutoUtilities;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentorcore.exceptions.ExceptionService;

/**
 * Item editor of an own-issued invoice. It keeps the item's tax fields, accounting accounts, stock
 * grades and third-party stock data in step with the product, fiscal model and document state
 * chosen on screen.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener,
        ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete,
        ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private UnidadeFatCliente unidadeFatCliente;
    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private Cfop cfop;
    private NaturezaOperacao naturezaOperacao;
    private PlanoConta planoContaCred;
    private PlanoConta planoContaDeb;
    private boolean notaManual = false;
    /**
     * Holds the import details for the item. getDetImportacaoItem links its list back to the
     * import item before handing it out.
     */
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private SituacaoDocumento situacaoDocumento;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcNaoCalcularIpi;
    protected ContatoComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoPanel pnlEstoqueTerceiros;
    private ContatoPanel pnlProduto;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoPanel pnlValoresItem;
    private ContatoRadioButton rdbGerarTitulo;
    private ContatoRadioButton rdbNaoGerarFinanceiro;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaCofinsST;
    private ContatoDoubleTextField txtAliquotaFundoPobreza;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSST;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaInterestadual;
    private ContatoDoubleTextField txtAliquotaInternaUf;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtAliquotaPisST;
    private ContatoDoubleTextField txtBCCalculoICMS;
    private ContatoDoubleTextField txtBCCalculoICMSST;
    private ContatoDoubleTextField txtBCCofins;
    private ContatoDoubleTextField txtBCCofinsST;
    private ContatoDoubleTextField txtBCIcmsUFDestinatario;
    private ContatoDoubleTextField txtBCPis;
    private ContatoDoubleTextField txtBCPisST;
    private ContatoDoubleTextField txtDescontoPadraoICMSST;
    private ContatoDoubleTextField txtIndiceAlteracaoICMSST;
    private ContatoDoubleTextField txtPercDiferimento;
    private ContatoDoubleTextField txtPercPartilhaIcms;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtValorBCNaoTribIcms;
    private ContatoDoubleTextField txtValorCusto;
    private ContatoDoubleTextField txtValorFundoPobreza;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorISS;
    private ContatoDoubleTextField txtValorIcmsDesonerado;
    private ContatoDoubleTextField txtValorIcmsDiferimento;
    private ContatoDoubleTextField txtValorIcmsSA;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrIcmsDestinatario;
    private ContatoDoubleTextField txtVrIcmsRemetente;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;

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
}
