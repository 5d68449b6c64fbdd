package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BorderoTitulos;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementorservice.service.impl.baixatitulo.SCompBaixaTituloLancamentoGerenciais;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoList;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Delete;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.baixatitulo.selectors.PessoaSelectorFrame;
import mentor.service.StaticObjects;
import com.touchcomp.basementor.constants.enums.situacaocobranca.EnumConstSituacaoCobranca;
import contato.dialog.ContatoDialogsHelper;
import java.util.Date;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.gui.frame.financeiro.relatorios.impressaochequesproprios.ImpressaoChequesPropriosFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentorcore.exceptions.ExceptionService;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.BaixaTituloAntecipado;
import com.touchcomp.basementor.model.vo.ContasBaixa;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.grupodebaixa.ValidGrupoDeBaixa;
import java.util.Collection;
import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.dadosbasicos.meiopagamento.MeioPagamentoFrame;
import mentor.gui.frame.financeiro.opcoesfinanceiras.OpcoesFinanceirasFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentorcore.service.CoreRequestContext;
import com.touchcomp.basementor.model.vo.Titulo;
import java.util.Map;
import com.touchcomp.basementor.model.vo.MovimentoBancario;
import com.touchcomp.basementorservice.helpers.impl.grupodebaixa.HelperGrupoDeBaixa;
import com.touchcomp.basementorservice.service.impl.grupodebaixa.ServiceGrupoDeBaixaFormas;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OrigemTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OrigemTituloTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OutrasInfTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.OutrasInfTituloTableModel;
import mentor.gui.frame.financeiro.baixatitulo.model.ValoresFormasPagamentoColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.model.ValoresFormasPagamentoTableModel;
import mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel.BaixaTituloColumnModel;
import mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel.BaixaTituloTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreService;
import mentorcore.util.ExceptionUtilities;
import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRecRel;
import com.touchcomp.basementor.model.vo.BloqueioBaixaTitulos;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementorservice.service.impl.bloqueiobaixatitulos.ServiceBloqueioBaixaTitulosImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import mentor.gui.frame.financeiro.baixatitulo.provisaopiscofins.ProvisaoBaixaTituloPisCofinsFrame;
import mentor.gui.frame.financeiro.titulo.FindTituloFromNFFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.impl.TituloService;
import mentor.utilities.recibo.ReciboUtilities;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumProvisionamentoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.titulo.EnumConstTituloPagRec;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.saldotitulo.ServiceSaldoTituloImpl;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import java.awt.Color;
import java.awt.Component;
import javax.swing.table.TableCellRenderer;
import mentor.utilities.cliente.ClienteUtilities;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;
import mentor.utilities.empresa.EmpresaUtilities;
import mentor.utilities.empresa.exceptions.EmpresaNotFoundException;
import mentor.utilities.pessoa.PessoaUtilities;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import com.touchcomp.basementor.constants.enums.baixatitulo.EnumConstTipoBaixaTitulos;
import com.touchcomp.basementor.constants.enums.tiposistemastouch.EnumConstTipoSistema;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementor.model.vo.RotaClientesItem;
import com.touchcomp.basementor.model.vo.SaidaNotas;
import com.touchcomp.basementor.model.vo.SaidaNotasSaida;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorservice.helpers.impl.baixatitulos.HelperBaixaTitulos;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.ServiceBuildBusinessIntelligenceImpl;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import contato.exception.ContatoOpenToolsException;
import contato.util.ContatoOpenToolsUtilities;
import mentor.gui.frame.financeiro.baixatitulo.popup.BaixaTituloPopup;
import mentor.service.impl.baixatitulo.ServiceBaixaTitulo;
import mentorcore.utilities.CoreUtilityFactory;
import net.sf.jasperreports.view.JasperViewer;
import com.touchcomp.basementor.model.vo.BoletoTitulo;
import com.touchcomp.basementor.model.vo.FormasPagCupomFiscal;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.impl.financeiro.utility.UtilityFinanceiro;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.ItemBorderoCobranca;
import com.touchcomp.basementorservice.service.impl.baixatitulo.ServiceGrupoBaixaTituloImpl;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.frame.financeiro.baixatitulo.atualizarcontasbaixa.AtualizarContasBaixasFrame;

/**
 * Besides being a CRUD screen, the frame is its own ActionListener for the filter checkboxes and
 * chkVerificarAntecipado and its own FocusListener for txtIdPessoa, txtIdEmpresa and txtIdCliente
 * (both registered in initFields). It is also the listener of clienteSelector, whose choice
 * arrives in clienteSelecionado and starts a title search straight away.
 */
public class BaixaTituloFrame extends BasePanel implements AfterShow, Edit, Delete, New, OptionMenuClass, java.awt.event.ActionListener, java.awt.event.FocusListener, PessoaSelectorFrame.ClienteSelectorListener {

    /**
     * Update timestamp of the loaded group. currentObjectToScreen copies it here and
     * screenToCurrentObject writes it back, which is needed because that method builds a brand new
     * GrupoDeBaixa instead of editing currentObject. clearScreen resets it to null for new groups.
     */
    private Timestamp dataAtualizacao = null;

    private Pessoa pessoaInicial = null;

    /**
     * Person found by pesquisarPessoa. The same id is written into txtIdPessoa, and it is that
     * field, not this object, that pesquisarTitulosInternal sends as idPessoa to the title search.
     */
    private Pessoa pessoaFinal = null;

    /**
     * Bordero assigned from outside through setBordero. getGrupoBaixaFormas copies it into every
     * form of code 5 when the group is assembled for saving, so it has to be set before saving
     * such a form.
     */
    private BorderoTitulos bordero;

    /**
     * Third-party cheque panel. getChequeTerceirosPanel creates it on first use and refreshes it
     * with the side and the current form on every call; selecting a code 4 form sets it to null so
     * that a fresh panel is built for that form.
     */
    private ChequeTerceirosPanel pnlChequeTerceirosPanel;

    /**
     * Built by getPnlInstFinanceira only while it is null, so the first form passed in decides how
     * the panel is set up. newAction and the selection of a code 1 form set it back to null,
     * forcing a rebuild for the next form.
     */
    private InstituicaoFinanceiraPanel pnlInstituicaoFinanceira;

    /**
     * Compensation panel for code 11 forms. Selecting such a form sets it to null;
     * getCompensacaoTitulosPanel then rebuilds it and also places it in pnlPagamento.
     */
    private CompensacaoTitulosPanel pnlCompensacaoTitulosPanel;

    /**
     * Own-cheque panel, created lazily by getChequePanel and kept for the life of the screen.
     * getGrupoBaixaFormas reads its grouping flag and account for code 0 forms.
     */
    private ChequePanel pnlCheque;

    /**
     * Advance-payment panel for code 7 forms. carregaPnlAntecipado creates it once and gives it
     * new parameters on each display.
     */
    private AntecipadoPanel pnlAntecipado;

    /**
     * Bordero panel, created once by getBorderoCobrancaPanel; every call to that getter hands it
     * the form being shown, so it follows the selection.
     */
    private BorderoCobrancaPanel pnlBordero;

    /**
     * Card panel for codes 9 and 10. It is cleared when such a form is selected and rebuilt by
     * cartaoDebitoCreditoSelecionado or by getCartaoDebitoCreditoPanel, with formasPagamentoCartao
     * as its list of card payment forms.
     */
    private CartaoDebitoCreditoPanel pnlCartao;

    /**
     * Grouping flag exposed through isAgrupa and setAgrupa for the payment panels; clearScreen
     * resets it to false.
     */
    private boolean agrupa;

    /**
     * Company found by pesquisarEmpresa. The title search reads txtIdEmpresa, which that method
     * fills from this object.
     */
    private Empresa empresa;

    /**
     * Cooperative apportionment set by baixarTitulosCooperados. When it is non-null, confirmAction
     * links the saved group to it through the service action vincularGrupoBaixaApuracaoCooperados
     * after the save.
     */
    private ApuracaoValoresCooperados apuracao;

    /**
     * Card payment forms of the logged company. afterShow loads them only when the list is null or
     * empty, and they are handed to the CartaoDebitoCreditoPanel instances built in this class.
     */
    private List formasPagamentoCartao;

    /**
     * Pop-up attached to txtDescricaoCliente. initListeners creates it closed, the key handler
     * opens, closes or confirms it, and it reports the chosen person through clienteSelecionado.
     */
    private PessoaSelectorFrame clienteSelector;

    /**
     * Person picked in the description selector. When non-null, pesquisarTitulosInternal forces
     * filtrarPessoa to SIM and replaces idPessoa with this person's id, overriding whatever the
     * Pessoa filter fields hold; the Enter key also uses it to decide whether to search.
     */
    private Pessoa cliente;

    @SuppressWarnings("unchecked")
    private HashMap atencipacoes = new HashMap();

    /**
     * True once iniciarBloquearCamposBaixaCompensacao has run. While it is true, habilitarPagRec
     * keeps the payment and receipt buttons disabled and getFormaPagamentoItemStateChange refuses
     * form code 11; clearScreen sets it back to false.
     */
    private boolean tipoBaixaCompensacao;

    /**
     * Client found by pesquisarCliente. isValidFiltros accepts the Cliente filter when either this
     * object or txtIdCliente is set, and the search sends this client's person id, not the client
     * id, as idCliente.
     */
    private Cliente clienteFinal;

    /**
     * Third-party cheques marked for removal, exposed to the panels through the getter and setter
     * and passed to the settlement service in confirmAction. clearScreen starts a new empty list
     * so removals do not carry over to the next group.
     */
    private List<ChequeTerceiros> listChequeRemover = new ArrayList<ChequeTerceiros>();

    /**
     * SIM or NAO, following chkVerificarAntecipado. The table renderer queries advance titles and
     * paints rows yellow only when it is SIM, so the default NAO keeps rendering free of those
     * service calls.
     */
    private Short verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();

    /**
     * Supplies the accounting options of a settlement; used to pick the liquidation cost centre
     * for forms 2, 3 and 8.
     */
    private final ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulosImpl = (ServiceOpcoesContabeisBaixaTitulosImpl) Context.get(ServiceOpcoesContabeisBaixaTitulosImpl.class);

    /**
     * Generates the management accounting entries of a whole group; called from
     * setarLancamentosGerenciaisAndMovimentosBancarios and regerarLancamentosGerencias.
     */
    private SCompBaixaTituloLancamentoGerenciais sCompBaixaTituloLancamentoGerenciais = (SCompBaixaTituloLancamentoGerenciais) getBean(SCompBaixaTituloLancamentoGerenciais.class);

    private ContatoButton btnPesquisar;

    private ContatoSearchButton btnPesquisarCliente;

    private ContatoSearchButton btnPesquisarEmpresa;

    private ContatoSearchButton btnPesquisarPessoa;

    private ContatoButton btnPesquisarTitulos;

    private ContatoButton btnRemoverTitulo;

    private ContatoButton btnRemoverTituloFormaPagamento;

    // Variables declaration - do not modify
    private ContatoCheckBox chcFiltrarCliente;

    private ContatoCheckBox chcFiltrarEmpresa;

    private ContatoCheckBox chcFiltrarMeioPagamento;

    private ContatoCheckBox chcFiltrarPessoa;

    /**
     * When checked, changing the selection in tblTitulos no longer rewrites the Boolean marks, so
     * marks set earlier survive clicks. newAction and editAction turn it on.
     */
    private ContatoCheckBox chcModoMarcacao;

    private ContatoCheckBox chkExibirFiltros;

    private ContatoCheckBox chkVerificarAntecipado;

    private ContatoComboBox cmbFiltros;

    /**
     * Offers FormaPagamentoBaixa choices. Picking one adds a GrupoDeBaixaFormas to
     * listFormasPagamento and the combo is then cleared, so it works as an add action rather than
     * holding a value.
     */
    private ContatoComboBox cmbFormaPagamento;

    private ContatoComboBox cmbMeioPagamento;

    private ContatoButtonGroup contatoButtonGroup1;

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

    private ContatoLabel contatoLabel2;

    private ContatoLabel contatoLabel21;

    private ContatoLabel contatoLabel29;

    private ContatoLabel contatoLabel3;

    private ContatoLabel contatoLabel30;

    private ContatoLabel contatoLabel31;

    private ContatoLabel contatoLabel32;

    private ContatoLabel contatoLabel33;

    private ContatoLabel contatoLabel35;

    private ContatoLabel contatoLabel4;

    private ContatoLabel contatoLabel5;

    private ContatoLabel contatoLabel6;

    private ContatoLabel contatoLabel7;

    private ContatoLabel contatoLabel8;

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

    private ContatoPanel contatoPanel2;

    private ContatoPanel contatoPanel3;

    private ContatoPanel contatoPanel4;

    private ContatoPanel contatoPanel6;

    private ContatoPanel contatoPanel7;

    private ContatoPanel contatoPanel8;

    private ContatoPanel contatoPanel9;

    private ContatoSplitPane contatoSplitPane1;

    private ContatoSplitPane contatoSplitPane2;

    private ContatoTabbedPane contatoTabbedPane1;

    private ContatoTabbedPane contatoTabbedPane2;

    /**
     * Cleared by isValidTitulo, isValidBeforeShow and the code 2 branch of
     * getFormasPagamentoValueChanged when they reject a form choice.
     */
    private ContatoButtonGroup groupFormaPagamento;

    private ContatoButtonGroup groupPagamentoRecebimento;

    private ContatoButtonGroup groupTipoData;

    private ContatoButtonGroup groupTipoFiltro;

    private ContatoLabel jLabel12;

    private JScrollPane jScrollPane1;

    private JScrollPane jScrollPane2;

    private JScrollPane jScrollPane3;

    private JScrollPane jScrollPane4;

    private JScrollPane jScrollPane5;

    private JScrollPane jScrollPane6;

    private JScrollPane jScrollPane7;

    private ContatoLabel lblCodigo8;

    private ContatoLabel lblDataVencimentoBaseInicial;

    private ContatoLabel lblDataVencimentoFinal;

    private ContatoLabel lblDataVencimentoInicial;

    private ContatoLabel lblIdentificador;

    private ContatoLabel lblIdentificadorCliente;

    private ContatoLabel lblIdentificadorGrupoSituacoes;

    private ContatoLabel lblIdentificadorGrupoSituacoes1;

    private ContatoLabel lblParcela;

    private ContatoLabel lblTodosTotalCofins;

    private ContatoLabel lblValorBaixas;

    private ContatoLabel lblValorRecebido;

    private ContatoLabel lblValorRecebido1;

    private ContatoLabel lblValorTroco;

    /**
     * Holds the GrupoDeBaixaFormas of the group being built or shown. Its model is a
     * DefaultListModel (currentObjectGrupoFormasPagamento installs one and
     * getFormaPagamentoItemStateChange casts to it), and rows are drawn by MyCellRenderer.
     */
    private ContatoList listFormasPagamento;

    private ContatoPanel pnlBaixaTitulo;

    private ContatoPanel pnlComplementoBaixa;

    private ContatoPanel pnlFiltrarCliente;

    private ContatoPanel pnlFiltrarDataVencimento;

    private ContatoPanel pnlFiltrarDataVencimentoBase;

    private ContatoPanel pnlFiltrarEmpresa;

    private ContatoPanel pnlFiltrarPessoa;

    private ContatoPanel pnlFiltroCliente;

    private ContatoPanel pnlFiltroDataVencimento;

    private ContatoPanel pnlFiltroEmpresa;

    private ContatoPanel pnlFiltroPessoa;

    private ContatoPanel pnlFiltros;

    private ContatoPanel pnlLancamentos;

    private ContatoPanel pnlMeioPagamento;

    /**
     * Scroll pane whose viewport holds the panel of the selected form; the manage methods swap
     * that view and revalidate it.
     */
    private ContatoScrollPane pnlPagamento;

    private ContatoPanel pnlSubFiltro;

    private ContatoPanel pnlTipoTitulo;

    private ContatoPanel pnlTipoTotalizadores;

    private ContatoPanel pnlTotalizadores;

    /**
     * When chosen, the detailed totals come from calcularTotalizadoresSel over the selected rows
     * instead of calcularTotalizadores over all lines.
     */
    private ContatoRadioButton rdbCalcularSelecionados;

    private ContatoRadioButton rdbCalcularTodos;

    private ContatoRadioButton rdbDataNaoFiltrar;

    private ContatoRadioButton rdbDataVencBase;

    private ContatoRadioButton rdbDataVencimento;

    private ContatoRadioButton rdbPagamento;

    private ContatoRadioButton rdbRecebimento;

    private JScrollPane scrollOutrosCampos;

    private ContatoTable tblLancamentos;

    private ContatoTable tblOrigemTitulo;

    private ContatoTable tblOutrasInfTitulo;

    /**
     * Created by createTable. Rows are Object[] {BaixaTitulo, Boolean} built by convertBaixas,
     * where the Boolean is the mark read by totals, saving and removal when tipoAlteracaoBaixa
     * asks for it.
     */
    private ContatoTable tblTitulos;

    /**
     * Per-form summary filled by recalcularTotalFormaPagamento with maps holding formaPagamento,
     * quantidadeTitulos, valorRecebido and valorTotal.
     */
    private ContatoTable tblValFormasPag;

    private ContatoDateTextField txtDataCadastro;

    private ContatoDateTextField txtDataLiquidacao;

    private ContatoDateTextField txtDataVencFinal;

    private ContatoDateTextField txtDataVencInicial;

    private ContatoTextField txtDescricaoCliente;

    private ContatoTextField txtEmpresa;

    private ContatoLongTextField txtIdCliente;

    private ContatoLongTextField txtIdEmpresa;

    private ContatoLongTextField txtIdPessoa;

    private ContatoLongTextField txtIdRota;

    private ContatoLongTextField txtIdentificador;

    private ContatoTextField txtNomeCliente;

    private ContatoTextField txtNomeEmpresa;

    private ContatoLongTextField txtNrBoleto;

    private ContatoLongTextField txtNrNota;

    private ContatoLongTextField txtNrTitulo;

    private ContatoTextArea txtObsBaixa;

    private ContatoTextArea txtObsGrupo;

    private ContatoShortTextField txtParcela;

    private ContatoTextField txtPessoa;

    /**
     * txtRecebido and txtRecebido1 are added together by calcularTroco, so an amount typed in
     * either totals panel counts towards the change.
     */
    private ContatoDoubleTextField txtRecebido;

    private ContatoDoubleTextField txtRecebido1;

    private ContatoDoubleTextField txtTotalAbatimento;

    private ContatoDoubleTextField txtTotalAtMonetaria;

    private ContatoDoubleTextField txtTotalBaixas;

    private ContatoDoubleTextField txtTotalCartao;

    private ContatoDoubleTextField txtTotalCofins;

    private ContatoDoubleTextField txtTotalContrib;

    private ContatoDoubleTextField txtTotalDesconto;

    private ContatoDoubleTextField txtTotalDespBancariaPag;

    private ContatoDoubleTextField txtTotalDespBancariaRec;

    private ContatoDoubleTextField txtTotalIR;

    private ContatoDoubleTextField txtTotalIofPagamento;

    private ContatoDoubleTextField txtTotalIofRecebimento;

    private ContatoDoubleTextField txtTotalJuros;

    private ContatoDoubleTextField txtTotalMulta;

    private ContatoDoubleTextField txtTotalOperacao;

    private ContatoDoubleTextField txtTotalPis;

    private ContatoDoubleTextField txtTotalTitulos;

    private ContatoDoubleTextField txtTroco;

    private ContatoDoubleTextField txtTroco1;

    /**
     * Set to the sum of settlement values by calcularTotalizadores and read back by calcularTroco
     * as the amount due.
     */
    private ContatoDoubleTextField txtValorTotal;

    private ContatoDoubleTextField txtValorTotal1;

    /**
     * Shows the summed valorRecebido of the per-form summary; it is read-only.
     */
    private ContatoDoubleTextField txtVrRecebidoBaixas;

    private ContatoDoubleTextField txtVrRecebidoBaixas1;

    /**
     * The order matters: initComponents creates the widgets, initTable replaces their placeholder
     * models, initFields configures them and initListeners builds the selector. The financial
     * options must already be loaded, because they are dereferenced here without a null check.
     */
    public BaixaTituloFrame() {
        initComponents();
        initTable();
        initFields();
        initListeners();
        // The company filter is shown when either option allowing titles of other companies, the
        // payment one or the receipt one, is SIM.
        boolean showEmp = (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.SIM.getValue()))
                || isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.SIM.getValue());
        pnlFiltrarEmpresa.setVisible(showEmp);

        // Parcel field and label appear only when the option to inform the parcel of a note's
        // title is SIM; in that case the note search waits for the parcel field, see
        // btnPesquisarTituloByNotaFocusLost.
        txtParcela.setVisible(StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().shortValue() == EnumConstantsMentorSimNao.SIM.getValue());
        lblParcela.setVisible(StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().shortValue() == EnumConstantsMentorSimNao.SIM.getValue());

    }

    /**
     * Creates the client selector bound to txtDescricaoCliente and closes it at once, so it exists
     * but is hidden until the down arrow is pressed; then adds TAB to this panel's forward
     * traversal keys.
     */
    private void initListeners() {
        clienteSelector = new PessoaSelectorFrame(txtDescricaoCliente);
        clienteSelector.close();
        // getFocusTraversalKeys returns an unmodifiable set, so it is copied into a HashSet, TAB
        // is added to the copy and the copy is installed.
        HashSet conj = new HashSet(getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        clienteSelector.setListener(this);
    }

    /**
     * Returns the raw table rows, each an Object[] whose first element is the BaixaTitulo and
     * second the Boolean mark, not a list of BaixaTitulo.
     */
    public List getBaixaTitulos() {
        return tblTitulos.getObjects();
    }

    /**
     * Creates the own-cheque panel on first use with this frame as owner and returns the same
     * instance afterwards.
     */
    private ChequePanel getChequePanel() {
        if (pnlCheque == null) {
            pnlCheque = new ChequePanel(this);
        }
        return pnlCheque;
    }

    /**
     * Makes the name fields read-only, hides the three filter detail panels until their checkboxes
     * are ticked, registers this frame as listener for those checkboxes and the id fields, and
     * picks the totals layout from the option exibirTotalizadorBaixa.
     */
    private void initFields() {
        txtPessoa.setReadOnly();
        txtNomeEmpresa.setReadOnly();
        txtNomeCliente.setReadOnly();
        listFormasPagamento.setFixedCellHeight(25);
        pnlFiltroPessoa.setVisible(false);
        pnlFiltroEmpresa.setVisible(false);
        pnlFiltroCliente.setVisible(false);
        chcFiltrarPessoa.addActionListener(this);
        chcFiltrarEmpresa.addActionListener(this);
        chcFiltrarCliente.addActionListener(this);
        chkVerificarAntecipado.addActionListener(this);
        pnlTotalizadores.putClientProperty(
                "ACCESS", 0);
        pnlTipoTotalizadores.putClientProperty(
                "ACCESS", 1);
        setMinimumSize(new Dimension(1400, 900));

        // Links the visibility of the date range panel to the two due-date radios, and of the
        // payment-method panel and the filters panel to their checkboxes.
        rdbDataVencBase.addComponentToControlVisibility(pnlFiltroDataVencimento);
        rdbDataVencimento.addComponentToControlVisibility(pnlFiltroDataVencimento);
        chcFiltrarMeioPagamento.addComponentToControlVisibility(pnlMeioPagamento);
        chkExibirFiltros.addComponentToControlVisibility(pnlFiltros);
        listFormasPagamento.setDontController();
        txtIdPessoa.addFocusListener(this);
        txtIdEmpresa.addFocusListener(this);
        txtIdCliente.addFocusListener(this);
        // exibirTotalizadorBaixa equal to SIM shows the large-font panel; a missing option or any
        // other value shows the compact one.
        if (StaticObjects.getOpcaoFinanceira() != null
                && StaticObjects.getOpcaoFinanceira().getExibirTotalizadorBaixa() != null
                && StaticObjects.getOpcaoFinanceira().getExibirTotalizadorBaixa().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            exibirTotalizadores(Boolean.TRUE);
        } else {
            exibirTotalizadores(Boolean.FALSE);
        }
        tblTitulos.setExibirTotalizadores(true);
        tblOutrasInfTitulo.setExibirTotalizadores(false);
        txtVrRecebidoBaixas.setReadOnly();
    }

    /**
     * Shows the institution panel in pnlPagamento. getPnlInstFinanceira(null) builds a panel only
     * when none exists; when reached through showPanelInstituicao the panel was already built with
     * the form, so the null here does not replace it.
     */
    private void managePnlInstituicaoFinanceira() {
        getPnlInstFinanceira(null);
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridx = 0;
        grid.weighty = 2;
        // Enables or disables the panel's fields to match the screen's current state before it is
        // shown.
        ManageComponents.manageComponentsState(pnlInstituicaoFinanceira, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlInstituicaoFinanceira);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    /**
     * Puts the own-cheque panel in pnlPagamento after aligning its fields with the current state.
     */
    private void managePnlCheque() {
        getChequePanel();
        ManageComponents.manageComponentsState(pnlCheque, getCurrentState(), false);
        GridBagConstraints grid = new GridBagConstraints();
        grid.gridx = 0;
        grid.gridy = 0;
        grid.fill = GridBagConstraints.BOTH;
        grid.weightx = 2;
        grid.weighty = 2;
        pnlPagamento.setViewportView(pnlCheque);
    }

    /**
     * Checks the liquidation date (isValidTitulo with null skips the per-line checks), unlocks the
     * payee, links the panel to this frame, locks the payment/receipt switch and shows the panel.
     * getGrupoBaixaFormas also calls it while saving, so a code 0 form can be saved only with a
     * liquidation date.
     */
    private void addCheque() {
        if (isValidTitulo(null)) {
            ChequePanel chequePanel = getChequePanel();
            chequePanel.desbloquearFavorecido();
            chequePanel.setBaixaTituloFrame(this);
            pnlPagamento.setViewportView(chequePanel);
            bloquearBaixa(false);
            managePnlCheque();
        }
    }

    /**
     * After the date check, makes sure the bordero panel exists and holds this form, locks the
     * switch and shows the panel.
     */
    private void borderoCobrancaSelected(GrupoDeBaixaFormas gbf) {

        if (isValidTitulo(null)) {
            getBorderoCobrancaPanel(gbf);
            bloquearBaixa(false);
            managePnlBordero(gbf);
        }
    }

    /**
     * A null form is ignored. A valid form gets a card panel built with it when none exists, the
     * switch is locked and the panel shown; when validation fails nothing is built here.
     */
    private void cartaoDebitoCreditoSelecionado(GrupoDeBaixaFormas vo) {
        if (vo != null) {
            if (isValidTitulo(vo)) {
                getCartaoDebitoCreditoPanel(vo);
                bloquearBaixa(false);
                managePnlCartaoDebitoCredito();
            }
        }
    }

    /**
     * Builds the institution panel only when none exists. For a receipt with lines in the table
     * and a form lacking grouping or account, the panel is built with controlaContaFormaPagamento
     * false and the account is taken from the carteira of the first table row's title; otherwise
     * it is built with true and the form's own data.
     */
    private InstituicaoFinanceiraPanel getPnlInstFinanceira(GrupoDeBaixaFormas gbf) {
        if (pnlInstituicaoFinanceira == null) {
            //Seta conta valor do primeiro titulo selecionado
            boolean controlaContaFormaPagamento;
            boolean mostrarPanelFormaPag = true;
            if (rdbRecebimento.isSelected() && tblTitulos.getObjects() != null && !tblTitulos.getObjects().isEmpty()) {
                if (gbf == null || gbf.getAgrupamento() == null || gbf.getContaValor() == null) {
                    controlaContaFormaPagamento = false;
                    pnlInstituicaoFinanceira = new InstituicaoFinanceiraPanel(this, controlaContaFormaPagamento, gbf);
                    // Only the first row is read, so a lot whose titles use different carteiras
                    // still gets the first title's account.
                    Object[] o = (Object[]) tblTitulos.getObject(0);
                    BaixaTitulo t = (BaixaTitulo) o[0];
                    pnlInstituicaoFinanceira.setContaValor(t.getTitulo().getCarteiraCobranca().getContaValor());
                    // Writes that account into the form and marks it as not grouped, so a later
                    // build for the same form takes the other branch. Example: a receipt whose
                    // first title's carteira uses account X yields a form with contaValor X and
                    // agrupamento NAO.
                    if (gbf != null) {
                        gbf.setContaValor(t.getTitulo().getCarteiraCobranca().getContaValor());
                        gbf.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                    }
                    mostrarPanelFormaPag = false;
                }
            }
            if (mostrarPanelFormaPag) {
                controlaContaFormaPagamento = true;

                pnlInstituicaoFinanceira = new InstituicaoFinanceiraPanel(this, controlaContaFormaPagamento, gbf);
            }
        }
        return pnlInstituicaoFinanceira;
    }

    private CartaoDebitoCreditoPanel getCartaoDebitoCreditoPanelSalvar() {
        pnlCartao = new CartaoDebitoCreditoPanel();
        pnlCartao.setBaixaFrame(this);
        return pnlCartao;
    }

    /**
     * Returns the existing card panel unchanged; the form and card forms passed in matter only
     * when the panel is first built.
     */
    private CartaoDebitoCreditoPanel getCartaoDebitoCreditoPanel(GrupoDeBaixaFormas gbf) {
        if (pnlCartao == null) {
            pnlCartao = new CartaoDebitoCreditoPanel(gbf, formasPagamentoCartao);
            pnlCartao.setBaixaFrame(this);
        }
        return pnlCartao;
    }

    /**
     * Unlike the card getter, it hands the form to the panel on every call, so an existing panel
     * follows the form being shown.
     */
    private BorderoCobrancaPanel getBorderoCobrancaPanel(GrupoDeBaixaFormas gbf) {
        if (pnlBordero == null) {
            pnlBordero = new BorderoCobrancaPanel(this);
        }
        pnlBordero.setGrupo(gbf);
        return pnlBordero;
    }

    /**
     * Refreshes the panel's form, aligns its fields with the current state and shows it.
     */
    private void managePnlBordero(GrupoDeBaixaFormas gbf) {
        getBorderoCobrancaPanel(gbf);
        ManageComponents.manageComponentsState(pnlBordero, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlBordero);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    /**
     * Back-links each cheque to the form, on the receipt side when isRec is true and on the
     * payment side otherwise; a null list is skipped.
     */
    private void setVoInChequesTerceiros(GrupoDeBaixaFormas vo, List cheques, boolean isRec) {
        if (cheques != null) {
            for (Object o : cheques) {
                ChequeTerceiros ch = (ChequeTerceiros) o;
                if (isRec) {
                    ch.setGrupoDeBaixaFormasRec(vo);
                } else {
                    ch.setGrupoDeBaixaFormasPag(vo);
                }
            }
        }
    }

    /**
     * Validates the form (date, mixed discounted lines, zero values), builds the panel with this
     * form when none exists, locks the switch and shows the panel.
     */
    private void showPanelInstituicao(GrupoDeBaixaFormas gbf) {
        if (isValidTitulo(gbf)) {
            if (validarTitulosDescontados()) {
                getPnlInstFinanceira(gbf);
                bloquearBaixa(false);
                managePnlInstituicaoFinanceira();
            }
        }
    }

    /**
     * Form code 3 has no panel: after the date check the switch is locked and pnlPagamento is
     * emptied.
     */
    private void isFaltapagamento() {
        if (isValidTitulo(null)) {
            bloquearBaixa(false);
            pnlPagamento.setViewportView(null);
            pnlPagamento.revalidate();
            pnlPagamento.repaint();
        }

    }

    /**
     * Returns false, after showing an error and clearing groupFormaPagamento, when the liquidation
     * date is empty. When a form is given, it also rejects a lot that mixes discounted and
     * non-discounted titles and any line whose value is null or zero.
     */
    private boolean isValidTitulo(GrupoDeBaixaFormas gbf) {
        if (getTxtDataLiquidacao().getCurrentDate() == null) {
            ContatoDialogsHelper.showError("Primeiro informe uma data de Liquida\u00c3\u00a7\u00c3\u00a3o!");
            groupFormaPagamento.clear();
            return false;
        }
        if (gbf != null) {
            if ((gbf.getBaixaTitulo() != null) && (!gbf.getBaixaTitulo().isEmpty())) {
                boolean hasDescontado = false;
                boolean hasNaoDescontado = false;
                // A title counts as discounted when its carteira's situation has tipoCobranca
                // DESCONTADA; a title without carteira counts as not discounted. Example: one
                // discounted line and two without carteira set both flags and the form is refused,
                // while three discounted lines pass.
                for (Object item : gbf.getBaixaTitulo()) {
                    BaixaTitulo baixa = (BaixaTitulo) item;

                    if (baixa.getTitulo().getCarteiraCobranca() != null) {
                        if (baixa.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.DESCONTADA.getEnumId())) {
                            hasDescontado = true;
                            continue;
                        }
                    }
                    hasNaoDescontado = true;
                }
                if (hasDescontado && hasNaoDescontado) {
                    DialogsHelper.showError("H\u00c3\u00a1 t\u00c3\u00adtulos descontados no lote de baixas. Verifique-os.");
                    groupFormaPagamento.clear();
                    return false;
                }
                // The value check runs after the discount check, so a mixed lot is reported even
                // when values are also missing.
                for (Object item : gbf.getBaixaTitulo()) {
                    BaixaTitulo baixa = (BaixaTitulo) item;
                    if ((baixa.getValor() == null)
                            || (baixa.getValor().doubleValue() == 0.0D)) {
                        ContatoDialogsHelper.showError("Primeiro informe Valores para todas as Baixas de Titulo!");
                        groupFormaPagamento.clear();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Printing opens the report window with the own-cheque printing panel rather than printing the
     * group itself.
     */
    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Impress\u00c3\u00a3o Cheques", new ImpressaoChequesPropriosFrame());
        relatorio.setVisible(true);
    }

    /**
     * Switching to payment adjusts the form choices: code 0 is appended when missing and code 3
     * removed. The combo is then rebuilt and cleared and the title table emptied, because lines
     * chosen for the other side no longer apply.
     */
    private void rdbPagamentoActionPerformed() {

        List listFormaPagamento = cmbFormaPagamento.getObjects();
        List remove = new ArrayList();
        boolean possuiCheque = false;

        // Example: after a receipt switch the list is 1, 2, 3, 4, 5, 7, 11 plus 9 and 10 when
        // cards are enabled; this pass removes 3 and appends 0 at the end, and the card codes
        // stay.
        for (Object o : listFormaPagamento) {
            FormaPagamentoBaixa fp = (FormaPagamentoBaixa) o;
            if (fp.getTipo() == 0) {
                possuiCheque = true;
            }
            if (fp.getTipo() == 3) {
                remove.add(fp);
            }
        }

        if (!possuiCheque) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 0, "Cheque"));
        }

        if (!remove.isEmpty()) {
            listFormaPagamento.removeAll(remove);
        }

        cmbFormaPagamento.clearData();
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
        cmbFormaPagamento.repaint();
        cmbFormaPagamento.clear();
        tblTitulos.clear();

    }

    /**
     * Switching to receipt removes code 0, appends code 3 when missing, and appends codes 9 and 10
     * when neither is present and liberarBaixasCartao is SIM; then the combo is rebuilt and
     * cleared and the table emptied.
     */
    private void rdbRecebimentoActionPerformed() {

        List listFormaPagamento = cmbFormaPagamento.getObjects();
        List remove = new ArrayList();

        boolean possuiFaltaPagamento = false;
        boolean possuiCartao = false;
        for (Object o : listFormaPagamento) {
            FormaPagamentoBaixa fp = (FormaPagamentoBaixa) o;
            if (fp.getTipo() == 3) {
                possuiFaltaPagamento = true;
            }
            if (fp.getTipo() == 0) {
                remove.add(fp);
            }
            if (fp.getTipo() == 9 || fp.getTipo() == 10) {
                possuiCartao = true;
            }
        }

        if (!possuiFaltaPagamento) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 3, "Falta de Pagamento"));
        }

        if (!possuiCartao){
            if ((StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao() != null)
                    && (StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao().equals(EnumConstantsMentorSimNao.SIM.getValue()))) {
                listFormaPagamento.add(new FormaPagamentoBaixa((short) 9, "Cart\u00c3\u00a3o de D\u00c3\u00a9bito"));
                listFormaPagamento.add(new FormaPagamentoBaixa((short) 10, "Cart\u00c3\u00a3o de Cr\u00c3\u00a9dito"));
            }
        }
        if (!remove.isEmpty()) {
            listFormaPagamento.removeAll(remove);
        }

        cmbFormaPagamento.clearData();
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
        cmbFormaPagamento.repaint();
        cmbFormaPagamento.clear();
        tblTitulos.clear();

    }

    /**
     * Checks before a filtered search: a side must be chosen; dates must be both empty or both set
     * with start not after end; each ticked filter needs its id, and the Cliente filter also
     * accepts a client already found. Each failure shows an error, focuses the field and returns
     * false.
     */
    private boolean isValidFiltros() {
        Short pagRec = null;

        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else if (rdbRecebimento.isSelected()) {
            pagRec = 1;
        }

        if (pagRec == null) {
            DialogsHelper.showError("Informe se os t\u00c3\u00adtulos ser\u00c3\u00a3o a pagamento ou recebimento.");
            rdbPagamento.requestFocus();
            return false;
        }

        Date dataIn = txtDataVencInicial.getCurrentDate();
        Date dataFim = txtDataVencFinal.getCurrentDate();
        // Example: a start date with an empty end fails the second check, a start after the end
        // fails the third, and equal dates pass.
        if ((dataIn != null) || (dataFim != null)) {
            if ((dataIn == null)) {
                DialogsHelper.showError("Data inicial \u00c3\u00a9 obrigat\u00c3\u00b3rio se informada a data final.");
                txtDataVencInicial.requestFocus();
                return false;
            } if (dataFim == null) {
                DialogsHelper.showError("Data final \u00c3\u00a9 obrigat\u00c3\u00b3rio se informada a data inicial.");
                txtDataVencFinal.requestFocus();
                return false;
            }
            if (dataIn.after(dataFim)) {
                DialogsHelper.showError("Data final deve ser maior que a Data inicial.");
                txtDataVencFinal.requestFocus();
                return false;
            }
        }
        if (this.chcFiltrarPessoa.isSelected() && (this.txtIdPessoa.getLong() == null)) {
            DialogsHelper.showError("Primeiro informe a Pessoa!");
            this.txtIdPessoa.requestFocus();
            return false;
        }
        if (this.chcFiltrarEmpresa.isSelected() && (this.txtIdEmpresa.getLong() == null)) {
            DialogsHelper.showError("Primeiro informe a Empresa!");
            this.txtIdEmpresa.requestFocus();
            return false;
        }
        if (this.chcFiltrarCliente.isSelected() && (this.txtIdCliente.getLong() == null) && (this.clienteFinal == null)) {
            DialogsHelper.showError("Primeiro informe a Cliente!");
            this.txtIdCliente.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Ticking a filter checkbox fills its id with 0 and its name field with a placeholder, so the
     * fields start filled instead of empty.
     */
    private void carregaValorPadrao(Object source) {
        if (source == this.chcFiltrarPessoa) {
            this.txtIdPessoa.setLong(new Long(0L));
            this.txtPessoa.setText("Pessoa inexistente");
        }
        if (source == this.chcFiltrarEmpresa) {
            this.txtIdEmpresa.setLong(new Long(0L));
            this.txtNomeEmpresa.setText("Empresa inexistente");
        }
        if (source == this.chcFiltrarCliente) {
            this.txtIdCliente.setLong(new Long(0L));
            this.txtNomeCliente.setText("Cliente inexistente");
        }
    }

    /**
     * Validation runs on the calling thread; the search itself is wrapped in a MentorRunnable
     * registered with the main frame, and any exception inside it is logged and shown as a
     * message.
     */
    private void pesquisarTitulos() {
        if (isValidFiltros()) {
            MentorRunnable runnable = new MentorRunnable(getClass().getCanonicalName(), "Filtrando t\u00c3\u00adtulos") {

                @Override
                public void run() {
                    try {
                        BaixaTituloFrame.this.pesquisarTitulosInternal();
                    } catch (Exception ex) {
                        BaixaTituloFrame.this.logger.error(ex);
                        DialogsHelper.showError(ex.getMessage());
                    }
                }

            };
            MainFrame.getInstance().registerStartMentorRunnable(runnable);
        }
    }

    /**
     * Builds and lays out the widgets with GridBagLayout. The listeners attached here only forward
     * to the private handlers below, and the tables receive placeholder models that initTable
     * replaces.
     */
    private void initComponents() {

        groupPagamentoRecebimento = new ContatoButtonGroup();
        groupFormaPagamento = new ContatoButtonGroup();
        contatoButtonGroup1 = new ContatoButtonGroup();
        groupTipoFiltro = new ContatoButtonGroup();
        groupTipoData = new ContatoButtonGroup();
        pnlSubFiltro = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        btnRemoverTitulo = new ContatoButton();
        txtNrTitulo = new ContatoLongTextField();
        contatoLabel9 = new ContatoLabel();
        contatoLabel32 = new ContatoLabel();
        txtNrBoleto = new ContatoLongTextField();
        lblParcela = new ContatoLabel();
        txtNrNota = new ContatoLongTextField();
        txtIdRota = new ContatoLongTextField();
        contatoLabel1 = new ContatoLabel();
        contatoPanel7 = new ContatoPanel();
        cmbFormaPagamento = new ContatoComboBox();
        btnRemoverTituloFormaPagamento = new ContatoButton();
        cmbFiltros = new ContatoComboBox();
        txtParcela = new ContatoShortTextField();
        contatoLabel35 = new ContatoLabel();
        contatoLabel15 = new ContatoLabel();
        contatoLabel16 = new ContatoLabel();
        btnPesquisarTitulos = new ContatoButton();
        txtDescricaoCliente = new ContatoTextField();
        lblCodigo8 = new ContatoLabel();
        chcModoMarcacao = new ContatoCheckBox();
        chkVerificarAntecipado = new ContatoCheckBox();
        pnlFiltros = new ContatoPanel();
        pnlFiltrarDataVencimento = new ContatoPanel();
        rdbDataVencimento = new ContatoRadioButton();
        rdbDataVencBase = new ContatoRadioButton();
        rdbDataNaoFiltrar = new ContatoRadioButton();
        pnlFiltrarEmpresa = new ContatoPanel();
        chcFiltrarEmpresa = new ContatoCheckBox();
        pnlFiltrarPessoa = new ContatoPanel();
        chcFiltrarPessoa = new ContatoCheckBox();
        pnlFiltroDataVencimento = new ContatoPanel();
        lblDataVencimentoFinal = new ContatoLabel();
        txtDataVencFinal = new ContatoDateTextField();
        txtDataVencInicial = new ContatoDateTextField();
        lblDataVencimentoInicial = new ContatoLabel();
        pnlFiltroEmpresa = new ContatoPanel();
        txtIdEmpresa = new ContatoLongTextField();
        lblIdentificadorGrupoSituacoes1 = new ContatoLabel();
        txtNomeEmpresa = new ContatoTextField();
        btnPesquisarEmpresa = new ContatoSearchButton();
        pnlFiltroPessoa = new ContatoPanel();
        txtIdPessoa = new ContatoLongTextField();
        lblIdentificadorGrupoSituacoes = new ContatoLabel();
        txtPessoa = new ContatoTextField();
        btnPesquisarPessoa = new ContatoSearchButton();
        btnPesquisar = new ContatoButton();
        pnlFiltrarCliente = new ContatoPanel();
        chcFiltrarCliente = new ContatoCheckBox();
        pnlFiltroCliente = new ContatoPanel();
        txtIdCliente = new ContatoLongTextField();
        lblIdentificadorCliente = new ContatoLabel();
        txtNomeCliente = new ContatoTextField();
        btnPesquisarCliente = new ContatoSearchButton();
        pnlFiltrarDataVencimentoBase = new ContatoPanel();
        chcFiltrarMeioPagamento = new ContatoCheckBox();
        pnlMeioPagamento = new ContatoPanel();
        lblDataVencimentoBaseInicial = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        contatoPanel3 = new ContatoPanel();
        contatoPanel8 = new ContatoPanel();
        jLabel12 = new ContatoLabel();
        txtDataLiquidacao = new ContatoDateTextField();
        pnlTipoTitulo = new ContatoPanel();
        rdbRecebimento = new ContatoRadioButton();
        rdbPagamento = new ContatoRadioButton();
        chkExibirFiltros = new ContatoCheckBox();
        contatoPanel9 = new ContatoPanel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtIdentificador = new ContatoLongTextField();
        lblIdentificador = new ContatoLabel();
        contatoPanel2 = new ContatoPanel();
        txtValorTotal = new ContatoDoubleTextField();
        txtTroco = new ContatoDoubleTextField();
        txtRecebido = new ContatoDoubleTextField();
        lblValorBaixas = new ContatoLabel();
        lblValorRecebido = new ContatoLabel();
        lblValorTroco = new ContatoLabel();
        lblValorRecebido1 = new ContatoLabel();
        txtVrRecebidoBaixas = new ContatoDoubleTextField();
        contatoPanel12 = new ContatoPanel();
        contatoSplitPane2 = new ContatoSplitPane();
        contatoPanel15 = new ContatoPanel();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel6 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        // The list is created through getContatoList so that forms are drawn by MyCellRenderer.
        listFormasPagamento = getContatoList();
        contatoTabbedPane1 = new ContatoTabbedPane();
        pnlBaixaTitulo = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        // The titles table comes from createTable, which adds the row colouring, instead of a
        // plain constructor.
        tblTitulos = tblTitulos = createTable();
        pnlComplementoBaixa = new ContatoPanel();
        pnlPagamento = new ContatoScrollPane();
        pnlLancamentos = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblLancamentos = new ContatoTable();
        jScrollPane7 = new JScrollPane();
        txtObsGrupo = new ContatoTextArea();
        contatoPanel16 = new ContatoPanel();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoPanel13 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblValFormasPag = new ContatoTable();
        contatoPanel14 = new ContatoPanel();
        jScrollPane6 = new JScrollPane();
        tblOrigemTitulo = new ContatoTable();
        contatoPanel10 = new ContatoPanel();
        scrollOutrosCampos = new JScrollPane();
        tblOutrasInfTitulo = new ContatoTable();
        contatoPanel1 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        txtObsBaixa = new ContatoTextArea();
        contatoPanel11 = new ContatoPanel();
        pnlTotalizadores = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        contatoLabel6 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        txtTotalPis = new ContatoDoubleTextField();
        txtTotalMulta = new ContatoDoubleTextField();
        txtTotalDespBancariaPag = new ContatoDoubleTextField();
        txtTotalAtMonetaria = new ContatoDoubleTextField();
        txtTotalDesconto = new ContatoDoubleTextField();
        txtTotalBaixas = new ContatoDoubleTextField();
        txtTotalJuros = new ContatoDoubleTextField();
        contatoLabel8 = new ContatoLabel();
        txtTotalOperacao = new ContatoDoubleTextField();
        txtTotalContrib = new ContatoDoubleTextField();
        txtTotalCofins = new ContatoDoubleTextField();
        lblTodosTotalCofins = new ContatoLabel();
        contatoLabel10 = new ContatoLabel();
        contatoLabel11 = new ContatoLabel();
        txtTotalTitulos = new ContatoDoubleTextField();
        contatoLabel13 = new ContatoLabel();
        txtTotalDespBancariaRec = new ContatoDoubleTextField();
        contatoLabel14 = new ContatoLabel();
        contatoLabel29 = new ContatoLabel();
        txtTotalAbatimento = new ContatoDoubleTextField();
        contatoLabel30 = new ContatoLabel();
        txtTotalIofPagamento = new ContatoDoubleTextField();
        contatoLabel31 = new ContatoLabel();
        txtTotalIofRecebimento = new ContatoDoubleTextField();
        contatoLabel12 = new ContatoLabel();
        txtTotalIR = new ContatoDoubleTextField();
        contatoLabel33 = new ContatoLabel();
        txtTotalCartao = new ContatoDoubleTextField();
        pnlTipoTotalizadores = new ContatoPanel();
        rdbCalcularSelecionados = new ContatoRadioButton();
        rdbCalcularTodos = new ContatoRadioButton();
        contatoPanel17 = new ContatoPanel();
        contatoLabel17 = new ContatoLabel();
        txtValorTotal1 = new ContatoDoubleTextField();
        txtVrRecebidoBaixas1 = new ContatoDoubleTextField();
        contatoLabel18 = new ContatoLabel();
        txtRecebido1 = new ContatoDoubleTextField();
        contatoLabel19 = new ContatoLabel();
        txtTroco1 = new ContatoDoubleTextField();
        contatoLabel21 = new ContatoLabel();

        setEnabled(false);
        setLayout(new GridBagLayout());

        contatoPanel4.setMaximumSize(new java.awt.Dimension(1200, 42));
        contatoPanel4.setMinimumSize(new java.awt.Dimension(1200, 42));
        contatoPanel4.setPreferredSize(new java.awt.Dimension(1200, 42));

        btnRemoverTitulo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTitulo.setText("Título");
        btnRemoverTitulo.setMaximumSize(new java.awt.Dimension(150, 20));
        btnRemoverTitulo.setMinimumSize(new java.awt.Dimension(100, 20));
        btnRemoverTitulo.setPreferredSize(new java.awt.Dimension(100, 20));
        btnRemoverTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverTituloActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(btnRemoverTitulo, gridBagConstraints);

        // Leaving the title number field looks the title up by id and adds it.
        txtNrTitulo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrTituloFocusLost(evt);
            }
        });
        txtNrTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNrTituloActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        contatoPanel4.add(txtNrTitulo, gridBagConstraints);

        contatoLabel9.setText("Nr. Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(contatoLabel9, gridBagConstraints);

        contatoLabel32.setText("Nr. Boleto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(contatoLabel32, gridBagConstraints);

        // Leaving the boleto number field searches boletos by that number.
        txtNrBoleto.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrBoletoFocusLost(evt);
            }
        });
        txtNrBoleto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNrBoletoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtNrBoleto, gridBagConstraints);

        lblParcela.setText("Parcela");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel4.add(lblParcela, gridBagConstraints);

        // Leaving the note number field searches by note only when parcels are not required;
        // otherwise the parcel field's focus loss runs the search.
        txtNrNota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtNrNotaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtNrNota, gridBagConstraints);

        // Leaving the route id field adds the titles of that route's notes.
        txtIdRota.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtIdRotaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtIdRota, gridBagConstraints);

        contatoLabel1.setText("Id. Rota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel4.add(contatoLabel1, gridBagConstraints);

        cmbFormaPagamento.setMaximumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setMinimumSize(new java.awt.Dimension(150, 25));
        cmbFormaPagamento.setPreferredSize(new java.awt.Dimension(150, 25));
        // Choosing a payment form runs getFormaPagamentoItemStateChange, which returns early when
        // nothing is selected.
        cmbFormaPagamento.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbFormaPagamentoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel7.add(cmbFormaPagamento, gridBagConstraints);

        btnRemoverTituloFormaPagamento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverTituloFormaPagamento.setMaximumSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.setMinimumSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.setPreferredSize(new java.awt.Dimension(50, 18));
        btnRemoverTituloFormaPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverTituloFormaPagamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        contatoPanel7.add(btnRemoverTituloFormaPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(contatoPanel7, gridBagConstraints);

        cmbFiltros.setMaximumSize(new java.awt.Dimension(175, 25));
        cmbFiltros.setMinimumSize(new java.awt.Dimension(175, 25));
        cmbFiltros.setPreferredSize(new java.awt.Dimension(175, 25));
        cmbFiltros.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                cmbFiltrosItemStateChanged(evt);
            }
        });
        // Picking an entry in cmbFiltros runs the matching search through carregarFiltros; most of
        // those searches clear the combo afterwards.
        cmbFiltros.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbFiltrosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel4.add(cmbFiltros, gridBagConstraints);

        // The parcel field starts at 1.
        txtParcela.setText("1");
        txtParcela.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtParcelaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        contatoPanel4.add(txtParcela, gridBagConstraints);

        contatoLabel35.setText("Nr. Nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel4.add(contatoLabel35, gridBagConstraints);

        contatoLabel15.setText("Formas de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel4.add(contatoLabel15, gridBagConstraints);

        contatoLabel16.setText("Outros Filtros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(contatoLabel16, gridBagConstraints);

        btnPesquisarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarTitulos.setMaximumSize(new java.awt.Dimension(109, 20));
        btnPesquisarTitulos.setMinimumSize(new java.awt.Dimension(50, 18));
        btnPesquisarTitulos.setPreferredSize(new java.awt.Dimension(50, 18));
        btnPesquisarTitulos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarTitulosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel4.add(btnPesquisarTitulos, gridBagConstraints);

        txtDescricaoCliente.setMinimumSize(new java.awt.Dimension(650, 25));
        txtDescricaoCliente.setPreferredSize(new java.awt.Dimension(650, 25));
        // Keys typed in the client description drive the pop-up selector.
        txtDescricaoCliente.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtDescricaoClienteKeyPressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(txtDescricaoCliente, gridBagConstraints);

        lblCodigo8.setText("Descrição Cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel4.add(lblCodigo8, gridBagConstraints);

        chcModoMarcacao.setText("Modo Marc.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(chcModoMarcacao, gridBagConstraints);

        chkVerificarAntecipado.setText("Verificar Antecipado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 3;
        contatoPanel4.add(chkVerificarAntecipado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlSubFiltro.add(contatoPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(pnlSubFiltro, gridBagConstraints);

        pnlFiltrarDataVencimento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataVencimento.setMaximumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimento.setMinimumSize(new java.awt.Dimension(330, 30));
        pnlFiltrarDataVencimento.setPreferredSize(new java.awt.Dimension(330, 30));

        groupTipoData.add(rdbDataVencimento);
        rdbDataVencimento.setText("Dt. Vencimento");
        pnlFiltrarDataVencimento.add(rdbDataVencimento, new GridBagConstraints());

        groupTipoData.add(rdbDataVencBase);
        rdbDataVencBase.setText("Dt. Venc. Base");
        pnlFiltrarDataVencimento.add(rdbDataVencBase, new GridBagConstraints());

        groupTipoData.add(rdbDataNaoFiltrar);
        // Date filtering is off by default.
        rdbDataNaoFiltrar.setSelected(true);
        rdbDataNaoFiltrar.setText("Não Filtrar");
        pnlFiltrarDataVencimento.add(rdbDataNaoFiltrar, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarDataVencimento, gridBagConstraints);

        pnlFiltrarEmpresa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarEmpresa.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarEmpresa.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarEmpresa.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarEmpresa.setText("Filtrar Empresa");
        pnlFiltrarEmpresa.add(chcFiltrarEmpresa, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarEmpresa, gridBagConstraints);

        pnlFiltrarPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarPessoa.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarPessoa.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarPessoa.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarPessoa.setText("Filtrar Pessoa");
        pnlFiltrarPessoa.add(chcFiltrarPessoa, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarPessoa, gridBagConstraints);

        pnlFiltroDataVencimento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroDataVencimento.setMaximumSize(new java.awt.Dimension(280, 60));
        pnlFiltroDataVencimento.setMinimumSize(new java.awt.Dimension(330, 60));
        pnlFiltroDataVencimento.setPreferredSize(new java.awt.Dimension(330, 60));

        lblDataVencimentoFinal.setText("Data Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlFiltroDataVencimento.add(lblDataVencimentoFinal, gridBagConstraints);

        txtDataVencFinal.putClientProperty("ACCESS", 1);

        txtDataVencFinal.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataVencFinalFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        pnlFiltroDataVencimento.add(txtDataVencFinal, gridBagConstraints);

        txtDataVencInicial.putClientProperty("ACCESS", 1);

        txtDataVencInicial.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtDataVencInicialFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        pnlFiltroDataVencimento.add(txtDataVencInicial, gridBagConstraints);

        lblDataVencimentoInicial.setText("Data Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlFiltroDataVencimento.add(lblDataVencimentoInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlFiltroDataVencimento, gridBagConstraints);

        pnlFiltroEmpresa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroEmpresa.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setPreferredSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroEmpresa.add(txtIdEmpresa, gridBagConstraints);

        lblIdentificadorGrupoSituacoes1.setText("Id. Empresa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroEmpresa.add(lblIdentificadorGrupoSituacoes1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroEmpresa.add(txtNomeEmpresa, gridBagConstraints);

        btnPesquisarEmpresa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarEmpresaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroEmpresa.add(btnPesquisarEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        pnlFiltros.add(pnlFiltroEmpresa, gridBagConstraints);

        pnlFiltroPessoa.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroPessoa.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroPessoa.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroPessoa.setPreferredSize(new java.awt.Dimension(470, 60));
        pnlFiltroPessoa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroPessoa.add(txtIdPessoa, gridBagConstraints);

        lblIdentificadorGrupoSituacoes.setText("Id. Pessoa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroPessoa.add(lblIdentificadorGrupoSituacoes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroPessoa.add(txtPessoa, gridBagConstraints);

        btnPesquisarPessoa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarPessoaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroPessoa.add(btnPesquisarPessoa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlFiltroPessoa, gridBagConstraints);

        btnPesquisar.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisar.setText("Filtrar Títulos");
        btnPesquisar.setMaximumSize(new java.awt.Dimension(109, 20));
        btnPesquisar.setMinimumSize(new java.awt.Dimension(140, 20));
        btnPesquisar.setPreferredSize(new java.awt.Dimension(140, 20));
        btnPesquisar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlFiltros.add(btnPesquisar, gridBagConstraints);

        pnlFiltrarCliente.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarCliente.setMaximumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarCliente.setMinimumSize(new java.awt.Dimension(470, 30));
        pnlFiltrarCliente.setPreferredSize(new java.awt.Dimension(470, 30));

        chcFiltrarCliente.setText("FiltrarCliente");
        pnlFiltrarCliente.add(chcFiltrarCliente, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarCliente, gridBagConstraints);

        pnlFiltroCliente.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltroCliente.setMaximumSize(new java.awt.Dimension(470, 60));
        pnlFiltroCliente.setMinimumSize(new java.awt.Dimension(470, 60));
        pnlFiltroCliente.setPreferredSize(new java.awt.Dimension(470, 60));
        pnlFiltroEmpresa.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroCliente.add(txtIdCliente, gridBagConstraints);

        lblIdentificadorCliente.setText("Id. Cliente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltroCliente.add(lblIdentificadorCliente, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        pnlFiltroCliente.add(txtNomeCliente, gridBagConstraints);

        btnPesquisarCliente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarClienteActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlFiltroCliente.add(btnPesquisarCliente, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        pnlFiltros.add(pnlFiltroCliente, gridBagConstraints);

        pnlFiltrarDataVencimentoBase.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlFiltrarDataVencimentoBase.setMaximumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimentoBase.setMinimumSize(new java.awt.Dimension(280, 30));
        pnlFiltrarDataVencimentoBase.setPreferredSize(new java.awt.Dimension(280, 30));

        chcFiltrarMeioPagamento.setText("Filtrar Meio Pagamento");
        chcFiltrarMeioPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chcFiltrarMeioPagamentoActionPerformed(evt);
            }
        });
        pnlFiltrarDataVencimentoBase.add(chcFiltrarMeioPagamento, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlFiltros.add(pnlFiltrarDataVencimentoBase, gridBagConstraints);

        pnlMeioPagamento.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlMeioPagamento.setMaximumSize(new java.awt.Dimension(280, 60));
        pnlMeioPagamento.setMinimumSize(new java.awt.Dimension(280, 60));
        pnlMeioPagamento.setPreferredSize(new java.awt.Dimension(280, 60));

        lblDataVencimentoBaseInicial.setText("Meio de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlMeioPagamento.add(lblDataVencimentoBaseInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        pnlMeioPagamento.add(cmbMeioPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        pnlFiltros.add(pnlMeioPagamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(pnlFiltros, gridBagConstraints);

        add(contatoPanel3, new GridBagConstraints());

        contatoPanel8.setMinimumSize(new java.awt.Dimension(450, 42));
        contatoPanel8.setPreferredSize(new java.awt.Dimension(450, 42));

        jLabel12.setText("Data de Liquidação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(jLabel12, gridBagConstraints);

        txtDataLiquidacao.putClientProperty("ACCESS", 1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(txtDataLiquidacao, gridBagConstraints);

        pnlTipoTitulo.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo de Título"));

        groupPagamentoRecebimento.add(rdbRecebimento);
        rdbRecebimento.setText("Recebimento");
        rdbRecebimento.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        rdbRecebimento.putClientProperty("ACCESS", 1);

        rdbRecebimento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbRecebimentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlTipoTitulo.add(rdbRecebimento, gridBagConstraints);

        groupPagamentoRecebimento.add(rdbPagamento);
        rdbPagamento.setText("Pagamento");
        rdbPagamento.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));

        rdbPagamento.putClientProperty("ACCESS", 1);

        rdbPagamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbPagamentoActionPerformed(evt);
            }
        });
        pnlTipoTitulo.add(rdbPagamento, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel8.add(pnlTipoTitulo, gridBagConstraints);

        chkExibirFiltros.setText("Exibir Filtros");
        chkExibirFiltros.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkExibirFiltrosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        contatoPanel8.add(chkExibirFiltros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        add(contatoPanel8, gridBagConstraints);

        contatoPanel9.setMinimumSize(new java.awt.Dimension(500, 49));
        contatoPanel9.setPreferredSize(new java.awt.Dimension(500, 49));

        txtEmpresa.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        contatoPanel9.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 100, 3, 3);
        contatoPanel9.add(txtDataCadastro, gridBagConstraints);

        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel9.add(txtIdentificador, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel9.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel9, gridBagConstraints);

        // Large-font totals panel, shown when exibirTotalizadorBaixa is SIM.
        txtValorTotal.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtValorTotal.setMinimumSize(new java.awt.Dimension(200, 65));
        txtValorTotal.setPreferredSize(new java.awt.Dimension(200, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtValorTotal, gridBagConstraints);

        txtTroco.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtTroco.setMinimumSize(new java.awt.Dimension(200, 65));
        txtTroco.setPreferredSize(new java.awt.Dimension(200, 65));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtTroco, gridBagConstraints);

        txtRecebido.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtRecebido.setMinimumSize(new java.awt.Dimension(200, 65));
        txtRecebido.setPreferredSize(new java.awt.Dimension(200, 65));
        // Leaving the received field recomputes the change.
        txtRecebido.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtRecebidoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtRecebido, gridBagConstraints);

        lblValorBaixas.setText("Valor Baixas ");
        lblValorBaixas.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorBaixas, gridBagConstraints);

        lblValorRecebido.setText("Recebido Inf.");
        lblValorRecebido.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorRecebido, gridBagConstraints);

        lblValorTroco.setText("Troco");
        lblValorTroco.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorTroco, gridBagConstraints);

        lblValorRecebido1.setText("Recebido");
        lblValorRecebido1.setFont(new java.awt.Font("Tahoma", 0, 36));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        contatoPanel2.add(lblValorRecebido1, gridBagConstraints);

        txtVrRecebidoBaixas.setFont(new java.awt.Font("Tahoma", 0, 36)); // NOI18N
        txtVrRecebidoBaixas.setMinimumSize(new java.awt.Dimension(200, 65));
        txtVrRecebidoBaixas.setPreferredSize(new java.awt.Dimension(200, 65));
        txtVrRecebidoBaixas.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtVrRecebidoBaixasFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel2.add(txtVrRecebidoBaixas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        add(contatoPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel12, gridBagConstraints);

        contatoSplitPane2.setDividerLocation(350);
        contatoSplitPane2.setOrientation(ContatoSplitPane.VERTICAL_SPLIT);
        contatoSplitPane2.setOneTouchExpandable(true);

        contatoSplitPane1.setDividerLocation(170);
        contatoSplitPane1.setDividerSize(7);
        contatoSplitPane1.setMaximumSize(new java.awt.Dimension(32767, 400));
        contatoSplitPane1.setMinimumSize(new java.awt.Dimension(1170, 280));
        contatoSplitPane1.setOneTouchExpandable(true);
        contatoSplitPane1.setPreferredSize(new java.awt.Dimension(1170, 280));

        contatoPanel6.setMinimumSize(new java.awt.Dimension(104, 21));
        contatoPanel6.setPreferredSize(new java.awt.Dimension(104, 21));

        jScrollPane3.setMaximumSize(new java.awt.Dimension(120, 23));
        jScrollPane3.setMinimumSize(new java.awt.Dimension(100, 18));
        jScrollPane3.setPreferredSize(new java.awt.Dimension(100, 18));

        // Selecting a form loads its lines and panel through getFormasPagamentoValueChanged.
        listFormasPagamento.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listFormasPagamentoValueChanged(evt);
            }
        });
        jScrollPane3.setViewportView(listFormasPagamento);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(3, 4, 0, 0);
        contatoPanel6.add(jScrollPane3, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel6);

        tblTitulos.setModel(new DefaultTableModel(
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
        // Clicks on the titles table go to menuTabelaTitulos, which opens the pop-up on the right
        // button.
        tblTitulos.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblTitulosMouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(tblTitulos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlBaixaTitulo.add(jScrollPane4, gridBagConstraints);

        contatoTabbedPane1.addTab("Títulos", pnlBaixaTitulo);

        pnlPagamento.setMinimumSize(new java.awt.Dimension(167, 297));
        pnlPagamento.setPreferredSize(new java.awt.Dimension(167, 297));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.gridheight = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlComplementoBaixa.add(pnlPagamento, gridBagConstraints);

        contatoTabbedPane1.addTab("Pagamento", pnlComplementoBaixa);

        tblLancamentos.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblLancamentos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlLancamentos.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane1.addTab("Lançamentos Contábeis", pnlLancamentos);

        txtObsGrupo.setColumns(20);
        txtObsGrupo.setRows(5);
        jScrollPane7.setViewportView(txtObsGrupo);

        contatoTabbedPane1.addTab("Observação", jScrollPane7);

        contatoSplitPane1.setRightComponent(contatoTabbedPane1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 18;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        contatoPanel15.add(contatoSplitPane1, gridBagConstraints);

        contatoSplitPane2.setLeftComponent(contatoPanel15);

        contatoTabbedPane2.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        contatoTabbedPane2.setMinimumSize(new java.awt.Dimension(168, 100));

        jScrollPane5.setMaximumSize(new java.awt.Dimension(32767, 200));
        jScrollPane5.setMinimumSize(new java.awt.Dimension(23, 200));
        jScrollPane5.setPreferredSize(new java.awt.Dimension(452, 200));

        tblValFormasPag.setModel(new DefaultTableModel(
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
        tblValFormasPag.setMinimumSize(new java.awt.Dimension(300, 100));
        tblValFormasPag.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 100));
        tblValFormasPag.setPreferredSize(new java.awt.Dimension(300, 100));
        jScrollPane5.setViewportView(tblValFormasPag);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel13.add(jScrollPane5, gridBagConstraints);

        contatoTabbedPane2.addTab("Resumo", contatoPanel13);

        jScrollPane6.setMaximumSize(new java.awt.Dimension(32767, 200));
        jScrollPane6.setMinimumSize(new java.awt.Dimension(23, 200));
        jScrollPane6.setPreferredSize(new java.awt.Dimension(452, 200));

        tblOrigemTitulo.setModel(new DefaultTableModel(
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
        tblOrigemTitulo.setMinimumSize(new java.awt.Dimension(300, 100));
        tblOrigemTitulo.setPreferredScrollableViewportSize(new java.awt.Dimension(450, 100));
        tblOrigemTitulo.setPreferredSize(new java.awt.Dimension(300, 100));
        jScrollPane6.setViewportView(tblOrigemTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel14.add(jScrollPane6, gridBagConstraints);

        contatoTabbedPane2.addTab("Origem Título", contatoPanel14);

        contatoPanel10.setMaximumSize(new java.awt.Dimension(2147483647, 90));
        contatoPanel10.setMinimumSize(new java.awt.Dimension(23, 60));
        contatoPanel10.setPreferredSize(new java.awt.Dimension(23, 60));

        scrollOutrosCampos.setMaximumSize(new java.awt.Dimension(32767, 100));
        scrollOutrosCampos.setMinimumSize(new java.awt.Dimension(23, 100));
        scrollOutrosCampos.setPreferredSize(new java.awt.Dimension(452, 100));

        tblOutrasInfTitulo.setModel(new DefaultTableModel(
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
        scrollOutrosCampos.setViewportView(tblOutrasInfTitulo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel10.add(scrollOutrosCampos, gridBagConstraints);

        contatoTabbedPane2.addTab("Outros Valores", contatoPanel10);

        txtObsBaixa.setColumns(20);
        txtObsBaixa.setRows(5);
        // Every caret movement copies the observation text into the selected settlement, so typing
        // is stored without a separate confirm step.
        txtObsBaixa.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtObsBaixaCaretUpdate(evt);
            }
        });
        jScrollPane1.setViewportView(txtObsBaixa);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane2.addTab("Observação", contatoPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel16.add(contatoTabbedPane2, gridBagConstraints);

        contatoSplitPane2.setRightComponent(contatoPanel16);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(contatoSplitPane2, gridBagConstraints);

        contatoPanel11.setMinimumSize(new java.awt.Dimension(1050, 100));
        contatoPanel11.setPreferredSize(new java.awt.Dimension(1050, 100));

        pnlTotalizadores.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        pnlTotalizadores.setMaximumSize(new java.awt.Dimension(2147483647, 62));
        pnlTotalizadores.setMinimumSize(new java.awt.Dimension(1095, 100));
        pnlTotalizadores.setPreferredSize(new java.awt.Dimension(1095, 100));

        contatoLabel2.setText("Total Juros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel2, gridBagConstraints);

        contatoLabel3.setText("Total Desc.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel3, gridBagConstraints);

        contatoLabel4.setText("Total At. Monet.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel4, gridBagConstraints);

        contatoLabel5.setText("Total Des. B. Pag.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel5, gridBagConstraints);

        contatoLabel6.setText("Total Multa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel6, gridBagConstraints);

        contatoLabel7.setText("Total Pis");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalPis, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalMulta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDespBancariaPag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalAtMonetaria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDesconto, gridBagConstraints);

        txtTotalBaixas.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalBaixas.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalBaixas.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalBaixas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalJuros, gridBagConstraints);

        contatoLabel8.setText("Total Operação");
        contatoLabel8.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel8, gridBagConstraints);

        txtTotalOperacao.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalOperacao.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalOperacao.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalOperacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalContrib, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalCofins, gridBagConstraints);

        lblTodosTotalCofins.setText("Total Cofins");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(lblTodosTotalCofins, gridBagConstraints);

        contatoLabel10.setText("Total Cont. Social");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel10, gridBagConstraints);

        contatoLabel11.setText("Total Títulos");
        contatoLabel11.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel11, gridBagConstraints);

        txtTotalTitulos.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTotalTitulos.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTotalTitulos.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalTitulos, gridBagConstraints);

        contatoLabel13.setText("Total Baixas");
        contatoLabel13.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel13, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalDespBancariaRec, gridBagConstraints);

        contatoLabel14.setText("Total Des. B. Rec");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel14, gridBagConstraints);

        contatoLabel29.setText("Total Abat.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel29, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalAbatimento, gridBagConstraints);

        contatoLabel30.setText("Total IOF Pag.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel30, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIofPagamento, gridBagConstraints);

        contatoLabel31.setText("Total IOF Rec.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel31, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIofRecebimento, gridBagConstraints);

        contatoLabel12.setText("Total IR");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalIR, gridBagConstraints);

        contatoLabel33.setText("Total Tx. Cartão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(contatoLabel33, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlTotalizadores.add(txtTotalCartao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel11.add(pnlTotalizadores, gridBagConstraints);

        pnlTipoTotalizadores.setMaximumSize(new java.awt.Dimension(2147483647, 65));
        pnlTipoTotalizadores.setMinimumSize(new java.awt.Dimension(120, 68));
        pnlTipoTotalizadores.setPreferredSize(new java.awt.Dimension(120, 658));

        groupTipoFiltro.add(rdbCalcularSelecionados);
        rdbCalcularSelecionados.setText("Selecionados");
        rdbCalcularSelecionados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbCalcularSelecionadosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoTotalizadores.add(rdbCalcularSelecionados, gridBagConstraints);

        groupTipoFiltro.add(rdbCalcularTodos);
        // Totals over all lines are the default.
        rdbCalcularTodos.setSelected(true);
        rdbCalcularTodos.setText("Todos");
        rdbCalcularTodos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbCalcularTodosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoTotalizadores.add(rdbCalcularTodos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel11.add(pnlTipoTotalizadores, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel11, gridBagConstraints);

        contatoLabel17.setText("Vr Baixas");
        contatoLabel17.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel17, gridBagConstraints);

        txtValorTotal1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtValorTotal1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtValorTotal1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtValorTotal1, gridBagConstraints);

        txtVrRecebidoBaixas1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtVrRecebidoBaixas1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtVrRecebidoBaixas1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtVrRecebidoBaixas1, gridBagConstraints);

        contatoLabel18.setText("Recebido Inf.");
        contatoLabel18.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel18, gridBagConstraints);

        txtRecebido1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtRecebido1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtRecebido1.setPreferredSize(new java.awt.Dimension(100, 25));
        // Leaving the compact received field also recomputes the change.
        txtRecebido1.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtRecebido1FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtRecebido1, gridBagConstraints);

        contatoLabel19.setText("Recebido");
        contatoLabel19.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel19, gridBagConstraints);

        txtTroco1.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        txtTroco1.setMinimumSize(new java.awt.Dimension(100, 25));
        txtTroco1.setPreferredSize(new java.awt.Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(txtTroco1, gridBagConstraints);

        contatoLabel21.setText("Troco");
        contatoLabel21.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel17.add(contatoLabel21, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        add(contatoPanel17, gridBagConstraints);
    }

    /**
     * Both totals radios run calculaTotalizadorConformeTipo, which picks the calculation from the
     * radio now selected.
     */
    private void rdbCalcularSelecionadosActionPerformed(ActionEvent evt) {
        calculaTotalizadorConformeTipo();
    }

    private void rdbCalcularTodosActionPerformed(ActionEvent evt) {
        calculaTotalizadorConformeTipo();
    }

    private void txtRecebidoFocusLost(FocusEvent evt) {
        calcularTroco();
    }

    /**
     * Unticking Exibir Filtros resets the filter fields through isSelectedExibirFiltros.
     */
    private void chkExibirFiltrosActionPerformed(ActionEvent evt) {
        isSelectedExibirFiltros();
    }

    private void rdbPagamentoActionPerformed(ActionEvent evt) {
        rdbPagamentoActionPerformed();
    }

    private void rdbRecebimentoActionPerformed(ActionEvent evt) {
        rdbRecebimentoActionPerformed();
    }

    private void listFormasPagamentoValueChanged(ListSelectionEvent evt) {
        getFormasPagamentoValueChanged();
    }

    private void btnPesquisarActionPerformed(ActionEvent evt) {
        pesquisarTitulos();
    }

    /**
     * The search buttons pass null as code, which the lookup methods accept as a request to
     * search.
     */
    private void btnPesquisarPessoaActionPerformed(ActionEvent evt) {
        pesquisarPessoa(null);
    }

    private void btnPesquisarEmpresaActionPerformed(ActionEvent evt) {
        pesquisarEmpresa(null);
    }

    private void txtDataVencInicialFocusLost(FocusEvent evt) {
        verificarDataInicial();
    }

    private void txtDataVencFinalFocusLost(FocusEvent evt) {
        verificarDataFinal();
    }

    /**
     * Exceptions from the finder search are logged without a dialog.
     */
    private void btnPesquisarTitulosActionPerformed(ActionEvent evt) {
        try {
            btnPesquisarTituloActionPerformed();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    /**
     * Parcel focus loss runs the note-and-parcel search with both field values.
     */
    private void txtParcelaFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloByNotaParcelaFocusLost(txtNrNota.getLong(), txtParcela.getShort());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void cmbFiltrosActionPerformed(ActionEvent evt) {

        try {
            carregarFiltros();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void cmbFiltrosItemStateChanged(ItemEvent evt) {
    }

    private void btnRemoverTituloFormaPagamentoActionPerformed(ActionEvent evt) {
        btnRemoverFormaPagamentoActionPerformed();
    }

    private void cmbFormaPagamentoItemStateChanged(ItemEvent evt) {
        try {
            getFormaPagamentoItemStateChange();
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    /**
     * Route lookup errors are logged; the route method shows its own dialog for service errors.
     */
    private void txtIdRotaFocusLost(FocusEvent evt) {
        try {
            pesquisarTitulosPorRotaClientePedido(txtIdRota.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrNotaFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloByNotaFocusLost(txtNrNota.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrBoletoActionPerformed(ActionEvent evt) {
    }

    private void txtNrBoletoFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloByBoletoActionPerformed(txtNrBoleto.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void txtNrTituloActionPerformed(ActionEvent evt) {
    }

    private void txtNrTituloFocusLost(FocusEvent evt) {
        try {
            btnPesquisarTituloActionPerformed(txtNrTitulo.getLong());
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void btnRemoverTituloActionPerformed(ActionEvent evt) {
        btnRemoverTituloActionPerformed();
    }

    /**
     * Down moves focus into the selector, Escape closes it, Enter picks the first entry while the
     * selector is visible, and Enter with a client already chosen runs the filtered search.
     */
    private void txtDescricaoClienteKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
            txtDescricaoClienteKeyPressed();
        } else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            clienteSelector.close();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && (clienteSelector.isVisible())) {
            clienteSelector.selectFirst();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && (getCliente() != null)) {
            pesquisarTitulos();
        }
    }

    private void txtVrRecebidoBaixasFocusLost(FocusEvent evt) {
    }

    private void txtRecebido1FocusLost(FocusEvent evt) {
        calcularTroco();
    }

    /**
     * The observation caret handler stores the text into the selected line.
     */
    private void txtObsBaixaCaretUpdate(CaretEvent evt) {
        setObsBaixa();
    }

    /**
     * Mouse clicks on the table go to menuTabelaTitulos.
     */
    private void tblTitulosMouseClicked(MouseEvent evt) {
        menuTabelaTitulos(evt);
    }

    private void btnPesquisarClienteActionPerformed(ActionEvent evt) {
        pesquisarCliente(null);
    }

    private void chcFiltrarMeioPagamentoActionPerformed(ActionEvent evt) {
    }

    /**
     * True when dataInicial is before or equal to dataFinal; both must be non-null, which the
     * callers check first. Example: the 10th to the 5th returns false, the 5th to the 5th returns
     * true.
     */
    public boolean validDate(Date dataInicial, Date dataFinal) {
        if (!dataInicial.before(dataFinal) && !dataInicial.equals(dataFinal)) {
            return false;
        }
        return true;
    }

    /**
     * Fills the header, side, liquidation date, forms list, timestamps and group observation from
     * the loaded group and then recomputes totals; with no current object only the totals run.
     */
    @Override
    public void currentObjectToScreen() {
        GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            // pagRec 0 selects payment; any other value selects receipt.
            if (vo.getPagRec() == 0) {
                rdbPagamento.setSelected(true);
            } else {
                rdbRecebimento.setSelected(true);
            }
            getTxtDataLiquidacao().setCurrentDate(vo.getDataLiquidacao());
            // Rebuilding the forms list selects its first entry, which loads that form's lines and
            // panel through the list selection listener.
            currentObjectGrupoFormasPagamento(vo);
            dataAtualizacao = vo.getDataAtualizacao();
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtObsGrupo.setText(vo.getObservacao());
        }
        calcularTotalizadores();
    }

    /**
     * Loads a saved code 0 form into the own-cheque panel.
     */
    private void preencherCheque(GrupoDeBaixaFormas vo) {

        ChequePanel ch = getChequePanel();
        ch.currentObjecToScreen(vo);
    }

    /**
     * Builds the institution panel with this form when none exists and shows the form's data in
     * it.
     */
    private void preencherInstituicaoFinanceira(GrupoDeBaixaFormas vo) {

        InstituicaoFinanceiraPanel ch = getPnlInstFinanceira(vo);
        ch.setCurrentObjecToScreen(vo);
    }

    /**
     * Public so other panels can use it; refreshes the third-party cheque panel for the form and
     * fills it.
     */
    public void preencherChequeTerceiro(GrupoDeBaixaFormas vo) {
        ChequeTerceirosPanel ch = getChequeTerceirosPanel(vo);
        ch.currentObjectToScreen(vo);
    }

    /**
     * An existing card panel receives the form's card payment form and card titles; otherwise a
     * new panel is built with the form and the card forms list.
     */
    public void preencherFormaPagamentoCartao(GrupoDeBaixaFormas vo) {
        if (pnlCartao != null) {
            pnlCartao.setFormas(vo.getFormaPagamentoCartao());
            pnlCartao.setTitulo(vo.getTitulos());
        } else {
            pnlCartao = new CartaoDebitoCreditoPanel(vo, formasPagamentoCartao);
            pnlCartao.setBaixaFrame(this);
        }
    }

    /**
     * Errors loading the bordero into the panel are logged and not shown.
     */
    public void preencherBorderoCobranca(GrupoDeBaixaFormas vo) {
        BorderoCobrancaPanel bc = getBorderoCobrancaPanel(vo);
        try {
            bc.currentObjectToScreen(vo.getBorderoTitulos());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * Focus starts on the liquidation date, which the form actions require.
     */
    @Override
    public void getFirstFocus() {
        getTxtDataLiquidacao().requestFocus();
    }

    @Override
    public void initializeObject(Object o) {
    }

    /**
     * Builds a new group rather than editing currentObject. A positive identifier keeps the loaded
     * group's company, while a new group takes the logged company. Forms are prepared by
     * getGrupoBaixaFormas before setarLancamentosGerenciaisAndMovimentosBancarios, which walks
     * those forms, so these calls must stay in this order.
     */
    @Override
    public void screenToCurrentObject() {
        GrupoDeBaixa vo = new GrupoDeBaixa();
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong() > 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
            vo.setEmpresa(((GrupoDeBaixa) currentObject).getEmpresa());
        } else {
            vo.setEmpresa(StaticObjects.getLogedEmpresa());
        }
        vo.setDataLiquidacao(getTxtDataLiquidacao().getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        // When neither side is selected pagRec stays unset on the new group.
        if (rdbPagamento.isSelected()) {
            vo.setPagRec((short) 0);
        } else if (rdbRecebimento.isSelected()) {
            vo.setPagRec((short) 1);
        }
        vo.setGrupoDeBaixaFormas(getGrupoBaixaFormas(vo));
        vo.setObservacao(txtObsGrupo.getText());
        setarLancamentosGerenciaisAndMovimentosBancarios(vo);
        vo.setUsuario(getLoggedUsuario());
        currentObject = vo;
    }

    // Links each settlement to the group and clears the accounts of values that are zero.
    private List getBaixasTitulo(GrupoDeBaixaFormas vo) throws ExceptionService {
        // With tipoAlteracaoBaixa 2, only lines whose transient flag is SIM (set by convertBaixas
        // from the mark) stay in the form, and unmarked lines are dropped from it. With any other
        // value every line is kept. Both branches apply the same account clearing.
        List<BaixaTitulo> baixasTitulos = new ArrayList();
        for (BaixaTitulo baixa : vo.getBaixaTitulo()) {
            if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null)
                    && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                if ((baixa.getBaixarTituloTransiente() != null)
                        && (baixa.getBaixarTituloTransiente().shortValue() == EnumConstantsMentorSimNao.SIM.getValue())) {
                    baixa.setGrupoDeBaixaFormas(vo);
                    if (baixa.getContasBaixa() != null) {
                        ContasBaixa c = baixa.getContasBaixa();
                        // Value fields are compared with == 0 after unboxing, so they are expected
                        // to be non-null here. A zero clears the matching accounting account,
                        // management account and cost centre, so the saved line holds no account
                        // for an amount it does not have.
                        if (baixa.getVrJuros() == 0) {
                            c.setPlanoContaJuros(null);
                            c.setPlanoContaGerencialJuros(null);
                            c.setCentroCustoJuros(null);
                        }
                        // The monetary update cost centre is shared by the paid and received
                        // amounts, so it is dropped only when both are zero.
                        if ((baixa.getVrAtualizacaoMonetariaRecebida() == 0) && (baixa.getVrAtualizacaoMonetariaPaga() == 0)) {
                            c.setCentroCustoAt(null);
                        }
                        if (baixa.getVrAtualizacaoMonetariaPaga() == 0) {
                            c.setPlanoContaAtualMonPaga(null);
                            c.setPlanoContaGerencialAtualMonPaga(null);
                        }
                        if (baixa.getVrAtualizacaoMonetariaRecebida() == 0) {
                            c.setPlanoContaAtualMonRecebida(null);
                            c.setPlanoContaGerencialAtualMonRecebida(null);
                        }
                        if (baixa.getVrConfins() == 0) {
                            c.setPlanoContaCofins(null);
                            c.setPlanoContaGerencialCofins(null);
                            c.setCentroCustoCofins(null);
                        }
                        if (baixa.getVrContribSocial() == 0) {
                            c.setPlanoContaContrSoc(null);
                            c.setPlanoContaGerencialContrSoc(null);
                            c.setCentroCustoContrSoc(null);
                        }
                        if (baixa.getVrMulta() == 0) {
                            c.setPlanoContaMulta(null);
                            c.setPlanoContaGerencialMulta(null);
                            c.setCentroCustoMulta(null);
                        }
                        if (baixa.getVrDespBancariaPaga() == 0) {
                            c.setPlanoContaDespBancPag(null);
                            c.setPlanoContaGerencialDespBancPag(null);
                        }
                        if (baixa.getVrTaxaCartao() == 0) {
                            c.setPlanoContaTaxaCartao(null);
                            c.setPlanoContaGerencialTaxaCartao(null);
                            c.setCentroCustoTaxaCartao(null);
                        }
                        if (baixa.getVrDespBancariaRecebida() == 0) {
                            c.setPlanoContaDespBancRec(null);
                            c.setPlanoContaGerencialDespBancRec(null);
                        }
                        // The bank expense cost centre is shared too; it is cleared only when both
                        // bank expense amounts are null or zero.
                        if (((baixa.getVrDespBancariaRecebida() == null) || (baixa.getVrDespBancariaRecebida() == 0))
                                && ((baixa.getVrDespBancariaPaga() == null) || (baixa.getVrDespBancariaPaga() == 0))) {
                            c.setCentroCustoDespBanc(null);
                        }
                        if (baixa.getVrDesconto() == 0) {
                            c.setPlanoContaDesc(null);
                            c.setPlanoContaGerencialDesc(null);
                            c.setCentroCustoDesc(null);
                        }
                        if (baixa.getVrAbatimento() == 0) {
                            c.setCentroCustoAbatimento(null);
                            c.setPlanoContaAbatimento(null);
                            c.setPlanoContaGerencialAbatimento(null);
                        }
                        // IOF accounts are cleared when the amount is null, not when it is zero,
                        // and paid and received share one cost centre, which either null value
                        // clears.
                        if (baixa.getVrIofPago() == null) {
                            c.setCentroCustoIof(null);
                            c.setPlanoContaIofPag(null);
                            c.setPlanoContaGerencialIofPag(null);
                        }
                        if (baixa.getVrIofRecebido() == null) {
                            c.setCentroCustoIof(null);
                            c.setPlanoContaIofRec(null);
                            c.setPlanoContaGerencialIofRec(null);
                        }
                        if (baixa.getVrPis() == 0) {
                            c.setPlanoContaPis(null);
                            c.setPlanoContaGerencialPis(null);
                            c.setCentroCustoPis(null);
                        }
                        if (baixa.getVrDespesaCartorioPaga() == 0) {
                            c.setPlanoContaCartorioPag(null);
                            c.setPlanoContaGerencialCartorioPag(null);
                        }
                        if (baixa.getVrDespesaCartorioRecebida() == 0) {
                            c.setPlanoContaCartorioRec(null);
                            c.setPlanoContaGerencialCartorioRec(null);
                        }
                        if ((baixa.getVrDespesaCartorioPaga() == 0) && (baixa.getVrDespesaCartorioRecebida() == 0)) {
                            c.setCentroCustoCartorio(null);
                        }
                        // The embedded interest, fine and discount accounts follow the title's
                        // embedded values rather than the line's own values.
                        if (baixa.getTitulo().getValorJurosEmbutido() == 0) {
                            c.setPlanoContaJurosEmb(null);
                        }
                        if (baixa.getTitulo().getValorMultaEmbutida() == 0) {
                            c.setPlanoContaMultaEmb(null);
                        }
                        if (baixa.getTitulo().getValorDescontosEmbutido() == 0) {
                            c.setPlanoContaDescontosEmb(null);
                        }
                        // Lines without PIS or COFINS get empty SPED lists.
                        if ((baixa.getVrPis() == null) || (baixa.getVrPis() == 0)) {
                            baixa.setBaixaTituloSpedPis(new ArrayList());
                        }
                        if ((baixa.getVrConfins() == null) || (baixa.getVrConfins() == 0)) {
                            baixa.setBaixaTituloSpedCofins(new ArrayList());
                        }
                        // The accounts for falta de pagamento are kept only for form code 3 or a
                        // form without a code.
                        if ((vo.getFormaPagamento() != null) && (vo.getFormaPagamento().shortValue() != 3)) {
                            c.setPlanoContaGerencialFaltaPagamento(null);
                            c.setCentroCustoFaltaPagamento(null);
                        }
                        // The advance account is cleared on each line that has ContasBaixa;
                        // confirmAction sets it again for forms 6 and 7 through
                        // updatePcAntecipacaoContasBaixa, which runs after this.
                        c.setPlanoContaAntecipacao(null);
                        baixa.setContasBaixa(c);
                    }
                    baixasTitulos.add(baixa);
                }
            } else {
                // Without the mark option every line is linked to the form and kept; the clearing
                // below repeats the first branch.
                baixa.setGrupoDeBaixaFormas(vo);
                if (baixa.getContasBaixa() != null) {
                    ContasBaixa c = baixa.getContasBaixa();
                    if (baixa.getVrJuros() == 0) {
                        c.setPlanoContaJuros(null);
                        c.setPlanoContaGerencialJuros(null);
                        c.setCentroCustoJuros(null);
                    }
                    if ((baixa.getVrAtualizacaoMonetariaRecebida() == 0) && (baixa.getVrAtualizacaoMonetariaPaga() == 0)) {
                        c.setCentroCustoAt(null);
                    }
                    if (baixa.getVrAtualizacaoMonetariaPaga() == 0) {
                        c.setPlanoContaAtualMonPaga(null);
                        c.setPlanoContaGerencialAtualMonPaga(null);
                    }
                    if (baixa.getVrAtualizacaoMonetariaRecebida() == 0) {
                        c.setPlanoContaAtualMonRecebida(null);
                        c.setPlanoContaGerencialAtualMonRecebida(null);
                    }
                    if (baixa.getVrConfins() == 0) {
                        c.setPlanoContaCofins(null);
                        c.setPlanoContaGerencialCofins(null);
                        c.setCentroCustoCofins(null);
                    }
                    if (baixa.getVrContribSocial() == 0) {
                        c.setPlanoContaContrSoc(null);
                        c.setPlanoContaGerencialContrSoc(null);
                        c.setCentroCustoContrSoc(null);
                    }
                    if (baixa.getVrMulta() == 0) {
                        c.setPlanoContaMulta(null);
                        c.setPlanoContaGerencialMulta(null);
                        c.setCentroCustoMulta(null);
                    }
                    if (baixa.getVrDespBancariaPaga() == 0) {
                        c.setPlanoContaDespBancPag(null);
                        c.setPlanoContaGerencialDespBancPag(null);
                    }
                    if (baixa.getVrTaxaCartao() == 0) {
                        c.setPlanoContaTaxaCartao(null);
                        c.setPlanoContaGerencialTaxaCartao(null);
                        c.setCentroCustoTaxaCartao(null);
                    }
                    if (baixa.getVrDespBancariaRecebida() == 0) {
                        c.setPlanoContaDespBancRec(null);
                        c.setPlanoContaGerencialDespBancRec(null);
                    }
                    if (((baixa.getVrDespBancariaRecebida() == null) || (baixa.getVrDespBancariaRecebida() == 0))
                            && ((baixa.getVrDespBancariaPaga() == null) || (baixa.getVrDespBancariaPaga() == 0))) {
                        c.setCentroCustoDespBanc(null);
                    }
                    if (baixa.getVrDesconto() == 0) {
                        c.setPlanoContaDesc(null);
                        c.setPlanoContaGerencialDesc(null);
                        c.setCentroCustoDesc(null);
                    }
                    if (baixa.getVrAbatimento() == 0) {
                        c.setCentroCustoAbatimento(null);
                        c.setPlanoContaAbatimento(null);
                        c.setPlanoContaGerencialAbatimento(null);
                    }
                    if (baixa.getVrIofPago() == null) {
                        c.setCentroCustoIof(null);
                        c.setPlanoContaIofPag(null);
                        c.setPlanoContaGerencialIofPag(null);
                    }
                    if (baixa.getVrIofRecebido() == null) {
                        c.setCentroCustoIof(null);
                        c.setPlanoContaIofRec(null);
                        c.setPlanoContaGerencialIofRec(null);
                    }
                    if (baixa.getVrPis() == 0) {
                        c.setPlanoContaPis(null);
                        c.setPlanoContaGerencialPis(null);
                        c.setCentroCustoPis(null);
                    }
                    if (baixa.getVrDespesaCartorioPaga() == 0) {
                        c.setPlanoContaCartorioPag(null);
                        c.setPlanoContaGerencialCartorioPag(null);
                    }
                    if (baixa.getVrDespesaCartorioRecebida() == 0) {
                        c.setPlanoContaCartorioRec(null);
                        c.setPlanoContaGerencialCartorioRec(null);
                    }
                    if ((baixa.getVrDespesaCartorioRecebida() == 0) && (baixa.getVrDespesaCartorioPaga() == 0)) {
                        c.setCentroCustoCartorio(null);
                    }
                    if (baixa.getTitulo().getValorJurosEmbutido() == 0) {
                        c.setPlanoContaJurosEmb(null);
                    }
                    if (baixa.getTitulo().getValorMultaEmbutida() == 0) {
                        c.setPlanoContaMultaEmb(null);
                    }
                    if (baixa.getTitulo().getValorDescontosEmbutido() == 0) {
                        c.setPlanoContaDescontosEmb(null);
                    }
                    if ((baixa.getVrPis() == null) || (baixa.getVrPis() == 0)) {
                        baixa.setBaixaTituloSpedPis(new ArrayList());
                    }
                    if ((baixa.getVrConfins() == null) || (baixa.getVrConfins() == 0)) {
                        baixa.setBaixaTituloSpedCofins(new ArrayList());
                    }
                    if ((vo.getFormaPagamento() != null) && (vo.getFormaPagamento().shortValue() != 3)) {
                        c.setPlanoContaGerencialFaltaPagamento(null);
                        c.setCentroCustoFaltaPagamento(null);
                    }
                    c.setPlanoContaAntecipacao(null);
                    baixa.setContasBaixa(c);
                }
                baixasTitulos.add(baixa);
            }
        }

        return baixasTitulos;
    }

    /**
     * For code 7 forms the lines come from every row of tblTitulos, not from the form's own list.
     * Each line is linked to the form, loses its cheque and gets non-null SPED lists; the form's
     * advance records are all linked and dated, but only those with a value above zero stay in the
     * form.
     */
    private List<BaixaTitulo> getBaixasTitulosAntecipados(GrupoDeBaixaFormas vo, Date dataBaixa) {
        List<BaixaTitulo> aux = new ArrayList();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo baixa = (BaixaTitulo) o[0];
            baixa.setGrupoDeBaixaFormas(vo);
            baixa.setCheque(null);
            if (baixa.getBaixaTituloSpedPis() == null) {
                baixa.setBaixaTituloSpedPis(new ArrayList());
            }
            if (baixa.getBaixaTituloSpedCofins() == null) {
                baixa.setBaixaTituloSpedCofins(new ArrayList());
            }
            aux.add(baixa);
        }
        List<BaixaTituloAntecipado> antecipacoes = new ArrayList<>();
        for (BaixaTituloAntecipado b : vo.getBaixaTitulosAntecipados()) {
            // Example: advances of 100, 0 and 50 are all dated, but the form keeps only the 100
            // and the 50.
            if (b.getValor() > 0) {
                antecipacoes.add(b);
            }
            b.setGrupoDeBaixaFormas(vo);
            b.setDataBaixa(dataBaixa);
        }
        vo.setBaixaTitulosAntecipados(antecipacoes);
        return aux;
    }

    /**
     * Besides the base clearing, resets the header to today and the logged company, clears both
     * radio groups, hides and unticks the filters, empties the table and the payment area, and
     * drops per-settlement state: advance cache, compensation mode, client and cheque removal
     * list.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        if (StaticObjects.getLogedEmpresa() != null) {
            txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        }
        groupPagamentoRecebimento.clearSelection();
        groupFormaPagamento.clearSelection();
        this.agrupa = false;
        dataAtualizacao = null;
        pnlFiltroPessoa.setVisible(false);
        pnlFiltroEmpresa.setVisible(false);
        pnlFiltroCliente.setVisible(false);
        chcFiltrarPessoa.setSelected(false);
        chcFiltrarEmpresa.setSelected(false);
        chcFiltrarCliente.setSelected(false);
        tblTitulos.clear();
        pnlPagamento.setViewportView(new ContatoPanel());
        atencipacoes = new HashMap();
        tipoBaixaCompensacao = false;
        clienteFinal = null;
        listChequeRemover = new ArrayList<>();
    }

    /**
     * false disables the payment and receipt buttons, which happens whenever a form is chosen so
     * the side cannot change under existing forms; true enables them and empties pnlPagamento.
     * Unlike habilitarPagRec it does not look at compensation mode.
     */
    public void bloquearBaixa(boolean b) {
        rdbPagamento.setEnabled(b);
        rdbRecebimento.setEnabled(b);
        if (b) {
            pnlPagamento.setViewportView(null);
        }
    }

    /**
     * Requires financial options for the logged company and at least one payment method; either
     * missing raises FrameDependenceException pointing to the screen that registers it. It also
     * loads the card forms once, fills the form combo and lists the four searches of cmbFiltros.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        Collection c = null;
        try {
            c = Service.simpleFindByCriteria(DAOFactory.getInstance().getOpcoesFinanceirasDAO(),
                    "empresa", StaticObjects.getLogedEmpresa(), 0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Buscar as Opcoes Financeiras." + ex.getMessage());
        }

        // A failed query is shown and leaves c null, so it also ends in the dependency exception.
        if ((c == null) || (c.isEmpty())) {
            throw new FrameDependenceException(new LinkClass(OpcoesFinanceirasFrame.class)
                    .setTexto("Primeiro, cadastre uma op\u00c3\u00a7\u00c3\u00a3o financeira."));
        }
        try {
            if (formasPagamentoCartao == null || formasPagamentoCartao.isEmpty()) {
                formasPagamentoCartao = new ArrayList<>();
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("empresa", StaticObjects.getLogedEmpresa());
                request.setAttribute("formaPagamento", null);
                formasPagamentoCartao = (List) ServiceFactory.getBaixaTituloService().execute(request, "buscarFormaPagamentoCartao");
            }
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar as Formas de Pagamento de Cupom Fiscal!");
        }
        carregaFormasPagamentos();
        List lista = new ArrayList();
        // The order of these four entries is the index read by carregarFiltros: 0 title, 1 note, 2
        // route, 3 person.
        lista.add("Pesquisar T\u00c3\u00adtulo");
        lista.add("Pesquisar Nota Fiscal");
        lista.add("Pesquisar Rota");
        lista.add("Pesquisar por Pessoa");
        cmbFiltros.setModel(new DefaultComboBoxModel(lista.toArray()));
        try {
            List aux = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOMeioPagamento());
            if ((aux == null) || (aux.isEmpty())) {
                throw new FrameDependenceException(new LinkClass(MeioPagamentoFrame.class)
                        .setTexto("Primeiro cadastre os Meios de Pagamento."));
            }
            DefaultComboBoxModel model = new DefaultComboBoxModel(aux.toArray());
            cmbMeioPagamento.setModel(model);
        } catch (ExceptionService e) {
            logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Meios Pagamentos." + e.getMessage());
        }
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getGrupodeBaixaDAO();
    }

    /**
     * Delegates save validation to the ValidGrupoDeBaixa bean.
     */
    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidGrupoDeBaixa.class));
    }

    /**
     * The side is 0 for payment and 1 otherwise, including when no side is selected. The panel is
     * reused, but side, form and screen data are refreshed on every call.
     */
    private ChequeTerceirosPanel getChequeTerceirosPanel(GrupoDeBaixaFormas gbf) {
        int pagRec = 0;
        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else {
            pagRec = 1;
        }
        if (pnlChequeTerceirosPanel == null) {
            pnlChequeTerceirosPanel = new ChequeTerceirosPanel();
        }
        pnlChequeTerceirosPanel.setPagRec(pagRec);
        pnlChequeTerceirosPanel.setGrupoFormas(gbf);
        pnlChequeTerceirosPanel.currentObjectToScreen(gbf);
        return pnlChequeTerceirosPanel;
    }

    // End of variables declaration//GEN-END:variables

    private CompensacaoTitulosPanel getCompensacaoTitulosPanel(GrupoDeBaixaFormas gbf) {

        // Refreshes the compensation panel with side, liquidation date and form, then also places
        // it in pnlPagamento. getGrupoBaixaFormas calls this while saving, so saving a code 11
        // form switches the payment area to this panel.
        int pagRec = 0;

        if (rdbPagamento.isSelected()) {
            pagRec = 0;
        } else {
            pagRec = 1;
        }

        if (pnlCompensacaoTitulosPanel == null) {
            pnlCompensacaoTitulosPanel = new CompensacaoTitulosPanel();
        }
        pnlCompensacaoTitulosPanel.setPagRec(pagRec);
        pnlCompensacaoTitulosPanel.setDataLiquidacao(txtDataLiquidacao.getCurrentDate());
        pnlCompensacaoTitulosPanel.setGrupoFormas(gbf);
        pnlCompensacaoTitulosPanel.currentObjectToScreen();
        ManageComponents.manageComponentsState(pnlCompensacaoTitulosPanel, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlCompensacaoTitulosPanel);
        return pnlCompensacaoTitulosPanel;
    }

    /**
     * Refreshes the panel, aligns it with the screen state and shows it.
     */
    private void managePnlChequeTerceiros(GrupoDeBaixaFormas gbf) {
        getChequeTerceirosPanel(gbf);
        ManageComponents.manageComponentsState(pnlChequeTerceirosPanel, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlChequeTerceirosPanel);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
    }

    /**
     * Each getChequeTerceirosPanel call refreshes the panel from the form again; the one inside
     * managePnlChequeTerceiros is the last, and its result is what is shown.
     */
    private void verificarChequeTerceiros(GrupoDeBaixaFormas gbf) {
        getChequeTerceirosPanel(gbf).setBaixaTituloFrame(this);
        getChequeTerceirosPanel(gbf).desbloqueiaInstituicao();
        managePnlChequeTerceiros(gbf);
    }

    /**
     * Checks the range after the end date changes; when the start is after the end, the end date
     * is cleared and focused. Exceptions are printed to the console, not shown.
     */
    private void verificarDataFinal() {
        try {
            Date dataInicial = txtDataVencInicial.getCurrentDate();
            Date dataFinal = txtDataVencFinal.getCurrentDate();
            if ((dataInicial != null) && (dataFinal != null)) {
                if (!validDate(dataInicial, dataFinal)) {
                    ContatoDialogsHelper.showError("Data de Vencimento Inicial deve ser menor ou igual a Data de Vencimento Final.");
                    txtDataVencFinal.setCurrentDate(null);
                    txtDataVencFinal.requestFocus();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calcula todos os totalizadores existentes na tela de acordo com os títulos
     *
     */
    public void calcularTotalizadores() {
        Double valorBaixas = 0.0;
        Double juros = 0.0;
        Double descontos = 0.0;
        Double atMonetariaPaga = 0.0;
        Double atMonetariaRecebida = 0.0;
        Double despBancariaPaga = 0.0;
        Double taxaCartao = 0.0;
        Double despBancariaRec = 0.0;
        Double iofPago = 0.0;
        Double iofRecebido = 0.0;
        Double abatimento = 0.0;
        Double multa = 0.0;
        Double pis = 0.0;
        Double confins = 0.0;
        Double contribSocial = 0.0;
        Double totalTitulos = 0.0;
        Double totalOperacao = 0.0;
        Double ir = 0.0;
        Double vrRecInf = 0.0;

        if (rdbCalcularTodos.isSelected()) {
            //Iterar sobre os títulos da lista de formas de pagamento
            if ((listFormasPagamento.getObjects() != null) && (!listFormasPagamento.getObjects().isEmpty())) {
                // Titles already counted, so a title split across forms adds its balance once to
                // totalTitulos. Example: a title with balance 500 settled 300 by cheque and 200 by
                // account adds 500, not 1000.
                List aux = new ArrayList<Titulo>();
                if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                    for (Object ob : listFormasPagamento.getObjects()) {
                        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) ob;
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            if (b.getBaixarTituloTransiente() != null && b.getBaixarTituloTransiente().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                                valorBaixas += b.getValor();
                                atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                                atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                                descontos += b.getVrDesconto();
                                despBancariaPaga += b.getVrDespBancariaPaga();
                                taxaCartao += b.getVrTaxaCartao();
                                despBancariaRec += b.getVrDespBancariaRecebida();
                                iofPago += b.getVrIofPago();
                                iofRecebido += b.getVrIofRecebido();
                                abatimento += b.getVrAbatimento();
                                juros += b.getVrJuros();
                                multa += b.getVrMulta();
                                pis += b.getVrPis();
                                confins += b.getVrConfins();
                                contribSocial += b.getVrContribSocial();
                                ir += b.getVrIR();
                                if (!aux.contains(b.getTitulo())) {
                                    totalTitulos += b.getTitulo().getValorSaldo();
                                    aux.add(b.getTitulo());
                                }
                                totalOperacao += b.getTotalOperacao();
                            }
                        }
                    }
                } else {
                    for (Object ob : listFormasPagamento.getObjects()) {
                        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) ob;
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            valorBaixas += b.getValor();
                            atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                            atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                            descontos += b.getVrDesconto();
                            despBancariaPaga += b.getVrDespBancariaPaga();
                            taxaCartao += b.getVrTaxaCartao();
                            despBancariaRec += b.getVrDespBancariaRecebida();
                            iofPago += b.getVrIofPago();
                            iofRecebido += b.getVrIofRecebido();
                            abatimento += b.getVrAbatimento();
                            juros += b.getVrJuros();
                            multa += b.getVrMulta();
                            pis += b.getVrPis();
                            confins += b.getVrConfins();
                            contribSocial += b.getVrContribSocial();
                            ir += b.getVrIR();
                            if (!aux.contains(b.getTitulo())) {
                                totalTitulos += b.getTitulo().getValorSaldo();
                                aux.add(b.getTitulo());
                            }
                            totalOperacao += b.getTotalOperacao();
                        }
                    }
                }
            } else {
                if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                    //Iterar sobre os títulos da tabela de selecao
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        BaixaTitulo b = (BaixaTitulo) o[0];
                        boolean baixar = (Boolean) o[1];
                        if (baixar) {
                            valorBaixas += b.getValor();
                            atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                            atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                            descontos += b.getVrDesconto();
                            despBancariaPaga += b.getVrDespBancariaPaga();
                            taxaCartao += b.getVrTaxaCartao();
                            despBancariaRec += b.getVrDespBancariaRecebida();
                            iofPago += b.getVrIofPago();
                            iofRecebido += b.getVrIofRecebido();
                            abatimento += b.getVrAbatimento();
                            juros += b.getVrJuros();
                            multa += b.getVrMulta();
                            pis += b.getVrPis();
                            confins += b.getVrConfins();
                            contribSocial += b.getVrContribSocial();
                            ir += b.getVrIR();
                            totalTitulos += b.getTitulo().getValorSaldo();
                            totalOperacao += b.getTotalOperacao();
                        }
                    }
                } else {
                    // In the table paths titles are not de-duplicated, and only taxaCartao is
                    // null-checked here.
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        BaixaTitulo b = (BaixaTitulo) o[0];
                        valorBaixas += b.getValor();
                        atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                        atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                        descontos += b.getVrDesconto();
                        despBancariaPaga += b.getVrDespBancariaPaga();
                        if (b.getVrTaxaCartao() != null){
                            taxaCartao += b.getVrTaxaCartao();
                        }
                        despBancariaRec += b.getVrDespBancariaRecebida();
                        iofPago += b.getVrIofPago();
                        iofRecebido += b.getVrIofRecebido();
                        abatimento += b.getVrAbatimento();
                        juros += b.getVrJuros();
                        multa += b.getVrMulta();
                        pis += b.getVrPis();
                        confins += b.getVrConfins();
                        contribSocial += b.getVrContribSocial();
                        ir += b.getVrIR();
                        totalTitulos += b.getTitulo().getValorSaldo();
                        totalOperacao += b.getTotalOperacao();
                    }
                }
            }
        }
        // The per-form summary is rebuilt first so the received amount below sums the fresh
        // valorRecebido of each form; a null valorRecebido counts as zero.
        recalcularTotalFormaPagamento();
        List<Map> resFormas = tblValFormasPag.getObjects();
        for (Map m : resFormas) {
            Double valorRecebido = (Double) m.get("valorRecebido");
            vrRecInf += (valorRecebido != null ? valorRecebido : 0.0);
        }

        //Setar os valores nos campos
        txtTotalTitulos.setDouble(totalTitulos);
        // Paid and received monetary updates are shown as one total.
        txtTotalAtMonetaria.setDouble(atMonetariaPaga + atMonetariaRecebida);
        txtTotalBaixas.setDouble(valorBaixas);
        txtTotalDesconto.setDouble(descontos);
        txtTotalDespBancariaPag.setDouble(despBancariaPaga);
        txtTotalDespBancariaRec.setDouble(despBancariaRec);
        txtTotalJuros.setDouble(juros);
        txtTotalMulta.setDouble(multa);
        txtTotalOperacao.setDouble(totalOperacao);
        txtTotalPis.setDouble(pis);
        txtTotalCofins.setDouble(confins);
        txtTotalContrib.setDouble(contribSocial);
        txtTotalAbatimento.setDouble(abatimento);
        txtTotalIofPagamento.setDouble(iofPago);
        txtTotalCartao.setDouble(taxaCartao);
        txtTotalIofRecebimento.setDouble(iofRecebido);
        txtTotalIR.setDouble(ir);
        // Both value displays show the settlement sum, which calcularTroco then compares with the
        // received amount.
        txtValorTotal.setDouble(valorBaixas);
        txtValorTotal1.setDouble(valorBaixas);
        txtVrRecebidoBaixas1.setDouble(vrRecInf);
        txtVrRecebidoBaixas.setDouble(vrRecInf);
        calcularTroco();
    }

    private void calcularTotalizadoresSel() {
        Double valorBaixas = 0.0;
        Double juros = 0.0;
        Double descontos = 0.0;
        Double atMonetariaPaga = 0.0;
        Double atMonetariaRecebida = 0.0;
        Double despBancariaPaga = 0.0;
        Double despBancariaRec = 0.0;
        Double iofPago = 0.0;
        Double taxaCartao = 0.0;
        Double iofRecebido = 0.0;
        Double abatimento = 0.0;
        Double multa = 0.0;
        Double pis = 0.0;
        Double confins = 0.0;
        Double contribSocial = 0.0;
        Double totalTitulos = 0.0;
        Double totalOperacao = 0.0;
        Double ir = 0.0;
        if (rdbCalcularSelecionados.isSelected() && tblTitulos.getSelectedObjects() != null && !tblTitulos.getSelectedObjects().isEmpty()) {
            // Under tipoAlteracaoBaixa 2 a selected row still needs its mark to count.
            if ((StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null) && (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 2))) {
                for (Object obj : tblTitulos.getSelectedObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo b = (BaixaTitulo) o[0];
                    boolean baixar = (Boolean) o[1];
                    if (baixar) {
                        valorBaixas += b.getValor();
                        atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                        atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                        descontos += b.getVrDesconto();
                        despBancariaPaga += b.getVrDespBancariaPaga();
                        taxaCartao += b.getVrTaxaCartao();
                        despBancariaRec += b.getVrDespBancariaRecebida();
                        iofPago += b.getVrIofPago();
                        iofRecebido += b.getVrIofRecebido();
                        abatimento += b.getVrAbatimento();
                        juros += b.getVrJuros();
                        multa += b.getVrMulta();
                        pis += b.getVrPis();
                        confins += b.getVrConfins();
                        contribSocial += b.getVrContribSocial();
                        ir += b.getVrIR();
                        totalTitulos += b.getTitulo().getValorSaldo();
                        totalOperacao += b.getTotalOperacao();
                    }
                }
            } else {
                //Iterar sobre os títulos da tabela de selecao
                for (Object obj : tblTitulos.getSelectedObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo b = (BaixaTitulo) o[0];
                    valorBaixas += b.getValor();
                    atMonetariaRecebida += b.getVrAtualizacaoMonetariaRecebida();
                    atMonetariaPaga += b.getVrAtualizacaoMonetariaPaga();
                    descontos += b.getVrDesconto();
                    despBancariaPaga += b.getVrDespBancariaPaga();
                    despBancariaRec += b.getVrDespBancariaRecebida();
                    taxaCartao += b.getVrTaxaCartao();
                    iofPago += b.getVrIofPago();
                    iofRecebido += b.getVrIofRecebido();
                    abatimento += b.getVrAbatimento();
                    juros += b.getVrJuros();
                    multa += b.getVrMulta();
                    pis += b.getVrPis();
                    confins += b.getVrConfins();
                    contribSocial += b.getVrContribSocial();
                    ir += b.getVrIR();
                    totalTitulos += b.getTitulo().getValorSaldo();
                    totalOperacao += b.getTotalOperacao();
                }
            }
        }
        //Setar os valores nos campos
        txtTotalTitulos.setDouble(totalTitulos);
        txtTotalAtMonetaria.setDouble(atMonetariaPaga + atMonetariaRecebida);
        txtTotalBaixas.setDouble(valorBaixas);
        txtTotalDesconto.setDouble(descontos);
        txtTotalDespBancariaPag.setDouble(despBancariaPaga);
        txtTotalDespBancariaRec.setDouble(despBancariaRec);
        txtTotalJuros.setDouble(juros);
        txtTotalMulta.setDouble(multa);
        txtTotalOperacao.setDouble(totalOperacao);
        txtTotalPis.setDouble(pis);
        txtTotalCofins.setDouble(confins);
        txtTotalContrib.setDouble(contribSocial);
        txtTotalAbatimento.setDouble(abatimento);
        txtTotalIofPagamento.setDouble(iofPago);
        txtTotalCartao.setDouble(taxaCartao);
        txtTotalIofRecebimento.setDouble(iofRecebido);
        txtTotalIR.setDouble(ir);
    }

    /**
     * Installs the real table models. The titles model recomputes totals and the per-form summary
     * after every cell edit, and the selection listener keeps the detail tables, marks and
     * observation in step with the selection.
     */
    private void initTable() {

        tblTitulos.setModel(new BaixaTituloTableModel(new ArrayList()) {

            // Recalculation follows super.setValueAt so the totals see the edited value.
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                calcularTotalizadores();
                recalcularTotalFormaPagamento();
            }
        });

        tblTitulos.setColumnModel(new BaixaTituloColumnModel(
                StaticObjects.getOpcaoFinanceira()));
        tblTitulos.setReadWrite();
        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                List aux = tblTitulos.getSelectedObjects();
                Object[] o = (Object[]) tblTitulos.getSelectedObject();

                // The other-values table shows a row only when exactly one row is selected.
                if (aux != null && !aux.isEmpty() && aux.size() == 1) {
                    tblOutrasInfTitulo.clear();
                    tblOutrasInfTitulo.addRow(aux.get(0));
                } else {
                    tblOutrasInfTitulo.clear();
                }
                if (rdbCalcularTodos.isSelected()) {
                    calcularTotalizadores();
                } else {
                    somarTitulo();
                }

                selectUnselectTitulos(aux);

                if (o != null) {
                    tblOrigemTitulo.clear();
                    tblOrigemTitulo.addRow(o);
                }

                mostrarObs(o);
            }

            // With marking mode off, the marks mirror the selection: each row is unmarked and then
            // each selected row is marked. Example: rows A, B and C with B and C selected end as
            // false, true, true. With marking mode on, marks stay as they were.
            private void selectUnselectTitulos(List<Object[]> sel) {
                if (!chcModoMarcacao.isSelected()) {
                    for (Object obj : tblTitulos.getObjects()) {
                        Object[] o = (Object[]) obj;
                        o[1] = false;
                    }
                    for (Object[] obj : sel) {
                        Object[] o = (Object[]) obj;
                        o[1] = true;
                    }
                }
            }

            // Shows the observation of the lead selected row; typing into it writes back through
            // setObsBaixa.
            private void mostrarObs(Object[] o) {
                if (o == null) {
                    return;
                }
                BaixaTitulo b = (BaixaTitulo) o[0];
                txtObsBaixa.setText(b.getObservacao());
            }
        });

        // The detail tables are read-only; tblTitulos stays editable.
        tblOutrasInfTitulo.setModel(new OutrasInfTituloTableModel(new ArrayList()));
        tblOutrasInfTitulo.setColumnModel(new OutrasInfTituloColumnModel());
        tblOutrasInfTitulo.setReadOnly();
        tblLancamentos.setModel(new LancamentoTableModel(new ArrayList()));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());
        tblLancamentos.setReadOnly();
        tblTitulos.setGetOutTableLastCell(false);
        tblValFormasPag.setModel(new ValoresFormasPagamentoTableModel(new ArrayList()));
        tblValFormasPag.setColumnModel(new ValoresFormasPagamentoColumnModel());
        tblValFormasPag.setReadOnly();
        tblOrigemTitulo.setModel(new OrigemTituloTableModel(new ArrayList()));
        tblOrigemTitulo.setColumnModel(new OrigemTituloColumnModel());
        tblOrigemTitulo.setReadOnly();
    }

    /**
     * When the start is after the end, the start date is cleared and focused.
     */
    private void verificarDataInicial() {
        Date dataInicial = txtDataVencInicial.getCurrentDate();
        Date dataFinal = txtDataVencFinal.getCurrentDate();

        if (((dataInicial != null) && (dataFinal != null)) && (!validDate(dataInicial, dataFinal))) {
            ContatoDialogsHelper.showError("Data de Vencimento Inicial deve ser menor ou igual a Data de Vencimento Final.");
            txtDataVencInicial.setCurrentDate(null);
            txtDataVencInicial.requestFocus();
        }
    }

    /**
     * Refuses deletion, by throwing with a message, when a lock covers the liquidation date, when
     * a CNAB return file references the group, when advance titles in it settled other groups,
     * when it came from a renegotiation, or when cheques it used were already cleared; the base
     * delete runs only after all of these pass.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
        if (existeBloqueio(vo)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 possivel excluir esta Baixa, pois existe um Bloqueio de Baixas nessa data.");
        }
        if (existeCnabBaixa(vo)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os a mesma origina-se de um arquivo de retorno do CNAB");
        }
        StringBuilder string = existeBaixaDependente(vo);
        if ((string != null) && (string.length() > 0)) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois a mesma cont\u00c3\u00a9m T\u00c3\u00adtulos antecipados que foram usados para baixar outros T\u00c3\u00adtulos \n\n"
                    + string.toString());
        }
        if (vo.getRenegociacaoTitulos() != null) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 possivel excluir esta Baixa, pois  a mesma origina-se de uma Substitui\u00c3\u00a7\u00c3\u00a3o de Titulos.");
        }
        // Checks whether the cheques used by each payment form were already cleared
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            // Receipt with code 4 checks received third-party cheques, payment with code 0 checks
            // own cheques, and payment with code 4 checks paid third-party cheques; other
            // combinations are not checked.
            if (vo.getPagRec().shortValue() == 1 && gbf.getFormaPagamento().shortValue() == 4) {
                validarCompensacaoCHTerceirosRec(gbf);
                continue;
            }
            if (vo.getPagRec().shortValue() == 0 && gbf.getFormaPagamento().shortValue() == 0) {
                validarCompensacaoCHProprios(gbf);
                continue;
            }
            if (vo.getPagRec().shortValue() == 0 && gbf.getFormaPagamento().shortValue() == 4) {
                validarCompensacaoCHTerceirosPag(gbf);
            }
        }
        super.deleteAction();
    }

    /**
     * Stops at the first paid third-party cheque linked to a clearing and refuses with an
     * ExceptionService.
     */
    private void validarCompensacaoCHTerceirosPag(GrupoDeBaixaFormas vo) throws ExceptionService {
        List chequeTeceiros = vo.getChequeTerceirosPag();
        boolean compensado = false;
        for (Object o : chequeTeceiros) {
            ChequeTerceiros c = (ChequeTerceiros) o;
            if (c.getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    /**
     * Same check for received third-party cheques; this one refuses with an unchecked exception.
     */
    private void validarCompensacaoCHTerceirosRec(GrupoDeBaixaFormas vo) throws ExceptionService {
        List chequeTeceiros = vo.getChequeTerceirosRec();
        boolean compensado = false;
        for (Object o : chequeTeceiros) {
            ChequeTerceiros c = (ChequeTerceiros) o;
            if (c.getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    /**
     * Looks at the cheque of each settlement of a code 0 form; a settlement whose cheque is linked
     * to a clearing stops the delete.
     */
    private void validarCompensacaoCHProprios(GrupoDeBaixaFormas vo) throws ExceptionService {
        boolean compensado = false;
        for (BaixaTitulo b : vo.getBaixaTitulo()) {
            if (b.getCheque().getCompensacaoCheque() != null) {
                compensado = true;
                break;
            }
        }
        if (compensado) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel excluir essa Baixa pois os cheques utilizados pela mesma j\u00c3\u00a1 foram compensados.");
        }
    }

    /**
     * Pauses one second, then prepares the group: PIS/COFINS entries, advance accounts for forms 6
     * and 7, card titles for forms 9 and 10, and the form's account on its bank movements. The
     * service then updates card titles and saves; the saved group is reloaded by id, linked to the
     * cooperative apportionment when there is one, and its management entry histories are
     * rewritten.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException ex) {
            logger.error(ex.getMessage(), ex);
        }
        try {
            GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
            new HelperGrupoDeBaixa(vo).setLancamentoPisCofins();
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                if (gbf.getFormaPagamento().shortValue() == 7 || gbf.getFormaPagamento().shortValue() == 6) {
                    updatePcAntecipacaoContasBaixa(gbf);
                }
                if (gbf.getFormaPagamento().equals((short) 10) || gbf.getFormaPagamento().equals((short) 9)) {
                    criarTituloCartao(gbf);
                }
                // When a form has an account but no change account, each generated bank movement
                // is moved to the form's account.
                if (gbf.getContaValor() != null && gbf.getContaValorTroco() == null) {
                    for (MovimentoBancario m : gbf.getMovimentoBancario()) {
                        m.setContaValor(gbf.getContaValor());
                    }
                }
            }
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grupoDeBaixa", vo);
            r.setAttribute("integrarOnLine", StaticObjects.getEmpresaContabil().getLancBaixaTitulos());
            r.setAttribute("listChequeRemover", listChequeRemover);
            ServiceFactory.getBaixaTituloService().execute(r, "atualizarTituloCartao");
            // Reloading by identifier replaces the service's return, so the screen holds the
            // stored state.
            currentObject = (GrupoDeBaixa) ServiceFactory.getBaixaTituloService().execute(r, "salvarBaixaTitulo");
            currentObject = (GrupoDeBaixa) CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOGrupoDeBaixaTitulo(),
                    ((GrupoDeBaixa) currentObject).getIdentificador());
            // The same request is reused, with the group replaced by the reloaded one, for the
            // apportionment link.
            if (apuracao != null) {
                r.setAttribute("grupoDeBaixa", currentObject);
                r.setAttribute("apuracaoValores", apuracao);
                ServiceFactory.getBaixaTituloService().execute(r, "vincularGrupoBaixaApuracaoCooperados");
            }
            updateTituloSetLancGerencial((GrupoDeBaixa) currentObject);
        } catch (ExceptionService ex) {
            // Database errors are translated by message: UNQ1_CHEQUE means a repeated cheque
            // number for the institution, and BAIXA_EXCEDE_VALOR_TITULO means a title was settled
            // meanwhile, whose number is pulled from the message. Other errors are rethrown
            // unchanged.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_CHEQUE")) {
                throw new ExceptionService("J\u00c3\u00a1 existe um cheque cadastrado com o n\u00c3\u00bamero informado para essa Institui\u00c3\u00a7\u00c3\u00a3o Financeira.");
            }
            if (ExceptionUtilities.findMessage(ex, "BAIXA_EXCEDE_VALOR_TITULO")) {
                throw new ExceptionService("Um dos t\u00c3\u00adtulos foi baixado enquanto era feito o processo de baixa.T\u00c3\u00adtulo: "
                        + getTituloJaBaixado(ex));
            }
            throw ex;
        }
    }

    /**
     * Throws when the group was generated by a compensation and linked to another one, otherwise
     * returns false, so callers never receive true.
     */
    private boolean existeBaixaCompensacao(GrupoDeBaixa vo) {
        ServiceGrupoDeBaixaFormas service = getBean(ServiceGrupoDeBaixaFormas.class);
        GrupoDeBaixaFormas found = service.getGrupoDeBaixaVinculadoCompensacao(vo);
        if (found != null) {
            throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe a mesma foi gerada e vinculada a outra por processo de Compensa\u00c3\u00a7\u00c3\u00a3o de t\u00c3\u00adtulos: "
                    + String.valueOf(found.getGrupoDeBaixa()));
        }
        return false;
    }

    /**
     * Refuses edits when a lock covers the date, when the group came from a compensation, when
     * CNAB references it and editarBaixaPorCnab is NAO, when it came from a renegotiation, or when
     * any form used advances. Otherwise it warns, locks the side and selects the first form;
     * marking mode is turned on whenever the method reaches its end.
     */
    @Override
    public void editAction() throws ExceptionService {
        if (currentObject != null) {
            GrupoDeBaixa vo = (GrupoDeBaixa) currentObject;
            if (existeBloqueio(vo)) {
                throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe um Bloqueio com esta data.");
            }
            if (existeBaixaCompensacao(vo)) {
                throw new UnsupportedOperationException("N\u00c3\u00a3o \u00c3\u00a9 possivel alterar esta Baixa, pois existe a mesma foi gerada e vinculada a outra por processo de Compensa\u00c3\u00a7\u00c3\u00a3o de t\u00c3\u00adtulos.");
            }
            if ((existeCnab(vo))
                    && (StaticObjects.getOpcaoFinanceira().getEditarBaixaPorCnab().equals(EnumConstantsMentorSimNao.NAO.getValue()))) {
                throw new ExceptionService("Opera\u00c3\u00a7\u00c3\u00a3o n\u00c3\u00a3o permitida. J\u00c3\u00a1 existe um Arquivo de Retorno CNAB com esta Baixa.");
            }
            if (vo.getRenegociacaoTitulos() != null) {
                throw new ExceptionService("Opera\u00c3\u00a7\u00c3\u00a3o n\u00c3\u00a3o permitida. Esta baixa foi gerada por uma Renegocia\u00c3\u00a7\u00c3\u00a3o de Titulos.");
            }
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                if (gbf.getBaixaTitulosAntecipados() != null && !gbf.getBaixaTitulosAntecipados().isEmpty()) {
                    throw new ExceptionService("N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel alterar esta Baixa, pois ela foi feita por Antecipa\u00c3\u00a7\u00c3\u00a3o! Exclua a baixa e fa\u00c3\u00a7a novamente!");
                }
            }
            DialogsHelper.showInfo("A altera\u00c3\u00a7\u00c3\u00a3o desta Baixa pode acarretar em v\u00c3\u00a1rios problemas dentro do sistema, altere por sua conta e risco!");
            habilitarPagRec(false);
            if ((listFormasPagamento.getObjects() != null) && (!listFormasPagamento.getObjects().isEmpty())) {
                listFormasPagamento.setSelectedIndex(0);
            }
        }
        chcModoMarcacao.setSelected(true);
    }

    /**
     * True when an ArquivoRetornoCnab references the group.
     */
    private boolean existeCnab(GrupoDeBaixa grupoBaixa) throws ExceptionService {
        return Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOArquivoRetornoCnab(), "grupoBaixa", grupoBaixa, 0)
                != null;
    }

    /**
     * Starts a new group dated today with a due range from today to today, unlocks the side within
     * the user group's rights and drops the institution panel so it is rebuilt. It may then open
     * the daily title suggestion, whose errors are only logged.
     */
    @Override
    public void newAction() throws ExceptionService {
        getTxtDataLiquidacao().setCurrentDate(new Date());
        habilitarPagRec(true);
        btnPesquisar.setEnabled(true);
        pnlPagamento.setViewportView(null);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlInstituicaoFinanceira = null;
        txtDataVencFinal.setCurrentDate(new Date());
        txtDataVencInicial.setCurrentDate(new Date());
        liberarTipoTituloPagRec();
        try {
            realizarPesquisaAutomaticaTitulos();
        } catch (Exception ex) {
            logger.error(ex);
        }
        chcModoMarcacao.setSelected(true);
    }

    /**
     * Opens the finder on titles with the restrictions of getRestrictions, adds what the user
     * picks and clears the search combo.
     */
    private void btnPesquisarTituloActionPerformed() throws Exception {
        List titulosSelecionados = FinderFrame.find(DAOFactory.getInstance().getTituloDAO(), getRestrictions());
        processarTitulos(titulosSelecionados);
        cmbFiltros.clear();
    }

    /**
     * Restricts to titles with provisao 1, positive balance and the current side; another
     * company's titles are excluded unless the option for that side allows them. Example: a
     * receipt with visualizarTitulosOutrasEmpRec NAO adds empresa equal to the logged company.
     */
    private List getRestrictions() {
        List restrictions = new ArrayList();
        restrictions.add(new BaseFilter("provisao", EnumConstantsCriteria.EQUAL, (short) 1));
        restrictions.add(new BaseFilter("valorSaldo", EnumConstantsCriteria.GREATER, new Double(0d)));
        restrictions.add(new BaseFilter("pagRec", EnumConstantsCriteria.EQUAL, getPagRec()));
        if (rdbPagamento.isSelected()) {
            if (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.NAO.getValue())) {
                restrictions.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, getLoggedEmpresa()));
            }
        } else {
            if (isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.NAO.getValue())) {
                restrictions.add(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, getLoggedEmpresa()));
            }
        }
        return restrictions;
    }

    /**
     * Looks up a positive id with the same restrictions. When nothing matches, an info message is
     * shown and the field set to 0; a found title is added only when the company visibility rule
     * allows it, and the field is cleared.
     */
    private void btnPesquisarTituloActionPerformed(Long idTitulo) throws Exception {
        if ((idTitulo != null) && (idTitulo > 0)) {
            try {
                Titulo titulo = (Titulo) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getTituloDAO(), idTitulo, StaticObjects.getRepoObjects(), getRestrictions());
                if (titulo == null) {
                    DialogsHelper.showInfo("Titulo n\u00c3\u00a3o encontrado. Verifique o saldo  e/ou empresa do mesmo.");
                    txtNrTitulo.setLong(0L);
                    return;
                }
                if (permiteVisualizarTitEmpresa(titulo)) {
                    List<Titulo> titulosSelecionados = new ArrayList<Titulo>();
                    titulosSelecionados.add(titulo);
                    processarTitulos(titulosSelecionados);
                    txtNrTitulo.clear();
                }
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo.\n" +ex.getMessage());
            }
        }
    }

    /**
     * Entry point for settling cooperative titles: keeps the apportionment for confirmAction,
     * dates today and selects the side given by tipoTitulos (0 payment, else receipt) after
     * checking the user group's allowed side; the other side's button is disabled.
     */
    public void baixarTitulosCooperados(List<Titulo> titulos, Short tipoTitulos, ApuracaoValoresCooperados ap) throws Exception{
        apuracao = ap;
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        // When the user group is limited to the other side, an info message is shown, the buttons
        // are reset by liberarTipoTituloPagRec and nothing is added.
        if (tipoTitulos.equals((short) 0)) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            rdbRecebimento.setEnabled(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            rdbPagamento.setEnabled(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    /**
     * Same flow for one title, with the side taken from the title and both buttons locked through
     * habilitarPagRec.
     */
    public void exibirTitulos(Titulo t) throws Exception {
        List titulos = new ArrayList();
        titulos.add(t);
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        if (t.getPagRec().shortValue() == 0) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            habilitarPagRec(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            habilitarPagRec(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    /**
     * Compensation mode turns a true request into false, so the buttons stay disabled while it
     * lasts.
     */
    private void habilitarPagRec(Boolean pagRec) {
        if ((pagRec) && (tipoBaixaCompensacao)) {
            pagRec = false;
        }
        rdbPagamento.setEnabled(pagRec);
        rdbRecebimento.setEnabled(pagRec);
    }

    /**
     * The side comes from the first title, so the list must not be empty; titles of the other side
     * are later refused by filtrarTitulos.
     */
    public void exibirTitulos(List<Titulo> titulos) throws Exception {
        Titulo t = titulos.get(0);
        txtDataLiquidacao.setCurrentDate(new Date());
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTituloLiberado = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());

        if (t.getPagRec().shortValue() == 0) {
            if (tipoTituloLiberado.isRecebimento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Pagamento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbPagamento.setSelected(true);
            habilitarPagRec(false);
            rdbPagamentoActionPerformed();
        } else {
            if (tipoTituloLiberado.isPagamento()) {
                DialogsHelper.showInfo("O seu grupo de usu\u00c3\u00a1rio n\u00c3\u00a3o possui previl\u00c3\u00a9gios para realizar baixas de Recebimento!");
                liberarTipoTituloPagRec();
                return;
            }
            rdbRecebimento.setSelected(true);
            habilitarPagRec(false);
            rdbRecebimentoActionPerformed();
        }
        processarTitulos(titulos);
    }

    /**
     * Realiza o filtro para inserção de títulos.
     *
     *
     * @param lista Lista das baixas dos títulos a serem adicionados na tblTitulos.
     * @param pagRec Forma do pagRec, podendo ser 0 ou 1.
     * @param gbf gbf relacionado aos títulos a serem adicionados.
     * @return Retorna um Hash Map com as mensagens de rejeitados e os títulos
     * aceitos.
     * @throws ExceptionService Lanca-se exceção caso não seja possível
     * validar.
     */
    private HashMap filtrarTitulos(List<BaixaTitulo> lista, int pagRec, GrupoDeBaixaFormas gbf) throws ExceptionService {
        StringBuilder sb = new StringBuilder();
        HashMap h = new HashMap();
        List titulos = titulos = new ArrayList();
        for (Object o : lista) {
            BaixaTitulo baixa = (BaixaTitulo) o;
            boolean adicionarTitulo = true;
            // A line is accepted only when it passes every check; each failed check appends its
            // own message, so one title can collect several reasons. First, the title's side has
            // to equal pagRec.
            adicionarTitulo = adicionarTitulo && ((baixa.getTitulo().getPagRec().intValue() == pagRec));
            if (baixa.getTitulo().getPagRec().intValue() != pagRec) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo \u00c3\u00a9 de " + getDescricaoPagRec(baixa.getTitulo().getPagRec().intValue()) + "\n");
            }
            // A zero or negative balance rejects the line.
            adicionarTitulo = adicionarTitulo && (baixa.getTitulo().getValorSaldo() > 0d);
            if (baixa.getTitulo().getValorSaldo() <= 0d) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois n\u00c3\u00a3o possui saldo!\n");
            }
            // provisao must be 1; a message is written only for 0, so other values are rejected
            // without a reason.
            adicionarTitulo = adicionarTitulo && baixa.getTitulo().getProvisao().shortValue() == 1;
            if (baixa.getTitulo().getProvisao().shortValue() == 0) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo \u00c3\u00a9 Provisionado!\n");
            }
            // Duplicates are judged against the form when one is given and against the table
            // otherwise.
            adicionarTitulo = adicionarTitulo && !tituloJaAdicionado(baixa, gbf);
            if (tituloJaAdicionado(baixa, gbf)) {
                sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo j\u00c3\u00a1 se encontra inserido na baixa!\n");
            }
            // For payments, when bloquearTitulos is SIM, the title service has to report the title
            // as released.
            if (pagRec == 0 && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("titulo", baixa.getTitulo());
                Boolean ret = (Boolean) ServiceFactory.getTituloService()
                        .execute(r, TituloService.TITULO_ESTA_LIBERADO);
                if (!ret) {
                    sb.append("O T\u00c3\u00adtulo: " + baixa.getTitulo().getIdentificador() + " - " + baixa.getTitulo().toString() + " N\u00c3\u00a3o foi adicionado pois o mesmo n\u00c3\u00a3o possui libera\u00c3\u00a7\u00c3\u00a3o!\n");

                    adicionarTitulo = ret;
                }
            }
            if (adicionarTitulo) {
                titulos.add(baixa);
            }
        }
        // Returns the rejections under rejeicoes, possibly empty, and the accepted lines under
        // titulos.
        h.put("rejeicoes", sb);
        h.put("titulos", titulos);
        return h;
    }

    /**
     * Sums the selection into the detailed totals.
     */
    private void somarTitulo() {
        calcularTotalizadoresSel();
    }

    /**
     * With tipoAlteracaoBaixa 1 the marked rows are removed; otherwise the selected rows are. The
     * side buttons are enabled only when the table ends up empty. When a form is selected, its
     * list is replaced by the lines left in the table.
     */
    private void btnRemoverTituloActionPerformed() {
        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
        if (gbf != null) {
            if (!StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 1)) {
                tblTitulos.deleteSelectedRowsFromStandardTableModel();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            } else {
                excluirBaixasMarcadas();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            }
            gbf.setBaixaTitulo(getListaBaixa());
        } else {
            if (!StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short) 1)) {
                tblTitulos.deleteSelectedRowsFromStandardTableModel();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            } else {
                excluirBaixasMarcadas();
                if (tblTitulos.getObjects().isEmpty()) {
                    habilitarPagRec(true);
                } else {
                    habilitarPagRec(false);
                }

                calcularTotalizadores();
            }
        }

        recalcularTotalFormaPagamento();
    }

    /**
     * Keeps the unmarked rows and hands them back to the table, re-converted by convertBaixas, so
     * their marks start again from the tipoAlteracaoBaixa default.
     */
    private void excluirBaixasMarcadas() {

        List aux = new ArrayList();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo b = (BaixaTitulo) o[0];
            boolean excluir = ((Boolean) o[1]).booleanValue();
            if (!excluir) {
                aux.add(b);
            }
        }
        tblTitulos.addRows(convertBaixas(aux), false);
        recalcularTotalFormaPagamento();
    }

    public ContatoDateTextField getTxtDataLiquidacao() {
        return txtDataLiquidacao;
    }

    public void setTxtDataLiquidacao(ContatoDateTextField txtDataLiquidacao) {
        this.txtDataLiquidacao = txtDataLiquidacao;
    }

    public boolean isAgrupa() {
        return agrupa;
    }

    public void setAgrupa(boolean agrupa) {
        this.agrupa = agrupa;
    }

    public BorderoTitulos getBordero() {
        return bordero;
    }

    public void setBordero(BorderoTitulos bordero) {
        this.bordero = bordero;
    }

    /**
     * Liquidation date read by the payment panels.
     */
    public Date getDateLiquidGrupoBaixa() {
        return txtDataLiquidacao.getCurrentDate();
    }

    /**
     * Sets the value of newly added lines: a line without identifier gets the title's balance, a
     * stored line gets the balance plus its previous value. Example: balance 300 and a stored line
     * of 200 give 500.
     */
    private void btnBaixaTitulosVlrRemascenteActionPerformed(List baixasConvertidas) {
        for (Object obj : baixasConvertidas) {
            Object[] o = (Object[]) obj;
            BaixaTitulo b = (BaixaTitulo) o[0];
            if (b.getIdentificador() == null) {
                b.setValor(b.getTitulo().getValorSaldo());
            } else {
                b.setValor(b.getTitulo().getValorSaldo() + b.getValor());
            }
        }
        tblTitulos.repaint();
        calcularTotalizadores();
    }

    /**
     * Menu entries of the screen; their ids are dispatched in processOption.
     */
    @Override
    public List getOptions() {
        List l = new ArrayList();
        l.add(OptionMenu.newInstance().setIdOption((int) 1).setTexto("Emitir Recibos"));
        l.add(OptionMenu.newInstance().setIdOption((int) 2).setTexto("Emitir BI PDF"));
        l.add(OptionMenu.newInstance().setIdOption((int) 3).setTexto("Emitir BI Visualizar"));
        l.add(OptionMenu.newInstance().setIdOption((int) 4).setTexto("Emitir BI Impresso"));
        l.add(OptionMenu.newInstance().setIdOption((int) 5).setTexto("Pesquisar por Titulo"));
        l.add(OptionMenu.newInstance().setIdOption((int) 6).setTexto("Pesquisar por Saida de Notas"));
        l.add(OptionMenu.newInstance().setIdOption(7).setTexto("Alterar Situacao Titulo"));
        l.add(OptionMenu.newInstance().setIdOption(8).setTexto("Atualizar provis\u00c3\u00b5es pis/cofins"));
        l.add(OptionMenu.newInstance().setIdOption(9).setTexto("Inf. Multiplos Valores"));
        l.add(OptionMenu.newInstance().setIdOption(10).setTexto("Atualizar Conta Baixa Atual"));
        l.add(OptionMenu.newInstance().setIdOption(11).setTexto("Atualizar Conta Baixas Por Intervalo"));
        l.add(OptionMenu.newInstance().setIdOption(12).setTexto("Regerar Movimentos Financeiros"));
        l.add(OptionMenu.newInstance().setIdOption(13).setTexto("Regerar Lan\u00c3\u00a7amentos Gerenciais"));
        return l;
    }

    /**
     * Dispatches the menu ids. For receipts, answer 0 to the question prints one receipt for the
     * whole group; any other answer prints one receipt per settlement of each form.
     */
    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            GrupoDeBaixa t = (GrupoDeBaixa) currentObject;
            if (t != null) {
                int op = DialogsHelper.showQuestion("Imprimir um \u00c3\u00banico recibo totalizando as informa\u00c3\u00a7\u00c3\u00b5es da Baixa?");
                if (op == 0) {
                    ReciboUtilities.getInstance().gerarRecibo(t);
                } else {
                    for (GrupoDeBaixaFormas gbf : t.getGrupoDeBaixaFormas()) {
                        for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                            ReciboUtilities.getInstance().gerarRecibo(b);
                        }
                    }
                }
            } else {
                DialogsHelper.showInfo("Primeiro, selecione uma Baixa de T\u00c3\u00adtulos.");
            }
        }
        if (option.getIdOption() == 2) {
            gerarBI(ConstEnumFormImprBI.PDF);
        }
        if (option.getIdOption() == 3) {
            gerarBI(ConstEnumFormImprBI.VISUALIZAR);
        }
        if (option.getIdOption() == 4) {
            gerarBI(ConstEnumFormImprBI.IMPRIMIR);
        }
        if (option.getIdOption() == 5) {
            pesqBaixaPorTitulo();
        }
        if (option.getIdOption() == 6) {
            try {
                buscarTitulosPorSaidaNotas();
            } catch (Exception ex) {
                logger.error(ex);
            }
        }
        if (option.getIdOption() == 7) {
            alterarSituacaoTitulo();
        }
        if (option.getIdOption() == 8) {
            ProvisaoBaixaTituloPisCofinsFrame.showDialog();
        }
        if (option.getIdOption() == 9) {
            informarMultiplosValores();
        }
        if (option.getIdOption() == 10) {
            atualizarContaBaixaAtual();
        }
        if (option.getIdOption() == 11) {
            atualizarContaBaixaPorIntervalo();
        }
        if (option.getIdOption() == 12) {
            regerarMovimentosFinanceiros();
        }
        if (option.getIdOption() == 13) {
            regerarLancamentosGerencias();
        }
    }

    /**
     * Adds the titles chosen in the note search dialog and clears the search combo.
     */
    private void btnPesquisarNFActionPerformed() throws ExceptionService, Exception {
        List titulos = FindTituloFromNFFrame.showDialog();
        processarTitulos(titulos);
        cmbFiltros.clear();
    }

    /**
     * True when a lock exists for the group's liquidation date and the logged company.
     */
    private boolean existeBloqueio(GrupoDeBaixa vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("dataInicial", vo.getDataLiquidacao());
        request.setAttribute("dataFinal", vo.getDataLiquidacao());
        ServiceBloqueioBaixaTitulosImpl service = (ServiceBloqueioBaixaTitulosImpl) ConfApplicationContext.getBean(ServiceBloqueioBaixaTitulosImpl.class);
        BloqueioBaixaTitulos bloqueio = service.verificaBloqueio(vo.getDataLiquidacao(), StaticObjects.getLogedEmpresa());
        if (bloqueio != null) {
            return true;
        }
        return false;
    }

    private boolean validarTitulosDescontados() {
        return true;
    }

    /**
     * Ticking a filter shows its panel and loads placeholders; unticking hides it and empties its
     * id and name. chkVerificarAntecipado switches the yellow highlighting.
     */
    @Override
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == chcFiltrarPessoa) {
            if (chcFiltrarPessoa.isSelected()) {
                pnlFiltroPessoa.setVisible(true);
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroPessoa.setVisible(false);
                txtIdPessoa.setLong(null);
                txtPessoa.setText("");
            }
        } else if (e.getSource() == chcFiltrarEmpresa) {
            if (chcFiltrarEmpresa.isSelected()) {
                pnlFiltroEmpresa.setVisible(true);
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroEmpresa.setVisible(false);
                txtIdEmpresa.setLong(null);
                txtNomeEmpresa.setText("");
            }
        } else if (e.getSource() == chcFiltrarCliente) {
            if (chcFiltrarCliente.isSelected()) {
                pnlFiltroCliente.setVisible(true);
                carregaValorPadrao(e.getSource());
            } else {
                pnlFiltroCliente.setVisible(false);
                txtIdCliente.setLong(null);
                txtNomeCliente.setText("");
            }
        } else if (e.getSource() == chkVerificarAntecipado) {
            verificarAntecipado();
        }
    }

    /**
     * Checks for code 7 forms. Lines whose titles are advances themselves are counted, reported
     * and refused; otherwise all lines must belong to the first line's person and have a non-zero
     * value. An empty table passes, and each refusal clears groupFormaPagamento.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean isValidBeforeShow() {
        int qtd_antecipados = 0;
        if (tblTitulos.getObjects() != null && !tblTitulos.getObjects().isEmpty()) {
            for (Object obj : tblTitulos.getObjects()) {
                Object[] linha = (Object[]) obj;
                BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];
                if (baixaTitulo.getTitulo().getAntecipado().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
                    qtd_antecipados++;
                }
            }
            if (qtd_antecipados > 0) {
                ContatoDialogsHelper.showInfo(qtd_antecipados == 1
                        ? "Existe " + qtd_antecipados + " titulo antecipado selecionado!" + " Forma de pagamento aceita somente titulos que nÃ£o sÃ£o antecipados."
                        : "Existem " + qtd_antecipados + " titulos antecipados selecionados!" + " Forma de pagamento aceita somente titulos que nÃ£o sÃ£o antecipados.");
                groupFormaPagamento.clear();
                return false;
            } else {
                // Example: titles of persons P, P and Q fail on Q, since the advances of one
                // person may settle only that person's titles.
                Object[] linhaPrimeira = (Object[]) tblTitulos.getObject(0);
                BaixaTitulo primeiraBaixa = (BaixaTitulo) linhaPrimeira[0];
                Pessoa pessoa = primeiraBaixa.getTitulo().getPessoa();
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] linha = (Object[]) obj;
                    BaixaTitulo baixaAtual = (BaixaTitulo) linha[0];
                    Pessoa pessoaAtual = baixaAtual.getTitulo().getPessoa();

                    if (!pessoa.equals(pessoaAtual)) {
                        DialogsHelper.showInfo("NÃ£o Ã© possÃ­vel baixar tÃ­tulos de uma Pessoa com valores antecipados para Outra. " + "\nBaixa por antecipaÃ§Ã£o pode conter apenas tÃ­tulos de uma Ãºnica Pessoa");
                        groupFormaPagamento.clear();
                        return false;
                    }
                }
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] linha = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) linha[0];
                    if (baixa.getValor() != null && baixa.getValor().doubleValue() != 0.0) {
                        continue;
                    }
                    ContatoDialogsHelper.showError("Primeiro informe Valores para todas as Baixas de Titulo!");
                    groupFormaPagamento.clear();
                    return false;
                }
                return true;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean verificaValorBaixas() {
        for (Object obj : tblTitulos.getObjects()) {
            Object[] linha = (Object[]) obj;
            BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];

            if (baixaTitulo.getValor() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * In state 0 the panel loads the advances saved with the group; in any other state it searches
     * the advances available for the current side.
     */
    private void carregaPnlAntecipado(GrupoDeBaixaFormas grupoFormas) {
        if (pnlAntecipado == null) {
            pnlAntecipado = new AntecipadoPanel(this);
        }
        pnlAntecipado.setParams(grupoFormas, getPagRec());
        ManageComponents.manageComponentsState(pnlAntecipado, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlAntecipado);
        if (isEquals(getCurrentState(), 0)) {
            pnlAntecipado.carregaTitulosAntecipadosSalvos();
        } else {
            pnlAntecipado.carregaTitulosAntecipados();
        }
    }

    @Override
    public void focusGained(final FocusEvent e) {
    }

    /**
     * Leaving an id field with a positive value looks up the person, company or client; an empty
     * or zero value is ignored.
     */
    @Override
    public void focusLost(final FocusEvent e) {
        if (e.getSource() == txtIdPessoa) {
            if (txtIdPessoa.getLong() != null && txtIdPessoa.getLong() > 0) {
                this.pesquisarPessoa(txtIdPessoa.getLong());
            }
        } else if (e.getSource() == txtIdEmpresa) {
            if (txtIdEmpresa.getLong() != null && txtIdEmpresa.getLong() > 0) {
                this.pesquisarEmpresa(txtIdEmpresa.getLong());
            }
        } else if (e.getSource() == txtIdCliente) {
            if (txtIdCliente.getLong() != null && txtIdCliente.getLong() > 0) {
                this.pesquisarCliente(txtIdCliente.getLong());
            }
        }
    }

    /**
     * A null code from the search button or a positive code runs the lookup, while zero or
     * negative is ignored. Not found, not active and service errors clear the client fields and
     * show an error.
     */
    private void pesquisarCliente(Long codigo) {
        if (codigo == null || codigo > 0L) {
            try {
                clienteFinal = ClienteUtilities.findCliente(codigo);
                if (clienteFinal != null) {
                    txtIdCliente.setLong(clienteFinal.getIdentificador());
                    txtNomeCliente.setText(clienteFinal.getPessoa().getNome());
                } else {
                    txtNomeCliente.setText("Cliente inexistente");
                }
            } catch (ClienteNotFoundException ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Cliente nÃ£o encontrado.");
            } catch (ExceptionService ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar o Cliente.");
            } catch (ClienteNotActiveException ex) {
                this.clearClienteFinal();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Cliente inativa.");
            }
        }
    }

    public void clearClienteFinal() {
        txtIdCliente.clear();
        txtNomeCliente.clear();
        clienteFinal = null;
    }

    /**
     * Same pattern for persons; on errors clearPessoa empties the two fields but leaves
     * pessoaFinal as it was.
     */
    private void pesquisarPessoa(Long codigo) {
        if (codigo == null || codigo > 0L) {
            try {
                pessoaFinal = PessoaUtilities.findPessoa(codigo);
                if (pessoaFinal != null) {
                    txtIdPessoa.setLong(pessoaFinal.getIdentificador());
                    txtPessoa.setText(pessoaFinal.getNome());
                } else {
                    txtPessoa.setText("Pessoa inexistente");
                }
            } catch (ExceptionService ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar a Pessoa.");
            } catch (ExceptionNotFound ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Pessoa nÃ£o encontrada.");
            } catch (ExceptionNotActive ex) {
                this.clearPessoa();
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Pessoa inativa.");
            }
        }
    }

    /**
     * No code check here: null and positive values both go to the lookup. Not found writes a
     * placeholder name, and service errors are only logged.
     */
    private void pesquisarEmpresa(Long codigo) {
        try {
            empresa = EmpresaUtilities.findEmpresa(codigo);
            if (empresa != null) {
                txtIdEmpresa.setLong(empresa.getIdentificador());
                txtNomeEmpresa.setText(empresa.getPessoa().getNome());
            }
        } catch (EmpresaNotFoundException ex) {
            txtNomeEmpresa.setText("Empresa inexistente");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
        }
    }

    public void clearPessoa() {
        txtIdPessoa.clear();
        txtPessoa.clear();
    }

    /**
     * Builds a management entry for a return settlement: the payment side credits the company's
     * payable return account, the receipt side debits the receivable one. Forms 2, 3 and 8 also
     * take the liquidation cost centre from the accounting options. The history starts with a
     * fixed text, the side word and the title's person.
     */
    private void gerarLancamentosGerenciais(BaixaTitulo baixa) {
        String historico = "Valor Dev. NF ";
        CentroCusto centroCusto = null;
        if (this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 2) ||
                this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 8) ||
                this.isEquals(baixa.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 3)) {
            OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = this.serviceOpcoesContabeisBaixaTitulosImpl.getOpcoesContabeisByBaixa(baixa, baixa.getTitulo().getEmpresa());
            centroCusto = opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao();
        }
        Short debCred;
        PlanoContaGerencial pcGerencial;
        if (baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getPagRec() == 0) {
            debCred = EnumLancamentoCTBGerencial.CREDITO.getValue();
            historico = historico + "Terceiros: ";
            pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenPagamento();
        } else {
            debCred = EnumLancamentoCTBGerencial.DEBITO.getValue();
            historico = historico + "Propria: ";
            pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenRecebimento();
        }
        historico = historico + String.valueOf(baixa.getTitulo().getPessoa());
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                debCred,
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                historico,
                pcGerencial,
                baixa.getTitulo().getProvisao(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                centroCusto, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    /**
     * Renegotiation entry: a credit on the payable renegotiation account for payments, a debit on
     * the receivable one for receipts; a missing account stops with an ExceptionService.
     */
    private void gerarLancamentosGerenciaisRenegociacao(BaixaTitulo baixa) throws ExceptionService {
        Short debCred;
        PlanoContaGerencial planoContaGerencial;
        if (baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getPagRec() == 0) {
            debCred = EnumLancamentoCTBGerencial.CREDITO.getValue();
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPcGerRenegociacaoPag();
            if (StaticObjects.getEmpresaContabil().getPcGerRenegociacaoPag() == null) {
                throw new ExceptionService("Informe a conta gerencial de renegociaÃ§Ã£o no cadastro da empresa contabilidade.");
            }
        } else {
            debCred = EnumLancamentoCTBGerencial.DEBITO.getValue();
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPcGerRenegociacaoRec();
            if (StaticObjects.getEmpresaContabil().getPcGerRenegociacaoRec() == null) {
                throw new ExceptionService("Informe a conta gerencial de renegociaÃ§Ã£o no cadastro da empresa contabilidade.");
            }
        }
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                debCred,
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                "Valor Referente a RenegociaÃ§Ã£o de Titulo de "
                + baixa.getTitulo().getPessoa().getNome(),
                planoContaGerencial,
                baixa.getTitulo().getProvisao(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                null, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    /**
     * Missing-payment entry, a debit marked realized. Cost centre and account come from the line's
     * ContasBaixa when set; without a cost centre the entry is refused when the management options
     * require cost centres, and without an account the company's default account for falta de
     * pagamento is used.
     */
    private void gerarLancamentosGerenciaisFaltaPagamento(BaixaTitulo baixa) throws ExceptionService {
        CentroCusto centroCusto = null;
        if ((baixa.getContasBaixa() != null) && (baixa.getContasBaixa().getCentroCustoFaltaPagamento() != null)) {
            centroCusto = baixa.getContasBaixa().getCentroCustoFaltaPagamento();
        } else if (StaticObjects.getOpcoesGerenciais() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto() != null
                && StaticObjects.getOpcoesGerenciais().getLancarCentroCusto().shortValue() == EnumConstantsMentorSimNao.SIM.getValue()) {
            throw new ExceptionService("Informar Centro de Custo para Falta de Pagamento!");
        }
        PlanoContaGerencial planoContaGerencial;
        if ((baixa.getContasBaixa() != null) && (baixa.getContasBaixa().getPlanoContaGerencialFaltaPagamento() != null)) {
            planoContaGerencial = baixa.getContasBaixa().getPlanoContaGerencialFaltaPagamento();
        } else {
            planoContaGerencial = StaticObjects.getEmpresaContabil().getPlanoFaltaPagamentoGerencial();
        }
        LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                baixa.getLancamentoCtbGerencial(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                EnumLancamentoCTBGerencial.DEBITO.getValue(),
                baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                EnumConstantsMentorSimNao.SIM.getValue(),
                "Titulo/Parcela: "
                + baixa.getTitulo().getIdentificador()
                + "/"
                + baixa.getTitulo().getNumParcTituloEstnota()
                + ". Pessoa: "
                + baixa.getTitulo().getPessoa().getNome()
                + ". Valor Referente a Falta de Pagamento ",
                planoContaGerencial,
                EnumProvisionamentoLancamentoCTBGerencial.REALIZADO.getValue(),
                EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                centroCusto, baixa.getValor(), null);
        baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
    }

    /**
     * Converts the lines, hands them to the table with the given flag and recomputes totals and
     * the per-form summary; returns the converted rows for further adjustment.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private List addTitulosToTable(List baixas, boolean atualizar) {
        List baixasConvertidas = convertBaixas(baixas);
        tblTitulos.addRows(baixasConvertidas, atualizar);
        this.calcularTotalizadores();
        this.recalcularTotalFormaPagamento();
        return baixasConvertidas;
    }

    private boolean existeCnabBaixa(GrupoDeBaixa grupoBaixa) throws ExceptionService {
        return Service.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOArquivoRetornoCnab(), "grupoBaixa", grupoBaixa, 0) != null;
    }

    // Highlights titles whose person has advance payments (yellow) and titles protested or at the notary (red)
    private ContatoTable createTable() {
        return new ContatoTable() {
            @SuppressWarnings("unchecked")
            private int getIdTitulosAntecipacoes(BaixaTitulo baixaTitulo) {
                // Uses the cached count first. On a miss it asks the balance service for the
                // person's advance titles on the current side, for the title's company and company
                // group, with that side's other-company option, and stores the count.
                Integer ret = (Integer) atencipacoes.get(baixaTitulo.getTitulo().getPessoa());
                if (ret != null) {
                    return ret;
                }
                Short pagRec = rdbPagamento.isSelected() ? EnumConstTituloPagRec.TIPO_TITULO_PAG.getValue() : EnumConstTituloPagRec.TIPO_TITULO_REC.getValue();
                Short visualizarTituloEmpresa = ToolMethods.isEqualsNumber(pagRec, EnumConstTituloPagRec.TIPO_TITULO_REC.getValue())
                        ? StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec()
                        : StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas();
                List aux = getBean(ServiceSaldoTituloImpl.class).getTitulosAntecipados(pagRec, visualizarTituloEmpresa,
                        EnumConstantsMentorSimNao.SIM.getValue(),
                        baixaTitulo.getTitulo().getPessoa().getIdentificador(),
                        baixaTitulo.getTitulo().getEmpresa().getIdentificador(),
                        baixaTitulo.getTitulo().getEmpresa().getEmpresaDados().getGrupoEmpresa().getIdentificador());
                ret = aux.size();
                atencipacoes.put(baixaTitulo.getTitulo().getPessoa(), ret);
                return ret;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                Object[] linha = (Object[]) getObject(aux);
                BaixaTitulo baixaTitulo = (BaixaTitulo) linha[0];
                // Yellow applies only when verification is on, the row is not selected, the line
                // is unsaved (no identifier) and the person has at least one advance title.
                if (verificarAntecipado.shortValue() == EnumConstantsMentorSimNao.SIM.getValue() && baixaTitulo != null) {
                    if (!isLineSelected(row) && baixaTitulo.getIdentificador() == null) {
                        Integer ret = this.getIdTitulosAntecipacoes(baixaTitulo);
                        if (ret != null) {
                            if (ret > 0) {
                                comp.setBackground(Color.YELLOW);
                            }
                        }
                    }
                }
                // Red marks titles whose carteira situation is protested or at the notary; it is
                // applied after yellow, so it wins.
                if (baixaTitulo != null && !isLineSelected(row) && baixaTitulo.getTitulo().getCarteiraCobranca() != null && (baixaTitulo.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.PROTESTADA.getEnumId())
                        || baixaTitulo.getTitulo().getCarteiraCobranca().getSituacaoCobranca().getTipoCobranca().equals(EnumConstSituacaoCobranca.CARTORIO.getEnumId()))) {
                    comp.setBackground(Color.RED);
                }
                return comp;
            }

            // Compares against the selected view rows; prepareRenderer receives view rows, so both
            // sides use view indices.
            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblTitulos.getSelectedRows().length; i++) {
                    if (tblTitulos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Collects, for each advance-payment title (antecipado == 1) in the group, the other
     * settlement groups it was already used to settle. An empty result means no dependency was
     * found, or no advance title exists in the group. If the service lookup fails, the error is
     * shown and its message is returned, so the delete is refused.
     */
    private StringBuilder existeBaixaDependente(GrupoDeBaixa vo) {
        // Only titles with antecipado 1 are sent to the service, wrapped in maps under TITULO; the
        // reply maps carry the title and its BAIXAS.
        List<HashMap> titulosAntecipados = new ArrayList<HashMap>();
        CoreRequestContext request = new CoreRequestContext();
        StringBuilder string = new StringBuilder();
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo baixaTitulo : gbf.getBaixaTitulo()) {
                Titulo t = baixaTitulo.getTitulo();
                if (t.getAntecipado().equals((short) 1)) {
                    HashMap map = new HashMap();
                    map.put("TITULO", t);
                    titulosAntecipados.add(map);
                }
            }
        }
        if (!titulosAntecipados.isEmpty()) {
            try {
                request.setAttribute("titulos", titulosAntecipados);
                List<HashMap> tituloVerificador = (List) ServiceFactory.getServiceBaixaTitulo().execute(request, ServiceBaixaTitulo.FIND_BAIXAS_ANTECIPACOES_TITULO);
                for (HashMap hashMap : tituloVerificador) {
                    List baixas = (List) hashMap.get("BAIXAS");
                    if (baixas != null && !baixas.isEmpty()) {
                        Titulo t = (Titulo) hashMap.get("TITULO");
                        // One line per title lists the ids of the groups its advance settled.
                        // Example: title 10 used by groups 7 and 9 gives a line ending with ID: 7
                        // ID: 9.
                        string.append("O T\u00c3\u00adtulo Nr: ").append(t.getIdentificador().toString()).append(" foi usado para baixar as seguintes Baixas: ");
                        for (Object o : baixas) {
                            BaixaTitulo b = (BaixaTitulo) o;
                            string.append(" ID: ").append(b.getGrupoDeBaixaFormas().getGrupoDeBaixa().getIdentificador().toString());
                        }
                        string.append("\n");
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao procurar depend\u00c3\u00aancias da antes de exclu\u00c3\u00ad-la");
                string.append(ex.getMessage());
            }
        }
        return string;
    }

    /**
     * The right button over a selected row opens the pop-up with this frame, the table and the
     * current state.
     */
    private void menuTabelaTitulos(MouseEvent evt) {
        if (evt.getButton() == MouseEvent.BUTTON3 && tblTitulos.getSelectedRow() >= 0 && tblTitulos.getSelectedObject() != null) {
            new BaixaTituloPopup(this, tblTitulos, getCurrentState()).show(tblTitulos, evt.getX(), evt.getY());
        }
    }

    /**
     * When formaAntecipacaoTitulo is 1, the account of the first advance's title becomes the
     * advance account of every settlement in the form; the form must hold at least one advance and
     * each line a ContasBaixa.
     */
    private void updatePcAntecipacaoContasBaixa(GrupoDeBaixaFormas vo) {
        if (StaticObjects.getEmpresaFinanceiro().getFormaAntecipacaoTitulo().equals((short) 1)) {
            PlanoConta planoConta = ((BaixaTituloAntecipado) vo.getBaixaTitulosAntecipados().get(0)).getTitulo().getPlanoConta();
            for (BaixaTitulo baixa : vo.getBaixaTitulo()) {
                ContasBaixa contasBaixa = baixa.getContasBaixa();
                contasBaixa.setPlanoContaAntecipacao(planoConta);
            }
        }
    }

    /**
     * Needs a loaded group and a BI set in the financial options. The report is built in a
     * MentorRunnable and then opened as PDF, previewed or printed depending on tipoGeracao.
     */
    private void gerarBI(final ConstEnumFormImprBI tipoGeracao) {
        final GrupoDeBaixa grupo = (GrupoDeBaixa) currentObject;
        final BusinessIntelligence bi = StaticObjects.getOpcaoFinanceira().getBiVincBaixa();
        if (grupo == null) {
            DialogsHelper.showInfo("Primeiro selecione uma baixa.");
            return;
        }
        if (bi == null) {
            DialogsHelper.showInfo("Primeiro informe o BI em op\u00c3\u00a7oes financeiras.");
            return;
        }
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName() + grupo.getIdentificador(), "Gerando BI " + bi.getDescricao()) {
            @Override
            public void run() {
                try {
                    DataOutputBI data = gerarJasperBI(bi, StaticObjects.getLogedEmpresa(), StaticObjects.getUsuario(), grupo);
                    if (isEquals(tipoGeracao, ConstEnumFormImprBI.PDF)) {
                        ContatoOpenToolsUtilities.openFile(data.getFile().getAbsolutePath());
                    } else if (isEquals(tipoGeracao, ConstEnumFormImprBI.VISUALIZAR)) {
                        previewJasper(data);
                    } else {
                        imprimir(data, bi);
                    }
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao gerar o relat\u00c3\u00b3rio.\n" + ex.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    /**
     * The BI is generated as PDF with the group as data; printing and preview use its JasperPrint.
     */
    private DataOutputBI gerarJasperBI(BusinessIntelligence bi, Empresa empresa, Usuario usuario, GrupoDeBaixa grupo) throws ExceptionBuildBI, ExceptionIO {
        DataOutputBI out = ((ServiceBuildBusinessIntelligenceImpl) ConfApplicationContext.getBean(ServiceBuildBusinessIntelligenceImpl.class)).gerarConverterFormatoImpBI(bi, ConstEnumFormImprBI.PDF, EnumConstTipoSistema.DESKTOP, StaticObjects.getRepoObjects(grupo));
        return out;
    }

    /**
     * tipoImpressora 1 prints directly to the named printer; other values use the regular print
     * path.
     */
    private void imprimir(DataOutputBI out, BusinessIntelligence bi) throws ContatoOpenToolsException {
        if (bi.getBusinessIntelligenceInf().getTipoImpressora() != null && bi.getBusinessIntelligenceInf().getTipoImpressora().shortValue() == 1) {
            ContatoOpenToolsUtilities.printFileInPrinterDirect(out.getJasperPrint(), bi.getBusinessIntelligenceInf().getNomeImpressora());
        } else {
            ContatoOpenToolsUtilities.printFileInPrinter(out.getJasperPrint(), bi.getBusinessIntelligenceInf().getNomeImpressora());
        }
    }

    /**
     * Opens a JasperViewer that does not exit the application on close, sized to the main frame's
     * screen area and centred on it.
     */
    private void previewJasper(DataOutputBI out) {
        JasperViewer jasper = new JasperViewer(out.getJasperPrint(), false);
        jasper.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
        jasper.setLocationRelativeTo(MainFrame.getInstance());
        jasper.setFitPageZoomRatio();
        jasper.setFitPageZoomRatio();
        jasper.setFitWidthZoomRatio();
        jasper.setVisible(true);
    }

    /**
     * Finds a settlement and replaces the navigation list with its group, moving to it; with no
     * choice the list stays empty.
     */
    private void pesqBaixaPorTitulo() {
        BaixaTitulo b = (BaixaTitulo) finder(DAOFactory.getInstance().getBaixaTituloDAO());
        getList().clear();
        if (b != null) {
            getList().add(b.getGrupoDeBaixaFormas().getGrupoDeBaixa());
            first();
        }
    }

    /**
     * Adds the titles of each own note in the chosen outgoing-notes record.
     */
    private void buscarTitulosPorSaidaNotas() throws Exception {
        SaidaNotas s = (SaidaNotas) finder(DAOFactory.getInstance().getSaidaNotasDAO());
        if (s != null) {
            for (SaidaNotasSaida sn : s.getSaidaNotasSaida()) {
                processarTitulos(getTitulosAllNFePropria(sn.getNotaFiscalPropria()));
            }
        }
    }

    /**
     * Translates the filters into request attributes for FIND_TITULOS_EM_ABERTO. The due-date
     * radio decides which pair of dates is sent; with no date filtering both flags go as NAO.
     */
    private void pesquisarTitulosInternal() throws Exception {
        try {
            CoreRequestContext cq = new CoreRequestContext();
            if (rdbDataVencimento.isSelected()) {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("dataVencimentoInicial", txtDataVencInicial.getCurrentDate());
                cq.setAttribute("dataVencimentoFinal", txtDataVencFinal.getCurrentDate());
            } else if (rdbDataVencBase.isSelected()) {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("dataVencimentoBaseInicial", txtDataVencInicial.getCurrentDate());
                cq.setAttribute("dataVencimentoBaseFinal", txtDataVencFinal.getCurrentDate());
            } else {
                cq.setAttribute("filtrarDataVencimento", EnumConstantsMentorSimNao.NAO.getValue());
                cq.setAttribute("filtrarDataVencimentoBase", EnumConstantsMentorSimNao.NAO.getValue());
            }
            cq.setAttribute("filtrarPessoa", chcFiltrarPessoa.isSelectedFlag());
            cq.setAttribute("idPessoa", txtIdPessoa.getLong());
            cq.setAttribute("filtrarMeioPag", chcFiltrarMeioPagamento.isSelectedFlag());
            MeioPagamento m = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
            if (m != null) {
                cq.setAttribute("idMeioPag", m.getIdentificador());
            } else {
                cq.setAttribute("idMeioPag", 0L);
            }
            cq.setAttribute("idPessoa", txtIdPessoa.getLong());
            // A client chosen in the selector overrides the Pessoa filter.
            if (getCliente() != null) {
                cq.setAttribute("filtrarPessoa", EnumConstantsMentorSimNao.SIM.getValue());
                cq.setAttribute("idPessoa", getCliente().getIdentificador());
            }
            cq.setAttribute("filtrarEmpresa", chcFiltrarEmpresa.isSelectedFlag());
            cq.setAttribute("idEmpresa", txtIdEmpresa.getLong());
            // Each side sends its own other-company option as filtrarEmpresaLog.
            if (rdbPagamento.isSelected()) {
                cq.setAttribute("pagRec", (short) 0);
                cq.setAttribute("filtrarEmpresaLog", StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas());
            } else {
                cq.setAttribute("pagRec", (short) 1);
                cq.setAttribute("filtrarEmpresaLog", StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec());
            }
            cq.setAttribute("idEmpresaLogada", StaticObjects.getLogedEmpresa().getIdentificador());
            cq.setAttribute("filtrarCliente", chcFiltrarCliente.isSelectedFlag());
            // idCliente carries the client's person id, not the client id.
            if (clienteFinal != null) {
                cq.setAttribute("idCliente", clienteFinal.getPessoa().getIdentificador());
            }
            List obj = (List) ServiceFactory.getServiceBaixaTitulo().execute(cq, ServiceBaixaTitulo.FIND_TITULOS_EM_ABERTO);
            processarTitulos(obj);
        } catch (ExceptionService ex) {
            DialogsHelper.showError("Erro ao pesquisar os t\u00c3\u00adtulos!");
            logger.error(ex.getClass(), ex);
        }
    }

    /**
     * The side comes from the radio, receipt when payment is not selected. Three paths: a selected
     * form gets the new lines appended; forms without a selection have each form replace its list;
     * no forms leave the lines only in the table. Rejections are shown in a large dialog, and
     * accepted lines are added and valued.
     */
    private void processarTitulos(List obj) throws Exception {
        try {
            Short pagRec = 0;
            if (rdbPagamento.isSelected()) {
                pagRec = 0;
            } else {
                pagRec = 1;
            }
            if (!obj.isEmpty()) {
                if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
                    GrupoDeBaixaFormas g = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
                    if (g != null) {
                        obj = createBaixaTitulos(obj, g);
                        HashMap h = filtrarTitulos(obj, pagRec, g);
                        StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                        obj = (List) h.get("titulos");
                        // Accepted lines join the selected form's list before the table is
                        // updated.
                        g.getBaixaTitulo().addAll(obj);
                        if (rejeicoes.length() > 0) {
                            DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                        }
                        if (!obj.isEmpty()) {
                            List baixasConvertidas = addTitulosToTable(obj, true);
                            btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                        }
                    } else {
                        List titulosPesquisados = obj;
                        for (Object o : listFormasPagamento.getObjects()) {
                            GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) o;
                            // Every form builds its lines from the titles originally searched.
                            obj = createBaixaTitulos(titulosPesquisados, gbf);
                            HashMap h = filtrarTitulos(obj, pagRec, gbf);
                            StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                            obj = (List) h.get("titulos");
                            // setBaixaTitulo replaces each form's previous lines with the lines
                            // accepted in this search.
                            gbf.setBaixaTitulo(obj);
                            if (rejeicoes.length() > 0) {
                                DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                            }
                            if (!obj.isEmpty()) {
                                List baixasConvertidas = addTitulosToTable(obj, true);
                                btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                            }
                        }
                    }
                } else {
                    obj = createBaixaTitulos(obj, null);
                    HashMap h = filtrarTitulos(obj, pagRec, null);
                    StringBuilder rejeicoes = (StringBuilder) h.get("rejeicoes");
                    obj = (List) h.get("titulos");
                    if (rejeicoes.length() > 0) {
                        DialogsHelper.showBigInfo(rejeicoes.toString(), "Motivos da n\u00c3\u00a3o Inser\u00c3\u00a7\u00c3\u00a3o do T\u00c3\u00adtulo na Baixa");
                    }
                    if (!obj.isEmpty()) {
                        List baixasConvertidas = addTitulosToTable(obj, true);
                        btnBaixaTitulosVlrRemascenteActionPerformed(baixasConvertidas);
                    }
                }
            } else {
                DialogsHelper.showInfo("Nenhum t\u00c3\u00adtulo encontrado com os parametros informados.");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao adicionar os t\u00c3\u00adtulos.");
        }
    }

    /**
     * Matches by Titulo equality.
     */
    private boolean tituloJaAdicionado(BaixaTitulo t, GrupoDeBaixaFormas gbf) {
        if (gbf != null) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                if (b.getTitulo().equals(t.getTitulo())) {
                    return true;
                }
            }
        } else {
            for (Object o1 : tblTitulos.getObjects()) {
                Object[] o = (Object[]) o1;
                BaixaTitulo b = (BaixaTitulo) o[0];
                if (b.getTitulo().equals(t.getTitulo())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each title becomes a line calculated by HelperBaixaTitulos for the liquidation date with
     * getValorBaixa as value, so amounts already placed in other forms are discounted; the line is
     * linked to gbf, which may be null.
     */
    private List createBaixaTitulos(List<Titulo> obj, GrupoDeBaixaFormas gbf) throws ExceptionService, Exception {
        List aux = new ArrayList();
        HelperBaixaTitulos helper = (HelperBaixaTitulos) Context.get(HelperBaixaTitulos.class);
        for (Object o : obj) {
            Titulo t = (Titulo) o;
            BaixaTitulo b = helper.novaBaixaTitulosCalcValores(t, txtDataLiquidacao.getCurrentDate(), EnumConstTipoBaixaTitulos.BAIXA_TITULOS_ORIG_PADRAO, getValorBaixa(t), StaticObjects.getEmpresaFinanceiro(), StaticObjects.getLogedEmpresa(), StaticObjects.getOpcoesGerenciais());
            b.setGrupoDeBaixaFormas(gbf);
            aux.add(b);
        }
        return aux;
    }

    /**
     * Pulls the settled title's number out of the database error text.
     */
    private String getTituloJaBaixado(ExceptionService ex) {
        return CoreUtilityFactory.getUtilityTitulos().getNrTituloBaixadoFromBDError(ex.getMessage());
    }

    /**
     * Receipts only: the titles of the own notes of each expedition in the chosen routes are
     * gathered, added, and the combo cleared.
     */
    private void pesquisarTitulosPorRotaClientePedido() throws Exception {
        if (rdbRecebimento.isSelected()) {
            List<Titulo> titulos = new ArrayList<Titulo>();
            List<RotaClientePedido> rotas = (List<RotaClientePedido>) FinderFrame.find(DAOFactory.getInstance().getDAORotaClientePedido());
            if (rotas != null) {
                for (RotaClientePedido rota : rotas) {
                    RotaClientesItem r = (RotaClientesItem) rota.getRotaClientes().getItens().get(0);
                    for (RotaClientePedidoPedido rotaPedido : rota.getRotaClientePedidoPedido()) {
                        for (Expedicao e : rotaPedido.getPedido().getExpedicao()) {
                            if (existeTitulosNFePropria(e.getNotaFiscalPropria())) {
                                titulos.addAll(getTitulosAllNFePropria(e.getNotaFiscalPropria()));
                            }
                        }
                    }
                }
            }
            processarTitulos(titulos);
            cmbFiltros.clear();
        } else {
            DialogsHelper.showInfo("Para T\u00c3\u00adtulos de Rota, a op\u00c3\u00a7\u00c3\u00a3o de Tipo de Pagamento selecionada deve ser Recebimento!");
        }
    }

    /**
     * Draws each form with getLabelFormaPagamento; transparent and without using the selection
     * state.
     */
    class MyCellRenderer extends JLabel implements ListCellRenderer {

        public MyCellRenderer() {
            setOpaque(false);
            setToolTipText("Forma de Pagamento");
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            setText(getLabelFormaPagamento(value));
            return this;
        }
    }

    /**
     * Same route search by id, for a positive id and receipts; the field is cleared afterwards.
     */
    private void pesquisarTitulosPorRotaClientePedido(Long idRota) throws Exception {
        if (idRota != null && idRota > 0) {
            if (rdbRecebimento.isSelected()) {
                try {
                    List<Titulo> titulos = new ArrayList<Titulo>();
                    RotaClientePedido rota = (RotaClientePedido) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORotaClientePedido(), idRota);
                    if (rota != null) {
                        for (RotaClientePedidoPedido rotaPedido : rota.getRotaClientePedidoPedido()) {
                            for (Expedicao e : rotaPedido.getPedido().getExpedicao()) {
                                if (existeTitulosNFePropria(e.getNotaFiscalPropria())) {
                                    titulos.addAll(getTitulosAllNFePropria(e.getNotaFiscalPropria()));
                                }
                            }
                        }
                    }
                    processarTitulos(titulos);
                    txtIdRota.clear();
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao pesquisar Titulos pela Rota. \n" + ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Para T\u00c3\u00adtulos de Rota, a op\u00c3\u00a7\u00c3\u00a3o de Tipo de Pagamento selecionada deve ser Recebimento!");
            }
        }
    }

    /**
     * Lets the user change title situations in a dialog and reloads the table with the returned
     * lines.
     */
    private void alterarSituacaoTitulo() {
        if(tblTitulos.getObjects() != null){
            List<BaixaTitulo> baixas = getListaBaixa();
            baixas = AlterarSituacaoTitulolPanel.showBaixas(baixas);
            if (baixas != null && !baixas.isEmpty()) {
                tblTitulos.addRows(convertBaixas(baixas), false);
                recalcularTotalFormaPagamento();
            }
        }
    }

    /**
     * Wraps each line as {line, mark}. With tipoAlteracaoBaixa 2 lines start marked with transient
     * flag SIM; otherwise unmarked with NAO, so the flag matches the starting mark.
     */
    private List convertBaixas(List baixas) {
        List a = new ArrayList<Object>();
        for (Object o : baixas) {
            BaixaTitulo bt = (BaixaTitulo) o;
            if (StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa() != null && StaticObjects.getOpcaoFinanceira().getTipoAlteracaoBaixa().equals((short)2)) {
                bt.setBaixarTituloTransiente(EnumConstantsMentorSimNao.SIM.getValue());
                Object[] ob = new Object[]{o, true};
                a.add(ob);
            } else {
                bt.setBaixarTituloTransiente(EnumConstantsMentorSimNao.NAO.getValue());
                Object[] ob = new Object[]{o, false};
                a.add(ob);
            }
        }
        return a;
    }

    /**
     * Unwraps the table rows into their settlements, in table order.
     */
    private List<BaixaTitulo> getListaBaixa() {
        List aux = new ArrayList<BaixaTitulo>();
        for (Object obj : tblTitulos.getObjects()) {
            Object[] o = (Object[]) obj;
            BaixaTitulo baixa = (BaixaTitulo) o[0];
            aux.add(baixa);
        }
        return aux;
    }

    private void managePnlCartaoDebitoCredito() {
        ManageComponents.manageComponentsState(pnlCartao, getCurrentState(), false);
        pnlPagamento.setViewportView(pnlCartao);
        pnlPagamento.revalidate();
        pnlPagamento.repaint();
        pnlPagamento.validate();
    }

    /**
     * Validates the card form's accounting data, asks the service to create the card titles for
     * the form and back-links them.
     */
    private void criarTituloCartao(GrupoDeBaixaFormas vo) throws ExceptionService {
        validarCampos(vo.getFormaPagamentoCartao());
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("grupoBaixaFormas", vo);
        List<TituloBaixaCartao> titulos = (List<TituloBaixaCartao>) ServiceFactory.getBaixaTituloService().execute(request, "criarTituloBaixa");
        vo.setTitulos(titulos);
        for (TituloBaixaCartao titulo : vo.getTitulos()) {
            titulo.setGrupoBaixaFormas(vo);
        }
    }

    /**
     * Refuses a missing card form, or one without cost centre or management account.
     */
    private void validarCampos(FormasPagCupomFiscal forma) throws ExceptionService {
        if (forma == null) {
            throw new ExceptionService("Primeiro, informe a Forma de Pagamento do Cart\u00c3\u00a3o.");
        }
        if (forma.getCentroCusto() == null) {
            throw new ExceptionService("Primeiro, informe um centro de custo para a Forma de Pagamento selecionada.");
        }
        if (forma.getPlanoContaGerencial() == null) {
            throw new ExceptionService("Primeiro, informe um plano de conta Gerencial para a Forma de Pagamento selecionada.");
        }
    }

    /**
     * Runs only when sugerirTitulosDiaBaixa is SIM; the titles picked in the dialog are added.
     */
    private void realizarPesquisaAutomaticaTitulos() throws Exception {
        if (StaticObjects.getOpcaoFinanceira() != null && StaticObjects.getOpcaoFinanceira().getSugerirTitulosDiaBaixa() != null
                && StaticObjects.getOpcaoFinanceira().getSugerirTitulosDiaBaixa().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
            List titulos = FindTituloFromDataFrame.showDialog();
            if (titulos != null && titulos.size() > 0) {
                processarTitulos(titulos);
            }
        }
    }

    /**
     * Searches active boletos with this number. Several boletos: titles with positive balance are
     * kept, one is used directly and more open a chooser. One boleto: its title is used whatever
     * its balance. No boleto or no choice: nothing happens.
     */
    private void btnPesquisarTituloByBoletoActionPerformed(Long nossoNumero) throws Exception {
        if(nossoNumero != null && nossoNumero > 0){
            try{
                List<Titulo> aux = new ArrayList<Titulo>();
                Titulo titulo = null;

                BaseCriteria bc = BaseCriteria.create(BoletoTitulo.class);
                bc.and().equal("numeroTituloInst", nossoNumero);
                bc.and().equal("ativo", EnumConstantsMentorSimNao.SIM.getValue());

                List<BoletoTitulo> boletos = CoreService.executeSearch(bc);
                if(boletos == null || boletos.isEmpty())
                    return;

                if(boletos.size() > 1){
                    for(BoletoTitulo b : boletos){
                        if(b.getTitulo().getValorSaldo() > 0D)
                            aux.add(b.getTitulo());
                    }

                    if(!aux.isEmpty()){
                        if(aux.size() == 1)
                            titulo = aux.get(0);
                        else
                            titulo = EscolherTituloVinculadoBoletoFrame.showTitulosByNrBoletoRepetidos(aux);
                    }
                }else{
                    for(BoletoTitulo b : boletos){
                        titulo = b.getTitulo();
                    }
                }

                if(titulo == null)
                    return;

                if(permiteVisualizarTitEmpresa(titulo)){
                    List<Titulo> titulosSelecionados = new ArrayList<Titulo>();
                    titulosSelecionados.add(titulo);
                    processarTitulos(titulosSelecionados);
                    txtNrBoleto.clear();
                }

            } catch (ExceptionService ex){
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o Boleto.\n" + ex.getMessage());
            }
        }
    }

    /**
     * True when any payment entry of the note has titles.
     */
    private boolean existeTitulosNFePropria(NotaFiscalPropria vo) {
        if (vo != null && vo.getInfPagamentoNfPropria() != null
                && vo.getInfPagamentoNfPropria().size() > 0) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                if (i.getTitulos() != null && i.getTitulos().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<Titulo> getTitulosAllNFePropria(NotaFiscalPropria vo) {
        List<Titulo> titulos = new ArrayList<Titulo>();
        if (vo != null) {
            for (InfPagamentoNfPropria i : vo.getInfPagamentoNfPropria()) {
                for (Titulo t : i.getTitulos()) {
                    titulos.add(t);
                }
            }
        }
        return titulos;
    }

    /**
     * After saving, rewrites the history of each liquidation management entry to group,
     * title/parcel and person, plus the title observation, cut at 500 characters, through the
     * title service. Errors are shown per entry and the loop continues.
     */
    private void updateTituloSetLancGerencial(GrupoDeBaixa vo){
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {

                for (LancamentoCtbGerencial l : b.getLancCTbGerencialLiquidacao()) {
                    try {

                        // For forms 2, 3 and 8 the liquidation cost centre is set on the entry
                        // object; the service call below sends only the id and the history.
                        if ((isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 2)
                                || isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 8))
                                || isEquals(b.getGrupoDeBaixaFormas().getFormaPagamento(), (short) 3)) {

                            OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = serviceOpcoesContabeisBaixaTitulosImpl.getOpcoesContabeisByBaixa(b, b.getTitulo().getEmpresa());
                            l.setCentroCusto(opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao());

                        }

                        String historico = "Baixa:" + b.getGrupoDeBaixaFormas().getGrupoDeBaixa().getIdentificador() + "  Titulo/Parcela: "
                                + b.getTitulo().getIdentificador() + "/" + b.getTitulo().getNumParcTituloEstnota() + "." +
                                " Pessoa: " + b.getTitulo().getPessoa().getNome();

                        if (b.getTitulo().getObservacao() != null && b.getTitulo().getObservacao().trim().length() > 0) {
                            historico += " OBS: " + b.getTitulo().getObservacao();
                        }
                        // Example: a 520-character history keeps its first 500 characters.
                        if (historico.length() > 500) {
                            historico = historico.substring(0, 500);
                        }
                        CoreRequestContext c = new CoreRequestContext();
                        c.setAttribute("idLancGeren", l.getIdentificador().intValue());
                        c.setAttribute("historico", historico);

                        ServiceFactory.getTituloService().execute(c, TituloService.UPDATE_TITULO_SET_LANC_GERANCIAL);
                    } catch (ExceptionService ex) {
                        logger.error(ex.getMessage(), ex);
                        DialogsHelper.showError("Erro ao atualizar os Lan\u00c3\u00a7amentos do T\u00c3\u00adtulo");
                    }
                }
            }
        }

    }

    /**
     * Loads the saved forms into a new list model and selects the first, which loads its lines and
     * panel.
     */
    private void currentObjectGrupoFormasPagamento(GrupoDeBaixa vo) {
        DefaultListModel m = new DefaultListModel();
        for (GrupoDeBaixaFormas g : vo.getGrupoDeBaixaFormas()) {
            m.addElement(g);
        }
        listFormasPagamento.setModel(m);
        listFormasPagamento.setSelectedIndex(0);
    }

    /**
     * Prepares each form for saving by code: cheque (0) refreshes the cheque panel and takes
     * grouping and account; account (1) builds the institution panel; third-party cheques (4) take
     * the panel's cheques for the side; bordero (5) takes the bordero; advance (7) first takes all
     * table rows; cards (9, 10) are not grouped; compensation (11) needs its linked group. Handled
     * forms then pass through getBaixasTitulo, and service errors become RuntimeException.
     */
    private List<GrupoDeBaixaFormas> getGrupoBaixaFormas(GrupoDeBaixa gr) {
        List<GrupoDeBaixaFormas> grupoFormas = new ArrayList<GrupoDeBaixaFormas>();

        for (Object o : listFormasPagamento.getObjects()) {
            GrupoDeBaixaFormas vo = (GrupoDeBaixaFormas) o;

            if (vo.getFormaPagamento().shortValue() == 0) {
                addCheque();
                vo.setAgrupamento((pnlCheque.getAgrupado()) ? (short) 1 : (short) 0);
                vo.setContaValor(pnlCheque.getConta());

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 1) {
                getPnlInstFinanceira(vo);

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 3) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 4) {
                getChequeTerceirosPanel(vo);
                if (rdbPagamento.isSelected()){
                    vo.setChequeTerceirosPag(pnlChequeTerceirosPanel.getChequesTerceiros());
                    setVoInChequesTerceiros(vo, vo.getChequeTerceirosPag(), false);
                } else if (rdbRecebimento.isSelected()){
                    vo.setChequeTerceirosRec(pnlChequeTerceirosPanel.getChequesTerceiros());
                    setVoInChequesTerceiros(vo, vo.getChequeTerceirosRec(), true);
                }

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }
                vo.setAgrupamento(EnumConstantsMentorSimNao.SIM.getValue());

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 5) {
                vo.setBorderoTitulos(bordero);

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 7) {
                vo.setBaixaTitulo(getBaixasTitulosAntecipados(vo, gr.getDataLiquidacao()));

                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 2) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 8) {
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 10) {
                vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 9) {
                vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                try {
                    vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    throw new RuntimeException(ex.getMessage());
                }

                grupoFormas.add(vo);
            }

            if (vo.getFormaPagamento().shortValue() == 11) {
                if (vo.getGrupoBaixaCompensacao() != null) {
                    vo.setAgrupamento(EnumConstantsMentorSimNao.NAO.getValue());
                    vo.getGrupoBaixaCompensacao().setDataLiquidacao(gr.getDataLiquidacao());
                    vo.setGrupoBaixaCompensacao(getCompensacaoTitulosPanel(vo).getGrupoBaixaCompensacao());
                    try {
                        vo.setBaixaTitulo(this.getBaixasTitulo(vo));
                    } catch (ExceptionService ex) {
                        logger.error(ex.getClass(), ex);
                        throw new RuntimeException(ex.getMessage());
                    }
                    grupoFormas.add(vo);
                }
            }
        }
        // Forms were updated in place, so the list's own objects are returned, including codes
        // this method does not handle.
        return this.listFormasPagamento.getObjects();
    }

    /**
     * Adds a new form for the chosen code unless one already exists; codes 1, 9 and 10 may repeat.
     * The new form's lines come from getNewListaBaixa, it is selected, which loads its panel, and
     * the side is locked; the combo is then cleared.
     */
    private void getFormaPagamentoItemStateChange() throws Exception {
        FormaPagamentoBaixa fp = (FormaPagamentoBaixa) cmbFormaPagamento.getSelectedItem();
        if (fp == null) {
            return;
        }
        if (isEquals(fp.getTipo(), (short) 11) && tipoBaixaCompensacao) {
            DialogsHelper.showInfo("Este tipo n\u00c3\u00a3o \u00c3\u00a9 v\u00c3\u00a1lido para este tipo de opera\u00c3\u00a7\u00c3\u00a3o.");
            cmbFormaPagamento.setSelectedItem(null);
            return;
        }

        boolean achou = false;
        DefaultListModel ds = (DefaultListModel) this.listFormasPagamento.getModel();

        // Tipos 9, 10 e 1 podem ser adicionados mais de uma vez
        for (int i = 0; i < ds.size(); i++) {
            GrupoDeBaixaFormas item = (GrupoDeBaixaFormas) ds.get(i);
            // Example: with forms 0 and 1 listed, choosing 1 hits the repeatable case and a second
            // code 1 form is added; choosing 0 sets achou and nothing is added.
            if (fp.getTipo().shortValue() == item.getFormaPagamento().intValue() && (fp.getTipo().shortValue() == 9 || fp.getTipo().shortValue() == 10 || fp.getTipo().shortValue() == 1)) {
                achou = false;
                break;
            } else if (fp.getTipo().shortValue() == item.getFormaPagamento().intValue()) {
                achou = true;
            }
        }

        if (!achou) {
            GrupoDeBaixaFormas gbf = new GrupoDeBaixaFormas();
            gbf.setFormaPagamento(fp.getTipo());

            gbf.setBaixaTitulo(getNewListaBaixa());

            listFormasPagamento.addObject(gbf);
            listFormasPagamento.setSelectedValue(gbf, true);
            bloquearBaixa(false);
        }

        cmbFormaPagamento.clear();
    }

    private ContatoList getContatoList() {
        ContatoList cl = new ContatoList();
        cl.setCellRenderer(new MyCellRenderer());
        return cl;
    }

    /**
     * Loads the chosen form: its lines into the table, then the panel and accounting lines for its
     * code, then totals and summary. Codes 6 and 8 have no panel, and code 2 needs the return
     * management account of the side.
     */
    private void getFormasPagamentoValueChanged() {
        GrupoDeBaixaFormas g = (GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue();
        if (g != null) {
            tblTitulos.addRows(convertBaixas(g.getBaixaTitulo()), false);
            if (g.getFormaPagamento() == 0) {
                addCheque();
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
                getChequePanel().currentObjecToScreen(g);
            } else if (g.getFormaPagamento() == 1) {
                pnlInstituicaoFinanceira = null;
                showPanelInstituicao(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 2) {
                PlanoContaGerencial pcGerencial = null;
                if (rdbPagamento.isSelected()) {
                    pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenPagamento();
                } else if (rdbRecebimento.isSelected()) {
                    pcGerencial = StaticObjects.getEmpresaContabil().getPlanoDevGerenRecebimento();
                } else {
                    DialogsHelper.showError("Primeiro selecione um tipo de t\u00c3\u00adtulo!");
                    return;
                }
                // A missing account clears the choice with an error, and the form's lines are not
                // re-added.
                if (pcGerencial == null) {
                    groupFormaPagamento.clearSelection();
                    ContatoDialogsHelper.showError("Informar o Plano de Contas Gerencial para DevoluÃ§Ã£o no Cadastro da Empresa Contabilidade");
                } else {
                    pnlPagamento.setViewportView(null);
                    addTitulosToTable(g.getBaixaTitulo(), false);
                    putLancamentosInTable(g);
                }
            } else if (g.getFormaPagamento() == 3) {
                isFaltapagamento();
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 4) {
                pnlChequeTerceirosPanel = null;
                verificarChequeTerceiros(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 5) {
                borderoCobrancaSelected(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                if (g.getIntegracaoBaixaTituloGrupoBaixaFormas() != null) {
                    if (g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil() != null) {
                        tblLancamentos.addRows(g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil().getLancamentos(), false);
                    }
                }
                try {
                    pnlBordero.currentObjectToScreen(g.getBorderoTitulos());
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                }
            } else if (g.getFormaPagamento() == 7) {
                if (isValidBeforeShow()) {
                    carregaPnlAntecipado(g);
                    addTitulosToTable(g.getBaixaTitulo(), false);
                    putLancamentosInTable(g);
                }
            } else if (g.getFormaPagamento() == 6) {
                pnlPagamento.setViewportView(null);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 8) {
                pnlPagamento.setViewportView(null);
                addTitulosToTable(g.getBaixaTitulo(), false);
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 9) {
                // pnlCartao is nulled and is rebuilt by cartaoDebitoCreditoSelecionado, or by
                // getCartaoDebitoCreditoPanel below when validation fails.
                pnlCartao = null;
                cartaoDebitoCreditoSelecionado(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                getCartaoDebitoCreditoPanel(g).setTitulo(g.getTitulos());
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 10) {
                pnlCartao = null;
                cartaoDebitoCreditoSelecionado(g);
                addTitulosToTable(g.getBaixaTitulo(), false);
                getCartaoDebitoCreditoPanel(g).setTitulo(g.getTitulos());
                putLancamentosInTable(g);
            } else if (g.getFormaPagamento() == 11) {
                pnlCompensacaoTitulosPanel = null;
                getCompensacaoTitulosPanel(g).currentObjectToScreen();
                putLancamentosInTable(g);
            }
            somarTitulo();
            calcularTotalizadores();
            recalcularTotalFormaPagamento();
        }
    }

    /**
     * Shows the accounting entries of the form's integration batch, or empties the table when
     * there is none.
     */
    private void putLancamentosInTable(GrupoDeBaixaFormas g) {
        if (g.getIntegracaoBaixaTituloGrupoBaixaFormas() != null
                && g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil() != null) {
            tblLancamentos.addRows(g.getIntegracaoBaixaTituloGrupoBaixaFormas().getLoteContabil().getLancamentos(), false);
        } else {
            tblLancamentos.clear();
        }
    }

    /**
     * Codes 6 and 8 are not offered here. Cards join the list when liberarBaixasCartao is SIM.
     */
    private void carregaFormasPagamentos() {
        List listFormaPagamento = new ArrayList();
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 0, "Cheque"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 1, "Conta Valor"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 2, "DevoluÃ§Ã£o"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 3, "Falta de Pagamento"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 4, "Cheque de Terceiros"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 5, "BorderÃ´ de CobranÃ§a"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 7, "Titulo Antecipado"));
        listFormaPagamento.add(new FormaPagamentoBaixa((short) 11, "Compensa\u00c3\u00a7\u00c3\u00a3o T\u00c3\u00adtulos"));
        if (StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao() != null && StaticObjects.getOpcaoFinanceira().getLiberarBaixasCartao().equals(EnumConstantsMentorSimNao.SIM.getValue())) {
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 9, "CartÃ£o de DÃ©bito"));
            listFormaPagamento.add(new FormaPagamentoBaixa((short) 10, "CartÃ£o de CrÃ©dito"));
        }
        cmbFormaPagamento.setModel(new DefaultComboBoxModel(listFormaPagamento.toArray()));
    }

    /**
     * Lines for a new form. With forms present, titles not yet fully covered get new lines for
     * what remains; with no forms but table rows, the table's own lines are returned; with
     * neither, the result is empty.
     */
    private List<BaixaTitulo> getNewListaBaixa() throws Exception {
        List<Titulo> titulos = new ArrayList<>();
        List<BaixaTitulo> baixaTitulo = new ArrayList<>();
        try {
            if (!listFormasPagamento.getObjects().isEmpty()) {
                for (Object object : listFormasPagamento.getObjects()) {
                    GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                    for (BaixaTitulo baixa : gbf.getBaixaTitulo()) {
                        // A title qualifies when the line's total and the sum over all forms both
                        // stay below the title value. Example: value and balance 1000 with one
                        // form holding a 400 line: 400 is below 1000 twice, so a new line is made
                        // and getValorBaixa values it at 600.
                        if ((baixa.getTotalOperacao() < baixa.getTitulo().getValor()) && (possuiSaldoNaBaixaAtual(baixa.getTitulo()) < baixa.getTitulo().getValor())) {
                            if (!titulos.contains(baixa.getTitulo())) {
                                titulos.add(baixa.getTitulo());
                            }
                        }
                    }
                }
            } else if (!tblTitulos.getObjects().isEmpty()) {
                List<BaixaTitulo> list = new ArrayList<>();
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) o[0];
                    list.add(baixa);
                }
                return list;
            } else {
                for (Object obj : tblTitulos.getObjects()) {
                    Object[] o = (Object[]) obj;
                    BaixaTitulo baixa = (BaixaTitulo) o[0];
                    titulos.add(baixa.getTitulo());
                }
            }

            baixaTitulo = createBaixaTitulos(titulos, null);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao criar Baixa T\u00c3\u00adtulo");
        }
        return baixaTitulo;
    }

    /**
     * Starts from the title's balance and subtracts the value of its lines in each form.
     */
    private Double getValorBaixa(Titulo t) {
        Double valorBaixa = t.getValorSaldo();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object object : listFormasPagamento.getObjects()) {
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                if (gbf.getBaixaTitulo() != null && !gbf.getBaixaTitulo().isEmpty()) {
                    for (BaixaTitulo bt : gbf.getBaixaTitulo()) {
                        if (bt.getTitulo().equals(t)) {
                            valorBaixa = valorBaixa - bt.getValor();
                        }
                    }
                }
            }
        }
        return valorBaixa;
    }

    /**
     * Links each form to the group and resets its bank movements; forms 0, 1 and 4 regenerate them
     * with the tolerance from the options, then management entries are generated for the group.
     * Service errors become RuntimeException.
     */
    public void setarLancamentosGerenciaisAndMovimentosBancarios(GrupoDeBaixa vo) {
        if (vo.getGrupoDeBaixaFormas() != null && !vo.getGrupoDeBaixaFormas().isEmpty()) {
            try {
                for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                    gbf.setGrupoDeBaixa(vo);
                    gbf.setMovimentoBancario(new ArrayList());
                    if (gbf.getFormaPagamento() != null && (gbf.getFormaPagamento() == 0 || gbf.getFormaPagamento() == 1 || gbf.getFormaPagamento() == 4)) {
                        UtilityFinanceiro.gerarMovimentosBancarios(gbf, StaticObjects.getLogedEmpresa(), StaticObjects.getOpcaoFinanceira().getToleranciaValorMovimentoFinanceiro());
                    }
                }
                sCompBaixaTituloLancamentoGerenciais.gerarLancamentosGerenciais(vo);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                throw new RuntimeException("Erro ao criar Baixa T\u00c3\u00adtulo. " + ex.getMessage());
            }
        }
    }

    /**
     * Removes the selected form and empties the table and combo. When other forms remain, the
     * first is selected, loading its lines, and the side stays locked; otherwise the side is
     * unlocked.
     */
    private void btnRemoverFormaPagamentoActionPerformed() {
        GrupoDeBaixaFormas gbf = ((GrupoDeBaixaFormas) listFormasPagamento.getSelectedValue());
        if (gbf != null) {
            listFormasPagamento.removeSelectedObject();
            tblTitulos.clear();
            cmbFormaPagamento.clear();
            if (isValidTituloOutrasFormasPagamento()) {
                habilitarPagRec(true);
            } else {
                listFormasPagamento.setSelectedIndex(0);
                habilitarPagRec(false);
            }
            calcularTotalizadores();
            recalcularTotalFormaPagamento();
        } else {
            DialogsHelper.showError("Primeiro Selecione uma Forma de Pagamento!");
        }
    }

    /**
     * Searches by note alone only when parcels are not required (option NAO); errors are logged.
     */
    private void btnPesquisarTituloByNotaFocusLost(Long numeroNota) throws Exception {
        if (StaticObjects.getOpcaoFinanceira().getInfomarParcelaTituloNotaFiscal().equals(EnumConstantsMentorSimNao.NAO.getValue())) {
            if ((numeroNota != null) && (numeroNota > 0)) {
                try {
                    btnPesquisarTituloByNotaParcela(numeroNota, null);
                } catch (Exception ex) {
                    logger.error(ex);
                }
            }
        }
    }

    /**
     * Needs a positive note and a positive parcel.
     */
    private void btnPesquisarTituloByNotaParcelaFocusLost(Long numeroNota, Short parcela) throws Exception {
        if (numeroNota != null && numeroNota > 0) {
            if (parcela != null && parcela > 0) {
                btnPesquisarTituloByNotaParcela(numeroNota, parcela);
            }
        }
    }

    /**
     * Receipts search own notes; payments search third-party notes and, when none is found, own
     * notes of incoming invoicing. A title refused by the visibility rule aborts the whole search
     * and leaves the fields filled.
     */
    private void btnPesquisarTituloByNotaParcela(Long numeroNota, Short parcela) throws Exception {
        CoreRequestContext request = new CoreRequestContext();
        List<Titulo> titulos = new ArrayList<>();
        try {
            if (rdbRecebimento.isSelected()) {
                request.setAttribute("nrNota", numeroNota);
                request.setAttribute("parcela", parcela);
                titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFPropria");
            } else {
                request.setAttribute("nrNota", numeroNota);
                request.setAttribute("parcela", parcela);
                titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFTerceiro");
                if (titulos.isEmpty()) {
                    request.setAttribute("nrNota", numeroNota);
                    request.setAttribute("parcela", parcela);
                    titulos = (List) ServiceFactory.getServiceTitulo().execute(request, "findTitulosNFPropriaFaturamentoEntrada");
                }
            }
            if (titulos != null && !titulos.isEmpty()) {
                for (Titulo t : titulos) {
                    if (!permiteVisualizarTitEmpresa(t)) {
                        return;
                    }
                }
                processarTitulos(titulos);
            }
            txtNrNota.clear();
            txtParcela.clear();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo.\n" + ex.getMessage());
        }
    }

    /**
     * Returns true only when no form is listed.
     */
    private boolean isValidTituloOutrasFormasPagamento() {
        List<BaixaTitulo> aux = new ArrayList<>();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object object : listFormasPagamento.getObjects()) {
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
                aux.addAll(gbf.getBaixaTitulo());
            }
            if (aux != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Unticking Exibir Filtros resets the company, person, payment method, date and client
     * filters.
     */
    private void isSelectedExibirFiltros() {
        if (!chkExibirFiltros.isSelected()) {
            chcFiltrarEmpresa.setSelected(false);
            txtIdEmpresa.setLong(null);
            txtNomeEmpresa.setText("");
            chcFiltrarPessoa.setSelected(false);
            txtIdPessoa.setLong(null);
            txtPessoa.setText("");
            chcFiltrarMeioPagamento.setSelected(false);
            txtDataVencInicial.setCurrentDate(null);
            txtDataVencFinal.setCurrentDate(null);
            chcFiltrarCliente.setSelected(false);
            txtIdCliente.setLong(null);
            txtNomeCliente.setText("");
        }
    }

    /**
     * Sum of the total operation of the title's lines across the forms.
     */
    private Double possuiSaldoNaBaixaAtual(Titulo titulo) {
        Double valor = 0D;
        for (Object object : listFormasPagamento.getObjects()) {
            GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) object;
            for (BaixaTitulo baixa : gbf.getBaixaTitulo()) {
                if (baixa.getTitulo().equals(titulo)) {
                    valor = valor + baixa.getTotalOperacao();
                }
            }
        }
        return valor;
    }

    /**
     * The index follows the order set in afterShow.
     */
    private void carregarFiltros() throws Exception {
        int position = cmbFiltros.getSelectedIndex();
        if (position == 0) {
            btnPesquisarTituloActionPerformed();
        } else if (position == 1) {
            try {
                btnPesquisarNFActionPerformed();
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar o T\u00c3\u00adtulo pela NF.\n" + ex.getMessage());
            }
        } else if (position == 2) {
            pesquisarTitulosPorRotaClientePedido();
        } else if (position == 3) {
            pesquisarTitulosAbertosPorCliente();
        }
    }

    private void calculaTotalizadorConformeTipo() {
        if (rdbCalcularTodos.isSelected()) {
            tblTitulos.clearSelection();
            calcularTotalizadores();
        } else {
            somarTitulo();
        }
    }

    private String getDescricaoPagRec(int pagRec) {
        if (pagRec == 0) {
            return "Pagamento! ";
        }
        return "Recebimento! ";
    }

    /**
     * Change is both received fields minus the settlement sum, shown only when something was
     * received. Example: due 150, received 100 plus 100 gives 50; received 0 leaves the old value.
     */
    private void calcularTroco() {
        Double valorBaixas = txtValorTotal.getDouble();
        Double valorRecebido = txtRecebido.getDouble() + txtRecebido1.getDouble();
        Double troco = valorRecebido - valorBaixas;
        if (valorRecebido > 0) {
            txtTroco.setDouble(troco);
            txtTroco1.setDouble(troco);
        }
    }

    /**
     * Opens the person search for the current side and adds the chosen titles.
     */
    private void pesquisarTitulosAbertosPorCliente() throws Exception {
        List titulos = FindTituloFromClienteFrame.showDialog(rdbPagamento.isSelected() ? (short) 0 : (short) 1);
        if (titulos != null) {
            if (titulos.size() > 0) {
                processarTitulos(titulos);
            }
        }
    }

    /**
     * Makes the display fields read-only and shows one of the two totals panels.
     */
    private void exibirTotalizadores(Boolean flag) {
        txtValorTotal.setReadOnly();
        txtValorTotal1.setReadOnly();
        txtTroco.setReadOnly();
        txtTroco1.setReadOnly();
        txtVrRecebidoBaixas.setReadOnly();
        txtVrRecebidoBaixas1.setReadOnly();
        if (flag) {
            contatoPanel2.setVisible(true);
            contatoPanel17.setVisible(false);
        } else {
            contatoPanel2.setVisible(false);
            contatoPanel17.setVisible(true);
        }
    }

    /**
     * Received amount of a form: codes 0 to 3 and 8 to 10 receive the settled total; code 4 sums
     * its paid and received third-party cheques; code 5 sums the face value of the bordero's
     * titles; other codes sum the form's advance values. Example: a code 4 form with cheques of 80
     * and 70 receives 150 whatever its lines add up to.
     */
    private double getValorRecebido(GrupoDeBaixaFormas gbf, double vrBaixa) {
        Double tot = 0d;
        switch (gbf.getFormaPagamento()) {
            case 0:
                tot = tot + vrBaixa;
                break;
            case 1:
                tot = tot + vrBaixa;
                break;
            case 2:
                tot = tot + vrBaixa;
                break;
            case 3:
                tot = tot + vrBaixa;
                break;
            case 4:
                if (gbf.getChequeTerceirosPag() != null) {
                for (ChequeTerceiros ct : gbf.getChequeTerceirosPag()) {
                    tot = tot + ct.getValor();
                    }
                }
                if (gbf.getChequeTerceirosRec() != null) {
                    for (ChequeTerceiros ch : gbf.getChequeTerceirosRec()) {
                        tot = tot + ch.getValor();
                    }
                }
                break;
            case 5:
                if (gbf.getBorderoTitulos() != null) {
                for (ItemBorderoCobranca ibc : gbf.getBorderoTitulos().getItemBorderoCobranca()) {
                    tot = tot + ibc.getTitulo().getValor();
                    }
                }
                break;
            case 8:
                tot = tot + vrBaixa;
                break;
            case 9:
                tot = tot + vrBaixa;
                break;
            case 10:
                tot = tot + vrBaixa;
                break;
            default:
                for (BaixaTituloAntecipado bta : gbf.getBaixaTitulosAntecipados()) {
                    tot = tot + bta.getValor();
                }
                break;
        }
        return tot;
    }

    /**
     * Writes the observation text into the lead selected settlement.
     */
    private void setObsBaixa() {
        Object[] sel = (Object[]) tblTitulos.getSelectedObject();
        if (sel == null) {
            return;
        }
        BaixaTitulo b = (BaixaTitulo) sel[0];
        b.setObservacao(txtObsBaixa.getText());
    }

    /**
     * Puts the screen in compensation mode: locks the date, the side, the form choice and form
     * removal.
     */
    void iniciarBloquearCamposBaixaCompensacao() {
        tipoBaixaCompensacao = true;
        txtDataLiquidacao.setEnabled(false);
        habilitarPagRec(false);
        cmbFormaPagamento.setEnabled(false);
        btnRemoverTituloFormaPagamento.setEnabled(false);
    }

    /**
     * Not allowed in state 0. Opens the multi-account dialog for all table lines and reloads the
     * rows it returns.
     */
    private void informarMultiplosValores() {
        if (getCurrentState() == 0) {
            DialogsHelper.showError("O estado atual da tela n\u00c3\u00a3o permite esse tipo de opera\u00c3\u00a7\u00c3\u00a3o. A tela deve estar em estado de inser\u00c3\u00a7\u00c3\u00a3o ou edi\u00c3\u00a7\u00c3\u00a3o!");
            return;
        }
        List<Object[]> lista = tblTitulos.getObjects();
        if (lista != null && !lista.isEmpty()) {
            List<BaixaTitulo> baixas = new ArrayList();
            for (Object[] o : lista) {
                BaixaTitulo bt = (BaixaTitulo) o[0];
                baixas.add(bt);
            }
            baixas = ContasBaixaListPanel.showContasBaixas(baixas, getCurrentState());
            if (baixas != null && !baixas.isEmpty()) {
                tblTitulos.addRows(convertBaixas(baixas), false);
                calcularTotalizadores();
                recalcularTotalFormaPagamento();
            }
        } else {
            DialogsHelper.showError("Primeiro, selecione as baixas que ser\u00c3\u00a3o alteradas!");
        }
    }

    /**
     * Titles of the logged company pass; others pass only when the option for their side is SIM.
     */
    private boolean permiteVisualizarTitEmpresa(Titulo titulo) {
        if (isEquals(StaticObjects.getLogedEmpresa(), titulo.getEmpresa())) {
            return true;
        }
        if (isEquals(titulo.getPagRec(), (short) 0)
                && !isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpresas(), EnumConstantsMentorSimNao.SIM.getValue())) {
            return false;
        }
        if (isEquals(titulo.getPagRec(), (short) 1)
                && !isEquals(StaticObjects.getOpcaoFinanceira().getVisualizarTitulosOutrasEmpRec(), EnumConstantsMentorSimNao.SIM.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Needs edit permission on the menu node. Regenerates movements and management entries for
     * each group in the navigation list, saves them together and returns to the first.
     */
    private void regerarMovimentosFinanceiros() {
        if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
            List<GrupoDeBaixa> baixas = new ArrayList();
            for (Object object : getList()) {
                GrupoDeBaixa vo = (GrupoDeBaixa) object;
                setarLancamentosGerenciaisAndMovimentosBancarios(vo);
                baixas.add(vo);
            }
            try {
                setList((List) Service.saveOrUpdateCollection(baixas));
                first();
                DialogsHelper.showInfo("Baixas atualizadas com sucesso!");
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError("Erro ao recalcular os movimentos financeiros das baixas!");
            }
        } else {
            DialogsHelper.showError("Voc\u00c3\u00aa n\u00c3\u00a3o tem previlegios para realizar esta opera\u00c3\u00a7\u00c3\u00a3o!");
        }
    }

    /**
     * Same flow, regenerating only the management entries.
     */
    private void regerarLancamentosGerencias() {
        if (isEquals(MenuDispatcher.getSelectedNodoGrupo().getEditar(), EnumConstantsMentorSimNao.SIM.getValue())) {
            List<GrupoDeBaixa> baixas = new ArrayList();
            for (Object object : getList()) {
                GrupoDeBaixa vo = (GrupoDeBaixa) object;
                sCompBaixaTituloLancamentoGerenciais.gerarLancamentosGerenciais(vo);
                baixas.add(vo);
            }
            try {
                setList((List) Service.saveOrUpdateCollection(baixas));
                first();
                DialogsHelper.showInfo("Baixas atualizadas com sucesso!");
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage());
                DialogsHelper.showError("Erro ao recalcular os lan\u00c3\u00a7amentos gerenciais das baixas!");
            }
        } else {
            DialogsHelper.showError("Voc\u00c3\u00aa n\u00c3\u00a3o tem previlegios para realizar esta opera\u00c3\u00a7\u00c3\u00a3o!");
        }
    }

    /**
     * Sets the flag from the checkbox and repaints so the highlighting follows at once.
     */
    private void verificarAntecipado() {
        if (chkVerificarAntecipado.isSelected()) {
            verificarAntecipado = EnumConstantsMentorSimNao.SIM.getValue();
        } else {
            verificarAntecipado = EnumConstantsMentorSimNao.NAO.getValue();
        }
        tblTitulos.repaint();
    }

    /**
     * Label by code; codes 1 and 5 append the account or the bordero text, and unknown codes give
     * an empty label.
     */
    private String getLabelFormaPagamento(Object value) {
        GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) value;
        if (gbf == null) {
            return "";
        }
        switch (gbf.getFormaPagamento()) {
            case 0:
                return "Cheque";
            case 1:
                return gbf.getContaValor() != null ? "Conta Valor " + String.valueOf(gbf.getContaValor()) : "Conta Valor ";
            case 2:
                return "Devolu\u00c3\u00a7\u00c3\u00a3o";
            case 3:
                return "Falta de Pagamento";
            case 4:
                return "Cheque Terceiros";
            case 5:
                return gbf.getBorderoTitulos() != null ? "Border\u00c3\u00b4 Cobran\u00c3\u00a7a " + String.valueOf(gbf.getBorderoTitulos()) : "Border\u00c3\u00b4 Cobran\u00c3\u00a7a ";
            case 6:
                return "Antecipado";
            case 7:
                return "T\u00c3\u00adtulo Antecipado";
            case 8:
                return "Renegocia\u00c3\u00a7\u00c3\u00a3o";
            case 9:
                return "Cart\u00c3\u00a3o de D\u00c3\u00a9bito";
            case 10:
                return "Cart\u00c3\u00a3o de Cr\u00c3\u00a9dito";
            case 11:
                return "Compensa\u00c3\u00a7\u00c3\u00a3o T\u00c3\u00adtulos";
        }
        return "";
    }

    /**
     * Receipt (1) unless payment is selected.
     */
    private Short getPagRec() {
        if (rdbPagamento.isSelected()) {
            return (short) 0;
        } else {
            return (short) 1;
        }
    }

    /**
     * Applies the user group's allowed side: receipt-only disables payment and selects receipt,
     * payment-only does the reverse, and otherwise both are enabled with receipt selected.
     */
    private void liberarTipoTituloPagRec() {
        Grupo vo = StaticObjects.getGrupoUsuario();
        EnumConstTituloPagRecRel tipoTitulo = EnumConstTituloPagRecRel.get(vo.getGrupoUsuarioConfiguracoes().getTipoTitulo());
        if (tipoTitulo.isRecebimento()) {
            rdbPagamento.setEnabled(Boolean.FALSE);
            rdbRecebimento.setSelected(Boolean.TRUE);
        } else if (tipoTitulo.isPagamento()) {
            rdbRecebimento.setEnabled(Boolean.FALSE);
            rdbPagamento.setSelected(Boolean.TRUE);
        } else {
            habilitarPagRec(true);
            rdbRecebimento.setSelected(Boolean.TRUE);
        }
    }

    /**
     * Builds one summary map per form with label, line count, total operation and received amount;
     * with no forms the table is left as it was.
     */
    private void recalcularTotalFormaPagamento() {
        List<HashMap> list = new ArrayList<HashMap>();
        if (listFormasPagamento.getObjects() != null && !listFormasPagamento.getObjects().isEmpty()) {
            for (Object o : listFormasPagamento.getObjects()) {
                HashMap h = new HashMap();
                Double valorTotal = 0d;
                GrupoDeBaixaFormas gbf = (GrupoDeBaixaFormas) o;
                h.put("formaPagamento", getLabelFormaPagamento(gbf));
                h.put("quantidadeTitulos", gbf.getBaixaTitulo().size());
                for (BaixaTitulo bt : gbf.getBaixaTitulo()) {
                     valorTotal = valorTotal + bt.getTotalOperacao();
                }
                h.put("valorRecebido", getValorRecebido(gbf, valorTotal));
                h.put("valorTotal", valorTotal);
                list.add(h);
            }
            tblValFormasPag.addRows(list, false);
        }
    }

    /**
     * Stores the person, writes its description and runs the filtered search.
     */
    @Override
    public void clienteSelecionado(Pessoa c) {
        setCliente(c);
        clienteToScreen();
        pesquisarTitulos();
    }

    public Pessoa getCliente() {
        return cliente;
    }

    public void setCliente(Pessoa cp) {
        this.cliente = cp;
    }

    /**
     * Description reads name - street, number, city - state code, skipping missing parts. Example:
     * a name, street and city without number give Name - Street, City - UF.
     */
    private void clienteToScreen() {
        if (getCliente() != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(getCliente().getNome());
            sb.append(" - ");
            Endereco e = cliente.getEndereco();
            if (e.getLogradouro() != null) {
                sb.append(e.getLogradouro());
            }
            if (e.getNumero() != null) {
                sb.append(", ");
                sb.append(e.getNumero());
            }
            if (e.getCidade() != null) {
                sb.append(", ");
                sb.append(e.getCidade());
                sb.append(" - ");
                sb.append(e.getCidade().getUf().getSigla());

            }
            txtDescricaoCliente.setText(sb.toString());
        } else {
            clearCliente();
        }
    }

    private void clearCliente() {
        txtDescricaoCliente.clear();
        setCliente(null);
    }

    private void txtDescricaoClienteKeyPressed() {
        clienteSelector.requestFocus();
    }

    /**
     * In a MentorRunnable, asks the service to refresh the accounts of the loaded group and shows
     * the result; a null result asks the user to load a group.
     */
    private void atualizarContaBaixaAtual() {
        MentorRunnable e = new MentorRunnable(getClass().getCanonicalName(), "Atualizando Conta Baixas") {
            @Override
            public void run() {
                try {
                    ServiceGrupoBaixaTituloImpl service = (ServiceGrupoBaixaTituloImpl) Context.get(ServiceGrupoBaixaTituloImpl.class);
                    GrupoDeBaixa vo = (GrupoDeBaixa) BaixaTituloFrame.this.currentObject;
                    BaixaTituloFrame.this.currentObject = service.updateContasBaixas(vo, StaticObjects.getOpcoesGerenciais());
                    if (ToolMethods.isNull(BaixaTituloFrame.this.currentObject)) {
                        BaixaTituloFrame.this.showError("Carregue uma baixa!");
                    } else {
                        BaixaTituloFrame.this.currentObjectToScreen();
                        DialogsHelper.showInfo("Baixa Atualizada!");
                    }
                } catch (Exception ex) {
                    DialogsHelper.showError(ex.getMessage());
                    BaixaTituloFrame.this.logger.error(ex);
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(e);
    }

    /**
     * Opens the dialog that refreshes accounts over a range, for the financial settings and the
     * company group.
     */
    private void atualizarContaBaixaPorIntervalo() {
        AtualizarContasBaixasFrame.showDialog(StaticObjects.getEmpresaFinanceiro(), StaticObjects.getLogedEmpresa().getGrupoEmpresa());
    }

    public List<ChequeTerceiros> getListChequeRemover() {
        return listChequeRemover;
    }

    public void setListChequeRemover(List<ChequeTerceiros> listChequeRemover) {
        this.listChequeRemover = listChequeRemover;
    }
}
