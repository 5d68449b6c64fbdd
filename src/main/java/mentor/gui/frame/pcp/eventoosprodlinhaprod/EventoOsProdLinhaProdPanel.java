/*
 * Records production events for one subdivision of a production-line work order in a modal dialog,
 * keeps them as unsaved rows in a table and persists every row in one call. The constructor builds
 * the widgets, loads the shift, event type and production type combos, and prepares the table. The
 * current subdivision is set by showDialog, by the OS code fields or by the search button. Setting
 * it fills the OS fields, the status label, the phase combo and then the equipment combo.
 * Adicionar builds an event from the widget state and appends it once it passes validation, and
 * Salvar stores all rows. The field subDivisaoOSProd, the live widget selections and the PCP
 * options in StaticObjects are the state these methods share.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ColabEvtOsProdLinhaProd;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoOsProdLinProdEquip;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutivaEquip;
import com.touchcomp.basementor.model.vo.FuncoesEvtOsProdLinhaProd;
import com.touchcomp.basementor.model.vo.GrupoFuncoesProdutivasFormulacoes;
import com.touchcomp.basementor.model.vo.ItemGrupoFuncoesProdutivas;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.TipoEvento;
import com.touchcomp.basementor.model.vo.TipoProducao;
import com.touchcomp.basementor.model.vo.TurnoDeTrabalho;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;
import com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod.SCompEventoOsProducaoLinhaProd;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.EventoOsProdLinhaProdColumnModel;
import mentor.gui.frame.pcp.eventoosprodlinhaprod.model.EventoOsProdLinhaProdTableModel;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.ordemservproducaolinhaprod.OrdemServicoProdLinhaProdUtilities;
import mentor.utilities.ordemservproducaolinhaprod.exceptions.OrdemServicoProducaoNotFoundException;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

/**
 * Modal dialog whose table holds events that exist only in memory until Salvar persists them;
 * closing with Cancelar discards them.
 */
public class EventoOsProdLinhaProdPanel extends JDialog {

    /**
     * Built per concrete class in the constructor and used by every handler that catches a service
     * exception.
     */
    private TLogger logger;
    /**
     * Subdivision the events are recorded against; criarEvento, procurarEventoDoTipoNaoFechado and
     * showStatusSubOS read it, and it changes only through showDialog or setSubDivisaoOSProd.
     */
    private SubdivisaoOSProdLinhaProd subDivisaoOSProd;

    /**
     * The order matters: initComponents creates the widgets that afterShow fills, and initTable
     * then replaces the placeholder table model that initComponents installed.
     */
    public EventoOsProdLinhaProdPanel() {
        logger = TLogger.get(this.getClass());
        initComponents();
        afterShow();
        initTable();
        txtDescricaoOrdemServicoProducao.setEnabled(false);
        txtHorasTotaisEvento.setEnabled(false);
        // With the PCP option equal to 1 the collaborator finder uses the core collaborator DAO; a
        // missing option, a null value or any other value falls back to the application DAO.
        if ((StaticObjects.getOpcoesPCP() != null) && (StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes() != null) && 
            (StaticObjects.getOpcoesPCP().getUtlizarColaboradorEmpresasDiferentes().shortValue() == 1)) {
            // Both branches configure the same finder, so only the DAO differs and the rest of the
            // dialog reads the collaborator the same way.
            this.pnlColaborador.setBaseDAO(CoreDAOFactory.getInstance().getDAOColaborador());
        } else {
            this.pnlColaborador.setBaseDAO(DAOFactory.getInstance().getColaboradorDAO());
        }
        // The stock centre finder gets one filter, ativo equal to the SIM value, so only active
        // stock centres can be picked.
        this.pnlCentroEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOCentroEstoque(), 
            ToolMethods.toList(new Object[] { new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue())) }));
    }

    /**
     * Builds every widget and wires its listener to a private handler, then places the sub-panels
     * on the content pane by gridy row; no data is loaded here.
     */
    private void initComponents() {
        this.contatoButtonGroup1 = new ContatoButtonGroup();
        this.contatoPanel1 = new ContatoPanel();
        this.btnSalvarItem = new ContatoButton();
        this.btnCancelar = new ContatoButton();
        this.jScrollPane1 = new JScrollPane();
        this.tblEventos = new ContatoTable();
        this.lblStatusEvento = new ContatoLabel();
        this.contatoPanel2 = new ContatoPanel();
        this.contatoLabel6 = new ContatoLabel();
        this.cmbFaseProdutiva = new ContatoComboBox();
        this.contatoLabel11 = new ContatoLabel();
        this.cmbEquipamentos = new ContatoComboBox();
        this.contatoLabel10 = new ContatoLabel();
        this.cmbTurnoDeTrabalho = new ContatoComboBox();
        this.contatoLabel12 = new ContatoLabel();
        this.cmbTipoProducao = new ContatoComboBox();
        this.contatoPanel4 = new ContatoPanel();
        this.contatoPanel6 = new ContatoPanel();
        this.rdbCelula = new ContatoRadioButton();
        this.rdbColaboradorEquipamentos = new ContatoRadioButton();
        this.rdbAmbos = new ContatoRadioButton();
        this.chcNaoGerarComunicadoProducao = new ContatoCheckBox();
        this.contatoPanel5 = new ContatoPanel();
        this.contatoLabel2 = new ContatoLabel();
        this.txtDataAbertura = new ContatoDateTimeTextField();
        this.contatoLabel3 = new ContatoLabel();
        this.contatoLabel8 = new ContatoLabel();
        this.txtHorasTotaisEvento = new ContatoDoubleTextField();
        this.btnAdicionarEvento = new ContatoButton();
        this.btnRemoverEvento = new ContatoButton();
        this.txtDataFechamento = new ContatoDateTimeTextField();
        this.contatoPanel7 = new ContatoPanel();
        this.contatoLabel5 = new ContatoLabel();
        this.cmbTipoEvento = new ContatoComboBox();
        this.contatoLabel4 = new ContatoLabel();
        this.txtCodOS = new ContatoLongTextField();
        this.contatoLabel9 = new ContatoLabel();
        this.txtSubCodOS = new ContatoShortTextField();
        this.txtDescricaoOrdemServicoProducao = new ContatoTextField();
        this.btnPesquisarOrdemProducao = new ContatoButton();
        this.pnlColaborador = new SearchEntityFrame();
        this.pnlCentroEstoque = new SearchEntityFrame();

        // showDialog later resizes the dialog to the main frame's maximum on-screen size, so these
        // sizes apply mainly when the dialog is built without it.
        setMinimumSize(new Dimension(1062, 562));
        setPreferredSize(new Dimension(1123, 559));
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        // The icon is loaded from the classpath, so the image must be present under /images at run
        // time.
        this.btnSalvarItem.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        this.btnSalvarItem.setText("Salvar");
        this.btnSalvarItem.setPreferredSize(new Dimension(120, 20));
        this.btnSalvarItem.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.btnSalvarItemActionPerformed(evt);
            }
        });
        // One GridBagConstraints variable is recreated before each add, so no setting carries over
        // from one component to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 0, 10);
        this.contatoPanel1.add(this.btnSalvarItem, gridBagConstraints);

        this.btnCancelar.setIcon(new ImageIcon(getClass().getResource("/images/cancel.png")));
        this.btnCancelar.setText("Cancelar");
        this.btnCancelar.setPreferredSize(new Dimension(120, 20));
        this.btnCancelar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.btnCancelarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        this.contatoPanel1.add(this.btnCancelar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        // PAGE_START anchoring plus weighty 10 makes this button row the only content-pane cell
        // with vertical weight, so it absorbs all spare height and the buttons sit at its top.
        gridBagConstraints.anchor = 19;
        gridBagConstraints.weighty = 10.0D;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        getContentPane().add(this.contatoPanel1, gridBagConstraints);

        this.jScrollPane1.setMinimumSize(new Dimension(452, 284));
        this.jScrollPane1.setPreferredSize(new Dimension(452, 284));

        // This four-by-four placeholder model is replaced in initTable, which the constructor
        // calls after initComponents.
        this.tblEventos.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null }, { null, null, null, null } }, new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));

        this.jScrollPane1.setViewportView(this.tblEventos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        // HORIZONTAL fill with weightx 1 stretches the event table across the full dialog width.
        gridBagConstraints.fill = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        getContentPane().add(this.jScrollPane1, gridBagConstraints);

        this.lblStatusEvento.setText("Apontamentos");
        // Style 1 is Font.BOLD; showStatusSubOS later swaps the label text for the subdivision
        // status.
        this.lblStatusEvento.setFont(new Font("Tahoma", 1, 12));
        this.lblStatusEvento.setMinimumSize(new Dimension(120, 15));
        this.lblStatusEvento.setPreferredSize(new Dimension(120, 15));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = 11;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.lblStatusEvento, gridBagConstraints);

        this.contatoLabel6.setText("Célula Produtiva");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        this.contatoPanel2.add(this.contatoLabel6, gridBagConstraints);
        // The cell combo has both an item listener and an action listener; only the action handler
        // does any work.
        this.cmbFaseProdutiva.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbFaseProdutivaItemStateChanged(evt);
            }
        });
        // An action event fires on every selection, including programmatic setSelectedItem calls,
        // so choosing a cell always reloads its equipment.
        this.cmbFaseProdutiva.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbFaseProdutivaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        this.contatoPanel2.add(this.cmbFaseProdutiva, gridBagConstraints);

        this.contatoLabel11.setText("Equipamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.contatoLabel11, gridBagConstraints);
        this.cmbEquipamentos.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbEquipamentosItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.cmbEquipamentos, gridBagConstraints);

        this.contatoLabel10.setText("Turno de Trabalho");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.contatoLabel10, gridBagConstraints);
        this.cmbTurnoDeTrabalho.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbTurnoDeTrabalhoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.cmbTurnoDeTrabalho, gridBagConstraints);

        this.contatoLabel12.setText("Tipo Producao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.contatoLabel12, gridBagConstraints);
        this.cmbTipoProducao.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbTipoProducaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel2.add(this.cmbTipoProducao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.contatoPanel2, gridBagConstraints);

        // All three radios share one button group, so at most one is selected; none is selected
        // until preencherTipoApontamento runs, and with none selected criarEvento records type 5.
        this.contatoPanel6.setBorder(BorderFactory.createTitledBorder("Tipo Apontamento"));
        this.contatoButtonGroup1.add(this.rdbCelula);
        this.rdbCelula.setText("Célula");
        this.contatoPanel6.add(this.rdbCelula, new GridBagConstraints());

        this.contatoButtonGroup1.add(this.rdbColaboradorEquipamentos);
        this.rdbColaboradorEquipamentos.setText("Colaborador / Equipamentos");
        this.contatoPanel6.add(this.rdbColaboradorEquipamentos, new GridBagConstraints());

        this.contatoButtonGroup1.add(this.rdbAmbos);
        this.rdbAmbos.setText("Ambos");
        this.contatoPanel6.add(this.rdbAmbos, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = 23;
        this.contatoPanel4.add(this.contatoPanel6, gridBagConstraints);

        // When ticked, this flag is handed to the service that builds the event.
        this.chcNaoGerarComunicadoProducao.setText("Não Gerar Comunicado de Produção");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel4.add(this.chcNaoGerarComunicadoProducao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.contatoPanel4, gridBagConstraints);

        this.contatoLabel2.setText("Data de Abertura");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        this.contatoPanel5.add(this.contatoLabel2, gridBagConstraints);
        // Losing focus on the opening date recomputes the hour total; the closing date's focus
        // handler does nothing, so after editing only the closing date the total is refreshed when
        // Adicionar calls criarEvento.
        this.txtDataAbertura.setPreferredSize(new Dimension(190, 25));
        this.txtDataAbertura.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                EventoOsProdLinhaProdPanel.this.txtDataAberturaFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        this.contatoPanel5.add(this.txtDataAbertura, gridBagConstraints);

        this.contatoLabel3.setText("Data de Fechamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.contatoLabel3, gridBagConstraints);

        this.contatoLabel8.setText("Horas em Numero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.contatoLabel8, gridBagConstraints);

        // The hour total is derived from the two dates, so it is read-only here and the
        // constructor also disables it.
        this.txtHorasTotaisEvento.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.txtHorasTotaisEvento, gridBagConstraints);

        // Adicionar only appends a row to the table; nothing is stored until Salvar.
        this.btnAdicionarEvento.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        this.btnAdicionarEvento.setText("Adicionar");
        this.btnAdicionarEvento.setMinimumSize(new Dimension(120, 20));
        this.btnAdicionarEvento.setPreferredSize(new Dimension(120, 20));
        this.btnAdicionarEvento.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.btnAdicionarEventoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.btnAdicionarEvento, gridBagConstraints);

        this.btnRemoverEvento.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        this.btnRemoverEvento.setText("Remover");
        this.btnRemoverEvento.setMinimumSize(new Dimension(120, 20));
        this.btnRemoverEvento.setPreferredSize(new Dimension(120, 20));
        this.btnRemoverEvento.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.btnRemoverEventoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.btnRemoverEvento, gridBagConstraints);
        this.txtDataFechamento.setPreferredSize(new Dimension(190, 25));
        // The handler behind this listener is empty, so leaving the closing date triggers nothing.
        this.txtDataFechamento.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                EventoOsProdLinhaProdPanel.this.txtDataFechamentoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel5.add(this.txtDataFechamento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.contatoPanel5, gridBagConstraints);

        this.contatoLabel5.setText("Tipo de Evento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        this.contatoPanel7.add(this.contatoLabel5, gridBagConstraints);
        // Changing the event type starts a lookup of an open event for the current type,
        // subdivision and cell.
        this.cmbTipoEvento.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                EventoOsProdLinhaProdPanel.this.cmbTipoEventoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        this.contatoPanel7.add(this.cmbTipoEvento, gridBagConstraints);

        this.contatoLabel4.setText("Cód. OS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.contatoLabel4, gridBagConstraints);
        // Leaving either code field runs the same lookup, which needs both the OS code and a
        // positive sub-code.
        this.txtCodOS.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                EventoOsProdLinhaProdPanel.this.txtCodOSFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.txtCodOS, gridBagConstraints);

        this.contatoLabel9.setText("Cód. SUBOS");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.contatoLabel9, gridBagConstraints);
        this.txtSubCodOS.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent evt) {
                EventoOsProdLinhaProdPanel.this.txtSubCodOSFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.txtSubCodOS, gridBagConstraints);

        this.txtDescricaoOrdemServicoProducao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.txtDescricaoOrdemServicoProducao, gridBagConstraints);

        // Opens a search for a subdivision instead of typing the two codes.
        this.btnPesquisarOrdemProducao.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        this.btnPesquisarOrdemProducao.setText("Pesquisar");
        this.btnPesquisarOrdemProducao.setMinimumSize(new Dimension(107, 18));
        this.btnPesquisarOrdemProducao.setPreferredSize(new Dimension(107, 18));
        this.btnPesquisarOrdemProducao.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                EventoOsProdLinhaProdPanel.this.btnPesquisarOrdemProducaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        this.contatoPanel7.add(this.btnPesquisarOrdemProducao, gridBagConstraints);

        // This panel keeps the default RELATIVE gridx and gridy, so its cell comes from the order
        // of adds rather than from fixed coordinates.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.contatoPanel7, gridBagConstraints);

        // The collaborator finder's visibility is decided later in afterShow from the PCP options.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.pnlColaborador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = 23;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        getContentPane().add(this.pnlCentroEstoque, gridBagConstraints);
    }

    /**
     * Saves every row currently in the table, not just the selected one.
     */
    private void btnSalvarItemActionPerformed(ActionEvent evt) {
        salvarEventoOsProdLinhaProd();
    }

    /**
     * Disposing drops any rows that were not saved.
     */
    private void btnCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Only ExceptionBase from building the event is caught; it is logged and shown, and the table
     * stays unchanged.
     */
    private void btnAdicionarEventoActionPerformed(ActionEvent evt) {
        try {
            adicionarEvento();
        } catch (ExceptionBase ex) {
            this.logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Removes selected rows from the table only; rows already saved by an earlier Salvar are not
     * touched.
     */
    private void btnRemoverEventoActionPerformed(ActionEvent evt) {
        removerEvento();
    }

    /**
     * Shift changes need no reaction; the shift is read from the combo when an event is built.
     */
    private void cmbTurnoDeTrabalhoActionPerformed(ActionEvent evt) {
    }

    /**
     * Swing sends a DESELECTED and a SELECTED item event for each change, and both reach the
     * open-event lookup.
     */
    private void cmbTipoEventoItemStateChanged(ItemEvent evt) {
        cmbTipoEventoItemStateChanged();
    }

    /**
     * Delegates to the search-based selection, which applies the same closed-OS and quality checks
     * as the typed codes.
     */
    private void btnPesquisarOrdemProducaoActionPerformed(ActionEvent evt) {
        btnProcuraSubDivOsProducao();
    }

    private void txtCodOSFocusLost(FocusEvent evt) {
        procuraOsProducao();
    }

    private void txtSubCodOSFocusLost(FocusEvent evt) {
        procuraOsProducao();
    }

    /**
     * Item events from the cell combo are ignored; cmbFaseProdutivaActionPerformed does the lookup
     * and the equipment reload.
     */
    private void cmbFaseProdutivaItemStateChanged(ItemEvent evt) {
    }

    /**
     * The lookup runs before the equipment reload, and both use the cell selected at that moment.
     */
    private void cmbFaseProdutivaActionPerformed(ActionEvent evt) {
        cmbFaseProdutivaItemStateChanged();
        setEquipamentos();
    }

    /**
     * Equipment selection is read only when an event is built, in getEquipamentoSelecionado.
     */
    private void cmbEquipamentosItemStateChanged(ItemEvent evt) {
    }

    private void cmbTipoProducaoActionPerformed(ActionEvent evt) {
    }

    /**
     * Keeps the read-only hour field in step once the opening date is edited; nothing changes if
     * either date is empty.
     */
    private void txtDataAberturaFocusLost(FocusEvent evt) {
        calculaHoraTotalEvento();
    }

    private void txtDataFechamentoFocusLost(FocusEvent evt) {
    }

    /**
     * Builds a dialog, preselects the given values and blocks until the modal dialog closes; the
     * result is true in every case.
     */
    public static boolean showDialog(TipoEvento tipoEvento, Colaborador colaborador, FaseProdutiva celulaProdutiva, TurnoDeTrabalho turnoDeTrabalho, SubdivisaoOSProdLinhaProd subDivisaoOSProd, Short tipoApontamento) {
        EventoOsProdLinhaProdPanel dialog = new EventoOsProdLinhaProdPanel();
        dialog.setSize(MainFrame.getInstance().getMaxSizeOnScreen());
        dialog.setLocationRelativeTo(null);
        dialog.setModal(true);
        // The subdivision is assigned directly, skipping the closed-OS and quality checks that the
        // code fields and search button apply.
        dialog.subDivisaoOSProd = subDivisaoOSProd;
        // This must come before selecting the cell, because it loads the cell combo with the
        // route's active phases.
        dialog.preencherSubDivOsProducao();
        // An uneditable JComboBox ignores setSelectedItem for an object not in its list, so a
        // type, cell or shift missing from the loaded lists leaves the current selection as it
        // was.
        dialog.cmbTipoEvento.setSelectedItem(tipoEvento);
        dialog.pnlColaborador.setAndShowCurrentObject(colaborador);
        // Selecting the cell fires the action listener, which reloads the equipment combo for that
        // cell.
        dialog.cmbFaseProdutiva.setSelectedItem(celulaProdutiva);
        dialog.cmbTurnoDeTrabalho.setSelectedItem(turnoDeTrabalho);
        // Type 1 selects the collaborator/equipment radio, 5 selects both, and any other value,
        // null included, selects cell.
        dialog.preencherTipoApontamento(tipoApontamento);
        // setVisible blocks here because the dialog is modal, so the return comes after the user
        // closes it.
        dialog.setVisible(true);
        return true;
    }

    /**
     * Loads the combo lists and sets the collaborator finder's visibility; a failing query is
     * logged and shown as one error, and the lists loaded before it stay in place.
     */
    public void afterShow() {
        Collection dados = null;
        try {
            // Shifts are limited to the logged company and sorted by description; if there are
            // none, the combo keeps its empty model and adding an event fails the shift check.
            dados = Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOTurnoDeTrabalho(), "empresa", StaticObjects.getLogedEmpresa(), 0, "descricao", true);
            if ((dados != null) && (!dados.isEmpty())) {
                this.cmbTurnoDeTrabalho.setModel(new DefaultComboBoxModel(dados.toArray()));
            } else {
                DialogsHelper.showError("Primeiro Cadastre os Turnos de Trabalho.");
            }
            // Event types are loaded without a company filter and sorted by description.
            dados = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getTipoEventoDAO(), "descricao");
            if ((dados != null) && (!dados.isEmpty())) {
                this.cmbTipoEvento.setModel(new DefaultComboBoxModel(dados.toArray()));
            } else {
                DialogsHelper.showError("Primeiro Cadastre os Tipos de Eventos");
            }
            // After this error is shown, execution goes on and the collaborator panel is hidden.
            if (StaticObjects.getOpcoesPCP() == null) {
                DialogsHelper.showError("Primeiro, cadastre as Opções do PCP.");
            }
            // The finder is visible only when the option requiring a collaborator equals 1;
            // isValidBeforeSave enforces the same option.
            if ((StaticObjects.getOpcoesPCP() != null) && (StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd() != null) && (StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd().shortValue() == 1)) {
                this.pnlColaborador.setVisible(true);
            } else {
                this.pnlColaborador.setVisible(false);
            }
            // Only active production types are listed; an empty result leaves the combo empty and
            // shows no message.
            dados = Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOTipoProducao(), "ativo", EnumConstantsMentorSimNao.SIM.getEnumId(), 0, "descricao", true);
            if (ToolMethods.isWithData(dados)) {
                this.cmbTipoProducao.setModel(new DefaultComboBoxModel(dados.toArray()));
            }
        } catch (ExceptionService ex) {
            this.logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Tipos de Eventos." + ex.getMessage());
        }
    }

    /**
     * Does nothing unless both dates are set, so a stale total stays until the dates are complete
     * or cleared.
     */
    private void calculaHoraTotalEvento() {
        if ((this.txtDataAbertura.getCurrentDate() != null) && (this.txtDataFechamento.getCurrentDate() != null)) {
            // The difference is computed by DateUtil.calcularDifHoras from opening to closing date
            // and stored as a Double.
            this.txtHorasTotaisEvento.setDouble(Double.valueOf(DateUtil.calcularDifHoras(this.txtDataAbertura.getCurrentDate(), this.txtDataFechamento.getCurrentDate())));
        }
    }

    /**
     * Builds an event from the current widgets, appends it when valid, then clears only the dates
     * so the next row reuses the OS, cell, shift and collaborator.
     */
    private void adicionarEvento() throws ExceptionBase {
        // The cell is checked before criarEvento so no event is built without it;
        // isValidBeforeSave checks it again on the built object.
        if (ToolMethods.isNull(this.cmbFaseProdutiva.getSelectedItem())) {
            DialogsHelper.showError("Informe a Célula Produtiva.");
            return;
        }
        EventoOsProducaoLinhaProd vo = criarEvento();
        // On any validation failure the row is not added and the entered dates stay for
        // correction.
        if (isValidBeforeSave(vo)) {
            this.tblEventos.addRow(vo);
            clearDatas();
        }
        // Focus returns to the opening date whether or not the row was added.
        this.txtDataAbertura.requestFocus();
    }

    /**
     * Returns zero or one link, since the finder holds a single collaborator; an empty list is
     * what the collaborator checks in isValidBeforeSave test for.
     */
    private List<ColabEvtOsProdLinhaProd> getColaboradores(EventoOsProducaoLinhaProd vo) {
        List<ColabEvtOsProdLinhaProd> lista = new ArrayList<ColabEvtOsProdLinhaProd>();
        if (this.pnlColaborador.getCurrentObject() != null) {
            ColabEvtOsProdLinhaProd c = new ColabEvtOsProdLinhaProd();
            c.setColaborador((Colaborador) this.pnlColaborador.getCurrentObject());
            // Each link points back to its event, so the pair is built together with that event.
            c.setEventoOsProducao(vo);
            lista.add(c);
        }
        return lista;
    }

    /**
     * Fills the event from the service, then sets the link lists; the apontamento type is set
     * before the equipment and function steps because both read it.
     */
    private EventoOsProducaoLinhaProd criarEvento() throws ExceptionBase {
        // Recomputes the hour total first so the value passed to the service matches the dates
        // just entered.
        calculaHoraTotalEvento();
        // The service gets the logged company, both dates, the type, the current time, the
        // subdivision, cell, hours, shift, notice flag, production type, a null argument, the
        // stock centre and the subdivision's planned quantity.
        EventoOsProducaoLinhaProd vo = ((SCompEventoOsProducaoLinhaProd) ConfApplicationContext.getBean(SCompEventoOsProducaoLinhaProd.class)).gerarEvento(StaticObjects.getLogedEmpresa(), this.txtDataAbertura.getCurrentDate(), this.txtDataFechamento.getCurrentDate(), (TipoEvento) this.cmbTipoEvento.getSelectedItem(), new Date(), getSubDivisaoOSProd(), (FaseProdutiva) this.cmbFaseProdutiva.getSelectedItem(), this.txtHorasTotaisEvento.getDouble(), (TurnoDeTrabalho) this.cmbTurnoDeTrabalho.getSelectedItem(), this.chcNaoGerarComunicadoProducao.isSelected(), (TipoProducao) this.cmbTipoProducao.getSelectedItem(), null, (CentroEstoque) this.pnlCentroEstoque.getCurrentObject(), getSubDivisaoOSProd().getQuantidadePrevista());
        // This replaces whatever collaborator list the service set with the one from the finder.
        vo.setColaboradoresEvtProd(getColaboradores(vo));
        // tipo de apontamento: 0 = célula, 1 = colaborador/equipamentos, 5 = ambos
        if (this.rdbCelula.isSelected()) {
            vo.setTipoApontEvento(Short.valueOf((short) 0));
        } else if (this.rdbColaboradorEquipamentos.isSelected()) {
            vo.setTipoApontEvento(Short.valueOf((short) 1));
        } else {
            vo.setTipoApontEvento(Short.valueOf((short) 5));
        }
        // With type 0 this yields an empty list, so cell-only events never carry equipment.
        vo.setEquipamentos(getEquipamentoSelecionado(vo));
        // Must run after the type is set, because function quantities are skipped for type 0.
        this.apontamentoGrupoFuncaoProdutiva(vo);
        return vo;
    }

    /**
     * Clears the two dates and the hour total; the OS, combos and collaborator stay so several
     * periods can be entered in a row.
     */
    private void clearDatas() {
        this.txtDataAbertura.clear();
        this.txtDataFechamento.clear();
        this.txtHorasTotaisEvento.clear();
        this.txtDataAbertura.requestFocus();
    }

    /**
     * Copies the table rows into a typed list and saves them with one saveOrUpdateCollection call.
     */
    private void salvarEventoOsProdLinhaProd() {
        List<EventoOsProducaoLinhaProd> lista = new ArrayList<EventoOsProducaoLinhaProd>();
        // Each table object is cast to the event type, so the table must only hold objects built
        // by criarEvento.
        for (Object o : this.tblEventos.getObjects()) {
            EventoOsProducaoLinhaProd e = (EventoOsProducaoLinhaProd) o;
            lista.add(e);
        }
        try {
            // On success the dialog closes; on failure the message is shown and the dialog stays
            // open with every row kept for a retry.
            lista = (List) Service.saveOrUpdateCollection(lista);
            DialogsHelper.showInfo("Eventos salvos com sucesso!");
            dispose();
        } catch (ExceptionService ex) {
            this.logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao salvar os Eventos OS Produção Linha Produção: " + ex.getMessage());
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its message and
     * focusing the matching field where one exists.
     */
    private boolean isValidBeforeSave(EventoOsProducaoLinhaProd vo) {
        boolean retValue = false;

        retValue = TextValidation.validateRequired(vo.getTipoEvento());
        if (!retValue) {
            DialogsHelper.showError("Informe o Tipo de Evento.");
            this.cmbTipoEvento.requestFocus();
            return false;
        }
        // criarEvento always sets a type, so this check passes for events built in this dialog.
        retValue = TextValidation.validateRequired(vo.getTipoApontEvento());
        if (!retValue) {
            DialogsHelper.showError("Informe o Tipo de apontamento (celula, equipamento/colaborador, ambos).");
            this.rdbAmbos.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getTurnoDeTrabalho());
        if (!retValue) {
            DialogsHelper.showError("Informe o Turno de Trabalho.");
            this.cmbTurnoDeTrabalho.requestFocus();
            return false;
        }
        // Types 1 and 5 need a collaborator or equipment; for example type 1 with no collaborator
        // but a chosen equipment passes, while type 0 skips this check entirely.
        if (((vo.getTipoApontEvento().shortValue() == 1) || (vo.getTipoApontEvento().shortValue() == 5)) && (vo.getColaboradoresEvtProd().isEmpty()) && (vo.getEquipamentos().isEmpty())) {
            DialogsHelper.showError("Informe os colaboradores ou os equipamentos.");
            return false;
        }
        // Opening date is required; the closing date may stay empty unless a production notice is
        // attached.
        retValue = TextValidation.validateRequired(vo.getDataAbertura());
        if (!retValue) {
            DialogsHelper.showError("Informe a Data de abertura.");
            this.txtDataAbertura.requestFocus();
            return false;
        }
        // Date.after is strict, so equal opening and closing times pass and only an opening later
        // than the closing fails.
        if ((vo.getDataFechamento() != null) && (vo.getDataAbertura().after(vo.getDataFechamento()))) {
            DialogsHelper.showError("Data de abertura deve ser menor que a Data de Fechamento.");
            this.txtDataFechamento.requestFocus();
            return false;
        }
        // When the built event carries a production notice, a closing date is required.
        if ((vo.getDataFechamento() == null) && (vo.getComunicadoProducao() != null)) {
            DialogsHelper.showError("Informe a Data de Fechamento, para comunicar a produção.");
            this.txtDataFechamento.requestFocus();
            return false;
        }
        // Compared with the clock at validation time, so an opening even one minute in the future
        // is rejected.
        if (vo.getDataAbertura().after(new Date())) {
            DialogsHelper.showError("Data de abertura deve ser menor que a Data atual.");
            this.txtDataAbertura.requestFocus();
            return false;
        }
        // Focus goes to the sub-code field because the subdivision is chosen through the code
        // pair.
        retValue = TextValidation.validateRequired(vo.getSubdivisaoOSProd());
        if (!retValue) {
            DialogsHelper.showError("Informe a Ordem de Serviço de Produção.");
            this.txtSubCodOS.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getFaseProdutiva());
        if (!retValue) {
            DialogsHelper.showError("Informe a Célula Produtiva.");
            this.cmbFaseProdutiva.requestFocus();
            return false;
        }
        // When the PCP option equals 1, at least one collaborator is required for every
        // apontamento type, type 0 included.
        if ((StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd() != null) && (StaticObjects.getOpcoesPCP().getObrigarInformarColEvtProd().shortValue() == 1)) {
            if (vo.getColaboradoresEvtProd().isEmpty()) {
                DialogsHelper.showError("Informe os Colaboradores!");
                return false;
            }
        }
        return true;
    }

    /**
     * Installs the real table and column models and makes the table editable, replacing the
     * placeholder set in initComponents.
     */
    private void initTable() {
        // The model starts with a null argument, and rows are added one by one through addRow in
        // adicionarEvento.
        this.tblEventos.setModel(new EventoOsProdLinhaProdTableModel(null));
        this.tblEventos.setColumnModel(new EventoOsProdLinhaProdColumnModel());
        this.tblEventos.setReadWrite();
    }

    /**
     * Acts on the rows selected in the table; with none selected nothing is removed.
     */
    private void removerEvento() {
        this.tblEventos.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Shared entry point for the event-type and cell changes, both of which rerun the open-event
     * lookup.
     */
    private void cmbTipoEventoItemStateChanged() {
        procurarEventoDoTipoNaoFechado();
    }

    /**
     * Runs only with an event type, a subdivision and a cell selected and the type combo enabled,
     * so during construction, before any subdivision is set, it does nothing.
     */
    private void procurarEventoDoTipoNaoFechado() {
        if ((this.cmbTipoEvento.getSelectedItem() != null) && (getSubDivisaoOSProd() != null) && (this.cmbFaseProdutiva.getSelectedItem() != null) && (this.cmbTipoEvento.isEnabled())) {
            // The service command reads the three values from the request context under the keys
            // tipoEvento, subDivOrdemProd and faseProd.
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("tipoEvento", this.cmbTipoEvento.getSelectedItem());
            r.setAttribute("subDivOrdemProd", getSubDivisaoOSProd());
            r.setAttribute("faseProd", this.cmbFaseProdutiva.getSelectedItem());
            try {
                EventoOsProducaoLinhaProd e = (EventoOsProducaoLinhaProd) ServiceFactory.getOrdemServicoProdLinhaProdService().execute(r, "procurarEventoOsAberto");
            } catch (ExceptionService ex) {
                this.logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os eventos da Ordem de Produção.");
            }
        }
    }

    /**
     * Returns the subdivision that new events are linked to; null until one is chosen.
     */
    public SubdivisaoOSProdLinhaProd getSubDivisaoOSProd() {
        return this.subDivisaoOSProd;
    }

    /**
     * Assigns without running any checks, so callers are responsible for the closed-OS and quality
     * checks.
     */
    public void setSubDivisaoOSProd(SubdivisaoOSProdLinhaProd subDivisaoOSProd) {
        this.subDivisaoOSProd = subDivisaoOSProd;
    }

    /**
     * Called both from the cell action handler and after the cell list is rebuilt.
     */
    private void cmbFaseProdutivaItemStateChanged() {
        procurarEventoDoTipoNaoFechado();
    }

    /**
     * Looks up the subdivision from the typed OS code and sub-code for the logged company; a
     * missing or non-positive sub-code skips the lookup.
     */
    private void procuraOsProducao() {
        // Leaving the OS code field with an empty sub-code does nothing, so the lookup effectively
        // happens when the sub-code is entered.
        if ((this.txtSubCodOS.getShort() != null) && (this.txtSubCodOS.getShort().shortValue() > 0)) {
            try {
                // The subdivision is stored only after the checks below. So an OS that is closed or
                // lacks quality control does not become the current subdivision.
                SubdivisaoOSProdLinhaProd sub = OrdemServicoProdLinhaProdUtilities.findSubDivOSProducao(this.txtCodOS.getLong(), this.txtSubCodOS.getShort(), StaticObjects.getLogedEmpresa());
                if (sub.getDataFechamento() != null) {
                    DialogsHelper.showError("OS já fechada.");
                    return;
                }
                if ((StaticObjects.getOpcoesPCP().getBloquearAptContQuaLP().shortValue() == 1) && (sub.getContQualidadeProdSubOS() == null)) {
                    DialogsHelper.showError("Não foi realizado o controle de qualidade para esta subdivisão.");
                    return;
                }
                // Stored only after both checks pass, and then preencherSubDivOsProducao refreshes
                // the fields, status label and cell list.
                setSubDivisaoOSProd(sub);
                preencherSubDivOsProducao();
            } catch (OrdemServicoProducaoNotFoundException | ExceptionService ex) {
                this.logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                clearSubDivOSProducao();
            }
        }
    }

    /**
     * Writes the current subdivision's OS code, sub-code and description into the fields and
     * refreshes the status label; with no subdivision nothing changes.
     */
    private void subDivOSProducaoToScreen() {
        if (getSubDivisaoOSProd() != null) {
            // The OS code comes from the subdivision's parent order, so both code fields stay
            // consistent with the chosen subdivision.
            this.txtCodOS.setLong(getSubDivisaoOSProd().getOrdemServicoProdLinhaProd().getCodigo());
            this.txtSubCodOS.setShort(getSubDivisaoOSProd().getNrOrdem());
            this.txtDescricaoOrdemServicoProducao.setText(getSubDivisaoOSProd().getDescricao());
            showStatusSubOS();
        }
    }

    /**
     * Checks whether any event is already stored for the current subdivision and states the result
     * in the label above the table.
     */
    private void showStatusSubOS() {
        try {
            // The query filters events on the subdivisaoOSProd property equal to the current
            // subdivision.
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getEventoOsProdLinhaProdDAO().getVOClass());
            b.and().equal("subdivisaoOSProd", this.subDivisaoOSProd);
            // A non-null result sets the 'existing' text; a query error is logged and shown and
            // leaves the label as it was.
            Object ret = Service.executeSearchUniqueResult(b);
            if (ret != null) {
                this.lblStatusEvento.setText("Existem apontamentos para a SUBOS informada.");
            } else {
                this.lblStatusEvento.setText("Não existem apontamentos para a SUBOS informada.");
            }
        } catch (ExceptionService ex) {
            this.logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao verificar histórico de apontamentos para a subos informada.");
        }
    }

    /**
     * Rebuilds the cell combo from the active phases of the subdivision's route; a null
     * subdivision leaves the combo unchanged.
     */
    private void preencherFasesProdutivas(SubdivisaoOSProdLinhaProd rot) {
        if (rot != null) {
            List cel = new ArrayList();
            // Phases come from CompRoteiroProducao.getFasesAtivas, and only those can be chosen,
            // so showDialog cannot preselect an inactive phase.
            for (Object o : CompRoteiroProducao.getFasesAtivas(rot.getRoteiroProducao())) {
                FaseProdutiva f = (FaseProdutiva) o;
                cel.add(f);
            }
            // A DefaultComboBoxModel built from a non-empty array selects its first element, so
            // with phases A and B, A becomes the current cell.
            this.cmbFaseProdutiva.setModel(new DefaultComboBoxModel(cel.toArray()));
            // The lookup and the equipment reload are called directly so they follow the phase the
            // new model selected.
            cmbFaseProdutivaItemStateChanged();
            setEquipamentos();
        }
    }

    /**
     * Empties the sub-code, description and both dates but leaves the OS code, the cell list and
     * the subDivisaoOSProd field as they are.
     */
    private void clearSubDivOSProducao() {
        this.txtSubCodOS.clear();
        this.txtDescricaoOrdemServicoProducao.clear();
        this.txtDataAbertura.clear();
        this.txtDataFechamento.clear();
    }

    /**
     * Opens the subdivision search and applies the same closed-OS and quality-control checks as
     * the typed lookup before storing the result.
     */
    private void btnProcuraSubDivOsProducao() {
        try {
            // A null argument is passed to the search, so no preset filter is given.
            SubdivisaoOSProdLinhaProd sub = OrdemServicoProdLinhaProdUtilities.findSubDivOrdemServicoProducao(null);
            // A null result leaves the current subdivision and fields untouched.
            if (sub == null) {
                return;
            }
            // A subdivision with a closing date cannot take new events.
            if (sub.getDataFechamento() != null) {
                DialogsHelper.showError("OS já fechada.");
                return;
            }
            // With the blocking option equal to 1, a subdivision without a quality-control record
            // is refused.
            if ((StaticObjects.getOpcoesPCP().getBloquearAptContQuaLP().shortValue() == 1) && (sub.getContQualidadeProdSubOS() == null)) {
                DialogsHelper.showError("Não foi realizado o controle de qualidade para esta subdivisão.");
                return;
            }
            // Stored only after both checks, like the typed lookup, and followed by the same
            // screen refresh.
            setSubDivisaoOSProd(sub);
            preencherSubDivOsProducao();
        } catch (ExceptionService ex) {
            this.logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearSubDivOSProducao();
        }
    }

    /**
     * Either shows the stored subdivision or clears the OS fields when there is none.
     */
    private void preencherSubDivOsProducao() {
        if (getSubDivisaoOSProd() != null) {
            subDivOSProducaoToScreen();
            // This lookup runs with the cell still selected from before, and
            // preencherFasesProdutivas then runs it again for the rebuilt cell list.
            cmbTipoEventoItemStateChanged();
            // Rebuilding the cell list comes last because it replaces the cell selection and
            // reloads equipment.
            preencherFasesProdutivas(getSubDivisaoOSProd());
        } else {
            clearSubDivOSProducao();
        }
    }

    /**
     * Replaces the equipment list with the active equipment of the selected cell; with no cell
     * selected the old list stays.
     */
    private void setEquipamentos() {
        FaseProdutiva fa = (FaseProdutiva) this.cmbFaseProdutiva.getSelectedItem();
        if (fa != null) {
            // Equipment is taken from the phase's own list and filtered by getEquipamentosAtivos
            // before it is shown.
            this.cmbEquipamentos.setModel(new DefaultComboBoxModel(getEquipamentosAtivos(fa.getEquipamentos()).toArray()));
            this.cmbEquipamentos.clear();
        }
    }

    /**
     * Keeps the entries whose linked equipment has ativo equal to 1; for entries with ativo 1, 0
     * and null only the first is kept, and an empty input gives an empty list.
     */
    private List getEquipamentosAtivos(List<FaseProdutivaEquip> equip) {
        List aux = new LinkedList();
        for (FaseProdutivaEquip f : equip) {
            // A null ativo counts as inactive.
            if ((f.getCelProdutivaEquip().getAtivo() != null) && (f.getCelProdutivaEquip().getAtivo().shortValue() == 1)) {
                aux.add(f);
            }
        }
        return aux;
    }

    /**
     * Turns the equipment selected in the combo into one link back to the event; with no selection
     * or with type 0 the result is empty.
     */
    private List<EventoOsProdLinProdEquip> getEquipamentoSelecionado(EventoOsProducaoLinhaProd vo) {
        final FaseProdutivaEquip fa = (FaseProdutivaEquip) this.cmbEquipamentos.getSelectedItem();
        // Type 0 is cell-only, so even a selected equipment is left out for it.
        if (ToolMethods.isNotNull(fa) && !ToolMethods.isEquals(vo.getTipoApontEvento(), Short.valueOf((short) 0))) {
            final EventoOsProdLinProdEquip ev = new EventoOsProdLinProdEquip();
            ev.setFaseProdutivaEquip(fa);
            ev.setEventoOsLinProd(vo);
            // Both returned lists come from Collections and cannot be modified, so later code must
            // replace them rather than add to them.
            return Collections.singletonList(ev);
        }
        return Collections.emptyList();
    }

    /**
     * Maps the type code to a radio so criarEvento reads the same code back from the selection.
     */
    private void preencherTipoApontamento(Short tipoApontamento) {
        if (ToolMethods.isEquals(tipoApontamento, Short.valueOf((short) 1))) {
            rdbColaboradorEquipamentos.setSelected(true);
        } else if (ToolMethods.isEquals(tipoApontamento, Short.valueOf((short) 5))) {
            rdbAmbos.setSelected(true);
        } else {
            rdbCelula.setSelected(true);
        }
    }

    /**
     * For types other than 0, and only when the subdivision and its route exist, builds one
     * function line per distinct function with its quantities summed.
     */
    private void apontamentoGrupoFuncaoProdutiva(EventoOsProducaoLinhaProd vo) {
        if ((!ToolMethods.isEquals(vo.getTipoApontEvento(), Short.valueOf((short) 0))
                && (ToolMethods.isNotNull(vo)
                && (ToolMethods.isNotNull(vo.getSubdivisaoOSProd())
                && (ToolMethods.isNotNull(vo.getSubdivisaoOSProd().getRoteiroProducao()))))) == true) {
            List<FuncoesEvtOsProdLinhaProd> listaFuncoesEvt = new ArrayList<>();
            // Walks every phase of the route, not only the selected cell, so all functions listed
            // for the route are included.
            for (FaseProdutiva fase : vo.getSubdivisaoOSProd().getRoteiroProducao().getFasesProdutivas()) {
                if (ToolMethods.isWithData(fase.getGrupoFuncoes())) {
                    for (GrupoFuncoesProdutivasFormulacoes grupoFuncoes : fase.getGrupoFuncoes()) {
                        for (ItemGrupoFuncoesProdutivas itemGrupo : grupoFuncoes.getGrupoFuncoes().getItemGrupoFuncoesProdutivas()) {
                            // Functions are matched with ToolMethods.isEquals against lines
                            // already built, so each function appears once in the result.
                            FuncoesEvtOsProdLinhaProd funcaoExistente = (FuncoesEvtOsProdLinhaProd) listaFuncoesEvt.stream().filter(f -> ToolMethods.isEquals(f.getFuncao(), itemGrupo.getFuncao())).findFirst().orElse(null);
                            if (ToolMethods.isNotNull(funcaoExistente)) {
                                // Quantities add up across groups and phases; a function with
                                // quantity 2 in one phase and 1 in another ends as one line with
                                // 3.
                                funcaoExistente.setQuantidadeColab(funcaoExistente.getQuantidadeColab() + itemGrupo.getQuantidade());
                            } else {
                                // A new line links back to the event, like the collaborator and
                                // equipment links.
                                FuncoesEvtOsProdLinhaProd novo = new FuncoesEvtOsProdLinhaProd();
                                novo.setFuncao(itemGrupo.getFuncao());
                                novo.setQuantidadeColab(itemGrupo.getQuantidade());
                                novo.setEventoOsProducao(vo);
                                listaFuncoesEvt.add(novo);
                            }
                        }
                    }
                }
            }
            // Set only inside the guard, so for type 0, or with no route, the event keeps whatever
            // function list the service gave it.
            vo.setFuncoesEvt(listaFuncoesEvt);
        }
    }

    /**
     * Label text starts as a caption and is replaced by showStatusSubOS once a subdivision is
     * loaded.
     */
    private ContatoLabel lblStatusEvento;
    private ContatoButton btnPesquisarOrdemProducao;
    private ContatoLongTextField txtCodOS;
    private ContatoTextField txtDescricaoOrdemServicoProducao;
    private ContatoComboBox cmbFaseProdutiva;
    private ContatoComboBox cmbEquipamentos;
    /**
     * Shift combo filled in afterShow with the logged company's shifts.
     */
    private ContatoComboBox cmbTurnoDeTrabalho;
    private ContatoButton btnAdicionarEvento;
    private ContatoButton btnRemoverEvento;
    /**
     * Opening and closing dates feed both the hour total and the date checks in isValidBeforeSave.
     */
    private ContatoDateTimeTextField txtDataAbertura;
    private ContatoDateTimeTextField txtDataFechamento;
    private ContatoButton btnSalvarItem;
    private ContatoButton btnCancelar;
    private ContatoComboBox cmbTipoEvento;
    /**
     * Holds the value from calculaHoraTotalEvento that criarEvento passes to the service.
     */
    private ContatoDoubleTextField txtHorasTotaisEvento;
    /**
     * In-memory list of events built by criarEvento and waiting for Salvar.
     */
    private ContatoTable tblEventos;
    private ContatoPanel contatoPanel4;
    private ContatoCheckBox chcNaoGerarComunicadoProducao;
    private JScrollPane jScrollPane1;
    /**
     * Cell, collaborator/equipment and both radios correspond to types 0, 1 and 5 in criarEvento
     * and preencherTipoApontamento.
     */
    private ContatoRadioButton rdbCelula;
    private ContatoRadioButton rdbColaboradorEquipamentos;
    private ContatoRadioButton rdbAmbos;
    private ContatoButtonGroup contatoButtonGroup1;
    /**
     * Its DAO depends on the PCP option checked in the constructor, and its selection becomes the
     * event's only collaborator link.
     */
    private SearchEntityFrame pnlColaborador;
    private ContatoPanel contatoPanel5;
    /**
     * Restricted to active stock centres by the filter set in the constructor; its selection goes
     * straight to the service.
     */
    private SearchEntityFrame pnlCentroEstoque;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoComboBox cmbTipoProducao;
    private ContatoLabel contatoLabel10;
    private ContatoLabel contatoLabel11;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoShortTextField txtSubCodOS;
}
