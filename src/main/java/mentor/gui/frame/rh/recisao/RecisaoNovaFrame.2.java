package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.MenuDispatcher;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.evento.EventoFrame;
import mentor.gui.frame.rh.recisao.model.EventosFixosAvisoColumnModel;
import mentor.gui.frame.rh.recisao.model.EventosFixosAvisoTableModel;
import mentor.gui.model.LinkClass;
import mentor.service.StaticObjects;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.CoreServiceFactory;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private ContatoButton btnMostrarDados;
    private ContatoDateTextField txtDataDemissao;
    private ContatoRadioButton rdbAvisoIndenizado;
    private ContatoRadioButton rdbSemAviso;
    private ContatoRadioButton rdbTrabalhado;
    private ContatoDoubleTextField txtNrDiasTrabalhados;
    private ContatoDoubleTextField txtNrFeriados;
    private ContatoComboBox cmbTipoRecisao;
    private ContatoComboBox cmbIndicativoPensao;
    private ContatoDoubleTextField txtFaltas;
    private ContatoTable tblEventosFixos;
    private ContatoButton btnAddEventoFixo;
    private ContatoButton btnRemoverFixo;
    private ContatoDoubleTextField txtNrFolgas;
    private ContatoCheckBox chkAvosManual;

    private ContatoButton btnRemoverMediaFeriasVencidas;
    private ContatoButton btnAddMediaRescisao;
    private ContatoButton btnRemoverMediaDec;

    private ContatoCheckBox chcInformarDiasDSR;
    private ContatoDoubleTextField txtDiasUteisDSR;
    private ContatoDoubleTextField txtFolgasFeriadosDSR;
    private ContatoButton btnAddMediaFeriasVencidas;
    private ContatoCheckBox chcAlterarImpostoManual;

    /**
     * Inicializando Tabela de Calculo.
     */
    private void inicializarTabelaEventosFixos() {

        EventosFixosAvisoColumnModel colModel = new EventosFixosAvisoColumnModel();
        // Every edit to a fixed-event cell reruns the whole rescission calculation chain in this
        // fixed order, because later steps read values set by earlier ones.
        EventosFixosAvisoTableModel proventoTableModel = new EventosFixosAvisoTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                try {

                    super.setValueAt(aValue, row, column);
                    // Copies the DSR options from the screen into the rescission before
                    // recalculating, so the DSR steps below use what is shown rather than stale
                    // values.
                    if (currentObject != null) {
                        Recisao r = (Recisao) currentObject;
                        r.setInformarDiasDSR(chcInformarDiasDSR.isSelectedFlag());
                        r.setDiasUteisDRS(txtDiasUteisDSR.getDouble());
                        r.setDiasFolgasFeriadosDSR(txtFolgasFeriadosDSR.getDouble());
                    }
                    // The calls from here on run even when currentObject is null, so they receive
                    // null in that case.
                    calcularReferenciaEventoFixo((Recisao) currentObject);
                    RecisaoNovaUtilities.calcularValoresEventosFixos((Recisao) currentObject);
                    getCalcularDSSRHoraExtra((Recisao) currentObject);
                    getCalcularDSSRAddNoturno((Recisao) currentObject);
                    getCalcularDSRComissao((Recisao) currentObject);
                    // Averages are separated after the DSR steps and before the tax step, which
                    // uses the separated values.
                    RecisaoNovaUtilities.getSepararMedias((Recisao) currentObject);
                    calcularImpostoRecisao((Recisao) currentObject);
                    RecisaoNovaUtilities.getValorSalarioFamilia((Recisao) currentObject);
                    getCalcularEventoEmprestimoConsignado((Recisao) currentObject);
                    // Repaints because the recalculation changes values in other rows, not only
                    // the edited cell.
                    tblEventosFixos.repaint();
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Cells are editable only in states 1 and 2; in any other state the table is
                // read-only whatever the base model allows.
                if (getCurrentState() == 1 || getCurrentState() == 2) {
                    return super.isCellEditable(rowIndex, columnIndex);
                }
                return false;
            }
        };

        tblEventosFixos.setModel(proventoTableModel);
        tblEventosFixos.setAutoKeyEventListener(true);
        tblEventosFixos.setReadWrite();
        tblEventosFixos.setColumnModel(colModel);
        tblEventosFixos.setAutoCreateRowSorter(false);
        // Row sorting is switched off above, so view and model rows normally match; openDialog
        // still converts the index.
        tblEventosFixos.setDontController();

        tblEventosFixos.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // A double click opens the event; a single right click shows a popup with the same
                // action.
                if (evt.getClickCount() == 2) {
                    openDialog();
                } else {
                    if (evt.getButton() == MouseEvent.BUTTON3) {
                        tblProventoMouseClickedAct(evt);
                    }
                }
            }
        });
    }

    /**
     * Builds a new popup on each right click, placed at the click point in the table.
     */
    private void tblProventoMouseClickedAct(MouseEvent event) {
        JPopupMenu j = new JPopupMenu();
        JMenuItem jm = new JMenuItem("Ver Evento");
        jm.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                openDialog();
            }
        });
        j.add(jm);
        j.show(tblEventosFixos, event.getX(), event.getY());
    }

    private void openDialog() {
        // Navigation is blocked in state 1, while cells are still being edited.
        if ((getCurrentState() != 1)) {
            // With no selection, getSelectedRow gives -1, which the row check below catches.
            int row = tblEventosFixos.convertRowIndexToModel(tblEventosFixos.getSelectedRow());
            if (row >= 0) {
                ItemMovimentoRescisao m = (ItemMovimentoRescisao) ((EventosFixosAvisoTableModel) tblEventosFixos.getModel()).getObject(row);
                // Assumes the item has a collaborator event with a calculation type and event; a
                // missing link would throw here.
                Evento e = m.getEventoColaborador().getTipoCalculoEvento().getEvento();
                MenuDispatcher.gotToResource(new LinkClass(EventoFrame.class).setCurrentObject(e).setState(0));
            }
        }
    }

    /**
     * Buttons, radio buttons and checkboxes go to actionPerformed, and the date and count fields
     * go to the focus handler, so recalculation can happen when the user leaves a field.
     */
    private void initEventos() {
        btnMostrarDados.addActionListener(this);
        btnRemoverMediaDec.addActionListener(this);
        btnAddMediaRescisao.addActionListener(this);
        btnAddEventoFixo.addActionListener(this);
        btnRemoverFixo.addActionListener(this);
        txtDataDemissao.addFocusListener(this);
        rdbAvisoIndenizado.addActionListener(this);
        rdbSemAviso.addActionListener(this);
        rdbTrabalhado.addActionListener(this);
        txtNrDiasTrabalhados.addFocusListener(this);
        txtNrFeriados.addFocusListener(this);
        txtFaltas.addFocusListener(this);
        txtNrFolgas.addFocusListener(this);
        chkAvosManual.addActionListener(this);
        btnRemoverMediaFeriasVencidas.addActionListener(this);
        btnAddMediaFeriasVencidas.addActionListener(this);
        chcAlterarImpostoManual.addActionListener(this);
        chcInformarDiasDSR.addActionListener(this);
    }

    @Override
    public void afterShow() {
        Collection lista = null;
        try {
            // Without a logged-in company, no rescission types can be looked up, so the screen
            // stops loading here.
            if (StaticObjects.getLogedEmpresa() == null) {
                throw new ExceptionService("Empresa Invalida");
            }
            lista = (Collection) CoreServiceFactory.getServiceCadastroRescisao().execute(CoreRequestContext.newInstance().
                    setAttribute("empresa", StaticObjects.getLogedEmpresa()), "findTipoRescisaoPorEmpresa");
            // An empty or null result leaves the rescission type combo with its current model.
            if (lista != null && !lista.isEmpty()) {
                cmbTipoRecisao.setModel(new DefaultComboBoxModel(lista.toArray()));
            }
            // The pension indicator list is not checked for null or empty; an empty list makes
            // get(0) fail with an exception that this catch does not handle.
            lista = (Collection) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOEsocIndicativoPensao());
            cmbIndicativoPensao.setModel(new DefaultComboBoxModel(lista.toArray()));
            // Starts with the first pension indicator selected so the field is never blank.
            cmbIndicativoPensao.setSelectedItem(cmbIndicativoPensao.getObjects().get(0));

        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            // Any service error here is reported as a missing rescission type setup, with the
            // service message appended.
            DialogsHelper.showError("Primeiro, cadastre os Tipo de Recisao." + ex.getMessage());
        }
    }
}
