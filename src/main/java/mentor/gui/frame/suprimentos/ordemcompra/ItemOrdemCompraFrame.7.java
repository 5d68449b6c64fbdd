package mentor.gui.frame.suprimentos.ordemcompra;
import com.touchcomp.basementor.model.vo.AliquotaSt;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.service.impl.naturezarequisicao.ServiceNaturezaRequisicaoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.ordemcompra.ValidOrdemCompraItem;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionListener;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * Editor panel for one ItemOrdemCompra inside an OrdemCompraFrame; it loads the item onto the
 * screen, rebuilds it from the screen and validates it before saving.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private static final TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);

    private OrdemCompraFrame ordemCompraFrame;
    private Long idenficadorLf;
    private Timestamp dataAtualizacao;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chkDolarNegociado;
    private ContatoCheckBox chkGerarRequisicaoLancarNota;
    private ContatoCheckBox chkMovimentaEstoqueFisico;
    private ContatoCheckBox chkNaoCalcularIcms;
    private ContatoCheckBox chkNaoCalcularIpi;
    private ContatoCheckBox chkNaoCalcularPisCofins;
    private MentorComboBox cmbMarcaProduto;
    private ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private MentorComboBox cmbNaturezaRequisicao;
    private MentorComboBox cmbUnidadeMedida;
    private SearchEntityFrame entityCFOP;
    private CentroCustoSearchFrame entityCentroCusto;
    private SearchEntityFrame entityContaDebito;
    private PlanoContaGerencialSearchFrame entityPlanoContaGerencial;
    private ProdutoSearchFrame entityProduto;
    private SearchEntityFrame pnlAtivo;
    private SearchEntityFrame pnlCotacaoMoeda;
    private SearchEntityFrame pnlProjetoPCP;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTable tblGradesItemOrdemCompra;
    private ContatoDoubleTextField txtAliquotaCOFINS;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtFatorConversao;
    private IdentificadorTextField txtIdentificador;
    private ContatoIntegerTextField txtNrSequencial;
    private ContatoTextComponent txtObservacoes;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoLongTextField txtPrazoEntrega;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtValorUnitarioMoeda;

    /**
     * Looks up the substitution-tax rate for a category and state through the core service; a null
     * result becomes ExceptionCategoriaSTNotFound. The message tolerates a null category, but a
     * null state would throw NullPointerException while building it.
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
     * Selects the unit entry matching both the item's unit and its conversion factor, since the
     * same unit can appear with different factors. If nothing matches, the loop ends with index
     * equal to the size and the selection is left unchanged.
     */
    private void selectUnidadeMedida(ItemOrdemCompra vo) {
        ItemUnidadeMedida item;
        DefaultComboBoxModel comboModel = (DefaultComboBoxModel) cmbUnidadeMedida.getModel();
        int index = 0;
        for (index = 0; index < comboModel.getSize(); index++) {
            item = (ItemUnidadeMedida) comboModel.getElementAt(index);
            // The item's unit and factor must not be null here, because equals is called on them.
            if (vo.getUnidadeMedida().equals(item.getUnidadeMedida())
                    && vo.getFatorConversao().equals(item.getFatorConversao())) {
                txtFatorConversao.setDouble(item.getFatorConversao());
                break;
            }
        }
        if (index < comboModel.getSize()) {
            cmbUnidadeMedida.setSelectedIndex(index);
        }
    }

    /**
     * Refills the fiscal model combo for the current nature, product and supplier billing unit. It
     * does nothing while any of the three is missing, when the simplified purchase order option
     * equals 1, or when the toolbar state is 0.
     */
    private void procurarModelosFiscais() {
        List dados;
        NaturezaOperacao naturezaOperacao = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        Produto produto = (Produto) entityProduto.getCurrentObject();
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();

        if ((naturezaOperacao == null) || (produto == null) || (unidadeFatFornecedor == null)) {
            return;
        }
        if (StaticObjects.getOpcoesCompraSuprimentos() != null && StaticObjects.getOpcoesCompraSuprimentos().getOrdemCompraSimp() != null && StaticObjects.getOpcoesCompraSuprimentos().getOrdemCompraSimp() == 1) {
            return;
        }
        if (getToolBarItemOrdemCompra().getState() == 0) {
            return;
        }

        // These are filled only when the supplier's person has a complement, and they are used
        // only for the diagnostic call when the lookup fails.
        String cnpjCPF = "";
        String inscEstadual = "";

        if (unidadeFatFornecedor.getFornecedor().getPessoa().getComplemento() != null) {
            cnpjCPF = (getCpfCnpjPessoa() != null ? getCpfCnpjPessoa() : "");
            inscEstadual = (getInscricaoEstadual() != null ? getInscricaoEstadual() : "");
        }

        try {
            HelperModeloFiscal helper = (HelperModeloFiscal) ConfApplicationContext.getBean(HelperModeloFiscal.class);
            dados = helper.getModelosFiscais(produto, unidadeFatFornecedor, naturezaOperacao, StaticObjects.getLogedEmpresa());

            // The combo is refilled even with an empty or null list, so an earlier choice never
            // survives a new lookup; the first model is selected only when one exists.
            cmbModeloFiscal.setObjects(dados);
            if ((dados != null) && (!dados.isEmpty())) {
                cmbModeloFiscal.setSelectedIndex(0);
            }
            processarExibirModFiscal();
        } catch (ExceptionObjNotFound ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            // On failure the combo is emptied so that no model from a previous lookup stays
            // selectable.
            cmbModeloFiscal.setModel(new DefaultComboBoxModel<>());
            depurarModeloFiscal(cnpjCPF, inscEstadual, naturezaOperacao);
        }
    }

    /**
     * Loads the requisition natures allowed for the product in the logged company and preselects
     * the first one. A parameter error is only logged, so the combo keeps its previous contents.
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

    @Override
    public void clearScreen() {
        // The superclass clears the fields first; the grade table, nature combo and product are
        // then reset, and the local identifiers are cleared so a new item does not carry the
        // loaded item's ids.
        super.clearScreen();
        uptadeTableItens();
        mostrarNaturezaOperacao();
        idenficadorLf = null;
        dataAtualizacao = null;
        clearProduto();
    }

    /**
     * Copies the item to the screen. The order matters: the product and its conversion factors are
     * loaded before the unit is selected, and the requisition natures are reloaded before the
     * saved nature is selected, or those selections would find no matching entry.
     */
    @Override
    public void currentObjectToScreen() {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            entityProduto.setAndShowCurrentObject(vo.getProduto());
            tblGradesItemOrdemCompra.addRows(vo.getGradeItemOrdemCompra(), false);
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            txtValorUnitario.setDouble(vo.getValorUnitario());
            txtValorProduto.setDouble(vo.getVrProduto());
            txtValorServico.setDouble(vo.getVrServico());
            txtObservacoes.setText(vo.getObservacoes());
            // The combo holds only the saved model, so loading an item does not run a new model
            // lookup.
            cmbModeloFiscal.setObjects(Arrays.asList(vo.getModeloFiscal()));
            cmbModeloFiscal.setSelectedItem(vo.getModeloFiscal());
            fatoresConversaoToScreen(vo.getProduto());
            selectUnidadeMedida(vo);
            // The item must have an ItemOrdemCompraLF; a null one throws NullPointerException
            // here.
            entityCFOP.setAndShowCurrentObject(vo.getItemOrdemCompraLF().getCfop());
            entityContaDebito.setAndShowCurrentObject(vo.getPlanoContaDeb());
            // Stock movement follows the fiscal model and falls back to 0 when the item has none.
            chkMovimentaEstoqueFisico.setSelectedFlag((vo.getModeloFiscal() != null) ? vo.getModeloFiscal().getMovimentacaoFisica() : 0);
            entityPlanoContaGerencial.setAndShowCurrentObject(vo.getPlanoContaGerencial());
            cmbMarcaProduto.setSelectedItem(vo.getMarca());
            mostrarDados();
            valoresItemToScreen(vo);
            calcularQuantidadeTotal();
            pnlAtivo.setAndShowCurrentObject(vo.getAtivo());
            entityCentroCusto.setAndShowCurrentObject(vo.getCentroCustoReq());
            chkGerarRequisicaoLancarNota.setSelectedFlag(vo.getGerarReqLancarNota());
            setNaturezasRequisicao();
            cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
            txtPrazoEntrega.setLong(vo.getPrazoEntrega());
            chcInformarDesconto.setSelectedFlag(vo.getDescontoItem());
            chcInformarFrete.setSelectedFlag(vo.getFreteItem());
            chcInformarSeguro.setSelectedFlag(vo.getSeguroItem());
            chcInformarDespesas.setSelectedFlag(vo.getDespAcessItem());
            // Type 0 means percentage and any other value means absolute amount; this applies to
            // discount, freight, insurance and accessory expenses.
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
            dataAtualizacao = vo.getDataAtualizacao();
            cmbMoeda.setSelectedItem(vo.getMoeda());
            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            txtValorUnitarioMoeda.setDouble(vo.getValorUnitarioMoeda());
            pnlProjetoPCP.setAndShowCurrentObject(vo.getProjetoPCP());
            chkDolarNegociado.setSelectedFlag(vo.getDolarNegociado());

            chkNaoCalcularIcms.setSelectedFlag(vo.getNaoCalcularIcms());
            chkNaoCalcularIpi.setSelectedFlag(vo.getNaoCalcularIpi());
            chkNaoCalcularPisCofins.setSelectedFlag(vo.getNaoCalcularPisCofins());

            // A rate field becomes editable only when its "do not calculate" flag is set;
            // otherwise it is shown read-only.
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
     * Converted totals are recalculated before the item is rebuilt, so the saved values match the
     * screen.
     */
    @Override
    public void screenToCurrentObject() {
        calcularValorTotalConvertido();
        currentObject = getScreenToCurrentItem();
    }

    /**
     * Runs the generic item validator first and, only if it passes, checks that accounting
     * parameters exist for the fiscal model.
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
     * Skipped when the purchase options allow saving without a fiscal model (flag 1). Otherwise
     * the plan-of-accounts lookup acts as the test: any ExceptionBase is shown to the user and
     * blocks the save.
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
            comp.getPlanoContasNfTerceiros(modeloFiscal, produto, unidadeFatFornecedor, natOperacao, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesContabeis());
            return true;
        } catch (ExceptionBase ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        return false;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getItemOrdemCompraDAO();
    }

    /**
     * In toolbar state 1 focus goes to the grade table; in any other state it goes to the product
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
}
