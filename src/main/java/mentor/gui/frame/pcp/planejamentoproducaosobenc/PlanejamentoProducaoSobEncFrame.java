/*
 * Swing editing screen for a production plan built from customer orders (PlanejamentoProdSobEnc).
 * The user picks a production period and a cost center, then pulls plan items into
 * tblItemPlanejamentoProd from orders, product grades, relationship records or customer routes,
 * splits each item into OS lines and generates OS for them. Selecting a plan item fills the
 * OS-line and order tables, and selecting an OS line shows its OS in the simple or full edit
 * panel. screenToCurrentObject rebuilds a new entity from the widgets and relinks every child to
 * its parent; confirmAction then hands it to the planning service. The "Travar Produção" checkbox
 * must be ticked before saving, and the consumption, cell-load and resource panels call back
 * through the listener methods here to get the period and the current OS list.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.touchcomp.basementor.model.impl.ValidacaoPedidoItem;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GrupoNecCompra;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProdEncProdGrPedido;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.LiberacaoPedidoPed;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PeriodoProducao;
import com.touchcomp.basementor.model.vo.PlanejProdSobEncPrevConsProd;
import com.touchcomp.basementor.model.vo.PlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.PlanejamentoProdSobEncRel;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaGC;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.RotaClientePedidoPedido;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdSobEnc;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.validacaoliberacaopedido.CompValidacaoLiberacaoPedido;
import com.touchcomp.basementorservice.service.impl.situacaopedidos.ServiceSituacaoPedidosImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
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
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import contato.swing.table.column.ContatoButtonColumn;
import contato.swing.table.column.ContatoButtonColumnListener;

import contatocore.util.ContatoFormatUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.situacaopedidos.SituacaoPedidosFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.framework.web.WEBRelatorioMigradoBIFrame;
import mentor.gui.frame.manufatura.periodoproducaopcp.PeriodoProducaoFrame;
import mentor.gui.frame.pcp.ordemservicoprodsobenc.OrdemServicoProdSobEncFrame;
import mentor.gui.frame.pcp.ordemservicoprodsobenc.relatorios.IndividualOPSobEncFormFrame;
import mentor.gui.frame.pcp.planejamentoproducaolinprod.cargacelulaprodutiva.CargaCelulaProdutivaFrame;
import mentor.gui.frame.pcp.planejamentoproducaolinprod.previsaousotiporecursos.PrevOcupacaoTipoRecursosFrame;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar.CelulaProdutivaPlanejProd;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanProdEncProdGrPedColumnModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanProdEncProdGrPedTableModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanejProdOSSobEncColumnModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanejProdOSSobEncTableModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanejProdSobEncColumnModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.model.ItemPlanejProdSobEncTableModel;
import mentor.gui.frame.pcp.planejamentoproducaosobenc.previsaoconsumoprodutos.ConsumoProdutosFrame;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.planejamentoprodsobenc.PlanejProdSobEncUtilities;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.util.ExceptionUtilities;

public class PlanejamentoProducaoSobEncFrame extends BasePanel implements New, Edit, ConsumoProdutosFrame.AtualizarConsumosListener
        , OptionMenuClass, CargaCelulaProdutivaFrame.AtualizarCelulaProdListener, PrevOcupacaoTipoRecursosFrame.AtualizarUsoTipoRecursoListener {

    private TLogger logger = TLogger.get(this.getClass());
    /**
     * Built in initOtherComponents, so it is null while initComponents runs. Here it serves
     * afterShow, the per-OS check in validarItens, enabling and disabling in newAction and
     * editAction, and clearing when no plan item is selected.
     */
    private OrdemServicoProdSobEncFrame pnlOrdemServicoProdFrame;
    /**
     * Kept apart from the widgets because screenToCurrentObject builds a new entity on each call.
     * Without this field the rebuilt object would carry no update timestamp from the loaded
     * record.
     */
    private Timestamp dataAtualizacao;
    /**
     * Only one of the two edit panels sits in pnlEdicaoOS at a time (see setPanel), but showOs
     * gives both the selected OS, so switching the radio shows the same OS.
     */
    private EdicaoCompletaOSFrame pnlEdicaoCompletaFrame = new EdicaoCompletaOSFrame();
    private EdicaoSimplificadaSubOSFrame pnlEdicaoSimplesFrame = new EdicaoSimplificadaSubOSFrame();

    /**
     * initComponents must come first, because initOtherComponents replaces the placeholder table
     * models and wires listeners on widgets that initComponents creates.
     */
    public PlanejamentoProducaoSobEncFrame() {
        initComponents();
        initOtherComponents();
    }

    /**
     * Builds the widget tree and its GridBag layout. The DefaultTableModel with "Title" columns on
     * each table is a placeholder that initTablePlanejProducao, initTablePlanejProducaoOS and
     * initTableDadosPedidos replace. Most handlers only forward to the no-argument methods further
     * down.
     */
    private void initComponents() {
        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoLabel3 = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        contatoTabbedPane2 = new ContatoTabbedPane();
        contatoPanel13 = new ContatoPanel();
        pnlCentroCusto = new CentroCustoSearchFrame();
        cmbSituacaoPedido = new ContatoComboBox();
        lblTipoFrete1 = new ContatoLabel();
        chcExpMelhorRotForm = new ContatoCheckBox();
        chcGerarComunicado = new ContatoCheckBox();
        lblTipoFrete2 = new ContatoLabel();
        cmbPeriodoProducao = new ContatoComboBox();
        chcSimulacao = new ContatoCheckBox();
        splitProducao = new ContatoSplitPane();
        contatoSplitPane1 = new ContatoSplitPane();
        contatoPanel1 = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        btnRemoveGrade = new ContatoDeleteButton();
        cmbAnaliseEstoque = new ContatoComboBox();
        btnEditarDatas = new ContatoButton();
        jScrollPane2 = new JScrollPane();
        tblItemPlanejamentoProd = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblItemPlanProdOs = new ContatoTable();
        contatoPanel4 = new ContatoPanel();
        btnAddDadosOS = new ContatoSearchButton();
        btnRemoveDadosOS = new ContatoDeleteButton();
        contatoPanel6 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        tblDadosPedidos = new ContatoTable();
        btnRemoverPedidos = new ContatoDeleteButton();
        contatoPanel8 = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        txtRelacionamento = new ContatoTextField();
        contatoPanel11 = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        rdbEdicaoSimpls = new ContatoRadioButton();
        rdbEdicaoCompleta = new ContatoRadioButton();
        pnlEdicaoOS = new ContatoPanel();
        pnlPrevMaterias = new ContatoPanel();
        contatoTabbedPane3 = new ContatoTabbedPane();
        contatoPanel10 = new ContatoPanel();
        chcLiberarCompras = new ContatoCheckBox();
        contatoLabel5 = new ContatoLabel();
        txtDataLiberacaoCompras = new ContatoDateTextField();
        contatoLabel6 = new ContatoLabel();
        txtObservacao = new ContatoTextField();
        pnlGrupoNecCompra = new SearchEntityFrame();
        pnlUsuarioLibCompras = new SearchEntityFrame();
        contatoPanel14 = new ContatoPanel();
        chcLiberarReservaEstoque = new ContatoCheckBox();
        contatoLabel7 = new ContatoLabel();
        txtDataLiberacaoReservaEst = new ContatoDateTextField();
        contatoLabel8 = new ContatoLabel();
        txtObservacaoReservaEst = new ContatoTextField();
        pnlTransferenciaEstoque = new SearchEntityFrame();
        pnlUsuarioLibReservaEst = new SearchEntityFrame();
        pnlConsumoMateriais = new ConsumoProdutosFrame();
        contatoPanel7 = new ContatoPanel();
        chcCalcularItensProdPropria = new ContatoCheckBox();
        chcCalcularApenasPlanejamento = new ContatoCheckBox();
        pnlCargaCelula = new CargaCelulaProdutivaFrame();
        pnlPrevOcupacaoRecursos = new PrevOcupacaoTipoRecursosFrame();
        pnlObservacaoGeral = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        txtObservacaoGeral = new ContatoTextArea();
        chcTravarProducao = new ContatoCheckBox();

        setLayout(new GridBagLayout());

        contatoLabel3.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoLabel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 9, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        // With tabs on the left, the main pane holds data, production, material forecast, cell
        // load, resource forecast and general-notes tabs, in the order of the addTab calls below.
        contatoTabbedPane2.setTabPlacement(JTabbedPane.LEFT);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(pnlCentroCusto, gridBagConstraints);

        // In contatoPanel13 the vertical order comes from gridy, not from the order of the add
        // calls: period label 0, period combo 1, comunicado 3, simulation 4, explode 5, situation
        // label 6, situation combo 7, cost center 8.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(cmbSituacaoPedido, gridBagConstraints);

        lblTipoFrete1.setText("Situação do Pedido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel13.add(lblTipoFrete1, gridBagConstraints);

        chcExpMelhorRotForm.setText("Explodir automaticamente pelo roteiro e formulação principais");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel13.add(chcExpMelhorRotForm, gridBagConstraints);

        chcGerarComunicado.setText("Gerar Comunicado de Produção para as OS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel13.add(chcGerarComunicado, gridBagConstraints);

        lblTipoFrete2.setText("Período Produção");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel13.add(lblTipoFrete2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel13.add(cmbPeriodoProducao, gridBagConstraints);

        chcSimulacao.setText("Simulação (Não salva as OS)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel13.add(chcSimulacao, gridBagConstraints);

        contatoTabbedPane2.addTab("Dados Planejamento", contatoPanel13);

        // Top half holds the plan item table beside the OS/orders/relationship tabs; bottom half
        // holds the OS edit area chosen by the radio buttons.
        splitProducao.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitProducao.setOneTouchExpandable(true);

        contatoSplitPane1.setDividerLocation(800);
        contatoSplitPane1.setMinimumSize(new Dimension(300, 300));
        contatoSplitPane1.setPreferredSize(new Dimension(300, 300));

        contatoPanel1.setPreferredSize(new Dimension(400, 300));

        btnRemoveGrade.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRemoveGradeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnRemoveGrade, gridBagConstraints);

        // The item listener does nothing. Selection is handled through the action listener, which
        // runs analiseEstoque and so starts one of the six import routes.
        cmbAnaliseEstoque.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbAnaliseEstoqueItemStateChanged(evt);
            }
        });
        cmbAnaliseEstoque.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cmbAnaliseEstoqueActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel3.add(cmbAnaliseEstoque, gridBagConstraints);

        btnEditarDatas.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnEditarDatas.setMinimumSize(new Dimension(50, 20));
        btnEditarDatas.setPreferredSize(new Dimension(50, 20));
        btnEditarDatas.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnEditarDatasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel3.add(btnEditarDatas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoPanel3, gridBagConstraints);

        tblItemPlanejamentoProd.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        // Mouse clicks are sent to tblItemPlanejamentoProdMouseClicked, which only reacts to the
        // right button.
        tblItemPlanejamentoProd.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tblItemPlanejamentoProdMouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(tblItemPlanejamentoProd);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane2, gridBagConstraints);

        contatoSplitPane1.setLeftComponent(contatoPanel1);

        tblItemPlanProdOs.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane1.setViewportView(tblItemPlanProdOs);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel5.add(jScrollPane1, gridBagConstraints);

        btnAddDadosOS.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnAddDadosOSActionPerformed(evt);
            }
        });
        contatoPanel4.add(btnAddDadosOS, new GridBagConstraints());

        btnRemoveDadosOS.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRemoveDadosOSActionPerformed(evt);
            }
        });
        contatoPanel4.add(btnRemoveDadosOS, new GridBagConstraints());

        contatoPanel5.add(contatoPanel4, new GridBagConstraints());

        contatoTabbedPane1.addTab("Produção", contatoPanel5);

        tblDadosPedidos.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane3.setViewportView(tblDadosPedidos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel6.add(jScrollPane3, gridBagConstraints);

        btnRemoverPedidos.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRemoverPedidosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        contatoPanel6.add(btnRemoverPedidos, gridBagConstraints);

        contatoTabbedPane1.addTab("Pedidos", contatoPanel6);

        contatoLabel4.setText("Relacionamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel9.add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel9.add(txtRelacionamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(contatoPanel9, gridBagConstraints);

        contatoTabbedPane1.addTab("Relacionamento", contatoPanel8);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel2.add(contatoTabbedPane1, gridBagConstraints);

        contatoSplitPane1.setRightComponent(contatoPanel2);

        splitProducao.setLeftComponent(contatoSplitPane1);

        // Both radios share contatoButtonGroup1, so selecting one deselects the other, and each
        // change reaches its own item listener.
        contatoButtonGroup1.add(rdbEdicaoSimpls);
        rdbEdicaoSimpls.setText("Edição Simples");
        rdbEdicaoSimpls.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                rdbEdicaoSimplsItemStateChanged(evt);
            }
        });
        contatoPanel12.add(rdbEdicaoSimpls, new GridBagConstraints());

        contatoButtonGroup1.add(rdbEdicaoCompleta);
        rdbEdicaoCompleta.setText("Edição Completa");
        rdbEdicaoCompleta.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                rdbEdicaoCompletaItemStateChanged(evt);
            }
        });
        contatoPanel12.add(rdbEdicaoCompleta, new GridBagConstraints());

        contatoPanel11.add(contatoPanel12, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel11.add(pnlEdicaoOS, gridBagConstraints);

        splitProducao.setRightComponent(contatoPanel11);

        contatoTabbedPane2.addTab("Produção", splitProducao);

        chcLiberarCompras.setText("Liberar para compras");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(chcLiberarCompras, gridBagConstraints);

        contatoLabel5.setText("Data Liberação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(contatoLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(txtDataLiberacaoCompras, gridBagConstraints);

        contatoLabel6.setText("Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(contatoLabel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel10.add(txtObservacao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel10.add(pnlGrupoNecCompra, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel10.add(pnlUsuarioLibCompras, gridBagConstraints);

        contatoTabbedPane3.addTab("Compras", contatoPanel10);

        chcLiberarReservaEstoque.setText("Liberar para reservar estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(chcLiberarReservaEstoque, gridBagConstraints);

        contatoLabel7.setText("Data Liberação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtDataLiberacaoReservaEst, gridBagConstraints);

        contatoLabel8.setText("Observação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel14.add(txtObservacaoReservaEst, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel14.add(pnlTransferenciaEstoque, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 19;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        contatoPanel14.add(pnlUsuarioLibReservaEst, gridBagConstraints);

        contatoTabbedPane3.addTab("Reserva de estoque", contatoPanel14);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlPrevMaterias.add(contatoTabbedPane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlPrevMaterias.add(pnlConsumoMateriais, gridBagConstraints);

        chcCalcularItensProdPropria.setText("Incluir Analise itens produção própria(Carrega somente das formulações principais)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        contatoPanel7.add(chcCalcularItensProdPropria, gridBagConstraints);

        chcCalcularApenasPlanejamento.setText("Calcular apenas do Planejamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        contatoPanel7.add(chcCalcularApenasPlanejamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        pnlPrevMaterias.add(contatoPanel7, gridBagConstraints);

        contatoTabbedPane2.addTab("Previsão mat.", pnlPrevMaterias);
        contatoTabbedPane2.addTab("Ocupação", pnlCargaCelula);
        contatoTabbedPane2.addTab("Previsão Rec.", pnlPrevOcupacaoRecursos);

        txtObservacaoGeral.setColumns(20);
        txtObservacaoGeral.setLineWrap(true);
        txtObservacaoGeral.setRows(5);
        jScrollPane4.setViewportView(txtObservacaoGeral);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlObservacaoGeral.add(jScrollPane4, gridBagConstraints);

        contatoTabbedPane2.addTab("Observação Geral", pnlObservacaoGeral);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        add(contatoTabbedPane2, gridBagConstraints);

        chcTravarProducao.setText("Travar Produção");
        // An action listener, not an item listener, so only a user click reaches the handler with
        // showMessage true; editAction calls the same logic with false.
        chcTravarProducao.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                chcTravarProducaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(chcTravarProducao, gridBagConstraints);
    }

    private void btnRemoveGradeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoveGradeActionPerformed
        btnRemoveGradeActionPerformed();
    }//GEN-LAST:event_btnRemoveGradeActionPerformed

    private void tblItemPlanejamentoProdMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tblItemPlanejamentoProdMouseClicked

        // BUTTON3 is the right mouse button; other clicks only change the selection, which the
        // selection listener handles.
        if (evt.getButton() == MouseEvent.BUTTON3) {
            mostrarPopup(evt);
        }
    }

    private void btnRemoverPedidosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoverPedidosActionPerformed
        btnRemoverPedidosActionPerformed();
    }//GEN-LAST:event_btnRemoverPedidosActionPerformed

    private void btnRemoveDadosOSActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRemoveDadosOSActionPerformed
        btnRemoveDadosOSActionPerformed();
    }//GEN-LAST:event_btnRemoveDadosOSActionPerformed

    private void btnAddDadosOSActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnAddDadosOSActionPerformed
        btnAddDadosOSActionPerformed();
    }//GEN-LAST:event_btnAddDadosOSActionPerformed

    private void cmbAnaliseEstoqueItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbAnaliseEstoqueItemStateChanged
    }//GEN-LAST:event_cmbAnaliseEstoqueItemStateChanged

    /**
     * Each pick in the combo is an action; analiseEstoque then clears the combo so that the same
     * option can be chosen again later.
     */
    private void cmbAnaliseEstoqueActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cmbAnaliseEstoqueActionPerformed
        analiseEstoque();
    }//GEN-LAST:event_cmbAnaliseEstoqueActionPerformed

    private void chcTravarProducaoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chcTravarProducaoActionPerformed

        // true makes unlocking ask for confirmation first, because unlocking clears the three
        // forecast panels.
        chcTravarProducaoActionPerformed(true);
    }//GEN-LAST:event_chcTravarProducaoActionPerformed

    private void rdbEdicaoSimplsItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_rdbEdicaoSimplsItemStateChanged
        rdbEdicaoSimplsItemStateChanged();
    }//GEN-LAST:event_rdbEdicaoSimplsItemStateChanged

    private void rdbEdicaoCompletaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_rdbEdicaoCompletaItemStateChanged
        rdbEdicaoCompletaItemStateChanged();
    }//GEN-LAST:event_rdbEdicaoCompletaItemStateChanged

    private void btnEditarDatasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditarDatasActionPerformed
        // Passes every row of the plan table, not only the selected rows, to the date dialog.
        InformarDatasPCPEncProdFrame.showDialog(tblItemPlanejamentoProd.getObjects());
    }//GEN-LAST:event_btnEditarDatasActionPerformed

    @Override
    public void initializeObject(Object object) {
        PlanejamentoProdSobEnc vo = (PlanejamentoProdSobEnc) currentObject;

    }

    @Override
    public void currentObjectToScreen() {
        // Fills the widgets from the loaded plan. Forecast items go to the consumption panel
        // through showItens, and the four read-only search panels show the purchase group, stock
        // transfer and the two releasing users.
        PlanejamentoProdSobEnc vo = (PlanejamentoProdSobEnc) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            cmbPeriodoProducao.setSelectedItem(vo.getPeriodoProducao());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            cmbSituacaoPedido.setSelectedItem(vo.getSituacaoPedidos());
            tblItemPlanejamentoProd.addRows(vo.getItemplanProdSobEnc(), false);
            // Kept so that screenToCurrentObject can copy it onto the new entity it builds.
            dataAtualizacao = vo.getDataAtualizacao();
            pnlCentroCusto.setCurrentObject(vo.getCentroCusto());
            pnlCentroCusto.currentObjectToScreen();
            // The date of the stock query lives in the consumption panel, which reads it back in
            // screenToCurrentObject.
            pnlConsumoMateriais.setDataConsulta(vo.getDataConsultaEstoque());
            chcLiberarCompras.setSelectedFlag(vo.getLiberarCompras());
            txtDataLiberacaoCompras.setCurrentDate(vo.getDataLiberacaoCompras());
            txtObservacao.setText(vo.getObservacao());

            // previsao consumo produtos
            showItens(vo.getPrevisaoConsProdutos());

            pnlGrupoNecCompra.setCurrentObject(vo.getGrupoNecCompra());
            pnlGrupoNecCompra.currentObjectToScreen();
            pnlCentroCusto.setCurrentObject(vo.getCentroCustoCompras());
            pnlCentroCusto.currentObjectToScreen();
            pnlUsuarioLibCompras.setCurrentObject(vo.getUsuarioLibCompras());
            pnlUsuarioLibCompras.currentObjectToScreen();

            // Reserva de estoque
            chcLiberarReservaEstoque.setSelectedFlag(vo.getLiberarReservaEstoque());
            txtDataLiberacaoReservaEst.setCurrentDate(vo.getDataLiberacaoResEstoque());
            txtObservacaoReservaEst.setText(vo.getObservacaoReservaEst());
            pnlUsuarioLibReservaEst.setCurrentObject(vo.getUsuarioLibReservaEst());
            pnlUsuarioLibReservaEst.currentObjectToScreen();
            pnlTransferenciaEstoque.setCurrentObject(vo.getTransfEstoquePCPSobEnc());
            pnlTransferenciaEstoque.currentObjectToScreen();
            chcSimulacao.setSelectedFlag(vo.getSimulacao());
            chcCalcularItensProdPropria.setSelectedFlag(vo.getIncluirProdProdPropria());
            chcTravarProducao.setSelectedFlag(vo.getTravarProducao());
            chcCalcularApenasPlanejamento.setSelectedFlag(vo.getListarPrevSomentePlan());
            txtObservacaoGeral.setText(vo.getObservacaoGeral());
            chcGerarComunicado.setSelectedFlag(vo.getGerarComunicado());
        }
    }

    @Override
    public void screenToCurrentObject() {

        // A new entity is built on each call instead of updating currentObject, so any attribute
        // not copied here is absent from what confirmAction sends. The identifier and
        // dataAtualizacao are copied to keep the link to the stored record.
        PlanejamentoProdSobEnc vo = new PlanejamentoProdSobEnc();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setPeriodoProducao((PeriodoProducao) cmbPeriodoProducao.getSelectedItem());
        vo.setSituacaoPedidos((SituacaoPedidos) cmbSituacaoPedido.getSelectedItem());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);

        // getItemPlanPlanSobEnc points every child back to this new vo before it is attached;
        // without that the items would still refer to the earlier plan object.
        vo.setItemplanProdSobEnc(
                getItemPlanPlanSobEnc(vo));
        vo.setCentroCusto((CentroCusto) pnlCentroCusto.getCurrentObject());
        vo.setDataConsultaEstoque(pnlConsumoMateriais.getDataConsultaEstoque());
        vo.setLiberarCompras(chcLiberarCompras.isSelectedFlag());
        vo.setDataLiberacaoCompras(txtDataLiberacaoCompras.getCurrentDate());

        // When the purchase release flag is 1 and vo has no releasing user, the date is replaced
        // with the current time and the logged-in user is recorded. Otherwise the user shown in
        // the read-only panel is kept. For example, ticking "Liberar para compras" with the date
        // field empty still yields today's date.
        if ((vo.getLiberarCompras() == 1) && (vo.getUsuarioLibCompras() == null)) {
            vo.setDataLiberacaoCompras(new Date());
            vo.setUsuarioLibCompras(StaticObjects.getUsuario());
        } else {
            vo.setUsuarioLibCompras((Usuario) pnlUsuarioLibCompras.getCurrentObject());
        }

        vo.setLiberarReservaEstoque(chcLiberarReservaEstoque.isSelectedFlag());
        vo.setDataLiberacaoResEstoque(txtDataLiberacaoReservaEst.getCurrentDate());

        // Same stamping rule as for purchases, applied to the stock-reservation release flag, date
        // and user.
        if ((vo.getLiberarReservaEstoque() == 1) && (vo.getUsuarioLibReservaEst() == null)) {
            vo.setDataLiberacaoResEstoque(new Date());
            vo.setUsuarioLibReservaEst(StaticObjects.getUsuario());
        } else {
            vo.setUsuarioLibReservaEst((Usuario) pnlUsuarioLibReservaEst.getCurrentObject());
        }
        vo.setObservacaoReservaEst(txtObservacaoReservaEst.getText());

        vo.setObservacao(txtObservacao.getText());
        // Each forecast row from the consumption panel gets vo as its parent before the list is
        // attached.
        vo.setPrevisaoConsProdutos(getPrevConsumoProdutos(vo));
        vo.setCentroCustoCompras((CentroCusto) pnlCentroCusto.getCurrentObject());
        vo.setObservacao(txtObservacao.getText());
        vo.setGrupoNecCompra((GrupoNecCompra) pnlGrupoNecCompra.getCurrentObject());
        vo.setSimulacao(chcSimulacao.isSelectedFlag());
        // Must come after setSimulacao and after the items are attached, because it reads both
        // from vo to decide what to strip.
        processarSimulacao(vo);
        vo.setTravarProducao(chcTravarProducao.isSelectedFlag());
        vo.setIncluirProdProdPropria(chcCalcularItensProdPropria.isSelectedFlag());
        vo.setListarPrevSomentePlan(chcCalcularApenasPlanejamento.isSelectedFlag());
        vo.setObservacaoGeral(txtObservacaoGeral.getText());
        vo.setGerarComunicado(chcGerarComunicado.isSelectedFlag());

        currentObject = vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOPlanejamentoProdSobEnc();
    }

    @Override
    public void getFirstFocus() {
        cmbPeriodoProducao.requestFocus();
    }

    /**
     * Returns the consumption panel's own list after setting vo as the parent of each row. The
     * rows are cast one by one, so the panel must hold only PlanejProdSobEncPrevConsProd objects.
     */
    private List<PlanejProdSobEncPrevConsProd> getPrevConsumoProdutos(PlanejamentoProdSobEnc vo) {
        List itens = pnlConsumoMateriais.getItens();
        for (Object o : itens) {
            ((PlanejProdSobEncPrevConsProd) o).setPlanejamentoProdSobEnc(vo);
        }
        return itens;
    }

    /**
     * Installs the real model for the plan table. Focus does not jump to the first cell and does
     * not leave the table at the last cell. The selection listener drives the detail tables below
     * it.
     */
    private void initTablePlanejProducao() {
        tblItemPlanejamentoProd.setGetOutTableLastCell(false);
        tblItemPlanejamentoProd.setProcessFocusFirstCell(false);
        tblItemPlanejamentoProd.setModel(new ItemPlanejProdSobEncTableModel(null));
        tblItemPlanejamentoProd.setColumnModel(new ItemPlanejProdSobEncColumnModel());
        tblItemPlanejamentoProd.setReadWrite();

        tblItemPlanejamentoProd.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent lse) {
                // getSelectedObject returns one row even when several are selected, so the detail
                // tables follow that single row.
                ItemPlanejamentoProdSobEnc it = (ItemPlanejamentoProdSobEnc) tblItemPlanejamentoProd.getSelectedObject();
                if (it != null) {
                    // Loads the item's lazy relations one level deep before its OS lines and order
                    // links are read below.
                    initializeItemPlanejamento(it);
                    tblItemPlanProdOs.addRows(it.getItemPlanProducaoOS(), false);
                    tblDadosPedidos.addRows(it.getGradeItemPedido(), false);
                    // Selecting the first OS line makes that table's listener call showOs, so the
                    // edit panel shows an OS as soon as a plan item is picked.
                    if (tblItemPlanProdOs.getObjects().size() > 0) {
                        tblItemPlanProdOs.setSelectRows(0, 0);
                    }
                    // The relationship tab has text only for items created from relationship
                    // records, which carry a PlanejamentoProdSobEncRel.
                    if (it.getPlanejamentoProdSobEncRel() != null) {
                        txtRelacionamento.setText("Relacionamento: " + it.getPlanejamentoProdSobEncRel().getRelacionamentoPessoaGC().getRelacionamentoPessoa().getIdentificador() + "Data: " + DateUtil.dateToStr(it.getPlanejamentoProdSobEncRel().getRelacionamentoPessoaGC().getRelacionamentoPessoa().getDataRelacionamento()));
                    }
                } else {
                    // With no plan item selected, both detail tables, the relationship text and
                    // the OS frame are cleared.
                    tblItemPlanProdOs.clear();
                    tblDadosPedidos.clear();
                    txtRelacionamento.clear();
                    pnlOrdemServicoProdFrame.clearScreen();
                }
            }
        });
    }

    /**
     * OS lines allow single selection, so showOs and the "Gerar OS" button act on one line at a
     * time.
     */
    private void initTablePlanejProducaoOS() {
        tblItemPlanProdOs.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblItemPlanProdOs.setModel(new ItemPlanejProdOSSobEncTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
            }

            @Override
            public void action(JTable jtable, int row, int column) {
                try {
                    PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
                    if (per == null) {
                        return;
                    }
                    ItemPlanProducaoOSSobEnc it = (ItemPlanProducaoOSSobEnc) getObject(row);
                    PlanejProdSobEncUtilities.criarOSProducao(it, per.getDataFinal(),
                            (CentroCusto) pnlCentroCusto.getCurrentObject(),
                            chcGerarComunicado.isSelectedFlag(),
                            StaticObjects.getOpcoesPCP().getCentroEstoqueSE(),
                            per);
                    showOs();
                } catch (ExceptionService ex) {
                    // A service failure is logged and shown with its message; the row keeps
                    // whatever state the utility left on it.
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao gerar a OS." + ex.getMessage());
                }
            }
        });
        tblItemPlanProdOs.setColumnModel(new ItemPlanejProdOSSobEncColumnModel());
        // Column index 5 is drawn as a button. Clicks go to the table model, which is why the
        // model is cast to ContatoButtonColumnListener.
        ContatoButtonColumn btnColumn = new ContatoButtonColumn(tblItemPlanProdOs, 5, "Gerar OS");
        btnColumn.setButtonColumnListener(((ContatoButtonColumnListener) tblItemPlanProdOs.getModel()));
        tblItemPlanProdOs.setReadWrite();

        tblItemPlanProdOs.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent lse) {
                // Each change of OS-line selection, including to none, reloads or clears the two
                // edit panels.
                showOs();
            }
        });

        tblItemPlanProdOs.setGetOutTableLastCell(false);
        tblItemPlanProdOs.setProcessFocusFirstCell(false);
    }

    /**
     * Runs when "Pesquisar Produtos" is picked. Each chosen GradeCor is initialized, becomes a new
     * plan item with base and production quantities 0 and an empty OS list, and is added as a row.
     * The automatic OS pass then runs over the whole table.
     */
    private void btnAddGradeActionPerformed() {
        if (isValidStartPlanejamento()) {
            List gr = finderLista(DAOFactory.getInstance().getDAOGradeCor());
            for (Object o : gr) {
                GradeCor g = (GradeCor) o;
                ItemPlanejamentoProdSobEnc it = new ItemPlanejamentoProdSobEnc();
                initializeGrade(g);
                it.setGradeCor(g);
                it.setQuantidadeBasePedidos(0d);
                it.setQuantidadeProducao(0d);
                it.setItemPlanProducaoOS(new ArrayList<ItemPlanProducaoOSSobEnc>());
                tblItemPlanejamentoProd.addRow(it);
            }
            processarInicioPlanejamento();
        }
    }

    private void btnRemoveGradeActionPerformed() {
        try {
            // The order links of the selected plan items are detached through the service at once,
            // before the rows leave the table, which is why the confirmation warns that the
            // detachment is final.
            int op = DialogsHelper.showQuestion("Excluir itens? Lembre-se que as grades dos pedidos são desvinculadas definitivamente.");
            if (op == JOptionPane.YES_OPTION) {
                List selected = tblItemPlanejamentoProd.getSelectedObjects();
                for (Object o : selected) {
                    ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
                    // If the service throws for one item, the loop stops and no rows are deleted,
                    // though items handled earlier in the loop have already been detached.
                    desvincularGradePedido(i.getGradeItemPedido());
                    for (ItemPlanProducaoOSSobEnc p : i.getItemPlanProducaoOS()) {
                        removerOS(p);
                    }
                }
                tblItemPlanejamentoProd.deleteSelectedRowsFromStandardTableModel();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular o pedido do planejamento.");
        }
    }

    /**
     * "Add" on the OS tab. It needs a period and a selected plan item, and gives the item new OS
     * lines over the period's start and end dates. The OS table is then reloaded from the item's
     * own list.
     */
    private void btnAddDadosOSActionPerformed() {
        PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
        if (per == null) {
            DialogsHelper.showError("Informe o período do produção.");
            return;
        }
        ItemPlanejamentoProdSobEnc itp = (ItemPlanejamentoProdSobEnc) tblItemPlanejamentoProd.getSelectedObject();
        if (itp != null) {
            PlanejProdSobEncUtilities.criarItemPlanejamento(itp, per.getDataInicial(), per.getDataFinal());
            tblItemPlanProdOs.addRows(itp.getItemPlanProducaoOS(), false);
        } else {
            DialogsHelper.showError("Primeiro, selecione um Item Planejamento de Produção.");
        }
    }

    /**
     * Removes the selected OS lines from the OS table; removerOS is called for each of them first.
     */
    private void btnRemoveDadosOSActionPerformed() {
        List selected = tblItemPlanProdOs.getSelectedObjects();
        for (Object o : selected) {
            ItemPlanProducaoOSSobEnc p = (ItemPlanProducaoOSSobEnc) o;
            removerOS(p);
        }
        tblItemPlanProdOs.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Any cell edit in the orders table runs calcularQtdPedidos afterwards, so plan quantities
     * follow edited order-link quantities.
     */
    private void initTableDadosPedidos() {
        tblDadosPedidos.setModel(new ItemPlanProdEncProdGrPedTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                calcularQtdPedidos();
            }
        });
        tblDadosPedidos.setColumnModel(new ItemPlanProdEncProdGrPedColumnModel());
        tblDadosPedidos.setReadWrite();
    }

    /**
     * Recomputes the base quantity of every plan item as the sum of its order-link quantities.
     * Production follows the new sum only while base minus production is below 0.0001. Example:
     * base 10, production 10, a link edited so the sum is 12 gives 12 and 12. Base 10, production
     * 6 leaves production at 6 with base 12. Base 10, production 15 gives a difference of -5, so
     * production is reset to 12.
     */
    private void calcularQtdPedidos() {
        List<ItemPlanejamentoProdSobEnc> itens = tblItemPlanejamentoProd.getObjects();
        for (ItemPlanejamentoProdSobEnc item : itens) {
            double qtd = item.getGradeItemPedido().stream().mapToDouble(i -> i.getQuantidade()).sum();
            if (item.getQuantidadeBasePedidos() - item.getQuantidadeProducao() < 0.0001d) {
                item.setQuantidadeProducao(qtd);
            }
            item.setQuantidadeBasePedidos(qtd);
        }
        tblItemPlanejamentoProd.repaint();
    }

    /**
     * Loads the combos before the screen is used. The screen cannot open without active production
     * periods for the logged-in company or order situations for the user's group; each missing
     * list raises FrameDependenceException, the first with a link to the screen where it can be
     * registered.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            List lista = (List) ServiceFactory.getServicePeriodoProducao().execute(c, "pesquisarPeriodosProdAtivosEmp");
            if ((lista == null) || (lista.isEmpty())) {
                throw new FrameDependenceException(new LinkClass(PeriodoProducaoFrame.class).setTexto("Primeiro cadastre os Períodos de Produção."));
            } else {
                // The combo holds PeriodoProducao objects, which other methods read back with a
                // cast from getSelectedItem.
                cmbPeriodoProducao.setModel(new DefaultComboBoxModel(lista.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex);
            throw new FrameDependenceException("Erro ao pesquisar os Períodos de Produção." + ex.getMessage());
        }
        try {
            List lista = (List) ((ServiceSituacaoPedidosImpl) Context.get(ServiceSituacaoPedidosImpl.class)).findSituacaoPedidos(StaticObjects.getGrupoUsuario());
            if ((lista == null) || (lista.isEmpty())) {
                throw new FrameDependenceException(new LinkClass(SituacaoPedidosFrame.class).setTexto("Primeiro cadastre as situações de Pedido"));
            } else {
                cmbSituacaoPedido.setModel(new DefaultComboBoxModel(lista.toArray()));
            }
        } catch (Exception ex) {
            logger.error(ex);
            throw new FrameDependenceException("Erro ao pesquisar as situações dos Pedidos." + ex.getMessage());
        }
        pnlOrdemServicoProdFrame.afterShow();

        // The positions of these six entries are the indexes that analiseEstoque switches on, so
        // reordering or inserting entries here means changing that switch too.
        List lista = new ArrayList();
        lista.add("Filtrar Pedidos");
        lista.add("Pesquisar Pedidos");
        lista.add("Pesquisar Produtos");
        lista.add("AT - Automatico");
        lista.add("AT - Manual");
        lista.add("Pesquisar Rota Cliente Pedido");
        cmbAnaliseEstoque.setModel(new DefaultComboBoxModel(lista.toArray()));

        pnlEdicaoCompletaFrame.afterShow();
        pnlEdicaoSimplesFrame.afterShow();

    }

    /**
     * "Filtrar Pedidos": asks the OS service for the order grades whose order date falls in the
     * period's order-search range and whose situation matches the combo. The PCP options for
     * automatic route/formulation and free formulation are passed on.
     */
    private void btnFiltrarPedidosActionPerformed() {
        if (isValidStartPlanejamento()) {
            PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("dataInicial", per.getDataInicialPesqPed());
            r.setAttribute("dataFinal", per.getDataFinalPesqPed());
            r.setAttribute("sitPedidos", cmbSituacaoPedido.getSelectedItem());
            r.setAttribute("criarRotFormAut", StaticObjects.getOpcoesPCP().getCadastrarAutRotForm());
            r.setAttribute("formulacaoLivre", StaticObjects.getOpcoesPCP().getUsarFormulacaoLivreSE());
            try {
                List gr = (List) ServiceFactory.getOrdemServicoProdSobEncService().execute(r, "findGradesPedidosPeriodo");
                if (!gr.isEmpty()) {
                    List<Pedido> ped = new LinkedList<Pedido>();
                    // An order with several matching grades is added to ped once per grade.
                    // processarPedidos later takes every grade of every item of these orders, not
                    // only the grades returned here.
                    for (Object grade : gr) {
                        GradeItemPedido gAux = (GradeItemPedido) grade;
                        ped.add(gAux.getItemPedido().getPedido());
                    }
                    addPedidosProducao(ped);
                } else {
                    DialogsHelper.showError("Nenhum pedido encontrado para o período informado.");
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao buscar os dados do Pedido.\n" + ex.getMessage());
            }
        }
    }

    /**
     * Writes the parent references through the whole tree: plan item to plan, OS line to item, OS
     * to OS line, subdivision to OS, and order link to item. This is needed because
     * screenToCurrentObject supplies a new plan object each time. The table's object list is
     * returned.
     */
    private List<ItemPlanejamentoProdSobEnc> getItemPlanPlanSobEnc(PlanejamentoProdSobEnc vo) {
        for (Object o : tblItemPlanejamentoProd.getObjects()) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
            i.setPlanejamentoProdSobEnc(vo);
            for (Object oc : i.getItemPlanProducaoOS()) {
                ItemPlanProducaoOSSobEnc ip = (ItemPlanProducaoOSSobEnc) oc;
                ip.setItemPlanejamentoProducao(i);
                // OS lines can have no OS yet (before "Gerar OS"), so the OS and its subdivisions
                // are linked only when present.
                if (ip.getOrdemServicoProdSobEnc() != null) {
                    ip.getOrdemServicoProdSobEnc().setItemPlanProducaoOSSobEnc(ip);
                    for (SubdivisaoOSProdSobEnc s : ip.getOrdemServicoProdSobEnc().getSubDivisoesOS()) {
                        s.setOrdemServicoProdSobEnc(ip.getOrdemServicoProdSobEnc());
                    }
                }
            }
            for (Object oc : i.getGradeItemPedido()) {
                ItemPlanProdEncProdGrPedido ip = (ItemPlanProdEncProdGrPedido) oc;
                ip.setItemPlanejamentoProdEncProd(i);
            }
        }
        return tblItemPlanejamentoProd.getObjects();
    }

    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        PlanejamentoProdSobEnc vo = ((PlanejamentoProdSobEnc) currentObject);
        // A missing production period stops the save before any item check.
        retValue = TextValidation.validateRequired(vo.getPeriodoProducao());
        if (retValue == false) {
            DialogsHelper.showError("Informe o Periodo Produção.");
            return false;
        }
        // em simulacao os itens nao sao validados, mas a producao ainda precisa estar travada
        if ((vo.getSimulacao() == null) || (vo.getSimulacao() == 0)) {
            if (!validarItens(vo.getItemplanProdSobEnc())) {
                return false;
            }
        }
        // Runs in simulation too. With simulation off, validarItens has already checked the same
        // checkbox, so this mainly catches simulations saved while unlocked.
        if (vo.getTravarProducao() != 1) {
            DialogsHelper.showError("Trave os dados relativos a Produção antes de continuar.");
            return false;
        }
        return retValue;
    }

    @Override
    public void newAction() throws ExceptionService {
        pnlCentroCusto.setCurrentState(1);
        pnlCentroCusto.manageStateComponents();
        pnlOrdemServicoProdFrame.enableDisableDadosSubOS(false);
        ContatoManageComponents.manageComponentsState(pnlOrdemServicoProdFrame, 0, false, 3);
        chcExpMelhorRotForm.setSelected(true);
        pnlConsumoMateriais.newAction();
        pnlEdicaoCompletaFrame.enableDisableDadosSubOS(false);
        ContatoManageComponents.manageComponentsState(pnlEdicaoCompletaFrame, 0, false, 3);
        rdbEdicaoSimpls.setSelected(true);
    }

    @Override
    public void editAction() throws ExceptionService {
        pnlOrdemServicoProdFrame.enableDisableDadosSubOS(false);
        desabilitarCampos();
        pnlConsumoMateriais.newAction();
        chcTravarProducaoActionPerformed(false);
        pnlEdicaoCompletaFrame.enableDisableDadosSubOS(false);
        rdbEdicaoSimpls.setSelected(true);
    }

    private void initTableCelulas() {
    }

    private void construirTabela(CelulaProdutivaPlanejProd c) {
    }

    public void construirGrafico(CelulaProdutivaPlanejProd cel) {
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        tblDadosPedidos.clear();
        tblItemPlanProdOs.clear();
        tblItemPlanejamentoProd.clear();
    }

    /**
     * Runs the automatic OS pass in a background wait thread. desabilitarCampos runs first, so the
     * situation and cost center can no longer change once items exist. Errors end in a dialog and
     * are not thrown to the caller.
     */
    private void processarInicioPlanejamento() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    desabilitarCampos();
                    criarOsAutomaticamente();
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao processar os dados.\n" + ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Processando...Isto levará alguns minutos");
    }

    /**
     * Shared guard for every import route: it needs a period and a cost center, shows an error and
     * moves focus to the first one missing.
     */
    private boolean isValidStartPlanejamento() {
        if (cmbPeriodoProducao.getSelectedItem() == null) {
            DialogsHelper.showError("Informe o periodo de produção.");
            cmbPeriodoProducao.requestFocus();
            return false;
        }
        if (pnlCentroCusto.getCurrentObject() == null) {
            DialogsHelper.showError("Informe o Centro de Custo.");
            pnlCentroCusto.requestFocus();
            return false;
        }
        return true;
    }

    private void removerOS(ItemPlanProducaoOSSobEnc p) {
        List ordens = new ArrayList();
        ordens.add(p.getOrdemServicoProdSobEnc());
    }

    /**
     * Does nothing without a period or when the explode checkbox is unticked. Otherwise it passes
     * all table items to the utility with the period start and end, cost center, comunicado flag
     * and stock center.
     */
    private void criarOsAutomaticamente() throws ExceptionService {
        PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
        if (per == null) {
            return;
        }
        if (chcExpMelhorRotForm.isSelected()) {
            PlanejProdSobEncUtilities.gerarOsAutomaticamente(tblItemPlanejamentoProd.getObjects(),
                    (CentroCusto) pnlCentroCusto.getCurrentObject(), per.getDataInicial(), per.getDataFinal(),
                    chcGerarComunicado.isSelectedFlag().shortValue(), StaticObjects.getOpcoesPCP().getCentroEstoqueSE(), per);
        }
    }

    private void showOs() {
        // Both edit panels receive the selected line's OS, but only the full panel gets the OS
        // line itself and a screen refresh. With no line selected, both panels are emptied.
        ItemPlanProducaoOSSobEnc it = (ItemPlanProducaoOSSobEnc) tblItemPlanProdOs.getSelectedObject();
        if (it != null) {
            pnlEdicaoCompletaFrame.setItemPlanProducaoOSSobEnc(it);
            pnlEdicaoCompletaFrame.setCurrentObject(it.getOrdemServicoProdSobEnc());
            pnlEdicaoSimplesFrame.setCurrentObject(it.getOrdemServicoProdSobEnc());
            pnlEdicaoCompletaFrame.callCurrentObjectToScreen();
        } else {
            pnlEdicaoCompletaFrame.setCurrentObject(null);
            pnlEdicaoSimplesFrame.setCurrentObject(null);
            pnlEdicaoCompletaFrame.clearScreen();
            pnlEdicaoSimplesFrame.clearScreen();
        }
    }

    /**
     * pnlEdicaoOS holds a single child: it is removed and the new panel added, filling the area
     * from the top-left corner.
     */
    private void setPanel(JPanel panel) {
        pnlEdicaoOS.setLayout(new GridBagLayout());
        GridBagConstraints gb = new GridBagConstraints();
        gb.weightx = 1;
        gb.weighty = 1;
        gb.anchor = GridBagConstraints.NORTHWEST;
        gb.gridx = 0;
        gb.gridy = 0;
        gb.fill = GridBagConstraints.BOTH;
        pnlEdicaoOS.removeAll();
        pnlEdicaoOS.add(panel, gb);
        pnlEdicaoOS.repaint();
    }

    /**
     * "Remover" on the orders tab. It needs a selected plan item, a confirmation and at least one
     * selected order row, checked in that order. The links are removed from the item's list,
     * detached through the service, and the table is reloaded from the item.
     */
    private void btnRemoverPedidosActionPerformed() {
        try {
            ItemPlanejamentoProdSobEnc vo = (ItemPlanejamentoProdSobEnc) tblItemPlanejamentoProd.getSelectedObject();
            if (vo == null) {
                DialogsHelper.showInfo("Selecione um item de planejamento.");
                return;
            }
            int op = DialogsHelper.showQuestion("Excluir itens? Lembre-se que as grades dos pedidos são desvinculadas definitivamente.");
            if (op != JOptionPane.YES_OPTION) {
                return;
            }
            List i = tblDadosPedidos.getSelectedObjects();
            if ((i == null) || (i.isEmpty())) {
                DialogsHelper.showInfo("Selecione um pedido.");
                return;
            }
            // The links leave the item's list before the service call, so if the service fails the
            // item no longer holds them while the table still shows them.
            vo.getGradeItemPedido().removeAll(i);
            desvincularGradePedido(i);
            tblDadosPedidos.addRows(vo.getGradeItemPedido(), false);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao desvincular o pedido do planejamento.");
        }
    }

    /**
     * "Pesquisar Pedidos": the user picks orders by hand. Only orders whose situation is in the
     * user group's allowed list go on to processing; any left out lead to a notice.
     */
    private void addPedidos() {
        if (isValidStartPlanejamento()) {
            try {
                List pedidos = finderLista(DAOFactory.getInstance().getPedidoDAO());
                List pedFil = new ArrayList();
                List lista = (List) ((ServiceSituacaoPedidosImpl) Context.get(ServiceSituacaoPedidosImpl.class)).findSituacaoPedidos(StaticObjects.getGrupoUsuario());
                boolean show = false;
                for (Object o : pedidos) {
                    Pedido p = (Pedido) o;
                    if (lista.contains(p.getSituacaoPedido())) {
                        pedFil.add(p);
                    } else {
                        show = true;
                    }
                }
                addPedidosProducao(pedFil);
                // The notice may appear while the background processing started by
                // addPedidosProducao is still running.
                if (show) {
                    DialogsHelper.showInfo("Alguns pedidos não puderam ser adicionados pois você não tem acesso a situação que os mesmos se encontram.");
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os pedidos.");
            }
        }
    }

    /**
     * Runs processarPedidos in a wait thread; the list is final because the anonymous class uses
     * it. Service and validation errors end in a dialog.
     */
    private void addPedidosProducao(final List pedidos) {

        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    processarPedidos(pedidos);
                } catch (ExceptionService | ExceptionBase ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao processar os dados: " + ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e);
    }

    /**
     * Validates each order for the planning step with the billing and financial options. An order
     * is kept if it has no errors, or if every error is of the kind coded 1. Problems from every
     * order, kept or not, are joined into one message. The order's release record is saved and the
     * saved instance is put back on the order.
     */
    private List filtrarAnalisarPedidos(List<Pedido> pedidos) throws ExceptionService, ExceptionBase {
        List aux = new LinkedList();
        StringBuilder sb = new StringBuilder();
        int atual = 0;
        for (Pedido ped : pedidos) {

            ValidacaoPedidoItem val = getBean(CompValidacaoLiberacaoPedido.class).validarPedido(
                    StaticObjects.getOpcoesFaturamento(),
                    StaticObjects.getOpcaoFinanceira(),
                    ped, null,
                    EnumValidacaoPedido.PLANEJAMENTO_PROD,
                    StaticObjects.getOpcoesFaturamento().getConfValidacaoPedidos());
            // contemOutrosErrosDif((short) 1) is true when there is an error of another code, so
            // an order fails only on such an error.
            if (!val.hasErros() || !val.contemOutrosErrosDif((short) 1)) {
                aux.add(ped);
            }
            sb.append(val.getProblemasEncontrados());
            LiberacaoPedidoPed liberacao = (LiberacaoPedidoPed) Service.simpleSave(CoreDAOFactory.getInstance().getDAOLiberacaoPedidoPed(), ped.getLiberacaoPedidoPed());
            ped.setLiberacaoPedidoPed(liberacao);
            atual++;
            // Progress text for the wait dialog; for three orders it reads "Validando pedido 1/3",
            // then 2/3 and 3/3.
            ThreadExecuteWithWait.setMessage("Validando pedido " + atual + "/" + pedidos.size());
        }
        if (sb.length() > 0) {
            DialogsHelper.showBigInfo(sb.toString());
        }
        return aux;
    }

    /**
     * Filters the orders, gathers every grade of every item of the orders that pass, and asks the
     * OS service to turn them into plan items. The result is merged into the table, then the
     * automatic OS pass starts.
     */
    private void processarPedidos(List pedidos) throws ExceptionService, ExceptionBase {
        pedidos = filtrarAnalisarPedidos(pedidos);
        List aux = new LinkedList<GradeItemPedido>();
        for (Object o : pedidos) {
            Pedido p = (Pedido) o;
            for (ItemPedido i : p.getItemPedido()) {
                aux.addAll(i.getGradeItemPedido());
            }
        }
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("gradesPedido", aux);
        r.setAttribute("criarRotFormAut", StaticObjects.getOpcoesPCP().getCadastrarAutRotForm());
        r.setAttribute("formulacaoLivre", StaticObjects.getOpcoesPCP().getUsarFormulacaoLivreSE());

        List gr = (List) ServiceFactory.getOrdemServicoProdSobEncService().execute(r, "processarGradesPedidos");
        if (!gr.isEmpty()) {
            addGradesToTable(gr);
            processarInicioPlanejamento();
        } else {
            // The same period message is shown for every route that reaches here, including manual
            // and route-based order picks.
            DialogsHelper.showError("Nenhum pedido encontrado para o período informado.");
        }
    }

    /**
     * Adds one order grade to the plan. Only the part not yet planned is used: grade quantity
     * minus the sum of its existing plan links. Example: grade 10 with 4 already planned gives 6;
     * a matching row at base 2 and production 2 becomes 8 and 8, with a new link of 6.
     */
    private void adicionarGradeItemPedidoProducao(GradeItemPedido g) throws ExceptionService {
        double qtdPlan = g.getItensPlanProdEncProd().stream().mapToDouble(i -> i.getQuantidade()).sum();
        double dif = g.getQuantidade() - qtdPlan;
        if (dif <= 0) {
            return;
        }
        List ob = tblItemPlanejamentoProd.getObjects();
        ItemPlanejamentoProdSobEnc found = null;
        for (Object o : ob) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
            // The row used is the first with the same GradeCor that does not already link this
            // grade; if every such row links it, a new row is added.
            if ((i.getGradeCor().equals(g.getGradeCor())) && (!containsGradePedido(i.getGradeItemPedido(), g))) {
                found = i;
                break;
            }
        }
        if (found == null) {
            found = new ItemPlanejamentoProdSobEnc();
            found.setGradeCor(g.getGradeCor());
            tblItemPlanejamentoProd.addRow(found);
        }
        found.setQuantidadeBasePedidos(found.getQuantidadeBasePedidos() + dif);
        found.setQuantidadeProducao(found.getQuantidadeProducao() + dif);
        if (!containsGradePedido(found.getGradeItemPedido(), g)) {
            ItemPlanProdEncProdGrPedido i = new ItemPlanProdEncProdGrPedido();
            i.setGradeItemPedido(g);
            i.setQuantidade(dif);
            i.setItemPlanejamentoProdEncProd(found);
            found.getGradeItemPedido().add(i);
        }
        // With the explode checkbox ticked, the automatic OS pass runs again over the whole table
        // after each grade added.
        if (chcExpMelhorRotForm.isSelected()) {
            criarOsAutomaticamente();
        }
    }

    /**
     * Linear search comparing the GradeItemPedido of each link with equals.
     */
    private boolean containsGradePedido(List<ItemPlanProdEncProdGrPedido> itemPlanejProdGradePedido, GradeItemPedido g) {
        for (ItemPlanProdEncProdGrPedido i : itemPlanejProdGradePedido) {
            if (i.getGradeItemPedido().equals(g)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the grade, then its product grade, then that product, one level each. Each step reads
     * a relation that the previous step loaded.
     */
    private void initializeGrade(GradeCor g) {
        initializeObject(DAOFactory.getInstance().getPedidoDAO(), g, 1);
        initializeObject(DAOFactory.getInstance().getPedidoDAO(), g.getProdutoGrade(), 1);
        initializeObject(DAOFactory.getInstance().getPedidoDAO(), g.getProdutoGrade().getProduto(), 1);
    }

    /**
     * Builds a new two-item popup on each right click and shows it at the click position in the
     * plan table.
     */
    private void mostrarPopup(MouseEvent evt) {
        final JPopupMenu popup = new JPopupMenu();
        JMenuItem itemSetarData = new JMenuItem();
        JMenuItem itemSetarDataGerarOS = new JMenuItem();
        itemSetarData.setText("Setar Data Produção");
        itemSetarDataGerarOS.setText("Setar Data Produção e Gerar OS");
        popup.add(itemSetarData);
        popup.add(itemSetarDataGerarOS);
        itemSetarData.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setarDataProducao();
            }
        });
        itemSetarDataGerarOS.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setarDataProducaoGerarOS();
            }
        });
        popup.show(tblItemPlanejamentoProd, evt.getX(), evt.getY());
    }

    /**
     * Asks for a start date and an expected end date; cancelling either one stops the action.
     * Selected items without OS lines first get lines created over those dates. Every line then
     * gets the start date, and lines that have an OS also get the end date as the expected closing
     * date.
     */
    private void setarDataProducao() {
        Date dataInicio = DialogsHelper.showInputDate("Informe a data inicio produção");
        if (dataInicio == null) {
            return;
        }
        Date dataFim = DialogsHelper.showInputDate("Informe a data prevista para finalização");
        if (dataFim == null) {
            return;
        }
        List ob = tblItemPlanejamentoProd.getSelectedObjects();
        for (Object o : ob) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
            if ((i.getItemPlanProducaoOS() == null) || (i.getItemPlanProducaoOS().isEmpty())) {
                PlanejProdSobEncUtilities.criarItemPlanejamento(i, dataInicio, dataFim);
            }
            for (ItemPlanProducaoOSSobEnc a : i.getItemPlanProducaoOS()) {
                a.setDataInicioProd(dataInicio);
                if (a.getOrdemServicoProdSobEnc() != null) {
                    a.getOrdemServicoProdSobEnc().setDataPrevFechamento(dataFim);
                }
            }
        }
    }

    /**
     * Generates OS for each selected plan item using the period's start and end dates, not dates
     * asked from the user. A service error stops the loop at that item, so earlier items keep
     * their new OS.
     */
    private void setarDataProducaoGerarOS() {
        try {
            PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
            if (per == null) {
                DialogsHelper.showInfo("Informe o periodo de produção.");
                return;
            }
            List ob = tblItemPlanejamentoProd.getSelectedObjects();
            for (Object o : ob) {
                ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
                PlanejProdSobEncUtilities.gerarOsAutomaticamente(i, (CentroCusto) pnlCentroCusto.getCurrentObject(),
                        per.getDataInicial(), per.getDataFinal(), chcGerarComunicado.isSelectedFlag().shortValue(),
                        StaticObjects.getOpcoesPCP().getCentroEstoqueSE(), per);
            }
            // The selection is cleared, which makes the selection listener empty the detail
            // tables.
            tblItemPlanejamentoProd.clearSelection();
            DialogsHelper.showInfo("Processo concluído.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao gerar as OS.");
        }
    }

    /**
     * Loads the item and each of its OS lines one level deep through the plan DAO.
     */
    private void initializeItemPlanejamento(ItemPlanejamentoProdSobEnc it) {
        initializeObject(getDAO(), it, 1);
        for (ItemPlanProducaoOSSobEnc p : it.getItemPlanProducaoOS()) {
            initializeObject(getDAO(), p, 1);
        }
    }

    /**
     * The detachment runs through the service at once, apart from confirmAction, so it does not
     * wait for the plan to be saved.
     */
    private void desvincularGradePedido(List i) throws ExceptionService {
        ServiceFactory.getServicePlanejamentoProducaoSobEnc().execute(CoreRequestContext.newInstance().setAttribute("grades", i), "desacoplarPlanejamento");
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Deletion goes through the planning service with the whole current plan, not through the
        // DAO directly.
        ServiceFactory.getServicePlanejamentoProducaoSobEnc().execute(CoreRequestContext.newInstance().setAttribute("planejamentoSobEnc", currentObject), "apagarPlanejamento");
    }

    /**
     * Disables the situation combo and sets the cost center panel to state 0. The two calculation
     * checkboxes stay enabled only while the consumption panel has no rows; one forecast row
     * disables both.
     */
    private void desabilitarCampos() {
        cmbSituacaoPedido.setEnabled(false);
        pnlCentroCusto.setCurrentState(0);
        pnlCentroCusto.manageStateComponents();
        boolean aux = pnlConsumoMateriais.getItens().size() <= 0;
        chcCalcularApenasPlanejamento.setEnabled(aux);
        chcCalcularItensProdPropria.setEnabled(aux);
    }

    /**
     * Merges plan items from the service into the table by GradeCor. An item whose grade color is
     * already present gives its order links to the first such row; otherwise the item itself is
     * added as a new row.
     */
    private void addGradesToTable(List gr) {
        for (Object ob : gr) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) ob;
            boolean achou = false;
            for (Object o : tblItemPlanejamentoProd.getObjects()) {
                ItemPlanejamentoProdSobEnc ii = (ItemPlanejamentoProdSobEnc) o;
                if (i.getGradeCor().equals(ii.getGradeCor())) {
                    addGradesPedido(ii, i.getGradeItemPedido());
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                tblItemPlanejamentoProd.addRow(i);
            }
        }
        tblItemPlanejamentoProd.repaint();
    }

    /**
     * Adds the incoming order links not yet on the row and sums their quantities. Example: row
     * with base 10, production 10 and one OS line of 10; incoming links for an already-linked
     * grade (3) and a new grade (5) give qty 5, so base, production and the line become 15.
     */
    private void addGradesPedido(ItemPlanejamentoProdSobEnc i, List<ItemPlanProdEncProdGrPedido> gradeItemPedido0) {
        double qtd = 0;
        for (ItemPlanProdEncProdGrPedido g : gradeItemPedido0) {
            boolean achou = false;
            for (ItemPlanProdEncProdGrPedido g1 : i.getGradeItemPedido()) {
                if (g.getGradeItemPedido().equals(g1.getGradeItemPedido())) {
                    achou = true;
                }
            }
            if (!achou) {
                qtd += g.getQuantidade();
                i.getGradeItemPedido().add(g);
            }
        }
        i.setQuantidadeBasePedidos(i.getQuantidadeBasePedidos() + qtd);
        // Production and OS-line quantities rise only when the row is not marked as manually
        // entered. With two or more OS lines, only production rises, so validarItens rejects the
        // plan until the lines add up again.
        if (isEquals(i.getInfManual(), EnumConstantsMentorSimNao.NAO.getValue())) {
            i.setQuantidadeProducao(i.getQuantidadeProducao() + qtd);
            if (i.getItemPlanProducaoOS().size() == 1) {
                for (ItemPlanProducaoOSSobEnc t : i.getItemPlanProducaoOS()) {
                    t.setQuantidade(t.getQuantidade() + qtd);
                }
            }
        }
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Sends the plan with the order situation set in the PCP options to the planning service.
        // The object the service returns becomes currentObject.
        try {
            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("planejamentoSobEnc", currentObject);
            c.setAttribute("situacaoPedidos", StaticObjects.getOpcoesPCP().getSitPedidosPlanProd());
            this.currentObject = ServiceFactory.getServicePlanejamentoProducaoSobEnc().execute(c, "salvarAtualizarPlanejamento");
        } catch (ExceptionService e) {
            // When the unique constraint UNQ1_OS_PRODUCAO_SOB_ENC appears anywhere in the
            // exception chain, a plain message about a duplicate OS code replaces it; other
            // failures are rethrown unchanged.
            if (ExceptionUtilities.findException(e, "UNQ1_OS_PRODUCAO_SOB_ENC")) {
                throw new ExceptionService("Uma das OS informadas já foi lançada por um código que já existe.");
            }
            throw e;

        }
    }

    @Override
    public void atualizarConsumos(CoreRequestContext h) {
        h.setAttribute("OS_TEMP", getOS());
        h.setAttribute("CALCULAR_APENAS_PLANEJ", chcCalcularApenasPlanejamento.isSelectedFlag());
        h.setAttribute("CALCULAR_ITENS_PROD_PROPRIA", chcCalcularItensProdPropria.isSelectedFlag());
        h.setAttribute("ID_PERIODO_PRODUCAO", ((PeriodoProducao) cmbPeriodoProducao.getSelectedItem()).getIdentificador());
        chcCalcularApenasPlanejamento.setEnabled(false);
        chcCalcularItensProdPropria.setEnabled(false);
    }

    @Override
    public boolean isValidAtualizaValores() {
        if (!validarItens(tblItemPlanejamentoProd.getObjects())) {
            return false;
        }
        if (pnlGrupoNecCompra.getCurrentObject() != null) {
            DialogsHelper.showInfo("Necessidades de compra já foram realizadas com base neste planejamento.");
            return false;
        }
        if (pnlTransferenciaEstoque.getCurrentObject() != null) {
            DialogsHelper.showInfo("Reserva de estoque já foi realizado com base neste planejamento.");
            return false;
        }
        return true;
    }

    /**
     * Collects the OS of every OS line of every plan item, skipping lines without one; the
     * forecast callbacks send this list to their services.
     */
    private Object getOS() {
        List objects = new ArrayList();
        for (Object o : tblItemPlanejamentoProd.getObjects()) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
            for (ItemPlanProducaoOSSobEnc io : i.getItemPlanProducaoOS()) {
                if (io.getOrdemServicoProdSobEnc() != null) {
                    objects.add(io.getOrdemServicoProdSobEnc());
                }
            }
        }
        return objects;
    }

    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Individual", new WEBRelatorioMigradoBIFrame());
        relatorio.putPanel("Individual c/ Formulação", new IndividualOPSobEncFormFrame());
        relatorio.setVisible(true);
    }

    /**
     * "AT - Automatico": empties the plan table, then asks the service for relationship records
     * within the period's order-search dates and turns them into plan items, so items loaded
     * earlier are discarded.
     */
    private void btnPesqNFConsertoActionPerformed() {
        if (isValidStartPlanejamento()) {
            PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
            if (per == null) {
                DialogsHelper.showInfo("Informe o periodo de produção.");
                return;
            }
            try {
                tblItemPlanejamentoProd.clear();
                CoreRequestContext cq = new CoreRequestContext();
                cq.setAttribute("dataInicial", per.getDataInicialPesqPed());
                cq.setAttribute("dataFinal", per.getDataFinalPesqPed());
                addItensRelacionamento(cq);

                DialogsHelper.showInfo("Itens pesquisados.");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os itens da NF.");
            }
        }
    }

    /**
     * Each relationship record becomes a plan item with base 0, production equal to the record's
     * quantity and no OS lines. A PlanejamentoProdSobEncRel links the record and the item both
     * ways. The automatic OS pass then runs.
     */
    private void addItensRelacionamento(CoreRequestContext cq) throws ExceptionService {
        List nfEnt = (List) ServiceFactory.getServicePlanejamentoProducaoSobEnc().execute(cq, "findRelacionamentosProdAT");
        List itensToAdd = new ArrayList();
        for (Object o : nfEnt) {
            RelacionamentoPessoaGC item = (RelacionamentoPessoaGC) o;
            ItemPlanejamentoProdSobEnc it = new ItemPlanejamentoProdSobEnc();
            it.setGradeCor(item.getGradeCor());
            it.setQuantidadeBasePedidos(0d);
            it.setQuantidadeProducao(item.getQuantidade());
            it.setItemPlanProducaoOS(
                    new ArrayList<ItemPlanProducaoOSSobEnc>());

            PlanejamentoProdSobEncRel rel = new PlanejamentoProdSobEncRel();
            rel.setRelacionamentoPessoaGC(item);
            rel.setItemPlanProdSobEnc(it);
            it.setPlanejamentoProdSobEncRel(rel);
            itensToAdd.add(it);
        }
        tblItemPlanejamentoProd.addRows(itensToAdd, true);
        processarInicioPlanejamento();
    }

    /**
     * The OS frame is built before the tables because the plan table's selection listener clears
     * it. The four search panels get their DAOs but are read-only, so they are filled only from
     * loaded data. The forecast panels call back into this class.
     */
    private void initOtherComponents() {
        pnlOrdemServicoProdFrame = new OrdemServicoProdSobEncFrame();
        initTablePlanejProducao();
        initTablePlanejProducaoOS();
        initTableDadosPedidos();
        initTableCelulas();
        pnlConsumoMateriais.setListener(this);
        txtRelacionamento.setReadOnly();
        pnlGrupoNecCompra.setBaseDAO(DAOFactory.getInstance().getDAOGrupoNecCompra());
        pnlUsuarioLibCompras.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlTransferenciaEstoque.setBaseDAO(DAOFactory.getInstance().getDAOTransfEstoquePCPLin());
        pnlUsuarioLibReservaEst.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlGrupoNecCompra.setReadOnly();
        pnlUsuarioLibCompras.setReadOnly();
        pnlUsuarioLibReservaEst.setReadOnly();
        pnlTransferenciaEstoque.setReadOnly();
        pnlCargaCelula.setListener(this);
        pnlPrevOcupacaoRecursos.setListener(this);
        rdbEdicaoSimpls.setSelected(true);
        txtObservacaoGeral.putClientProperty("ACCESS", 1);
        // Limits the general note to 4999 characters.
        txtObservacaoGeral.setDocument(new FixedLengthDocument(4999));
    }

    @Override
    public List getOptions() {
        List opcoes = new ArrayList();
        opcoes.add(OptionMenu.newInstance().setIdOption(1).setTexto("Pesquisar por item pedido"));
        opcoes.add(OptionMenu.newInstance().setIdOption(2).setTexto("Pesquisar por OS"));
        return opcoes;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            pesquisarPorItemPedido();

        } else if (option.getIdOption() == 2) {
            pesquisarPorOS();
        }
    }

    /**
     * Finds the plans that contain a chosen order item through the service, loads them as the
     * navigation list and moves to the first one.
     */
    private void pesquisarPorItemPedido() {
        try {
            ItemPedido it = (ItemPedido) finder(DAOFactory.getInstance().getItemPedidoDAO());
            if (it == null) {
                return;
            }
            CoreRequestContext cq = new CoreRequestContext();
            cq.setAttribute("itemPedido", it);
            List aux = (List) ServiceFactory.getServicePlanejamentoProducaoSobEnc().execute(cq, "pesquisaPlanejamentoItemPedido");
            setList(aux);
            first();
            DialogsHelper.showInfo("Os Planejamentos pesquisados com sucesso.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os planejamentos.");
        }

    }

    private void pesquisarPorOS() {
        // Opens the plan an OS came from by following OS line to plan item to plan. An OS without
        // a plan line only produces a notice.
        OrdemServicoProdSobEnc os = (OrdemServicoProdSobEnc) finder(DAOFactory.getInstance().getOrdemServicoProdSobEncDAO());
        if (os == null) {
            return;
        }
        if (os.getItemPlanProducaoOSSobEnc() == null) {
            DialogsHelper.showInfo("OS não foi gerada a partir de um planejamento.");
            return;
        }
        setCurrentObject(os.getItemPlanProducaoOSSobEnc().getItemPlanejamentoProducao().getPlanejamentoProdSobEnc());
        currentObjectToScreen();
    }

    /**
     * In simulation mode (flag 1) the order links of each item and the OS of each OS line are
     * removed from what is saved, matching the checkbox text that OS are not saved.
     */
    private void processarSimulacao(PlanejamentoProdSobEnc vo) {
        if ((vo.getSimulacao() != null) && (vo.getSimulacao() == 1)) {
            for (ItemPlanejamentoProdSobEnc i : vo.getItemplanProdSobEnc()) {
                i.setGradeItemPedido(new ArrayList());
                for (ItemPlanProducaoOSSobEnc it : i.getItemPlanProducaoOS()) {
                    it.setOrdemServicoProdSobEnc(null);
                }
            }
        }
    }

    /**
     * Checks in this order and stops at the first failure with one dialog: lock ticked; each item
     * has production above 0; each OS line has an OS; line quantity equals the OS planned quantity
     * to 6 decimals; the OS passes the OS frame's own check; and lines sum to the item's
     * production. Example: production 100 with lines of 60 and 40 passes; lines of 60 and 30 sum
     * to 90 and fail.
     */
    private boolean validarItens(List<ItemPlanejamentoProdSobEnc> itemplanProdSobEnc) {

        if (!chcTravarProducao.isSelected()) {
            DialogsHelper.showError("Trave os dados relativos a Produção antes de continuar.");
            return false;
        }

        boolean retValue = false;
        for (Object o : itemplanProdSobEnc) {
            ItemPlanejamentoProdSobEnc i = (ItemPlanejamentoProdSobEnc) o;
            retValue = i.getQuantidadeProducao() > 0;
            if (!retValue) {
                DialogsHelper.showError("Informe a quantidade a ser produzida para o item " + i.getGradeCor().getProdutoGrade().getProduto().getNome());
                return false;
            }
            double qtdItens = 0.0;
            for (Object oc : i.getItemPlanProducaoOS()) {
                ItemPlanProducaoOSSobEnc ip = (ItemPlanProducaoOSSobEnc) oc;
                qtdItens += ip.getQuantidade();
                retValue = ip.getOrdemServicoProdSobEnc() != null;
                if (!retValue) {
                    DialogsHelper.showError("Não foi gerada OS para o item " + i.getGradeCor().getProdutoGrade().getProduto().getNome());
                    return false;
                }
                // Rounding the difference to 6 decimals keeps floating-point remainders such as
                // 1e-9 from counting as a mismatch.
                retValue = ContatoFormatUtil.arrredondarNumero(ip.getQuantidade() - ip.getOrdemServicoProdSobEnc().getQuantidadePrevProd(), 6) == 0;
                if (!retValue) {
                    DialogsHelper.showError("A quantidade a ser produzida para o item "
                            + i.getGradeCor().getProdutoGrade().getProduto().getNome() + " não confere com quantidade gerada para as OS de produção.");
                    return false;
                }
                if (!pnlOrdemServicoProdFrame.isValidBeforeSave(ip.getOrdemServicoProdSobEnc())) {
                    return false;
                }
            }
            retValue = ContatoFormatUtil.arrredondarNumero(i.getQuantidadeProducao() - qtdItens, 6) == 0;
            if (!retValue) {
                DialogsHelper.showError("A quantidade a ser produzida para o item "
                        + i.getGradeCor().getProdutoGrade().getProduto().getNome() + " não confere com quantidade gerada para as OS de produção.");
                return false;
            }
        }
        // An empty list passes the loop untouched, so the empty case is reported here, after the
        // loop.
        if (itemplanProdSobEnc.isEmpty()){
            DialogsHelper.showError("Não foi adicionado nenhum item ao planejamento.");
            return false;
        }
        return true;
    }

    @Override
    public void atualizarCargaMaquina(CoreRequestContext h) throws ExceptionService {
        h.setAttribute("ID_PERIODO_PRODUCAO", ((PeriodoProducao) cmbPeriodoProducao.getSelectedItem()).getIdentificador());
        h.setAttribute("OS_TEMP_SOB_ENC", getOS());
    }

    @Override
    public boolean isValidBeforeCargaCelula() {
        if (!validarItens(tblItemPlanejamentoProd.getObjects())) {
            return false;
        }
        return true;
    }

    @Override
    public void atualizarUsoRecursos(CoreRequestContext h) throws ExceptionService {
        h.setAttribute("ID_PERIODO_PRODUCAO", ((PeriodoProducao) cmbPeriodoProducao.getSelectedItem()).getIdentificador());
        h.setAttribute("OS_TEMP_SOB_ENC", getOS());
    }

    @Override
    public boolean isValidBeforeUsoRecursos() {
        if (!validarItens(tblItemPlanejamentoProd.getObjects())) {
            return false;
        }
        return true;
    }

    /**
     * Runs the import route for the chosen entry; indexes 0 to 5 follow the list built in
     * afterShow. A negative index (nothing selected) returns early. The combo is cleared
     * afterwards, so it works as a one-shot action menu.
     */
    private void analiseEstoque() {
        int position = cmbAnaliseEstoque.getSelectedIndex();
        if (position < 0) {
            return;
        }
        if (position == 0) {
            btnFiltrarPedidosActionPerformed();
        } else if (position == 1) {
            addPedidos();
        } else if (position == 2) {
            btnAddGradeActionPerformed();
        } else if (position == 3) {
            btnPesqNFConsertoActionPerformed();
        } else if (position == 4) {
            btnPesqNFConsertoActionPerformedManual();
        } else if (position == 5) {
            btnPesqRotaClientePedido();
        }
        cmbAnaliseEstoque.clear();
    }

    /**
     * "AT - Manual": the user picks relationship records by hand; unlike the automatic route, the
     * plan table is not emptied first.
     */
    private void btnPesqNFConsertoActionPerformedManual() {
        if (isValidStartPlanejamento()) {
            PeriodoProducao per = (PeriodoProducao) cmbPeriodoProducao.getSelectedItem();
            if (per == null) {
                DialogsHelper.showInfo("Informe o periodo de produção.");
                return;
            }
            try {
                addItensRelacionamento();
                DialogsHelper.showInfo("Itens pesquisados.");
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os itens da NF.");
            }
        }
    }

    private void addItensRelacionamento() throws ExceptionService {
        List nfEnt = finderLista(CoreDAOFactory.getInstance().getDAORelacionamentoPessoaGC());
        List itensToAdd = new ArrayList();
        for (Object o : nfEnt) {
            RelacionamentoPessoaGC item = (RelacionamentoPessoaGC) o;
            // Records already tied to a plan are skipped, so one record cannot feed two plans from
            // this route.
            if (item.getPlanejamentoProdSobEnc() == null) {
                ItemPlanejamentoProdSobEnc it = new ItemPlanejamentoProdSobEnc();
                it.setGradeCor(item.getGradeCor());
                it.setQuantidadeBasePedidos(0d);
                it.setQuantidadeProducao(item.getQuantidade());
                it.setItemPlanProducaoOS(
                        new ArrayList<ItemPlanProducaoOSSobEnc>());

                PlanejamentoProdSobEncRel rel = new PlanejamentoProdSobEncRel();
                rel.setRelacionamentoPessoaGC(item);
                rel.setItemPlanProdSobEnc(it);
                it.setPlanejamentoProdSobEncRel(rel);
                itensToAdd.add(it);
            }
        }
        tblItemPlanejamentoProd.addRows(itensToAdd, true);
        processarInicioPlanejamento();
    }

    /**
     * Applies the lock checkbox. Once a purchase-needs group or stock transfer exists, nothing
     * changes. Locking validates the items, unticks the box on failure, and otherwise applies
     * state 0 to the components under splitProducao.
     */
    private void chcTravarProducaoActionPerformed(boolean showMessage) {
        if (pnlGrupoNecCompra.getCurrentObject() != null) {
            DialogsHelper.showInfo("Necessidades de compra já foram realizadas com base neste planejamento.");
            return;
        }
        if (pnlTransferenciaEstoque.getCurrentObject() != null) {
            DialogsHelper.showInfo("Reserva de estoque já foi realizado com base neste planejamento.");
            return;
        }
        if (chcTravarProducao.isSelected()) {
            if (!isValidAtualizaValores()) {
                chcTravarProducao.setSelected(false);
                return;
            }
            ContatoManageComponents.manageComponentsState(splitProducao, 0, true, 4);
        } else {
            // Unlocking clears all three forecasts, so a user click asks first; answering no ticks
            // the box again. editAction passes false and skips the question.
            if (showMessage) {
                int op = DialogsHelper.showQuestion("Ao destravar, as previsões serão excluidas. Continuar?");
                if (op != JOptionPane.YES_OPTION) {
                    chcTravarProducao.setSelected(true);
                    return;
                }
            }
            ContatoManageComponents.manageComponentsState(splitProducao, 1, true, 4);
            pnlCargaCelula.clearDados();
            pnlConsumoMateriais.clearDados();
            pnlPrevOcupacaoRecursos.clearDados();
        }
    }

    private void showItens(List<PlanejProdSobEncPrevConsProd> previsaoConsProdutos) {
        pnlConsumoMateriais.showItens(previsaoConsProdutos);
    }

    @Override
    public void limparDados() {
        chcCalcularApenasPlanejamento.setEnabled(true);
        chcCalcularItensProdPropria.setEnabled(true);
    }

    /**
     * An ItemListener fires on deselection as well as selection, so each switch runs both radio
     * handlers. Swing deselects the old button first, so the newly selected panel is the one left
     * in place.
     */
    private void rdbEdicaoSimplsItemStateChanged() {
        setPanel(pnlEdicaoSimplesFrame);
        showOs();
    }

    private void rdbEdicaoCompletaItemStateChanged() {
        // Before the full panel is shown, its components are set to state 0 and its buttons are
        // refreshed.
        ContatoManageComponents.manageComponentsState(pnlEdicaoCompletaFrame, 0, true, 4);
        pnlEdicaoCompletaFrame.manageButtons();
        setPanel(pnlEdicaoCompletaFrame);
        showOs();
    }

    /**
     * Gathers the orders of the chosen customer routes. As in the manual order search, orders
     * with a situation the user may not access are left out and a notice is shown.
     */
    private void btnPesqRotaClientePedido() {
        if (!isValidStartPlanejamento()) {
            return;
        }
        // Route search: the user picks customer routes, and each route's orders are taken in turn.
        List<RotaClientePedido> listRotaClientePedido = finderLista(DAOFactory.getInstance().getDAORotaClientePedido());
        List<SituacaoPedidos> listSituacaoPedido = (List<SituacaoPedidos>) ((ServiceSituacaoPedidosImpl) Context.get(ServiceSituacaoPedidosImpl.class)).findSituacaoPedidos(StaticObjects.getGrupoUsuario());
        boolean show = false;
        List<Pedido> listPedido = new ArrayList<>();
        for (RotaClientePedido rotaClientePedido : listRotaClientePedido) {
            // An order found in several chosen routes is added once for each route, since
            // listPedido is not deduplicated.
            for (RotaClientePedidoPedido rotaClientePedidoPedido : rotaClientePedido.getRotaClientePedidoPedido()) {
                if (!listSituacaoPedido.contains(rotaClientePedidoPedido.getPedido().getSituacaoPedido())) {
                    show = true;
                } else {
                    listPedido.add(rotaClientePedidoPedido.getPedido());
                }
            }
        }
        // Processing runs in a wait thread, so the notice below may appear while it is still
        // working.
        addPedidosProducao(listPedido);
        if (show) {
            DialogsHelper.showInfo("Alguns pedidos não puderam ser adicionados pois você não tem acesso a situação que os mesmos se encontram.");
        }
    }
    /**
     * The same search panel feeds both setCentroCusto and setCentroCustoCompras in
     * screenToCurrentObject, and isValidStartPlanejamento requires it before any import.
     */
    private CentroCustoSearchFrame pnlCentroCusto;
    private ContatoButton btnEditarDatas;
    private ContatoButtonGroup contatoButtonGroup1;
    /**
     * Ticked by newAction. When ticked, criarOsAutomaticamente generates OS after imports and
     * after each grade added.
     */
    private ContatoCheckBox chcExpMelhorRotForm;
    private ContatoCheckBox chcGerarComunicado;
    private ContatoCheckBox chcLiberarCompras;
    private ContatoCheckBox chcLiberarReservaEstoque;
    /**
     * When ticked, isValidBeforeSave skips item checks and processarSimulacao strips order links
     * and OS from the saved items.
     */
    private ContatoCheckBox chcSimulacao;
    private ContatoCheckBox chcCalcularItensProdPropria;
    private ContatoCheckBox chcCalcularApenasPlanejamento;
    /**
     * Used as an action menu: its six entries start the import routes through analiseEstoque and
     * it is cleared after each use.
     */
    private ContatoComboBox cmbAnaliseEstoque;
    private ContatoComboBox cmbPeriodoProducao;
    private ContatoComboBox cmbSituacaoPedido;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel13;
    private ContatoPanel contatoPanel14;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel9;
    private ContatoSplitPane contatoSplitPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    /**
     * Order links of the selected plan item; edits here rerun calcularQtdPedidos.
     */
    private ContatoTable tblDadosPedidos;
    /**
     * Master table of plan items; its selection drives tblItemPlanProdOs, tblDadosPedidos and
     * txtRelacionamento.
     */
    private ContatoTable tblItemPlanejamentoProd;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataLiberacaoCompras;
    private ContatoDateTextField txtDataLiberacaoReservaEst;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextField txtObservacao;
    private ContatoTextArea txtObservacaoGeral;
    private ContatoTextField txtObservacaoReservaEst;
    private ContatoTextField txtRelacionamento;
    private ContatoRadioButton rdbEdicaoSimpls;
    private ContatoRadioButton rdbEdicaoCompleta;
    /**
     * Host for the simple or full OS edit panel; setPanel keeps a single child in it.
     */
    private ContatoPanel pnlEdicaoOS;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private ContatoSplitPane splitProducao;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoSearchButton btnAddDadosOS;
    private ContatoDeleteButton btnRemoveGrade;
    private ContatoDeleteButton btnRemoveDadosOS;
    /**
     * OS lines of the selected plan item, with the "Gerar OS" button in column 5; its selection
     * feeds showOs.
     */
    private ContatoTable tblItemPlanProdOs;
    private ContatoDeleteButton btnRemoverPedidos;
    private SearchEntityFrame pnlUsuarioLibCompras;
    private SearchEntityFrame pnlUsuarioLibReservaEst;
    /**
     * Read-only; a stock transfer shown here blocks locking changes and forecast recalculation.
     */
    private SearchEntityFrame pnlTransferenciaEstoque;
    /**
     * Read-only; a purchase-needs group shown here blocks locking changes and forecast
     * recalculation.
     */
    private SearchEntityFrame pnlGrupoNecCompra;
    private CargaCelulaProdutivaFrame pnlCargaCelula;
    private ContatoTabbedPane contatoTabbedPane3;
    private ConsumoProdutosFrame pnlConsumoMateriais;
    private PrevOcupacaoTipoRecursosFrame pnlPrevOcupacaoRecursos;
    private ContatoPanel pnlObservacaoGeral;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel8;
    private ContatoPanel pnlPrevMaterias;
    /**
     * Must be ticked to save; toggling it goes through chcTravarProducaoActionPerformed, which
     * validates on lock and clears forecasts on unlock.
     */
    private ContatoCheckBox chcTravarProducao;
    private ContatoLabel lblTipoFrete1;
    private ContatoLabel lblTipoFrete2;
}
