package mentor.gui.frame.nfce.nfce;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NFCeItemCofins;
import com.touchcomp.basementor.model.vo.NFCeItemICMS;
import com.touchcomp.basementor.model.vo.NFCeItemIpi;
import com.touchcomp.basementor.model.vo.NFCeItemPis;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButtonGroup;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.nfce.nfce.model.ItemNfceColumnModel;
import mentor.gui.frame.nfce.nfce.model.ItemNfceTableModel;
import mentorcore.dao.CoreDAOFactory;

/**
 * Panel for editing the items of an NFC-e. A table lists the items, and selecting one fills the
 * tabs for product, ICMS, IPI, PIS/COFINS, CBS/IBS and additional charges. As a sub-resource it is
 * driven by its own item toolbar.
 */
public class ItemNfceFrame
        extends BasePanel
        implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, contato.controller.type.ContatoBeforeEdit {

    /**
     * The tax records of the item being edited. They are kept apart from the item itself so that
     * each tax tab can be filled on its own.
     */
    private NFCeItemICMS nFCeItemICMS;
    private NFCeItemIpi nFCeItemIpi;
    private NFCeItemPis nFCeItemPis;
    private NFCeItemCofins nFCeItemCofins;
    private NaturezaOperacao naturezaOperacao;
    private UnidadeFatCliente unidadeFatCliente;
    /**
     * Each of these groups pairs a percentage radio button with a value radio button for one
     * additional charge, so only one entry mode can be selected at a time.
     */
    private ContatoButtonGroup Desconto;
    private ContatoButtonGroup DespesaAcessoria;
    private ContatoButtonGroup Frete;
    private ContatoButtonGroup Seguro;
    private contato.swing.ContatoButton btnAtualizar;
    private contato.swing.ContatoButton btnDepurarParametrizacao;
    private contato.swing.ContatoButton btnRecarregar;
    private contato.swing.ContatoCheckBox chcItemCancelado;
    private contato.swing.ContatoCheckBox chkMovimentaEstoqueFisico;
    protected contato.swing.ContatoComboBox cmbModeloFiscal;
    protected contato.swing.ContatoComboBox cmbParametrizacaoCbsIbs;
    private mentor.gui.components.swing.mentorcombobox.MentorComboBox cmbUnidadeMedidaTributario;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel56;
    private contato.swing.ContatoTabbedPane contatoTabbedPane1;
    private contato.swing.ContatoTabbedPane contatoTabbedPane3;
    private contato.swing.ContatoTabbedPane contatoTabbedPane4;
    private contato.swing.ContatoToolbarItens contatoToolbarItens;
    private javax.swing.JScrollPane jScrollPane1;
    private contato.swing.ContatoLabel lblAliquotaFunrural2;
    private contato.swing.ContatoLabel lblAliquotaIRRF24;
    private contato.swing.ContatoLabel lblCofinsAliquota;
    private contato.swing.ContatoLabel lblCofinsAliquotaQuantidade;
    private contato.swing.ContatoLabel lblCofinsBaseCalculo;
    private contato.swing.ContatoLabel lblCofinsQuantidadeVendida;
    private contato.swing.ContatoLabel lblCofinsValor;
    private contato.swing.ContatoLabel lblDescontoPercentual;
    private contato.swing.ContatoLabel lblDescontoValor;
    private contato.swing.ContatoLabel lblDespesaAcessoriaPercentual;
    private contato.swing.ContatoLabel lblDespesaAcessoriaValor;
    private contato.swing.ContatoLabel lblFatorConversao;
    private contato.swing.ContatoLabel lblFretePercentual;
    private contato.swing.ContatoLabel lblFreteValor;
    private contato.swing.ContatoLabel lblFundoCombatePobrezaAliquota;
    private contato.swing.ContatoLabel lblFundoCombatePobrezaBaseCalculo;
    private contato.swing.ContatoLabel lblFundoCombatePobrezaValor;
    private contato.swing.ContatoLabel lblIcmsAliquota;
    private contato.swing.ContatoLabel lblIcmsAliquotaSimples;
    private contato.swing.ContatoLabel lblIcmsBaseCalculo;
    private contato.swing.ContatoLabel lblIcmsDesonerado;
    private contato.swing.ContatoLabel lblIcmsDiferimento;
    private contato.swing.ContatoLabel lblIcmsDiferimento1;
    private contato.swing.ContatoLabel lblIcmsIsento;
    private contato.swing.ContatoLabel lblIcmsOperacao;
    private contato.swing.ContatoLabel lblIcmsOutros;
    private contato.swing.ContatoLabel lblIcmsPercentualDiferimento;
    private contato.swing.ContatoLabel lblIcmsPercentualReducaoBaseCalculo;
    private contato.swing.ContatoLabel lblIcmsSimples;
    private contato.swing.ContatoLabel lblIcmsStAliquota;
    private contato.swing.ContatoLabel lblIcmsStBaseCalculo;
    private contato.swing.ContatoLabel lblIcmsStValor;
    private contato.swing.ContatoLabel lblIcmsTributado;
    private contato.swing.ContatoLabel lblIcmsValor;
    private contato.swing.ContatoLabel lblIdentificador;
    private contato.swing.ContatoLabel lblInformacaoAdicionalItem;
    private contato.swing.ContatoLabel lblInformacaoAdicionalItem1;
    private contato.swing.ContatoLabel lblIpiAliquota;
    private contato.swing.ContatoLabel lblIpiComercio;
    private contato.swing.ContatoLabel lblIpiIndustria;
    private contato.swing.ContatoLabel lblIpiIsento;
    private contato.swing.ContatoLabel lblIpiObservacao;
    private contato.swing.ContatoLabel lblIpiOutros;
    private contato.swing.ContatoLabel lblIpiQuantidadeVendida;
    private contato.swing.ContatoLabel lblIpiTributado;
    private contato.swing.ContatoLabel lblModeloFiscal;
    private contato.swing.ContatoLabel lblModeloFiscal1;
    private contato.swing.ContatoLabel lblNumeroItemPedido;
    private contato.swing.ContatoLabel lblNumeroPedido;
    private contato.swing.ContatoLabel lblPercDescontoPromo;
    private contato.swing.ContatoLabel lblPercentualComissao;
    private contato.swing.ContatoLabel lblPercentualDesconto;
    private contato.swing.ContatoLabel lblPercentualDespesaAcessoria;
    private contato.swing.ContatoLabel lblPercentualFrete;
    private contato.swing.ContatoLabel lblPercentualSeguro;
    private contato.swing.ContatoLabel lblPercentualTributos;
    private contato.swing.ContatoLabel lblPisAliquota;
    private contato.swing.ContatoLabel lblPisAliquotaQuantidade;
    private contato.swing.ContatoLabel lblPisBaseCalculo;
    private contato.swing.ContatoLabel lblPisQuantidadeVendida;
    private contato.swing.ContatoLabel lblPisValor;
    private contato.swing.ContatoLabel lblQuantidadeComercial;
    private contato.swing.ContatoLabel lblQuantidadeTributaria;
    private contato.swing.ContatoLabel lblRatPercentualDesconto;
    private contato.swing.ContatoLabel lblRatPercentualDespesaAcessoria;
    private contato.swing.ContatoLabel lblRatPercentualFrete;
    private contato.swing.ContatoLabel lblRatPercentualSeguro;
    private contato.swing.ContatoLabel lblRatValorDesconto;
    private contato.swing.ContatoLabel lblRatValorDespesaAcessoria;
    private contato.swing.ContatoLabel lblRatValorFrete;
    private contato.swing.ContatoLabel lblRatValorSeguro;
    private contato.swing.ContatoLabel lblSeguroPercentual;
    private contato.swing.ContatoLabel lblSeguroValor;
    private contato.swing.ContatoLabel lblUnidadeMedidaTributario;
    private contato.swing.ContatoLabel lblValorDesconto;
    private contato.swing.ContatoLabel lblValorDescontoPromo;
    private contato.swing.ContatoLabel lblValorDespesaAcessoria;
    private contato.swing.ContatoLabel lblValorFrete;
    private contato.swing.ContatoLabel lblValorFunrural2;
    private contato.swing.ContatoLabel lblValorPartida;
    private contato.swing.ContatoLabel lblValorSeguro;
    private contato.swing.ContatoLabel lblValorTotal;
    private contato.swing.ContatoLabel lblValorTotalBruto;
    private contato.swing.ContatoLabel lblValorTotalBruto1;
    private contato.swing.ContatoLabel lblValorTotalBruto2;
    private contato.swing.ContatoLabel lblValorTributos;
    private contato.swing.ContatoLabel lblValorUnitarioComercial;
    private contato.swing.ContatoLabel lblValorUnitarioTributario;
    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCentroEstoque;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCestItem;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCfop;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlClasseEnquadramentoIpi;
    private contato.swing.ContatoPanel pnlCofins;
    private contato.swing.ContatoPanel pnlContasEstoque;
    private contato.swing.ContatoPanel pnlConversaoExportacao;
    private contato.swing.ContatoPanel pnlDesconto;
    private contato.swing.ContatoPanel pnlDespesaAcessoria;
    private contato.swing.ContatoPanel pnlFrete;
    private contato.swing.ContatoPanel pnlFundoCombatePobreza;
    private mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame pnlGradeCor;
    private contato.swing.ContatoPanel pnlIcms;
    private contato.swing.ContatoPanel pnlIcmsIcms;
    private contato.swing.ContatoPanel pnlIcmsIcmsSt;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlIncidenciaCofins;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlIncidenciaIcms;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlIncidenciaIpi;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlIncidenciaPis;
    private contato.swing.ContatoPanel pnlIpi;
    private contato.swing.ContatoPanel pnlItem;
    private mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame pnlLoteFabricacao;
    private contato.swing.ContatoTabbedPane pnlMedicamentos;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlModalidadeIcms;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlMotivoDesoneracaoIcms;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlNaturezaReceitaCofins;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlNaturezaReceitaPis;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlNcmItem;
    private contato.swing.ContatoPanel pnlNumeroItemPedidoNumeroPedido;
    private contato.swing.ContatoPanel pnlOutros;
    private contato.swing.ContatoPanel pnlPedido;
    private contato.swing.ContatoPanel pnlPis;
    private contato.swing.ContatoPanel pnlPisCofins;
    private mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame pnlProduto;
    private contato.swing.ContatoPanel pnlRat;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlRepresentante;
    private contato.swing.ContatoPanel pnlSeguro;
    private contato.swing.ContatoPanel pnlValorAcessorios;
    private contato.swing.ContatoPanel pnlValorTotalValorTotalBruto;
    private contato.swing.ContatoPanel pnlValoresAcessorios;
    private contato.swing.ContatoPanel pnlValoresCofins;
    private contato.swing.ContatoPanel pnlValoresIcms;
    private contato.swing.ContatoPanel pnlValoresIcmsSt;
    private contato.swing.ContatoPanel pnlValoresIpi;
    private contato.swing.ContatoPanel pnlValoresPis;
    private contato.swing.ContatoPanel pnlValoresRat;
    private contato.swing.ContatoRadioButton rdbDescontoPercentual;
    private contato.swing.ContatoRadioButton rdbDescontoValor;
    private contato.swing.ContatoRadioButton rdbDespesaAcessoriaPercentual;
    private contato.swing.ContatoRadioButton rdbDespesaAcessoriaValor;
    private contato.swing.ContatoRadioButton rdbFretePercentual;
    private contato.swing.ContatoRadioButton rdbFreteValor;
    private contato.swing.ContatoRadioButton rdbSeguroPercentual;
    private contato.swing.ContatoRadioButton rdbSeguroValor;
    private contato.swing.ContatoTable tblItem;
    private contato.swing.ContatoDoubleTextField txtCofinsAliquota;
    private contato.swing.ContatoDoubleTextField txtCofinsAliquotaQuantidade;
    private contato.swing.ContatoDoubleTextField txtCofinsBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtCofinsQuantidadeVendida;
    private contato.swing.ContatoDoubleTextField txtCofinsValor;
    private contato.swing.ContatoDateTextField txtDataFabricacao;
    private contato.swing.ContatoDateTextField txtDataValidade;
    private contato.swing.ContatoDoubleTextField txtDescontoPercentual;
    private contato.swing.ContatoDoubleTextField txtDescontoValor;
    private contato.swing.ContatoDoubleTextField txtDespesaAcessoriaPercentual;
    private contato.swing.ContatoDoubleTextField txtDespesaAcessoriaValor;
    private contato.swing.ContatoDoubleTextField txtFatorConversao;
    private contato.swing.ContatoDoubleTextField txtFretePercentual;
    private contato.swing.ContatoDoubleTextField txtFreteValor;
    private contato.swing.ContatoDoubleTextField txtFundoCombatePobrezaAliquota;
    private contato.swing.ContatoDoubleTextField txtFundoCombatePobrezaBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtFundoCombatePobrezaValor;
    private contato.swing.ContatoDoubleTextField txtIcmsAliquota;
    private contato.swing.ContatoDoubleTextField txtIcmsAliquotaSimples;
    private contato.swing.ContatoDoubleTextField txtIcmsBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtIcmsDesonerado;
    private contato.swing.ContatoDoubleTextField txtIcmsDiferimento;
    private contato.swing.ContatoDoubleTextField txtIcmsIsento;
    private contato.swing.ContatoDoubleTextField txtIcmsNaoTrib;
    private contato.swing.ContatoDoubleTextField txtIcmsOperacao;
    private contato.swing.ContatoDoubleTextField txtIcmsOutros;
    private contato.swing.ContatoDoubleTextField txtIcmsPercentualDiferimento;
    private contato.swing.ContatoDoubleTextField txtIcmsPercentualReducaoBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtIcmsSimples;
    private contato.swing.ContatoDoubleTextField txtIcmsStAliquota;
    private contato.swing.ContatoDoubleTextField txtIcmsStBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtIcmsStValor;
    private contato.swing.ContatoDoubleTextField txtIcmsTributado;
    private contato.swing.ContatoDoubleTextField txtIcmsValor;
    private mentor.gui.components.swing.IdentificadorTextField txtIdentificador;
    private contato.swing.ContatoTextField txtInformacaoAdicionalItem;
    private contato.swing.ContatoDoubleTextField txtIpiAliquota;
    private contato.swing.ContatoDoubleTextField txtIpiComercio;
    private contato.swing.ContatoDoubleTextField txtIpiIndustria;
    private contato.swing.ContatoDoubleTextField txtIpiIsento;
    private contato.swing.ContatoDoubleTextField txtIpiObservacao;
    private contato.swing.ContatoDoubleTextField txtIpiOutros;
    private contato.swing.ContatoDoubleTextField txtIpiQuantidadeVendida;
    private contato.swing.ContatoDoubleTextField txtIpiTributado;
    private contato.swing.ContatoLongTextField txtNumeroItemPedido;
    private contato.swing.ContatoTextField txtNumeroLoteFabricacao;
    private contato.swing.ContatoTextField txtNumeroPedido;
    private contato.swing.ContatoDoubleTextField txtPercDescontoPromo;
    private contato.swing.ContatoDoubleTextField txtPercentualComissao;
    private contato.swing.ContatoDoubleTextField txtPercentualDesconto;
    private contato.swing.ContatoDoubleTextField txtPercentualDespesaAcessoria;
    private contato.swing.ContatoDoubleTextField txtPercentualFrete;
    private contato.swing.ContatoDoubleTextField txtPercentualSeguro;
    private contato.swing.ContatoDoubleTextField txtPercentualTributos;
    private contato.swing.ContatoDoubleTextField txtPisAliquota;
    private contato.swing.ContatoDoubleTextField txtPisAliquotaQuantidade;
    private contato.swing.ContatoDoubleTextField txtPisBaseCalculo;
    private contato.swing.ContatoDoubleTextField txtPisQuantidadeVendida;
    private contato.swing.ContatoDoubleTextField txtPisValor;
    private contato.swing.ContatoDoubleTextField txtQuantidade;
    private contato.swing.ContatoDoubleTextField txtQuantidadeComercial;
    private contato.swing.ContatoDoubleTextField txtQuantidadeTributaria;
    private contato.swing.ContatoDoubleTextField txtRatPercentualDesconto;
    private contato.swing.ContatoDoubleTextField txtRatPercentualDespesaAcessoria;
    private contato.swing.ContatoDoubleTextField txtRatPercentualFrete;
    private contato.swing.ContatoDoubleTextField txtRatPercentualSeguro;
    private contato.swing.ContatoDoubleTextField txtRatValorDesconto;
    private contato.swing.ContatoDoubleTextField txtRatValorDespesaAcessoria;
    private contato.swing.ContatoDoubleTextField txtRatValorFrete;
    private contato.swing.ContatoDoubleTextField txtRatValorSeguro;
    private contato.swing.ContatoDoubleTextField txtSeguroPercentual;
    private contato.swing.ContatoDoubleTextField txtSeguroValor;
    private contato.swing.ContatoTextField txtSerialForSinc;
    private contato.swing.ContatoDoubleTextField txtValorDesconto;
    private contato.swing.ContatoDoubleTextField txtValorDespesaAcessoria;
    private contato.swing.ContatoDoubleTextField txtValorFrete;
    private contato.swing.ContatoDoubleTextField txtValorPartida;
    private contato.swing.ContatoDoubleTextField txtValorSeguro;
    private contato.swing.ContatoDoubleTextField txtValorTotal;
    private contato.swing.ContatoDoubleTextField txtValorTotalBruto;
    private contato.swing.ContatoDoubleTextField txtValorTributos;
    private contato.swing.ContatoDoubleTextField txtValorUnitario;
    private contato.swing.ContatoDoubleTextField txtValorUnitarioComercial;
    private contato.swing.ContatoDoubleTextField txtValorUnitarioTributario;
    private contato.swing.ContatoDoubleTextField txtVlrDescontoPromo;

    /**
     * Order matters: components must exist before initFields wires DAOs and listeners to them, and
     * initTable replaces the table's model and column model after the components are built.
     */
    public ItemNfceFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Wires each lookup panel to the DAO it searches and registers the listeners this panel reacts
     * to. The remaining lines put fields that are only displayed into read-only mode.
     */
    private void initFields() {
        // The toolbar drives navigation and state for this panel, so it needs a reference back to
        // it. The selection listener in initTable reads the toolbar's state.
        contatoToolbarItens.setBasePanel(this);
        pnlCentroEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOCentroEstoque());
        pnlCfop.setBaseDAO(CoreDAOFactory.getInstance().getDAOCfop());
        pnlClasseEnquadramentoIpi.setBaseDAO(CoreDAOFactory.getInstance().getDAOClasseEnquadramentoIPI());
        // PIS and COFINS use the same nature-of-revenue DAO; the two panels only differ in which
        // tax record they fill.
        pnlNaturezaReceitaPis.setBaseDAO(CoreDAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        pnlNaturezaReceitaCofins.setBaseDAO(CoreDAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante());
        // The tax unit combo takes its DAO from DAOFactory, while the other lookups use
        // CoreDAOFactory.
        cmbUnidadeMedidaTributario.setCoreBaseDAO(DAOFactory.getInstance().getUnidadeMedidaDAO());
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());
        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());
        pnlIncidenciaIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
        pnlModalidadeIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOModalidadeIcms());
        pnlMotivoDesoneracaoIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOMotivoDesoneracaoIcms());
        pnlIncidenciaIpi.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaIpi());
        // PIS and COFINS incidence also share one DAO, for the same reason.
        pnlIncidenciaPis.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins());
        pnlIncidenciaCofins.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins());

        // Changing the product notifies this panel through EntityChangedListener.
        pnlProduto.addEntityChangedListener(this);
        // Changing the fiscal model notifies this panel through ItemListener.
        cmbModeloFiscal.addItemListener(this);

        // The grid/color, lot and promotional discount fields are shown for reference only and are
        // not edited here.
        pnlGradeCor.setReadOnly();
        // The lot finder is disabled and put into state 0, matching the toolbar state that the
        // table listener treats as browsing.
        pnlLoteFabricacao.setEnabled(false);
        pnlLoteFabricacao.setCurrentState(0);
        txtPercDescontoPromo.setReadOnly();
        txtVlrDescontoPromo.setReadOnly();
    }

    private void initTable() {
        // Keeps the table out of the shared controller handling, so selection is driven only by
        // the listener added below.
        tblItem.setDontController();
        // No row sorter is installed, so view rows and model rows stay in the same order and a
        // selected row number can be used directly as the item's position in the list.
        tblItem.setRowSorter(null);
        // The table starts with an empty, modifiable list of items; rows are filled in later
        // through the model.
        tblItem.setModel(new ItemNfceTableModel(new ArrayList<NFCeItem>()));
        // The column model is installed after the table model so that the columns are built
        // against the item model above.
        tblItem.setColumnModel(new ItemNfceColumnModel());
        // Row selection doubles as navigation: choosing a row shows that item in the form fields.
        tblItem.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                NFCeItem n = (NFCeItem) tblItem.getSelectedObject();
                // Only react when the row has an object and the toolbar state is 0. Any other
                // state means a record is open for editing or insertion, so picking a row must not
                // overwrite the screen's unsaved values with another item.
                if (n != null && contatoToolbarItens.getState() == 0) {
                    // Set the current object before the index and before refreshing the screen,
                    // because currentObjectToScreen reads the current object and the navigation
                    // buttons depend on the index.
                    setCurrentObject(n);
                    // The selected row is stored as the current index. It is a view index, which
                    // matches the model only because the sorter was cleared in initTable;
                    // re-enabling sorting would make this index and the navigation out of step
                    // with the list.
                    setCurrentIndex(tblItem.getSelectedRow());
                    // Recompute the enabled state of the navigation buttons for the new index,
                    // e.g. disabling "previous" when row 0 is chosen.
                    contatoToolbarItens.manageItemNavigationButtons();
                    currentObjectToScreen();
                }
            }
        });
    }

}
