/*
 * Edits the items of an NFC-e: a table lists the items of the parent's list, and a tabbed form
 * shows the selected item's product, values, ICMS, IPI, PIS/COFINS, CBS/IBS and other data.
 * currentObjectToScreen copies an NFCeItem into the widgets, screenToCurrentObject builds a new
 * one from them, and confirmAction then recomputes its totals and its ICMS, PIS and COFINS values.
 * Choosing a product starts a chain of lookups: grade, lot, NCM and CEST first, then the fiscal
 * model, which sets incidences, CFOP and the stock flag, then the CBS/IBS parametrizations, which
 * need that CFOP. Four fields carry the item's tax objects from display to capture.
 */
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
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.gradecor.GradeCorSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.lotefabricacao.SearchLoteFabricacaoFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsItemNFCeAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsItemNFCeAdapter;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cest;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.MotivoDesoneracaoIcms;
import com.touchcomp.basementor.model.vo.NFCeItemCbs;
import com.touchcomp.basementor.model.vo.NFCeItemIbs;
import com.touchcomp.basementor.model.vo.NaturezaReceitaPisCofins;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import mentorcore.dao.CoreBaseDAO;
import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.ProdutoGrade;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.service.impl.cfop.ServiceCfopImpl;
import com.touchcomp.basementorservice.service.impl.modelofiscal.ServiceModeloFiscalImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.number.ToolNumber;
import com.touchcomp.basementortools.tools.string.ToolString;
import java.awt.event.ItemEvent;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;

/**
 * Works as an item sub-resource. BasePanel supplies currentObject, the item list, clearScreen and
 * the action hooks this class overrides. The implemented interfaces let the product finder call
 * objectFindChanged, let the fiscal model combo call itemStateChanged, and let the framework call
 * beforeEdit and confirmBeforeAction. The two listener registrations are made in initFields, so
 * implementing the interfaces does not connect anything by itself.
 */
public class ItemNfceFrame
        extends BasePanel
        implements ContatoControllerSubResourceInterface, EntityChangedListener, ItemListener, contato.controller.type.ContatoBeforeEdit,
        ContatoBeforeConfirm {

    /**
     * ICMS part of the item last shown by currentObjectToScreen. screenToCurrentObject puts this
     * reference into the NFCeItem it builds and overwrites only the fields the ICMS tab shows, so
     * the other attributes of the object survive an edit. clearScreen sets it to null, and the
     * next capture then creates a new NFCeItemICMS. Keeping it in a field is what links the
     * display step to the capture step.
     */
    private NFCeItemICMS nFCeItemICMS;

    /**
     * IPI part, kept the same way as nFCeItemICMS. It is filled when an item is shown, reused or
     * created by screenToCurrentObject, and cleared by clearScreen.
     */
    private NFCeItemIpi nFCeItemIpi;

    /**
     * PIS part, kept like the ICMS and IPI parts, so a capture that follows a display updates the
     * PIS object the item already had.
     */
    private NFCeItemPis nFCeItemPis;

    /**
     * COFINS part. screenToCurrentObject creates one only when this is null, so after clearScreen
     * a new item always starts from an empty NFCeItemCofins.
     */
    private NFCeItemCofins nFCeItemCofins;

    /**
     * Nature of operation, supplied through setNaturezaOperacao. findModeloFiscal passes it to the
     * fiscal model search and mostrarCbsIbs passes it to the CBS/IBS panel. procurarModelosCbsIbs
     * and the debug button both read getModeloDocFiscal().getCodigo() from it to pick the document
     * model, so it must be set before a product is chosen or the debug button is pressed.
     */
    private NaturezaOperacao naturezaOperacao;

    /**
     * Client billing unit, supplied through setUnidadeFatCliente. findModeloFiscal reads the
     * client's person category from it only when the unit, its client and the client's billing
     * data are all non-null. procurarModelosCbsIbs does nothing while it is null, and the CBS/IBS
     * panel and the debug report also receive it.
     */
    private UnidadeFatCliente unidadeFatCliente;

    /**
     * Joins the two discount radios into one choice. Each of the four groups (Desconto,
     * DespesaAcessoria, Frete, Seguro) stands for a percent-or-value decision, which the item
     * stores as 1 for the Percentual radio and 0 for the Valor radio.
     */
    private ContatoButtonGroup Desconto;

    private ContatoButtonGroup DespesaAcessoria;

    private ContatoButtonGroup Frete;

    private ContatoButtonGroup Seguro;

    private contato.swing.ContatoButton btnAtualizar;

    /**
     * Opens a search for a CBS/IBS parametrization and shows the text report that
     * HelperParamTribCbsIbs builds for it. The listener added in initComponents routes clicks to
     * btnDepurarParametrizacaoActionPerformed.
     */
    private contato.swing.ContatoButton btnDepurarParametrizacao;

    /**
     * Repeats the fiscal model search and the CBS/IBS parametrization search for the product
     * already chosen, without picking the product again. This picks up a nature of operation or
     * billing unit that has changed since the product was chosen.
     */
    private contato.swing.ContatoButton btnRecarregar;

    /**
     * Mirrors the item's status. currentObjectToScreen checks it when ToolMethods.isAffirmative
     * rejects the status and clears it otherwise.
     */
    private contato.swing.ContatoCheckBox chcItemCancelado;

    private contato.swing.ContatoCheckBox chkMovimentaEstoqueFisico;

    /**
     * Never holds more than one model, because currentObjectToScreen and findModeloFiscal each
     * replace its model with a one-element list. Its item events go to itemStateChanged, and
     * screenToCurrentObject and mostrarCbsIbs read the selected model from it. It is protected, so
     * subclasses can reach it.
     */
    protected contato.swing.ContatoComboBox cmbModeloFiscal;

    /**
     * Lists CBS/IBS parametrizations. When an item is shown, it holds only the item's saved
     * parametrization. After procurarModelosCbsIbs, it holds every parametrization the service
     * returned, with the first one selected. mostrarCbsIbs passes the selection to the CBS/IBS
     * panel.
     */
    protected contato.swing.ContatoComboBox cmbParametrizacaoCbsIbs;

    /**
     * Tributary unit of measure. initFields gives it the unit DAO and afterShow loads its entries,
     * so the unit chosen in currentObjectToScreen is picked from whatever afterShow loaded.
     */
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

    /**
     * Content of the CBS/IBS tab. currentObjectToScreen and screenToCurrentObject exchange the
     * item's CBS and IBS values with it through CbsItemNFCeAdapter and IbsItemNFCeAdapter.
     * mostrarCbsIbs fills it from the selected parametrization, and beforeEdit switches it to edit
     * mode.
     */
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

    /**
     * Lot finder, disabled in initFields. objectFindChanged gives it the chosen grade/color and
     * the single lot the service finds for the product. screenToCurrentObject reads the lot with
     * getLoteFabricacao rather than getCurrentObject.
     */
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

    /**
     * Product finder. Each choice reaches objectFindChanged, which fills grade, lot, NCM and CEST
     * and starts the fiscal model and CBS/IBS searches. screenToCurrentObject,
     * procurarModelosCbsIbs, mostrarCbsIbs and the debug report all read the product from here.
     */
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

    /**
     * Item table over getList(). initTable installs the NFC-e item models and the selection
     * listener, carregarItens adds the list's rows, and selecting a row loads that item into the
     * form.
     */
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

    /**
     * Percentage typed in the Frete box, saved as percentualFreteInf. It is separate from
     * txtPercentualFrete, which holds percentualFrete. The Desconto, Seguro and Despesa Acessória
     * boxes split the same way between their typed Inf attributes and the fields of the values
     * panel below them.
     */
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

    /**
     * Promotional discount percentage, read-only since initFields. It is shown from the item and
     * written back unchanged by screenToCurrentObject.
     */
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

    /**
     * Commercial quantity on the Item tab. currentObjectToScreen and screenToCurrentObject both
     * tie it to quantidadeComercial, and confirmAction multiplies that value by the unit price to
     * get the gross total.
     */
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

    /**
     * Synchronization serial saved with the item. newAction fills it from getSerial, and a shown
     * item brings its own.
     */
    private contato.swing.ContatoTextField txtSerialForSinc;

    /**
     * Holds valorDesconto, the discount that confirmAction subtracts from the gross total. The
     * value typed in the Desconto box goes to valorDescontoInf instead and does not enter that
     * sum.
     */
    private contato.swing.ContatoDoubleTextField txtValorDesconto;

    private contato.swing.ContatoDoubleTextField txtValorDespesaAcessoria;

    private contato.swing.ContatoDoubleTextField txtValorFrete;

    private contato.swing.ContatoDoubleTextField txtValorPartida;

    private contato.swing.ContatoDoubleTextField txtValorSeguro;

    /**
     * Net total. screenToCurrentObject copies it into valorTotal, but confirmAction recomputes
     * that attribute, so a typed value does not survive a confirm. The same holds for
     * txtValorTotalBruto and valorTotalBruto.
     */
    private contato.swing.ContatoDoubleTextField txtValorTotal;

    private contato.swing.ContatoDoubleTextField txtValorTotalBruto;

    private contato.swing.ContatoDoubleTextField txtValorTributos;

    /**
     * Commercial unit price typed on the Item tab. confirmAction multiplies it by the commercial
     * quantity.
     */
    private contato.swing.ContatoDoubleTextField txtValorUnitario;

    private contato.swing.ContatoDoubleTextField txtValorUnitarioComercial;

    private contato.swing.ContatoDoubleTextField txtValorUnitarioTributario;

    private contato.swing.ContatoDoubleTextField txtVlrDescontoPromo;

    public ItemNfceFrame() {
        // Order matters here. initComponents creates the widgets that initFields configures, and
        // initTable must run after initComponents so that its table model replaces the one set
        // there.
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Wires each finder and the tributary combo to its DAO, registers this panel as listener of
     * the product finder and the fiscal model combo, and locks the fields that are only filled
     * from other data.
     */
    private void initFields() {
        // Links the item toolbar to this panel. The table listener later reads the toolbar's state
        // and asks it to refresh its navigation buttons.
        contatoToolbarItens.setBasePanel(this);
        pnlCentroEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOCentroEstoque());
        pnlCfop.setBaseDAO(CoreDAOFactory.getInstance().getDAOCfop());
        pnlClasseEnquadramentoIpi.setBaseDAO(CoreDAOFactory.getInstance().getDAOClasseEnquadramentoIPI());
        // The PIS and COFINS natures of revenue use the same DAO, as do the PIS and COFINS
        // incidence finders below, so both taxes draw their choices from one source.
        pnlNaturezaReceitaPis.setBaseDAO(CoreDAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        pnlNaturezaReceitaCofins.setBaseDAO(CoreDAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante());
        // Unlike the finders, this combo gets its DAO from DAOFactory through setCoreBaseDAO. Its
        // entries are loaded only in afterShow.
        cmbUnidadeMedidaTributario.setCoreBaseDAO(DAOFactory.getInstance().getUnidadeMedidaDAO());
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());
        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());
        pnlIncidenciaIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaIcms());
        pnlModalidadeIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOModalidadeIcms());
        pnlMotivoDesoneracaoIcms.setBaseDAO(CoreDAOFactory.getInstance().getDAOMotivoDesoneracaoIcms());
        pnlIncidenciaIpi.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaIpi());
        pnlIncidenciaPis.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins());
        pnlIncidenciaCofins.setBaseDAO(CoreDAOFactory.getInstance().getDAOIncidenciaPisCofins());

        // From here on, every product chosen in the finder arrives at objectFindChanged.
        pnlProduto.addEntityChangedListener(this);
        // Changes to the fiscal model selection arrive at itemStateChanged, which copies the
        // model's incidences, CFOP and stock flag into the form.
        cmbModeloFiscal.addItemListener(this);

        // Grade/color and lot are never picked by hand, because objectFindChanged fills them from
        // the product. For that reason the grade finder is read-only and the lot finder is
        // disabled and set to state 0.
        pnlGradeCor.setReadOnly();
        pnlLoteFabricacao.setEnabled(false);
        pnlLoteFabricacao.setCurrentState(0);
        // The promotional discount fields only show what the item carries; nothing on this screen
        // computes them.
        txtPercDescontoPromo.setReadOnly();
        txtVlrDescontoPromo.setReadOnly();
    }

    /**
     * Replaces the table models set in initComponents with the NFC-e item models and keeps the
     * form in step with the selected row.
     */
    private void initTable() {
        tblItem.setDontController();
        // With no row sorter, view order equals model order, so getSelectedRow can be stored
        // directly as the current index into the list.
        tblItem.setRowSorter(null);
        // Starts with no rows; carregarItens later adds the rows of getList().
        tblItem.setModel(new ItemNfceTableModel(new ArrayList<NFCeItem>()));
        tblItem.setColumnModel(new ItemNfceColumnModel());
        tblItem.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                NFCeItem n = (NFCeItem) tblItem.getSelectedObject();
                // Acts only when a row is selected and the toolbar state is 0. In any other state
                // a click on the table leaves the form as it is, and clearing the selection
                // changes nothing.
                if (n != null && contatoToolbarItens.getState() == 0) {
                    setCurrentObject(n);
                    // The row index is stored before the navigation buttons are refreshed and
                    // before the form is filled from the chosen item.
                    setCurrentIndex(tblItem.getSelectedRow());
                    contatoToolbarItens.manageItemNavigationButtons();
                    currentObjectToScreen();
                }
            }
        });
    }

    /**
     * Creates every widget and places it with GridBagConstraints anchored at the first line start.
     * The layout is the toolbar above a tabbed pane whose tabs are, in order, Item,
     * Contas/Estoque, Valor Acessórios, ICMS, IPI, Pis/Cofins, CBS/IBS, Outros and Pedido.
     */
    private void initComponents() {

        // The button groups are created here, before the radios are added to them further down.
        Frete = new ContatoButtonGroup();
        Desconto = new ContatoButtonGroup();
        Seguro = new ContatoButtonGroup();
        DespesaAcessoria = new ContatoButtonGroup();
        contatoToolbarItens = new ContatoToolbarItens();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlItem = new ContatoPanel();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        pnlProduto = new ProdutoSearchFrame();
        pnlGradeCor = new GradeCorSearchFrame();
        pnlLoteFabricacao = new SearchLoteFabricacaoFrame();
        pnlCentroEstoque = new SearchEntityFrame();
        lblInformacaoAdicionalItem = new ContatoLabel();
        pnlValorTotalValorTotalBruto = new ContatoPanel();
        lblValorTotal = new ContatoLabel();
        txtValorTotal = new ContatoDoubleTextField();
        lblValorTotalBruto = new ContatoLabel();
        txtValorTotalBruto = new ContatoDoubleTextField();
        lblValorTotalBruto1 = new ContatoLabel();
        txtQuantidade = new ContatoDoubleTextField();
        lblValorTotalBruto2 = new ContatoLabel();
        txtValorUnitario = new ContatoDoubleTextField();
        txtInformacaoAdicionalItem = new ContatoTextField();
        jScrollPane1 = new JScrollPane();
        tblItem = new ContatoTable();
        chcItemCancelado = new ContatoCheckBox();
        pnlCestItem = new SearchEntityFrame();
        pnlNcmItem = new SearchEntityFrame();
        lblInformacaoAdicionalItem1 = new ContatoLabel();
        txtSerialForSinc = new ContatoTextField();
        contatoPanel56 = new ContatoPanel();
        cmbParametrizacaoCbsIbs = new ContatoComboBox();
        lblModeloFiscal1 = new ContatoLabel();
        lblModeloFiscal = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        btnRecarregar = new ContatoButton();
        btnAtualizar = new ContatoButton();
        btnDepurarParametrizacao = new ContatoButton();
        pnlContasEstoque = new ContatoPanel();
        pnlCfop = new SearchEntityFrame();
        chkMovimentaEstoqueFisico = new ContatoCheckBox();
        pnlValorAcessorios = new ContatoPanel();
        pnlFrete = new ContatoPanel();
        rdbFretePercentual = new ContatoRadioButton();
        rdbFreteValor = new ContatoRadioButton();
        lblFretePercentual = new ContatoLabel();
        txtFretePercentual = new ContatoDoubleTextField();
        lblFreteValor = new ContatoLabel();
        txtFreteValor = new ContatoDoubleTextField();
        pnlDesconto = new ContatoPanel();
        rdbDescontoPercentual = new ContatoRadioButton();
        rdbDescontoValor = new ContatoRadioButton();
        lblDescontoPercentual = new ContatoLabel();
        txtDescontoPercentual = new ContatoDoubleTextField();
        lblDescontoValor = new ContatoLabel();
        txtDescontoValor = new ContatoDoubleTextField();
        pnlSeguro = new ContatoPanel();
        rdbSeguroPercentual = new ContatoRadioButton();
        rdbSeguroValor = new ContatoRadioButton();
        lblSeguroPercentual = new ContatoLabel();
        txtSeguroPercentual = new ContatoDoubleTextField();
        lblSeguroValor = new ContatoLabel();
        txtSeguroValor = new ContatoDoubleTextField();
        pnlDespesaAcessoria = new ContatoPanel();
        rdbDespesaAcessoriaPercentual = new ContatoRadioButton();
        rdbDespesaAcessoriaValor = new ContatoRadioButton();
        lblDespesaAcessoriaPercentual = new ContatoLabel();
        txtDespesaAcessoriaPercentual = new ContatoDoubleTextField();
        lblDespesaAcessoriaValor = new ContatoLabel();
        txtDespesaAcessoriaValor = new ContatoDoubleTextField();
        pnlValoresAcessorios = new ContatoPanel();
        lblPercentualFrete = new ContatoLabel();
        txtPercentualFrete = new ContatoDoubleTextField();
        lblValorFrete = new ContatoLabel();
        txtValorFrete = new ContatoDoubleTextField();
        lblPercentualDesconto = new ContatoLabel();
        txtPercentualDesconto = new ContatoDoubleTextField();
        lblValorDesconto = new ContatoLabel();
        txtValorDesconto = new ContatoDoubleTextField();
        lblPercentualSeguro = new ContatoLabel();
        txtPercentualSeguro = new ContatoDoubleTextField();
        lblValorSeguro = new ContatoLabel();
        txtValorSeguro = new ContatoDoubleTextField();
        lblPercentualDespesaAcessoria = new ContatoLabel();
        txtPercentualDespesaAcessoria = new ContatoDoubleTextField();
        lblValorDespesaAcessoria = new ContatoLabel();
        txtValorDespesaAcessoria = new ContatoDoubleTextField();
        txtPercentualComissao = new ContatoDoubleTextField();
        lblPercentualComissao = new ContatoLabel();
        lblPercentualTributos = new ContatoLabel();
        txtPercentualTributos = new ContatoDoubleTextField();
        lblValorTributos = new ContatoLabel();
        txtValorTributos = new ContatoDoubleTextField();
        lblValorPartida = new ContatoLabel();
        txtValorPartida = new ContatoDoubleTextField();
        lblValorDescontoPromo = new ContatoLabel();
        lblPercDescontoPromo = new ContatoLabel();
        txtPercDescontoPromo = new ContatoDoubleTextField();
        txtVlrDescontoPromo = new ContatoDoubleTextField();
        pnlIcms = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlIcmsIcms = new ContatoPanel();
        pnlValoresIcms = new ContatoPanel();
        lblIcmsBaseCalculo = new ContatoLabel();
        txtIcmsBaseCalculo = new ContatoDoubleTextField();
        lblIcmsAliquota = new ContatoLabel();
        txtIcmsAliquota = new ContatoDoubleTextField();
        lblIcmsPercentualReducaoBaseCalculo = new ContatoLabel();
        txtIcmsPercentualReducaoBaseCalculo = new ContatoDoubleTextField();
        lblIcmsTributado = new ContatoLabel();
        txtIcmsTributado = new ContatoDoubleTextField();
        lblIcmsOutros = new ContatoLabel();
        txtIcmsOutros = new ContatoDoubleTextField();
        lblIcmsIsento = new ContatoLabel();
        txtIcmsIsento = new ContatoDoubleTextField();
        lblIcmsDesonerado = new ContatoLabel();
        txtIcmsDesonerado = new ContatoDoubleTextField();
        lblIcmsAliquotaSimples = new ContatoLabel();
        txtIcmsAliquotaSimples = new ContatoDoubleTextField();
        lblIcmsSimples = new ContatoLabel();
        txtIcmsSimples = new ContatoDoubleTextField();
        lblIcmsOperacao = new ContatoLabel();
        txtIcmsOperacao = new ContatoDoubleTextField();
        lblIcmsPercentualDiferimento = new ContatoLabel();
        txtIcmsPercentualDiferimento = new ContatoDoubleTextField();
        lblIcmsDiferimento = new ContatoLabel();
        txtIcmsDiferimento = new ContatoDoubleTextField();
        lblIcmsValor = new ContatoLabel();
        txtIcmsValor = new ContatoDoubleTextField();
        lblIcmsDiferimento1 = new ContatoLabel();
        txtIcmsNaoTrib = new ContatoDoubleTextField();
        pnlFundoCombatePobreza = new ContatoPanel();
        txtFundoCombatePobrezaBaseCalculo = new ContatoDoubleTextField();
        lblFundoCombatePobrezaBaseCalculo = new ContatoLabel();
        lblFundoCombatePobrezaAliquota = new ContatoLabel();
        txtFundoCombatePobrezaAliquota = new ContatoDoubleTextField();
        lblFundoCombatePobrezaValor = new ContatoLabel();
        txtFundoCombatePobrezaValor = new ContatoDoubleTextField();
        pnlIncidenciaIcms = new SearchEntityFrame();
        pnlModalidadeIcms = new SearchEntityFrame();
        pnlMotivoDesoneracaoIcms = new SearchEntityFrame();
        pnlIcmsIcmsSt = new ContatoPanel();
        pnlValoresIcmsSt = new ContatoPanel();
        lblIcmsStBaseCalculo = new ContatoLabel();
        txtIcmsStBaseCalculo = new ContatoDoubleTextField();
        lblIcmsStAliquota = new ContatoLabel();
        txtIcmsStAliquota = new ContatoDoubleTextField();
        lblIcmsStValor = new ContatoLabel();
        txtIcmsStValor = new ContatoDoubleTextField();
        pnlIpi = new ContatoPanel();
        pnlClasseEnquadramentoIpi = new SearchEntityFrame();
        pnlValoresIpi = new ContatoPanel();
        lblIpiAliquota = new ContatoLabel();
        txtIpiAliquota = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtIpiTributado = new ContatoDoubleTextField();
        lblIpiIsento = new ContatoLabel();
        txtIpiIsento = new ContatoDoubleTextField();
        lblIpiOutros = new ContatoLabel();
        txtIpiOutros = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtIpiIndustria = new ContatoDoubleTextField();
        lblIpiObservacao = new ContatoLabel();
        txtIpiObservacao = new ContatoDoubleTextField();
        lblIpiComercio = new ContatoLabel();
        txtIpiComercio = new ContatoDoubleTextField();
        lblIpiQuantidadeVendida = new ContatoLabel();
        txtIpiQuantidadeVendida = new ContatoDoubleTextField();
        pnlIncidenciaIpi = new SearchEntityFrame();
        pnlPisCofins = new ContatoPanel();
        contatoTabbedPane4 = new ContatoTabbedPane();
        pnlPis = new ContatoPanel();
        pnlValoresPis = new ContatoPanel();
        lblPisBaseCalculo = new ContatoLabel();
        txtPisBaseCalculo = new ContatoDoubleTextField();
        lblPisAliquota = new ContatoLabel();
        txtPisAliquota = new ContatoDoubleTextField();
        lblPisValor = new ContatoLabel();
        txtPisValor = new ContatoDoubleTextField();
        lblPisAliquotaQuantidade = new ContatoLabel();
        txtPisAliquotaQuantidade = new ContatoDoubleTextField();
        lblPisQuantidadeVendida = new ContatoLabel();
        txtPisQuantidadeVendida = new ContatoDoubleTextField();
        pnlNaturezaReceitaPis = new SearchEntityFrame();
        pnlIncidenciaPis = new SearchEntityFrame();
        pnlCofins = new ContatoPanel();
        pnlValoresCofins = new ContatoPanel();
        lblCofinsBaseCalculo = new ContatoLabel();
        txtCofinsBaseCalculo = new ContatoDoubleTextField();
        lblCofinsAliquota = new ContatoLabel();
        txtCofinsAliquota = new ContatoDoubleTextField();
        lblCofinsValor = new ContatoLabel();
        txtCofinsValor = new ContatoDoubleTextField();
        lblCofinsAliquotaQuantidade = new ContatoLabel();
        txtCofinsAliquotaQuantidade = new ContatoDoubleTextField();
        lblCofinsQuantidadeVendida = new ContatoLabel();
        txtCofinsQuantidadeVendida = new ContatoDoubleTextField();
        pnlNaturezaReceitaCofins = new SearchEntityFrame();
        pnlIncidenciaCofins = new SearchEntityFrame();
        pnlCbsIbsPanelFrame = new CbsIbsPanelFrame();
        pnlOutros = new ContatoPanel();
        pnlMedicamentos = new ContatoTabbedPane();
        pnlConversaoExportacao = new ContatoPanel();
        lblFatorConversao = new ContatoLabel();
        txtFatorConversao = new ContatoDoubleTextField(4);
        lblUnidadeMedidaTributario = new ContatoLabel();
        cmbUnidadeMedidaTributario = new MentorComboBox();
        lblValorUnitarioTributario = new ContatoLabel();
        txtValorUnitarioTributario = new ContatoDoubleTextField();
        lblQuantidadeTributaria = new ContatoLabel();
        txtQuantidadeTributaria = new ContatoDoubleTextField(6);
        lblValorUnitarioComercial = new ContatoLabel();
        txtValorUnitarioComercial = new ContatoDoubleTextField();
        lblQuantidadeComercial = new ContatoLabel();
        txtQuantidadeComercial = new ContatoDoubleTextField(6);
        pnlRat = new ContatoPanel();
        pnlValoresRat = new ContatoPanel();
        lblRatPercentualFrete = new ContatoLabel();
        txtRatPercentualFrete = new ContatoDoubleTextField();
        lblRatValorFrete = new ContatoLabel();
        txtRatValorFrete = new ContatoDoubleTextField();
        lblRatPercentualDesconto = new ContatoLabel();
        txtRatPercentualDesconto = new ContatoDoubleTextField();
        lblRatValorDesconto = new ContatoLabel();
        txtRatValorDesconto = new ContatoDoubleTextField();
        lblRatPercentualSeguro = new ContatoLabel();
        txtRatPercentualSeguro = new ContatoDoubleTextField();
        lblRatValorSeguro = new ContatoLabel();
        txtRatValorSeguro = new ContatoDoubleTextField();
        lblRatPercentualDespesaAcessoria = new ContatoLabel();
        txtRatPercentualDespesaAcessoria = new ContatoDoubleTextField();
        lblRatValorDespesaAcessoria = new ContatoLabel();
        txtRatValorDespesaAcessoria = new ContatoDoubleTextField();
        contatoPanel1 = new ContatoPanel();
        lblAliquotaIRRF24 = new ContatoLabel();
        lblValorFunrural2 = new ContatoLabel();
        lblAliquotaFunrural2 = new ContatoLabel();
        txtDataFabricacao = new ContatoDateTextField();
        txtDataValidade = new ContatoDateTextField();
        txtNumeroLoteFabricacao = new ContatoTextField();
        pnlPedido = new ContatoPanel();
        pnlNumeroItemPedidoNumeroPedido = new ContatoPanel();
        lblNumeroItemPedido = new ContatoLabel();
        txtNumeroItemPedido = new ContatoLongTextField();
        lblNumeroPedido = new ContatoLabel();
        txtNumeroPedido = new ContatoTextField();
        pnlRepresentante = new SearchEntityFrame();

        // The panel itself has two cells: the toolbar at the default position and, in row 1, the
        // tabbed pane, which fills its cell and takes all extra space.
        setLayout(new GridBagLayout());

        contatoToolbarItens.setRollover(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoToolbarItens, gridBagConstraints);

        // Item tab, column 0: the identifier label and field sit in rows 0 and 1, then the
        // product, grade/color and lot finders in rows 2 to 4, each spanning four columns. Row 5
        // holds nothing.
        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlGradeCor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlLoteFabricacao, gridBagConstraints);

        // Stock center in row 6. newAction fills it with the default from the NFC-e options.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlCentroEstoque, gridBagConstraints);

        // This label shows Serial Sincronizacao and sits in row 11, above txtSerialForSinc in row
        // 12. lblInformacaoAdicionalItem1 captions the additional-information field in rows 9 and
        // 10.
        lblInformacaoAdicionalItem.setText("Serial Sincronizacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblInformacaoAdicionalItem, gridBagConstraints);

        // Values strip: Quantidade, Valor Unitário, Valor Total Bruto and Valor Total Líquido sit
        // in columns 0, 1, 3 and 4, with captions in row 0 over fields in row 1. Column 2 holds no
        // component.
        lblValorTotal.setText("Valor Total Líquido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotal, gridBagConstraints);

        txtValorTotal.setMinimumSize(new Dimension(110, 25));
        txtValorTotal.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorTotal, gridBagConstraints);

        // lblValorTotalBruto carries the Quantidade caption for txtQuantidade in column 0. The
        // Valor Total Bruto caption is on lblValorTotalBruto1, over txtValorTotalBruto in column
        // 3.
        lblValorTotalBruto.setText("Quantidade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto, gridBagConstraints);

        txtValorTotalBruto.setMinimumSize(new Dimension(110, 25));
        txtValorTotalBruto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorTotalBruto, gridBagConstraints);

        lblValorTotalBruto1.setText("Valor Total Bruto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto1, gridBagConstraints);

        txtQuantidade.setMinimumSize(new Dimension(110, 25));
        txtQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValorTotalValorTotalBruto.add(txtQuantidade, gridBagConstraints);

        lblValorTotalBruto2.setText("Valor Unitário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(lblValorTotalBruto2, gridBagConstraints);

        txtValorUnitario.setMinimumSize(new Dimension(110, 25));
        txtValorUnitario.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlValorTotalValorTotalBruto.add(txtValorUnitario, gridBagConstraints);

        // The values strip goes in row 8, below the row with the fiscal model and parametrization.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlValorTotalValorTotalBruto, gridBagConstraints);

        txtInformacaoAdicionalItem.setMinimumSize(new Dimension(500, 25));
        txtInformacaoAdicionalItem.setPreferredSize(new Dimension(500, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtInformacaoAdicionalItem, gridBagConstraints);

        // initTable installs ItemNfceTableModel and ItemNfceColumnModel right after this method
        // returns, so this four-row model and its titles never appear.
        tblItem.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane1.setViewportView(tblItem);
        // The table sits in column 4 from row 1 through row 15, fills its cell and has both
        // weights at 1, so it takes whatever width and height the form leaves.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 11, 5, 5);
        pnlItem.add(jScrollPane1, gridBagConstraints);

        // The cancelled flag sits beside the identifier, in column 1 of row 1.
        chcItemCancelado.setText("Item cancelado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlItem.add(chcItemCancelado, gridBagConstraints);

        // The CEST and NCM finders are disabled and unfocusable, so they show only what the
        // product or the saved item carries. NCM, in row 15, has weighty 1, which pushes the rows
        // above it to the top.
        pnlCestItem.setEnabled(false);
        pnlCestItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlCestItem, gridBagConstraints);

        pnlNcmItem.setEnabled(false);
        pnlNcmItem.setFocusable(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(pnlNcmItem, gridBagConstraints);

        lblInformacaoAdicionalItem1.setText("Informação Adicional do Item");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlItem.add(lblInformacaoAdicionalItem1, gridBagConstraints);

        txtSerialForSinc.setMinimumSize(new Dimension(500, 25));
        txtSerialForSinc.setPreferredSize(new Dimension(500, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlItem.add(txtSerialForSinc, gridBagConstraints);

        // Layout of contatoPanel56: captions in row 2, then in row 3 the fiscal model combo in
        // column 0, the CBS/IBS parametrization combo in column 1, and three small icon buttons in
        // columns 2 to 4.
        cmbParametrizacaoCbsIbs.setToolTipText("Selecione um Modelo Fiscal");
        cmbParametrizacaoCbsIbs.setMinimumSize(new Dimension(300, 20));
        cmbParametrizacaoCbsIbs.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel56.add(cmbParametrizacaoCbsIbs, gridBagConstraints);

        lblModeloFiscal1.setText("Parametrização CBS IBS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel56.add(lblModeloFiscal1, gridBagConstraints);

        lblModeloFiscal.setText("Modelo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel56.add(lblModeloFiscal, gridBagConstraints);

        cmbModeloFiscal.setToolTipText("Selecione um Modelo Fiscal");
        cmbModeloFiscal.setMinimumSize(new Dimension(300, 20));
        cmbModeloFiscal.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        contatoPanel56.add(cmbModeloFiscal, gridBagConstraints);

        // Button with the find icon. Its listener calls btnRecarregarActionPerformed, which
        // repeats the model and parametrization searches.
        btnRecarregar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnRecarregar.setMaximumSize(new java.awt.Dimension(120, 20));
        btnRecarregar.setMinimumSize(new java.awt.Dimension(40, 20));
        btnRecarregar.setPreferredSize(new java.awt.Dimension(40, 20));
        btnRecarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRecarregarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnRecarregar, gridBagConstraints);

        btnAtualizar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizar.setMaximumSize(new java.awt.Dimension(120, 20));
        btnAtualizar.setMinimumSize(new java.awt.Dimension(40, 20));
        btnAtualizar.setPreferredSize(new java.awt.Dimension(40, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnAtualizar, gridBagConstraints);

        // Button with the check icon and the tooltip Depurar Parametrização. Its listener calls
        // btnDepurarParametrizacaoActionPerformed.
        btnDepurarParametrizacao.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnDepurarParametrizacao.setToolTipText("Depurar Parametrização");
        btnDepurarParametrizacao.setMaximumSize(new java.awt.Dimension(120, 20));
        btnDepurarParametrizacao.setMinimumSize(new java.awt.Dimension(40, 20));
        btnDepurarParametrizacao.setPreferredSize(new java.awt.Dimension(40, 20));
        btnDepurarParametrizacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDepurarParametrizacaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel56.add(btnDepurarParametrizacao, gridBagConstraints);

        // The model and parametrization row goes in row 7 of the Item tab, spanning four columns,
        // with a small vertical weight.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        pnlItem.add(contatoPanel56, gridBagConstraints);

        // Item is added first, so it is the tab selected when the panel opens.
        contatoTabbedPane1.addTab("Item", pnlItem);

        // Contas/Estoque tab: the CFOP finder in row 0 and the stock checkbox in row 1. The
        // checkbox's weights keep both components at the top left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlContasEstoque.add(pnlCfop, gridBagConstraints);

        chkMovimentaEstoqueFisico.setText("Movimenta Estoque Físico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlContasEstoque.add(chkMovimentaEstoqueFisico, gridBagConstraints);

        contatoTabbedPane1.addTab("Contas/Estoque", pnlContasEstoque);

        // Valor Acessórios tab: four titled boxes in two rows, Frete and Desconto on top and
        // Seguro and Despesa Acessória below. Each box has a Percentual/Valor radio pair in row 0
        // over a percentage field and a value field.
        pnlFrete.setBorder(BorderFactory.createTitledBorder("Frete"));

        // With no grid position set, the two radios fall side by side in row 0 of the box.
        Frete.add(rdbFretePercentual);
        rdbFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFrete.add(rdbFretePercentual, gridBagConstraints);

        Frete.add(rdbFreteValor);
        rdbFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlFrete.add(rdbFreteValor, gridBagConstraints);

        lblFretePercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlFrete.add(lblFretePercentual, gridBagConstraints);

        txtFretePercentual.setMinimumSize(new Dimension(110, 25));
        txtFretePercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlFrete.add(txtFretePercentual, gridBagConstraints);

        lblFreteValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlFrete.add(lblFreteValor, gridBagConstraints);

        txtFreteValor.setMinimumSize(new Dimension(110, 25));
        txtFreteValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlFrete.add(txtFreteValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlFrete, gridBagConstraints);

        pnlDesconto.setBorder(BorderFactory.createTitledBorder("Desconto"));

        Desconto.add(rdbDescontoPercentual);
        rdbDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDesconto.add(rdbDescontoPercentual, gridBagConstraints);

        Desconto.add(rdbDescontoValor);
        rdbDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlDesconto.add(rdbDescontoValor, gridBagConstraints);

        lblDescontoPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDesconto.add(lblDescontoPercentual, gridBagConstraints);

        txtDescontoPercentual.setMinimumSize(new Dimension(110, 25));
        txtDescontoPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDesconto.add(txtDescontoPercentual, gridBagConstraints);

        lblDescontoValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDesconto.add(lblDescontoValor, gridBagConstraints);

        txtDescontoValor.setMinimumSize(new Dimension(110, 25));
        txtDescontoValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDesconto.add(txtDescontoValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlDesconto, gridBagConstraints);

        pnlSeguro.setBorder(BorderFactory.createTitledBorder("Seguro"));

        Seguro.add(rdbSeguroPercentual);
        rdbSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlSeguro.add(rdbSeguroPercentual, gridBagConstraints);

        Seguro.add(rdbSeguroValor);
        rdbSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlSeguro.add(rdbSeguroValor, gridBagConstraints);

        lblSeguroPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlSeguro.add(lblSeguroPercentual, gridBagConstraints);

        txtSeguroPercentual.setMinimumSize(new Dimension(110, 25));
        txtSeguroPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlSeguro.add(txtSeguroPercentual, gridBagConstraints);

        lblSeguroValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlSeguro.add(lblSeguroValor, gridBagConstraints);

        txtSeguroValor.setMinimumSize(new Dimension(110, 25));
        txtSeguroValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlSeguro.add(txtSeguroValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlSeguro, gridBagConstraints);

        pnlDespesaAcessoria.setBorder(BorderFactory.createTitledBorder("Despesa Acessória"));

        DespesaAcessoria.add(rdbDespesaAcessoriaPercentual);
        rdbDespesaAcessoriaPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDespesaAcessoria.add(rdbDespesaAcessoriaPercentual, gridBagConstraints);

        DespesaAcessoria.add(rdbDespesaAcessoriaValor);
        rdbDespesaAcessoriaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        pnlDespesaAcessoria.add(rdbDespesaAcessoriaValor, gridBagConstraints);

        lblDespesaAcessoriaPercentual.setText("Percentual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDespesaAcessoria.add(lblDespesaAcessoriaPercentual, gridBagConstraints);

        txtDespesaAcessoriaPercentual.setMinimumSize(new Dimension(110, 25));
        txtDespesaAcessoriaPercentual.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDespesaAcessoria.add(txtDespesaAcessoriaPercentual, gridBagConstraints);

        lblDespesaAcessoriaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDespesaAcessoria.add(lblDespesaAcessoriaValor, gridBagConstraints);

        txtDespesaAcessoriaValor.setMinimumSize(new Dimension(110, 25));
        txtDespesaAcessoriaValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 23, 0, 0);
        pnlDespesaAcessoria.add(txtDespesaAcessoriaValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlDespesaAcessoria, gridBagConstraints);

        // pnlValoresAcessorios sits below the boxes. Frete and desconto percentages and values are
        // in rows 0 and 1, seguro and despesa in rows 2 and 3, and comissão, tributos and partida
        // in rows 4 and 5. The promotional percentage and value occupy column 4.
        lblPercentualFrete.setText("% Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(lblPercentualFrete, gridBagConstraints);

        txtPercentualFrete.setMinimumSize(new Dimension(110, 25));
        txtPercentualFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualFrete, gridBagConstraints);

        lblValorFrete.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorFrete, gridBagConstraints);

        txtValorFrete.setMinimumSize(new Dimension(110, 25));
        txtValorFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorFrete, gridBagConstraints);

        lblPercentualDesconto.setText("% Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualDesconto, gridBagConstraints);

        txtPercentualDesconto.setMinimumSize(new Dimension(110, 25));
        txtPercentualDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualDesconto, gridBagConstraints);

        lblValorDesconto.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDesconto, gridBagConstraints);

        txtValorDesconto.setMinimumSize(new Dimension(110, 25));
        txtValorDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorDesconto, gridBagConstraints);

        lblPercentualSeguro.setText("% Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(lblPercentualSeguro, gridBagConstraints);

        txtPercentualSeguro.setMinimumSize(new Dimension(110, 25));
        txtPercentualSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualSeguro, gridBagConstraints);

        lblValorSeguro.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorSeguro, gridBagConstraints);

        txtValorSeguro.setMinimumSize(new Dimension(110, 25));
        txtValorSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorSeguro, gridBagConstraints);

        lblPercentualDespesaAcessoria.setText("% Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualDespesaAcessoria, gridBagConstraints);

        txtPercentualDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtPercentualDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualDespesaAcessoria, gridBagConstraints);

        lblValorDespesaAcessoria.setText("Valor Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDespesaAcessoria, gridBagConstraints);

        txtValorDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtValorDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorDespesaAcessoria, gridBagConstraints);

        // The comissão field is added before its caption. With explicit cells, the order of the
        // add calls does not change the layout.
        txtPercentualComissao.setMinimumSize(new Dimension(110, 25));
        txtPercentualComissao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresAcessorios.add(txtPercentualComissao, gridBagConstraints);

        lblPercentualComissao.setText("% Comissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresAcessorios.add(lblPercentualComissao, gridBagConstraints);

        lblPercentualTributos.setText("% Tributos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercentualTributos, gridBagConstraints);

        txtPercentualTributos.setMinimumSize(new Dimension(110, 25));
        txtPercentualTributos.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercentualTributos, gridBagConstraints);

        lblValorTributos.setText("Valor Tributos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorTributos, gridBagConstraints);

        txtValorTributos.setMinimumSize(new Dimension(110, 25));
        txtValorTributos.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorTributos, gridBagConstraints);

        lblValorPartida.setText("Valor Partida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorPartida, gridBagConstraints);

        txtValorPartida.setMinimumSize(new Dimension(110, 25));
        txtValorPartida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtValorPartida, gridBagConstraints);

        lblValorDescontoPromo.setText("Valor Desconto Promocional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresAcessorios.add(lblValorDescontoPromo, gridBagConstraints);

        lblPercDescontoPromo.setText("% Desconto Promocional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(lblPercDescontoPromo, gridBagConstraints);

        txtPercDescontoPromo.setMinimumSize(new Dimension(110, 25));
        txtPercDescontoPromo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtPercDescontoPromo, gridBagConstraints);

        txtVlrDescontoPromo.setMinimumSize(new Dimension(110, 25));
        txtVlrDescontoPromo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresAcessorios.add(txtVlrDescontoPromo, gridBagConstraints);

        // The values panel spans both columns under the boxes and takes the spare space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValorAcessorios.add(pnlValoresAcessorios, gridBagConstraints);

        contatoTabbedPane1.addTab("Valor Acessórios", pnlValorAcessorios);

        // ICMS tab: an inner tabbed pane with its tabs on the left side, named ICMS and ICMS ST.
        contatoTabbedPane3.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        // ICMS values grid of five columns. Rows 0 and 1 hold base, rate, base reduction,
        // tributado and outros. Rows 2 and 3 hold isento, desonerado, valor, simples rate and
        // simples value. Rows 4 and 5 hold operação, deferral percentage, diferimento and não
        // tributado.
        lblIcmsBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(lblIcmsBaseCalculo, gridBagConstraints);

        txtIcmsBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsBaseCalculo, gridBagConstraints);

        lblIcmsAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsAliquota, gridBagConstraints);

        txtIcmsAliquota.setMinimumSize(new Dimension(110, 25));
        txtIcmsAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsAliquota, gridBagConstraints);

        lblIcmsPercentualReducaoBaseCalculo.setText("Perc. Red. BC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsPercentualReducaoBaseCalculo, gridBagConstraints);

        txtIcmsPercentualReducaoBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsPercentualReducaoBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsPercentualReducaoBaseCalculo, gridBagConstraints);

        lblIcmsTributado.setText("ICMS Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsTributado, gridBagConstraints);

        txtIcmsTributado.setMinimumSize(new Dimension(110, 25));
        txtIcmsTributado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsTributado, gridBagConstraints);

        lblIcmsOutros.setText("ICMS Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsOutros, gridBagConstraints);

        txtIcmsOutros.setMinimumSize(new Dimension(110, 25));
        txtIcmsOutros.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsOutros, gridBagConstraints);

        lblIcmsIsento.setText("ICMS Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIcms.add(lblIcmsIsento, gridBagConstraints);

        txtIcmsIsento.setMinimumSize(new Dimension(110, 25));
        txtIcmsIsento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsIsento, gridBagConstraints);

        lblIcmsDesonerado.setText("ICMS Desonerado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDesonerado, gridBagConstraints);

        txtIcmsDesonerado.setMinimumSize(new Dimension(110, 25));
        txtIcmsDesonerado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsDesonerado, gridBagConstraints);

        lblIcmsAliquotaSimples.setText("Alíquota Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsAliquotaSimples, gridBagConstraints);

        txtIcmsAliquotaSimples.setMinimumSize(new Dimension(110, 25));
        txtIcmsAliquotaSimples.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsAliquotaSimples, gridBagConstraints);

        lblIcmsSimples.setText("ICMS Simples");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsSimples, gridBagConstraints);

        txtIcmsSimples.setMinimumSize(new Dimension(110, 25));
        txtIcmsSimples.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsSimples, gridBagConstraints);

        lblIcmsOperacao.setText("ICMS Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIcms.add(lblIcmsOperacao, gridBagConstraints);

        txtIcmsOperacao.setMinimumSize(new Dimension(110, 25));
        txtIcmsOperacao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcms.add(txtIcmsOperacao, gridBagConstraints);

        lblIcmsPercentualDiferimento.setText("Perc. Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsPercentualDiferimento, gridBagConstraints);

        txtIcmsPercentualDiferimento.setMinimumSize(new Dimension(110, 25));
        txtIcmsPercentualDiferimento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsPercentualDiferimento, gridBagConstraints);

        // lblIcmsDiferimento carries ICMS Não Trib. in column 3, over txtIcmsNaoTrib.
        // txtIcmsDiferimento, in column 2, is captioned by lblIcmsDiferimento1.
        lblIcmsDiferimento.setText("ICMS Não Trib.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDiferimento, gridBagConstraints);

        txtIcmsDiferimento.setMinimumSize(new Dimension(110, 25));
        txtIcmsDiferimento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsDiferimento, gridBagConstraints);

        lblIcmsValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsValor, gridBagConstraints);

        txtIcmsValor.setMinimumSize(new Dimension(110, 25));
        txtIcmsValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsValor, gridBagConstraints);

        lblIcmsDiferimento1.setText("ICMS Diferimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIcms.add(lblIcmsDiferimento1, gridBagConstraints);

        txtIcmsNaoTrib.setMinimumSize(new Dimension(110, 25));
        txtIcmsNaoTrib.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcms.add(txtIcmsNaoTrib, gridBagConstraints);

        // ICMS inner tab, top to bottom: incidence in row 1, modality in row 3, the values grid in
        // row 4, the exemption reason in row 6, and the poverty-fund box in row 7, which takes the
        // spare space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlValoresIcms, gridBagConstraints);

        // Fundo de Combate a Pobreza box, with base, rate and value side by side.
        pnlFundoCombatePobreza.setBorder(BorderFactory.createTitledBorder("Fundo de Combate a Pobreza"));

        txtFundoCombatePobrezaBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaBaseCalculo, gridBagConstraints);

        lblFundoCombatePobrezaBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaBaseCalculo, gridBagConstraints);

        lblFundoCombatePobrezaAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaAliquota, gridBagConstraints);

        txtFundoCombatePobrezaAliquota.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaAliquota, gridBagConstraints);

        lblFundoCombatePobrezaValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(lblFundoCombatePobrezaValor, gridBagConstraints);

        txtFundoCombatePobrezaValor.setMinimumSize(new Dimension(110, 25));
        txtFundoCombatePobrezaValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFundoCombatePobreza.add(txtFundoCombatePobrezaValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlFundoCombatePobreza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlIncidenciaIcms, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlModalidadeIcms, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcms.add(pnlMotivoDesoneracaoIcms, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS", pnlIcmsIcms);

        // ICMS ST tab: retained base, rate and value in one row.
        lblIcmsStBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcmsSt.add(lblIcmsStBaseCalculo, gridBagConstraints);

        txtIcmsStBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtIcmsStBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIcmsSt.add(txtIcmsStBaseCalculo, gridBagConstraints);

        lblIcmsStAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(lblIcmsStAliquota, gridBagConstraints);

        txtIcmsStAliquota.setMinimumSize(new Dimension(110, 25));
        txtIcmsStAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(txtIcmsStAliquota, gridBagConstraints);

        lblIcmsStValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(lblIcmsStValor, gridBagConstraints);

        txtIcmsStValor.setMinimumSize(new Dimension(110, 25));
        txtIcmsStValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIcmsSt.add(txtIcmsStValor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIcmsIcmsSt.add(pnlValoresIcmsSt, gridBagConstraints);

        contatoTabbedPane3.addTab("ICMS ST", pnlIcmsIcmsSt);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlIcms.add(contatoTabbedPane3, gridBagConstraints);

        contatoTabbedPane1.addTab("ICMS", pnlIcms);

        // IPI tab: incidence in row 1, enquadramento class in row 2 and the values grid in row 3.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlClasseEnquadramentoIpi, gridBagConstraints);

        // IPI grid: rate, tributado, isento, outros and indústria in rows 0 and 1, then
        // observação, comércio and quantity sold in rows 2 and 3.
        lblIpiAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(lblIpiAliquota, gridBagConstraints);

        txtIpiAliquota.setMinimumSize(new Dimension(110, 25));
        txtIpiAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(txtIpiAliquota, gridBagConstraints);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiTributado, gridBagConstraints);

        txtIpiTributado.setMinimumSize(new Dimension(110, 25));
        txtIpiTributado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiTributado, gridBagConstraints);

        lblIpiIsento.setText("IPI Isento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiIsento, gridBagConstraints);

        txtIpiIsento.setMinimumSize(new Dimension(110, 25));
        txtIpiIsento.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiIsento, gridBagConstraints);

        lblIpiOutros.setText("IPI Outros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiOutros, gridBagConstraints);

        txtIpiOutros.setMinimumSize(new Dimension(110, 25));
        txtIpiOutros.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiOutros, gridBagConstraints);

        lblIpiIndustria.setText("IPI Indústria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(lblIpiIndustria, gridBagConstraints);

        txtIpiIndustria.setMinimumSize(new Dimension(110, 25));
        txtIpiIndustria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiIndustria, gridBagConstraints);

        lblIpiObservacao.setText("IPI Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresIpi.add(lblIpiObservacao, gridBagConstraints);

        txtIpiObservacao.setMinimumSize(new Dimension(110, 25));
        txtIpiObservacao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresIpi.add(txtIpiObservacao, gridBagConstraints);

        lblIpiComercio.setText("IPI Comércio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIpi.add(lblIpiComercio, gridBagConstraints);

        txtIpiComercio.setMinimumSize(new Dimension(110, 25));
        txtIpiComercio.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiComercio, gridBagConstraints);

        lblIpiQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresIpi.add(lblIpiQuantidadeVendida, gridBagConstraints);

        txtIpiQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtIpiQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresIpi.add(txtIpiQuantidadeVendida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlValoresIpi, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlIpi.add(pnlIncidenciaIpi, gridBagConstraints);

        contatoTabbedPane1.addTab("IPI", pnlIpi);

        // Pis/Cofins tab: an inner tabbed pane with its tabs on the left, one per tax. Each tax
        // tab has its incidence in row 0, its values in row 2 and its nature of revenue below
        // them.
        contatoTabbedPane4.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        // PIS values: base, rate, value, rate per quantity and quantity sold in one row. The
        // COFINS grid further down mirrors it.
        lblPisBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresPis.add(lblPisBaseCalculo, gridBagConstraints);

        txtPisBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtPisBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresPis.add(txtPisBaseCalculo, gridBagConstraints);

        lblPisAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisAliquota, gridBagConstraints);

        txtPisAliquota.setMinimumSize(new Dimension(110, 25));
        txtPisAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisAliquota, gridBagConstraints);

        lblPisValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisValor, gridBagConstraints);

        txtPisValor.setMinimumSize(new Dimension(110, 25));
        txtPisValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisValor, gridBagConstraints);

        lblPisAliquotaQuantidade.setText("Alíquota Qtd.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisAliquotaQuantidade, gridBagConstraints);

        txtPisAliquotaQuantidade.setMinimumSize(new Dimension(110, 25));
        txtPisAliquotaQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisAliquotaQuantidade, gridBagConstraints);

        lblPisQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(lblPisQuantidadeVendida, gridBagConstraints);

        txtPisQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtPisQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresPis.add(txtPisQuantidadeVendida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlValoresPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlNaturezaReceitaPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPis.add(pnlIncidenciaPis, gridBagConstraints);

        contatoTabbedPane4.addTab("Pis", pnlPis);

        lblCofinsBaseCalculo.setText("Base de Cálculo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresCofins.add(lblCofinsBaseCalculo, gridBagConstraints);

        txtCofinsBaseCalculo.setMinimumSize(new Dimension(110, 25));
        txtCofinsBaseCalculo.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresCofins.add(txtCofinsBaseCalculo, gridBagConstraints);

        lblCofinsAliquota.setText("Alíquota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsAliquota, gridBagConstraints);

        txtCofinsAliquota.setMinimumSize(new Dimension(110, 25));
        txtCofinsAliquota.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsAliquota, gridBagConstraints);

        lblCofinsValor.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsValor, gridBagConstraints);

        txtCofinsValor.setMinimumSize(new Dimension(110, 25));
        txtCofinsValor.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsValor, gridBagConstraints);

        lblCofinsAliquotaQuantidade.setText("Alíquota Qtd.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsAliquotaQuantidade, gridBagConstraints);

        txtCofinsAliquotaQuantidade.setMinimumSize(new Dimension(110, 25));
        txtCofinsAliquotaQuantidade.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsAliquotaQuantidade, gridBagConstraints);

        lblCofinsQuantidadeVendida.setText("Qtd. Vendida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(lblCofinsQuantidadeVendida, gridBagConstraints);

        txtCofinsQuantidadeVendida.setMinimumSize(new Dimension(110, 25));
        txtCofinsQuantidadeVendida.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresCofins.add(txtCofinsQuantidadeVendida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlValoresCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlNaturezaReceitaCofins, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCofins.add(pnlIncidenciaCofins, gridBagConstraints);

        contatoTabbedPane4.addTab("Cofins", pnlCofins);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlPisCofins.add(contatoTabbedPane4, gridBagConstraints);

        contatoTabbedPane1.addTab("Pis/Cofins", pnlPisCofins);

        // The CBS/IBS tab is the sub-panel itself, without a wrapper.
        contatoTabbedPane1.addTab("CBS/IBS", pnlCbsIbsPanelFrame);

        // Outros tab: an inner tabbed pane with its tabs on the left, holding
        // Conversão/Exportação, RAT and Medicamentos.
        pnlMedicamentos.setTabPlacement(javax.swing.JTabbedPane.LEFT);

        // Conversão/Exportação tab: the conversion factor in column 1, rows 0 and 1. Below it are
        // the tributary unit, unit price and quantity in rows 2 and 3, and the commercial unit
        // price and quantity in rows 4 and 5.
        lblFatorConversao.setText("Fator Conversão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblFatorConversao, gridBagConstraints);

        txtFatorConversao.setMinimumSize(new Dimension(110, 25));
        txtFatorConversao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtFatorConversao, gridBagConstraints);

        lblUnidadeMedidaTributario.setText("Unidade de Medida Tributário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblUnidadeMedidaTributario, gridBagConstraints);

        cmbUnidadeMedidaTributario.setMinimumSize(new Dimension(300, 25));
        cmbUnidadeMedidaTributario.setPreferredSize(new Dimension(300, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(cmbUnidadeMedidaTributario, gridBagConstraints);

        lblValorUnitarioTributario.setText("Vr. Unit. Tributário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblValorUnitarioTributario, gridBagConstraints);

        txtValorUnitarioTributario.setMinimumSize(new Dimension(110, 25));
        txtValorUnitarioTributario.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtValorUnitarioTributario, gridBagConstraints);

        lblQuantidadeTributaria.setText("Qtd. Tributária");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblQuantidadeTributaria, gridBagConstraints);

        txtQuantidadeTributaria.setMinimumSize(new Dimension(110, 25));
        txtQuantidadeTributaria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtQuantidadeTributaria, gridBagConstraints);

        lblValorUnitarioComercial.setText("Vr. Unit. Comercial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblValorUnitarioComercial, gridBagConstraints);

        txtValorUnitarioComercial.setMinimumSize(new Dimension(110, 25));
        txtValorUnitarioComercial.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtValorUnitarioComercial, gridBagConstraints);

        lblQuantidadeComercial.setText("Qtd. Comercial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConversaoExportacao.add(lblQuantidadeComercial, gridBagConstraints);

        txtQuantidadeComercial.setMinimumSize(new Dimension(110, 25));
        txtQuantidadeComercial.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConversaoExportacao.add(txtQuantidadeComercial, gridBagConstraints);

        pnlMedicamentos.addTab("Conversão/Exportação", pnlConversaoExportacao);

        // RAT tab: the same eight percentage and value fields as the values panel of Valor
        // Acessórios, laid out the same way but bound to the item's Rat attributes.
        lblRatPercentualFrete.setText("% Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(lblRatPercentualFrete, gridBagConstraints);

        txtRatPercentualFrete.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(txtRatPercentualFrete, gridBagConstraints);

        lblRatValorFrete.setText("Valor Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatValorFrete, gridBagConstraints);

        txtRatValorFrete.setMinimumSize(new Dimension(110, 25));
        txtRatValorFrete.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorFrete, gridBagConstraints);

        lblRatPercentualDesconto.setText("% Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatPercentualDesconto, gridBagConstraints);

        txtRatPercentualDesconto.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatPercentualDesconto, gridBagConstraints);

        lblRatValorDesconto.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(lblRatValorDesconto, gridBagConstraints);

        txtRatValorDesconto.setMinimumSize(new Dimension(110, 25));
        txtRatValorDesconto.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorDesconto, gridBagConstraints);

        lblRatPercentualSeguro.setText("% Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlValoresRat.add(lblRatPercentualSeguro, gridBagConstraints);

        txtRatPercentualSeguro.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlValoresRat.add(txtRatPercentualSeguro, gridBagConstraints);

        lblRatValorSeguro.setText("Valor Seguro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatValorSeguro, gridBagConstraints);

        txtRatValorSeguro.setMinimumSize(new Dimension(110, 25));
        txtRatValorSeguro.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorSeguro, gridBagConstraints);

        lblRatPercentualDespesaAcessoria.setText("% Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatPercentualDespesaAcessoria, gridBagConstraints);

        txtRatPercentualDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtRatPercentualDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatPercentualDespesaAcessoria, gridBagConstraints);

        lblRatValorDespesaAcessoria.setText("Valor Desp. Aces.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlValoresRat.add(lblRatValorDespesaAcessoria, gridBagConstraints);

        txtRatValorDespesaAcessoria.setMinimumSize(new Dimension(110, 25));
        txtRatValorDespesaAcessoria.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresRat.add(txtRatValorDespesaAcessoria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlRat.add(pnlValoresRat, gridBagConstraints);

        pnlMedicamentos.addTab("RAT", pnlRat);

        // Medicamentos tab: captions in row 0 over fields in row 1. lblAliquotaIRRF24 reads Nº
        // Lote Fabricacao, lblValorFunrural2 reads Data Validade and lblAliquotaFunrural2 reads
        // Data Fabricação.
        lblAliquotaIRRF24.setText("Nº Lote Fabricacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 3);
        contatoPanel1.add(lblAliquotaIRRF24, gridBagConstraints);

        // With no grid position, this label follows the previous one in row 0, so it lands in
        // column 1, above txtDataValidade.
        lblValorFunrural2.setText("Data Validade");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 8, 0, 0);
        contatoPanel1.add(lblValorFunrural2, gridBagConstraints);

        lblAliquotaFunrural2.setText("Data Fabricação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 7, 0, 3);
        contatoPanel1.add(lblAliquotaFunrural2, gridBagConstraints);

        txtDataFabricacao.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataFabricacao, gridBagConstraints);

        txtDataValidade.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataValidade, gridBagConstraints);

        txtNumeroLoteFabricacao.setMinimumSize(new Dimension(100, 18));
        txtNumeroLoteFabricacao.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtNumeroLoteFabricacao, gridBagConstraints);

        pnlMedicamentos.addTab("Medicamentos", contatoPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlOutros.add(pnlMedicamentos, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", pnlOutros);

        // Pedido tab: item number and order number side by side, with the representative finder
        // below.
        lblNumeroItemPedido.setText("Nr. Item Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlNumeroItemPedidoNumeroPedido.add(lblNumeroItemPedido, gridBagConstraints);

        txtNumeroItemPedido.setMinimumSize(new Dimension(110, 25));
        txtNumeroItemPedido.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlNumeroItemPedidoNumeroPedido.add(txtNumeroItemPedido, gridBagConstraints);

        lblNumeroPedido.setText("Nr. Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNumeroItemPedidoNumeroPedido.add(lblNumeroPedido, gridBagConstraints);

        txtNumeroPedido.setMinimumSize(new Dimension(110, 25));
        txtNumeroPedido.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNumeroItemPedidoNumeroPedido.add(txtNumeroPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(pnlNumeroItemPedidoNumeroPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(pnlRepresentante, gridBagConstraints);

        contatoTabbedPane1.addTab("Pedido", pnlPedido);

        // The tabbed pane goes in row 1 of the panel, under the toolbar, and fills all the
        // remaining space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(contatoTabbedPane1, gridBagConstraints);
    }

    private void btnDepurarParametrizacaoActionPerformed(ActionEvent evt) {
        // Delegates to the no-argument overload further down, which shows the debug report.
        btnDepurarParametrizacaoActionPerformed();
    }

    private void btnRecarregarActionPerformed(ActionEvent evt) {
        // Delegates to the no-argument overload further down, which repeats both searches.
        btnRecarregarActionPerformed();
    }

    /**
     * Copies the NFCeItem in currentObject into every tab. It also keeps the item's four tax parts
     * in fields, so that screenToCurrentObject can reuse them.
     */
    @Override
    public void currentObjectToScreen() {
        NFCeItem vo = (NFCeItem) currentObject;
        // Nothing happens when currentObject is null, and the form keeps whatever it showed
        // before.
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            pnlProduto.setAndShowCurrentObject(vo.getProduto());
            pnlGradeCor.setAndShowCurrentObject(vo.getGradeCor());
            pnlLoteFabricacao.setAndShowCurrentObject(vo.getLoteFabricacao());
            pnlCentroEstoque.setAndShowCurrentObject(vo.getCentroEstoque());
            
            // The fiscal model combo gets a one-element model holding only the item's model, so a
            // shown item offers no other choice.
            DefaultComboBoxModel dm = new DefaultComboBoxModel();
            dm.addElement(vo.getModeloFiscal());
            cmbModeloFiscal.setModel(dm);

            // Selecting the model may fire itemStateChanged and so run setDadosModeloFiscal, which
            // writes incidences, CFOP and the stock flag. The item's own values for those fields
            // are written further down, after this call, and therefore prevail. They must stay
            // below this point.
            cmbModeloFiscal.setSelectedItem(vo.getModeloFiscal());
            // Valor Unitário and Quantidade on the Item tab show the commercial unit price and
            // commercial quantity.
            txtValorUnitario.setDouble(vo.getValorUnitarioComercial());
            txtValorTotal.setDouble(vo.getValorTotal());
            txtValorTotalBruto.setDouble(vo.getValorTotalBruto());
            txtQuantidade.setDouble(vo.getQuantidadeComercial());
            txtInformacaoAdicionalItem.setText(vo.getInfAdicionalProd());
            pnlCfop.setAndShowCurrentObject(vo.getCfop());
            chkMovimentaEstoqueFisico.setSelectedFlag(vo.getMovimentacaoFisica());

            // Flag 1 selects Percentual and flag 0 selects Valor. Any other value selects neither
            // radio and leaves the pair as it was. screenToCurrentObject maps the radios back with
            // the same numbers.
            if (isEquals(vo.getPercValorFrete(), (short) 1)) {
                rdbFretePercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorFrete(), (short) 0)) {
                rdbFreteValor.setSelected(true);
            }
            // The typed percentage and value of each box come from the Inf attributes. These are
            // distinct from the attributes shown in the values panel further down.
            txtFretePercentual.setDouble(vo.getPercentualFreteInf());
            txtFreteValor.setDouble(vo.getValorFreteInf());

            if (isEquals(vo.getPercValorDesconto(), (short) 1)) {
                rdbDescontoPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorDesconto(), (short) 0)) {
                rdbDescontoValor.setSelected(true);
            }
            txtDescontoPercentual.setDouble(vo.getPercentualDescontoInf());
            txtDescontoValor.setDouble(vo.getValorDescontoInf());

            if (isEquals(vo.getPercValorSeguro(), (short) 1)) {
                rdbSeguroPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorSeguro(), (short) 0)) {
                rdbSeguroValor.setSelected(true);
            }
            txtSeguroPercentual.setDouble(vo.getPercentualSeguroInf());
            txtSeguroValor.setDouble(vo.getValorSeguroInf());

            if (isEquals(vo.getPercValorDespAcess(), (short) 1)) {
                rdbDespesaAcessoriaPercentual.setSelected(true);
            } else if (isEquals(vo.getPercValorDespAcess(), (short) 0)) {
                rdbDespesaAcessoriaValor.setSelected(true);
            }
            txtDespesaAcessoriaPercentual.setDouble(vo.getPercentualDespAcessInf());
            txtDespesaAcessoriaValor.setDouble(vo.getValorDespesasAcessoriasInf());

            txtVlrDescontoPromo.setDouble(vo.getValorDescontoPromocional());
            txtPercDescontoPromo.setDouble(vo.getPercentualDescontoPromocional());

            // The values panel shows the attributes confirmAction reads, such as valorDesconto and
            // valorFrete, plus commission, taxes and partida.
            txtPercentualFrete.setDouble(vo.getPercentualFrete());
            txtValorFrete.setDouble(vo.getValorFrete());
            txtPercentualDesconto.setDouble(vo.getPercentualDesconto());
            txtValorDesconto.setDouble(vo.getValorDesconto());
            txtPercentualSeguro.setDouble(vo.getPercentualSeguro());
            txtValorSeguro.setDouble(vo.getValorSeguro());
            txtPercentualDespesaAcessoria.setDouble(vo.getPercentualDespAcess());
            txtValorDespesaAcessoria.setDouble(vo.getValorDespesasAcessorias());
            txtPercentualComissao.setDouble(vo.getPercentualComissao());
            txtPercentualTributos.setDouble(vo.getPercTributosPrevistos());
            txtValorTributos.setDouble(vo.getValorTotalTributos());
            txtValorPartida.setDouble(vo.getValorPartida());

//            ICMS
            nFCeItemICMS = vo.getIcms();
            // The item's ICMS object was kept in nFCeItemICMS just above. getIcms() is called here
            // without a null check, so any item shown must carry ICMS, IPI, PIS and COFINS parts,
            // as every item built by screenToCurrentObject does.
            pnlIncidenciaIcms.setAndShowCurrentObject(vo.getIcms().getIncidenciaIcms());
            pnlModalidadeIcms.setAndShowCurrentObject(vo.getIcms().getModalidadeIcms());
            pnlMotivoDesoneracaoIcms.setAndShowCurrentObject(vo.getIcms().getMotivoDesoneracaoIcms());
            txtIcmsBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcms());
            txtIcmsAliquota.setDouble(vo.getIcms().getAliquotaIcms());
            txtIcmsPercentualReducaoBaseCalculo.setDouble(vo.getIcms().getPercRedBCIcms());
            txtIcmsTributado.setDouble(vo.getIcms().getValorIcmsTributado());
            txtIcmsOutros.setDouble(vo.getIcms().getValorIcmsOutros());
            txtIcmsIsento.setDouble(vo.getIcms().getValorIcmsIsento());
            txtIcmsNaoTrib.setDouble(vo.getIcms().getVrNaoTribIcms());
            txtIcmsDesonerado.setDouble(vo.getIcms().getValorIcmsDesonerado());
            txtIcmsValor.setDouble(vo.getIcms().getValorIcms());
            txtIcmsAliquotaSimples.setDouble(vo.getIcms().getAliquotaIcmsSimples());
            txtIcmsSimples.setDouble(vo.getIcms().getValorIcmsSimples());
            txtIcmsOperacao.setDouble(vo.getIcms().getValoricmsOperacao());
            txtIcmsPercentualDiferimento.setDouble(vo.getIcms().getPercDiferimento());
            txtIcmsDiferimento.setDouble(vo.getIcms().getValorIcmsDiferimento());
            // The poverty-fund amounts and the retained ICMS ST amounts come from the same ICMS
            // object.
            txtFundoCombatePobrezaBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcmsFundoCombPobreza());
            txtFundoCombatePobrezaAliquota.setDouble(vo.getIcms().getAliquotaIcmsFundoCombPobreza());
            txtFundoCombatePobrezaValor.setDouble(vo.getIcms().getValorIcmsFundoCombPobreza());
            txtIcmsStBaseCalculo.setDouble(vo.getIcms().getValorBcCalculoIcmsStRetido());
            txtIcmsStAliquota.setDouble(vo.getIcms().getAliquotaIcmsSTRetido());
            txtIcmsStValor.setDouble(vo.getIcms().getValorIcmsStRetido());
//            IPI
            nFCeItemIpi = vo.getIpi();
            // IPI incidence, enquadramento class and amounts, read from the object kept in
            // nFCeItemIpi.
            pnlIncidenciaIpi.setAndShowCurrentObject(vo.getIpi().getIncidenciaIpi());
            pnlClasseEnquadramentoIpi.setAndShowCurrentObject(vo.getIpi().getClasseEnqIpi());
            txtIpiAliquota.setDouble(vo.getIpi().getAliquota());
            txtIpiTributado.setDouble(vo.getIpi().getValorIpiTributado());
            txtIpiIsento.setDouble(vo.getIpi().getValorIpiIsento());
            txtIpiOutros.setDouble(vo.getIpi().getValorIpiOutros());
            txtIpiIndustria.setDouble(vo.getIpi().getValorIpiIndustria());
            txtIpiObservacao.setDouble(vo.getIpi().getValorIpiObservacao());
            txtIpiComercio.setDouble(vo.getIpi().getValorIpiComercio());
            txtIpiQuantidadeVendida.setDouble(vo.getIpi().getQuantidadeVendida());
//            PIS
            nFCeItemPis = vo.getPis();
            // PIS incidence, amounts and nature of revenue, read from the object kept in
            // nFCeItemPis. The COFINS block after it follows the same order.
            pnlIncidenciaPis.setAndShowCurrentObject(vo.getPis().getIncidenciaPisCofins());
            txtPisBaseCalculo.setDouble(vo.getPis().getValorBaseCalculo());
            txtPisAliquota.setDouble(vo.getPis().getAliquota());
            txtPisValor.setDouble(vo.getPis().getValor());
            txtPisAliquotaQuantidade.setDouble(vo.getPis().getAliquotaQuantidade());
            txtPisQuantidadeVendida.setDouble(vo.getPis().getQuantidadeVendida());
            pnlNaturezaReceitaPis.setAndShowCurrentObject(vo.getPis().getNatReceitaPisCofins());
//            COFINS
            nFCeItemCofins = vo.getCofins();
            pnlIncidenciaCofins.setAndShowCurrentObject(vo.getCofins().getIncidenciaPisCofins());
            txtCofinsBaseCalculo.setDouble(vo.getCofins().getValorBaseCalculo());
            txtCofinsAliquota.setDouble(vo.getCofins().getAliquota());
            txtCofinsValor.setDouble(vo.getCofins().getValor());
            txtCofinsAliquotaQuantidade.setDouble(vo.getCofins().getAliquotaQuantidade());
            txtCofinsQuantidadeVendida.setDouble(vo.getCofins().getQuantidadeVendida());
            pnlNaturezaReceitaCofins.setAndShowCurrentObject(vo.getCofins().getNatReceitaPisCofins());

            //Dados Tributários
            txtFatorConversao.setDouble(vo.getFatorConversao());
            // Tributary data for the Conversão/Exportação tab. The unit is chosen by object from
            // the entries afterShow loaded.
            cmbUnidadeMedidaTributario.setSelectedItem(vo.getUnidadeMedidaTrib());
            txtValorUnitarioTributario.setDouble(vo.getValorUnitarioTributario());
            txtQuantidadeTributaria.setDouble(vo.getQuantidadeTributaria());
            txtValorUnitarioComercial.setDouble(vo.getValorUnitarioComercial());
            txtQuantidadeComercial.setDouble(vo.getQuantidadeComercial());
            // RAT percentages and values, one pair for each kind of accessory charge.
            txtRatPercentualFrete.setDouble(vo.getPercentualFreteRat());
            txtRatValorFrete.setDouble(vo.getValorFreteRat());
            txtRatPercentualDesconto.setDouble(vo.getPercentualDescontoRat());
            txtRatValorDesconto.setDouble(vo.getValorDescontoRat());
            txtRatPercentualSeguro.setDouble(vo.getPercentualSeguroRat());
            txtRatValorSeguro.setDouble(vo.getValorSeguroRat());
            txtRatPercentualDespesaAcessoria.setDouble(vo.getPercentualDespAcessRat());
            txtRatValorDespesaAcessoria.setDouble(vo.getValorDespesasAcessoriasRat());
            // an item whose status is not affirmative is shown as cancelled
            if (!ToolMethods.isAffirmative(vo.getStatus())) {
                chcItemCancelado.setSelected(true);
            } else {
                chcItemCancelado.setSelected(false);
            }

            // Representative finder on the Pedido tab.
            pnlRepresentante.setAndShowCurrentObject(vo.getRepresentante());
            // CEST and NCM are set and then shown with two separate calls on the disabled finders.
            pnlCestItem.setCurrentObject(vo.getCest());
            pnlCestItem.currentObjectToScreen();

            pnlNcmItem.setCurrentObject(vo.getNcm());
            pnlNcmItem.currentObjectToScreen();

            // The lot number and dates on the Medicamentos tab come from the item's own
            // attributes, not from the lot finder.
            txtNumeroLoteFabricacao.setText(vo.getNrLoteFabricacao());

            txtDataValidade.setCurrentDate(vo.getDataValidade());
            txtDataFabricacao.setCurrentDate(vo.getDataFabricacao());

            txtSerialForSinc.setText(vo.getSerialForSinc());

            // The CBS and IBS parts are wrapped in the NFC-e adapters, which is the form in which
            // the panel reads them.
            pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsItemNFCeAdapter(vo.getCbs()), new IbsItemNFCeAdapter(vo.getIbs()));

            // Like the fiscal model combo, the parametrization combo gets a one-element model
            // holding the item's saved parametrization.
            dm = new DefaultComboBoxModel();
            dm.addElement(vo.getParamTribCbsIbsClass());
            cmbParametrizacaoCbsIbs.setModel(dm);
            cmbParametrizacaoCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());
        }
    }

    /**
     * Builds a new NFCeItem from the widgets and stores it in currentObject as the last step. The
     * four tax parts come from the fields currentObjectToScreen filled, while CBS and IBS are
     * always new.
     */
    @Override
    public void screenToCurrentObject() {
        // Attributes not set below keep whatever a new NFCeItem starts with.
        NFCeItem vo = new NFCeItem();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setProduto((Produto) pnlProduto.getCurrentObject());
        vo.setGradeCor((GradeCor) pnlGradeCor.getCurrentObject());
        // The lot is read through getLoteFabricacao, which returns the value objectFindChanged
        // stored with setLoteFabricacao.
        vo.setLoteFabricacao(pnlLoteFabricacao.getLoteFabricacao());
        vo.setCentroEstoque((CentroEstoque) pnlCentroEstoque.getCurrentObject());
        // The model is whatever the one-element combo holds: either the item's saved model or the
        // one findModeloFiscal found.
        vo.setModeloFiscal((ModeloFiscal) cmbModeloFiscal.getSelectedItem());
        // Commercial unit price and quantity are read from the Item tab fields.
        vo.setValorUnitarioComercial(txtValorUnitario.getDouble());
        vo.setValorUnitarioTributario(txtValorUnitarioTributario.getDouble());
        vo.setValorTotal(txtValorTotal.getDouble());
        vo.setValorTotalBruto(txtValorTotalBruto.getDouble());
        vo.setQuantidadeComercial(txtQuantidade.getDouble());
        vo.setQuantidadeTributaria(txtQuantidadeTributaria.getDouble());
        vo.setInfAdicionalProd(txtInformacaoAdicionalItem.getText());
        vo.setCfop((Cfop) pnlCfop.getCurrentObject());
        vo.setMovimentacaoFisica(chkMovimentaEstoqueFisico.isSelectedFlag());
        // Percentual writes 1 and Valor writes 0, matching what currentObjectToScreen reads. With
        // neither radio on, the flag is left unset. The same pattern repeats for desconto, seguro
        // and despesa.
        if (rdbFretePercentual.isSelected()) {
            vo.setPercValorFrete((short) 1);
        } else if (rdbFreteValor.isSelected()) {
            vo.setPercValorFrete((short) 0);
        }
        vo.setPercentualFreteInf(txtFretePercentual.getDouble());
        vo.setValorFreteInf(txtFreteValor.getDouble());
        if (rdbDescontoPercentual.isSelected()) {
            vo.setPercValorDesconto((short) 1);
        } else if (rdbDescontoValor.isSelected()) {
            vo.setPercValorDesconto((short) 0);
        }
        vo.setPercentualDescontoInf(txtDescontoPercentual.getDouble());
        vo.setValorDescontoInf(txtDescontoValor.getDouble());
        if (rdbSeguroPercentual.isSelected()) {
            vo.setPercValorSeguro((short) 1);
        } else if (rdbSeguroValor.isSelected()) {
            vo.setPercValorSeguro((short) 0);
        }
        vo.setPercentualSeguroInf(txtSeguroPercentual.getDouble());
        vo.setValorSeguroInf(txtSeguroValor.getDouble());
        if (rdbDespesaAcessoriaPercentual.isSelected()) {
            vo.setPercValorDespAcess((short) 1);
        } else if (rdbDespesaAcessoriaValor.isSelected()) {
            vo.setPercValorDespAcess((short) 0);
        }
        vo.setPercentualDespAcessInf(txtDespesaAcessoriaPercentual.getDouble());
        vo.setValorDespesasAcessoriasInf(txtDespesaAcessoriaValor.getDouble());
        // The promotional values cannot be typed, so they go back exactly as shown.
        vo.setValorDescontoPromocional(txtVlrDescontoPromo.getDouble());
        vo.setPercentualDescontoPromocional(txtPercDescontoPromo.getDouble());
        // These values-panel attributes are the ones confirmAction combines into the net total.
        vo.setPercentualFrete(txtPercentualFrete.getDouble());
        vo.setValorFrete(txtValorFrete.getDouble());
        vo.setPercentualDesconto(txtPercentualDesconto.getDouble());
        vo.setValorDesconto(txtValorDesconto.getDouble());
        vo.setPercentualSeguro(txtPercentualSeguro.getDouble());
        vo.setValorSeguro(txtValorSeguro.getDouble());
        vo.setPercentualDespAcess(txtPercentualDespesaAcessoria.getDouble());
        vo.setValorDespesasAcessorias(txtValorDespesaAcessoria.getDouble());
        vo.setPercentualComissao(txtPercentualComissao.getDouble());
        vo.setPercTributosPrevistos(txtPercentualTributos.getDouble());
        vo.setValorTotalTributos(txtValorTributos.getDouble());
        vo.setValorPartida(txtValorPartida.getDouble());
        // After clearScreen this creates a new ICMS object; after a display it reuses the item's
        // object. In both cases every field the ICMS tab shows is then overwritten from the
        // widgets.
        if (nFCeItemICMS == null) {
            nFCeItemICMS = new NFCeItemICMS();
        }
        vo.setIcms(nFCeItemICMS);
        vo.getIcms().setIncidenciaIcms((IncidenciaIcms) pnlIncidenciaIcms.getCurrentObject());
        vo.getIcms().setModalidadeIcms((ModalidadeIcms) pnlModalidadeIcms.getCurrentObject());
        vo.getIcms().setValorBcCalculoIcms(txtIcmsBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcms(txtIcmsAliquota.getDouble());
        vo.getIcms().setPercRedBCIcms(txtIcmsPercentualReducaoBaseCalculo.getDouble());
        vo.getIcms().setValorIcmsTributado(txtIcmsTributado.getDouble());
        vo.getIcms().setValorIcmsOutros(txtIcmsOutros.getDouble());
        vo.getIcms().setValorIcmsIsento(txtIcmsIsento.getDouble());
        vo.getIcms().setVrNaoTribIcms(txtIcmsNaoTrib.getDouble());
        vo.getIcms().setValorIcmsDesonerado(txtIcmsDesonerado.getDouble());
        vo.getIcms().setValorIcms(txtIcmsValor.getDouble());
        vo.getIcms().setAliquotaIcmsSimples(txtIcmsAliquotaSimples.getDouble());
        vo.getIcms().setValorIcmsSimples(txtIcmsSimples.getDouble());
        vo.getIcms().setValoricmsOperacao(txtIcmsOperacao.getDouble());
        vo.getIcms().setPercDiferimento(txtIcmsPercentualDiferimento.getDouble());
        vo.getIcms().setValorIcmsDiferimento(txtIcmsDiferimento.getDouble());
        vo.getIcms().setValorIcmsSimples(txtIcmsSimples.getDouble());
        vo.getIcms().setMotivoDesoneracaoIcms((MotivoDesoneracaoIcms) pnlMotivoDesoneracaoIcms.getCurrentObject());
        vo.getIcms().setValorBcCalculoIcmsFundoCombPobreza(txtFundoCombatePobrezaBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcmsFundoCombPobreza(txtFundoCombatePobrezaAliquota.getDouble());
        vo.getIcms().setValorIcmsFundoCombPobreza(txtFundoCombatePobrezaValor.getDouble());
        vo.getIcms().setValorBcCalculoIcmsStRetido(txtIcmsStBaseCalculo.getDouble());
        vo.getIcms().setAliquotaIcmsSTRetido(txtIcmsStAliquota.getDouble());
        vo.getIcms().setValorIcmsStRetido(txtIcmsStValor.getDouble());
        // IPI follows the ICMS pattern: reuse the object when present, create it when null, then
        // overwrite what the tab shows.
        if (nFCeItemIpi == null) {
            nFCeItemIpi = new NFCeItemIpi();
        }
        vo.setIpi(nFCeItemIpi);
        vo.getIpi().setIncidenciaIpi((IncidenciaIpi) pnlIncidenciaIpi.getCurrentObject());
        vo.getIpi().setClasseEnqIpi((ClasseEnquadramentoIPI) pnlClasseEnquadramentoIpi.getCurrentObject());
        vo.getIpi().setAliquota(txtIpiAliquota.getDouble());
        vo.getIpi().setValorIpiTributado(txtIpiTributado.getDouble());
        vo.getIpi().setValorIpiIsento(txtIpiIsento.getDouble());
        vo.getIpi().setValorIpiOutros(txtIpiOutros.getDouble());
        vo.getIpi().setValorIpiIndustria(txtIpiIndustria.getDouble());
        vo.getIpi().setValorIpiObservacao(txtIpiObservacao.getDouble());
        vo.getIpi().setValorIpiComercio(txtIpiComercio.getDouble());
        vo.getIpi().setQuantidadeVendida(txtIpiQuantidadeVendida.getDouble());
        // PIS follows the same reuse-or-create rule, then takes incidence, amounts and nature of
        // revenue from its tab.
        if (nFCeItemPis == null) {
            nFCeItemPis = new NFCeItemPis();
        }
        vo.setPis(nFCeItemPis);
        vo.getPis().setIncidenciaPisCofins((IncidenciaPisCofins) pnlIncidenciaPis.getCurrentObject());
        vo.getPis().setValorBaseCalculo(txtPisBaseCalculo.getDouble());
        vo.getPis().setAliquota(txtPisAliquota.getDouble());
        vo.getPis().setValor(txtPisValor.getDouble());
        vo.getPis().setAliquotaQuantidade(txtPisAliquotaQuantidade.getDouble());
        vo.getPis().setQuantidadeVendida(txtPisQuantidadeVendida.getDouble());
        vo.getPis().setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNaturezaReceitaPis.getCurrentObject());
        // COFINS follows the same rule, with its own incidence and nature-of-revenue finders.
        if (nFCeItemCofins == null) {
            nFCeItemCofins = new NFCeItemCofins();
        }
        vo.setCofins(nFCeItemCofins);
        vo.getCofins().setIncidenciaPisCofins((IncidenciaPisCofins) pnlIncidenciaCofins.getCurrentObject());
        vo.getCofins().setValorBaseCalculo(txtCofinsBaseCalculo.getDouble());
        vo.getCofins().setAliquota(txtCofinsAliquota.getDouble());
        vo.getCofins().setValor(txtCofinsValor.getDouble());
        vo.getCofins().setAliquotaQuantidade(txtCofinsAliquotaQuantidade.getDouble());
        vo.getCofins().setQuantidadeVendida(txtCofinsQuantidadeVendida.getDouble());
        vo.getCofins().setNatReceitaPisCofins((NaturezaReceitaPisCofins) pnlNaturezaReceitaCofins.getCurrentObject());
        // The tributary unit price and quantity were set earlier in this method from the same
        // fields. The commercial pair is the one typed in the item fields above; the tax tab only
        // shows it.
        vo.setFatorConversao(txtFatorConversao.getDouble());
        vo.setUnidadeMedidaTrib((UnidadeMedida) cmbUnidadeMedidaTributario.getSelectedItem());
        vo.setValorUnitarioTributario(txtValorUnitarioTributario.getDouble());
        vo.setQuantidadeTributaria(txtQuantidadeTributaria.getDouble());
        // The RAT pairs are written back one for one with what currentObjectToScreen shows.
        vo.setPercentualFreteRat(txtRatPercentualFrete.getDouble());
        vo.setValorFreteRat(txtRatValorFrete.getDouble());
        vo.setPercentualDescontoRat(txtRatPercentualDesconto.getDouble());
        vo.setValorDescontoRat(txtRatValorDesconto.getDouble());
        vo.setPercentualSeguroRat(txtRatPercentualSeguro.getDouble());
        vo.setValorSeguroRat(txtRatValorSeguro.getDouble());
        vo.setPercentualDespAcessRat(txtRatPercentualDespesaAcessoria.getDouble());
        vo.setValorDespesasAcessoriasRat(txtRatValorDespesaAcessoria.getDouble());
        // Representative, CEST and NCM come from their finders. CEST and NCM can only hold what
        // the product or the shown item put there.
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setCest((Cest) pnlCestItem.getCurrentObject());
        vo.setNcm((Ncm) pnlNcmItem.getCurrentObject());
        vo.setSerialForSinc(txtSerialForSinc.getText());
        // Unlike the four tax parts above, CBS and IBS always start as new objects, and the panel
        // writes its values into them through the adapters.
        vo.setCbs(new NFCeItemCbs());
        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsItemNFCeAdapter(vo.getCbs()));
        vo.setIbs(new NFCeItemIbs());
        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsItemNFCeAdapter(vo.getIbs()));
        // currentObject is replaced only after every widget has been read.
        currentObject = vo;
    }

    /**
     * Item records are persisted through the NFC-e item DAO.
     */
    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAONFCeItem();
    }

    @Override
    public void getFirstFocus() {
        // Focus goes to the product finder's code field, the first input of a new item.
        pnlProduto.getTxtIdentificadorCodigo().requestFocus();
    }

    @Override
    public void clearScreen() {
        // After the base clearing, the four tax holders are set to null. The next capture then
        // creates new tax parts instead of reusing those of the item shown before, and the table
        // is refilled from the list.
        super.clearScreen();
        this.nFCeItemICMS = null;
        this.nFCeItemIpi = null;
        this.nFCeItemPis = null;
        this.nFCeItemCofins = null;
        carregarItens();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Loads the tributary unit combo when the panel is shown. A search error and an empty unit
        // register each become a FrameDependenceException with its own message.
        super.afterShow();
        try {
            cmbUnidadeMedidaTributario.updateComboBox();
        } catch (ExceptionService e) {
            throw new FrameDependenceException("Erro ao pesquisar as Unidade de Medida Tributário!");
        } catch (ExceptionNotFound e) {
            throw new FrameDependenceException("Unidade de Medida Tributário não cadastrado!");
        }
    }

    @Override
    public void setList(List list) {
        // After the base class stores the new list, the table is refilled from it.
        super.setList(list);
        carregarItens();
    }

    /**
     * Adds the rows of getList() to the table and enables it. clearScreen, setList and
     * confirmBeforeAction all call it.
     */
    public void carregarItens() {
        tblItem.addRows(getList(), false);
        tblItem.setEnabled(true);
    }

    /**
     * The confirmed item's values follow what was typed: gross = quantity x unit price, total =
     * gross - discount + freight + insurance + expenses; ICMS on the total less its base reduction,
     * PIS and COFINS on the total, at the rates typed or else the product's (a sale inside the
     * company's state).
     */
    @Override
    public void confirmAction() throws ExceptionService {
        // Works on the item in currentObject and reads getIcms(), getPis() and getCofins() without
        // null checks. It relies on those parts being present, which screenToCurrentObject always
        // ensures.
        NFCeItem vo = (NFCeItem) currentObject;
        // With no product set, a new Produto is used, so the rate fallbacks below need no null
        // check.
        Produto p = vo.getProduto() != null ? vo.getProduto() : new Produto();
        // Example: quantity 3 at unit price 10.50 gives a gross of 31.50. A null quantity or price
        // counts as 0 through v, which makes the gross 0.
        vo.setValorTotalBruto(ToolFormatter.arrredondarNumero(v(vo.getQuantidadeComercial()) * v(vo.getValorUnitarioComercial()), 2));
        // Uses valorDesconto, valorFrete, valorSeguro and valorDespesasAcessorias, not the Inf
        // values typed in the boxes. Example: 31.50 - 1.50 + 2.00 + 0 + 0 = 32.00.
        double total = ToolFormatter.arrredondarNumero(vo.getValorTotalBruto() - v(vo.getValorDesconto()) + v(vo.getValorFrete())
                + v(vo.getValorSeguro()) + v(vo.getValorDespesasAcessorias()), 2);
        vo.setValorTotal(total);
        // A typed rate is used only when it is above 0. Otherwise the product's rate is used, or 0
        // when that rate is null. Either branch yields a number, so the multiplication by
        // getAliquotaIcms() below never meets null.
        vo.getIcms().setAliquotaIcms(v(vo.getIcms().getAliquotaIcms()) > 0 ? vo.getIcms().getAliquotaIcms() : v(p.getAliquotaIcms()));
        // Example with total 32.00, reduction 25 and product rate 12: the base is 32.00 x 0.75 =
        // 24.00, and the ICMS is 24.00 x 12 / 100 = 2.88. A null reduction counts as 0, which
        // leaves the base equal to the total.
        vo.getIcms().setValorBcCalculoIcms(ToolFormatter.arrredondarNumero(total * (1 - v(vo.getIcms().getPercRedBCIcms()) / 100), 2));
        vo.getIcms().setValorIcms(ToolFormatter.arrredondarNumero(vo.getIcms().getValorBcCalculoIcms() * vo.getIcms().getAliquotaIcms() / 100, 2));
        // PIS and COFINS take the full total as their base. Example with total 32.00 and rates
        // 1.25 and 5: PIS is 0.40 and COFINS is 1.60.
        vo.getPis().setAliquota(v(vo.getPis().getAliquota()) > 0 ? vo.getPis().getAliquota() : v(p.getAliquotaPis()));
        vo.getPis().setValorBaseCalculo(total);
        vo.getPis().setValor(ToolFormatter.arrredondarNumero(total * vo.getPis().getAliquota() / 100, 2));
        vo.getCofins().setAliquota(v(vo.getCofins().getAliquota()) > 0 ? vo.getCofins().getAliquota() : v(p.getAliquotaCofins()));
        vo.getCofins().setValorBaseCalculo(total);
        vo.getCofins().setValor(ToolFormatter.arrredondarNumero(total * vo.getCofins().getAliquota() / 100, 2));
    }

    /**
     * Turns a null Double into 0.0 for the getters used in confirmAction.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * The confirmed item is in the list now: the table shows it.
     */
    @Override
    public void confirmBeforeAction() throws ExceptionService {
        carregarItens();
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    @Override
    public void newAction() throws ExceptionService {
        // A new item starts with the stock center from the NFC-e options and a fresh
        // synchronization serial from getSerial.
        pnlCentroEstoque.setAndShowCurrentObject(StaticObjects.getOpcoesNFCe().getCentroEstoque());
        txtSerialForSinc.setText(getSerial());
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    /**
     * Only finder choices matter on this screen, so this notification is ignored.
     */
    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * Fills everything that follows from a newly chosen product, then searches for the fiscal
     * model and the CBS/IBS parametrizations.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        // Only the product finder is handled. If the product is cleared (null), every derived
        // field stays as it was.
        if (source.equals(pnlProduto)) {
            Produto produto = (Produto) pnlProduto.getCurrentObject();
            if (produto != null) {
                // Takes the first color of the product's first grade. A product with no grade, or
                // a grade with no color, makes get(0) throw IndexOutOfBoundsException.
                GradeCor gc = (GradeCor) ((ProdutoGrade) produto.getGradesProduto().get(0)).getGradesCores().get(0);
                pnlGradeCor.setAndShowCurrentObject(gc);
                // The lot finder receives the grade/color before the lot. The lot is the single
                // one findLoteUnico returns for the product.
                ServiceLoteFabricacao service = getBean(ServiceLoteFabricacao.class);
                pnlLoteFabricacao.setGradeCor(gc);
                LoteFabricacao lote = service.findLoteUnico(produto);
                pnlLoteFabricacao.setLoteFabricacao(lote);
                pnlLoteFabricacao.setAndShowCurrentObject(lote);
                pnlNcmItem.setAndShowCurrentObject(produto.getNcm());
                pnlCestItem.setAndShowCurrentObject(produto.getCest());
                // Order matters: findModeloFiscal sets the CFOP through setDadosModeloFiscal, and
                // procurarModelosCbsIbs returns early when there is no CFOP.
                findModeloFiscal(produto);
                procurarModelosCbsIbs();
            }
        }
    }

    /**
     * Does not check whether the event is a selection or a deselection, and reads the combo's
     * current item each time. A change that fires both events can therefore run
     * setDadosModeloFiscal twice with the same model.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(cmbModeloFiscal)) {
            ModeloFiscal m = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
            setDadosModeloFiscal(m);
        }
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    /**
     * Asks the model service for the first NFC-e fiscal model matching the product, nature of
     * operation, logged company, client category and the three search options of the NFC-e
     * settings. The model found is then loaded into the combo and the form.
     */
    private void findModeloFiscal(Produto produto) {
        ServiceModeloFiscalImpl service = getBean(ServiceModeloFiscalImpl.class);
        CategoriaPessoa categoriaPessoa = null;
        // The category stays null unless the billing unit, the client and the client's billing
        // data are all present.
        if ((getUnidadeFatCliente() != null) && (getUnidadeFatCliente().getCliente() != null)
                && (getUnidadeFatCliente().getCliente().getFaturamento() != null)) {
            categoriaPessoa = getUnidadeFatCliente().getCliente().getFaturamento().getCategoriaPessoa();
        }
        ModeloFiscal mod = service.getFirstNFCe(produto, getNaturezaOperacao(), 
                StaticObjects.getLogedEmpresa(),
                categoriaPessoa,
                StaticObjects.getOpcoesNFCe().getUsarPesqCategoria(),
                StaticObjects.getOpcoesNFCe().getUsarPesqNcm(),
                StaticObjects.getOpcoesNFCe().getUsarPesqProduto());
        // When no model is found, the combo and the form are left as they were.
        if (mod != null) {
            // The combo lists the model found for the item. Selecting the item fires
            // itemStateChanged, which already calls setDadosModeloFiscal when the selection
            // changes; the explicit call also covers the case where no event fires.
            cmbModeloFiscal.setModel(new DefaultComboBoxModel(new Object[]{mod}));
            cmbModeloFiscal.setSelectedItem(mod);
            setDadosModeloFiscal(mod);
        }
    }

    /**
     * Copies a fiscal model into the form: the ICMS, IPI, PIS and COFINS incidences, the outgoing
     * CFOP and the stock flag. A null model changes nothing.
     */
    private void setDadosModeloFiscal(ModeloFiscal m) {
        if (m != null) {
            // ICMS incidence and modality come from the model's ICMS settings and the IPI
            // incidence from its IPI settings. PIS and COFINS both take the single PIS/COFINS
            // incidence.
            pnlIncidenciaIcms.setAndShowCurrentObject(m.getModeloFiscalIcms().getIncidenciaIcms());
            pnlModalidadeIcms.setAndShowCurrentObject(m.getModeloFiscalIcms().getModalidadeIcms());
            pnlIncidenciaIpi.setAndShowCurrentObject(m.getModeloFiscalIpi().getIncidenciaIpi());
            pnlIncidenciaPis.setAndShowCurrentObject(m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
            pnlIncidenciaCofins.setAndShowCurrentObject(m.getModeloFiscalPisCofins().getIncidenciaPisCofins());
            ServiceCfopImpl serviceCfop = getBean(ServiceCfopImpl.class);
            try {
                // The logged company's state is passed as both states of the CFOP search, together
                // with the model and a null fourth argument.
                Cfop cfop = serviceCfop.findCfopSaida(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                        m, null);
                // A found CFOP replaces the one shown; when none is found, the old one stays.
                if (cfop != null) {
                    pnlCfop.setAndShowCurrentObject(cfop);
                }
            } catch (Exception ex) {
                // A failed search is only logged. The stock flag below is still set and the
                // earlier CFOP stays.
                Logger.getLogger(ItemNfceFrame.class.getName()).log(Level.SEVERE, null, ex);
            }
            chkMovimentaEstoqueFisico.setSelectedFlag(m.getMovimentacaoFisica());
        }
    }

    /**
     * Builds a serial from three parts: a random number brought to six characters by
     * completaZeros, a dot, and the current time in the pattern ddMMyyHHmmssSSS (day, month,
     * two-digit year, hour, minute, second, millisecond), fifteen digits in all. Two calls in the
     * same millisecond differ only in the random part.
     */
    public static String getSerial() {
        String aux = ToolString.completaZeros(ToolNumber.getNrAleatorioStr(6), 6, true);
        aux = aux + ".";
        aux = aux + ToolDate.dateToStr(new Date(), "ddMMyyHHmmssSSS");

        return aux;
    }

    /**
     * Lets the user pick a CBS/IBS parametrization through the inherited finder. It then shows, in
     * a large dialog, the text depurarParamNFe returns for it, given today's date, the logged
     * company, billing unit, product, the document model of the nature of operation and the CFOP
     * shown.
     */
    private void btnDepurarParametrizacaoActionPerformed() {
        ParamTribCbsIbsClass pBusca = (ParamTribCbsIbsClass) this.finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());

        String res = new HelperParamTribCbsIbs().depurarParamNFe(pBusca, new Date(), StaticObjects.getLogedEmpresa(),
                this.unidadeFatCliente, (Produto) pnlProduto.getCurrentObject(),
                EnumConstModDocFiscal.get(this.getNaturezaOperacao().getModeloDocFiscal().getCodigo()), (Cfop) pnlCfop.getCurrentObject());

        DialogsHelper.showBigInfo(res);
    }

    /**
     * Re-runs, for the product already in the finder, the same two searches objectFindChanged
     * starts, in the same order.
     */
    private void btnRecarregarActionPerformed() {
        findModeloFiscal((Produto) pnlProduto.getCurrentObject());
        procurarModelosCbsIbs();
    }

    /**
     * Loads the CBS/IBS parametrizations that apply today to the company, billing unit, product,
     * document model and CFOP, then selects the first one and shows its values.
     */
    private void procurarModelosCbsIbs() {
        Cfop cfop = (Cfop) pnlCfop.getCurrentObject();
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        // Returns quietly, without touching the combo, unless the CFOP, billing unit and product
        // are all present.
        if (cfop == null) {
            return;
        }
        if (this.unidadeFatCliente == null) {
            return;
        }
        if (produto == null) {
            return;
        }
        // The combo is emptied before the search, so it stays empty after an error.
        this.cmbParametrizacaoCbsIbs.clearData();
        try {
            ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
            List<ParamTribCbsIbsClass> params = service.getParametrizacoes(new Date(), StaticObjects.getLogedEmpresa(),
                    this.unidadeFatCliente, produto, EnumConstModDocFiscal.get(this.getNaturezaOperacao().getModeloDocFiscal().getCodigo()), cfop);
            // Every parametrization the service returned becomes an entry, in the order returned.
            this.cmbParametrizacaoCbsIbs.setModel(new DefaultComboBoxModel<>(params.toArray()));
            // An empty list makes setSelectedIndex(0) throw IllegalArgumentException. The generic
            // catch below reports it as an error, and mostrarCbsIbs is not reached.
            this.cmbParametrizacaoCbsIbs.setSelectedIndex(0);
            mostrarCbsIbs();
        } catch (ExceptionBase e) {
            // Errors are logged first. Framework exceptions then show their formatted message, and
            // any other exception shows its plain message.
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributarias: " + e.getFormattedMessage());
        } catch (Exception e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + e.getMessage());
        }
    }

    /**
     * Asks the CBS/IBS panel to compute and show values for the item in currentObject. It passes
     * today's date, nature of operation, billing unit, product, selected parametrization, CFOP and
     * fiscal model, and logs and reports errors the same way as procurarModelosCbsIbs.
     */
    private void mostrarCbsIbs() {
        Cfop cfop = (Cfop) pnlCfop.getCurrentObject();
        Produto produto = (Produto) pnlProduto.getCurrentObject();
        ModeloFiscal modelo = (ModeloFiscal) cmbModeloFiscal.getSelectedItem();
        try {
            this.pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((NFCeItem) currentObject, new Date(), this.naturezaOperacao,
                    this.unidadeFatCliente, produto,
                    (ParamTribCbsIbsClass) this.cmbParametrizacaoCbsIbs.getSelectedItem(), cfop, modelo);
        } catch (ExceptionBase e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + e.getFormattedMessage());
        } catch (Exception e) {
            this.logger.error(e);
            DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + e.getMessage());
        }
    }

    /**
     * Before an edit starts, the CBS/IBS panel is put in edit mode as well.
     */
    @Override
    public void beforeEdit() throws Exception {
        this.pnlCbsIbsPanelFrame.editAction();
    }
}
