package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.cotacaomoedabancocentral.CompCotacaoMoedaBancoCentral;
import com.touchcomp.basementorservice.helpers.impl.produto.HelperProduto;
import com.touchcomp.basementorservice.helpers.impl.unidadefatfornecedor.HelperUnidadeFatFornecedor;
import com.touchcomp.basementorservice.service.interfaces.ServiceCotacaoMoeda;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.ordemcompra.OrdemCompraService;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Item form for purchase orders: fiscal model processing, ICMS panel locking,
 * cost center lookup, last purchase price search, currency quote lookup and
 * converted value calculation.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private final static TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);

    private ContatoCheckBox chkDolarNegociado;
    private ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMoeda;
    private MentorComboBox cmbUnidadeMedida;
    private CentroCustoSearchFrame entityCentroCusto;
    private ProdutoSearchFrame entityProduto;
    private SearchEntityFrame pnlAtivo;
    private SearchEntityFrame pnlCotacaoMoeda;
    private ContatoToolbarItens toolBarItemOrdemCompra;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtBaseCalculoICMS;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoTextField txtIncidenciaICMS;
    private ContatoTextField txtModalidadeBaseCalculo;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSDispensado;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSSemAprov;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorTotalConvertido;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtValorUnitarioMoeda;

    /**
     * Refreshes every fiscal-model-derived field in sequence; habilitarCampos runs last so field
     * enabling reflects the values just shown.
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
     * Locks the ICMS panel so its values can only come from calculation; incidence is the one
     * field left editable.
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
     * Copies the selected asset's cost center into the cost center finder; does nothing when no
     * asset is selected.
     */
    private void buscarCentroCustoAtivo() {
        Equipamento ativo = (Equipamento) pnlAtivo.getCurrentObject();
        if (ativo != null) {
            entityCentroCusto.setAndShowCurrentObject(ativo.getCentroCusto());
        }
    }

    /**
     * Runs only when a product is selected, the purchase options enable last-price search (flag
     * equal to 1) and the search quantity is above zero.
     */
    private void pesquisarValorUnitario() {
        if (entityProduto.getCurrentObject() != null && StaticObjects.getOpcoesCompraSuprimentos().getPesquisarUltimoPrecoCompra().equals((short) 1) && StaticObjects.getOpcoesCompraSuprimentos().getQtdePesquisaUltimoPrecoCompra() > 0) {
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("produto", entityProduto.getCurrentObject());
                r.setAttribute("qtdeItensPesquisados", StaticObjects.getOpcoesCompraSuprimentos().getQtdePesquisaUltimoPrecoCompra());
                r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                // The service returns one map per past purchase, limited by qtdeItensPesquisados
                // and filtered by the logged company.
                List<HashMap> lista = (List<HashMap>) ServiceFactory.getOrdemCompraService().execute(r, OrdemCompraService.PESQUISAR_ULTIMOS_PRECOS_COMPRA);
                if (lista != null && !lista.isEmpty()) {
                    // The user picks one past price in the dialog; a null result means nothing was
                    // chosen and the unit price is kept.
                    HashMap h = mentor.gui.frame.suprimentos.ordemcompra.ExibirUltimosPrecoCompraPanel.showDados(lista, (Produto) entityProduto.getCurrentObject());
                    if (h != null) {
                        txtValorUnitario.setDouble((Double) h.get("VALOR_UNITARIO"));
                    }
                }
            } catch (ExceptionService ex) {
                // Service errors are logged and shown to the user, never rethrown, so the item
                // form stays open.
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar os \u00ef\u00bf\u00bdltimos pre\u00ef\u00bf\u00bdos de compras!");
            }
        }

    }

    public ContatoToolbarItens getToolBarItemOrdemCompra() {
        return toolBarItemOrdemCompra;
    }

    public void setToolBarItemOrdemCompra(ContatoToolbarItens toolBarItemOrdemCompra) {
        this.toolBarItemOrdemCompra = toolBarItemOrdemCompra;
    }

    /**
     * Looks up today's quote for the chosen currency, first locally and then from the central bank
     * component.
     */
    private void pesquisarCotacaoAtualMoeda() {
        Moeda moeda = (Moeda) cmbMoeda.getSelectedItem();

        if (moeda == null) {
            DialogsHelper.showError("Primeiro, informe a moeda!");
            return;
        }

        // The service comes from the Spring context, so this method only works once that context
        // is up.
        ServiceCotacaoMoeda serviceCotacaoMoeda = (ServiceCotacaoMoeda) ConfApplicationContext.getBean(ServiceCotacaoMoeda.class);

        CotacaoMoeda cotacao = serviceCotacaoMoeda.get(moeda, new Date());

        // A missing local quote triggers the central bank lookup; if that fails, the error is
        // shown and cotacao stays null, so nothing changes.
        if (cotacao == null) {
            try {
                //Realiza a consulta da moeda no banco central.
                CompCotacaoMoedaBancoCentral comp = (CompCotacaoMoedaBancoCentral) ConfApplicationContext.getBean(CompCotacaoMoedaBancoCentral.class);
                cotacao = comp.consultarCotacao(moeda);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao consultar a moeda.\n" + ex.getMessage());
            }
        }

        if (cotacao != null) {
            // The unit price is overwritten, so the user must confirm first; declining clears both
            // the quote and the currency rate.
            int op = DialogsHelper.showQuestion("O valor unit\u00ef\u00bf\u00bdrio do item ser\u00ef\u00bf\u00bd alterado de acordo com a cota\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo de moeda. Deseja continuar?");
            if (op == JOptionPane.YES_OPTION) {
                pnlCotacaoMoeda.setAndShowCurrentObject(cotacao);
                txtValorUnitarioMoeda.setDouble(cotacao.getValor());
                // Multiplies the current unit price by the rate, e.g. 10.0 at rate 5.2 becomes
                // 52.0. Repeating this on an already converted price multiplies again.
                txtValorUnitario.setDouble(txtValorUnitario.getDouble() * txtValorUnitarioMoeda.getDouble());
            } else {
                pnlCotacaoMoeda.setAndShowCurrentObject(null);
                txtValorUnitarioMoeda.setDouble(0.0);
            }
        }

    }

    /**
     * Same flow as pesquisarCotacaoAtualMoeda, but the user picks the quote in a finder, and the
     * currency combo is synced to the quote's currency.
     */
    private void pesquisarCotacaoMoeda() {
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
     * Returns the state taxpayer indicator taken from the supplier billing unit through its helper
     * bean.
     */
    private Short getContribuinteEstado(UnidadeFatFornecedor unidade) {
        return getBean(HelperUnidadeFatFornecedor.class).build(unidade).getContribuinteEstado();
    }

    /**
     * Fills the unit combo with the product's active unit conversions, replacing the model so
     * units of a previous product do not stay behind.
     */
    private void fatoresConversaoToScreen(Produto produto) {
        cmbUnidadeMedida.setModel(new DefaultComboBoxModel(new HelperProduto().build(produto).getItensUnidMedidasAtivoUnProd().toArray()));
    }

    /**
     * Converted total is rate x unit price x quantity. A null or zero rate counts as 1, e.g. rate
     * 0, price 10, quantity 3 gives 30.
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
     * The per-item currency rate can only be edited while the negotiated-dollar box is checked.
     */
    private void onOffDolarNegocioado() {
        txtValorUnitarioMoeda.setEnabled(chkDolarNegociado.isSelected());
    }
}
