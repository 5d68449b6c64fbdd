package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ArquivamentoDoc;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Sincronizacao;
import com.touchcomp.basementor.model.vo.UnificacaoPedido;
import com.touchcomp.basementorlogger.TLogger;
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
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosendereco.endereco.EnderecoFrame;
import mentor.gui.frame.vendas.pedido.logpedido.SubLogPedidoFrame;
import com.touchcomp.basementor.model.impl.ValoresPrecoItemPedido;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import java.awt.Dimension;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.vendas.pedido_1.relatorios.RelatoriosPedidoDialogFrame;
import mentor.gui.frame.vendas.pedido_1.util.UtilValoresProdutoTabPrecos;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;
import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import mentor.dao.DAOFactory;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoAntecipadoColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoAntecipadoTableModel;
import mentor.service.Service;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import mentor.gui.controller.FixedLengthDocument;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndIntermediador;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.situacaopedidos.ServiceSituacaoPedidosImpl;
import com.touchcomp.basementorspringcontext.Context;
import java.util.Collection;
import java.util.HashMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.AncestorEvent;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosbasicos.opcoesfaturamento.OpcoesFaturamentoFrame;
import mentor.gui.frame.dadosbasicos.situacaopedidos.SituacaoPedidosFrame;
import mentor.gui.frame.dadosbasicos.tipofrete.TipoFreteFrame;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.model.LinkClass;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.exceptions.ExceptionNotFound;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatResEstoquePed;
import com.touchcomp.basementor.constants.enums.sincronizacao.EnumConstTipoSincronizacao;
import java.util.Date;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.CotacaoVendas;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.IntermediadorComercial;
import com.touchcomp.basementor.model.vo.LiberacaoPedidoPed;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.ObsIntFiscoPedido;
import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.TransportadorRedespacho;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementortools.tools.date.ToolDate;
import java.math.BigInteger;
import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;
import com.touchcomp.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.touchcomp.basementor.model.impl.ValidacaoPedidoItem;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementorvalidator.crud.impl.ValidCrudPedidoImpl;
import contato.dialog.ContatoDialogsHelper;
import contato.util.ContatoClearUtil;
import java.util.LinkedList;
import mentor.dao.BaseDAO;
import mentor.gui.controller.ManageComponents;
import mentor.service.ServiceFactory;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.tools.DateUtil;
import mentorcore.util.ExceptionUtilities;
import com.touchcomp.basementor.model.vo.GradeItemPedidoLoteFab;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdLinProdGrPedido;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.helpers.impl.pedido.HelperPedido;
import javax.swing.JOptionPane;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.frame.marketing.relacionamentopessoa.RelacionamentoPessoaFrame;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.gui.model.OptionMenu;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.NFCeOpcoes;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementorservice.clones.impl.ClonePedido;
import contato.manage.ContatoManageComponents;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.utilities.faturamentonfe.FaturamentoNFeUtilities;
import mentorcore.service.CoreServiceFactory;
import com.touchcomp.basementor.model.vo.TransferenciaCentroEstoque;
import com.touchcomp.basementorservice.components.rateio.CompRateio;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import contato.swing.ContatoDialog;
import java.util.Collections;
import java.util.Comparator;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.frame.estoque.transferenciaestoque.model.ItemTransfEstColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.ItemTransfEstTableModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.NecessidadesColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.NecessidadesTableModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedFrameColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedFrameTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ItemPedidoTableModel;
import mentorcore.exceptions.ExceptionCalculoICMS;
import mentorcore.exceptions.ExceptionCalculoIPI;
import mentorcore.exceptions.ExceptionCalculoPisCofins;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisPedidos;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import java.util.Optional;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.vendas.pedido_1.importarexcel.ImportarExcelFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ExpedicaoPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.ExpedicaoPedidoTableModel;
import com.touchcomp.basementor.model.impl.ComissaoItemPedido;
import com.touchcomp.basementor.model.vo.LogPedido;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementorvalidator.entities.impl.pedido.ValidPedido;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;
import javax.swing.event.CaretEvent;
import mentor.gui.components.table.StandardTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.InfPagamentoPedidoColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.InfPagamentoPedidoTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.PedidoFilhosColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.PedidoFilhosTableModel;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;
import com.touchcomp.basementor.model.vo.ClienteFichaFinanceiraAutorizados;
import com.touchcomp.basementor.model.vo.DocumentosRefNFPropriaPed;
import com.touchcomp.basementor.model.vo.LancamentoFrete;
import com.touchcomp.basementor.model.vo.NecessidadeCompra;
import com.touchcomp.basementorservice.helpers.impl.unidadefatcliente.HelperUnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.lancamentofrete.ServiceLancamentoFreteImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import mentor.gui.frame.vendas.pedido.alterarvalorcusto.AlterarValorCustoFrame;
import mentor.gui.frame.vendas.pedido_1.atualizarclassificacaovenda.AtualizarClassificacaoVendaFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.DocRefNFPropriaColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.DocRefNFPropriaTableModel;
import mentor.gui.frame.vendas.pedido_1.pedidovendafinanceira.PedidosVendaFinanceiraFrame;
import mentorcore.utilities.impl.obsfaturamento.ObsFaturamentoUtilities;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.ProdutoFaturamentoRPS;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.SituacaoPedidosGrupo;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;
import com.touchcomp.basementorservice.service.impl.produtofaturamentorps.ServiceProdutoFaturamentoRPSImpl;
import com.touchcomp.basementorservice.service.impl.rps.ServiceRpsImpl;
import com.touchcomp.basementorservice.service.impl.tomadorprestadorrps.ServiceTomadorPrestadorRpsImpl;
import com.touchcomp.basementorvalidator.crud.ValidGenericCrud;
import mentor.gui.frame.pessoas.consultacadastropessoa.ConsultaCadastroPessoaFrame;
import mentor.gui.frame.vendas.pedido_1.alterarrastreabilidade.AlterarRastreabilidadePedidoFrame;
import mentor.gui.frame.vendas.pedido_1.criacaorpsporpedidodivisaopedido.CriacaoRpsPorPedidoDivisaoPedidoFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.RecAgronomicaColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.RecAgronomicaTableModel;

/**
 * Main panel of the order (pedido) screen. It acts as its own listener for focus, action, item,
 * caret and entity-change events, so every control registered in initFields reports back to this
 * one instance.
 */
public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener
                                                            , OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    /**
     * Stays null until assigned, so any reader must handle the null case.
     */
    private Timestamp dataAtualizacao;

    /**
     * The three sub-panels are built when the frame is constructed, so they already exist when the
     * layout code adds them, and each PedidoFrame owns its own instances.
     */
    private ItemPedidoFrame pnlItensPedidos = new ItemPedidoFrame();

    private ObservacaoIntFiscoPedFrame pnlObservacaoIntFisco = new ObservacaoIntFiscoPedFrame();

    private ObservacaoFaturamentoPedidoFrame pnlObservacao = new ObservacaoFaturamentoPedidoFrame();

    /**
     * Static and final, so one logger is shared by all PedidoFrame instances and cannot be
     * reassigned.
     */
    private final static TLogger logger = TLogger.get(PedidoFrame.class);

    /**
     * Raw List with no element type, so reads need casts. It starts empty rather than null, and
     * stays non-null unless the field is reassigned.
     */
    private List listaTabela = new ArrayList();

    /**
     * The fields up to sincronizacao hold the state of the order being edited. Each one is null
     * until something assigns it.
     */
    private Pedido pedidoPai;

    private List<Expedicao> expedicoes;

    private String nrPedido;

    private Moeda moeda;

    private ArquivamentoDoc arquivamentoDoc;

    private UnificacaoPedido unificacaoPedido;

    private String serialForSync;

    private Sincronizacao sincronizacao;

    private ContatoButtonGroup bgpTipoFrete;

    private ContatoButton btnAdicionarPagamento;

    private ContatoButton btnAtualizarItensReservaEstoque;

    private ContatoButton btnCalcularFrete;

    private ContatoButton btnCarregarLancFrete;

    private ContatoButton btnConsultarCadastro;

    private ContatoButton btnExcluirPagamento;

    private ContatoButton btnExcluirVarios;

    private ContatoButton btnGerarTitulos;

    /**
     * A ButtonGroup lets at most one of its radio buttons be selected. Adding a button to a group
     * turns off the others in it when it is chosen.
     */
    private ContatoButtonGroup btnGroupDesconto;

    private ContatoButtonGroup btnGroupDespAcess;

    private ContatoButtonGroup btnGroupFrete;

    private ContatoButtonGroup btnGroupSeguro;

    private ContatoButton btnMudarItem;

    private ContatoButton btnOrdenar;

    private ContatoSearchButton btnPesqNotasProprias;

    private ContatoButton btnProcurarPedidoFilhos;

    private ContatoButton btnRecalcularDatas;

    private ContatoDeleteButton btnRemoverNotasProprias;

    private ContatoButtonGroup buttonTabela;

    private ContatoCheckBox chcDestacarDesconto;

    private ContatoCheckBox chcDestacarDespAcessoria;

    private ContatoCheckBox chcDestacarFrete;

    private ContatoCheckBox chcDestacarSeguro;

    private ContatoCheckBox chcInfEnderecoEntrega;

    private ContatoCheckBox chcReservarEstoque;

    private ContatoCheckBox chkBloqueado;

    private ContatoCheckBox chkExibirCodAux;

    private ContatoCheckBox chkExibirComissao;

    private ContatoCheckBox chkExibirId;

    private ContatoCheckBox chkExibirNrItem;

    private ContatoCheckBox chkExibirNrSeq;

    private ContatoCheckBox chkExibirProduto;

    private ContatoCheckBox chkExibirQtd;

    private ContatoCheckBox chkExibirTotalImpostos;

    private ContatoCheckBox chkExibirVolume;

    private ContatoCheckBox chkExibirVrTotal;

    private ContatoCheckBox chkExibirVrUnit;

    private ContatoCheckBox chkTitulosGerados;

    private ContatoComboBox cmbCondicoesPagamento;

    private ContatoComboBox cmbIndicadorIntermediador;

    private ContatoComboBox cmbIndicadorPresenca;

    private ContatoComboBox cmbMeioPagamento;

    /**
     * A MentorComboBox rather than the ContatoComboBox used by the other combo boxes, so it is
     * typed and filled differently.
     */
    private MentorComboBox cmbMoeda;

    private ContatoComboBox cmbNaturezaOperacao;

    private ContatoComboBox cmbPessoasAutorizadas;

    private ContatoComboBox cmbSituacaoPedido;

    private ContatoComboBox cmbSituacaoPedidoAnt;

    private ContatoComboBox cmbTipoFrete;

    private ContatoComboBox cmbUFEmbarque;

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

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel20;

    private ContatoLabel contatoLabel21;

    private ContatoLabel contatoLabel22;

    private ContatoLabel contatoLabel23;

    private ContatoLabel contatoLabel24;

    private ContatoLabel contatoLabel25;

    private ContatoLabel contatoLabel26;

    private ContatoLabel contatoLabel27;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel37;

    private ContatoLabel contatoLabel38;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel45;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel9;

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

    private ContatoPanel contatoPanel3;

    private ContatoPanel contatoPanel33;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel5;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoScrollPane contatoScrollPane1;

    private ContatoScrollPane contatoScrollPane2;

    private ContatoSplitPane contatoSplitPane1;

    private ContatoSplitPane contatoSplitPane2;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTable contatoTable1;

    private ContatoButtonGroup groupConsumidorFinal;

    private ContatoButtonGroup groupModoReservaEstoque;

    private ContatoButtonGroup groupStatusPedido;

    private ContatoButtonGroup groupTipoDataTitulos;

    private ContatoLabel jLabel2;

    private ContatoLabel jLabel3;

    private ContatoLabel jLabel7;

    /**
     * The plain JScrollPane fields are separate from the ContatoScrollPane ones. Swapping a field
     * between the two types means changing its declaration and its construction together.
     */
    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane10;

    private JScrollPane jScrollPane11;

    private JScrollPane jScrollPane18;

    private JScrollPane jScrollPane2;

    private JScrollPane jScrollPane3;

    private JScrollPane jScrollPane4;

    private JScrollPane jScrollPane5;

    private JScrollPane jScrollPane6;

    private JScrollPane jScrollPane7;

    private JScrollPane jScrollPane8;

    private JScrollPane jScrollPane9;

    private ContatoLabel lblBancoCredito1;

    private ContatoLabel lblBancoCredito2;

    private ContatoLabel lblBancoCredito3;

    private ContatoLabel lblBancoCredito4;

    private ContatoLabel lblCodSincronizacao;

    private ContatoLabel lblCodigo;

    private ContatoLabel lblCodigo1;

    private ContatoLabel lblCondicoesPagamento;

    private ContatoLabel lblCondicoesPagamento1;

    private ContatoLabel lblCondicoesPagamento2;

    private ContatoLabel lblCondicoesPagamento3;

    private ContatoLabel lblDataEmissao;

    private ContatoLabel lblDataPrevisaoFaturamento;

    private ContatoLabel lblDataSaida;

    private ContatoLabel lblIpiIndustria;

    private ContatoLabel lblIpiTributado;

    private ContatoLabel lblNumPedido;

    private ContatoLabel lblObservacao;

    private ContatoLabel lblObservacao1;

    private ContatoLabel lblObservacao2;

    private ContatoLabel lblObservacao3;

    private ContatoLabel lblParcelas;

    private ContatoLabel lblPercDesconto;

    private ContatoLabel lblPercDesconto1;

    private ContatoLabel lblPercDesconto2;

    private ContatoLabel lblPercDesconto3;

    private ContatoLabel lblPercDesconto5;

    private ContatoLabel lblPercDesconto6;

    private ContatoLabel lblPercDesconto7;

    private ContatoLabel lblPercFrete;

    private ContatoLabel lblPercFrete1;

    private ContatoLabel lblPessoaAutorizada;

    private ContatoLabel lblRedespacho3;

    private ContatoLabel lblSerialForSync;

    private ContatoLabel lblSincronizacao;

    private ContatoLabel lblTipoFrete;

    private ContatoLabel lblTipoFrete1;

    private ContatoLabel lblTipoFrete2;

    private ContatoLabel lblTotalCusto;

    private ContatoLabel lblTotalItens;

    private ContatoLabel lblUltSincronizacao;

    private ContatoLabel lblVAlorICMSST1;

    private ContatoLabel lblValorFCP;

    private ContatoLabel lblValorICMS;

    private ContatoLabel lblValorICMS1;

    private ContatoLabel lblValorICMSIsento;

    private ContatoLabel lblValorICMSOutros1;

    private ContatoLabel lblValorICMSTributado;

    private ContatoLabel lblValorIPI;

    private ContatoLabel lblValorIpiOutros;

    private ContatoLabel lblValorNaoFaturado;

    private ContatoLabel lblValorNaoFaturado1;

    private ContatoLabel lblValorNaoFaturado3;

    private ContatoLabel lblVlrDesconto;

    private ContatoLabel lblVlrDesconto1;

    private ContatoLabel lblVlrDesconto2;

    private ContatoLabel lblVlrDesconto3;

    private ContatoLabel lblVlrDesconto4;

    private ContatoLabel lblVlrFaturado;

    private ContatoLabel lblVlrFrete;

    private ContatoLabel lblVlrFrete1;

    /**
     * SearchEntityFrame fields each show an entity lookup. Their selection changes can reach this
     * frame through EntityChangedListener, which this class implements.
     */
    private SearchEntityFrame pnlAgenteLoja;

    private SearchEntityFrame pnlCentroEstoqueFat;

    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCentroEstoqueReserva;

    private SearchEntityFrame pnlControleCaixa;

    private SearchEntityFrame pnlCotacao;

    private SearchEntityFrame pnlCotacaoMoeda;

    private ContatoPanel pnlDefensivoAgricola;

    private EnderecoFrame pnlEnderecoEntrega;

    private ContatoPanel pnlEntrega;

    private ContatoPanel pnlExportacao;

    private ContatoPanel pnlFechamento;

    private ContatoPanel pnlFechamentoPedido;

    private SearchEntityFrame pnlIndicante;

    private ContatoPanel pnlInfCancelamento;

    private SearchEntityFrame pnlIntermediador;

    private ContatoPanel pnlItem;

    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlLancamentoFrete;

    private SearchEntityFrame pnlLiberacaoPedidos;

    private SubLogPedidoFrame pnlLogsOBS;

    private ContatoPanel pnlMunicipo1;

    private SearchEntityFrame pnlNFCe;

    private ContatoPanel pnlNecessidades;

    private SearchEntityFrame pnlNotaFiscalPropria;

    private ContatoPanel pnlOrgaoPublico;

    private ContatoPanel pnlOutros;

    private ContatoPanel pnlPedido;

    private SearchEntityFrame pnlPedidoBonificacao;

    private SearchEntityFrame pnlPedidoPai;

    private ContatoPanel pnlReferencias;

    private SearchEntityFrame pnlRepresentante;

    private ContatoPanel pnlReservaEstoque;

    private ContatoPanel pnlTitulos;

    private ContatoPanel pnlTotalizadores;

    private ContatoPanel pnlTotalizadoresImpostos;

    private SearchEntityFrame pnlTransportador;

    private SearchEntityFrame pnlTransportadorRedespacho;

    /**
     * Uses UnidadeFatClienteSearchFrame, a specific lookup type, instead of the generic
     * SearchEntityFrame.
     */
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;

    private SearchEntityFrame pnlUnificacaoPedido;

    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlUsuario;

    private SearchEntityFrame pnlUsuarioCancelamento;

    private SearchEntityFrame pnlUsuarioUltMod;

    private ContatoPanel pnlbuttonsSubprojetos;

    private ContatoRadioButton rdbDescontoPercentual;

    private ContatoRadioButton rdbDescontoValor;

    private ContatoRadioButton rdbDespAcessPercentual;

    private ContatoRadioButton rdbDespAcessValor;

    private ContatoRadioButton rdbFretePercentual;

    private ContatoRadioButton rdbFreteValor;

    private ContatoRadioButton rdbNaoConsumidorFinal;

    private ContatoRadioButton rdbReservaEstBaixa;

    private ContatoRadioButton rdbReservaEstTransferencia;

    private ContatoRadioButton rdbSeguroPercentual;

    private ContatoRadioButton rdbSeguroValor;

    private ContatoRadioButton rdbSimConsumidorFinal;

    private ContatoRadioButton rdbTitulosDataEmissao;

    private ContatoRadioButton rdbTitulosDataPrevSaida;

    private ContatoScrollPane scrollObsIntCont;

    private ContatoScrollPane scrollObsIntFisco;

    private ContatoTabbedPane tabPagePedido;

    private ContatoTable tblExpedicao;

    private ContatoTable tblInfPagamento;

    private ContatoTable tblItem;

    private ContatoTable tblItensTransferencia;

    private ContatoTable tblNecessidades;

    private ContatoTable tblNotasPropriasReferenciadas;

    /**
     * The only table declared as MentorTable; every other table is a ContatoTable.
     */
    private MentorTable tblPedidoFilhos;

    private ContatoTable tblReceitasAgronomicas;

    private ContatoTable tblTitulosGerados;

    private ContatoTable tblTransferencias;

    private ContatoDoubleTextField txtBancoCredito;

    /**
     * Long-typed field. Code that writes it must supply a value that fits this type.
     */
    private ContatoLongTextField txtCodPedido;

    private ContatoTextField txtCodSincronizacao;

    private ContatoTextField txtContratoOrgaoPub;

    private ContatoDoubleTextField txtCustoMedioPeso;

    private ContatoDateTextField txtDataCadastro;

    private ContatoDateTimeTextField txtDataCancelamento;

    private ContatoDateTextField txtDataEmissao;

    private ContatoDateTextField txtDataPrevisaoFaturamento;

    private ContatoDateTimeTextField txtDataSaida;

    /**
     * Typed as a short field, unlike the other numeric inputs, which are Long, Integer or Double
     * fields.
     */
    private ContatoShortTextField txtDiasMedios;

    private ContatoTextField txtEmpresa;

    private ContatoLongTextField txtIdLiberacao;

    private ContatoLongTextField txtIdPedidoMobile;

    private ContatoLongTextField txtIdentificador;

    private ContatoDoubleTextField txtLimiteCredito;

    private ContatoTextField txtLocalEmbarque;

    private ContatoTextField txtMotivoCancelamento;

    private ContatoTextField txtNotaEmpenhoOrgaoPub;

    /**
     * Integer-typed fields. They hold whole numbers only, unlike the Double fields used for
     * amounts.
     */
    private ContatoIntegerTextField txtNrSequencial;

    private ContatoIntegerTextField txtNriItens;

    private ContatoTextField txtNumPedido;

    private ContatoTextComponent txtObservacao;

    private ContatoTextField txtObservacaoSistema;

    private ContatoTextComponent txtObservacaoUsoInterno;

    private ContatoTextField txtParcelas;

    private ContatoDoubleTextField txtPercComissao;

    /**
     * Many amounts come in pairs: one field without the Inf suffix and one with it, for example
     * txtPercDesconto and txtPercDescontoInf. Keep each pair in step when renaming or retyping
     * either field.
     */
    private ContatoDoubleTextField txtPercDescFinanceiroInf;

    private ContatoDoubleTextField txtPercDescTributado;

    private ContatoDoubleTextField txtPercDesconto;

    private ContatoDoubleTextField txtPercDescontoInf;

    private ContatoDoubleTextField txtPercDescontoSuframa;

    private ContatoDoubleTextField txtPercDespAcessoria;

    private ContatoDoubleTextField txtPercDespAcessoriaInf;

    private ContatoDoubleTextField txtPercFrete;

    private ContatoDoubleTextField txtPercFreteInf;

    private ContatoDoubleTextField txtPercSeguro;

    private ContatoDoubleTextField txtPercSeguroInf;

    private ContatoDoubleTextField txtPesoTotal;

    private ContatoDoubleTextField txtPrecoMedioPeso;

    private ContatoDoubleTextField txtQuantidadeTotal;

    private ContatoTextField txtSerialForSync;

    private ContatoTextField txtSincronizacao;

    private ContatoDoubleTextField txtTotalCompras;

    private ContatoDoubleTextField txtTotalItens;

    private ContatoDoubleTextField txtTotalPedido;

    private ContatoDoubleTextField txtTotalPedidoComImpostos;

    private ContatoDoubleTextField txtTotalPedidoSemDesconto;

    private ContatoDateTimeTextField txtUltSincronizacao;

    private ContatoDoubleTextField txtValorComissao;

    private ContatoDoubleTextField txtValorDescFinanceiro;

    private ContatoDoubleTextField txtValorDescTributado;

    private ContatoDoubleTextField txtValorFCPSt;

    private ContatoDoubleTextField txtValorFaturado;

    private ContatoDoubleTextField txtValorICMS;

    private ContatoDoubleTextField txtValorICMSIsento;

    private ContatoDoubleTextField txtValorICMSOutros;

    private ContatoDoubleTextField txtValorICMSST;

    private ContatoDoubleTextField txtValorICMSTributado;

    private ContatoDoubleTextField txtValorIPIIsento;

    private ContatoDoubleTextField txtValorIcmsSA;

    private ContatoDoubleTextField txtValorIpiIndustria;

    private ContatoDoubleTextField txtValorIpiOutros;

    private ContatoDoubleTextField txtValorIpiTributado;

    private ContatoDoubleTextField txtValorNaoFaturado;

    private ContatoDoubleTextField txtValorTotalCusto;

    private ContatoDoubleTextField txtVlrDesconto;

    private ContatoDoubleTextField txtVlrDescontoInf;

    private ContatoDoubleTextField txtVlrDespAcessoria;

    private ContatoDoubleTextField txtVlrDespAcessoriaInf;

    private ContatoDoubleTextField txtVlrFrete;

    private ContatoDoubleTextField txtVlrFreteInf;

    private ContatoDoubleTextField txtVlrSeguro;

    private ContatoDoubleTextField txtVlrSeguroInf;

    private ContatoDoubleTextField txtVolumeCalculado;

 // Campo para imprimir o calculo do volume.
  private ContatoDoubleTextField txtVolumeTotal;

    private ContatoDoubleTextField txtVrCofins;

    private ContatoDoubleTextField txtVrCofinsST;

    private ContatoDoubleTextField txtVrLimiteAntesVenda;

    private ContatoDoubleTextField txtVrLimitePosVenda;

    private ContatoDoubleTextField txtVrPis;

    private ContatoDoubleTextField txtVrPisST;

    public PedidoFrame() {
        initComponents();
        initTblTitulos();
        initFields();
        Dimension d = new Dimension(1100, 1000);
        this.setPreferredSize(d);
        this.setSize(d);
        this.setMinimumSize(d);

        initTblItens();
        initTblTransferencias();
        initTblNecessidade();
        initTblExpedicao();
        initTblDivisoes();
        initTableInfPagamentoNfPropria();
        initTableNotasReferenciadas();
        initTableReceitas();

        // Billed, unbilled and total-cost values start hidden.
        lblValorNaoFaturado.setVisible(false);
        lblVlrFaturado.setVisible(false);
        txtValorFaturado.setVisible(false);
        txtValorNaoFaturado.setVisible(false);
        txtValorTotalCusto.setVisible(false);
        lblTotalCusto.setVisible(false);
        txtDiasMedios.setReadOnly();
        txtIdLiberacao.setReadOnly();

        visibilidadePessoaAutorizada(false);
        pnlTotalizadoresImpostos.setVisible(false);
        chkExibirTotalImpostos.addItemListener(this);
        // Setting DontController on these two controls keeps them out of the frame controller's
        // enable and disable handling by state.
        chkExibirTotalImpostos.setDontController();
        btnConsultarCadastro.setDontController();
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
    }

    @Override
    public void print() {
        RelatoriosPedidoDialogFrame.showDialog(null);
    }

    String getParcelas() {
        return txtParcelas.getText();
    }

    /**
     * Copies the screen into the order first, since title creation reads the order object and not
     * the fields.
     */
    private void btnGerarTitulosActionPerformed() {
        screenToCurrentObject();
        if (isValidBeforeSave(true)) {
            // A single title marked prepaid (antecipado equals 1) stops regeneration entirely, and
            // the user is told to clear that flag or edit the other titles by hand.
            if (tblTitulosGerados.getObjects() != null) {
                for (Object o : tblTitulosGerados.getObjects()) {
                    Titulo t = (Titulo) o;
                    if ((t.getAntecipado() != null) && (t.getAntecipado() == 1)) {
                        DialogsHelper.showInfo("Nao e possivel recalcular os titulos, uma vez que existe titulo antecipado.\n"
                                + "Se o titulo nao foi baixado ou utilizado em algum bordero,desmarque a operacao antecipado e gere novamente os titulos,\n"
                                + "caso contrario, altere os outros titulos manualmente.");
                        return;
                    }
                }
            }
            try {
                Pedido p = (Pedido) currentObject;
                CoreUtilityFactory.getUtilityTitulos().criarTitulos(p, StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
                // Shows the payment info that title creation left on the order; the first row is
                // then selected.
                tblInfPagamento.addRows(((Pedido) currentObject).getInfPagamentoPedido(), false);
                tblInfPagamento.setSelectRows(0, 0);
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * The default payment method is built after the condition has been applied, so it sees the
     * enabled state and installment text set by the condition.
     */
    private void cmbCondicoesPagamentoItemStateChanged() {
        cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        criarMeioPagamentoPadrao();
    }

    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        // Installments can be edited only for a condition marked mutable (condMutante equals 1); a
        // null condition counts as not mutable.
        if ((cp != null) && cp.getCondMutante() != null && cp.getCondMutante() == 1) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
        // Average days is recomputed before the repricing, and the payment method is set last.
        calcularNrDiasMedios();
        recalcularValoresPelaCondicaoPagamento();
        setMeioPagamento(cp);
    }

    private void recalcularValoresPelaCondicaoPagamento() {
        // State 0 is skipped, so repricing runs only while the frame is in a non-zero state; the
        // numeric meaning of each state is not set here.
        if (getCurrentState() != 0) {
            // Repricing happens only when the billing option flag equals 1; any other value leaves
            // item prices untouched when the payment condition changes.
            if (StaticObjects.getOpcoesFaturamento().getAlterarValorUnitarioItemPedidoPorCondPagamento().equals((short) 1)) {
                try {
                    CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
                    if (cond == null) {
                        return;
                    }

                    if (currentObject != null) {
                        Pedido p = (Pedido) currentObject;
                        // If the selected condition equals the one already stored on the order,
                        // prices are not recomputed, so reselecting the same condition keeps
                        // manual price edits.
                        if (p.getCondicoesPagamento().equals(cmbCondicoesPagamento.getSelectedItem())) {
                            return;
                        }
                    }
                    if (pnlItensPedidos.getList() != null && !pnlItensPedidos.getList().isEmpty()) {
                        List<ItemPedido> itens = new ArrayList<>();
                        for (Object o : pnlItensPedidos.getList()) {
                            ItemPedido i = (ItemPedido) o;
                            // Each item is priced from the header fields as they are on screen
                            // right now, so currency, issue date, freight type, billing unit and
                            // representative must be set before the condition changes to get
                            // matching prices.
                            ValoresPrecoItemPedido val = UtilValoresProdutoTabPrecos.getValoresPreco((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem(), txtParcelas.getText(), (Moeda) cmbMoeda.getSelectedItem(), txtDataEmissao.getCurrentDate(), (TipoFrete) cmbTipoFrete.getSelectedItem(), (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject(), (Representante) pnlRepresentante.getCurrentObject(),
                                    i.getProduto(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), null);
                            i.setValorMaximo(val.getValorMaximo());
                            // The unit price is overwritten with the suggested price, which
                            // discards any unit price typed on the item.
                            i.setValorUnitario(val.getValorSugerido());
                            i.setValorSugerido(val.getValorSugerido());
                            i.setValorCusto(val.getValorCusto());
                            i.setValorMinimo(val.getValorMinimo());
                            i.setValorDescFinanceiro(val.getValorDescontoPromo());
                            i.setFormTabDinCalcComissao(val.getComissao().getAvaliadorExpFormulasCalComissao());
                            i.setFormTabDinCalcPreco(val.getAvaliadorExpFormulasCalPreco());
                            i.setPercDescTrib(val.getPercDescTributario());
                            i.setPercComissao(val.getComissao().getPercComissao());
                            i.setPercComissaoMax(val.getComissao().getPercComissaoMax());
                            i.setPercComissaoMin(val.getComissao().getPercComissaoMin());
                            itens.add(i);
                        }
                        // The rebuilt list holds the same item objects, now repriced, and replaces
                        // the panel list so the grid shows the new values.
                        pnlItensPedidos.setList(itens);
                        pnlItensPedidos.first();
                        // Accessory values are shared out again over the repriced items before the
                        // titles are regenerated, so the titles use the new totals.
                        this.ratearValoresAcessorios(itens);
                        // Changing the payment condition regenerates titles at once, with the same
                        // validation and the same block on prepaid titles as the button.
                        this.btnGerarTitulosActionPerformed();
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        }
    }

    /**
     * The first argument only sets the enabled state of the installment label and field; the
     * branches below can still change the field.
     */
    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        // A fixed mutable condition (mutanteFixa equals 1) fills in its own installments and locks
        // the field, whatever the first argument was.
        if ((cp != null) && cp.getMutanteFixa() != null && cp.getMutanteFixa() == 1) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else if ((cp != null) && cp.getMutanteFixa() != null && cp.getMutanteFixa().equals((short) 0) && cp.getCondMutante().equals((short) 1)) {
            txtParcelas.setEnabled(true);
        } else {
            // Any other case, including a null condition or a null mutanteFixa, clears the
            // installments.
            txtParcelas.clear();
        }
    }

    private void initFields() {
        pnlNotaFiscalPropria.setReadOnly();
        pnlNotaFiscalPropria.setBaseDAO(CoreDAOFactory.getInstance().getDAONotaFiscalPropria());
        pnlIntermediador.setBaseDAO(DAOFactory.getInstance().getDaoIntermediadorComercial());
        // Gives the items panel a back reference to this frame, which it needs before it can work
        // with the order.
        pnlItensPedidos.setPedido(this);
        // Focus loss on the dates and on the informed discount, expense, freight and insurance
        // fields is handled in this class, where the dependent values are recalculated.
        getTxtDataSaida().addFocusListener(this);
        txtDataEmissao.addFocusListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriaInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        txtVlrDescontoInf.addFocusListener(this);
        txtVlrDespAcessoriaInf.addFocusListener(this);
        txtVlrFreteInf.addFocusListener(this);
        txtVlrSeguroInf.addFocusListener(this);
        btnGerarTitulos.addActionListener(this);
        cmbCondicoesPagamento.addActionListener(this);
        cmbTipoFrete.addActionListener(this);
        // Sets the field's column count through setColuns as the component defines it. The same
        // call is used for the parcel, note and contract fields below.
        getTxtNumPedido().setColuns(15);
        txtParcelas.addFocusListener(this);
        txtPesoTotal.setReadOnly();
        txtValorComissao.setReadOnly();
        txtPercComissao.setReadOnly();
        txtNrSequencial.setReadOnly();
        rdbReservaEstBaixa.setReadOnly();
        rdbReservaEstTransferencia.setReadOnly();
        txtVolumeCalculado.setReadOnly();

        // Each percentage/value radio pair chooses how its amount is entered, and a change of
        // choice is handled by actionPerformed in this class.
        rdbDescontoPercentual.addActionListener(this);
        rdbDescontoValor.addActionListener(this);
        rdbSeguroPercentual.addActionListener(this);
        rdbSeguroValor.addActionListener(this);
        rdbFretePercentual.addActionListener(this);
        rdbFreteValor.addActionListener(this);
        rdbDespAcessPercentual.addActionListener(this);
        rdbDespAcessValor.addActionListener(this);
        btnExcluirVarios.addActionListener(this);
        chcReservarEstoque.addActionListener(this);
        btnCarregarLancFrete.addActionListener(this);
        // setDontController is also applied to the items table and the child-order search button.
        // These controls are kept out of the generic enable and read-only handling, so they
        // respond independently of the screen's edit state.
        btnCarregarLancFrete.setDontController();
        btnConsultarCadastro.addActionListener(this);
        tblItem.setDontController();
        btnMudarItem.addActionListener(this);

        btnOrdenar.addActionListener(this);
        // Each "Exibir" checkbox toggles a column of the item list, and the change reaches
        // itemStateChanged in this class.
        chkExibirNrSeq.addItemListener(this);
        chkExibirNrItem.addItemListener(this);
        chkExibirId.addItemListener(this);
        chkExibirCodAux.addItemListener(this);
        chkExibirProduto.addItemListener(this);
        chkExibirComissao.addItemListener(this);
        chkExibirQtd.addItemListener(this);
        chkExibirVrUnit.addItemListener(this);
        chkExibirVrTotal.addItemListener(this);
        chkExibirVolume.addItemListener(this);
        txtParcelas.setColuns(100);

        // The parcel field takes a semicolon-separated list of day offsets. For example,
        // "30;60;90;" means three instalments due 30, 60 and 90 days out.
        lblParcelas.setText("Parcelas (Ex: 30;60;90;)");

        scrollObsIntCont.setViewportView(pnlObservacao);
        scrollObsIntFisco.setViewportView(pnlObservacaoIntFisco);
        txtObservacao.setColumns(2000);

        // A value of 1 in this faturamento option locks the percentage discount field, so the
        // discount on the order can only be entered as a value.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirVrDescPedido().shortValue() == 1)) {
            txtPercDescontoInf.setEnabled(false);
            txtPercDescontoInf.setReadOnly();
        }

        // Hides the informed financial discount field when the financial discount option equals 1.
        // The null check is needed because this option may be unset.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirDescFinanceiro() != null) && (StaticObjects.getOpcoesFaturamento().getPermitirDescFinanceiro().shortValue() == 1)) {
            txtPercDescFinanceiroInf.setVisible(false);
        }
        txtObservacaoSistema.setReadOnly();
        // The "ACCESS" client property with a value of 0 is read by the access-control layer for
        // the synchronization fields, the quotation panel and the cash control panel.
        txtCodSincronizacao.putClientProperty("ACCESS", 0);
        txtUltSincronizacao.putClientProperty("ACCESS", 0);
        txtSincronizacao.putClientProperty("ACCESS", 0);
        pnlCotacao.putClientProperty("ACCESS", 0);
        pnlCotacao.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoVendas());
        pnlAgenteLoja.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        pnlIndicante.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        pnlLancamentoFrete.setBaseDAO(DAOFactory.getInstance().getDAOLancamentoFrete());
        // When this option is 1, the billing-unit search is limited to clients of the active
        // representative linked to the logged-in user's person. If no such representative is
        // found, or the lookup fails, no DAO or filter is set here at all, unlike the else branch.
        if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog() != null) && StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog().equals((short) 1)) {
            try {
                Representante rep = null;
                // The search must return a single result, so the criteria combine the user's
                // person with ativo = SIM.
                BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORepresentante().getVOClass());
                b.and().equal("pessoa", StaticObjects.getUsuario().getUsuarioBasico().getPessoa());
                b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                rep = (Representante) Service.executeSearchUniqueResult(b);
                if (rep != null) {
                    pnlUnidadeFatCliente.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                        Arrays.asList(
                            new BaseFilter("cliente.faturamento.representante", EnumConstantsCriteria.EQUAL, rep),
                            new BaseFilter("cliente.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                            new BaseFilter("cliente.pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                            new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1)
                        ));
                }
            } catch (ExceptionService ex) {
                // A failed representative lookup is only logged. The frame still opens, but the
                // billing-unit search keeps whatever setup it already had.
                logger.error(ex.getMessage(), ex);
            }
        } else {
            // With the option off or unset, every active billing unit is searchable, as long as
            // the client, the client's person and the unit's person are all active.
            pnlUnidadeFatCliente.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente(),
                Arrays.asList(
                    new BaseFilter("cliente.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("cliente.pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("pessoa.ativo", EnumConstantsCriteria.EQUAL, (short) 1)
                ));
        }
        // Only active representatives and carriers can be picked. The "ativo" filter takes a
        // Short, so the SIM value is boxed before comparison.
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(),
            Arrays.asList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))
            ));
        pnlTransportador.setBaseDAO(DAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new Object[]{new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))}));
        pnlTransportadorRedespacho.setBaseDAO(DAOFactory.getInstance().getTransportadorRedespachoDAO());
        // Changing the billing unit triggers entityChanged on this frame, where the client-related
        // data is refreshed.
        pnlUnidadeFatCliente.addEntityChangedListener(this);
        pnlCotacao.setReadOnly();
        pnlLiberacaoPedidos.setBaseDAO(DAOFactory.getInstance().getDAOLiberacaoPedidoPed());
        pnlLiberacaoPedidos.setReadOnly();
        // The parent order and bonus order both come from the same order DAO, and both are shown
        // read-only.
        pnlPedidoPai.setBaseDAO(DAOFactory.getInstance().getPedidoDAO());
        pnlPedidoBonificacao.setBaseDAO(DAOFactory.getInstance().getPedidoDAO());
        pnlPedidoPai.setReadOnly();
        pnlPedidoBonificacao.setReadOnly();
        pnlUnificacaoPedido.setBaseDAO(DAOFactory.getInstance().getDAOUnificacaoPedido());
        pnlUnificacaoPedido.setReadOnly();
        pnlNFCe.setBaseDAO(DAOFactory.getInstance().getDAONFCe());

        pnlNFCe.setReadOnly();
        // The NFC-e link is hidden by default. Other code in this frame has to make it visible.
        pnlNFCe.setVisible(false);

        // The items panel fills the whole item tab cell, so it grows in both directions with the
        // window.
        pnlItem.setLayout(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();
        cons.gridx = 0;
        cons.gridy = 0;
        cons.fill = GridBagConstraints.BOTH;
        cons.anchor = GridBagConstraints.NORTHWEST;
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        pnlItem.add(pnlItensPedidos, cons);

        pnlCentroEstoqueReserva.setReadOnly();
        pnlTotalizadores.setReadOnly();
        // Selected by default, so titles follow the expected departure date unless the user picks
        // otherwise.
        rdbTitulosDataPrevSaida.setSelected(true);
        txtVolumeTotal.setReadOnly();
        pnlUsuario.setReadOnly();
        txtIdPedidoMobile.setReadOnly();
        pnlUsuario.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlCentroEstoqueReserva.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoqueFat.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCotacaoMoeda.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoMoeda());

        cmbMoeda.setCoreBaseDAO(DAOFactory.getInstance().getDAOMoeda());
        pnlUsuarioCancelamento.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        // A change of currency reaches itemStateChanged, and so does a change of order status two
        // lines below.
        cmbMoeda.addItemListener(this);

        txtPercDescontoSuframa.setReadOnly();
        btnProcurarPedidoFilhos.addActionListener(this);
        // A caret listener on the parcel field lets the parcel text be handled while it is being
        // typed, not only when the field loses focus.
        txtParcelas.addCaretListener(this);
        cmbSituacaoPedidoAnt.setReadOnly();
        btnProcurarPedidoFilhos.setDontController();
        cmbSituacaoPedido.addItemListener(this);
        pnlUsuarioUltMod.setReadOnly();
        pnlUsuarioUltMod.setBaseDAO(CoreDAOFactory.getInstance().getDAOUsuario());
        btnAdicionarPagamento.addActionListener(this);
        btnExcluirPagamento.addActionListener(this);
        txtNotaEmpenhoOrgaoPub.setColuns(17);
        txtContratoOrgaoPub.setColuns(60);
        btnPesqNotasProprias.addActionListener(this);
        btnRemoverNotasProprias.addActionListener(this);
        btnAtualizarItensReservaEstoque.addActionListener(this);
        pnlUsuarioCancelamento.setReadOnly();
        txtDataCancelamento.setReadOnly();
        // The cancellation info panel starts hidden, and its fields are always read-only.
        pnlInfCancelamento.setVisible(false);

        txtVrLimiteAntesVenda.setReadOnly();
        txtVrLimitePosVenda.setReadOnly();
        txtLimiteCredito.setReadOnly();
        txtTotalCompras.setReadOnly();
        txtPrecoMedioPeso.setReadOnly();
        txtCustoMedioPeso.setReadOnly();
        pnlControleCaixa.putClientProperty("ACCESS", 0);
        pnlControleCaixa.setBaseDAO(DAOFactory.getInstance().getDAONFCeControleCaixa());
    }

    /**
     * Starts the generated titles table with an empty model. It stays editable because
     * setReadWrite is called on it.
     */
    private void initTblTitulos() {
        tblTitulosGerados.setModel(new TituloGeradoAntecipadoTableModel(new ArrayList<>()));
        tblTitulosGerados.setColumnModel(new TituloGeradoAntecipadoColumnModel());
        tblTitulosGerados.setFocusCycleRoot(false);
        tblTitulosGerados.setReadWrite();
    }

    /**
     * Builds the whole tab set of the order screen. Every component is created first and only then
     * configured and placed, so any field referenced later in this method is already non-null;
     * keep new components in the creation block above their first use. Nothing here loads data or
     * sets values; it only fixes look, limits and listeners.
     */
    private void initComponents() {
        buttonTabela = new ContatoButtonGroup();
        jScrollPane3 = new JScrollPane();
        contatoTable1 = new ContatoTable();
        bgpTipoFrete = new ContatoButtonGroup();
        btnGroupFrete = new ContatoButtonGroup();
        btnGroupDesconto = new ContatoButtonGroup();
        btnGroupSeguro = new ContatoButtonGroup();
        btnGroupDespAcess = new ContatoButtonGroup();
        groupTipoDataTitulos = new ContatoButtonGroup();
        groupConsumidorFinal = new ContatoButtonGroup();
        groupStatusPedido = new ContatoButtonGroup();
        groupModoReservaEstoque = new ContatoButtonGroup();
        tabPagePedido = new ContatoTabbedPane();
        pnlPedido = new ContatoPanel();
        lblCodigo = new ContatoLabel();
        lblObservacao = new ContatoLabel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        jScrollPane2 = new JScrollPane();
        txtObservacao = new ContatoTextComponent();
        contatoPanel1 = new ContatoPanel();
        pnlRepresentante = new SearchEntityFrame();
        pnlTransportador = new SearchEntityFrame();
        pnlTransportadorRedespacho = new SearchEntityFrame();
        pnlUnidadeFatCliente = new UnidadeFatClienteSearchFrame();
        cmbPessoasAutorizadas = new ContatoComboBox();
        lblPessoaAutorizada = new ContatoLabel();
        btnConsultarCadastro = new ContatoButton();
        cmbNaturezaOperacao = new ContatoComboBox();
        txtCodPedido = new ContatoLongTextField();
        cmbTipoFrete = new ContatoComboBox();
        lblTipoFrete = new ContatoLabel();
        chkBloqueado = new ContatoCheckBox();
        lblRedespacho3 = new ContatoLabel();
        contatoPanel11 = new ContatoPanel();
        lblDataPrevisaoFaturamento = new ContatoLabel();
        txtDataPrevisaoFaturamento = new ContatoDateTextField();
        lblNumPedido = new ContatoLabel();
        txtNumPedido = new ContatoTextField();
        lblDataSaida = new ContatoLabel();
        lblDataEmissao = new ContatoLabel();
        txtDataEmissao = new ContatoDateTextField();
        txtDataSaida = new ContatoDateTimeTextField();
        txtNrSequencial = new ContatoIntegerTextField();
        chcReservarEstoque = new ContatoCheckBox();
        contatoPanel16 = new ContatoPanel();
        lblCondicoesPagamento = new ContatoLabel();
        cmbCondicoesPagamento = new ContatoComboBox();
        lblParcelas = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        contatoLabel7 = new ContatoLabel();
        txtDiasMedios = new ContatoShortTextField();
        lblCondicoesPagamento1 = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        contatoLabel9 = new ContatoLabel();
        pnlMunicipo1 = new ContatoPanel();
        rdbSimConsumidorFinal = new ContatoRadioButton();
        rdbNaoConsumidorFinal = new ContatoRadioButton();
        txtIdentificador = new ContatoLongTextField();
        lblObservacao1 = new ContatoLabel();
        jScrollPane7 = new JScrollPane();
        txtObservacaoUsoInterno = new ContatoTextComponent();
        contatoPanel18 = new ContatoPanel();
        lblTipoFrete1 = new ContatoLabel();
        cmbSituacaoPedido = new ContatoComboBox();
        lblTipoFrete2 = new ContatoLabel();
        cmbSituacaoPedidoAnt = new ContatoComboBox();
        txtIdLiberacao = new ContatoLongTextField();
        lblCodigo1 = new ContatoLabel();
        pnlInfCancelamento = new ContatoPanel();
        pnlUsuarioCancelamento = new SearchEntityFrame();
        lblObservacao2 = new ContatoLabel();
        txtDataCancelamento = new ContatoDateTimeTextField();
        lblObservacao3 = new ContatoLabel();
        txtMotivoCancelamento = new ContatoTextField();
        btnAtualizarItensReservaEstoque = new ContatoButton();
        contatoLabel24 = new ContatoLabel();
        contatoLabel27 = new ContatoLabel();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        contatoScrollPane1 = new ContatoScrollPane();
        tblItem = new ContatoTable();
        pnlItem = new ContatoPanel();
        contatoPanel14 = new ContatoPanel();
        btnExcluirVarios = new ContatoButton();
        btnMudarItem = new ContatoButton();
        btnOrdenar = new ContatoButton();
        contatoPanel21 = new ContatoPanel();
        chkExibirNrSeq = new ContatoCheckBox();
        chkExibirNrItem = new ContatoCheckBox();
        chkExibirId = new ContatoCheckBox();
        chkExibirCodAux = new ContatoCheckBox();
        chkExibirProduto = new ContatoCheckBox();
        chkExibirComissao = new ContatoCheckBox();
        chkExibirQtd = new ContatoCheckBox();
        chkExibirVrUnit = new ContatoCheckBox();
        chkExibirVrTotal = new ContatoCheckBox();
        chkExibirVolume = new ContatoCheckBox();
        txtVolumeCalculado = new ContatoDoubleTextField();
        scrollObsIntCont = new ContatoScrollPane();
        scrollObsIntFisco = new ContatoScrollPane();
        pnlOrgaoPublico = new ContatoPanel();
        txtNotaEmpenhoOrgaoPub = new ContatoTextField();
        txtContratoOrgaoPub = new ContatoTextField();
        contatoLabel38 = new ContatoLabel();
        contatoLabel45 = new ContatoLabel();
        pnlFechamento = new ContatoPanel();
        pnlTitulos = new ContatoPanel();
        contatoPanel19 = new ContatoPanel();
        btnGerarTitulos = new ContatoButton();
        btnExcluirPagamento = new ContatoButton();
        btnAdicionarPagamento = new ContatoButton();
        btnRecalcularDatas = new ContatoButton();
        contatoPanel20 = new ContatoPanel();
        rdbTitulosDataEmissao = new ContatoRadioButton();
        rdbTitulosDataPrevSaida = new ContatoRadioButton();
        contatoSplitPane2 = new ContatoSplitPane();
        jScrollPane8 = new JScrollPane();
        tblInfPagamento = new ContatoTable();
        jScrollPane9 = new JScrollPane();
        tblTitulosGerados = new ContatoTable();
        chkTitulosGerados = new ContatoCheckBox();
        pnlFechamentoPedido = new ContatoPanel();
        pnlTotalizadores = new ContatoPanel();
        txtTotalPedido = new ContatoDoubleTextField();
        lblTotalItens = new ContatoLabel();
        txtTotalItens = new ContatoDoubleTextField();
        lblValorNaoFaturado = new ContatoLabel();
        txtBancoCredito = new ContatoDoubleTextField();
        txtPesoTotal = new ContatoDoubleTextField();
        lblBancoCredito1 = new ContatoLabel();
        txtValorComissao = new ContatoDoubleTextField();
        txtPercComissao = new ContatoDoubleTextField();
        lblBancoCredito2 = new ContatoLabel();
        txtPercDesconto = new ContatoDoubleTextField(4);
        lblVlrDesconto3 = new ContatoLabel();
        txtVlrDesconto = new ContatoDoubleTextField();
        lblPercFrete1 = new ContatoLabel();
        txtPercFrete = new ContatoDoubleTextField(4);
        lblVlrFrete1 = new ContatoLabel();
        txtVlrFrete = new ContatoDoubleTextField();
        lblPercDesconto5 = new ContatoLabel();
        txtPercDespAcessoria = new ContatoDoubleTextField(4);
        lblVlrDesconto4 = new ContatoLabel();
        txtVlrDespAcessoria = new ContatoDoubleTextField();
        lblPercDesconto6 = new ContatoLabel();
        txtPercSeguro = new ContatoDoubleTextField(4);
        lblVlrFaturado = new ContatoLabel();
        txtVlrSeguro = new ContatoDoubleTextField();
        lblPercDesconto7 = new ContatoLabel();
        jLabel2 = new ContatoLabel();
        txtTotalPedidoComImpostos = new ContatoDoubleTextField();
        txtVolumeTotal = new ContatoDoubleTextField();
        jLabel7 = new ContatoLabel();
        txtTotalPedidoSemDesconto = new ContatoDoubleTextField();
        txtValorFaturado = new ContatoDoubleTextField();
        lblBancoCredito3 = new ContatoLabel();
        txtValorNaoFaturado = new ContatoDoubleTextField();
        txtPercDescontoSuframa = new ContatoDoubleTextField(4);
        contatoLabel5 = new ContatoLabel();
        lblValorNaoFaturado1 = new ContatoLabel();
        lblTotalCusto = new ContatoLabel();
        txtValorTotalCusto = new ContatoDoubleTextField();
        lblValorNaoFaturado3 = new ContatoLabel();
        txtQuantidadeTotal = new ContatoDoubleTextField();
        txtNriItens = new ContatoIntegerTextField();
        txtValorDescFinanceiro = new ContatoDoubleTextField();
        lblBancoCredito4 = new ContatoLabel();
        jLabel3 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel18 = new ContatoLabel();
        contatoLabel19 = new ContatoLabel();
        txtValorDescTributado = new ContatoDoubleTextField();
        contatoLabel22 = new ContatoLabel();
        contatoLabel23 = new ContatoLabel();
        txtPercDescTributado = new ContatoDoubleTextField(4);
        txtPrecoMedioPeso = new ContatoDoubleTextField();
        contatoLabel25 = new ContatoLabel();
        txtCustoMedioPeso = new ContatoDoubleTextField();
        contatoLabel26 = new ContatoLabel();
        contatoPanel2 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        lblPercFrete = new ContatoLabel();
        txtPercFreteInf = new ContatoDoubleTextField(4);
        lblVlrFrete = new ContatoLabel();
        txtVlrFreteInf = new ContatoDoubleTextField();
        btnCalcularFrete = new ContatoButton();
        rdbFreteValor = new ContatoRadioButton();
        rdbFretePercentual = new ContatoRadioButton();
        chcDestacarFrete = new ContatoCheckBox();
        contatoPanel6 = new ContatoPanel();
        lblPercDesconto = new ContatoLabel();
        txtPercDescontoInf = new ContatoDoubleTextField(4);
        lblVlrDesconto = new ContatoLabel();
        txtVlrDescontoInf = new ContatoDoubleTextField();
        lblPercDesconto3 = new ContatoLabel();
        txtPercDescFinanceiroInf = new ContatoDoubleTextField(4);
        rdbDescontoPercentual = new ContatoRadioButton();
        rdbDescontoValor = new ContatoRadioButton();
        chcDestacarDesconto = new ContatoCheckBox();
        contatoPanel7 = new ContatoPanel();
        lblPercDesconto1 = new ContatoLabel();
        txtPercSeguroInf = new ContatoDoubleTextField(4);
        lblVlrDesconto1 = new ContatoLabel();
        txtVlrSeguroInf = new ContatoDoubleTextField();
        rdbSeguroPercentual = new ContatoRadioButton();
        rdbSeguroValor = new ContatoRadioButton();
        chcDestacarSeguro = new ContatoCheckBox();
        contatoPanel8 = new ContatoPanel();
        lblPercDesconto2 = new ContatoLabel();
        txtPercDespAcessoriaInf = new ContatoDoubleTextField(4);
        lblVlrDesconto2 = new ContatoLabel();
        txtVlrDespAcessoriaInf = new ContatoDoubleTextField();
        rdbDespAcessPercentual = new ContatoRadioButton();
        rdbDespAcessValor = new ContatoRadioButton();
        chcDestacarDespAcessoria = new ContatoCheckBox();
        pnlTotalizadoresImpostos = new ContatoPanel();
        lblValorICMSTributado = new ContatoLabel();
        txtValorICMSTributado = new ContatoDoubleTextField();
        txtValorICMSIsento = new ContatoDoubleTextField();
        lblValorICMSIsento = new ContatoLabel();
        lblValorICMSOutros1 = new ContatoLabel();
        txtValorICMSOutros = new ContatoDoubleTextField();
        txtValorICMS = new ContatoDoubleTextField();
        lblValorICMS = new ContatoLabel();
        txtValorIcmsSA = new ContatoDoubleTextField();
        lblValorICMS1 = new ContatoLabel();
        txtValorIpiIndustria = new ContatoDoubleTextField();
        lblIpiIndustria = new ContatoLabel();
        txtValorIpiOutros = new ContatoDoubleTextField();
        lblValorIpiOutros = new ContatoLabel();
        txtValorIPIIsento = new ContatoDoubleTextField();
        lblValorIPI = new ContatoLabel();
        txtValorIpiTributado = new ContatoDoubleTextField();
        lblIpiTributado = new ContatoLabel();
        txtVrCofins = new ContatoDoubleTextField();
        contatoLabel20 = new ContatoLabel();
        txtVrCofinsST = new ContatoDoubleTextField();
        contatoLabel11 = new ContatoLabel();
        txtVrPis = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();
        txtVrPisST = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtValorICMSST = new ContatoDoubleTextField();
        lblVAlorICMSST1 = new ContatoLabel();
        txtValorFCPSt = new ContatoDoubleTextField();
        lblValorFCP = new ContatoLabel();
        contatoPanel3 = new ContatoPanel();
        chkExibirTotalImpostos = new ContatoCheckBox();
        contatoPanel9 = new ContatoPanel();
        pnlEntrega = new ContatoPanel();
        chcInfEnderecoEntrega = new ContatoCheckBox();
        pnlEnderecoEntrega = new EnderecoFrame();
        contatoScrollPane2 = new ContatoScrollPane();
        pnlOutros = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel26 = new ContatoPanel();
        pnlDefensivoAgricola = new ContatoPanel();
        jScrollPane18 = new JScrollPane();
        tblReceitasAgronomicas = new ContatoTable();
        contatoPanel25 = new ContatoPanel();
        pnlIndicante = new SearchEntityFrame();
        pnlCotacao = new SearchEntityFrame();
        pnlAgenteLoja = new SearchEntityFrame();
        contatoLabel10 = new ContatoLabel();
        txtObservacaoSistema = new ContatoTextField();
        pnlLiberacaoPedidos = new SearchEntityFrame();
        pnlPedidoPai = new SearchEntityFrame();
        pnlPedidoBonificacao = new SearchEntityFrame();
        pnlNotaFiscalPropria = new SearchEntityFrame();
        pnlUnificacaoPedido = new SearchEntityFrame();
        pnlUsuarioUltMod = new SearchEntityFrame();
        contatoPanel33 = new ContatoPanel();
        rdbReservaEstTransferencia = new ContatoRadioButton();
        rdbReservaEstBaixa = new ContatoRadioButton();
        pnlLancamentoFrete = new SearchEntityFrame();
        btnCarregarLancFrete = new ContatoButton();
        lblSerialForSync = new ContatoLabel();
        txtSerialForSync = new ContatoTextField();
        pnlNFCe = new SearchEntityFrame();
        pnlCentroEstoqueFat = new SearchEntityFrame();
        contatoLabel13 = new ContatoLabel();
        contatoPanel24 = new ContatoPanel();
        txtVrLimiteAntesVenda = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        contatoLabel15 = new ContatoLabel();
        txtVrLimitePosVenda = new ContatoDoubleTextField();
        contatoLabel16 = new ContatoLabel();
        txtTotalCompras = new ContatoDoubleTextField();
        contatoLabel17 = new ContatoLabel();
        txtLimiteCredito = new ContatoDoubleTextField();
        pnlControleCaixa = new SearchEntityFrame();
        contatoPanel27 = new ContatoPanel();
        lblCodSincronizacao = new ContatoLabel();
        lblUltSincronizacao = new ContatoLabel();
        lblSincronizacao = new ContatoLabel();
        txtSincronizacao = new ContatoTextField();
        txtCodSincronizacao = new ContatoTextField();
        txtUltSincronizacao = new ContatoDateTimeTextField();
        pnlReservaEstoque = new ContatoPanel();
        pnlCentroEstoqueReserva = new SearchEntityFrame();
        contatoSplitPane1 = new ContatoSplitPane();
        jScrollPane1 = new JScrollPane();
        tblTransferencias = new ContatoTable();
        jScrollPane10 = new JScrollPane();
        tblItensTransferencia = new ContatoTable();
        pnlNecessidades = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblNecessidades = new ContatoTable();
        pnlExportacao = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel37 = new ContatoLabel();
        txtLocalEmbarque = new ContatoTextField();
        cmbUFEmbarque = new ContatoComboBox();
        contatoPanel4 = new ContatoPanel();
        pnlUsuario = new SearchEntityFrame();
        contatoLabel3 = new ContatoLabel();
        txtIdPedidoMobile = new ContatoLongTextField();
        contatoPanel10 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblExpedicao = new ContatoTable();
        contatoPanel15 = new ContatoPanel();
        cmbMoeda = new MentorComboBox();
        contatoLabel4 = new ContatoLabel();
        pnlCotacaoMoeda = new SearchEntityFrame();
        contatoPanel17 = new ContatoPanel();
        pnlbuttonsSubprojetos = new ContatoPanel();
        btnProcurarPedidoFilhos = new ContatoButton();
        jScrollPane6 = new JScrollPane();
        tblPedidoFilhos = new MentorTable();
        pnlLogsOBS = new SubLogPedidoFrame();
        pnlReferencias = new ContatoPanel();
        jScrollPane11 = new JScrollPane();
        tblNotasPropriasReferenciadas = new ContatoTable();
        contatoPanel22 = new ContatoPanel();
        btnRemoverNotasProprias = new ContatoDeleteButton();
        btnPesqNotasProprias = new ContatoSearchButton();
        contatoPanel23 = new ContatoPanel();
        lblCondicoesPagamento2 = new ContatoLabel();
        cmbIndicadorIntermediador = new ContatoComboBox();
        lblCondicoesPagamento3 = new ContatoLabel();
        cmbIndicadorPresenca = new ContatoComboBox();
        pnlIntermediador = new SearchEntityFrame();

        // Four empty rows with generic headings act as a placeholder model. This table sits in a
        // scroll pane that is never added to the frame, so it only exists as a field.
        contatoTable1.setModel(new DefaultTableModel(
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
        jScrollPane3.setViewportView(contatoTable1);

        // Minimum and preferred size are both 850 by 700, so an enclosing layout that honours
        // minimum size will not shrink the screen below that.
        setMinimumSize(new Dimension(850, 700));
        setPreferredSize(new Dimension(850, 700));
        setRequestFocusEnabled(false);
        setLayout(new GridBagLayout());

        // Tabs run down the left edge, which leaves room for the many tabs added below without
        // wrapping into extra rows.
        tabPagePedido.setTabPlacement(SwingConstants.LEFT);
        tabPagePedido.setMinimumSize(new Dimension(444, 533));
        tabPagePedido.setPreferredSize(new Dimension(675, 592));

        pnlPedido.setMinimumSize(new Dimension(255, 476));
        // The preferred size (110 by 16) is smaller than the minimum (255 by 476). GridBagLayout
        // falls back to the minimum when the preferred size does not fit, so the tab's real
        // footprint comes from the children's constraints.
        pnlPedido.setPreferredSize(new Dimension(110, 16));
        lblCodigo.setText("Liberação");
        // One GridBagConstraints variable is reused throughout the method. Each block starts with
        // a fresh instance, so no setting leaks from one component to the next; keep that pattern
        // when adding components.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPedido.add(lblCodigo, gridBagConstraints1);

        lblObservacao.setText("Observação");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 21;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblObservacao, gridBagConstraints1);

        txtEmpresa.setToolTipText("Empresa que foi efetuado o Cadastro");
        txtEmpresa.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 15;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 0);
        pnlPedido.add(txtEmpresa, gridBagConstraints1);

        txtDataCadastro.setToolTipText("Data Cadastro de Pedido");
        // The "ACCESS" client property is only stored on the component here. Whatever reads it
        // lives elsewhere, and 0 versus 1 is the value it distinguishes.
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 11;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        pnlPedido.add(txtDataCadastro, gridBagConstraints1);

        jScrollPane2.setMinimumSize(new Dimension(400, 100));
        jScrollPane2.setPreferredSize(new Dimension(400, 100));
        txtObservacao.setToolTipText("Informe a Observação do Pedido");
        txtObservacao.setColumns(20);
        txtObservacao.setMinimumSize(new Dimension(400, 100));
        txtObservacao.setPreferredSize(new Dimension(400, 100));
        txtObservacao.setRows(5);
        // The document caps the order observation at 250 characters. Longer pasted text is limited
        // by the document, not by the visible 20 columns or 5 rows.
        txtObservacao.setDocument(new FixedLengthDocument(250));
        txtObservacao.setReadWrite();
        jScrollPane2.setViewportView(txtObservacao);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 22;
        // A gridwidth of 32 spans every column used in this panel, so the observation box lines up
        // with the full width of the rows above.
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(jScrollPane2, gridBagConstraints1);

        pnlRepresentante.setBorder(BorderFactory.createTitledBorder("Representante"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlRepresentante, gridBagConstraints1);

        pnlTransportador.setBorder(BorderFactory.createTitledBorder("Transportador"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlTransportador, gridBagConstraints1);

        pnlTransportadorRedespacho.setBorder(BorderFactory.createTitledBorder("Redespacho"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel1.add(pnlTransportadorRedespacho, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        // The customer billing unit picker takes two rows (gridheight 2) so the authorised-person
        // label and combo in column 1 can sit beside it in rows 0 and 1.
        contatoPanel1.add(pnlUnidadeFatCliente, gridBagConstraints1);

        cmbPessoasAutorizadas.setMinimumSize(new Dimension(200, 20));
        cmbPessoasAutorizadas.setPreferredSize(new Dimension(200, 20));
        cmbPessoasAutorizadas.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // The selection handler runs on both the deselect and the select event of each change,
        // because an ItemListener fires itemStateChanged once for each.
        cmbPessoasAutorizadas.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbPessoasAutorizadasItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.LAST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 7, 7, 0);
        contatoPanel1.add(cmbPessoasAutorizadas, gridBagConstraints1);

        lblPessoaAutorizada.setText("Pessoa Autorizada");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 9, 0, 0);
        contatoPanel1.add(lblPessoaAutorizada, gridBagConstraints1);

        btnConsultarCadastro.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnConsultarCadastro.setText("Consultar Cadastro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        // The button spans the two rows of the label and combo to its left and is centred
        // vertically against them through LINE_START.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(btnConsultarCadastro, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.gridheight = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(contatoPanel1, gridBagConstraints1);

        cmbNaturezaOperacao.setMinimumSize(new Dimension(450, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(450, 20));
        cmbNaturezaOperacao.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // Uses an ActionListener rather than an ItemListener, so the handler fires once per
        // choice, including when the same item is picked again.
        cmbNaturezaOperacao.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbNaturezaOperacaoActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbNaturezaOperacao, gridBagConstraints1);

        txtCodPedido.setToolTipText("Código do Pedido");
        txtCodPedido.putClientProperty("ACCESS", 0);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtCodPedido, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 16;
        gridBagConstraints1.gridwidth = 19;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(cmbTipoFrete, gridBagConstraints1);

        lblTipoFrete.setText("Tipo de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 15;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(lblTipoFrete, gridBagConstraints1);

        chkBloqueado.setText("Pedido Bloqueado");
        chkBloqueado.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chkBloqueado, gridBagConstraints1);

        lblRedespacho3.setText("Indicante");
        lblRedespacho3.setPreferredSize(new Dimension(150, 16));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.gridwidth = 14;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblRedespacho3, gridBagConstraints1);

        lblDataPrevisaoFaturamento.setText("Prev. Faturamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataPrevisaoFaturamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataPrevisaoFaturamento, gridBagConstraints1);

        lblNumPedido.setText("Número Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblNumPedido, gridBagConstraints1);

        txtNumPedido.setToolTipText("Informe o número do pedido do cliente");
        txtNumPedido.setMinimumSize(new Dimension(150, 18));
        txtNumPedido.setPreferredSize(new Dimension(150, 18));
        // The customer's order number is limited to 20 characters.
        txtNumPedido.setDocument(new FixedLengthDocument(20));
        // The handler runs whenever the field loses focus, including focus moves between windows,
        // not only after an edit.
        txtNumPedido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNumPedidoFocusLost(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtNumPedido, gridBagConstraints1);

        lblDataSaida.setText("Data Saída / Hora Saída");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataSaida, gridBagConstraints1);

        lblDataEmissao.setText("Data de Emissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel11.add(lblDataEmissao, gridBagConstraints1);

        txtDataEmissao.setToolTipText("Data Emissão do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataEmissao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtDataSaida, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The dates panel is a nested grid placed in row 6, so its own columns do not interfere
        // with the column indexes of the main order panel.
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 17;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel11, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlPedido.add(txtNrSequencial, gridBagConstraints1);

        chcReservarEstoque.setText("Reservar Estoque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlPedido.add(chcReservarEstoque, gridBagConstraints1);

        lblCondicoesPagamento.setText("Meio de Pagamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel16.add(lblCondicoesPagamento, gridBagConstraints1);

        cmbCondicoesPagamento.setToolTipText("Selecione uma Condição de Pagamento");
        cmbCondicoesPagamento.setMinimumSize(new Dimension(300, 20));
        cmbCondicoesPagamento.setPreferredSize(new Dimension(300, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        // Like the other combos, this listener receives both the deselect and select events of one
        // change.
        cmbCondicoesPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbCondicoesPagamentoItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel16.add(cmbCondicoesPagamento, gridBagConstraints1);

        lblParcelas.setText("Parcelas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(lblParcelas, gridBagConstraints1);

        txtParcelas.setToolTipText("Informe o Número de Parcelas");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(0, 5, 4, 0);
        contatoPanel16.add(txtParcelas, gridBagConstraints1);

        contatoLabel7.setText("Dias Médios");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel16.add(contatoLabel7, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 4, 4, 0);
        contatoPanel16.add(txtDiasMedios, gridBagConstraints1);

        lblCondicoesPagamento1.setText("Condições de Pagamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel16.add(lblCondicoesPagamento1, gridBagConstraints1);

        cmbMeioPagamento.setToolTipText("Selecione uma Condição de Pagamento");
        cmbMeioPagamento.setMinimumSize(new Dimension(200, 20));
        cmbMeioPagamento.setPreferredSize(new Dimension(200, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbMeioPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbMeioPagamentoItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel16.add(cmbMeioPagamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 13;
        gridBagConstraints1.gridwidth = 21;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel16, gridBagConstraints1);

        contatoLabel9.setText("Código do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlPedido.add(contatoLabel9, gridBagConstraints1);

        // Fixed 150 by 50 size for maximum, minimum and preferred keeps the "Consumidor final" box
        // from stretching with the panel.
        pnlMunicipo1.setBorder(BorderFactory.createTitledBorder("Consumidor final"));
        pnlMunicipo1.setMaximumSize(new Dimension(150, 50));
        pnlMunicipo1.setMinimumSize(new Dimension(150, 50));
        pnlMunicipo1.setPreferredSize(new Dimension(150, 50));
        // Adding both radio buttons to groupConsumidorFinal makes "Sim" and "Não" mutually
        // exclusive. Initially neither is selected, because a ButtonGroup starts with no
        // selection.
        groupConsumidorFinal.add(rdbSimConsumidorFinal);
        rdbSimConsumidorFinal.setText("Sim");
        rdbSimConsumidorFinal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The "Sim" button reacts to keyPressed, while "Não" below reacts to keyTyped. keyTyped
        // fires only for keys that produce a character, so arrow or function keys reach only the
        // first handler.
        rdbSimConsumidorFinal.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                rdbSimConsumidorFinalKeyPressed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        pnlMunicipo1.add(rdbSimConsumidorFinal, gridBagConstraints1);

        groupConsumidorFinal.add(rdbNaoConsumidorFinal);
        rdbNaoConsumidorFinal.setText("Não");
        rdbNaoConsumidorFinal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        rdbNaoConsumidorFinal.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                rdbNaoConsumidorFinalKeyTyped(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlMunicipo1.add(rdbNaoConsumidorFinal, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(pnlMunicipo1, gridBagConstraints1);

        txtIdentificador.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtIdentificador, gridBagConstraints1);

        lblObservacao1.setText("Observação uso interno");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 26;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlPedido.add(lblObservacao1, gridBagConstraints1);

        jScrollPane7.setMinimumSize(new Dimension(400, 100));
        jScrollPane7.setPreferredSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setToolTipText("Informe a Observação do Pedido");
        txtObservacaoUsoInterno.setColumns(250);
        txtObservacaoUsoInterno.setMinimumSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setPreferredSize(new Dimension(400, 100));
        txtObservacaoUsoInterno.setRows(5);
        // The internal-use observation accepts up to 5000 characters, far more than the 250 of the
        // customer-facing observation above.
        txtObservacaoUsoInterno.setDocument(new FixedLengthDocument(5000));
        txtObservacaoUsoInterno.setReadWrite();
        jScrollPane7.setViewportView(txtObservacaoUsoInterno);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 27;
        gridBagConstraints1.gridwidth = 32;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // A weighty of 1.0 gives this row all the spare vertical space of the order tab, so the
        // internal observation is the part that grows with the window.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(jScrollPane7, gridBagConstraints1);

        lblTipoFrete1.setText("Situação do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel18.add(lblTipoFrete1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 12;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(cmbSituacaoPedido, gridBagConstraints1);

        lblTipoFrete2.setText("Situação do Pedido Anterior");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 8;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 3, 0, 0);
        contatoPanel18.add(lblTipoFrete2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 12;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel18.add(cmbSituacaoPedidoAnt, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 14;
        gridBagConstraints1.gridwidth = 15;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(contatoPanel18, gridBagConstraints1);

        txtIdentificador.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlPedido.add(txtIdLiberacao, gridBagConstraints1);

        lblCodigo1.setText("Identificador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
        pnlPedido.add(lblCodigo1, gridBagConstraints1);

        // The etched border with a leading title groups the cancellation user, date and reason
        // into one block.
        pnlInfCancelamento.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Informações de Cancelamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION));
        pnlUsuarioCancelamento.setBorder(BorderFactory.createTitledBorder("Usuario Cancelamento"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        // The cancellation user search spans two columns and two rows, under the reason and date
        // fields in row 1.
        gridBagConstraints1.gridheight = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        pnlInfCancelamento.add(pnlUsuarioCancelamento, gridBagConstraints1);

        lblObservacao2.setText("Data Cancelamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        pnlInfCancelamento.add(lblObservacao2, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlInfCancelamento.add(txtDataCancelamento, gridBagConstraints1);

        lblObservacao3.setText("Motivo Cancelamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 3, 0, 0);
        pnlInfCancelamento.add(lblObservacao3, gridBagConstraints1);

        // Identical maximum, minimum and preferred sizes of 600 by 25 fix the width of the
        // cancellation reason.
        txtMotivoCancelamento.setMaximumSize(new Dimension(600, 25));
        txtMotivoCancelamento.setMinimumSize(new Dimension(600, 25));
        txtMotivoCancelamento.setPreferredSize(new Dimension(600, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(2, 2, 0, 0);
        pnlInfCancelamento.add(txtMotivoCancelamento, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 18;
        gridBagConstraints1.gridwidth = 25;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPedido.add(pnlInfCancelamento, gridBagConstraints1);

        btnAtualizarItensReservaEstoque.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 1;
        pnlPedido.add(btnAtualizarItensReservaEstoque, gridBagConstraints1);

        contatoLabel24.setText("Natureza de Operação");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 6, 0, 40);
        pnlPedido.add(contatoLabel24, gridBagConstraints1);

        contatoLabel27.setText("Nr. Sequencial do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 3, 0, 40);
        pnlPedido.add(contatoLabel27, gridBagConstraints1);

        // Tab order follows the addTab calls, so the index of each tab depends on its position in
        // this method. Inserting a tab shifts every later index.
        tabPagePedido.addTab("Pedido", pnlPedido);

        contatoScrollPane1.setMinimumSize(new Dimension(350, 403));
        contatoScrollPane1.setPreferredSize(new Dimension(350, 403));
        tblItem.setModel(new DefaultTableModel(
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
        contatoScrollPane1.setViewportView(tblItem);

        // Without gridx or gridy the scroll pane uses RELATIVE placement; as the only child it
        // ends up at cell 0,0 and fills it.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        contatoPanel13.add(contatoScrollPane1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        // The items table panel takes all horizontal spare space (weightx 1.0) in column 1, row 2,
        // below the buttons and column toggles.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.1;
        contatoPanel12.add(contatoPanel13, gridBagConstraints1);

        pnlItem.setMinimumSize(new Dimension(700, 100));
        pnlItem.setPreferredSize(new Dimension(700, 100));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The item editing panel spans three rows in column 0, so it stays beside the buttons,
        // toggles and table on the right.
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel12.add(pnlItem, gridBagConstraints1);

        btnExcluirVarios.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnExcluirVarios.setText("Excluir vários");
        btnExcluirVarios.setMinimumSize(new Dimension(136, 20));
        btnExcluirVarios.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnExcluirVarios, gridBagConstraints1);

        btnMudarItem.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnMudarItem.setText("Mudar Item");
        btnMudarItem.setMinimumSize(new Dimension(136, 20));
        btnMudarItem.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnMudarItem, gridBagConstraints1);

        btnOrdenar.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnOrdenar.setText("Ordenar");
        btnOrdenar.setMinimumSize(new Dimension(136, 20));
        btnOrdenar.setPreferredSize(new Dimension(136, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        contatoPanel14.add(btnOrdenar, gridBagConstraints1);

        // Default constraints place the button bar at the next relative cell, which here is column
        // 1 of the first row.
        contatoPanel12.add(contatoPanel14, new GridBagConstraints());

        chkExibirNrSeq.setText("Exibir Nr Seq");
        gridBagConstraints1 = new GridBagConstraints();
        // The first four checkboxes use RELATIVE placement, so they line up in row 0 in the order
        // they are added. The next one sets gridx 4 explicitly to continue that row.
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirNrSeq, gridBagConstraints1);

        chkExibirNrItem.setText("Exibir Nr Item");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirNrItem, gridBagConstraints1);

        chkExibirId.setText("Exibir Id");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirId, gridBagConstraints1);

        chkExibirCodAux.setText("Exibir Cód Aux");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirCodAux, gridBagConstraints1);

        chkExibirProduto.setText("Exibir Produto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirProduto, gridBagConstraints1);

        chkExibirComissao.setText("Exibir Comissão%");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirComissao, gridBagConstraints1);

        chkExibirQtd.setText("Exibir Qtd");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel21.add(chkExibirQtd, gridBagConstraints1);

        chkExibirVrUnit.setText("Exibir Vr Unit");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVrUnit, gridBagConstraints1);

        chkExibirVrTotal.setText("Exibir Vr Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVrTotal, gridBagConstraints1);

        chkExibirVolume.setText("Exibir Volume");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(chkExibirVolume, gridBagConstraints1);

        txtVolumeCalculado.setMinimumSize(new Dimension(110, 25));
        txtVolumeCalculado.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        contatoPanel21.add(txtVolumeCalculado, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        contatoPanel12.add(contatoPanel21, gridBagConstraints1);

        tabPagePedido.addTab("ItensPedido", contatoPanel12);

        // Both observation tabs are empty scroll panes at this point; any viewport content is set
        // elsewhere.
        tabPagePedido.addTab("Obs. Contribuinte", scrollObsIntCont);

        tabPagePedido.addTab("Obs. Fisco", scrollObsIntFisco);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 2, 0);
        pnlOrgaoPublico.add(txtNotaEmpenhoOrgaoPub, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 2, 0);
        // The weights on the last field push the contents of the public-body tab to the top left
        // corner, since the other cells have zero weight.
        pnlOrgaoPublico.add(txtContratoOrgaoPub, gridBagConstraints1);

        contatoLabel38.setText("Nota de Empenho - Órgão Público");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOrgaoPublico.add(contatoLabel38, gridBagConstraints1);

        contatoLabel45.setText("Contrato");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlOrgaoPublico.add(contatoLabel45, gridBagConstraints1);

        tabPagePedido.addTab("Compras", pnlOrgaoPublico);

        pnlTitulos.setMinimumSize(new Dimension(950, 430));
        pnlTitulos.setPreferredSize(new Dimension(950, 430));
        btnGerarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnGerarTitulos.setText("Prever Pagamentos");
        btnGerarTitulos.setMinimumSize(new Dimension(175, 20));
        btnGerarTitulos.setPreferredSize(new Dimension(175, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The four payment buttons share a weight of 1.0 each, so spare width is split evenly
        // between them.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnGerarTitulos, gridBagConstraints1);

        btnExcluirPagamento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnExcluirPagamento.setToolTipText("Excluir Pagamento");
        btnExcluirPagamento.setMinimumSize(new Dimension(30, 20));
        btnExcluirPagamento.setPreferredSize(new Dimension(30, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        // The delete button spans two columns, at column 3, to the right of the add button in
        // column 2.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnExcluirPagamento, gridBagConstraints1);

        btnAdicionarPagamento.setIcon(new ImageIcon(getClass().getResource("/images/new.png")));
        btnAdicionarPagamento.setToolTipText("Novo");
        btnAdicionarPagamento.setMinimumSize(new Dimension(30, 20));
        btnAdicionarPagamento.setPreferredSize(new Dimension(30, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnAdicionarPagamento, gridBagConstraints1);

        btnRecalcularDatas.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        btnRecalcularDatas.setText("Recalcular Pagamentos");
        btnRecalcularDatas.setMinimumSize(new Dimension(175, 20));
        btnRecalcularDatas.setPreferredSize(new Dimension(175, 20));
        // Recalculation is tied to mouseClicked rather than an ActionListener, so it does not run
        // when the button is triggered from the keyboard.
        btnRecalcularDatas.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                btnRecalcularDatasMouseClicked(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(btnRecalcularDatas, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        pnlTitulos.add(contatoPanel19, gridBagConstraints1);

        // The two title-date radio buttons form one exclusive group; neither is selected until
        // code elsewhere picks one.
        groupTipoDataTitulos.add(rdbTitulosDataEmissao);
        rdbTitulosDataEmissao.setText("Títulos por data emissão");
        contatoPanel20.add(rdbTitulosDataEmissao, new GridBagConstraints());

        groupTipoDataTitulos.add(rdbTitulosDataPrevSaida);
        rdbTitulosDataPrevSaida.setText("Titulos por data Prev. Saída");
        contatoPanel20.add(rdbTitulosDataPrevSaida, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        pnlTitulos.add(contatoPanel20, gridBagConstraints1);

        // Vertical split: the "left" component is shown on top and the "right" component below.
        contatoSplitPane2.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jScrollPane8.setMinimumSize(new Dimension(900, 120));
        jScrollPane8.setPreferredSize(new Dimension(900, 180));
        tblInfPagamento.setModel(new DefaultTableModel(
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
        // The preferred size fixed on the table is 300 by 60. Inside a scroll pane that fixed size
        // decides how much of the rows the viewport can scroll to.
        tblInfPagamento.setMinimumSize(new Dimension(300, 60));
        tblInfPagamento.setPreferredSize(new Dimension(300, 60));
        jScrollPane8.setViewportView(tblInfPagamento);

        contatoSplitPane2.setLeftComponent(jScrollPane8);

        // The generated titles pane is only 25 pixels wide in both minimum and preferred size; its
        // real width comes from the fill of the split pane.
        jScrollPane9.setMinimumSize(new Dimension(25, 250));
        jScrollPane9.setPreferredSize(new Dimension(25, 250));
        tblTitulosGerados.setModel(new DefaultTableModel(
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
        jScrollPane9.setViewportView(tblTitulosGerados);

        contatoSplitPane2.setRightComponent(jScrollPane9);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlTitulos.add(contatoSplitPane2, gridBagConstraints1);

        chkTitulosGerados.setText("Titulos Originados pela Geracao de Titulo Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        // This checkbox is placed in row 1 at column 0, the same cell as the payment button bar
        // above.
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTitulos.add(chkTitulosGerados, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.gridwidth = 10;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // gridwidth 10 and both weights at 1.0 let the titles area take all the spare space of the
        // closing tab, below the closing panel, which ends at row 9.
        pnlFechamento.add(pnlTitulos, gridBagConstraints1);

        pnlFechamentoPedido.setBorder(BorderFactory.createTitledBorder("Fechamento do Pedido"));
        pnlFechamentoPedido.setMinimumSize(new Dimension(950, 350));
        pnlFechamentoPedido.setPreferredSize(new Dimension(950, 480));
        pnlTotalizadores.setBorder(BorderFactory.createTitledBorder("Totalizadores"));
        pnlTotalizadores.setMinimumSize(new Dimension(880, 160));
        pnlTotalizadores.setPreferredSize(new Dimension(880, 160));
        txtTotalPedido.setToolTipText("Valor Total do Pedido");
        txtTotalPedido.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedido, gridBagConstraints1);

        lblTotalItens.setHorizontalAlignment(SwingConstants.LEFT);
        lblTotalItens.setText("Total dos Itens");
        lblTotalItens.setFont(new Font("Tahoma", 1, 11));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblTotalItens, gridBagConstraints1);

        txtTotalItens.setToolTipText("Total dos itens");
        txtTotalItens.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalItens, gridBagConstraints1);

        lblValorNaoFaturado.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado.setText("Valor Nao Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado, gridBagConstraints1);

        txtBancoCredito.setReadOnly();
        txtBancoCredito.setToolTipText("Banco de Crédito dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtBancoCredito, gridBagConstraints1);

        txtPesoTotal.setToolTipText("Peso do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPesoTotal, gridBagConstraints1);

        lblBancoCredito1.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito1.setText("Valor Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito1, gridBagConstraints1);

        txtBancoCredito.setReadOnly();
        txtValorComissao.setToolTipText("Valor Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorComissao, gridBagConstraints1);

        // An empty accessible name is set on the commission value field, so screen readers do not
        // announce a name for it.
        txtValorComissao.getAccessibleContext().setAccessibleName("");

        txtBancoCredito.setReadOnly();
        txtPercComissao.setToolTipText("Percentual de Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercComissao, gridBagConstraints1);

        // Accessible descriptions here use HTML with a bold title and a sample value.
        txtPercComissao.getAccessibleContext().setAccessibleDescription("<html><b>Percentual De Comissão</b><br>0,00</html>");

        lblBancoCredito2.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito2.setText("% Comissão");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito2, gridBagConstraints1);

        txtPercDesconto.setToolTipText("Percentual de Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        pnlTotalizadores.add(txtPercDesconto, gridBagConstraints1);

        lblVlrDesconto3.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto3.setText("Valor Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 9, 0, 0);
        pnlTotalizadores.add(lblVlrDesconto3, gridBagConstraints1);

        txtVlrDesconto.setToolTipText("Valor de Desconto dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrDesconto, gridBagConstraints1);

        lblPercFrete1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercFrete1.setText("% Frete");
        lblPercFrete1.setMinimumSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercFrete1, gridBagConstraints1);

        txtPercFrete.setToolTipText("Percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercFrete, gridBagConstraints1);

        lblVlrFrete1.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFrete1.setText("Valor Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrFrete1, gridBagConstraints1);

        txtVlrFrete.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtVlrFrete, gridBagConstraints1);

        lblPercDesconto5.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto5.setText("% Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblPercDesconto5, gridBagConstraints1);

        txtPercDespAcessoria.setToolTipText("Percentual Descpesa Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPercDespAcessoria, gridBagConstraints1);

        txtPercDespAcessoria.getAccessibleContext().setAccessibleDescription("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");

        lblVlrDesconto4.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto4.setText("Vr Desp. Acess.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrDesconto4, gridBagConstraints1);

        txtVlrDespAcessoria.setToolTipText("Despesa de Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrDespAcessoria, gridBagConstraints1);

        txtVlrDespAcessoria.getAccessibleContext().setAccessibleDescription("<html><b>Valor Descpesa Acessoria</b><br>0,00</html>");

        lblPercDesconto6.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto6.setText("% Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercDesconto6, gridBagConstraints1);

        txtPercSeguro.setToolTipText("Percentual De Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPercSeguro, gridBagConstraints1);

        lblVlrFaturado.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFaturado.setText("Valor Faturado");
        lblVlrFaturado.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblVlrFaturado, gridBagConstraints1);

        txtVlrSeguro.setToolTipText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtVlrSeguro, gridBagConstraints1);

        // The insurance value field has an accessible description that mentions a discount.
        txtVlrSeguro.getAccessibleContext().setAccessibleDescription("<html><b>Valor Desconto: </b><br>0,00</html>");

        lblPercDesconto7.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto7.setText("% Desp. Acess.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblPercDesconto7, gridBagConstraints1);

        jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2.setText("Valor com Impostos");
        jLabel2.setFont(new Font("Tahoma", 1, 11));
        jLabel2.setToolTipText("Valor Total do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel2, gridBagConstraints1);

        txtTotalPedidoComImpostos.setToolTipText("Valor Total do Pedido com Impostos");
        txtTotalPedidoComImpostos.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedidoComImpostos, gridBagConstraints1);

        txtTotalPedidoComImpostos.getAccessibleContext().setAccessibleDescription("<html><b>Valor Pedido com Imposto</b><br>0,00</html>");

        txtVolumeTotal.setToolTipText("Volume do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtVolumeTotal, gridBagConstraints1);

        jLabel7.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel7.setText("Total do Pedido");
        jLabel7.setToolTipText("Valor Total do Pedido");
        jLabel7.setFont(new Font("Tahoma", 1, 11));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel7, gridBagConstraints1);

        txtTotalPedidoSemDesconto.setToolTipText("Valor Total do Pedido Sem Desconto");
        txtTotalPedidoSemDesconto.setReadOnly();
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtTotalPedidoSemDesconto, gridBagConstraints1);

        txtValorFaturado.setToolTipText("Valor Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtValorFaturado, gridBagConstraints1);

        lblBancoCredito3.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito3.setText("Valor Des. Prom.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblBancoCredito3, gridBagConstraints1);

        txtValorNaoFaturado.setToolTipText("Valor Não Faturado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // weighty 1.0 on the last row of the totals panel gives it the spare height, which keeps
        // the rows above packed at the top.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorNaoFaturado, gridBagConstraints1);

        txtPercDescontoSuframa.setToolTipText("Percentual Desconto Suframa");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercDescontoSuframa, gridBagConstraints1);

        contatoLabel5.setText("PMK");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel5, gridBagConstraints1);

        lblValorNaoFaturado1.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado1.setText("Nr Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado1, gridBagConstraints1);

        lblTotalCusto.setHorizontalAlignment(SwingConstants.LEFT);
        lblTotalCusto.setText("Total Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblTotalCusto, gridBagConstraints1);

        txtValorTotalCusto.setToolTipText("Total Custo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorTotalCusto, gridBagConstraints1);

        lblValorNaoFaturado3.setHorizontalAlignment(SwingConstants.LEFT);
        lblValorNaoFaturado3.setText("Qtde Total");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(lblValorNaoFaturado3, gridBagConstraints1);

        txtQuantidadeTotal.setToolTipText("<html><b>Quantidade Total Itens</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtQuantidadeTotal, gridBagConstraints1);

        txtQuantidadeTotal.getAccessibleContext().setAccessibleDescription("<html><b>Quantidade Total Itens</b><br>0,00</html>");

        txtNriItens.setToolTipText("Número de Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtNriItens, gridBagConstraints1);

        txtNriItens.getAccessibleContext().setAccessibleDescription("<html><b>Nº Itens: </b></html>");

        txtBancoCredito.setReadOnly();
        // The financial discount field uses the same tooltip text as the credit bank field.
        txtValorDescFinanceiro.setToolTipText("Banco de Crédito dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorDescFinanceiro, gridBagConstraints1);

        lblBancoCredito4.setHorizontalAlignment(SwingConstants.LEFT);
        lblBancoCredito4.setText("Banco de Crédito");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblBancoCredito4, gridBagConstraints1);

        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("Total  s/ Desc.");
        jLabel3.setFont(new Font("Tahoma", 1, 11));
        jLabel3.setToolTipText("Valor Total do Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(jLabel3, gridBagConstraints1);

        contatoLabel6.setText("% Suframa");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel6, gridBagConstraints1);

        contatoLabel18.setText("Volume Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel18, gridBagConstraints1);

        contatoLabel19.setText("Peso Pedido");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel19, gridBagConstraints1);

        txtValorDescTributado.setToolTipText("Valor Desconto Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtValorDescTributado, gridBagConstraints1);

        contatoLabel22.setText("Valor Desc. Trib.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel22, gridBagConstraints1);

        contatoLabel23.setText("% Desc. Trib.");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel23, gridBagConstraints1);

        txtPercDescTributado.setToolTipText("Valor Desconto Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 0, 0);
        pnlTotalizadores.add(txtPercDescTributado, gridBagConstraints1);

        txtPrecoMedioPeso.setToolTipText("Preco Medio por Kilo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtPrecoMedioPeso, gridBagConstraints1);

        contatoLabel25.setText("CMK");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel25, gridBagConstraints1);

        txtCustoMedioPeso.setToolTipText("Custo Medio por Kilo");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        // This cell carries the only horizontal weight in the totals panel, so column 9 takes the
        // spare width and keeps the other columns at their natural sizes.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 8, 3, 0);
        pnlTotalizadores.add(txtCustoMedioPeso, gridBagConstraints1);

        contatoLabel26.setText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadores.add(contatoLabel26, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The totals panel sits in row 3 of the closing panel, under the frete, discount,
        // insurance and accessory panels, which occupy rows 0 to 2.
        gridBagConstraints1.insets = new Insets(7, 0, 0, 0);
        pnlFechamentoPedido.add(pnlTotalizadores, gridBagConstraints1);

        contatoPanel2.setMinimumSize(new Dimension(875, 187));
        contatoPanel2.setPreferredSize(new Dimension(875, 217));
        contatoPanel5.setBorder(BorderFactory.createTitledBorder("Frete"));
        contatoPanel5.setMinimumSize(new Dimension(520, 81));
        contatoPanel5.setPreferredSize(new Dimension(520, 81));
        lblPercFrete.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercFrete.setText("% de Frete");
        lblPercFrete.setMinimumSize(new Dimension(75, 14));
        lblPercFrete.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(lblPercFrete, gridBagConstraints1);

        txtPercFreteInf.setToolTipText("Percentual de Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(txtPercFreteInf, gridBagConstraints1);

        lblVlrFrete.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrFrete.setText("Valor do Frete");
        lblVlrFrete.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel5.add(lblVlrFrete, gridBagConstraints1);

        txtVlrFreteInf.setToolTipText("Valor do Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel5.add(txtVlrFreteInf, gridBagConstraints1);

        btnCalcularFrete.setText("Calcular Frete");
        btnCalcularFrete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCalcularFreteActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(btnCalcularFrete, gridBagConstraints1);

        // btnGroupFrete makes "Valor" and "Percentual" mutually exclusive for freight. The same
        // pattern repeats for discount, insurance and accessory expenses, each with its own group.
        btnGroupFrete.add(rdbFreteValor);
        rdbFreteValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(rdbFreteValor, gridBagConstraints1);

        btnGroupFrete.add(rdbFretePercentual);
        rdbFretePercentual.setText("Percentual");
        rdbFretePercentual.setPreferredSize(new Dimension(100, 23));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel5.add(rdbFretePercentual, gridBagConstraints1);

        chcDestacarFrete.setText("Destacar Frete");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel5.add(chcDestacarFrete, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        // The freight box starts at column 18 with width 18, to the right of the discount box,
        // which uses columns 0 to 17.
        gridBagConstraints1.gridx = 18;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoPanel5, gridBagConstraints1);

        contatoPanel6.setBorder(BorderFactory.createTitledBorder("Descontos"));
        contatoPanel6.setMinimumSize(new Dimension(350, 81));
        contatoPanel6.setPreferredSize(new Dimension(350, 81));
        lblPercDesconto.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto.setText("% de Desconto");
        lblPercDesconto.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblPercDesconto, gridBagConstraints1);

        txtPercDescontoInf.setToolTipText("Percentual de Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtPercDescontoInf, gridBagConstraints1);

        lblVlrDesconto.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto.setText("Valor do Desconto");
        lblVlrDesconto.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblVlrDesconto, gridBagConstraints1);

        txtVlrDescontoInf.setToolTipText("Valor de Desconto dos Itens");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtVlrDescontoInf, gridBagConstraints1);

        lblPercDesconto3.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto3.setText("% de Desconto Financeiro");
        lblPercDesconto3.setPreferredSize(new Dimension(130, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(lblPercDesconto3, gridBagConstraints1);

        txtPercDescFinanceiroInf.setToolTipText("Percentual de Desconto Financeiro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(txtPercDescFinanceiroInf, gridBagConstraints1);

        // These three controls use RELATIVE placement and therefore land in row 0 of the discount
        // box, above the labels in row 2.
        btnGroupDesconto.add(rdbDescontoPercentual);
        rdbDescontoPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(rdbDescontoPercentual, gridBagConstraints1);

        btnGroupDesconto.add(rdbDescontoValor);
        rdbDescontoValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(rdbDescontoValor, gridBagConstraints1);

        chcDestacarDesconto.setText("Destacar Desconto");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(chcDestacarDesconto, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(contatoPanel6, gridBagConstraints1);

        contatoPanel7.setBorder(BorderFactory.createTitledBorder("Seguro"));
        contatoPanel7.setMinimumSize(new Dimension(350, 81));
        contatoPanel7.setPreferredSize(new Dimension(350, 81));
        lblPercDesconto1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto1.setText("% de Seguro");
        lblPercDesconto1.setPreferredSize(new Dimension(75, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(lblPercDesconto1, gridBagConstraints1);

        txtPercSeguroInf.setToolTipText("<html><b>Percentual de Seguro</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 0, 3, 0);
        contatoPanel7.add(txtPercSeguroInf, gridBagConstraints1);

        txtPercSeguroInf.getAccessibleContext().setAccessibleDescription("<html><b>Percentual de Seguro</b><br>0,00</html>");

        lblVlrDesconto1.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto1.setText("Valor do Seguro");
        lblVlrDesconto1.setPreferredSize(new Dimension(90, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel7.add(lblVlrDesconto1, gridBagConstraints1);

        txtVlrSeguroInf.setToolTipText("Valor Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel7.add(txtVlrSeguroInf, gridBagConstraints1);

        btnGroupSeguro.add(rdbSeguroPercentual);
        rdbSeguroPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(rdbSeguroPercentual, gridBagConstraints1);

        btnGroupSeguro.add(rdbSeguroValor);
        rdbSeguroValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(rdbSeguroValor, gridBagConstraints1);

        chcDestacarSeguro.setText("Destacar Seguro");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        contatoPanel7.add(chcDestacarSeguro, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        // The insurance box sits in row 2 below the discount box, and the accessory box sits in
        // row 2 at column 18, mirroring the top row.
        contatoPanel2.add(contatoPanel7, gridBagConstraints1);

        contatoPanel8.setBorder(BorderFactory.createTitledBorder("Desp. Acessoria"));
        contatoPanel8.setMinimumSize(new Dimension(520, 81));
        contatoPanel8.setPreferredSize(new Dimension(520, 81));
        lblPercDesconto2.setHorizontalAlignment(SwingConstants.LEFT);
        lblPercDesconto2.setText("% de Desp. Acessoria");
        lblPercDesconto2.setPreferredSize(new Dimension(110, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblPercDesconto2, gridBagConstraints1);

        txtPercDespAcessoriaInf.setToolTipText("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtPercDespAcessoriaInf, gridBagConstraints1);

        txtPercDespAcessoriaInf.getAccessibleContext().setAccessibleDescription("<html><b>Percentual Despesa Acessoria</b><br>0,00</html>");

        lblVlrDesconto2.setHorizontalAlignment(SwingConstants.LEFT);
        lblVlrDesconto2.setText("Valor do Desp. Acessoria");
        lblVlrDesconto2.setPreferredSize(new Dimension(122, 14));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(lblVlrDesconto2, gridBagConstraints1);

        txtVlrDespAcessoriaInf.setToolTipText("<html><b>Valor Despesa Acessoria</b><br>0,00</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(txtVlrDespAcessoriaInf, gridBagConstraints1);

        txtVlrDespAcessoriaInf.getAccessibleContext().setAccessibleDescription("<html><b>Valor Despesa Acessoria</b><br>0,00</html>");

        btnGroupDespAcess.add(rdbDespAcessPercentual);
        rdbDespAcessPercentual.setText("Percentual");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbDespAcessPercentual, gridBagConstraints1);

        btnGroupDespAcess.add(rdbDespAcessValor);
        rdbDespAcessValor.setText("Valor");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel8.add(rdbDespAcessValor, gridBagConstraints1);

        chcDestacarDespAcessoria.setText("Destacar Desp. Acessoria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 24, 0, 0);
        contatoPanel8.add(chcDestacarDespAcessoria, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 18;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(contatoPanel8, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        // The adjustment panel spans rows 0 to 2 of the closing panel, so the totals panel in row
        // 3 always follows it.
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlFechamentoPedido.add(contatoPanel2, gridBagConstraints1);

        lblValorICMSTributado.setText("ICMS Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSTributado, gridBagConstraints1);

        txtValorICMSTributado.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSTributado, gridBagConstraints1);

        txtValorICMSIsento.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSIsento, gridBagConstraints1);

        lblValorICMSIsento.setText("ICMS Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSIsento, gridBagConstraints1);

        lblValorICMSOutros1.setText("ICMS Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMSOutros1, gridBagConstraints1);

        txtValorICMSOutros.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSOutros, gridBagConstraints1);

        txtValorICMS.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMS, gridBagConstraints1);

        lblValorICMS.setText("Valor ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMS, gridBagConstraints1);

        txtValorIcmsSA.setToolTipText("Valor do ICMS");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIcmsSA, gridBagConstraints1);

        lblValorICMS1.setText("Valor ICMS S/A");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorICMS1, gridBagConstraints1);

        txtValorIpiIndustria.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiIndustria, gridBagConstraints1);

        lblIpiIndustria.setText("IPI Indústria");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblIpiIndustria, gridBagConstraints1);

        txtValorIpiOutros.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiOutros, gridBagConstraints1);

        lblValorIpiOutros.setText("IPI Outros");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorIpiOutros, gridBagConstraints1);

        txtValorIPIIsento.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIPIIsento, gridBagConstraints1);

        lblValorIPI.setText("IPI Isento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorIPI, gridBagConstraints1);

        txtValorIpiTributado.setToolTipText("Valor do IPI");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorIpiTributado, gridBagConstraints1);

        lblIpiTributado.setText("IPI Tributado");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblIpiTributado, gridBagConstraints1);

        txtVrCofins.setToolTipText("Valor Cofins");
        txtVrCofins.setMinimumSize(new Dimension(100, 25));
        txtVrCofins.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrCofins, gridBagConstraints1);

        contatoLabel20.setText("Valor Cofins");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel20, gridBagConstraints1);

        txtVrCofinsST.setToolTipText("Valor Cofins");
        txtVrCofinsST.setMinimumSize(new Dimension(100, 25));
        txtVrCofinsST.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrCofinsST, gridBagConstraints1);

        contatoLabel11.setText("Valor Cofins ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel11, gridBagConstraints1);

        txtVrPis.setToolTipText("Valor Pis");
        txtVrPis.setMinimumSize(new Dimension(100, 25));
        txtVrPis.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrPis, gridBagConstraints1);

        contatoLabel21.setText("Valor Pis");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel21, gridBagConstraints1);

        txtVrPisST.setToolTipText("Valor Pis");
        txtVrPisST.setMinimumSize(new Dimension(100, 25));
        txtVrPisST.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtVrPisST, gridBagConstraints1);

        contatoLabel12.setText("Valor Pis ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(contatoLabel12, gridBagConstraints1);

        txtValorICMSST.setToolTipText("Valor do ICMSST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorICMSST, gridBagConstraints1);

        lblVAlorICMSST1.setText("Valor ICMS ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblVAlorICMSST1, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlTotalizadoresImpostos.add(txtValorFCPSt, gridBagConstraints1);

        lblValorFCP.setText("Valor FCP ST");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        pnlTotalizadoresImpostos.add(lblValorFCP, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridwidth = 9;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // Weights of 10.0 outweigh the 1.0 used elsewhere in this panel, so most of the spare
        // space goes to the tax totals row.
        gridBagConstraints1.weightx = 10.0;
        gridBagConstraints1.weighty = 10.0;
        pnlFechamentoPedido.add(pnlTotalizadoresImpostos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 5;
        // contatoPanel3 is added with no children of its own here and sits in row 5, between the
        // totals and the tax-totals checkbox.
        pnlFechamentoPedido.add(contatoPanel3, gridBagConstraints1);

        chkExibirTotalImpostos.setText("Exibir Totalizadores de Impostos");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlFechamentoPedido.add(chkExibirTotalImpostos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 5;
        // The closing panel spans rows 0 to 9 of pnlFechamento, and the titles area starts at row
        // 10, so the titles always come after it.
        gridBagConstraints1.gridheight = 10;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlFechamento.add(pnlFechamentoPedido, gridBagConstraints1);

        tabPagePedido.addTab("Fechamento", pnlFechamento);

        chcInfEnderecoEntrega.setText("Informar Endereço de Entrega");
        // An ActionListener on the checkbox fires on each user toggle in both directions; the
        // handler must check the selected state itself.
        chcInfEnderecoEntrega.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcInfEnderecoEntregaActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 6;
        pnlEntrega.add(chcInfEnderecoEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 28;
        // The address panel spans 28 columns and 16 rows, and with both weights at 1.0 it takes
        // all the space under the checkbox.
        gridBagConstraints1.gridheight = 16;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlEntrega.add(pnlEnderecoEntrega, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.2;
        contatoPanel9.add(pnlEntrega, gridBagConstraints1);

        tabPagePedido.addTab("Endereço Entrega", contatoPanel9);

        // The "Outros" panel has a fixed height of 1500 inside a scroll pane, so the many search
        // panels below stay reachable by scrolling instead of being squeezed.
        pnlOutros.setMinimumSize(new Dimension(696, 1500));
        pnlOutros.setPreferredSize(new Dimension(696, 1500));
        pnlDefensivoAgricola.setBorder(BorderFactory.createTitledBorder("Defensivo Agrícola (Receitas Agronômicas)"));
        pnlDefensivoAgricola.setMinimumSize(new Dimension(753, 500));
        pnlDefensivoAgricola.setPreferredSize(new Dimension(753, 500));
        jScrollPane18.setMinimumSize(new Dimension(452, 402));
        tblReceitasAgronomicas.setModel(new DefaultTableModel(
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
        jScrollPane18.setViewportView(tblReceitasAgronomicas);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlDefensivoAgricola.add(jScrollPane18, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel26.add(pnlDefensivoAgricola, gridBagConstraints1);

        contatoTabbedPane1.addTab("Receitas Agronômicas", contatoPanel26);

        pnlIndicante.setBorder(BorderFactory.createTitledBorder("Indicante"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlIndicante, gridBagConstraints1);

        pnlCotacao.setBorder(BorderFactory.createTitledBorder("Cotação Vendas"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 16;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlCotacao, gridBagConstraints1);

        pnlAgenteLoja.setBorder(BorderFactory.createTitledBorder("Agente/Loja"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 4, 0, 0);
        contatoPanel25.add(pnlAgenteLoja, gridBagConstraints1);

        // The HTML label wraps the warning about the billing stock centre onto two lines, so its
        // width does not force the panel wider.
        contatoLabel10.setText("<html>Ao utilizar este centro de estoque, ao faturar o sistema irá desconsiderar qualquer parametrização de centro estoque, <br>centro de estoque reserva, e irá utilizar este para criar todos os itens da nota (Não recomendável)</html>");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 10, 5, 0);
        contatoPanel25.add(contatoLabel10, gridBagConstraints1);

        // The system observation field carries a tooltip that names the redispatch carrier.
        txtObservacaoSistema.setToolTipText("Nome do Transportador de Redespacho");
        txtObservacaoSistema.setMinimumSize(new Dimension(450, 18));
        txtObservacaoSistema.setPreferredSize(new Dimension(450, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel25.add(txtObservacaoSistema, gridBagConstraints1);

        pnlLiberacaoPedidos.setBorder(BorderFactory.createTitledBorder("Liberação de Pedidos"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 13;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlLiberacaoPedidos, gridBagConstraints1);

        pnlPedidoPai.setBorder(BorderFactory.createTitledBorder("Pedido Pai"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 19;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlPedidoPai, gridBagConstraints1);

        pnlPedidoBonificacao.setBorder(BorderFactory.createTitledBorder("Pedido bonificação"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 15;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlPedidoBonificacao, gridBagConstraints1);

        pnlNotaFiscalPropria.setBorder(BorderFactory.createTitledBorder("Nota Fiscal"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlNotaFiscalPropria, gridBagConstraints1);

        pnlUnificacaoPedido.setBorder(BorderFactory.createTitledBorder("Unificação Pedido"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 21;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlUnificacaoPedido, gridBagConstraints1);

        pnlUsuarioUltMod.setBorder(BorderFactory.createTitledBorder("Usuario - Ultima modificação"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 18;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlUsuarioUltMod, gridBagConstraints1);

        contatoPanel33.setBorder(BorderFactory.createTitledBorder("Modo Reserva Estoque"));
        // The two stock reservation modes are exclusive through groupModoReservaEstoque; the
        // transfer mode is only labelled as recommended, not preselected.
        groupModoReservaEstoque.add(rdbReservaEstTransferencia);
        rdbReservaEstTransferencia.setText("Reservar, através de transferência (Recomendado)");
        contatoPanel33.add(rdbReservaEstTransferencia, new GridBagConstraints());

        groupModoReservaEstoque.add(rdbReservaEstBaixa);
        rdbReservaEstBaixa.setText("Reservar, através da Baixa Efetiva do Estoque");
        contatoPanel33.add(rdbReservaEstBaixa, new GridBagConstraints());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel25.add(contatoPanel33, gridBagConstraints1);

        pnlLancamentoFrete.setBorder(BorderFactory.createTitledBorder("Controle de Frete"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 23;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlLancamentoFrete, gridBagConstraints1);

        btnCarregarLancFrete.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        // The load button shares row 23 with the freight control panel and is pushed down by 10
        // pixels to line up with its search field.
        gridBagConstraints1.gridy = 23;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(10, 0, 0, 0);
        contatoPanel25.add(btnCarregarLancFrete, gridBagConstraints1);

        lblSerialForSync.setText("SerialForSync");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 28;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 7, 0, 0);
        contatoPanel25.add(lblSerialForSync, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 29;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel25.add(txtSerialForSync, gridBagConstraints1);

        pnlNFCe.setBorder(BorderFactory.createTitledBorder("NFCe"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.gridheight = 3;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlNFCe, gridBagConstraints1);

        pnlCentroEstoqueFat.setBorder(BorderFactory.createTitledBorder("Centro Estoque Faturamento (Não recomendável)"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel25.add(pnlCentroEstoqueFat, gridBagConstraints1);

        contatoLabel13.setText("Observação Sistema");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel25.add(contatoLabel13, gridBagConstraints1);

        txtVrLimiteAntesVenda.setMinimumSize(new Dimension(110, 25));
        txtVrLimiteAntesVenda.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtVrLimiteAntesVenda, gridBagConstraints1);

        contatoLabel14.setText("Limite Pos Venda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel14, gridBagConstraints1);

        contatoLabel15.setText("Total Compras");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel15, gridBagConstraints1);

        txtVrLimitePosVenda.setMinimumSize(new Dimension(110, 25));
        txtVrLimitePosVenda.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtVrLimitePosVenda, gridBagConstraints1);

        contatoLabel16.setText("Limite Crédito");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel16, gridBagConstraints1);

        txtTotalCompras.setMinimumSize(new Dimension(110, 25));
        txtTotalCompras.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtTotalCompras, gridBagConstraints1);

        contatoLabel17.setText("Limite Antes Venda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel24.add(contatoLabel17, gridBagConstraints1);

        txtLimiteCredito.setMinimumSize(new Dimension(110, 25));
        txtLimiteCredito.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel24.add(txtLimiteCredito, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 30;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        // weighty 1.0 on the credit limits row, the last row used in this tab, keeps the rows
        // above packed at the top.
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel25.add(contatoPanel24, gridBagConstraints1);

        pnlControleCaixa.setBorder(BorderFactory.createTitledBorder("Controle de Caixa (PDV)"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 24;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel25.add(pnlControleCaixa, gridBagConstraints1);

        lblCodSincronizacao.setText("Código Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblCodSincronizacao, gridBagConstraints1);

        lblUltSincronizacao.setText("Última Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblUltSincronizacao, gridBagConstraints1);

        lblSincronizacao.setText("Sincronização");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel27.add(lblSincronizacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtSincronizacao, gridBagConstraints1);

        txtCodSincronizacao.setPreferredSize(new Dimension(200, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtCodSincronizacao, gridBagConstraints1);

        txtUltSincronizacao.setMinimumSize(new Dimension(150, 25));
        txtUltSincronizacao.setPreferredSize(new Dimension(190, 25));
        txtUltSincronizacao.setToolTipText("Data do Relacionamento");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(0, 6, 0, 0);
        contatoPanel27.add(txtUltSincronizacao, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 26;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel25.add(contatoPanel27, gridBagConstraints1);

        contatoTabbedPane1.addTab("Geral", contatoPanel25);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlOutros.add(contatoTabbedPane1, gridBagConstraints1);

        // The scroll pane wraps pnlOutros, whose fixed 1500 height is what makes it scroll.
        contatoScrollPane2.setViewportView(pnlOutros);

        tabPagePedido.addTab("Outros", contatoScrollPane2);

        pnlCentroEstoqueReserva.setBorder(BorderFactory.createTitledBorder("Centro Estoque"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        pnlReservaEstoque.add(pnlCentroEstoqueReserva, gridBagConstraints1);

        contatoSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        tblTransferencias.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblTransferencias);

        contatoSplitPane1.setLeftComponent(jScrollPane1);

        tblItensTransferencia.setModel(new DefaultTableModel(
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
        jScrollPane10.setViewportView(tblItensTransferencia);

        contatoSplitPane1.setRightComponent(jScrollPane10);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlReservaEstoque.add(contatoSplitPane1, gridBagConstraints1);

        tabPagePedido.addTab("Reserva Estoque", pnlReservaEstoque);

        tblNecessidades.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblNecessidades);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlNecessidades.add(jScrollPane4, gridBagConstraints1);

        tabPagePedido.addTab("Necessidades", pnlNecessidades);

        contatoLabel2.setText("UF de Embarque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(contatoLabel2, gridBagConstraints1);

        contatoLabel37.setText("Local de Embarque");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(contatoLabel37, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(txtLocalEmbarque, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlExportacao.add(cmbUFEmbarque, gridBagConstraints1);

        tabPagePedido.addTab("Exportação", pnlExportacao);

        pnlUsuario.setBorder(BorderFactory.createTitledBorder("Usuário"));
        pnlUsuario.setToolTipText("Usuario que realizou o cadastro do pedido no dispositivo movel");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(3, 0, 0, 0);
        contatoPanel4.add(pnlUsuario, gridBagConstraints1);

        contatoLabel3.setText("Id. Pedido Mobile");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(5, 4, 0, 0);
        contatoPanel4.add(contatoLabel3, gridBagConstraints1);

        txtIdPedidoMobile.setToolTipText("Código Gerado pelo dispositivo movel para o pedido");
        txtIdPedidoMobile.setMinimumSize(new Dimension(110, 18));
        txtIdPedidoMobile.setPreferredSize(new Dimension(110, 18));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(txtIdPedidoMobile, gridBagConstraints1);

        tabPagePedido.addTab("Mobile", contatoPanel4);

        tblExpedicao.setModel(new DefaultTableModel(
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
        jScrollPane5.setViewportView(tblExpedicao);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 5, 0, 0);
        contatoPanel10.add(jScrollPane5, gridBagConstraints1);

        tabPagePedido.addTab("Expedição", contatoPanel10);

        // The currency combo has a maximum width of 100, below its minimum and preferred width of
        // 200. GridBagLayout ignores the maximum size, so the 200 width applies.
        cmbMoeda.setMaximumSize(new Dimension(100, 20));
        cmbMoeda.setMinimumSize(new Dimension(200, 20));
        cmbMoeda.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbMoeda, gridBagConstraints1);

        contatoLabel4.setText("Moeda");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(contatoLabel4, gridBagConstraints1);

        pnlCotacaoMoeda.setBorder(BorderFactory.createTitledBorder(""));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlCotacaoMoeda, gridBagConstraints1);

        tabPagePedido.addTab("Moeda", contatoPanel15);

        btnProcurarPedidoFilhos.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnProcurarPedidoFilhos.setText("Procurar");
        btnProcurarPedidoFilhos.setMaximumSize(new Dimension(99, 20));
        btnProcurarPedidoFilhos.setMinimumSize(new Dimension(99, 20));
        btnProcurarPedidoFilhos.setPreferredSize(new Dimension(99, 20));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(0, 2, 0, 0);
        pnlbuttonsSubprojetos.add(btnProcurarPedidoFilhos, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        // ipadx 520 adds 520 pixels to the natural width of the button bar, which reserves room
        // for more buttons to the left of "Procurar" in column 2.
        gridBagConstraints1.ipadx = 520;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(pnlbuttonsSubprojetos, gridBagConstraints1);

        tblPedidoFilhos.setModel(new DefaultTableModel(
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
        // A table's maximum size does not limit it inside a scroll pane's viewport, so rows beyond
        // 64 pixels still scroll.
        tblPedidoFilhos.setMaximumSize(new Dimension(100, 64));
        jScrollPane6.setViewportView(tblPedidoFilhos);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
        contatoPanel17.add(jScrollPane6, gridBagConstraints1);

        tabPagePedido.addTab("Divisoes", contatoPanel17);

        tabPagePedido.addTab("Logs/OBS", pnlLogsOBS);

        tblNotasPropriasReferenciadas.setModel(new DefaultTableModel(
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
        jScrollPane11.setViewportView(tblNotasPropriasReferenciadas);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 0.1;
        gridBagConstraints1.weighty = 0.1;
        gridBagConstraints1.insets = new Insets(0, 5, 0, 0);
        pnlReferencias.add(jScrollPane11, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        contatoPanel22.add(btnRemoverNotasProprias, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        contatoPanel22.add(btnPesqNotasProprias, gridBagConstraints1);

        pnlReferencias.add(contatoPanel22, new GridBagConstraints());

        tabPagePedido.addTab("Referências", pnlReferencias);

        lblCondicoesPagamento2.setText("Indicador Intermediador");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel23.add(lblCondicoesPagamento2, gridBagConstraints1);

        cmbIndicadorIntermediador.setToolTipText("Selecione uma Condição de Pagamento");
        cmbIndicadorIntermediador.setMinimumSize(new Dimension(300, 20));
        cmbIndicadorIntermediador.setPreferredSize(new Dimension(300, 20));
        // The client property set here applies to cmbCondicoesPagamento.
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbIndicadorIntermediador.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbIndicadorIntermediadorItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel23.add(cmbIndicadorIntermediador, gridBagConstraints1);

        lblCondicoesPagamento3.setText("Indicador Presença");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(3, 5, 0, 0);
        contatoPanel23.add(lblCondicoesPagamento3, gridBagConstraints1);

        cmbIndicadorPresenca.setToolTipText("Selecione uma Condição de Pagamento");
        cmbIndicadorPresenca.setMinimumSize(new Dimension(300, 20));
        cmbIndicadorPresenca.setPreferredSize(new Dimension(300, 20));
        cmbCondicoesPagamento.putClientProperty("ACCESS", 1);
        cmbIndicadorPresenca.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbIndicadorPresencaItemStateChanged(evt);
            }
        });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new Insets(0, 5, 3, 0);
        contatoPanel23.add(cmbIndicadorPresenca, gridBagConstraints1);

        // The intermediary search panel is titled "Redespacho".
        pnlIntermediador.setBorder(BorderFactory.createTitledBorder("Redespacho"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.gridwidth = 18;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new Insets(3, 6, 0, 0);
        contatoPanel23.add(pnlIntermediador, gridBagConstraints1);

        tabPagePedido.addTab("Intermediador", contatoPanel23);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        // The tabbed pane is the only child of the frame and fills it in both directions, so all
        // resizing of the screen passes through it.
        add(tabPagePedido, gridBagConstraints1);

    }

    private void pnlItensPedidoAncestorAdded(AncestorEvent evt) {
    }

    private void cmbCondicoesPagamentoItemStateChanged(ItemEvent evt) {
        this.cmbCondicoesPagamentoItemStateChanged();
    }

    private void btnCalcularFreteActionPerformed(ActionEvent evt) {
        this.btnCalcularFreteActionPerformed();
    }

    /**
     * Leaving the order number field triggers verificaPedido to check the typed number.
     */
    private void txtNumPedidoFocusLost(FocusEvent evt) {
        this.verificaPedido();
    }

    private void cmbNaturezaOperacaoActionPerformed(ActionEvent evt) {
    }

    private void chcInfEnderecoEntregaActionPerformed(ActionEvent evt) {
        this.enabledDisablePnlEnderecoEntrega();
    }

    private void rdbSimConsumidorFinalKeyPressed(KeyEvent evt) {
    }

    private void rdbNaoConsumidorFinalKeyTyped(KeyEvent evt) {
    }

    private void cmbMeioPagamentoItemStateChanged(ItemEvent evt) {
        this.criarMeioPagamentoPadrao();
    }

    private void cmbPessoasAutorizadasItemStateChanged(ItemEvent evt) {
    }

    /**
     * Errors from recalculating dates are only logged; the user sees no message.
     */
    private void btnRecalcularDatasMouseClicked(MouseEvent evt) {
        try {
            this.recalcularDatas();
        } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private void cmbIndicadorIntermediadorItemStateChanged(ItemEvent evt) {
    }

    private void cmbIndicadorPresencaItemStateChanged(ItemEvent evt) {
    }

    /**
     * Loads every lookup the order form depends on, strictly in order: natureza de operacao,
     * condicoes de pagamento, tipos de frete, situacoes de pedido, opcoes de faturamento, unidades
     * federativas, meios de pagamento, moedas, then the representative check. The first empty or
     * failed lookup throws FrameDependenceException and the frame does not open, so later combos
     * are never filled.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        // Reused for every lookup in turn; each assignment replaces the previous result after it
        // has been copied into its combo model.
        Collection lista = null;
        String msgNaturezaOperacao = "Primeiro, cadastre as naturezas de operacao!";
        String msgCondicoesPagamento = "Primeiro, cadastre as condicoes de pagamento!";

        // This map is filled but not read again in this method.
        HashMap h = new HashMap();
        h.put("pessoa", "p");

        try {
            lista = NaturezaOperacaoUtilities.procurarNatOpSaidaAtiva(StaticObjects.getLogedEmpresa());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Operacao." + ex.getMessage());
        }
        // Null and empty are treated alike: both mean the data is not registered yet, and the else
        // branch links the user to the matching registration frame.
        if ((lista != null) && (!lista.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            this.cmbNaturezaOperacao.setModel(model);

            try {
                lista = ((ServiceCondicoesPagamentoImpl) getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                throw new FrameDependenceException("Erro ao pesquisar Condicoes de Pagamento!" + e.getMessage());
            }

            if ((lista != null) && (!lista.isEmpty())) {
                DefaultComboBoxModel model1 = new DefaultComboBoxModel(lista.toArray());
                this.cmbCondicoesPagamento.setModel(model1);

                try {
                    lista = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getDAOTipoFrete());
                } catch (ExceptionService e) {
                    logger.error(e.getMessage(), e);
                    throw new FrameDependenceException("Erro ao pesquisar os tipos de Frete." + e.getMessage());
                }
                if ((lista != null) && (!lista.isEmpty())) {
                    DefaultComboBoxModel model2 = new DefaultComboBoxModel(lista.toArray());
                    this.getCmbTipoFrete().setModel(model2);
                    try {
                        lista = ((ServiceSituacaoPedidosImpl) Context.get(ServiceSituacaoPedidosImpl.class)).findSituacaoPedidos(StaticObjects.getGrupoUsuario());
                        if ((lista == null) || (lista.isEmpty())) {
                            throw new FrameDependenceException(new LinkClass(SituacaoPedidosFrame.class).setTexto("Primeiro cadastre as situacoes de Pedido"));
                        }

                        // Current and previous situation combos get separate models over the same
                        // list; sharing one model would make selecting in one change the other.
                        this.getCmbSituacaoPedido().setModel(new DefaultComboBoxModel(lista.toArray()));
                        this.cmbSituacaoPedidoAnt.setModel(new DefaultComboBoxModel(lista.toArray()));
                    } catch (FrameDependenceException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        logger.error(ex);
                        throw new FrameDependenceException("Erro ao pesquisar as situacoes dos Pedidos." + ex.getMessage());
                    }

                    // Opcoes de faturamento must exist before the representative check below,
                    // which reads its pesquisarClienteRepreLog flag.
                    if (StaticObjects.getOpcoesFaturamento() == null) {
                        throw new FrameDependenceException(new LinkClass(OpcoesFaturamentoFrame.class).setTexto("Primeiro cadastre a Opcoes do Faturamento."));
                    }

                    try {
                        lista = (List) Service.simpleFindAll(DAOFactory.getInstance().getUnidadeFederativaDAO());
                    } catch (ExceptionService e) {
                        logger.error(e.getMessage(), e);
                        throw new FrameDependenceException("Erro ao pesquisar as Unidades Federativas." + e.getMessage());
                    }
                    if ((lista != null) && (!lista.isEmpty())) {
                        DefaultComboBoxModel model3 = new DefaultComboBoxModel(lista.toArray());
                        this.cmbUFEmbarque.setModel(model3);

                        // No checked exception is caught here, so a failure in this lookup
                        // propagates as thrown rather than as a FrameDependenceException.
                        lista = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
                        if ((lista != null) && (!lista.isEmpty())) {
                            DefaultComboBoxModel model4 = new DefaultComboBoxModel(lista.toArray());
                            this.cmbMeioPagamento.setModel(model4);

                            // Moeda errors split in two: a service error reports a search failure,
                            // while ExceptionNotFound means no currency is registered and tells
                            // the user to call support.
                            try {
                                this.cmbMoeda.updateComboBox();
                            } catch (ExceptionService ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Erro ao pesquisar as Moedas.\n" + ex.getMessage());
                            } catch (ExceptionNotFound ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Nenhuma moeda cadastrada. Entre em contato com o suporte tecnico!" + ex.getMessage());
                            }

                            try {
                                // Only when the flag equals 1 must the logged user's pessoa be an
                                // active Representante; with the flag null or any other value this
                                // check is skipped.
                                if ((StaticObjects.getOpcoesFaturamento() != null) && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog() != null)
                                        && (StaticObjects.getOpcoesFaturamento().getPesquisarClienteRepreLog().equals((short) 1))) {
                                    BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORepresentante().getVOClass());
                                    b.and().equal("pessoa", StaticObjects.getUsuario().getUsuarioBasico().getPessoa());
                                    b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                                    // Expects at most one active representative for the pessoa; no
                                    // match blocks the frame.
                                    Representante rep = (Representante) Service.executeSearchUniqueResult(b);

                                    if (rep == null) {
                                        throw new FrameDependenceException("Usuario Logado nao e um Representante. Entre no sistema com um usuario valido!\n");
                                    }

                                }

                            } catch (ExceptionService ex) {
                                logger.error(ex.getMessage(), ex);
                                throw new FrameDependenceException("Erro ao pesquisar o Representante.\n" + ex.getMessage());
                            }

                            // Item panel setup runs only after all lookups and the representative
                            // check succeed.
                            this.getPnlItensPedidos().afterShow();

                            // These two combos are filled from enum values, so they never come up
                            // empty and need no dependency check.
                            this.cmbIndicadorPresenca.setModel(new DefaultComboBoxModel(EnumConstNFeIndicadorPresConsumidor.values()));
                            this.cmbIndicadorIntermediador.setModel(new DefaultComboBoxModel(EnumConstNFeIndIntermediador.values()));

                        } else {
                            throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class).setTexto("Primeiro cadastre os Meios de Pagamento."));
                        }
                    } else {
                        throw new FrameDependenceException(new LinkClass(UnidadeFederativaFrame.class).setTexto("Primeiro cadastre as Unidades Federativas"));
                    }
                } else {
                    throw new FrameDependenceException(new LinkClass(TipoFreteFrame.class).setTexto("Primeiro, cadastre os Tipos de Fretes."));
                }
            } else {
                throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto(msgCondicoesPagamento));
            }
        } else {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class).setTexto(msgNaturezaOperacao));
        }
    }

    /**
     * Fills every widget from currentObject; when currentObject is null the method does nothing
     * and the previous widget state stays on screen. vo.getEmpresa() and its pessoa are
     * dereferenced without a check, so a Pedido with no empresa fails here.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            Pedido vo = (Pedido) currentObject;
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            // Both the id field and the search panel take the liberacao; the id is set only when
            // one exists, so with none the field keeps whatever it held before.
            if (vo.getLiberacaoPedidoPed() != null) {
                txtIdLiberacao.setLong(vo.getLiberacaoPedidoPed().getIdentificador());
            }
            pnlLiberacaoPedidos.setCurrentObject(vo.getLiberacaoPedidoPed());
            pnlLiberacaoPedidos.currentObjectToScreen();
            txtCodPedido.setLong(vo.getCodigoPedido());
            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            txtDataPrevisaoFaturamento.setCurrentDate(vo.getDataPrevisaoFat());
            getTxtDataSaida().setCurrentDate(vo.getDataPrevisaoSaida());
            dataAtualizacao = vo.getDataAtualizacao();
            sincronizacao = vo.getSincronizacao();
            txtCodPedido.setLong(vo.getCodigoPedido());
            getTxtNumPedido().setText(vo.getNrPedidoCliente());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            pnlUnidadeFatCliente.setCurrentObject(vo.getUnidadeFatCliente());
            pnlUnidadeFatCliente.currentObjectToScreen();
            setModelPessoasAutorizadas();
            // The combo is cleared only after the model is rebuilt, so the selection applied next
            // matches against the authorized people of the current client and unit, not leftovers
            // from a prior record.
            cmbPessoasAutorizadas.clear();
            cmbPessoasAutorizadas.setSelectedItem(vo.getPessoaAutorizada());
            pnlTransportador.setCurrentObject(vo.getTransportador());
            pnlTransportador.currentObjectToScreen();
            pnlRepresentante.setCurrentObject(vo.getRepresentante());
            pnlRepresentante.currentObjectToScreen();
            pnlTransportadorRedespacho.setCurrentObject(vo.getTransportadorRedes());
            pnlTransportadorRedespacho.currentObjectToScreen();
            txtObservacao.setText(vo.getObservacao());
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            txtParcelas.setText(vo.getCondPagMut());
            getPnlObservacao().setList(vo.getObservacoes());
            getPnlObservacao().first();
            getPnlObservacao().escreverObservacaoFinal();
            pnlObservacaoIntFisco.setList(vo.getObservacaoIntFisco());
            pnlObservacaoIntFisco.first();
            pnlObservacaoIntFisco.escreverObservacaoFinal();
            if (vo.getSincronizacao() != null) {
                txtSincronizacao.setText(EnumConstTipoSincronizacao.get(vo.getSincronizacao().getTipo()).getDescricao());
                txtCodSincronizacao.setText(vo.getSincronizacao().getCodigoSincronizacao());
                if (vo.getSincronizacao().getDataUltimaSincronizacao() != null) {
                    txtUltSincronizacao.setCurrentDate(new Date(vo.getSincronizacao().getDataUltimaSincronizacao().getTime()));
                }
            }
            getCmbSituacaoPedido().setSelectedItem(vo.getSituacaoPedido());
            // situation not offered by the combo: add it so it can still be shown
            if ((getCmbSituacaoPedido().getSelectedIndex() < 0) && (vo.getSituacaoPedido() != null)) {
                ((DefaultComboBoxModel) getCmbSituacaoPedido().getModel()).addElement(vo.getSituacaoPedido());
                getCmbSituacaoPedido().setSelectedItem(vo.getSituacaoPedido());
            }
            // Items are sorted by item number before they are listed, so the navigation shown by
            // first() starts at the lowest nrItem and not at the stored list order.
            getPnlItensPedidos().setList(ordenarNrItem(vo.getItemPedido()));
            upgateTableItens();
            getPnlItensPedidos().first();
            getPnlItensPedidos().setDataMovimentacao(vo.getDataEmissao());
            getCmbTipoFrete().setSelectedItem(vo.getTipoFrete());
            // Only the first expedicao supplies the own-invoice shown; later expedicoes appear in
            // the table but never drive this panel. With a null or empty list the panel is left
            // untouched.
            if ((vo.getExpedicao() != null) && (!vo.getExpedicao().isEmpty())) {
                Expedicao exp = (Expedicao) vo.getExpedicao().get(0);
                if (exp.getNotaFiscalPropria() != null) {
                    pnlNotaFiscalPropria.setCurrentObject(exp.getNotaFiscalPropria());
                    pnlNotaFiscalPropria.currentObjectToScreen();
                }
            }
            // The order counts as released only when a liberacao exists and its liberado flag is
            // exactly 1; a missing liberacao, a null flag or any other value leaves the bloqueado
            // box checked.
            if ((vo.getLiberacaoPedidoPed() != null) && (vo.getLiberacaoPedidoPed().getLiberado() != null) && (vo.getLiberacaoPedidoPed().getLiberado() == 1)) {
                chkBloqueado.setSelected(false);
            } else {
                chkBloqueado.setSelected(true);
            }
            txtObservacaoSistema.setText(vo.getObservacaoSistema());
            pnlCotacao.setCurrentObject(vo.getCotacaoVendas());
            pnlCotacao.currentObjectToScreen();
            pnlAgenteLoja.setCurrentObject(vo.getAgenteLoja());
            pnlAgenteLoja.currentObjectToScreen();
            pnlIndicante.setCurrentObject(vo.getIndicante());
            pnlIndicante.currentObjectToScreen();
            chcInfEnderecoEntrega.setSelectedFlag(vo.getInformarLocalEntrega());
            pnlEnderecoEntrega.setCurrentObject(vo.getEnderecoEntrega());
            pnlEnderecoEntrega.currentObjectToScreen();
            txtNrSequencial.setInteger(vo.getNrSequencialPedido());
            chcReservarEstoque.setSelectedFlag(vo.getReservarEstoque());
            // addRows with false is passed for each of these tables; it is called once per load.
            tblTransferencias.addRows(vo.getTransferencias(), false);
            tblNecessidades.addRows(vo.getNecessidadesCompra(), false);
            pnlCentroEstoqueReserva.setCurrentObject(vo.getCentroEstoqueReserva());
            pnlCentroEstoqueReserva.currentObjectToScreen();
            pedidoPai = vo.getPedidoPai();
            pnlPedidoPai.setAndShowCurrentObject(pedidoPai);
            exibirTotalizadores(vo);
            // A tipoDataTitulo of 0 means titles are dated by emission; any other non-null value
            // selects the expected exit date. With null neither radio is changed, so the previous
            // choice stays.
            if (vo.getTipoDataTitulo() != null) {
                if (vo.getTipoDataTitulo() == 0) {
                    rdbTitulosDataEmissao.setSelected(true);
                } else {
                    rdbTitulosDataPrevSaida.setSelected(true);
                }
            }
            cmbUFEmbarque.setSelectedItem(vo.getUfEmbarque());
            txtLocalEmbarque.setText(vo.getLocalEmbarque());
            pnlUsuario.setCurrentObject(vo.getUsuario());
            pnlUsuario.currentObjectToScreen();
            // Both volume fields receive the stored total volume; the calculated field is not
            // recomputed here.
            txtVolumeTotal.setDouble(vo.getVolumeTotal());
            txtVolumeCalculado.setDouble(vo.getVolumeTotal());
            if (vo.getIdPedidoMobile() != null) {
                txtIdPedidoMobile.setLong(vo.getIdPedidoMobile());
            }
            // This runs after the item list has been set, using the item list straight from the
            // entity.
            calcularValorValorSemDescontoFinanceiro(vo.getItemPedido());
            // Only a tipoConsumidor of exactly 1 marks the final consumer; null or any other value
            // selects the no option.
            if ((vo.getTipoConsumidor() != null) && (vo.getTipoConsumidor() == 1)) {
                rdbSimConsumidorFinal.setSelected(true);
            } else {
                rdbNaoConsumidorFinal.setSelected(true);
            }
            tblExpedicao.addRows(vo.getExpedicao(), false);
            setExpedicoes(vo.getExpedicao());
            txtValorFaturado.setDouble(vo.getValorFaturado());
            txtValorNaoFaturado.setDouble(vo.getValorNaoFaturado());
            pnlPedidoBonificacao.setCurrentObject(vo.getPedidoBonificacaoBrinde());
            pnlPedidoBonificacao.currentObjectToScreen();
            cmbMoeda.setSelectedItem(vo.getMoeda());
            pnlCotacaoMoeda.setAndShowCurrentObject(vo.getCotacaoMoeda());
            arquivamentoDoc = vo.getArquivoDoc();
            txtDiasMedios.setShort(vo.getDiasMediosCondPag());
            txtObservacaoUsoInterno.setText(vo.getObservacaoUsoInterno());
            cmbSituacaoPedidoAnt.setSelectedItem(vo.getSituacaoPedAnt());
            txtNriItens.setInteger(vo.getNrTotalItens());
            txtQuantidadeTotal.setDouble(vo.getQtdeTotalItens());
            txtValorTotalCusto.setDouble(vo.getVlrTotalCusto());
            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamento());
            pnlLogsOBS.setList(vo.getLogsPedido());
            pnlLogsOBS.first();
            pnlLogsOBS.setSituacaoPedidos(vo.getSituacaoPedido());
            unificacaoPedido = vo.getUnificacaoPedido();
            pnlUnificacaoPedido.setAndShowCurrentObject(unificacaoPedido);
            pnlUsuarioUltMod.setAndShowCurrentObject(vo.getUsuarioUltMod());
            tblInfPagamento.addRows(vo.getInfPagamentoPedido(), false);
            // The first payment row is selected only when the table has rows, so an order without
            // payment info leaves the selection empty instead of pointing at a missing row.
            if ((tblInfPagamento.getObjects() != null) && (!tblInfPagamento.getObjects().isEmpty())) {
                tblInfPagamento.setSelectRows(0, 0);
            }
            txtNotaEmpenhoOrgaoPub.setText(vo.getNotaEmpenho());
            txtContratoOrgaoPub.setText(vo.getNrContrato());
            pnlUsuarioCancelamento.setAndShowCurrentObject(vo.getUsuarioCancelamento());
            txtDataCancelamento.setCurrentDate(vo.getDataCancelamento());
            txtMotivoCancelamento.setText(vo.getMotivoCancelamento());
            tblNotasPropriasReferenciadas.addRows(vo.getNotasPropriasReferenciadas(), false);

            serialForSync = vo.getSerialForSync();

            // Any mode other than the effective-write-off reserve, including null, falls back to
            // the transfer radio, so one of the two buttons is always selected.
            if (isEquals(vo.getModoReservaEstoque(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue())) {
                rdbReservaEstBaixa.setSelected(true);
            } else {
                rdbReservaEstTransferencia.setSelected(true);
            }

            // The discount fields are filled before exibirTotalizadoresImpostos and
            // calcularPercDescontoSuframa run, so that code sees these values on screen. The
            // tributado values are written again further down with the same entity data.
            txtValorDescFinanceiro.setDouble(vo.getValorDescFinanceiro());
            txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
            txtPercDescTributado.setDouble(vo.getPercDescontoTrib());

            exibirTotalizadoresImpostos(vo);

            // The stored NF-e codes are turned back into enum constants so the combos, which hold
            // enum values, can match them.
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(vo.getIndicadorPresencaConsumidor()));
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(vo.getTipoIntermediadorComercial()));
            pnlIntermediador.setAndShowCurrentObject(vo.getIntermediadorComercial());
            pnlCentroEstoqueFat.setAndShowCurrentObject(vo.getCentroEstoqueFat());

            txtVrLimiteAntesVenda.setDouble(vo.getValorLimiteDispAntesVenda());
            txtVrLimitePosVenda.setDouble(vo.getValorLimiteDispPosVenda());

            txtLimiteCredito.setDouble(vo.getLimiteCredito());
            txtTotalCompras.setDouble(vo.getTotalCompras());

            // The Suframa discount percentage is worked out from the entity each time the order is
            // shown rather than read from a stored field.
            calcularPercDescontoSuframa(vo);

            txtSerialForSync.setText(vo.getSerialForSync());
            txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
            txtPercDescTributado.setDouble(vo.getPercDescontoTrib());

            pnlControleCaixa.setAndShowCurrentObject(vo.getNfceControleCaixa());
            tblReceitasAgronomicas.addRows(vo.getReceitasAgronomicas(), false);

            txtPrecoMedioPeso.setDouble(vo.getPrecoMedioPeso());
            txtCustoMedioPeso.setDouble(vo.getCustoMedioPeso());
        }
    }

    /**
     * Replaces currentObject with the Pedido built by getScreenToCurrentPedido, so the entity read
     * from the screen becomes the one held by the frame.
     */
    @Override
    public void screenToCurrentObject() {
        currentObject = getScreenToCurrentPedido();
    }

    /**
     * Builds a new Pedido from the current screen state and never edits currentObject in place.
     * Child collections (observations, payment info, titles, purchase needs, referenced notes,
     * release items) have their back-reference set to this new instance, so the result is a
     * connected graph that can be persisted as a whole.
     */
    private Pedido getScreenToCurrentPedido() {
        // Observations are refreshed before they are read below, so the observation panels' lists
        // reflect the current screen.
        atualizarObservacoes(false);
        Pedido vo = new Pedido();
        // A positive identifier means an already stored order. It keeps the company of the loaded
        // object, so editing under another logged-in company does not move the order. A null, zero
        // or negative identifier is treated as a new order of the logged company.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0)) {
            vo.setIdentificador(txtIdentificador.getLong());
            // Relies on currentObject being a loaded Pedido whenever the identifier field holds a
            // positive value.
            vo.setEmpresa(((Pedido) currentObject).getEmpresa());
        } else {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setValorTotalBruto(txtTotalItens.getDouble());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setSincronizacao(sincronizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setCodigoPedido(txtCodPedido.getLong());
        // The same screen code fills both the system code and the informed code.
        vo.setCodigoPedInformado(txtCodPedido.getLong());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        // When the billing options allow an exit hour, the full date and time typed is kept.
        // Otherwise the date is normalised through ToolDate.dataPrimHora, so the stored exit
        // forecast does not depend on the time part of the field.
        if (isEquals(StaticObjects.getOpcoesFaturamento().getPermInformarHoraSaidaPedido(), EnumConstantsMentorSimNao.SIM.getValue())) {
            vo.setDataPrevisaoSaida(getTxtDataSaida().getCurrentDate());
        } else {
            vo.setDataPrevisaoSaida(ToolDate.dataPrimHora(getTxtDataSaida().getCurrentDate()));
        }
        vo.setUnidadeFatCliente(getUnidadeFatCliente());
        vo.setPessoaAutorizada((Pessoa) cmbPessoasAutorizadas.getSelectedItem());
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setIndicante((Pessoa) pnlIndicante.getCurrentObject());
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setObservacao(txtObservacao.getText());
        vo.setNrPedidoCliente(getTxtNumPedido().getText());
        vo.setCondPagMut(txtParcelas.getText());
        vo.setSituacaoPedido((SituacaoPedidos) getCmbSituacaoPedido().getSelectedItem());
        // getExpedicao and getItensPedido receive the order under construction, so their children
        // can point back to it. This happens before the totals below are set.
        vo.setExpedicao(getExpedicao(vo));
        vo.setTipoFrete((TipoFrete) getCmbTipoFrete().getSelectedItem());
        vo.setItemPedido(getItensPedido(vo));
        vo.setDataPrevisaoFat(txtDataPrevisaoFaturamento.getCurrentDate());
        vo.setLiberacaoPedidoPed((LiberacaoPedidoPed) pnlLiberacaoPedidos.getCurrentObject());
        // The release is optional. When it is present, each release item and the release itself
        // are tied back to this new order, so the bidirectional links stay consistent.
        if (vo.getLiberacaoPedidoPed() != null) {
            vo.getLiberacaoPedidoPed().getItens().forEach(i -> i.setLiberacaoPedidoPed(vo.getLiberacaoPedidoPed()));
            vo.getLiberacaoPedidoPed().setPedido(vo);
        }
        vo.setObservacaoSistema(txtObservacaoSistema.getText());
        // Each observation gets its owner set before the list is attached. The list object from
        // the panel is reused, not copied.
        for (Object o : getPnlObservacao().getList()) {
            ObservacaoPedidoFaturamento obs = ((ObservacaoPedidoFaturamento) o);
            obs.setPedido(vo);
        }
        vo.setObservacoes(getPnlObservacao().getList());
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObsIntFiscoPedido obs = ((ObsIntFiscoPedido) o);
            obs.setPedido(vo);
        }
        vo.setObservacaoIntFisco(pnlObservacaoIntFisco.getList());
        // Each payment info row, and every title under it, is linked back to its parent. An empty
        // table leaves an empty list and runs no loop.
        vo.setInfPagamentoPedido(tblInfPagamento.getObjects());
        for (Object o : tblInfPagamento.getObjects()) {
            InfPagamentoPedido p = ((InfPagamentoPedido) o);
            p.setPedido(vo);
            for (Titulo t : p.getTitulos()) {
                t.setInfPagamentoPedido(p);
            }
        }
        vo.setValorTotal(txtTotalPedido.getDouble());
        vo.setValorTotalComImpostos(txtTotalPedidoComImpostos.getDouble());
        vo.setPercDescFinanceiro(txtPercDescFinanceiroInf.getDouble());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setTransportadorRedes((TransportadorRedespacho) pnlTransportadorRedespacho.getCurrentObject());
        vo.setPercComissao(txtPercComissao.getDouble());
        vo.setPesoTotal(txtPesoTotal.getDouble());
        vo.setTotalComissao(txtValorComissao.getDouble());
        vo.setObservacaoSistema(txtObservacaoSistema.getText());
        vo.setCotacaoVendas((CotacaoVendas) pnlCotacao.getCurrentObject());
        vo.setReservarEstoque(chcReservarEstoque.isSelectedFlag());
        // Each mode flag follows the same encoding: 0 when the "percent" radio button is selected,
        // 1 otherwise. For example, discount given as a value stores tipoDesconto = 1. Freight,
        // insurance and accessory expenses use the same convention.
        if (rdbDescontoPercentual.isSelected()) {
            vo.setTipoDesconto((short) 0);
        } else {
            vo.setTipoDesconto((short) 1);
        }
        if (rdbFretePercentual.isSelected()) {
            vo.setTipoFreteInf((short) 0);
        } else {
            vo.setTipoFreteInf((short) 1);
        }
        if (rdbSeguroPercentual.isSelected()) {
            vo.setTipoSeguroInf((short) 0);
        } else {
            vo.setTipoSeguroInf((short) 1);
        }
        if (rdbDespAcessPercentual.isSelected()) {
            vo.setTipoDespAcessInf((short) 0);
        } else {
            vo.setTipoDespAcessInf((short) 1);
        }
        vo.setDestacarDesconto(chcDestacarDesconto.isSelectedFlag());
        vo.setDestacarDespAcessoria(chcDestacarDespAcessoria.isSelectedFlag());
        vo.setDestacarSeguro(chcDestacarSeguro.isSelectedFlag());
        vo.setDestacarFrete(chcDestacarFrete.isSelectedFlag());
        vo.setAgenteLoja((Pessoa) pnlAgenteLoja.getCurrentObject());
        vo.setInformarLocalEntrega(chcInfEnderecoEntrega.isSelectedFlag());
        // The delivery address is read only when the flag equals 1. The address panel is first
        // flushed into its own object. Otherwise any address left on screen is discarded and
        // stored as null.
        if (vo.getInformarLocalEntrega() == 1) {
            pnlEnderecoEntrega.screenToCurrentObject();
            vo.setEnderecoEntrega((Endereco) pnlEnderecoEntrega.getCurrentObject());
        } else {
            vo.setEnderecoEntrega(null);
        }
        vo.setNrSequencialPedido(txtNrSequencial.getInteger());
        vo.setTransferencias(tblTransferencias.getObjects());
        vo.setNecessidadesCompra(tblNecessidades.getObjects());
        // Purchase needs are linked to this order after the table list is attached.
        vo.getNecessidadesCompra().forEach(n -> n.setPedido(vo));
        vo.setCentroEstoqueReserva((CentroEstoque) pnlCentroEstoqueReserva.getCurrentObject());
        vo.setPercFreteInf(txtPercFreteInf.getDouble());
        vo.setPercDescontoInf(txtPercDescontoInf.getDouble());
        vo.setPercSeguroInf(txtPercSeguroInf.getDouble());
        vo.setPercDespAcessoriaInf(txtPercDespAcessoriaInf.getDouble());
        vo.setValorFreteInf(txtVlrFreteInf.getDouble());
        vo.setValorSeguroInf(txtVlrSeguroInf.getDouble());
        vo.setValorDescontoInf(txtVlrDescontoInf.getDouble());
        vo.setValorDespAcessoriaInf(txtVlrDespAcessoriaInf.getDouble());
        vo.setPercFrete(txtPercFrete.getDouble());
        vo.setValorFrete(txtVlrFrete.getDouble());
        vo.setPercDesconto(txtPercDesconto.getDouble());
        vo.setValorDesconto(txtVlrDesconto.getDouble());
        vo.setPercSeguro(txtPercSeguro.getDouble());
        vo.setValorSeguro(txtVlrSeguro.getDouble());
        vo.setPercDespAcessoria(txtPercDespAcessoria.getDouble());
        vo.setValorDespAcessoria(txtVlrDespAcessoria.getDouble());
        vo.setValorBancoCredito(txtBancoCredito.getDouble());
        vo.setPedidoPai(pedidoPai);
        // Title date type: 0 when titles use the issue date, 1 otherwise.
        if (rdbTitulosDataEmissao.isSelected()) {
            vo.setTipoDataTitulo((short) 0);
        } else {
            vo.setTipoDataTitulo((short) 1);
        }
        vo.setUfEmbarque((UnidadeFederativa) cmbUFEmbarque.getSelectedItem());
        vo.setLocalEmbarque(txtLocalEmbarque.getText());
        // The mobile order id and its user are copied only for a positive id. The Long is
        // converted to BigInteger through its decimal string, so the value is unchanged, e.g.
        // 12345 becomes BigInteger 12345. For other orders both stay unset.
        if ((txtIdPedidoMobile.getLong() != null) && (txtIdPedidoMobile.getLong() > 0)) {
            vo.setIdPedidoMobile(new BigInteger(txtIdPedidoMobile.getLong().toString()));
            vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        }
        vo.setVolumeTotal(txtVolumeTotal.getDouble());
        // This encoding is the reverse of the percent flags: 1 marks a final consumer and 0 marks
        // a non-final consumer.
        if (rdbSimConsumidorFinal.isSelected()) {
            vo.setTipoConsumidor((short) 1);
        } else {
            vo.setTipoConsumidor((short) 0);
        }
        vo.setValorFaturado(txtValorFaturado.getDouble());
        vo.setValorNaoFaturado(txtValorNaoFaturado.getDouble());
        vo.setPedidoBonificacaoBrinde((Pedido) pnlPedidoBonificacao.getCurrentObject());
        vo.setMoeda((Moeda) cmbMoeda.getSelectedItem());
        vo.setCotacaoMoeda((CotacaoMoeda) pnlCotacaoMoeda.getCurrentObject());
        vo.setArquivoDoc(arquivamentoDoc);
        vo.setDiasMediosCondPag(txtDiasMedios.getShort());
        vo.setObservacaoUsoInterno(txtObservacaoUsoInterno.getText());
        vo.setSituacaoPedAnt((SituacaoPedidos) cmbSituacaoPedidoAnt.getSelectedItem());
        vo.setQtdeTotalItens(txtQuantidadeTotal.getDouble());
        vo.setValorDescFinanceiro(txtValorDescFinanceiro.getDouble());
        vo.setValorDescontoTrib(txtValorDescTributado.getDouble());
        vo.setPercDescontoTrib(txtPercDescTributado.getDouble());
        vo.setNrTotalItens(txtNriItens.getInteger());
        vo.setVlrTotalCusto(txtValorTotalCusto.getDouble());
        vo.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        // Logs are built from the order as filled so far, and only after that are the suggested
        // values recalculated over the same instance. Moving later fields above or below this
        // point changes what both calls see.
        vo.setLogsPedido(getLogsPedido(vo));
        recalcularValoresSugeridos(vo);
        vo.setUnificacaoPedido(unificacaoPedido);
        vo.setUsuarioUltMod((Usuario) pnlUsuarioUltMod.getCurrentObject());
        vo.setNotaEmpenho(txtNotaEmpenhoOrgaoPub.getText());
        vo.setNrContrato(txtContratoOrgaoPub.getText());
        vo.setUsuarioCancelamento((Usuario) pnlUsuarioCancelamento.getCurrentObject());
        vo.setDataCancelamento(txtDataCancelamento.getCurrentDate());
        vo.setMotivoCancelamento(txtMotivoCancelamento.getText());
        vo.setNotasPropriasReferenciadas(tblNotasPropriasReferenciadas.getObjects());
        // Referenced own notes are linked to this order, like the other child lists.
        vo.getNotasPropriasReferenciadas().forEach(item -> item.setPedido(vo));
        // Stock reservation mode: the "baixa" radio button selects effective write-off
        // reservation. Any other selection means reservation by stock transfer.
        if (rdbReservaEstBaixa.isSelected()) {
            vo.setModoReservaEstoque(EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue());
        } else {
            vo.setModoReservaEstoque(EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE.getValue());
        }
        vo.setSerialForSync(serialForSync);
        // The presence and intermediary indicators are stored as their enum values. With no
        // selection they are stored as null instead of failing on a null enum.
        EnumConstNFeIndicadorPresConsumidor sel = (EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem();
        vo.setIndicadorPresencaConsumidor(sel != null ? sel.getValue() : null);
        EnumConstNFeIndIntermediador selInd = (EnumConstNFeIndIntermediador) cmbIndicadorIntermediador.getSelectedItem();
        vo.setTipoIntermediadorComercial(selInd != null ? selInd.getValue() : null);
        vo.setIntermediadorComercial((IntermediadorComercial) pnlIntermediador.getCurrentObject());
        vo.setCentroEstoqueFat((CentroEstoque) pnlCentroEstoqueFat.getCurrentObject());
        vo.setValorLimiteDispAntesVenda(txtVrLimiteAntesVenda.getDouble());
        vo.setValorLimiteDispPosVenda(txtVrLimitePosVenda.getDouble());
        vo.setTotalCompras(txtTotalCompras.getDouble());
        vo.setLimiteCredito(txtLimiteCredito.getDouble());
        // This assignment runs after the one from the serialForSync field. The text field's
        // content is the value that stays on the returned order.
        vo.setSerialForSync(txtSerialForSync.getText());
        vo.setValorDescontoTrib(txtValorDescTributado.getDouble());
        vo.setPercDescontoTrib(txtPercDescTributado.getDouble());
        vo.setNfceControleCaixa((NFCeControleCaixa) pnlControleCaixa.getCurrentObject());
        vo.setReceitasAgronomicas(tblReceitasAgronomicas.getObjects());
        vo.setCustoMedioPeso(txtCustoMedioPeso.getDouble());
        vo.setPrecoMedioPeso(txtPrecoMedioPeso.getDouble());
        // Totals, limits and averages are copied from the screen as already calculated. No
        // recalculation happens here apart from recalcularValoresSugeridos.
        return vo;
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        getPnlItensPedidos().clearScreen();
        // A fresh list is given to each panel so the previous pedido's items and observations do
        // not linger.
        getPnlItensPedidos().setList(new LinkedList());
        getPnlObservacao().setList(new ArrayList());
        getPnlObservacao().clearScreen();
        getPnlObservacao().setCurrentObject(null);
        pnlObservacaoIntFisco.setList(new ArrayList());
        pnlObservacaoIntFisco.clearScreen();
        pnlObservacaoIntFisco.setCurrentObject(null);
        getPnlItensPedidos().setCurrentObject(null);
        // The registration date is reset to today and the company name to the logged-in company on
        // every clear. This requires a logged-in company.
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        sincronizacao = null;
        pedidoPai = null;
        // All per-pedido references are cleared. This keeps sync, parent, unification and archive
        // data from carrying over to the next pedido.
        setExpedicoes(null);
        setNrPedido(null);
        arquivamentoDoc = null;
        unificacaoPedido = null;
        visibilidadePessoaAutorizada(false);
        habilitarCamposTabelaItem();
        serialForSync = null;
        this.pnlLancamentoFrete.setAndShowCurrentObject(null);
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getPedidoDAO();
    }

    @Override
    public void initializeObject(Object o) {
        Pedido vo = (Pedido) o;
    }

    @Override
    public void newAction() throws ExceptionService {
        this.txtDataEmissao.setCurrentDate(new Date());
        // The exit date starts at the first hour of today, not at the current time.
        this.getTxtDataSaida().setCurrentDate(ToolDate.dataPrimHora(new Date()));
        this.chkBloqueado.setSelected(false);
        enableDisableClienteNatOpInternal(true);
        this.cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesFaturamento().getNatPrefFaturamento());
        this.getCmbSituacaoPedido().setSelectedItem(StaticObjects.getOpcoesFaturamento().getSituacaoPedidos());
        this.cmbMeioPagamento.setSelectedItem(StaticObjects.getOpcaoFinanceira().getMeioPagamento());
        enableDisableCondMutante(false, null);
        ManageComponents.manageComponentsState(this.getPnlItensPedidos(), 0, false);
        ContatoClearUtil.clearContainerContatoComponents(this.getPnlItensPedidos());
        this.getPnlItensPedidos().setDataMovimentacao(new Date());
        enableItensPedido();
        enableDisableDados(true);
        this.rdbDescontoValor.setSelected(true);
        this.rdbFreteValor.setSelected(true);
        this.rdbSeguroValor.setSelected(true);
        this.rdbDespAcessValor.setSelected(true);
        habilitarDemaisCampos();
        this.chcDestacarDesconto.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarDesconto());
        this.chcDestacarDespAcessoria.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarDespAcessoria());
        this.chcDestacarSeguro.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarSeguro());
        this.chcDestacarFrete.setSelectedFlag(StaticObjects.getOpcoesFaturamento().getDestacarFrete());
        enableDisableAcordoOpFat(true);
        // A new pedido always starts at sequence 1.
        this.txtNrSequencial.setInteger(new Integer(1));

        // The stock-reservation checkbox is shown only when the invoicing options use reservation.
        // It is pre-checked for both effective-deduction and transfer modes.
        this.chcReservarEstoque.setVisible(EnumConstOpFatResEstoquePed.isReservarEstoque(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed()));
        this.pnlCentroEstoqueReserva.setCurrentObject(StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva());
        this.pnlCentroEstoqueReserva.currentObjectToScreen();

        if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue())
                || ToolMethods.isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_TRANSFERENCIA_ESTOQUE.getValue())) {
            chcReservarEstoque.setSelected(true);
        } else {
            chcReservarEstoque.setSelected(false);
        }

        // Only option value 1 lets the user change the reservation choice. This line throws if
        // that option is null.
        if (!StaticObjects.getOpcoesFaturamento().getAlterarReservaEstoquePedido().equals((short) 1)) {
            chcReservarEstoque.setEnabled(false);
        } else {
            chcReservarEstoque.setEnabled(true);
        }

        this.txtIdPedidoMobile.setLong(null);
        habilitaDesabilitaDadosPedidoParcial(true);

        this.cmbMoeda.setSelectedItem(StaticObjects.getOpcoesFaturamento().getMoeda());

        // Title dates follow the emission date only for option 1. Any other value selects the
        // expected exit date.
        if (StaticObjects.getOpcoesFaturamento().getTipoDataTituloPedido().equals((short) 1)) {
            rdbTitulosDataEmissao.setSelected(true);
        } else {
            rdbTitulosDataPrevSaida.setSelected(true);
        }

        pnlUsuario.setAndShowCurrentObject(StaticObjects.getUsuario());
        cmbPessoasAutorizadas.clearData();
        visibilidadePessoaAutorizada(false);

        // The reservation type defaults to transfer unless the mode is effective deduction. This
        // includes modes with no reservation at all.
        if (isEquals(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed(), EnumConstOpFatResEstoquePed.RESERVAR_BAIXA_EFETIVA.getValue())) {
            rdbReservaEstBaixa.setSelected(true);
        } else {
            rdbReservaEstTransferencia.setSelected(true);
        }
        // With no configured presence indicator, the default is a presential operation outside the
        // establishment. The intermediary combo is left untouched when it has no default.
        if (StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor() != null) {
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getIndicadorPresencaConsumidor()));
        } else {
            cmbIndicadorPresenca.setSelectedItem(EnumConstNFeIndicadorPresConsumidor.OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO);
        }
        if (StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial() != null) {
            cmbIndicadorIntermediador.setSelectedItem(EnumConstNFeIndIntermediador.valueOfCodigo(StaticObjects.getOpcoesFaturamento().getTipoIntermediadorComercial()));
        }
        habilitarDesabilitarRepresentante();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        Pedido p = (Pedido) currentObject;
        // Pedidos carrying a sync serial came from a PDV terminal and are read-only here. An empty
        // serial does not count as set.
        if (p != null && ToolMethods.isStrWithData(p.getSerialForSync())) {
            throw new ExceptionService("Esse pedido foi gerado por terminal PDV. O mesmo so pode ser visualizado!");
        }
        if (p != null && p.getUnificacaoPedido() != null) {
            throw new ExceptionService("Esse pedido ja foi unificado, nao se pode faturar, alterar ou excluir um pedido unificado!");
        }
        // A situation flagged with 1 in its exclusion block forbids deletion. A pedido with no
        // situation skips this check entirely.
        if (p != null && p.getSituacaoPedido() != null && p.getSituacaoPedido().getBloqueioExclusaoPedidoPorSituacao().equals((short) 1)) {
            throw new ExceptionService("Nao epermitido a exclusio de um pedido com a situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
        }

        // This loop runs only after the null checks above, but it still dereferences p. A delete
        // with no current object therefore fails here instead of at the earlier guards.
        for (ItemPedido i : p.getItemPedido()) {
            for (GradeItemPedido g : i.getGradeItemPedido()) {
                // Any grade linked to a production plan, through either the line list or the order
                // list, blocks the whole delete. A null list and an empty list are treated alike.
                if ((g.getItensPlanProdLinProd() != null && g.getItensPlanProdLinProd().size() > 0)
                        || (g.getItensPlanProdEncProd() != null && g.getItensPlanProdEncProd().size() > 0)) {
                    throw new ExceptionService("Nao e permitido editar/excluir, pois o pedido ja esta vinculado a um Planejamento de producao. Retire o pedido do planejamento caso deseje excluir o mesmo.");
                }
            }
        }

        // The object is reloaded by primary key before the delete. The base delete then acts on
        // the stored state, not on whatever the screen has edited in memory.
        this.currentObject = CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOPedido(), p.getIdentificador());
        super.deleteAction();
    }

    @Override
    public void editAction() throws ExceptionService {
        Pedido p = (Pedido) currentObject;
        //valida regras pedido -> CRUD
        if (!isValidCrudShowMessages(ValidCrudPedidoImpl.class, p, EnumConstCRUD.UPDATE)) {
            throw new ExceptionService("Operacao nao permitida");
        }
        // A true result means the user lacks permission for the current situation, so true blocks
        // the edit.
        if (this.validarSituaPedidoUsuarioPermissao(p)) {
            throw new ExceptionService("Operacao nao permitida. O usuario nao possui permissao para alterar o pedido na situacao atual em que ele se encontra.");
        }

        this.btnGerarTitulos.setEnabled(true);
        enableDisableAcordoOpFat(false);
        enableDisableCliente();
        enableDisableDados(false);
        habilitarDemaisCampos();

        this.chcReservarEstoque.setVisible(EnumConstOpFatResEstoquePed.isReservarEstoque(StaticObjects.getOpcoesFaturamento().getTrabReservaEstPed()));

        if (!StaticObjects.getOpcoesFaturamento().getAlterarReservaEstoquePedido().equals((short) 1)) {
            chcReservarEstoque.setEnabled(false);
        } else {
            chcReservarEstoque.setEnabled(true);
        }

        // When the pedido is partially invoiced, the partial-order fields are locked. Otherwise
        // they keep whatever state they already had.
        if (pedidoFaturadoParcialmente(p)) {
            habilitaDesabilitaDadosPedidoParcial(false);
        }
        habilitarDesabilitarRepresentante();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            // The item-count limit per invoice is checked before any other validation. An overflow
            // aborts the confirm before anything is saved.
            pnlItensPedidos.validarQtdMaximaItensPedidoNotaFiscal();
            boolean retValue = verificaPedido();
            if (!retValue) {
                throw new ExceptionService("Operacao cancelada.");
            }
            Pedido vo = (Pedido) currentObject;
            try {
                // The situation log is written, and its mandatory rules are checked, before the
                // save request. A failure is rethrown with only its message.
                SubLogPedidoFrame.novoLogPedidosAvaliarObrigSituacao(vo, vo.getSituacaoPedido());
            } catch (ExceptionService ex) {
                throw new ExceptionService(ex.getMessage());
            }

            // The situation's cancel flag equal to 1 triggers reversal of the physical movements
            // before saving. The situation must be non-null here, otherwise this line throws.
            if (isEquals(vo.getSituacaoPedido().getCancelarTitulos(), (short) 1)) {
                cancelaMovimentacaoFisicaByStatus(vo);
            }

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("pedido", vo);
            r.setAttribute("usuario", StaticObjects.getUsuario());
            r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            r.setAttribute("opcoesRelacionamento", StaticObjects.getOpcoesRelacionamento());
            r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
            r.setAttribute("opcoesCompras", StaticObjects.getOpcoesCompraSuprimentos());
            r.setAttribute("validarPedido", EnumValidacaoPedido.PEDIDO);
            r.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());

            // The service returns the saved pedido inside a validation wrapper. A null result
            // leaves currentObject unchanged.
            ValidacaoPedidoItem val = (ValidacaoPedidoItem) ServiceFactory.getServicePedido().execute(r, "salvarPedido");
            if (val != null) {
                mensagemDeNecessidade(val.getPedido());
                // currentObject is replaced by the saved instance so that later edits work on the
                // persisted state.
                currentObject = val.getPedido();
            }
            // Errors of type 1 are reported to the user, but the save is not rolled back here.
            if (val != null && val.contemErro((short) 1)) {
                DialogsHelper.showBigInfo(val.getProblemasEncontrados());
            }
            return;
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            // A unique-constraint violation on expedition is turned into a friendlier error. The
            // ticket-quantity error shows a dialog and then still rethrows the original exception.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_EXPEDICAO")) {
                throw new ExceptionService("Pedido ja Expedido!");
            } else if (ExceptionUtilities.findMessage(ex, "EXC_QUANTIDADE_MENOR_TICKET")) {
                DialogsHelper.showError("Quantidade menor que as saidas ja feitas em ticket fiscal!");
            }
            throw ex;
        }
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave(false);
    }

    private void verificarData() {
        Date dataAux = txtDataSaida.getCurrentDate();

        // Only an exit date strictly before today triggers the message. This is a warning only,
        // and nothing is blocked.
        if (dataAux != null && (!DateUtil.getCurrentDate().equals(dataAux) && DateUtil.getCurrentDate().after(dataAux))) {
            ContatoDialogsHelper.showError("Data de Previsao de Saida e menor que a Data Atual");
        }
        // A missing invoicing forecast date defaults to the exit date. An existing forecast date
        // is never overwritten.
        if (((txtDataPrevisaoFaturamento.getCurrentDate()) == null) && (dataAux != null)) {
            txtDataPrevisaoFaturamento.setCurrentDate(txtDataSaida.getCurrentDate());
        }

    }

    @Override
    public void getFirstFocus() {
        txtDataEmissao.requestFocus();
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    void enableDisableCliente() {

        // Customer and natureza fields stay locked while the item toolbar is in a non-zero state
        // or while items exist. They unlock only with an idle toolbar and an empty list.
        int state = getPnlItensPedidos().getContatoToolbarItens1().getState();

        if (state != 0) {

            enableDisableClienteNatOpInternal(false);

        } else if (!pnlItensPedidos.getList().isEmpty()) {

            enableDisableClienteNatOpInternal(false);

        } else {

            enableDisableClienteNatOpInternal(true);

        }
    }

    public TipoFrete getTipoFrete() {
        return (TipoFrete) getCmbTipoFrete().getSelectedItem();
    }

    /**
     * b controls the agreement fields and a free-entry installment field. A fixed mutant payment
     * condition always locks the installments to its own count, regardless of b.
     */
    private void enableDisableClienteNatOpInternal(boolean b) {

        enableDisableAcordoOpFat(b);

        // With no payment condition selected, the installment field keeps its current enabled
        // state.
        if (cmbCondicoesPagamento.getSelectedItem() != null) {
            CondicoesPagamento cp = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            // Flags are Short values, and a null flag counts as off.
            if (cp.getCondMutante() != null && cp.getCondMutante() == (short) 1) {
                if (cp.getMutanteFixa() != null && cp.getMutanteFixa() == (short) 1) {
                    txtParcelas.setEnabled(false);
                    txtParcelas.setText(cp.getParcelasMutante());
                } else {
                    txtParcelas.setEnabled(b);
                }
            } else {
                txtParcelas.setEnabled(false);
            }
        }

    }

    @Override
    public void focusLost(FocusEvent e) {
        Object source = e.getSource();
        if (source.equals(txtVlrDescontoInf) || source.equals(txtPercDescontoInf) ||
                source.equals(txtVlrDespAcessoriaInf) || source.equals(txtPercDespAcessoriaInf) ||
                source.equals(txtPercFreteInf) || source.equals(txtVlrFreteInf) ||
                source.equals(txtPercSeguroInf) || source.equals(txtVlrSeguroInf)) {
            if (source.equals(txtVlrDescontoInf)) {
                txtPercDescontoInf.setDouble(0d);
            } else if (source.equals(txtPercDescontoInf)) {
                txtVlrDescontoInf.setDouble(0d);
            } else if (source.equals(txtVlrDespAcessoriaInf)) {
                txtPercDespAcessoriaInf.setDouble(0d);
            } else if (source.equals(txtPercDespAcessoriaInf)) {
                txtVlrDespAcessoriaInf.setDouble(0d);
            } else if (source.equals(txtVlrSeguroInf)) {
                txtPercSeguroInf.setDouble(0d);
            } else if (source.equals(txtPercSeguroInf)) {
                txtVlrSeguroInf.setDouble(0d);
            } else if (source.equals(txtVlrFreteInf)) {
                txtPercFreteInf.setDouble(0d);
            } else if (source.equals(txtPercFreteInf)) {
                txtVlrFreteInf.setDouble(0d);
            }
            // Re-apportionment runs on every focus loss from these eight fields, even when the
            // value did not change, so the item amounts are recomputed each time.
            ratearValoresAcessorios(pnlItensPedidos.getList());
        } else if (source.equals(getTxtDataSaida())) {
            verificarData();
        } else if (source.equals(txtParcelas)) {
            // Blank installment text is ignored so that leaving the field empty does not show an
            // invalid condition message.
            if (txtParcelas.getText() != null && txtParcelas.getText().trim().length() > 0) {
                verificarParcelasInformadas(txtParcelas.getText());
            }
        } else if (source.equals(getTxtNumPedido())) {
            if (getTxtNumPedido().getText() != null && getTxtNumPedido().getText().length() > 0) {
                // Checking the order number is pointless without a selected client, because the
                // duplicate search filters on the billing unit; the method returns quietly in that
                // case.
                if (pnlUnidadeFatCliente.getCurrentObject() == null) {
                    return;
                }
                verificaPedido();
            }
        } else if (source.equals(txtDataEmissao)) {
            getPnlItensPedidos().setDataMovimentacao(txtDataEmissao.getCurrentDate());
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnGerarTitulos)) {
            btnGerarTitulosActionPerformed();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            enableItensPedido();
        } else if (e.getSource().equals(cmbTipoFrete)) {
            enableItensPedido();
        } else if (e.getSource().equals(rdbDescontoPercentual)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbDescontoValor)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbFretePercentual)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbFreteValor)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbSeguroPercentual)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbSeguroValor)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbDespAcessPercentual)) {
            habilitaDesabilitaDespAcess();
        } else if (e.getSource().equals(rdbDespAcessValor)) {
            habilitaDesabilitaDespAcess();
        } else if (e.getSource().equals(btnMudarItem)) {
            mudarItem();
        } else if (e.getSource().equals(btnExcluirVarios)) {
            excluirVarios();
        } else if (e.getSource().equals(btnOrdenar)) {
            ordenarItens();
        } else if (e.getSource().equals(btnProcurarPedidoFilhos)) {
            procurarPedidoFilhos();
        } else if (e.getSource().equals(chcReservarEstoque)) {
            carregarCentroEstoqueReserva();
        } else if (e.getSource().equals(btnExcluirPagamento)) {
            excluirPagamento();
        } else if (e.getSource().equals(btnAdicionarPagamento)) {
            adicionarPagamento();
        } else if (e.getSource().equals(btnPesqNotasProprias)) {
            adicionarNotasProprias();
        } else if (e.getSource().equals(btnRemoverNotasProprias)) {
            removerNotasProprias();
        } else if (e.getSource().equals(btnAtualizarItensReservaEstoque)) {
            atualizarReservaItens();
        } else if (e.getSource().equals(btnCarregarLancFrete)) {
            carregarLancFrete();
        } else if (e.getSource().equals(btnConsultarCadastro)) {
            consultarCadastro();
        }
    }

    /**
     * Moves one item to another position in the table. Both indices are 1-based, as the user sees
     * them. Example: with 5 items, origin 2 and destination 4 remove the element at index 1 and
     * insert it at index 3, then the sequence numbers are rewritten.
     */
    private void mudarItem() {
        // Reordering is only allowed while the items toolbar is in state 0.
        if (pnlItensPedidos.getContatoToolbarItens1().getState() != 0) {
            return;
        }
        //Metodo para mudar o itens de Posicao, retirando e atribuindo alem de atualizar o numero de sequencia dos itens
        String origem = DialogsHelper.showInputDialog("Informe o indice de origem", "");
        String destino = DialogsHelper.showInputDialog("Informe o indice de destino", "");
        // Non-numeric or empty input, or a cancelled dialog, makes this conversion throw; the code
        // has no handling for it.
        Integer origemNr = new Integer(origem);
        Integer destinoNr = new Integer(destino);
        Integer size = tblItem.getObjects().size();
        // Only the upper bound is checked. Zero or negative indices pass this test and reach the
        // list calls below.
        if (origemNr > size) {
            DialogsHelper.showInfo("Origem e maior que o numero de itens.");
            return;
        }
        if (destinoNr > size) {
            DialogsHelper.showInfo("Destino e maior que o numero de itens.");
            return;
        }
        List itens = tblItem.getObjects();
        // The removal happens before the insert, so the destination index refers to the list after
        // removal, which is one element shorter.
        Object ob = itens.remove(origemNr - 1);
        itens.add(destinoNr - 1, ob);
        // Sequence numbers must be rewritten after the move so they match the new table order.
        new UtilPedido().setarNrSequencial(itens);
        pnlItensPedidos.setList(itens);
        tblItem.updateUI();
    }

    public ContatoComboBox getCmbTipoFrete() {
        return cmbTipoFrete;
    }

    public void setCmbTipoFrete(ContatoComboBox cmbTipoFrete) {
        this.cmbTipoFrete = cmbTipoFrete;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
    }

    /**
     * The argument is not read. Transporter editing depends only on the billing option: with the
     * flag at 1 the panel goes to state 2 and can be changed, otherwise it goes to state 0.
     */
    private void enableDisableAcordoOpFat(Boolean b) {
        habilitarDesabilitarRepresentante();
        if (StaticObjects.getOpcoesFaturamento().getPermitirAlterarTranspPed() != null && StaticObjects.getOpcoesFaturamento().getPermitirAlterarTranspPed() == (short) 1) {
            pnlTransportador.setCurrentState(2);
            pnlTransportador.manageStateComponents();
        } else {
            pnlTransportador.setCurrentState(0);
            pnlTransportador.manageStateComponents();
        }
    }

    /**
     * Only conditions with the mutable flag at 1 take free-text installments and need validation.
     * Every other condition goes straight to building the default payment.
     */
    private void verificarParcelasInformadas(String parcelas) {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        if (condicao.getCondMutante() == 1) {
            // After an invalid text, the field is cleared but execution continues to the
            // average-days check below with the original string.
            if (!verificarTextoCondMutante(parcelas)) {
                DialogsHelper.showInfo("Condicao invalida!");
                txtParcelas.clear();
                txtParcelas.requestFocus();
            }
            // The default payment is created only when the average days fit the condition's
            // maximum; on failure focus returns to the field and no payment is generated.
            if (!Context.get(HelperCondicoesPagamento.class).validaNrDiasMedios(condicao, parcelas)) {
                DialogsHelper.showInfo("Numero maximo de dias medios deve ser menor ou igual a " + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
            } else {
                criarMeioPagamentoPadrao();
            }
        } else {
            criarMeioPagamentoPadrao();
        }
    }

    /**
     * Before the list is returned, each item, grade and child record gets its parent
     * back-reference set, so the whole graph points to this order. The list object returned is the
     * panel's own list, not a copy.
     */
    private List<ItemPedido> getItensPedido(Pedido vo) {
        // When the panel list is null, the linking is skipped and null is returned.
        if (getPnlItensPedidos().getList() != null) {
            for (Object o : getPnlItensPedidos().getList()) {
                ItemPedido item = (ItemPedido) o;
                item.setPedido(vo);
                for (Object ob : item.getGradeItemPedido()) {
                    GradeItemPedido g = (GradeItemPedido) ob;
                    g.setItemPedido(item);
                    for (ItemPlanProdLinProdGrPedido aux : g.getItensPlanProdLinProd()) {
                        aux.setGradeItemPedido(g);
                    }
                    for (ItemPlanProdEncProdGrPedido aux : g.getItensPlanProdEncProd()) {
                        aux.setGradeItemPedido(g);
                    }
                    for (GradeItemPedidoLoteFab aux : g.getLotesFabricacao()) {
                        aux.setGradeItemPedido(g);
                    }
                }
            }
        }
        return getPnlItensPedidos().getList();
    }

    /**
     * Looks for another order with the same client order number and billing unit. The current
     * order's own identifier is excluded when it has one, so editing a saved order does not match
     * itself.
     */
    private boolean verificaPedido() {
        if (pnlUnidadeFatCliente.getCurrentObject() != null
                && getTxtNumPedido().getText() != null && getTxtNumPedido().getText().length() > 0) {
            try {
                BaseCriteria b = BaseCriteria.create(getDAO().getVOClass());
                b.and().equal("nrPedidoCliente", getTxtNumPedido().getText());
                b.and().equal("unidadeFatCliente", pnlUnidadeFatCliente.getCurrentObject());
                if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
                    b.and().notEqual("identificador", txtIdentificador.getLong());
                }

                // Expects at most one match; this call fails if several earlier orders share the
                // number.
                Object ret = Service.executeSearchUniqueResult(b);
                if (ret != null) {
                    int op = ContatoDialogsHelper.showQuestion("Ja existe um Pedido cadastrado para esse Cliente com esse mesmo Numero, deseja continuar?");
                    // If the user declines, the client selection is cleared and false is returned,
                    // so the user must pick the client again.
                    if (op != JOptionPane.YES_OPTION) {
                        pnlUnidadeFatCliente.setCurrentObject(null);
                        pnlUnidadeFatCliente.clearScreen();
                        return false;
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showQuestionNotFocusable("Erro ao validar o numero do pedido do cliente. Verifique manualmente.");
            }
            setNrPedido((getTxtNumPedido().getText()));
        }
        return true;
    }

    public ItemPedidoFrame getPnlItensPedidos() {
        return pnlItensPedidos;
    }

    public ObservacaoFaturamentoPedidoFrame getPnlObservacao() {
        return pnlObservacao;
    }

    public ContatoPanel getPnlTitulos() {
        return pnlFechamento;
    }

    public ContatoDateTimeTextField getTxtDataSaida() {
        return txtDataSaida;
    }

    public ContatoTextField getTxtNumPedido() {
        return txtNumPedido;
    }

    /**
     * Each prerequisite is checked in order and only the first one missing is reported. On
     * success, the helper fills freight value, freight percentage and both totals on the order
     * object, and they are copied back to the screen.
     */
    private void btnCalcularFreteActionPerformed() {
        Pedido p = getScreenToCurrentPedido();

        if (p.getUnidadeFatCliente() == null) {
            DialogsHelper.showError("Primeiro, informe o cliente.");
            return;
        }

        if (p.getTransportador() == null) {
            DialogsHelper.showError("Primeiro, informe o transportador.");
            return;
        }

        if (p.getCondicoesPagamento() == null) {
            DialogsHelper.showError("Primeiro, informe as Condicoes de Pagamento.");
            return;
        }

        if (p.getItemPedido() == null || p.getItemPedido().isEmpty()) {
            DialogsHelper.showError("Primeiro, informe os Itens do Pedido.");
            return;
        }

        try {
            Context.get(HelperPedido.class).calcularFrete(p);

            txtVlrFreteInf.setDouble(p.getValorFrete());
            txtPercFreteInf.setDouble(p.getPercFrete());
            txtTotalPedido.setDouble(p.getValorTotal());
            txtTotalPedidoComImpostos.setDouble(p.getValorTotalComImpostos());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Builds the extra-actions menu. The option ids are fixed numbers that selection handling
     * depends on, so they must not be renumbered; id 8 is not used.
     */
    @Override
    public List getOptions() {
        List<OptionMenu> options = new ArrayList();

        // Billing orders is offered only when the billing type is 0.
        if (StaticObjects.getOpcoesFaturamento() != null && StaticObjects.getOpcoesFaturamento().getTipoFaturamento() == (short) 0) {
            options.add(OptionMenu.newInstance().setIdOption(0).setTexto("Faturar Pedidos"
            ));
        }
        if (MenuDispatcher.canAcess(RelacionamentoPessoaFrame.class)) {
            options.add(OptionMenu.newInstance().setIdOption(1).setTexto("Visualizar estatiticas do Cliente"
            ));
        }
        options.add(OptionMenu.newInstance().setIdOption(2).setTexto("Atualizar Observacao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(3).setTexto("Atualizar Centro de Estoque"
        ));
        options.add(OptionMenu.newInstance().setIdOption(4).setTexto("Importar Pedido Planilha"
        ));
        options.add(OptionMenu.newInstance().setIdOption(5).setTexto("Desvincular Pedido Bonificacao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(6).setTexto("Pesquisar Pedidos Representante Logado"
        ));
        options.add(OptionMenu.newInstance().setIdOption(7).setTexto("Atualizar Comissao"
        ));
        options.add(OptionMenu.newInstance().setIdOption(9).setTexto("Desvincular Pedido"
        ));
        options.add(OptionMenu.newInstance().setIdOption(10).setTexto("Recalcular Pedido"
        ));
        options.add(OptionMenu.newInstance().setIdOption(11).setTexto("Pesquisar P/ Rota Cliente Ped."
        ));
        options.add(OptionMenu.newInstance().setIdOption(12).setTexto("Recalcular Comissao Representante"
        ));
        //Verifica se a opcao esta setada como true
        if (StaticObjects.getOpcoesFaturamento().getLiberarOpcaoDescontoSobreDescontoPedido() != null
                && StaticObjects.getOpcoesFaturamento().getLiberarOpcaoDescontoSobreDescontoPedido().equals((short) 1)) {
            options.add(OptionMenu.newInstance().setIdOption(13).setTexto("Aplicar desconto sobre desconto"
            ));
        }
        options.add(OptionMenu.newInstance().setIdOption(14).setTexto("Atualizar Classificacao de Venda"
        ));
        options.add(OptionMenu.newInstance().setIdOption(15).setTexto("Recalcular Valor Custo"
        ));
        options.add(OptionMenu.newInstance().setIdOption(16).setTexto("Pedidos Reservados"
        ));
        options.add(OptionMenu.newInstance().setIdOption(17).setTexto("Alterar rastreabilidade"
        ));
        options.add(OptionMenu.newInstance().setIdOption(18).setTexto("Gerar RPS"));
        return options;
    }

    /**
     * Sends each menu option id to its action. The comments inside name each option.
     */
    @Override
    public void processOption(OptionMenu option) {
        /**
         * Faturar Pedido
         */
        if (option.getIdOption() == 0) {
            goToFatPedido();
        } /**
         * Estatisticas de Cliente
         */
        else if (option.getIdOption() == 1) {
            goToMarketing();
        }/**
         * Atualizar Observacao
         */
        else if (option.getIdOption() == 2) {
            // Options that change the pedido need the editar flag of the selected group node to be
            // SIM. Options 0, 1, 6, 11 and 18 skip this check, and option 8 is not handled.
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarObservacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Atualizar Centro de Estoque
         */
        else if (option.getIdOption() == 3) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarCentroEstoque();
            } else {
                DialogsHelper.showError("Voca nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Importar Pedido de Planilha
         */
        else if (option.getIdOption() == 4) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                importarPedidoPlanilha();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Desvincular Pedido Original da Bonificacao
         */
        else if (option.getIdOption() == 5) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desvincularPedidoBonificacao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Pesquisar Pedidos Por Usuario Logado
         */
        else if (option.getIdOption() == 6) {
            pesquisarPedidosPorUsuarioLogado();
        } /**
         * Atualizar Comissao
         */
        else if (option.getIdOption() == 7) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarComissao();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Desvincular Pedido
         */
        else if (option.getIdOption() == 9) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                desvincularPedido();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Recalcular Pedido
         */
        else if (option.getIdOption() == 10) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularPedido();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Pesquisar Pedido por Rota/Cliente
         */
        else if (option.getIdOption() == 11) {
            findPedidoPorRotaCliente();
        } /**
         * Recalcular Comissao do Repres
         */
        else if (option.getIdOption() == 12) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularComissaoRepresentante();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Aplicar Desconto nos itens
         */
        else if (option.getIdOption() == 13) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                aplicarDesconto();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         *
         * Alterar Classificacao de Venda
         */
        else if (option.getIdOption() == 14) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                atualizarClassificacaoVenda();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } /**
         * Recalcular Valor Custo Estoque
         */
        else if (option.getIdOption() == 15) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                recalcularValorCusto();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 16) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                showDialogPedidosVendaFinanceira();
            } else {
                DialogsHelper.showError("Voce nao tem privilegios para realizar esta operacao");
            }
        } else if (option.getIdOption() == 17) {
            if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
                alterarDadosRastreabilidade();
            } else {
                DialogsHelper.showError("Voce na tem privilegios para realizar esta operacao");
            }
        } else if (isEquals(option.getIdOption(), 18)) {
            gerarRps();
        }
    }

    /**
     * Ira faturar o pedido.
     */
    private void goToFatPedido() {
        final Pedido p = (Pedido) currentObject;
        // A unified pedido is rejected before any other check. Note that p may be null here, yet
        // the expedicao stream further down dereferences it without a null guard.
        if (p != null && p.getUnificacaoPedido() != null) {
            DialogsHelper.showError("Esse pedido ja foi unificado, nao se pode faturar, alterar ou excluir um pedido unificado!");
            return;
        }
        NFCeOpcoes opNFCe = StaticObjects.getOpcoesNFCe();
        if (p != null && ToolMethods.isStrWithData(p.getSerialForSync()) && opNFCe != null && ToolMethods.isEquals(opNFCe.getPermitirFaturarPedidoERP(), (short) 0)) {
            DialogsHelper.showError("Esse pedido foi gerado por terminal PDV. O mesmo so pode ser visualizado!");
            return;
        }
        // Only a pedido whose serialForSync holds text is blocked here, and only when NFCe options
        // exist and forbid invoicing PDV orders in the ERP (flag 0); a null option set lets the
        // order through.
        boolean pedidoFaturado = p.getExpedicao().stream()
                .anyMatch(e -> ToolMethods.isNotNull(e.getNotaFiscalPropria()));
        if (pedidoFaturado) {
            DialogsHelper.showError(MessagesBaseMentor.getMsg("E.ERP.1180.003"));
            return;
        }
        // Faturamento runs only when verificaSituacaoPedido accepts the pedido; otherwise nothing
        // changes and no message comes from this method.
        try {
            if (verificaSituacaoPedido(p)) {
                Expedicao expedicao = getExpedicaoNaoFaturada(p);
                // The faturamento call returns the updated pedido, which replaces currentObject
                // before the screen is refreshed; refreshing first would show stale data.
                currentObject = FaturamentoNFeUtilities.faturarEnviarPedidoAbrirTelaLote(p, expedicao);
                callCurrentObjectToScreen();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showBigInfo("Erro ao gerar a nota fiscal.\n" + ex.getMessage());

            try {
                // When invoicing fails, the pedido is reloaded by primary key so the screen no
                // longer shows the state that was partly changed by the failed call. A failure on
                // this reload is only logged, so the old object stays on screen.
                setCurrentObject(Service.simpleFindByPrimaryKey(getDAO(), p.getIdentificador()));
                callCurrentObjectToScreen();
            } catch (ExceptionService ex1) {
                logger.error(ex1.getClass(), ex1);
            }

        }
    }

    /**
     * Opens the relationship screen and loads the client's person into it. This needs a unidade
     * chosen first.
     */
    private void goToMarketing() {
        Pedido p = (Pedido) currentObject;
        if (getUnidadeFatCliente() != null) {
            MenuDispatcher.processLinkGoToResource(LinkClass.newInstance(RelacionamentoPessoaFrame.class).setIdLink(0).setState(2).setTexto("Visualizar estatasticas do Cliente."));
            RelacionamentoPessoaFrame r = (RelacionamentoPessoaFrame) MainFrame.getInstance().getBodyPanel().getContent();
            initializeObject(DAOFactory.getInstance().getPessoaDAO(), getUnidadeFatCliente().getCliente().getPessoa(), 1);
            r.pessoaToScreen(getUnidadeFatCliente().getCliente().getPessoa());
        } else {
            DialogsHelper.showError("Primeiro selecione um Cliente.");
        }
    }

    /**
     * The items panel is enabled only when client, payment terms, freight type and representative
     * are all set and the form is in edit mode, which is read from txtObservacao being enabled.
     */
    private void enableItensPedido() {
        if ((getUnidadeFatCliente() != null)
                && (cmbCondicoesPagamento.getSelectedItem() != null)
                && (cmbTipoFrete.getSelectedItem() != null)
                && (pnlRepresentante.getCurrentObject() != null)
                && (txtObservacao.isEnabled())) {
            ContatoManageComponents.manageComponentsStateExternal(getPnlItensPedidos(), 0, false, 0);
        }
    }

    public ContatoComboBox getCmbSituacaoPedido() {
        return cmbSituacaoPedido;
    }

    public void setCmbSituacaoPedido(ContatoComboBox cmbSituacaoPedido) {
        this.cmbSituacaoPedido = cmbSituacaoPedido;
    }

    /**
     * Only items whose tipoCondicao is 0 get a fiscal model, and only when a unidade is chosen. A
     * failure on one item shows its message and goes on with the next. Afterwards the items panel
     * returns to its first record.
     */
    private void verificaModeloFiscalItens() {
        for (Object o : pnlItensPedidos.getList()) {
            ItemPedido i = (ItemPedido) o;
            // shortValue() throws when tipoCondicao is null.
            if ((i.getTipoCondicao().shortValue() == 0)
                    && (getUnidadeFatCliente() != null)) {
                try {
                    Context.get(HelperPedido.class).setModeloFiscal(i, StaticObjects.getLogedEmpresa(), getUnidadeFatCliente(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
                } catch (ExceptionBase ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        }
        pnlItensPedidos.first();
    }

    @Override
    public void cancelAction() {
        super.cancelAction();
    }

    /**
     * Cloning goes through the ClonePedido bean with the logged user set. An ExceptionBase is
     * wrapped in an ExceptionService for the caller.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            ClonePedido clonePedido = getBean(ClonePedido.class);
            clonePedido.setLoggedUser(getLoggedUsuario());
            return cloneEntity((Pedido) toClone, clonePedido);
        } catch (ExceptionBase ex) {
            logger.error(ex);
            throw new ExceptionService(ex);
        }
    }

    /**
     * The percent field and the value field exclude each other: exactly one is enabled, chosen by
     * the percentual radio button. The three methods below follow the same rule for freight,
     * insurance and accessory expenses.
     */
    private void habilitaDesabilitaDesconto() {
        if (rdbDescontoPercentual.isSelected()) {
            txtPercDescontoInf.setEnabled(true);
            txtVlrDescontoInf.setEnabled(false);
        } else {
            txtPercDescontoInf.setEnabled(false);
            txtVlrDescontoInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaFrete() {
        if (rdbFretePercentual.isSelected()) {
            txtPercFreteInf.setEnabled(true);
            txtVlrFreteInf.setEnabled(false);
        } else {
            txtPercFreteInf.setEnabled(false);
            txtVlrFreteInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (rdbSeguroPercentual.isSelected()) {
            txtPercSeguroInf.setEnabled(true);
            txtVlrSeguroInf.setEnabled(false);
        } else {
            txtPercSeguroInf.setEnabled(false);
            txtVlrSeguroInf.setEnabled(true);
        }
    }

    private void habilitaDesabilitaDespAcess() {
        if (rdbDespAcessPercentual.isSelected()) {
            txtPercDespAcessoriaInf.setEnabled(true);
            txtVlrDespAcessoriaInf.setEnabled(false);
        } else {
            txtPercDespAcessoriaInf.setEnabled(false);
            txtVlrDespAcessoriaInf.setEnabled(true);
        }
    }

    /**
     * When the delivery address is unchecked, the panel is emptied and its null object pushed to
     * the screen, so an old address is not saved. The observations are rebuilt in both cases.
     */
    private void enabledDisablePnlEnderecoEntrega() {
        if (chcInfEnderecoEntrega.isSelected()) {
            pnlEnderecoEntrega.setEnabled(true);
        } else {
            pnlEnderecoEntrega.setEnabled(false);
            pnlEnderecoEntrega.setCurrentObject(null);
            pnlEnderecoEntrega.clearScreen();
            pnlEnderecoEntrega.currentObjectToScreen();
        }
        atualizarObservacoes(false);
    }

    @Override
    public void objectChanged(Object change, Object source) {

    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // Only a change in the unidade de faturamento field triggers reloading of the client data;
        // other finders are ignored here.
        if (source.equals(pnlUnidadeFatCliente)) {
            showDadosCliente();
        }
    }

    /**
     * Runs when a unidade de faturamento is picked. It checks the pedido, the IMA and the client's
     * credit, then fills representative, carriers, observation, payment terms, freight, delivery
     * address and consumer type from the client's billing data.
     */
    private void showDadosCliente() {
        if (isAllowAction()) {
            if ((verificaPedido())
                    && (getUnidadeFatCliente() != null)
                    && (validarIMA(getUnidadeFatCliente()))) {
                CoreRequestContext r = new CoreRequestContext();

                r.setAttribute("unidadeFatCliente", getUnidadeFatCliente());

                r.setAttribute("grupoPessoas", getUnidadeFatCliente().getCliente().getPessoa().getGrupoPessoas());
                r.setAttribute("verificaLimiteCredito", StaticObjects.getOpcaoFinanceira().getVerificaLimitePedido());
                r.setAttribute("valorAdicional", 0.0D);
                r.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                r.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());

                try {
                    // Credit is checked per group of persons only when the analysis type is not 0
                    // and the client's person has a group; in every other case it is checked per
                    // client.
                    if ((!StaticObjects.getOpcaoFinanceira().getTipoAnaliseCreditoCliente().equals((short) 0))
                            && (getUnidadeFatCliente().getCliente().getPessoa().getGrupoPessoas() != null)) {
                        CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoGrupoPessoas");
                    } else {
                        CoreServiceFactory.getServiceAnaliseCredito().execute(r, "analisarCreditoCliente");
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    // The error is matched by the simple class name of its cause. An
                    // ExceptionClienteInabilitadoAviso is only a warning: the message is shown and
                    // the client data still loads. Any other error clears the chosen unidade and
                    // stops here. If getCause() returns null, this line throws.
                    if (!ex.getCause().getClass().getSimpleName().equals("ExceptionClienteInabilitadoAviso")) {
                        DialogsHelper.showError(ex.getMessage());
                        pnlUnidadeFatCliente.setCurrentObject(null);
                        pnlUnidadeFatCliente.clearScreen();
                        return;
                    }
                    DialogsHelper.showError(ex.getMessage());
                }
                // Fiscal models of the items are refreshed before the client's billing defaults
                // fill the form, so the items use the newly chosen unidade.
                verificaModeloFiscalItens();
                Cliente cliente = getUnidadeFatCliente().getCliente();
                pnlRepresentante.setCurrentObject(cliente.getFaturamento().getRepresentante());
                pnlRepresentante.currentObjectToScreen();

                habilitarDesabilitarRepresentante();
                pnlTransportador.setCurrentObject(cliente.getFaturamento().getTransportadora());
                pnlTransportador.currentObjectToScreen();
                pnlTransportadorRedespacho.setCurrentObject(cliente.getFaturamento().getTransportadoraRedespacho());
                pnlTransportadorRedespacho.currentObjectToScreen();

                txtObservacao.setText(cliente.getFaturamento().getObservacaoPedido());

                cmbCondicoesPagamento.setSelectedItem(cliente.getFaturamento().getCondicaoPagamento());

                // The tipo de frete is set twice with the same value; the second call has no
                // further effect.
                cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());

                cmbTipoFrete.setSelectedItem(cliente.getFaturamento().getTipoFrete());

                chcInfEnderecoEntrega.setSelectedFlag(getUnidadeFatCliente().getUsarComoEnderecoEnt());
                if (chcInfEnderecoEntrega.isSelected()) {
                    pnlEnderecoEntrega.setCurrentObject(getEndereco(getUnidadeFatCliente().getEnderecoEntrega()));
                    pnlEnderecoEntrega.currentObjectToScreen();
                    // The delivery address notice shows only when the option equals 1 and an
                    // address was actually loaded into the panel.
                    if ((StaticObjects.getOpcoesFaturamento().getExibirMensagemEnderecoEntrega() != null)
                            && (StaticObjects.getOpcoesFaturamento().getExibirMensagemEnderecoEntrega().equals((short) 1))
                            && (pnlEnderecoEntrega.getCurrentObject() != null)) {
                        DialogsHelper.showInfo("Cliente possui Endereco de Entrega!");
                    }
                }
                if ((cliente.getFinanceiro().getObservacao() != null)
                        && (cliente.getFinanceiro().getObservacao().trim().length() > 0)) {
                    DialogsHelper.showInfo(cliente.getFinanceiro().getObservacao());
                }
                // A null tipoConsumidor counts as not a final consumer; only the value 1 selects
                // "Sim".
                if ((cliente.getFaturamento().getTipoConsumidor() != null)
                        && (cliente.getFaturamento().getTipoConsumidor() == 1)) {
                    rdbSimConsumidorFinal.setSelected(true);
                } else {
                    rdbNaoConsumidorFinal.setSelected(true);
                }

                // Open pedidos are looked up only when findPedidoNaoFatClie is 1; a null option
                // set or null flag skips the lookup.
                if ((StaticObjects.getOpcoesFaturamento() != null)
                        && (StaticObjects.getOpcoesFaturamento().getFindPedidoNaoFatClie() != null)
                        && (StaticObjects.getOpcoesFaturamento().getFindPedidoNaoFatClie().equals((short) 1))) {
                    List pedidosNaoFaturados = findPedidosNaoFaturados(getUnidadeFatCliente());
                    if ((pedidosNaoFaturados != null)
                            && (!pedidosNaoFaturados.isEmpty())) {
                        int op = DialogsHelper.showQuestion("Deseja visualizar Pedidos nao Faturados?");
                        // 0 is the first button of the question dialog, taken as the yes answer.
                        if (op == 0) {
                            StringBuilder msg = new StringBuilder();
                            msg.append("Abaixo, Pedidos que ainda nao foram Faturados para o Cliente: ").append(getUnidadeFatCliente().getCliente().getPessoa().getNome()).append(" ! \n\n");
                            for (Object o : pedidosNaoFaturados) {
                                Pedido p = (Pedido) o;
                                msg.append("Identificador: ").append(p.getIdentificador()).append("   Nr. Pedido: ").append(p.getNrPedidoCliente());
                                msg.append("  Situacao Pedido Atual: ").append(p.getSituacaoPedido().toString());
                                msg.append("  Data Emissao: ").append(DateUtil.dateToStr(p.getDataEmissao())).append("   Valor Total: ").append(p.getValorTotal().toString()).append("\n");
                            }
                            DialogsHelper.showBigInfo(msg.toString());
                        }
                    }
                }
            } else {
                // A failed verification, a missing unidade or an IMA rejection clears the client
                // search field so no half-filled client is kept.
                pnlUnidadeFatCliente.setCurrentObject(null);
                pnlUnidadeFatCliente.clearScreen();
            }
            // Authorized persons are looked up whenever the action is allowed, even when the
            // client was just cleared above.
            findPessoasAutorizadas();
        }
    }

  public Representante getRepresentante() {
    return (Representante) pnlRepresentante.getCurrentObject();
  }

  /**
   * The enderecoEntrega argument is ignored. The result is a new Endereco that copies only the
   * neighbourhood, postal code, complement, street, number and city from the billing unit's
   * delivery address. It returns null when that address is missing, and throws a
   * NullPointerException if no billing unit is selected.
   */
  private Object getEndereco(Endereco enderecoEntrega) {
    if (getUnidadeFatCliente().getEnderecoEntrega() != null) {
      Endereco origem = getUnidadeFatCliente().getEnderecoEntrega();
      Endereco destino = new Endereco();
      destino.setBairro(origem.getBairro());
      destino.setCep(origem.getCep());
      destino.setComplemento(origem.getComplemento());
      destino.setLogradouro(origem.getLogradouro());
      destino.setNumero(origem.getNumero());
      destino.setCidade(origem.getCidade());
      return destino;
    }
    return null;
  }

  public void ratearValoresAcessorios(List its) {
    // The screen is read into a Pedido first because the allocation runs over the whole order. Its
    // item list is replaced by the one passed in, so the split only ever uses those items.
    Pedido vo = getScreenToCurrentPedido();
    vo.setItemPedido(its);
    CompRateio comp = new CompRateio();
    comp.rateioValores(vo, StaticObjects.getOpcoesFaturamento());
    // The allocated Pedido becomes the current object before the item values are recalculated. The
    // later steps then work on the same instance that the screen shows.
    currentObject = vo;
    try {
      CoreUtilityFactory.getUtilityPedido().calculoValoresPedido(its, ((Representante) pnlRepresentante.getCurrentObject())
                                                                      , (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem()
                                                                      , StaticObjects.getLogedEmpresa()
                                                                      , txtDataEmissao.getCurrentDate()
                                                                      , (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject()
                                                                      , StaticObjects.getOpcoesFaturamento());
      // Taxes are computed after the per-item values are set, because the tax calculation reads
      // those values. The call does nothing unless a billing unit is chosen and the billing option
      // for calculating taxes before the invoice is equal to 1.
      calcularImpostos(its);

      pnlItensPedidos.currentObjectToScreen();
    } catch (ExceptionService ex) {
      logger.error(ex.getClass(), ex);
      DialogsHelper.showError("Erro ao calcular os valores do Pedido.");
    }
    // The totals are recalculated even when the value calculation above fails. In that case they
    // reflect whatever the items held after the allocation step.
    calcularTotalizadores(vo);
  }

  private void calcularImpostos(List itensPed) {
    // A null option is treated the same as any value other than 1, so taxes are skipped.
    if (getUnidadeFatCliente() != null && StaticObjects.getOpcoesFaturamento().getCalcularImpPrevPedido() != null &&
            StaticObjects.getOpcoesFaturamento().getCalcularImpPrevPedido().shortValue() == 1) {
      try {
        CalculosImpFiscaisPedidos.calcularImpostosFiscaisItemPedido(
                itensPed ,getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf(),
                        StaticObjects.getLogedEmpresa()
                        ,StaticObjects.getOpcoesFaturamento().getTipoCalculoST(),
                        getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getCnae(),
                        getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getContribuinteEstado(),
                        StaticObjects.getOpcoesFaturamento().getUsarCategoriaST(),
                        getUnidadeFatCliente().getCliente().getFaturamento().getTipoConsumidor(),
                        StaticObjects.getEmpresaContabil(),
                        getUnidadeFatCliente(),
                        StaticObjects.getOpcoesFaturamento().getVersaoNFe(),
                        StaticObjects.getOpcoesFaturamento());

      } catch (ExceptionCalculoIPI ex) {
        // An IPI failure shows a fixed message. The other tax and service failures show the
        // exception's own message to the user.
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError("Erro ao calcular os impostos.");
      } catch (ExceptionCalculoPisCofins | ExceptionService | ExceptionCalculoICMS | ExceptionCategoriaSTNotFound ex) {
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError(ex.getMessage());
      }
    }
  }

  /**
   * The order of these steps matters. The totals are computed on the Pedido first, then shown, and
   * only then are the Suframa discount percentage and the commission derived from them.
   */
  private void calcularTotalizadores(Pedido vo) {
    CompTotalizadores c = (CompTotalizadores) Context.get(CompTotalizadores.class);
    c.calculoTotalizadores(vo);
    exibirTotalizadores(vo);
    exibirTotalizadoresImpostos(vo);
    calcularPercDescontoSuframa(vo);
    calcularComissao(vo);
  }

  private void exibirTotalizadores(Pedido vo) {
    chcDestacarDesconto.setSelectedFlag(vo.getDestacarDesconto());
    chcDestacarSeguro.setSelectedFlag(vo.getDestacarSeguro());
    chcDestacarFrete.setSelectedFlag(vo.getDestacarFrete());
    chcDestacarDespAcessoria.setSelectedFlag(vo.getDestacarDespAcessoria());
    // A null type is treated as "value", not "percentage". Only 0 selects the percentage radio
    // button. The same rule applies to freight, insurance and accessory expenses below.
    if (vo.getTipoDesconto() != null && vo.getTipoDesconto().shortValue() == 0) {
      rdbDescontoPercentual.setSelected(true);
    } else {
      rdbDescontoValor.setSelected(true);
    }
    if (vo.getTipoFreteInf() != null && vo.getTipoFreteInf().shortValue() == 0) {
      rdbFretePercentual.setSelected(true);
    } else {
      rdbFreteValor.setSelected(true);
    }
    if (vo.getTipoSeguroInf() != null && vo.getTipoSeguroInf().shortValue() == 0) {
      rdbSeguroPercentual.setSelected(true);
    } else {
      rdbSeguroValor.setSelected(true);
    }
    if (vo.getTipoDespAcessInf() != null && vo.getTipoDespAcessInf().shortValue() == 0) {
      rdbDespAcessPercentual.setSelected(true);
    } else {
      rdbDespAcessValor.setSelected(true);
    }

    txtValorComissao.setDouble(vo.getTotalComissao());
    txtPercComissao.setDouble(vo.getPercComissao());

    txtQuantidadeTotal.setDouble(vo.getQtdeTotalItens());
    txtValorTotalCusto.setDouble(vo.getVlrTotalCusto());
    txtNriItens.setInteger(vo.getNrTotalItens());
    txtTotalItens.setDouble(vo.getValorTotalBruto());
    txtTotalPedido.setDouble(vo.getValorTotal());
    txtPercDescFinanceiroInf.setDouble(vo.getPercDescFinanceiro());
    txtValorDescFinanceiro.setDouble(vo.getValorDescFinanceiro());
    // The total before the financial discount is rebuilt by adding that discount back to the net
    // total. For example, a total of 950.00 with a financial discount of 50.00 shows 1000.00.
    txtTotalPedidoSemDesconto.setDouble((vo.getValorTotal() + vo.getValorDescFinanceiro()));
    txtTotalPedidoComImpostos.setDouble(vo.getValorTotalComImpostos());
    txtPesoTotal.setDouble(vo.getPesoTotal());
    txtVolumeTotal.setDouble(vo.getVolumeTotal());
    // The same volume total is written to both fields, so they always show the same number after
    // this call.
    txtVolumeCalculado.setDouble(vo.getVolumeTotal()); // Campo para imprimir o calculo do volume.
    txtValorFaturado.setDouble(vo.getValorFaturado());
    txtValorNaoFaturado.setDouble(vo.getValorNaoFaturado());
    txtBancoCredito.setDouble(vo.getValorBancoCredito());
    txtVlrFreteInf.setDouble(vo.getValorFreteInf());
    txtVlrDespAcessoriaInf.setDouble(vo.getValorDespAcessoriaInf());
    txtVlrSeguroInf.setDouble(vo.getValorSeguroInf());
    txtVlrDescontoInf.setDouble(vo.getValorDescontoInf());
    txtPercDescontoInf.setDouble(vo.getPercDescontoInf());
    txtPercDespAcessoriaInf.setDouble(vo.getPercDespAcessoriaInf());
    txtPercFreteInf.setDouble(vo.getPercFreteInf());
    txtPercSeguroInf.setDouble(vo.getPercSeguroInf());
    txtVlrFrete.setDouble(vo.getValorFrete());
    txtVlrDespAcessoria.setDouble(vo.getValorDespAcessoria());
    txtVlrSeguro.setDouble(vo.getValorSeguro());
    txtVlrDesconto.setDouble(vo.getValorDesconto());
    txtPercDesconto.setDouble(vo.getPercDesconto());
    txtPercDespAcessoria.setDouble(vo.getPercDespAcessoria());
    txtPercFrete.setDouble(vo.getPercFrete());
    txtPercSeguro.setDouble(vo.getPercSeguro());
    txtValorDescTributado.setDouble(vo.getValorDescontoTrib());
    txtPercDescTributado.setDouble(vo.getPercDescontoTrib());
    txtPrecoMedioPeso.setDouble(vo.getPrecoMedioPeso());
    txtCustoMedioPeso.setDouble(vo.getCustoMedioPeso());
  }

  Date getDataEmissao() {
    return txtDataEmissao.getCurrentDate();

  }

  private void initTblItens() {
    tblItem.setModel(new ItemPedFrameTableModel(new ArrayList()));
    tblItem.setColumnModel(new ItemPedFrameColumnModel());
    tblItem.setGetOutTableLastCell(false);
    tblItem.setProcessFocusFirstCell(false);

    tblItem.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        int index = tblItem.getSelectedRow();
        // The selected row is loaded into the item panel only while its toolbar is in state 0. In
        // any other state, changing the selection leaves the item being edited untouched. The row
        // index is stored together with the object so that the next and previous buttons continue
        // from this row.
        if (tblItem.getSelectedObject() != null && pnlItensPedidos.getContatoToolbarItens1().getState() == 0) {//valida a troca de registro somente no estado de pesquisa
          pnlItensPedidos.setCurrentObject(tblItem.getObject(index));
          pnlItensPedidos.currentObjectToScreen();
          pnlItensPedidos.setCurrentIndex(index);
          pnlItensPedidos.getContatoToolbarItens1().manageItemNavigationButtons();
        }
      }
    });
    tblItem.setDontController();
    // This client property is read by the surrounding framework. Its value is kept exactly as the
    // framework expects it.
    contatoScrollPane1.putClientProperty("ACCESS", -10);
  }

  void upgateTableItens() {
    tblItem.addRows(pnlItensPedidos.getList(), false);
  }

  private List ordenarNrItem(List<ItemPedido> itemPedido) {
    List l = new LinkedList<ItemPedido>(itemPedido);
    // The comparator returns 0 whenever either item has a null sequence number, so such items keep
    // their relative position, because Collections.sort is stable. Mixing null and non-null
    // numbers can leave the list only partly in order. The input list is copied into a new
    // LinkedList and is not sorted in place.
    Collections.sort(l, new Comparator() {
      @Override
      public int compare(Object first, Object second) {
        ItemPedido firstItem = (ItemPedido) first;
        ItemPedido secondItem = (ItemPedido) second;
        if (firstItem.getNrSequencial() != null && secondItem.getNrSequencial() != null) {
          return firstItem.getNrSequencial().compareTo(secondItem.getNrSequencial());
        }
        return 0;
      }
    });
    return l;
  }

  public void habilitarDemaisCampos() {
    habilitaDesabilitaDesconto();
    habilitaDesabilitaDespAcess();
    habilitaDesabilitaFrete();
    habilitaDesabilitaSeguro();
    enabledDisablePnlEnderecoEntrega();
  }

  private void excluirVarios() {
    ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);
    ContatoScrollPane cs = new ContatoScrollPane();
    ContatoTable t = new ContatoTable();
    cs.setViewportView(t);
    t.setModel(new ItemPedidoTableModel(null));
    t.setColumnModel(new ItemPedidoColumnModel());
    t.addRows(pnlItensPedidos.getList(), false);
    cd.setContentPane(cs);
    cd.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
    cd.setLocationRelativeTo(null);
    // The dialog is modal, so the code blocks here until the user closes it. Whatever rows are
    // still selected at that moment are the ones offered for deletion.
    cd.setVisible(true);
    if (t.getSelectedObjects().size() > 0) {
      int op = DialogsHelper.showQuestion("Deseja excluir os itens selecionados?");
      if (op == JOptionPane.OK_OPTION) {
        t.deleteSelectedRowsFromStandardTableModel();
        // After rows are removed, the remaining items replace the panel's list and are renumbered,
        // so the sequence numbers stay contiguous, and the order's values and totals are computed
        // again from them. The panel then moves back to the first item.
        pnlItensPedidos.setList(t.getObjects());
        new UtilPedido().setarNrSequencial(pnlItensPedidos.getList());
        ratearValoresAcessorios(pnlItensPedidos.getList());
        upgateTableItens();
        pnlItensPedidos.first();
        DialogsHelper.showInfo("Itens deletados com sucesso.");
      }
    }
  }

  private void initTblTransferencias() {
    tblTransferencias.setModel(new TransfEstTableModel(null));
    tblTransferencias.setColumnModel(new TransfEstColumnModel());
    tblTransferencias.setReadWrite();
    tblTransferencias.setGetOutTableLastCell(false);
    tblTransferencias.setProcessFocusFirstCell(false);
    tblTransferencias.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        int index = tblTransferencias.getSelectedRow();
        // A selection index of -1 means no row is selected, so the item table is cleared instead
        // of showing the items of an earlier transfer.
        if (index > -1) {
          TransferenciaCentroEstoque tit = (TransferenciaCentroEstoque) tblTransferencias.getSelectedObject();
          List dados = tit.getItemTransfCentroEstoque();
          tblItensTransferencia.addRows(dados, false);
        } else {
          tblItensTransferencia.clear();
        }
      }
    });
    tblItensTransferencia.setModel(new ItemTransfEstTableModel(null));
    tblItensTransferencia.setColumnModel(new ItemTransfEstColumnModel());
    tblItensTransferencia.setReadWrite();
  }

  private void initTblNecessidade() {
    tblNecessidades.setModel(new NecessidadesTableModel(null));
    tblNecessidades.setColumnModel(new NecessidadesColumnModel());
  }

  private void atualizarObservacao() {
    // Editing the note is allowed only in screen state 0. The note is saved straight away with a
    // simple save, bypassing the normal edit and confirm cycle, and the saved object is shown
    // again afterwards.
    if (getCurrentState() == 0) {
      try {
        Pedido vo = (Pedido) currentObject;
        if (vo != null) {
          // If the input dialog is cancelled, this assigns whatever DialogsHelper returns, and the
          // order is saved anyway.
          vo.setObservacao(DialogsHelper.showInputDialog("Informe a observacao do pedido", null, vo.getObservacao()));
          currentObject = Service.simpleSave(getDAO(), vo);
          callCurrentObjectToScreen();
          DialogsHelper.showInfo("Dados atualizados com sucesso.");
        } else {
          DialogsHelper.showInfo("Primeiro, pesquise um pedido.");
        }
      } catch (ExceptionService ex) {
        logger.error(ex.getClass(), ex);
        DialogsHelper.showInfo("Nao foi possivel salvar as alteracoes.");
      }
    } else {
      DialogsHelper.showInfo("O estado atual da tela nao permite esse tipo de operacao!");
    }
  }

	/**
	 * Only allowed in state 0 (browsing a saved record); the edited order is saved straight away
	 * and the screen reloaded with the saved copy.
	 */
	private void atualizarCentroEstoque() {
		if (getCurrentState() == 0) {
			try {
				Pedido vo = (Pedido) currentObject;
				if (vo == null) {
					DialogsHelper.showInfo("Primeiro, pesquise um pedido.");
					return;
				}
				// A situation flagged to cancel titles (value 1) marks the order as cancelled, so
				// editing is refused; getSituacaoPedido is assumed non-null here.
				if (vo.getSituacaoPedido().getCancelarTitulos() != null && vo.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
					DialogsHelper.showInfo("Nao e permitido a edicao de um pedido cancelado!");
					return;
				}
                // Any expedition carrying an invoice blocks the change; this scans all
                // expeditions, unlike atualizarComissao, which looks only at the first.
                Optional found = vo.getExpedicao().stream().filter((exp) -> (exp.getNotaFiscalPropria() != null)).findFirst();
                if (!vo.getExpedicao().isEmpty() && found.isPresent()) {
                    DialogsHelper.showInfo("Neo e permitido a edicao de um pedido que ja foi faturado!");
                    return;
                }
				// A null result means the panel was closed without changes, so nothing is saved.
				vo = CentroEstoquePedidoPanel.showCentroEstoque(vo);
				if (vo != null) {
					currentObject = Service.simpleSave(getDAO(), vo);
					callCurrentObjectToScreen();
					DialogsHelper.showInfo("Dados atualizados com sucesso.");
				}
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showInfo("Nao foi possivel salvar as alteracoes.");
			}
		} else {
			DialogsHelper.showInfo("O estado atual da tela nao permite esse tipo de operacao!");
		}
	}

	/**
	 * Disables every editable area of the frame, including item and observation subpanels through
	 * state 0 with editing turned off.
	 */
	public void bloquearEdicaoPedido() {
		pnlPedido.setEnabled(false);
		pnlOrgaoPublico.setEnabled(false);
		pnlFechamentoPedido.setEnabled(false);
		pnlEntrega.setEnabled(false);
		pnlOutros.setEnabled(false);
		pnlReservaEstoque.setEnabled(false);
		pnlTotalizadores.setReadOnly();
		pnlTotalizadores.setEnabled(false);
		ContatoManageComponents.manageComponentsStateExternal(getPnlItensPedidos(), 0, false, 5);
		ContatoManageComponents.manageComponentsStateExternal(pnlObservacao, 0, false, 5);
		ContatoManageComponents.manageComponentsStateExternal(pnlObservacaoIntFisco, 0, false, 5);
		txtEmpresa.setEnabled(false);
		txtCodPedido.setEnabled(false);
		chkBloqueado.setEnabled(false);
		txtNrSequencial.setEnabled(false);
		txtPercDesconto.setEnabled(false);
		txtPercFrete.setEnabled(false);
		txtPercSeguro.setEnabled(false);
		txtPercDespAcessoria.setEnabled(false);
		txtVlrDesconto.setEnabled(false);
		txtVlrFrete.setEnabled(false);
		txtVlrSeguro.setEnabled(false);
		txtVlrDespAcessoria.setEnabled(false);
		txtBancoCredito.setEnabled(false);
		txtPercComissao.setEnabled(false);
		txtValorComissao.setEnabled(false);
		txtPesoTotal.setEnabled(false);
		txtTotalItens.setEnabled(false);
		txtTotalPedido.setEnabled(false);
		txtTotalPedidoComImpostos.setEnabled(false);
		txtTotalPedidoSemDesconto.setEnabled(false);
		txtNriItens.setEnabled(false);
		txtQuantidadeTotal.setEnabled(false);
		txtValorDescFinanceiro.setEnabled(false);
		txtPercDescontoSuframa.setEnabled(false);
		txtVolumeTotal.setEnabled(false);
		txtValorDescTributado.setEnabled(false);
		txtPercDescTributado.setEnabled(false);
	}

	/**
	 * An imported order becomes the current object and the screen is switched into edit state so
	 * the user can review it before confirming.
	 */
	private void importarPedidoPlanilha() {
		try {
			Pedido ped = ImportarExcelFrame.showDialog();
			if (ped != null) {
				setCurrentObject(ped);
				callCurrentObjectToScreen();
				ManageComponents.manageComponentsState(this, 1, 1);
			}
		} catch (FrameDependenceException ex) {
			logger.error(ex.getClass(), ex);
			DialogsHelper.showError(ex.getMessage());
		}
	}

	/**
	 * Builds the pre-discount total shown in txtTotalPedidoSemDesconto: the sum of item totals
	 * plus the financial discount per unit times quantity. Example: two items with total 100 and
	 * 50, quantities 2 and 1, per-unit discounts 3 and 4 give 150 + (6 + 4) = 160.
	 */
	private void calcularValorValorSemDescontoFinanceiro(List<ItemPedido> itens) {
		Double valorDescFinanc = 0d;
		Double valorTotal = 0d;
		for (ItemPedido it : itens) {
			// Item totals are added unboxed, so an item with a null total throws here; an empty
			// list yields 0 for the field.
			valorTotal = valorTotal + it.getValorTotal();
			Double valorTemp = 0d;
			if (it.getValorDescFinanceiro() != null) {
				valorTemp = it.getValorDescFinanceiro() * it.getQuantidadeTotal();
			}
			// A product discount-table value is used only while the running discount is still
			// exactly zero, so in practice only the first item with a table (or the first items
			// before any discount accumulates) takes the table value; that item's own per-unit
			// discount is then skipped by the continue.
			if (valorDescFinanc == 0d && it.getTabDesFinancProduto() != null) {
				valorDescFinanc = valorDescFinanc + (it.getTabDesFinancProduto().getValorDesc() * it.getQuantidadeTotal());
				continue;
			}

			valorDescFinanc = valorDescFinanc + valorTemp;
		}

		txtTotalPedidoSemDesconto.setDouble(valorTotal + valorDescFinanc);
	}

	/**
	 * Points every expedition row back at the given order before returning the table's own list,
	 * so the caller receives the same list object the table holds.
	 */
	private List<Expedicao> getExpedicao(Pedido vo) {
		for (Object o : tblExpedicao.getObjects()) {
			Expedicao e = (Expedicao) o;
			e.setPedido(vo);
		}
		return tblExpedicao.getObjects();
	}

	/**
	 * Returns the single unbilled expedition, asks the user to pick when several are unbilled, and
	 * returns null when the order has no expeditions or every one already has an invoice.
	 */
	private Expedicao getExpedicaoNaoFaturada(Pedido pedido) {

		if (pedido.getExpedicao() != null && !pedido.getExpedicao().isEmpty()) {
			// Shortcut for the common case of exactly one expedition that has not been invoiced,
			// so no dialog is shown.
			if (pedido.getExpedicao().size() == 1 && pedido.getExpedicao().get(0).getNotaFiscalPropria() == null) {
				return pedido.getExpedicao().get(0);
			}

			List expedicoesNaoFaturadas = new ArrayList();
			for (Expedicao e : pedido.getExpedicao()) {
				if (e.getNotaFiscalPropria() == null) {
					expedicoesNaoFaturadas.add(e);
				}
			}
			if (expedicoesNaoFaturadas.size() == 1) {
				return (Expedicao) expedicoesNaoFaturadas.get(0);
			} else if (expedicoesNaoFaturadas.size() > 1) {
				// The dialog's choice is returned as is, so a cancelled selection also comes back
				// as whatever the panel returns.
				return SelecionarExpedicaoPanel.showExpedicoes(expedicoesNaoFaturadas);
			}
		} else {
			return null;
		}

		return null;
	}

	private void initTblExpedicao() {
		tblExpedicao.setModel(new ExpedicaoPedidoTableModel(null));
		tblExpedicao.setColumnModel(new ExpedicaoPedidoColumnModel());
		tblExpedicao.setReadOnly();
	}

	/**
	 * Only the first expedition is inspected; an order whose later expeditions are invoiced but
	 * whose first is not counts as not partially billed.
	 */
	private boolean pedidoFaturadoParcialmente(Pedido p) {
		if (p != null && p.getExpedicao() != null && !p.getExpedicao().isEmpty()) {
			NotaFiscalPropria n = p.getExpedicao().get(0).getNotaFiscalPropria();
			if (n != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The representative controls are re-evaluated by their own rule rather than taking the flag b
	 * directly.
	 */
	private void habilitaDesabilitaDadosPedidoParcial(boolean b) {
		cmbNaturezaOperacao.setEnabled(b);
		cmbCondicoesPagamento.setEnabled(b);
		cmbTipoFrete.setEnabled(b);
		cmbSituacaoPedido.setEnabled(b);
		habilitarDesabilitarRepresentante();
	}

	public List<Expedicao> getExpedicoes() {
		return expedicoes;
	}

	public void setExpedicoes(List<Expedicao> expedicoes) {
		this.expedicoes = expedicoes;
	}

	/**
	 * Clears the link to the bonus order and persists at once; only valid while browsing a saved
	 * record.
	 */
	private void desvincularPedidoBonificacao() {
		if (getCurrentState() == 0) {
			try {
				Pedido ped = (Pedido) currentObject;
				if (ped == null) {
					DialogsHelper.showInfo("Informe o pedido");
					return;
				}
				if (ped.getPedidoBonificacaoBrinde() != null) {
					ped.getPedidoBonificacaoBrinde();
					ped.setPedidoBonificacaoBrinde(null);
					currentObject = Service.simpleSave(getDAO(), ped);
					callCurrentObjectToScreen();
					DialogsHelper.showInfo("Pedido desvinculado com sucesso.");
				} else {
					DialogsHelper.showInfo("Nao existe pedido bonificacao vinculado a este pedido.");
				}
			} catch (ExceptionService ex) {
				logger.error(ex.getClass(), ex);
				DialogsHelper.showError("Nao foi possivel desvincular o pedido.");
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
		}
	}

	public String getNrPedido() {
		return nrPedido;
	}

	public void setNrPedido(String nrPedido) {
		this.nrPedido = nrPedido;
	}

	/**
	 * One listener serves several components and branches on the event source; a change of
	 * situation also updates the log panel and the cancellation fields.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource().equals(cmbMoeda)) {
			if (cmbMoeda.getSelectedItem() != null) {
				setMoeda((Moeda) cmbMoeda.getSelectedItem());
			} else {
				setMoeda(null);
			}
		} else if (e.getSource().equals(cmbSituacaoPedido)) {
			pnlLogsOBS.setSituacaoPedidos((SituacaoPedidos) cmbSituacaoPedido.getSelectedItem());
			enableInformacoesCancelamento();
		} else if (e.getSource().equals(chkExibirNrSeq)
				|| e.getSource().equals(chkExibirNrItem)
				|| e.getSource().equals(chkExibirId)
				|| e.getSource().equals(chkExibirCodAux)
				|| e.getSource().equals(chkExibirProduto)
				|| e.getSource().equals(chkExibirComissao)
				|| e.getSource().equals(chkExibirQtd)
				|| e.getSource().equals(chkExibirVrUnit)
				|| e.getSource().equals(chkExibirVrTotal)
				|| e.getSource().equals(chkExibirVolume)) {
			ocultarExibirColunas();
		} else if (e.getSource().equals(chkExibirTotalImpostos)) {
			ocultarExibirTotalizadoresImpostos();
		}
	}

	private void ocultarExibirTotalizadoresImpostos() {
		if (chkExibirTotalImpostos.isSelected()) {
			pnlTotalizadoresImpostos.setVisible(true);
		} else {
			pnlTotalizadoresImpostos.setVisible(false);
		}
	}

	/**
	 * The item table's column model is rebuilt from all visibility checkboxes at once, so every
	 * change redraws the whole column set.
	 */
	private void ocultarExibirColunas() {

		tblItem.setColumnModel(new ItemPedFrameColumnModel(
			chkExibirNrSeq.isSelected(),
			chkExibirNrItem.isSelected(),
			chkExibirId.isSelected(),
			chkExibirCodAux.isSelected(),
			chkExibirProduto.isSelected(),
			chkExibirComissao.isSelected(),
			chkExibirQtd.isSelected(),
			chkExibirVrUnit.isSelected(),
			chkExibirVrTotal.isSelected(),
			chkExibirVolume.isSelected()
		));
		// The computed-volume field follows the volume column's visibility.
		if (chkExibirVolume.isSelected()) {
			txtVolumeCalculado.setVisible(true);
		} else {
			txtVolumeCalculado.setVisible(false);
		}
	}

	public Moeda getMoeda() {
		return moeda;
	}

	public void setMoeda(Moeda moeda) {
		this.moeda = moeda;
	}

	private void calcularComissao(Pedido vo) {
		new HelperPedido().calcularComissao(vo, StaticObjects.getOpcaoFinanceira());
		txtValorComissao.setDouble(vo.getTotalComissao());
		txtPercComissao.setDouble(vo.getPercComissao());
	}

	private void calcularPercDescontoSuframa(Pedido vo) {
		Double perc = new HelperPedido().calcularPercDescontoSuframa(vo);
		txtPercDescontoSuframa.setDouble(perc);
	}

	/**
	 * Sorting renumbers the sequence of every item, so the user must confirm first; an answer of 0
	 * is the affirmative choice.
	 */
	private void ordenarItens() {

		if (tblItem.getObjects() == null || tblItem.getObjects().size() <= 0) {
			return;

		}

		int resp = DialogsHelper.showQuestion("Deseja realmente ordenar os itens por ordem alfabetica? "
			  + "Essa ordenacaoo ira alterar tambem o numero sequencial de cada item!", "Ordenar Itens");

		if (resp == 0) {
			List<ItemPedido> itens = tblItem.getObjects();
			itens = ordenarListaItens(itens);
			if (itens != null) {
				new UtilPedido().setarNrSequencial(itens);
				pnlItensPedidos.setList(itens);
				tblItem.updateUI();
			}
		}
	}

	/**
	 * Sorts the given list in place by product name; a null product or null name throws, and a
	 * null list returns null.
	 */
	private List ordenarListaItens(List dados) {
		if (dados != null) {
			Collections.sort(dados, new Comparator() {
				@Override
				public int compare(Object o1, Object o2) {
					ItemPedido item1 = (ItemPedido) o1;
					ItemPedido item2 = (ItemPedido) o2;
					String vlr1 = item1.getProduto().getNome();
					String vlr2 = item2.getProduto().getNome();
					return vlr1.compareTo(vlr2);
				}
			});
			return dados;
		}
		return null;
	}

	/**
	 * Filters orders by the person of the logged-in user acting as representative; an empty result
	 * still resets the list so old records are not left on screen.
	 */
	private void pesquisarPedidosPorUsuarioLogado() {
		if (getCurrentState() == 0) {
			List pedidos = FinderFrame.find(DAOFactory.getInstance().getDAOPedido(),
				  Arrays.asList(new BaseFilter("representante.pessoa", EnumConstantsCriteria.EQUAL, StaticObjects.getUsuario().getUsuarioBasico().getPessoa())));
			if (pedidos != null && !pedidos.isEmpty()) {
				setList(pedidos);
				first();
			} else {
				setList(new ArrayList<>());
				first();
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de pesquisa!");
		}
	}

	/**
	 * Runs the same checks as the stock-centre update before opening the commission dialog:
	 * cancelled, invoiced (first expedition only) and blocked-by-situation orders are refused.
	 */
	private void atualizarComissao() {
		if (getCurrentState() == 0) {
			Pedido p = (Pedido) currentObject;
			if (p != null && p.getSituacaoPedido().getCancelarTitulos() != null && p.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
				DialogsHelper.showError("Nao e permitido a edicao de um pedido cancelado!");
				return;
			}
			if (p != null) {
				if (p.getExpedicao() != null && (!p.getExpedicao().isEmpty())) {
					Expedicao expedicao = p.getExpedicao().get(0);
					if (expedicao.getNotaFiscalPropria() != null) {
						DialogsHelper.showError("Nao e permitido a edicao de um pedido que ja foi faturado!");
						return;
					}
				}
			}

			// Unlike the cancel check, getBloqueioPedidoPorSituacao is compared without a null
			// guard, so a null flag throws here.
			if (p != null && p.getSituacaoPedido().getBloqueioPedidoPorSituacao().equals((short) 1)) {
				DialogsHelper.showError("Nao e permitido a edicao de um pedido com a situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
				return;
			}
			p = AtualizarComissaoPedidoPanel.showPedido(p, txtPercDescontoSuframa.getDouble());
			if (p != null) {
				final Pedido pedidoNew = p;
				// The save runs under a wait dialog; currentObject is replaced only when the save
				// succeeds, and errors are logged and reported instead of being rethrown.
				ExecuteWithWait ew = new ExecuteWithWait() {

					@Override
					public void execute() {
						try {
							currentObject = Service.
								  simpleSave(getDAO(), pedidoNew);
							callCurrentObjectToScreen();
							DialogsHelper.showInfo("Dados atualizados com sucesso.");
						} catch (ExceptionService ex) {
							logger.error(ex.getMessage(), ex);
							DialogsHelper.showError("Erro ao atualizar dados do Pedido!");
						}
					}
				};
				ThreadExecuteWithWait.execute(ew, "Atualizando o Pedido...");
			}
		} else {
			DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
		}
	}

    private void procurarPedidoFilhos() {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("idPedido", txtIdentificador.getLong());
            List filhos = (List) ServiceFactory.getServicePedido().execute(r, "findPedidoFilhos");
            // The rows are loaded from the current identifier's children with false as the second
            // argument.
            tblPedidoFilhos.addRows(filhos, false);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void initTblDivisoes() {

        tblPedidoFilhos.setModel(new PedidoFilhosTableModel(null));

        tblPedidoFilhos.setColumnModel(new PedidoFilhosColumnModel());

        tblPedidoFilhos.setReadWrite();

    }

    private void desvincularPedido() {
        // State 0 is the state in which unlinking is allowed; any other state shows an error.
        if (getCurrentState()
                == 0) {
            try {
                Pedido vo = (Pedido) currentObject;
                if (vo == null) {
                    DialogsHelper.showInfo("Informe o pedido");
                    return;
                }
                if (vo.getPedidoPai() != null) {
                    if (ContatoDialogsHelper.showQuestion("Tem certeza que quer desvincular o Pedido de seu Pedido Pai?") == JOptionPane.YES_OPTION) {
                        // The parent link is cleared and the order saved at once, and the saved
                        // copy becomes the current object before the screen is refreshed.
                        vo.setPedidoPai(null);
                        currentObject = Service.simpleSave(getDAO(), vo);
                        callCurrentObjectToScreen();
                        DialogsHelper.showInfo("Pedido desvinculado com sucesso.");
                    }
                } else {
                    DialogsHelper.showInfo("Nao existe pedido pai vinculado a este pedido.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }

    /**
     * Returns false and shows the message when the client's IMA has expired; only that exception
     * is caught here.
     */
    private boolean validarIMA(UnidadeFatCliente unFatCliente) {
        try {
            ClienteUtilities.validarIMA(unFatCliente.getCliente());
            return Boolean.TRUE;
        } catch (ClienteImaVencidoException ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError(ex.getMessage());
            return Boolean.FALSE;
        }
    }

    @Override
    public void caretUpdate(CaretEvent e) {
        // Every caret move in the instalments field recalculates the average days, so the value
        // follows typing keystroke by keystroke.
        if (e.getSource().equals(txtParcelas)) {
            calcularNrDiasMedios();
        }
    }

    private void calcularNrDiasMedios() {
        String text = txtParcelas.getText();
        CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        // With no payment condition selected the average-days field keeps its previous value.
        if (cond == null) {
            return;
        }
        // The text is passed as typed; the helper works out the average days from the selected
        // condition, and the int result is narrowed to short for the field.
        int ret = Context.get(HelperCondicoesPagamento.class).calcularNrDiasMedios(cond, text);
        txtDiasMedios.setShort((short) ret);
    }

    private void recalcularValoresSugeridos(
            Pedido vo) {
        // A null recalculation option means prices are never recalculated on save; only the value
        // 1 turns it on.
        if (StaticObjects.getOpcoesFaturamento().getRecalcPrecoSalvarPedido() == null) {
            return;
        }
        if (StaticObjects.getOpcoesFaturamento().getRecalcPrecoSalvarPedido() == (short) 1) {

            try {
                // For each item, price limits and the suggested value are refreshed first, and
                // commission is evaluated afterward using those new minimum and maximum values, so
                // the order of these steps matters.
                for (ItemPedido itemPedido : vo.getItemPedido()) {
                    ValoresPrecoItemPedido val;
                    val = UtilValoresProdutoTabPrecos.
                            getValoresPreco(
                                    vo.getCondicoesPagamento(), vo.getCondPagMut(),
                                    vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                                    vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                                    vo.getNaturezaOperacao(), null);

                    itemPedido.setValorMaximo(val.getValorMaximo());
                    itemPedido.setValorMinimo(val.getValorMinimo());
                    itemPedido.setValorSugerido(val.getValorSugerido());
                    itemPedido.setValorCusto(val.getValorCusto());
                    itemPedido.setFormTabDinCalcPreco(val.getAvaliadorExpFormulasCalPreco());
                    ComissaoItemPedido ret;

                    ret = UtilValoresProdutoTabPrecos.avaliarCalcPercComissao(
                            vo.getCondicoesPagamento(), vo.getCondPagMut(),
                            vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                            vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                            itemPedido.getValorUnitario(), itemPedido.getValorMinimo(), itemPedido.getValorMaximo(),
                            itemPedido.getPercComissao(), itemPedido.getPercDesconto(), vo.getNaturezaOperacao());
                    itemPedido.setPercComissao(ret.getPercComissao());
                    itemPedido.setFormTabDinCalcComissao(ret.getAvaliadorExpFormulasCalComissao());
                }

            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                // The checked service failure is rethrown unchecked, so the caller's save stops
                // instead of going on with partly updated items.
                throw new RuntimeException("Erro ao recalcular os valores do pedido.\n" + ex.getMessage());
            }
        }
    }

    private boolean verificaSituacaoPedido(Pedido p) {
        if (p == null) {
            DialogsHelper.showError("Primeiro, selecione um Pedido!");
            return false;
        }

        // State 1 is the edit state here; the check refuses to run while the order is being
        // edited.
        if (getCurrentState() == 1) {
            DialogsHelper.showError("Primeiro, verifique se o Pedido nao esta em modo de edicao!");
            return false;
        }

        // An order whose situation cancels titles is rejected before the release check.
        if (p.getSituacaoPedido().getCancelarTitulos().equals((short) 1)) {
            DialogsHelper.showError("Pedido Cancelado!");
            return false;
        }

        // Only an order with a release record whose liberado flag is non-zero passes; a missing
        // record counts as blocked.
        if (p.getLiberacaoPedidoPed() != null && !p.getLiberacaoPedidoPed().getLiberado().equals((short) 0)) {
            return true;
        }

        DialogsHelper.showError("Pedido Bloqueado!");
        return false;
    }

    private void recalcularPedido() {
        if (getCurrentState() == 0) {
            try {
                StringBuilder s = new StringBuilder();
                List<Pedido> pedidos = new ArrayList<>();
                // An empty list does nothing and shows no message.
                if (!getList().isEmpty()) {
                    for (Pedido pedidoAtual : (List<Pedido>) getList()) {
                        // An order that fails validation is skipped, with its reason written into
                        // s; the rest are still recalculated.
                        if (validarPedidoRecalcular(pedidoAtual, s) == false) {
                            continue;
                        }

                        // Values are calculated before titles are created, since the titles are
                        // built from the order's calculated values.
                        CoreUtilityFactory.getUtilityPedido().calcularValoresPedido(pedidoAtual, StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcaoFinanceira());
                        CoreUtilityFactory.getUtilityTitulos().criarTitulos(pedidoAtual, StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcoesContabeis());
                        pedidos.add(pedidoAtual);
                    }

                    // Only orders that passed validation are saved. The saved copies returned by
                    // the service replace the local list, so the missing-fiscal-model check below
                    // reads the persisted state.
                    pedidos = (List) Service.simpleSaveCollection(getDAO(), pedidos);

                    // Items without a fiscal model do not stop the save; they are only gathered
                    // into the message shown afterward.
                    for (Pedido pedido : pedidos) {
                        for (ItemPedido i : pedido.getItemPedido()) {
                            if (ToolMethods.isNull(i.getModeloFiscal())) {
                                s.append("Pedido: " + pedido.getIdentificador() + " Id. Produto: " + i.getProduto().getIdentificador() + " sem modelo fiscal. ");
                            }
                        }
                    }
                    if (ToolMethods.isStrWithData(s.toString())) {
                        DialogsHelper.showBigInfo(s.toString());
                    }

                    callCurrentObjectToScreen();

                    // Worked example: two saved orders give the plural "Pedidos recalculados com
                    // sucesso."; one or none gives the singular.
                    String msg = (pedidos.size() > 1 ? "Pedidos recalculados" : "Pedido recalculado") + " com sucesso.";
                    DialogsHelper.showInfo(msg);
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao calcular os valores.\n" + ex.getMessage());
            } catch (ExceptionGeracaoTitulos | ExceptionInvalidData ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao calcular os titulos.\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }

    private List<LogPedido> getLogsPedido(Pedido vo) {
        // Each log entry is pointed at the given order before the same list is returned, so the
        // entries are changed in place.
        for (Object obj : pnlLogsOBS.getList()) {
            ((LogPedido) obj).setPedido(vo);
        }
        return pnlLogsOBS.getList();
    }

    private boolean isValidBeforeSave(boolean naoValidarPag) {
        ValidPedido valid = Context.get(ValidPedido.class);
        valid.setUsuario(StaticObjects.getUsuario());
        valid.setNaoValidarPagamentos(naoValidarPag);
        return isValidBefore(valid);
    }

    private void findPedidoPorRotaCliente() {
        if (getCurrentState() == 0) {

            RotaClientePedido rotaClientePed = (RotaClientePedido) finder(DAOFactory.getInstance().getDAORotaClientePedido());
            List<Pedido> listPedidos = new ArrayList<>();

            if (rotaClientePed != null) {

                for (RotaClientePedidoPedido rota : rotaClientePed.getRotaClientePedidoPedido()) {
                    // Null entries, and entries without an order, are skipped.
                    if (rota != null && rota.getPedido() != null) {
                        listPedidos.add(rota.getPedido());
                    }
                }

                // An empty route shows an empty list and a cleared screen, so no order from an
                // earlier search stays on display.
                if (!listPedidos.isEmpty()) {
                    setList(listPedidos);
                    first();
                    currentObjectToScreen();
                } else {
                    setList(new ArrayList<>());
                    currentObjectToScreen();
                    clearScreen();
                    DialogsHelper.showError("A Rota Cliente Pedido nao possui nenhum Pedido!");
                }

            } else {
                DialogsHelper.showError("Primeiro informe um Titulo para pesquisa!");
            }

        } else {
            DialogsHelper.showError("O status da tela nao permite esta operacao!");
        }
    }

    private List findPedidosNaoFaturados(UnidadeFatCliente unidadeFatCliente) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("unidadeFatCliente", unidadeFatCliente);
            List aux = (List) ServiceFactory.getServicePedido().execute(r, "findPedidosNaoFaturadosCliente");
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao consultar Pedidos nao Faturados.\n" + ex.getMessage());
        }
        // On a service error this returns null, after showing the error, rather than an empty
        // list, so callers must check for null.
        return null;
    }

    public void habilitarCondicoesPagamento() {
        txtParcelas.setEnabled(true);
        cmbCondicoesPagamento.setEnabled(true);
        cmbMeioPagamento.setEnabled(true);
        // Re-runs the condition-change handler so the fields that depend on the condition match
        // the newly enabled combo.
        cmbCondicoesPagamentoItemStateChanged();
    }

    public void habilitarDataPrevSaidaFat() {
        txtDataPrevisaoFaturamento.setEnabled(true);
        txtDataSaida.setEnabled(true);
        txtDataEmissao.setEnabled(true);
    }

    private void carregarCentroEstoqueReserva() {
        if (chcReservarEstoque.isSelected()) {
            if (StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva() != null) {
                pnlCentroEstoqueReserva.setCurrentObject(StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva());
                pnlCentroEstoqueReserva.currentObjectToScreen();
            } else {
                DialogsHelper.showError("Primeiro cadastre o Centro de Estoque Reserva no cadastro das Opcoes de Faturamento!");
                // Reserving stock needs a reserve stock centre in the billing options; without one
                // the checkbox is turned back off.
                chcReservarEstoque.setSelected(false);
            }
        }
    }

    private void recalcularComissaoRepresentante() {

        // The orders come from a separate finder selection, not the frame's current list; a null
        // or empty selection does nothing.
        final List<Pedido> listPedidos = finderLista(CoreDAOFactory.getInstance().getDAOPedido());

        if (listPedidos != null && !listPedidos.isEmpty()) {

            // The recalculation and save run inside ExecuteWithWait, under a waiting message, and
            // the frame is reached through PedidoFrame.this from the anonymous class.
            ExecuteWithWait e = new ExecuteWithWait() {

                @Override
                public void execute() {

                    // A failure on one item shows an error and moves on to the next item, so the
                    // list is still sent to be saved even when some commissions were not
                    // recalculated.
                    for (Pedido vo : listPedidos) {

                        for (ItemPedido itemPedido : vo.getItemPedido()) {

                            try {
                                ComissaoItemPedido ret;

                                ret = UtilValoresProdutoTabPrecos.avaliarCalcPercComissao(
                                        vo.getCondicoesPagamento(), vo.getCondPagMut(),
                                        vo.getMoeda(), vo.getDataEmissao(), vo.getTipoFrete(),
                                        vo.getUnidadeFatCliente(), vo.getRepresentante(), itemPedido.getProduto(),
                                        itemPedido.getValorUnitario(), itemPedido.getValorMinimo(), itemPedido.getValorMaximo(),
                                        itemPedido.getPercComissao(), itemPedido.getPercDesconto(), vo.getNaturezaOperacao());
                                itemPedido.setPercComissao(ret.getPercComissao());
                                itemPedido.setFormTabDinCalcComissao(ret.getAvaliadorExpFormulasCalComissao());

                            } catch (ExceptionService ex) {
                                logger.error(ex.getCause(), ex);
                                DialogsHelper.showError("Erro ao recalcular Comissao do Representante.\n" + ex.getMessage());
                            }
                        }
                    }

                    CoreRequestContext cq = new CoreRequestContext();
                    cq.setAttribute("pedidos", listPedidos);
                    cq.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
                    cq.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());
                    try {
                        Boolean flag;
                        flag = (Boolean) ServiceFactory.getServiceApuracaoComissaoRep().execute(cq, "salvarRecalcPedidosComissao");

                        // The service result is unboxed directly, so a null return throws
                        // NullPointerException here rather than showing the error dialog.
                        if (flag) {
                            DialogsHelper.showInfo("Pedidos atualizados com sucesso.");
                            PedidoFrame.this.setList(listPedidos);
                            PedidoFrame.this.first();
                            PedidoFrame.this.currentObjectToScreen();
                        } else {
                            DialogsHelper.showError("Erro ao atualizar e salvar os pedidos.");
                        }
                    } catch (ExceptionService ex) {
                        logger.error(ex.getClass(), ex);
                        DialogsHelper.showError("Erro ao salvar os pedidos." + ex.getMessage());
                    }

                }
            };

            ThreadExecuteWithWait.execute(e, "Recalculando Comissao Representante...!");  

        }

    }

    private void setMeioPagamento(CondicoesPagamento cp) {
        if (cp != null) {
            // A condition with no payment method leaves the current selection unchanged.
            if (cp.getMeioPagamento() != null) {
                cmbMeioPagamento.setSelectedItem(cp.getMeioPagamento());
            }
        }
    }

    private void initTableInfPagamentoNfPropria() {
        tblInfPagamento.setModel(new InfPagamentoPedidoTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // Every edit in a payment row fires a full data-changed event, so listeners and
                // renderers see the whole table as changed, not just the one cell. The super call
                // must stay first so the stored value is already updated when the event fires.
                super.setValueAt(aValue, row, column);
                ((StandardTableModel) tblInfPagamento.getModel()).fireTableDataChanged();
            }
        });
        tblInfPagamento.setColumnModel(new InfPagamentoPedidoColumnModel());
        tblInfPagamento.setReadWrite();
        tblInfPagamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                int index = tblInfPagamento.getSelectedRow();
                // A selection index of -1 means no row is selected, which clears the
                // generated-titles table instead of reading a selected object.
                if (index > -1) {
                    InfPagamentoPedido inf = (InfPagamentoPedido) tblInfPagamento.getSelectedObject();
                    List dados = inf.getTitulos();
                    tblTitulosGerados.addRows(dados, false);
                } else {
                    tblTitulosGerados.clear();
                }
            }
        });
        // Column 10 of the payment table becomes a "Pesquisar" button column; the index must match
        // a column defined by InfPagamentoPedidoColumnModel.
        ContatoButtonColumn bt = new ContatoButtonColumn(tblInfPagamento, 10, "Pesquisar");
        // The table model itself is cast to the button listener, so whatever model is installed
        // above must implement ContatoButtonColumnListener or this line throws ClassCastException.
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblInfPagamento.getModel());
    }

    /**
     * Asks the user for an outgoing payment condition and appends it as a payment row. For a
     * mutant condition the installments come from the condition when it is fixed, otherwise they
     * are typed by the user and checked against the condition's limit on average days. For a
     * non-mutant condition the installments stay null.
     */
    private void adicionarPagamento(){
        InfPagamentoPedido inf = new InfPagamentoPedido();
        List condicoesPagamento = getBean(ServiceCondicoesPagamentoImpl.class ).getCondicoesPagamentoSaida();
        CondicoesPagamento cond = (CondicoesPagamento) DialogsHelper.showInputDialog("Informe a Condicao de pagamento", "", condicoesPagamento.toArray());
        String parcelas = null;

        if (cond == null){
            DialogsHelper.showError("Informe uma Condicao de pagamento!");
            return;
        }

        // Only a mutant condition (flag 1) needs installments. A null flag is treated as
        // non-mutant.
        if (isEquals(cond.getCondMutante(), (short) 1)){
            if (cond.getMutanteFixa() != null && cond.getMutanteFixa().shortValue() == 1) {
                parcelas = cond.getParcelasMutante();
            } else {
                parcelas = DialogsHelper.showInputDialog("Informe as parcelas da Condicao mutante! (Ex: 30;60;)", "");

                // Cancelling the dialog gives null and an empty entry gives "". Both stop the
                // method before validation, so no row is added.
                if (parcelas == null || parcelas.isEmpty()) {
                    DialogsHelper.showError("Informe as parcelas da Condicao mutante" );
                    return;
                }

                boolean ret = ((HelperCondicoesPagamento) Context.get(HelperCondicoesPagamento.class)).validaNrDiasMedios(cond, parcelas);

                if (!ret) {
                    DialogsHelper.showError("As parcelas informadas ultrapassam o maximo de numero de dias medios definidos na Condicao ou Condicao invalida." );
                    return;
                }
            }
        }
        inf.setCondicoesPagamento(cond);
        inf.setParcelas(parcelas);
        tblInfPagamento.addRow(inf);

    }

    private void excluirPagamento(){
        tblInfPagamento.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Adds one payment row built from the header fields: the selected condition, the typed
     * installments and a payment method. It returns without adding anything when the first
     * existing row already has titles and more than one row exists.
     */
    private void criarMeioPagamentoPadrao(){
        // não cria a opção padrão caso o primeiro inf pagamento tenha titulos e exista mais de um inf. pag.
        if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() > 0 )) {
            InfPagamentoPedido inf = (InfPagamentoPedido) tblInfPagamento.getObjects().get(0);
            if(((inf.getTitulos() != null) && (inf.getTitulos().size() > 0))
                    && (tblInfPagamento.getObjects().size() > 1)){
                return;
            }

        }

        MeioPagamento meioPagamento = null;
        CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        String parcelas = txtParcelas.getText();
        // The payment method is picked in order: the method already selected in the combo, then
        // the condition's own method, which is also pushed into the combo, then the default from
        // the financial options. A row is added only when both a method and a condition end up
        // set.
        if(cmbMeioPagamento.getSelectedItem() != null){
            meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
        } else if(c != null && c.getMeioPagamento() != null){
            meioPagamento = c.getMeioPagamento();
            cmbMeioPagamento.setSelectedItem(c.getMeioPagamento());
        } else{
            meioPagamento = StaticObjects.getOpcaoFinanceira().getMeioPagamento();
        }
        if(meioPagamento != null && c != null) {
            InfPagamentoPedido i = new InfPagamentoPedido();
            i.setCondicoesPagamento(c);
            i.setParcelas(parcelas);
            i.setMeioPagamento(meioPagamento);
            // The NF-e payment type is copied from the chosen method so the row carries it without
            // looking it up again.
            i.setTipoPagamentoNFe(meioPagamento.getTipoPagamentoNFe());
            List inf = new ArrayList();
            inf.add(i);
            tblInfPagamento.addRows(inf, false);
        }
    }

    /**
     * Any screen state other than 1 is allowed here. Editing is refused when the order's status
     * cancels titles, when the first shipment already has its own invoice, or when the status
     * blocks the order. The order's status must not be null, and the blocking flag must not be
     * null either or equals throws.
     */
    private void aplicarDesconto(){
        if (getCurrentState() != 1) {
            Pedido p = (Pedido) currentObject;
            if ((p != null) && (p.getSituacaoPedido().getCancelarTitulos() != null) && (p.getSituacaoPedido().getCancelarTitulos().equals((short) 1))) {
                DialogsHelper.showError("Nao e permitido a edicao de um pedido cancelado!");
                return;
            }
            if ((p != null) && (p.getExpedicao() != null) && (!p.getExpedicao().isEmpty())) {
                // Only the first shipment is checked for an invoice of its own.
                Expedicao expedicao = (Expedicao) p.getExpedicao().get(0);
                if (expedicao.getNotaFiscalPropria() != null) {
                    DialogsHelper.showError("Nao e permitido a edicao de um pedido que ja foi faturado!");
                    return;
                }
            }
            if ((p != null) && p.getSituacaoPedido().getBloqueioPedidoPorSituacao().equals((short) 1)) {
                DialogsHelper.showError("Nao e permitido a edicao de um pedido com a Situacao do pedido: " + p.getSituacaoPedido().getDescricao() + " !");
                return;
            }
            // A null return means the dialog was dismissed, so nothing is saved.
            p = AtualizarVrUnitarioDescontoPanel.showPedido(p, txtPercDescontoSuframa.getDouble());
            if (p != null) {
                final Pedido pedidoNew = p;
                // The order is replaced, saved and shown again inside the wait runner. A save
                // failure is logged and reported to the user, and the shown order is not reloaded.
                ExecuteWithWait ew = new ExecuteWithWait() {
                    @Override
                    public void execute() {
                        try {
                            currentObject = pedidoNew;
                            confirmAction();
                            callCurrentObjectToScreen();
                            DialogsHelper.showInfo("Dados atualizados com sucesso.");
                        } catch (ExceptionService ex) {
                            logger.error(ex.getMessage(), ex);
                            DialogsHelper.showError("Erro ao atualizar dados do Pedido! \n" + ex.getMessage());
                        }
                    }
                };

                ThreadExecuteWithWait.execute(ew, "Atualizando o Pedido...");
            }
        }
        else DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
    }

    /**
     * Builds the authorized-person choices from the client's financial record and always includes
     * the client's own person, added last and without a duplicate. The combo is shown only when
     * the record lists at least one authorized person. Nothing changes when no billing unit is
     * selected.
     */
    private void setModelPessoasAutorizadas(){
        UnidadeFatCliente fatCliente = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        if (fatCliente != null) {
            List<ClienteFichaFinanceiraAutorizados> lista = fatCliente.getCliente().getFichaFinanceira().getPessoasAutorizadas();
            List<Pessoa> pessoas = new ArrayList<Pessoa>();
            for (ClienteFichaFinanceiraAutorizados c : lista) {
                pessoas.add(c.getPessoa());
            }
            if(!pessoas.contains(fatCliente.getCliente().getPessoa())){
                pessoas.add(fatCliente.getCliente().getPessoa());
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

    private void visibilidadePessoaAutorizada(Boolean boo){
        cmbPessoasAutorizadas.setVisible(boo);
        lblPessoaAutorizada.setVisible(boo);
    }

    /**
     * Clears the selection after the model is rebuilt, so no person is preselected.
     */
    private void findPessoasAutorizadas() {
        setModelPessoasAutorizadas();
        if (cmbPessoasAutorizadas.getObjects() != null) {
            cmbPessoasAutorizadas.setSelectedIndex(-1);
        }
    }

    private Short getContribuinteEstado(UnidadeFatCliente unidade){
        return ((HelperUnidadeFatCliente) Context.get(HelperUnidadeFatCliente.class)).build(unidade).getContribuinteEstado();
    }

    /**
     * Lists each product that generated a purchase need, with its extra quantity. Nothing is shown
     * when there are no needs.
     */
    private void mensagemDeNecessidade(Pedido pedido){
        String msg = "Produtos que foram gerados Necessidade:";
        if((pedido.getNecessidadesCompra()!=null) && (!pedido.getNecessidadesCompra().isEmpty())){
            for(NecessidadeCompra n:pedido.getNecessidadesCompra()){
                msg += "\n" + n.getGradeCor().getProdutoGrade().getProduto().getIdentificador() + " - " + n.getGradeCor().getProdutoGrade().getProduto().getNome() + " Qtd: " + n.getQuantidadeAdicional();
            }
            DialogsHelper.showBigInfo(msg);
        }
    }

    /**
     * Rebuilds the billing and internal/tax observations from the current items and shows the
     * first entry of each panel.
     */
    public void atualizarObservacoes(boolean updateOBS){
        ObsFaturamentoUtilities.buildObs(pnlItensPedidos.getList(), pnlObservacao.getList(), pnlObservacaoIntFisco.getList(), updateOBS);
        pnlObservacaoIntFisco.currentObjectToScreen();
        pnlObservacaoIntFisco.first();
        pnlObservacao.currentObjectToScreen();
        pnlObservacao.first();
    }

    /**
     * Resets the item-table column toggles: every column is on except volume. The
     * calculated-volume field is hidden to match.
     */
    private void habilitarCamposTabelaItem(){
        chkExibirNrSeq.setSelected(true);
        chkExibirNrItem.setSelected(true);
        chkExibirId.setSelected(true);
        chkExibirCodAux.setSelected(true);
        chkExibirProduto.setSelected(true);
        chkExibirComissao.setSelected(true);
        chkExibirQtd.setSelected(true);
        chkExibirVrUnit.setSelected(true);
        chkExibirVrTotal.setSelected(true);
        chkExibirVolume.setSelected(false);
        txtVolumeCalculado.setVisible(false);
    }

    /**
     * Allowed only in state 0 and for an order whose first shipment has no invoice of its own. The
     * dialog's result replaces the current object as it is returned.
     */
    private void recalcularValorCusto(){
        if (getCurrentState() == 0) {
            if (currentObject != null) {
                Pedido p = (Pedido) currentObject;
                if ((p != null) && (p.getExpedicao() != null) && (!p.getExpedicao().isEmpty())) {
                    Expedicao expedicao = (Expedicao) p.getExpedicao().get(0);
                    if (expedicao.getNotaFiscalPropria() != null) {
                        DialogsHelper.showError("Na e permitido a edicao de um pedido que ja foi faturado!");
                        return;
                    }
                }
                currentObject = AlterarValorCustoFrame.showDialog((Pedido) currentObject);
                currentObjectToScreen();
            } else {
                DialogsHelper.showError("Selecione um pedido a ser alterado!");
            }
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
        }
    }

    /**
     * The reclassified order is saved right away, and the saved instance becomes the current
     * object. Only state 0 is allowed.
     */
    private void atualizarClassificacaoVenda() {
    try {
    Pedido p = (Pedido) currentObject;
    if (p == null) {
    DialogsHelper.showInfo("Primeiro, selecione um Pedido.");
    } else {
        if (getCurrentState() == 0) {
            Pedido pedido = AtualizarClassificacaoVendaFrame.showDialog((Pedido) currentObject);
        if (pedido != null) {
            currentObject = Service.simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedido);
            currentObjectToScreen();
        }
        } else {
            DialogsHelper.showInfo("Status da Tela invalido.");
            }
        }
    } catch (ExceptionService ex) {
        logger.error(ex.getMessage(), ex);
        DialogsHelper.showError(ex.getMessage());
    }
    }

    private void showDialogPedidosVendaFinanceira(){
        if (getCurrentState() == 0) {
            PedidosVendaFinanceiraFrame.showDialog();
        } else {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao");
    }
    }

    /**
     * A status that cancels titles shows the cancellation panel and fills in the logged user and
     * the current date. Any other status hides the panel and clears both. A null selection changes
     * nothing.
     */
    private void enableInformacoesCancelamento(){
        SituacaoPedidos sit = (SituacaoPedidos) cmbSituacaoPedido.getSelectedItem();
        if(sit==null){return;}
        if (isEquals(sit.getCancelarTitulos(), (short) 1)) {
            pnlInfCancelamento.setVisible(Boolean.TRUE);
            txtMotivoCancelamento.requestFocus();
            pnlUsuarioCancelamento.setAndShowCurrentObject(getLoggedUsuario());
            txtDataCancelamento.setCurrentDate(new Date());
        } else {
            pnlInfCancelamento.setVisible(Boolean.FALSE);
            txtMotivoCancelamento.requestFocus();
            pnlUsuarioCancelamento.setAndShowCurrentObject(null);
            txtDataCancelamento.setCurrentDate(null);
        }

    }

    /**
     * Every grade flagged with physical movement (1) is reset to 0 and stamped with the current
     * date. Other grades keep their date.
     */
    private void cancelaMovimentacaoFisicaByStatus(Pedido vo){
        for(ItemPedido i: vo.getItemPedido()){
            for(GradeItemPedido gr: i.getGradeItemPedido()){
                if(isEquals(gr.getMovimentacaoFisica(),(short) 1)){
                    gr.setMovimentacaoFisica((short)0);
                    gr.setDataMovimentacao(new Date());
                }
            }
        }
    }

    private void adicionarNotasProprias(){
        DocumentosRefNFPropriaPed d = new DocumentosRefNFPropriaPed();
        tblNotasPropriasReferenciadas.addRow(d);
    }

    private void removerNotasProprias() {
        tblNotasPropriasReferenciadas.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Column 6 holds the search button, and the table model itself handles its clicks, so the
     * model must implement ContatoButtonColumnListener.
     */
    private void initTableNotasReferenciadas(){
        tblNotasPropriasReferenciadas.setModel(new DocRefNFPropriaTableModel(null));
        tblNotasPropriasReferenciadas.setColumnModel(new DocRefNFPropriaColumnModel());
        tblNotasPropriasReferenciadas.setReadWrite();
        ContatoButtonColumn bt = new ContatoButtonColumn(tblNotasPropriasReferenciadas, 6, "Pesquisar");
        bt.setButtonColumnListener((ContatoButtonColumnListener) tblNotasPropriasReferenciadas.getModel());

    }

    // Verifica se as parcelas seguem o formato "30;60;"
    private boolean verificarTextoCondMutante(String parcelas){
        List<Integer> p = new ArrayList<Integer>();
        String temp = "";

        if(!parcelas.endsWith(";")){
            return false;
        } else{
            do{
                int indice = parcelas.indexOf(";");
                // An index below 1 means a ";" at the very start, which is an empty entry, so the
                // text is rejected.
                if(indice<1){
                    return false;
                } else{
                    temp = parcelas.substring(0, indice);
                    // A non-numeric entry such as "a;" makes parseInt throw NumberFormatException
                    // instead of returning false.
                    p.add(Integer.parseInt(temp));
                    // Drops the parsed entry and its ";". The loop stops once no ";" is left,
                    // which for well-formed input is the empty remainder after the final ";".
                    parcelas = parcelas.substring(indice + 1, parcelas.length());
                }
            }while(parcelas.contains(";"));
        }
        return true;
    }

    /**
     * Copies the reserve-stock checkbox to every grade of every item, then returns the item panel
     * to its first entry.
     */
    private void atualizarReservaItens(){
        for(Object ob: pnlItensPedidos.getList()){
            ItemPedido i = (ItemPedido) ob;
            for(GradeItemPedido g: i.getGradeItemPedido()){
                g.setReservarEstoque(chcReservarEstoque.isSelectedFlag());
            }
        }
        pnlItensPedidos.first();
    }

    /**
     * A missing freight record clears the freight panel as well as showing the error, so no record
     * from an earlier order is left on screen.
     */
    private void carregarLancFrete(){
        Pedido p = (Pedido) currentObject;
        if (p == null) {
            DialogsHelper.showError("Primeiro, selecione o pedido!");
            return;
        }

        ServiceLancamentoFreteImpl service = (ServiceLancamentoFreteImpl) ConfApplicationContext.getBean(ServiceLancamentoFreteImpl.class);
        LancamentoFrete l = service.getLancamentoFreteFromPedido((Pedido) currentObject);
        if(l!=null){
            pnlLancamentoFrete.setAndShowCurrentObject(l);
        } else {
            DialogsHelper.showError("Nenhum controle de frete encontrado para esse pedido!");
            pnlLancamentoFrete.setAndShowCurrentObject(null);
    }

}

    /**
     * Recalculates title dates and values for the order on screen, only when the order passes the
     * pre-save validation.
     */
    private void recalcularDatas() throws ExceptionGeracaoTitulos, ExceptionInvalidData {

        // The screen is copied into currentObject first, so validation and recalculation see what
        // the user edited; without it they would work on stale values.
        screenToCurrentObject();

        if (isValidBeforeSave(true)) {

            if (tblTitulosGerados.getObjects() != null) {

                for (Object o : tblTitulosGerados.getObjects()) {

                    Titulo t = (Titulo) o;
                    // A single title with getAntecipado() == 1 stops the whole recalculation
                    // before any title or payment row is touched; a null flag counts as not
                    // anticipated.
                    if ((t.getAntecipado() != null) && (t.getAntecipado() == 1)) {
                        DialogsHelper.showInfo("Nao e possivel recalcular os titulos, uma vez que existe titulo antecipado."
                                + "\nSe o titulo nao foi baixado ou utilizado em algum bordero,desmarque a operacao antecipado e gere novamente os titulos,"
                                + "\ncaso contrario, altere os outros titulos manualmente.");
                        return;
                    }
                }
            }

            // With exactly one payment-info row, the table is cleared so the redefined rows from
            // the order replace it; with two or more rows the old rows stay and the order's rows
            // are added after them.
            if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() == 1)) {
                tblInfPagamento.clearTable();
            }

            Pedido p = (Pedido) currentObject;

            // Dates and values of the order's titles are redefined in place on the Pedido, using
            // the logged-in financial, billing and accounting options.
            CoreUtilityFactory.getUtilityTitulos().redefinirDatasValoresTitulosDePedidos(p,
                    StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(),
                    StaticObjects.getOpcoesContabeis());

            tblInfPagamento.addRows(((Pedido) currentObject).getInfPagamentoPedido(), false);
            // Selects the first row after refilling; this follows addRows so the selection lands
            // on the new data.
            tblInfPagamento.setSelectRows(0, 0);

        }

    }

    /**
     * Adds each item's fiscal values into one total per tax and shows the totals in the read-only
     * fields. Items without fiscal data are skipped, e.g. items with ICMS 10.0 and 5.5 plus one
     * with no fiscal record show 15.5. Each getter is unboxed into a Double sum, so a null value
     * on a fiscal record throws.
     */
    private void exibirTotalizadoresImpostos(Pedido vo) {

        Double vrICMS = 0.0;
        Double vrICMSOutros = 0.0;
        Double vrICMSTributado = 0.0;
        Double vrICMSIsento = 0.0;
        Double vrICMSsa = 0.0;
        Double vrICMSst = 0.0;

        Double vrIPItributado = 0.0;
        Double vrIPIoutros = 0.0;
        Double vrIPIisento = 0.0;
        Double vrIPIindustria = 0.0;

        Double vrCofins = 0.0;
        Double vrCofinsST = 0.0;
        Double vrPis = 0.0;
        Double vrPisST = 0.0;
        Double vrFCPSt = 0.0;

        // An order with no items leaves every total at 0.0.
        for (ItemPedido i : vo.getItemPedido()) {
            if (i.getItemPedidoFiscal() != null) {

                vrICMS += i.getItemPedidoFiscal().getVrIcms();
                vrICMSOutros += i.getItemPedidoFiscal().getVrIcmsOutros();
                vrICMSTributado += i.getItemPedidoFiscal().getVrIcmsTributado();
                vrICMSIsento += i.getItemPedidoFiscal().getVrIcmsIsento();
                vrICMSsa += i.getItemPedidoFiscal().getVrIcmsSemAprov();
                vrICMSst += i.getItemPedidoFiscal().getVrIcmsSt();

                vrIPItributado += i.getItemPedidoFiscal().getVrIpiTributado();
                vrIPIoutros += i.getItemPedidoFiscal().getVrIpiOutros();
                vrIPIisento += i.getItemPedidoFiscal().getVrIpiIsento();
                vrIPIindustria += i.getItemPedidoFiscal().getVrIpiIndustria();

                vrCofins += i.getItemPedidoFiscal().getVrCofins();
                vrCofinsST += i.getItemPedidoFiscal().getVrCofinsSt();
                vrPis += i.getItemPedidoFiscal().getVrPis();
                vrPisST += i.getItemPedidoFiscal().getVrPisSt();
                vrFCPSt += i.getItemPedidoFiscal().getValorFCPSt();
            }
        }

        txtValorICMS.setValue(vrICMS);
        txtValorICMSOutros.setValue(vrICMSOutros);
        txtValorICMSIsento.setValue(vrICMSIsento);
        txtValorICMSTributado.setValue(vrICMSTributado);
        txtValorIcmsSA.setValue(vrICMSsa);
        txtValorICMSST.setValue(vrICMSst);
        txtValorIpiTributado.setValue(vrIPItributado);
        txtValorIPIIsento.setValue(vrIPIisento);
        txtValorIpiOutros.setValue(vrIPIoutros);
        txtValorIpiIndustria.setValue(vrIPIindustria);
        txtVrCofins.setValue(vrCofins);
        txtVrCofinsST.setValue(vrCofinsST);
        txtVrPis.setValue(vrPis);
        txtVrPisST.setValue(vrPisST);
        txtValorFCPSt.setValue(vrFCPSt);

    }

    /**
     * Opens the registration lookup with the state, state registration and CNPJ of the billing
     * unit's person; nothing happens if no billing unit is set.
     */
    private void consultarCadastro() {
        try {
            screenToCurrentObject();
            Pedido pedido = (Pedido) currentObject;
            if (pedido.getUnidadeFatCliente() != null) {
                ConsultaCadastroPessoaFrame.showDialog(pedido.getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf(),
                        pedido.getUnidadeFatCliente().getPessoa().getComplemento().getInscEst(),
                        pedido.getUnidadeFatCliente().getPessoa().getComplemento().getCnpj(), false);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao iniciar a tela de consulta.");
        }
    }

    private void alterarDadosRastreabilidade() {
        // State 0 is the only screen state that allows this operation; any other state falls
        // through to the error at the end.
        if (this.getCurrentState() == 0) {

            Pedido vo = (Pedido) currentObject;

            if (vo == null) {
                DialogsHelper.showError("Primeiro, selecione um Pedido!");
                return;
            }

            // Only the first shipment is checked for an own invoice; if it has one, traceability
            // can no longer be changed.
            if (vo.getExpedicao() != null && !vo.getExpedicao().isEmpty()) {
                if (vo.getExpedicao().get(0).getNotaFiscalPropria() != null) {
                    DialogsHelper.showError("Esse pedido possui nota fiscal e nao pode ser editado.");
                    return;
                }
            }

            boolean achou = false;
            // At least one item must be a medicine type product with single lot for the
            // traceability dialog to open.
            for (ItemPedido i : vo.getItemPedido()) {
                if (!ToolMethods.isNull(i.getProduto().getTipoMedicamento())
                        && ToolMethods.isAffirmative(i.getProduto().getLoteUnico())) {
                    achou = true;
                    break;
                }
            }

            if (achou) {
                Object o = AlterarRastreabilidadePedidoFrame.showDialog(vo);
                Pedido n = (Pedido) o;

                // A null result means the dialog made no change, so the screen is not reloaded.
                if (n != null) {
                    currentObjectToScreen();
                }

            } else {
                DialogsHelper.showInfo("Essa operacao so pode ser realizada se houver produtos de medicamentos "
                        + "e com lotes unicos!");
            }

            return;
        }

        DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
    }

    /**
     * Runs the order CRUD validator as an update, appends all its messages to s, and returns true
     * only when there are no errors.
     */
    private boolean validarPedidoRecalcular(Pedido p, StringBuilder s) {
        ValidGenericCrud valid = isValidCrud(ValidCrudPedidoImpl.class, p, EnumConstCRUD.UPDATE);
        s.append(valid.getContainer().asString());
        return !valid.hasErrors();
    }

    public void enableDisableDados(boolean enable) {

    }

    /**
     * Guards for creating an RPS, in order: an order is loaded, screen state is 0, no shipment has
     * an own invoice, the order situation does not cancel titles, all items are services linked to
     * an RPS service, a taker/provider unit is chosen, and no RPS already exists for the order.
     */
    private void gerarRps() {
        Pedido pedido = (Pedido) currentObject;
        if (ToolMethods.isNull(pedido)) {
            DialogsHelper.showError("Primeiro pesquise um Pedido.");
            return;
        }

        if (!isEquals(getCurrentState(), 0)) {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao.");
            return;
        }

        // Validando se o Pedido ja foi faturado.
        for (Expedicao expedicao : pedido.getExpedicao()) {
            if (ToolMethods.isNotNull(expedicao.getNotaFiscalPropria())) {
                DialogsHelper.showError("Esta operacao nao e permitida para um Pedido que ja foi faturado!");
                return;
            }
        }

        if (isEquals(pedido.getSituacaoPedido().getCancelarTitulos(), EnumConstantsMentorSimNao.SIM.getValue())) {
            DialogsHelper.showError("Esta operacao nao e permitida para um Pedido cancelado!");
            return;
        }

        // Validando os Produtos.
        StringBuilder produtosSemServicoRPS = new StringBuilder();
        for (ItemPedido itemPedido : pedido.getItemPedido()) {
            // Product type 0 makes the whole order unfit for RPS; this stops on the first such
            // item, while missing RPS services are collected for all items and reported together.
            if (isEquals(itemPedido.getProduto().getTipoProduto(), (short) 0)) {
                DialogsHelper.showError("Para gerar o RPS, todos os Produtos dos Itens do Pedido devem ser do Tipo \'Servico\'.");
                return;
            } else {
                ProdutoFaturamentoRPS produtoFaturamentoRPS = getBean(ServiceProdutoFaturamentoRPSImpl.class).findProdutoFaturamentoRPSFromProduto(itemPedido.getProduto().getIdentificador());
                if (ToolMethods.isNull(produtoFaturamentoRPS) || ToolMethods.isNull(produtoFaturamentoRPS.getServicoRPS())) {
                    // Entries are appended with no separator between them.
                    produtosSemServicoRPS.append(itemPedido.getNrSequencial() + " - " + itemPedido.getProduto().getIdentificador() + " - " + itemPedido.getProduto().getNome());
                }
            }
        }
        if (isStrWithData(produtosSemServicoRPS.toString())) {
            DialogsHelper.showBigInfo("Para gerar o RPS, todos os Produtos dos Itens do Pedido devem estar vinculados a um Servico RPS."
                    + " Verifique:\n" + produtosSemServicoRPS.toString());
            return;
        }

        // Buscando ou criando o Tomador/Prestador RPS do cliente do Pedido.
        UnidadeFatTomPrestRPS unidadeFatTomPrestRPS = this.pesquisarCriarTomadorPrestadorRps(pedido);

        // A null unit means the user closed the selection dialog without choosing, so nothing is
        // created.
        if (ToolMethods.isNull(unidadeFatTomPrestRPS)) {
            return;
        }

        Rps rps = getBean(ServiceRpsImpl.class).pesquisarRpsPorPedido(pedido);
        if (ToolMethods.isNotNull(rps)) {
            DialogsHelper.showBigInfo("Pedido ja faturado. Foi gerado o RPS com id. " + rps.getIdentificador() + ".");
            return;
        }

        CriacaoRpsPorPedidoDivisaoPedidoFrame.openDialog(pedido, unidadeFatTomPrestRPS);
    }

    /**
     * Finds or creates the RPS taker/provider for the billing unit's person in the logged company.
     * With more than one billing unit the user picks one; with exactly one it is used directly. An
     * empty unit list makes get(0) throw.
     */
    private UnidadeFatTomPrestRPS pesquisarCriarTomadorPrestadorRps(Pedido pedido) {
        TomadorPrestadorRps tomadorPrestadorRps = getBean(ServiceTomadorPrestadorRpsImpl.class).pesquisarCriarTomadorPrestadorRps(pedido.getUnidadeFatCliente().getPessoa(),
                StaticObjects.getLogedEmpresa(),
                pedido.getUnidadeFatCliente().getCategoriaPessoa(),
                pedido.getUnidadeFatCliente().getCliente().getClassificacaoClientes());

        UnidadeFatTomPrestRPS unidadeFatTomPrestRPS;
        if (tomadorPrestadorRps.getUnidadesFat().size() > 1) {
            unidadeFatTomPrestRPS = SelecionarUnidadeFatTomPrestRPSFrame.showDialog(tomadorPrestadorRps.getUnidadesFat());
        } else {
            unidadeFatTomPrestRPS = tomadorPrestadorRps.getUnidadesFat().get(0);
        }
        return unidadeFatTomPrestRPS;
    }

    /**
     * Returns the selected presence indicator; the cast expects the combo to hold only
     * EnumConstNFeIndicadorPresConsumidor items or null.
     */
    EnumConstNFeIndicadorPresConsumidor getIndicadorPresenca() {
        return (EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem();
    }

    private void initTableReceitas() {
        // The model starts with no rows and the table is read-only, so recipes are only displayed
        // here.
        tblReceitasAgronomicas.setModel(new RecAgronomicaTableModel(null));
        tblReceitasAgronomicas.setColumnModel(new RecAgronomicaColumnModel());
        tblReceitasAgronomicas.setReadOnly();
    }

    /**
     * Returns false when the user's group in the logged company appears among the groups listed on
     * the order situation, true otherwise.
     */
    private boolean validarSituaPedidoUsuarioPermissao(Pedido p) {
        Grupo grupoUsuario = null;
        // If the user has several entries for the logged company, the last one found sets the
        // group; with none the group stays null.
        for (UsuarioEmpresa usuarioEmpresa : StaticObjects.getUsuario().getUsuarioBasico().getEmpresas()) {
            if (isEquals(usuarioEmpresa.getEmpresa(), StaticObjects.getLogedEmpresa())) {
                grupoUsuario = usuarioEmpresa.getGrupo();
            }
        }

        for (SituacaoPedidosGrupo s : p.getSituacaoPedido().getGrupoUsuarios()) {
            if (isEquals(s.getGrupo(), grupoUsuario)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The representative stays editable when the billing option allows changing it, or when no
     * billing unit is chosen or the client has no representative; otherwise it is locked to the
     * client's representative.
     */
    private void habilitarDesabilitarRepresentante() {
        if (isEquals(StaticObjects.getOpcoesFaturamento().getPermitirAltRepPedidoItem(), EnumConstantsMentorSimNao.SIM.getValue())) {
            pnlRepresentante.setReadWrite();
            pnlRepresentante.setEnabled(true);
        } else {
            UnidadeFatCliente unidadeFatCliente = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
            if (ToolMethods.isNull(unidadeFatCliente) || ToolMethods.isNull(unidadeFatCliente.getCliente().getFaturamento().getRepresentante())) {
                pnlRepresentante.setReadWrite();
                pnlRepresentante.setEnabled(true);
            } else {
                pnlRepresentante.setReadOnly();
                pnlRepresentante.setEnabled(false);
            }
        }
    }
}
