/*
 * Edits one ProcedenciaSolicitacaoContato record in a tabbed Swing panel. The panel holds header
 * fields, a parent procedencia, type and synthetic/analytic combos, and three child tables for
 * user groups, rescheduling groups and progress sectors. currentObjectToScreen copies a loaded
 * record into the widgets. screenToCurrentObject builds a fresh record back from them, links each
 * child row to it, and, for new records or a changed parent, asks a service for the parent's
 * highest child to derive level, sequence and code. isValidBeforeSave checks the required fields,
 * confirmAction turns a unique-key failure into a readable message, and a separate tab rebuilds a
 * tree of all active procedencias on demand.
 */
package mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato;

import com.touchcomp.basementor.constants.enums.EnumConstSinteticoAnalitico;
import com.touchcomp.basementor.constants.enums.procedenciasolicitacao.EnumProcedenciaSolicitacao;
import com.touchcomp.basementor.model.vo.ClienteContSistemas;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.ProcedenciaSolContGrUsuarioReag;
import com.touchcomp.basementor.model.vo.ProcedenciaSolContSetor;
import com.touchcomp.basementor.model.vo.ProcedenciaSolicitacaoContato;
import com.touchcomp.basementor.model.vo.ProcedenciaSolicitacaoContatoGrupoUsuario;
import com.touchcomp.basementor.model.vo.SetorUsuario;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.formatter.ToolCodeFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTree;

import datechooser.beans.DateChooserDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planocontagerencial.PlanoContaGerencialSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolContGrUsuarioReagColumnModel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolContGrUsuarioReagTableModel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolContSetorUsuColumnModel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolContSetorUsuTableModel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolicitacaoContatoGrupoUsuarioColumnModel;
import mentor.gui.frame.dadosbasicos.procedenciasolicitacaocontato.model.ProcedenciaSolicitacaoContatoGrupoUsuarioTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.validation.text.TextValidation;

import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.util.ExceptionUtilities;

/**
 * The base panel calls the overridden hooks below and keeps the record in currentObject, which
 * this class reads in several hooks and replaces in screenToCurrentObject.
 */
public class ProcedenciaSolicitacaoContatoFrame extends BasePanel {

    /**
     * Last-update timestamp of the loaded record. No widget shows it, so it is kept here between
     * currentObjectToScreen and screenToCurrentObject so the rebuilt record keeps it, and
     * clearScreen resets it.
     */
    private Timestamp dataAtualizacao;
    /**
     * Shared by all instances; only construirArvore uses it, to log a failed tree query.
     */
    private static TLogger logger = TLogger.get(ProcedenciaSolicitacaoContatoFrame.class);

    /**
     * Order matters: initComponents creates every widget, initFields then sets DAOs and a combo
     * model on them, and initTable last swaps the placeholder table models. Running either later
     * method first would reach fields that are still null.
     */
    public ProcedenciaSolicitacaoContatoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Builds the widget tree with GridBagLayout. Header fields go in grid rows 1 to 3, the parent
     * search panel in row 5, the code/level/SLA panel in row 6, the synthetic/analytic box in row
     * 9 and four tabs in row 11. Each button is wired to a private handler.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        dateChooserDialog1 = new DateChooserDialog();
        groupTipo = new ContatoButtonGroup();
        txtIdentificador = new ContatoLongTextField();
        contatoLabel1 = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        txtEmpresa = new EmpresaTextField();
        txtDataCadastro = new DataCadastroTextField();
        contatoLabel3 = new ContatoLabel();
        chcSugestao = new ContatoCheckBox();
        chcProcedenciaTarifada = new ContatoCheckBox();
        chcExigirReembolsos = new ContatoCheckBox();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel2 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        cmbSetorUsuario = new MentorComboBox();
        pnlClienteContSistemas = new SearchEntityFrame();
        pnlPCGerPrestServ = new PlanoContaGerencialSearchFrame();
        pnlTipo = new ContatoPanel();
        cmbProcedencia = new ContatoComboBox();
        contatoLabel2 = new ContatoLabel();
        txtTituloEmail = new ContatoTextField();
        contatoPanel1 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblGrupoUsuarios = new ContatoTable();
        contatoPanel3 = new ContatoPanel();
        btnAddGrupo = new ContatoButton();
        btnRemoverGrupo = new ContatoButton();
        contatoPanel5 = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblGrupoUsuariosReag = new ContatoTable();
        contatoPanel6 = new ContatoPanel();
        btnAddGrupoReag = new ContatoButton();
        btnRemoverGrupoReag = new ContatoButton();
        contatoPanel7 = new ContatoPanel();
        jScrollPane3 = new JScrollPane();
        treeProcedencias = new ContatoTree();
        contatoButton1 = new ContatoButton();
        jPanel1 = new JPanel();
        contatoPanel8 = new ContatoPanel();
        btnAddSetorAndamento = new ContatoButton();
        btnRemSetorAndamento = new ContatoButton();
        jScrollPane4 = new JScrollPane();
        tblSetoresAndamento = new ContatoTable();
        pnlProcedenciaPai = new SearchEntityFrame();
        contatoPanel4 = new ContatoPanel();
        contatoLabel5 = new ContatoLabel();
        txtCodigo = new ContatoMaskTextField();
        contatoLabel6 = new ContatoLabel();
        contatoLabel7 = new ContatoLabel();
        txtPrazoSla = new ContatoDoubleTextField();
        txtNivel = new ContatoIntegerTextField();
        pnlTipo1 = new ContatoPanel();
        cmbSinteticoAnalitico = new ContatoComboBox();

        // Only the empresa field and the tab pane are given weights below, so they are the widgets
        // that take extra space when the panel grows.
        setLayout(new GridBagLayout());

        txtIdentificador.setToolTipText("Indentificador da Procedência de Solicitação");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        contatoLabel1.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        txtDescricao.setToolTipText("Descrição da Procedência da Solicitação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtDescricao, gridBagConstraints);

        txtEmpresa.setToolTipText("Empresa em que foi efetuado o cadastro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setToolTipText("Data de Cadastro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(txtDataCadastro, gridBagConstraints);

        contatoLabel3.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        add(contatoLabel3, gridBagConstraints);

        // The three flags sit in row 3 at columns 12, 13 and 14, right after the description
        // field, which spans columns 0 to 11.
        chcSugestao.setText("Sugestão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 3;
        add(chcSugestao, gridBagConstraints);

        chcProcedenciaTarifada.setText("Procedência Tarifada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 3;
        add(chcProcedenciaTarifada, gridBagConstraints);

        chcExigirReembolsos.setText("Exigir Reembolsos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 3;
        add(chcExigirReembolsos, gridBagConstraints);

        contatoLabel4.setText("Setor Usuário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoLabel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbSetorUsuario, gridBagConstraints);

        // Client search panel on the Informações tab; initFields gives it its DAO, and its value
        // is stored as clienteContSistProc.
        pnlClienteContSistemas.setBorder(BorderFactory.createTitledBorder("Cliente a ser forçado no atendimento, para esta procedencia"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(pnlClienteContSistemas, gridBagConstraints);

        // The plano de contas chosen here is required by isValidBeforeSave and stored on the
        // record as pcGerencialFaturamento.
        pnlPCGerPrestServ.setBorder(BorderFactory.createTitledBorder("Prestação de serviços"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 24;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel2.add(pnlPCGerPrestServ, gridBagConstraints);

        // Holds cmbProcedencia, whose enum model is only installed in afterShow, not here or in
        // initFields.
        pnlTipo.setBorder(BorderFactory.createTitledBorder("Tipo Procedência"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        pnlTipo.add(cmbProcedencia, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 4, 0);
        contatoPanel2.add(pnlTipo, gridBagConstraints);

        contatoLabel2.setText("Título Email");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(contatoLabel2, gridBagConstraints);

        txtTituloEmail.setToolTipText("Descrição da Procedência da Solicitação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtTituloEmail, gridBagConstraints);

        // The tabs are added in this order: Informações, Grupos, Grupos Reagendamento, Arvore,
        // Andamento.
        contatoTabbedPane1.addTab("Informações", contatoPanel2);

        jScrollPane1.setMinimumSize(new Dimension(452, 402));

        // Placeholder four-column model. initTable replaces it with the grupo-usuário table model
        // and column model, so these titles and rows never appear on the running screen.
        tblGrupoUsuarios.setModel(new DefaultTableModel(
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
        jScrollPane1.setViewportView(tblGrupoUsuarios);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoPanel3.setMinimumSize(new Dimension(452, 25));
        contatoPanel3.setPreferredSize(new Dimension(452, 25));

        btnAddGrupo.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAddGrupo.setText("Adicionar");
        btnAddGrupo.setMinimumSize(new Dimension(110, 20));
        btnAddGrupo.setPreferredSize(new Dimension(110, 20));
        // The anonymous listener only forwards to btnAddGrupoActionPerformed, which calls
        // adicionarGrupo.
        btnAddGrupo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddGrupoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(btnAddGrupo, gridBagConstraints);

        btnRemoverGrupo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupo.setText("Remover");
        btnRemoverGrupo.setMinimumSize(new Dimension(110, 20));
        btnRemoverGrupo.setPreferredSize(new Dimension(110, 20));
        btnRemoverGrupo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverGrupoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel3.add(btnRemoverGrupo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel1.add(contatoPanel3, gridBagConstraints);

        contatoTabbedPane1.addTab("Grupos", contatoPanel1);

        jScrollPane2.setMinimumSize(new Dimension(452, 402));

        // Placeholder as well; initTable swaps in the rescheduling-group table and column models.
        tblGrupoUsuariosReag.setModel(new DefaultTableModel(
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
        jScrollPane2.setViewportView(tblGrupoUsuariosReag);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(jScrollPane2, gridBagConstraints);

        contatoPanel6.setMinimumSize(new Dimension(452, 25));
        contatoPanel6.setPreferredSize(new Dimension(452, 25));

        btnAddGrupoReag.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAddGrupoReag.setText("Adicionar");
        btnAddGrupoReag.setMinimumSize(new Dimension(110, 20));
        btnAddGrupoReag.setPreferredSize(new Dimension(110, 20));
        btnAddGrupoReag.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddGrupoReagActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(btnAddGrupoReag, gridBagConstraints);

        btnRemoverGrupoReag.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupoReag.setText("Remover");
        btnRemoverGrupoReag.setMinimumSize(new Dimension(110, 20));
        btnRemoverGrupoReag.setPreferredSize(new Dimension(110, 20));
        btnRemoverGrupoReag.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverGrupoReagActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel6.add(btnRemoverGrupoReag, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel5.add(contatoPanel6, gridBagConstraints);

        contatoTabbedPane1.addTab("Grupos Reagendamento", contatoPanel5);

        // The tree gets no content from this class until the Construir button runs
        // construirArvore.
        jScrollPane3.setViewportView(treeProcedencias);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel7.add(jScrollPane3, gridBagConstraints);

        // Construir rebuilds the whole tree from a fresh query on every click.
        contatoButton1.setText("Construir");
        contatoButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                contatoButton1ActionPerformed(evt);
            }
        });
        contatoPanel7.add(contatoButton1, new GridBagConstraints());

        contatoTabbedPane1.addTab("Arvore", contatoPanel7);

        jPanel1.setLayout(new GridBagLayout());

        contatoPanel8.setMinimumSize(new Dimension(452, 25));
        contatoPanel8.setPreferredSize(new Dimension(452, 25));

        btnAddSetorAndamento.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png"))); // NOI18N
        btnAddSetorAndamento.setText("Adicionar");
        btnAddSetorAndamento.setMinimumSize(new Dimension(110, 20));
        btnAddSetorAndamento.setPreferredSize(new Dimension(110, 20));
        btnAddSetorAndamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddSetorAndamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel8.add(btnAddSetorAndamento, gridBagConstraints);

        btnRemSetorAndamento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemSetorAndamento.setText("Remover");
        btnRemSetorAndamento.setMinimumSize(new Dimension(110, 20));
        btnRemSetorAndamento.setPreferredSize(new Dimension(110, 20));
        btnRemSetorAndamento.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemSetorAndamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel8.add(btnRemSetorAndamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        jPanel1.add(contatoPanel8, gridBagConstraints);

        jScrollPane4.setMinimumSize(new Dimension(452, 402));

        // Placeholder; initTable swaps in the sector table and column models for the Andamento
        // tab.
        tblSetoresAndamento.setModel(new DefaultTableModel(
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
        jScrollPane4.setViewportView(tblSetoresAndamento);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 23;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(jScrollPane4, gridBagConstraints);

        contatoTabbedPane1.addTab("Andamento", jPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // The tab pane spans 30 columns and fills both directions, so the tables grow with the
        // window.
        add(contatoTabbedPane1, gridBagConstraints);

        // Parent search panel, backed by this frame's own DAO in initFields, so the parent is
        // chosen among procedencias. Changing it makes screenToCurrentObject derive a new code.
        pnlProcedenciaPai.setBorder(BorderFactory.createTitledBorder("Procedência Pai"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(pnlProcedenciaPai, gridBagConstraints);

        contatoLabel5.setText("Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel4.add(contatoLabel5, gridBagConstraints);

        // Disabled because the code is derived by setDadosProcedencia rather than typed.
        // currentObjectToScreen still fills it for display, and the unchanged-parent path in
        // screenToCurrentObject reads it back.
        txtCodigo.setEnabled(false);
        txtCodigo.setMinimumSize(new Dimension(100, 25));
        txtCodigo.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel4.add(txtCodigo, gridBagConstraints);

        contatoLabel6.setText("SLA(Horas)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(contatoLabel6, gridBagConstraints);

        contatoLabel7.setText("Nível");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(contatoLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel4.add(txtPrazoSla, gridBagConstraints);

        txtNivel.setText("contatoIntegerTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel4.add(txtNivel, gridBagConstraints);

        // Code, level and SLA share one sub-panel placed in row 6: code at column 0, level at
        // column 1 and SLA hours at column 2.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel4, gridBagConstraints);

        // Holds cmbSinteticoAnalitico, whose model initFields fills from
        // EnumConstSinteticoAnalitico.values().
        pnlTipo1.setBorder(BorderFactory.createTitledBorder("Sintético/Analitico"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        pnlTipo1.add(cmbSinteticoAnalitico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 4, 0);
        add(pnlTipo1, gridBagConstraints);
    }

    // </editor-fold>//GEN-END:initComponents

    private void btnAddGrupoActionPerformed(ActionEvent evt) {
        // Adicionar on the Grupos tab; adicionarGrupo reports skipped duplicates, while the other
        // two add handlers skip them silently.
        adicionarGrupo();
    }

    /**
     * Removes the selected rows from the Grupos table model only. The record reflects it on the
     * next screenToCurrentObject, which reads the table again.
     */
    private void btnRemoverGrupoActionPerformed(ActionEvent evt) {
        deletarGrupo();
    }

    /**
     * Delegates to the no-argument method of the same name, which opens a finder and skips groups
     * already listed.
     */
    private void btnAddGrupoReagActionPerformed(ActionEvent evt) {
        btnAddGrupoReagActionPerformed();
    }

    /**
     * Removes the selected rescheduling rows; screenToCurrentObject rereads the table, so nothing
     * else has to be updated.
     */
    private void btnRemoverGrupoReagActionPerformed(ActionEvent evt) {
        tblGrupoUsuariosReag.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Construir button on the Arvore tab.
     */
    private void contatoButton1ActionPerformed(ActionEvent evt) {
        construirArvore();
    }

    /**
     * Delegates to the no-argument method of the same name, which opens a sector finder and skips
     * sectors already listed.
     */
    private void btnAddSetorAndamentoActionPerformed(ActionEvent evt) {
        btnAddSetorAndamentoActionPerformed();
    }

    /**
     * Removes the selected sector rows from the Andamento table; the record picks this up when
     * screenToCurrentObject rereads the table.
     */
    private void btnRemSetorAndamentoActionPerformed(ActionEvent evt) {
        tblSetoresAndamento.deleteSelectedRowsFromStandardTableModel();
    }

    @Override
    public void currentObjectToScreen() {
        // Copies each stored value into its widget; a null currentObject leaves the screen as it
        // is. Enum-backed fields are converted through the enums' get lookups. For example, the
        // stored tipoProcedencia value is turned back into the EnumProcedenciaSolicitacao constant
        // selected in cmbProcedencia.
        ProcedenciaSolicitacaoContato vo = (ProcedenciaSolicitacaoContato) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDescricao.setText(vo.getDescricao());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            // Kept outside the widgets so screenToCurrentObject can copy it onto the rebuilt
            // record.
            dataAtualizacao = vo.getDataAtualizacao();
            cmbProcedencia.setSelectedItem(EnumProcedenciaSolicitacao.get(vo.getTipoProcedencia()));
            cmbSetorUsuario.setSelectedItem(vo.getSetorUsuario());
            // The plano panel gets its object and then currentObjectToScreen to refresh its
            // display, while the other two search panels use setAndShowCurrentObject for both
            // steps.
            pnlPCGerPrestServ.setCurrentObject(vo.getPcGerencialFaturamento());
            pnlPCGerPrestServ.currentObjectToScreen();
            txtTituloEmail.setText(vo.getTituloEmail());
            // Child rows are appended from the record's lists; the same lists are rebuilt from the
            // tables on save.
            tblGrupoUsuarios.addRows(vo.getGruposUsuarios(), false);
            chcSugestao.setSelectedFlag(vo.getSugestao());
            chcProcedenciaTarifada.setSelectedFlag(vo.getProcedenciaTarifada());
            chcExigirReembolsos.setSelectedFlag(vo.getExigirReembolsos());
            pnlClienteContSistemas.setAndShowCurrentObject(vo.getClienteContSistProc());
            pnlProcedenciaPai.setAndShowCurrentObject(vo.getProcSolContatoPai());
            // Level, code and SLA are shown as stored; screenToCurrentObject reads level and code
            // back unless it rederives them.
            txtNivel.setInteger(vo.getNivel());
            txtCodigo.setText(vo.getCodigo());
            txtPrazoSla.setDouble(vo.getPrazoSla());
            tblGrupoUsuariosReag.addRows(vo.getGruposUsuariosOpAvancadas(), false);
            cmbSinteticoAnalitico.setSelectedItem(EnumConstSinteticoAnalitico.get(vo.getSinteticoAnalitico()));
            tblSetoresAndamento.addRows(vo.getSetoresProcSol(), Boolean.FALSE);
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a new record instead of changing currentObject, because the old one is still
        // needed below to tell whether the parent changed. currentObject is replaced only at the
        // end.
        ProcedenciaSolicitacaoContato vo = new ProcedenciaSolicitacaoContato();

        vo.setIdentificador(txtIdentificador.getLong());
        // The description is always stored upper-cased, whatever case was typed.
        vo.setDescricao(txtDescricao.getText().toUpperCase());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        // With no type chosen, tipoProcedencia is not set here; isValidBeforeSave then checks it
        // as a required field.
        EnumProcedenciaSolicitacao sel = (EnumProcedenciaSolicitacao) cmbProcedencia.getSelectedItem();
        if (sel != null) {
            vo.setTipoProcedencia(sel.getValue());
        }

        vo.setTituloEmail(txtTituloEmail.getText());
        // Each group row gets a back-reference to this new record, so every row points at it
        // rather than at the previously loaded instance.
        vo.setGruposUsuarios(tblGrupoUsuarios.getObjects());
        for (ProcedenciaSolicitacaoContatoGrupoUsuario p : vo.getGruposUsuarios()) {
            p.setProcedencia(vo);
        }
        // The setor combo holds SetorUsuario entities directly, so no conversion is needed;
        // validation rejects an empty selection.
        vo.setSetorUsuario((SetorUsuario) cmbSetorUsuario.getSelectedItem());
        vo.setPcGerencialFaturamento((PlanoContaGerencial) pnlPCGerPrestServ.getCurrentObject());
        vo.setSugestao(chcSugestao.isSelectedFlag());
        vo.setProcedenciaTarifada(chcProcedenciaTarifada.isSelectedFlag());
        vo.setExigirReembolsos(chcExigirReembolsos.isSelectedFlag());
        vo.setClienteContSistProc((ClienteContSistemas) pnlClienteContSistemas.getCurrentObject());
        vo.setProcSolContatoPai((ProcedenciaSolicitacaoContato) pnlProcedenciaPai.getCurrentObject());
        // Level and code are first taken from the screen; setDadosProcedencia below overwrites
        // both whenever it runs.
        vo.setNivel(txtNivel.getInteger());
        vo.setCodigo(txtCodigo.getText());
        vo.setPrazoSla(txtPrazoSla.getDouble());
        // Same null guard as the type combo: with nothing selected, sinteticoAnalitico is not set.
        EnumConstSinteticoAnalitico selSintAnal = (EnumConstSinteticoAnalitico) cmbSinteticoAnalitico.getSelectedItem();
        if (selSintAnal != null) {
            vo.setSinteticoAnalitico(selSintAnal.getEnumId());
        }
        // Must run after setProcSolContatoPai, because the generated code depends on the parent
        // chosen above. The code is generated only for new records or when the parent changes.
        ProcedenciaSolicitacaoContato atual = (ProcedenciaSolicitacaoContato) currentObject;
        // Example: editing a saved record whose parent is unchanged takes the else branch, keeping
        // the old sequence and the level and code read from the screen. A new record (no
        // identificador) or one moved under another parent gets all three rederived. A failure in
        // derivation leaves this method as a RuntimeException.
        if (vo.getIdentificador() == null || atual == null
                || !ToolMethods.isEquals(vo.getProcSolContatoPai(), atual.getProcSolContatoPai())) {
            setDadosProcedencia(vo);
        } else {
            vo.setSequencia(atual.getSequencia());
        }

        // The rescheduling and sector rows are relinked to the new record, as the group rows were
        // above.
        vo.setGruposUsuariosOpAvancadas(tblGrupoUsuariosReag.getObjects());
        vo.getGruposUsuariosOpAvancadas().forEach(i -> i.setProcSolContato(vo));
        vo.setSetoresProcSol(tblSetoresAndamento.getObjects());
        vo.getSetoresProcSol().forEach(i -> i.setProcSolicitacaoContato(vo));
        // Replaced only now, so the parent comparison above still saw the previously loaded
        // record.
        currentObject = vo;
    }

    @Override
    public BaseDAO getDAO() {
        // Also used by pnlProcedenciaPai and construirArvore, so the parent search and the tree
        // read the same entity as this screen.
        return DAOFactory.getInstance().getProcedenciaSolicitacaoContatoDAO();
    }

    @Override
    public void print() throws ExceptionService {
        // No report exists for this screen; the call only shows an error dialog.
        DialogsHelper.showError("Relatórios indisponíveis para este recurso!");
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            // A unique-key violation is recognised by searching the exception for that constraint
            // name and is replaced with a duplicate-description message. Any other service failure
            // is rethrown unchanged.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_PROC_SOL_CONTATO")) {
                throw new ExceptionService("Já existe uma Procedência de Solicitação Contato cadastrada com esta descrição.");
            }
            throw ex;
        }
    }

    @Override
    public void getFirstFocus() {
        // The description is the first editable field, since identificador, empresa and date are
        // read-only.
        txtDescricao.requestFocus();
    }

    @Override
    public void clearScreen() {
        // identificador and dataAtualizacao are reset here as well. A cleared screen therefore
        // yields a record without an id, which screenToCurrentObject treats as new and gives a
        // derived code, and no stale update timestamp.
        super.clearScreen();
        txtIdentificador.setLong(null);
        dataAtualizacao = null;
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads the record built by screenToCurrentObject, so that call must come first. Checks
        // run in screen order and stop at the first failure, which shows a message, focuses the
        // offending widget and returns false.
        ProcedenciaSolicitacaoContato vo = (ProcedenciaSolicitacaoContato) currentObject;
        boolean retValue = false;

        retValue = TextValidation.validateRequired(vo.getDescricao());
        if (!retValue) {
            DialogsHelper.showError("Campo Descrição é obrigatório.");
            txtDescricao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getTipoProcedencia());
        if (!retValue) {
            DialogsHelper.showError("Campo Tipo Procedência  é obrigatório.");
            cmbProcedencia.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getSetorUsuario());
        if (!retValue) {
            DialogsHelper.showError("Campo Setor Usuário  é obrigatório.");
            cmbSetorUsuario.requestFocus();
            return false;
        }
        // The plano is read from the panel rather than from the record; after
        // screenToCurrentObject both hold the same value.
        if (pnlPCGerPrestServ.getCurrentObject() == null) {
            DialogsHelper.showError("Informe o Plano de contas para prestação de serviços!");
            pnlPCGerPrestServ.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getTituloEmail());
        if (!retValue) {
            DialogsHelper.showError("Campo Titulo Email  é obrigatório.");
            txtTituloEmail.requestFocus();
            return false;
        }

        // At least one user group is required; the rescheduling and sector tables may be empty.
        if (tblGrupoUsuarios.getObjects() == null || tblGrupoUsuarios.getObjects().isEmpty()) {
            DialogsHelper.showError("Primeiro informe Grupo(s) de Usuário(s) na tabela.");
            tblGrupoUsuarios.requestFocus();
            return false;
        }
        // Reaching here means every check passed, so retValue is true from the title check.
        return retValue;
    }

    private void initFields() {
        // Identificador, empresa and date are display-only; users cannot type into them.
        this.txtIdentificador.setReadOnly();
        this.txtEmpresa.setReadOnly();
        this.txtDescricao.setColuns(40);
        this.txtDataCadastro.setReadOnly();
        // The setor combo gets its DAO now but is filled only in afterShow through updateComboBox.
        this.cmbSetorUsuario.setCoreBaseDAO(DAOFactory.getInstance().getDAOSetorUsuario());
        this.pnlClienteContSistemas.setBaseDAO(DAOFactory.getInstance().getClienteContatoSistemasDAO());
        this.pnlProcedenciaPai.setReadWriteDontUpdate();
        this.pnlProcedenciaPai.setBaseDAO(getDAO());
        // Of the two enum combos, this one is filled at construction, while cmbProcedencia is
        // filled only in afterShow.
        this.cmbSinteticoAnalitico.setModel(new DefaultComboBoxModel<EnumConstSinteticoAnalitico>(EnumConstSinteticoAnalitico.values()));
    }

    private void deletarGrupo() {
        // Deletes the selected group rows; verificaDuplicidade then no longer sees them, so the
        // same groups can be added again.
        tblGrupoUsuarios.deleteSelectedRowsFromStandardTableModel();
    }

    private void adicionarGrupo() {
        // Opens a group finder and turns each chosen group not yet in the table into a new link
        // row. New rows are gathered first and added in one call. Already listed groups are
        // skipped, and one info dialog covers all skipped ones. Example: choosing groups A and B
        // while A is listed adds only B and shows the dialog once.
        List<ProcedenciaSolicitacaoContatoGrupoUsuario> item = new ArrayList<ProcedenciaSolicitacaoContatoGrupoUsuario>();
        List<Grupo> grupos = FinderFrame.find(DAOFactory.getInstance().getDAOGrupo());
        boolean flagDuplicidade = false;
        for (Object ob : grupos) {
            if (verificaDuplicidade((Grupo) ob)) {
                ProcedenciaSolicitacaoContatoGrupoUsuario i = new ProcedenciaSolicitacaoContatoGrupoUsuario();
                Grupo g = (Grupo) ob;
                i.setGrupo(g);
                item.add(i);
            } else {
                flagDuplicidade = true;
            }
        }

        tblGrupoUsuarios.addRows(item, true);
        if (flagDuplicidade) {
            DialogsHelper.showInfo("Alguns Grupos não puderam ser inseridos, pois já haviam sido adicionados anteriormente!");
        }

    }

    /**
     * Returns true when the group is absent from the table, meaning it may be added, and false at
     * the first row whose group equals it.
     */
    private boolean verificaDuplicidade(Grupo g) {
        for (final Object o : tblGrupoUsuarios.getObjects()) {
            ProcedenciaSolicitacaoContatoGrupoUsuario p = (ProcedenciaSolicitacaoContatoGrupoUsuario) o;
            if (g.equals(p.getGrupo())) {
                return false;
            }
        }
        return true;
    }

    private void initTable() {
        // Each table gets its entity-specific table model and column model and is made editable,
        // replacing the placeholders from initComponents.
        tblGrupoUsuarios.setModel(new ProcedenciaSolicitacaoContatoGrupoUsuarioTableModel(null));
        tblGrupoUsuarios.setColumnModel(new ProcedenciaSolicitacaoContatoGrupoUsuarioColumnModel());
        tblGrupoUsuarios.setReadWrite();
        tblGrupoUsuariosReag.setModel(new ProcedenciaSolContGrUsuarioReagTableModel(null));
        tblGrupoUsuariosReag.setColumnModel(new ProcedenciaSolContGrUsuarioReagColumnModel());
        tblGrupoUsuariosReag.setReadWrite();
        tblSetoresAndamento.setModel(new ProcedenciaSolContSetorUsuTableModel(null));
        tblSetoresAndamento.setColumnModel(new ProcedenciaSolContSetorUsuColumnModel());
        tblSetoresAndamento.setReadWrite();
    }


    @Override
    public void afterShow() throws FrameDependenceException {
        // Loads the setor combo after the base show. Either lookup failure is logged and rethrown
        // as FrameDependenceException with the same message.
        super.afterShow();
        try {
            this.cmbSetorUsuario.updateComboBox();
        } catch (ExceptionService ex) {
            Logger.getLogger(ProcedenciaSolicitacaoContatoFrame.class.getName()).log(Level.SEVERE, null, ex);
            throw new FrameDependenceException("Erro ao pesquisar os setores usuários.");
        } catch (ExceptionNotFound ex) {
            Logger.getLogger(ProcedenciaSolicitacaoContatoFrame.class.getName()).log(Level.SEVERE, null, ex);
            throw new FrameDependenceException("Erro ao pesquisar os setores usuários.");
        }
        // The type combo model is set only after the setor load succeeds; if that load throws,
        // this line is never reached.
        cmbProcedencia.setModel(new DefaultComboBoxModel<EnumProcedenciaSolicitacao>(EnumProcedenciaSolicitacao.values()));
    }

    // Variables declaration - do not modify
    private ContatoButton btnAddGrupo;
    private ContatoButton btnAddGrupoReag;
    private ContatoButton btnAddSetorAndamento;
    private ContatoButton btnRemSetorAndamento;
    private ContatoButton btnRemoverGrupo;
    private ContatoButton btnRemoverGrupoReag;
    private ContatoCheckBox chcExigirReembolsos;
    private ContatoCheckBox chcProcedenciaTarifada;
    private ContatoCheckBox chcSugestao;
    /**
     * Items are EnumProcedenciaSolicitacao constants; the record stores their value.
     */
    private ContatoComboBox cmbProcedencia;
    private MentorComboBox cmbSetorUsuario;
    /**
     * Items are EnumConstSinteticoAnalitico constants; the record stores their enum id.
     */
    private ContatoComboBox cmbSinteticoAnalitico;
    private ContatoButton contatoButton1;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoTabbedPane contatoTabbedPane1;
    private DateChooserDialog dateChooserDialog1;
    private ContatoButtonGroup groupTipo;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private SearchEntityFrame pnlClienteContSistemas;
    private PlanoContaGerencialSearchFrame pnlPCGerPrestServ;
    /**
     * Parent procedencia; a change here triggers code derivation in screenToCurrentObject.
     */
    private SearchEntityFrame pnlProcedenciaPai;
    private ContatoPanel pnlTipo;
    private ContatoPanel pnlTipo1;
    /**
     * Rows are ProcedenciaSolicitacaoContatoGrupoUsuario; at least one is required to save.
     */
    private ContatoTable tblGrupoUsuarios;
    /**
     * Rows are ProcedenciaSolContGrUsuarioReag, saved as gruposUsuariosOpAvancadas.
     */
    private ContatoTable tblGrupoUsuariosReag;
    /**
     * Rows are ProcedenciaSolContSetor, saved as setoresProcSol.
     */
    private ContatoTable tblSetoresAndamento;
    /**
     * Filled only by construirArvore.
     */
    private ContatoTree treeProcedencias;
    /**
     * Shows the derived code; disabled for typing in initComponents.
     */
    private ContatoMaskTextField txtCodigo;
    private DataCadastroTextField txtDataCadastro;
    private ContatoTextField txtDescricao;
    private EmpresaTextField txtEmpresa;
    private ContatoLongTextField txtIdentificador;
    private ContatoIntegerTextField txtNivel;
    private ContatoDoubleTextField txtPrazoSla;
    private ContatoTextField txtTituloEmail;
    // End of variables declaration

    private void btnAddGrupoReagActionPerformed() {
        // Opens a group finder and adds, one row at a time, each chosen group not yet linked in
        // the rescheduling table. Each group is matched against a row's grupoUsuarios with
        // isEquals. Unlike adicionarGrupo, skipped groups are not reported.
        List<Grupo> grupos = finderLista(DAOFactory.getInstance().getDAOGrupo());
        List<ProcedenciaSolContGrUsuarioReag> added = tblGrupoUsuariosReag.getObjects();
        for (Grupo grupo : grupos) {
            Optional found = added.stream().filter(i -> isEquals(grupo, i.getGrupoUsuarios())).findFirst();
            if (!found.isPresent()) {
                ProcedenciaSolContGrUsuarioReag reag = new ProcedenciaSolContGrUsuarioReag();
                reag.setGrupoUsuarios(grupo);
                tblGrupoUsuariosReag.addRow(reag);
            }
        }
    }

    private void construirArvore() {

        try {
            // Only active records (ativo equal to 1) are loaded, with descricao given as the
            // ordering attribute, so siblings appear in that order.
            List<ProcedenciaSolicitacaoContato> all = (List) Service.simpleFindByCriteria(getDAO(), "ativo", (short) 1, 0, "descricao", true);
            // Builds the tree in two passes: first one node per record, then each node is attached
            // under the node whose record equals its parent, or under the root.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("Procedencias");
            List<DefaultMutableTreeNode> nodes = new LinkedList<>();
            for (ProcedenciaSolicitacaoContato proc : all) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(proc);
                nodes.add(node);
            }
            // Parents are found by a linear scan over all nodes, so the work grows with the square
            // of the record count. Example: A with no parent, B under A and C whose parent is
            // inactive gives root → A → B and root → C.
            for (DefaultMutableTreeNode node : nodes) {
                ProcedenciaSolicitacaoContato proc = (ProcedenciaSolicitacaoContato) node.getUserObject();
                if (proc.getProcSolContatoPai() == null) {
                    root.add(node);
                } else {
                    Optional<DefaultMutableTreeNode> found = nodes
                            .stream()
                            .filter(i -> i.getUserObject().equals(proc.getProcSolContatoPai()))
                            .findFirst();
                    // A parent missing from the active list does not hide the child; it is placed
                    // at the top level instead.
                    if (found.isPresent()) {
                        found.get().add(node);
                    } else {
                        root.add(node);
                    }
                }
            }
            // A new model replaces the old one each time, so repeated clicks never duplicate
            // nodes.
            treeProcedencias.setModel(new DefaultTreeModel(root));
            treeProcedencias.expandTree();
        } catch (ExceptionService ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao construir a arvore: " + ex.getMessage());
        }
    }

    private void btnAddSetorAndamentoActionPerformed() {
        // Opens a sector finder and appends each chosen sector not yet in the Andamento table as a
        // ProcedenciaSolContSetor row, matched with ToolMethods.isEquals. Sectors already listed
        // are skipped silently.
        List<SetorUsuario> setores = finderLista(DAOFactory.getInstance().getDAOSetorUsuario());
        List<ProcedenciaSolContSetor> added = tblSetoresAndamento.getObjects();
        for (SetorUsuario set : setores) {
            Optional found = added.stream().filter(i -> ToolMethods.isEquals(set, i.getSetorUsuario())).findFirst();
            if (!found.isPresent()) {
                ProcedenciaSolContSetor proc = new ProcedenciaSolContSetor();
                proc.setSetorUsuario(set);
                tblSetoresAndamento.addRow(proc);
            }
        }
    }

    // Derives level, sequence and code from the parent and its highest child
    private void setDadosProcedencia(ProcedenciaSolicitacaoContato vo) {
        // Any failure, including a service error in getMaxFilho, is rethrown unchecked, so it
        // leaves screenToCurrentObject instead of being shown as a dialog here.
        try {
            // Asked before the parent checks; with no parent, the service is called with a null
            // procedencia.
            ProcedenciaSolicitacaoContato maxFilho = getMaxFilho(vo.getProcSolContatoPai());
            String codigoPai = "";
            int seqMax = 0;
            int nivel = 0;
            // Parent code and level come from the parent (empty and zero at the root); the
            // highest sibling sequence is zero while the parent has no children yet.
            if (vo.getProcSolContatoPai() != null) {
                codigoPai = vo.getProcSolContatoPai().getCodigo();
                nivel = vo.getProcSolContatoPai().getNivel();
            }
            if (maxFilho != null) {
                seqMax = maxFilho.getSequencia();
            }
            // Example: a parent at level 2 whose highest child has sequence 4 leads to
            // getCodigo(parentCode, 4, 2); a parent with no children passes 0 as the sequence.
            ToolCodeFormatter.CodeResult res = ToolCodeFormatter.getCodigo(codigoPai, seqMax, nivel);
            // All three results overwrite the level and code that screenToCurrentObject read from
            // txtNivel and txtCodigo.
            vo.setNivel(res.nivel());
            vo.setSequencia(res.sequencia());
            vo.setCodigo(res.codigo());
        } catch (Exception ex) {
            throw new RuntimeException("Erro ao gerar o codigo da procedencia.", ex);
        }
    }

    /**
     * Runs the service operation findMaxFilhoProcedencia with the parent as the procedencia
     * attribute and casts its result. setDadosProcedencia reads that record's sequence and uses
     * zero when the result is null.
     */
    private ProcedenciaSolicitacaoContato getMaxFilho(ProcedenciaSolicitacaoContato procSolContatoPai) throws ExceptionService {
        ProcedenciaSolicitacaoContato found = (ProcedenciaSolicitacaoContato) ServiceFactory.getRelPessoaContatoService()
                .execute(CoreRequestContext.newInstance().setAttribute("procedencia", procSolContatoPai)
                        , "findMaxFilhoProcedencia");
        return found;
    }
}
