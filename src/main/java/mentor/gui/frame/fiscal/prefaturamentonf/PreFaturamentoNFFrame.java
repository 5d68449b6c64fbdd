/*
 * Swing editing screen for a PreFaturamentoNF record. It holds header data (dates, natureza de
 * operação, situação, condições de pagamento, unidade de faturamento do cliente, price source) and
 * item rows with per-grade quantities. Items come from a product search or from the options combo
 * (comunicados de produção, atendimentos, transferências, CRM relacionamentos, barcode collector
 * text). Each path builds PreFaturamentoNFItem objects with grades, centro de estoque, unit value
 * and modelo fiscal before adding them to tblItens, and edits to either table recompute the item
 * totals. Menu options invoice the record into a NotaFiscalPropria, undo links or open an
 * expedição; the persisting ones save through confirmAction and then reload the screen.
 */
package mentor.gui.frame.fiscal.prefaturamentonf;

import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.constants.enums.estoque.EnumTipoArquivoColetorCodBarras;
import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.opcoesestoque.EnumConstOpEstoqueOp;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatInfCbsIbs;
import com.touchcomp.basementor.constants.enums.situacaodocumento.EnumConstSituacaoDocumento;
import com.touchcomp.basementor.model.vo.AtendPedidoAlmox;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.GradeItemTransfCentroEstoque;
import com.touchcomp.basementor.model.vo.GrupoAtendPedidoAlmox;
import com.touchcomp.basementor.model.vo.GrupoAtendPedidoAlmoxPreFatTransf;
import com.touchcomp.basementor.model.vo.ItemComunicadoProducao;
import com.touchcomp.basementor.model.vo.ItemTransfCentroEstoque;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItem;
import com.touchcomp.basementor.model.vo.PreFaturamentoNFItemGrade;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaGC;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TabelaPrecoBase;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;
import com.touchcomp.basementor.model.vo.TransferenciaCentroEstoque;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.components.expedicao.CompExpedicao;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesestoque.HelperOpcoesEstoque;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.ServiceLoteFabricacaoImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorservice.service.impl.proccodigobarras.ServiceProcCodigoBarrasImpl;
import com.touchcomp.basementorservice.service.impl.situacaodocumento.ServiceSituacaoDocumentoImpl;
import com.touchcomp.basementorservice.service.impl.tabelaprecobaseproduto.ServiceTabelaPrecoBaseProdutoImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.file.ToolFile;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoSplitPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalDouble;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.estoque.atendimentopedidoalmoxarifado.model.GrupoAtendPedAlmoxColunmModel;
import mentor.gui.frame.estoque.atendimentopedidoalmoxarifado.model.GrupoAtendPedAlmoxTableModel;
import mentor.gui.frame.estoque.comunicadoproducao.model.ComProdColumnModel;
import mentor.gui.frame.estoque.comunicadoproducao.model.ComProdTableModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstColumnModel;
import mentor.gui.frame.estoque.transferenciaestoque.model.TransfEstTableModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.PreFatItemColumnModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.PreFatItemGrColumnModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.PreFatItemGrTableModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.PreFatItemTableModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.RelPessoaGCColumnModel;
import mentor.gui.frame.fiscal.prefaturamentonf.model.RelPessoaGCTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.vendas.expedicaonova.ExpedicaoNovaFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.saldoestoque.EnumConstantsSaldoQTD;
import mentorcore.utilities.impl.saldoestoque.EnumConstantsSaldoTIPOCARREGAMENTO;
import mentorcore.utilities.impl.saldoestoque.EnumConstantsSaldoTIPOSALDO;
import mentorcore.utilities.impl.saldoestoque.SaldoEstoqueUtilities;

/**
 * The frame is its own listener for buttons, radios and combos, for entity lookups on the unidade
 * panel, and for the side menu. All of these callbacks read and change the same tblItens item
 * list, so any of them can alter modelos fiscais, unit values or totals of rows already on screen.
 */
public class PreFaturamentoNFFrame extends BasePanel implements ActionListener, ItemListener, EntityChangedListener, OptionMenuClass {

    /**
     * Taken from the loaded record in currentObjectToScreen and written back unchanged in
     * screenToCurrentObject, since no component shows it. clearScreen resets it so a new record
     * does not inherit the value of the previous one.
     */
    private Timestamp dataAtualizacao;
    /**
     * Link object loaded with the record. Only its grupoAtendPedidoAlmox is displayed, read-only,
     * in pnlGrupoAtendPedAlmox; the whole object is copied back on save and cleared in
     * clearScreen.
     */
    private GrupoAtendPedidoAlmoxPreFatTransf grupoAtendPedAlmox;

    private ContatoSearchButton btnPesquisarGrade;
    private ContatoSearchButton btnPesquisarItem;
    private ContatoDeleteButton btnRemoverGrade;
    private ContatoDeleteButton btnRemoverItem;
    private MentorComboBox cmbCondicoesPagamento;
    private MentorComboBox cmbNaturezaOperacao;
    private ContatoComboBox cmbOpcoes;
    private MentorComboBox cmbSituacaoDocumento;
    private MentorComboBox cmbTabelaPrecos;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoButtonGroup groupTipoPreco;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private ContatoLabel lblTabelaPrecos;
    private SearchEntityFrame pnlExpedicao;
    private SearchEntityFrame pnlGrupoAtendPedAlmox;
    private SearchEntityFrame pnlNotaFiscalPropria;
    private ContatoPanel pnlTipoPrecoCusto;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private ContatoRadioButton rdbConfNatOperacao;
    private ContatoRadioButton rdbManterOrigem;
    private ContatoRadioButton rdbTabelaPrecos;
    private ContatoTable tblAtendimentos;
    private ContatoTable tblComunicados;
    private ContatoTable tblGrades;
    private ContatoTable tblItens;
    private ContatoTable tblRelacionamentos;
    private ContatoTable tblTransferencias;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataSaida;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;

    /**
     * Components must exist before initFields, which installs listeners, DAOs and the domain table
     * models on the components built here.
     */
    public PreFaturamentoNFFrame() {
        initComponents();
        initFields();
    }

    /**
     * Builds and places the components on a GridBagLayout. Identifier, cadastro date and empresa
     * go on row 1, the dates on rows 2–3, natureza and situação on rows 4–5, and condições de
     * pagamento on rows 6–7. The price-source radios sit on row 8, the price table on rows 9–10,
     * the unidade lookup on row 12 and the tabbed tables from row 20 down.
     */
    private void initComponents() {

        groupTipoPreco = new ContatoButtonGroup();
        txtIdentificador = new IdentificadorTextField();
        txtEmpresa = new EmpresaTextField();
        txtDataCadastro = new DataCadastroTextField();
        contatoLabel1 = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        lblTabelaPrecos = new ContatoLabel();
        txtDataEmissao = new ContatoDateTextField();
        txtDataSaida = new ContatoDateTextField();
        cmbCondicoesPagamento = new MentorComboBox();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel1 = new ContatoPanel();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel3 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        btnPesquisarItem = new ContatoSearchButton();
        btnRemoverItem = new ContatoDeleteButton();
        cmbOpcoes = new ContatoComboBox();
        jScrollPane1 = new JScrollPane();
        tblItens = new ContatoTable();
        contatoPanel4 = new ContatoPanel();
        contatoPanel6 = new ContatoPanel();
        btnPesquisarGrade = new ContatoSearchButton();
        btnRemoverGrade = new ContatoDeleteButton();
        jScrollPane2 = new JScrollPane();
        tblGrades = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        pnlNotaFiscalPropria = new SearchEntityFrame();
        pnlGrupoAtendPedAlmox = new SearchEntityFrame();
        pnlExpedicao = new SearchEntityFrame();
        contatoPanel7 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblComunicados = new ContatoTable();
        contatoPanel9 = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblAtendimentos = new ContatoTable();
        contatoPanel10 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblTransferencias = new ContatoTable();
        contatoPanel11 = new ContatoPanel();
        jScrollPane6 = new JScrollPane();
        tblRelacionamentos = new ContatoTable();
        contatoLabel5 = new ContatoLabel();
        cmbNaturezaOperacao = new MentorComboBox();
        pnlUnidadeFatCliente = new UnidadeFatClienteSearchFrame();
        cmbSituacaoDocumento = new MentorComboBox();
        contatoLabel6 = new ContatoLabel();
        pnlTipoPrecoCusto = new ContatoPanel();
        rdbManterOrigem = new ContatoRadioButton();
        rdbTabelaPrecos = new ContatoRadioButton();
        rdbConfNatOperacao = new ContatoRadioButton();
        contatoLabel7 = new ContatoLabel();
        cmbTabelaPrecos = new MentorComboBox();

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtIdentificador, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        add(txtEmpresa, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        add(txtDataCadastro, gridBagConstraints);
        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoLabel1, gridBagConstraints);
        contatoLabel2.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel2, gridBagConstraints);
        contatoLabel3.setText("Data Saida");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoLabel3, gridBagConstraints);
        lblTabelaPrecos.setText("Tabela Preços");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(lblTabelaPrecos, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtDataEmissao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        add(txtDataSaida, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(cmbCondicoesPagamento, gridBagConstraints);
        // Items sit on the left of the split pane and the grades of the selected item on the
        // right; the divider starts 890 pixels from the left edge.
        contatoSplitPane1.setDividerLocation(890);
        contatoPanel3.setMinimumSize(new Dimension(100, 100));
        contatoPanel5.add(btnPesquisarItem, new GridBagConstraints());
        contatoPanel5.add(btnRemoverItem, new GridBagConstraints());
        cmbOpcoes.setMinimumSize(new Dimension(130, 25));
        cmbOpcoes.setPreferredSize(new Dimension(130, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.1;

        contatoPanel5.add(cmbOpcoes, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        contatoPanel3.add(contatoPanel5, gridBagConstraints);

        // The generic four-column models set here are replaced in initFields by
        // PreFatItemTableModel and the other domain models, so column changes belong in those
        // model classes.
        tblItens.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane1.setViewportView(tblItens);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel3.add(jScrollPane1, gridBagConstraints);
        contatoSplitPane1.setLeftComponent(contatoPanel3);
        contatoPanel6.add(btnPesquisarGrade, new GridBagConstraints());
        contatoPanel6.add(btnRemoverGrade, new GridBagConstraints());
        contatoPanel4.add(contatoPanel6, new GridBagConstraints());
        tblGrades.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane2.setViewportView(tblGrades);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(jScrollPane2, gridBagConstraints);
        contatoSplitPane1.setRightComponent(contatoPanel4);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(contatoSplitPane1, gridBagConstraints);
        // Tab order is Itens, then Outros (linked NF, atendimento group and expedição lookups),
        // Comunicados Produção, Atendimentos, Transferencias and Relacionamentos.
        contatoTabbedPane1.addTab("Itens", contatoPanel1);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel2.add(pnlNotaFiscalPropria, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(pnlGrupoAtendPedAlmox, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(pnlExpedicao, gridBagConstraints);
        contatoTabbedPane1.addTab("Outros", contatoPanel2);
        tblComunicados.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane3.setViewportView(tblComunicados);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel7.add(jScrollPane3, gridBagConstraints);
        contatoTabbedPane1.addTab("Comunicados Produção", contatoPanel7);
        tblAtendimentos.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane4.setViewportView(tblAtendimentos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel9.add(jScrollPane4, gridBagConstraints);
        contatoTabbedPane1.addTab("Atendimentos", contatoPanel9);
        tblTransferencias.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane5.setViewportView(tblTransferencias);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel10.add(jScrollPane5, gridBagConstraints);
        contatoTabbedPane1.addTab("Transferencias", contatoPanel10);
        tblRelacionamentos.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane6.setViewportView(tblRelacionamentos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel11.add(jScrollPane6, gridBagConstraints);
        contatoTabbedPane1.addTab("Relacionamentos", contatoPanel11);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.gridheight = 14;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoTabbedPane1, gridBagConstraints);
        contatoLabel5.setText("Natureza Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel5, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(cmbNaturezaOperacao, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(pnlUnidadeFatCliente, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(cmbSituacaoDocumento, gridBagConstraints);
        contatoLabel6.setText("Situação documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel6, gridBagConstraints);
        pnlTipoPrecoCusto.setBorder(BorderFactory.createTitledBorder("Tipo de Preço/Custo"));
        // The three radios share groupTipoPreco, so at most one is selected. screenToCurrentObject
        // maps them to tipoPesqValorUnitario 0, 1 and 3, and currentObjectToScreen maps those
        // values back.
        groupTipoPreco.add(rdbManterOrigem);
        rdbManterOrigem.setText("Manter origem");
        pnlTipoPrecoCusto.add(rdbManterOrigem, new GridBagConstraints());
        groupTipoPreco.add(rdbTabelaPrecos);
        rdbTabelaPrecos.setText("Tabela Precos");
        pnlTipoPrecoCusto.add(rdbTabelaPrecos, new GridBagConstraints());
        groupTipoPreco.add(rdbConfNatOperacao);
        rdbConfNatOperacao.setText("Conforme Nat. Operação");
        pnlTipoPrecoCusto.add(rdbConfNatOperacao, new GridBagConstraints());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(pnlTipoPrecoCusto, gridBagConstraints);
        contatoLabel7.setText("Condições de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel7, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(cmbTabelaPrecos, gridBagConstraints);
    }

    /**
     * Wires behaviour onto the built components: DAOs for the combos and lookups, listeners routed
     * back to this frame, and the domain table models whose edits recompute item totals.
     */
    private void initFields() {
        pnlExpedicao.setReadOnly();
        cmbNaturezaOperacao.setPreferredSize(new Dimension(350, 25));
        cmbSituacaoDocumento.setPreferredSize(new Dimension(350, 25));
        cmbCondicoesPagamento.setPreferredSize(new Dimension(350, 25));

        cmbNaturezaOperacao.setMinimumSize(new Dimension(350, 25));
        cmbSituacaoDocumento.setMinimumSize(new Dimension(350, 25));
        cmbCondicoesPagamento.setMinimumSize(new Dimension(350, 25));

        btnPesquisarGrade.addActionListener(this);
        btnPesquisarItem.addActionListener(this);
        btnRemoverGrade.addActionListener(this);
        btnRemoverItem.addActionListener(this);
        cmbNaturezaOperacao.addItemListener(this);
        // pnlGrupoAtendPedAlmox, pnlNotaFiscalPropria and pnlExpedicao are display-only. Their
        // values come from the loaded record or from the menu actions, not from user picks.
        pnlGrupoAtendPedAlmox.setBaseDAO(DAOFactory.getInstance().getDAOGrupoAtendPedidoAlmox());
        pnlGrupoAtendPedAlmox.setReadOnly();
        cmbCondicoesPagamento.setCoreBaseDAO(DAOFactory.getInstance().getDAOCondicoesPagamento(), null, Arrays.asList(new BaseOrder("nome")));
        // Only price tables whose dataFinal is not earlier than the moment the frame is
        // initialised are offered in cmbTabelaPrecos.
        List<BaseFilter> restrictions = new ArrayList<>();
        restrictions.add(new BaseFilter("dataFinal", EnumConstantsCriteria.GREATER_EQUAL, new Date()));
        cmbTabelaPrecos.setCoreBaseDAO(DAOFactory.getInstance().getDAOTabelaPrecoBase(), restrictions);
        cmbSituacaoDocumento.setCoreBaseDAO(DAOFactory.getInstance().getDAOSituacaoDocumento());
        // The price-table combo and its label follow the rdbTabelaPrecos selection, because a
        // table is used only when tipoPesqValorUnitario is 1.
        rdbTabelaPrecos.addComponentToControlVisibility(cmbTabelaPrecos);
        rdbTabelaPrecos.addComponentToControlVisibility(lblTabelaPrecos);
        pnlNotaFiscalPropria.setReadOnly();
        pnlNotaFiscalPropria.setBaseDAO(DAOFactory.getInstance().getDAONotaFiscalPropria());
        pnlUnidadeFatCliente.setBaseDAO(DAOFactory.getInstance().getDAOUnidadeFatCliente());
        pnlExpedicao.setBaseDAO(DAOFactory.getInstance().getExpedicaoDAO());
        // Unidade changes arrive through objectFindChanged, which reassigns modelos fiscais and
        // updates the item column model.
        pnlUnidadeFatCliente.addEntityChangedListener(this);
        rdbManterOrigem.addActionListener(this);
        rdbTabelaPrecos.addActionListener(this);
        rdbConfNatOperacao.addActionListener(this);
        // Overriding setValueAt makes every edited grade cell, such as a quantidade, rerun
        // updateValores. Item quantidade total and valor total then follow the grades right away.
        tblGrades.setModel(new PreFatItemGrTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                updateValores();
            }
        });
        tblGrades.setColumnModel(new PreFatItemGrColumnModel());
        tblGrades.setReadWrite();

        tblComunicados.setModel(new ComProdTableModel(null));
        tblComunicados.setColumnModel(new ComProdColumnModel());

        tblAtendimentos.setModel(new GrupoAtendPedAlmoxTableModel(null));
        tblAtendimentos.setColumnModel(new GrupoAtendPedAlmoxColunmModel());

        tblTransferencias.setModel(new TransfEstTableModel(null));
        tblTransferencias.setColumnModel(new TransfEstColumnModel());

        tblRelacionamentos.setModel(new RelPessoaGCTableModel(null));
        tblRelacionamentos.setColumnModel(new RelPessoaGCColumnModel());

        // Same hook for the items table. Editing a unit value or any other cell recomputes the
        // totals of all items from their grades.
        tblItens.setModel(new PreFatItemTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                updateValores();
            }
        });
        tblItens.setColumnModel(new PreFatItemColumnModel());
        tblItens.setReadWrite();
        // Selecting an item loads its grade list into tblGrades. With no selection, for example
        // after a delete, the grade table is emptied.
        tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                PreFaturamentoNFItem item = (PreFaturamentoNFItem) tblItens.getSelectedObject();
                if (item != null) {
                    tblGrades.addRows(item.getGrades(), false);
                } else {
                    tblGrades.clear();
                }
            }
        });
        cmbOpcoes.addItemListener(this);
        DefaultComboBoxModel df = new DefaultComboBoxModel<>();
        df.addElement("Importar Comunicados");
        cmbNaturezaOperacao.addItemListener(this);
    }

    /**
     * Copies the loaded record into the components; a null currentObject leaves the screen as it
     * is. The price-source radio is chosen from tipoPesqValorUnitario: 0 selects Manter origem, 1
     * Tabela Precos and 3 Conforme Nat. Operação. Null or any other value leaves the radios
     * unchanged. The final atualizarTabela passes the loaded natureza and unidade to the item
     * column model.
     */
    @Override
    public void currentObjectToScreen() {
        PreFaturamentoNF vo = (PreFaturamentoNF) currentObject;
        if (vo != null) {
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDataEmissao.setCurrentDate(vo.getDataEmissao());
            txtDataSaida.setCurrentDate(vo.getDataSaida());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            cmbCondicoesPagamento.setSelectedItem(vo.getCondicoesPagamento());
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacao());
            cmbSituacaoDocumento.setSelectedItem(vo.getSituacaoDocumento());
            pnlUnidadeFatCliente.setAndShowCurrentObject(vo.getUnidadeFatCliente());
            dataAtualizacao = vo.getDataAtualizacao();
            txtIdentificador.setLong(vo.getIdentificador());
            tblItens.addRows(vo.getItens(), false);
            pnlNotaFiscalPropria.setAndShowCurrentObject(vo.getNotaFiscalPropria());
            tblComunicados.addRows(vo.getComunicadosProducao(), false);
            cmbTabelaPrecos.setSelectedItem(vo.getTabelaPrecoBase());
            if (vo.getTipoPesqValorUnitario() != null && vo.getTipoPesqValorUnitario() == 0) {
                rdbManterOrigem.setSelected(true);
            } else if (vo.getTipoPesqValorUnitario() != null && vo.getTipoPesqValorUnitario() == 1) {
                rdbTabelaPrecos.setSelected(true);
            } else if (vo.getTipoPesqValorUnitario() != null && vo.getTipoPesqValorUnitario() == 3) {
                rdbConfNatOperacao.setSelected(true);
            }

            tblAtendimentos.addRows(vo.getGrupoAtendPedidoAlmox(), false);
            tblTransferencias.addRows(vo.getTransfCentroEst(), false);
            tblRelacionamentos.addRows(vo.getRelacionamentosPessoaGC(), false);
            grupoAtendPedAlmox = vo.getGrupoAtendPedAlmoxPrefFatTransf();
            // The link object may be absent, so the group lookup is filled only when the link
            // exists. grupoAtendPedAlmox keeps the link itself for the next save.
            if (vo.getGrupoAtendPedAlmoxPrefFatTransf() != null) {
                pnlGrupoAtendPedAlmox.setAndShowCurrentObject(vo.getGrupoAtendPedAlmoxPrefFatTransf().getGrupoAtendPedidoAlmox());
            }
            pnlExpedicao.setAndShowCurrentObject(vo.getExpedicao());
            atualizarTabela();
        }
    }

    /**
     * Builds a fresh PreFaturamentoNF from the components instead of editing currentObject, then
     * replaces currentObject with it. Child lists read from the tables get their back-reference to
     * the new parent here so they are stored under it. The grupoAtendPedidoAlmox list is set
     * without such a loop.
     */
    @Override
    public void screenToCurrentObject() {
        PreFaturamentoNF vo = new PreFaturamentoNF();
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataEmissao(txtDataEmissao.getCurrentDate());
        vo.setDataSaida(txtDataSaida.getCurrentDate());
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setItens(tblItens.getObjects());
        vo.getItens().forEach(item -> {
            item.setPreFaturamentoNF(vo);
        });
        vo.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
        vo.setUnidadeFatCliente((UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject());
        vo.setNotaFiscalPropria((NotaFiscalPropria) pnlNotaFiscalPropria.getCurrentObject());
        vo.setComunicadosProducao(tblComunicados.getObjects());
        vo.getComunicadosProducao().forEach(item -> {
            item.setPreFaturamentoNF(vo);
        });
        vo.setGrupoAtendPedidoAlmox(tblAtendimentos.getObjects());
        // Relacionamentos are taken from the items, not from tblRelacionamentos. A relacionamento
        // whose item was removed is therefore left out of the saved record.
        vo.setRelacionamentosPessoaGC(getRelacionamentosFromItens(vo));
        vo.getRelacionamentosPessoaGC().forEach(item -> {
            item.setPreFaturamentoNF(vo);
        });
        vo.setTransfCentroEst(tblTransferencias.getObjects());
        vo.getTransfCentroEst().forEach(item -> {
            item.setPreFaturamentoNF(vo);
        });
        vo.setTabelaPrecoBase((TabelaPrecoBase) cmbTabelaPrecos.getSelectedItem());
        // Any state other than the first two radios, including no radio selected, is saved as 3.
        // For example, a new record created without stock options and with no radio clicked stores
        // 3.
        if (rdbManterOrigem.isSelected()) {
            vo.setTipoPesqValorUnitario((short) 0);
        } else if (rdbTabelaPrecos.isSelected()) {
            vo.setTipoPesqValorUnitario((short) 1);
        } else {
            vo.setTipoPesqValorUnitario((short) 3);
        }

        vo.setGrupoAtendPedAlmoxPrefFatTransf(grupoAtendPedAlmox);
        vo.setExpedicao((Expedicao) pnlExpedicao.getCurrentObject());
        currentObject = vo;
    }

    /**
     * Loading and saving through the inherited screen actions go through the PreFaturamentoNF DAO
     * returned here.
     */
    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOPreFaturamentoNF();
    }

    /**
     * Besides the inherited component reset, clears the two fields that have no component, so
     * values from a previous record cannot reach the next save.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        dataAtualizacao = null;
        grupoAtendPedAlmox = null;
    }

    /**
     * Focus starts on the emission date, the first field isValidBeforeSave checks.
     */
    @Override
    public void getFirstFocus() {
        txtDataEmissao.requestFocus();
    }

    /**
     * Button clicks dispatch to grade and item add or remove. Changing the price-source radio only
     * shows a notice: existing unit values stay until the user picks Atualizar Valores in the
     * options combo.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarGrade)) {
            addGrade();
        } else if (e.getSource().equals(btnPesquisarItem)) {
            addItem();
        } else if (e.getSource().equals(btnRemoverGrade)) {
            removerGrade();
        } else if (e.getSource().equals(btnRemoverItem)) {
            removerItem();
        } else if (e.getSource().equals(rdbManterOrigem) || e.getSource().equals(rdbTabelaPrecos) || e.getSource().equals(rdbConfNatOperacao)) {
            DialogsHelper.showInfo("Clique em recalcular para atualizar os valores ao trocar a origem.");
        }

    }

    /**
     * With a single selected row, the same index is selected again after deletion, so the
     * following row becomes current and its grades show through the selection listener. With
     * several rows selected nothing is reselected. Afterwards field states are refreshed, because
     * the item count changed.
     */
    private void removerItem() {
        if (tblItens.getSelectedObjects().size() > 1) {
            tblItens.deleteSelectedRowsFromStandardTableModel();
        } else {
            int i = tblItens.getSelectedRow();
            tblItens.deleteSelectedRowsFromStandardTableModel();
            tblItens.setSelectRows(i, i);
        }
        enableDisableTipoPrecoCusto();
    }

    private void removerGrade() {
        tblGrades.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Opens a finder restricted to GradeCor rows of the selected item's product and adds each
     * chosen grade not yet on the item. Nothing happens without a selected item.
     */
    private void addGrade() {
        PreFaturamentoNFItem item = (PreFaturamentoNFItem) tblItens.getSelectedObject();
        if (item == null) {
            return;
        }
        List gr = FinderFrame.find(DAOFactory.getInstance().getDAOGradeCor(), Arrays.asList(new BaseFilter("produtoGrade.produto", EnumConstantsCriteria.EQUAL, item.getProduto())));
        buildGrades(item, gr, null);
    }

    /**
     * Adds one item per product picked in the finder. Unidade and natureza must be filled first,
     * because the centro de estoque, the modelo fiscal and the Conforme Nat. Operação value depend
     * on them. A failure while setting the modelo fiscal is only logged and the item is still
     * added. An ExceptionService, such as a missing price table with Tabela Precos selected, stops
     * the loop and keeps the items already added.
     */
    private void addItem() {
        UnidadeFatCliente unid = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (!validAndShowInfo(unid, "Informe o cliente.")) {
            return;
        }
        if (!validAndShowInfo(nat, "Informe a natureza de operação.")) {
            return;
        }
        try {
            ServiceLoteFabricacaoImpl service = getBean(ServiceLoteFabricacaoImpl.class);
            List<Produto> produtos = finderLista(CoreDAOFactory.getInstance().getDAOProduto());
            for (Produto produto : produtos) {
                PreFaturamentoNFItem pf = new PreFaturamentoNFItem();
                pf.setProduto(produto);
                pf.setCentroEstoque(getCentroEstoquePadrao(produto));
                if (unid != null && nat != null) {
                    try {
                        setModeloFiscal(pf, unid.getCliente(), unid, nat);
                    } catch (Exception ex) {
                        logger.error(ex);
                    }
                }

                // For products flagged loteUnico, the single lot is looked up once and attached to
                // every grade built for the item. Other products get grades without a lot, which
                // setLoteUnicoConfProduto may fill later.
                LoteFabricacao lt = null;
                if (ToolMethods.isAffirmative(produto.getLoteUnico())) {
                    lt = service.findLoteUnico(produto);
                }
                // Order matters here: setModeloFiscal has already run, and the Conforme Nat.
                // Operação value is computed from the item's modelo fiscal.
                setValorUnitario(pf);
                setGrades(pf, lt);
                tblItens.addRow(pf);
            }
            enableDisableTipoPrecoCusto();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as grades dos itens.\n" + ex.getMessage());
        }
    }

    /**
     * Attaches every grade colour registered for the product, each with the given lot, which may
     * be null.
     */
    private void setGrades(PreFaturamentoNFItem pf, LoteFabricacao lt) throws ExceptionService {
        List<GradeCor> grades = getGrades(pf.getProduto());
        buildGrades(pf, grades, lt);
    }

    /**
     * Looks up the product's GradeCor rows through the grade service command "findGradeCor",
     * passing only the product identifier.
     */
    private List<GradeCor> getGrades(Produto produto) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("idProduto", produto.getIdentificador());
        return ((List<GradeCor>) CoreServiceFactory.getServiceGradeCor().execute(cq, "findGradeCor"));
    }

    /**
     * Adds a PreFaturamentoNFItemGrade for each GradeCor not already on the item, compared with
     * equals, so repeated calls never duplicate a colour. Grades already present keep their lot
     * and quantity. Example: the item has grades A and B and A, B, C are passed, so only C is
     * added, carrying lot lt.
     */
    private void buildGrades(PreFaturamentoNFItem pf, List<GradeCor> grades, LoteFabricacao lt) {
        for (GradeCor grade : grades) {
            Optional<PreFaturamentoNFItemGrade> found = pf.getGrades().stream().filter(gr -> {
                return gr.getGradeCor().equals(grade);
            }).findFirst();
            if (!found.isPresent()) {
                PreFaturamentoNFItemGrade p = new PreFaturamentoNFItemGrade();
                p.setGradeCor(grade);
                p.setLoteFabricacao(lt);
                p.setPreFaturamentoNFItem(pf);
                pf.getGrades().add(p);
            }
        }
    }

    /**
     * Defaults for a new record: emission and exit dates are today and situação is REGULAR. When
     * stock options exist, the natureza and condições configured for transfer NF are selected,
     * with Conforme Nat. Operação as price source. Without stock options no radio is selected,
     * which saves as 3.
     */
    @Override
    public void newAction() throws ExceptionService {
        txtDataEmissao.setCurrentDate(new Date());
        txtDataSaida.setCurrentDate(new Date());
        cmbSituacaoDocumento.setSelectedItem(getBean(ServiceSituacaoDocumentoImpl.class).get(EnumConstSituacaoDocumento.REGULAR));
        if (StaticObjects.getOpcoesEstoque(false) != null) {
            cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesEstoque(false).getNaturezaOperacaoTransfNF());
            cmbCondicoesPagamento.setSelectedItem(StaticObjects.getOpcoesEstoque(false).getCondicoesPagamentoTransfNF());
            rdbConfNatOperacao.setSelected(true);
        }
        enableDisableTipoPrecoCusto();
    }

    /**
     * A natureza change drops every item's modelo fiscal, rejects unsupported naturezas, reassigns
     * modelos for the current unidade and updates the column model. Swing sends one ItemEvent for
     * the deselected entry and one for the newly selected one, so this sequence can run twice per
     * change. A selection in the options combo runs the chosen import or action.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(cmbNaturezaOperacao)) {
            limparModelosFiscais();
            naturezaValida();
            procurarSetarModFiscal();
            atualizarTabela();
        }
        if (e.getSource().equals(cmbOpcoes)) {
            processarDeAcordoComOpcao();
        }
    }

    /**
     * A record already linked to a NotaFiscalPropria cannot be edited; the exception ends the edit
     * before any field changes state.
     */
    @Override
    public void editAction() throws ExceptionService {
        PreFaturamentoNF p = (PreFaturamentoNF) currentObject;
        if (p.getNotaFiscalPropria() != null) {
            throw new ExceptionService("Pre Faturamento já faturado.");
        }
        enableFields(true);
        enableDisableTipoPrecoCusto();
    }

    /**
     * Reassigns modelos fiscais to all items for the current unidade and natureza. If either
     * differs from the value kept in its component's "old" client property, the user must confirm.
     * Declining restores both old values and stops. Accepting clears all modelos, so
     * setModeloFiscal, which only fills empty ones, replaces every one. When either value is
     * missing, all modelos are cleared. Errors are logged and items handled before the error keep
     * their new modelo.
     */
    private void procurarSetarModFiscal() {
        UnidadeFatCliente unid = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        NaturezaOperacao natureza = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (unid != null && natureza != null) {
            UnidadeFatCliente unidOld = (UnidadeFatCliente) pnlUnidadeFatCliente.getClientProperty("old");
            NaturezaOperacao naturezaOld = (NaturezaOperacao) cmbNaturezaOperacao.getClientProperty("old");
            boolean aux = false;
            if (unidOld != null && !unidOld.equals(unid)) {
                aux = true;
            }
            if (naturezaOld != null && !naturezaOld.equals(natureza)) {
                aux = true;
            }
            if (aux) {
                int op = DialogsHelper.showQuestion("Ao mudar a natureza/cliente os modelos fiscais serão sobrecarregados, continuar?");
                if (op != JOptionPane.YES_OPTION) {
                    cmbNaturezaOperacao.setSelectedItem(naturezaOld);
                    pnlUnidadeFatCliente.setAndShowCurrentObject(unidOld);
                    return;
                }
                clearModFiscal();
            }
            try {
                Cliente cli = unid.getCliente();
                List<PreFaturamentoNFItem> itens = tblItens.getObjects();
                for (PreFaturamentoNFItem item : itens) {
                    setModeloFiscal(item, cli, unid, natureza);
                }
                tblItens.repaint();
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
            }
        } else {
            clearModFiscal();
        }
    }

    /**
     * Same effect as limparModelosFiscais, without repainting the table.
     */
    private void clearModFiscal() {
        List<PreFaturamentoNFItem> itens = tblItens.getObjects();
        for (PreFaturamentoNFItem item : itens) {
            item.setModeloFiscal(null);
        }
    }

    /**
     * Loads combo data before the screen is used. Condições de pagamento and situação documento
     * are required: an empty result raises FrameDependenceException, and for condições that
     * exception links to its registration screen. Naturezas come from NaturezaOperacaoUtilities
     * for the logged empresa and replace the combo model. The options combo is filled last.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        try {
            cmbCondicoesPagamento.updateComboBox();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as condicoes Pagamento.");
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException(LinkClass.newInstance(CondicoesPagamentoFrame.class).setTexto("Primeiro cadastre as condicoes de pagamento."));
        }
        try {
            cmbSituacaoDocumento.updateComboBox();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as situações documento.");
        } catch (ExceptionNotFound ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Primeiro cadastre as situações documento.");
        }
        try {
            cmbTabelaPrecos.updateComboBox();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as tabelas de preço.");
        } catch (ExceptionNotFound ex) {
            // tabela de preços é opcional
        }

        try {
            List aux = NaturezaOperacaoUtilities.procurarNatOpFatSaidaEntAtiva(StaticObjects.getLogedEmpresa());
            cmbNaturezaOperacao.setModel(new DefaultComboBoxModel<>(aux.toArray()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as naturezas de operação.");
        }

        initComboOpcoes();
    }

    /**
     * The entry order is the contract with processarDeAcordoComOpcao, which dispatches by index. 0
     * is comunicados, 1 atendimento, 2 transferencia, 3 CRM items, 4 collector file, 5 collector
     * text and 6 update values. Adding or reordering entries requires changing that switch.
     */
    private void initComboOpcoes() {
        DefaultComboBoxModel d = new DefaultComboBoxModel<>();
        d.addElement("Importar comumicados");
        d.addElement("Importar atendimento");
        d.addElement("Importar transferencia");
        d.addElement("Importar Itens CRM");
        d.addElement("Importar via Coletor(Arquivo)");
        d.addElement("Importar via Coletor(Tela)");
        d.addElement("Atualizar Valores");
        cmbOpcoes.setModel(d);
    }

    @Override
    public void objectChanged(Object change, Object source) {
        if (source.equals(pnlUnidadeFatCliente)) {
        }
    }

    /**
     * Runs when a unidade is found in the lookup. It reassigns modelos fiscais, possibly asking
     * for confirmation, and passes the new unidade to the column model.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlUnidadeFatCliente)) {
            procurarSetarModFiscal();
            atualizarTabela();
        }
    }

    /**
     * Gives the item column model the current natureza and unidade so the item columns can use
     * them; call it after either one changes.
     */
    private void atualizarTabela() {
        PreFatItemColumnModel p = (PreFatItemColumnModel) tblItens.getColumnModel();
        p.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        p.setUnidadeFatCliente((UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject());
    }

    /**
     * The IDs returned here are the ones processOption switches on: 1 invoice, 2 unlink NF, 3
     * unlink comunicados, 4 unlink transfers, 5 open expedição.
     */
    @Override
    public List getOptions() {
        List aux = new LinkedList<>();
        aux.add(OptionMenu.newInstance().setIdOption(1).setTexto("Faturar NF"));
        aux.add(OptionMenu.newInstance().setIdOption(2).setTexto("Desvincular NF"));
        aux.add(OptionMenu.newInstance().setIdOption(3).setTexto("Desvincular Comunicados"));
        aux.add(OptionMenu.newInstance().setIdOption(4).setTexto("Desvincular Transferências"));
        aux.add(OptionMenu.newInstance().setIdOption(5).setTexto("Gerar Expedição"));
        return aux;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            faturarNF();
        } else if (option.getIdOption() == 2) {
            desvincularNF();
        } else if (option.getIdOption() == 3) {
            desvincularComunicados();
        } else if (option.getIdOption() == 4) {
            desvincularTransferencias();
        } else if (option.getIdOption() == 5) {
            gerarExpedicao();
        }
    }

    /**
     * Generates the NotaFiscalPropria from the current record. A record must be loaded and not yet
     * invoiced, the user must confirm, and isValidBeforeSave checks the stored record. The note
     * and the record are then linked both ways before confirmAction saves, and the screen reloads.
     * Any exception is logged and shown, and confirmAction is not reached.
     */
    private void faturarNF() {
        try {
            PreFaturamentoNF p = (PreFaturamentoNF) currentObject;
            if (p == null) {
                DialogsHelper.showInfo("Selecione um Pre Faturamento NF.");
                return;
            }
            if (p.getNotaFiscalPropria() != null) {
                DialogsHelper.showInfo("Pre Faturamento NF já faturado.");
                return;
            }
            int op = DialogsHelper.showQuestion("Uma vez gerada a nota fiscal, o pre faturamento não pode mais ser alterada, continuar?");
            if (op != JOptionPane.YES_OPTION) {
                return;
            }
            if (!isValidBeforeSave()) {
                return;
            }
            // Generation receives the option and company objects held in StaticObjects. Stock
            // options are fetched with true here, while the other calls in this class pass false.
            NotaFiscalPropria nf = CoreUtilityFactory.getUtilityGeracaoNFPropria().gerarNotaFiscal(p, StaticObjects.getOpcoesFaturamento(), StaticObjects.getOpcaoFinanceira(),
                    StaticObjects.getEmpresaContabil(), StaticObjects.getEmpresaFinanceiro(), StaticObjects.getOpcoesContabeis(), StaticObjects.getOpcoesEstoque(true),
                    StaticObjects.getUsuario(), StaticObjects.getOpcoesImpostosEmp());
            p.setNotaFiscalPropria(nf);
            if (nf != null) {
                nf.setPreFaturamentoNF(p);
            }
            confirmAction();
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Pre Faturamento NF faturado.");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Reverses invoicing. The note is put in the request before the record's reference is cleared,
     * so the service command "desvincularNfePreFaturamento" still receives it. The record is then
     * saved and reloaded.
     */
    private void desvincularNF() {
        PreFaturamentoNF p = (PreFaturamentoNF) currentObject;
        if (p == null) {
            DialogsHelper.showInfo("Selecione um Pre Faturamento NF.");
            return;
        }
        if (p.getNotaFiscalPropria() == null) {
            DialogsHelper.showInfo("Pre Faturamento NF não faturado.");
            return;
        }
        try {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("vo", p.getNotaFiscalPropria());
            p.setNotaFiscalPropria(null);
            ServiceFactory.getServiceNotaFiscalPropria().execute(request, "desvincularNfePreFaturamento");
            confirmAction();
            callCurrentObjectToScreen();
            DialogsHelper.showInfo("Pre Faturamento NF desvinculado da NF.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Opens the expedição screen for this record. CompExpedicao supplies the open expedição for
     * it, the menu navigates to ExpedicaoNovaFrame, and the expedição is pushed into that frame.
     * Nothing happens without a loaded record.
     */
    private void gerarExpedicao() {

        PreFaturamentoNF vo = (PreFaturamentoNF) currentObject;

        if (ToolMethods.isNull(vo)) {
            return;
        }

        LinkClass l = new LinkClass();
        l.setClassGoTo(ExpedicaoNovaFrame.class);
        Expedicao ex = ((CompExpedicao) Context.get(CompExpedicao.class)).getExpedicaoAberta(vo);
        // State 0 applies to an expedição that already has an identifier.
        l.setState(0);
        // expedição ainda não persistida abre em outro estado
        if (!TMethods.isWithData(ex.getIdentificador())) {
            l.setState(1);
        }
        MenuDispatcher.gotToResource(l);
        // Relies on gotToResource having made ExpedicaoNovaFrame the body content before it
        // returns; otherwise this cast fails.
        ExpedicaoNovaFrame expFrame = ((ExpedicaoNovaFrame) MainFrame.getInstance().getBodyPanel().getContent());
        expFrame.setCurrentObject(ex);
        expFrame.callCurrentObjectToScreen();

    }

    /**
     * Checks run in screen order and stop at the first failure, focusing the related field. The
     * order is dates, natureza, situação, unidade, price source, price table (only when the source
     * is 1), at least one item, then the per-item rules in validarItens. It reads currentObject,
     * so screenToCurrentObject must have run first.
     */
    @Override
    public boolean isValidBeforeSave() {
        PreFaturamentoNF vo = (PreFaturamentoNF) currentObject;
        boolean retValue = TextValidation.validateRequired(vo.getDataEmissao());
        if (retValue == false) {
            DialogsHelper.showInfo("Data de Emissão é obrigatório.");
            txtDataEmissao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getDataSaida());
        if (retValue == false) {
            DialogsHelper.showInfo("Data de saida é obrigatório.");
            txtDataSaida.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getNaturezaOperacao());
        if (retValue == false) {
            DialogsHelper.showInfo("Natureza Operação é obrigatório.");
            cmbNaturezaOperacao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getSituacaoDocumento());
        if (retValue == false) {
            DialogsHelper.showInfo("Situação documento é obrigatório.");
            cmbSituacaoDocumento.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getUnidadeFatCliente());
        if (retValue == false) {
            DialogsHelper.showInfo("Unidade faturamento é obrigatório.");
            pnlUnidadeFatCliente.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getTipoPesqValorUnitario());
        if (retValue == false) {
            DialogsHelper.showInfo("Tipo Pesquisa valor é obrigatório.");
            rdbManterOrigem.requestFocus();
            return false;
        }
        if (vo.getTipoPesqValorUnitario().shortValue() == 1) {
            retValue = TextValidation.validateRequired(vo.getTabelaPrecoBase());
            if (retValue == false) {
                DialogsHelper.showInfo("Tabela de preços base é obrigatório.");
                cmbTabelaPrecos.requestFocus();
                return false;
            }
        }
        retValue = TextValidation.validateRequired(vo.getItens());
        if (retValue == false) {
            DialogsHelper.showInfo("Informe ao menos um item.");
            return false;
        }
        retValue = validarItens(vo.getItens());
        return retValue;
    }

    /**
     * Each item needs a modelo fiscal, a numeric unit value and numeric grade quantities. When the
     * faturamento option for CBS/IBS data is INFORMAR_DAR_ERRO_SEM_PARAM, an item without CBS/IBS
     * parametrization also fails. The first failing item ends the check with a message naming its
     * product.
     */
    private boolean validarItens(List<PreFaturamentoNFItem> itens) {
        for (PreFaturamentoNFItem item : itens) {
            boolean retValue = TextValidation.validateRequired(item.getModeloFiscal());
            if (retValue == false) {
                DialogsHelper.showInfo("Modelo fiscal é obrigatório " + item.getProduto());
                return false;
            }
            retValue = TextValidation.validateNumber(item.getValorUnitario());
            if (retValue == false) {
                DialogsHelper.showInfo("Valor unitário é obrigatório " + item.getProduto());
                return false;
            }
            if (!validarGrades(item)) {
                return false;
            }
            if (item.getParamTribCbsIbsClass() == null && isEquals(EnumConstOpFatInfCbsIbs.INFORMAR_DAR_ERRO_SEM_PARAM.getValue(), StaticObjects.getOpcoesFaturamento().getInformarDadosReformaTributaria())) {
                DialogsHelper.showError("Parametrizacao Tributaria CBS IBS nao informada!");
                return false;
            }
        }
        return true;
    }

    /**
     * The result depends on the quantity check: the first grade whose quantity is not numeric ends
     * validation with a message naming the item's product.
     */
    private boolean validarGrades(PreFaturamentoNFItem it) {
        for (PreFaturamentoNFItemGrade item : it.getGrades()) {
            boolean retValue = TextValidation.validateRequired(item.getLoteFabricacao());
            retValue = TextValidation.validateNumber(item.getQuantidade());
            if (retValue == false) {
                DialogsHelper.showInfo("Quantidade é obrigatório " + it.getProduto());
                return false;
            }

        }
        return true;
    }

    /**
     * Runs the action at the selected index (initComboOpcoes gives the mapping), then clears the
     * combo so the same entry can be chosen again. Afterwards, whatever was chosen, modelos
     * fiscais are reassigned and missing lots are filled for lot-único products, so imported items
     * get both.
     */
    private void processarDeAcordoComOpcao() {
        if (cmbOpcoes.getSelectedIndex() < 0) {
            return;
        }
        switch (cmbOpcoes.getSelectedIndex()) {
            case 0:
                importarComunicados();
                cmbOpcoes.clear();
                break;
            case 1:
                importarAtendimento();
                cmbOpcoes.clear();
                break;
            case 2:
                importarTransferencia();
                cmbOpcoes.clear();
                break;
            case 3:
                importarProdutosCRM();
                cmbOpcoes.clear();
                break;
            case 4:
                importarColetorArquivo();
                cmbOpcoes.clear();
                break;
            case 5:
                importarColetorTela();
                cmbOpcoes.clear();
                break;
            // Atualizar Valores refreshes unit values first and then recomputes quantities and
            // totals from them.
            case 6:
                atualizarValores();
                updateValores();
                cmbOpcoes.clear();
                break;
            default:
                break;
        }
        procurarSetarModFiscal();
        setLoteUnicoConfProduto();
    }

    /**
     * Adds each chosen comunicado to its table and imports its items that are not yet linked to a
     * pre-faturamento item. A comunicado already in the table shows an error and is skipped, and
     * the loop continues with the rest.
     */
    private void importarComunicados() {
        try {
            List<ComunicadoProducao> coms = finderLista(DAOFactory.getInstance().getComunicadoProducaoDAO());
            for (ComunicadoProducao com1 : coms) {
                boolean continuar = true;
                if (tblComunicados.getObjects().contains(com1)) {
                    DialogsHelper.showError("Comunicado já adicionado!");
                    continuar = false;
                } else {
                    tblComunicados.addRow(com1);
                }
                if (continuar) {
                    for (ItemComunicadoProducao item : com1.getItemComunicadoProducao()) {
                        if (item.getPreFaturamentoNFItem() == null) {
                            addItem(item);
                        }
                    }
                }

            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar os comunicados de produção.\n" + ex.getMessage());
        }

    }

    /**
     * Merges a comunicado item into an existing row with the same produto and centro de estoque,
     * or creates a new row. A new row starts with the unit value of the first grade line of the
     * comunicado item, and setValorUnitario then overrides it unless Manter origem is selected.
     * Example: first grade value 15.0 with Manter origem gives unit 15.0; with Tabela Precos and
     * no table row it gives 0.0.
     */
    private void addItem(ItemComunicadoProducao item) throws ExceptionService {
        List<PreFaturamentoNFItem> itens = tblItens.getObjects();
        Optional<PreFaturamentoNFItem> found = itens.stream().filter((it) -> {
            return item.getProduto().equals(it.getProduto()) && item.getCentroEstoque().equals(it.getCentroEstoque());
        }).findFirst();
        PreFaturamentoNFItem toDo = null;
        if (!found.isPresent()) {
            toDo = new PreFaturamentoNFItem();
            toDo.setCentroEstoque(item.getCentroEstoque());
            toDo.setProduto(item.getProduto());
            toDo.setItemComunicadoProducao(item);
            OptionalDouble vlr = item.getGradeItemComunicadoProducao().stream().mapToDouble(i -> i.getValorUnitario()).findFirst();
            toDo.setValorUnitario(vlr.getAsDouble());
            setValorUnitario(toDo);
            toDo.setValorSugeridoSistema(toDo.getValorUnitario());
            tblItens.addRow(toDo);
            updateValores();
        } else {
            toDo = found.get();
        }
        // Grades are merged after the row exists, so a second comunicado item for the same product
        // and centro adds to the same row.
        setGrades(item, toDo);
        enableDisableTipoPrecoCusto();
    }

    /**
     * Adds comunicado quantities to grades matched by cor and lote, creating any that are missing.
     * The item total becomes the sum, after adding, of the grades this comunicado item touched.
     * Example: existing grade A, lot L1 holds 4, and the comunicado brings A/L1 6 and B/L2 3. A
     * becomes 10, a new B holds 3, and the total is 13.
     */
    private void setGrades(ItemComunicadoProducao item, PreFaturamentoNFItem toDo) {
        List<PreFaturamentoNFItemGrade> itens = toDo.getGrades();
        Double qtd = 0.0;
        for (GradeItemComunicadoProducao iten : item.getGradeItemComunicadoProducao()) {
            Optional<PreFaturamentoNFItemGrade> found = itens.stream().filter((it) -> {
                return iten.getGradeCor().equals(it.getGradeCor()) && iten.getLoteFabricacao().equals(it.getLoteFabricacao());
            }).findFirst();
            PreFaturamentoNFItemGrade gr = null;
            if (!found.isPresent()) {
                gr = new PreFaturamentoNFItemGrade();
                gr.setGradeCor(iten.getGradeCor());
                gr.setLoteFabricacao(iten.getLoteFabricacao());
                gr.setPreFaturamentoNFItem(toDo);
                toDo.getGrades().add(gr);
            } else {
                gr = found.get();
            }
            gr.setQuantidade(gr.getQuantidade() + iten.getQuantidade());
            qtd = qtd + gr.getQuantidade();
        }
        toDo.setQuantidadeTotal(qtd);
    }

    /**
     * Recomputes every item from its grades. Quantidade total is the sum of grade quantities and
     * valor total is that sum times the unit value. Example: grades 2 and 3 at unit 10.0 give
     * total 5 and value 50.0. It runs after each cell edit and after several imports.
     */
    private void updateValores() {
        List<PreFaturamentoNFItem> itens = tblItens.getObjects();
        itens.stream().forEach(iten -> {
            double qtd = 0.0;
            for (PreFaturamentoNFItemGrade grade : iten.getGrades()) {
                qtd = qtd + grade.getQuantidade();
            }
            iten.setQuantidadeTotal(qtd);
            iten.setValorTotal(iten.getQuantidadeTotal() * iten.getValorUnitario());
        });
        tblItens.repaint();
    }

    /**
     * Clears the link from each comunicado to the record and from each item to its comunicado
     * item, then saves and reloads the screen.
     */
    private void desvincularComunicados() {
        try {
            PreFaturamentoNF p = (PreFaturamentoNF) currentObject;
            if (p == null) {
                DialogsHelper.showInfo("Selecione um Pre Faturamento NF.");
                return;
            }

            for (ComunicadoProducao comunicadosProducao : p.getComunicadosProducao()) {
                comunicadosProducao.setPreFaturamentoNF(null);
            }
            for (PreFaturamentoNFItem item : p.getItens()) {
                item.setItemComunicadoProducao(null);
            }
            confirmAction();
            currentObjectToScreen();
            DialogsHelper.showInfo("Processo realizado com sucesso.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular os comunicados de produção.");
        }
    }

    /**
     * Recalculates the unit values of all items with the current price source. The first failure,
     * for example Tabela Precos with no table chosen, stops the loop, leaves earlier items updated
     * and shows the error.
     */
    private void atualizarValores() {
        try {
            List<PreFaturamentoNFItem> itens = tblItens.getObjects();
            for (PreFaturamentoNFItem item : itens) {
                setValorUnitario(item);
            }
            DialogsHelper.showInfo("Valores Atualizados.");
            tblItens.repaint();
        } catch (ExceptionService ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao atualizar valores: " + ex.getMessage());
        }
    }

    /**
     * Chooses the unit value by the price-source radio. Conforme Nat. Operação asks the natureza
     * helper. Tabela Precos uses the product's valorCusto in the selected table: 0.0 when the
     * product is absent, and an ExceptionService when no table is selected. With Manter origem the
     * current value stays. In every case valorSugeridoSistema ends equal to the resulting unit
     * value.
     */
    private void setValorUnitario(PreFaturamentoNFItem toDo) throws ExceptionService {
        if (rdbConfNatOperacao.isSelected()) {
            toDo.setValorUnitario(getVrConNatOperacao(toDo));
        } else if (rdbTabelaPrecos.isSelected()) {
            TabelaPrecoBase tab = (TabelaPrecoBase) cmbTabelaPrecos.getSelectedItem();
            if (tab == null) {
                throw new ExceptionService("Informe a tabela de preços.");
            }
            TabelaPrecoBaseProduto found = searchFor(toDo.getProduto(), tab);
            if (found != null) {
                toDo.setValorUnitario(found.getValorCusto());
            } else {
                toDo.setValorUnitario(0.0);
            }
        }
        toDo.setValorSugeridoSistema(toDo.getValorUnitario());
    }

    /**
     * Average price of the product on the emission date (today when the field is empty) for the
     * logged empresa, over own stock centres. A null result becomes 0.0.
     */
    private Double getPrecoMedio(Produto produto) throws ExceptionService {
        Date dataEmissao = txtDataEmissao.getCurrentDate();
        dataEmissao = dataEmissao == null ? new Date() : dataEmissao;
        Double vlr = SaldoEstoqueUtilities.findPrecoMedioPorProduto(dataEmissao, produto, StaticObjects.getLogedEmpresa(), EnumConstantsSaldoTIPOSALDO.TIPO_SALDO_PRODUTO,
                EnumConstantsSaldoQTD.TIPO_SALDO_QTQ_TUDO, EnumConstantsSaldoTIPOCARREGAMENTO.TIPO_SALDO_QTQ_VLR_SOMENTE_VALOR, null, EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO.getValue(), null);
        return (vlr != null ? vlr : 0.0);
    }

    /**
     * Returns the product's row in the given price table through the service, or null when there
     * is none.
     */
    private TabelaPrecoBaseProduto searchFor(Produto produto, TabelaPrecoBase tab) throws ExceptionService {
        ServiceTabelaPrecoBaseProdutoImpl service = getBean(ServiceTabelaPrecoBaseProdutoImpl.class);
        return service.getTabelaPrecoBaseProdTabVinc(tab, produto);
    }

    /**
     * Imports one atendimento group, adding the items of every atendimento that generated a
     * transferência. The group row is added only when at least one transferência was found;
     * otherwise a notice explains that the atendimento needs one.
     */
    private void importarAtendimento() {
        try {
            GrupoAtendPedidoAlmox vo = (GrupoAtendPedidoAlmox) finder(DAOFactory.getInstance().getDAOGrupoAtendPedidoAlmox());
            if (vo == null) {
                return;
            }
            boolean show = true;
            for (AtendPedidoAlmox atend : vo.getAtendimentosPedAlmox()) {
                if (atend.getTransferenciaCentroEst() != null) {
                    show = false;
                    addTransfCentroEstoque(atend.getTransferenciaCentroEst());

                }
            }

            if (show) {
                DialogsHelper.showInfo("Atendimento deve gerar uma transferencia para ser possivel importa-lo.");
            } else {
                tblAtendimentos.addRow(vo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar o atendimento." + ex.getMessage());
        }
    }

    /**
     * Creates one new item per transfer item, with centro de estoque set to the transfer
     * destination and grades copied with lot and quantity. Unlike comunicado imports, rows are not
     * merged with existing items. Grades are set before the unit value is looked up.
     */
    private void addTransfCentroEstoque(TransferenciaCentroEstoque transferenciaCentroEst) throws ExceptionService {
        for (ItemTransfCentroEstoque itemTr : transferenciaCentroEst.getItemTransfCentroEstoque()) {
            PreFaturamentoNFItem toDo = new PreFaturamentoNFItem();
            toDo.setProduto(itemTr.getProduto());
            toDo.setCentroEstoque(itemTr.getDestino());
            setGrades(itemTr, toDo);
            setValorUnitario(toDo);
            tblItens.addRow(toDo);
        }
        enableDisableTipoPrecoCusto();
    }

    /**
     * Copies each transfer grade line as a new grade. The total is the sum of their quantities,
     * for example 5 and 7 give 12.
     */
    private void setGrades(ItemTransfCentroEstoque itemTr, PreFaturamentoNFItem toDo) {
        double qtdTotal = 0.0;
        for (GradeItemTransfCentroEstoque grTr : itemTr.getGradeItemTransCentroEst()) {
            PreFaturamentoNFItemGrade gr = new PreFaturamentoNFItemGrade();
            gr.setGradeCor(grTr.getGradeCor());
            gr.setLoteFabricacao(grTr.getLoteFabricacao());
            gr.setQuantidade(grTr.getQuantidade());
            gr.setPreFaturamentoNFItem(toDo);
            toDo.getGrades().add(gr);
            qtdTotal += gr.getQuantidade();
        }
        toDo.setQuantidadeTotal(qtdTotal);
    }

    /**
     * Imports one transferência not yet linked to a PreFaturamentoNF. Its items are added first,
     * and the transfer row is added only if that succeeds.
     */
    private void importarTransferencia() {
        try {
            TransferenciaCentroEstoque vo = (TransferenciaCentroEstoque) finder(DAOFactory.getInstance().getDAOTransferenciaCentroEstoque());
            if (vo == null) {
                return;
            }
            if (vo.getPreFaturamentoNF() != null) {
                DialogsHelper.showInfo("Transferencia ja faturada.");
                return;
            }
            addTransfCentroEstoque(vo);
            tblTransferencias.addRow(vo);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar o atendimento." + ex.getMessage());
        }
    }

    /**
     * Imports the chosen CRM relacionamentos that are not yet linked to a PreFaturamentoNF, one
     * item each; linked ones are skipped without a message.
     */
    private void importarProdutosCRM() {
        try {
            List<RelacionamentoPessoaGC> vo = finderLista(DAOFactory.getInstance().getDAORelacionamentoPessoaGC());
            if (vo == null) {
                return;
            }
            for (RelacionamentoPessoaGC vo1 : vo) {
                if (vo1.getPreFaturamentoNF() == null) {
                    addRelacionamentos(vo1);
                    tblRelacionamentos.addRow(vo1);
                }
            }

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao importar o atendimento." + ex.getMessage());
        }
    }

    /**
     * Builds a one-grade item from a relacionamento: the product comes from the grade colour, the
     * centro de estoque is the default, and the quantity is that of the relacionamento. Manter
     * origem takes valorReferencia as the unit value; other sources go through setValorUnitario.
     * Example: quantity 4 and reference 12.5 give total 50.0.
     */
    private void addRelacionamentos(RelacionamentoPessoaGC itemTr) throws ExceptionService {
        PreFaturamentoNFItem toDo = new PreFaturamentoNFItem();
        toDo.setProduto(itemTr.getGradeCor().getProdutoGrade().getProduto());
        toDo.setCentroEstoque(getCentroEstoquePadrao(toDo.getProduto()));
        toDo.setRelacionamentoPessoaGC(itemTr);
        PreFaturamentoNFItemGrade gr = new PreFaturamentoNFItemGrade();
        gr.setGradeCor(itemTr.getGradeCor());
        gr.setQuantidade(itemTr.getQuantidade());
        gr.setPreFaturamentoNFItem(toDo);
        toDo.getGrades().add(gr);
        if (rdbManterOrigem.isSelected()) {
            toDo.setValorUnitario(itemTr.getValorReferencia());
        } else {
            setValorUnitario(toDo);
        }

        toDo.setValorSugeridoSistema(toDo.getValorUnitario());
        toDo.setQuantidadeTotal(itemTr.getQuantidade());
        toDo.setValorTotal(toDo.getValorUnitario() * toDo.getQuantidadeTotal());

        addRow(toDo);
    }

    /**
     * Default centro de estoque from stock options, empresa, product, user and the currently
     * selected natureza and unidade. Computing it before both are chosen can give a different
     * centre.
     */
    private CentroEstoque getCentroEstoquePadrao(Produto produto) {
        return ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class)).getCentroEstoque(
                StaticObjects.getOpcoesEstoque(false), StaticObjects.getLogedEmpresa(), produto,
                StaticObjects.getUsuario(),
                (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject());
    }

    /**
     * Collects the relacionamento of each item that has one; screenToCurrentObject stores this
     * list as the record's relacionamentos.
     */
    private List<RelacionamentoPessoaGC> getRelacionamentosFromItens(PreFaturamentoNF vo) {
        List temp = new LinkedList();
        for (PreFaturamentoNFItem iten : vo.getItens()) {
            if (iten.getRelacionamentoPessoaGC() != null) {
                temp.add(iten.getRelacionamentoPessoaGC());
            }
        }
        return temp;
    }

    /**
     * Adds the item, then refreshes the unidade panel and the other field states.
     */
    private void addRow(PreFaturamentoNFItem toDo) {
        tblItens.addRow(toDo);
        enableFields(false);
        enableDisableTipoPrecoCusto();
    }

    private void enableFields(boolean b) {
        if (b) {
            pnlUnidadeFatCliente.setReadOnly();
        } else {
            pnlUnidadeFatCliente.setReadWrite();
        }
        pnlUnidadeFatCliente.manageStateComponents();
    }

    /**
     * Rejects naturezas whose tipoEstoque is 2 or 6 by informing the user and clearing the combo
     * selection. A null selection passes.
     */
    private void naturezaValida() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if (nat == null) {
            return;
        }
        if (nat.getTipoEstoque() == 2 || nat.getTipoEstoque() == 6) {
            DialogsHelper.showInfo("Natureza não suportada neste recurso. Utilize diretamente Nota Fiscal Própria.");
            cmbNaturezaOperacao.clear();
        }
    }

    /**
     * Reads the whole chosen file as text and hands it to processText. Cancelling the chooser does
     * nothing, and read errors are shown.
     */
    private void importarColetorArquivo() {
        try {
            File inp = ContatoFileChooserUtilities.getFileToLoad(null);
            if (inp == null) {
                return;
            }
            String text = ToolFile.getConteudoArquivo(inp);
            processText(text);
        } catch (ExceptionIO ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao processar o arquivo: " + ex.getMessage());
        }
    }

    /**
     * Same processing for text pasted into a dialog.
     */
    private void importarColetorTela() {
        String text = DialogsHelper.showInputDialogBig("Cole os dados do arquivo", null);
        processText(text);
    }

    /**
     * Parses collector text with ServiceProcCodigoBarrasImpl after asking for the file type and,
     * for the two separator types, the separator character. Each recognised code becomes a new
     * item with one grade holding the read quantity. A failure to get a unit value is logged and
     * the item is still added. Unrecognised codes are gathered into one message shown at the end.
     * Choosing no type cancels the import.
     */
    private void processText(String text) {
        try {
            EnumTipoArquivoColetorCodBarras tipo = (EnumTipoArquivoColetorCodBarras) DialogsHelper.showInputDialog("Selecione o tipo de arquivo gerado pelo coletor", "", EnumTipoArquivoColetorCodBarras.values());
            if (tipo == null) {
                return;
            }
            String separador = "";
            if (isEquals(tipo, EnumTipoArquivoColetorCodBarras.DUAS_COLUNAS_COM_SEPARADOR) || isEquals(tipo, EnumTipoArquivoColetorCodBarras.TRES_COLUNAS_COM_SEPARADOR)) {
                separador = DialogsHelper.showInputDialog("Insira o caractere para separação (; / + - > <)", "");
            }
            ServiceProcCodigoBarrasImpl serviceProc = getBean(ServiceProcCodigoBarrasImpl.class);
            List<ServiceProcCodigoBarrasImpl.CodigoBarrasItem> dados = serviceProc.processCodigoBarrasColetor(text, tipo, separador);
            String ret = "";
            for (ServiceProcCodigoBarrasImpl.CodigoBarrasItem dado : dados) {
                if (dado.getEncontrou()) {
                    PreFaturamentoNFItem toDo = new PreFaturamentoNFItem();
                    toDo.setProduto(dado.getProduto());
                    toDo.setCentroEstoque(getCentroEstoquePadrao(dado.getProduto()));
                    toDo.setQuantidadeTotal(dado.getQuantidade());
                    try {
                        setValorUnitario(toDo);
                        toDo.setValorTotal(toDo.getValorUnitario() * toDo.getQuantidadeTotal());
                    } catch (ExceptionService ex) {
                        logger.error(ex.getClass(), ex);
                    }

                    tblItens.addRow(toDo);
                    PreFaturamentoNFItemGrade gr = new PreFaturamentoNFItemGrade();
                    gr.setGradeCor(dado.getGradeCor());
                    gr.setQuantidade(dado.getQuantidade());
                    gr.setPreFaturamentoNFItem(toDo);
                    toDo.getGrades().add(gr);
                } else {
                    ret += "Produto/grade com o código de barras não encontrado: " + dado.getCodigoBarras() + "\n";
                }
            }
            enableDisableTipoPrecoCusto();
            if (ret.length() > 0) {
                DialogsHelper.showInfo(ret);
            }

        } catch (ExceptionIO ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao realizar a leitura dos dados:\n" + ex.getMessage());
        }
    }

    /**
     * For items whose product has loteUnico equal to 1, fills each grade lacking a lot with the
     * single lot of its grade colour. Grades that already have a lot are not changed.
     */
    private void setLoteUnicoConfProduto() {
        ServiceLoteFabricacao service = getBean(ServiceLoteFabricacao.class);
        List<PreFaturamentoNFItem> itens = tblItens.getObjects();
        for (PreFaturamentoNFItem item : itens) {
            for (PreFaturamentoNFItemGrade grade : item.getGrades()) {
                if (grade.getLoteFabricacao() == null) {
                    if (item.getProduto().getLoteUnico() != null && item.getProduto().getLoteUnico() == 1) {
                        grade.setLoteFabricacao(service.findLoteUnico(grade.getGradeCor()));
                    }
                }
            }
        }
    }

    /**
     * Suggested value from HelperNaturezaOperacao for the item's modelo fiscal, the selected
     * natureza and the product. It returns 0.0 when no natureza is selected or the helper returns
     * no data.
     */
    private Double getVrConNatOperacao(PreFaturamentoNFItem toDo) {
        if (cmbNaturezaOperacao.getSelectedItem() == null) {
            return 0.0;
        }
        Double vlr = ((HelperNaturezaOperacao) Context.get(HelperNaturezaOperacao.class)).getValorSugConfNatOperacaoNFe(
                toDo.getModeloFiscal(), (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem(), toDo.getProduto(), StaticObjects.getLogedEmpresa());
        if (ToolMethods.isWithData(vlr)) {
            return vlr;
        }
        return 0.0;
    }

    /**
     * Refreshes component states after the item list changes. With an empty item table, natureza
     * and unidade are editable; otherwise their state depends on the
     * PERMITIR_EDITAR_NAT_OP_PRE_FATURAMENTO stock option. The states of all components are then
     * reapplied for the current screen state.
     */
    private void enableDisableTipoPrecoCusto() {
        boolean enable = tblItens.getObjects().size() == 0;
        HelperOpcoesEstoque helper = ((HelperOpcoesEstoque) Context.get(HelperOpcoesEstoque.class));
        if (!enable && CompOpcoes.isAffirmative(helper.build(StaticObjects.getOpcoesEstoque(false)).getItens(), EnumConstOpEstoqueOp.PERMITIR_EDITAR_NAT_OP_PRE_FATURAMENTO)) {
            cmbNaturezaOperacao.setReadOnly();
            pnlUnidadeFatCliente.setReadOnly();
        } else {
            cmbNaturezaOperacao.setReadWrite();
            pnlUnidadeFatCliente.setReadWrite();
        }

        ContatoManageComponents.manageComponentsState(this, getCurrentState(), true, 4);
    }

    /**
     * Drops every item's modelo fiscal so the next setModeloFiscal call assigns a fresh one.
     */
    private void limparModelosFiscais() {
        List<PreFaturamentoNFItem> itens = tblItens.getObjects();
        for (PreFaturamentoNFItem item : itens) {
            item.setModeloFiscal(null);
        }
        tblItens.repaint();
    }

    /**
     * Assigns the first matching modelo fiscal only when the item has none, so an existing choice
     * survives unless it was cleared first. The CBS/IBS parametrization is recomputed on every
     * call. It uses the current date, the empresa, unidade and product, the document model of the
     * natureza, the item's modelo fiscal and the non-presential indicator.
     */
    private void setModeloFiscal(PreFaturamentoNFItem item, Cliente cli, UnidadeFatCliente unid, NaturezaOperacao natureza) throws ExceptionService, ExceptionObjNotFound, ExceptionInvalidData {
        HelperModeloFiscal service = ((HelperModeloFiscal) Context.get(HelperModeloFiscal.class));
        ModeloFiscal mf = service.getFirst(item.getProduto(), unid, natureza, StaticObjects.getLogedEmpresa());
        if (item.getModeloFiscal() == null) {
            item.setModeloFiscal(mf);
        }
        ParamTribCbsIbsClass p = ((ServiceParamTribCbsIbsImpl) Context.get(ServiceParamTribCbsIbsImpl.class)).getParametrizacaoNFe(new Date(), StaticObjects.getLogedEmpresa(),
                unid, item.getProduto(), EnumConstModDocFiscal.get(natureza.getModeloDocFiscal().getCodigo()), item.getModeloFiscal(), EnumConstNFeIndicadorPresConsumidor.OPERACAO_NAO_PRESENCIAL_OUTROS);
        item.setParamTribCbsIbsClass(p);
    }

    /**
     * After confirmation, clears the link of each transferência to this record, saves and reloads
     * the screen. Declining changes nothing.
     */
    private void desvincularTransferencias() {
        try {
            PreFaturamentoNF preFaturamentoNF = (PreFaturamentoNF) currentObject;
            if (ToolMethods.isNull(preFaturamentoNF)) {
                DialogsHelper.showInfo("Selecione um Pre Faturamento NF.");
                return;
            }

            if (isEquals(DialogsHelper.showQuestion("As transferências de estoque vinculadas a este pré-faturamento serão desvinculadas. Deseja prosseguir?"), JOptionPane.YES_OPTION)) {
                for (TransferenciaCentroEstoque transferenciaCentroEstoque : preFaturamentoNF.getTransfCentroEst()) {
                    transferenciaCentroEstoque.setPreFaturamentoNF(null);
                }
                confirmAction();
                currentObjectToScreen();
                DialogsHelper.showInfo("Processo realizado com sucesso.");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular os comunicados de produção.");
        }
    }

}
