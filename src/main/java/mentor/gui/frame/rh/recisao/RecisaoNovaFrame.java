package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoShortTextField;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.recisao.model.MediaDecAvisoColumnModel;
import mentor.gui.frame.rh.recisao.model.MediaDecAvisoTableModel;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);

    private Timestamp dataAtualizacao;
    private Colaborador colaborador;
    List<EsocPreEvento> preEventosEsocial;
    Double liquidoAnterior;

    private ContatoButton btnAddEventoFixo;
    private ContatoButton btnAddMediaFeriasVencidas;
    private ContatoButton btnAddMediaRescisao;
    private ContatoButton btnColaborador;
    private ContatoButton btnImprimirFeriasVencidas;
    private ContatoButton btnImprimirMedias13;
    private ContatoButton btnImprimirMediasAviso;
    private ContatoButton btnImprimirMediasFerias;
    private ContatoButton btnMostrarDados;
    private ContatoButton btnRemoverFixo;
    private ContatoButton btnRemoverMediaDec;
    private ContatoButton btnRemoverMediaFeriasVencidas;
    private ContatoCheckBox chcAlterarImpostoManual;
    private ContatoCheckBox chcInformarDiasDSR;
    private ContatoCheckBox chcRecisaoAcordo;
    private ContatoCheckBox chcRecisaoComplementar;
    private ContatoCheckBox chcRescisaoComplementarPorDissidio;
    private ContatoCheckBox chkAvosManual;
    private ContatoCheckBox chkJornadaCumpridaIntegral;
    private ContatoCheckBox chkSabadoCompensado;
    private ContatoComboBox cmbIndicativoPensao;
    private ContatoComboBox cmbReposicaoVaga;
    private ContatoComboBox cmbTipoDeContrato;
    private ContatoComboBox cmbTipoRecisao;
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
    private ContatoLabel contatoLabel20;
    private ContatoLabel contatoLabel21;
    private ContatoLabel contatoLabel22;
    private ContatoLabel contatoLabel23;
    private ContatoLabel contatoLabel24;
    private ContatoLabel contatoLabel25;
    private ContatoLabel contatoLabel26;
    private ContatoLabel contatoLabel27;
    private ContatoLabel contatoLabel28;
    private ContatoLabel contatoLabel29;
    private ContatoLabel contatoLabel30;
    private ContatoLabel contatoLabel31;
    private ContatoLabel contatoLabel32;
    private ContatoLabel contatoLabel33;
    private ContatoLabel contatoLabel34;
    private ContatoLabel contatoLabel35;
    private ContatoLabel contatoLabel36;
    private ContatoLabel contatoLabel37;
    private ContatoLabel contatoLabel38;
    private ContatoLabel contatoLabel39;
    private ContatoLabel contatoLabel40;
    private ContatoLabel contatoLabel41;
    private ContatoLabel contatoLabel42;
    private ContatoLabel contatoLabel43;
    private ContatoLabel contatoLabel44;
    private ContatoLabel contatoLabel45;
    private ContatoLabel contatoLabel46;
    private ContatoLabel contatoLabel47;
    private ContatoLabel contatoLabel48;
    private ContatoLabel contatoLabel49;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel50;
    private ContatoLabel contatoLabel51;
    private ContatoLabel contatoLabel52;
    private ContatoLabel contatoLabel53;
    private ContatoLabel contatoLabel54;
    private ContatoLabel contatoLabel55;
    private ContatoLabel contatoLabel56;
    private ContatoLabel contatoLabel57;
    private ContatoLabel contatoLabel58;
    private ContatoLabel contatoLabel59;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel60;
    private ContatoLabel contatoLabel61;
    private ContatoLabel contatoLabel62;
    private ContatoLabel contatoLabel63;
    private ContatoLabel contatoLabel64;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoLabel contatoLabel9;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel10;
    private ContatoPanel contatoPanel11;
    private ContatoPanel contatoPanel12;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoScrollPane contatoScrollPane1;
    private ContatoTabbedPane contatoTabbedPane1;
    private ContatoTabbedPane contatoTabbedPane2;
    private ContatoButtonGroup grupoTipoAviso;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JScrollPane jScrollPane8;
    private ContatoLabel lblCodigo24;
    private ContatoLabel lblCodigo25;
    private ContatoLabel lblCodigo26;
    private ContatoLabel lblCodigo27;
    private ContatoLabel lblCodigo28;
    private ContatoLabel lblCodigo29;
    private ContatoLabel lblCodigo30;
    private ContatoLabel lblCodigo31;
    private ContatoLabel lblCodigo32;
    private ContatoLabel lblCodigo33;
    private ContatoLabel lblCodigo36;
    private ContatoLabel lblCodigo37;
    private ContatoLabel lblCodigo38;
    private ContatoLabel lblCodigo39;
    private ContatoLabel lblCodigo40;
    private ContatoLabel lblCodigo41;
    private ContatoLabel lblCodigo42;
    private ContatoLabel lblCodigo43;
    private ContatoLabel lblCodigo44;
    private ContatoLabel lblCodigo45;
    private ContatoLabel lblCodigo46;
    private ContatoLabel lblCodigo47;
    private ContatoLabel lblCodigo48;
    private ContatoLabel lblCodigo49;
    private ContatoLabel lblCodigo50;
    private ContatoLabel lblCodigo51;
    private ContatoLabel lblCodigo52;
    private ContatoLabel lblCodigo53;
    private ContatoLabel lblCodigo54;
    private ContatoLabel lblCodigo64;
    private ContatoLabel lblDiasAtestado;
    private ContatoLabel lblLimiteEConsignado;
    private ContatoLabel lblNomeRazaoSocial1;
    private SearchEntityFrame pnlAvisoTrabalhado;
    private CentroCustoSearchFrame pnlCentroDeCusto;
    private ContatoPanel pnlColaborador;
    private ContatoPanel pnlConferenciasImpostos;
    private ContatoPanel pnlDadosBasicos;
    private ContatoPanel pnlEventosRescisao;
    private ContatoPanel pnlGrrf;
    private ContatoPanel pnlImpostos;
    private ContatoPanel pnlInss10;
    private ContatoPanel pnlInss11;
    private ContatoPanel pnlInss12;
    private ContatoPanel pnlInss13;
    private ContatoPanel pnlInss2;
    private ContatoPanel pnlInss3;
    private ContatoPanel pnlInss7;
    private ContatoPanel pnlInss9;
    private ContatoPanel pnlMedias;
    private ContatoPanel pnlMediasConvencionais;
    private ContatoPanel pnlMediasFeriasVencidas;
    private ContatoPanel pnlOutrosDados;
    private ContatoPanel pnlRubricas;
    private ContatoRadioButton rdbAvisoIndenizado;
    private ContatoRadioButton rdbSemAviso;
    private ContatoRadioButton rdbTrabalhado;
    private ContatoTabbedPane tabbed;
    private ContatoTable tblBaseInss;
    private ContatoTable tblConvocacaoIntermitente;
    private ContatoTable tblEventosFixos;
    private ContatoTable tblMediaFeriasVencidas;
    private ContatoTable tblMediaRecisao;
    private ContatoTable tblRubricas;
    private ContatoDoubleTextField txtAliqInssFerias;
    private ContatoDoubleTextField txtAliqInssSalario;
    private ContatoDoubleTextField txtAliqIrrfFerias;
    private ContatoDoubleTextField txtAliquotaGrrfIndenizado;
    private ContatoDoubleTextField txtAliquotaGrrfSalario;
    private ContatoDoubleTextField txtAliquotaInssRecisao;
    private ContatoDoubleTextField txtAliquotaInssRecisao13;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao13;
    private ContatoDoubleTextField txtAvosDecIndenizados;
    private ContatoDoubleTextField txtAvosDecMaternidade;
    private ContatoDoubleTextField txtAvosFeriasIndenizadas;
    private ContatoDoubleTextField txtBcGrrfIndenizado;
    private ContatoDoubleTextField txtBcGrrfSalario;
    private ContatoDoubleTextField txtBcInssFerias;
    private ContatoDoubleTextField txtBcInssRecisao;
    private ContatoDoubleTextField txtBcInssRecisao13;
    private ContatoDoubleTextField txtBcInssSalario;
    private ContatoDoubleTextField txtBcIrrfAnterior;
    private ContatoDoubleTextField txtBcIrrfFerias;
    private ContatoDoubleTextField txtBcIrrfRecisao;
    private ContatoDoubleTextField txtBcIrrfRecisao13;
    private ContatoLongTextField txtCodigoEvento;
    private ContatoTextField txtColaborador;
    private ContatoDateTextField txtDataAdmissao;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataCadastro;
    private ContatoDateTextField txtDataDemissao;
    private ContatoDateTextField txtDataFinalAviso;
    private ContatoDateTextField txtDataInicioAviso;
    private ContatoDateTextField txtDataPagamento;
    private ContatoDateTextField txtDataUltimaFerias;
    private ContatoDateTextField txtDataVencimentoGRRF;
    private ContatoDateTextField txtDecIndenizados;
    private ContatoDoubleTextField txtDescontos;
    private ContatoDoubleTextField txtDiasAviso;
    private ContatoDoubleTextField txtDiasContratoIntermitente;
    private ContatoDoubleTextField txtDiasFeriasProporcionais;
    private ContatoDoubleTextField txtDiasFeriasVencidas;
    private ContatoDoubleTextField txtDiasUteisDSR;
    private ContatoTextField txtEmpresa;
    private ContatoDoubleTextField txtFaltas;
    private ContatoDoubleTextField txtFaltasFeriasVencidas;
    private ContatoDoubleTextField txtFaltasHoras;
    private ContatoDateTextField txtFeriasIndenizados;
    private ContatoDateTextField txtFeriasVencidasFinal;
    private ContatoDateTextField txtFeriasVencidasInicial;
    private ContatoDoubleTextField txtFolgasFeriadosDSR;
    private ContatoLongTextField txtIdentificador;
    private ContatoDoubleTextField txtLimiteEConsignado;
    private ContatoDoubleTextField txtMaiorSalario;
    private ContatoDoubleTextField txtMedia13;
    private ContatoDoubleTextField txtMediaAviso;
    private ContatoDoubleTextField txtMediaFerias;
    private ContatoDoubleTextField txtMediaFeriasVencidas;
    private ContatoDoubleTextField txtMulta10;
    private ContatoDoubleTextField txtMulta20;
    private ContatoDoubleTextField txtMulta40;
    private ContatoDoubleTextField txtNrAtestados;
    private ContatoDoubleTextField txtNrAvosDec;
    private ContatoDoubleTextField txtNrAvosFerias;
    private ContatoShortTextField txtNrDepIrrf;
    private ContatoDoubleTextField txtNrDescontoDSR;
    private ContatoDoubleTextField txtNrDiasTrabalhados;
    private ContatoDoubleTextField txtNrFaltasDescontoFerias;
    private ContatoDoubleTextField txtNrFeriados;
    private ContatoDoubleTextField txtNrFolgas;
    private ContatoDoubleTextField txtNrQuota;
    private ContatoTextField txtNumReg;
    private ContatoTextField txtNumeroCertidaoObito;
    private ContatoTextField txtNumeroProcessoTrabalhista;
    private ContatoTextArea txtObservacao;
    private ContatoDoubleTextField txtPercAlimenticia;
    private ContatoDoubleTextField txtProventos;
    private ContatoDoubleTextField txtSaldoFgts;
    private ContatoDoubleTextField txtSaldoFgtsAtual;
    private ContatoDoubleTextField txtTotalBaseMes;
    private ContatoDoubleTextField txtTotalGrrf;
    private ContatoDoubleTextField txtUltimaRemuneracao;
    private ContatoDoubleTextField txtValorGrrfIndenizado;
    private ContatoDoubleTextField txtValorGrrfSalario;
    private ContatoDoubleTextField txtValorInssRecisao;
    private ContatoDoubleTextField txtValorInssRecisao13;
    private ContatoDoubleTextField txtValorIrrfRecisao;
    private ContatoDoubleTextField txtValorIrrfRecisao13;
    private ContatoDoubleTextField txtValorPensaoAlimenticia;
    private ContatoDoubleTextField txtVlrFgtsMesAnterior;
    private ContatoDoubleTextField txtVlrIRRFFeriasGozadas;
    private ContatoDoubleTextField txtVlrInssFerias;
    private ContatoDoubleTextField txtVlrInssSalario;
    private ContatoDoubleTextField txtVlrIrrfAnterior;
    private ContatoDoubleTextField txtVlrIrrfFerias;
    private ContatoDoubleTextField txtVlrLiquido;

    /**
     * Builds the screen, wires the events and prepares every table before the DSR fields are
     * locked and the notice type controls are set, so those calls find their components already
     * created.
     */
    public RecisaoNovaFrame() {
        initComponents();
        initEventos();

        inicializarTabelaMediaDec();
        inicializarTabelaEventosFixos();
        inicializarTabelaMediaFeriasVencidas();
        inicializarTabelaRubricasEsocial();
        inicializarTabelaContratoIntermitente();
        initTableInssFerias();
        // Business days and rest days for DSR start read-only; nothing shown in this constructor
        // makes them editable again.
        txtDiasUteisDSR.setEditable(false);
        txtFolgasFeriadosDSR.setEditable(false);
        liberaTipoAviso();
        // The previous net value starts at zero rather than null, so code comparing or adding
        // against it has a number before the first calculation.
        liquidoAnterior = 0d;
        // The worked-notice finder needs its DAO before it can search, and the listener is added
        // last so no change event reaches this frame while setup is still running.
        pnlAvisoTrabalhado.setBaseDAO(CoreDAOFactory.getInstance().getDAOEmissaoAvisoTrabalhado());
        // The cost center finder starts disabled whatever entity is loaded later.
        pnlCentroDeCusto.setEnabled(false);

        pnlAvisoTrabalhado.addEntityChangedListener(this);
    }


    /**
     * Builds the rescission averages table with an anonymous model whose every cell edit sets off
     * a full recalculation of averages and taxes for the current rescission.
     */
    private void inicializarTabelaMediaDec() {
        tblMediaRecisao.setModel(new MediaDecAvisoTableModel(new ArrayList()) {
            // Recalculates the averages and taxes whenever a cell is edited
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                try {
                    super.setValueAt(aValue, rowIndex, columnIndex);
                    RecisaoNovaFrame.this.screenToCurrentObject();
                    // The order matters: the edited cell is written to the model first, then the
                    // screen is copied into currentObject, so the cast object already holds the
                    // new value before any recalculation reads it.
                    Recisao vo = (Recisao) RecisaoNovaFrame.this.currentObject;
                    // Reference-based averages are recomputed before the last salary and before
                    // the averages are split, because the split and the later tax step read the
                    // values set here.
                    RecisaoNovaFrame.this.calcularValorReferencia();
                    RecisaoNovaFrame.this.calcularUltimoSalario();
                    // After the split, the averages are shown, then fixed events and family
                    // allowance are recalculated, and taxes come last since they depend on every
                    // value computed above.
                    RecisaoNovaUtilities.getSepararMedias(vo);
                    RecisaoNovaFrame.this.mostrarMedias(vo);
                    RecisaoNovaUtilities.calcularValoresEventosFixos(vo);
                    RecisaoNovaUtilities.getValorSalarioFamilia(vo);
                    RecisaoNovaFrame.this.calcularImpostoRecisao(vo);
                } catch (ExceptionService ex) {
                    RecisaoNovaFrame.this.logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        });
        // The table is made editable and given its column model only after the model is set, so
        // the column layout applies to this model.
        tblMediaRecisao.setAutoKeyEventListener(true);
        tblMediaRecisao.setReadWrite();
        tblMediaRecisao.setColumnModel(new MediaDecAvisoColumnModel());
    }

    /**
     * Recalculates the value of every average whose event type is MEDIA_REFERENCIA from its
     * reference, writing the result back into that average in place.
     */
    private void calcularValorReferencia() {
        try {
            Double vlr = 0d;
            Recisao vo = (Recisao) currentObject;
            // Reads the rescission's averages list directly; a null list would throw here before
            // the try can show the error dialog, since only ExceptionService is caught.
            for (Object obj : vo.getMediaRecisao()) {
                MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
                // Calling equals on the event type means an average with a null type throws a
                // NullPointerException, which is not caught here.
                if (media.getTipoEvento().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())) {
                    // Averages with a null or zero-or-negative reference keep whatever value they
                    // already had, so clearing a reference does not reset its value to zero.
                    if (media.getReferencia() != null) {
                        if (media.getReferencia() > 0) {
                            // Only the reference is passed as a real input; the other arguments
                            // are fixed at zero, so the event's result depends on the reference
                            // and the rescission alone. For example, a reference of 10 gives
                            // whatever the event's formula yields for 10 with all other inputs at
                            // 0.
                            vlr = RecisaoNovaUtilities.calcularEventosRecisao(media.getTipoCalculoEvento().getEvento(), vo, media.getReferencia(), 0.0, 0, 0.0, 0);
                            media.setValor(vlr);
                        }
                    }
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            // The user sees a fixed message while the logged exception keeps the real cause, and
            // any averages already updated before the failure keep their new values.
            DialogsHelper.showError("Erro ao Calcular as Medias");
        }
    }
}
