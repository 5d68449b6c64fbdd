/*
 * Swing editing screen for a single Rps. The panel listens to its own widgets for focus, action,
 * item and entity-change events. The base-class lifecycle runs afterShow to load combo catalogs,
 * newAction to seed defaults, currentObjectToScreen and screenToCurrentObject to copy between the
 * Rps and the widgets, and confirmAction to build titles, recompute taxes and save through the
 * NFSE service. Most edits go through calcularValores, which rebuilds an Rps from the screen, runs
 * CalculosImpFiscaisRPS and writes the result back. Entities that have no widget of their own are
 * kept in private fields, and clearScreen must reset them. Menu options and links handle
 * cancellation, billing, lot emission and status queries.
 */
package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.GrupoApuracaoLocacao;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.LoteRps;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaRps;
import com.touchcomp.basementor.model.vo.TipoRps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.rps.HelperRPS;
import com.touchcomp.basementorservice.service.impl.rps.SCompTransmissaoRPS;
import com.touchcomp.basementorservice.service.impl.rps.ServiceRpsImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceConjuntoTransportador;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import contato.controller.type.ContatoBeforeEdit;
import contato.exception.ContatoCPFException;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosComercioExteriorFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosCompraGovFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosEventoFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosNFSeNacionalFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosObrasFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosPedidoCompraFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosSubstituicaoFrame;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.ParseException;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import com.touchcomp.basementor.constants.enums.consumidor.EnumConstConsumidorFinal;
import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoCofinsModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoPISModeloRPS;
import com.touchcomp.basementor.constants.enums.rps.EnumConstFinalidadeEmissaoNFSeNac;
import com.touchcomp.basementor.constants.enums.rps.EnumConstRpsExigibilidadeIss;
import com.touchcomp.basementor.model.vo.Rps;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.frame.fiscal.cbsibs.cbs.CbsRpsAdapter;
import mentor.gui.frame.fiscal.cbsibs.ibs.IbsRpsAdapter;
import com.touchcomp.basementor.model.vo.PedidoRps;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoISSModeloRPS;
import com.touchcomp.basementor.model.vo.ApuracaoLocacaoContrato;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.IndicadorOperacaoServico;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NaturezaBCCredito;
import com.touchcomp.basementor.model.vo.Nbs;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RegimeEspecialTributacaoRPS;
import com.touchcomp.basementor.model.vo.ReinfTipoServico;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoa;
import com.touchcomp.basementor.model.vo.RpsItemCbs;
import com.touchcomp.basementor.model.vo.RpsItemIbs;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementor.model.vo.TipoOperacao;
import mentor.service.StaticObjects;
import mentor.utilities.representante.RepresentanteUtilities;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.RpsTransporteNFe;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.util.Arrays;
import java.util.Date;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.dao.impl.DAOUnidadeFatTomPrestRPS;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentorcore.dao.impl.DAOTomadorPrestadorRps;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ClearUtil;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstStatusRPS;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementorservice.service.impl.indicadoroperacaoservico.ServiceIndicadorOperacaoServicoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.rps.ValidRps;
import java.awt.Component;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.frame.cadastros.transportes.tipooperacaofrete.TipoOperacaoFrame;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoOutrosModeloRPS;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.ModeloRpsCidade;
import com.touchcomp.basementor.model.vo.PreRpsTransporte;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosRpsNFSe;
import contatocore.util.ContatoFormatUtil;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoTableModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.ChavesNFSeRefColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.ChavesNFSeRefTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.ItemServicoRPSRPSColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.ItemServicoRPSRPSTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.PedidoRpsColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.PedidoRpsTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.PreRpsColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.PreRpsTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.RpsPedidoOrigemColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.RpsPedidoOrigemTableModel;
import mentor.gui.frame.locacao.contratolocacao.model.RepresentanteContratoColumnModel;
import mentor.gui.frame.locacao.contratolocacao.model.RepresentanteContratoTableModel;
import mentorcore.utilities.impl.titulos.AuxTitulos;
import com.touchcomp.basementor.model.vo.ItemServicoRPSRPS;
import com.touchcomp.basementorclientwebservices.nfse.impl.downloadxml.UtilDownloadNFSe;
import com.touchcomp.basementorclientwebservices.nfse.model.ret.NFSeResultConsulta;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.Desktop;
import java.io.File;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.transportador.cte.model.ConjuntoTranspVeiculoColumnModel;
import mentor.gui.frame.transportador.cte.model.ConjuntoTranspVeiculoTableModel;
import mentor.gui.frame.transportador.cte.model.ItemProdNFCteColumnModel;
import mentor.gui.frame.transportador.cte.model.ItemProdNFCteTableModel;
import com.touchcomp.basementor.model.vo.ItemProdNFCTeInf;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementorservice.service.impl.baixatitulo.ServiceGrupoBaixaTituloImpl;
import com.touchcomp.basementorservice.service.impl.boletotitulo.ResultProcessGerBol;
import com.touchcomp.basementorservice.service.impl.boletotitulo.SCompCriacaoBoleto;
import com.touchcomp.basementorservice.service.impl.borderotitulos.ServiceBorderoTitulosImpl;
import contato.exception.ContatoOpenToolsException;
import contato.util.ContatoOpenToolsUtilities;
import java.text.DecimalFormat;
import mentor.gui.controller.ManageComponents;
import mentor.gui.frame.fiscal.nfeservico.auxiliar.ExportarXMLRpsFrame;
import mentor.gui.frame.fiscal.nfeservico.relatorios.IndividualRpsNFSeBIFrame;
import mentor.gui.frame.fiscal.nfeservico.relatorios.IndividualRpsNFSeFrame;
import mentor.gui.frame.fiscal.notafiscal.ImprimirDuplicatas;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.impl.cte.UtilCte;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.ItemServicoRPS;
import com.touchcomp.basementor.model.vo.ObjectObsDinamica;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.modelorps.ServiceModeloRPSImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorvalidator.entities.impl.titulo.ValidTitulo;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialTableModel;

/**
 * The interfaces plug the frame into the base framework. New, Edit, LinkedClass, OptionMenuClass
 * and ContatoBeforeEdit cover the toolbar, link and option-menu hooks. FocusListener and
 * ActionListener let one shared handler serve many widgets. EntityChangedListener receives changes
 * from the service search panel. TableObjectTransformer vets representatives before they enter
 * tblRepresentantes. ObjOBSDinamicaSource lets the dynamic observation panel read the current Rps
 * when it builds text. The bodies of objectChanged and itemStateChanged are empty, so those two
 * callbacks do nothing here.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener
    , ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    /**
     * Fetched from Context once, when the frame is built. Its only use is
     * findCjTransportadorPorPlaca, which looks up a transport set by emission date and vehicle
     * plate.
     */
    private final ServiceConjuntoTransportador serviceConjuntoTransportador = (ServiceConjuntoTransportador) Context.get(ServiceConjuntoTransportador.class);

    /**
     * RPS service bean. After a cancellation at the tax authority, cancelarRPSSefaz uses it to
     * reload the record by identifier, and to save it again when the user chooses to drop its
     * titles.
     */
    private final ServiceRpsImpl serviceRps = (ServiceRpsImpl) Context.get(ServiceRpsImpl.class);

    /**
     * Transmission component for talking to the external NFSe service. consultarRps queries the
     * current status of an RPS, and cancelarRPSSefaz sends the cancellation together with the
     * typed reason.
     */
    private final SCompTransmissaoRPS scompTransmissaoRPS = ConfApplicationContext.getBean(SCompTransmissaoRPS.class);

    /**
     * Helper taken from the Spring context. processLink builds it around the current Rps and asks
     * rpsAptoParaEmissaoNFSe whether the record can join an emission lot under the active billing
     * options.
     */
    private final HelperRPS helperRps = ConfApplicationContext.getBean(HelperRPS.class);

    /**
     * Update timestamp of the loaded record. No widget shows it, and screenToCurrentObject creates
     * a brand-new Rps on every call, so this field carries the value from load to save.
     * clearScreen resets it to null for new records.
     */
    private Timestamp dataAtualizacao;

    /**
     * Billing unit of the service taker (tomador) picked in findTomadorPrestador. Several other
     * steps read it. Its tipoIss decides the ISS-retained radio ahead of the fiscal model. It
     * supplies the email address, the category for choosing fiscal models, the chart of accounts
     * and the CBS/IBS parametrization, and it is written into the Rps on save.
     */
    private UnidadeFatTomPrestRPS unidadeFatTomPrestRPS;

    /**
     * Lot the RPS belongs to, if any. Loading shows its identifier in txtLoteRps. Saving writes it
     * back unchanged. irParaLoteFat needs it to open the lot screen.
     */
    private LoteRps loteRps;

    /**
     * Shared logger. Catch blocks across the frame write errors here before showing a dialog.
     */
    private static TLogger logger = TLogger.get(RpsFrame.class);

    /**
     * Accounting lot of the record. When present, currentObjectToScreen fills tblLancamentos with
     * its entries. Otherwise the table is cleared. Saving writes the lot back as is.
     */
    private LoteContabil loteContabil;

    /**
     * Type of RPS. It comes from the saved record, from the billing options on newAction, or from
     * the fiscal model when one is selected. txtTipoRPS only displays it, so this field is the
     * value that gets saved.
     */
    private TipoRps tipoRPS;

    /**
     * Nature of operation. It is read from the record, from the billing options or from the chosen
     * fiscal model, and is shown read-only in txtNaturezaOperacaoRPS. Only this field reaches the
     * saved Rps.
     */
    private NaturezaOperacaoRps naturezaOperacaoRPS;

    /**
     * PIS/COFINS incidence, taken from the record or from the fiscal model. txtIncidenciaPISCOFINS
     * shows it as text, and this field holds the entity that gets saved.
     */
    private IncidenciaPisCofins incidenciaPisCofins;

    /**
     * Transport set (vehicles, driver, aggregated carrier) found either by plate or through the
     * finder. Its contents fill the read-only driver and carrier fields and the vehicle table, and
     * it is saved into the Rps.
     */
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * Rental assessment group loaded with the record and written back unchanged. When it is not
     * null, criarTitulos skips title creation and editAction warns that the RPS is tied to a
     * contract assessment.
     */
    private GrupoApuracaoLocacao grupoApuracao;

    /**
     * Link object between this RPS and a person relationship. The relationship itself is chosen in
     * pnlRelacionamentoPessoa. screenToCurrentObject keeps this wrapper in sync with that panel:
     * it drops the wrapper, updates it, or creates a new one.
     */
    private RelacionamentoPessoaRps relacionamentoPessoa;

    /**
     * Read-only name of the service taker. clienteToScreen fills it and clearCliente empties it,
     * together with the id field.
     */
    private ContatoTextField TxtNomeCliente;

    private ContatoButton btnAdicionar;

    private ContatoSearchButton btnAdicionarItemServico;

    private ContatoSearchButton btnAdicionarReferencia;

    private ContatoButton btnConsultarRPS;

    private ContatoButton btnDepurarParametrizacao;

    private ContatoButton btnGerarDanfe;

    private ContatoButton btnGerarTitulos;

    private ContatoButton btnIrPara;

    private ContatoButton btnNovoLancGer;

    private ContatoButton btnPesquisar;

    private ContatoSearchButton btnPesquisarCjTransportador;

    private ContatoButton btnPesquisarCliente;

    private ContatoButton btnProcurarPedido;

    private ContatoSearchButton btnProcurarRepresentante;

    private ContatoButton btnRemovePedido;

    private ContatoButton btnRemoveRepresentante;

    private ContatoButton btnRemover;

    private ContatoButton btnRemover1;

    private ContatoDeleteButton btnRemoverItemServico;

    private ContatoButton btnRemoverLanc;

    private ContatoDeleteButton btnRemoverReferencia;

    /**
     * Checked exactly when the record's status is 2. Saving turns the check into status 2, or
     * status 1 when unchecked. initFields ties the visibility of the cancellation-reason label and
     * field to this box.
     */
    private ContatoCheckBox chcCancelarRPS;

    /**
     * Whether the RPS generates financial titles. Unchecking it runs clearTblTitulos, which
     * empties the titles table. setFinanceiro sets it from the fiscal model.
     */
    private ContatoCheckBox chcGerarFinanceiro;

    /**
     * Read-only flag for an RPS imported from XML. initFields makes it control whether
     * pnlContainerImpostos is enabled, so the tax inputs follow this flag.
     */
    private ContatoCheckBox chcRPSImportado;

    private ContatoCheckBox chcRegimeEspRecol;

    private ContatoCheckBox chkIncentivoFiscal;

    private ContatoComboBox cmbCondicoesPagamento;

    private ContatoComboBox cmbConsumidorFinal;

    private ContatoComboBox cmbExibilidadeIss;

    private ContatoComboBox cmbFinalidadeEmissao;

    private ContatoComboBox cmbIndicadorOperacao;

    private ContatoComboBox cmbMeioPagamento;

    /**
     * Fiscal model combo. Its selected ModeloRPS, read through getModeloRps, drives rates,
     * ISS/PIS/COFINS forms, series, CNAE, chart of accounts and the default observation. The list
     * is built by popularComboModeloFiscal for the chosen taker and service.
     */
    private ContatoComboBox cmbModeloFiscal;

    private ContatoComboBox cmbNaturezaBCCredito;

    /**
     * CBS/IBS tax parametrization combo. popularComboModeloCbsIbs fills it. Each selection change
     * calls exibirDadosParamTribCbsIbs, which updates the CBS/IBS panel.
     */
    private ContatoComboBox cmbParamTribCbsIbs;

    private ContatoComboBox cmbRegimeEspecialTrib;

    private ContatoComboBox cmbTipoOperacao;

    private ContatoComboBox cmbTipoServico;

    private ContatoCPFException contatoCPFException1;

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

    private ContatoLabel contatoLabel19;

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

    private ContatoLabel contatoLabel46;

    private ContatoLabel contatoLabel47;

    private ContatoLabel contatoLabel48;

    private ContatoLabel contatoLabel49;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel50;

    private ContatoLabel contatoLabel51;

    private ContatoLabel contatoLabel52;

    private ContatoLabel contatoLabel53;

    private ContatoLabel contatoLabel54;

    private ContatoLabel contatoLabel55;

    private ContatoLabel contatoLabel56;

    private ContatoLabel contatoLabel57;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel60;

    private ContatoLabel contatoLabel61;

    private ContatoLabel contatoLabel62;

    private ContatoLabel contatoLabel63;

    private ContatoLabel contatoLabel64;

    private ContatoLabel contatoLabel65;

    private ContatoLabel contatoLabel66;

    private ContatoLabel contatoLabel67;

    private ContatoLabel contatoLabel68;

    private ContatoLabel contatoLabel69;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel70;

    private ContatoLabel contatoLabel71;

    private ContatoLabel contatoLabel72;

    private ContatoLabel contatoLabel73;

    private ContatoLabel contatoLabel74;

    private ContatoLabel contatoLabel75;

    private ContatoLabel contatoLabel76;

    private ContatoLabel contatoLabel77;

    private ContatoLabel contatoLabel78;

    private ContatoLabel contatoLabel79;

    private ContatoLabel contatoLabel8;

    private ContatoLabel contatoLabel80;

    private ContatoLabel contatoLabel81;

    private ContatoLabel contatoLabel82;

    private ContatoLabel contatoLabel83;

    private ContatoLabel contatoLabel84;

    private ContatoLabel contatoLabel85;

    private ContatoLabel contatoLabel86;

    private ContatoLabel contatoLabel87;

    private ContatoLabel contatoLabel88;

    private ContatoLabel contatoLabel89;

    private ContatoLabel contatoLabel9;

    private ContatoLabel contatoLabel90;

    private ContatoLabel contatoLabel91;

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

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane2;

    private ContatoTabbedPane contatoTabbedPane3;

    private ContatoTabbedPane contatoTabbedPane4;

    private ContatoTabbedPane contatoTabbedPane5;

    private ContatoTabbedPane contatoTabbedPane6;

    private ContatoButtonGroup groupFormaCalcCofins;

    private ContatoButtonGroup groupFormaCalcPis;

    private ContatoButtonGroup groupMovEstoque;

    private ContatoButtonGroup groupTipoCalculo;

    private ContatoButtonGroup groupTipoDocumento;

    private ContatoButtonGroup groupTipoIss;

    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane10;

    private JScrollPane jScrollPane12;

    private JScrollPane jScrollPane2;

    private JScrollPane jScrollPane3;

    private JScrollPane jScrollPane4;

    private JScrollPane jScrollPane5;

    private JScrollPane jScrollPane6;

    private JScrollPane jScrollPane7;

    private JScrollPane jScrollPane8;

    private JScrollPane jScrollPane9;

    private ContatoLabel lblDescricao;

    private ContatoLabel lblMotivoCancelamento;

    private ContatoLabel lblMotorista;

    private ContatoLabel lblParcelas;

    private ContatoLabel lblPlacaVeiculo;

    private ContatoLabel lblRPSSubstituto;

    private ContatoLabel lblTipoOperacao;

    private ContatoLabel lblTransportadorAgregado;

    private ContatoLabel lblValorTotal1;

    private SearchEntityFrame pnlApuracaoLocacaoContrato;

    private ContatoPanel pnlBotoes;

    private ContatoPanel pnlButtonsTable;

    private SearchEntityFrame pnlCategoriaPessoa;

    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;

    private AutoCompleteSearchEntityFrame pnlCidade;

    private SearchEntityFrame pnlClassificacaoPessoa;

    private ContatoPanel pnlCnaeTributacao;

    private ContatoPanel pnlCondicaoPagamento;

    private ContatoPanel pnlConjuntoTransportador;

    private ContatoPanel pnlContabilizar1;

    private ContatoPanel pnlContainerImpostos;

    private DadosComercioExteriorFrame pnlDadosComercioExterior;

    private DadosCompraGovFrame pnlDadosCompraGoverno;

    private DadosEventoFrame pnlDadosEventos;

    private ContatoPanel pnlDadosFiscaisImpostos;

    private DadosNFSeNacionalFrame pnlDadosNFSeNacional;

    private DadosObrasFrame pnlDadosObra;

    private DadosPedidoCompraFrame pnlDadosPedidoCompra;

    private ContatoPanel pnlDadosRPS;

    private DadosSubstituicaoFrame pnlDadosSubstituicao;

    private SearchEntityFrame pnlDestinatario;

    private ContatoPanel pnlDiscriminacaoProduto;

    private ContatoPanel pnlEmpresa;

    private ContatoPanel pnlFormaCalcCofins;

    private ContatoPanel pnlFormaCalcPis;

    private SearchEntityFrame pnlIntermediario;

    private SearchEntityFrame pnlNbs;

    private ContatoPanel pnlNomeroNota;

    private ObjectObsDinamicaPanelFrame pnlOBSDinamica;

    private ContatoPanel pnlPedidos;

    private PlanoContaSearchFrame pnlPlanoContaCredito;

    private PlanoContaSearchFrame pnlPlanoContaDebito;

    private ContatoPanel pnlPreRps;

    private SearchEntityFrame pnlPrestador;

    private SearchEntityFrame pnlRelacionamentoPessoa;

    private ContatoPanel pnlRepresentante;

    private SearchEntityFrame pnlServicoRPS;

    private SearchEntityFrame pnlSituacaoDocumento;

    private ContatoPanel pnlTableTitulo;

    private ContatoRadioButton rdbCofinsNormal;

    private ContatoRadioButton rdbCofinsST;

    private ContatoRadioButton rdbEntrada;

    private ContatoRadioButton rdbIssNaoRetido;

    private ContatoRadioButton rdbIssRetido;

    private ContatoRadioButton rdbModo1;

    private ContatoRadioButton rdbModo2;

    private ContatoRadioButton rdbModo3;

    private ContatoRadioButton rdbModoSempreAlto;

    private ContatoRadioButton rdbModoSempreBaixo;

    private ContatoRadioButton rdbNaoCalcularCofins;

    private ContatoRadioButton rdbNaoCalcularPis;

    private ContatoRadioButton rdbPisNormal;

    private ContatoRadioButton rdbPisST;

    private ContatoRadioButton rdbSaida;

    private JScrollPane scrollTituloRepresentante;

    private JScrollPane scrollTituloRepresentante1;

    private ContatoTabbedPane tagItemValores;

    private ContatoTable tblChavesReferencias;

    private ContatoTable tblItensNF;

    /**
     * Service items table. Its model overrides setValueAt so that every cell edit triggers
     * calcularValores. Item values are added on top of the total in calcularValorBasePreRps.
     */
    private ContatoTable tblItensServicos;

    private MentorTable tblLancamentoCtbGerencial;

    private ContatoTable tblLancamentos;

    private ContatoTable tblPedidoOrigem;

    private MentorTable tblPedidos;

    /**
     * Pre-RPS freight rows. Their freight values feed the service total. A selection listener
     * shows the selected and unselected sums.
     */
    private ContatoTable tblPreRps;

    private MentorTable tblRepresentantes;

    private MentorTable tblTituloRepresentante;

    /**
     * Generated titles (installments). Editing a title's value also updates the first managerial
     * entry of that title. Selecting a row loads that title's representatives and managerial
     * entries into the sub-tabs.
     */
    private ContatoTable tblTitulos;

    private ContatoTable tblVeiculos;

    private ContatoDoubleTextField txtAliquotaCSLL;

    private ContatoDoubleTextField txtAliquotaCofins;

    private ContatoDoubleTextField txtAliquotaISS;

    private ContatoDoubleTextField txtAliquotaInss;

    private ContatoDoubleTextField txtAliquotaIr;

    private ContatoDoubleTextField txtAliquotaOutrasRet;

    private ContatoDoubleTextField txtAliquotaPis;

    private ContatoDoubleTextField txtBCCSLL;

    private ContatoDoubleTextField txtBCCofins;

    private ContatoDoubleTextField txtBCISS;

    private ContatoDoubleTextField txtBCInss;

    private ContatoDoubleTextField txtBCIr;

    private ContatoDoubleTextField txtBCOutros;

    private ContatoDoubleTextField txtBCPis;

    private ContatoDoubleTextField txtBaseCalculo;

    private ContatoTextField txtCNAE;

    /**
     * Masked field for the 44-digit access key of the source NFe. Losing focus fills series,
     * number and, if empty, the emission date from the key.
     */
    private ContatoMaskTextField txtChave;

    private ContatoTextField txtChaveNFSe;

    private ContatoTextField txtCodigoControle1;

    private ContatoTextField txtCodigoTributacaoMunicipal;

    private ContatoTextField txtCodigoTributacaoNacional;

    private ContatoTextField txtCodigoVerificacao;

    private ContatoDateTextField txtDataCadastro;

    private ContatoDateTimeTextField txtDataCompetencia;

    private ContatoDateTextField txtDataCompetenciaRps;

    private ContatoDateTextField txtDataEmissao;

    private ContatoDateTextField txtDataEmissaoNfe;

    private ContatoDateTextField txtDataExecucaoServico;

    private ContatoDoubleTextField txtDescCond;

    private ContatoTextField txtDescricaoTrubutos;

    private ContatoTextArea txtDiscriminacaoProduto;

    private ContatoTextField txtEmail;

    private ContatoTextField txtEmpresa;

    private ContatoTimeTextField txtHoraEmissao;

    private ContatoLongTextField txtIdCliente;

    private ContatoLongTextField txtIdFaturaCTe;

    private ContatoLongTextField txtIdMotorista;

    private ContatoLongTextField txtIdPagtoTranspAgregado;

    private ContatoLongTextField txtIdTransoAgregado;

    private ContatoLongTextField txtIdentificador;

    private IdentificadorTextField txtIdentificadorNfeOrigem;

    private ContatoTextField txtIncidenciaPISCOFINS;

    private ContatoLongTextField txtLoteRps;

    private ContatoTextField txtMotivoCancelamento;

    private ContatoTextField txtMotorista;

    private ContatoTextField txtNaturezaOperacaoRPS;

    private ContatoIntegerTextField txtNrNotaNfe;

    private ContatoLongTextField txtNumeroNFse;

    /**
     * Header copy of the NFSe number in a larger font. setNumeroNFseAuxiliar shows it together
     * with its label only when the number is present and positive.
     */
    private ContatoLongTextField txtNumeroNFseAuxiliar;

    private ContatoLongTextField txtNumeroRps;

    private ContatoTextField txtParcelas;

    private ContatoDoubleTextField txtPercDescIncond;

    private ContatoTextField txtPlaca;

    private ContatoIntegerTextField txtSerieNFe;

    private ContatoTextField txtSerieRPS;

    /**
     * Read-only numeric status. Loading shows the record's status. screenToCurrentObject reads it,
     * then overwrites the status from the cancel checkbox.
     */
    private ContatoIntegerTextField txtStatusNota;

    private ContatoDoubleTextField txtTaxaEstadual;

    private ContatoDoubleTextField txtTaxaFederal;

    private ContatoDoubleTextField txtTaxaMunicipal;

    private ContatoTextField txtTipoRPS;

    private ContatoDoubleTextField txtTotalNaoSelecionadosCte;

    private ContatoDoubleTextField txtTotalSelecionadosCte;

    private ContatoTextField txtTransAgregado;

    private ContatoDoubleTextField txtValorNF;

    /**
     * Service total. calcularValorBasePreRps rebuilds it from pre-RPS freights plus item values
     * whenever either table has rows. Focus loss on it triggers a recalculation.
     */
    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTributoEstadual;

    private ContatoDoubleTextField txtValorTributoFederal;

    private ContatoDoubleTextField txtValorTributoMunicipal;

    private ContatoDoubleTextField txtVlrCSLL;

    private ContatoDoubleTextField txtVlrCofins;

    private ContatoDoubleTextField txtVlrCofinsST;

    private ContatoDoubleTextField txtVlrDeducao;

    private ContatoDoubleTextField txtVlrDescIncon;

    private ContatoDoubleTextField txtVlrInss;

    private ContatoDoubleTextField txtVlrIr;

    private ContatoDoubleTextField txtVlrIss;

    private ContatoDoubleTextField txtVlrIssRetido;

    /**
     * Liquid NFSe value computed by the tax routine. validarParcelas compares installments against
     * it, and getDescricaoTributos bases the approximate tax amounts on it.
     */
    private ContatoDoubleTextField txtVlrLiqNfse;

    /**
     * Other-retentions value. The constructor and clearScreen disable it. The fiscal model enables
     * it when its tipoOutros allows, and losing focus then recalculates.
     */
    private ContatoDoubleTextField txtVlrOutrasRet;

    private ContatoDoubleTextField txtVlrPis;

    private ContatoDoubleTextField txtVlrPisST;

    private ContatoDoubleTextField txtVlrTotalDoc;

    /**
     * The calls must run in this order. initComponents creates every widget, initEvents attaches
     * this frame as a listener, and the table initializers then swap the placeholder
     * DefaultTableModels for the domain models the rest of the code casts rows from.
     */
    public RpsFrame() {
        initComponents();
        initEvents();
        // The three table initializers replace the four-row "Title 1" placeholder models set in
        // initComponents. Without them getObjects, getSelectedObject and addRows would act on
        // generic models.
        this.initTableTitulos();
        this.initTableLancContabilGerencial();
        this.initFields();
        this.initTable();
        this.initTableItens();
        // Outras retenções, dedução e desconto incondicional não são editados diretamente
        txtVlrOutrasRet.setEnabled(false);
        txtVlrDeducao.setEnabled(false);
        txtVlrDescIncon.setEnabled(false);
        txtVlrDeducao.setReadOnly();
        txtVlrDescIncon.setReadOnly();
    }

    /**
     * Builds and lays out every widget: the header panels, the tab pane tagItemValores with its
     * nested tabs, and the anonymous listeners that forward to the private handlers below. It only
     * creates and places components. Data models, read-only flags and lookups are set later in
     * initFields and the table initializers.
     */
    private void initComponents() {
        groupTipoIss = new ContatoButtonGroup();
        groupTipoDocumento = new ContatoButtonGroup();
        groupMovEstoque = new ContatoButtonGroup();
        contatoCPFException1 = new ContatoCPFException();
        groupTipoCalculo = new ContatoButtonGroup();
        groupFormaCalcPis = new ContatoButtonGroup();
        groupFormaCalcCofins = new ContatoButtonGroup();
        tagItemValores = new ContatoTabbedPane();
        contatoPanel38 = new ContatoPanel();
        contatoPanel2 = new ContatoPanel();
        contatoLabel8 = new ContatoLabel();
        txtIdCliente = new ContatoLongTextField();
        contatoLabel9 = new ContatoLabel();
        TxtNomeCliente = new ContatoTextField();
        btnPesquisarCliente = new ContatoButton();
        txtEmail = new ContatoTextField();
        contatoLabel63 = new ContatoLabel();
        pnlIntermediario = new SearchEntityFrame();
        pnlDestinatario = new SearchEntityFrame();
        pnlPrestador = new SearchEntityFrame();
        pnlDadosRPS = new ContatoPanel();
        lblTipoOperacao = new ContatoLabel();
        cmbTipoOperacao = new ContatoComboBox();
        pnlCondicaoPagamento = new ContatoPanel();
        contatoLabel32 = new ContatoLabel();
        cmbCondicoesPagamento = new ContatoComboBox();
        lblParcelas = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        contatoLabel49 = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        pnlServicoRPS = new SearchEntityFrame();
        contatoPanel22 = new ContatoPanel();
        lblMotivoCancelamento = new ContatoLabel();
        chcCancelarRPS = new ContatoCheckBox();
        txtMotivoCancelamento = new ContatoTextField();
        contatoLabel69 = new ContatoLabel();
        txtLoteRps = new ContatoLongTextField();
        btnIrPara = new ContatoButton();
        pnlSituacaoDocumento = new SearchEntityFrame();
        chcRegimeEspRecol = new ContatoCheckBox();
        pnlCnaeTributacao = new ContatoPanel();
        contatoLabel60 = new ContatoLabel();
        txtCodigoTributacaoMunicipal = new ContatoTextField();
        contatoLabel33 = new ContatoLabel();
        txtCNAE = new ContatoTextField();
        contatoLabel3 = new ContatoLabel();
        cmbModeloFiscal = new ContatoComboBox();
        contatoLabel18 = new ContatoLabel();
        cmbParamTribCbsIbs = new ContatoComboBox();
        btnDepurarParametrizacao = new ContatoButton();
        contatoLabel89 = new ContatoLabel();
        txtCodigoTributacaoNacional = new ContatoTextField();
        chkIncentivoFiscal = new ContatoCheckBox();
        contatoPanel36 = new ContatoPanel();
        contatoLabel13 = new ContatoLabel();
        cmbExibilidadeIss = new ContatoComboBox();
        cmbTipoServico = new ContatoComboBox();
        contatoLabel46 = new ContatoLabel();
        cmbRegimeEspecialTrib = new ContatoComboBox();
        contatoLabel82 = new ContatoLabel();
        contatoLabel87 = new ContatoLabel();
        cmbIndicadorOperacao = new ContatoComboBox();
        pnlDiscriminacaoProduto = new ContatoPanel();
        jScrollPane7 = new JScrollPane();
        txtDiscriminacaoProduto = new ContatoTextArea();
        contatoLabel39 = new ContatoLabel();
        pnlCidade = new AutoCompleteSearchEntityFrame();
        contatoLabel66 = new ContatoLabel();
        pnlDadosFiscaisImpostos = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel24 = new ContatoPanel();
        pnlContainerImpostos = new ContatoPanel();
        contatoLabel16 = new ContatoLabel();
        txtAliquotaCofins = new ContatoDoubleTextField();
        contatoLabel27 = new ContatoLabel();
        txtAliquotaCSLL = new ContatoDoubleTextField();
        contatoLabel31 = new ContatoLabel();
        txtAliquotaISS = new ContatoDoubleTextField(6);
        txtVlrIss = new ContatoDoubleTextField();
        contatoLabel34 = new ContatoLabel();
        txtVlrCSLL = new ContatoDoubleTextField();
        contatoLabel22 = new ContatoLabel();
        contatoLabel28 = new ContatoLabel();
        txtVlrCofins = new ContatoDoubleTextField();
        contatoLabel17 = new ContatoLabel();
        txtAliquotaInss = new ContatoDoubleTextField();
        contatoLabel29 = new ContatoLabel();
        txtAliquotaOutrasRet = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        txtVlrIssRetido = new ContatoDoubleTextField();
        txtVlrIr = new ContatoDoubleTextField();
        contatoLabel24 = new ContatoLabel();
        txtVlrPis = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        contatoLabel15 = new ContatoLabel();
        txtAliquotaPis = new ContatoDoubleTextField();
        contatoLabel23 = new ContatoLabel();
        txtAliquotaIr = new ContatoDoubleTextField();
        txtVlrOutrasRet = new ContatoDoubleTextField();
        contatoLabel30 = new ContatoLabel();
        txtVlrInss = new ContatoDoubleTextField();
        contatoLabel25 = new ContatoLabel();
        txtBaseCalculo = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        contatoLabel71 = new ContatoLabel();
        txtVlrPisST = new ContatoDoubleTextField();
        contatoLabel72 = new ContatoLabel();
        txtVlrCofinsST = new ContatoDoubleTextField();
        contatoPanel26 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoLabel75 = new ContatoLabel();
        txtBCCofins = new ContatoDoubleTextField();
        contatoLabel76 = new ContatoLabel();
        txtBCCSLL = new ContatoDoubleTextField();
        contatoLabel77 = new ContatoLabel();
        txtBCISS = new ContatoDoubleTextField();
        contatoLabel78 = new ContatoLabel();
        txtBCInss = new ContatoDoubleTextField();
        contatoLabel79 = new ContatoLabel();
        txtBCPis = new ContatoDoubleTextField();
        contatoLabel80 = new ContatoLabel();
        txtBCIr = new ContatoDoubleTextField();
        txtBCOutros = new ContatoDoubleTextField();
        contatoLabel81 = new ContatoLabel();
        contatoPanel35 = new ContatoPanel();
        lblValorTotal1 = new ContatoLabel();
        txtValorTotal = new ContatoDoubleTextField();
        txtVlrLiqNfse = new ContatoDoubleTextField();
        contatoLabel36 = new ContatoLabel();
        txtVlrTotalDoc = new ContatoDoubleTextField();
        contatoLabel86 = new ContatoLabel();
        contatoPanel28 = new ContatoPanel();
        btnAdicionarItemServico = new ContatoSearchButton();
        btnRemoverItemServico = new ContatoDeleteButton();
        jScrollPane1 = new JScrollPane();
        tblItensServicos = new ContatoTable();
        contatoPanel29 = new ContatoPanel();
        contatoLabel26 = new ContatoLabel();
        txtVlrDescIncon = new ContatoDoubleTextField();
        contatoLabel35 = new ContatoLabel();
        txtDescCond = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtVlrDeducao = new ContatoDoubleTextField();
        txtPercDescIncond = new ContatoDoubleTextField(6);
        contatoLabel19 = new ContatoLabel();
        chcRPSImportado = new ContatoCheckBox();
        contatoPanel27 = new ContatoPanel();
        contatoLabel47 = new ContatoLabel();
        txtTipoRPS = new ContatoTextField();
        contatoLabel48 = new ContatoLabel();
        txtNaturezaOperacaoRPS = new ContatoTextField();
        contatoLabel64 = new ContatoLabel();
        txtIncidenciaPISCOFINS = new ContatoTextField();
        pnlContabilizar1 = new ContatoPanel();
        rdbEntrada = new ContatoRadioButton();
        rdbSaida = new ContatoRadioButton();
        pnlFormaCalcCofins = new ContatoPanel();
        rdbCofinsNormal = new ContatoRadioButton();
        rdbCofinsST = new ContatoRadioButton();
        rdbNaoCalcularCofins = new ContatoRadioButton();
        contatoPanel25 = new ContatoPanel();
        rdbIssNaoRetido = new ContatoRadioButton();
        rdbIssRetido = new ContatoRadioButton();
        pnlFormaCalcPis = new ContatoPanel();
        rdbPisST = new ContatoRadioButton();
        rdbPisNormal = new ContatoRadioButton();
        rdbNaoCalcularPis = new ContatoRadioButton();
        contatoPanel9 = new ContatoPanel();
        lblDescricao = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtTaxaFederal = new ContatoDoubleTextField();
        txtTaxaMunicipal = new ContatoDoubleTextField();
        txtValorTributoFederal = new ContatoDoubleTextField();
        txtValorTributoMunicipal = new ContatoDoubleTextField();
        contatoLabel67 = new ContatoLabel();
        contatoLabel68 = new ContatoLabel();
        txtDescricaoTrubutos = new ContatoTextField();
        contatoLabel40 = new ContatoLabel();
        txtTaxaEstadual = new ContatoDoubleTextField();
        txtValorTributoEstadual = new ContatoDoubleTextField();
        contatoLabel91 = new ContatoLabel();
        contatoPanel21 = new ContatoPanel();
        rdbModoSempreBaixo = new ContatoRadioButton();
        rdbModoSempreAlto = new ContatoRadioButton();
        rdbModo1 = new ContatoRadioButton();
        rdbModo2 = new ContatoRadioButton();
        rdbModo3 = new ContatoRadioButton();
        contatoLabel73 = new ContatoLabel();
        cmbNaturezaBCCredito = new ContatoComboBox();
        pnlNbs = new SearchEntityFrame();
        pnlCbsIbsPanelFrame = new CbsIbsPanelFrame();
        contatoPanel3 = new ContatoPanel();
        pnlTableTitulo = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblTitulos = new ContatoTable();
        btnGerarTitulos = new ContatoButton();
        chcGerarFinanceiro = new ContatoCheckBox();
        contatoTabbedPane4 = new ContatoTabbedPane();
        contatoPanel33 = new ContatoPanel();
        scrollTituloRepresentante = new JScrollPane();
        tblTituloRepresentante = new MentorTable();
        contatoPanel34 = new ContatoPanel();
        scrollTituloRepresentante1 = new JScrollPane();
        tblLancamentoCtbGerencial = new MentorTable();
        contatoPanel32 = new ContatoPanel();
        btnNovoLancGer = new ContatoButton();
        btnRemoverLanc = new ContatoButton();
        contatoPanel4 = new ContatoPanel();
        pnlOBSDinamica = new ObjectObsDinamicaPanelFrame();
        contatoPanel5 = new ContatoPanel();
        contatoTabbedPane5 = new ContatoTabbedPane();
        contatoPanel6 = new ContatoPanel();
        pnlApuracaoLocacaoContrato = new SearchEntityFrame();
        pnlRelacionamentoPessoa = new SearchEntityFrame();
        pnlClassificacaoPessoa = new SearchEntityFrame();
        pnlCategoriaPessoa = new SearchEntityFrame();
        contatoPanel7 = new ContatoPanel();
        contatoPanel10 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblLancamentos = new ContatoTable();
        pnlPlanoContaCredito = new PlanoContaSearchFrame();
        pnlPlanoContaDebito = new PlanoContaSearchFrame();
        contatoPanel12 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlPreRps = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblPreRps = new ContatoTable();
        pnlBotoes = new ContatoPanel();
        btnPesquisar = new ContatoButton();
        btnRemover = new ContatoButton();
        contatoPanel11 = new ContatoPanel();
        contatoLabel50 = new ContatoLabel();
        txtTotalSelecionadosCte = new ContatoDoubleTextField();
        txtTotalNaoSelecionadosCte = new ContatoDoubleTextField();
        contatoLabel51 = new ContatoLabel();
        contatoPanel13 = new ContatoPanel();
        pnlConjuntoTransportador = new ContatoPanel();
        txtPlaca = new ContatoTextField();
        btnPesquisarCjTransportador = new ContatoSearchButton();
        lblPlacaVeiculo = new ContatoLabel();
        lblMotorista = new ContatoLabel();
        txtIdMotorista = new ContatoLongTextField();
        txtMotorista = new ContatoTextField();
        lblTransportadorAgregado = new ContatoLabel();
        txtIdTransoAgregado = new ContatoLongTextField();
        txtTransAgregado = new ContatoTextField();
        jScrollPane6 = new JScrollPane();
        tblVeiculos = new ContatoTable();
        contatoPanel14 = new ContatoPanel();
        contatoPanel15 = new ContatoPanel();
        contatoPanel16 = new ContatoPanel();
        btnAdicionar = new ContatoButton();
        btnRemover1 = new ContatoButton();
        jScrollPane5 = new JScrollPane();
        tblItensNF = new ContatoTable();
        contatoPanel17 = new ContatoPanel();
        txtIdentificadorNfeOrigem = new IdentificadorTextField();
        contatoLabel52 = new ContatoLabel();
        contatoLabel53 = new ContatoLabel();
        txtChave = new ContatoMaskTextField();
        contatoLabel54 = new ContatoLabel();
        txtValorNF = new ContatoDoubleTextField();
        contatoLabel55 = new ContatoLabel();
        contatoLabel56 = new ContatoLabel();
        contatoLabel57 = new ContatoLabel();
        txtDataEmissaoNfe = new ContatoDateTextField();
        txtNrNotaNfe = new ContatoIntegerTextField();
        txtSerieNFe = new ContatoIntegerTextField();
        btnGerarDanfe = new ContatoButton();
        contatoPanel20 = new ContatoPanel();
        txtIdFaturaCTe = new ContatoLongTextField();
        contatoLabel61 = new ContatoLabel();
        txtIdPagtoTranspAgregado = new ContatoLongTextField();
        contatoLabel62 = new ContatoLabel();
        pnlRepresentante = new ContatoPanel();
        jScrollPane8 = new JScrollPane();
        tblRepresentantes = new MentorTable();
        pnlButtonsTable = new ContatoPanel();
        btnProcurarRepresentante = new ContatoSearchButton();
        btnRemoveRepresentante = new ContatoButton();
        pnlDadosCompraGoverno = new DadosCompraGovFrame();
        pnlDadosEventos = new DadosEventoFrame();
        pnlDadosNFSeNacional = new DadosNFSeNacionalFrame();
        pnlDadosObra = new DadosObrasFrame();
        pnlDadosPedidoCompra = new DadosPedidoCompraFrame();
        pnlDadosSubstituicao = new DadosSubstituicaoFrame();
        pnlDadosComercioExterior = new DadosComercioExteriorFrame();
        contatoPanel8 = new ContatoPanel();
        contatoPanel18 = new ContatoPanel();
        btnAdicionarReferencia = new ContatoSearchButton();
        btnRemoverReferencia = new ContatoDeleteButton();
        jScrollPane9 = new JScrollPane();
        tblChavesReferencias = new ContatoTable();
        contatoPanel23 = new ContatoPanel();
        pnlNomeroNota = new ContatoPanel();
        txtNumeroNFse = new ContatoLongTextField();
        contatoLabel37 = new ContatoLabel();
        contatoLabel65 = new ContatoLabel();
        txtCodigoVerificacao = new ContatoTextField();
        contatoLabel70 = new ContatoLabel();
        txtDataCompetencia = new ContatoDateTimeTextField();
        contatoLabel83 = new ContatoLabel();
        txtChaveNFSe = new ContatoTextField();
        contatoLabel88 = new ContatoLabel();
        txtCodigoControle1 = new ContatoTextField();
        contatoPanel19 = new ContatoPanel();
        contatoTabbedPane6 = new ContatoTabbedPane();
        contatoPanel30 = new ContatoPanel();
        jScrollPane12 = new JScrollPane();
        tblPedidoOrigem = new ContatoTable();
        pnlPedidos = new ContatoPanel();
        contatoPanel31 = new ContatoPanel();
        btnProcurarPedido = new ContatoButton();
        btnRemovePedido = new ContatoButton();
        jScrollPane10 = new JScrollPane();
        tblPedidos = new MentorTable();
        pnlEmpresa = new ContatoPanel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtIdentificador = new ContatoLongTextField();
        contatoLabel1 = new ContatoLabel();
        btnConsultarRPS = new ContatoButton();
        lblRPSSubstituto = new ContatoLabel();
        contatoLabel85 = new ContatoLabel();
        txtNumeroNFseAuxiliar = new ContatoLongTextField();
        contatoPanel1 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        txtDataEmissao = new ContatoDateTextField();
        contatoLabel5 = new ContatoLabel();
        txtStatusNota = new ContatoIntegerTextField();
        txtSerieRPS = new ContatoTextField();
        txtNumeroRps = new ContatoLongTextField();
        txtDataExecucaoServico = new ContatoDateTextField();
        contatoLabel74 = new ContatoLabel();
        txtHoraEmissao = new ContatoTimeTextField();
        contatoPanel37 = new ContatoPanel();
        cmbFinalidadeEmissao = new ContatoComboBox();
        contatoLabel84 = new ContatoLabel();
        cmbConsumidorFinal = new ContatoComboBox();
        contatoLabel90 = new ContatoLabel();
        contatoLabel38 = new ContatoLabel();
        txtDataCompetenciaRps = new ContatoDateTextField();

        // The frame uses a GridBagLayout. pnlEmpresa sits at gridy 0 and contatoPanel1 at gridy 1,
        // while tagItemValores sits at gridy 6 with weight 10, so the tab area takes up nearly all
        // the extra space when the window grows.
        setLayout(new GridBagLayout());

        contatoPanel2.setBorder(BorderFactory.createTitledBorder("Tomador"));
        contatoPanel2.setMinimumSize(new Dimension(450, 40));
        contatoPanel2.setPreferredSize(new Dimension(642, 120));
        contatoLabel8.setText("Id. Tom.");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel2.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel2.add(txtIdCliente, gridBagConstraints);

        contatoLabel9.setText("Email");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel2.add(contatoLabel9, gridBagConstraints);

        // The taker's name can't be typed. It only comes from a lookup, so clienteToScreen stays
        // the single writer.
        TxtNomeCliente.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(TxtNomeCliente, gridBagConstraints);

        btnPesquisarCliente.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarCliente.setText("Pesquisar");
        btnPesquisarCliente.setMinimumSize(new Dimension(110, 18));
        btnPesquisarCliente.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(btnPesquisarCliente, gridBagConstraints);

        txtEmail.setMinimumSize(new Dimension(350, 18));
        txtEmail.setPreferredSize(new Dimension(350, 18));
        TxtNomeCliente.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel2.add(txtEmail, gridBagConstraints);

        contatoLabel63.setText("Tomador do Servico");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoLabel63, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel38.add(contatoPanel2, gridBagConstraints);

        pnlIntermediario.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(""), "Intermediário do Serviço"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel38.add(pnlIntermediario, gridBagConstraints);

        pnlDestinatario.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(""), "Destinatário"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel38.add(pnlDestinatario, gridBagConstraints);

        pnlPrestador.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(""), "Prestador(Deixe em branco se for o próprio Emissor)"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel38.add(pnlPrestador, gridBagConstraints);

        // The top-level tabs appear in the order of these addTab calls: Pessoas, Dados RPS,
        // Discriminação dos Serviços, Dados Fiscais - Impostos, Títulos, Observação, Outros, NFSe
        // and Pedidos.
        tagItemValores.addTab("Pessoas", contatoPanel38);

        lblTipoOperacao.setText("Tipo de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosRPS.add(lblTipoOperacao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosRPS.add(cmbTipoOperacao, gridBagConstraints);

        pnlCondicaoPagamento.setMaximumSize(new Dimension(500, 40));
        pnlCondicaoPagamento.setMinimumSize(new Dimension(800, 50));
        pnlCondicaoPagamento.setPreferredSize(new Dimension(1000, 50));
        contatoLabel32.setText("Condições de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlCondicaoPagamento.add(contatoLabel32, gridBagConstraints);

        // A JComboBox fires one ItemEvent for the item being deselected and another for the new
        // one. This listener doesn't check the event state, so the parcel-enabling logic runs
        // twice on each change.
        cmbCondicoesPagamento.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbCondicoesPagamentoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCondicaoPagamento.add(cmbCondicoesPagamento, gridBagConstraints);

        lblParcelas.setText("Parcelas (Ex: 30;60;90;)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlCondicaoPagamento.add(lblParcelas, gridBagConstraints);

        txtParcelas.setMinimumSize(new Dimension(150, 18));
        txtParcelas.setPreferredSize(new Dimension(150, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCondicaoPagamento.add(txtParcelas, gridBagConstraints);

        contatoLabel49.setText("Meio Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        pnlCondicaoPagamento.add(contatoLabel49, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCondicaoPagamento.add(cmbMeioPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDadosRPS.add(pnlCondicaoPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosRPS.add(pnlServicoRPS, gridBagConstraints);
        lblMotivoCancelamento.setText("Motivo Cancelamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(lblMotivoCancelamento, gridBagConstraints);

        chcCancelarRPS.setText("Cancelar RPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel22.add(chcCancelarRPS, gridBagConstraints);
        txtMotivoCancelamento.setMinimumSize(new Dimension(350, 18));
        txtMotivoCancelamento.setName(""); // NOI18N
        txtMotivoCancelamento.setPreferredSize(new Dimension(350, 18));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(txtMotivoCancelamento, gridBagConstraints);
        contatoLabel69.setText("Lote RPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel22.add(contatoLabel69, gridBagConstraints);
        // The lot identifier is display-only. The lot itself travels in the loteRps field, not in
        // this text.
        txtLoteRps.setReadOnly();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(txtLoteRps, gridBagConstraints);

        btnIrPara.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnIrPara.setText("Ir Para");
        btnIrPara.setMinimumSize(new Dimension(120, 20));
        btnIrPara.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel22.add(btnIrPara, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel22.add(pnlSituacaoDocumento, gridBagConstraints);

        chcRegimeEspRecol.setText("Regime especial de tributacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel22.add(chcRegimeEspRecol, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlDadosRPS.add(contatoPanel22, gridBagConstraints);

        contatoLabel60.setText("Cód. Tributação Municipal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCnaeTributacao.add(contatoLabel60, gridBagConstraints);

        txtCodigoTributacaoMunicipal.setMinimumSize(new Dimension(115, 18));
        txtCodigoTributacaoMunicipal.setPreferredSize(new Dimension(115, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCnaeTributacao.add(txtCodigoTributacaoMunicipal, gridBagConstraints);
        contatoLabel33.setText("CNAE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCnaeTributacao.add(contatoLabel33, gridBagConstraints);

        txtCNAE.setMinimumSize(new Dimension(350, 20));
        txtCNAE.setPreferredSize(new Dimension(350, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCnaeTributacao.add(txtCNAE, gridBagConstraints);

        contatoLabel3.setText("Parametrização CBS IBS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCnaeTributacao.add(contatoLabel3, gridBagConstraints);

        cmbModeloFiscal.setMinimumSize(new Dimension(350, 20));
        cmbModeloFiscal.setPreferredSize(new Dimension(350, 20));
        // Each selection change in the fiscal model combo reapplies that model to the screen
        // through cmbModeloFiscalItemStateChanged: document direction, type, nature, rates, tax
        // forms and accounts.
        cmbModeloFiscal.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbModeloFiscalItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCnaeTributacao.add(cmbModeloFiscal, gridBagConstraints);

        contatoLabel18.setText("Modelo Fiscal de Serviços");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCnaeTributacao.add(contatoLabel18, gridBagConstraints);

        cmbParamTribCbsIbs.setMinimumSize(new Dimension(350, 20));
        cmbParamTribCbsIbs.setPreferredSize(new Dimension(350, 20));
        // Selecting another CBS/IBS parametrization refreshes the CBS/IBS panel through
        // exibirDadosParamTribCbsIbs, using the current Rps, taker, NBS and model.
        cmbParamTribCbsIbs.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbParamTribCbsIbsItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlCnaeTributacao.add(cmbParamTribCbsIbs, gridBagConstraints);

        btnDepurarParametrizacao.setIcon(new ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnDepurarParametrizacao.setToolTipText("Depurar Parametrização");
        btnDepurarParametrizacao.setMaximumSize(new Dimension(120, 20));
        btnDepurarParametrizacao.setMinimumSize(new Dimension(40, 20));
        btnDepurarParametrizacao.setPreferredSize(new Dimension(40, 20));
        // The check-icon button lets the user pick a parametrization and shows a text report of
        // how it applies to the current date, company, taker and service.
        btnDepurarParametrizacao.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnDepurarParametrizacaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCnaeTributacao.add(btnDepurarParametrizacao, gridBagConstraints);

        contatoLabel89.setText("Cód. Tributação Nacional");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCnaeTributacao.add(contatoLabel89, gridBagConstraints);

        txtCodigoTributacaoNacional.setMinimumSize(new Dimension(115, 18));
        txtCodigoTributacaoNacional.setPreferredSize(new Dimension(115, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCnaeTributacao.add(txtCodigoTributacaoNacional, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosRPS.add(pnlCnaeTributacao, gridBagConstraints);

        chkIncentivoFiscal.setText("Incentivo Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDadosRPS.add(chkIncentivoFiscal, gridBagConstraints);

        contatoLabel13.setText("Indicador Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        contatoPanel36.add(contatoLabel13, gridBagConstraints);

        cmbExibilidadeIss.setMinimumSize(new Dimension(350, 20));
        cmbExibilidadeIss.setPreferredSize(new Dimension(350, 20));
        cmbExibilidadeIss.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbExibilidadeIssItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel36.add(cmbExibilidadeIss, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel36.add(cmbTipoServico, gridBagConstraints);

        contatoLabel46.setText("Tipo Serviço (Reinf)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        contatoPanel36.add(contatoLabel46, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel36.add(cmbRegimeEspecialTrib, gridBagConstraints);

        contatoLabel82.setText("Regime Especial Tributação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel36.add(contatoLabel82, gridBagConstraints);

        contatoLabel87.setText("Exigibilidade ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel36.add(contatoLabel87, gridBagConstraints);

        cmbIndicadorOperacao.setMinimumSize(new Dimension(350, 20));
        cmbIndicadorOperacao.setPreferredSize(new Dimension(350, 20));
        cmbIndicadorOperacao.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbIndicadorOperacaoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel36.add(cmbIndicadorOperacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDadosRPS.add(contatoPanel36, gridBagConstraints);

        tagItemValores.addTab("Dados RPS", pnlDadosRPS);

        jScrollPane7.setMinimumSize(new Dimension(19, 50));
        jScrollPane7.setPreferredSize(new Dimension(262, 50));

        txtDiscriminacaoProduto.setColumns(20);
        txtDiscriminacaoProduto.setRows(5);
        jScrollPane7.setViewportView(txtDiscriminacaoProduto);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDiscriminacaoProduto.add(jScrollPane7, gridBagConstraints);

        contatoLabel39.setText("Cidade Prestação Serviços");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlDiscriminacaoProduto.add(contatoLabel39, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 26;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlDiscriminacaoProduto.add(pnlCidade, gridBagConstraints);

        contatoLabel66.setText("Discriminação do Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDiscriminacaoProduto.add(contatoLabel66, gridBagConstraints);

        tagItemValores.addTab("Discriminação dos Serviços", pnlDiscriminacaoProduto);

        contatoLabel16.setText("Aliq Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel16, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaCofins, gridBagConstraints);

        contatoLabel27.setText("Aliq CSLL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel27, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaCSLL, gridBagConstraints);

        contatoLabel31.setText("Aliq ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel31, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaISS, gridBagConstraints);

        txtVlrIss.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrIss, gridBagConstraints);

        contatoLabel34.setText("Vlr ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel34, gridBagConstraints);

        txtVlrCSLL.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrCSLL, gridBagConstraints);

        contatoLabel22.setText("Vlr Cofins ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel22, gridBagConstraints);

        contatoLabel28.setText("Vlr CSLL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel28, gridBagConstraints);

        txtVlrCofins.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrCofins, gridBagConstraints);

        contatoLabel17.setText("BC Inss");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel17, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaInss, gridBagConstraints);

        contatoLabel29.setText("BC Outras Ret.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaOutrasRet, gridBagConstraints);

        contatoLabel20.setText("Vlr ISS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel20, gridBagConstraints);

        txtVlrIssRetido.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrIssRetido, gridBagConstraints);

        txtVlrIr.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrIr, gridBagConstraints);

        contatoLabel24.setText("Vlr IR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel24, gridBagConstraints);

        txtVlrPis.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrPis, gridBagConstraints);

        contatoLabel21.setText("Vlr Pis ST");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel21, gridBagConstraints);

        contatoLabel15.setText("BC Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel15, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaPis, gridBagConstraints);

        contatoLabel23.setText("BC IR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel23, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtAliquotaIr, gridBagConstraints);

        // Focus loss here calls verificarValoresOutros. That recalculates only while the screen is
        // in state 1 or 2 and the selected model allows editing other retentions.
        txtVlrOutrasRet.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtVlrOutrasRetFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrOutrasRet, gridBagConstraints);

        contatoLabel30.setText("Vlr Outras Ret");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel30, gridBagConstraints);

        txtVlrInss.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrInss, gridBagConstraints);

        contatoLabel25.setText("Vlr Inss");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel25, gridBagConstraints);
        txtBaseCalculo.setReadOnly();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBaseCalculo, gridBagConstraints);
        contatoLabel14.setText("BC Geral");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel14, gridBagConstraints);

        contatoLabel71.setText("Vlr Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel71, gridBagConstraints);
        txtVlrPis.setReadOnly();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrPisST, gridBagConstraints);

        contatoLabel72.setText("Vlr Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel72, gridBagConstraints);
        txtVlrCofins.setReadOnly();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtVlrCofinsST, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlContainerImpostos.add(contatoPanel26, gridBagConstraints);

        pnlContainerImpostos.add(contatoTabbedPane2, new GridBagConstraints());

        contatoLabel75.setText("BC Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel75, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCCofins, gridBagConstraints);

        contatoLabel76.setText("BC CSLL");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel76, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCCSLL, gridBagConstraints);

        contatoLabel77.setText("BC ISS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel77, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCISS, gridBagConstraints);

        contatoLabel78.setText("Aliq Inss");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel78, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCInss, gridBagConstraints);

        contatoLabel79.setText("Aliq Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel79, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCPis, gridBagConstraints);

        contatoLabel80.setText("Aliq IR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel80, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCIr, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlContainerImpostos.add(txtBCOutros, gridBagConstraints);

        contatoLabel81.setText("Aliq Outras Ret.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        pnlContainerImpostos.add(contatoLabel81, gridBagConstraints);

        lblValorTotal1.setText("Valor Total");
        lblValorTotal1.setFont(new Font("Segoe UI", 1, 12)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel35.add(lblValorTotal1, gridBagConstraints);

        txtValorTotal.setToolTipText("Valor total");
        txtValorTotal.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        txtValorTotal.setMinimumSize(new Dimension(110, 18));
        txtValorTotal.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel35.add(txtValorTotal, gridBagConstraints);

        txtVlrLiqNfse.setFont(new Font("Tahoma", 1, 11));
        txtVlrLiqNfse.setMinimumSize(new Dimension(110, 18));
        txtVlrLiqNfse.setPreferredSize(new Dimension(110, 18));
        txtVlrLiqNfse.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel35.add(txtVlrLiqNfse, gridBagConstraints);

        contatoLabel36.setText("Vlr Liquido Nfse");
        contatoLabel36.setFont(new Font("Segoe UI", 1, 12)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel35.add(contatoLabel36, gridBagConstraints);

        txtVlrTotalDoc.setFont(new Font("Tahoma", 1, 11));
        txtVlrTotalDoc.setMinimumSize(new Dimension(110, 18));
        txtVlrTotalDoc.setPreferredSize(new Dimension(110, 18));
        txtVlrLiqNfse.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel35.add(txtVlrTotalDoc, gridBagConstraints);

        contatoLabel86.setText("Vlr Total Doc (Teste)");
        contatoLabel86.setFont(new Font("Segoe UI", 1, 12)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel35.add(contatoLabel86, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlContainerImpostos.add(contatoPanel35, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel24.add(pnlContainerImpostos, gridBagConstraints);

        contatoPanel28.add(btnAdicionarItemServico, new GridBagConstraints());

        contatoPanel28.add(btnRemoverItemServico, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        contatoPanel24.add(contatoPanel28, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(452, 150));
        jScrollPane1.setPreferredSize(new Dimension(452, 150));
        // Placeholder model with generic columns. initTable later replaces it with
        // ItemServicoRPSRPSTableModel. The same pattern repeats for every table built in this
        // method.
        tblItensServicos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane1.setViewportView(tblItensServicos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        contatoPanel24.add(jScrollPane1, gridBagConstraints);

        contatoLabel26.setText("Vlr Desc. Incond");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(contatoLabel26, gridBagConstraints);

        txtVlrDescIncon.setMinimumSize(new Dimension(90, 25));
        txtVlrDescIncon.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(txtVlrDescIncon, gridBagConstraints);

        contatoLabel35.setText("Vlr Desc. Cond");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(contatoLabel35, gridBagConstraints);

        txtDescCond.setMinimumSize(new Dimension(90, 25));
        txtDescCond.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(txtDescCond, gridBagConstraints);

        contatoLabel12.setText("Valor da Dedução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel29.add(contatoLabel12, gridBagConstraints);

        txtVlrDeducao.setMinimumSize(new Dimension(90, 25));
        txtVlrDeducao.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel29.add(txtVlrDeducao, gridBagConstraints);

        txtPercDescIncond.setMinimumSize(new Dimension(90, 25));
        txtPercDescIncond.setPreferredSize(new Dimension(90, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(txtPercDescIncond, gridBagConstraints);
        contatoLabel19.setText("Perc. Desc. Incond");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel29.add(contatoLabel19, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        contatoPanel24.add(contatoPanel29, gridBagConstraints);
        // The label states the meaning of the flag: validations are relaxed and taxes are not
        // calculated for XML-imported RPS. The checkbox itself is read-only and set only from the
        // loaded record.
        chcRPSImportado.setText("RPS Importado por XML(Algumas validações não são realizadas). Impostos não são calculados");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel24.add(chcRPSImportado, gridBagConstraints);
        contatoTabbedPane3.addTab("Itens", contatoPanel24);

        contatoLabel47.setText("Tipo de RPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 7, 0, 0);
        contatoPanel27.add(contatoLabel47, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        contatoPanel27.add(txtTipoRPS, gridBagConstraints);

        contatoLabel48.setText("Natureza Operação RPS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 7, 0, 0);
        contatoPanel27.add(contatoLabel48, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        contatoPanel27.add(txtNaturezaOperacaoRPS, gridBagConstraints);

        contatoLabel64.setText("Incidência PIS/COFINS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel27.add(contatoLabel64, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel27.add(txtIncidenciaPISCOFINS, gridBagConstraints);

        pnlContabilizar1.setBorder(BorderFactory.createTitledBorder("Tipo de Documento/Modelo"));
        pnlContabilizar1.setMinimumSize(new Dimension(420, 44));
        pnlContabilizar1.setPreferredSize(new Dimension(420, 44));
        // The entry and exit radios share one button group, so exactly one can be on. initFields
        // makes them read-only, and their state comes from the record or the fiscal model.
        groupTipoDocumento.add(rdbEntrada);
        rdbEntrada.setText("Entrada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlContabilizar1.add(rdbEntrada, gridBagConstraints);

        groupTipoDocumento.add(rdbSaida);
        rdbSaida.setText("Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlContabilizar1.add(rdbSaida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        contatoPanel27.add(pnlContabilizar1, gridBagConstraints);

        pnlFormaCalcCofins.setBorder(BorderFactory.createTitledBorder("Forma de Calculo Cofins"));
        pnlFormaCalcCofins.setMinimumSize(new Dimension(420, 44));
        pnlFormaCalcCofins.setPreferredSize(new Dimension(420, 44));
        groupFormaCalcCofins.add(rdbCofinsNormal);
        rdbCofinsNormal.setText("Sem Cofins ou Normal");
        pnlFormaCalcCofins.add(rdbCofinsNormal, new GridBagConstraints());

        groupFormaCalcCofins.add(rdbCofinsST);
        rdbCofinsST.setText("Cofins ST (Retido)");
        pnlFormaCalcCofins.add(rdbCofinsST, new GridBagConstraints());

        groupFormaCalcCofins.add(rdbNaoCalcularCofins);
        rdbNaoCalcularCofins.setText("Não Calcular");
        pnlFormaCalcCofins.add(rdbNaoCalcularCofins, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel27.add(pnlFormaCalcCofins, gridBagConstraints);

        contatoPanel25.setBorder(BorderFactory.createTitledBorder("Forma Cálculo ISS"));
        contatoPanel25.setMinimumSize(new Dimension(420, 44));
        contatoPanel25.setPreferredSize(new Dimension(420, 44));
        groupTipoIss.add(rdbIssNaoRetido);
        rdbIssNaoRetido.setText("ISS Não Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel25.add(rdbIssNaoRetido, gridBagConstraints);

        groupTipoIss.add(rdbIssRetido);
        rdbIssRetido.setText("ISS Retido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel25.add(rdbIssRetido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel27.add(contatoPanel25, gridBagConstraints);

        pnlFormaCalcPis.setBorder(BorderFactory.createTitledBorder("Forma Calculo Pis"));
        pnlFormaCalcPis.setMinimumSize(new Dimension(420, 44));
        pnlFormaCalcPis.setPreferredSize(new Dimension(420, 44));
        groupFormaCalcPis.add(rdbPisST);
        rdbPisST.setText("PIS ST (Retido)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlFormaCalcPis.add(rdbPisST, gridBagConstraints);

        groupFormaCalcPis.add(rdbPisNormal);
        rdbPisNormal.setText("Sem Pis ou Normal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        pnlFormaCalcPis.add(rdbPisNormal, gridBagConstraints);

        groupFormaCalcPis.add(rdbNaoCalcularPis);
        rdbNaoCalcularPis.setText("Não Calcular");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlFormaCalcPis.add(rdbNaoCalcularPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel27.add(pnlFormaCalcPis, gridBagConstraints);

        contatoPanel9.setBorder(BorderFactory.createTitledBorder("Tributação Aproximada do Serviço"));
        lblDescricao.setText("Descrição da tributação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(lblDescricao, gridBagConstraints);
        contatoLabel10.setText("%Federal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel10, gridBagConstraints);
        contatoLabel11.setText("R$ Estadual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel11, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtTaxaFederal, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtTaxaMunicipal, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtValorTributoFederal, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtValorTributoMunicipal, gridBagConstraints);

        contatoLabel67.setText("R$ Federal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel67, gridBagConstraints);
        contatoLabel68.setText("R$ Municipal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel68, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtDescricaoTrubutos, gridBagConstraints);

        contatoLabel40.setText("%Estadual");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel40, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtTaxaEstadual, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(txtValorTributoEstadual, gridBagConstraints);

        contatoLabel91.setText("% Municipal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel9.add(contatoLabel91, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel27.add(contatoPanel9, gridBagConstraints);

        contatoPanel21.setBorder(BorderFactory.createTitledBorder("Modo de Cálculo de Impostos"));
        contatoPanel21.setMinimumSize(new Dimension(400, 44));
        contatoPanel21.setPreferredSize(new Dimension(400, 44));
        // All five rounding radios share groupTipoCalculo. The handlers of the first four call
        // setarModoArredondamento, which recalculates so the new mode takes effect, because
        // screenToCurrentObject reads the mode from these radios.
        groupTipoCalculo.add(rdbModoSempreBaixo);
        rdbModoSempreBaixo.setText("Sempre baixo");
        rdbModoSempreBaixo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rdbModoSempreBaixoActionPerformed(evt);
            }
        });
        contatoPanel21.add(rdbModoSempreBaixo, new GridBagConstraints());

        groupTipoCalculo.add(rdbModoSempreAlto);
        rdbModoSempreAlto.setText("Sempre Alto");
        rdbModoSempreAlto.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rdbModoSempreAltoActionPerformed(evt);
            }
        });
        contatoPanel21.add(rdbModoSempreAlto, new GridBagConstraints());

        groupTipoCalculo.add(rdbModo1);
        rdbModo1.setText("Modo 1");
        rdbModo1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rdbModo1ActionPerformed(evt);
            }
        });
        contatoPanel21.add(rdbModo1, new GridBagConstraints());

        groupTipoCalculo.add(rdbModo2);
        rdbModo2.setText("Modo 2");
        rdbModo2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rdbModo2ActionPerformed(evt);
            }
        });
        contatoPanel21.add(rdbModo2, new GridBagConstraints());

        groupTipoCalculo.add(rdbModo3);
        rdbModo3.setText("Modo 3");
        rdbModo3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                rdbModo3ActionPerformed(evt);
            }
        });
        contatoPanel21.add(rdbModo3, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 4, 0, 3);
        contatoPanel27.add(contatoPanel21, gridBagConstraints);

        contatoLabel73.setText("Natureza BC Pis Cofins(Somente para entradas)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel27.add(contatoLabel73, gridBagConstraints);

        cmbNaturezaBCCredito.setMinimumSize(new Dimension(350, 20));
        cmbNaturezaBCCredito.setPreferredSize(new Dimension(350, 20));
        cmbNaturezaBCCredito.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                cmbNaturezaBCCreditoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel27.add(cmbNaturezaBCCredito, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel27.add(pnlNbs, gridBagConstraints);
        contatoTabbedPane3.addTab("Outros", contatoPanel27);

        // The CBS IBS tab hosts pnlCbsIbsPanelFrame. Values flow in through the
        // exibirValoresCBSIBSIS adapters and out through getImpostoCBS and getImpostoIBS in
        // screenToCurrentObject.
        contatoTabbedPane3.addTab("CBS IBS", pnlCbsIbsPanelFrame); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;

        pnlDadosFiscaisImpostos.add(contatoTabbedPane3, gridBagConstraints);

        tagItemValores.addTab("Dados Fiscais - Impostos", pnlDadosFiscaisImpostos);

        pnlTableTitulo.setMinimumSize(new Dimension(500, 400));

        jScrollPane2.setMaximumSize(new Dimension(500, 200));
        jScrollPane2.setMinimumSize(new Dimension(500, 200));
        jScrollPane2.setPreferredSize(new Dimension(495, 180));

        tblTitulos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane2.setViewportView(tblTitulos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        pnlTableTitulo.add(jScrollPane2, gridBagConstraints);

        btnGerarTitulos.setText("Gerar Títulos");
        // Regenerates the preview of titles from the current screen through
        // btnGerarPrevTitulosActionPerformed.
        btnGerarTitulos.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnGerarTitulosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlTableTitulo.add(btnGerarTitulos, gridBagConstraints);

        chcGerarFinanceiro.setText("Gerar Financeiro");
        // Toggling the financial flag calls clearTblTitulos, which empties the titles table only
        // when the box ends up unchecked.
        chcGerarFinanceiro.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chcGerarFinanceiroActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlTableTitulo.add(chcGerarFinanceiro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel3.add(pnlTableTitulo, gridBagConstraints);

        scrollTituloRepresentante.setMinimumSize(new Dimension(500, 200));
        scrollTituloRepresentante.setPreferredSize(new Dimension(495, 250));
        tblTituloRepresentante.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        scrollTituloRepresentante.setViewportView(tblTituloRepresentante);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel33.add(scrollTituloRepresentante, gridBagConstraints);

        contatoTabbedPane4.addTab("Representantes", contatoPanel33);

        scrollTituloRepresentante1.setMinimumSize(new Dimension(500, 200));
        scrollTituloRepresentante1.setPreferredSize(new Dimension(495, 250));

        tblLancamentoCtbGerencial.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        scrollTituloRepresentante1.setViewportView(tblLancamentoCtbGerencial);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        contatoPanel34.add(scrollTituloRepresentante1, gridBagConstraints);

        btnNovoLancGer.setIcon(new ImageIcon(getClass().getResource("/images/new.png"))); // NOI18N
        btnNovoLancGer.setText("Novo");
        btnNovoLancGer.setMaximumSize(new Dimension(150, 18));
        btnNovoLancGer.setMinimumSize(new Dimension(150, 18));
        btnNovoLancGer.setPreferredSize(new Dimension(150, 18));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel32.add(btnNovoLancGer, gridBagConstraints);

        btnRemoverLanc.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverLanc.setText("Remover");
        btnRemoverLanc.setMaximumSize(new Dimension(150, 18));
        btnRemoverLanc.setMinimumSize(new Dimension(150, 18));
        btnRemoverLanc.setPreferredSize(new Dimension(150, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel32.add(btnRemoverLanc, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel34.add(contatoPanel32, gridBagConstraints);
        contatoTabbedPane4.addTab("Lançamentos Gerenciais", contatoPanel34);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel3.add(contatoTabbedPane4, gridBagConstraints);

        tagItemValores.addTab("Títulos", contatoPanel3);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(pnlOBSDinamica, gridBagConstraints);

        tagItemValores.addTab("Observação", contatoPanel4);

        contatoTabbedPane5.setTabPlacement(JTabbedPane.LEFT);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlApuracaoLocacaoContrato, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlRelacionamentoPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlClassificacaoPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel6.add(pnlCategoriaPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(contatoPanel7, gridBagConstraints);

        contatoTabbedPane5.addTab("Dados", contatoPanel6);

        tblLancamentos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane3.setViewportView(tblLancamentos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel10.add(jScrollPane3, gridBagConstraints);

        pnlPlanoContaCredito.setBorder(BorderFactory.createTitledBorder("Plano Conta Crédito"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        contatoPanel10.add(pnlPlanoContaCredito, gridBagConstraints);

        pnlPlanoContaDebito.setBorder(BorderFactory.createTitledBorder("Plano Conta Débito"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 4, 0, 0);
        contatoPanel10.add(pnlPlanoContaDebito, gridBagConstraints);

        contatoTabbedPane5.addTab("Lançamentos Contábeis", contatoPanel10);

        contatoTabbedPane1.setTabPlacement(JTabbedPane.LEFT);

        tblPreRps.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane4.setViewportView(tblPreRps);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlPreRps.add(jScrollPane4, gridBagConstraints);

        btnPesquisar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Pesquisar");
        btnPesquisar.setMinimumSize(new Dimension(110, 20));
        btnPesquisar.setPreferredSize(new Dimension(110, 20));
        // Searches pre-RPS freight rows for the emission date and taker, then recalculates the
        // total from them.
        btnPesquisar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarActionPerformed(evt);
            }
        });
        pnlBotoes.add(btnPesquisar, new GridBagConstraints());

        btnRemover.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover.setText("Remover");
        btnRemover.setMinimumSize(new Dimension(110, 20));
        btnRemover.setPreferredSize(new Dimension(110, 20));
        btnRemover.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnRemoverActionPerformed(evt);
            }
        });
        pnlBotoes.add(btnRemover, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        pnlPreRps.add(pnlBotoes, gridBagConstraints);

        contatoLabel50.setText("Total Selecionados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel11.add(contatoLabel50, gridBagConstraints);

        txtTotalSelecionadosCte.setMinimumSize(new Dimension(110, 18));
        txtTotalSelecionadosCte.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel11.add(txtTotalSelecionadosCte, gridBagConstraints);

        txtTotalNaoSelecionadosCte.setMinimumSize(new Dimension(110, 18));
        txtTotalNaoSelecionadosCte.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel11.add(txtTotalNaoSelecionadosCte, gridBagConstraints);

        contatoLabel51.setText("Total Não Selecionados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel11.add(contatoLabel51, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        pnlPreRps.add(contatoPanel11, gridBagConstraints);

        contatoTabbedPane1.addTab("Pre-Rps", pnlPreRps);

        txtPlaca.setMinimumSize(new Dimension(110, 18));
        txtPlaca.setPreferredSize(new Dimension(110, 18));
        // Leaving the plate field looks up a transport set valid on the emission date that
        // contains a vehicle with that plate.
        txtPlaca.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtPlacaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(txtPlaca, gridBagConstraints);
        btnPesquisarCjTransportador.setText("Conjunto Transportador");
        btnPesquisarCjTransportador.setMinimumSize(new Dimension(170, 20));
        btnPesquisarCjTransportador.setPreferredSize(new Dimension(170, 20));
        btnPesquisarCjTransportador.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarCjTransportadorActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(btnPesquisarCjTransportador, gridBagConstraints);

        lblPlacaVeiculo.setText("Placa do Veículo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConjuntoTransportador.add(lblPlacaVeiculo, gridBagConstraints);

        lblMotorista.setText("Motorista");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConjuntoTransportador.add(lblMotorista, gridBagConstraints);

        txtIdMotorista.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(txtIdMotorista, gridBagConstraints);

        txtMotorista.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(txtMotorista, gridBagConstraints);

        lblTransportadorAgregado.setText("Transportador Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlConjuntoTransportador.add(lblTransportadorAgregado, gridBagConstraints);

        txtIdTransoAgregado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(txtIdTransoAgregado, gridBagConstraints);

        txtTransAgregado.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlConjuntoTransportador.add(txtTransAgregado, gridBagConstraints);

        tblVeiculos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane6.setViewportView(tblVeiculos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(6, 5, 0, 0);
        pnlConjuntoTransportador.add(jScrollPane6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel13.add(pnlConjuntoTransportador, gridBagConstraints);

        contatoTabbedPane1.addTab("Conjunto Transportador", contatoPanel13);

        btnAdicionar.setIcon(new ImageIcon(getClass().getResource("/images/update.png"))); // NOI18N
        btnAdicionar.setText("Adicionar");
        btnAdicionar.setMinimumSize(new Dimension(110, 20));
        btnAdicionar.setPreferredSize(new Dimension(110, 20));
        btnAdicionar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarActionPerformed(evt);
            }
        });
        contatoPanel16.add(btnAdicionar, new GridBagConstraints());

        btnRemover1.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemover1.setText("Remover");
        btnRemover1.setMinimumSize(new Dimension(110, 20));
        btnRemover1.setPreferredSize(new Dimension(110, 20));
        btnRemover1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnRemover1ActionPerformed(evt);
            }
        });
        contatoPanel16.add(btnRemover1, new GridBagConstraints());

        contatoPanel15.add(contatoPanel16, new GridBagConstraints());

        tblItensNF.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane5.setViewportView(tblItensNF);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel15.add(jScrollPane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel14.add(contatoPanel15, gridBagConstraints);

        contatoTabbedPane1.addTab("Produtos Transportados", contatoPanel14);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel17.add(txtIdentificadorNfeOrigem, gridBagConstraints);

        contatoLabel52.setText("Chave NFe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel52, gridBagConstraints);

        contatoLabel53.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel17.add(contatoLabel53, gridBagConstraints);

        txtChave.setMinimumSize(new Dimension(400, 18));
        txtChave.setPreferredSize(new Dimension(400, 18));

        try {
            // Eleven groups of four digits give the 44 digits of an access key. Because the value
            // excludes the literal spacing, getText still returns the spaced display, which is why
            // readers pass the text through ClearUtil before using it.
            MaskFormatter mask = new MaskFormatter("####  ####  ####  ####  ####  ####  ####  ####  ####  ####  ####");
            mask.setValueContainsLiteralCharacters(false);
            DefaultFormatterFactory factory = new DefaultFormatterFactory(mask, mask, mask);
            txtChave.setFormatterFactory(factory);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtChave.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtChaveFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel17.add(txtChave, gridBagConstraints);

        contatoLabel54.setText("Valor da NF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel54, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel17.add(txtValorNF, gridBagConstraints);

        contatoLabel55.setText("Série");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(contatoLabel55, gridBagConstraints);

        contatoLabel56.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel17.add(contatoLabel56, gridBagConstraints);

        contatoLabel57.setText("Nr. Nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel17.add(contatoLabel57, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel17.add(txtDataEmissaoNfe, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel17.add(txtNrNotaNfe, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(txtSerieNFe, gridBagConstraints);

        btnGerarDanfe.setIcon(new ImageIcon(getClass().getResource("/images/print.png"))); // NOI18N
        btnGerarDanfe.setText("Gerar Danfe");
        btnGerarDanfe.setMinimumSize(new Dimension(126, 20));
        btnGerarDanfe.setPreferredSize(new Dimension(126, 20));
        // Builds and opens a DANFE file for the access key typed in txtChave.
        // btnGerarDanfeActionPerformed requires exactly 44 characters once the spaces are removed.
        btnGerarDanfe.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnGerarDanfeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel17.add(btnGerarDanfe, gridBagConstraints);

        contatoTabbedPane1.addTab("NFe Origem", contatoPanel17);

        contatoPanel20.setMinimumSize(new Dimension(310, 33));
        contatoPanel20.setPreferredSize(new Dimension(310, 33));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel20.add(txtIdFaturaCTe, gridBagConstraints);

        contatoLabel61.setText("Id. Fatura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel20.add(contatoLabel61, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel20.add(txtIdPagtoTranspAgregado, gridBagConstraints);

        contatoLabel62.setText("Id. Pagto Transp. Agregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel20.add(contatoLabel62, gridBagConstraints);

        contatoTabbedPane1.addTab("Outros", contatoPanel20);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel12.add(contatoTabbedPane1, gridBagConstraints);

        contatoTabbedPane5.addTab("Transportes", contatoPanel12);

        tblRepresentantes.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane8.setViewportView(tblRepresentantes);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlRepresentante.add(jScrollPane8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        pnlButtonsTable.add(btnProcurarRepresentante, gridBagConstraints);

        btnRemoveRepresentante.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoveRepresentante.setText("Remover");
        btnRemoveRepresentante.setMaximumSize(new Dimension(120, 20));
        btnRemoveRepresentante.setMinimumSize(new Dimension(120, 20));
        btnRemoveRepresentante.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlButtonsTable.add(btnRemoveRepresentante, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        pnlRepresentante.add(pnlButtonsTable, gridBagConstraints);

        contatoTabbedPane5.addTab("Representantes", pnlRepresentante);
        // Each data sub-panel added as a tab follows the same protocol. afterShow prepares it,
        // showDados receives the record's data on load and getDados returns it on save.
        // pnlDadosNFSeNacional also receives newAction.
        contatoTabbedPane5.addTab("Compra Governo", pnlDadosCompraGoverno);
        contatoTabbedPane5.addTab("Eventos", pnlDadosEventos);
        contatoTabbedPane5.addTab("NFSe Nacional", pnlDadosNFSeNacional);
        contatoTabbedPane5.addTab("Obra", pnlDadosObra);
        contatoTabbedPane5.addTab("Pedido Compra", pnlDadosPedidoCompra);
        contatoTabbedPane5.addTab("Substituição", pnlDadosSubstituicao);
        contatoTabbedPane5.addTab("Comércio Exterior", pnlDadosComercioExterior);

        btnAdicionarReferencia.setText("Adicionar");
        contatoPanel18.add(btnAdicionarReferencia, new GridBagConstraints());

        contatoPanel18.add(btnRemoverReferencia, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        contatoPanel8.add(contatoPanel18, gridBagConstraints);

        tblChavesReferencias.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane9.setViewportView(tblChavesReferencias);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        contatoPanel8.add(jScrollPane9, gridBagConstraints);

        contatoTabbedPane5.addTab("NFSe Referenciadas", contatoPanel8);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(contatoTabbedPane5, gridBagConstraints);

        tagItemValores.addTab("Outros", contatoPanel5);

        pnlNomeroNota.setMinimumSize(new Dimension(400, 40));
        pnlNomeroNota.setPreferredSize(new Dimension(400, 90));

        txtNumeroNFse.setMinimumSize(new Dimension(150, 18));
        txtNumeroNFse.setPreferredSize(new Dimension(150, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlNomeroNota.add(txtNumeroNFse, gridBagConstraints);

        contatoLabel37.setText("Numero da NFS-e");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlNomeroNota.add(contatoLabel37, gridBagConstraints);

        contatoLabel65.setText("Código Verificação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(contatoLabel65, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 1);
        pnlNomeroNota.add(txtCodigoVerificacao, gridBagConstraints);

        contatoLabel70.setText("Data Competência NFSe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(contatoLabel70, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        pnlNomeroNota.add(txtDataCompetencia, gridBagConstraints);

        contatoLabel83.setText("Código Controle");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(contatoLabel83, gridBagConstraints);

        txtChaveNFSe.setMinimumSize(new Dimension(350, 25));
        txtChaveNFSe.setName(""); // NOI18N
        txtChaveNFSe.setPreferredSize(new Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(txtChaveNFSe, gridBagConstraints);

        contatoLabel88.setText("Chave NFSe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(contatoLabel88, gridBagConstraints);

        txtCodigoControle1.setMinimumSize(new Dimension(350, 25));
        txtCodigoControle1.setName(""); // NOI18N
        txtCodigoControle1.setPreferredSize(new Dimension(350, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlNomeroNota.add(txtCodigoControle1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel23.add(pnlNomeroNota, gridBagConstraints);

        tagItemValores.addTab("NFSe", contatoPanel23);

        contatoTabbedPane6.setTabPlacement(JTabbedPane.LEFT);

        jScrollPane12.setMinimumSize(new Dimension(452, 150));
        jScrollPane12.setPreferredSize(new Dimension(452, 150));
        tblPedidoOrigem.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane12.setViewportView(tblPedidoOrigem);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel30.add(jScrollPane12, gridBagConstraints);

        contatoTabbedPane6.addTab("Pedido Origem", contatoPanel30);

        btnProcurarPedido.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnProcurarPedido.setText("Pesquisar");
        btnProcurarPedido.setMaximumSize(new Dimension(150, 18));
        btnProcurarPedido.setMinimumSize(new Dimension(150, 18));
        btnProcurarPedido.setPreferredSize(new Dimension(150, 18));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel31.add(btnProcurarPedido, gridBagConstraints);

        btnRemovePedido.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemovePedido.setText("Remover");
        btnRemovePedido.setMaximumSize(new Dimension(150, 18));
        btnRemovePedido.setMinimumSize(new Dimension(150, 18));
        btnRemovePedido.setPreferredSize(new Dimension(150, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel31.add(btnRemovePedido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        pnlPedidos.add(contatoPanel31, gridBagConstraints);

        tblPedidos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane10.setViewportView(tblPedidos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlPedidos.add(jScrollPane10, gridBagConstraints);

        contatoTabbedPane6.addTab("Pedidos", pnlPedidos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel19.add(contatoTabbedPane6, gridBagConstraints);

        tagItemValores.addTab("Pedidos", contatoPanel19);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // The tab pane spans two columns and gets weights of 10, far above the other components,
        // so resizing mostly enlarges the tabs.
        add(tagItemValores, gridBagConstraints);
        txtEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlEmpresa.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlEmpresa.add(txtDataCadastro, gridBagConstraints);

        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlEmpresa.add(txtIdentificador, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlEmpresa.add(contatoLabel1, gridBagConstraints);

        btnConsultarRPS.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnConsultarRPS.setText("Consultar RPS Sefaz");
        btnConsultarRPS.setMaximumSize(new Dimension(200, 20));
        btnConsultarRPS.setMinimumSize(new Dimension(200, 20));
        btnConsultarRPS.setPreferredSize(new Dimension(200, 20));
        // The status query runs on a background task registered with MainFrame rather than in this
        // listener directly, so the screen stays responsive while the remote call waits.
        btnConsultarRPS.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnConsultarRPSActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlEmpresa.add(btnConsultarRPS, gridBagConstraints);

        lblRPSSubstituto.setText("RPS Substituto");
        lblRPSSubstituto.setFont(new Font("Tahoma", 0, 24)); // NOI18N
        lblRPSSubstituto.setForeground(new Color(255, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlEmpresa.add(lblRPSSubstituto, gridBagConstraints);

        contatoLabel85.setText("Numero da NFS-e");
        contatoLabel85.setToolTipText("");
        contatoLabel85.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        contatoLabel85.setMaximumSize(new Dimension(120, 16));
        contatoLabel85.setMinimumSize(new Dimension(120, 16));
        contatoLabel85.setPreferredSize(new Dimension(120, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlEmpresa.add(contatoLabel85, gridBagConstraints);

        // Larger bold copy of the NFSe number placed in the header. initFields hides it, and it is
        // shown only when a positive number exists.
        txtNumeroNFseAuxiliar.setFont(new Font("Segoe UI", 1, 14)); // NOI18N
        txtNumeroNFseAuxiliar.setMinimumSize(new Dimension(150, 18));
        txtNumeroNFseAuxiliar.setPreferredSize(new Dimension(150, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlEmpresa.add(txtNumeroNFseAuxiliar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlEmpresa, gridBagConstraints);

        contatoPanel1.setMinimumSize(new Dimension(520, 70));
        contatoPanel1.setPreferredSize(new Dimension(520, 90));
        contatoLabel4.setText("Numero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(contatoLabel4, gridBagConstraints);

        contatoLabel6.setText("Serie");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel6, gridBagConstraints);

        contatoLabel7.setText("Data de Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDataEmissao, gridBagConstraints);

        contatoLabel5.setText("Status");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel5, gridBagConstraints);

        txtStatusNota.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtStatusNota, gridBagConstraints);

        txtSerieRPS.setMinimumSize(new Dimension(70, 18));
        txtSerieRPS.setPreferredSize(new Dimension(70, 18));
        txtSerieRPS.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtSerieRPS, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel1.add(txtNumeroRps, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(txtDataExecucaoServico, gridBagConstraints);

        contatoLabel74.setText("Execução serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(contatoLabel74, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel1.add(txtHoraEmissao, gridBagConstraints);

        cmbFinalidadeEmissao.setMinimumSize(new Dimension(300, 20));
        cmbFinalidadeEmissao.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel37.add(cmbFinalidadeEmissao, gridBagConstraints);

        contatoLabel84.setText("Finalidade Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel37.add(contatoLabel84, gridBagConstraints);

        cmbConsumidorFinal.setMinimumSize(new Dimension(300, 20));
        cmbConsumidorFinal.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel37.add(cmbConsumidorFinal, gridBagConstraints);

        contatoLabel90.setText("Consumidor Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel37.add(contatoLabel90, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoPanel37, gridBagConstraints);

        contatoLabel38.setText("Data a Competência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(contatoLabel38, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel1.add(txtDataCompetenciaRps, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoPanel1, gridBagConstraints);
    }

    /**
     * Ignores the event and runs the parameterless overload, which enables or disables the parcels
     * field for the chosen payment condition.
     */
    private void cmbCondicoesPagamentoItemStateChanged(java.awt.event.ItemEvent evt) {
        cmbCondicoesPagamentoItemStateChanged();
    }

    /**
     * The "Gerar Títulos" button reaches the preview generator, which rebuilds the Rps from the
     * screen before creating titles.
     */
    private void btnGerarTitulosActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarPrevTitulosActionPerformed();
    }

    /**
     * Forwards every selection event of the model combo, whether deselect or select, to the
     * model-applying method.
     */
    private void cmbModeloFiscalItemStateChanged(java.awt.event.ItemEvent evt) {
        cmbModeloFiscalItemStateChanged();
    }

    /**
     * Starts the background status query; the actual work is in consultarRps.
     */
    private void btnConsultarRPSActionPerformed(java.awt.event.ActionEvent evt) {
        btnConsultarRPSActionPerformed();
    }

    private void btnRemoverActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemoverActionPerformed();
    }

    private void btnPesquisarActionPerformed(java.awt.event.ActionEvent evt) {
        btnPesquisarActionPerformed();
    }

    private void btnAdicionarActionPerformed(java.awt.event.ActionEvent evt) {
        btnAdicionarActionPerformed();
    }

    private void btnRemover1ActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemover1ActionPerformed();
    }

    /**
     * The transport-set lookup by plate runs even if the plate is empty. The service receives the
     * refined uppercase text.
     */
    private void txtPlacaFocusLost(java.awt.event.FocusEvent evt) {
        findCjTransportadorPorPlaca();
    }

    private void btnPesquisarCjTransportadorActionPerformed(java.awt.event.ActionEvent evt) {
        findConjuntoTransportador();
    }

    private void txtChaveFocusLost(java.awt.event.FocusEvent evt) {
        txtChaveFocusLost();
    }

    private void btnGerarDanfeActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarDanfeActionPerformed();
    }

    /**
     * Like the Modo 1 and Modo 2 handlers below, this only recalculates. The rounding code itself
     * is read in screenToCurrentObject through getModoArredondamento.
     */
    private void rdbModoSempreBaixoActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModoSempreAltoActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo1ActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo2ActionPerformed(java.awt.event.ActionEvent evt) {
        setarModoArredondamento();
    }

    private void rdbModo3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cmbNaturezaBCCreditoItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * The titles table is emptied only if the financial box is now unchecked; checking it leaves
     * the table as it was.
     */
    private void chcGerarFinanceiroActionPerformed(java.awt.event.ActionEvent evt) {
        clearTblTitulos();
    }

    /**
     * Recalculates after other retentions are edited, but only while the model allows that field.
     */
    private void txtVlrOutrasRetFocusLost(java.awt.event.FocusEvent evt) {
        verificarValoresOutros();
    }

    private void cmbExibilidadeIssItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Fires on every change of the parametrization combo, including the setModel and
     * setSelectedIndex calls made by popularComboModeloCbsIbs.
     */
    private void cmbParamTribCbsIbsItemStateChanged(java.awt.event.ItemEvent evt) {
        exibirDadosParamTribCbsIbs();
    }

    private void btnDepurarParametrizacaoActionPerformed(java.awt.event.ActionEvent evt) {
        btnDepurarParametrizacaoActionPerformed();
    }

    private void cmbIndicadorOperacaoItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Copies the current Rps into the widgets, table rows and private entity fields. When
     * currentObject is null, only relacionamentoPessoa is reset and every widget keeps its
     * previous content. calcularValores also calls this after each recalculation, so everything
     * set here must agree with what screenToCurrentObject reads back.
     */
    @Override
    public void currentObjectToScreen() {
        Rps vo = ((Rps) currentObject);
        // Set before the null check so that a later screenToCurrentObject reconciles against this
        // record's link and not one left over from a previous record.
        relacionamentoPessoa = vo != null ? vo.getRelacionamentoPessoa() : null;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            // Empresa, its pessoa and its name are read without null checks, so a loaded record is
            // expected to carry a company with a person.
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtNumeroRps.setLong(vo.getNumero());
            txtSerieRPS.setText(vo.getSerie());
            setUnidadeFatTomPrestRPS(vo.getUnidadeTomPrestRPS());
            txtCodigoTributacaoMunicipal.setText(vo.getCodigoTributacaoMunServ());
            txtCodigoTributacaoNacional.setText(vo.getCodigoTributacaoNacServ());
            // The combo gets a one-element model holding only the saved model, so the record's
            // model shows even when it isn't among today's candidates. The full list is rebuilt
            // only when a taker or service is chosen.
            List lista = new ArrayList();
            lista.add(vo.getModeloRps());
            cmbModeloFiscal.setModel(new DefaultComboBoxModel(lista.toArray()));
            cmbModeloFiscal.setSelectedItem(vo.getModeloRps());

            // The same single-element trick applies to the CBS/IBS parametrization, keeping the
            // saved one visible without querying the service.
            lista = new ArrayList();
            lista.add(vo.getParamTribCbsIbsClass());
            cmbParamTribCbsIbs.setModel(new DefaultComboBoxModel(lista.toArray()));
            cmbParamTribCbsIbs.setSelectedItem(vo.getParamTribCbsIbsClass());

            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            // A null status leaves the status field untouched. No value is written.
            if (vo.getStatus() != null) {
                txtStatusNota.setInteger(vo.getStatus().intValue());
            }
            txtValorTotal.setDouble(vo.getValorServico());
            txtBaseCalculo.setDouble(vo.getValorBaseCalculo());
            txtVlrDeducao.setDouble(vo.getValorDeducoes());

            txtAliquotaISS.setDouble(vo.getAliquotaIss());
            txtAliquotaIr.setDouble(vo.getAliquotaIr());
            txtAliquotaPis.setDouble(vo.getAliquotaPis());
            txtAliquotaCSLL.setDouble(vo.getAliquotaContSoc());

            txtVlrPis.setDouble(vo.getValorPis());
            txtVlrPisST.setDouble(vo.getValorPisST());
            txtAliquotaCofins.setDouble(vo.getAliquotaCofins());
            txtVlrCofins.setDouble(vo.getValorCofins());
            txtVlrCofinsST.setDouble(vo.getValorCofinsST());

            txtAliquotaInss.setDouble(vo.getAliquotaInss());
            txtVlrInss.setDouble(vo.getValorInss());
            txtVlrCSLL.setDouble(vo.getValorContSoc());
            txtVlrIr.setDouble(vo.getValorIr());
            txtVlrLiqNfse.setDouble(vo.getValorLiquidoNfse());

            txtPercDescIncond.setDouble(vo.getPercDescontoIncondicionado());
            txtVlrDescIncon.setDouble(vo.getValorDescontoIncondicionado());
            txtDescCond.setDouble(vo.getValorDescontoCondicionado());
            txtVlrIss.setDouble(vo.getValorIss());

            txtVlrIssRetido.setDouble(vo.getValorIssRetido());
            txtAliquotaOutrasRet.setDouble(vo.getAliquotaOutros());
            txtVlrOutrasRet.setDouble(vo.getValorOutros());

            txtNumeroNFse.setLong(vo.getNumeroNFse());
            // Shows or hides the header copy of the NFSe number depending on whether it is
            // positive.
            setNumeroNFseAuxiliar(vo.getNumeroNFse());
            txtDiscriminacaoProduto.setText(vo.getDiscriminacao());
            chcRegimeEspRecol.setSelectedFlag(vo.getRegimeEspecialRecol());
            // Writes the taker's id and name, or clears them when no billing unit is set.
            clienteToScreen();

            // The ISS radio follows a priority order. A taker whose tipoIss is 1 means retained,
            // and 0 means not retained. Otherwise the model decides: tipoIss 1 means retained, and
            // anything else falls back to not retained. For example, a taker with 0 and a model
            // with 1 gives not retained.
            if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == (short) 0)) {
                rdbIssNaoRetido.setSelected(true);
            } else if ((vo.getModeloRps() != null) && (vo.getModeloRps().getTipoIss() != null) && (vo.getModeloRps().getTipoIss() == (short) 1)) {
                rdbIssRetido.setSelected(true);
            } else {
                rdbIssNaoRetido.setSelected(true);
            }

            dataAtualizacao = vo.getDataAtualizacao();

            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            txtParcelas.setText(vo.getParcelas());
            // Titles stored in the record are shown as they are, without regeneration.
            tblTitulos.addRows(vo.getTitulos(), false);

            pnlIntermediario.setAndShowCurrentObject(vo.getIntermediario());
            cmbRegimeEspecialTrib.setSelectedItem(vo.getRegimeEspTributacao());
            naturezaOperacaoRPS = vo.getNaturezaOperacaoRps();
            incidenciaPisCofins = vo.getIncidenciaPisCofins();

            // The natureza and incidência fields were just set from the record, so these calls
            // only refresh their read-only text.
            incidenciaPisCofinsToScreen();
            naturezaOPRPSToScreen();

            setTipoRPS(vo.getTipoRps());
            tipoRPSToScreen();

            // Accounting entries come from the record's lot when there is one. Without a lot the
            // entries table is emptied so it can't show a previous record's rows.
            loteContabil = vo.getLoteContabil();
            if (loteContabil != null) {
                tblLancamentos.addRows(loteContabil.getLancamentos(), false);
            } else {
                tblLancamentos.clear();
            }

            // Only an explicit ENTRADA value selects entry. Null or any other value selects exit.
            if ((vo.getEntradaSaida() != null) && (vo.getEntradaSaida() == EnumConstEntSaida.ENTRADA.getValue())) {
                rdbEntrada.setSelected(true);
            } else {
                rdbSaida.setSelected(true);
            }

            // Pre-RPS rows, operation type, recipient and transport data for transport companies
            // are loaded next. conjuntoTranspToScreen only fills the widgets when a set exists.
            tblPreRps.addRows(vo.getPreRpsTransporte(), false);
            cmbTipoOperacao.setSelectedItem(vo.getTipoOperacao());
            pnlDestinatario.setAndShowCurrentObject(vo.getDestinatario());
            conjuntoTransportador = vo.getConjuntoTransportador();
            conjuntoTranspToScreen();
            tblItensNF.addRows(vo.getItemProdNFCteInf(), false);
            rpsNFeToScreen(vo.getRpsTransporteNfe());
            // The fatura and aggregated-payment identifiers are only written when the links exist,
            // so a record without them keeps whatever the fields already showed.
            if (vo.getFaturaCte() != null) {
                txtIdFaturaCTe.setLong(vo.getFaturaCte().getIdentificador());
            }

            if (vo.getRpsPagtoTranspAgregado() != null) {
                txtIdPagtoTranspAgregado.setLong(vo.getRpsPagtoTranspAgregado().getPagtoTranspAgregado().getIdentificador());
            }
            // CNAE is shown through its toString, and only when the record has one.
            if (vo.getCnae() != null) {
                txtCNAE.setText(vo.getCnae().toString());
            }
            txtEmail.setText(vo.getEmail());

            loteRps = vo.getLoteRps();

            // The lot id field is written only when a lot exists.
            if (loteRps != null) {
                txtLoteRps.setLong(loteRps.getIdentificador());
            }

            // These search panels need setCurrentObject followed by currentObjectToScreen. The
            // other panels use setAndShowCurrentObject, which does both in one call.
            pnlServicoRPS.setCurrentObject(vo.getServicoRPS());
            pnlServicoRPS.currentObjectToScreen();
            pnlApuracaoLocacaoContrato.setCurrentObject(vo.getApuracaoContratoLocacao());
            pnlApuracaoLocacaoContrato.currentObjectToScreen();
            txtCodigoVerificacao.setText(vo.getCodigoVerificacao());
            txtChaveNFSe.setText(vo.getChaveNFSe());

            pnlCidade.setAndShowCurrentObject(vo.getCidade());

            txtTaxaFederal.setDouble(vo.getTaxaTributacaoFederal());
            txtTaxaMunicipal.setDouble(vo.getTaxaTributacaoMunicipal());
            txtValorTributoEstadual.setDouble(vo.getValorTributacaoEstadual());
            txtValorTributoFederal.setDouble(vo.getValorTributacaoFederal());
            txtValorTributoMunicipal.setDouble(vo.getValorTributacaoMunicipal());

            txtDescricaoTrubutos.setText(vo.getDescricaoTributosRps());
            // Representatives skip table validation, so the stored commission rows appear without
            // the duplicate check that applies to manual additions.
            tblRepresentantes.addRowsWithoutValidation(vo.getRepresentantes(), false);
            // Translates the stored rounding code into the matching radio. An unknown code or null
            // leaves the radios unchanged.
            showModoArredondamento(vo.getModoArredondamento());
            // Status 2 is the cancelled state throughout this frame. It checks the cancel box, and
            // that also reveals the cancellation-reason field.
            if ((vo.getStatus() != null) && (vo.getStatus().shortValue() == 2)) {
                chcCancelarRPS.setSelected(true);
            } else {
                chcCancelarRPS.setSelected(false);
            }
            txtMotivoCancelamento.setText(vo.getMotivoCancelamento());
            grupoApuracao = vo.getGrupoApuracaoLocacao();
            txtDataCompetencia.setCurrentDate(vo.getCompetencia());

            // PIS radio. TIPO_PIS_ST selects ST. The value of TIPO_SEM_COFINS_NORMAL from the
            // COFINS enum selects normal. Null or anything else selects do-not-calculate.
            if ((vo.getTipoPis() != null) && vo.getTipoPis() == EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue()) {
                rdbPisST.setSelected(true);
            } else if ((vo.getTipoPis() != null) && vo.getTipoPis() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue()) {
                rdbPisNormal.setSelected(true);
            } else {
                rdbNaoCalcularPis.setSelected(true);
            }

            // COFINS radio. ST selects ST, TIPO_SEM_COFINS_NORMAL selects normal, and null or any
            // other value selects do-not-calculate.
            if ((vo.getTipoCofins() != null) && vo.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue()) {
                rdbCofinsST.setSelected(true);
            } else if ((vo.getTipoCofins() != null) && vo.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue()) {
                rdbCofinsNormal.setSelected(true);
            } else {
                rdbNaoCalcularCofins.setSelected(true);
            }

            cmbNaturezaBCCredito.setSelectedItem(vo.getNaturezaBCCredito());

            pnlSituacaoDocumento.setCurrentObject(vo.getSituacaoDocumento());
            pnlSituacaoDocumento.currentObjectToScreen();
            // The plano conta panels are loaded and displayed here, while setPlanoContas replaces
            // them whenever a model or taker is chosen.
            txtDataExecucaoServico.setCurrentDate(vo.getDataExecucaoServico());
            pnlPlanoContaDebito.setCurrentObject(vo.getPlanoContaDeb());
            pnlPlanoContaCredito.setCurrentObject(vo.getPlanoContaCred());
            pnlPlanoContaDebito.currentObjectToScreen();
            pnlPlanoContaCredito.currentObjectToScreen();

            chcGerarFinanceiro.setSelectedFlag(vo.getGerarFinanceiro());

            tblItensServicos.addRows(vo.getItensRps(), false);

            txtBCCSLL.setDouble(vo.getBcCsll());
            txtBCCofins.setDouble(vo.getBcCofins());
            txtBCInss.setDouble(vo.getBcInss());
            txtBCIr.setDouble(vo.getBcIr());
            txtBCISS.setDouble(vo.getBcIss());
            txtBCPis.setDouble(vo.getBcPis());
            txtBCOutros.setDouble(vo.getBcOutros());
            // A null dynamic observation leaves the panel's template untouched, but the plain
            // observation text is always replaced, even by null.
            if (vo.getObsDinamica() != null) {
                pnlOBSDinamica.setAndShowObservacao(vo.getObsDinamica());
            }
            pnlOBSDinamica.setObservacaoTXT(vo.getObservacao());
            // The relationship panel is only set when both the wrapper and its inner relationship
            // exist. Otherwise it keeps its previous value.
            if (vo.getRelacionamentoPessoa() != null && vo.getRelacionamentoPessoa().getRelacionamentoPessoa() != null) {
                pnlRelacionamentoPessoa.setAndShowCurrentObject(vo.getRelacionamentoPessoa().getRelacionamentoPessoa());
            }
            cmbTipoServico.setSelectedItem(vo.getTipoServico());
            // Re-enables other retentions when the screen is in state 1 or 2 and the model allows
            // it.
            this.verificarCampoOutros(vo.getModeloRps());

            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            pnlCategoriaPessoa.setAndShowCurrentObject(vo.getCategoriaPessoa());
            pnlClassificacaoPessoa.setAndShowCurrentObject(vo.getClassificacaoPessoas());
            // Exigibilidade is stored as a short and mapped back to its enum so the combo can
            // select it. A null value leaves the combo untouched.
            if (vo.getExigibilidadeISS() != null) {
                cmbExibilidadeIss.setSelectedItem(EnumConstRpsExigibilidadeIss.get(vo.getExigibilidadeISS()));
            }
            chkIncentivoFiscal.setSelectedFlag(vo.getIncentivoFiscal());
            // Replaces the order rows with the record's orders. A null order list leaves the
            // existing rows.
            setPedidos(vo);
            txtVlrTotalDoc.setDouble(vo.getValorTotalDoc());


            pnlNbs.setAndShowCurrentObject(vo.getNbs());
            // The CBS and IBS entities are wrapped in adapters so the shared CBS/IBS panel can
            // read them through a common interface.
            this.pnlCbsIbsPanelFrame.exibirValoresCBSIBSIS(new CbsRpsAdapter(vo.getImpostoCBS()), new IbsRpsAdapter(vo.getImpostoIBS()));
            cmbIndicadorOperacao.setSelectedItem(vo.getIndicadorOperacaoServico());
            chcRPSImportado.setSelectedFlag(vo.getRpsImportado());

            txtChaveNFSe.setText(vo.getChaveNFSe());
            // Finalidade and consumidor final are stored as raw values and mapped to their enums
            // for the combos.
            cmbFinalidadeEmissao.setSelectedItem(EnumConstFinalidadeEmissaoNFSeNac.get(vo.getFinalidadeEmissao()));
            cmbConsumidorFinal.setSelectedItem(EnumConstConsumidorFinal.get(vo.getConsumidorFinal()));

            pnlIntermediario.setAndShowCurrentObject(vo.getIntermediario());
            pnlDestinatario.setAndShowCurrentObject(vo.getDestinatario());
            pnlPrestador.setAndShowCurrentObject(vo.getPrestador());

            // Each data sub-panel receives its own part of the record. These parts are read back
            // through getDados in screenToCurrentObject.
            pnlDadosComercioExterior.showDados(vo.getDadosComExterior());
            pnlDadosCompraGoverno.showDados(vo.getDadosCompraGov());
            pnlDadosEventos.showDados(vo.getDadosEvento());
            pnlDadosNFSeNacional.showDados(vo.getDadosNFSeNacional());
            pnlDadosObra.showDados(vo.getDadosObra());
            pnlDadosPedidoCompra.showDados(vo.getDadosPedidoCompra());
            pnlDadosSubstituicao.showDados(vo.getDadosSubstituicao());
            tblChavesReferencias.addRows(vo.getChavesNFSeReferenciadas(), false);
            txtDataCompetenciaRps.setCurrentDate(vo.getDataCompetenciaRps());

            tblPedidoOrigem.addRows(vo.getItemPedidoRps(), false);
        }
    }

    /**
     * Rebuilds the orders table from the PedidoRps links, showing the Pedido of each link. A null
     * list skips both the clear and the refill, so rows from an earlier record stay.
     */
    private void setPedidos(Rps rps) {
        if (rps.getPedidos() != null) {
            tblPedidos.clear();
            for (PedidoRps vo : rps.getPedidos()) {
                tblPedidos.addRow(vo.getPedido());
            }
        }
    }

    // Rounding mode codes: 0 always up, 1 always down, 4/5/6 modes 1 to 3
    private void showModoArredondamento(Short modo) {
        // A null mode selects nothing, so the radio left from the last record or the last user
        // choice remains.
        if (modo != null) {
            if (0 == (modo)) {
                rdbModoSempreAlto.setSelected(true);
            } else if (1 == (modo)) {
                rdbModoSempreBaixo.setSelected(true);
            } else if (4 == (modo)) {
                rdbModo1.setSelected(true);
            } else if (5 == (modo)) {
                rdbModo2.setSelected(true);
            } else if (6 == (modo)) {
                rdbModo3.setSelected(true);
            }
        }

    }

    /**
     * Reverse of showModoArredondamento. With no radio selected it returns 4, the same code as
     * Modo 1, so an unset screen saves as Modo 1.
     */
    private short getModoArredondamento() {
        if (rdbModoSempreBaixo.isSelected()) {
            return (short) 1;
        } else if (rdbModoSempreAlto.isSelected()) {
            return (short) 0;
        } else if (rdbModo1.isSelected()) {
            return (short) 4;
        } else if (rdbModo2.isSelected()) {
            return (short) 5;
        } else if (rdbModo3.isSelected()) {
            return (short) 6;
        } else {
            return (short) 4;
        }
    }

    /**
     * Builds a new Rps from the widgets and private fields, then assigns it to currentObject. It
     * runs on every recalculation, not only on save, so each call replaces the previous object.
     * Anything not copied here is lost, which is why the private entity fields exist.
     */
    @Override
    public void screenToCurrentObject() {
        Rps vo = new Rps();
        vo.setIdentificador(txtIdentificador.getLong());
        // The company always comes from the logged session, never from the loaded record.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setNumero(txtNumeroRps.getLong());
        vo.setSerie(txtSerieRPS.getText());
        vo.setModeloRps(getModeloRps());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setHoraEmissao(txtHoraEmissao.getCurrentDate());
        vo.setDataExecucaoServico(txtDataExecucaoServico.getCurrentDate());
        vo.setCodigoTributacaoMunServ(txtCodigoTributacaoMunicipal.getText());
        vo.setCodigoTributacaoNacServ(txtCodigoTributacaoNacional.getText());
        // The status read here is only provisional. It is overwritten below from the cancel
        // checkbox.
        if (txtStatusNota.getInteger() != null) {
            vo.setStatus(txtStatusNota.getInteger().shortValue());
        }
        vo.setValorServico(txtValorTotal.getDouble());
        // The unit value always equals the service value, so the record behaves as a single-unit
        // service.
        vo.setValorUnitario(vo.getValorServico());
        vo.setValorDeducoes(txtVlrDeducao.getDouble());
        vo.setAliquotaPis(txtAliquotaPis.getDouble());
        vo.setValorPis(txtVlrPis.getDouble());
        vo.setValorPisST(txtVlrPisST.getDouble());
        vo.setAliquotaCofins(txtAliquotaCofins.getDouble());
        vo.setValorCofins(txtVlrCofins.getDouble());
        vo.setValorCofinsST(txtVlrCofinsST.getDouble());
        vo.setAliquotaInss(txtAliquotaInss.getDouble());
        vo.setValorInss(txtVlrInss.getDouble());
        vo.setAliquotaIr(txtAliquotaIr.getDouble());
        vo.setValorIr(txtVlrIr.getDouble());
        vo.setAliquotaContSoc(txtAliquotaCSLL.getDouble());
        vo.setValorContSoc(txtVlrCSLL.getDouble());
        vo.setAliquotaOutros(txtAliquotaOutrasRet.getDouble());
        vo.setValorOutros(txtVlrOutrasRet.getDouble());
        vo.setValorBaseCalculo(txtBaseCalculo.getDouble());
        vo.setAliquotaIss(txtAliquotaISS.getDouble());
        vo.setValorIss(txtVlrIss.getDouble());
        vo.setValorLiquidoNfse(txtVlrLiqNfse.getDouble());
        vo.setValorIssRetido(txtVlrIssRetido.getDouble());
        vo.setPercDescontoIncondicionado(txtPercDescIncond.getDouble());
        vo.setValorDescontoIncondicionado(txtVlrDescIncon.getDouble());
        vo.setValorDescontoCondicionado(txtDescCond.getDouble());
        vo.setUnidadeTomPrestRPS(getUnidadeFatTomPrestRPS());

        vo.setDiscriminacao(txtDiscriminacaoProduto.getText());
        vo.setLoteRps(loteRps);
        vo.setNumeroNFse(txtNumeroNFse.getLong());

        vo.setRegimeEspTributacao((RegimeEspecialTributacaoRPS) cmbRegimeEspecialTrib.getSelectedItem());
        vo.setRegimeEspecialRecol(chcRegimeEspRecol.isSelectedFlag());
        vo.setCodigoVerificacao(txtCodigoVerificacao.getText());
        vo.setChaveNFSe(txtChaveNFSe.getText());
        // tipoIss is only set when a taker unit exists, and it is decided in priority order: the
        // taker's 1 means retained, its 0 means normal, then the model's tipoIss values for
        // retained, normal, do-not-calculate and show-rate-without-calculating, and otherwise the
        // enable-fields value. Without a unit, tipoIss stays unset.
        if (vo.getUnidadeTomPrestRPS() != null) {
            if ((vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null)
                    && (vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 1)) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue());
            } else if ((vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null)
                    && (vo.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 0)) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_RETIDO.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NORMAL.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_NAO_CALCULAR.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_NAO_CALCULAR.getValue());
            } else if ((vo.getModeloRps() != null)
                    && (vo.getModeloRps().getTipoIss() != null)
                    && (vo.getModeloRps().getTipoIss().shortValue() == EnumConstTipoISSModeloRPS.TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC.getValue())) {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC.getValue());
            } else {
                vo.setTipoIss(EnumConstTipoISSModeloRPS.TIPO_ISS_HABILITAR_CAMPOS.getValue());
            }
        }
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setParcelas(txtParcelas.getText());
        vo.setIntermediario((Pessoa) pnlIntermediario.getCurrentObject());

        vo.setNaturezaOperacaoRps(naturezaOperacaoRPS);
        vo.setIncidenciaPisCofins(incidenciaPisCofins);
        vo.setTipoRps(getTipoRPS());
        // Totals the cargo quantity from the item list already on vo. The method returns early
        // when that list is null.
        setQuantidadeTotalCarga(vo);
        vo.setLoteContabil(loteContabil);
        if (rdbEntrada.isSelected()) {
            vo.setEntradaSaida(EnumConstEntSaida.ENTRADA.getValue());
        } else {
            vo.setEntradaSaida(EnumConstEntSaida.SAIDA.getValue());
        }
        // The verification code is written again here, and the codigoControle column receives the
        // NFSe key text.
        vo.setCodigoVerificacao(txtCodigoVerificacao.getText());
        vo.setCodigoControle(txtChaveNFSe.getText());
        vo.setTipoOperacao((TipoOperacao) cmbTipoOperacao.getSelectedItem());
        // Both helpers attach the new Rps to their child objects. getRPSNFe also links the NFe
        // object back onto vo.
        vo.setPreRpsTransporte(getPreRps(vo));
        vo.setRpsTransporteNfe(getRPSNFe(vo));
        vo.setConjuntoTransportador(conjuntoTransportador);
        vo.setDestinatario((Pessoa) pnlDestinatario.getCurrentObject());
        vo.setItemProdNFCteInf(tblItensNF.getObjects());
        // The CNAE saved with the RPS always comes from the selected model, never from the text
        // field.
        if (vo.getModeloRps() != null) {
            vo.setCnae(vo.getModeloRps().getCnae());
        }

        vo.setEmail(txtEmail.getText());
        vo.setLoteRps(loteRps);
        vo.setServicoRPS((ServicoRPS) pnlServicoRPS.getCurrentObject());
        vo.setApuracaoContratoLocacao((ApuracaoLocacaoContrato) pnlApuracaoLocacaoContrato.getCurrentObject());
        vo.setCidade((Cidade) pnlCidade.getCurrentObject());
        vo.setTaxaTributacaoEstadual(txtTaxaEstadual.getDouble());
        vo.setTaxaTributacaoFederal(txtTaxaFederal.getDouble());
        vo.setTaxaTributacaoMunicipal(txtTaxaMunicipal.getDouble());
        // Representatives pass through RepresentanteUtilities to become the RPS commission
        // entries.
        vo.setRepresentantes(RepresentanteUtilities.getRepresentantesRPSComissao(vo, tblRepresentantes.getObjects()));
        vo.setValorTributacaoEstadual(txtValorTributoEstadual.getDouble());
        vo.setValorTributacaoFederal(txtValorTributoFederal.getDouble());
        vo.setValorTributacaoMunicipal(txtValorTributoMunicipal.getDouble());
        // Recomputes the three approximate tax values and their description from the liquid value
        // and the rate fields, replacing the values just read from the R$ fields above.
        getDescricaoTributos(vo);
        vo.setModoArredondamento(getModoArredondamento());
        // Cancellation is expressed only through the checkbox. Checked saves status 2, anything
        // else saves status 1.
        if (chcCancelarRPS.isSelected()) {
            vo.setStatus((short) 2);
        } else {
            vo.setStatus((short) 1);
        }
        vo.setMotivoCancelamento(txtMotivoCancelamento.getText());
        // Titles come straight from the titles table, each one pointed at the new Rps.
        vo.setTitulos(getTitulos(vo));
        vo.setGrupoApuracaoLocacao(grupoApuracao);
        vo.setCompetencia(txtDataCompetencia.getCurrentDate());
        if (rdbPisST.isSelected()) {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue());
        } else if (rdbPisNormal.isSelected()) {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_SEM_PIS_NORMAL.getValue());
        } else {
            vo.setTipoPis(EnumConstTipoPISModeloRPS.TIPO_PIS_NAO_CALCULAR.getValue());
        }
        if (rdbCofinsST.isSelected()) {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue());
        } else if (rdbCofinsNormal.isSelected()) {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue());
        } else {
            vo.setTipoCofins(EnumConstTipoCofinsModeloRPS.TIPO_COFINS_NAO_CALCULAR.getValue());
        }

        // The natureza BC combo is saved only when the model is an entry model. For exit models it
        // stays null.
        if (
                (vo.getModeloRps() != null) &&
                        (vo.getModeloRps().getEntradaSaida() != null) &&
                        (vo.getModeloRps().getEntradaSaida().shortValue() == EnumConstEntSaida.ENTRADA.getValue())) {
            vo.setNaturezaBCCredito((NaturezaBCCredito) cmbNaturezaBCCredito.getSelectedItem());
        }

        // The document situation is looked up again on each call, code "02" for status 2 and "00"
        // otherwise. A lookup failure throws a RuntimeException that calcularValores catches.
        vo.setSituacaoDocumento(getSituacaoDocumento(vo));

        vo.setPlanoContaCred((PlanoConta) pnlPlanoContaCredito.getCurrentObject());
        vo.setPlanoContaDeb((PlanoConta) pnlPlanoContaDebito.getCurrentObject());

        vo.setGerarFinanceiro(chcGerarFinanceiro.isSelectedFlag());


        // Each service item is pointed at the new Rps so the parent-child link is in place when
        // the record is saved.
        vo.setItensRps(tblItensServicos.getObjects());
        vo.getItensRps().forEach(item -> item.setRps(vo));

        vo.setBcCofins(txtBCCofins.getDouble());
        vo.setBcCsll(txtBCCSLL.getDouble());
        vo.setBcIss(txtBCISS.getDouble());
        vo.setBcInss(txtBCInss.getDouble());
        vo.setBcIr(txtBCIr.getDouble());
        vo.setBcPis(txtBCPis.getDouble());
        vo.setBcOutros(txtBCOutros.getDouble());

        vo.setObsDinamica(pnlOBSDinamica.getObservacao());
        vo.setObservacao(pnlOBSDinamica.getObservacaoTXT());


        // Three cases keep the relationship link in sync. An existing wrapper with an empty panel
        // is dropped. An existing wrapper with a panel value is updated. No wrapper but a panel
        // value creates a new wrapper tied to this Rps.
        if (relacionamentoPessoa != null) {
            if (pnlRelacionamentoPessoa.getCurrentObject() == null) {
                relacionamentoPessoa = null;
            } else {
                relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlRelacionamentoPessoa.getCurrentObject());
            }
        } else if (pnlRelacionamentoPessoa.getCurrentObject() != null) {
            relacionamentoPessoa = new RelacionamentoPessoaRps();
            relacionamentoPessoa.setRelacionamentoPessoa((RelacionamentoPessoa) pnlRelacionamentoPessoa.getCurrentObject());
            relacionamentoPessoa.setRps(vo);
        }

        vo.setRelacionamentoPessoa(relacionamentoPessoa);
        vo.setTipoServico((ReinfTipoServico) cmbTipoServico.getSelectedItem());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        vo.setClassificacaoPessoas((ClassificacaoClientes) pnlClassificacaoPessoa.getCurrentObject());
        vo.setCategoriaPessoa((CategoriaPessoa) pnlCategoriaPessoa.getCurrentObject());

        // A null exigibilidade selection is saved as null rather than a default code.
        EnumConstRpsExigibilidadeIss finId = (EnumConstRpsExigibilidadeIss) cmbExibilidadeIss.getSelectedItem();
        vo.setExigibilidadeISS(finId != null ? Short.valueOf(finId.getValue()) : null);
        vo.setIncentivoFiscal(chkIncentivoFiscal.isSelectedFlag());

        // A cancelled status (2, set just above) clears the orders table and saves no orders.
        vo.setPedidos(getPedidos(vo));

        vo.setParamTribCbsIbsClass((ParamTribCbsIbsClass) cmbParamTribCbsIbs.getSelectedItem());

        vo.setNbs((Nbs) pnlNbs.getCurrentObject());
        // New CBS and IBS entities are created on every call and filled by the panel through the
        // adapters, so earlier tax objects are never reused.
        vo.setImpostoCBS(new RpsItemCbs());

        pnlCbsIbsPanelFrame.getImpostoCBS(new CbsRpsAdapter(vo.getImpostoCBS()));

        vo.setImpostoIBS(new RpsItemIbs());

        pnlCbsIbsPanelFrame.getImpostoIBS(new IbsRpsAdapter(vo.getImpostoIBS()));

        vo.setValorTotalDoc(txtVlrTotalDoc.getDouble());
        vo.setIndicadorOperacaoServico((IndicadorOperacaoServico) cmbIndicadorOperacao.getSelectedItem());

        vo.setRpsImportado(chcRPSImportado.isSelectedFlag());

        vo.setChaveNFSe(txtChaveNFSe.getText());

        // Finalidade and consumidor final are only written when a combo item is selected.
        // Otherwise the new Rps keeps its defaults.
        EnumConstFinalidadeEmissaoNFSeNac selFin = (EnumConstFinalidadeEmissaoNFSeNac) cmbFinalidadeEmissao.getSelectedItem();
        if (selFin != null) {
            vo.setFinalidadeEmissao(selFin.getValue());
        }

        EnumConstConsumidorFinal selCons = (EnumConstConsumidorFinal) cmbConsumidorFinal.getSelectedItem();
        if (selCons != null) {
            vo.setConsumidorFinal(selCons.getValue());
        }

        vo.setIntermediario((Pessoa) pnlIntermediario.getCurrentObject());
        vo.setDestinatario((Pessoa) pnlDestinatario.getCurrentObject());
        vo.setPrestador((Pessoa) pnlPrestador.getCurrentObject());

        vo.setDadosComExterior(pnlDadosComercioExterior.getDados());
        vo.setDadosCompraGov(pnlDadosCompraGoverno.getDados());
        vo.setDadosEvento(pnlDadosEventos.getDados());
        vo.setDadosNFSeNacional(pnlDadosNFSeNacional.getDados());
        vo.setDadosObra(pnlDadosObra.getDados());
        vo.setDadosPedidoCompra(pnlDadosPedidoCompra.getDados());
        vo.setDadosSubstituicao(pnlDadosSubstituicao.getDados());
        vo.setChavesNFSeReferenciadas(tblChavesReferencias.getObjects());
        // Referenced NFSe keys are pointed at this Rps so they are saved as its children.
        vo.getChavesNFSeReferenciadas().forEach(i -> i.setRps(vo));

        vo.setDataCompetenciaRps(txtDataCompetenciaRps.getCurrentDate());

        vo.setItemPedidoRps(tblPedidoOrigem.getObjects());

        // From here on currentObject is the object just built, whatever had been loaded before.
        currentObject = vo;
    }

    /**
     * Turns the orders table into PedidoRps links. Status 2 empties both the table and the result.
     * Otherwise each Pedido row becomes a new link pointing at rps, and an empty or null table
     * gives an empty list.
     */
    private List<PedidoRps> getPedidos(Rps rps) {
        if (ToolMethods.isEquals(rps.getStatus(), (short) 2)) {
            tblPedidos.clear();
            return new ArrayList<PedidoRps>();
        } else if (tblPedidos.getObjects() != null && !tblPedidos.getObjects().isEmpty()) {
            List<PedidoRps> pedidos = new ArrayList<PedidoRps>();
            for (Object p : tblPedidos.getObjects()) {
                PedidoRps vo = new PedidoRps();
                vo.setPedido((Pedido) p);
                vo.setRps(rps);
                pedidos.add(vo);
            }
            return pedidos;
        }
        return new ArrayList<PedidoRps>();
    }

    /**
     * Always builds a new NFe-origin object from the fields, even if they are all empty, and links
     * it both ways with r. refinaAll strips the mask's spacing from the key before storing it.
     */
    private RpsTransporteNFe getRPSNFe(Rps r) {
        RpsTransporteNFe vo = new RpsTransporteNFe();
        vo.setIdentificador(txtIdentificadorNfeOrigem.getLong());
        vo.setChaveNFe(ClearUtil.refinaAll(txtChave.getText()));
        vo.setValorDocumento(txtValorNF.getDouble());
        vo.setSerie(txtSerieNFe.getInteger());
        vo.setDataEmissao(txtDataEmissaoNfe.getCurrentDate());
        vo.setNrNota(txtNrNotaNfe.getInteger());
        vo.setRps(r);
        r.setRpsTransporteNfe(vo);
        return vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getRpsDAO();
    }

    @Override
    public void getFirstFocus() {
        // When the screen opens for typing, focus starts in the payment condition combo.
        cmbCondicoesPagamento.requestFocus();
    }

    /**
     * This frame is the focus listener of the rate, discount, deduction, total and taker-id
     * fields. Because focusLost calls calcularValores, leaving any of them recalculates taxes.
     * Buttons registered here go to the shared actionPerformed dispatcher.
     */
    private void initEvents() {
        btnPesquisarCliente.addActionListener(this);
        txtAliquotaCSLL.addFocusListener(this);
        txtAliquotaCofins.addFocusListener(this);
        txtAliquotaISS.addFocusListener(this);
        txtAliquotaInss.addFocusListener(this);
        txtAliquotaIr.addFocusListener(this);
        txtAliquotaOutrasRet.addFocusListener(this);
        txtAliquotaPis.addFocusListener(this);
        txtIdCliente.addFocusListener(this);
        txtDescCond.addFocusListener(this);
        cmbModeloFiscal.addActionListener(this);
        txtPercDescIncond.addFocusListener(this);
        txtVlrDeducao.addFocusListener(this);
        txtValorTotal.addFocusListener(this);
        btnIrPara.addActionListener(this);
        btnIrPara.setDontController();
    }

    /**
     * Resets every private entity field, so no state from the previous record leaks into a new
     * one. A field added to the class needs a reset here as well.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        conjuntoTransportador = null;
        relacionamentoPessoa = null;
        // The registration date and company name are prefilled because both are read-only on
        // screen.
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        setUnidadeFatTomPrestRPS(null);
        loteRps = null;
        loteContabil = null;
        naturezaOperacaoRPS = null;
        txtVlrOutrasRet.setEnabled(false);
        incidenciaPisCofins = null;
        grupoApuracao = null;
        // The CBS/IBS panel's selective-tax section is hidden on every clear, matching the setup
        // in initFields.
        pnlCbsIbsPanelFrame.setVisiblePnlImpostoSeletivo(false);
    }

    /**
     * Public helper that empties only the RPS number and status fields.
     */
    public void limparCampos() {
        txtNumeroRps.clear();
        txtStatusNota.clear();
    }

    /**
     * Saves the current Rps in a fixed order. Titles are created or validated first, taxes are
     * recomputed, and the observation is rebuilt and copied in. The installments are checked
     * against the recomputed liquid value before the NFSE service's salvarIntegrarRPS returns the
     * stored object. Every failure, including the installment check, becomes an ExceptionService
     * with the original message.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            Rps r = ((Rps) currentObject);
            criarTitulos();
            CalculosImpFiscaisRPS.calcularImpFiscaisRPS(r);
            buildObs();
            r.setObsDinamica(pnlOBSDinamica.getObservacao());
            r.setObservacao(pnlOBSDinamica.getObservacaoTXT());
            // This check runs after the recalculation, so installments are compared with the
            // liquid value that is actually being saved.
            if (!validarParcelas((Rps) currentObject)) {
                throw new ExceptionService("As provisões de vencimento não fecham com valor da nota.");
            }
            currentObject = ServiceFactory.getServiceNFSE().execute(CoreRequestContext.newInstance().setAttribute("vo", currentObject), "salvarIntegrarRPS");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /**
     * Shared dispatcher for buttons registered with this frame. Each source maps to one action. A
     * source without a branch does nothing.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        if (e.getSource().equals(btnPesquisarCliente)) {
            findTomadorPrestador(null);
        } else if (e.getSource().equals(btnIrPara)) {
            irParaLoteFat();
        } else if (e.getSource().equals(btnAdicionarItemServico)) {
            adicionarItemServico();
        } else if (e.getSource().equals(btnRemoverItemServico)) {
            removerItemServico();
        } else if (e.getSource().equals(btnNovoLancGer)) {
            btnNovoLancGerActionPerformed();
        } else if (e.getSource().equals(btnRemoverLanc)) {
            // Gerencial entries removed here are deleted from the table's model. The change
            // reaches the title's list only if the model works on that list directly.
            tblLancamentoCtbGerencial.deleteSelectedRowsFromStandardTableModel(true);
        }
    }

    /**
     * Opens the lot screen with this RPS's lot. Afterwards the frame clears its screen, current
     * object and list. With no selection, or no lot, it shows a message and returns without
     * navigating.
     */
    private void irParaLoteFat() {
        Rps r = (Rps) currentObject;
        if (r == null) {
            DialogsHelper.showInfo("Primeiro selecione um RPS!");
            return;
        }
        if (r.getLoteRps() == null) {
            DialogsHelper.showInfo("o RPS deve estar vinculada a um Lote de Recibo Provisório de Serviço (RPS)!");
            return;
        }
        MenuDispatcher.gotToResource(LinkClass.newInstance(LoteRpsFrame.class).setCurrentObject(r.getLoteRps()));
        clearScreen();
        currentObject = null;
        setList(new ArrayList<Rps>());
    }

    /**
     * Loads the taker's billing unit. A null id opens a finder over active units of active takers.
     * A positive id loads the taker by key with the same active filters. Zero or negative ids do
     * nothing. On success it fills email, taker fields and the model list.
     */
    private void findTomadorPrestador(Long id) {
        if ((id == null) || (id > 0)) {
            try {
                if (id != null) {
                    DAOTomadorPrestadorRps daoTomadorPrestadorRps = DAOFactory.getInstance().getDAOTomadorPrestadorRps();
                    TomadorPrestadorRps t = (TomadorPrestadorRps) Service.simpleFindByPrimaryKey(daoTomadorPrestadorRps, id, null, Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)), new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))));
                    if (t != null) {
                        // A taker with exactly one unit is used directly. Any other count,
                        // including zero, opens a dialog listing the units, and cancelling it
                        // leaves the unit null.
                        if (t.getUnidadesFat().size() == 1) {
                            setUnidadeFatTomPrestRPS(t.getUnidadesFat().get(0));
                        } else {
                            setUnidadeFatTomPrestRPS((UnidadeFatTomPrestRPS) DialogsHelper.showInputDialog("Selecione uma unidade de faturamento", "Selecione uma unidade de faturamento", t.getUnidadesFat().toArray()));
                        }
                    }
                } else {
                    DAOUnidadeFatTomPrestRPS daoUnidadeFatTomPrestRPS = DAOFactory.getInstance().getDAOUnidadeFatTomPrestRPS();
                    setUnidadeFatTomPrestRPS((UnidadeFatTomPrestRPS) FinderFrame.findOne(daoUnidadeFatTomPrestRPS, Arrays.asList(new BaseFilter("tomadorPrestadorRPS.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)), new BaseFilter("tomadorPrestadorRPS.pessoa.ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value)))));
                }
                // A null unit shows "Cliente não encontrado" and clears the taker fields.
                if (getUnidadeFatTomPrestRPS() == null) {
                    DialogsHelper.showError("Cliente não encontrado");
                    clearCliente();
                } else {
                    txtEmail.setText(getEmailAtivo(getUnidadeFatTomPrestRPS()));
                    clienteToScreen();
                    popularComboModeloFiscal((ServicoRPS) pnlServicoRPS.getCurrentObject());
                }
                // The chart of accounts is refreshed after the lookup, but setPlanoContas returns
                // early if either the model or the unit is null.
                setPlanoContas(getModeloRps(), getUnidadeFatTomPrestRPS());
            } catch (ExceptionService ex) {
                RpsFrame.logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao Buscar cliente");
                clearCliente();
            }
        }
    }

    private void clearCliente() {
        txtIdCliente.clear();
        TxtNomeCliente.clear();
    }

    /**
     * Taker id and name come from the unit's tomador. A null unit clears both fields.
     */
    private void clienteToScreen() {
        if (getUnidadeFatTomPrestRPS() != null) {
            txtIdCliente.setLong(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getIdentificador());
            TxtNomeCliente.setText(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome());
        } else {
            clearCliente();
        }
    }

    /**
     * Prepares the combos before the frame is used and blocks it with FrameDependenceException
     * when a required catalog is empty. Transport companies need active operation types, and
     * everyone needs payment conditions. The message links to the screen where the missing records
     * are registered.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        List objects = null;
        pnlDadosComercioExterior.afterShow();
        pnlDadosCompraGoverno.afterShow();
        pnlDadosEventos.afterShow();
        pnlDadosNFSeNacional.afterShow();
        pnlDadosObra.afterShow();
        pnlDadosPedidoCompra.afterShow();
        pnlDadosSubstituicao.afterShow();
        // Only companies whose type code is 5 get the operation-type combo. For others, initFields
        // hides it.
        if (isTransportadora()) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOTipoOperacao().getVOClass());
                b.and().equal("empresas.identificador", StaticObjects.getLogedEmpresa().getIdentificador());
                b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                objects = Service.executeSearch(b);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Tipo de Operação de Frete." + ex.getMessage());
            }
            if ((objects == null) || objects.isEmpty()) {
                throw new FrameDependenceException(
                        new LinkClass(TipoOperacaoFrame.class).setTexto("Primeiro, cadastre os Tipos de Operação."));
            }
            initializeObject(BaseDAO.GENERIC_DAO, objects, 1);
            DefaultComboBoxModel model = new DefaultComboBoxModel(objects.toArray());
            cmbTipoOperacao.setModel(model);
        }
        // The objects variable is reused for each catalog. When a lookup below fails, the next
        // combo receives whatever list the variable still holds.
        objects = Context.get(ServiceMeioPagamentoImpl.class).getAllAtivos();
        cmbMeioPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAORegimeEspecialTributacaoRPS());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao buscar os regimes especiais de tributação.");
        }
        cmbRegimeEspecialTrib.setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            objects = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfTipoServico());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        cmbTipoServico.setModel(new DefaultComboBoxModel(objects.toArray()));


        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOCondicoesPagamento(), "nome");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao buscar as Condições de Pagamento." + ex.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(
                    new LinkClass(CondicoesPagamentoFrame.class).setTexto("Primeiro, cadastre as condições de pagamento de saída."));
        }
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));
        // Clearing after setModel leaves no condition preselected, so the user or newAction must
        // choose one.
        cmbCondicoesPagamento.clear();

        // The natureza BC combo is replaced only when the query returns rows. A query failure
        // blocks the frame.
        try {
            List dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getNaturezaBCCreditoDAO());
            if ((dados != null) && (!dados.isEmpty())) {
                cmbNaturezaBCCredito.setModel(new DefaultComboBoxModel(dados.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Base de Calculo de Credito.");
        }

        // Enum-backed combos. Consumidor final offers only the yes and no values returned by
        // valuesSimNao.
        this.cmbExibilidadeIss.setModel(new DefaultComboBoxModel(EnumConstRpsExigibilidadeIss.values()));
        this.cmbIndicadorOperacao.setModel(new DefaultComboBoxModel(getBean(ServiceIndicadorOperacaoServicoImpl.class).findAll().toArray()));
        this.cmbFinalidadeEmissao.setModel(new DefaultComboBoxModel(EnumConstFinalidadeEmissaoNFSeNac.values()));
        this.cmbConsumidorFinal.setModel(new DefaultComboBoxModel(EnumConstConsumidorFinal.valuesSimNao()));

    }

    /**
     * Copies the selected model's rates into the rate fields, sets the ISS-retained radio by the
     * taker-first priority and seeds one service item from the chosen service when the item table
     * is empty. Without a model nothing happens. Any exception is logged and shown.
     */
    private void processarAliquotas() {
        ModeloRPS modelo = this.getModeloRps();
        if (modelo != null) {
            try {
                txtAliquotaCSLL.setDouble(modelo.getAliquotaCSLL());
                txtAliquotaCofins.setDouble(modelo.getAliquotaCofins());
                txtAliquotaISS.setDouble(modelo.getAliquotaISS());
                txtAliquotaInss.setDouble(modelo.getAliquotaINSS());
                txtAliquotaIr.setDouble(modelo.getAliquotaIRRF());
                txtAliquotaOutrasRet.setDouble(modelo.getAliquotaOutros());
                txtAliquotaPis.setDouble(modelo.getAliquotaPis());

                if ((modelo.getTipoIss().equals((short) 0)
                        || modelo.getTipoIss().equals((short) 1))
                        && (modelo.getTipoAliquotaISS() != null && modelo.getTipoAliquotaISS() == 1)) {
                    txtAliquotaISS.setDouble(modelo.getAliquotaISS());
                }

                // ISS retention: the tomador/prestador setting wins over the model's
                if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 1)) {
                    rdbIssRetido.setSelected(true);
                } else if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 0)) {
                    rdbIssNaoRetido.setSelected(true);
                } else if (modelo.getTipoIss().shortValue() == 1) {
                    rdbIssRetido.setSelected(true);
                } else {
                    rdbIssNaoRetido.setSelected(true);
                }

                // The default item is added only while the items table is empty, so switching
                // models never adds the item twice.
                ServicoRPS servico = (ServicoRPS) pnlServicoRPS.getCurrentObject();
                if (tblItensServicos.getObjects().isEmpty() && servico != null && servico.getItemServicoRPS() != null) {
                    tblItensServicos.addRow(CoreUtilityFactory.getUtilityRpsNFSe().buildItem(servico.getItemServicoRPS()));
                }
            } catch (Exception ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getMessage());
            }
        }
    }

    /**
     * Seeds a new record with defaults. Dates are set to now, status to RPS_NORMAL, condition,
     * nature, type and rounding mode come from the NFSe billing options, the city from the company
     * address, and situation code "00" is used. Rates are disabled until a model enables them. The
     * default service item, consumidor final Sim and finalidade REGULAR are added as well.
     */
    @Override
    public void newAction() {

        txtDataEmissao.setCurrentDate(new Date());
        txtDataCompetenciaRps.setCurrentDate(new Date());
        txtHoraEmissao.setCurrentDate(new Date());
        this.txtDataExecucaoServico.setCurrentDate(new Date());
        txtStatusNota.setInteger((int) EnumConstStatusRPS.RPS_NORMAL.getValue());

        cmbCondicoesPagamento.setSelectedItem(StaticObjects.getOpcoesFaturamentoNFSE().getCondicoesPagamento());
        this.naturezaOperacaoRPS = StaticObjects.getOpcoesFaturamentoNFSE().getNaturezaOperacaoRPS();
        naturezaOPRPSToScreen();

        this.setTipoRPS(StaticObjects.getOpcoesFaturamentoNFSE().getTipoRPS());
        tipoRPSToScreen();

        pnlCidade.setAndShowCurrentObject(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade());
        showModoArredondamento(StaticObjects.getOpcoesFaturamentoNFSE().getModoArredondamento());
        desabilitarAliquotas();
        pnlSituacaoDocumento.setCurrentObject(getSituacaoDocumento("00"));
        pnlSituacaoDocumento.currentObjectToScreen();
        addItemServicoPadrao();
        pnlDadosNFSeNacional.newAction();
        this.cmbConsumidorFinal.setSelectedItem(EnumConstConsumidorFinal.CONSUMIDOR_FINAL_SIM);
        this.cmbFinalidadeEmissao.setSelectedItem(EnumConstFinalidadeEmissaoNFSeNac.REGULAR);
    }

    /**
     * Every field registered in initEvents recalculates on focus loss. Only the taker-id field
     * also triggers a lookup, and only for a positive id, so clearing that field or typing zero
     * leaves the current taker.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtIdCliente)) {
            if ((txtIdCliente.getLong() != null) && (txtIdCliente.getLong() > 0L)) {
                findTomadorPrestador(txtIdCliente.getLong());
            }
        }

        calcularValores();

    }

    /**
     * Starting point for a new record: every rate field disabled. habilitarAliquotas later
     * re-enables the ones the model marks as editable.
     */
    private void desabilitarAliquotas() {
        txtAliquotaCSLL.setEnabled(false);
        txtAliquotaCofins.setEnabled(false);
        txtAliquotaISS.setEnabled(false);
        txtAliquotaIr.setEnabled(false);
        txtAliquotaOutrasRet.setEnabled(false);
        txtAliquotaPis.setEnabled(false);
        txtAliquotaInss.setEnabled(false);
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * Only warns before editing. A cancelled status (2), a linked fatura, an aggregated payment or
     * a rental assessment each show their own message, but editing proceeds in all cases.
     */
    @Override
    public void editAction() throws ExceptionService {
        Rps vo = (Rps) this.currentObject;
        // Unboxing getStatus assumes a loaded record always has a status.
        if (vo.getStatus() == 2) {
            DialogsHelper.showInfo("RPS cancelado. Altere sob sua responsabilidade!");
        }
        if (vo.getFaturaCte() != null) {
            DialogsHelper.showInfo("RPS vinculado a uma fatura. Altere sob sua responsabilidade!");
        }
        if (vo.getRpsPagtoTranspAgregado() != null) {
            DialogsHelper.showInfo("RPS vinculado a um Pagamento Agregado. Altere sob sua responsabilidade!");
        }
        if ((vo.getApuracaoContratoLocacao() != null) || (vo.getGrupoApuracaoLocacao() != null)) {
            DialogsHelper.showInfo("RPS vinculado a uma Apuracao Contrato. Altere sob sua responsabilidade!");
        }
    }

    /**
     * Puts the CBS/IBS panel into its edit mode before the base frame enables editing.
     */
    @Override
    public void beforeEdit() {
        pnlCbsIbsPanelFrame.editAction();
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave((Rps) this.currentObject);
    }

    /**
     * Validation goes through the ValidRps bean via the base class's isValidBefore, which is what
     * blocks saving or title preview on invalid data.
     */
    public boolean isValidBeforeSave(Rps vo) {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidRps.class));
    }

    /**
     * One link to the lot screen, id 0, labelled "Emitir RPS".
     */
    @Override
    public List getLinks() {
        List aux = new ArrayList();
        aux.add(LinkClass.newInstance(LoteRpsFrame.class).setTextoLink("Emitir RPS").setIdLink(0).setState(2));
        return aux;
    }

    /**
     * Called when the lot link runs. The current RPS is added to the target LoteRpsFrame only if
     * the helper judges it fit for NFSe emission under the billing options. An unfit RPS or no
     * selection shows an error.
     */
    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (currentObject != null) {
            Rps rps = (Rps) this.currentObject;
            OpcoesFaturamentoNFSe opcoesFatNFSe = StaticObjects.getOpcoesFaturamentoNFSE();
            Boolean rpsValido = helperRps.build(rps).rpsAptoParaEmissaoNFSe(opcoesFatNFSe);
            if (rpsValido) {
                List nota = new ArrayList();
                // Only link id 0 is handled, and comp is cast to LoteRpsFrame for it.
                if (linkClass.getIdLink() == 0) {
                    nota.add(rps);
                    ((LoteRpsFrame) comp).setRps(nota);
                    ((LoteRpsFrame) comp).createRpsLote(nota);
                }
            } else {
                DialogsHelper.showError("Alguns RPS não foram adicionados, porque podem estar cancelados/faturados ou já foram enviados para faturamento. Consulte a situação do RPS!");
            }
        } else {
            DialogsHelper.showError("Primeiro, Selecione uma Nota de Serviço.");
            LinkClass.newInstance(RpsFrame.class).setTextoLink("Emitir Nota Fiscal").setIdLink(0).setState(2);
        }
    }

    /**
     * Central recalculation loop. The base total must be rebuilt before screenToCurrentObject so
     * the new Rps carries it. After the taxes are computed on that object, it is written back to
     * the screen and the observation is rebuilt. A failure in any step shows one generic
     * tax-calculation error.
     */
    private void calcularValores() {
        try {
            calcularValorBasePreRps();
            screenToCurrentObject();
            CalculosImpFiscaisRPS.calcularImpFiscaisRPS((Rps) currentObject);
            currentObjectToScreen();
            buildObs();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao calcular os impostos.");
        }
    }

    /**
     * Skipped while getCurrentState() is 1. Otherwise a condition whose condMutante is 1 enables
     * the parcels field, any other condition disables it, and the condition's payment method is
     * proposed only when none is chosen yet.
     */
    private void cmbCondicoesPagamentoItemStateChanged() {
        if (getCurrentState() != 1) {
            CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            if ((cond != null) && (cond.getCondMutante() != null) && (cond.getCondMutante() == 1)) {
                enableDisableCondMutante(true, cond);
            } else {
                enableDisableCondMutante(false, cond);
            }

            if ((cmbMeioPagamento.getSelectedItem() == null) && (cond != null)) {
                cmbMeioPagamento.setSelectedItem(cond.getMeioPagamento());
            }
        }
    }

    /**
     * Sets the parcels field enabled or disabled together with its label. A condition with
     * mutanteFixa 1 then forces the field off and fills it with the fixed parcels, for example
     * "30;60;90;". Any other case clears the text.
     */
    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == 1)) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

    /**
     * Rebuilds the title preview. It refuses when any listed title is advanced (antecipado 1).
     * Otherwise it clears the table, rebuilds the Rps from the screen, validates it and creates
     * titles with the financial, rental and accounting options. An empty result shows a zero-value
     * message.
     */
    private void btnGerarPrevTitulosActionPerformed() {
        if (tblTitulos.getObjects() != null) {
            for (Object o : tblTitulos.getObjects()) {
                Titulo t = (Titulo) o;
                if (t.getAntecipado() != null) {
                    if (t.getAntecipado() == (short) 1) {
                        DialogsHelper.showInfo("Não é possível recalcular os títulos,"
                                + " uma vez que existe título antecipado.\nSe os outros títulos não foram baixados"
                                + " ou utilizados em algum borderô, altere-os manualmente.");
                        return;
                    }
                }
            }
        }

        tblTitulos.clearTable();
        // The table is cleared before the rebuild, so the new Rps carries no titles and the
        // utility creates them fresh.
        screenToCurrentObject();

        if (isValidBeforeSave()) {

            try {
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos((Rps) currentObject,
                        StaticObjects.getOpcaoFinanceira(), null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());
                if (titulos.isEmpty()) {
                    DialogsHelper.showError(
                            "Os títulos não puderam ser criados, pois o valor total que gera financeiro da nota é zero.");
                }
                tblTitulos.addRows(titulos, false);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Used during save. RPS tied to a rental assessment or group are left untouched. Existing
     * titles must match the liquid value within 0.01 and pass validarTitulos. Without titles, new
     * ones are created. The final titles then get representative commission data, using the
     * commission base percentage from the NFSe options.
     */
    public void criarTitulos() throws ExceptionService {
        Rps vo = (Rps) currentObject;
        if ((vo != null) && ((vo.getGrupoApuracaoLocacao() != null) || (vo.getApuracaoContratoLocacao() != null))) {
            return;
        }
        // Titles that were typed or generated earlier must still close with the invoice. A gap
        // over 0.01 stops the save.
        if (vo.getTitulos() != null && vo.getTitulos().size() > 0 && !validarParcelas(vo)) {
            throw new ExceptionService("O valor da nota não fecha com o valor do título.");
        }

        if (vo.getTitulos() != null && !vo.getTitulos().isEmpty()){
            validarTitulos(vo);
        } else {
            try {
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(),
                        null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());
                vo.setTitulos(titulos);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService(ex.getMessage());
            }
        }

        // Commission rows are rebuilt on every save from the current representatives and titles.
        if ((vo.getTitulos() != null) && (!vo.getTitulos().isEmpty())) {
            Double percBCComissaoRep = StaticObjects.getOpcoesFaturamentoNFSE().getPercBCComissaoRepresentante();
            vo.setTitulos(AuxTitulos.buildTitulos(vo.getRepresentantes(), vo.getTitulos(), percBCComissaoRep));
        }
    }

    /**
     * Checks that installments add up to the liquid value. Both sides are rounded to 2 places.
     * Example: liquid 1000.00 with titles 500 and 499.98 gives a gap of 0.02, over 0.01, so the
     * check fails. The comparison applies only when gerarFinanceiro is 1. A cancelled status (2)
     * empties the titles and passes.
     */
    private boolean validarParcelas(Rps vo) {
        double total = 0;
        if (!vo.getStatus().equals((short) 2)) {
            double vlrLiquido = ContatoFormatUtil.arrredondarNumero(vo.getValorLiquidoNfse(), 2);
            for (Titulo p : vo.getTitulos()) {
                total += p.getValor();
            }
            if (vo.getGerarFinanceiro() == 1) {
                if (Math.abs(ContatoFormatUtil.arrredondarNumero((vlrLiquido - total), 2)) > 0.01) {
                    return false;
                }
            }
        } else {
            vo.getTitulos().clear();
            vo.setTitulos(new ArrayList<>());
        }

        return true;
    }

    /**
     * Points every title in the table at the given Rps, then returns the table's list itself.
     */
    private List getTitulos(Rps rps) {
        for (Object t : tblTitulos.getObjects()) {
            ((Titulo) t).setRps(rps);
        }
        return tblTitulos.getObjects();
    }

    /**
     * Applies the selected model to the screen. It sets the entry or exit radio, type, nature,
     * incidence, series, rates, PIS/COFINS forms, the other-retentions toggle, the accounts, the
     * financial flag, the Reinf service type, an optional suggested city, and finally which rates
     * are editable. A null model changes nothing.
     */
    private void cmbModeloFiscalItemStateChanged() {
        ModeloRPS m = getModeloRps();
        if (m != null) {
            //Entrada/Saida
            if (m.getEntradaSaida() == EnumConstEntSaida.ENTRADA.getValue()) {
                rdbEntrada.setSelected(true);
            } else {
                rdbSaida.setSelected(true);
            }
            setTipoRPS(m.getTipoRps());
            tipoRPSToScreen();
            naturezaOperacaoRPS = m.getNaturezaOperacaoRps();
            naturezaOPRPSToScreen();
            incidenciaPisCofins = m.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            txtSerieRPS.setText(m.getSerie());
            // Rates are loaded before habilitarAliquotas runs at the end, so fields the model lets
            // the user edit start from the model's values.
            processarAliquotas();

            //PIS
            if ((m.getTipoPis() != null) && (m.getTipoPis() == EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue())) {
                rdbPisST.setSelected(true);
            } else if ((m.getTipoPis() != null) && (m.getTipoPis() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue())) {
                rdbPisNormal.setSelected(true);
            } else {
                rdbNaoCalcularPis.setSelected(true);
            }

            //Cofins
            if ((m.getTipoCofins() != null) && (m.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue())) {
                rdbCofinsST.setSelected(true);
            } else if ((m.getTipoCofins() != null) && (m.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue())) {
                rdbCofinsNormal.setSelected(true);
            } else {
                rdbNaoCalcularCofins.setSelected(true);
            }

            // Other retentions are editable only for models whose tipoOutros is
            // TIPO_OUTROS_HABILITAR. Any other model disables the field again.
            if (m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue())) {
                txtVlrOutrasRet.setEnabled(true);
            } else {
                txtVlrOutrasRet.setEnabled(false);
            }

            setPlanoContas(m, getUnidadeFatTomPrestRPS());
            setFinanceiro(m);

            // The Reinf service type is replaced only when the model defines one. Otherwise the
            // current selection stays.
            if (m.getReinfTipoServico() != null) {
                cmbTipoServico.setSelectedItem(m.getReinfTipoServico());
            }

            //Sugere cidade se configurado
            if ((StaticObjects.getOpcoesFaturamentoNFSE().getSugCidadePrestServModRPS() != null)
                    && (StaticObjects.getOpcoesFaturamentoNFSE().getSugCidadePrestServModRPS() == 1)
                    && (m.getModeloRpsCidade().size() > 0)) {
                //Pega a cidade do primeiro 
                pnlCidade.setCurrentObject(((ModeloRpsCidade) m.getModeloRpsCidade().get(0)).getCidade());
                pnlCidade.currentObjectToScreen();
            }

            habilitarAliquotas();
        }
    }

    /**
     * Needs both a model and a billing unit, and returns silently without either. It shows the
     * taker's category and classification, then asks CompLancamentosRpsNFSe for the debit and
     * credit accounts of this model, company and unit. A lookup failure shows an error and leaves
     * the account panels as they were.
     */
    private void setPlanoContas(ModeloRPS m, UnidadeFatTomPrestRPS u) {
        if ((u == null) || (m == null)) {
            return;
        }
        pnlCategoriaPessoa.setAndShowCurrentObject(
                u.getTomadorPrestadorRPS().getCategoriaPessoa());
        pnlClassificacaoPessoa.setAndShowCurrentObject(
                u.getTomadorPrestadorRPS().getClassificacaoPessoa());

        try {
            CompLancamentosRpsNFSe.DadosContas dados = getBean(CompLancamentosRpsNFSe.class)
                    .getPlanoContas(m, StaticObjects.getLogedEmpresa(), getUnidadeFatTomPrestRPS());
            pnlPlanoContaDebito.setAndShowCurrentObject(dados.getPlanoContaDeb());
            pnlPlanoContaCredito.setAndShowCurrentObject(dados.getPlanoContaCred());
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }

    /**
     * Installs the titles model and the representatives sub-table. Editing a title copies its new
     * value into its first gerencial entry: a title changed to 250 sets that entry to 250.
     * Selecting a title loads its representatives, with the first one selected, and its gerencial
     * entries.
     */
    private void initTableTitulos() {
        tblTitulos.setModel(new TituloGeradoTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                Titulo t = (Titulo) getObject(row);
                if (t != null && t.getLancCtbGerencial() != null) {
                    if (!t.getLancCtbGerencial().isEmpty()) {
                        ((LancamentoCtbGerencial) t.getLancCtbGerencial().get(0)).setValor(t.getValor());
                    }
                }
            }
        });
        tblTitulos.setColumnModel(new TituloGeradoColumnModel(true));
        tblTitulos.setReadWrite();
        tblTitulos.setDontController();

        tblTituloRepresentante.setModel(new TituloRepresentantesTableModel(new ArrayList<>()));
        tblTituloRepresentante.setColumnModel(new TituloRepresentantesColumnModel());

        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {

                Titulo titulo = (Titulo) tblTitulos.getSelectedObject();

                if (titulo != null) {
                    tblTituloRepresentante.addRowsWithoutValidation(titulo.getRepresentantes(), false);
                    if (!tblTituloRepresentante.getObjects().isEmpty()) {
                        tblTituloRepresentante.setSelectRows(0, 0);
                    }

                    tblLancamentoCtbGerencial.addRows(titulo.getLancCtbGerencial(), false);
                }
            }
        });
    }

    /**
     * Shows the nature's text or clears the field. The null assignment in the else branch leaves
     * the field as it already was.
     */
    private void naturezaOPRPSToScreen() {

        if (naturezaOperacaoRPS != null) {
            txtNaturezaOperacaoRPS.setText(naturezaOperacaoRPS.toString());
        } else {
            naturezaOperacaoRPS = null;
            txtNaturezaOperacaoRPS.clear();
        }
    }

    /**
     * Shows the RPS type's text or clears the field.
     */
    private void tipoRPSToScreen() {
        if (getTipoRPS() != null) {
            txtTipoRPS.setText(getTipoRPS().toString());
        } else {
            setTipoRPS(null);
            txtTipoRPS.clear();
        }
    }

    /**
     * Replaces the placeholder models with domain models. It wires the pre-RPS totals listener and
     * the representative and order tables with finder buttons and duplicate checks. Item edits
     * trigger recalculation.
     */
    private void initTable() {

        tblChavesReferencias.setModel(new ChavesNFSeRefTableModel(null));
        tblChavesReferencias.setColumnModel(new ChavesNFSeRefColumnModel());

        tblLancamentos.setModel(new LancamentoTableModel(null));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());

        tblPreRps.setModel(new PreRpsTableModel(new ArrayList<>()));
        tblPreRps.setColumnModel(new PreRpsColumnModel());
        tblPreRps.setReadWrite();
        // Each selection change sums the freight of the selected rows and of all rows. Example:
        // rows of 100, 50 and 30 with 100 and 30 selected give 130 selected and 50 not selected.
        tblPreRps.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                double vlrTotal = 0d;
                double vlrSelecionados = 0d;
                for (Object o : tblPreRps.getSelectedObjects()) {
                    PreRpsTransporte c = (PreRpsTransporte) o;
                    vlrSelecionados += c.getValorFrete();
                }

                for (Object o : tblPreRps.getObjects()) {
                    PreRpsTransporte c = (PreRpsTransporte) o;
                    vlrTotal += c.getValorFrete();
                }

                txtTotalNaoSelecionadosCte.setDouble(vlrTotal - vlrSelecionados);
                txtTotalSelecionadosCte.setDouble(vlrSelecionados);

            }
        });

        // The representatives finder lists only active representatives. Duplicates are rejected,
        // and added rows first pass through transformObject to become commission entries.
        tblRepresentantes.setModel(new RepresentanteContratoTableModel(new ArrayList<>()));
        tblRepresentantes.setColumnModel(new RepresentanteContratoColumnModel(true));
        tblRepresentantes.setCoreBaseDAO(DAOFactory.getInstance().getDAORepresentante(),
                Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));
        tblRepresentantes.addInsertButton(btnProcurarRepresentante);
        tblRepresentantes.addRemoveButton(btnRemoveRepresentante);
        tblRepresentantes.setCheckDuplicateObjects(true);
        tblRepresentantes.setReadWrite();
        tblRepresentantes.setTableObjectTransformer(this);

        // Orders are picked with the table's own finder button and duplicate check, and saved as
        // PedidoRps links by getPedidos.
        tblPedidos.setModel(new PedidoRpsTableModel(new ArrayList<>()));
        tblPedidos.setColumnModel(new PedidoRpsColumnModel());
        tblPedidos.setCoreBaseDAO(DAOFactory.getInstance().getDAOPedido());
        tblPedidos.addInsertButton(btnProcurarPedido);
        tblPedidos.addRemoveButton(btnRemovePedido);
        tblPedidos.setCheckDuplicateObjects(true);
        tblPedidos.setReadWrite();

        // Every item cell edit recalculates the whole RPS, so totals and taxes follow each change
        // at once.
        tblItensServicos.setModel(new ItemServicoRPSRPSTableModel(new ArrayList<>()) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                calcularValores();
            }
        });
        tblItensServicos.setColumnModel(new ItemServicoRPSRPSColumnModel());
        tblItensServicos.setReadWrite();
        btnAdicionar.addActionListener(this);
        btnRemoverItemServico.addActionListener(this);

        tblPedidoOrigem.setModel(new RpsPedidoOrigemTableModel(new ArrayList<>()));
        tblPedidoOrigem.setColumnModel(new RpsPedidoOrigemColumnModel());
        tblPedidoOrigem.setReadWrite();
    }

    /**
     * One-time widget setup. It sets read-only and computed fields, base DAOs for the search
     * panels, the cancel-reason visibility link, the hidden transport-only controls, listener
     * registration and the frame size. Rate fields start read-only here, and habilitarAliquotas
     * decides which ones can be edited later.
     */
    private void initFields() {
        pnlContainerImpostos.setReadOnly();

        rdbIssNaoRetido.setReadOnly();
        rdbIssRetido.setReadOnly();

        txtParcelas.setColumns(100);
        txtSerieRPS.setColuns(3);

        txtNaturezaOperacaoRPS.setReadOnly();
        txtTipoRPS.setReadOnly();

        rdbEntrada.setReadOnly();
        rdbSaida.setReadOnly();

        btnConsultarRPS.setDontController();

        txtIdFaturaCTe.setReadOnly();
        txtIdPagtoTranspAgregado.setReadOnly();

        // The reason label and field appear only while the cancel box is checked.
        chcCancelarRPS.addComponentToControlVisibility(lblMotivoCancelamento);
        chcCancelarRPS.addComponentToControlVisibility(txtMotivoCancelamento);

        // The operation-type combo is visible only for transport companies, matching the catalog
        // load in afterShow.
        if (!isTransportadora()) {
            lblTipoOperacao.setVisible(false);
            cmbTipoOperacao.setVisible(false);
        }

        txtNumeroRps.setReadOnly();
        txtCNAE.setReadOnly();
        txtTotalNaoSelecionadosCte.setReadOnly();

        txtCodigoTributacaoMunicipal.setReadOnly();
        txtCodigoTributacaoNacional.setReadOnly();

        txtTotalSelecionadosCte.setReadOnly();
        txtIncidenciaPISCOFINS.setReadOnly();

        pnlClassificacaoPessoa.setBaseDAO(DAOFactory.getInstance().getClassificacaoClientesDAO());
        pnlClassificacaoPessoa.setReadOnly();

        pnlCategoriaPessoa.setBaseDAO(DAOFactory.getInstance().getCategoriaPessoaDAO());
        pnlCategoriaPessoa.setReadOnly();

        pnlServicoRPS.setBaseDAO(CoreDAOFactory.getInstance().getDAOServicoRPS());

        pnlRelacionamentoPessoa.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());

        pnlSituacaoDocumento.setBaseDAO(DAOFactory.getInstance().getDAOSituacaoDocumento());
        pnlSituacaoDocumento.setReadOnly();

        pnlApuracaoLocacaoContrato.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracaoLocacaoContrato());
        pnlApuracaoLocacaoContrato.putClientProperty("ACCESS", 0);

        // Choosing a service in this panel reaches objectFindChanged and fills the
        // service-dependent fields.
        pnlServicoRPS.addEntityChangedListener(this);

        // City autocomplete searches by the "descricao" field and keys on "identificador".
        pnlCidade.build(DAOFactory.getInstance().getDAOCidade(), new String[]{"descricao"}, "identificador", 1);
        pnlCidade.addEntityChangedListener(this);

        txtDescricaoTrubutos.setReadOnly();
        txtTaxaFederal.setReadOnly();
        txtTaxaEstadual.setReadOnly();
        txtTaxaMunicipal.setReadOnly();

        txtValorTributoFederal.setReadOnly();
        txtValorTributoMunicipal.setReadOnly();

        txtVlrPisST.setReadOnly();
        txtVlrCofinsST.setReadOnly();

        pnlFormaCalcPis.setReadOnly();
        pnlFormaCalcCofins.setReadOnly();

        txtAliquotaCSLL.setReadOnly();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaISS.setReadOnly();
        txtAliquotaInss.setReadOnly();
        txtAliquotaIr.setReadOnly();
        txtAliquotaOutrasRet.setReadOnly();
        txtAliquotaPis.setReadOnly();

        setSize(1032, 1051);
        setPreferredSize(getSize());

        pnlPlanoContaDebito.setReadOnly();
        pnlPlanoContaCredito.setReadOnly();

        chcRPSImportado.setReadOnly();
        // The tax container is enabled or disabled together with the imported-RPS flag, so the tax
        // inputs follow it.
        chcRPSImportado.addComponentToControlEnable(pnlContainerImpostos);
        btnAdicionarItemServico.addActionListener(this);
        btnRemoverItemServico.addActionListener(this);
        pnlOBSDinamica.setObjOBSDinamicaSource(this);

        btnNovoLancGer.addActionListener(this);
        btnRemoverLanc.addActionListener(this);
        lblRPSSubstituto.setVisible(false);
        contatoLabel85.setVisible(false);
        txtNumeroNFseAuxiliar.setVisible(false);
        pnlCbsIbsPanelFrame.setVisiblePnlImpostoSeletivo(false);

        pnlNbs.setReadOnly();
        pnlNbs.setBaseDAO(DAOFactory.getInstance().getDaoNbs());
        pnlIntermediario.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
        pnlDestinatario.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
        pnlPrestador.setBaseDAO(DAOFactory.getInstance().getDAOPessoa());
    }

    /**
     * Wraps consultarRps in a MentorRunnable labelled "Consultando lote" and hands it to MainFrame
     * to run as a registered task.
     */
    private void btnConsultarRPSActionPerformed() {
        MentorRunnable m = new MentorRunnable(getClass().getCanonicalName(), "Consultando lote") {
            @Override
            public void run() {
                consultarRps();
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * Queries the RPS status remotely. Processing errors are shown as text. Otherwise it shows RPS
     * number and series, NFSe number, competence date and status, downloads the DANFSe PDF when a
     * URL comes back, and opens it with the desktop viewer. The screen is then refreshed from
     * currentObject.
     */
    private void consultarRps() {
        if (currentObject != null) {
            Rps r = (Rps) currentObject;

            try {
                NFSeResultConsulta result = scompTransmissaoRPS.consultarRps(r);
                currentObject = r;

                // Errors from the remote side replace the summary. No PDF is fetched in that case.
                if (TMethods.isStrWithData(result.getErrosProcessados())) {
                    DialogsHelper.showBigInfo(result.getErrosProcessados());
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Numero RPS: ").append(result.getNumeroRps()).append("  Serie RPS: ").append(result.getSerieRps()).append("\n");
                    sb.append("Numero NFSe: ").append(result.getNumero()).append("  Data Competencia NFSe: ").append(result.getDataEmissao()).append("\n");
                    sb.append("Status: ").append(result.getStatus().toUpperCase());
                    DialogsHelper.showBigInfo(sb.toString());
                    // The PDF is opened only when a URL came back, the file exists and the
                    // platform supports Desktop.
                    if (ToolMethods.isStrWithData(result.getUrlDanfse())) {
                        File f = (new UtilDownloadNFSe()).downloadPDFNFSe(r.getNumero(), result.getUrlDanfse());
                        if (f.exists()) {
                            if (Desktop.isDesktopSupported()) {
                                Desktop desktop = Desktop.getDesktop();
                                desktop.open(f);
                            }
                        }
                    }
                }
                callCurrentObjectToScreen();
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("Primeiro selecione um Lote RPS.");
        }
    }

    /**
     * True only when the logged company's type code is 5. That result gates the operation-type
     * combo and its catalog check.
     */
    private boolean isTransportadora() {
        return (StaticObjects.getLogedEmpresa().getEmpresaDados().getTipoEmpresa().getCodigo().shortValue() == 5);
    }

    /**
     * Deleting is always refused. Cancellation through the option menu is the only way to void an
     * RPS.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        throw new ExceptionService("Operação não permitida. É permitido somente o cancelamento do RPS!");
    }

    /**
     * Unlinks the selected pre-RPS rows on the server first, and only then removes them from the
     * table and recalculates. If the service call fails, the rows stay and an error is shown.
     */
    private void btnRemoverActionPerformed() {
        try {
            List preRpsSel = tblPreRps.getSelectedObjects();
            removerPreRps(preRpsSel);
            tblPreRps.getObjects().removeAll(preRpsSel);
            tblPreRps.repaint();
            calcularValores();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular os PreRpsTransporte.");
        }
    }

    /**
     * Requires an emission date and a taker before asking the NFSE service for pre-RPS rows. The
     * found rows go into the table, an empty result is reported, and the total is recalculated
     * from the freights.
     */
    private void btnPesquisarActionPerformed() {
        try {
            if (txtDataEmissao.getCurrentDate() == null) {
                DialogsHelper.showInfo("Informe a data de emissão da NFe.");
                return;
            }

            if (getUnidadeFatTomPrestRPS() == null) {
                DialogsHelper.showInfo("Informe o tomador do serviço.");
                return;
            }

            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("dataEmissao", txtDataEmissao.getCurrentDate());
            c.setAttribute("unidadeFat", getUnidadeFatTomPrestRPS());
            List found = (List) ServiceFactory.getServiceNFSE().execute(c, "getPreRpsTransporte");
            tblPreRps.addRows(found, false);

            if (found.isEmpty()) {
                DialogsHelper.showInfo("Nenhum registro encontrado.");
            }

            calcularValores();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Pre-RPS.");
        }
    }

    /**
     * Points each pre-RPS row at vo and returns the table's list for saving.
     */
    private List<PreRpsTransporte> getPreRps(Rps vo) {

        for (Object o : tblPreRps.getObjects()) {
            PreRpsTransporte p = (PreRpsTransporte) o;
            p.setRps(vo);
        }

        return tblPreRps.getObjects();
    }

    /**
     * Sums the freight of every pre-RPS row. Rows of 100 and 50 give 150, and an empty table gives
     * 0.
     */
    private Double getValorBasePreRps() {
        double vlrTotal = 0;

        for (Object o : tblPreRps.getObjects()) {
            PreRpsTransporte p = (PreRpsTransporte) o;
            vlrTotal += p.getValorFrete();
        }
        return vlrTotal;

    }

    /**
     * With pre-RPS rows or service items present, the total restarts from the sum of the freight
     * values, and then each service item value is added. For example, freights 100 and 50 plus an
     * item of 30 give 180. With neither, the value typed in the field is kept.
     */
    private void calcularValorBasePreRps() {
        if (!tblPreRps.getObjects().isEmpty() || !tblItensServicos.getObjects().isEmpty()) {
            double vlrTotal = getValorBasePreRps();
            txtValorTotal.setDouble(vlrTotal);
        }
        Double valorTotal = txtValorTotal.getDouble();
        for (Object o : tblItensServicos.getObjects()) {
            ItemServicoRPSRPS i = (ItemServicoRPSRPS) o;
            valorTotal += i.getValor();
        }
        txtValorTotal.setDouble(valorTotal);
    }

    /**
     * Asks the NFSE service to unlink the given pre-RPS rows. Failures propagate as
     * ExceptionService.
     */
    private void removerPreRps(List preRpsSel) throws ExceptionService {
        CoreRequestContext c = new CoreRequestContext();
        c.setAttribute("listPreRps", preRpsSel);
        ServiceFactory.getServiceNFSE().execute(c, "desvincularPreRps");
    }

    /**
     * Installs the transported-products model, whose column 2 is a search button handled by the
     * model itself, and the read-only vehicles table.
     */
    private void initTableItens() {
        tblItensNF.setModel(new ItemProdNFCteTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
            }

        });
        tblItensNF.setColumnModel(new ItemProdNFCteColumnModel());
        ContatoButtonColumn c = new ContatoButtonColumn(tblItensNF, 2, "Pesquisar");
        c.setButtonColumnListener((ContatoButtonColumnListener) tblItensNF.getModel());
        tblItensNF.setReadWrite();

        tblVeiculos.setModel(new ConjuntoTranspVeiculoTableModel(new ArrayList<>()));
        tblVeiculos.setColumnModel(new ConjuntoTranspVeiculoColumnModel());
        tblVeiculos.setReadOnly();

    }

    /**
     * Looks up a transport set by emission date and by the plate, uppercased and refined. When
     * none is found, the field is already null, and answer 0 to the question clears the widgets.
     * Any other answer keeps the old set's data visible.
     */
    private void findCjTransportadorPorPlaca() {
        conjuntoTransportador = serviceConjuntoTransportador.getConjuntoTranspPorPlaca(txtDataEmissao.getCurrentDate(), ToolString.refina(txtPlaca.getText().toUpperCase()));
        if (conjuntoTransportador != null) {
            conjuntoTranspToScreen();
        } else {
            int op = DialogsHelper.showQuestion("Não foi encontrado nenhum Conjunto Transportador nesta Data de Emissão informada contendo veículos com essa placa. Deseja limpar o conjunto transportador?");
            if (op == 0) {
                clearConjuntoTransportador();
            }
        }
    }

    /**
     * Fills driver, aggregated carrier and vehicles from the set. Motorista and transportador
     * agregado are read without null checks.
     */
    private void conjuntoTranspToScreen() {
        if (conjuntoTransportador != null) {
            txtIdMotorista.setLong(conjuntoTransportador.getMotorista().getIdentificador());
            txtMotorista.setText(conjuntoTransportador.getMotorista().getPessoa().getNome());

            txtIdTransoAgregado.setLong(conjuntoTransportador.getTransportadorAgregado().getIdentificador());
            txtTransAgregado.setText(conjuntoTransportador.getTransportadorAgregado().getPessoa().getNome());

            tblVeiculos.addRows(conjuntoTransportador.getConjuntoTranspVeiculo(), false);
        }
    }

    private void clearConjuntoTransportador() {
        txtPlaca.clear();
        txtIdMotorista.clear();
        txtMotorista.clear();
        txtIdTransoAgregado.clear();
        txtTransAgregado.clear();
        tblVeiculos.clearTable();
    }

    /**
     * The finder picks any transport set. Cancelling it clears the set fields.
     */
    private void findConjuntoTransportador() {
        conjuntoTransportador = (ConjuntoTransportador) FinderFrame.findOne(DAOFactory.getInstance().getConjuntoTransportadorDAO());
        if (conjuntoTransportador != null) {
            conjuntoTranspToScreen();
        } else {
            clearConjuntoTransportador();
        }
    }

    /**
     * Removes the selected rows from the transported-products table.
     */
    private void btnRemover1ActionPerformed() {
        tblItensNF.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Adds an empty product row that the user then fills in the table.
     */
    private void btnAdicionarActionPerformed() {
        ItemProdNFCTeInf i = new ItemProdNFCTeInf();
        tblItensNF.addRow(i);
    }

    /**
     * Copies the NFe-origin data into its fields. A null object leaves the fields unchanged.
     */
    private void rpsNFeToScreen(RpsTransporteNFe vo) {
        if (vo != null) {
            txtIdentificadorNfeOrigem.setLong(vo.getIdentificador());
            txtChave.setText(vo.getChaveNFe());
            txtValorNF.setDouble(vo.getValorDocumento());
            txtDataEmissaoNfe.setCurrentDate(vo.getDataEmissao());
            txtNrNotaNfe.setInteger(vo.getNrNota());
            txtSerieNFe.setInteger(vo.getSerie());
        }
    }

    /**
     * Fills NFe data from the 44-digit key: characters 2 to 5 hold year and month, 22 to 24 the
     * series and 25 to 33 the number. The date becomes the first of that month, so digits "2403"
     * give 1 March 2024. The date is filled only while its field is empty.
     */
    private void txtChaveFocusLost() {
        String chave = ClearUtil.refina(txtChave.getText());
        if (((chave != null) && (chave.trim().length() > 0))) {
            String anoMes = chave.substring(2, 6);
            String serieNF = chave.substring(22, 25);
            String numeroNF = chave.substring(25, 34);
            txtSerieNFe.setInteger(new Integer(serieNF));
            txtNrNotaNfe.setInteger(new Integer(numeroNF));
            if (txtDataEmissaoNfe.getCurrentDate() == null) {
                txtDataEmissaoNfe.setCurrentDate(DateUtil.strToDate("01" + anoMes, "ddyyMM"));
            }
        }
    }

    /**
     * The key must have exactly 44 characters once the mask spacing is removed. UtilCte builds the
     * DANFE file from the key and it is opened with the desktop tools. Errors from either step are
     * shown.
     */
    private void btnGerarDanfeActionPerformed() {
        String chave = ClearUtil.refina(txtChave.getText());
        if (chave.length() == 44) {
            try {
                File f = new UtilCte().gerarDanfeXMlNFeCte(chave);
                ContatoOpenToolsUtilities.openFile(f.getAbsolutePath());
            } catch (ContatoOpenToolsException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao abrir o arquivo do Danfe da nota.\n" + ex.getMessage());
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("A chave deve possuir 44 caracteres.");
        }
    }

    /**
     * Adds up the quantidadeTotal of every product item. Items of 10 and 2.5 give 12.5. A null Rps
     * or item list leaves the value unset.
     */
    private void setQuantidadeTotalCarga(Rps vo) {
        if (((vo == null) || (vo.getItemProdNFCteInf() == null))) {
            return;
        }
        double d = 0;
        for (ItemProdNFCTeInf i : vo.getItemProdNFCteInf()) {
            d += i.getQuantidadeTotal();
        }
        vo.setQuantidadeTotalCarga(d);
    }

    /**
     * Main email from the taker person's complement, used to prefill the email field.
     */
    private String getEmailAtivo(UnidadeFatTomPrestRPS unidadeFatTomPrestRPS) {
        return unidadeFatTomPrestRPS.getTomadorPrestadorRPS().getPessoa().getComplemento().getEmailPrincipal();
    }

    /**
     * Option ids don't follow the menu order. Duplicata is 0, Boleto 1, Desvincular 3, Cancelar 2
     * and Gerar Titulos 4. processOption dispatches by id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        aux.add(OptionMenu.newInstance().setTexto("Emitir Duplicata").setIdOption(0));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Boleto").setIdOption(1));
        aux.add(OptionMenu.newInstance().setTexto("Desvincular RPS da Fatura").setIdOption(3));
        aux.add(OptionMenu.newInstance().setTexto("Cancelar RPS").setIdOption(2));
        aux.add(OptionMenu.newInstance().setTexto("Gerar Titulos").setIdOption(4));
        return aux;
    }

    /**
     * Routes a menu choice by id. Duplicata and boleto need a selected RPS. Cancel, unlink and
     * batch title generation check their own preconditions.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            if (currentObject != null) {
                List l = new ArrayList();
                l.add(currentObject);
                new ImprimirDuplicatas().emitirDuplicataRps((Rps) currentObject);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um RPS.");
            }
        } else if (option.getIdOption() == 1) {
            if (currentObject != null) {
                try {
                    goToCreateBoleto(((Rps) currentObject).getTitulos());
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar os boletos.");
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um RPS.");
            }
        } else if (option.getIdOption() == 2) {
            cancelarRPS();
        } else if (option.getIdOption() == 3) {
            desvincularRpsFatura();
        } else if (option.getIdOption() == 4) {
            gerarTitulosESalvarRPS();
        }
    }

    /**
     * Asks the billing service to detach the RPS from its fatura, reloads it by key, makes it the
     * only entry in the list, shows it in view state and confirms. A failure shows the service
     * message.
     */
    private void desvincularRpsFatura() {
        Rps rps = (Rps) currentObject;
        if (rps == null) {
            DialogsHelper.showError("Selecione uma Geração do Faturamento!");
        } else {
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("rps", rps);
                ServiceFactory.getServiceGeracaoFaturamento().execute(r, "desacoplarCteFatura");
                rps = (Rps) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getRpsDAO(), rps.getIdentificador());
                List<Rps> listRps = new ArrayList<Rps>();
                listRps.add(rps);
                setList(listRps);
                first();
                ManageComponents.manageComponentsState(this, 0, true);
                DialogsHelper.showInfo("RPS Desviculado da Fatura!");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao desvincular o RPS da Fatura. " + ex.getMessage());
            }
        }
    }

    /**
     * Shows the incidence text or clears the field.
     */
    private void incidenciaPisCofinsToScreen() {
        if (incidenciaPisCofins != null) {
            txtIncidenciaPISCOFINS.setText(incidenciaPisCofins.toString());
        } else {
            incidenciaPisCofins = null;
            txtIncidenciaPISCOFINS.clear();
        }
    }

    /**
     * Only the service search panel reacts. pnlCidade is registered too but falls through without
     * action.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlServicoRPS)) {
            showDadosServicoRPS();
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * After a service is chosen, it shows its NBS and fills the model and CBS/IBS combos. It
     * copies description, tax codes and approximate rates, applies the selected model and
     * recalculates. Clearing the service empties the model combo and the text fields but leaves
     * the national code, NBS and CBS/IBS data.
     */
    private void showDadosServicoRPS() {
        ServicoRPS servico = (ServicoRPS) pnlServicoRPS.getCurrentObject();
        if (servico != null) {
            pnlNbs.setAndShowCurrentObject(servico.getNbs());
            popularComboModeloFiscal(servico);
            popularComboModeloCbsIbs(servico);
            txtDiscriminacaoProduto.setText(servico.getDiscriminacao());
            txtCodigoTributacaoMunicipal.setText(servico.getCodigoServicoMunicipio());
            txtCodigoTributacaoNacional.setText(servico.getCodigoServicoNacional());
            txtTaxaFederal.setDouble(servico.getTaxaFederal());
            txtTaxaEstadual.setDouble(servico.getTaxaEstadual());
            txtTaxaMunicipal.setDouble(servico.getTaxaMunicipal());
            cmbModeloFiscalItemStateChanged();
            calcularValores();
        } else {
            cmbModeloFiscal.clear();
            txtDiscriminacaoProduto.clear();
            txtCodigoTributacaoMunicipal.clear();
            txtTaxaEstadual.clear();
            txtTaxaFederal.clear();
            txtTaxaMunicipal.clear();
        }
    }

    /**
     * Public accessors for tipoRPS. The frame itself goes through them when loading and applying a
     * model.
     */
    public TipoRps getTipoRPS() {
        return tipoRPS;
    }

    public void setTipoRPS(TipoRps tipoRPS) {
        this.tipoRPS = tipoRPS;
    }

    /**
     * Approximate taxes are the liquid value divided by 100 times each rate. A liquid value of
     * 2000 with 10 percent federal, 0 state and 3 percent municipal gives 200.00, 0.00 and 60.00.
     * The values and the descriptive message are written onto vo.
     */
    private void getDescricaoTributos(Rps vo) {
        DecimalFormat df = new DecimalFormat("#,###0.00");
        Double valorPagoFederal = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaFederal.getDouble());
        Double valorPagoMunicipal = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaMunicipal.getDouble());
        Double valorPagoEstadual = (((vo.getValorLiquidoNfse() / 100.0)) * txtTaxaEstadual.getDouble());
        String msg = "Tributacao aproximada R$: " + df.format(valorPagoFederal) + " Federal (" + txtTaxaFederal.getDouble() + " %) e " + df.format(valorPagoEstadual) + " Estadual (" + txtTaxaEstadual.getDouble() + " %) e " + df.format(valorPagoMunicipal) + " Municipal (" + txtTaxaMunicipal.getDouble() + " %) - Fonte: IBPT";
        vo.setDescricaoTributosRps(msg);
        vo.setValorTributacaoEstadual(valorPagoEstadual);
        vo.setValorTributacaoFederal(valorPagoFederal);
        vo.setValorTributacaoMunicipal(valorPagoMunicipal);
    }

    /**
     * For the representatives table, incoming items are turned into commission entries and any
     * already present are dropped with a notice. Other tables get their objects back unchanged.
     */
    @Override
    public List transformObject(Component source, List<Object> objects) {
        if (source.equals(tblRepresentantes)) {
            List duplicatedItens = new ArrayList();
            List representantesComissao = new ArrayList();
            RepresentanteUtilities.buildRepresentanteComissao(objects, tblRepresentantes.getObjects(), duplicatedItens, representantesComissao);
            if (!duplicatedItens.isEmpty()) {
                DialogsHelper.showInfo("Alguns itens não foram adicionados por já existirem na tabela!");
            }
            return representantesComissao;
        }
        return objects;
    }

    /**
     * Opens the report frame with three panels: the individual NFSe report, which only receives
     * listed RPS not in status 2, a BI variant and XML export.
     */
    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame r = RelatoriosBaseFrame.getInstance();
        r.putPanel("NFSe", new IndividualRpsNFSeFrame(getRpsAutorizados(getList())));
        r.putPanel("NFSe BI", new IndividualRpsNFSeBIFrame());
        r.putPanel("Exportar XML", new ExportarXMLRpsFrame());
        r.setVisible(true);
    }

    /**
     * The rounding mode has no handling of its own. A recalculation reads it from the radios.
     */
    private void setarModoArredondamento() {
        calcularValores();
    }

    /**
     * Keeps only RPS whose status is not 2. A null list gives an empty result.
     */
    private List getRpsAutorizados(List list) {
        List rps = new ArrayList();
        if (list != null) {
            for (Object ob : list) {
                Rps r = (Rps) ob;
                if (!r.getStatus().equals((short) 2)) {
                    rps.add(r);
                }
            }
        }
        return rps;
    }

    /**
     * Gets or creates boletos for the given titles for the current user and group. Failures list
     * every error. On success each generated file is opened.
     */
    private void goToCreateBoleto(List titulos) {
        try {
            ResultProcessGerBol res = ((SCompCriacaoBoleto) Context.get(SCompCriacaoBoleto.class)).getOrCreateBoletoTitulo(titulos, StaticObjects.getUsuario(), StaticObjects.getGrupoUsuario());
            if (res.isOnFailure()) {
                DialogsHelper.showBigInfo("Houve erros ao gerar os boletos:\n" + res.getAllErrors());
            } else {
                for (File f : res.getTodosArquivos()) {
                    ContatoOpenToolsUtilities.openFile(f.getAbsolutePath());
                }

            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Looks up a situation by code. On failure it shows an error and returns null, so newAction
     * then leaves pnlSituacaoDocumento empty.
     */
    private Object getSituacaoDocumento(String codigoSituacao) {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("codigo", codigoSituacao);
            return (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as situações de documento.");
        }
        return null;
    }

    /**
     * Picks code "02" for status 2 and "00" otherwise. Unlike the String overload it throws a
     * RuntimeException on failure.
     */
    private SituacaoDocumento getSituacaoDocumento(Rps vo) {
        try {
            SituacaoDocumento sit = null;
            CoreRequestContext cq = new CoreRequestContext();
            if (vo.getStatus().shortValue() == 2) {
                cq.setAttribute("codigo", "02");
            } else {
                cq.setAttribute("codigo", "00");
            }
            sit = (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
            return sit;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new RuntimeException("Erro ao pesquisar a situacao do documento.");
        }
    }

    /**
     * Guards before a remote cancellation. A record must be selected, already have a positive NFSe
     * number, not be cancelled yet, and the screen must be out of state 1.
     */
    private void cancelarRPS() {
        Rps rps = (Rps) currentObject;
        if (TMethods.isNull(rps)) {
            DialogsHelper.showError("Primeiro, selecione um RPS.");
            return;
        }
        if ((TMethods.isNull(rps.getNumeroNFse()) || (rps.getNumeroNFse() <= 0L))) {
            DialogsHelper.showError("RPS ainda não sincronizado com a Sefaz.");
            return;
        }

        if (TMethods.isEquals(rps.getStatus(), Short.valueOf((short) 2))) {
            DialogsHelper.showError("Documento já cancelado.");
            return;
        }

        if (getCurrentState() == 1) {
            DialogsHelper.showError("Saia do modo de edição para efetuar o cancelamento.");
            return;
        }

        cancelarRPSSefaz(rps);
    }

    /**
     * Asks for a reason of up to 500 characters and refuses a blank one. It cancels at the tax
     * authority and reloads the record. It then offers to drop its titles, which happens only with
     * answer 0 and no movements, and finally shows the result.
     */
    private void cancelarRPSSefaz(Rps rps) {
        try {
            String motivoCancelamento = DialogsHelper.showInputTextValidSize("Motivo cancelamento", 500);
            if (!ToolMethods.isStrWithData(motivoCancelamento)) {
                DialogsHelper.showError("Motivo do cancelamento é obrigatório.");
                return;
            }

            scompTransmissaoRPS.cancelarRps(rps, motivoCancelamento);

            rps = (Rps) serviceRps.get(rps.getIdentificador());

            if (ToolMethods.isWithData(rps.getTitulos())) {
                // Titles are removed only when the user answers 0 and none has a boleto, bordero
                // or settlement; the record is then saved without them.
                if (isEquals(DialogsHelper.showQuestion("RPS Cancelado. Deseja deletar os Títulos?"), 0) && validarExisteMovimentoTitulo(rps)) {
                    rps.setTitulos(new ArrayList<>());
                    rps = (Rps) serviceRps.saveOrUpdate(rps);
                }
            }
            currentObject = rps;
            callCurrentObjectToScreen();
        } catch (ExceptionBase ex) {
            TLogger.get(ex.getClass()).error(ex);
            DialogsHelper.showBigInfo(ex.getFormattedMessage());
        }
    }

    /**
     * Stops at the first title with a boleto, a collection bordero or a settlement, shows which
     * one and returns false. Titles without any of these pass.
     */
    private boolean validarExisteMovimentoTitulo(Rps rps) {
        for (Titulo titulo : rps.getTitulos()) {

            if (ToolMethods.isWithData(titulo.getBoletoTitulo())) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Boletos.");
                return false;
            }

            if (ToolMethods.isNotNull(getBean(ServiceBorderoTitulosImpl.class).pesquisarBorderoTitulosPorTitulo(titulo))) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Borderô de Cobrança.");
                return false;
            }

            if (ToolMethods.isNotNull(getBean(ServiceGrupoBaixaTituloImpl.class).pesquisarBaixaTitulosPorTitulo(titulo))) {
                DialogsHelper.showError("Os títulos não podem ser deletados pois existem Baixa de Títulos.");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the financial box only when the model's gerarFinanceiro is 1. Null or any other value
     * unchecks it.
     */
    private void setFinanceiro(ModeloRPS m) {
        if (m.getGerarFinanceiro() != null && m.getGerarFinanceiro() == 1) {
            chcGerarFinanceiro.setSelected(true);
        } else {
            chcGerarFinanceiro.setSelected(false);
        }
    }

    private void clearTblTitulos() {
        if (!chcGerarFinanceiro.isSelected()) {
            tblTitulos.clearTable();
            tblTitulos.repaint();
        }
    }

    /**
     * Lets the user pick service items in a finder. They are turned into table rows, with the
     * current rows passed to buildItens, appended and followed by a recalculation.
     */
    private void adicionarItemServico() {
        List<ItemServicoRPS> itens = finderLista(CoreDAOFactory.getInstance().getDAOItemServicoRPS());
        tblItensServicos.addRows(CoreUtilityFactory.getUtilityRpsNFSe().buildItens(itens, tblItensServicos.getObjects()), true);
        calcularValores();
    }

    private void removerItemServico() {
        tblItensServicos.deleteSelectedRowsFromStandardTableModel();
        calcularValores();
    }

    /**
     * Adds the default service item from the NFSe options, if one is set, building it against the
     * current rows.
     */
    private void addItemServicoPadrao() {
        if (StaticObjects.getOpcoesFaturamentoNFSE().getItemServicoRPSPadrao() == null) {
            return;
        }

        tblItensServicos.addRow(
            CoreUtilityFactory.getUtilityRpsNFSe().buildItem(
                StaticObjects.getOpcoesFaturamentoNFSE().getItemServicoRPSPadrao(),
                tblItensServicos.getObjects()
            )
        );
    }

    /**
     * Prefers the observation template already in the panel and falls back to the model's
     * template. With neither, the panel is left alone. Otherwise it shows the template and builds
     * the text, reading data through getSourceToBuildObs.
     */
    private void buildObs() {
        ObjectObsDinamica inf = pnlOBSDinamica.getObservacao();

        ModeloRPS mod = getModeloRps();
        if (inf == null && mod != null) {
            inf = mod.getObservacaoDinamica();
        }

        if (inf != null) {
            pnlOBSDinamica.setAndShowObservacao(inf);
            pnlOBSDinamica.buildObs();
        }
    }

    /**
     * The observation panel builds its text from the current Rps. Since calcularValores calls
     * buildObs after writing the screen, that object is the recalculated one.
     */
    @Override
    public Object getSourceToBuildObs() {
        return getCurrentObject();
    }

    /**
     * Lists the fiscal models for the taker's category, the service and the company. It needs a
     * service, a unit and a category, or nothing happens. When no model matches, it reports the
     * category and service, clears the service panel and empties the combo.
     */
    private void popularComboModeloFiscal(ServicoRPS servicoRps) {
        if (servicoRps != null && getUnidadeFatTomPrestRPS() != null && getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa() != null) {
            List<ModeloRPS> listaModeloRps = getBean(ServiceModeloRPSImpl.class).pesquisarModeloRpsCategoriaPessoaServicoRps(getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa(), servicoRps, StaticObjects.getLogedEmpresa());
            if (!listaModeloRps.isEmpty()) {
                DefaultComboBoxModel d = new DefaultComboBoxModel(listaModeloRps.toArray());
                cmbModeloFiscal.setModel(d);
                return;
            }
            DialogsHelper.showError("Não foi encontrado Modelo RPS/NFSe para a Categoria Pessoa " + getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getCategoriaPessoa() + " e Serviço RPS " + servicoRps.getDiscriminacao());
            pnlServicoRPS.setAndShowCurrentObject(null);
            cmbModeloFiscal.clearData();
        }
    }

    /**
     * Fills the CBS/IBS parametrizations for the emission date, or for now if none is set, along
     * with company, taker unit and the service's NBS. It selects the first one and refreshes the
     * panel. With an empty list, setSelectedIndex(0) throws IllegalArgumentException, which the
     * generic catch shows as an error.
     */
    private void popularComboModeloCbsIbs(ServicoRPS servicoRps) {
        if (servicoRps != null && getUnidadeFatTomPrestRPS() != null) {
            try {
                Date data = txtDataEmissao.getCurrentDate();
                if (data == null) {
                    data = new Date();
                }

                cmbParamTribCbsIbs.clearData();

                ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
                List<ParamTribCbsIbsClass> params = service.getParametrizacoesRpsNFSe(
                    /* data */     data,
                    /* empresa */  StaticObjects.getLogedEmpresa(),
                    /* tomador */  getUnidadeFatTomPrestRPS(),
                    /* NBS */      servicoRps.getNbs()
                );

                cmbParamTribCbsIbs.setModel(new DefaultComboBoxModel(params.toArray()));
                cmbParamTribCbsIbs.setSelectedIndex(0);
                exibirDadosParamTribCbsIbs();

            } catch (ExceptionBase ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getFormattedMessage());
            } catch (Exception ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getMessage());
            }
        } else {
            cmbParamTribCbsIbs.clearData();
        }
    }

    /**
     * Cloning is always refused for RPS.
     */
    @Override
    public void cloneObject() throws ExceptionService {
        throw new ExceptionService("Operação inválida para este recurso.");
    }

    /**
     * Only ever enables the other-retentions field, in state 1 or 2 for a model that allows it.
     * Disabling is left to clearScreen and the model handler.
     */
    private void verificarCampoOutros(ModeloRPS m) {
        if ((getCurrentState() == 1 || getCurrentState() == 2) && (m != null && m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue()))) {
            txtVlrOutrasRet.setEnabled(true);
        }
    }

    /**
     * Recalculates after an other-retentions edit only when the screen is in state 1 or 2 and the
     * model allows that field.
     */
    private void verificarValoresOutros() {
        if ((getCurrentState() == 1 || getCurrentState() == 2) && (getModeloRps() != null)) {
            ModeloRPS m = getModeloRps();
            if (m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue())) {
                calcularValores();
            }
        }
    }

    /**
     * Enables the rates whose model type is 2, for INSS, IRRF, CSLL and others, and for ISS type 3
     * also the two retention radios. It never disables fields, so newAction's desabilitarAliquotas
     * sets the baseline.
     */
    private void habilitarAliquotas() {
        ModeloRPS modelo = getModeloRps();
        if (modelo != null) {
            if (modelo.getTipoINSS().equals((short) 2)) {
                txtAliquotaInss.setEnabled(true);
            }
            if (modelo.getTipoIRRF().equals((short) 2)) {
                txtAliquotaIr.setEnabled(true);
            }
            if (modelo.getTipoContSoc().equals((short) 2)) {
                txtAliquotaCSLL.setEnabled(true);
            }
            if (modelo.getTipoOutros().equals((short) 2)) {
                txtAliquotaOutrasRet.setEnabled(true);
            }
            if (modelo.getTipoIss().equals((short) 3)) {
                txtAliquotaISS.setEnabled(true);
                rdbIssRetido.setEnabled(true);
                rdbIssNaoRetido.setEnabled(true);
            }
        }
    }

    /**
     * Gerencial entries table with search buttons in columns 3 and 7, both handled by the table
     * model.
     */
    private void initTableLancContabilGerencial() {
        tblLancamentoCtbGerencial.setModel(new LancContabilGerencialTableModel(null));
        tblLancamentoCtbGerencial.setColumnModel(new LancContabilGerencialColumnModel());
        tblLancamentoCtbGerencial.setReadWrite();
        ContatoButtonColumn bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 3, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
        bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 7, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
    }

    /**
     * Adds a managerial entry to the selected title. It takes the title's emission and competence
     * dates, company and notes, is marked realized and competence-based, and is a credit when
     * pagRec is 1 or a debit otherwise. The title's list is created on first use.
     */
    private void btnNovoLancGerActionPerformed() {
        Titulo t = (Titulo) tblTitulos.getSelectedObject();
        if (t != null) {

            LancamentoCtbGerencial l = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                null,
                t.getDataEmissao(),
                t.getDataCompetencia(),
                (isEquals(t.getPagRec(), (short) 1)) ? EnumLancamentoCTBGerencial.CREDITO.getValue() : EnumLancamentoCTBGerencial.DEBITO.getValue(),
                t.getEmpresa(),
                EnumConstantsMentorSimNao.NAO.getValue(),
                t.getObservacao(),
                null,
                EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(),
                null,
                null,
                null
            );

            if (t.getLancCtbGerencial() == null) {
                t.setLancCtbGerencial(new ArrayList<>());
            }

            t.getLancCtbGerencial().add(l);
            tblLancamentoCtbGerencial.addRows(t.getLancCtbGerencial(), false);

        } else {
            DialogsHelper.showError("Primeiro selecione um título.");
        }
    }

    /**
     * Each gerencial entry must have a managerial account and a non-zero value, and the first
     * failure names its parcel. All titles then go through ValidTitulo, whose collected errors
     * become one ExceptionService.
     */
    private void validarTitulos(Rps vo) throws ExceptionService {
        ValidTitulo v = getBean(ValidTitulo.class);
        for (Titulo t : vo.getTitulos()) {
            if (t.getLancCtbGerencial() != null) {
                for (Object ob : t.getLancCtbGerencial()) {
                    LancamentoCtbGerencial l = (LancamentoCtbGerencial) ob;
                    if (l.getPlanoContaGerencial() == null) {
                        throw new ExceptionService("O título parcela " + t.getNumParcTituloEstnota() + " está sem Conta Gerencial.");
                    }
                    if (l.getValor() == 0) {
                        throw new ExceptionService("Existem lançamentos gerenciais referentes ao título parcela " + t.getNumParcTituloEstnota() + " que estão com valores zerados.");
                    }
                }
            }
        }

        v.isValidData(vo.getTitulos());
        if (v.hasErrors()) {
            throw new ExceptionService(v.getContainer().asString());
        }
    }

    /**
     * Batch title generation for the listed RPS, allowed only in state 0. Cancelled RPS and RPS
     * that already have titles are skipped. Missing conditions are filled from one condition the
     * user picks. RPS that produce titles are saved, and failures are collected. The list is
     * replaced by the saved RPS.
     */
    private void gerarTitulosESalvarRPS() {
        List<Rps> listRps = getList();
        if (!ToolMethods.isWithData(listRps)) {
            DialogsHelper.showInfo("Primeiro, selecione o RPS!");
            return;
        }

        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("O estado atual da tela não permite esse tipo de operação!");
            return;
        }

        DialogsHelper.showInfo("Selecione uma condição de pagamento, que será definida nos RPS em que não foram informados.");
        CondicoesPagamento cond = (CondicoesPagamento) FinderFrame.findOne(DAOFactory.getInstance().getDAOCondicoesPagamento());

        List<Rps> listErros = new ArrayList<>();
        List<Rps> listSalvos = new ArrayList<>();
        for (Rps vo : listRps) {
            try {
                if ((vo.getStatus() != null && vo.getStatus() == 2) || (ToolMethods.isWithData(vo.getTitulos()))) {
                    continue;
                }

                // An RPS without a condition takes the picked one with its payment method and
                // parcels. If the user picked none, that RPS counts as an error.
                if (vo.getCondicoesPagamento() == null) {
                    if (cond == null) {
                        listErros.add(vo);
                        continue;
                    }
                    vo.setCondicoesPagamento(cond);
                    vo.setMeioPagamento(cond.getMeioPagamento());
                    vo.setParcelas(cond.getParcelasMutante());

                }

                vo.setGerarFinanceiro((short) 1);
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(), null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());

                // Only RPS that actually produce titles are saved. An empty result is neither
                // saved nor reported.
                if (ToolMethods.isWithData(titulos)) {
                    vo.setTitulos(titulos);
                    vo = (Rps) Service.simpleSave(DAOFactory.getInstance().getRpsDAO(), vo);
                    listSalvos.add(vo);
                }
            } catch (ExceptionGeracaoTitulos | ExceptionService | ExceptionInvalidData ex) {
                logger.error(ex.getMessage());
                listErros.add(vo);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (ToolMethods.isWithData(listErros)) {
            sb.append("Não foram gerados titulos para os seguintes RPS (Identificador):\n");
            for (Rps rpsErro : listErros) {
                sb.append(rpsErro.getIdentificador());
                sb.append("\n");
            }
        }

        if (ToolMethods.isWithData(listSalvos)) {
            sb.append("\nRPS salvos corretamente (Identificador):\n");
            for (Rps rpsSalvos : listSalvos) {
                sb.append(rpsSalvos.getIdentificador());
                sb.append("\n");
            }

            setList(listSalvos);
            first();
        }

        if (ToolMethods.isStrWithData(sb.toString())) {
            DialogsHelper.showBigInfo(sb.toString());
        }
    }

    /**
     * Shows the header copy of the NFSe number only when it is not null and positive. Otherwise
     * the copy and its label are hidden.
     */
    private void setNumeroNFseAuxiliar(Long numeroNFse) {
        if (ToolMethods.isNotNull(numeroNFse) && ToolMethods.isAffirmative(numeroNFse)) {
            contatoLabel85.setVisible(true);
            txtNumeroNFseAuxiliar.setVisible(true);
            txtNumeroNFseAuxiliar.setLong(numeroNFse);
        } else {
            contatoLabel85.setVisible(false);
            txtNumeroNFseAuxiliar.setVisible(false);
        }
    }

    /**
     * The selected fiscal model, or null when the combo is empty. Most model-dependent steps read
     * it here rather than from the Rps.
     */
    protected ModeloRPS getModeloRps() {
        return (ModeloRPS) cmbModeloFiscal.getSelectedItem();
    }

    Nbs getNbs() {
        return (Nbs) pnlNbs.getCurrentObject();
    }

    ParamTribCbsIbsClass getParamTribCbsIbs() {
        return (ParamTribCbsIbsClass) cmbParamTribCbsIbs.getSelectedItem();
    }

    /**
     * Refreshes the CBS/IBS panel from the current Rps, taker unit, selected parametrization, NBS
     * and model. Invalid-data errors show their formatted message, and any other error its plain
     * message.
     */
    private void exibirDadosParamTribCbsIbs() {
        try {
            pnlCbsIbsPanelFrame.setarParametrosCBSIBSIS((Rps) currentObject, unidadeFatTomPrestRPS, getParamTribCbsIbs(), getNbs(), getModeloRps());
        } catch (ExceptionInvalidData ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Package-level alias of the taker unit, passed to the parametrization report.
     */
    UnidadeFatTomPrestRPS getTomadorServico() {
        return getUnidadeFatTomPrestRPS();
    }

    public UnidadeFatTomPrestRPS getUnidadeFatTomPrestRPS() {
        return unidadeFatTomPrestRPS;
    }

    public void setUnidadeFatTomPrestRPS(UnidadeFatTomPrestRPS unidadeFatTomPrestRPS) {
        this.unidadeFatTomPrestRPS = unidadeFatTomPrestRPS;
    }

    /**
     * Lets the user pick a parametrization and asks HelperParamTribCbsIbs how it applies to an
     * NFSE with the current date, company, taker and service, then shows the returned text.
     */
    private void btnDepurarParametrizacaoActionPerformed() {
        ParamTribCbsIbsClass sel = (ParamTribCbsIbsClass) finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());
        String res = new HelperParamTribCbsIbs().depurarParamNFSe(
            /* PARAM */ sel,
            /* DATA  */ txtDataEmissao.getCurrentDate(),
            /* EMP   */ StaticObjects.getLogedEmpresa(),
            /* TOM   */ getTomadorServico(),
            /* SERV  */ (ServicoRPS) pnlServicoRPS.getCurrentObject(),
            /* MOD   */ EnumConstModDocFiscal.NFSE
        );
        DialogsHelper.showBigInfo(res);
    }
}
