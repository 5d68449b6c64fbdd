/*
 * Swing panel for creating, viewing and editing TipoCalculoEvento records, combining a form spread
 * over three tabs with a table that lists the records held by the base panel. Data moves in two
 * directions: currentObjectToScreen copies the current entity into the widgets, and
 * screenToCurrentObject builds a fresh entity from the widgets and stores it as currentObject.
 * afterShow has to run before a record is shown or saved, because it replaces the placeholder
 * combo models with the lookup lists whose items the selections are cast to. The table is rebuilt
 * from getList() when the list is set, when the screen is cleared and before a confirm or delete,
 * and selecting a row while the toolbar state is 0 loads that row into the form. The
 * preEventosEsocial field carries the loaded record's eSocial pre-events over to the entity built
 * for saving.
 */
package mentor.gui.frame.rh.evento;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoPonto;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.EsocRubricaContribuicaoSindical;
import com.touchcomp.basementor.model.vo.EsocRubricaFgts;
import com.touchcomp.basementor.model.vo.EsocRubricaIrrf;
import com.touchcomp.basementor.model.vo.EsocRubricaPisPasep;
import com.touchcomp.basementor.model.vo.EsocRubricaPrevidencia;
import com.touchcomp.basementor.model.vo.EsocRubricasFolhaPagamento;
import com.touchcomp.basementor.model.vo.EsocTipoRubrica;
import com.touchcomp.basementor.model.vo.TipoCalculo;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.esocrubricapispasep.ServiceEsocRubricaPisPasepImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.evento.ValidTipoCalculoEvento;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.interfaces.ContatoControllerSubResourceInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.evento.model.TipoCalculoColumnModel;
import mentor.gui.frame.rh.evento.model.TipoCalculoTableModel;
import mentor.service.Service;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

public class TipoCalculoEventoFrame extends BasePanel implements ContatoControllerSubResourceInterface, ActionListener, ContatoBeforeConfirm, ContatoAfterDelete {

    /**
     * Logger for this class; afterShow writes a lookup failure to it before turning the failure
     * into a FrameDependenceException.
     */
    private TLogger logger = TLogger.get(this.getClass());
    /**
     * Reference to an EventoFrame that is set from outside through setEventoFrame; within this
     * class only the getter reads it back.
     */
    private EventoFrame eventoFrame;
    /**
     * Pre-events of the record last shown by currentObjectToScreen. They are kept here because
     * screenToCurrentObject creates a brand-new entity and would otherwise lose them. clearScreen
     * sets the field to null, so a record created after a clear starts with no pre-events.
     */
    List<EsocPreEvento> preEventosEsocial;

    /**
     * The order of the first three calls matters. initComponents creates every widget, initEvents
     * then registers listeners on widgets that must already exist, and initTableTipoCalculo
     * replaces the table's placeholder model. The blocks after that give each entity finder the
     * DAO it searches and set the starting visibility of the DSR finders.
     */
    public TipoCalculoEventoFrame() {
        super();
        initComponents();
        initEvents();
        initTableTipoCalculo();
        {
            // The DSR Comissão finder starts hidden together with its custom and identifier
            // labels. Only the finder itself is shown again later, by liberarEventoDSRComissao
            // when chcCompoeDSRComissao is ticked; the two labels stay hidden.
            pnlDSRComissao.setBaseDAO(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento());
            pnlDSRComissao.setVisible(false);
            pnlDSRComissao.getLblCustom().setVisible(false);
            pnlDSRComissao.getLblIdentificador().setVisible(false);
        }
        {
            // Same setup for the DSR Adicional Noturno finder. Its visibility afterwards follows
            // chkCompoeDSRAddNoturno through liberarEventoDSRAddNoturno, both on user clicks and
            // when a record is loaded.
            pnlEventoDSRAddNoturno.setBaseDAO(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento());
            pnlEventoDSRAddNoturno.setVisible(false);
            pnlEventoDSRAddNoturno.getLblCustom().setVisible(false);
            pnlEventoDSRAddNoturno.getLblIdentificador().setVisible(false);
        }

        {
            // Same setup for the DSR Hora Extra finder, whose visibility is driven afterwards by
            // chkCompoeDSRHORAExtra through liberarEventoDSRHoraExtra.
            pnlEventoDSRHoraExtra.setBaseDAO(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento());
            pnlEventoDSRHoraExtra.setVisible(false);
            pnlEventoDSRHoraExtra.getLblCustom().setVisible(false);
            pnlEventoDSRHoraExtra.getLblIdentificador().setVisible(false);
        }
        {
            // The rescisão and atestado finders search the same TipoCalculoEvento DAO as the DSR
            // finders but keep their labels and stay visible, because no check box controls them.
            pnlEventoRescisao.setBaseDAO(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento());
        }
        {
            pnlEventoAtestado.setBaseDAO(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento());
        }
        {
            // The natureza finder searches eSocial payroll rubrics rather than events, so
            // screenToCurrentObject casts its value to EsocRubricasFolhaPagamento. Its custom
            // label text is replaced with the name of the table it looks up.
            pnlNaturezaRubrica.setBaseDAO(CoreDAOFactory.getInstance().getDAOEsocRubricasFolhaPagamento());
            pnlNaturezaRubrica.getLblCustom().setText("Tabela 3 - Natureza das Rubricas ");
        }

        // Links the toolbar back to this panel so its buttons act on this panel. The row-selection
        // listener set up in initTableTipoCalculo reads the toolbar's state to decide whether a
        // row click may load a record.
        toolbarItensBasicButtons1.setBasePanel(this);
    }

    /**
     * Registers this panel as the ActionListener of five widgets. actionPerformed tells them apart
     * only by event source, so any widget added here also needs its own branch there, or its
     * clicks are ignored.
     */
    private void initEvents() {
        rdbMarcarTodos.addActionListener(this);
        rdbDesmarcarTodos.addActionListener(this);
        chcCompoeDSRComissao.addActionListener(this);
        chkCompoeDSRAddNoturno.addActionListener(this);
        chkCompoeDSRHORAExtra.addActionListener(this);
    }

    /**
     * Builds the whole layout with GridBagLayout. The toolbar sits at column 0 row 0, the tab pane
     * at column 0 row 1 spanning two columns, and the record table to its right at column 2 row 1
     * spanning three rows. Placeholder data set here, namely the four-row table model and the
     * "Item" combo list, is replaced later by initTableTipoCalculo and afterShow.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btnGroupMedAvisoPrev = new contato.swing.ContatoButtonGroup();
        btnGroupMed13 = new contato.swing.ContatoButtonGroup();
        btnGroupMedFerias = new contato.swing.ContatoButtonGroup();
        btnGroupMarcarDesmarcar = new contato.swing.ContatoButtonGroup();
        btnGroupMediaAfasmento = new contato.swing.ContatoButtonGroup();
        groupOrdenacaoPonto = new contato.swing.ContatoButtonGroup();
        toolbarItensBasicButtons1 = new contato.swing.ContatoToolbarItens(this);
        jScrollPane2 = new javax.swing.JScrollPane();
        tblTipoCalculo = new contato.swing.ContatoTable();
        contatoTabbedPane1 = new contato.swing.ContatoTabbedPane();
        pnlCadastro = new contato.swing.ContatoPanel();
        contatoPanel1 = new contato.swing.ContatoPanel();
        chkGrrf13 = new contato.swing.ContatoCheckBox();
        chkCD = new contato.swing.ContatoCheckBox();
        chkGRRF = new contato.swing.ContatoCheckBox();
        chkCR = new contato.swing.ContatoCheckBox();
        chkISF = new contato.swing.ContatoCheckBox();
        chkIIR = new contato.swing.ContatoCheckBox();
        chkIFGTS = new contato.swing.ContatoCheckBox();
        chkIINSS = new contato.swing.ContatoCheckBox();
        rdbMarcarTodos = new contato.swing.ContatoRadioButton();
        rdbDesmarcarTodos = new contato.swing.ContatoRadioButton();
        chcCompoeCustoColaborador = new contato.swing.ContatoCheckBox();
        chkIIRPPL = new contato.swing.ContatoCheckBox();
        chcCompoeDissidioColetivo = new contato.swing.ContatoCheckBox();
        chcIncidenciaPis = new contato.swing.ContatoCheckBox();
        chcDeduzirBancoHoras = new contato.swing.ContatoCheckBox();
        chcConverterReferenciaHora = new contato.swing.ContatoCheckBox();
        chkDescartarParaPagamentoPensao = new contato.swing.ContatoCheckBox();
        chcCompoeMargemEconsignado = new contato.swing.ContatoCheckBox();
        contatoPanel15 = new contato.swing.ContatoPanel();
        rdbMediaFeriasNao = new contato.swing.ContatoRadioButton();
        rdbMediaFeriasSimValor = new contato.swing.ContatoRadioButton();
        rdbMediaFeriasSimQuantidade = new contato.swing.ContatoRadioButton();
        contatoPanel17 = new contato.swing.ContatoPanel();
        rdbMediaRescisaoNao = new contato.swing.ContatoRadioButton();
        rdbMediaRescisaoSimValor = new contato.swing.ContatoRadioButton();
        rdbMediaRescisaoSimQuantidade = new contato.swing.ContatoRadioButton();
        cmbTipoCalculo = new contato.swing.ContatoComboBox();
        contatoPanel16 = new contato.swing.ContatoPanel();
        rdbMedia13Nao = new contato.swing.ContatoRadioButton();
        rdbMedia13SimValor = new contato.swing.ContatoRadioButton();
        rdbMedia13SimQuantidade = new contato.swing.ContatoRadioButton();
        contatoPanel18 = new contato.swing.ContatoPanel();
        rdbMediaAfastamentoNao = new contato.swing.ContatoRadioButton();
        rdbMediaAfastamentoSimValor = new contato.swing.ContatoRadioButton();
        rdbMediaAfastamentoQuantidade = new contato.swing.ContatoRadioButton();
        contatoLabel1 = new contato.swing.ContatoLabel();
        txtIdentificador = new contato.swing.ContatoLongTextField();
        contatoLabel2 = new contato.swing.ContatoLabel();
        pnlAdicional = new contato.swing.ContatoPanel();
        chkCompoeDSRHORAExtra = new contato.swing.ContatoCheckBox();
        chkCompoeDSRAddNoturno = new contato.swing.ContatoCheckBox();
        chcCompoeRescisaoIndenizada = new contato.swing.ContatoCheckBox();
        chcCompoeRecisaoTrabalhada = new contato.swing.ContatoCheckBox();
        chkValorFixo = new contato.swing.ContatoCheckBox();
        pnlEventoRescisao = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlEventoDSRAddNoturno = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlEventoDSRHoraExtra = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlDSRComissao = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        chcCompoeDSRComissao = new contato.swing.ContatoCheckBox();
        pnlOrdenacao = new contato.swing.ContatoPanel();
        rdbDescartarPonto = new contato.swing.ContatoRadioButton();
        rdbBuscarPorHoras = new contato.swing.ContatoRadioButton();
        rdbBuscarPorDias = new contato.swing.ContatoRadioButton();
        chkCalcularIntegralRecisao = new contato.swing.ContatoCheckBox();
        pnlEventoAtestado = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        pnlEsocial = new contato.swing.ContatoPanel();
        contatoLabel3 = new contato.swing.ContatoLabel();
        cmbRubricaPrevidencia = new contato.swing.ContatoComboBox();
        contatoLabel4 = new contato.swing.ContatoLabel();
        cmbRubricaIrrf = new contato.swing.ContatoComboBox();
        contatoLabel5 = new contato.swing.ContatoLabel();
        cmbRubricaFgts = new contato.swing.ContatoComboBox();
        contatoLabel6 = new contato.swing.ContatoLabel();
        cmbRubricaSindical = new contato.swing.ContatoComboBox();
        pnlNaturezaRubrica = new mentor.gui.components.swing.entityfinder.SearchEntityFrame();
        contatoLabel7 = new contato.swing.ContatoLabel();
        cmbTipoRubrica = new contato.swing.ContatoComboBox();
        contatoLabel8 = new contato.swing.ContatoLabel();
        txtDataInicio = new contato.swing.ContatoDateTextField();
        chcAtivo = new contato.swing.ContatoCheckBox();
        chcDescartarEnvioEsocial = new contato.swing.ContatoCheckBox();
        cmbRubricaPisPasep = new contato.swing.ContatoComboBox();
        contatoLabel9 = new contato.swing.ContatoLabel();

        setMinimumSize(new java.awt.Dimension(593, 600));
        setPreferredSize(new java.awt.Dimension(593, 600));
        setLayout(new java.awt.GridBagLayout());

        toolbarItensBasicButtons1.setRollover(true);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(toolbarItensBasicButtons1, gridBagConstraints);

        // The fixed height of 350, together with weightx and weighty of 1.0, lets the record table
        // take the spare width beside the tab pane while keeping a set height.
        jScrollPane2.setMinimumSize(new java.awt.Dimension(19, 350));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(19, 350));

        // Placeholder model only. The constructor calls initTableTipoCalculo right after this
        // method returns, and that method replaces this model with TipoCalculoTableModel and a
        // matching column model.
        tblTipoCalculo.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tblTipoCalculo);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        add(jScrollPane2, gridBagConstraints);

        // The check boxes in contatoPanel1 form a grid by gridx and gridy. Row 0 holds the
        // mark-all and unmark-all radios, row 1 the INSS, FGTS, IRRF and IRRF-PPL incidences, row
        // 2 Rais, GRRF salário, GRRF indenizado and Dirf, and rows 3 to 5 the remaining flags.
        // Several of those later boxes span two columns.
        chkGrrf13.setText("Compõe GRRF Indenizado");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkGrrf13, gridBagConstraints);

        chkCD.setText("Compõe Dirf");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkCD, gridBagConstraints);

        chkGRRF.setText("Compõe GRRF Salario");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkGRRF, gridBagConstraints);

        chkCR.setText("Compõe Rais");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkCR, gridBagConstraints);

        chkISF.setText("Incidência Salário Família");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkISF, gridBagConstraints);

        chkIIR.setText("Incidência IRRF");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(chkIIR, gridBagConstraints);

        chkIFGTS.setText("Incidência FGTS");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkIFGTS, gridBagConstraints);

        chkIINSS.setText("Incidência INSS");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkIINSS, gridBagConstraints);

        // Both radios share one button group, so at most one of them is selected at a time.
        // marcarTodosImpostos and desmarcarTodosImpostos each check that their own radio is the
        // selected one before changing any check box.
        btnGroupMarcarDesmarcar.add(rdbMarcarTodos);
        rdbMarcarTodos.setText("Marcar Todos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(rdbMarcarTodos, gridBagConstraints);

        btnGroupMarcarDesmarcar.add(rdbDesmarcarTodos);
        rdbDesmarcarTodos.setText("Desmarcar Todos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 0, 0);
        contatoPanel1.add(rdbDesmarcarTodos, gridBagConstraints);

        chcCompoeCustoColaborador.setText("Compõe Custo do Colaborador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcCompoeCustoColaborador, gridBagConstraints);

        chkIIRPPL.setText("Incidência IRRF - PPL");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 4, 0, 0);
        contatoPanel1.add(chkIIRPPL, gridBagConstraints);

        chcCompoeDissidioColetivo.setText("Compoe Complemento salarial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcCompoeDissidioColetivo, gridBagConstraints);

        chcIncidenciaPis.setText("Incidência PIS");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcIncidenciaPis, gridBagConstraints);

        chcDeduzirBancoHoras.setText("Deduzir no Banco de Horas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcDeduzirBancoHoras, gridBagConstraints);

        chcConverterReferenciaHora.setText("Converter Referencia em Horas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcConverterReferenciaHora, gridBagConstraints);

        chkDescartarParaPagamentoPensao.setText("Descartar Para Pagamento de Pensão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chkDescartarParaPagamentoPensao, gridBagConstraints);

        chcCompoeMargemEconsignado.setText("Compõe Margem eConsignado");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(chcCompoeMargemEconsignado, gridBagConstraints);

        // contatoPanel1 goes at row 6 of the registration tab, below the média panels. Its weights
        // of 1.0 let it take the leftover space, which keeps the rows above it packed at the top.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        pnlCadastro.add(contatoPanel1, gridBagConstraints);

        // Each média panel holds three radios in one button group: Não at column 0, Sim -
        // Referencia at column 1 and Sim - Valor at column 2. Only one choice per média can
        // therefore be selected and saved.
        contatoPanel15.setBorder(javax.swing.BorderFactory.createTitledBorder("Média Férias"));
        contatoPanel15.setMaximumSize(new java.awt.Dimension(260, 50));
        contatoPanel15.setMinimumSize(new java.awt.Dimension(280, 50));
        contatoPanel15.setPreferredSize(new java.awt.Dimension(280, 50));

        btnGroupMedFerias.add(rdbMediaFeriasNao);
        rdbMediaFeriasNao.setText("Não");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel15.add(rdbMediaFeriasNao, gridBagConstraints);

        btnGroupMedFerias.add(rdbMediaFeriasSimValor);
        rdbMediaFeriasSimValor.setText("Sim - Valor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel15.add(rdbMediaFeriasSimValor, gridBagConstraints);

        // This radio, named SimQuantidade, shows Sim - Referencia. screenToCurrentObject stores it
        // as MEDIA_REFERENCIA, and currentObjectToScreen selects it for the short value 1.
        btnGroupMedFerias.add(rdbMediaFeriasSimQuantidade);
        rdbMediaFeriasSimQuantidade.setText("Sim - Referencia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel15.add(rdbMediaFeriasSimQuantidade, gridBagConstraints);

        // The four média panels form a two-by-two block in the registration tab: férias and 13º at
        // row 4, aviso prévio and afastamentos at row 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        pnlCadastro.add(contatoPanel15, gridBagConstraints);

        contatoPanel17.setBorder(javax.swing.BorderFactory.createTitledBorder("Média Aviso Prévio Indenizado"));
        contatoPanel17.setMaximumSize(new java.awt.Dimension(260, 50));
        contatoPanel17.setMinimumSize(new java.awt.Dimension(280, 50));
        contatoPanel17.setPreferredSize(new java.awt.Dimension(280, 50));

        // The aviso prévio radios carry Rescisao in their names. Their group,
        // btnGroupMedAvisoPrev, is read into mediaAvisoPrevio by screenToCurrentObject and filled
        // from the same property by currentObjectToScreen.
        btnGroupMedAvisoPrev.add(rdbMediaRescisaoNao);
        rdbMediaRescisaoNao.setText("Não");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel17.add(rdbMediaRescisaoNao, gridBagConstraints);

        btnGroupMedAvisoPrev.add(rdbMediaRescisaoSimValor);
        rdbMediaRescisaoSimValor.setText("Sim - Valor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel17.add(rdbMediaRescisaoSimValor, gridBagConstraints);

        btnGroupMedAvisoPrev.add(rdbMediaRescisaoSimQuantidade);
        rdbMediaRescisaoSimQuantidade.setText("Sim - Referencia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel17.add(rdbMediaRescisaoSimQuantidade, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        pnlCadastro.add(contatoPanel17, gridBagConstraints);

        // Placeholder strings. afterShow replaces this model with the TipoCalculo list from the
        // DAO, and that replacement is required because screenToCurrentObject casts the selection
        // to TipoCalculo.
        cmbTipoCalculo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlCadastro.add(cmbTipoCalculo, gridBagConstraints);

        // The 13º panel is placed in column 1 of row 4, beside férias, with no left inset because
        // the férias panel already supplies the gap.
        contatoPanel16.setBorder(javax.swing.BorderFactory.createTitledBorder("Média 13º Salário"));
        contatoPanel16.setMaximumSize(new java.awt.Dimension(260, 50));
        contatoPanel16.setMinimumSize(new java.awt.Dimension(280, 50));
        contatoPanel16.setPreferredSize(new java.awt.Dimension(280, 50));

        btnGroupMed13.add(rdbMedia13Nao);
        rdbMedia13Nao.setText("Não");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel16.add(rdbMedia13Nao, gridBagConstraints);

        btnGroupMed13.add(rdbMedia13SimValor);
        rdbMedia13SimValor.setText("Sim - Valor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel16.add(rdbMedia13SimValor, gridBagConstraints);

        btnGroupMed13.add(rdbMedia13SimQuantidade);
        rdbMedia13SimQuantidade.setText("Sim - Referencia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel16.add(rdbMedia13SimQuantidade, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlCadastro.add(contatoPanel16, gridBagConstraints);

        // The afastamentos panel follows the same Não, Referencia, Valor layout as the other média
        // panels. Its group is btnGroupMediaAfasmento, which is one of the groups clearScreen
        // resets.
        contatoPanel18.setBorder(javax.swing.BorderFactory.createTitledBorder("Média Afastamentos"));
        contatoPanel18.setMaximumSize(new java.awt.Dimension(260, 50));
        contatoPanel18.setMinimumSize(new java.awt.Dimension(280, 50));
        contatoPanel18.setPreferredSize(new java.awt.Dimension(280, 50));

        btnGroupMediaAfasmento.add(rdbMediaAfastamentoNao);
        rdbMediaAfastamentoNao.setText("Não");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel18.add(rdbMediaAfastamentoNao, gridBagConstraints);

        btnGroupMediaAfasmento.add(rdbMediaAfastamentoSimValor);
        rdbMediaAfastamentoSimValor.setText("Sim - Valor");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel18.add(rdbMediaAfastamentoSimValor, gridBagConstraints);

        btnGroupMediaAfasmento.add(rdbMediaAfastamentoQuantidade);
        rdbMediaAfastamentoQuantidade.setText("Sim - Referencia");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 9, 0, 0);
        contatoPanel18.add(rdbMediaAfastamentoQuantidade, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        pnlCadastro.add(contatoPanel18, gridBagConstraints);

        contatoLabel1.setText("Tipo de Cálculo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        pnlCadastro.add(contatoLabel1, gridBagConstraints);

        // The identifier field is display-only. currentObjectToScreen fills it from a loaded
        // record, and screenToCurrentObject copies it back only when it holds a positive value.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlCadastro.add(txtIdentificador, gridBagConstraints);

        // The registration tab reads top to bottom: identifier label and field in rows 0 and 1,
        // calculation-type label and combo in rows 2 and 3, the média panels in rows 4 and 5, and
        // the flag panel in row 6.
        contatoLabel2.setText("Identificador");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlCadastro.add(contatoLabel2, gridBagConstraints);

        contatoTabbedPane1.addTab("Dados Cadastrais", pnlCadastro);

        // pnlAdicional stacks one item per row in column 0. Each DSR check box sits directly above
        // the finder it shows or hides (rows 0 and 1, 2 and 3, 4 and 5), followed by the rescisão
        // flags, the atestado and rescisão finders and the ponto search panel.
        chkCompoeDSRHORAExtra.setText("Compõe DSR Hora Extra");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chkCompoeDSRHORAExtra, gridBagConstraints);

        chkCompoeDSRAddNoturno.setText("Compõe DSR Add Noturno");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chkCompoeDSRAddNoturno, gridBagConstraints);

        chcCompoeRescisaoIndenizada.setText("Compõe Rescisão Indenizada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chcCompoeRescisaoIndenizada, gridBagConstraints);

        chcCompoeRecisaoTrabalhada.setText("Compõe Rescisão Trabalhada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chcCompoeRecisaoTrabalhada, gridBagConstraints);

        // The valor fixo flag at row 9 is stored in valorFixo. Like the other flags on this tab,
        // it is not touched by the mark-all and unmark-all radios.
        chkValorFixo.setText("Valor Fixo na Recisão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chkValorFixo, gridBagConstraints);

        pnlEventoRescisao.setBorder(javax.swing.BorderFactory.createTitledBorder("Evento Rescisão"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlAdicional.add(pnlEventoRescisao, gridBagConstraints);

        pnlEventoDSRAddNoturno.setBorder(javax.swing.BorderFactory.createTitledBorder("DSR Adicional Noturno"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(pnlEventoDSRAddNoturno, gridBagConstraints);

        pnlEventoDSRHoraExtra.setBorder(javax.swing.BorderFactory.createTitledBorder("DSR Hora Extra"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(pnlEventoDSRHoraExtra, gridBagConstraints);

        pnlDSRComissao.setBorder(javax.swing.BorderFactory.createTitledBorder("DSR Comissão"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(pnlDSRComissao, gridBagConstraints);

        chcCompoeDSRComissao.setText("Compõe Comissão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chcCompoeDSRComissao, gridBagConstraints);

        // The ponto search panel gets a centered title. Its three radios are added with default
        // constraints, so GridBagLayout places them side by side in one row.
        pnlOrdenacao.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Tipo de Busca no Ponto", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP));
        pnlOrdenacao.setMinimumSize(new java.awt.Dimension(480, 50));
        pnlOrdenacao.setPreferredSize(new java.awt.Dimension(530, 50));

        // The three ponto radios share one group, so at most one search type is stored. When none
        // is selected, screenToCurrentObject leaves tipoBuscaPonto unset on the new entity.
        groupOrdenacaoPonto.add(rdbDescartarPonto);
        rdbDescartarPonto.setText("Descartar");
        pnlOrdenacao.add(rdbDescartarPonto, new java.awt.GridBagConstraints());

        groupOrdenacaoPonto.add(rdbBuscarPorHoras);
        rdbBuscarPorHoras.setText("Buscar pelo numero de horas");
        pnlOrdenacao.add(rdbBuscarPorHoras, new java.awt.GridBagConstraints());

        groupOrdenacaoPonto.add(rdbBuscarPorDias);
        rdbBuscarPorDias.setText("Buscar pelo numero de Dias");
        pnlOrdenacao.add(rdbBuscarPorDias, new java.awt.GridBagConstraints());

        // weighty 1.0 on this last row absorbs the extra height, so the rows above stay at the top
        // of the tab.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlAdicional.add(pnlOrdenacao, gridBagConstraints);

        chkCalcularIntegralRecisao.setText("Calcular Integralmente na Rescisão");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlAdicional.add(chkCalcularIntegralRecisao, gridBagConstraints);

        pnlEventoAtestado.setBorder(javax.swing.BorderFactory.createTitledBorder("Evento Atestado"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        pnlAdicional.add(pnlEventoAtestado, gridBagConstraints);

        contatoTabbedPane1.addTab("Configurações Adicionais", pnlAdicional);

        // In the eSocial tab, each label and its combo are paired by gridy and not by declaration
        // order: IRRF label at row 7 over cmbRubricaIrrf at row 8, FGTS at 5 over 6, previdência
        // at 9 over 10, sindical at 11 over 12, and PIS/PASEP at 13 over 14.
        contatoLabel3.setText("Codigo Incidencia Tributaria IRRF");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel3, gridBagConstraints);

        // All five incidence combos and the tipo rubrica combo get the same fixed size of 350 by
        // 25, so they line up in one column.
        cmbRubricaPrevidencia.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbRubricaPrevidencia.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbRubricaPrevidencia, gridBagConstraints);

        contatoLabel4.setText("Codigo Incidencia FGTS");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel4, gridBagConstraints);

        cmbRubricaIrrf.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbRubricaIrrf.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbRubricaIrrf, gridBagConstraints);

        contatoLabel5.setText("Codigo Incidencia Previdencia Social");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel5, gridBagConstraints);

        cmbRubricaFgts.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbRubricaFgts.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbRubricaFgts, gridBagConstraints);

        contatoLabel6.setText("Codigo Incidencia PIS/PASEP");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel6, gridBagConstraints);

        cmbRubricaSindical.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbRubricaSindical.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbRubricaSindical, gridBagConstraints);

        // The natureza finder spans 16 columns with weightx 1.0, so it can stretch across the tab
        // width instead of being limited to the combo column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        pnlEsocial.add(pnlNaturezaRubrica, gridBagConstraints);

        contatoLabel7.setText("Tipo Rubrica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel7, gridBagConstraints);

        cmbTipoRubrica.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbTipoRubrica.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbTipoRubrica, gridBagConstraints);

        // Rows 0 and 1 hold the start date and, beside the date field, the Ativo check box.
        // newAction fills both for a new record.
        contatoLabel8.setText("Data Inicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel8, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(txtDataInicio, gridBagConstraints);

        chcAtivo.setText("Ativo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        pnlEsocial.add(chcAtivo, gridBagConstraints);

        // Row 16 with weighty 1.0 takes the spare height, keeping the eSocial fields packed at the
        // top of the tab.
        chcDescartarEnvioEsocial.setText("Descartar envio para o Esocial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        pnlEsocial.add(chcDescartarEnvioEsocial, gridBagConstraints);

        cmbRubricaPisPasep.setMinimumSize(new java.awt.Dimension(350, 25));
        cmbRubricaPisPasep.setPreferredSize(new java.awt.Dimension(350, 25));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlEsocial.add(cmbRubricaPisPasep, gridBagConstraints);

        contatoLabel9.setText("Codigo Incidencia Contribuicao Sindical");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlEsocial.add(contatoLabel9, gridBagConstraints);

        contatoTabbedPane1.addTab("Configuracoes e-social", pnlEsocial);

        // The tab pane spans two columns at row 1. The record table added earlier at column 2
        // therefore sits to its right, and the toolbar occupies row 0 above it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(contatoTabbedPane1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies the current TipoCalculoEvento into the widgets and does nothing when currentObject is
     * null. When the entity's identifier, média or ponto properties are null, those widgets are
     * left untouched, so whatever they showed before stays on screen. Every flag, finder and
     * combo, by contrast, is overwritten from the entity.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            TipoCalculoEvento vo = (TipoCalculoEvento) currentObject;
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            // The entity is handed to the combo, whose items are the TipoCalculo list loaded in
            // afterShow. A record shown before afterShow has run would meet the placeholder
            // strings instead.
            cmbTipoCalculo.setSelectedItem(vo.getTipoCalculo());
            // Média de férias is compared with the literal shorts 0, 1 and 2, which select Não,
            // Sim - Referencia and Sim - Valor respectively. Any other value leaves the group's
            // selection as it was.
            if (vo.getMediaFerias() != null) {
                if (vo.getMediaFerias().equals((short) 0)) {
                    rdbMediaFeriasNao.setSelected(true);
                } else if (vo.getMediaFerias().equals((short) 1)) {
                    rdbMediaFeriasSimQuantidade.setSelected(true);
                } else if (vo.getMediaFerias().equals((short) 2)) {
                    rdbMediaFeriasSimValor.setSelected(true);
                }
            }
            // The other three médias are compared with EnumConstEventoMedias values. SEM_MEDIA
            // selects Não, MEDIA_REFERENCIA selects the SimQuantidade radio and MEDIA_VALOR
            // selects the SimValor radio, which mirrors the mapping screenToCurrentObject uses
            // when saving.
            if (vo.getMedia13Salario() != null) {
                if (vo.getMedia13Salario().equals(EnumConstEventoMedias.SEM_MEDIA.getValue())) {
                    rdbMedia13Nao.setSelected(true);
                } else if (vo.getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                    rdbMedia13SimQuantidade.setSelected(true);
                } else if (vo.getMedia13Salario().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())) {
                    rdbMedia13SimValor.setSelected(true);
                }
            }
            if (vo.getMediaAvisoPrevio() != null) {
                if (vo.getMediaAvisoPrevio().equals(EnumConstEventoMedias.SEM_MEDIA.getValue())) {
                    rdbMediaRescisaoNao.setSelected(true);
                } else if (vo.getMediaAvisoPrevio().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                    rdbMediaRescisaoSimQuantidade.setSelected(true);
                } else if (vo.getMediaAvisoPrevio().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())) {
                    rdbMediaRescisaoSimValor.setSelected(true);
                }
            }
            if (vo.getMediaAfastamentos() != null) {
                if (vo.getMediaAfastamentos().equals(EnumConstEventoMedias.SEM_MEDIA.getValue())) {
                    rdbMediaAfastamentoNao.setSelected(true);
                } else if (vo.getMediaAfastamentos().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                    rdbMediaAfastamentoQuantidade.setSelected(true);
                } else if (vo.getMediaAfastamentos().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())) {
                    rdbMediaAfastamentoSimValor.setSelected(true);
                }
            }
            // Tipo de busca no ponto maps DESCARTAR_PONTO, APURAR_PONTO_POR_DIA and
            // APURAR_PONTO_POR_HORA to the Descartar, Dias and Horas radios. An unmatched value
            // leaves the group as it was.
            if (vo.getTipoBuscaPonto() != null) {
                if (vo.getTipoBuscaPonto().equals(EnumConstEventoPonto.DESCARTAR_PONTO.getValue())) {
                    rdbDescartarPonto.setSelected(true);
                } else if (vo.getTipoBuscaPonto().equals(EnumConstEventoPonto.APURAR_PONTO_POR_DIA.getValue())) {
                    rdbBuscarPorDias.setSelected(true);
                } else if (vo.getTipoBuscaPonto().equals(EnumConstEventoPonto.APURAR_PONTO_POR_HORA.getValue())) {
                    rdbBuscarPorHoras.setSelected(true);
                }
            }
            // The check boxes take the entity's short flags through setSelectedFlag, the same form
            // in which screenToCurrentObject reads them back with isSelectedFlag.
            chkGRRF.setSelectedFlag(vo.getCompoeGRRF());
            chkCD.setSelectedFlag(vo.getCompoeDirf());
            chkCR.setSelectedFlag(vo.getCompoeRais());
            chkGrrf13.setSelectedFlag(vo.getCompoeGRRF13());

            chkIINSS.setSelectedFlag(vo.getIncidenciaInss());
            chkIFGTS.setSelectedFlag(vo.getIncidenciaFgts());
            chkIIR.setSelectedFlag(vo.getIncidenciaIrrf());
            chkISF.setSelectedFlag(vo.getIncidenciaSalarioFamilia());

            chkValorFixo.setSelectedFlag(vo.getValorFixo());
            // Each finder receives its entity through setCurrentObject and is then told to redraw
            // it with its own currentObjectToScreen. The same pair of calls is repeated for every
            // finder below.
            pnlEventoRescisao.setCurrentObject(vo.getTipoCalculoEventoRecisao());
            pnlEventoRescisao.currentObjectToScreen();
            chcCompoeRecisaoTrabalhada.setSelectedFlag(vo.getIncidenciaRecisaoTrabalhado());
            chcCompoeRescisaoIndenizada.setSelectedFlag(vo.getIncidenciaRecisaoIndenizado());
            chkCompoeDSRHORAExtra.setSelectedFlag(vo.getCompeDRSHoraExtra());
            pnlEventoDSRHoraExtra.setCurrentObject(vo.getTipoCalculoDSRHoraExtra());
            pnlEventoDSRHoraExtra.currentObjectToScreen();
            // The finder's visibility is recomputed right after its flag is loaded. This is done
            // by an explicit call here, not through the action listener from initEvents, so the
            // DSR Hora Extra finder shows exactly when the loaded flag is ticked.
            liberarEventoDSRHoraExtra();
            chkCompoeDSRAddNoturno.setSelectedFlag(vo.getCompoeDSRAddNoturno());
            pnlEventoDSRAddNoturno.setCurrentObject(vo.getTipoCalculoDSRAddNoturno());
            pnlEventoDSRAddNoturno.currentObjectToScreen();
            // Same step for DSR Adicional Noturno: its flag was set two lines earlier, so the
            // finder's visibility now matches the loaded record.
            liberarEventoDSRAddNoturno();
            chcCompoeCustoColaborador.setSelectedFlag(vo.getCompoeCustoColaborador());
            chkIIRPPL.setSelectedFlag(vo.getCompoeIrrfPPL());
            chcCompoeDissidioColetivo.setSelectedFlag(vo.getCompoeDissidioColetivo());
            chcCompoeDSRComissao.setSelectedFlag(vo.getCompoeDSRComissao());
            pnlDSRComissao.setCurrentObject(vo.getTipoCalculoDSRComissao());
            pnlDSRComissao.currentObjectToScreen();
            chcIncidenciaPis.setSelectedFlag(vo.getIncidenciaPis());
            chkCalcularIntegralRecisao.setSelectedFlag(vo.getCalcularIntegralmenteRecisao());
            // Runs after chcCompoeDSRComissao was set a few lines above, so the DSR Comissão
            // finder follows the loaded flag like the other two DSR finders.
            liberarEventoDSRComissao();
            cmbRubricaPrevidencia.setSelectedItem(vo.getEsocRubricaPrevidencia());
            cmbRubricaIrrf.setSelectedItem(vo.getEsocRubricaIrrf());
            cmbRubricaFgts.setSelectedItem(vo.getEsocRubricaFgts());
            cmbRubricaSindical.setSelectedItem(vo.getEsocRubricaSindical());
            pnlNaturezaRubrica.setCurrentObject(vo.getEsocRubricasFolhaPagamento());
            pnlNaturezaRubrica.currentObjectToScreen();
            cmbTipoRubrica.setSelectedItem(vo.getEsocTipoRubrica());
            // Keeps the loaded pre-event list so that screenToCurrentObject can attach it to the
            // new entity it builds.
            preEventosEsocial = vo.getPreEventosEsocial();
            txtDataInicio.setCurrentDate(vo.getDataInicio());
            chcAtivo.setSelectedFlag(vo.getAtivo());
            chcDeduzirBancoHoras.setSelectedFlag(vo.getDeduzirBancoHoras());
            chcConverterReferenciaHora.setSelectedFlag(vo.getConverterRerenciaHora());
            chcDescartarEnvioEsocial.setSelectedFlag(vo.getDescartarRubricaEsocial());
            chkDescartarParaPagamentoPensao.setSelectedFlag(vo.getDescartarParaPagamentoPensao());
            // The atestado finder holds another TipoCalculoEvento, which is stored in the
            // tpAtestado property.
            pnlEventoAtestado.setCurrentObject(vo.getTpAtestado());
            pnlEventoAtestado.currentObjectToScreen();
            cmbRubricaPisPasep.setSelectedItem(vo.getEsocRubricaPisPasep());
            chcCompoeMargemEconsignado.setSelectedFlag(vo.getCompoeMargemEconsignado());
        }
    }

    /**
     * Builds a new TipoCalculoEvento from the widgets and makes it the currentObject, rather than
     * updating the loaded instance. Any property this method does not set, such as a média whose
     * radio group has no selection, keeps the value a freshly constructed TipoCalculoEvento has.
     */
    @Override
    public void screenToCurrentObject() {
        TipoCalculoEvento vo = new TipoCalculoEvento();
        // A null, zero or negative identifier is not copied, so the new entity has no identifier
        // set. For example, an empty field or 0 leaves it unset, while 42 is copied.
        if (txtIdentificador.getLong() != null && txtIdentificador.getLong() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        // afterShow must already have replaced the placeholder strings, because the selection is
        // cast to TipoCalculo here.
        vo.setTipoCalculo((TipoCalculo) cmbTipoCalculo.getSelectedItem());
        // Each radio group is read in a fixed order, and the first selected radio decides the
        // value. Because a button group allows at most one selection, the order only matters for
        // readability.
        if (rdbMediaFeriasNao.isSelected()) {
            vo.setMediaFerias(EnumConstEventoMedias.SEM_MEDIA.getValue());
        } else if (rdbMediaFeriasSimQuantidade.isSelected()) {
            vo.setMediaFerias(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue());
        } else if (rdbMediaFeriasSimValor.isSelected()) {
            vo.setMediaFerias(EnumConstEventoMedias.MEDIA_VALOR.getValue());
        }

        if (rdbMedia13Nao.isSelected()) {
            vo.setMedia13Salario(EnumConstEventoMedias.SEM_MEDIA.getValue());
        } else if (rdbMedia13SimQuantidade.isSelected()) {
            vo.setMedia13Salario(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue());
        } else if (rdbMedia13SimValor.isSelected()) {
            vo.setMedia13Salario(EnumConstEventoMedias.MEDIA_VALOR.getValue());
        }

        if (rdbMediaRescisaoNao.isSelected()) {
            vo.setMediaAvisoPrevio(EnumConstEventoMedias.SEM_MEDIA.getValue());
        } else if (rdbMediaRescisaoSimQuantidade.isSelected()) {
            vo.setMediaAvisoPrevio(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue());
        } else if (rdbMediaRescisaoSimValor.isSelected()) {
            vo.setMediaAvisoPrevio(EnumConstEventoMedias.MEDIA_VALOR.getValue());
        }

        if (rdbMediaAfastamentoNao.isSelected()) {
            vo.setMediaAfastamentos(EnumConstEventoMedias.SEM_MEDIA.getValue());
        } else if (rdbMediaAfastamentoQuantidade.isSelected()) {
            vo.setMediaAfastamentos(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue());
        } else if (rdbMediaAfastamentoSimValor.isSelected()) {
            vo.setMediaAfastamentos(EnumConstEventoMedias.MEDIA_VALOR.getValue());
        }

        // The ponto group is read the same way. Descartar, Horas and Dias map to DESCARTAR_PONTO,
        // APURAR_PONTO_POR_HORA and APURAR_PONTO_POR_DIA, the inverse of the mapping in
        // currentObjectToScreen.
        if (rdbDescartarPonto.isSelected()) {
            vo.setTipoBuscaPonto(EnumConstEventoPonto.DESCARTAR_PONTO.getValue());
        } else if (rdbBuscarPorHoras.isSelected()) {
            vo.setTipoBuscaPonto(EnumConstEventoPonto.APURAR_PONTO_POR_HORA.getValue());
        } else if (rdbBuscarPorDias.isSelected()) {
            vo.setTipoBuscaPonto(EnumConstEventoPonto.APURAR_PONTO_POR_DIA.getValue());
        }
        // The check boxes are stored through isSelectedFlag, which mirrors setSelectedFlag in
        // currentObjectToScreen, so a record loaded and saved unchanged keeps its flags.
        vo.setCompoeGRRF(chkGRRF.isSelectedFlag());
        vo.setCompoeDirf(chkCD.isSelectedFlag());
        vo.setCompoeRais(chkCR.isSelectedFlag());
        vo.setCompoeGRRF13(chkGrrf13.isSelectedFlag());

        vo.setIncidenciaInss(chkIINSS.isSelectedFlag());
        vo.setIncidenciaFgts(chkIFGTS.isSelectedFlag());
        vo.setIncidenciaIrrf(chkIIR.isSelectedFlag());
        vo.setIncidenciaSalarioFamilia(chkISF.isSelectedFlag());
        vo.setValorFixo(chkValorFixo.isSelectedFlag());
        // The finder values are cast to TipoCalculoEvento, matching the TipoCalculoEvento DAO each
        // of these finders was given in the constructor.
        vo.setTipoCalculoEventoRecisao((TipoCalculoEvento) pnlEventoRescisao.getCurrentObject());
        vo.setIncidenciaRecisaoIndenizado(chcCompoeRescisaoIndenizada.isSelectedFlag());
        vo.setIncidenciaRecisaoTrabalhado(chcCompoeRecisaoTrabalhada.isSelectedFlag());
        vo.setCompeDRSHoraExtra(chkCompoeDSRHORAExtra.isSelectedFlag());
        // The DSR finders are read whether they are visible or not. A finder hidden because its
        // check box is unticked still contributes whatever object it currently holds.
        vo.setTipoCalculoDSRHoraExtra((TipoCalculoEvento) pnlEventoDSRHoraExtra.getCurrentObject());
        vo.setCompoeDSRAddNoturno(chkCompoeDSRAddNoturno.isSelectedFlag());
        vo.setTipoCalculoDSRAddNoturno((TipoCalculoEvento) pnlEventoDSRAddNoturno.getCurrentObject());
        vo.setCompoeCustoColaborador(chcCompoeCustoColaborador.isSelectedFlag());
        vo.setCompoeIrrfPPL(chkIIRPPL.isSelectedFlag());
        vo.setCompoeDissidioColetivo(chcCompoeDissidioColetivo.isSelectedFlag());
        vo.setCompoeDSRComissao(chcCompoeDSRComissao.isSelectedFlag());
        vo.setTipoCalculoDSRComissao((TipoCalculoEvento) pnlDSRComissao.getCurrentObject());
        vo.setIncidenciaPis(chcIncidenciaPis.isSelectedFlag());
        vo.setCalcularIntegralmenteRecisao(chkCalcularIntegralRecisao.isSelectedFlag());
        // The eSocial combos are cast to the entity types whose lists afterShow loaded into them.
        // Each cast depends on that load having happened.
        vo.setEsocRubricaPrevidencia((EsocRubricaPrevidencia) cmbRubricaPrevidencia.getSelectedItem());
        vo.setEsocRubricaIrrf((EsocRubricaIrrf) cmbRubricaIrrf.getSelectedItem());
        vo.setEsocRubricaFgts((EsocRubricaFgts) cmbRubricaFgts.getSelectedItem());
        vo.setEsocRubricaSindical((EsocRubricaContribuicaoSindical) cmbRubricaSindical.getSelectedItem());
        vo.setEsocRubricasFolhaPagamento((EsocRubricasFolhaPagamento) pnlNaturezaRubrica.getCurrentObject());
        vo.setEsocTipoRubrica((EsocTipoRubrica) cmbTipoRubrica.getSelectedItem());
        vo.setDataInicio(txtDataInicio.getCurrentDate());
        vo.setConverterRerenciaHora(chcConverterReferenciaHora.isSelectedFlag());
        vo.setDeduzirBancoHoras(chcDeduzirBancoHoras.isSelectedFlag());
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setDescartarRubricaEsocial(chcDescartarEnvioEsocial.isSelectedFlag());
        vo.setDescartarParaPagamentoPensao(chkDescartarParaPagamentoPensao.isSelectedFlag());
        vo.setTpAtestado((TipoCalculoEvento) pnlEventoAtestado.getCurrentObject());
        // Because the entity is brand new, each pre-event's back-reference is pointed at it, so
        // both sides of the link refer to the instance built here. A null or empty list is
        // skipped, and the new entity's pre-event property is then left unset.
        if (preEventosEsocial != null && !preEventosEsocial.isEmpty()) {
            vo.setPreEventosEsocial(preEventosEsocial);
            for (EsocPreEvento p : preEventosEsocial) {
                p.setTipoCalculo(vo);
            }
        }
        vo.setEsocRubricaPisPasep((EsocRubricaPisPasep) cmbRubricaPisPasep.getSelectedItem());
        vo.setCompoeMargemEconsignado(this.chcCompoeMargemEconsignado.isSelectedFlag());
        // The result is published only through currentObject. Nothing is returned, and no widget
        // changes.
        currentObject = vo;
    }

    /**
     * Supplies the DAO for TipoCalculoEvento records, the entity type this panel edits and lists.
     */
    @Override
    public BaseDAO getDAO() {

        return DAOFactory.getInstance().getTipoCalculoEventoDAO();
    }

    /**
     * Places the focus on the calculation-type combo, the first field a user fills on the
     * registration tab.
     */
    @Override
    public void getFirstFocus() {
        cmbTipoCalculo.requestFocus();
    }

    /**
     * Fills every lookup combo after the base class's afterShow has run. Six lists come from
     * Service.simpleFindAll on a DAO, and the PIS/PASEP list comes from a service bean. Each combo
     * gets a new DefaultComboBoxModel built from an array, which selects the list's first item, or
     * nothing when the list is empty.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        // A single raw List variable is reused for the six DAO lookups. Each result is copied into
        // an array for its combo model before the next query overwrites the variable.
        List objects = null;
        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getTipoCalculoDAO());
            cmbTipoCalculo.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            objects = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocRubricaPrevidencia());
            cmbRubricaPrevidencia.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            objects = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocRubricaIrrf());
            cmbRubricaIrrf.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            objects = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocRubricaFgts());
            cmbRubricaFgts.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            objects = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocRubricaContribuicaoSindical());
            cmbRubricaSindical.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            objects = (List) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocTipoRubrica());
            cmbTipoRubrica.setModel(new DefaultComboBoxModel<>(objects.toArray()));

            // The PIS/PASEP list is read through a service bean obtained from the application
            // context and its findAll, not through simpleFindAll.
            ServiceEsocRubricaPisPasepImpl serviceEsocRubricaPisPasep = (ServiceEsocRubricaPisPasepImpl) ConfApplicationContext.getBean(ServiceEsocRubricaPisPasepImpl.class);
            List<EsocRubricaPisPasep> rubricas = serviceEsocRubricaPisPasep.findAll();
            cmbRubricaPisPasep.setModel(new DefaultComboBoxModel<>(rubricas.toArray()));

        } catch (ExceptionService ex) {
            // A failure in any of the lookups is logged and rethrown as FrameDependenceException
            // with a single message about tipos de cálculo, whichever query failed. Combos filled
            // before the failure keep their new models.
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar Tipos de Cálculo.");
        }
    }

    /**
     * Dispatches on the event source. The mark and unmark radios set the tax check boxes, and each
     * of the three DSR check boxes toggles its own finder. Any other source is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(rdbMarcarTodos)) {
            marcarTodosImpostos();
        } else if (e.getSource().equals(rdbDesmarcarTodos)) {
            desmarcarTodosImpostos();
        } else if (e.getSource().equals(chkCompoeDSRAddNoturno)) {
            liberarEventoDSRAddNoturno();
        } else if (e.getSource().equals(chkCompoeDSRHORAExtra)) {
            liberarEventoDSRHoraExtra();
        } else if (e.getSource().equals(chcCompoeDSRComissao)) {
            liberarEventoDSRComissao();
        }
    }

    /**
     * Ticks eleven check boxes: GRRF, Dirf, Rais, GRRF indenizado, FGTS, INSS, IRRF, salário
     * família, custo do colaborador, IRRF-PPL and descartar para pensão. The PIS, complemento
     * salarial, banco de horas, referência em horas and eConsignado boxes are left as they are.
     * The isSelected guard makes this a no-op unless the mark-all radio is selected.
     */
    private void marcarTodosImpostos() {
        if (rdbMarcarTodos.isSelected()) {
            // The short 1 is the value passed to setSelectedFlag to tick a box, just as
            // desmarcarTodosImpostos passes 0 to clear one.
            chkGRRF.setSelectedFlag((short) 1);
            chkCD.setSelectedFlag((short) 1);
            chkCR.setSelectedFlag((short) 1);
            chkGrrf13.setSelectedFlag((short) 1);

            chkIFGTS.setSelectedFlag((short) 1);
            chkIINSS.setSelectedFlag((short) 1);
            chkIIR.setSelectedFlag((short) 1);
            chkISF.setSelectedFlag((short) 1);

            chcCompoeCustoColaborador.setSelectedFlag((short) 1);
            chkIIRPPL.setSelectedFlag((short) 1);
            chkDescartarParaPagamentoPensao.setSelectedFlag((short) 1);
        }
    }

    /**
     * Clears the same eleven check boxes that marcarTodosImpostos ticks, writing flag 0, and does
     * so only when the unmark-all radio is selected.
     */
    private void desmarcarTodosImpostos() {
        if (rdbDesmarcarTodos.isSelected()) {
            chkGRRF.setSelectedFlag((short) 0);
            chkCD.setSelectedFlag((short) 0);
            chkCR.setSelectedFlag((short) 0);
            chkGrrf13.setSelectedFlag((short) 0);

            chkIFGTS.setSelectedFlag((short) 0);
            chkIINSS.setSelectedFlag((short) 0);
            chkIIR.setSelectedFlag((short) 0);
            chkISF.setSelectedFlag((short) 0);

            chcCompoeCustoColaborador.setSelectedFlag((short) 0);
            chkIIRPPL.setSelectedFlag((short) 0);
            chkDescartarParaPagamentoPensao.setSelectedFlag((short) 0);
        }
    }

    /**
     * Prepares the record table and connects row selection to the form, so that clicking a listed
     * record shows it.
     */
    private void initTableTipoCalculo() {
        tblTipoCalculo.setDontController();
        // With no row sorter, the view row index passed to setCurrentIndex below equals the row's
        // position in the table model.
        tblTipoCalculo.setRowSorter(null);
        tblTipoCalculo.setModel(new TipoCalculoTableModel(null));
        tblTipoCalculo.setColumnModel(new TipoCalculoColumnModel());
        // The listener reads the selected object straight from the table, so each row must hold a
        // TipoCalculoEvento for the cast to hold.
        tblTipoCalculo.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                TipoCalculoEvento tipoCalculo = (TipoCalculoEvento) tblTipoCalculo.getSelectedObject();
                // A row click loads the record only when the toolbar state is 0. In any other
                // state the table selection changes, but the form is not reloaded.
                if (tipoCalculo != null) {
                    if (toolbarItensBasicButtons1.getState() == 0) {
                        // The object and index are set before the navigation buttons are
                        // refreshed, and the screen is filled last, from the object just set.
                        setCurrentObject(tipoCalculo);
                        setCurrentIndex(tblTipoCalculo.getSelectedRow());
                        toolbarItensBasicButtons1.manageItemNavigationButtons();
                        currentObjectToScreen();
                    }
                }
            }
        });
    }

    /**
     * Refreshes the table from getList() before a confirm runs.
     */
    @Override
    public void confirmBeforeAction() throws ExceptionService {
        updateTableEventos();
    }

    /**
     * Adds the entries of getList() to the table and re-enables it. It is called from setList,
     * clearScreen and the confirm and delete hooks, so the table keeps following the panel's list.
     */
    private void updateTableEventos() {
        tblTipoCalculo.addRows(getList(), false);
        tblTipoCalculo.setEnabled(true);
    }

    /**
     * Same table refresh before a delete.
     */
    @Override
    public void deleteBeforeAction() throws ExceptionService {
        updateTableEventos();
    }

    /**
     * super.setList has to run first, so that updateTableEventos reads the new list through
     * getList().
     */
    @Override
    public void setList(List list) {
        super.setList(list);
        updateTableEventos();
    }

    /**
     * Has no body; the only confirm-related work in this class is the table refresh in
     * confirmBeforeAction.
     */
    @Override
    public void confirmAction() throws ExceptionService {
    }

    public EventoFrame getEventoFrame() {
        return eventoFrame;
    }

    /**
     * Stores the EventoFrame reference returned by getEventoFrame. No other method in this class
     * uses it.
     */
    public void setEventoFrame(EventoFrame eventoFrame) {
        this.eventoFrame = eventoFrame;
    }

    /**
     * Deselecting a member cannot empty a Swing button group, so each of the six groups is reset
     * with clearSelection. The kept pre-events are then dropped, so the next entity built does not
     * inherit those of the previous record, and finally the table is refreshed.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        btnGroupMed13.clearSelection();
        btnGroupMedAvisoPrev.clearSelection();
        btnGroupMedFerias.clearSelection();
        btnGroupMarcarDesmarcar.clearSelection();
        btnGroupMediaAfasmento.clearSelection();
        groupOrdenacaoPonto.clearSelection();
        preEventosEsocial = null;
        updateTableEventos();
    }

    /**
     * Returns what isValidBefore reports for the ValidTipoCalculoEvento bean, obtained through
     * getBean and cast to ValidGenericEntitiesImpl.
     */
    @Override
    public boolean isValidBeforeSave() {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidTipoCalculoEvento.class));
    }

    /**
     * After the base class prepares a new record, the start date is set to the current date and
     * time and the Ativo box is ticked. These defaults run after super.newAction, so they are what
     * the form shows for the new record.
     */
    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        txtDataInicio.setCurrentDate(new Date());
        chcAtivo.setSelected(true);
    }

    /**
     * Shows the DSR Comissão finder when its check box is ticked and hides it otherwise. Nothing
     * here clears the finder, and screenToCurrentObject reads it whether visible or not.
     */
    private void liberarEventoDSRComissao() {
        if (chcCompoeDSRComissao.isSelected()) {
            pnlDSRComissao.setVisible(true);
        } else {
            pnlDSRComissao.setVisible(false);
        }
    }

    /**
     * Same visibility rule for the DSR Hora Extra finder, driven by chkCompoeDSRHORAExtra. It is
     * called from actionPerformed and from currentObjectToScreen.
     */
    private void liberarEventoDSRHoraExtra() {
        if (chkCompoeDSRHORAExtra.isSelected()) {
            pnlEventoDSRHoraExtra.setVisible(true);
        } else {
            pnlEventoDSRHoraExtra.setVisible(false);
        }
    }

    /**
     * Same visibility rule for the DSR Adicional Noturno finder, driven by chkCompoeDSRAddNoturno.
     * It is called from actionPerformed and from currentObjectToScreen.
     */
    private void liberarEventoDSRAddNoturno() {
        if (chkCompoeDSRAddNoturno.isSelected()) {
            pnlEventoDSRAddNoturno.setVisible(true);
        } else {
            pnlEventoDSRAddNoturno.setVisible(false);
        }
    }
    // <editor-fold defaultstate="collapsed" desc="Variable Declaration">//GEN-BEGIN:variables
    private contato.swing.ContatoButtonGroup btnGroupMed13;
    private contato.swing.ContatoButtonGroup btnGroupMedAvisoPrev;
    private contato.swing.ContatoButtonGroup btnGroupMedFerias;
    /**
     * The group for the mark-all and unmark-all radios. clearScreen resets it, so after a clear
     * neither radio appears selected.
     */
    private contato.swing.ContatoButtonGroup btnGroupMarcarDesmarcar;
    private contato.swing.ContatoButtonGroup btnGroupMediaAfasmento;
    private contato.swing.ContatoCheckBox chcAtivo;
    private contato.swing.ContatoCheckBox chcCompoeCustoColaborador;
    private contato.swing.ContatoCheckBox chcCompoeDSRComissao;
    private contato.swing.ContatoCheckBox chcCompoeDissidioColetivo;
    private contato.swing.ContatoCheckBox chcCompoeMargemEconsignado;
    private contato.swing.ContatoCheckBox chcCompoeRecisaoTrabalhada;
    private contato.swing.ContatoCheckBox chcCompoeRescisaoIndenizada;
    private contato.swing.ContatoCheckBox chcConverterReferenciaHora;
    private contato.swing.ContatoCheckBox chcDeduzirBancoHoras;
    private contato.swing.ContatoCheckBox chcDescartarEnvioEsocial;
    private contato.swing.ContatoCheckBox chcIncidenciaPis;
    private contato.swing.ContatoCheckBox chkCD;
    private contato.swing.ContatoCheckBox chkCR;
    private contato.swing.ContatoCheckBox chkCalcularIntegralRecisao;
    private contato.swing.ContatoCheckBox chkCompoeDSRAddNoturno;
    private contato.swing.ContatoCheckBox chkCompoeDSRHORAExtra;
    private contato.swing.ContatoCheckBox chkDescartarParaPagamentoPensao;
    private contato.swing.ContatoCheckBox chkGRRF;
    private contato.swing.ContatoCheckBox chkGrrf13;
    private contato.swing.ContatoCheckBox chkIFGTS;
    private contato.swing.ContatoCheckBox chkIINSS;
    private contato.swing.ContatoCheckBox chkIIR;
    private contato.swing.ContatoCheckBox chkIIRPPL;
    private contato.swing.ContatoCheckBox chkISF;
    private contato.swing.ContatoCheckBox chkValorFixo;
    private contato.swing.ContatoComboBox cmbRubricaFgts;
    private contato.swing.ContatoComboBox cmbRubricaIrrf;
    private contato.swing.ContatoComboBox cmbRubricaPisPasep;
    private contato.swing.ContatoComboBox cmbRubricaPrevidencia;
    private contato.swing.ContatoComboBox cmbRubricaSindical;
    private contato.swing.ContatoComboBox cmbTipoCalculo;
    private contato.swing.ContatoComboBox cmbTipoRubrica;
    private contato.swing.ContatoLabel contatoLabel1;
    private contato.swing.ContatoLabel contatoLabel2;
    private contato.swing.ContatoLabel contatoLabel3;
    private contato.swing.ContatoLabel contatoLabel4;
    private contato.swing.ContatoLabel contatoLabel5;
    private contato.swing.ContatoLabel contatoLabel6;
    private contato.swing.ContatoLabel contatoLabel7;
    private contato.swing.ContatoLabel contatoLabel8;
    private contato.swing.ContatoLabel contatoLabel9;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel15;
    private contato.swing.ContatoPanel contatoPanel16;
    private contato.swing.ContatoPanel contatoPanel17;
    private contato.swing.ContatoPanel contatoPanel18;
    private contato.swing.ContatoTabbedPane contatoTabbedPane1;
    /**
     * Holds the three ponto radios. currentObjectToScreen and screenToCurrentObject translate
     * between this group and tipoBuscaPonto.
     */
    private contato.swing.ContatoButtonGroup groupOrdenacaoPonto;
    private javax.swing.JScrollPane jScrollPane2;
    private contato.swing.ContatoPanel pnlAdicional;
    private contato.swing.ContatoPanel pnlCadastro;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlDSRComissao;
    private contato.swing.ContatoPanel pnlEsocial;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlEventoAtestado;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlEventoDSRAddNoturno;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlEventoDSRHoraExtra;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlEventoRescisao;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlNaturezaRubrica;
    private contato.swing.ContatoPanel pnlOrdenacao;
    private contato.swing.ContatoRadioButton rdbBuscarPorDias;
    private contato.swing.ContatoRadioButton rdbBuscarPorHoras;
    private contato.swing.ContatoRadioButton rdbDescartarPonto;
    private contato.swing.ContatoRadioButton rdbDesmarcarTodos;
    private contato.swing.ContatoRadioButton rdbMarcarTodos;
    private contato.swing.ContatoRadioButton rdbMedia13Nao;
    private contato.swing.ContatoRadioButton rdbMedia13SimQuantidade;
    private contato.swing.ContatoRadioButton rdbMedia13SimValor;
    private contato.swing.ContatoRadioButton rdbMediaAfastamentoNao;
    private contato.swing.ContatoRadioButton rdbMediaAfastamentoQuantidade;
    private contato.swing.ContatoRadioButton rdbMediaAfastamentoSimValor;
    private contato.swing.ContatoRadioButton rdbMediaFeriasNao;
    private contato.swing.ContatoRadioButton rdbMediaFeriasSimQuantidade;
    private contato.swing.ContatoRadioButton rdbMediaFeriasSimValor;
    private contato.swing.ContatoRadioButton rdbMediaRescisaoNao;
    private contato.swing.ContatoRadioButton rdbMediaRescisaoSimQuantidade;
    private contato.swing.ContatoRadioButton rdbMediaRescisaoSimValor;
    private contato.swing.ContatoTable tblTipoCalculo;
    /**
     * Its getState value gates whether a table row click loads a record, and its navigation
     * buttons are refreshed after each such load.
     */
    private contato.swing.ContatoToolbarItens toolbarItensBasicButtons1;
    private contato.swing.ContatoDateTextField txtDataInicio;
    private contato.swing.ContatoLongTextField txtIdentificador;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
}
