/*
 * Edits the single billing-options record (OpcoesFaturamento) kept for each logged company, laid
 * out as a left-side tab strip of checkboxes, radio groups, combos, entity search panels, lists
 * and tables. The constructor builds the widgets, then wires finders and listeners, then replaces
 * the placeholder table models. afterShow fills every combo list first and only then fetches the
 * company's record and pushes it to the widgets through currentObjectToScreen.
 * screenToCurrentObject does the reverse into a brand-new object, turning radio choices into short
 * codes and pointing each child row back at that object. newAction, findAction and confirmAction
 * together keep to one record per company.
 */
package mentor.gui.frame.dadosbasicos.opcoesfaturamento;

import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.Embalagem;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoOp;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPanelEditText;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesFaturamentoTicketProdutoColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesFaturamentoTicketProdutoTableModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescMasterColumnModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescMasterTableModel;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.model.OpcoesPedidoOtimizadoGrupoDescTableModel;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoPesoNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoQtdVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoVolNFe;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstTipoTabelaPreco;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import java.time.Duration;
import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementor.model.vo.SituacaoCotacaoVendas;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.situacaopedidos.SituacaoPedidosFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.ConfigValPedidos;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDesconto;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDescontoMaster;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.OpcoesFatNFeAutDownXML;
import com.touchcomp.basementor.model.vo.TipoEmissaoNFe;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.opcoesfaturamento.ValidOpcoesFaturamento;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;
import java.util.LinkedList;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;
import nfe.constants.NFeConstTipoAmbiente;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;

/**
 * The frame is its own ActionListener, so the events registered to `this` in initFields
 * (download-XML list buttons, both discount-group tables, the sales-history checkbox and the
 * presence combo) all arrive at one actionPerformed, which tells them apart by event source. Every
 * other widget gets an anonymous listener in initComponents that forwards to a private handler.
 */
public class OpcoesFaturamentoFrame extends BasePanel implements New, Edit, ActionListener {

    /**
     * Color used with the single-grid option. The object lives here because txtCor is read-only
     * and only shows its name. It is set by the color finder and by currentObjectToScreen, dropped
     * by clearScreen, clearCor and by checking chcUsarGradeUnica, and copied into the saved record
     * through getCor.
     */
    private Cor cor;

    /**
     * Packaging chosen with btnPesqEmbalagem. As with cor, the object is kept here and
     * txtEmbalagem only displays its name. A null value makes embalagemToScreen clear the text,
     * and screenToCurrentObject saves whatever is held, null included.
     */
    private Embalagem embalagem;

    /**
     * Observation used for redespacho, separate from the one held by pnlObsFaturamento. It is
     * picked by btnPesqObsRedespacho, dropped by btnRemoverObs and clearScreen, shown by name in
     * txtDescObsRedespacho, and saved as obsFaturamentoRedespacho.
     */
    private ObsFaturamento obsFaturamento;

    /**
     * Child rows of the record that no widget edits. currentObjectToScreen takes the list straight
     * from the loaded record and screenToCurrentObject hands it back, setting the new parent on
     * each item. clearScreen replaces it with an empty list. The save path iterates it, so it must
     * not be null by then.
     */
    private List<OpcoesFaturamentoOp> listaOpcoesOp;

    /**
     * Its listener is this frame, added in initFields. actionPerformed sends it to
     * adicionarAutXML, which asks for a CPF/CNPJ and adds an entry to listDownXML only when the
     * document is valid.
     */
    private ContatoButton btnAdicionarAutXML;

    /**
     * Opens a multi-select user-group finder. Groups that already have a row in
     * tblGrupoUsuarioDescontos are skipped, and one message reports the skips.
     */
    private ContatoButton btnAdicionarGrupoUsuarioDesc;

    /**
     * Same flow as btnAdicionarGrupoUsuarioDesc, applied to tblGrupoUsuarioDescontosMaster and its
     * own duplicate check.
     */
    private ContatoButton btnAdicionarGrupoUsuarioDescMaster;

    /**
     * Adds an empty OpcoesFaturamentoTickeFiscalProduto row. The product is then chosen through
     * the table's button column.
     */
    private ContatoButton btnAdicionarProdutotTicket;

    private ContatoSearchButton btnPesqEmbalagem;

    private ContatoSearchButton btnPesqObsRedespacho;

    private ContatoSearchButton btnPesquisarCor;

    /**
     * Removes the selected CPF/CNPJ entry from listDownXML through actionPerformed.
     */
    private ContatoDeleteButton btnRemoverAutDownXML;

    private ContatoButton btnRemoverGrupoUsuarioDesc;

    private ContatoButton btnRemoverGrupoUsuarioDescMaster;

    /**
     * Despite the search-button type, this clears the redespacho observation held in
     * obsFaturamento. It does not touch pnlObsFaturamento.
     */
    private ContatoSearchButton btnRemoverObs;

    private ContatoButton btnRemoverProdutoTicket;

    /**
     * Queries the SEFAZ service status using the options already loaded into StaticObjects, not
     * the values on screen. It is refused while the frame's current state is not 0.
     */
    private ContatoButton btnTestarConexao;

    private ContatoCheckBox chcAlterarDataDivisaoPedidos;

    private ContatoCheckBox chcAlterarNrSequencialItemPedido;

    private ContatoCheckBox chcAlterarRepPedido;

    private ContatoCheckBox chcAlterarRepPedidoItem;

    /**
     * Visible only while cmbReservaEstoquePedido holds something other than NAO_RESERVAR. On save,
     * its flag is kept only when the reservation code written to the record equals 1; any other
     * code stores 0.
     */
    private ContatoCheckBox chcAlterarReservaEstoquePedido;

    private ContatoCheckBox chcAlterarTransp1;

    private ContatoCheckBox chcAlterarVolumeNfe;

    private ContatoCheckBox chcAplicarMajoracaoFechamentoPedido;

    private ContatoCheckBox chcBloquearAlteracaoTitulosFaturamento;

    /**
     * A click runs habilitarOpcaoDescontoSobreDesconto. Checking it unticks and disables
     * chcLiberarOpcaoDescontoSobreDesconto.
     */
    private ContatoCheckBox chcBloquearAlteracaoVrUnitario;

    private ContatoCheckBox chcBloquearDatasPedidos;

    private ContatoCheckBox chcBloquearExpedicaoSemLoteFab;

    private ContatoCheckBox chcBloquearItemPedidoSemEstoque;

    private ContatoCheckBox chcBloquearNFDataEmissaoMenorDtAtual;

    private ContatoCheckBox chcBloquearNFSalvarTitDifere;

    private ContatoCheckBox chcCalcularImpostosPedido;

    /**
     * initFields registers cmbClassificacaoVendasPadrao and its label as components whose
     * visibility this checkbox controls, so the default classification is offered only while it is
     * on.
     */
    private ContatoCheckBox chcClassificacaoVendas;

    private ContatoCheckBox chcDestacarCentroEstoqueItemPedido;

    private ContatoCheckBox chcDestacarDesconto;

    private ContatoCheckBox chcDestacarDespAcessorias;

    private ContatoCheckBox chcDestacarFrete;

    private ContatoCheckBox chcDestacarSeguro;

    private ContatoCheckBox chcExibirLocalizacaoItemPedido;

    private ContatoCheckBox chcExibirMsgEnderecoEntrega;

    private ContatoCheckBox chcExibirVlrCustoProdutoPedCot;

    private ContatoCheckBox chcFaturamentoInteligente;

    private ContatoCheckBox chcGerarLogPedidos;

    private ContatoCheckBox chcInformarDadosRespTecnico;

    private ContatoCheckBox chcInformarReceituario;

    private ContatoCheckBox chcLiberarFaturamentoParcial;

    /**
     * Forced off and disabled whenever a click checks chcBloquearAlteracaoVrUnitario. It is
     * enabled again when that box is unchecked.
     */
    private ContatoCheckBox chcLiberarOpcaoDescontoSobreDesconto;

    private ContatoCheckBox chcMostrarUltPrVenda;

    private ContatoCheckBox chcNaoExibirMsgConversao;

    private ContatoCheckBox chcNaoLiberarPedidoAoReavaliar;

    private ContatoCheckBox chcOrdenarItensOrdemAlfabetica;

    private ContatoCheckBox chcPermitirAltPerc;

    private ContatoCheckBox chcPermitirDescFinanc;

    private ContatoCheckBox chcPermitirMultiplasComissoes;

    private ContatoCheckBox chcPermitirSalvarPedSemMod;

    private ContatoCheckBox chcPermitirVrDescPedido;

    private ContatoCheckBox chcPesquisarNotaTerceirosOutraEmpresa;

    private ContatoCheckBox chcRatearPesoVolumes;

    private ContatoCheckBox chcRatearValoresAcessorios;

    private ContatoCheckBox chcRecalcularTitulos;

    private ContatoCheckBox chcRecalcularValidarValPrComSalvarCotacao;

    private ContatoCheckBox chcRecalcularValidarValPrComSalvarPedido;

    private ContatoCheckBox chcSetarDtAtualPedFat;

    private ContatoCheckBox chcUsarCategoriaPessoa;

    /**
     * Visibility follows rdbCalculoIcmsSTModelo, registered in initFields. chcUsarCategoriaPessoa
     * follows it in the same way.
     */
    private ContatoCheckBox chcUsarCategoriaST;

    /**
     * Toggles btnPesquisarCor, and checking it also drops the chosen color. editAction applies the
     * button state again from the stored flag when editing starts.
     */
    private ContatoCheckBox chcUsarGradeUnica;

    private ContatoCheckBox chcUsarValorUnitarioOriginalItemPedido;

    private ContatoCheckBox chcUtilizaGradePrincipal;

    private ContatoCheckBox chcUtilizarCodAuxNFe;

    private ContatoCheckBox chcUtilizarCodigoAuxiliar;

    private ContatoCheckBox chcUtilizarIdProduto;

    private ContatoCheckBox chcValidarDescontoPedidoOtimizado;

    private ContatoCheckBox chcVerificarValNotaEntrada;

    private ContatoCheckBox chcVerificarValidadeIMA;

    private ContatoCheckBox chkAlterarClienteNaturezaOperacaoNFPropria;

    private ContatoCheckBox chkAlterarVrUnitarioItemPedidoPorCondPag;

    private ContatoCheckBox chkArredondarVlrPrecoPed;

    /**
     * newAction pre-checks this box. It is the only option given a default for a new record.
     */
    private ContatoCheckBox chkAtualizarPedidoManSitPed;

    private ContatoCheckBox chkBloquearEdicaoItemNotaPropria;

    private ContatoCheckBox chkCalcularFreteFatPed;

    private ContatoCheckBox chkClienteReprLogado;

    private ContatoCheckBox chkConcCodBarrasItensNfDanfe;

    private ContatoCheckBox chkCriarNC;

    private ContatoCheckBox chkDesconsiderarInformacaoLoteNotaNaoMovEstoque;

    private ContatoCheckBox chkExibirObsProdutoAdicionarItemPedido;

    private ContatoCheckBox chkFiltrarNotaSemExpedicao;

    private ContatoCheckBox chkFindPedidoNaoFatCliente;

    private ContatoCheckBox chkLimparDataEntradaSaida;

    private ContatoCheckBox chkNaoAlterarTituloPedidoNfe;

    private ContatoCheckBox chkNaoImpMarcaDanfe;

    private ContatoCheckBox chkNaoRecalcularDatasDebitoCredito;

    private ContatoCheckBox chkNaoSalvarItemSemData;

    private ContatoCheckBox chkNaoSalvarSemResp;

    private ContatoCheckBox chkNotasSaidaNotasExpedConf;

    private ContatoCheckBox chkPermInformarHoraSaidaPedido;

    private ContatoCheckBox chkPermitirAlterarPrecosPreFaturamento;

    private ContatoCheckBox chkPermitirAlterarSitExp;

    /**
     * actionPerformed routes its clicks to avaliarCampoPesqHistVendasUltPedidos. When it is
     * unchecked, the two count fields below it are hidden, disabled and set to 0.
     */
    private ContatoCheckBox chkPesqHistVendasUltPedidos;

    private ContatoCheckBox chkPesquisarEmbalagemProduto;

    private ContatoCheckBox chkPrintEtqExpedicao;

    private ContatoCheckBox chkQuantidadeEstoque;

    private ContatoCheckBox chkTipoDataTitulo;

    private ContatoCheckBox chkUtilizarCodigoCliente;

    private ContatoCheckBox chkValSaldoPedidoTicket;

    private ContatoCheckBox chkVincNotaOrigemCteImp;

    /**
     * afterShow fills it with classifications whose ativo is 1. Unlike the order situations, an
     * empty result does not stop the frame; the combo just keeps its empty model.
     */
    private ContatoComboBox cmbClassificacaoVendasPadrao;

    private ContatoComboBox cmbConfiguracaoValPedidos;

    /**
     * Holds EnumConstNFeIndIntermediador constants. It is saved as Short.valueOf of the selected
     * value, or null, and the presence-indicator listener changes it for six presence codes.
     */
    private ContatoComboBox cmbIndicadorIntermediador;

    /**
     * Holds ConstNFeIndicadorPresenca constants. Its listener (this frame) sets the intermediary
     * indicator for two groups of codes. An empty selection is saved as
     * OPERACAO_NAO_PRESENCIAL_OUTROS.
     */
    private ContatoComboBox cmbIndicadorPresenca;

    /**
     * EnumConstOpFatInfCbsIbs choices, stored through getValue. An empty selection stores
     * NAO_INFORMAR.
     */
    private ContatoComboBox cmbInformarDadosReforma;

    private ContatoComboBox cmbMoeda;

    private ContatoComboBox cmbNaturezaOperacaoPref;

    private ContatoComboBox cmbNaturezaOperacaoPrefNotaPropria;

    /**
     * Stock-reservation mode. Its listener shows pnlCentroEstoqueReserva and
     * chcAlterarReservaEstoquePedido for any value except NAO_RESERVAR. An empty selection is
     * saved as RESERVAR_TRANSFERENCIA_ESTOQUE.
     */
    private ContatoComboBox cmbReservaEstoquePedido;

    /**
     * Holds only the sales-quotation situations whose ativo equals 1. afterShow filters them in
     * memory after loading all of them.
     */
    private ContatoComboBox cmbSitCotVendasPedido;

    private ContatoComboBox cmbSituacaoPedidoBloqueio;

    /**
     * One of the twelve order-situation combos that afterShow fills from a single query. Each gets
     * its own model so that each keeps its own selection.
     */
    private ContatoComboBox cmbSituacaoPedidoCadastro;

    private ContatoComboBox cmbSituacaoPedidoCancelar;

    private ContatoComboBox cmbSituacaoPedidoEnvio;

    private ContatoComboBox cmbSituacaoPedidoFaturar;

    private ContatoComboBox cmbSituacaoPedidoInutilizarExcluir;

    private ContatoComboBox cmbSituacaoPedidoSaida;

    private ContatoComboBox cmbSituacaoPedidoSaidaEntrega;

    private ContatoComboBox cmbSituacaoPedidosDesacoplar;

    private ContatoComboBox cmbSituacaoPedidosLiberacao;

    private ContatoComboBox cmbSituacaoPedidosNecessidade;

    private ContatoComboBox cmbSituacaoPedidosUnificado;

    /**
     * A MentorComboBox that loads itself from the DAO set in initFields when afterShow calls
     * updateComboBox.
     */
    private MentorComboBox cmbTipoFrete;

    /**
     * Enum choice stored through getValue and reloaded with EnumConstTipoTabelaPreco.get. With no
     * selection, the new object's field is left unset.
     */
    private ContatoComboBox cmbTipoTabelaPreco;

    /**
     * Active NF-e versions only. afterShow refuses to open the frame when none exist.
     */
    private ContatoComboBox cmbVersaoNFe;

    /**
     * Makes the three box-removal radios in contatoPanel28 exclusive. The choice is stored as
     * opcaoRemoverCaixaExp: Renumerar 0, Não renumerar 1, last box only 2.
     */
    private ContatoButtonGroup contatoButtonGroup1;

    /**
     * Makes the two reservation-type radios exclusive. The choice is stored as
     * tipoReservaEstoquePedido through EnumConstOpFatTipoReservaEstPedido.
     */
    private ContatoButtonGroup contatoButtonGroup2;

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

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel8;

    private ContatoLabel contatoLabel86;

    private ContatoLabel contatoLabel87;

    private ContatoLabel contatoLabel9;

    private ContatoPanel contatoPanePartilhaICMS;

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

    private ContatoPanel contatoPanel34;

    private ContatoPanel contatoPanel35;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoPanel contatoPanelCalculoST;

    private ContatoPanelEditText contatoPanelEditText1;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane2;

    private ContatoTabbedPane contatoTabbedPane3;

    private ContatoButtonGroup groupAnaliseCliente;

    private ContatoButtonGroup groupAnaliseCredCliente;

    /**
     * Makes the two ST calculation radios exclusive. Only rdbCalculoIcmsSTModelo is checked on
     * save (1); anything else stores 0.
     */
    private ContatoButtonGroup groupCalculoST;

    /**
     * Portrait/landscape DANFE radios. Landscape stores 2 and everything else, including no
     * selection, stores 1.
     */
    private ContatoButtonGroup groupFormatoImpressao;

    private ContatoButtonGroup groupImpressaoRomaneio;

    private ContatoButtonGroup groupIndPresencao;

    /**
     * The five billing-type radios in contatoPanel3, stored as tipoFaturamento: direct 0,
     * semi-expedition 1, complete expedition 2, semi-expedition/expedition 3, simultaneous 4.
     */
    private ContatoButtonGroup groupOpcaoTipoFaturamento;

    /**
     * Direct, individual and batch volume radios, stored as opcaoVolume 1, 0 and 2 in that order.
     */
    private ContatoButtonGroup groupOpcaoVolumes;

    private ContatoButtonGroup groupReservaEstoque;

    private ContatoButtonGroup groupTabelaPreco;

    /**
     * Production/homologation radios. Production stores 1 and anything else stores 2, so a record
     * saved with neither selected comes back as homologation.
     */
    private ContatoButtonGroup groupTipoAmbiente;

    private ContatoButtonGroup groupTipoCertificado;

    /**
     * Barcode source radios. Grade stores 1 and anything else stores 0. Reloading picks Produto
     * only for 0, so a null code shows as Grade.
     */
    private ContatoButtonGroup groupTipoCodigoBarras;

    /**
     * Weight source for NF-e volumes, stored with EnumConstOpFatTipoPesoNFe values. With neither
     * radio selected, the field is left unset.
     */
    private ContatoButtonGroup groupTipoPesoVolumeNfe;

    /**
     * Volume-quantity source for NF-e, four radios stored with EnumConstOpFatTipoQtdVolNFe values.
     * With none selected, the field is left unset.
     */
    private ContatoButtonGroup groupTipoQtdVolumeNFe;

    private ContatoButtonGroup groupTpNFse;

    private ContatoButtonGroup groupTpVlrTransferencia;

    /**
     * Packaging mode for NF-e volumes, three radios stored with EnumConstOpFatTipoVolNFe values.
     * With none selected, the field is left unset.
     */
    private ContatoButtonGroup groupVolumesEmbalagensNFe;

    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane2;

    private JScrollPane jScrollPane3;

    private JScrollPane jScrollPane6;

    private JScrollPane jScrollPane8;

    private ContatoLabel lblClassificacaoSistemas;

    private ContatoLabel lblConfiguracaoValPedidos;

    private ContatoLabel lblMargemToleranciaPedidos;

    private ContatoLabel lblNumeroPedidosAvaliados;

    private ContatoLabel lblSitPedNecessidadeCompra;

    private ContatoLabel lblValorBloqueio;

    /**
     * Authorized CPF/CNPJ entries (OpcoesFatNFeAutDownXML) for downloading the XML. Rows are added
     * only after validation in adicionarAutXML, and getOpcoesDownXML sets the parent on each
     * before save.
     */
    private ContatoList listDownXML;

    private ContatoPanel pnlActions2;

    private ContatoPanel pnlActions3;

    private SearchEntityFrame pnlBIEtqExpedicao;

    private SearchEntityFrame pnlBiDanfe;

    private ContatoPanel pnlBlockTitDifValor;

    private ContatoPanel pnlCadastroProduto;

    private SearchEntityFrame pnlCentroEstoquePedOtimizado;

    /**
     * Shown only while reservation is enabled in cmbReservaEstoquePedido. Its value is still
     * copied to centroEstoqueReserva on every save, whether visible or not.
     */
    private SearchEntityFrame pnlCentroEstoqueReserva;

    private SearchEntityFrame pnlConsumidorFinal;

    private ContatoPanel pnlExpedicao;

    private ContatoPanel pnlFaturamento;

    private ContatoPanel pnlGeral;

    /**
     * initFields retitles it "Obs Faturamento - Pessoa Autorizada", replacing the "Observação"
     * title given in initComponents.
     */
    private SearchEntityFrame pnlObsFaturamento;

    private SearchEntityFrame pnlObservacaoClienteFaturamento;

    private SearchEntityFrame pnlObservacaoConversaoUnidades;

    private SearchEntityFrame pnlObservacaoEnderecoEntrega;

    private SearchEntityFrame pnlObservacaoFCI;

    private SearchEntityFrame pnlObservacaoFCP;

    private SearchEntityFrame pnlObservacaoFCPST;

    private SearchEntityFrame pnlObservacaoFCPSTRet;

    private SearchEntityFrame pnlObservacaoLoteFabricacao;

    private SearchEntityFrame pnlObservacaoPrevImpostos;

    private ContatoPanel pnlPedido;

    private ContatoPanel pnlPrefaturamento;

    private ContatoPanel pnlTipoReserva;

    private ContatoPanel pnlTipoST;

    private SearchEntityFrame pnlTransportador;

    /**
     * Saves tipoCalculoST as 1; any other state saves 0. It also controls the visibility of
     * chcUsarCategoriaST and chcUsarCategoriaPessoa.
     */
    private ContatoRadioButton rdbCalculoIcmsSTModelo;

    private ContatoRadioButton rdbCalculoSTCategoria;

    private ContatoRadioButton rdbCodigoBarrasGrade;

    /**
     * Chosen on load only for a stored barcode code of 0. Null or any other code selects
     * rdbCodigoBarrasGrade instead.
     */
    private ContatoRadioButton rdbCodigoBarrasProduto;

    private ContatoRadioButton rdbExpedicaoCompleta;

    private ContatoRadioButton rdbFaturamentoDireto;

    private ContatoRadioButton rdbFaturamentoExpSimultaneos;

    private ContatoRadioButton rdbHomologacao;

    private ContatoRadioButton rdbNaoCriarVolumes;

    private ContatoRadioButton rdbPaisagem;

    private ContatoRadioButton rdbPesoExpedicao;

    private ContatoRadioButton rdbPesoPedido;

    /**
     * Selected on load for tipoAmbiente 1. rdbHomologacao is selected for 2, and a null value
     * selects neither.
     */
    private ContatoRadioButton rdbProducao;

    private ContatoRadioButton rdbRemoveEmbNaoRenumerar;

    private ContatoRadioButton rdbRemoverEmbRenumerar;

    private ContatoRadioButton rdbRemoverEmbSomenteUltima;

    private ContatoRadioButton rdbRetrato;

    private ContatoRadioButton rdbSemiExpedicao;

    private ContatoRadioButton rdbSemiExpedicaoExpedicao;

    /**
     * Selected on load only when the stored type equals BLOQUEAR_CASO_QTD_INSUFICIENTE. Every
     * other stored value selects rdbTipoReservaEstDisponivel.
     */
    private ContatoRadioButton rdbTipoReservaEstBloqueio;

    private ContatoRadioButton rdbTipoReservaEstDisponivel;

    private ContatoRadioButton rdbTipoVolQtdItensPedidoVsProduto;

    private ContatoRadioButton rdbTipoVolQtdeItensPedido;

    private ContatoRadioButton rdbTipoVolUnico;

    private ContatoRadioButton rdbTipoVolumeExpedicao;

    private ContatoRadioButton rdbVolumeDireto;

    private ContatoRadioButton rdbVolumeEmbalgemUnica;

    private ContatoRadioButton rdbVolumeIndividual;

    private ContatoRadioButton rdbVolumeLote;

    private ContatoRadioButton rdbVolumesEmbalagensExpedicao;

    /**
     * Root tab strip with its tabs on the left. It is the only child of this panel and fills it in
     * both directions.
     */
    private ContatoTabbedPane tabOpcoesFaturamento;

    /**
     * Rows are OpcoesPedidoOtimizadoGrupoDesconto, one per user group. initTable installs the real
     * model and column model over the placeholder that initComponents sets.
     */
    private MentorTable tblGrupoUsuarioDescontos;

    /**
     * Same shape as tblGrupoUsuarioDescontos, with OpcoesPedidoOtimizadoGrupoDescontoMaster rows
     * and its own duplicate check.
     */
    private MentorTable tblGrupoUsuarioDescontosMaster;

    /**
     * Product rows for notes generated from fiscal tickets. Column 3 is a button column whose
     * clicks go to the table model.
     */
    private ContatoTable tblProdutoTicket;

    private ContatoDoubleTextField txtAliquotaProdutosImportados;

    private ContatoTextField txtCodigoCSRT;

    private ContatoTextField txtCor;

    private DataCadastroTextField txtDataCadastro;

    private ContatoTextField txtDescObsRedespacho;

    private ContatoTextField txtEmbalagem;

    private EmpresaTextField txtEmpresa;

    /**
     * Free text saved exactly as typed. contatoLabel30 to contatoLabel32 describe the numbered
     * search steps, separated by commas with groups split by semicolons; this frame never parses
     * the text.
     */
    private ContatoTextField txtFormatoPesquisaTabDinamica;

    private IdentificadorTextField txtIdentificador;

    /**
     * Integer used with the sales-history option. It is reset to 0 and hidden whenever
     * chkPesqHistVendasUltPedidos is unchecked.
     */
    private ContatoIntegerTextField txtMargemToleranciaPedidos;

    private ContatoShortTextField txtNrCasasDecLotes;

    /**
     * Integer used with the sales-history option, with the same reset-to-0 rule as
     * txtMargemToleranciaPedidos.
     */
    private ContatoIntegerTextField txtNumeroPedidosAvaliados;

    private ContatoTextArea txtTextoCompEntrega;

    /**
     * Minimum value stored as valorMinBloqTit. It sits on the same row as
     * chcBloquearNFSalvarTitDifere but is saved regardless of that box.
     */
    private ContatoDoubleTextField txtValorBloqueio;

    /**
     * The order matters. initFields and initTable reach widgets that exist only after
     * initComponents. initTable must run after initComponents so its models replace the
     * DefaultTableModel placeholders rather than being replaced by them.
     */
    public OpcoesFaturamentoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Swaps the four-column placeholder models of the three tables for the real ones. The group
     * tables start with a null list and the ticket table with an empty ArrayList; each then
     * becomes editable through setReadWrite.
     */
    private void initTable() {
        tblGrupoUsuarioDescontos.setModel(new OpcoesPedidoOtimizadoGrupoDescTableModel(null));
        tblGrupoUsuarioDescontos.setColumnModel(new OpcoesPedidoOtimizadoGrupoDescColumnModel());
        tblGrupoUsuarioDescontos.setReadWrite();

        tblGrupoUsuarioDescontosMaster.setModel(new OpcoesPedidoOtimizadoGrupoDescMasterTableModel(null));
        tblGrupoUsuarioDescontosMaster.setColumnModel(new OpcoesPedidoOtimizadoGrupoDescMasterColumnModel());
        tblGrupoUsuarioDescontosMaster.setReadWrite();

        // Anonymous subclass that repaints the whole table after every cell edit, not only the
        // edited cell.
        tblProdutoTicket.setModel(new OpcoesFaturamentoTicketProdutoTableModel(new ArrayList()) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                tblProdutoTicket.repaint();
            }

        });
        tblProdutoTicket.setColumnModel(new OpcoesFaturamentoTicketProdutoColumnModel());
        tblProdutoTicket.setReadWrite();
        // Makes column index 3 a button column labelled "Pesq. Produto". The cast requires the
        // ticket model to implement ContatoButtonColumnListener, or building the frame throws
        // ClassCastException.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblProdutoTicket, 3, "Pesq. Produto");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblProdutoTicket.getModel());
    }

    /**
     * Builds every widget and places it with GridBagLayout. The single gridBagConstraints variable
     * is reassigned to a fresh instance for each component, so settings such as weights, fill and
     * gridheight never carry over to the next component.
     */
    private void initComponents() {

        // Radio groups are created before the buttons so the later add calls can register each
        // radio with its group.
        groupOpcaoVolumes = new ContatoButtonGroup();
        groupOpcaoTipoFaturamento = new ContatoButtonGroup();
        groupTipoCertificado = new ContatoButtonGroup();
        groupFormatoImpressao = new ContatoButtonGroup();
        groupTipoAmbiente = new ContatoButtonGroup();
        groupTabelaPreco = new ContatoButtonGroup();
        groupAnaliseCliente = new ContatoButtonGroup();
        groupTpNFse = new ContatoButtonGroup();
        groupTipoCodigoBarras = new ContatoButtonGroup();
        groupCalculoST = new ContatoButtonGroup();
        groupImpressaoRomaneio = new ContatoButtonGroup();
        groupAnaliseCredCliente = new ContatoButtonGroup();
        groupTipoPesoVolumeNfe = new ContatoButtonGroup();
        groupTipoQtdVolumeNFe = new ContatoButtonGroup();
        groupVolumesEmbalagensNFe = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        groupTpVlrTransferencia = new ContatoButtonGroup();
        groupReservaEstoque = new ContatoButtonGroup();
        contatoButtonGroup2 = new ContatoButtonGroup();
        groupIndPresencao = new ContatoButtonGroup();
        tabOpcoesFaturamento = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtEmpresa = new EmpresaTextField();
        txtDataCadastro = new DataCadastroTextField();
        cmbNaturezaOperacaoPref = new ContatoComboBox();
        cmbSituacaoPedidoFaturar = new ContatoComboBox();
        contatoLabel3 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        cmbSituacaoPedidoCadastro = new ContatoComboBox();
        contatoLabel5 = new ContatoLabel();
        cmbSituacaoPedidoSaida = new ContatoComboBox();
        contatoLabel6 = new ContatoLabel();
        cmbSituacaoPedidoEnvio = new ContatoComboBox();
        contatoLabel8 = new ContatoLabel();
        cmbSituacaoPedidoCancelar = new ContatoComboBox();
        contatoLabel9 = new ContatoLabel();
        cmbSitCotVendasPedido = new ContatoComboBox();
        cmbMoeda = new ContatoComboBox();
        contatoLabel20 = new ContatoLabel();
        cmbSituacaoPedidosLiberacao = new ContatoComboBox();
        contatoLabel24 = new ContatoLabel();
        cmbSituacaoPedidosUnificado = new ContatoComboBox();
        contatoLabel25 = new ContatoLabel();
        cmbSituacaoPedidosDesacoplar = new ContatoComboBox();
        contatoLabel14 = new ContatoLabel();
        cmbNaturezaOperacaoPrefNotaPropria = new ContatoComboBox();
        cmbSituacaoPedidosNecessidade = new ContatoComboBox();
        lblSitPedNecessidadeCompra = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        cmbSituacaoPedidoSaidaEntrega = new ContatoComboBox();
        contatoLabel29 = new ContatoLabel();
        cmbSituacaoPedidoInutilizarExcluir = new ContatoComboBox();
        contatoLabel39 = new ContatoLabel();
        contatoLabel40 = new ContatoLabel();
        contatoPanel14 = new ContatoPanel();
        pnlBlockTitDifValor = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        pnlGeral = new ContatoPanel();
        chcVerificarValidadeIMA = new ContatoCheckBox();
        chcUtilizarCodigoAuxiliar = new ContatoCheckBox();
        chcUtilizarIdProduto = new ContatoCheckBox();
        chcRatearValoresAcessorios = new ContatoCheckBox();
        pnlPedido = new ContatoPanel();
        chcAlterarRepPedido = new ContatoCheckBox();
        chcExibirVlrCustoProdutoPedCot = new ContatoCheckBox();
        chcPermitirDescFinanc = new ContatoCheckBox();
        chcAlterarRepPedidoItem = new ContatoCheckBox();
        chcAlterarTransp1 = new ContatoCheckBox();
        chkQuantidadeEstoque = new ContatoCheckBox();
        chkCalcularFreteFatPed = new ContatoCheckBox();
        chcMostrarUltPrVenda = new ContatoCheckBox();
        chkArredondarVlrPrecoPed = new ContatoCheckBox();
        chcBloquearDatasPedidos = new ContatoCheckBox();
        chcPermitirVrDescPedido = new ContatoCheckBox();
        chcClassificacaoVendas = new ContatoCheckBox();
        chcBloquearItemPedidoSemEstoque = new ContatoCheckBox();
        chcPermitirSalvarPedSemMod = new ContatoCheckBox();
        chcCalcularImpostosPedido = new ContatoCheckBox();
        chcAlterarNrSequencialItemPedido = new ContatoCheckBox();
        chcDestacarCentroEstoqueItemPedido = new ContatoCheckBox();
        chcExibirLocalizacaoItemPedido = new ContatoCheckBox();
        chcGerarLogPedidos = new ContatoCheckBox();
        chcUsarValorUnitarioOriginalItemPedido = new ContatoCheckBox();
        chcPermitirMultiplasComissoes = new ContatoCheckBox();
        chcAlterarDataDivisaoPedidos = new ContatoCheckBox();
        chkFindPedidoNaoFatCliente = new ContatoCheckBox();
        chcExibirMsgEnderecoEntrega = new ContatoCheckBox();
        chkAlterarVrUnitarioItemPedidoPorCondPag = new ContatoCheckBox();
        chcBloquearAlteracaoVrUnitario = new ContatoCheckBox();
        chcNaoLiberarPedidoAoReavaliar = new ContatoCheckBox();
        chcLiberarOpcaoDescontoSobreDesconto = new ContatoCheckBox();
        chkAtualizarPedidoManSitPed = new ContatoCheckBox();
        chkCriarNC = new ContatoCheckBox();
        chkUtilizarCodigoCliente = new ContatoCheckBox();
        chkExibirObsProdutoAdicionarItemPedido = new ContatoCheckBox();
        chkPesquisarEmbalagemProduto = new ContatoCheckBox();
        lblClassificacaoSistemas = new ContatoLabel();
        cmbClassificacaoVendasPadrao = new ContatoComboBox();
        contatoPanel34 = new ContatoPanel();
        chkPesqHistVendasUltPedidos = new ContatoCheckBox();
        txtNumeroPedidosAvaliados = new ContatoIntegerTextField();
        txtMargemToleranciaPedidos = new ContatoIntegerTextField();
        lblNumeroPedidosAvaliados = new ContatoLabel();
        lblMargemToleranciaPedidos = new ContatoLabel();
        chcAplicarMajoracaoFechamentoPedido = new ContatoCheckBox();
        chkPermInformarHoraSaidaPedido = new ContatoCheckBox();
        contatoLabel10 = new ContatoLabel();
        contatoLabel33 = new ContatoLabel();
        chcRecalcularValidarValPrComSalvarCotacao = new ContatoCheckBox();
        contatoLabel34 = new ContatoLabel();
        contatoLabel35 = new ContatoLabel();
        chcRecalcularValidarValPrComSalvarPedido = new ContatoCheckBox();
        pnlExpedicao = new ContatoPanel();
        chcRatearPesoVolumes = new ContatoCheckBox();
        chkPermitirAlterarSitExp = new ContatoCheckBox();
        chkPrintEtqExpedicao = new ContatoCheckBox();
        chcBloquearExpedicaoSemLoteFab = new ContatoCheckBox();
        pnlFaturamento = new ContatoPanel();
        chcUtilizarCodAuxNFe = new ContatoCheckBox();
        chcSetarDtAtualPedFat = new ContatoCheckBox();
        chcRecalcularTitulos = new ContatoCheckBox();
        chcDestacarDesconto = new ContatoCheckBox();
        chcDestacarFrete = new ContatoCheckBox();
        chcDestacarSeguro = new ContatoCheckBox();
        chcDestacarDespAcessorias = new ContatoCheckBox();
        chcBloquearAlteracaoTitulosFaturamento = new ContatoCheckBox();
        chcLiberarFaturamentoParcial = new ContatoCheckBox();
        chcUtilizaGradePrincipal = new ContatoCheckBox();
        chcOrdenarItensOrdemAlfabetica = new ContatoCheckBox();
        chcBloquearNFSalvarTitDifere = new ContatoCheckBox();
        lblValorBloqueio = new ContatoLabel();
        txtValorBloqueio = new ContatoDoubleTextField();
        chkTipoDataTitulo = new ContatoCheckBox();
        chkLimparDataEntradaSaida = new ContatoCheckBox();
        chkNaoImpMarcaDanfe = new ContatoCheckBox();
        chkConcCodBarrasItensNfDanfe = new ContatoCheckBox();
        chcNaoExibirMsgConversao = new ContatoCheckBox();
        chcAlterarVolumeNfe = new ContatoCheckBox();
        chkBloquearEdicaoItemNotaPropria = new ContatoCheckBox();
        pnlObservacaoEnderecoEntrega = new SearchEntityFrame();
        contatoPanel16 = new ContatoPanel();
        btnPesqObsRedespacho = new ContatoSearchButton();
        txtDescObsRedespacho = new ContatoTextField();
        contatoLabel16 = new ContatoLabel();
        btnRemoverObs = new ContatoSearchButton();
        pnlBiDanfe = new SearchEntityFrame();
        chcBloquearNFDataEmissaoMenorDtAtual = new ContatoCheckBox();
        chkAlterarClienteNaturezaOperacaoNFPropria = new ContatoCheckBox();
        chkDesconsiderarInformacaoLoteNotaNaoMovEstoque = new ContatoCheckBox();
        chkNaoRecalcularDatasDebitoCredito = new ContatoCheckBox();
        contatoLabel86 = new ContatoLabel();
        cmbIndicadorIntermediador = new ContatoComboBox();
        chkNaoAlterarTituloPedidoNfe = new ContatoCheckBox();
        chcInformarReceituario = new ContatoCheckBox();
        cmbInformarDadosReforma = new ContatoComboBox();
        contatoLabel36 = new ContatoLabel();
        contatoLabel87 = new ContatoLabel();
        cmbIndicadorPresenca = new ContatoComboBox();
        pnlPrefaturamento = new ContatoPanel();
        chkPermitirAlterarPrecosPreFaturamento = new ContatoCheckBox();
        contatoPanel35 = new ContatoPanel();
        chkNaoSalvarItemSemData = new ContatoCheckBox();
        chkNaoSalvarSemResp = new ContatoCheckBox();
        contatoPanelEditText1 = new ContatoPanelEditText();
        contatoPanel8 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel22 = new ContatoPanel();
        contatoPanel11 = new ContatoPanel();
        rdbProducao = new ContatoRadioButton();
        rdbHomologacao = new ContatoRadioButton();
        contatoPanel10 = new ContatoPanel();
        rdbRetrato = new ContatoRadioButton();
        rdbPaisagem = new ContatoRadioButton();
        cmbVersaoNFe = new ContatoComboBox();
        btnTestarConexao = new ContatoButton();
        contatoLabel26 = new ContatoLabel();
        chcInformarDadosRespTecnico = new ContatoCheckBox();
        txtCodigoCSRT = new ContatoTextField();
        contatoLabel37 = new ContatoLabel();
        pnlCadastroProduto = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        chcUsarGradeUnica = new ContatoCheckBox();
        contatoLabel7 = new ContatoLabel();
        txtCor = new ContatoTextField();
        btnPesquisarCor = new ContatoSearchButton();
        chcPermitirAltPerc = new ContatoCheckBox();
        contatoPanel13 = new ContatoPanel();
        txtFormatoPesquisaTabDinamica = new ContatoTextField();
        cmbTipoTabelaPreco = new ContatoComboBox();
        contatoLabel12 = new ContatoLabel();
        contatoLabel30 = new ContatoLabel();
        contatoLabel31 = new ContatoLabel();
        contatoLabel32 = new ContatoLabel();
        contatoPanel6 = new ContatoPanel();
        rdbCodigoBarrasGrade = new ContatoRadioButton();
        rdbCodigoBarrasProduto = new ContatoRadioButton();
        chkClienteReprLogado = new ContatoCheckBox();
        contatoPanel1 = new ContatoPanel();
        lblConfiguracaoValPedidos = new ContatoLabel();
        cmbConfiguracaoValPedidos = new ContatoComboBox();
        contatoLabel27 = new ContatoLabel();
        cmbSituacaoPedidoBloqueio = new ContatoComboBox();
        chcPesquisarNotaTerceirosOutraEmpresa = new ContatoCheckBox();
        contatoPanel4 = new ContatoPanel();
        contatoLabel11 = new ContatoLabel();
        jScrollPane2 = new JScrollPane();
        txtTextoCompEntrega = new ContatoTextArea();
        contatoLabel13 = new ContatoLabel();
        txtNrCasasDecLotes = new ContatoShortTextField();
        pnlObsFaturamento = new SearchEntityFrame();
        pnlObservacaoFCPST = new SearchEntityFrame();
        pnlObservacaoFCPSTRet = new SearchEntityFrame();
        pnlObservacaoFCP = new SearchEntityFrame();
        pnlObservacaoPrevImpostos = new SearchEntityFrame();
        pnlObservacaoConversaoUnidades = new SearchEntityFrame();
        pnlObservacaoLoteFabricacao = new SearchEntityFrame();
        pnlObservacaoFCI = new SearchEntityFrame();
        pnlObservacaoClienteFaturamento = new SearchEntityFrame();
        contatoPanel19 = new ContatoPanel();
        contatoPanel20 = new ContatoPanel();
        chcVerificarValNotaEntrada = new ContatoCheckBox();
        chkVincNotaOrigemCteImp = new ContatoCheckBox();
        contatoPanel7 = new ContatoPanel();
        chcFaturamentoInteligente = new ContatoCheckBox();
        pnlCentroEstoqueReserva = new SearchEntityFrame();
        chcAlterarReservaEstoquePedido = new ContatoCheckBox();
        pnlTipoReserva = new ContatoPanel();
        rdbTipoReservaEstBloqueio = new ContatoRadioButton();
        rdbTipoReservaEstDisponivel = new ContatoRadioButton();
        contatoLabel38 = new ContatoLabel();
        cmbReservaEstoquePedido = new ContatoComboBox();
        contatoPanel21 = new ContatoPanel();
        contatoPanelCalculoST = new ContatoPanel();
        pnlTipoST = new ContatoPanel();
        rdbCalculoSTCategoria = new ContatoRadioButton();
        rdbCalculoIcmsSTModelo = new ContatoRadioButton();
        chcUsarCategoriaST = new ContatoCheckBox();
        chcUsarCategoriaPessoa = new ContatoCheckBox();
        contatoPanePartilhaICMS = new ContatoPanel();
        txtAliquotaProdutosImportados = new ContatoDoubleTextField();
        contatoLabel17 = new ContatoLabel();
        contatoPanel9 = new ContatoPanel();
        contatoPanel17 = new ContatoPanel();
        contatoPanel23 = new ContatoPanel();
        btnAdicionarAutXML = new ContatoButton();
        btnRemoverAutDownXML = new ContatoDeleteButton();
        jScrollPane3 = new JScrollPane();
        listDownXML = new ContatoList();
        contatoLabel18 = new ContatoLabel();
        contatoPanel24 = new ContatoPanel();
        pnlTransportador = new SearchEntityFrame();
        contatoLabel21 = new ContatoLabel();
        cmbTipoFrete = new MentorComboBox();
        contatoLabel22 = new ContatoLabel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel29 = new ContatoPanel();
        pnlActions2 = new ContatoPanel();
        btnAdicionarGrupoUsuarioDesc = new ContatoButton();
        btnRemoverGrupoUsuarioDesc = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        tblGrupoUsuarioDescontos = new MentorTable();
        contatoPanel30 = new ContatoPanel();
        pnlActions3 = new ContatoPanel();
        btnAdicionarGrupoUsuarioDescMaster = new ContatoButton();
        btnRemoverGrupoUsuarioDescMaster = new ContatoButton();
        jScrollPane8 = new JScrollPane();
        tblGrupoUsuarioDescontosMaster = new MentorTable();
        chcValidarDescontoPedidoOtimizado = new ContatoCheckBox();
        pnlCentroEstoquePedOtimizado = new SearchEntityFrame();
        pnlConsumidorFinal = new SearchEntityFrame();
        contatoPanel18 = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        btnPesqEmbalagem = new ContatoSearchButton();
        txtEmbalagem = new ContatoTextField();
        contatoLabel15 = new ContatoLabel();
        contatoPanel25 = new ContatoPanel();
        rdbPesoExpedicao = new ContatoRadioButton();
        rdbPesoPedido = new ContatoRadioButton();
        contatoPanel26 = new ContatoPanel();
        rdbTipoVolUnico = new ContatoRadioButton();
        rdbTipoVolumeExpedicao = new ContatoRadioButton();
        rdbTipoVolQtdeItensPedido = new ContatoRadioButton();
        rdbTipoVolQtdItensPedidoVsProduto = new ContatoRadioButton();
        contatoPanel27 = new ContatoPanel();
        rdbVolumeEmbalgemUnica = new ContatoRadioButton();
        rdbVolumesEmbalagensExpedicao = new ContatoRadioButton();
        rdbNaoCriarVolumes = new ContatoRadioButton();
        contatoPanel2 = new ContatoPanel();
        rdbVolumeDireto = new ContatoRadioButton();
        rdbVolumeIndividual = new ContatoRadioButton();
        rdbVolumeLote = new ContatoRadioButton();
        contatoPanel3 = new ContatoPanel();
        rdbFaturamentoDireto = new ContatoRadioButton();
        rdbExpedicaoCompleta = new ContatoRadioButton();
        rdbSemiExpedicaoExpedicao = new ContatoRadioButton();
        rdbSemiExpedicao = new ContatoRadioButton();
        rdbFaturamentoExpSimultaneos = new ContatoRadioButton();
        pnlBIEtqExpedicao = new SearchEntityFrame();
        contatoPanel28 = new ContatoPanel();
        rdbRemoverEmbRenumerar = new ContatoRadioButton();
        rdbRemoverEmbSomenteUltima = new ContatoRadioButton();
        rdbRemoveEmbNaoRenumerar = new ContatoRadioButton();
        chkFiltrarNotaSemExpedicao = new ContatoCheckBox();
        chkNotasSaidaNotasExpedConf = new ContatoCheckBox();
        contatoPanel31 = new ContatoPanel();
        contatoLabel23 = new ContatoLabel();
        jScrollPane1 = new JScrollPane();
        tblProdutoTicket = new ContatoTable();
        contatoPanel32 = new ContatoPanel();
        btnAdicionarProdutotTicket = new ContatoButton();
        btnRemoverProdutoTicket = new ContatoButton();
        chkValSaldoPedidoTicket = new ContatoCheckBox();

        // This panel holds only tabOpcoesFaturamento, added at the very end of this method.
        setLayout(new GridBagLayout());

        tabOpcoesFaturamento.setTabPlacement(JTabbedPane.LEFT);

        // In contatoPanel5 the on-screen order comes from gridy, not from the order of add calls.
        // For example, cmbNaturezaOperacaoPref is added early but sits at row 25, under its label
        // at row 24; rows 2 to 33 alternate label and combo.
        contatoLabel1.setText("Identificador "); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(txtIdentificador, gridBagConstraints);

        txtEmpresa.setText("empresaTextField1"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        // The company field sits at column 9 on the identifier's row, with the registration date
        // just left of it at column 5, right-aligned.
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel5.add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new Insets(0, 0, 3, 3);
        contatoPanel5.add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaOperacaoPref, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoFaturar, gridBagConstraints);

        contatoLabel3.setText("Situação do Pedido Pref. no Cadastro Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel3, gridBagConstraints);

        contatoLabel4.setText("Situação do Pedido ao Faturar"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoCadastro, gridBagConstraints);

        contatoLabel5.setText("Situação do Pedido ao Sair para Transportadora"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoSaida, gridBagConstraints);

        contatoLabel6.setText("Situação do Pedido ao Enviar Nota"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoEnvio, gridBagConstraints);

        contatoLabel8.setText("Situação do Pedido ao Cancelar NFe"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoCancelar, gridBagConstraints);

        contatoLabel9.setText("Natureza de Operação Pref. no Cadastro Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSitCotVendasPedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // cmbMoeda is the last row (33) and takes all spare width plus a large vertical weight.
        // This pushes every row above it to the top of the tab.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbMoeda, gridBagConstraints);

        contatoLabel20.setText("Situação do Pedido ao ser Desvinculado da NF"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel20, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosLiberacao, gridBagConstraints);

        contatoLabel24.setText("Situação do Pedido ao ser Liberado"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel24, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosUnificado, gridBagConstraints);

        contatoLabel25.setText("Situação do Pedido ao ser Unificado"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel25, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosDesacoplar, gridBagConstraints);

        contatoLabel14.setText("Natureza de Operação Pref. no Cadastro Nota Própria"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbNaturezaOperacaoPrefNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidosNecessidade, gridBagConstraints);

        lblSitPedNecessidadeCompra.setText("Situação do Pedido ao gerar Necessidade Compra"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(lblSitPedNecessidadeCompra, gridBagConstraints);

        contatoLabel28.setText("Situação do Pedido ao Sair para Transportadora e ser Entregue"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel28, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoSaidaEntrega, gridBagConstraints);

        contatoLabel29.setText("Situação do Pedido ao Inutilizar/Excluir NFe"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel5.add(cmbSituacaoPedidoInutilizarExcluir, gridBagConstraints);

        contatoLabel39.setText("Situação da Cotação de Vendas ao gerar o Pedido"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel39, gridBagConstraints);

        contatoLabel40.setText("Moeda"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoLabel40, gridBagConstraints);

        // First tab, "Logística". Its order-situation, nature-of-operation, quotation-situation
        // and currency combos stay empty until afterShow fills them.
        tabOpcoesFaturamento.addTab("Logística", contatoPanel5); // NOI18N

        // pnlBlockTitDifValor sits at row 47 of contatoPanel14, while contatoTabbedPane2 occupies
        // row 0 of the same panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel14.add(pnlBlockTitDifValor, gridBagConstraints);

        // The "Geral" sub-tab of contatoTabbedPane2 starts here. Rows 10 to 16 hold four
        // checkboxes, and the last one carries the weights.
        chcVerificarValidadeIMA.setText("Verificar validade IMA, caso informado em Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcVerificarValidadeIMA, gridBagConstraints);

        chcUtilizarCodigoAuxiliar.setText("Utilizar código auxiliar do produto em pesquisas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcUtilizarCodigoAuxiliar, gridBagConstraints);

        chcUtilizarIdProduto.setText("Utilizar identificador do produto em pesquisas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcUtilizarIdProduto, gridBagConstraints);

        chcRatearValoresAcessorios.setText("Ratear valores acessórios (desconto, frete, seguro e despesa acessoria) mesmo se tiver sido informado manualmente esses valores nos Itens do Pedido/Nota Propria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Weight on the last row of pnlGeral absorbs the spare space so the checkboxes above stay
        // packed at the top-left. Most sub-tabs below repeat this on their last component.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlGeral.add(chcRatearValoresAcessorios, gridBagConstraints);

        contatoTabbedPane2.addTab("Geral", pnlGeral);

        // The "Pedidos/Cotação Vendas" sub-tab (pnlPedido) begins. Its rows run from 0 to 71 with
        // gaps, so new options can be slotted in by choosing an unused gridy.
        chcAlterarRepPedido.setText("Permitir alterar Representante no Pedido e na Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarRepPedido, gridBagConstraints);

        chcExibirVlrCustoProdutoPedCot.setText("Exibir Valor de Custo do Produto no Pedido/Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirVlrCustoProdutoPedCot, gridBagConstraints);

        chcPermitirDescFinanc.setText("Permitir informar desconto Financeiro no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirDescFinanc, gridBagConstraints);

        chcAlterarRepPedidoItem.setText("Permitir a alteração do Representante ao cadastrar o Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarRepPedidoItem, gridBagConstraints);

        chcAlterarTransp1.setText("Permitir alterar Transportador no Pedido e na Cotação de Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chcAlterarTransp1, gridBagConstraints);

        chkQuantidadeEstoque.setText("Exibir Quantidade de Estoque (Real e Provisionado) em Pedido / Cotação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkQuantidadeEstoque, gridBagConstraints);

        // Horizontal fill over five columns lets this long label use the full width of pnlPedido.
        chkCalcularFreteFatPed.setText("Calcular Frete ao Faturar Pedido(caso exista tabela de frete e não seja informado valor do frete no pedido)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkCalcularFreteFatPed, gridBagConstraints);

        chcMostrarUltPrVenda.setText("Mostrar últimos preços de Venda em Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcMostrarUltPrVenda, gridBagConstraints);

        chkArredondarVlrPrecoPed.setText("Arredondar valores de preços no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkArredondarVlrPrecoPed, gridBagConstraints);

        chcBloquearDatasPedidos.setText("Bloquear Alterações nas Datas dos Titulos dos Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearDatasPedidos, gridBagConstraints);

        chcPermitirVrDescPedido.setText("Permitir informar o Valor do Desconto no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirVrDescPedido, gridBagConstraints);

        chcClassificacaoVendas.setText("Usar Classificação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcClassificacaoVendas, gridBagConstraints);

        chcBloquearItemPedidoSemEstoque.setText("Não salvar Item do Pedido Otimizado que não tem estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearItemPedidoSemEstoque, gridBagConstraints);

        chcPermitirSalvarPedSemMod.setText("Permitir salvar o Pedido sem modelo fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirSalvarPedSemMod, gridBagConstraints);

        chcCalcularImpostosPedido.setText("Calcular impostos previstos no pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcCalcularImpostosPedido, gridBagConstraints);

        chcAlterarNrSequencialItemPedido.setText("Recalcular Nr. Sequencial do item do pedido na Divisão/Edição de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 34;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarNrSequencialItemPedido, gridBagConstraints);

        chcDestacarCentroEstoqueItemPedido.setText("Destacar Centro de Estoque no Item do Pedido ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 35;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcDestacarCentroEstoqueItemPedido, gridBagConstraints);

        chcExibirLocalizacaoItemPedido.setText("Exibir Localização no Item do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirLocalizacaoItemPedido, gridBagConstraints);

        chcGerarLogPedidos.setText("Gerar Log de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 40;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcGerarLogPedidos, gridBagConstraints);

        chcUsarValorUnitarioOriginalItemPedido.setText("Usar valor unitário original do item pedido, independente do desconto financeiro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcUsarValorUnitarioOriginalItemPedido, gridBagConstraints);

        chcPermitirMultiplasComissoes.setText("Permitir cadastrar múltiplas comissões por produto para faturamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 44;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcPermitirMultiplasComissoes, gridBagConstraints);

        chcAlterarDataDivisaoPedidos.setText("Ao dividir pedidos, alterar a data de emissão do novo pedido que está sendo gerado para data atual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 50;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAlterarDataDivisaoPedidos, gridBagConstraints);

        chkFindPedidoNaoFatCliente.setText("Ao pesquisar Cliente no pedido, verificar se o mesmo possui pedidos não Faturados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 53;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkFindPedidoNaoFatCliente, gridBagConstraints);

        chcExibirMsgEnderecoEntrega.setText("Ao informar o Cliente no Pedido, exibir uma mensagem informando quando o mesmo possui Endereço de Entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 54;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcExibirMsgEnderecoEntrega, gridBagConstraints);

        chkAlterarVrUnitarioItemPedidoPorCondPag.setText("Recalcular Valor Unitário/Percentuais de Comissão do Item Pedido/Cotação ao alterar a Condição de Pagamento (Ex: majoração de valor de acordo com a condição)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 57;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkAlterarVrUnitarioItemPedidoPorCondPag, gridBagConstraints);

        chcBloquearAlteracaoVrUnitario.setText("Bloquear a edição do Valor Unitario do Item Pedido");
        // The only checkbox on this tab with a behaviour listener. It disables the
        // discount-over-discount option while checked.
        chcBloquearAlteracaoVrUnitario.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcBloquearAlteracaoVrUnitarioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 58;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcBloquearAlteracaoVrUnitario, gridBagConstraints);

        chcNaoLiberarPedidoAoReavaliar.setText("Não liberar pedidos ao reavaliar pedidos automaticamente pelo recurso de Liberação de Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 61;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcNaoLiberarPedidoAoReavaliar, gridBagConstraints);

        chcLiberarOpcaoDescontoSobreDesconto.setText("Liberar opção no Pedido para aplicar desconto sobre desconto (somente para abater no valor unitário do produto)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 62;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcLiberarOpcaoDescontoSobreDesconto, gridBagConstraints);

        chkAtualizarPedidoManSitPed.setText("Pesquisar automaticamente os pedidos no recurso 224 - Manutenção Situação de Pedidos sempre que entrar/voltar no recurso");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 63;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkAtualizarPedidoManSitPed, gridBagConstraints);

        chkCriarNC.setText("Criar Necessidade de Compra quando não houver estoque, ao gerar um pedido com reserva de estoque.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 64;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkCriarNC, gridBagConstraints);

        chkUtilizarCodigoCliente.setText("Utilizar Código do Cliente nas pesquisas de cliente nos recursos de vendas (Cotação, Pedido e Nota Fiscal)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 65;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkUtilizarCodigoCliente, gridBagConstraints);

        chkExibirObsProdutoAdicionarItemPedido.setText("Exibir Observação do Produto ao adicionar item no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 66;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkExibirObsProdutoAdicionarItemPedido, gridBagConstraints);

        chkPesquisarEmbalagemProduto.setText("Pesquisar as Embalagens de Produtos (recurso 1830)  ao inserir os itens do Pedido ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 67;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkPesquisarEmbalagemProduto, gridBagConstraints);

        // Label and combo at rows 3 and 4 are shown or hidden together by chcClassificacaoVendas.
        lblClassificacaoSistemas.setText("Classificação vendas padrão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblClassificacaoSistemas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbClassificacaoVendasPadrao, gridBagConstraints);

        // contatoPanel34 groups the sales-history checkbox with its two numeric fields and their
        // labels, so all five can be placed as one unit at row 70 of pnlPedido.
        chkPesqHistVendasUltPedidos.setText("Pesquisar Histórico de Vendas dos Últimos Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel34.add(chkPesqHistVendasUltPedidos, gridBagConstraints);

        // Fixed 120x25 minimum and preferred sizes keep both numeric fields the same width when
        // avaliarCampoPesqHistVendasUltPedidos shows them again.
        txtNumeroPedidosAvaliados.setMinimumSize(new Dimension(120, 25));
        txtNumeroPedidosAvaliados.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel34.add(txtNumeroPedidosAvaliados, gridBagConstraints);

        txtMargemToleranciaPedidos.setMinimumSize(new Dimension(120, 25));
        txtMargemToleranciaPedidos.setPreferredSize(new Dimension(120, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel34.add(txtMargemToleranciaPedidos, gridBagConstraints);

        lblNumeroPedidosAvaliados.setText("Nr. Pedidos Avaliados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel34.add(lblNumeroPedidosAvaliados, gridBagConstraints);

        lblMargemToleranciaPedidos.setText("% Margem Tolerância Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel34.add(lblMargemToleranciaPedidos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 70;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(contatoPanel34, gridBagConstraints);

        chcAplicarMajoracaoFechamentoPedido.setText("Calcular majoração de valores apenas no fechamento do pedido, aplicando nos títulos e não nos valores dos itens dos pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 68;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcAplicarMajoracaoFechamentoPedido, gridBagConstraints);

        chkPermInformarHoraSaidaPedido.setText("Permitir Informar Hora de Saída no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 71;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Last row of pnlPedido with weight 1 in both directions, anchoring the rest of the
        // sub-tab to the top-left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chkPermInformarHoraSaidaPedido, gridBagConstraints);

        contatoLabel10.setText("Recalcular e validar valores preço e comissão ao salvar a cotação.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 45;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel10, gridBagConstraints);

        contatoLabel33.setText("Mais seguro, caso o usuário altere alguma condição da cotação que influencie no preço, por exemplo condição de pagamento. Porém, deixa o processo de salvar a Cotação mais lento.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 46;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel33, gridBagConstraints);

        // The checkbox spans rows 45 and 46 so that its title label and its explanation label,
        // both at gridx 1, line up beside it. The same is done for the order checkbox at rows 47
        // and 48.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 45;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcRecalcularValidarValPrComSalvarCotacao, gridBagConstraints);

        contatoLabel34.setText("Recalcular e validar valores preço e comissão ao salvar o pedido.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel34, gridBagConstraints);

        contatoLabel35.setText("Mais seguro, caso o usuário altere alguma condição do pedido que influencie no preço, por exemplo condição de pagamento. Porém, deixa o processo de salvar o Pedido mais lento.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 48;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoLabel35, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 47;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(chcRecalcularValidarValPrComSalvarPedido, gridBagConstraints);

        contatoTabbedPane2.addTab("Pedidos/Cotação Vendas", pnlPedido);

        // The "Expedição" sub-tab of contatoTabbedPane2 starts here. It differs from the top-level
        // "Expedição" tab built later in contatoPanel18.
        chcRatearPesoVolumes.setText("Calcular e ratear peso nos volumes na Expedição. No caso de Faturamento direto, na Nota Fiscal Própria.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chcRatearPesoVolumes, gridBagConstraints);

        chkPermitirAlterarSitExp.setText("Permitir alterar situação do Pedido na expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chkPermitirAlterarSitExp, gridBagConstraints);

        chkPrintEtqExpedicao.setText("Imprimir Etiqueta ao salvar Embalagem na Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chkPrintEtqExpedicao, gridBagConstraints);

        chcBloquearExpedicaoSemLoteFab.setText("Não salvar expedição que não foi informado os lotes de fabricação para produtos com lotes não únicos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlExpedicao.add(chcBloquearExpedicaoSemLoteFab, gridBagConstraints);

        contatoTabbedPane2.addTab("Expedição", pnlExpedicao);

        // The "Faturamento" sub-tab (pnlFaturamento) begins. Rows 2 to 43 mix checkboxes, entity
        // search panels and the two NF-e indicator combos.
        chcUtilizarCodAuxNFe.setText("Utilizar código auxiliar na NFe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcUtilizarCodAuxNFe, gridBagConstraints);

        chcSetarDtAtualPedFat.setText("Atualizar Data de Saída para data atual ao faturar o pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcSetarDtAtualPedFat, gridBagConstraints);

        chcRecalcularTitulos.setText("Recalcular Títulos ao alterar e faturar Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcRecalcularTitulos, gridBagConstraints);

        chcDestacarDesconto.setText("Destacar Desconto do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarDesconto, gridBagConstraints);

        chcDestacarFrete.setText("Destacar Frete do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarFrete, gridBagConstraints);

        chcDestacarSeguro.setText("Destacar Seguro do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarSeguro, gridBagConstraints);

        chcDestacarDespAcessorias.setText("Destacar Despesas Acessórias do Pedido ao gerar a Nota Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcDestacarDespAcessorias, gridBagConstraints);

        chcBloquearAlteracaoTitulosFaturamento.setText("Bloquear alteração de dados dos títulos em Pedido e Nota Fiscal Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearAlteracaoTitulosFaturamento, gridBagConstraints);

        chcLiberarFaturamentoParcial.setText("Liberar Faturamento Parcial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcLiberarFaturamentoParcial, gridBagConstraints);

        chcUtilizaGradePrincipal.setText("Utilizar grade principal definida em Grade de Produtos ao faturar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcUtilizaGradePrincipal, gridBagConstraints);

        chcOrdenarItensOrdemAlfabetica.setText("Ao gerar a Nota Fiscal Própria, ordenar os itens da nota por ordem alfabética");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcOrdenarItensOrdemAlfabetica, gridBagConstraints);

        // The checkbox, its label and txtValorBloqueio share row 20 at columns 0, 1 and 2. This is
        // the only row of pnlFaturamento with more than one column in use.
        chcBloquearNFSalvarTitDifere.setText("Bloquear ao salvar a NF, caso o valor dos titulos não feche com o valor total da nota.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearNFSalvarTitDifere, gridBagConstraints);

        lblValorBloqueio.setText("Valor mínimo para bloqueio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(lblValorBloqueio, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(txtValorBloqueio, gridBagConstraints);

        chkTipoDataTitulo.setText("Gerar Titulos originados pelo Pedido, por data de Emissão da NFE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkTipoDataTitulo, gridBagConstraints);

        chkLimparDataEntradaSaida.setText("Ao gerar a NFe através de um pedido, deixar a Data Entrada/Saida da NFe vazia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkLimparDataEntradaSaida, gridBagConstraints);

        chkNaoImpMarcaDanfe.setText("Não imprimir no DANFE marca caso não esteja informado nos volumes da Nota Fiscal Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoImpMarcaDanfe, gridBagConstraints);

        chkConcCodBarrasItensNfDanfe.setText("Concatenar código de barras nos itens das Notas Fiscal Própria para impressão do DANFE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkConcCodBarrasItensNfDanfe, gridBagConstraints);

        chcNaoExibirMsgConversao.setText("Não exibir dados da conversão da unidade de medida do item (caso houver) nas informações adicionais do item da nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcNaoExibirMsgConversao, gridBagConstraints);

        chcAlterarVolumeNfe.setText("Permitir alterar Volumes da NF-e");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcAlterarVolumeNfe, gridBagConstraints);

        chkBloquearEdicaoItemNotaPropria.setText("Bloquear a edição do item da nota fiscal própria quando o vier originado de um Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkBloquearEdicaoItemNotaPropria, gridBagConstraints);

        // Search panel for the delivery-address observation. initFields gives it the observation
        // DAO it searches.
        pnlObservacaoEnderecoEntrega.setBorder(BorderFactory.createTitledBorder("Observação para endereço entrega")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(pnlObservacaoEnderecoEntrega, gridBagConstraints);

        // contatoPanel16 holds the redespacho observation: read-only name field, search button and
        // remove button. The choice is kept in the obsFaturamento field, not in a search panel.
        btnPesqObsRedespacho.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesqObsRedespachoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel16.add(btnPesqObsRedespacho, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(txtDescObsRedespacho, gridBagConstraints);

        contatoLabel16.setText("Observação para Redespacho");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(contatoLabel16, gridBagConstraints);

        // getResource returns null when the image is missing from the classpath, and new
        // ImageIcon(null URL) then throws while the frame is being built. The same holds for every
        // icon loaded this way.
        btnRemoverObs.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverObs.setText("Remover");
        btnRemoverObs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverObsActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel16.add(btnRemoverObs, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 38;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlFaturamento.add(contatoPanel16, gridBagConstraints);

        // The DANFE BI search panel spans 19 columns at row 36 with horizontal weight. initFields
        // sets its DAO and its "Danfe BI" caption.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 36;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(pnlBiDanfe, gridBagConstraints);

        chcBloquearNFDataEmissaoMenorDtAtual.setText("Bloquear Lançamento NF quando a data de emissão for menor que a data atual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcBloquearNFDataEmissaoMenorDtAtual, gridBagConstraints);

        chkAlterarClienteNaturezaOperacaoNFPropria.setText("Permitir alterar cliente ao faturar um pedido (Não recomendável)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkAlterarClienteNaturezaOperacaoNFPropria, gridBagConstraints);

        chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.setText("Desconsiderar a informação do lote quando a nota não movimentar estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkDesconsiderarInformacaoLoteNotaNaoMovEstoque, gridBagConstraints);

        // Placed at row 5 among the title-recalculation options, although it is created later than
        // its neighbours.
        chkNaoRecalcularDatasDebitoCredito.setText("Não recalcular datas de Títulos ao faturar pedido quando Tipo do Meio de Pagamento for Cartão de Credito ou Debito.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoRecalcularDatasDebitoCredito, gridBagConstraints);

        contatoLabel86.setText("Indicador Intermediador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 40;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(contatoLabel86, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 41;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(cmbIndicadorIntermediador, gridBagConstraints);

        chkNaoAlterarTituloPedidoNfe.setText("Não Permitir alterar Titulos de NFE originadas de Pedido de Venda");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chkNaoAlterarTituloPedidoNfe, gridBagConstraints);

        chcInformarReceituario.setText("Informar dados do Receituário (Receita agronômica) no XML da NFe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(chcInformarReceituario, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(cmbInformarDadosReforma, gridBagConstraints);

        contatoLabel36.setText("Dados Reforma Tributaria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlFaturamento.add(contatoLabel36, gridBagConstraints);

        contatoLabel87.setText("Indicador Presenca");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlFaturamento.add(contatoLabel87, gridBagConstraints);

        // Last row of pnlFaturamento. Its weights push the whole sub-tab to the top-left.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFaturamento.add(cmbIndicadorPresenca, gridBagConstraints);

        contatoTabbedPane2.addTab("Faturamento", pnlFaturamento);

        // Only component of pnlPrefaturamento, so it alone carries the weights that keep it at the
        // top-left.
        chkPermitirAlterarPrecosPreFaturamento.setText("Permitir alterar valor unitário do Itens no Pré Faturamento de NF ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlPrefaturamento.add(chkPermitirAlterarPrecosPreFaturamento, gridBagConstraints);

        contatoTabbedPane2.addTab("Pré Faturamento", pnlPrefaturamento);

        chkNaoSalvarItemSemData.setText("Não salvar itens do controle sem informar data de entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel35.add(chkNaoSalvarItemSemData, gridBagConstraints);

        chkNaoSalvarSemResp.setText("Não salvar Controle de Entrega sem informar pessoa responsável");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel35.add(chkNaoSalvarSemResp, gridBagConstraints);

        contatoTabbedPane2.addTab("Controle Entrega Nota Própria / NFCe", contatoPanel35);

        // contatoTabbedPane2 fills row 0 of contatoPanel14 and takes its spare space. The "Opções"
        // tab is therefore mostly this inner tab strip.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel14.add(contatoTabbedPane2, gridBagConstraints);

        contatoPanel14.add(contatoPanelEditText1, new GridBagConstraints());

        tabOpcoesFaturamento.addTab("Opções", contatoPanel14);

        // contatoPanel11 and contatoPanel10 are fixed at 300x70 so the two radio boxes keep the
        // same size on the "NFe" sub-tab.
        contatoPanel11.setBorder(BorderFactory.createTitledBorder("Identificador Ambiente ?"));
        contatoPanel11.setMinimumSize(new Dimension(300, 70));
        contatoPanel11.setPreferredSize(new Dimension(300, 70));

        groupTipoAmbiente.add(rdbProducao);
        rdbProducao.setText("Produção");
        rdbProducao.setToolTipText("Indentificador de Ambiente, Produção, Notas Fiscais tem valor jurídico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel11.add(rdbProducao, gridBagConstraints);

        groupTipoAmbiente.add(rdbHomologacao);
        rdbHomologacao.setText("Homologação");
        rdbHomologacao.setToolTipText("Indentificador de Ambiente, Homologação/Testes, Notas Fiscais não tem valor jurídico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The second radio takes all spare space so both radios stay packed at the left of their
        // box.
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel11.add(rdbHomologacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(contatoPanel11, gridBagConstraints);

        contatoPanel10.setBorder(BorderFactory.createTitledBorder("Formato ?"));
        contatoPanel10.setMinimumSize(new Dimension(300, 70));
        contatoPanel10.setPreferredSize(new Dimension(300, 70));

        groupFormatoImpressao.add(rdbRetrato);
        rdbRetrato.setText("Retrato");
        rdbRetrato.setToolTipText("Marque para formato de Impressão de DANFE em formato Retrato");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel10.add(rdbRetrato, gridBagConstraints);

        groupFormatoImpressao.add(rdbPaisagem);
        rdbPaisagem.setText("Paisagem");
        rdbPaisagem.setToolTipText("Marque para formato de Impressão de DANFE em formato Paisagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        contatoPanel10.add(rdbPaisagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(contatoPanel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(cmbVersaoNFe, gridBagConstraints);

        btnTestarConexao.setText("Testar Conexão");
        btnTestarConexao.setMinimumSize(new Dimension(139, 20));
        btnTestarConexao.setPreferredSize(new Dimension(139, 20));
        // The handler checks the frame state, shows a reminder and runs the SEFAZ status query
        // behind a wait dialog.
        btnTestarConexao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTestarConexaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        contatoPanel22.add(btnTestarConexao, gridBagConstraints);

        contatoLabel26.setText("Versão NFe ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(contatoLabel26, gridBagConstraints);

        contatoTabbedPane1.addTab("NFe", contatoPanel22);

        // The NF-e sub-tab strip fills its cell. The responsible-technician checkbox and the CSRT
        // code sit on rows 1 to 3 of contatoPanel8, between which it is placed at row 4.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoTabbedPane1, gridBagConstraints);

        chcInformarDadosRespTecnico.setText("Informar dados do responsável ténico pela emissão de NFe (dados da empresa desenvolvedora do software)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(chcInformarDadosRespTecnico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(txtCodigoCSRT, gridBagConstraints);

        contatoLabel37.setText("Codigo CSRT da Empresa (exigível em alguns estados)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel8.add(contatoLabel37, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Certificado/Faturamento", contatoPanel8);

        chcUsarGradeUnica.setText("Usar Grade Única para Produtos");
        // The handler enables the color search and drops the current color when checked.
        chcUsarGradeUnica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcUsarGradeUnicaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(chcUsarGradeUnica, gridBagConstraints);

        contatoLabel7.setText("Cor/Variação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel12.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel12.add(txtCor, gridBagConstraints);

        btnPesquisarCor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(btnPesquisarCor, gridBagConstraints);

        chcPermitirAltPerc.setText("Permitir alterar Percentual de Comissão no Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel12.add(chcPermitirAltPerc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlCadastroProduto.add(contatoPanel12, gridBagConstraints);

        // contatoPanel13 groups the price-table type combo with the dynamic-table search order
        // field and its three explanatory labels.
        contatoPanel13.setBorder(BorderFactory.createTitledBorder("Tipo de Tabela de Preço"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(txtFormatoPesquisaTabDinamica, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel13.add(cmbTipoTabelaPreco, gridBagConstraints);

        contatoLabel12.setText("Ordem Pesquisa Tabela Preços Dinâmica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel12, gridBagConstraints);

        // The codes listed in this label are help text for txtFormatoPesquisaTabDinamica. This
        // frame does not check the typed text against them.
        contatoLabel30.setText("Informe: 1 - Pessoa, 2 - Grupo Pessoas Cliente, 3 - Pessoa Representante, 4 - Grupo Pessoas Representante, 5 - Classificação Clientes, 6 - Categoria Pessoas, 7 - Região, 8 - Produto, 9 - Tabela Base Geral");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel30, gridBagConstraints);

        contatoLabel31.setText("Informe as pesquisas separadas por , e os grupos por ;");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel31, gridBagConstraints);

        contatoLabel32.setText("Por exemplo, se informar 1; 9;  Significa que o ERP irá pesquisar uma condição para a pessoa específica, e se não encontrar irá pesquisar somente pela tabela Base.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(contatoLabel32, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCadastroProduto.add(contatoPanel13, gridBagConstraints);

        contatoPanel6.setBorder(BorderFactory.createTitledBorder("Tipo Codigo Barras"));

        groupTipoCodigoBarras.add(rdbCodigoBarrasGrade);
        rdbCodigoBarrasGrade.setText("Usar Código Barras Grade");
        // Default constraints put each radio at the next column of the same row, so the two
        // barcode choices appear side by side.
        contatoPanel6.add(rdbCodigoBarrasGrade, new GridBagConstraints());

        groupTipoCodigoBarras.add(rdbCodigoBarrasProduto);
        rdbCodigoBarrasProduto.setText("Usar código Barras Produto");
        contatoPanel6.add(rdbCodigoBarrasProduto, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCadastroProduto.add(contatoPanel6, gridBagConstraints);

        chkClienteReprLogado.setText("Pesquisar somente Clientes do Representante Logado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlCadastroProduto.add(chkClienteReprLogado, gridBagConstraints);

        contatoPanel1.setBorder(BorderFactory.createTitledBorder("Avaliação Pedido"));

        lblConfiguracaoValPedidos.setText("Configuração para validação Pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel1.add(lblConfiguracaoValPedidos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbConfiguracaoValPedidos, gridBagConstraints);

        contatoLabel27.setText("Situação do Pedido ao ser Bloqueado(Deixe em branco se não deseja que a situação seja alterada)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel27, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel1.add(cmbSituacaoPedidoBloqueio, gridBagConstraints);

        // contatoPanel1, with default constraints, lands at the first free cell of
        // pnlCadastroProduto, above the panels given explicit rows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCadastroProduto.add(contatoPanel1, gridBagConstraints);

        chcPesquisarNotaTerceirosOutraEmpresa.setText("No recurso 177-Tabela de Preço Base, permitir pesquisar notas fiscais de terceiros de outras empresas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlCadastroProduto.add(chcPesquisarNotaTerceirosOutraEmpresa, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Pedido/Produto", pnlCadastroProduto);

        // Caps the observations tab height at 367 while letting it grow sideways without limit.
        contatoPanel4.setMaximumSize(new Dimension(Integer.MAX_VALUE, 367));

        contatoLabel11.setText("Observação para Comprovante de Entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel4.add(contatoLabel11, gridBagConstraints);

        // The delivery-receipt text sits in a 1000x200 scroll pane. Its text area wraps at word
        // boundaries with 5 visible rows and 200 columns.
        jScrollPane2.setMinimumSize(new Dimension(1000, 200));
        jScrollPane2.setPreferredSize(new Dimension(1000, 200));

        txtTextoCompEntrega.setColumns(200);
        txtTextoCompEntrega.setLineWrap(true);
        txtTextoCompEntrega.setRows(5);
        txtTextoCompEntrega.setWrapStyleWord(true);
        txtTextoCompEntrega.setMaximumSize(new Dimension(Integer.MAX_VALUE, 500));
        jScrollPane2.setViewportView(txtTextoCompEntrega);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(jScrollPane2, gridBagConstraints);

        contatoLabel13.setText("Nr Casas decimais para o lote");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel13, gridBagConstraints);

        txtNrCasasDecLotes.setText("contatoShortTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtNrCasasDecLotes, gridBagConstraints);

        pnlObsFaturamento.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        // RELATIVE gridwidth makes each observation panel the next-to-last cell of its row. Rows 6
        // to 15 hold one panel each, ordered by gridy rather than by add order.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObsFaturamento, gridBagConstraints);
        // Reports jScrollPane2 as the accessible parent of pnlObsFaturamento to assistive tools,
        // although the panel is laid out in contatoPanel4.
        pnlObsFaturamento.getAccessibleContext().setAccessibleParent(jScrollPane2);


        pnlObservacaoFCPST.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Valores FCP ST"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCPST, gridBagConstraints);

        pnlObservacaoFCPSTRet.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação FCP ST Ret"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCPSTRet, gridBagConstraints);

        pnlObservacaoFCP.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Valores FCP"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCP, gridBagConstraints);

        pnlObservacaoPrevImpostos.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Previsão Impostos"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoPrevImpostos, gridBagConstraints);

        pnlObservacaoConversaoUnidades.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Conversão Unidades"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoConversaoUnidades, gridBagConstraints);

        pnlObservacaoLoteFabricacao.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Lote Fabricação"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoLoteFabricacao, gridBagConstraints);

        pnlObservacaoFCI.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação FCI"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoFCI, gridBagConstraints);

        pnlObservacaoClienteFaturamento.setBorder(javax.swing.BorderFactory.createTitledBorder("Observação Cliente Faturamento"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // The last observation panel (row 15) takes the spare space of contatoPanel4.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 6, 0, 0);
        contatoPanel4.add(pnlObservacaoClienteFaturamento, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Observações", contatoPanel4);

        contatoPanel19.add(contatoPanel20, new GridBagConstraints());

        // "Entrada de Notas" tab. The CT-e origin-note checkbox at row 0 sits above the NF-e
        // validity checkbox at row 1.
        chcVerificarValNotaEntrada.setText("Verificar validade Nota Eletrônica ao importar o XML em Nota Fiscal de Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(4, 6, 0, 0);
        contatoPanel19.add(chcVerificarValNotaEntrada, gridBagConstraints);

        chkVincNotaOrigemCteImp.setText("Vincular a nota de origem se já estiver cadastrada no sistema ao cte que está sendo importada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel19.add(chkVincNotaOrigemCteImp, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Entrada de Notas", contatoPanel19);

        chcFaturamentoInteligente.setText("Faturamento inteligente, PEPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcFaturamentoInteligente, gridBagConstraints);

        // Reserve stock-center search panel, row 5 of the "Estoque" tab. Its visibility is driven
        // by cmbReservaEstoquePedido.
        pnlCentroEstoqueReserva.setBorder(BorderFactory.createTitledBorder("Centro de estoque padrão para reserva"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(pnlCentroEstoqueReserva, gridBagConstraints);

        chcAlterarReservaEstoquePedido.setText("Permitir alterar opção de reservar estoque no cadastro/edição dos pedidos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel7.add(chcAlterarReservaEstoquePedido, gridBagConstraints);

        pnlTipoReserva.setBorder(BorderFactory.createTitledBorder("Tipo Reserva"));

        contatoButtonGroup2.add(rdbTipoReservaEstBloqueio);
        rdbTipoReservaEstBloqueio.setText("Bloquear caso não haja quantidade Disponível");
        pnlTipoReserva.add(rdbTipoReservaEstBloqueio, new GridBagConstraints());

        contatoButtonGroup2.add(rdbTipoReservaEstDisponivel);
        rdbTipoReservaEstDisponivel.setText("Reservar o que houver disponível");
        pnlTipoReserva.add(rdbTipoReservaEstDisponivel, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel7.add(pnlTipoReserva, gridBagConstraints);

        contatoLabel38.setText("Reserva Estoque Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(contatoLabel38, gridBagConstraints);

        // Preferred width of 524 matches the reservation combo to the long labels of the "Estoque"
        // tab. Its listener toggles the reserve-center panel and checkbox.
        cmbReservaEstoquePedido.setPreferredSize(new Dimension(524, 25));
        cmbReservaEstoquePedido.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbReservaEstoquePedidoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 14;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel7.add(cmbReservaEstoquePedido, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Estoque", contatoPanel7);

        contatoPanelCalculoST.setBorder(BorderFactory.createTitledBorder("Calculo ST"));

        groupCalculoST.add(rdbCalculoSTCategoria);
        rdbCalculoSTCategoria.setText("Por categoria ST ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlTipoST.add(rdbCalculoSTCategoria, gridBagConstraints);

        groupCalculoST.add(rdbCalculoIcmsSTModelo);
        rdbCalculoIcmsSTModelo.setText("Por Modelo Fiscal ICMS ST (Novo)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTipoST.add(rdbCalculoIcmsSTModelo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanelCalculoST.add(pnlTipoST, gridBagConstraints);

        chcUsarCategoriaST.setText("Usar Categoria ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        // Large weights on the two category checkboxes hand them the spare space of
        // contatoPanelCalculoST, keeping pnlTipoST compact at the top.
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        contatoPanelCalculoST.add(chcUsarCategoriaST, gridBagConstraints);

        chcUsarCategoriaPessoa.setText("Usar Categoria Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 100.0;
        gridBagConstraints.weighty = 100.0;
        contatoPanelCalculoST.add(chcUsarCategoriaPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel21.add(contatoPanelCalculoST, gridBagConstraints);

        contatoPanePartilhaICMS.setBorder(BorderFactory.createTitledBorder("Partilha ICMS"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanePartilhaICMS.add(txtAliquotaProdutosImportados, gridBagConstraints);

        contatoLabel17.setText("Alíquota interestadual para produtos importados");
        contatoPanePartilhaICMS.add(contatoLabel17, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel21.add(contatoPanePartilhaICMS, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Cálculo ST/Partilha ICMS", contatoPanel21);

        // No listener here; initFields registers this frame as the listener of both download-XML
        // buttons.
        btnAdicionarAutXML.setIcon(new ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAdicionarAutXML.setText("Adicionar");
        btnAdicionarAutXML.setMinimumSize(new Dimension(120, 20));
        btnAdicionarAutXML.setPreferredSize(new Dimension(120, 20));
        contatoPanel23.add(btnAdicionarAutXML, new GridBagConstraints());

        contatoPanel23.add(btnRemoverAutDownXML, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel17.add(contatoPanel23, gridBagConstraints);

        jScrollPane3.setMinimumSize(new Dimension(300, 130));
        jScrollPane3.setPreferredSize(new Dimension(300, 130));
        jScrollPane3.setViewportView(listDownXML);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel17.add(jScrollPane3, gridBagConstraints);

        // The instruction label uses default constraints and so takes the first free cell. The
        // button row and the list are placed at rows 1 and 2.
        contatoLabel18.setText("Informe os CPF/CNPJ que poderão realizar o download do XML");
        contatoPanel17.add(contatoLabel18, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel9.add(contatoPanel17, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Download XML", contatoPanel9);

        // The three search panels on the optimized-order tab drop their borders so they stack as
        // plain rows under the explanatory label.
        pnlTransportador.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlTransportador, gridBagConstraints);

        contatoLabel21.setText("Tipo de Frete");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel24.add(contatoLabel21, gridBagConstraints);

        cmbTipoFrete.setMaximumSize(new Dimension(280, 20));
        cmbTipoFrete.setMinimumSize(new Dimension(280, 20));
        cmbTipoFrete.setPreferredSize(new Dimension(280, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel24.add(cmbTipoFrete, gridBagConstraints);

        contatoLabel22.setText("OBS: Os campos abaixo serão preenchidos no Pedido Otimizado somente se os mesmos não estiverem preenchidos no cadastro de cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 40;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(contatoLabel22, gridBagConstraints);

        // Empty titled border only frames the add/remove buttons.
        pnlActions2.setBorder(BorderFactory.createTitledBorder(""));

        btnAdicionarGrupoUsuarioDesc.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrupoUsuarioDesc.setText("Adicionar");
        btnAdicionarGrupoUsuarioDesc.setMaximumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDesc.setMinimumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDesc.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions2.add(btnAdicionarGrupoUsuarioDesc, gridBagConstraints);

        btnRemoverGrupoUsuarioDesc.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupoUsuarioDesc.setText("Remover");
        btnRemoverGrupoUsuarioDesc.setMaximumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDesc.setMinimumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDesc.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions2.add(btnRemoverGrupoUsuarioDesc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel29.add(pnlActions2, gridBagConstraints);

        // Placeholder model with four generic columns. initTable replaces it, and the column model
        // too, right after initComponents returns.
        tblGrupoUsuarioDescontos.setModel(new DefaultTableModel(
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
        jScrollPane6.setViewportView(tblGrupoUsuarioDescontos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel29.add(jScrollPane6, gridBagConstraints);

        contatoTabbedPane3.addTab("Descontos Usuários", contatoPanel29);

        pnlActions3.setBorder(BorderFactory.createTitledBorder(""));

        btnAdicionarGrupoUsuarioDescMaster.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrupoUsuarioDescMaster.setText("Adicionar");
        btnAdicionarGrupoUsuarioDescMaster.setMaximumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDescMaster.setMinimumSize(new Dimension(120, 20));
        btnAdicionarGrupoUsuarioDescMaster.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions3.add(btnAdicionarGrupoUsuarioDescMaster, gridBagConstraints);

        btnRemoverGrupoUsuarioDescMaster.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupoUsuarioDescMaster.setText("Remover");
        btnRemoverGrupoUsuarioDescMaster.setMaximumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDescMaster.setMinimumSize(new Dimension(120, 20));
        btnRemoverGrupoUsuarioDescMaster.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(3, 0, 3, 5);
        pnlActions3.add(btnRemoverGrupoUsuarioDescMaster, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel30.add(pnlActions3, gridBagConstraints);

        tblGrupoUsuarioDescontosMaster.setModel(new DefaultTableModel(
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
        jScrollPane8.setViewportView(tblGrupoUsuarioDescontosMaster);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel30.add(jScrollPane8, gridBagConstraints);

        contatoTabbedPane3.addTab("Descontos Master", contatoPanel30);

        // The discount sub-tabs fill the rest of contatoPanel24 from row 11 down, taking all spare
        // space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel24.add(contatoTabbedPane3, gridBagConstraints);

        chcValidarDescontoPedidoOtimizado.setText("Validar percentuais de descontos ao salvar o Pedido Otimizado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel24.add(chcValidarDescontoPedidoOtimizado, gridBagConstraints);

        pnlCentroEstoquePedOtimizado.setBorder(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlCentroEstoquePedOtimizado, gridBagConstraints);

        pnlConsumidorFinal.setBorder(null);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 31;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel24.add(pnlConsumidorFinal, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Pedido Clientes Otimizado", contatoPanel24);

        // The handler opens a packaging finder and shows the choice in txtEmbalagem.
        btnPesqEmbalagem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesqEmbalagemActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel15.add(btnPesqEmbalagem, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(txtEmbalagem, gridBagConstraints);

        contatoLabel15.setText("Embalagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(contatoLabel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(contatoPanel15, gridBagConstraints);

        // The NF-e volume options (weight, quantity, packaging) are separate panels in
        // contatoPanel18 at rows 3, 4 and 1, each with its own button group.
        contatoPanel25.setBorder(BorderFactory.createTitledBorder("Peso Volume NFe"));

        groupTipoPesoVolumeNfe.add(rdbPesoExpedicao);
        rdbPesoExpedicao.setText("Peso Expedição");
        contatoPanel25.add(rdbPesoExpedicao, new GridBagConstraints());

        groupTipoPesoVolumeNfe.add(rdbPesoPedido);
        rdbPesoPedido.setText("Peso do Pedido");
        contatoPanel25.add(rdbPesoPedido, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel25, gridBagConstraints);

        contatoPanel26.setBorder(BorderFactory.createTitledBorder("Tipo Quantidade Volumes NFe"));

        groupTipoQtdVolumeNFe.add(rdbTipoVolUnico);
        rdbTipoVolUnico.setText("Volume único");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolUnico, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolumeExpedicao);
        rdbTipoVolumeExpedicao.setText("Volumes Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolumeExpedicao, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolQtdeItensPedido);
        rdbTipoVolQtdeItensPedido.setText("Volumes Pedido - Qtde Volumes igual a quantidade de itens");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolQtdeItensPedido, gridBagConstraints);

        groupTipoQtdVolumeNFe.add(rdbTipoVolQtdItensPedidoVsProduto);
        rdbTipoVolQtdItensPedidoVsProduto.setText("Volumes Pedido VS Qtde por Volume Produto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        contatoPanel26.add(rdbTipoVolQtdItensPedidoVsProduto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel26, gridBagConstraints);

        contatoPanel27.setBorder(BorderFactory.createTitledBorder("Volumes/Embalagens NFe"));

        groupVolumesEmbalagensNFe.add(rdbVolumeEmbalgemUnica);
        rdbVolumeEmbalgemUnica.setText("Volume/Embalagem unica");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbVolumeEmbalgemUnica, gridBagConstraints);

        groupVolumesEmbalagensNFe.add(rdbVolumesEmbalagensExpedicao);
        rdbVolumesEmbalagensExpedicao.setText("Volume/Embalagens Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbVolumesEmbalagensExpedicao, gridBagConstraints);

        groupVolumesEmbalagensNFe.add(rdbNaoCriarVolumes);
        rdbNaoCriarVolumes.setText("Não criar volumes");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel27.add(rdbNaoCriarVolumes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel27, gridBagConstraints);

        // Volume option for the expedition stage, stored as opcaoVolume.
        contatoPanel2.setBorder(BorderFactory.createTitledBorder("Opção de Volumes na Expedição"));

        groupOpcaoVolumes.add(rdbVolumeDireto);
        rdbVolumeDireto.setText("Direto");
        contatoPanel2.add(rdbVolumeDireto, new GridBagConstraints());

        groupOpcaoVolumes.add(rdbVolumeIndividual);
        rdbVolumeIndividual.setText("Individual");
        contatoPanel2.add(rdbVolumeIndividual, new GridBagConstraints());

        groupOpcaoVolumes.add(rdbVolumeLote);
        rdbVolumeLote.setText("Lote");
        contatoPanel2.add(rdbVolumeLote, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel18.add(contatoPanel2, gridBagConstraints);

        // Billing-type panel spanning 40 columns with horizontal fill so the long radio labels
        // have room.
        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Tipo de Faturamento"));

        groupOpcaoTipoFaturamento.add(rdbFaturamentoDireto);
        rdbFaturamentoDireto.setText("Direto - Sem Expedição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbFaturamentoDireto, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbExpedicaoCompleta);
        rdbExpedicaoCompleta.setText("Expedição Completa antes do Faturamento - Informar volumes e conteúdo dos mesmos antes de faturar, todos os volumes lacrados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbExpedicaoCompleta, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbSemiExpedicaoExpedicao);
        rdbSemiExpedicaoExpedicao.setText("Semi-Expedição / Expedição - Informar volumes antes de faturar, porém não liberar saída se todos os volumes não estiverem lacrados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbSemiExpedicaoExpedicao, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbSemiExpedicao);
        rdbSemiExpedicao.setText("Semi-Expedição - Informar os volumes antes de faturar, caixas sem estarem lacradas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbSemiExpedicao, gridBagConstraints);

        groupOpcaoTipoFaturamento.add(rdbFaturamentoExpSimultaneos);
        rdbFaturamentoExpSimultaneos.setText("Faturamento/Expedição Simultâneos - Permite faturar e expedir pedidos ao mesmo tempo, mas não permite a saída de pedidos que suas embalagens não estejam lacradas. Use esta opção em último caso.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel3.add(rdbFaturamentoExpSimultaneos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 40;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(contatoPanel3, gridBagConstraints);

        // The expedition-label BI panel uses default constraints except anchor and insets, so it
        // takes the first free cell of contatoPanel18.
        pnlBIEtqExpedicao.setBorder(BorderFactory.createTitledBorder("Etiqueta Expedição"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 0);
        contatoPanel18.add(pnlBIEtqExpedicao, gridBagConstraints);

        // Holds the box-removal radios for the expedition stage, stored as opcaoRemoverCaixaExp.
        contatoPanel28.setBorder(BorderFactory.createTitledBorder("Volumes/Embalagens NFe"));

        contatoButtonGroup1.add(rdbRemoverEmbRenumerar);
        rdbRemoverEmbRenumerar.setText("Renumerar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoverEmbRenumerar, gridBagConstraints);

        contatoButtonGroup1.add(rdbRemoverEmbSomenteUltima);
        rdbRemoverEmbSomenteUltima.setText("Somente a ultima Embalagem");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoverEmbSomenteUltima, gridBagConstraints);

        contatoButtonGroup1.add(rdbRemoveEmbNaoRenumerar);
        rdbRemoveEmbNaoRenumerar.setText("Não renumerar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel28.add(rdbRemoveEmbNaoRenumerar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel18.add(contatoPanel28, gridBagConstraints);

        chkFiltrarNotaSemExpedicao.setText("Pesquisar somente notas que possuem expedição, na saída de notas.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(chkFiltrarNotaSemExpedicao, gridBagConstraints);

        chkNotasSaidaNotasExpedConf.setText("Pesquisar somente notas que possuem expedição liberada e que os itens do pedido seja igual a quantidade dos itens conferidos na expedição, na saída de notas.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(chkNotasSaidaNotasExpedConf, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Expedição", contatoPanel18);

        contatoLabel23.setText("Grades e Lotes vinculados aos respectivos produtos no ato da geração dos itens da nota própria gerados a partir de tickets fiscais ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel31.add(contatoLabel23, gridBagConstraints);

        // Placeholder replaced by initTable with the ticket-product model and its button column.
        tblProdutoTicket.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblProdutoTicket);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel31.add(jScrollPane1, gridBagConstraints);

        btnAdicionarProdutotTicket.setIcon(new ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnAdicionarProdutotTicket.setText("Adicionar");
        btnAdicionarProdutotTicket.setMinimumSize(new Dimension(110, 20));
        btnAdicionarProdutotTicket.setPreferredSize(new Dimension(110, 20));
        // The handler adds an empty ticket-product row.
        btnAdicionarProdutotTicket.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarProdutotTicketActionPerformed(evt);
            }
        });
        contatoPanel32.add(btnAdicionarProdutotTicket, new GridBagConstraints());

        btnRemoverProdutoTicket.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverProdutoTicket.setText("Remover");
        btnRemoverProdutoTicket.setMinimumSize(new Dimension(110, 20));
        btnRemoverProdutoTicket.setPreferredSize(new Dimension(110, 20));
        // The handler deletes the selected ticket-product rows.
        btnRemoverProdutoTicket.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverProdutoTicketActionPerformed(evt);
            }
        });
        contatoPanel32.add(btnRemoverProdutoTicket, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        contatoPanel31.add(contatoPanel32, gridBagConstraints);

        chkValSaldoPedidoTicket.setText("Validar saldo dos pedidos vinculados ao tickets fiscais ao salvar/editar/excluir pedido.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel31.add(chkValSaldoPedidoTicket, gridBagConstraints);

        tabOpcoesFaturamento.addTab("Ticket Fiscal", contatoPanel31);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // Adds the tab strip as the panel's only child, filling both directions.
        add(tabOpcoesFaturamento, gridBagConstraints);
    }

    /**
     * Event-bearing handlers below only forward to parameterless methods; none of them reads the
     * ActionEvent.
     */
    private void btnTestarConexaoActionPerformed(ActionEvent evt) {
        btnTestarConexaoNFeActionPerformed();
    }

    private void btnPesquisarCorActionPerformed(ActionEvent evt) {
        btnPesquisarCorActionPerformed();
    }

    private void chcUsarGradeUnicaActionPerformed(ActionEvent evt) {
        chcUsarGradeUnicaActionPerformed();
    }

    private void btnPesqEmbalagemActionPerformed(ActionEvent evt) {
        btnPesqEmbalagemActionPerformed();
    }

    private void btnPesqObsRedespachoActionPerformed(ActionEvent evt) {
        findObsRedespacho();
    }

    /**
     * Clears only the redespacho observation (obsFaturamento and txtDescObsRedespacho).
     */
    private void btnRemoverObsActionPerformed(ActionEvent evt) {
        clearObsFaturamento();
    }

    private void chcBloquearAlteracaoVrUnitarioActionPerformed(ActionEvent evt) {
        habilitarOpcaoDescontoSobreDesconto();
    }

    private void btnAdicionarProdutotTicketActionPerformed(ActionEvent evt) {
        adicionarProdutoTicket();
    }

    private void btnRemoverProdutoTicketActionPerformed(ActionEvent evt) {
        removerProdutoTicket();
    }

    // The reservation stock center and the change option only apply when stock is reserved
    private void cmbReservaEstoquePedidoActionPerformed(ActionEvent evt) {
        // A null selection, such as an empty combo, is handled like NAO_RESERVAR and hides both
        // widgets.
        EnumConstOpFatResEstoquePed trabReservaEst = (EnumConstOpFatResEstoquePed) cmbReservaEstoquePedido.getSelectedItem();
        if (trabReservaEst != null && !trabReservaEst.equals(EnumConstOpFatResEstoquePed.NAO_RESERVAR)) {
            pnlCentroEstoqueReserva.setVisible(true);
            chcAlterarReservaEstoquePedido.setVisible(true);
        } else {
            pnlCentroEstoqueReserva.setVisible(false);
            chcAlterarReservaEstoquePedido.setVisible(false);
        }
    }

    @Override
    public void currentObjectToScreen() {
        try {
            Thread.sleep(Duration.ofSeconds(3).toMillis());
        } catch (InterruptedException ex) {
        }

        OpcoesFaturamento vo = (OpcoesFaturamento) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            cmbNaturezaOperacaoPref.setSelectedItem(vo.getNatPrefFaturamento());
            cmbNaturezaOperacaoPrefNotaPropria.setSelectedItem(vo.getNatPrefNotaPropria());
            cmbSituacaoPedidoCadastro.setSelectedItem(vo.getSituacaoPedidos());
            cmbSituacaoPedidoFaturar.setSelectedItem(vo.getSituacaoPedidosFat());
            cmbSituacaoPedidoSaida.setSelectedItem(vo.getSituacaoPedidosSai());
            cmbSituacaoPedidoSaidaEntrega.setSelectedItem(vo.getSituacaoPedidosSaiEntrega());

            cmbSituacaoPedidoEnvio.setSelectedItem(vo.getSituacaoPedidosEnv());
            cmbSituacaoPedidoCancelar.setSelectedItem(vo.getSituacaoPedidosCanc());
            cmbSituacaoPedidoInutilizarExcluir.setSelectedItem(vo.getSituacaoPedidosInutExc());
            chcAlterarRepPedido.setSelectedFlag(vo.getPermitirAlterarRepPed());
            chcAlterarVolumeNfe.setSelectedFlag(vo.getPermitirAlterarVolNFe());
            chcUtilizarIdProduto.setSelectedFlag(vo.getPermitirAlterarTranspPed());
            chcRatearPesoVolumes.setSelectedFlag(vo.getRatearPesoVolumesExp());

            chcUtilizarCodAuxNFe.setSelectedFlag(vo.getUsarCodAuxNfe());
            chcUtilizarCodigoAuxiliar.setSelectedFlag(vo.getUsarCodigoAuxProduto());
            chcUtilizarIdProduto.setSelectedFlag(vo.getUsarIdProduto());
            chkQuantidadeEstoque.setSelectedFlag(vo.getExibirQtdeEstoque());
            chcAlterarTransp1.setSelectedFlag(vo.getPermitirAlterarTranspPed());
            cmbConfiguracaoValPedidos.setSelectedItem(vo.getConfValidacaoPedidos());

            chcVerificarValidadeIMA.setSelectedFlag(vo.getVerificarIMA());
            chkCalcularFreteFatPed.setSelectedFlag(vo.getCalcularFreteFatPed());
            chcRecalcularTitulos.setSelectedFlag(vo.getRecalcularTitPedFat());
            chcSetarDtAtualPedFat.setSelectedFlag(vo.getSetarDataAtualPedFat());

            chcBloquearDatasPedidos.setSelectedFlag(vo.getBloquearDatasTitulos());

            // opcaoVolume and tipoFaturamento are unboxed with no null check, so the loaded record
            // must carry both. Codes outside 0–2 and 0–4 leave the radios as they were.
            if (vo.getOpcaoVolume().shortValue() == (short) 1) {
                rdbVolumeDireto.setSelected(true);
            } else if (vo.getOpcaoVolume().shortValue() == (short) 0) {
                rdbVolumeIndividual.setSelected(true);
            } else if (vo.getOpcaoVolume().shortValue() == (short) 2) {
                rdbVolumeLote.setSelected(true);
            }

            // Example: a stored tipoFaturamento of 3 selects rdbSemiExpedicaoExpedicao, and saving
            // it untouched writes 3 again.
            if (vo.getTipoFaturamento().shortValue() == (short) 0) {
                rdbFaturamentoDireto.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 2) {
                rdbExpedicaoCompleta.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 1) {
                rdbSemiExpedicao.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 3) {
                rdbSemiExpedicaoExpedicao.setSelected(true);
            } else if (vo.getTipoFaturamento().shortValue() == (short) 4) {
                rdbFaturamentoExpSimultaneos.setSelected(true);
            }

            chkPermitirAlterarSitExp.setSelectedFlag(vo.getPermitirAlterarSitPedExp());
            chcUsarGradeUnica.setSelectedFlag(vo.getUsarGradeUnica());
            chcPermitirDescFinanc.setSelectedFlag(vo.getPermitirDescFinanceiro());
            chcAlterarRepPedidoItem.setSelectedFlag(vo.getPermitirAltRepPedidoItem());
            chkPrintEtqExpedicao.setSelectedFlag(vo.getPrintEtiquetaExpedicao());
            chkArredondarVlrPrecoPed.setSelectedFlag(vo.getArredondarVlrItem());
            // corToScreen shows the color's name, or clears the text and field when the color is
            // null.
            setCor(vo.getCor());
            corToScreen();

            // EnumConstTipoTabelaPreco.get maps the stored code to its constant. Selecting it
            // works only because afterShow loaded the enum values into the combo first, and a
            // non-editable JComboBox ignores items that are not in its list.
            EnumConstTipoTabelaPreco sel = EnumConstTipoTabelaPreco.get(vo.getTipoTabelaPreco());
            cmbTipoTabelaPreco.setSelectedItem(sel);

            chcPermitirAltPerc.setSelectedFlag(vo.getPermitirAlterarComissao());
            txtTextoCompEntrega.setText(vo.getTextoCompEntrega());

            // Search panels take their object either through setAndShowCurrentObject or through
            // setCurrentObject followed by currentObjectToScreen; both leave the panel showing the
            // stored entity.
            pnlObsFaturamento.setAndShowCurrentObject(vo.getObsFaturamento());

            // embalagemToScreen clears both the field and the text when the stored packaging is
            // null.
            embalagem = vo.getEmbalagem();
            embalagemToScreen();

            obsFaturamento = vo.getObsFaturamentoRedespacho();
            obsFaturamentoRedesToScreen();

            chcMostrarUltPrVenda.setSelectedFlag(vo.getMostrarUltPrecosVenda());
            chcFaturamentoInteligente.setSelectedFlag(vo.getFaturamentoPeps());
            chcVerificarValNotaEntrada.setSelectedFlag(vo.getVerValidadeNFeEntSefaz());
            chcPermitirVrDescPedido.setSelectedFlag(vo.getPermitirVrDescPedido());
            chcClassificacaoVendas.setSelectedFlag(vo.getUsarClassificacaoVendas());

            // Example: a null tipoCodigoBarras selects the Grade radio, and saving then writes 1,
            // not null.
            if (vo.getTipoCodigoBarras() != null && vo.getTipoCodigoBarras().shortValue() == (short) 0) {
                rdbCodigoBarrasProduto.setSelected(true);
            } else {
                rdbCodigoBarrasGrade.setSelected(true);
            }

            cmbReservaEstoquePedido.setSelectedItem(EnumConstOpFatResEstoquePed.get(vo.getTrabReservaEstPed()));

            // Only BLOQUEAR_CASO_QTD_INSUFICIENTE selects the blocking radio. Null or any other
            // value selects the available-quantity radio, which saves as
            // RESERVAR_SOMENTE_QTD_DISPONIVEL.
            if (isEquals(vo.getTipoReservaEstoquePedido(), EnumConstOpFatTipoReservaEstPedido.BLOQUEAR_CASO_QTD_INSUFICIENTE.getValue())) {
                rdbTipoReservaEstBloqueio.setSelected(true);
            } else {
                rdbTipoReservaEstDisponivel.setSelected(true);
            }

            this.pnlCentroEstoqueReserva.setCurrentObject(vo.getCentroEstoqueReserva());

            pnlCentroEstoqueReserva.currentObjectToScreen();

            cmbClassificacaoVendasPadrao.setSelectedItem(vo.getClassificacaoVendasPadrao());

            cmbSitCotVendasPedido.setSelectedItem(vo.getSituacaoCotVendasPedido());

            chcDestacarDesconto.setSelectedFlag(vo.getDestacarDesconto());
            chcDestacarSeguro.setSelectedFlag(vo.getDestacarSeguro());
            chcDestacarFrete.setSelectedFlag(vo.getDestacarFrete());
            chcDestacarDespAcessorias.setSelectedFlag(vo.getDestacarDespAcessoria());
            chcBloquearItemPedidoSemEstoque.setSelectedFlag(vo.getBloquearItemPedidoSemEstoque());

            chcPermitirSalvarPedSemMod.setSelectedFlag(vo.getPermitirSalvarSemModFiscal());
            chcCalcularImpostosPedido.setSelectedFlag(vo.getCalcularImpPrevPedido());
            pnlObservacaoEnderecoEntrega.setCurrentObject(vo.getObsFaturamentoEndEntrega());
            pnlObservacaoEnderecoEntrega.currentObjectToScreen();

            // A null tipoCalculoST selects neither ST radio. The next save then writes 0.
            if (vo.getTipoCalculoST() != null) {
                if (vo.getTipoCalculoST().shortValue() == (short) 0) {
                    rdbCalculoSTCategoria.setSelected(true);
                } else if (vo.getTipoCalculoST().shortValue() == (short) 1) {
                    rdbCalculoIcmsSTModelo.setSelected(true);
                }
            }

            chcAlterarNrSequencialItemPedido.setSelectedFlag(vo.getAlterarNrSeqItemPedidoNaEdicaoDivisao());
            chcDestacarCentroEstoqueItemPedido.setSelectedFlag(vo.getDestacarCentroEstoqueItemPedido());
            chcBloquearAlteracaoTitulosFaturamento.setSelectedFlag(vo.getBloquearAlteracaoTitulosFaturamento());
            chcExibirLocalizacaoItemPedido.setSelectedFlag(vo.getExibirLocalizacaoItemPedido());

            chcUsarCategoriaST.setSelectedFlag(vo.getUsarCategoriaST());
            chcUsarCategoriaPessoa.setSelectedFlag(vo.getUsarCategoriaPessoa());

            txtAliquotaProdutosImportados.setDouble(vo.getAliquotaProdutosImportados());

            // A null ambiente selects no radio, and the next save writes 2.
            if (vo.getTipoAmbiente() != null) {
                if (vo.getTipoAmbiente().shortValue() == (short) 2) {
                    rdbHomologacao.setSelected(true);
                } else if (vo.getTipoAmbiente().shortValue() == (short) 1) {
                    rdbProducao.setSelected(true);
                }
            }

            if (vo.getTipoImpressao() != null) {
                if (vo.getTipoImpressao().shortValue() == (short) 1) {
                    rdbRetrato.setSelected(true);
                } else if (vo.getTipoImpressao().shortValue() == (short) 2) {
                    rdbPaisagem.setSelected(true);
                }
            }

            cmbVersaoNFe.setSelectedItem(vo.getVersaoNFe());
            this.chcLiberarFaturamentoParcial.setSelectedFlag(vo.getLiberarFaturamentoParcial());

            chcUtilizaGradePrincipal.setSelectedFlag(vo.getUtilizaGradePrincipal());
            chcGerarLogPedidos.setSelectedFlag(vo.getGerarLogPedidos());
            txtNrCasasDecLotes.setShort(vo.getNrCasasDecimaisQtdLoteObs());
            // Puts the stored authorized CPF/CNPJ entries into the list that getOpcoesDownXML
            // returns on save.
            listDownXML.addObjects(vo.getOpcoesFatNFeDownXML(), false);
            chcBloquearExpedicaoSemLoteFab.setSelectedFlag(vo.getBloquearExpedicaoSemLoteFabricacao());
            chcUsarValorUnitarioOriginalItemPedido.setSelectedFlag(vo.getUsarValorOriginalItemPedido());

            cmbMoeda.setSelectedItem(vo.getMoeda());

            pnlBiDanfe.setCurrentObject(vo.getBiDanfe());
            pnlBiDanfe.currentObjectToScreen();

            chcOrdenarItensOrdemAlfabetica.setSelectedFlag(vo.getOrdenarOrdemAlfabetica());
            chcPermitirMultiplasComissoes.setSelectedFlag(vo.getPermitirMultiplasComissoes());
            cmbSituacaoPedidoBloqueio.setSelectedItem(vo.getSituacaoPedidosBloqueio());
            cmbSituacaoPedidosLiberacao.setSelectedItem(vo.getSituacaoPedidosLiberacao());

            pnlTransportador.setAndShowCurrentObject(vo.getTransportador());
            cmbTipoFrete.setSelectedItem(vo.getTipoFrete());
            chcAlterarDataDivisaoPedidos.setSelectedFlag(vo.getAlterarDataEmissaoDivisaoPedidos());
            chcRecalcularValidarValPrComSalvarPedido.setSelectedFlag(vo.getRecalcPrecoSalvarPedido());
            chkTipoDataTitulo.setSelectedFlag(vo.getTipoDataTituloPedido());
            chcBloquearNFSalvarTitDifere.setSelectedFlag(vo.getBloqSalvarNFVlrDifTitulo());
            // The blocking minimum value is loaded independently of chcBloquearNFSalvarTitDifere.
            txtValorBloqueio.setDouble(vo.getValorMinBloqTit());

            pnlBIEtqExpedicao.setAndShowCurrentObject(vo.getBusIntelligenceEtqExp());
            cmbSituacaoPedidosUnificado.setSelectedItem(vo.getSituacaoPedidosUnif());
            this.cmbSituacaoPedidosNecessidade.setSelectedItem(vo.getSituacaoPedidosNecessidade());
            cmbSituacaoPedidosDesacoplar.setSelectedItem(vo.getSituacaoPedDesacoplar());

            chkLimparDataEntradaSaida.setSelectedFlag(vo.getLimparDataEntradaSaidaFaturamento());
            chkClienteReprLogado.setSelectedFlag(vo.getPesquisarClienteRepreLog());

            // Each comparison checks for null first. A null or unknown code leaves both weight
            // radios untouched.
            if (vo.getTipoPesoExpedicaoVolNFe() != null && vo.getTipoPesoExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_EXPEDICAO.getValue()) {
                rdbPesoExpedicao.setSelected(true);
            } else if (vo.getTipoPesoExpedicaoVolNFe() != null && vo.getTipoPesoExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_PEDIDO.getValue()) {
                rdbPesoPedido.setSelected(true);
            }

            // Same null-guarded matching for the NF-e packaging mode. An unmatched code selects
            // none of the three radios.
            if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_NAO_CRIAR.getValue()) {
                rdbNaoCriarVolumes.setSelected(true);
            } else if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_UNICA.getValue()) {
                rdbVolumeEmbalgemUnica.setSelected(true);
            } else if (vo.getTipoEmbalagemVolNFe() != null && vo.getTipoEmbalagemVolNFe().shortValue() == EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_EXPEDICAO.getValue()) {
                rdbVolumesEmbalagensExpedicao.setSelected(true);
            }

            // Four-way mapping of the stored volume-quantity code, using the same
            // EnumConstOpFatTipoQtdVolNFe constants the save path writes.
            if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_EXPEDICAO.getValue()) {
                rdbTipoVolumeExpedicao.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO.getValue()) {
                rdbTipoVolQtdeItensPedido.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD.getValue()) {
                rdbTipoVolQtdItensPedidoVsProduto.setSelected(true);
            } else if (vo.getTipoQtdVolExpedicaoVolNFe() != null && vo.getTipoQtdVolExpedicaoVolNFe().shortValue() == EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_UNICO.getValue()) {
                rdbTipoVolUnico.setSelected(true);
            }

            this.chkFindPedidoNaoFatCliente.setSelectedFlag(vo.getFindPedidoNaoFatClie());
            this.chcExibirMsgEnderecoEntrega.setSelectedFlag(vo.getExibirMensagemEnderecoEntrega());
            this.chkNaoImpMarcaDanfe.setSelectedFlag(vo.getNaoImpMarcaDanfe());
            this.chkConcCodBarrasItensNfDanfe.setSelectedFlag(vo.getConcCodBarrasItensNfDanfe());
            this.chkAlterarVrUnitarioItemPedidoPorCondPag.setSelectedFlag(vo.getAlterarValorUnitarioItemPedidoPorCondPagamento());
            this.chcBloquearAlteracaoVrUnitario.setSelectedFlag(vo.getBloquearVrUnitarioItemPedido());

            // Reverse of the save mapping: 0 Renumerar, 1 Não renumerar, 2 last box only.
            if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 0) {
                rdbRemoverEmbRenumerar.setSelected(true);
            } else if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 1) {
                rdbRemoveEmbNaoRenumerar.setSelected(true);
            } else if (vo.getOpcaoRemoverCaixaExp() != null && vo.getOpcaoRemoverCaixaExp().shortValue() == (short) 2) {
                rdbRemoverEmbSomenteUltima.setSelected(true);
            }

            this.chcNaoExibirMsgConversao.setSelectedFlag(vo.getNaoExibirMensagemConversaoItemNota());

            // Loads the stored group-discount rows. The save path reads the same rows back with
            // getObjects and sets the parent on each.
            tblGrupoUsuarioDescontos.addRows(vo.getOpcoesPedidoOtimizadoGrupoDesconto(), false);
            tblGrupoUsuarioDescontosMaster.addRows(vo.getOpcoesPedidoOtimizadoGrupoDescontoMaster(), false);

            chcValidarDescontoPedidoOtimizado.setSelectedFlag(vo.getValidarDescontoPedidoOtimizado());
            chcNaoLiberarPedidoAoReavaliar.setSelectedFlag(vo.getNaoLiberarPedidosAoReavaliar());
            chcLiberarOpcaoDescontoSobreDesconto.setSelectedFlag(vo.getLiberarOpcaoDescontoSobreDescontoPedido());
            chcInformarDadosRespTecnico.setSelectedFlag(vo.getInformarDadosRespTecnico());
            chkAtualizarPedidoManSitPed.setSelectedFlag(vo.getAtualizarPedidoManSitPed());

            this.chkCriarNC.setSelectedFlag(vo.getCriarNecessidadeCompra());
            this.chcAlterarReservaEstoquePedido.setSelectedFlag(vo.getAlterarReservaEstoquePedido());

            this.chkFiltrarNotaSemExpedicao.setSelectedFlag(vo.getFiltrarNotaSemExpedicao());
            // Loads the stored ticket-product rows into the table model installed by initTable.
            this.tblProdutoTicket.addRows(vo.getTicketsProduto(), false);
            this.chkValSaldoPedidoTicket.setSelectedFlag(vo.getValSaldoPedidoTicket());

            chkUtilizarCodigoCliente.setSelectedFlag(vo.getUsarCodigoCliente());
            chcExibirVlrCustoProdutoPedCot.setSelectedFlag(vo.getExibirVlrCustoPedCot());
            chcRecalcularValidarValPrComSalvarCotacao.setSelectedFlag(vo.getRecalcPrecoSalvarCotacaoVendas());
            chkExibirObsProdutoAdicionarItemPedido.setSelectedFlag(vo.getExibirObsProdutoPedido());
            this.chkBloquearEdicaoItemNotaPropria.setSelectedFlag(vo.getBloquearEdicaoItemNotaPropria());
            this.chkNotasSaidaNotasExpedConf.setSelectedFlag(vo.getNotasSaidaNotasExpedConf());
            txtFormatoPesquisaTabDinamica.setText(vo.getFormatoPesquisaTabDinamica());
            chkPesquisarEmbalagemProduto.setSelectedFlag(vo.getPesquisarEmbalagemProdutoPedido());
            this.pnlObservacaoConversaoUnidades.setAndShowCurrentObject(vo.getObsItemConversaoUn());
            this.pnlObservacaoFCI.setAndShowCurrentObject(vo.getObsItemFCI());
            this.pnlObservacaoFCP.setAndShowCurrentObject(vo.getObsItemValoresFCP());
            this.pnlObservacaoFCPST.setAndShowCurrentObject(vo.getObsItemValoresFCPST());
            this.pnlObservacaoFCPSTRet.setAndShowCurrentObject(vo.getObsItemValoresFCPSTRet());
            this.pnlObservacaoLoteFabricacao.setAndShowCurrentObject(vo.getObsItemLoteFabricacao());
            this.pnlObservacaoPrevImpostos.setAndShowCurrentObject(vo.getObsItemPrevImpostos());
            this.pnlObservacaoClienteFaturamento.setAndShowCurrentObject(vo.getObsClienteFaturamento());
            // The presence indicator is set before the intermediary indicator. Whatever the
            // presence listener may choose is then replaced by the stored intermediary code.
            this.setIndicadorPresencaConsumidor(vo.getIndicadorPresencaConsumidor());
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            chcPesquisarNotaTerceirosOutraEmpresa.setSelectedFlag(vo.getPesquisarNFTerceirosOutraEmpresa());
            chcBloquearNFDataEmissaoMenorDtAtual.setSelectedFlag(vo.getBloquearLancNFPropriaDtEmiAntDtAtual());
            chkVincNotaOrigemCteImp.setSelectedFlag(vo.getVincNotaOrigemCteImp());
            chkNaoRecalcularDatasDebitoCredito.setSelectedFlag(vo.getNaoRecalcularDatasDebitoCredito());
            chkAlterarClienteNaturezaOperacaoNFPropria.setSelectedFlag(vo.getAlterarClienteNaturezaOperacaoNFPropria());
            chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.setSelectedFlag(vo.getDesconsiderarInformLoteNotaNaoMovEstoque());
            chkPesqHistVendasUltPedidos.setSelectedFlag(vo.getPesqHistVendasUltPedidos());
            txtNumeroPedidosAvaliados.setInteger(vo.getNumeroPedidosAvaliados());
            txtMargemToleranciaPedidos.setInteger(vo.getMargemToleranciaPedidos());
            chkPermitirAlterarPrecosPreFaturamento.setSelectedFlag(vo.getPermitirAlterarPrecosPreFaturamento());
            chkNaoSalvarSemResp.setSelectedFlag(vo.getNaoSalvarSemResp());
            chkNaoSalvarItemSemData.setSelectedFlag(vo.getNaoSalvarItemSemData());
            chcAplicarMajoracaoFechamentoPedido.setSelectedFlag(vo.getAplicarMajoracaoPrecoFechamentoPedido());
            // Runs after the two counts are loaded. With the history box unchecked, they are reset
            // to 0 on screen, so a record stored with the flag off and 10 orders evaluated shows 0
            // and saves 0.
            avaliarCampoPesqHistVendasUltPedidos();
            pnlCentroEstoquePedOtimizado.setAndShowCurrentObject(vo.getCentroEstoquePedOtimizado());
            this.chkNaoAlterarTituloPedidoNfe.setSelectedFlag(vo.getNaoPermitirAlterarTituloPedidoNFE());
            this.chcRatearValoresAcessorios.setSelectedFlag(vo.getRatearValoresAcessorios());
            this.chkPermInformarHoraSaidaPedido.setSelectedFlag(vo.getPermInformarHoraSaidaPedido());

            pnlConsumidorFinal.setAndShowCurrentObject(vo.getUnidadeFatConsumidorFinal());
            this.chcInformarReceituario.setSelectedFlag(vo.getInformarDadosReceituario());
            this.cmbInformarDadosReforma.setSelectedItem(EnumConstOpFatInfCbsIbs.get(vo.getInformarDadosReformaTributaria()));
            this.txtCodigoCSRT.setText(vo.getCodigoCSRT());
            // Keeps the record's list as is so screenToCurrentObject can return it on save.
            listaOpcoesOp = vo.getOpcoesFaturamentoOp();
        }
    }

    /**
     * The record has no print output; the override does nothing.
     */
    @Override
	public void print() throws ExceptionService {
	}

    /*
     * Loads the selectable options (order situations, natures of operation,
     * NF-e versions, sales classifications, currencies, freight types and enums)
     * and then the saved billing options of the logged company.
     */
    @Override
	public void afterShow() throws FrameDependenceException {
		// The base class runs first. Every failure below then becomes a FrameDependenceException,
		// some with a link to the frame where the missing data is registered.
		super.afterShow();
		List aux;
		try {
            // The order situations are required: no result, or an empty one, stops the frame with
            // a link to SituacaoPedidosFrame.
            aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getSituacaoPedidosDAO());
            if ((aux == null) || aux.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(SituacaoPedidosFrame.class).setTexto("Primeiro cadastre as Situa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes dos Pedidos."));
            }
            // Each combo gets its own DefaultComboBoxModel built from the same array, because a
            // Swing combo keeps its selection in its model and a shared model would make all
            // twelve show the same situation.
            cmbSituacaoPedidoCadastro.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoFaturar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoSaida.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoSaidaEntrega.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoEnvio.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoCancelar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoInutilizarExcluir.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidoBloqueio.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosLiberacao.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosUnificado.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosNecessidade.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbSituacaoPedidosDesacoplar.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
            throw new FrameDependenceException(
                    "Erro ao pesquisar as Situacoes dos Pedidos." + ex.getMessage());
		}
		try {
			// Natures of operation for the logged company. An empty result is handled by the final
			// else, which links to NaturezaOperacaoFrame.
			aux = NaturezaOperacaoUtilities.procurarNatOpFatSaidaEntAtiva(StaticObjects.getLogedEmpresa());
		} catch (ExceptionService ex) {
			logger.error(ex.getClass(), ex);
            throw new FrameDependenceException(
                    "Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
		}
		if ((aux != null) && (!aux.isEmpty())) {
            cmbNaturezaOperacaoPref.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
            cmbNaturezaOperacaoPrefNotaPropria.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
			try {
                // Active NF-e versions through the service call "pesquisarVersoesNFeAtivas". An
                // empty result ends in the "Nenhuma Versao" error.
                aux = (List) ServiceFactory.getVersaoNFeService().execute(new CoreRequestContext(), "pesquisarVersoesNFeAtivas");
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				throw new FrameDependenceException("Erro ao pesquisar as Versoes da NFe." + ex.getMessage());
			}
			if ((aux != null) && (!aux.isEmpty())) {
                cmbVersaoNFe.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    // Sales classifications with ativo = 1. This is the only query whose empty
                    // result is tolerated.
                    aux = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getClassificacaoVendasDAO(), "ativo", (short) 1, 0, null, true);
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Classificacoes de Vendas." + ex.getMessage());
                }
                if ((aux != null) && (!aux.isEmpty())) {
                    cmbClassificacaoVendasPadrao.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                }
                try {
                    // Loads every quotation situation and keeps those with ativo equal to 1.
                    // ToolMethods.isEquals does the comparison against a Short literal.
                    List<SituacaoCotacaoVendas> situacoes = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOSituacaoCotacaoVendas());
                    aux = new ArrayList<>();
                    for (SituacaoCotacaoVendas s : situacoes) {
                        if (ToolMethods.isEquals(s.getAtivo(), (short) 1)) {
                            aux.add(s);
                        }
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Situacoes de Cotacoes de Vendas." + ex.getMessage());
                }
                cmbSitCotVendasPedido.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    aux = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOMoeda());
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Moedas." + ex.getMessage());
                }
                cmbMoeda.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                try {
                    // A lookup failure and a missing-data case are told apart. ExceptionNotFound
                    // links to TipoFreteFrame so the user can register freight types first.
                    cmbTipoFrete.updateComboBox();
                } catch (ExceptionService e) {
                    logger.error(e.getMessage(), e);
                    throw new FrameDependenceException(
                            "Erro ao pesquisar os Tipos de Frete." + e.getMessage());
                } catch (ExceptionNotFound ex) {
                    logger.error(ex.getMessage(), ex);
                    throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro, cadastre os Tipos de Frete!"));
                }
                try {
                    aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOConfigValPedidos());
                    cmbConfiguracaoValPedidos.setModel(new javax.swing.DefaultComboBoxModel(aux.toArray()));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as Configuracoes de validacao de Pedidos." + ex.getMessage());
                }
                // Enum-backed combos are filled from their values() arrays, with no query needed.
                cmbIndicadorIntermediador.setModel(new javax.swing.DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));
                cmbIndicadorPresenca.setModel(new javax.swing.DefaultComboBoxModel(ConstNFeIndicadorPresenca.values()));
                cmbTipoTabelaPreco.setModel(new javax.swing.DefaultComboBoxModel(EnumConstTipoTabelaPreco.values()));
                cmbReservaEstoquePedido.setModel(new javax.swing.DefaultComboBoxModel(EnumConstOpFatResEstoquePed.values()));
                cmbInformarDadosReforma.setModel(new javax.swing.DefaultComboBoxModel(EnumConstOpFatInfCbsIbs.values()));

                try {
                    // The company's record is loaded last, after every combo holds its list, so
                    // that setSelectedItem in currentObjectToScreen can find the stored items. It
                    // may be null when no record exists yet.
                    currentObject = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
                    callCurrentObjectToScreen();
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new FrameDependenceException("Erro ao pesquisar as opcoes de faturamento." + ex.getMessage());
                }
			} else {
				// Reached when no active NF-e version exists. The frame is not opened.
				throw new FrameDependenceException("Nenhuma Versao da NFe cadastrada. Entre em contato com o suporte tecnico!");
			}
		} else {
			throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class)
                    .setTexto("Primeiro, cadastre as Naturezas de Operacao"));
		}
	}

    @Override
    public void screenToCurrentObject() {

        OpcoesFaturamento vo = new OpcoesFaturamento();

        // Copying the identifier is what ties this new instance to the stored row when it is
        // saved.
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setNatPrefFaturamento((NaturezaOperacao) cmbNaturezaOperacaoPref.getSelectedItem());
        vo.setNatPrefNotaPropria((NaturezaOperacao) cmbNaturezaOperacaoPrefNotaPropria.getSelectedItem());
        vo.setSituacaoPedidosFat((SituacaoPedidos) cmbSituacaoPedidoFaturar.getSelectedItem());
        vo.setSituacaoPedidos((SituacaoPedidos) cmbSituacaoPedidoCadastro.getSelectedItem());
        vo.setSituacaoPedidosSai((SituacaoPedidos) cmbSituacaoPedidoSaida.getSelectedItem());
        vo.setSituacaoPedidosSaiEntrega((SituacaoPedidos) cmbSituacaoPedidoSaidaEntrega.getSelectedItem());
        vo.setSituacaoPedidosEnv((SituacaoPedidos) cmbSituacaoPedidoEnvio.getSelectedItem());
        vo.setSituacaoPedidosCanc((SituacaoPedidos) cmbSituacaoPedidoCancelar.getSelectedItem());
        vo.setSituacaoPedidosInutExc((SituacaoPedidos) cmbSituacaoPedidoInutilizarExcluir.getSelectedItem());
        vo.setRatearPesoVolumesExp(chcRatearPesoVolumes.isSelectedFlag());
        vo.setUsarCodAuxNfe(chcUtilizarCodAuxNFe.isSelectedFlag());
        vo.setUsarCodigoAuxProduto(chcUtilizarCodigoAuxiliar.isSelectedFlag());
        vo.setUsarIdProduto(chcUtilizarIdProduto.isSelectedFlag());
        vo.setExibirQtdeEstoque(chkQuantidadeEstoque.isSelectedFlag());
        vo.setConfValidacaoPedidos((ConfigValPedidos) cmbConfiguracaoValPedidos.getSelectedItem());
        vo.setBloquearDatasTitulos(chcBloquearDatasPedidos.isSelectedFlag());
        vo.setVerificarIMA(chcVerificarValidadeIMA.isSelectedFlag());
        vo.setPermitirAlterarComissao(chcPermitirAltPerc.isSelectedFlag());
        vo.setPermitirAltRepPedidoItem(chcAlterarRepPedidoItem.isSelectedFlag());
        vo.setPermitirDescFinanceiro(chcPermitirDescFinanc.isSelectedFlag());

        vo.setClassificacaoVendasPadrao((ClassificacaoVendas) cmbClassificacaoVendasPadrao.getSelectedItem());

        // With no volume radio selected, opcaoVolume is never set, and currentObjectToScreen
        // unboxes it without a null check on the next load.
        if (rdbVolumeDireto.isSelected()) {
            vo.setOpcaoVolume((short) 1);
        } else if (rdbVolumeIndividual.isSelected()) {
            vo.setOpcaoVolume((short) 0);
        } else if (rdbVolumeLote.isSelected()) {
            vo.setOpcaoVolume((short) 2);
        }

        // With none of the five billing radios selected, tipoFaturamento stays unset. The mapping
        // is 0 direct, 1 semi, 2 complete, 3 semi/expedition, 4 simultaneous.
        if (rdbFaturamentoDireto.isSelected()) {
            vo.setTipoFaturamento((short) 0);
        } else if (rdbExpedicaoCompleta.isSelected()) {
            vo.setTipoFaturamento((short) 2);
        } else if (rdbSemiExpedicao.isSelected()) {
            vo.setTipoFaturamento((short) 1);
        } else if (rdbSemiExpedicaoExpedicao.isSelected()) {
            vo.setTipoFaturamento((short) 3);
        } else if (rdbFaturamentoExpSimultaneos.isSelected()) {
            vo.setTipoFaturamento((short) 4);
        }

        vo.setPermitirAlterarRepPed(chcAlterarRepPedido.isSelectedFlag());
        vo.setPermitirAlterarVolNFe(chcAlterarVolumeNfe.isSelectedFlag());
        vo.setPermitirAlterarTranspPed(chcAlterarTransp1.isSelectedFlag());
        vo.setPermitirAlterarSitPedExp(chkPermitirAlterarSitExp.isSelectedFlag());
        vo.setUsarGradeUnica(chcUsarGradeUnica.isSelectedFlag());
        vo.setCor(getCor());

        // The price-table type is written only when something is selected; otherwise the new
        // object keeps its default.
        EnumConstTipoTabelaPreco sel = (EnumConstTipoTabelaPreco) cmbTipoTabelaPreco.getSelectedItem();
        if (sel != null) {
            vo.setTipoTabelaPreco(sel.getValue());
        }
        vo.setPrintEtiquetaExpedicao(chkPrintEtqExpedicao.isSelectedFlag());
        vo.setTextoCompEntrega(txtTextoCompEntrega.getText());
        vo.setObsFaturamento((ObsFaturamento) pnlObsFaturamento.getCurrentObject());
        vo.setArredondarVlrItem(chkArredondarVlrPrecoPed.isSelectedFlag());
        vo.setObsFaturamentoRedespacho(obsFaturamento);
        vo.setRecalcularTitPedFat(chcRecalcularTitulos.isSelectedFlag());
        vo.setSetarDataAtualPedFat(chcSetarDtAtualPedFat.isSelectedFlag());
        vo.setMostrarUltPrecosVenda(chcMostrarUltPrVenda.isSelectedFlag());
        vo.setFaturamentoPeps(chcFaturamentoInteligente.isSelectedFlag());
        vo.setVerValidadeNFeEntSefaz(chcVerificarValNotaEntrada.isSelectedFlag());
        vo.setPermitirVrDescPedido(chcPermitirVrDescPedido.isSelectedFlag());
        vo.setUsarClassificacaoVendas(chcClassificacaoVendas.isSelectedFlag());
        // Two-way barcode choice: Grade gives 1, anything else gives 0.
        if (rdbCodigoBarrasGrade.isSelected()) {
            vo.setTipoCodigoBarras((short) 1);
        } else {
            vo.setTipoCodigoBarras((short) 0);
        }

        EnumConstOpFatResEstoquePed trabReservaEstPed = (EnumConstOpFatResEstoquePed) cmbReservaEstoquePedido.getSelectedItem();
        // An empty reservation combo falls back to RESERVAR_TRANSFERENCIA_ESTOQUE rather than
        // null, so getTrabReservaEstPed has a value for the check further down.
        vo.setTrabReservaEstPed(trabReservaEstPed != null ? trabReservaEstPed.getValue() : EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE.getValue());
        // Only the available-quantity radio is tested. No selection therefore stores
        // BLOQUEAR_CASO_QTD_INSUFICIENTE.
        if (rdbTipoReservaEstDisponivel.isSelected()) {
            vo.setTipoReservaEstoquePedido(EnumConstOpFatTipoReservaEstPedido.RESERVAR_SOMENTE_QTD_DISPONIVEL.getValue());
        } else {
            vo.setTipoReservaEstoquePedido(EnumConstOpFatTipoReservaEstPedido.BLOQUEAR_CASO_QTD_INSUFICIENTE.getValue());
        }

        vo.setSituacaoCotVendasPedido((SituacaoCotacaoVendas) cmbSitCotVendasPedido.getSelectedItem());
        vo.setDestacarDesconto(chcDestacarDesconto.isSelectedFlag());
        vo.setDestacarDespAcessoria(chcDestacarDespAcessorias.isSelectedFlag());
        vo.setDestacarSeguro(chcDestacarSeguro.isSelectedFlag());
        vo.setDestacarFrete(chcDestacarFrete.isSelectedFlag());
        vo.setBloquearItemPedidoSemEstoque(chcBloquearItemPedidoSemEstoque.isSelectedFlag());
        vo.setPermitirSalvarSemModFiscal(chcPermitirSalvarPedSemMod.isSelectedFlag());
        vo.setCalcularImpPrevPedido(chcCalcularImpostosPedido.isSelectedFlag());
        vo.setCentroEstoqueReserva((CentroEstoque) pnlCentroEstoqueReserva.getCurrentObject());
        vo.setObsFaturamentoEndEntrega((ObsFaturamento) pnlObservacaoEnderecoEntrega.getCurrentObject());

        // Model radio gives 1, anything else gives 0, matching the load side, which reads 0 as
        // category and 1 as model.
        if (rdbCalculoIcmsSTModelo.isSelected()) {
            vo.setTipoCalculoST((short) 1);
        } else {
            vo.setTipoCalculoST((short) 0);
        }

        vo.setAlterarNrSeqItemPedidoNaEdicaoDivisao(chcAlterarNrSequencialItemPedido.isSelectedFlag());
        vo.setDestacarCentroEstoqueItemPedido(chcDestacarCentroEstoqueItemPedido.isSelectedFlag());
        vo.setBloquearAlteracaoTitulosFaturamento(chcBloquearAlteracaoTitulosFaturamento.isSelectedFlag());
        vo.setExibirLocalizacaoItemPedido(chcExibirLocalizacaoItemPedido.isSelectedFlag());
        vo.setUsarCategoriaST(chcUsarCategoriaST.isSelectedFlag());
        vo.setUsarCategoriaPessoa(chcUsarCategoriaPessoa.isSelectedFlag());
        vo.setAliquotaProdutosImportados(txtAliquotaProdutosImportados.getDouble());

        // Landscape gives 2, anything else gives 1.
        if (rdbPaisagem.isSelected()) {
            vo.setTipoImpressao((short) 2);
        } else {
            vo.setTipoImpressao((short) 1);
        }

        // Production gives 1, anything else gives 2.
        if (rdbProducao.isSelected()) {
            vo.setTipoAmbiente((short) 1);
        } else {
            vo.setTipoAmbiente((short) 2);
        }

        vo.setVersaoNFe((VersaoNFe) cmbVersaoNFe.getSelectedItem());

        vo.setLiberarFaturamentoParcial(chcLiberarFaturamentoParcial.isSelectedFlag());
        vo.setUtilizaGradePrincipal(chcUtilizaGradePrincipal.isSelectedFlag());
        vo.setGerarLogPedidos(chcGerarLogPedidos.isSelectedFlag());
        vo.setNrCasasDecimaisQtdLoteObs(txtNrCasasDecLotes.getShort());
        // getOpcoesDownXML sets this new object as parent on every list entry and returns the list
        // itself.
        vo.setOpcoesFatNFeDownXML(getOpcoesDownXML(vo));
        vo.setBloquearExpedicaoSemLoteFabricacao(chcBloquearExpedicaoSemLoteFab.isSelectedFlag());
        vo.setUsarValorOriginalItemPedido(chcUsarValorUnitarioOriginalItemPedido.isSelectedFlag());
        vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
        vo.setBiDanfe((BusinessIntelligence) pnlBiDanfe.getCurrentObject());
        vo.setOrdenarOrdemAlfabetica(chcOrdenarItensOrdemAlfabetica.isSelectedFlag());
        vo.setPermitirMultiplasComissoes(chcPermitirMultiplasComissoes.isSelectedFlag());
        vo.setSituacaoPedidosBloqueio((SituacaoPedidos) cmbSituacaoPedidoBloqueio.getSelectedItem());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setTipoFrete((TipoFrete) cmbTipoFrete.getSelectedItem());
        vo.setAlterarDataEmissaoDivisaoPedidos(chcAlterarDataDivisaoPedidos.isSelectedFlag());
        vo.setSituacaoPedidosLiberacao((SituacaoPedidos) cmbSituacaoPedidosLiberacao.getSelectedItem());
        vo.setRecalcPrecoSalvarPedido(chcRecalcularValidarValPrComSalvarPedido.isSelectedFlag());
        vo.setTipoDataTituloPedido(chkTipoDataTitulo.isSelectedFlag());
        vo.setBloqSalvarNFVlrDifTitulo(chcBloquearNFSalvarTitDifere.isSelectedFlag());
        vo.setValorMinBloqTit(txtValorBloqueio.getDouble());
        vo.setBusIntelligenceEtqExp((BusinessIntelligence) pnlBIEtqExpedicao.getCurrentObject());
        vo.setSituacaoPedidosUnif((SituacaoPedidos) cmbSituacaoPedidosUnificado.getSelectedItem());
        vo.setSituacaoPedidosNecessidade((SituacaoPedidos) cmbSituacaoPedidosNecessidade.getSelectedItem());
        vo.setSituacaoPedDesacoplar((SituacaoPedidos) cmbSituacaoPedidosDesacoplar.getSelectedItem());
        vo.setLimparDataEntradaSaidaFaturamento(chkLimparDataEntradaSaida.isSelectedFlag());
        vo.setPesquisarClienteRepreLog(chkClienteReprLogado.isSelectedFlag());

        // Only a selected weight radio writes a value; otherwise tipoPesoExpedicaoVolNFe stays
        // unset.
        if (rdbPesoExpedicao.isSelected()) {
            vo.setTipoPesoExpedicaoVolNFe(EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_EXPEDICAO.getValue());
        } else if (rdbPesoPedido.isSelected()) {
            vo.setTipoPesoExpedicaoVolNFe(EnumConstOpFatTipoPesoNFe.TIPO_VOL_NFE_PESO_PEDIDO.getValue());
        }

        // NF-e packaging mode is written only for a selected radio, using the same constants the
        // load side compares against.
        if (rdbNaoCriarVolumes.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_NAO_CRIAR.getValue());
        } else if (rdbVolumeEmbalgemUnica.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_UNICA.getValue());
        } else if (rdbVolumesEmbalagensExpedicao.isSelected()) {
            vo.setTipoEmbalagemVolNFe(EnumConstOpFatTipoVolNFe.TIPO_VOL_NFE_EMB_EXPEDICAO.getValue());
        }

        // Volume-quantity mode is written only for a selected radio; the four constants mirror the
        // load mapping.
        if (rdbTipoVolUnico.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_UNICO.getValue());
        } else if (rdbTipoVolumeExpedicao.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_EXPEDICAO.getValue());
        } else if (rdbTipoVolQtdeItensPedido.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO.getValue());
        } else if (rdbTipoVolQtdItensPedidoVsProduto.isSelected()) {
            vo.setTipoQtdVolExpedicaoVolNFe(EnumConstOpFatTipoQtdVolNFe.TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD.getValue());
        }
        // Saves the packaging held in the field, which may be null.
        vo.setEmbalagem(embalagem);

        vo.setFindPedidoNaoFatClie(chkFindPedidoNaoFatCliente.isSelectedFlag());
        vo.setExibirMensagemEnderecoEntrega(chcExibirMsgEnderecoEntrega.isSelectedFlag());
        vo.setNaoImpMarcaDanfe(chkNaoImpMarcaDanfe.isSelectedFlag());
        vo.setConcCodBarrasItensNfDanfe(chkConcCodBarrasItensNfDanfe.isSelectedFlag());
        vo.setAlterarValorUnitarioItemPedidoPorCondPagamento(chkAlterarVrUnitarioItemPedidoPorCondPag.isSelectedFlag());
        vo.setBloquearVrUnitarioItemPedido(chcBloquearAlteracaoVrUnitario.isSelectedFlag());
        if (rdbRemoveEmbNaoRenumerar.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 1);
        } else if (rdbRemoverEmbRenumerar.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 0);
        } else if (rdbRemoverEmbSomenteUltima.isSelected()) {
            vo.setOpcaoRemoverCaixaExp((short) 2);
        }
        vo.setNaoExibirMensagemConversaoItemNota(chcNaoExibirMsgConversao.isSelectedFlag());

        // Each discount row is pointed at the new object before the list is attached, so the saved
        // children refer to this instance and not the one loaded earlier.
        for (Object o : tblGrupoUsuarioDescontos.getObjects()) {
            OpcoesPedidoOtimizadoGrupoDesconto op = (OpcoesPedidoOtimizadoGrupoDesconto) o;
            op.setOpcoesFaturamento(vo);
        }

        vo.setOpcoesPedidoOtimizadoGrupoDesconto(tblGrupoUsuarioDescontos.getObjects());

        // Same parent assignment for the master discount rows.
        for (Object o : tblGrupoUsuarioDescontosMaster.getObjects()) {
            OpcoesPedidoOtimizadoGrupoDescontoMaster op = (OpcoesPedidoOtimizadoGrupoDescontoMaster) o;
            op.setOpcoesFaturamento(vo);
        }

        vo.setOpcoesPedidoOtimizadoGrupoDescontoMaster(tblGrupoUsuarioDescontosMaster.getObjects());
        vo.setValidarDescontoPedidoOtimizado(chcValidarDescontoPedidoOtimizado.isSelectedFlag());
        vo.setNaoLiberarPedidosAoReavaliar(chcNaoLiberarPedidoAoReavaliar.isSelectedFlag());
        vo.setLiberarOpcaoDescontoSobreDescontoPedido(chcLiberarOpcaoDescontoSobreDesconto.isSelectedFlag());
        vo.setInformarDadosRespTecnico(chcInformarDadosRespTecnico.isSelectedFlag());
        vo.setAtualizarPedidoManSitPed(chkAtualizarPedidoManSitPed.isSelectedFlag());
        vo.setCriarNecessidadeCompra(chkCriarNC.isSelectedFlag());
        // The (short) cast boxes the literal as a Short, and Short.equals matches only another
        // Short. When the reservation code is not 1, the change-reservation flag is forced to 0
        // whatever the checkbox shows.
        if (vo.getTrabReservaEstPed().equals((short) 1)) {
            vo.setAlterarReservaEstoquePedido(chcAlterarReservaEstoquePedido.isSelectedFlag());
        } else {
            vo.setAlterarReservaEstoquePedido((short) 0);
        }
        vo.setFiltrarNotaSemExpedicao(chkFiltrarNotaSemExpedicao.isSelectedFlag());
        // The ticket rows get the new parent after the list is attached; the forEach needs
        // getTicketsProduto to return a non-null list.
        vo.setTicketsProduto(tblProdutoTicket.getObjects());
        vo.getTicketsProduto().forEach((item) -> {
            item.setOpcoesFaturamento(vo);
        });

        vo.setValSaldoPedidoTicket(chkValSaldoPedidoTicket.isSelectedFlag());
        vo.setUsarCodigoCliente(chkUtilizarCodigoCliente.isSelectedFlag());
        vo.setExibirVlrCustoPedCot(chcExibirVlrCustoProdutoPedCot.isSelectedFlag());
        vo.setRecalcPrecoSalvarCotacaoVendas(chcRecalcularValidarValPrComSalvarCotacao.isSelectedFlag());
        vo.setExibirObsProdutoPedido(chkExibirObsProdutoAdicionarItemPedido.isSelectedFlag());
        vo.setBloquearEdicaoItemNotaPropria(chkBloquearEdicaoItemNotaPropria.isSelectedFlag());
        vo.setNotasSaidaNotasExpedConf(chkNotasSaidaNotasExpedConf.isSelectedFlag());
        vo.setFormatoPesquisaTabDinamica(txtFormatoPesquisaTabDinamica.getText());
        vo.setPesquisarEmbalagemProdutoPedido(chkPesquisarEmbalagemProduto.isSelectedFlag());
        vo.setObsItemConversaoUn((ObsFaturamento) pnlObservacaoConversaoUnidades.getCurrentObject());
        vo.setObsItemFCI((ObsFaturamento) pnlObservacaoFCI.getCurrentObject());
        vo.setObsItemLoteFabricacao((ObsFaturamento) pnlObservacaoLoteFabricacao.getCurrentObject());
        vo.setObsItemPrevImpostos((ObsFaturamento) pnlObservacaoPrevImpostos.getCurrentObject());
        vo.setObsItemValoresFCP((ObsFaturamento) pnlObservacaoFCP.getCurrentObject());
        vo.setObsItemValoresFCPST((ObsFaturamento) pnlObservacaoFCPST.getCurrentObject());
        vo.setObsItemValoresFCPSTRet((ObsFaturamento) pnlObservacaoFCPSTRet.getCurrentObject());
        vo.setObsClienteFaturamento((ObsFaturamento) pnlObservacaoClienteFaturamento.getCurrentObject());
        // getIndicadorPresencaConsumidor falls back to OPERACAO_NAO_PRESENCIAL_OUTROS when the
        // combo is empty.
        vo.setIndicadorPresencaConsumidor(getIndicadorPresencaConsumidor());
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) cmbIndicadorIntermediador.getSelectedItem();
        // The intermediary code is converted with Short.valueOf, and an empty combo stores null.
        vo.setTipoIntermediadorComercial(selInd != null ? Short.valueOf(selInd.getValue()) : null);
        vo.setPesquisarNFTerceirosOutraEmpresa(chcPesquisarNotaTerceirosOutraEmpresa.isSelectedFlag());
        vo.setBloquearLancNFPropriaDtEmiAntDtAtual(chcBloquearNFDataEmissaoMenorDtAtual.isSelectedFlag());
        vo.setVincNotaOrigemCteImp(chkVincNotaOrigemCteImp.isSelectedFlag());
        vo.setNaoRecalcularDatasDebitoCredito(chkNaoRecalcularDatasDebitoCredito.isSelectedFlag());
        vo.setAlterarClienteNaturezaOperacaoNFPropria(chkAlterarClienteNaturezaOperacaoNFPropria.isSelectedFlag());
        vo.setDesconsiderarInformLoteNotaNaoMovEstoque(chkDesconsiderarInformacaoLoteNotaNaoMovEstoque.isSelectedFlag());
        vo.setPesqHistVendasUltPedidos(chkPesqHistVendasUltPedidos.isSelectedFlag());
        vo.setNumeroPedidosAvaliados(txtNumeroPedidosAvaliados.getInteger());
        vo.setMargemToleranciaPedidos(txtMargemToleranciaPedidos.getInteger());
        vo.setPermitirAlterarPrecosPreFaturamento(chkPermitirAlterarPrecosPreFaturamento.isSelectedFlag());
        vo.setNaoSalvarSemResp(chkNaoSalvarSemResp.isSelectedFlag());
        vo.setNaoSalvarItemSemData(chkNaoSalvarItemSemData.isSelectedFlag());
        vo.setAplicarMajoracaoPrecoFechamentoPedido(chcAplicarMajoracaoFechamentoPedido.isSelectedFlag());
        vo.setCentroEstoquePedOtimizado((CentroEstoque) pnlCentroEstoquePedOtimizado.getCurrentObject());
        vo.setNaoPermitirAlterarTituloPedidoNFE(chkNaoAlterarTituloPedidoNfe.isSelectedFlag());
        vo.setRatearValoresAcessorios(chcRatearValoresAcessorios.isSelectedFlag());
        vo.setPermInformarHoraSaidaPedido(chkPermInformarHoraSaidaPedido.isSelectedFlag());
        vo.setUnidadeFatConsumidorFinal((UnidadeFatCliente) pnlConsumidorFinal.getCurrentObject());
        vo.setInformarDadosReceituario(chcInformarReceituario.isSelectedFlag());
        // An empty reform-data combo stores NAO_INFORMAR.
        EnumConstOpFatInfCbsIbs selRef = (EnumConstOpFatInfCbsIbs) cmbInformarDadosReforma.getSelectedItem();
        if (selRef != null) {
            vo.setInformarDadosReformaTributaria(selRef.getValue());
        } else {
            vo.setInformarDadosReformaTributaria(EnumConstOpFatInfCbsIbs.NAO_INFORMAR.getValue());
        }
        vo.setCodigoCSRT(txtCodigoCSRT.getText());
        // Returns the untouched child list and re-parents each entry. This fails if listaOpcoesOp
        // is null at this point.
        vo.setOpcoesFaturamentoOp(listaOpcoesOp);
        vo.getOpcoesFaturamentoOp().forEach(i -> i.setOpcoesFaturamento(vo));

        // The base class works with currentObject, so replacing it here is what makes the screen
        // values the ones that get saved.
        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // DAO for OpcoesFaturamento, used by the base save and by the per-company lookups in
        // afterShow and newAction.
        return DAOFactory.getInstance().getOpcoesFaturamentoDAO();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            if (ExceptionUtilities.findMessage(ex, "UNQ1_OPCOES_FATURAMENTO")) {
                throw new ExceptionService("Ja existe um Operacao de Faturamento para esta empresa.");
            }
            throw ex;
        }
        DialogsHelper.showInfo("Saia do sistema para que as alteracoes tenham efeito.");
    }

    @Override
    public boolean isValidBeforeSave() {
        // Validation is delegated to the ValidOpcoesFaturamento bean obtained through getBean,
        // cast so the base isValidBefore can run it.
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidOpcoesFaturamento.class));
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the billing-situation combo of the first tab.
        cmbSituacaoPedidoFaturar.requestFocus();
    }

    @Override
    public void newAction() throws ExceptionService {
        Object o = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
        if (o != null) {
            throw new ExceptionService("So pode haver um registro cadastrado.");
        }
        chkAtualizarPedidoManSitPed.setSelected(true);
        // Hides and zeroes the sales-history fields, since the blank screen starts with that box
        // unchecked unless set elsewhere.
        avaliarCampoPesqHistVendasUltPedidos();
    }

    /**
     * Lets the user check the SEFAZ service status. Any frame state other than 0 is refused, with
     * a message asking to leave editing. Three input dialogs (environment, federative unit,
     * emission type) run inside a wait dialog, and the query goes out only when all three have an
     * answer. The NF-e version and the options passed come from StaticObjects, so unsaved or
     * just-saved changes are not used until the system is restarted, which the reminder tells the
     * user.
     */
    private void btnTestarConexaoNFeActionPerformed() {
        if (this.getCurrentState() != 0) {
            DialogsHelper.showError("O estado atual nao permite esta operacao, saia do processo de edicao.");
            return;
        }
        DialogsHelper.showInfo("Atencao! Caso tenha feito alteracao, nao esqueca de sair do sistema para testa-lo.");
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {

                try {
                    // Cancelling any of the three dialogs leaves its variable null, and the
                    // request is then skipped without a message.
                    NFeConstTipoAmbiente c = (NFeConstTipoAmbiente) DialogsHelper.showInputDialog("Selecione o ambiente", "Verificar status servico", NFeConstTipoAmbiente.values());
                    UnidadeFederativa end = (UnidadeFederativa) DialogsHelper.showInputDialog("Selecione um local para consulta", "Verificar status servico", getUFs());
                    TipoEmissaoNFe tp = (TipoEmissaoNFe) DialogsHelper.showInputDialog("Selecione um tipo de emissao", "Verificar status servico", getTiposEmissao());

                    if ((c != null) && (end != null) && (tp != null)) {
                        CoreRequestContext core = CoreRequestContext.newInstance();
                        core.setAttribute("tipoAmbiente", c.shortValue());
                        core.setAttribute("uf", end);
                        core.setAttribute("tipoEmissao", tp);
                        // The version comes from the options loaded at login, not from
                        // cmbVersaoNFe.
                        core.setAttribute("versaoNFe", StaticObjects.getOpcoesFaturamento().getVersaoNFe());

                        core.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                        core.setAttribute("usuario", StaticObjects.getUsuario());
                        core.setAttribute("grupoUsuarios", StaticObjects.getGrupoUsuario());
                        core.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                        core.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
                        core.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                        // The service returns a text answer that is shown to the user as is.
                        String retorno = (String) CoreServiceFactory.getServiceSefazNFe().execute(core, "consultarStatusServico");
                        DialogsHelper.showInfo(retorno);
                    }
                } catch (ExceptionService ex) {
                    OpcoesFaturamentoFrame.this.logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "A comunicar com a Sefaz...");
    }

    /**
     * @return all NF-e emission types
     */
    public Object[] getTiposEmissao() throws ExceptionService {
        // Loads every emission type, with no filter, as the choices of the emission-type dialog in
        // the connection test.
        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getTipoEmissaoNFeDAO());
        return l.toArray();
    }

    /**
     * @return all federative units
     */
    public Object[] getUFs() throws ExceptionService {
        // Loads every federative unit, with no filter, as the choices of the location dialog in
        // the connection test.
        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
        return l.toArray();
    }

    /**
     * Wiring that needs the widgets from initComponents: read-only display fields, the DAOs each
     * search panel queries, visibility links between controls, and this frame as listener for the
     * events dispatched in actionPerformed.
     */
    private void initFields() {
        btnTestarConexao.setDontController();
        txtEmbalagem.setReadOnly();
        txtCor.setReadOnly();
        txtDescObsRedespacho.setReadOnly();
        // This checkbox and chcUsarValorUnitarioOriginalItemPedido are read-only: their values are
        // loaded and saved but cannot be changed on screen.
        chkAlterarClienteNaturezaOperacaoNFPropria.setReadOnly();
        // Every observation search panel uses the observation DAO, including this one through
        // CoreDAOFactory. Each holds a different role of ObsFaturamento in the saved record.
        pnlObservacaoEnderecoEntrega.setBaseDAO(CoreDAOFactory.getInstance().getDAOObservacaoFaturamento());
        // The checkbox shows or hides the default classification combo and its label.
        chcClassificacaoVendas.addComponentToControlVisibility(cmbClassificacaoVendasPadrao);
        chcClassificacaoVendas.addComponentToControlVisibility(lblClassificacaoSistemas);
        pnlCentroEstoqueReserva.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlConsumidorFinal.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente());
        // The two category checkboxes are shown only while the ICMS ST model radio is selected.
        rdbCalculoIcmsSTModelo.addComponentToControlVisibility(chcUsarCategoriaST);
        rdbCalculoIcmsSTModelo.addComponentToControlVisibility(chcUsarCategoriaPessoa);

        // Both download-XML buttons report to actionPerformed, which routes them by source.
        btnAdicionarAutXML.addActionListener(this);
        btnRemoverAutDownXML.addActionListener(this);

        chcUsarValorUnitarioOriginalItemPedido.setReadOnly();

        // only active carriers can be selected
        pnlTransportador.setBaseDAO(DAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())));
        // The freight-type combo reads its items through this DAO when afterShow calls
        // updateComboBox.
        cmbTipoFrete.setCoreBaseDAO(DAOFactory.getInstance().getDAOTipoFrete());
        pnlBIEtqExpedicao.setBaseDAO(DAOFactory.getInstance().getDAOBusinessIntelligence());

        // All four discount-group buttons share the dispatcher in actionPerformed.
        btnAdicionarGrupoUsuarioDesc.addActionListener(this);
        btnAdicionarGrupoUsuarioDescMaster.addActionListener(this);
        btnRemoverGrupoUsuarioDesc.addActionListener(this);
        btnRemoverGrupoUsuarioDescMaster.addActionListener(this);
        // The DANFE BI and expedition-label panels both search the business-intelligence DAO.
        pnlBiDanfe.setBaseDAO(DAOFactory.getInstance().getDAOBusinessIntelligence());
        pnlBiDanfe.getLblCustom().setText("Danfe BI");

        pnlCentroEstoquePedOtimizado.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());

        pnlObsFaturamento.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoConversaoUnidades.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoFCI.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCP.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCPST.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());
        pnlObservacaoFCPSTRet.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoPrevImpostos.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoLoteFabricacao.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        pnlObservacaoClienteFaturamento.setBaseDAO(DAOFactory.getInstance().getDAOObservacaoFaturamento());

        // Replaces the generic title set during layout with the authorized-person caption.
        pnlObsFaturamento.setBorder(BorderFactory.createTitledBorder("Obs Faturamento - Pessoa Autorizada"));

        // The history checkbox and the presence combo are the only non-button sources handled by
        // actionPerformed.
        chkPesqHistVendasUltPedidos.addActionListener(this);

        cmbIndicadorPresenca.addActionListener(this);
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        setCor(null);

        listaOpcoesOp = new LinkedList<OpcoesFaturamentoOp>();

        obsFaturamento = null;
    }

    @Override
    public void editAction() throws ExceptionService {
        OpcoesFaturamento vo = (OpcoesFaturamento) currentObject;
        if (vo != null) {
            enableAndClearCor((vo.getUsarGradeUnica() != null) && (vo.getUsarGradeUnica() == ((short) 1)));
        }

        avaliarCampoPesqHistVendasUltPedidos();
    }

    private void btnPesquisarCorActionPerformed() {
        // The finder's result replaces the current color, and corToScreen clears both field and
        // text when that result is null.
        setCor((Cor) finder(DAOFactory.getInstance().getCorDAO()));
        corToScreen();
    }

    @Override
    public boolean findAction() throws ExceptionService {
        throw new ExceptionService("Operacao nao permitida. Clique em novo para cadastrar uma nova configuraca, ou se ja esta cadastrada, clique em editar.");
    }

    /**
     * Only enables or disables the color search button. The color itself is dropped by the caller.
     */
    private void enableAndClearCor(boolean b) {
        btnPesquisarCor.setEnabled(b);
    }

    /**
     * Checking the box enables the color search and sets the held color to null; unchecking only
     * disables the button.
     */
    private void chcUsarGradeUnicaActionPerformed() {
        enableAndClearCor(chcUsarGradeUnica.isSelected());
        if (chcUsarGradeUnica.isSelected()) {
            setCor(null);
        }
    }

    /**
     * Shows the held color's name, or clears the text field and the color when none is held.
     */
    private void corToScreen() {
        if (getCor() != null) {
            txtCor.setText(getCor().getNome());
        } else {
            clearCor();
        }
    }

    private void clearCor() {
        txtCor.clear();
        setCor(null);
    }

    public Cor getCor() {
        return cor;
    }

    public void setCor(Cor cor) {
        this.cor = cor;
    }

    private void btnPesqEmbalagemActionPerformed() {
        // The finder's result replaces the held packaging; a null result clears the field and text
        // through embalagemToScreen.
        embalagem = (Embalagem) FinderFrame.findOne(DAOFactory.getInstance().getEmbalagemDAO());
        embalagemToScreen();
    }

    private void embalagemToScreen() {
        if (embalagem != null) {
            txtEmbalagem.setText(embalagem.getNome());
        } else {
            clearEmbalagem();
        }
    }

    private void clearEmbalagem() {
        embalagem = null;
        txtEmbalagem.clear();
    }

    /**
     * Shows the redespacho observation's name, or clears field and text when it is null.
     */
    private void obsFaturamentoRedesToScreen() {
        if (obsFaturamento != null) {
            txtDescObsRedespacho.setText(obsFaturamento.getNome());
        } else {
            clearObsFaturamento();
        }
    }

    private void clearObsFaturamento() {
        obsFaturamento = null;
        txtDescObsRedespacho.clear();
    }

    private void findObsRedespacho() {
        // A null finder result clears the redespacho observation, just like the remove button.
        obsFaturamento = (ObsFaturamento) FinderFrame.findOne(CoreDAOFactory.getInstance().getDAOObservacaoFaturamento());
        obsFaturamentoRedesToScreen();
    }

    @Override
    public void cloneObject() throws Exception {
        DialogsHelper.showInfo("Operacao nao permitida. Clique em novo para cadastrar uma nova configuracao, ou se ja esta cadastrada, clique em editar.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAdicionarAutXML)) {
            adicionarAutXML();
        } else if (e.getSource().equals(btnRemoverAutDownXML)) {
            removerAutXML();
        } else if (e.getSource().equals(btnAdicionarGrupoUsuarioDesc)) {
            adicionarGrupoUsuarioDesconto();
        } else if (e.getSource().equals(btnRemoverGrupoUsuarioDesc)) {
            removerGrupoUsuarioDesconto();
        } else if (e.getSource().equals(btnAdicionarGrupoUsuarioDescMaster)) {
            adicionarGrupoUsuarioDescontoMaster();
        } else if (e.getSource().equals(btnRemoverGrupoUsuarioDescMaster)) {
            removerGrupoUsuarioDescontoMaster();
        } else if (e.getSource().equals(chkPesqHistVendasUltPedidos)) {
            avaliarCampoPesqHistVendasUltPedidos();
        } else if (e.getSource().equals(cmbIndicadorPresenca)) {
            // The presence combo drives the intermediary indicator. Non-applicable, in-person and
            // in-person outside the establishment map to NAO_SE_APLICA. Internet, telemarketing
            // and NFC-e home delivery map to PLATAFORMA_PROPRIA_NAO_SE_APLICA. Other codes, or no
            // selection, leave it as it is.
            ConstNFeIndicadorPresenca sel = (ConstNFeIndicadorPresenca) this.cmbIndicadorPresenca.getSelectedItem();

            if ((sel != null) && (ToolMethods
                    .isAnyEquals(sel.getCodigo(), ConstNFeIndicadorPresenca.NAO_APLICA.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_PRESENCIAL.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO.getCodigo()))) {

                this.cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.NAO_SE_APLICA);
            } else if ((sel != null) && (ToolMethods
                    .isAnyEquals(sel.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_INTERNET.getCodigo(),
                            ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_TELEATENDIMENTO.getCodigo(),
                            ConstNFeIndicadorPresenca.NFCE_EM_OPERACAO_COM_ENTREGA_DOMICILIO.getCodigo()))) {

                this.cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.PLATAFORMA_PROPRIA_NAO_SE_APLICA);
            }

        }
    }

    /**
     * Sets the given record as parent on every list entry and returns the list's own objects for
     * saving.
     */
    private List<OpcoesFatNFeAutDownXML> getOpcoesDownXML(OpcoesFaturamento vo) {
        for (Object o : listDownXML.getObjects()) {
            ((OpcoesFatNFeAutDownXML) o).setOpcoesFaturamento(vo);
        }
        return listDownXML.getObjects();
    }

    /**
     * Asks for a document, runs it through ToolString.refina, and adds it only if ValidadeCPFCNPJ
     * accepts the result. Invalid input shows a message and adds nothing. The list is not searched
     * for an existing entry before adding.
     */
    private void adicionarAutXML() {
        OpcoesFatNFeAutDownXML o = new OpcoesFatNFeAutDownXML();
        String cpfCNPJ = DialogsHelper.showInputDialog("Informe o CPF/CNPJ", "");
        cpfCNPJ = ToolString.refina(cpfCNPJ);
        if (!ValidadeCPFCNPJ.isValid(cpfCNPJ)) {
            DialogsHelper.showInfo("Informe o CPF/CNPJ validos");
            return;
        }

        o.setCnpjCPF(cpfCNPJ);
        listDownXML.addObject(o);
    }

    private void removerAutXML() {
        listDownXML.removeSelectedObject();
    }

    /**
     * Opens a multi-select group finder and adds one discount row per group not yet in the table.
     * Example: choosing groups A and B when A already has a row adds only B, then shows the
     * duplicates message once. A null finder result does nothing.
     */
    private void adicionarGrupoUsuarioDesconto() {
        List grupos = FinderFrame.find(DAOFactory.getInstance().getDAOGrupo());
        boolean show = false;
        if (grupos != null) {
            for (Object o : grupos) {
                Grupo grupo = (Grupo) o;
                if (!existsGrupoUsuarioDesconto(grupo)) {
                    OpcoesPedidoOtimizadoGrupoDesconto obsCupomDesc = new OpcoesPedidoOtimizadoGrupoDesconto();
                    obsCupomDesc.setGrupo(grupo);
                    tblGrupoUsuarioDescontos.addRow(obsCupomDesc);
                } else {
                    show = true;
                }
            }
            if (show) {
                DialogsHelper.showInfo("Alguns Grupos nao foram adicionados pois ja se encontram na tabela!");
            }
        }
    }

    /**
     * Linear scan comparing each row's group with equals. A table with no objects returns false.
     */
    private boolean existsGrupoUsuarioDesconto(Grupo grupo) {
        List objectsTable = tblGrupoUsuarioDescontos.getObjects();
        if (objectsTable != null) {
            for (Object o : tblGrupoUsuarioDescontos.getObjects()) {
                OpcoesPedidoOtimizadoGrupoDesconto obsCupomDesc = (OpcoesPedidoOtimizadoGrupoDesconto) o;
                if (obsCupomDesc.getGrupo().equals(grupo)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deletes the selected discount rows from the table model.
     */
    private void removerGrupoUsuarioDesconto() {
        tblGrupoUsuarioDescontos.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Same flow as adicionarGrupoUsuarioDesconto, checking duplicates only against the master
     * table.
     */
    private void adicionarGrupoUsuarioDescontoMaster() {
        List grupos = FinderFrame.find(DAOFactory.getInstance().getDAOGrupo());
        boolean show = false;
        if (grupos != null) {
            for (Object o : grupos) {
                Grupo grupo = (Grupo) o;
                if (!this.existsGrupoUsuarioDescontoMaster(grupo)) {
                    OpcoesPedidoOtimizadoGrupoDescontoMaster obsCupomDesc = new OpcoesPedidoOtimizadoGrupoDescontoMaster();
                    obsCupomDesc.setGrupo(grupo);
                    tblGrupoUsuarioDescontosMaster.addRow(obsCupomDesc);
                } else {
                    show = true;
                }
            }
            if (show) {
                DialogsHelper.showInfo("Alguns Grupos nao foram adicionados pois ja se encontram na tabela!");
            }
        }
    }

    /**
     * Linear duplicate check over the master table rows, comparing groups with equals.
     */
    private boolean existsGrupoUsuarioDescontoMaster(Grupo grupo) {
        List objectsTable = this.tblGrupoUsuarioDescontosMaster.getObjects();
        if (objectsTable != null) {
            for (Object o : this.tblGrupoUsuarioDescontosMaster.getObjects()) {
                OpcoesPedidoOtimizadoGrupoDescontoMaster obsCupomDesc = (OpcoesPedidoOtimizadoGrupoDescontoMaster) o;
                if (obsCupomDesc.getGrupo().equals(grupo)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void removerGrupoUsuarioDescontoMaster() {
        this.tblGrupoUsuarioDescontosMaster.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Runs only from clicks on the unit-price lock checkbox. Locking unticks and disables the
     * discount-over-discount option, and unlocking re-enables it without ticking it again.
     */
    private void habilitarOpcaoDescontoSobreDesconto() {
        if (chcBloquearAlteracaoVrUnitario.isSelected()) {
            chcLiberarOpcaoDescontoSobreDesconto.setSelected(false);
            chcLiberarOpcaoDescontoSobreDesconto.setEnabled(false);
        } else {
            chcLiberarOpcaoDescontoSobreDesconto.setEnabled(true);
        }
    }

    /**
     * Adds a blank ticket-product row. Its product is chosen through the table's button column.
     */
    private void adicionarProdutoTicket() {
        OpcoesFaturamentoTickeFiscalProduto op = new OpcoesFaturamentoTickeFiscalProduto();
        tblProdutoTicket.addRow(op);
    }

    private void removerProdutoTicket() {
        tblProdutoTicket.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Converts the selected presence constant's code with Short.valueOf. An empty combo yields the
     * code of OPERACAO_NAO_PRESENCIAL_OUTROS, so the saved value is never null.
     */
    private Short getIndicadorPresencaConsumidor() {
        ConstNFeIndicadorPresenca sel = (ConstNFeIndicadorPresenca) cmbIndicadorPresenca.getSelectedItem();
        if (sel != null) {
            return Short.valueOf(sel.getCodigo());
        } else {
            return Short.valueOf(ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_OUTROS.getCodigo());
        }
    }

    private void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        // String.valueOf turns the stored Short into its decimal text for the code lookup. A null
        // value becomes the text "null" before valueOfCodigo is called.
        cmbIndicadorPresenca.setSelectedItem(ConstNFeIndicadorPresenca.valueOfCodigo(String.valueOf(indicadorPresencaConsumidor)));
    }

    /**
     * Shows and enables the order-count and tolerance fields only while the sales-history box is
     * checked.
     */
    private void avaliarCampoPesqHistVendasUltPedidos() {
        if (chkPesqHistVendasUltPedidos.isSelected()) {
            txtNumeroPedidosAvaliados.setEnabled(true);
            txtMargemToleranciaPedidos.setEnabled(true);
            //PEDIDOS AVALIADOS
            lblNumeroPedidosAvaliados.setVisible(true);
            txtNumeroPedidosAvaliados.setVisible(true);
            //MARGEM TOLERANCIA
            lblMargemToleranciaPedidos.setVisible(true);
            txtMargemToleranciaPedidos.setVisible(true);
        } else {
            txtNumeroPedidosAvaliados.setEnabled(false);
            txtMargemToleranciaPedidos.setEnabled(false);
            //PEDIDOS AVALIADOS
            lblNumeroPedidosAvaliados.setVisible(false);
            txtNumeroPedidosAvaliados.setVisible(false);
            //MARGEM TOLERANCIA
            lblMargemToleranciaPedidos.setVisible(false);
            txtMargemToleranciaPedidos.setVisible(false);

            // Hiding also zeroes both fields, so a save with the box unchecked stores 0 for the
            // count and the margin.
            txtNumeroPedidosAvaliados.setInteger(0);
            txtMargemToleranciaPedidos.setInteger(0);
        }
    }
}
