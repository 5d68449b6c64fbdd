/*
 * Swing form that gathers open service requests into one control record, where each request is
 * either approved with a newly built service order or rejected with an authorizer and a reason,
 * and then saved or deleted as a batch through a service call. Table rows are HashMaps holding the
 * item under "ITEM_CONTROLE_SOLICITACAO_SERVICO" and a "SELECIONAR" flag. Selecting a row loads
 * its item into the embedded request and order views and into the editor fields on the right. From
 * then on, focus, caret, finder and button listeners write every edit straight into the selected
 * row's item and its OrdemServico, so screenToCurrentObject only has to collect the rows.
 * Validation reads the object that screenToCurrentObject builds.
 */
package mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.ordemservico.EnumConstStatusOrdemServico;
import com.touchcomp.basementor.constants.enums.pessoa.EnumConstPessoa;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ContaValores;
import com.touchcomp.basementor.model.vo.ControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.ItemControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.OrdemServico;
import com.touchcomp.basementor.model.vo.OutroCredor;
import com.touchcomp.basementor.model.vo.OutroDevedor;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.SetorExecutante;
import com.touchcomp.basementor.model.vo.SolicitacaoServico;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.dialog.ContatoDialogsHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.financeiro.titulo.TipoPessoaFrame;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico.model.ItemControleSolicitacaoColumnModel;
import mentor.gui.frame.manutencequipamentos.controlesolicitacaoservico.model.ItemControleSolicitacaoTableModel;
import mentor.gui.frame.manutencequipamentos.ordemservico.OrdemServicoFrame;
import mentor.gui.frame.manutencequipamentos.solicitacaoservicos.SolicitacaoServicoFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.utilities.impl.pessoa.UtilityPessoa;

/**
 * Acts as its own listener for focus, button, caret and finder-change events, and as the table's
 * object transformer. Each handler first looks up the selected table row and edits only that row's
 * item.
 */
public class ControleSolicitacaoServicoFrame extends BasePanel implements FocusListener, ActionListener, TableObjectTransformer, EntityChangedListener, CaretListener {

    /**
     * Person last shown in the responsible fields. The id lookup and the search button put it on
     * the selected row's order, and populaDadosOs reloads it from the order, so it only mirrors
     * the row currently on screen.
     */
    private Pessoa responsavel;
    /**
     * Kept from the loaded record and copied into the object built by screenToCurrentObject,
     * because that method creates a fresh ControleSolicitacaoServico and would otherwise lose the
     * value. clearScreen resets it to null.
     */
    private Timestamp dataAtualizacao;
    /**
     * Embedded view of the selected row's service request, placed in the "Solicitação" tab by
     * initFields and refilled on each row selection.
     */
    private SolicitacaoServicoFrame solicitacaoServicoFrame;
    /**
     * Embedded view of the selected row's generated order. When the row has no order it is cleared
     * rather than left showing the previous row.
     */
    private OrdemServicoFrame ordemServicoFrame;

    /**
     * The order matters: initComponents creates the widgets that the other three methods
     * configure, and listeners are attached last, so field setup does not fire any handler.
     */
    public ControleSolicitacaoServicoFrame() {
        initComponents();
        initFields();
        initTables();
        initListeners();
    }

    /**
     * Builds the layout in four areas: a header with identifier, registration date and company; a
     * left table with its add and remove buttons; a right editor with the order fields (dates,
     * ativo, cost centre, executing sector, supplier, responsible, description) and the rejection
     * fields (authorizer, reason); and bottom tabs for the embedded frames.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        contatoPanel3 = new contato.swing.ContatoPanel();
        txtEmpresa = new contato.swing.ContatoTextField();
        txtDataCadastro = new contato.swing.ContatoDateTextField();
        txtCodigo = new contato.swing.ContatoLongTextField();
        lblIdentificador = new contato.swing.ContatoLabel();
        contatoPanel1 = new contato.swing.ContatoPanel();
        scrollServico4 = new javax.swing.JScrollPane();
        tblSolicitacaoServico = new mentor.gui.components.swing.mentortable.MentorTable();
        pnlButtonsPlanoManutencaoAtivo = new contato.swing.ContatoPanel();
        btnAddSolicitacao = new contato.swing.ContatoButton();
        btnRemoveSolicitacao = new contato.swing.ContatoButton();
        btnAddSolicitacaoTodas = new contato.swing.ContatoButton();
        btnRemoveSelecionado = new contato.swing.ContatoButton();
        btnRemoveTodos = new contato.swing.ContatoButton();
        contatoPanel2 = new contato.swing.ContatoPanel();
        pnlResponsavel = new contato.swing.ContatoPanel();
        btnPesquisarResponsavel = new contato.swing.ContatoButton();
        lblIdentificador3 = new contato.swing.ContatoLabel();
        lblCustom1 = new contato.swing.ContatoLabel();
        txtResponsavel = new contato.swing.ContatoTextField();
        btnDetailedEntityResponsavel = new contato.swing.ContatoButton();
        txtIdResponsavel = new contato.swing.ContatoLongTextField();
        scrollMotivoReprovacao = new javax.swing.JScrollPane();
        txtMotivoReprovacao = new contato.swing.ContatoTextArea();
        lblDescricaoServico = new contato.swing.ContatoLabel();
        pnlAtivo = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        scrollDescricaoServico = new javax.swing.JScrollPane();
        txtDescricaoServico = new contato.swing.ContatoTextArea();
        lblMotivoReprovacao = new contato.swing.ContatoLabel();
        contatoPanel6 = new contato.swing.ContatoPanel();
        pnlFornecedor = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlSetorExecutante = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlCentroCusto = new mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame();
        pnlData = new contato.swing.ContatoPanel();
        lblDataProgramada = new contato.swing.ContatoLabel();
        txtDataProgramada = new contato.swing.ContatoDateTimeTextField();
        txtDataPrevisao = new contato.swing.ContatoDateTimeTextField();
        lblDataPrevisao = new contato.swing.ContatoLabel();
        pnlAutorizador = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        tabSolicitacaoOrdemServico = new contato.swing.ContatoTabbedPane();
        pnlBaseSolicitacao = new contato.swing.ContatoPanel();
        scrollSolicitacao = new contato.swing.ContatoScrollPane();
        pnlBaseOrdemServico = new contato.swing.ContatoPanel();
        scrollOrdemServico = new contato.swing.ContatoScrollPane();

        setLayout(new java.awt.GridBagLayout());

        txtEmpresa.setToolTipText("Empresa em que foi efetuado o Cadastro");
        txtEmpresa.putClientProperty("ACCESS", 0);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        contatoPanel3.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setToolTipText("data em que foi efetuado o Cadastro");
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 60, 0, 0);
        contatoPanel3.add(txtDataCadastro, gridBagConstraints);

        txtCodigo.setToolTipText("Equipamento");
        txtCodigo.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel3.add(txtCodigo, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel3.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        add(contatoPanel3, gridBagConstraints);

        scrollServico4.setMaximumSize(new java.awt.Dimension(550, 202));
        scrollServico4.setMinimumSize(new java.awt.Dimension(550, 202));
        scrollServico4.setPreferredSize(new java.awt.Dimension(550, 202));

        // Placeholder model with four empty rows; initTables replaces it with
        // ItemControleSolicitacaoTableModel and its column model.
        tblSolicitacaoServico.setModel(new javax.swing.table.DefaultTableModel(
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
        tblSolicitacaoServico.setProcessFocusFirstCell(false);
        scrollServico4.setViewportView(tblSolicitacaoServico);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(scrollServico4, gridBagConstraints);

        btnAddSolicitacao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAddSolicitacao.setText("Adicionar");
        btnAddSolicitacao.setMaximumSize(new java.awt.Dimension(140, 20));
        btnAddSolicitacao.setMinimumSize(new java.awt.Dimension(140, 20));
        btnAddSolicitacao.setPreferredSize(new java.awt.Dimension(140, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlButtonsPlanoManutencaoAtivo.add(btnAddSolicitacao, gridBagConstraints);

        btnRemoveSolicitacao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoveSolicitacao.setText("Remover");
        btnRemoveSolicitacao.setMaximumSize(new java.awt.Dimension(140, 20));
        btnRemoveSolicitacao.setMinimumSize(new java.awt.Dimension(140, 20));
        btnRemoveSolicitacao.setPreferredSize(new java.awt.Dimension(140, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlButtonsPlanoManutencaoAtivo.add(btnRemoveSolicitacao, gridBagConstraints);

        btnAddSolicitacaoTodas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/selectall.png"))); // NOI18N
        btnAddSolicitacaoTodas.setText("Adicionar Todas");
        btnAddSolicitacaoTodas.setMaximumSize(new java.awt.Dimension(140, 20));
        btnAddSolicitacaoTodas.setMinimumSize(new java.awt.Dimension(140, 20));
        btnAddSolicitacaoTodas.setPreferredSize(new java.awt.Dimension(140, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        pnlButtonsPlanoManutencaoAtivo.add(btnAddSolicitacaoTodas, gridBagConstraints);

        btnRemoveSelecionado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoveSelecionado.setText("Remover Selec.");
        btnRemoveSelecionado.setMaximumSize(new java.awt.Dimension(140, 20));
        btnRemoveSelecionado.setMinimumSize(new java.awt.Dimension(140, 20));
        btnRemoveSelecionado.setPreferredSize(new java.awt.Dimension(140, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlButtonsPlanoManutencaoAtivo.add(btnRemoveSelecionado, gridBagConstraints);

        btnRemoveTodos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoveTodos.setText("Remover Todos");
        btnRemoveTodos.setMaximumSize(new java.awt.Dimension(140, 20));
        btnRemoveTodos.setMinimumSize(new java.awt.Dimension(140, 20));
        btnRemoveTodos.setPreferredSize(new java.awt.Dimension(140, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlButtonsPlanoManutencaoAtivo.add(btnRemoveTodos, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new java.awt.Insets(10, 4, 0, 0);
        contatoPanel1.add(pnlButtonsPlanoManutencaoAtivo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel1, gridBagConstraints);

        pnlResponsavel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));

        btnPesquisarResponsavel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarResponsavel.setText("Pesquisar");
        btnPesquisarResponsavel.setMaximumSize(new java.awt.Dimension(120, 20));
        btnPesquisarResponsavel.setMinimumSize(new java.awt.Dimension(120, 20));
        btnPesquisarResponsavel.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        pnlResponsavel.add(btnPesquisarResponsavel, gridBagConstraints);

        lblIdentificador3.setText("Id./ Código");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlResponsavel.add(lblIdentificador3, gridBagConstraints);

        lblCustom1.setText("Responsável");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlResponsavel.add(lblCustom1, gridBagConstraints);

        txtResponsavel.setMinimumSize(new java.awt.Dimension(350, 20));
        txtResponsavel.setPreferredSize(new java.awt.Dimension(350, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        pnlResponsavel.add(txtResponsavel, gridBagConstraints);

        btnDetailedEntityResponsavel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/atention.png"))); // NOI18N
        btnDetailedEntityResponsavel.setMaximumSize(new java.awt.Dimension(120, 20));
        btnDetailedEntityResponsavel.setMinimumSize(new java.awt.Dimension(30, 20));
        btnDetailedEntityResponsavel.setPreferredSize(new java.awt.Dimension(30, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 5);
        pnlResponsavel.add(btnDetailedEntityResponsavel, gridBagConstraints);

        txtIdResponsavel.setHorizontalAlignment(SwingConstants.CENTER);
        txtIdResponsavel.setText("");
        txtIdResponsavel.setMaximumSize(new java.awt.Dimension(120, 20));
        txtIdResponsavel.setMinimumSize(new java.awt.Dimension(120, 20));
        txtIdResponsavel.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlResponsavel.add(txtIdResponsavel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(pnlResponsavel, gridBagConstraints);

        txtMotivoReprovacao.setColumns(20);
        txtMotivoReprovacao.setRows(5);
        scrollMotivoReprovacao.setViewportView(txtMotivoReprovacao);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel2.add(scrollMotivoReprovacao, gridBagConstraints);

        lblDescricaoServico.setText("Descrição Serviço");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(lblDescricaoServico, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(pnlAtivo, gridBagConstraints);

        txtDescricaoServico.setColumns(20);
        txtDescricaoServico.setRows(5);
        scrollDescricaoServico.setViewportView(txtDescricaoServico);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel2.add(scrollDescricaoServico, gridBagConstraints);

        lblMotivoReprovacao.setText("Motivo Reprovação");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(lblMotivoReprovacao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel6.add(pnlFornecedor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel6.add(pnlSetorExecutante, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel2.add(contatoPanel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(pnlCentroCusto, gridBagConstraints);

        lblDataProgramada.setText("Data/Hora Programada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        pnlData.add(lblDataProgramada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        pnlData.add(txtDataProgramada, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlData.add(txtDataPrevisao, gridBagConstraints);

        lblDataPrevisao.setText("Data/Hora Previsão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        pnlData.add(lblDataPrevisao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(pnlData, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 0, 0);
        contatoPanel2.add(pnlAutorizador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        add(contatoPanel2, gridBagConstraints);

        // The tab panels start empty; initFields later puts the embedded request and order frames
        // into these scroll panes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlBaseSolicitacao.add(scrollSolicitacao, gridBagConstraints);

        tabSolicitacaoOrdemServico.addTab("Solicitação", pnlBaseSolicitacao);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlBaseOrdemServico.add(scrollOrdemServico, gridBagConstraints);

        tabSolicitacaoOrdemServico.addTab("Ordem de Serviço", pnlBaseOrdemServico);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(tabSolicitacaoOrdemServico, gridBagConstraints);
    }//GEN-END:initComponents

    /**
     * Wires each finder panel to its DAO, hides both editor groups until a row is selected, and
     * creates the two embedded frames shown in the tabs.
     */
    private void initFields() {
        pnlSetorExecutante.setBaseDAO(DAOFactory.getInstance().getDAOSetorExecutante());
        // Both groups start hidden, so the editor stays blank until a row selection or a column-2
        // edit reveals one of them.
        enableDisableComponentsOS(false);
        enableDisableComponentsReprovacao(false);
        pnlAtivo.setBaseDAO(DAOFactory.getInstance().getDAOEquipamento());
        pnlAtivo.getLblCustom().setText("Ativo");
        pnlSetorExecutante.setBaseDAO(DAOFactory.getInstance().getDAOSetorExecutante());
        // The supplier finder only offers suppliers whose "ativo" equals the SIM value.
        pnlFornecedor.setBaseDAO(CoreDAOFactory.getInstance().getDAOFornecedor(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));
        pnlAutorizador.setBaseDAO(DAOFactory.getInstance().getPessoaDAO());
        txtResponsavel.setReadOnly();
        solicitacaoServicoFrame = new SolicitacaoServicoFrame();
        ordemServicoFrame = new OrdemServicoFrame();
        scrollSolicitacao.setViewportView(solicitacaoServicoFrame);
        scrollOrdemServico.setViewportView(ordemServicoFrame);
        solicitacaoServicoFrame.putClientProperty("ACCESS", 0);
        ordemServicoFrame.putClientProperty("ACCESS", 0);
    }

    /**
     * Registers the listeners. The table itself handles btnAddSolicitacao and btnRemoveSolicitacao
     * through addInsertButton and addRemoveButton in initTables. pnlCentroCusto gets no listener,
     * so the order's cost centre changes only through popularCentroCusto when the ativo changes.
     */
    private void initListeners() {
        btnPesquisarResponsavel.addActionListener(this);
        btnAddSolicitacaoTodas.addActionListener(this);
        btnRemoveTodos.addActionListener(this);
        btnRemoveSelecionado.addActionListener(this);
        // Leaving the id field triggers findPessoaFocusResponsavel. Leaving either date field is
        // routed by focusLost to catchSourceFromOrdemServicoFieldsAndTreat.
        txtIdResponsavel.addFocusListener(this);
        txtDataProgramada.addFocusListener(this);
        txtDataPrevisao.addFocusListener(this);
        // Caret listeners copy the text areas into the selected item on every caret move,
        // including moves caused by setText while a row is being loaded.
        txtDescricaoServico.addCaretListener(this);
        txtMotivoReprovacao.addCaretListener(this);
        pnlSetorExecutante.addEntityChangedListener(this);
        pnlAtivo.addEntityChangedListener(this);
        pnlFornecedor.addEntityChangedListener(this);
        pnlAutorizador.addEntityChangedListener(this);
    }

    /**
     * Sets up the request table: the model with its approval hook, the column model, a finder
     * limited to open requests, the transformer that turns found requests into rows, single
     * selection, and a selection listener that loads the editor.
     */
    private void initTables() {
        // Subclassed so that editing column 2 switches the editor between the approval and
        // rejection views for that row.
        tblSolicitacaoServico.setModel(new ItemControleSolicitacaoTableModel(new ArrayList<>()) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // The superclass stores the value first; the row's item is then read from its map,
                // so the populate calls below see the value just set.
                super.setValueAt(aValue, row, column);
                HashMap h = (HashMap) getObject(row);
                ItemControleSolicitacaoServico vo = (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
                Boolean op = ((Boolean) aValue);
                // Only column 2 is acted on. true loads the order data and shows the order fields;
                // false loads the rejection data and shows the authorizer and reason. The populate
                // call runs before the visibility switch, so the supplier panel's visibility is
                // decided with the freshly loaded supplier.
                switch (column) {
                    case 2:
                        if (op) {
                            populaDadosOs(vo);                         
                            enableDisableComponentsReprovacao(false);
                            enableDisableComponentsOS(true);
                        }else {
                            populaDadosReprovacao(vo);
                            enableDisableComponentsOS(false);
                            enableDisableComponentsReprovacao(true);
                        }
                }
            }
        });

        tblSolicitacaoServico.setColumnModel(new ItemControleSolicitacaoColumnModel());
        // The insert button's search only returns SolicitacaoServico records whose status equals
        // ABERTO. transformObject then wraps each result into a row.
        tblSolicitacaoServico.setCoreBaseDAO(DAOFactory.getInstance().getDAOSolicitacaoServico(), Arrays.asList(new BaseFilter("status", EnumConstantsCriteria.EQUAL, EnumConstStatusOrdemServico.ABERTO.getValue())));
        tblSolicitacaoServico.addInsertButton(btnAddSolicitacao);
        tblSolicitacaoServico.addRemoveButton(btnRemoveSolicitacao);
        tblSolicitacaoServico.setCheckDuplicateObjects(true, false);
        tblSolicitacaoServico.setTableObjectTransformer(this);
        tblSolicitacaoServico.setReadWrite();
        tblSolicitacaoServico.setDontController();
        tblSolicitacaoServico.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Reacts only when the selection resolves to a row map. With no selection the editor keeps
        // whatever it was last showing.
        tblSolicitacaoServico.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();

                if (com.touchcomp.basementortools.tools.methods.ToolMethods.isNotNull(h)) {
                    ItemControleSolicitacaoServico item = (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
                    tableItemValueChange(item);
                }
            }

            // Loads both embedded frames and the editor from the item, then shows either the order
            // group or the rejection group, based on the item's approval value.
            private void tableItemValueChange(ItemControleSolicitacaoServico item) {
                if (item == null) {
                    enableDisableComponentsOS(false);
                    enableDisableComponentsReprovacao(false);
                    return;
                }
                solicitacaoServicoFrame.setCurrentObject(item.getSolicitacaoServico());
                solicitacaoServicoFrame.currentObjectToScreen();
                // setCurrentObject runs even with a null order. clearScreen is then used instead
                // of currentObjectToScreen, so the tab does not keep the previous row's order.
                ordemServicoFrame.setCurrentObject(item.getOrdemServico());
                if (item.getOrdemServico() == null) {
                   ordemServicoFrame.clearScreen();
                }else {
                    ordemServicoFrame.currentObjectToScreen();
                }
                // aprovado is compared as a number; rows added in this frame start approved.
                if (item.getAprovado() == 1) {
                    enableDisableComponentsOS(true);
                    enableDisableComponentsReprovacao(false);
                    populaDadosOs(item);                   
                }else {
                    enableDisableComponentsOS(false);
                    enableDisableComponentsReprovacao(true);
                    populaDadosReprovacao(item);
                }
                // Runs after populating, because populaDadosOs can set a null equipment, cost
                // centre, sector or supplier, and populaDadosReprovacao can set a null authorizer.
                clearIdsFromNullSearchEntities();
            }

            // Calls clear() on every finder panel that holds no object, so its fields are reset
            // instead of keeping what currentObjectToScreen left for a null value.
            private void clearIdsFromNullSearchEntities() {
                if (pnlAtivo.getCurrentObject() == null) {
                    pnlAtivo.clear();
                }
                if (pnlCentroCusto.getCurrentObject() == null) {
                    pnlCentroCusto.clear();
                }
                if (pnlSetorExecutante.getCurrentObject() == null) {
                    pnlSetorExecutante.clear();
                }
                if (pnlFornecedor.getCurrentObject() == null) {
                    pnlFornecedor.clear();
                }
                if (pnlAutorizador.getCurrentObject() == null) {
                    pnlAutorizador.clear();
                }               
            }
        });
    }

    /**
     * Copies the order's dates, equipment, cost centre, sector, supplier, responsible and
     * description into the editor. Nothing changes when the item has no order, so the fields keep
     * their earlier content.
     */
    private void populaDadosOs(ItemControleSolicitacaoServico item) {
        if (item.getOrdemServico()  != null) {
            txtDataProgramada.setCurrentDate(item.getOrdemServico().getDataProgramada());
            txtDataPrevisao.setCurrentDate(item.getOrdemServico().getDataPrevisao());
            pnlAtivo.setCurrentObject(item.getOrdemServico().getEquipamento());
            pnlAtivo.currentObjectToScreen();
            pnlCentroCusto.setCurrentObject(item.getOrdemServico().getCentroCusto());
            pnlCentroCusto.currentObjectToScreen();
            pnlSetorExecutante.setCurrentObject(item.getOrdemServico().getSetorExecutante());
            pnlSetorExecutante.currentObjectToScreen();
            pnlFornecedor.setCurrentObject(item.getOrdemServico().getFornecedor());
            pnlFornecedor.currentObjectToScreen();
            // The supplier panel is shown only when the order has a supplier. For example, an
            // order whose sector has no supplier keeps the panel hidden.
            if (pnlFornecedor.getCurrentObject() != null) {
                pnlFornecedor.setVisible(true);
            } else {pnlFornecedor.setVisible(false);}
            // Goes through the shared field so that preencheResponsavel fills both the id and the
            // name, or clears both when the order has no responsible.
            responsavel = item.getOrdemServico().getResponsavel();
            preencheResponsavel();
            // setText moves the caret, so caretUpdate writes this same description back into the
            // selected item.
            txtDescricaoServico.setText(item.getOrdemServico().getDescricaoServico());
        }
    }

    /**
     * Loads only the rejection fields. The order fields are left as they were but are hidden by
     * the caller.
     */
    private void populaDadosReprovacao(ItemControleSolicitacaoServico item) {
        pnlAutorizador.setCurrentObject(item.getAutorizadorReprovacao());
        pnlAutorizador.currentObjectToScreen();
        txtMotivoReprovacao.setText(item.getMotivoReprovacao());
    }

    /**
     * Shows or hides the whole order group. The supplier panel is an exception: it is shown only
     * when enabling and a supplier is already loaded; otherwise it is always hidden.
     */
    private void enableDisableComponentsOS(Boolean enable) {
        pnlData.setVisible(enable);
        lblDataPrevisao.setVisible(enable);
        txtDataPrevisao.setVisible(enable);
        pnlAtivo.setVisible(enable);
        pnlCentroCusto.setVisible(enable);
        if (enable && pnlFornecedor.getCurrentObject() != null) {
            pnlFornecedor.setVisible(true);
        }else pnlFornecedor.setVisible(false);
        pnlSetorExecutante.setVisible(enable);
        pnlResponsavel.setVisible(enable);
        lblDescricaoServico.setVisible(enable);
        scrollDescricaoServico.setVisible(enable);
    }

    /**
     * Shows or hides the rejection group, meaning the authorizer finder and the reason area with
     * its label.
     */
    private void enableDisableComponentsReprovacao(Boolean enable) {
        pnlAutorizador.setVisible(enable);
        lblMotivoReprovacao.setVisible(enable);
        scrollMotivoReprovacao.setVisible(enable);
    }

    /**
     * Fills the header from the record and appends its items as rows. The record's company and
     * that company's person must be non-null, because the name is read without a check.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            ControleSolicitacaoServico vo = (ControleSolicitacaoServico) currentObject;

            if (vo.getIdentificador() != null) {
                txtCodigo.setLong(vo.getIdentificador());
            }

            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // Stored so that the value survives the round trip through screenToCurrentObject.
            dataAtualizacao = vo.getDataAtualizacao();
            // Rows are added without validation when the record has items; a record with none
            // leaves the table untouched.
            if (ToolMethods.isWithData(vo.getItemControleSolicitacaoService())) {
                tblSolicitacaoServico.addRowsWithoutValidation(criarListHashMapItemControleSolicitacaoServico(vo.getItemControleSolicitacaoService()), false);
            }
        }
    }

    /**
     * Builds a new record from the header and the table. The rows already hold every edit through
     * the listeners, so nothing from the editor panel is read here.
     */
    @Override
    public void screenToCurrentObject() {
        ControleSolicitacaoServico vo = new ControleSolicitacaoServico();

        // The identifier is set only when the code field holds text, so a new record keeps a null
        // id.
        if ((txtCodigo.getText() != null) && (txtCodigo.getText().length() > 0)) {
            vo.setIdentificador(txtCodigo.getLong());
        }
        // The company always comes from the logged-in company, not from the txtEmpresa text.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setItemControleSolicitacaoService(getItemControleSolicitacaoServicoToSet(tblSolicitacaoServico.getObjects(), vo));
        currentObject = vo;
    }

    /**
     * Takes the item from each row map and points it back to the parent record. The same item
     * objects that the table rows hold go into the record.
     */
    private List<ItemControleSolicitacaoServico> getItemControleSolicitacaoServicoToSet(List<HashMap> listItemControleSolicitacaoServico, ControleSolicitacaoServico vo) {
        List<ItemControleSolicitacaoServico>itensControleSolicitacaoServicoToReturn = new ArrayList<ItemControleSolicitacaoServico>();
        for (HashMap h : listItemControleSolicitacaoServico) {
            ItemControleSolicitacaoServico itemControleSolicitacaoServiceToAdd = (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
            itemControleSolicitacaoServiceToAdd.setControleSolicitacaoServico(vo);
            itensControleSolicitacaoServicoToReturn.add(itemControleSolicitacaoServiceToAdd);
        }
        return itensControleSolicitacaoServicoToReturn;
    }

    /**
     * Delegates to validarItens using the items of the record currently in currentObject.
     */
    @Override
    public boolean isValidBeforeSave() {
        Boolean retValue = true;
        ControleSolicitacaoServico vo = (ControleSolicitacaoServico) currentObject;
        retValue = validarItens(vo.getItemControleSolicitacaoService());
        return retValue;
    }

    /**
     * Collects every problem across all items into one message and shows it once; returns false if
     * any check failed. For example, an approved item on request 42 with no forecast date and no
     * responsible adds two lines, both starting "- Solicitação Id.42".
     */
    private Boolean validarItens(List<ItemControleSolicitacaoServico> itensControleSolicitacaoServico) {
        String msgErro = "Ocorreu algum problema de validação! Verifique os seguintes itens:\n\n";
        Boolean retValue = true;
        for (ItemControleSolicitacaoServico itemControleSolicitacaoServico : itensControleSolicitacaoServico) {
            // An approval value of 1 means approved and is checked against its order. Any other
            // value is treated as rejected and is checked for authorizer and reason. The order is
            // read without a null check on this path.
            if (itemControleSolicitacaoServico.getAprovado().shortValue() == (short) 1) {
                if (itemControleSolicitacaoServico.getOrdemServico().getDataProgramada() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Data/Hora Programada.\n";
                    retValue = false;
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getDataPrevisao() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Data/Hora Previsão.\n";
                    retValue = false;
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getDataProgramada() != null) {
                    // Both dates go through DateUtil.dataSemHora before before() is applied, so
                    // only the converted values are compared.
                    if (DateUtil.dataSemHora(itemControleSolicitacaoServico.getOrdemServico().getDataProgramada()).before(DateUtil.dataSemHora(itemControleSolicitacaoServico.getOrdemServico().getDataEmissao()))) {
                        msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS contém Data/Hora Programada menor do que a Data de Emissão.\n";
                        retValue = false;
                    }
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getDescricaoServico() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Descrição do Serviço.\n";
                    retValue = false;
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getResponsavel() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Responsável.\n";
                    retValue = false;
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getSetorExecutante() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Setor Executante.\n";
                    retValue = false;
                }
                // A supplier is required only when the chosen sector has one, matching
                // treatPnlFornecedor, which copies the sector's supplier into the order.
                if (itemControleSolicitacaoServico.getOrdemServico().getSetorExecutante() != null) {
                    if ((itemControleSolicitacaoServico.getOrdemServico().getSetorExecutante().getFornecedor() != null) && (itemControleSolicitacaoServico.getOrdemServico().getFornecedor() == null)) {
                        msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Fornecedor.\n";
                        retValue = false;
                    }
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getEquipamento() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Ativo.\n";
                    retValue = false;
                }
                if (itemControleSolicitacaoServico.getOrdemServico().getCentroCusto() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : OS não contém Centro de Custo.\n";
                    retValue = false;
                }
            }else {
                // On the rejection path both an authorizer and a non-empty reason are required;
                // null and "" fail alike.
                if (itemControleSolicitacaoServico.getAutorizadorReprovacao() == null) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : não contém Autorizador.\n";
                    retValue = false;
                }
                if ((itemControleSolicitacaoServico.getMotivoReprovacao() == null) || itemControleSolicitacaoServico.getMotivoReprovacao().isEmpty()) {
                    msgErro += "- Solicitação Id." + itemControleSolicitacaoServico.getSolicitacaoServico().getIdentificador() + " : não contém Motivo da Reprovação.\n";
                    retValue = false;
                }
            }
        }
        // The dialog opens only when something failed; a list with no items passes silently.
        if (!retValue) {
            ContatoDialogsHelper.showBigInfo(msgErro);
        }
        return retValue;
    }

    /**
     * After the base reset, puts back today's date, the logged-in company name and the two fields
     * that the base class does not know about.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        dataAtualizacao = null;
        responsavel = null;
    }

    /**
     * Sends the current record to the control service's "salvarControleSolicitacaoServico"
     * operation and replaces currentObject with the returned object.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("controleSolicitacaoServico", currentObject);
            currentObject = ServiceFactory.getServiceControleSolicitacaoServico().execute(request, "salvarControleSolicitacaoServico");
        } catch (ExceptionService ex) {
            // Any service failure is rethrown with a fixed message, and the original exception is
            // not attached.
            throw new ExceptionService("Erro ao salvar Controle de Solicitação de Serviços!");
        }
    }

    /**
     * Always throws, so a saved control record cannot be edited from this form.
     */
    @Override
    public void editAction() throws ExceptionService {
        throw new ExceptionService("Não é possível editar um Controle de Solicitação de Serviços!");
    }

    /**
     * Asks first, because the warning states that deleting the record also deletes every order
     * generated by it. Only an answer of 0 goes on to call "excluirControleSolicitacaoServico".
     */
    @Override
    public void deleteAction() throws ExceptionService {
        if (0 == ContatoDialogsHelper.showQuestion("Atenção: ao excluir este registro todas as Ordens de Serviço geradas serão excluídas.\nDeseja continuar?")) {
            try {
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("controleSolicitacaoServico", currentObject);
                ServiceFactory.getServiceControleSolicitacaoServico().execute(request, "excluirControleSolicitacaoServico");
            } catch (ExceptionService ex) {
                throw new ExceptionService("Erro ao excluir Controle de Solicitação de Serviços!");
            }
        }
    }

    /**
     * Always throws; cloning is refused for this form.
     */
    @Override
    public void cloneObject() throws Exception {
        throw new Exception("Clone indisponível para este recurso!");
    }

    /**
     * Forwards afterShow to both embedded frames, since they are not shown on their own.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        solicitacaoServicoFrame.afterShow();
        ordemServicoFrame.afterShow();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOControleSolicitacaoServico();
    }

    @Override
    public void getFirstFocus() {
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * The responsible id field triggers the person lookup. Every other source, meaning the date
     * fields, goes to the date handler.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtIdResponsavel)) {
            findPessoaFocusResponsavel();
        } else {
            catchSourceFromOrdemServicoFieldsAndTreat(e.getSource());
        }
    }

    /**
     * Writes the scheduled or forecast date back to the selected row's order. When no row is
     * selected, both editor groups are hidden and nothing is written.
     */
    private void catchSourceFromOrdemServicoFieldsAndTreat(Object source) {
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }

        // The source is compared with the inner date and time fields of each composite field, so a
        // change to either part updates the full timestamp.
        if (source.equals(txtDataProgramada.getComponentDateTextField())) {
            item.getOrdemServico().setDataProgramada(DateUtil.toTimestamp(txtDataProgramada.getCurrentDate()));
        } else if (source.equals(txtDataProgramada.getComponentTimeTextField())) {
            item.getOrdemServico().setDataProgramada(DateUtil.toTimestamp(txtDataProgramada.getCurrentDate()));
        } else if (source.equals(txtDataPrevisao.getComponentDateTextField())) {
            item.getOrdemServico().setDataPrevisao(DateUtil.toTimestamp(txtDataPrevisao.getCurrentDate()));
        } else if (source.equals(txtDataPrevisao.getComponentTimeTextField())) {
            item.getOrdemServico().setDataPrevisao(DateUtil.toTimestamp(txtDataPrevisao.getCurrentDate()));
        }
    }

    /**
     * Runs when the id field loses focus. A positive id opens the person-type dialog, loads that
     * entity by primary key and, if it yields an active person, sets it as the selected order's
     * responsible.
     */
    private void findPessoaFocusResponsavel() {
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }
        Long id = txtIdResponsavel.getLong();
        // A null, zero or negative id ends here without a dialog or a lookup; for example, leaving
        // the field empty does nothing.
        if (id == null || id <= 0) {
            return;
        }
        UtilityPessoa.TipoPessoa tipoPessoa = getTipoPessoa();
        try {
            Object ob = Service.simpleFindByPrimaryKey(tipoPessoa.getDao(), id);
            Pessoa pessoa = getPessoa(ob, tipoPessoa.getTipoPessoa());
            // An id that finds nothing, or finds a type that getPessoa does not map, clears the
            // fields and shows the type's description plus "inexistente".
            if (pessoa == null) {
                clearResponsavel();
                DialogsHelper.showError(tipoPessoa.getDescricao() + " inexistente.");
                return;
            }
            // An inactive person is refused, but the typed id and the previous responsible on the
            // order are left in place.
            if (pessoa.getAtivo() == (short) 0) {
                DialogsHelper.showError("Pessoa Inativa!");
                return;
            }
            responsavel = pessoa;
            preencheResponsavel();
            // Only a found, active person reaches this line, so the order's responsible changes
            // only on success.
            item.getOrdemServico().setResponsavel(responsavel);
        } catch (ExceptionService ex) {
            // Lookup errors are logged and reported; the order and the fields are left unchanged.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar pessoa!");
            return;
        }
    }

    /**
     * Shows the person-type chooser and returns its result. Callers use its DAO, type id and
     * description.
     */
    private UtilityPessoa.TipoPessoa getTipoPessoa() {
        TipoPessoaFrame t = new TipoPessoaFrame(MainFrame.getInstance(), true);
        t.setLocationRelativeTo(null);
        t.setVisible(true);
        return t.getResult();
    }

    /**
     * Turns the loaded entity into its Pessoa according to the chosen type. For example, with the
     * CLIENTE id the object is cast to Cliente and its person is returned. ContaValores goes one
     * step further through getAgenciaValor.
     */
    private Pessoa getPessoa(Object ob, short tipoPessoa) {
        if (ob == null) {
            return null;
        }
        if (tipoPessoa == EnumConstPessoa.CLIENTE.getEnumId()) {
            return ((Cliente) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.EMPRESA.getEnumId()) {
            return ((Empresa) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.FORNECEDOR.getEnumId()) {
            return ((Fornecedor) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.AGENCIA_VALOR.getEnumId()) {
            return ((ContaValores) ob).getAgenciaValor().getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.OUTRO_CREDOR.getEnumId()) {
            return ((OutroCredor) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.OUTRO_DEVEDOR.getEnumId()) {
            return ((OutroDevedor) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.REPRESENTANTE.getEnumId()) {
            return ((Representante) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.TRANSPORTADOR.getEnumId()) {
            return ((Transportador) ob).getPessoa();
        } else if (tipoPessoa == EnumConstPessoa.PESSOA.getEnumId()) {
            return (Pessoa) ob;
        } else if (tipoPessoa == EnumConstPessoa.COLABORADOR.getEnumId()) {
            return ((Colaborador) ob).getPessoa();
        } else {
            // An unmapped type id, or a null entity, gives null, which callers treat as "not
            // found".
            return null;
        }
    }

    /**
     * Clears only the two text fields; the responsavel field and the order are left as they are.
     */
    private void clearResponsavel() {
        txtIdResponsavel.clear();
        txtResponsavel.clear();
    }

    /**
     * Shows the shared responsavel, or clears the fields when it is null.
     */
    private void preencheResponsavel() {
        if (responsavel != null) {
            txtIdResponsavel.setLong(responsavel.getIdentificador());
            txtResponsavel.setText(responsavel.getNome());
        } else {
            clearResponsavel();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarResponsavel)) {
            pesquisarPessoaResponsavel();
        } else if (e.getSource().equals(btnAddSolicitacaoTodas)) {
            addTodasSolicitacoesAbertas();
        } else if (e.getSource().equals(btnRemoveTodos)) {
            tblSolicitacaoServico.clear();
        } else if (e.getSource().equals(btnRemoveSelecionado)) {
            removerSolicitacaoServicoSelecionado();
        }
    }

    /**
     * Opens the person-type chooser and a finder, then sets the result as the selected order's
     * responsible. Nothing happens when no row is selected.
     */
    private void pesquisarPessoaResponsavel() {
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }
        // Moving focus off the id field raises its focusLost, which runs
        // findPessoaFocusResponsavel for whatever id is typed there.
        if (txtIdResponsavel.hasFocus()) {
            txtIdResponsavel.transferFocus();
        }
        UtilityPessoa.TipoPessoa tipoPessoa = getTipoPessoa();
        Object ob = finder(tipoPessoa.getDao());
        responsavel = getPessoa(ob, tipoPessoa.getTipoPessoa());
        // Any result other than an active person shows "Pessoa Inativa!" and clears the
        // responsible, including when nothing was found.
        if ((responsavel != null) && (responsavel.getAtivo() == (short) 1)) {
            preencheResponsavel();
        } else {
            DialogsHelper.showError("Pessoa Inativa!");
            responsavel = null;
            clearResponsavel();
        }
        // Runs in both branches, so an unsuccessful search also removes the responsible from the
        // order.
        item.getOrdemServico().setResponsavel(responsavel);
    }

    /**
     * Called by the table when objects are added through its insert button. Only objects from the
     * request table are converted into rows; any other source gets its list back unchanged.
     */
    @Override
    public List transformObject(Component source, List<Object> objects) {
        if (source.equals(tblSolicitacaoServico)) {
            return getItemControleSolicitacaoToAdd(objects);
        }
        return objects;
    }

    /**
     * Turns each SolicitacaoServico into a new item with a freshly built order, marked approved,
     * dated now and tied to the logged-in company, then wraps the items into row maps. Any other
     * object types in the list are skipped.
     */
    private List<HashMap> getItemControleSolicitacaoToAdd(List<Object> objects) {
        List<ItemControleSolicitacaoServico> itensControleSolicitacaoServicoToReturn = new ArrayList<ItemControleSolicitacaoServico>();
        for (Object object : objects) {
            if (object instanceof SolicitacaoServico) {
                SolicitacaoServico solicitacaoServico = (SolicitacaoServico) object;
                OrdemServico osGerada = new OrdemServico();
                setDadosOsGerada(osGerada, solicitacaoServico);
                ItemControleSolicitacaoServico itemToAdd = new ItemControleSolicitacaoServico();
                itemToAdd.setDataCadastro(new Date());
                // New rows start approved, so the order fields are the ones shown when such a row
                // is first selected.
                itemToAdd.setAprovado(EnumConstantsMentorSimNao.SIM.getValue());
                itemToAdd.setEmpresa(StaticObjects.getLogedEmpresa());
                itemToAdd.setOrdemServico(osGerada);
                itemToAdd.setSolicitacaoServico(solicitacaoServico);
                itensControleSolicitacaoServicoToReturn.add(itemToAdd);
            }
        }
        return criarListHashMapItemControleSolicitacaoServico(itensControleSolicitacaoServicoToReturn);
    }

    /**
     * Fills the new order from the request: emission and registration dates set to now, status
     * ABERTO, the generated flag set to 1, and description, priority, service type and downtime
     * data copied from the request.
     */
    private void setDadosOsGerada(OrdemServico osGerada, SolicitacaoServico solicitacaoServico) {
        osGerada.setDataCadastro(new Date());
        osGerada.setDataEmissao(new Date());
        osGerada.setDataHoraParada(solicitacaoServico.getDataHoraParada());
        osGerada.setDescricaoServico(solicitacaoServico.getDescricao());
        osGerada.setEmpresa(solicitacaoServico.getEmpresa());
        // Equipment and cost centre are copied only when the request has an ativo. Otherwise both
        // stay null, and validarItens will report them for an approved row.
        if (solicitacaoServico.getAtivo() != null) {
            osGerada.setEquipamento(solicitacaoServico.getAtivo());
            osGerada.setCentroCusto(solicitacaoServico.getAtivo().getCentroCusto());
        }
        osGerada.setGerado((short) 1);
        osGerada.setPrioridade(solicitacaoServico.getPrioridade());
        // The solicitante is reached through the request's user chain, so the user, its basic user
        // and its person must all be non-null.
        osGerada.setSolicitante(solicitacaoServico.getUsuario().getUsuarioBasico().getPessoa());
        osGerada.setStatus(EnumConstStatusOrdemServico.ABERTO.getValue());
        osGerada.setTipoServico(solicitacaoServico.getTipoServico());
        osGerada.setAtivoParado(solicitacaoServico.getAtivoParado());
    }

    /**
     * Replaces the whole table with every open request. An empty result only shows an info message
     * and keeps the current rows.
     */
    private void addTodasSolicitacoesAbertas() {
        try {
            List<Object> solicitacoesAbertas = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOSolicitacaoServico(), "status", EnumConstStatusOrdemServico.ABERTO.getValue(), 0, "identificador", true);
            if (solicitacoesAbertas.isEmpty()) {
                ContatoDialogsHelper.showInfo("Não existe nenhuma Solicitação de Serviço em aberto!");
            } else {
                // The table is cleared first, so rows edited before this point are dropped and
                // rebuilt from scratch.
                tblSolicitacaoServico.clearTable();
                tblSolicitacaoServico.addRowsWithoutValidation(getItemControleSolicitacaoToAdd(solicitacoesAbertas), true);
            }
        } catch (ExceptionService ex) {
            // A query error leaves the table as it was and is both shown and logged.
            ContatoDialogsHelper.showError("Erro ao pesquisar as Solicitações em aberto!");
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    /**
     * A change in the sector finder updates the supplier panel, and a change in the ativo finder
     * updates the cost centre. All finder changes then reach the generic handler that writes them
     * into the selected item.
     */
    @Override
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlSetorExecutante)) {
            popularFornecedor(change);
        } else if (source.equals(pnlAtivo)) {
            popularCentroCusto(change);
        }
        // For a sector change, both popularFornecedor and treatPnlFornecedor update the supplier
        // panel; only the second one also writes to the order.
        catchSourceAndTreatOSFieldsSearchEntities(change, source);
    }

    /**
     * Shows the sector's supplier, or clears and hides the panel. This runs even when no row is
     * selected.
     */
    private void popularFornecedor(Object change) {
        SetorExecutante setor = (SetorExecutante) change;
        if (setor != null && setor.getFornecedor() != null) {
            pnlFornecedor.setCurrentObject(setor.getFornecedor());
            pnlFornecedor.currentObjectToScreen();
            pnlFornecedor.setVisible(true);
        } else {
            pnlFornecedor.clear();
            pnlFornecedor.setVisible(false);
        }
    }

    /**
     * Writes the new ativo into the selected order and, when that ativo has a cost centre, copies
     * the cost centre into both the panel and the order.
     */
    private void popularCentroCusto(Object change) {
        Equipamento ativo = (Equipamento) change;
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }

        // If the new ativo has no cost centre, the order keeps its old one. For example, switching
        // from an ativo with cost centre C to one without leaves C on the order.
        if ((ativo != null) && (ativo.getCentroCusto() != null)) {
            pnlCentroCusto.setCurrentObject(ativo.getCentroCusto());
            pnlCentroCusto.currentObjectToScreen();
            item.getOrdemServico().setCentroCusto(ativo.getCentroCusto());
        }
        // Set even when null, so clearing the ativo finder removes the equipment from the order.
        item.getOrdemServico().setEquipamento(ativo);
    }

    /**
     * Copies the finder's new value into the selected item: the sector and its supplier go to the
     * order, the supplier goes to the order, and the authorizer goes to the item itself.
     */
    private void catchSourceAndTreatOSFieldsSearchEntities(Object change, Object source) {
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }
        if (source.equals(pnlSetorExecutante)) {
            item.getOrdemServico().setSetorExecutante(((SetorExecutante) change));
            treatPnlFornecedor(((SetorExecutante) change), item);
        }else if (source.equals(pnlFornecedor)) {
            item.getOrdemServico().setFornecedor((Fornecedor) change);
        }else if (source.equals(pnlAutorizador)) {
            item.setAutorizadorReprovacao((Pessoa) change);
        }
    }

    /**
     * Keeps the order's supplier tied to its sector. A null sector clears the supplier. A sector
     * with supplier F shows F and writes it; a sector without a supplier hides the panel and
     * writes null.
     */
    private void treatPnlFornecedor(SetorExecutante setorExecutante, ItemControleSolicitacaoServico itemControleSolicitacaoServico) {
        if (setorExecutante == null) {
            pnlFornecedor.setVisible(false);
            itemControleSolicitacaoServico.getOrdemServico().setFornecedor(null);
        }else {
            if (setorExecutante.getFornecedor() != null) {
                pnlFornecedor.setVisible(true);
            }else pnlFornecedor.setVisible(false);
            // Runs even when the sector has no supplier, so the panel is emptied instead of
            // showing a stale supplier.
            pnlFornecedor.setCurrentObject(setorExecutante.getFornecedor());
            pnlFornecedor.currentObjectToScreen();
            itemControleSolicitacaoServico.getOrdemServico().setFornecedor(setorExecutante.getFornecedor());
        }
        // The sector is written again here, after the caller has already set it; both writes store
        // the same value.
        itemControleSolicitacaoServico.getOrdemServico().setSetorExecutante(setorExecutante);
    }

    /**
     * Copies the description into the selected order and the reason into the selected item on
     * every caret change, so typing updates the row at once.
     */
    @Override
    public void caretUpdate(CaretEvent e) {
        HashMap h = (HashMap) tblSolicitacaoServico.getSelectedObject();
        ItemControleSolicitacaoServico item = h == null ? null : (ItemControleSolicitacaoServico) h.get("ITEM_CONTROLE_SOLICITACAO_SERVICO");
        if (item == null) {
            enableDisableComponentsOS(false);
            enableDisableComponentsReprovacao(false);
            return;
        }
        if (e.getSource().equals(txtDescricaoServico)) {
            item.getOrdemServico().setDescricaoServico(txtDescricaoServico.getText());
        }else if (e.getSource().equals(txtMotivoReprovacao)) {
            item.setMotivoReprovacao(txtMotivoReprovacao.getText());
            }
        }

    /**
     * Wraps each item in a row map with SELECIONAR false, so new and loaded rows all start
     * unticked for "Remover Selec.".
     */
    private List<HashMap> criarListHashMapItemControleSolicitacaoServico(List<ItemControleSolicitacaoServico> listItemControleSolicitacaoServico) {
        List<HashMap> list = new ArrayList<>();
        for (ItemControleSolicitacaoServico itemControleSolicitacaoServico : listItemControleSolicitacaoServico) {
            HashMap h = new HashMap();
            h.put("ITEM_CONTROLE_SOLICITACAO_SERVICO", itemControleSolicitacaoServico);
            h.put("SELECIONAR", false);
            list.add(h);
        }

        return list;
    }

    /**
     * Removes every row whose SELECIONAR flag is true from the table's object list and passes the
     * remaining rows back to the table.
     */
    private void removerSolicitacaoServicoSelecionado() {
        List<HashMap>list = tblSolicitacaoServico.getObjects();
        List<HashMap> listRemover = new ArrayList<>();
        for (HashMap h : list) {
            // The flag is unboxed directly, so each row map must contain a Boolean SELECIONAR;
            // criarListHashMapItemControleSolicitacaoServico guarantees this for rows it creates.
            if ((Boolean) h.get("SELECIONAR")) {
                listRemover.add(h);
            }
        }
        list.removeAll(listRemover);
        tblSolicitacaoServico.addRowsWithoutValidation(list, false);
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private contato.swing.ContatoButton btnAddSolicitacao;
    private contato.swing.ContatoButton btnAddSolicitacaoTodas;
    private contato.swing.ContatoButton btnDetailedEntityResponsavel;
    private contato.swing.ContatoButton btnPesquisarResponsavel;
    private contato.swing.ContatoButton btnRemoveSelecionado;
    private contato.swing.ContatoButton btnRemoveSolicitacao;
    private contato.swing.ContatoButton btnRemoveTodos;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel3;
    private contato.swing.ContatoPanel contatoPanel6;
    private contato.swing.ContatoLabel lblCustom1;
    private contato.swing.ContatoLabel lblDataPrevisao;
    private contato.swing.ContatoLabel lblDataProgramada;
    private contato.swing.ContatoLabel lblDescricaoServico;
    private contato.swing.ContatoLabel lblIdentificador;
    private contato.swing.ContatoLabel lblIdentificador3;
    private contato.swing.ContatoLabel lblMotivoReprovacao;
    /**
     * Equipment finder; its changes feed popularCentroCusto and are written to the selected order.
     */
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlAtivo;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlAutorizador;
    private contato.swing.ContatoPanel pnlBaseOrdemServico;
    private contato.swing.ContatoPanel pnlBaseSolicitacao;
    private contato.swing.ContatoPanel pnlButtonsPlanoManutencaoAtivo;
    private mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame pnlCentroCusto;
    private contato.swing.ContatoPanel pnlData;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlFornecedor;
    private contato.swing.ContatoPanel pnlResponsavel;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlSetorExecutante;
    private javax.swing.JScrollPane scrollDescricaoServico;
    private javax.swing.JScrollPane scrollMotivoReprovacao;
    private contato.swing.ContatoScrollPane scrollOrdemServico;
    private javax.swing.JScrollPane scrollServico4;
    private contato.swing.ContatoScrollPane scrollSolicitacao;
    private contato.swing.ContatoTabbedPane tabSolicitacaoOrdemServico;
    /**
     * Holds one row map per item; the selected row is the only one that the editor fields write
     * to.
     */
    private mentor.gui.components.swing.mentortable.MentorTable tblSolicitacaoServico;
    private contato.swing.ContatoLongTextField txtCodigo;
    private contato.swing.ContatoDateTextField txtDataCadastro;
    private contato.swing.ContatoDateTimeTextField txtDataPrevisao;
    private contato.swing.ContatoDateTimeTextField txtDataProgramada;
    private contato.swing.ContatoTextArea txtDescricaoServico;
    private contato.swing.ContatoTextField txtEmpresa;
    /**
     * Id entry for the responsible; losing focus with a positive value starts the typed lookup.
     */
    private contato.swing.ContatoLongTextField txtIdResponsavel;
    private contato.swing.ContatoTextArea txtMotivoReprovacao;
    private contato.swing.ContatoTextField txtResponsavel;
    // End of variables declaration//GEN-END:variables

}
