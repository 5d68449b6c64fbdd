/*
 * Swing panel for the accounting integration of the company's own invoices, split into two tabs.
 * On the integration tab the user enters a period. The search validates it and checks for blocks,
 * then a background task finds the logged company's invoices in that period, builds an accounting
 * batch for each one and lists them in tblNotas. Selecting a row shows that batch's entries in
 * tblLancamento. Each tblNotas row is an Object[2] holding {IntegracaoNotaPropriaNotas, Boolean
 * flag}; convertNotas, getNotas, confirmAction and the custom renderer all share that shape.
 * Saving keeps only rows whose flag is true and unlinks the others, while the reprocessing tab
 * validates its own fields and hands the period to the integration service in a background task.
 */
package mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorStatus;
import com.touchcomp.basementor.model.vo.IntegracaoNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;
import com.touchcomp.basementor.model.vo.Lancamento;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorexceptions.exceptions.impl.validacaodados.ExceptionValidacaoDadosRuntime;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosEntradaSaidaFiscais;
import com.touchcomp.basementorservice.service.impl.bloqueionotafiscalpropria.ServiceBloqueioNotaFiscalPropriaImpl;
import com.touchcomp.basementorservice.service.impl.integracaonotafiscalpropria.ServiceIntegracaoNotaFiscalPropriaImpl;
import com.touchcomp.basementorservice.service.impl.integracaonotaproprianotas.ServiceIntegracaoNotaPropriaNotasImpl;
import com.touchcomp.basementorservice.service.impl.notafiscalpropria.ServiceNotaFiscalPropriaImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias.model.IntegrandoNfPropriasColumnModel;
import mentor.gui.frame.contabilidadefinanceira.integrandonotasfiscaisproprias.model.IntegrandoNfPropriasTableModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Implements the BasePanel hooks for IntegracaoNotaFiscalPropria records: screen transfer,
 * initialization, validation, save, delete, search and DAO. Wherever currentObject is read here it
 * is cast to that type.
 */
public class IntegrandoNotasFiscaisPropriasFrame extends BasePanel {

    /**
     * Used by every handler below to log a failure before its dialog is shown.
     */
    private final TLogger logger = TLogger.get(this.getClass());

    private ContatoButtonGroup ButtonGroupTipoApuracao;
    private ContatoButton btnBuscarNotas;
    private ContatoButton btnReprocessarNotas;
    private ContatoCheckBox chcAtualizarPlanoContas;
    /**
     * Checkbox on the reprocessing tab whose flag is passed to the service's reprocessar call.
     */
    private ContatoCheckBox chcAtualizarPlanoContas1;
    private ContatoCheckBox chcFiltrarNumeroSerie;
    /**
     * Flag passed to reprocessar; limits reprocessing to the invoices named in the checkbox text.
     */
    private ContatoCheckBox chcReprocessarNotasDevolucao;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel6;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoPanel interligacao;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblNumeroNota1;
    private ContatoLabel lblNumeroNota2;
    private ContatoLabel lblSerie;
    /**
     * Holds the series and number-range fields; its visibility is tied to chcFiltrarNumeroSerie in
     * the constructor.
     */
    protected ContatoPanel pnlNota;
    private ContatoPanel pnlReprocessamento;
    private ContatoTable tblLancamento;
    /**
     * Built by getTable rather than as a plain ContatoTable, so its rows get the red highlighting
     * for suspicious batches.
     */
    private ContatoTable tblNotas;
    private ContatoDateTextField txtDataFinal;
    private ContatoDateTextField txtDataFinalRep;
    private ContatoDateTextField txtDataInicial;
    private ContatoDateTextField txtDataInicialRep;
    /**
     * Read-only; it shows the identifier of a loaded record, and screenToCurrentObject copies it
     * back only when it is greater than zero.
     */
    private ContatoLongTextField txtIdentificador;
    protected ContatoIntegerTextField txtNrNotaFinal;
    protected ContatoIntegerTextField txtNrNotaInicial;
    protected ContatoTextField txtSerieNota;
    
    /**
     * Creates new form IntegrandoNotasFiscaisPropriasFrame
     */
    public IntegrandoNotasFiscaisPropriasFrame() {
        // Must run first, because initTable sets models on the tables created here.
        initComponents();
        initTable();
        pnlReprocessamento.putClientProperty("ACCESS", -10);
        // Links pnlNota to the filter checkbox through addComponentToControlVisibility, so the
        // series and number fields follow that checkbox.
        chcFiltrarNumeroSerie.addComponentToControlVisibility(pnlNota);        
    }
    
    /**
     * Builds both tabs with GridBagLayout: "Integração" (period, identifier, search button, notes
     * table, entries table) and "Reprocessamento de Lançamentos" (period, optional series/number
     * filter, two flags and the reprocess button).
     */
    @SuppressWarnings("Convert2Diamond")
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;
        java.awt.GridBagConstraints gridBagConstraints1;

        ButtonGroupTipoApuracao = new ContatoButtonGroup();
        contatoTabbedPane1 = new ContatoTabbedPane();
        interligacao = new ContatoPanel();
        contatoPanel1 = new ContatoPanel();
        contatoLabel2 = new ContatoLabel();
        contatoLabel3 = new ContatoLabel();
        txtDataFinal = new ContatoDateTextField();
        txtDataInicial = new ContatoDateTextField();
        contatoLabel1 = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        btnBuscarNotas = new ContatoButton();
        contatoPanel3 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblLancamento = new ContatoTable();
        contatoPanel2 = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        // Comes from getTable so that the overridden prepareRenderer is in place before any model
        // is set.
        tblNotas = getTable();
        contatoPanel4 = new ContatoPanel();
        chcAtualizarPlanoContas = new ContatoCheckBox();
        pnlReprocessamento = new ContatoPanel();
        contatoPanel6 = new ContatoPanel();
        contatoLabel4 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        txtDataFinalRep = new ContatoDateTextField();
        txtDataInicialRep = new ContatoDateTextField();
        btnReprocessarNotas = new ContatoButton();
        contatoLabel6 = new ContatoLabel();
        chcFiltrarNumeroSerie = new ContatoCheckBox();
        pnlNota = new ContatoPanel();
        lblSerie = new ContatoLabel();
        txtNrNotaInicial = new ContatoIntegerTextField();
        txtSerieNota = new ContatoTextField();
        lblNumeroNota1 = new ContatoLabel();
        txtNrNotaFinal = new ContatoIntegerTextField();
        lblNumeroNota2 = new ContatoLabel();
        chcAtualizarPlanoContas1 = new ContatoCheckBox();
        chcReprocessarNotasDevolucao = new ContatoCheckBox();
        
        setLayout(new java.awt.GridBagLayout());

        contatoPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Contabilização"));
        contatoPanel1.setMinimumSize(new java.awt.Dimension(270, 90));
        contatoPanel1.setPreferredSize(new java.awt.Dimension(270, 90));

        contatoLabel2.setText("Data Inicial");
        contatoPanel1.add(contatoLabel2, new java.awt.GridBagConstraints());

        contatoLabel3.setText("Data Final");
        contatoPanel1.add(contatoLabel3, new java.awt.GridBagConstraints());

        txtDataFinal.setToolTipText("Informe a data final do período");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 5);
        contatoPanel1.add(txtDataFinal, gridBagConstraints);

        txtDataInicial.setToolTipText("Informe a data inicial do período");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        contatoPanel1.add(txtDataInicial, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        interligacao.add(contatoPanel1, gridBagConstraints);

        contatoLabel1.setText("Identificador");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        interligacao.add(contatoLabel1, gridBagConstraints);

        // The identifier comes only from loaded records and is never typed by the user.
        txtIdentificador.setReadOnly();

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(1, 5, 0, 0);
        interligacao.add(txtIdentificador, gridBagConstraints);

        btnBuscarNotas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnBuscarNotas.setText("Buscar Notas");
        btnBuscarNotas.setMaximumSize(new java.awt.Dimension(200, 20));
        btnBuscarNotas.setMinimumSize(new java.awt.Dimension(200, 20));
        btnBuscarNotas.setPreferredSize(new java.awt.Dimension(200, 20));
        btnBuscarNotas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarNotasActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new java.awt.Insets(3, 7, 3, 0);
        interligacao.add(btnBuscarNotas, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(600, 400));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(600, 400));

        // initTable replaces this four-column DefaultTableModel with LancamentoTableModel and
        // LancamentoColumnModel once initComponents returns.
        tblLancamento.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane1.setViewportView(tblLancamento);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 11.0;
        gridBagConstraints1.weighty = 11.0;
        contatoPanel3.add(jScrollPane1, gridBagConstraints1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        interligacao.add(contatoPanel3, gridBagConstraints);

        jScrollPane2.setMaximumSize(new java.awt.Dimension(800, 800));
        jScrollPane2.setMinimumSize(new java.awt.Dimension(600, 250));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(600, 250));

        // Also replaced by initTable, with IntegrandoNfPropriasTableModel and its column model.
        tblNotas.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jScrollPane2.setViewportView(tblNotas);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        contatoPanel2.add(jScrollPane2, gridBagConstraints1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        interligacao.add(contatoPanel2, gridBagConstraints);
        interligacao.add(contatoPanel4, new java.awt.GridBagConstraints());

        chcAtualizarPlanoContas.setText("Atualizar Planos de contas das notas fiscais conforme parametrizações ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        interligacao.add(chcAtualizarPlanoContas, gridBagConstraints);

        contatoTabbedPane1.addTab("Integração", interligacao);

        contatoPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder("Contabilização"));
        contatoPanel6.setMinimumSize(new java.awt.Dimension(270, 90));
        contatoPanel6.setPreferredSize(new java.awt.Dimension(270, 90));

        contatoLabel4.setText("Data Inicial");
        contatoPanel6.add(contatoLabel4, new java.awt.GridBagConstraints());

        contatoLabel5.setText("Data Final");
        contatoPanel6.add(contatoLabel5, new java.awt.GridBagConstraints());

        txtDataFinalRep.setToolTipText("Informe a data final do período");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 5);
        contatoPanel6.add(txtDataFinalRep, gridBagConstraints);

        txtDataInicialRep.setToolTipText("Informe a data inicial do período");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
        contatoPanel6.add(txtDataInicialRep, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        pnlReprocessamento.add(contatoPanel6, gridBagConstraints);

        btnReprocessarNotas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/check.png"))); // NOI18N
        btnReprocessarNotas.setText("Reprocessar");
        btnReprocessarNotas.setMaximumSize(new java.awt.Dimension(200, 20));
        btnReprocessarNotas.setMinimumSize(new java.awt.Dimension(200, 20));
        btnReprocessarNotas.setPreferredSize(new java.awt.Dimension(200, 20));
        btnReprocessarNotas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnReprocessarNotasActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 7, 3, 0);
        pnlReprocessamento.add(btnReprocessarNotas, gridBagConstraints);

        // Warns the user that reprocessing deletes the period's entries and creates them again.
        contatoLabel6.setText("Este recurso, irá reprocessar todos os lançamentos das notas no período informado, excluindo-os, e criando-os novamente");
        pnlReprocessamento.add(contatoLabel6, new java.awt.GridBagConstraints());

        chcFiltrarNumeroSerie.setText("Filtrar por Série e Número da Nota");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        pnlReprocessamento.add(chcFiltrarNumeroSerie, gridBagConstraints);

        lblSerie.setText("Série");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlNota.add(lblSerie, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 3);
        pnlNota.add(txtNrNotaInicial, gridBagConstraints);

        txtSerieNota.setMinimumSize(new java.awt.Dimension(70, 18));
        txtSerieNota.setPreferredSize(new java.awt.Dimension(70, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        pnlNota.add(txtSerieNota, gridBagConstraints);

        // Despite its name, this label reads "Nr. Nota Final" and sits at column 2, above
        // txtNrNotaFinal.
        lblNumeroNota1.setText("Nr. Nota Final");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 3);
        pnlNota.add(lblNumeroNota1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 3);
        pnlNota.add(txtNrNotaFinal, gridBagConstraints);

        // This label reads "Nr. Nota Inicial" and sits at column 1, above txtNrNotaInicial.
        lblNumeroNota2.setText("Nr. Nota Inicial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 3);
        pnlNota.add(lblNumeroNota2, gridBagConstraints);

        // Row 6 places the filter fields right under the filter checkbox (row 5) and above the two
        // flags (rows 7 and 8).
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlReprocessamento.add(pnlNota, gridBagConstraints);

        chcAtualizarPlanoContas1.setText("Atualizar Planos de contas das notas fiscais conforme parametrizações");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        pnlReprocessamento.add(chcAtualizarPlanoContas1, gridBagConstraints);

        chcReprocessarNotasDevolucao.setText("Reprocessar somente notas geradas pelo recurso de devolução (1864)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        pnlReprocessamento.add(chcReprocessarNotasDevolucao, gridBagConstraints);

        contatoTabbedPane1.addTab("Reprocessamento de Lançamentos", pnlReprocessamento);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // The tabbed pane fills the whole panel; the weights let it grow with the window.
        add(contatoTabbedPane1, gridBagConstraints);
    }

    /**
     * Catches anything thrown while validating, checking blocks or registering the task. Errors
     * raised later inside the background task are handled by that task itself.
     */
    private void btnBuscarNotasActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            btnBuscarNotasActionPerformed();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar Notas Fiscais Proprias.");
        }
    }

    /**
     * Needs no try here: the inner method returns early on invalid input and catches reprocessing
     * errors inside its own task.
     */
    private void btnReprocessarNotasActionPerformed(java.awt.event.ActionEvent evt) {
        btnReprocessarNotasActionPerformed();
    }

    /**
     * *************************************************************************
     *                           MÉTODOS DA ARQUITETURA.
     * *************************************************************************
     */
    private void initTable() {
        tblNotas.setModel(new IntegrandoNfPropriasTableModel(new ArrayList()));
        tblNotas.setColumnModel(new IntegrandoNfPropriasColumnModel());
        tblNotas.setReadWrite();
        tblNotas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // The selected object is a whole row array; it is null when no row is selected,
                // and then nothing changes.
                Object[] selecionado = (Object[]) tblNotas.getSelectedObject();
                if (selecionado != null) {
                    IntegracaoNotaPropriaNotas integracao = (IntegracaoNotaPropriaNotas) selecionado[0];
                    LoteContabil lote = integracao.getLoteContabil();
                    // When the row has no batch, tblLancamento is not cleared and keeps whatever
                    // it showed before.
                    if (lote != null) {
                        tblLancamento.clear();
                        // The entries table is cleared first so that batches from different rows
                        // are never mixed.
                        tblLancamento.addRows(lote.getLancamentos(), false);
                    }
                }
            }
        });
        tblLancamento.setModel(new LancamentoTableModel(new ArrayList()));
        tblLancamento.setColumnModel(new LancamentoColumnModel());
    }

    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            IntegracaoNotaFiscalPropria vo = (IntegracaoNotaFiscalPropria) currentObject;
            if (vo != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            txtDataInicial.setCurrentDate(vo.getDataInicial());
            txtDataFinal.setCurrentDate(vo.getDataFinal());
            tblNotas.clear();
            tblNotas.addRows(convertNotas(vo.getNotasProprias()), false);
        }
    }

    @Override
    public void initializeObject(Object o) {
        IntegracaoNotaFiscalPropria vo = (IntegracaoNotaFiscalPropria) o;
        initializeObject(BaseDAO.GENERIC_DAO, vo, 1);
        for (Object ob : vo.getNotasProprias()) {
            IntegracaoNotaPropriaNotas n = (IntegracaoNotaPropriaNotas) ob;
            initializeObject(BaseDAO.GENERIC_DAO, n, 0);
            initializeObject(BaseDAO.GENERIC_DAO, n.getNotaPropria().getUnidadeFatCliente(), 1);
        }
    }

    @Override
    public void screenToCurrentObject() {
        IntegracaoNotaFiscalPropria vo = new IntegracaoNotaFiscalPropria();
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        // Only rows whose flag is true end up in the record.
        vo.setNotasProprias(getNotas());
        vo.setDataInicial(txtDataInicial.getCurrentDate());
        vo.setDataFinal(txtDataFinal.getCurrentDate());
        currentObject = vo;
    }

    @SuppressWarnings("unchecked")
    private List getNotas() {
        List notas = new ArrayList();
        for (Object item : tblNotas.getObjects()) {
            Object[] linha = (Object[]) item;
            if (linha[1].equals(true)) {
                notas.add(linha[0]);
            }
        }
        return notas;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getIntegracaoNotaFiscalPropriaDAO();
    }

    @Override
    public void getFirstFocus() {
        txtDataInicial.requestFocus();
    }

    /**
     * Runs both checks on the calling thread, and verificaBloqueio only when the period is valid.
     * Loading and batch building then run in a MentorRunnable registered with the main frame.
     */
    private void btnBuscarNotasActionPerformed() {
        if (validarPeriodo() && verificaBloqueio()) {
            MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Pesquisando Notas") {
                @Override
                public void run() {
                    try {
                        // This can return an incomplete list: notasPropriasPorPeriodo catches its
                        // own errors and returns the notes gathered up to the failure.
                        List<IntegracaoNotaPropriaNotas> notas = notasPropriasPorPeriodo();
                        if (!notas.isEmpty()) {
                            // The rows replace the ones already listed. Every row starts with its
                            // selection flag set to true by convertNotas.
                            tblNotas.clear();
                            tblNotas.addRows(convertNotas(notas), false);
                            System.out.println(convertNotas(notas));
                            // Reached only when at least one note was found; the earlier clear
                            // means rows from a previous search are replaced, not added to.
                            DialogsHelper.showInfo("Notas carregadas com sucesso.");
                        } else {
                            // When nothing is found, the current rows stay. If the search failed
                            // before the first note, this message follows the error dialog shown
                            // by notasPropriasPorPeriodo.
                            ContatoDialogsHelper.showInfo("Nao existem notas a serem contabilizadas no periodo informado.");
                        }
                    } catch (ExceptionValidacaoDadosRuntime | ExceptionReflection e) {
                        logger.error(e.getClass(), e);
                        DialogsHelper.showBigInfo("Erro ao reprocessar as notas fiscais.\n\n" + e.getMessage());
                    }
                }
            };
            // The task is handed to the main frame, which runs it away from this handler.
            MainFrame.getInstance().registerStartMentorRunnable(m);
        }
    }

    @SuppressWarnings({"UseOfObsoleteCollectionType", "ResultOfObjectAllocationIgnored"})
    private List<IntegracaoNotaPropriaNotas> notasPropriasPorPeriodo() throws ExceptionValidacaoDadosRuntime, ExceptionReflection {
        List<IntegracaoNotaPropriaNotas> notas = new ArrayList<>();

        try {
            ServiceNotaFiscalPropriaImpl service = (ServiceNotaFiscalPropriaImpl) ConfApplicationContext.getBean(ServiceNotaFiscalPropriaImpl.class);
            List<NotaFiscalPropria> notasProprias = service.findNotasPorPeriodoSemControleCaixaNFCe(
                    txtDataInicial.getCurrentDate(), txtDataFinal.getCurrentDate(), StaticObjects.getLogedEmpresa()
            );

            for (NotaFiscalPropria nota : notasProprias) {
                // The component bean is fetched again on each pass of the loop.
                CompLancamentosEntradaSaidaFiscais compIntegracao = (CompLancamentosEntradaSaidaFiscais) ConfApplicationContext.getBean(CompLancamentosEntradaSaidaFiscais.class);
                LoteContabil lote = compIntegracao.contabilizar(nota, StaticObjects.getOpcoesContabeis());
                // An invoice that already has a link keeps that same object, and only its batch is
                // replaced by the new one.
                if (nota.getIntegracaoNotaPropriaNotas() != null) {
                    nota.getIntegracaoNotaPropriaNotas().setLoteContabil(lote);
                } else {
                    // Otherwise a new link is created and tied both ways: the invoice points to
                    // the link and the link points back to the invoice and its batch.
                    nota.setIntegracaoNotaPropriaNotas(new IntegracaoNotaPropriaNotas());
                    nota.getIntegracaoNotaPropriaNotas().setLoteContabil(lote);
                    nota.getIntegracaoNotaPropriaNotas().setNotaPropria(nota);
                }
                notas.add(nota.getIntegracaoNotaPropriaNotas());
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            DialogsHelper.showBigInfo(e.getMessage());
        }
        return notas;
    }

    @SuppressWarnings({"UseOfObsoleteCollectionType", "ResultOfObjectAllocationIgnored"})
    private List convertNotas(List<IntegracaoNotaPropriaNotas> notas) {
        List result = new ArrayList();
        for (IntegracaoNotaPropriaNotas nota : notas) {
            Object[] linha = new Object[2];
            linha[0] = nota;
            linha[1] = true;
            result.add(linha);
        }
        return result;
    }

    /**
     * Checks in order: start date present, end date present, start not after end. The first
     * failure shows its message, focuses the field and returns false. Equal dates pass, because
     * Date.after is false for the same instant; a start on the 10th with an end on the 5th fails
     * the third check.
     */
    private boolean validarPeriodo() {
        if (txtDataInicial.getCurrentDate() == null) {
            ContatoDialogsHelper.showError("Campo Data Inicial e obrigatorio!");
            txtDataInicial.requestFocus();
            return false;
        } else if (txtDataFinal.getCurrentDate() == null) {
            ContatoDialogsHelper.showError("Campo Data Final e obrigatorio!");
            txtDataFinal.requestFocus();
            return false;
        } else if (txtDataInicial.getCurrentDate().after(txtDataFinal.getCurrentDate())) {
            ContatoDialogsHelper.showError("A data inicial nao pode ser maior que a data final!");
            txtDataInicial.requestFocus();
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private boolean verificaBloqueio() {
        ServiceBloqueioNotaFiscalPropriaImpl service = (ServiceBloqueioNotaFiscalPropriaImpl) ConfApplicationContext.getBean(ServiceBloqueioNotaFiscalPropriaImpl.class);
        List bloqueio = null;
        try {
            bloqueio = service.verificaBloqueios(txtDataFinal.getCurrentDate(), getLogedEmpresa());
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar por Integracoes anteriores.");
        }
        if (bloqueio != null && !bloqueio.isEmpty()) {
            DialogsHelper.showError("Ja existe uma Bloqueio/Integracao de Notas Fiscais Proprias no periodo informado.");
            return false;
        }
        return true;
    }

    @Override
    public void deleteAction() {
        if (currentObject != null) {
            IntegracaoNotaFiscalPropria vo = (IntegracaoNotaFiscalPropria) currentObject;
            ServiceIntegracaoNotaFiscalPropriaImpl serviceIntegracaoNotaFiscalPropria
                    = (ServiceIntegracaoNotaFiscalPropriaImpl) ConfApplicationContext.getBean(ServiceIntegracaoNotaFiscalPropriaImpl.class);
            serviceIntegracaoNotaFiscalPropria.delete(vo);
        }
    }

    @Override
    public void confirmAction() {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("integracao", currentObject);
        ServiceIntegracaoNotaFiscalPropriaImpl serviceIntegracaoNotaFiscalPropria
                = (ServiceIntegracaoNotaFiscalPropriaImpl) ConfApplicationContext.getBean(ServiceIntegracaoNotaFiscalPropriaImpl.class);
        currentObject = serviceIntegracaoNotaFiscalPropria.beforeSave((IntegracaoNotaFiscalPropria) currentObject);
        currentObject = serviceIntegracaoNotaFiscalPropria.saveOrUpdate((IntegracaoNotaFiscalPropria) currentObject);
        ServiceIntegracaoNotaPropriaNotasImpl serviceIntegracaoNotaPropriaNotas
                = (ServiceIntegracaoNotaPropriaNotasImpl) ConfApplicationContext.getBean(ServiceIntegracaoNotaPropriaNotasImpl.class);
        for (Object o : tblNotas.getObjects()) {
            Object[] ob = (Object[]) o;
            // Only unchecked rows are touched; checked rows were already carried into the record
            // by getNotas during screenToCurrentObject.
            if (ob[1].equals(false)) {
                IntegracaoNotaPropriaNotas n = (IntegracaoNotaPropriaNotas) ob[0];
                serviceIntegracaoNotaPropriaNotas.desvinculaLoteItemIntegracao(n.getIdentificador());
            }
        }
        // Leaves the notes table editable after saving, so flags can be changed again.
        tblNotas.setReadWrite();
    }

    @Override
    public boolean isValidBeforeSave() {
        IntegracaoNotaFiscalPropria vo = (IntegracaoNotaFiscalPropria) currentObject;
        if (vo == null) {
            return false;
        } else if (!validarPeriodo()) {
            return false;
        } else if (vo.getNotasProprias() == null || vo.getNotasProprias().isEmpty()) {
            DialogsHelper.showError("Nao existem Notas Fiscais Proprias a serem contabilizadas!");
            btnBuscarNotas.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Reads the period from txtDataInicialRep and txtDataFinalRep. It takes the filter, series and
     * number range from its arguments, and adds both reprocessing checkbox flags, the accounting
     * options and the logged company's group.
     */
    public EnumConstantsMentorStatus reprocessarPeriodo(Date dataIn, Date dataFim, Short filtrarNumeroSerie, String serie,
            Integer numeroInicial, Integer numeroFinal) throws Exception {
        ServiceIntegracaoNotaFiscalPropriaImpl service = (ServiceIntegracaoNotaFiscalPropriaImpl) ConfApplicationContext.getBean(ServiceIntegracaoNotaFiscalPropriaImpl.class);
        CompletableFuture<EnumConstantsMentorStatus> result = service.reprocessar(
                txtDataInicialRep.getCurrentDate(), 
                txtDataFinalRep.getCurrentDate(), 
                filtrarNumeroSerie,
                serie, 
                numeroInicial, 
                numeroFinal, 
                chcAtualizarPlanoContas1.isSelectedFlag(), 
                chcReprocessarNotasDevolucao.isSelectedFlag(), 
                getOpcoesContabeis(), 
                getLogedEmpresa().getGrupoEmpresa()
        );
        // get blocks the calling background thread until the service's future completes. A failure
        // inside it surfaces as an exception to the caller's catch.
        return result.get();
    }

    /**
     * Reads every field into local variables first, so the anonymous task works on fixed values
     * instead of reading the fields again later.
     */
    private void btnReprocessarNotasActionPerformed() {
        Date dataIn = txtDataInicialRep.getCurrentDate();
        Date dataFim = txtDataFinalRep.getCurrentDate();
        Short filtrarNumeroSerie = chcFiltrarNumeroSerie.isSelectedFlag();
        String serie = txtSerieNota.getText().trim();
        Integer numeroInicial = txtNrNotaInicial.getInteger();
        Integer numeroFinal = txtNrNotaFinal.getInteger();

        // Both dates are required; the first missing one gets an error and focus, and reprocessing
        // does not start.
        if (dataIn == null) {
            DialogsHelper.showError("Informe a data inicial.");
            txtDataInicialRep.requestFocus();
            return;
        }
        if (dataFim == null) {
            DialogsHelper.showError("Informe a data final.");
            txtDataFinalRep.requestFocus();
            return;
        }

        // With the filter on, a blank series only shows a notice and goes on; a missing or zero
        // initial or final number stops with an error. Example: series blank, numbers 10 and 0,
        // the task stops at the final-number check.
        if (chcFiltrarNumeroSerie.isSelected()) {
            if ((txtSerieNota.getText() == null) || (txtSerieNota.getText().trim().length() == 0)) {
                DialogsHelper.showInfo("Nao foi informado serie da nota fiscal! Sera pesquisado notas com series nao informadas.");
            }
            if ((txtNrNotaInicial.getInteger() == null) || (txtNrNotaInicial.getInteger() == 0)) {
                DialogsHelper.showError("Informe o numero inicial da nota fiscal!");
                txtNrNotaInicial.requestFocus();
                return;
            }
            if ((txtNrNotaFinal.getInteger() == null) || (txtNrNotaFinal.getInteger() == 0)) {
                DialogsHelper.showError("Informe o numero final da nota fiscal!");
                txtNrNotaFinal.requestFocus();
                return;
            }
        }

        // Reprocessing runs in a MentorRunnable registered with the main frame; any exception,
        // including one from the future, becomes a big info dialog.
        MentorRunnable m = new MentorRunnable(this.getClass().getCanonicalName(), "Pesquisando Notas") {
            @Override
            public void run() {
                try {
                    reprocessarPeriodo(dataIn, dataFim, filtrarNumeroSerie, serie, numeroInicial, numeroFinal);
                    DialogsHelper.showInfo("Notas reprocessados com sucesso.");
                } catch (Exception e) {
                    logger.error(e.getClass(), e);
                    DialogsHelper.showBigInfo("Erro ao reprocessar as notas fiscais.\n\n" + e.getMessage());
                }
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(m);
    }

    @Override
    public boolean findAction() throws ExceptionService {
        tblNotas.setReadWrite();
        return super.findAction();
    }

    /**
     * Creates the notes table with a renderer that paints a row red when its batch looks
     * suspicious. Rows currently selected keep their normal look.
     */
    private ContatoTable getTable() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The view row is converted to the model index so that the right row array is read
                // when the table is sorted or filtered.
                int aux = convertRowIndexToModel(row);
                Object[] ob = (Object[]) getObject(aux);
                IntegracaoNotaPropriaNotas nota = (IntegracaoNotaPropriaNotas) ob[0];
                if (!isLineSelected(row) && contemLancZerado(nota)) {
                    comp.setBackground(Color.RED);
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                // Reads the tblNotas field, which holds this same table once initComponents has
                // assigned it. Both sides compare view indices, the same kind prepareRenderer
                // receives.
                for (int i = 0; i < tblNotas.getSelectedRows().length; i++) {
                    if (tblNotas.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }

            // Returns false only for a null link, or for a batch whose every entry has a positive
            // value and differing debit and credit accounts. Otherwise it returns true: no batch,
            // a null or empty entry list, a null or non-positive value, or a debit account equal
            // to the credit account. Entries worth 100 and 0 give true at the second entry.
            private boolean contemLancZerado(IntegracaoNotaPropriaNotas nota) {
                if (nota == null) {
                    return false;
                }

                if (nota.getLoteContabil() == null) {
                    return true;
                } else {
                    LoteContabil loteContabil = nota.getLoteContabil();
                    if (loteContabil.getLancamentos() != null && !loteContabil.getLancamentos().isEmpty()) {
                        for (Lancamento l : loteContabil.getLancamentos()) {
                            if (l.getValor() == null || l.getValor() <= 0) {
                                return true;
                            } else if (l.getPlanoContaDeb() != null && l.getPlanoContaDeb().equals(l.getPlanoContaCred())) {
                                return true;
                            }
                        }
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        };
    }
}
