package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.controller.type.UpdateAfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.estoque.componentesestnota.VolumesNFeFrame;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.LancContabilGerencialTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados.GrupoDocRefenciadosNFPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ChequeTerceiroColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ChequeTerceiroTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TituloNotaPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TituloNotaPropriaTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeTipoEmissao;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import contato.dialog.ContatoDialogsHelper;
import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeBIFrame;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeCanceladoFrame;
import mentor.gui.frame.estoque.componentesestnota.ImpressaoDanfeFrame;
import mentor.gui.frame.estoque.componentesestnota.PreImpressaoDanfeFrame;
import mentor.gui.frame.estoque.produtograde.relatorios.ListagemProdutoGradeFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.ExportarXMLCancNotaPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.ExportarXMLNotaPropriaFrame;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.service.Service;
import org.hibernate.Hibernate;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.ServiceNotaFiscalPropriaImpl;
import com.touchcomp.basementorspringcontext.Context;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import mentor.service.ServiceFactory;
import mentorcore.service.CoreRequestContext;
import mentorcore.util.ExceptionUtilities;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.notasfiscais.EnumConstTipoGuiaTransitoProdPrim;
import com.touchcomp.basementor.constants.enums.rps.EnumConstCodCadNacionalObraNFSeNac;
import com.touchcomp.basementor.model.vo.CancelamentoNFe;
import com.touchcomp.basementor.model.vo.DpecNFe;
import com.touchcomp.basementor.model.vo.EvtNFeCancelamento;
import com.touchcomp.basementor.model.vo.EvtNFeEpec;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFe;
import com.touchcomp.basementor.model.vo.FinalidadeEmNFeTipo;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.LocalEntregaNFPropria;
import com.touchcomp.basementor.model.vo.LocalRetiradaNFPropria;
import com.touchcomp.basementor.model.vo.LoteFaturamentoNFe;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.VersaoNFe;
import com.touchcomp.basementor.model.vo.WmsEntradaEstoque;
import com.touchcomp.basementorservice.service.impl.unidadefederativa.ServiceUnidadeFederativaImpl;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoList;
import java.sql.Timestamp;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.frame.fiscal.livrofiscal.LivroFiscalFrame;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import mentorcore.utilities.impl.obsfaturamento.ObsFaturamentoUtilities;
import com.touchcomp.basementor.model.vo.ApuracidadeEstoque;
import com.touchcomp.basementor.model.vo.CadastroNacionalObra;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.DadosRecAgrNfPropria;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.IntermediadorComercial;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PedidoComercio;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoNFe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.VolumeNFe;
import com.touchcomp.basementorexceptions.exceptions.impl.avaliadorexpressoes.ExceptionAvaliadorExpressoes;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import contato.swing.ContatoButton;
import contato.swing.ContatoDeleteButton;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import mentor.dao.BaseDAO;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.model.LinkClass;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.touchcomp.basementor.constants.enums.nfe.sefaz.ConstNFeIndicadorPresenca;
import com.touchcomp.basementortools.tools.date.ToolDate;
import contatocore.util.ContatoFormatUtil;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.JOptionPane;
import mentor.validation.text.TextValidation;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.LivroFiscal;
import com.touchcomp.basementor.model.vo.ObservacaoIntFiscalNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ObservacaoLivroFiscal;
import com.touchcomp.basementor.model.vo.ObservacaoNotaPropria;
import com.touchcomp.basementor.model.vo.OutrasObrigLivroFiscal;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorvalidator.entities.impl.titulo.ValidTitulo;
import contato.util.ContatoClearUtil;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.Set;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;
import mentor.utilities.notafiscalpropria.UtilNotaFiscalPropria;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.service.CoreServiceFactory;
import mentorcore.service.impl.titulo.ServiceTitulo;
import com.touchcomp.basementorservice.helpers.impl.transportador.HelperTransportador;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.MouseAdapter;
import mentor.utilities.transportador.TransportadorUtilities;
import mentor.utilities.transportador.exceptions.TransportadorNotActiveException;
import mentor.utilities.transportador.exceptions.TransportadorNotFoundException;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import mentorcore.service.impl.cfop.ServiceCFOP;
import com.touchcomp.basementor.constants.enums.situacaodocumento.EnumConstSituacaoDocumento;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento.HelperOpcoesFaturamento;
import com.touchcomp.basementorservice.service.impl.situacaodocumento.ServiceSituacaoDocumentoImpl;
import java.awt.Component;
import java.util.Date;
import mentor.exception.LinkClassException;
import mentor.gui.frame.vendas.lotefaturamentonfe.LoteFaturamentoNFeFrame;
import mentorcore.tools.DateUtil;
import com.touchcomp.basementor.constants.enums.grupo.EnumConstGrupoOP;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.grupousuarios.HelperGrupoUsuarios;
import mentor.gui.model.OptionMenu;
import mentorcore.utilities.impl.empresa.UtilityEmpresa;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;
import java.io.File;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.frame.agronegocio.receitaagronomica.OpenReceitaAgronomicaFrame;
import mentor.gui.frame.fiscal.notafiscal.ImprimirCompEntrega;
import mentor.gui.frame.fiscal.notafiscal.ImprimirDuplicatas;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarcfop.AlterarCFOPFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalorcusto.AlterarValorCustoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.AlterarValorExportacaoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.importardadosimportacao.ImportarDadosImportacaoFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.importarnotapropriaxml.IntegrarNotaPropriaXmlFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.provisaotitulopiscofins.ProvisaoTituloPisCofinsFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.utilities.etiqueta.EtiquetaUtilities;
import mentor.utilities.gnre.GNREUtilities;
import mentor.utilities.recibo.ReciboUtilities;
import mentor.utilities.suframa.SuframaUtillities;
import mentorcore.exceptions.ExceptionFileManipulation;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.NotaFiscalPropriaFreteCtrc;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperNotaPropria;
import contato.swing.ContatoLabel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.NotaPropriaCtrcColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.NotaPropriaCtrcTableModel;
import mentorcore.finder.BaseCriteria;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.helpers.impl.gradecor.HelperGradeCor;
import com.touchcomp.basementorxml.model.XMLNfePropria;
import java.io.ByteArrayOutputStream;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentorcore.utilities.impl.xmlstore.UtilXMLStore;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import com.touchcomp.basementor.model.vo.AdicoesImportacao;
import com.touchcomp.basementor.model.vo.DetImportacaoItem;
import com.touchcomp.basementor.model.vo.ItemNotaImportacao;
import com.touchcomp.basementor.model.vo.ValoresNfPropria;
import com.touchcomp.basementorservice.components.rateio.CompRateio;
import contato.swing.ContatoDialog;
import mentor.gui.frame.fiscal.livrofiscal.AjusteOutrasObrigacoesDocFiscalFrame;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisNotaPropria;
import org.apache.commons.beanutils.BeanUtils;
import com.touchcomp.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.touchcomp.basementor.model.vo.NFeAutDownloadXML;
import com.touchcomp.basementor.model.vo.OpcoesFatNFeAutDownXML;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;
import mentor.gui.frame.fiscal.eventonfe.model.LoteEventosNFeColumnModel;
import mentor.gui.frame.fiscal.eventonfe.model.LoteEventosNFeTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.auxiliar.EmitirBoletoNotaPropriaFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.PedidoComercioColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.PedidoComercioTableModel;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import com.touchcomp.basementor.constants.enums.geracaotitulosimpostosretidos.EnumConstGeracaoTitulosImpostosRetidos;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.InfPagNfPropriaChequeTerceiros;
import com.touchcomp.basementor.model.vo.TipoPagamentoNFe;
import java.text.ParseException;
import java.util.Collections;
import java.util.Comparator;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.InfPagamentoNfPropriaColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.InfPagamentoNfPropriaTableModel;
import mentor.util.FormatUtil;
import com.touchcomp.basementor.constants.enums.ticketfiscal.EnumConstTicketFiscalStatus;
import com.touchcomp.basementor.model.vo.ClienteFichaFinanceiraAutorizados;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import java.util.Iterator;
import java.util.function.Predicate;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model.AlterarValorExportacaoColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarvalroesexportacao.model.AlterarValorExportacaoTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TicketFiscalColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TicketFiscalTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TotalizadorTicketFiscalColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.TotalizadorTicketFiscalTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.vo.TotalizadorTicketFiscal;
import com.touchcomp.basementor.model.vo.GeracaoReciboRpa;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.ParamNomeclaturaProdutoXML;
import com.touchcomp.basementorservice.service.impl.geracaoreciborpa.ServiceGeracaoReciboRpaImpl;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import java.util.Optional;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import mentor.gui.frame.fiscal.notafiscalterceiros.NotaFiscalTerceirosFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.geracaoreciborpa.GeracaoReciboRPAFrame;
import com.touchcomp.basementor.constants.enums.pedido.EnumConstGeracaoTitulosPreVendaPedido;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.touchcomp.basementorexceptions.exceptions.model.ExcepCodeDetail;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperItemNotaPropria;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import java.util.logging.Level;
import java.util.logging.Logger;
import mentor.gui.frame.fiscal.notafiscalpropria.alterarrastreabilidade.AlterarRastreabilidadeFrame;
import mentor.gui.frame.fiscal.notafiscalpropria.model.DadosRecAgroColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.DadosRecAgroTableModel;

public class NotaFiscalPropriaFrame extends BasePanel implements AfterShow, ActionListener, FocusListener, New, ItemListener, Edit, LinkedClass, ContatoBeforeEdit, EntityChangedListener, OptionMenuClass, UpdateAfterShow {

    private static final TLogger logger = TLogger.get(NotaFiscalPropriaFrame.class);

    //Frames
    private VolumesNFeFrame pnlVolumesNFeFrame = new VolumesNFeFrame();

    private ItemNotaPropriaFrame pnlItensNota = new ItemNotaPropriaFrame(this);

    protected ContatoSearchButton btnAlterarCliente;

    private ContatoCheckBox chcAlterarTituloPedido;

    private GrupoDocRefenciadosNFPropriaFrame pnlDocumentosReferenciados;

    protected ContatoPanel pnlNFE;


    private ContatoRadioButton rdbRetrato, rdbPaisagem;

    private ContatoRadioButton rdbSeguroPercentual;

    private ContatoRadioButton rdbSeguroValor;

    private ContatoRadioButton rdbSim;

    private ContatoScrollPane scrollItens;

    private contato.swing.ContatoScrollPane scroolLivrosFiscais;

    private ContatoScrollPane scroolVolumes;

    private ContatoTabbedPane tabObservacoes;

    private ContatoPanel tabbedChequeTerceiros;

    protected ContatoTabbedPane tabbedNotaFiscal;

    private ContatoPanel tabbedTitulos;

    private ContatoTable tblChequeTerceiro;

    private ContatoTable tblEventos;

    private ContatoTable tblInfPagamento;

    private ContatoTable tblItensConversao;

    private ContatoTable tblLancamentoCtbGerencial;

    private ContatoTable tblLancamentos;

    private contato.swing.ContatoTable tblNotaTerceirosCtrc;

    private ContatoTable tblPedidosComercio;

    private ContatoTable tblReceitasAgronomica;

    private ContatoTable tblTicketFiscal;

    private ContatoTable tblTitulos;

    private ContatoTable tblTotalizadoresTicketFiscal;

    private ContatoDoubleTextField txtAliqEstImpostos;

    private ContatoDoubleTextField txtAliquotaIcmsServicoTransportador;

    private ContatoDoubleTextField txtBCCofins;

    private ContatoDoubleTextField txtBCICMSST;

    private ContatoDoubleTextField txtBCPis;

    private ContatoDoubleTextField txtBcIcmsServicoTransportador;

    protected ContatoMaskTextField txtCNPJEnderecoEntrega;

    protected ContatoMaskTextField txtCNPJEnderecoRetirada;

    protected contato.swing.ContatoTextField txtChaveNFE;

    protected ContatoTextField txtChaveNFEAuxCont;

    protected ContatoIntegerTextField txtCodChaveAcesso;

    private contato.swing.ContatoMaskTextField txtCodigoCfopTransp;

    private ContatoTextField txtContrato;

    protected DataCadastroTextField txtDataCadastro;

    private ContatoDateTextField txtDataEmissao;

    private ContatoDateTextField txtDataEntradaSaida;

    private contato.swing.ContatoTextField txtDescricaoCfop;

    protected ContatoIntegerTextField txtDigitoVerificador;

    private ContatoTextField txtEmailEnderecoEntrega;

    private ContatoTextField txtEmailEnderecoRetirada;

    protected EmpresaTextField txtEmpresa;

    private ContatoTextField txtFinalidadeEmissao;

    private ContatoTextField txtFinalidadeEmissaoTipo;

    private ContatoTimeTextField txtHoraEmissao;

    private ContatoTimeTextField txtHoraEntradaSaida;

    protected IdentificadorTextField txtIdentificador;

    protected IdentificadorTextField txtIdentificadorCliente;

    protected IdentificadorTextField txtIdentificadorTotalizadores;

    private contato.swing.ContatoLongTextField txtIdentificadorTranspRedespacho;

    protected IdentificadorTextField txtIdentificadorTransportador;

    protected ContatoTextComponent txtInformacoesFisco;

    private ContatoTextField txtInsEstEnderecoEntrega;

    private ContatoTextField txtInsEstEnderecoRetirada;

    private ContatoTextField txtInscricaoAnttPlacaReboque1;

    private ContatoTextField txtInscricaoAnttPlacaReboque2;

    private ContatoTextField txtInscricaoAnttPlacaVeiculo;

    private ContatoTextField txtInscricaoSuframa;

    private ContatoDoubleTextField txtIpiIndustria;

    private ContatoDoubleTextField txtIpiIsento;

    private ContatoDoubleTextField txtIpiOutros;

    private ContatoLongTextField txtKM;

    private ContatoTextField txtLocalEmbarque;

    private ContatoTextField txtModeloDocFiscal;

    private ContatoTextComponent txtMotivoCancelamento;

    private ContatoTextComponent txtMotivoInutilizacao;

    protected ContatoTextField txtNomeCliente;

    private ContatoTextField txtNomeEnderecoEntrega;

    private ContatoTextField txtNomeEnderecoRetirada;

    private ContatoTextField txtNotaEmpenho;

    protected ContatoIntegerTextField txtNrNota;

    private ContatoTextField txtNrPedido;

    private ContatoTextField txtNrProtocolo;

    private ContatoTextField txtNrProtocoloCancelamento;

    private ContatoTextField txtNrProtocoloDPEC;

    private ContatoTextField txtNrProtocoloEpec;

    private ContatoTextField txtNrProtocoloInutilizacao;

    private ContatoTextField txtNumeroGuia;

    private ContatoTextComponent txtObservacaoGeral;

    private ContatoTextField txtParcelas;

    private ContatoDoubleTextField txtPercDescontoInf;

    private ContatoDoubleTextField txtPercDespAcessoriaInf;

    private ContatoDoubleTextField txtPercFreteInf;

    private ContatoDoubleTextField txtPercSeguroInf;

    private ContatoTextField txtPlaca;

    private ContatoTextField txtPlacaReboque1;

    private ContatoTextField txtPlacaReboque2;

    protected ContatoTextField txtPlacaVeiculo;

    private ContatoTextField txtSerialForSinc;

    private ContatoTextField txtSerieGuia;

    protected ContatoTextField txtSerieNota;

    private ContatoIntegerTextField txtStatus;

    private ContatoTextField txtStatusDPEC;

    private ContatoTextComponent txtStatusDescricao;

    private ContatoTextField txtStatusEpec;

    private ContatoTextField txtTelefoneEnderecoEntrega;

    private ContatoTextField txtTelefoneEnderecoRetirada;

    protected ContatoTextField txtTranspRedespacho;

    protected ContatoTextField txtTransportador;

    protected ContatoTextField txtUFCliente;

    protected ContatoTextField txtUFPlacaVeiculo;

    private ContatoTextField txtUfPlacaReboque1;

    private ContatoTextField txtUfPlacaReboque2;

    private ContatoDoubleTextField txtValorCbs;

    private ContatoDoubleTextField txtValorCofins;

    private ContatoDoubleTextField txtValorCofinsST;

    private ContatoDoubleTextField txtValorContSoc;

    private ContatoDoubleTextField txtValorDesconto;

    private ContatoDoubleTextField txtValorDespAcessorias;

    private ContatoDoubleTextField txtValorEstImpostos;

    private ContatoDoubleTextField txtValorFCP;

    private ContatoDoubleTextField txtValorFCPSt;

    private ContatoDoubleTextField txtValorFCPStRetido;

    private ContatoDoubleTextField txtValorFrete;

    private ContatoDoubleTextField txtValorFunrural;

    private ContatoDoubleTextField txtValorICMS;

    private ContatoDoubleTextField txtValorICMSSA;

    private ContatoDoubleTextField txtValorICMSST;

    private ContatoDoubleTextField txtValorINSS;

    private ContatoDoubleTextField txtValorIPIObservacao;

    private ContatoDoubleTextField txtValorIPITributado;

    private ContatoDoubleTextField txtValorIRRF;

    private ContatoDoubleTextField txtValorIS;

    private ContatoDoubleTextField txtValorISS;

    private ContatoDoubleTextField txtValorIbs;

    private ContatoDoubleTextField txtValorIcmsDesonerado;

    private ContatoDoubleTextField txtValorIcmsDiferimento;

    private ContatoDoubleTextField txtValorIcmsIsento;

    private ContatoDoubleTextField txtValorIcmsOutros;

    private ContatoDoubleTextField txtValorIcmsTransp;

    private ContatoDoubleTextField txtValorIcmsTributado;

    private ContatoDoubleTextField txtValorImpImportacao;

    private ContatoDoubleTextField txtValorInssNaoRetido;

    private ContatoDoubleTextField txtValorIpiComercio;

    private ContatoDoubleTextField txtValorIpiDevolucao;

    private ContatoDoubleTextField txtValorLei10833;

    private ContatoDoubleTextField txtValorOutros;

    private ContatoDoubleTextField txtValorPis;

    private ContatoDoubleTextField txtValorPisST;

    private ContatoDoubleTextField txtValorRAT;

    private ContatoDoubleTextField txtValorSeguro;

    private ContatoDoubleTextField txtValorSenar;

    private ContatoDoubleTextField txtValorServico;

    private ContatoDoubleTextField txtValorSestSenat;

    private ContatoDoubleTextField txtValorTaxaSanidadeAnimal;

    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTotalDoc;

    private ContatoDoubleTextField txtValorlProduto;

    private ContatoTextField txtVersaoNFe;

    private ContatoTextField txtVersaoPdv;

    private ContatoDoubleTextField txtVlrDescontoInf;

    private ContatoDoubleTextField txtVlrDespAcessoriaInf;

    private ContatoDoubleTextField txtVlrFreteInf;

    private ContatoDoubleTextField txtVlrSeguroInf;

    private ContatoDoubleTextField txtVrFreteCtrcInf;

    private ContatoDoubleTextField txtVrServicoTransportador;

    /**
     * Creates new form NotaFiscalPropria
     */
    public NotaFiscalPropriaFrame() {
        initComponents();
        initEvents();
        initPropertiesComponents();
        pnlItensNota.setNotaFiscalFrame(this);
        pnlDocumentosReferenciados.setNotaFiscalPropriaFrame(this);
        scrollItens.setViewportView(pnlItensNota);
        initTableLancContabilGerencial();
        initTableTitulos();
        initTableChequeTerceiros();
        initTableLancamentos();
        initTableFrete();
        initTableEventos();
        initTablePedidosComercio();
        initTableInfPagamentoNfPropria();
        initTableTicketFiscal();
        initTableItensConversao();
        initTableDadosReceituario();

        pnlNFE.putClientProperty("ACCESS", 0);

        pnlVolumesNFeFrame.setPnlNotaFiscalPropriaFrame(this);

        txtVrFreteCtrcInf.setReadOnly();

        if (StaticObjects.getOpcoesFaturamento() != null && ToolMethods.isAffirmative(StaticObjects.getOpcoesFaturamento().getAlterarClienteNaturezaOperacaoNFPropria())) {
            btnAlterarCliente.setEnabled(true);
            btnAlterarCliente.setReadWrite();
            btnAlterarCliente.setVisible(true);
        } else {
            btnAlterarCliente.setEnabled(false);
            btnAlterarCliente.setReadOnly();
            btnAlterarCliente.setVisible(false);
        }
        habilitaDesabilitaDescontoInformado();
        habilitaDesabilitaSeguroInformado();
        habilitaDesabilitaFreteInformado();
        habilitaDesabilitaDespAcessoriaInformado();
    }

    public void criarTitulos() throws ExceptionService {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        atualizarValoresLancContTitulos(vo);
        if (existeTitulosNF(vo)) {
            validarTitulos(vo);
        } else {
            try {
                criarTitulosNF(vo, tblInfPagamento.getObjects());
                atualizarValoresLancContTitulos(vo);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService(ex.getMessage());
            }
        }
    }

    private void initTableLancContabilGerencial() {
        tblLancamentoCtbGerencial.setModel(new LancContabilGerencialTableModel(null));
        tblLancamentoCtbGerencial.setColumnModel(new LancContabilGerencialColumnModel());
        tblLancamentoCtbGerencial.setReadWrite();
        ContatoButtonColumn bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 3, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
        bt = new ContatoButtonColumn(tblLancamentoCtbGerencial, 7, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblLancamentoCtbGerencial.getModel());
    }

    private void initTableTitulos() {
        tblTitulos.setModel(new TituloNotaPropriaTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {

                if (!(StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE()).equals((short) 0) && chcAlterarTituloPedido.isVisible()) {
                    if (!((StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE()).equals((short) 1)) || !(chcAlterarTituloPedido.isSelected())) {
                        return false;
                    }
                }
                return super.isCellEditable(rowIndex, columnIndex);
            }
        });
        tblTitulos.setColumnModel(new TituloNotaPropriaColumnModel());
        tblTitulos.setReadWrite();
        tblTitulos.setGetOutTableLastCell(false);
        tblTitulos.setProcessFocusFirstCell(false);
        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblTitulos.getSelectedRow();
                if (index > -1) {
                    Titulo tit = (Titulo) tblTitulos.getSelectedObject();
                    List dados = tit.getLancCtbGerencial();
                    tblLancamentoCtbGerencial.addRows(dados, false);
                } else {
                    tblLancamentoCtbGerencial.clear();
                }
            }
        });
    }

    private void initTableChequeTerceiros() {
        tblChequeTerceiro.setModel(new ChequeTerceiroTableModel(new ArrayList<>()));
        tblChequeTerceiro.setColumnModel(new ChequeTerceiroColumnModel());
        tblChequeTerceiro.setReadWrite();
        tblChequeTerceiro.setGetOutTableLastCell(false);
        tblChequeTerceiro.setProcessFocusFirstCell(false);
    }

    private TransportadorRedespacho transportadorRedespacho;

    /**
     * Valida os dados do transporte.
     *
     * @return <CODE>TRUE/FALSE<CODE>
     */
    private boolean validarDadosTransporte(NotaFiscalPropria v) {
        boolean aux = true;

        if (v.getDadosTransNfPropria().getTransportador() != null) {
            aux = (v.getDadosTransNfPropria().getTipoFrete() != null);

            if (!aux) {
                DialogsHelper.showError("Informe o Tipo de Frete.");
                getCmbTipoFrete().requestFocus();
                return false;
            }
        }

        aux = v.getDadosTransNfPropria().getAliquotaIcmsTrans() > 0;

        if (aux) {
            aux = (v.getDadosTransNfPropria().getAliquotaIcmsTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor aliquota de ICMS do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getValorBcIcmsServicoTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor da base de calculo do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getValorServicoTrans() > 0);

            if (!aux) {
                DialogsHelper.showError("Informe o valor do servico do transportador.");
                return false;
            }

            aux = (v.getDadosTransNfPropria().getCfop() != null);

            if (!aux) {
                DialogsHelper.showError("Informe o CFOP do transportador.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getPlacaVeiculo().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getUfPlacaVeiculo().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaReboque1() != null) && (v.getDadosTransNfPropria().getPlacaReboque1().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaReboque1() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque1().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo de reboque 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getPlacaReboque2() != null) && (v.getDadosTransNfPropria().getPlacaReboque2().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getUfPlacaReboque2() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque2().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a UF da placa do veiculo de reboque 2.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getUfPlacaVeiculo().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaVeiculo() != null) && (v.getDadosTransNfPropria().getPlacaVeiculo().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaReboque1() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque1().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaReboque1() != null) && (v.getDadosTransNfPropria().getPlacaReboque1().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo de reboque 1.");
                return false;
            }
        }

        aux = ((v.getDadosTransNfPropria().getUfPlacaReboque2() != null) && (v.getDadosTransNfPropria().getUfPlacaReboque2().trim().length() > 0));

        if (aux) {
            aux = ((v.getDadosTransNfPropria().getPlacaReboque2() != null) && (v.getDadosTransNfPropria().getPlacaReboque2().trim().length() > 0));

            if (!aux) {
                DialogsHelper.showError("Informe a placa do veiculo de reboque 2.");
                return false;
            }
        }

        return true;
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame r = RelatoriosBaseFrame.getInstance();

        List notas = getList();

        Boolean nfeCancelada = false;
        Boolean nfeAutorizada = false;
        Boolean preVisualizacao = false;
        if ((notas != null) && (!notas.isEmpty())) {

            for (Object o : getList()) {
                NotaFiscalPropria n = (NotaFiscalPropria) o;
                if (!Hibernate.isInitialized(n)) {
                    initializeObject(n);
                }
                if (((EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_EMISSAO_FS.getValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_FSDA.getValue())) || (n.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo().equals(EnumConstNFeTipoEmissao.CONTIGENCIA_EPEC_EVENTO_EPEC.getValue()))) && (!nfeAutorizada)) {
                    r.putPanel("Danfe", new ImpressaoDanfeFrame());
                    r.putPanel("Danfe BI", new ImpressaoDanfeBIFrame());
                    nfeAutorizada = true;
                }
                if ((EnumConstNFeStatus.isStatusCancelada(n.getStatus().intValue())) && (!nfeCancelada)) {
                    r.putPanel("Danfe Cancelado", new ImpressaoDanfeCanceladoFrame());
                    nfeCancelada = true;
                }
                if ((!EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) && (!EnumConstNFeStatus.isStatusCancelada(n.getStatus().intValue())) && (!preVisualizacao)) {
                    r.putPanel("Pre-visualizar Danfe", new PreImpressaoDanfeFrame());
                    preVisualizacao = true;
                }
            }

            r.putPanel("Exportar Arquivos", new ExportarXMLNotaPropriaFrame());
            r.putPanel("Exportar Cancelamento", new ExportarXMLCancNotaPropriaFrame());
            r.putPanel("Listagem", new ListagemProdutoGradeFrame());
            r.setVisible(true);
        }

    }

    private void findTrasportadorRedespacho(Long id) {
        if (id == null) {
            transportadorRedespacho = (TransportadorRedespacho) FinderFrame.findOne(DAOFactory.getInstance().getTransportadorRedespachoDAO());
            if (transportadorRedespacho != null) {
                transportadorRedespachoToScreen();
            }
        } else {
            try {
                transportadorRedespacho = (TransportadorRedespacho) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getTransportadorRedespachoDAO(), id);

                if (transportadorRedespacho != null) {
                    transportadorRedespachoToScreen();
                } else {
                    ContatoDialogsHelper.showError("Transportador Redespacho Inexistente!");
                    transportadorRedespachoClear();
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
            }
        }
    }

    /**
     * Preenche tela com os dados do transportador
     */
    private void transportadorRedespachoToScreen() {
        if (transportadorRedespacho != null) {
            txtIdentificadorTranspRedespacho.setLong(transportadorRedespacho.getIdentificador());
            txtTranspRedespacho.setText(transportadorRedespacho.getNome());
        } else {
            transportadorRedespachoClear();
        }
    }

    private void transportadorRedespachoClear() {
        txtIdentificadorTranspRedespacho.clear();
        txtTranspRedespacho.clear();
    }

    private Cfop cfop;

    private contato.swing.ContatoCheckBox chcNotaManualSemInterf;

    protected contato.swing.ContatoComboBox cmbCondicoesPagamento;

    private contato.swing.ContatoComboBox cmbIndicadorPresenca;

    protected contato.swing.ContatoComboBox cmbNaturezaOperacao;

    protected contato.swing.ContatoComboBox cmbSituacaoDocumento;

    private void pnlLivrosFiscaisComponentShown(java.awt.event.ComponentEvent evt) {
        tabbedNotaFiscalStateChanged(evt.getComponent());
    }

    private void txtDataEmissaoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tabbedNotaFiscalStateChanged(javax.swing.event.ChangeEvent evt) {
        tabbedNotaFiscalStateChanged(evt.getSource());
    }

    private void txtCNPJEnderecoRetiradaFocusLost(java.awt.event.FocusEvent evt) {
        mascaraCgcCPFEnderecoRetirada();
    }

    private void chcInfEnderecoRetiradaActionPerformed(java.awt.event.ActionEvent evt) {
        enabledDisablePnlEnderecoRetirada();
    }

    private void txtCNPJEnderecoEntregaFocusLost(java.awt.event.FocusEvent evt) {
        mascaraCgcCPFEnderecoEntrega();
    }

    private void chcInfEnderecoEntregaActionPerformed(java.awt.event.ActionEvent evt) {
        enabledDisablePnlEnderecoEntrega();
    }

    private void btnNovoLancGerActionPerformed(java.awt.event.ActionEvent evt) {
        btnNovoLancGerActionPerformed();
    }

    private void btnRemoverLancActionPerformed(java.awt.event.ActionEvent evt) {
        btnRemoverLancActionPerformed();
    }

    private void chcAlterarTituloPedidoActionPerformed(java.awt.event.ActionEvent evt) {
        habilitarCamposTitulo();
    }

    private void btnSetarTitulosDataFixaActionPerformed(java.awt.event.ActionEvent evt) {
        btnSetarTitulosDataFixaActionPerformed();
    }

    private void btnAdicionarPagamento1ActionPerformed(java.awt.event.ActionEvent evt) {
        recalcularVencimentos();
    }

    private void btnGerarLivrosActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarLivrosActionPerformed();
    }

    private void btnAvulsoActionPerformed(java.awt.event.ActionEvent evt) {
        addFreteAvulso();
    }

    private void btnAdicionarRPAActionPerformed(java.awt.event.ActionEvent evt) {
        addRPA();
    }

    private void tblNotaTerceirosCtrcMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3) {
            if (tblNotaTerceirosCtrc.getSelectedObject() != null) {
                buildPopUpShowNotaTerceiroCtrc(evt.getX(), evt.getY());
            }
        }
    }

    private void txtIdentificadorTranspRedespachoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtIdentificadorTranspRedespacho.getLong() > 0) {
            findTrasportadorRedespacho(txtIdentificadorTranspRedespacho.getLong());
        }
    }

    private void btnPesquisarTranspRedespachoActionPerformed(java.awt.event.ActionEvent evt) {
        findTrasportadorRedespacho(null);
    }

    private void txtCodigoCfopTranspFocusLost(java.awt.event.FocusEvent evt) {

    }

    private void btnCfop1ActionPerformed(java.awt.event.ActionEvent evt) {
        btnCfop1ActionPerformed();
    }

    private void txtAliquotaIcmsServicoTransportadorComponentAdded(java.awt.event.ContainerEvent evt) {
    }

    private void txtInscricaoAnttPlacaReboque1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtParcelasFocusLost(java.awt.event.FocusEvent evt) {
        verificarParcelasMutantes();
    }

    private void cmbCondicoesPagamentoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void cmbMeioPagamentoItemStateChanged(java.awt.event.ItemEvent evt) {
        criarMeioPagamentoPadrao();
    }

    private void cmbPessoasAutorizadasItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbUfGuiaItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    private void cmbTipoGuiaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void chcNotaManualSemInterfStateChanged(javax.swing.event.ChangeEvent evt) {
        pnlItensNota.setNotaManual(chcNotaManualSemInterf.isSelected());
    }

    private void chcNotaObraCivilActionPerformed(java.awt.event.ActionEvent evt) {
        mostrarDadosObraConstrucaoCivil();
    }

    private void chcNotaGeradaNFCeActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void tabbedNotaFiscalStateChanged(Object source) {
        
        ContatoTabbedPane ct = source instanceof ContatoTabbedPane ? (ContatoTabbedPane) source : tabbedNotaFiscal;
        if (isAllowAction()) {
            if (ct != null && ct.getSelectedComponent() != null) {
                if (ct.getSelectedComponent().equals(scroolLivrosFiscais)) {
                    gerarAtualizarLivros();
                }
            }
        }
    }

    private void btnCfop1ActionPerformed() {
        cfop = (Cfop) finder(DAOFactory.getInstance().getDAOCfop());
        cfopToScreen();
    }

    private void cfopToScreen() {
        if (cfop != null) {
            initializeObject(DAOFactory.getInstance().getDAOCfop(), cfop, 1);
            txtCodigoCfopTransp.setText(cfop.getCodigo());
            txtDescricaoCfop.setText(cfop.getDescricao());
        } else {
            clearCfop();
        }
    }

    private void clearCfop() {
        txtCodigoCfopTransp.clear();
        txtDescricaoCfop.clear();
        cfop = null;
    }

    public NotaFiscalPropria salvarNotaFiscalPropria(NotaFiscalPropria vo) throws ExceptionService {
        currentObject = vo;
        confirmAction();
        return (NotaFiscalPropria) currentObject;
    }

    @Override
    public void confirmAction() throws ExceptionService {

        /**
         * Valida a quantidade maxima de itens na NFE 
         */
        pnlItensNota.validarQtdMaximaItensPedidoNotaFiscal();

        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            CoreUtilityFactory.getUtilityTitulos().validarTitulos(i.getCondicoesPagamento(), StaticObjects.getOpcaoFinanceira(), i.getTitulos());
        }

        criarTitulos();
        validarValorMinimoTitulos(vo);
        validarClienteFinanceiro(vo,vo.getUnidadeFatCliente());
        ordenarItensOrdemAlfabetica(vo);
        validarCentroCustoLancCtbGerecial(vo);
        verificarNFSemPagamento(vo);
        atualizarObservacoes(vo, false);

        try {

            if (StaticObjects.getEmpresaContabil() != null
                    && vo.getEmpresa().equals(StaticObjects.getEmpresaContabil().getEmpresa())
                    && (StaticObjects.getEmpresaContabil().getLancNotaPropria()) == 0) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("notaFiscalPropria", vo);
                currentObject = (NotaFiscalPropria) ServiceFactory.getServiceNotaFiscalPropria().execute(r, "salvarNotaAndContabilizar");
            } else {
                currentObject = ((ServiceNotaFiscalPropriaImpl) Context.get(ServiceNotaFiscalPropriaImpl.class)).saveOrUpdateOnly(vo);
                txtChaveNFE.setEditable(false);
            }

            saveArquivoXML(((NotaFiscalPropria) currentObject));

        } catch (ExceptionService ex) {
            if (ExceptionUtilities.findMessage(ex, "UNQ1_NOTA_PROPRIA")) {
                throw new ExceptionService("Ja existe uma nota cadastrada com este numero, serie, Modelo Fiscal e Empresa.");
            } else if (ExceptionUtilities.findMessage(ex, "ESTOQUE_BLOQUEADO")) {
                throw new ExceptionService("Alteracoes de estoque estao bloqueadas no periodo informado");
            } else {
                throw ex;
            }
        }

    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(getCmbNaturezaOperacao()) && cmbNaturezaOperacao.isEnabled()) {
            naturezaOperacaoStateChanged();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            cmbCondicoesPagamentoItemStateChanged();
        } else if (e.getSource().equals(cmbSituacaoDocumento)) {
            cmbSituacaoDocumentoItemStateChanged();
        } else if (e.getSource().equals(cmbIndicadorPresenca)) {
            cmbIndicadorPresencaItemStateChanged();
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

    private Expedicao expedicao;

    private WmsEntradaEstoque wmsEntradaEstoque;

    @Override
    public void currentObjectToScreen() {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());

            chkGerarAverbacao.setSelectedFlag(vo.getGerarAverbacao());

            DadosTransNFToScreen(vo);

            addPeriodoToCmb(vo.getPeriodoEmissaoNFe());

            cancelamentoNFe = vo.getCancelamentoNFe();
            eventoCancelamentoNFe = vo.getEvtNFeCancelamento();
            inutilizacaoNumeracaoNFe = vo.getInutilizacaoNFe();
            unidadeFatCliente = vo.getUnidadeFatCliente();
            transportador = vo.getDadosTransNfPropria().getTransportador();

            transportadorToScreen();

            clienteToScreen();
            setModelPessoasAutorizadas();
            cmbPessoasAutorizadas.setSelectedItem(vo.getPessoaAutorizada());

            loteNFe = vo.getLoteFaturamentoNFe();
            versaoNfe = vo.getVersaoNfe();

            versaoNFeToScreen();

            getCmbSituacaoDocumento().setSelectedItem(vo.getSituacaoDocumento());
            if (getCmbSituacaoDocumento().getSelectedIndex() == -1 || getCmbSituacaoDocumento().getSelectedItem() != vo.getSituacaoDocumento()) {
                ((DefaultComboBoxModel) getCmbSituacaoDocumento().getModel()).addElement(vo.getSituacaoDocumento());
                getCmbSituacaoDocumento().setSelectedItem(vo.getSituacaoDocumento());
            }

            txtParcelas.setText(vo.getParcelas());

            txtModeloDocFiscal.setText(vo.getModeloDocFiscal().getDescricao());
            carregarComboCondicoesPagamento(vo.getCondicaoPagamento());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicaoPagamento());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            dataAtualizacao = vo.getDataAtualizacao();
            txtNrNota.setInteger(vo.getNumeroNota());
            txtCodChaveAcesso.setInteger(vo.getCodChaveAcesso());
            transportadorRedespacho = vo.getTransportadorRedespacho();
            transportadorRedespachoToScreen();
            txtDataEmissao.setCurrentDate(vo.getDataEmissaoNota());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            txtHoraEntradaSaida.setCurrentDate(vo.getHoraEntradaSaida());
            pnlItensNota.setDataMovimentacao(vo.getDataEmissaoNota());
            txtDataEntradaSaida.setCurrentDate(vo.getDataEntradaSaida());
            pnlVolumesNFeFrame.getTblVolumes().addRows(vo.getVolumes(), false);
            txtChaveNFE.setText(vo.getChaveNFE());
            pnlLivrosFiscais.setList(vo.getLivrosFiscais());
            pnlLivrosFiscais.first();
            txtPlacaVeiculo.setText(vo.getDadosTransNfPropria().getPlacaVeiculo());
            txtUFPlacaVeiculo.setText(vo.getDadosTransNfPropria().getUfPlacaVeiculo());
            txtInscricaoAnttPlacaVeiculo.setText(vo.getDadosTransNfPropria().getInscricaoAntt());
            txtPlacaReboque1.setText(vo.getDadosTransNfPropria().getPlacaReboque1());
            txtUfPlacaReboque1.setText(vo.getDadosTransNfPropria().getUfPlacaReboque1());
            txtInscricaoAnttPlacaReboque1.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque1());
            txtPlacaReboque2.setText(vo.getDadosTransNfPropria().getPlacaReboque2());
            txtUfPlacaReboque2.setText(vo.getDadosTransNfPropria().getUfPlacaReboque2());
            txtInscricaoAnttPlacaReboque2.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque2());
            getCmbNaturezaOperacao().setSelectedItem(vo.getNaturezaOperacao());
            txtSerieNota.setText(vo.getSerie());
            getPnlItensNota().setNaturezaOperacao(vo.getNaturezaOperacao());
            getCmbTipoFrete().setSelectedItem(vo.getDadosTransNfPropria().getTipoFrete());
            tblInfPagamento.addRows(vo.getInfPagamentoNfPropria(), false);
            if (tblInfPagamento.getObjects() != null && !tblInfPagamento.getObjects().isEmpty()) {
                tblInfPagamento.setSelectRows(0, 0);
            }
            getPnlItensNota().setList(vo.getItensNotaPropria());
            getPnlItensNota().first();
            if (vo.getObservacaoNota() != null) {
                getPnlObservacaoEstnota().setList(vo.getObservacaoNota());
                getPnlObservacaoEstnota().first();
            }
            chcFaturadoSuframa.setSelectedFlag(vo.getFaturadoSuframa());
            txtInscricaoSuframa.setText(vo.getInscricaoSuframa());
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFiscalNotaFiscalPropria());
            pnlObservacaoIntFisco.first();
            chcLiberarImpDanfe.setSelectedFlag(vo.getLiberarImpDanfe());
            finalidadeEmissaoNFe = vo.getFinalidadeEmNFe();
            if (finalidadeEmissaoNFe != null) {
                txtFinalidadeEmissao.setText(finalidadeEmissaoNFe.toString());
            }
            finalidadeEmissaoNFeTipo = vo.getFinalidadeEmNFeTipo();
            if (finalidadeEmissaoNFeTipo != null) {
                txtFinalidadeEmissaoTipo.setText(finalidadeEmissaoNFeTipo.toString());
            }

            if (vo.getFormatoImpressao() != null && vo.getFormatoImpressao() == 2) {
                rdbPaisagem.setSelected(true);
            } else {
                rdbRetrato.setSelected(true);
            }
            if (vo.getStatus() != null) {
                txtStatus.setInteger(vo.getStatus().intValue());
            }
            txtStatusDescricao.setText(vo.getMotivo());
            txtNrProtocolo.setText(vo.getNrProtocolo());
            if (vo.getEvtNFeCancelamento() != null) {
                txtNrProtocoloCancelamento.setText(vo.getEvtNFeCancelamento().getNrProtocolo());
                txtMotivoCancelamento.setText(vo.getEvtNFeCancelamento().getJustificativaEvento());
            } else if (vo.getCancelamentoNFe() != null) {
                txtNrProtocoloCancelamento.setText(vo.getCancelamentoNFe().getNrProtocoloCancelamento());
                txtMotivoCancelamento.setText(vo.getCancelamentoNFe().getMotivoCancelamento());
            }
            if (vo.getInutilizacaoNFe() != null) {
                txtNrProtocoloInutilizacao.setText(vo.getInutilizacaoNFe().getNumProtocolo());
                txtMotivoInutilizacao.setText(vo.getInutilizacaoNFe().getJustificativa());
            }
            dpecNFe = vo.getDpecNFe();
            if (dpecNFe != null) {
                txtStatusDPEC.setText(vo.getDpecNFe().getMotivo());
                txtNrProtocoloDPEC.setText(vo.getDpecNFe().getNrProtocolo());
            }
            epecNFe = vo.getEvtentoEpec();
            if (epecNFe != null) {
                txtStatusEpec.setText(vo.getEvtentoEpec().getMotivo());
                txtNrProtocoloEpec.setText(vo.getEvtentoEpec().getNrProtocolo());
            }
            lotefaturamento = vo.getLoteFaturamentoNFe();
            pnlLoteFaturamento.setCurrentObject(lotefaturamento);
            pnlLoteFaturamento.currentObjectToScreen();
            txtBcIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorBcIcmsServicoTrans());
            txtValorIcmsTransp.setDouble(vo.getDadosTransNfPropria().getValorIcmsTrans());
            txtVrServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorServicoTrans());
            txtAliquotaIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getAliquotaIcmsTrans());
            cfop = vo.getDadosTransNfPropria().getCfop();
            cfopToScreen();
            if (vo.getIntegracaoNotaPropriaNotas() != null) {
                integracaoNotaPropriaNota = vo.getIntegracaoNotaPropriaNotas();
                if (integracaoNotaPropriaNota != null) {
                    if (integracaoNotaPropriaNota.getLoteContabil() != null) {
                        tblLancamentos.addRows(integracaoNotaPropriaNota.getLoteContabil().getLancamentos(), false);
                    }
                }
            }
            exibirTotalizadores(vo);
            txtParcelas.setText(vo.getParcelas());
            txtModeloDocFiscal.setText(vo.getModeloDocFiscal().getDescricao());
            txtSerieNota.setText(vo.getSerie());
            txtInscricaoSuframa.setText(vo.getInscricaoSuframa());
            txtChaveNFEAuxCont.setText(vo.getChaveNFEAuxCont());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            txtNotaEmpenho.setText(vo.getNotaEmpenho());
            txtNrPedido.setText(vo.getNrPedidoCompra());
            txtContrato.setText(vo.getNrContrato());
            chcNotaManualSemInterf.setSelectedFlag(vo.getNotaManual());

            cmbCondicoesPagamento.setSelectedItem(vo.getCondicaoPagamento());
            getCmbTipoFrete().setSelectedItem(vo.getDadosTransNfPropria().getTipoFrete());
            getCmbNaturezaOperacao().setSelectedItem(vo.getNaturezaOperacao());
            chcFaturadoSuframa.setSelectedFlag(vo.getFaturadoSuframa());
            cmbPeriodoTipoEmissao.setSelectedItem(vo.getPeriodoEmissaoNFe());
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtNrNota.setInteger(vo.getNumeroNota());
            txtCodChaveAcesso.setInteger(vo.getCodChaveAcesso());
            txtDigitoVerificador.setInteger(vo.getDigitoVerificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDataEmissao.setCurrentDate(vo.getDataEmissaoNota());
            txtDataEntradaSaida.setCurrentDate(vo.getDataEntradaSaida());
            txtHoraEmissao.setCurrentDate(vo.getHoraEmissao());
            txtHoraEntradaSaida.setCurrentDate(vo.getHoraEntradaSaida());
            pnlItensNota.setDataMovimentacao(vo.getDataEmissaoNota());
            pnlVolumesNFeFrame.getTblVolumes().addRows(vo.getVolumes(), false);
            pnlLivrosFiscais.setList(vo.getLivrosFiscais());
            pnlLivrosFiscais.first();
            getPnlItensNota().setNaturezaOperacao(vo.getNaturezaOperacao());
            getPnlItensNota().setList(vo.getItensNotaPropria());
            getPnlItensNota().first();
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFiscalNotaFiscalPropria());
            pnlObservacaoIntFisco.first();
            expedicao = vo.getExpedicao();
            if (expedicao != null) {
                pnlPedido.setCurrentObject(expedicao.getPedido());
                pnlPedido.currentObjectToScreen();
            } else {
                pnlPedido.clearScreen();
            }
            loteNFe = vo.getLoteFaturamentoNFe();
            dataAtualizacao = vo.getDataAtualizacao();
            txtChaveNFEAuxCont.setText(vo.getChaveNFEAuxCont());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtNotaEmpenho.setText(vo.getNotaEmpenho());
            txtNrPedido.setText(vo.getNrPedidoCompra());
            txtContrato.setText(vo.getNrContrato());

            ContatoManageComponents.manageComponentsState(pnlItensNota, 0, false, 0);

            // Endereco Entrega
            chcInfEnderecoEntrega.setSelectedFlag(vo.getInformarLocalEntregaNFPropria());
            chcInfEnderecoRetirada.setSelectedFlag(vo.getInformarLocalRetiradaNFPropria());

            localEntregaNFPropria = vo.getLocalEntregaNFPropria();
            if (localEntregaNFPropria != null) {
                pnlEnderecoEntrega.setCurrentObject(localEntregaNFPropria.getEnderecoEntrega());
                pnlEnderecoEntrega.currentObjectToScreen();
                txtCNPJEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getCnpjEnderecoEntrega());
                txtNomeEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getNomeEnderecoEntrega());
                txtInsEstEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getInscEstEnderecoEntrega());
                txtEmailEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getEmailEnderecoEntrega());
                txtTelefoneEnderecoEntrega.setText(vo.getLocalEntregaNFPropria().getTelefone());
            }

            localRetiradaNFPropria = vo.getLocalRetiradaNFPropria();
            if (localRetiradaNFPropria != null) {
                pnlEnderecoRetirada.setCurrentObject(localRetiradaNFPropria.getEnderecoRetirada());
                pnlEnderecoRetirada.currentObjectToScreen();
                txtCNPJEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getCnpjEnderecoRetirada());
                txtNomeEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getNomeEnderecoRetirada());
                txtInsEstEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getInscEstEnderecoRetirada());
                txtEmailEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getEmailEnderecoRetirada());
                txtTelefoneEnderecoRetirada.setText(vo.getLocalRetiradaNFPropria().getTelefone());
            }

            if (vo.getIndicadorConsumidorFinal() != null
                    && vo.getIndicadorConsumidorFinal() == EnumConstantsMentorSimNao.SIM.getValue()) {
                rdbConsFinalSim.setSelected(true);
            } else {
                rdbConsFinalNao.setSelected(true);
            }
            cmbIndicadorPresenca.setSelectedItem(
                    EnumConstNFeIndicadorPresConsumidor
                            .valueOfCodigo(vo.getIndicadorPresencaConsumidor()));
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            pnlIntermediador.setAndShowCurrentObject(vo.getIntermediadorComercial());

            pnlDocumentosReferenciados.setCurrentObject(vo.getGrupoDocumentosRefPR());
            pnlDocumentosReferenciados.currentObjectToScreen();

            tblPedidosComercio.addRows(vo.getPedidosComercio(), false);
            setContribuinteEstado(vo.getContribuinteEstado());

            listDownXML.addObjects(vo.getNfeAutDownloadXML(), false);

            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            pnlAcuracidadeEntrada.setAndShowCurrentObject(vo.getApuracidadeEntrada());
            pnlAcuracidadeSaida.setAndShowCurrentObject(vo.getApuracidadeSaida());
            pnlPreFaturamentoNF.setAndShowCurrentObject(vo.getPreFaturamentoNF());

            txtObservacaoGeral.setText(vo.getObservacao());
            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            chcNotaTransferidaFilial.setSelectedFlag(vo.getTransferidaFilial());

            chcNotaObraCivil.setSelectedFlag(vo.getInformarNotaObra());
            if (vo.getTipoObraConstrucao() != null
                    && vo.getTipoObraConstrucao() == EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_PARCIAL.getValue()) {
                rdbEmpreitadaParcial.setSelected(true);
            } else if (vo.getTipoObraConstrucao() != null
                    && vo.getTipoObraConstrucao() == EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_TOTAL.getValue()) {
                rdbEmpreitadaTotal.setSelected(true);
            }
            pnlCadastroNacionalObra.setCurrentObject(vo.getCadastroNacionalObra());
            pnlCadastroNacionalObra.currentObjectToScreen();
            mostrarDadosObraConstrucaoCivil();

            tblTicketFiscal.addRows(vo.getTicketsFiscal(), false);
            calcularTotalizadoresTicket();
            txtSerialForSinc.setText(vo.getSerialForSinc());
            chcNotaGeradaNFCe.setSelectedFlag(vo.getGeradaNFCe());
            pnlControleCaixa.setAndShowCurrentObject(vo.getNfceControleCaixa());

            tblNotaTerceirosCtrc.addRows(vo.getNotaPropriaFreteCtrc(), false);
            pnlRepresentante.setAndShowCurrentObject(vo.getRepresentante());
            txtPlaca.setText(vo.getPlacaVeiculo());
            txtKM.setLong(vo.getKm());

            pnlCategoriaPessoa.setAndShowCurrentObject(vo.getCategoriaPessoa());
            getPnlItensNota().setCategoriaPessoa(vo.getCategoriaPessoa());//Categoria Pessoa

            pnlClassificacaoClientes.setAndShowCurrentObject(vo.getClassificacaoCliente());
            chcAlterarTituloPedido.setSelectedFlag(vo.getAlterarTituloPedido());

            habilitarCamposTitulo();

            wmsEntradaEstoque = vo.getWmsEntradaEstoque();

            txtVersaoPdv.setText(vo.getVersaoPdv());

            /* Receitas Agronomicas */
            cmbTipoGuia.setSelectedItem(EnumConstTipoGuiaTransitoProdPrim.get(vo.getTipoGuiaTransProdPrimarios()));
            cmbUfGuia.setSelectedItem(getBean(ServiceUnidadeFederativaImpl.class).getBySigla(vo.getUfGuiaTransProdPrimarios()));
            txtSerieGuia.setText(vo.getSerieGuiaTransProdPrimarios());
            txtNumeroGuia.setText(vo.getNumeroGuiaTransProdPrimarios());
            tblReceitasAgronomica.addRows(vo.getReceitasAgronomicas(), false);

            wmsEntradaEstoque = vo.getWmsEntradaEstoque();

            chcInformarReformaTributaria.setSelectedFlag(vo.getInformarDadosReformaTributaria());

        }

    }

    private LivroFiscalFrame pnlLivrosFiscais = new LivroFiscalFrame();

    private FinalidadeEmNFe finalidadeEmissaoNFe;

    private FinalidadeEmNFeTipo finalidadeEmissaoNFeTipo;

    private ContatoCheckBox chcFaturadoSuframa;

    private SearchEntityFrame pnlCotacaoMoeda;

    private SearchEntityFrame pnlAcuracidadeEntrada, pnlAcuracidadeSaida;

    private SearchEntityFrame pnlPreFaturamentoNF;

    private ObservacaoIntFiscalNotaFiscalPropriaFrame pnlObservacaoIntFisco = new ObservacaoIntFiscalNotaFiscalPropriaFrame();

    private ContatoCheckBox chcLiberarImpDanfe;

    private Transportador transportador;

    private Timestamp dataAtualizacao;

    private UnidadeFatCliente unidadeFatCliente;

    private ContatoComboBox cmbUFEmbarque;

    private LoteFaturamentoNFe loteNFe;

    private ContatoRadioButton rdbConsFinalSim, rdbConsFinalNao;

    private IntegracaoNotaPropriaNotas integracaoNotaPropriaNota;

    private ContatoList listDownXML;

    private VersaoNFe versaoNfe;

    private CancelamentoNFe cancelamentoNFe;

    private EvtNFeCancelamento eventoCancelamentoNFe;

    private LocalEntregaNFPropria localEntregaNFPropria;

    private LocalRetiradaNFPropria localRetiradaNFPropria;

    private ContatoComboBox cmbIndicadorIntermediador;

    private SearchEntityFrame pnlIntermediador;

    private DpecNFe dpecNFe;

    private LoteFaturamentoNFe lotefaturamento;

    private EvtNFeEpec epecNFe;

    private InutilizacaoNumeracaoNFe inutilizacaoNumeracaoNFe;

    private SearchEntityFrame pnlCategoriaPessoa;

    private ContatoComboBox cmbMeioPagamento;

    private ContatoCheckBox chkGerarAverbacao;

    private ContatoCheckBox chcNotaTransferidaFilial;

    private ContatoCheckBox chcNotaGeradaNFCe;

    private ContatoCheckBox chcInformarReformaTributaria;

    private AutoCompleteSearchEntityFrame pnlControleCaixa;

    private ContatoCheckBox chcNotaObraCivil;

    private ContatoRadioButton rdbEmpreitadaParcial;

    private ContatoRadioButton rdbEmpreitadaTotal;

    private AutoCompleteSearchEntityFrame pnlCadastroNacionalObra;

    protected ContatoComboBox cmbPeriodoTipoEmissao;

    protected ContatoComboBox cmbTipoGuia;

    private ContatoComboBox cmbUfGuia;

    private ContatoCheckBox chcInfEnderecoEntrega;

    private ContatoCheckBox chcInfEnderecoRetirada;

    private ContatoComboBox cmbPessoasAutorizadas;

    private SearchEntityFrame pnlClassificacaoClientes;

    private EnderecoFrame pnlEnderecoEntrega;

    private EnderecoFrame pnlEnderecoRetirada;

    private SearchEntityFrame pnlLoteFaturamento;

    private SearchEntityFrame pnlPedido;

    private SearchEntityFrame pnlRepresentante;

    private DadosTransNfPropria dadosTransNfPropria;

    private ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota = new ObservacaoNotaFiscalPropriaFrame();

    private ContatoRadioButton rdbDescontoPercentual;

    private ContatoRadioButton rdbDescontoValor;

    private ContatoRadioButton rdbDespAcessPercentual;

    private ContatoRadioButton rdbDespAcessValor;

    private ContatoRadioButton rdbFretePercentual;

    private ContatoRadioButton rdbFreteValor;

    void DadosTransNFToScreen(NotaFiscalPropria vo) {
        dadosTransNfPropria = vo.getDadosTransNfPropria();
        if (vo.getDadosTransNfPropria() != null) {
            transportador = vo.getDadosTransNfPropria().getTransportador();
            transportadorToScreen();
        }
        transportadorRedespacho = vo.getTransportadorRedespacho();
        transportadorRedespachoToScreen();
        if (vo.getDadosTransNfPropria() != null) {
            cfop = vo.getDadosTransNfPropria().getCfop();
            cfopToScreen();
        }
        if (vo.getDadosTransNfPropria() != null) {
            txtPlacaVeiculo.setText(vo.getDadosTransNfPropria().getPlacaVeiculo());
            txtUFPlacaVeiculo.setText(vo.getDadosTransNfPropria().getUfPlacaVeiculo());
            txtInscricaoAnttPlacaVeiculo.setText(vo.getDadosTransNfPropria().getInscricaoAntt());
            txtPlacaReboque1.setText(vo.getDadosTransNfPropria().getPlacaReboque1());
            txtUfPlacaReboque1.setText(vo.getDadosTransNfPropria().getUfPlacaReboque1());
            txtInscricaoAnttPlacaReboque1.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque1());
            txtPlacaReboque2.setText(vo.getDadosTransNfPropria().getPlacaReboque2());
            txtUfPlacaReboque2.setText(vo.getDadosTransNfPropria().getUfPlacaReboque2());
            txtInscricaoAnttPlacaReboque2.setText(vo.getDadosTransNfPropria().getInscricaoAnttReboque2());
            txtBcIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorBcIcmsServicoTrans());
            txtValorIcmsTransp.setDouble(vo.getDadosTransNfPropria().getValorIcmsTrans());
            txtAliquotaIcmsServicoTransportador.setDouble(vo.getDadosTransNfPropria().getAliquotaIcmsTrans());
            txtVrServicoTransportador.setDouble(vo.getDadosTransNfPropria().getValorServicoTrans());
        }
    }

    public void atualizarObservacoes(boolean updateAddOBS) {
        NotaFiscalPropria n = getScreenToCurrentObject();
        atualizarObservacoes(n, updateAddOBS);
    }

    public void atualizarObservacoes(NotaFiscalPropria n, boolean updateAddOBS) {

        ObsFaturamentoUtilities.buildObs(n, StaticObjects.getOpcoesFaturamento().getObsFaturamentoRedespacho(), updateAddOBS, StaticObjects.getOpcoesFaturamento());

        pnlObservacaoIntFisco.setCurrentObject(null);
        pnlObservacaoIntFisco.setList(n.getObservacaoIntFiscalNotaFiscalPropria());
        pnlObservacaoIntFisco.first();
        ContatoManageComponents.manageComponentsState(pnlObservacaoIntFisco, 0, true, 1);

        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.setList(n.getObservacaoNota());
        pnlObservacaoEstnota.first();
        ContatoManageComponents.manageComponentsState(pnlObservacaoEstnota, 0, true, 1);

    }

    public void calcularTotalizadoresItens(List<ItemNotaFiscalPropria> itensNotaPropria) {
        NotaFiscalPropria n = (NotaFiscalPropria) currentObject;
        if (ToolMethods.isNull(n)) {
            n = new NotaFiscalPropria();
        }
        n.setItensNotaPropria(itensNotaPropria);
        CompTotalizadores calc = getBean(CompTotalizadores.class);
        calc.calculaTotalizadores(n);
        exibirTotalizadores(n);
    }

    private void exibirTotalizadores(NotaFiscalPropria vo) {

        if ((vo.getValoresNfPropria().getTipoDescInf() != null)
                && (vo.getValoresNfPropria().getTipoDescInf() == (short) 0)) {
            rdbDescontoValor.setSelected(true);
        } else {
            rdbDescontoPercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoSeguroInf() != null)
                && (vo.getValoresNfPropria().getTipoSeguroInf() == (short) 0)) {
            rdbSeguroValor.setSelected(true);
        } else {
            rdbSeguroPercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoFreteInf() != null)
                && (vo.getValoresNfPropria().getTipoFreteInf() == (short) 0)) {
            rdbFreteValor.setSelected(true);
        } else {
            rdbFretePercentual.setSelected(true);
        }

        if ((vo.getValoresNfPropria().getTipoDespAcessInf() != null)
                && (vo.getValoresNfPropria().getTipoDespAcessInf() == (short) 0)) {
            rdbDespAcessValor.setSelected(true);
        } else {
            rdbDespAcessPercentual.setSelected(true);
        }

        txtIdentificadorTotalizadores.setLong(vo.getValoresNfPropria().getIdentificador());
        txtValorTotal.setDouble(vo.getValoresNfPropria().getValorTotal());
        txtValorlProduto.setDouble(vo.getValoresNfPropria().getValorProduto());
        txtValorServico.setDouble(vo.getValoresNfPropria().getValorServico());
        txtValorDesconto.setDouble(vo.getValoresNfPropria().getValorDesconto());
        txtValorFrete.setDouble(vo.getValoresNfPropria().getValorFrete());
        txtValorSeguro.setDouble(vo.getValoresNfPropria().getValorSeguro());
        txtValorDespAcessorias.setDouble(vo.getValoresNfPropria().getValorDespAcess());
        txtIpiIsento.setDouble(vo.getValoresNfPropria().getValorIpiIsento());
        txtIpiOutros.setDouble(vo.getValoresNfPropria().getValorIpiOutros());
        txtValorIPITributado.setDouble(vo.getValoresNfPropria().getValorIpiTributado());
        txtIpiIndustria.setDouble(vo.getValoresNfPropria().getValorIpiIndustria());
        txtValorIpiComercio.setDouble(vo.getValoresNfPropria().getValorIpiComercio());
        txtValorIpiDevolucao.setDouble(vo.getValoresNfPropria().getValorIpiDevolucao());
        txtValorICMSSA.setDouble(vo.getValoresNfPropria().getValorIcmsSa());
        txtValorICMS.setDouble(vo.getValoresNfPropria().getValorIcms());
        txtValorIcmsDesonerado.setDouble(vo.getValoresNfPropria().getValorIcmsDesonerado());
        txtValorIcmsIsento.setDouble(vo.getValoresNfPropria().getValorIcmsIsento());
        txtValorIcmsTributado.setDouble(vo.getValoresNfPropria().getValorIcmsTributado());
        txtValorIcmsOutros.setDouble(vo.getValoresNfPropria().getValorIcmsOutros());
        txtBCICMSST.setDouble(vo.getValoresNfPropria().getBcIcmsSt());
        txtValorICMSST.setDouble(vo.getValoresNfPropria().getValorIcmsSt());
        txtValorIcmsDiferimento.setDouble(vo.getValoresNfPropria().getValorIcmsDiferimento());
        txtValorPis.setDouble(vo.getValoresNfPropria().getValorPis());
        txtValorCofins.setDouble(vo.getValoresNfPropria().getValorCofins());
        txtBCCofins.setDouble(vo.getValoresNfPropria().getVrBcCofins());
        txtBCPis.setDouble(vo.getValoresNfPropria().getVrBcPis());
        txtValorPisST.setDouble(vo.getValoresNfPropria().getValorPisSt());
        txtValorCofinsST.setDouble(vo.getValoresNfPropria().getValorCofinsSt());
        txtValorINSS.setDouble(vo.getValoresNfPropria().getValorInss());
        txtValorInssNaoRetido.setDouble(vo.getValoresNfPropria().getValorInssNaoRetido());
        txtValorISS.setDouble(vo.getValoresNfPropria().getValorIss());
        txtValorFunrural.setDouble(vo.getValoresNfPropria().getValorFunrural());
        txtValorLei10833.setDouble(vo.getValoresNfPropria().getValorLei10833());
        txtValorContSoc.setDouble(vo.getValoresNfPropria().getValorContSoc());
        txtValorOutros.setDouble(vo.getValoresNfPropria().getValorOutros());
        txtValorSestSenat.setDouble(vo.getValoresNfPropria().getValorSestSenat());
        txtValorRAT.setDouble(vo.getValoresNfPropria().getValorRAT());
        txtValorSenar.setDouble(vo.getValoresNfPropria().getValorSenar());
        txtValorTaxaSanidadeAnimal.setDouble(vo.getValoresNfPropria().getValorTaxaSanidadeAnimal());
        txtValorIRRF.setDouble(vo.getValoresNfPropria().getValorIrrf());
        txtValorImpImportacao.setDouble(vo.getValoresNfPropria().getValorImpImportacao());
        txtValorEstImpostos.setDouble(vo.getValoresNfPropria().getValorEstImpostos());
        txtAliqEstImpostos.setDouble(vo.getValoresNfPropria().getAliquotaEstImpostos());
        txtValorFCP.setDouble(vo.getValoresNfPropria().getValorFCP());
        txtValorFCPSt.setDouble(vo.getValoresNfPropria().getValorFCPSt());
        txtValorFCPStRetido.setDouble(vo.getValoresNfPropria().getValorFCPStRetido());
        txtVlrFreteInf.setDouble(vo.getValoresNfPropria().getValorFreteInf());
        txtVlrDespAcessoriaInf.setDouble(vo.getValoresNfPropria().getValorDespAcessInf());
        txtVlrSeguroInf.setDouble(vo.getValoresNfPropria().getValorSeguroInf());
        txtVlrDescontoInf.setDouble(vo.getValoresNfPropria().getValorDescInf());
        txtPercDescontoInf.setDouble(vo.getValoresNfPropria().getPercDescInf());
        txtPercDespAcessoriaInf.setDouble(vo.getValoresNfPropria().getPercDespAcessInf());
        txtPercFreteInf.setDouble(vo.getValoresNfPropria().getPercFreteInf());
        txtPercSeguroInf.setDouble(vo.getValoresNfPropria().getPercSeguroInf());
        txtVrFreteCtrcInf.setDouble(vo.getValoresNfPropria().getValorFreteCTe());
        txtValorCbs.setDouble(vo.getValoresNfPropria().getValorTotalCbs());
        txtValorIbs.setDouble(vo.getValoresNfPropria().getValorTotalIbs());
        txtValorIS.setDouble(vo.getValoresNfPropria().getValorTotalIs());
        txtValorTotalDoc.setDouble(vo.getValoresNfPropria().getValorTotalDoc());
    }

    public void enableDisableDados(boolean enable) {
        txtIdentificadorCliente.setEnabled(enable);
        btnPesquisarCliente.setEnabled(enable);
        getCmbNaturezaOperacao().setEnabled(enable);
        cmbSituacaoDocumento.setEnabled(enable);
        chcAlterarTituloPedido.setVisible(false);
    }

    @Override
    public void screenToCurrentObject(){
        currentObject = getScreenToCurrentObject();
    }



    /**
     * Builds a NotaFiscalPropria from the values on screen.
     */
    private NotaFiscalPropria getScreenToCurrentObject() {
        NotaFiscalPropria vo = new NotaFiscalPropria();
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setEmpresa(StaticObjects.getLogedEmpresa());

        vo.setGerarAverbacao(this.chkGerarAverbacao.isSelectedFlag());
        // VALORES NOTA FISCAL SAIDA
        vo.setDataEmissaoNota(txtDataEmissao.getCurrentDate());
        vo.setHoraEmissao(this.txtHoraEmissao.getCurrentDate());
        vo.setHoraEntradaSaida(this.txtHoraEntradaSaida.getCurrentDate());
        vo.setNaturezaOperacao((NaturezaOperacao) this.getCmbNaturezaOperacao().getSelectedItem());
        vo.setItensNotaPropria(getItensNota(vo));
        if (dadosTransNfPropria == null) {
            dadosTransNfPropria = new DadosTransNfPropria();
        }
        this.setValoresNFPropria(vo);
        dadosTransNfPropria.setNotaFiscalPropria(vo);
        vo.setCancelamentoNFe(cancelamentoNFe);
        vo.setEvtNFeCancelamento(eventoCancelamentoNFe);
        vo.setInutilizacaoNFe(inutilizacaoNumeracaoNFe);
        vo.setDadosTransNfPropria(dadosTransNfPropria);
        vo.getDadosTransNfPropria().setNotaFiscalPropria(vo);
        vo.setNotaManual(this.chcNotaManualSemInterf.isSelectedFlag());
        vo.setDataCadastro(this.txtDataCadastro.getCurrentDate());
        vo.setCondicaoPagamento((CondicoesPagamento) this.cmbCondicoesPagamento.getSelectedItem());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataEntradaSaida(this.txtDataEntradaSaida.getCurrentDate());
        vo.setLoteFaturamentoNFe(loteNFe);
        vo.getDadosTransNfPropria().setTipoFrete((TipoFrete) this.getCmbTipoFrete().getSelectedItem());
        vo.setNumeroNota(this.txtNrNota.getInteger());
        vo.setCodChaveAcesso(this.txtCodChaveAcesso.getInteger());
        vo.setNaturezaOperacao((NaturezaOperacao) this.getCmbNaturezaOperacao().getSelectedItem());
        vo.setSerie(this.txtSerieNota.getText());
        vo.setSerieInf(this.txtSerieNota.getText());
        vo.setUnidadeFatCliente(unidadeFatCliente);
        vo.setCategoriaPessoa((CategoriaPessoa) this.pnlCategoriaPessoa.getCurrentObject());
        vo.setClassificacaoCliente((ClassificacaoClientes) this.pnlClassificacaoClientes.getCurrentObject());
        if (unidadeFatCliente != null) {
            if (vo.getCategoriaPessoa() == null) {
                vo.setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());
            }
        }
        if (unidadeFatCliente != null) {
            if (vo.getClassificacaoCliente() == null) {
                vo.setClassificacaoCliente(unidadeFatCliente.getCliente().getClassificacaoClientes());
            }
        }
        if (vo.getUnidadeFatCliente() != null) {
            vo.setClassificacaoCliente(vo.getUnidadeFatCliente().getCliente().getClassificacaoClientes());
            vo.setCategoriaPessoa(vo.getUnidadeFatCliente().getCategoriaPessoa());
        }
        vo.setPessoaAutorizada((Pessoa) cmbPessoasAutorizadas.getSelectedItem());
        vo.setChaveNFE(this.txtChaveNFE.getText());
        vo.setChaveNFEInf(vo.getChaveNFE());
        this.clienteToScreen();
        vo.setVolumes(pnlVolumesNFeFrame.getTblVolumes().getObjects());
        for(Object o : pnlVolumesNFeFrame.getTblVolumes().getObjects()){
            ((VolumeNFe)o).setNotaFiscalPropria(vo);
        }
        vo.setIndicadorEmitente((short) 0);
        // DADOS EMISSAO (VALIDAR A CONFIGURACAO)
        vo.setSituacaoDocumento((SituacaoDocumento) this.getCmbSituacaoDocumento().getSelectedItem());
        // DADOS TRANSPORTADORES (VALIDAR CONFIGURACAO)
        if (txtPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaVeiculo(txtPlacaVeiculo.getText().trim());
        }
        if (txtUFPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaVeiculo(txtUFPlacaVeiculo.getText().trim().toUpperCase());
        }
        if (txtInscricaoAnttPlacaVeiculo.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAntt(txtInscricaoAnttPlacaVeiculo.getText().trim());
        }
        if (txtPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaReboque1(txtPlacaReboque1.getText().trim());
        }
        if (txtUfPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaReboque1(txtUfPlacaReboque1.getText().trim());
        }
        if (txtInscricaoAnttPlacaReboque1.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAnttReboque1(txtInscricaoAnttPlacaReboque1.getText().trim());
        }
        if (txtPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setPlacaReboque2(txtPlacaReboque2.getText().trim());
        }
        if (txtUfPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setUfPlacaReboque2(txtUfPlacaReboque2.getText().trim());
        }
        if (txtInscricaoAnttPlacaReboque2.getText() != null) {
            vo.getDadosTransNfPropria().setInscricaoAnttReboque2(txtInscricaoAnttPlacaReboque2.getText().trim());
        }
        vo.getDadosTransNfPropria().setValorBcIcmsServicoTrans(this.txtBcIcmsServicoTransportador.getDouble());
        vo.getDadosTransNfPropria().setValorIcmsTrans(txtValorIcmsTransp.getDouble());
        vo.getDadosTransNfPropria().setValorServicoTrans(txtVrServicoTransportador.getDouble());
        // DADOS TRANSPORTADORES - REGISTRO SERVICOS TRANSPORTES
        vo.getDadosTransNfPropria().setAliquotaIcmsTrans(txtAliquotaIcmsServicoTransportador.getDouble());
        vo.getDadosTransNfPropria().setCfop(cfop);
        vo.setTransportadorRedespacho(transportadorRedespacho);
        vo.setParcelas(this.txtParcelas.getText());
        vo.getDadosTransNfPropria().setTransportador(transportador);
        // OBSERVACOES
        vo.setObservacaoIntFiscalNotaFiscalPropria(getObservacoesIntFisco(vo));
        vo.setObservacaoNota(getObservacoesNotaPropria(vo));
        if (vo.getNaturezaOperacao() != null) {
            vo.setModeloDocFiscal(vo.getNaturezaOperacao().getModeloDocFiscal());
        }
        vo.setExpedicao(expedicao);
        vo.setFaturadoSuframa(this.chcFaturadoSuframa.isSelectedFlag());
        vo.setInscricaoSuframa(this.txtInscricaoSuframa.getText());
        if (expedicao != null) {
            expedicao.setNotaFiscalPropria(vo);
        }
        vo.setNumeroNotaInf(vo.getNumeroNota());
        vo.setSerie(vo.getSerie());
        if (integracaoNotaPropriaNota != null) {
            vo.setIntegracaoNotaPropriaNotas(integracaoNotaPropriaNota);
        }
        vo.setPeriodoEmissaoNFe((PeriodoEmissaoNFe) this.cmbPeriodoTipoEmissao.getSelectedItem());
        vo.setVersaoNfe(versaoNfe);
        vo.setDigitoVerificador(this.txtDigitoVerificador.getInteger());
        vo.setChaveNFEAuxCont(CoreUtilityFactory.getUtilityNFe().getChaveAcessoAuxFS(vo));

        vo.setUfEmbarque((UnidadeFederativa) cmbUFEmbarque.getSelectedItem());
        vo.setLocalEmbarque(txtLocalEmbarque.getText());
        vo.setNrContrato(txtContrato.getText());
        vo.setNotaEmpenho(txtNotaEmpenho.getText());
        vo.setNrPedidoCompra(txtNrPedido.getText());

        if (vo.getNaturezaOperacao() != null) {
            finalidadeEmissaoNFe = vo.getNaturezaOperacao().getFinalidadeEmNFe();
        }
        vo.setFinalidadeEmNFe(finalidadeEmissaoNFe);

        if (vo.getNaturezaOperacao() != null) {
            finalidadeEmissaoNFeTipo = vo.getNaturezaOperacao().getFinalidadeEmNFeTipo();
        }
        vo.setFinalidadeEmNFeTipo(finalidadeEmissaoNFeTipo);

        if (rdbRetrato.isSelected()) {
            vo.setFormatoImpressao((short) 1);
        } else {
            if (rdbPaisagem.isSelected()) {
                vo.setFormatoImpressao((short) 2);
            }
        }
        if (txtStatus.getInteger() != null) {
            vo.setStatus(txtStatus.getInteger().shortValue());
        }

        vo.setNrProtocolo(txtNrProtocolo.getText());
        vo.setMotivo(txtStatusDescricao.getText());
        vo.setLiberarImpDanfe(chcLiberarImpDanfe.isSelectedFlag());
        vo.setDpecNFe(dpecNFe);
        vo.setEvtentoEpec(epecNFe);
        vo.setLoteFaturamentoNFe(lotefaturamento);
        vo.setInformarLocalEntregaNFPropria(chcInfEnderecoEntrega.isSelectedFlag());
        if (vo.getInformarLocalEntregaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            pnlEnderecoEntrega.screenToCurrentObject();
            if (pnlEnderecoEntrega.getCurrentObject() != null) {
                if (localEntregaNFPropria == null) {
                    localEntregaNFPropria = new LocalEntregaNFPropria();
                }
                localEntregaNFPropria.setEnderecoEntrega((Endereco) pnlEnderecoEntrega.getCurrentObject());
                localEntregaNFPropria.setNotaFiscalPropria(vo);
                localEntregaNFPropria.setCnpjEnderecoEntrega(ToolString.refina(txtCNPJEnderecoEntrega.getText()));
                localEntregaNFPropria.setNomeEnderecoEntrega(txtNomeEnderecoEntrega.getText());
                localEntregaNFPropria.setEmailEnderecoEntrega(txtEmailEnderecoEntrega.getText());
                localEntregaNFPropria.setTelefone(txtTelefoneEnderecoEntrega.getText());
                localEntregaNFPropria.setInscEstEnderecoEntrega(txtInsEstEnderecoEntrega.getText());
                vo.setLocalEntregaNFPropria(localEntregaNFPropria);
            }
        } else {
            vo.setLocalEntregaNFPropria(null);
        }
        vo.setInformarLocalRetiradaNFPropria(chcInfEnderecoRetirada.isSelectedFlag());
        if (vo.getInformarLocalRetiradaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            pnlEnderecoRetirada.screenToCurrentObject();
            if (pnlEnderecoRetirada.getCurrentObject() != null) {
                if (localRetiradaNFPropria == null) {
                    localRetiradaNFPropria = new LocalRetiradaNFPropria();
                }
                localRetiradaNFPropria.setEnderecoRetirada((Endereco) pnlEnderecoRetirada.getCurrentObject());
                localRetiradaNFPropria.setNotaFiscalPropria(vo);
                localRetiradaNFPropria.setCnpjEnderecoRetirada(ToolString.refina(txtCNPJEnderecoRetirada.getText()));
                localRetiradaNFPropria.setNomeEnderecoRetirada(txtNomeEnderecoRetirada.getText());
                localRetiradaNFPropria.setEmailEnderecoRetirada(txtEmailEnderecoRetirada.getText());
                localRetiradaNFPropria.setTelefone(txtTelefoneEnderecoRetirada.getText());
                localRetiradaNFPropria.setInscEstEnderecoRetirada(txtInsEstEnderecoRetirada.getText());
                vo.setLocalRetiradaNFPropria(localRetiradaNFPropria);
            }
        } else {
            vo.setLocalRetiradaNFPropria(null);
        }
        if (vo.getChaveNFE() != null && !vo.getChaveNFE().isEmpty() && vo.getChaveNFE().trim().length() == 44) {
            vo.setDigitoVerificador(new Integer(vo.getChaveNFE().substring(43)));
        }
        if (this.rdbConsFinalSim.isSelected()) {
            vo.setIndicadorConsumidorFinal(EnumConstantsMentorSimNao.SIM.getValue());
        } else {
            if (this.rdbConsFinalNao.isSelected()) {
                vo.setIndicadorConsumidorFinal(EnumConstantsMentorSimNao.NAO.getValue());
            }
        }
        EnumConstNFeIndicadorPresConsumidor sel = (EnumConstNFeIndicadorPresConsumidor) this.cmbIndicadorPresenca.getSelectedItem();
        vo.setIndicadorPresencaConsumidor(sel != null ? Short.valueOf(sel.getValue()) : null);
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) this.cmbIndicadorIntermediador.getSelectedItem();
        vo.setTipoIntermediadorComercial(selInd != null ? Short.valueOf(selInd.getValue()) : null);
        vo.setIntermediadorComercial((IntermediadorComercial) this.pnlIntermediador.getCurrentObject());
        pnlDocumentosReferenciados.screenToCurrentObject();
        vo.setGrupoDocumentosRefPR((GrupoDocumentosRefPR) pnlDocumentosReferenciados.getCurrentObject());
        vo.getGrupoDocumentosRefPR().setNotaFiscalPropria(vo);
        vo.setPedidosComercio(tblPedidosComercio.getObjects());
        for(Object o : tblPedidosComercio.getObjects()){
            PedidoComercio p = (PedidoComercio) o;
            p.setNotaFiscalPropria(vo);
        }
        vo.setContribuinteEstado(getContribuinteEstado());
        vo.setNfeAutDownloadXML(getAutDownXML(vo));
        vo.setCotacaoMoeda((CotacaoMoeda) this.pnlCotacaoMoeda.getCurrentObject());
        vo.setApuracidadeEntrada((ApuracidadeEstoque) this.pnlAcuracidadeEntrada.getCurrentObject());
        vo.setApuracidadeSaida((ApuracidadeEstoque) this.pnlAcuracidadeSaida.getCurrentObject());
        vo.setPreFaturamentoNF((PreFaturamentoNF) pnlPreFaturamentoNF.getCurrentObject());
        vo.setObservacao(txtObservacaoGeral.getText());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        vo.setInfPagamentoNfPropria(tblInfPagamento.getObjects());
        for(Object o : tblInfPagamento.getObjects()){
            InfPagamentoNfPropria p = (InfPagamentoNfPropria) o;
            p.setNotaFiscalPropria(vo);
            p.setTitulos(getTitulos(p.getTitulos()));
        }
        gerarAtualizarLivros();
        try {
            vo.setLivrosFiscais(getLivrosFiscais(vo));
        } catch (ExceptionAvaliadorExpressoes ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

        vo.setTransferidaFilial(chcNotaTransferidaFilial.isSelectedFlag());
        vo.setInformarNotaObra(chcNotaObraCivil.isSelectedFlag());
        if(this.rdbEmpreitadaTotal.isSelected()){
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_TOTAL.getValue());
        }else if(this.rdbEmpreitadaParcial.isSelected()){
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.EMPREITADA_PARCIAL.getValue());
        }else{
            vo.setTipoObraConstrucao(EnumConstCodCadNacionalObraNFSeNac.NAO_INFORMADO.getValue());
        }

        vo.setCadastroNacionalObra((CadastroNacionalObra) this.pnlCadastroNacionalObra.getCurrentObject());
        vo.setTicketsFiscal(tblTicketFiscal.getObjects());
        for(Object o : tblTicketFiscal.getObjects()){
            TicketFiscal t = (TicketFiscal) o;
            t.setNotaFiscalPropria(vo);
        }
        vo.setGeradaNFCe(this.chcNotaGeradaNFCe.isSelectedFlag());
        vo.setSerialForSinc(this.txtSerialForSinc.getText());
        vo.setNfceControleCaixa((NFCeControleCaixa) this.pnlControleCaixa.getCurrentObject());
        vo.setRepresentante((Representante) this.pnlRepresentante.getCurrentObject());
        vo.getItensNotaPropria().forEach((i) -> {
            if(vo.getRepresentante() != null){
                i.setRepresentante(vo.getRepresentante());
            }
        });
        vo.setNotaPropriaFreteCtrc(tblNotaTerceirosCtrc.getObjects());
        vo.getNotaPropriaFreteCtrc().forEach((i) -> {
            i.setNotaPropria(vo);
        });
        vo.setKm(this.txtKM.getLong());
        vo.setPlacaVeiculo(this.txtPlaca.getText());
        vo.setAlterarTituloPedido(chcAlterarTituloPedido.isSelectedFlag());
        if(wmsEntradaEstoque != null){
            wmsEntradaEstoque.setNotaFiscalPropria(vo);
            vo.setWmsEntradaEstoque(wmsEntradaEstoque);
        }
        vo.setVersaoPdv(this.txtVersaoPdv.getText());
        EnumConstTipoGuiaTransitoProdPrim tipoGuia = (EnumConstTipoGuiaTransitoProdPrim) this.cmbTipoGuia.getSelectedItem();
        if(tipoGuia != null){
            vo.setTipoGuiaTransProdPrimarios(tipoGuia.getEnumId());
        }else{
            vo.setTipoGuiaTransProdPrimarios(null);
        }
        UnidadeFederativa ufGuia = (UnidadeFederativa) this.cmbUfGuia.getSelectedItem();
        if(ufGuia != null){
            vo.setUfGuiaTransProdPrimarios(ufGuia.getSigla());
        }else{
            vo.setUfGuiaTransProdPrimarios(null);
        }
        vo.setSerieGuiaTransProdPrimarios(this.txtSerieGuia.getText());
        vo.setNumeroGuiaTransProdPrimarios(this.txtNumeroGuia.getText());
        vo.setReceitasAgronomicas(tblReceitasAgronomica.getObjects());
        for(Object ob : tblReceitasAgronomica.getObjects()){
            DadosRecAgrNfPropria d = (DadosRecAgrNfPropria) ob;
            d.setNotaFiscalPropria(vo);
        }
        vo.setWmsEntradaEstoque(wmsEntradaEstoque);
        vo.setInformarDadosReformaTributaria(chcInformarReformaTributaria.isSelectedFlag());
        return vo;
    }

    private ContatoButton btnAdicionarAutXML;

    private ContatoButton btnAdicionarNotaCtrc;

    private ContatoButton btnAdicionarPagamento;

    private ContatoButton btnAdicionarReceituario;

    private ContatoButton btnAtualizarObs;

    private ContatoButton btnCarregarEventos;

    private ContatoButton btnCarregarItensConversao;

    private ContatoButton btnConfimarItensConversao;

    private ContatoButton btnConsultarNota;

    private ContatoButton btnExcluirPagamento;

    private ContatoButton btnGerarAjustesManuais;

    private ContatoButton btnGerarTitulos;

    protected ContatoSearchButton btnPesquisarCliente;

    private ContatoButton btnPesquisarTicketFiscal;

    protected ContatoSearchButton btnPesquisarTransportador;

    protected ContatoSearchButton btnRecarregarCliente;

    private ContatoDeleteButton btnRemoverAutDownXML;

    private ContatoButton btnRemoverNotaCtrc;

    private ContatoButton btnRemoverReceituario;

    private ContatoButton btnRemoverTicketFiscal;

    private ContatoRadioButton rdbConversaoExcluir;

    private ContatoRadioButton rdbConversaoOpcoesFaturamentoCliente;

    private ContatoRadioButton rdbConversaoProduto;

    private List getItensNota(NotaFiscalPropria vo) {
        if (getPnlItensNota().getList() == null) {
            return new ArrayList<>();
        }
        int j = 1;
        for (Object o : getPnlItensNota().getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            i.setNotaFiscalPropria(vo);
            i.setNumeroItem(j);
            double qtdTotal = 0;
            for (Object ob : i.getGradesNotaFiscalPropria()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) ob;
                g.setDataEntradaSaida(vo.getDataEmissaoNota());
                g.setItemNotaFiscalPropria(i);
                qtdTotal += g.getQuantidade();
                if (g.getEstoqueTerceiros() != null) {
                    g.getEstoqueTerceiros().setData(vo.getDataEmissaoNota());
                    g.getEstoqueTerceiros().setEmpresa(vo.getEmpresa());
                    g.getEstoqueTerceiros().setNaturezaOperacao(vo.getNaturezaOperacao());
                }
                g.setEmpresa(vo.getEmpresa());
                g.setCentroEstoque(i.getCentroEstoque());
                g.setFatorConversao(i.getFatorConversao());
                g.setEntradaSaida(vo.getNaturezaOperacao().getEntradaSaida());
            }
            i.setQuantidadeTotal(qtdTotal);
            j++;
        }
        return getPnlItensNota().getList();
    }

    private List getTitulos(List<Titulo> titulos) {
        int j = 1;
        for (Object o : titulos) {
            Titulo t = (Titulo) o;
            t.setDataEntradaSaida(t.getDataEmissao());
            for (LancamentoCtbGerencial lc : t.getLancCtbGerencial()) {
                lc.setDataPrevista(t.getDataVencimento());
                lc.setDataCadastro(t.getDataCompetencia());
            }
        }
        return titulos;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getNotaFiscalPropriaDAO();
    }

    @Override
    public void getFirstFocus() {
        if (getCurrentState() == 1) {
            cmbSituacaoDocumento.requestFocus();
        } else {
            getCmbNaturezaOperacao().requestFocus();
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        List objects = null;
        try {
            objects = NaturezaOperacaoUtilities.procurarNatOpFatSaidaEntAtiva(StaticObjects.getLogedEmpresa());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
        }

        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class).setTexto("Primeiro, cadastre as Naturezas de Operacao"));
        }
        getCmbNaturezaOperacao().setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            getCmbSituacaoDocumento().setModel(new DefaultComboBoxModel(getSitDocumentos()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Situacoes de documento." + ex.getMessage());
        }
        try {
            objects = ((ServiceCondicoesPagamentoImpl) ConfApplicationContext.getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Condicoes de Pagamento." + ex.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto("Primeiro, cadastre as Condicoes de Pagamento."));
        }
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));
        if (StaticObjects.getOpcoesFaturamento() == null) {
            throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
        }

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOTipoFrete());
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Tipos de Frete." + e.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro cadastre os Tipos de Frete"));
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel(objects.toArray());

        getCmbTipoFrete().setModel(model);
        // IBGE country code for Brazil
        objects = getBean(ServiceUnidadeFederativaImpl.class).getUFsOrdenadasByCodIbgePais("1058");
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(UnidadeFederativaFrame.class).setTexto("Primeiro cadastre as Unidades Federativas"));
        }
        model = new DefaultComboBoxModel(objects.toArray());
        cmbUFEmbarque.setModel(model);

        objects = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class).setTexto("Primeiro cadastre os Meios de Pagamento."));
        }
        model = new DefaultComboBoxModel(objects.toArray());
        cmbMeioPagamento.setModel(model);

        objects = Arrays.asList(EnumConstTipoGuiaTransitoProdPrim.values());
        cmbTipoGuia.setModel(new DefaultComboBoxModel(objects.toArray()));
        objects = getBean(ServiceUnidadeFederativaImpl.class).getUFsOrdenadasByPais(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais().getIdentificador());
        cmbUfGuia.setModel(new DefaultComboBoxModel(objects.toArray()));
        getPnlItensNota().afterShow();
        pnlLivrosFiscais.afterShow();
        cmbIndicadorPresenca.setModel(new DefaultComboBoxModel(EnumConstNFeIndicadorPresConsumidor.values()));
        cmbIndicadorIntermediador.setModel(new DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarTransportador)) {
            findTranportador(null);
        } else if (e.getSource().equals(btnGerarTitulos)) {
            gerarTitulos();
        } else if (e.getSource().equals(btnAdicionarPagamento)) {
            adicionarPagamento();
        } else if (e.getSource().equals(btnExcluirPagamento)) {
            excluirPagamento();
        } else if (e.getSource().equals(btnPesquisarCliente)) {
            findCliente(null);
        } else if (e.getSource().equals(btnConsultarNota)) {
            consultarNota();
        } else if ((e.getSource().equals(rdbConsFinalNao)) || (e.getSource().equals(rdbConsFinalSim))) {
            setConsumidorFinal();
        } else if (e.getSource().equals(btnCarregarEventos)) {
            carregarEventos();
        } else if (e.getSource().equals(btnRecarregarCliente)) {
            recalcularImpostos();
        } else if (e.getSource().equals(btnAdicionarAutXML)) {
            adicionarAutXML();
        } else if (e.getSource().equals(btnRemoverAutDownXML)) {
            removerAutXML();
        } else if (e.getSource().equals(btnPesquisarTicketFiscal)) {
            adicionarTicketFiscal();
        } else if (e.getSource().equals(btnRemoverTicketFiscal)) {
            removerTicketFiscal();
        } else if (e.getSource().equals(btnAtualizarObs)) {
            gerarObsPedidoTicket();
            atualizarObservacoes(true);
        } else if (e.getSource().equals(btnCarregarItensConversao)) {
            carregarItensConversao();
        } else if (e.getSource().equals(btnConfimarItensConversao)) {
            confirmarItensConversao();
        } else if (e.getSource().equals(rdbConversaoProduto)) {
            selecionarItensConversao();
        } else if (e.getSource().equals(rdbConversaoOpcoesFaturamentoCliente)) {
            selecionarItensConversaoOpcoesFaturamentoCliente();
        } else if (e.getSource().equals(rdbConversaoExcluir)) {
            removerItensConversaoUnidTributadaComercial();
        } else if (e.getSource().equals(btnRemoverNotaCtrc)) {
            tblNotaTerceirosCtrc.deleteSelectedRowsFromStandardTableModel();
        } else if (e.getSource().equals(btnAdicionarNotaCtrc)) {
            adicionarNotaCtrc();
        } else if (e.getSource().equals(btnAlterarCliente)) {
            alterarClienteAndRecalcularItens();
        } else if ((e.getSource().equals(rdbDescontoPercentual)) || (e.getSource().equals(rdbDescontoValor))) {
            habilitaDesabilitaDescontoInformado();
        } else if ((e.getSource().equals(rdbFretePercentual)) || (e.getSource().equals(rdbFreteValor))) {
            habilitaDesabilitaFreteInformado();
        } else if ((e.getSource().equals(rdbSeguroPercentual)) || (e.getSource().equals(rdbSeguroValor))) {
            habilitaDesabilitaSeguroInformado();
        } else if ((e.getSource().equals(rdbDespAcessPercentual)) || (e.getSource().equals(rdbDespAcessValor))) {
            habilitaDesabilitaDespAcessoriaInformado();
        } else if (e.getSource().equals(btnAdicionarReceituario)) {
            adicionarDadosReceituario();
        } else if (e.getSource().equals(btnRemoverReceituario)) {
            removerDadosReceituario();
        } else if (isEquals(e.getSource(), btnGerarAjustesManuais)) {
            gerarAjustesManuais();
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
        if (vo.getModeloDocFiscal().getCodigo().equals("55")) {
            String senhaMaster = DialogsHelper.showInputPassword("Informe a senha master para excluir a nota!");
            String senha = "SENHA_MASTER_PLACEHOLDER";
            if ((senhaMaster == null) || (!senhaMaster.equals(senha))) {
                throw new ExceptionService("Voce nao tem permissao para excluir notas por esse recurso. Utilize o recurso de exclusao de notas proprias.");
            }
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("vo", currentObject);
            cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            ServiceFactory.getServiceNotaFiscalPropria().execute(cq, "deletarNota");
        } else {
            super.deleteAction();
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave(true);
    }

    private boolean isValidBeforeSave(Boolean validarTitulos) {
        boolean retValue = false;
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        if (vo.getStatus().shortValue() == 100) {
            return true;
        }

        retValue = TextValidation.validateRequired(vo.getNaturezaOperacao());
        if (!retValue) {
            DialogsHelper.showError("Campo Natureza de Operacao é obrigatório.");
            getCmbNaturezaOperacao().requestFocus();
            return false;
        }

        if ((vo.getModeloDocFiscal().getCodigo().equalsIgnoreCase("55")) || (vo.getModeloDocFiscal().getCodigo().equalsIgnoreCase("57"))) {
            if ((vo.getNaturezaOperacao().getPermitirInfSerieNota() != null) && (vo.getNaturezaOperacao().getPermitirInfSerieNota().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
                retValue = (vo.getChaveNFE() != null) && (vo.getChaveNFE().trim().length() == 44);
                if (!retValue) {
                    DialogsHelper.showError("Campo Chave NFe/CTe é obrigatório e deve possuir 44 caracteres.");
                    txtChaveNFE.requestFocus();
                    return false;
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getSituacaoDocumento());
        if (!retValue) {
            DialogsHelper.showError("Campo situacao do documento fiscal é obrigatório.");
            getCmbSituacaoDocumento().requestFocus();
            return false;
        }

        if (vo.getSituacaoDocumento().getCodigo().equalsIgnoreCase("08")) {
            if ((vo.getObservacaoNota() == null) || (vo.getObservacaoNota().isEmpty())) {
                DialogsHelper.showError("Informe ao menos uma observacao de forma a especificar a legislacao que determina a emissao deste documento como especial.");
                return false;
            }

            DialogsHelper.showInfo("Lembre-se de descrever uma observacao de forma a especificar a legislacao que determina a emissao deste documento como especial.");
        }

        if ((vo.getNaturezaOperacao().getPermitirInfSerieNota() != null) && (vo.getNaturezaOperacao().getPermitirInfSerieNota().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
            retValue = TextValidation.validateRequired(vo.getSerie());
            if (!retValue) {
                DialogsHelper.showError("Campo Serie é obrigatório.");
                txtSerieNota.requestFocus();
                return false;
            }
            retValue = TextValidation.validateRequired(vo.getNumeroNota());
            if (!retValue) {
                DialogsHelper.showError("Campo numero da Nota é obrigatório.");
                txtNrNota.requestFocus();
                return false;
            }
            retValue = vo.getNumeroNota() > 0;
            if (!retValue) {
                DialogsHelper.showError("Campo numero da Nota deve ser maior que 0.");
                txtNrNota.requestFocus();
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getDataEmissaoNota());
        if (!retValue) {
            DialogsHelper.showError("Campo data de emissao é obrigatório..");
            txtDataEmissao.requestFocus();
            return false;
        }

        retValue = findBloqueioNotaPropria(vo.getDataEmissaoNota(), vo.getEmpresa());
        if (!retValue) {
            DialogsHelper.showError("Nao pode haver cadastro de Notas Proprias com esta data, pois ja houve uma bloqueio de Notas Proprias neste periodo.");
            txtDataEmissao.clear();
            txtDataEmissao.requestFocus();
            return false;
        }

        if (!vo.getNaturezaOperacao().getModeloDocFiscal().getCodigo().equals("01")) {
            retValue = TextValidation.validateRequired(vo.getCodChaveAcesso());
            if (!retValue) {
                DialogsHelper.showError("Campo Codigo de Chave de Acesso é obrigatório.");
                return false;
            }
        }
        if (vo.getDataEntradaSaida() != null) {

            GregorianCalendar g1 = new GregorianCalendar();
            GregorianCalendar g2 = new GregorianCalendar();

            g1.setTime(vo.getDataEmissaoNota());

            if (vo.getDataEntradaSaida() != null) {
                g2.setTime(vo.getDataEntradaSaida());
            }

            int m1 = g1.get(Calendar.MONTH);
            int m2 = g2.get(Calendar.MONTH);

            retValue = m1 == m2;

            if (!retValue) {
                int option = DialogsHelper.showQuestion("Campo data de entrada/saida nao esta dentro do mes da emissao. Deseja continuar?");
                if (option != JOptionPane.YES_OPTION) {
                    txtDataEntradaSaida.requestFocus();
                    return false;
                }
            }

            if (vo.getDataEntradaSaida().before(vo.getDataEmissaoNota())) {
                DialogsHelper.showError("Campo data de entrada/saida deve ser maior ou igual a Data de Emissao.");
                if (vo.getDataEntradaSaida().before(vo.getDataEmissaoNota())) {
                    DialogsHelper.showError("Campo data de entrada/saida deve ser maior ou igual a Data de Emissao.");
                    return false;
                }
            }

        }

        retValue = TextValidation.validateRequired(vo.getCondicaoPagamento());
        if (!retValue) {
            DialogsHelper.showError("Campo Condicoes de Pagamento é obrigatório!");
            cmbCondicoesPagamento.requestFocus();
            return false;
        }

        // Valida Condição de pagamento
        if ((vo.getCondicaoPagamento().getCondMutante() != null) && (vo.getCondicaoPagamento().getCondMutante().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
            if (vo.getStatus().shortValue() != 100) {
                retValue = TextValidation.validateRequired(txtParcelas.getText());
                if (!retValue) {
                    ContatoDialogsHelper.showError("Informe o numero de parcelas!");
                    txtParcelas.requestFocus();
                    return false;
                }
                if (!verificarParcelasMutantes()) {
                    return false;
                }
            }
        }

        retValue = TextValidation.validateRequired(vo.getUnidadeFatCliente());
        if (!retValue) {
            DialogsHelper.showError("Campo Unidade Faturamento Cliente é obrigatório.");
            txtIdentificadorCliente.requestFocus();
            return false;
        }

        retValue = ((vo.getItensNotaPropria() != null) && (!vo.getItensNotaPropria().isEmpty()));
        if (!retValue) {
            DialogsHelper.showError("Informe os itens da nota.");
            return false;
        }

        if (!validarObservacoes(vo.getObservacaoNota())) {
            DialogsHelper.showError("Complete os valores dinamicos das observacoes.");
            return false;
        }

        if (!validarObservacoesIntFisco(vo.getObservacaoIntFiscalNotaFiscalPropria())) {
            DialogsHelper.showError("Complete os valores dinamicos das observacoes de interesse do fisco.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getPeriodoEmissaoNFe());
        if (!retValue) {
            DialogsHelper.showError("Campo Periodo Emissao NFe é obrigatório.");
            cmbPeriodoTipoEmissao.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getVersaoNfe());
        if (!retValue) {
            DialogsHelper.showError("Campo Versao NFe é obrigatório.");
            txtVersaoNFe.requestFocus();
            return false;
        }

        retValue = validarEmbalagens(vo);
        if (!retValue) {
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getFormatoImpressao());
        if (!retValue) {
            DialogsHelper.showError("Campo Formato de impressao é obrigatório.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getFinalidadeEmNFe());
        if (!retValue) {
            DialogsHelper.showError("Campo Finalidade de Emissao é obrigatório.");
            return false;
        }
        EnumConstNFeFinalidadeEmissao tipo = EnumConstNFeFinalidadeEmissao.get(vo.getFinalidadeEmNFe().getCodigo());

        if (((tipo.isComplementar()) || (tipo.isDevolucao()))
                && (((vo.getGrupoDocumentosRefPR() == null)
                || (vo.getGrupoDocumentosRefPR().getNotasProprias().isEmpty()))
                && (vo.getGrupoDocumentosRefPR().getNotasTerceiros().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNotasProdutor().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getCtes().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNotasMod1A().isEmpty())
                && (vo.getGrupoDocumentosRefPR().getNfces().isEmpty()))) {

            DialogsHelper.showError("Quando o campo finalidade de emissao for Devolucao/Retorno ou Complementar deve ser informado um documento referenciado!");
            return false;
        }
        if (tipo.isComplementar() && ((vo.getGrupoDocumentosRefPR().getNotasProprias().size()
                + vo.getGrupoDocumentosRefPR().getNotasTerceiros().size()
                + vo.getGrupoDocumentosRefPR().getNotasProdutor().size()
                + vo.getGrupoDocumentosRefPR().getCtes().size()
                + vo.getGrupoDocumentosRefPR().getNotasMod1A().size()
                + vo.getGrupoDocumentosRefPR().getNfces().size()) > 1)) {

            DialogsHelper.showError("Quando o campo finalidade de emissao for Complementar deve ser informado apenas um documento referenciado!");
            return false;
        }
        if (!vo.getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf().getPais().equals(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais())) {
            if (vo.getNaturezaOperacao().getEntradaSaida().shortValue() == 1) {
                retValue = TextValidation.validateRequired(vo.getUfEmbarque());
                if (!retValue) {
                    DialogsHelper.showError("Campo UF de Embarque para exportacao é obrigatório.");
                    cmbUFEmbarque.requestFocus();
                    return false;
                }
                retValue = TextValidation.validateRequired(vo.getLocalEmbarque());
                if (!retValue) {
                    DialogsHelper.showError("Campo Local de Embarque para exportacao é obrigatório.");
                    txtLocalEmbarque.requestFocus();
                    return false;
                }
            }
        }

        retValue = validarDadosTransporte(vo);
        if (!retValue) {
            return false;
        }

        if (vo.getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo() == 3) {
            DialogsHelper.showBigInfo("Atencao! A numeracao das NFs em contigencia SCAN mudam, juntamente com a serie da nota. Verifique para nao ficar numeros de nota sem utilizacao.");
        }

        retValue = validarItensAntesSalvar(vo);
        if (!retValue) {
            return false;
        }

        try {
            if (verificarBloqueio(vo)) {
                DialogsHelper.showError("Não é   possivel salvar a nota com esta Data de Emissao, pois existe um Bloqueio de Notas com a data informada!");
                txtDataEmissao.requestFocus();
                return false;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar por Bloqueios de Notas.");
            return false;
        }

        retValue = validarLivrosFiscaisSped(vo);
        if (!retValue) {
            return false;
        }

        if (vo.getDadosTransNfPropria().getTipoFrete() == null) {
            DialogsHelper.showError("Favor selecionar o tipo de frete!");
            return false;
        }

        if (vo.getInformarLocalEntregaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            retValue = TextValidation.validateRequired(vo.getLocalEntregaNFPropria().getCnpjEnderecoEntrega());
            if (!retValue) {
                DialogsHelper.showError("Informe CNPJ da pessoa responsavel pelo Endereco de Entrega!");
                txtCNPJEnderecoEntrega.requestFocus();
                return false;
            }
            retValue = pnlEnderecoEntrega.isValidBeforeSave();
            if (!retValue) {
                return false;
            }
        }

        if (vo.getInformarLocalRetiradaNFPropria().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            retValue = TextValidation.validateRequired(vo.getLocalRetiradaNFPropria().getCnpjEnderecoRetirada());
            if (!retValue) {
                DialogsHelper.showError("Informe CNPJ da pessoa responsavel pelo Endereco de Retirada!");
                txtCNPJEnderecoRetirada.requestFocus();
                return false;
            }
            retValue = pnlEnderecoRetirada.isValidBeforeSave();
            if (!retValue) {
                return false;
            }
        }

        retValue = pnlDocumentosReferenciados.isValidBeforeSave();
        if (!retValue) {
            return false;
        }

        // Validando pessoa dos titulos
        if (!isValidPessoaTitulo(vo)) {
            DialogsHelper.showError("Existem titulos que a pessoa do titulo esta diferente do cliente!");
            tblTitulos.requestFocus();
            return false;
        }

        if (validarTitulos) {
            retValue = validarValoresTit(vo);
            if (!retValue) {
                return false;
            }
        }

        if (!isValidValorMinimoTitulo(vo)) {
            DialogsHelper.showError("Exitem titulos com o valor menor que o valor minimo de parcela para a condicao de pagamento selecionada.");
            tblTitulos.requestFocus();
            return false;
        }

        if ((vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_3_10.getCodigoStr()))
                || (vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr()))) {

            retValue = TextValidation.validateRequired(vo.getIndicadorConsumidorFinal());
            if (!retValue) {
                DialogsHelper.showError("Campo Consumidor Final é obrigatório.");
                rdbConsFinalNao.requestFocus();
                return false;
            }

            retValue = TextValidation.validateRequired(vo.getIndicadorPresencaConsumidor());
            if (!retValue) {
                DialogsHelper.showError("Campo Comprador presente no Estabelecimento Comercial é obrigatório.");
                cmbIndicadorPresenca.requestFocus();
                return false;
            }

            retValue = TextValidation.validateRequired(vo.getHoraEmissao());
            if (!retValue) {
                DialogsHelper.showError("Campo hora de emissao é obrigatório..");
                txtHoraEmissao.requestFocus();
                return false;
            }

            if (vo.getDataEntradaSaida() != null) {

                retValue = TextValidation.validateRequired(vo.getHoraEntradaSaida());
                if (!retValue) {
                    DialogsHelper.showError("Campo hora de saida é obrigatório.");
                    txtHoraEntradaSaida.requestFocus();
                    return false;
                }

                if ((vo.getDataEmissaoNota().equals(vo.getDataEntradaSaida()))
                        && (vo.getHoraEmissao().after(vo.getHoraEntradaSaida()))) {
                    DialogsHelper.showError("Campo hora de saida deve ser maior ou igual a hora de emissao");
                    txtHoraEntradaSaida.requestFocus();
                    return false;
                }

            }
        }

        if ((!vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr()))
                && (vo.getIndicadorPresencaConsumidor().equals(Short.valueOf(ConstNFeIndicadorPresenca.OPERACAO_NAO_PRESENCIAL_OUTROS.getCodigo())))) {
            DialogsHelper.showError("O campo Comprador presente no estabelecimento comercial nao pode ser marcado como Operacao Presencial fora do estabelecimento(Venda Ambulante) caso a NFe nao esteja na versao 4.00");
            cmbIndicadorPresenca.requestFocus();
            return false;
        }

        if ((vo.getVersaoNfe().getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr())) && ((tipo.isAjuste()) || (tipo.isDevolucao()))) {
            for (Object o : tblInfPagamento.getObjects()) {
                InfPagamentoNfPropria i = (InfPagamentoNfPropria) o;

                if (!i.getTipoPagamentoNFe().getCodigo().equals("90")) {
                    DialogsHelper.showError("Para notas com finalidade de Ajuste ou Devolucao, as informacoes de Pagamento deve conter o tipo 90-Sem Pagamento!");
                    tblInfPagamento.requestFocus();
                    return false;
                }

            }
        }

        for (Object o : tblInfPagamento.getObjects()) {
            InfPagamentoNfPropria i = (InfPagamentoNfPropria) o;

            if (i.getMeioPagamento() == null) {
                DialogsHelper.showError("Informe o Meio de Pagamento para todos os pagamentos!");
                tblInfPagamento.requestFocus();
                return false;
            }

            if (i.getTipoPagamentoNFe() == null) {
                DialogsHelper.showError("Informe o Tipo de Pagamento para todos os pagamentos!");
                tblInfPagamento.requestFocus();
                return false;
            }

            for (Titulo t : i.getTitulos()) {
                if (isEquals(StaticObjects.getOpcoesContabeis().getBloqIntDataBaixaMenorEntEmi(), EnumConstantsMentorSimNao.SIM.getValue())
                        && ((t.getDataEntradaSaida() != null) && (vo.getDataEntradaSaida() != null))
                        && (isAfter(ToolDate.dataSemHora(t.getDataEntradaSaida()), ToolDate.dataSemHora(vo.getDataEntradaSaida())))) {
                    DialogsHelper.showError("Data de liquidacao é menor que a data de entrada/saida do titulo.");
                    return false;
                }
                if (isEquals(StaticObjects.getOpcoesContabeis().getBloqIntDataBaixaMenorEmissao(), EnumConstantsMentorSimNao.SIM.getValue())
                        && (isAfter(ToolDate.dataSemHora(t.getDataEmissao()), ToolDate.dataSemHora(vo.getDataEmissaoNota())))) {
                    DialogsHelper.showError("Data de emissao é menor que a data de entrada/saida do titulo.");
                    return false;
                }

            }
        }

        if (validarTitulos && validarFinanceiroPedido(vo)) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                if (i.getTipoPagamentoNFe().getExibirTitulos().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
                    Double valorTitulos = 0.0;
                    for (Titulo t : i.getTitulos()) {
                        valorTitulos += t.getValor();
                    }

                    valorTitulos = ContatoFormatUtil.arrredondarNumero(valorTitulos, 2);
                    Double valorPagamento = ContatoFormatUtil.arrredondarNumero(i.getValor(), 2);

                    if (!valorTitulos.equals(valorPagamento)) {
                        DialogsHelper.showError("O valor dos titulos nao esta fechando com o valor do pagamento para o Meio de Pagamento: " + i.getMeioPagamento().toString());
                        return false;
                    }
                }
            }
        }

        if (vo.getInformarNotaObra().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            if (vo.getTipoObraConstrucao() == null) {
                DialogsHelper.showError("Ao marcar a opcao Nota de Obra Civil deve se Informar o indicativo de prestacao de serviço!");
                rdbEmpreitadaTotal.requestFocus();
                return false;
            }
            if (vo.getCadastroNacionalObra() == null) {
                DialogsHelper.showError("Ao marcar a opcao Nota de Obra Civil deve se Informar o Cadastro Nacional de Obras!");
                rdbEmpreitadaTotal.requestFocus();
                return false;
            }
        }

        if (ToolMethods.isEquals(vo.getTipoIntermediadorComercial(), Short.valueOf(EnumConstNFeIndIntermediador.PLATAFORMA_TERCEIROS.getValue()))) {
            if (vo.getIntermediadorComercial() == null) {
                DialogsHelper.showError("Para indicador de intermediador de terceiros, deve ser informado o Intermediador Comercial!");
                pnlIntermediador.requestFocus();
                return false;
            }
        }

        if (isEquals(pnlItensNota.getContatoToolbarItens1().getState(), 2)) {
            DialogsHelper.showError("Informe todos os dados dos Itens da Nota!");
            return false;
        }

        for (VolumeNFe volume : vo.getVolumes()) {
            if (volume.getPesoLiquido() > volume.getPesoBruto()) {
                DialogsHelper.showError("Peso liquido nao pode ser maior que peso bruto nos volumes da nota fiscal!");
                return false;
            }
        }
        return true;
    }

    protected ContatoPanel pnlPessoa;

    private ContatoComboBox cmbTipoFrete;

    private boolean validarLivrosFiscaisSped(NotaFiscalPropria vo) {
        if (vo.getLivrosFiscais() != null && !vo.getLivrosFiscais().isEmpty()) {
            HashMap totNF = CoreUtilityFactory.getUtilityNotaFiscalPropria().calcularTotalizadores(vo.getItensNotaPropria());
            HashMap totLV = CoreUtilityFactory.getUtilityNotaFiscalPropria().calcularTotalizadoresLivroFiscal(vo.getLivrosFiscais());
            Set s = totLV.keySet();
            for (Object s1 : s) {
                Double v = (Double) totLV.get(s1);
                if (v != null) {
                    if (v.doubleValue() != ((Double) totNF.get(s1)).doubleValue()) {
                        DialogsHelper.showError("Valor " + s1.toString() + " da nota nao confere com o valor do livro fiscal.");
                        return false;
                    }
                }
            }
            for (Object l : vo.getLivrosFiscais()) {
                LivroFiscal lv = (LivroFiscal) l;
                if (lv.getObsLivroFiscal() != null) {
                    for (ObservacaoLivroFiscal os : lv.getObsLivroFiscal()) {
                        if (os.getOutrasObrigLivroFiscal() != null) {
                            for (OutrasObrigLivroFiscal oo : os.getOutrasObrigLivroFiscal()) {
                                if (oo.getProduto() != null) {
                                    if (!UtilNotaFiscalPropria.contemProdutoItens(oo.getProduto(), vo.getItensNotaPropria())) {
                                        DialogsHelper.showInfo("O produto ajustado no livro fiscal nao existe entre os itens da nota: " + oo.getProduto().getNome());
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private boolean validarEmbalagens(NotaFiscalPropria vo) {
        return true;
    }

    private boolean validarObservacoes(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObservacaoNotaPropria ob = (ObservacaoNotaPropria) o;
            if ((ob.getConteudo() == null)) {
                return false;
            }
            List msg = ToolString.getReplaceTokens(ob.getConteudo());
            if (!msg.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private boolean validarObservacoesIntFisco(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObservacaoIntFiscalNotaFiscalPropria ob = (ObservacaoIntFiscalNotaFiscalPropria) o;
            List msg = ToolString.getReplaceTokens(ob.getConteudo());
            if (!msg.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void gerarTitulos() {
        // Valida se os titulos possuem antecipados; se houver, nao pode gerar
        for (Object ob : tblInfPagamento.getObjects()) {
            InfPagamentoNfPropria i = (InfPagamentoNfPropria) ob;
            if (i.getTitulos() != null) {
                for (Titulo t : i.getTitulos()) {
                    if (t.getAntecipado() != null && t.getAntecipado().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                        DialogsHelper.showInfo("Nao \u00e9 poss\u00edvel recalcular os titulos, uma vez que existe titulo antecipado.\nSe os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
                        return;
                    }
                }
            }
        }

        tblTitulos.clearTable();
        this.screenToCurrentObject();
        if (currentObject != null) {
            NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
            if (vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null && vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
                DialogsHelper.showInfo("Nao \u00e9 poss\u00edvel recalcular os titulos, uma vez que existem titulos realizados vindos do Pedido.\nSe os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
                return;
            }
        }
        if (isValidBeforeSave(false)) {
            try {
                CoreUtilityFactory.getUtilityTitulos().criarTitulos((NotaFiscalPropria) currentObject,
                    StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesContabeis());
                if (!existeTitulosNF((NotaFiscalPropria) currentObject)) {
                    DialogsHelper.showError("Os titulos nao puderam ser criados, pois o valor total que gera financeiro da nota \u00e9 zero ou os Meios de Pagamento informados nao geram financeiro ou os titulos ja foram gerados na emissao do pedido!");
                }
                tblInfPagamento.addRows(((NotaFiscalPropria) currentObject).getInfPagamentoNfPropria(), false);
                tblInfPagamento.setSelectRows(0, 0);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    private void validarTitulos(NotaFiscalPropria vo) throws ExceptionService {
        try {
            validarValoresTitulos(vo);
        } catch (ExceptionValidation ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            for (Titulo t : i.getTitulos()) {
                if (t.getLancCtbGerencial() != null) {
                    for (Object ob : t.getLancCtbGerencial()) {
                        LancamentoCtbGerencial l = (LancamentoCtbGerencial) ob;
                        if (l.getPlanoContaGerencial() == null) {
                            throw new ExceptionService("O titulo parcela " + t.getNumParcTituloEstnota() + " esta sem Conta Gerencial.");
                        }
                        if (l.getValor() == 0) {
                            throw new ExceptionService("Existem lancamentoss gerenciais referentes ao titulo parcela " + t.getNumParcTituloEstnota() + " que estao com valores zerados.");
                        }
                    }
                }
            }
            ValidTitulo v = getBean(ValidTitulo.class);
            v.clearContainer();
            v.isValidData(i.getTitulos());
            if (v.hasErrors()) {
                throw new ExceptionService(v.getContainer().asString());
            }
        }
    }

    public void habilitarCamposDevolucaoNotaTerceiros() {
        this.getCmbNaturezaOperacao().setReadOnly();
        this.getCmbSituacaoDocumento().setReadOnly();
        this.btnPesquisarCliente.setEnabled(false);
        this.txtIdentificadorCliente.setReadOnly();
        this.txtDataEmissao.setReadOnly();
        this.btnGerarTitulos.setEnabled(false);
        this.cmbCondicoesPagamento.setReadOnly();
    }

    private boolean validarClienteFinanceiro(NotaFiscalPropria vo, UnidadeFatCliente unidadeFatCliente) throws ExceptionService {

        try {
            Double valorTitulos = 0.0;
            Double valorTitulosSalvos = 0.0;
            if (vo != null) {
                valorTitulos = getValorTotalTitulos(getTitulosAll(vo));
                valorTitulosSalvos = getValorTitulosSalvosNotaPropria(vo);
            }

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("unidadeFatCliente", unidadeFatCliente);
            r.setAttribute("grupoPessoas", unidadeFatCliente.getCliente().getPessoa().getGrupoPessoas());
            r.setAttribute("verificaLimiteCredito", StaticObjects.getOpcaoFinanceira().getVerificaLimiteNFPropria());
            r.setAttribute("valorAdicional", valorTitulos - valorTitulosSalvos);
            r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
            if (!StaticObjects.getOpcaoFinanceira().getTipoAnaliseCreditoCliente().equals((short) 0) && unidadeFatCliente.getCliente().getPessoa().getGrupoPessoas() != null) {
                CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoGrupoPessoas");
            } else {
                CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoCliente");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            if (ex.getCause().getClass().getSimpleName().equals("ExceptionClienteInabilitadoAviso")) {
                DialogsHelper.showError(ex.getMessage());
            } else {
                throw new ExceptionService(ex.getMessage());
            }
        }
        return true;
    }

    private static double getValorTitulosSalvosNotaPropria(NotaFiscalPropria vo) throws ExceptionService {
        Double valor = 0.0;

        if ((vo != null) && (vo.getIdentificador() != null)) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("notaFiscalPropria", vo);
            valor = (Double) ServiceFactory.getServiceTitulo().execute(request, ServiceTitulo.FIND_VALOR_TITULOS_NOTA_PROPRIA);
        }
        return valor;
    }

    private void findCliente(Long identificador) {
        try {
            unidadeFatCliente = ClienteUtilities.findUnidadeFatClienteValidada(identificador);
            if (validarClienteFinanceiro(null, unidadeFatCliente)) {
                Cliente cliente = unidadeFatCliente.getCliente();
                this.getPnlItensNota().setCliente(unidadeFatCliente, true);
                clienteToScreen();

                if (cmbCondicoesPagamento.isEnabled()) {
                    cmbCondicoesPagamento.setSelectedItem(cliente.getFaturamento().getCondicaoPagamento());
                }
                if ((cliente != null) && (cliente.getFaturamento().getTipoFrete() != null)) {
                    cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());
                }
                if ((cliente != null) && (cliente.getFaturamento().getTransportadora() != null)) {
                    transportador = cliente.getFaturamento().getTransportadora();
                    transportadorToScreen();
                } else {
                    clearTransportador();
                }
                pnlRepresentante.setCurrentObject(cliente.getFaturamento().getRepresentante());
                pnlRepresentante.currentObjectToScreen();
                atualizarStatusItens();

                chcFaturadoSuframa.setSelectedFlag(cliente.getPessoa().getComplemento().getHabilitarSuframa());
                if (chcFaturadoSuframa.isSelected()) {
                    txtInscricaoSuframa.setText(cliente.getPessoa().getComplemento().getSuframa());
                }
                this.enabledDisabledExportacao();

                this.setContribuinteEstado(unidadeFatCliente.getPessoa().getComplemento().getContribuinteEstado());

                this.setIndicadorConsumidorFinal(unidadeFatCliente.getCliente().getFaturamento().getTipoConsumidor());

                findPessoasAutorizadas();

                pnlCategoriaPessoa.setAndShowCurrentObject(unidadeFatCliente.getCategoriaPessoa());
                getPnlItensNota().setCategoriaPessoa(unidadeFatCliente.getCategoriaPessoa());
                recalcularImpostos();
            } else {
                clearCliente();
            }
        } catch (ClienteImaVencidoException ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError(ex.getMessage());
        } catch (ClienteNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError("Cliente nao encontrado!");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            clearCliente();
            DialogsHelper.showError("Erro ao pesquisar o Cliente! " + ex.getMessage());
        } catch (ClienteNotActiveException ex) {
            clearCliente();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void clienteToScreen() {
        if (unidadeFatCliente != null) {
            Cliente cliente = unidadeFatCliente.getCliente();
            txtIdentificadorCliente.setLong(cliente.getIdentificador());
            txtNomeCliente.setText(unidadeFatCliente.toString());
            txtUFCliente.setText(unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf().getSigla());
            this.getPnlItensNota().setCliente(unidadeFatCliente, false);
        } else {
            clearCliente();
        }
    }

    private void clearCliente() {
        unidadeFatCliente = null;
        ContatoClearUtil.clearContainerContatoComponents(pnlPessoa);
        this.getPnlItensNota().setCliente(null, false);
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(getTxtIdentificadorTransportador())) {
            if ((getTxtIdentificadorTransportador().getLong() != null) && (getTxtIdentificadorTransportador().getLong() > 0)) {
                findTranportador(getTxtIdentificadorTransportador().getLong());
            } else {
                clearTransportador();
            }
        } else if (e.getSource().equals(txtDataEmissao.getComponentDateTextField()) || e.getSource().equals(txtDataEntradaSaida.getComponentDateTextField())) {
            validarDatasEmissaoEntSaida(e.getSource());
            this.getPnlItensNota().setDataMovimentacao(txtDataEmissao.getCurrentDate());
        } else if (e.getSource().equals(txtSerieNota)) {
            if (txtSerieNota.getText() != null) {
                txtSerieNota.setText(txtSerieNota.getText().toUpperCase());
            }
        } else if (e.getSource().equals(txtUFPlacaVeiculo)) {
            if (txtUFPlacaVeiculo.getText() != null) {
                txtUFPlacaVeiculo.setText(txtUFPlacaVeiculo.getText().toUpperCase());
            }
        } else if (e.getSource().equals(txtIdentificadorCliente)) {
            if ((txtIdentificadorCliente.getLong() != null) && (txtIdentificadorCliente.getLong() > 0)) {
                findCliente(txtIdentificadorCliente.getLong());
            } else {
                clearCliente();
            }
        } else if (e.getSource().equals(txtCodigoCfopTransp)) {
            txtCodigoCfopFocusLost();
        } else if (e.getSource().equals(txtBcIcmsServicoTransportador)) {
            calculaICMS();
        } else if (e.getSource().equals(txtAliquotaIcmsServicoTransportador)) {
            calculaICMS();
        } else if ((e.getSource().equals(txtParcelas)) && (txtParcelas.isEnabled())) {
            if (txtParcelas.getText() != null && txtParcelas.getText().trim().length() > 0) {
                verificarParcelasInformadas(txtParcelas.getText());
            }
        } else if (e.getSource().equals(txtPercDescontoInf) || e.getSource().equals(txtPercDespAcessoriaInf) || e.getSource().equals(txtPercFreteInf)
                || e.getSource().equals(txtPercSeguroInf) || e.getSource().equals(txtVlrDescontoInf) || e.getSource().equals(txtVlrDespAcessoriaInf)
                || e.getSource().equals(txtVlrFreteInf) || e.getSource().equals(txtVlrSeguroInf)) {
            ratearValoresAcessorios();
        }
    }

    private void verificarParcelasInformadas(String text) {
        CondicoesPagamento cp = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        boolean ret = ((HelperCondicoesPagamento) this.getBean(HelperCondicoesPagamento.class)).validaNrDiasMedios(cp, text);
        if (!ret) {
            txtParcelas.clear();
            DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de Numero de dias medios definidos na condicao ou condicao invalida.");
            txtParcelas.requestFocus();
        }
    }

    protected ContatoSearchButton btnGerarLivros;

    private ContatoPanel contatoPanel7;

    /**
     * Looks up the CFOP typed in the carrier CFOP field and shows it, or clears it when not found.
     */
    private void txtCodigoCfopFocusLost() {
        if (txtCodigoCfopTransp.getText() != null && txtCodigoCfopTransp.getText().trim().length() > 0) {
            Cfop c = null;
            try {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("codigo", txtCodigoCfopTransp.getText());
                c = (Cfop) CoreServiceFactory.getServiceCFOP().execute(r, ServiceCFOP.FIND_CFOP_POR_CODIGO);
                if (c != null) {
                    cfop = c;
                    cfopToScreen();
                } else {
                    DialogsHelper.showError("CFOP invalido!");
                    clearCfop();
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar o CFOP.");
            }
        }
    }

    private void atualizarStatusItens() {
    }

    private void initEvents() {
        btnAdicionarNotaCtrc.addActionListener(this);
        txtCodigoCfopTransp.addActionListener(this);
        txtIdentificadorCliente.addFocusListener(this);
        getTxtIdentificadorTransportador().addFocusListener(this);
        txtDataEmissao.addFocusListener(this);
        txtDataEntradaSaida.addFocusListener(this);
        txtSerieNota.addFocusListener(this);
        txtParcelas.addFocusListener(this);
        txtUFPlacaVeiculo.addFocusListener(this);
        getCmbNaturezaOperacao().addItemListener(this);
        btnPesquisarCliente.addActionListener(this);
        btnPesquisarTransportador.addActionListener(this);
        btnAdicionarAutXML.addActionListener(this);
        btnRemoverAutDownXML.addActionListener(this);
        btnGerarTitulos.addActionListener(this);
        btnAdicionarPagamento.addActionListener(this);
        btnExcluirPagamento.addActionListener(this);
        cmbCondicoesPagamento.addItemListener(this);
        cmbSituacaoDocumento.addItemListener(this);
        cmbIndicadorPresenca.addItemListener(this);
        pnlLivrosFiscais.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent e) {
                tabbedNotaFiscalStateChanged(e.getSource());
            }
        });
        txtVlrDescontoInf.addFocusListener(this);
        txtVlrDespAcessoriaInf.addFocusListener(this);
        txtVlrSeguroInf.addFocusListener(this);
        txtVlrFreteInf.addFocusListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriaInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        btnRemoverNotaCtrc.addActionListener(this);
        btnCarregarEventos.addActionListener(this);
        rdbConsFinalNao.addActionListener(this);
        rdbConsFinalSim.addActionListener(this);
        btnRecarregarCliente.addActionListener(this);
        btnAlterarCliente.addActionListener(this);
        btnPesquisarTicketFiscal.addActionListener(this);
        btnRemoverTicketFiscal.addActionListener(this);
        btnAtualizarObs.addActionListener(this);
        btnCarregarItensConversao.addActionListener(this);
        btnConfimarItensConversao.addActionListener(this);
        rdbConversaoExcluir.addActionListener(this);
        rdbConversaoOpcoesFaturamentoCliente.addActionListener(this);
        rdbConversaoProduto.addActionListener(this);
        rdbDescontoPercentual.addActionListener(this);
        rdbDescontoValor.addActionListener(this);
        rdbFretePercentual.addActionListener(this);
        rdbFreteValor.addActionListener(this);
        rdbSeguroPercentual.addActionListener(this);
        rdbSeguroValor.addActionListener(this);
        rdbDespAcessPercentual.addActionListener(this);
        rdbDespAcessValor.addActionListener(this);
        btnAdicionarReceituario.addActionListener(this);
        btnGerarAjustesManuais.addActionListener(this);
        btnRemoverReceituario.addActionListener(this);
        txtCodigoCfopTransp.addFocusListener(this);
        chcInfEnderecoEntrega.addActionListener(evt -> chcInfEnderecoEntregaActionPerformed(evt));
        chcInfEnderecoRetirada.addActionListener(evt -> chcInfEnderecoRetiradaActionPerformed(evt));
        chcAlterarTituloPedido.addActionListener(evt -> chcAlterarTituloPedidoActionPerformed(evt));
        btnSetarTitulosDataFixa.addActionListener(evt -> btnSetarTitulosDataFixaActionPerformed(evt));
        btnAdicionarPagamento1.addActionListener(evt -> btnAdicionarPagamento1ActionPerformed(evt));
        btnGerarLivros.addActionListener(evt -> btnGerarLivrosActionPerformed(evt));
        btnNovoLancGer.addActionListener(evt -> btnNovoLancGerActionPerformed(evt));
        btnRemoverLanc.addActionListener(evt -> btnRemoverLancActionPerformed(evt));
        btnAvulso.addActionListener(evt -> btnAvulsoActionPerformed(evt));
        btnAdicionarRPA.addActionListener(evt -> btnAdicionarRPAActionPerformed(evt));
        btnPesquisarTranspRedespacho.addActionListener(evt -> btnPesquisarTranspRedespachoActionPerformed(evt));
        btnCfop1.addActionListener(evt -> btnCfop1ActionPerformed(evt));
        cmbMeioPagamento.addItemListener(evt -> cmbMeioPagamentoItemStateChanged(evt));
        chcNotaObraCivil.addActionListener(evt -> chcNotaObraCivilActionPerformed(evt));
        txtCNPJEnderecoEntrega.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCNPJEnderecoEntregaFocusLost(evt);
            }
        });
        txtCNPJEnderecoRetirada.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtCNPJEnderecoRetiradaFocusLost(evt);
            }
        });
        txtIdentificadorTranspRedespacho.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtIdentificadorTranspRedespachoFocusLost(evt);
            }
        });
        tblNotaTerceirosCtrc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblNotaTerceirosCtrcMouseClicked(evt);
            }
        });
    }

    private void initPropertiesComponents() {
        txtFinalidadeEmissao.setReadOnly();
        txtFinalidadeEmissaoTipo.setReadOnly();
        pnlIntermediador.setBaseDAO(DAOFactory.getInstance().getDaoIntermediadorComercial());
        pnlPedido.setReadOnly();
        pnlLoteFaturamento.setReadOnly();
        pnlPedido.setBaseDAO(CoreDAOFactory.getInstance().getDAOPedido());
        pnlLoteFaturamento.setBaseDAO(CoreDAOFactory.getInstance().getDAOLoteFaturamentoNFe());
        btnConsultarNota.setDontController();
        txtChaveNFEAuxCont.setDontController();
        txtNomeCliente.setReadOnly();
        txtUFCliente.setReadOnly();
        txtTransportador.setReadOnly();
        txtIdentificador.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtEmpresa.setReadOnly();
        txtModeloDocFiscal.setReadOnly();
        txtSerieNota.setReadOnly();
        txtNrNota.setReadOnly();
        txtInscricaoSuframa.setReadOnly();
        chcFaturadoSuframa.setReadOnly();
        txtVersaoNFe.setReadOnly();
        txtDigitoVerificador.setReadOnly();
        txtCodigoCfopTransp.setReadOnly();
        txtValorIcmsTransp.setReadOnly();
        txtCodChaveAcesso.setReadOnly();
        txtChaveNFEAuxCont.setReadOnly();
        btnCarregarEventos.setDontController();
        txtSerialForSinc.setReadOnly();
        chcNotaGeradaNFCe.setReadOnly();
        tblTitulos.setReadWrite();
        txtIdentificadorCliente.setReadWrite();
        getTxtIdentificadorTransportador().setReadWrite();
        btnGerarLivros.setReadWrite();
        cmbPeriodoTipoEmissao.setReadWriteDontUpdate();
        chcNotaManualSemInterf.setReadWriteDontUpdate();
        contatoPanel7.putClientProperty("ACCESS", 0);
        txtSerieNota.setColuns(3);
        txtPlacaVeiculo.setColuns(7);
        txtPlacaReboque1.setColuns(7);
        txtPlacaReboque2.setColuns(7);
        txtUFPlacaVeiculo.setColuns(2);
        txtUfPlacaReboque1.setColuns(2);
        txtUfPlacaReboque2.setColumns(2);
        txtParcelas.setColuns(100);
        txtLocalEmbarque.setColuns(60);
        txtChaveNFE.setColuns(44);
        txtNotaEmpenho.setColuns(22);
        txtNrPedido.setColuns(60);
        txtContrato.setColuns(60);
        txtObservacaoGeral.setColumns(500);
        txtNomeEnderecoRetirada.setColuns(60);
        txtInsEstEnderecoRetirada.setColuns(14);
        txtEmailEnderecoRetirada.setColuns(60);
        txtTelefoneEnderecoRetirada.setColuns(14);
        txtNomeEnderecoEntrega.setColuns(60);
        txtInsEstEnderecoEntrega.setColuns(14);
        txtEmailEnderecoEntrega.setColuns(60);
        txtTelefoneEnderecoEntrega.setColuns(14);
        getCmbSituacaoDocumento().addItemListener(this);
        btnConsultarNota.addActionListener(this);
        txtBcIcmsServicoTransportador.addFocusListener(this);
        txtAliquotaIcmsServicoTransportador.addFocusListener(this);
        pnlItensNota.setNotaFiscalFrame(this);
        scrollItens.setViewportView(pnlItensNota);
        scroolVolumes.setViewportView(pnlVolumesNFeFrame);
        scroolLivrosFiscais.setViewportView(pnlLivrosFiscais);
        tabObservacoes.insertTab("Observacoes Contribuinte", null, pnlObservacaoEstnota, null, 0);
        tabObservacoes.insertTab("Observacoes Int. Fisco", null, pnlObservacaoIntFisco, null, 1);
        setPreferredSize(new Dimension(1200, 800));
        setSize(new Dimension(1200, 800));
        txtUFPlacaVeiculo.setAlwaysUpper(true);
        txtUfPlacaReboque1.setAlwaysUpper(true);
        txtUfPlacaReboque2.setAlwaysUpper(true);
        pnlPedido.setReadOnly();
        pnlCotacaoMoeda.setReadOnly();
        pnlCotacaoMoeda.setBaseDAO(CoreDAOFactory.getInstance().getDAOCotacaoMoeda());
        pnlAcuracidadeSaida.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracidadeEstoque());
        pnlAcuracidadeEntrada.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracidadeEstoque());
        pnlPreFaturamentoNF.setBaseDAO(CoreDAOFactory.getInstance().getDAOPreFaturamentoNF());
        pnlControleCaixa.setBaseDAO(CoreDAOFactory.getInstance().getDAONFCeControleCaixa());
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante());
        pnlAcuracidadeEntrada.setReadOnly();
        pnlAcuracidadeSaida.setReadOnly();
        pnlPreFaturamentoNF.setReadOnly();
        chcNotaTransferidaFilial.setReadOnly();
        pnlCadastroNacionalObra.setBaseDAO(CoreDAOFactory.getInstance().getDAOCadastroNacionalObra(), Arrays.asList(new BaseFilter[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        pnlTipoObra.setVisible(false);
        pnlCadastroNacionalObra.setVisible(false);
        pnlControleCaixa.setReadOnly();
        chkGerarAverbacao.setSelected(true);
        pnlClassificacaoClientes.setBaseDAO(DAOFactory.getInstance().getClassificacaoClientesDAO());
        pnlClassificacaoClientes.setReadOnly();
        pnlCategoriaPessoa.setBaseDAO(DAOFactory.getInstance().getCategoriaPessoaDAO());
        pnlCategoriaPessoa.setReadOnly();
    }

    @Override
    public void objectChanged(Object changedObject, Object identificationObject) {
    }

    @Override
    public void objectFindChanged(Object changedObject, Object identificationObject) {
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        groupFretePorConta.clearSelection();
        expedicao = null;
        getPnlItensNota().setCliente(null, false);
        getPnlItensNota().setCurrentObject(null);
        getPnlItensNota().setList(new ArrayList<>());
        getPnlItensNota().setCurrentObject(null);
        getPnlItensNota().setNaturezaOperacao(null);
        pnlObservacaoEstnota.setList(new ArrayList<>());
        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.clearScreen();
        loteNFe = null;
        cancelamentoNFe = null;
        eventoCancelamentoNFe = null;
        inutilizacaoNumeracaoNFe = null;
        cfop = null;
        getPnlItensNota().setParceiro(null);
        integracaoNotaPropriaNota = null;
        versaoNfe = null;
        dadosTransNfPropria = null;
        getPnlLivrosFiscais().setList(new ArrayList<>());
        getPnlLivrosFiscais().setCurrentObject(null);
        cmbPeriodoTipoEmissao.clearData();
        dpecNFe = null;
        epecNFe = null;
        lotefaturamento = null;
        localEntregaNFPropria = null;
        localRetiradaNFPropria = null;
        pnlEnderecoEntrega.clearScreen();
        pnlEnderecoRetirada.clearScreen();
        chkGerarAverbacao.setSelected(true);
        wmsEntradaEstoque = null;
        finalidadeEmissaoNFe = null;
        finalidadeEmissaoNFeTipo = null;
    }

    private void transportadorToScreen() {
        if (transportador != null) {
            initializeObject(DAOFactory.getInstance().getDAOTransportador(), transportador, 1);
            initializeObject(DAOFactory.getInstance().getPessoaDAO(), transportador.getPessoa(), 1);
            getTxtIdentificadorTransportador().setLong(transportador.getIdentificador());
            txtTransportador.setText(transportador.getPessoa().getNome());
        } else {
            clearTransportador();
        }
    }

    private void clearTransportador() {
        transportador = null;
        txtIdentificadorTransportador.clear();
        txtTransportador.clear();
    }

    /**
     * Returns true when the carrier serves the customer's state, or when there is no customer unit or carrier.
     */
    private boolean validarTransportador() {
        if (unidadeFatCliente != null && transportador != null) {
            HelperTransportador helper = ConfApplicationContext.getBean(HelperTransportador.class);
            return helper.build(transportador).verificarAtendimentoPraca(unidadeFatCliente.getCliente().getPessoa().getEndereco().getCidade().getUf());
        }
        return true;
    }

    private void findTranportador(Long idTransportador) {
        try {
            transportador = TransportadorUtilities.findTransportador(idTransportador);
            if (validarTransportador()) {
                transportadorToScreen();
                atualizarObservacoes(true);
                preencherDadosVeicHist();
            } else {
                DialogsHelper.showError("O transportador nao atua na Unidade Federativa do cliente.");
                clearTransportador();
            }
        } catch (TransportadorNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            clearTransportador();
            DialogsHelper.showError("Transportador nao encontrado!");
        } catch (ExceptionService ex) {
            clearTransportador();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o Transportador!");
        } catch (TransportadorNotActiveException ex) {
            clearTransportador();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Transportador inativo!");
        }
    }

    private ContatoButton btnCfop1;

    protected ContatoSearchButton btnPesquisarTranspRedespacho;

    private ContatoPanel pnlConversao;

    private ContatoPanel pnlTransportador;

    private void validarDatasEmissaoEntSaida(Object sourceEvent) {
        if (currentObject != null) {
            NotaFiscalPropria nfp = (NotaFiscalPropria) currentObject;
            if (nfp.getIdentificador() != null && nfp.getIdentificador() > 0) {
                Date dataEmissao = txtDataEmissao.getCurrentDate();
                Date dataEntradaSaida = txtDataEntradaSaida.getCurrentDate();
                if (dataEmissao != null && dataEntradaSaida != null) {

                    if (dataEmissao.after(dataEntradaSaida)) {
                        DialogsHelper.showError("Data de entrada/saida nao pode ser menor que a data Emissao.");
                        txtDataEmissao.setCurrentDate(nfp.getDataEmissaoNota());
                    } else if (DateUtil.getMonthFromDate(dataEmissao) != DateUtil.getMonthFromDate(nfp.getDataEmissaoNota()) || DateUtil.getYearFromDate(dataEmissao) != DateUtil.getYearFromDate(nfp.getDataEmissaoNota())) {
                        DialogsHelper.showError("Somente o dia pode ser alterado para a Data de Emissao!");
                        txtDataEmissao.setCurrentDate(nfp.getDataEmissaoNota());

                    }
                }
            }
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        txtDataEmissao.setCurrentDate(new Date());
        txtDataEntradaSaida.setCurrentDate(new Date());
        txtHoraEmissao.setCurrentDate(new Date());
        txtHoraEntradaSaida.setCurrentDate(new Date());
        chcAlterarTituloPedido.setVisible(false);
        getPnlItensNota().setDataMovimentacao(txtDataEntradaSaida.getCurrentDate());
        enableDisableDados(true);
        short i = 1;
        if (StaticObjects.getOpcoesFaturamento().getTipoImpressao() != null) {
            i = StaticObjects.getOpcoesFaturamento().getTipoImpressao();
        }
        if (i == 1) {
            rdbRetrato.setSelected(true);
        } else {
            rdbPaisagem.setSelected(true);
        }
        txtStatus.setInteger(EnumConstNFeStatus.REJ_NFE_NAO_CONSTA_BASE_DADOS_SEFAZ.getValue());
        txtStatusDescricao.setText("Nota nao enviada.");
        btnPesquisarCliente.setEnabled(true);
        enableDisableCondMutante(false, null);
        versaoNfe = StaticObjects.getOpcoesFaturamento().getVersaoNFe();
        PeriodoEmissaoNFe periodoEmissaoNfe = getPeriodoEmissaoAtivo();
        if (versaoNfe == null) {
            throw new ExceptionService("Primeiro, verifique as versões NFe disponíveis em Opcoes de Faturamento.");
        } else if (periodoEmissaoNfe == null) {
            throw new ExceptionService("Primeiro, cadastre um Periodo de Emissao de NFe.");
        }
        periodoEmissaoNFeToScreen(periodoEmissaoNfe);
        versaoNFeToScreen();
        createCodAleatorio();
        txtChaveNFE.setEditable(false);
        rdbConsFinalNao.setSelected(true);
        cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_NAO_PRESENCIAL_OUTROS);
        setConsumidorFinal();
        addCNPJCPF();
        cmbMeioPagamento.setSelectedItem(StaticObjects.getOpcaoFinanceira().getMeioPagamento());
        if (versaoNfe.getCodigo().equals(EnumConstNFeVersao.VERSAO_4_00.getCodigoStr())) {
            if (StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor() != null) {
                cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor()));
            } else {
                cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO);
            }
        }
        if (StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial() != null) {
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial()));
        }
        criarMeioPagamentoPadrao();
        cmbSituacaoDocumento.setSelectedItem(getBean(ServiceSituacaoDocumentoImpl.class).get(EnumConstSituacaoDocumento.REGULAR));
        cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesFaturamento().getNatPrefNotaPropria());
        cmbPessoasAutorizadas.clearData();
        visibilidadePessoaAutorizada(false);
        getPnlItensNota().setIndicadorPresencaConsumidor((EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem());
        chcInformarReformaTributaria.setSelectedFlag(((HelperOpcoesFaturamento) Context.get(HelperOpcoesFaturamento.class)).build(StaticObjects.getOpcoesFaturamento()).getInformarDadosReforma());
    }

    public void enableDisableValoresRateados(boolean enable) {
        txtValorFrete.setEnabled(enable);
        txtValorSeguro.setEnabled(enable);
        txtValorFrete.setEnabled(enable);
        txtValorDesconto.setEnabled(enable);
    }

    public LivroFiscalFrame getPnlLivrosFiscais() {
        return pnlLivrosFiscais;
    }

    public void setPnlLivrosFiscais(LivroFiscalFrame pnlLivrosFiscais) {
        this.pnlLivrosFiscais = pnlLivrosFiscais;
    }

    @Override
    public void editAction() throws ExceptionService {
        NotaFiscalPropria np = (NotaFiscalPropria) currentObject;
        Boolean exists = verificarBloqueio(np);
        if (exists) {
            throw new ExceptionService("Nao e possivel editar essa Nota, pois existe um bloqueio de notas com esta data de emissao!");
        }

        if (np.getLiberarImpDanfe() != null && np.getLiberarImpDanfe() == EnumConstantsMentorSimNao.SIM.getValue()) {
            DialogsHelper.showInfo("Apenas alguns campos são permitidos para edicao, pois a mesma encontra-se liberada para impressão. Foi faturada por contigencia ou normal.");
            ContatoManageComponents.manageComponentsState(this, 0, false, 1);
            ContatoManageComponents.manageComponentsState(pnlTransportador, 1, false, 1);
            return;
        }
        if (np.getSituacaoDocumento() != null && (np.getSituacaoDocumento().getCodigo().equals("02") || np.getSituacaoDocumento().getCodigo().equals("03") || np.getSituacaoDocumento().getCodigo().equals("04"))) {
            throw new ExceptionService("Nao é possível editar a nota, pois a mesma encontra-se cancelada ou denegada junto a Sefaz.");
        }

        enableDisableDados(false);
        cmbCondicoesPagamento(np.getCondicaoPagamento());
        txtParcelas.setText(np.getParcelas());
        atualizarPeriodosEmissao(np.getPeriodoEmissaoNFe());
        enableSerieNr(np.getNaturezaOperacao());
    }

    public ObservacaoNotaFiscalPropriaFrame getPnlObservacaoEstnota() {
        return pnlObservacaoEstnota;
    }

    public void setPnlObservacaoEstnota(ObservacaoNotaFiscalPropriaFrame pnlObservacaoEstnota) {
        this.pnlObservacaoEstnota = pnlObservacaoEstnota;
    }

    public ItemNotaPropriaFrame getPnlItensNota() {
        return pnlItensNota;
    }

    public void setPnlItensNota(ItemNotaPropriaFrame pnlItensNota) {
        this.pnlItensNota = pnlItensNota;
    }

    public ContatoComboBox getCmbNaturezaOperacao() {
        return cmbNaturezaOperacao;
    }

    public ContatoComboBox getCmbSituacaoDocumento() {
        return cmbSituacaoDocumento;
    }

    public ContatoComboBox getCmbTipoFrete() {
        return cmbTipoFrete;
    }

    public IdentificadorTextField getTxtIdentificadorTransportador() {
        return txtIdentificadorTransportador;
    }

    @Override
    public List getLinks() {
        List aux = new ArrayList();
        aux.add(LinkClass.newInstance(LoteFaturamentoNFeFrame.class).setTextoLink("Emitir Notas").setIdLink(0).setState(2));
        return aux;
    }

    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (linkClass.getIdLink() == 0) {
            List notas = new ArrayList();
            for (Object o : this.getList()) {
                NotaFiscalPropria nf = (NotaFiscalPropria) o;
                this.initializeObject(nf);

                Short libera = nf.getLiberarImpDanfe();
                if (libera != null && libera == EnumConstantsMentorSimNao.SIM.getValue()) {
                    continue;
                }
                if (nf.getStatus() != null && EnumConstNFeStatus.isStatusDenegada(nf.getStatus().intValue())) {
                    continue;
                }
                if (!ToolMethods.isWithData(nf.getIdentificador())) {
                    continue;
                }
                notas.add(nf);
            }
            ((LoteFaturamentoNFeFrame) comp).exibirNotas(notas);
            this.clearScreen();
            this.currentObject = null;
            this.setList(new ArrayList());
        }
    }

    private void enableDadosTransportador() {
        txtIdentificadorTransportador.setEnabled(true);
        btnPesquisarTransportador.setEnabled(true);
        txtIdentificadorTranspRedespacho.setEnabled(true);
        btnPesquisarTranspRedespacho.setEnabled(true);
        txtPlacaReboque1.setEnabled(true);
        txtPlacaReboque2.setEnabled(true);
        txtPlacaVeiculo.setEnabled(true);
        txtUFPlacaVeiculo.setEnabled(true);
        txtUfPlacaReboque1.setEnabled(true);
        txtUfPlacaReboque2.setEnabled(true);
        txtInscricaoAnttPlacaReboque1.setEnabled(true);
        txtInscricaoAnttPlacaReboque2.setEnabled(true);
        txtInscricaoAnttPlacaVeiculo.setEnabled(true);
        txtVrServicoTransportador.setEnabled(true);
        txtBcIcmsServicoTransportador.setEnabled(true);
        txtAliquotaIcmsServicoTransportador.setEnabled(true);
        txtCodigoCfopTransp.setEnabled(true);
        btnCfop1.setEnabled(true);
        cmbTipoFrete.setEnabled(true);
    }

    @Override
    public void beforeEdit() throws ExceptionService {
        NotaFiscalPropria n = (NotaFiscalPropria) currentObject;
        if (n.getExpedicao() != null) {
            ContatoManageComponents.manageComponentsState(this, 4, false, 4);
            ContatoManageComponents.manageComponentsState(pnlObservacaoEstnota, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlObservacaoIntFisco, 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlItensNota(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlTitulos(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlConversao, 0, true, 1);
            ContatoManageComponents.manageComponentsState(getPnlLivros(), 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlDocumentosReferenciados, 0, true, 1);
            btnGerarLivros.setEnabled(true);
            btnGerarLivros.setEnabled(true);
            enableDadosTransportador();
            tblTitulos.setEnabled(true);
            btnGerarTitulos.setEnabled(true);
            if (StaticObjects.getOpcoesFaturamento().getTipoFaturamento() == 0 || StaticObjects.getOpcoesFaturamento().getPermitirAlterarVolNFe() == 1) {
                ContatoManageComponents.manageComponentsState(pnlVolumesNFeFrame, 1, true, 1);
            }
            pnlDocumentosReferenciados.habilitarCampos(true);
        }
    }

    // Menu options; some depend on the company type and on the user group's advanced fiscal permission.
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        CoreUtilityFactory.getUtilityEmpresa();
        if (UtilityEmpresa.isEmpresaAgronegocio(StaticObjects.getLogedEmpresa())) {
            aux.add(OptionMenu.newInstance().setTexto("Emitir Receita Agronômica").setIdOption(0));
        }

        Short opFiscaisAvancadas = (Short) CompOpcoes.getOption(
                getBean(HelperGrupoUsuarios.class).build(StaticObjects.getGrupoUsuario()).getItens(),
                EnumConstGrupoOP.PERMITIR_OPCOES_FISCAIS_AVANCADAS,
                Short.class);
        aux.add(OptionMenu.newInstance().setTexto("Emitir Duplicata").setIdOption(1));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Boletos").setIdOption(2));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Guias GNRE").setIdOption(3));
        aux.add(OptionMenu.newInstance().setTexto("Gerar XML Suframa").setIdOption(4));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Comprovante Entrega").setIdOption(5));
        aux.add(OptionMenu.newInstance().setTexto("Emitir Recibos").setIdOption(6));
        aux.add(OptionMenu.newInstance().setTexto("Gerar XML-Espelho NF").setIdOption(7));
        aux.add(OptionMenu.newInstance().setTexto("Etiq. Romaneio Personalizada").setIdOption(8));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Movimentar Estoque(Sim/Nao)").setIdOption(11));
        }
        aux.add(OptionMenu.newInstance().setTexto("Desacoplar Nota do Pedido Clientes").setIdOption(12));

        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Retirar Log nota enviada").setIdOption(14));
        }
        aux.add(OptionMenu.newInstance().setTexto("Integracao de Notas").setIdOption(15));
        aux.add(OptionMenu.newInstance().setTexto("Informar DI todos Itens").setIdOption(16));
        aux.add(OptionMenu.newInstance().setTexto("Desacoplar Nota do Pedido Comércio").setIdOption(17));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Atualizar situacao Documento").setIdOption(18));
        }
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Alterar CFOP").setIdOption(19));
        }
        aux.add(OptionMenu.newInstance().setTexto("Alterar Lotes Fabricacao").setIdOption(20));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Excluir Ajustes Livros Fiscais").setIdOption(21));
        }
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Alterar Valores Exportacao").setIdOption(22));
        }
        aux.add(OptionMenu.newInstance().setTexto("Importar Dados Importacao").setIdOption(23));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Valor de Custo").setIdOption(24));
        if (StaticObjects.getGrupoUsuario() != null && ToolMethods.isAffirmative(opFiscaisAvancadas)) {
            aux.add(OptionMenu.newInstance().setTexto("Atualizar provisões pis/cofins").setIdOption(25));
        }
        aux.add(OptionMenu.newInstance().setTexto("Atualizar Digito Verificador").setIdOption(26));
        aux.add(OptionMenu.newInstance().setTexto("Importar Itens do XML de Importacao (Espelho)").setIdOption(27));
        aux.add(OptionMenu.newInstance().setTexto("Recalcular Lanc. Gerenciais").setIdOption(28));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Caixa NFCe").setIdOption(29));
        aux.add(OptionMenu.newInstance().setTexto("Alterar Dados Rastreabilidade").setIdOption(30));
        return aux;

    }

    //arquivo xml da nota propria importada
    private File arquivoXML;

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            if (currentObject != null) {
                new OpenReceitaAgronomicaFrame().openReceitasAgronomicas((NotaFiscalPropria) getCurrentObject());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 1) {
            if (currentObject != null) {
                List l = new ArrayList();
                l.add(currentObject);
                new ImprimirDuplicatas().emitirDuplicatas(l);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 2) {
            if (currentObject != null) {
                goToCreateBoleto();
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 3) {
            if (currentObject != null) {
                try {
                    new GNREUtilities().generateAndOpenGNRE((NotaFiscalPropria) currentObject);
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar as Guias GNRE.\n" + ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 4) {
            if (currentObject != null) {
                new SuframaUtillities().gerarXmlSuframa((NotaFiscalPropria) currentObject);
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Nota Fiscal.");
            }
        } else if (option.getIdOption() == 5) {
            if (currentObject != null) {
                new ImprimirCompEntrega().imprimirComprovanteEntrega(this.getList());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione um Lote de Faturamento.");
            }
        } else if (option.getIdOption() == 6) {
            try {
                NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
                if (vo != null) {
                    if (existeTitulosNF(vo)) {
                        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                            for (Object o : i.getTitulos()) {
                                ReciboUtilities.getInstance().gerarRecibo((Titulo) o);
                            }
                        }
                    } else {
                        DialogsHelper.showInfo("Nota Fiscal selecionada nao possui titulos");
                    }
                } else {
                    DialogsHelper.showInfo("Primeiro, selecione uma NF.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao gerar Recibo." + ex.getMessage());
            }
        } else if (option.getIdOption() == 7) {
            NotaFiscalPropria t = (NotaFiscalPropria) currentObject;
            if (t != null) {
                try {
                    CoreRequestContext c = new CoreRequestContext();
                    c.setAttribute("notaFiscal", t);
                    c.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                    c.setAttribute("usuario", StaticObjects.getUsuario());
                    c.setAttribute("grupoUsuarios", StaticObjects.getGrupoUsuario());
                    c.setAttribute("versaoNFe", t.getVersaoNfe());
                    c.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                    c.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
                    c.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                    String s = (String) ServiceFactory.getServiceSefazNFe().execute(c, "gerarXMLSemValidadeNF");

                    String arquivo = "xml_nfe";
                    File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName(arquivo, "xml"));
                    f = CoreUtilityFactory.getUtilityFile().getFileName(f, "xml");

                    if (f != null) {
                        try {
                            CoreUtilityFactory.getUtilityFile().writeStringInFile(f.getAbsolutePath(), s);
                        } catch (ExceptionFileManipulation ex) {
                            logger.error(ex.getClass(), ex);
                            DialogsHelper.showError("Erro ao gerar o arquivo.");
                        }
                    }

                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma NF.");
            }
        } else if (option.getIdOption() == 8) {
            if (this.getList() != null) {
                EtiquetaUtilities.emitirEtiquetas(this.getList());
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Lote de Faturamento NFe.");
            }
        } else if (option.getIdOption() == 11) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    atualizarMovEstoque();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 12) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    if (getCurrentState() == 0) {
                        desacoplarNotaPedido();
                    } else {
                        DialogsHelper.showError("O estado da tela nao permite esta operacao.");
                    }
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 14) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desativarOpcaoNotaEnviada();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 15) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                HashMap hash = IntegrarNotaPropriaXmlFrame.showDialog();
                NotaFiscalPropria n = (NotaFiscalPropria) hash.get("notaFiscalPropria");
                arquivoXML = (File) hash.get("arquivoXML");
                if (n != null) {
                    clearScreen();
                    setCurrentObject(n);
                    currentObjectToScreen();
                    enableDisableDados(false);
                    calcularTotalizadoresItens(n.getItensNotaPropria());
                    gerarAtualizarLivros();
                    ContatoManageComponents.manageToolbarItens(NotaFiscalPropriaFrame.this, 0, false);
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 16) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarDadosDI();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 17) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    if (getCurrentState() == 0) {
                        desacoplarNotaPedidoComercio();
                    } else {
                        DialogsHelper.showError("O estado da tela nao permite esta operacao.");
                    }
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 18) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    atualizarSituacaoDocumento();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 19) {
            try {
                if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    Object o = AlterarCFOPFrame.showDialog((NotaFiscalPropria) currentObject);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                        gerarAtualizarLivros();
                        ((NotaFiscalPropria) currentObject).setLivrosFiscais(pnlLivrosFiscais.getList());
                        currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), currentObject);
                        currentObjectToScreen();
                    }
                } else {
                    DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else if (option.getIdOption() == 20) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (currentObject != null) {
                    alterarLotesFabricacao();
                } else {
                    DialogsHelper.showError("Primeiro, selecione uma nota.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 21) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {
                    ExcluirAjustesLivrosFiscaisNFPropriaFrame.showDialog();
                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao.");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 22) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {

                    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
                    if (vo == null) {
                        DialogsHelper.showError("Primeiro, seleciona uma Nota Fiscall!");
                        return;
                    }
                    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
                        DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
                        return;
                    }
                    Object o = AlterarValorExportacaoFrame.showDialog(vo);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                    }

                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 23) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (getCurrentState() == 0) {
                    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
                    if (vo == null) {
                        DialogsHelper.showError("Primeiro, seleciona uma Nota Fiscal!");
                        return;
                    }
                    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
                        DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
                        return;
                    }
                    Object o = ImportarDadosImportacaoFrame.showDialog(vo);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        if (!validarObservacoes(n.getObservacaoNota())) {
                            DialogsHelper.showError("Complete os valores dinamicos das observacoes.");
                            ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 1, 1);
                            this.getPnlObservacaoEstnota().requestFocus();
                            this.currentObjectToScreen();
                            return;
                        }
                        try {
                            currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), n);
                            DialogsHelper.showInfo("Dados Importacao / Observacao de Faturamento foram salvos com sucesso!");
                        } catch (ExceptionService ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError("Erro ao salvar Dados Importacao os dados da Nota Fiscal");
                        }
                    }
                    currentObjectToScreen();
                } else {
                    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
                }
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 24) {
            try {
                if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                    Object o = AlterarValorCustoFrame.showDialog((NotaFiscalPropria) currentObject);
                    NotaFiscalPropria n = (NotaFiscalPropria) o;
                    if (n != null) {
                        currentObjectToScreen();
                        currentObject = Service.simpleSave(DAOFactory.getInstance().getNotaFiscalPropriaDAO(), currentObject);
                        currentObjectToScreen();
                        DialogsHelper.showInfo("Valores alterados com sucesso!");
                    }
                } else {
                    DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else if (option.getIdOption() == 25) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                ProvisaoTituloPisCofinsFrame.showDialog();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 26) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarDigitoVerificador();
            } else {
                DialogsHelper.showError("Voce nao tem privil\u00e9gios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 27) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarXmlEspelhoExportacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 28) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularLancGerenciais();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 29) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarCaixa();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 30) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarDadosRastreabilidade();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        }

    }

    @Override
    public boolean isUpdate() {
        return false;
    }

    private void cmbCondicoesPagamentoItemStateChanged() {
        if (cmbCondicoesPagamento.isEnabled()) {
            cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
            criarMeioPagamentoPadrao();
        }
    }

    //habilita os campos de condicao mutante somente quando a condicao selecionada for mutante
    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        if (cp != null && cp.getCondMutante() != null && cp.getCondMutante().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
    }

    private ContatoLabel lblParcelas;

    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == EnumConstantsMentorSimNao.SIM.getValue())) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

    private void cmbSituacaoDocumentoItemStateChanged() {
        pnlItensNota.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
    }

    private boolean findBloqueioNotaPropria(Date dataEmissao, Empresa empresa) {
        List bloqueio = null;
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getBloqueioNotaFiscalPropriaDAO().getVOClass());
            b.and().greaterEqual("dataFinal", dataEmissao);
            b.and().equal("empresa", empresa);
            bloqueio = Service.executeSearch(b);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar por Bloqueio de Notas Fiscais Proprias.");
        }
        if ((bloqueio != null) && (!bloqueio.isEmpty())) {
            return false;
        }
        return true;
    }

    private void naturezaOperacaoStateChanged() {
        NaturezaOperacao nat = (NaturezaOperacao) getCmbNaturezaOperacao().getSelectedItem();
        getPnlItensNota().setNaturezaOperacao((NaturezaOperacao) getCmbNaturezaOperacao().getSelectedItem());
        txtFinalidadeEmissao.clear();
        txtFinalidadeEmissaoTipo.clear();
        finalidadeEmissaoNFe = null;
        finalidadeEmissaoNFeTipo = null;
        if (nat != null) {
            txtModeloDocFiscal.setText(nat.getModeloDocFiscal().getDescricao());
            if ((txtSerieNota.getText() == null) || (txtSerieNota.getText().trim().length() <= 0)
                    || (Integer.valueOf(txtSerieNota.getText()) <= 0)) {
                String serie = Context.get(HelperNaturezaOperacao.class).build(nat).getSerie(StaticObjects.getLogedEmpresa());
                txtSerieNota.setText(serie);
            }
            finalidadeEmissaoNFe = nat.getFinalidadeEmNFe();
            finalidadeEmissaoNFeTipo = nat.getFinalidadeEmNFeTipo();
            if (finalidadeEmissaoNFe != null) {
                txtFinalidadeEmissao.setText(finalidadeEmissaoNFe.toString());
            }
            if (finalidadeEmissaoNFeTipo != null) {
                txtFinalidadeEmissaoTipo.setText(finalidadeEmissaoNFeTipo.toString());
            }
            atualizarStatusItens();
            enableSerieNr(nat);
            criarMeioPagamentoPadrao();
        }
    }

    public void enableSerieNr(NaturezaOperacao nat) {
        if ((nat.getPermitirInfSerieNota() != null) && (nat.getPermitirInfSerieNota() == EnumConstantsMentorSimNao.SIM.getValue())) {
            txtSerieNota.setEnabled(true);
            txtNrNota.setEnabled(true);
            txtChaveNFE.setEditable(true);
        } else {
            txtSerieNota.setEnabled(false);
            txtNrNota.setEnabled(false);
            txtChaveNFE.setEditable(false);
        }
    }

    private void initTableLancamentos() {
        tblLancamentos.setModel(new LancamentoTableModel(new ArrayList()));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());
        tblLancamentos.setReadOnly();
    }

    private void initTableFrete() {
        tblNotaTerceirosCtrc.setModel(new NotaPropriaCtrcTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                recalcularValorTotalFreteCTRC();
            }
        });
        tblNotaTerceirosCtrc.setColumnModel(new NotaPropriaCtrcColumnModel());
        tblNotaTerceirosCtrc.setReadWrite();
    }

    private void recalcularValorTotalFreteCTRC() {
        Double valor = 0.0;
        for (Object o : tblNotaTerceirosCtrc.getObjects()) {
            NotaFiscalPropriaFreteCtrc n = (NotaFiscalPropriaFreteCtrc) o;
            valor += n.getValorFreteCtrc();
        }
        txtVrFreteCtrcInf.setDouble(valor);
        ratearValoresAcessorios();
    }

    private void createCodAleatorio() {
        txtCodChaveAcesso.setInteger(CoreUtilityFactory.getUtilityNFe().getCodAcesso(versaoNfe));
    }

    private void periodoEmissaoNFeToScreen(PeriodoEmissaoNFe periodoEmissaoNfe) {
        DefaultComboBoxModel d = new DefaultComboBoxModel();
        d.addElement(periodoEmissaoNfe);
        cmbPeriodoTipoEmissao.setModel(d);
    }

    private void versaoNFeToScreen() {
        if (versaoNfe != null) {
            txtVersaoNFe.setText(versaoNfe.getCodigo());
        }
    }

    private List<ObservacaoIntFiscalNotaFiscalPropria> getObservacoesIntFisco(NotaFiscalPropria vo) {
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObservacaoIntFiscalNotaFiscalPropria ob = (ObservacaoIntFiscalNotaFiscalPropria) o;
            ob.setNotaFiscalPropria(vo);
        }
        return pnlObservacaoIntFisco.getList();
    }

    private List<ObservacaoNotaPropria> getObservacoesNotaPropria(NotaFiscalPropria vo) {
        for (Object o : pnlObservacaoEstnota.getList()) {
            ObservacaoNotaPropria ob = (ObservacaoNotaPropria) o;
            ob.setNotaFiscalPropria(vo);
        }
        return pnlObservacaoEstnota.getList();
    }

    private Boolean verificarParcelasMutantes() {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        if (condicao.getCondMutante() == EnumConstantsMentorSimNao.SIM.getValue()) {
            if (!verificarTextoCondMutante(txtParcelas.getText())) {
                DialogsHelper.showInfo("Condicao invalida!");
                txtParcelas.clear();
                txtParcelas.requestFocus();
            }
            if (!getBean(HelperCondicoesPagamento.class).validaNrDiasMedios(condicao, txtParcelas.getText())) {
                DialogsHelper.showInfo("numero maximo de dias medios deve ser menor ou igual a "
                        + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
                return false;
            }
            criarMeioPagamentoPadrao();
            return true;
        }
        criarMeioPagamentoPadrao();
        return true;
    }

    private void btnGerarLivrosActionPerformed() {
        gerarAtualizarLivros();
    }

    private void gerarAtualizarLivros() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        SituacaoDocumento sitDoc = (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem();
        if (nat != null) {
            getPnlLivrosFiscais().criarLivrosFiscaisNotaFiscalPropria(getPnlItensNota().getList(), nat.getModeloDocFiscal(), sitDoc);
        }
    }

    private SituacaoDocumento getSituacaoDocumentoRegular() {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("codigo", "00");
            return (SituacaoDocumento) CoreServiceFactory.getServiceSituacaoDocumento().execute(cq, "getSituacaoDocumento");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as situacoes de documento.");
        }
        return null;
    }

    private void atualizarPeriodosEmissao(PeriodoEmissaoNFe periodo) {
        try {
            PeriodoEmissaoNFe ativo = getPeriodoEmissaoAtivo();
            if (!ativo.equals(periodo)) {
                addPeriodoToCmb(ativo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os periodos de emissao.");
        }
    }

    private PeriodoEmissaoNFe getPeriodoEmissaoAtivo() throws ExceptionService {
        return (PeriodoEmissaoNFe) CoreServiceFactory.getServicePeriodoEmissaoNFe().execute(
                CoreRequestContext.newInstance().setAttribute("empresa", StaticObjects.getLogedEmpresa()),
                "findPeriodoEmissaoNFeAtivo");
    }

    private void addPeriodoToCmb(PeriodoEmissaoNFe periodoEmissaoNFe) {
        DefaultComboBoxModel d = (DefaultComboBoxModel) cmbPeriodoTipoEmissao.getModel();
        if (d.getIndexOf(periodoEmissaoNFe) < 0) {
            d.addElement(periodoEmissaoNFe);
        }
    }

    private void btnNovoLancGerActionPerformed() {
        Titulo t = (Titulo) tblTitulos.getSelectedObject();
        if (t != null) {
            LancamentoCtbGerencial l = Context.get(HelperLancamentoCtbGerencial.class).newLancamentoCtbGerencial(null, t.getDataEmissao(),
                    t.getDataCompetencia(),
                    (isEquals(t.getPagRec(), (short) 1)) ? EnumLancamentoCTBGerencial.CREDITO.getValue()
                    : EnumLancamentoCTBGerencial.DEBITO.getValue(), t.getEmpresa(), EnumConstantsMentorSimNao.NAO.getValue(),
                    t.getObservacao(), null, EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                    EnumTipoLancamentoCTBGerencial.COMPETENCIA.getValue(), null, null, null);

            if (t.getLancCtbGerencial() == null) {
                t.setLancCtbGerencial(new ArrayList());
            }
            t.getLancCtbGerencial().add(l);
            tblLancamentoCtbGerencial.addRows(t.getLancCtbGerencial(), false);
        } else {
            DialogsHelper.showError("Primeiro selecione um titulo.");
        }
    }

    private void btnRemoverLancActionPerformed() {
        tblLancamentoCtbGerencial.deleteSelectedRowsFromStandardTableModel(true);
        Titulo t = (Titulo) tblTitulos.getSelectedObject();
        if (t != null && t.getLancCtbGerencial() != null) {
            t.getLancCtbGerencial().retainAll(tblLancamentoCtbGerencial.getObjects());
        }
    }

    private void atualizarMovEstoque() {
        try {
            int op = DialogsHelper.showQuestion("Informe sim para movimentar estoque e nao para nao movimentar estoque.");
            if (op == JOptionPane.YES_OPTION) {
                setarMovimentaEstoque(EnumConstantsMentorSimNao.SIM.getValue());
            } else {
                setarMovimentaEstoque(EnumConstantsMentorSimNao.NAO.getValue());
            }

            confirmAction();
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Operacao realizada com sucesso. Salve a nota para efetivar a operacao.");
            pnlItensNota.first();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao atualizar o status da nota.\n" + ex.getMessage());
        }
    }

    private void setarMovimentaEstoque(short movEstoque) {
        for (Object o : pnlItensNota.getList()) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) o;
            for (Object ob : i.getGradesNotaFiscalPropria()) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) ob;
                g.setMovimentacaoFisica(movEstoque);
            }
        }
    }

    private void desacoplarNotaPedido() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if ((nf == null) || (nf.getExpedicao() == null)) {
            return;
        }
        if (StaticObjects.getOpcoesFaturamento().getSituacaoPedDesacoplar() == null) {
            DialogsHelper.showInfo("Informe a situacao de pedidos quando o mesmo é desvinculado da NF.");
            return;
        }
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("notaFiscal", nf);
        cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
        try {
            currentObject = CoreServiceFactory.getServiceNotaFiscalPropriaCore().execute(cq, "desacoplarNotaPedido");
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Operacao realizada com sucesso.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao atualizar a nota.");
        }
    }

    private void desacoplarNotaPedidoComercio() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if (nf.getPedidosComercio() != null) {
            for (PedidoComercio p : nf.getPedidosComercio()) {
                p.setNotaFiscalPropria(null);
            }
            try {
                Service.saveOrUpdateCollection(nf.getPedidosComercio());
                currentObject = Service.simpleFindByPrimaryKey(getDAO(), nf.getIdentificador());
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Operacao realizada com sucesso.");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao atualizar a nota.");
            }
        }
    }

    private void desativarOpcaoNotaEnviada() {
        if (currentObject == null) {
            DialogsHelper.showError("Primeiro, selecione uma nota");
            return;
        }
        if (getCurrentState() == 0) {
            desativarNotaEnviada();
        } else {
            DialogsHelper.showInfo("O estado atual da tela nao permite esta operacao.");
            return;
        }
    }

    private void desativarNotaEnviada() {
        if (DialogsHelper.showQuestion("Atenção! Soemnte retire o status de enviada se tiver certeza "
                + "que nao foi concretizado o envio da nota. Quando a receita passa por problemas a mesma"
                + " nao retorna o status da nota, mas a processa e a autoriza assim que os problemas se estabilizam. "
                + "Caso acontecaa este problema, a solucao somente podera ser realizada pelos consultores da Acme Software e "
                + "estara passivel de cobranca adicional. Clique em sim para continuar") == JOptionPane.YES_OPTION) {
            NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
            if (!Context.get(HelperNotaPropria.class).isStatusAutorizada(nf)) {
                nf.setEnviadoReceita(EnumConstantsMentorSimNao.NAO.getValue());
                nf.setStatus((short) 0);
                currentObject = nf;
                callCurrentObjectToScreen();
                DialogsHelper.showInfo("Nota atualizada com sucesso.");
            }
        }
    }

    public boolean verificarBloqueio(NotaFiscalPropria np) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("empresa", np.getEmpresa());
        request.setAttribute("dataEmissao", np.getDataEmissaoNota());
        Boolean existeBloqueio = (Boolean) ServiceFactory.getServiceNotaFiscalPropria().execute(request, "findbloqueioNotas");
        return existeBloqueio;
    }

    private List getLivrosFiscais(NotaFiscalPropria vo) throws ExceptionAvaliadorExpressoes {
        List livros = pnlLivrosFiscais.getList();
        if ((livros == null) || (livros.isEmpty())) {
            livros = CoreUtilityFactory.getUtilityNotaFiscalPropria().getLivroFiscaisResumo(vo.getItensNotaPropria(), pnlLivrosFiscais.getList(), vo.getModeloDocFiscal(), vo.getSituacaoDocumento());
        }
        for (Object o : livros) {
            LivroFiscal l = (LivroFiscal) o;
            List obs = new ArrayList();
            if (l.getObsLivroFiscal() != null) {
                for (ObservacaoLivroFiscal os : l.getObsLivroFiscal()) {
                    os.setLivroFiscal(l);
                    obs.add(os);
                    if (os.getOutrasObrigLivroFiscal() != null) {
                        for (OutrasObrigLivroFiscal ot : os.getOutrasObrigLivroFiscal()) {
                            ot.setObservacaoLivroFiscal(os);
                        }
                    }
                }
            }
            l.setObsLivroFiscal(obs);
        }
        return livros;
    }

    private boolean validarItensAntesSalvar(NotaFiscalPropria vo) {
        try {
            boolean retValue = true;
            if (vo.getExpedicao() != null) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("pedido", vo.getExpedicao().getPedido());
                HashMap pedido = (HashMap) ServiceFactory.getPedidoService().execute(r, "getTotalizadoresQtdItens");
                HashMap nota = getHashMapNota(vo);
                if (!validarNota(pedido, nota)) {
                    return false;
                }
            }
            for (Object o : vo.getItensNotaPropria()) {
                ItemNotaFiscalPropria v = (ItemNotaFiscalPropria) o;
                retValue = pnlItensNota.isValidBeforeSave(v);
                if (!retValue) {
                    return false;
                }
                if (v.getProduto().getNcm() != null) {
                    if (v.getProduto().getNcm().getDataFinal() != null) {
                        if (vo.getDataEmissaoNota().after(v.getProduto().getNcm().getDataFinal())) {
                            DialogsHelper.showError("O NCM do produto " + v.getProduto().getIdentificador() + " - " + v.getProduto().getNome() + " so pode ser utilizado ate a data: " + DateUtil.dateToStr(v.getProduto().getNcm().getDataFinal()));
                            return false;
                        }
                    }
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao validar o quantitativo da nota com o quantitativo do item.");
            return false;
        }

        return true;
    }

    private HashMap getHashMapNota(NotaFiscalPropria vo) {
        HashMap h = new HashMap();
        for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
            HashMap valores = (HashMap) h.get(i.getProduto());
            if (valores == null) {
                valores = new HashMap();
                valores.put("quantidade", 0.0);
                valores.put("grades", new HashMap());
                h.put(i.getProduto(), valores);
            }
            HashMap gradesProduto = (HashMap) valores.get("grades");
            valores.put("quantidade", (Double) valores.get("quantidade") + i.getQuantidadeTotal());
            for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                if (gradesProduto.get(g.getGradeCor()) == null) {
                    gradesProduto.put(g.getGradeCor(), g.getQuantidade());
                } else {
                    gradesProduto.put(g.getGradeCor(), (Double) gradesProduto.get(g.getGradeCor()) + g.getQuantidade());
                }
            }
        }
        return h;
    }

    private boolean validarNota(HashMap pedido, HashMap nota) throws ExceptionService {
        Set keys = nota.keySet();
        for (Object o : keys) {
            Produto p = (Produto) o;
            HashMap valoresNota = (HashMap) nota.get(p);
            HashMap valoresPedido = (HashMap) pedido.get(p);
            GradeCor grPrin = getBean(HelperGradeCor.class).buscarGradePrincipalAtivoDoProduto((Produto) p);
            if ((valoresNota == null) || (valoresPedido == null)) {
                continue;
            }
            if (grPrin != null) {
                Double qtdNota = ContatoFormatUtil.truncarValor((Double) valoresNota.get("quantidade"), 6);
                Double qtdPed = ContatoFormatUtil.truncarValor((Double) valoresPedido.get("quantidade"), 6);
                if (qtdNota.doubleValue() != qtdPed.doubleValue()) {
                    int op = DialogsHelper.showQuestion("A quantidade do produto na nota nao confere com quantidade do pedido: " + p + ". Continuar?");
                    if (op != JOptionPane.OK_OPTION) {
                        return false;
                    }
                }
                continue;
            }
            HashMap grades = (HashMap) valoresNota.get("grades");
            Set keysGr = grades.keySet();
            for (Object ob : keysGr) {
                GradeCor gc = (GradeCor) ob;
                Double qtdNota = ContatoFormatUtil.arrredondarNumero((Double) grades.get(gc), 6);
                Double qtdPed = ContatoFormatUtil.arrredondarNumero((Double) ((HashMap) valoresPedido.get("grades")).get(gc), 6);
                if ((qtdNota == null) || (qtdPed == null)) {
                    continue;
                }
                if (qtdNota.doubleValue() != qtdPed.doubleValue()) {
                    int op = DialogsHelper.showQuestion("A quantidade do produto na nota nao confere com quantidade do pedido: " + p + ". Continuar?");
                    if (op != JOptionPane.OK_OPTION) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void consultarNota() {
        if (currentObject == null) {
            DialogsHelper.showInfo("Primeiro selecione uma Nota fiscal.");
            return;
        }
        ConsultaStatusNFeRunnable cs = new ConsultaStatusNFeRunnable((NotaFiscalPropria) currentObject, true);
        cs.setComponent(MainFrame.getInstance().getBodyScroolPanel());
        cs.setStateScreen(MentorRunnable.LOCK_SCREEN);
        MainFrame.getInstance().registerStartMentorRunnable(cs);
        repaint();
    }

    public void saveArquivoXML(NotaFiscalPropria vo) {
        if (arquivoXML != null) {
            processarArquivoXML(vo);
        }
    }

    private void processarArquivoXML(NotaFiscalPropria vo) {

        try {
            Namespace n = Namespace.getNamespace("http://www.portalfiscal.inf.br/nfe");
            SAXBuilder sb = new org.jdom2.input.SAXBuilder();
            //Bloqueia DOCTYPE e entidades externas no XML lido.
            sb.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
            sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            sb.setExpandEntities(false);
            Document d = null;
            d = sb.build(arquivoXML);

            Element inf = d.getRootElement().getChild("NFe", n);
            Element infProt = d.getRootElement().getChild("protNFe", n);
            //Processando o conteudo a NFE.
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            new XMLOutputter().output(inf, b);
            b.flush();
            String contNota = new String(b.toByteArray());
            //Processando o protocolo da NFE.
            b = new ByteArrayOutputStream();
            new XMLOutputter().output(infProt, b);
            b.flush();
            String protocoloRec = new String(b.toByteArray());
            //Salvando o XML da NFe propria.
            XMLNfePropria x = UtilXMLStore.findCreateXMLNfePropria(vo);
            x.setIdNotaPropria(vo.getIdentificador());
            x.setConteudoXML(contNota);
            x.setConteudoAprovacao(protocoloRec);
            UtilXMLStore.saveOrUpdateXMLNotaPropria(x);

        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar arquivo XML.");
        }
    }

    public void calculaICMS() {
        Double aliqIcms;
        Double vlrIcms;
        aliqIcms = txtAliquotaIcmsServicoTransportador.getDouble();
        aliqIcms = aliqIcms == 0.0 ? 0.0 : aliqIcms / 100;
        vlrIcms = txtBcIcmsServicoTransportador.getDouble() * aliqIcms;
        txtValorIcmsTransp.setDouble(vlrIcms);
    }

    @Override
    public void cancelAction() {
        txtChaveNFE.setEditable(false);
    }

    private List<VolumeNFe> getVolumesNFe(NotaFiscalPropria nota) {
        List<VolumeNFe> volumes = new ArrayList<>();
        VolumeNFe volume;
        for (Object obj : pnlVolumesNFeFrame.getTblVolumes().getObjects()) {
            volume = (VolumeNFe) obj;
            volume.setNotaFiscalPropria(nota);
            volumes.add(volume);
        }
        return volumes;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
    }

    @Override
    public void cloneObject() throws ExceptionService {
        throw new ExceptionService("Operacao nao permitida!");
    }

    private void irParaLoteFat() {
        NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
        if (nf == null) {
            DialogsHelper.showInfo("Primeiro selecione uma Nota fiscal.");
            return;
        }

        if (nf.getLoteFaturamentoNFe() == null) {
            DialogsHelper.showInfo("A Nota fiscal deve estar vinculada a um lote de faturamento.");
            return;
        }

        MenuDispatcher.gotToResource(LinkClass.newInstance(LoteFaturamentoNFeFrame.class).setCurrentObject(nf.getLoteFaturamentoNFe()));
        clearScreen();
        currentObject = null;
        setList(new ArrayList());
    }

    @Override
    public void deleteMultipleAction() throws Exception {
        throw new ExceptionService("Operacao nao permitida.");
    }

    private void enabledDisablePnlEnderecoEntrega() {
        if (chcInfEnderecoEntrega.isSelected()) {
            pnlEnderecoEntrega.setEnabled(true);
        } else {
            pnlEnderecoEntrega.setEnabled(false);
            pnlEnderecoEntrega.setCurrentObject(null);
            pnlEnderecoEntrega.clearScreen();
            pnlEnderecoEntrega.currentObjectToScreen();
        }
    }

    private void enabledDisablePnlEnderecoRetirada() {
        if (chcInfEnderecoRetirada.isSelected()) {
            pnlEnderecoRetirada.setEnabled(true);
        } else {
            pnlEnderecoRetirada.setEnabled(false);
            pnlEnderecoRetirada.setCurrentObject(null);
            pnlEnderecoRetirada.clearScreen();
            pnlEnderecoRetirada.currentObjectToScreen();
        }
    }

    private boolean verificarTextoCondMutante(String parcelas) {
        List<Integer> p = new ArrayList<>();
        String temp = "";
        if (!parcelas.endsWith(";")) {
            return false;
        }

        do {
            int indice = parcelas.indexOf(";");
            if (indice < 1) {
                return false;
            }
            temp = parcelas.substring(0, indice);
            p.add(Integer.parseInt(temp));
            parcelas = parcelas.substring(indice + 1, parcelas.length());
        } while (parcelas.contains(";"));
        return true;
    }

    private boolean validarPlanoContas(NotaFiscalPropria vo) {
        for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
            if (i.getModeloFiscal().getOpcaoContabilizacao().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                if (i.getPlanoContaDeb() == null) {
                    DialogsHelper.showError("Informe o plano de contas de debito para o item: " + i.getProduto().getIdentificador() + "-" + i.getProduto().getNome() + ".  "
                            + "Verifique a parametrizcao contabil para o modelo fiscal: " + i.getModeloFiscal().getIdentificador() + " - " + i.getModeloFiscal().getDescricao());
                    return false;
                } else {
                    if (i.getPlanoContaCred() == null) {
                        DialogsHelper.showError("Informe o plano de contas de credito para o item: " + i.getProduto().getIdentificador() + "-" + i.getProduto().getNome() + ".  "
                                + "Verifique a parametrizcao contabil para o modelo fiscal: " + i.getModeloFiscal().getIdentificador() + " - " + i.getModeloFiscal().getDescricao());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void enabledDisabledExportacao() {
        if (unidadeFatCliente != null) {
            if (!unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf().getPais().equals(
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf().getPais())) {
                cmbUFEmbarque.setEnabled(true);
                txtLocalEmbarque.setEnabled(true);
            } else {
                cmbUFEmbarque.setEnabled(false);
                cmbUFEmbarque.setSelectedIndex(-1);
                txtLocalEmbarque.setEnabled(false);
                txtLocalEmbarque.clear();
            }
        }
    }

    private void setValoresNFPropria(NotaFiscalPropria vo) {
        ValoresNfPropria val = new ValoresNfPropria();
        val.setIdentificador(this.txtIdentificadorTotalizadores.getIdentificador());
        val.setNotaFiscalPropria(vo);
        vo.setValoresNfPropria(val);

        val.setPercDescInf(this.txtPercDescontoInf.getDouble());
        val.setPercDespAcessInf(this.txtPercDespAcessoriaInf.getDouble());
        val.setPercFreteInf(this.txtPercFreteInf.getDouble());
        val.setPercSeguroInf(this.txtPercSeguroInf.getDouble());

        val.setValorFreteInf(this.txtVlrFreteInf.getDouble());
        val.setValorDescInf(this.txtVlrDescontoInf.getDouble());
        val.setValorDespAcessInf(this.txtVlrDespAcessoriaInf.getDouble());
        val.setValorSeguroInf(this.txtVlrSeguroInf.getDouble());

        if (this.rdbDescontoPercentual.isSelected()) {
            val.setTipoDescInf((short) 1);
        } else {
            val.setTipoDescInf((short) 0);
        }
        if (this.rdbDespAcessPercentual.isSelected()) {
            val.setTipoDespAcessInf((short) 1);
        } else {
            val.setTipoDespAcessInf((short) 0);
        }
        if (this.rdbFretePercentual.isSelected()) {
            val.setTipoFreteInf((short) 1);
        } else {
            val.setTipoFreteInf((short) 0);
        }
        if (this.rdbSeguroPercentual.isSelected()) {
            val.setTipoSeguroInf((short) 1);
        } else {
            val.setTipoSeguroInf((short) 0);
        }

        val.setValorTotal(this.txtValorTotal.getDouble());
        val.setValorDesconto(this.txtValorDesconto.getDouble());
        val.setValorFrete(this.txtValorFrete.getDouble());
        val.setValorSeguro(this.txtValorSeguro.getDouble());
        val.setValorDespAcess(this.txtValorDespAcessorias.getDouble());
        val.setValorProduto(this.txtValorlProduto.getDouble());
        val.setValorServico(this.txtValorServico.getDouble());

        val.setValorIpiIsento(this.txtIpiIsento.getDouble());
        val.setValorIpiOutros(this.txtIpiOutros.getDouble());
        val.setValorIpiTributado(this.txtValorIPITributado.getDouble());
        val.setValorIpiComercio(this.txtValorIpiComercio.getDouble());
        val.setValorIpiIndustria(this.txtIpiIndustria.getDouble());
        val.setValorIcmsSa(this.txtValorICMSSA.getDouble());
        val.setBcIcmsSt(this.txtBCICMSST.getDouble());

        val.setValorLei10833(this.txtValorLei10833.getDouble());
        val.setValorInss(this.txtValorINSS.getDouble());
        val.setValorIss(this.txtValorISS.getDouble());
        val.setValorFunrural(this.txtValorFunrural.getDouble());
        val.setValorPis(this.txtValorPis.getDouble());
        val.setValorCofins(this.txtValorCofins.getDouble());
        val.setValorContSoc(this.txtValorContSoc.getDouble());
        val.setValorOutros(this.txtValorOutros.getDouble());
        val.setValorSestSenat(this.txtValorSestSenat.getDouble());
        val.setValorInssNaoRetido(this.txtValorInssNaoRetido.getDouble());
        val.setValorSenar(this.txtValorSenar.getDouble());
        val.setValorRAT(this.txtValorRAT.getDouble());
        val.setValorTaxaSanidadeAnimal(this.txtValorTaxaSanidadeAnimal.getDouble());

        val.setValorIrrf(this.txtValorIRRF.getDouble());

        val.setValorIcms(this.txtValorICMS.getDouble());
        val.setValorIcmsDesonerado(this.txtValorIcmsDesonerado.getDouble());
        val.setValorIcmsIsento(this.txtValorIcmsIsento.getDouble());
        val.setValorIcmsTributado(this.txtValorIcmsTributado.getDouble());
        val.setValorIcmsOutros(this.txtValorIcmsOutros.getDouble());
        val.setValorPisSt(this.txtValorPisST.getDouble());
        val.setValorCofinsSt(this.txtValorCofinsST.getDouble());
        val.setValorIcmsSt(this.txtValorICMSST.getDouble());
        val.setVrBcCofins(this.txtBCCofins.getDouble());
        val.setVrBcPis(this.txtBCPis.getDouble());
        val.setValorImpImportacao(this.txtValorImpImportacao.getDouble());
        val.setValorEstImpostos(this.txtValorEstImpostos.getDouble());
        val.setAliquotaEstImpostos(this.txtAliqEstImpostos.getDouble());
        val.setValorFCP(this.txtValorFCP.getDouble());
        val.setValorFCPSt(this.txtValorFCPSt.getDouble());
        val.setValorFCPStRetido(this.txtValorFCPStRetido.getDouble());

        val.setValorIpiDevolucao(this.txtValorIpiDevolucao.getDouble());
        val.setValorIcmsDiferimento(this.txtValorIcmsDiferimento.getDouble());

        val.setValorFreteCTe(this.txtVrFreteCtrcInf.getDouble());

        val.setValorTotalCbs(this.txtValorCbs.getDouble());
        val.setValorTotalIbs(this.txtValorIbs.getDouble());
        val.setValorTotalIs(this.txtValorIS.getDouble());
        val.setValorTotalDoc(this.txtValorTotalDoc.getDouble());
    }

    void ratearValoresAcessorios(List itens) {
        try {
            NotaFiscalPropria vo = getScreenToCurrentObject();
            vo.setItensNotaPropria(itens);

            CompRateio comp = new CompRateio();
            comp.rateioValores(vo, StaticObjects.getOpcoesFaturamento());
            this.currentObject = vo;

            Date dataPartilhaIcms = getDataPartilhaIcms();

            CalculosImpFiscaisNotaPropria calc = new CalculosImpFiscaisNotaPropria();
            calc.calcularImpostosFiscaisItNotaPropria(
                    itens,
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                    unidadeFatCliente,
                    (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(),
                    StaticObjects.getLogedEmpresa(),
                    this.rdbConsFinalNao.isSelected() ? EnumConstantsMentorSimNao.NAO.getValue() : EnumConstantsMentorSimNao.SIM.getValue(),
                    StaticObjects.getOpcoesFaturamento(),
                    dataPartilhaIcms,
                    StaticObjects.getEmpresaContabil(),
                    StaticObjects.getOpcoesImpostosEmp(),
                    getNaturezaOperacao()
            );
            this.pnlItensNota.currentObjectToScreen();
            calcularTotalizadoresItens(itens);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao calcular os valores da nota.\n" + ex.getMessage());
        }
    }

    void ratearValoresAcessorios() {
        ratearValoresAcessorios(this.pnlItensNota.getList());
    }

    private void importarDadosDI() {
        try {
            ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);

            DetImportacaoItemFrame d = new DetImportacaoItemFrame();
            ManageComponents.manageComponentsState(d, 2, true);
            d.afterShow();
            cd.setContentPane(d);
            cd.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
            cd.setLocationRelativeTo(null);
            cd.setVisible(true);
            List<DetImportacaoItem> vo = d.getList();

            setDetTodosItens(vo);
            this.pnlItensNota.currentObjectToScreen();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
    }

    private void carregarComboCondicoesPagamento(CondicoesPagamento condicaoPagamento) {
        List<CondicoesPagamento> listCondicoesPagamento = this.cmbCondicoesPagamento.getObjects();
        Boolean b = true;
        for (CondicoesPagamento c : listCondicoesPagamento) {
            if (isEquals(c, condicaoPagamento)) {
                b = false;
            }
        }
        if (b) {
            ((DefaultComboBoxModel) this.cmbCondicoesPagamento.getModel()).addElement(condicaoPagamento);
        }
    }

    private void gerarAjustesManuais() {
        try {
            List<LivroFiscal> listLivroFiscal = this.getPnlLivrosFiscais().getList();

            List<Produto> listProduto = new ArrayList<Produto>();
            for (ItemNotaFiscalPropria itemNotaFiscalPropria : (List<ItemNotaFiscalPropria>) this.getPnlItensNota().getList()) {
                listProduto.add(itemNotaFiscalPropria.getProduto());
            }

            listLivroFiscal = AjusteOutrasObrigacoesDocFiscalFrame.showDialog(listLivroFiscal, listProduto);
            this.pnlLivrosFiscais.clearScreen();
            this.pnlLivrosFiscais.setList(listLivroFiscal);
            this.pnlLivrosFiscais.first();
            this.pnlLivrosFiscais.repaint();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo(ex.getMessage());
        }
    }

    // Mutable holder for the running sequence number of the import additions.
    class ShortRef {

        private Short valor;

        public Short getValor() {
            return valor;
        }

        public void setValor(Short valor) {
            this.valor = valor;
        }

    }

    private void setDetTodosItens(List<DetImportacaoItem> vo) throws Exception {
        ShortRef nrSequencialAdicao = new ShortRef();
        nrSequencialAdicao.setValor(null);
        for (Object o : this.pnlItensNota.getList()) {
            ItemNotaFiscalPropria it = (ItemNotaFiscalPropria) o;
            ItemNotaImportacao imp = new ItemNotaImportacao();
            imp.setItemNotaFiscalPropria(it);
            imp.setDetimportacaoItem(getDeclaracoes(vo, imp, nrSequencialAdicao));
            it.setItemNotaImportacao(imp);
        }
    }

    private List<DetImportacaoItem> getDeclaracoes(List<DetImportacaoItem> listaDet, ItemNotaImportacao imp, ShortRef nrSequencialAdicao) throws Exception {
        List toRet = new ArrayList();
        for (DetImportacaoItem d : listaDet) {
            DetImportacaoItem dNew = (DetImportacaoItem) BeanUtils.cloneBean(d);
            dNew.setItemNotaImportacao(imp);
            List adicoes = new ArrayList();
            for (AdicoesImportacao ad : d.getAdicoesImportacao()) {
                AdicoesImportacao adNew = (AdicoesImportacao) BeanUtils.cloneBean(ad);
                if (ToolMethods.isNull(nrSequencialAdicao.getValor())) {
                    adNew.setNrSeqDaAdicao(ad.getNrSeqDaAdicao());
                    nrSequencialAdicao.setValor(ad.getNrSeqDaAdicao());
                } else {
                    Short nrSeq = nrSequencialAdicao.getValor();
                    nrSeq++;
                    nrSequencialAdicao.setValor(nrSeq);
                    adNew.setNrSeqDaAdicao(nrSequencialAdicao.getValor());
                }
                adNew.setDetImportacaoItem(dNew);
                adicoes.add(adNew);
            }
            dNew.setAdicoesImportacao(adicoes);

            toRet.add(dNew);
        }
        return toRet;
    }

    private ContatoButton btnAdicionarRPA;

    private ContatoButton btnAvulso;

    private ContatoButton btnNovoLancGer;

    private ContatoButton btnRemoverLanc;

    private ContatoTabbedPane contatoTabbedPane3;

    private ContatoPanel pnlTicketsFiscal;

    private ContatoRadioButton rdbIsento;

    private ContatoRadioButton rdbNao;

    void habilitarDadosEditarNotaLote() {
        // Totalizadores
        txtPercDescontoInf.setEnabled(true);
        txtPercDespAcessoriaInf.setEnabled(true);
        txtPercFreteInf.setEnabled(true);
        txtPercSeguroInf.setEnabled(true);
        rdbDescontoPercentual.setEnabled(true);
        rdbDescontoValor.setEnabled(true);
        rdbDespAcessPercentual.setEnabled(true);
        rdbDespAcessValor.setEnabled(true);
        rdbFretePercentual.setEnabled(true);
        rdbFreteValor.setEnabled(true);
        rdbSeguroPercentual.setEnabled(true);
        rdbSeguroValor.setEnabled(true);

        // Dados de embarque e datas
        txtLocalEmbarque.setEnabled(true);
        cmbUFEmbarque.setEnabled(true);
        txtHoraEmissao.setEnabled(true);
        txtHoraEntradaSaida.setEnabled(true);
        txtDataEntradaSaida.setEnabled(true);
        txtDataEmissao.setEnabled(true);
        liberarEnderecoEntregaRetirada(true);

        // Endereço de retirada.
        txtCNPJEnderecoRetirada.setEnabled(true);
        txtNomeEnderecoRetirada.setEnabled(true);
        txtInsEstEnderecoRetirada.setEnabled(true);
        txtTelefoneEnderecoRetirada.setEnabled(true);
        txtEmailEnderecoRetirada.setEnabled(true);
        //endereço de entrega.
        txtCNPJEnderecoEntrega.setEnabled(true);
        txtInsEstEnderecoEntrega.setEnabled(true);
        txtNomeEnderecoEntrega.setEnabled(true);
        txtTelefoneEnderecoEntrega.setEnabled(true);
        txtEmailEnderecoEntrega.setEnabled(true);

        // Títulos
        getPnlTitulos().setEnabled(true);

        // Lançamentos contábeis gerenciais.
        tblLancamentoCtbGerencial.setEnabled(true);
        tblLancamentoCtbGerencial.setReadWrite();

        // Informações de pagamento.
        tblInfPagamento.setEnabled(true);
        tblInfPagamento.setReadWrite();

        // Indicador de Consumidor Final
        rdbConsFinalNao.setEnabled(true);
        rdbConsFinalSim.setEnabled(true);

        // Conversão de unidade.
        pnlConversao.setEnabled(true);

        // Notas de Terceiros de CTRC
        tblNotaTerceirosCtrc.setEnabled(true);
        btnAdicionarNotaCtrc.setEnabled(true);
        btnAdicionarRPA.setEnabled(true);
        btnAvulso.setEnabled(true);
        btnRemoverNotaCtrc.setEnabled(true);

        // Se a opçao estiver configurada como SIM, libera o botao
        if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getAlterarClienteNaturezaOperacaoNFPropria(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
            btnAlterarCliente.setEnabled(true);
            btnAlterarCliente.setReadWrite();
            btnAlterarCliente.setVisible(true);
        }

        btnNovoLancGer.setEnabled(true);
        btnRemoverLanc.setEnabled(true);

        if (StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 0) || chcAlterarTituloPedido.isSelected()) {
            chcAlterarTituloPedido.setVisible(false);
        }

        ContatoManageComponents.manageComponentsState(contatoTabbedPane3, 1, true, 1);

        pnlTicketsFiscal.setEnabled(true);
        btnPesquisarTicketFiscal.setEnabled(true);
        btnRemoverTicketFiscal.setEnabled(true);

        btnAtualizarObs.setEnabled(true);
    }

    private void setConsumidorFinal() {
        if (rdbConsFinalNao.isSelected()) {
            getPnlItensNota().setConsumidorFinal((short) EnumConstantsMentorSimNao.NAO.getValue());
        } else {
            getPnlItensNota().setConsumidorFinal((short) EnumConstantsMentorSimNao.SIM.getValue());
        }

        if ((pnlItensNota.getList() != null) && (!pnlItensNota.getList().isEmpty())) {
            try {
                List itens = new CalculosImpFiscaisNotaPropria().
                        calcularImpostosFiscaisItNotaPropria(
                                pnlItensNota.getList(),
                                StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente, (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(), StaticObjects.getLogedEmpresa(),
                                rdbConsFinalNao.isSelected() ? (short) EnumConstantsMentorSimNao.NAO.getValue() : (short) EnumConstantsMentorSimNao.SIM.getValue(),
                                StaticObjects.getOpcoesFaturamento(), getDataPartilhaIcms(),
                                StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesImpostosEmp(), getNaturezaOperacao());
                pnlItensNota.currentObjectToScreen();
                calcularTotalizadoresItens(itens);
                atualizarObservacoes(true);
            } catch (ExceptionService | ExceptionCategoriaSTNotFound | ExceptionCalculoICMS | ExceptionCalculoIPI | ExceptionCalculoPisCofins ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void initTableEventos() {
        tblEventos.setModel(new LoteEventosNFeTableModel(null));
        tblEventos.setColumnModel(new LoteEventosNFeColumnModel());
        tblEventos.setReadWrite();
    }

    private void carregarEventos() {
        try {
            NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
            if (nf == null) {
                DialogsHelper.showInfo("Primeiro, selecione uma nota fiscal.");
                return;
            }

            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("notaFiscalPropria", nf);
            List eventos = (List) ServiceFactory.getServiceNotaFiscalPropria().execute(cq, "pesquisarEventosNFe");

            tblEventos.addRows(eventos, false);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar os eventos da NFe.");
        }
    }

    public void liberarPnlExportacao(Boolean b) {
        cmbUFEmbarque.setEnabled(b);
        txtLocalEmbarque.setEnabled(b);
    }

    private void initTablePedidosComercio() {
        tblPedidosComercio.setModel(new PedidoComercioTableModel(new ArrayList<>()));
        tblPedidosComercio.setColumnModel(new PedidoComercioColumnModel());
        tblPedidosComercio.setReadOnly();
    }

    public NotaFiscalPropria criarTitulos(NotaFiscalPropria vo) throws ExceptionService {
        if (existeTitulosNF(vo)) {
            validarTitulos(vo);
        } else {
            try {
                criarTitulosNF(vo, tblInfPagamento.getObjects());
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService(ex.getMessage());
            }
        }
        return vo;
    }

    public void habilitarEdicaoItens(){
        ContatoManageComponents.manageComponentsState(
                getPnlItensNota(), 0, true,
                1);
    }

    private void criarTitulosNF(NotaFiscalPropria vo, List<InfPagamentoNfPropria> pagamentos) throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesContabeis());
    }

    private void validarValoresTitulos(NotaFiscalPropria vo) throws ExceptionValidation {
        CoreUtilityFactory.getUtilityTitulos().validarValoresTitulo(vo, StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
    }

    private Double getValorTotalTitulos(List<Titulo> titulos) {
        return CoreUtilityFactory.getUtilityTitulos().getValorTotalTitulos(titulos);
    }

    private void goToCreateBoleto() {
        EmitirBoletoNotaPropriaFrame.showDialog(getList());
    }

    private void atualizarSituacaoDocumento() {
        if (this.getCurrentState() == 0) {
            try {
                SituacaoDocumento sitDoc = (SituacaoDocumento) DialogsHelper.showInputDialog("Selecione a situacao do Documento", "situacao Documento", getSitDocumentos());

                if (sitDoc != null) {
                    NotaFiscalPropria n = (NotaFiscalPropria) this.currentObject;
                    n.setSituacaoDocumento(sitDoc);
                    this.currentObject = Service.simpleSave(DAOFactory.getInstance().getDAONotaFiscalPropria(), n);
                    callCurrentObjectToScreen();
                    DialogsHelper.showInfo("Nota foi salva com sucesso!");
                } else {
                    DialogsHelper.showInfo("Selecione uma situacao de Documento para atualizar a nota!");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao atualizar o status da nota.\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado da tela nao permite esta operacao.");
        }
    }

    public Object[] getSitDocumentos() throws ExceptionService {

        List l = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOSituacaoDocumento());
        return l.toArray();
    }

    public void recalcularImpostos() {
        if (pnlItensNota.getList() != null && !pnlItensNota.getList().isEmpty()) {
            try {
                if (unidadeFatCliente != null) {
                    unidadeFatCliente = (UnidadeFatCliente) Service.simpleFindByPrimaryKey(
                            DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                            unidadeFatCliente.getIdentificador());

                    if (unidadeFatCliente != null) {
                        setContribuinteEstado(unidadeFatCliente.getPessoa().getComplemento().getContribuinteEstado());
                        try {
                            List itens = new CalculosImpFiscaisNotaPropria().calcularImpostosFiscaisItNotaPropria(
                                    pnlItensNota.getList(),
                                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(),
                                    unidadeFatCliente, (SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem(),
                                    StaticObjects.getLogedEmpresa(),
                                    rdbConsFinalNao.isSelected() ? (short) EnumConstantsMentorSimNao.NAO.getValue() : (short) EnumConstantsMentorSimNao.SIM.getValue(),
                                    StaticObjects.getOpcoesFaturamento(),
                                    getDataPartilhaIcms(),
                                    StaticObjects.getEmpresaContabil(), StaticObjects.getOpcoesImpostosEmp(), getNaturezaOperacao());

                            pnlItensNota.currentObjectToScreen();
                            calcularTotalizadoresItens(itens);
                            atualizarObservacoes(true);
                            atualizarInfoAdItemSistema(itens);

                            pnlItensNota.currentObjectToScreen();
                            ContatoManageComponents.manageComponentsState(getPnlItensNota(), 0, true,
                                    1);
                        } catch (ExceptionService | ExceptionCategoriaSTNotFound | ExceptionCalculoICMS | ExceptionCalculoIPI | ExceptionCalculoPisCofins ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError(ex.getMessage());
                        }
                    }

                } else {
                    DialogsHelper.showError("Primeiro, informe o cliente!");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private Short getContribuinteEstado() {
        if (rdbSim.isSelected()) {
            return EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId();
        } else if (rdbIsento.isSelected()) {
            return EnumConstContrEstadoIcms.ISENTO.getEnumId();
        }

        return EnumConstContrEstadoIcms.NAO_CONTRIBUINTE.getEnumId();
    }

    private void setContribuinteEstado(Short contribuinteEstado) {
        if ((contribuinteEstado != null) && (contribuinteEstado.equals(EnumConstContrEstadoIcms.CONTRIBUINTE.getEnumId()))) {
            rdbSim.setSelected(true);
        } else if ((contribuinteEstado != null) && (contribuinteEstado.equals(EnumConstContrEstadoIcms.ISENTO.getEnumId()))) {
            rdbIsento.setSelected(true);
        } else {
            rdbNao.setSelected(true);
        }
    }

    private void setIndicadorConsumidorFinal(Short consumidorFinal) {
        if ((consumidorFinal != null) && (consumidorFinal.equals((short) EnumConstantsMentorSimNao.SIM.getValue()))) {
            rdbConsFinalSim.setSelected(true);
        } else {
            rdbConsFinalNao.setSelected(true);
        }
    }

    private List<NFeAutDownloadXML> getAutDownXML(NotaFiscalPropria vo) {
        for (Object o : listDownXML.getObjects()) {
            ((NFeAutDownloadXML) o).setNotaFiscalPropria(vo);
        }
        return listDownXML.getObjects();
    }

    private void adicionarAutXML() {
        NFeAutDownloadXML o = new NFeAutDownloadXML();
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

    private void addCNPJCPF() {
        listDownXML.addObjects(getAutDownloadXML(), false);
    }

    private List getAutDownloadXML() {
        List ret = new ArrayList<>();
        List<OpcoesFatNFeAutDownXML> op = StaticObjects.getOpcoesFaturamento().getOpcoesFatNFeDownXML();
        for (OpcoesFatNFeAutDownXML opcoesFatMDFeAutDownXML : op) {
            NFeAutDownloadXML m = new NFeAutDownloadXML();
            m.setCnpjCPF(opcoesFatMDFeAutDownXML.getCnpjCPF());
            ret.add(m);
        }
        return ret;
    }

    private void ordenarItensOrdemAlfabetica(NotaFiscalPropria nf) { 
        if (StaticObjects.getOpcoesFaturamento().getOrdenarOrdemAlfabetica().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            List<ItemNotaFiscalPropria> itens = nf.getItensNotaPropria();
            itens = ordenarListaItens(itens);
            int cont = 1;
            for (ItemNotaFiscalPropria i : itens) {
                i.setNumeroItem(cont);
                cont++;
            }
            nf.setItensNotaPropria(itens);
        }        
    }

    private List ordenarListaItens(List dados) {
        if (dados != null) {
            Collections.sort(dados, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    ItemNotaFiscalPropria item1 = (ItemNotaFiscalPropria) o1;
                    ItemNotaFiscalPropria item2 = (ItemNotaFiscalPropria) o2;
                    String vlr1 = item1.getProduto().getNome();
                    String vlr2 = item2.getProduto().getNome();
                    return vlr1.compareTo(vlr2);
                }
            });                   
            return dados;
        } else {
            return null;
        }        
    }

    public void mascaraCgcCPFEnderecoEntrega() {

        try {
            txtCNPJEnderecoEntrega.commitEdit();
            String string = ToolString.refina(txtCNPJEnderecoEntrega.getText());
            if (string != null && (string.trim().length() > 0)) {
                txtCNPJEnderecoEntrega.setText(FormatUtil.formatCNPJCPF(string));
                Boolean retValue = validarMascaraCgc(ToolString.refina(txtCNPJEnderecoEntrega.getString()));
                if (retValue) {
                    txtCNPJEnderecoEntrega.setText(FormatUtil.formatCNPJCPF(string));
                } else {
                    txtCNPJEnderecoEntrega.setValue(null);
                    txtCNPJEnderecoEntrega.setText(null);
                    ContatoDialogsHelper.showError("CPF/CNPJ invalido.");
                }
            } else {
                txtCNPJEnderecoEntrega.setText(null);
            }
        } catch (ParseException ex) {
            logger.error(ex.getMessage(), ex);
            txtCNPJEnderecoEntrega.setText(null);
        }
    }

    public void mascaraCgcCPFEnderecoRetirada() {

        try {
            txtCNPJEnderecoRetirada.commitEdit();
            String string = ToolString.refina(txtCNPJEnderecoRetirada.getText());
            if (string != null && (string.trim().length() > 0)) {
                txtCNPJEnderecoRetirada.setText(FormatUtil.formatCNPJCPF(string));
                Boolean retValue = validarMascaraCgc(ToolString.refina(txtCNPJEnderecoRetirada.getString()));
                if (retValue) {
                    txtCNPJEnderecoRetirada.setText(FormatUtil.formatCNPJCPF(string));
                } else {
                    txtCNPJEnderecoRetirada.setValue(null);
                    txtCNPJEnderecoRetirada.setText(null);
                    ContatoDialogsHelper.showError("CPF/CNPJ invalido.");
                }
            } else {
                txtCNPJEnderecoRetirada.setText(null);
            }
        } catch (ParseException ex) {
            logger.error(ex.getMessage(), ex);
            txtCNPJEnderecoRetirada.setText(null);
        }
    }

    public boolean validarMascaraCgc(String cnpj) {

        if (cnpj != null && (cnpj.trim().length() > 0)) {
            if (!cnpj.equalsIgnoreCase("00000000000000")) {
                if (!ValidadeCPFCNPJ.isValid(cnpj)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private Date getDataPartilhaIcms() {
        Date data = new Date();
        pnlDocumentosReferenciados.screenToCurrentObject();
        if (txtDataEmissao.getCurrentDate() != null) {
            data = txtDataEmissao.getCurrentDate();
            return data;
        }
        return data;

    }

    public void liberarEnderecoEntregaRetirada(boolean b) {
        chcInfEnderecoEntrega.setEnabled(b);
        chcInfEnderecoRetirada.setEnabled(b);
    }

    private boolean isValidValorMinimoTitulo(NotaFiscalPropria vo) {

        if (vo.getCondicaoPagamento() == null) {
            return true; //Nao tem condicao de pagamento nesta nota fiscal!
        }
        for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            if (!isEquals(i, null)) {
                if (!isEquals(i.getCondicoesPagamento(), null)) {
                    Double valorMinimoParcela = i.getCondicoesPagamento().getValorMinimoParcela();

                    for (Titulo t : i.getTitulos()) {
                        if ((t.getValor() < valorMinimoParcela)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void alterarLotesFabricacao() {
        currentObject = AlterarLotesFabNFPropriaFrame.showDialog((NotaFiscalPropria) currentObject);
        if (currentObject != null) {
            callCurrentObjectToScreen();
        }
    }

    private boolean isValidPessoaTitulo(NotaFiscalPropria vo) {
        return true;
    }

    private boolean validarValoresTit(NotaFiscalPropria vo) {
        double totalTitulos = 0.0;

        for(InfPagamentoNfPropria inf : vo.getInfPagamentoNfPropria()) {
            if (isEquals(inf.getTipoPagDifal(), EnumConstantsMentorSimNao.NAO.getValue())) {
                for (Titulo t : inf.getTitulos()) {
                    totalTitulos += t.getValor();
                }
            }
        }
        if (totalTitulos == 0.00) {
            return true;
        }

        if (ToolMethods.isEquals(StaticObjects.getOpcoesContabeis().getTipoGeracaoTitulosImpostosRetidos(), EnumConstGeracaoTitulosImpostosRetidos.GERAR_TITULO_APURACAO_MANUAL.getValue())
                || ToolMethods.isEquals(vo.getNaturezaOperacao().getEntradaSaida(), (short) 1)) {
            totalTitulos += CoreUtilityFactory.getUtilityTitulos().getTotalImpostosRetidosNFPropria(vo);
        }

        double totalItensFinan = vo.getItensNotaPropria().stream().mapToDouble(i -> {

            return (i.getGerarFinanceiro() != null && i.getGerarFinanceiro() == EnumConstantsMentorSimNao.SIM.getValue())
                    ? i.getItemNotaLivroFiscal().getValorTotal() : 0.0;

        }).sum();

        double dif = ContatoFormatUtil.arrredondarNumero(totalTitulos, 2) - ContatoFormatUtil.arrredondarNumero(totalItensFinan, 2);

        if (vo.getExpedicao() != null) {
            if (vo.getExpedicao().getPedido() != null) {
                if (vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
                    return true;
                }
            }
        }

        if (Math.abs(dif) > StaticObjects.getOpcoesFaturamento().getValorMinBloqTit()) {
            int op = DialogsHelper.showQuestion("Valor dos titulos nao confere com o valor total da nota fiscal, continuar?");
            if (op == 0) {
                if (StaticObjects.getOpcoesFaturamento().getBloqSalvarNFVlrDifTitulo() != null && StaticObjects.getOpcoesFaturamento().getBloqSalvarNFVlrDifTitulo() == EnumConstantsMentorSimNao.SIM.getValue()) {
                    DialogsHelper.showInfo("Para continuar, devera ser liberado em Opcoes de faturamento para nao validar os valores dos titulos.");
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    private TipoPagamentoNFe getTipoPagamentoNFePorCodigo(String codigo) {
        try {
            BaseCriteria bc = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOTipoPagamentoNFe().getVOClass());
            bc.and().equal("codigo", codigo);
            return (TipoPagamentoNFe) Service.executeSearchUniqueResult(bc);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Pagamento NFe!");
            return null;
        }
    }

    private List<Titulo> getTitulosAll(NotaFiscalPropria vo) {
        List<Titulo> titulos = new ArrayList<>();
        for(InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            for(Titulo t : i.getTitulos()) {
                titulos.add(t);
            }
        }
        return titulos;
    }

    private boolean existeTitulosNF(NotaFiscalPropria vo) {
        for(InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
            if (!ToolMethods.isEquals(i.getTipoPagamentoNFe().getCodigo(),"99") && !ToolMethods.isEquals(i.getTipoPagamentoNFe().getCodigo(),"90")) {
                if ((i.getTitulos() != null) && (i.getTitulos().size() > 0)) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    private void initTableInfPagamentoNfPropria() {
        tblInfPagamento.setModel(new InfPagamentoNfPropriaTableModel(null) {

            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                gerarTitulos();
                ((StandardTableModel) tblInfPagamento.getModel()).fireTableDataChanged();
                if(!tblInfPagamento.getObjects().isEmpty()){
                    tblInfPagamento.setSelectRows(0,0);
                }
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                if (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 0) && chcAlterarTituloPedido.isVisible()) {
                    if (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals((short) 1) || !chcAlterarTituloPedido.isSelected()) {
                        return false;
                    }
                }
                return super.isCellEditable(rowIndex, columnIndex);

            }
        });

        tblInfPagamento.setColumnModel(new InfPagamentoNfPropriaColumnModel());
        tblInfPagamento.setReadWrite();
        tblInfPagamento.setGetOutTableLastCell(false);
        tblInfPagamento.setProcessFocusFirstCell(false);

        tblInfPagamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblInfPagamento.getSelectedRow();
                if (index > -1) {
                    InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getSelectedObject();
                    List titulos = inf.getTitulos();
                    if (!isEquals(titulos, null)) {
                        tblTitulos.addRows(titulos, false);
                    }
                    List<ChequeTerceiros> chequeTerceiros = new ArrayList<>();

                    for (InfPagNfPropriaChequeTerceiros infCheque : inf.getChequeTerceiros()) {
                        ChequeTerceiros cheque = infCheque.getChequeTerceiros();
                        if (!isEquals(cheque, null)) {
                            chequeTerceiros.add(cheque);
                        }

                    }
                    tblChequeTerceiro.addRows(chequeTerceiros, false);
                } else {
                    tblTitulos.clear();
                }
            }
        });

        ContatoButtonColumn bt = new ContatoButtonColumn(tblInfPagamento, 8, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblInfPagamento.getModel());

    }

    private void criarMeioPagamentoPadrao() {
        if (!cmbMeioPagamento.isEnabled()) {
            return;
        }
        if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() > 0)) {
            InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getObjects().get(0);
            if (!((inf.getTitulos() != null) && (inf.getTitulos().size() > 0))) {
            } else {
                return;
            }
        }
        MeioPagamento meioPagamento = null;
        CondicoesPagamento condicoesPagamento = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        String parcelas = txtParcelas.getText();
        if (finalidadeEmissaoNFe != null
                && (EnumConstNFeFinalidadeEmissao.get(finalidadeEmissaoNFe.getCodigo()).isNormal()
                || EnumConstNFeFinalidadeEmissao.get(finalidadeEmissaoNFe.getCodigo()).isComplementar())) {
            CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            if (cmbMeioPagamento.getSelectedItem() != null) {
                meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
            } else if (c != null && c.getMeioPagamento() != null) {
                meioPagamento = c.getMeioPagamento();
                cmbMeioPagamento.setSelectedItem(c.getMeioPagamento());
            } else {
                meioPagamento = StaticObjects.getOpcaoFinanceira().getMeioPagamento();
            }
        } else if ((condicoesPagamento != null) && (condicoesPagamento.getMeioPagamento() != null)) {
            meioPagamento = condicoesPagamento.getMeioPagamento();
        } else {
            meioPagamento = findMeioPagamentoSemPagamento();
        }
        if ((meioPagamento != null) && (condicoesPagamento != null)) {
            InfPagamentoNfPropria i = new InfPagamentoNfPropria();
            i.setCondicoesPagamento(condicoesPagamento);
            i.setParcelas(parcelas);
            i.setMeioPagamento(meioPagamento);
            i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
            List inf = new ArrayList<>();
            inf.add(i);
            tblInfPagamento.addRows(inf, false);
        }
    }

    private MeioPagamento findMeioPagamentoSemPagamento() {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOMeioPagamento().getVOClass());
            b.and().equal("tipoPagamentoNFe.codigo", "90");
            MeioPagamento meioPagamento = (MeioPagamento) Service.executeSearchUniqueResult(b);
            return meioPagamento;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Pagamento NFe. Consulte o suporte tecnico!");
            return null;
        }
    }

    private void adicionarPagamento() {
            InfPagamentoNfPropria inf = new InfPagamentoNfPropria();
            List condicoesPagamento = getBean(ServiceCondicoesPagamentoImpl.class).getCondicoesPagamentoSaida();
            CondicoesPagamento cond = (CondicoesPagamento) DialogsHelper.showInputDialog("Informe a condicao de pagamento",
                    "", condicoesPagamento.toArray());
            String parcelas = null;
            if (cond == null) {
                DialogsHelper.showError("Informe uma condicao de pagamento!");
                return;
            }

            if (isEquals(cond.getCondMutante(), EnumConstantsMentorSimNao.SIM.getValue())) {

                if ((cond.getMutanteFixa() != null)
                        && (cond.getMutanteFixa() == EnumConstantsMentorSimNao.SIM.getValue())) {
                    parcelas = cond.getParcelasMutante();
                } else {
                    parcelas = DialogsHelper.showInputDialog("Informe as parcelas da condicao mutante! (Ex: 30;60;)", "");
                    if (parcelas == null || parcelas.isEmpty()) {
                        DialogsHelper.showError("Informe as parcelas da condicao mutante");
                        return;
                    }
                    boolean ret = getBean(HelperCondicoesPagamento.class).validaNrDiasMedios(cond, parcelas);
                    if (!ret) {
                        DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de numero de dias medios definidos na condicao ou condicao invalida.");
                        return;
                    }
                }
            }
            inf.setCondicoesPagamento(cond);
            inf.setParcelas(parcelas);

            tblInfPagamento.addRow(inf);

    }

    private ContatoLabel lblPessoaAutorizada;

    private ContatoPanel pnlTipoObra;

    private void mostrarDadosObraConstrucaoCivil() {
        if (chcNotaObraCivil.isSelected()) {
            pnlTipoObra.setVisible(true);
            pnlCadastroNacionalObra.setVisible(true);
        } else {
            pnlTipoObra.setVisible(false);
            pnlCadastroNacionalObra.setVisible(false);
        }
    }

    private void adicionarTicketFiscal() {
        if (unidadeFatCliente == null) {
            DialogsHelper.showError("Primeiro informe o cliente!");
            return;
        }

        if (transportador == null) {
            DialogsHelper.showError("Primeiro informe o transportador!");
            return;
        }

        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();

        if (!isEquals(unidadeFatCliente.getPessoa().getComplemento().getCnpj(), StaticObjects.getLogedEmpresa().getPessoa().getComplemento().getCnpj())) {
            restrictions.add(new BaseFilter("unidadeFatCliente", EnumConstantsCriteria.EQUAL, unidadeFatCliente));
        }
        restrictions.add(new BaseFilter("transportador", EnumConstantsCriteria.EQUAL, transportador));
        restrictions.add(new BaseFilter("status", EnumConstantsCriteria.EQUAL, EnumConstTicketFiscalStatus.FECHADA.value));
        restrictions.add(new BaseFilter("notaFiscalPropria", EnumConstantsCriteria.IS_NULL));

        List<TicketFiscal> tickets = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTicketFiscal(), restrictions);
        Produto produto = null;

        if ((tblTicketFiscal.getObjects() == null) || (tblTicketFiscal.getObjects().isEmpty())) {
            List<Produto> produtos = new ArrayList<Produto>();
            for (TicketFiscal t : tickets) {
                if (!produtos.contains(t.getProduto())) {
                    produtos.add(t.getProduto());
                }
            }
            if (produtos.size() == 1) {
                produto = produtos.get(0);
            } else {
                produto = (Produto) DialogsHelper.showInputDialog("Selecione o produto que sera gerado a nota!",
                        "",
                        produtos.toArray());
            }
        } else {
            produto = ((TicketFiscal) tblTicketFiscal.getObject(0)).getProduto();
        }

        if (produto == null) {
            DialogsHelper.showError("Primeiro informe o produto que sera gerado a nota!");
            return;
        }

        if (tickets != null) {
            List data = tblTicketFiscal.getObjects();
            for (TicketFiscal t : tickets) {
                Predicate<TicketFiscal> p2 = (TicketFiscal e) -> e.equals(t);
                if (!(data.stream().anyMatch(p2))) {
                    if (t.getProduto().equals(produto)) {
                        tblTicketFiscal.addRow(t);
                    }
                }
            }
            atualizarObservacoes(true);
            calcularTotalizadoresTicket();
        }
    }

    private void removerTicketFiscal() {
        tblTicketFiscal.deleteSelectedRowsFromStandardTableModel(true);
        atualizarObservacoes(true);
        calcularTotalizadoresTicket();
    }

    private void initTableTicketFiscal() {
        tblTicketFiscal.setModel(new TicketFiscalTableModel(null));
        tblTicketFiscal.setColumnModel(new TicketFiscalColumnModel());
        tblTicketFiscal.setReadWrite();

        tblTotalizadoresTicketFiscal.setModel(new TotalizadorTicketFiscalTableModel(null));
        tblTotalizadoresTicketFiscal.setColumnModel(new TotalizadorTicketFiscalColumnModel());
        tblTotalizadoresTicketFiscal.setReadWrite();
    }

    private void calcularTotalizadoresTicket() {
        List<TotalizadorTicketFiscal> lista = new ArrayList<TotalizadorTicketFiscal>();
        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            GradeCor g = t.getGradeCor();
            LoteFabricacao l = t.getLoteFabricacao();
            Double quantidade = t.getPesoLiquidoTotal();
            Boolean achou = false;
            for (Object ob : lista) {
                TotalizadorTicketFiscal tt = (TotalizadorTicketFiscal) ob;
                if ((tt.getGradeCor().equals(g)) && (tt.getLoteFabricacao().equals(l))) {
                    tt.setQuantidade(tt.getQuantidade() + quantidade);
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                TotalizadorTicketFiscal tt = new TotalizadorTicketFiscal();
                tt.setGradeCor(g);
                tt.setLoteFabricacao(l);
                tt.setQuantidade(quantidade);
                lista.add(tt);
            }
        }
        tblTotalizadoresTicketFiscal.addRows(lista, false);
    }

    private void gerarObsPedidoTicket() {
        List<Pedido> pedidos = new ArrayList<Pedido>();
        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            for (PedidoTicketFiscal pt : t.getPedidoTicketFiscal()) {
                if (!pedidos.contains(pt.getPedido())) {
                    pedidos.add(pt.getPedido());
                }
            }
        }

        for (Pedido p : pedidos) {
            for (ObservacaoPedidoFaturamento ob : p.getObservacoes()) {
                ObservacaoNotaPropria os = new ObservacaoNotaPropria();
                os.setObsFaturamento(ob.getObservacaoFaturamento());
                os.setConteudo(ob.getObservacao());
                pnlObservacaoEstnota.getList().add(os);
                pnlObservacaoEstnota.first();
            }
        }
    }

    /**
     * @return the tickets
     */
    public List<TicketFiscal> getTicketFiscais() {
        List<TicketFiscal> tickets = new ArrayList<TicketFiscal>();

        for (Object o : tblTicketFiscal.getObjects()) {
            TicketFiscal t = (TicketFiscal) o;
            tickets.add(t);
        }

        return tickets;
    }

    private void setModelPessoasAutorizadas() {
        if (unidadeFatCliente != null) {
            List<ClienteFichaFinanceiraAutorizados> lista = unidadeFatCliente.getCliente().getFichaFinanceira().getPessoasAutorizadas();
            List<Pessoa> pessoas = new ArrayList<Pessoa>();
            for (ClienteFichaFinanceiraAutorizados c : lista) {
                pessoas.add(c.getPessoa());
            }

            DefaultComboBoxModel model = new DefaultComboBoxModel(pessoas.toArray());
            cmbPessoasAutorizadas.setModel(model);

            if (!lista.isEmpty()) {
                visibilidadePessoaAutorizada(true);
            } else {
                visibilidadePessoaAutorizada(false);
            }
        }
    }

    private void visibilidadePessoaAutorizada(Boolean boo) {
        cmbPessoasAutorizadas.setVisible(boo);
        lblPessoaAutorizada.setVisible(boo);
    }

    private void findPessoasAutorizadas() {
        setModelPessoasAutorizadas();
        if (cmbPessoasAutorizadas.getObjects() != null) {
            cmbPessoasAutorizadas.setSelectedIndex(-1);
        }
    }

    private void atualizarDigitoVerificador() {
        if (getCurrentState() == 0) {
            if (currentObject == null) {
                DialogsHelper.showError("Selecione uma nota Fiscal");
                return;
            }

            NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
            if (vo.getStatus() != EnumConstNFeStatus.REJ_ERRO_CHAVE_ACESSO_CAMPO_ID.getValueShort()) {
                DialogsHelper.showError("Operacao Permitida apenas para a Rejeicao 502");
                return;
            }
            currentObject = ((ServiceNotaFiscalPropriaImpl) Context.get(ServiceNotaFiscalPropriaImpl.class))
                    .atualizarDigitoVerificador(vo);
            DialogsHelper.showInfo("Digito Verificador Atualizado");
            currentObjectToScreen();
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
        }
    }

    private void preencherDadosVeicHist() {
        ServiceNotaFiscalPropriaImpl service = getBean(ServiceNotaFiscalPropriaImpl.class);
        DadosTransNfPropria d = service.getUltDadosTranspInf(transportador);
        if (d != null) {
            txtPlacaVeiculo.setText(d.getPlacaVeiculo());
            txtPlacaReboque1.setText(d.getPlacaReboque1());
            txtPlacaReboque2.setText(d.getPlacaReboque2());
            txtUFPlacaVeiculo.setText(d.getUfPlacaVeiculo());
            txtUfPlacaReboque1.setText(d.getUfPlacaReboque1());
            txtUfPlacaReboque2.setText(d.getUfPlacaReboque2());
            txtInscricaoAnttPlacaVeiculo.setText(d.getInscricaoAntt());
            txtInscricaoAnttPlacaReboque1.setText(d.getInscricaoAnttReboque1());
            txtInscricaoAnttPlacaReboque2.setText(d.getInscricaoAnttReboque2());
            cfop = d.getCfop();
            cfopToScreen();

            txtAliquotaIcmsServicoTransportador.setDouble(d.getAliquotaIcmsTrans());
        }
    }

    private void initTableItensConversao() {
        tblItensConversao.setModel(new AlterarValorExportacaoTableModel(new ArrayList()));
        tblItensConversao.setColumnModel(new AlterarValorExportacaoColumnModel());
        tblItensConversao.setReadWrite();
    }

    private void carregarItensConversao() {
        screenToCurrentObject();
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;
        tblItensConversao.addRows(vo.getItensNotaPropria(), false);
        if ((vo.getItensNotaPropria() == null) || (vo.getItensNotaPropria().isEmpty())) {
            DialogsHelper.showError("Primeiro, cadastre os itens da nota fiscal!");
        }
    }

    private void selecionarItensConversao() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }

        for (Object ob : tblItensConversao.getObjects()) {
            ItemNotaFiscalPropria vo = ((ItemNotaFiscalPropria) ob);
            if (vo.getUnidadeMedidaTrib() == null) {
                for (Iterator iterator = ((ItemNotaFiscalPropria) ob).getProduto().getItemUnidadeMedida().iterator(); iterator.hasNext();) {
                    ItemUnidadeMedida i = (ItemUnidadeMedida) iterator.next();
                    vo.setUnidadeMedidaTrib(i.getUnidadeMedida());
                    recalularValoresItensConversao(vo);
                    break;
                }
            }
        }
        tblItensConversao.repaint();
    }

    private void recalularValoresItensConversao(ItemNotaFiscalPropria vo) {
        if (vo.getUnidadeMedidaTrib() != null) {
            ItemUnidadeMedida i = null;
            for (ItemUnidadeMedida ii : vo.getProduto().getItemUnidadeMedida()) {
                if ((vo.getUnidadeMedidaTrib().equals(ii.getUnidadeMedida())) && (ToolMethods.isAffirmative(ii.getAtivo()))) {
                    i = ii;
                    break;
                }
            }
            if (i != null) {
                Double qtdeTrib = mentorcore.tools.ContatoFormatUtil.arrredondarNumero(vo.getQuantidadeTotal() * i.getFatorConversao(), 4);
                Double valorTrib = mentorcore.tools.ContatoFormatUtil.arrredondarNumero((vo.getValorUnitario() / qtdeTrib) * vo.getQuantidadeTotal(), 6);
                vo.setQuantidadeTotalTrib(qtdeTrib);
                vo.setValorUnitarioTrib(valorTrib);

                vo.setUnidadeMedida(i.getUnidadeMedida());
                vo.setFatorConversao(i.getFatorConversao());
            }
        } else {
            vo.setQuantidadeTotalTrib(0.0);
            vo.setValorUnitarioTrib(0.0);
        }
    }

    private void confirmarItensConversao() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }
        List<ItemNotaFiscalPropria> lista = new ArrayList<ItemNotaFiscalPropria>();
        for (Object ob : tblItensConversao.getObjects()) {
            ItemNotaFiscalPropria vo = ((ItemNotaFiscalPropria) ob);
            lista.add(vo);
        }
        pnlItensNota.setList(lista);
        pnlItensNota.first();
        DialogsHelper.showInfo("Dados da conversao atualizados/removidos com sucesso!");
        tblItensConversao.clearTable();
    }

    private void excluirPagamento() {
        NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

        if (vo != null && vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null && vo.getExpedicao().getPedido().getGeracaoTituloPedido() != null) {
            DialogsHelper.showInfo("Nao é possível excluir os titulos, uma vez que existem titulos realizados vindos do Pedido.\n"
                    + "Se os outros titulos nao foram baixados ou utilizados em algum bordero, altere-os manualmente.");
            return;
        }
        tblInfPagamento.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void validarValorMinimoTitulos(NotaFiscalPropria vo) throws ExceptionService {
        if (!isValidValorMinimoTitulo(vo)) {
            throw new ExceptionService("Exitem titulos com o valor menor que o valor minimo de parcela para a condicao de pagamento selecionada.");
        }
    }

    public void validarCentroCustoLancCtbGerecial(NotaFiscalPropria vo) throws ExceptionService {
        if (StaticObjects.getOpcoesGerenciais() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            for (InfPagamentoNfPropria inf : vo.getInfPagamentoNfPropria()) {
                for (Titulo titulo : inf.getTitulos()) {
                    for (LancamentoCtbGerencial lanc : titulo.getLancCtbGerencial()) {
                        if (lanc.getCentroCusto() == null) {
                            throw new ExceptionService("Informe o Centro de Custo para todos Lancamentos Gerenciais!");
                        }
                    }
                }
            }
        }
    }

    public void verificarNFSemPagamento(NotaFiscalPropria vo) {
        if (vo.getInfPagamentoNfPropria() == null || vo.getInfPagamentoNfPropria().isEmpty()) {
            MeioPagamento meioPagamento = findMeioPagamentoSemPagamento();
            if (meioPagamento != null) {
                InfPagamentoNfPropria i = new InfPagamentoNfPropria();
                i.setMeioPagamento(meioPagamento);
                i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
                i.setNotaFiscalPropria(vo);
                vo.getInfPagamentoNfPropria().add(i);
            }
        }
    }

    private JPanel pnlLivros;

    private void selecionarItensConversaoOpcoesFaturamentoCliente() {
        if (tblItensConversao.getObjects() == null) {
            DialogsHelper.showError("Primeiro carregue os itens a serem convertidos!");
            return;
        }

        OpcoesFaturamentoCliente opFatCliente = StaticObjects.getOpcoesFaturamentoCliente();
        if (opFatCliente != null) {
            if (!ToolMethods.isEquals(opFatCliente.getAplicarTodoCliente(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                Boolean achou = false;

                for (ParamNomeclaturaProdutoXML p : opFatCliente.getProdutos()) {
                    if (unidadeFatCliente.getCliente().equals(p.getCliente())) {
                        recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
                        achou = true;
                        break;
                    }
                }

                if (!achou) {
                    DialogsHelper.showError("Nenhuma parametrizcao cadastrada para este cliente em Opcoes de Faturamento Cliente!");
                }
            } else {
                ParamNomeclaturaProdutoXML p = opFatCliente.getProdutos().get(0);
                recalcularValoresItensConversaoOpcoesFaturamentoCliente(p);
            }
        } else {
            DialogsHelper.showError("Nenhuma Opcoes de Faturamento Cliente cadastrada!");
        }

        tblItensConversao.repaint();
    }

    private void recalcularValoresItensConversaoOpcoesFaturamentoCliente(ParamNomeclaturaProdutoXML p) {
        List itensNotaPropria = tblItensConversao.getObjects();

        for (Object ob : itensNotaPropria) {
            ItemNotaFiscalPropria itemNotaPropria = (ItemNotaFiscalPropria) ob;

            for (ItemParamNomeclaturaProdutoXML itemParam : p.getItens()) {
                if ((ToolMethods.isEquals(itemParam.getProduto(), itemNotaPropria.getProduto())) && (itemParam.getUnidadeMedida() != null)) {
                    itemNotaPropria.setUnidadeMedida(itemParam.getUnidadeMedida());
                    itemNotaPropria.setFatorConversao(itemParam.getFatorConversao());

                    Double qtde = ToolFormatter.arrredondarNumero(itemNotaPropria.getQuantidadeTotal() * itemNotaPropria.getFatorConversao(), 4);
                    if (itemNotaPropria.getProduto().getQtdeNaoFracionada() != null && itemNotaPropria.getProduto().getQtdeNaoFracionada().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
                        qtde = mentorcore.tools.ContatoFormatUtil.arrredondarNumero(qtde, 0);
                    }
                    Double valor = 0.0d;

                    if (qtde > 0) {
                        valor = ToolFormatter.arrredondarNumero((itemNotaPropria.getValorUnitario() / qtde) * itemNotaPropria.getQuantidadeTotal(), 6);
                    }

                    if (ToolMethods.isEquals(itemParam.getUtilizaConversaoQtdeComercial(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                        itemNotaPropria.setQuantidadeTotalCom(qtde);
                        itemNotaPropria.setValorUnitarioCom(valor);
                        itemNotaPropria.setUnidadeMedidaCom(itemParam.getUnidadeMedida());
                    }

                    if (ToolMethods.isEquals(itemParam.getUtilizaConversaoQtdeTributada(), (short) EnumConstantsMentorSimNao.SIM.getValue())) {
                        itemNotaPropria.setQuantidadeTotalTrib(qtde);
                        itemNotaPropria.setValorUnitarioTrib(valor);
                        itemNotaPropria.setUnidadeMedidaTrib(itemParam.getUnidadeMedida());
                    }

                    break;
                }
            }
        }
    }

    private void removerItensConversaoUnidTributadaComercial() {
        List itensNotaPropria = tblItensConversao.getObjects();

        for (Object ob : itensNotaPropria) {
            ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) ob;

            i.setUnidadeMedida(i.getProduto().getUnidadeMedida());
            i.setFatorConversao(1.0);

            i.setUnidadeMedidaCom(null);
            i.setValorUnitarioCom(0.0);
            i.setQuantidadeTotalCom(0.0);

            i.setUnidadeMedidaTrib(null);
            i.setValorUnitarioTrib(0.0);
            i.setQuantidadeTotalTrib(0.0);
        }
        tblItensConversao.repaint();
    }

    private void addFreteAvulso() {
        NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
        tblNotaTerceirosCtrc.addRow(n);
    }

    private void buildPopUpShowNotaTerceiroCtrc(int x, int y) {
        JPopupMenu jPopupMenu = new JPopupMenu();
        JMenuItem jMenuItem = new JMenuItem("Ir para recurso");
        jMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                NotaFiscalPropriaFreteCtrc nf = (NotaFiscalPropriaFreteCtrc) tblNotaTerceirosCtrc.getSelectedObject();
                if (nf.getNotaTerceirosCtrc() != null) {
                    executeGotoResource(NotaFiscalTerceirosFrame.class, nf.getNotaTerceirosCtrc());
                }
                if (nf.getGeracaoReciboRpa() != null) {
                    executeGotoResource(GeracaoReciboRPAFrame.class, nf.getGeracaoReciboRpa());
                }
            }
        });

        jPopupMenu.add(jMenuItem);
        jPopupMenu.show(tblNotaTerceirosCtrc, x, y);
    }

    private void executeGotoResource(final Class aClass, final Object currentObject) {
        ExecuteWithWait execute = new ExecuteWithWait() {

            @Override
            public void execute() {
                MenuDispatcher.gotToResource(new LinkClass(aClass)
                    .setCurrentList(Arrays.asList(currentObject)));
            }
        };
        ThreadExecuteWithWait.execute(execute, "Iniciando recurso...");
    }

    private void adicionarNotaCtrc() {
        NotaFiscalTerceiros nota = (NotaFiscalTerceiros) FinderFrame.findOne(DAOFactory.getInstance().getDAONotaFiscalTerceiros());
        if (nota != null) {
            setarNotaCTRCEValidar(nota);
        }
    }

    private Double getValorCustoCTRC(NotaFiscalTerceiros nf) {
        Double vrTotal = 0.0;
        for (Object o : nf.getItemNotaTerceiros()) {
            ItemNotaTerceiros i = (ItemNotaTerceiros) o;

            for (GradeItemNotaTerceiros g : i.getGrade()) {
                vrTotal = vrTotal + g.getValorCusto();
            }
        }

        return vrTotal;
    }

    private boolean notaCtrcExists(NotaFiscalTerceiros notaFiscalTerceiros) {
        for (Object o : tblNotaTerceirosCtrc.getObjects()) {
            NotaFiscalPropriaFreteCtrc n = (NotaFiscalPropriaFreteCtrc) o;
            if (notaFiscalTerceiros.equals(n.getNotaTerceirosCtrc())) {
                return true;
            }
        }

        return false;
    }

    private void setarNotaCTRCEValidar(NotaFiscalTerceiros notaFiscalTerceiros) {
        try {
            if (transportador != null && !notaFiscalTerceiros.getUnidadeFatFornecedor().getFornecedor().getPessoa().equals(transportador.getPessoa())) {
                DialogsHelper.showError("Fornecedor informado nao é igual ao transportador informado.");
                txtIdentificadorTransportador.requestFocus();
                return;
            } else if (notaCtrcExists(notaFiscalTerceiros)) {
                DialogsHelper.showError("A nota informada ja contem na tabela!");
                btnAdicionarNotaCtrc.requestFocus();
                return;
            }

            Double vrTotalCustoCTRC = getValorCustoCTRC(notaFiscalTerceiros);
            Double somaFrete = getValorFreteCtrcUtilizado(notaFiscalTerceiros);
            Double dif = vrTotalCustoCTRC - somaFrete;
            boolean criar = true;
            if (dif <= 0.0) {
                int question = DialogsHelper.showQuestion("Ja esgotou o limite para esta Nota! Deseja adicionar mesmo assim?");
                if (question != 0) {
                    criar = false;
                }
            }
            if (criar) {
                NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
                n.setNotaTerceirosCtrc(notaFiscalTerceiros);
                n.setValorCustoCtrc(vrTotalCustoCTRC);
                n.setValorUtilizadoCtrc(somaFrete);
                n.setValorDisponivelCtrc(dif);
                n.setValorFreteCtrc(dif);
                tblNotaTerceirosCtrc.addRow(n);
                recalcularValorTotalFreteCTRC();
            }

        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o documento.");
        }
    }

    private void addRPA() {
        List<GeracaoReciboRpa> recibos = finderLista(DAOFactory.getInstance().getDAOGeracaoReciboRPA());
        List<NotaFiscalPropriaFreteCtrc> notas = tblNotaTerceirosCtrc.getObjects();

        for (GeracaoReciboRpa recibo : recibos) {
            Double vrTotalCustoCTRC = recibo.getValorRpa();
            Double somaFrete = getValorRPAUtilizado(recibo);
            Double dif = vrTotalCustoCTRC - somaFrete;
            boolean criar = true;
            if (dif <= 0.0) {
                int question = DialogsHelper.showQuestion("Ja esgotou o limite para este documento! Deseja adicionar mesmo assim?");
                if (question != 0) {
                    criar = false;
                }
            }
            if (criar) {
                Optional<NotaFiscalPropriaFreteCtrc> found = notas.stream()
                    .filter(i -> recibo.equals(i.getGeracaoReciboRpa()))
                    .findFirst();

                if (!found.isPresent()) {
                    NotaFiscalPropriaFreteCtrc n = new NotaFiscalPropriaFreteCtrc();
                    n.setGeracaoReciboRpa(recibo);
                    n.setValorUtilizadoCtrc(somaFrete);
                    n.setValorDisponivelCtrc(dif);
                    n.setValorFreteCtrc(dif);
                    tblNotaTerceirosCtrc.addRow(n);
                }
            }
        }
    }

    private Double getValorFreteCtrcUtilizado(NotaFiscalTerceiros nf) throws ExceptionService {
        ServiceNotaFiscalTerceirosImpl service = getBean(ServiceNotaFiscalTerceirosImpl.class);
        return service.getValorUtilizadoCTe(nf);
    }

    private Double getValorRPAUtilizado(GeracaoReciboRpa recibo) {
        ServiceGeracaoReciboRpaImpl service = getBean(ServiceGeracaoReciboRpaImpl.class);
        return service.getValorUtilizadoRPA(recibo);
    }

    private void recalcularVencimentos() {
        try {
            InfPagamentoNfPropria inf = (InfPagamentoNfPropria) tblInfPagamento.getSelectedObject();
            if (inf == null) {
                DialogsHelper.showInfo("Selecione um pagamento.");
                return;
            }
            Date data = DialogsHelper.showInputDate("Informe a data inicial.");
            CoreUtilityFactory.getUtilityTitulos().atualizarTitulos(unidadeFatCliente, StaticObjects.getLogedEmpresa(), inf, data);
            DialogsHelper.showInfo("Processo realizado.");
        } catch (ExceptionGeracaoTitulos ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao atualizar os valores: " + ex.getMessage());
        }
    }

    public JPanel getPnlLivros() {
        return pnlLivros;
    }

    public void setPnlLivros(JPanel pnlLivros) {
        this.pnlLivros = pnlLivros;
    }

    public SearchEntityFrame getPnlRepresentante() {
        return pnlRepresentante;
    }

    public void setPnlRepresentante(SearchEntityFrame pnlRepresentante) {
        this.pnlRepresentante = pnlRepresentante;
    }

    private void btnSetarTitulosDataFixaActionPerformed() {
        List<Titulo> titulos = tblTitulos.getObjects();
        Date dataVencInicial = DialogsHelper.showInputDate("Informe a data de vencimento Inicial.");
        boolean variarDia = 0 == DialogsHelper.showQuestion("Setar no mesmo dia, alterando mes/ano?");
        int diasIntervalo = 30;

        if (!variarDia) {
            diasIntervalo = DialogsHelper.showInputInt("Informe o intervalo de dias", diasIntervalo);
        }

        for (Titulo titulo : titulos) {
            titulo.setDataVencimento(dataVencInicial);
            titulo.setDataVencimentoBase(dataVencInicial);

            if (variarDia) {
                dataVencInicial = ToolDate.nextMonth(dataVencInicial, 1);
            } else {
                dataVencInicial = ToolDate.nextDays(dataVencInicial, diasIntervalo);
            }
        }
        tblTitulos.repaint();
    }

    /**
     * Importa os dados de uma Nota Fiscal Própria a partir do XML espelho de
     * exportação escolhido pelo usuário.
     */
    private void importarXmlEspelhoExportacao() {
        try {
            if (!isEquals(getCurrentState(), 2)) {
                DialogsHelper.showError("O estado atual da tela nao permite a acao solicitada! Para importar dados de uma Nota Fiscal Propria, clique no botao Novo e tente novamente!");
                return;
            }
            if (unidadeFatCliente == null) {
                DialogsHelper.showError("Primeiro, informe o Cliente.");
                return;
            }
            if (cmbNaturezaOperacao.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe a Natureza de Operacao.");
                return;
            }
            if (cmbMeioPagamento.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe o Meio de Pagamento.");
                return;
            }
            if (cmbCondicoesPagamento.getSelectedItem() == null) {
                DialogsHelper.showError("Primeiro, informe o Condicoes de Pagamento.");
                return;
            }
            File file = ContatoFileChooserUtilities.getFileToLoad();
            if (file != null) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("file", file);
                r.setAttribute("unidadeFatCliente", unidadeFatCliente);
                r.setAttribute("naturezaOperacao", cmbNaturezaOperacao.getSelectedItem());
                r.setAttribute("meioPagamento", cmbMeioPagamento.getSelectedItem());
                r.setAttribute("condicoesPagamento", cmbCondicoesPagamento.getSelectedItem());
                r.setAttribute("codChaveAcesso", txtCodChaveAcesso.getInteger());
                currentObject = ServiceFactory.getServiceNotaFiscalPropria().execute(r, "importarXmlEspelhoExportacao");
                callCurrentObjectToScreen();
            }
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private ContatoButton btnAdicionarPagamento1;

    private ContatoButton btnSetarTitulosDataFixa;

    private ContatoLabel lblPercDesconto;

    private ContatoLabel lblPercDespAcess;

    private ContatoLabel lblPercFrete;

    private ContatoLabel lblPercSeguro;

    private ContatoLabel lblVlrDesconto;

    private ContatoLabel lblVlrDespAcess;

    private ContatoLabel lblVlrFrete;

    private ContatoLabel lblVlrSeguro;

    private ContatoPanel pnlDados;

    private ContatoPanel pnlTitulos;

    protected ContatoPanel pnlTotalizadores;

    private void recalcularLancGerenciais() {

	NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

	if (vo == null) {
	    DialogsHelper.showError("Primeiro, informe a nota fiscal a ser recalculada os lancamentoss gerenciais!");
	    return;
	}

	for (InfPagamentoNfPropria infPag : vo.getInfPagamentoNfPropria()) {
	    Boolean achou = false;

	    if (ToolMethods.isWithData(infPag.getTitulos())) {
		try {
		    OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = getOpcoesContabeisBaixaTitulos(vo.getUnidadeFatCliente().getCliente().getClassificacaoClientes());
		    CoreUtilityFactory.getUtilityLancamentosGerenciais().criarLancamentosCTBGerencialNotaPropria(vo.getItensNotaPropria(), infPag.getTitulos(), vo.getEmpresa(),
			    opcoesContabeisBaixaTitulos.getPlanoGerencialDescontoNaoDest(), opcoesContabeisBaixaTitulos.getPlanoGerencialFreteNaoDest(), opcoesContabeisBaixaTitulos.getPlanoGerencialSeguroNaoDest(),
			    opcoesContabeisBaixaTitulos.getPlanoGerencialDespAcessNaoDest(), opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao());

		    Service.saveOrUpdateCollection(infPag.getTitulos());

		    achou = true;
		} catch (ExceptionService ex) {
		    logger.error(ex.getMessage());
		    DialogsHelper.showError("Erro ao recalcular os lancamentoss gerenciais!");
		}

	    }

	    if (achou) {
		try {
		    currentObject = Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAONotaFiscalPropria(), vo.getIdentificador());
		    currentObjectToScreen();

		    DialogsHelper.showInfo("Lancamento gerenciais recalculados com sucesso!");

		} catch (ExceptionService ex) {
		    Logger.getLogger(NotaFiscalPropriaFrame.class.getName()).log(Level.SEVERE, null, ex);

		}
	    }
	}
    }

    private OpcoesContabeisBaixaTitulos getOpcoesContabeisBaixaTitulos(ClassificacaoClientes classificacaoClientes) throws ExceptionObjectNotFound {
	ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = (ServiceOpcoesContabeisBaixaTitulosImpl) Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);
	OpcoesContabeisBaixaTitulos found = serviceOpcoesContabeisBaixaTitulosImpl.findOpcoesContabeisBaixaTituloPorClassificacaoCliente(classificacaoClientes);
	if (found == null) {
	    throw new ExceptionObjectNotFound(new ExcepCodeDetail("E.ERP.0051.001", new Object[]{classificacaoClientes}));
	}
	return found;
    }

    private void alterarCaixa() {
	try {
	    NotaFiscalPropria nf = (NotaFiscalPropria) currentObject;
	    if (nf == null) {
		return;
	    }
	    if (!MenuDispatcher.canEdit(this.getClass().getCanonicalName())) {
		DialogsHelper.showInfo("Voce deve ter permissoes de edicao para realizar esta operacao. Verifique seu grupo de usuarios.");
		return;
	    }
	    DialogsHelper.showInfo("Tenha muito cuidado ao alterar um documento de caixa.");
	    NFCeControleCaixa controle = (NFCeControleCaixa) finder(CoreDAOFactory.getInstance().getDAONFCeControleCaixa());

	    if ((controle == null)
		    && (DialogsHelper.showQuestion("Voce nao selecionou nenhum controle de caixa. Se continuar o documento sera desvinculado e nao ficara vinculado a nenhum caixa. Deseja continuar?") != 0)) {
		return;
	    }
	    if ((controle != null) && (ToolMethods.isEquals(controle.getRealizado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())))) {
		DialogsHelper.showInfo("Caixa selecionado, para onde o documento sera vinculado, nao pode estar com status realizado. Reabra-o para continuar.");
		return;
	    }
	    if ((nf.getNfceControleCaixa() != null) && (ToolMethods.isEquals(nf.getNfceControleCaixa().getRealizado(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())))) {
		DialogsHelper.showInfo("Caixa atualmente vinculado a NFCe, nao pode estar com status realizado. Reabra-o para continuar.");
		return;
	    }
	    nf.setNfceControleCaixa(controle);
	    currentObject = Service.simpleSave(getDAO(), nf);
	    callCurrentObjectToScreen();
	    DialogsHelper.showInfo("Processo concluido.");
	} catch (ExceptionService ex) {
	    logger.error(ex);
	    DialogsHelper.showError("Erro ao realizar a vinculacao: \n" + ex.getMessage());
	}
    }

    private void alterarClienteAndRecalcularItens() {

	try {
	    NotaFiscalPropria nf = getScreenToCurrentObject();

	    UnidadeFatCliente unid = ClienteUtilities.findUnidadeFatClienteValidada(null);

	    if (unid != null && !ToolMethods.isEquals(nf.getUnidadeFatCliente(), unid)) {
		if (validarClienteFinanceiro(null, unid)) {
		    Cliente cliente = unid.getCliente();
		    nf.setUnidadeFatCliente(unid);

		    if (cliente != null && cliente.getFaturamento().getTipoFrete() != null) {
			nf.getDadosTransNfPropria().setTipoFrete(cliente.getFaturamento().getTipoFrete());
		    }
		    if (cliente != null && cliente.getFaturamento().getTransportadora() != null) {
			nf.getDadosTransNfPropria().setTransportador(cliente.getFaturamento().getTransportadora());
		    }

		    nf.setRepresentante(cliente.getFaturamento().getRepresentante());
		    nf.setFaturadoSuframa(cliente.getPessoa().getComplemento().getHabilitarSuframa());
		    nf.setInscricaoSuframa(cliente.getPessoa().getComplemento().getSuframa());
		    nf.setContribuinteEstado(unid.getPessoa().getComplemento().getContribuinteEstado());
		    nf.setIndicadorConsumidorFinal(unid.getCliente().getFaturamento().getTipoConsumidor());
		    nf.setCategoriaPessoa(unid.getCategoriaPessoa());
		    this.getPnlItensNota().setCategoriaPessoa(unid.getCategoriaPessoa());

		    currentObject = new HelperNotaPropria().alterarClienteAndRecalcularItens(nf);

		    currentObjectToScreen();
		    recalcularImpostos();
		} else {
		    clearCliente();
		}

	    }

	} catch (ClienteImaVencidoException | ClienteNotFoundException | ExceptionService | ClienteNotActiveException ex) {
	    logger.error(ex.getClass(), ex);
	    DialogsHelper.showError(ex.getMessage());
	} catch (Exception ex) {
	    logger.error(ex.getClass(), ex);
	    DialogsHelper.showError(ex.getMessage());
	}

    }

    private Boolean validarFinanceiroPedido(NotaFiscalPropria vo) {

	if (vo.getExpedicao() != null && vo.getExpedicao().getPedido() != null
		&& !ToolMethods.isEquals(vo.getExpedicao().getPedido().getSituacaoPedido().getGerarFinanceiroNFCe(),
		Short.valueOf(EnumConstGeracaoTitulosPreVendaPedido.NAO_GERAR_TITULOS.getValue()))) {
	    return false;
	}

	return true;
    }

    public void habilitaDesabilitaChcNotaManualSemInterf(boolean habilitado) {
	chcNotaManualSemInterf.setEnabled(habilitado);
    }

    private void habilitaDesabilitaDescontoInformado() {
	if (rdbDescontoPercentual.isSelected()) {
	    txtPercDescontoInf.setEnabled(true);
	    lblPercDesconto.setEnabled(true);
	    txtVlrDescontoInf.setEnabled(false);
	    lblVlrDesconto.setEnabled(false);
	} else {
	    txtPercDescontoInf.setEnabled(false);
	    lblPercDesconto.setEnabled(false);
	    txtVlrDescontoInf.setEnabled(true);
	    lblVlrDesconto.setEnabled(true);
	}
    }

    private void habilitaDesabilitaFreteInformado() {
	if (rdbFretePercentual.isSelected()) {
	    txtPercFreteInf.setEnabled(true);
	    lblPercFrete.setEnabled(true);
	    txtVlrFreteInf.setEnabled(false);
	    lblVlrFrete.setEnabled(false);
	} else {
	    txtPercFreteInf.setEnabled(false);
	    lblPercFrete.setEnabled(false);
	    txtVlrFreteInf.setEnabled(true);
	    lblVlrFrete.setEnabled(true);
	}
    }

    private void habilitaDesabilitaSeguroInformado() {
	if (rdbSeguroPercentual.isSelected()) {
	    txtPercSeguroInf.setEnabled(true);
	    lblPercSeguro.setEnabled(true);
	    txtVlrSeguroInf.setEnabled(false);
	    lblVlrSeguro.setEnabled(false);
	} else {
	    txtPercSeguroInf.setEnabled(false);
	    lblPercSeguro.setEnabled(false);
	    txtVlrSeguroInf.setEnabled(true);
	    lblVlrSeguro.setEnabled(true);
	}
    }

    private void habilitaDesabilitaDespAcessoriaInformado() {
	if (rdbDespAcessPercentual.isSelected()) {
	    txtPercDespAcessoriaInf.setEnabled(true);
	    lblPercDespAcess.setEnabled(true);
	    txtVlrDespAcessoriaInf.setEnabled(false);
	    lblVlrDespAcess.setEnabled(false);
	} else {
	    txtPercDespAcessoriaInf.setEnabled(false);
	    lblPercDespAcess.setEnabled(false);
	    txtVlrDespAcessoriaInf.setEnabled(true);
	    lblVlrDespAcess.setEnabled(true);
	}
    }

    public void visualizarNFE(NotaFiscalPropria nota) {
	currentObject = nota;
	currentObjectToScreen();
	ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 0, 3);
	callCurrentObjectToScreen();
    }

    private void alterarDadosRastreabilidade() {


	if (getCurrentState() == 0) {

	    NotaFiscalPropria vo = (NotaFiscalPropria) currentObject;

	    if (vo == null) {
		DialogsHelper.showError("Primeiro, selecione uma Nota Fiscall!");
		return;
	    }

	    if (EnumConstNFeStatus.isStatusAutorizada(vo.getStatus().intValue())) {
		DialogsHelper.showError("A Nota Fiscal selecionada ja esta autorizada!");
		return;
	    }

	    boolean achou = false;

	    for (ItemNotaFiscalPropria i : vo.getItensNotaPropria()) {
		if ((!ToolMethods.isNull(i.getProduto().getTipoMedicamento()) && ToolMethods.isAffirmative(i.getProduto().getLoteUnico()))) {
		    achou = true;
		    break;
		}
	    }

	    if (achou) {
		Object o = AlterarRastreabilidadeFrame.showDialog(vo);

		NotaFiscalPropria n = (NotaFiscalPropria) o;

		if (n != null) {
		    currentObjectToScreen();
		}

	    } else {
		DialogsHelper.showInfo("Essa operacao sera realizada se houver produtos de medicamentos e com lotes unicos!");
		return;
	    }

	} else {
	    DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
	}
    }

    public void habilitarCamposTitulo() {
	if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
	    if ((!this.chcAlterarTituloPedido.isSelected()) && (!StaticObjects.getOpcoesFaturamento().getNaoPermitirAlterarTituloPedidoNFE().equals(Short.valueOf((short) 0)))) {
		this.btnGerarTitulos.setVisible(false);
		this.btnAdicionarPagamento.setVisible(false);
		this.btnAdicionarPagamento1.setVisible(false);
		this.btnSetarTitulosDataFixa.setVisible(false);
		this.btnExcluirPagamento.setVisible(false);
		this.chcAlterarTituloPedido.setEnabled(false);
	    } else {
		this.btnGerarTitulos.setVisible(true);
		this.btnAdicionarPagamento.setVisible(true);
		this.btnAdicionarPagamento1.setVisible(true);
		this.btnSetarTitulosDataFixa.setVisible(true);
		this.btnExcluirPagamento.setVisible(true);
		this.chcAlterarTituloPedido.setEnabled(false);
		if (currentObject != null) {
		    NotaFiscalPropria vo = (NotaFiscalPropria) this.currentObject;
		    vo.setAlterarTituloPedido(Short.valueOf((short) 1));
		}
	    }
	}
    }

    private void cmbIndicadorPresencaItemStateChanged() {
	getPnlItensNota().setIndicadorPresencaConsumidor((EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem());
    }

    private void atualizarInfoAdItemSistema(List itens) {
	for (Object it : itens) {
	    ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) it;
	    new HelperItemNotaPropria().buildAndSetInfAdItemSistema(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(), i,
		    StaticObjects.getOpcoesFaturamento());
	}
    }

    private void atualizarValoresLancContTitulos(NotaFiscalPropria vo) {
	for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
	    for (Titulo t : i.getTitulos()) {
		if (ToolMethods.isNotNull(t.getLoteAdLancamentos())) {
		    for (Lancamento l : t.getLoteAdLancamentos().getLancamentos()) {
			l.setValor(t.getValor());
		    }
		}
	    }
	}
    }

    private void initTableDadosReceituario() {
	tblReceitasAgronomica.setModel(new DadosRecAgroTableModel(new ArrayList<>()));
	tblReceitasAgronomica.setColumnModel(new DadosRecAgroColumnModel());
	tblReceitasAgronomica.setReadWrite();
    }

    private void adicionarDadosReceituario() {
	DadosRecAgrNfPropria d = new DadosRecAgrNfPropria();
	tblReceitasAgronomica.addRow(d);
    }

    private void removerDadosReceituario() {
	tblReceitasAgronomica.deleteSelectedRowsFromStandardTableModel(true);
    }

    public contato.swing.ContatoPanel getPnlTitulos() {
	return pnlTitulos;
    }

    public void setPnlTitulos(contato.swing.ContatoPanel pnlTitulos) {
	this.pnlTitulos = pnlTitulos;
    }

    public contato.swing.ContatoPanel getPnlTotalizadores() {
	return pnlTotalizadores;
    }

    public void setPnlTotalizadores(contato.swing.ContatoPanel pnlTotalizadores) {
	this.pnlTotalizadores = pnlTotalizadores;
    }

    public contato.swing.ContatoPanel getPnlDados() {
	return pnlDados;
    }

    public void setPnlDados(contato.swing.ContatoPanel pnlDados) {
	this.pnlDados = pnlDados;
    }

    private contato.swing.ContatoButtonGroup groupFretePorConta;

    /**
     * Creates the screen's components (their fields are declared above) and lays them out:
     * the input fields, labelled after their names, on the "Dados" tab, and each table, tab
     * group, scroll area and sub-panel on a tab of its own. Radio buttons join the button
     * group whose name they share. Every component is named after its field.
     */
    private void initComponents() {
        rdbRetrato = new ContatoRadioButton();
        rdbRetrato.setName("rdbRetrato");
        rdbPaisagem = new ContatoRadioButton();
        rdbPaisagem.setName("rdbPaisagem");
        pnlAcuracidadeEntrada = new SearchEntityFrame();
        pnlAcuracidadeEntrada.setName("pnlAcuracidadeEntrada");
        pnlAcuracidadeSaida = new SearchEntityFrame();
        pnlAcuracidadeSaida.setName("pnlAcuracidadeSaida");
        rdbConsFinalSim = new ContatoRadioButton();
        rdbConsFinalSim.setName("rdbConsFinalSim");
        rdbConsFinalNao = new ContatoRadioButton();
        rdbConsFinalNao.setName("rdbConsFinalNao");
        listDownXML = new ContatoList();
        txtDataCadastro = new DataCadastroTextField();
        txtDataCadastro.setName("txtDataCadastro");
        txtEmpresa = new EmpresaTextField();
        txtEmpresa.setName("txtEmpresa");
        txtIdentificador = new IdentificadorTextField();
        txtIdentificador.setName("txtIdentificador");
        txtIdentificadorCliente = new IdentificadorTextField();
        txtIdentificadorCliente.setName("txtIdentificadorCliente");
        txtIdentificadorTotalizadores = new IdentificadorTextField();
        txtIdentificadorTotalizadores.setName("txtIdentificadorTotalizadores");
        txtIdentificadorTransportador = new IdentificadorTextField();
        txtIdentificadorTransportador.setName("txtIdentificadorTransportador");
        btnAlterarCliente = new ContatoSearchButton();
        btnAlterarCliente.setName("btnAlterarCliente");
        pnlNFE = new ContatoPanel();
        pnlNFE.setName("pnlNFE");
        tabbedNotaFiscal = new ContatoTabbedPane();
        tabbedNotaFiscal.setName("tabbedNotaFiscal");
        txtCNPJEnderecoEntrega = new ContatoMaskTextField();
        txtCNPJEnderecoEntrega.setName("txtCNPJEnderecoEntrega");
        txtCNPJEnderecoRetirada = new ContatoMaskTextField();
        txtCNPJEnderecoRetirada.setName("txtCNPJEnderecoRetirada");
        txtChaveNFE = new contato.swing.ContatoTextField();
        txtChaveNFE.setName("txtChaveNFE");
        txtChaveNFEAuxCont = new ContatoTextField();
        txtChaveNFEAuxCont.setName("txtChaveNFEAuxCont");
        txtCodChaveAcesso = new ContatoIntegerTextField();
        txtCodChaveAcesso.setName("txtCodChaveAcesso");
        txtDigitoVerificador = new ContatoIntegerTextField();
        txtDigitoVerificador.setName("txtDigitoVerificador");
        txtInformacoesFisco = new ContatoTextComponent();
        txtInformacoesFisco.setName("txtInformacoesFisco");
        txtNomeCliente = new ContatoTextField();
        txtNomeCliente.setName("txtNomeCliente");
        txtNrNota = new ContatoIntegerTextField();
        txtNrNota.setName("txtNrNota");
        txtPlacaVeiculo = new ContatoTextField();
        txtPlacaVeiculo.setName("txtPlacaVeiculo");
        txtSerieNota = new ContatoTextField();
        txtSerieNota.setName("txtSerieNota");
        txtTranspRedespacho = new ContatoTextField();
        txtTranspRedespacho.setName("txtTranspRedespacho");
        txtTransportador = new ContatoTextField();
        txtTransportador.setName("txtTransportador");
        txtUFCliente = new ContatoTextField();
        txtUFCliente.setName("txtUFCliente");
        txtUFPlacaVeiculo = new ContatoTextField();
        txtUFPlacaVeiculo.setName("txtUFPlacaVeiculo");
        cmbCondicoesPagamento = new contato.swing.ContatoComboBox();
        cmbCondicoesPagamento.setName("cmbCondicoesPagamento");
        cmbNaturezaOperacao = new contato.swing.ContatoComboBox();
        cmbNaturezaOperacao.setName("cmbNaturezaOperacao");
        cmbSituacaoDocumento = new contato.swing.ContatoComboBox();
        cmbSituacaoDocumento.setName("cmbSituacaoDocumento");
        cmbPeriodoTipoEmissao = new ContatoComboBox();
        cmbPeriodoTipoEmissao.setName("cmbPeriodoTipoEmissao");
        cmbTipoGuia = new ContatoComboBox();
        cmbTipoGuia.setName("cmbTipoGuia");
        btnPesquisarCliente = new ContatoSearchButton();
        btnPesquisarCliente.setName("btnPesquisarCliente");
        btnPesquisarTransportador = new ContatoSearchButton();
        btnPesquisarTransportador.setName("btnPesquisarTransportador");
        btnRecarregarCliente = new ContatoSearchButton();
        btnRecarregarCliente.setName("btnRecarregarCliente");
        pnlPessoa = new ContatoPanel();
        pnlPessoa.setName("pnlPessoa");
        btnGerarLivros = new ContatoSearchButton();
        btnGerarLivros.setName("btnGerarLivros");
        btnPesquisarTranspRedespacho = new ContatoSearchButton();
        btnPesquisarTranspRedespacho.setName("btnPesquisarTranspRedespacho");
        pnlTotalizadores = new ContatoPanel();
        pnlTotalizadores.setName("pnlTotalizadores");
        groupFretePorConta = new contato.swing.ContatoButtonGroup();
        chcAlterarTituloPedido = new ContatoCheckBox();
        pnlDocumentosReferenciados = new GrupoDocRefenciadosNFPropriaFrame();
        rdbSeguroPercentual = new ContatoRadioButton();
        rdbSeguroValor = new ContatoRadioButton();
        rdbSim = new ContatoRadioButton();
        scrollItens = new ContatoScrollPane();
        scroolLivrosFiscais = new ContatoScrollPane();
        scroolVolumes = new ContatoScrollPane();
        tabObservacoes = new ContatoTabbedPane();
        tabbedChequeTerceiros = new ContatoPanel();
        tabbedTitulos = new ContatoPanel();
        tblChequeTerceiro = new ContatoTable();
        tblEventos = new ContatoTable();
        tblInfPagamento = new ContatoTable();
        tblItensConversao = new ContatoTable();
        tblLancamentoCtbGerencial = new ContatoTable();
        tblLancamentos = new ContatoTable();
        tblNotaTerceirosCtrc = new ContatoTable();
        tblPedidosComercio = new ContatoTable();
        tblReceitasAgronomica = new ContatoTable();
        tblTicketFiscal = new ContatoTable();
        tblTitulos = new ContatoTable();
        tblTotalizadoresTicketFiscal = new ContatoTable();
        txtAliqEstImpostos = new ContatoDoubleTextField();
        txtAliquotaIcmsServicoTransportador = new ContatoDoubleTextField();
        txtBCCofins = new ContatoDoubleTextField();
        txtBCICMSST = new ContatoDoubleTextField();
        txtBCPis = new ContatoDoubleTextField();
        txtBcIcmsServicoTransportador = new ContatoDoubleTextField();
        txtCodigoCfopTransp = new ContatoMaskTextField();
        txtContrato = new ContatoTextField();
        txtDataEmissao = new ContatoDateTextField();
        txtDataEntradaSaida = new ContatoDateTextField();
        txtDescricaoCfop = new ContatoTextField();
        txtEmailEnderecoEntrega = new ContatoTextField();
        txtEmailEnderecoRetirada = new ContatoTextField();
        txtFinalidadeEmissao = new ContatoTextField();
        txtFinalidadeEmissaoTipo = new ContatoTextField();
        txtHoraEmissao = new ContatoTimeTextField();
        txtHoraEntradaSaida = new ContatoTimeTextField();
        txtIdentificadorTranspRedespacho = new ContatoLongTextField();
        txtInsEstEnderecoEntrega = new ContatoTextField();
        txtInsEstEnderecoRetirada = new ContatoTextField();
        txtInscricaoAnttPlacaReboque1 = new ContatoTextField();
        txtInscricaoAnttPlacaReboque2 = new ContatoTextField();
        txtInscricaoAnttPlacaVeiculo = new ContatoTextField();
        txtInscricaoSuframa = new ContatoTextField();
        txtIpiIndustria = new ContatoDoubleTextField();
        txtIpiIsento = new ContatoDoubleTextField();
        txtIpiOutros = new ContatoDoubleTextField();
        txtKM = new ContatoLongTextField();
        txtLocalEmbarque = new ContatoTextField();
        txtModeloDocFiscal = new ContatoTextField();
        txtMotivoCancelamento = new ContatoTextComponent();
        txtMotivoInutilizacao = new ContatoTextComponent();
        txtNomeEnderecoEntrega = new ContatoTextField();
        txtNomeEnderecoRetirada = new ContatoTextField();
        txtNotaEmpenho = new ContatoTextField();
        txtNrPedido = new ContatoTextField();
        txtNrProtocolo = new ContatoTextField();
        txtNrProtocoloCancelamento = new ContatoTextField();
        txtNrProtocoloDPEC = new ContatoTextField();
        txtNrProtocoloEpec = new ContatoTextField();
        txtNrProtocoloInutilizacao = new ContatoTextField();
        txtNumeroGuia = new ContatoTextField();
        txtObservacaoGeral = new ContatoTextComponent();
        txtParcelas = new ContatoTextField();
        txtPercDescontoInf = new ContatoDoubleTextField();
        txtPercDespAcessoriaInf = new ContatoDoubleTextField();
        txtPercFreteInf = new ContatoDoubleTextField();
        txtPercSeguroInf = new ContatoDoubleTextField();
        txtPlaca = new ContatoTextField();
        txtPlacaReboque1 = new ContatoTextField();
        txtPlacaReboque2 = new ContatoTextField();
        txtSerialForSinc = new ContatoTextField();
        txtSerieGuia = new ContatoTextField();
        txtStatus = new ContatoIntegerTextField();
        txtStatusDPEC = new ContatoTextField();
        txtStatusDescricao = new ContatoTextComponent();
        txtStatusEpec = new ContatoTextField();
        txtTelefoneEnderecoEntrega = new ContatoTextField();
        txtTelefoneEnderecoRetirada = new ContatoTextField();
        txtUfPlacaReboque1 = new ContatoTextField();
        txtUfPlacaReboque2 = new ContatoTextField();
        txtValorCbs = new ContatoDoubleTextField();
        txtValorCofins = new ContatoDoubleTextField();
        txtValorCofinsST = new ContatoDoubleTextField();
        txtValorContSoc = new ContatoDoubleTextField();
        txtValorDesconto = new ContatoDoubleTextField();
        txtValorDespAcessorias = new ContatoDoubleTextField();
        txtValorEstImpostos = new ContatoDoubleTextField();
        txtValorFCP = new ContatoDoubleTextField();
        txtValorFCPSt = new ContatoDoubleTextField();
        txtValorFCPStRetido = new ContatoDoubleTextField();
        txtValorFrete = new ContatoDoubleTextField();
        txtValorFunrural = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        txtValorICMSSA = new ContatoDoubleTextField();
        txtValorICMSST = new ContatoDoubleTextField();
        txtValorINSS = new ContatoDoubleTextField();
        txtValorIPIObservacao = new ContatoDoubleTextField();
        txtValorIPITributado = new ContatoDoubleTextField();
        txtValorIRRF = new ContatoDoubleTextField();
        txtValorIS = new ContatoDoubleTextField();
        txtValorISS = new ContatoDoubleTextField();
        txtValorIbs = new ContatoDoubleTextField();
        txtValorIcmsDesonerado = new ContatoDoubleTextField();
        txtValorIcmsDiferimento = new ContatoDoubleTextField();
        txtValorIcmsIsento = new ContatoDoubleTextField();
        txtValorIcmsOutros = new ContatoDoubleTextField();
        txtValorIcmsTransp = new ContatoDoubleTextField();
        txtValorIcmsTributado = new ContatoDoubleTextField();
        txtValorImpImportacao = new ContatoDoubleTextField();
        txtValorInssNaoRetido = new ContatoDoubleTextField();
        txtValorIpiComercio = new ContatoDoubleTextField();
        txtValorIpiDevolucao = new ContatoDoubleTextField();
        txtValorLei10833 = new ContatoDoubleTextField();
        txtValorOutros = new ContatoDoubleTextField();
        txtValorPis = new ContatoDoubleTextField();
        txtValorPisST = new ContatoDoubleTextField();
        txtValorRAT = new ContatoDoubleTextField();
        txtValorSeguro = new ContatoDoubleTextField();
        txtValorSenar = new ContatoDoubleTextField();
        txtValorServico = new ContatoDoubleTextField();
        txtValorSestSenat = new ContatoDoubleTextField();
        txtValorTaxaSanidadeAnimal = new ContatoDoubleTextField();
        txtValorTotal = new ContatoDoubleTextField();
        txtValorTotalDoc = new ContatoDoubleTextField();
        txtValorlProduto = new ContatoDoubleTextField();
        txtVersaoNFe = new ContatoTextField();
        txtVersaoPdv = new ContatoTextField();
        txtVlrDescontoInf = new ContatoDoubleTextField();
        txtVlrDespAcessoriaInf = new ContatoDoubleTextField();
        txtVlrFreteInf = new ContatoDoubleTextField();
        txtVlrSeguroInf = new ContatoDoubleTextField();
        txtVrFreteCtrcInf = new ContatoDoubleTextField();
        txtVrServicoTransportador = new ContatoDoubleTextField();
        chcNotaManualSemInterf = new ContatoCheckBox();
        cmbIndicadorPresenca = new ContatoComboBox();
        chcFaturadoSuframa = new ContatoCheckBox();
        pnlCotacaoMoeda = new SearchEntityFrame();
        pnlPreFaturamentoNF = new SearchEntityFrame();
        chcLiberarImpDanfe = new ContatoCheckBox();
        cmbUFEmbarque = new ContatoComboBox();
        cmbIndicadorIntermediador = new ContatoComboBox();
        pnlIntermediador = new SearchEntityFrame();
        pnlCategoriaPessoa = new SearchEntityFrame();
        cmbMeioPagamento = new ContatoComboBox();
        chkGerarAverbacao = new ContatoCheckBox();
        chcNotaTransferidaFilial = new ContatoCheckBox();
        chcNotaGeradaNFCe = new ContatoCheckBox();
        chcInformarReformaTributaria = new ContatoCheckBox();
        pnlControleCaixa = new AutoCompleteSearchEntityFrame();
        chcNotaObraCivil = new ContatoCheckBox();
        rdbEmpreitadaParcial = new ContatoRadioButton();
        rdbEmpreitadaTotal = new ContatoRadioButton();
        pnlCadastroNacionalObra = new AutoCompleteSearchEntityFrame();
        cmbUfGuia = new ContatoComboBox();
        chcInfEnderecoEntrega = new ContatoCheckBox();
        chcInfEnderecoRetirada = new ContatoCheckBox();
        cmbPessoasAutorizadas = new ContatoComboBox();
        pnlClassificacaoClientes = new SearchEntityFrame();
        pnlEnderecoEntrega = new EnderecoFrame();
        pnlEnderecoRetirada = new EnderecoFrame();
        pnlLoteFaturamento = new SearchEntityFrame();
        pnlPedido = new SearchEntityFrame();
        pnlRepresentante = new SearchEntityFrame();
        rdbDescontoPercentual = new ContatoRadioButton();
        rdbDescontoValor = new ContatoRadioButton();
        rdbDespAcessPercentual = new ContatoRadioButton();
        rdbDespAcessValor = new ContatoRadioButton();
        rdbFretePercentual = new ContatoRadioButton();
        rdbFreteValor = new ContatoRadioButton();
        btnAdicionarAutXML = new ContatoButton();
        btnAdicionarNotaCtrc = new ContatoButton();
        btnAdicionarPagamento = new ContatoButton();
        btnAdicionarReceituario = new ContatoButton();
        btnAtualizarObs = new ContatoButton();
        btnCarregarEventos = new ContatoButton();
        btnCarregarItensConversao = new ContatoButton();
        btnConfimarItensConversao = new ContatoButton();
        btnConsultarNota = new ContatoButton();
        btnExcluirPagamento = new ContatoButton();
        btnGerarAjustesManuais = new ContatoButton();
        btnGerarTitulos = new ContatoButton();
        btnPesquisarTicketFiscal = new ContatoButton();
        btnRemoverAutDownXML = new ContatoDeleteButton();
        btnRemoverNotaCtrc = new ContatoButton();
        btnRemoverReceituario = new ContatoButton();
        btnRemoverTicketFiscal = new ContatoButton();
        rdbConversaoExcluir = new ContatoRadioButton();
        rdbConversaoOpcoesFaturamentoCliente = new ContatoRadioButton();
        rdbConversaoProduto = new ContatoRadioButton();
        cmbTipoFrete = new ContatoComboBox();
        contatoPanel7 = new ContatoPanel();
        btnCfop1 = new ContatoButton();
        pnlConversao = new ContatoPanel();
        pnlTransportador = new ContatoPanel();
        lblParcelas = new ContatoLabel();
        btnAdicionarRPA = new ContatoButton();
        btnAvulso = new ContatoButton();
        btnNovoLancGer = new ContatoButton();
        btnRemoverLanc = new ContatoButton();
        contatoTabbedPane3 = new ContatoTabbedPane();
        pnlTicketsFiscal = new ContatoPanel();
        rdbIsento = new ContatoRadioButton();
        rdbNao = new ContatoRadioButton();
        lblPessoaAutorizada = new ContatoLabel();
        pnlTipoObra = new ContatoPanel();
        pnlLivros = new JPanel();
        btnAdicionarPagamento1 = new ContatoButton();
        btnSetarTitulosDataFixa = new ContatoButton();
        lblPercDesconto = new ContatoLabel();
        lblPercDespAcess = new ContatoLabel();
        lblPercFrete = new ContatoLabel();
        lblPercSeguro = new ContatoLabel();
        lblVlrDesconto = new ContatoLabel();
        lblVlrDespAcess = new ContatoLabel();
        lblVlrFrete = new ContatoLabel();
        lblVlrSeguro = new ContatoLabel();
        pnlDados = new ContatoPanel();
        pnlTitulos = new ContatoPanel();
        if (pnlVolumesNFeFrame != null) {
            pnlVolumesNFeFrame.setName("pnlVolumesNFeFrame");
        }
        chcAlterarTituloPedido.setName("chcAlterarTituloPedido");
        pnlDocumentosReferenciados.setName("pnlDocumentosReferenciados");
        rdbSeguroPercentual.setName("rdbSeguroPercentual");
        rdbSeguroValor.setName("rdbSeguroValor");
        rdbSim.setName("rdbSim");
        scrollItens.setName("scrollItens");
        scroolLivrosFiscais.setName("scroolLivrosFiscais");
        scroolVolumes.setName("scroolVolumes");
        tabObservacoes.setName("tabObservacoes");
        tabbedChequeTerceiros.setName("tabbedChequeTerceiros");
        tabbedTitulos.setName("tabbedTitulos");
        tblChequeTerceiro.setName("tblChequeTerceiro");
        tblEventos.setName("tblEventos");
        tblInfPagamento.setName("tblInfPagamento");
        tblItensConversao.setName("tblItensConversao");
        tblLancamentoCtbGerencial.setName("tblLancamentoCtbGerencial");
        tblLancamentos.setName("tblLancamentos");
        tblNotaTerceirosCtrc.setName("tblNotaTerceirosCtrc");
        tblPedidosComercio.setName("tblPedidosComercio");
        tblReceitasAgronomica.setName("tblReceitasAgronomica");
        tblTicketFiscal.setName("tblTicketFiscal");
        tblTitulos.setName("tblTitulos");
        tblTotalizadoresTicketFiscal.setName("tblTotalizadoresTicketFiscal");
        txtAliqEstImpostos.setName("txtAliqEstImpostos");
        txtAliquotaIcmsServicoTransportador.setName("txtAliquotaIcmsServicoTransportador");
        txtBCCofins.setName("txtBCCofins");
        txtBCICMSST.setName("txtBCICMSST");
        txtBCPis.setName("txtBCPis");
        txtBcIcmsServicoTransportador.setName("txtBcIcmsServicoTransportador");
        txtCodigoCfopTransp.setName("txtCodigoCfopTransp");
        txtContrato.setName("txtContrato");
        txtDataEmissao.setName("txtDataEmissao");
        txtDataEntradaSaida.setName("txtDataEntradaSaida");
        txtDescricaoCfop.setName("txtDescricaoCfop");
        txtEmailEnderecoEntrega.setName("txtEmailEnderecoEntrega");
        txtEmailEnderecoRetirada.setName("txtEmailEnderecoRetirada");
        txtFinalidadeEmissao.setName("txtFinalidadeEmissao");
        txtFinalidadeEmissaoTipo.setName("txtFinalidadeEmissaoTipo");
        txtHoraEmissao.setName("txtHoraEmissao");
        txtHoraEntradaSaida.setName("txtHoraEntradaSaida");
        txtIdentificadorTranspRedespacho.setName("txtIdentificadorTranspRedespacho");
        txtInsEstEnderecoEntrega.setName("txtInsEstEnderecoEntrega");
        txtInsEstEnderecoRetirada.setName("txtInsEstEnderecoRetirada");
        txtInscricaoAnttPlacaReboque1.setName("txtInscricaoAnttPlacaReboque1");
        txtInscricaoAnttPlacaReboque2.setName("txtInscricaoAnttPlacaReboque2");
        txtInscricaoAnttPlacaVeiculo.setName("txtInscricaoAnttPlacaVeiculo");
        txtInscricaoSuframa.setName("txtInscricaoSuframa");
        txtIpiIndustria.setName("txtIpiIndustria");
        txtIpiIsento.setName("txtIpiIsento");
        txtIpiOutros.setName("txtIpiOutros");
        txtKM.setName("txtKM");
        txtLocalEmbarque.setName("txtLocalEmbarque");
        txtModeloDocFiscal.setName("txtModeloDocFiscal");
        txtMotivoCancelamento.setName("txtMotivoCancelamento");
        txtMotivoInutilizacao.setName("txtMotivoInutilizacao");
        txtNomeEnderecoEntrega.setName("txtNomeEnderecoEntrega");
        txtNomeEnderecoRetirada.setName("txtNomeEnderecoRetirada");
        txtNotaEmpenho.setName("txtNotaEmpenho");
        txtNrPedido.setName("txtNrPedido");
        txtNrProtocolo.setName("txtNrProtocolo");
        txtNrProtocoloCancelamento.setName("txtNrProtocoloCancelamento");
        txtNrProtocoloDPEC.setName("txtNrProtocoloDPEC");
        txtNrProtocoloEpec.setName("txtNrProtocoloEpec");
        txtNrProtocoloInutilizacao.setName("txtNrProtocoloInutilizacao");
        txtNumeroGuia.setName("txtNumeroGuia");
        txtObservacaoGeral.setName("txtObservacaoGeral");
        txtParcelas.setName("txtParcelas");
        txtPercDescontoInf.setName("txtPercDescontoInf");
        txtPercDespAcessoriaInf.setName("txtPercDespAcessoriaInf");
        txtPercFreteInf.setName("txtPercFreteInf");
        txtPercSeguroInf.setName("txtPercSeguroInf");
        txtPlaca.setName("txtPlaca");
        txtPlacaReboque1.setName("txtPlacaReboque1");
        txtPlacaReboque2.setName("txtPlacaReboque2");
        txtSerialForSinc.setName("txtSerialForSinc");
        txtSerieGuia.setName("txtSerieGuia");
        txtStatus.setName("txtStatus");
        txtStatusDPEC.setName("txtStatusDPEC");
        txtStatusDescricao.setName("txtStatusDescricao");
        txtStatusEpec.setName("txtStatusEpec");
        txtTelefoneEnderecoEntrega.setName("txtTelefoneEnderecoEntrega");
        txtTelefoneEnderecoRetirada.setName("txtTelefoneEnderecoRetirada");
        txtUfPlacaReboque1.setName("txtUfPlacaReboque1");
        txtUfPlacaReboque2.setName("txtUfPlacaReboque2");
        txtValorCbs.setName("txtValorCbs");
        txtValorCofins.setName("txtValorCofins");
        txtValorCofinsST.setName("txtValorCofinsST");
        txtValorContSoc.setName("txtValorContSoc");
        txtValorDesconto.setName("txtValorDesconto");
        txtValorDespAcessorias.setName("txtValorDespAcessorias");
        txtValorEstImpostos.setName("txtValorEstImpostos");
        txtValorFCP.setName("txtValorFCP");
        txtValorFCPSt.setName("txtValorFCPSt");
        txtValorFCPStRetido.setName("txtValorFCPStRetido");
        txtValorFrete.setName("txtValorFrete");
        txtValorFunrural.setName("txtValorFunrural");
        txtValorICMS.setName("txtValorICMS");
        txtValorICMSSA.setName("txtValorICMSSA");
        txtValorICMSST.setName("txtValorICMSST");
        txtValorINSS.setName("txtValorINSS");
        txtValorIPIObservacao.setName("txtValorIPIObservacao");
        txtValorIPITributado.setName("txtValorIPITributado");
        txtValorIRRF.setName("txtValorIRRF");
        txtValorIS.setName("txtValorIS");
        txtValorISS.setName("txtValorISS");
        txtValorIbs.setName("txtValorIbs");
        txtValorIcmsDesonerado.setName("txtValorIcmsDesonerado");
        txtValorIcmsDiferimento.setName("txtValorIcmsDiferimento");
        txtValorIcmsIsento.setName("txtValorIcmsIsento");
        txtValorIcmsOutros.setName("txtValorIcmsOutros");
        txtValorIcmsTransp.setName("txtValorIcmsTransp");
        txtValorIcmsTributado.setName("txtValorIcmsTributado");
        txtValorImpImportacao.setName("txtValorImpImportacao");
        txtValorInssNaoRetido.setName("txtValorInssNaoRetido");
        txtValorIpiComercio.setName("txtValorIpiComercio");
        txtValorIpiDevolucao.setName("txtValorIpiDevolucao");
        txtValorLei10833.setName("txtValorLei10833");
        txtValorOutros.setName("txtValorOutros");
        txtValorPis.setName("txtValorPis");
        txtValorPisST.setName("txtValorPisST");
        txtValorRAT.setName("txtValorRAT");
        txtValorSeguro.setName("txtValorSeguro");
        txtValorSenar.setName("txtValorSenar");
        txtValorServico.setName("txtValorServico");
        txtValorSestSenat.setName("txtValorSestSenat");
        txtValorTaxaSanidadeAnimal.setName("txtValorTaxaSanidadeAnimal");
        txtValorTotal.setName("txtValorTotal");
        txtValorTotalDoc.setName("txtValorTotalDoc");
        txtValorlProduto.setName("txtValorlProduto");
        txtVersaoNFe.setName("txtVersaoNFe");
        txtVersaoPdv.setName("txtVersaoPdv");
        txtVlrDescontoInf.setName("txtVlrDescontoInf");
        txtVlrDespAcessoriaInf.setName("txtVlrDespAcessoriaInf");
        txtVlrFreteInf.setName("txtVlrFreteInf");
        txtVlrSeguroInf.setName("txtVlrSeguroInf");
        txtVrFreteCtrcInf.setName("txtVrFreteCtrcInf");
        txtVrServicoTransportador.setName("txtVrServicoTransportador");
        chcNotaManualSemInterf.setName("chcNotaManualSemInterf");
        cmbIndicadorPresenca.setName("cmbIndicadorPresenca");
        if (pnlLivrosFiscais != null) {
            pnlLivrosFiscais.setName("pnlLivrosFiscais");
        }
        chcFaturadoSuframa.setName("chcFaturadoSuframa");
        pnlCotacaoMoeda.setName("pnlCotacaoMoeda");
        pnlPreFaturamentoNF.setName("pnlPreFaturamentoNF");
        if (pnlObservacaoIntFisco != null) {
            pnlObservacaoIntFisco.setName("pnlObservacaoIntFisco");
        }
        chcLiberarImpDanfe.setName("chcLiberarImpDanfe");
        cmbUFEmbarque.setName("cmbUFEmbarque");
        cmbIndicadorIntermediador.setName("cmbIndicadorIntermediador");
        pnlIntermediador.setName("pnlIntermediador");
        pnlCategoriaPessoa.setName("pnlCategoriaPessoa");
        cmbMeioPagamento.setName("cmbMeioPagamento");
        chkGerarAverbacao.setName("chkGerarAverbacao");
        chcNotaTransferidaFilial.setName("chcNotaTransferidaFilial");
        chcNotaGeradaNFCe.setName("chcNotaGeradaNFCe");
        chcInformarReformaTributaria.setName("chcInformarReformaTributaria");
        pnlControleCaixa.setName("pnlControleCaixa");
        chcNotaObraCivil.setName("chcNotaObraCivil");
        rdbEmpreitadaParcial.setName("rdbEmpreitadaParcial");
        rdbEmpreitadaTotal.setName("rdbEmpreitadaTotal");
        pnlCadastroNacionalObra.setName("pnlCadastroNacionalObra");
        cmbUfGuia.setName("cmbUfGuia");
        chcInfEnderecoEntrega.setName("chcInfEnderecoEntrega");
        chcInfEnderecoRetirada.setName("chcInfEnderecoRetirada");
        cmbPessoasAutorizadas.setName("cmbPessoasAutorizadas");
        pnlClassificacaoClientes.setName("pnlClassificacaoClientes");
        pnlEnderecoEntrega.setName("pnlEnderecoEntrega");
        pnlEnderecoRetirada.setName("pnlEnderecoRetirada");
        pnlLoteFaturamento.setName("pnlLoteFaturamento");
        pnlPedido.setName("pnlPedido");
        pnlRepresentante.setName("pnlRepresentante");
        if (pnlObservacaoEstnota != null) {
            pnlObservacaoEstnota.setName("pnlObservacaoEstnota");
        }
        rdbDescontoPercentual.setName("rdbDescontoPercentual");
        rdbDescontoValor.setName("rdbDescontoValor");
        rdbDespAcessPercentual.setName("rdbDespAcessPercentual");
        rdbDespAcessValor.setName("rdbDespAcessValor");
        rdbFretePercentual.setName("rdbFretePercentual");
        rdbFreteValor.setName("rdbFreteValor");
        btnAdicionarAutXML.setName("btnAdicionarAutXML");
        btnAdicionarNotaCtrc.setName("btnAdicionarNotaCtrc");
        btnAdicionarPagamento.setName("btnAdicionarPagamento");
        btnAdicionarReceituario.setName("btnAdicionarReceituario");
        btnAtualizarObs.setName("btnAtualizarObs");
        btnCarregarEventos.setName("btnCarregarEventos");
        btnCarregarItensConversao.setName("btnCarregarItensConversao");
        btnConfimarItensConversao.setName("btnConfimarItensConversao");
        btnConsultarNota.setName("btnConsultarNota");
        btnExcluirPagamento.setName("btnExcluirPagamento");
        btnGerarAjustesManuais.setName("btnGerarAjustesManuais");
        btnGerarTitulos.setName("btnGerarTitulos");
        btnPesquisarTicketFiscal.setName("btnPesquisarTicketFiscal");
        btnRemoverAutDownXML.setName("btnRemoverAutDownXML");
        btnRemoverNotaCtrc.setName("btnRemoverNotaCtrc");
        btnRemoverReceituario.setName("btnRemoverReceituario");
        btnRemoverTicketFiscal.setName("btnRemoverTicketFiscal");
        rdbConversaoExcluir.setName("rdbConversaoExcluir");
        rdbConversaoOpcoesFaturamentoCliente.setName("rdbConversaoOpcoesFaturamentoCliente");
        rdbConversaoProduto.setName("rdbConversaoProduto");
        cmbTipoFrete.setName("cmbTipoFrete");
        contatoPanel7.setName("contatoPanel7");
        btnCfop1.setName("btnCfop1");
        pnlConversao.setName("pnlConversao");
        pnlTransportador.setName("pnlTransportador");
        lblParcelas.setName("lblParcelas");
        btnAdicionarRPA.setName("btnAdicionarRPA");
        btnAvulso.setName("btnAvulso");
        btnNovoLancGer.setName("btnNovoLancGer");
        btnRemoverLanc.setName("btnRemoverLanc");
        contatoTabbedPane3.setName("contatoTabbedPane3");
        pnlTicketsFiscal.setName("pnlTicketsFiscal");
        rdbIsento.setName("rdbIsento");
        rdbNao.setName("rdbNao");
        lblPessoaAutorizada.setName("lblPessoaAutorizada");
        pnlTipoObra.setName("pnlTipoObra");
        pnlLivros.setName("pnlLivros");
        btnAdicionarPagamento1.setName("btnAdicionarPagamento1");
        btnSetarTitulosDataFixa.setName("btnSetarTitulosDataFixa");
        lblPercDesconto.setName("lblPercDesconto");
        lblPercDespAcess.setName("lblPercDespAcess");
        lblPercFrete.setName("lblPercFrete");
        lblPercSeguro.setName("lblPercSeguro");
        lblVlrDesconto.setName("lblVlrDesconto");
        lblVlrDespAcess.setName("lblVlrDespAcess");
        lblVlrFrete.setName("lblVlrFrete");
        lblVlrSeguro.setName("lblVlrSeguro");
        pnlDados.setName("pnlDados");
        pnlTitulos.setName("pnlTitulos");
        javax.swing.ButtonGroup rdbConsFinalGrupo = new javax.swing.ButtonGroup();
        rdbConsFinalGrupo.add(rdbConsFinalSim);
        rdbConsFinalGrupo.add(rdbConsFinalNao);
        javax.swing.ButtonGroup rdbFormatoGrupo = new javax.swing.ButtonGroup();
        rdbFormatoGrupo.add(rdbRetrato);
        rdbFormatoGrupo.add(rdbPaisagem);
        javax.swing.ButtonGroup rdbSeguroGrupo = new javax.swing.ButtonGroup();
        rdbSeguroGrupo.add(rdbSeguroPercentual);
        rdbSeguroGrupo.add(rdbSeguroValor);
        javax.swing.ButtonGroup rdbGrupo = new javax.swing.ButtonGroup();
        rdbGrupo.add(rdbSim);
        rdbGrupo.add(rdbIsento);
        rdbGrupo.add(rdbNao);
        javax.swing.ButtonGroup rdbEmpreitadaGrupo = new javax.swing.ButtonGroup();
        rdbEmpreitadaGrupo.add(rdbEmpreitadaParcial);
        rdbEmpreitadaGrupo.add(rdbEmpreitadaTotal);
        javax.swing.ButtonGroup rdbDescontoGrupo = new javax.swing.ButtonGroup();
        rdbDescontoGrupo.add(rdbDescontoPercentual);
        rdbDescontoGrupo.add(rdbDescontoValor);
        javax.swing.ButtonGroup rdbDespAcessGrupo = new javax.swing.ButtonGroup();
        rdbDespAcessGrupo.add(rdbDespAcessPercentual);
        rdbDespAcessGrupo.add(rdbDespAcessValor);
        javax.swing.ButtonGroup rdbFreteGrupo = new javax.swing.ButtonGroup();
        rdbFreteGrupo.add(rdbFretePercentual);
        rdbFreteGrupo.add(rdbFreteValor);
        javax.swing.ButtonGroup rdbConversaoGrupo = new javax.swing.ButtonGroup();
        rdbConversaoGrupo.add(rdbConversaoExcluir);
        rdbConversaoGrupo.add(rdbConversaoProduto);
        java.awt.Container dados = new javax.swing.JPanel(new java.awt.GridBagLayout());
        javax.swing.JPanel botoes = new javax.swing.JPanel(new java.awt.GridLayout(0, 5, 4, 4));
        java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
        c.anchor = java.awt.GridBagConstraints.NORTHWEST;
        c.insets = new java.awt.Insets(2, 4, 2, 4);
        btnGerarLivros.setText("Gerar Livros Fiscais");
        botoes.add(btnGerarLivros);
        btnGerarAjustesManuais.setText("Gerar Ajustes Manuais");
        botoes.add(btnGerarAjustesManuais);
        btnAtualizarObs.setText("Atualizar Observações");
        botoes.add(btnAtualizarObs);
        btnConsultarNota.setText("Consultar Status NF-e");
        botoes.add(btnConsultarNota);
        btnCarregarEventos.setText("Carregar Eventos");
        botoes.add(btnCarregarEventos);
        btnAdicionarPagamento.setText("Adicionar Pagamento");
        botoes.add(btnAdicionarPagamento);
        btnExcluirPagamento.setText("Excluir Pagamento");
        botoes.add(btnExcluirPagamento);
        btnAdicionarPagamento1.setText("Recalcular Vencimentos");
        botoes.add(btnAdicionarPagamento1);
        btnGerarTitulos.setText("Gerar Títulos");
        botoes.add(btnGerarTitulos);
        btnSetarTitulosDataFixa.setText("Vencimentos em Data Fixa");
        botoes.add(btnSetarTitulosDataFixa);
        btnNovoLancGer.setText("Novo Lanç. Gerencial");
        botoes.add(btnNovoLancGer);
        btnRemoverLanc.setText("Remover Lanç. Gerencial");
        botoes.add(btnRemoverLanc);
        btnPesquisarTicketFiscal.setText("Adicionar Ticket Fiscal");
        botoes.add(btnPesquisarTicketFiscal);
        btnRemoverTicketFiscal.setText("Remover Ticket Fiscal");
        botoes.add(btnRemoverTicketFiscal);
        btnAdicionarReceituario.setText("Adicionar Receituário");
        botoes.add(btnAdicionarReceituario);
        btnAdicionarNotaCtrc.setText("Adicionar Nota CTRC");
        botoes.add(btnAdicionarNotaCtrc);
        btnAdicionarRPA.setText("Adicionar RPA");
        botoes.add(btnAdicionarRPA);
        btnAvulso.setText("Adicionar Frete Avulso");
        botoes.add(btnAvulso);
        btnRemoverNotaCtrc.setText("Remover Nota CTRC");
        botoes.add(btnRemoverNotaCtrc);
        btnRemoverReceituario.setText("Remover Receituário");
        botoes.add(btnRemoverReceituario);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 4;
        dados.add(botoes, c);
        c.gridwidth = 1;
        int pos = 0;
        pos = addCampo(dados, c, pos, "Identificador", txtIdentificador);
        pos = addCampo(dados, c, pos, "Data Cadastro", txtDataCadastro);
        pos = addCampo(dados, c, pos, "Empresa", txtEmpresa);
        pos = addCampo(dados, c, pos, "Natureza de Operação", cmbNaturezaOperacao);
        pos = addCampo(dados, c, pos, "Situação do Documento", cmbSituacaoDocumento);
        pos = addCampo(dados, c, pos, "Nº Nota", txtNrNota);
        pos = addCampo(dados, c, pos, "Série", txtSerieNota);
        pos = addCampo(dados, c, pos, "Data Emissão", txtDataEmissao);
        pos = addCampo(dados, c, pos, "Hora Emissão", txtHoraEmissao);
        pos = addCampo(dados, c, pos, "Data Entrada/Saída", txtDataEntradaSaida);
        pos = addCampo(dados, c, pos, "Hora Entrada/Saída", txtHoraEntradaSaida);
        pos = addCampo(dados, c, pos, "Cliente", linha(txtIdentificadorCliente, btnPesquisarCliente));
        txtNomeCliente.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Cliente", txtNomeCliente);
        pos = addCampo(dados, c, pos, "UF Cliente", txtUFCliente);
        rdbSim.setText("Sim");
        rdbIsento.setText("Isento");
        rdbNao.setText("Não");
        pos = addCampo(dados, c, pos, "Contribuinte ICMS", linha(rdbSim, rdbIsento, rdbNao));
        btnAlterarCliente.setText("Alterar Cliente");
        btnRecarregarCliente.setText("Recalcular Impostos");
        pos = addCampo(dados, c, pos, null, linha(btnAlterarCliente, btnRecarregarCliente));
        pos = addCampo(dados, c, pos, "Condições de Pagamento", cmbCondicoesPagamento);
        lblParcelas.setText("Parcelas");
        pos = addRotulado(dados, c, pos, lblParcelas, txtParcelas);
        pos = addCampo(dados, c, pos, "Meio de Pagamento", cmbMeioPagamento);
        lblPessoaAutorizada.setText("Pessoa Autorizada");
        pos = addRotulado(dados, c, pos, lblPessoaAutorizada, cmbPessoasAutorizadas);
        pos = addCampo(dados, c, pos, "Tipo de Frete", cmbTipoFrete);
        pos = addCampo(dados, c, pos, "Transportador", linha(txtIdentificadorTransportador, btnPesquisarTransportador));
        txtTransportador.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Transportador", txtTransportador);
        pos = addCampo(dados, c, pos, "Transp. Redespacho", linha(txtIdentificadorTranspRedespacho, btnPesquisarTranspRedespacho));
        txtTranspRedespacho.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Transp. Redespacho", txtTranspRedespacho);
        btnCfop1.setText("Pesquisar");
        pos = addCampo(dados, c, pos, "CFOP Transporte", linha(txtCodigoCfopTransp, btnCfop1));
        pos = addCampo(dados, c, pos, "Desconto informado em", percentualOuValor(rdbDescontoPercentual, rdbDescontoValor));
        lblPercDesconto.setText("% Desconto Informado");
        pos = addRotulado(dados, c, pos, lblPercDesconto, txtPercDescontoInf);
        lblVlrDesconto.setText("Valor Desconto Informado");
        pos = addRotulado(dados, c, pos, lblVlrDesconto, txtVlrDescontoInf);
        pos = addCampo(dados, c, pos, "Valor Desconto", txtValorDesconto);
        pos = addCampo(dados, c, pos, "Frete informado em", percentualOuValor(rdbFretePercentual, rdbFreteValor));
        lblPercFrete.setText("% Frete Informado");
        pos = addRotulado(dados, c, pos, lblPercFrete, txtPercFreteInf);
        lblVlrFrete.setText("Valor Frete Informado");
        pos = addRotulado(dados, c, pos, lblVlrFrete, txtVlrFreteInf);
        pos = addCampo(dados, c, pos, "Valor Frete", txtValorFrete);
        pos = addCampo(dados, c, pos, "Seguro informado em", percentualOuValor(rdbSeguroPercentual, rdbSeguroValor));
        lblPercSeguro.setText("% Seguro Informado");
        pos = addRotulado(dados, c, pos, lblPercSeguro, txtPercSeguroInf);
        lblVlrSeguro.setText("Valor Seguro Informado");
        pos = addRotulado(dados, c, pos, lblVlrSeguro, txtVlrSeguroInf);
        pos = addCampo(dados, c, pos, "Valor Seguro", txtValorSeguro);
        pos = addCampo(dados, c, pos, "Desp. acessórias informadas em", percentualOuValor(rdbDespAcessPercentual, rdbDespAcessValor));
        lblPercDespAcess.setText("% Desp. Acessórias Informado");
        pos = addRotulado(dados, c, pos, lblPercDespAcess, txtPercDespAcessoriaInf);
        lblVlrDespAcess.setText("Valor Desp. Acessórias Informado");
        pos = addRotulado(dados, c, pos, lblVlrDespAcess, txtVlrDespAcessoriaInf);
        pos = addCampo(dados, c, pos, "Valor Desp. Acessórias", txtValorDespAcessorias);
        javax.swing.JScrollPane autorizados = new javax.swing.JScrollPane(listDownXML);
        autorizados.setPreferredSize(new java.awt.Dimension(250, 60));
        pos = addCampo(dados, c, pos, "Autorizados a baixar o XML", autorizados);
        btnAdicionarAutXML.setText("Adicionar Autorizado");
        btnRemoverAutDownXML.setText("Remover Autorizado");
        pos = addCampo(dados, c, pos, null, linha(btnAdicionarAutXML, btnRemoverAutDownXML));
        btnCarregarItensConversao.setText("Carregar Itens");
        rdbConversaoProduto.setText("Pelo Produto");
        rdbConversaoOpcoesFaturamentoCliente.setText("Pelas Opções de Faturamento do Cliente");
        rdbConversaoExcluir.setText("Excluir Conversão");
        btnConfimarItensConversao.setText("Confirmar Itens");
        pos = addCampo(dados, c, pos, "Conversão de Unidades dos Itens", linha(btnCarregarItensConversao, rdbConversaoProduto,
                rdbConversaoOpcoesFaturamentoCliente, rdbConversaoExcluir, btnConfimarItensConversao));
        pos = addCampo(dados, c, pos, "CNPJ Endereço Entrega", txtCNPJEnderecoEntrega);
        pos = addCampo(dados, c, pos, "CNPJ Endereço Retirada", txtCNPJEnderecoRetirada);
        pos = addCampo(dados, c, pos, "Chave NF-e", txtChaveNFE);
        pos = addCampo(dados, c, pos, "Chave Aux. Contingência", txtChaveNFEAuxCont);
        pos = addCampo(dados, c, pos, "Cód. Chave Acesso", txtCodChaveAcesso);
        pos = addCampo(dados, c, pos, "Dígito Verificador", txtDigitoVerificador);
        pos = addCampo(dados, c, pos, "Id. Totalizadores", txtIdentificadorTotalizadores);
        pos = addCampo(dados, c, pos, "Informações Fisco", txtInformacoesFisco);
        pos = addCampo(dados, c, pos, "Placa Veículo", txtPlacaVeiculo);
        pos = addCampo(dados, c, pos, "UF Placa Veículo", txtUFPlacaVeiculo);
        pos = addCampo(dados, c, pos, "Período Emissão NF-e", cmbPeriodoTipoEmissao);
        pos = addCampo(dados, c, pos, "Tipo Guia", cmbTipoGuia);
        chcAlterarTituloPedido.setText("Alterar Títulos do Pedido");
        pos = addCampo(dados, c, pos, null, chcAlterarTituloPedido);
        pos = addCampo(dados, c, pos, "Alíq. Estimada Impostos", txtAliqEstImpostos);
        pos = addCampo(dados, c, pos, "Alíq. ICMS Serviço Transportador", txtAliquotaIcmsServicoTransportador);
        pos = addCampo(dados, c, pos, "BC COFINS", txtBCCofins);
        pos = addCampo(dados, c, pos, "BC ICMS ST", txtBCICMSST);
        pos = addCampo(dados, c, pos, "BC PIS", txtBCPis);
        pos = addCampo(dados, c, pos, "BC ICMS Serviço Transportador", txtBcIcmsServicoTransportador);
        pos = addCampo(dados, c, pos, "Contrato", txtContrato);
        txtDescricaoCfop.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição CFOP Transporte", txtDescricaoCfop);
        pos = addCampo(dados, c, pos, "E-mail Endereço Entrega", txtEmailEnderecoEntrega);
        pos = addCampo(dados, c, pos, "E-mail Endereço Retirada", txtEmailEnderecoRetirada);
        pos = addCampo(dados, c, pos, "Finalidade Emissão", txtFinalidadeEmissao);
        pos = addCampo(dados, c, pos, "Tipo Finalidade Emissão", txtFinalidadeEmissaoTipo);
        pos = addCampo(dados, c, pos, "Inscr. Estadual Entrega", txtInsEstEnderecoEntrega);
        pos = addCampo(dados, c, pos, "Inscr. Estadual Retirada", txtInsEstEnderecoRetirada);
        pos = addCampo(dados, c, pos, "Inscrição ANTT Placa Reboque 1", txtInscricaoAnttPlacaReboque1);
        pos = addCampo(dados, c, pos, "Inscrição ANTT Placa Reboque 2", txtInscricaoAnttPlacaReboque2);
        pos = addCampo(dados, c, pos, "Inscrição ANTT Placa Veículo", txtInscricaoAnttPlacaVeiculo);
        pos = addCampo(dados, c, pos, "Inscrição SUFRAMA", txtInscricaoSuframa);
        pos = addCampo(dados, c, pos, "IPI Indústria", txtIpiIndustria);
        pos = addCampo(dados, c, pos, "IPI Isento", txtIpiIsento);
        pos = addCampo(dados, c, pos, "IPI Outros", txtIpiOutros);
        pos = addCampo(dados, c, pos, "KM", txtKM);
        pos = addCampo(dados, c, pos, "Local Embarque", txtLocalEmbarque);
        txtModeloDocFiscal.setColumns(40);
        pos = addCampo(dados, c, pos, "Modelo Doc. Fiscal", txtModeloDocFiscal);
        pos = addCampo(dados, c, pos, "Motivo Cancelamento", txtMotivoCancelamento);
        pos = addCampo(dados, c, pos, "Motivo Inutilização", txtMotivoInutilizacao);
        txtNomeEnderecoEntrega.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Endereço Entrega", txtNomeEnderecoEntrega);
        txtNomeEnderecoRetirada.setColumns(40);
        pos = addCampo(dados, c, pos, "Nome Endereço Retirada", txtNomeEnderecoRetirada);
        pos = addCampo(dados, c, pos, "Nota Empenho", txtNotaEmpenho);
        pos = addCampo(dados, c, pos, "Nº Pedido", txtNrPedido);
        pos = addCampo(dados, c, pos, "Nº Protocolo", txtNrProtocolo);
        pos = addCampo(dados, c, pos, "Nº Protocolo Cancelamento", txtNrProtocoloCancelamento);
        pos = addCampo(dados, c, pos, "Nº Protocolo DPEC", txtNrProtocoloDPEC);
        pos = addCampo(dados, c, pos, "Nº Protocolo EPEC", txtNrProtocoloEpec);
        pos = addCampo(dados, c, pos, "Nº Protocolo Inutilização", txtNrProtocoloInutilizacao);
        pos = addCampo(dados, c, pos, "Número Guia", txtNumeroGuia);
        pos = addCampo(dados, c, pos, "Observação Geral", txtObservacaoGeral);
        pos = addCampo(dados, c, pos, "Placa", txtPlaca);
        pos = addCampo(dados, c, pos, "Placa Reboque 1", txtPlacaReboque1);
        pos = addCampo(dados, c, pos, "Placa Reboque 2", txtPlacaReboque2);
        pos = addCampo(dados, c, pos, "Serial Sincronização", txtSerialForSinc);
        pos = addCampo(dados, c, pos, "Série Guia", txtSerieGuia);
        pos = addCampo(dados, c, pos, "Status", txtStatus);
        pos = addCampo(dados, c, pos, "Status DPEC", txtStatusDPEC);
        txtStatusDescricao.setColumns(40);
        pos = addCampo(dados, c, pos, "Descrição Status", txtStatusDescricao);
        pos = addCampo(dados, c, pos, "Status EPEC", txtStatusEpec);
        pos = addCampo(dados, c, pos, "Telefone Endereço Entrega", txtTelefoneEnderecoEntrega);
        pos = addCampo(dados, c, pos, "Telefone Endereço Retirada", txtTelefoneEnderecoRetirada);
        pos = addCampo(dados, c, pos, "UF Placa Reboque 1", txtUfPlacaReboque1);
        pos = addCampo(dados, c, pos, "UF Placa Reboque 2", txtUfPlacaReboque2);
        pos = addCampo(dados, c, pos, "Valor CBS", txtValorCbs);
        pos = addCampo(dados, c, pos, "Valor COFINS", txtValorCofins);
        pos = addCampo(dados, c, pos, "Valor COFINS ST", txtValorCofinsST);
        pos = addCampo(dados, c, pos, "Valor Contribuição Social", txtValorContSoc);
        pos = addCampo(dados, c, pos, "Valor Estimado Impostos", txtValorEstImpostos);
        pos = addCampo(dados, c, pos, "Valor FCP", txtValorFCP);
        pos = addCampo(dados, c, pos, "Valor FCP ST", txtValorFCPSt);
        pos = addCampo(dados, c, pos, "Valor FCP ST Retido", txtValorFCPStRetido);
        pos = addCampo(dados, c, pos, "Valor Funrural", txtValorFunrural);
        pos = addCampo(dados, c, pos, "Valor ICMS", txtValorICMS);
        pos = addCampo(dados, c, pos, "Valor ICMS SA", txtValorICMSSA);
        pos = addCampo(dados, c, pos, "Valor ICMS ST", txtValorICMSST);
        pos = addCampo(dados, c, pos, "Valor INSS", txtValorINSS);
        pos = addCampo(dados, c, pos, "Valor IPI Observação", txtValorIPIObservacao);
        pos = addCampo(dados, c, pos, "Valor IPI Tributado", txtValorIPITributado);
        pos = addCampo(dados, c, pos, "Valor IRRF", txtValorIRRF);
        pos = addCampo(dados, c, pos, "Valor IS", txtValorIS);
        pos = addCampo(dados, c, pos, "Valor ISS", txtValorISS);
        pos = addCampo(dados, c, pos, "Valor IBS", txtValorIbs);
        pos = addCampo(dados, c, pos, "Valor ICMS Desonerado", txtValorIcmsDesonerado);
        pos = addCampo(dados, c, pos, "Valor ICMS Diferimento", txtValorIcmsDiferimento);
        pos = addCampo(dados, c, pos, "Valor ICMS Isento", txtValorIcmsIsento);
        pos = addCampo(dados, c, pos, "Valor ICMS Outros", txtValorIcmsOutros);
        pos = addCampo(dados, c, pos, "Valor ICMS Transporte", txtValorIcmsTransp);
        pos = addCampo(dados, c, pos, "Valor ICMS Tributado", txtValorIcmsTributado);
        pos = addCampo(dados, c, pos, "Valor Imposto Importação", txtValorImpImportacao);
        pos = addCampo(dados, c, pos, "Valor INSS Não Retido", txtValorInssNaoRetido);
        pos = addCampo(dados, c, pos, "Valor IPI Comércio", txtValorIpiComercio);
        pos = addCampo(dados, c, pos, "Valor IPI Devolução", txtValorIpiDevolucao);
        pos = addCampo(dados, c, pos, "Valor Lei 10.833", txtValorLei10833);
        pos = addCampo(dados, c, pos, "Valor Outros", txtValorOutros);
        pos = addCampo(dados, c, pos, "Valor PIS", txtValorPis);
        pos = addCampo(dados, c, pos, "Valor PIS ST", txtValorPisST);
        pos = addCampo(dados, c, pos, "Valor RAT", txtValorRAT);
        pos = addCampo(dados, c, pos, "Valor SENAR", txtValorSenar);
        pos = addCampo(dados, c, pos, "Valor Serviço", txtValorServico);
        pos = addCampo(dados, c, pos, "Valor SEST/SENAT", txtValorSestSenat);
        pos = addCampo(dados, c, pos, "Valor Taxa Sanidade Animal", txtValorTaxaSanidadeAnimal);
        pos = addCampo(dados, c, pos, "Valor Total", txtValorTotal);
        pos = addCampo(dados, c, pos, "Valor Total Documento", txtValorTotalDoc);
        pos = addCampo(dados, c, pos, "Valor Produtos", txtValorlProduto);
        pos = addCampo(dados, c, pos, "Versão NF-e", txtVersaoNFe);
        pos = addCampo(dados, c, pos, "Versão PDV", txtVersaoPdv);
        pos = addCampo(dados, c, pos, "Valor Frete CTRC Informado", txtVrFreteCtrcInf);
        pos = addCampo(dados, c, pos, "Valor Serviço Transportador", txtVrServicoTransportador);
        chcNotaManualSemInterf.setText("Nota Manual sem Interferência");
        pos = addCampo(dados, c, pos, null, chcNotaManualSemInterf);
        pos = addCampo(dados, c, pos, "Indicador Presença", cmbIndicadorPresenca);
        chcFaturadoSuframa.setText("Faturado SUFRAMA");
        pos = addCampo(dados, c, pos, null, chcFaturadoSuframa);
        pos = addCampo(dados, c, pos, "Cotação Moeda", pnlCotacaoMoeda);
        pos = addCampo(dados, c, pos, "Pré-Faturamento NF", pnlPreFaturamentoNF);
        chcLiberarImpDanfe.setText("Liberar Impressão DANFE");
        pos = addCampo(dados, c, pos, null, chcLiberarImpDanfe);
        pos = addCampo(dados, c, pos, "UF Embarque", cmbUFEmbarque);
        pos = addCampo(dados, c, pos, "Indicador Intermediador", cmbIndicadorIntermediador);
        pos = addCampo(dados, c, pos, "Intermediador", pnlIntermediador);
        pos = addCampo(dados, c, pos, "Categoria Pessoa", pnlCategoriaPessoa);
        chkGerarAverbacao.setText("Gerar Averbação");
        pos = addCampo(dados, c, pos, null, chkGerarAverbacao);
        chcNotaTransferidaFilial.setText("Nota Transferida à Filial");
        pos = addCampo(dados, c, pos, null, chcNotaTransferidaFilial);
        chcNotaGeradaNFCe.setText("Nota Gerada de NFC-e");
        pos = addCampo(dados, c, pos, null, chcNotaGeradaNFCe);
        chcInformarReformaTributaria.setText("Informar Reforma Tributária");
        pos = addCampo(dados, c, pos, null, chcInformarReformaTributaria);
        pos = addCampo(dados, c, pos, "Controle Caixa", pnlControleCaixa);
        chcNotaObraCivil.setText("Nota de Obra Civil");
        pos = addCampo(dados, c, pos, null, chcNotaObraCivil);
        rdbEmpreitadaParcial.setText("Parcial");
        rdbEmpreitadaTotal.setText("Total");
        pos = addCampo(dados, c, pos, "Empreitada", linha(rdbEmpreitadaParcial, rdbEmpreitadaTotal));
        pos = addCampo(dados, c, pos, "Cadastro Nacional Obra", pnlCadastroNacionalObra);
        pos = addCampo(dados, c, pos, "UF Guia", cmbUfGuia);
        chcInfEnderecoEntrega.setText("Informar Endereço de Entrega");
        pos = addCampo(dados, c, pos, null, chcInfEnderecoEntrega);
        chcInfEnderecoRetirada.setText("Informar Endereço de Retirada");
        pos = addCampo(dados, c, pos, null, chcInfEnderecoRetirada);
        pos = addCampo(dados, c, pos, "Classificação Clientes", pnlClassificacaoClientes);
        pos = addCampo(dados, c, pos, "Lote Faturamento", pnlLoteFaturamento);
        pos = addCampo(dados, c, pos, "Pedido", pnlPedido);
        pos = addCampo(dados, c, pos, "Representante", pnlRepresentante);
        ContatoTabbedPane abas = tabbedNotaFiscal;
        abas.addChangeListener(evt -> tabbedNotaFiscalStateChanged(evt));
        abas.addTab("Dados", new javax.swing.JScrollPane(dados));
        if (pnlVolumesNFeFrame != null && pnlVolumesNFeFrame.getParent() == null) {
            abas.addTab("Volumes NF-e", pnlVolumesNFeFrame);
        }
        if (pnlDocumentosReferenciados != null && pnlDocumentosReferenciados.getParent() == null) {
            abas.addTab("Documentos Referenciados", pnlDocumentosReferenciados);
        }
        abas.addTab("Itens", scrollItens);
        abas.addTab("Livros Fiscais", scroolLivrosFiscais);
        abas.addTab("Volumes", scroolVolumes);
        abas.addTab("Observações", tabObservacoes);
        abas.addTab("Cheques de Terceiros", new javax.swing.JScrollPane(tblChequeTerceiro));
        abas.addTab("Eventos", new javax.swing.JScrollPane(tblEventos));
        abas.addTab("Inf. Pagamento", new javax.swing.JScrollPane(tblInfPagamento));
        abas.addTab("Itens Conversão", new javax.swing.JScrollPane(tblItensConversao));
        abas.addTab("Lanç. Ctb. Gerenciais", new javax.swing.JScrollPane(tblLancamentoCtbGerencial));
        abas.addTab("Lançamentos", new javax.swing.JScrollPane(tblLancamentos));
        abas.addTab("Notas CTRC", new javax.swing.JScrollPane(tblNotaTerceirosCtrc));
        abas.addTab("Pedidos Comércio", new javax.swing.JScrollPane(tblPedidosComercio));
        abas.addTab("Receitas Agronômicas", new javax.swing.JScrollPane(tblReceitasAgronomica));
        abas.addTab("Tickets Fiscais", new javax.swing.JScrollPane(tblTicketFiscal));
        abas.addTab("Títulos", new javax.swing.JScrollPane(tblTitulos));
        abas.addTab("Totalizadores Tickets Fiscais", new javax.swing.JScrollPane(tblTotalizadoresTicketFiscal));
        if (pnlLivrosFiscais != null && pnlLivrosFiscais.getParent() == null) {
            abas.addTab("Livros Fiscais", pnlLivrosFiscais);
        }
        if (pnlObservacaoIntFisco != null && pnlObservacaoIntFisco.getParent() == null) {
            abas.addTab("Observação Int. Fisco", pnlObservacaoIntFisco);
        }
        if (pnlEnderecoEntrega != null && pnlEnderecoEntrega.getParent() == null) {
            abas.addTab("Endereço Entrega", pnlEnderecoEntrega);
        }
        if (pnlEnderecoRetirada != null && pnlEnderecoRetirada.getParent() == null) {
            abas.addTab("Endereço Retirada", pnlEnderecoRetirada);
        }
        if (pnlObservacaoEstnota != null && pnlObservacaoEstnota.getParent() == null) {
            abas.addTab("Observação Contribuinte", pnlObservacaoEstnota);
        }
        setLayout(new java.awt.BorderLayout());
        add(abas, java.awt.BorderLayout.CENTER);
    }

    static int addCampo(java.awt.Container painel, java.awt.GridBagConstraints c, int pos, String titulo, java.awt.Component campo) {
        return addRotulado(painel, c, pos, titulo != null ? new javax.swing.JLabel(titulo) : null, campo);
    }

    /**
     * Places a field with its title above it in a grid of four columns of at most 290 px; a wider
     * field takes as many columns as it needs and starts a new row when they do not fit.
     */
    static int addRotulado(java.awt.Container painel, java.awt.GridBagConstraints c, int pos, javax.swing.JLabel titulo, java.awt.Component campo) {
        int colunas = Math.min(4, 1 + campo.getPreferredSize().width / 290);
        if (pos % 4 + colunas > 4) {
            pos += 4 - pos % 4;
        }
        c.gridx = pos % 4;
        c.gridy = 1 + (pos / 4) * 2;
        c.gridwidth = colunas;
        if (titulo != null) {
            painel.add(titulo, c);
        }
        c.gridy++;
        painel.add(campo, c);
        c.gridwidth = 1;
        return pos + colunas;
    }

    /** A pair of options, "Percentual" and "Valor", side by side in one cell. */
    static javax.swing.JPanel percentualOuValor(javax.swing.AbstractButton percentual, javax.swing.AbstractButton valor) {
        percentual.setText("Percentual");
        valor.setText("Valor");
        return linha(percentual, valor);
    }

    /** Components side by side in one cell (a field and its search button, a group of options). */
    static javax.swing.JPanel linha(java.awt.Component... componentes) {
        javax.swing.JPanel linha = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        for (java.awt.Component componente : componentes) {
            linha.add(componente);
        }
        return linha;
    }
}
